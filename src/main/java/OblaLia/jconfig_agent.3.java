package OblaLia;

import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;

public class jconfig_agent
  extends JDialog
  implements Constants
{
  DatabaseUtils DB = null;
  static jconfig_agent config_agent;
  public Frame dad = null;
  public boolean DNDP = true;
  public CircuitServerInterface csi = null;
  public static Hashtable hostDB = null;
  public static Vector envRecs = null;
  private static String cfgDir = "";
  private static String fs = File.separator;
  
 
  private boolean isOldSapAgent = false;



    static public String thisAgent;
    static public String binArch;
  
  
  
  public jconfig_agent(Frame frame, String agent, String binArch, String arch){
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { agent, binArch, arch });
		// The static reference always points at the most recently constructed dialog, so static
		// callers reach that instance and not necessarily the one that opened first.
		config_agent=this;
		thisAgent=agent;
		// binArch is static, so this assignment replaces the value for every instance and not just
		// this one.
		this.binArch=binArch;
		// binArch is the default configure host; the agent-specific branches below may replace it.
		JFrameDNDTree.ConfigureHost = binArch;
		try { // set ConfigureHost(s)
			// Field initializers run before this body, so isOldSapAgent is still false here and
			// "sa" drops through to the final else branch.
			if (agent.equals("sa") && isOldSapAgent) {
		        // DNDP starts true and nothing earlier in this constructor changes it, so the
		        // JFrameDNDTree side of each pair is the one taken here.
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
			} else if (agent.equals("ps")) {
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.PStoConfig;
			} else if (agent.equals("tx")) {
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.TXtoConfig;
			} else if (agent.equals("np")) {
		        // Both sides of this branch store JFrame1.agentInstance; only the target class
		        // differs.
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrame1.agentInstance;
		        else
		          JFrame1.ConfigureHost = JFrame1.agentInstance;
			} else { 
				// For agents not named above, the configure key replaces the default only when
				// UseConfigureHost is set; otherwise binArch stays.
				if (JFrameDNDTree.UseConfigureHost) 
					JFrameDNDTree.ConfigureHost= JFrameDNDTree.ConfigureKey; 				
	        }
			// The host name is looked up in the agent database; if it is not found, the binary
			// architecture becomes the configure host.
			if (DNDP==false) {
		          this.DB = new DatabaseUtils(JFrame1.CandleHome, agent);
		          if (this.DB.FindValue("HostName", JFrame1.CurrentHost))
		            JFrame1.ConfigureHost = JFrame1.CurrentHost; 
		          else {
		            JFrame1.ConfigureHost=binArch;
		          } 
		    } 
			if (DNDP) {
		        // The file name is cfgDir, a separator, "k", the agent code and "env". For
		        // example, agent "ux" with cfgDir "/opt/IBM/ITM/config/.ConfigData" on Unix reads
		        // "/opt/IBM/ITM/config/.ConfigData/kuxenv". cfgDir is static and stays "" until
		        // the other constructor sets it.
		        this.envRecs = MoreCSI.getBigKFile(this.cfgDir + fs + "k" + agent + "env");
		        // With no environment records there is nothing to build a database from, so the
		        // constructor logs the error, prints it and returns before hostDB is filled.
		        if (this.envRecs == null || this.envRecs.isEmpty())
		          {
		            RAS.exception(new RuntimeException("envRecs is Empty (ERROR 1)"));
		            System.out.println(Messages.getString("KCIIN0561E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		          }
		        // This first DBUtils only checks that the records load. It is replaced below by
		        // one bound to the configure host.
		        this.DB = new DBUtils(this.envRecs);
		        if (this.DB.dbOK() == false) {
		            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
		            System.out.println(Messages.getString("KCIIN0562E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		        }
		    }
			if (DNDP) {
		        // The database is rebuilt for the configure host chosen above, so that host must
		        // be settled before this point.
		        this.DB = new DBUtils(JFrameDNDTree.ConfigureHost, this.envRecs);
		        if (this.DB.dbOK() == false) {
		            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
		            System.out.println(Messages.getString("KCIIN0563E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		        } 
		        // hostDB is static, so every instance and every other reader shares the host table
		        // taken from this database.
		        this.hostDB = this.DB.getHostDB();
		    } else {
		        this.DB = new DatabaseUtils(JFrame1.ConfigureHost, JFrame1.CandleHome, agent);
		    } 
		    // These entries are written after the database load, so they replace any stored values
		    // under the same keys.
		    this.hostDB.put("PRODUCTCODE", agent);
		    this.hostDB.put("BINARCH", binArch);
		    this.hostDB.put("ARCHITECTURE", arch);
		    this.hostDB.put("CANDLEHOME", JFrame1.CandleHome);
		    // compareTo returning 0 means the same as equals here. Only "sa", "tx" and "ps" get a
		    // subsystem entry; "tx" and "ps" share one key and differ only in its value.
		    if (agent.compareTo("sa") == 0) {
		      this.hostDB.put("SAPSYSTEMNAME", JFrameDNDTree.SAPtoConfig);
		    } else if (agent.compareTo("tx") == 0) {
		      this.hostDB.put("CTIRA_SUBSYSTEM_ID", JFrameDNDTree.TXtoConfig);
		    } else if (agent.compareTo("ps") == 0) {
		      this.hostDB.put("CTIRA_SUBSYSTEM_ID", JFrameDNDTree.PStoConfig);
		    } 
		} catch (ClassNotFoundException ex) {
		      RAS.exception(ex);
		} catch (SQLException ex) {
		      RAS.exception(ex);
		} catch (IOException ex) {
		      RAS.exception(ex);
		} 
	}

  
  
  public jconfig_agent(Frame dnd, CircuitServerInterface csinterface, String agent, String host, boolean dndp, String binArch, boolean hub, int flag)
  {
    // dndp doubles as the modal flag for the dialog.
    super(dnd, dndp);
    RAS.entry(RASLevel.DEBUG_MID, new Object[] { agent, host, new Boolean(dndp), binArch, new Boolean(hub), new Integer(flag) });
    this.csi = csinterface;
    this.dad = dnd;
    // When opened from these windows, the JFrame1 settings are copied into JFrameDNDTree first,
    // because the code that follows reads its values from JFrameDNDTree.
    if ((this.dad instanceof jmanage_agents1) || (this.dad instanceof jinstall_agents))
    {
      JFrameDNDTree.CandleHome = JFrame1.CandleHome;
      JFrameDNDTree.ConfigureHost = JFrame1.ConfigureHost;
      JFrameDNDTree.SAPtoConfig = JFrame1.SAPtoConfig;
      JFrameDNDTree.TXtoConfig = JFrame1.TXtoConfig;
      JFrameDNDTree.PStoConfig = JFrame1.PStoConfig;
      JFrameDNDTree.UMtoConfig = JFrame1.UMtoConfig;
      JFrameDNDTree.CurrentHost = JFrame1.CurrentHost;
    } 
    // cfgDir must be set before the nested construction below, since the agent environment file
    // path is built from it. For example, CandleHome "/opt/IBM/ITM" gives
    // "/opt/IBM/ITM/config/.ConfigData".
    this.cfgDir = JFrameDNDTree.CandleHome + fs + "config" + fs + ".ConfigData";
    // The new object's reference is not kept here; it stays reachable only through the static
    // fields it sets itself.
    new jconfig_agent(dnd, agent, host, dndp, binArch, hub, flag);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  /**
   * The dialog is centred only when it is being shown; hiding leaves the location alone.
   */
  @Override
  public void setVisible(boolean b) {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
    if (b)
    {
      Dimension screenSize = getToolkit().getScreenSize();
      Rectangle bounds = getBounds();
      // The location is set before the dialog appears so it does not jump. For example, a
      // 1920x1080 screen and an 800x600 dialog give (560, 240). A dialog larger than the screen
      // gets a negative offset.
      setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);
    }
    super.setVisible(b);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  @Override
  public void addNotify() {
    RAS.entry(RASLevel.DEBUG_MID);
    getSize();
    super.addNotify();
    if (frameSizeAdjusted)
    {
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    frameSizeAdjusted = true;
    getInsets();
    JMenuBar menuBar = getRootPane().getJMenuBar();
    if (menuBar != null)
    {
      int menuBarHeight = menuBar.getPreferredSize().height;
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  /**
   * Field initializers run in declaration order before any constructor body. bevelColor1 must stay
   * above the borders that use it, or they would get a null colour.
   */
  boolean frameSizeAdjusted = false;
  Color bevelColor1 = new Color(101, 102, 101);
  /**
   * In the BevelBorder constructor, 0 is RAISED and 1 is LOWERED.
   */
  BevelBorder bevelBorder1 = new BevelBorder(0, null, this.bevelColor1, null, null);
  BevelBorder bevelBorder2 = new BevelBorder(1, null, this.bevelColor1, null, null);
  /**
   * In the EtchedBorder constructor, 0 is RAISED.
   */
  EtchedBorder etchedBorder1 = new EtchedBorder(0);
  EtchedBorder etchedBorder2 = new EtchedBorder(0);
  BevelBorder bevelBorder4 = new BevelBorder(1, null, this.bevelColor1, null, null);
  EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
  JPanel JPanelWL = new JPanel();
  JPanel JPanel25 = new JPanel();
  JPanel JPanel26 = new JPanel();
  JLabel JLabel69 = new JLabel();
  JTextField JWL_UA_Port = new NLSTextField();
  JLabel JLabel70 = new JLabel();
  JPanel JPanel27 = new JPanel();
  JLabel JLabel71 = new JLabel();
  JLabel JLabel73 = new JLabel();
  JTextField JWL_Host = new NLSTextField();
  JLabel JLabel72 = new JLabel();
  JTextField JWL_Port = new NLSTextField();
  JLabel JLabel74 = new JLabel();
  JTextField JWL_User = new NLSTextField();
  JLabel JLabel75 = new JLabel();
  JPasswordField JWL_Pswd = new JPasswordField();
  JLabel JLabel76 = new JLabel();
  JTextField JWL_Display = new NLSTextField();
  JLabel JLabel77 = new JLabel();
  JTextField JWL_JarPath = new NLSTextField();
  JLabel JLabel78 = new JLabel();
  JTextField JWL_JavaHome = new NLSTextField();
  JLabel JLabel79 = new JLabel();
  JPanel JPanelWE = new JPanel();
  JPanel JPanel5 = new JPanel();
  JLabel JLabel60 = new JLabel();
  JLabel JLabel61 = new JLabel();
  JTextField JAgentIDTextField = new NLSTextField();
  JTextField JWASRootTextField = new NLSTextField();
  JLabel JLabel62 = new JLabel();
  JTextField JProfPortTextField = new NLSTextField();
  JTextField JTraceTextField = new NLSTextField();
  JLabel JLabel66 = new JLabel();
  JLabel JLabel67 = new JLabel();
  JButton JCreateButton = new JButton();
  JButton JRefresh = new JButton();
  JButton JDeleteButton = new JButton();
  JLabel JLabel68 = new JLabel();
  BevelBorder bevelBorder6 = new BevelBorder(0, null, this.bevelColor1, null, null);
  JPanel JPanelUM = new JPanel();
  JPanel JButtonGroupPanel2 = new JPanel();
  JCheckBox JRadioHTTP = new JCheckBox();
  JCheckBox JRadioAPIS = new JCheckBox();
  JCheckBox JRadioASFS = new JCheckBox();
  JCheckBox JRadioFILE = new JCheckBox();
  JCheckBox JRadioPOST = new JCheckBox();
  JCheckBox JRadioSNMP = new JCheckBox();
  JCheckBox JRadioSOCK = new JCheckBox();
  JLabel JLabel18 = new JLabel();
  JCheckBox JRadioSCRP = new JCheckBox();
  JPanel JPanelMQ = new JPanel();
  JPanel JPanel9 = new JPanel();
  JLabel JLabel20 = new JLabel();
  JPanel JPanelHD = new JPanel();
  JPanel JPanel11 = new JPanel();
  JLabel JLabel21 = new JLabel();
  JLabel JLabel22 = new JLabel();
  JTextField JHDHOSTNAME = new NLSTextField();
  JTextField JHDPORT = new NLSTextField();
  JLabel JLabel23 = new JLabel();
  JLabel JLabel24 = new JLabel();
  JTextField JHDDBID = new NLSTextField();
  JPanel JPanelCZ = new JPanel();
  JPanel JPanel12 = new JPanel();
  JLabel JLabel25 = new JLabel();
  JLabel JLabel26 = new JLabel();
  JTextField JInterval = new NLSTextField();
  JTextField JNetwork = new NLSTextField();
  JLabel JLabel27 = new JLabel();
  JLabel JLabel28 = new JLabel();
  JTextField JNetmask = new NLSTextField();
  JPanel JPanel13 = new JPanel();
  JCheckBox JCheckAuto = new JCheckBox();
  JPanel JPanelPS = new JPanel();
  JPanel JPanel17 = new JPanel();
  JLabel JLabel39 = new JLabel();
  JLabel JLabel41 = new JLabel();
  JTextField JServiceName = new NLSTextField();
  JTextField JUserIDPS = new NLSTextField();
  JLabel JLabel43 = new JLabel();
  JPasswordField JPasswordPS = new JPasswordField();
  JLabel JLabel44 = new JLabel();
  JTextField JDomain = new NLSTextField();
  JTextField JOracle = new NLSTextField();
  JLabel JLabel45 = new JLabel();
  JPanel JPanelUDUL = new JPanel();
  JPanel JPanel18 = new JPanel();
  JLabel JLabel42 = new JLabel();
  JTextField JHostnameUDUL = new NLSTextField();
  LineBorder lineBorder1 = new LineBorder(Color.black);
  JPanel JPanelEA = new JPanel();
  JPanel JPanel20 = new JPanel();
  JButton JOKButton = new JButton();
  JLabel JRequiredLabel = new JLabel();
  JPanel JPanel21 = new JPanel();
  JTextPane jplTextPane = new JTextPane();
  StyledDocument jplStyledDocument;
  JTextField JTextField2 = new NLSTextField();
  JButton JBackButton = new JButton();
  LineBorder lineBorder2 = new LineBorder(Color.black);
  BevelBorder bevelBorder7 = new BevelBorder(0, null, this.bevelColor1, null, null);
  StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
  JPanel JPanelMF = new JPanel();
  JPanel JPanel3 = new JPanel();
  JLabel JLabel1 = new JLabel();
  JLabel JLabel46 = new JLabel();
  JLabel JLabel52 = new JLabel();
  JTextField JMQLSA = new NLSTextField();
  JTextField JMQLSP = new NLSTextField();
  JTextField JMQHE = new NLSTextField();
  JLabel JLabel53 = new JLabel();
  JTextField JMQSE = new NLSTextField();
  JPanel JPanelSA = new JPanel();
  JPanel JPanel14 = new JPanel();
  JLabel JLabel29 = new JLabel();
  JLabel JLabel30 = new JLabel();
  JLabel JLabel31 = new JLabel();
  JTextField JSystemname = new NLSTextField();
  JTextField JHostname = new NLSTextField();
  JTextField JSystemnumber = new NLSTextField();
  JLabel JLabel32 = new JLabel();
  JPanel JPanel15 = new JPanel();
  JLabel JLabel33 = new JLabel();
  JLabel JLabel34 = new JLabel();
  JLabel JLabel35 = new JLabel();
  JTextField JClientnumber = new NLSTextField();
  JTextField JUserid = new NLSTextField();
  JLabel JLabel36 = new JLabel();
  JPasswordField JPasswordSAP = new JPasswordField();
  JPanel JPanel1 = new JPanel();
  JLabel JLabel54 = new JLabel();
  JLabel JLabel55 = new JLabel();
  JLabel JLabel56 = new JLabel();
  JLabel JLabel57 = new JLabel();
  JTextField JLanguage = new NLSTextField();
  JTextField JParms = new NLSTextField();
  JTextField JTrace = new NLSTextField();
  StringComboBoxModel stringComboBoxModel3 = new StringComboBoxModel();
  JButton SaveButton = new JButton();
  JButton ReloadButton = new JButton();
  JButton HelpButton = new JButton();
  JButton CancelButton = new JButton();
  JPanel JPanelTX = new JPanel();
  JPanel JPanel16 = new JPanel();
  JPanel JPanel22 = new JPanel();
  JLabel JLabel37 = new JLabel();
  JLabel JLabel38 = new JLabel();
  JTextField JAppDomain = new NLSTextField();
  JTextField JTuxDir = new NLSTextField();
  JLabel JLabel40 = new JLabel();
  JTextField JTuxConfDir = new NLSTextField();
  JLabel JLabel59 = new JLabel();
  JComboBox JTuxLevelCombo = new JComboBox<>();
  JPanel JPanel23 = new JPanel();
  JLabel JLabel2 = new JLabel();
  JTextField JQName = new NLSTextField();
  JLabel JLabel48 = new JLabel();
  JTextField JQConfigFile = new NLSTextField();
  JLabel JLabel49 = new JLabel();
  JTextField JQLMIdentifier = new NLSTextField();
  JButton JButtonAdd = new JButton();
  JButton JButtonReset = new JButton();
  JPanel JPanel2 = new JPanel();
  JCheckBox JCheckBoxKey = new JCheckBox();
  JCheckBox JCQCheckBoxKey = new JCheckBox();
  JCheckBox cbEnableITMRestService = new JCheckBox();
  JLabel JLabel8 = new JLabel();
  JTextField JConfigureHostField = new NLSTextField();
  JTabbedPane JTabbedPane1 = new JTabbedPane();
  JPanel JPanelBasic = new JPanel();
  JPanel JPanel10 = new JPanel();
  JCheckBox enableSSLCheckbox = new JCheckBox();
  JPanel enableSSOJPanel = new JPanel();
  private JCheckBox enableLDAPCheckbox = new JCheckBox();
  private JCheckBox enableLDAPSSOCheckbox = new JCheckBox();
  JButton JButton_Proto = new JButton();
  JCheckBox JCheckBox_SecCMS = new JCheckBox();
  JPanel JPanel19 = new JPanel();
  JTextField JPrimaryip = new NLSTextField();
  JLabel JLabel47 = new JLabel();
  JCheckBox JCheckBox_PrimNet = new JCheckBox();
  JTabbedPane JTabbedPane2 = new JTabbedPane();
  JTabbedPane SAPTabbedPane = new JTabbedPane();
  JPanel SAPGatewayPanel = new JPanel();
  JLabel SAPGatewayLabel = new JLabel();
  JLabel SAPGatewayHostLabel = new JLabel();
  JLabel SAPGatewayHostLabel2 = new JLabel();
  JLabel SAPGatewayHostLabel3 = new JLabel();
  JLabel SAPHostLabel2 = new JLabel();
  JLabel SAPHostLabel3 = new JLabel();
  JLabel SAPSystemNumberLabel2 = new JLabel();
  JLabel SAPSystemNumberLabel3 = new JLabel();
  JLabel SAPGatewayServiceLabel2 = new JLabel();
  JLabel SAPGatewayServiceLabel3 = new JLabel();
  JLabel SAPGatewayServiceLabel = new JLabel();
  JTextField SAPGatewayHost = new NLSTextField();
  JTextField SAPGatewayHost2 = new NLSTextField();
  JTextField SAPGatewayHost3 = new NLSTextField();
  JTextField SAPHost2 = new NLSTextField();
  JTextField SAPHost3 = new NLSTextField();
  JTextField SAPGatewayService = new NLSTextField();
  JTextField SAPSystemNumber2 = new NLSTextField();
  JTextField SAPSystemNumber3 = new NLSTextField();
  JTextField SAPGatewayService2 = new NLSTextField();
  JTextField SAPGatewayService3 = new NLSTextField();
  JPanel mainTabJPanel = new JPanel();
  /**
   * protoPanelMap has no initializer, so it stays null until it is assigned.
   */
  private EnumMap<ProtocolType, JPanel> protoPanelMap;
  JPanel ipJPanel = new JPanel();
  JPanel ip6JPanel = new JPanel();
  JLabel JLabel5 = new JLabel();
  JLabel ip6PortNumberLabel = new JLabel();
  JTextField ipPortNumber = new NLSTextField();
  JTextField ip6PortNumberJField = new NLSTextField();
  JLabel JLabel7 = new JLabel();
  JLabel ip6SettingsLabel = new JLabel();
  JPanel snaJPanel = new JPanel();
  JLabel JLabel6 = new JLabel();
  JTextField JLUName = new NLSTextField();
  JLabel JLabel9 = new JLabel();
  JLabel JLabel10 = new JLabel();
  JTextField JNetname = new NLSTextField();
  JTextField JLogmode = new NLSTextField();
  JLabel JLabel11 = new JLabel();
  JPanel ippipeJPanel = new JPanel();
  JPanel ip6pipeJPanel = new JPanel();
  JPanel ipspipeJPanel = new JPanel();
  JPanel ip6spipeJPanel = new JPanel();
  JLabel JLabel14 = new JLabel();
  JLabel ip6pipePortNumberLabel = new JLabel();
  JLabel JLabel14S = new JLabel();
  JLabel ip6spipePortNumberLabel = new JLabel();
  JLabel JLabel50 = new JLabel();
  JLabel JLabel50IP6PIPE = new JLabel();
  JTextField ippipePortNumberField = new NLSTextField();
  JTextField ip6pipePortNumberField = new NLSTextField();
  JTextField jPartitionName = new NLSTextField();
  JTextField ipspipePortNumber = new NLSTextField();
  JTextField ip6spipePortNumberField = new NLSTextField();
  JLabel JLabel51 = new JLabel();
  JLabel ip6pipeSettingsLabel = new JLabel();
  JLabel JLabel51S = new JLabel();
  JLabel ip6spipeSettingsLabel = new JLabel();
  JCheckBox JCheckBoxAddress = new JCheckBox();
  JComboBox protoJComboBox = new JComboBox<>();
  JLabel protoJLabel = new JLabel();
  /**
   * protocolTab has no initializer, so it stays null until it is assigned.
   */
  JPanel[] protocolTab;
  JCheckBox JCheckBox_NoCMS = new JCheckBox();
  JPanel JPanelEZ = new JPanel();
  JPanel JPanelE89 = new JPanel();
  JPanel JPanel7 = new JPanel();
  JLabel JLabel12 = new JLabel();
  JPanel JPanel29 = new JPanel();
  JTextField JGenericName = new NLSTextField();
  JLabel JLabel89 = new JLabel();
  JCheckBox JCheckBox_GenericName = new JCheckBox();
  JPanel JPanelIC = new JPanel();
  JPanel JPanelIC1 = new JPanel();
  JLabel JLabelICPollTitle = new JLabel();
  JLabel JLabelICTitle = new JLabel();
  JLabel JLabelICHostNameTitle = new JLabel();
  JLabel JLabelICVersionTitle = new JLabel();
  JLabel JLabelICCommunityTitle = new JLabel();
  JLabel JLabelICPortTitle = new JLabel();
  JTextField JICPoll = new NLSTextField();
  JTextField JICHost1 = new NLSTextField();
  JTextField JICHost2 = new NLSTextField();
  JTextField JICHost3 = new NLSTextField();
  JTextField JICHost4 = new NLSTextField();
  JTextField JICHost5 = new NLSTextField();
}
