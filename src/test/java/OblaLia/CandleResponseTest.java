package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The configuration response file of the manage window's "Generate response files" action, used
 * again as the -p file of CandleConfigAgent.
 */
public class CandleResponseTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@After
	public void tearDown()
	{
		// CandleHome is static; resetting it keeps this home from reaching later tests.
		sessionParms.CandleHome = null;
	}

	/** Writes the configuration response file of ux as the handler does, and configures ux with it. */
	private File roundTrip() throws Exception
	{
		assertTrue(CandleResponse.isAgentConfigured(JFrame1.CandleHome, "ux"));
		String file = CandleResponse.getRspConfigFilePath(tmp.newFolder("rsp").getPath(), "ux");
		assertTrue(CandleResponse.generateConfigurationResponseFile(JFrame1.CandleHome, StubHome.ARCH, file, "ux",
			new Vector<String>()));
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(), "-a",
			StubHome.ARCH, "-p", file, "ux");
		assertEquals(run.out, 0, run.exit);
		return new File(file);
	}

	private Hashtable settings()
	{
		return new DBUtils(StubHome.ARCH, MoreCSI.getBigKFile(new File(home, "config/.ConfigData/kuxenv").getPath()))
			.getHostDB();
	}

	@Test
	public void aWrittenResponseFileConfiguresTheAgentToTheSameValues() throws Exception
	{
		home = StubHome.copy(tmp);
		// Both static homes are set because the response code and DBUtils read the install
		// directory from them.
		JFrame1.CandleHome = home.getPath();
		sessionParms.CandleHome = home.getPath();
		Hashtable stored = settings();

		// the stand-in's settings go through the file unchanged
		File rsp = roundTrip();
		Hashtable<String, String> written = new Hashtable<String, String>();
		// Lines starting with # are comments in the response file.
		for (String line : Files.readAllLines(rsp.toPath(), StandardCharsets.ISO_8859_1))
			if (!line.startsWith("#"))
				written.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
		for (String set : new String[] { "CANDLEHOME", "PRODUCTCODE", "ARCHITECTURE", "BINARCH" })
			stored.remove(set); // set by the configuration itself
		assertEquals(stored, written);
		Hashtable configured = settings();
		for (String name : written.keySet())
			assertEquals(name, written.get(name), configured.get(name));
		assertEquals("temshost", configured.get("HOSTNAME"));
	}
}
