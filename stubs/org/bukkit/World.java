// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

public class World {
	String name;
	HashMap<String, Block> blocks = new HashMap<>();

	public World(String n){
		name = n;
	}

	public String getName(){
		return name;
	}

	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z));
	}
}
