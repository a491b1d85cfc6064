// Stand-in for the Bukkit server: the blaze rod and one other item.
package org.bukkit;

public enum Material {
	BLAZE_ROD, STICK
}
