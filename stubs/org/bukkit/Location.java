/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit;

public class Location {
	private final World world;
	public final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}
}
