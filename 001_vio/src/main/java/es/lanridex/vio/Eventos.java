/*
 * Sends each joining player the news line from Config.MensajeNews. The message is read at join
 * time, so it uses the value last loaded.
 */
package es.lanridex.vio;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Eventos implements Listener {

	/**
	 * This is static and set by the constructor, so the most recently constructed instance
	 * replaces any earlier one.
	 */
	public static LittleEssentials plugin;

	public Eventos(LittleEssentials l) {
		plugin = l;

	}

	@EventHandler
	public void PlayerJoin(PlayerJoinEvent j) {
		Player p = j.getPlayer();
		p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + "Server News"
				+ ChatColor.GRAY + "] " + ChatColor.WHITE + Config.MensajeNews);

	}

}
