package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Tells how a running agent of a given product and version is stopped: the signal sent to its
 * process, or OTHERSIG when the product is stopped by a command of its own, and how many seconds
 * the stop may take before it counts as failed.
 * <p>
 * The information comes from stop table lines of the form
 * <pre>
 *   pc|VRMF|signal|timeout|
 * </pre>
 * where pc is a product code or "*" for any product, VRMF is the lowest product version
 * (VRMF value of the product's .ver file, for example 06200000) the line applies to, signal is a
 * signal number or name accepted by kill (for example 15 or TERM), or OTHER, and timeout is in
 * seconds. Lines starting with '#' and blank lines are skipped.
 * <p>
 * The built-in lines below come first; the install may add lines in registry/agentstop.tbl,
 * which override built-in lines with the same product and VRMF. Of the lines that apply
 * (VRMF &lt;= the agent's version), a line for the product beats a "*" line, then the higher VRMF
 * wins, then the later line. A version below 0 (unknown) is taken as 0.
 */
public class LegacyAgentStopInfo
{
	/** Signal value of a product that is stopped by a command of its own, not by a signal. */
	public static final String OTHERSIG = "OTHER";

	/** Stop table of the install, relative to the install directory. */
	private static final String STOP_TBL = "registry" + File.separator + "agentstop.tbl";

	/** Product code of the lines that apply to any product. */
	private static final String ANY_PRODUCT = "*";

	/**
	 * Built-in stop table: every product is sent SIGTERM, except bl, br, cq and kf, which
	 * CandleAgent.StopAgent stops with their own commands (shutdown, stopcnps.sh, kkfend.sh).
	 */
	private static final String[] DEFAULT_TBL = {
		"*|0|15|60|",
		"bl|0|OTHER|60|",
		"br|0|OTHER|60|",
		"cq|0|OTHER|60|",
		"kf|0|OTHER|60|"
	};

	private String signal = "";
	private int timeout = 0;
	private String line = "";

	/**
	 * Looks up the stop information of a product version.
	 * 
	 * @param candleHome install directory
	 * @param productCode product code, for example "ux"
	 * @param vrmf version of the product, for example 6200000; below 0 when unknown
	 */
	public LegacyAgentStopInfo(String candleHome, String productCode, int vrmf)
	{
		Object[] parms = { candleHome, productCode, new Integer(vrmf) };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		Vector table = new Vector();
		for (int i = 0; i < DEFAULT_TBL.length; i++)
			table.addElement(DEFAULT_TBL[i]);
		table.addAll(readStopTable(candleHome + File.separator + STOP_TBL));

		int version = (vrmf < 0) ? 0 : vrmf;
		String[] best = null;
		for (int i = 0; i < table.size(); i++)
		{
			String tline = (String) table.elementAt(i);
			String[] fields = splitLine(tline);
			if (fields == null)
			{
				RAS.traceText(RASLevel.DEBUG_MAX, "Stop table line skipped: " + tline);
				continue;
			}
			boolean forProduct = fields[0].equals(productCode);
			if (!forProduct && !fields[0].equals(ANY_PRODUCT))
				continue;
			if (Integer.parseInt(fields[1]) > version)
				continue;
			// a later line wins over an earlier one of the same rank
			if (best == null || rank(fields, productCode) >= rank(best, productCode))
			{
				best = fields;
				line = tline;
			}
		}
		if (best != null)
		{
			signal = best[2];
			timeout = Integer.parseInt(best[3]);
		}
		RAS.traceText(RASLevel.DEBUG_MID, "Stop information of " + productCode + " " + vrmf + ": " + line);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * @return the signal number or name to send, OTHERSIG when the product is stopped by its own
	 *         command, or "" when no stop table line applies
	 */
	public String getSignal()
	{
		return signal;
	}

	/**
	 * @return the command that sends the signal, to be followed by the process id, for example
	 *         "kill -15 "; null when the signal is OTHERSIG, empty or not a valid signal
	 */
	public String getSignalCommand()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String cmd = null;
		if (!signal.equals(OTHERSIG) && (signal.matches("[0-9]+") || signal.matches("[A-Za-z][A-Za-z0-9]*")))
			cmd = "kill -" + signal + " ";
		RAS.exit(RASLevel.DEBUG_MID, cmd);
		return cmd;
	}

	/**
	 * @return seconds to wait for the agent to end after the stop command
	 */
	public int getTimeout()
	{
		return timeout;
	}

	/**
	 * @return the stop table line that was applied, for messages; "" when none applied
	 */
	public String getLine()
	{
		return line;
	}

	/**
	 * A product line ranks above any "*" line; within the same kind the higher VRMF ranks higher.
	 */
	private static long rank(String[] fields, String productCode)
	{
		long r = Long.parseLong(fields[1]);
		if (fields[0].equals(productCode))
			r += ((long) Integer.MAX_VALUE) + 1;
		return r;
	}

	/**
	 * Splits a stop table line into its four fields, or returns null for a comment, a blank line
	 * or a line whose VRMF or timeout is not a number of at most 9 digits.
	 */
	private static String[] splitLine(String tline)
	{
		String t = tline.trim();
		if (t.length() == 0 || t.startsWith("#"))
			return null;
		StringTokenizer st = new StringTokenizer(t, "|", true);
		String[] fields = { "", "", "", "" };
		int n = 0;
		while (st.hasMoreTokens() && n < fields.length)
		{
			String tok = st.nextToken();
			if (tok.equals("|"))
				n++;
			else
				fields[n] = tok.trim();
		}
		if (fields[0].length() == 0 || !fields[1].matches("[0-9]{1,9}") || !fields[3].matches("[0-9]{1,9}"))
			return null;
		return fields;
	}

	/**
	 * Reads the lines of the install's stop table; an absent table gives none.
	 */
	private static Vector readStopTable(String path)
	{
		RAS.entry(RASLevel.DEBUG_MAX, path);
		Vector lines = new Vector();
		File f = new File(path);
		if (f.isFile())
		{
			try (BufferedReader in = new BufferedReader(new FileReader(f)))
			{
				String s;
				while ((s = in.readLine()) != null)
					lines.addElement(s);
			}
			catch (IOException e)
			{
				RAS.exception(e, "Unable to read the stop table " + path);
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, lines.size());
		return lines;
	}
}
