package com.ibm.tivoli.monitoring.install.components;

import Exceptions.ITMException;
import Exceptions.ProductNotConfigured;
import Exceptions.ProductNotInstalled;

import OblaLia.DBUtils;
import OblaLia.MoreCSI;
import OblaLia.ProductDB;
import OblaLia.Utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class contains utility methods for installing application support.
 *
 */
public class ASUtil {
	
   /**
    * Product code for application support
    */
   public static final  String PC = "as";

   /**
    * Keys of environment variables the should be updated with the TEMS values during TEMS sync
    */
   private static final String[] PARAMS ={
   		"BK1NETWORKPROTOCOL",
   		"BK2NETWORKPROTOCOL", 
   		"BK3NETWORKPROTOCOL",
   		"BK4NETWORKPROTOCOL", 
   		"BK5NETWORKPROTOCOL",
   		"IPPIPEPORTNUMBER",
   		"IP6PIPEPORTNUMBER", 
   		"IPSPIPEPORTNUMBER",
   		"IP6SPIPEPORTNUMBER",
   		"NETWORKPROTOCOL",
   		"PORTNUMBER",
   		"IP6PORTNUMBER"
   };
      
   /**
    * Synchronizes application support configuration parameters with the corresponding parameters used by the hub TEMS.
    * 
    * @param ITMHome - ITM home directory
    * @param platform - platform
    * 
    */
   public static void synchronizeConfigurationWithTEMS(String ITMHome, String platform) throws ProductNotInstalled, ProductNotConfigured
   {
      RAS.entry(RASLevel.DEBUG_MID, ITMHome);
      
      RAS.traceText(RASLevel.LOG_INFO, "Starting configuration synchronization with TEMS");
      
      try {
         // A remote TEMS leaves the files untouched, and so does a TEMS that is not installed;
         // both paths return quietly, while ProductNotConfigured and ProductNotInstalled below are
         // thrown only after a hub has been confirmed.
         if (!MSUtil.isHub(ITMHome)) {
            RAS.traceText(RASLevel.LOG_INFO, "TEMS configured as REMOTE, skipping configuration synchronization");
            RAS.exit(RASLevel.DEBUG_MID);
            return;
         } 
      } catch (ProductNotInstalled e) {
         RAS.traceText(RASLevel.LOG_ERR, "TEMS not installed or not configured, unable to synchronize configuration");
         RAS.exit(RASLevel.DEBUG_MID);
         return;
      }

      // Both environment files are read before anything is written, so the TEMS values below come
      // from the file as it stood at the start of the sync.
      Vector asKpcEnv = MoreCSI.getBigKFile(getEnvPath(ITMHome));
      Vector msKpcEnv = MoreCSI.getBigKFile(MSUtil.getEnvPath(ITMHome));
      String asArch = Utilities.getBinaryArchitecture(ITMHome, platform, PC);
      if(asArch == null){
    	  RAS.exit(RASLevel.DEBUG_MID);
    	  throw new ProductNotInstalled();
      }
      String[] hubNames = MSUtil.getTemsNames(ITMHome);    
      
      // getTemsNames returns null rather than an empty array when no TEMS entry exists, so both
      // cases must be checked here.
      if (null == hubNames || 0 == hubNames.length) {
         RAS.exit(RASLevel.DEBUG_MID);
         throw new ProductNotConfigured();
      }
      // only the first TEMS name is used
      String hubName = hubNames[0];
      DBUtils asDbUtils = new DBUtils(asArch, asKpcEnv);
      Hashtable asProtocols = asDbUtils.getHostDB();
      DBUtils msDbUtils = new DBUtils(hubName, msKpcEnv);
      Hashtable msProtocols = msDbUtils.getHostDB();
      
      String paramList = "";
      
      // Every key in PARAMS is overwritten, even when the TEMS has no value for it; a missing key
      // is removed from asProtocols, since Hashtable does not accept a null value.
      for (int i = 0; i < PARAMS.length; i++) {
      	Object value = msProtocols.get(PARAMS[i]);
      	if (value == null) {
      		asProtocols.remove(PARAMS[i]);
      	} else {
      		asProtocols.put(PARAMS[i], value);
      	}
      	paramList += PARAMS[i] + ":" + value + ", "; 
      }
      
      RAS.traceText(RASLevel.LOG_INFO, "Parameters: " + paramList);
      
      // The environment file is rebuilt from the merged table before config is written; a write
      // failure is only logged, so the config step still runs.
      Vector newKpcenvRecs = asDbUtils.createKpcenvRecs(asArch, asProtocols);
      
      try {
         MoreCSI.createBigKFile(getEnvPath(ITMHome), newKpcenvRecs);
      } catch (ITMException e) {
         RAS.exception(e);
      }

      // The config file is regenerated from the .ini template plus the merged protocol values, so
      // manual edits to the .config file do not survive a sync.
      Vector configRecs = asDbUtils.createConfigRecs(asProtocols, MoreCSI
            .getBigKFile(ITMHome + File.separator
                  + "config" + File.separator + PC + ".ini"));
      try {
         MoreCSI.createBigKFile(ITMHome + File.separator
               + "config" + File.separator + PC + ".config", configRecs);
      } catch (ITMException e) {
         RAS.exception(e);
      }
      
      RAS.traceText(RASLevel.LOG_INFO, "Configuration synchronization with TEMS completed");
      RAS.exit(RASLevel.DEBUG_MID);
   }
   
   /**
    * This routine gets the path to the kpc.environment file
    * @param sITMHome The ITM home directory
    * @return The path to the environment file
    * @throws ProductNotInstalled 
    */
   public static String getEnvPath(String sITMHome) throws ProductNotInstalled {
   		RAS.entry(RASLevel.DEBUG_MID, new String[]{sITMHome});
   		String ret = Utilities.getEnvPath(sITMHome,PC);
               RAS.exit(RASLevel.DEBUG_MID, ret);
   		return  ret;
   }
   
   /**
    * Determines if the prereq check can proceed.
    * @param ITMHome
    * @return <b>true</b> if the prereq check can proceed; otherwise <b>false</b>.
    */
   public static boolean checkTEMSPrereq( String ITMHome ) {
        RAS.entry(RASLevel.DEBUG_MID, new String[] {ITMHome});
        boolean ret = false;
        
        // If the TEMS is not installed, isHub throws and ret stays false, so the finally block
        // still shows the error message.
        try {
          ret = MSUtil.isHub(ITMHome);
        } catch (ProductNotInstalled e) {
           RAS.exception(e);
        } finally {
            // Only a hub TEMS lets the prereq check proceed; a remote TEMS and a missing one both
            // get the same KCIIN2912E message.
            if (!ret) {
               String desc = new ProductDB(ITMHome).getDescriptionForProductFromVerfile(PC);
               Utilities.displayMessage(MessageFormat.format(Messages.getString("KCIIN2912E"),
                                                             new String[] {desc}));
            }
         }

        RAS.exit(RASLevel.DEBUG_MID, ret);
        return ret;
   }


}
