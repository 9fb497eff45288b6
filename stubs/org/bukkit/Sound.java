// Stand-in for sounds.
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
