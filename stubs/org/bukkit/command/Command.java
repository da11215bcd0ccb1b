/* Stand-in for the Bukkit server API, which no registry here serves: only what belrelin calls. */
package org.bukkit.command;

public class Command {
}
