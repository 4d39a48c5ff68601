// Example host: one player sells a residence by sign, another buys it.
import java.io.File;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

import com.bekvon.bukkit.residence.Residence;

import syveVio.ResidenceSigns;

public class ExampleHost {
	public static void main(String[] args){
		Server server = new Server();
		World world = server.createWorld("world");
		PluginManager pm = server.getPluginManager();
		Player alice = new Player("alice", "residencesigns.create"), bob = new Player("bob");
		Residence.getResidenceManager().addResidence("cottage", "alice");
		ResidenceSigns rs = new ResidenceSigns();
		rs.init(server, new File("plugins", "ResidenceSigns"));
		pm.enablePlugin(rs);
		Block block = world.getBlockAt(10, 64, 10);
		block.setType(Material.SIGN_POST);
		pm.callEvent(new SignChangeEvent(block, alice, "[Sell]", "cottage", "500", ""));
		pm.callEvent(new PlayerInteractEvent(bob, Action.RIGHT_CLICK_BLOCK, block));
		rs.onCommand(bob, new Command("rs"), "rs", new String[0]);
		pm.disablePlugin(rs);
	}
}
