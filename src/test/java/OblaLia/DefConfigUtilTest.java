/*
 * Runs DefConfigUtil, whose samples use the relative home "c:\installuser". The test renames its
 * copied home to that name under the temporary root and makes the root the program's working
 * directory. It adds an sa product record and template, then checks the messages, the error about
 * the missing um records and the files written for the agents and the server.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DefConfigUtilTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void theSamplesConfigureTheAgentsAndTheServerOfTheirHome() throws Exception
	{
		// The samples' home is the fixed relative path c:\installuser, here below the working
		// directory of the program. The install has an sa agent but no um agent.
		File stub = StubHome.copy(tmp);
		// Where backslash is not a path separator, this whole string is one directory name.
		File home = new File(tmp.getRoot(), "c:\\installuser");
		// If the rename fails, the test is skipped rather than failed.
		assumeTrue("cannot create " + home, stub.renameTo(home));
		Files.write(new File(home, "config/.ConfigData/ksaenv").toPath(),
				"FIELDSEP=|\ndefault|PRODUCTCODE|sa|\n".getBytes(StandardCharsets.UTF_8));
		Files.write(new File(home, "config/sa.ini").toPath(),
				"SAPSYSTEMNAME=$SAPSYSTEMNAME$\nCOMMAND=ksaagent\n".getBytes(StandardCharsets.UTF_8));

		// The temporary root is the working directory, so the relative home resolves to the
		// renamed copy.
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.DefConfigUtil");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0355I"));
		assertTrue(run.out, run.out.contains("KCIIN2045E"));
		assertTrue(run.out, run.out.contains("kumenv"));
		assertTrue(run.out, run.out.contains("KCIIN0357I"));
		String saEnv = StubHome.read(home, "config/.ConfigData/ksaenv");
		assertTrue(saEnv, saEnv.contains("sapsys|SAPHOST|hostOne|\n"));
		// The $SAPSYSTEMNAME$ placeholder is replaced by the system name, sapsys, in a config file
		// named after it.
		assertEquals("SAPSYSTEMNAME=sapsys\nCOMMAND=ksaagent\n", StubHome.read(home, "config/sa_sapsys.config"));
		String msEnv = StubHome.read(home, "config/.ConfigData/kmsenv");
		assertTrue(msEnv, msEnv.contains("PLACEHOLDER|HOSTNAME|CMSHost|\n"));
	}
}
