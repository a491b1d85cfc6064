// Stand-in for the Bukkit server: the console, printing to standard output without colour codes; it holds every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String text) {
		System.out.println(text.replaceAll("§.", ""));
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
