/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit;

public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
