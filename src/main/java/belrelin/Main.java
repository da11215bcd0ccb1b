/*
 * Runs a Bukkit plugin that seats a spawned mob on a player's head as a "hat" through the /hatmob
 * command. On enable it keeps itself in a static field, registers a PlayerListener and writes
 * config.yml with one default key if the file is missing. onCommand runs two if-blocks in a row
 * for the same label. The first shows a help menu or reloads the config, and reload returns at
 * once. The second spawns the named mob at the player, mounts it as the player's passenger and
 * records it in hats, or removes the current passenger on clear.
 */
package belrelin;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class. The server creates it, then calls onEnable and routes each command to
 * onCommand.
 */
public class Main extends JavaPlugin
{
	
	//Global
	public static Main plugin;
	/**
	 * Chat prefix put in front of every message this class sends, so each reply starts with the
	 * green tag.
	 */
	public String ptag = ChatColor.GREEN + "[OnThePlayer >>] ";
	/**
	 * Holds every mob spawned as a hat. Each successful spawn branch appends one entry. The clear
	 * branch deletes the entity from the world but leaves this list alone, so a player who wears,
	 * clears and wears again adds two entries.
	 */
	public ArrayList<Entity> hats = new ArrayList<Entity>();
    
	/**
	 * Set-up order matters here: the static instance and the listener come first, so the listener
	 * is registered even when the config step only logs and saves.
	 */
	@Override
	public void onEnable()
	{
		
	// Publishes this instance through the static field, so code without a reference to the plugin
	// can still reach it once enabling has started.
	plugin = this;
	PluginManager pm = getServer().getPluginManager();
	// The listener gets this instance in its constructor and is registered under this plugin, so
	// its event handlers stop when the plugin is disabled.
	pm.registerEvents(new PlayerListener(this), this);  
    
    // Checks whether the file exists on disk rather than whether the key is present. If config.yml
    // already exists, even without "cappelli", no default is added.
    File file = new File(this.getDataFolder() + File.separator + "config.yml");
    if(!file.exists())
    {
    	// The default is stored as the string "false", not as a boolean value.
    	this.getConfig().addDefault("cappelli", "false");

        getLogger().info("Creating config.yml in progress...");

        // copyDefaults(true) makes the defaults part of the saved output. Without it, saveConfig
        // would write a file that lacks the "cappelli" key.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
    
    
	}
	
	/**
	 * Matches on commandLabel, the name the sender actually typed (case ignored), so both blocks
	 * below compare that text to "hatmob". Every path ends in return true, so the server never
	 * prints a usage message for this command.
	 */
	public boolean onCommand(final CommandSender sender,
			final Command cmd, final String commandLabel, final String[] args) 
	{
		
				/*
		         * 
		         * Main menu
		         * 
		         * 
		        */
		
				if (commandLabel.equalsIgnoreCase("hatmob"))
		        {
		         // The help menu needs the feroxhub.use permission and a player sender. A sender
		         // without the permission gets only the refusal here.
		         if(args.length == 0)
		         { 
		        	 if(!(sender.hasPermission("feroxhub.use")))
		        	 {
		        		  sender.sendMessage(ptag + ChatColor.RED + "Do not have permission!");
		        		  
		        	 }
		        	 
		        	 else
		        	 {
		        	// Player check comes after the permission check. A console sender with the
		        	// permission reaches the else branch and gets the "Only Player Command!"
		        	// reply.
		        	if(sender instanceof Player)
		            {
		            	  sender.sendMessage(ptag + ChatColor.GREEN + "=============================");
		            	  sender.sendMessage(ptag + ChatColor.GREEN + "Welcome in mob-Hats");
		            	  sender.sendMessage(ptag + ChatColor.GRAY + "Developed by ExampleDev");
		            	  sender.sendMessage(ptag + ChatColor.GREEN + "=============================");
		            	  sender.sendMessage(ptag + ChatColor.GOLD + "Right click on a player/mob to ride!");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Left shift to descend from a player/mob!");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Use: /hatmob <mob> to wear a mob");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Mob available:");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Wolf");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Pig");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "horse");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "PigZombie");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Cow");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Blaze");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "CaveSpider");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Chicken");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Creeper");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Enderman");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Ghast");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Sheep");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Skeleton");
	    	              sender.sendMessage(ptag + ChatColor.GOLD + "Villager");
		            }
		        	//===========================================================================
		        	else
		        	{
		        		// Only this line is skipped for players; the three lines at the top of the
		        		// next block still reach a console sender.
		        		sender.sendMessage(ptag + ChatColor.RED + "Only Player Command!");
			        	
		            }
		        } 
		        }
		         
		         
		         // Reload has no Player check, so the console can run /hatmob reload as long as it
		         // holds feroxhub.reload.
		         if(args.length == 1)
		         { 
		        	 
		        	 // Returns after the reload, so the hat block below does not look the word up as a mob.
		        	 if(args[0].equalsIgnoreCase("reload"))
		        	 {
		        	  if(sender.hasPermission("feroxhub.reload"))
		    		  {

		    		  // Rereads config.yml from disk into the plugin's configuration object,
		    		  // dropping any values changed in memory and not saved.
		    		  this.reloadConfig();
		        	  sender.sendMessage(ptag + ChatColor.GREEN + "Config reloaded!");
		    		  } 	
		    		  
		    		  else
		        	  {
		        	   sender.sendMessage(ptag + ChatColor.RED + "Do not have permission!");
		        	   
		        	  }
		        	  // Returns true whether or not permission was granted. Without this return,
		        	  // "reload" would also go through the mob lookup below and get the "not
		        	  // found" reply.
		        	  return true;
		        	 }
		         }
		         
		         
		        }
		
		// ===========================MAIN MENU END==========================================
		
		// ===========================HATS BEGIN=====================================
	
				if (commandLabel.equalsIgnoreCase("hatmob"))
		        {
		         // This block runs right after the menu block above for the same label, because
		         // only reload returns in between, so every other /hatmob call passes through both; with no
		         // arguments the sender gets the menu lines and then these three.
		         if(args.length == 0)
		         { 
		        	 // These three lines have no permission or sender check. For example, a
		        	 // console sender typing /hatmob gets "Only Player Command!" from the first
		        	 // block and then these three lines.
		        	 sender.sendMessage(ptag + ChatColor.GOLD + "Edit the Mob-Hat!");
	    			 sender.sendMessage(ptag + ChatColor.GOLD + "Use: /hatmob <mob>");
	    			 sender.sendMessage(ptag + ChatColor.GOLD + "Remove the Mob-Hat with: /hatmob clear");
	    			 
		         }
		         else if (args.length == 1)
		          {
		        	 
		        	 //=============================================================
		        	 //COMMAND FOR CONSOLE
		        	 if(!(sender instanceof Player))
		        	 {
		        		 // Every single-argument call except reload ends here for a non-player,
		        		 // including "clear".
		        		 sender.sendMessage(ptag + ChatColor.RED + "Only Player Command!");
		        		 
		        	 }
		        	 else
		        	 {
        
		// The cast is valid only because the branch above has already excluded every non-player
		// sender.
		Player player = (Player) sender;
        World world = player.getWorld();
        // Location is taken once at the player's feet. Each mob is spawned there and then moved
        // onto the player by setPassenger.
        Location TargetLocation = player.getLocation();
    
        // Mob names are compared ignoring case, so "wolf", "Wolf" and "WOLF" all pick this branch.
        // Every mob branch below follows the same steps: its own feroxhub.hat.<mob> permission, a
        // passenger check, spawn, mount, record in hats and confirm.
        if (args[0].equalsIgnoreCase("Wolf"))
        {
                if(sender.hasPermission("feroxhub.hat.wolf"))
                {
                	// Any current passenger blocks a new hat, whether or not it came from this
                	// command. Returning before spawnEntity means no mob is left in the world when
                	// the request is refused.
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.WOLF);
                	
                // In this branch the player is told after mounting, while the other branches send
                // the message first. The order does not change what happens to the entity.
                player.setPassenger(mob);
                hats.add(mob);
    	        player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "WOLF");
                }
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        else if (args[0].equalsIgnoreCase("Pig"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.pig"))
                {
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	// Same steps as Wolf, using the feroxhub.hat.pig permission and a pig entity.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.PIG);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "PIG");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        else if (args[0].equalsIgnoreCase("Horse"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.horse"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!!");
	        		return true;
	        		}
                	
                	// Spawns a plain horse. Fliphorse at the bottom of this class is not called on
                	// it here.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.HORSE);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "HORSE");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        else if (args[0].equalsIgnoreCase("PigZombie"))
        {
                if(sender.hasPermission("feroxhub.hat.pigzombie"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// The chat text says "ZOMBIE PIGMAN" while the typed name is "PigZombie". Only
                	// the typed name is matched.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.PIG_ZOMBIE);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "ZOMBIE PIGMAN");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        else if (args[0].equalsIgnoreCase("Cow"))
        {
                if(sender.hasPermission("feroxhub.hat.cow"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.cow permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.COW);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "COW");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Blaze"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.blaze"))
                {
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	// Same steps as the other branches, with the feroxhub.hat.blaze permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.BLAZE);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "BLAZE");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("CaveSpider"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.cavespider"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// The typed name must be "CaveSpider" as one word. "cave spider" arrives as
                	// two arguments and gets the invalid-command reply instead.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.CAVE_SPIDER);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "CAVE SPIDER");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Chicken"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.chicken"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.chicken permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.CHICKEN);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "CHICKEN");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Creeper"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.creeper"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.creeper permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.CREEPER);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "CREEPER");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("EnderDragon"))
        {
        	        
                // Accepted here under its own permission node, although the help menu above does
                // not list this mob.
                if(sender.hasPermission("feroxhub.hat.enderdragon"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.ENDER_DRAGON);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "ENDER DRAGON");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Enderman"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.enderman"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.enderman permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.ENDERMAN);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "ENDERMAN");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Ghast"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.ghast"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.ghast permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.GHAST);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "GHAST");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Sheep"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.sheep"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.sheep permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.SHEEP);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "SHEEP");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Skeleton"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.skeleton"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.skeleton permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.SKELETON);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "SKELETON");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("Villager"))
        {
        	        
                if(sender.hasPermission("feroxhub.hat.villager"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
	        		sender.sendMessage(ptag + ChatColor.GOLD + "You already have a mob as a hat! Make /hatmob clear to remove!");
	        		return true;
	        		}
                	
                	// Same steps as the other branches, with the feroxhub.hat.villager permission.
                	final Entity mob = world.spawnEntity(TargetLocation, EntityType.VILLAGER);
        			
    	        	player.sendMessage(ptag + ChatColor.GOLD + "Are you wearing: " + ChatColor.RED + "VILLAGER");
                	
                	player.setPassenger(mob);
                	hats.add(mob);
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        else if (args[0].equalsIgnoreCase("remove") || args[0].equalsIgnoreCase("clear"))
        {
        	        
                // "remove" and "clear" are two names for this branch and share one permission,
                // feroxhub.hat.remove, separate from the per-mob nodes.
                if(sender.hasPermission("feroxhub.hat.remove"))
                {
                	
                	if(!(player.getPassenger() == null))
	        		{
                		// Removes whatever entity is the current passenger from the world, not
                		// only mobs spawned by this command. The hats list keeps its reference.
                		player.getPassenger().remove();
	    	        	player.sendMessage(ptag + ChatColor.GOLD + "Hat removed!");
	        		}
                	else
                	{
                		player.sendMessage(ptag + ChatColor.GOLD + "You have no mob as a hat!");
                		
                	}
                
                } 
                else
	        	{
             		sender.sendMessage(ptag + ChatColor.RED  + "Do not have permission!");
	         		
	        	}
        }
        //=======================================================================
        
        
        else{
            // Any single argument that matches no branch is echoed back in quotes. For example,
            // /hatmob Zombie replies "Mob 'Zombie' not found!".
            player.sendMessage(ptag + ChatColor.GOLD + "Mob " + ChatColor.RED + "'" + args[0] + "'" + ChatColor.GOLD + " not found!");
        }

		        	}}
		         else if(args.length > 1){
		             // Two or more arguments, from any sender, only produce this message. Nothing
		             // is checked or spawned, and reload is not reached because it needs exactly
		             // one argument.
		             sender.sendMessage(ptag + ChatColor.RED + "Command invalid! Use: /hatmob <mob>!");
		         }}

				   
		// Reached for every path that does not return earlier, including labels other than
		// "hatmob", which pass both blocks with no reply.
		return true;
	}
	
    /**
     * Changes only the custom name of the horse passed in. It does not spawn, mount or record
     * anything.
     */
    @SuppressWarnings("deprecation")
	public void Fliphorse(Horse horse) {
            // The name "Dinnerbone" makes the client render the mob upside down.
            horse.setCustomName("Dinnerbone");
    }
}
