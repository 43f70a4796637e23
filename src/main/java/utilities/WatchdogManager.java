package utilities;

import OblaLia.MoreCSI;
import OblaLia.ProductDB;
import OblaLia.RunTimeChecks;
import OblaLia.Utilities;
import OblaLia.jmanage_agents1;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class WatchdogManager {


	private String pc = null;
	private String prodDesc = null;
	private String pInstance = null;
	private String oInstance = null;
	private String candleHome = null;
	private String architecture = null;
	private String osAgentArchitecture = null;
	/**
	 * Product codes never handled by the watchdog enable/disable calls; matching is exact and
	 * case-sensitive against pc.
	 */
	private String[] unsupportedAgents = { "ux", "lz", "cq", "cj", "kf", "ms" };

	/**
	 * Constructor
	 * 
	 * @param candleHome
	 *            TEMS HOME directory
	 * 
	 * @param pc
	 *            product code
	 */
	public WatchdogManager(String candleHome, String architecture, String pc) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, architecture, pc });
		this.candleHome = candleHome;
		this.architecture = architecture;
		this.pc = pc;
		this.prodDesc = getProdDesc(pc);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Constructor
	 * 
	 * @param candleHome
	 *            TEMS HOME directory
	 * 
	 * @param pc
	 *            product code
	 * 
	 * @param objectName
	 *            instance name
	 * 
	 * @param isOInstance
	 *            true if instance is Oinstance, false if instance is PInstance
	 * 
	 */
	public WatchdogManager(String candleHome, String architecture, String pc, String objectName, boolean isOInstance) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, architecture, pc, objectName });
		this.candleHome = candleHome;
		this.architecture = architecture;
		this.pc = pc;
		this.prodDesc = getProdDesc(pc);
		// Only one of oInstance and pInstance is set here; the other stays null, and processAgent
		// relies on this.
		if (isOInstance)
			this.oInstance = objectName;
		else
			this.pInstance = objectName;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Checks whether pc is supported
	 * 
	 * @return true if pc is supported, otherwise returns false
	 */
	private boolean isAgentSupported() {
		RAS.entry(RASLevel.DEBUG_MIN);
		boolean supported = true;
		for (int i = 0; i < this.unsupportedAgents.length; i++) {
			if (this.unsupportedAgents[i].equals(this.pc)) {
				supported = false;
				break;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, String.valueOf(supported));
		return supported;
	}

	/**
	 * Get the Os agent bundle architecture
	 * 
	 * @return true if the supported os agent architecture is found
	 */
	private boolean getOsAgentArchitecture(String osAgent) {
		RAS.entry(RASLevel.DEBUG_MID, osAgent);
		boolean validArch = false;
		RunTimeChecks rtCheck = new RunTimeChecks(this.candleHome, this.architecture, osAgent);
		String osAgentArch = rtCheck.getBinArch();
		// RunTimeChecks reports a missing architecture with a value ending in "None". Only a value
		// without that suffix is stored for later use.
		if (!osAgentArch.endsWith("None")) {
			this.osAgentArchitecture = osAgentArch;
			validArch = true;
		}

		RAS.exit(RASLevel.DEBUG_MID, validArch);
		return validArch;
	}

	/**
	 * Get the product code description.
	 * 
	 * @param pc
	 *            product code
	 */
	private String getProdDesc(String pc) {
		RAS.entry(RASLevel.DEBUG_MID, pc);

		// Falls back to the product code itself when the product tables cannot be read, so
		// prodDesc is never left null because of that.
		String productDescription = pc;
		ProductDB productDB = new ProductDB(this.candleHome);

		if (productDB.areTblsAccessible()) {
			productDescription = productDB.getProdDescFromPC(pc);
		}

		RAS.exit(RASLevel.DEBUG_MID, productDescription);
		return productDescription;
	}

	/**
	 * Gets the product code.
	 * 
	 * @return product code
	 */
	public String getProductCode() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID, this.pc);

		return this.pc;
	}

	/**
	 * Gets the instance name. Getting the instance name for an Origin agent.
	 * 
	 * @return instance name
	 */
	public String getOInstanceName() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID, this.oInstance);

		return this.oInstance;
	}

	/**
	 * Sets the instance name. Setting the instance name for an Origin agent.
	 * 
	 * @param instanceName
	 *            instance name
	 */
	public void setOInstanceName(String instanceName) {
		RAS.entry(RASLevel.DEBUG_MID, instanceName);
		this.oInstance = instanceName;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Gets the instance name. Getting the instance name for a partner agent.
	 * 
	 * @return instance name
	 */
	public String getPInstanceName() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID, this.pInstance);

		return this.pInstance;
	}

	/**
	 * Sets the instance name. Setting the instance name for a partner agent.
	 * 
	 * @param instanceName
	 *            instance name
	 */
	public void setPInstanceName(String instanceName) {
		RAS.entry(RASLevel.DEBUG_MIN, instanceName);
		this.pInstance = instanceName;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Gets the candleHome
	 * 
	 * @return candleHome
	 */
	public String getCandleHome() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID, this.candleHome);

		return this.candleHome;
	}

	/**
	 * Enable the agent prior to being started.
	 * 
	 * @return true if the agent was enabled successfuly, otherwise returns
	 *         false
	 */
	public boolean preEnableAgent() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean retVal = enableAgent("starting", false);

		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Enable the agent after being started.
	 * 
	 * @return true if the agent was enabled successfuly, otherwise returns
	 *         false
	 */
	public boolean postEnableAgent() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean retVal = enableAgent("started", false);

		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Enable the agent.
	 * 
	 * @param pasMode
	 *            PAS mode ("starting" or "started")
	 * 
	 * @param showMessage
	 *            if true shows message to the user, otherwise the message is
	 *            logged only
	 * 
	 * @return true if the agent was enabled successfuly, otherwise returns
	 *         false, false is also returned if os agent is not installed
	 */
	private boolean enableAgent(String pasMode, boolean showMessage) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { pasMode, new Boolean(showMessage) });

		boolean retVal = false;
		boolean success = false;
		ProcessExecutionResult result = null;

		String osAgent = getOsAgent();
		// Returns from here with false when neither the Linux OS agent nor the UNIX OS agent is
		// installed; no message is shown or logged in that case.
		if (!osAgent.equals("none")) {
			// All three must pass, checked left to right. getOsAgentArchitecture must run first
			// because it sets osAgentArchitecture, which processAgent builds the script path from.
			// If the architecture lookup fails, the later checks are skipped and
			// osAgentArchitecture keeps any value from an earlier call.
			if (getOsAgentArchitecture(osAgent) && isAgentSupported() && isAgentRunning(osAgent)) {
				try {
					result = processAgent(pasMode, osAgent, this.osAgentArchitecture);
					// A null result means the process could not be run; processAgent has already
					// traced the exception, so false is returned without a message.
					if (result != null) {
						int ret = result.getResult();
						RAS.traceText(RASLevel.LOG_INFO, "Returnd code from PAS " + pasMode + " for " + this.prodDesc
								+ " is " + ret);
						Object[] msgArgs = { prodDesc };
						if (ret == 0) {
							success = true;
						}
						if (success) {
							retVal = true;
							if (showMessage) {
								String msg1 = MessageFormat.format(Messages.getString("KCIIN2670I"), msgArgs);
								writeMessage(msg1);
							}
							String msg2 = MessageFormat.format(Messages.getString("KCIIN2670I"), msgArgs);
							RAS.logText(msg2);
						} else {
							// Return codes 1 and 202 are neither success nor a logged failure: the
							// method returns false silently. Any other nonzero code logs the
							// warning message.
							if (ret != 1 && ret != 202) { // watchdog enable failure
								if (showMessage) {
									String msg1 = MessageFormat.format(Messages.getString("KCIIN2671W"), msgArgs);
									writeMessage(msg1);
								}
								String msg2 = MessageFormat.format(Messages.getString("KCIIN2671W"), msgArgs);
								RAS.logText(msg2);
							}
						}
					}
				} catch (Exception e) {
					RAS.exception(e);
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, retVal);

		return retVal;
	} //end of enableAgent()

	/**
	 * Disable the agent prior to being stopped.
	 * 
	 * @return true if the agent was disabled successfuly, otherwise returns
	 *         false
	 */
	public boolean preDisableAgent() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean retVal = disableAgent("stopping", false);

		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Disable the agent after being stopped.
	 * 
	 * @return true if the agent was disabled successfuly, otherwise returns
	 *         false
	 */
	public boolean postDisableAgent() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean retVal = disableAgent("stopped", false);

		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Disable the agent.
	 * 
	 * @param pasMode
	 *            PAS mode ("stopping" or "stopped")
	 * 
	 * @param showMessage
	 *            if true shows message to the user, otherwise the message is
	 *            logged only
	 * 
	 * @return true if the agent was disabled successfuly, otherwise returns
	 *         false, false is also returned if os agent is not installed
	 */
	private boolean disableAgent(String pasMode, boolean showMessage) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { pasMode, new Boolean(showMessage) });

		boolean retVal = false;
		boolean success = false;
		ProcessExecutionResult result = null;

		String osAgent = getOsAgent();
		if (!osAgent.equals("none")) {
			// Same guard order as enableAgent: the architecture lookup has to succeed first so
			// that osAgentArchitecture is set before processAgent builds the script path.
			if (getOsAgentArchitecture(osAgent) && isAgentSupported() && isAgentRunning(osAgent)) {
				try {
					result = processAgent(pasMode, osAgent, this.osAgentArchitecture);
					if (result != null) {
						int ret = result.getResult();
						RAS.traceText(RASLevel.LOG_INFO, "Returnd code from PAS " + pasMode + " for " + this.prodDesc
								+ " is " + ret);
						Object[] msgArgs = { prodDesc };
						if (ret == 0)
							success = true;
						if (success) {
							retVal = true;
							if (showMessage) {
								String msg1 = MessageFormat.format(Messages.getString("KCIIN2672I"), msgArgs);
								writeMessage(msg1);
							}
							String msg2 = MessageFormat.format(Messages.getString("KCIIN2672I"), msgArgs);
							RAS.logText(msg2);
						} else {
							// As in enableAgent, codes 1 and 202 return false without logging the
							// warning; other nonzero codes log it.
							if (ret != 1 && ret != 202) { // watchdog disable failure
								if (showMessage) {
									String msg1 = MessageFormat.format(Messages.getString("KCIIN2673W"), msgArgs);
									writeMessage(msg1);
								}
								String msg2 = MessageFormat.format(Messages.getString("KCIIN2673W"), msgArgs);
								RAS.logText(msg2);
							}
						}
					}
				} catch (Exception e) {
					RAS.exception(e);
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, retVal);

		return retVal;
	} //end of disableAgent()

	/**
	 * Disarm watchdog for all agents.
	 * 
	 * @param candleHome
	 *            TEMS HOME directory
	 * 
	 * @param prodCode
	 *            product code
	 * 
	 */
	public static ProcessExecutionResult disarmWatchdog(String candleHome, String prodCode) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { candleHome, prodCode });

		ProcessExecutionResult result = null;

		String targetDir = candleHome + File.separatorChar + "bin" + File.separatorChar;
		// Built as a single command string, so candleHome or prodCode containing spaces would be
		// split into separate tokens. Note the two spaces after CandleExecute.
		String cmd = targetDir + "CandleExecute" + "  " + "-c" + ' ' + prodCode + ' ' + "disarmWatchdog.sh";
		try {
			result = ProcessRunner.runProcess(cmd);
		} catch (Exception e) {
			RAS.exception(e);
		}

		if (result != null) {
			RAS.exit(RASLevel.DEBUG_MID,
					new Object[] { "" + result.getResult(), result.getStderr(), result.getStdout() });
		}

		return result;
	}

	/**
	 * Process the agent. If oInstance is not empty processes the Origin agent
	 * with a specific instance name.
	 * 
	 * @param pasMode
	 *            PAS mode ("starting", "started", "stopping", "stopped")
	 * @param osAgent
	 *            the product code of the OS agent
	 * @param osAgentArchitecture
	 *            the platform architecture of the OS agent
	 */
	private ProcessExecutionResult processAgent(String pasMode, String osAgent, String osAgentArchitecture) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { pasMode, osAgent, osAgentArchitecture });

		String[] cmdArgs = null;
		ProcessExecutionResult result = null;
		// Example path: candleHome/<arch>/lz/bin/pasctrl.sh, where <arch> is the OS agent's binary
		// architecture, not necessarily this.architecture.
		String script = candleHome + File.separatorChar + osAgentArchitecture + File.separatorChar + osAgent
				+ File.separatorChar + "bin" + File.separatorChar + "pasctrl.sh";
		// Only one instance flag is ever passed. When both names are set, the Origin instance wins
		// and the partner instance is ignored. With neither set, only the mode and product code
		// are passed, e.g. "<script> started <pc>".
		if (this.oInstance == null && this.pInstance == null) {
			cmdArgs = new String[] { script, pasMode, this.pc };
		} else if (this.oInstance != null) {
			cmdArgs = new String[] { script, pasMode, "-o", this.oInstance, this.pc };
		} else if (this.pInstance != null) {
			cmdArgs = new String[] { script, pasMode, "-p", this.pInstance, this.pc };
		}
		// cmdArgs is always set by one of the branches above, so this only guards the trace line.
		if (cmdArgs != null && cmdArgs.length > 0) {
			String args = "";
			for (int i = 0; i < cmdArgs.length; i++) {
				args = args + cmdArgs[i] + ' ';
			}
			RAS.traceText(RASLevel.DEBUG_MID, "Executing PAS command: " + args);
		}

		try {
			result = ProcessRunner.runProcess(cmdArgs);
		} catch (Exception e) {
			RAS.exception(e);
		}

		if (result != null) {
			RAS.exit(RASLevel.DEBUG_MID,
					new Object[] { "" + result.getResult(), result.getStderr(), result.getStdout() });
		}

		return result;
	}

	/**
	 * Gets the OS agent agent that is installed on the host.
	 * 
	 * @return OS agent that is installed on the host (can be UNIX OS agent or
	 *         Linux OS agent)
	 */
	public String getOsAgent() {
		RAS.entry(RASLevel.DEBUG_MID);

		String osAgent = "none";
		if (this.architecture != null) {
			// Digits are stripped so the OS agent version file can be matched regardless of
			// architecture version. The Linux agent is tried before the UNIX agent; if both are
			// installed, "lz" is chosen.
			String temp = this.architecture.replaceAll("\\d", ""); // remove all digits from the architecture string
			String osAgentName = "lz" + temp;
			if (isAgentInstalled(osAgentName)) {
				osAgent = "lz";
			} else {
				osAgentName = "ux" + temp;
				if (isAgentInstalled(osAgentName)) {
					osAgent = "ux";
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, osAgent);

		return osAgent;
	} //end of getOsAgent

	/**
	 * Checks whether agentName is installed
	 * 
	 * @param agentName
	 *            product code of the agent
	 * @return true if agentName is installed, otherwise returns false
	 */
	public boolean isAgentInstalled(String agentName) {
		RAS.entry(RASLevel.DEBUG_MID, agentName);
		String registryDirectory = null;
		boolean retVal = false;
		registryDirectory = this.candleHome + File.separator + "registry" + File.separator;
		String[] verFileInfo = Utilities.findVerFileInfo(agentName, registryDirectory);
		if (verFileInfo != null) {
			// An agent counts as installed only if at least one version file is not a support
			// package. A null or empty list means not installed.
			for (int i = 0; i < verFileInfo.length && !retVal; i++)
				if (!Utilities.isSupportPackage(verFileInfo[i]))
					retVal = true;
		}
		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Checks whether watchdog is supported.
	 * 
	 * @param installFileList
	 *            a path pointing at the install file (.lst file)
	 */
	public static boolean isWatchDogSupported(String installFileList) {
		RAS.entry(RASLevel.DEBUG_MID, installFileList);
		boolean retVal = false;
		// A null or nonexistent path returns false without reading anything.
		if (installFileList != null && (new File(installFileList)).exists()) {
			Vector v = MoreCSI.getBigKFile(installFileList);
			if (v != null) {
				for (Iterator i = v.iterator(); i.hasNext() && !retVal;) {
					String temp = (String) i.next();
					// Watchdog is treated as supported when any line of the install list mentions
					// KCA_CAP_DIR.
					if (temp != null && temp.indexOf("KCA_CAP_DIR") != -1)
						retVal = true;
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;
	}

	/**
	 * Shows a message in the manage agents window, or prints it to the
	 * console when that window is not open.
	 * 
	 * @param msgStr
	 *            the text of the message
	 */
	public void writeMessage(String msgStr) {
		RAS.entry(RASLevel.DEBUG_MID, msgStr);
		// Falls back to standard output when the manage agents window has not been created, for
		// example in a console install.
		if (jmanage_agents1.manage_agents1 != null)
			jmanage_agents1.WriteMessage(msgStr);
		else
			System.out.println(msgStr);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * To check whethr the agent is running or not.
	 * 
	 * @return true if the agent is running else false
	 */
	private boolean isAgentRunning(String pc) {
		RAS.entry(RASLevel.DEBUG_MID, pc);
		ComponentUtil manager = null;
		boolean isRunning = false;
		// pc here is the OS agent code passed in, not this.pc: the check asks whether the OS agent
		// is running, not the managed agent.
		manager = new ComponentUtil(this.candleHome, pc);
		isRunning = manager.isRunning();
		RAS.exit(RASLevel.DEBUG_MID, isRunning);

		return isRunning;
	}
}
