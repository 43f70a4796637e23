package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoMQSIConfigFile;
import Exceptions.NoRunningProcess;
import Exceptions.UnabletoKillProcess;
import Exceptions.UnabletoStartAgent;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import utilities.WatchdogManager;

/**
 * <p>
 * CandleMQSIAgent class is used to provide StartAgent() and StopAgent() methods
 * for the MQSI agent
 * </p>
 * 
 * 
 */
public class CandleMQSIAgent extends CandleAgent
{
  /**
   * <p>
   * Constructor to initialize CandleHome, ProductCode variables
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   * @throws Exception
   *           Any general exception is thrown
   */
  public CandleMQSIAgent(String candleHome, String productCode)
      throws Exception
  {
    super(candleHome, productCode);
    RAS.entry(RASLevel.DEBUG_MID, candleHome, productCode);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * Constructor to initialize CandleHome, ProductCode variables
   * </p>
   * 
   * @param candleHome
   *          Installation CandleHome
   * @param productCode
   *          Product code
   * @throws Exception
   *           Any general exception is thrown
   */
  public CandleMQSIAgent(String candleHome, String productCode,
      String instancename) throws Exception
  {
    super(candleHome, productCode, instancename, null);
    Object[] parms =
    { candleHome, productCode, instancename };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    RAS.exit(RASLevel.DEBUG_MID);
  }

  
  public void CreateCFGFile(String cfgfile, String mqName, String startname)
      throws IOException
  {
    Object[] parms =
    { cfgfile, mqName, startname };
    RAS.entry(RASLevel.DEBUG_MID, parms);
    String newLine = System.getProperty("line.separator");
    boolean existing = false;

    // If cfgfile does not exist, create new cfg file by cfg template
    File cfg = new File(cfgfile);
    if (!cfg.exists())
    {

      // The new file is built from this template only when the target file does not exist; an
      // existing file is never changed.
      String template = CandleHome + "/config/kqi.xml";

      int lineNo = 1;
      int lastAgentLine = 1;
      int pos = 0;

      // Verify if agentID existed in cfg template
      RandomAccessFile s =
          new RandomAccessFile(template, "r");
      String strLine;

      while ((strLine = s.readLine()) != null)
      {
        // This records the last line that opens a KqiAgent element before the first agentId, and
        // that line number is used in the write pass below.
        if (strLine.indexOf("<KqiAgent") >= 0)
          lastAgentLine = lineNo;

        if (strLine.indexOf("agentId=\"") >= 0)
        {
          existing = true;
          break;
        }
        lineNo++;
      }
      s.close();
      // line holding the template's agentId
      pos = lineNo;

      // Create new cfg file
      RandomAccessFile raf =
          new RandomAccessFile(cfgfile, "rw");
      RandomAccessFile raft =
          new RandomAccessFile(template, "r");
      lineNo = 1;

      boolean readfilter = false;
      while ((strLine = raft.readLine()) != null)
      {

        // Insert agentId after the KqiAgent tag
        if (!existing && lineNo == lastAgentLine + 1)
          raf.writeBytes("          agentId=\"" + startname + "\""
              + newLine);

        // Skip the template's MonitorBroker sections
        if (strLine.indexOf("MonitorBroker") > 0)
          readfilter = (!readfilter);

        else if (readfilter == true)
        {
          lineNo++;
          continue;
        }
        // write the monitored broker before the closing KqiAgent tag
        else if (strLine.indexOf("/KqiAgent>") > 0)
        {
          // The broker section is written only for a non-empty broker name, so a config created
          // from an agent name alone has no broker in it.
          if ((mqName != null) && (!mqName.equals("")))
          {
            raf.writeBytes("     <MonitorBroker name=\"" + mqName + "\">"
                + newLine);
            raf.writeBytes("     </MonitorBroker>" + newLine);
          }
            
          raf.writeBytes(strLine + newLine);
          lineNo++;
          continue;
        }
        // Set agentId
        else if ((existing) && (lineNo == pos))
        {
          raf.writeBytes("          agentId=\"" + startname + "\""
              + newLine);
        }
        else
        {
          raf.writeBytes(strLine + newLine);
        }
        // increment line counter and move to next line 
        ++lineNo;
      } // end while (strLine = raft.readLine()) != null
      // The files are not closed on the exception path, so an IOException while copying leaves
      // both of them open.
      raf.close();
      raft.close();
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * <p>
   * This method is used to start the MQSI agent.
   * </p>
   * 
   * @throws Exception
   *           Any general exception is thrown
   * @throws NoMQSIConfigFile
   *           Indicates the monitored broker configfile not found.
   * @throws UnabletoStartAgent
   *           Indicates the agent does not start for any reason
   */
  public void StartAgent(String mqName, String startname) throws Exception,
      NoMQSIConfigFile, UnabletoStartAgent
  {
    RAS.entry(RASLevel.DEBUG_MID, mqName, startname);
    String tag = Utilities.GetHostName();

    // Null and blank arguments are both treated as empty, and empty values choose the default
    // instance and the default config file below.
    if (mqName == null)
    {
      mqName = "";
    }
    else
    {
      mqName = mqName.trim();
    }

    if (startname == null)
    {
      startname = "";
    }
    else
    {
      startname = startname.trim();
    }

    String instanceName = getInstanceName(mqName, startname);
    RAS.traceText(RASLevel.DEBUG_MID, "instanceName = " + instanceName);
    // Test to see if agent is already running
    String[] pid = RunDB.GetRunPID();
    String command = null;

    // Records whose process is gone are deleted from RunDB along the way, and a start is refused
    // if any live record has the same instance name.
    for (int iLoop = 0; iLoop < pid.length; iLoop++)
    {
      if (Utilities.isDefined(pid[iLoop]))
      {
        boolean pidExists = true;
        String currentInstanceName = RunDB.GetInstance(pid[iLoop]);

        pidExists = Utilities.VerifyPID(pid[iLoop]);
        if (pidExists)
        {
          // Run a lowest level check for security
          pidExists = RunDB.pidConfirmationCheck(CandleHome, pid[iLoop],
              PlatformCode);
        }

        if (!pidExists)
        {
          ManageFiles(pid[iLoop], null, Constants.DELETE);
        }
        else
        {
          if (currentInstanceName.equals(instanceName)
              || (currentInstanceName.equals(Constants.NONE) && instanceName.equals("")))
          {
            throw new AlreadyStarted();
          }
        }
      } // End Define Null
    } // End for loop

    // If a broker is configured, build its config file
    if (!mqName.equals(""))
    {
      // Example: host h1, product qi, broker B1 and agent A give h1_qi_B1_##_A.xml in the config
      // directory.
      String cfgfile =
          CandleHome + "/config/" + tag + "_" + ProductCode + "_" + mqName
              + "_##_" + startname + ".xml";

      // Assemble the startup command
      command = Command + " " + cfgfile;
      CreateCFGFile(cfgfile, mqName, startname);
    }
    else if (!startname.equals(""))
    {
      String cfgfile = "";
      // Locate a config file for this agent name, whatever the broker name
      String fileName = "^" + tag + "_" + ProductCode + "_" + "\\w+" 
                        + "_##_" + startname + ".xml";

      File file = new File(CandleHome + "/config");
      // listFiles returns null when the config directory is missing or cannot be read, and the
      // loop would then throw a NullPointerException.
      File[] listOfFiles = file.listFiles();

      // Pick the most recently modified matching config file
      long lastModified = 0;
      for (int i = 0; i < listOfFiles.length; i++)
      {
        if ((listOfFiles[i].getName().matches(fileName)))
        {
          if (listOfFiles[i].lastModified() > lastModified)
          {
            cfgfile =
                CandleHome + "/config" + "/"
                    + listOfFiles[i].getName();
            lastModified = listOfFiles[i].lastModified();
            
          }
        }
      }
      
      // If no matching config file was found, use one named after the agent only
      if(cfgfile.equals(""))
      {
        cfgfile =
            CandleHome + "/config" + "/" + tag + "_" + ProductCode
                + "_" + startname + ".xml";
      }

      CreateCFGFile(cfgfile, "", startname);
      command = Command + " " + cfgfile;
    }
    // No broker and no agent name: start with the default config file
    else
    {
      String cfgfile =
          CandleHome + "/config" + "/" + "kqi.xml";

      command = Command + " " + cfgfile;
    }

    // Default instance gets the plain watchdog manager, named instances their own
    WatchdogManager instanceManager = null;
    if (instanceName.equals(""))
    {
        instanceManager = new WatchdogManager(CandleHome, Architecture ,ProductCode);
    }
    else
    {
         instanceManager = new WatchdogManager(CandleHome, Architecture ,ProductCode, instanceName, true);
    }

    // postEnableAgent is called only when preEnableAgent returns true.
    boolean release = instanceManager.preEnableAgent();

    String[] rc =
    { null, null };
    
    Utilities.LogStarter(command, CandleHome, tag, ProductCode, env, rc, null);
    if (release)
    {
      instanceManager.postEnableAgent();            	
    }
    
    // rc[0] is filled in by LogStarter with the started process id.
    String pidnum = rc[0];
    
    // Wait two seconds after the start before the process id is recorded.
    Thread.sleep(2000);

    // Update command and pid to RunDB
    if (instanceName.equals(""))
    {
      ManageFiles(pidnum, Constants.NONE, Constants.ADD);
    }
    else
    {
      ManageFiles(pidnum, instanceName, Constants.ADD);
    }
    
    RAS.exit(RASLevel.DEBUG_MID);

  }

  /**
   * <p>
   * This method is used to stop the currently execute agent defined within this
   * instance.
   * </p>
   * 
   * @throws Exception
   *           Any general exception is thrown
   * @throws NoRunningProcess
   *           Thrown when the pid is no longer running
   * @throws UnabletoKillProcess
   *           Thrown when the process could not be killed
   * @throws ITMException
   *           ITMException
   */
  public void StopAgent(String mqName, String startname) throws Exception,
      NoRunningProcess, UnabletoKillProcess, ITMException
  {
    RAS.entry(RASLevel.DEBUG_MID, mqName, startname);
    String command = "";

    String[] pid = RunDB.GetRunPID();
    boolean pidfound = false;

    // If no agent name was given, use the default instance name
    String instanceNameFromInput = getInstanceName(mqName, startname);
    if (instanceNameFromInput.equals(""))
    {
      // An empty agent name gives "" from getInstanceName, and StartAgent records the default
      // instance as Constants.NONE.
      instanceNameFromInput = Constants.NONE;
    }

    // if running pid is defined
    if (Utilities.isDefined(pid[0]))
    {
      for (int iLoop = 0; iLoop < pid.length; iLoop++)
      {
        // Get the current running string from the RunDB
        String currentInstanceName = RunDB.GetInstance(pid[iLoop]);

        if (currentInstanceName.equals(instanceNameFromInput))
        {
          boolean pidExists = true;

          pidExists = Utilities.VerifyPID(pid[iLoop]);
          if (pidExists)
          {
            // Run a lowest level check for security
            pidExists = RunDB.pidConfirmationCheck(CandleHome, pid[iLoop],
                PlatformCode);
          }

          if (!pidExists)
          {
            ManageFiles(pid[iLoop], null, Constants.DELETE);
            // A stale record for the matching instance is removed and the stop fails at once,
            // without looking at other records.
            throw new NoRunningProcess();
          }

          // running pid found, kill it
          command = "kill -6 " + pid[iLoop];

          // Signal agent to shutdown.
          String instanceName = getInstanceName(mqName, startname);
          WatchdogManager instanceManager = null;

          if (instanceName.equals(""))
          {
              instanceManager = new WatchdogManager(CandleHome, Architecture ,ProductCode);
          }
          else
          {
               instanceManager = new WatchdogManager(CandleHome, Architecture ,ProductCode, instanceName, true);
          }
          
          boolean release = instanceManager.preDisableAgent();
               
          // The timeout passed here is 30 * 60, which is 1800.
          boolean stopOK = 
          		tryKill( pid[iLoop], ProductCode, currentInstanceName, 
          				command, 30 * 60, forceStoppage);
          
          if (stopOK)
          {
            String type;
            if (DeleteLog)
            {
              type = "delete";
            }
            else
            {
              type = "keep";
            }

            Utilities.LogClose(type, CandleHome, HostName, ProductCode,
                pid[iLoop]);

            pidfound = true;
          }
          // postDisableAgent runs after the kill attempt whether or not it succeeded, as long as
          // preDisableAgent returned true.
          if (release)
          {
              instanceManager.postDisableAgent();
          }
          
        }

      }
    }
    else
    {
      throw new NoRunningProcess();
    }

    // Matching records whose kill failed still end in NoRunningProcess.
    if (!pidfound) // Throw NoRunningProcess exception if no process was stopped
    {
      throw new NoRunningProcess();
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  /**
   * 
   * Build the instance name
   * 
   * @param qmgr
   * @param agentName
   * @return
   */
  private String getInstanceName(String qmgr, String agentName)
  {
    
    String instanceName = ""; // default string
    // Example: broker B1 and agent A give "B1_##_A", agent A alone gives "A", and an empty agent
    // name gives "" whatever the broker is.
    if (agentName.equals("")) {
      return instanceName; //empty string
    }
    if (qmgr.equals("")) {
      return agentName; //only agent name used
    }
    else {
      return qmgr + "_##_" + agentName;  //both qmgr and agentName contain data
    }
  }
  
}
