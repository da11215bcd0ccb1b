/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String node);

	/** Prints the message as "name: message" and keeps it. */
	void sendMessage(String message);
}
