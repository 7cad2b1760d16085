// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	@Override public String toString() { return name + Arrays.toString(items); }
}
