/*
 * Sets up two exit points under a temporary home and runs them: ux_ep echoes the environment the
 * runner passes, and lz_ep fails with exit 3. The test then checks which directories were deleted
 * and the exit code recorded for each exit point.
 */
package com.ibm.tivoli.monitoring.install.exitpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ExitPointRunner runs the command of the install mode of each HOME/ExitPoint/&lt;dir&gt;/ExitPoint.properties
 * through a ksh script; a directory whose command succeeded is deleted, a failed one is kept.
 */
public class ExitPointRunnerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private void exitPoint(File home, String dir, String properties) throws Exception
	{
		File d = new File(home, "ExitPoint/" + dir);
		d.mkdirs();
		Files.write(new File(d, "ExitPoint.properties").toPath(), properties.getBytes(StandardCharsets.ISO_8859_1));
	}

	@Test
	public void runsTheSilentCommands() throws Exception
	{
		File home = tmp.getRoot();
		// The script writes to ../ux.out so its output survives the deletion of ux_ep; INTERACTIVE
		// would exit 9, so a wrong mode would show up in the result.
		exitPoint(home, "ux_ep", "SILENT=echo $CANDLE_HOME $SILENT_MODE $REMOTE_MODE > ../ux.out\nINTERACTIVE=exit 9\n");
		exitPoint(home, "lz_ep", "SILENT=exit 3\n");
		// The echoed Y N checked below matches the true and false passed here.
		ExitPointRunner runner = new ExitPointRunner(home.getPath(), "/media", "/java", true, false, null);
		// Both directories are found before anything runs.
		assertEquals(2, runner.getExitPoints().size());

		runner.run();

		assertEquals(home.getPath() + " Y N\n", new String(Files.readAllBytes(new File(home, "ExitPoint/ux.out").toPath())));
		assertFalse(new File(home, "ExitPoint/ux_ep").exists());
		assertTrue(new File(home, "ExitPoint/lz_ep/ExitPoint.properties").exists());
		Map result = runner.getRunResult();
		for (Object o : result.keySet())
		{
			ExitPoint ep = (ExitPoint) o;
			// The keys are ExitPoint objects; ux's echo returns 0, and lz returns its own exit 3.
			assertEquals(ep.getPc(), ep.getPc().equals("ux") ? 0 : 3, ((Integer) result.get(ep)).intValue());
		}
		// One result per exit point, whether its command succeeded or failed.
		assertEquals(2, result.size());
	}
}
