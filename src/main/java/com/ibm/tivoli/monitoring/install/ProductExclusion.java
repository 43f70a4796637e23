/*
 * Decides whether an installed product falls under a named exclusion list, and maintains those
 * lists on disk. A caller first gets an instance through getExclusionFor, which stores the install
 * home and architecture in static fields and lazily builds one cached instance per known name;
 * each instance loads CANDLEHOME/config/excluded<name>.properties as an INI file.
 * isProductExcluded reads a product's ver file, derives architecture, version, release and an
 * eight-digit VRMF, and matches them against BASE and CUSTOM entries.
 * updateAllExclusionsForProduct merges package update files into the BASE section and rewrites
 * each list. The constructor reads the static home, so init or updateAllExclusionsForProduct must
 * run before any instance is built.
 */
package com.ibm.tivoli.monitoring.install;

import OblaLia.RunTimeChecks;
import OblaLia.Utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MAX;
import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID;
import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MIN;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import utilities.INI;

public class ProductExclusion {
	
	//names
	public static final String REMOTE_TEMS_SEED = "RemoteTEMSSeed";
	public static final String LOCAL_GSKIT = "LocalGSKit";
	
	/**
	 * Fixed set of names that getExclusionFor accepts and updateAllExclusionsForProduct iterates;
	 * any other name yields a null exclusion.
	 */
	private static String knownExclusionNames[] = new String[]{LOCAL_GSKIT, REMOTE_TEMS_SEED};
	
	/**
	 * Patterns are filled with MessageFormat: LocalGSKit gives excludedLocalGSKit.properties, and
	 * package p with that feature gives p_excludedLocalGSKit.update, both under candleHome plus
	 * CONFIG_DIR.
	 */
	private static final String 
		  PE_FILE_SECTION_BASE 	      = "BASE",
		  PE_FILE_SECTION_CUSTOM 	  = "CUSTOM",
		  CONFIG_DIR 				  = "/config/",
		  EXCLUSION_FILE_PATTERN      = "excluded{0}.properties",
		  UPDATE_FILE_PATTERN		  = "{0}_excluded{1}.update";
	
	private final String featureName;
	private String exclusionFileName;
	/**
	 * Stays null when the list file is absent or unreadable; every check then returns false, and
	 * an update starts from an empty INI.
	 */
	private INI iniFile = null;
	
	/**
	 * Static and overwritten by each init or updateAllExclusionsForProduct call, so all instances
	 * use the values of the latest call.
	 */
	private static String candleHome = null;
	private static String platformArch = null;
	/**
	 * Maps each exclusion name to its instance; created on the first successful init with every
	 * known name mapped to null, then filled lazily by getExclusionFor.
	 */
	private static Map knownExclusions = null;
	
	
	private ProductExclusion(String featureName) {		
		Object args[] = { featureName }; //$NON-NLS-1$
		RAS.entry(DEBUG_MID, args);
		
		this.featureName = featureName;
		this.exclusionFileName = MessageFormat.format(EXCLUSION_FILE_PATTERN, new Object[]{featureName}); //$NON-NLS-1$
		
		// Uses the static candleHome, which must already be set; a missing file is not an error
		// and leaves iniFile null.
		File exclusionFile = new File(candleHome + CONFIG_DIR + exclusionFileName);
		if( exclusionFile.exists()) {
			try {
				iniFile = new INI();
				iniFile.load(new FileInputStream(exclusionFile.getPath()));
				RAS.traceText(DEBUG_MAX, "The exclusion file has been loaded successfully, the exclusion is ready to use."); //$NON-NLS-1$
			} catch (FileNotFoundException e) {
				RAS.exception(e);
				// A failed load resets to null so that a partially read INI is never consulted.
				iniFile = null;
			} catch (IOException e) {
				RAS.exception(e);
				iniFile = null;
			}
		}
		else  {
			RAS.traceText(DEBUG_MID,"There is no file \"" + exclusionFileName + "\". All products will be used for " + featureName); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		RAS.exit(DEBUG_MID);
	}
	
	/**
	 * Needs at least two settings, home then architecture, and fails with fewer without touching
	 * any state; both are assigned to the statics before the Utilities.isDefined check, so
	 * undefined values are still stored even though false is returned.
	 */
	private static boolean init(Object[] settings) {
		Object[] args = settings;
		RAS.entry(DEBUG_MIN, args);
		if(args.length < 2){
			RAS.exit(DEBUG_MIN, new Boolean(false));
			return false;
		} else {
			candleHome = (String)args[0];
			platformArch = (String)args[1];
				
			if(!Utilities.isDefined(candleHome) || !Utilities.isDefined(platformArch) ) {
				RAS.exit(DEBUG_MIN, new Boolean(false));
				return false;
			}			
			// The map is built once per process; later calls only refresh home and architecture
			// and keep the cached instances.
			if(knownExclusions == null){
				RAS.traceText(DEBUG_MAX, "Exclusion Map is initialized first time"); //$NON-NLS-1$
				knownExclusions = new HashMap();
				for(int i = 0; i < knownExclusionNames.length; i++){
					RAS.traceText(DEBUG_MAX, "Preliminary initialization for " + knownExclusionNames[i]); //$NON-NLS-1$
					knownExclusions.put(knownExclusionNames[i],null);
				}
			}
			
			RAS.exit(DEBUG_MIN, new Boolean(true));
			return true;		
		}
	}

	/**
	 * Returns null when init fails or the name is not in knownExclusionNames; otherwise returns
	 * the cached instance, building and loading it on the first request so the file is read once.
	 */
	public static ProductExclusion getExclusionFor(Object[] settings, String exclusionName) {
		Object[] args = {settings, exclusionName};
		RAS.entry(DEBUG_MAX, args);
		ProductExclusion returnObject = null;
	
		//init static elements
		if(!init(settings)){
			RAS.exit(DEBUG_MID, returnObject);
			return returnObject;
		}
		
		if(knownExclusions.containsKey(exclusionName)){
			RAS.traceText(DEBUG_MAX, "The exclusion name is known"); //$NON-NLS-1$
			returnObject = (ProductExclusion)knownExclusions.get(exclusionName);
			if(returnObject==null) {
				RAS.traceText(DEBUG_MAX, "The exclusion hasn't been initialized yet, so it is first request for: " + exclusionName); //$NON-NLS-1$
				returnObject = new ProductExclusion(exclusionName);
				knownExclusions.put(exclusionName, returnObject);
			}
		}
		RAS.exit(DEBUG_MAX, returnObject);
		return returnObject;
	}

	public String toString() {
		return featureName;
	}

	private boolean isExclusionFileLoaded() {
		return (iniFile != null);
	}

	/**
	 * Prepends '0' until the length reaches len; a string already that long or longer comes back
	 * unchanged, e.g. padLeft("7", 3) gives "007".
	 */
	private static String padLeft(String s, int len) {
		StringBuffer sb = new StringBuffer();
		for (int i = s.length(); i < len; i++) {
			sb.append('0');
		}
		return sb.append(s).toString();
	}
	
	/**
	 * Checks if the product described by the given ver file is excluded
	 * @param productCode
	 * @param verFileName
	 */
	public boolean isProductExcluded(String productCode, String verFileName) {
		// Each early exit below returns false: no loaded list, a missing ver file, or no runArch
		// entry in it.
		Object[] args1 = new Object[]{productCode, verFileName};
		RAS.entry(DEBUG_MAX, args1);
		
		if(!isExclusionFileLoaded()){
			RAS.traceText(DEBUG_MAX, "The exclusion file wasn't loaded, skipping further checking"); //$NON-NLS-1$
			boolean exclusionFileExist = false;
			RAS.exit(DEBUG_MIN, new Boolean(exclusionFileExist));
			return exclusionFileExist;
		}
				
		if(!(new File(verFileName).exists())){
			RAS.traceText(DEBUG_MIN, "Provided ver file does not exist:" + verFileName); //$NON-NLS-1$
			boolean verFileNameExists = false;
			RAS.exit(DEBUG_MIN, new Boolean(verFileNameExists));
			return verFileNameExists;
		}
		
		RunTimeChecks runTimeChecks = new RunTimeChecks(candleHome, platformArch, productCode);
		Vector ver = Utilities.readFileIntoVector(verFileName);
		

		String runArch = RunTimeChecks.getStrgFromVerFile(ver, "runArch");  //$NON-NLS-1$
		if(runArch == null){
			RAS.traceText(DEBUG_MIN, "Couldn't obtain run architecture for: " + productCode); //$NON-NLS-1$
			boolean runArchException = false;
			
			RAS.exit(DEBUG_MIN, new Boolean(runArchException));
			return runArchException;
		}
		
		// A ver file runArch of tms is kept as the lookup suffix; any other value is replaced by
		// the binary architecture RunTimeChecks reports for this home, platform and product.
		if(!runArch.equalsIgnoreCase("tms")){ //$NON-NLS-1$
			runArch = runTimeChecks.getBinArch(); 
		}			
		String ver1 = Integer.toString(Utilities.GetVersionFromVerFile(verFileName, "ver")); //$NON-NLS-1$
		String rel = Integer.toString(Utilities.GetVersionFromVerFile(verFileName, "rel")); //$NON-NLS-1$
		String VRMF = Integer.toString(Utilities.GetVersionFromVerFile(verFileName, "VRMF")); //$NON-NLS-1$
		
		int indexOf = VRMF.length();//need to be 8
		// Left-pads with zeros so the later string comparison lines up digit by digit, e.g. VRMF
		// 6230000 becomes 06230000; a longer value stays as is.
		if(indexOf < 8){
			StringBuffer sb = new StringBuffer();
			for(int i = 0; i < 8 - indexOf; i++){
				sb.append("0"); //$NON-NLS-1$
			}
			sb.append(VRMF);
			VRMF = sb.toString();
		}	
		
		boolean productExcluded = isProductExcluded(productCode, runArch, ver1, rel, VRMF);
		
		RAS.exit(DEBUG_MAX, new Boolean(productExcluded));
		return productExcluded;
	}

	/**
	 * Checks if product should be excluded from install according to exclusion file
	 * @param productCode
	 * @param arch - architecture from verfile or from runtime checks
	 * @param ver
	 * @param rel
	 * @param vrmf
	 * @return true if product should be excluded, false otherwise
	 */
	private boolean isProductExcluded(String productCode, String arch, String ver, String rel, String vrmf) {
		Object[] args1 = new Object[]{productCode, arch, ver, rel, vrmf};
		RAS.entry(DEBUG_MID, args1);
		
		boolean returnValue = false;
		
		if(!isExclusionFileLoaded()){
			RAS.traceText(DEBUG_MIN, "" + featureName + " for product " + productCode + arch + " ver. " + ver + rel + " is excluded: " + returnValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$
			RAS.exit(DEBUG_MID, new Boolean(returnValue));
			return returnValue;
		}
		
		// Precedence, lowest to highest: BASE code, BASE code plus arch, CUSTOM code, CUSTOM code
		// plus arch. For code ab and arch lx, a CUSTOM ablx entry decides even when BASE ab is
		// present.
		String base_version = null;
		String custom_version = null;
		String base_version_arch = null;
		String custom_version_arch = null;

		String base_version_default = iniFile.getValue(PE_FILE_SECTION_BASE, productCode);
		if (iniFile.contains(PE_FILE_SECTION_BASE, productCode + arch))
			 base_version_arch = iniFile.getValue(PE_FILE_SECTION_BASE, productCode + arch);
		
		if (base_version_arch != null) {
			base_version = base_version_arch;
		}
		else {
			base_version = base_version_default;
		}
		
		if (iniFile.contains(PE_FILE_SECTION_CUSTOM, productCode))
			custom_version = iniFile.getValue(PE_FILE_SECTION_CUSTOM, productCode);
		else custom_version = base_version;
		
		if (iniFile.contains(PE_FILE_SECTION_CUSTOM, productCode + arch))		
			custom_version_arch = iniFile.getValue(PE_FILE_SECTION_CUSTOM, productCode + arch);
		
		if (custom_version_arch != null) {
			custom_version = custom_version_arch;
		}
		
		// With no entry in either section the product is not excluded.
		if (custom_version != null) {
			String mapInstalledVersionToString = vrmf;
			// "ver:rel" entries are compared against version and release only
			if (custom_version.indexOf(':') > -1) {

				// Both halves are left-padded to a shared width so the string comparison orders
				// them like numbers: installed ver 6 rel 2 against entry 06:3 gives 062 versus
				// 063, and because 062 sorts first the product is excluded.
				String customVer = custom_version.split(":")[0];
				String customRel = custom_version.split(":")[1];
				int verLen = Math.max(ver.length(), customVer.length());
				int relLen = Math.max(rel.length(), customRel.length());
				custom_version = padLeft(customVer, verLen) + padLeft(customRel, relLen);
				mapInstalledVersionToString = padLeft(ver, verLen) + padLeft(rel, relLen);
			}
			RAS.traceText(DEBUG_MAX, "Comparing version from ver file \"" + mapInstalledVersionToString + "\" with version from exclude list \"" + custom_version + "\" for agent " + productCode + arch);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			// Character comparison; without a colon the eight-digit VRMF is compared to the entry
			// text as written, so it follows numeric order only when the entry also has eight
			// digits. Equal values count as excluded.
			returnValue = (mapInstalledVersionToString.compareTo(custom_version) <= 0);
		}
		
		RAS.traceText(DEBUG_MIN, "" + featureName + " for product " + productCode + arch + " ver. " + ver + rel + " is excluded: " + returnValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$  //$NON-NLS-6$
		RAS.exit(DEBUG_MID, new Boolean(returnValue));
		return returnValue;
	}

	
	/**
	 * For every known exclusion applies the update file of the given package,
	 * named [packageName]_excluded[featureName].update, to
	 * excluded[featureName].properties and deletes the applied update file.
	 * @param candleHome
	 * @param packageName
	 * @return always true
	 */
	public static boolean updateAllExclusionsForProduct(String candleHome, String packageName) {
		RAS.entry(DEBUG_MID, new Object[]{candleHome, packageName});
		boolean returnValue = true;
		
		// Sets only the home, not the architecture, and the instances built below are not stored
		// in knownExclusions, so an already cached instance keeps the list contents it loaded
		// earlier.
		ProductExclusion.candleHome = candleHome;
		
		for(int i = 0; i < knownExclusionNames.length; i++){
			new ProductExclusion(knownExclusionNames[i]).updateExclusionFor(packageName);
		}
				
		RAS.exit(DEBUG_MID, new Boolean(returnValue));
		return returnValue;	
	}

	public boolean updateExclusionFor(String packageName) {
		RAS.entry(DEBUG_MAX, new Object[] {packageName});
		
		String updateFileName = MessageFormat.format(UPDATE_FILE_PATTERN, new Object[]{packageName,featureName}); //$NON-NLS-1$
		File updateFile = new File(candleHome + ProductExclusion.CONFIG_DIR + updateFileName);
		
		// The update file is deleted only after the merged list was written, so a failed or empty
		// merge leaves it for a later run; the method returns true either way.
		if(updateFile.exists()){
			if(updateExcludeFileWithUpdateFile(updateFile)) {
				updateFile.delete();
			}
		}
		
		RAS.exit(DEBUG_MIN, new Boolean(true));
		return true;
	}
	
	/**
	 * Merges the key/value pairs of the update file into the base section of
	 * the exclusion file; keys with an empty value are removed.
	 * @param updateFile
	 * @return true if the exclusion file was written
	 */	
	private boolean  updateExcludeFileWithUpdateFile(File updateFile) {
		RAS.entry( DEBUG_MID, new Object[]{updateFile});
		FileInputStream is = null;
		FileOutputStream os = null;
		boolean returnValue = false;
		try
		{
			RAS.traceText(DEBUG_MAX, "Update file found :" + updateFile); //$NON-NLS-1$
			
			is = new FileInputStream(updateFile);
			Properties properties = new Properties();
			properties.load(is);
			
			// With no list loaded the merge starts from an empty INI, so the stored file then
			// holds only the BASE keys from this update.
			if(!isExclusionFileLoaded()){
				iniFile = new INI();
			}
			
			boolean sampleExists = false;
			Iterator iterator = properties.keySet().iterator();
			for(;iterator.hasNext();) {
				String key = (String)iterator.next();
				String value = properties.getProperty(key, ""); //$NON-NLS-1$
				
				// A blank value deletes the key from BASE; CUSTOM is never touched, so a custom
				// entry still overrides after the update.
				if(value.trim().length() != 0){
					RAS.traceText(DEBUG_MAX, "Updating key: " + key + " in base section"); //$NON-NLS-1$ //$NON-NLS-2$
					iniFile.putValue(PE_FILE_SECTION_BASE, key, value);
				}
				else {
					RAS.traceText(DEBUG_MAX, "Removing from section base key " + key + ", because value is empty"); //$NON-NLS-1$ //$NON-NLS-2$
					iniFile.remove(PE_FILE_SECTION_BASE, key);
				}
				sampleExists = true;
			}
			
			// An update file with no keys leaves the list file unchanged and returns false, so the
			// caller keeps the update file.
			if(sampleExists) {
				// Overwrites the whole list file with the in-memory INI, which now also serves
				// later checks on this instance.
				os = new FileOutputStream(candleHome + CONFIG_DIR + exclusionFileName);
				iniFile.store(os);
				returnValue = true;
				RAS.traceText(DEBUG_MAX, "Successfully updating exclusion file: " + exclusionFileName + //$NON-NLS-1$
						" with: " + updateFile + " file");				 //$NON-NLS-1$ //$NON-NLS-2$
			}
			else {
				RAS.traceText(DEBUG_MAX, "No updates done on: " + exclusionFileName + //$NON-NLS-1$
						" with: " + updateFile + " file");  //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (IOException io){
			RAS.traceText(DEBUG_MAX, "Problem with updating exclusion file: " + io.getMessage()); //$NON-NLS-1$
			RAS.exception(io);
		}
		finally	{
			// Both streams are closed here whether or not the merge succeeded; a close failure is
			// only logged and does not change the result.
			try	{
				if (is != null)
					is.close();
				if (os != null)
					os.close();
			} 
			catch (IOException e) 	{
				RAS.exception(e);
			}
		}			
		RAS.exit(DEBUG_MID, new Boolean(returnValue));
		return returnValue;	
	}

}
