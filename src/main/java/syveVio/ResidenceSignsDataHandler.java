/*
 * Keeps the in-memory list of placed signs and mirrors it to signs.yml. loadSignData fills the
 * list at startup, and each add or remove rewrites the whole file through saveSignData. Entries
 * whose world was not loaded are kept as raw data in a second list, so saves write them back.
 * Lookups match signs by block location through ResidenceSign.equals.
 */
package syveVio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ResidenceSignsDataHandler {
    private ResidenceSigns rs;
    private ArrayList<ResidenceSign> signList = new ArrayList<>();
    /**
     * Raw configuration data of entries whose world was unknown at load; appended after the live
     * signs on every save.
     */
    private ArrayList<Object> unloaded = new ArrayList<>();
    
    public ArrayList<ResidenceSign> getSignList(){
    	return signList;
    }
    
    private FileConfiguration signConfig;
 
    public ResidenceSignsDataHandler(ResidenceSigns residenceSigns) {
        rs = residenceSigns;
    }
    
    /**
     * Linear scan by block location; returns null when no sign is at the block.
     */
    public ResidenceSign getSign(Block block){
    	Iterator<ResidenceSign> iterator = signList.iterator();
    	while(iterator.hasNext()){
    		ResidenceSign sign = iterator.next();
    		if(sign.equals(block)){
    			return sign;
    		}
    	}
    	return null;
    }
    
    public void addResidenceSign(String resName, String type, int cost, int days, boolean repeat, Block block) throws IOException{
    	signList.add(new ResidenceSign(resName, type, cost, days, repeat, block, rs));
    	saveSignData(rs.getSignDataFile());
    }
    
    public boolean removeSign(Block block){
    	// Returning right after the removal keeps the iterator from advancing over the modified
    	// list, which would throw ConcurrentModificationException.
    	for(ResidenceSign sign : signList){
    		if(sign.equals(block)){
    			signList.remove(sign);
    			saveSignData(rs.getSignDataFile());
    			return true;
    		}
    	}
    	return false;
    }
    
    public boolean removeSign(ResidenceSign sign){
    	// remove uses equals, so any stored sign at the same location is removed, not only this
    	// exact object. The file is rewritten even when nothing was removed.
    	boolean removed = signList.remove(sign);
    	saveSignData(rs.getSignDataFile());
    	return removed;
    }
    
	public void loadSignData(File file) {
        signConfig = YamlConfiguration.loadConfiguration(file);
        // Null when the file has no signs section, as with a new empty signs.yml; getKeys then
        // throws, and the outer catch leaves the list empty.
        ConfigurationSection section = signConfig.getConfigurationSection("signs");
        // ResidenceSign data
        try {
            Set<String> signs = section.getKeys(false);
 
            if (signs == null) return;
 
            for (String key : signs) {
                try {
                    // loc holds world name, x, y and z in the order saveSignData writes them. A
                    // missing or malformed list throws, and only this key is skipped.
                    List<?> loc = signConfig.getList("signs." + key + ".loc");
                    String worldname = (String) loc.get(0);
                    World world = rs.getServer().getWorld(worldname);
                    int x = (Integer) loc.get(1);
                    int y = (Integer) loc.get(2);
                    int z = (Integer) loc.get(3);
                    int cost = signConfig.getInt("signs." + key + ".cost");
                    String resName = signConfig.getString("signs." + key + ".resName");
                    String type = signConfig.getString("signs." + key + ".type");
                    // Missing cost, days and repeat fall back to 0, 0 and false.
                    int days = signConfig.getInt("signs." + key + ".days", 0);
                    boolean repeat = signConfig.getBoolean("signs." + key + ".repeat");
                    // An unknown world name gives a null world. The failure that follows is caught
                    // per key, so only that one sign is skipped, and the file keeps it.
                    if (world == null) unloaded.add(signConfig.get("signs." + key));
                    Block block = new Location(world, x, y, z).getBlock();
                    
                    // A block that is no longer a sign is dropped from memory. It is not kept in
                    // unloaded either, so the next save leaves it out of the file.
                    if(block.getType() != Material.SIGN_POST && block.getType() != Material.WALL_SIGN){
                    	System.out.println("[ResidenceSigns] Error key " + key + " is not a sign!");
                    	continue;
                    }
                    
                    signList.add(new ResidenceSign(resName, type, cost, days, repeat, block, rs));
                } catch (Exception e) {
                	System.out.println("[ResidenceSigns] Error when loading slot data at key : " + key + ".");
                }
            }
        } catch (Exception e) {}
    }
    
    /**
     * The file is rewritten from scratch, and keys are renumbered from 0 in list order. For
     * example, with three signs, removing the middle one shifts the last sign from key 2 to key 1.
     */
    public void saveSignData(File file) {
        int signNum = 0;
        File tmp = new File(file.getPath() + ".tmp");
        tmp.delete();
        // The temp file was just deleted, so this starts an empty configuration and leaves the
        // field loaded at startup untouched.
        FileConfiguration signConfig = YamlConfiguration.loadConfiguration(tmp);
        for(ResidenceSign sign : signList) {
            String key = "signs." + signNum + ".";
            Object list[] = new Object[4];
            signConfig.set(key + "resName", sign.getResName());
            signConfig.set(key + "type", sign.getType());
            signConfig.set(key + "cost", sign.getCost());
            signConfig.set(key + "days", sign.getDays());
            signConfig.set(key + "repeat", sign.getRepeat());
            list[0] = sign.getBlock().getWorld().getName();
            list[1] = sign.getBlock().getX();
            list[2] = sign.getBlock().getY();
            list[3] = sign.getBlock().getZ();
            signConfig.set(key + "loc", list);
            signNum++;
        }
        // Unloaded entries continue the numbering: with two live signs and one unloaded entry, the
        // keys are 0, 1 and 2.
        for(Object sign : unloaded) signConfig.set("signs." + signNum++, sign);
        try {
            signConfig.save(tmp);
            // Writing the temp file and then moving it over signs.yml means a failed save leaves
            // the previous file in place.
            java.nio.file.Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
        	System.out.println("[ResidenceSigns] Could not save " + file);
        }
    }
}
