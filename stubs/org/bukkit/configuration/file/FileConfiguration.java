// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {
	public FileConfiguration(Map<String, Object> m){
		super(m);
	}

	/**
	 * No parent folders are created here, unlike Bukkit's save.
	 */
	public void save(File file) throws IOException {
		try(Writer w = new FileWriter(file, StandardCharsets.UTF_8)){
			new Yaml().dump(map, w);
		}
	}
}
