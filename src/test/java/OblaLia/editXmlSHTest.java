package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class editXmlSHTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * main, run as README says (CANDLEHOME naming a copy of stubs/candlehome), parses its fixed SOAP
	 * hub file; when that file is missing it builds hub 0 from the tree's kmsenv record "CMS_Name".
	 */
	@Test
	public void mainBuildsHubZeroWhenTheHubFileIsMissing() throws Exception
	{
		// Skipped when the fixed hub file exists, because main would then parse it instead of
		// building hub 0.
		assumeFalse(new File("/users/devuser/wip/src/kshxhubs.xml").exists());
		File home = StubHome.copy(tmp);
		// CANDLEHOME names the copy; DEBUG_MID makes the trace contain the EXIT records read
		// below.
		StubHome.Run run = StubHome.java(null, null, Collections.singletonMap("CANDLEHOME", home.getPath()),
				"-Dras.level=DEBUG_MID", "OblaLia.editXmlSH");
		assertEquals(run.out, 0, run.exit);
		String trace = "";
		// The trace is written under the copy's logs; when several files match, the last one
		// listed is kept.
		for (File f : new File(home, "logs").listFiles())
			if (f.getName().startsWith("editXmlSH_") && f.getName().endsWith(".trc"))
				trace = StubHome.read(home, "logs/" + f.getName());
		assertTrue(trace, trace.contains("EXIT OblaLia.editXmlSH.initXmlFileSH"));
		// Only the first dbOpen1 EXIT line is checked; it must hold the values of kmsenv record
		// CMS_Name.
		String record = trace.substring(trace.indexOf("EXIT OblaLia.Utilities.dbOpen1 {"));
		record = record.substring(0, record.indexOf('\n'));
		assertTrue(record, record.contains("HOSTNAME=localhost"));
		assertTrue(record, record.contains("NETWORKPROTOCOL=ip.pipe"));
		assertTrue(record, record.contains("IPPIPEPORTNUMBER=1918"));
	}
}
