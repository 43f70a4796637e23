/*
 * Configures one monitoring agent from the command line. `main` parses the flags, runs the
 * early-exit special cases, and resolves the instance name (possibly through a product plugin). It
 * then writes the per-instance record into the `config/.ConfigData/k<pc>env` file. A
 * `CandleConfigAgent` is then built for that instance, and `preConfigureAgent` and `configAgent`
 * are run in that order. They share state through the static fields (`CandleHome`, `ProductCode`,
 * `PlatformCode`, `ParmFile`, `DB`) and the instance fields `envRecs` and `hostDB`. Every path
 * through `main` ends in `System.exit`, except the two cancelled-configuration returns.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.LocalGSKitException;
import Exceptions.ProductNotConfigured;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToPrompt;

import com.candle.kin.mcs.plugin.McsPlugin;
import com.candle.kin.mcs.plugin.McsPluginException;
import com.candle.kin.mcs.plugin.McsPluginFactory;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.ProductExclusion;
import com.ibm.tivoli.monitoring.install.applethtml.AppletHtmlException;
import com.ibm.tivoli.monitoring.install.applethtml.Main;
import com.ibm.tivoli.monitoring.install.applethtml.UpdateActionException;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.config.AgentRestartUtil;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import utilities.BoxFormat;
import utilities.TextBoxFormat;

/**
 * Holds one instance's configuration state. The constructor sets the static `CandleHome` and
 * `ProductCode`, which the restart logic at the end of `main` reads back, so a second instance
 * would overwrite what the first one set.
 */
class CandleConfigAgent implements Constants
{
	/**
	 * Static install root, shared by all methods. `CopyCatData` builds every path from it, so it
	 * must be assigned (by the constructor or by `main`) before that call.
	 */
	static public String	 CandleHome;
	public String		CMSHostName;
	public String		CMSName;
	/**
	 * Static database helper, replaced each time `preConfigureAgent` reloads the env file;
	 * `Utilities.writeDB` receives it when `hostDB` is saved.
	 */
	public static DBUtils	 DB;
	/**
	 * Set to true at the start of `main` and cleared by `-x`. Both the `cq` pre-checks and the
	 * restart prompts run only while it is true.
	 */
	public static boolean	 CommandLine = false;
	public static String	 PlatformCode;
	public static String	 ProductCode;
	/**
	 * Reset to 0 in `main`; the code here only assigns it and does not read it back.
	 */
	public static int		 ErrorCode	 = 0;
	public String		 RunningHost;
	/**
	 * Path of the response file from `-p`, or of the temporary file that `-r` creates. It is read
	 * only when `ParmFileSpecified` is true.
	 */
	public static String	 ParmFile	 = null;
	public static boolean ParmFileSpecified = false;
	/**
	 * Key/value settings for the current instance, taken from `DB.getHostDB()`.
	 * `preConfigureAgent` fills it, and `configAgent` reads it afterwards.
	 */
	public Hashtable	 hostDB		 = null;
	/**
	 * Raw env-file records loaded by `preConfigureAgent`. `configAgent` builds its `DBUtils` from
	 * this field, so `preConfigureAgent` must run first.
	 */
	public Vector		 envRecs	 = null;
	/**
	 * Fixed separator used to build registry and config paths; it is always `/`, whatever the
	 * platform separator is.
	 */
	public static String	 fs	 = "/";

	public static final String CONFIG_FILE_KEY = "com.candle.kwl.mcs.plugin.configfile";
	/**
	 * Version and release numbers read from the product's `.ver` file, which `verPath` points to.
	 * All three are recomputed by each constructor call.
	 */
	public static int	 pcVer;
	public static int	 pcRel;
	public static String	 verPath;

	/**
	 * Binds this object to one instance key (`TargetHost`). `PlatformCode` must already be set (by
	 * `-a` in `main`) because it forms part of the registry file name.
	 */
	public CandleConfigAgent (String TargetHost, String CH, String PC) throws IOException,
			SQLException, ClassNotFoundException
	{
		Object[] args = {TargetHost, CH, PC};
		RAS.entry (RASLevel.DEBUG_MID, args);
		CandleHome = CH;
		ProductCode = PC;
		RunningHost = TargetHost;
		DBUtils db = null;

		// Example: `CandleHome` `/opt/itm`, product `ux` and platform `li6263` give
		// `/opt/itm/registry/uxli6263.ver`.
		verPath = CandleHome + fs + "registry" + fs + ProductCode
				+ PlatformCode + ".ver";
		pcVer = Utilities.GetVersionFromVerFile (verPath, "ver");
		pcRel = Utilities.GetVersionFromVerFile (verPath, "rel");

		RAS.exit (RASLevel.DEBUG_MID);
	}

	/**
	 * Collects the instance's settings by prompt or response file, reloads them, and applies
	 * product-specific adjustments. Each adjustment is written straight back to the env file, so
	 * `configAgent` later sees the adjusted values in `hostDB`.
	 */
	public void preConfigureAgent (boolean BatchProcess) throws IOException, ProductNotInstalled,
			SQLException, ClassNotFoundException, ProductNotConfigured, UnableToPrompt,
			McsPluginException, ITMException
	{

		RAS.entry (RASLevel.DEBUG_MID, new Boolean (BatchProcess));
		// Batch mode (`-g`) only prints the stored settings and then ends the JVM, so this method
		// never returns to its caller in that case.
		if (BatchProcess)
		{
			envRecs = MoreCSI.getBigKFile (CandleHome + "/config/.ConfigData/k" + ProductCode
					+ "env", false);
			DB = new DBUtils (RunningHost, envRecs);
			hostDB = DB.getHostDB ();
			System.out.println ("#-> Configuration settings. Product=" + ProductCode + " Key="
					+ RunningHost);
			String key = "";
			String value = "";
			// `Hashtable` enumeration order is not defined, so the key lines can be printed in any
			// order. A value that is not defined is shown as `none`.
			for (Enumeration e = hostDB.keys (); e.hasMoreElements ();)
			{
				key = (String) e.nextElement ();
				value = (String) hostDB.get (key);
				if (!Utilities.isDefined (value))
					value = "none";
				System.out.println (key + "=" + value);
			}
			RAS.exit (RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
			System.exit (0);
		}
		String parmF = null;
		if (ParmFileSpecified)
		{
			parmF = ParmFile;
		}
		// The response file path is passed only when one was given; otherwise `parmF` stays null
		// and the input is requested interactively.
		Utilities.PromptForInput (RunningHost, CandleHome, ProductCode, PlatformCode, parmF, false,
				true, ParmFileSpecified);
		// Reloaded after prompting, because the prompt step may have rewritten the env file that
		// the batch branch read above.
		envRecs = MoreCSI.getBigKFile (CandleHome + "/config/.ConfigData/k" + ProductCode + "env");
		DB = new DBUtils (RunningHost, envRecs);
		hostDB = DB.getHostDB ();

		// For `um` with a response file, any `INSTANCE` value from the file is only logged, never
		// used.
		if (ProductCode.equals ("um") && ParmFileSpecified)
		{
			String binarch = (String) hostDB.get ("BINARCH");

			String aINSTANCE = (String) hostDB.get ("INSTANCE");

			if (aINSTANCE != null && !aINSTANCE.equals (""))
			{
				// Drops the first character of the stored value, so a stored `_inst1` is reported
				// as `inst1`.
				String INSTANCE = aINSTANCE.substring (1);
				RAS
						.traceText (
								RASLevel.LOG_ERR,
								"INSTANCE=" + INSTANCE
										+ " in the response file will be ignored. Specify the instance name using the itmcmd config -o parameter");
			}

			// When the instance key differs from `BINARCH` (compared ignoring case), the instance
			// becomes an underscore plus the key. For example, key `db2inst1` is stored as
			// `_db2inst1` and saved at once.
			if (!RunningHost.equalsIgnoreCase (binarch))
			{
				hostDB.put ("INSTANCE", "_" + RunningHost);
				Utilities.writeDB (CandleHome + "/config/.ConfigData/k" + ProductCode + "env",
						PlatformCode, DB, hostDB);
			}

		}
		// For `cq` with a response file, the database type is normalised and `KFW_DSN_NAME` is
		// derived from it. The env file is rewritten even when the type is neither `1` nor `2`.
		if (ProductCode.equals ("cq") && ParmFileSpecified)
		{
			String dbtype = (String) hostDB.get ("TEPSDATABASETYPE");
			// A missing type is treated as `2`. An existing value other than `1` or `2` is left as
			// it is, and no DSN name is set for it.
			if (dbtype == null)
			{
				dbtype = "2";
			}
			// Type `1` uses the fixed DSN name `TEPS0`. Type `2` copies `DB2NAME` when it is
			// present and otherwise leaves `KFW_DSN_NAME` untouched.
			if (dbtype.equals ("1"))
			{
				hostDB.put ("TEPSDATABASETYPE", "1");
				hostDB.put ("KFW_DSN_NAME", "TEPS0");
			}
			else if (dbtype.equals ("2"))
			{
				hostDB.put ("TEPSDATABASETYPE", "2");
				// Retrieve the DB2NAME from the hostdb
				Object db2Name = hostDB.get ("DB2NAME");
				if (db2Name != null)
				{
					hostDB.put ("KFW_DSN_NAME", db2Name);
				}
			}
			Utilities.writeDB (CandleHome + "/config/.ConfigData/k" + ProductCode + "env",
					PlatformCode, DB, hostDB);
		}

		// This section is to create the kwe.xml based off of the configuration values
		if (ProductCode.equals ("we"))
		{
			// Reads the `we` settings that `MoreCSI.createWEXMLFile` needs. `fileName` is used
			// only in the messages printed after that call.
			String serverPathInResponse = (String) hostDB.get ("WESERVERPATH");
			String agentID = (String) hostDB.get ("WEAGENTID");
			String appTraceDirectory = (String) hostDB.get ("WEAPPTRACEDIRECTORY");
			String weSessionPort = (String) hostDB.get ("WECOLLECTORSESSIONPORT");
			String fileName = "kwe.xml";
			String curHostName = Utilities.GetHostName ();

			if (Utilities.isDefined (agentID))
			{
				// With an agent ID, the reported name embeds that ID and the local host name, for
				// example `kwe_A1_##_hostx.xml`. Without an ID it stays `kwe.xml`.
				fileName = "kwe_" + agentID + "_##_" + curHostName + ".xml";
				// Create the appTraceDirectory if it was provided and does not
				// exist
				if (Utilities.isDefined (appTraceDirectory))
				{
					File traceDir = new File (appTraceDirectory);
					if (!traceDir.exists ())
					{
						// The return value of `mkdirs` is not checked. A fresh `File` is then
						// tested for existence, and that test decides between the warning and the
						// confirmation message.
						traceDir.mkdirs ();
						File traceDir2 = new File (appTraceDirectory);
						Object[] args2 = {appTraceDirectory};
						if (!traceDir2.exists ())
						{
							RAS.traceText (RASLevel.DEBUG_MAX,
									"Could not create AppTraceDirectory : " + appTraceDirectory);
							System.out.println (MessageFormat.format (
									Messages.getString ("KCIIN0209W"), args2));
						}
						else
						{
							RAS.traceText (RASLevel.DEBUG_MAX,
									"Created AppTraceDirectory : " + appTraceDirectory);
							System.out.println (MessageFormat.format (
									Messages.getString ("KCIIN0210I"), args2));
						}
					}
				}
			}
			// An exit code of 0 counts as success; any other value prints the error message.
			// Neither outcome stops the method.
			int weExitCode = MoreCSI.createWEXMLFile (CandleHome, curHostName, agentID,
					serverPathInResponse, weSessionPort, appTraceDirectory);
			Object[] args = {fileName};
			if (weExitCode == 0)
			{
				RAS.traceText (RASLevel.DEBUG_MAX, fileName + " created");
				System.out.println (MessageFormat.format (Messages.getString ("KCIIN0211I"),
						args));
			}
			else
			{
				RAS.traceText (RASLevel.DEBUG_MAX, "Could not create " + fileName);
				System.out.println (MessageFormat.format (Messages.getString ("KCIIN0212E"),
						args));
			}

			// After the XML file is generated, the three `we` keys are saved as `none` in the env
			// file.
			hostDB.put ("WEAGENTID", "none");
			hostDB.put ("WECOLLECTORSESSIONPORT", "none");
			hostDB.put ("WEAPPTRACEDIRECTORY", "none");

			Utilities.writeDB (CandleHome + "/config/.ConfigData/k" + ProductCode + "env",
					PlatformCode, DB, hostDB);
		}
		RAS.exit (RASLevel.DEBUG_MID);
	}

	/**
	 * Copies catalog (`RKDSCATL`) and attribute (`ATTRLIB`) files from the `tables/cicatrsq` tree
	 * into `tables/<catArch>`. The static `CandleHome` must be set first. For example, product
	 * `ux` copies `kux.cat` and `kux.atr` to the same relative paths under `catArch`.
	 */
	public static void CopyCatData (String catArch, String productCode) throws IOException
	{
		RAS.entry (RASLevel.DEBUG_MID, catArch, productCode);
		// `cj` is handled exactly as `fw`, so the `fw` file names are the ones copied.
		if (productCode.equals ("cj"))
			productCode = "fw";
		if (productCode.equals ("nw"))
		{
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/RKDSCATL/knwcat00",
					CandleHome + "/tables/" + catArch + "/RKDSCATL/knwcat00");
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/ATTRLIB/knwatr00",
					CandleHome + "/tables/" + catArch + "/ATTRLIB/knwatr00");

		}
		else if (productCode.equals ("ic"))
		{
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/RKDSCATL/k" + productCode
					+ "cat00", CandleHome + "/tables/" + catArch + "/RKDSCATL/k" + productCode
					+ "cat00");
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/ATTRLIB/k" + productCode
					+ "atr00", CandleHome + "/tables/" + catArch + "/ATTRLIB/k" + productCode
					+ "atr00");
		}
		else if (productCode.equals ("tm"))
		{
			Utilities.CopyFiles (CandleHome + "/tables/" + "cicatrsq" + "/RKDSCATL/",
					CandleHome + "/tables/" + catArch + "/RKDSCATL/", "tm", "cat");
			Utilities.CopyFiles (CandleHome + "/tables/" + "cicatrsq" + "/ATTRLIB/",
					CandleHome + "/tables/" + catArch + "/ATTRLIB/", "tm", "atr");
		}
		else
		{
			// Default naming for other products: `k<pc>.cat` and `k<pc>.atr`. The `nw`, `ic` and
			// `tm` branches above use the fixed `00` names or a prefix/suffix copy instead.
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/RKDSCATL/k" + productCode
					+ ".cat", CandleHome + "/tables/" + catArch + "/RKDSCATL/k" + productCode
					+ ".cat");
			Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/ATTRLIB/k" + productCode
					+ ".atr", CandleHome + "/tables/" + catArch + "/ATTRLIB/k" + productCode
					+ ".atr");
			// `mq` also copies the `kmc` catalog and moves a version file from `tmp` into
			// `registry`.
			if (productCode.equals ("mq"))
			{
				Utilities.CopyFile (CandleHome + "/tables/" + "cicatrsq" + "/RKDSCATL/kmc"
						+ ".cat", CandleHome + "/tables/" + catArch + "/RKDSCATL/kmc" + ".cat");
				Utilities.CopyFile (CandleHome + "/tmp/" + "mcunix.ver", CandleHome
						+ "/registry/mcunix.ver");
			}
		}
		RAS.exit (RASLevel.DEBUG_MID);
	}

	/**
	 * Turns the stored settings into the final per-instance env records and applies them to the
	 * agent. The `CandleHome` parameter shadows the static field inside this method. It relies on
	 * `envRecs` and `hostDB` having been loaded by `preConfigureAgent`.
	 */
	public void configAgent (String productCode, String instanceName, String CandleHome)
			throws Exception, ITMException
	{
		Object[] args = {productCode, instanceName, CandleHome};
		RAS.entry (RASLevel.DEBUG_MID, args);

		Vector kpcEnvRecs = null;

		Map iniEntries = null;
		String catArch = "";
		String arch = "";
		DBUtils db = null;
		int ret = 0;

		// `pl` is configured no further than `preConfigureAgent`, so this method returns at once
		// for it.
		if (productCode.equals ("pl"))
		{
			RAS.exit (RASLevel.DEBUG_MID);
			return;
		}
		// A `DBUtils` that fails `dbOK()` is reported as an `ITMException` and nothing is written.
		db = new DBUtils (instanceName, envRecs);
		if (!db.dbOK ())
		{
			RAS.exit (RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException (null, Messages.getString ("KCIIN0213E"), null, 0);
		}
		else
		{
			// Entries under the `INI#` prefix are kept and passed to `AgentConfig.configureAgent`.
			iniEntries = Utilities.extractIniEntriesFromConfig (hostDB, "INI#");
			Utilities.extractIniEntriesFromConfig (hostDB, "CUSTOM#");
			if ("cq".equals (productCode))
			{
				Utilities.updateWarehouseVariables (hostDB);
			}
			// An empty or null record set is reported as an error and nothing is written.
			// Otherwise the records replace the env file before the agent itself is configured.
			kpcEnvRecs = db.createKpcenvRecs (instanceName, hostDB);
			if (kpcEnvRecs != null && !kpcEnvRecs.isEmpty ())
			{
				MoreCSI.createBigKFile (CandleHome + fs + "config" + fs
						+ ".ConfigData" + fs + "k" + productCode + "env", kpcEnvRecs);
				try
				{
					AgentConfig.configureAgent (CandleHome, productCode, hostDB, iniEntries,
							PlatformCode);
				}
				catch (ITMException e)
				{
					RAS.exception (e);
					throw new ITMException (e, e.getMessageId (), e.getMessageParams (), 0);
				}
				finally
				{
					// `updateAutoRun` runs after `configureAgent` whether that call succeeds or
					// throws, and before any rethrow reaches the caller.
					Utilities.updateAutoRun (CandleHome);
				}
				RAS.exit (RASLevel.DEBUG_MID);
				return;
			}
			else
			{
				RAS.exit (RASLevel.DEBUG_MID, "throw new ITMException()");
				Object[] productArgs = {productCode};
				// Thrown when no records could be built for this instance; the product code is
				// passed as the message parameter.
				throw new ITMException (null, Messages.getString ("KCIIN0214E"), productArgs, 0);
			}
		}
	}

	/**
	 * Checks whether the IHS directory permissions allow access.
	 * 
	 * @param candleHome
	 * @return true if the permission check script succeeded
	 */
	public static boolean isIHSDirectoryAccessible (String candleHome)
	{
		// Runs the permission-check script and treats only exit code 0 as accessible; any other
		// exit code gives false.
		return 0 == Utilities.execCmd (candleHome + "/bin/checkIHSDirectoryPermissions.sh");
	}

	/**
	 * Restart a component
	 * 
	 * @param util
	 * @param originalCQUserID
	 * @param stopFirst
	 *            Should the component be stopped first?
	 */
	public static void restartComponent (ComponentUtil util, String originalCQUserID, boolean stopFirst)
	{
		RAS.entry (RASLevel.DEBUG_MID);

		// When the current user and the component owner differ, only root may act, and it runs the
		// stop/start as the owner. Otherwise `runAsUserID` stays null and the commands run as the
		// current user.
		final String currentUserID = Utilities.getUserName ();
		// The user to run under, or null
		String runAsUserID = null;

		// Component's human-readable description
		final String compDesc = new ProductDB (util.getCandleHome ())
				.getDescriptionForProductFromVerfile (util.getProductCode ());

		boolean canRestartComponent = true;

		// The caller's recorded owner takes precedence, which lets a component that was stopped
		// earlier be restarted as its former owner.
		final String userID = ((originalCQUserID != null) ? originalCQUserID : util.getProcessOwner ());

		if (!currentUserID.equals (userID))
		{
			if (currentUserID.equals ("root"))
			{
				// Current user is root. Ok to restart under that ID
				runAsUserID = userID;
			}
			else
			{
				// Only root can restart a component owned by another user
				canRestartComponent = false;
				System.out.println (Messages.getString ("KCIIN2609I"));
			}
		}

		if (canRestartComponent)
		{
			ProcessExecutionResult ret = null;

			// A failed or null stop result prints the error, logs stdout when there is any, and
			// returns without attempting a start.
			if (stopFirst)
			{
				// Stop the component first
				System.out.println (MessageFormat.format (Messages.getString ("KCIIN2610I"),
						new Object[] {compDesc}));
				ret = util.stop (runAsUserID);
				if ((null == ret) || (ret.getResult () != 0))
				{
					System.out.println (Messages.getString ("KCIIN2615E"));
					if (null != ret)
					{
						RAS.logText (ret.getStdout ().toString ());
					}
					RAS.exit (RASLevel.DEBUG_MID);
					return;
				}
				else
				{
					System.out.println (MessageFormat.format (Messages.getString ("KCIIN2611I"),
							new Object[] {compDesc}));
				}
			}

			// Start the component
			System.out.println (MessageFormat.format (Messages.getString ("KCIIN2612I"),
					new Object[] {compDesc}));
			// The start runs even when `stopFirst` is false, which is the path used to restart a
			// component that had been stopped earlier.
			ret = util.start (runAsUserID);
			if ((null == ret) || (ret.getResult () != 0))
			{
				System.out.println (Messages.getString ("KCIIN2614E"));
				if (null != ret)
				{
					RAS.logText (ret.getStdout ().toString ());
				}
			}
			else
			{
				System.out.println (MessageFormat.format (Messages.getString ("KCIIN2613I"),
						new Object[] {compDesc}));
			}
		}

		RAS.exit (RASLevel.DEBUG_MID);
	}

	/**
	 * Entry point. Each success or error path ends through `System.exit`: 0 on success, and -1 or
	 * 1 on failure. The only exceptions are the two cancel answers in the `cq` checks, which
	 * simply return.
	 */
	public static void main (String[] args)
	{
		RAS.entry (RASLevel.DEBUG_MID, (Object[]) args);
		String productCode = null;
		boolean instanceSpecified = false;
		String candleHome = System.getProperty ("user.dir");
		String instanceArg = null;
		boolean overrideSpecified = false;
		String override = null;
		boolean BuildCatData = false;
		String catArch = null;
		boolean BatchProcessing = false;
		boolean cqWasRunning = false;
		String originalCQUserID = null;
		boolean reconfigure = false;
		boolean skipRestartQuestions = false;

		String buffer = "Agent configuration started: ";
		for (int i = 0; i < args.length; i++)
		{
			buffer = buffer + args[i] + " ";
		}
		RAS.traceText (RASLevel.LOG_INFO, buffer);

		CommandLine = true;
		ErrorCode = 0;
		// Value flags read `args[i + 1]` but do not skip it, so the value token is examined again
		// on the next pass. A non-flag token ends up in `productCode`, and the last such token
		// wins. For example, `-t inst1 ux` first stores `inst1` and then `ux`, so the product code
		// must come after all flag values.
		for (int i = 0; i < args.length; i++)
		{
			if (args[i].compareTo ("-ch") == 0)
			{
				candleHome = args[i + 1];
			}
			else if (args[i].compareTo ("-t") == 0)
			{
				instanceArg = args[i + 1];
				instanceSpecified = true;
			}
			else if (args[i].compareTo ("-o") == 0)
			{
				override = args[i + 1];
				overrideSpecified = true;
			}
			else if (args[i].compareTo ("-p") == 0)
			{
				ParmFile = args[i + 1];
				ParmFileSpecified = true;
				sessionParms.ParmFileSpecified = true;
			}
			else if (args[i].compareTo ("-x") == 0)
			{
				CommandLine = false;
			}
			else if (args[i].compareTo ("-g") == 0)
			{
				BatchProcessing = true;
			}
			else if (args[i].compareTo ("-s") == 0)
			{
				sessionParms.UsingCLI = false;
			}
			else if (args[i].compareTo ("-u") == 0)
			{
				BuildCatData = true;
				catArch = args[i + 1];
			}
			else if (args[i].compareTo ("-a") == 0)
			{
				PlatformCode = args[i + 1];
			}
			else if (args[i].compareTo ("-r") == 0)
			{
				reconfigure = true;
			}
			else if (args[i].compareTo ("-y") == 0)
			{
				skipRestartQuestions = true;
			}
			else
			{
				productCode = args[i];
			}
		}
		// `user.dir` is pointed at `candleHome/bin` for the rest of the run. The `sessionParms`
		// copies are what the `cw` branch and the helper calls read.
		Properties props = System.getProperties ();
		props.put ("user.dir", candleHome + "/" + "bin");
		System.setProperties (props);
		sessionParms.CandleHome = candleHome;
		sessionParms.currentArch = PlatformCode;

		// `cw` only rewrites its browser files and exits. Versions below 630 use the older applet
		// update; later versions run `Main.runOnUnix`, and each of its three failure types exits
		// with -1.
		if (productCode.equals ("cw"))
		{
			RAS.traceText (RASLevel.DEBUG_MAX, "Agent configuration started..");
			System.out.println (Messages.getString ("KCIIN0223I"));
			RAS.traceText (RASLevel.LOG_INFO, " CandleHome: " + candleHome + ", arch: "
					+ PlatformCode);
			RAS.traceText (RASLevel.LOG_INFO, "... updating applet.html");
			String verFilePath = candleHome + fs + "registry" + fs + productCode + PlatformCode + ".ver";
			// if TEP Browser was upgraded to v630
			int tepBrowserVersion = Utilities.GetVersionFromVerFile(verFilePath, "ver");
			RAS.traceText (RASLevel.LOG_INFO, "TEP Browser version: " + tepBrowserVersion);
			if (tepBrowserVersion < 630) {
				RAS.traceText (RASLevel.LOG_INFO, "Processing old syntax of applet.html");
				AgentConfig.cqUpdateApplet (candleHome, PlatformCode);
			} else {
				RAS.traceText (RASLevel.LOG_INFO, "Processing NGP syntax of applet.html");
				String appletinfPath = candleHome + fs + PlatformCode + fs + "cw";
				try {
					Main.runOnUnix(appletinfPath);
				} catch (UpdateActionException e) {
					RAS.exception(e);
					System.out.println (Messages.getString ("KCIIN2909E"));
					RAS.exit (RASLevel.DEBUG_MID, Messages.getEnglishString ("KCIIN2909E"));
					System.exit (-1);
				} catch (AppletHtmlException e) {
					RAS.exception(e);
					System.out.println (Messages.getString ("KCIIN2910E"));
					RAS.exit (RASLevel.DEBUG_MID, Messages.getEnglishString ("KCIIN2910E"));
					System.exit (-1);
				} catch (IOException e) {
					RAS.exception(e);
					System.out.println (Messages.getString ("KCIIN2911E"));
					RAS.exit (RASLevel.DEBUG_MID, Messages.getEnglishString ("KCIIN2911E"));
					System.exit (-1);
				}
			}
			RAS.traceText (RASLevel.LOG_INFO, "... updating banner.js");
			AgentConfig.cqUpdateBanner (sessionParms.CandleHome, sessionParms.currentArch);
			RAS.traceText (RASLevel.LOG_INFO, "... updating jnlp");
			boolean returnedValue = AgentConfig.executeComponentPluginProcessing ("preconfig",
					sessionParms.CandleHome, productCode, sessionParms.currentArch,
					sessionParms.currentArch, verFilePath);
			RAS.traceText (RASLevel.LOG_INFO, "... jnlp updating result: " + returnedValue);
			RAS.traceText (RASLevel.DEBUG_MAX, "Agent configuration completed...");
			System.out.println (Messages.getString ("KCIIN0226I"));
			// Exits with 0 whatever `executeComponentPluginProcessing` returned; that result is
			// only traced.
			System.exit (0);
		}
		// Determine if tems prereqs need to be checked for Application support
		// TEMS.
		if ("as".equals (productCode))
		{
			// Check TEMS prereqs
			if (!ASUtil.checkTEMSPrereq (candleHome))
			{
				System.exit (1);
			}
		}
		// Check for unsupported classic hub tems older than 6.2.3
		if (productCode.equals ("sy") || productCode.equals ("hd"))
		{
			// Outside the GUI, `sy` and `hd` need a `.ver` version of at least 623, for example
			// 623 passes and 622 exits with -1.
			if (!sessionParms.UsingGUI)
			{
				boolean isCFP2 = false;
				if (Utilities.GetVersionFromVerFile (candleHome + fs + "registry"
						+ fs + productCode + PlatformCode + ".ver", "ver") >= 623)
				{
					isCFP2 = true;
				}
				if (isCFP2 == false)
				{
					System.out.println (Messages.getString ("KCIIN0215E"));
					RAS.exit (
							RASLevel.DEBUG_MIN,
							"Command line configuration of this agent is not supported, please use './itmcmd manage' command...",
							"exiting by System.exit(-1)");
					System.exit (-1);
				}
			}
		}

		// Reconfiguration is routed through the response-file path. An empty temporary file
		// becomes `ParmFile` and is removed when the JVM exits. `reconfigure` still keeps the
		// interactive `cq` checks and the restart prompts enabled later.
		if (reconfigure)
		{
			// Reconfiguration should be done using a response file
			File parmF = null;
			try
			{
				parmF = File.createTempFile ("itm", "rebuild");
				parmF.deleteOnExit ();
				ParmFile = parmF.getAbsolutePath ();
				ParmFileSpecified = true;
				sessionParms.ParmFileSpecified = true;
			}
			catch (IOException e1)
			{
				System.out.println (Messages.getString ("KCIIN2679E"));
				RAS.logText (Messages.getString ("KCIIN2679E"));
				RAS.exception (e1);
				RAS.exit (RASLevel.DEBUG_MIN,
						"Unable to create temporary response file, exiting by System.exit(-1)");
				System.exit (-1);
			}
		}

		try
		{
			if (Utilities.ProductStatus (productCode, candleHome) == "unknown")
			{
				System.out.println (Messages.getString ("KCIIN0216E"));
				RAS.exit (RASLevel.DEBUG_MIN, Messages.getString ("KCIIN0216E"),
						"exiting by System.exit(-1)");
				System.exit (-1);
			}
			// Without `-t`, the instance key defaults to the platform code, and the env file must
			// be readable and valid or the run exits with -1. A stored `HostName` equal to this
			// host only prints a boxed warning.
			if (!instanceSpecified && !BuildCatData)
			{
				instanceArg = PlatformCode;
				String host = Utilities.GetHostName ();
				Vector envRecs = MoreCSI.getBigKFile (candleHome + "/config/.ConfigData/k"
						+ productCode + "env");
				if (envRecs == null || envRecs.isEmpty ())
				{
					Object[] os = {candleHome, "/config/.ConfigData/k", productCode, "env"};
					MessageFormat.format (Messages.getString ("KCIIN0217E"), os);
					System.out.println (MessageFormat.format (Messages.getString ("KCIIN0217E"),
							os));
					RAS.exit (RASLevel.DEBUG_MIN, "unable to read " + candleHome
							+ "/config/.ConfigData/k" + productCode + "env",
							"exiting by System.exit(-1)");
					System.exit (-1);
				}
				DBUtils dbu = new DBUtils (envRecs);
				if (!dbu.dbOK ())
				{
					System.out.println (Messages.getString ("KCIIN0218E"));
					RAS.exit (RASLevel.DEBUG_MIN, "dbOK failed after getBigKFile",
							"exiting by System.exit(-1)");
					System.exit (-1);
				}
				if (dbu.FindValue ("HostName", host) && !BuildCatData)
				{

					String message = Messages.getString ("KCIIN0219W");

					String title = Messages.getString ("LKCIIN0224");

					String[] boxOutput = TextBoxFormat.format (message, 55, 1);
					String formatted = BoxFormat.formatAsString (boxOutput, title, '-', '|', '+');
					System.out.println (formatted);
				}
			}
			if (BuildCatData)
			{
				// `CopyCatData` reads the static `CandleHome`, so it is assigned here; the
				// constructor is never run on this path.
				CandleHome = candleHome;
				RAS.traceText (RASLevel.DEBUG_MAX, "Copying catalog and attribute data...");
				System.out.println (Messages.getString ("KCIIN0220I"));
				CopyCatData (catArch, productCode);
				RAS.traceText (RASLevel.DEBUG_MAX, "Copying completed...");
				System.out.println (Messages.getString ("KCIIN0221I"));
			}
			else
			{
				// `BasicUM` is true unless `-o` supplied an override, in which case the override
				// also becomes the instance key.
				sessionParms.BasicUM = true;
				if (sessionParms.UsingGUI)
				{
					JFrame1.BasicUM = true;
				}
				if (overrideSpecified)
				{
					sessionParms.BasicUM = false;
					if (sessionParms.UsingGUI)
					{
						JFrame1.BasicUM = false;
					}
					instanceArg = override;
				}
				// Interactive `cq` configuration without `-g` asks before touching a running
				// component and before continuing with an inaccessible IHS directory. A
				// response-file run only prints a warning about the directory.
				if ("cq".equals (productCode) && CommandLine && !BatchProcessing)
				{
					if (!ParmFileSpecified || reconfigure)
					{
						// Interactive configuration: confirm reconfiguring a running
						// component and an inaccessible IHS directory
						ComponentUtil compUtil = new ComponentUtil (candleHome, productCode);
						if (compUtil.isRunning ())
						{
							if (!skipRestartQuestions)
							{
								// Both questions start from the default answer 2, and a final
								// answer of 2 cancels the run without configuring anything.
								int idx = 2;
								String NoYes[] = {Messages.getString ("KCIIN2618I"),
										Messages.getString ("KCIIN2619I")};
								idx = Utilities.askQuestion (
										Messages.getString ("KCIIN2627I"), "", NoYes, idx);
								if (idx == 2)
								{
									RAS.exit (RASLevel.DEBUG_MIN, "TEPS configuration canceled");
									return;
								}
							}
							// Records that the component was running and who owns it, so that the
							// final restart can be offered and run under that owner.
							cqWasRunning = true;
							originalCQUserID = compUtil.getProcessOwner ();
						}
						if (!skipRestartQuestions
								&& !isIHSDirectoryAccessible (sessionParms.CandleHome))
						{
							int idx = 2;
							String NoYes[] = {Messages.getString ("KCIIN2618I"),
									Messages.getString ("KCIIN2619I")};
							idx = Utilities.askQuestion (Messages.getString ("KCIIN2723W"), "",
									NoYes, idx);
							if (idx == 2)
							{
								RAS.exit (RASLevel.DEBUG_MIN, "TEPS configuration canceled");
								return;
							}
						}

					}
					else
					{
						// Check to see if we should issue a warning to make
						// sure Apache directory will be accessible after
						// configuration completes
						if (!isIHSDirectoryAccessible (sessionParms.CandleHome))
						{
							System.out.println (Messages.getString ("KCIIN2724W"));
						}
					}
				}
				RAS.traceText (RASLevel.DEBUG_MAX, "Agent configuration started..");
				System.out.println (Messages.getString ("KCIIN0223I"));
				String LongName = "";

				// `host` starts as the `-o` value (null without `-o`). The plugin may replace it,
				// and later a non-empty `host` is chosen over `instanceArg` as the key to write.
				String host = override;

				LongName = candleHome + "/config/.ConfigData/k" + productCode + "env";

				Vector envRecs = MoreCSI.getBigKFile (candleHome + "/config/.ConfigData/k" + productCode
						+ "env");
				// The `DBUtils` is built for the current instance key, and `htForProduct` is that
				// instance's settings map, which is passed to the plugin.
				DBUtils db = new DBUtils (instanceArg, envRecs);
				Hashtable htForProduct = db.getHostDB ();

				McsPlugin plugin = McsPluginFactory.createPlugin (candleHome, productCode,
						PlatformCode, htForProduct, host);

				if (null != plugin)
				{
					if (!BatchProcessing)
					{
						if (ParmFileSpecified)
						{
							plugin.silentConfig (ParmFile);
						}
						else
						{
							plugin.ttyConfig ();
						}
					}
					// retrieve instance name from the plugin and update the db...
					String retHostName = null;
					// With a response file and `-t`, an empty instance from the plugin falls back
					// to `instanceArg` for the database record. `host` itself stays empty, so the
					// write below still uses `instanceArg`.
					host = plugin.getInstance ();
					retHostName = host;
					if (((null == host) || (host.length () == 0)) && ParmFileSpecified
							&& (instanceSpecified))
					{
						retHostName = instanceArg;
					}
					if (retHostName != null && retHostName.length () > 0)
					{
						db = new DBUtils (retHostName, envRecs);
						htForProduct = db.getHostDB ();

						// `INSTANCE_ARG` combines the local host name and the instance, for
						// example `hostx_inst1`.
						htForProduct.put ("INSTANCE", retHostName);
						htForProduct.put ("INSTANCE_ARG",
								Utilities.GetHostName () + "_" + retHostName);

						// `ICCRTE_DIR` is taken from the record keyed by the platform code and
						// copied into the instance map when it is present there.
						DBUtils db_overrite = new DBUtils (PlatformCode, envRecs);
						String ICCRTE_DIR = db_overrite.getHostDB ().get ("ICCRTE_DIR");
						if (ICCRTE_DIR != null)
						{
							htForProduct.put ("ICCRTE_DIR", ICCRTE_DIR);
						}

					}
				}

				// Allow a non-default instance name (override).
				if (productCode.equals ("np") && overrideSpecified)
				{
					// For `np` with `-o`, the override (already copied into `instanceArg`) becomes
					// both `INSTANCE` and `INSTANCE_ARG`, with no host name prefix.
					host = instanceArg;

					db = new DBUtils (host, envRecs);
					htForProduct = db.getHostDB ();

					htForProduct.put ("INSTANCE", host);
					// Name for agent's INSTANCE_ARG
					htForProduct.put ("INSTANCE_ARG", host);
				}

				try
				{
					// When the host name cannot be resolved, `RUNNINGHOSTNAME` is not stored and
					// only a warning is printed; configuration continues.
					String runningHostName = Utilities.GetHostName ();
					if (runningHostName != null)
					{
						htForProduct.put ("RUNNINGHOSTNAME", runningHostName);
					}
				}
				catch (UnknownHostException e)
				{
					System.out.println (Messages.getString ("KCIIN0224W"));
				}
				// Every product except `kf` gets `ICCRTE_DIR` and `GSKLIB`. The local GSKit paths
				// are used unless the product is on the `LocalGSKit` exclusion list, which
				// switches to the global paths. A `LocalGSKitException` prints an error and leaves
				// both keys unset.
				if (!"kf".equals (productCode))
				{
					String verFilePath = candleHome + fs + "registry" + fs
							+ productCode + PlatformCode + ".ver";
					try
					{
						String iccrteDir = null;
						String gsk = null;
						if (!GlobalToLocalCommon.isLocalGSKitEnable (productCode, candleHome))
							GlobalToLocalCommon.correctAgentIniFile (candleHome, productCode);
						String gsKitPaths[] = GlobalToLocalCommon.getGSKitPath (candleHome,
								productCode, PlatformCode);
						// `getGSKitPath` returns the runtime directory at index 0 and the library
						// at index 1.
						iccrteDir = gsKitPaths[0];
						gsk = gsKitPaths[1];
						Object[] exclusionArgs = {candleHome, PlatformCode};
						ProductExclusion exclusion = ProductExclusion.getExclusionFor (exclusionArgs,
								"LocalGSKit");
						// check product exclusion list for local gskit
						if (exclusion != null
								&& exclusion.isProductExcluded (productCode, verFilePath))
						{
							iccrteDir = Utilities.getGlobalGsKitPath (PlatformCode);
							gsk = Utilities.getGlobalGsKitLib (PlatformCode);
						}
						htForProduct.put ("ICCRTE_DIR", iccrteDir);
						htForProduct.put ("GSKLIB", gsk);
					}
					catch (LocalGSKitException e)
					{
						RAS.exception (e);
						System.out.println (Messages.getString ("KCIIN2568E"));
					}
				}

				CandleConfigAgent kca;
				// The map is saved under the same key that the constructor then receives, so
				// `preConfigureAgent` reloads exactly what was written here.
				if ((null != host) && (host.length () > 0))
				{
					// an instance name is set; update config file for it...
					Utilities.writeDB (LongName, host, db, htForProduct);
					kca = new CandleConfigAgent (host, candleHome,
							productCode);
				}
				else
				{
					Utilities.writeDB (LongName, instanceArg, db, htForProduct);
					kca = new CandleConfigAgent (instanceArg, candleHome,
							productCode);
				}
				// Merges the response file, including the temporary `-r` file, into the product's
				// environment file before the settings are collected.
				if (ParmFileSpecified && new File (ParmFile).exists ())
				{
					Utilities.updateEnvironmentFile (candleHome, ParmFile, productCode);
				}
				// The order matters: `preConfigureAgent` loads `envRecs`/`hostDB`, and
				// `configAgent` depends on both. With `-g`, the JVM exits inside
				// `preConfigureAgent`.
				kca.preConfigureAgent (BatchProcessing);
				if ((null != host) && (host.length () > 0))
				{
					// use the instance name
					kca.configAgent (productCode, host, candleHome);
				}
				else
				{
					kca.configAgent (productCode, instanceArg, candleHome);
				}
				// check on depot directory
				if (productCode.equals ("lz") || productCode.equals ("ux"))
				{
					// For `lz` and `ux`, a missing `<pc>.config` throws an `IOException`. That
					// exception reaches the catch below and exits with -1, after configuration has
					// already been applied.
					File fileReader = null;
					// Check to see if the depot folder exists and what its
					// name is
					File configFile = new File (candleHome + File.separator + "/config/"
							+ productCode + ".config");
					BufferedReader br = null;

					if (configFile.exists ())
					{
						fileReader = configFile;
					}
					else
						throw new IOException ("Could not find " + configFile.getPath ());
					
					br = new BufferedReader (new FileReader (fileReader));
					String line = null;
					// Only the first `ITMDEPLOY_AGENTDEPOT=` line is used; the loop breaks after
					// handling it.
					while ((line = br.readLine ()) != null)
					{
						if (line.startsWith ("ITMDEPLOY_AGENTDEPOT="))
						{
							String agentDepot = line.substring (line.indexOf ("=") + 1);
							// Check to see if the variable is enclosed in
							// single quotes (')
							// We need to remove those before we can interpret
							// the variable
							if (agentDepot.indexOf ("'") != -1
									&& agentDepot.lastIndexOf ("'") != -1
									&& agentDepot.lastIndexOf ("'") - agentDepot.indexOf ("'") > 2)
							{
								// Quotes are stripped only when more than one character lies
								// between them. For example, `'/opt/depot'` becomes `/opt/depot`,
								// while `'a'` keeps its quotes.
								agentDepot = agentDepot.substring (agentDepot.indexOf ("'") + 1,
										agentDepot.lastIndexOf ("'"));
							}
							File depot = new File (agentDepot);
							boolean created = false;
							// Group permissions are changed only for a directory this run created;
							// an existing depot is left as it is. A failed `chmod` exits with -1.
							if (!depot.exists () && depot.mkdirs ())
							{
								created = true;
							}
							if (created)
							{
								// Give write permissions for the group so we
								// can put files in this directory
								if ((Utilities.execCmd (Utilities.whereIsCmd ("chmod") + " g+rwx "
										+ depot.getPath ())) != 0)
								{
									Object[] os = {depot.getPath ()};
									RAS.exit (RASLevel.DEBUG_MIN, "Could not modify permissions for "
											+ depot.getPath (), "exiting by System.exit(-1)");
									System.out.println (MessageFormat.format (
											Messages.getString ("KCIIN0225E"), os));
									System.exit (-1);
								}
							}
							break;
						}
					}
				}
				// The restart step follows. It runs for interactive runs or for `-r`, and reads
				// the static `CandleHome` and `ProductCode` that the constructor set.
				System.out.println (Messages.getString ("KCIIN0226I"));
				RAS.logText ("KCIRAS0414");

				// Prompt for agent restart unless silent config (-p) is requested.
				if ((!ParmFileSpecified || reconfigure) && CommandLine)
				{

					// determine if current product is multi-instance agent
					// or in exclude list. If yes, auto-restart is skipped
					if (ComponentUtil.isMultiInstance (ProductCode)
							|| AgentRestartUtil.excludeProduct (ProductCode))
					{
						// Multi-instance or excluded products are never restarted here; for a
						// running multi-instance product a warning is only printed.
						if (ComponentUtil.isMultiInstance (ProductCode))
						{
							ComponentUtil compUtil = new ComponentUtil (CandleHome, ProductCode);
							if (compUtil.isRunning ())
							{
								System.out.println (Messages.getString ("KCIIN2636W"));
							}
						}
					}
					else
					{
						// determine if current product is running. If
						// yes,
						// prompt for agent restart
						ComponentUtil compUtil = new ComponentUtil (CandleHome, ProductCode);

						// The default answer is 1. With `-y`, no question is asked and a running
						// component is stopped and started.
						int idx = 1;
						String NoYes[] = {Messages.getString ("KCIIN2618I"),
								Messages.getString ("KCIIN2619I")};
						if (compUtil.isRunning ())
						{

							if (!skipRestartQuestions)
							{
								idx = Utilities.askQuestion (
										Messages.getString ("KCIIN2616I"), "", NoYes, idx);
							}
							if (idx == 1)
							{
								// Stop and start the running component
								restartComponent (compUtil, null, true);
							}
						}
						// A `cq` component that was running before configuration is started again
						// under its original owner, without a stop. With `-y`, `idx` keeps its
						// earlier value, which is 1 unless the question above changed it, so the
						// start happens.
						if (cqWasRunning && ProductCode.equals ("cq"))
						{
							if (!skipRestartQuestions)
							{
								idx = Utilities.askQuestion (Messages.getString ("KCIIN2625I"),
										"", NoYes, 2);
							}

							if (idx == 1)
							{
								restartComponent (compUtil, originalCQUserID, false);
							}
						}
					}
				}
			}
			// Success exit. Each catch below prints a specific message and exits with -1;
			// `Exception` covers anything not listed earlier.
			RAS.exit (RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
			System.exit (0);
		}
		catch (UnknownHostException e)
		{
			System.out.println (Messages.getString ("KCIIN0227E"));
			RAS.exit (RASLevel.DEBUG_MIN, "Could not create hostname...");
			System.exit (-1);

		}
		catch (ProductNotInstalled e)
		{
			System.out.println (Messages.getString ("KCIIN0228E"));
			RAS.exit (RASLevel.DEBUG_MIN, "Specified product is not installed...");
			System.exit (-1);

		}
		catch (IOException e)
		{
			// The exception text is shown as the message parameter and repeated in the exit trace.
			Object[] os = {e.toString ()};
			System.out.println (MessageFormat.format (Messages.getString ("KCIIN0229E"), os));
			RAS.exit (RASLevel.DEBUG_MIN,
					"Unable to perform I/O due to system error, unknown path or file not existing : "
							+ e.toString ());
			System.exit (-1);

		}
		catch (UnableToPrompt e)
		{
			System.out.println (Messages.getString ("KCIIN0230E"));
			RAS.exit (RASLevel.DEBUG_MIN, "Unable to prompt for input...");
			System.exit (-1);

		}
		catch (ITMException e)
		{
			RAS.exception (e);
			System.out.println (e.getLocalizedMessage ());
			RAS.exit (RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit (-1);

		}
		catch (Exception e)
		{
			Object[] os = {e.toString ()};
			RAS.exception (e);
			System.out.println (MessageFormat.format (Messages.getString ("KCIIN0231E"), os));
			RAS.exit (RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit (-1);
		}
	}

}
