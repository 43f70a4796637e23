package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.StringTokenizer;

/**
 * Tells how a running agent of a given product and version is stopped: the signal sent to its
 * process, or OTHERSIG when the product is stopped by a command of its own, and how many seconds
 * the stop may take before it counts as failed.
 * <p>
 * The information comes from the built-in stop table lines of the form
 * <pre>
 *   pc|VRMF|signal|timeout|
 * </pre>
 * where pc is a product code or "*" for any product, VRMF is the lowest product version
 * (VRMF value of the product's .ver file, for example 06200000) the line applies to, signal is a
 * signal number or name accepted by kill (for example 15 or TERM), or OTHER, and timeout is in
 * seconds. Of the lines that apply (VRMF &lt;= the agent's version), the last one wins, so a line
 * for the product beats the "*" line before it. A version below 0 (unknown) is taken as 0.
 */
public class LegacyAgentStopInfo
{
	/** Signal value of a product that is stopped by a command of its own, not by a signal. */
	public static final String OTHERSIG = "OTHER";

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
	 * @param vrmf version of the product, for example 6200000; below 0 when unknown
	 */
	public LegacyAgentStopInfo(String candleHome, String productCode, int vrmf)
	{
		Object[] parms = { candleHome, productCode, new Integer(vrmf) };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		// An unknown version is taken as 0, so only lines with VRMF 0 apply.
		int version = (vrmf < 0) ? 0 : vrmf;
		String[] best = null;
		// The last matching line wins, so table order matters: the "*" line comes first and
		// product lines override it. For example, "cq" at 6200000 matches "*|0|15|60|" and then
		// "cq|0|OTHER|60|", giving OTHER with 60 seconds.
		for (int i = 0; i < DEFAULT_TBL.length; i++)
		{
			String[] fields = splitLine(DEFAULT_TBL[i]);
			// The product code is compared case-sensitively.
			if (!fields[0].equals(productCode) && !fields[0].equals(ANY_PRODUCT))
				continue;
			// VRMF is compared as an int, so "06200000" and 6200000 are equal.
			if (Integer.parseInt(fields[1]) > version)
				continue;
			best = fields;
			line = DEFAULT_TBL[i];
		}
		// With "*" at VRMF 0, some line always applies to this table. Otherwise signal stays ""
		// and timeout 0.
		if (best != null)
		{
			signal = best[2];
			timeout = Integer.parseInt(best[3]);
		}
		// The trace shows the version as passed, before clamping to 0.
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
		// Only a plain number ("15" gives "kill -15 ") or a name of letters and digits is put into
		// the command text.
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
	 * Splits a stop table line into its four fields.
	 */
	private static String[] splitLine(String tline)
	{
		// Delimiters are returned as tokens so that empty fields keep their position: "a||b" gives
		// a, "", b. Without this, the fields after an empty one would shift.
		StringTokenizer st = new StringTokenizer(tline, "|", true);
		String[] fields = { "", "", "", "" };
		int n = 0;
		// Counting stops at the fourth '|', so anything after it is ignored.
		while (st.hasMoreTokens() && n < fields.length)
		{
			String tok = st.nextToken();
			if (tok.equals("|"))
				n++;
			else
				fields[n] = tok.trim();
		}
		return fields;
	}
}
