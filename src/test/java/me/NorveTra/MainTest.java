/*
 * Runs the plugin on the stub server through one scripted session and checks the printed
 * transcript. The stub prints each message, teleport and sound. The test captures that output,
 * strips colour codes and compares it with the expected lines, so the order of the script fixes
 * the order of the output.
 */
package me.NorveTra;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void playsEachJobAndRefusal() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new java.io.PrintStream(out, true, "UTF-8"));
		// Each entry is "name verb [args]". The stub handles join, op and move itself and sends
		// the other verbs to the plugin as commands. The first "bob freeze" runs before bob joins,
		// so it reaches the plugin as the console sender.
		Bukkit.main(("bob freeze,ann join,bob join,ann freeze,ann op,ann freeze,ann move,ann freeze,ann freeze carol,"
			+ "ann freeze bob,ann freeze bob,ann freezeall,bob move,ann freezeall").split(","));
		// The regex removes each section sign with the character after it, and the [L3nFreeze]
		// tag, so only the message text and the stub's events are compared.
		assertEquals("""
			INFO: Thanks to download me!
			console <- You must be a player to use L3nFreeze commands
			ann <- You don't have permission!
			ann <- You frozen yourself!
			ann is put back
			ann <- You are frozen!
			ann hears SWIM
			ann <- You unfrozen yourself!
			ann <- carol is not online.
			bob <- ann frozen you!
			bob <- ann unfrozen you!
			ann <- All players are frozen by ann
			bob <- All players are frozen by ann
			bob is put back
			bob <- You are frozen!
			bob hears SWIM
			ann <- All players are unfrozen by ann
			bob <- All players are unfrozen by ann
			""", out.toString("UTF-8").replaceAll("\u00a7.|\\[L3nFreeze]", ""));
	}

}
