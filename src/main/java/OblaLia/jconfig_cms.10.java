package OblaLia;

import Exceptions.ITMException;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class jconfig_cms extends JDialog implements Constants
{
  public static String cfgCMSCellName = null;
  public static String cfgCMSKDCPartitionName = null;

  private Hashtable<String, String> hostDB = null;

  private static String fs = File.separator;
  private String cfgDisableHTTP;

  private String[] cfgCMSNetworkProtocol;
  private String[] cfgCMSHSNetworkProtocol;
  private String cfgCMSIP6PortNumber;
  private String cfgCMSIP6PipePortNumber;
  private String cfgCMSIP6SPipePortNumber;
  private String cfgCMSHSIP6PortNumber;
  private String cfgCMSHSIP6PipePortNumber;
  private String cfgCMSHSIP6SPipePortNumber;
  private Vector envRecs = null;

  ///////////////////////////////////////////////////////////////////////////
  
  void updateAllHotStandByVals()
  {
    // Called for each protocol type in declaration order.
    RAS.entry(RASLevel.DEBUG_MID);
    ProtocolType[] allProtos = ProtocolType.values();
    for (ProtocolType proto : allProtos)
    {
      getHSProtoParams(proto);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  ///////////////////////////////////////////////////////////////////////////

  public int bConfigUtil()
  {
    RAS.entry(RASLevel.DEBUG_MID);

    NetworkConfigVar[] netVars = NetworkConfigVar.values();
    for (int i = 0; i < netVars.length; i++)
    {
      // Relies on cfgCMSNetworkProtocol holding at least as many entries as NetworkConfigVar has
      // constants, matched by position; a shorter array throws ArrayIndexOutOfBoundsException.
      hostDB.put(netVars[i].name(), cfgCMSNetworkProtocol[i]);
    }
    HSNetworkConfigVar[] hsNetVars = HSNetworkConfigVar.values();
    for (int i = 0; i < hsNetVars.length; i++)
    {
      // Same positional pairing with HSNetworkConfigVar and cfgCMSHSNetworkProtocol.
      hostDB.put(hsNetVars[i].name(), cfgCMSHSNetworkProtocol[i]);
    }

    hostDB.put(ITMConfigVar.IP6PORTNUMBER.name(), cfgCMSIP6PortNumber);
    hostDB.put(ITMConfigVar.IP6PIPEPORTNUMBER.name(), cfgCMSIP6PipePortNumber);
    hostDB.put(ITMConfigVar.IP6SPIPEPORTNUMBER.name(), cfgCMSIP6SPipePortNumber);
    hostDB.put(ITMConfigVar.HSIP6PORTNUMBER.name(), cfgCMSHSIP6PortNumber);
    hostDB.put(ITMConfigVar.HSIP6PIPEPORTNUMBER.name(), cfgCMSHSIP6PipePortNumber);
    hostDB.put(ITMConfigVar.HSIP6SPIPEPORTNUMBER.name(), cfgCMSHSIP6SPipePortNumber);

    hostDB.put(ITMConfigVar.CELLNAME.name(), cfgCMSCellName);
    hostDB.put(ITMConfigVar.PORTNUMBER.name(), cfgCMSIPPortNumber);
    hostDB.put(ITMConfigVar.HOSTNAME.name(), cfgCMSHostName);
    hostDB.put(ITMConfigVar.IP6HOSTNAME.name(), cfgCMSIP6HostName);
    hostDB.put(ITMConfigVar.AUDIT.name(), cfgCMSAudit);
    hostDB.put(ITMConfigVar.NETNAME.name(), cfgCMSNetName);
    hostDB.put(ITMConfigVar.LUNAME.name(), cfgCMSLuName);
    hostDB.put(ITMConfigVar.LOGMODE.name(), cfgCMSLogMode);
    hostDB.put(ITMConfigVar.CMSTYPE.name(), cfgCMSType);
    hostDB.put(ITMConfigVar.FTO.name(), cfgCMSFto);
    // Must run before the MIRROR, IP6MIRROR and MIRRORCMS puts below so the cleared values are the
    // ones stored; a null cfgCMSFto throws here.
    if (!cfgCMSFto.equals("YES"))
    {
      /* clear the Hot Stand-By fields when Fault Tolerance is disabled */
      cfgCMSMirror = "none";
      cfgCMSMirrorCMS = "";
      cfgCMSIP6Mirror = "none";
    }
    hostDB.put(ITMConfigVar.MIRROR.name(), cfgCMSMirror);
    hostDB.put(ITMConfigVar.IP6MIRROR.name(), cfgCMSIP6Mirror);
    hostDB.put(ITMConfigVar.MIRRORCMS.name(), cfgCMSMirrorCMS);
    hostDB.put(ITMConfigVar.PRIMARYIP.name(), cfgCMSPrimaryIP);
    hostDB.put(ITMConfigVar.KDC_PARTITIONFILE.name(), cfgCMSKDCPartitionFile);
    hostDB.put(ITMConfigVar.IPPIPEPORTNUMBER.name(), cfgCMSIPPipePortNumber);
    hostDB.put(ITMConfigVar.KDC_PARTITIONNAME.name(), cfgCMSKDCPartitionName);
    hostDB.put(ITMConfigVar.HSNETNAME.name(), cfgCMSHSNetName);
    hostDB.put(ITMConfigVar.HSLUNAME.name(), cfgCMSHSLuName);
    hostDB.put(ITMConfigVar.HSLOGMODE.name(), cfgCMSHSLogMode);
    hostDB.put(ITMConfigVar.HSPORTNUMBER.name(), cfgCMSHSPortNumber);
    hostDB.put(ITMConfigVar.HSIPPIPEPORTNUMBER.name(), cfgCMSHSIPPipePortNumber);
    hostDB.put(ITMConfigVar.SECURITY.name(), cfgCMSSecurity);
    hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), cfgCMSSoapCapable);
    hostDB.put(ITMConfigVar.ENABLESOAP.name(), cfgCMSEnableSoap);
    // DISABLE_HTTP is written only when set, so an earlier value in hostDB is left as is
    // otherwise.
    if (null != cfgDisableHTTP)
    {
      hostDB.put(ITMConfigVar.DISABLE_HTTP.name(), cfgDisableHTTP);
    }
    
    // DB2 settings drive the KCF DB name and the two comment markers; an empty type stores "" and
    // leaves those three keys untouched.
    if (cfgCMSDB2Type.length() != 0)
    {
      hostDB.put(ITMConfigVar.DB2TYPE.name(), cfgCMSDB2Type);
      if (cfgCMSDB2Type.equals("DB2"))
      {
        hostDB.put(ITMConfigVar.KDS_KCF_DB2_NAME.name(), "RKCFAPLT");
        hostDB.put(ITMConfigVar.COMMENT.name(), "D");
        hostDB.put(ITMConfigVar.COMMENT2.name(), "K");
      }
      else
      {
        hostDB.put(ITMConfigVar.KDS_KCF_DB2_NAME.name(), "None");
        hostDB.put(ITMConfigVar.COMMENT.name(), "#");
        hostDB.put(ITMConfigVar.COMMENT2.name(), "#");
      }
    }
    else
    {
      hostDB.put(ITMConfigVar.DB2TYPE.name(), "");
    }
    hostDB.put(ITMConfigVar.DB2INSTANCE.name(), cfgCMSDB2Instance);
    hostDB.put(ITMConfigVar.DB2HOME.name(), cfgCMSDB2Home);

    // Empty TEC_EIF and WORKFLOW values are stored as "NO".
    if (cfgCMSTECEIF.length() != 0)
    {
      hostDB.put(ITMConfigVar.TEC_EIF.name(), cfgCMSTECEIF);
    }
    else
    {
      hostDB.put(ITMConfigVar.TEC_EIF.name(), "NO");
    }
    hostDB.put(ITMConfigVar.TEC_HOST.name(), cfgCMSTECHost);
    hostDB.put(ITMConfigVar.TEC_PORT.name(), cfgCMSTECPort);

    if (cfgCMSWorkflow.length() != 0)
    {
      hostDB.put(ITMConfigVar.WORKFLOW.name(), cfgCMSWorkflow);
    }
    else
    {
      hostDB.put(ITMConfigVar.WORKFLOW.name(), "NO");
    }
    hostDB.put(ITMConfigVar.IPSPIPEPORTNUMBER.name(), cfgCMSIPSPipePortNumber);
    hostDB.put(ITMConfigVar.HSIPSPIPEPORTNUMBER.name(), cfgCMSHSIPSPipePortNumber);

    String hsMirrorProtocols = "";
    // Any non-empty mirror counts as Hot Stand-By, including "none", which is set above when Fault
    // Tolerance is off.
    boolean runningAsHotStandBy =
    (cfgCMSMirror != null && cfgCMSMirror.length() > 0) ||
    (cfgCMSIP6Mirror != null && cfgCMSIP6Mirror.length() > 0);
    if (runningAsHotStandBy)
    {
      Map<String, String> hsNetCfg = new HashMap<String, String>();
      hsNetCfg.put("NETNAME", cfgCMSHSNetName);
      hsNetCfg.put("LUNAME", cfgCMSHSLuName);
      hsNetCfg.put("LOGMODE", cfgCMSHSLogMode);
      String hsMHMProtos = "";
      StringBuffer sb = new StringBuffer(50);
      for (int i = 0; i < cfgCMSHSNetworkProtocol.length; i++)
      {
        // The protocol list ends at the first "None" entry; later entries are not serialized.
        if(cfgCMSHSNetworkProtocol[i].equalsIgnoreCase("None")) break;
        ProtocolType hsProt =
        ProtocolType.fromName(cfgCMSHSNetworkProtocol[i]);
        // IPv6 protocols use the IPv6 mirror host, all others the IPv4 mirror host.
        String theMirror = cfgCMSMirror;
        if (hsProt.getProtocolFamily() == ProtocolFamily.IPv6)
        {
          theMirror = cfgCMSIP6Mirror;
        }
        //MHM serialization:
        //mirrorsite:PROT=<protocol> SERVER=<host>:<port>
        hsMHMProtos = Utilities.getMHMMirrorSiteEntry(hsProt, theMirror, hsNetCfg);
        // The separator is appended before each entry except the first, so entries come out as
        // "a;b;c" with no leading or trailing ";".
        sb.append(hsMirrorProtocols);
        sb.append(hsMHMProtos);
        hsMirrorProtocols = ";";
      }
      hsMirrorProtocols = sb.toString();
    }
    hostDB.put(ITMConfigVar.HSMIRRORPROTOCOLS.name(), hsMirrorProtocols);
    
    RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
    return 0;
  }

  ///////////////////////////////////////////////////////////////////////////

  public void configCMS(String cmsName, String bigKFile, String destDir)
  throws ITMException
  {
    Object[] args = { cmsName, bigKFile, destDir };
    RAS.entry(RASLevel.DEBUG_MIN, args);
    RAS.logText("KCIRAS0290");

    String bigKFilePath = null;
    int status = 0;

    DBUtils dbtool = new DBUtils(bigKFile, envRecs);

    if (!dbtool.dbOK())
    {
      RAS.exit(RASLevel.DEBUG_MID, "Exiting: Could not create a DBUtils object");
      throw new ITMException(null, "KCIIN2068E", null, 0);
    }

    Vector configfile = dbtool.createKpcenvRecs(bigKFile, hostDB);

    if (configfile != null && !configfile.isEmpty())
    {
      RAS.traceText(RASLevel.DEBUG_MID, "Creating the new k" + cmsName + "env file");
      bigKFilePath = destDir + fs + "config" + fs +
          ".ConfigData" + fs + "k" + cmsName + "env";

      MoreCSI.createBigKFile(bigKFilePath, configfile);

      CMSConfig cms = new CMSConfig(cfgCMSCellName, JFrameDNDTree.CandleHome, "ms", hostDB);
      cms.configureCMS();

      // The security check uses the values as written to the file, not hostDB directly.
      Vector envrecs = MoreCSI.getBigKFile(bigKFilePath);
      dbtool = new DBUtils(cfgCMSCellName, envrecs);
      Hashtable newhostDB = dbtool.getHostDB();
      String cfgSecurity = (String)newhostDB.get("SECURITY");  // make sure Security is yes
      // A file without a SECURITY record throws NullPointerException here.
      if ( cfgSecurity.equalsIgnoreCase("yes") )
      {
        status = setSecurityReqs(cfgCMSCellName, JFrameDNDTree.CandleHome);
        // setSecurityReqs returns 0 or -1, so this test never fires for its failure value.
        if(status >0)
        {
          RAS.exit(RASLevel.DEBUG_MID, "Exiting: TEMS User Authentication requirements failed");
          throw new ITMException(null, "KCIIN2070E", null, 0);
        }
      }

      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    else
    {
      RAS.exit(RASLevel.DEBUG_MID, "Exiting: Could not create the records for file k" + cmsName + "env");
      mfObjects = new Object[] { cmsName };
      throw new ITMException(null, "KCIIN2069E", mfObjects, 0);
    }
  }

  // Checks the TEMS User Authentication requirements with CheckForTEMSSecurity.
  // When the check neither succeeds nor fails outright, the settemsperm
  // permission changes are run in an xterm and the check is repeated.
  public int setSecurityReqs(String cellName, String cidrHome)
  {
    RAS.entry(RASLevel.DEBUG_MID, cellName, cidrHome);
    int retcode = 0;
    String shlCmd = "";
    RAS.traceText(RASLevel.DEBUG_MID, "Checking TEMS User Authentication requirements.");
    shlCmd = cidrHome + fs + "bin" + fs + "CheckForTEMSSecurity";
    File commandToRun = new File(shlCmd);

    try
    {
      if (!commandToRun.exists())
      {
        RuntimeException itme = new RuntimeException("cannot read shell script " + shlCmd);
        RAS.exception(itme);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
        return -1;
      }
    }
    catch (Exception e)
    {
      RAS.exception(e, "Cannot read shell script " + shlCmd);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    // The host option uses the static cfgCMSHostName, so it must be set before this call.
    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName + " -X " + cfgCMSHostName;
    retcode = Utilities.execCmd(shlCmd);
    /******************************************************
     * Return Codes
     * 0 - Configuration completed
     * 2 - Program failure
     * other - permissions are set through settemsperm
     ******************************************************/
    if (retcode == 0)
    {
      RAS.traceText(RASLevel.DEBUG_MID, "TEMS User Authentication requirements complete.");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
      return 0;
    }
    else if (retcode == 2)
    {
      RuntimeException itme = new RuntimeException("Program failure in \"" + shlCmd + "\"");
      RAS.exception(itme);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    // Any other return code: set the permissions from an xterm

    shlCmd = cidrHome + fs + "bin" + fs + "settemsperm";
    commandToRun = new File(shlCmd);

    try
    {
      if (!commandToRun.exists())
      {
        RuntimeException itme = new RuntimeException("Cannot read shell script " + shlCmd);
        RAS.exception(itme);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
        return -1;
      }
    }
    catch (Exception e)
    {
      RuntimeException itme2 = new RuntimeException("Cannot read shell script " + shlCmd);
      RAS.exception(itme2);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName;
    RAS.traceText(RASLevel.DEBUG_MID, "... shlCmd = " +  shlCmd);
    (new JErrorBoxWrap(JFrame1.CIC, Messages.getString("LKCIIN0937"),
                       Messages.getString("KCIIN0828I"), true)).dispose(); /*TEMS Authentication*/

    // Set the size and position of the xterm relative to this dialog
    int xtermHorizontalLocation; //horizontal location in the screen of xterm
    int xtermVerticalLocation; //vertical location in the screen of xterm
    Dimension dim = getToolkit().getScreenSize();
    Rectangle abounds = getBounds();
    // The xterm sits a little right of and below where this dialog would be if centered; the width
    // passed to the script is the dialog width divided by 6 minus 5.
    xtermHorizontalLocation = ((dim.width-abounds.width)/2)+5;
    xtermVerticalLocation = ((dim.height-abounds.height)/2)+100;
    int licFrameSize = (abounds.width)/6-5;
    String xtermCmd = JFrame1.CandleHome + "/bin/canxterm.sh security " + licFrameSize + " " + 25 + " " + xtermHorizontalLocation
    + " " + xtermVerticalLocation + " " + JFrame1.CandleHome + " " + cellName;

    RAS.traceText(RASLevel.DEBUG_MID, " xterm command = (" + xtermCmd +  ")");
    String osName = System.getProperty("os.name");
    // On Windows the permission script is not run, but the check below is still repeated.
    if (!osName.startsWith("Windows"))
    {
      try
      {
        RAS.traceText(RASLevel.DEBUG_MID, "Executing settemsperm script.");
        ProcessRunner.runProcess(xtermCmd);
        RAS.traceText(RASLevel.DEBUG_MID, "settemsperm script finished.");
      }
      catch (IOException ioe)
      {
        RAS.exception(ioe, "Cannot execute settemsperm script.");
      }
      catch (InterruptedException ie)
      {
        RAS.exception(ie, " Cannot waitfor");
      }
    }

    shlCmd = cidrHome + fs + "bin" + fs + "CheckForTEMSSecurity";
    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName + " -X " + cfgCMSHostName;

    // Stays -1 if the second check cannot be run, which reports failure.
    retcode = -1;
    try
    {
      retcode = (ProcessRunner.runProcess(shlCmd)).getResult();
    }catch(Exception e){
      RAS.exception(e);
    }
    if (retcode == 0)
    {
      RAS.traceText(RASLevel.DEBUG_MID, "TEMS User Authentication requirements completed successfully.");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
      return 0;
    }
    RuntimeException itme3 = new RuntimeException("TEMS User Authentication requirements have failed.");
    RAS.exception(itme3);
    RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
    return -1;
  }

  ///////////////////////////////////////////////////////////////////////////
  void enableDB2(boolean enable)
  {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(enable));

    Color fgr = null;
    Color bgr = null;

    Color BLACK = Color.black;
    Color WHITE = Color.white;
    Color GRAY = new Color(153, 153, 153);
    Color LTGRAY = Color.lightGray;

    if (enable)
    {
      fgr = BLACK;
      bgr = WHITE;
    }
    else
    {
      fgr = GRAY;
      bgr = LTGRAY;
    }

    JDB2Box.setEnabled(enable);
    JInstanceBox.setEnabled(enable);
    JLabel44.setEnabled(enable);
    JLabel45.setEnabled(enable);
    JLabel46.setEnabled(enable);

    JLabel44.setForeground(fgr);
    JLabel45.setForeground(fgr);
    JLabel46.setForeground(fgr);

    JDB2Box.setBackground(bgr);
    JInstanceBox.setBackground(bgr);
    this.repaint();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  ///////////////////////////////////////////////////////////////////////////
  boolean kbbenvDefined(CMSConfig cms, String kbbenvName)
  {
    String kbbenv = cms.readKBBENV(kbbenvName);
    if (kbbenv != null && kbbenv.length() > 0)
    {
      return true;
    }
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  private String fillEmptyPorts(String portNumberNames, String portNumbers)
  {
    RAS.entry(RASLevel.DEBUG_MID, portNumberNames, portNumbers);
    String retVal = portNumberNames;
    String pnna[] = portNumberNames.split(",");
    String pna[] = portNumbers.split(",");
    String fullPNA[] = new String[pnna.length];
    // Result always has one entry per name; numbers beyond the name count are dropped, missing
    // trailing ones stay null and are filled with "0" below.
    for (int i = 0; i < pnna.length && i < pna.length; i++)
    {
      fullPNA[i] = pna[i];
    }
    for (int i = 0; i < fullPNA.length; i++)
    {
      // A blank slot becomes "0": compareTo against a run of spaces is <= 0 for null-padded, empty
      // or space-only text shorter or equal, so "" or "   " maps to "0". Example: names "A,B,C"
      // with numbers "5,,7" gives "5,0,7".
      if (fullPNA[i] == null || fullPNA[i].compareTo("                   ") <= 0)
      {
        fullPNA[i] = "0";
      }
    }
    retVal = fullPNA[0];
    for (int i = 1; i < fullPNA.length; i++)
    {
      retVal += "," + fullPNA[i];
    }
    RAS.exit(RASLevel.DEBUG_MID, retVal);
    return retVal;
  }

  ///////////////////////////////////////////////////////////////////////////

  private static String cfgCMSIPPortNumber = null;
  private String cfgCMSIP6HostName = null;
  private static String cfgCMSHostName = null;
  private static String cfgCMSAudit = null;
  private static String cfgCMSNetName = null;
  private static String cfgCMSLuName = null;
  private static String cfgCMSLogMode = null;
  private static String cfgCMSType = null;
  private static String cfgCMSFto = null;
  private static String cfgCMSMirror = null;
  private static String cfgCMSMirrorCMS = null;
  private static String cfgCMSIP6Mirror = null;
  private static String cfgCMSPrimaryIP = null;
  private static String cfgCMSIPPipePortNumber = null;
  private static String cfgCMSIPSPipePortNumber = null;
  public static String cfgCMSKDCPartitionFile = "";
  private static String cfgCMSHSNetName = null;
  private static String cfgCMSHSLuName = null;
  private static String cfgCMSHSLogMode = null;
  private static String cfgCMSHSPortNumber = null;
  private static String cfgCMSHSIPPipePortNumber = null;
  private static String cfgCMSHSIPSPipePortNumber = null;
  private static String cfgCMSSecurity = null;
  private static String cfgCMSSoapCapable = null;
  private static String cfgCMSEnableSoap = null;
  private static String cfgCMSDB2Type = null;
  private static String cfgCMSDB2Instance = null;
  private static String cfgCMSDB2Home = null;
  private static String cfgCMSTECEIF = null;
  private static String cfgCMSTECHost = null;
  private static String cfgCMSTECPort = null;
  private static String cfgCMSWorkflow = null;
  private Object[] mfObjects;

  JLabel JLabel44 = new JLabel();
  JLabel JLabel45 = new JLabel();
  JLabel JLabel46 = new JLabel();

  JTextField JDB2Box = new NLSTextField();
  JTextField JInstanceBox = new NLSTextField();
  
}
