/*
 * On each player join, allows flight when the config flag flying is true; otherwise the player is
 * left unchanged.
 */
package de.bratedex.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class fly implements Listener {
	@SuppressWarnings("unused")
	public fly(Main main) {
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(Main.config.getBoolean("flying") == true){
			e.getPlayer().setAllowFlight(true);
		}
	}
}
