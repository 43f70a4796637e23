/*
 * Runs CandleAgent's main through StubHome.java on a copied install. Each test checks the exit
 * code, RunInfo records and files it leaves for the multi-instance agent r9 and for mq discovery.
 * withHome puts the -ch and -a options ahead of each command. runInfo reads RunInfo, or returns ""
 * if the file is absent. record matches one instance's line and captures its pid.
 * stopLeftOverAgents runs after each test and destroys any process whose command line contains the
 * r9 agent program, so a failing test leaves no agent running.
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
 * CandleAgent with instances on a copy of the stand-in install: the multi-instance agent r9
 * (config/r9.ini says INSTALL_AGENT_TYPE=MULTI-INSTANCE, its instances inst1 and inst2 are
 * configured in kr9env, its program is the stand-in li6263/r9/bin/kr9agent), and "-m start mq",
 * whose discovery runs the stand-in plug-in bin/mq_plugin.sh (queue managers QM1 and QM2 of config/mq_qmgrs).
 */
public class CandleAgentInstanceTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	private String[] withHome(String... args)
	{
		// Four leading slots hold -ch home -a arch; the caller's arguments follow them.
		String[] all = new String[args.length + 4];
		all[0] = "-ch";
		all[1] = home.getPath();
		all[2] = "-a";
		all[3] = StubHome.ARCH;
		System.arraycopy(args, 0, all, 4, args.length);
		return all;
	}

	private StubHome.Run agent(String... args) throws Exception
	{
		return StubHome.java(tmp.getRoot(), "OblaLia.CandleAgent", withHome(args));
	}

	private String runInfo() throws Exception
	{
		File f = new File(home, "config/.ConfigData/RunInfo");
		return f.exists() ? StubHome.read(home, "config/.ConfigData/RunInfo") : "";
	}

	private static Pattern record(String instance)
	{
		// For example, "x|r9|1234|inst1|li6263|" matches with group 1 = 1234. (?m) makes ^ and $
		// match at each line of RunInfo.
		return Pattern.compile("(?m)^[^|]+\\|r9\\|(\\d+)\\|" + instance + "\\|li6263\\|$");
	}

	private static boolean alive(long pid)
	{
		// An empty Optional means no process has that pid, so an ended process counts as not
		// alive.
		return ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false);
	}

	/** Ends the stand-in agents of this test's install that are still running. */
	@After
	public void stopLeftOverAgents()
	{
		// home is still null when assumeTrue skipped the test before the copy, so there is nothing
		// to end.
		if (home == null)
			return;
		String program = new File(home, "li6263/r9/bin/kr9agent").getPath();
		ProcessHandle.allProcesses()
			.filter(p -> p.info().commandLine().map(c -> c.contains(program)).orElse(false))
			.forEach(ProcessHandle::destroy);
	}

	@Test
	public void instanceStartSecondStartAndStop() throws Exception
	{
		// Skips the test, rather than failing it, where ksh is not present.
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		home = StubHome.copy(tmp);

		StubHome.Run run = agent("-o", "inst1", "start", "r9");
		assertEquals(run.out, 0, run.exit);
		Matcher m = record("inst1").matcher(runInfo());
		assertTrue(runInfo(), m.find());
		long pid1 = Long.parseLong(m.group(1));
		assertTrue(alive(pid1));
		// Starting inst1 must not start inst2 as well.
		assertFalse(runInfo(), record("inst2").matcher(runInfo()).find());
		assertTrue(StubHome.read(home, "config/r9_inst1.config").contains("\nCTIRA_SUBSYSTEM_ID=inst1\n"));

		run = agent("-o", "inst2", "start", "r9");
		assertEquals(run.out, 0, run.exit);
		run = agent("-o", "inst1", "start", "r9");
		// Starting an instance that is already running exits with 2 and message KCIIN0208E.
		assertEquals(run.out, 2, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0208E"));

		run = agent("-o", "inst1", "stop", "r9");
		assertEquals(run.out, 0, run.exit);
		// Stopping inst1 ends its process and removes only its record, while inst2's process keeps
		// running.
		assertFalse(alive(pid1));
		assertFalse(runInfo(), record("inst1").matcher(runInfo()).find());
		m = record("inst2").matcher(runInfo());
		assertTrue(runInfo(), m.find());
		assertTrue(alive(Long.parseLong(m.group(1))));
	}

	@Test
	public void startOfAMultiInstanceAgentNeedsAnInstance() throws Exception
	{
		home = StubHome.copy(tmp);
		StubHome.Run run = agent("start", "r9");
		// Without -o the multi-instance start exits with 1, reports KCIIN0197E and records
		// nothing.
		assertEquals(run.out, 1, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0197E"));
		assertEquals("", runInfo());
	}

	@Test
	public void discoveryThenConsoleSelectionCreatesTheChosenInstance() throws Exception
	{
		home = StubHome.copy(tmp);
		// "2\n" is fed to the console prompt and picks the second listed queue manager, QM2.
		StubHome.Run run = StubHome.java(tmp.getRoot(), "2\n", "OblaLia.CandleAgent", withHome("-m", "start", "mq"));
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("1) QM1") && run.out.contains("2) QM2") && run.out.contains("KCIIN2501I"));

		String env = StubHome.read(home, "config/.ConfigData/kmqenv");
		assertTrue(env, env.contains("\nQM2|MANAGER|QM2|\n") && env.contains("\nQM2|CANDLEHOME|/opt/candlehome|\n"));
		// Only the chosen queue manager gets records in kmqenv.
		assertFalse(env, env.contains("QM1|"));
	}
}
