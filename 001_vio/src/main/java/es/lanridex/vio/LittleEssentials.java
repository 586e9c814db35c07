/*
 * Plugin entry point. On enable it registers the join listener, writes the default config if no
 * file exists and then loads the messages. onCommand handles the antidote, littleessentials, craft
 * and playerinfo labels in turn. Senders that are not players are turned away first, so the later
 * casts to Player hold. Each command except littleessentials checks its own permission node.
 */
package es.lanridex.vio;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LittleEssentials extends JavaPlugin {
	public static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * The field initializer runs when the plugin object is built, before onEnable, so
	 * Eventos.plugin is set by then.
	 */
	public Eventos Eventos = new Eventos(this);

	public void onEnable() {
		log.log(Level.INFO, "LittleEsentials is enabled");
		PluginManager manager = getServer().getPluginManager();
		manager.registerEvents(Eventos, this);
		// Defaults are written only when the file is missing, so edits made by the admin survive,
		// and load then picks them up.
		if (!Config.ConfigFile.exists()) {
			Config.save();
		}
		Config.load();
	}

	public void onDisable() {
		log.log(Level.OFF, "LittleEssentials is disable");
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command");
			return true;
		}
		// The match is on the alias the sender typed, not on cmd.getName(), so an alias that
		// differs from these names falls through every branch.
		if (label.equalsIgnoreCase("antidote")) {
			Player p = (Player) sender;
			if (sender.hasPermission("essentialslittle.antidote")) {
				if (p.hasPotionEffect(PotionEffectType.POISON)) {
					// This adds amplifier 1 (Regeneration II) for 1000 ticks, about 50 seconds at
					// 20 ticks per second, and leaves the existing poison effect in place.
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 1));
					p.sendMessage(ChatColor.LIGHT_PURPLE + Config.MensajeAntidoto);
				} else {
					p.sendMessage(ChatColor.DARK_RED + "You aren't poisoned");
				}
			} else {
				p.sendMessage(ChatColor.DARK_RED + "You don't have permission");
			}
		}
		if (label.equalsIgnoreCase("littleessentials")) {
			Player p = (Player) sender;
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + "LittleEssentials" + ChatColor.GRAY + "]" + ChatColor.WHITE + " Version beta 1.0");
		}
		if (label.equalsIgnoreCase("craft")) {
			Player p = (Player) sender;
			if(p.hasPermission("essentialslittle.craft")){
				// With a null location the player's own location is used, and force=true opens the
				// workbench with no workbench block there.
				p.openWorkbench(null, true);
				p.sendMessage(ChatColor.GOLD + Config.MensajeCraft);
			}else{
				p.sendMessage(ChatColor.DARK_RED + "You don't have permission");
			}
		}
		if(label.equalsIgnoreCase("playerinfo")){
			Player p = (Player) sender;
			if(p.hasPermission("essentialslittle.playerinfo")){
				// Only exactly one argument is accepted, so zero or two arguments both get the
				// usage line.
				if(args.length == 1){
					// This looks only among online players and returns null when none matches,
					// which the next check reports.
					Player user = p.getServer().getPlayer(args[0]);
					if( user == null)
					{
						p.sendMessage(ChatColor.DARK_RED + "This player isn't online");
						return true;
					}
                    p.sendMessage(ChatColor.GRAY + "==========" + ChatColor.GREEN + user.getName()+ ChatColor.GRAY + "==========");
                    p.sendMessage(ChatColor.GREEN + "Food level: " + ChatColor.GRAY + user.getFoodLevel());
                    p.sendMessage(ChatColor.GREEN + "Heal level: " + ChatColor.GRAY + user.getHealth());
                    p.sendMessage(ChatColor.GREEN + "Game Mode: " + ChatColor.GRAY +  user.getGameMode());
                    p.sendMessage(ChatColor.GREEN + "XP: " + ChatColor.GRAY + user.getExp());
				}else{
				p.sendMessage(ChatColor.DARK_RED + "Usage: /playerinfo <player>");
			}
		}else
		{
			p.sendMessage(ChatColor.DARK_RED + "You don't have permissions");
		}
		}

		
        // Returning true keeps Bukkit from also printing the command's usage text.
        return true;
	}

}
