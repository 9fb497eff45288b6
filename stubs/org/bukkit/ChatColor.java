// Stand-in for chat colours.
package org.bukkit;

public enum ChatColor {
	AQUA, GREEN;

	public String toString() {
		return this == AQUA ? "§b" : "§a";
	}
}
