package OblaLia;

import Exceptions.SeedingNotAllowed;
import Exceptions.SqlFileNotFound;
import Exceptions.UnabletoStartSeeding;

import com.ibm.tivoli.monitoring.install.ProductExclusion;
import com.ibm.tivoli.monitoring.install.seed.SeedingUtils;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Seeds the application support of one product into a monitoring server (TEMS): the local
 * monitoring server of this install, or one on another machine (remote seeding).
 * <p>
 * <b>What is seeded.</b> The monitoring server support of a product &lt;pc&gt; is installed into
 * CANDLEHOME/tables/cicatrsq (its version is in registry/&lt;pc&gt;tms.ver):
 * <ul>
 * <li>SQLLIB/k&lt;pc&gt;.sql: the statements of the initial seed (a new support);</li>
 * <li>SQLLIB/k&lt;pc&gt;_upg.sql: the statements of an upgrade seed, for a support the server
 * already has (without it the initial seed file is used for an upgrade too);</li>
 * <li>SQLLIB/k&lt;pc&gt;_dist.sql: the statements that set the default distribution list, seeded
 * after the seed file when the distribution list option asks for it;</li>
 * <li>RKDSCATL/k&lt;pc&gt;.cat and ATTRLIB/k&lt;pc&gt;.atr: the catalog and attribute files.</li>
 * </ul>
 * <p>
 * <b>How.</b> The install's seeding tool of the architecture does the seeding:
 * CANDLEHOME/&lt;arch&gt;/ms/bin/kdstsns HOST PORT PROTOCOL REQUEST, where REQUEST is one of
 * <ul>
 * <li>"version": prints the version of the server;</li>
 * <li>"support &lt;pc&gt;": prints the VRMF of the support of pc the server holds, or NONE;</li>
 * <li>"seed &lt;pc&gt; &lt;VRMF&gt; INSTALL|UPGRADE FILE...": seeds the statements of the files
 * into the server and prints their count.</li>
 * </ul>
 * The tool ends with 0 when done, 1 when the server did not take the request (the reason on
 * stderr) and 2 when the server cannot be reached. For the local server &lt;arch&gt; is the
 * BINARCH and PORT and PROTOCOL the PORTNUMBER and NETWORKPROTOCOL of its kmsenv section (1918
 * and IP.PIPE when not set) and HOST is the loopback host; for a remote server they are the
 * architecture of this system and the address, port and protocol the user gave. For the local
 * server the catalog and attribute files are also copied into its tables directory
 * CANDLEHOME/tables/&lt;server name&gt; (the files of a remote server are sent separately, by the
 * catalog and attribute file transfer of the manage window).
 * <p>
 * <b>Seeded, new and upgrade.</b> A seed into the local server is recorded in
 * CANDLEHOME/tables/&lt;server name&gt;/.seeded (see InstalledProducts.prodSeeded). A support is an
 * upgrade seed when the server already has it: for the local server when it is in that record,
 * for a remote server when the server reports a version of it. The version the server holds is
 * compared with the installed one for the trace only: a support of the same version is seeded
 * again as an upgrade.
 * <p>
 * <b>Not seeded.</b> A support installed in self-describing mode (its config/&lt;pc&gt;.ini
 * carries ITM_MANIFEST_PATH, see SelfDescribeAgentUtil) is not seeded unless the caller skips that
 * check ({@link #isSeedingAllowed()}). The seeding rules of SeedingUtils make
 * {@link #SeedProduct(int)} throw SeedingNotAllowed, and a product excluded for seeding into a
 * remote (non-hub) monitoring server (ProductExclusion "RemoteTEMSSeed") is left out with return
 * code 1.
 */
public class CandleSeed
{
	/** Distribution list option: set the default distribution list for new supports only. */
	static final int DIST_ONLY_NEW = 1;
	/** Distribution list option: set the default distribution list for all supports. */
	static final int DIST_ALL = 2;

	/** seedingFileOverrideMode value: use the initial seed file whatever the server has. */
	static final int OVERRIDE_INSTALL = 1;
	/** seedingFileOverrideMode value: use the upgrade seed file whatever the server has. */
	static final int OVERRIDE_UPGRADE = 2;

	/** Return code of SeedProduct: seeded. */
	static final int SEED_OK = 0;
	/** Return code of SeedProduct: the product is excluded from seeding into this server. */
	static final int SEED_EXCLUDED = 1;
	/** Return code of SeedProduct: the server did not take the statements. */
	static final int SEED_REJECTED = 2;

	/** Default port of a monitoring server. */
	static final String DEFAULT_PORT = "1918";

	/** Directory of the seed files under CANDLEHOME/tables. */
	static final String SEED_DATA_DIR = "cicatrsq";

	/** Variable of the self-describing support in config/&lt;pc&gt;.ini. */
	private static final String SDA_INI_VARIABLE = "ITM_MANIFEST_PATH";

	/** pid value isUpgradeSeed is given for a monitoring server on another machine. */
	private static final String REMOTE = "remote";

	/** Exit code of the seeding tool: the server did not take the request. */
	private static final int TOOL_REJECTED = 1;
	/** Exit code of the seeding tool: the server cannot be reached. */
	private static final int TOOL_NO_SERVER = 2;

	/**
	 * True to keep the catalog and attribute files already in the tables directory of the
	 * monitoring server instead of replacing them.
	 */
	public boolean prevCatAtr = false;

	private String candleHome;
	private String temsName;
	private String productCode;
	/** Architecture given for remote seeding; null for the local server. */
	private String candleArch;

	/**
	 * Set only by the remote constructors. It makes the tool use the address, port and protocol
	 * the caller gave, and leaves out the file copy and the .seeded record.
	 */
	private boolean remoteSeeding = false;
	private String temsAddress;
	private String temsPort;
	private String commProtocol;

	/** True to run no seeding tool and only install the catalog and attribute files. */
	private boolean skipkdstsns = false;

	/**
	 * 0 unless set; any value other than 1 or 2 leaves the choice to the caller's upgrade flag or
	 * to the lookup.
	 */
	private int seedingFileOverrideMode = 0;
	/**
	 * -1 until set or asked for; SeedProduct uses it for the trace only.
	 */
	private int remoteTemsVersion = -1;
	/** Hub or remote monitoring server, as set by the caller for remote seeding. */
	private Boolean remoteTemsIsHub = null;
	/** Upgrade flag set by the caller, so that it is not looked up again. */
	private Boolean upgradeSeed = null;

	/**
	 * Seeding into the local monitoring server.
	 *
	 * @param temsName the name of the monitoring server
	 * @param productCode the product whose support is seeded
	 */
	public CandleSeed(String temsName, String candleHome, String productCode)
	{
		this(temsName, candleHome, productCode, false);
	}

	/**
	 * Seeding into the local monitoring server.
	 *
	 * @param skipkdstsns true to run no seeding tool and only install the catalog and attribute
	 *        files into the tables directory of the server
	 */
	public CandleSeed(String temsName, String candleHome, String productCode, boolean skipkdstsns)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { temsName, candleHome, productCode, new Boolean(skipkdstsns) });
		this.temsName = temsName;
		this.candleHome = candleHome;
		this.productCode = productCode;
		this.skipkdstsns = skipkdstsns;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Remote seeding, for queries about the monitoring server only
	 * ({@link #getRemoteTEMSVersion()}).
	 *
	 * @param candleHome the install directory the seed files come from
	 * @param temsName the name of the remote monitoring server
	 * @param temsAddress its host name or address
	 * @param commProtocol IP, IP.PIPE, IP.SPIPE or SNA
	 */
	public CandleSeed(String candleHome, String candleArch, String temsName, String temsAddress, String portNumber,
		String commProtocol)
	{
		// Without a product code this object serves the server queries only.
		this(candleHome, candleArch, temsName, temsAddress, portNumber, commProtocol, null);
	}

	/**
	 * Remote seeding of the support of one product.
	 *
	 * @param productCode the product whose support is seeded
	 */
	public CandleSeed(String candleHome, String candleArch, String temsName, String temsAddress, String portNumber,
		String commProtocol, String productCode)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, candleArch, temsName, temsAddress, portNumber,
			commProtocol, productCode });
		this.candleHome = candleHome;
		this.candleArch = candleArch;
		this.temsName = temsName;
		this.temsAddress = temsAddress;
		this.temsPort = portNumber;
		this.commProtocol = commProtocol;
		this.productCode = productCode;
		this.remoteSeeding = true;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * True when this system can seed a monitoring server on another machine: the seeding tool of
	 * the architecture is installed.
	 */
	public static boolean isRemoteSeedingToolAvailable(String candleHome, String candleArch)
	{
		RAS.entry(RASLevel.DEBUG_MID, candleHome, candleArch);
		// Also false when the tool is not there, since a missing file cannot be executed.
		boolean available = seedingTool(candleHome, candleArch).canExecute();
		RAS.exit(RASLevel.DEBUG_MID, available);
		return available;
	}

	/**
	 * Sets the version of the remote monitoring server, when the caller has already asked for it.
	 */
	public void setRemoteTemsVersion(int version)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Integer(version));
		remoteTemsVersion = version;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Sets whether the remote monitoring server is a hub (true) or a remote monitoring server.
	 */
	public void setRemoteTemsType(boolean isHub)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(isHub));
		remoteTemsIsHub = new Boolean(isHub);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Sets whether the support is an upgrade seed, as the caller found out before with
	 * isUpgradeSeed; SeedProduct then does not look it up again.
	 */
	public void skipUpgradeChecking(boolean isUpgrade)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(isUpgrade));
		// SeedProduct ignores this flag when the override mode is 1 or 2, which it checks first.
		upgradeSeed = new Boolean(isUpgrade);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * 0 chooses the seed file from what the server has, 1 always takes the initial seed file
	 * and 2 always the upgrade seed file.
	 */
	public void setSeedingFileOverrideMode(int mode)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Integer(mode));
		seedingFileOverrideMode = mode;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Asks the remote monitoring server for its version.
	 *
	 * @return the version, or -1 when the server cannot be asked
	 */
	public int getRemoteTEMSVersion()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		int version = -1;
		try
		{
			// The exit code of the tool is not checked here: output that is not a number, and an
			// unreachable server too, ends in the catch and gives -1.
			version = Integer.parseInt(kdstsns(new String[] { "version" }).getStdout().toString().trim());
			// Kept for the trace of a later SeedProduct.
			remoteTemsVersion = version;
		}
		catch (Exception e)
		{
			RAS.exception(e, "Cannot get the version of monitoring server " + temsName);
			version = -1;
		}
		RAS.exit(RASLevel.DEBUG_MID, version);
		return version;
	}

	/**
	 * False when the support of the product is installed in self-describing mode: its
	 * config/&lt;pc&gt;.ini has ITM_MANIFEST_PATH set, so the agent brings its support to the
	 * monitoring server itself and it is not seeded.
	 */
	public boolean isSeedingAllowed()
	{
		RAS.entry(RASLevel.DEBUG_MID, productCode);
		boolean allowed = true;
		String ini = candleHome + File.separator + "config" + File.separator + productCode + ".ini";
		Vector lines = Utilities.readFileIntoVector(ini);
		// No ini file (null) leaves seeding allowed; the loop stops at the first matching line.
		for (int i = 0; lines != null && i < lines.size() && allowed; i++)
		{
			String line = ((String) lines.elementAt(i)).trim();
			// The name must start the trimmed line and be followed directly by '='. An empty value
			// still makes the support self-describing.
			if (line.startsWith(SDA_INI_VARIABLE + "="))
			{
				allowed = false;
				RAS.traceText(RASLevel.LOG_INFO, "Support of " + productCode + " is self-describing (" + ini + ": " + line + ")");
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, allowed);
		return allowed;
	}

	/**
	 * True when the monitoring server already has the support of the product, so that seeding
	 * it is an upgrade.
	 *
	 * @param temsPid the process id of the local monitoring server (used for the trace), or
	 *        "remote" to ask the remote monitoring server
	 * @param hostName the host the seeding runs on
	 * @throws UnabletoStartSeeding when the remote monitoring server cannot be reached
	 * @throws IOException when the seeding tool cannot be run or fails
	 */
	public boolean isUpgradeSeed(String temsPid, String hostName) throws UnabletoStartSeeding, IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { temsPid, hostName, productCode });
		boolean upgrade;
		// Read for the trace only; it does not decide the result.
		String installed = installedVersion();
		// With temsPid "remote" on an object made for the local server, the server is still asked,
		// but through the loopback host and the local port and protocol.
		if (REMOTE.equals(temsPid) || remoteSeeding)
		{
			ProcessExecutionResult result = kdstsns(new String[] { "support", productCode });
			// Exit code 2 has already thrown UnabletoStartSeeding in kdstsns, so this covers a
			// rejected request (1) and other failures.
			if (result.getResult() != 0)
				throw new IOException("kdstsns support " + productCode + ": " + result.getStderr());
			String held = result.getStdout().toString().trim();
			// Empty output counts as no support, the same as NONE in any case.
			upgrade = !held.equalsIgnoreCase("NONE") && held.length() > 0;
			RAS.traceText(RASLevel.DEBUG_MID, "Support " + productCode + " on " + temsName + ": " + held + ", installed: "
				+ installed);
		}
		else
		{
			// The local server itself is not asked: only the .seeded record decides, so a seed not
			// recorded there counts as new.
			upgrade = new InstalledProducts(candleHome).prodSeeded(temsName, productCode, false);
			RAS.traceText(RASLevel.DEBUG_MID, "Support " + productCode + " recorded as seeded on " + temsName + " (pid "
				+ temsPid + " on " + hostName + "): " + upgrade + ", installed: " + installed);
		}
		RAS.exit(RASLevel.DEBUG_MID, upgrade);
		return upgrade;
	}

	/**
	 * Seeds the support with the default distribution list set for a new support only.
	 *
	 * @see #SeedProduct(int)
	 */
	public int SeedProduct() throws UnabletoStartSeeding, SeedingNotAllowed, SqlFileNotFound, SQLException,
		IOException
	{
		return SeedProduct(DIST_ONLY_NEW);
	}

	/**
	 * Seeds the support of the product into the monitoring server.
	 *
	 * @param distributionListOption 1 sets the default distribution list only when the support is
	 *        new, 2 always, 3 never
	 * @return 0 when seeded, 1 when the product is excluded from seeding into this (remote)
	 *         monitoring server, 2 when the server did not take the seed
	 * @throws SeedingNotAllowed when the seeding rules forbid it (SeedingUtils)
	 * @throws SqlFileNotFound when the product has no seed file
	 * @throws UnabletoStartSeeding when the monitoring server cannot be reached
	 * @throws SQLException when the configuration of the local monitoring server cannot be read
	 * @throws IOException when a file cannot be copied, or the seeding tool cannot be run or fails
	 */
	public int SeedProduct(int distributionListOption) throws UnabletoStartSeeding, SeedingNotAllowed,
		SqlFileNotFound, SQLException, IOException
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { productCode, temsName, new Integer(distributionListOption) });

		// Checked first, so nothing is looked up or run for an object made without a product code.
		if (!Utilities.isDefined(productCode))
		{
			RAS.exit(RASLevel.DEBUG_MID, "no product");
			throw new UnabletoStartSeeding(null, "KCIIN3902E", new Object[] { temsName }, 0);
		}

		if (!SeedingUtils.isSeedingAllowed(productCode, candleHome, temsName))
		{
			RAS.exit(RASLevel.DEBUG_MID, "seeding rules");
			throw new SeedingNotAllowed(null, "KCIIN3901E", new Object[] { productCode, temsName }, 0);
		}

		// The hub check comes first, so the exclusion is read only for a remote server. Remote
		// seeding with no type set counts as a hub and is never excluded.
		if (!isHubTems() && isExcludedFromRemoteTems())
		{
			RAS.traceText(RASLevel.LOG_INFO, "Support " + productCode + " is excluded from seeding into remote monitoring server " + temsName);
			RAS.exit(RASLevel.DEBUG_MID, SEED_EXCLUDED);
			return SEED_EXCLUDED;
		}

		boolean upgrade;
		// Precedence: override mode 1 or 2 first, then the flag of skipUpgradeChecking, then a
		// lookup, which for a remote server runs the seeding tool.
		if (seedingFileOverrideMode == OVERRIDE_INSTALL)
			upgrade = false;
		else if (seedingFileOverrideMode == OVERRIDE_UPGRADE)
			upgrade = true;
		else if (upgradeSeed != null)
			upgrade = upgradeSeed.booleanValue();
		else
			upgrade = isUpgradeSeed(remoteSeeding ? REMOTE : localPid(), Utilities.GetHostName());

		File seedFile = new File(sqlDir(candleHome), "k" + productCode + ".sql");
		File upgradeFile = new File(sqlDir(candleHome), "k" + productCode + "_upg.sql");
		// An upgrade without k<pc>_upg.sql falls back to the initial seed file.
		if (upgrade && upgradeFile.isFile())
			seedFile = upgradeFile;
		// Checked before the tool runs, so a missing seed file means nothing is seeded, copied or
		// recorded.
		if (!seedFile.isFile())
		{
			RAS.exit(RASLevel.DEBUG_MID, "no " + seedFile.getPath());
			throw new SqlFileNotFound(null, "KCIIN2336E", new Object[] { productCode }, 0);
		}

		// Example: option 1 on an upgrade gives false and option 2 gives true; option 3, or any
		// other value, gives false.
		boolean setDistribution = distributionListOption == DIST_ALL
			|| (distributionListOption == DIST_ONLY_NEW && !upgrade);
		File distFile = new File(sqlDir(candleHome), "k" + productCode + "_dist.sql");
		// The VRMF is "00000000" when the version file gives none. The distribution file is added
		// as a sixth argument only when it exists.
		String[] args = { "seed", productCode, installedVersion(), upgrade ? "UPGRADE" : "INSTALL", seedFile.getPath() };
		if (setDistribution && distFile.isFile())
			args = new String[] { args[0], args[1], args[2], args[3], args[4], distFile.getPath() };
		RAS.traceText(RASLevel.DEBUG_MID, "Seeding " + productCode + " into " + temsName + " from " + seedFile.getPath()
			+ (upgrade ? " (upgrade)" : " (new)") + ", distribution list: " + setDistribution);

		// With skipkdstsns the server is not seeded, but the catalog and attribute files of the
		// local server are still copied.
		if (skipkdstsns)
		{
			// only the catalog and attribute files, below
			RAS.traceText(RASLevel.LOG_INFO, "Seeding tool not run for " + productCode + " (skipkdstsns)");
		}
		else
		{
			if (remoteSeeding)
				RAS.traceText(RASLevel.DEBUG_MID, "Remote monitoring server " + temsName + " at " + temsAddress + ":" + temsPort
					+ " (" + commProtocol + "), version " + remoteTemsVersion);
			ProcessExecutionResult result = kdstsns(args);
			// A rejected seed returns before the copy and the .seeded record, so nothing is copied
			// or recorded for it.
			if (result.getResult() == TOOL_REJECTED)
			{
				RAS.traceText(RASLevel.LOG_ERR, "Monitoring server " + temsName + " did not take the support of "
					+ productCode + ": " + result.getStderr());
				RAS.exit(RASLevel.DEBUG_MID, SEED_REJECTED);
				return SEED_REJECTED;
			}
			// Exit code 2 was already thrown in kdstsns; any other nonzero code ends here as an
			// IOException.
			if (result.getResult() != 0)
				throw new IOException("kdstsns seed " + productCode + ": " + result.getStderr());
		}

		// The files of a remote server are sent separately, and .seeded records seeds into the
		// local server only.
		if (!remoteSeeding)
		{
			copyCatalogAndAttributes();
			// Not recorded without a tool run, so the next seed into this server is still chosen
			// as new from the .seeded record.
			if (!skipkdstsns)
				recordSeeded();
		}

		RAS.exit(RASLevel.DEBUG_MID, SEED_OK);
		return SEED_OK;
	}

	// ------------------------------------------------------------------------------------------

	/** CANDLEHOME/tables/cicatrsq/SQLLIB */
	private static File sqlDir(String candleHome)
	{
		return new File(candleHome + File.separator + "tables" + File.separator + SEED_DATA_DIR + File.separator + "SQLLIB");
	}

	/** The VRMF of the installed support (registry/&lt;pc&gt;tms.ver), "00000000" when unknown. */
	private String installedVersion()
	{
		Vector ver = Utilities.readFileIntoVector(candleHome + File.separator + "registry" + File.separator + productCode
			+ "tms.ver");
		String vrmf = (ver == null) ? null : ProductDB.getStrgFromVerFile(ver, "VRMF");
		// A missing version file, a blank value or one holding a space gives "00000000"; the
		// result goes to the tool as the VRMF argument.
		if (vrmf == null || vrmf.trim().length() == 0 || vrmf.trim().indexOf(' ') >= 0)
			vrmf = "00000000";
		return vrmf.trim();
	}

	/** The recorded process id of the local monitoring server, "" when there is none. */
	private String localPid() throws IOException
	{
		DBUtils utils = new DBUtils(Utilities.GetHostName(), candleHome, "ms", null);
		// Passed as temsPid to the local upgrade check, where it only shows in the trace.
		return utils.GetCMSPID(temsName);
	}

	/** The hub flag set by the caller, else (local server) the one of its configuration. */
	private boolean isHubTems() throws SQLException, IOException
	{
		// A type set by the caller wins, even for the local server; without one, a remote server
		// counts as a hub.
		if (remoteTemsIsHub != null)
			return remoteTemsIsHub.booleanValue();
		if (remoteSeeding)
			return true;
		try
		{
			return new CandleServer(temsName, candleHome, "ms").isHub();
		}
		catch (ClassNotFoundException e)
		{
			RAS.exception(e);
			// A ClassNotFoundException from reading the configuration is passed on as an
			// IOException.
			throw new IOException(e.toString());
		}
	}

	/** True when ProductExclusion "RemoteTEMSSeed" excludes the installed support. */
	private boolean isExcludedFromRemoteTems() throws SQLException, IOException
	{
		// arch() reads the BINARCH of the local server when no architecture was given, and gives
		// "" when it is not set.
		ProductExclusion exclusion = ProductExclusion.getExclusionFor(new Object[] { candleHome, arch() },
			ProductExclusion.REMOTE_TEMS_SEED);
		return exclusion != null
			&& exclusion.isProductExcluded(productCode, candleHome + File.separator + "registry" + File.separator
				+ productCode + "tms.ver");
	}

	/** A value of the kmsenv section of the local monitoring server, or the default. */
	private String localValue(String var, String defaultValue) throws SQLException, IOException
	{
		String value = null;
		try
		{
			// A ClassNotFoundException is logged and gives the default, as an undefined value
			// does.
			value = new DatabaseUtils(temsName, candleHome, "ms").ReadValue(var);
		}
		catch (ClassNotFoundException e)
		{
			RAS.exception(e);
		}
		return Utilities.isDefined(value) ? value.trim() : defaultValue;
	}

	/**
	 * Copies k&lt;pc&gt;.cat and k&lt;pc&gt;.atr into CANDLEHOME/tables/&lt;server
	 * name&gt;/RKDSCATL and ATTRLIB. With prevCatAtr, files that are already there are kept.
	 */
	private void copyCatalogAndAttributes() throws IOException
	{
		String tables = candleHome + File.separator + "tables" + File.separator;
		String[][] files = { { "RKDSCATL", "k" + productCode + ".cat" }, { "ATTRLIB", "k" + productCode + ".atr" } };
		for (int i = 0; i < files.length; i++)
		{
			File source = new File(tables + SEED_DATA_DIR + File.separator + files[i][0], files[i][1]);
			File target = new File(tables + temsName + File.separator + files[i][0], files[i][1]);
			// A product without a catalog or attribute file just skips that file.
			if (!source.isFile())
				continue;
			// With prevCatAtr an existing file is kept; otherwise the installed one is copied over
			// it.
			if (prevCatAtr && target.exists())
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Kept " + target.getPath());
				continue;
			}
			// Creates tables/<server name>/RKDSCATL or ATTRLIB when the server has none yet.
			target.getParentFile().mkdirs();
			FileCopyUtil.copyFiles(source, target, true);
			RAS.traceText(RASLevel.DEBUG_MID, "Copied " + source.getPath() + " to " + target.getPath());
		}
	}

	/**
	 * Records the product in CANDLEHOME/tables/&lt;server name&gt;/.seeded and drops the
	 * records the seeding rules replace (SeedingUtils.checkAndRemoveIfNeeded).
	 */
	private void recordSeeded()
	{
		// Appends only when not yet recorded, so .seeded holds each product once; the rule cleanup
		// below runs either way.
		if (!new InstalledProducts(candleHome).prodSeeded(temsName, productCode, false))
		{
			String record = candleHome + File.separator + "tables" + File.separator + temsName + File.separator + ".seeded";
			new File(record).getParentFile().mkdirs();
			FileOperations.writeLineToFile(productCode, record, true);
		}
		SeedingUtils.checkAndRemoveIfNeeded(productCode, candleHome, temsName);
	}

	/** The architecture given for remote seeding, else the BINARCH of the local server. */
	private String arch() throws SQLException, IOException
	{
		return Utilities.isDefined(candleArch) ? candleArch : localValue(ITMConfigVar.BINARCH.name(), "");
	}

	/** CANDLEHOME/&lt;arch&gt;/ms/bin/kdstsns */
	private static File seedingTool(String candleHome, String arch)
	{
		return new File(candleHome + File.separator + arch + File.separator + "ms" + File.separator + "bin", "kdstsns");
	}

	/**
	 * Runs the seeding tool with the server's HOST PORT PROTOCOL and the request args, and
	 * returns its exit code and output.
	 *
	 * @throws UnabletoStartSeeding when the tool cannot reach the server
	 * @throws IOException when the tool cannot be run
	 */
	private ProcessExecutionResult kdstsns(String[] args) throws UnabletoStartSeeding, IOException
	{
		RAS.entry(RASLevel.DEBUG_MAX, (Object) args);
		// Example: the request { "version" } gives a command of 5 elements: tool, host, port,
		// protocol, "version".
		String[] command = new String[4 + args.length];
		try
		{
			// arch() and localValue read the local configuration, and their SQLException is passed
			// on as an IOException. The remote branch still reads the architecture when none was
			// given.
			command[0] = seedingTool(candleHome, arch()).getPath();
			// The local server is reached through the loopback host, under the port and protocol
			// of its kmsenv section.
			command[1] = remoteSeeding ? temsAddress : InetAddress.getLoopbackAddress().getHostName();
			command[2] = remoteSeeding ? temsPort : localValue(ITMConfigVar.PORTNUMBER.name(), DEFAULT_PORT);
			command[3] = remoteSeeding ? commProtocol : localValue(ITMConfigVar.NETWORKPROTOCOL.name(), "IP.PIPE");
		}
		catch (SQLException e)
		{
			RAS.exception(e);
			throw new IOException(e.toString());
		}
		System.arraycopy(args, 0, command, 4, args.length);
		ProcessExecutionResult result;
		try
		{
			result = ProcessRunner.runProcess(command);
		}
		catch (InterruptedException e)
		{
			RAS.exception(e);
			throw new IOException(e.toString());
		}
		// Exit code 2 becomes UnabletoStartSeeding for every request, so callers only ever see the
		// other exit codes.
		if (result.getResult() == TOOL_NO_SERVER)
		{
			RAS.exit(RASLevel.DEBUG_MAX, "no server");
			throw new UnabletoStartSeeding(null, "KCIIN3900E", new Object[] { temsName, command[1], command[2],
				result.getStderr().toString().trim() }, 0);
		}
		RAS.exit(RASLevel.DEBUG_MAX, result.getResult());
		return result;
	}
}
