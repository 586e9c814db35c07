/*
 * Plugin entry point. On enable it registers the Eventos listener and loads Config, creating the
 * config file first if it is absent. onCommand dispatches on the command label to the antidote,
 * littleessentials, craft and playerinfo handlers. Each handler replies in chat, and onCommand
 * returns true on every path.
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

public class LittleEssentials extends JavaPlugin{
	
	public static final Logger log = Logger.getLogger("Minecraft");
	
	/**
	 * Built during field initialization, so the static Eventos.plugin is already set to this
	 * instance before onEnable registers the listener.
	 */
	public Eventos Eventos = new Eventos(this);

	public void onEnable(){	
	     log.log(Level.INFO, "LittleEsentials is enabled");
	     PluginManager manager = getServer().getPluginManager();
	     manager.registerEvents(Eventos, this);
	     // Config.save runs only when the file does not yet exist, so an existing file is kept,
	     // while Config.load runs on every enable.
	     if(!Config.ConfigFile.exists()){
	    	Config.save();
	     }
	     Config.load();
	     
	     
	}
	public void onDisable(){
		
		log.log(Level.OFF, "LittleEssentials is disable");		
	}

	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args){
		
		{
			// This check comes first because every handler below casts the sender to Player;
			// console senders get a message and stop here.
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.DARK_RED + "Only players can use this command");
				return true;
			}
			if(label.equalsIgnoreCase("antidote")){
			    
				
				Player player = (Player)sender;
				
				 
					 // With one argument, the target is looked up by name before the permission
					 // check, and an offline name gives null.
					 if(args.length==1){
						 
						 Player user = player.getServer().getPlayer (args[0]);
						 
						 if(player.hasPermission("essentialslittle.antidote.other")){
							 
							 if(user == null){
								 player.sendMessage(ChatColor.DARK_RED + "This player isn't online");
							 } else if (user.hasPotionEffect(PotionEffectType.POISON)){
								 // Regeneration is added alongside the poison for 1000 ticks (50
								 // seconds at 20 ticks a second), and amplifier 1 means level II.
								 user.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000 , 1));
								 user.sendMessage(ChatColor.LIGHT_PURPLE + Config.MensajeAntidoto);
							 } else                      {
								 player.sendMessage(ChatColor.DARK_RED + "He isn't poisoned");
							 }
							 
						 }else                           {
							 player.sendMessage(ChatColor.DARK_RED + "You don't have permissions");
						 }		 
					 }
					 
					 // With no arguments, the sender treats themself; argument counts other than
					 // zero or one get no reply.
					 if(args.length==0){
					
						 if(sender.hasPermission("essentialslittle.antidote")){
						 
						 
						 
							 if(player.hasPotionEffect(PotionEffectType.POISON)){							 
							    
								 player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000 , 1));
								 player.sendMessage(ChatColor.LIGHT_PURPLE + Config.MensajeAntidoto);	
								
							 } else                      {
								 player.sendMessage(ChatColor.DARK_RED + "You aren't poisoned"); 
							 }
						 } else                          {
							 player.sendMessage(ChatColor.DARK_RED + "You don't have permission"); 
						 }    
					 }
					 			}
			if(label.equalsIgnoreCase("littleessentials")){
				Player player = (Player)sender;
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + "LittleEssentials" + ChatColor.GRAY + "]"+ ChatColor.WHITE + " Version beta 1.0");
			}
			
			if(label.equalsIgnoreCase("craft")){
				Player player =(Player)sender;
				
				if(player.hasPermission("essentialslittle.craft")){
					// A null location with force set to true opens a crafting grid even though no
					// workbench block is at hand.
					player.openWorkbench(null, true);
					player.sendMessage(ChatColor.GOLD + Config.MensajeCraft);
					
				}else {
					player.sendMessage(ChatColor.DARK_RED + "You don't have permission");
				}
			}
			if(label.equalsIgnoreCase("playerinfo")){
				
			    
				Player player = (Player)sender;

				if(player.hasPermission("essentialslittle.playerinfo")){
					
						if(args.length == 1){
							
						 Player user = player.getServer().getPlayer (args[0]);
							
							 if(user == null){
								player.sendMessage(ChatColor.DARK_RED + "This player isn't online");
								return true;
							}else {
								
								// Prints a header, then the target's food, health, game mode,
								// level, world and active effects; the ban line appears only for a
								// banned target.
								player.sendMessage(ChatColor.GRAY + "==========" + ChatColor.GREEN + user.getName() + ChatColor.GRAY + "==========");
								player.sendMessage(ChatColor.GREEN + "Food level: " + ChatColor.GRAY + user.getFoodLevel());
								player.sendMessage(ChatColor.GREEN + "Heal level: " + ChatColor.GRAY + user.getHealth());
								player.sendMessage(ChatColor.GREEN + "Game Mode: " + ChatColor.GRAY + user.getGameMode());
								player.sendMessage(ChatColor.GREEN + "XP: " + ChatColor.GRAY + user.getLevel());
								player.sendMessage(ChatColor.GREEN + "World" + ChatColor.GRAY + user.getWorld());
								player.sendMessage(ChatColor.GREEN + "Potion Effect" + ChatColor.GRAY + user.getActivePotionEffects());
								if(user.isBanned()){
								player.sendMessage(ChatColor.GREEN + "Ban: " + ChatColor.GRAY + "True");
								}
								
							}
							} else {
								player.sendMessage(ChatColor.DARK_RED + "Usage: /playerinfo <player>");
							}
				}else {
					player.sendMessage(ChatColor.DARK_RED + "You don't have permissions");
				}
	
			
			}
				return true;		 
		}	
		
	}
}
