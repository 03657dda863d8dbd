// Stand-in for the Bukkit API: a player given as name, name:op or name:permission.
package org.bukkit.entity;

public class Player {

	String name;
	String right;

	public Player(String spec) {
		String[] parts = spec.split(":", 2);
		name = parts[0];
		right = parts.length > 1 ? parts[1] : "";
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isOp() {
		return right.equals("op");
	}

	/**
	 * Exact match only; Bukkit also grants ops permissions that default to op.
	 */
	public boolean hasPermission(String permission) {
		return right.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
