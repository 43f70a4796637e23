/*
 * Checks that keys exported by CLICommands from a copied install import back with the same
 * password and restore the key store unchanged. Before each test the static manage window is saved
 * and cleared, so CLICommands prints its outcome messages, and System.out is redirected into a
 * buffer. messages() returns the buffer and empties it, so each check sees only the output since
 * the previous one. After each test, restore puts back both the stream and the window.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The security tools of the manage window, run through CLICommands on a copy of the stand-in
 * install. Without a manage window the outcome messages go to standard output.
 */
public class CLICommandsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;
	private jmanage_agents1 window;

	@Before
	public void captureOutput()
	{
		window = jmanage_agents1.manage_agents1;
		jmanage_agents1.manage_agents1 = null;
		stdout = System.out;
		// Auto-flush makes each printed message reach the buffer at once.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore()
	{
		System.setOut(stdout);
		jmanage_agents1.manage_agents1 = window;
	}

	/** The messages printed since the last call. */
	private String messages()
	{
		String s = new String(out.toByteArray(), StandardCharsets.UTF_8);
		// Resetting here is what limits the next call to new messages.
		out.reset();
		return s;
	}

	@Test
	public void exportedKeysImportWithTheirPassword() throws Exception
	{
		File home = StubHome.copy(tmp);
		CLICommands cli = new CLICommands(home.getPath(), StubHome.ARCH);
		File keys = new File(tmp.getRoot(), "keys.exp");

		assertTrue(cli.exportKeys(keys, "secret".toCharArray()));
		assertTrue(messages().contains("KCIIN3704I The keys were exported to " + keys.getPath()));
		File store = new File(home, StubHome.ARCH + "/iw/tepse.keys");
		String exported = StubHome.read(home, StubHome.ARCH + "/iw/tepse.keys");
		// Deleting the store proves the import recreates it; exported holds its content from
		// before.
		assertTrue(store.delete());

		assertTrue(cli.importKeys(keys, "secret".toCharArray()));
		String msg;
		// The output is kept in msg and used as the assertion message, so a failure shows what was
		// printed.
		assertTrue(msg = messages(), msg.contains("KCIIN3705I The keys were imported from " + keys.getPath()));
		assertEquals(exported, StubHome.read(home, StubHome.ARCH + "/iw/tepse.keys"));
	}
}
