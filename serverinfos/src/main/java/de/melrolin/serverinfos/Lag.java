package de.melrolin.serverinfos;

public class Lag implements Runnable {
	
	//Zeiten der letzten 100 Ticks, in Nanosekunden
	private static final long[] ticks = new long[100];
	private static int count = 0;
	
	public void run() {
		ticks[count % ticks.length] = System.nanoTime();
		count++;
	}
	
	/**
	 * Ticks per second over the last recorded ticks (at most 100), rounded to two decimals; 0 before two ticks.
	 */
	public static double getTPS() {
		if(count < 2) {
			return 0;
		}
		int n = Math.min(count, ticks.length);
		// At count 150, newest is slot 49 and oldest kept is slot 50; n ticks span n - 1
		// intervals.
		long elapsed = ticks[(count - 1) % ticks.length] - ticks[(count - n) % ticks.length];
		double tps = (n - 1) * 1000000000.0 / elapsed;
		return Math.round(tps * 100) / 100.0;
	}
}
