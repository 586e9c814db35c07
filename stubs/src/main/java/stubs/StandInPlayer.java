/* Stand-in for a Bukkit player: plain fields that the console and tests set and read. */
package stubs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
	public final StandInServer server;
	public final String name;
	public Location location;
	public final Set<String> permissions = new HashSet<>();
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public int foodLevel = 20, level;
	public double health = 20.0;
	public GameMode gameMode = GameMode.SURVIVAL;
	public float exp;
	public boolean banned;
	/** What the player was sent, colour codes stripped. */
	public final List<String> messages = new ArrayList<>();
	/** Where the last workbench was opened; null before any. */
	public Location workbench;

	public StandInPlayer(StandInServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public void sendMessage(String message) {
		String text = message.replaceAll("\u00a7.", "");
		messages.add(text);
		System.out.println("[to " + name + "] " + text);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.type(), effect);
		return true;
	}

	/**
	 * Ignores force and always opens one; in Bukkit, force false with no workbench block there
	 * returns null.
	 */
	public InventoryView openWorkbench(Location location, boolean force) {
		workbench = location == null ? this.location : location;
		System.out.println(name + " opens a workbench at " + workbench);
		return new InventoryView() {
		};
	}

	/**
	 * Only nodes added exactly by the console count; Bukkit also applies permission defaults, such
	 * as those for operators.
	 */
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public StandInServer getServer() { return server; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.containsKey(type); }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }
	public int getFoodLevel() { return foodLevel; }
	public double getHealth() { return health; }
	public GameMode getGameMode() { return gameMode; }
	public float getExp() { return exp; }
	public int getLevel() { return level; }
	public boolean isBanned() { return banned; }
}
