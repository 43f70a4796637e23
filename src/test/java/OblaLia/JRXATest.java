package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ProcessShellFactory;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JRXA against an SSH server in this JVM on 127.0.0.1, with no rexec or rsh server there. JRXA
 * (and its main) always connect on port 0, i.e. the protocols' own ports (SSH 22); the only port
 * setting the code has is the "port" property of the properties connect(Properties) reads, so
 * the calls of main are made on a JRXA whose connect gets the server's port that way.
 */
public class JRXATest
{
	private static final String HOST = "127.0.0.1";
	private static final String PASSWORD = "s3cret";

	/**
	 * Static, because the static nested PortJRXA has no test instance to read it from.
	 */
	private static int port;
	private SshServer sshd;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** JRXA whose connect is handed the test server's port. */
	static class PortJRXA extends JRXA
	{
		PortJRXA()
		{
		}

		PortJRXA(String host, String login, String password, String command)
		{
			super(host, login, password, command);
		}

		@Override
		public boolean connect(Properties props) throws Exception
		{
			Properties withPort = new Properties();
			// The caller's properties are copied, so only this copy gets the port.
			withPort.putAll(props);
			withPort.setProperty("port", String.valueOf(port));
			return super.connect(withPort);
		}
	}

	private static boolean listening(int p)
	{
		try (Socket s = new Socket())
		{
			s.connect(new InetSocketAddress(HOST, p), 1000);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	@Before
	public void startServer() throws Exception
	{
		// Skipped when anything listens on 512 or 514, since the checks below need rexec and rsh
		// to find no server.
		Assume.assumeFalse("rexec or rsh server on " + HOST, listening(512) || listening(514));
		sshd = SshServer.setUpDefaultServer();
		sshd.setHost(HOST);
		// Port 0 lets the system choose a free port; it is read back after start.
		sshd.setPort(0);
		sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		// Only root with PASSWORD is accepted, so any other password makes the SSH login fail.
		sshd.setPasswordAuthenticator((user, password, session) -> "root".equals(user) && PASSWORD.equals(password));
		// Each command runs through /bin/sh -c, so redirections such as >&2 and exit codes such as
		// exit 3 take effect.
		sshd.setCommandFactory((channel, command) -> new ProcessShellFactory(command, "/bin/sh", "-c", command)
			.createShell(channel));
		sshd.start();
		port = sshd.getPort();
	}

	@After
	public void stopServer() throws Exception
	{
		if (sshd != null)
			sshd.stop(true);
	}

	@Test
	public void runsCommandsAsRootOverSshAndReportsAWrongPassword()
	{
		// The constructor validates and runs the command at once; both return codes are checked
		// afterwards.
		JRXA jrxa = new PortJRXA(HOST, "root", PASSWORD, "echo command 1");
		assertEquals(JRXA.OK, jrxa.getVALrc());
		assertEquals(JRXA.OK, jrxa.getRUNrc());
		assertEquals("SSHProtocol", jrxa.getProtocol());
		assertEquals("command 1\n", jrxa.getStdout());
		assertEquals(JRXA.OK, jrxa.runCommand("echo command 2 >&2"));
		assertEquals("command 2\n", jrxa.getStderr());
		// A command ending with a non-zero status gives COMMAND_EXECUTE_ERR.
		assertEquals(JRXA.COMMAND_EXECUTE_ERR, jrxa.runCommand("exit 3"));
		assertEquals("KCIIN2810E", jrxa.geterrorG11nID(jrxa.getRUNrc()));

		// SSH refuses the password, rexec and rsh find no server: the refusal is what is reported
		jrxa = new PortJRXA();
		assertEquals(JRXA.AUTH_ERR, jrxa.validate(HOST, "root", "NotReal"));
		assertEquals("KCIIN2807E", jrxa.geterrorG11nID(jrxa.getVALrc()));
		// After a failed validate, runCommand tries no protocol.
		assertEquals(JRXA.NOT_TRIED, jrxa.runCommand("echo command 1"));

		// without a password only rsh is tried, and finds no server
		assertEquals(JRXA.CONNECT_ERR, new PortJRXA().validate(HOST, "root", ""));
	}

	/** main itself, on the protocols' own ports, where nothing listens. */
	@Test
	public void mainTracesEachStepWhenNoServerAnswers() throws Exception
	{
		// Skipped when an SSH server listens on 22, because main would then reach it.
		Assume.assumeFalse("SSH server on port 22", listening(22));
		File logs = tmp.newFolder("logs");
		// CANDLEHOME is removed from the child's environment, and the log goes to the folder given
		// by ras.logdir.
		StubHome.Run run = StubHome.java(null, null, Collections.<String, String>singletonMap("CANDLEHOME", null),
			"-Dras.logdir=" + logs, "OblaLia.JRXA", "-host", HOST, "-pass", PASSWORD);
		assertEquals(run.out, 0, run.exit);
		File[] log = logs.listFiles((d, n) -> n.startsWith("JRXA_") && n.endsWith(".log"));
		assertEquals(1, log.length);
		String text = new String(Files.readAllBytes(log[0].toPath()), StandardCharsets.UTF_8);
		// The password shows as eight asterisks in the traced arguments and nowhere in clear text.
		assertTrue(text, text.contains("-host 127.0.0.1 -pass ******** "));
		assertTrue(text, !text.contains(PASSWORD));
		assertTrue(text, text.contains("VALrc = 1, MsgID = KCIIN2806E"));
		// The trace shows the validate call and then rc = 10 with KCIIN2812E, and no step reaches
		// VALrc 0.
		assertTrue(text, text.contains("Calling: jrxa.validate()\n") && text.contains("rc = 10, MsgID = KCIIN2812E"));
		assertTrue(text, !text.contains("VALrc = 0"));
	}
}
