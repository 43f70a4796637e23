package OblaLia;

import Exceptions.CouldNotReadFile;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Generates the configuration files of an agent once its configuration has been written to its
 * record file, and updates the files of the browser client (product code "cw").
 * <p>
 * <b>Agent configuration.</b> An agent is configured in two steps. The configurators
 * (jconfig_agent, CandleConfigAgent, DefConfigUtil, the manage window) first rewrite the agent's
 * section of CANDLEHOME/config/.ConfigData/k&lt;pc&gt;env, a file of "key|VAR|value|" records
 * (see {@link DatabaseUtils}), and then call {@link #configureAgent} with the VAR -&gt; value
 * table of that section. configureAgent makes the agent's config file from the template
 * CANDLEHOME/config/&lt;pc&gt;.ini the same way CandleAgent.createConfig does before each start:
 * every line of the ini file is kept, and each $VAR$ placeholder whose VAR is in the table is
 * replaced by its value ({@link DBUtils#createConfigRecs(Hashtable, Vector)}). The result is a
 * shell file of KEY=value lines (among them COMMAND and, for some agents, COMMANDPATH), which
 * MoreCSI.envSettings and Utilities.ReadConfigFile read back. The file is named as those readers
 * expect:
 * <ul>
 * <li>sa: config/sa_&lt;SAPSYSTEMNAME&gt;.config, or sa_&lt;binArch&gt;.config without a system
 * name;</li>
 * <li>tx and ps: config/&lt;pc&gt;_&lt;CTIRA_SUBSYSTEM_ID&gt;.config;</li>
 * <li>um: config/um_&lt;instance&gt;.config when INSTANCE is set ("_&lt;instance&gt;"),
 * otherwise um.config;</li>
 * <li>np and agents whose ini file says INSTALL_AGENT_TYPE=MULTI-INSTANCE:
 * config/&lt;pc&gt;_&lt;INSTANCE&gt;.config when INSTANCE is set;</li>
 * <li>every other agent: config/&lt;pc&gt;.config.</li>
 * </ul>
 * Values an ini file commonly refers to and that a configurator may not have put into the table
 * (CANDLEHOME, BINARCH, PRODUCTCODE, RUNNINGHOSTNAME) are added for the generation only; the
 * caller's table is not changed. Password values are written as they are, except in the files
 * MoreCSI.createBigKFile encrypts (cq.config, as.config).
 * <p>
 * The "INI#" entries of a silent configuration (response file lines INI#KEY=value) change the
 * ini file itself, so that the settings survive the regeneration of the config file at every
 * start: a line KEY=... is replaced, or KEY=value is added at the end (Utilities.applyChangesToIni,
 * which also turns unescaped % signs into the $ of placeholders).
 * <p>
 * <b>Browser client.</b> The browser client is installed in CANDLEHOME/&lt;arch&gt;/cw and served
 * by the portal server of the same install. Its pages are made from templates in that directory
 * whose variables are written between two '|' characters, as for Utilities.DoEnvSub: "|VAR|" is
 * replaced by the value of VAR, other text is kept. The values are those of the portal server's
 * section in kcqenv, overlaid by the browser client's own section in kcwenv when there is one, plus
 * CANDLEHOME, BINARCH (the architecture), PRODUCTCODE ("cw") and RUNNINGHOSTNAME (the host
 * the pages are served from). Variables whose names contain PW or PASSWORD are never put into
 * the pages. Browser clients from version 630 on are handled by the applethtml package; see
 * {@link #cqUpdateApplet} for the older ones.
 */
public class AgentConfig
{
	private static final String fileSeparator = File.separator;

	/** Suffix of the browser client templates. */
	private static final String TEMPLATE_SUFFIX = ".template";

	/** The browser client page. */
	private static final String APPLET_PAGE = "applet.html";

	/** The script that draws the banner of the browser client. */
	private static final String BANNER_SCRIPT = "banner.js";

	/** Product code of the browser client. */
	private static final String BROWSER_CLIENT = "cw";

	/** Product code of the portal server that serves the browser client. */
	private static final String PORTAL_SERVER = "cq";

	/**
	 * All members are static, so no instance is ever created.
	 */
	private AgentConfig()
	{
	}

	/**
	 * Generates the config file of an agent from its ini file and the values of its configured
	 * section.
	 * 
	 * @param hostDB VAR -&gt; value of the agent's section of k&lt;pc&gt;env, as just written
	 * @param binArch the binary architecture of the agent
	 * @throws ITMException CouldNotReadFile KCIIN2000E when config/&lt;pc&gt;.ini cannot be read or
	 *         is empty; DataBaseProblem KCIIN2210E when it gives no configuration lines; the
	 *         ITMException of MoreCSI.createBigKFile when the config file cannot be written
	 */
	public static void configureAgent(String candleHome, String pc, Hashtable hostDB, String binArch)
		throws ITMException
	{
		// A null iniEntries leaves the ini file unchanged and only regenerates the config file.
		configureAgent(candleHome, pc, hostDB, null, binArch);
	}

	/**
	 * Applies the INI# entries of a silent configuration to the agent's ini file, then generates
	 * the config file of the agent (see {@link #configureAgent(String, String, Hashtable, String)}).
	 * 
	 * @param hostDB VAR -&gt; value of the agent's section of k&lt;pc&gt;env, as just written
	 * @param iniEntries KEY -&gt; value to set in config/&lt;pc&gt;.ini (the INI# prefix removed);
	 *        null or empty for none
	 * @param binArch the binary architecture of the agent
	 * @throws ITMException as for the four-argument form; also the ITMException of
	 *         MoreCSI.createBigKFile when the ini file cannot be rewritten
	 */
	public static void configureAgent(String candleHome, String pc, Hashtable hostDB, Map iniEntries,
		String binArch) throws ITMException
	{
		Object[] parms = { candleHome, pc, binArch, iniEntries };
		RAS.entry(RASLevel.DEBUG_MID, parms);

		String configDir = candleHome + fileSeparator + "config";
		String iniFile = configDir + fileSeparator + pc + ".ini";

		Vector iniLines = MoreCSI.getBigKFile(iniFile);
		// A missing ini file and one with no lines are both reported as CouldNotReadFile.
		if (iniLines == null || iniLines.isEmpty())
		{
			Object[] msgArgs = { iniFile };
			RAS.traceText(RASLevel.LOG_ERR, "No agent template " + iniFile);
			RAS.exit(RASLevel.DEBUG_MID, "throw new CouldNotReadFile()");
			throw new CouldNotReadFile(null, "KCIIN2000E", msgArgs, 0);
		}

		// The INI# entries go into the ini file itself; the config file is regenerated from it at
		// every start, so a change made only to the config file would be lost.
		if (iniEntries != null && !iniEntries.isEmpty())
		{
			RAS.traceText(RASLevel.LOG_INFO, "Updating " + iniFile + " with " + iniEntries.keySet());
			// The changes are applied to iniLines before the generation below, so this config file
			// already carries the new values. If writing the ini file throws, no config file is
			// generated.
			Utilities.applyChangesToIni(iniLines, iniEntries);
			MoreCSI.createBigKFile(iniFile, iniLines);
		}

		// Work on a copy so the defaults added below never reach the caller's table. A null hostDB
		// leaves only those defaults.
		Hashtable vars = new Hashtable();
		if (hostDB != null)
			vars.putAll(hostDB);
		// Configured values always win. A default is only added when the variable is undefined in
		// the section.
		putIfUndefined(vars, "CANDLEHOME", candleHome);
		putIfUndefined(vars, "BINARCH", binArch);
		putIfUndefined(vars, "PRODUCTCODE", pc);
		// Checked first so the host name is looked up only when needed. If the lookup fails,
		// RUNNINGHOSTNAME stays absent and its placeholders are left unreplaced.
		if (!Utilities.isDefined((String) vars.get("RUNNINGHOSTNAME")))
		{
			try
			{
				putIfUndefined(vars, "RUNNINGHOSTNAME", Utilities.GetHostName());
			}
			catch (UnknownHostException e)
			{
				RAS.exception(e);
			}
		}

		// An ini file that yields no lines fails here rather than writing an empty config file.
		Vector configLines = new DBUtils().createConfigRecs(vars, iniLines);
		if (configLines == null || configLines.isEmpty())
		{
			Object[] msgArgs = { iniFile };
			RAS.exit(RASLevel.DEBUG_MID, "throw new DataBaseProblem()");
			throw new DataBaseProblem(null, "KCIIN2210E", msgArgs, 0);
		}

		// The name is taken from vars, which includes the added defaults. For example, pc "tx"
		// with CTIRA_SUBSYSTEM_ID "ABC" gives config/tx_ABC.config.
		String configFile = configDir + fileSeparator + configFileName(pc, vars, binArch);
		RAS.traceText(RASLevel.LOG_INFO, "Creating config file " + configFile);
		MoreCSI.createBigKFile(configFile, configLines);

		RAS.exit(RASLevel.DEBUG_MID, configFile);
	}

	/**
	 * Name of the config file of an agent, as MoreCSI.envSettings and CandleAgent look for it.
	 */
	private static String configFileName(String pc, Hashtable vars, String binArch)
	{
		// A null or blank suffix always falls back to <pc>.config.
		String suffix = null;
		if (pc.equals("sa"))
		{
			suffix = (String) vars.get("SAPSYSTEMNAME");
			if (!Utilities.isDefined(suffix))
				suffix = binArch;
		}
		else if (pc.equals("tx") || pc.equals("ps"))
		{
			suffix = (String) vars.get("CTIRA_SUBSYSTEM_ID");
		}
		else if (pc.equals("um"))
		{
			// The um instance is stored as "_<instance>"
			suffix = (String) vars.get("INSTANCE");
			// For example, INSTANCE "_inst1" gives um_inst1.config. A value without the underscore
			// is used as it is.
			if (suffix != null && suffix.startsWith("_"))
				suffix = suffix.substring(1);
		}
		else if (pc.equals("np") || Utilities.isMultiInstanceAgent(pc))
		{
			suffix = (String) vars.get("INSTANCE");
		}
		// The suffix is trimmed, so " X " gives <pc>_X.config, and an all-blank value gives
		// <pc>.config.
		if (Utilities.isDefined(suffix) && suffix.trim().length() > 0)
			return pc + "_" + suffix.trim() + ".config";
		return pc + ".config";
	}

	private static void putIfUndefined(Hashtable vars, String var, String value)
	{
		// A null value is never stored, and a defined entry is never overwritten.
		if (value != null && !Utilities.isDefined((String) vars.get(var)))
			vars.put(var, value);
	}

	/**
	 * Makes the page of a browser client below version 630, CANDLEHOME/&lt;arch&gt;/cw/applet.html,
	 * from its template applet.html.template in the same directory (see the class description for
	 * the values). A failure is reported with KCIIN2910E and leaves the page as it was.
	 * 
	 * @param arch the architecture the browser client is installed for
	 */
	public static void cqUpdateApplet(String candleHome, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, arch);
		String cwDir = candleHome + fileSeparator + arch + fileSeparator + BROWSER_CLIENT;
		String template = cwDir + fileSeparator + APPLET_PAGE + TEMPLATE_SUFFIX;
		String page = cwDir + fileSeparator + APPLET_PAGE;

		if (!new File(template).isFile())
		{
			RAS.traceText(RASLevel.LOG_ERR, "The browser client page template " + template + " does not exist");
			System.out.println(Messages.getString("KCIIN2910E"));
			RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
			return;
		}

		// The page is built in a temporary file first, so a failed substitution leaves the old
		// page as it was.
		String tmpPage = page + ".tmp";
		try
		{
			Utilities.DoEnvSub(template, tmpPage, browserClientValues(candleHome, arch));
			File tmp = new File(tmpPage);
			File target = new File(page);
			// The old page is deleted first because File.renameTo is not guaranteed to replace an
			// existing file on every platform.
			if ((target.exists() && !target.delete()) || !tmp.renameTo(target))
				throw new IOException("Unable to replace " + page);
			RAS.traceText(RASLevel.LOG_INFO, "Updated " + page);
		}
		catch (IOException e)
		{
			RAS.exception(e);
			// Removes any partial temporary file so the next run starts without it.
			new File(tmpPage).delete();
			System.out.println(Messages.getString("KCIIN2910E"));
			RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
			return;
		}
		RAS.exit(RASLevel.DEBUG_MID, Boolean.TRUE);
	}

	/**
	 * Fills the variables left in the banner script of the browser client,
	 * CANDLEHOME/&lt;arch&gt;/cw/banner.js. The script is updated in place, so the banner image
	 * and link carried into it from a customized banner when the browser client was upgraded
	 * (Utilities.mergeFile, handler BANNERIMAGE) are kept. Nothing happens when there is no banner
	 * script or no variable in it; a failure is reported with KCIIN2909E.
	 * 
	 * @param arch the architecture the browser client is installed for
	 */
	public static void cqUpdateBanner(String candleHome, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, arch);
		String banner = candleHome + fileSeparator + arch + fileSeparator + BROWSER_CLIENT + fileSeparator
			+ BANNER_SCRIPT;
		if (!new File(banner).isFile())
		{
			RAS.traceText(RASLevel.DEBUG_MID, "No banner script " + banner);
			RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
			return;
		}

		String tmpBanner = banner + ".tmp";
		try
		{
			DBUtils values = browserClientValues(candleHome, arch);
			Utilities.DoEnvSub(banner, tmpBanner, values);
			File tmp = new File(tmpBanner);
			File target = new File(banner);
			// The lengths are compared first so the contents are only read when the sizes match.
			// An unchanged script is left untouched.
			if (tmp.length() == target.length() && sameContent(tmp, target))
			{
				// no variable was filled
				tmp.delete();
				RAS.traceText(RASLevel.DEBUG_MID, "Nothing to update in " + banner);
			}
			else
			{
				// The banner was found to be a file above, so it must be deletable before the
				// rename.
				if (!target.delete() || !tmp.renameTo(target))
					throw new IOException("Unable to replace " + banner);
				RAS.traceText(RASLevel.LOG_INFO, "Updated " + banner);
			}
		}
		catch (IOException e)
		{
			RAS.exception(e);
			new File(tmpBanner).delete();
			System.out.println(Messages.getString("KCIIN2909E"));
			RAS.exit(RASLevel.DEBUG_MID, Boolean.FALSE);
			return;
		}
		RAS.exit(RASLevel.DEBUG_MID, Boolean.TRUE);
	}

	private static boolean sameContent(File a, File b) throws IOException
	{
		// Reads both files fully into memory.
		return java.util.Arrays.equals(java.nio.file.Files.readAllBytes(a.toPath()),
			java.nio.file.Files.readAllBytes(b.toPath()));
	}

	/**
	 * The values of the browser client templates (see the class description), in the host table
	 * of an otherwise empty DBUtils, as Utilities.DoEnvSub takes them.
	 */
	private static DBUtils browserClientValues(String candleHome, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, arch);
		DBUtils values = new DBUtils();
		Hashtable table = values.getHostDB();
		// The portal server section goes in first, so the browser client's own section overrides
		// any variable the two share.
		putSection(table, candleHome, PORTAL_SERVER, arch);
		putSection(table, candleHome, BROWSER_CLIENT, arch);
		// Unlike in configureAgent, these fixed values always overwrite the same names taken from
		// the sections.
		table.put("CANDLEHOME", candleHome);
		table.put("BINARCH", arch);
		table.put("PRODUCTCODE", BROWSER_CLIENT);
		try
		{
			// If the lookup fails, a RUNNINGHOSTNAME copied from a section is kept.
			table.put("RUNNINGHOSTNAME", Utilities.GetHostName());
		}
		catch (UnknownHostException e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID, table.keySet());
		return values;
	}

	/**
	 * Copies the variables of a product's configured section (the one of the architecture, else
	 * the one of the product's binary architecture) into the table, leaving out passwords.
	 */
	private static void putSection(Hashtable table, String candleHome, String pc, String arch)
	{
		Vector recs = MoreCSI.getBigKFile(candleHome + fileSeparator + "config" + fileSeparator + ".ConfigData"
			+ fileSeparator + "k" + pc + "env");
		// A missing or empty k<pc>env file silently adds nothing.
		if (recs == null || recs.isEmpty())
			return;
		DBUtils db = new DBUtils(arch, recs);
		// When no section exists for arch, the section of the product's binary architecture is
		// tried, unless RunTimeChecks reports "None".
		if (db.isDefaultHostDB())
		{
			String binArch = new RunTimeChecks(candleHome, arch, pc).getBinArch();
			if (Utilities.isDefined(binArch) && !binArch.equals("None"))
				db = new DBUtils(binArch, recs);
		}
		Hashtable section = db.getHostDB();
		for (Enumeration e = section.keys(); e.hasMoreElements();)
		{
			String var = (String) e.nextElement();
			// This is a case-sensitive substring test, so any name merely containing PW is also
			// left out, for example "KFW_DB_PW" or "UPWARD".
			if (var.indexOf("PW") < 0 && var.indexOf("PASSWORD") < 0)
				table.put(var, section.get(var));
		}
	}

	/**
	 * Runs the component plug-in of a product (CANDLEHOME/bin/&lt;pc&gt;_plugin.sh, see
	 * InstallComponentPluginCall) at a call location; for the browser client the plug-in updates
	 * its Java Web Start files at "preconfig". The binary architecture and the version of the
	 * product are read from its .ver file (runArch, VRMF).
	 * 
	 * @param callLocation the call location, for example "preconfig"
	 * @param platformCode the platform code of the product (traced)
	 * @param verFile the .ver file of the product
	 * @return true when the plug-in reported success or the product has no plug-in
	 */
	public static boolean executeComponentPluginProcessing(String callLocation, String candleHome, String pc,
		String cArch, String platformCode, String verFile)
	{
		Object[] parms = { callLocation, candleHome, pc, cArch, platformCode, verFile };
		RAS.entry(RASLevel.DEBUG_MID, parms);
		String binArch = InstallComponentPluginCall.getKeyValueFromVerFile(verFile, "runArch");
		String vrmf = InstallComponentPluginCall.getKeyValueFromVerFile(verFile, "VRMF");
		// platformCode is only traced; it is not passed to the plug-in call.
		RAS.traceText(RASLevel.DEBUG_MID, "\tbinArch: " + binArch + ", vrmf: " + vrmf);
		int rc = InstallComponentPluginCall.executeComponentPluginProcessingConfig(callLocation, candleHome, pc,
			cArch, binArch, vrmf);
		// Any non-zero return code counts as failure.
		boolean ok = (rc == 0);
		RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(ok));
		return ok;
	}
}
