// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	Map<String, Object> map;

	public PluginDescriptionFile(InputStream in){
		map = new Yaml().load(in);
	}

	/**
	 * A missing key gives the text "null" here; Bukkit rejects such files.
	 */
	public String getName(){
		return String.valueOf(map.get("name"));
	}

	public String getVersion(){
		return String.valueOf(map.get("version"));
	}
}
