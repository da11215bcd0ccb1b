/*
 * Stand-in for the Bukkit server, which no registry here serves: a console host with one world that
 * loads the plug-in from plugin.yml and turns lines typed on standard input into commands and events.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private static final String LINES = "Lines: <player>|console /<command> | <player> grant <node>|* | "
			+ "<player> click <player>|<mob> | <player> quit | <player> die | list";

	private final File pluginsFolder;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private Map<String, Object> commands;
	private JavaPlugin plugin;

	private final Console console = new Console();

	/** The console sender: every permission, and the messages it was sent. */
	public static class Console implements CommandSender {
		private final List<String> messages = new ArrayList<String>();

		public boolean hasPermission(String node) {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("console: " + message);
			messages.add(message);
		}

		public List<String> getMessages() {
			return messages;
		}
	}

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	/** Reads plugin.yml from the class path, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		plugin.init(this, new File(pluginsFolder, name), name);
		plugin.onEnable();
		return plugin;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Console getConsoleSender() {
		return console;
	}

	/** The player of that name, who joins the world now if not online. */
	public Player getPlayer(String name) {
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world)));
	}

	/** Runs a command line without its slash, such as "hatmob pig". */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		if (!commands.containsKey(words[0])) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return plugin.onCommand(sender, new Command(), words[0],
				Arrays.copyOfRange(words, 1, words.length));
	}

	/** One console line; see LINES. */
	void handle(String line) {
		String[] words = line.split("\\s+");
		if (words[0].equals("list")) {
			for (Entity entity : world.getEntities()) {
				System.out.println(entity + (entity.getVehicle() == null ? "" : " riding " + entity.getVehicle())
						+ (entity.getCustomName() == null ? "" : " named " + entity.getCustomName()));
			}
		} else if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			dispatchCommand(sender, line.substring(line.indexOf('/') + 1));
		} else if (words.length == 3 && words[1].equals("grant")) {
			getPlayer(words[0]).grant(words[2]);
		} else if (words.length == 3 && words[1].equals("click")) {
			Player player = getPlayer(words[0]);
			pluginManager.callEvent(new PlayerInteractEntityEvent(player, target(player, words[2])));
		} else if (words.length == 2 && words[1].equals("quit")) {
			Player player = getPlayer(words[0]);
			pluginManager.callEvent(new PlayerQuitEvent(player));
			player.remove();
			players.remove(player.getName());
		} else if (words.length == 2 && words[1].equals("die")) {
			pluginManager.callEvent(new PlayerDeathEvent(getPlayer(words[0])));
		} else {
			System.out.println(LINES);
		}
	}

	/** A mob type's name gives the first such mob, spawned by the player if there is none; else a player. */
	private Entity target(Player player, String name) {
		for (EntityType type : EntityType.values()) {
			if (type != EntityType.PLAYER && type.getName().equalsIgnoreCase(name)) {
				for (Entity entity : world.getEntities()) {
					if (entity.getType() == type) {
						return entity;
					}
				}
				return world.spawnEntity(player.getLocation(), type);
			}
		}
		return getPlayer(name);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.loadPlugin();
		System.out.println(LINES);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				server.handle(line.trim());
			}
		}
	}
}
