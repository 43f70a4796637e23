package com.ibm.tivoli.monitoring.install.components;

import Exceptions.ProductNotInstalled;

import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class contains utility methods for installing monitoring server.
 *
 */
public class MSUtil {
	
   /**
    * Product code for Tivoli Enterprise Monitoring Server.
    */
   public static final String PC = "ms";

      
   /**
    * This routine determines if the given host is a hub or a remote
    * 
    * @param sITMHome - The ITM home directory.
    * 
    * @return Has 2 possible values, either true (indicating Hub) or false (indicating remote)
    * @throws ProductNotInstalled 
    */
   public static boolean isHub(String sITMHome) throws ProductNotInstalled{
   		// Starts as hub, so an empty or unreadable environment file is treated as a hub.
   		boolean bIsHub=true;

   		RAS.entry(RASLevel.DEBUG_MID, new String[]{sITMHome});

   		// This throws instead of returning false; callers use the exception to tell "not
   		// installed" apart from "remote".
   		if (!Utilities.isProductInstalled(sITMHome, PC, false)) {
   			throw new ProductNotInstalled();
   		}
   		
   		/*
   		 * Step 1 : Read the environment file and check the type field. It will be either HUB or REMOTE
   		 * Step 2: In case there are multiple entries with different settings, consider the host as remote
   		 * 		   It is ok, if all the entries say HUB.
   		 */
   		
   		Vector lines = Utilities.readFileIntoVector( getEnvPath( sITMHome ) );
   		
   		if( null != lines && 0 < lines.size() ){
   			String currLine;
   			
   			// The loop stops at the first REMOTE entry; one remote line outweighs any number of
   			// HUB lines.
   			for( Iterator iterator = lines.iterator(); iterator.hasNext() && bIsHub; ){
   				currLine = (String)iterator.next();

   				//ignore the global settings
   				if(!currLine.startsWith("default")){
   					//a typical line with hub entry has the form 
   					//HUB1|CMSTYPE|*HUB|
   					//for HUBs and 
   					//<remhostname>|CMSTYPE|*REMOTE|
   					//for remotes
   					if(currLine.endsWith("|CMSTYPE|*REMOTE|")){
   						bIsHub=false;
   					}
   				}
   				
   			}//for
   		}//if
   		
   		RAS.exit(RASLevel.DEBUG_MID, bIsHub);

   		return bIsHub;
   }
   
   /**
    * This method returns the names of the TEMS entries in the environment file
    * 
    * @param sITMHome - The ITM home directory
    * @return - the names of the TEMS entries, or null if there are none
    * @throws ProductNotInstalled 
    */
   public static String[] getTemsNames(String sITMHome) throws ProductNotInstalled{
   		String[] asRet=null;

   		RAS.entry(RASLevel.DEBUG_MID, new String[]{sITMHome});
   		
   		/*
   		 * Step 1 : Read the environment file and read the names of the TEMS entries
   		 */
   		
   		Vector lines = Utilities.readFileIntoVector( getEnvPath( sITMHome ) );
   		
   		if( null != lines && 0 < lines.size() ){
   			HashSet hsNames = new HashSet();			
   			String currLine;
   			
   			for( Iterator iterator = lines.iterator(); iterator.hasNext(); ){
   				currLine = (String)iterator.next();

   				//ignore the global settings
   				if(!currLine.startsWith("default") && !currLine.startsWith("FIELDSEP") && currLine.indexOf('|')!=-1){
   					//a typical line with hub entry has the form 
   					//HUB1|CMSTYPE|*HUB|
					//<remhostname>|CMSTYPE|*REMOTE|
   					String currName = currLine.substring(0,currLine.indexOf('|'));
   					hsNames.add(currName);
   				}
   				
   			}//for				
   			
   			// With no matching lines asRet stays null, never an empty array; callers must check
   			// for null.
   			if(0 < hsNames.size()){
   				asRet = new String[hsNames.size()];
   				int iElem=0;
   				
   				for( Iterator iterator = hsNames.iterator(); iterator.hasNext(); ){
   					asRet[iElem++] = (String)iterator.next();
   				}
   			}
   			
   		}//if
   		
   		RAS.exit(RASLevel.DEBUG_MID, asRet);

   		return asRet;
   }
   
   /**
    * This routine gets the path to the monitoring server environment file
    * @param sITMHome The ITM home directory
    * @return The path to the environment file
    * @throws ProductNotInstalled 
    */
   public static String getEnvPath(String sITMHome)throws ProductNotInstalled {
   		RAS.entry(RASLevel.DEBUG_MID, new String[]{sITMHome});
   		String ret = Utilities.getEnvPath(sITMHome,PC);
               RAS.exit(RASLevel.DEBUG_MID, ret);
   		return  ret;
   }
   
   /**
    * This routine determines if the existing monitoring server
    * is configured with FTO value set to YES
    * @param sITMHome The ITM home directory.
    */
   public static boolean isFtoEnabled(String sITMHome) {
	   boolean enabled = false;
		
        RAS.entry( RASLevel.DEBUG_MID, new String[] {sITMHome});
        
		// Unlike isHub, this method returns false instead of throwing when the monitoring server
		// is missing, and it swallows ProductNotInstalled from getEnvPath.
		if( Utilities.isProductInstalled(sITMHome, PC, false) ){
			try{
				String currLine;
				Vector lines = Utilities.readFileIntoVector( getEnvPath( sITMHome ) );

				if( null != lines && 0 < lines.size() ){
					
					for( Iterator iterator = lines.iterator(); iterator.hasNext() && !enabled; ){
						currLine = (String)iterator.next();

						//ignore the global settings
						if(!currLine.startsWith("default")){
							//a typical line with "FTO" entry has the form 
							//<somename>|FTO|YES|
							//OR
							//<someothername>|FTO|NO|
							if(currLine.endsWith("|FTO|YES|")){
								enabled = true;
							}
						}
					}
				}
			}catch(ProductNotInstalled e){}
		}
		
        RAS.exit( RASLevel.DEBUG_MID, enabled );
		return enabled;
	}
}
