// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final Server server = Bukkit.getServer();

	public void onEnable() {}
	public void onDisable() {}
	/**
	 * The class is ignored here; Bukkit looks up the plugin of that class.
	 */
	public static JavaPlugin getPlugin(Class<?> main) { return Bukkit.getServer().plugin; }

	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return server.config; }
	public void saveConfig() { server.config.save(); }
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }
}
