// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class AsyncPlayerPreLoginEvent extends Event {
	public enum Result { KICK_OTHER }

	private final String name;
	private String kickMessage;

	public AsyncPlayerPreLoginEvent(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * The result is ignored; only the message marks a refusal here, unlike Bukkit.
	 */
	public void disallow(Result result, String message) { kickMessage = message; }
	public String getKickMessage() { return kickMessage; }
}
