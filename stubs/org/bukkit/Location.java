// Stand-in for a place.
package org.bukkit;

public class Location {
	double x, y, z;

	/**
	 * Copies only the coordinates; Bukkit's clone also keeps world, yaw and pitch.
	 */
	public Location clone() {
		return new Location().add(x, y, z);
	}
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}
}
