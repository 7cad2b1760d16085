// Stand-in: a Minecraft server for the plug-in; main runs it until "stop".
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server extends PluginManager {
	public final FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> known = new HashMap<>();
	public final Collection<Player> online = new ArrayList<>();
	public final Set<OfflinePlayer> whitelist = new HashSet<>();
	public final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File folder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		config = new FileConfiguration(new File(folder, "plugins/" + yml.get("name") + "/config.yml"));
		for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) yml.get("commands")).entrySet()) {
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() { return this; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * Only players that joined are known; others give null, while Bukkit always returns an object.
	 */
	public OfflinePlayer getOfflinePlayer(String name) { return known.get(name); }

	public boolean join(Player player) throws ReflectiveOperationException {
		known.put(player.getName(), player);
		AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent(player.getName());
		callEvent(login);
		if (login.getKickMessage() != null) {
			player.sendMessage(login.getKickMessage());
			return false;
		}
		online.add(player);
		callEvent(new PlayerJoinEvent(player));
		return true;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command throws NullPointerException here; Bukkit's dispatchCommand returns
		// false.
		getPluginCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine() && console.nextLine().equals("stop") == false) {
		}
		server.plugin.onDisable();
	}
}
