// Bukkit stand-in.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	/**
	 * Fixed defaults here; Bukkit fills them from the server.
	 */
	private String motd = "A Minecraft Server";
	private int maxPlayers = 20;

	public void setMotd(String motd) { this.motd = motd; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
	@Override public String toString() { return maxPlayers + " " + motd; }
}
