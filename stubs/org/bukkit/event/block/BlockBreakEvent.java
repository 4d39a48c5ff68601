// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Not cancellable here, unlike Bukkit's.
 */
public class BlockBreakEvent {
	Block block;
	Player player;

	public BlockBreakEvent(Block b, Player p){
		block = b;
		player = p;
	}

	public Block getBlock(){
		return block;
	}

	public Player getPlayer(){
		return player;
	}
}
