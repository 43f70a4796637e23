package OblaLia;

import Exceptions.CouldNotGetConfiguration;
import Exceptions.CouldNotReadFile;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Generates the configuration vector ($host$_$product_code$ config) when the default
 * config is requested
 */
public class DefConfigUtil implements Constants
{
	private static String fileSeparator = java.io.File.separator;
	private static String lineSeparator = System.getProperty("line.separator");


	/**
	 * Generates the configuration vector ($host$_$product_code$ config)
	 * with the specified values
	 * @param candleHome the candle home directory
	 * @param hostName the hostname for the config vector
	 * @param productCode the product code
	 * @param binArch the binary architecture
	 * @param architecture the architecture
	 * @param instance the instance name
	 * @param useHostName flag to use the hostname as the configuration record name
	 */
	public static void configAgent(String candleHome, String hostName, String productCode,
	                               String binArch, String architecture, String instance, boolean useHostName) throws ITMException
	{
		configAgent(candleHome, hostName, productCode, binArch, architecture, instance, useHostName, false);
	}

	/**
	 * Generates the configuration vector ($host$_$product_code$ config)
	 * with the specified values
	 * @param candleHome the candle home directory
	 * @param hostName the hostname for the config vector
	 * @param productCode the product code
	 * @param binArch the binary architecture
	 * @param architecture the architecture
	 * @param instance the instance name
	 * @param useHostName flag to use the hostname as the configuration record name
	 * @param generateScript flag to generate the sa agent scripts
	 */
	public static void configAgent(String candleHome, String hostName,String productCode,
	                               String binArch, String architecture, String instance, boolean useHostName, boolean generateScript)  throws ITMException
	{
		Object[] args = { candleHome, hostName, productCode, binArch, architecture, instance,
		                  new Boolean(useHostName), new Boolean(generateScript) };
		RAS.entry(RASLevel.DEBUG_MID, args);

		Vector bigK = null;
		DBUtils appDB = null;
		String busName = "";
		String configDir = "";
		String instanceName = "";
		String javaArch = "";

		// A null instance falls back to the host name, while an empty one leaves instanceName
		// empty, which later keeps multi-instance products on the binArch record.
		if (instance == null)
		{
			instanceName = hostName;
		}
		else if (instance.length() > 0)
		{
			instanceName = instance;
		}

		configDir = candleHome + fileSeparator + "config" + fileSeparator
		            + ".ConfigData" + fileSeparator;
		String fullFileName = configDir + "k" + productCode + "env";

		String user = "installuser";
		try
		{
			user = System.getProperty("user.name");
		}
		catch(Exception e)
		{
			RAS.exception(e);
		}

		bigK = MoreCSI.getBigKFile(fullFileName);

		// An absent or empty kpcenv file stops the configuration before any record is touched.
		if (bigK == null || bigK.isEmpty())
		{
			Object[] substitutionParms =
			{ fullFileName };
			throw new CouldNotReadFile(null, "KCIIN2045E", substitutionParms, 0);
		}

		if (useHostName)
		{
			busName = hostName;
		}
		else
		{
			// Unless the caller forces the host name, the record name depends on the product: host
			// name for mf and xs, the instance for instance-based agents, otherwise the binary
			// architecture.
			if (productCode.equals("mf") || productCode.equals("xs"))
			{
				busName = hostName;
			}
			else if (productCode.equals("ps")
			         || productCode.equals("sa")
			         || productCode.equals("tx")
			         || (productCode.equals("um") && !sessionParms.BasicUM)
			         || ((productCode.equals("qv")
			              || productCode.equals("ub")
			              || productCode.equals("gb")
			              || productCode.equals("ph")
			              || Utilities.isMultiInstanceBP(productCode)
			              || Utilities.isMultiInstanceAgent(productCode)) && instanceName.length() > 0))
			{
				busName = instanceName;
			}
			else
			{
				busName = binArch;
			}
		}

		// For or and oy an existing instance record in the kpcenv file is reused in preference to
		// creating a record for this architecture.
		if (productCode.equals("or") || productCode.equals("oy"))
		{
			String retInstance = getInstance(candleHome, productCode, binArch, bigK);
			if (!retInstance.equals(""))
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Reusing instance configuration for: " + retInstance);
				appDB = new DBUtils(retInstance, bigK);
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Creating a new arch configuration for: " + busName);
				appDB = new DBUtils(busName, bigK);
			}
		}
		else
		{
			appDB = new DBUtils(busName, bigK);
		}

		if (appDB == null || appDB.dbOK() == false)
		{
			throw new DataBaseProblem(null, "KCIIN2046E", null, 0);
		}

		Hashtable hostProps = appDB.getHostDB();

		if (hostProps == null || hostProps.isEmpty())
		{
			throw new CouldNotGetConfiguration(null, "KCIIN2047E", null, 0);
		}
		// First handle BINARCH
		String oldBinArch = (String)hostProps.get("BINARCH");
		hostProps.put("ARCHITECTURE", architecture);
		hostProps.put("BINARCH", binArch);
		// HP architectures use the "sl" shared library suffix; all others use "so".
		if (binArch.startsWith("hp"))
		{
			hostProps.put("SO", "sl");
		}
		else
		{
			hostProps.put("SO", "so");
		}

		//get JAVAHOME
		String javaHome = "";
		// A failure here only reports a message; javaHome stays empty and javaArch keeps its
		// earlier value, so configuration carries on.
		try
		{
			javaArch = getJavaArch(candleHome, productCode, binArch);
			javaHome = Utilities.envValueGet("JAVA_HOME");
		}
		catch (IOException e)
		{
			System.out.println(Messages.getString("KCIIN0353E"));
			RAS.logText("KCIRAS0268");
		}

		// The "jrXXX" value from the .ver file takes precedence over the JAVA_HOME environment value.
		if (javaHome != null && javaArch != null && javaHome.indexOf(javaArch) == -1 && javaHome.indexOf("JRE") != -1) {
			// The path is cut just after "JRE" before the separator and jr level are appended;
			// a JAVA_HOME without "JRE" is kept as it is.
			String temp = javaHome.substring(0,javaHome.indexOf("JRE")+3);
			temp += File.separator + javaArch;
			javaHome = temp;
		}

		hostProps.put("JAVAHOME", javaHome == null ? "" : javaHome);

		// fix up paths
		hostProps.put("CANDLEHOME", candleHome);
		// For mf the HOSTNAME already in the record is never set from the argument; other products
		// get it only when it is undefined.
		if (!productCode.equals("mf"))
		{
			// If HOSTNAME is not set, set it
			if (!Utilities.isDefined((String)hostProps.get("HOSTNAME")))
			{
				hostProps.put("HOSTNAME", hostName);
			}
		}
		hostProps.put("PRODUCTCODE", productCode);
		// If the local host name cannot be resolved RUNNINGHOSTNAME keeps whatever the record
		// already held.
		try
		{
			hostProps.put("RUNNINGHOSTNAME", Utilities.GetHostName());
		}
		catch (UnknownHostException u)
		{
			System.out.println(Messages.getString("KCIIN0354E"));
			RAS.logText("KCIRAS0269");
		}

		if (productCode.equals("as"))
		{

			// An existing registry services host name is kept; the argument only fills it in when
			// the key is absent.
			if (!hostProps.containsKey("KAS_REGISTRY_SERVICES_URL_HOSTNAME"))
			{
				hostProps.put("KAS_REGISTRY_SERVICES_URL_HOSTNAME", hostName);
			}
		}

		if (productCode.equals("ez"))
		{
			hostProps.put("ETEHOME", candleHome + fileSeparator + "ETEHOME");
		}

		// hd needs HDHOSTNAME
		if (productCode.equals("hd"))
		{
			hostProps.put("HDHOSTNAME", hostName);
		}

		// ma needs MASERVER and UID
		if (productCode.equals("ma"))
		{
			hostProps.put("MASERVER", hostName);
			hostProps.put("UID", user);
		}

		// ps needs the CTIRA_SUBSYSTEM_ID set to the instance name
		if (productCode.equals("ps"))
		{
			hostProps.put("CTIRA_SUBSYSTEM_ID", instanceName);
		}

		if (productCode.equals("sa"))
		{
			String SAPGateway = (String)hostProps.get("SAPSYSTEMNAME");
			// The SAP values are reset to this host and instance only when SAPSYSTEMNAME differs
			// from the instance name, so a record already set for this instance keeps its gateway
			// and host.
			if (null == SAPGateway || !SAPGateway.equals(instanceName))
			{
				hostProps.put("SAPGATEWAY", hostName);
				hostProps.put("SAPHOST", hostName);
				hostProps.put("SAPSYSTEMNAME", instanceName);
			}
		}

		if (productCode.equals("tx"))
		{
			hostProps.put("CTIRA_SUBSYSTEM_ID", instanceName);
		}

		if (productCode.equals("um") && !sessionParms.BasicUM)
		{
			// The INSTANCE value carries a leading underscore, e.g. instance "prod" becomes
			// "_prod".
			hostProps.put("INSTANCE", "_" +instanceName);
		}

		// This compares references, not text, so it is true unless instanceName is the very same
		// String object as binArch.
		if(productCode.equals("np") && instanceName != binArch)
		{
			hostProps.put("INSTANCE", instanceName);
			hostProps.put("INSTANCE_ARG", "$RUNNINGHOSTNAME$_$INSTANCE$");
		}
		
		/* 
		 * Search for itm.disableHttp system property
		 * 
		 * Create an entry for DISABLE_HTTP in the 
		 * properties hashtable.
		 */
		if (Boolean.getBoolean("itm.deploy")) {
			
			String itmDisableHTTP = System.getProperty("itm.disableHttp");

			if (itmDisableHTTP != null)
			{
				// First check for exclusions
				if (Utilities.isExcludedDisableHttpComponents(productCode, candleHome))
				{
					RAS.logText("KCIIN2961I", new Object[]{"itm.disableHttp", productCode});

				} else if (itmDisableHTTP.equals("YES") || itmDisableHTTP.equals("NO")) {
					hostProps.put ("DISABLE_HTTP", itmDisableHTTP);

				} else {
					RAS.logText("KCIIN2962I", new Object[]{"itm.disableHttp", itmDisableHTTP});
				}
			}
		}

		// Records are built for the same name the DBUtils was opened with, even when or/oy reused
		// another instance record.
		Vector outputVector = appDB.createKpcenvRecs(busName, hostProps);

		if (outputVector == null || outputVector.isEmpty())
		{
			Object[] substitutionParms =
			{ fullFileName };
			throw new DataBaseProblem(null, "KCIIN2048E", substitutionParms, 0);
		}

		// The kpcenv file is rewritten before the agent is configured, so a later failure leaves
		// the new records in place.
		MoreCSI.createBigKFile(fullFileName, outputVector);

		// Special case for Protocol agent
		if (productCode.equals("pl"))
		{
		}
		else
		{
			// The pl product gets its kpcenv records but no further agent configuration.
			AgentConfig.configureAgent(candleHome, productCode, hostProps, binArch);
		}

		// Generate the sa agent scripts if requested
		String targetBinArch = binArch;
		if (generateScript)
		{
			if (productCode.equals("sa"))
			{
				RAS.traceText(RASLevel.DEBUG_MIN, "Creating scripts for sa agent");
				// Script generation failures are only logged; the configuration already written
				// stays.
				try{
					createSAscripts(candleHome, oldBinArch, targetBinArch, hostProps, appDB);
				}catch(Exception e)
				{
					RAS.exception(e);
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Generates the configuration vector ($host$_$product_code$ config)
	 * with the specified values
	 * @param candleHome the candle home directory
	 * @param hostName the hostname for the config vector
	 * @param productCode the product code
	 * @param binArch the binary architecture
	 * @param architecture the architecture
	 */
	public static void configCMS(String candleHome,String hostName,String productCode,
	                             String binArch, String architecture) throws ITMException
	{
		Object[] args = { candleHome, hostName, productCode, binArch, architecture };

		RAS.entry(RASLevel.DEBUG_MID, args);

		Vector bigK = null;
		DBUtils appDB = null;
		// The CMS configuration always uses a fixed record name instead of one derived from the
		// host or architecture.
		String busName = "PLACEHOLDER";
		String configDir = "";
		String instanceName = "";
		String javaArch = "";

		configDir = candleHome + fileSeparator + "config" + fileSeparator
		            + ".ConfigData" + fileSeparator;
		String fullFileName = configDir + "k" + productCode + "env";

		bigK = MoreCSI.getBigKFile(fullFileName);

		if (bigK == null || bigK.isEmpty())
		{
			Object[] substitutionParms =
			{ fullFileName };
			throw new CouldNotReadFile(null, "KCIIN2049E", substitutionParms, 0);
		}

		appDB = new DBUtils(busName, bigK);

		if (appDB == null || appDB.dbOK() == false)
		{
			throw new DataBaseProblem(null, "KCIIN2050E", null, 0);
		}

		Hashtable hostProps = appDB.getHostDB();

		if (hostProps == null || hostProps.isEmpty())
		{
			throw new CouldNotGetConfiguration(null, "KCIIN2051E", null, 0);
		}
		hostProps.put("ARCHITECTURE", architecture);
		hostProps.put("BINARCH", binArch);
		hostProps.put("CANDLEHOME", candleHome);
		// Unlike configAgent, HOSTNAME is always overwritten with the argument.
		hostProps.put("HOSTNAME", hostName);

		hostProps.put("PRODUCTCODE", productCode);

		String javaHome = "";
		try
		{
			javaArch = getJavaArch(candleHome, productCode, binArch);
			javaHome = Utilities.envValueGet("JAVA_HOME");
		}
		catch (IOException e)
		{
			System.out.println(Messages.getString("KCIIN0353E"));
			RAS.logText("KCIRAS0268");
		}
		// The "jrXXX" value from the .ver file takes precedence over the JAVA_HOME environment value.
		if (javaHome != null && javaArch != null && javaHome.indexOf(javaArch) == -1 && javaHome.indexOf("JRE") != -1) {
			String temp = javaHome.substring(0,javaHome.indexOf("JRE")+3);
			temp += File.separator + javaArch;
			javaHome = temp;
		}

		hostProps.put("JAVAHOME", javaHome == null ? "" : javaHome);

		Vector outputVector = appDB.createKpcenvRecs(busName, hostProps);

		if (outputVector == null || outputVector.isEmpty())
		{
			Object[] substitutionParms =
			{ fullFileName };
			throw new DataBaseProblem(null, "KCIIN2052E", substitutionParms, 0);
		}

		MoreCSI.createBigKFile(fullFileName, outputVector);
		RAS.exit(RASLevel.DEBUG_MID);
	}


	/**
	 * Get the java arch for a given agent
	 * @param candleHome
	 * @param product
	 * @param binArch
	 * @return the java arch, or null if none is found
	*/
	public static String getJavaArch(String candleHome, String product, String binArch)
	{
		RAS.entry(RASLevel.DEBUG_MAX, new Object[] {candleHome, product, binArch});
		String javaArch = null;

		Vector verFiles = new Vector();
		verFiles.addElement(product+binArch+".ver");
		ProductDB pdb = new ProductDB(candleHome);
		String registryDir = candleHome + File.separator + "registry";
		Hashtable verTable = pdb.loadVerFiles(registryDir, verFiles);

		// The key is the .ver file name without its extension, e.g. "ux" + "aix536".
		Vector pdb_products = (Vector) verTable.get(product+binArch);
		Vector v = ProductDB.getVectorFromVerFile(pdb_products, "preReqALL");
		int idx = -1;
		// A preReqALL list holding "none" means no prerequisites, so no java arch is looked up.
		if (v != null && !v.isEmpty() && !v.contains("none")) {

			for (int i=0; i<v.size(); ++i ) {
				String val = (String)v.elementAt(i);
				if (val.startsWith("jr")) {
					idx = val.indexOf('|');
					if (idx > -1)
						val = val.substring(2, idx);
					javaArch = val;
					break;
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MAX, javaArch);
		return javaArch;
	}


	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);

		String lineSeparator = System.getProperty("line.separator");
		String busName = "";
		String configName = "";
		String candleHome = "c:\\installuser";
		sessionParms.CandleHome = candleHome;

		try
		{
			// Sample runs with fixed values; each call reports its own failure and the next still
			// runs.
			configAgent(candleHome, "hostOne", "sa", "aix42", "aix42", "sapsys", false);
			Object[] localArgs =
			{ lineSeparator };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0355I"), localArgs));
		}
		catch(ITMException ce)
		{
			Object[] localArgs =
			{ lineSeparator };
			RAS.exception(ce);
			System.out.println(MessageFormat.format(ce.getLocalizedMessage(), localArgs));
		}

		try
		{
			configAgent(candleHome, "hostTwo", "um", "sol26", "sol26", "", false);
			Object[] localArgs =
			{ lineSeparator };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0356I"), localArgs));
			RAS.logText("KCIRAS0270", localArgs);
		}
		catch (ITMException ce)
		{
			Object[] localArgs =
			{ lineSeparator };
			String mssg = MessageFormat.format(ce.getLocalizedMessage(), localArgs);
			RAS.exception(ce, mssg);
			System.out.println(mssg);
		}

		try
		{
			configCMS(candleHome, "CMSHost", "ms", "aix42", "aix42");
			Object[] localArgs =
			{ lineSeparator };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0357I"), localArgs));
			RAS.logText("KCIRAS0271", localArgs);
		}
		catch (ITMException ce)
		{
			Object[] localArgs =
			{ lineSeparator };
			String mssg = MessageFormat.format(ce.getLocalizedMessage(), localArgs);
			RAS.exception(ce, mssg);
			System.out.println(mssg);
		}

		RAS.exit(RASLevel.DEBUG_MID);
		System.exit(0);
	}

	/**
	 * Rebuilds the three sa scripts from their templates for the architecture now in hostProps,
	 * keeping a one-time ".bac" copy of each existing script.
	 */
	private static void createSAscripts(String candleHome,
										String oldBinArch,
	                                    String binArch,
	                                    Hashtable hostProps,
	                                    DBUtils dbUtils) throws CouldNotReadFile, ITMException
	{
		RAS.entry(RASLevel.DEBUG_MAX, new Object[] {candleHome, oldBinArch, binArch, hostProps, dbUtils});
		String curBinarch = binArch;
		String[] fileTemplate = new String[3];
		String[] bacArch = new String[3];
		String[] targetArch = new String[3];
		Vector rawScript = null;
		Vector saScript = new Vector(100, 40);
		// The BINARCH already in hostProps wins over the argument; configAgent has just set it to
		// the same value.
		if(hostProps.containsKey("BINARCH"))
			curBinarch = (String)hostProps.get("BINARCH");

		fileTemplate[0] = candleHome + fileSeparator + "bin" + fileSeparator + ".ksar3.tmpl";
		fileTemplate[1] = candleHome + fileSeparator + "bin" + fileSeparator + ".ksapwd.tmpl";
		fileTemplate[2] = candleHome + fileSeparator + "bin" + fileSeparator + ".ksanfy.tmpl";

		bacArch[0] = candleHome + fileSeparator + oldBinArch + fileSeparator + "bin" + fileSeparator + "ksar3";
		bacArch[1] = candleHome + fileSeparator + oldBinArch + fileSeparator + "bin" + fileSeparator + "ksapwd";
		bacArch[2] = candleHome + fileSeparator + oldBinArch + fileSeparator + "bin" + fileSeparator + "ksanfy";

		targetArch[0] = candleHome + fileSeparator + curBinarch + fileSeparator + "bin" + fileSeparator + "ksar3";
		targetArch[1] = candleHome + fileSeparator + curBinarch + fileSeparator + "bin" + fileSeparator + "ksapwd";
		targetArch[2] = candleHome + fileSeparator + curBinarch + fileSeparator + "bin" + fileSeparator + "ksanfy";

		for (int i = 0; i < fileTemplate.length; i++)
		{

			// Do the backup
			File bak = new File(targetArch[i] + ".bac");
			// skip the backup if the backup file exists
			if (bak.exists())
			{
				RAS.traceText(RASLevel.DEBUG_MID, "backup file: " + bak.getName() + " already exits - skip backup");
			}
			else
			{
				try
				{
					// try to backup with the old binarch
					RAS.traceText(RASLevel.DEBUG_MID, "Backup the sa script - " + targetArch[i]);
					// The backup is first taken from the old architecture directory and, if that
					// copy fails, from the current one; a second failure is only logged.
					Utilities.copyFile(new File(bacArch[i]), bak);
				}catch(IOException ioe){
					RAS.traceText(RASLevel.DEBUG_MID, "Failed to do the backup - retry with current binarch");
					// backup the file with the current binarch
					File old = new File(targetArch[i]);
					try
					{
						Utilities.copyFile(old, bak);
					}
					catch (IOException e1)
					{
						RAS.exception(e1);
					}
				}
			}

			rawScript = MoreCSI.getBigKFile(fileTemplate[i]);
			if (rawScript == null || rawScript.size() == 0)
			{
				RAS.traceText(RASLevel.DEBUG_MIN, "Could not read file " + fileTemplate[i]);
				Object[] substitutionParms =
				{ fileTemplate[i] };
				// A missing or empty template aborts the remaining scripts; scripts already
				// written in earlier passes stay.
				throw new CouldNotReadFile(null, "KCIIN2004E", substitutionParms, 0);

			}

			for (int j = 0; j < rawScript.size(); j++)
			{
				// Each '|' delimited variable in a template line is replaced from hostProps.
				saScript.addElement(dbUtils.replaceDelimitedString((String)rawScript.elementAt(j), '|', hostProps));
			}

			//Create the target script file
			MoreCSI.createBigKFile(targetArch[i], saScript);
			// The buffer is cleared so each script holds only its own template's lines.
			saScript.removeAllElements();
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}


	/**
	 * Checks for an instance that we know about in the kpcenv file passed in
	 * @param candleHome the candle home directory
	 * @param productCode the product code
	 * @param binArch the binary architecture
	 * @param kpcenv the records of the kpcenv file
	 * @return the instance name
	 */
	private static String getInstance(String candleHome,String productCode,String binArch,
	                                  Vector kpcenv) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, new Object[] {candleHome, productCode, binArch});
		String archName = "";
		String record = "";
		String instance = "";

		Vector vec = null;
		String fullFileName = candleHome + fileSeparator + "registry" + fileSeparator + "archdsc.tbl";

		RAS.traceText(RASLevel.DEBUG_MAX, "Get records from archdsc.tbl");
		vec = MoreCSI.getBigKFile(fullFileName);

		// An absent or empty archdsc.tbl stops the search with an error rather than treating every
		// record as an instance.
		if (vec == null || vec.isEmpty())
		{
			Object[] substitutionParms =
				{ fullFileName };
			throw new CouldNotReadFile(null, "KCIIN2045E", substitutionParms, 0);
		}

		RAS.traceText(RASLevel.DEBUG_MAX, "Try to find instance records in the k" +
				productCode + "env file.");
		for (int i = 0; i < kpcenv.size(); i++)
		{
			StringTokenizer items = new StringTokenizer((String)kpcenv.elementAt(i), "|");
			// Lines with fewer than two '|' separated fields are not records and are skipped.
			if (items.countTokens() > 1)
			{
				String token = items.nextToken().trim();
				// Skip default, current binarch and the FIELDSEP record
				if (!(token.equals("default") || token.equals(binArch) || token.equals("FIELDSEP=") || token.equals(archName)))
				{
					RAS.traceText(RASLevel.DEBUG_MAX, "Searching for: " + token);
					boolean instanceOk = false;
					for (int j = 0; j < vec.size(); j++)
					{
						StringTokenizer warehouse = new StringTokenizer((String)vec.elementAt(j), "|");
						if (warehouse.countTokens() > 1)
						{
							String token1 = warehouse.nextToken().trim();
							String curArch = token1;
							if (curArch.equals(token))
							{
								RAS.traceText(RASLevel.DEBUG_MID,
									"Found matching value in archdsc.tbl: " + token);
								instanceOk = true;
								break;
							}
						}
					}
					if (!instanceOk)
					{
						RAS.traceText(RASLevel.DEBUG_MAX,
							"Instance found:  " + token + ". Continue looking for other instances.");
						// Later instances overwrite earlier ones, so the last one in file order
						// wins.
						instance = token;
					}
					else
					{
						// A name found in archdsc.tbl is an architecture record; remembering it
						// skips a repeat of the same name on a later line without another table
						// search.
						archName = token;
					}
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MAX, "Result = " + instance);
		return(instance);
	}

}
