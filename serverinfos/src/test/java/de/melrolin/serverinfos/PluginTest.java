/*
 * Drives the plugin through the stub server with standard output captured, checking the enable and
 * disable banners, the usage replies to the console, the infos report and its refusal, healing,
 * the blaze-rod click filter and the delayed start of Lag. Each test gets a fresh server with the
 * plugin enabled in @Before, and reads the output in slices through console().
 */
package de.melrolin.serverinfos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PluginTest {
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private JavaPlugin plugin;

	@Before
	public void enable() throws Exception {
		// The stub console, player messages, sounds, health changes and command echoes all print
		// to System.out, so this stream sees every line; autoflush makes each println visible at
		// once.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		// Set before load, since the plugin reaches its commands through Bukkit.getServer.
		Bukkit.setServer(server);
		plugin = server.load();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/**
	 * Returns what was printed since the last call and empties the buffer, so each assertion sees
	 * only the output of the steps since then.
	 */
	private String console() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	private void click(Player p, Action action, Material item) throws Exception {
		// A null material stands for an empty hand, which the event passes on as a null item.
		server.getPluginManager().callEvent(new PlayerInteractEvent(p, action, item == null ? null : new ItemStack(item)));
	}

	@Test
	public void enableRegistersAllAndDisablePrintsBanner() throws Exception {
		assertTrue(console().contains("Server Informations | Enabled\nVersion: 1.2 BETA\n"));
		// The console is no player: both commands answer with their usage.
		server.dispatchCommand(Bukkit.getConsoleSender(), "infos");
		server.dispatchCommand(Bukkit.getConsoleSender(), "heal");
		assertEquals("/infos\n/heal\n", console());
		click(new Player("Steve", "serverinfos.infos"), Action.RIGHT_CLICK_AIR, Material.BLAZE_ROD);
		assertTrue(console().contains("[Steve] Informations about the Server:"));
		// Lag first runs on tick 101, so two records stand only after tick 102.
		for(int i = 0; i < 101; i++) {
			server.getScheduler().tick();
		}
		assertEquals(0, Lag.getTPS(), 0);
		server.getScheduler().tick();
		assertTrue(Lag.getTPS() > 0);
		// The stub server never disables plugins on its own, so the test calls onDisable to get
		// the banner.
		plugin.onDisable();
		assertTrue(console().contains("Server Informations | Disabled\n"));
	}

	@Test
	public void infosAnswersPlayersWithoutUsage() throws Exception {
		// Discards the enable banner left by the @Before step.
		console();
		new Player("Steve", "serverinfos.infos").performCommand("infos");
		String report = console();
		assertTrue(report.contains("[Steve] Memory » "));
		// The report gives maximum memory in whole megabytes, e.g. 2147483648 bytes / 1048576 =
		// 2048MB.
		assertTrue(report.contains("MB/" + Runtime.getRuntime().maxMemory() / 1048576 + "MB\n"));
		assertTrue(report.contains("Steve hears LEVEL_UP"));
		assertTrue(report.endsWith("\"/stop\"}}\n"));
		new Player("Alex").performCommand("infos");
		assertEquals("Alex issued server command: /infos\n[Alex] You don't have permissions to execute this command!\n", console());
	}

	@Test
	public void healRestoresPermittedPlayersOnly() throws Exception {
		Player steve = new Player("Steve", "serverinfos.heal");
		Player alex = new Player("Alex");
		steve.setHealth(8);
		alex.setHealth(8);
		console();
		steve.performCommand("heal");
		alex.performCommand("heal");
		assertEquals(20, steve.getHealth(), 0);
		assertEquals(8, alex.getHealth(), 0);
		// For each player, performCommand echoes the command, setHealth prints the new health, and
		// then the executor's reply follows; Alex never reaches setHealth.
		assertEquals("Steve issued server command: /heal\nSteve's health: 20.0\n[Steve] You have been healed!\n"
				+ "Alex issued server command: /heal\n[Alex] You don't have permissions to execute this command!\n", console());
	}

	@Test
	public void blazeRodReportsOnRightClickOnly() throws Exception {
		Player steve = new Player("Steve", "serverinfos.infos");
		console();
		click(steve, Action.LEFT_CLICK_BLOCK, Material.BLAZE_ROD);
		click(steve, Action.PHYSICAL, Material.BLAZE_ROD);
		click(steve, Action.RIGHT_CLICK_BLOCK, Material.STICK);
		click(steve, Action.RIGHT_CLICK_BLOCK, null);
		// None of these four clicks prints anything: a left click, stepping, another item and an
		// empty hand are all ignored.
		assertEquals("", console());
		click(steve, Action.RIGHT_CLICK_BLOCK, Material.BLAZE_ROD);
		assertTrue(console().contains("[Steve] Informations about the Server:"));
	}
}
