// Stand-in for the Bukkit server: the one world, named by level-name.
package org.bukkit;

public class World {
	final String name;

	World(String name) {
		this.name = name;
	}
}
