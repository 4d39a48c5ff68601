// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
	HashMap<String, World> worlds = new HashMap<>();
	PluginManager pm = new PluginManager();
	ServicesManager sm = new ServicesManager();

	/**
	 * createWorld takes a name here; Bukkit's takes a WorldCreator.
	 */
	public World createWorld(String name){
		World w = new World(name);
		worlds.put(name, w);
		return w;
	}

	public World getWorld(String name){
		return worlds.get(name);
	}

	public PluginManager getPluginManager(){
		return pm;
	}

	public ServicesManager getServicesManager(){
		return sm;
	}
}
