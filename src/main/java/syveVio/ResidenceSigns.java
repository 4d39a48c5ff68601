/*
 * Plugin entry point. onEnable creates the data folder, the Language folder and an empty
 * signs.yml, and registers the event listener. It then loads saved signs into the data handler and
 * copies any missing bundled language files. Last, it builds the config and language managers and,
 * when Vault is installed, looks up a permission provider. onDisable writes the sign list back to
 * signs.yml, and the rs command prints the plugin version and author.
 */
package syveVio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class ResidenceSigns extends JavaPlugin{
	Logger log = Logger.getLogger("Minecraft");
	String dir = "plugins"+ File.separator + "ResidenceSigns";
	File dataFolder;
	File langFolder;
    File signDataFile;
    
    public File getSignDataFile() {
        return signDataFile;
    }

    public ResidenceSignsDataHandler getDataHandler() {
        return dataHandler;
    }
    FileConfiguration config = null;
	
	ConfigManager cManager;
	/**
	 * Stays null when Vault is absent or registers no permission provider, so callers must check
	 * it before use.
	 */
	public Permission perms = null;
	
	PluginManager pm;
	
	LanguageManager lManager;
	
    ResidenceSignsDataHandler dataHandler;

	
    /**
     * Relies on onEnable having created dataHandler; otherwise the save call throws.
     */
    public void onDisable(){
    	dataHandler.saveSignData(signDataFile);
        log.info("[ResidenceSigns] Disabled." );
    }
 
    public void onEnable(){
    	dataFolder = getDataFolder();
	    langFolder = new File(dataFolder, "Language");
	    signDataFile = new File(dataFolder, "signs.yml");
	    // Create files and folders if not already created
	    if (!dataFolder.isDirectory()) dataFolder.mkdirs();
	    if (!langFolder.exists()) langFolder.mkdir();
	    if (!signDataFile.exists()) try
	    {
			// A failed create is ignored; loadSignData then finds no signs section and yields an
			// empty list.
			signDataFile.createNewFile();
		} catch (IOException e) {}

	    pm = getServer().getPluginManager();
	    pm.registerEvents(new ResidenceSignsListener(this), this);
	    dataHandler = new ResidenceSignsDataHandler(this);
	    dataHandler.loadSignData(signDataFile);
	    
	    // Language files are copied before LanguageManager is built, so they exist on disk at
	    // first start.
	    checkLanguageFiles();
	    cManager = new ConfigManager(this);
	    lManager = new LanguageManager(this);
	    Plugin p = pm.getPlugin("Vault");
	    // The permission lookup runs only when a plugin named Vault is loaded; otherwise perms
	    // stays null.
	    if(p != null) setupPermissions();
	    log.info("[ResidenceSigns] Successfully Enabled." );
    }
 
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("rs")){
			sender.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN + " Version: " + this.getDescription().getVersion()); 
			sender.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN + " Created By: SampleAuthor");
			
			return true;
	    }
		
		// Returning false for any other command lets Bukkit show that command's usage text.
		return false;
	}
	private boolean setupPermissions() {
	    RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
	    if (permissionProvider != null) {
	         perms = permissionProvider.getProvider(); 
	    }
	    return (perms != null);
	}
	
	/**
	 * Each bundled language file is copied only when absent, so edits to an existing file survive
	 * restarts.
	 */
	private void checkLanguageFiles() {
		File f = new File(langFolder, "Turkish.yml");
		if (!f.exists()) writeLanguageFile(f, "Turkish");
		f = new File(langFolder, "Brazil.yml");
		if (!f.exists()) writeLanguageFile(f, "Brazil");
		f = new File(langFolder, "German.yml");
		if (!f.exists()) writeLanguageFile(f, "German");
	}
	
	private void writeLanguageFile(File f, String lang) {
		try {
			// Create new file
			f.createNewFile();
		} catch(Exception e) {
			log.info("Error creating " + f + " file.");
		}
		// Reads the file packaged at the jar's root under the same name, for example German.yml
		// for "German".
		InputStream is = getClass().getResourceAsStream("/" + lang + ".yml");
		
		// Copy the content from the original *.yml
		try (is; FileOutputStream out = new FileOutputStream(f)) {
			byte buf[] = new byte[2000];
			int len;
			// The loop copies in 2000-byte chunks until read returns -1 at the end of the stream.
			while((len=is.read(buf))>0){
				out.write(buf,0,len);
			}
		}
		catch (FileNotFoundException e) {
			log.info("Could not find file in folder!");
		} catch (IOException e) {
			log.info("Error when writing the " + lang + " file.");
		}		
	}
}
