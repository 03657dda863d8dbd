/*
 * Splits chat into two audiences using the player list kept by Main, which the command listener
 * toggles. A message from a listed player is cancelled and re-sent only to listed players, while
 * any other message is cancelled and re-sent by hand to every unlisted online player.
 */
package fr.brilarel.adminchat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class Action implements Listener{
	
	public Main pl;
	
	public Action( Main main ) {
		this.pl = main;
	}
	
	@EventHandler
	public void message(PlayerChatEvent e) {
 		Player p = e.getPlayer();
 				if(pl.adminchat.contains(p)) {
 					e.setCancelled(true);
		             for (Player player : Bukkit.getServer().getOnlinePlayers()) {
		            	 if(pl.adminchat.contains(player)) {
		            		 // The sender is listed too, so they also see their own line, for
		            		 // example "Steve > hi".
		            		 player.sendMessage( p.getDisplayName() + " > " + e.getMessage());
		            	 }
		             }
 				}
 				else {
 					// Public chat is delivered by hand so players in the admin chat don't receive it
    	              for (Player player : Bukkit.getServer().getOnlinePlayers()) {
    	            	  if(pl.adminchat.contains(player)) {
    	            		  e.setCancelled(true);
    	            		  continue;
    	            	  }
			            	  player.sendMessage( p.getDisplayName() + " > " + e.getMessage());
			            	  e.setCancelled(true);
    	              }
 			}
	}

}
