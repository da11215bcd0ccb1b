/*
 * Drives the plug-in through a fresh Server and a temporary plug-in folder for each test, checking
 * config writing, the /hatmob commands, riding by right-click, and hat cleanup on quit and death.
 * Commands go through dispatchCommand. Clicks, quits and deaths go through callEvent, which
 * reaches the listeners the plug-in registered while enabling. Results are read back from each
 * player's message list, passengers and the world's entity list. The plug-in must be loaded before
 * any command is dispatched, because the server only learns the command names from plugin.yml at
 * load time.
 */
package belrelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MobHatsTest {
	/**
	 * A new empty folder for every test, so a config.yml written by one test is never read by the
	 * next.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;
	private Player steve;
	private Player alex;
	private File config;

	@Before
	public void setUp() {
		// The plug-in is not loaded here, so a test can put its own config.yml in place before
		// calling enable. The path matches the data folder the server gives a plug-in named
		// MobHats.
		server = new Server(folder.getRoot());
		config = new File(folder.getRoot(), "MobHats/config.yml");
	}

	private void enable() throws Exception {
		server.loadPlugin();
		// getPlayer adds each new player to the single world, so steve and alex are both entities
		// from here on. That is why a worn hat makes the entity count three.
		steve = server.getPlayer("steve");
		alex = server.getPlayer("alex");
	}

	/** Steve wears a pig through /hatmob. */
	private Entity wearPig() {
		steve.grant("feroxhub.hat.pig");
		server.dispatchCommand(steve, "hatmob pig");
		// Null when the command was refused.
		return steve.getPassenger();
	}

	private static String last(List<String> messages) {
		// Throws on an empty list, so it is only used where a reply is expected.
		return messages.get(messages.size() - 1);
	}

	private void click(Player player, Entity target) {
		// callEvent runs every @EventHandler method of the registered listeners that accepts this
		// event type.
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, target));
	}

	@Test
	public void enableRegistersListenerAndWritesConfig() throws Exception {
		List<String> logged = new ArrayList<String>();
		// Added before loading so it catches what the plug-in logs while enabling; init names the
		// plug-in's logger after the plug-in.
		Logger.getLogger("MobHats").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		assertSame(server.loadPlugin(), Main.plugin);
		// The value is a string, so YAML quotes it to keep it from reading back as a boolean.
		assertEquals("cappelli: 'false'\n", Files.readString(config.toPath()));
		assertTrue(logged.contains("Creating config.yml in progress..."));
	}

	@Test
	public void enableLeavesExistingConfig() throws Exception {
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "other: 1\n");
		enable();
		assertEquals("other: 1\n", Files.readString(config.toPath()));
		// Null means the value came neither from the file nor from a registered default.
		assertNull(Main.plugin.getConfig().get("cappelli"));
	}

	@Test
	public void menuNeedsPermissionAndPlayer() throws Exception {
		enable();
		steve.grant("feroxhub.use");
		server.dispatchCommand(steve, "hatmob");
		assertTrue(steve.getMessages().get(1).endsWith("Welcome in mob-Hats"));
		assertTrue(last(steve.getMessages()).endsWith("Remove the Mob-Hat with: /hatmob clear"));

		server.dispatchCommand(alex, "hatmob");
		assertTrue(alex.getMessages().get(0).endsWith("Do not have permission!"));

		// The console passes every permission check, so this reply must come from the player-only
		// check.
		server.dispatchCommand(server.getConsoleSender(), "hatmob");
		assertTrue(server.getConsoleSender().getMessages().get(0).endsWith("Only Player Command!"));
	}

	@Test
	public void reloadReadsConfigAgain() throws Exception {
		enable();
		// The file is read only when the config is created, so this change stays unseen until a
		// permitted reload.
		Files.writeString(config.toPath(), "cappelli: 'true'\n");
		server.dispatchCommand(alex, "hatmob reload");
		assertTrue(alex.getMessages().get(0).endsWith("Do not have permission!"));
		assertEquals("false", Main.plugin.getConfig().get("cappelli"));

		steve.grant("feroxhub.reload");
		server.dispatchCommand(steve, "hatmob reload");
		assertTrue(steve.getMessages().get(0).endsWith("Config reloaded!"));
		assertEquals("true", Main.plugin.getConfig().get("cappelli"));
	}

	@Test
	public void hatIsSpawnedOnThePlayer() throws Exception {
		enable();
		steve.grant("feroxhub.hat.cavespider");
		// The upper-case name still gives CAVE_SPIDER and is checked against the lower-case
		// permission node.
		server.dispatchCommand(steve, "hatmob CAVESPIDER");
		Entity hat = steve.getPassenger();
		assertSame(EntityType.CAVE_SPIDER, hat.getType());
		assertSame(steve.getLocation(), hat.getLocation());
		assertEquals(List.of(hat), Main.plugin.hats);
		assertTrue(last(steve.getMessages()).contains("Are you wearing: "));
	}

	@Test
	public void hatIsRefused() throws Exception {
		enable();
		wearPig();
		server.dispatchCommand(steve, "hatmob pig");
		assertTrue(last(steve.getMessages()).contains("You already have a mob as a hat!"));
		// Steve, alex and the first pig; none of the refused commands below may spawn anything.
		assertEquals(3, steve.getWorld().getEntities().size());

		server.dispatchCommand(steve, "hatmob cow");
		assertTrue(last(steve.getMessages()).endsWith("Do not have permission!"));
		server.dispatchCommand(steve, "hatmob dog");
		assertTrue(last(steve.getMessages()).contains("'dog'"));
		server.dispatchCommand(steve, "hatmob pig cow");
		assertTrue(last(steve.getMessages()).contains("Command invalid!"));
		server.dispatchCommand(server.getConsoleSender(), "hatmob pig");
		assertTrue(last(server.getConsoleSender().getMessages()).endsWith("Only Player Command!"));
		assertEquals(3, steve.getWorld().getEntities().size());
	}

	@Test
	public void clearAndRemoveTakeTheHatOff() throws Exception {
		enable();
		steve.grant("feroxhub.hat.pig");
		steve.grant("feroxhub.hat.remove");
		// The pig permission stays granted, so each round spawns a new pig before taking it off.
		for (String word : new String[] { "clear", "remove" }) {
			server.dispatchCommand(steve, "hatmob pig");
			Entity hat = steve.getPassenger();
			server.dispatchCommand(steve, "hatmob " + word);
			assertNull(steve.getPassenger());
			assertFalse(steve.getWorld().getEntities().contains(hat));
			assertTrue(last(steve.getMessages()).endsWith("Hat removed!"));
		}
		server.dispatchCommand(steve, "hatmob clear");
		assertTrue(last(steve.getMessages()).endsWith("You have no mob as a hat!"));
		server.dispatchCommand(alex, "hatmob clear");
		assertTrue(last(alex.getMessages()).endsWith("Do not have permission!"));
	}

	@Test
	public void playerRidesPlayer() throws Exception {
		enable();
		click(alex, steve);
		assertTrue(last(alex.getMessages()).contains("Do not have permission to ride: "));
		assertNull(steve.getPassenger());

		alex.grant("feroxhub.ride.player");
		click(alex, steve);
		assertSame(alex, steve.getPassenger());

		steve.grant("feroxhub.ride.player");
		// Refused because steve is carrying alex, and the riding stays as it was.
		click(steve, alex);
		assertTrue(last(steve.getMessages()).endsWith("You can not ride the player that you're riding!"));
		assertSame(alex, steve.getPassenger());
	}

	@Test
	public void playerWearingHatCannotBeRidden() throws Exception {
		enable();
		wearPig();
		alex.grant("feroxhub.ride.player");
		click(alex, steve);
		assertTrue(last(alex.getMessages()).endsWith("You can not ride a player wearing a hat!"));
		assertSame(EntityType.PIG, steve.getPassenger().getType());
	}

	@Test
	public void playerRidesMobWithItsPermission() throws Exception {
		enable();
		Entity spider = steve.getWorld().spawnEntity(steve.getLocation(), EntityType.CAVE_SPIDER);
		click(steve, spider);
		// ChatColor writes a section sign plus a code letter, so the mob name shows in red and the
		// text after it in gold.
		assertTrue(last(steve.getMessages()).endsWith("Do not have permission to ride: \u00a7ccavespider\u00a76!"));
		assertNull(spider.getPassenger());

		steve.grant("feroxhub.ride.cavespider");
		click(steve, spider);
		assertSame(steve, spider.getPassenger());
		// A mob that already has a rider is ignored without any reply.
		click(alex, spider);
		assertTrue(alex.getMessages().isEmpty());

		alex.grant("*");
		// Even with every permission, clicking a horse does not mount the player.
		click(alex, steve.getWorld().spawnEntity(steve.getLocation(), EntityType.HORSE));
		assertNull(alex.getVehicle());
	}

	@Test
	public void quitRemovesMobPassengerOnly() throws Exception {
		enable();
		Entity hat = wearPig();
		// Calling the event directly leaves steve in the world, unlike the console's quit line, so
		// only the hat's removal is checked.
		server.getPluginManager().callEvent(new PlayerQuitEvent(steve));
		assertFalse(steve.getWorld().getEntities().contains(hat));

		// Steve rides alex; a player passenger must survive alex quitting.
		alex.setPassenger(steve);
		server.getPluginManager().callEvent(new PlayerQuitEvent(alex));
		assertSame(alex, steve.getVehicle());
	}

	@Test
	public void deathRemovesHat() throws Exception {
		enable();
		Entity hat = wearPig();
		server.getPluginManager().callEvent(new PlayerDeathEvent(steve));
		assertFalse(steve.getWorld().getEntities().contains(hat));
		// Death also drops the hat from the plug-in's list, not just from the world.
		assertTrue(Main.plugin.hats.isEmpty());
	}

	@Test
	public void fliphorseNamesHorseDinnerbone() throws Exception {
		enable();
		Horse horse = (Horse) steve.getWorld().spawnEntity(steve.getLocation(), EntityType.HORSE);
		Main.plugin.Fliphorse(horse);
		assertEquals("Dinnerbone", horse.getCustomName());
	}
}
