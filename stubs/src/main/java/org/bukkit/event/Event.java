// Stand-in for the Bukkit server: what happens on the server and goes to the listeners.
package org.bukkit.event;

public abstract class Event {
}
