// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	public List<String> messages = new ArrayList<>();

	public Player(String n, String... perms){
		name = n;
		permissions = Arrays.asList(perms);
	}

	public String getName(){
		return name;
	}

	/**
	 * Only the listed nodes count here; Bukkit also weighs op status and defaults.
	 */
	public boolean hasPermission(String perm){
		return permissions.contains(perm);
	}

	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
