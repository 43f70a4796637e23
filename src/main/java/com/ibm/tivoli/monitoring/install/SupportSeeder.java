package com.ibm.tivoli.monitoring.install;

import Exceptions.ITMException;
import Exceptions.NoRunningProcess;
import Exceptions.SeedingNotAllowed;
import Exceptions.SqlFileNotFound;
import Exceptions.UnabletoStartSeeding;

import OblaLia.CandleAgent;
import OblaLia.CandleSeed;
import OblaLia.CandleServer;
import OblaLia.DBUtils;
import OblaLia.ProductDB;
import OblaLia.Utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is used to seed ITM 6 agent support. <br>
 * <br>
 * Usage: java com.ibm.tivoli.monitoring.install.SupportSeeder [-ch &lt;CandleHome&gt;] [-t &lt;TEMS&gt;] [-s EMPTY|NONE|NEW|ALL] [-m] [-d] [-f INSTALL|UPGRADE] support(s)...<br>
 * <br>
 * Using this class in other classes.<br>
 * To use it in other classes, you have to create an instance of SupportSeeder with the CandleHome directory and
 * a collection of supports you want to seed, e.g.
 *  ...<br>
 *  SupportSeeder seeder = new SupportSeeder(candleHome, supportsToBeSeeded, startStopTems);<br>
 *  SupportSeedResult result = seeder.seedSupports();<br>
 *  ...<br>
 *  <br>
 * SupportSeeder returns a class, called SupportSeedResult. It contains information
 * about the success of seeding as well as the seeding report
 * (see {@link #seedSupports()}.<br>
 * The constructor has a flag where to decide if the TEMS has to be started/stopped.<br>
 * <br>
 * 
 * @see SupportSeedResult
 */

public class SupportSeeder
{
	public static final String ANSWER_ONLY_NEW = "1";
	public static final String ANSWER_ALL	= "2";
	public static final String ANSWER_NONE	= "3"; 
	
  private String candleHome = null;
  
  // installed and new supports
  private Collection installedSupports = null;
  private Collection newSupports = null;
  private Collection upgradedSupports = null;

  private String temsName = null;
  /**
   * The lowercase default "empty" selects the interactive prompt, since checkSupportsToSeed
   * compares the value in upper case.
   */
  private String silentOption = "empty";
  
  private String silentDistributionList;

  // flag indication if TEMS has to be started for seeding and stopped afterwards
  private boolean startStopTems = false;
  private boolean prevCatAtr = false;
  private boolean skipkdstsns = false;
  
  private boolean silentMode = false;
  private boolean skipSdaCheck = false;
  
  // remote seeding: Hub or Remote-TEMS?
  private boolean isHub = false;
  
  /**
   * 0 means no override, 1 means install and 2 means upgrade. The value is set from the -f option
   * in main.
   */
  private int seedingFileOverrideMode = 0;
  
  /**
	 * Returns true if the seeder runs in silent mode. <br>
	 * In this mode the user is not asked which supports to seed; the silent distribution list is used instead.
	 * 
	 * @return true if run in silent mode, false if not
	 */
	public boolean isSilentMode()
	{
		return silentMode;
	}
	
	/**
	 * Sets silent mode, in which the user is not asked which supports to seed.
	 * 
	 * @param silentMode
	 */
	public void setSilentMode(boolean silentMode)
	{
		this.silentMode = silentMode;
	}
	
	/**
	 * Sets the answer for seeding.
	 * 
	 * @param silentDistributionList - one of "ALL", "NEW", "NONE" 
	 */
	public void setSilentDistributionList(String silentDistributionList)
	{
		this.silentDistributionList = silentDistributionList;
	}
	
  /**
   * Creates a SupportSeeder instance.
   * @param candleHome
   * @param installedSupports
   */
  public SupportSeeder(String candleHome, Collection installedSupports, boolean startStopTems) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MAX, new Object[] { candleHome, installedSupports });

    this.candleHome = candleHome;
    this.installedSupports = installedSupports;
    this.startStopTems = startStopTems;
    init();

    RAS.exit(RASLevel.DEBUG_MAX);
  }

  /**
   * Creates a SupportSeeder instance. This takes the silent-option (NEW, ALL, NONE) parameter - and in addition the
   * TEMS name and whether the TEMS is a hub.
   * @param candleHome
   * @param installedSupports
   * @param startStopTems
   * @param temsName
   * @param silentOption
   * @param isHub
   * @exception Exception Creating seeder failed.
   */
  public SupportSeeder(String candleHome, Collection installedSupports, boolean startStopTems, String temsName, String silentOption, boolean isHub) throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MAX, new Object[] { candleHome, installedSupports });

    this.candleHome        = candleHome;
    this.installedSupports = installedSupports;
    this.startStopTems     = startStopTems;
    this.temsName          = temsName;
    this.silentOption      = silentOption;
    this.isHub             = isHub;
    
    init();

    RAS.exit(RASLevel.DEBUG_MAX);
  }

  private void init() throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MAX);

    // set ibm-itm-home
    CandleAgent.CandleHome = candleHome;

    // Collection for upgrade and newly installed supports
    upgradedSupports = new ArrayList();
    newSupports      = new ArrayList();

    RAS.exit(RASLevel.DEBUG_MAX);
  }
  
  public String getTemsNameFromKmsenv() throws ITMException, UnknownHostException
  {
  	RAS.entry(RASLevel.DEBUG_MAX);
  	
  	String temsName = "";
  	
  	String thisMachine = Utilities.GetHostName();
  	DBUtils utils = new DBUtils(thisMachine, candleHome, "ms", null);
  	String[] hosts = utils.ListOfAllConfiguredCMS();
  	
  	// Only the first configured TEMS is used. An empty host list throws
  	// ArrayIndexOutOfBoundsException.
  	temsName = hosts[0];
  	
  	RAS.exit(RASLevel.DEBUG_MAX, temsName);
  	return temsName;
  }
  
  public boolean isTemsInstalled()
  {
  	RAS.entry(RASLevel.DEBUG_MAX);
  	
  	boolean temsInstalled = false;
  	FilenameFilter nameFilter = new FilenameFilter(){
  		public boolean accept(File dir, String name)
  		{
  			RAS.entry(RASLevel.DEBUG_MAX, new Object[] { dir, name });
  			
  			boolean accept = false;
  			// This matches registry files like "ms*.ver" while leaving out mstms.ver itself, so at
  			// least one other "ms" version file must exist.
  			if (!name.equalsIgnoreCase("mstms.ver"))
  			{
  				if (  name.startsWith("ms") && 
  						name.endsWith("ver") )
  				{
  					accept = true;
  				}
  			}
  			
  			RAS.exit(RASLevel.DEBUG_MAX, accept);
  			return accept;
  		}
  	};
  	
  	// listFiles returns null if the registry directory is missing, which throws here.
  	if ( new File(candleHome + "/registry/").listFiles(nameFilter).length > 0 )
  	{
  		temsInstalled = true;
  	}
  	
  	
  	RAS.exit(RASLevel.DEBUG_MAX, temsInstalled);
  	return temsInstalled;
  }

  public void setIsHub(boolean hub)
  {
  	RAS.entry(RASLevel.DEBUG_MID, new Boolean(hub));
  	this.isHub = hub;
  	RAS.exit(RASLevel.DEBUG_MID);
  }
  
  public SupportSeedResult seedSupports() throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MAX);
    
    ProductDB pdb = null;
    
    pdb = new ProductDB(candleHome);
    pdb.setProdTbl(Utilities.readFileIntoVector(candleHome + "/registry/proddsc.tbl"));

    // create a report with all supports not seeded yet
    SupportSeedResult report = new SupportSeedResult(pdb);
    // Every support starts out in the failed list; the report methods for success or exclusion are
    // expected to move it out when seeding works.
    report.getSupportFailedToSeed().addAll(installedSupports);

    // if there are no supports to be seeded - no need to start TEMS ;-)
    if (installedSupports.size() == 0)
    {
      RAS.exit(RASLevel.DEBUG_MAX);

      return report;
    }
    
    // get TEMS Name if it has not been set yet
    String temsPid = null;
    // The TEMS name is read from the configuration only if neither the constructor nor main
    // supplied one.
    if ( temsName == null )
    {
			try
			{
				temsName = getTemsNameFromKmsenv();
			}
			catch (ITMException e)
			{
				RAS.exception(e);
				RAS.traceText(RASLevel.LOG_ERR, "Cannot get TEMS name.");
				return report;
			}
    }

    // search for TEMS - if it's not running and the start/stop TEMS flag is set
    // we should startup TEMS
    try
    {
    	temsPid = getTemsPID();
    }
    catch (ITMException e)
    {
    	RAS.traceText(RASLevel.DEBUG_MAX, "Cannot get TEMS process id (pid)");
    	return report;
    }

    // An empty pid means the TEMS is not running. Without startStopTems the method gives up
    // instead of seeding against a stopped server.
    if (temsPid.length() == 0 && startStopTems)
    {
      String execString = candleHome + "/bin/itmcmd server start " + temsName;

      System.out.println(Messages.getString("KCIIN0077I"));

      ProcessExecutionResult result = ProcessRunner.runProcess(execString);

      // exit codes 0 and 1 are both accepted
      if (result.getResult() != 0)
      {
      	if ( result.getResult() != 1 )
      	{
      		RAS.exit(RASLevel.LOG_ERR, Messages.getString("KCIIN2598E"));
      		return report;
      	}
      }

      System.out.println(Messages.getString("KCIIN0079I"));
    }
    else if (temsPid.length() == 0)
    {
      RAS.traceText(RASLevel.DEBUG_MAX, "TEMS not started");
      return report;
    }
    // This is set true both when the TEMS was already running and when it was just started.
    report.setTemsStarted(true);

    // Check which supports should be seeded
    String answer = null;
    // Only a hub sorts supports into new and upgraded and chooses an answer; a remote TEMS always
    // seeds with ANSWER_NONE.
    if ( isHub )
    {
	    checkNewSupports();
	    // This default is overwritten in both branches below. In silent mode
	    // silentDistributionList must have been set, or toUpperCase throws.
	    answer = SupportSeeder.ANSWER_ONLY_NEW;
	    if ( !silentMode )
	    	answer = checkSupportsToSeed(); // interactive mode
	    else
	    {
	    	// silent mode: use silentDistributionList to decide which one to apply (NEW, ALL or NONE)
	    	String selection = silentDistributionList.toUpperCase();
	    	if ( selection.equals("NEW") )
	    	{
	    		answer = SupportSeeder.ANSWER_ONLY_NEW;
	        System.out.println(Messages.getString("KCIIN2666I"));
	    	}
	    	else if ( selection.equals("ALL") )
	    	{
	    		answer = SupportSeeder.ANSWER_ALL;
	        System.out.println(Messages.getString("KCIIN2667I"));
	    	}
	    	else if ( selection.equals("NONE"))
	    	{
	    		answer = SupportSeeder.ANSWER_NONE;
	        System.out.println(Messages.getString("KCIIN2668I"));
	    	}
	    	else
	    	{
	    		// any other answer goes to default
	    		answer = SupportSeeder.ANSWER_ONLY_NEW;
	        System.out.println(Messages.getString("KCIIN2666I"));	    		
	    	}
	    }
    }
    else
    {
    	// we're on a remote system: the user is not asked
    	answer = SupportSeeder.ANSWER_NONE;
    }
    System.out.println("");
    
    // seed supports one by one
    int idx = 0;
    for (Iterator it = installedSupports.iterator(); it.hasNext();idx++)
    {
      String supportName = (String) it.next();
      String fullName = pdb.getDescriptionForProductFromVerfile(supportName);

      System.out.println(MessageFormat.format(Messages.getString("KCIIN2599I"), new Object[] { fullName,
        Integer.toString(idx+1), Integer.toString(installedSupports.size()) }));

      try
      {
        // Create seeder instance and seed the app support
        CandleSeed appItm = new CandleSeed(temsName, candleHome, supportName, skipkdstsns);

        // When the SDA check is skipped, seeding goes ahead without asking CandleSeed whether it
        // is allowed.
        boolean allowed = isSkipSdaCheck();
        if ( ! allowed )
        {
        	allowed = appItm.isSeedingAllowed();
        	if ( ! allowed )
        	{
        		System.out.println(MessageFormat.format(Messages.getString("KCIIN2721W"), new String[] { fullName }));
        		RAS.traceText(RASLevel.LOG_INFO, "Skipping seeding - " + supportName + " already seeded in self-describing mode.");
        	}
        }
        
        if ( allowed )
        {
        	appItm.prevCatAtr = prevCatAtr;
        	appItm.setSeedingFileOverrideMode(seedingFileOverrideMode);
        	
        	// answer must hold a numeric string at this point. parseInt throws on "" or null, and
        	// the loop's catch reports that as a failed seed for this support.
        	int exitCode = appItm.SeedProduct(Integer.parseInt(answer));
        	// Exit code 1 marks the support as excluded. Any other non-zero code leaves it in the
        	// failed list it was put in at the start.
        	if ( 0 == exitCode )
        		report.addSupportSeededWithSuccess(supportName);
        	else if ( 1 == exitCode )
        		report.addSuportExcludedFromSeed(supportName);
        	
        	System.out.println(Messages.getString("KCIIN0067I"));
        	RAS.logText("KCIRAS0159");        		
        }

      }
      catch (Exception e)
      {
        System.err.println(Messages.getString("KCIIN2660E"));
        RAS.exception(e);
      }
    }

    // The TEMS is stopped only when this seeder was allowed to manage it. That happens even if it
    // was already running before seeding began.
    if (startStopTems)
    {
      System.out.println(Messages.getString("KCIIN0080I")); //$NON-NLS-1$

      String execString = candleHome + "/bin/itmcmd server stop " + temsName;
      
      ProcessExecutionResult result = ProcessRunner.runProcess(execString);
      
      if (result.getResult() == 0)
      {
        report.setTemsStopped(true);
        System.out.println(Messages.getString("KCIIN0081I")); //$NON-NLS-1$
      }
      else
      {
        report.setTemsStopped(false);
        System.out.println(Messages.getString("KCIIN0086E")); //$NON-NLS-1$

        RAS.traceText(RASLevel.LOG_ERR, "Problem with stopping TEMS", new Object[] {"STDOUT: " + result.getStdout(), "STDERR: " + result.getStderr() });
      }
    }
    else
    {
    	// Without start/stop the TEMS is reported as stopped so the result does not signal a stop
    	// failure.
    	report.setTemsStopped(true); //seeding without stop/start - so it should be ok
    }

    RAS.exit(RASLevel.DEBUG_MAX, report);

    return report;
  }

  public Collection getNewSupports()
  {
  	return newSupports;
  }

  public Collection getUpgradedSupports()
  {
  	return upgradedSupports;
  }
  
  /**
   * @return the pid for this CMS, or an empty string if it is not running
   * @exception UnknownHostException
   * @exception ITMException
   * @exception IOException
   */
  public String getTemsPID() throws UnknownHostException, ITMException, IOException
  {
  	RAS.entry(RASLevel.DEBUG_MID);
  	
  	String temsPid = "";
  	
  	DBUtils utils = new DBUtils(Utilities.GetHostName(), candleHome, temsName, null);
  	temsPid = utils.GetCMSPID(temsName);
  	utils.CloseDBHandles();
  	
  	// An undefined pid or one that is not a live process is normalised to "", the value callers
  	// test for "not running".
  	if ( ! Utilities.isDefined(temsPid) || ! Utilities.VerifyPID(temsPid) ) 
  	{
  		temsPid = "";
  	}

  	RAS.exit(RASLevel.DEBUG_MID, temsPid);
  	return temsPid;
  }
  
  /**
   * Sorts the installed supports into upgraded and new supports.
   * 
   * @exception Exception
   */
  private void checkNewSupports() throws Exception
  {
    RAS.entry(RASLevel.DEBUG_MID);

    // Check each support
    String tems_pid = getTemsPID();
    for (Iterator it = installedSupports.iterator(); it.hasNext();)
    {
      String supportName = (String) it.next();
      CandleSeed candleSeed = new CandleSeed(temsName, candleHome, supportName);

      //Check if upgrade
      if (candleSeed.isUpgradeSeed(tems_pid, Utilities.GetHostName()))
      {
      	upgradedSupports.add(supportName);
      }
      else
      {
      	newSupports.add(supportName);
      }
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * This method lists new and upgraded supports and, if no silent option is given, interactively asks for seeding.
   * 
   * @return A String representation of the answer {@link #ANSWER_ALL} 
   *         or {@link #ANSWER_ONLY_NEW} or {@link #ANSWER_NONE}
   */
  public String checkSupportsToSeed()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    String answer = "";
    ProductDB pdb = new ProductDB(candleHome);
    pdb.setProdTbl(Utilities.readFileIntoVector(candleHome + "/registry/proddsc.tbl"));

    if (newSupports.size() > 0)
    {
      System.out.println(Messages.getString("KCIIN2661I"));
      for (Iterator it = newSupports.iterator(); it.hasNext();)
      {
        String newItem = (String) it.next();
        System.out.println(" *) " + pdb.getDescriptionForProductFromVerfile(newItem));
      }
    }

    if (upgradedSupports.size() > 0)
    {
      System.out.println(Messages.getString("KCIIN2662I"));
      for (Iterator it = upgradedSupports.iterator(); it.hasNext();)
      {
        String upgradeItem = (String) it.next();
        System.out.println(" *) " + pdb.getDescriptionForProductFromVerfile(upgradeItem));
      }
    }

		// Only ALL, NEW, NONE and EMPTY, in any case, are recognised. Any other value skips the
		// prompt and returns "", which makes Integer.parseInt fail later for every support. A null
		// silentOption throws here.
		if ( silentOption.toUpperCase().equals("ALL") )
		{
			answer = SupportSeeder.ANSWER_ALL;
			System.out.println(Messages.getString("KCIIN2667I"));
		}
		else if ( silentOption.toUpperCase().equals("NEW") )
		{
			answer = SupportSeeder.ANSWER_ONLY_NEW;
			System.out.println(Messages.getString("KCIIN2666I"));
		}
		else if ( silentOption.toUpperCase().equals("NONE") )
		{
			answer = SupportSeeder.ANSWER_NONE;
			System.out.println(Messages.getString("KCIIN2668I"));			
		}
		else if ( silentOption.toUpperCase().equals("EMPTY") )
		{
			
			boolean allowAllAnswer = false;
			String myAnswer = "";
			
			String defaultAnswer = null;
			String help = "x";
	 
			BufferedReader is = new BufferedReader(new InputStreamReader(System.in));
			
			// both upgrade and install
			if ( upgradedSupports.size() > 0 && newSupports.size() > 0 )
			{
				allowAllAnswer = true;
			}
      
			// myAnswer is the default menu entry shown, defaultAnswer its renumbered value
			if ( upgradedSupports.size() == 0 )
			{
				myAnswer = SupportSeeder.ANSWER_ONLY_NEW;
				defaultAnswer = SupportSeeder.ANSWER_ALL;
				help = Messages.getString("KCIIN2693I");
			}			
			else if ( newSupports.size() == 0 )
			{
      	myAnswer = SupportSeeder.ANSWER_ALL;
      	defaultAnswer = SupportSeeder.ANSWER_NONE;
				help = Messages.getString("KCIIN2694I");
			}
			else
			{
      	myAnswer = SupportSeeder.ANSWER_NONE;
      	defaultAnswer = SupportSeeder.ANSWER_ONLY_NEW;
				help = Messages.getString("KCIIN2695I");	      	
			}

			// Wait until the user has coded in a valid answer
			boolean validAnswer = false;
			do
			{
				System.out.println(Messages.getString("KCIIN2665I") + "\n" );
      
				System.out.println(" " + SupportSeeder.ANSWER_ONLY_NEW + ") " + Messages.getString("KCIIN2688I"));
				System.out.println(" " + SupportSeeder.ANSWER_ALL + ") " + Messages.getString("KCIIN2689I"));
				if ( allowAllAnswer )
					System.out.println(" " + SupportSeeder.ANSWER_NONE + ") " + Messages.getString("KCIIN2690I"));
				System.out.println("\n" + MessageFormat.format(Messages.getString("KCIIN2692I"), new Object[] { myAnswer, help }));					
				try
				{
					answer = is.readLine();
				}
				catch (IOException e)
				{
				  System.out.println(Messages.getString("KCIIN2664E"));                   	   
				  RAS.logText("KCIRAS0441"); //$NON-NLS-1$
				  RAS.exit(RASLevel.DEBUG_MIN, -1);
				  // A read failure ends the whole JVM rather than returning to the caller.
				  System.exit(-1);
				}

				// readLine returns null at end of input, so a closed stdin throws
				// NullPointerException here instead of taking the default.
				if ( answer.length() == 0 )
				{
					answer = defaultAnswer;
					break;
				}

				// Entry "3" is accepted only when the menu listed it, which happens when there are
				// both new and upgraded supports. Anything else re-prompts and reports the highest
				// valid entry, 2 or 3.
				if ( ! (answer.equals(SupportSeeder.ANSWER_ONLY_NEW) || answer.equals(SupportSeeder.ANSWER_ALL) || (answer.equals(SupportSeeder.ANSWER_NONE)&&allowAllAnswer) ) )
				{
					int maxAnswer = allowAllAnswer ? 3 : 2;
					System.out.println(MessageFormat.format(Messages.getString("KCIIN2691E"), new Object[] { new Integer(maxAnswer) }) + "\n");
				}
				else
				{
					validAnswer = true;
					/* renumber answers ... */
					if ( answer.equals(SupportSeeder.ANSWER_ONLY_NEW) ) 
						answer = SupportSeeder.ANSWER_ALL;
					else if ( answer.equals(SupportSeeder.ANSWER_ALL) )
						answer = SupportSeeder.ANSWER_NONE;
					else
						answer = SupportSeeder.ANSWER_ONLY_NEW;
				}
			}
			while ( ! validAnswer );
		}

		RAS.exit(RASLevel.DEBUG_MID, answer);
    return answer;
  }

  public boolean isPrevCatAtr()
  {
    return prevCatAtr;
  }

  public void setPrevCatAtr(boolean prevCatAtr)
  {
    this.prevCatAtr = prevCatAtr;
  }
  
  public boolean isSkipkdstsns()
  {
    return skipkdstsns;
  }

  public void setSkipkdstsns(boolean skipkdstsns)
  {
    this.skipkdstsns = skipkdstsns;
  }

  public boolean isSkipSdaCheck()
  {
    return skipSdaCheck;
  }
  
  public void setSkipSdaCheck(boolean skipSdaCheck)
  {
    this.skipSdaCheck = skipSdaCheck;
  }

  public static void main(String args[])
  {
    RAS.entry(RASLevel.DEBUG_MID, args);
    
    String temsName = Messages.getString("LKCIIN0100"); //$NON-NLS-1$
	  ArrayList supports = null;
    String singleSupport = null;
		String silentOption = "empty";
		String candleHome = System.getProperty("user.dir");
		boolean prevCatAtr = false;
		boolean skipkdstsns = false;
		boolean skipSDACheck = false;
		int seedingFileOverrideMode = 0;

    try
    {
	    //We'll check a couple of things before start seeding.
	    //Check the arguments ...
	    supports = new ArrayList();
	    for (int i = 0; i < args.length; i++)
	    {
	      // Options that take a value read args[i + 1], so a trailing option with no value throws
	      // ArrayIndexOutOfBoundsException. main catches that in its generic handler.
	      if (args[i].compareTo("-ch") == 0) //$NON-NLS-1$
	      {
	      	candleHome = args[i + 1];
	      	i++;
	      }
	      else if (args[i].compareTo("-t") == 0) //$NON-NLS-1$
	      {
					temsName = args[i + 1];
	      	i++;
	      }
	      else if (args[i].compareTo("-s") == 0)
	      {
        	silentOption = args[i + 1];
        	i++;
	      }
        else if (args[i].compareTo("-m") == 0)
        {
          skipkdstsns = true;
        }
        else if (args[i].compareTo("-d") == 0)
        {
          skipSDACheck = true;
        }
        else if (args[i].compareTo("-f") == 0)
        {
          String overrideModeArg = args[i+1];
          // An -f value other than install or upgrade is ignored, and mode 0 stays in effect.
          if ( overrideModeArg.equalsIgnoreCase("install") )
          	seedingFileOverrideMode = 1;
          else if ( overrideModeArg.equalsIgnoreCase("upgrade") )
          	seedingFileOverrideMode = 2;
          i++;
        }
        else
        {
        	// Any argument that is not an option is treated as a support name. Only the last one
        	// is kept for the SQL-file-not-found message.
        	singleSupport = args[i];
        	supports.add(args[i]);
        }
	    }
	    
	    //Tell the utilities class where CandleHome is located.
	    CandleAgent.CandleHome = candleHome;

      // find pid - if not running - throw exception
      DBUtils utils = new DBUtils(Utilities.GetHostName(), candleHome, "ms", null);
      String temsPid = utils.GetCMSPID(temsName);
      utils.CloseDBHandles();

      if (!Utilities.isDefined(temsPid))
      {
        throw new NoRunningProcess();
      }
      else if (!Utilities.VerifyPID(temsPid))
      {
        throw new NoRunningProcess();
      }

      // check the status of each support
      for (Iterator it = supports.iterator(); it.hasNext();)
      {
        String supportName = (String) it.next();
        String status = Utilities.ProductStatus(supportName, candleHome);

        // This compares references, not content, so it matches only when ProductStatus returns the
        // same string instance.
        if (status == "unknown")
        {
          System.out.println(Messages.getString("KCIIN0063E"));
          RAS.logText("KCIRAS0156");
          RAS.exit(RASLevel.DEBUG_MIN, -1);

          System.exit(-1);
        }
      }
      
	    /* 
	     * Find out whether it is hub or remote TEMS.
	     * In case of a remote TEMS, the user is not asked.
	     */
      boolean hub = new CandleServer(temsName, candleHome, "ms").isHub();
	    
	    // startStopTems is false here because main has already verified that the TEMS is running.
	    SupportSeeder seeder = new SupportSeeder(candleHome, supports, false, temsName, silentOption, hub);
	    seeder.setSkipkdstsns(skipkdstsns);
	    seeder.setSkipSdaCheck(skipSDACheck);
	    seeder.setPrevCatAtr(prevCatAtr);
	    // The field is assigned directly because this class has no setter for it.
	    seeder.seedingFileOverrideMode = seedingFileOverrideMode;
	    
	    SupportSeedResult report = seeder.seedSupports();

      System.out.println("\n" + report.createReport());
      RAS.logEnglishText(report.createReport());
      
      RAS.exit(RASLevel.DEBUG_MIN, 0);
      System.exit(0);
    }
    catch (NoRunningProcess e)
    {
      System.out.println(Messages.getString("KCIIN0068E")); //TEMS not running.
      RAS.logText("KCIRAS0160");
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (UnabletoStartSeeding e)
    {
      System.out.println(Messages.getString("KCIIN0069E")); //Unable to start seeding.
      RAS.logText("KCIRAS0161");
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (SeedingNotAllowed e)
    {
      System.out.println(Messages.getString("KCIIN0070E")); //Seeding not allowed.
      RAS.logText("KCIRAS0162");
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (SQLException e)
    {
      Object[] msgArgs =
      { e.toString() };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN0071E"), msgArgs)); //Seeding - SQLException.
      RAS.logText("KCIRAS0163", msgArgs);
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (IOException e)
    {
      Object[] msgArgs =
      { e.toString() };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN0072E"), msgArgs)); //Seeding - IOException.
      RAS.logText("KCIRAS0164", msgArgs);
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (SqlFileNotFound e)
    {
      Object[] msgArgs =
      { singleSupport };
      System.out.println(MessageFormat.format(Messages.getString("KCIIN2336E"), msgArgs)); //Seeding - SQL file not found
      RAS.logText("KCIRAS0165", msgArgs);
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (ITMException e)
    {
      RAS.exception(e);
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (NullPointerException ne)
    {
    	System.out.println(Messages.getString("KCIIN2664E"));                   	   
      RAS.logText("KCIRAS0441"); //$NON-NLS-1$
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      System.exit(-1);
    }
    catch (Exception e)
    {
      System.out.println(Messages.getString("KCIIN0073E")); // Seeding failed, exception occurred.
      RAS.logText("KCIRAS0166");
      RAS.exit(RASLevel.DEBUG_MIN, -1);

      e.printStackTrace(System.out);

      System.exit(-1);
    }
  }
}
