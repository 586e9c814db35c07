/* Stand-in for the Bukkit server API. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	/** The online player with that name, or null. */
	Player getPlayer(String name);

	PluginManager getPluginManager();
}
