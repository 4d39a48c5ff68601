/*
 * Holds the eight player messages, each starting as English text. When the configured language is
 * anything but English, the constructor overwrites all of them from Language/<lang>.yml, and other
 * classes read the fields directly.
 */
package syveVio;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * Player messages: English, or those of Language/<lang>.yml.
 */
public class LanguageManager {
	String noPermission = "No permission.";
	String invalidSign = "Invalid sign.";
	String signCreated = "Sign created.";
	String signRemoved = "Sign removed.";
	String bought = "Residence bought.";
	String rented = "Residence rented.";
	String unrented = "Residence unrented.";
	String notAvailable = "Residence not available.";

	public LanguageManager(ResidenceSigns rs){
		String lang = rs.cManager.lang;
		if(lang.equals("English")) return;
		try {
			YMLSaveHelper yml = new YMLSaveHelper(new File(rs.langFolder, lang + ".yml"));
			yml.load();
			LinkedHashMap<String, Object> map = (LinkedHashMap<String, Object>) yml.getRoot();
			// A key missing from the file sets its field to null rather than keeping the English
			// text.
			noPermission = (String) map.get("NoPermission");
			invalidSign = (String) map.get("InvalidSign");
			signCreated = (String) map.get("SignCreated");
			signRemoved = (String) map.get("SignRemoved");
			bought = (String) map.get("Bought");
			rented = (String) map.get("Rented");
			unrented = (String) map.get("Unrented");
			notAvailable = (String) map.get("NotAvailable");
		} catch (IOException e) {
			// Only load can throw here, and it runs before any field changes, so a missing or
			// unreadable file leaves every message in English.
			rs.log.info("[ResidenceSigns] Could not load " + lang + ".yml");
		}
	}
}
