// Stand-in for the Bukkit server: a command as handed to its executor.
package org.bukkit.command;

public class Command {
}
