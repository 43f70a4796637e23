/*
 * Runs MoreCSI's main in a child JVM with the temporary folder as working directory and checks its
 * single output line. That line is either the formatted modification time of its fixed file or an
 * error when the file is absent.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MoreCSITest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** main looks at its fixed file, a relative name on UNIX, so it is made in the working directory. */
	@Test
	public void mainPrintsTheModificationDateOfItsFile() throws Exception
	{
		// On UNIX the backslashes are ordinary name characters, so this creates one file with that
		// whole name in the working directory.
		File f = new File(tmp.getRoot(), "c:\\Forte4j\\apt_02r2t1.txt");
		assertTrue(f.createNewFile());
		long time = 1704164645000L;
		assertTrue(f.setLastModified(time));
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.MoreCSI");
		// The child JVM runs with user.timezone UTC, so the expected text uses the Date.toString
		// pattern with US names in UTC.
		SimpleDateFormat fmt = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		assertEquals(run.out, 0, run.exit);
		assertEquals("Date = " + fmt.format(new Date(time)), run.out.trim());
	}

	@Test
	public void mainReportsAMissingFile() throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.MoreCSI");
		assertEquals(run.out, 0, run.exit);
		assertEquals("ERROR - could not determine date.", run.out.trim());
	}
}
