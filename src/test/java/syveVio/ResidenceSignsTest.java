/*
 * JUnit tests that drive the plugin through the stubbed Bukkit server, Residence and Vault, with
 * the data folder in a temporary directory. Each test calls enable for a fresh plugin instance,
 * places signs with write and clicks them with click, then checks messages, Residence's state and
 * the data handler. Disabling and then enabling again on the same folder acts as a restart.
 */
package syveVio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.bekvon.bukkit.residence.Residence;

public class ResidenceSignsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Server server = new Server();
	World world = server.createWorld("world");
	PluginManager pm = server.getPluginManager();
	Residence residence = Residence.getResidenceManager();
	Player alice = new Player("alice", "residencesigns.create"), bob = new Player("bob");
	ResidenceSigns rs;
	/**
	 * Holds the next block x. Each write takes a new block at x, 64, 0, so no two signs share one.
	 */
	int x;

	File file(String name){
		return new File(tmp.getRoot(), "ResidenceSigns/" + name);
	}

	void enable(){
		rs = new ResidenceSigns();
		rs.init(server, file(""));
		pm.enablePlugin(rs);
	}

	SignChangeEvent write(Player p, String... lines){
		Block b = world.getBlockAt(x++, 64, 0);
		b.setType(Material.WALL_SIGN);
		SignChangeEvent e = new SignChangeEvent(b, p, lines);
		pm.callEvent(e);
		return e;
	}

	String click(Player p, Block b){
		pm.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, b));
		// Returns the newest message the player has, which is an older one if the click sent
		// nothing.
		return p.messages.get(p.messages.size() - 1);
	}

	@Test
	public void enableWritesFilesKeepsEditedOnesAndRsShowsVersion() throws Exception {
		file("Language").mkdirs();
		// A language file that is already present must survive enable untouched.
		Files.writeString(file("Language/German.yml").toPath(), "Bought: Gekauft!");
		enable();
		for(String f : new String[]{"signs.yml", "config.yml", "Language/Turkish.yml", "Language/Brazil.yml"}) assertTrue(f, file(f).exists());
		assertEquals("Bought: Gekauft!", Files.readString(file("Language/German.yml").toPath()));
		assertTrue(rs.onCommand(bob, new Command("rs"), "rs", new String[0]));
		assertEquals("\u00a76ResidenceSigns:\u00a72 Version: 1.0.0", bob.messages.get(0));
	}

	@Test
	public void completeConfigIsKeptAndIncompleteReplaced() throws Exception {
		file("").mkdirs();
		// Every key is present, so this file is kept: no unrent on click, no market removal on
		// break, and German messages.
		Files.writeString(file("config.yml").toPath(), "UnrentOnRightClick: false\nRemoveFromMarketOnBreak: false\nLanguage: German\nResidenceSignsVersion: 0\n");
		enable();
		residence.addResidence("hut", "alice");
		Block b = write(alice, "[Rent]", "hut", "5", "1").getBlock();
		// bob rents here. On the next click he is the renter and unrenting is off, so nothing is
		// sent and click returns this same rented message.
		click(bob, b);
		assertEquals("Grundstück gemietet.", click(bob, b));
		pm.callEvent(new BlockBreakEvent(b, alice));
		assertTrue(residence.isForRent("hut"));
		pm.disablePlugin(rs);
		// With keys missing, the file is replaced, which brings the language back to English.
		Files.writeString(file("config.yml").toPath(), "Language: German\n");
		enable();
		assertEquals("English", rs.cManager.lang);
	}

	@Test
	public void sellSignIsCheckedListedAndBought() throws Exception {
		enable();
		residence.addResidence("shop", "alice");
		assertTrue(write(bob, "[Sell]", "shop", "10", "").isCancelled());
		assertEquals("No permission.", bob.messages.get(0));
		assertTrue(write(alice, "[Sell]", "shop", "ten", "").isCancelled());
		assertTrue(write(alice, "[Sell]", "nowhere", "10", "").isCancelled());
		Block first = write(alice, "[Sell]", "shop", "10", "").getBlock(), second = write(alice, "[Sell]", "shop", "10", "").getBlock();
		assertTrue(residence.isForSale("shop"));
		assertEquals("Residence bought.", click(bob, first));
		assertEquals("bob", residence.getOwner("shop"));
		assertNull(rs.getDataHandler().getSign(first));
		// After the sale the second sign is still stored, but shop is no longer for sale.
		assertEquals("Residence not available.", click(alice, second));
	}

	@Test
	public void rentSignRentsUnrentsAndBreaks(){
		enable();
		residence.addResidence("flat", "alice");
		Block b = write(alice, "[Rent]", "flat", "5", "7 repeat").getBlock();
		assertTrue(residence.isForRent("flat"));
		assertEquals("Residence rented.", click(bob, b));
		assertEquals("Residence not available.", click(alice, b));
		assertEquals("Residence unrented.", click(bob, b));
		assertNull(residence.getRentingPlayer("flat"));
		pm.callEvent(new BlockBreakEvent(b, alice));
		// With the default config, breaking the sign takes flat off the rent market.
		assertFalse(residence.isForRent("flat"));
		assertTrue(rs.getDataHandler().getSignList().isEmpty());
	}

	@Test
	public void signsSurviveRestartUnlessTheirBlockIsGone(){
		enable();
		residence.addResidence("farm", "alice");
		Block kept = write(alice, "[Rent]", "farm", "3", "2 repeat").getBlock(), gone = write(alice, "[Sell]", "farm", "4", "").getBlock();
		pm.disablePlugin(rs);
		// Removing the sign's block while the plugin is off should make the next load drop that
		// sign.
		gone.setType(Material.AIR);
		Server loaded = server;
		server = new Server();
		pm = server.getPluginManager();
		enable();
		// A round trip on a server without the world comes first. The final count of 1 shows that
		// this trip did not lose the rent sign.
		pm.disablePlugin(rs);
		server = loaded;
		pm = server.getPluginManager();
		enable();
		assertEquals(1, rs.getDataHandler().getSignList().size());
		ResidenceSign s = rs.getDataHandler().getSign(kept);
		assertEquals("farm Rent 3 2 true", s.getResName() + " " + s.getType() + " " + s.getCost() + " " + s.getDays() + " " + s.getRepeat());
	}

	@Test
	public void vaultPermissionDecidesWhenPresent(){
		// Registers a plugin named Vault plus a Permission service that grants only bob, so
		// alice's own residencesigns.create must not count.
		pm.enablePlugin(() -> "Vault");
		server.getServicesManager().register(Permission.class, new Permission(){
			public boolean has(Player p, String perm){
				return p == bob;
			}
		});
		enable();
		residence.addResidence("mill", "bob");
		assertTrue(write(alice, "[Sell]", "mill", "1", "").isCancelled());
		assertFalse(write(bob, "[Sell]", "mill", "1", "").isCancelled());
	}
}
