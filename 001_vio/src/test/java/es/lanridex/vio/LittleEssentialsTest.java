/*
 * Checks that /playerinfo with its permission sends Ana Bob's stats, where this part prints XP
 * from exp, not from level.
 */
package es.lanridex.vio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LittleEssentialsTest extends SharedJobsTest {
	@Test
	public void playerinfoShowsAnotherOnlinePlayer() {
		bob.foodLevel = 7;
		bob.exp = 0.25f;
		assertEquals("==========Bob==========\nFood level: 7\nHeal level: 20.0\nGame Mode: SURVIVAL\nXP: 0.25",
				run("perm Ana essentialslittle.playerinfo", "Ana /playerinfo Bob"));
	}
}
