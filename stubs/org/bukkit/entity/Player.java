// Stand-in for a player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	List<String> permissions;
	Location location = new Location();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}
	/**
	 * Only listed names count here; Bukkit also applies permission defaults and operator status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	public String getDisplayName() {
		return name;
	}
	public Location getLocation() {
		return location;
	}
	public World getWorld() {
		return new World();
	}
	public void sendMessage(String message) {
		super.sendMessage("[" + name + "] " + message);
	}
	public void playSound(Location l, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound + " " + volume + " " + pitch);
	}
}
