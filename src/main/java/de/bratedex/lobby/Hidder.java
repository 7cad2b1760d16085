/*
 * Gives each joining player a blaze rod that opens the shared hider menu from Inventorys, then
 * turns clicks on that menu's clay items into one of three visibility modes for the clicking
 * player. Green shows everyone, yellow shows only players holding the Titan.teamoryt permission,
 * and red hides everyone. The chosen mode is kept in two name lists owned by this listener
 * instance, so it lives only in memory.
 */
package de.bratedex.lobby;

import de.bratedex.main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hidder implements Listener {
	@SuppressWarnings("unused")
	public Hidder(Main main) {
	}
	
	/**
	 * Names of players in team-only mode; every branch of OnClicked removes a name from the other
	 * list, so a name is in at most one of the two lists.
	 */
	ArrayList<String> teamOnly = new ArrayList<String>();
	/**
	 * Names of players in hide-all mode.
	 */
	ArrayList<String> hideAll = new ArrayList<String>();
	
	@EventHandler
	public void onPlayJoin(PlayerJoinEvent e){
		// A new rod is built on every join, so the item is restored even if the player lost or
		// moved it.
		ItemStack blaze = new ItemStack(Material.BLAZE_ROD);
		ItemMeta blazemeta = blaze.getItemMeta();
		blazemeta.setDisplayName("§5Hide §7<Rechtsklick>");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("Show or Hide");
		lore.add("Players");
		blazemeta.setLore(lore);
		blaze.setItemMeta(blazemeta);
		
		Player p = e.getPlayer();
		// Overwrites whatever is in inventory index 5 of the joining player.
		p.getInventory().setItem(5, blaze);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Left and right clicks, on air or on a block, all open the menu.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK){
			// Only the item type is compared, so any blaze rod opens the menu, not just the named
			// one from onPlayJoin.
			if(e.getMaterial().equals(Material.BLAZE_ROD)){
				// Every player is shown the same static inventory instance.
				p.openInventory(Inventorys.Hidder);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void OnClicked(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		ItemStack clicked = e.getCurrentItem();
		Inventory inventory = e.getInventory();
		// clicks outside the inventory have no item
		if(clicked == null){
			return;
		}
		
		// The menu is recognised only by its title, so another inventory with the same title is
		// handled the same way; cancelling stops items from being taken out.
		if(inventory.getName().equals(Inventorys.Hidder.getName())){
			e.setCancelled(true);
			// Grey glass panes are filler and just close the menu.
			if(clicked.getType() == Material.STAINED_GLASS_PANE){
				e.setCancelled(true);
				p.closeInventory();
			}
		}else{
			// Clicks in any other inventory leave here, so the clay checks below only run for the
			// menu.
			return;
		}
		// Lime's dye data matches the durability 5 that Inventorys gives the green clay.
		if (clicked.getType() == Material.STAINED_CLAY
			&& clicked.getDurability() == DyeColor.LIME.getData()) { 
			e.setCancelled(true); 
			p.closeInventory();
			// A player already showing everyone gets no change and no message.
			if(teamOnly.contains(p.getName()) || hideAll.contains(p.getName())){
				teamOnly.remove(p.getName());
				hideAll.remove(p.getName());
				// The loop also covers p itself.
				for (Player players : Bukkit.getOnlinePlayers()) {
					p.showPlayer(players);
				}
				p.sendMessage(lobby.lbprefix + "Du kannst nun alle sehen");
			}
		}
		if (clicked.getType() == Material.STAINED_CLAY
				&& clicked.getDurability() == DyeColor.YELLOW.getData()) { 
				e.setCancelled(true); 
				p.closeInventory();
				// Choosing team-only again while already in it does nothing.
				if(!teamOnly.contains(p.getName())){
					teamOnly.add(p.getName());
					hideAll.remove(p.getName());
					for (Player players : Bukkit.getOnlinePlayers()) {
						// Permission is checked per target player at click time; the outcome is
						// not recomputed later.
						if (players.hasPermission("Titan.teamoryt")) { 
							p.showPlayer(players);
						}else{
							p.hidePlayer(players);
						}
					}
					p.sendMessage(lobby.lbprefix + "Du kannst nun Teammitglieder und Youtuber sehen");
				}
		}
		if (clicked.getType() == Material.STAINED_CLAY
				&& clicked.getDurability() == DyeColor.RED.getData()) { 
				e.setCancelled(true); 
				p.closeInventory();
				// Choosing hide-all again while already in it does nothing.
				if(!hideAll.contains(p.getName())){
					hideAll.add(p.getName());
					if(teamOnly.contains(p.getName())){
						teamOnly.remove(p.getName());
					}
					for (Player players : Bukkit.getOnlinePlayers()) {
						p.hidePlayer(players);
					}
					p.sendMessage(lobby.lbprefix + "Du kannst nun Niemanden sehen");	
				}
		}
	}
}
