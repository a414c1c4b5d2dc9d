// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA, DARK_AQUA, DARK_RED;

	public String toString() {
		return "\u00a7" + "b34".charAt(ordinal());
	}

}
