/*
 * While config key shield is true, each move of a Titan.teamoryt player pushes nearby players
 * without that permission away from it.
 */
package de.bratedex.main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class schutzschild implements Listener {
	@SuppressWarnings("unused")
	public schutzschild(Main main) {
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(Main.config.getBoolean("shield") == false || p.hasPermission("Titan.teamoryt") == false){
			return;
		}
		for(Entity near : p.getNearbyEntities(3, 3, 3)){
			if(near instanceof Player && ((Player) near).hasPermission("Titan.teamoryt") == false){
				// Unit vector from mover to target, with Y then set to 0.5 as a fixed lift.
				near.setVelocity(near.getLocation().toVector().subtract(p.getLocation().toVector()).normalize().setY(0.5));
			}
		}
	}
}
