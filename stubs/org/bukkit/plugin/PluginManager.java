// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;

public class PluginManager {

	ArrayList<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	// Hands the event to each @EventHandler method that takes its type.
	public void callEvent(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// No priority order, which Bukkit applies.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
