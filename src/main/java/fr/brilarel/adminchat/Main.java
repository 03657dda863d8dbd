/*
 * Plugin entry point that holds the in-memory list of players with admin chat switched on. When
 * enabled, it registers the command and chat listeners, passing itself so both read and change
 * that one list.
 */
package fr.brilarel.adminchat;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public ArrayList<Player> adminchat = new ArrayList<Player>();
	
	@Override
	public void onEnable() {
		System.out.println("[AdminChat] > start");
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new Commands(this), this);
		pm.registerEvents(new Action(this), this);
	}
	
	@Override
	public void onDisable() {
		System.out.println("[AdminChat] > stop");
	}
}
