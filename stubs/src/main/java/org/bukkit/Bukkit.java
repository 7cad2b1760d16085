// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, size); }
	public static Collection<Player> getOnlinePlayers() { return server.online; }
	public static Set<OfflinePlayer> getWhitelistedPlayers() { return server.whitelist; }
	/**
	 * Unknown names give null here; Bukkit always returns an object.
	 */
	public static OfflinePlayer getOfflinePlayer(String name) { return server.getOfflinePlayer(name); }
}
