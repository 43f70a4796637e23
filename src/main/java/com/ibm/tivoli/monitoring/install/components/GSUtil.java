package com.ibm.tivoli.monitoring.install.components;

import OblaLia.ProductDB;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * Utility methods to install, inspect and update Global Security Toolkit (GSK)
 * packages
 * 
 */
public class GSUtil {

   /**
    * Prerequisites excluded from the pre-install prereq check
    */
   private static final String[] EXCLUDE_PREREQS = { "jr", "ci", "kf", "gs", "iu", "iw", "iv", "cw", "ii" };

   /**
    * Return value of isSafeToInstall indicating GSKit can be installed 
    */
   public static final int GS_OK_TO_INSTALL = 0;

   /**
    * Return value of isSafeToInstall indicating GSKit cannot be installed because
    * installation media does not have upgrade packages required to upgrade tema libraries
    */
   public static final int GS_NOT_SUPPORTED = 1;

   /**
    * Return value of isSafeToInstall indicating GSKit cannot be installed because
    * the version on installation media is not newer than the version already installed
    */
   public static final int GS_OLD_VERSION = 2;
   
   
   /**
    * Install GSKit (or upgrade it if it is already installed)
    * 
    * @param itmHome
    *            - ITM_HOME directory
    * @param arch
    *            - local architecture
    * @param baseDir
    *            - ITM base directory
    * @param debug - installation debug mode
    * @param is64Bit - determines if 64-bit GSKit should be installed
    * @return <b>true</b> if installation was successful, <b>false</b> otherwise.
    */
   public static boolean installGSKit(String itmHome, String arch,
         String baseDir, boolean debug, boolean is64Bit) {
	   
	   RAS.entry(RASLevel.DEBUG_MID, new Object[] { itmHome, arch, baseDir, new Boolean(debug), new Boolean(is64Bit) });
	   // Starts as success; either a nonzero script return code or any exception turns it into
	   // false, each with its own message.
	   boolean result = true;
	   
      try {
         if (!checkExecutionResult(executeInstallCmd(itmHome, arch,
               baseDir, is64Bit, debug))) {
            String errMsg = MessageFormat.format(Messages.getString("KCIIN2940E"),  //$NON-NLS-1$
                                                 new String[] { is64Bit ? "64" : "32" }); //$NON-NLS-1$  $NON-NLS-2$
            System.out.println(errMsg);
            RAS.logEnglishText(errMsg);
            result = false;
         } 
    	 
      } catch (Exception e) {
         RAS.exception(e);
         String errMsg = Messages.getString("KCIIN2941E");
         System.out.println(errMsg);
         RAS.logEnglishText(errMsg);
         result =  false;
      }
      
      RAS.exit(RASLevel.DEBUG_MID, result);
      return result;
   }

   /**
    * Executes gskit installation command (or update it if GSKit is already installed)
    * @param itmHome - ITM_HOME directory
    * @param arch - local architecture
    * @param baseDir - ITM base directory
    * @param is64Bit - determines if 64-bit GSKit should be installed
    * @param debug - installation debug mode
    * @return ProcessExecutionResult
    * @throws IOException
    * @throws InterruptedException
    */
   public static ProcessExecutionResult executeInstallCmd(String itmHome,
         String arch, String baseDir, boolean is64Bit, boolean debug) throws IOException, InterruptedException {
      
	   RAS.entry(RASLevel.DEBUG_MID, new Object[] { itmHome, arch, baseDir, new Boolean(is64Bit) });
	   
      //Execute the command and return result of the operation.
      ProcessExecutionResult result = null;
      // %1$s is used twice, so itmHome supplies both the script location and the -h argument. For
      // example, itmHome /opt/IBM/ITM, arch lx8266, 64-bit, debug off gives
      // "/opt/IBM/ITM/bin/installgs.sh -h /opt/IBM/ITM -a lx8266 -p <baseDir> -g 64 -d false".
      String cmd = String.format("%1$s/bin/installgs.sh -h %1$s -a %2$s -p %3$s -g %4$s -d %5$s",
                              itmHome,
                              arch,
                              baseDir,
                              is64Bit ? "64" : "32",
                              Boolean.valueOf(debug).toString());
      RAS.traceText(RASLevel.LOG_INFO, 
    		  String.format("Executing gskit installation command: %s", cmd));
      result = ProcessRunner.runProcess(cmd);
      RAS.traceText(RASLevel.LOG_INFO, 
    		  String.format("Return code from gskit installation command is %d", result.getResult()));
      RAS.traceText(RASLevel.DEBUG_MID,String.format("StdOut: %s", result.getStdout()));
      RAS.traceText(RASLevel.DEBUG_MID,String.format("StdErr: %s", result.getStderr()));
	   
      RAS.exit(RASLevel.DEBUG_MID);
      return result;
   }

   /**
    * Checks the return status of executing installgs.sh script
    * 
    * @param result - the result of executing the installgs.sh script 
    * @return true if the return status was successful; otherwise false
    */
   public static boolean checkExecutionResult(ProcessExecutionResult result) {
      RAS.entry(RASLevel.DEBUG_MID);
	   
      boolean ret = false;
      // A null result counts as failure, so callers need no separate null check.
      if(null != result && result.getResult() == 0) ret = true;
      
      RAS.exit(RASLevel.DEBUG_MID, ret);
      return ret;
   }

   /**
    * Extracts the GSKit .ver files by running the unpackgsver.sh script.
    * @param itmHome - ITM_HOME directory
    * @param baseDir - ITM base directory
    * @param arch - local architecture
    * 
    * @return <code>true</code> if the function succeeded; otherwise <code>false</code>.
    */
   public static boolean extractGSKitVerFiles(String itmHome,String baseDir,String arch)
   {
      RAS.entry(RASLevel.DEBUG_MID, new Object[] { itmHome, baseDir, arch });
      boolean result = false;
      
      try{
         
          //Execute the command and return result of the operation.
          ProcessExecutionResult execResult;
          // Argument order differs from the method's parameter order: the script receives itmHome,
          // then arch, then baseDir.
          String strcmd = String.format("%1$s/bin/unpackgsver.sh %1$s %2$s %3$s",
                                      itmHome,
                                      arch,
                                      baseDir);
          RAS.traceText(RASLevel.DEBUG_MID,String.format("Executing command: %s", strcmd));
          execResult = ProcessRunner.runProcess(strcmd);
          
          // A nonzero return code is logged with stdout and stderr and reported as false rather
          // than thrown.
          if( execResult.getResult() != 0 ){
        	  RAS.traceText(RASLevel.LOG_ERR,String.format("Unable to extract gskit .ver files. Command: %s, Return code: %d", 
        			  strcmd, execResult.getResult() ));
        	  RAS.traceText(RASLevel.LOG_ERR,"stdout: " + execResult.getStdout());
        	  RAS.traceText(RASLevel.LOG_ERR,"stderr: " + execResult.getStderr());
          }else{
        	  RAS.traceText(RASLevel.DEBUG_MID,"Command completed succesfully");
        	  result = true;
          }
          
      }catch (Exception e) {
    	  RAS.exception( e, "Unable to extract GSKit ver file" );
    	  result = false;
      }
      
      RAS.exit(RASLevel.DEBUG_MID, result);
      return result;
   }

   /**
    * Checks if it is safe to install GSKit
    * @param is64Bit - 64-bit flag
    * @param arch - local architecture
    * @param installedPkgs - collection of installed packages
    * @param mediaPkgs - collection of packages found on installation media
    * 
    * @return GS_OK_TO_INSTALL if GSKit can be installed safely; 
    *         GS_NOT_SUPPORTED if GSKit cannot be installed safely
    *         GS_OLD_VERSION if the version on installation media is not newer than the one already installed
    */
   public static int isSafeToInstall(boolean is64Bit, String arch, Hashtable installedPkgs, Hashtable mediaPkgs){
           
	   RAS.entry(RASLevel.DEBUG_MID, new Object[] { new Boolean(is64Bit), arch,  installedPkgs, mediaPkgs });
	   int ret = GS_OK_TO_INSTALL;
	   
       Vector installedGS = null;	   
       Vector mediaGS = null;
       Hashtable installedAX = new Hashtable();
       Hashtable mediaAX = new Hashtable();
       
       // Package keys end in a bit marker, "6" for 64-bit and "3" for 32-bit; only keys with the
       // requested marker are considered.
       String match = is64Bit ? "6" : "3";
       RAS.traceText( RASLevel.LOG_INFO, String.format("Checking %s bit GSKit before installation", is64Bit ? "64" : "32") );
       
       for( Enumeration keys = installedPkgs.keys(); keys.hasMoreElements(); ){
           String key = (String)keys.nextElement();
           
           if( key.startsWith("gs") && key.endsWith(match) ){
                 if( isPkgForArch( arch, key ) ){
                   // If several gs keys match the architecture, the one enumerated last wins, and
                   // Hashtable enumeration order is unspecified.
                   installedGS = (Vector)installedPkgs.get(key);
                 }
           }
           if( key.startsWith("ax") && key.endsWith(match) ){
               if( isPkgForArch( arch, key ) ){
            	   installedAX.put( key, (Vector)installedPkgs.get(key) );
               }
           }
       }
       
       for( Enumeration keys = mediaPkgs.keys(); keys.hasMoreElements(); ){
           String key = (String)keys.nextElement();
           
           if( key.startsWith("gs") && key.endsWith(match) ){
               if( isPkgForArch( arch, key ) ){
                 mediaGS = (Vector)mediaPkgs.get(key);
               }
           }
           if( key.startsWith("ax") && key.endsWith(match) ){
        	   if( isPkgForArch( arch, key ) ){
        		   mediaAX.put( key, (Vector)mediaPkgs.get(key) );
        	   }
           }
       }
       
       // A GSKit that is installed but absent from the media falls into the else branch, where
       // getStrgFromVerFile receives a null mediaGS.
       if( installedGS == null && mediaGS != null ){
           // Fresh installation of packages from media.
           ret = GS_OK_TO_INSTALL;
       }
       else if( installedGS == null && mediaGS == null ){
           // GS packages not installed and not found on media
           ret = GS_NOT_SUPPORTED;
           RAS.traceText( RASLevel.LOG_INFO, "GSKit not installed and GSKit packages not found on installation media" );
       }
       else{
           // Start off by assuming no upgrade is required.
           boolean needsUpgrade = false;
           boolean upgradeFrom7to8 = false;
           
           // Extract the VRMF from the ver files and compare.
           String installedVersion = ProductDB.getStrgFromVerFile(installedGS,"VRMF");
           String mediaVersion = ProductDB.getStrgFromVerFile(mediaGS,"VRMF");
           RAS.traceText( RASLevel.LOG_INFO, String.format("Installed GSKit version: %s, GSKit version on installation media: %s", 
        		   installedVersion, mediaVersion ) );
           // VRMF values are compared as strings, so they must share a zero-padded format such as
           // "08..."; any installed version not starting with "08" counts as older when the media
           // has "08".
           if( ! installedVersion.startsWith("08") && mediaVersion.startsWith("08") ){
               // Upgrading from 7 to 8, treat it like "needsUpgrade"
               needsUpgrade = true;
               upgradeFrom7to8 = true;
               RAS.traceText( RASLevel.LOG_INFO, "Upgrade from older version to version 8 detected" );
           }
           else if( mediaVersion.compareTo(installedVersion) > 0 ){
               needsUpgrade = true;
               RAS.traceText( RASLevel.LOG_INFO, "GSKit upgrade is required" );
           }
           else{
               RAS.traceText( RASLevel.LOG_INFO, "No need to upgrade GSKit" );
               // Equal versions also give GS_OLD_VERSION: the media must be strictly newer to
               // install over an existing GSKit.
               ret = GS_OLD_VERSION;
           }
           
           
           if( needsUpgrade && ! upgradeFrom7to8 ){
               // If this is a "normal" upgrade, assume success.
               ret = GS_OK_TO_INSTALL;
           }
           else if( needsUpgrade && upgradeFrom7to8 ){
               // If this is an upgrade from GS7 to GS8 need to check versions of the
               // TEMA libraries to see if the appropriate GS media is available.
               for( Enumeration keys = installedAX.keys(); keys.hasMoreElements(); ){
                   String key = (String)keys.nextElement();
                   
                   String ver = ProductDB.getStrgFromVerFile( ((Vector)installedAX.get(key)),"ver");
                   // The "ver" field must be purely numeric, or parseInt throws
                   // NumberFormatException out of this method.
                   int iver = Integer.parseInt(ver);
                   
                   RAS.traceText( RASLevel.LOG_INFO, String.format("Checking if library %s (%s) should be upgraded", key, ver) );
                   
                   // Every installed tema library below 630 needs a media package of 630 or
                   // higher; the first library that fails stops the loop with GS_NOT_SUPPORTED.
                   if( iver < 630 ){
                       // If the version is less than 630 we have to have a package for this
                       // library in the media directory.
                       
                       if( mediaAX.containsKey(key) ){
                           String mediaVer = ProductDB.getStrgFromVerFile( ((Vector)mediaAX.get(key)), "ver");
                           int imediaver = Integer.parseInt(mediaVer);
                           if( imediaver >= 630 ){
                               // Okay
                           }
                           else{
                        	   RAS.traceText( RASLevel.LOG_INFO, 
                        			   String.format("Unable to upgrade tema library %s, required newer version is not 6.3 or later version", key));
                               ret = GS_NOT_SUPPORTED;
                               break;
                           }
                       }
                       else{
                    	   RAS.traceText( RASLevel.LOG_INFO, 
                    			   String.format("Unable to upgrade tema library %s, required newer version is not available on installation media", key));
                           ret = GS_NOT_SUPPORTED;
                           break;
                       }
                   }
                   else{
                       // Ok, skip this one, doesn't need an upgrade.
                   }
               }
           }
       }
       
       RAS.exit(RASLevel.DEBUG_MID, ret);
       return ret;
   }

   /**
    * Checks if the GS package supports the same architecture that our ITM infrastructure supports.
    * @param arch - ITM architecture
    * @param pkg - name of the external package
    * @return <code>true</code> if the package supports the current architecture; otherwise <code>false</code>.
    */
   private static boolean isPkgForArch(String arch, String pkg) {
      RAS.entry(RASLevel.DEBUG_MID, new Object[] { arch, pkg });
      
      boolean result = false;
      // Trim off numeric extensions from the architecture
      String iarch = arch.replaceAll("\\d", "");
      // Drops the two-letter package prefix ("gs" or "ax") and all digits, leaving only the
      // architecture letters to compare with the equally stripped arch.
      String parch = pkg.substring(2).replaceAll("\\d", "");
      
      // An installed "lx" architecture accepts packages tagged "li".
      if( parch.equals( iarch ) || ( "lx".equals(iarch) && "li".equals(parch) ) ){
          result = true;
      }
      
      // On Solaris, 64 != 32, therefore iarch (installed architecture) cannot be compared
      // to parch (package architecture) after all trailing numbers have been removed.
      if( result && iarch.equals("sol") ){
          // Relies on the Solaris arch having its bit marker at index 3 and the package key at
          // index 5, two prefix letters plus "sol"; shorter strings throw
          // StringIndexOutOfBoundsException.
          char ibit = arch.charAt(3);  // ibit means installed bit
          char pbit = pkg.charAt(5);   // pbit means package bit
          
          if( (ibit == '6' && pbit != '6') || (ibit != '6' && pbit == '6') ){
              result = false;
          }
          
      }
      
      RAS.exit(RASLevel.DEBUG_MID, result);
      return result;
   }
   
   /**
    * Determines if the specified prereq should be excluded from the pre-install prereq check.
    * @param pc
    * @return <b>true</b> if the prereq should be excluded from the pre-install prereq check; otherwise <b>false</b>.
    */
   public static boolean excludePreReqFromChecking(String pc) {
       RAS.entry(RASLevel.DEBUG_MID, pc );
       boolean result = false;
       
       for(int i=0;i<EXCLUDE_PREREQS.length && !result;i++){
           // This is a prefix match, so any product code that starts with an excluded code is
           // excluded as well.
           if( pc.startsWith(EXCLUDE_PREREQS[i]) ){
               result = true;
               break;
           }
       }
       
       RAS.exit( RASLevel.DEBUG_MID, result );
       return result;
   }
}
