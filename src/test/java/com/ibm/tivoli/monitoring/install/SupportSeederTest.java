/*
 * Runs SupportSeeder as a child JVM against a server script in a copied install and checks its
 * console output, its exit code and the SQL the server recorded. Each test gets its own copy on an
 * unused port; a test that needs a server starts it first, and the After step stops it only if
 * startServer succeeded, then kills anything left over. The record tables/TEMS1/.seeded decides
 * between INSTALL and UPGRADE: with no record both supports are new, and with ux and lz listed a
 * NEW run sends only upgrades.
 */
package com.ibm.tivoli.monitoring.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import OblaLia.StubHome;

/**
 * SupportSeeder main in a child JVM on a copy of the stand-in install, seeding the supports ux
 * and lz (tables/cicatrsq) into the monitoring server stand-in TEMS1 (a hub), which keeps what it
 * was sent in tables/TEMS1/standin/received.sql.
 */
public class SupportSeederTest
{
	private static final String RECEIVED = "tables/TEMS1/standin/received.sql";
	/** A statement of kux_dist.sql: the default distribution list of ux. */
	private static final String UX_DIST = "INSERT INTO O4SRV.TOBJACCL (OBJNAME, NODEL) VALUES ('UNIX_CPU_Critical', '*ALL_UNIX');";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	/**
	 * Set only after a successful start, so stopServer never tries to stop a server that never
	 * came up.
	 */
	private boolean started;

	@Before
	public void copyHome() throws Exception
	{
		home = StubHome.copy(tmp);
		// Picks an unused port for this copy before any server starts.
		StubHome.useFreePort(home);
	}

	@After
	public void stopServer() throws Exception
	{
		if (started)
			StubHome.server(home, "stop");
		// Runs whether or not a server was started or stopped cleanly.
		StubHome.killLeftOvers(home);
	}

	private void startServer() throws Exception
	{
		StubHome.Run r = StubHome.server(home, "start");
		// r.out is the assertion message, so a failed start shows the script's output.
		assertEquals(r.out, 0, r.exit);
		started = true;
	}

	private StubHome.Run seeder(String stdin, String... args) throws Exception
	{
		// Four fixed slots come first, then the caller's arguments; for example, seeder(null,
		// "-s", "ALL", "ux") gives -ch home -t TEMS -s ALL ux.
		String[] all = new String[args.length + 4];
		all[0] = "-ch";
		all[1] = home.getPath();
		all[2] = "-t";
		all[3] = StubHome.TEMS;
		System.arraycopy(args, 0, all, 4, args.length);
		// stdin carries typed answers, as in the interactive test; the other tests pass null and
		// choose with -s.
		return StubHome.java(tmp.getRoot(), stdin, "com.ibm.tivoli.monitoring.install.SupportSeeder", all);
	}

	@Test
	public void seedsAllNewSupportsOnHub() throws Exception
	{
		startServer();
		StubHome.Run r = seeder(null, "-s", "ALL", "ux", "lz");
		assertEquals(r.out, 0, r.exit);
		assertTrue(r.out, r.out.contains("KCIIN2661I"));
		// Two supports were named, so the progress count reaches 2 of 2.
		assertTrue(r.out, r.out.contains("(2 of 2)"));
		assertTrue(r.out, r.out.trim().endsWith("KCIIN2594I The support for all products was seeded on the monitoring server."));
		String sql = StubHome.read(home, RECEIVED);
		// ALL on new supports installs everything, including ux's distribution list, so ux sends 4
		// statements here.
		assertTrue(sql, sql.contains("-- SEED ux 06300000 INSTALL 4 statements"));
		assertTrue(sql, sql.contains("-- SEED lz 06300000 INSTALL 3 statements"));
		assertTrue(sql, sql.contains(UX_DIST));
		// After seeding, the record lists the seeded codes in the order they were given.
		assertEquals("ux\nlz\n", StubHome.read(home, "tables/TEMS1/.seeded"));
		assertTrue(new File(home, "tables/TEMS1/RKDSCATL/kux.cat").isFile());
		assertTrue(new File(home, "tables/TEMS1/ATTRLIB/klz.atr").isFile());
	}

	@Test
	public void newAfterSeedingSendsUpgradesOnly() throws Exception
	{
		// Writing the record before the run makes both supports count as already seeded.
		StubHome.write(home, "tables/TEMS1/.seeded", "ux\nlz\n");
		startServer();
		StubHome.Run r = seeder(null, "-s", "NEW", "ux", "lz");
		assertEquals(r.out, 0, r.exit);
		assertTrue(r.out, r.out.contains("KCIIN2662I"));
		assertFalse(r.out, r.out.contains("KCIIN2661I"));
		String sql = StubHome.read(home, RECEIVED);
		assertTrue(sql, sql.contains("-- SEED ux 06300000 UPGRADE 2 statements"));
		assertTrue(sql, sql.contains("-- SEED lz 06300000 UPGRADE 2 statements"));
		assertFalse(sql, sql.contains("INSTALL"));
		// Upgrades carry no distribution list, so no TOBJACCL statement appears.
		assertFalse(sql, sql.contains("TOBJACCL"));
	}

	@Test
	public void interactiveChoiceRejectsOutOfRangeAndTakesTypedAnswer() throws Exception
	{
		startServer();
		// 3 is not offered when all supports are new; 2 then sets no distribution list
		StubHome.Run r = seeder("3\n2\n", "ux");
		assertEquals(r.out, 0, r.exit);
		// The answer 3 is rejected with this message and the prompt repeats, so the following 2 is
		// the answer used.
		assertTrue(r.out, r.out.contains("KCIIN2691E The answer is not valid. Enter a number from 1 to 2."));
		String sql = StubHome.read(home, RECEIVED);
		// One statement fewer than the 4 of the ALL run, because the distribution list statement
		// is left out.
		assertTrue(sql, sql.contains("-- SEED ux 06300000 INSTALL 3 statements"));
		assertFalse(sql, sql.contains(UX_DIST));
	}

	@Test
	public void stoppedServerEndsWithMinusOne() throws Exception
	{
		StubHome.Run r = seeder(null, "-s", "ALL", "ux");
		// An exit value of -1 reaches the parent process as 255, because exit codes are taken
		// modulo 256.
		assertEquals(r.out, 255, r.exit);
		assertTrue(r.out, r.out.contains("KCIIN0068E"));
		// Nothing reached the stopped server, so no SQL file was written.
		assertFalse(new File(home, RECEIVED).exists());
	}
}
