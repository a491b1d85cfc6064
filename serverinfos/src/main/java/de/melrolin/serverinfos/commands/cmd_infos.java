/*
 * Answers the infos command with a chat report of server name, versions, memory, processor count,
 * TPS, address, port, online mode and MOTD, then a level-up sound and three clickable restart,
 * reload and stop buttons. Memory comes from the runtime field and TPS from the static Lag.getTPS.
 * Only players holding serverinfos.infos get the report; other players get a refusal line.
 */
package de.melrolin.serverinfos.commands;

import de.melrolin.serverinfos.Lag;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_infos implements CommandExecutor{
	/**
	 * Taken once per executor instance; each call reads fresh numbers from it.
	 */
	Runtime r = Runtime.getRuntime();
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label,
			String[] args) {
		// Computed at each call; dividing by 1048576 gives mebibytes: 268435456 becomes 256.
		long memUsed = (r.totalMemory() - r.freeMemory()) /1048576;
		// Non-player senders get false, so Bukkit shows the command's usage text; memory has
		// already been read by then.
		if(!(s instanceof Player)) {
			return false;
		}
		Player p = (Player) s;
		if(p.hasPermission("serverinfos.infos")) {
			s.sendMessage("§7§m-----------------------------------------------------");
			s.sendMessage("§eInformations §7about the Server:");
			s.sendMessage("§7Server Name §8» §e" + Bukkit.getServerName());
			s.sendMessage("§7Server Version §8» §e" + Bukkit.getBukkitVersion());
			s.sendMessage("§7Minecraft Version §8» §e" + Bukkit.getVersion());
			// Integer division truncates, so a 2147483648-byte maximum shows as 2048MB.
			s.sendMessage("§7Memory §8» §e" + memUsed + "MB" + "/" + r.maxMemory() / 1048576 + "MB");
			s.sendMessage("§7Processors §8» §e" + r.availableProcessors());
			s.sendMessage("§7TPS §8» §e" + Lag.getTPS());
			s.sendMessage("§7Address §8» §e" + Bukkit.getIp());
			s.sendMessage("§7Port §8» §e" + Bukkit.getPort());
			s.sendMessage("§7Premium Mode §8» §e" + Bukkit.getOnlineMode());
			s.sendMessage("§7Motd §8» §r" + Bukkit.getMotd());
			s.sendMessage("§7§m-----------------------------------------------------");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 0.5f);
			//Sendet Message | sobald man /infos eingibt
		    p.performCommand("tellraw " + p.getName() + " " + "{\"text\":\"§8[§7Click to §b§lRESTART§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/restart\"}}");
			// Each button is a tellraw run as the player; clicking one sends its command as the
			// clicking player.
			p.performCommand("tellraw " + p.getName() + " " + "{\"text\":\"§8[§7Click to §a§lRELOAD§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/reload\"}}");
			p.performCommand("tellraw " + p.getName() + " " + "{\"text\":\"§8[§7Click to §c§lSTOP§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/stop\"}}");
		}
		else {
			p.sendMessage("§7You §cdon't §7have permissions to execute this command!");
		}
		// A player was answered, so Bukkit prints no usage text.
		return true;
	}

}
