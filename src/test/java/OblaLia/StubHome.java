package OblaLia;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * Test helper: a copy of the stand-in install directory stubs/candlehome, and a way to run a
 * program's main() in a child JVM (for the programs that end with System.exit).
 */
final class StubHome
{
	/** Architecture of the stand-in install. */
	static final String ARCH = "li6263";

	private StubHome()
	{
	}

	/** Copies stubs/candlehome (file modes included) into a new folder of tmp. */
	static File copy(TemporaryFolder tmp) throws IOException
	{
		Path src = new File("stubs/candlehome").getAbsoluteFile().toPath();
		Path dest = tmp.newFolder("candlehome").toPath();
		try (Stream<Path> paths = Files.walk(src))
		{
			for (Path p : (Iterable<Path>) paths::iterator)
			{
				Path target = dest.resolve(src.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(target);
				else
					Files.copy(p, target, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return dest.toFile();
	}

	/** Text of a file of the install. */
	static String read(File home, String path) throws IOException
	{
		return new String(Files.readAllBytes(new File(home, path).toPath()), StandardCharsets.ISO_8859_1);
	}

	/** Result of a program run: exit code and standard output (with standard error). */
	static final class Run
	{
		final int exit;
		final String out;

		Run(int exit, String out)
		{
			this.exit = exit;
			this.out = out;
		}
	}

	/** Runs mainClass with args in a child JVM with the test class path, in directory dir. */
	static Run java(File dir, String mainClass, String... args) throws Exception
	{
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.add("-Duser.timezone=UTC");
		cmd.add("-Dras.logdir=" + System.getProperty("ras.logdir", System.getProperty("java.io.tmpdir")));
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(mainClass);
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
		pb.environment().put("STANDIN_CP", System.getProperty("java.class.path"));
		Process p = pb.start();
		p.getOutputStream().close();
		byte[] out = p.getInputStream().readAllBytes();
		if (!p.waitFor(180, TimeUnit.SECONDS))
		{
			p.destroyForcibly();
			throw new AssertionError(mainClass + " did not end: " + new String(out, StandardCharsets.UTF_8));
		}
		return new Run(p.exitValue(), new String(out, StandardCharsets.UTF_8));
	}

	/** Opens the main window on the install copy as its main does. */
	static jmanage_agents1 openWindow(File home) throws Exception
	{
		javax.swing.SwingUtilities.invokeAndWait(() -> {
			try
			{
				jmanage_agents1.main(new String[] { "-ch", home.getPath(), "-a", ARCH });
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		return jmanage_agents1.manage_agents1;
	}

	/**
	 * Stops the window's refresh and disposes every window. The message area is static (one window
	 * per program), so it is dropped too and the next test's window gets a new one.
	 */
	static void closeWindows(jmanage_agents1 window) throws Exception
	{
		if (window != null)
			javax.swing.SwingUtilities.invokeAndWait(() -> {
				if (window.UG != null)
					window.UG.stop();
			});
		for (java.awt.Window w : java.awt.Window.getWindows())
			javax.swing.SwingUtilities.invokeAndWait(w::dispose);
		for (String name : new String[] { "jScrollPane2", "jMessageArea" })
		{
			java.lang.reflect.Field f = jmanage_agents1.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, null);
		}
	}
}
