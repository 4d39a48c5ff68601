// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public class PlayerInteractEvent {
	Player player;
	Action action;
	Block block;

	public PlayerInteractEvent(Player p, Action a, Block b){
		player = p;
		action = a;
		block = b;
	}

	public Player getPlayer(){
		return player;
	}

	public Action getAction(){
		return action;
	}

	public Block getClickedBlock(){
		return block;
	}
}
