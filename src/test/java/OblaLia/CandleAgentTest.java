/*
 * Runs CandleAgent's main through StubHome.java with -ch and -a set to a copied install. The tests
 * check the exit codes, the RunInfo records and the files written for start, stop and execute of
 * single-instance agents. Each run's output is the assertion message, so a failure shows what the
 * command printed. stopLeftOverAgent runs after each test and destroys every process whose command
 * line contains the install's li6263 directory.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CandleAgent on a copy of the stand-in install: the agent program is the stand-in
 * li6263/ux/bin/kuxagent, started by the ksh script config/ux.sh.
 */
public class CandleAgentTest
{
	/**
	 * Matches the ux line of RunInfo; single-instance agents have None in the instance field, and
	 * group 1 captures the pid.
	 */
	private static final Pattern UX_RECORD = Pattern.compile("(?m)^[^|]+\\|ux\\|(\\d+)\\|None\\|li6263\\|$");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	private StubHome.Run agent(String... args) throws Exception
	{
		// Four leading slots hold -ch home -a arch, followed by the caller's arguments.
		String[] all = new String[args.length + 4];
		all[0] = "-ch";
		all[1] = home.getPath();
		all[2] = "-a";
		all[3] = StubHome.ARCH;
		System.arraycopy(args, 0, all, 4, args.length);
		return StubHome.java(tmp.getRoot(), "OblaLia.CandleAgent", all);
	}

	private String runInfo() throws Exception
	{
		File f = new File(home, "config/.ConfigData/RunInfo");
		return f.exists() ? StubHome.read(home, "config/.ConfigData/RunInfo") : "";
	}

	/** Ends the stand-in programs of this test's install that a failed test left running. */
	@After
	public void stopLeftOverAgent()
	{
		if (home == null)
			return;
		// The trailing "/" limits matches to programs inside li6263, not to paths that only start
		// with that name.
		String program = new File(home, "li6263").getPath() + "/";
		ProcessHandle.allProcesses()
			.filter(p -> p.info().commandLine().map(c -> c.contains(program)).orElse(false))
			.forEach(ProcessHandle::destroy);
	}

	@Test
	public void startStartStopStop() throws Exception
	{
		// Skips the test where ksh is not present, since the start script needs it.
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		home = StubHome.copy(tmp);

		StubHome.Run run = agent("start", "ux");
		assertEquals(run.out, 0, run.exit);
		Matcher m = UX_RECORD.matcher(runInfo());
		assertTrue(runInfo(), m.find());
		long pid = Long.parseLong(m.group(1));
		assertTrue(ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false));
		// RunInfo_Description records the product code of each pid as "<pid>.pc=ux".
		assertTrue(StubHome.read(home, "config/.ConfigData/RunInfo_Description").contains(pid + ".pc=ux"));

		run = agent("start", "ux");
		// A second start while the agent runs exits with 2.
		assertEquals(run.out, 2, run.exit);

		run = agent("stop", "ux");
		assertEquals(run.out, 0, run.exit);
		assertFalse(runInfo(), UX_RECORD.matcher(runInfo()).find());
		// Stop removes the ux record and ends the process whose pid was recorded.
		assertFalse(ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false));

		run = agent("stop", "ux");
		// Stopping an agent that is not running also exits with 2.
		assertEquals(run.out, 2, run.exit);
	}

	/** From version 620 on, the portal server cq starts the help server kf first and stops it after. */
	@Test
	public void portalServerStartsAndStopsTheHelpServer() throws Exception
	{
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		home = StubHome.copy(tmp);

		StubHome.Run run = agent("start", "cq");
		assertEquals(run.out, 0, run.exit);
		// KCIIN2478E would mean the help server could not be handled; it must not appear.
		assertFalse(run.out, run.out.contains("KCIIN2478E"));
		long[] pids = new long[2];
		String[] pcs = { "kf", "cq" };
		for (int i = 0; i < 2; i++)
		{
			// Finds the pid recorded for kf, then for cq; both processes must be alive.
			Matcher m = Pattern.compile("(?m)^[^|]+\\|" + pcs[i] + "\\|(\\d+)\\|").matcher(runInfo());
			assertTrue(runInfo(), m.find());
			pids[i] = Long.parseLong(m.group(1));
			assertTrue(pcs[i], ProcessHandle.of(pids[i]).map(ProcessHandle::isAlive).orElse(false));
		}

		run = agent("stop", "cq");
		assertEquals(run.out, 0, run.exit);
		// Only the header line remains, so stopping cq removed the records of both kf and cq.
		assertEquals("FIELDSEP=|\n", runInfo());
		for (int i = 0; i < 2; i++)
			assertFalse(pcs[i], ProcessHandle.of(pids[i]).map(ProcessHandle::isAlive).orElse(false));
	}

	@Test
	public void executeWritesTheAgentEnvironmentAndScriptWithoutRunningThem() throws Exception
	{
		home = StubHome.copy(tmp);
		// execute is given the command "echo hello"; the assertions below check the files it
		// writes.
		StubHome.Run run = agent("execute", "ux", "echo", "hello");
		assertEquals(run.out, 0, run.exit);
		String env = StubHome.read(home, "config/ux.env");
		// ux.env is a ksh script that starts by setting LANG=C.
		assertTrue(env, env.startsWith("#!/bin/ksh\nexport LANG=C\n"));
		assertTrue(env, env.contains("\nexport COMMAND=kuxagent\n"));
		String sh = StubHome.read(home, "config/ux.sh");
		// ux.sh sources ux.env by its absolute path in the copied install.
		assertTrue(sh, sh.contains("\n. " + home.getPath() + "/config/ux.env\n"));
		// Each command word is followed by a space, so the line ends as "echo hello " before the
		// newline.
		assertTrue(sh, sh.endsWith("\necho hello \n"));
		// No ux record exists, which shows the script was written but not run.
		assertFalse(runInfo(), UX_RECORD.matcher(runInfo()).find());
	}
}
