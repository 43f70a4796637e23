/*
 * Tests the agent configuration program end to end. Each test copies a home directory into a fresh
 * temporary folder, runs OblaLia.CandleConfigAgent (and OblaLia.CandleAgent for starting and
 * stopping) through StubHome.java with "-ch" pointing at that copy, and then checks the exit code,
 * the KCIIN messages in the console output and the files the run wrote under the copy. The cases
 * cover prompted answers, silent runs from a response file, printing stored settings, copying
 * catalog files, browser client files and refused or failing runs.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CandleConfigAgentTest
{
	/**
	 * Matches a whole RunInfo line in multi-line mode: any host field, then "ux", the PID, "None"
	 * and "li6263". For "myhost|ux|4242|None|li6263|", group 1 is "4242".
	 */
	private static final Pattern UX_RECORD = Pattern.compile("(?m)^[^|]+\\|ux\\|(\\d+)\\|None\\|li6263\\|$");

	/**
	 * The rule gives each test its own folder and deletes it afterwards, so no test sees another
	 * test's files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set before every test, so each test changes only its own copy.
	 */
	private File home;

	@Before
	public void copyHome() throws Exception
	{
		home = StubHome.copy(tmp);
	}

	/** Runs the program with the answers on its standard input. */
	private StubHome.Run configure(String answers, String... args) throws Exception
	{
		// Puts "-ch home" in front of the caller's arguments, so {"-a","li6263","ux"} becomes
		// {"-ch",home,"-a","li6263","ux"}.
		String[] all = new String[args.length + 2];
		all[0] = "-ch";
		all[1] = home.getPath();
		System.arraycopy(args, 0, all, 2, args.length);
		return StubHome.java(tmp.getRoot(), answers, "OblaLia.CandleConfigAgent", all);
	}

	/**
	 * The answers after "maybe" are taken in order as CMSCONNECT, HOSTNAME, NETWORKPROTOCOL,
	 * PORTNUMBER and KUX_LOG_DAYS, as the kuxenv checks below show.
	 */
	@Test
	public void configuresTheAgentFromTheAnswersAtTheTerminal() throws Exception
	{
		// "maybe" is not in the list of the first prompt, which is asked again; the protocol
		// answer is left empty and keeps its default.
		StubHome.Run run = configure("maybe\nyes\ntems.example.com\n\n1920\n14\n", "-a", "li6263", "-s", "ux");
		// The console output is the assertion message, so a failure shows what the program
		// printed.
		assertEquals(run.out, 0, run.exit);
		// This warning is the reply to the rejected "maybe".
		assertTrue(run.out, run.out.contains("KCIIN0530W"));
		assertTrue(run.out, run.out.contains("KCIIN0226I"));
		// Each setting is stored as key|NAME|value| under the key given with -a.
		String env = StubHome.read(home, "config/.ConfigData/kuxenv");
		assertTrue(env, env.contains("li6263|CMSCONNECT|YES|\n"));
		assertTrue(env, env.contains("li6263|HOSTNAME|tems.example.com|\n"));
		assertTrue(env, env.contains("li6263|NETWORKPROTOCOL|ip.pipe|\n"));
		assertTrue(env, env.contains("li6263|PORTNUMBER|1920|\n"));
		assertTrue(env, env.contains("li6263|KUX_LOG_DAYS|14|\n"));
		String config = StubHome.read(home, "config/ux.config");
		assertTrue(config, config.contains("CANDLEHOME=" + home.getPath() + "\n"));
		assertTrue(config, config.contains("COMMAND=kuxagent\n"));
		// CT_CMSLIST joins the protocol and the host as protocol:host.
		assertTrue(config, config.contains("CT_CMSLIST=ip.pipe:tems.example.com\n"));
	}

	@Test
	public void configuresTheAgentSilentlyFromAResponseFile() throws Exception
	{
		File response = tmp.newFile("ux_silent.txt");
		Files.write(response.toPath(), ("CMSCONNECT=YES\nHOSTNAME=tems2.example.com\nNETWORKPROTOCOL=ip.spipe\n"
				+ "PORTNUMBER=3660\nKUX_LOG_DAYS=30\n").getBytes(StandardCharsets.UTF_8));
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "-p", response.getPath(), "ux");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0226I"));
		// The absence of any default hint shows that no prompt was printed in the silent run.
		assertFalse(run.out, run.out.contains("(The default is"));
		String env = StubHome.read(home, "config/.ConfigData/kuxenv");
		assertTrue(env, env.contains("li6263|HOSTNAME|tems2.example.com|\n"));
		assertTrue(env, env.contains("li6263|NETWORKPROTOCOL|ip.spipe|\n"));
		assertTrue(env, env.contains("li6263|KUX_LOG_DAYS|30|\n"));
		assertTrue(StubHome.read(home, "config/ux.config").contains("CT_CMSLIST=ip.spipe:tems2.example.com\n"));
		// As root it runs bin/UpdateAutoRun.sh, which lists the start of the configured agents.
		if ("root".equals(System.getProperty("user.name")))
			assertTrue(StubHome.read(home, "config/autostart.lst").contains(home.getPath() + "/bin/CandleAgent start ux\n"));
	}

	/** A portal server response file without a database name takes database type 2. */
	@Test
	public void configuresThePortalServerFromAResponseFileWithoutADatabaseName() throws Exception
	{
		File response = tmp.newFile("cq_silent.txt");
		Files.write(response.toPath(), "HOSTNAME=tems.example.com\n".getBytes(StandardCharsets.UTF_8));
		// The response file gives only HOSTNAME, yet the run must still succeed and record a
		// database type.
		StubHome.Run run = configure("", "-a", "li6263", "-p", response.getPath(), "cq");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0226I"));
		assertTrue(StubHome.read(home, "config/.ConfigData/kcqenv").contains("li6263|TEPSDATABASETYPE|2|\n"));
	}

	/** A running agent, restarted when answered so, runs again with a new process. */
	@Test
	public void restartsTheRunningAgentWhenAnswered() throws Exception
	{
		// Skips the test, rather than failing it, on systems without /bin/ksh.
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleAgent", "-ch", home.getPath(), "-a", "li6263",
				"start", "ux");
		assertEquals(run.out, 0, run.exit);
		// The start must have left a RunInfo line for ux under key li6263. Its PID is the process
		// that the configuration run must replace.
		Matcher m = UX_RECORD.matcher(StubHome.read(home, "config/.ConfigData/RunInfo"));
		assertTrue(m.find());
		// get() throws if no process has that PID, so this line also checks that the agent is
		// running.
		ProcessHandle old = ProcessHandle.of(Long.parseLong(m.group(1))).get();
		try
		{
			// The final "1" answers the restart question that follows the configuration prompts.
			run = configure("yes\ntems.example.com\n\n1920\n14\n1\n", "-a", "li6263", "ux");
			assertTrue(run.out, run.out.contains("KCIIN2613I"));
			assertFalse(old.isAlive());
			m = UX_RECORD.matcher(StubHome.read(home, "config/.ConfigData/RunInfo"));
			assertTrue(m.find());
			// The new record's PID must belong to a live process, while the old one is gone.
			assertTrue(ProcessHandle.of(Long.parseLong(m.group(1))).get().isAlive());
		}
		finally
		{
			// Stops the agent even when an assertion fails, so its process does not outlive the
			// test.
			StubHome.java(tmp.getRoot(), "OblaLia.CandleAgent", "-ch", home.getPath(), "-a", "li6263", "stop", "ux");
		}
	}

	@Test
	public void printsTheStoredSettings() throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "-g", "ux");
		assertEquals(run.out, 0, run.exit);
		// The header names the product and the key, and stored values follow as NAME=value lines.
		assertTrue(run.out, run.out.contains("#-> Configuration settings. Product=ux Key=li6263\n"));
		assertTrue(run.out, run.out.contains("\nHOSTNAME=temshost\n"));
		// Printing alone configures nothing, so the completion message must not appear.
		assertFalse(run.out, run.out.contains("KCIIN0226I"));
	}

	@Test
	public void copiesTheCatalogAndAttributeFilesForAServer() throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "-u", "TEMS1", "ux");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0221I"));
		// -u TEMS1 copies the files from tables/cicatrsq into tables/TEMS1, so their contents must
		// be equal.
		assertEquals(StubHome.read(home, "tables/cicatrsq/RKDSCATL/kux.cat"),
				StubHome.read(home, "tables/TEMS1/RKDSCATL/kux.cat"));
		assertEquals(StubHome.read(home, "tables/cicatrsq/ATTRLIB/kux.atr"),
				StubHome.read(home, "tables/TEMS1/ATTRLIB/kux.atr"));
	}

	@Test
	public void updatesTheBrowserClientFiles() throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "cw");
		assertEquals(run.out, 0, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0226I"));
		// The expected texts use the host name of the machine running the test, which is the name
		// the program writes into the pages.
		String host = Utilities.GetHostName();
		String page = StubHome.read(home, "li6263/cw/applet.html");
		assertTrue(page, page.contains("installed in " + home.getPath() + "."));
		assertTrue(page, page.contains("<title>Portal client on " + host + "</title>"));
		String banner = StubHome.read(home, "li6263/cw/banner.js");
		assertTrue(banner, banner.contains("var bannerHost = \"" + host + "\";"));
		String jnlp = StubHome.read(home, "li6263/cw/tep.jnlp");
		assertTrue(jnlp, jnlp.contains("codebase=\"http://" + host + ":1920/\""));
	}

	@Test
	public void aBrowserClientWithoutItsPageTemplateFails() throws Exception
	{
		// Checking the delete makes sure the template existed, so the failure below comes from its
		// absence.
		assertTrue(new File(home, "li6263/cw/applet.html.template").delete());
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "cw");
		assertEquals(run.out, 255, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN2910E"));
		// No page is written when the run fails.
		assertFalse(new File(home, "li6263/cw/applet.html").exists());
	}

	@Test
	public void anUnknownProductCodeIsRefused() throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleConfigAgent", "-ch", home.getPath(),
				"-a", "li6263", "xx");
		// Exit code 255 is the failure code, the same one the missing-template case gives.
		assertEquals(run.out, 255, run.exit);
		assertTrue(run.out, run.out.contains("KCIIN0216E"));
	}
}
