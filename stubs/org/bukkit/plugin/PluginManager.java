// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	HashMap<String, Plugin> plugins = new HashMap<>();
	LinkedHashMap<Listener, Plugin> listeners = new LinkedHashMap<>();

	public Plugin getPlugin(String name){
		return plugins.get(name);
	}

	public void enablePlugin(Plugin p){
		plugins.put(p.getName(), p);
		if(p instanceof JavaPlugin) ((JavaPlugin) p).onEnable();
	}

	public void disablePlugin(Plugin p){
		if(p instanceof JavaPlugin) ((JavaPlugin) p).onDisable();
		listeners.values().removeIf(p::equals);
	}

	public void registerEvents(Listener l, Plugin p){
		listeners.put(l, p);
	}

	/**
	 * Handlers run in registration order and their exceptions propagate; Bukkit orders handlers by
	 * priority and logs their errors.
	 */
	public void callEvent(Object event){
		for(Listener l : listeners.keySet()) for(Method m : l.getClass().getMethods()){
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) try {
				m.invoke(l, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
