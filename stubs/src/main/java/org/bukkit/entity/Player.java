// Stand-in: a player on a line; prints what its client shows and keeps it in seen.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player implements Entity, OfflinePlayer, CommandSender {
	public final List<String> seen = new ArrayList<>();
	private final String name;
	private final double x;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory("Inventar", 36);
	private final Set<Player> hidden = new HashSet<>();
	private boolean op;

	public Player(String name, double x, String... permissions) {
		this.name = name;
		this.x = x;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) {
		seen.add(message);
		System.out.println(name + ": " + message);
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Inventory getInventory() { return inventory; }
	public void openInventory(Inventory menu) { sendMessage("opens " + menu); }
	public void closeInventory() { sendMessage("closes the menu"); }
	public void showPlayer(Player player) { hidden.remove(player); }
	public void hidePlayer(Player player) { hidden.add(player); }
	public boolean canSee(Player player) { return hidden.contains(player) == false; }
	/**
	 * Only reports the call; no flight state is kept here, unlike Bukkit.
	 */
	public void setAllowFlight(boolean flight) { sendMessage("may fly: " + flight); }
	public Location getLocation() { return new Location(x); }
	public void setVelocity(Vector velocity) { sendMessage("pushed " + velocity); }

	public List<Entity> getNearbyEntities(double dx, double dy, double dz) {
		List<Entity> near = new ArrayList<>();
		for (Player other : Bukkit.getOnlinePlayers()) {
			// Only the x distance is compared and dy, dz are ignored here; Bukkit checks a box on
			// all three axes.
			if (other != this && Math.abs(other.x - x) <= dx) {
				near.add(other);
			}
		}
		return near;
	}
}
