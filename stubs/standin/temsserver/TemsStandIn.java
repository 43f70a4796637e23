/*
 * Stand-in for the monitoring server (TEMS) program, the server that the install tools start,
 * stop and seed with application support. It is not a rebuild of that server: it only does what
 * the stand-in of the seeding tool (Kdstsns, which OblaLia.CandleSeed runs) asks of it, and keeps
 * what it was sent, so a run shows what was seeded.
 *
 * Start (bin/CandleServer of stubs/candlehome does this):
 *   java -cp CLASSES standin.temsserver.TemsStandIn CANDLEHOME SERVERNAME
 *
 * - Listens on the loopback address only, on the port of the server's section of
 *   CANDLEHOME/config/.ConfigData/kmsenv ("SERVERNAME|PORTNUMBER|1918|"; the "default" section,
 *   else 1918, when the section has none).
 * - While it runs, CANDLEHOME/config/.ConfigData/RunInfo has the run record
 *   "host|ms|pid|SERVERNAME|arch|" (arch from BINARCH of the section, else "standin"); it is taken
 *   out again when the program ends (SIGTERM, or the STOP request).
 * - Keeps its data in CANDLEHOME/tables/SERVERNAME/standin/: received.sql (every seed it took,
 *   appended, each after a "-- SEED ..." comment line) and supports.properties (product code =
 *   VRMF of the support it holds).
 *
 * Requests, one connection each, lines in UTF-8, the connection ends with "QUIT" or its close:
 *   VERSION                                  -> OK <ver of registry/ms*.ver, 0 when none>
 *   SUPPORT <pc>                             -> OK <VRMF> | OK NONE
 *   SEED <pc> <VRMF> INSTALL|UPGRADE <count> -> the <count> statement lines follow; OK <count>
 *                                               | ERR <reason> (a statement that is empty)
 *   STOP                                     -> OK, then the program ends
 * Anything else gets "ERR unknown request".
 */
package standin.temsserver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class TemsStandIn
{
	private final String home;
	private final String name;
	private final File dataDir;
	private final File runInfo;
	private String runRecord;
	private volatile boolean stopping = false;

	TemsStandIn(String home, String name)
	{
		this.home = home;
		this.name = name;
		this.dataDir = new File(home, "tables" + File.separator + name + File.separator + "standin");
		this.runInfo = new File(home, "config" + File.separator + ".ConfigData" + File.separator + "RunInfo");
	}

	public static void main(String[] args) throws Exception
	{
		if (args.length != 2)
		{
			System.err.println("usage: TemsStandIn CANDLEHOME SERVERNAME");
			System.exit(2);
		}
		new TemsStandIn(args[0], args[1]).run();
	}

	void run() throws IOException
	{
		int port = Integer.parseInt(setting("PORTNUMBER", "1918").trim());
		dataDir.mkdirs();
		ServerSocket server = new ServerSocket();
		server.setReuseAddress(true);
		server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		addRunRecord();
		Runtime.getRuntime().addShutdownHook(new Thread()
		{
			public void run()
			{
				removeRunRecord();
			}
		});
		log("monitoring server stand-in " + name + " listening on " + server.getLocalSocketAddress() + ", pid "
			+ ProcessHandle.current().pid());
		try
		{
			while (!stopping)
			{
				Socket s = server.accept();
				try
				{
					serve(s);
				}
				catch (IOException e)
				{
					log("connection failed: " + e);
				}
				finally
				{
					s.close();
				}
			}
		}
		finally
		{
			server.close();
			removeRunRecord();
			log("monitoring server stand-in " + name + " stopped");
		}
	}

	private void serve(Socket s) throws IOException
	{
		s.setSoTimeout(60000);
		BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
		Writer out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null)
		{
			String[] f = line.trim().split("\\s+");
			String answer;
			if (f[0].equals("QUIT"))
				break;
			else if (f[0].equals("VERSION"))
				answer = "OK " + version();
			else if (f[0].equals("SUPPORT") && f.length == 2)
				answer = "OK " + supports().getProperty(f[1], "NONE");
			else if (f[0].equals("SEED") && f.length == 5)
				answer = seed(f[1], f[2], f[3], Integer.parseInt(f[4]), in);
			else if (f[0].equals("STOP"))
			{
				stopping = true;
				answer = "OK";
			}
			else
				answer = "ERR unknown request";
			log(f[0] + (f.length > 1 ? " " + f[1] : "") + " -> " + answer);
			out.write(answer + "\n");
			out.flush();
		}
	}

	private String seed(String pc, String vrmf, String mode, int count, BufferedReader in) throws IOException
	{
		List<String> statements = new ArrayList<String>();
		for (int i = 0; i < count; i++)
		{
			String st = in.readLine();
			if (st == null)
				throw new IOException("connection closed after " + i + " of " + count + " statements");
			statements.add(st);
		}
		for (int i = 0; i < statements.size(); i++)
			if (statements.get(i).trim().length() == 0)
				return "ERR statement " + (i + 1) + " is empty";
		StringBuilder sb = new StringBuilder();
		sb.append("-- SEED ").append(pc).append(' ').append(vrmf).append(' ').append(mode).append(' ')
			.append(count).append(" statements, ").append(new Date()).append('\n');
		for (int i = 0; i < statements.size(); i++)
			sb.append(statements.get(i)).append('\n');
		FileOutputStream os = new FileOutputStream(new File(dataDir, "received.sql"), true);
		try
		{
			os.write(sb.toString().getBytes(StandardCharsets.UTF_8));
		}
		finally
		{
			os.close();
		}
		Properties p = supports();
		p.setProperty(pc, vrmf);
		FileOutputStream ps = new FileOutputStream(new File(dataDir, "supports.properties"));
		try
		{
			p.store(ps, "supports held by monitoring server stand-in " + name);
		}
		finally
		{
			ps.close();
		}
		return "OK " + count;
	}

	private Properties supports() throws IOException
	{
		Properties p = new Properties();
		File f = new File(dataDir, "supports.properties");
		if (f.isFile())
		{
			FileInputStream is = new FileInputStream(f);
			try
			{
				p.load(is);
			}
			finally
			{
				is.close();
			}
		}
		return p;
	}

	/** "ver" of the first registry/ms*.ver (not mstms.ver) that has one, else 0. */
	private int version()
	{
		File[] files = new File(home, "registry").listFiles();
		if (files == null)
			return 0;
		java.util.Arrays.sort(files);
		for (File f : files)
		{
			String n = f.getName();
			if (!n.startsWith("ms") || !n.endsWith(".ver") || n.equals("mstms.ver"))
				continue;
			try
			{
				for (String l : Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1))
				{
					int eq = l.indexOf('=');
					if (eq > 0 && l.substring(0, eq).trim().equals("ver"))
						return Integer.parseInt(l.substring(eq + 1).trim());
				}
			}
			catch (Exception e)
			{
				log("cannot read " + f + ": " + e);
			}
		}
		return 0;
	}

	/** A variable of this server's kmsenv section, else of its default section, else def. */
	private String setting(String var, String def)
	{
		File env = new File(home, "config" + File.separator + ".ConfigData" + File.separator + "kmsenv");
		String own = null;
		String dflt = null;
		if (env.isFile())
		{
			try
			{
				String sep = "|";
				for (String l : Files.readAllLines(env.toPath(), StandardCharsets.ISO_8859_1))
				{
					if (l.startsWith("FIELDSEP="))
					{
						sep = l.substring("FIELDSEP=".length()).trim();
						continue;
					}
					String[] f = l.split(java.util.regex.Pattern.quote(sep), 3);
					if (f.length < 3 || !f[1].equals(var))
						continue;
					String v = f[2].endsWith(sep) ? f[2].substring(0, f[2].length() - sep.length()) : f[2];
					if (f[0].equals(name) && own == null)
						own = v;
					else if (f[0].equals("default") && dflt == null)
						dflt = v;
				}
			}
			catch (IOException e)
			{
				log("cannot read " + env + ": " + e);
			}
		}
		if (own != null && own.trim().length() > 0)
			return own;
		if (dflt != null && dflt.trim().length() > 0)
			return dflt;
		return def;
	}

	private synchronized void addRunRecord() throws IOException
	{
		String host = InetAddress.getLocalHost().getHostName();
		runRecord = host + "|ms|" + ProcessHandle.current().pid() + "|" + name + "|" + setting("BINARCH", "standin") + "|";
		runInfo.getParentFile().mkdirs();
		List<String> lines = runInfo.isFile() ? new ArrayList<String>(Files.readAllLines(runInfo.toPath(),
			StandardCharsets.ISO_8859_1)) : new ArrayList<String>();
		if (lines.isEmpty() || !lines.get(0).startsWith("FIELDSEP"))
			lines.add(0, "FIELDSEP=|");
		lines.add(runRecord);
		Files.write(runInfo.toPath(), lines, StandardCharsets.ISO_8859_1);
	}

	private synchronized void removeRunRecord()
	{
		if (runRecord == null || !runInfo.isFile())
			return;
		try
		{
			List<String> lines = new ArrayList<String>(Files.readAllLines(runInfo.toPath(), StandardCharsets.ISO_8859_1));
			lines.remove(runRecord);
			Files.write(runInfo.toPath(), lines, StandardCharsets.ISO_8859_1);
			runRecord = null;
		}
		catch (IOException e)
		{
			log("cannot update " + runInfo + ": " + e);
		}
	}

	private static void log(String text)
	{
		System.out.println(new Date() + " " + text);
		System.out.flush();
	}
}
