/*
 * Heals the sending player to their maximum health if they hold serverinfos.heal, and otherwise
 * tells them they lack permission.
 */
package de.melrolin.serverinfos.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor{
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label,
			String[] args) {
		// Non-player senders get Bukkit's usage message, as for /infos.
		if(!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if(p.hasPermission("serverinfos.heal")) {
			p.setHealth(p.getMaxHealth());
			p.sendMessage("§7You have been §ahealed§7!");
		}
		else {
			p.sendMessage("§7You §cdon't §7have permissions to execute this command!");
		}
		// Returning true on both branches means a refused player gets only the refusal, never the
		// usage line.
		return true;
	}

}
