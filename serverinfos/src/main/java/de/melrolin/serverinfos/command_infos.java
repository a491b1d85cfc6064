/*
 * Sends the command's sender a block of server details between two strikethrough divider lines if
 * they hold the serverinfos.infos permission, and a single refusal line if not. The constructor
 * stores the plugin instance it is given, and the handler reads every value fresh from Bukkit on
 * each call.
 */
package de.melrolin.serverinfos;

import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class command_infos implements CommandExecutor {

	public Main plugin;

	public command_infos(Main instance) {
		plugin = instance;
	}

	/**
	 * Returns true, as every sender is answered, so Bukkit sends no usage message.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Each call checks the permission, and only the refusal line is sent without it.
		if(sender.hasPermission("serverinfos.infos")) {
			sender.sendMessage("§7§m-----------------------------------------------------");
			sender.sendMessage("§eInformations §7about the Server:");
			sender.sendMessage("§7Server Name §8» §e" + Bukkit.getServerName());
			sender.sendMessage("§7Server Version §8» §e" + Bukkit.getBukkitVersion());
			sender.sendMessage("§7Minecraft Version §8» §e" + Bukkit.getVersion());
			sender.sendMessage("§7Address §8» §e" + Bukkit.getIp() + "§7If you dont have a IP then this should be clear");
			sender.sendMessage("§7Port §8» §e" + Bukkit.getPort());
			sender.sendMessage("§7Online Mode §8» §e" + Bukkit.getOnlineMode());
			sender.sendMessage("§7Motd §8» " + Bukkit.getMotd());
			// World names are joined with a comma and space, so worlds "world" and "world_nether"
			// give "world, world_nether".
			sender.sendMessage("§7Worlds: »" + Bukkit.getWorlds().stream().map(World::getName).collect(Collectors.joining(", ")));
			sender.sendMessage("§7§m-----------------------------------------------------");
		} else {
			sender.sendMessage("§7You §cdon't §7have Permissions to execute this command.");
		}
		return true;
	}

}
