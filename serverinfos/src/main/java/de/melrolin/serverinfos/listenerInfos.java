/*
 * Handles player interact events and answers a right-click with a blaze rod by a player holding
 * serverinfos.infos. It sends a server report that adds memory, processor count and TPS to the
 * command's details, then plays a level-up sound at the player's location. Each event samples JVM
 * memory first, then checks permission, held item and click action in that order.
 */
package de.melrolin.serverinfos;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class listenerInfos implements Listener {

	@EventHandler
	public void BlazeRodInteract(PlayerInteractEvent event) {
		Runtime r = Runtime.getRuntime();
		// Used memory in whole MiB is total minus free, integer-divided by 1048576, so 512 MiB
		// total and 200 MiB free gives 312.
		long memUsed = (r.totalMemory() - r.freeMemory()) / (1024 * 1024);

		if(event.getPlayer().hasPermission("serverinfos.infos")) {
			// the item is null when the player clicks with an empty hand
			if(event.getItem() != null && event.getItem().getType() == Material.BLAZE_ROD) {
				// Left clicks and physical actions are ignored.
				if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
					event.getPlayer().sendMessage("§7§m-----------------------------------------------------");
					event.getPlayer().sendMessage("§eInformations §7about the Server:");
					event.getPlayer().sendMessage("§7Server Name §8» §e" + Bukkit.getServerName());
					event.getPlayer().sendMessage("§7Server Version §8» §e" + Bukkit.getBukkitVersion());
					event.getPlayer().sendMessage("§7Minecraft Version §8» §e" + Bukkit.getVersion());
					event.getPlayer().sendMessage("§7Memory §8» §e" + memUsed + "/" + r.maxMemory() / (1024 * 1024));
					event.getPlayer().sendMessage("§7Processors §8» §e" + r.availableProcessors());
					event.getPlayer().sendMessage("§7TPS §8» §e" + Lag.getTPS());
					event.getPlayer().sendMessage("§7Address §8» §e" + Bukkit.getIp());
					event.getPlayer().sendMessage("§7Port §8» §e" + Bukkit.getPort());
					event.getPlayer().sendMessage("§7Premium Mode §8» §e" + Bukkit.getOnlineMode());
					event.getPlayer().sendMessage("§7Motd §8» §r" + Bukkit.getMotd());
					event.getPlayer().sendMessage("§7§m-----------------------------------------------------");
					event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.LEVEL_UP, 1, 0.5F);
					
				}
			}
		}
	}

}
