package OblaLia;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.rules.TemporaryFolder;

/**
 * Test helper: a copy of the stand-in install directory stubs/candlehome, its monitoring server
 * stand-in (started and stopped through the copy's bin/CandleServer), and a way to run a
 * program's main() in a child JVM (for the programs that end with System.exit).
 */
public final class StubHome
{
	/** Architecture of the stand-in install. */
	public static final String ARCH = "li6263";

	/** Name of the monitoring server of the stand-in install. */
	public static final String TEMS = "TEMS1";

	private StubHome()
	{
	}

	/** Copies stubs/candlehome (file modes included) into a new folder of tmp. */
	public static File copy(TemporaryFolder tmp) throws IOException
	{
		// Relative to the working directory, so the tests must run from the project root.
		Path src = new File("stubs/candlehome").getAbsoluteFile().toPath();
		Path dest = tmp.newFolder("candlehome").toPath();
		try (Stream<Path> paths = Files.walk(src))
		{
			for (Path p : (Iterable<Path>) paths::iterator)
			{
				// The relative path is resolved as a string, so src and dest need not share a file
				// system provider.
				Path target = dest.resolve(src.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(target);
				else
					Files.copy(p, target, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return dest.toFile();
	}

	/** Text of a file of the install, "" when it does not exist. */
	public static String read(File home, String path) throws IOException
	{
		File f = new File(home, path);
		// ISO-8859-1 maps every byte to one char, so any file reads without decoding errors, and
		// write gives back the same bytes.
		return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1) : "";
	}

	/** Writes text to a file of the install, creating its directory. */
	public static void write(File home, String path, String text) throws IOException
	{
		File f = new File(home, path);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
	}

	/**
	 * Sets every PORTNUMBER of the copy's kmsenv to a loopback port that is free now, so that
	 * the stand-in server never uses the fixed port of the tree.
	 */
	public static int useFreePort(File home) throws IOException
	{
		int port;
		// Binding port 0 on loopback yields a port that is free at this moment; the socket is
		// closed before the port is used.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			port = s.getLocalPort();
		}
		String env = "config/.ConfigData/kmsenv";
		// For example, |PORTNUMBER|1918| becomes |PORTNUMBER|40123| when 40123 is free, in every
		// record of the file.
		write(home, env, read(home, env).replaceAll("\\|PORTNUMBER\\|\\d+\\|", "|PORTNUMBER|" + port + "|"));
		return port;
	}

	/** Runs the copy's bin/CandleServer start|stop TEMS1 with the stand-in on the test class path. */
	public static Run server(File home, String action) throws Exception
	{
		return server(home, action, TEMS);
	}

	/** As server(home, action), for the server of that name. */
	public static Run server(File home, String action, String name) throws Exception
	{
		ProcessBuilder pb = new ProcessBuilder("/bin/sh", new File(home, "bin/CandleServer").getPath(), "-h",
			home.getPath(), action, name);
		// The test class path is handed to the script through STANDIN_CP.
		pb.environment().put("STANDIN_CP", System.getProperty("java.class.path"));
		return run(pb, null);
	}

	/** Ends any process of this install left running (the stand-in server of a failed test). */
	public static void killLeftOvers(File home)
	{
		if (home == null)
			return;
		String path = home.getPath();
		// Matches any process whose command line contains the copy's path; a process with no
		// readable command line is left running.
		ProcessHandle.allProcesses()
			.filter(p -> p.info().commandLine().map(c -> c.contains(path)).orElse(false))
			.forEach(ProcessHandle::destroy);
	}

	/** Result of a program run: exit code and standard output (with standard error). */
	public static final class Run
	{
		public final int exit;
		public final String out;

		Run(int exit, String out)
		{
			this.exit = exit;
			this.out = out;
		}
	}

	/** Runs mainClass with args in a child JVM with the test class path, in directory dir. */
	public static Run java(File dir, String mainClass, String... args) throws Exception
	{
		return java(dir, null, mainClass, args);
	}

	/** As java(dir, mainClass, args), with stdin (or nothing) as the program's standard input. */
	public static Run java(File dir, String stdin, String mainClass, String[] args) throws Exception
	{
		List<String> command = new ArrayList<String>();
		command.add(mainClass);
		command.addAll(Arrays.asList(args));
		return java(dir, stdin, Collections.<String, String>emptyMap(), command.toArray(new String[0]));
	}

	/**
	 * As java(dir, stdin, mainClass, args), with the variables of env set in the child's environment
	 * (removed where the value is null); command is options of the JVM (as "-Dras.level=DEBUG_MID",
	 * these win over the ones set here), then the main class and its args.
	 */
	public static Run java(File dir, String stdin, Map<String, String> env, String... command) throws Exception
	{
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		// A UTC time zone makes the child's printed dates predictable; ras.logdir defaults to the
		// parent's setting, else java.io.tmpdir.
		cmd.add("-Duser.timezone=UTC");
		cmd.add("-Dras.logdir=" + System.getProperty("ras.logdir", System.getProperty("java.io.tmpdir")));
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.addAll(Arrays.asList(command));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir);
		pb.environment().put("STANDIN_CP", System.getProperty("java.class.path"));
		for (Map.Entry<String, String> e : env.entrySet())
		{
			// A null value removes the variable, as JRXATest does with CANDLEHOME.
			if (e.getValue() == null)
				pb.environment().remove(e.getKey());
			else
				pb.environment().put(e.getKey(), e.getValue());
		}
		return run(pb, stdin);
	}

	private static Run run(ProcessBuilder pb, String stdin) throws Exception
	{
		Process p = pb.redirectErrorStream(true).start();
		// Standard input is closed right after writing, so a program that reads it sees end of
		// input instead of waiting.
		try (OutputStream in = p.getOutputStream())
		{
			if (stdin != null)
				in.write(stdin.getBytes(StandardCharsets.UTF_8));
		}
		// All output is read before waitFor, so a child cannot stall on a full pipe; the
		// 180-second limit starts only once the output has ended.
		byte[] out = p.getInputStream().readAllBytes();
		if (!p.waitFor(180, TimeUnit.SECONDS))
		{
			p.destroyForcibly();
			throw new AssertionError(pb.command() + " did not end: " + new String(out, StandardCharsets.UTF_8));
		}
		return new Run(p.exitValue(), new String(out, StandardCharsets.UTF_8));
	}

	/** Opens the main window on the install copy as its main does. */
	public static jmanage_agents1 openWindow(File home) throws Exception
	{
		// main builds Swing components, so it runs on the event thread; a checked exception is
		// rethrown unchecked.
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
	public static void closeWindows(jmanage_agents1 window) throws Exception
	{
		if (window != null)
			javax.swing.SwingUtilities.invokeAndWait(() -> {
				// The refresh is stopped before any window is disposed.
				if (window.UG != null)
					window.UG.stop();
			});
		for (java.awt.Window w : java.awt.Window.getWindows())
			javax.swing.SwingUtilities.invokeAndWait(w::dispose);
		// Both static fields are cleared by reflection, so the next window builds a new message
		// area.
		for (String name : new String[] { "jScrollPane2", "jMessageArea" })
		{
			java.lang.reflect.Field f = jmanage_agents1.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, null);
		}
	}
}
