/*
 * Tests how CMSConfig edits a server's KBBENV file. The first test runs main through StubHome.java
 * on files written under a temporary folder and checks the edited file. The second calls
 * editKBBENV and readKBBENV on a copied install. sessionParms.CandleHome is static state, so that
 * test sets it to the copy and restores it in finally.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Exceptions.ITMException;

public class CMSConfigTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static void write(File f, String text) throws Exception
	{
		// Parent directories are made first because the file paths are nested below the temporary
		// root.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * main edits KBBENV of its fixed server CMSAlpha under its fixed home "c:\itmhome"; on UNIX
	 * both of its names are relative, so they are made in the working directory.
	 */
	@Test
	public void mainSetsTheServerRemoteInKbbenv() throws Exception
	{
		File dir = tmp.getRoot();
		// On UNIX backslashes are plain name characters, so this is one file directly in dir. The
		// KBBENV path below has a directory literally named c:\itmhome that holds tables/CMSAlpha.
		write(new File(dir, "c:\\itmhome\\config\\.ConfigData\\kmsenv"),
				"FIELDSEP=|\ndefault|PRODUCTCODE|ms|\nCMSAlpha|CMSNAME|CMSAlpha|\n");
		File kbbenv = new File(dir, "c:\\itmhome/tables/CMSAlpha/KBBENV");
		write(kbbenv, "CMS_NODEID=CMSAlpha\nKDS_HUB=*LOCAL\n# comment\nKDS_RUN=A;B\n");
		StubHome.Run run = StubHome.java(dir, "OblaLia.CMSConfig");
		assertEquals(run.out, 0, run.exit);
		// KDS_HUB turns from *LOCAL to *REMOTE and the comment line is dropped; the other lines
		// keep their order.
		assertEquals("CMS_NODEID=CMSAlpha\nKDS_HUB=*REMOTE\nKDS_RUN=A;B\n",
				new String(Files.readAllBytes(kbbenv.toPath()), StandardCharsets.UTF_8));
	}

	/** editKBBENV: 2 removes a key, 4 appends one, 5 replaces the whole line; where 2 is kbbenv.ini. */
	@Test
	public void editKbbenvRemovesAppendsAndReplaces() throws Exception
	{
		File home = StubHome.copy(tmp);
		String saved = sessionParms.CandleHome;
		sessionParms.CandleHome = home.getPath();
		try
		{
			CMSConfig c = new CMSConfig("PLACEHOLDER", home.getPath(), "ms", new Hashtable());
			c.editKBBENV("KMS_DISABLE_TEC_EMITTER", "", 2, 1);
			c.editKBBENV("KDS_VALIDATE", "YES", 4, 1);
			c.editKBBENV("KDS_RUN", "KDS_RUN=X.X", 5, 1);
			c.editKBBENV("KMS_OMTEC_INTEGRATION", "KMS_OMTEC_INTEGRATION=YES", 5, 2);
			// KDS_VALIDATE comes last because it was appended. KMS_OMTEC_INTEGRATION stays NO here
			// because the edit with last argument 2 went to kbbenv.ini, which is checked below.
			assertEquals("CMS_NODEID=PLACEHOLDER\nKDS_HUB=*LOCAL\nKDS_RUN=X.X\nKDC_FAMILIES=ip.pipe PORT:1920\n"
					+ "KMS_OMTEC_INTEGRATION=NO\nKDS_VALIDATE=YES\n", StubHome.read(home, "tables/PLACEHOLDER/KBBENV"));
			// readKBBENV returns only the value after "=", here X.X.
			assertEquals("X.X", c.readKBBENV("KDS_RUN"));
			assertTrue(StubHome.read(home, "config/kbbenv.ini").contains("\nKMS_OMTEC_INTEGRATION=YES\n"));
			try
			{
				// There is no server NOSUCH, so there is no KBBENV to edit, and an ITMException
				// with message id KCIIN2005E is expected.
				new CMSConfig("NOSUCH", home.getPath(), "ms", new Hashtable()).editKBBENV("KDS_RUN", "A", 1, 1);
				fail("no KBBENV");
			}
			catch (ITMException e)
			{
				assertTrue(e.getUserMessage(), e.getUserMessage().startsWith("KCIIN2005E"));
			}
		}
		finally
		{
			sessionParms.CandleHome = saved;
		}
	}
}
