/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final Location location;
	private Entity passenger;
	private Entity vehicle;
	private String customName;

	/** The new entity stands in the location's world. */
	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		getWorld().getEntities().add(this);
	}

	public EntityType getType() {
		return type;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public Entity getPassenger() {
		return passenger;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	/** Mounts the entity, off whatever it rode; the old passenger gets off. */
	public void setPassenger(Entity entity) {
		if (passenger != null) {
			passenger.vehicle = null;
		}
		if (entity.vehicle != null) {
			entity.vehicle.passenger = null;
		}
		passenger = entity;
		entity.vehicle = this;
	}

	/** Takes the entity out of its world, off its vehicle, and drops its passenger. */
	public void remove() {
		getWorld().getEntities().remove(this);
		if (vehicle != null) {
			vehicle.passenger = null;
			vehicle = null;
		}
		if (passenger != null) {
			passenger.vehicle = null;
			passenger = null;
		}
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	@Override
	public String toString() {
		return type.name();
	}
}
