/*
 * Feeds Lag ticks with real sleeps between them and checks its reported rate as the 100-tick
 * window fills and slides.
 */
package de.melrolin.serverinfos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LagTest {
	@Test
	public void ticksPerSecondOverTheLastHundredTicks() throws Exception {
		Lag lag = new Lag();
		assertEquals(0, Lag.getTPS(), 0);
		lag.run();
		assertEquals(0, Lag.getTPS(), 0);
		Thread.sleep(1000);
		lag.run();
		double slow = Lag.getTPS();
		assertTrue("" + slow, slow > 0.5 && slow <= 1);
		for(int i = 0; i < 99; i++) {
			Thread.sleep(5);
			lag.run();
		}
		// The tick before the 1 s gap is no longer among the last 100.
		double fast = Lag.getTPS();
		// The window now holds 99 gaps of at least 5 ms each, so the rate is at most 99 / 0.495 s
		// = 200.
		assertTrue("" + fast, fast > 100 && fast <= 200);
	}
}
