// Stand-in for the Bukkit server: runs repeating tasks on the ticks the host counts.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<long[]> timings = new ArrayList<>();
	private long tick;

	/**
	 * These tasks never end here, unlike Bukkit on disable.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		timings.add(new long[] {delay, period});
		return tasks.size();
	}

	// A task waits delay ticks, runs on the next one, then every period ticks.
	public void tick() {
		for(int i = 0; i < tasks.size(); i++) {
			long[] t = timings.get(i);
			if(tick >= t[0] && (tick - t[0]) % t[1] == 0) {
				tasks.get(i).run();
			}
		}
		tick++;
	}
}
