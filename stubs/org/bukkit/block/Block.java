// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	World world;
	int x, y, z;
	Material type = Material.AIR;

	public Block(World w, int x, int y, int z){
		world = w;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld(){
		return world;
	}

	public int getX(){
		return x;
	}

	public int getY(){
		return y;
	}

	public int getZ(){
		return z;
	}

	public Location getLocation(){
		return new Location(world, x, y, z);
	}

	public Material getType(){
		return type;
	}

	public void setType(Material m){
		type = m;
	}
}
