/*
 * Configures a monitoring server (TEMS) instance from the command line. main parses the flags, the
 * constructor loads the k<product>env records for the named server into hostDB, preConfigureCMS
 * prompts for new values and rewrites KBBENV settings, and configCMS writes the env file and
 * applies the server configuration. Run state lives in static fields (CandleHome, CMSName,
 * ProductCode, CommandLine and the response-file flags) that every method and static helper reads,
 * so main sets them before it constructs the object. The hub-or-remote type is read before and
 * after prompting, so main can remove hub-only table files and set KMS_SDA=Y when a hub becomes
 * remote. Optional steps maintain the kshxhubs.xml hub list and run external scripts that secure
 * the installation.
 */
package OblaLia;

import Exceptions.CMSNameNotFound;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;
import Exceptions.ProductNotConfigured;
import Exceptions.ProductNotInstalled;
import Exceptions.SoapHubNumberLimitExceeded;
import Exceptions.SoapXMLParseFailure;
import Exceptions.UnableToPrompt;

import com.candle.kin.mcs.plugin.McsPluginException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;
import utilities.TextBoxFormat;

class CandleConfigCMS
	implements Constants
{
	/**
	 * CMSTYPE values compared against hostDB: a hub is stored as *LOCAL and a remote server as
	 * *REMOTE.
	 */
	private static final String TEMS_HUB = "*LOCAL";
	private static final String TEMS_REMOTE = "*REMOTE";
	/**
	 * Set to true only by main. It turns on the constructor's name check and the whole prompting
	 * and KBBENV branch of preConfigureCMS.
	 */
	public static boolean CommandLine = false;
	public static String PlatformCode = null;
	public static String ParmFile = null;
	public static boolean ParmFileSpecified = false;
	/**
	 * rebuildOnly (-r) and silentRebuild (-y) also decide whether setSecurityReqs may prompt for a
	 * root password, and whether main restarts the server without asking.
	 */
	public static boolean rebuildOnly = false;
	public static boolean silentRebuild = false;
	public static String CandleHome;
	public static String CMSName;
	public static String ProductCode;
	public static int KcfSeeded;
	/**
	 * Key/value settings of the server named CMSName. preConfigureCMS replaces them after
	 * prompting, and main and moveXHubsFile read their CMSTYPE entry.
	 */
	public Hashtable hostDB = null;
	/**
	 * Env records read in preConfigureCMS. configCMS builds its DBUtils from them, and within this
	 * class only preConfigureCMS assigns them, so that call has to come first.
	 */
	public Vector envRecs = null;
	public static DBUtils DB = null;
	public static String fs = "/";
	// files removed from the tables directory of a remote TEMS
	public static final List filesToBeRemovedFromRemoteTemsOrPreservedForHub = Arrays.asList(new Object[] {"RKCPDEFW.DB", "RKCPDEFW.IDX"});

	/**
	 * Stores the arguments in the shared static fields and loads hostDB from
	 * CandleHome/config/.ConfigData/k<prodCode>env. For example, prodCode ms under /opt/h reads
	 * /opt/h/config/.ConfigData/kmsenv.
	 */
	public CandleConfigCMS(String cmsName,  String candleHome, String prodCode) 
	throws IOException, SQLException, ClassNotFoundException, CMSNameNotFound    
	{
		Object parmTable[] = new Object[3];
		parmTable[0] = cmsName;
		parmTable[1] = candleHome;
		parmTable[2] = prodCode;

		RAS.entry(RASLevel.DEBUG_MID,parmTable);	

		CandleHome = candleHome;
		CMSName = cmsName;
		ProductCode = prodCode;

 		Vector kenv = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");
		// On the command line the name must already have a HostName record in the env file.
		// Otherwise CMSNameNotFound stops construction before any hostDB is built.
		if (CommandLine)
		{
			DBUtils hnameDB = new DBUtils(kenv);
			boolean nameFound = hnameDB.FindValue("HostName", CMSName);
			if (!nameFound)
				throw new CMSNameNotFound();
		} // End of if (CommandLine)

		// get the database for the CMS name ...
		DBUtils db = new DBUtils(CMSName, kenv); 

		// get the hashtable that corresponds to this server ...
		hostDB = db.getHostDB();    	        	
		// hostDB now contains the 'bigk' config data for this server.
        	
        	
		RAS.exit(RASLevel.DEBUG_MID);	
	} // End of CandleConfigCMS construtor



	/**
	 * Runs before configCMS. With onlyDump it prints the stored settings and ends the process.
	 * Otherwise, on the command line, it prompts for values, renames the tables directory, reloads
	 * the env file and brings KDS_RUN, KMS_OMTEC_INTEGRATION and KMS_DISABLE_TEC_EMITTER in KBBENV
	 * into line with the answers. Both modes finish by logging and, when SOAP is enabled and no
	 * response file is used, creating or editing the hub list file.
	 */
	public void preConfigureCMS(boolean onlyDump) 
	throws ProductNotConfigured, IOException, ProductNotInstalled, SQLException, ClassNotFoundException, UnableToPrompt, McsPluginException, ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(onlyDump));

		/*
		 * The hostDB table contains a user's predefined config data from the big 'K' csi
		 * file.
		 */
		
		String KboardName = (String) hostDB.get("CELLNAME");
		
		if (CommandLine)
		{
			// The dump path rereads the env file and prints every key=value pair of the server in
			// hashtable order, which is not sorted. It then calls System.exit(0), so in this mode
			// the method never returns and nothing is changed.
			if (onlyDump)
			{
				envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env", false);
				DB = new DBUtils(CMSName, envRecs);
				hostDB = DB.getHostDB();
				Object parmTable[] = new Object[2];
				parmTable[0] = ProductCode;
				parmTable[1] = CMSName;
				System.out.println (MessageFormat.format(Messages.getString("KCIIN0314I"), parmTable));
				String migValue = "";			
				String displayValue = "";			
				for (Enumeration keys = hostDB.keys(); keys.hasMoreElements();) 
				{
					String key = (String) keys.nextElement();
					String Value = (String) hostDB.get(key);
					System.out.println (key + "=" + Value);
				}
		
				RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
				System.exit(0);
		
			} // End of if (onlyDump)

			// CELLNAME is captured before prompting because the old tables directory is named
			// after it. With no CELLNAME, the directory looked for is tables/PLACEHOLDER.
			if (KboardName == null || KboardName.equals(""))  
			{
			    	KboardName = "PLACEHOLDER";
			}

			String ParmFileName = null;
			
			if (ParmFileSpecified)
				ParmFileName = ParmFile;

			boolean subSystem = false;

			// The KDS_RUN value in KBBENV before prompting. KcfSeeded records where KCFFEPRB
			// appears in it, or -1 if it is absent.
			CMSConfig subCfg = new CMSConfig(CMSName, CandleHome, "ms", hostDB);
			String Old_KDS_RUN = subCfg.readKBBENV("KDS_RUN");
			KcfSeeded = Old_KDS_RUN.indexOf("KCFFEPRB");
			
			// A response file is passed to the prompt only when -p or -r set ParmFileSpecified;
			// subSystem is always false here.
			Utilities.PromptForInput(CMSName, CandleHome, ProductCode, PlatformCode, ParmFileName, subSystem, true, ParmFileSpecified);

			// The old tables directory is renamed to the server name. If it is missing or the
			// rename fails, nothing is reported and processing continues.
			File oldFile = new File(CandleHome + "/tables/" + KboardName);
			File newFile = new File(CandleHome + "/tables/" + CMSName);
			oldFile.renameTo(newFile);

			// The env file is read again and hostDB replaced, so every later step works from the
			// file as it stands after prompting rather than from the constructor's copy.
			envRecs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");
			DB = new DBUtils(CMSName, envRecs);		
			hostDB = DB.getHostDB();

			//
			//  Initialize all KBBENV settings based on new values
			//

			// KDS_RUN
			String TEC_EIF;
			String atomLine;
			CMSConfig subConfig = new CMSConfig(CMSName, CandleHome, "ms", hostDB);
			String KDSRun = subConfig.readKBBENV("KDS_RUN");

			// Only the exact value YES turns the event integration on; a missing TEC_EIF is
			// treated as NO.
			TEC_EIF = (String) hostDB.get("TEC_EIF");
			if (TEC_EIF == null)
				TEC_EIF = "NO";			  

			// delete/add pair as needed.
			if (KDSRun != null && KDSRun.length() != 0)
			{
				// Rebuilds KDS_RUN: the manager token is added once when TEC_EIF is YES or dropped
				// otherwise, and TRANSFER.TRANSFER is moved to the end. Example with YES:
				// A;TRANSFER.TRANSFER;B gives tokens [A, TRANSFER.TRANSFER, B], then [A,
				// TRANSFER.TRANSFER, B, KFAOMTEC.KFAOTMGR], and finally
				// A;B;KFAOMTEC.KFAOTMGR;TRANSFER.TRANSFER.
				StringTokenizer tokens = new StringTokenizer(KDSRun, ";");
				Vector VTokens = new Vector();
				String setting = null;
				// collect the tokens of KDS_RUN
				while (tokens.hasMoreTokens())
				{
					setting = tokens.nextToken();
					VTokens.add(setting);
				} // end of while (tokens.hasMoreTokens())

				if (TEC_EIF.equals("YES"))
				{
					if (!VTokens.contains("KFAOMTEC.KFAOTMGR"))
						VTokens.add("KFAOMTEC.KFAOTMGR");
				}
				else
				{
					// Vector.remove(Object) drops only the first matching token, so a token listed
					// twice keeps one copy.
					VTokens.remove("KFAOMTEC.KFAOTMGR");
				}
				
				// TRANSFER.TRANSFER is always put last
				VTokens.remove("TRANSFER.TRANSFER");
						
				StringBuffer newOne = new StringBuffer();
				for (int i = 0; i < VTokens.size(); i++)
				{
						if (i > 0)
							newOne.append(";");
						String kdsToken = (String) VTokens.elementAt(i);
						newOne.append(kdsToken);
				} // End of for (int i = 0; i < VTokens.size(); i++)

				// Appended after the loop, so TRANSFER.TRANSFER ends up last even when it was not
				// in the old value.
				newOne.append(";TRANSFER.TRANSFER");
				String value = newOne.toString();
				if (value.length() > 0)
				{
					atomLine = "KDS_RUN=" + value;

					// Each KBBENV change is made by two editKBBENV calls that differ only in the
					// last argument, 1 then 2. Each call has its own try, so a failure in one is
					// traced and the other still runs.
					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", atomLine, 5, 1);
					}
					catch (ITMException e)
					{
						RAS.exception(e);
					}
					
					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", atomLine, 5, 2);
					}
					catch (ITMException e)
					{
						RAS.exception(e);
					}
				} // trace for if (value.length() > zero)
				else  // (value.length() == zero)
				{
					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", value, 2, 1);
					}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", value, 2, 2);
					}
									catch (ITMException e)
					{
						RAS.exception(e);
					}
				}
			} // End of if (KDSRun != null && KDSRun.length() != 0)
			else
			{
				// With no existing KDS_RUN, the manager token alone is added, and only when
				// TEC_EIF is YES. Otherwise KDS_RUN stays absent.
				if (TEC_EIF.equals("YES"))
				{
					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", "KFAOMTEC.KFAOTMGR", 1, 1);
					}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

					try
					{
						// Add KDS_RUN to KBBENV
						subConfig.editKBBENV ("KDS_RUN", "KFAOMTEC.KFAOTMGR", 1, 2);
					}
									catch (ITMException e)
					{
						RAS.exception(e);
					}
				} // trace for "if (TEC_EIF.equals(YES))" ...
			} // end of  "if (KDSRun != null && KDSRun.length() != 0)", else ...
			

			// KMS_OMTEC_INTEGRATION
			atomLine = "KMS_OMTEC_INTEGRATION=" + TEC_EIF;
			String test = null;
			// An existing key is replaced with the full KEY=value line using mode 5. A missing key
			// is added with the bare value using mode 4. KMS_DISABLE_TEC_EMITTER below follows the
			// same pattern.
			if (kbbenvDefined(subConfig, "KMS_OMTEC_INTEGRATION"))
			{
				try
				{
					// Add KMS_OMTEC_INTEGRATION to KBBENV
					subConfig.editKBBENV ("KMS_OMTEC_INTEGRATION", atomLine, 5, 1);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

				try
				{
					// Add KMS_OMTEC_INTEGRATION to KBBENV
					subConfig.editKBBENV ("KMS_OMTEC_INTEGRATION", atomLine, 5, 2);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}
			} // End of if (kbbenvDefined(subConfig, "KMS_OMTEC_INTEGRATION"))
			else
			{
				try
				{
					// Add KMS_OMTEC_INTEGRATION to KBBENV
					subConfig.editKBBENV ("KMS_OMTEC_INTEGRATION", TEC_EIF, 4, 1);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

				try
				{
					// Add KMS_OMTEC_INTEGRATION to KBBENV
					subConfig.editKBBENV ("KMS_OMTEC_INTEGRATION", TEC_EIF, 4, 2);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

			} // End of else ...


			// update the 'om_tec.config' for TECLIB with the event server settings
			if (TEC_EIF.equals("YES"))
			{	
				// The path uses CMSName, so it points into the tables directory as renamed above.
				KeyPairUpdate omCfg = new KeyPairUpdate(CandleHome + fs + "tables" + fs + CMSName + fs + "TECLIB" + fs + "om_tec.config");
				java.lang.Object[] msgArgs;
				try
				{
					Hashtable passedVariables = new Hashtable();
					// Missing TEC_HOST and TEC_PORT fall back to none and 5529. The two values are
					// passed to the file as ServerLocation and ServerPort.
					String newValue = isNull(hostDB.get("TEC_HOST"), "none");
					passedVariables.put("ServerLocation", newValue); 
					newValue = isNull(hostDB.get("TEC_PORT"), "5529");					
					passedVariables.put("ServerPort", newValue); 
					omCfg.update(passedVariables);				
				} catch (Exception e)
				{
					// Any failure while updating the file is reported on stderr and in the log,
					// and configuration continues.
					msgArgs = new java.lang.Object[1];
					msgArgs[0] = omCfg.getFileName();
					MessageFormat.format(Messages.getString("KCIIN0274E"), msgArgs);
					System.err.println (MessageFormat.format(Messages.getString("KCIIN0274E"), msgArgs));
					RAS.logText("KCIRAS0066", msgArgs);
					e.printStackTrace();
				}
			} // End of  if (TEC_EIF.equals("YES"))
			
		
			// 	KMS_DISABLE_TEC_EMITTER

			test = (String) hostDB.get("WORKFLOW");
			// WORKFLOW supplies the value of KMS_DISABLE_TEC_EMITTER, defaulting to NO when the
			// key is absent.
			if (test == null)
				test = "NO";
			
			atomLine = "KMS_DISABLE_TEC_EMITTER=" + test;
			if (kbbenvDefined(subConfig, "KMS_DISABLE_TEC_EMITTER"))
			{
				try
				{
					// Add KMS_DISABLE_TEC_EMITTER to KBBENV
					subConfig.editKBBENV ("KMS_DISABLE_TEC_EMITTER", atomLine, 5, 1);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

				try
				{
					// Add KMS_DISABLE_TEC_EMITTER to KBBENV
					subConfig.editKBBENV ("KMS_DISABLE_TEC_EMITTER", atomLine, 5, 2);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}
			
			}
			else
			{
				try
				{
					// Add KMS_DISABLE_TEC_EMITTER to KBBENV
					subConfig.editKBBENV ("KMS_DISABLE_TEC_EMITTER", test, 4, 1);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}

				try
				{
					// Add KMS_DISABLE_TEC_EMITTER to KBBENV
					subConfig.editKBBENV ("KMS_DISABLE_TEC_EMITTER", test, 4, 2);
				}
									catch (ITMException e)
					{
						RAS.exception(e);
					}
			}

			
		} // End of if CommandLine ...

		//
		//  common processing for windows and commandline start here ... 
		//
		
		Object parmTable[] = new Object[1];
		// Reached both after the command-line branch and when CommandLine is false. In the second
		// case hostDB is still the one the constructor loaded.
		parmTable[0] = ProductCode;

		RAS.logText("KCIRAS0067", parmTable);
		
		parmTable[0] = ProductCode;
		System.out.println (MessageFormat.format(Messages.getString("KCIIN0275I"), parmTable));
		// moveXHubsFile(true, true) creates the hub list if needed and opens it for interactive
		// editing, so response-file runs skip it.
		if (Utilities.isSoapEnabled() && (!ParmFileSpecified))
			moveXHubsFile(true,true);

        	RAS.exit(RASLevel.DEBUG_MID);	
	} // End of preConfigureCMS(boolean onlyDump) 



	/**
	 * Returns o cast to String, or defaultValue when o is null. For example, a missing TEC_PORT
	 * yields 5529.
	 */
	String isNull (Object o, String defaultValue)
	{
		if (o == null)
			return defaultValue;
		else return (String) o;
	}
		

        

	  
		





	/**
	 * Needs envRecs from preConfigureCMS. It builds the per-server records, writes them to the
	 * kmsenv file, applies the server configuration, then optionally secures the installation and
	 * resynchronizes with the agent component.
	 */
	public void configCMS() throws ITMException
	{
        	RAS.entry(RASLevel.DEBUG_MID);	
		Object wrapper = null;
		String tempHdrName = "";
		String columNames = "";
		Hashtable  seHsTbl = null;
		boolean moreData = false;
		String product = "ms";

		// Add the new default data from env file into the new config CMS ...
		DBUtils db = new DBUtils(CMSName, envRecs);

		// An unusable database or an empty record set raises DataBaseProblem before anything is
		// written, so a failed run leaves the env file as it was.
		if (!db.dbOK())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new DataBaseProblem()");
			throw new DataBaseProblem(null, Messages.getString("KCIIN0276E"), null, 1);	
		} // Endof if (!db.dbOK())

		Vector kmsData = db.createKpcenvRecs(CMSName, hostDB);

		if (kmsData == null || kmsData.isEmpty())
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new DataBaseProblem()");
			Object parmTable[] = new Object[1];
			parmTable[0] = product;
			throw new DataBaseProblem(null, Messages.getString("KCIIN0277E"), parmTable, 1);	
		} // Endof if (kmsData == null || kmsData.isEmpty())





				// CUSTOM# entries of the server's settings are extracted before the env file is
				// rewritten.
				Utilities.extractIniEntriesFromConfig(db.getHostDB(), "CUSTOM#");
		
		// The file name is built from product ms, so this always writes config/.ConfigData/kmsenv
		// whatever ProductCode holds.
		MoreCSI.createBigKFile(CandleHome +  fs + "config" + fs + ".ConfigData" + fs + "k" + product + "env", kmsData);

		// configure the CMS/TEMS configuration record ...
		CMSConfig subCfg = new CMSConfig(CMSName, CandleHome, product, hostDB);
		subCfg.configureCMS();


		//
		//  EnableSecurity ??
		//
		if (db.getHostDB().get("SECURITY").equalsIgnoreCase("yes"))
		{
			// Reached only when SECURITY is yes in any letter case. The server name is passed as
			// the hub name the security scripts work on.
			setSecurityReqs(CMSName);
		}
		
		// re-insure that KBB files are synched up with agent configuration
		if (Utilities.isProductInstalled(CandleHome, "as", false))
			ASUtil.synchronizeConfigurationWithTEMS(CandleHome, PlatformCode);

        	RAS.exit(RASLevel.DEBUG_MID);	

	} // End of configCMS()

	
	/**
	 * Places kshxhubs.xml in tables/<CMSName>/HTML and maintains it. An existing target that is a
	 * symbolic link to an existing file is replaced by that file; when no target exists, the copy
	 * in <arch>/<product>/bin/HTML is moved in. On a hub the file is parsed, created if addNewFile
	 * is set, then edited interactively when edit is set or updated from the server settings when
	 * it is not. On any other server an existing target is deleted.
	 */
	public void moveXHubsFile(boolean addNewFile, boolean edit)
	{
		RAS.entry(RASLevel.DEBUG_MIN, new Boolean(addNewFile), new Boolean(edit));
		RunTimeChecks rtc = new RunTimeChecks(CandleHome, PlatformCode, ProductCode);
		String binDirectory = rtc.getBinArch();
		String arch = rtc.getLibArch(binDirectory);

		String dirToBin = CandleHome + fs + arch + fs + ProductCode + fs + "bin" + fs + "HTML";
		String dirToTables =  CandleHome + fs + "tables" + fs + CMSName + fs + "HTML";
		String xHubFileName = "kshxhubs.xml";
		String xHubsFileNameSrc = dirToBin + fs + xHubFileName;
		String xHubsFileNameTar = dirToTables + fs + xHubFileName;
		String linkText = "";
		String tmpString = "";
		boolean edited = false;
		boolean moved = false;
		boolean isLink = false;
		boolean exists = false;
		Vector contents;
		String tempString = null;
		File xHubTarget = null;
		File xHub = new File(xHubsFileNameTar);
		// edited marks that the target already existed before this call. It stops the bin copy
		// from being moved over the target, and it tells the non-hub branch there is a file to
		// delete.
		if (xHub.exists()) // See if already elsewhere on host 
		{
			edited = true;
			// Symbolic links are found by parsing ls -l output: the text after " -> " is the link
			// target. For a line ending in kshxhubs.xml -> /data/kshxhubs.xml, linkText becomes
			// /data/kshxhubs.xml.
			contents = Utilities.execCmd1( "ls -l " + xHubsFileNameTar);
			tempString = "";
			for(int i = 0; i < contents.size(); i++)
			{
				tempString = (String)contents.elementAt(i);
				if (tempString.indexOf(" -> ") >=0)
				{
					isLink = true;
					tmpString = tempString.substring(tempString.indexOf(" -> ")+4);
					tmpString = tmpString.trim();
					linkText = tmpString;
					xHubTarget = new File (tmpString);
					if (xHubTarget.exists() )
						exists = true;
					break;
				} // endof if (tempString.indexOf(" -> ") >=0)
			}// End of for(int i = 0; i < contents.size(); i++)
			if (isLink && exists)
			{
				boolean moveOK = false;
				// replace the link by the file it points to
				if (xHub.delete())
				{
					if(xHubTarget.renameTo(xHub))
						xHub = new File(xHubsFileNameTar); 
				} // Endof if (xhub.delete ..
				moved = xHub.exists();
				if (!moved)
				{
					Object parmTable[] = new Object[2];
					parmTable[0] = linkText;
					parmTable[1] = xHubsFileNameTar;
					System.out.println (MessageFormat.format(Messages.getString("KCIIN2548E"), parmTable));
					RAS.logText("KCIRAS0435", linkText, xHubsFileNameTar);
					RAS.exit(RASLevel.DEBUG_MIN);
					return;
				} // Endof if (!moved)
				else edited = true;
			}// endof if (isLink && exists)
			else
			{
				edited = true;
			}
		} // End of if (xHub.exists()) 

		File xHubSrc = new File(xHubsFileNameSrc);
		// The shipped copy is moved from the bin HTML directory only when no target existed. A
		// failed rename ends the method with the same error.
		if (xHubSrc.exists() && !edited)
		{
			if (xHubSrc.renameTo(xHub))
				xHub = new File(xHubsFileNameTar);
			moved = xHub.exists();
			if (!moved)
			{
				Object parmTable[] = new Object[2];
				parmTable[0] = xHubsFileNameSrc;
				parmTable[1] = xHubsFileNameTar;
				System.out.println (MessageFormat.format(Messages.getString("KCIIN2548E"), parmTable));
				RAS.logText("KCIRAS0435", xHubsFileNameSrc, xHubsFileNameTar);
				RAS.exit(RASLevel.DEBUG_MIN);
				return;
			} // endof if (!moved)
			else edited = true;
		} // endof if (xHubSrc.exists() && !edited)
		
		// Only a hub (*LOCAL) keeps the file.
		if (((String)hostDB.get("CMSTYPE")).equals(TEMS_HUB))
		{
			/* 	Create a new file in the tables directory if it does
			 * 	not exist and addNewFile is true.
					 */

			File newFile = null;
			boolean invalidFile = false;
			boolean appendData = false;
			int rc = 0;
			try 
			{
				// The return code steers what follows: 2 means the file is absent. A parse failure
				// or too many hubs prints the reason and returns at once, leaving the file
				// unchanged; the finally block balances the trace for those two returns.
				rc = editXmlSH.parseXmlFileSH( xHubsFileNameTar );
			} catch (SoapXMLParseFailure spxf )
			{
				RAS.exception(spxf);
				System.out.println(Messages.getString("KCIIN2701I"));
				Object msgArgs[] = new Object[3];
				msgArgs[0] = spxf.getFileName();
				msgArgs[1] = new Integer(spxf.getLineNumber());
				msgArgs[2] = spxf.getReason();
				System.out.println(MessageFormat.format( Messages.getString("KCIIN2703E"), msgArgs));
				invalidFile = true;
				return;
			}catch(SoapHubNumberLimitExceeded shnle)
			{
				RAS.exception(shnle);
				System.out.println(Messages.getString("KCIIN2701I"));
				Object msgArgs[] = new Object[2];
				msgArgs[0] = xHubsFileNameTar;
				msgArgs[1] = new Integer( shnle.getLimit());
				System.out.println(MessageFormat.format( Messages.getString("KCIIN2702W"),msgArgs));
				RAS.logText( "KCIIN2702W", msgArgs);
				invalidFile = true;
				return;
			}finally
			{ // Make sure that we do not leave RAS unbalanced
				if ( invalidFile )  
					RAS.exit(RASLevel.DEBUG_MIN);
			}
			

			if (rc == 2) // File does not exist 
			{
				// Without addNewFile, an absent file stays absent and the method returns. With it,
				// the HTML directory is created when needed and a new hub list is started for
				// CMSName.
				if (addNewFile) // Only create if requested
				{
					File dirForXHubs = new File(dirToTables);
					if (!dirForXHubs.exists() && !(dirForXHubs.mkdirs()))
					{ 
						Object [] msgNoTEMSDir = { dirToTables };
						System.out.println( MessageFormat.format(Messages.getString("KCIIN2549E"),msgNoTEMSDir));
						RAS.logText("KCIRAS0436", dirToTables);
						RAS.exit(RASLevel.DEBUG_MIN);
						return;
					}
					editXmlSH.initXmlFileSH( CMSName );// creates a new kshxhubs.xml file
				} // end of if addNewFile 
				else
				{
					RAS.exit(RASLevel.DEBUG_MIN);
					return;
				}

			} // End of if (rc == 2)

			if (edit)
			{  // The rest of this routine applies only to *LOCAL TEMS
				tmpString = "";
				try
				{ 
					// An ITMException from editing is traced and leaves tmpString empty, so
					// nothing is saved.
					tmpString = editXmlSH.editUserDataSH( CMSName );
				} catch ( ITMException itm)
				{
					RAS.exception(itm);
				}
				// The file is written only when the reply starts with save in any letter case,
				// such as Save or SAVE_AND_EXIT.
				if (tmpString.toLowerCase().startsWith("save"))
				{ // If save was chosen, write out the file

					editXmlSH.writeXmlFileSH( xHubsFileNameTar );
					if (new File(xHubsFileNameTar).exists())
					{
						Object parmTable [] = new Object[1];
						parmTable [0] = xHubsFileNameTar;
						System.out.println( MessageFormat.format(Messages.getString("KCIIN2551I"),parmTable));
						RAS.logText("KCIRAS0438", xHubsFileNameTar );
					}
				} // End if saving
			}
			else
			{
					// Non-interactive mode applies the server's settings to the parsed list and
					// always writes the file.
					editXmlSH.applyTEMSChanges(CMSName);
					editXmlSH.writeXmlFileSH( xHubsFileNameTar );
			} // End of else ... (for if (edit)

			// Whichever path was taken, a hub must end with the file present; otherwise KCIIN2550E
			// is printed.
			if (!(new File(xHubsFileNameTar).exists()))
			{
				Object parmTable [] = new Object[1];
				parmTable [0] = xHubsFileNameTar;
				System.out.println( MessageFormat.format(Messages.getString("KCIIN2550E"),parmTable));
				RAS.logText("KCIRAS0437", xHubsFileNameTar );
				RAS.exit(RASLevel.DEBUG_MIN);
				return;
			} // Endof if (!(new File(xHubsFileNameTar).exists()))

		} // End of if (hostDB.get(CMSTYPE).equals(TEMS_HUB))
		else  // If we are not the hub, make sure to remove it from the HTML directory.
		{
			// A non-hub server keeps no hub list. Whether the delete succeeded is only logged.
			if (edited)
			{
				if (xHub.delete())
				{
					RAS.logText("KCIRAS0463",xHubsFileNameTar);
				}
				else
				{
					RAS.logText("KCIRAS0462",xHubsFileNameTar);
				}
			}
		} // End of else
		return;

	} // End of moveXHubsFile()

	/**
	 * True when KBBENV holds a non-empty value for key; null and empty both count as undefined.
	 */
	boolean kbbenvDefined(CMSConfig subConfig, String key)  
	{
	  String value = subConfig.readKBBENV(key);   
	  if (value != null && value.length() > 0 )
	    	return true;
	  else return false;
	}
		

	/**
	 * Makes sure the installation is secured for hubTEMS. It asks CheckForTEMSSecurity first and
	 * returns at once when that exits 0. Otherwise it runs SetPerm, as root through JRXA after a
	 * root password prompt when the current user is not root, or directly when it is. It then
	 * checks again and throws KCIIN0301E if that check does not return 0. Each failure to find a
	 * tool or identify the user throws ITMException.
	 */
	public void setSecurityReqs(String hubTEMS) throws ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, hubTEMS);	
		
		String hostName = "";
		String userName = "";
		String u_id = "";
		String cmd = "";
		String cmd1 = "";


		System.out.println(Messages.getString("KCIIN0278I"));
		boolean RC = true;

		try
		{
			// An exception while reading the host name is treated the same as an empty name.
			hostName = Utilities.GetHostName();
		} 
		catch ( Exception e)
		{
			hostName = "";
			RAS.exception(e);
		}
		if ((hostName == null) || hostName.length() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0279E", null, 0);
		} // End of if ((hostName == null) || hostName.length() == 0)

		try
		{
			userName = System.getProperty("user.name");
		}
		catch ( Exception e)
		{
			userName = "";
			RAS.exception(e);
		}
		if ((userName == null) || userName.length() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0280E", null, 0);
		} // End of if ((userName == null) || userName.length() == 0)

		// Get the system's user id.
		boolean status = true;
		// The id command is looked for at /bin/id, then /usr/bin/id. If neither file exists, the
		// method stops.
		cmd = fs + "bin" + fs + "id";

		try
		{
			status = new File(cmd).exists();
		} 
		catch ( Exception e)
		{
			RAS.exception(e);
			status = false;
		}

		if ( !status) // look in next location ...
		{
			cmd =  fs + "usr"  + fs + "bin" + fs + "id";
			try
			{
				status = new File(cmd).exists();
			} 
			catch ( Exception e)
			{
				RAS.exception(e);
				status = false;
			}
		} // End of if ( !status)

		if (!status)
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0281E", null, 0); 			
		}


		String line = "";
		String result = "";
		Vector cmdOut = null;
		cmd1 = cmd + " " + userName;
		cmdOut = Utilities.execCmd1(cmd1);
		if (!cmdOut.isEmpty())
		{
			// The numeric user id is taken from the first output line, between uid= and the first
			// parenthesis. For example, uid=1001(user) gid=... gives 1001, and uid=0(root) gives
			// 0, which marks root.
			line = (String)cmdOut.firstElement();	
			if (line.startsWith("uid="))
			{
				int startx = 4;
				int endx = line.indexOf("(");
				result = line.substring(startx,endx);
				u_id = result;
			}
			else  // internal error
			{
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0284E", null, 0);
			} // end of else (internal error
		}
		else
		{
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				Object msgArgs[] = new Object[1];
				msgArgs[0] = userName;
				throw new ITMException(null, "KCIIN0285E", msgArgs, 0);
		} // End of else ...

		if (u_id.equals(""))
		{
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0283E", null, 0);
		} // End of if (u_id.equals(""))

		// Verify that user is a valid number
		try
		{
			// A non-numeric id such as abc fails here. The parsed number is discarded; the string
			// form is used for the root test below.
			int test = Integer.parseInt(u_id);		
		} catch ( NumberFormatException nfe)
		{
			RAS.exception(nfe);

			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0282E", null, 0);
		} // End of catch

		//  Verify the chk4SEC program exists before invoking it
		String chk4SEC = CandleHome + fs + "bin" + fs + "CheckForTEMSSecurity";
		Object msgArgs[] = new Object[1];
		msgArgs[0] = chk4SEC;		 
		try
		{
			status = new File(chk4SEC).exists();
			if (!status)
			{
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0286E", msgArgs, 0);
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0287E", msgArgs, 0);
		} // endof catch


		int rc = 0;
		cmd1 = chk4SEC + " -h " + CandleHome + " -t " + hubTEMS + " -X " + hostName;
		rc = Utilities.execCmd(cmd1);
		// Exit code 0 means the installation is already secured, so nothing more runs. Code 2 is
		// an error, and any other code goes on to SetPerm.
		if (rc == 0)
		{
			System.out.println(Messages.getString("KCIIN0288I"));
			RAS.logText("KCIRAS0415");
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // End of if (rc == 0)
		if (rc == 2)
		{
			Object [] msgArgs1 = {cmd1}; 
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0289E", msgArgs1, 0);
		} // endof if (rc == 2)

		JRXA jrxa = new JRXA();


		if (!u_id.equals("0"))    // Not root, so prompt for root password to run SetPerm ...
		{
			// A non-root run cannot ask for a password when answers come from a response file. A
			// rebuild started with -r alone sets ParmFileSpecified but still allows prompting;
			// adding -y, or using -p, makes this throw KCIIN0295E.
			if ( ParmFileSpecified && (!rebuildOnly || silentRebuild))
			{		
				RAS.logText("KCIRAS0416");
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0295E", null, 0);
			} // End of if (ParmFileSpecified)

			String question = Messages.getString("KCIIN0290I");
			System.out.println(TextBoxFormat.formatAsString(question, 72, 2));
			String secUserName = "root";
			int loginStatus = 0;
			String password = "";

			boolean loop = true;

			// Repeats until JRXA accepts the root password. Result 2 is a wrong password and asks
			// whether to retry, with yes as the default. Result 1 reports the supported protocols
			// and stops, and any other result also stops. Both stop cases name the SetPerm command
			// that could not be run.
			while (loop)
			{
				password = Utilities.getConsolePW();
				jrxa.reset();
				loginStatus = jrxa.validate(hostName, secUserName, password);
				switch(loginStatus)
				{
				case 0:  // Password is correct
					loop = false;
					break;

				case 2: // Password is incorrect                                                                               
					Object [] msgArgs2 = {"Error -"}; 
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0291W"), msgArgs2));
					boolean answer = askYesNo(Messages.getString("KCIIN0292I"),true);
					if (answer)
					{

						System.out.println(Messages.getString("KCIIN0294I"));
					}
					else 
					{
						RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
						throw new ITMException(null, "KCIIN0293E", null, 0); 
					} // End of else
					break;
                                      
				case 1:
					String protocolSupported = jrxa.getProtocols();
					Object[] args = { protocolSupported };
					String msg = MessageFormat.format(Messages.getString("KCIIN2805E"), args);
					String msgEnglish = MessageFormat.format(Messages.getEnglishString("KCIIN2805E"), args);
					System.out.println(msg);
					RAS.traceText(RASLevel.DEBUG_MID, msgEnglish);
					cmd = CandleHome + fs + "bin" + fs + "SetPerm" + " -h " + CandleHome + " -s " + hubTEMS;
				    msgArgs = new Object[1];
					msgArgs[0] = cmd;
				    msg = MessageFormat.format(Messages.getString("KCIIN2801E"), msgArgs);
					RAS.exit(RASLevel.DEBUG_MID, msg);
					throw new ITMException(null, "KCIIN2801E", msgArgs, 0);
                                  
				default:
					msg = Messages.getString("KCIIN2806E");
					msgEnglish = Messages.getEnglishString("KCIIN2806E");
					System.out.println(msg);
					RAS.traceText(RASLevel.DEBUG_MID, msgEnglish);
					cmd = CandleHome + fs + "bin" + fs + "SetPerm" + " -h " + CandleHome + " -s " + hubTEMS;
				    msgArgs = new Object[1];
					msgArgs[0] = cmd;
				    msg = MessageFormat.format(Messages.getString("KCIIN2801E"), msgArgs);
					RAS.exit(RASLevel.DEBUG_MID, msg);
					throw new ITMException(null, "KCIIN2801E", msgArgs, 0);
				} // End of switch
			} // End of while (loop) ...

			rc = 0;
		}

		rc = 0;
		//  Verify the SetPerm program exists before invoking it
		String setPerm = CandleHome + fs + "bin" + fs + "SetPerm";
		Object msgArgs1[] = new Object[1];
		msgArgs1[0] = setPerm;		 

		try
		{
			status = new File(setPerm).exists();
			if (!status)
			{
				RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
				throw new ITMException(null, "KCIIN0296E", msgArgs1, 0);
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
			RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
			throw new ITMException(null, "KCIIN0297E", msgArgs1, 0);
		} // endof catch



		cmd1 = setPerm + " -h " + CandleHome + " -s " + hubTEMS;

		// For a non-root user the command runs as root through JRXA. A nonzero result is only
		// printed here; the follow-up check below decides success.
		if (!u_id.equals("0"))   // Not root, so use jrxa to run SetPerm
		{
  		    rc = jrxa.runCommand(cmd1);
			if (rc != 0)					
			{
				String msg1 = Messages.getString(jrxa.geterrorG11nID(rc));
				Object[] parmTable = new Object[1];
				parmTable[0] = msg1;            
				String msg2 = MessageFormat.format(Messages.getString("KCIIN2868E"), parmTable);
				System.out.println(msg2);
			}
			
		} // Endof if (!u_id.equals("0"))   // Not root
		else	 
		{
			// As root the command runs directly, and its exit code is printed and logged.
			rc = Utilities.execCmd(cmd1);

			Object[] msgArgsRC = new Object[1];
			msgArgsRC[0] = new Integer(rc);
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0299I"), msgArgsRC ));
			RAS.logText("KCIRAS0068", msgArgsRC );
		} // End of Else ..


		// The security check runs a second time, with the same root rule, to confirm that SetPerm
		// worked.
		rc = 0;
		chk4SEC = CandleHome + fs + "bin" + fs + "CheckForTEMSSecurity";
		cmd1 = chk4SEC + " -h " + CandleHome + " -t " + hubTEMS + " -X " + hostName;
		if (!u_id.equals("0"))    // Not root, so run check4SEC as root ...
  		    rc = jrxa.runCommand(cmd1);
		else
			rc = Utilities.execCmd(cmd1);

		if (rc == 0)
		{
			RAS.logText("KCIRAS0069");
			System.out.println(Messages.getString("KCIIN0300I"));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		} // End of if (rc == 0)

		RAS.exit(RASLevel.DEBUG_MID, "throw new ITMException()");
		throw new ITMException(null, "KCIIN0301E", null, 0);

	} // Endof setSecurityReqs(String hubTEMS)


	/**
	 * Prompts until the answer starts with 1, y or Y for yes, or with 2, n or N for no; empty
	 * input returns the default. args[2] shows the default in the prompt, 1 for yes and 2 for no.
	 * Yes is tested first, so a reply of 12 counts as yes.
	 */
	public boolean askYesNo(String message, boolean defaultYes)
	{
	    RAS.entry(RASLevel.DEBUG_MAX);
		String userInput = "";
		boolean answer = true;
		Object args[] = { "1", "2", "" };

		if (defaultYes)
		{
			answer = true;
			args[2] = args[0];
		}
		else
		{
			answer = false;
			args[2] = args[1];
		}

		while (true) 
		{
	    	System.out.print (message + MessageFormat.format(Messages.getString("LKCIIN0226"), args) );
	    	System.out.flush();

			userInput = RobUtil.readString().trim();

			// empty input takes the default
			if (userInput.length() == 0)
				return answer;
			if ( userInput.startsWith((String)args[0]) || userInput.startsWith("y") || userInput.startsWith("Y") )
			{
				answer = true;
				break;
			}
			if ( userInput.startsWith((String)args[1]) || userInput.startsWith("n") || userInput.startsWith("N") )
			{
				answer = false;
				break;
			}

			// An unrecognised reply prints the valid choices and the loop asks again.
			System.out.println("");
			System.out.println( MessageFormat.format(Messages.getString("KCIIN0303I"), args) );
		} // End of while (true)

		RAS.exit(RASLevel.DEBUG_MAX, answer);
		return answer;

	} // End of public boolean askYesNo(String message, boolean defaultYes)



	/**
	 * Reads CMSTYPE for CMSName from kmsenv, independent of ProductCode and of any instance. It
	 * returns null when the server has no settings or no type. main calls it before
	 * preConfigureCMS to learn the type as it was.
	 */
	public static String getTemsType(String CandleHome, String CMSName)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{ CandleHome, CMSName});
		
		String TEMS_Type = null;
		
		Vector kenv = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/kmsenv");
		DBUtils db = new DBUtils(CMSName, kenv); 
		Hashtable  hostDB = db.getHostDB();    		
		if (hostDB != null)
			TEMS_Type = (String) hostDB.get("CMSTYPE");	
		
		RAS.exit(RASLevel.DEBUG_MID, TEMS_Type);
		return TEMS_Type;
	} // End of public static String getTemsType(String CandleHome, String CMSName)

	// set KMS_SDA=Y in ms.ini, keeping a backup copy in ms.ini.bak

	private static void updateMsIniFile(String candleHome)
	{
		// Copies ms.ini line by line to a temporary file in CandleHome/tmp. Any line that, once
		// trimmed, starts with KMS_SDA= and not with # is rewritten to exactly KMS_SDA=Y. For
		// example, "  KMS_SDA=N" becomes KMS_SDA=Y, while #KMS_SDA=N is kept as it is.
		RAS.entry(RASLevel.DEBUG_MIN, candleHome );	
		File msIniFile = new File(candleHome + File.separator + "config" + File.separator + "ms.ini");
		File tmpMsIniFile = null;
		BufferedReader br = null;
		BufferedWriter bw = null;
		boolean changeMade = false;
		try
		{
			tmpMsIniFile = File.createTempFile("tempms", ".ini", new File(candleHome + File.separator + "tmp"));
			br = new BufferedReader(new FileReader(msIniFile));
			bw = new BufferedWriter(new FileWriter(tmpMsIniFile));
			String line = null;
			while ((line = br.readLine()) != null)
			{
				if (!line.trim().startsWith("#") )
				{
					if ( line.trim().startsWith("KMS_SDA="))
					{
						line = "KMS_SDA=Y";
						changeMade = true;
					}
				}
				// Every line is written with \n as its terminator, whatever the file used before.
				bw.write(line +"\n");
			}
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}

		finally
		{
			if (br != null)
			{
				try
				{
					br.close();
				}
				catch (IOException ioexp)
				{
				}
			}
			if (bw != null)
			{
				try
				{
					bw.close();
				}
				catch (IOException ioexp)
				{
				}
			}
		}
		try
		{
			if (tmpMsIniFile != null)
			{
				// ms.ini is replaced only when a KMS_SDA= line was found; a file without one is
				// left unchanged, since no line is added. The temporary file is deleted in either
				// case. Errors while reading or copying are traced, not raised.
				if (changeMade)
				{
					FileCopyUtil.copyFiles(msIniFile, new File(candleHome + File.separator + "config" + File.separator +"ms.ini.bak"));
					FileCopyUtil.copyFiles(tmpMsIniFile, msIniFile);
				}
				tmpMsIniFile.delete();					
			}
		}
		catch (IOException e)
		{
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	} // End of updateMsIniFile ...



	/**
	 * Parses the flags: -ch home, -t server name (default CANDLE), -a platform, -p response file,
	 * -g dump only, -r rebuild, -y silent rebuild, -x no restart. It then constructs the
	 * configuration, applies any response file, records the old server type, runs preConfigureCMS
	 * and configCMS, tidies up after a hub-to-remote change, and may restart the server. Each
	 * handled failure prints a message and exits with -1; success exits with 0.
	 */
	public static void main(String[] args)
	{
		RAS.entry(RASLevel.DEBUG_MID, args);	
		String CMSName = "CANDLE";
		String prodCode = "ms";
		// CandleHome defaults to the working directory when -ch is not given.
		String CandleHome = System.getProperty("user.dir");
		boolean onlyDump = false;
		String TEMS_Type;																						

		String parmList = "TEMS configuration started: ";		
		for (int i=0; i < args.length; i++)                  
			parmList = parmList + args[i] + " " ;					

		RAS.traceText(RASLevel.LOG_INFO, parmList);
		rebuildOnly = false;
		silentRebuild = false;

		boolean doNotRestart = false;

		CommandLine = true;
		for (int i=0; i < args.length; i++)
		{
			// A flag that takes a value reads the argument after it; the loop still visits that
			// argument as well.
			if (args[i].compareTo("-ch") == 0)
				CandleHome = args[i+1];
			else if (args[i].compareTo("-t") == 0)
				CMSName = args[i+1];
			else if (args[i].compareTo("-x") == 0)
				doNotRestart = true;
			else if (args[i].compareTo("-a") == 0)
				PlatformCode = args[i+1];
			else if (args[i].compareTo("-p") == 0)
			{
				ParmFile = args[i+1];	
				ParmFileSpecified = true;
			}
			  else if (args[i].compareTo("-g") == 0)
				onlyDump = true;           		
			  else if (args[i].compareTo("-r") == 0)
				rebuildOnly = true;
			else if (args[i].compareTo("-y") == 0)
				silentRebuild = true;
		} // End of for (int i=0; i < args.length; i++)

		// A rebuild uses an empty temporary response file, deleted on exit, so later steps behave
		// as if -p had been given.
		if (rebuildOnly)
		{
			File tmpFile = null;
			try
			{
				tmpFile = File.createTempFile("itm", "rebuild");
				tmpFile.deleteOnExit();
				ParmFile = tmpFile.getAbsolutePath(); // note, this is a global variable
				ParmFileSpecified = true;
			} catch (IOException e)
			{
				System.out.println(Messages.getString("KCIIN2679E"));
				RAS.logText(Messages.getString("KCIIN2679E"));
				RAS.exception(e);
				RAS.exit(RASLevel.DEBUG_MIN, "Unable to create temporary response file, exiting by System.exit(-1)");
				System.exit(-1);
			}
		} // Endof if (rebuild)
	
		// set user.dir to $CandleHome/bin ...	
		Properties props = System.getProperties();
		// user.dir is set to CandleHome/bin for the rest of the run.
		props.put ("user.dir", CandleHome + "/bin");
		System.setProperties(props);            	
		
		try
		{	
			RAS.logText("KCIRAS0071");
			System.out.println (Messages.getString("KCIIN0304I"));

			CandleConfigCMS cfg = new CandleConfigCMS(CMSName, CandleHome, prodCode);
			
			// When the response file exists, it is passed to updateEnvironmentFile before the
			// server type is read.
			if (ParmFileSpecified && (new File(ParmFile)).exists())
				Utilities.updateEnvironmentFile(CandleHome, ParmFile, prodCode);

			// The type is read before preConfigureCMS so it can be compared with the type chosen
			// during prompting.
			TEMS_Type = getTemsType(CandleHome, CMSName);
			
			cfg.preConfigureCMS(onlyDump);						   
				
			String newTemsType = (String)cfg.hostDB.get("CMSTYPE");	
			
			// A server that becomes or stays remote has RKCPDEFW.DB and RKCPDEFW.IDX removed from
			// its tables directory.
			if (TEMS_REMOTE.equals(newTemsType)) //if this instance of TEMS is changed to TEMS_REMOTE, remove special files
			{
				removeFilesForRemoteTems(CandleHome + "/tables/" + CMSName + "/");
			} // End of if (TEMS_REMOTE.equals(newTemsType))
						
			// Only a change from *LOCAL to *REMOTE sets KMS_SDA=Y in ms.ini; a null type on either
			// side skips it.
			if (newTemsType != null && TEMS_Type != null && newTemsType.equals(TEMS_REMOTE) && 
							TEMS_Type.equals(TEMS_HUB))
			{
				updateMsIniFile(CandleHome);
				RAS.traceText(RASLevel.LOG_INFO, "TEMS configuration changed from LOCAL to REMOTE, setting KMS_SDA=Y in ms.ini file.");
			} // End of update ms.ini if the hub TEMS was reconfigured to REMOTE ...
				
			cfg.configCMS();

			System.out.println(Messages.getString("KCIIN0305I"));
	
			ComponentUtil util = new ComponentUtil(CandleHome, ProductCode, CMSName);
			// A restart is offered only for interactive runs or rebuilds, when the server is
			// running and -x was not given. With -y the answer is taken as 1, so the server
			// restarts without asking.
			if ((!ParmFileSpecified || rebuildOnly ) && util.isRunning() &&
					doNotRestart == false)
			{
				int top;

				if (silentRebuild)
					top = 1;
				else
				{
					String nonGuiOptions[] = { 
							Messages.getString("KCIIN2618I"),
							Messages.getString("KCIIN2619I"),
					};
					String question = Messages.getString("KCIIN2616I");
					
					top = Utilities.askQuestion(question, "", nonGuiOptions, 2);
				}

				if (top == 1) // user said re-start ...
					CandleConfigAgent.restartComponent(util, null, true);
			} // End of if (!ParmFileSpecified)
						
			RAS.logText("KCIRAS0072");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(0)");
			System.exit(0);
		} // end of try
		catch (CMSNameNotFound cme)
		{
			System.out.println(Messages.getString("KCIIN0306E"));
			RAS.logText("KCIRAS0073");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}	
		catch (ProductNotInstalled pniex)
		{		
			System.out.println(Messages.getString("KCIIN0307E"));
			RAS.logText("KCIRAS0074");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}	
		catch (SQLException se)
		{
			Object msgArgs[] = new Object[1];	
			msgArgs[0] = se.toString();		
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0308E"), msgArgs));
			RAS.logText("KCIRAS0075", msgArgs);
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}
		catch (ProductNotConfigured pncex)
		{		
			System.out.println(Messages.getString("KCIIN0309E"));
			RAS.logText("KCIRAS0076");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}	
		catch (IOException ioe)
		{		
			Object msgArgs[] = new Object[1];	
			msgArgs[0] = ioe.toString();		
			System.out.println(Messages.getString("KCIIN0310E"));
			RAS.logText("KCIRAS0077");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}	
		catch (ClassNotFoundException cnfe)
		{		
			String msg = Messages.getString("KCIIN0311E");
			System.out.println(Messages.getString("KCIIN0311E"));
			RAS.logText("KCIRAS0078");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}	
		catch (UnableToPrompt tpe)
		{
			System.out.println(Messages.getString("KCIIN0312E"));
			RAS.logText("KCIRAS0079");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}
		catch (McsPluginException mspe)
		{
			System.out.println(Messages.getString("KCIIN0313E"));
			RAS.logText("KCIRAS0080");
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}
		catch (ITMException itme)
		{
			System.out.println(itme.getUserMessage());
			RAS.exception(itme);
			RAS.exit(RASLevel.DEBUG_MIN, "exiting by System.exit(-1)");
			System.exit(-1);
		}
	
	
	} // End of main()


	/**
	 * Deletes from fullDirPath only the files whose names exactly match an entry of
	 * filesToBeRemovedFromRemoteTemsOrPreservedForHub, tracing each one. A path that is not a
	 * directory is ignored, and a failed delete is not reported.
	 */
	public static void removeFilesForRemoteTems(String fullDirPath)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{fullDirPath});
		
		File dir = new File(fullDirPath);
		
		if(dir.isDirectory())
		{
			// only identify the filename listed in filesToBeRemovedFromRemoteTemsOrPreservedForHub
			String[] children = dir.list(new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {			
					return filesToBeRemovedFromRemoteTemsOrPreservedForHub.contains(name);
				}
			});		
			
			// delete the files listed in the children string[]
			for(int i=0; i<children.length; i++)
			{		
				Object[] types = {(fullDirPath+"/"+children[i])}; 
				RAS.traceText(RASLevel.LOG_INFO,MessageFormat.format(Messages.getString("KCIIN1399I"),types));
				new File(fullDirPath+"/"+children[i]).delete();
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	} // End of removeFilesForRemoteTems ...


											 
} // End of class CandleConfigCMS
