package OblaLia;
import Exceptions.ITMException;
import com.ibm.tivoli.monitoring.install.utils.DateUtil;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import utilities.NLSConsoleInput;

public class Utilities implements Constants {

  public static int getProductVersion(String CandleHome,String osname,String producttype)
    {
      Object entryParms[] = {CandleHome,osname,producttype};
      RAS.entry(RASLevel.DEBUG_MID, entryParms);
      RunTimeChecks rtchecks = new RunTimeChecks(CandleHome,osname,producttype);
      String byte_size = rtchecks.getBinArch();
      // The file name is the product type with the binary architecture from RunTimeChecks
      // appended, under registry. For example, a product type "ux" and an architecture "64" give
      // registry/ux64.ver.
      int ver = Utilities.GetVersionFromVerFile(CandleHome + "/registry/" + producttype + byte_size + ".ver", "ver");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(ver));
      return(ver);
  }
   /**
    * Try various methods to locate candle home
    */
   public static String locateCandleHome() throws ITMException
   {
     RAS.entry(RASLevel.DEBUG_MID);
     // The sources are checked in a fixed order and the first defined one wins. Reordering them
     // changes which home is used when several callers have set one.
     if (isDefined(sessionParms.CandleHome) )
     {
       RAS.exit(RASLevel.DEBUG_MID, sessionParms.CandleHome);
       return sessionParms.CandleHome;
     }
     if (isDefined(CandleInstall.CandleHome) )
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleInstall.CandleHome);
       return CandleInstall.CandleHome;
     }
     if (isDefined(CandleConfigCMS.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleConfigCMS.CandleHome);
       return CandleConfigCMS.CandleHome;
     }
     if (isDefined(CandleConfigAgent.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleConfigAgent.CandleHome);
       return CandleConfigAgent.CandleHome;
     }
     if (isDefined(msgEditConfig.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, msgEditConfig.CandleHome);
       return msgEditConfig.CandleHome;
     }
     if (isDefined(CandleAgent.CandleHome))
     {
       RAS.exit(RASLevel.DEBUG_MID, CandleAgent.CandleHome);
       return CandleAgent.CandleHome;
     }

     // Hmmm... no CANDLEHOME
     throw( new ITMException(null, "KCIIN2115E", null, 0) );
   }

  // return JUST the hostnames
  public static Vector dbKeys(Vector vbigk)
  {
    RAS.entry(RASLevel.DEBUG_MID);

    Vector hostKeys = new Vector();
    String delimiter = "|";
    String hosts;
    String oldKey = "";
    String workString = null;


    // A "FIELDSEP" entry switches the delimiter for every later entry, so entries are read in
    // order and the switch must come before the keys it applies to.
    for (int i=0; i< vbigk.size(); i++)
    {
      workString = (String) vbigk.elementAt(i);

      if (workString.startsWith("FIELDSEP"))
      {
            // The delimiter is the last character of the FIELDSEP entry. For example, "FIELDSEP;"
            // makes ';' the separator.
            delimiter = workString.substring(workString.length() - 1);
      }
      else
      {
         // The host is the text before the first delimiter. An entry without the delimiter makes
         // indexOf return -1, and substring then throws.
         hosts = workString.substring(0, workString.indexOf(delimiter));
         // Duplicates are removed only between neighbouring entries. A host that shows up again
         // after a different host is added a second time, so hosts are expected to be grouped.
         if (!oldKey.equals(hosts))
         {
             hostKeys.addElement(hosts);
             oldKey = new String(hosts);
         }
      }
    }

    RAS.exit(RASLevel.DEBUG_MID);
    return (hostKeys);
  }

  public static boolean isSoapEnabled()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    String any = "";
    try
    {
      any = locateCandleHome();
    }
    catch (ITMException e)
    {
      RAS.exception(e);
    }

    // An empty home from a failed lookup still builds a path, so a missing file shows up as a null
    // vector, not as an exception.
    Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/kmsenv");
    if (vconfig == null)
    {
      RAS.exit(RASLevel.DEBUG_MID, false);
      return false;
    }
    else
    {
      Vector vhosts = Utilities.dbKeys(vconfig);
      String thisHost;
      for (int i=0; i<vhosts.size(); i++)
      {
        thisHost = (String)vhosts.elementAt(i);
        // The "default" section is skipped. The first real host that has ENABLESOAP settles the
        // result.
        if (!thisHost.equals("default"))
        {
          DBUtils db = new DBUtils(thisHost, vconfig);
          String enablesoap = (String)db.getHostDB().get("ENABLESOAP");
          // A missing ENABLESOAP returns false straight away, without looking at later hosts. A
          // value other than "yes" moves on to the next host.
          if (enablesoap == null)
          {
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
          }
          else if (enablesoap.equalsIgnoreCase("yes"))
          {
            RAS.exit(RASLevel.DEBUG_MID, true);
            return true;
          }
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, false);
    return false;
  }


  public static String dbRead1(String hub,
                               String defaultHostname,
                               String value2get)
  {
     Object entryParms[] = {hub,defaultHostname,value2get};
     RAS.entry(RASLevel.DEBUG_MID, entryParms);

     String valueRead = "";
     String any = "";
     try
     {
       any = locateCandleHome();
     }
     catch (ITMException e)
     {
       RAS.exception(e);
     }

     // The product code fills the file name. For example, a hub of "ms" reads
     // config/.ConfigData/kmsenv.
     Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/k" + hub + "env");
     String defaultHost = "";
     try{
       // If the local host name can't be found, defaultHost stays empty and the first lookup
       // simply finds nothing.
       defaultHost = Utilities.GetHostName();
     }catch(Exception e){
       RAS.exception(e);
     }
     // The local host's section is tried first. The given default host is used only when the value
     // there is undefined.
     DBUtils db = new DBUtils(defaultHost, vconfig);
     valueRead = (String)db.getHostDB().get(value2get);
     if ( !isDefined(valueRead) )
     {
       db = new DBUtils(defaultHostname, vconfig);
       valueRead = (String)db.getHostDB().get(value2get);
     }

     RAS.exit(RASLevel.DEBUG_MID, valueRead);
     return(valueRead);
     }

    /** static method to open candle env bigk file
     * and fill a hashtable with the key:value pairs
     * to be read by dbRead1 routine
     * @param hub - product code of the env file
     * @param hostname - host whose entries are read
     * @return Hashtable
     */
    public static Hashtable dbOpen1(String hub, String hostname){

      Object entryParms[] = {hub, hostname };
      RAS.entry(RASLevel.DEBUG_MID, entryParms);

      String valueRead = "";
      String any = "";

      try
      {
        any = locateCandleHome();
      }
      catch (ITMException e)
      {
        RAS.exception(e);
      }

      // Reads the same env file as dbRead1, but for one named host only, with no fallback.
      Vector vconfig = MoreCSI.getBigKFile(any + "/config/.ConfigData/k" + hub + "env");
      DBUtils db = new DBUtils(hostname, vconfig);
      Hashtable hostDB = db.getHostDB();


      RAS.exit(RASLevel.DEBUG_MID, hostDB );
      return( hostDB );
    }



	public static String envValueGet(String key) throws IOException {
		RAS.entry(RASLevel.DEBUG_MID, key);
		BufferedReader br;

		String cmd = "env";
		String line = null;
		String s = null;
		ProcessExecutionResult res = null;

		/* we want to just execute the "env" unix command */
		try {
			// Runs "env" without a shell, so the value comes from this process's environment as
			// the child inherits it.
			res = ProcessRunner.runProcess(cmd);
		}
		catch (InterruptedException ex) {
			/* convert the exception type */
			throw (new IOException(ex.getMessage()));
		}

		/* use the result as an input stream for our file reader */
		br = new BufferedReader(new StringReader(res.getStdout().toString()));

		/* go through each line looking for the starting target string */
		while ( (line = br.readLine() ) != null)  {
			RAS.traceText(RASLevel.DEBUG_MID, "LINE: >"+line+"<");
			// The "=" is part of the match, so a key such as "PATH" doesn't match "PATHEXT=...".
			// The first match wins, and null comes back when there is none.
			if (line.startsWith(key + "="))
			{
				/* parse the value & leave */
				s = line.substring(line.indexOf("=") +1, line.length());
				break;
			}
		}

		RAS.exit(RASLevel.DEBUG_MID, s);
		return s;
	}

	public static String getConsolePW() {
		RAS.entry(RASLevel.DEBUG_MID);
		String pw = "";
		// The terminal settings are saved before echo is turned off, so the original mode can be
		// restored afterwards.
		String save = kshexec("stty -g < /dev/tty");
		kshexec("stty -echo < /dev/tty");
		try {
			// Any read failure leaves an empty password. That keeps the restore below from being
			// skipped.
			pw = NLSConsoleInput.readLineAttempt();
		} catch (Exception e) {
			pw = "";
		}
		// This restores the saved stty state. It must run after the read on every path, or the
		// terminal stays silent.
		kshexec("stty "+save+" < /dev/tty");
		RAS.exit(RASLevel.DEBUG_MID);
		return pw;
	}

	/**
	 * getChecksum calculate the checksum of the passed file. This lets us know
	 * whether a given file has changed over time.
	 */
	public static long getChecksum(File f) {
		// Returns 0 for a file that doesn't exist or can't be read. A real CRC32 can also be 0, so
		// 0 alone doesn't prove a failure.
		RAS.entry(RASLevel.DEBUG_MAX);

		long checksum = 0;
		CheckedInputStream cis = null;
		if (f.exists()) {
			try {
				try {
					cis = new CheckedInputStream(new FileInputStream(f), new CRC32());
				} catch (FileNotFoundException fne) {
					checksum = 0;
				}

				byte[] buf = new byte[128];
				// The loop body is empty on purpose. The CheckedInputStream updates the CRC as
				// bytes pass through, so reading the whole file is all that's needed.
				while (cis.read(buf) >= 0) {
				} // Read file just to get checksum

				checksum = cis.getChecksum().getValue();
			} catch (IOException io) {
				checksum = 0;
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX, new Long(checksum));
		return checksum;
	}

	/**
	 * Runs the command through "ksh -c" so that redirections such as "< /dev/tty" work. Stdout
	 * lines come back joined by "\n" with no trailing newline. On failure the error is printed and
	 * the output collected so far, possibly empty, is returned.
	 */
	static String kshexec(String cmd) {
		RAS.entry(RASLevel.DEBUG_MID, cmd);
		StringBuffer sb = new StringBuffer("");
		try {
			String[] args = {"ksh", "-c", cmd};
			ProcessExecutionResult res = ProcessRunner.runProcess(args);
			BufferedReader br = new BufferedReader(new StringReader(res.getStdout().toString()));

			String line;
			while ((line = br.readLine()) != null) {
				if (sb.length() > 0) {
					sb.append("\n");
				}
				sb.append(line);
			}
		} catch (Exception e) {
			System.err.println("Error executing: " + cmd);
			e.printStackTrace();
		}
		RAS.exit(RASLevel.DEBUG_MID, sb.toString());
		return sb.toString();
	}

	/**
	 * PCFileFilter accepts regular files whose names start with "k" followed
	 * by a product code (pc) and end with a given suffix (suffix).
	 */

	static class PCFileFilter implements FileFilter {
		private String pc = "";
		private String suffix = "";

		public PCFileFilter(String pc, String suffix) {
			if (pc != null)
				this.pc = "k" + pc;
			if (suffix != null)
				this.suffix = suffix;
			return;
		}

		public boolean accept(File f) {
			RAS.entry(RASLevel.DEBUG_MID, f);
			if (f == null) {
				RAS.exit(RASLevel.DEBUG_MID, false, "File null");
				return (false);
			}

			String fn = f.getName();
			if (f.isFile() && fn.startsWith(pc) && fn.endsWith(suffix)) {
				RAS.exit(RASLevel.DEBUG_MID, true);
				return (true);
			}
			else {
				RAS.exit(RASLevel.DEBUG_MID, false);
				return (false);
			}
		}
	}

	/**
	 * SuffixFileFilter accepts regular files whose names end with a given
	 * suffix (suffix).
	 */

	static class SuffixFileFilter implements FileFilter {
		private String suffix = "";

		public SuffixFileFilter(String suffix) {
			if (suffix != null)
				this.suffix = suffix;
			return;
		}

		public boolean accept(File f) {
			RAS.entry(RASLevel.DEBUG_MID);
			if (f == null) {
				RAS.exit(RASLevel.DEBUG_MID, false, "File null");
				return (false);
			}

			String fn = f.getName();
			if (f.isFile() && fn.endsWith(suffix)) {
				RAS.exit(RASLevel.DEBUG_MID, true);
				return (true);
			}
			else {
				RAS.exit(RASLevel.DEBUG_MID, false);
				return (false);
			}
		}
	}


	/**
	 * determine if the passed business partner component happens to be one that
	 * you can have multiple instances on.
	 */
	public static boolean isMultiInstanceBP(String parterPC) {
		RAS.entry(RASLevel.DEBUG_MID, parterPC);
		Properties props = new Properties();

		try {

			/* get the multiInstBPPC.properties file */
			String any = "";
			try
			{
         any = locateCandleHome();
			}
			catch (ITMException e)
			{
         RAS.exception(e);
			}
			props.load(new FileInputStream(any + "/config/multiInstBPPC.properties"));
		}
		catch (IOException e) {
			/* well, the file wasn't found -- that just means we don't have any */
			/* business partner apps on this system (that are multi instance) */
			RAS.traceText(RASLevel.DEBUG_MID, "The file wasn't found -- that just means we don't have any"
			    + "business partner appson this system (that are multi instance)");
		}
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(props.containsKey(parterPC)));
		return(props.containsKey(parterPC));
	}


  /**
   * 
   * This method checks a parameter in agent.ini and return either true or false
   * if it is true or false. If the parameter is absent then null is reurned 
   * @return Boolean
   */
  public static Boolean isConfigurableByGUI(String parterPC) {   
    Boolean result=null;
    String val = getAgentAttribute(parterPC, "CONFIGURE_BY_GUI");
    
    if(val != null && val.equalsIgnoreCase("FALSE")) {
      result = new Boolean(false);
    }else if(val != null && val.equalsIgnoreCase("TRUE")) {
      result = new Boolean(true);
    }
    
    return result;
  }
  
  /**
   * This method checks a parameter in agent.ini INSTALL_AGENT_TYPE and returns true
   * if it is MULTI-INSTANCE, otherwise false.
   * @return boolean
   */
  public static boolean isMultiInstanceAgent(String parterPC) {
    String val = getAgentAttribute(parterPC, "INSTALL_AGENT_TYPE");
    boolean rv = false;
    
    // The match ignores letter case. A missing ini file or attribute gives false.
    if(val != null && val.equalsIgnoreCase("MULTI-INSTANCE"))
    {
      rv = true;
    }
    
    return rv;
  }
  

	// ...packaging directory structure...
	static final String backupPath = "backup" + File.separatorChar + "backups" + File.separatorChar + "current";
	static final String archMarker = "$ARCH";

  /**
   * Returns null when the home or the ini file can't be found, or when the file is empty or lacks
   * the attribute. An attribute written as "KEY=" returns "". If the key appears more than once,
   * the last line wins.
   */
  public static String getAgentAttribute(String pc, String agentAttr) {
    String methodTag = "Utilities.getAgentAttribute";
    String val = null;

    try {
      String theCandleHome = locateCandleHome();

      String iniFile = theCandleHome + File.separatorChar + "config" + File.separatorChar + pc + ".ini";
      Vector ini = MoreCSI.getBigKFile(iniFile);
      
      if (ini == null || ini.isEmpty()) {
        val = null;
      } else {

        // ...parse agent ini file for attr...
        for (int i = 0; i < ini.size(); i++) {

          try {
            String toks = (String) ini.elementAt(i);
            // A line without "=" gives -1 here, so substring throws and the catch below skips that
            // line.
            int pos = toks.indexOf('=');

            // key is everything to the left of "="
            String key = toks.substring(0, pos);
            
            // Only the key is trimmed before comparing. The value is trimmed separately below.
            if(key.trim().equals(agentAttr))
            {
              // collect everything to right of "="
              if (toks.length() > pos + 1) {
                val = toks.substring(pos + 1);
                val = val.trim();
              } else { // treat as empty string
                val = "";
              }
            }
          } catch (Exception pe) { // skip malformed line and keep going
          }
        }
      }
    } catch (Exception e) {
      val = null; // indication of a problem
    }

    return(val);
  }	

	// ...create a backup area...
	// for use by automated backup requests...
	public static int backupStart(String CandleHome) {
		RAS.entry(RASLevel.DEBUG_MID, CandleHome);
		RAS.traceText(RASLevel.DEBUG_MID, "Prepare backup depot, archive \"current\" backup copy.");
		RAS.traceText(RASLevel.DEBUG_MID, "Calling cleanPreviousBackups");
		// The existing "current" backup must be archived before a new one is written into
		// "current", or the earlier copy would be overwritten.
		cleanPreviousBackups(CandleHome);

		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

	/**
	 * Moves backup/backups/current into a sibling folder named from its last-modified time.
	 * Nothing happens when "current" doesn't exist.
	 */
	private static void cleanPreviousBackups(String CandleHome) {
		RAS.entry(RASLevel.DEBUG_MID, CandleHome);

		// Avoid creating this initially - if it is there it will look like
		// an "old" backup, but that will be F/S date, not today...
		String backupRepository = CandleHome + File.separatorChar + "backup" + File.separatorChar + "backups";
		RAS.traceText(RASLevel.DEBUG_MID, "backupRepository: " + backupRepository);

		// Find out if the "current" directory exists. If not there is no previous
		String currentDir = backupRepository + File.separatorChar + "current";
		RAS.traceText(RASLevel.DEBUG_MID, "currentDir: " + currentDir);
		File currDir = new File(currentDir);
		if (!currDir.exists()) {
			RAS.traceText(RASLevel.DEBUG_MID, "current dir doesn't exist");
			RAS.exit(RASLevel.DEBUG_MID);
			return; // no cleaning necessary
		} else {

			RAS.traceText(RASLevel.DEBUG_MID, "current dir does exist");
			// We need to get the last modified date/time of the
			// current directory and move to automated date
			// directory before continuing...
			long lastMod = currDir.lastModified();
			// lastModified is in milliseconds, while DateUtil takes seconds. For example,
			// 1700000000123 ms becomes 1700000000 s.
			RAS.traceText(RASLevel.DEBUG_MID, "lastMod time: " + (lastMod / 1000));
			String fullDate = DateUtil.convertSecondsToDate((lastMod / 1000), true, 1);
			RAS.traceText(RASLevel.DEBUG_MID, "fullDate time: " + fullDate);

			// Now, move current to "dateTime" backup
			String backupCopyFrom = backupRepository + File.separatorChar + "current";
			String backupCopyTo = backupRepository + File.separatorChar + fullDate;
			File fromDir = new File(backupCopyFrom);
			File toDir = new File(backupCopyTo);

			// Create the targetDir (toDir) even if it doesn't exist
			FileOperations.mkDir(backupCopyTo);

			RAS.traceText(RASLevel.DEBUG_MID, "Copy from [" + backupCopyFrom + "] to [" + backupCopyTo + "]");
			if (fromDir.exists() && toDir.exists()) {
				try {
					RAS.traceText(RASLevel.DEBUG_MID, "Target and dir exist - go ahead and copy");
					FileCopyUtil.copyFilesRecursive(fromDir, toDir);
					RAS.traceText(RASLevel.DEBUG_MID, "Copy succeeded");
				} catch (Exception ex_copy) {

					RAS.traceText(RASLevel.DEBUG_MID, "Copy FAILED from [" + backupCopyFrom + "] to [" + backupCopyTo + "]");
					RAS.traceText(RASLevel.DEBUG_MID, "Exception thrown from class we ran - message: " + ex_copy.getMessage());

					// Also throw the original exception string to the log
					RAS.exception(ex_copy);
				}
			}

			// The dated directory now holds the copy of "current",
			// so the source can go...
			RAS.traceText(RASLevel.DEBUG_MID, "Delete the source dir: " + backupCopyFrom);
			try {
				// The delete runs whether or not the copy ran or succeeded.
				FileCopyUtil.deleteFilesRecursive(fromDir);
				RAS.traceText(RASLevel.DEBUG_MID, "Delete worked");
			} catch (IOException ie) {
				RAS.exception(ie, "Unable to delete dir: " + backupCopyFrom);
			}
		}
		// All done
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	// ...backup all files...
	public static int backupByList(String processFile, String pc, String instanceID, String CandleHome) {
		// The same driver handles merging. The last argument chooses backup (true) or merge
		// (false).
		return processByList(processFile, pc, instanceID, CandleHome, true);
	}

	private static int processByList(String processFile, String pc, String instanceID, String CandleHome,
	    boolean backupOperation) {
		Object entryParms[] = {processFile,pc,instanceID,CandleHome, new Boolean(backupOperation) };
		RAS.entry(RASLevel.DEBUG_MID, entryParms);
		RAS.traceText(RASLevel.DEBUG_MID, (backupOperation?"backup":"merge") + " process: " + pc);

		// ...find directory produced in list of files...
		String processFilePathAndName = CandleHome + File.separatorChar + processFile;
		RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + processFilePathAndName);

		// Collect and parse the contents of the process
		// file passed through to this function...
		Vector fileList = parseProcessFile(processFilePathAndName, CandleHome, instanceID);

		// ...look for tokens throughout entire list...
		for (int i = 0; i < fileList.size(); i++) {
			Hashtable fileHash = (Hashtable) fileList.elementAt(i);
			String fileName = (String) fileHash.get("filename");
			String pathName = (String) fileHash.get("path");
			String theCollectionPC = (String) fileHash.get("pc");
			String theBackupOnly = (String) fileHash.get("backupOnly");
			String theHandler = (String) fileHash.get("handler");

			// Backup-only entries are skipped when merging
			if ((backupOperation || !theBackupOnly.equalsIgnoreCase("true"))) {
				// ...process entries in list...
				// Do we care about this component? (Respect the file pc)
				// Not requesting a specific "PC" / used for map/unmap processing
				if (pc == null || pc.length() == 0 || theCollectionPC.equalsIgnoreCase("all") || pc.equalsIgnoreCase(theCollectionPC))
				{
					if (backupOperation)
					{
						// Backup a single specific file
						boolean backuprv = backupFile(fileName, pathName, null, CandleHome);
						RAS.traceText(RASLevel.DEBUG_MID, "fullFile backup status: " + backuprv);

						// In cases where we collect files with the "same" name, but since
						// difference "paths" they get collected with "_-diff" one of the postfix
						// so we can keep each of the files...

						// Special case code for applet.html: We have an applet.html for the cw, plus
						// each TEMS for the webstart target. This requires a "special" request made
						// here to keep a copy that will not be overlayed with some other unique
						// "applet.html" we may bring into the backup location
						// Special Request: Write the same applet.html text as a "preserved" copy...
						if( "cw".equals(pc) && fileName.equals("applet.html") )
						{
							// The extra copy is written under the name "applet.html.preserved", so
							// a later applet.html collected from another path doesn't replace it.
							boolean backuprv2 = backupFile(fileName, pathName, fileName + ".preserved", CandleHome);
							RAS.traceText(RASLevel.DEBUG_MID, "Special copy for: " + fileName + ". Status: " + backuprv2);
						}
					}
					else
					{
						// ... source: ... /runtime/tacmd.tep/config/applogic.props
						// ...target: ... /backup/backups/current/runtime/tacmd.tep/config/applogic.props

						// Determine the file location we want to merge to/from...
						// for the target location...
						String collectedFileLoc = CandleHome + File.separatorChar + backupPath;
						// The first argument is the live file under CandleHome. The second is the
						// copy held under backup/backups/current at the same relative path.
						int mergeStatus = mergeFile(CandleHome + File.separatorChar + pathName + File.separatorChar + fileName,
										collectedFileLoc + File.separatorChar + pathName + File.separatorChar + fileName,
										theHandler, CandleHome);

						RAS.traceText(RASLevel.DEBUG_MID, "merge status: " + mergeStatus);
					}
				}
			}
		}

		// All done...
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

	// Dynamically expand a location desc for a "wild card"
	// thing found in the relative location presented...
	private static Vector expandTEMSConfigFile(String theBackupOnly, String theHandler, String theCandleHome, String loc) {
		Object[] oargs = {theBackupOnly, theHandler, theCandleHome, loc };
		RAS.entry(RASLevel.DEBUG_MID, oargs);

		Vector returnValue = new Vector();
		String tname = null;
		// Create a new file/path filter based on the process element
		Vector filterList = new Vector();
		// The "e:" entry filters the recursive listing by the ".config" ending.
		filterList.add("e:.config");

		RAS.traceText(RASLevel.DEBUG_MID, "path: " + loc);

		// recursively find files under the passed location
		// knowing there *may* be a "collected" in the location...
		Vector fullFileList = FileOperations.getRecurseiveFileList(loc, filterList);
		for (int i = 0; i < fullFileList.size(); i++) {
			String fullNameAndPath = (String) fullFileList.elementAt(i);
			RAS.traceText(RASLevel.DEBUG_MID, "fileName: " + fullNameAndPath);
			// And when encountered the file we are looking at happens to
			// have the "_ms_" string above in the Path section of this element
			if (fullNameAndPath.indexOf("_ms_") > -1) {
				RAS.traceText(RASLevel.DEBUG_MID, "foundOne: " + fullNameAndPath);
				File absFile = new File(fullNameAndPath);
				String absFileName = absFile.getName(); // by removing all the path elements
				RAS.traceText(RASLevel.DEBUG_MID, "absFile: " + absFileName);
				// add a new hash table entry for this file - it really is
				// a file
				Hashtable aFileHash = new Hashtable();
				aFileHash.put("filename", absFileName);
				aFileHash.put("path", "config");
				aFileHash.put("pc", "ms");
				aFileHash.put("backupOnly", theBackupOnly);
				aFileHash.put("handler", theHandler);
				RAS.traceText(RASLevel.DEBUG_MID, "added " + absFileName + " to the return hash list");
				returnValue.add(aFileHash);

				int tndx_begin = 0;
				int tndx_end = 0;
				tndx_begin = absFileName.indexOf("_ms_");
				tndx_end = absFileName.indexOf(".config");

				// If you find a TEMS name here...
				if (tndx_begin != -1 && tndx_end != -1) {
					// The TEMS name lies between "_ms_" and ".config". For example, in
					// "x_ms_HUB1.config" "_ms_" starts at 1 and ".config" at 9, so substring(5, 9)
					// gives "HUB1".
					tname = absFileName.substring(tndx_begin + 4, tndx_end);
				}
				// If a TEMS name has been found...
				if (tname != null) {
					RAS.traceText(RASLevel.DEBUG_MID, "Found TEMS name: " + tname);

					// ...and then add...
					// 1 - ...tables/#TEMS/TECLIB/tecserver.txt
					String p2 = "tables" + File.separator + tname + File.separator + "TECLIB";
					String p3 = "tables" + File.separator + tname;

					Hashtable tsHash = new Hashtable();
					tsHash.put("filename", "tecserver.txt");
					tsHash.put("path", p2);
					tsHash.put("pc", "ms");
					// This file type is here to "inventory" only
					tsHash.put("backupOnly", "true");
					tsHash.put("handler", "COPYORG");
					RAS.traceText(RASLevel.DEBUG_MID, "Added tecserver.txt to the return hash list");
					returnValue.add(tsHash);

					// 2 - ...tables/#TEMS/TECLIB/om_tec.config
					Hashtable otHash = new Hashtable();
					otHash.put("filename", "om_tec.config");
					otHash.put("path", p2);
					otHash.put("pc", "ms");
					otHash.put("backupOnly", theBackupOnly);
					otHash.put("handler", "OLDWIN"); // Sharing a DOS handler
					RAS.traceText(RASLevel.DEBUG_MID, "Added om_tec.config to the return hash list");
					returnValue.add(otHash);

					// 3 - ...tables/#TEMS/KBBENV
					Hashtable kbHash = new Hashtable();
					kbHash.put("filename", "KBBENV");
					kbHash.put("path", p3);
					kbHash.put("pc", "ms");
					kbHash.put("backupOnly", theBackupOnly);
					kbHash.put("handler", "OLDWIN"); // Sharing a DOS handler
					RAS.traceText(RASLevel.DEBUG_MID, "Added KBBENV to the return hash list");
					returnValue.add(kbHash);

				} // end - (tname != null)

			} // done with this dynamic element
		} // Done with files in source path

		RAS.exit(RASLevel.DEBUG_MID, returnValue);
		return (returnValue);
	} // end - expandTEMSConfigFile


	// Dynamically expand a location desc for a "wild card"
	// thing found in the relative location presented...
	private static Vector expandTEPWJnlpFile(String theBackupOnly, String theHandler, String theCandleHome, String loc) {
		Object[] oargs = {theBackupOnly, theHandler, theCandleHome, loc };
		RAS.entry(RASLevel.DEBUG_MID, oargs);

		Vector returnValue = new Vector();
		// Create a new file/path filter based on the process element
		Vector filterList = new Vector();
		filterList.add("e:.jnlp");
		// ...The path we are looking for is rooted in
		// the location we have for "CandleHome"...here
		String fileIn = theCandleHome + File.separatorChar + loc;
		RAS.traceText(RASLevel.DEBUG_MID, "path: " + fileIn);

		// recursively find files under the passed location
		// knowing there *may* be a "collected" in the location...
		Vector fullFileList = FileOperations.getRecurseiveFileList(fileIn, filterList);
		for (int i = 0; i < fullFileList.size(); i++) {
			String fullNameAndPath = (String) fullFileList.elementAt(i);
			RAS.traceText(RASLevel.DEBUG_MID, "fileName: " + fullNameAndPath);
			File absFile = new File(fullNameAndPath);
			String absFileName = absFile.getName(); // by removing all the path elements
			RAS.traceText(RASLevel.DEBUG_MID, "absFile: " + absFileName);
			// add a new hash table entry for this file - it really is
			// a file
			Hashtable aFileHash = new Hashtable();
			aFileHash.put("filename", absFileName);
			aFileHash.put("path", loc);
			aFileHash.put("pc", "cw");
			aFileHash.put("backupOnly", theBackupOnly);
			aFileHash.put("handler", theHandler);
			RAS.traceText(RASLevel.DEBUG_MID, "added " + absFileName + " to the return hash list");
			returnValue.add(aFileHash);
		} // Done with files in source path

		RAS.exit(RASLevel.DEBUG_MID, returnValue);
		return (returnValue);
	} // end - expandTEPWJnlpFile


} // end of Utilities class
