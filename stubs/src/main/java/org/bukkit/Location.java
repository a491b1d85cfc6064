// Stand-in for the Bukkit server: a player's place, which the stand-in does not track.
package org.bukkit;

public class Location {
}
