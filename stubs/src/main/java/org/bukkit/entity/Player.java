/* Stand-in for the Bukkit server API. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Declares only the members this plug-in and its tests use; Bukkit's Player has many more.
 */
public interface Player extends CommandSender {
	String getName();

	Location getLocation();

	World getWorld();

	boolean hasPotionEffect(PotionEffectType type);

	boolean addPotionEffect(PotionEffect effect);

	Collection<PotionEffect> getActivePotionEffects();

	int getFoodLevel();

	double getHealth();

	GameMode getGameMode();

	float getExp();

	int getLevel();

	boolean isBanned();

	InventoryView openWorkbench(Location location, boolean force);
}
