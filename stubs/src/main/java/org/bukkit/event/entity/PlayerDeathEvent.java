/* Stand-in for the Bukkit server API. */
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record PlayerDeathEvent(Player player) {
	public Player getEntity() {
		return player;
	}
}
