/*
 * Bukkit plugin entry point: when enabled, it starts metrics, fills the config with defaults and
 * saves it, then attaches command executors and event listeners. The lobby listeners and the
 * wartung command are attached only when LobbySystemEnable is true.
 */
package de.bratedex.main;

import de.bratedex.lobby.Hidder;
import de.bratedex.lobby.lobby;
import de.bratedex.lobby.lobbycmd;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Static so it can be read without a plugin reference; it is null until loadConfig runs, so
	 * loadConfig must come before both register methods.
	 */
	public static FileConfiguration config;
	
	@Override
	public void onEnable() {
		// An IOException from metrics is caught and ignored, so enabling goes on.
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Failed to submit the stats :-(
		}
		getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		registerCommands();
		registerEvents();
		System.out.println("[Titan] Wurde Erfolgreich Geladen!");
		System.out.println("[Titan] Made by SampleCreator");
		System.out.println("[Titan] youtube.com/SampleCreator");
	}
	
	public void loadConfig() {
		config = getConfig();
		config.addDefault("shield", false);
		config.addDefault("flying", false);
		config.addDefault("mute", false);
		config.addDefault("LobbySystemEnable", true);
		config.addDefault("wartung", false);
		config.addDefault("LobbyBreak", true);
		config.addDefault("LobbyPlace", true);
		config.addDefault("LobbyHunger", true);
		config.addDefault("LobbyDamage", true);
		config.addDefault("NavigatorName", "Navigator");
		config.addDefault("HiderName", "Hide/Show");
		// copyDefaults writes only missing keys into the loaded config and keeps values already
		// set; saveConfig then stores them on disk.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public void onDisable() {
		System.out.println("[Titan] Wurde Erfolgreich Dissabled!");
		System.out.println("[Titan] Made by SampleCreator");
		System.out.println("[Titan] youtube.com/SampleCreator");
	}
	
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new schutzschild(this), this);
		getServer().getPluginManager().registerEvents(new fly(this), this);
		getServer().getPluginManager().registerEvents(new playerevent(this), this);
		
		// This runs after loadConfig, so the stored value decides; true is used only if the key is
		// absent.
		if(config.getBoolean("LobbySystemEnable", true) == true) {
			getServer().getPluginManager().registerEvents(new lobby(this), this);
			getServer().getPluginManager().registerEvents(new Hidder(this), this);
		}

	}
	
	public void registerCommands() {
		// This playerevent instance is separate from the listener made in registerEvents, so their
		// instance fields are not shared.
		getCommand("gmute").setExecutor(new playerevent(this));
		getCommand("InProgramming").setExecutor(new comm(this));
		if(config.getBoolean("LobbySystemEnable", true) == true) {
			getCommand("wartung").setExecutor(new lobbycmd());
			if(getCommand("wartung") != null) {
				saveConfig();
			}
		}
	}
	
}
