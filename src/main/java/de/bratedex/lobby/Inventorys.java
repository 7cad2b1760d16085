/*
 * Builds two static menus once, when the class is first loaded, with titles read from the config
 * keys NavigatorName and HiderName, so Main.config must be loaded before anything touches this
 * class. The static block fills the 9-slot hider menu that Hidder opens and whose clay
 * durabilities Hidder checks. createDisplay places a named item with a single lore line into a
 * slot.
 */
package de.bratedex.lobby;

import de.bratedex.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventorys {
	public static Inventory Navigator = Bukkit.createInventory(null, 27, Main.config.getString("NavigatorName"));
	public static Inventory Hidder = Bukkit.createInventory(null, 9, Main.config.getString("HiderName"));
	
	/**
	 * Replaces any item already in the slot; the lore list always has exactly one entry.
	 */
	public static void createDisplay(Material material, Inventory inv,
			int Slot, String name, String lore){
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> Lore = new ArrayList<String>();
	        Lore.add(lore);
	        meta.setLore(Lore);
	        item.setItemMeta(meta);
	        inv.setItem(Slot, item);
	}
	
	static{
		// The name is only a colour code with no text, so the filler pane shows a blank title.
		ItemStack ph = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)8);
		ItemMeta phmeta = ph.getItemMeta();
		phmeta.setDisplayName("§7");
		ph.setItemMeta(phmeta);
		
		// Durabilities 5, 4 and 14 match the lime, yellow and red dye data that Hidder compares
		// against.
		ItemStack green = new ItemStack(Material.STAINED_CLAY, 1, (short)5);
		ItemStack yellow = new ItemStack(Material.STAINED_CLAY, 1, (short)4);
		ItemStack red = new ItemStack(Material.STAINED_CLAY, 1, (short)14);
	
		ItemMeta greenmeta = green.getItemMeta();
		greenmeta.setDisplayName("§7Alle Anzeigen");
	
		ItemMeta redmeta = red.getItemMeta();
		redmeta.setDisplayName("§7Alle verstecken");
		
		ItemMeta yellowmeta = yellow.getItemMeta();
		yellowmeta.setDisplayName("§7Nur Teammitglieder/Youtuber Anzeigen");
	
		green.setItemMeta(greenmeta);
		yellow.setItemMeta(yellowmeta);
		
		red.setItemMeta(redmeta);
		
		// Layout: green at 0, yellow at 4, red at 8, panes in between.
		Hidder.setItem(0, green);
		
		Hidder.setItem(1, ph);
		Hidder.setItem(2, ph);
		Hidder.setItem(3, ph);
		
		Hidder.setItem(4, yellow);
		
		Hidder.setItem(5, ph);
		Hidder.setItem(6, ph);
		Hidder.setItem(7, ph);
		
		Hidder.setItem(8, red);
	}
}
