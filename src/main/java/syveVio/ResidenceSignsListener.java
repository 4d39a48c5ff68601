/*
 * Turns placed signs into Residence market signs and handles their use. A [Rent] or [Sell] sign is
 * checked, listed with Residence and stored in the plugin's data handler. Right-clicking a stored
 * sign buys, rents or unrents the residence, and breaking one deletes its record. The data handler
 * is the shared state, so a sign acts only if onSignChange stored it.
 */
package syveVio;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import com.bekvon.bukkit.residence.Residence;

public class ResidenceSignsListener implements Listener {
	ResidenceSigns rs;

	public ResidenceSignsListener(ResidenceSigns plugin){
		rs = plugin;
	}

	@EventHandler
	public void onSignChange(SignChangeEvent event){
		String type = event.getLine(0);
		boolean rent = type.equalsIgnoreCase("[Rent]");
		if(!rent && !type.equalsIgnoreCase("[Sell]")) return;
		Player p = event.getPlayer();
		// Vault's permission service decides when rs.perms is set; otherwise Bukkit's own
		// permission check decides.
		if(!(rs.perms != null ? rs.perms.has(p, "residencesigns.create") : p.hasPermission("residencesigns.create"))){
			event.setCancelled(true);
			p.sendMessage(rs.lManager.noPermission);
			return;
		}
		String res = event.getLine(1);
		try {
			int cost = Integer.parseInt(event.getLine(2));
			String[] term = event.getLine(3).split(" ");
			int days = rent ? Integer.parseInt(term[0]) : 0;
			boolean repeat = rent && term.length > 1 && term[1].equalsIgnoreCase("repeat");
			if(rent ? Residence.getRentManager().setForRent(p, res, cost, days, repeat, false) : Residence.getTransactionManager().putForSale(res, p, cost, false)){
				rs.getDataHandler().addResidenceSign(res, rent ? "Rent" : "Sell", cost, days, repeat, event.getBlock());
				p.sendMessage(rs.lManager.signCreated);
				return;
			}
		} catch (Exception e) {}
		// Reached when any step above throws, such as cost "ten" failing parseInt, or when
		// Residence refuses the listing.
		event.setCancelled(true);
		p.sendMessage(rs.lManager.invalidSign);
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event){
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		ResidenceSign sign = rs.getDataHandler().getSign(event.getClickedBlock());
		if(sign == null) return;
		Player p = event.getPlayer();
		String res = sign.getResName();
		if(sign.getType().equals("Sell")){
			if(Residence.getTransactionManager().buyPlot(res, p, false)){
				rs.getDataHandler().removeSign(sign);
				p.sendMessage(rs.lManager.bought);
			} else p.sendMessage(rs.lManager.notAvailable);
		} else if(p.getName().equals(Residence.getRentManager().getRentingPlayer(res))){
			if(rs.cManager.UnrentOnRightClick && Residence.getRentManager().unrent(p, res, false)) p.sendMessage(rs.lManager.unrented);
		} else if(Residence.getRentManager().rent(p, res, sign.getRepeat(), false)){
			p.sendMessage(rs.lManager.rented);
		} else p.sendMessage(rs.lManager.notAvailable);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event){
		ResidenceSign sign = rs.getDataHandler().getSign(event.getBlock());
		if(sign == null) return;
		// The record is deleted even when the market call below is skipped or fails.
		rs.getDataHandler().removeSign(event.getBlock());
		Player p = event.getPlayer();
		if(rs.cManager.removeFromMarketOnBreak){
			if(sign.getType().equals("Sell")) Residence.getTransactionManager().removeFromSale(p, sign.getResName(), false);
			else Residence.getRentManager().removeFromForRent(p, sign.getResName(), false);
		}
		p.sendMessage(rs.lManager.signRemoved);
	}
}
