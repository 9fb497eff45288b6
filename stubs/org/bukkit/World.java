// Stand-in for the world.
package org.bukkit;

public class World {
	/**
	 * Prints a line here instead of showing the effect to players.
	 */
	public void playEffect(Location l, Effect effect, int data) {
		System.out.printf("effect %s at %.2f %.2f %.2f data %d%n", effect, l.x, l.y, l.z, data);
	}
}
