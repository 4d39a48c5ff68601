/*
 * Loads config.yml into three settings: remove from market on sign break, unrent on right-click,
 * and the language name. The constructor runs checkConfig first, which writes the bundled default
 * when the file is missing or lacks any of four required keys. load then reads the values into the
 * fields.
 */
package syveVio;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public class ConfigManager{
	Logger log = Logger.getLogger("Minecraft");
	ResidenceSigns rs;
	LinkedHashMap<String,Object>  map;
	/**
	 * These defaults stay in place if load hits an IOException and returns early.
	 */
	boolean removeFromMarketOnBreak = true;
	boolean UnrentOnRightClick = true;
	String lang = "English";
	
	public ConfigManager(Plugin plugin){
		rs = (ResidenceSigns) plugin;
		checkConfig();
		load();
	}
	
	//Function deletes and remakes config if it is out of date
	public void checkConfig(){
		File f = new File(rs.getDataFolder(),"config.yml");
		if(!f.exists()){
			rs.log.info("[ResidenceSigns] Config.yml Doesn't Exist, Writing Default...");
			rs.saveDefaultConfig();
		}
		YMLSaveHelper yml = null;
		try {
			yml = new YMLSaveHelper(f);
			yml.load();
			map = (LinkedHashMap<String, Object>) yml.getRoot();
			// Only the presence of each key is checked, not the value of ResidenceSignsVersion;
			// one missing key replaces the whole file, so the user's other settings are lost.
			if(!(map.containsKey("UnrentOnRightClick") && map.containsKey("RemoveFromMarketOnBreak") && map.containsKey("Language") && map.containsKey("ResidenceSignsVersion"))) {
				rs.log.info("[ResidenceSigns] Config.yml Out Of Date, Updating...");
				f.delete();
				rs.saveDefaultConfig();
			}
		} catch (IOException e) {
			log.info("Threw Exception");
		}
	}
	
	public void load(){
		File f = new File(rs.getDataFolder(),"config.yml");
		YMLSaveHelper yml = null;
		try {
			yml = new YMLSaveHelper(f);
			yml.load();
			map = (LinkedHashMap<String, Object>) yml.getRoot();
		} catch (IOException e) {
			log.info("Threw Exception");
			return;
		}
		// A missing key gives null, and unboxing that into a boolean throws.
		removeFromMarketOnBreak = (Boolean) map.get("RemoveFromMarketOnBreak");
		UnrentOnRightClick = (Boolean) map.get("UnrentOnRightClick");
		// A missing Language key leaves lang null rather than throwing, since a String cast does
		// no unboxing.
		lang = (String) map.get("Language");
	}
}
