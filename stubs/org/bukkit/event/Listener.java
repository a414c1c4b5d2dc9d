// Stand-in for the Bukkit API.
package org.bukkit.event;

import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Declares a method, unlike Bukkit's empty Listener.
 */
public interface Listener {

	void onPlayerMove(PlayerMoveEvent event);

}
