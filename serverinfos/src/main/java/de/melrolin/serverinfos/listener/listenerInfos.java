/*
 * Sends the same server report as the infos command when a permitted player right-clicks the air
 * or a block while holding a blaze rod. Each event reads memory from the runtime first, then
 * filters by permission, held item and action, returning silently on any mismatch. Passing events
 * get the report, a level-up sound and three tellraw buttons that run restart, reload and stop.
 */
package de.melrolin.serverinfos.listener;

import de.melrolin.serverinfos.Lag;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class listenerInfos implements Listener{
	
	/**
	 * Fires for every player interaction, so the checks below do all the filtering.
	 */
	@EventHandler 
	public void BlazeRodInteract (PlayerInteractEvent event) {
		Runtime r = Runtime.getRuntime();
		// Recomputed on each event; 268435456 used bytes shows as 256.
		long memUsed = (r.totalMemory() - r.freeMemory()) /1048576;
		// Unlike the command, a missing permission sends no reply.
		if(event.getPlayer().hasPermission("serverinfos.infos")) {
			// An empty hand gives a null item, which is tested before getType so it is never
			// dereferenced.
			if(event.getItem() == null || event.getItem().getType() != Material.BLAZE_ROD) return;
			// Only a right click, in the air or on a block, shows the report.
			if(event.getAction() == Action.RIGHT_CLICK_AIR) {
			}
			else {
				// The empty branches let both right clicks fall through; left clicks and PHYSICAL
				// return here.
				if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				}
				else return;
			}
			event.getPlayer().sendMessage("§7§m-----------------------------------------------------");
			event.getPlayer().sendMessage("§eInformations §7about the Server:");
			event.getPlayer().sendMessage("§7Server Name §8» §e" + Bukkit.getServerName());
			event.getPlayer().sendMessage("§7Server Version §8» §e" + Bukkit.getBukkitVersion());
			event.getPlayer().sendMessage("§7Minecraft Version §8» §e" + Bukkit.getVersion());
			// Truncating division means a 536870912-byte maximum shows as 512MB.
			event.getPlayer().sendMessage("§7Memory §8» §e" + memUsed + "MB" + "/" + r.maxMemory() / 1048576 + "MB");
			event.getPlayer().sendMessage("§7Processors §8» §e" + r.availableProcessors());
			event.getPlayer().sendMessage("§7TPS §8» §e" + Lag.getTPS());
			event.getPlayer().sendMessage("§7Address §8» §e" + Bukkit.getIp());
			event.getPlayer().sendMessage("§7Port §8» §e" + Bukkit.getPort());
			event.getPlayer().sendMessage("§7Premium Mode §8» §e" + Bukkit.getOnlineMode());
			event.getPlayer().sendMessage("§7Motd §8» §r" + Bukkit.getMotd());
			event.getPlayer().sendMessage("§7§m-----------------------------------------------------");
			// Volume 1 and pitch 0.5, the same as in the command.
			event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.LEVEL_UP, 1, 0.5f);
		    // Performed as the player with their login name as the tellraw target.
		    event.getPlayer().performCommand("tellraw " + event.getPlayer().getName() + " " + "{\"text\":\"§8[§7Click to §b§lRESTART§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/restart\"}}");
			event.getPlayer().performCommand("tellraw " + event.getPlayer().getName() + " " + "{\"text\":\"§8[§7Click to §a§lRELOAD§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/reload\"}}");
			event.getPlayer().performCommand("tellraw " + event.getPlayer().getName() + " " + "{\"text\":\"§8[§7Click to §c§lSTOP§8]" + "\",\"clickEvent\":{\"action\":\"run_command\",\"value\":\"/stop\"}}");
		}
		else {
			return;
		}
	}

}
