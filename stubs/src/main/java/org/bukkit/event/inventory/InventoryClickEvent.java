// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends PlayerEvent {
	private final Inventory inventory;
	private final ItemStack current;

	public InventoryClickEvent(Player who, Inventory inventory, ItemStack current) {
		super(who);
		this.inventory = inventory;
		this.current = current;
	}

	public Player getWhoClicked() { return getPlayer(); }
	public ItemStack getCurrentItem() { return current; }
	/**
	 * Returns the given inventory; Bukkit returns the top inventory of the open view.
	 */
	public Inventory getInventory() { return inventory; }
}
