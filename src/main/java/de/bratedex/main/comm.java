/*
 * Answers any command it is bound to with the lobby prefix and a note that the typed command,
 * echoed by its label, is still being programmed.
 */
package de.bratedex.main;

import de.bratedex.lobby.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class comm implements CommandExecutor {
	@SuppressWarnings("unused")
	public comm(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning true stops the usage text from being sent.
		sender.sendMessage(lobby.lbprefix + "Der Befehl /" + label + " ist noch in Programmierung");
		return true;
	}
}
