// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Bukkit server = new Bukkit();

	private final Map<String, Player> players = new LinkedHashMap<>();

	private Listener listener;

	public static void main(String[] lines) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (String line : lines) {
			String[] w = line.split(" ");
			Player p = server.getPlayer(w[0]);
			if (w[1].equals("join")) {
				server.players.put(w[0], new Player(w[0]));
			} else if (w[1].equals("op")) {
				p.op = true;
			} else if (w[1].equals("move")) {
				server.listener.onPlayerMove(new PlayerMoveEvent(p));
			} else if (yml.containsKey(w[1])) {
				plugin.onCommand(p != null ? p : m -> System.out.println("console <- " + m), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}

	public static Bukkit getServer() {
		return server;
	}

	public static void broadcastMessage(String message) {
		server.players.values().forEach(p -> p.sendMessage(message));
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener given, unlike Bukkit, which registers every listener passed.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

}
