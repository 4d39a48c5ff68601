// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin {
	Server server;
	File dataFolder;
	PluginDescriptionFile description;

	/**
	 * Bukkit has no public init; its plugin loader fills these fields.
	 */
	public void init(Server s, File folder){
		server = s;
		dataFolder = folder;
		description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	}

	public String getName(){
		return description.getName();
	}

	public Server getServer(){
		return server;
	}

	public File getDataFolder(){
		return dataFolder;
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	/**
	 * The data folder must already exist here; Bukkit's saveResource creates it.
	 */
	public void saveDefaultConfig(){
		File f = new File(dataFolder, "config.yml");
		if(!f.exists()) try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			Files.copy(in, f.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){}

	public void onDisable(){}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		return false;
	}
}
