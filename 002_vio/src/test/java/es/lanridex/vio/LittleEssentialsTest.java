/*
 * Tests of the second part, run together with the inherited SharedJobsTest cases: effects on join
 * and death, curing another player, and playerinfo with its potion and ban lines.
 */
package es.lanridex.vio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class LittleEssentialsTest extends SharedJobsTest {
	@Test
	public void joinPlaysAnEffectWhereThePlayerStands() {
		// Bob joins last in enable, so the recorded effect is from his join, at his spawn
		// location.
		assertEquals(Effect.ENDER_SIGNAL + " " + bob.location, server.effect + " " + server.effectAt);
	}

	@Test
	public void deathPlaysFlamesWhereThePlayerDied() {
		// Ana is moved before dying so that the flames can be told apart from the join effect at
		// spawn.
		ana.location = new Location(server, 5, 70, -3);
		run("die Ana");
		assertEquals(Effect.MOBSPAWNER_FLAMES + " " + ana.location, server.effect + " " + server.effectAt);
	}

	@Test
	public void antidoteCuresAnotherPlayer() {
		run("perm Ana essentialslittle.antidote.other", "effect Bob POISON 200", "Ana /antidote Bob");
		// Bob's first message is his join greeting, with the default news because firstRun deleted
		// the file.
		assertEquals("[Server News] No server news\nAntidote running", String.join("\n", bob.messages));
		assertEquals(new PotionEffect(PotionEffectType.REGENERATION, 1000, 1), bob.effects.get(PotionEffectType.REGENERATION));
	}

	@Test
	public void antidoteForAnotherNeedsItsPermissionAnOnlinePoisonedTargetAndOneArgument() {
		// Only three messages are expected in all, so the two-argument call sends Ana nothing. The
		// check below shows it cures no one.
		run("perm Ana essentialslittle.antidote.other", "Ana /antidote Bob", "Ana /antidote Zed", "effect Bob POISON 200", "Ana /antidote Bob Ana");
		ana.permissions.clear();
		assertEquals("He isn't poisoned\nThis player isn't online\nYou don't have permissions", run("perm Ana essentialslittle.antidote", "Ana /antidote Bob"));
		assertFalse(bob.hasPotionEffect(PotionEffectType.REGENERATION));
	}

	@Test
	public void playerinfoShowsAnotherOnlinePlayerAndABan() {
		bob.level = 3;
		assertEquals("==========Bob==========\nFood level: 20\nHeal level: 20.0\nGame Mode: SURVIVAL\nXP: 3\nWorldworld\nPotion Effect["
				+ new PotionEffect(PotionEffectType.POISON, 200, 0) + "]\nBan: True",
				run("perm Ana essentialslittle.playerinfo", "effect Bob POISON 200", "ban Bob", "Ana /playerinfo Bob"));
	}

	@Test
	public void playerinfoShowsNoBanForTheUnbanned() {
		// An unbanned player gets no Ban line, and no effects give empty brackets.
		assertTrue(run("perm Ana essentialslittle.playerinfo", "Ana /playerinfo Bob").endsWith("\nPotion Effect[]"));
	}
}
