/*
 * Points each instance's ICCRTE_DIR and GSKLIB variables at a GSKit location chosen for an agent,
 * then corrects that agent's ini file and, optionally, its config file. The one-argument
 * updateConfigurationFiles finds each agent from the two-character .ini names in the config
 * directory and runs the per-agent update for it, then removes ICC entries from env.config. The
 * per-agent update needs a registry .ver file that starts with the agent code and the k<agent>env
 * file under config/.ConfigData. Instance names are read from the lines of that env file that
 * contain no "=". main is a command-line entry that takes CANDLEHOME and an agent code, and it
 * only corrects the ini file.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.LocalGSKitException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.ProductExclusion;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class GlobalToLocal {
	/**
	 * Ends the process with status 4, so main never reaches args[0] and args[1] when the argument
	 * count is wrong.
	 */
	private static void printUsage() {
		System.out.println(Messages.getString("KCIIN2553I"));
		System.out.println(Messages.getString("KCIIN2554I"));
		System.out.println("GlobalToLocal /CANDLEHOME/ /AgentCode/");
		System.exit(4);
	}

	/**
	 * @param bigKFile
	 *            first you need to get bigKFile using other function. This Set
	 *            includes an instance if it is not disabled
	 */
	private static Set getInstanceNames(Vector bigKFile) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, bigKFile);
		DBUtils dBUtils = new DBUtils(bigKFile);
		// The instance name is the first token of each line, split on this separator; lines
		// containing "=" are skipped as disabled, and repeated names collapse into one set entry.
		String kse = dBUtils.getFieldSep(bigKFile);
		Set dbSet = new HashSet();
		for (int i = 0; i < bigKFile.size(); i++) {
			String line = (String) bigKFile.elementAt(i);
			// disabled instances should be ignored
			if (line.indexOf("=") == -1) {
				StringTokenizer st = new StringTokenizer(line, kse);
				if (st.hasMoreTokens()) {
					String temp = st.nextToken();
					if (!dbSet.contains(temp))
						dbSet.add(temp);
				}
			}
		}// for
		RAS.exit(RASLevel.DEBUG_MAX, dbSet);
		return dbSet;
	}

	private static void replaceForInstance(Vector bigKFile, String instance, String varName, String value, String agent) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, new Object[] { bigKFile, instance, varName, value, agent });
		// The DBUtils built for this instance supplies its variables as hostDB, where the new
		// value replaces any earlier one; the records are then rebuilt and written back through
		// MoreCSI.createBigKFile, whose first argument here is the env file path passed in as
		// agent.
		DBUtils dBUtils = new DBUtils(instance, bigKFile);
		Hashtable hostDB = dBUtils.getHostDB();
		// A null value throws before anything is written, so one missing GSKit path stops the
		// whole update.
		if (value == null) {
			RAS.traceText(RASLevel.LOG_ERR, String.format("Unable to set variable %s, value is null", varName));
			throw new ITMException();
		}
		hostDB.put(varName, value);
		Vector keys2write = dBUtils.createKpcenvRecs(instance, hostDB);
		MoreCSI.createBigKFile(agent, keys2write);
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	private static Set getInstances(String somef) throws ITMException {
		RAS.entry(RASLevel.DEBUG_MAX, somef);
		Vector bigKFile = MoreCSI.getBigKFile(somef);
		// A missing or unreadable env file prints KCIIN2555E and exits with status 4 instead of
		// throwing.
		if (bigKFile == null) {
			Object[] messageArguments = { somef };
			System.out.println(MessageFormat.format(Messages.getString("KCIIN2555E"), messageArguments));
			System.exit(4);
		}
		Set instances = getInstanceNames(bigKFile);
		RAS.exit(RASLevel.DEBUG_MAX, instances);
		return instances;
	}

	/**
	 * Sets the entries ICCRTE_DIR and GSKLIB for each of the instances one by
	 * one. (This works on the kXXenv file).
	 * 
	 * @param candleHome
	 *            Installation directory
	 * @param somef
	 *            Full path of the env file.
	 * @param verFile
	 *            Full path of ver file.
	 * @param instances
	 *            List of instances to process
	 */
	private static void changeEnvEntry(String candleHome, String somef, String verFile, Set instances, String iccrteDir, String gskLib)
			throws LocalGSKitException, ITMException {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, somef, verFile, instances });
		String key;
		for (Iterator i = instances.iterator(); i.hasNext();) {
			key = (String) i.next();
			// The file is read again before each of the two updates, so each update starts from
			// the contents the previous write left.
			replaceForInstance(MoreCSI.getBigKFile(somef), key, "ICCRTE_DIR", iccrteDir, somef);
			replaceForInstance(MoreCSI.getBigKFile(somef), key, "GSKLIB", gskLib, somef);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static boolean isAgentConfigured(Set instances) {
		RAS.entry(RASLevel.DEBUG_MAX, instances);
		// Becomes true as soon as the iterator yields one element, so the result is simply whether
		// the set is non-empty.
		boolean configured = false;
		Iterator iterator = instances.iterator();
		while (iterator.hasNext()) {
			iterator.next();
			configured = true;
		}
		RAS.exit(RASLevel.DEBUG_MAX, configured);
		return configured;
	}

	private static String findVerFileForAgent(String candleHome, String agent) {
		RAS.entry(RASLevel.DEBUG_MAX, candleHome, agent);
		String registryDir = candleHome + "/registry";
		String[] files = new File(registryDir).list();
		String verFile = null;
		String fileName = null;
		for (int i = 0; i < files.length; i++) {
			fileName = files[i];
			// Takes the first name in listing order that starts with the agent code, ends in
			// ".ver" and is at least 10 characters long; for agent "ab", "abxyz.ver" (9
			// characters) is rejected and "abxyz1.ver" is accepted. File.list gives no fixed
			// order, so when several names match, the one chosen depends on that listing.
			if (fileName.startsWith(agent) && fileName.endsWith(".ver")) {
				if (fileName.length() >= 10) {
					verFile = registryDir + "/" + fileName;
					break;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, verFile);
		return verFile;
	}
	
	public static void main(String[] args) {
		RAS.entry(RASLevel.DEBUG_MIN, args);
		if (args.length != 2) {
			printUsage();
		}
		String candleHome = args[0];
		// Stores the install directory in the shared sessionParms field before any helper runs.
		sessionParms.CandleHome = candleHome;
		String agent = args[1];
		String sepStr = File.separator;
		// For example, candleHome "/opt/itm" and agent "ab" give
		// /opt/itm/config/.ConfigData/kabenv.
		String envf = candleHome + sepStr + "config" + sepStr + ".ConfigData" + sepStr + "k" + agent + "env";
		Set instances = null;
		try {
			instances = getInstances(envf);
		} catch (ITMException e1) {
			RAS.exception(e1);
			RAS.traceText(RASLevel.DEBUG_MIN, e1.getMessage());
			System.out.println(Messages.getString("KCIIN2557E"));
			RAS.exit(RASLevel.DEBUG_MIN);
			// Status 3 marks a failure to read the instances, unlike status 4 for usage and ini
			// errors.
			System.exit(3); // this is an error condition abort the processing.
		}
		boolean configured = true; // assume we are going to configure these agents
		if (instances != null) {
			configured = isAgentConfigured(instances);
		}
		// nothing to do if the agent has no instances
		if (configured) {
			String verFile = findVerFileForAgent(candleHome, agent);
			// With no ver file the agent is treated as having nothing to update, and the process
			// exits with status 0.
			if (null == verFile) {
				System.exit(0);
			}
			try {
				GlobalToLocalCommon.correctAgentIniFile(candleHome, agent);
			} catch (Exception e) {
				RAS.exception(e);
				RAS.traceText(RASLevel.DEBUG_MIN, e.getMessage());
				System.out.println(Messages.getString("KCIIN2558E"));
				RAS.exit(RASLevel.DEBUG_MIN);
				System.exit(4);
			}
		}
	}
	
	public static void updateConfigurationFiles(String candleHome) throws LocalGSKitException, ITMException {
		RAS.entry(RASLevel.DEBUG_MIN, candleHome);
		String sepStr = File.separator;
		String configDir = candleHome + sepStr + "config";
		File configDirObj = new File(configDir);
		File candleConfigFiles[] = null;
		if (configDirObj.exists()) {
			candleConfigFiles = configDirObj.listFiles();
			String filename = null;
			for (int i = 0; i < candleConfigFiles.length; i++) {
				filename = candleConfigFiles[i].getName();
				// matches needs the whole name to fit, so "ab.ini" gives agent "ab" while
				// "abc.ini" is ignored.
				if (filename.matches("..\\.ini")) {
					String agent = filename.substring(0, 2);
					updateConfigurationFiles(candleHome, agent);
				}
			}
			// we have updated all the agents (*.ini *.config) lets remove the ICC entries
			try {
				// Runs only after every agent has been updated; a failure prints KCIIN2559E and
				// exits with status 1. If the config directory is missing, nothing is done.
				GlobalToLocalCommon.removeICCFromFile(configDir + sepStr + "env.config");
			} catch (LocalGSKitException lge) {
				RAS.exception(lge);
				RAS.traceText(RASLevel.DEBUG_MIN, lge.getMessage());
				System.out.println(Messages.getString("KCIIN2559E"));
				System.exit(1);
			}
		}
		RAS.exit(RASLevel.DEBUG_MIN);
	}
	
	public static void updateConfigurationFiles(String candleHome, String agent) throws LocalGSKitException, ITMException {
		RAS.entry(RASLevel.DEBUG_MIN, new Object[] { candleHome, agent });
		// Writes the config file and targets all instances.
		updateConfigurationFiles(candleHome, agent, true, null);
		RAS.exit(RASLevel.DEBUG_MIN);
	}
	
	public static void updateConfigurationFiles(String candleHome, String agent, boolean writeConfigFile) throws LocalGSKitException, ITMException {
		RAS.entry(RASLevel.DEBUG_MIN, new Object[] { candleHome, agent, new Boolean(writeConfigFile) });
		updateConfigurationFiles(candleHome, agent, writeConfigFile, null);
		RAS.exit(RASLevel.DEBUG_MIN);
	}
	
	public static void updateConfigurationFiles(String candleHome, String agent, boolean writeConfigFile, Set subnodes) throws LocalGSKitException, ITMException {
		RAS.entry(RASLevel.DEBUG_MIN, new Object[] { candleHome, agent, new Boolean(writeConfigFile), subnodes });
		String sepStr = File.separator;
		String verFile = findVerFileForAgent(candleHome, agent);
		String envFile = candleHome + sepStr + "config" + sepStr + ".ConfigData" + sepStr + "k" + agent + "env";
		// Both the ver file and the env file must exist; otherwise the method returns without
		// changing anything.
		boolean can_continue = false;
		if (verFile != null) {
			if (new File(envFile).exists()) {
				can_continue = true;
			}
		}
		if (can_continue) { // can_continue
			Set targetsubnodes = new HashSet();
			Set subodes = getInstances(envFile);
			// With null or empty subnodes, every instance is targeted. If all requested names
			// exist, only those are used, and "default" is added when exactly one is requested:
			// {"a"} against {"a","default"} gives {"a","default"}. If any requested name is
			// unknown, the target set stays empty and nothing is done.
			if ((subnodes == null) || (subnodes.size() == 0)) {
				targetsubnodes.addAll(subodes);
			} else if (subodes.containsAll(subnodes)) {
				targetsubnodes.addAll(subnodes);
				// default subnode is expanded even if the passed in subnode
				// is explicit to that subnode
				if ((subnodes.size() == 1) && subodes.contains("default")) {
					targetsubnodes.add("default");
				}
			}
			if (!targetsubnodes.isEmpty()) {
			    boolean use32bit = false;
			    // For "ms", an lx8 ver file below version 630 uses the 32-bit path; otherwise the
			    // 32-bit path is used unless isOnly64Bit says not. For "cq", a ver file name
			    // containing "cqlx" and ending in "3.ver" uses it too. Every other agent uses the
			    // 64-bit lookup.
			    if (agent.equals("ms")) {
			      if (verFile.indexOf("lx8") != -1 && Utilities.GetVersionFromVerFile(verFile, "ver") < 630.0D) {
			        use32bit = true;
			      } else {
			        use32bit = !GlobalToLocalCommon.isOnly64Bit(verFile, candleHome);
			      }
			    } else if ((agent.equals("cq")) && 
			      (verFile.indexOf("cqlx") != -1) && (verFile.endsWith("3.ver"))) {
			      use32bit = true;
			    }
				ProductExclusion pe = ProductExclusion.getExclusionFor(new Object[] { candleHome, sessionParms.currentArch }, "LocalGSKit");
				// A null exclusion record or an excluded agent skips the update, and "kf" is
				// always skipped.
				if ((pe != null) && (pe.isProductExcluded(agent, verFile) == false)) {
					if (!"kf".equals(agent)) {
						String gskPaths[] = null;
						if (use32bit) {
							gskPaths = GlobalToLocalCommon.getGSKitPath32(candleHome);
						} else {
							gskPaths = GlobalToLocalCommon.getGSKitPath(candleHome, verFile);							
						}

						// gskPaths[0] becomes ICCRTE_DIR and gskPaths[1] becomes GSKLIB. The env
						// file is rewritten before the ini and config files are corrected.
						changeEnvEntry(candleHome, envFile, verFile, targetsubnodes, gskPaths[0], gskPaths[1]);
						GlobalToLocalCommon.correctAgentIniFile(candleHome, agent);
						if(writeConfigFile) {
							GlobalToLocalCommon.correctAgentConfigFile(candleHome, agent, gskPaths[0], gskPaths[1]); //Add GSKIT PATH here.
						}
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MIN);
	}
}
