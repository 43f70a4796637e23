package OblaLia;

import Exceptions.ITMException;
import Exceptions.ProductNotInstalled;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class Utilities implements Constants
{	
	
	static final String backupPath = "backup" + File.separatorChar +  "backups" + File.separatorChar + "current";
	
	private static int processByList(String fileName, String component,
			String productCode, String installDir, boolean backup,
			boolean isConfig, boolean bList) {
			Object parms[] = { fileName, component, productCode, installDir,
			new Boolean(backup), new Boolean(isConfig), new Boolean(bList) };
			RAS.entry(RASLevel.DEBUG_MID, parms);
			RAS.traceText(RASLevel.DEBUG_MID, ((backup == true) ? "backup"
			: "compare")
			+ " process: " + component);
			
			// When no list processing is asked for, the work goes to the six-argument overload,
			// and this method's own trace exit is not reached.
			if(bList == false){
				return processByList(fileName,component,productCode,installDir,backup,isConfig); 
			}
			
			String processFile = installDir + File.separatorChar +  fileName;
			
			RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + processFile);
			
			Vector processFileData = parseProcessFile(processFile,installDir,productCode);
			
			Hashtable processFileEntry;
			
			String compareChangedMessage = Messages.getString("KCIIN2698I");
			String compareLocationMessage = Messages.getString("KCIIN2699I");
			String compareBackupDir = Messages.getString("KCIIN2700I");
			String newline = System.getProperty("line.separator");
			
			String changedFiles = "";
			
			String filename;
			String path;
			String pc;
			String backupOnly;
			String type;
			
			for (int i = 0; i < processFileData.size(); i++) {

				processFileEntry = (Hashtable) processFileData.elementAt(i);
				
				filename = (String)processFileEntry.get("filename");
				path = (String)processFileEntry.get("path");
				pc = (String)processFileEntry.get("pc");
				backupOnly = (String)processFileEntry.get("backupOnly");
				type = (String)processFileEntry.get("handler");

				
				// Entries flagged backupOnly are only touched in backup mode and are skipped when
				// comparing. backupOnly and pc must be present on every entry, or this test
				// throws.
				if (backup || !backupOnly.equalsIgnoreCase("true")) {
					
					// A null or empty component selects every entry; otherwise an entry is taken
					// only when its pc is "all" or equals the component, ignoring case.
					if (component == null || component.length() == 0
							|| pc.equalsIgnoreCase("all")
							|| component.equalsIgnoreCase(pc)) {
						
						if(backup)
						{
							boolean fullBackupStatus = backupFile(filename,path,null,installDir);
							RAS.traceText(RASLevel.DEBUG_MID,"fullFile backup status: " + fullBackupStatus);
							
							//Special check for applet.html
							if("cw".equals(component) && filename.equals("applet.html"))
							{
								// For the cw component, applet.html is copied a second time under
								// the name applet.html.preserved, in addition to the normal
								// backup.
								boolean duplicateFileStatus = backupFile(filename,path,filename+".preserved",installDir);
								RAS.traceText(RASLevel.DEBUG_MID,"Special copy for: " + filename + ". Status: " + duplicateFileStatus);
							}
						}
						else
						{
							String backupDir = installDir + File.separatorChar + backupPath; 
							String currentFile = installDir + File.separatorChar + path + File.separatorChar + filename;
							String backupFile = backupDir + File.separatorChar + path + File.separatorChar + filename;
							
							// The live file is passed as the new path and the backed-up copy as
							// the original. A result of 1 means the contents differ, and only
							// those files are listed in the log.
							int compareStatus = handleJnlptFile(currentFile,backupFile,type,installDir);
							Object msgContext[] = {backupFile,currentFile};
							RAS.traceText(RASLevel.DEBUG_MID,type + " compare status: " + compareStatus,msgContext);
							
							if(compareStatus == 1)
							{
								changedFiles += (path + File.separatorChar + filename + newline);
							}
						}
					}
				}
			}

			// The log entry is written once, after the loop, and only when at least one file
			// differed, so an unchanged install logs nothing.
			if(changedFiles.length() > 0)
			{
				RAS.logEnglishText(compareChangedMessage + newline + compareLocationMessage + ": " + installDir + newline + compareBackupDir + ": " + installDir + File.separatorChar + backupPath + newline + changedFiles);
			}
			
			RAS.exit(RASLevel.DEBUG_MID, 0);
			return 0;
			}

	/**
	 * Return codes: 0 means equal or merged, 1 means the contents differ, 2 means a path is null
	 * or empty, 3 means the original is unreadable, 4 means the new file or its directory is not
	 * writable, 5 means an unknown handler type, and 6 means any handler failure above 1,
	 * collapsed into one code.
	 */
	public static int handleJnlptFile(String newPath,String originalPath,String type,String installDir)
	{
		Object parms[] = {newPath,originalPath,type,installDir};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		int returnCode = 0;
		
		if(newPath == null || newPath.length() == 0 || originalPath == null || originalPath.length() == 0)
		{
			RAS.exit(RASLevel.DEBUG_MID,2);
			return 2;
		}
		
		// A missing handler type means an MD5 comparison.
		if(type == null || type.length() == 0)
		{
			type = "MD5";
		}
		
		File newFile = new File(newPath);
		File originalFile = new File(originalPath);
		
		//Check if original is readable
		if(!originalFile.canRead())
		{
			RAS.exit(RASLevel.DEBUG_MID,3);
			return 3;
		}
		
		//Check new file is writeable
		if(!newFile.canWrite() || !newFile.getParentFile().canWrite())
		{
			RAS.exit(RASLevel.DEBUG_MID,4);
			return 4;
		}
		
		if (type.equalsIgnoreCase("MD5")) {
			returnCode = compareMD5files(originalFile,newFile,installDir);
			
			// A handler result of 2 to 5 covers different failures, all reported as 6. Note that
			// compareMD5files' code 3, where the original is moved into place, also ends up as 6.
			if(returnCode > 1) returnCode = 6; 
		}
		else if (type.equalsIgnoreCase("XMLCUS")) {
			returnCode = mergeXMLCusFiles(originalFile,newFile);
			
			if(returnCode > 1) returnCode = 6; 
		}
		else {
			returnCode = 5;
		}
		
		RAS.exit(RASLevel.DEBUG_MID,returnCode);
		return returnCode;
	}
	
	/**
	 * Returns 0 for matching sums, 1 for different ones, 2 when the original is missing, 3 when
	 * the new file was missing and the original was renamed into its place, and 4 or 5 when the
	 * sum of the original or new file cannot be computed.
	 */
	public static int compareMD5files(File originalFile,File newFile,String installDir)
	{
		Object parms[] = {originalFile,newFile,installDir};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		if(!originalFile.exists())
		{
			RAS.traceText(RASLevel.DEBUG_MID,"Original file doesn't exist: " + originalFile);
			RAS.exit(RASLevel.DEBUG_MID, 2);
			return 2;
		}
		else if(!newFile.exists())
		{
			//Move the original into the place of the missing file
			originalFile.renameTo(newFile);
			
			RAS.traceText(RASLevel.DEBUG_MID,"New file doesn't exist: " + newFile);
			RAS.exit(RASLevel.DEBUG_MID, 3);
			return 3;
		}
		else
		{
			String originalSum = null;
			String newSum = null;
			
			try
			{
				InputStream is = new FileInputStream(originalFile);
				originalSum = countMD5Sum(is);
			}
			catch(Exception e)
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sum Calculation Error - " + originalFile);
				RAS.exit(RASLevel.DEBUG_MID,4);
				return 4;
			}
		
			try
			{
				InputStream is = new FileInputStream(newFile);
				newSum = countMD5Sum(is);
			}
			catch(Exception e)
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sum Calculation Error - " + newFile);
				RAS.exit(RASLevel.DEBUG_MID,5);
				return 5;
			}
			
			// Both sums were set, or the method has already returned, so newSum is not null here.
			if(!newSum.equals(originalSum))
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sums do not match: original - " + originalSum + ", new - " + newSum);
				RAS.exit(RASLevel.DEBUG_MID,1);
				return 1;
			}
			else
			{
				RAS.traceText(RASLevel.DEBUG_MID, "MD5 sums match");
				RAS.exit(RASLevel.DEBUG_MID, 0);
				return 0;
			}
		}
	}
	
	/**
	 * Utility method for converting a list of strings to a traditional string array
	 * 
	 * @param theList The list object
	 * @return		  The string array if successful, null otherwise
	 */
	public static String[] listToStringArray(List theList)
	{
		RAS.entry(RASLevel.DEBUG_MID, theList);
		String stringArray[] = null;
		// A null or empty list gives null, not an empty array, so callers have to check for null.
		if(theList != null && theList.size() > 0)
		{
			stringArray = new String[theList.size()];
			for(int i = 0; i < theList.size(); i++)
			{
				stringArray[i] = (String)theList.get(i);
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, stringArray);
		return stringArray;
	}

	
	/**
	 * Extracts matching key/values from the config map with keys matching the 
	 * prefix.  After the extraction and excluding the prefix they will be 
	 * returned in the extractedAttribTable, deleted from the config map and 
	 * finally return the extracted contents in a separate map.
	 * 
	 * @param configMap  		The configuration map we are to extract from
	 * @param prefix	 		The prefix of the key. The keys shall be prefixed
	 * 						 	with this value in order to not clash with standard 
	 * 							INI entries.
	 * @return	extractedAttribTable	An extracted map of key-values. Keys do NOT 
	 * 									have the prefix anymore.
	 */
	public static Map extractIniEntriesFromConfig(Map configMap, String prefix)
	{
		RAS.entry(RASLevel.DEBUG_MID, prefix);
		Map extractedAttribTable = new HashMap();
		// Matching entries are removed from configMap through the iterator, which is the only safe
		// way to remove while iterating. The caller's map is changed.
		Iterator iter = configMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			if (key.startsWith(prefix)) {
				// The key loses its prefix: with prefix "CUSTOM#", "CUSTOM#A=1" becomes "A". If
				// two stripped keys coincide, the last one iterated wins.
				extractedAttribTable.put(key.substring(prefix.length()), value);
				iter.remove();
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return extractedAttribTable;
	}
	
	/**
	 * This method extracts the custom set attribute entries found in the file with 
	 * the prefix in a specific format and returns a customAttribTable object with
	 * all extracted entries.
	 * 
	 * @param 	file  Path of the file to extract custom set attributes from
	 * @param 	prefix This is the prefix to be searched for on the attribute line (case sensitive)
	 * @return	Map of key,value pairs with the prefix removed from the keys.
	 */
	public static Map extractCustomEntries(String file,String prefix)
	{
		RAS.entry(RASLevel.DEBUG_MID,new Object[]{file,prefix});
		Vector customVec = readFileIntoVector(file);
		Map customAttribTable = new HashMap();
		String names = "";
		// readFileIntoVector must return a non-null vector of String here, or the loop throws.
		for (String line : (Vector<String>) customVec) {
			if (line.startsWith(prefix)) {
				line = line.substring(prefix.length());
				// The key ends at the first '=', so the value may itself contain '='. A prefixed
				// line with no '=' is ignored.
				int index = line.indexOf('=');
				if (index != -1) {
					String key = line.substring(0, index);
					customAttribTable.put(key, line.substring(index + 1));
					names += key + ", ";
				}
			}
		}

		if (names.length() > 0) {
			RAS.traceText(RASLevel.LOG_INFO, "Custom (" + prefix	+ ") entries found " + names + " in file " + file);
		} else {
			RAS.traceText(RASLevel.LOG_INFO, "Custom (" + prefix + ") entires not found in file " + file);
		}
		
		RAS.exit(RASLevel.DEBUG_MID,customAttribTable);
		return customAttribTable;
	}
	
	/**
	 * Sets each custom entry in the file contents, replacing the lines that
	 * already hold the key and appending the entries that are not there yet.
	 * 
	 * @param 	configFileContents The lines of the file to update
	 * @param 	customAttribTable The key/value pairs to apply
	 */
	public static void applyChangesToIni(Vector configFileContents, Map customAttribTable)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// time to write over the results...
		Set entrySet = customAttribTable.entrySet();
		Iterator iterator = entrySet.iterator();
		Map.Entry entry = null;
		
		while (iterator.hasNext()) {
			entry = (Map.Entry) iterator.next();
			String customKey = (String) entry.getKey();
			String customValue = (String) entry.getValue();
			// Values are stored with $ in place of unescaped %, so the %-to-$ rewrite happens
			// before the value is written into the lines.
			customValue = replacePercentSignsWithDollarSigns(customValue);
			
			boolean found = false;
			
			for (int i = 0; i < configFileContents.size(); i++) {
				String configKey = (String) configFileContents.get(i);
				// Matches on the trimmed line, so indented keys are found too, but the written
				// replacement has no indentation. Every matching line is replaced, not just the
				// first, so duplicates all get the same value.
				if (configKey.trim().startsWith(customKey + "=") == true) {
					configFileContents.set(i, customKey + "=" + customValue);
					found = true;
				}
			}
	
			// if we havent found one, just add it to the end.
			if (!found) {
				configFileContents.add(customKey + "=" + customValue); 
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	private static String replacePercentSignsWithDollarSigns(String oKey)
	{
		RAS.entry(RASLevel.DEBUG_MAX);
	
		// Two passes over the value: an unescaped % preceded by an even run of backslashes (0, 2,
		// ...) becomes $, and the run is halved, so "a\\%b" gives "a\$b". An escaped % (odd run,
		// 1, 3, ...) then stays %, and its run is halved minus the escaping backslash, so "a\%b"
		// gives "a%b".
		String nKey = oKey.replaceAll("(?<!\\\\)(\\\\*)\\1%","$1\\$").
		replaceAll("(?<!\\\\)\\\\(\\\\*)\\1%","$1\\%");
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return nKey;
	}
	
	/**
	 * This method locates the eWAS jre security policy .jar files, and overwrites
	 * the eWAS copy of the files with the ITM copies of the files.
	 * 
	 * @param	installDir		The installation directory for TEPS
	 * @param	instanceName	The name of the TEPS instance
	 * @param	pc				The product code of the product to check
	 */
	public static void CopyJavaSecurityPolicy(String installDir, String instanceName, String pc)
	{
		Object parms[] = {installDir, instanceName, pc};
		RAS.entry(RASLevel.DEBUG_MID, parms);
		
		final String slash = File.separator;
		
		// constants
		final String verExt = ".ver";
		final String registryDir = "registry";
		final String javaJreDir = "java" + slash +
			"jre";
		final String securityDir = "lib" + slash +
			"security";
		final String localPolicyJar = "local_policy.jar";
		final String exportPolicyJar = "US_export_policy.jar";
		
		// variables
		String verFile = "";
		String securityDirPath = "";
		
		// objects
		File securityDirFile;
		
		// Only product code "cq" is handled; pc must not be null.
		if (!pc.equals("cq"))
		{
			RAS.exit(RASLevel.DEBUG_MID, "This is not TEPS: " + pc);
			return;
		}
		
		try
		{
			securityDirPath = envValueGet("JAVA_HOME") + slash +
				securityDir;
		}
		catch (IOException ioe)
		{
			RAS.traceText(RASLevel.LOG_ERR, Messages.getEnglishString("KCIIN0353E"));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		String prereqCode = "iw";
		String ewasProductCode = "";
		
		String prereqPrefix = "ALL";
		
		verFile = installDir + slash +
			registryDir + slash +
			pc + instanceName + verExt;
		
		// read the version file into a vector
		Vector vec = Utilities.readFileIntoVector(verFile);
		
		if (vec == null || vec.isEmpty() == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "Unable to read file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		new ProductDB(installDir);
		Vector prereqDependenciesVec = ProductDB.getVectorFromVerFile(vec, "preReq" + prereqPrefix);
		if(prereqDependenciesVec == null || prereqDependenciesVec.isEmpty() == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "No prereqs found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (prereqDependenciesVec.contains("none") == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "Prereq 'none' found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// for each line in prereqDependenciesVec
		for (int i = 0; i < prereqDependenciesVec.size(); i++)
		{
			// separate the product code
			String tmp = (String)prereqDependenciesVec.elementAt(i);
			int pos = tmp.indexOf('|');
			
			try
			{
				// A line with no '|' gives pos -1, so substring throws, and the whole copy is
				// abandoned, not just that line.
				String prereqHeader = tmp.substring(0, pos);
				
				if (prereqHeader.startsWith(prereqCode) == true)
				{
					// What follows the two-character "iw" code in the header is used as a
					// directory name under installDir. Only the first matching line counts.
					String ewasProduct = prereqHeader.substring(2);
					ewasProductCode = ewasProduct;
					break;
				}
			}
			catch (Exception e)
			{
				RAS.traceText(RASLevel.LOG_ERR, "Error parsing '" + tmp + "' in file: " + verFile);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
		}
		
		if (ewasProductCode.equals("") == true)
		{
			RAS.traceText(RASLevel.LOG_ERR, "No " + prereqCode + " prereq found in file: " + verFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
			
		String ewasJreDir = installDir + slash +
			ewasProductCode + slash +
			prereqCode + slash +
			javaJreDir + slash +
			securityDir;
				
		securityDirFile = new File(securityDirPath);
		File ewasDirFile = new File(ewasJreDir);
		
		// grab the security dir
		if (securityDirFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security directory does not exist: " + securityDirPath);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (securityDirFile.isDirectory() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security directory is not a directory: " + securityDirPath);	
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (ewasDirFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security directory does not exist: " + ewasJreDir);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		if (ewasDirFile.isDirectory() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security directory is not a directory: " + ewasJreDir);	
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// All four jar files are checked for existence before anything is copied, so a partial
		// setup leaves the eWAS copies untouched.
		File localPolicyFile = new File(securityDirFile, localPolicyJar);
		
		if (localPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security file does not exist: " + localPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File exportPolicyFile = new File(securityDirFile, exportPolicyJar);
		
		if (exportPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM security file does not exist: " + exportPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File ewasLocalPolicyFile = new File(ewasDirFile, localPolicyJar);
		
		if (ewasLocalPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security file does not exist: " + ewasLocalPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		File ewasExportPolicyFile = new File(ewasDirFile, exportPolicyJar);
		
		if (ewasExportPolicyFile.exists() == false)
		{
			RAS.traceText(RASLevel.LOG_ERR, "ITM eWas security file does not exist: " + ewasExportPolicyFile);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		
		// local_policy.jar
		RAS.traceText(RASLevel.DEBUG_MID, "Copying security file " + localPolicyFile + " to " + ewasLocalPolicyFile);
		// Each copy is tried on its own, so a failure on the first jar is logged and the second is
		// still attempted.
		try
		{
			CopyFile(localPolicyFile.toString(), ewasLocalPolicyFile.toString());
		}
		catch (IOException _ioe)
		{
			RAS.exception(_ioe, "Unable to copy security file");
		}
		
		// US_export_policy.jar
		RAS.traceText(RASLevel.DEBUG_MID, "Copying security file " + exportPolicyFile + " to " + ewasExportPolicyFile);
		try
		{
			CopyFile(exportPolicyFile.toString(), ewasExportPolicyFile.toString());
		}
		catch (IOException _ioe)
		{
			RAS.exception(_ioe, "Unable to copy security file");
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}
	
	public static boolean isYesOrTrue(String strValue)
	{
		RAS.entry(RASLevel.DEBUG_MID, strValue);
		boolean rc = false;
		
		// Compared after trimming and lowercasing, so " YES " and "True" both count.
		if(strValue != null && (strValue.trim().toLowerCase().equals("yes") || strValue.trim().toLowerCase().equals("true")))
		{
			rc = true;
		}
		
		RAS.exit(RASLevel.DEBUG_MID,rc);
		return rc;
	}
	
	/**
	 * Copy the custom environment variables found in the given ini file
	 * to the config\<instance>.environment file.
	 *  
	 * @param installDir install directory
	 * @param configFile ini file holding the custom entries
	 * @param instance instance name
	 * @throws ITMException
	 */
	public static void updateEnvironmentFile(String installDir, String configFile, String instance) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { installDir, configFile, instance });
		Map ht = extractCustomEntries(configFile , "CUSTOM#");
		if(ht != null && ht.size() > 0) {
			Vector vec = new Vector();
			String environmentFileName = installDir + File.separator + "config" + File.separator + instance + ".environment";
			// When no environment file exists yet, the custom entries alone are written to a new
			// file.
			if(new File(environmentFileName).exists()){
				vec = readFileIntoVector(environmentFileName);
			}
			applyChangesToIni(vec, ht);
			MoreCSI.createBigKFile(environmentFileName, vec);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * @param value The string to check
	 * @return True if it is a number, False otherwise
	 */
	public static boolean isNumber(String value)
	{
		boolean bResponse = true;
		
		RAS.entry(RASLevel.DEBUG_MID, value);
		
		if(value != null)
		{
			try
			{
				// Only values that fit in a signed 32-bit int count, so "3000000000" and "1.5"
				// return false, while " 42 " returns true.
				Integer.parseInt(value.trim());
			}
			catch(NumberFormatException nfe)
			{
				bResponse = false;
			}
		}
		else
		{
			bResponse = false;
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return bResponse;
	}
	
	/**
	 * Returns the version of a given component
	 * @param installDir	Path of installation directory
	 * @param prodCode		Product Code of the component (op2, sa, etc)
	 * @param arch			The system architecture of the binaries (intel30, etc)
	 * @return The version found in the verfile, -1 otherwise
	 */
	public static int getComponentVersion(String installDir, String prodCode, String arch)
	{
		RAS.entry(RASLevel.DEBUG_MID, new String[]{installDir, prodCode, arch});
		
		int overallVersion = -1;
		
		// A null architecture from getBinaryArchitecture leaves the version at -1.
		String archToUse = getBinaryArchitecture(installDir, arch, prodCode);
		if (archToUse != null)
		{
			File verFile = new File(installDir + File.separator +
				"registry" + File.separator + prodCode + archToUse + ".ver");
			
			if (verFile.exists() == true)
			{
				// get the version
				overallVersion = GetVersionFromVerFile(verFile.getAbsolutePath(), "ver");
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID, overallVersion);
		return overallVersion;
	}

	public static boolean isOldSapAgent(String installDir, String osa, boolean isWin)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{installDir, osa, new Boolean(isWin)});
		
		boolean retValue = false;
		int version = 0;
		if(isWin == true)
		{
			File saFile = new File(installDir + File.separator + "registry" + File.separator + "sa" + osa + ".ver");
			if(saFile.exists() == true)
			{
				version = GetVersionFromVerFile(saFile.getAbsolutePath(), "ver");
			}
		}
		else
		{
			version = getComponentVersion(installDir, "sa", osa);
		}
		
		// A version of 620 or below counts as old. A missing Windows .ver file leaves version 0,
		// and a missing component elsewhere gives -1, so an agent that is not installed also
		// reports as old.
		if(version <= 620)
		{
			retValue = true;
		}
		else
		{
			retValue = false;
		}
		
		RAS.exit(RASLevel.DEBUG_MID, retValue);
		return retValue;
	}

	/**
	 * Returns path to environment file
	 * 
	 * @param installDir	Path of installation directory
	 * @param instanceName	Name of instance, case sensitive
	 * @return				Path to environment file
	 */
	public static String getEnvPath(String installDir, String instanceName) throws ProductNotInstalled
	{
		RAS.entry(RASLevel.DEBUG_MID, new String[]{installDir, instanceName});
		
		// construct the file name
		String filename = installDir + File.separator + "config" + File.separator + 
		".ConfigData" +	File.separator + "k" + instanceName + "env";
		
		// make sure it exists
		File envFile = new File(filename);
		// A missing env file is reported as the product not being installed, not as a null return.
		if (envFile.exists() == false)
		{
			RAS.exit(RASLevel.DEBUG_MID);
			throw new ProductNotInstalled();
		}
		
		RAS.exit(RASLevel.DEBUG_MID, filename);
		return filename;
	}

	/**
	 * Checks whether the registry directory holds a .ver file for the product.
	 * 
	 * @param installDir			Path of installation directory
	 * @param productCode			Product code to look for
	 * @param includeSupportFiles	Whether support (product code + "t") files count
	 * @return True if a matching .ver file is found, False otherwise
	 */
	public static boolean isProductInstalled(String installDir, final String productCode, final boolean includeSupportFiles)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[]{installDir, productCode, new Boolean(includeSupportFiles)});
		
		boolean bRunning = false;
		String verDir = installDir + File.separator + "registry";
		File fileObj = new File(verDir);
		String files[] = fileObj.list(new FilenameFilter() {
			public boolean accept(File dir, String fName) {
				boolean returnval = false;
				// Prefix matching also takes other codes that start with the same letters, such as
				// "sa" matching "sax...ver". The t-suffix exclusion is likewise based only on the
				// prefix.
				if (fName.startsWith(productCode) &&
					fName.endsWith(".ver"))
				{
					if (includeSupportFiles ||
						(includeSupportFiles == false &&
						fName.startsWith(productCode + "t") == false))
					{
						returnval = true;
					}
				}
				return returnval;
			}});
			
		// list() returns null when the registry directory does not exist, which is treated as not
		// installed.
		if (files != null && files.length > 0)
		{
			bRunning = true;
		}
		RAS.exit(RASLevel.DEBUG_MID, bRunning);
		return bRunning;
	}

	// update db2 data source if necessary
	public static void updateWarehouseVariables(Hashtable ht) {
		String type = (String) ht.get("WHATYPE");
		// Any type other than DB2 or NODB, a null type included, builds the combined JDBC
		// attribute. A missing class or URL shows up as the text "null".
		if (!("DB2".equals(type) || "NODB".equals(type))) {
			String oeList = (String) ht.get("WHATTR");
			String othersEntryValue = "KFWJDBCDRIVER=" + (String) ht.get("WHCLASS") + ";KFWDSURL=" + (String) ht.get("WHURL") + ";" + (oeList != null ? oeList : "");
			ht.put("WHDB2ATTR", othersEntryValue);
		} else {
			// For DB2 and NODB the derived and source keys are removed, so stale values do not
			// survive a change of type.
			String keys[] = { "WHATTR", "WHCLASS", "WHURL", "WHDB2ATTR" };
			for (String key : keys) {
				ht.remove(key);
			}
		}
	}
}
