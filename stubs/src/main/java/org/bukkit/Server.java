// Stand-in for the Bukkit server: its commands, listeners and scheduler, and a console host (main) that loads the
// plugin, ticks 20 times a second and takes console lines for the console and the players named as arguments.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Properties properties = new Properties();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// Matches the first word exactly, without the lower-casing and aliases that Bukkit
		// applies.
		PluginCommand command = commands.get(words[0]);
		if(command == null) {
			return false;
		}
		if(!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Always sends /name, where Bukkit sends the usage that plugin.yml sets for the
			// command and uses /name only as its default.
			sender.sendMessage("/" + words[0]);
		}
		return true;
	}

	// Declares the commands of plugin.yml, builds the class its main names and enables it.
	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	// Arguments: the players online, each name=permission,permission.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File file = new File("server.properties");
		if(file.exists()) {
			try(FileInputStream in = new FileInputStream(file)) {
				server.properties.load(in);
			}
		}
		Map<String, Player> players = new HashMap<>();
		for(String arg : args) {
			String[] parts = arg.split("=", 2);
			players.put(parts[0], new Player(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]));
		}
		Bukkit.setServer(server);
		JavaPlugin plugin = server.load();
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(() -> {
			synchronized(server) {
				server.scheduler.tick();
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while((line = console.readLine()) != null && !line.equals("stop")) {
			String[] words = line.split(" ");
			Player p = players.get(words[0]);
			synchronized(server) {
				try {
					if(p == null) {
						server.dispatchCommand(Bukkit.getConsoleSender(), line);
					}
					else if(words[1].startsWith("/")) {
						p.performCommand(line.substring(words[0].length() + 2));
					}
					else if(words[1].equals("damage")) {
						p.setHealth(p.getHealth() - Double.parseDouble(words[2]));
					}
					else {
						ItemStack item = words.length > 2 ? new ItemStack(Material.valueOf(words[2])) : null;
						server.pluginManager.callEvent(new PlayerInteractEvent(p, Action.valueOf(words[1]), item));
					}
				}
				catch(Exception e) {
					System.out.println(line + ": " + e);
				}
			}
		}
		ticker.shutdown();
		synchronized(server) {
			plugin.onDisable();
		}
	}
}
