package de.melrolin.serverinfos;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
		
	/**
	 * Section-sign codes are legacy chat colour and format codes; the console and clients render
	 * them rather than printing them.
	 */
	String prefix = "§8» §b§lServerInfos §8| §7";
	/**
	 * Resolved during construction, so the plugin manager must be reachable before onEnable runs.
	 */
	PluginManager pm = getServer().getPluginManager();
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix);
		Bukkit.getBukkitVersion();
		importCommands();
		
		Bukkit.getConsoleSender().sendMessage("§7Server Informations | §aEnabled");
		Bukkit.getConsoleSender().sendMessage("§7Version: §e1.0 BETA");
		Bukkit.getConsoleSender().sendMessage("§7Created by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7Server Version: §e" + Bukkit.getBukkitVersion());
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(prefix);
		Bukkit.getBukkitVersion();
		Bukkit.getConsoleSender().sendMessage("§7Server Informations | §cDisabled");
		Bukkit.getConsoleSender().sendMessage("§7Version: §e1.0 BETA");
		Bukkit.getConsoleSender().sendMessage("§7Created by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7Server Version: §e" + Bukkit.getBukkitVersion());
	}
	
	public void importCommands() {
		pm.registerEvents(new listenerInfos(), this);
		// Runs Lag every tick on the main thread, starting after a 100-tick delay, so early TPS
		// readings have no samples behind them.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Lag(), 100L, 1L);
		}
		
}
