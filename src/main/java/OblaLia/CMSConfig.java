/*
 * Configures a monitoring server (TEMS) instance under an install root, driven by the shared
 * newVals table of configuration values. configureCMS is the main path: it reads <prodCode>.ini,
 * turns it into <prodCode>.config and its symbolic links, builds glb_site.txt through
 * createGLBSite, builds KBBENV from kbbenv.ini, adjusts the DB2 library links, copies KBBENV into
 * tables/<cmsName>, and then calls verifyFTO. verifyFTO and the other maintenance methods change
 * single entries through readKBBENV and editKBBENV, which read and rewrite whole files. Those two
 * methods only work after tables/<cmsName>/KBBENV exists, and every path uses the current
 * candlehome and cmsName fields.
 */
package OblaLia;

import Exceptions.CouldNotCreateRecord;
import Exceptions.CouldNotReadFile;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.DateUtil;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CMSConfig implements Constants {
	
	/**
	 * Configuration values keyed by variable names such as HOSTNAME, CMSTYPE, FTO and the protocol
	 * names. The constructor stores the caller's table itself, so changes the caller makes later
	 * are seen here. Being a Hashtable, it cannot hold null values.
	 */
	private Hashtable newVals = null;
	/**
	 * Install root; every file path in this class starts here.
	 */
	private String candlehome = "";
	/**
	 * Selects the tables/<cmsName> directory that holds KBBENV and the glb_site files;
	 * changeCMSName reassigns it.
	 */
	private String cmsName = "";
	private String prodCode = "";
	private String rsCon = "";
	private static String fileSeparator = File.separator;
	private static String lineSeparator = System.getProperty("line.separator");
	/**
	 * Standard config file name derived from the product code, for example "ms" gives "ms.config";
	 * it is fixed once in the constructor.
	 */
	private String cfgFileName = null;

	public CMSConfig(String name, String hdir, String pCode, Hashtable vals) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { name, hdir, pCode, vals });
		cmsName = name;
		candlehome = hdir;
		prodCode = pCode;
		newVals = vals;
		// Derived here, so a later change to prodCode would not rename the config file.
		cfgFileName = prodCode + ".config";
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public String constructOK() {
		return rsCon;
	}
	
	public void configureCMS() throws ITMException {
		// Passes false, so the localized progress messages are printed to standard output.
		configureCMS(false);
	}

	public void configureCMS(boolean isConsoleMode) throws ITMException {
		RAS
				.entry(RASLevel.DEBUG_MID);
		
		//database helper used to build the config records
		DBUtils dbu = new DBUtils();
		
		//I will reuse Vector 'v' in many places
		Vector v = null;
		
		//records for the KBBENV file
		Vector vKBBENV = null;
		
		// Both the input .ini and kbbenv.ini, and the generated config files and links, live in
		// candlehome/config.
		String destFolder = candlehome + fileSeparator + "config";
		
		//create the product.ini file name
		String propFileName = destFolder + fileSeparator + prodCode + ".ini";

		//get a vector for the ini file
		v = MoreCSI.getBigKFile(propFileName);
		// A missing or empty .ini ends the whole run with CouldNotReadFile (see the final else),
		// before any file is written.
		if (v != null && !v.isEmpty()) {
			
			//use the ini file to create the vector for the new config file
			Vector vNew = dbu.createConfigRecs(newVals, v);
			if (vNew != null && !vNew.isEmpty()) {
				
				//append an important 'export' line
				String exportLine1 = "export LIBPATH LD_LIBRARY_PATH SHLIB_PATH";
				// The contains check keeps the line from appearing twice when createConfigRecs
				// already emitted it.
				if (!vNew.contains(exportLine1))
					vNew.add(exportLine1);
				
				//create the new product config file
				String configFile = destFolder + fileSeparator + cfgFileName;

				
				//call the method to the actual reading and writing
				RAS.traceText(
						RASLevel.LOG_INFO
								, "Creating config file "+configFile);
				
				// Console mode only suppresses the stdout messages; the RAS trace lines are still
				// written.
				if (!isConsoleMode)
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0248I"), new Object[] {configFile}));
				
				// The config file is written before the links are made because both links point at
				// it.
				MoreCSI.createBigKFile(configFile, vNew);

				//create symbolic links to old config file names
				String linkName = determineOldConfigFileName();
				// Name comes from determineOldConfigFileName, for example host "srv1" and cell
				// "HUB" give "srv1_ms_HUB.config". A failed link is only logged, and configuration
				// goes on.
				linkName = destFolder + fileSeparator + linkName;
				if (FileOperations
						.mkSymbolicLink(
								configFile
								, linkName) != 0)
					RAS
							.traceText(
									RASLevel.LOG_ERR
									, "Failed to create symbolic link "
											+ linkName);
				
				//$HOSTNAME_$PRODCODE_$CMSNAME.config
				String hn = MoreCSI.getHostName();
				// For example host "h1", prodCode "ms" and cmsName "HUB" give
				// config/h1_ms_HUB.config.
				String hostLinkName = destFolder + fileSeparator + hn + "_" + prodCode + "_" + cmsName + ".config";
				if (FileOperations
						.mkSymbolicLink(
								configFile
								, hostLinkName) != 0)
					RAS
							.traceText(
									RASLevel.LOG_ERR
									, "Failed to create symbolic link "
											+ hostLinkName);
				
				//create the glb_site.txt file
				RAS
						.traceText(
								RASLevel.LOG_INFO
								, "Creating file " + candlehome + fileSeparator + cmsName + fileSeparator + "glb_site.txt");
				if (!isConsoleMode)
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0249I"), new Object[] {candlehome, fileSeparator, cmsName}));
				
				// Can throw CouldNotCreateRecord or ITMException; in that case the KBBENV step
				// below never runs, but the config file and links above stay written.
				createGLBSite();
				
				
				//also open/read the kbbenv.ini file
				String f = destFolder + fileSeparator + "kbbenv.ini";
				// Vector v is reused for kbbenv.ini, which must exist and not be empty, or
				// KCIIN2002E is thrown.
				v = MoreCSI.getBigKFile(f);
				if (v == null || v.isEmpty())
					throw new CouldNotReadFile(
							null,
							"KCIIN2002E",
							new Object[]{f},
							0);
				else {
										
					//Create a new set of config records from the vector read for the ini file
					vKBBENV = dbu.createConfigRecs(
							newVals, v, 2);
					
					// An empty record set is refused here, so vKBBENV is known to be non-empty
					// when it is written to kbbenv further down.
					if (vKBBENV == null || vKBBENV.isEmpty())
						throw new DataBaseProblem(
								null,
								"KCIIN2003E",
								new Object[]{f},
								0);
				}

				// The host record supplies BINARCH and DB2TYPE for the DB2 library handling below.
				Vector vReg = MoreCSI.getBigKFile(candlehome + "/config/.ConfigData/kmsenv");
				DBUtils dbb = new DBUtils(cmsName, vReg);
				Hashtable hosts = dbb.getHostDB();

				//get the machine architecture tag
				String mArch = (String)hosts.get("BINARCH");
				
				// Version ("ver") and release ("rel") numbers are read from
				// registry/ms<BINARCH>.ver.
				int lMajor = Utilities.GetVersionFromVerFile(
							candlehome+"/registry/" + "ms" + mArch + ".ver"
						  , "ver");
				// The block below runs for ver 351 with any release, or for ver 350 with release
				// 257 or more; ver 350 with release 256 skips it.
				int lMinor = Utilities.GetVersionFromVerFile(
						 	candlehome+"/registry/" + "ms" + mArch + ".ver"
						  , "rel");
				
				//only versions later than 350 / release 256 handle the DB2 libraries
				if ((lMajor > 350) || ((lMajor == 350) && (lMinor > 256))) {
					// The platform tag from RunTimeChecks, not mArch itself, picks the lib
					// directory and the file suffix below.
					String tBinArch = new RunTimeChecks(candlehome, mArch, "ms").getBinArch();
					String db2Type = (String)hosts.get("DB2TYPE");
					String db2Lib;
					String db2LibSo1 = "";
					String dummyDb2Lib;
					// The suffix is chosen by platform prefix: aix uses .a and hp uses .sl, each
					// with one library path, while all others use .so and also get a libdb2.so.1
					// path; db2LibSo1 stays empty on aix and hp.
					if (tBinArch.startsWith("aix")) {
						db2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libdb2.a";
						dummyDb2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libkcfdummydb2.a";
					} else if (tBinArch.startsWith("hp")) {
						db2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libdb2.sl";
						dummyDb2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libkcfdummydb2.sl";
					} else {
						db2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libdb2.so";
						db2LibSo1 = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libdb2.so.1";
						dummyDb2Lib = candlehome + fileSeparator + tBinArch + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "libkcfdummydb2.so";
					}
					// Reads KDS_RUN from the KBBENV table copy that is already in place; the new
					// KBBENV is only copied there further down. When the file cannot be read,
					// readKBBENV returns an error message instead of a value.
					int kcfIndex = readKBBENV("KDS_RUN").indexOf("KCFFEPRB");
					File db2LibFile = new File(db2Lib);
					File db2LibSo1File = new File(db2LibSo1);
					// db2Type "DB2" removes any existing libdb2 files. "INTERNAL" links libdb2 to
					// the dummy library. Any other or undefined value leaves the libraries alone.
					if (Utilities.isDefined(db2Type) && db2Type.equals("DB2")) {
						//a real DB2 is used: remove the local DB2 library links
						Object[] msgArgs = {db2Lib};
						RAS.logText("KCIRAS0244", msgArgs);
						if (!isConsoleMode)
							System.out.println(MessageFormat.format(Messages.getString("KCIIN0250I"), msgArgs));
						if (db2LibFile.exists())
							db2LibFile.delete();
						if (db2LibSo1File.exists())
							db2LibSo1File.delete();
					} else if (Utilities.isDefined(db2Type) && db2Type.equals("INTERNAL")) {
						//no DB2: point the DB2 library at the dummy library
						File dummyDb2LibFile = new File(dummyDb2Lib);
						// The link is made only when the dummy library exists; otherwise the
						// message is logged only when KDS_RUN names KCFFEPRB.
						if (dummyDb2LibFile.exists()) {
							if (db2LibFile.exists())
								db2LibFile.delete();
							// Uses the external ln command, and -f replaces any file still at
							// db2Lib.
							String lnCmd = Utilities.whereIsCmd("ln");
							// A non-zero exit is printed and traced but not thrown, so
							// configuration continues without the link.
							if (Utilities.execCmd(lnCmd + " -sf " + dummyDb2LibFile + " " + db2Lib) == 0)
								RAS.traceText(RASLevel.DEBUG_MAX, "created link " + dummyDb2Lib + " -> " + db2Lib);
							else {
								RAS.traceText(RASLevel.DEBUG_MAX, "\nError creating link " + dummyDb2Lib + " -> " + db2Lib);
								System.out.println("\nError creating link " + dummyDb2Lib + " -> " + db2Lib);
							}
						} else if (kcfIndex != -1) {
							System.out.println("");
							RAS.logText("KCIRAS0245", new Object[] {dummyDb2Lib});
						}
					}
				}
				
				//write the kbbenv file and copy it into the tables directory
				String kbbenvFile = destFolder + fileSeparator + "kbbenv";
				// kbbenv is written under config, copied to tables/<cmsName>/KBBENV, and only then
				// deleted. The copy has to land before verifyFTO, because verifyFTO edits the
				// table copy.
				RAS.traceText(RASLevel.LOG_INFO, "Updating file " + kbbenvFile);
				if (!isConsoleMode)
					System.out.println(MessageFormat.format(Messages.getString("KCIIN0252I"), new Object[] {kbbenvFile}));
				MoreCSI.createBigKFile(kbbenvFile, vKBBENV);
				// If the copy fails, the delete is skipped, so config/kbbenv is left behind and
				// KCIIN0358E is thrown.
				try {
					Utilities.copyFile(kbbenvFile, candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "KBBENV");
					new File(kbbenvFile).delete();
				} catch (IOException ioe) {
					RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not copy " + kbbenvFile);
					throw new ITMException(null, "KCIIN0358E", new Object[] {kbbenvFile}, 0);
				}
				
				RAS.traceText(RASLevel.LOG_INFO, "Verifying Hot Standby");
				if (!isConsoleMode)
					System.out.println(Messages.getString("KCIIN0253I"));
				String binArch = (String)hosts.get("BINARCH");
				RAS.traceText(RASLevel.DEBUG_MAX, "Calling verifyFTO with binarch =  " + binArch);
				// A real architecture string, not "skip", turns on the transfer library check in
				// verifyFTO.
				verifyFTO(binArch);
				
				// The synchronization check uses the static JFrame1.CandleHome and CandleArch
				// rather than this object's candlehome.
				MoreCSI.updateConfigInfo(prodCode, configFile);
				if (Utilities.isProductInstalled(JFrame1.CandleHome, "as", false))
					ASUtil.synchronizeConfigurationWithTEMS(JFrame1.CandleHome, JFrame1.CandleArch);
			} else {
				// The .ini was read but yielded no records; nothing has been written yet when this
				// is thrown.
				Object[] msgArgs = {propFileName};
				RAS.logText("KCIRAS0241", msgArgs);
				throw new DataBaseProblem(null, "KCIIN2001E", msgArgs, 0);
			}
			
		} else {
			// The .ini file is missing or empty.
			Object[] msgArgs = {propFileName};
			RAS.logText("KCIRAS0240", msgArgs);
			throw new CouldNotReadFile(null, "KCIIN2000E", msgArgs, 0);
		}

		RAS
				.exit(RASLevel.DEBUG_MID);
	}

	//write the glb_site.txt file.
	//the default file is always written; if a custom file exists, it is used instead
	public void createGLBSite() throws ITMException {
		// Entries are built for each active primary protocol with the host name, then for each hot
		// standby protocol with the mirror site, using the IPv6 names for IPv6-family protocols.
		// The list is checked by checkGlbRec, and an empty list throws CouldNotCreateRecord before
		// any glb file is written.
		RAS.entry(RASLevel.DEBUG_MID);

		String hostName = "";
		String hostNameIPv6 = "";
		String cmsType = "";
		String fto = "";
		String mirror_site = "";
		String mirror_siteIPv6 = "";
		Map<String, String> optionMap = new HashMap<String, String>();
		Vector v = new Vector(10,5);  // 10 entries, increment by 5
		
		// The timestamp makes the backup name unique per run, as "<now>_glb_site.bak" in
		// tables/<cmsName>.
		String now = DateUtil.convertSecondsToDate(DateUtil.getCurrentTime()/1000, true, 1);
		String tablesDir = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator;
		String prevGlbFile = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + now + "_glb_site.bak";
		String defGlbFile = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "glb_site.default";
		String customGlbFile = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "glb_site.custom";
		String newGlbFile = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "glb_site.txt";
		
		// backup previous glb_site.txt file
		File f = new File(newGlbFile);
		// A failed backup is only traced; the old glb_site.txt is still overwritten later.
		if(f !=null && f.exists())
		{
		  try {
			Utilities.CopyFile(newGlbFile, prevGlbFile);
		  }
		  catch(IOException ioe) {
		 	RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - could not backup "+newGlbFile);
		  }
		}
		
		if(newVals.containsKey(ITMConfigVar.HOSTNAME.name()))
			hostName = (String)newVals.get(ITMConfigVar.HOSTNAME.name());

		// Get IPv6 hostname
		hostNameIPv6 = hostName;
		if(newVals.containsKey(ITMConfigVar.IP6HOSTNAME.name()))
			hostNameIPv6 = (String)newVals.get(ITMConfigVar.IP6HOSTNAME.name());
		
		if(newVals.containsKey(ITMConfigVar.CMSTYPE.name()))
			cmsType = (String)newVals.get(ITMConfigVar.CMSTYPE.name());
		if(newVals.containsKey("FTO"))
			fto = (String)newVals.get("FTO");

		// The same option map is passed to the entry of every primary protocol.
		if (newVals.containsKey("LUNAME"))
			optionMap.put("LUNAME", (String)newVals.get("LUNAME"));
		if (newVals.containsKey("LOGMODE"))
			optionMap.put("LOGMODE", (String)newVals.get("LOGMODE"));

		if(newVals.containsKey(ITMConfigVar.MIRROR.name()))
			mirror_site = (String)newVals.get(ITMConfigVar.MIRROR.name());

		// Get IPv6 mirror hostname
		mirror_siteIPv6 = mirror_site;
		if(newVals.containsKey(ITMConfigVar.IP6MIRROR.name()))
			mirror_siteIPv6 = (String)newVals.get(ITMConfigVar.IP6MIRROR.name());
		
		if (newVals.containsKey("NETNAME"))
			optionMap.put("NETNAME", (String)newVals.get("NETNAME"));

        // Collected in the declaration order of NetworkConfigVar, which is the order the entries
        // appear in the file.
        List<ProtocolType> activeProtocols = new ArrayList<ProtocolType>();
        
		// collect the protocols up to the first missing or "None" one
		for (NetworkConfigVar nc : NetworkConfigVar.values())
		{
			String protName = (String) newVals.get(nc.name());
			// A missing value or "None" in any case stops the scan, so later values are ignored. A
			// name that isValidName rejects is skipped without stopping it. For example "IP.PIPE",
			// a rejected "xyz", then "None" yields one protocol.
			if (protName == null || protName.equalsIgnoreCase("None"))
			{
				break;
			}

			if (ProtocolType.isValidName(protName))
			{
				activeProtocols.add(ProtocolType.fromName(protName));
			}
		}

        List<ProtocolType> activeHSProtocols = new ArrayList<ProtocolType>();
        Map<String, String> hsOptionMap = new HashMap<String, String>();
        
		// Hot standby protocols and options are gathered only when FTO equals YES in any case;
		// otherwise the list stays empty and no mirror entries are written.
		if(fto.equalsIgnoreCase("YES"))
		{
			// The HS keys are stored under the primary key names (LUNAME, LOGMODE, NETNAME), so
			// getCTCMSListEntry reads both maps the same way.
			if (newVals.containsKey("HSLUNAME"))
				hsOptionMap.put("LUNAME", (String)newVals.get("HSLUNAME"));
			if (newVals.containsKey("HSLOGMODE"))
				hsOptionMap.put("LOGMODE", (String)newVals.get("HSLOGMODE"));
			if (newVals.containsKey("HSNETNAME"))
				hsOptionMap.put("NETNAME", (String)newVals.get("HSNETNAME"));
			
			// collect the hot standby protocols up to the first missing or "None" one
			for (HSNetworkConfigVar hsnc : HSNetworkConfigVar.values())
			{
				String protName = (String) newVals.get(hsnc.name());
				if (protName == null || protName.equalsIgnoreCase("None"))
				{
					break;
				}

				if (ProtocolType.isValidName(protName))
				{
					activeHSProtocols.add(ProtocolType.fromName(protName));
				}
			}
		}

		// Primary entries come first, in scan order, followed by the hot standby entries.
		for (int i = 0; i < activeProtocols.size(); i++)
		{
			ProtocolType activeProtocol = activeProtocols.get(i);
			String hostNameForProtocol = hostName;

			if (activeProtocol.getProtocolFamily() == ProtocolFamily.IPv6)
			{
				hostNameForProtocol = hostNameIPv6;
			}

			
			v.addElement(Utilities.getCTCMSListEntry(activeProtocol, hostNameForProtocol, optionMap));
		}

		// The comparison is case-sensitive. A *LOCAL server never gets mirror entries, even with
		// FTO set to YES.
		if(!cmsType.equals("*LOCAL"))
		{
	        for (int i = 0; i < activeHSProtocols.size(); i++)
	        {
				ProtocolType activeHSProtocol = activeHSProtocols.get(i);
				String mirrorSiteForProtocol = mirror_site;

				if (activeHSProtocol.getProtocolFamily() == ProtocolFamily.IPv6)
				{
					mirrorSiteForProtocol = mirror_siteIPv6;
				}

				v.addElement(Utilities.getCTCMSListEntry(activeHSProtocol, mirrorSiteForProtocol, hsOptionMap));
	        }
		}
		
		// Reached when no protocol was active; at this point only the backup copy may have been
		// made.
		if (v.isEmpty())
			throw new CouldNotCreateRecord(
						null
					  , "KCIIN2004E"
					  , new Object[] {tablesDir}
					  , 0);
		
		//check and see if the protocol listed makes sense for the type of TEMS that
		//is being configured
		checkGlbRec(cmsType,v);
		
		//write the default glb file
		MoreCSI.createBigKFile(defGlbFile, v);
		
		//now check to see if customGlbFile exists
		f = new File(customGlbFile);
		// Without a custom file, glb_site.txt gets exactly the records just written to
		// glb_site.default.
		if (!f.exists())
			MoreCSI.createBigKFile(newGlbFile, v);
		else {
			try {
			  // The custom file replaces glb_site.txt as is; the freshly built records exist only
			  // in glb_site.default.
			  Utilities.CopyFile(customGlbFile, newGlbFile); 
			}
			catch (IOException ioe) {
			  RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not copy " + customGlbFile + " to "+newGlbFile);  
			  Object[] msgArgs2 = { 
					  customGlbFile };
			  throw new ITMException(null, "KCIIN0358E", msgArgs2, 0);
			}
			//I will warn the user that the custom cms list is being used, so they will
			//know that changes they are making will not be recognized.
			Object[] msgArgs = {customGlbFile, defGlbFile};
			// This warning goes to stdout whether or not console mode is on.
			String msg = MessageFormat.format(Messages.getString("KCIIN1618W"), //$NON-NLS-1$
						msgArgs);
			System.out.println(msg);	
			RAS.traceText(RASLevel.DEBUG_MID,msg);
		}

		RAS
				.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Each record's host is the text after its first colon, and only a colon past index 0 counts.
	 * A leading '#' is then removed, then one pair of surrounding parentheses. For example
	 * "IP.PIPE:#myhost" yields "myhost". With no usable colon, the empty host is still checked.
	 */
	private void checkGlbRec(String loc, Vector glb) throws ITMException {
		RAS.traceText(RASLevel.DEBUG_MID, "It is configured as a " + loc + " TEMS");
		String s = "";
		for (int i =0;i<glb.size();i++){
			s = (String)glb.get(i);
			RAS.traceText(RASLevel.DEBUG_MID, "original glb record -> " + s);
			String this_is_hostname = "";
			
			int colon_pos = s.indexOf(':');
			
			if(colon_pos > 0)
				this_is_hostname = s.substring(colon_pos + 1);
			
			//strip a leading '#' from the 'hostname'
			if(this_is_hostname.startsWith("#")) {
				this_is_hostname = this_is_hostname.substring(1);
			}
   		
			//strip surrounding parens
			if(this_is_hostname.startsWith("(") && this_is_hostname.endsWith(")")) {
				this_is_hostname = this_is_hostname.substring(1, this_is_hostname.length()-1);
			}
   		
			RAS.traceText(RASLevel.DEBUG_MID, "hostname/ipaddress from glb record -> " + this_is_hostname);
			// *LOCAL requires every host to be local (KCIIN2519W) and *REMOTE requires every host
			// to be non-local (KCIIN2520E). The first failing record throws, and any other type is
			// not checked.
			if ("*LOCAL".equals(loc)) {
				 if (!Utilities.isHostnameIPLocal(this_is_hostname)) {
					Object[] msgArgs = { 
							s };
					RAS.traceText(RASLevel.DEBUG_MIN, "Incorrect record: \""+s+"\" ERROR!");  
					throw new ITMException(null, "KCIIN2519W", msgArgs, 0);
				 }
			} else if ("*REMOTE".equals(loc)) {
				if (Utilities.isHostnameIPLocal(this_is_hostname)) {
					Object[] msgArgs = { 
							s };
					RAS.traceText(RASLevel.DEBUG_MIN, "Incorrect record: \""+s+"\" ERROR!");  
					throw new ITMException(null, "KCIIN2520E", msgArgs, 0);
				}						
			}
		} //for

		return;
	}

	/*
	 * Create a partition file for FT TEMS if FT TEMS is configured to use 
	 * Pipes
	 */
	public void createPartitionFile() throws ITMException {
		// Copies config/.partition.txt to the path in KDC_PARTITIONFILE, but only when some
		// primary or backup protocol is exactly "ip.pipe" and a target path is set. The other
		// cases return without touching files.
		RAS.entry(RASLevel.DEBUG_MID);
		String networkProtocol  = "";
		String bk1Protocol = "";
		String hsNetworkProtocol = "";
		String bk1HsProtocol = "";
		String bk2Protocol = "";
		String bk2HsProtocol = "";
		String filename = "";
		boolean ipPipe = false;
		
		if(newVals.containsKey("NETWORKPROTOCOL"))
			networkProtocol = (String)newVals.get("NETWORKPROTOCOL");
		if(newVals.containsKey("BK1NETWORKPROTOCOL"))
			bk1Protocol = (String)newVals.get("BK1NETWORKPROTOCOL");
		if(newVals.containsKey("HSNETWORKPROTOCOL"))
			hsNetworkProtocol = (String)newVals.get("HSNETWORKPROTOCOL");
		if(newVals.containsKey("BK1HSNETWORKPROTOCOL"))
			bk1HsProtocol = (String)newVals.get("BK1HSNETWORKPROTOCOL");
		
		// The non-short-circuit | evaluates all four comparisons; each is safe because the
		// variables default to "" and the table holds no nulls.
		ipPipe = ipPipe | networkProtocol.equals("ip.pipe")
			              | bk1Protocol.equals("ip.pipe")
			              | hsNetworkProtocol.equals("ip.pipe")
			              | bk1HsProtocol.equals("ip.pipe");
		//the second backup protocols only matter if a first backup protocol is set
		if (!ipPipe && !bk1Protocol.equals("none")&& !bk1Protocol.equals("none")) {
			// For example NETWORKPROTOCOL "ip" with BK1NETWORKPROTOCOL "ip.pipe" already sets
			// ipPipe, so the second backup keys are never read.
			if(newVals.containsKey("BK2NETWORKPROTOCOL"))
				bk2Protocol = (String)newVals.get("BK2NETWORKPROTOCOL");
			if(newVals.containsKey("BK2HSNETWORKPROTOCOL"))
				bk2HsProtocol = (String)newVals.get("BK2HSNETWORKPROTOCOL");
			
			ipPipe = ipPipe | bk2Protocol.equals("ip.pipe")
							| bk2HsProtocol.equals("ip.pipe");
		}
		// Without ip.pipe nothing is copied, even when KDC_PARTITIONFILE is set.
		if(!ipPipe) {
			RAS.exit(RASLevel.DEBUG_MID, "!ipPipe");
			return;
		}
		
		//partition file shipped in the config directory
		String srcFile = candlehome + fileSeparator + "config" + fileSeparator +".partition.txt";

		//Get partition file from KDC_PARTITIONFILE parameter
		if(newVals.containsKey("KDC_PARTITIONFILE"))
			filename = (String)newVals.get("KDC_PARTITIONFILE");

		// An absent or empty KDC_PARTITIONFILE also means no copy.
		if(filename.length() == 0) {
			RAS.exit(RASLevel.DEBUG_MID, "PartitionFileName.length() == 0");
			return;
		}

		// copy the partition.txt file to the file defined in the KDC_PARTITIONFILE
		// parameter
		MoreCSI.copyFile(srcFile, filename, false);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Returns the value of the first line in tables/<cmsName>/KBBENV whose trimmed text before the
	 * first '=' equals key. The value is trimmed, a leading quote is dropped, and it is cut at the
	 * last remaining quote. For example "KDS_RUN='A;B'" gives "A;B", and an unquoted
	 * "KDS_HUB=*LOCAL" gives "*LOCAL". A missing key gives "".
	 */
	public String readKBBENV(String key) {
		RAS.entry(RASLevel.DEBUG_MID, key);
		// This local rsCon, not the field of the same name, holds the result.
		String rsCon = "";
		String rStr = "";
		String f = "";
		int f1 = 0;
		int f2 = 0;
		boolean bool = false;
	    
	   	f = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "KBBENV";
	   	Vector kbbenv = MoreCSI.getBigKFile(f);
	   	
	   	//do nothing if kbbenv is null or empty
		if(kbbenv != null && !kbbenv.isEmpty()) {
			for(int i = 0; i < kbbenv.size(); i++) {
				rStr = (String)kbbenv.elementAt(i); 
		    	// Lines with no '=' or with '=' at index 0 never match.
		    	f1 = rStr.indexOf('=');
			
		    	if(f1 > 0){
		    		bool = rStr.substring(0, f1).trim().equals(key);
		    		if(bool){
		    			try{
		    				rsCon = rStr.substring(f1 + 1).trim();
			    			f1 = rsCon.indexOf('\'');
			    			// Only a quote at the very start is removed here; an inner quote is
			    			// handled by the lastIndexOf cut below.
			    			if(f1 == 0)
			    				rsCon = rsCon.substring(f1 + 1).trim();
			    			f2 = rsCon.lastIndexOf('\'');
			    			if(f2 < 0){
			    				RAS.exit(RASLevel.DEBUG_MID, rsCon);
			    				return rsCon;
			    			}
			    			else if(f2 == 0){
			    				RAS.exit(RASLevel.DEBUG_MID, "");
			    				return "";
			    			}
			    			else if(f2 > 0){
			    				String s = rsCon.substring(0, f2).trim();
			    				RAS.exit(RASLevel.DEBUG_MID, s);
			    				return s;
			    			}
		    			}
		    			catch(Exception e){
		    				RAS.exception(e);
		    				RAS.exit(RASLevel.DEBUG_MID, "");
		    				return "";
		    			}
		    		}  
		    	}
			}
		}
		else {
			// An unreadable or empty file does not throw; the caller gets this message text as if
			// it were the value.
			RAS.exit(RASLevel.DEBUG_MIN, "", "ERROR - could not get the contents of \"" + f + "\"");
			return "ERROR - could not get the contents of \"" + f + "\"";
		}
		//key not found
		RAS.exit(RASLevel.DEBUG_MID, rsCon);
		return rsCon;
	}
	
	// action: 1 replace the value in place, 2 remove the entry,
	//         4 append a new entry, 5 replace the entire line
	// where:  1 the KBBENV table file, otherwise kbbenv.ini
	public void editKBBENV(String k, String v, int action, int where) throws ITMException {
		// The whole file is read, rebuilt in memory and written back. Only lines with a key before
		// an '=' are carried over, so comments and blank lines are dropped by every action. Every
		// line whose key matches is affected, not just the first.
		Object[] obj = new Object[] { k
				, v
				, new Integer(action)
				, new Integer(where)
		};
		RAS.entry(RASLevel.DEBUG_MID, obj);
		String rStr = "";
		String txt = "";
		String f = "";
		int f1 = 0;
		
		Vector nvKBBENV = new Vector(20,10); // 20 entries, increment by 10
	    
		if(where == 1)
	   		f = candlehome + fileSeparator + "tables" + fileSeparator + cmsName + fileSeparator + "KBBENV";
		else
			f = candlehome + fileSeparator + "config" + fileSeparator + "kbbenv.ini";
	    
		Vector kbbenv = MoreCSI.getBigKFile(f);
	   	
		// do nothing if kbbenv is null or empty
		if(kbbenv != null && !kbbenv.isEmpty()) {
			for(int i = 0; i < kbbenv.size(); i++) {
				rStr = (String)kbbenv.elementAt(i); 
		    	f1 = rStr.indexOf('=');
		    	if(f1 > 0){
		    		txt = rStr.substring(0, f1).trim();
	    			// Action 1 only rewrites an existing line; when the key is absent nothing is
	    			// added.
	    			if(action == 1){
	    				if(txt.equals(k))
	    					nvKBBENV.addElement(k + "=" + v);
	    				else
	    					nvKBBENV.addElement(rStr);
	    			}
	    			else if(action == 2){
	    				if(!txt.equals(k))
	    					nvKBBENV.addElement(rStr);
	    			}
	    			else if(action == 4)
	    				nvKBBENV.addElement(rStr);
	    			else if(action == 5) {
	    				if(txt.equals(k))
	    					nvKBBENV.addElement(v);
	    				else
	    					nvKBBENV.addElement(rStr);
	    			}

		    	}
			}

			// The appended entry carries its own "\n", unlike the copied lines.
			if(action == 4)
				nvKBBENV.addElement(k + "=" + v + "\n");
	    }
		else
			throw new ITMException(null, "KCIIN2005E", new Object[] {f}, 0);
	    
		// throw exception if new values are bad
		if (nvKBBENV == null || nvKBBENV.isEmpty())
			throw new ITMException(null, "KCIIN2006E", new Object[] {f}, 0);
	    nvKBBENV.trimToSize();
	    MoreCSI.createBigKFile(f, nvKBBENV);
        RAS.exit(RASLevel.DEBUG_MID);
    }

	public void verifyFTO() throws ITMException
	{
		// "skip" turns off the transfer library check in the one-argument form.
		verifyFTO("skip");
	}
	
	public void verifyFTO(String skip) throws ITMException
	{
		// Updates KDCB0_HOSTNAME from PRIMARYIP and the hot standby entries, then, when skip holds
		// an architecture, drops TRANSFER.TRANSFER from KDS_RUN if the library is missing. All
		// edits go through editKBBENV, which writes the whole file each time.
		RAS.entry(RASLevel.DEBUG_MID, skip);
		String cmsType = "";
		String fto = "";
		String primaryIP = "";
		String rStr = "";
		String s = "";
		
		if(newVals.containsKey("CMSTYPE"))
			cmsType = (String)newVals.get("CMSTYPE");

		if(newVals.containsKey("FTO"))
			fto = (String)newVals.get("FTO");
		if(newVals.containsKey("PRIMARYIP"))
			primaryIP = (String)newVals.get("PRIMARYIP");
		
		// "none" in any case counts as no primary IP, so the entry is removed rather than set.
		if (primaryIP.equalsIgnoreCase("none")) primaryIP="";
		if(primaryIP.length() == 0){
		   	//remove the entry from kbbenv
			editKBBENV("KDCB0_HOSTNAME", "", 2, 1);
		}
		else
		   	//add the entry to KBBENV
		   	editKBBENV("KDCB0_HOSTNAME", primaryIP, 1, 1);
		   	
		// Only FTO YES on an exact "*LOCAL" server keeps the mirror entry and makes sure KQMM.KARM
		// is in KDS_RUN.
		if(fto.equalsIgnoreCase("YES")){
			if(cmsType.compareTo("*LOCAL") == 0){
				rStr = readKBBENV("KDS_RUN");
				RAS.traceText(RASLevel.DEBUG_MAX, "CMSConfig Initial KDS_RUN line: " + rStr);

				// For example "A;TRANSFER.TRANSFER" becomes "A;KQMM.KARM;TRANSFER.TRANSFER", while
				// "A;B" becomes "A;B;KQMM.KARM".
				int i = rStr.indexOf("KQMM.KARM");
				if(i == -1){
					i = rStr.indexOf("TRANSFER.TRANSFER");
					if(i == -1)
						s = rStr + ";KQMM.KARM";
					else
						s = Utilities.textReplace(rStr, "TRANSFER.TRANSFER", "KQMM.KARM;TRANSFER.TRANSFER");
						
					RAS.traceText(RASLevel.DEBUG_MAX, "CMSConfig Modified KDS_RUN line: " + s);

					// The same value goes to both the table KBBENV (where 1) and kbbenv.ini (where
					// 2). It is written as k=v, so quotes stripped by readKBBENV are not restored.
					editKBBENV("KDS_RUN", s, 1, 1);
					editKBBENV("KDS_RUN", s, 1, 2);
				}
				else {
					// Even without a change, kbbenv.ini gets the KDS_RUN value read from the table
					// copy.
					editKBBENV("KDS_RUN", rStr, 1, 1);
					editKBBENV("KDS_RUN", rStr, 1, 2);
				}
			}
			else
				//remove the Hot Standby entry in KBBENV if the TEMS is remote
				editKBBENV("MHM:MIRROR_SITE", "", 2, 1);
		}
		else
			//no hot standby: remove the mirror entry
			editKBBENV("MHM:MIRROR_SITE", "", 2, 1);

		RAS.traceText(RASLevel.DEBUG_MAX, "binarch: " + skip);
		// skip carries the binary architecture; an "hpi11" prefix looks for TRANSFER.sl, and other
		// architectures look for TRANSFER.
		if (!skip.equals("skip")) {
			File f = null;
			if(skip.startsWith("hpi11"))
				f = new File(candlehome + fileSeparator + skip + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "TRANSFER.sl");
			else
				f = new File(candlehome + fileSeparator + skip + fileSeparator + "ms" + fileSeparator + "lib" + fileSeparator + "TRANSFER");
			
			// KDS_RUN is read again, so the KQMM.KARM insertion made above is kept. For example
			// "A;KQMM.KARM;TRANSFER.TRANSFER" becomes "A;KQMM.KARM" when the library is missing.
			rStr = readKBBENV("KDS_RUN");
			RAS
					.traceText(
							RASLevel.DEBUG_MAX
							, "CMSConfig: transferLib= " + f.getPath());
			RAS
					.traceText(
							RASLevel.DEBUG_MAX
							, "CMSConfig: kdsrun= " + rStr);
			if (!f.exists()) {
				RAS
						.traceText(
								RASLevel.DEBUG_MAX
								, "CMSConfig: Transfer Library does not exist so remove it from KDS_RUN line.");
						s = Utilities.textRemove(rStr, ";TRANSFER.TRANSFER");
						
						RAS
								.traceText(
										RASLevel.DEBUG_MAX
										, "CMSConfig Final KDS_RUN line: " + s);
						editKBBENV("KDS_RUN", s, 1, 1);
						editKBBENV("KDS_RUN", s, 1, 2);

			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	public void renamePlaceHolderCMS(String cmsName) throws ITMException {
		// The parameter shadows the field, which is not updated, so later methods still use the
		// constructor's server name.
		RAS.entry(RASLevel.DEBUG_MID, cmsName);
		MoreCSI.renameDir(candlehome + fileSeparator + "tables" + fileSeparator + "PLACEHOLDER", candlehome + fileSeparator + "tables" + fileSeparator + cmsName);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	private String determineOldConfigFileName() throws ITMException 
	{
		// Builds "<host>_ms_<CELLNAME>.config", with "_ms_" written literally rather than taken
		// from prodCode. A *REMOTE server uses the local host name as returned. Otherwise HOSTNAME
		// is used, replaced by the local host name when testIP gives 0 or 5 and the address is
		// local, and then cut at its first dot. For example "srv1.a.b" with cell "HUB" gives
		// "srv1_ms_HUB.config".
		RAS.entry(RASLevel.DEBUG_MID);
		
		String cell_name = "";
		if(newVals.containsKey("CELLNAME"))
			cell_name = (String)newVals.get("CELLNAME");

		String cms_type = "";
		if(newVals.containsKey("CMSTYPE"))
			cms_type = (String)newVals.get("CMSTYPE");

		String config_file_name = "";
			
		// check whether this is remote, if so, use the local host name
		String hostname = "";
		if(cms_type.compareTo("*REMOTE") == 0)
		{
			hostname = MoreCSI.getHostName();
		}
		else
		{
			if (newVals.containsKey("HOSTNAME"))
				hostname = (String) newVals.get("HOSTNAME");
			
			//see if we put the IP address in the hostname
			if(null != hostname)
			{
				//the hostname may come in as IP, look up the host name
				// from it
				int ret = Utilities.testIP(hostname);
				if(ret == 0 || ret == 5)//need to get hostname from IP
				{
					// check if the IP address is local
					boolean local = Utilities.isHostnameIPLocal(hostname);
					if(local && hostname != null)// write out the hostname
					{
						try
						{
							hostname = Utilities.GetHostName();
						}
						catch (UnknownHostException e)
						{
							// When the lookup fails, the IP text itself is kept and still goes
							// through the dot cut below.
							RAS.traceText( RASLevel.DEBUG_MIN, "WARNING - could not get host name from IP: "+hostname);
						}
					}
				}//ret == 0 || ret == 5
				int pos = hostname.indexOf(".");
				if(pos > 0)
					hostname = hostname.substring(0, pos);			
			} //hostname != null				
		}

		config_file_name = hostname + "_ms_" + cell_name +  ".config";
		RAS.exit(RASLevel.DEBUG_MID, config_file_name);
		
		return config_file_name;
	}
	
	public void changeCMSConfigFileNames() throws IOException, ITMException {
		// When config/<prodCode>.config already exists, the method returns at once and the link
		// conversion below is skipped. Otherwise the file with the old name is renamed to the
		// standard name. Every regular file in config matching *_ms_*.config is then deleted and
		// replaced by a link to the standard file.
		RAS.entry(RASLevel.DEBUG_MID);
		String configDirPath = candlehome + File.separator + "config";
		File configDir = new File(configDirPath);
		//determine old config file name
		String oldCfgFileName = determineOldConfigFileName();
		File oldConfigFile = new File(configDirPath + File.separator + oldCfgFileName);
		//determine standard name
		String stdCfgFileName = cfgFileName;
		File stdConfigFile = new File(configDirPath+File.separator+stdCfgFileName);
		
		//check names
		if(stdConfigFile.exists())
		{
			RAS.traceText(RASLevel.DEBUG_MID, "New TEMS config file name found: "+stdConfigFile.getName()+" ,conversion not needed");
			return;
		}
		else if(oldConfigFile.exists())
		{
			// A failed rename is only logged; the link conversion still runs.
			if(!oldConfigFile.renameTo(stdConfigFile))
			{
				RAS.traceText(RASLevel.LOG_ERR, "Couldn't rename TEMS config file: "+oldConfigFile.getCanonicalPath()+" into "+stdConfigFile.getCanonicalPath());
			}
		}
		else
		{
			RAS.traceText(RASLevel.LOG_ERR, "Old TEMS config file not found: "+oldCfgFileName+" name conversion skipped");
		}
		
		//look for other old standard names which are not symbolic links,
		// and replace them with symbolic links
		FilenameFilter filter = new FilenameFilter()
		{
			@Override
			public boolean accept(File dir, String name) {
				// Existing symbolic links, such as the ones configureCMS creates, are excluded. A
				// name whose link status cannot be read is excluded as well.
				int idx = name.indexOf("_ms_");
				boolean result = ((idx > -1) && name.endsWith(".config"));				
				File test = new File(dir, name);
				try {
					result &= !FileOperations.isSymbolicLink(test);
				} catch (IOException e) {
					RAS.exception(e);
					result = false;
				}
				return result;
			}
		};
		String[] oldLinks = configDir.list(filter);
		if(oldLinks != null && oldLinks.length > 0)
		{
			File confLink = null;
			for(int i=0; i<oldLinks.length; i++)
			{
				confLink = new File(configDir, oldLinks[i]);
				if(confLink.exists())
				{
					RAS.exit(RASLevel.DEBUG_MID, "Replacing file: "+confLink.getCanonicalFile()+" with symbolic link to "+stdConfigFile.getName());
					if(!confLink.delete())
						RAS.traceText(RASLevel.LOG_ERR, "Couldn't delete config file: "+confLink.getName());
					// The mkSymbolicLink result is not checked here.
					FileOperations.mkSymbolicLink(stdConfigFile.getCanonicalPath(), confLink.getAbsolutePath());
				}
			}//for
		}
		else
		{
			RAS.traceText(RASLevel.DEBUG_MID, "No other TEMS config files found for conversion.");
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	public void changeCMSName(String oldCMSName, String newCMSName, String extrafiles) throws ITMException 
	{
		// The old host-based link name follows the "<host>_<prodCode>_<name>.config" pattern used
		// in configureCMS. The host is taken from the local host name for *REMOTE and from
		// HOSTNAME otherwise.
		RAS.entry(RASLevel.DEBUG_MID, oldCMSName, newCMSName);
		String old_file_name = "";
		String hostname = "";
		String cms_type = "";
	
		if(newVals.containsKey("CMSTYPE"))
			cms_type = (String)newVals.get("CMSTYPE");

		// check whether this is remote, if so, use the local host name
		if(cms_type.compareTo("*REMOTE") == 0)
			hostname = MoreCSI.getHostName();
		else if (newVals.containsKey("HOSTNAME"))
			hostname = (String)newVals.get("HOSTNAME");
		
		old_file_name = hostname + "_" + prodCode + "_" + oldCMSName + ".config";
	    MoreCSI.changeCMSName(candlehome, oldCMSName, newCMSName, old_file_name, extrafiles);
	    // cmsName must change before editKBBENV so that the edit targets tables/<newName>/KBBENV.
	    cmsName = newCMSName;
	    
	    // update CMS_NODEID in the KBBENV file
	    editKBBENV("CMS_NODEID", newCMSName, 1, 1);
	    
	    
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	//Just a test engine
	public static void main(String[] args)
	{
		// Standalone driver for one operation against a fixed install; choice is hard-set to 4, so
		// only the editKBBENV branch runs. Every path ends in System.exit(0).
		RAS.entry(RASLevel.DEBUG_MID, args);
		String s = "";
		Hashtable h = null;
		CMSConfig c = null;
		String lineSep = System.getProperty("line.separator");
		
		//Things just for the test engine
		Object[] obj = new Object[] {lineSep};
		Object[] msgArgs = null;
		int choice = 4;
		
		// The file reads below find the install with Utilities.locateCandleHome, which takes
		// sessionParms.CandleHome first: set it to the install they read.
		sessionParms.CandleHome = "c:\\itmhome";
		Vector k = MoreCSI.getBigKFile("c:\\itmhome\\config\\.ConfigData\\kmsenv");
		// The test cannot build a host record without kmsenv, so it exits.
		if (k == null || k.isEmpty()){
			RAS.logText("KCIRAS0249");
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0254E"), obj));
			RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
			System.exit(0);
		}
		//get a DBUtils object
		DBUtils db2u = new DBUtils("CMSAlpha", k);
		
		// Stops here when the host database could not be built from kmsenv.
		if (db2u.dbOK() == false){
			System.out.print(Messages.getString("KCIIN0255E"));
			System.out.println(lineSep);
			RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not create DBUtils object\n"+lineSep);
			RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
			System.exit(0);
		}
		
		h = db2u.getHostDB();
		
		//This is a test engine
		 	c = new CMSConfig("CMSAlpha", "c:\\itmhome", "ms", h);
			
			//'0' should run and display a glb table
		    if (choice == 0) {
			
				try {
					c.createGLBSite();
					System.out.print(Messages.getString("KCIIN0256I"));
					System.out.println(lineSep);
					RAS.traceText(RASLevel.DEBUG_MAX, "CMSConfig.createGLBSite() was successful\n"+lineSep);
				} catch (ITMException e) {
					RAS.exception(e);
					System.out.println(e.getLocalizedMessage());
				}
			}
		    
			//'1' should create the partition file
			if (choice == 1) {
				try {
					c.createPartitionFile();
					System.out.print(Messages.getString("KCIIN0257I"));
					System.out.println(lineSep);
				} catch (ITMException e) {
					RAS.exception(e);
					System.out.println(e.getLocalizedMessage());
				}
			}
			
			//'2' should run and configure a TEMS 
			if (choice == 2) 
				try {
					c.configureCMS();
					RAS.logText("KCIRAS0250");
					System.out.print(Messages.getString("KCIIN0258I"));
					System.out.println(lineSep);
				} catch (ITMException e) {
					RAS.exception(e);
					System.out.println(e.getLocalizedMessage());
				}
			
			//'3' should read the KDS_RUN value
			if (choice == 3) {	
				s = c.readKBBENV("KDS_RUN");
				obj = new Object[] {s};
				System.out.print(MessageFormat.format(Messages.getString("KCIIN0259I"), obj));
				System.out.println(lineSep);
			}
			
			if (choice == 4) {
				try {
					// Action 1 with where 1 only rewrites an existing KDS_HUB line in the table
					// KBBENV.
					c.editKBBENV("KDS_HUB", "*REMOTE", 1, 1);
				}
				catch (ITMException e) {
					msgArgs = new Object[] { e.getLocalizedMessage()
					};
					System.out.print(MessageFormat.format(Messages.getString("KCIIN0260I"), msgArgs));
					System.out.println(lineSep);
				}
			}
			
			if (choice == 5) {
				try {
					c.verifyFTO();
				}
				catch (ITMException e) {
					RAS.exception(e);
					s = e.getLocalizedMessage();
				}
				msgArgs = new Object[] { s
				};
				System.out.print(MessageFormat.format(Messages.getString("KCIIN0261I"), msgArgs));
				System.out.println(lineSep);	
			}
			
			if (choice == 6) {
				try {
					c.renamePlaceHolderCMS("CMSGamma");
				}
				catch (ITMException e) {
					RAS.exception(e);
					s = e.getLocalizedMessage();
				}
				msgArgs = new Object[] { s
				};
				System.out.print(MessageFormat.format(Messages.getString("KCIIN0262I"), msgArgs));
				System.out.println(lineSep);	
			}
			if (choice == 7) {
				try {
					c.changeCMSName("CMSBeta", "CMSAlpha", "xxxx");
				}
				catch (ITMException e) {
					RAS.exception(e);
					s = e.getLocalizedMessage();
				}
				msgArgs = new Object[] { s
				};
				System.out.println(MessageFormat.format(Messages.getString("KCIIN0263I"), msgArgs));
				System.out.println(lineSep);
	
		}
			
		RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
		System.exit(0);
		
	}
}
