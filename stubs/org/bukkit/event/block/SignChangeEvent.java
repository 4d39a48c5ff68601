// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent {
	Block block;
	Player player;
	String[] lines;
	boolean cancelled;

	public SignChangeEvent(Block b, Player p, String... l){
		block = b;
		player = p;
		lines = l;
	}

	public Block getBlock(){
		return block;
	}

	public Player getPlayer(){
		return player;
	}

	/**
	 * Missing lines throw here; Bukkit's event always holds four.
	 */
	public String getLine(int i){
		return lines[i];
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean c){
		cancelled = c;
	}
}
