/*
 * Drives the plug-in through the stub server: four players go online and the plug-in is enabled
 * once, then each test types as a player and compares the printed deliveries with the expected
 * ones. Each test starts with an empty adminchat set and fresh captured output.
 */
package fr.brilarel.adminchat;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AdminChatTest {

	static Main main = new Main();
	/**
	 * The part after the colon is the player's single right, either op or one permission; carol
	 * has none.
	 */
	static Player alice = new Player("alice:op");
	static Player bob = new Player("bob:AdminChat.message");
	static Player carol = new Player("carol");
	static Player dave = new Player("dave:AdminChat.*");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() {
		Bukkit.getServer().getOnlinePlayers().addAll(Arrays.asList(alice, bob, carol, dave));
		main.onEnable();
	}

	@Before
	public void capture() throws Exception {
		main.adminchat.clear();
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	// What the players receive, colour codes left out.
	String typed(Player player, String text) throws Exception {
		Bukkit.getServer().type(player, text);
		// Drops each section sign and the code character after it.
		String received = out.toString("UTF-8").replaceAll("\u00a7.", "");
		// Emptied so the next call returns only its own output.
		out.reset();
		return received;
	}

	String toggled(String state) {
		String notice = "[AdminChat] > alice has " + state + " its AdminChat\n";
		// The confirmation goes to alice, then the notice goes to alice, bob and dave in online
		// order; carol gets none.
		return "[to alice] [AdminChat] > AdminChat " + state + "\n[to alice] " + notice + "[to bob] " + notice + "[to dave] " + notice;
	}

	// Uncancelled, a command also brings "Unknown command", a chat line the broadcast.
	@Test
	public void toggle() throws Exception {
		assertEquals(toggled("activated"), typed(alice, "/at"));
		assertEquals(toggled("disabled"), typed(alice, "/adminchat"));
		assertEquals(toggled("activated"), typed(alice, "/AT hello"));
	}

	@Test
	public void refusal() throws Exception {
		assertEquals("[to carol] [AdminChat] >  You have not permission !\n", typed(carol, "/at"));
		assertFalse(main.adminchat.contains(carol));
		assertEquals("[to alice] Unknown command\n", typed(alice, "/help"));
	}

	@Test
	public void chat() throws Exception {
		main.adminchat.addAll(Arrays.asList(alice, bob));
		assertEquals("[to alice] alice > hi\n[to bob] alice > hi\n", typed(alice, "hi"));
		assertEquals("[to carol] carol > hello\n[to dave] carol > hello\n", typed(carol, "hello"));
	}
}
