package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Vector;

/**
 * Runs the install component plug-in of a product at a given point of the installer's work
 * (the call location, for example "discovery").
 * <p>
 * A product has a component plug-in when its install provides the script
 * &lt;home&gt;/bin/&lt;pc&gt;_plugin.sh. It is run with /bin/sh and the arguments
 * <pre>
 *   callLocation home pc arch binArch vrmf
 * </pre>
 * and reports its result on standard output in a line INST_COMP_PLUGIN_RETURN_CODE:&lt;n&gt;
 * (Constants.STDOUT_RETURN_CODE); without that line its exit code counts. At the call location
 * "discovery" every other non-empty output line is the name of an instance the plug-in found;
 * the names are kept, one a line, in &lt;home&gt;/config/.ConfigData/discovered_instances, which
 * MultiInstanceConsoleSelect offers for selection. A discovery run first removes the list of the
 * previous one.
 */
public class InstallComponentPluginCall
{
	/** Call location at which the plug-in lists the instances it finds. */
	static final String DISCOVERY = "discovery";

	/** List of the instances found by the last discovery, relative to the install directory. */
	static final String DISCOVERY_LIST = "config" + File.separator + ".ConfigData" + File.separator
		+ "discovered_instances";

	/**
	 * Only static methods; no instances.
	 */
	private InstallComponentPluginCall()
	{
	}

	/**
	 * Returns the value of the first "key=value" line of a .ver file whose key is key.
	 * 
	 * @param key for example "runArch" or "VRMF"
	 * @return the value, trimmed, or null when the key is absent or the file cannot be read
	 */
	public static String getKeyValueFromVerFile(String verFile, String key)
	{
		Object[] parms = { verFile, key };
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String value = null;
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(verFile));
			String line;
			while ((line = in.readLine()) != null)
			{
				int eq = line.indexOf('=');
				// eq > 0 skips lines without '=' and lines that start with '='. The key is
				// compared trimmed, so "VRMF = 06200000" matches; the first matching line wins.
				if (eq > 0 && line.substring(0, eq).trim().equals(key))
				{
					value = line.substring(eq + 1).trim();
					break;
				}
			}
		}
		catch (IOException e)
		{
			RAS.exception(e, "Unable to read " + verFile);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					RAS.exception(e);
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, value);
		return value;
	}

	/**
	 * Runs the component plug-in of a product for a call location, if the product has one.
	 * 
	 * @param binArch binary architecture (runArch) of the product
	 * @param vrmf version of the product, for example "06200000"
	 * @return the plug-in's result, 0 when the product has no plug-in, -1 when it could not be
	 *         run
	 */
	public static int executeComponentPluginProcessingConfig(String callLocation, String candleHome,
		String pc, String cArch, String binArch, String vrmf)
	{
		Object[] parms = { callLocation, candleHome, pc, cArch, binArch, vrmf };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		boolean discovery = DISCOVERY.equals(callLocation);
		File list = new File(candleHome, DISCOVERY_LIST);
		// The old list is removed before checking for the plug-in. A product without one therefore
		// leaves no stale names to offer. A failed delete is only traced; writeList overwrites the
		// file later anyway.
		if (discovery && list.exists() && !list.delete())
			RAS.traceText(RASLevel.DEBUG_MID, "Unable to remove " + list.getPath());

		File plugin = new File(candleHome + File.separator + "bin" + File.separator + pc + "_plugin.sh");
		if (!plugin.isFile())
		{
			RAS.traceText(RASLevel.DEBUG_MID, "No component plugin for " + pc + ": " + plugin.getPath());
			RAS.exit(RASLevel.DEBUG_MID, 0);
			return 0;
		}

		// nonNull keeps all six arguments in their positions; a missing value is passed as "".
		String[] cmd = { "/bin/sh", plugin.getPath(), nonNull(callLocation), nonNull(candleHome),
			nonNull(pc), nonNull(cArch), nonNull(binArch), nonNull(vrmf) };
		int rc;
		try
		{
			ProcessExecutionResult result = ProcessRunner.runProcess(cmd);
			rc = result.getResult();
			RAS.traceText(RASLevel.DEBUG_MID, "Plugin exit code: " + rc);
			RAS.traceText(RASLevel.DEBUG_MAX, "Plugin STDOUT: " + result.getStdout().toString());
			RAS.traceText(RASLevel.DEBUG_MAX, "Plugin STDERR: " + result.getStderr().toString());

			Vector found = new Vector();
			BufferedReader out = new BufferedReader(new StringReader(result.getStdout().toString()));
			String line;
			while ((line = out.readLine()) != null)
			{
				line = line.trim();
				// The marker line is tested first, so it never lands in the instance list. With
				// several marker lines the last numeric one wins; a non-numeric one keeps the code
				// found so far.
				if (line.startsWith(Constants.STDOUT_RETURN_CODE))
				{
					String code = line.substring(Constants.STDOUT_RETURN_CODE.length()).trim();
					try
					{
						rc = Integer.parseInt(code);
					}
					catch (NumberFormatException e)
					{
						RAS.traceText(RASLevel.DEBUG_MID, "Return code is not a number: " + line);
					}
				}
				else if (line.length() > 0)
				{
					found.addElement(line);
				}
			}
			// The list is written even when empty. If writing fails, the IOException below turns
			// the result into -1 although the plug-in ran.
			if (discovery)
				writeList(list, found);
		}
		catch (IOException e)
		{
			RAS.exception(e, "Unable to run " + plugin.getPath());
			rc = -1;
		}
		catch (InterruptedException e)
		{
			RAS.exception(e, "Interrupted while running " + plugin.getPath());
			rc = -1;
		}
		RAS.exit(RASLevel.DEBUG_MID, rc);
		return rc;
	}

	/**
	 * Writes the names of the discovered instances, one a line.
	 */
	private static void writeList(File list, Vector names) throws IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, list, names);
		File dir = list.getParentFile();
		// The mkdirs result is not checked; if the directory is still missing, FileWriter throws
		// and the caller returns -1.
		if (dir != null && !dir.isDirectory())
			dir.mkdirs();
		PrintWriter w = new PrintWriter(new FileWriter(list));
		try
		{
			for (int i = 0; i < names.size(); i++)
				w.println((String) names.elementAt(i));
		}
		finally
		{
			w.close();
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static String nonNull(String s)
	{
		return (s == null) ? "" : s;
	}
}
