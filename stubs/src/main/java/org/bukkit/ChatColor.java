/* Stand-in for the Bukkit server API. */
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
