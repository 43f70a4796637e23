package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class editXmlSHTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * main parses its fixed SOAP hub file; when that file is missing it builds hub 0 from the
	 * kmsenv record "CMS_Name" of the located install (here a copy of stubs/candlehome).
	 */
	@Test
	public void mainBuildsHubZeroWhenTheHubFileIsMissing() throws Exception
	{
		assumeFalse(new File("/users/devuser/wip/src/kshxhubs.xml").exists());
		File home = StubHome.copy(tmp);
		try (FileWriter w = new FileWriter(new File(home, "config/.ConfigData/kmsenv"), true))
		{
			w.write("CMS_Name|HOSTNAME|hub.example.com|\nCMS_Name|NETWORKPROTOCOL|ip.spipe|\n"
					+ "CMS_Name|IPSPIPEPORTNUMBER|3661|\n");
		}
		String saved = sessionParms.CandleHome;
		sessionParms.CandleHome = home.getPath();
		try
		{
			editXmlSH.main(new String[0]);
		}
		finally
		{
			sessionParms.CandleHome = saved;
		}
		assertEquals(0, editXmlSH.hubIndex);
		assertEquals("ip.spipe", editXmlSH.protocol[0]);
		assertEquals("hub.example.com", editXmlSH.cmsName[0]);
		assertEquals("3661", editXmlSH.portNumber[0]);
		assertEquals("SOAP", editXmlSH.alias[0]);
	}
}
