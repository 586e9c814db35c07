/*
 * Keeps three chat messages in static fields that the join listener and the command handler read,
 * and stores them in a YAML file. save writes the current values and load reads them back. On
 * enable, save runs only when the file is absent, and load always runs after it.
 */
package es.lanridex.vio;

import java.io.File;
import java.util.logging.Level;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	public static String MensajeAntidoto = "Antidote running";
	public static String MensajeNews = "No server news";
	public static String MensajeCraft = "WorkBench succsessiful opened";
	/**
	 * This is a relative path, so it is resolved against the server's working directory.
	 */
	public static File ConfigFile = new File("plugins/LittleEssentials/config.yml");
	
	/**
	 * A key missing from the file keeps that message's current value.
	 */
	public static void load(){
		YamlConfiguration config = YamlConfiguration.loadConfiguration(ConfigFile);
		MensajeNews = config.getString("ServerNews", MensajeNews);
		MensajeAntidoto = config.getString("AntidoteMessage", MensajeAntidoto);
		MensajeCraft = config.getString("OpenWorkBenchMessage", MensajeCraft);
		
	}
	public static void save(){
		// The file is built from a fresh YamlConfiguration, so the saved file holds only these
		// three keys.
		YamlConfiguration config = new YamlConfiguration();
		config.set("ServerNews", MensajeNews);
		config.set("AntidoteMessage", MensajeAntidoto);
		config.set("OpenWorkBenchMessage", MensajeCraft);
		try {
			config.save(ConfigFile);
			LittleEssentials.log.log(Level.INFO, "Config loaded");
		} catch (Exception e) {
			LittleEssentials.log.log(Level.WARNING, "Error: {0}" , e.getMessage());
		
		}
	}
}
