/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit.entity;

public enum EntityType {
	WOLF, PIG, HORSE, PIG_ZOMBIE, COW, BLAZE, CAVE_SPIDER, CHICKEN, CREEPER, ENDER_DRAGON, ENDERMAN,
	GHAST, SHEEP, SKELETON, VILLAGER, PLAYER;

	/** Each word capitalised, joined: CAVE_SPIDER gives CaveSpider. */
	public String getName() {
		StringBuilder name = new StringBuilder();
		for (String word : name().split("_")) {
			name.append(word.charAt(0)).append(word.substring(1).toLowerCase());
		}
		return name.toString();
	}
}
