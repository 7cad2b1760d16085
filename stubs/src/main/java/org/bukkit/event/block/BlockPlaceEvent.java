// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockPlaceEvent extends PlayerEvent {
	public BlockPlaceEvent(Player player) { super(player); }
	/**
	 * Maps to the cancel flag here; Bukkit keeps canBuild apart from isCancelled.
	 */
	public void setBuild(boolean build) { setCancelled(build == false); }
}
