// Stand-in for the Bukkit server: an online player, whose messages, sounds and health go to the console.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	private double health = 20;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String text) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + text);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}

	public boolean performCommand(String line) {
		System.out.println(name + " issued server command: /" + line);
		return Bukkit.getServer().dispatchCommand(this, line);
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// Fixed here, where Bukkit's maximum can change.
		return 20;
	}

	public void setHealth(double health) {
		// Takes any value, where Bukkit throws for health below 0 or above the maximum.
		this.health = health;
		System.out.println(name + "'s health: " + health);
	}
}
