/*
 * Toggles a player's admin chat membership when they type /at or /adminchat, by reading the raw
 * command text before the server handles it. It updates the shared list in Main and tells everyone
 * who is op or holds either AdminChat permission about the change, then cancels the command so the
 * server does not treat it as unknown.
 */
package fr.brilarel.adminchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Commands implements Listener {
	
	public Main pl;
	
	public Commands(Main main) {
		this.pl = main;
	}
	
	@EventHandler
	public void cms(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
		// Only the first word is compared, ignoring case, so "/AT extra" still toggles and any
		// trailing words are ignored.
		String[] args = msg.split(" ");
		
		
		if((args[0].equalsIgnoreCase("/at")) || (args[0].equalsIgnoreCase("/adminchat"))) {
			if(p.isOp() || p.hasPermission("AdminChat.message")) {
				if(pl.adminchat.contains(p)) {
					p.sendMessage(ChatColor.GOLD + "[AdminChat] >" + ChatColor.GREEN + " AdminChat " + ChatColor.RED + "disabled");
					pl.adminchat.remove(p);
						for(Player player : Bukkit.getServer().getOnlinePlayers()) {
							if(player.isOp() || player.hasPermission("AdminChat.*") || player.hasPermission("AdminChat.message")) {
				    	        	player.sendMessage(ChatColor.GOLD + "[AdminChat] > " + ChatColor.BLUE + p.getName() + ChatColor.GREEN + " has disabled its AdminChat");
									// The sender passes this same test, so the loop always reaches
									// them and the command is cancelled here.
									e.setCancelled(true);
							}
						}
				}else {
					p.sendMessage(ChatColor.GOLD + "[AdminChat] >" + ChatColor.GREEN + " AdminChat " + ChatColor.RED + "activated");
					pl.adminchat.add(p);
					for(Player player : Bukkit.getServer().getOnlinePlayers()) {
						if(player.isOp() || player.hasPermission("AdminChat.*") || player.hasPermission("AdminChat.message")) {
			    	        	player.sendMessage(ChatColor.GOLD + "[AdminChat] > " + ChatColor.BLUE + p.getName() + ChatColor.GREEN + " has activated its AdminChat");
								e.setCancelled(true);
						}
					}
				}
			}else {

	        	p.sendMessage(ChatColor.GOLD + "[AdminChat] > " + ChatColor.RED + " You have not permission !");
				e.setCancelled(true);
				return;
			}
		}
	}
}
