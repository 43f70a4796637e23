package com.ibm.tivoli.monitoring.install.config;

import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Util class for agents config
 */
public class ComponentUtil {	
	/** The product code */
	private String pc;
	
	/** The instance */
	private String instance;
	
	/** The candle home */
	private String candleHome;
	
	/** Multi-instance product codes */
	private static final String[] MULTI_INSTANCE = new String[] {
		"or","oy","np","mq","mc","sa","tx","ps","ea","ud","qi","um","we","wl","qv","ub","gb","ph"
	};
	
	/**
	 * Constructor
	 * @param candleHome The <code>CandleHome</code>
	 * @param pc The product code
	 */
	public ComponentUtil(String candleHome, String pc) {
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {candleHome, pc});
		this.candleHome=candleHome;
		this.pc=pc;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Constructor
	 * @param candleHome The <code>CandleHome</code>
	 * @param pc The product code
	 * @param inst The instance
	 */
	public ComponentUtil(String candleHome, String pc, String inst) {
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {candleHome, pc, inst});
		this.candleHome=candleHome;
		this.pc=pc;
		instance=inst;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Gets the product code
	 * @return The product code
	 */
	public String getProductCode() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID,pc);
		return pc;
	}
	
	/**
	 * Gets the product instance
	 * @return The product instance
	 */
	public String getInstanceName() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID,instance);
		return instance;
	}
	
	/**
	 * Gets the <code>CANDLEHOME</code>
	 * @return The <code>CANDLEHOME</code>
	 */
	public String getCandleHome() {
		RAS.entry(RASLevel.DEBUG_MIN);
		RAS.exit(RASLevel.DEBUG_MID,candleHome);
		return candleHome;
	}
	
	/**
	 * Checks if the agent is multiInstance
	 * @return <code>true</code> if the agent is multi-instance, else <code>false</code>
	 */
	public boolean isMultiInstance() {
		return isMultiInstance(pc);
	}
	
	/**
	 * Checks if the agent is multiInstance
	 * @param candidate The product code
	 * @return <code>true</code> if the agent is multi-instance, else <code>false</code>
	 */
	public static boolean isMultiInstance(String candidate) {
		RAS.entry(RASLevel.DEBUG_MID,candidate);
		boolean isMulti=false;
		for (int i=0; i<MULTI_INSTANCE.length && !isMulti; i++) {
			// A null candidate throws here; the table is checked first, and the two Utilities
			// checks run only when it has no match.
			if (candidate.equals(MULTI_INSTANCE[i])) {
				isMulti=true;
			}
		}
		
		if (!isMulti) {
			isMulti=Utilities.isMultiInstanceAgent(candidate);
		}
		
		if (!isMulti) {
			isMulti=Utilities.isMultiInstanceBP(candidate);
		}
		
		RAS.exit(RASLevel.DEBUG_MID,isMulti);
		return isMulti;
	}

	/**
	 * Checks if the component is running
	 * 
	 * @return <code>true</code> if the component is running, else
	 *         <code>false</code>
	 */
	public boolean isRunning() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean run = false;
		Vector file = Utilities.readFileIntoVector(getRunInfoPath());
		String foo[] = null;
		// Each RunInfo line is split on '|' and only lines with exactly five fields are used:
		// field 1 is the product code, field 3 the instance.
		if (file != null && file.size() > 0) {
			for (Iterator iterator = file.iterator(); iterator.hasNext()
					&& !run;) {
				foo = ((String) iterator.next()).split("\\|");
				if (foo.length == 5 && foo[1].equals(pc)) {
					// With no instance set, any running instance of the product counts as running.
					if (instance == null) {
						run = true;
					} else {
						if (foo[3].equals(instance))
							run = true;
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, run);
		return run;
	}

	/**
	 * Gets the agent PID
	 * @return The agent PID
	 */
	public String getPID() {
		RAS.entry(RASLevel.DEBUG_MID);
		String result = null;
		Vector file = Utilities.readFileIntoVector(getRunInfoPath());
		String tempArray[] = null;
		if (file != null && file.size() > 0) {
			// The first matching line wins; field 2 of that line is returned as the PID, or null
			// when nothing matches.
			for (Iterator iterator = file.iterator(); iterator.hasNext()&& (result == null);) {
				tempArray = ((String) iterator.next()).split("\\|");
				if (tempArray.length == 5 && tempArray[1].equals(pc)) {
					if (instance == null) {
						result = tempArray[2];
					} else {
						if (tempArray[3].equals(instance)) {
							result = tempArray[2];
						}
					}
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, result);
		return result;
	}

	/**
	 * Gets the owner of process
	 * @return The process owner
	 */
	public String getProcessOwner() {
		RAS.entry(RASLevel.DEBUG_MID);
		String result = null;
		String pid = getPID();
		if (pid != null) {
			result = Utilities.getPIDOwner(pid);
		}
		// The PID, not the returned owner, is what the exit trace logs.
		RAS.exit(RASLevel.DEBUG_MID, pid);
		return result;
	}
	
	/**
	 * Starts the component
	 * @param user The user we want to run the command
	 * @return The result of the execution
	 */
	public ProcessExecutionResult start(String user) {
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {user});
		ProcessExecutionResult result=processComponent(user,"start");
		RAS.exit(RASLevel.DEBUG_MID);
		return result;
	}
	
	/**
	 * Starts the component
	 * @return The result of the execution
	 */
	public ProcessExecutionResult start() {
		return start(null);
	}
	
	/**
	 * Stops the agent
	 * @param user The user we want to run the command
	 * @return The result of the execution
	 */
	public ProcessExecutionResult stop(String user) {
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {user});
		ProcessExecutionResult result=processComponent(user,"stop");
		RAS.exit(RASLevel.DEBUG_MID);
		
		return result;
	}
	
	/**
	 * Stops the agent
	 * @return The result of the execution
	 */
	public ProcessExecutionResult stopAgent() {
		return stop(null);
	}
	
	/**
	 * Starts/stops a/the comp/agent
	 * @param user The user we want to run the command
	 * @param action The command to do
	 * @return The result of the execution
	 */
	private ProcessExecutionResult processComponent(String user, String action) {
		RAS.entry(RASLevel.DEBUG_MID,new Object[] {user,action});
		String comand=candleHome+File.separatorChar+"bin"+File.separatorChar;
		
		// Product "ms" is handled by CandleServer with the instance as argument, so a null
		// instance becomes the text "null"; every other product uses CandleAgent with its product
		// code.
		if (pc.equals("ms")) {
			comand+="CandleServer "+action+" "+instance;
		} else {
			comand+="CandleAgent "+action+" "+pc;
		}
		
		// Example: user "itm" gives "<home>/bin/runCmd.sh su - itm -c \"<home>/bin/CandleAgent
		// start ux\"" as one string.
		if (user!=null) {
			// run the command as the given user through runCmd.sh
			String foo="";
			foo+=candleHome+File.separatorChar+"bin"+File.separatorChar+"runCmd.sh su - "+user+" -c ";
			foo+="\""+comand+"\"";
			comand=foo;
			RAS.traceText(RASLevel.DEBUG_MAX,comand);
		}
		ProcessExecutionResult res=null;
		try {
			// A failure to launch is only logged; the caller then gets null, so results must be
			// null-checked.
			res=ProcessRunner.runProcess(comand);
		} catch (Exception ex) {
			RAS.exception(ex);
		}
		
		if (res!=null) {
			RAS.exit(RASLevel.DEBUG_MID,new Object[] {res.getResult()+"",res.getStderr(),res.getStdout()});
		} else {
			RAS.exit(RASLevel.DEBUG_MID);
		}
		return res;
	}
	
	/**
	 * Gets the RunInfo path
	 * 
	 * @return The path
	 */
	private String getRunInfoPath() {
		RAS.entry(RASLevel.DEBUG_MID);
		String foo = candleHome + File.separatorChar + "config"
				+ File.separatorChar + ".ConfigData" + File.separatorChar
				+ "RunInfo";
		RAS.exit(RASLevel.DEBUG_MID, foo);
		return foo;
	}
}
