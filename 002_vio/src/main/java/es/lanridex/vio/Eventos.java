/*
 * Listens for player join and death events and plays world effects at the player's location. On
 * join, the player gets the news text from Config.MensajeNews with a colored prefix and an
 * ender-signal effect. On death, mobspawner flames play where the player died.
 */
package es.lanridex.vio;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Eventos implements Listener {
	
	public static LittleEssentials plugin;

 public Eventos (LittleEssentials littleEssentials){
	  plugin = littleEssentials;
 }
 @EventHandler
 public void PlayerJoin (PlayerJoinEvent event){
	 
	 Player player = event.getPlayer();
	 
	 player.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN+ "Server News"+ ChatColor.GRAY + "] " + ChatColor.WHITE + Config.MensajeNews);		 
	 player.getLocation().getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 500);
	 
 }

 /**
  * LOW priority makes Bukkit call this handler before higher-priority listeners of the same death
  * event.
  */
 @EventHandler(priority = EventPriority.LOW)
	 public void onPlayerDeath(PlayerDeathEvent event){
		 
		 Player player = event.getEntity();
		 player.getLocation().getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 500);
	 }
	
}
