// Stand-in for effects.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
