/*
 * Lets a player mount another player or a living mob by right-clicking it, if the player has the
 * matching permission node. Players whose passenger is listed in the shared plugin.hats collection
 * cannot be mounted. When a player quits or dies, a non-player passenger is removed from the
 * world, and on death it is also dropped from hats.
 */
package belrelin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerListener implements Listener {
	public Main plugin;
	/**
	 * Prefix put in front of every message this listener sends.
	 */
	public String ptag = ChatColor.GREEN + "[OnThePlayer >>] ";

	public PlayerListener(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent e) {

		Player player = e.getPlayer();
		Entity rightclicked = e.getRightClicked();

		// Horses enter this branch, but only players are handled inside it, so right-clicking a
		// horse does nothing here.
		if (e.getRightClicked() instanceof Player
				|| e.getRightClicked() instanceof Horse) {
			if (rightclicked instanceof Player) {
				Player rightclickedp = (Player) rightclicked;
				// A player who is riding another player is never mounted; the refusal is only sent
				// when that vehicle is the clicker, matched by name.
				if (rightclickedp.getVehicle() instanceof Player) {

					Player vehicle = (Player) rightclickedp.getVehicle();

					if (vehicle.getName().equals(player.getName())) {
						player.sendMessage(ptag
								+ ChatColor.RED
								+ "You can not ride the player that you're riding!");
					}

				} else {
					if (player.hasPermission("feroxhub.ride.player")) {
						// The clicked player's current passenger counts as a hat when it is in
						// plugin.hats.
						if (plugin.hats.contains(rightclickedp.getPassenger())) {
							player.sendMessage(ptag + ChatColor.GOLD
									+ "You can not ride a player wearing a hat!");
						} else {
						player.sendMessage(ptag + ChatColor.GOLD
								+ "You're riding: " + ChatColor.RED
								+ rightclickedp.getName());
						rightclickedp.setPassenger(player);
						}
					} else {
						player.sendMessage(ptag + ChatColor.GOLD
								+ "Do not have permission to ride: "
								+ ChatColor.RED);
					}

				}
			}

		} else {

			if (rightclicked instanceof LivingEntity) {

				// Mobs that already carry a passenger are skipped without a message.
				if (rightclicked.getPassenger() == null) {

					// The node ends in the lowercased type name, so a type named Cow needs
					// feroxhub.ride.cow.
					if (player.hasPermission("feroxhub.ride."
							+ (rightclicked.getType().getName().toLowerCase()))) {
						player.sendMessage(ptag + ChatColor.GOLD
								+ "You're riding: " + ChatColor.RED
								+ rightclicked.getType().getName().toLowerCase());
						rightclicked.setPassenger(player);
					} else {
						player.sendMessage(ptag + ChatColor.GOLD
								+ "Do not have permission to ride: "
								+ ChatColor.RED
								+ rightclicked.getType().getName().toLowerCase()
								+ ChatColor.GOLD + "!");
					}
				}
			}
		}
	}

	@EventHandler
	public void PlayerQuit(PlayerQuitEvent e) {
		if (e.getPlayer().getPassenger() != null) {
			// Player passengers stay mounted; only other entities are removed.
			if (!(e.getPlayer().getPassenger() instanceof Player)) {
				e.getPlayer().getPassenger().remove();
			}
		}
	}

	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		if (e.getEntity().getPassenger() != null) {
			if (!(e.getEntity().getPassenger() instanceof Player)) {
				// Dropped from hats before removal, so the collection no longer holds it.
				plugin.hats.remove(e.getEntity().getPassenger());
				e.getEntity().getPassenger().remove();
			}
		}
	}
}
