package com.ibm.tivoli.monitoring.install.config;

import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

/**
 * The util for restarting agents after reconfiguration
 * 
 */
public class AgentRestartUtil {
  /** Config.properties */
  private static final String CONFIG_FILE = "config.properties";
  
  /** The option key */
  private static final String OPTION_KEY = "restart_agent_on_reconfig";
  
  /** The CANDLE_HOME */
  private String candleHome;
  
  /** Products to exclude from automatically restart */
  private static final String[] EXCLUDE_PRODUCTS = new String[] {
                                                       "kf", "cj"
  };
  
  /**
   * Constructor
   */
  public AgentRestartUtil(String candleHome) {
	  this.candleHome = candleHome;
  }
  
  /**
   * Restarts agent on configuration
   * @return 0=user asked for not restarting; 1=user asked for restarting; 2=user didn't say anything
   */
  public int restartAgent() {
	RAS.entry(RASLevel.DEBUG_MID);
	int result=2;
	// Any other value of the option, a missing key, or an unreadable file leaves the result at 2,
	// so the caller decides.
	Properties props=Utilities.readProperties(getConfigPath());
	if (props!=null) {
		try {
			String ask=props.getProperty(OPTION_KEY);
			if (ask!=null) {
				// Matching is case-insensitive; "ask", the value written for action 2, also falls
				// through to 2.
				if (ask.equalsIgnoreCase("always")) {
					result=1;
				} else if (ask.equalsIgnoreCase("never")) {
					result=0;
				}
			}
		} catch (Exception e) {
			RAS.exception(e);
		}
	}
	  
	RAS.exit(RASLevel.DEBUG_MID,result);
	return result;
  }
  
  /**
   * Restart agent on silent reconfiguration
   * @param silentFileName The response file
   * @return <code>true</code> to restart the agent, else <code>false</code>
   */
  public boolean restartSilentAgent(String silentFileName) {
      RAS.entry(RASLevel.DEBUG_MAX,new Object[] {silentFileName});
	  boolean ask=false;
	  // Only a whole line equal to RESTART_AFTER_RECONFIGURE=YES after trimming and upper-casing
	  // counts, so "restart_after_reconfigure=yes" matches but a line with spaces around '=' does
	  // not.
	  Vector props=Utilities.readFileIntoVector(silentFileName);
	  String key=null;
	  // search for RESTART_AFTER_RECONFIGURE=YES
	  for (int i=0; i<props.size() && !ask; i++) {
		  key=((String)props.elementAt(i)).trim();
		  if (key.toUpperCase().equals("RESTART_AFTER_RECONFIGURE=YES")) {
			  ask=true;
		  }
	  }
	  
      RAS.exit(RASLevel.DEBUG_MAX,ask);
	  return ask;
  }
  
  /**
   * Sets restart agent after reconfiguration
   * @param action 1=always, 2=ask, anything else=never
   */
  public void setRestartAgent(int action) {
	RAS.entry(RASLevel.DEBUG_MID,new Object[] {new Integer(action)});
    // Maps 1 to "always" and 2 to "ask"; every other number, including 0, is stored as "never".
    String value=(action==1)?"always":
    	(action==2)?"ask":"never";
    Properties props=null;
    props=Utilities.readProperties(getConfigPath());
    // A missing or unreadable file starts from empty properties, so the save creates the file with
    // only this key.
    if (props==null) {
    	props=new Properties();
    }
    props.setProperty(OPTION_KEY,value);
    try {
    	Utilities.saveProperties(props,getConfigPath());
	} catch (Exception e) {
		RAS.exception(e);
	}
	RAS.exit(RASLevel.DEBUG_MID);
  }
  
  /**
   * Checks if a product must not be restarted
   * @param pc The product code
   * @return <code>true</code> if the product must not be restarted, else <code>false</code>
   */
  public static boolean excludeProduct(String pc) {
	RAS.entry(RASLevel.DEBUG_MID,pc);
	boolean exclude=false;
	for (int i=0; i<EXCLUDE_PRODUCTS.length && !exclude; i++) {
		// Comparison is exact and case-sensitive, and a null product code throws here.
		if (pc.equals(EXCLUDE_PRODUCTS[i])) {
			exclude=true;
		}
	}
	RAS.exit(RASLevel.DEBUG_MID,exclude);
	return exclude;
  }
  
  /**
   * Gets the config file path
   * @return The path
   */
  private String getConfigPath() {
	  RAS.entry(RASLevel.DEBUG_MID);
	  // Example: candleHome "/opt/IBM/ITM" gives "/opt/IBM/ITM/config/config.properties" on a
	  // system using '/'.
	  String path=candleHome+File.separatorChar+"config"+File.separatorChar+CONFIG_FILE;
	  RAS.exit(RASLevel.DEBUG_MID,path);
	  return path;
  }
}
