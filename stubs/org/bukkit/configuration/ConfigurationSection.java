// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
	protected Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> m){
		map = m;
	}

	public Object get(String path){
		Object o = map;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public void set(String path, Object value){
		Map<String, Object> m = map;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		m.put(keys[keys.length - 1], value);
	}

	public ConfigurationSection getConfigurationSection(String path){
		Object o = get(path);
		return o instanceof Map ? new ConfigurationSection((Map<String, Object>) o) : null;
	}

	/**
	 * deep is ignored, so only top-level keys come back, unlike Bukkit, which lists nested paths
	 * when deep is true.
	 */
	public Set<String> getKeys(boolean deep){
		return map.keySet();
	}

	public List<?> getList(String path){
		return (List<?>) get(path);
	}

	public String getString(String path){
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public int getInt(String path){
		return getInt(path, 0);
	}

	public int getInt(String path, int def){
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : def;
	}

	public boolean getBoolean(String path){
		return Boolean.TRUE.equals(get(path));
	}
}
