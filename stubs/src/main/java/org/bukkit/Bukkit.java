// Stand-in for the Bukkit server: the static access to the running server, its versions and server.properties.
package org.bukkit;

import java.util.Collections;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
	private static final ConsoleCommandSender console = new ConsoleCommandSender();
	private static Server server;

	public static void setServer(Server s) {
		// Replaces any earlier server, unlike Bukkit, which throws when a server is already set.
		server = s;
	}

	public static Server getServer() {
		return server;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static String getBukkitVersion() {
		return "1.8.8-R0.1-STANDIN";
	}

	public static String getVersion() {
		return "standin (MC: 1.8.8)";
	}

	// A fresh server's value where server.properties lacks the key.
	private static String get(String key, String fresh) {
		return server.properties.getProperty(key, fresh);
	}

	public static String getServerName() {
		return get("server-name", "Unknown Server");
	}

	public static String getIp() {
		return get("server-ip", "");
	}

	public static int getPort() {
		return Integer.parseInt(get("server-port", "25565"));
	}

	public static boolean getOnlineMode() {
		return Boolean.parseBoolean(get("online-mode", "true"));
	}

	public static String getMotd() {
		return get("motd", "A Minecraft Server");
	}

	public static List<World> getWorlds() {
		return Collections.singletonList(new World(get("level-name", "world")));
	}
}
