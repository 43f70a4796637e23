package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The console configuration of a monitoring server, run in a child JVM on a copy of
 * stubs/candlehome, for its server TEMS2 (a hub whose tables folder is still "PLACEHOLDER").
 */
public class CandleConfigCMSTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;

	@Before
	public void copyHome() throws Exception
	{
		home = StubHome.copy(tmp);
	}

	/** Runs CandleConfigCMS -ch home args with the given lines on its standard input. */
	private StubHome.Run config(String input, String... args) throws Exception
	{
		String[] all = new String[args.length + 2];
		all[0] = "-ch";
		all[1] = home.getPath();
		System.arraycopy(args, 0, all, 2, args.length);
		// Unlike the agent tests, this child JVM runs in the home directory itself.
		return StubHome.java(home, input, "OblaLia.CandleConfigCMS", all);
	}

	private String read(String path) throws Exception
	{
		return StubHome.read(home, path);
	}

	/**
	 * Interactive hub configuration: the first answer is left empty (hub, the default), a second
	 * protocol, SOAP with a hub added in its menu, and an event server.
	 */
	@Test
	public void configuresAHubInteractively() throws Exception
	{
		String answers = "\n" + "\n" + "ip.pipe\n1920\n" + "ip.spipe\n3660\n" + "NO\n" + "NO\n" + "YES\n"
				+ "YES\ntec.example.com\n5529\nNO\n"
				// SOAP hub menu: add a hub (protocol, host, port, alias), then save
				+ "1\nip.pipe\nhub2.example.com\n1918\nSOAP2\n6\n";
		StubHome.Run run = config(answers, "-t", "TEMS2", "-a", StubHome.ARCH);
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0304I") && run.out.contains("KCIIN0305I"));

		// Once the server is configured, the PLACEHOLDER tables folder is gone and its files are
		// read under tables/TEMS2.
		assertFalse(new File(home, "tables/PLACEHOLDER").exists());
		String kmsenv = read("config/.ConfigData/kmsenv");
		assertTrue(kmsenv, kmsenv.contains("TEMS2|CMSTYPE|*LOCAL|"));
		assertTrue(kmsenv, kmsenv.contains("TEMS2|BK1NETWORKPROTOCOL|ip.spipe|"));
		assertTrue(kmsenv, kmsenv.contains("TEMS2|TEC_HOST|tec.example.com|"));
		assertTrue(read("config/ms.config").contains("KDC_PORTS=1920"));
		// glb_site.txt has one line per protocol, in the order entered, each with localhost for a
		// hub.
		assertEquals("ip.pipe:localhost\nip.spipe:localhost\n", read("tables/TEMS2/glb_site.txt"));
		String kbbenv = read("tables/TEMS2/KBBENV");
		assertTrue(kbbenv, kbbenv.contains("KMS_OMTEC_INTEGRATION=YES"));
		assertTrue(kbbenv, kbbenv.contains("KDS_RUN=KDSSTART.KDSSTART;KDFTRANS.KDFTRANS;KFAOMTEC.KFAOTMGR"));
		assertTrue(read("tables/TEMS2/TECLIB/om_tec.config").contains("ServerLocation=tec.example.com"));
		String hubs = read("tables/TEMS2/HTML/kshxhubs.xml");
		assertTrue(hubs, hubs.contains("<CMS_Name>ip.pipe:localhost[1920]</CMS_Name>"));
		assertTrue(hubs, hubs.contains("<CMS_Name>ip.pipe:hub2.example.com[1918]</CMS_Name>"));
	}

	/**
	 * In the SOAP user access menu, removing a number followed by a word removes that user and
	 * leaves no "*" (everyone) in its place.
	 */
	@Test
	public void removingSoapUsersIgnoresAWordAfterTheNumbers() throws Exception
	{
		String answers = "\n\n" + "ip.pipe\n1920\n" + "ip.spipe\n3660\n" + "NO\n" + "NO\n" + "YES\n" + "NO\n"
				// user access of hub 1 (query: "*"): add two query users, remove alice (2), end, save
				+ "4 1\n" + "1 alice bob\n" + "3 2 x\n" + "4\n" + "6\n";
		StubHome.Run run = config(answers, "-t", "TEMS2", "-a", StubHome.ARCH);
		assertEquals(run.out, 0, run.exit);
		String hubs = read("tables/TEMS2/HTML/kshxhubs.xml");
		// Only bob is left as a query user, with no "*" entry.
		assertTrue(hubs, hubs.contains("<Query>\n\t\t<User>bob</User>\n\t</Query>"));
	}

	/** A parm file makes a remote server without prompts; its CUSTOM# entries go to ms.environment. */
	@Test
	public void configuresSilentlyFromAParmFile() throws Exception
	{
		File parms = tmp.newFile("silent.txt");
		Files.write(parms.toPath(), ("CMSTYPE=*REMOTE\nHOSTNAME=hub.example.com\nNETWORKPROTOCOL=ip.pipe\n"
				+ "IPPIPEPORTNUMBER=1930\nSECURITY=NO\nCUSTOM#KDS_DEBUG=Y\n").getBytes(StandardCharsets.UTF_8));
		StubHome.Run run = config("", "-t", "TEMS2", "-a", StubHome.ARCH, "-p", parms.getPath());
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0305I"));
		// No prompt was printed: the parm file answered everything.
		assertFalse(run.out, run.out.contains("(The default is"));
		// The CUSTOM# prefix is dropped and only those entries go to ms.environment, so the file
		// holds exactly this line.
		assertEquals("KDS_DEBUG=Y\n", read("config/ms.environment"));
		assertTrue(read("config/ms.ini").contains("KMS_SDA=Y"));
		// ms.ini.bak keeps the previous contents, showing that KMS_SDA went from N to Y.
		assertTrue(read("config/ms.ini.bak").contains("KMS_SDA=N"));
		assertTrue(read("tables/TEMS2/KBBENV").contains("KDS_HUB=*REMOTE"));
		assertEquals("ip.pipe:hub.example.com\n", read("tables/TEMS2/glb_site.txt"));
	}

	@Test
	public void dumpPrintsTheStoredValues() throws Exception
	{
		StubHome.Run run = config("", "-t", "TEMS2", "-g");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0314I"));
		assertTrue(run.out, run.out.contains("IPPIPEPORTNUMBER=1920\n"));
		assertTrue(run.out, run.out.contains("CMSTYPE=*LOCAL\n"));
	}

	@Test
	public void anUnknownServerNameEndsTheRun() throws Exception
	{
		StubHome.Run run = config("", "-t", "NOSUCHTEMS", "-g");
		assertEquals(run.out, 255, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0306E"));
	}

	/** -r rebuilds from kmsenv without prompts; with -y the running server is restarted unasked. */
	@Test
	public void rebuildRestartsTheRunningServer() throws Exception
	{
		// A free port keeps the started server from clashing with another one; the rebuilt
		// ms.config must carry this port.
		int port = StubHome.useFreePort(home);
		assertEquals(0, StubHome.server(home, "start", "TEMS2").exit);
		try
		{
			String before = read("config/.ConfigData/RunInfo");
			StubHome.Run run = config("", "-t", "TEMS2", "-a", StubHome.ARCH, "-r", "-y");
			assertEquals(run.out, 0, run.exit);
			assertTrue(run.out, run.out.contains("KCIIN0305I") && run.out.contains("KCIIN2613I"));
			assertTrue(read("config/ms.config").contains("KDC_PORTS=" + port));
			String after = read("config/.ConfigData/RunInfo");
			// A changed RunInfo with an ms record shows the restart wrote a new run record.
			assertTrue(after, after.contains("|ms|") && !after.equals(before));
		}
		finally
		{
			// Stops the server even if an assertion fails.
			StubHome.server(home, "stop", "TEMS2");
		}
	}

	/** The prompts take only listed protocols and ports in range, and ask again. */
	@Test
	public void promptsRejectAnUnknownProtocolAndABadPort() throws Exception
	{
		// "tcp" is refused (KCIIN0530W) and ip.pipe accepted; 70000 is above the highest port,
		// 65535, and is refused (KCIIN0609W) before 1921 is taken.
		String answers = "\n\n" + "tcp\nip.pipe\n" + "70000\n1921\n" + "None\nNO\nNO\nNO\nNO\n";
		StubHome.Run run = config(answers, "-t", "TEMS2", "-a", StubHome.ARCH);
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0530W") && run.out.contains("KCIIN0609W"));
		assertTrue(read("config/.ConfigData/kmsenv").contains("TEMS2|IPPIPEPORTNUMBER|1921|"));
	}

	/** A parm file with an unknown protocol stops before anything is written. */
	@Test
	public void parmFileWithAnUnknownProtocolFails() throws Exception
	{
		File parms = tmp.newFile("bad.txt");
		Files.write(parms.toPath(), "NETWORKPROTOCOL=tcp\n".getBytes(StandardCharsets.UTF_8));
		// Snapshot taken before the run, to prove the failed run left kmsenv untouched.
		String kmsenv = read("config/.ConfigData/kmsenv");
		StubHome.Run run = config("", "-t", "TEMS2", "-a", StubHome.ARCH, "-p", parms.getPath());
		assertEquals(run.out, 255, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN2938W"));
		assertEquals(kmsenv, read("config/.ConfigData/kmsenv"));
		assertFalse(new File(home, "config/ms.config").exists());
	}
}
