/*
 * Applies lobby protections and maintenance mode. For each of the config keys LobbyBreak,
 * LobbyPlace, LobbyHunger and LobbyDamage, a value of true blocks the matching action. While the
 * static flag in lobbycmd is set, logins from players who are neither whitelisted nor op are
 * refused, and the server list shows a maintenance message. lbprefix is the message prefix shared
 * with Hidder and lobbycmd.
 */
package de.bratedex.lobby;

import de.bratedex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class lobby implements Listener{
	public static String lbprefix = "§4[§cLobbySystem§4] ";
	@SuppressWarnings("unused")
	private Main plugin;
	public lobby(Main main){plugin = main;}
	@EventHandler
	public void BlockBreak(BlockBreakEvent e){
	// The config is read on every event; setting false explicitly can undo a cancellation made
	// earlier by another listener.
	if(Main.config.getBoolean("LobbyBreak") == false){
		e.setCancelled(false);
	}else{
		e.setCancelled(true);
		Player p = e.getPlayer();
		p.sendMessage(lbprefix + "Du darfst hier nicht abbauen");
		}
	}
	@EventHandler
	public void BlockPlace(BlockPlaceEvent e){
	if(Main.config.getBoolean("LobbyPlace") == false){
		// setBuild(false) rejects the placement, the same effect as cancelling it.
		e.setBuild(true);
		
	}else{		
		e.setBuild(false);
		Player p = e.getPlayer();
		p.sendMessage(lbprefix + "Du darfst hier nichts Platzieren");
		}
	}
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e){
		if(Main.config.getBoolean("LobbyHunger") == false){
			e.setCancelled(false);
		}else{
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onDmg(EntityDamageEvent e)
	  {
	    // Applies to damage of any entity, not only players.
	    if (Main.config.getBoolean("LobbyDamage") == false) {
	      e.setCancelled(false);
	    } else {
	      e.setCancelled(true);
	    }
	  }
	
	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent event) {
	  // This event runs off the main thread and reads the static flag directly.
	  if(lobbycmd.wartung == true){
	    for(OfflinePlayer op : Bukkit.getWhitelistedPlayers()){
	      // Whitelist names are compared ignoring case.
	      if (op.getName().equalsIgnoreCase(event.getName())) {
	        return;
	      }
	    }
	    if (Bukkit.getOfflinePlayer(event.getName()).isOp()) {
	      return;
	    }
	    // The disallow only happens when neither the whitelist nor the op check has returned.
	    event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, "\n§7Der Server ist momentan in §cWartung \n§7Wir sind schnellst moeglich wieder §2Online§7.");
	  }
	}
	
	@EventHandler
	public void count(ServerListPingEvent e){
		if(lobbycmd.wartung == true){
			// Showing 0 max players marks the server as closed in the client's list.
			e.setMaxPlayers(0);
			e.setMotd(lbprefix + "§4| §4Wartungsarbeiten");
		}else if(lobbycmd.wartung == false){
			return;
	    }
	  }
}
