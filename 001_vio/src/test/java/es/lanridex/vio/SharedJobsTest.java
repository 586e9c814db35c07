/*
 * Base for the plug-in's command tests. Before each test the config file is deleted and a new
 * StandInServer loads the plug-in and joins Ana, then Bob. Tests feed console lines to run and
 * compare what Ana was sent, one message per line. Subclasses inherit these tests and reuse
 * server, ana and bob.
 */
package es.lanridex.vio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

import stubs.StandInPlayer;
import stubs.StandInServer;

/** Jobs both parts share; 002_vio compiles this file in too. */
public abstract class SharedJobsTest {
	protected StandInServer server;
	protected StandInPlayer ana, bob;

	/** Each test starts as a first run, with no config file. */
	@Before
	public void firstRun() throws Exception {
		// Deleted before enable so onEnable starts with no file, and the defaults test below can
		// read what it writes.
		Config.ConfigFile.delete();
		enable();
		// Drops Ana's join greeting, so run returns only what the test's own lines sent her.
		ana.messages.clear();
	}

	/** Loads the plug-in from its plugin.yml, as the server does, and lets Ana and Bob join. */
	protected void enable() throws Exception {
		server = new StandInServer();
		server.load(getClass().getClassLoader());
		ana = server.join("Ana");
		bob = server.join("Bob");
	}

	/** Runs console lines and returns all that Ana was sent. */
	protected String run(String... lines) {
		for (String line : lines) {
			server.console(line);
		}
		// Messages are never cleared here, so a second run in one test also returns the earlier
		// ones. For example, the second run in antidoteNeedsPoisonAndPermission returns both
		// replies.
		return String.join("\n", ana.messages);
	}

	@Test
	public void enableWritesTheDefaultsAndJoinGreetsWithTheNewsOfTheFile() throws Exception {
		Path file = Config.ConfigFile.toPath();
		String defaults = Files.readString(file);
		assertEquals("ServerNews: No server news\nAntidoteMessage: Antidote running\nOpenWorkBenchMessage: WorkBench succsessiful opened\n", defaults);
		// Changing the news text means the second enable must read it from the file rather than
		// rewrite the defaults.
		Files.writeString(file, defaults.replace("No server", "Friday's"));
		// A new server and a new Ana; her join greeting carries the news that was just read.
		enable();
		// MensajeNews is static and outlives this test, so it is reset to the default that other
		// tests expect in greetings.
		Config.MensajeNews = "No server news";
		assertEquals("[Server News] Friday's news", run());
	}

	@Test
	public void antidoteGivesRegenerationToThePoisoned() {
		assertEquals("Antidote running", run("perm Ana essentialslittle.antidote", "effect Ana POISON 200", "Ana /Antidote"));
		assertEquals(new PotionEffect(PotionEffectType.REGENERATION, 1000, 1), ana.effects.get(PotionEffectType.REGENERATION));
	}

	@Test
	public void antidoteNeedsPoisonAndPermission() {
		// Ana is not poisoned yet, so her only reply here is "You aren't poisoned". The console's
		// reply is printed, not sent to Ana.
		run("console /antidote", "perm Ana essentialslittle.antidote", "Ana /antidote");
		ana.permissions.clear();
		assertEquals("You aren't poisoned\nYou don't have permission", run("effect Ana POISON 200", "Ana /antidote"));
		assertFalse(ana.hasPotionEffect(PotionEffectType.REGENERATION));
	}

	@Test
	public void littleessentialsShowsTheVersion() {
		assertEquals("[LittleEssentials] Version beta 1.0", run("console /littleessentials", "Ana /LittleEssentials"));
	}

	@Test
	public void craftOpensAWorkbenchWithPermission() {
		// Neither the console nor Ana without the permission gets a workbench.
		run("console /craft", "Ana /craft");
		assertNull(ana.workbench);
		assertEquals("You don't have permission\nWorkBench succsessiful opened", run("perm Ana essentialslittle.craft", "Ana /craft"));
		// The workbench opens where Ana stands.
		assertEquals(ana.location, ana.workbench);
	}

	@Test
	public void playerinfoNeedsPermissionAnOnlinePlayerAndOneArgument() {
		// The console's reply goes to standard output, so the three messages come from Ana's three
		// commands: no permission, Zed offline, no argument.
		assertEquals("You don't have permissions\nThis player isn't online\nUsage: /playerinfo <player>",
				run("console /playerinfo Bob", "Ana /playerinfo Bob", "perm Ana essentialslittle.playerinfo", "Ana /playerinfo Zed", "Ana /playerinfo"));
	}
}
