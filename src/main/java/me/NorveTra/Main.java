/*
 * A Bukkit plugin that lets a player toggle a frozen state on themself, on another online player
 * or on everyone online. The command handler edits the shared freeze list. The move listener,
 * registered in onEnable, checks that list on each move event and teleports a frozen player to
 * their own position with a message and a sound.
 */
package me.NorveTra;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Shared by onCommand and onPlayerMove, and checked with contains, so each command toggles
	 * membership rather than setting it.
	 */
	private ArrayList<Player> freeze = new ArrayList<Player>();
	
	public void onEnable() {
		getLogger().info("Thanks to download me!");
        // Registers this same object as the listener; without it onPlayerMove never runs and
        // frozen players could move freely.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
   
	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (!(sender instanceof Player)) {
			
			sender.sendMessage("You must be a player to use L3nFreeze commands");
			
		} else {
			
			Player p = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase("freeze")) {
					
				if (p.hasPermission("l3nfreeze.freeze")) {
						
					// With no argument the sender toggles themself; otherwise args[0] names the
					// target and any further arguments are ignored.
					if (args.length == 0) {
							
						if (freeze.contains(p)) {
								
							p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + "You unfrozen yourself!");
							freeze.remove(p);
								
						} else {
								
							p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + "You frozen yourself!");
							freeze.add(p);
								
						}

					} else {
							
						// Bukkit returns null when no online player matches the name, which is
						// handled below.
						Player t = Bukkit.getServer().getPlayer(args[0]);
							
						if (t == null) {
								
							p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_RED + args[0] + " is not online.");
								
						} else {
								
							if (freeze.contains(t)) {
									
								// Only the target gets a message; the sender sees no confirmation.
								t.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + p.getName() + " unfrozen you!");
								freeze.remove(t);
									
							} else {
									
								t.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + p.getName() + " frozen you!");
								freeze.add(t);
									
							}
								
						}
							
					}
						
				} else {
						
					p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_RED + "You don't have permission!");
						
				}
					
			}
				
			if (cmd.getName().equalsIgnoreCase("freezeall")) {
					
				if (p.hasPermission("l3nfreeze.freeze.all")) {
						
					Player[] onlinePlayers = getServer().getOnlinePlayers();
					// With nobody online nothing changes and nothing is broadcast.
					if (onlinePlayers.length != 0) {
						// The first online player decides: all are frozen or unfrozen
						Player first = onlinePlayers[0];
							
						// For example, if the first player is frozen, everyone online is unfrozen,
						// including players who were never frozen.
						if (freeze.contains(first)) {
								
							Bukkit.broadcastMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + "All players are unfrozen by " + p.getName());
							freeze.removeAll(List.of(onlinePlayers));
								
						} else {
								
							Bukkit.broadcastMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + "All players are frozen by " + p.getName());
							// Removing first keeps each player in the list at most once, since an
							// ArrayList allows duplicates and remove drops only one occurrence.
							freeze.removeAll(List.of(onlinePlayers));
							freeze.addAll(List.of(onlinePlayers));
								
						}
						
					}
						
				} else {
						
					p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_RED + "You don't have permission!");
						
				}

			}
				
		}
			
		return true;
			
	}
		
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		if (freeze.contains(p)) {
			// The message and sound repeat on every move event for as long as a frozen player
			// keeps trying to move.
			p.teleport(p);
			p.sendMessage(ChatColor.AQUA + "[L3nFreeze]" + ChatColor.DARK_AQUA + "You are frozen!");
			p.playSound(p.getLocation(), Sound.SWIM, 1, 1);
		}
		
	}
	
}
