/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), GRAY('7'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
