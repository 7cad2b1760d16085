/*
 * Handles the maintenance command with the subcommands status, an and aus, each requiring
 * Titan.admin. The static flag wartung starts from the config value when the class loads; an and
 * aus write the config, save it, then update the flag. lobby reads the flag on each login and each
 * server list ping, so changes apply without a restart.
 */
package de.bratedex.lobby;

import de.bratedex.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class lobbycmd  implements CommandExecutor{
	/**
	 * Read once at class load, so later direct edits to the config file are not picked up.
	 */
	public static boolean wartung = Main.config.getBoolean("wartung");

	@Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    // Without arguments only usage is shown, with no permission check.
	    if(args.length == 0) {
	      sender.sendMessage(lobby.lbprefix + "Benutze bitte §c/wartung §7[§4status §7|§4 an §7|§4 aus§7]");
	      return true;
	    }
	    if(args[0].equalsIgnoreCase("status")){
	      if (sender.hasPermission("Titan.admin")){
	        if(wartung == false){
	          sender.sendMessage(lobby.lbprefix + "Die Wartung ist nicht aktiv");
	          sender.sendMessage(lobby.lbprefix + " Benutze: §c/wartung §7[§can§7] um Die wartung Anzustellen");
	          return true;
	        }
	        
	        sender.sendMessage(lobby.lbprefix + "Die Wartung ist aktiv");
	        sender.sendMessage(lobby.lbprefix + "Benutze: §c/wartung §7[§caus§7] um Die wartung Auszustellen");
	        return true;
	      }
	      sender.sendMessage(lobby.lbprefix + "You Have no Permissions for this Command pls Contact Administrator");
	      // Returning false makes Bukkit also send the command's usage text.
	      return false;
	    }
	    // "an" only matches while maintenance is off; "an" while it is on falls through to the
	    // final return false.
	    if((args[0].equalsIgnoreCase("an")) && (wartung == false)){
	      if (sender.hasPermission("Titan.admin")){
	        // The config is saved before the flag is set, so the state persists across restarts.
	        Main.config.set("wartung", true);
	        Main.getPlugin(Main.class).saveConfig();
	        wartung = true;
	        sender.sendMessage(lobby.lbprefix + "Die Watung wurde Aktiviert");
	        return true;
	      }
	      sender.sendMessage(lobby.lbprefix + "You Have no Permissions for this Command pls Contact Administrator");
	      return false;
	    }
	    // "aus" only matches while maintenance is on.
	    if((args[0].equalsIgnoreCase("aus")) && (wartung == true)){
	      if (sender.hasPermission("Titan.admin")){
	        Main.config.set("wartung", false);
	        Main.getPlugin(Main.class).saveConfig();
	        wartung = false;
	        sender.sendMessage(lobby.lbprefix + "Die Wartung wurde DeAktiviert");
	        return true;
	      }
	      sender.sendMessage(lobby.lbprefix + "You Have no Permissions for this Command pls Contact Administrator");
	      return false;
	    }
	    // Reached for unknown subcommands and for switching to the state that is already active.
	    return false;
	  }
}
