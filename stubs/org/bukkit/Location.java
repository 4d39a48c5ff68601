// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	World world;
	/**
	 * Coordinates are ints here; Bukkit's Location holds doubles.
	 */
	int x, y, z;

	public Location(World w, int x, int y, int z){
		world = w;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock(){
		return world.getBlockAt(x, y, z);
	}

	public boolean equals(Object o){
		return o instanceof Location && o.toString().equals(toString());
	}

	public String toString(){
		return world.getName() + "," + x + "," + y + "," + z;
	}
}
