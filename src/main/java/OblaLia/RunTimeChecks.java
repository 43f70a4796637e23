package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.RobUtil;

/**
 * Resolves the architecture a product's binaries should use on a given system, and the library
 * directory its ax prerequisite uses. It does this from the product's .ver files. Every public
 * lookup returns the fail value instead of throwing when a step cannot be completed.
 */
public class RunTimeChecks extends ProductDB
{

   private Hashtable verFiles;
   private String ls, candlehome, cArch, fullDesc;
   private Vector verFileNames;
   private String prodCode, prodDesc, osCode, osDesc;
   private String prodCodeCLC, prodDescCLC, osCodeCLC, osDescCLC;
   private String osType, selPC, selOS, iniArch, libArch;
   /**
    * The failure value returned by the String methods. Callers compare results against it, so it
    * must stay in step with the constructors, which change it on Windows hosts.
    */
   private String fail = "None";
   private boolean debugCons = false;


   /**
   *
   * The constructor requires three string arguments. The first specifies where the candle products are
   * installed and shared files reside. The second specifies the desired architecture (e.g., lx6243
   * means Linux 6243). The third specifies the product to be initialized as both a product description
   * and a code designating the product or a code. The use of a product code allows the getBinArch
   * method to be used.
   *
   */
   public RunTimeChecks
   (
      String home, // home directory of product
      String arch, // value of cArch
      String desc  // product description
   )
   {
      super(home); // methods in parent require home directory
      Object[] replArgs = new Object[] {home, arch, desc};
      RAS.entry(RASLevel.DEBUG_MID, replArgs);
      candlehome = home;
      cArch      = arch; // unaltered version of architecture
      fullDesc   = desc; // unaltered product description
      verFileNames = new Vector(50,10);// names of .ver files
      verFiles = new Hashtable(); // Hashtable of all of the .ver files
      ls = System.getProperty("line.separator");
      if (System.getProperty("os.name").startsWith("Windows")) {
         // On hosts whose os.name starts with "Windows", every failed lookup returns "aix42"
         // instead of "None".
         fail = "aix42";
      }
      RAS.exit(RASLevel.DEBUG_MID);
      // debugCons stays false
   }

   /**
   *
   * The constructor requires three string arguments. The first specifies where the candle products are
   * installed and shared files reside. The second specifies the desired architecture (e.g., lx6243
   * means Linux 6243). The third specifies the product to be initialized as both a product description
   * and a code designating the product or a code. The use of a product code allows the getBinArch
   * method to be used.  The boolean debugCons argument can be set true to indicate that debugging
   * messages should be sent to the console.
   */
   public RunTimeChecks
   (
      String home,         // home directory of product
      String arch,         // value of cArch
      String desc,         // product description
      boolean debugConsole // console debugging flag
   )
   {
      super(home); // methods in parent require home directory
      Object[] replArgs = new Object[] {home, arch, desc, new Boolean(debugConsole)};
      RAS.entry(RASLevel.DEBUG_MID, replArgs);
      candlehome = home;
      cArch      = arch; // unaltered version of architecture
      fullDesc   = desc; // unaltered product description
      verFileNames = new Vector(50,10);// names of .ver files
      verFiles = new Hashtable(); // Hashtable of all of the .ver files
      ls = System.getProperty("line.separator");
      if (System.getProperty("os.name").startsWith("Windows")) {
         fail = "aix42";
      }
      debugCons = debugConsole;// send debugging messages to console
      RAS.exit(RASLevel.DEBUG_MID);
   }

   /**
   *
   * The constructor requires five arguments. The first specifies where the candle products are
   * installed and shared files reside. The second specifies the desired architecture (e.g., lx6243
   * means Linux 6243). The third specifies the product to be initialized as both a product description
   * and a code designating the product or a code. The use of a product code allows the getBinArch
   * method to be used. The fourth argument contains the contents of all of the .ver files for the
   * product and prerequisites.
   * The boolean debugCons argument can be set true to indicate that debugging messages should be
   * sent to the console.
   */
   public RunTimeChecks
   (
      String home,         // home directory of product
      String arch,         // value of cArch
      String desc,         // product description
      Hashtable verFileMap,// product info
      boolean debugConsole // console debugging flag
   )
   {
      super(home); // methods in parent require home directory
      Object[] replArgs = new Object[] {home, arch, desc, verFileMap, new Boolean(debugConsole)};
      RAS.entry(RASLevel.DEBUG_MID, replArgs);
      candlehome = home;
      cArch      = arch; // unaltered version of architecture
      fullDesc   = desc; // unaltered product description
      verFileNames = new Vector(50,10);// names of .ver files
      // Hashtable.clone is shallow. The table is a new one, but the Vectors of .ver lines are
      // still shared with the caller's map. A non-empty map here makes regAccessible take its
      // names from the map's keys and skip reading the disk.
      verFiles = (Hashtable)verFileMap.clone(); // copy of the product information
      ls = System.getProperty("line.separator");
      if (System.getProperty("os.name").startsWith("Windows")) {
         fail = "aix42";
      }
      debugCons = debugConsole;// send debugging messages to console
      RAS.exit(RASLevel.DEBUG_MID);
   }

   /**
   *
   * Method returns a clone of the Hashtable of .ver files.
   */
   public Hashtable getVerFiles()
   {
      // The copy is shallow, so changing a returned Vector also changes the Vector held here.
      return (Hashtable)verFiles.clone();
   } // end of getVerFiles method

   /**
   *
   * Method parses the full product description and returns the architecture whose .ver
   * file satisfies cArch. The first product of the description is used if firstProduct
   * is true, the second one otherwise. The fail value is returned if a problem is encountered.
   */
   public String getBinArch(boolean firstProduct)
   {
      RAS.entry(RASLevel.DEBUG_MID, new Boolean(firstProduct));
      /*
      * 1.  Use the arguments supplied by the constructor 
      * 2.  Make various checks 
      * 3.  Initialize the arrays of .ver file names and .ver file contents from the registry 
      * 5.  Parse the description into prodDesc, prodCode, and osDesc, osCode 
      * 6.  Check the osType 
      * 7.  Get the selPC, selOS, and iniArch 
      */
      // 1.  Use the arguments supplied by the constructor
      // cArch != null
      if (cArch.length() == 0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cArch is null.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);       
      }
      // 2.  Make various checks
      if (!regAccessible()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - the registry is not accessible.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      // parseFullDesc fills both the first-product fields and, when the description has a '+', the
      // second-product (CLC) fields. When firstProduct is false and there was no '+', selPC and
      // selOS stay null.
      if (!parseFullDesc()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse the full description.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      if (firstProduct) {
         selPC = prodCode;
         selOS = osCode;
      } else {
         selPC = prodCodeCLC;
         selOS = osCodeCLC;
         if (selPC == null || selOS == null) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - the description has no second product.");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
         }
      }
      // sameOSType also sets osType, which getArch needs, so it must run before getArch.
      if (!sameOSType()) { // unless we're dealing with an exception
         // This is the one pairing allowed through despite an OS type mismatch: product kf on
         // system lx8266.
         if (!(selPC.equals("kf") && cArch.equals("lx8266"))) {
            RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - the product and system are not of the same OS type.");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
   } }
      if (getArch()) { // look to see if we can satisfy the request
         RAS.exit(RASLevel.DEBUG_MID, iniArch);
         return(iniArch);
      }
      // could not use it, so return the fail flag value and exit                             
      RAS.exit(RASLevel.DEBUG_MID, fail);
      return(fail);
   }


   /**
   *
   * Method returns the architecture whose .ver file satisfies cArch when the
   * description supplied to the constructor is a two-character product code.
   * The fail value is returned if a problem is encountered.
   */
   public String getBinArch()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      /*
      * 1.  Use the arguments supplied by the constructor 
      * 2.  Make various checks 
      * 3.  Initialize the arrays of .ver file names and .ver file contents from the registry 
      * 5.  Use the product code as selPC and cArch as selOS 
      * 6.  Check the osType 
      * 7.  Get the iniArch 
      */
      // 1.  Use the arguments supplied by the constructor
      // cArch != null
      if (cArch.length() == 0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - cArch is null.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);       
      }
      // fullDesc argument must be a product code
      if (fullDesc.length() != 2) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - this method requires a product code.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      // 2.  Make various checks
      if (!regAccessible()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - the registry is not accessible.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      selPC = fullDesc;
      // The system architecture itself is the OS to compare against. So sameOSType only checks
      // cArch against itself, and its real effect is to set osType.
      selOS = cArch;
      if (!sameOSType()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - the product and system are not of the same OS type.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      if (getArchGivenCArch()) { // look to see if we can satisfy the request
         RAS.exit(RASLevel.DEBUG_MID, iniArch);
         return(iniArch);
      }
      // could not use it, so return the fail flag value and exit                             
      RAS.exit(RASLevel.DEBUG_MID, fail);
      return(fail);
   }

   /**
   *
   * Method returns true if the registry is readable, the description tables are
   * accessible and the .ver file names and contents could be determined.  Otherwise
   * it returns false.  The true case corresponds to successfully populating the
   * Hashtable verFiles and the Vector verFileNames.
   */
   public boolean regAccessible()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      String regPath="";
      // can we read the registry?
      if (!super.canReadReg()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not read the registry.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (!super.areTblsAccessible()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not access the description tables.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (verFiles.size()>0) {
         // get the verfile names
         Enumeration en = verFiles.keys();
         if (en==null) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get the Hashtable keys.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         while (en.hasMoreElements()) {
            String key = (String)en.nextElement();
            // Map keys have no extension, for example key "kfli6243" gives name "kfli6243.ver".
            // The arch searches match names against this form.
            String file = key + ".ver";
            if (!verFileNames.contains(file)) {
               verFileNames.addElement(file);
         } }
         // were any names found? if not, print message
         if (verFileNames.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (1) could not determine the names of the .ver files.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         verFileNames.trimToSize();
      } else { // read the files from the disk
         // This replaces the Vector outright, so any names collected earlier are dropped.
         verFileNames = super.getVerFileNames();
         // were any names found? if not, print message
         if (verFileNames.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - (2) could not determine the names of the .ver files.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         verFileNames.trimToSize();
         // use verFileNames and the registry path to get the data files 
         verFiles = super.loadVerFiles(super.getRegPath(),verFileNames);
         if (verFiles.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not load the .ver files.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      }
      RAS.exit(RASLevel.DEBUG_MID, true);
      return(true);
   }

   /**
   *
   * The description of a software product may contain a '+' character that separates
   * two product descriptions, each of the form "<product>@<os>[/...]". The first part
   * sets prodDesc, prodCode, osDesc and osCode; the second part, if present, sets
   * prodDescCLC, prodCodeCLC, osDescCLC and osCodeCLC.
   */
   private boolean parseFullDesc()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      String str1="", str2="", fdcopy="";
      int ind1=0, ind2=0, ind3=0;
      ind1 = fullDesc.indexOf('+');
      try {
         // The '+' must not be the first character. A description starting with '+' is treated as
         // a single product, with the '+' kept in the product text.
         if (ind1>0) {
            str1   = fullDesc.substring(0,ind1).trim();
            fdcopy = fullDesc.substring(ind1+1).trim();// remember this part
         } else {
            str1 = fullDesc;
         }
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse description \"" + fullDesc + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      ind2 = str1.indexOf('@');
      if (ind2<0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - record \"" + str1 + "\" is incomplete.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      try {
         prodDesc = str1.substring(0,ind2); prodDesc = prodDesc.trim();
         // product code from product description
         prodCode = super.getPCFromDesc(prodDesc);
         if (prodCode.equals(prodDesc)) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the product code for \"" + prodDesc + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         str2 = str1.substring(ind2+1).trim();
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse description \"" + str1 + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      ind3 = str2.indexOf('/');
      try {
         // A '/' at index 0 is treated as absent, so the whole remainder becomes the OS
         // description.
         if (ind3>0){
            osDesc = str2.substring(0,ind3);
         } else  osDesc = str2;
         osDesc = osDesc.trim();
         osCode = super.getOSFromDesc(osDesc);
         if (osCode.equals(osDesc)) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the OS code for \"" + osDesc + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse description \"" + str2 + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // This part is optional. Without a '+', the CLC fields keep whatever they held before.
      if (fdcopy.length()>0) {
         ind2 = fdcopy.indexOf('@');
         if (ind2<0) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - record \"" + fdcopy + "\" is incomplete.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         try {
            prodDescCLC = fdcopy.substring(0,ind2);
            prodDescCLC = prodDescCLC.trim();
            // product code from product description
            prodCodeCLC = super.getPCFromDesc(prodDescCLC);
            if (prodCodeCLC.equals(prodDescCLC)) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the product code for \"" + prodDescCLC + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
            str2 = fdcopy.substring(ind2+1).trim();
         } catch (Exception e) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse description \"" + fdcopy + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         ind3 = str2.indexOf('/');
         try {
            if (ind3>0){
               osDescCLC = str2.substring(0,ind3);
            } else  osDescCLC = str2;
            osDescCLC = osDescCLC.trim();
            osCodeCLC = super.getOSFromDesc(osDescCLC);
            if (osCodeCLC.equals(osDescCLC)) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the OS code for \"" + osDescCLC + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
         } catch (Exception e) {
            RAS.exception(e);
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse description \"" + str2 + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      } // else only one product in the description
      RAS.exit(RASLevel.DEBUG_MID, true);
      return(true);
   } // end of parseFullDesc method

   /**
   *
   * Method returns true if selOS starts with the OS type of cArch, i.e. the
   * characters of cArch preceding its first digit. It also sets osType as a
   * side-effect.
   */
   private boolean sameOSType()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      int k=0,len=0;
      // is suffix of cArch a digit?
      cArch = cArch.trim();// remove trailing spaces
      len = cArch.length();
      try {
         for (k=0; k<len; k++) {
            if (Character.isDigit(cArch.charAt(k))) break;
         }
         osType = cArch.substring(0,k);// os preceeding the digits
         if (selOS.startsWith(osType)) {
            RAS.exit(RASLevel.DEBUG_MID, true);
            return(true);
         } else {
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      } catch (Exception e) {
         RAS.exception(e);
      }
      RAS.exit(RASLevel.DEBUG_MID, false);
      return(false);
   }

   /**
   *
   * Method returns true if the altered cArch architecture is greater than or
   * equal to the altered version of the cArch architecture pulled out of
   * the .ver file.
   */
   private boolean getArch()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      int vl, pcl, sysl, prodl, lenos=0, i=0, k=0;
      int levThreshold=100, levFactor=10;
      String vec1="", vec2="", vec3="", key="", code="", currentKey="", iniCode="";
      Vector goodArchs, okPfs, rArchs;
      lenos = osType.length();
      if (lenos==0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - osType is null.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      try {
         // extract 1 or more numeric chars to get the value of the cArch level
         sysl  = Integer.valueOf(cArch.substring(lenos));
         // also try on product level
         prodl = Integer.valueOf(selOS.substring(lenos));
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the OS levels of the system or product.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (sysl<levThreshold ) sysl  *= levFactor;
      if (prodl<levThreshold) prodl *= levFactor;
      // A product built for a higher level than the system's is rejected. Example: system lx52
      // (520) against product lx243 (243) passes, but lx243 against lx52 fails.
      if (sysl<prodl) {
         RAS.traceText(RASLevel.DEBUG_MIN, ls + "WARNING - \"" + selOS + "\" product will not run on \"" + cArch + "\" system.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      } else if (sysl == prodl) {
         // find vector corresponding to output of .ver file for this
         key = selPC + selOS;
         if (verFileNames.contains(key+".ver")) {
            iniArch = selOS;
            RAS.traceText(RASLevel.DEBUG_MIN, "OK - system level " + sysl + " same as product level " + prodl);
            RAS.exit(RASLevel.DEBUG_MID, true);
            return(true);
         } else {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not find .ver file name for \"" + key + ".ver\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
      }  }
   // proceed if sysl > prodl
      goodArchs = new Vector(20, 10);
      okPfs = new Vector(10, 2);
      key = selPC + selOS;
      // Unlike the equal-level case, the product's own .ver must be loaded in verFiles, not just
      // named in verFileNames.
      if (verFiles.containsKey(key)) {
         rArchs = super.getVectorFromVerFile((Vector)verFiles.get(key),"runArch");
         if (rArchs.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the runArchs (1) for \"" + key + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         if (rArchs.contains(cArch)) {// the product's own .ver file lists cArch
            iniArch = selOS;
            RAS.traceText(RASLevel.DEBUG_MIN, "OK - system level " + sysl + " greater than product level " + prodl);
            RAS.exit(RASLevel.DEBUG_MID, true);
            return(true);
         }
      } else {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not find the .ver file for \"" + key + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // This collects every .ver name for this product and OS type, for example "kflx243.ver"
      // gives "kflx243". The order follows verFileNames, so the first match in the loop below
      // wins.
      key = selPC + osType;
      goodArchs = new Vector(10, 2);
      try {
         for (i=0;i<verFileNames.size();i++) {
            code = (String)verFileNames.elementAt(i);
           if (code.startsWith(key)) {
               k = code.indexOf('.');
               if (k>=0) { // not -1, which means no "."
                  goodArchs.addElement(code.substring(0,k));
               }
           }
         }
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get all of the keys for \"" + key + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (goodArchs.isEmpty()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - no keys found for \"" + key + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // check for availability of iniArch
      for (i=0; i<goodArchs.size(); i++) {
         currentKey = (String)goodArchs.elementAt(i);
         if (verFiles.containsKey(currentKey)) {
            rArchs = super.getVectorFromVerFile((Vector)verFiles.get(currentKey),"runArch");
            if (rArchs.isEmpty()) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the runArchs (2) for \"" + currentKey + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
            // look for requested arch in list of available runArch
            try {
               if (rArchs.contains(cArch)) {
                  // The first two characters are taken as the product code. A product code of any
                  // other length would give a wrong iniArch.
                  iniArch = currentKey.substring(2);// remove selPC from currentKey
                  RAS.traceText(RASLevel.DEBUG_MIN, "OK - system level " + sysl + " greater than product level " + prodl);
                  RAS.exit(RASLevel.DEBUG_MID, true);
                  return(true);
               }
            } catch (Exception e) {
               RAS.exception(e);
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine iniArch from \"" + currentKey + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
         } // don't quit just because a key is absent
      }
      // at this point the part we're looking for was not found, or it was found
      // in a key not present in verFiles -- if the latter, we'll try the most recent verfile present
      int sz = goodArchs.size();
      int[] vers = new int[sz];
      String[] verStr = new String[sz]; 
      try {
         for (i=0; i<goodArchs.size();i++) {
            currentKey = (String)goodArchs.elementAt(i);// get the archs that have a verfile
            // strip the product code and OS type to get the level
            currentKey = currentKey.substring(key.length());
            verStr[i] = currentKey;
            if (Integer.valueOf(currentKey) < levThreshold){
               vl = Integer.valueOf(currentKey) * levFactor;
              } else vl = Integer.valueOf(currentKey);
            vers[i] = vl;
         }
      } catch (Exception e) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not find all OS levels for \"" + selPC + osType + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      super.sortIntArray(vers);
      // This assumes sortIntArray sorts in ascending order, so the last entry is the highest
      // normalized level.
      vec1 = Integer.toString(vers[sz-1]);// vec1 is the highest level verfile
      if (sysl<vers[sz-1]) {
         RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - \"" + osType + vers[sz-1] + "\" product will not run on \"" + cArch + "\" system.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      iniArch = "None";
      // find the level string that matches the highest level
      for (i=0;i<sz;i++) {
         code = verStr[i];
         // match up to length of code
         if (vec1.regionMatches(0,code,0,code.length())) {
            iniArch =  osType + code;
            break;
      }  }
      if (iniArch.equals("None")) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - iniArch equal to \"" + iniArch + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // check for availability of iniArch
      currentKey = selPC + iniArch;
      if (verFiles.containsKey(currentKey)) {
         rArchs = super.getVectorFromVerFile((Vector)verFiles.get(currentKey),"runArch");
         if (rArchs.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the runArchs (3) for \"" + currentKey + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         // The fallback is only accepted when the highest-level .ver declares runArch "open". When
         // true is returned, iniArch is that highest level, not cArch.
         if (rArchs.contains("open")) { // then anything will do
            RAS.traceText(RASLevel.DEBUG_MIN, "OK - found runArch = open");
            RAS.exit(RASLevel.DEBUG_MID, true);
            return(true);
         } else {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - getArch could not determine the iniArch.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      } else {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - no .ver file for \"" + currentKey +  "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
   }

   /**
   * Method looks through the .ver files of selPC for the OS type of cArch and
   * returns true if one of them lists cArch as a runArch, or if the highest level
   * one is not above the system level and has runArch open. iniArch is set
   * as a side-effect.
   */
   private boolean getArchGivenCArch()
   {
      RAS.entry(RASLevel.DEBUG_MID);
      int vl, pcl, sysl, prodl, lenos=0, i=0, k=0;
      int levThreshold=100, levFactor=10;
      String vec1="", vec2="", vec3="", key="", code="", currentKey="", iniCode="";
      Vector goodArchs, rArchs;
      lenos = osType.length();
      if (lenos==0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - osType is null.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      try {
         // extract 1 or more numeric chars to get the value of the cArch level
         sysl  = Integer.valueOf(cArch.substring(lenos));
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the OS level of the system.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (sysl<levThreshold ) sysl  *= levFactor;
      key = selPC + osType;
      goodArchs = new Vector(10, 2);
      try {
         for (i=0;i<verFileNames.size();i++) {
            code = (String)verFileNames.elementAt(i);
            if (code.startsWith(key)) {
               k = code.indexOf('.');
               if (k>=0) { // not -1, which means no "."
                  goodArchs.addElement(code.substring(0,k));
               }
            }
         }
         // For the lx OS type only, .ver names with the li prefix are also accepted when no lx
         // name exists. Both prefixes have two characters, so the level text below is still cut at
         // the same offset.
         if (goodArchs.isEmpty() && osType.equals("lx")) {
            String liKey = selPC + "li"; // try the li prefix instead
            for (i=0;i<verFileNames.size();i++) {
               code = (String)verFileNames.elementAt(i);
               if (code.startsWith(liKey)) {
                  k = code.indexOf('.');
                  if (k>=0) { // not -1, which means no "."
                     goodArchs.addElement(code.substring(0,k));
         }  }  }  }
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not get all of the keys for \"" + key + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      if (goodArchs.isEmpty()) {
         RAS.traceText(RASLevel.DEBUG_MIN, "Warning - no keys found for \"" + key + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // check for availability of iniArch
      for (i=0; i<goodArchs.size(); i++) {
         currentKey = (String)goodArchs.elementAt(i);
         if (verFiles.containsKey(currentKey)) {
            rArchs = super.getVectorFromVerFile((Vector)verFiles.get(currentKey),"runArch");
            if (rArchs.isEmpty()) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the runArchs (1) for \"" + currentKey + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
            // look for requested arch in list of available runArch
            try {
               if (rArchs.contains(cArch)) {
                  // As in getArch, this assumes a two-character product code. getBinArch() checks
                  // that before calling.
                  iniArch = currentKey.substring(2);// remove selPC from currentKey
                  RAS.traceText(RASLevel.DEBUG_MID, "OK - runArch (found in " +  currentKey + ") = " + iniArch);
                  RAS.exit(RASLevel.DEBUG_MID, true);
                  return(true);
               }
            } catch (Exception e) {
               RAS.exception(e);
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine iniArch from \"" + currentKey + "\"");
               RAS.exit(RASLevel.DEBUG_MID, false);
               return(false);
            }
         } // don't quit just because a key is absent
      }
      // at this point the part we're looking for was not found in a key present in verFiles
      // finds the most recent verfile present
      String max;
      int sz = goodArchs.size();
      String[] verStr = new String[sz]; 
      int[] vers = new int[sz];
      try {
         for (i=0; i<goodArchs.size();i++) {
            currentKey = (String)goodArchs.elementAt(i);// get the archs that have a verfile
            // strip the product code and OS type to get the level
            currentKey = currentKey.substring(key.length());
            verStr[i] = currentKey;
            if (Integer.valueOf(currentKey)<levThreshold) {
               vl = Integer.valueOf(currentKey) * levFactor;
            } else vl = Integer.valueOf(currentKey);
            vers[i] = vl;
         }
      } catch (Exception e) {
         RAS.exception(e);
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not find all OS levels for \"" + selPC + osType + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      super.sortIntArray(vers);
      max = Integer.toString(vers[sz-1]);// highest level verfile
      // vers[sz-1] is the highest level after sorting. If it is above the system level, the
      // highest level .ver of this product cannot be used here.
      if (sysl<vers[sz-1]) {
         RAS.traceText(RASLevel.DEBUG_MIN, "WARNING - \"" + osType + vers[sz-1] + "\" product will not run on \"" + cArch + "\" system.");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      iniArch = "None";
      // find the level string that matches the highest level
      for (i=0; i<sz; i++) {
         code = verStr[i];
         // match up to length of code
         if (max.regionMatches(0,code,0,code.length())) {
            iniArch =  ((String)goodArchs.elementAt(i)).substring(selPC.length());
            break;
      }  }
      if (iniArch.equals("None")) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - iniArch equal to \"" + iniArch + "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
      // check for availability of iniArch
      currentKey = selPC + iniArch;
      if (verFiles.containsKey(currentKey)) {
         rArchs = super.getVectorFromVerFile((Vector)verFiles.get(currentKey),"runArch");
         if (rArchs.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not determine the runArchs (2) for \"" + currentKey + "\"");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
         if (rArchs.contains("open")) { // then anything will do
            RAS.traceText(RASLevel.DEBUG_MID, "OK - found runArch = open");
            RAS.exit(RASLevel.DEBUG_MID, true);
            return(true);
         } else {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - getArchGivenCArch could not determine the iniArch.");
            RAS.exit(RASLevel.DEBUG_MID, false);
            return(false);
         }
      } else {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - no .ver file for \"" + currentKey +  "\"");
         RAS.exit(RASLevel.DEBUG_MID, false);
         return(false);
      }
   }

   /**
   *
   * The altered arch is determined so that we can extract the pre-req info and the
   * altDir info from the arch specified in the full product description. The arch
   * of the pre-req, not that of the product itself, is needed to properly access
   * its directory
   * @return String
   */
   public String getLibArch(String arch)
   {
      RAS.entry(RASLevel.DEBUG_MID, arch);
      String vec1="", vec2="", vec3="", key="", code="", altProd="";
      boolean prereqa64=false;
      int len=0, ind=0;
      Vector goodArchs, rArchs;
      goodArchs = new Vector(20, 10);
      rArchs = new Vector(10, 2);
      // These products return the argument unchanged, before even the empty-argument check.
      boolean megaProd = (selPC.equals("mf") || selPC.equals("kf") ||
         selPC.equals("fx") || selPC.equals("m4") || selPC.equals("cw"));
      if (megaProd) {// these products use the bin arch unchanged
         RAS.exit(RASLevel.DEBUG_MID, arch);
         return(arch);
      }
      // arg check
      if (arch.length()==0) {
         RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - binArch is null.");
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      // read the .ver file for this product/arch
      key = selPC + arch;
      code = key + ".ver";
      if (verFiles.containsKey(key)) {
         goodArchs = (Vector)verFiles.get(key);
         if (goodArchs==null) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - .ver file for \"" + key + "\" is null.");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
         }
         // read the pre-reqs
         rArchs = super.getLVectorFromVerFile(goodArchs, "preReq");
         if (rArchs.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - no prereqs found for \"" + key + "\"");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
         }
         // find the ax pre-req and prepend the altDir to its arch
         for (int i=0; i<rArchs.size(); i++) {
            // Prereq records have the form "<arch>|...". Only the part before the first '|' is
            // looked at.
            vec1 = (String)rArchs.elementAt(i);// e.g. ax52
            vec1 = vec1.trim();
            ind = vec1.indexOf('|');
            if (ind < 0) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - prereq record \"" + vec1 + "\" is incomplete.");
               RAS.exit(RASLevel.DEBUG_MID, fail);
               return(fail);
            }
            try {
               vec2 = vec1.substring(0,ind);        // e.g. axk5
               vec2 = vec2.trim();
               if (vec2.startsWith("ax")) {
                  prereqa64 = true;
                  // The two-character "ax" prefix is dropped, for example "axk5" gives "k5".
                  libArch = vec2.substring(2);// libArch is global -- e.g. 52, k5, 66 for axlx
                  // prepend altDir
                  for (int j=0;j<goodArchs.size();j++) {
                     vec3 = (String)goodArchs.elementAt(j);
                     if (vec3.indexOf("altDir") >= 0){
                        vec2 = vec3.trim();
                        // The first line containing "altDir" supplies the directory: the text
                        // after the first '=' and up to the next '='. A line with no '=' makes
                        // nextToken throw, which is reported as a parse failure.
                        StringTokenizer strtok = new StringTokenizer(vec2,"=");
                        // not used: property name
                        String prop = strtok.nextToken(); 
                        altProd = strtok.nextToken();
                        // A file separator is added only if missing. Example: "altDir=lib" with
                        // prereq "axk5" gives "lib/k5" on Unix.
                        if (!altProd.endsWith(System.getProperty("file.separator")))
                           altProd += System.getProperty("file.separator");
                        libArch = altProd + libArch;// set the global
                        break;
                     }
                  }
                  // This break also ends the outer loop, so later prereq records are never read
                  // once an ax record is found. A missing altDir line leaves the bare level, for
                  // example "k5".
                  break;// only the first ax pre-req is used
               }
            }
            catch (Exception e) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse prereq record \"" + vec1 + "\"");
               RAS.exit(RASLevel.DEBUG_MID, fail);
               return(fail);
            }
         }
         // A .ver file whose prereqs contain no ax entry returns the fail value, even though the
         // file was found.
         if (prereqa64) {
            RAS.exit(RASLevel.DEBUG_MID, libArch);
            return(libArch);
         } else {
              // could not use it, so return the fail flag value and exit                             
              RAS.exit(RASLevel.DEBUG_MID, fail);
              return(fail);
      }  }
      RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - Hashtable does not contain \"" + key + "\"");
      RAS.exit(RASLevel.DEBUG_MID, fail);
      return(fail);
   }


   /**
   *
   * Same as getLibArch, but the argument is the complete .ver file key and the
   * altDir is prepended without adding a file separator.
   * @return String
   */
   public String getLibArchDirect(String prodArch)
   {
      RAS.entry(RASLevel.DEBUG_MID, prodArch);
      String vec1="", vec2="", vec3="", key="", code="", altProd="";
      boolean prereqa64=false;
      int len=0, ind=0;
      Vector goodArchs, rArchs;
      goodArchs = new Vector(20, 10);
      rArchs = new Vector(10, 2);
      key = prodArch;
      code = key + ".ver";
      if (verFiles.containsKey(key)) {
         goodArchs = (Vector)verFiles.get(key);
         if (goodArchs==null) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - .ver file for \"" + key + "\" is null.");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
         }
         // read the pre-reqs
         rArchs = super.getLVectorFromVerFile(goodArchs,"preReq");
         if (rArchs.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - no prereqs found for \"" + key + "\"");
            RAS.exit(RASLevel.DEBUG_MID, fail);
            return(fail);
         }
         // find the ax pre-req and prepend the altDir to its arch
         for (int i=0; i<rArchs.size(); i++) {
            vec1 = (String)rArchs.elementAt(i);// e.g. ax52
            vec1 = vec1.trim();
            ind = vec1.indexOf('|');
            if (ind < 0) {
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - prereq record \"" + vec1 + "\" is incomplete.");
               RAS.exit(RASLevel.DEBUG_MID, fail);
               return(fail);
            }
            try {
               vec2 = vec1.substring(0,ind);        // e.g. axk5
               vec2 = vec2.trim();
               if (vec2.startsWith("ax")) {
                  prereqa64 = true;
                  libArch = vec2.substring(2);// global, e.g. 52, k5, 66 for axlx
                  // prepend altDir
                  for (int j=0;j<goodArchs.size();j++) {
                     vec3 = (String)goodArchs.elementAt(j);
                     if (vec3.indexOf("altDir") >= 0){
                        vec2 = vec3.trim();
                        StringTokenizer strtok = new StringTokenizer(vec2,"=");
                        // not used: property name
                        String prop = strtok.nextToken(); 
                        altProd = strtok.nextToken();
                        libArch = altProd + libArch;// set the global
                        break;
                     }
                  }
                  break;// only the first ax pre-req is used
               }
            }
            catch (Exception e) {
               RAS.exception(e);
               RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - could not parse prereq record \"" + vec1 + "\"");
               RAS.exit(RASLevel.DEBUG_MID, fail);
               return(fail);
            }
         }
         if (prereqa64) {
            
            RAS.exit(RASLevel.DEBUG_MID, libArch);
            return(libArch);
         }
         // could not use it, so return the fail flag value and exit                             
         RAS.exit(RASLevel.DEBUG_MID, fail);
         return(fail);
      }
      RAS.traceText(RASLevel.DEBUG_MIN, "ERROR - Hashtable does not contain \"" + key + "\"");
      RAS.exit(RASLevel.DEBUG_MID, fail);
      return(fail);
   }

   /**
    * This always returns something usable as a lib arch. When the .ver lookup fails, it falls back
    * to binArch. key must be the full .ver key for getLibArchDirect.
    */
   public String guessLibArchByPC(String prodCode, String binArch,String key)
   {
      Object[] replArgs = new Object[] {prodCode, binArch, key};
      RAS.entry(RASLevel.DEBUG_MID, replArgs);
      String libArch;
      // these products use the bin arch as lib arch
      if  (prodCode.equals("hl") || prodCode.equals("kf") || prodCode.equals("ui")
         || prodCode.equals("ue")|| prodCode.equals("mf") || prodCode.equals("fx")
         || prodCode.equals("m4") || prodCode.equals("md") || prodCode.equals("cw")||
            prodCode.equals("cp") || prodCode.equals("ip") || prodCode.equals("dp")||
            prodCode.equals("iw") || prodCode.equals("ii")) {
         libArch = binArch;
         RAS.traceText(RASLevel.DEBUG_MAX, "lib arch = bin arch");
      } else {
         // look in the .ver file to derive the lib arch
         libArch = getLibArchDirect(key);
         RAS.traceText(RASLevel.DEBUG_MAX, "lib arch from ver-file");
      }
      // if the verfile cannot be used, use libArch = binArch
      if (libArch.equalsIgnoreCase("None")) {
         RAS.traceText(RASLevel.DEBUG_MAX, "lib arch = None");
         // The message is not logged when binArch starts with "tp" or "tms", but the fallback
         // still applies to them.
         if (!binArch.startsWith("tp") && !binArch.startsWith("tms")) {
            // log the message below only if binArch does not start with tp or tms
            RAS.logText("KCIRAS0439", new Object[] {binArch});
         }
         libArch = binArch;
      }
      RAS.exit(RASLevel.DEBUG_MID, libArch);
      return(libArch);
   }

   /**
   *
   * Method returns the vrmf, e.g. "06.20.00.00", associated with the
   * product PC and the corresponding binArch determined by the attributes
   * cArch (supplied at constructor time) and productCode. NOTE: the methods getBinArch()
   * describes how these attributes actually get set.
   */
   public String getVrmf()
   {
      RAS.entry(RASLevel.DEBUG_MAX);
      /*
       * 1.  Use the arguments supplied by the constructor 
       * 2.  Make various checks 
       * 3.  Initialize the arrays of .ver file names and .ver file contents from the registry 
       * 4.  Get the binArch and read the VRMF from its .ver file 
       */
      // 1.  Use the arguments supplied by the constructor
      // cArch != null
      if (cArch.length() == 0) {
         RAS.traceText(RASLevel.DEBUG_MAX, "ERROR - cArch is null.");
         RAS.exit(RASLevel.DEBUG_MAX);
         return("");       
      }
      // fullDesc argument must be a product code
      if (fullDesc.length() != 2) {
         RAS.traceText(RASLevel.DEBUG_MAX, "ERROR - this method requires a product code.");
         RAS.exit(RASLevel.DEBUG_MAX);
         return("");       
      }
      // 2.  Make various checks
      if (!regAccessible()) {
         RAS.traceText(RASLevel.DEBUG_MAX, "ERROR - the registry is not accessible.");
         RAS.exit(RASLevel.DEBUG_MAX);
         return("");       
      }
      // getVrmf depends on getBinArch so that the correct VRMF is available in the
      // .ver files for the architecture under consideration. The product
      // code is passed in as the description and is used here
      selPC = fullDesc;
      // getBinArch runs regAccessible a second time. If the arch cannot be resolved, the fail
      // value is joined to the product code, and the resulting key is looked up like any other.
      String verInd = selPC + getBinArch(); // get the arch
      if (verFiles.containsKey(verInd)) { // .ver file present
         Vector ver = (Vector)verFiles.get(verInd); // all of the .ver info for the key
         ver = super.getVectorFromVerFile(ver,"VRMF");
         if (ver.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MAX, "ERROR - could not determine the vrmf for \"" + verInd + "\"");
            RAS.exit(RASLevel.DEBUG_MAX);
            return("");       
         }
         // the first element holds the value of the VRMF variable from the .ver file record
         String vrmf = ver.firstElement().toString().trim();
         RAS.exit(RASLevel.DEBUG_MAX, vrmf);
         return(vrmf);
      }
      RAS.traceText(RASLevel.DEBUG_MAX, "Unable to get vrmf for " + verInd);
      RAS.exit(RASLevel.DEBUG_MAX);
      return("");
   }


   /**
   *
   * Interactive test driver: reads the installed and image products, then repeatedly
   * asks for an architecture and a product description and reports the bin and lib
   * archs found for them, until the user enters q.
   */
   public static void main(String[] argv)
   {
      RAS.entry(RASLevel.DEBUG_MID, argv);
      String prodHome="", imageHome="", cArch="", fullDesc="", binArch="", libArch="";
      String vrmf="", path="", file="", pCode="", pDescr="", zip="";
      int lineCount=0, recCount=0;
      Vector plines1,plines2;
      plines1 = new Vector(20, 10);
      plines2 = new Vector(20, 10);
      Vector binNames;
      binNames = new Vector(20, 10);
      Runtime r = Runtime.getRuntime();
      //************ create instance of InstalledProducts and CandleProducts
      prodHome  = "/users/sampleuser/00r1f3";//<-- full path of output from install simulation
      imageHome = "/buildi/00r1f3/image/unix";
      // continue? -- first, blank line, then message
      System.out.println ("");
      System.out.println (MessageFormat.format(Messages.getString("KCIIN0504I"), prodHome));
      RobUtil.readString();
      System.out.println("");
      System.out.println (MessageFormat.format(Messages.getString("KCIIN0505I"), imageHome));
      RobUtil.readString();
      InstalledProducts iP = new InstalledProducts(prodHome);
      if (!iP.isProdInfoAvailable()) {
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0506E"));
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0507E"));
         RobUtil.readString();
         r.exit(1);
      }
      Vector allProdInfo = iP.getAllProdInfo();
      Vector archTbl = iP.getArchTbl();
      // parse out the binary names and store them in a Vector
      for (int i=0; i<archTbl.size(); i++) {
         try {
            String archRec = (String)archTbl.elementAt(i);
            int ind = archRec.indexOf('|');
            // Arch table records have the form "<binName>|...". Records without '|' are skipped,
            // and so are records that throw.
            if (ind>=0)
               binNames.addElement(archRec.substring(0,ind));
         } catch (Exception e) {}
      }
      // confirm that we want to proceed
      System.out.println ("");
      System.out.println (MessageFormat.format(Messages.getString("KCIIN0508I"), "q"));
      if (RobUtil.readString().startsWith("q")) r.exit(0);
      CandleProducts cP = new CandleProducts(prodHome,imageHome);
      boolean avail = cP.arePkgsAvail();
      Hashtable imageInfo = cP.getProdInfo();
      System.out.println (MessageFormat.format(Messages.getString("KCIIN0509I"), new Integer(imageInfo.size())));
      //**************** infinite loop to generate input for unit tests
      while (true) { // exits when user enters q
         System.out.println();
         for (int i=0;i<binNames.size();i++) System.out.println(" " + binNames.elementAt(i));
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0510I"));
         cArch = RobUtil.readString();
         if (cArch.length()==0) cArch = "";
         // get the product code and call constructor for this
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0511I"));
         System.out.println("");
         for (int i=0;i<allProdInfo.size();i++) System.out.println(" " + allProdInfo.elementAt(i));
         System.out.println("");
         System.out.println(Messages.getString("KCIIN0512I"));
         fullDesc = RobUtil.readString();
         if (fullDesc.length()<1) continue;
         // The image product map is passed in, so the .ver names and contents come from it and not
         // from the installed registry.
         RunTimeChecks rT = new RunTimeChecks(prodHome, cArch, fullDesc, imageInfo, true);
         // The tables come from the image products, so description and code lookups match the
         // image contents.
         rT.setArchTbl(cP.getArchTbl());
         rT.setProdTbl(cP.getProdTbl());
         // determine whether we have a match for cArch among the names of the verfiles
         binArch = rT.getBinArch();
         // This compares against "None". On Windows the fail value is "aix42", so a failed lookup
         // shows up here as a found arch.
         if (binArch.equals("None")) {
              System.out.println("");
              System.out.println(MessageFormat.format(Messages.getString("KCIIN0513E"), fullDesc, cArch));
            } else {
              System.out.println("");
              System.out.println(MessageFormat.format(Messages.getString("KCIIN0514I"), fullDesc, cArch, binArch));
              libArch = rT.getLibArch(binArch);
              if (libArch.equals("None")) {
                 System.out.println("");
                 System.out.println(MessageFormat.format(Messages.getString("KCIIN0515E"), fullDesc, cArch));
                } else {
                  System.out.println("");
                  System.out.println(MessageFormat.format(Messages.getString("KCIIN0516I"), fullDesc, cArch, libArch));
              }  }
         System.out.println("");
         System.out.println (MessageFormat.format(Messages.getString("KCIIN0517I"), "q"));
         if (RobUtil.readString().startsWith("q")) {
            RAS.exit (RASLevel.DEBUG_MID);
            r.exit(0);
         }
   }  }

} // end of RunTimeChecks
