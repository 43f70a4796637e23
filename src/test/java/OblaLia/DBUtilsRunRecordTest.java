/*
 * Tests the RunInfo run records and the PID descriptions file kept by DBUtils, using the PID of
 * the test JVM itself as the recorded process, so a live process is always at hand. A PID counts
 * as the agent's only while its stored description still matches. Stopping a PID whose description
 * names another program throws UnabletoKillProcess unless the last argument is true.
 */
package OblaLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Exceptions.UnabletoKillProcess;

import java.io.FileWriter;
import java.io.Writer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The run records (config/.ConfigData/RunInfo) and PID descriptions CandleAgent start and stop rest
 * on. The test JVM itself is the running process.
 */
public class DBUtilsRunRecordTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String home;
	/**
	 * This JVM's PID stays live for the whole test.
	 */
	private final String pid = String.valueOf(ProcessHandle.current().pid());

	@Before
	public void setUp() throws Exception
	{
		home = StubHome.copy(tmp).getPath();
	}

	@Test
	public void recordsOfAnotherHostAreNotSeen() throws Exception
	{
		try (Writer w = new FileWriter(DBUtils.runInfoPath(home)))
		{
			// The only record belongs to another host, so GetRunPID finds nothing and returns a
			// single empty string.
			w.write("FIELDSEP=|\notherhost|ux|" + pid + "|None|li6263|\n");
		}
		assertArrayEquals(new String[] { "" }, new DBUtils(null, home, "ux", null).GetRunPID());
	}

	@Test
	public void aPidCountsOnlyWhileItsProcessIsTheRecordedOne() throws Exception
	{
		DBUtils ux = new DBUtils(null, home, "ux", null);
		ux.UpdateRunRecord(pid, null, "li6263", 1);
		DBUtils.pidConfirmationAdd(home, pid, "li6263", "ux");
		assertTrue(ux.pidConfirmationCheck(home, pid, "li6263"));
		ux.checkPIDDescriptionsMatch(home, "ux", pid, "li6263", false);

		// another program under the same PID (a reused PID)
		try (Writer w = new FileWriter(DBUtils.descriptionPath(home)))
		{
			// Overwrites the descriptions so the same PID now names another program, as after PID
			// reuse.
			w.write(pid + ".description=/bin/other\n" + pid + ".started=1\n" + pid + ".pc=ux\n");
		}
		assertFalse(ux.pidConfirmationCheck(home, pid, "li6263"));
		try
		{
			ux.checkPIDDescriptionsMatch(home, "ux", pid, "li6263", false);
			fail("a reused PID must not be stopped");
		}
		catch (UnabletoKillProcess e)
		{
			assertEquals("KCIIN2525W", e.getMessageId());
		}
		// With true the mismatch is accepted and nothing is thrown.
		ux.checkPIDDescriptionsMatch(home, "ux", pid, "li6263", true);

		// descriptions of PIDs without run record go
		ux.UpdateRunRecord(pid, null, "li6263", 2);
		// After the update with 2 the PID has no run record, so the cleanup drops its description
		// and the lookup yields "".
		DBUtils.pidConfirmationCleanOrphanedPIDs(home);
		assertEquals("", DBUtils.pidConfirmationGetStoredPIDDescription(home, pid));
	}
}
