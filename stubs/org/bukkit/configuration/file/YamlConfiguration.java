// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	YamlConfiguration(Map<String, Object> m){
		super(m);
	}

	public static YamlConfiguration loadConfiguration(File file){
		Map<?, ?> m = null;
		try(InputStream in = new FileInputStream(file)){
			// A malformed file throws here; Bukkit logs the error and returns an empty
			// configuration.
			m = new Yaml().load(in);
		} catch (IOException e) {}
		return new YamlConfiguration(stringKeys(m == null ? Map.of() : m));
	}

	static Map<String, Object> stringKeys(Map<?, ?> m){
		Map<String, Object> r = new LinkedHashMap<>();
		m.forEach((k, v) -> r.put(String.valueOf(k), v instanceof Map ? stringKeys((Map<?, ?>) v) : v));
		return r;
	}
}
