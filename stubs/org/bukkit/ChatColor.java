// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only four colours, where Bukkit has many more.
	 */
	BLUE('9'), GREEN('a'), RED('c'), GOLD('6');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
