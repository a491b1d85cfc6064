/*
 * Entry point that Bukkit calls at enable and disable; both paths print a colored banner with the
 * Bukkit version to the console. On enable, after the prefix line, the infos and heal executors
 * are bound, the interact listener is registered through the plugin manager field and a repeating
 * Lag task is scheduled, all before the enabled lines.
 */
package de.melrolin.serverinfos;

import de.melrolin.serverinfos.commands.HealCommand;
import de.melrolin.serverinfos.commands.cmd_infos;
import de.melrolin.serverinfos.listener.listenerInfos;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	//Deklaration
	PluginManager pm = getServer().getPluginManager();
	String prefix = "§8» §b§lServerInfos §8| §7";
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix);
		String mcversion = Bukkit.getBukkitVersion();
		
		//Import Method
		importCommands();
		importListeners();
		
		Bukkit.getConsoleSender().sendMessage("§7Server Informations | §aEnabled");
		Bukkit.getConsoleSender().sendMessage("§7Version: §e1.2 BETA");
		Bukkit.getConsoleSender().sendMessage("§7Created by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7Server Version: §e" + mcversion);
		
	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(prefix);
		String mcversion = Bukkit.getBukkitVersion();
		
		Bukkit.getConsoleSender().sendMessage("§7Server Informations | §cDisabled");
		Bukkit.getConsoleSender().sendMessage("§7Version: §e1.2 BETA");
		Bukkit.getConsoleSender().sendMessage("§7Created by ExampleDev");
		Bukkit.getConsoleSender().sendMessage("§7Server Version: §e" + mcversion);

		
	}
	
	//Import Methoden
	public void importCommands() {
		// Both names must be declared in the plugin descriptor, since getCommand returns null for
		// unknown names.
		getCommand("infos").setExecutor(new cmd_infos());
		getCommand("heal").setExecutor(new HealCommand());
	}
	
	public void importListeners() {
		pm.registerEvents(new listenerInfos(), this);
		// Lag runs on the main thread after a 100-tick delay, then every tick.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this,
				new Lag(), 100L, 1L);
	}
}
