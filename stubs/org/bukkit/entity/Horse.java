/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Horse extends LivingEntity {
	public Horse(Location location) {
		super(EntityType.HORSE, location);
	}
}
