/*
 * Holds one sign's data: residence name, type, cost, days, repeat flag and block. Two signs count
 * as equal when their blocks share a location.
 */
package syveVio;

import org.bukkit.Location;
import org.bukkit.block.Block;

public class ResidenceSign {
	private ResidenceSigns rs;
	private Block block; 
	private int cost;
	private int days;
	private boolean repeat;
	private String type;
	private String resName;
	
	public ResidenceSign(String n, String t, int c, int d, boolean r, Block b, ResidenceSigns rsa){
		block = b;
		cost = c;
		days = d;
		repeat = r;
		type = t;
		resName = n;
		rs = rsa;
	}
	
	public int getCost(){
		return cost;
	}
	
	public int getDays(){
		return days;
	}
	
	public String getType(){
		return type;
	}
	
	public String getResName(){
		return resName;
	}
	
	public boolean getRepeat(){
		return repeat;
	}

	public Block getBlock() {
		return block;
	}
	
	/**
	 * Also accepts a Block or a Location, so the data handler can find or remove a sign by passing
	 * a block. ArrayList.remove(Object) calls this method on its argument.
	 */
	public boolean equals(Object o){
		if(o instanceof ResidenceSign){
			return ((ResidenceSign) o).getBlock().getLocation().equals(block.getLocation());
		}else if(o instanceof Block){
			return ((Block) o).getLocation().equals(block.getLocation());
		}else if(o instanceof Location){
			return ((Location) o).equals(block.getLocation());
		}else{
			return false;
		}
	}
}
