/*
 * Lets admins switch a global chat mute and enforces it: the command flips the mute key in the
 * shared Main.config for senders with Titan.admin, and the chat handler, reading the same key,
 * cancels messages from players without Titan.teamoryt while it is true.
 */
package de.bratedex.main;

import de.bratedex.lobby.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class playerevent implements Listener, CommandExecutor {
	@SuppressWarnings("unused")
	public playerevent(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("Titan.admin") == false){
			sender.sendMessage(lobby.lbprefix + "You Have no Permissions for this Command pls Contact Administrator");
			return true;
		}
		// mute holds the new state, the inverse of the stored one, and picks the reply.
		boolean mute = Main.config.getBoolean("mute") == false;
		Main.config.set("mute", mute);
		sender.sendMessage(lobby.lbprefix + (mute ? "Der Chat ist nun stummgeschaltet" : "Der Chat ist wieder frei"));
		return true;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		if(Main.config.getBoolean("mute") == true && p.hasPermission("Titan.teamoryt") == false){
			e.setCancelled(true);
			p.sendMessage(lobby.lbprefix + "Der Chat ist momentan stummgeschaltet");
		}
	}
}
