// Stand-in for Residence.
package com.bekvon.bukkit.residence;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Residence {
	static Residence manager = new Residence();
	HashMap<String, String> owners = new HashMap<>(), renters = new HashMap<>();
	HashMap<String, Integer> forSale = new HashMap<>(), forRent = new HashMap<>();

	public static Residence getResidenceManager(){
		return manager;
	}

	public static Residence getTransactionManager(){
		return manager;
	}

	public static Residence getRentManager(){
		return manager;
	}

	public void addResidence(String res, String owner){
		owners.put(res, owner);
	}

	public String getOwner(String res){
		return owners.get(res);
	}

	boolean owns(Player p, String res){
		return p.getName().equals(owners.get(res));
	}

	public boolean putForSale(String res, Player p, int price, boolean resadmin){
		if(!owns(p, res)) return false;
		forSale.put(res, price);
		return true;
	}

	/**
	 * Buying here only moves ownership and charges nothing; Residence takes the price from the
	 * buyer.
	 */
	public boolean buyPlot(String res, Player p, boolean resadmin){
		if(!isForSale(res) || owns(p, res)) return false;
		forSale.remove(res);
		owners.put(res, p.getName());
		return true;
	}

	public boolean removeFromSale(Player p, String res, boolean resadmin){
		return owns(p, res) && forSale.remove(res) != null;
	}

	public boolean isForSale(String res){
		return forSale.containsKey(res);
	}

	/**
	 * days and repeatable are ignored here; Residence keeps both for the rent.
	 */
	public boolean setForRent(Player p, String res, int price, int days, boolean repeatable, boolean resadmin){
		if(!owns(p, res)) return false;
		forRent.put(res, price);
		return true;
	}

	public boolean rent(Player p, String res, boolean repeat, boolean resadmin){
		return isForRent(res) && renters.putIfAbsent(res, p.getName()) == null;
	}

	public boolean unrent(Player p, String res, boolean resadmin){
		return renters.remove(res, p.getName());
	}

	public boolean removeFromForRent(Player p, String res, boolean resadmin){
		return owns(p, res) && forRent.remove(res) != null;
	}

	public boolean isForRent(String res){
		return forRent.containsKey(res);
	}

	public String getRentingPlayer(String res){
		return renters.get(res);
	}
}
