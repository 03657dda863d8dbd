// Stand-in for the Bukkit API: it loads the plug-in and hands it what players type.
package org.bukkit;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	ArrayList<Player> players = new ArrayList<Player>();
	PluginManager manager = new PluginManager();

	public ArrayList<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return manager;
	}

	// Arguments are the online players; each input line is "NAME TEXT", what that player typed.
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		for (String arg : args) {
			server.players.add(new Player(arg));
		}
		// plugin.yml holds plain "key: value" lines, which Properties reads as they are.
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] typed = in.nextLine().split(" ", 2);
			for (Player player : server.players) {
				if (player.getName().equals(typed[0])) {
					server.type(player, typed[1]);
				}
			}
		}
		plugin.onDisable();
	}

	public void type(Player player, String text) throws Exception {
		boolean command = text.startsWith("/");
		PlayerEvent event = command ? new PlayerCommandPreprocessEvent(player, text) : new PlayerChatEvent(player, text);
		manager.callEvent(event);
		if (event.isCancelled()) {
			return;
		}
		if (command) {
			player.sendMessage("Unknown command");
		} else {
			for (Player other : players) {
				other.sendMessage("<" + player.getName() + "> " + text);
			}
		}
	}
}
