/* Stand-in for a Bukkit server: one world, plug-ins loaded from jars, players driven from the console. */
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, World, CommandSender {
	public final Map<String, StandInPlayer> players = new HashMap<>();
	/** The last effect played, and where. */
	public Effect effect;
	public Location effectAt;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new HashMap<>();

	/** Loads each jar named, then reads console lines until stop or the end of input. */
	public static void main(String[] jars) throws Exception {
		StandInServer server = new StandInServer();
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.console(line);
			} catch (RuntimeException e) {
				System.out.println("Not done: " + e);
			}
		}
		server.plugins.forEach(JavaPlugin::onDisable);
	}

	/** Reads plugin.yml from the loader, creates its main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Map<String, ?>> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + yml.get("main")).getConstructor().newInstance();
		plugin.server = this;
		yml.get("commands").keySet().forEach(name -> commands.put(name.toLowerCase(), plugin));
		plugins.add(plugin);
		plugin.onEnable();
	}

	/** One console line: join, perm, effect, ban or die, or NAME /command args. */
	public void console(String line) {
		String[] w = line.trim().split(" +");
		StandInPlayer player = players.get(w[w.length > 1 ? 1 : 0]);
		switch (w[0]) {
		case "join" -> join(w[1]);
		case "perm" -> player.permissions.add(w[2]);
		case "effect" -> player.addPotionEffect(new PotionEffect(PotionEffectType.valueOf(w[2]), Integer.parseInt(w[3]), 0));
		case "ban" -> player.banned = true;
		case "die" -> fire(new PlayerDeathEvent(player));
		default -> command(w[0].equals("console") ? this : players.get(w[0]), w[1].substring(w[1].indexOf('/') + 1), Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public StandInPlayer join(String name) {
		StandInPlayer player = new StandInPlayer(this, name, new Location(this, 0, 64, 0));
		players.put(name, player);
		fire(new PlayerJoinEvent(player));
		return player;
	}

	/** Hands the label as typed to the plug-in whose plugin.yml names it. */
	public void command(CommandSender sender, String label, String... args) {
		JavaPlugin plugin = commands.get(label.toLowerCase());
		if (plugin == null) {
			System.out.println("Unknown command: " + label);
		} else {
			// The boolean result is dropped; Bukkit sends the usage from plugin.yml when onCommand
			// returns false.
			plugin.onCommand(sender, new Command(label.toLowerCase()), label, args);
		}
	}

	/** Hands the event to each registered handler that takes its type. */
	public void fire(Object event) {
		// Handlers run in HashMap order with priority ignored; Bukkit calls them in EventPriority
		// order.
		handlers.forEach((method, listener) -> {
			try {
				if (method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found; Bukkit also registers handlers declared non-public.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Exact, case-sensitive lookup; Bukkit's getPlayer also matches a name prefix, ignoring case.
	 */
	public StandInPlayer getPlayer(String name) { return players.get(name); }
	public PluginManager getPluginManager() { return this; }

	/**
	 * data is ignored and only the last call is kept; Bukkit shows the effect to nearby players.
	 */
	public void playEffect(Location location, Effect effect, int data) {
		this.effect = effect;
		effectAt = location;
		System.out.println(effect + " at " + location);
	}

	public void sendMessage(String message) { System.out.println(message.replaceAll("\u00a7.", "")); }
	public boolean hasPermission(String node) { return true; }
	public Server getServer() { return this; }
	public String toString() { return "world"; }
}
