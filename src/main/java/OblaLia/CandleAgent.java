/*
 * Starts, stops and runs commands for installed agent products from the command line. main parses
 * the options, takes one file lock that every agent object it builds shares, and dispatches by
 * product code to this class or to the mq, mc, qi and um agent classes. The constructor resolves
 * the binary architecture, picks the matching host entry from the product's environment records,
 * adjusts that entry, regenerates the product configuration and builds the start command and
 * environment. StartAgent and StopAgent use the run-record database to refuse duplicate starts and
 * to clear records of dead processes; they then launch or signal the process and record or remove
 * its PID through ManageFiles. Much of the state is static (home, host entry map, records, lock,
 * architecture), so an agent built inside another agent's start or stop overwrites values the
 * outer object also reads.
 */
package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.DataBaseProblem;
import Exceptions.ITMException;
import Exceptions.LocalGSKitException;
import Exceptions.NoMCConfigFile;
import Exceptions.NoMQConfigFile;
import Exceptions.NoMQSIConfigFile;
import Exceptions.NoRunningProcess;
import Exceptions.OptionalArgError;
import Exceptions.ProductNotConfigured;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToStopAgent;
import Exceptions.UnabletoChmod;
import Exceptions.UnabletoKillProcess;
import Exceptions.UnabletoStartAgent;

import com.candle.kin.mcs.plugin.McsPlugin;
import com.candle.kin.mcs.plugin.McsPluginFactory;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import utilities.BoxFormat;
import utilities.TextBoxFormat;
import utilities.WatchdogManager;

/**
 * Each object stands for one product code on this host and, for multi-instance products, one
 * instance. The constructor does all of the configuration work, so a built object is ready for
 * StartAgent, StopAgent or isAgentRunning.
 */
public class CandleAgent implements Constants {
	/**
	 * Exit status main uses for success. It is also used when StartAgent finds the requested ud or
	 * wl Collector instance already running.
	 */
	private static final int OK_RETURN_CODE = 0;
	/**
	 * Exit status for any failure caught in main, for a refused kf stop, and for a failed
	 * prerequisite check of product "as".
	 */
	private static final int ERROR_RETURN_CODE = 1;
	/**
	 * Exit status when the requested operation has nothing to do: AlreadyStarted on a start, or
	 * NoRunningProcess on a stop.
	 */
	private static final int OPERATION_ALREADY_DONE_RETURN_CODE = 2;
	protected String UMInstance = null;		// instance name for the Universal Agent
	public static boolean UMDaemon = false;
	/**
	 * Binary architecture requested with -a. Because it is static, the first constructor fills it
	 * from sessionParms.currentArch when no -a was given, and later agents in the same run reuse
	 * that value.
	 */
	public static String Architecture=null;
    /**
     * Set to the platform code resolved by the most recent constructor and shared by every agent
     * in the process.
     */
    public static String ProductArchitecture;
	/**
	 * Static install directory that each constructor overwrites. After nested agents have been
	 * built, it holds the last home given.
	 */
	public static String CandleHome = null;
	/**
	 * Full start command line, built at the end of the constructor from COMMAND and COMMANDPATH.
	 * StartAgent appends the ud instance to it and passes it to LogStarter.
	 */
	public String          Command = null;
	/**
	 * Cleared by the -c option. When false, the constructor skips createConfig and the hd
	 * CLASSPATH rewrite.
	 */
	public static boolean ConfigGeneration=true;
	/**
	 * Set through setForceStoppage. It lets StopAgent and tryKill fall back to kill -9, and for cq
	 * it makes StopAgent pass the PID to the stop script.
	 */
	protected boolean forceStoppage = false;
	/**
	 * Set by -l. It makes StopAgent pass "delete" instead of "keep" to LogClose.
	 */
	public static boolean DeleteLog = false;
	/**
	 * Environment entries for spawned processes, copied from MoreCSI.envSettings. main's execute
	 * path also uses them for its command.
	 */
	public String[]         env;
	public String  ExeName = null;
	public String  exePath = null;
	/**
	 * Local host name from Utilities.GetHostName. It serves as the run-record key, as the prefix
	 * for ud instances and as the default RUNNINGHOSTNAME.
	 */
	public String          HostName = null;
	/**
	 * Agent instance given with -o. It stays null for product um, which keeps its instance in
	 * UMInstance. For ud, StartAgent and StopAgent rewrite it to "<host>_<instance>".
	 */
	private String         Instance = null;
	public static boolean Use32Bits = false;    // indicator for ud running with 32-bit binaries
	public static boolean Use64Bits = false;    // indicator for ud running with 64-bit binaries
  /**
   * Binary architecture from RunTimeChecks, or "aix433" on Windows. It selects the ver file, the
   * bin directory and the default host entry key.
   */
  protected String PlatformCode = null; // platform & product code used for validation checks
  protected String ProductCode  = null;
	/**
	 * Run-record database for this host, home and product. It holds the PID entries consulted
	 * before a start and after a stop.
	 */
	public DBUtils         RunDB;
	/**
	 * True when the environment records hold a HostName value equal to this host; that makes the
	 * host name the entry key.
	 */
	public boolean ValueExists;
	/**
	 * True when registry/ciccp.ver exists. It turns on the HOSTNAME swap in the constructor and
	 * the sit file copy in StartAgent.
	 */
	public boolean CCPInstall;
	/**
	 * Set by -batch and reset at the start of main; only product ea reads it.
	 */
	public static boolean KEABatch = false;	// indicator for KEA batch mode agent
    public int pcVer = -1;                      // product version from the ver file
    public int pcRel = -1;                      // product release from the ver file

	/**
	 * Key/value map of the selected host entry. It is static and replaced by each constructor, and
	 * also by the McsPlugin result when the plugin returns one.
	 */
	public static Hashtable hostDB = null;
	/**
	 * Records of config/.ConfigData/k<pc>env for the most recently constructed product.
	 */
	public static Vector recs = null;
	/**
	 * Records of config/<pc>.ini, the template that createConfig merges with hostDB.
	 */
	public static Vector iniRecs = null;

    // ------------------------------------------------------------------------
    // CONSTANTS
    private static String fileSeparator 
        = System.getProperty( "file.separator" );
    public static final String CONFIG_FILE_KEY       = "com.candle.kwl.mcs.plugin.configfile";

    /**
     * Command line options
     */
    public static boolean NOPIDCHECK = false;        

    /**
     * Product codes that support multi-instances
     */
    public static String[] multipleInstancePC = 
    {        
        "mq"
    };

    /**
      * Handle to the file lock object
      */
    protected static ITMFileLock syncLockA = null;

    /**
     * Set in main only for product sa, from Utilities.isOldSapAgent. It decides whether sa is
     * handled per instance in the constructor, StopAgent, main and isDefaultInstanceAllowed.
     */
    private static boolean isOldSapAgent = false;

/////////////////////////////////////////////////////////////////////////////// 
// Allows for the creation of an agent object from any agent method
/////////////////////////////////////////////////////////////////////////////// 
public CandleAgent(String CandleHomeArg, String ProductCArg, String InstanceArg, String InstanceUMarg) throws Exception, ITMException
{
    
    String[] parameters = {CandleHomeArg, ProductCArg, InstanceArg, InstanceUMarg};
    RAS.entry(RASLevel.DEBUG_MID, parameters);
	String verFile;

	// This is a static assignment, so a nested agent built later replaces this home for every
	// object, including this one.
	CandleHome = CandleHomeArg;
	ProductCode = ProductCArg;
    
	// Only um takes its instance from the fourth argument. For um, Instance stays null; for every
	// other code, UMInstance stays null.
	if (ProductCode.equals("um")) {
		UMInstance = InstanceUMarg;
        RAS.traceText(RASLevel.DEBUG_MID, "UMInstance [" + UMInstance + "]");
	}
	else {
		Instance = InstanceArg;
		}
	
    	// checks if this is a coexistence agent
    	File  AgentCCPFile = new File( CandleHome + "/registry/ciccp.ver" );
    	CCPInstall =  AgentCCPFile.exists();
    	HostName = Utilities.GetHostName();
    	// On non-Windows hosts the platform code comes from RunTimeChecks for the resolved
    	// architecture. On Windows it is fixed to "aix433", so ver file and entry names use that
    	// code there.
    	if (!System.getProperty("os.name").startsWith("Windows")) {
            	// if no architecture is defined, use the session's current arch
    	            if (!Utilities.isDefined(Architecture))
    	            	Architecture = sessionParms.currentArch;
        		PlatformCode = new RunTimeChecks(CandleHome, Architecture, ProductCode).getBinArch();
    	} else {
    		PlatformCode = "aix433"; 
    	}
            ProductArchitecture = PlatformCode;
            
	String RealPlatFormCode = PlatformCode;
	RAS.traceText(RASLevel.DEBUG_MAX, "Platform code = " + RealPlatFormCode);
	// Example: home /opt/h, product ux and platform aix433 give /opt/h/registry/uxaix433.ver. Its
	// "ver" and "rel" keys fill pcVer and pcRel, which later checks depend on, such as pcVer ==
	// 100 for wl and pcVer >= 400 in StartAgent.
	verFile = CandleHome + fileSeparator + "registry" + fileSeparator + ProductCode + PlatformCode + ".ver";
	pcVer = Utilities.GetVersionFromVerFile(verFile, "ver");
	pcRel = Utilities.GetVersionFromVerFile(verFile, "rel");

    try {
        Set<String> currentInstances = null;
        
        // With an instance, only that instance is passed to
        // GlobalToLocal.updateConfigurationFiles; otherwise a null set is passed. A
        // LocalGSKitException only prints KCIIN2568E, and construction continues.
        if(Instance != null){
            currentInstances = new HashSet<String>();
            currentInstances.add(Instance);
        }
        
        GlobalToLocal.updateConfigurationFiles(CandleHome, ProductCode, false, currentInstances);
    }
    catch (LocalGSKitException e) {
        RAS.exception(e);
        System.out.println(Messages.getString("KCIIN2568E"));
    }
    
	 // Both files land in static fields. If recs is null, construction goes to the final else
	 // branch, which throws KCIIN0186E.
	 iniRecs = MoreCSI.getBigKFile(CandleHome + "/config/" + ProductCode + ".ini");
		recs = MoreCSI.getBigKFile(CandleHome + "/config/.ConfigData/k" + ProductCode + "env");

	// Products iw and ms also go to that final else branch, even when environment records exist.
	if (recs != null &&
	    !ProductCode.equalsIgnoreCase("iw") &&
	    !ProductCode.equalsIgnoreCase("ms"))
	{
	DBUtils checkDB = new DBUtils(recs);
	// The whole record set must be valid before an entry key is chosen; otherwise KCIIN0171E is
	// printed and thrown.
	if (!checkDB.dbOK())
	{
        String MyStg = Messages.getString("KCIIN0171E");
	    	System.out.println(MyStg);
                RAS.traceText(RASLevel.DEBUG_MAX, MyStg);
	    RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
		throw new ITMException(null, MyStg, null, 0);

	}

	// hostDB holds the map of the unkeyed check until the keyed entry below replaces it.
	hostDB = checkDB.getHostDB();
	// A platform code of "None" from RunTimeChecks is reported as ProductNotInstalled.
	if (PlatformCode.compareTo("None") == 0)
	{
	    throw new ProductNotInstalled();
	}

	DBUtils utils = null;
    // The entry key is chosen in four groups. In this first group (old-style sa, ps, tx, um with
    // an instance, and np with an instance), the key is the instance name. sa falls back to the
    // platform code when no instance is set, and um uses UMInstance.
    if ((( ProductCode.compareTo("sa") == 0 ) && isOldSapAgent ) || 
    	ProductCode.compareTo("ps") == 0 ||
		ProductCode.compareTo("tx") == 0 ||
		( (ProductCode.equals("um")) && UMInstance != null ) ||
		( (ProductCode.compareTo("np") == 0) &&
	        (Instance != null) 
	    ))
	  { if (ProductCode.equals("sa"))
		  {
        	if (Utilities.isDefined(Instance)) utils = new DBUtils(Instance, recs); else utils = new DBUtils(PlatformCode, recs);
	      }
        else
          if(!ProductCode.equals("um"))
            utils = new DBUtils(Instance, recs);
          else
            utils = new DBUtils(UMInstance, recs);
	  }
	else if ((ProductCode.compareTo("ud") == 0) || (ProductCode.compareTo("mq") == 0) || (ProductCode.compareTo("mc") == 0)
	    || (ProductCode.compareTo("qi") == 0)) 
        {
            if (Instance != null)
            {
                utils = new DBUtils(Instance, recs);
                hostDB = utils.getHostDB();
                if(utils.isDefaultHostDB() || !Utilities.isDefined((String)hostDB.get("CANDLEHOME")))
                    utils = new DBUtils(PlatformCode, recs);
            }
            else
	        utils = new DBUtils(PlatformCode, recs);
	}
	else if ( (ProductCArg.equals("np")) ||
	          (ProductCArg.equals("qv")) ||
	          (ProductCArg.equals("ub")) ||
	          (ProductCArg.equals("gb")) ||
	          (ProductCArg.equals("ph")) ||
              (Utilities.isMultiInstanceBP( ProductCArg ) ||
               Utilities.isMultiInstanceAgent( ProductCArg ) )
	        )
	{
	  if (Instance != null)
        utils = new DBUtils(Instance, recs);
      else
	    utils = new DBUtils(PlatformCode, recs);
	}
	else
	{
		String htmpname;
		// Every other product is keyed by the host name when the records hold a HostName value
		// equal to it, and then warning box KCIIN0172W is printed. Otherwise the platform code is
		// the key. A failed dbOK on the keyed set throws KCIIN0173W.
		ValueExists = checkDB.FindValue("HostName", HostName);
		if (ValueExists)
		{
		  htmpname = HostName;
		  String MyTitle = Messages.getString("LKCIIN0223");
		  String[] MyMessage = TextBoxFormat.format(Messages.getString("KCIIN0172W"),
		                                          55, 1);
		  System.out.println(BoxFormat.formatAsString(MyMessage, MyTitle, '-', '|', '+'));
		}
		else
		  htmpname = PlatformCode;

		utils = new DBUtils(htmpname, recs);
		if (!utils.dbOK())
		{
            String MyStg = Messages.getString("KCIIN0173W");
	    	System.out.println(MyStg);
                RAS.traceText(RASLevel.DEBUG_MAX, "Error: dbOK failed after setting index");
	    RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
		throw new ITMException(null, MyStg, null, 0);
	}
	  }
	// The chosen entry becomes the static hostDB. An undefined CANDLEHOME in it is raised as
	// ProductNotConfigured.
	hostDB = utils.getHostDB();
	String TmpHome = (String)hostDB.get("CANDLEHOME");
	if (!Utilities.isDefined(TmpHome))
	{
       throw new ProductNotConfigured();
	}

	// begin Upgrade - db2
	// For CQ - verify if db2 directory exists.  If not, then default is used
	String myDB2Dir = "";
	boolean DB2DirExists = false;

	// For cq, the database type is read from the cq environment file under TmpHome, the home
	// stored in the entry. That file is keyed by cq's own binary architecture, not by this
	// object's PlatformCode.
	if(ProductCode.equals("cq"))   // These steps apply to the TEPS agent only
    {
		 Vector cqInitialRecs;
		 DBUtils cqInitialUtils;
		 String cqArch;
		 cqInitialRecs = MoreCSI.getBigKFile(TmpHome + fileSeparator + "config" + fileSeparator + ".ConfigData" + fileSeparator + "k" + "cq" + "env" );
		 cqArch = new RunTimeChecks(TmpHome, Architecture, "cq").getBinArch();
		 cqInitialUtils = new DBUtils(cqArch, cqInitialRecs);
		 Hashtable cqEnvRecs = cqInitialUtils.getHostDB();
		 String tepsDatabaseType = (String)cqEnvRecs.get("TEPSDATABASETYPE");  // Check to ensure this is a db2 configuration
		 // A missing TEPSDATABASETYPE counts as "2". Type "1" qualifies only when WHATYPE is
		 // "DB2".
		 if (tepsDatabaseType == null)
			tepsDatabaseType = "2";
         String whatType = (String)cqEnvRecs.get("WHATYPE");
        if (tepsDatabaseType.equals("2") || (tepsDatabaseType.equals("1") && (whatType.equals("DB2"))))
		 {
		       // search db2check for DB2INSTANCE
			   Vector db2Out;
			   // Runs bin/db2check.sh with the entry's DB2INSTANCE as its argument. Only the first
			   // output line is used, and only when it names an existing directory.
			   String checkStg = CandleHome + fileSeparator
			                   + "bin" + fileSeparator
			                   + "db2check.sh " + (String)hostDB.get("DB2INSTANCE");
			   db2Out = Utilities.execCmd1(checkStg);
			   if ((db2Out != null) && (db2Out.size() > 0))
			   {
				  myDB2Dir = (String)db2Out.elementAt(0); // getting the db2dir from the db2check script
				  if ((new File(myDB2Dir)).isDirectory())
			      {
			    	 DB2DirExists = true;
			      }
			   }
			   if (DB2DirExists == true)
			   {
        		    // Example: GSKLIB of "lib", or none at all, gives DB2LIB "lib32", while
        		    // "lib64" is kept. DB2DIR and DB2LIB are then written back to the cq
        		    // environment file under the entry named by BINARCH, so they persist for later
        		    // runs.
        		    hostDB.put("DB2DIR", myDB2Dir);
                                        String db2Lib = (String)hostDB.get("GSKLIB");
                                        if (db2Lib != null) {
                                          if (db2Lib.equals("lib")) db2Lib = "lib32";
                                        } else {
                                          db2Lib = "lib32";
                                        }
                                    hostDB.put("DB2LIB", db2Lib);
			            Utilities.writeDB(CandleHome + "/config/.ConfigData/k" + ProductCode + "env", (String)hostDB.get("BINARCH"), utils, hostDB);
			   }
			   else  // if could not set / update DB2DIR then write message to screen and log.
			   {
				   // When no directory is found, DB2DIR and DB2LIB in hostDB are left untouched,
				   // and construction continues after the message.
				   System.out.println(Messages.getString("KCIIN0176E"));
				   RAS.logText("KCIRAS0001");
			   }

		}

    }
    // end Upgrade - db2

    String oldhn = (String)hostDB.get("HOSTNAME");
    // In a coexistence install, the entry's HOSTNAME is swapped to this host's name for the plugin
    // check and config generation. The saved oldhn is restored after the CLASSPATH step.
    if (CCPInstall) hostDB.put("HOSTNAME", HostName);

    // Example: instance "inst1" gives INSTANCE_HISTORY "/inst1" on UNIX. cj is left out here and
    // again when the history directory is created.
    if (Utilities.isDefined(Instance) && !ProductCode.equals("cj"))
        hostDB.put("INSTANCE_HISTORY", fileSeparator + Instance);
    // For ud with an instance, the bit width of the instance's library directory decides whether
    // the 32-bit or 64-bit ud binaries run. The GSKit paths follow that choice.
    if ( ProductCode.equals("ud") )
    {
        if (! Utilities.isDefined(Instance))
        {
            RAS.traceText(RASLevel.DEBUG_MID, "db2level check bypassed: no instance was defined.");
        }
        else
        {
          Vector outval = null;
          // Defaults used when the instance home cannot be resolved: 32 bits and the fixed library
          // path below, which is then stored as UDB.
          String aBinArch = "32";
          String udbPath = "/usr/opt/db2_08_01/lib";
          String MemStg = "~" + Instance;
          RAS.traceText(RASLevel.DEBUG_MID, "Evaluate " + MemStg );
          // runCmd.sh prints the expansion of ~instance; the first output line is taken as the
          // instance home directory.
          outval = Utilities.execCmd1(CandleHome + "/bin/runCmd.sh print ~" + Instance);
          if ( (outval != null) && (outval.size() > 0) )
          {
            String fnac = (String)outval.elementAt(0);
            MemStg = Instance + " home= " + fnac;
            RAS.traceText(RASLevel.DEBUG_MID, MemStg);
            udbPath = fnac + "/sqllib/lib";
            File libDir = new File(udbPath);         // checking for symlink
            if (libDir.exists())
            {
                String MemStr="";
                try
                {
                  // getCanonicalPath resolves a symbolic link. If it fails, MemStr stays "",
                  // lastIndexOf gives -1, the substring starts at 0, and the width stays 32.
                  MemStr = libDir.getCanonicalPath();
                }
                catch (java.io.IOException sps)
                { System.out.println(sps.getLocalizedMessage());
                  RAS.logText(sps.getMessage());
                }
                String lstrg = File.separator + "lib";
                // Example: home /home/inst whose sqllib/lib links to /home/inst/sqllib/lib64. The
                // text after the slash of the last "/lib" is "lib64", so aBinArch becomes "64". A
                // plain lib directory gives "lib" and keeps 32.
                MemStg = MemStr.substring(MemStr.lastIndexOf(lstrg)+1);
                if (MemStg.equalsIgnoreCase("lib64")) aBinArch = "64";
            }
          }
          else
            RAS.traceText(RASLevel.DEBUG_MID, "~" + Instance + " returned an empty value.");
          hostDB.put("UDB", udbPath);
          String hdbArch = aBinArch;
          String archHdb = (String)hostDB.get("ARCHITECTURE");
          String binHdb = (String)hostDB.get("BINARCH");
          String origPC = PlatformCode;
          // chka is the tail of PlatformCode starting at the length of BINARCH minus one. With
          // BINARCH and PlatformCode both "aix536", this is "6".
          String chka = PlatformCode.substring(binHdb.length()-1);
  		  // For platform codes starting with "hp1", a final "1" is treated as "3" in the width
  		  // comparison.
  		  if ((chka.equals("1")) && (PlatformCode.startsWith("hp1"))) chka = "3";
          // The architecture is switched only on a mismatch: 32-bit libraries with a code ending
          // in "6", or 64-bit libraries with a code ending in "3". A matching pair leaves
          // ARCHITECTURE and BINARCH as they are.
          if ((hdbArch.equals("32") && chka.equals("6")) ||
              (hdbArch.equals("64") && chka.equals("3")))
          {
                    if (chka.equals("6")) // 32-bit
                    {
            	      // Switch to 32 bits: the last character is removed and "3" appended, so
            	      // "aix536" becomes "aix533". Codes starting with "hp1" only lose their last
            	      // character.
            	      archHdb = archHdb.substring(0, archHdb.length()-1);
            	      binHdb = binHdb.substring(0, binHdb.length()-1);
            	      if (!binHdb.startsWith("hp1"))
            	      { archHdb = archHdb + 3;
            		   binHdb = binHdb + 3;
            	      }
                    }
                    if (chka.equals("3")) // 64-bit
                    {
            	      // Switch to 64 bits: the last character is replaced by "6", so "aix533"
            	      // becomes "aix536". Codes starting with "hp1" keep their last character and
            	      // get "6" appended.
            	      if (!binHdb.startsWith("hp1"))
            	      { archHdb = archHdb.substring(0, archHdb.length()-1);
            		   binHdb = binHdb.substring(0, binHdb.length()-1);
            	      }
            	      archHdb = archHdb + 6;
            	      binHdb = binHdb + 6;
                    }
                 File binTst = new File( CandleHome + fileSeparator + binHdb
                                         + fileSeparator + ProductCode + fileSeparator + "bin" );
                 // The switch is kept only if <CandleHome>/<new binarch>/ud/bin is readable.
                 // Otherwise KCIIN2209E names that binarch and the instance, and construction
                 // fails.
                 if (binTst.canRead())
                 { hostDB.put("ARCHITECTURE", archHdb);
                   hostDB.put("BINARCH", binHdb);
  	                // Use32Bits and Use64Bits are static and are never reset here, so a flag set
  	                // for one ud instance stays set for later agents in the same process.
  	                if (chka.equals("6")) Use32Bits = true;
  	                if (chka.equals("3")) Use64Bits = true;
                 }
        		 else
                 { Object[] instanceID = { binHdb, Instance };
                   System.out.println( MessageFormat.format(Messages.getString("KCIIN2209E"), instanceID));
                   RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
        		   throw new ITMException(null, "KCIIN2209E", instanceID, 0);
                 }
          }
                        // For a code ending in "6": after a switch to 32 bits, the 32-bit paths
                        // are used. Without a switch, a binarch starting with "lia" uses the LIA
                        // paths and any other uses the 64-bit paths.
                        if (chka.equals("6"))
                        { String[] gskPaths = new String[2];
                                if(Use32Bits)
                                  gskPaths = GlobalToLocalCommon.getGSKitPath32(CandleHomeArg);
                                else
                                  if(binHdb.startsWith("lia"))
                            	      gskPaths = GlobalToLocalCommon.getGSKitPathLIA(CandleHomeArg);
                                  else
                                      gskPaths = GlobalToLocalCommon.getGSKitPath64(CandleHomeArg);
                            	hostDB.put("ICCRTE_DIR", gskPaths[0]);
                                hostDB.put("GSKLIB", gskPaths[1]);
                        }
                       // set GSK to match the 64-bit platform binaries
                        if (chka.equals("3"))
                        { String[] gskPaths = new String[2];
                                // For a code ending in "3": after a switch to 64 bits, the LIA or
                                // 64-bit paths are used; otherwise the 32-bit paths. Each helper's
                                // first element goes to ICCRTE_DIR and its second to GSKLIB.
                                if(Use64Bits)
                        	  {
                            	  if(binHdb.startsWith("lia"))
                                	    gskPaths = GlobalToLocalCommon.getGSKitPathLIA(CandleHomeArg);
                            	  else
                            	      gskPaths = GlobalToLocalCommon.getGSKitPath64(CandleHomeArg);
                        	     hostDB.put("ICCRTE_DIR", gskPaths[0]);
                                                hostDB.put("GSKLIB", gskPaths[1]);
                        	  }
                                else
                        	  {
                            	  gskPaths = GlobalToLocalCommon.getGSKitPath32(CandleHomeArg);
                        	     hostDB.put("ICCRTE_DIR", gskPaths[0]);
                                                hostDB.put("GSKLIB", gskPaths[1]);
                        	  }
                        }
               // ITM_ORIG_BINARCH keeps the platform code from before any switch, and CANDLEHOME
               // is forced to this object's home.
               hostDB.put("ITM_ORIG_BINARCH", origPC);
  	           hostDB.put("CANDLEHOME", CandleHome);
      }
    }
    hostDB.put("RUNNINGHOSTNAME", HostName);            // hostname displayed for the running agent
    if (ProductCode.equals("ud") ||
        ProductCode.equals("ic") ||
        ((ProductCode.equals("wl")) && (pcVer == 100))) // use the primary IP when one is configured
    {
      // ud, ic and wl version 100 use PRIMARYIP as RUNNINGHOSTNAME when it is defined; otherwise
      // they keep the host name.
      String pip = (String)hostDB.get("PRIMARYIP");
      if (Utilities.isDefined(pip))
        hostDB.put("RUNNINGHOSTNAME", pip);
      else
        hostDB.put("RUNNINGHOSTNAME", HostName);
    }
        
        // The product plugin may return a replacement map from checkEnv; a null plugin or a null
        // result keeps the current hostDB. This runs before createConfig, so plugin changes reach
        // the generated file.
        McsPlugin plugin = McsPluginFactory.createPlugin(CandleHome, ProductCode, PlatformCode, hostDB, null);
        if(plugin != null)
        {
            Hashtable newhostDB = plugin.checkEnv(hostDB);
            if(newhostDB != null)
            {
                hostDB = newhostDB;
            }
        }

    if (ProductCode.equals("we"))
    {
        // Example: instance "A" on host "h1" gives kwe_A_##_h1.xml, and instance "Default" gives
        // kwe.xml. The ParseWEXML object is built for that file before its static GetServerRoot is
        // read.
        String WExmlFile = "kwe_"+Instance+"_##_"+HostName+".xml";
        if (Instance.equals("Default"))
            WExmlFile = "kwe.xml";

        new ParseWEXML(CandleHome + fileSeparator + "config" + fileSeparator + WExmlFile);
        String serverPath = ParseWEXML.GetServerRoot();
        hostDB.put("WEXMLFILE", WExmlFile);
        hostDB.put("WESERVERPATH", serverPath);
    }
    // EZRUNARCH defaults to the architecture for every product; only ez rewrites it.
    hostDB.put("EZRUNARCH", Architecture);
    if (ProductCode.equals("ez"))
    { String logArch = Architecture;
      // Example: Architecture "sol26" has "2" at index 3 and length 5, so it becomes "sos5" plus
      // "6", giving "sos56".
      if (Architecture.startsWith("sol") && Architecture.substring(3,4).equals("2")
          && (Architecture.length() >= 5))
          logArch = "sos5" + Architecture.substring(4,5);
      hostDB.put("EZRUNARCH", logArch);
    }
	// Run records are keyed by host, home and product, with no instance argument.
	RunDB = new DBUtils(HostName, CandleHome, ProductCode, null);

    // createConfig runs with the adjusted hostDB and the ini template. An ITMException there, such
    // as DataBaseProblem, is only traced, and construction continues.
    if (ConfigGeneration)
    {
        try
        {
			createConfig(utils, hostDB, iniRecs);
		}
		catch (ITMException e)
		{
			RAS.exception(e);
		}
	}

	// The value is removed before it is appended, so the stored entry reflects only the current
	// -batch choice: 'Y' in batch mode and absent otherwise.
	if (ProductCode.equals("ea"))  {				// batch mode agent input
		Utilities.RemoveValue("KUMP_BATCH_MODE_PROCESS", CandleHome, ProductCode, null, null);
		if (KEABatch)
			Utilities.AppendValue("KUMP_BATCH_MODE_PROCESS", "'Y'", CandleHome, ProductCode, null, null, false);
		}

	// COMMAND for ea is rewritten on every construction: keabatch in batch mode and keaagent
	// otherwise.
	if (ProductCode.equals("ea"))  {				// EA command for the KEA batch or normal agent
		Utilities.RemoveValue("COMMAND", CandleHome, ProductCode, null, null);
		if (KEABatch)
			Utilities.AppendValue("COMMAND", "keabatch", CandleHome, ProductCode, null, null, false);
		else
			Utilities.AppendValue("COMMAND", "keaagent", CandleHome, ProductCode, null, null, false);
		}

      // Example: cj instance "p1" stores COMMAND "cnp_p1.sh".
      if (ProductCode.equals("cj") && (Utilities.isDefined(Instance))) {
                      Utilities.RemoveValue("COMMAND",
                       CandleHome, ProductCode, null, null);
                      Utilities.AppendValue("COMMAND",
                       "cnp_" + Instance + ".sh",
                       CandleHome, ProductCode, null, null, false);
      }

// CLASSPATH modification
    if (ProductCode.equals("hd") && ConfigGeneration) {
            // Example: home /opt/h on aix433 gives
            // "/opt/h/aix433/bin/jdbc.jar:/opt/h/aix433/bin/khdxprtj.jar:${CLASSPATH}", with the
            // literal ${CLASSPATH} kept last.
            String cPath = CandleHome + "/" + PlatformCode + "/bin/jdbc.jar" + ":" +
                                        CandleHome + "/" + PlatformCode + "/bin/khdxprtj.jar" + ":" +
                                        "${CLASSPATH}";
            Utilities.RemoveValue("CLASSPATH", CandleHome, ProductCode, null, null);
            Utilities.AppendValue("CLASSPATH", cPath, CandleHome, ProductCode, null, null, false);
        }

    // Restores the HOSTNAME saved as oldhn, so the swap applies only to the plugin check and
    // config generation.
    if (CCPInstall) hostDB.put("HOSTNAME", oldhn);

	Vector envVector;
	try
	{
	    // The environment is resolved per instance, with um using UMInstance. An ITMException here
	    // becomes ProductNotConfigured.
	    if (!ProductCode.equals("um"))
		  envVector = MoreCSI.envSettings(CandleHome, ProductCode, Instance);
        else
		  envVector = MoreCSI.envSettings(CandleHome, ProductCode, UMInstance);
	}
	catch (ITMException e)
	{
		throw new ProductNotConfigured();
	}
	env = new String[envVector.size()];
	envVector.copyInto(env);

	// Products we, um, ud, mq, qi, mc and wl version 100 read COMMAND and COMMANDPATH at product
	// level with no instance; um with an instance is the one exception. Every other product reads
	// them for Instance.
	if (ProductCode.equals("we") || ProductCode.equals("um") || ProductCode.equals("ud") || ProductCode.equals("mq") ||
	    ProductCode.equals("qi") || ProductCode.equals("mc") || ((ProductCode.equals("wl") && pcVer == 100)) )
	{
		if (ProductCode.equals("um") && (UMInstance != null))
		{
			ExeName = Utilities.ReadConfigFile("COMMAND", CandleHome, ProductCode, UMInstance);
	        exePath = Utilities.ReadConfigFile("COMMANDPATH", CandleHome, ProductCode, UMInstance);
		}
		else if (ProductCode.equals("ud"))
		{
			 // ud runs COMMAND only for the default kudagent instance and COMMAND2 for every other
			 // instance. wl version 100 does the same with kwlagent.
			 if(Instance != null && Instance.equals("kudagent"))
			    ExeName = Utilities.ReadConfigFile("COMMAND", CandleHome, ProductCode, null);
			 else
			    ExeName = Utilities.ReadConfigFile("COMMAND2", CandleHome, ProductCode, null);

			 exePath = Utilities.ReadConfigFile("COMMANDPATH", CandleHome, ProductCode, null);
		}
		else if (ProductCode.equals("wl") && pcVer == 100)
		{
			if(Instance.equals("kwlagent"))
			    ExeName = Utilities.ReadConfigFile("COMMAND", CandleHome, ProductCode, null);
			else
			    ExeName = Utilities.ReadConfigFile("COMMAND2", CandleHome, ProductCode, null);
			exePath = Utilities.ReadConfigFile("COMMANDPATH", CandleHome, ProductCode, null);
		}
		else
		{
			ExeName = Utilities.ReadConfigFile("COMMAND", CandleHome, ProductCode, null);
	        exePath = Utilities.ReadConfigFile("COMMANDPATH", CandleHome, ProductCode, null);
		}
	}
	else
	{
		ExeName = Utilities.ReadConfigFile("COMMAND", CandleHome, ProductCode, Instance);
        exePath = Utilities.ReadConfigFile("COMMANDPATH", CandleHome, ProductCode, Instance);
	}
        RAS.traceText(RASLevel.DEBUG_MAX, "exePath = " + exePath);
	// For ud, the bin directory follows the 32- or 64-bit switch by the same renaming rules as
	// BINARCH; for example, "aix536" with Use32Bits gives "aix533".
	String binLoc = PlatformCode;
	if ((ProductCode.equals("ud")) && Use32Bits)
	{ binLoc = PlatformCode.substring(0, PlatformCode.length()-1);
	  if (!PlatformCode.startsWith("hp1")) binLoc = binLoc + "3";
	}
        if ((ProductCode.equals("ud")) && Use64Bits)
	{ if (!PlatformCode.startsWith("hp1"))
             binLoc = PlatformCode.substring(0, PlatformCode.length()-1);
	  binLoc = binLoc + "6";
        }
	// Without COMMANDPATH, the command is built from the default bin path, e.g.
	// /opt/h/aix433/ux/bin/<COMMAND>. With COMMANDPATH, COMMAND alone is the command and exePath
	// keeps the configured path.
	if (exePath == null)
	{
		exePath = CandleHome + "/" + binLoc + "/" + ProductCode + "/" + "bin";
		Command = exePath + "/" + ExeName;
	}
	else
	{
		Command = ExeName;
	}

	if (Utilities.isDefined(Instance) && !ProductCode.equals("cj"))
	{  // create history subdir for agent instance
	    String mqins = Instance;
	    // Example: mq instance "QM/A" gets the directory name "QM&A", so a slash in the name does
	    // not create a nested path.
	    if (ProductCode.equals("mq") && (mqins.indexOf('/') > -1))
		// change character for reliable directory creation
	      mqins = mqins.replace('/', '&');
	   	// The history directory is <home>/<binLoc>/<pc>/hist/<instance>. File.mkdir creates only
	   	// the last level, so hist must already exist. If the directory is still missing
	   	// afterwards, construction fails with KCIIN0174E.
	   	String amh = CandleHome + fileSeparator + binLoc +
	   	fileSeparator + ProductCode + fileSeparator + "hist" +
	              	fileSeparator + mqins;

	    File newch = new File(amh);
	    if (!newch.exists())
	    { newch.mkdir();
	      if (!newch.exists())
	      { Object[] instanceID = { ProductCode, Instance, amh };
	        System.out.println( MessageFormat.format(Messages.getString("KCIIN0174E"), instanceID));
    	    RAS.exit(RASLevel.DEBUG_MID, "new ITMException()");
			throw new ITMException(null, Messages.getString("KCIIN0174E"), instanceID, 0);
	      }
	     }
    }

    RAS.traceText(RASLevel.LOG_INFO, "Calling pidConfirmationCleanOrphanedPIDs - CandleHome: " + CandleHome);
    // Orphaned PID entries under this home are removed before any start or stop reads the run
    // records.
    DBUtils.pidConfirmationCleanOrphanedPIDs(CandleHome);	    
	RAS.exit(RASLevel.DEBUG_MID);
	}
	else
    {
            // Reached when the environment file yields no records, or when the product is iw or
            // ms.
            String MyStg = Messages.getString("KCIIN0186E");
	    System.out.println(MyStg);
	    throw new ITMException(null, MyStg, null, 0);
	}
}

/////////////////////////////////////////////////////////////////////////////// 
// Allows for the creation of an agent object from any agent method
/////////////////////////////////////////////////////////////////////////////// 
public CandleAgent(String CandleHomeArg, String ProductCArg) throws Exception, ITMException
{
	// Same as the four-argument form without instances, so Instance and UMInstance stay null.
	this(CandleHomeArg, ProductCArg, null, null);
}

/////////////////////////////////////////////////////////////////////////////// 
// Generate a configuration file if needed
/////////////////////////////////////////////////////////////////////////////// 
public void createConfig(DBUtils ParmRecs, Hashtable hostDB, Vector contents) throws Exception, ITMException
{
    RAS.entry(RASLevel.DEBUG_MID);
	String fileSep = File.separator;
	String Product = ProductCode;
	String APPSVR = null;
	String configFile = null;
    String subSystem = null;

	String fileName = CandleHome + fileSep + "config";
	// iniFile is only used to name the template in the DataBaseProblem raised when the merge
	// yields nothing.
	String iniFile  = fileName + fileSep + Product + ".ini";

	// createConfigRecs combines hostDB values with the ini template records. A null or empty
	// result throws DataBaseProblem KCIIN2210E.
	Vector newContents = ParmRecs.createConfigRecs(hostDB, contents);
	if(newContents!=null && !newContents.isEmpty()){
		// The config file name depends on the product: sa uses SAPSYSTEMNAME or falls back to the
		// platform code; tx and ps use CTIRA_SUBSYSTEM_ID, giving "_null" when it is absent; um,
		// np and an instance of any other multi-instance agent use their instance.
		if (Product.compareTo("sa") == 0) {
			// Example: SAPSYSTEMNAME "X1" gives config/sa_X1.config. A missing or empty value
			// falls back to the platform code, e.g. config/sa_aix433.config.
			if (hostDB.containsKey("SAPSYSTEMNAME"))
				APPSVR = (String)hostDB.get("SAPSYSTEMNAME");
			else
				APPSVR = "";
			if (APPSVR.equals(""))
				APPSVR = PlatformCode;
			configFile = fileName + fileSep + Product + "_" + APPSVR + ".config";
			RAS.traceText(RASLevel.DEBUG_MID, "SAP agent configuration...");
			RAS.traceText(RASLevel.DEBUG_MID, "instance name: " + APPSVR);
			RAS.traceText(RASLevel.DEBUG_MID, "file name:     " + configFile);
		} else if (Product.compareTo("tx") == 0 || Product.compareTo("ps") == 0) {
            if (hostDB.containsKey( "CTIRA_SUBSYSTEM_ID" )) { // check for key
                subSystem = (String)hostDB.get("CTIRA_SUBSYSTEM_ID");
			}
			configFile = fileName + fileSep + Product + "_" + subSystem + ".config";
		} else if ((Product.compareTo("um") == 0) && (UMInstance != null)) {
			configFile=fileName + fileSep + Product + "_" + UMInstance + ".config";
		} else if ((Product.compareTo("np") == 0) && (Instance != null)) {
			// np takes its file name from the entry's INSTANCE value, not from the Instance field.
			APPSVR = (String)hostDB.get("INSTANCE");
			configFile=fileName + fileSep + Product + "_" + APPSVR + ".config";
		} else if (Utilities.isDefined(Instance) && Utilities.isMultiInstanceAgent(Product)) {
			// an instance of a multi-instance agent has its own file, as MoreCSI.envSettings reads it
			configFile=fileName + fileSep + Product + "_" + Instance + ".config";
		} else {
    		configFile = fileName + fileSep + Product + ".config";
		}

		// Writes the merged records to the chosen file.
		MoreCSI.createBigKFile(configFile, newContents);
	} else{
	        Object[] instanceID = { iniFile };
	        RAS.exit(RASLevel.DEBUG_MID, "throw new DataBaseProblem()");
		throw new DataBaseProblem(null, "KCIIN2210E", instanceID, 0);
	}
	RAS.exit(RASLevel.DEBUG_MID);
}

/////////////////////////////////////////////////////////////////////////////// 
// Begin the configured Candle Agent
/////////////////////////////////////////////////////////////////////////////// 
public void StartAgent() throws Exception, ITMException
{
    RAS.entry(RASLevel.DEBUG_MID);
	int xx;
	DBUtils newUt;

	int ixnn = 0;    // set when the default ud agent is available
	int wasColl = 0; // set when the default wl agent is available
	String[] records = RunDB.GetRunPID();  // note: may only return first record
	String istr = Instance;

	// For a ud instance other than kudagent, Instance is changed in place to "<host>_<instance>",
	// e.g. "h1_db" for host h1 and instance "db". istr keeps "db" for the list comparison,
	// messages and the watchdog. The field stays prefixed afterwards.
	if ( (ProductCode.equals("ud")) && (!Instance.equals("kudagent")))
	{
		// verify or start the UDAgent instance
 		Instance = HostName + "_" + Instance;
	    newUt = new DBUtils(HostName, CandleHome, "ud", null);
	    // ixnn becomes 1 when kudagent appears in the ud instance list. An entry equal to istr has
	    // its PIDs checked.
	    String[] instanceList = newUt.ListOfUDInstances();
	  if (Utilities.isDefined( instanceList[0] ))
	  {
	    for (xx = 0; xx < instanceList.length; xx++)
	    { if (Utilities.isDefined( instanceList[xx] ))
	      { if (instanceList[xx].equals("kudagent"))
    	    ixnn = 1;
          if (instanceList[xx].equals(istr))
        	  {
            // Each PID of the requested instance is tested. A live, confirmed PID prints
            // KCIIN0178E and ends the process at once with exit 0. A dead PID has its run record
            // removed (action 2) and its description cleaned.
            String[] kpid = newUt.GetUDRunPID(Instance);
			boolean HPAvalid = false;
			  for (int mym = 0; mym < kpid.length; mym++)
			  {
				try{
					HPAvalid = Utilities.VerifyPID(kpid[mym]);
                    if(HPAvalid){
                        HPAvalid = RunDB.pidConfirmationCheck(CandleHome, kpid[mym], PlatformCode);
                    }
				} catch(IOException ioe){
					RAS.exception(ioe);
				}
				
				if (! HPAvalid)
				{
					String bi = null;
					try
					{
						bi = newUt.GetBinarch(kpid[mym]);
					}
					catch(ITMException ite)
					{
						RAS.exception(ite);
					}
					try
					{
						newUt.UpdateRunRecord(kpid[mym], Instance, bi, 2);
			            RAS.traceText(RASLevel.DEBUG_MID, "Calling pidCleanFromDes - PID: " + kpid[mym]);
						DBUtils.pidCleanFromDes(CandleHome, kpid[mym]);
					}
					catch (ITMException e1)
					{
						RAS.exception(e1);
					}
				}
				else
                  { String[] instanceID = { istr };
                    System.out.println( MessageFormat.format(Messages.getString("KCIIN0178E"), instanceID));
                    RAS.logText("KCIRAS0002", instanceID);
                    RAS.exit(RASLevel.DEBUG_MID, "exiting with rc=0");
                    System.exit(OK_RETURN_CODE); // This is normal !!!
        	      }
			}
	      }
        }
	  }
	  }
	  // With pcVer 400 or more, ixnn is forced to 1, so the kudagent start below is skipped.
	  if (pcVer >= 400)
		ixnn = 1;

		// clean up run records of Universal Agent processes that are no longer running
		if (ixnn == 1)
		{
		// Run records of product um on this host are scanned. Each dead or unconfirmed PID has its
		// record updated with its own instance, binarch and product code, and its description
		// cleaned. A failed lookup is traced, and the cleanup still runs with null for that value.
		newUt = new DBUtils(HostName, CandleHome, "um", null); 
		String[] rp = newUt.GetRunPID();
		boolean pidValid = false;
		for (int kn = 0; kn < rp.length; kn++)
		{
			try{
				pidValid = Utilities.VerifyPID(rp[kn]);
                if(pidValid){
                    pidValid = RunDB.pidConfirmationCheck(CandleHome, rp[kn], PlatformCode);
                }
			} catch(IOException ioe){
				RAS.exception(ioe);
			}
			
			if (! pidValid)
			{
				String inx = null;
				String bi1 = null;
				String pci = null;
				try
				{
					inx = newUt.GetInstance1(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					bi1 = newUt.GetBinarch(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					pci = newUt.GetProductCode(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					newUt.UpdateRunRecord1(rp[kn], inx, bi1, pci, 2);
		            RAS.traceText(RASLevel.DEBUG_MID, "Calling pidCleanFromDes - PID: " + rp[kn]);
					DBUtils.pidCleanFromDes(CandleHome, rp[kn]);
				}
				catch (ITMException e1)
				{
					RAS.exception(e1);
				}
			}
		}
	}
	// Without kudagent, the default ud agent is built and started first, sharing this lock. This
	// nested construction replaces the static CandleHome, hostDB and records.
	if (ixnn == 0)
	{ System.out.println(Messages.getString("KCIIN0179I"));
      RAS.logText("KCIRAS0003");
      CandleAgent C40 = new CandleAgent(CandleHome, "ud", "kudagent", null);
	  C40.setSyncLock(syncLockA);
      C40.StartAgent();
	}
	} // end request for ud instance

  // verify or start the default wl agent when starting a Collector
    if ( (ProductCode.equals("wl")) && (pcVer == 100) && Instance.equals("Collector") )
    {
        // For wl version 100 with instance Collector, the instance list decides. kwlagent in the
        // list sets wasColl, and a listed Collector ends the process with KCIIN0180E and exit 0.
        newUt = new DBUtils(HostName, CandleHome, "wl", null);
	    String[] instanceList = newUt.ListOfInstances();
	  if (Utilities.isDefined( instanceList[0] ))
	  {
	    for (xx = 0; xx < instanceList.length; xx++)
	    { if (Utilities.isDefined( instanceList[xx] ))
	      { if (instanceList[xx].equals("kwlagent"))
    	    wasColl = 1;
          if (instanceList[xx].equals(Instance))
          { System.out.println(Messages.getString("KCIIN0180E"));
            RAS.logText("KCIRAS0004");
            RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
            System.exit(OK_RETURN_CODE);
          }
	      }
		}
      }
		// Same um run-record cleanup as in the ud branch.
		if (wasColl == 1)
		{
		newUt = new DBUtils(HostName, CandleHome, "um", null); 
		String[] rp = newUt.GetRunPID();
		boolean pidValid = false;
		for (int kn = 0; kn < rp.length; kn++)
		{
			try{
			pidValid = Utilities.VerifyPID(rp[kn]);
            if(pidValid){
                pidValid = RunDB.pidConfirmationCheck(CandleHome, rp[kn], PlatformCode);
            }
			} catch(IOException ioe){
				RAS.exception(ioe);
			}
			
			if (! pidValid)
			{
				String inx = null;
				String bi1 = null;
				String pci = null;
				try
				{
					inx = newUt.GetInstance1(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					bi1 = newUt.GetBinarch(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					pci = newUt.GetProductCode(rp[kn]);
				}
				catch(ITMException ite)
				{
					RAS.exception(ite);
				}
				try
				{
					newUt.UpdateRunRecord1(rp[kn], inx, bi1, pci, 2);
                    RAS.traceText(RASLevel.DEBUG_MID, "Calling pidCleanFromDes - PID: " + rp[kn]);
					DBUtils.pidCleanFromDes(CandleHome, rp[kn]);
				}
				catch (ITMException e1)
				{
					RAS.exception(e1);
				}
			}
		}
	  }
	// Without kwlagent, the default wl agent is built and started before the Collector.
	if (wasColl == 0)
	{ System.out.println(Messages.getString("KCIIN0181I"));
      RAS.logText("KCIRAS0005");
      CandleAgent C40 = new CandleAgent(CandleHome, "wl", "kwlagent", null);
	  C40.setSyncLock(syncLockA);
      C40.StartAgent();
	}
   } // end request for WL Collector instance


	// Only the first run record is checked. A live, confirmed PID blocks single-instance products
	// with AlreadyStarted. For multi-instance agents and sa, qv, ph, gb and ub, the start is
	// refused only when the requested instance is in the instance list. A dead PID has its records
	// removed, and the start continues.
	if (Utilities.isDefined( records[0] ))
	{
        boolean pidValid = false;
        pidValid = Utilities.VerifyPID(records[0]);
        if(pidValid){
            pidValid = RunDB.pidConfirmationCheck(CandleHome, records[0], PlatformCode);
        }
        if (pidValid) {
                if (!Utilities.isMultiInstanceAgent( ProductCode ) &&
                    (ProductCode.compareTo("sa") != 0) &&
                    (ProductCode.compareTo("qv") != 0) &&
                    (ProductCode.compareTo("ph") != 0) &&
                    (ProductCode.compareTo("gb") != 0) &&
                    (ProductCode.compareTo("ub") != 0))
                {
                    // tx, np, ud, ea, ps, xs, we, wl version 100 and multi-instance BP codes pass
                    // this point with no duplicate check.
                    if (!Utilities.isMultiInstanceBP( ProductCode ) &&
                    	(ProductCode.compareTo("tx") != 0) &&
                        (ProductCode.compareTo("np") != 0) &&
                        (ProductCode.compareTo("ud") != 0) &&
                        (ProductCode.compareTo("ea") != 0) &&
                        (ProductCode.compareTo("ps") != 0) &&
                        (ProductCode.compareTo("xs") != 0) &&
                        (ProductCode.compareTo("we") != 0) &&
                        !((ProductCode.equals("wl")) && (pcVer == 100)))
                    {
                    	throw new AlreadyStarted();
                    }
                }
                else
                {
                    String[] listOfInstances = new DBUtils( HostName, CandleHome, 
                                                        ProductCode, null ).ListOfInstances();
                    if (Utilities.isDefined( listOfInstances[0] ))
                    { 
                        for (int entry = 0; entry < listOfInstances.length; entry++)
                        {
                            if (Utilities.isDefined( listOfInstances[entry] ))
                            { 
                                // see if instance to be invoked is equal to one entry in
                                // list of instances
                                if (listOfInstances[entry].equals( Instance ) )
                                {
                                    Object[] instanceID = { istr };
                    					RAS.traceText(RASLevel.DEBUG_MAX, "Instance " + istr + " already running.");
                                    // KCIIN0208E names the plain instance istr; main turns
                                    // AlreadyStarted into exit code 2.
                                    throw new AlreadyStarted( null, "KCIIN0208E", instanceID, 2 );
                            	}
                            }
                        }                    	
                    	
                    }
                }
        } else {
            ManageFiles(records[0], Instance, 2);
        }    	    
    }

	// For coexistence installs of or, ux, sa and ea, a missing per-host file <host>_k<pc>.sit
	// under tables/CCPSIT is created by copying ccp_k<pc>.sit when that file exists. An existing
	// per-host file is left alone.
	if (CCPInstall && (ProductCode.equals("or") || ProductCode.equals("ux") || ProductCode.equals("sa") || ProductCode.equals("ea")) )
	{
		// if CCP.SIT and machine's CCP.SIT does not exist, then copy CCP.SIT into machine.SIT
		String MyStr = CandleHome + "/" + PlatformCode + "/" + ProductCode
		               + "/tables/" + "CCPSIT" + "/" + HostName + "_" + "k" + ProductCode + ".sit";
		File realSit = new File(MyStr);

		if (!realSit.exists())
		{
			String srcSit = CandleHome + "/" + PlatformCode + "/" + ProductCode
			               + "/tables/" + "CCPSIT" + "/ccp_k" + ProductCode + ".sit";
			File behindSit = new File(srcSit);
			if (behindSit.exists())
			{
                System.out.println(MessageFormat.format(Messages.getString("KCIIN0182I"), new String[] {MyStr}));
                RAS.logText("KCIRAS0006", new String[] {MyStr});
                Utilities.CopyFile(srcSit, MyStr);
			}
		}
	}

	// append instance name to command for kudagent process
	if ((ProductCode.equals("ud")) && (!Instance.equals("kudagent")))
		Command = Command + " " + Instance;
			
	// LogStarter fills aStartInfo; its first element is the PID of the started process.
	String[] aStartInfo = {null, null};
	String aPID;
        WatchdogManager aWM;

	// The watchdog is keyed by product alone when there is no instance. For ud it uses the plain
	// istr, since Instance carries the host prefix.
	if (Instance == null)	
		aWM = new WatchdogManager(CandleHome, Architecture, ProductCode);
	else if (ProductCode.equals("ud"))
		aWM = new WatchdogManager(CandleHome, Architecture, ProductCode, istr, true);
        else
		aWM = new WatchdogManager(CandleHome, Architecture, ProductCode, Instance, true);

	// preEnableAgent runs before the launch. postEnableAgent runs only when it returned true, and
	// only after the PID has been recorded.
	boolean preenable = aWM.preEnableAgent(); 

	// Only ud, np with an instance, and wl version 100 pass their instance to LogStarter; all
	// others pass null.
	if (ProductCode.equals("ud") || (((ProductCode.equals("np")) && (Instance != null))) || ( (ProductCode.equals("wl")) && (pcVer == 100) ))
		Utilities.LogStarter(Command, CandleHome, HostName, ProductCode, env, aStartInfo, Instance);
	else
		Utilities.LogStarter(Command, CandleHome, HostName, ProductCode, env, aStartInfo, null);

        // use the returned PID to be consistent between Windows and UNIX
	aPID = aStartInfo[0];

        // Give the process a chance to begin before recording the PID
        Thread.sleep(2000);

		// After a fixed two-second pause, the PID is stored with action 1, which also adds its
		// confirmation entry.
		ManageFiles(aPID, Instance, 1);

	if (preenable)
		aWM.postEnableAgent();


	RAS.exit(RASLevel.DEBUG_MID);
} // end of StartAgent method

/////////////////////////////////////////////////////////////////////////////// 
// End the current Candle Agent
/////////////////////////////////////////////////////////////////////////////// 
public void StopAgent() throws Exception, ITMException {
    
    RAS.entry(RASLevel.DEBUG_MID);
		WatchdogManager aWMStop = null;
		boolean stoppedOK = false;

		// saveStgI keeps the plain ud instance for matching UD instance names and for the
		// watchdog.
		String saveStgI = Instance;
        // PIDS starts as the first run record and is replaced by the matching record below.
        String[] records = RunDB.GetRunPID();
        String PIDS = records[0];
        for (int mci=0; mci < records.length; mci++)
        {
				RunDB.GetInstance(records[mci]);
       	}
       	
        // Same host prefix as in StartAgent: "db" becomes "<host>_db".
        if (ProductCode.equals("ud") && (!Instance.equals("kudagent")))
	        Instance = HostName + "_" + Instance;

	// No run record at all raises NoRunningProcess, with KCIIN0185E naming the instance when one
	// was given; main maps it to exit code 2.
	if (!Utilities.isDefined(PIDS))
	{
                NoRunningProcess myEx;
                if (Utilities.isDefined( Instance ))
                {
                    Object[] instanceIDs = { Instance };
                    myEx = new NoRunningProcess( null, "KCIIN0185E", instanceIDs, 2 );
                }
                else
                    myEx = new NoRunningProcess();
    	RAS.exit(RASLevel.DEBUG_MID, "throw new NoRunningProcess()");
		throw myEx;
	}
	else {
		// Products stopped per instance take the first record whose instance matches. ud compares
		// GetUDInstance with the plain name, and the others compare GetInstance with Instance.
		// With no instance, the first record is taken. No match raises NoRunningProcess.
		if ((( (ProductCode.compareTo("sa") == 0) && isOldSapAgent ) ||
		        (ProductCode.compareTo("tx") == 0) ||
		        (ProductCode.compareTo("ps") == 0) ||
		        (ProductCode.compareTo("qv") == 0) ||
		        (ProductCode.compareTo("ub") == 0) ||
		        (ProductCode.compareTo("gb") == 0) ||
		        (ProductCode.compareTo("ph") == 0)
		        ||
		        (ProductCode.compareTo("ud") == 0) ||
                ((ProductCode.equals("wl")) && (pcVer == 100)) ||
		        (ProductCode.compareTo("we") == 0)))  {
            int index = 0;
            boolean nodeIsViable = false;
			for (; index < records.length; ++index) {
				String anInstance = RunDB.GetInstance(records[index]);
				if (ProductCode.compareTo("ud") == 0) {
					String anUDInstance = RunDB.GetUDInstance(records[index]);
    		        if ( (!Utilities.isDefined(saveStgI)) || (anUDInstance.equals(saveStgI)) ) {
						nodeIsViable = true;
						PIDS = records[index];
						break;
					}
				}
				else {
    		        if ( (!Utilities.isDefined(Instance))
    		             || (anInstance.compareTo(Instance) == 0) ) {
						nodeIsViable = true;
						PIDS = records[index];
						break;
					}
				}
			}

            if ( !nodeIsViable ) {
                Object[] instanceID = { Instance };
                RAS.traceText(RASLevel.DEBUG_MAX, "Instance : \"" + Instance + "\" is not running.");
                RAS.exit(RASLevel.DEBUG_MID, "throw new NoRunningProcess()");
	              throw new NoRunningProcess( null, "KCIIN0185E", instanceID, 2 );
	          }
		}

		// Multi-instance codes match "None" when no instance is given. records is narrowed to the
		// match, so the dead-PID fallback below cannot pick another instance's PID.
		if (Utilities.isMultiInstanceBP( ProductCode ) ||
            Utilities.isMultiInstanceAgent( ProductCode ))
			{ int index = 0;
			  boolean nodeIsViable = false;
			for (; index < records.length; ++index) {
				String anInstance = RunDB.GetInstance(records[index]);
                if ( (!Utilities.isDefined(Instance) && anInstance.equals("None")) || anInstance.equals(Instance) ) {                		 
						nodeIsViable = true;
						PIDS = records[index];
						records = new String[] { PIDS }; // only the matching PID is checked further
						break;
					}
			}

            if ( !nodeIsViable ) {
		String insuse;
                    if (Utilities.isDefined( Instance ))
                        insuse = Instance;
                    else
                        insuse = "None";
                    Object[] instanceID = { insuse };
                    RAS.exit(RASLevel.DEBUG_MID, "throw new NoRunningProcess()");
	              throw new NoRunningProcess( null, "KCIIN0185E", instanceID, 2 );
	          }
		}

		// um defaults UMInstance to "None" and prints KCIIN0184I, then searches for a record whose
		// instance equals UMInstance.
		if (ProductCode.compareTo("um") == 0) {
      int index = 0;
      boolean nodeIsViable = false;
      if (UMInstance == null)
        UMInstance = "None";

      Object[] instanceID = { UMInstance };
      System.out.println( MessageFormat.format(Messages.getString("KCIIN0184I"), instanceID));
      RAS.logText("KCIRAS0007", instanceID);
			for (; index < records.length; ++index) {
      	String anInstance = RunDB.GetInstance(records[index]);
  		  if ((!Utilities.isDefined(UMInstance) && (!UMInstance.equals("None"))) ||
  		       (anInstance.compareTo(UMInstance) == 0)) {
						PIDS = records[index];
						nodeIsViable = true;
						break;
  		  }
			}

                if (!nodeIsViable) {
                    RAS.traceText(RASLevel.DEBUG_MAX, "Instance : \"" + Instance + "\" is not running.");
                    RAS.exit(RASLevel.DEBUG_MID, "throw new NoRunningProcess()");
                    throw new NoRunningProcess( null, "KCIIN0185E", instanceID, 2 );
                }
		}
			
		boolean pidValid = false;
		// If the chosen PID is dead, the first live PID among the records is used instead. Even a
		// live PID must still pass pidConfirmationCheck.
		pidValid = Utilities.VerifyPID(PIDS);
	
		if (!pidValid)
		{
			 for (int mym = 0; mym < records.length; mym++)
			 {
				pidValid = Utilities.VerifyPID(records[mym]);
					if (pidValid)
					{
						PIDS = records[mym];
						break;
					}
					}
		}
		if (pidValid) {
            pidValid = RunDB.pidConfirmationCheck(CandleHome, PIDS, PlatformCode);
        }

		// A dead or unconfirmed PID has its records removed, and the stop ends with
		// NoRunningProcess.
		if (!pidValid) {
			ManageFiles(PIDS, Instance, 2);
            		throw new NoRunningProcess();
		}
		
	String aPlatform;
        String aProduct = ProductCode;
    // The binary architecture is resolved again here for the ver file name, separately from
    // PlatformCode.
    aPlatform = new RunTimeChecks(CandleHome, Architecture, aProduct).getBinArch();

	// Begin Register File Examine

	String aFilename;

	aFilename = CandleHome + "/registry/" + aProduct + aPlatform + ".ver";
	// Example of the fallback without VRMF: getProductVersion 6 and rel 2 give "0" + "6" + "2" +
	// "0" = "0620", parsed as 620. The number is passed to LegacyAgentStopInfo with home and
	// product.
	int retVal = Utilities.GetVersionFromVerFile(aFilename, "VRMF");
	if (retVal == -1)
	{
		retVal = Utilities.getProductVersion(CandleHome, Architecture, aProduct);
		int lastDig = Utilities.GetVersionFromVerFile(aFilename, "rel");
		retVal = Integer.parseInt("0" + retVal + lastDig + "0");
	}

	// End Version Check

	// Begin Agent Signal

	LegacyAgentStopInfo saInfo = new LegacyAgentStopInfo(CandleHome, ProductCode, retVal);

	// With the OTHERSIG signal, only bl, br, cq and kf have their own stop procedure. Any other
	// product prints KCIIN2475E and returns without an exception.
	if (saInfo.getSignal().equals(LegacyAgentStopInfo.OTHERSIG))
	{
		if ( ProductCode.equals("bl") || ProductCode.equals("br") )
                {
                        // bl and br run "<Command> shutdown" through Utilities.GetPID, and their
                        // records are then removed without waiting for the process.
                        Utilities.GetPID(Command + " shutdown", CandleHome, ProductCode, env);
			ManageFiles(PIDS, Instance, 2);
		}
                else if (ProductCode.equals("cq"))
                {
                   /* call script to stop TEPS. then */
                   String realCmd = "";
                   // A forced cq stop passes the PID to stopcnps.sh.
                   if(forceStoppage)
                	realCmd = exePath + fileSeparator + "stopcnps.sh " + PIDS;
                   else
                	realCmd = exePath + fileSeparator + "stopcnps.sh";

                   String tivCMD = CandleHome + fileSeparator + "config"+ fileSeparator + ProductCode + ".sh";
                   String tivCfg = CandleHome + fileSeparator + "config"+ fileSeparator + ProductCode + ".env";
                   String tmpCMD = "";
                   File seTif;
                   Utilities.runCommand(realCmd,  CandleHome, ProductCode, env, false);
                   // After stopcnps.sh, tryKill runs config/cq.sh through /bin/sh and waits for
                   // the PID to go. On success, config/cq.env and config/cq.sh are deleted.
                   tmpCMD = "/bin/sh " + tivCMD; // just to ensure the issue line begins with appropriate shell
                   stoppedOK = tryKill(PIDS, ProductCode, Instance, tmpCMD, saInfo.getTimeout(), false);
                   if (stoppedOK)
                   { seTif = new File(tivCfg);
                     if (seTif.exists()) seTif.delete();
                     seTif = new File(tivCMD);
                     if (seTif.exists()) seTif.delete();
                   }
                }
	        // KF Agent
		else    if ( ProductCode.equals("kf") ) {
				// kf is stopped by CandleExecute running kkfend.sh from exePath, and the stop can
				// be forced with kill -9.
				String realCMD = CandleHome + fileSeparator + "bin" + fileSeparator + "CandleExecute " + ProductCode + " " + exePath + fileSeparator + "kkfend.sh" ;
		                stoppedOK = tryKill(PIDS, ProductCode, Instance, realCMD, saInfo.getTimeout(), forceStoppage);
                                }
                else
	        {
        	Object[] sysErrorID = { saInfo.getLine() };
		String amessagever = MessageFormat.format(Messages.getString("KCIIN2475E"), sysErrorID);
        	System.out.println(amessagever);
        	RAS.traceText(RASLevel.LOG_ERR, amessagever);
		return;
		}
	
	}
	else
	{
		String currentPS = Instance;
        	String aCommand;

		// For um with a named instance, a true result from checkUMPIDDaemonsForPIDReuse aborts the
		// stop with UnabletoKillProcess before any signal is sent.
		if ((ProductCode.equals("um")) && (!UMInstance.equals("None")))
  		{ currentPS = UMInstance;
			aWMStop = new WatchdogManager(CandleHome, Architecture, ProductCode, UMInstance, false);
			if (RunDB.checkUMPIDDaemonsForPIDReuse(CandleHome, ProductCode, UMInstance, Architecture, NOPIDCHECK) ) {
           			RAS.logText("At least one of the UM daemons couldn't be stopped - a message was already printed");
				throw new UnabletoKillProcess(null, "KCIIN2526W", null, 0);
			}
		}

                // The watchdog is keyed as in StartAgent: by product alone with no instance, by
                // the plain saveStgI for ud, and by Instance otherwise.
                if (aWMStop == null)
                {
	        	if (Instance == null)	
		        	aWMStop = new WatchdogManager(CandleHome, Architecture, ProductCode);
	        	else if (ProductCode.equals("ud"))
		        	aWMStop = new WatchdogManager(CandleHome, Architecture, ProductCode, saveStgI, true);
                        else
		        	aWMStop = new WatchdogManager(CandleHome, Architecture, ProductCode, Instance, true);
        	}

                // The signal command text is joined directly to the PID, so it must end with its
                // own separator. A null command prints KCIIN2475E and returns.
                aCommand = saInfo.getSignalCommand();

                if ( aCommand != null )
                	aCommand = aCommand + PIDS;
                else
                {
                    	Object[] errorID = { saInfo.getLine() };
            		String amessage = MessageFormat.format(Messages.getString("KCIIN2475E"), errorID);
	            	System.out.println(amessage);
        	    	RAS.traceText(RASLevel.LOG_ERR, amessage);
			return; // can't stop - exiting
                }

		// The second call runs only when the first returned true, so the kill is bracketed by
		// preDisableAgent and postDisableAgent.
		boolean preenabled = aWMStop.preDisableAgent();

		// um is signalled under UMInstance; other products under Instance.
		stoppedOK = tryKill(PIDS, ProductCode, currentPS, aCommand, saInfo.getTimeout(), forceStoppage);

		if (preenabled)
			aWMStop.postDisableAgent();
        }

    // On hp102, ez also has a child process named <ExeName>_c, found through ps and killed with
    // kill -9 through tryKill. Its result replaces stoppedOK.
    if ( (ProductCode.compareTo("ez") == 0) && 
         (PlatformCode.compareTo("hp102") == 0) ) { // HP parent/child support
        String ezPID = Utilities.GetPIDFromPS( ExeName + "_c" );
        if ( Utilities.isDefined( ezPID ) ) {
              String tRunCmd = "kill -9 " + ezPID;
  	           stoppedOK = tryKill( ezPID, ProductCode, 
                 Instance, tRunCmd, saInfo.getTimeout(), forceStoppage );
        }
      }

    String kPID = null;
    	// On hp102, um also has kumpactd under <platform>/um/bin, killed the same way.
    	if ((ProductCode.compareTo("um") == 0) && (PlatformCode.compareTo("hp102") == 0)) { // HP parent/child support
        kPID = Utilities.GetPIDFromPS( PlatformCode + "/" + ProductCode + "/bin/kumpactd" );
        if ( Utilities.isDefined(kPID) ) {
        	String pidCmd2 = "kill -9 " + kPID;
        	stoppedOK = tryKill(kPID, ProductCode, 
             			Instance, pidCmd2, saInfo.getTimeout(),
				forceStoppage);
        }
	}

        // The um daemons kumstrap_<instance> and kumsnetd_<instance> are looked up in the run
        // records by instance name. Each one found is killed with kill -9 through tryKill.
        if (ProductCode.compareTo("um") == 0)   {	// stop the UM daemon processes of this instance
		String myword;
		String[] pif = { "kumstrap", "kumsnetd" };
		for (int i=0; i< pif.length; i++)
		{
        	myword = pif[i] + "_" + UMInstance;
  		String[] kuPIDs = RunDB.GetRunPID();
		String instNstg = null;
		
		for (int j=0; j < kuPIDs.length; j++)
		{ instNstg = RunDB.GetInstance(kuPIDs[j]);
		if (Utilities.isDefined( instNstg ))
		{ if (instNstg.compareTo(myword) == 0)
		  { kPID = kuPIDs[j];
		    break;
                  }
                }
		}
        if ( Utilities.isDefined(kPID) ) {
  	        String pidCmd = "kill -9 " + kPID;
  	        stoppedOK = tryKill( kPID, ProductCode, myword, pidCmd,
  	        saInfo.getTimeout(), forceStoppage );
        }
        }
    	}

		String tStat = "keep";
		if (DeleteLog) tStat = "delete";

        RAS.traceText(RASLevel.LOG_INFO, "Calling pidConfirmationCleanOrphanedPIDs - CandleHome: " + CandleHome);
        // Cleanup after the kill runs in this order: orphaned PID entries, stopped subnode
        // entries, then LogClose. An unsuccessful stop is raised as UnableToStopAgent only after
        // all of these.
        DBUtils.pidConfirmationCleanOrphanedPIDs(CandleHome);		
                RunDB.cleanOutStoppedSubNodeAgentRunInfoEntries(ProductCode);
		Utilities.LogClose(tStat, CandleHome, HostName, ProductCode, PIDS);
	
		if (!stoppedOK)
		{
    		throw new UnableToStopAgent();
		}
        // After a successful cq stop, postStopTEPSAction stops kf when Utilities.getTEPSVersion
        // returns 620 or more.
        if (ProductCode.equals("cq")) {
            postStopTEPSAction(CandleHome, Architecture, this.forceStoppage);
        }
      }
    RAS.exit(RASLevel.DEBUG_MID);
}

/////////////////////////////////////////////////////////////////////////////// 
// Checks if a process is running
/////////////////////////////////////////////////////////////////////////////// 
public boolean isAgentRunning() {
    String instanceName;
    
    // um looks up UMInstance and the others use Instance. A missing instance is searched as
    // "None".
    if (ProductCode.equals("um"))
    {
	instanceName = this.UMInstance;
    }
    else
    {
	instanceName = this.Instance;
    }
    
    if(instanceName == null)
    {
	instanceName = "None";
    }
    
    return isAgentRunning(ProductCode, instanceName);
}

private boolean isAgentRunning(String productCode, String instanceName) {
    try
    {
	// The run-info query passes "?" for the architecture and the last field and "!" for the third.
	// The agent counts as running when the first returned PID is defined; the process itself is
	// not checked. An ITMException counts as not running.
	String[] pid = RunDB.getFromRunInfo2("?" /*architecture*/, productCode, "!", instanceName, "?");
	if (Utilities.isDefined(pid[0])) 
	{
	    return true;
	}
	else
	{
	    return false;
	}
	
    }
    catch (ITMException e)
    {
	return false;
    }
}

private boolean isAgentRunning(String productCode) {
    // Same query with "?" as the instance argument.
    return isAgentRunning(productCode, "?");
}

/////////////////////////////////////////////////////////////////////////////// 
// Attempts to kill a process or stop a product
/////////////////////////////////////////////////////////////////////////////// 
public boolean tryKill(String pid, String ProductCode, String Instance, String Command, int timeout, boolean forceProductStoppage) throws Exception, ITMException
{
    Object[] params = {pid, ProductCode, Instance, Command, new Integer(timeout), new Boolean(forceProductStoppage) };
    RAS.entry(RASLevel.DEBUG_MID, params);
	boolean stoppedOK = false;

    //--------------------------------------------------------------------------------------    
    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - CandleHome: " + CandleHome);
    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - ProductCode: " + this.ProductCode);
    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - PID: " + pid);
    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - NOPIDCHECK: " + NOPIDCHECK);
    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - Command: " + Command);
    // The PID check uses the field this.ProductCode, while the description lookup below uses the
    // ProductCode parameter, which shadows the field. The two differ only when a caller passes
    // another code.
    RunDB.checkPIDDescriptionsMatch(CandleHome, this.ProductCode, pid, Architecture, NOPIDCHECK);

    String sCandleHome = CandleHome;
    String ProductDescription = new ProductDB( sCandleHome ).getDescriptionForProductFromVerfile(ProductCode);
	
    int i;

    // The stop command runs once. A non-zero return code is only traced, and the PID is polled
    // either way.
    ProcessExecutionResult result = ProcessRunner.runProcess(Command);
    int iResult = result.getResult();   
    if ( iResult != OK_RETURN_CODE )
	{
        RAS.traceText(RASLevel.DEBUG_MIN, "KillCommand: " + Command + "attempt return code: " + iResult);
        RAS.traceText(RASLevel.DEBUG_MIN, "KillCommand STDOUT: " + result.getStdout().toString());
        RAS.traceText(RASLevel.DEBUG_MIN, "KillCommand STDERR: " + result.getStderr().toString());
	}

        // The PID is checked once a second, up to timeout times. With timeout 30, the wait ends
        // after about 30 seconds at most, or earlier once the PID is gone, when its records are
        // removed.
        for (i = 0; i < timeout; i++)
        {
		if (! Utilities.VerifyPID(pid))
		{
			stoppedOK = true;
			ManageFiles(pid, Instance, 2); // clean product records after shutdown

			break;
		}
	Thread.sleep(1000);
        }
	

        if ( stoppedOK )
        {
           Object[] PDes = { ProductDescription }; 
           System.out.println(MessageFormat.format(Messages.getString("KCIIN2474W"), PDes));
           RAS.traceText(RASLevel.DEBUG_MAX, "Product " + ProductDescription + " was stopped gracefully");
	}
	else
	{
	RAS.traceText(RASLevel.DEBUG_MAX, "tryKill->Product kill failed. Cmd="+Command);
		// When forced, kill -9 is sent and the same polling repeats. A PID still alive after that
		// raises UnabletoKillProcess with KCIIN2114E.
		if (forceProductStoppage)
		{
			ProcessRunner.runProcess("kill -9 " + pid);

			for (i = 0; i < timeout; i++)
            	{
				if (! Utilities.VerifyPID(pid))
				{
					stoppedOK = true;
					ManageFiles(pid, Instance, 2); // clean product records after shutdown
					break;
				}
                Thread.sleep(1000);
            }

			if (stoppedOK)
			{
                 Object[] PDes = { ProductDescription }; 
		         String MyProd = MessageFormat.format(Messages.getString("KCIIN2473W"), PDes);
		         System.out.println(MyProd);
                 RAS.traceText(RASLevel.DEBUG_MIN, "Product " + ProductDescription + " was stopped with force.");
			}
			else
			{
                Object[] PDes = { pid }; 
                throw new UnabletoKillProcess( null, "KCIIN2114E", PDes, 0);
            }
		}
		else {
            // Without force, the method prints KCIIN2472W and returns false, leaving the process
            // and its records as they are.
            Object[] PDes = { ProductCode, CandleHome };
            String MyProd = MessageFormat.format(Messages.getString("KCIIN2472W"), PDes);
    		System.out.println(MyProd);
    		RAS.traceText(RASLevel.DEBUG_MAX, MyProd);
		}
	}
        RAS.exit(RASLevel.DEBUG_MID, stoppedOK);
	return stoppedOK;
}

/////////////////////////////////////////////////////////////////////////////// 
// Check for running agents and update records
/////////////////////////////////////////////////////////////////////////////// 
public void RunUpdate() throws Exception, UnabletoKillProcess, ITMException {
	RAS.entry(RASLevel.DEBUG_MID);
        // Every run record is visited, and undefined entries are skipped. A PID that is dead or
        // fails pidConfirmationCheck has its record and description removed under its own instance
        // name.
        for (String PIDS : RunDB.GetRunPID()) {
            if (!Utilities.isDefined(PIDS)) {
                continue;
			}

            String instance = RunDB.GetInstance(PIDS);
						boolean pidValid = Utilities.VerifyPID(PIDS);
            if (pidValid) {
                pidValid = RunDB.pidConfirmationCheck(CandleHome, PIDS, PlatformCode);
            }

						if (! pidValid) {
							ManageFiles(PIDS, instance, 2);
			}
	}
	RAS.exit(RASLevel.DEBUG_MID);
}

/////////////////////////////////////////////////////////////////////////////// 
// Update records. Takes a PID, AgentInstance, and Action
/////////////////////////////////////////////////////////////////////////////// 
public void ManageFiles(String PID, String AgentInstance, int action) throws ITMException {
    Object[] params = {PID, AgentInstance, new Integer(action)};
    RAS.entry(RASLevel.DEBUG_MID, params);

  // For ud running 32-bit binaries, the record's binarch is the 32-bit name, so "aix536" becomes
  // "aix533". Codes starting with "hp1" just lose their last character.
  String aBin = PlatformCode;
  if (ProductCode.equals("ud") && Use32Bits) // change binarch to 32-bit
  {aBin = PlatformCode.substring(0, PlatformCode.length()-1);
	  if (!PlatformCode.startsWith("hp1")) aBin = aBin + "3";
  }
	// The run record is updated for every action value; only actions 1 and 2 also touch the PID
	// confirmation data.
	RunDB.UpdateRunRecord(PID, AgentInstance, aBin, action);

	// Action 1 adds the confirmation entry. Any failure is traced and turned into a plain
	// ITMException, after the run record has already been written.
	if(action == 1){
        RAS.traceText(RASLevel.LOG_INFO, "Action is [ADD] = Calling pidConfirmationAdd - PID: " + PID);	    
        try {
            DBUtils.pidConfirmationAdd(CandleHome, PID, Architecture, ProductCode);
        } catch (Exception e) {
            RAS.exception(e, "Cannot write pid information to file: " + e.getMessage());	                
            throw new ITMException();
        }
	}
	// Action 2 removes the PID's description entry.
	if(action == 2){
        RAS.traceText(RASLevel.DEBUG_MID, "Action is [DELETE] = Calling pidCleanFromDes - PID: " + PID);	    
	    DBUtils.pidCleanFromDes(CandleHome, PID);
	}
	RAS.exit(RASLevel.DEBUG_MID);            
}

    /**
     * 
     * @param args
     */
	public static void main(String args[])
	{
    RAS.entry(RASLevel.DEBUG_MID, args);
	String Command = null;
        // The install home defaults to the working directory; -ch overrides it.
        String CandleHome = System.getProperty("user.dir");
	int turnon = 0, turnoff = 0, doexec = 0;
        String Instance = null, UMInstance = null;
        boolean forceProductStoppage = false;
        String cmdToRun = "";
        // The static switches are reset, so each run starts from the same values.
        KEABatch = false;	// default to off for batch mode agent
        int runMulti = 0;
        ConfigGeneration = true;
	try 
	{
	// Begin Argument Check

        for (int i = 0; i < (args.length-1); i++)
        {
		// Options are read with their following value. The loop stops before the last argument so
		// args[i+1] always exists, which also means a flag in the last position, such as a
		// trailing -f, is not seen.
		if (args[i].compareTo("-ch") == 0)
		{
                    CandleHome = args[i+1];
		}
		else if (args[i].compareTo("-a") == 0)
		{
		        Architecture = args[i+1];
		}
		else if (args[i].compareTo("-batch") == 0)	// batch mode KEA agent
			KEABatch = true;
        else if (args[i].compareTo("-c") == 0)      // skip configuration generation
	    				ConfigGeneration = false;
		// instances to create
		else if (args[i].compareTo("-m") == 0)
		{
            runMulti = 1;
        }
        else if (args[i].compareTo("-f") == 0)
        	forceProductStoppage = true;
        else if (args[i].compareTo("-l") == 0)
	    		DeleteLog = true;
		else if (args[i].compareTo("-n") == 0)
	        	NOPIDCHECK = true;
		else if (args[i].compareTo("-o") == 0)
		{
                    Instance = args[i+1];
                }

		else if (args[i].compareTo("-p") == 0)
		{
                    UMInstance = args[i+1];
        }
    	
        else if (args[i].compareTo("stop") == 0)
        { turnoff = 1;
        	 // "stop" and "start" take the product code from the next argument. If both appear,
        	 // the later one sets Command and both flags stay set.
        	 Command = args[i+1];}
        else if (args[i].compareTo("start") == 0)
        {turnon = 1;
        Command = args[i+1];}
        else if (args[i].compareTo("execute") == 0)
        {
              doexec = 1;
              // "execute" takes the product code next and joins every later argument into
              // cmdToRun, dropping one leading and one trailing quote. For example, the later
              // arguments \"ls and -l\" (quote characters included) end as ls -l. The loop still
              // scans those later arguments as options.
              Command = args[i+1];
              for (int k = i + 2; k < args.length; k++)
              { cmdToRun += ( " " + args[k] );}
              cmdToRun = cmdToRun.trim();
              if (cmdToRun.startsWith("\""))
              {
                    cmdToRun = cmdToRun.substring(1);
                    if (cmdToRun.endsWith("\""))
              {
                    cmdToRun = cmdToRun.substring(0, cmdToRun.length()-1);
              }
          }
        }
        else if (args[i].compareTo("-q") == 0)
        {
                    // -q replaces standard output with a stream that discards every byte for the
                    // rest of the run.
                    System.setOut(new PrintStream (new OutputStream()
                    {public void write(int b){}}));
        }
    }

        // sessionParms are set before any agent is built, because the constructor falls back to
        // sessionParms.currentArch.
        sessionParms.CandleHome = CandleHome;
        sessionParms.currentArch = Architecture;
        // pName is the product description from the ver file. An empty description switches the
        // start and stop messages to the generic ones.
        String pName =  new ProductDB( CandleHome ).
                       getDescriptionForProductFromVerfile( Command );
        String BinArch = new RunTimeChecks(CandleHome, Architecture, Command).getBinArch();
	// Without -o, we defaults to instance "Default" and wl to "Collector".
	if (Instance == null)
		if (Command.equals("we"))
			Instance = "Default";
		else if (Command.equals("wl"))
		  Instance = "Collector";

        if ( "sa".compareTo(Command) == 0 ) {
          // This must run before any constructor or isDefaultInstanceAllowed call, since both read
          // isOldSapAgent.
          isOldSapAgent = Utilities.isOldSapAgent(CandleHome, Architecture, false);
        }

// setup working directory for spawned command line arguments
		Properties nprop = System.getProperties();
		// user.dir becomes <home>/bin, so commands spawned later start there.
		nprop.put("user.dir", CandleHome + "/bin");
		System.setProperties(nprop);

	// create and perform lock
    syncLockA = (Command.equals("sa")) ? new ITMFileLock( CandleHome, Command, BinArch ) : new ITMFileLock( CandleHome, Command );
    // There is one lock per product, and for sa also per binary architecture. Every agent created
    // below gets the same lock through setSyncLock.
    syncLockA.attemptLock();

        // The execute path builds the agent only for its environment and runs cmdToRun with it.
        // KCIIN0187I is printed only for a non-empty command.
        if (doexec != 0)
        {
            if ( Utilities.isDefined(cmdToRun) ) {
	           System.out.println(Messages.getString("KCIIN0187I"));
            }
	    // An sa execute without -o uses the binary architecture as the instance and first writes
	    // its configuration when none is usable.
	    if (Instance == null && Command.equals("sa")) {
	            Instance = BinArch;
	            createSAPconfig(CandleHome, Architecture, Instance);
			}

            CandleAgent C40 = new CandleAgent(CandleHome, Command, Instance, UMInstance);
	    		C40.setSyncLock(syncLockA);
            Utilities.runCommand(cmdToRun,  CandleHome, Command, C40.env, false);
        }
    		// A start or stop without -o fails with OptionalArgError (exit 1) for products whose
    		// default instance is not allowed.
    		if ( (turnoff != 0 || turnon != 0) && Instance == null && 
					!isDefaultInstanceAllowed( Command, CandleHome ) )
            	throw new OptionalArgError();

        if (turnon != 0)
        {
	    // Test for TEMS on this Agent invocation
	    if ("as".equals(Command)) {
		// Product as starts only when ASUtil.checkTEMSPrereq succeeds; otherwise the process exits
		// with 1.
		if (! ASUtil.checkTEMSPrereq(CandleHome)) {
		    System.exit(ERROR_RETURN_CODE);
		}
	    }
    	// Begin Start Product
			if (runMulti == 1)
			{
				// -m works only for product codes listed in multipleInstancePC. Any other code
				// prints KCIIN2500I, and nothing starts.
				int isRun = 0;
				for (int k=0; k < multipleInstancePC.length; k++)
				{
                    isRun = 0;
                    if (Command.equalsIgnoreCase(multipleInstancePC[k]))
                    {
                        isRun = 1;
                        break;
                    }
				}
				if (isRun == 0)
				{
                        System.out.println( Messages.getString("KCIIN2500I"));
                    }
                else
				{
                    try{
       	                String pCode = Command;
                        String PlatformCode = BinArch;
                        String verFile;
                        int lver;
                        int rel;
                    	verFile = CandleHome + fileSeparator +
                        "registry" + fileSeparator + pCode + PlatformCode + ".ver";
                        lver = Utilities.GetVersionFromVerFile(verFile, "ver");
                        rel = Utilities.GetVersionFromVerFile(verFile, "rel");
                        String fileName = JFrame1.CandleHome + fileSeparator + "config";
                        String iniFile  = fileName + fileSeparator + pCode + ".ini";
                        int retStat = 0;
                        RAS.traceText(RASLevel.DEBUG_MID, "\tStarting discovery session...");
                        RAS.traceText(RASLevel.DEBUG_MID, "\tInstall plugin value check");
                        RAS.traceText(RASLevel.DEBUG_MID, "candlehome: "+ CandleHome);
                        RAS.traceText(RASLevel.DEBUG_MID, "pc:" + pCode);
                        RAS.traceText(RASLevel.DEBUG_MID, "Architecture:" + Architecture);
                        RAS.traceText(RASLevel.DEBUG_MID, "PlatformCode: " + PlatformCode);
                        RAS.traceText(RASLevel.DEBUG_MID, "verPath: "+ verFile);                                                
                        RAS.traceText(RASLevel.DEBUG_MID, "Calling executeComponentPluginProcessing - discovery");
                        // Instance creation runs discovery through the component plugin, lets the
                        // user pick from a console list, and creates the chosen instances. A null
                        // or empty choice does nothing, and return code 0 from CreateInstances
                        // counts as success.
                        executeComponentPluginProcessing("discovery", CandleHome,
                            pCode, Architecture, PlatformCode, verFile);
                        RAS.traceText(RASLevel.DEBUG_MID, "Done calling executeComponentPluginProcessing - discovery");
                        MultiInstanceConsoleSelect multi = new MultiInstanceConsoleSelect(CandleHome);
                        Vector instanceArray = multi.selectInstancesFromList();

                        if(instanceArray == null){
                            RAS.traceText(RASLevel.DEBUG_MID, "The user selected nothing");
                        } else if (instanceArray.size()==0){
                            RAS.traceText(RASLevel.DEBUG_MID, "The user selected nothing");
                        }else{
                            CreateInstances t = new CreateInstances(Command, instanceArray, CandleHome);
                            retStat = t.run();
                            if (retStat == 0){
                            RAS.traceText(RASLevel.DEBUG_MID, "The instances created!");
                            System.out.println(Messages.getString("KCIIN2501I"));
                            }else{
                            RAS.traceText(RASLevel.DEBUG_MID, "The instances creation error, please check logs");
                            System.out.println(Messages.getString("KCIIN2502I"));
                            }
                        	}
	                   }catch(Exception e){
                        // Any failure during instance creation is only traced, and main still ends
                        // with exit 0.
                        RAS.exception(e);
                        }
				} // end of true isRun
			}else{
            // mq and mc instances report their own start messages
            boolean isMq = false;
            // mq and mc with an instance print their own per-instance messages, so the generic
            // start and end messages are skipped for them.
            if ((Instance != null) &&
                 (Command.compareTo("mq")==0 || Command.compareTo("mc")==0))
            {
                isMq = true; 
            }
            if (!isMq)
            {
	       if (!"".equals(pName))
               System.out.println( MessageFormat.format(Messages.getString("KCIIN2464I"), new String[] {pName}) );
            else
	       System.out.println(Messages.getString("KCIIN0188I"));
            }

            if (Command.compareTo("um") == 0) {
        	CandleUniversalAgent C1 = new CandleUniversalAgent(CandleHome, Command, Instance, UMInstance);
				C1.setSyncLock(syncLockA);
        	C1.StartAgent();
          }
       	    else if (Command.compareTo("mq") == 0) {
		// use comma delimited list of queue manager names for supported instance starts
        	if (Instance != null) {
		   	// -o may hold a comma list: "QM1, QM2" starts two agents after trimming. A failure of
		   	// one is printed with KCIIN0206E, and the next one still starts.
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
          		{ String cgi=st.nextToken().trim();
        	    	  CandleMQAgent C50a = new CandleMQAgent(CandleHome, Command, cgi);
			  C50a.setSyncLock(syncLockA);
                          try{
                                Object[] mqAgentTaskID = { pName, cgi };
                                System.out.println( MessageFormat.format(Messages.getString("KCIIN2708I"), mqAgentTaskID));
                                RAS.logText("KCIRAS0460", mqAgentTaskID);
                    C50a.StartAgent(cgi);
		    System.out.println(Messages.getString("KCIIN0191I"));
                    RAS.logText("KCIRAS0398");
	           }
                   catch (Exception e)
                   { Object[] mqAgents = { e.toString() };
                     System.out.println( MessageFormat.format(Messages.getString("KCIIN0206E"), mqAgents));
        	     RAS.logText("KCIRAS0413", mqAgents);
	           }
           }
           }
        	else { CandleMQAgent C50a = new CandleMQAgent(CandleHome, Command);
		  C50a.setSyncLock(syncLockA);
                  C50a.StartAgent(null);
           }
       	       }
            else if ( Command.compareTo("mc") == 0)
            {
            	if (Instance != null) 
            	{
		   	// The same applies to mc, with failures reported as KCIIN2540E.
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
          		{ String cgi=st.nextToken().trim();
        	    	  CandleMCAgent C50a = new CandleMCAgent(CandleHome, Command, cgi);
			  C50a.setSyncLock(syncLockA);
                          try{
                                Object[] mqAgentTaskID = { pName, cgi };
                                System.out.println( MessageFormat.format(Messages.getString("KCIIN2708I"), mqAgentTaskID));
                                RAS.logText("KCIRAS0460", mqAgentTaskID);
                    C50a.StartAgent(cgi);
		    System.out.println(Messages.getString("KCIIN0191I"));
                    RAS.logText("KCIRAS0398");
	           }
                   catch (Exception e)
                   { Object[] mqAgents = { e.toString() };
                     System.out.println( MessageFormat.format(Messages.getString("KCIIN2540E"), mqAgents));
        	     RAS.logText("KCIRAS0413", mqAgents);
	           }
           }
           }
        	else { CandleMCAgent C50a = new CandleMCAgent(CandleHome, Command);
		  C50a.setSyncLock(syncLockA);
                  C50a.StartAgent(null);
           }
      
            }
            else if (Command.compareTo("qi") == 0) {
		// -p holds a comma delimited list of names for the -o instance
        	String qiInstance = Instance;
        	String qiNames = "";
        	if (UMInstance != null) {
        	  if (qiInstance == null || qiInstance.equals("")) {
        	    System.out.println(Messages.getString("KCIIN0189W"));
        	    RAS.logText("KCIRAS0396");
        	    RAS.exit(RASLevel.DEBUG_MID);
        	    return;
        	  }
		   	StringTokenizer st = new StringTokenizer(UMInstance, ",");
		   	while(st.hasMoreTokens())
                	{ qiNames = qiNames + st.nextToken();
					  qiNames = qiNames + " ";
	             	}
		  qiNames = qiNames.trim();
		  CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command, qiInstance);
		  C50b.setSyncLock(syncLockA);
                  C50b.StartAgent(qiNames, qiInstance);
        	} else
		  {
		  // Without -p, qi starts with empty names, by instance when -o is set.
		  if (qiInstance != null)
		    {CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command, qiInstance);
		     C50b.setSyncLock(syncLockA);
		     C50b.StartAgent("", qiInstance);
		   }
		  else
		    {CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command);
		     C50b.setSyncLock(syncLockA);
		     C50b.StartAgent("", "");
		   }
        	}
            }
            else if ( (( (Command.compareTo("sa") == 0) && isOldSapAgent ) ||
                     (Command.compareTo("tx") == 0) ||
                     (Command.compareTo("ps") == 0) ||
                     (Command.compareTo("ud") == 0) ||
                     (Command.compareTo("e7") == 0) || // eBiz MQSeries agent
                     (Command.compareTo("rz") == 0) )	// resource model agent
                     )	// handling for multiple instances of supported agents
		    {
		   	// Instance cannot be null here. isDefaultInstanceAllowed returns false for these
		   	// codes, so a missing -o was already rejected above. Each comma-separated instance
		   	// gets its own agent.
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
                	{ String cgi=st.nextToken().trim();
            	    CandleAgent C50a = new CandleAgent(CandleHome, Command, cgi, null);
		    C50a.setSyncLock(syncLockA);
                            C50a.StartAgent();
           }
        }
        	else if (Command.equals("ux") ||
        				 Command.equals("ul"))
        	{
        		String fs = System.getProperty("file.separator");
        		// A non-zero result from chkPerfstat only prints KCIIN0190W; ux and ul still
        		// start.
        		int myRC = MoreCSI.execCmd(CandleHome + fs + "bin" + fs + "chkPerfstat");
                    	if (myRC != 0)
                    	{
                    		System.out.println(Messages.getString("KCIIN0190W"));
                    		RAS.logText("KCIRAS0397");
                            	}
                    	CandleAgent C50a = new CandleAgent(CandleHome, Command, Instance, UMInstance);
			C50a.setSyncLock(syncLockA);
                 	C50a.StartAgent();
                }
        	else if(Command.equals("cq")) 
        		{
        			// check if ihs is installed
        			if ( ! CandleConfigAgent.isIHSDirectoryAccessible(CandleHome))
        			{
                        System.out.println(Messages.getString("KCIIN2724W")); // rack up a warning
        			}
        			
        			// preStartTEPSAction handles kf before the cq agent is built and started.
        			preStartTEPSAction(CandleHome, Architecture); // Handle prestart actions for TEPS
                    CandleAgent C50a = new CandleAgent(CandleHome, Command, Instance, UMInstance); // TEPS start
        		    C50a.setSyncLock(syncLockA);
        		    C50a.StartAgent();
        }
		else {
                    CandleAgent C50a = new CandleAgent(CandleHome, Command, Instance, UMInstance);
		    C50a.setSyncLock(syncLockA);
                    C50a.StartAgent();
        	}
        	if (!isMq)
        	{
	       	    if (!"".equals(pName))
	       	    {
	       	        Object[] pDesc = { pName };
               	    System.out.println( MessageFormat.format(Messages.getString("KCIIN2465I"), pDesc) );
               	    RAS.logText("KCIRAS0428", pDesc);
	       	    }
            	    else
            	    {
	                System.out.println(Messages.getString("KCIIN0191I"));
                            RAS.logText("KCIRAS0398");
            	    }
	    	}
                }
        }

    // Begin Stop Product
	if (turnoff != 0)
        {
	  // The stop messages are printed before the stop is attempted.
	  if (!"".equals(pName))
	  {
	       Object[] pDesc = { pName };
               System.out.println( MessageFormat.format(Messages.getString("KCIIN2466I"), pDesc) );
               RAS.logText("KCIRAS0429", pDesc);
	  }
           else
           {
	                 System.out.println(Messages.getString("KCIIN0192I"));
                                        RAS.logText("KCIRAS0399");
           }
	  if (Command.compareTo("um") == 0)
          {
          	CandleUniversalAgent C3 = new CandleUniversalAgent(CandleHome, Command, Instance, UMInstance);
            C3.setSyncLock(syncLockA);
            C3.setForceStoppage(forceProductStoppage);
          	C3.StopAgent();
          }
	  	else if (Command.compareTo("mq") == 0) {
            if (Instance != null) {
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
		        { String cgi=st.nextToken().trim();
        	             // For mq, each listed instance is stopped through an agent built without
        	             // an instance, with the name passed to StopAgent.
        	             CandleMQAgent C50b =
	                       new CandleMQAgent(CandleHome, Command);
		             C50b.setSyncLock(syncLockA);
            	C50b.setForceStoppage(forceProductStoppage);
                             C50b.StopAgent(cgi);
           }
        		}
        		else { CandleMQAgent C50b = new CandleMQAgent(CandleHome, Command);
		               C50b.setSyncLock(syncLockA);
            C50b.setForceStoppage(forceProductStoppage);
                               C50b.StopAgent(Instance);
           }
        	}
        	else if (Command.compareTo("mc") == 0) {
            		// mc builds one agent per listed instance, and each agent stops its own
            		// instance.
            		if (Instance != null) {
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
		        { String cgi=st.nextToken().trim();
        	             CandleMCAgent C50b =
	                       new CandleMCAgent(CandleHome, Command, cgi);
		             C50b.setSyncLock(syncLockA);
            	C50b.setForceStoppage(forceProductStoppage);
                             C50b.StopAgent(cgi);
           }
        		}
        		else { CandleMCAgent C50b = new CandleMCAgent(CandleHome, Command);
		               C50b.setSyncLock(syncLockA);
            C50b.setForceStoppage(forceProductStoppage);
                               C50b.StopAgent(Instance);
           }
        	}
            else if (Command.compareTo("qi") == 0) {
		// -p holds a comma delimited list of names for the -o instance
        	String qiInstance = Instance;
        	String qiNames = "";
        	// The qi stop mirrors the start; -p without -o prints KCIIN0193W and returns.
        	if (UMInstance != null) {
        	  if (qiInstance == null || qiInstance.equals("")) {
        	    System.out.println(Messages.getString("KCIIN0193W"));
        	    RAS.logText("KCIRAS0400");
        	    RAS.exit(RASLevel.DEBUG_MID);
        	    return;
        	  }
		   	StringTokenizer st = new StringTokenizer(UMInstance, ",");
		   	while(st.hasMoreTokens())
                	{ qiNames = qiNames + st.nextToken();
		  	  qiNames = qiNames + " ";
	             }
		    qiNames = qiNames.trim();
		    CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command, qiInstance);
		    C50b.setSyncLock(syncLockA);
                      C50b.setForceStoppage(forceProductStoppage);
                    C50b.StopAgent(qiNames, qiInstance);
        	} else
		  {
		  if (qiInstance != null)
		      {CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command, qiInstance);
		     C50b.setSyncLock(syncLockA);
                        C50b.setForceStoppage(forceProductStoppage);
		     C50b.StopAgent("", qiInstance);
		     }
		else
		{CandleMQSIAgent C50b = new CandleMQSIAgent(CandleHome, Command);
		     C50b.setSyncLock(syncLockA);
                          C50b.setForceStoppage(forceProductStoppage);
		     C50b.StopAgent("", "");
                     }
                 }
            }	
        	else
            if ( ( (Command.compareTo("sa") == 0) && isOldSapAgent ) ||
                     (Command.compareTo("tx") == 0) ||
                     (Command.compareTo("ps") == 0) ||
                     (Command.compareTo("ud") == 0) ||
                     (Command.compareTo("e7") == 0) || // MQ eBiz agents
                     (Command.compareTo("rz") == 0) ) {	// resource model agent
		   	// Each comma-separated instance of these codes is stopped by its own agent, with the
		   	// force flag applied.
		   	StringTokenizer st = new StringTokenizer(Instance, ",");
		   	while(st.hasMoreTokens())
                      { String cgi = st.nextToken().trim();
			CandleAgent C50b0 = new CandleAgent(CandleHome, Command, cgi, null);
		        C50b0.setSyncLock(syncLockA);
            		C50b0.setForceStoppage(forceProductStoppage);
        	    	C50b0.StopAgent();
			}
        }
        else if (Command.compareTo("kf") == 0) {
            CandleAgent C3 = new CandleAgent(CandleHome, Command, Instance, null);
            C3.setSyncLock(syncLockA);
            C3.setForceStoppage(forceProductStoppage);
            // An unforced kf stop is refused while canStopAgent is false: KCIIN2481E is printed,
            // the lock released, and the process exits with 1.
            if (!forceProductStoppage && !C3.canStopAgent()) {
                    System.out.println(Messages.getString("KCIIN2481E"));
                    RAS.exit(RASLevel.DEBUG_MID, "Eclipse Help Server cannot be stopped because Tivoli Enterprise Portal Server (TEPS) requires it for proper functioning.\nStop TEPS first to be able to stop Eclipse Help Server.");
                    syncLockA.releaseLock();
                    System.exit(ERROR_RETURN_CODE);
            } else {
                C3.StopAgent();
            }
	}
                else
		{
			CandleAgent C3 = new CandleAgent(CandleHome, Command, Instance, null);
            C3.setSyncLock(syncLockA);
            C3.setForceStoppage(forceProductStoppage);
			C3.StopAgent();
		}
        	// KCIIN0194I is printed only after the stop returned normally.
        	System.out.println(Messages.getString("KCIIN0194I"));
                   RAS.logText("KCIRAS0401");
        }
		// Normal end: the lock is released and the process exits with 0.
		RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(0)");
		// release lock
		syncLockA.releaseLock();
        System.exit(OK_RETURN_CODE);
    }
        catch (AlreadyStarted started)
        {
        // AlreadyStarted prints its own message when it carries a message id, and KCIIN0195E
        // otherwise; the exit code is 2.
        if (started.getMessageId() != null)     
            System.out.println(started.getUserMessage());
        else
        	System.out.println(Messages.getString("KCIIN0195E"));
          RAS.logText("KCIRAS0402");
        RAS.exit(RASLevel.DEBUG_MID, "Agent already started...");
		    // release lock
      syncLockA.releaseLock();
        System.exit(OPERATION_ALREADY_DONE_RETURN_CODE);
        }
        catch (NoRunningProcess noRun)
        {	
        if (noRun.getMessageId() != null)     
             System.out.println(noRun.getUserMessage());
        else
        	System.out.println(Messages.getString("KCIIN0196E"));
		    // Before exit 2, orphaned PID entries are cleaned under the static CandleHome of the
		    // last agent built, not main's local home.
		    DBUtils.pidConfirmationCleanOrphanedPIDs(CandleAgent.CandleHome);
            RAS.logText("KCIRAS0403");
        RAS.exit(RASLevel.DEBUG_MID, "Agent is not running...");
 
		    // release lock
      syncLockA.releaseLock();
        System.exit(OPERATION_ALREADY_DONE_RETURN_CODE);
        }
        catch (OptionalArgError argError)
        {	System.out.println(Messages.getString("KCIIN0197E"));
                RAS.logText("KCIRAS0404");
        RAS.exit(RASLevel.DEBUG_MID, "This agent requires the -o option...");
		    // release lock
      syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
        catch (UnabletoStartAgent startError)
        {	System.out.println(Messages.getString("KCIIN0198E"));
                RAS.logText("KCIRAS0405");
        RAS.exit(RASLevel.DEBUG_MID, "Unable to start agent. Please, check log file.");
        
        
		    // release lock
      syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
        catch (NoMQConfigFile configError)
        {    System.out.println(Messages.getString("KCIIN0199E"));
                RAS.logText("KCIRAS0406");
        RAS.exit(RASLevel.DEBUG_MID, "No MQ configuration exists in $CANDLEHOME/config directory...");
		    // release lock
      syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
          catch (NoMCConfigFile configError)
        {
           // A missing mc configuration is traced as an exception and gets no log message id; the
           // exit code is 1.
           RAS.exception(configError);
        	System.out.println(Messages.getString("KCIIN2541E"));
        	RAS.exit(RASLevel.DEBUG_MID, "No MC configuration exits in $CANDLEHOME/config directory...");
		    // mc configuration file is not present - exiting
	    syncLockA.releaseLock();
        	System.exit(ERROR_RETURN_CODE);
        }
        catch (NoMQSIConfigFile mqsiError)
        {	System.out.println(Messages.getString("KCIIN0200E"));
                RAS.logText("KCIRAS0407");
        RAS.exit(RASLevel.DEBUG_MID, "No MQSI XML file exists in $CANDLEHOME/config directory...)");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
        catch (ProductNotConfigured notConfigured)
        { 	System.out.println(Messages.getString("KCIIN0201E"));
                RAS.logText("KCIRAS0408");
        RAS.exit(RASLevel.DEBUG_MID, "Specified product is not configured...");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
   		catch (ProductNotInstalled notInstalled)
        {	System.out.println(Messages.getString("KCIIN0202E"));
                RAS.logText("KCIRAS0409");
        RAS.exit(RASLevel.DEBUG_MID, "Specified product is not installed...");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (UnabletoChmod chmodError)
        {	System.out.println(Messages.getString("KCIIN0203E"));
                RAS.logText("KCIRAS0410");
        RAS.exit(RASLevel.DEBUG_MID, "Unable to change permissions...");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (IOException io)
        {	Object[] szError = { io.toString() };
            System.out.println(Messages.getString("KCIIN0204E"));
                    RAS.logText("KCIRAS0411", szError);
            RAS.exit(RASLevel.DEBUG_MID, "Unable to perform I/O due to system error, unknown path or file not existing : " + io.toString());
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (UnabletoKillProcess killError)
        {	Object[] kError = { killError.getLocalizedMessage() };
            // The kill error text is inserted into KCIIN0205E. UnableToStopAgent below fills the
            // same message with an empty string.
            System.out.println( MessageFormat.format(Messages.getString("KCIIN0205E"), kError));
            RAS.logText("KCIRAS0412");
        RAS.exit(RASLevel.DEBUG_MID, "Unable to stop agent or process... " + killError.getLocalizedMessage());
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (UnableToStopAgent stopError)
        {	Object[] kError = { "" };
    		System.out.println( MessageFormat.format(Messages.getString("KCIIN0205E"), kError));
            		RAS.logText("KCIRAS0412");
        RAS.exit(RASLevel.DEBUG_MID, "Unable to stop agent or process... ");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (ITMException erro)
        {	
            // Any other ITMException is only traced, with no console message, and the process
            // exits with 1.
            RAS.exception(erro);
            RAS.exit(RASLevel.DEBUG_MID, "exiting by System.exit(1)");
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
		catch (Exception oops)
        {	Object[] szError = { oops.toString() };
            // Any remaining exception prints KCIIN0206E with its text and exits with 1.
            System.out.println( MessageFormat.format(Messages.getString("KCIIN0206E"), szError));
            RAS.logText("KCIRAS0413", szError);
        RAS.exit(RASLevel.DEBUG_MID, "Could not start/stop agent : " + oops.toString());
		  // release lock
        syncLockA.releaseLock();
        System.exit(ERROR_RETURN_CODE);
        }
    RAS.exit(RASLevel.DEBUG_MID);
		  // release lock
      syncLockA.releaseLock();
   }

   //-----------------------------------------------------------------------------------------------
   // Runs the install component plugin processing for the given call location
   //-----------------------------------------------------------------------------------------------
        private static boolean executeComponentPluginProcessing(String valCallLocation,
            String candlehome, String pCode,
            String Architecture, String PlatformCode, String verFile) {


            Object[] parms = {valCallLocation, candlehome, pCode,
                Architecture, PlatformCode, verFile};
            RAS.entry(RASLevel.DEBUG_MID, parms);

            boolean return_status = false;

            // The plugin gets the ver file's runArch and VRMF keys. The PlatformCode argument
            // appears only in the entry trace.
            String runArch = InstallComponentPluginCall.getKeyValueFromVerFile(verFile, "runArch");
            String vrmf = InstallComponentPluginCall.getKeyValueFromVerFile(verFile, "VRMF");

            RAS.traceText(RASLevel.DEBUG_MID, "\tvalCallLocation: " + valCallLocation);
            RAS.traceText(RASLevel.DEBUG_MID, "\tcandlehome: " + candlehome);
            RAS.traceText(RASLevel.DEBUG_MID, "\tpc: " + pCode);
            RAS.traceText(RASLevel.DEBUG_MID, "\tcArch: " + Architecture);
            RAS.traceText(RASLevel.DEBUG_MID, "\tbinArch: " + runArch);
            RAS.traceText(RASLevel.DEBUG_MID, "\tvrmf: " + vrmf);

            RAS.traceText(RASLevel.DEBUG_MID, "\t calling InstallComponentPluginCall.executeComponentPluginProcessingConfig()");

            InstallComponentPluginCall.executeComponentPluginProcessingConfig(
                valCallLocation, candlehome, pCode, Architecture, runArch, vrmf
            );

            RAS.traceText(RASLevel.DEBUG_MID, "  Done calling InstallComponentPluginCall.executeComponentPluginProcessingConfig()");

            // return_status is never changed, so the method returns false in every case.
            RAS.exit(RASLevel.DEBUG_MID, return_status);
            return return_status;
        }	

	    // Sets the flag for force stop operations
	    public void setForceStoppage(boolean bForceOperationFlag)
	    {
	    	// tryKill reads this flag for calls made from StopAgent; main and postStopTEPSAction
	    	// set it before calling StopAgent.
	    	forceStoppage = bForceOperationFlag;    // set the Force Stop flag if set
	    }

	    public void setSyncLock(ITMFileLock useSyncLock) {
			// syncLockA is static, so setting it on one agent sets it for every agent in the
			// process.
			syncLockA = useSyncLock;
		}

	/**
	 * Checks whether the Eclipse Help Server (kf) agent may be stopped. From TEPS
	 * version 620 on it may not be stopped while TEPS is running.
	 * 
	 * @return true, if it is ok to go ahead with stopping the agent,
	 * 				 false, otherwise.
	 */
	public boolean canStopAgent() throws ITMException, IOException {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean cAgent = true;
		
		// Only kf with Utilities.getTEPSVersion of at least 620 is checked: a cq run record whose
		// first PID is defined and alive blocks the stop. Every other product may always be
		// stopped.
		if (ProductCode.equals("kf") && (Utilities.getTEPSVersion(CandleHome, Architecture) >= 620)) {
			String[] pid = this.RunDB.getFromRunInfo2("?" /*architecture*/, "cq", "!", "?", "?");
			if (Utilities.isDefined(pid[0]) && Utilities.VerifyPID(pid[0])) {
				cAgent = false;
				RAS.traceText(RASLevel.DEBUG_MID, "TEPS is running. kf agent cannot be started");
				RAS.exit(RASLevel.DEBUG_MID, cAgent);
				return cAgent;
			} else {
				RAS.traceText(RASLevel.DEBUG_MID, "TEPS is not running. Allowing to stop kf agent");
				cAgent = true;
				return cAgent;
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, cAgent);
		return cAgent;
	} // end of CanStopAgent method
	
	public static CandleAgent createAgentInstance(String pCode, String candleHome, String instance) {
		RAS.entry(RASLevel.DEBUG_MAX);
		CandleAgent C3 = null;
        try {
			// Any construction failure is traced and returns null instead of throwing. The
			// returned agent shares the static lock.
			C3 = new CandleAgent(candleHome, pCode, instance, null);
	        C3.setSyncLock(syncLockA);
		} catch (ITMException e) {
			RAS.exception(e, "agent " + pCode + " could not be created");
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		} catch (Exception e) {
			RAS.exception(e, "agent " + pCode + " could not be created");
			RAS.exit(RASLevel.DEBUG_MAX, null);
			return null;
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return C3;
	}

	private static boolean preStartTEPSAction(String candleHome, String cArch) {
		RAS.entry(RASLevel.DEBUG_MID);
		
		boolean startProceed = true;
		
		// Below version 620, nothing is done and true is returned. Otherwise kf is created and
		// started unless it is already running, and false is returned when kf cannot be created or
		// started.
		if (Utilities.getTEPSVersion(candleHome, cArch) >= 620) {
			System.out.println(Messages.getString("KCIIN2483I"));
			// start the Eclipse help server agent first, then allow TEPS to be started.
			CandleAgent C3 = createAgentInstance("kf", candleHome, null);
			if (C3 == null) {
				System.out.println(Messages.getString("KCIIN2478E"));
				RAS.traceText(RASLevel.DEBUG_MID, "Instance of kf agent cound not be created");
				RAS.exit(RASLevel.DEBUG_MID, false);
				startProceed = false;
				return startProceed;	
			} else {
				// Check whether kf is running
				if ((C3.isAgentRunning()) == true) {
					System.out.println(Messages.getString("KCIIN2482I"));
				} else {
					try {
						C3.StartAgent();
					} catch (Exception e) {
						System.out.println(Messages.getString("KCIIN2478E"));
						RAS.exception(e, "starting of kf agent failed");
						RAS.exit(RASLevel.DEBUG_MID, startProceed = false);
						return startProceed;
					}
					System.out.println(Messages.getString("KCIIN2479I"));
				}
			}
		}
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
	}

	private static void postStopTEPSAction(String candleHome, String cArch, boolean force) throws ITMException, Exception {
		RAS.entry(RASLevel.DEBUG_MID);

		// kf is stopped after cq when the version is 620 or more. When the stop is not forced and
		// canStopAgent is false, the lock is released and the process exits with 1.
		if (Utilities.getTEPSVersion(candleHome, cArch) >= 620) {
			CandleAgent C3 = new CandleAgent(candleHome, "kf", null, null);
			C3.setSyncLock(syncLockA);
			C3.setForceStoppage(force);
			if (!force && !C3.canStopAgent()) {
				System.out.println(Messages.getString("KCIIN2481E"));
				RAS.exit(RASLevel.DEBUG_MID, "Eclipse Help Server cannot be stopped because Tivoli Enterprise Portal Server (TEPS) requires it for proper functioning.\nStop TEPS first to be able to stop Eclipse Help Server.");
				syncLockA.releaseLock();
				System.exit(ERROR_RETURN_CODE);
			} else {
				C3.StopAgent();
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID, true);
	}
    private File getVerFilePath() {
        File file = null;
        // Returns null when home, product or platform code is missing. The File's existence is not
        // checked here.
        if (CandleHome != null && ProductCode != null && PlatformCode != null) {
            String verFile = CandleHome + fileSeparator + "registry" + fileSeparator + ProductCode + PlatformCode + ".ver";
            file = new File(verFile);
        }
        return file;
    }	
    public int getVersion() {
    	RAS.entry(RASLevel.DEBUG_MID);
    	File verFile = getVerFilePath();
        // Returns -1 when the ver file is missing; otherwise it returns the value from
        // Utilities.getProductVersion.
        if (verFile != null && verFile.exists()) {    
            int retVal = Utilities.getProductVersion(CandleHome, PlatformCode, ProductCode);
            RAS.traceText(RASLevel.DEBUG_MID, "Version of " + PlatformCode + "/" + ProductCode + " = " + retVal );	              
            RAS.exit(RASLevel.DEBUG_MID, retVal);
            return retVal;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Product version could not be retrieved for " + PlatformCode + "/" + ProductCode);
    	RAS.exit(RASLevel.DEBUG_MID, -1);
        return -1;
    }
	public static boolean isDefaultInstanceAllowed(String command, String candleHome) {
		// && binds tighter than ||, so sa is refused only as an old-style agent, while tx, ps, ud,
		// e7 and rz always need -o.
		RAS.entry(RASLevel.DEBUG_MID);
		// check for MULTI-INSTANCE entry in the ini file 
		if (command.compareTo("sa") == 0 && isOldSapAgent || 
		    command.compareTo("tx") == 0 ||
		    command.compareTo("ps") == 0 ||
		    command.compareTo("ud") == 0 ||
		    command.compareTo("e7") == 0 || // MQ eBiz agents
		    command.compareTo("rz") == 0 
		    ) {
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		// Any other product allows the default instance only when config/<pc>.ini can be read and
		// has no element exactly equal to INSTALL_AGENT_TYPE=MULTI-INSTANCE. A missing ini file
		// refuses it.
		Vector iniVector = MoreCSI.getBigKFile(candleHome + "/config/" + command + ".ini");
		boolean retVal = false;
		if (iniVector != null) {
			if (iniVector.indexOf("INSTALL_AGENT_TYPE=MULTI-INSTANCE") == -1)
				retVal = true;
		}
		RAS.exit(RASLevel.DEBUG_MID, retVal);
		return retVal;		
	}
	// Used for old sap agents: writes an sa configuration for the given binary architecture
	// when none exists yet or the existing one is not initialized.
	private static void createSAPconfig(String candleHome, String cArch, String binArch) {
		String[] parmArray = {candleHome, cArch, binArch};
		RAS.entry(RASLevel.DEBUG_MID, parmArray);
		
		// Reads the sa environment file. The entry keyed by binArch is filled only when DBUtils
		// reports the default entry or the entry lacks CANDLEHOME; a configured entry is used as
		// is. A missing file or invalid records leave everything unchanged.
		String filename = candleHome + "/config/.ConfigData/ksaenv";

		Vector contents = MoreCSI.getBigKFile(filename);
		if (contents != null) {
    		DBUtils checkDB = new DBUtils(binArch, contents);
    		if (checkDB.dbOK()) {
    			Hashtable hostDBa = checkDB.getHostDB();
    			boolean doSet = false;
    			if (checkDB.isDefaultHostDB()) {
    				RAS.traceText(RASLevel.DEBUG_MID, binArch + ": no configuration found.");
    				doSet = true;
    			} else {
    				if (!Utilities.isDefined((String)hostDBa.get("CANDLEHOME"))) {
        				RAS.traceText(RASLevel.DEBUG_MID, binArch + ": configuration found but not initialized.");
    					doSet = true;
    				} else {
        				RAS.traceText(RASLevel.DEBUG_MID, binArch + ": configuration found and will be used as-is.");
    				}
    			}
    			if (doSet) {
    				RAS.traceText(RASLevel.DEBUG_MID, binArch + ": configuration update begins...");
    				// The entry gets the binary and requested architectures, product sa, the home
    				// and the local host name. A failed host name lookup is only traced, and
    				// RUNNINGHOSTNAME then stays unchanged.
    				hostDBa.put("BINARCH", binArch);
    				hostDBa.put("ARCHITECTURE", cArch);				
    				hostDBa.put("PRODUCTCODE", "sa");
    				hostDBa.put("CANDLEHOME", candleHome);
				try {
					hostDBa.put("RUNNINGHOSTNAME", Utilities.GetHostName());
				} catch (UnknownHostException e) {
					RAS.exception(e);
				}

 				// createKpcenvRecs rebuilds the record set with this entry, which is written back
 				// over the same file. A write failure is only traced.
 				Vector newContents = checkDB.createKpcenvRecs(binArch, hostDBa);
 				try
                                {
                                    MoreCSI.createBigKFile(filename, newContents);
                                }
                                catch (ITMException e)
                                {
					RAS.exception(e);
				}
				RAS.traceText(RASLevel.DEBUG_MID, binArch + ": configuration complete.");
    			}
    		}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

}
