/*
 * Stand-in for kdstsns, the seeding tool of the monitoring server in an install; the script
 * CANDLEHOME/li6263/ms/bin/kdstsns of stubs/candlehome runs it. Its start line, requests and exit
 * codes are those OblaLia.CandleSeed documents:
 *   kdstsns HOST PORT PROTOCOL version | support PC | seed PC VRMF INSTALL|UPGRADE FILE...
 * It does the work with the monitoring server stand-in (TemsStandIn) at HOST:PORT, over that
 * stand-in's line protocol (one request per connection: VERSION, SUPPORT pc, SEED pc VRMF mode
 * count and the statements), and prints what follows the server's "OK ". Only the IP protocols
 * (IP, IP.PIPE, IP.SPIPE) are served. For "seed", the statements are those of the files in turn:
 * lines that are blank or start with "--" or "#" are left out, the others are joined (with a
 * blank) up to a line that ends with ";" (a last statement without ";" is sent as it is).
 * Exit codes: 0 done; 1 the server did not take the request ("ERR reason", the reason on stderr);
 * 2 the server cannot be reached or broke off; 3 usage.
 */
package standin.temsserver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

public class Kdstsns
{
	public static void main(String[] args) throws IOException
	{
		String request = null;
		Vector statements = new Vector();
		if (args.length == 4 && args[3].equals("version"))
			request = "VERSION";
		else if (args.length == 5 && args[3].equals("support"))
			request = "SUPPORT " + args[4];
		else if (args.length >= 8 && args[3].equals("seed"))
		{
			for (int i = 7; i < args.length; i++)
				readStatements(args[i], statements);
			request = "SEED " + args[4] + " " + args[5] + " " + args[6] + " " + statements.size();
		}
		if (request == null)
		{
			System.err.println("usage: kdstsns HOST PORT PROTOCOL version | support PC | seed PC VRMF INSTALL|UPGRADE FILE...");
			System.exit(3);
		}
		if (!args[2].toUpperCase().startsWith("IP"))
		{
			System.err.println("protocol " + args[2] + " is not served by this stand-in");
			System.exit(2);
		}
		String answer = null;
		Socket socket = new Socket();
		try
		{
			socket.connect(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 10000);
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			out.write(request + "\n");
			for (int i = 0; i < statements.size(); i++)
				out.write(statements.elementAt(i) + "\n");
			out.write("QUIT\n");
			out.flush();
			answer = in.readLine();
		}
		catch (IOException e)
		{
			System.err.println(e.toString());
			System.exit(2);
		}
		finally
		{
			socket.close();
		}
		if (answer == null || !answer.startsWith("OK"))
		{
			System.err.println(answer == null ? "no answer" : answer.substring(answer.startsWith("ERR") ? 3 : 0).trim());
			System.exit(1);
		}
		System.out.println(answer.substring(2).trim());
	}

	/** Adds the statements of a seed file. */
	private static void readStatements(String file, Vector statements) throws IOException
	{
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
		try
		{
			StringBuffer current = new StringBuffer();
			String line;
			while ((line = in.readLine()) != null)
			{
				String text = line.trim();
				if (text.length() == 0 || text.startsWith("--") || text.startsWith("#"))
					continue;
				if (current.length() > 0)
					current.append(' ');
				current.append(text);
				if (text.endsWith(";"))
				{
					statements.addElement(current.toString());
					current.setLength(0);
				}
			}
			if (current.length() > 0)
				statements.addElement(current.toString());
		}
		finally
		{
			in.close();
		}
	}
}
