// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	/**
	 * Makes a new logger on each call that prints to stdout, unlike Bukkit's single plugin logger.
	 */
	public Logger getLogger() {
		return new Logger(null, null) {
			public void info(String message) {
				System.out.println("INFO: " + message);
			}
		};
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

}
