package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import utilities.NLSTextField;

// Configuration dialog for an agent. The constructor builds the panels for the
// chosen agent type and loads its settings from the configuration database.
public class jconfig_agent extends JDialog implements Constants {
    public static int InitTab = 0;   // Index of active tab 
    // Configuration values populated from the database object 
    private String cfgCMSConnect;
    private String cfgDisableHTTP;

    public static String cfgIPPortNumber = "";
    public static String cfgIP6PortNumber = "";
    public static String cfgTEMShostname = "";
    public String cfgTEMSIP6HostName;
    public static String [] cfgHSNetworkProtocol;
    public static String cfgSNANetName = "";
    public static String cfgSNALuName = "";
    public static String cfgSNALogName = "";
    public static String cfgMirror = "";
    public static String cfgIP6Mirror = "";
    public static String cfgFTO = "";
    public static String cfgSSLyn = "";
    public static String cfgCluserName = "";
    public static String cfgPrimaryIP = "";
    public static String cfgIPPIPEPortNumber = "";
    public static String cfgIP6PIPEPortNumber = "";
    public static String cfgIPSPIPEPortNumber = "";
    public static String cfgIP6SPIPEPortNumber = "";
    public static String cfgHSNetName = "";
    public static String cfgHSLuName = "";
    public static String cfgHSLogMode = "";
    public static String cfgHSPortNumber = "";
    public static String cfgHSIP6PortNumber = "";
    public static String cfgHSIPPIPEPortNumber = "";
    public static String cfgHSIP6PIPEPortNumber = "";
    public static String cfgHSIPSPIPEPortNumber = "";
    public static String cfgHSIP6SPIPEPortNumber = "";
    public static String cfgKDCPartitionName = "";
    public static String UM_Instance = "";

    public static String thisAgent;
    public static String binArch;

    DatabaseUtils DB = null;

    public Frame config_cms_parent;

    static jconfig_agent config_agent;

    boolean host_allowed = true;
    boolean multipleAgents = false;
    private boolean tepsSsoEnabled = true;

    public static String [] cfgNetworkProtocol;

    public Frame dad = null;

    public boolean DNDP = true;
    public static Hashtable hostDB = null;
    public static Vector envRecs = null;

    private static String cfgDir = "";
    private static String fs = File.separator;

    private KSYConfigureAgentFacade ksyConfigure = null;
    private KHDConfigureAgentFacade khdConfigure = null;

    private boolean hdXmlConfig = false;
    private boolean syXmlConfig = false;
    private boolean isOldSapAgent = false;
    // Flags if the chckbxEnablePolicyServer is available
    private boolean chckbxEnablePolicyServerAvailable = false;

    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED, null, bevelColor1, null, null);
    EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
    EtchedBorder etchedBorder2 = new EtchedBorder(EtchedBorder.RAISED);
    BevelBorder bevelBorder4 = new BevelBorder(BevelBorder.LOWERED, null, bevelColor1, null, null);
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
    BevelBorder bevelBorder6 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    JPanel JPanelUM = new JPanel();
    JPanel JButtonGroupPanel2 = new JPanel();

    public jconfig_agent(Frame dad, String agent, String title, boolean makeModal, String arch, boolean multiple, int InitTabIn) {
        super(dad, makeModal);
        
        // Logs the constructor arguments on entry; every early return below must call RAS.exit so
        // the trace stays balanced.
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {agent, title, new Boolean(makeModal), arch, new Boolean(multiple), new Integer(InitTabIn)});
        
        // InitTab is static, so the most recent dialog's initial tab index is the one every reader
        // sees.
        InitTab = InitTabIn;

        boolean hostFound = false;
        // Keeps a static handle to the newest instance; the later config_agent.thisAgent checks
        // read through it.
        config_agent = this;
        
        // UM_Instance comes from whichever frame is active; DNDP is true at this point because of
        // its field initialiser.
        if (DNDP)
          UM_Instance = JFrameDNDTree.UMtoConfig;
        else
          UM_Instance = JFrame1.UMtoConfig;
        // A non-empty instance name gets an underscore prefix so it can be appended as a suffix,
        // for example "inst1" becomes "_inst1".
        if (!UM_Instance.equals(""))
          UM_Instance = "_" + UM_Instance;
        // Basic UM mode has no instance suffix at all, so this overrides the prefixed value set
        // just above.
        if (JFrame1.BasicUM)
          UM_Instance = "";

        this.dad = dad;
        // When several agents are configured together, the caller's title is replaced by a message
        // chosen by install type.
        if (multiple == true) {
            if (JFrame1.TivoliInstall)
                title = Messages.getString("LKCIIN0231");
            else
                title = Messages.getString("LKCIIN0232");
        }
        multipleAgents = multiple;

        // The old-SAP check runs only for "sa"; isOldSapAgent stays false for every other agent.
        if ("sa".equals(agent)) {
            isOldSapAgent = Utilities.isOldSapAgent(JFrame1.CandleHome, JFrame1.CandleArch, false);
        }
        // These agent types have their host fixed elsewhere, so the "Configure Different Host"
        // panel is not built for them. "cj" is included only in single-agent mode, and "um" only
        // when not in Basic UM mode.
        if (agent.equals("np") || (agent.equals("sa") && isOldSapAgent) || agent.equals("tx") ||
                (agent.equals("um") && !JFrame1.BasicUM) || agent.equals("ps") || agent.equals("mf") || agent.equals("wl") ||
                (agent.equals("cj") && multiple == false)) {

            host_allowed = false;

        }

        this.config_cms_parent = dad;
        thisAgent = agent;
        binArch = arch;

        setTitle(title);
        setResizable(false);
        // The null layout means every component below is placed by absolute setBounds coordinates,
        // so sizes and positions must be kept consistent by hand.
        getContentPane().setLayout(null);
        
        // This causes the window to initially not be displayed
        setVisible(false);

        // Each agent-specific panel is added to the content pane hidden. Only the one later added
        // to JTabbedPane1 is shown to the user.
        JPanelWL.setLayout(null);
        getContentPane().add(JPanelWL);
        JPanelWL.setBounds(0, 0, 565, 435);
        JPanelWL.setVisible(false);
        JPanel25.setBorder(bevelBorder6);
        JPanel25.setLayout(null);
        JPanel25.setBounds(12, 12, 543, 398);
        JPanel26.setBorder(etchedBorder1);
        JPanel26.setLayout(null);
        JPanel25.add(JPanel26);
        JPanel26.setBounds(10, 10, 524, 74);
        JLabel69.setText(Messages.getString("LKCIIN0233")); // "JMS Agent Port:");
        JLabel69.setHorizontalAlignment(SwingConstants.LEFT);
        

        JLabel69.setForeground(Color.black);
        JLabel69.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel69.setBounds(12, 26, 250, 16);
        JPanel26.add(JLabel69);
        JWL_UA_Port.setSelectionColor(new Color(204, 204, 255));
        JWL_UA_Port.setSelectedTextColor(Color.black);
        JWL_UA_Port.setCaretColor(Color.black);

        
        JWL_UA_Port.setDisabledTextColor(new Color(153, 153, 153));
        // The JMS agent port is shown but cannot be edited.
        JWL_UA_Port.setEnabled(false);
            JWL_UA_Port.setFont(new Font("Dialog", Font.PLAIN, 12));
            JWL_UA_Port.setBounds(270, 26, 75, 22);
            JPanel26.add(JWL_UA_Port);
        JLabel70.setText(Messages.getString("LKCIIN0234")); // "JMS Server:  Port for the AutoDiscovery Client to connect to the ITM JMS Server");
        JLabel70.setBorder(etchedBorder2);
            JLabel70.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel70.setBounds(0, 0, 524, 20);
            JPanel26.add(JLabel70);
        JPanel27.setBorder(etchedBorder2);
        JPanel27.setLayout(null);
        JPanel25.add(JPanel27);
        JPanel27.setBounds(10, 96, 524, 288);
        JLabel71.setText(Messages.getString("LKCIIN0235")); // "JMS Client:  Contact data for the JMS Client AutoDiscovery Agent");
        JLabel71.setBorder(etchedBorder2);
        JPanel27.add(JLabel71);
            JLabel71.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel71.setBounds(0, 0, 524, 20);
        JLabel73.setText(Messages.getString("LKCIIN0236")); // "Host Name:");
        JLabel73.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel73);

        JLabel73.setForeground(Color.black);
            JLabel73.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel73.setBounds(12, 26, 250, 22);
            JWL_Host.setSelectionColor(new Color(204, 204, 255));
            JWL_Host.setSelectedTextColor(Color.black);
            JWL_Host.setCaretColor(Color.black);

        
        JWL_Host.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Host);
            JWL_Host.setBounds(270, 26, 175, 22);
        JLabel72.setText(Messages.getString("LKCIIN0237")); // "Port:");
        JLabel72.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel72);

        JLabel72.setForeground(Color.black);
            JLabel72.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel72.setBounds(12, 56, 250, 22);
            JWL_Port.setSelectionColor(new Color(204, 204, 255));
            JWL_Port.setSelectedTextColor(Color.black);
            JWL_Port.setCaretColor(Color.black);

        
        JWL_Port.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Port);
            JWL_Port.setBounds(270, 56, 75, 22);
        JLabel74.setText(Messages.getString("LKCIIN0238")); // "User Name:");
        JPanel27.add(JLabel74);

        JLabel74.setHorizontalAlignment(SwingConstants.LEFT);
        JLabel74.setForeground(Color.black);
            JLabel74.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel74.setBounds(12, 86, 250, 22);
            JWL_User.setSelectionColor(new Color(204, 204, 255));
            JWL_User.setSelectedTextColor(Color.black);
            JWL_User.setCaretColor(Color.black);

        
        JWL_User.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_User);
            JWL_User.setBounds(270, 86, 175, 22);
        JLabel75.setText(Messages.getString("LKCIIN0239")); // "Password:");
        JLabel75.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel75);

        JLabel75.setForeground(Color.black);
            JLabel75.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel75.setBounds(12, 116, 250, 22);
            JPanel27.add(JWL_Pswd);
            JWL_Pswd.setBounds(270, 116, 175, 22);
        JLabel76.setText(Messages.getString("LKCIIN0240")); // "Display Name:  A descriptive name for this installation");
        JLabel76.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel76);

        JLabel76.setForeground(Color.black);
            JLabel76.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel76.setBounds(12, 146, 250, 22);
            JWL_Display.setSelectionColor(new Color(204, 204, 255));
            JWL_Display.setSelectedTextColor(Color.black);
            JWL_Display.setCaretColor(Color.black);

        
        JWL_Display.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Display);
            JWL_Display.setBounds(270, 146, 175, 22);
        JLabel77.setText(Messages.getString("LKCIIN0241")); // "ITM Jar Path:  Directory of the kwejmx.jar");
        JLabel77.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel77);

        JLabel77.setForeground(Color.black);
            JLabel77.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel77.setBounds(12, 176, 250, 22);
            JWL_JarPath.setSelectionColor(new Color(204, 204, 255));
            JWL_JarPath.setSelectedTextColor(Color.black);
            JWL_JarPath.setCaretColor(Color.black);

        
        JWL_JarPath.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_JarPath);
            JWL_JarPath.setBounds(270, 176, 175, 22);
        JLabel78.setText(Messages.getString("LKCIIN0242")); // "WebLogic Home:");
        JPanel27.add(JLabel78);

        JLabel78.setHorizontalAlignment(SwingConstants.LEFT);
        JLabel78.setForeground(Color.black);
            JLabel78.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel78.setBounds(12, 206, 250, 22);
        JWL_JavaHome.setSelectionColor(new Color(204, 204, 255));
        JWL_JavaHome.setSelectedTextColor(Color.black);
        JWL_JavaHome.setCaretColor(Color.black);

        
            JWL_JavaHome.setDisabledTextColor(new Color(153, 153, 153));
            JPanel27.add(JWL_JavaHome);
            JWL_JavaHome.setBounds(270, 206, 175, 22);
            JLabel79.setText(Messages.getString("LKCIIN0243")); // "Library Path and Java Class Path are set by the AutoDiscover AutoConfigure Command");
            JLabel79.setHorizontalAlignment(SwingConstants.CENTER);
            JPanel27.add(JLabel79);

            JLabel79.setForeground(Color.black);
        JLabel79.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel79.setBounds(16, 236, 492, 22);
        JPanelWE.setLayout(null);
        getContentPane().add(JPanelWE);
        JPanelWE.setBounds(0, 0, 565, 385);
        JPanelWE.setVisible(false);
            JPanel5.setBorder(bevelBorder6);
            JPanel5.setLayout(null);
            JPanelWE.add(JPanel5);
            JPanel5.setBounds(12, 10, 543, 422);
        JLabel60.setText(Messages.getString("LKCIIN0244")); // "Agent ID:  Unique identifier of the collection agent");
            JPanel5.add(JLabel60);

            JLabel60.setForeground(Color.black);
        JLabel60.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabel60.setBounds(30, 50, 250, 16);
        JLabel61.setText(Messages.getString("LKCIIN0245")); // "WebSphere Application Server Root:");
            JPanel5.add(JLabel61);

            JLabel61.setForeground(Color.black);
        JLabel61.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel61.setBounds(30, 121, 250, 16);
        JAgentIDTextField.setSelectionColor(new Color(204, 204, 255));
        JAgentIDTextField.setSelectedTextColor(Color.black);
            JAgentIDTextField.setCaretColor(Color.black);

        
        JAgentIDTextField.setDisabledTextColor(new Color(153, 153, 153));
        JPanel5.add(JAgentIDTextField);
            JAgentIDTextField.setBounds(270, 48, 190, 22);
        JWASRootTextField.setSelectionColor(new Color(204, 204, 255));
            JWASRootTextField.setSelectedTextColor(Color.black);
        JWASRootTextField.setCaretColor(Color.black);

        
        JWASRootTextField.setDisabledTextColor(new Color(153, 153, 153));
            JPanel5.add(JWASRootTextField);
            JWASRootTextField.setBounds(270, 119, 190, 22);
        JLabel62.setText(Messages.getString("LKCIIN0246")); // "Profile Name:  Name of the WebSphere Application Server Profile  PMI:  External Access port of the Performance Monitor Interface");
        JLabel62.setBorder(etchedBorder2);
        JPanel5.add(JLabel62);
            JLabel62.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel62.setBounds(2, 2, 540, 20);
        JPanel5.add(JProfPortTextField);
        JProfPortTextField.setBounds(270, 156, 190, 22);
        JPanel5.add(JTraceTextField);
        JTraceTextField.setBounds(270, 193, 190, 22);
        JLabel66.setText(Messages.getString("LKCIIN0247")); // "Profile Name:");
        JPanel5.add(JLabel66);

        JLabel66.setForeground(Color.black);
            JLabel66.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel66.setBounds(30, 158, 250, 14);
            JLabel67.setText(Messages.getString("LKCIIN0248")); // "PMI Port:");
            JPanel5.add(JLabel67);

            JLabel67.setForeground(Color.black);
            JLabel67.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel67.setBounds(30, 195, 250, 16);
            JCreateButton.setText(Messages.getString("LKCIIN0249")); // "Create");
            JCreateButton.setActionCommand("Create");
        JCreateButton.setBorder(bevelBorder1);
            JPanel5.add(JCreateButton);
            JCreateButton.setBounds(30, 266, 140, 24);
            JRefresh.setText(Messages.getString("LKCIIN0250")); // "Refresh");
            JRefresh.setActionCommand("Refresh");
            JRefresh.setBorder(bevelBorder1);
            JPanel5.add(JRefresh);
            JRefresh.setBounds(190, 266, 140, 24);
            JDeleteButton.setText(Messages.getString("LKCIIN0251")); // "Delete");
        JDeleteButton.setActionCommand("Delete");
            JDeleteButton.setBorder(bevelBorder1);
            JPanel5.add(JDeleteButton);
            JDeleteButton.setBounds(350, 266, 140, 24);
            JLabel68.setText(Messages.getString("LKCIIN0252")); // "(The Agent ID is combined with the TMS ID to identify the trading partner)");
            JPanel5.add(JLabel68);

            JLabel68.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel68.setBounds(270, 74, 240, 17);
            JPanelUM.setLayout(null);
        getContentPane().add(JPanelUM);
        JPanelUM.setBounds(0, 0, 565, 385);
        JPanelUM.setVisible(false);
        JButtonGroupPanel2.setBorder(bevelBorder6);
            JButtonGroupPanel2.setLayout(new GridLayout(0, 1, 0, 0));
            JPanelUM.add(JButtonGroupPanel2);
            JButtonGroupPanel2.setBounds(12, 10, 543, 254);
            JLabel18.setText(Messages.getString("LKCIIN0253")); // "Select the Data Providers to be used by the Universal Agent");
        JLabel18.setBorder(etchedBorder2);
        JButtonGroupPanel2.add(JLabel18);
        JLabel18.setBackground(new Color(204, 204, 204));
            JRadioHTTP.setText(Messages.getString("LKCIIN0254")); // "ITMAccess HTTP Agent Builder");
            JRadioHTTP.setActionCommand("HTTP Data Provider");
            JButtonGroupPanel2.add(JRadioHTTP);
            JRadioHTTP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioAPIS.setText(Messages.getString("LKCIIN0255")); //"ITMAccess Java/CORBA Agent Builder");
            JRadioAPIS.setActionCommand("API Data Provider");
            JButtonGroupPanel2.add(JRadioAPIS);
            JRadioAPIS.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioASFS.setText(Messages.getString("LKCIIN0256")); // "ITMAccess Connectivity Agent Builder");
            JRadioASFS.setActionCommand("API, Socket, File, Set Data Provider");
            JButtonGroupPanel2.add(JRadioASFS);
            JRadioASFS.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioFILE.setText(Messages.getString("LKCIIN0257")); // "ITMAccess File Content Agent Builder");
            JRadioFILE.setActionCommand("File Data Provider");
            JButtonGroupPanel2.add(JRadioFILE);
            JRadioFILE.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioPOST.setText(Messages.getString("LKCIIN0258")); //"ITMAccess Log Post Agent Builder");
            JRadioPOST.setActionCommand("Post Data Provider");
            JButtonGroupPanel2.add(JRadioPOST);
            JRadioPOST.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioSNMP.setText(Messages.getString("LKCIIN0259")); // "ITMAccess SNMP Agent Builder");
            JRadioSNMP.setActionCommand("SNMP Data Provider");
            JButtonGroupPanel2.add(JRadioSNMP);
            JRadioSNMP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioSOCK.setText(Messages.getString("LKCIIN0260")); // "ITMAccess Socket Agent Builder");
            JRadioSOCK.setActionCommand("Socket Data Provider");
            JButtonGroupPanel2.add(JRadioSOCK);
            JRadioSOCK.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel18.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel18.setHorizontalAlignment(SwingConstants.CENTER);
            JRadioSCRP.setText(Messages.getString("LKCIIN0261")); // "ITMAccess Script Agent Builder");
            JRadioSCRP.setActionCommand("Socket Data Provider");
            JButtonGroupPanel2.add(JRadioSCRP);
            JRadioSCRP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JPanelMQ.setLayout(null);
        getContentPane().add(JPanelMQ);
        JPanelMQ.setBounds(0, 0, 415, 385);
        JPanelMQ.setVisible(false);
            JPanel9.setBorder(bevelBorder6);
            JPanel9.setLayout(null);
            JPanelMQ.add(JPanel9);
            JPanel9.setBounds(12, 10, 393, 120);
            JLabel20.setText(Messages.getString("LKCIIN0262")); // "No parameters required");
            JPanel9.add(JLabel20);
        JLabel20.setForeground(Color.black);
            JLabel20.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel20.setBounds(14, 50, 190, 16);
            JPanelHD.setLayout(null);
        getContentPane().add(JPanelHD);
        JPanelHD.setBounds(0, 0, 565, 385);
        JPanelHD.setVisible(false);
            JPanel11.setBorder(bevelBorder6);
            JPanel11.setLayout(null);
            JPanelHD.add(JPanel11);
            JPanel11.setBounds(12, 10, 543, 162);
            JLabel21.setText(Messages.getString("LKCIIN0263")); //"Agent Hostname:");
            JPanel11.add(JLabel21);

            JLabel21.setForeground(Color.black);
            JLabel21.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel21.setBounds(30, 38, 250, 16);
        JLabel22.setText(Messages.getString("LKCIIN0264")); //"Agent Port:");
        JPanel11.add(JLabel22);

        JLabel22.setForeground(Color.black);
            JLabel22.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel22.setBounds(30, 73, 250, 16);

        JHDHOSTNAME.setSelectionColor(new Color(204, 204, 255));
        JHDHOSTNAME.setSelectedTextColor(Color.black);
        JHDHOSTNAME.setCaretColor(Color.black);
        JHDHOSTNAME.setDisabledTextColor(new Color(153, 153, 153));
        JPanel11.add(JHDHOSTNAME);
            JHDHOSTNAME.setBounds(270, 36, 190, 22);

            JHDPORT.setSelectionColor(new Color(204, 204, 255));
            JHDPORT.setSelectedTextColor(Color.black);
            JHDPORT.setCaretColor(Color.black);
            JHDPORT.setDisabledTextColor(new Color(153, 153, 153));
            JPanel11.add(JHDPORT);
            JHDPORT.setBounds(270, 71, 190, 22);
            JLabel23.setText(Messages.getString("LKCIIN0265")); //"ITMAccess HTTP Agent Builder Agent Data");
            JLabel23.setBorder(etchedBorder2);
            JPanel11.add(JLabel23);
            JLabel23.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel23.setBounds(2, 2, 539, 20);
            JLabel24.setText(Messages.getString("LKCIIN0266")); //"Database ID:");
            JPanel11.add(JLabel24);

            JLabel24.setForeground(Color.black);
            JLabel24.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel24.setBounds(30, 108, 250, 16);
            JHDDBID.setSelectionColor(new Color(204, 204, 255));
            JHDDBID.setSelectedTextColor(Color.black);
            JHDDBID.setCaretColor(Color.black);

        
            JHDDBID.setDisabledTextColor(new Color(153, 153, 153));
            JPanel11.add(JHDDBID);
            JHDDBID.setBounds(270, 106, 190, 22);
            JPanelCZ.setLayout(null);
        getContentPane().add(JPanelCZ);
        JPanelCZ.setBounds(0, 0, 565, 385);
        JPanelCZ.setVisible(false);
            JPanel12.setBorder(bevelBorder6);
            JPanel12.setLayout(null);
            JPanelCZ.add(JPanel12);
            JPanel12.setBounds(12, 48, 543, 145);
            JLabel25.setText(Messages.getString("LKCIIN0267")); //"Poll Interval:");
            JPanel12.add(JLabel25);

            JLabel25.setForeground(Color.black);
            JLabel25.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel25.setBounds(30, 38, 250, 16);
            JLabel26.setText(Messages.getString("LKCIIN0268")); //"Network:");
            JPanel12.add(JLabel26);

            JLabel26.setForeground(Color.black);
            JLabel26.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel26.setBounds(30, 73, 250, 16);
            JInterval.setSelectionColor(new Color(204, 204, 255));
            JInterval.setSelectedTextColor(Color.black);
            JInterval.setCaretColor(Color.black);

        
            JInterval.setDisabledTextColor(new Color(153, 153, 153));
            JInterval.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JInterval);
            JInterval.setBounds(270, 36, 60, 22);
            JNetwork.setSelectionColor(new Color(204, 204, 255));
            JNetwork.setSelectedTextColor(Color.black);
            JNetwork.setCaretColor(Color.black);

        
            JNetwork.setDisabledTextColor(new Color(153, 153, 153));
            JNetwork.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JNetwork);
            JNetwork.setBounds(270, 71, 175, 22);
            JLabel27.setText(Messages.getString("LKCIIN0269")); //"AutoDiscovery Parameters");
            JLabel27.setBorder(etchedBorder2);
            JPanel12.add(JLabel27);
            JLabel27.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel27.setBounds(2, 2, 543, 20);
            JLabel28.setText(Messages.getString("LKCIIN0270")); //"Netmask:");
            JPanel12.add(JLabel28);

            JLabel28.setForeground(Color.black);
            JLabel28.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel28.setBounds(30, 108, 250, 16);
            JNetmask.setSelectionColor(new Color(204, 204, 255));
            JNetmask.setSelectedTextColor(Color.black);
            JNetmask.setCaretColor(Color.black);

        
            JNetmask.setDisabledTextColor(new Color(153, 153, 153));
            JNetmask.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JNetmask);
            JNetmask.setBounds(270, 106, 175, 22);
            JPanel13.setBorder(etchedBorder2);
            JPanel13.setLayout(null);
            JPanelCZ.add(JPanel13);
            JPanel13.setBounds(12, 10, 543, 28);
            JCheckAuto.setText(Messages.getString("LKCIIN0271")); //"Specify Auto Discovery Parameters");
            JCheckAuto.setActionCommand("  Specify Auto Discovery Parameters");
            JPanel13.add(JCheckAuto);
            JCheckAuto.setFont(new Font("Dialog", Font.PLAIN, 12));
            JCheckAuto.setBounds(10, 2, 500, 24);
            JPanelPS.setLayout(null);
        getContentPane().add(JPanelPS);
        JPanelPS.setBounds(0, 0, 565, 385);
        JPanelPS.setVisible(false);
            JPanel17.setBorder(bevelBorder6);
            JPanel17.setLayout(null);
            JPanelPS.add(JPanel17);
            JPanel17.setBounds(12, 10, 543, 210);
            JLabel39.setText(Messages.getString("LKCIIN0272")); //"Portal Server Service Name");
            JPanel17.add(JLabel39);

            JLabel39.setForeground(Color.black);
            JLabel39.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel39.setBounds(20, 60, 320, 16);
        JLabel41.setText(Messages.getString("LKCIIN0273")); //"Portal Server LDAP UserID");
        JPanel17.add(JLabel41);

        JLabel41.setForeground(Color.black);
            JLabel41.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel41.setBounds(20, 95, 320, 16);
            JServiceName.setSelectionColor(new Color(204, 204, 255));
            JServiceName.setSelectedTextColor(Color.black);
            JServiceName.setCaretColor(Color.black);

        
            JServiceName.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JServiceName);
            JServiceName.setFont(new Font("Dialog", Font.PLAIN, 12));
            JServiceName.setBounds(340, 58, 160, 22);
            JUserIDPS.setSelectionColor(new Color(204, 204, 255));
            JUserIDPS.setSelectedTextColor(Color.black);
            JUserIDPS.setCaretColor(Color.black);

        
            JUserIDPS.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JUserIDPS);
            JUserIDPS.setFont(new Font("Dialog", Font.PLAIN, 12));
        JUserIDPS.setBounds(340, 93, 160, 22);
        JLabel43.setText(Messages.getString("LKCIIN0274")); //"Portal Server LDAP Password");
        JPanel17.add(JLabel43);

        JLabel43.setForeground(Color.black);
            JLabel43.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel43.setBounds(20, 130, 320, 16);
            JPasswordPS.setSelectionColor(new Color(204, 204, 255));
            JPasswordPS.setSelectedTextColor(Color.black);
            JPasswordPS.setCaretColor(Color.black);

        
            JPasswordPS.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JPasswordPS);
            JPasswordPS.setBounds(340, 128, 160, 22);
            JLabel44.setText(Messages.getString("LKCIIN0275")); //"Portal Server Domain Name");
            JPanel17.add(JLabel44);

            JLabel44.setForeground(Color.black);
            JLabel44.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel44.setBounds(20, 25, 320, 16);
        JDomain.setSelectionColor(new Color(204, 204, 255));
        JDomain.setSelectedTextColor(Color.black);
        JDomain.setCaretColor(Color.black);

        
        JDomain.setDisabledTextColor(new Color(153, 153, 153));
        // The domain field is read-only.
        JDomain.setEnabled(false);
            JPanel17.add(JDomain);
            JDomain.setFont(new Font("Dialog", Font.PLAIN, 12));
            JDomain.setBounds(340, 23, 160, 22);
            JOracle.setSelectionColor(new Color(204, 204, 255));
            JOracle.setSelectedTextColor(Color.black);
            JOracle.setCaretColor(Color.black);

        
            JOracle.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JOracle);
            JOracle.setFont(new Font("Dialog", Font.PLAIN, 12));
            JOracle.setBounds(340, 163, 160, 22);
            JLabel45.setText(Messages.getString("LKCIIN0276")); //"Oracle Password (Leave Blank for TM DB)");
            JPanel17.add(JLabel45);

            JLabel45.setForeground(Color.black);
            JLabel45.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel45.setBounds(20, 165, 320, 16);
            JPanelUDUL.setLayout(null);
        getContentPane().add(JPanelUDUL);
        JPanelUDUL.setBounds(0, 0, 415, 565);
        JPanelUDUL.setVisible(false);
            JPanel18.setBorder(bevelBorder6);
            JPanel18.setLayout(null);
            JPanelUDUL.add(JPanel18);
            JPanel18.setBounds(12, 10, 543, 102);

            JLabel42.setText(Messages.getString("LKCIIN0277")); //"Hostname:");
            JPanel18.add(JLabel42);

            JLabel42.setForeground(Color.black);
            JLabel42.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel42.setBounds(30, 38, 250, 16);
        JHostnameUDUL.setSelectionColor(new Color(204, 204, 255));
        JHostnameUDUL.setSelectedTextColor(Color.black);
        JHostnameUDUL.setCaretColor(Color.black);

        
        JHostnameUDUL.setDisabledTextColor(new Color(153, 153, 153));
        JPanel18.add(JHostnameUDUL);
            JHostnameUDUL.setBounds(288, 36, 149, 22);
            JPanelEA.setBorder(emptyBorder1);
            JPanelEA.setLayout(null);
        getContentPane().add(JPanelEA);
        JPanelEA.setBounds(0, 0, 565, 385);
        JPanelEA.setVisible(false);
            JPanel20.setBorder(bevelBorder6);
            JPanel20.setLayout(null);
            JPanelEA.add(JPanel20);
            JPanel20.setBounds(12, 10, 543, 220);
            JRequiredLabel.setText(Messages.getString("LKCIIN0278")); //"You must manually restart the Event Adapter Installation for this change to take effect.");
            JPanel20.add(JRequiredLabel);
            JRequiredLabel.setForeground(Color.red);
            JRequiredLabel.setBounds(48, 114, 420, 19);
            JPanel21.setBorder(lineBorder1);
            JPanel21.setLayout(null);
            JPanel20.add(JPanel21);
            JPanel21.setBackground(new Color(191, 191, 191));
            JPanel21.setBounds(48, 24, 432, 78);
            jplTextPane.setBounds(6, 6, 420, 66);
            jplTextPane.setOpaque(false);
            // The text pane is disabled so it acts as a styled, read-only message area.
            jplTextPane.setEnabled(false);
            jplStyledDocument = jplTextPane.getStyledDocument();
            SimpleAttributeSet sa = new SimpleAttributeSet();
            StyleConstants.setAlignment(sa, StyleConstants.ALIGN_CENTER);
            StyleConstants.setFontSize(sa, 12);
            StyleConstants.setBold(sa, true);
            StyleConstants.setFontFamily(sa, "Dialog");
            StyleConstants.setForeground(sa, new Color(102,102,152));
            // Paragraph attributes are applied at offset 0 with length 0 so that text inserted
            // afterwards takes on the centred bold style.
            jplStyledDocument.setParagraphAttributes(0, 0, sa, true);

            JPanel21.add(jplTextPane);
            try {
                // Inserting at offset 0 of an empty document cannot be out of range; the catch
                // only satisfies the checked exception.
                jplStyledDocument.insertString(0, "test", null);
            } catch (BadLocationException e) {
                RAS.exception(e);
            }
            JTextField2.setSelectionColor(new Color(204, 204, 255));
            JTextField2.setSelectedTextColor(Color.black);
            JTextField2.setCaretColor(Color.black);

            
            JTextField2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel20.add(JTextField2);
            JTextField2.setBounds(48, 132, 432, 28);
            JBackButton.setText(Messages.getString("LKCIIN0279")); //"Back");
            JBackButton.setActionCommand("OK  ");
            JBackButton.setBorder(bevelBorder6);
            JPanel20.add(JBackButton);
            JBackButton.setBounds(350, 180, 90, 24);
            JOKButton.setText(Messages.getString("LKCIIN0280")); //"OK");
            JOKButton.setActionCommand("OK  ");
            JOKButton.setBorder(bevelBorder6);
            JPanel20.add(JOKButton);
            JOKButton.setBounds(250, 180, 90, 24);
            // load protocol types from enum
            ProtocolType [] protoTypes = ProtocolType.values();
            String[] protoArray = new String[protoTypes.length];
            for (int i = 0; i < protoTypes.length; i++) {
              protoArray[i] = protoTypes[i].toString();
            }
            
            // the combo box model also maps the selected index to the selected item
            protoChoicesModel.setItems(protoArray);
            
        JPanelMF.setDoubleBuffered(false);
            JPanelMF.setLayout(null);
        getContentPane().add(JPanelMF);
        JPanelMF.setBounds(2, 27, 415, 435);
        JPanelMF.setVisible(false);
            JPanel3.setBorder(bevelBorder6);
            JPanel3.setLayout(null);
            JPanelMF.add(JPanel3);
            JPanel3.setBounds(12, 10, 393, 191);

            JLabel1.setText(Messages.getString("LKCIIN0281")); //"MQ Series Host:");
            JPanel3.add(JLabel1);

            JLabel1.setForeground(Color.black);
            JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel1.setBounds(15, 35, 145, 16);

        JLabel46.setText(Messages.getString("LKCIIN0282")); //"MQ Series Queue Manager:");
            JPanel3.add(JLabel46);

            JLabel46.setForeground(Color.black);
            JLabel46.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel46.setBounds(15, 73, 145, 16);

        JLabel52.setText(Messages.getString("LKCIIN0283")); //"MQ Series Reply Queue:");
            JPanel3.add(JLabel52);

            JLabel52.setForeground(Color.black);
            JLabel52.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel52.setBounds(15, 108, 145, 16);

        JMQLSA.setSelectionColor(new Color(204, 204, 255));
        JMQLSA.setSelectedTextColor(Color.black);
        JMQLSA.setCaretColor(Color.black);

        JMQLSA.setBorder(bevelBorder2);
        JMQLSA.setDisabledTextColor(new Color(153, 153, 153));
        JMQLSA.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        JPanel3.add(JMQLSA);
            JMQLSA.setBounds(170, 33, 205, 22);
            JMQLSP.setSelectionColor(new Color(204, 204, 255));
            JMQLSP.setSelectedTextColor(Color.black);
            JMQLSP.setCaretColor(Color.black);

        
        JMQLSP.setBorder(bevelBorder2);
        JMQLSP.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQLSP);
            JMQLSP.setBounds(170, 71, 205, 22);
            JMQHE.setSelectionColor(new Color(204, 204, 255));
            JMQHE.setSelectedTextColor(Color.black);
            JMQHE.setCaretColor(Color.black);

        
        JMQHE.setBorder(bevelBorder2);
        JMQHE.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQHE);
            JMQHE.setBounds(170, 106, 205, 22);

            JLabel53.setText(Messages.getString("LKCIIN0284")); //"MQ Series Subscription Queue:");
            JPanel3.add(JLabel53);

            JLabel53.setForeground(Color.black);
            JLabel53.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel53.setBounds(15, 143, 145, 16);

        JMQSE.setSelectionColor(new Color(204, 204, 255));
        JMQSE.setSelectedTextColor(Color.black);
        JMQSE.setCaretColor(Color.black);

        JMQSE.setBorder(bevelBorder2);
        JMQSE.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQSE);
            JMQSE.setBounds(170, 141, 205, 22);
            JPanelSA.setLayout(null);
        getContentPane().add(JPanelSA);
        JPanelSA.setBounds(0, 0, 415, 435);
        JPanelSA.setVisible(false);
    JPanelSA.add(SAPTabbedPane);
            JPanel14.setBorder(bevelBorder6);
            JPanel14.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0285"), JPanel14);
            
            JPanel14.setBounds(12, 10, 543, 144);
            // SAP rows are spaced 35 pixels apart, starting at y=38: 38, 73, 108, 143, 178, 213,
            // 248.
            int sapY = 38;
            JLabel29.setText(Messages.getString("LKCIIN0286")); //"SAP System Name:");
            JPanel14.add(JLabel29);

            JLabel29.setForeground(Color.black);
            JLabel29.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel29.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            JLabel30.setText(Messages.getString("LKCIIN0287")); //"SAP Hostname:");
            JPanel14.add(JLabel30);

            JLabel30.setForeground(Color.black);
            JLabel30.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel30.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            JLabel31.setText(Messages.getString("LKCIIN0288"));

            JPanel14.add(JLabel31);

            JLabel31.setForeground(Color.black);
            JLabel31.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel31.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPHostLabel2.setText(Messages.getString("LKCIIN1369"));
            JPanel14.add(SAPHostLabel2);
            SAPHostLabel2.setForeground(Color.black);
            SAPHostLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPHostLabel2.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPSystemNumberLabel2.setText(Messages.getString("LKCIIN1373"));
            JPanel14.add(SAPSystemNumberLabel2);
            SAPSystemNumberLabel2.setForeground(Color.black);
            SAPSystemNumberLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPSystemNumberLabel2.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPHostLabel3.setText(Messages.getString("LKCIIN1370"));
            JPanel14.add(SAPHostLabel3);
            SAPHostLabel3.setForeground(Color.black);
            SAPHostLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPHostLabel3.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPSystemNumberLabel3.setText(Messages.getString("LKCIIN1374"));
            JPanel14.add(SAPSystemNumberLabel3);
            SAPSystemNumberLabel3.setForeground(Color.black);
            SAPSystemNumberLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPSystemNumberLabel3.setBounds(30, sapY, 250, 16);

            // Text fields start 2 pixels above their labels (36 versus 38) so that the 22-pixel
            // field lines up with the 16-pixel label.
            sapY = 36;
            JSystemname.setSelectionColor(new Color(204, 204, 255));
            JSystemname.setSelectedTextColor(Color.black);
            JSystemname.setCaretColor(Color.black);

        
            JSystemname.setDisabledTextColor(new Color(153, 153, 153));
            // The SAP system name is shown read-only.
            JSystemname.setEnabled(false);
            JPanel14.add(JSystemname);
            JSystemname.setBounds(270, sapY, 40, 22);

            sapY = sapY + 35;
            JHostname.setSelectionColor(new Color(204, 204, 255));
            JHostname.setSelectedTextColor(Color.black);
            JHostname.setCaretColor(Color.black);

        
            JHostname.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(JHostname);
            JHostname.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            JSystemnumber.setSelectionColor(new Color(204, 204, 255));
            JSystemnumber.setSelectedTextColor(Color.black);
            JSystemnumber.setCaretColor(Color.black);

        
            JSystemnumber.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(JSystemnumber);
            JSystemnumber.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPHost2.setSelectionColor(new Color(204, 204, 255));
            SAPHost2.setSelectedTextColor(Color.black);
            SAPHost2.setCaretColor(Color.black);
            SAPHost2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPHost2);
            SAPHost2.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPSystemNumber2.setSelectionColor(new Color(204, 204, 255));
            SAPSystemNumber2.setSelectedTextColor(Color.black);
            SAPSystemNumber2.setCaretColor(Color.black);
            SAPSystemNumber2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPSystemNumber2);
            SAPSystemNumber2.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPHost3.setSelectionColor(new Color(204, 204, 255));
            SAPHost3.setSelectedTextColor(Color.black);
            SAPHost3.setCaretColor(Color.black);
            SAPHost3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPHost3);
            SAPHost3.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPSystemNumber3.setSelectionColor(new Color(204, 204, 255));
            SAPSystemNumber3.setSelectedTextColor(Color.black);
            SAPSystemNumber3.setCaretColor(Color.black);
            SAPSystemNumber3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPSystemNumber3);
            SAPSystemNumber3.setBounds(270, sapY, 149, 22);
            JLabel32.setText(Messages.getString("LKCIIN0289")); //"SAP/R3 System Data");
            JLabel32.setBorder(etchedBorder2);
            JPanel14.add(JLabel32);
            JLabel32.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel32.setBounds(2, 2, 540, 20);
            JPanel15.setBorder(bevelBorder6);
            JPanel15.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0290"), JPanel15);

            JPanel15.setBounds(12, 164, 543, 144);
            JLabel33.setText(Messages.getString("LKCIIN0291")); //"SAP Client:");
            JPanel15.add(JLabel33);

            JLabel33.setForeground(Color.black);
            JLabel33.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel33.setBounds(30, 38, 250, 16);
        JLabel34.setText(Messages.getString("LKCIIN0292")); //"SAP User ID:");
        JPanel15.add(JLabel34);

        JLabel34.setForeground(Color.black);
            JLabel34.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel34.setBounds(30, 73, 250, 16);
        JLabel35.setText(Messages.getString("LKCIIN0293")); //"SAP Password:");
        JPanel15.add(JLabel35);

        JLabel35.setForeground(Color.black);
            JLabel35.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel35.setBounds(30, 108, 250, 16);
            JClientnumber.setSelectionColor(new Color(204, 204, 255));
            JClientnumber.setSelectedTextColor(Color.black);
            JClientnumber.setCaretColor(Color.black);

        
            JClientnumber.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JClientnumber);
            JClientnumber.setBounds(270, 36, 40, 22);
            JUserid.setSelectionColor(new Color(204, 204, 255));
            JUserid.setSelectedTextColor(Color.black);
            JUserid.setCaretColor(Color.black);

        
            JUserid.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JUserid);
            JUserid.setBounds(270, 71, 149, 22);
            JLabel36.setText(Messages.getString("LKCIIN0294")); //"SAP Security Data");
            JLabel36.setBorder(etchedBorder2);
            JPanel15.add(JLabel36);
            JLabel36.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel36.setBounds(2, 2, 540, 20);
            JPasswordSAP.setSelectionColor(new Color(204, 204, 255));
            JPasswordSAP.setSelectedTextColor(Color.black);
            JPasswordSAP.setCaretColor(Color.black);

        
            JPasswordSAP.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JPasswordSAP);
            JPasswordSAP.setBounds(270, 106, 149, 22);
            SAPGatewayPanel.setBorder(bevelBorder6);
            SAPGatewayPanel.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0295"), SAPGatewayPanel);

            SAPGatewayPanel.setBounds(12, 10, 543, 144);
            int sapGwY = 38;
            SAPGatewayHostLabel.setText(Messages.getString("LKCIIN0296"));
            SAPGatewayPanel.add(SAPGatewayHostLabel);
            SAPGatewayHostLabel.setForeground(Color.black);
            SAPGatewayHostLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel.setText(Messages.getString("LKCIIN0297"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel);
            SAPGatewayServiceLabel.setForeground(Color.black);
            SAPGatewayServiceLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayHostLabel2.setText(Messages.getString("LKCIIN1371"));
            SAPGatewayPanel.add(SAPGatewayHostLabel2);
            SAPGatewayHostLabel2.setForeground(Color.black);
            SAPGatewayHostLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel2.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel2.setText(Messages.getString("LKCIIN1375"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel2);
            SAPGatewayServiceLabel2.setForeground(Color.black);
            SAPGatewayServiceLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel2.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayHostLabel3.setText(Messages.getString("LKCIIN1372"));
            SAPGatewayPanel.add(SAPGatewayHostLabel3);
            SAPGatewayHostLabel3.setForeground(Color.black);
            SAPGatewayHostLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel3.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel3.setText(Messages.getString("LKCIIN1376"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel3);
            SAPGatewayServiceLabel3.setForeground(Color.black);
            SAPGatewayServiceLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel3.setBounds(30, sapGwY, 250, 16);

            sapGwY = 36;
            SAPGatewayHost.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost.setSelectedTextColor(Color.black);
            SAPGatewayHost.setCaretColor(Color.black);

        
            SAPGatewayHost.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost);
            SAPGatewayHost.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService.setSelectedTextColor(Color.black);
            SAPGatewayService.setCaretColor(Color.black);

        
            SAPGatewayService.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService);

            sapGwY = sapGwY + 35;
            SAPGatewayHost2.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost2.setSelectedTextColor(Color.black);
            SAPGatewayHost2.setCaretColor(Color.black);
            SAPGatewayHost2.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost2);
            SAPGatewayHost2.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService2.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService2.setSelectedTextColor(Color.black);
            SAPGatewayService2.setCaretColor(Color.black);
            SAPGatewayService.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService2.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService2);

            sapGwY = sapGwY + 35;
            SAPGatewayHost3.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost3.setSelectedTextColor(Color.black);
            SAPGatewayHost3.setCaretColor(Color.black);
            SAPGatewayHost3.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost3);
            SAPGatewayHost3.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService3.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService3.setSelectedTextColor(Color.black);
            SAPGatewayService3.setCaretColor(Color.black);
            SAPGatewayService3.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService3.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService3);

            SAPGatewayLabel.setText(Messages.getString("LKCIIN0298"));
            SAPGatewayLabel.setBorder(etchedBorder2);
            
            SAPGatewayLabel.setBounds(2, 2, 540, 20);
            SAPGatewayLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayPanel.add(SAPGatewayLabel);

            JPanel1.setBorder(bevelBorder6);
            JPanel1.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0299"), JPanel1);
            JPanel1.setBounds(12, 318, 543, 111);
            JLabel54.setText(Messages.getString("LKCIIN0300")); //"SAP/R3 Level Data");
            JLabel54.setBorder(etchedBorder1);
            JPanel1.add(JLabel54);

            JLabel54.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel54.setBounds(2, 2, 540, 20);
            // The RFC Parameters row is skipped for "sa", so the RFC Trace row moves up one slot:
            // it sits at y=70 for "sa" and at y=105 otherwise.
            int sapY2=35;
            JLabel55.setText(Messages.getString("LKCIIN0301")); //"Logon Language:");
            JPanel1.add(JLabel55);

            JLabel55.setForeground(Color.black);
            JLabel55.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel55.setBounds(30, sapY2, 250, 16);
            sapY2 = sapY2 + 35;

            if (!thisAgent.equals("sa")) {
                JLabel56.setText(Messages.getString("LKCIIN0302")); //"RFC Parameters");
                JPanel1.add(JLabel56);

                JLabel56.setForeground(Color.black);
                JLabel56.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel56.setBounds(30, sapY2, 250, 16);
                sapY2 = sapY2 + 35;
            }

            JLabel57.setText(Messages.getString("LKCIIN0303")); //"RFC Trace:");
            JPanel1.add(JLabel57);

            JLabel57.setForeground(Color.black);
            JLabel57.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel57.setBounds(30, sapY2, 250, 16);
            int sapY3 = 36;
            JLanguage.setSelectionColor(new Color(204, 204, 255));
            JLanguage.setSelectedTextColor(Color.black);
            JLanguage.setCaretColor(Color.black);

        
            JLanguage.setDisabledTextColor(new Color(153, 153, 153));
            JPanel1.add(JLanguage);
            JLanguage.setBounds(270, sapY3, 80, 22);
            sapY3 = sapY3 + 35;

            // This must follow the same condition as the label block above, or the fields and
            // labels would drift apart by one row.
            if (!thisAgent.equals("sa")) {
                JParms.setSelectionColor(new Color(204, 204, 255));
                JParms.setSelectedTextColor(Color.black);
                JParms.setCaretColor(Color.black);

            
                JParms.setDisabledTextColor(new Color(153, 153, 153));
                JPanel1.add(JParms);
                JParms.setBounds(270, sapY3, 80, 22);
                sapY3 = sapY3 + 35;
            }

            JTrace.setSelectionColor(new Color(204, 204, 255));
            JTrace.setSelectedTextColor(Color.black);
            JTrace.setCaretColor(Color.black);

        
            JTrace.setDisabledTextColor(new Color(153, 153, 153));
            JPanel1.add(JTrace);
            JTrace.setBounds(270, sapY3, 80, 22);
                         // The Tuxedo level choices are fixed at two entries. Index 0 is selected
                         // later by default.
                         String[] ComboArray3 = new String[2];
                ComboArray3[0] = "Tuxedo 6.5";
                ComboArray3[1] = "Tuxedo 7.x";
                // the combo box model also maps the selected index to the selected item
                stringComboBoxModel3.setItems(ComboArray3);
            SaveButton.setText(Messages.getString("LKCIIN0304")); //"Save");
            SaveButton.setActionCommand("OK  ");
            SaveButton.setBorder(bevelBorder7);
            SaveButton.setToolTipText(Messages.getString("LKCIIN0305"));
            getContentPane().add(SaveButton);
            ReloadButton.setText(Messages.getString("LKCIIN0306")); //"Reload");
            ReloadButton.setActionCommand("OK  ");
            ReloadButton.setBorder(bevelBorder7);
            ReloadButton.setToolTipText(Messages.getString("LKCIIN0307"));
            getContentPane().add(ReloadButton);

            ReloadButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            HelpButton.setText(Messages.getString("LKCIIN0308")); //"Help");
            HelpButton.setActionCommand("Help  ");
            HelpButton.setBorder(bevelBorder7);
            HelpButton.setToolTipText(Messages.getString("LKCIIN0309"));
            // Help starts disabled.
            HelpButton.setEnabled(false);
        getContentPane().add(HelpButton);

        HelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            CancelButton.setText(Messages.getString("LKCIIN0310")); //"Cancel");
            CancelButton.setActionCommand("Cancel ");
            CancelButton.setBorder(bevelBorder7);
            CancelButton.setToolTipText(Messages.getString("LKCIIN0311"));
            getContentPane().add(CancelButton);

            CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            JPanelTX.setLayout(null);
        getContentPane().add(JPanelTX);
        JPanelTX.setBounds(0, 0, 565, 450);
        JPanelTX.setVisible(false);
            JPanel16.setBorder(bevelBorder6);
            JPanel16.setLayout(null);
            JPanelTX.add(JPanel16);
            JPanel16.setBounds(12, 12, 543, 435);
            JPanel22.setBorder(etchedBorder1);
            JPanel22.setLayout(null);
            JPanel16.add(JPanel22);
            JPanel22.setBounds(10, 10, 524, 170);

            JLabel37.setText(Messages.getString("LKCIIN0312")); //"Application Server:");
            JPanel22.add(JLabel37);

            JLabel37.setForeground(Color.black);
            JLabel37.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel37.setBounds(12, 21, 320, 16);
        JLabel38.setText(Messages.getString("LKCIIN0313")); //"Application Server Domain:");
        JPanel22.add(JLabel38);

        JLabel38.setForeground(Color.black);
            JLabel38.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel38.setBounds(12, 56, 320, 16);

        JAppDomain.setSelectionColor(new Color(204, 204, 255));
        JAppDomain.setSelectedTextColor(Color.black);
        JAppDomain.setCaretColor(Color.black);

        
        JAppDomain.setDisabledTextColor(new Color(153, 153, 153));
        JAppDomain.setEnabled(false);
            JPanel22.add(JAppDomain);
            JAppDomain.setFont(new Font("Dialog", Font.PLAIN, 12));
            JAppDomain.setBounds(340, 19, 170, 22);
            JTuxDir.setSelectionColor(new Color(204, 204, 255));
            JTuxDir.setSelectedTextColor(Color.black);
            JTuxDir.setCaretColor(Color.black);

        
            JTuxDir.setDisabledTextColor(new Color(153, 153, 153));
            JPanel22.add(JTuxDir);
            JTuxDir.setFont(new Font("Dialog", Font.PLAIN, 12));
            JTuxDir.setBounds(340, 54, 170, 22);

            JLabel40.setText(Messages.getString("LKCIIN0314")); //"Tuxedo Installation Directory:");
            JPanel22.add(JLabel40);

            JLabel40.setForeground(Color.black);
            JLabel40.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel40.setBounds(12, 91, 320, 16);
        JTuxConfDir.setSelectionColor(new Color(204, 204, 255));
        JTuxConfDir.setSelectedTextColor(Color.black);
        JTuxConfDir.setCaretColor(Color.black);

        
        JTuxConfDir.setDisabledTextColor(new Color(153, 153, 153));
        JPanel22.add(JTuxConfDir);
        JTuxConfDir.setFont(new Font("Dialog", Font.PLAIN, 12));
            JTuxConfDir.setBounds(340, 89, 170, 22);
            JLabel59.setText(Messages.getString("LKCIIN0315")); //"Tuxedo Compatibility Level:");
            JPanel22.add(JLabel59);

            JLabel59.setForeground(Color.black);
            JLabel59.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel59.setBounds(12, 126, 320, 17);
        JTuxLevelCombo.setModel(stringComboBoxModel3);
        JTuxLevelCombo.setBorder(bevelBorder1);
        JPanel22.add(JTuxLevelCombo);

        JTuxLevelCombo.setFont(new Font("Dialog", Font.BOLD, 12));
        JTuxLevelCombo.setBounds(340, 124, 110, 24);
            JPanel23.setBorder(etchedBorder2);
            JPanel23.setLayout(null);
            JPanel16.add(JPanel23);
            JPanel23.setBounds(10, 192, 524, 232);

            JLabel2.setText(Messages.getString("LKCIIN0316")); //"MQ Series Queue Name:");
            JPanel23.add(JLabel2);

            JLabel2.setForeground(Color.black);
            JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel2.setBounds(12, 14, 400, 16);
        JQName.setSelectionColor(new Color(204, 204, 255));
        JQName.setSelectedTextColor(Color.black);
        JQName.setCaretColor(Color.black);
        
        JQName.setDisabledTextColor(new Color(153, 153, 153));
        JPanel23.add(JQName);
            JQName.setBounds(16, 36, 175, 22);
            JLabel48.setText(Messages.getString("LKCIIN0317")); //"AutoDiscovery Configuration File:");
            JPanel23.add(JLabel48);

            JLabel48.setForeground(Color.black);
            JLabel48.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel48.setBounds(12, 73, 400, 16);
            JQConfigFile.setSelectionColor(new Color(204, 204, 255));
            JQConfigFile.setSelectedTextColor(Color.black);
            JQConfigFile.setCaretColor(Color.black);

        
            JQConfigFile.setDisabledTextColor(new Color(153, 153, 153));
            JPanel23.add(JQConfigFile);
            JQConfigFile.setBounds(16, 95, 175, 22);
            JLabel49.setText(Messages.getString("LKCIIN0318")); //"Logical Message Identifier:");
            JPanel23.add(JLabel49);

            JLabel49.setBackground(new Color(204, 204, 204));
            JLabel49.setForeground(Color.black);
            JLabel49.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel49.setBounds(12, 132, 400, 16);
        JQLMIdentifier.setSelectionColor(new Color(204, 204, 255));
        JQLMIdentifier.setSelectedTextColor(Color.black);
        JQLMIdentifier.setCaretColor(Color.black);

        
        JQLMIdentifier.setDisabledTextColor(new Color(153, 153, 153));
        JPanel23.add(JQLMIdentifier);
            JQLMIdentifier.setBounds(16, 154, 175, 22);
            JButtonAdd.setText(Messages.getString("LKCIIN0319")); //"Add Output Data Queue Name");
            JButtonAdd.setActionCommand("Add Queue");
        JButtonAdd.setBorder(bevelBorder6);
        JPanel23.add(JButtonAdd);

        JButtonAdd.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButtonAdd.setBounds(150, 190, 165, 24);
        JButtonReset.setText(Messages.getString("LKCIIN0320")); //"Reset Entry Fields");
        JButtonReset.setActionCommand("Reset");
        JButtonReset.setBorder(bevelBorder6);
        JPanel23.add(JButtonReset);

        JButtonReset.setFont(new Font("Dialog", Font.PLAIN, 12));
            JButtonReset.setBounds(330, 190, 165, 24);
            JPanel2.setBorder(bevelBorder6);
            JPanel2.setDoubleBuffered(false);
            JPanel2.setLayout(null);
        getContentPane().add(JPanel2);
        JPanel2.add(JCheckBoxKey);
        JCheckBoxKey.setBounds(36, 0, 520, 23);
        JPanel2.add(JLabel8);
        // The label has zero size until the host_allowed block below gives it real bounds and
        // text.
        JLabel8.setBounds(-2, 42, 0, 0);
        JConfigureHostField.setSelectionColor(new Color(204, 204, 255));
            JConfigureHostField.setSelectedTextColor(Color.black);
        JConfigureHostField.setCaretColor(Color.black);

        
            JConfigureHostField.setDisabledTextColor(new Color(153, 153, 153));
            JPanel2.add(JConfigureHostField);
        JConfigureHostField.setBounds(180, 0, 180, 26);
        JTabbedPane1.setBorder(emptyBorder1);
        getContentPane().add(JTabbedPane1);
        JTabbedPane1.setBounds(10, 0, 575, 580);
            JPanelBasic.setBorder(emptyBorder1);
            JPanelBasic.setDoubleBuffered(false);
            JPanelBasic.setLayout(null);


            // "cj" has no basic tab; its own panel becomes tab 0 further down.
            if (!thisAgent.equals("cj"))
              JTabbedPane1.add(JPanelBasic);
            
            JPanelBasic.setBounds(2, 27, 565, 435);
            JPanel10.setBorder(etchedBorder1);
            JPanel10.setDoubleBuffered(false);
            JPanel10.setLayout(null);
            JPanelBasic.add(JPanel10);
            JPanel10.setBounds(11, 371, 543, 67);

            
            enableSSOJPanel.setBorder(BorderFactory.createTitledBorder(etchedBorder1, Messages.getString("LKCIIN1417")));
            enableSSOJPanel.setDoubleBuffered(false);
            enableSSOJPanel.setLayout(null);
            enableSSOJPanel.setBounds(11, 446, 543, 67);
            // The SSO panel is added only for "cq". Its checkboxes are filled in below under the
            // same agent test.
            if(thisAgent.equals("cq")){
                JPanelBasic.add(enableSSOJPanel);
            }
            
            JButton_Proto.setText(Messages.getString("LKCIIN0321")); //"ClickHere to Setup Protocol");
            JButton_Proto.setActionCommand("Settings");
            JButton_Proto.setBorder(bevelBorder7);
            JButton_Proto.setToolTipText(Messages.getString("LKCIIN0322"));
            JPanel10.add(JButton_Proto);

            JButton_Proto.setFont(new Font("Dialog", Font.PLAIN, 12));
            JButton_Proto.setBounds(231, 34, 300, 22);
            JCheckBox_SecCMS.setText(Messages.getString("LKCIIN0324")); //"Specify Secondary TEMS");
            JCheckBox_SecCMS.setActionCommand("Specify Secondary TEMS");
            JPanel10.add(JCheckBox_SecCMS);

            JCheckBox_SecCMS.setForeground(new Color(102, 102, 153));
            JCheckBox_SecCMS.setBounds(20, 7, 520, 21);
            JPanel30.setBorder(etchedBorder1);
            JPanel30.setDoubleBuffered(false);
            JPanel30.setLayout(null);
            JPanelBasic.add(JPanel30);
            JPanel30.setBounds(11, 448, 543, 34);
            JCheckBox_DisableHTTP.setText(Messages.getString("LKCIIN1573")); //"Disable HTTP Interface");
            JCheckBox_DisableHTTP.setActionCommand("Disable HTTP");
            JPanel30.add(JCheckBox_DisableHTTP);

            JCheckBox_DisableHTTP.setForeground(new Color(102, 102, 153));
            JCheckBox_DisableHTTP.setBounds(20, 7, 520, 21);

            // Components excluded from the disable-HTTP option have the checkbox both disabled and
            // hidden; the matching read of DISABLE_HTTP below is skipped for them.
            if (Utilities.isExcludedDisableHttpComponents(config_agent.thisAgent, JFrameDNDTree.CandleHome)) {
               JCheckBox_DisableHTTP.setEnabled(false);
               JCheckBox_DisableHTTP.setVisible(false);
            }
            

            // For "cq", the secondary TEMS and protocol button are hidden, and SSL/LDAP options
            // take their place in JPanel10.
            if(config_agent.thisAgent.equalsIgnoreCase("cq")) {
                JCheckBox_SecCMS.setEnabled(false);
                JCheckBox_SecCMS.setVisible(false);
                JButton_Proto.setVisible(false);

                enableSSLCheckbox.setText(Messages.getString("LKCIIN0325")); //"Enable SSL for incoming web traffic");
                enableSSLCheckbox.setForeground(new Color(102, 102, 153));
                enableSSLCheckbox.setBounds(20, 7, 400, 21);             
                JPanel10.add(enableSSLCheckbox);

                enableLDAPCheckbox.setText(Messages.getString("LKCIIN1418")); //"Enable Enterprise Directory for ITM User Authentication for IBM Tivoli Enterprise Portal");
                enableLDAPCheckbox.setForeground(new Color(102, 102, 153));
                enableLDAPCheckbox.setBounds(20, 20, 400, 21);          
                // LDAP SSO can only be enabled while LDAP authentication is selected.
                enableLDAPCheckbox.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent arg0) {
                            enableLDAPSSOCheckbox.setEnabled(enableLDAPCheckbox.isSelected());
                        }
                });
                // The SSO capability is taken from the parent dialog when it is a jmanage_agents1;
                // otherwise the default of true is kept.
                if (this.dad instanceof jmanage_agents1) {
                  tepsSsoEnabled = ((jmanage_agents1)this.dad).tepsSsoEnabled;
                  RAS.traceText(RASLevel.DEBUG_MAX,"tepsSsoEnabled set to " + tepsSsoEnabled);
                }
                // Disable this item if TEPS cannot support it.
                if (!tepsSsoEnabled) {
                  enableLDAPCheckbox.setEnabled(false);
                  enableLDAPCheckbox.setSelected(false);
                }
                enableSSOJPanel.add(enableLDAPCheckbox);
                
                enableLDAPSSOCheckbox.setText(Messages.getString("LKCIIN1416")); //"Enable LDAP to connect SSO to TEP");
                enableLDAPSSOCheckbox.setForeground(new Color(102, 102, 153));
                enableLDAPSSOCheckbox.setBounds(20, 40, 400, 20);
                // Unchecked/disabled if TEPS cannot support it.
                if (!tepsSsoEnabled) {
                  enableLDAPSSOCheckbox.setEnabled(false);
                  enableLDAPSSOCheckbox.setSelected(false);
                }
                enableSSOJPanel.add(enableLDAPSSOCheckbox);
            }
            
            
            
            JPanel19.setBorder(etchedBorder1);
            JPanel19.setDoubleBuffered(false);
            JPanel19.setLayout(null);
            JPanelBasic.add(JPanel19);
            JPanel19.setBounds(11, 294, 543, 67);
            JPrimaryip.setSelectionColor(new Color(204, 204, 255));
            JPrimaryip.setSelectedTextColor(Color.black);
            JPrimaryip.setCaretColor(Color.black);

        
            JPrimaryip.setBorder(bevelBorder4);
            JPrimaryip.setDisabledTextColor(new Color(153, 153, 153));
            JPanel19.add(JPrimaryip);
            JPrimaryip.setBounds(231, 34, 131, 22);
            JLabel47.setText(Messages.getString("LKCIIN0326")); //"Primary Interface IP Address:");
            JPanel19.add(JLabel47);

            JLabel47.setForeground(Color.black);
            JLabel47.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel47.setBounds(20, 36, 200, 16);
        JCheckBox_PrimNet.setText(Messages.getString("LKCIIN0327")); //"Optional Primary Network");
        JCheckBox_PrimNet.setActionCommand("Optional Primary Network");
        JPanel19.add(JCheckBox_PrimNet);

        JCheckBox_PrimNet.setForeground(new Color(102, 102, 153));
            JCheckBox_PrimNet.setBounds(20, 7, 520, 21);


            // The generic hostname panel exists only for agents accepted by forGenericHostname.
            // Its item listener is attached under the same test further down.
            if (forGenericHostname(config_agent.thisAgent)) {

                JPanel29.setBorder(etchedBorder1);
                JPanel29.setDoubleBuffered(false);
                JPanel29.setLayout(null);
                JPanel29.setBounds(11, 477, 543, 67);
                JPanelBasic.add(JPanel29);
                JGenericName.setSelectionColor(new Color(204, 204, 255));
                JGenericName.setSelectedTextColor(Color.black);
                JGenericName.setCaretColor(Color.black);

            
                JGenericName.setBorder(bevelBorder4);
                JGenericName.setDisabledTextColor(new Color(153, 153, 153));
                JGenericName.setBounds(281, 34, 245, 22);
                JPanel29.add(JGenericName);
                JLabel89.setText(Messages.getString("LKCIIN0328")); //"Generic Hostname:");
                JLabel89.setForeground(Color.black);
                JLabel89.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel89.setBounds(20, 36, 250, 16);
                JPanel29.add(JLabel89);
                
                JCheckBox_GenericName.setText(Messages.getString("LKCIIN0329")); //"Specify Generic Hostname");
                JCheckBox_GenericName.setForeground(new Color(102, 102, 153));
                JCheckBox_GenericName.setFont(new Font("Dialog", Font.BOLD, 12));
                JCheckBox_GenericName.setBounds(10, 7, 520, 21);
                JPanel29.add(JCheckBox_GenericName);

            }

        JPanelBasic.add(JTabbedPane2);
        JTabbedPane2.setBounds(13, 45, 543, 238);
        JTabbedPane2.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

        ipJPanel.setLayout(null);
        // Several panels share a card name ("card1", "card3", "card4"). Panel switching goes
        // through protoPanelMap, not through these names.
        mainTabJPanel.add("card1", ipJPanel);

        ipJPanel.setFont(new Font("Dialog", Font.PLAIN, 11));
        ipJPanel.setBounds(2, 2, 520, 163);
        
        ip6JPanel.setLayout(null);
        mainTabJPanel.add("card1", ip6JPanel);
        
        ip6JPanel.setFont(new Font("Dialog", Font.PLAIN, 11));
        ip6JPanel.setBounds(2, 2, 520, 163);
        
        ip6JPanel.add(getHostnameLabelForProto(ProtocolType.IP6));
        ip6JPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6));

        ipJPanel.add(getHostnameLabelForProto(ProtocolType.IP));
        ipJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP));
        
        JLabel5.setText(Messages.getString("LKCIIN0330")); //"Port Number:");
        ipJPanel.add(JLabel5);

        JLabel5.setForeground(Color.black);
        JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel5.setBounds(17, 90, 240, 20);
        
        // IPV6: Add IPV6 Port Number Label
        ip6PortNumberLabel.setText(Messages.getString("LKCIIN0330")); //"Port Number:");
        ip6JPanel.add(ip6PortNumberLabel);

        ip6PortNumberLabel.setForeground(Color.black);
        ip6PortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        ip6PortNumberLabel.setBounds(17, 90, 240, 20);
        
        ipPortNumber.setSelectionColor(new Color(204, 204, 255));
            ipPortNumber.setSelectedTextColor(Color.black);
        ipPortNumber.setCaretColor(Color.black);

        
        ipPortNumber.setBorder(bevelBorder4);
        ipPortNumber.setDisabledTextColor(new Color(153, 153, 153));
        ipJPanel.add(ipPortNumber);
        ipPortNumber.setBounds(260, 90, 180, 22);

        // IPV6: Port Number field
        ip6PortNumberJField.setSelectionColor(new Color(204, 204, 255));
        ip6PortNumberJField.setSelectedTextColor(Color.black);
        ip6PortNumberJField.setCaretColor(Color.black);

        
        ip6PortNumberJField.setBorder(bevelBorder4);
        ip6PortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
        ip6JPanel.add(ip6PortNumberJField);
        ip6PortNumberJField.setBounds(260, 90, 180, 22);
        
        
        
        JLabel7.setText(Messages.getString("LKCIIN0331")); //"IP Settings");
        JLabel7.setBorder(etchedBorder1);
        ipJPanel.add(JLabel7);

        JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel7.setBounds(0, 0, 250, 19);
        
        // IPV6: Add IPV6 Label
        String ip6SettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6.toString().toUpperCase()); 
        ip6SettingsLabel.setText(ip6SettingsText); //"IPV6 Settings");
        ip6SettingsLabel.setBorder(etchedBorder1);
        ip6JPanel.add(ip6SettingsLabel);

        ip6SettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        ip6SettingsLabel.setBounds(0, 0, 250, 19);
        
        snaJPanel.setLayout(null);
        mainTabJPanel.add("card2", snaJPanel);
        snaJPanel.setBounds(2, 2, 520, 163);
        snaJPanel.setVisible(false);

        JLabel6.setText(Messages.getString("LKCIIN0332")); // "TP NAME");
        snaJPanel.add(JLabel6);
        JLabel6.setForeground(Color.black);
        JLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel6.setBounds(17, 79, 240, 20);
        JLUName.setSelectionColor(new Color(204, 204, 255));
        JLUName.setSelectedTextColor(Color.black);
        JLUName.setCaretColor(Color.black);
        JLUName.setBorder(bevelBorder4);
        JLUName.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JLUName);
        JLUName.setBounds(260, 77, 180, 22);
        JLabel9.setText(Messages.getString("LKCIIN0333")); // "Net Name");
        snaJPanel.add(JLabel9);
        JLabel9.setForeground(Color.black);
        JLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel9.setBounds(17, 35, 200, 20);
        JLabel10.setText(Messages.getString("LKCIIN0334")); // "LOG MODE");
        snaJPanel.add(JLabel10);
        JLabel10.setForeground(Color.black);
        JLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel10.setBounds(17, 120, 200, 20);
        JNetname.setSelectionColor(new Color(204, 204, 255));
        JNetname.setSelectedTextColor(Color.black);
        JNetname.setCaretColor(Color.black);
        JNetname.setBorder(bevelBorder4);
        JNetname.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JNetname);
        JNetname.setBounds(260, 35, 180, 22);
        JLogmode.setSelectionColor(new Color(204, 204, 255));
        JLogmode.setSelectedTextColor(Color.black);
        JLogmode.setCaretColor(Color.black);
        JLogmode.setBorder(bevelBorder4);
        JLogmode.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JLogmode);
        JLogmode.setBounds(260, 119, 180, 22);
        JLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        JLabel11.setText(Messages.getString("LKCIIN0335")); // "SNA Parameters");
            JLabel11.setBorder(etchedBorder1);
            snaJPanel.add(JLabel11);
            JLabel11.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel11.setBounds(0, 0, 250, 19);

            ippipeJPanel.setLayout(null);
            mainTabJPanel.add("card3", ippipeJPanel);
            ippipeJPanel.setBounds(2, 2, 520, 163);
            ippipeJPanel.setVisible(false);

            ippipeJPanel.add(getHostnameLabelForProto(ProtocolType.IPPIPE));
            ippipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IPPIPE));
            
            ip6pipeJPanel.setLayout(null);
            mainTabJPanel.add("card3", ip6pipeJPanel);
            ip6pipeJPanel.setBounds(2, 2, 520, 163);
            ip6pipeJPanel.setVisible(false);

            ip6pipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6PIPE));
            ip6pipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6PIPE));

            
            ipspipeJPanel.setLayout(null);
            mainTabJPanel.add("card4", ipspipeJPanel);
            ipspipeJPanel.setBounds(2, 2, 520, 163);
            ipspipeJPanel.setVisible(false);

            ipspipeJPanel.add(getHostnameLabelForProto(ProtocolType.IPSPIPE));
            ipspipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IPSPIPE));
            
            ip6spipeJPanel.setLayout(null);
            mainTabJPanel.add("card4", ip6spipeJPanel);
            ip6spipeJPanel.setBounds(2, 2, 520, 163);
            ip6spipeJPanel.setVisible(false);

            ip6spipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6SPIPE));
            ip6spipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6SPIPE));
            
            JLabel14.setText(Messages.getString("LKCIIN0336")); // "Port Number:");
            
            JLabel14.setForeground(Color.black);
            JLabel14.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel14.setBounds(17, 90, 200, 20);
            ippipeJPanel.add(JLabel14);
            
            ip6pipePortNumberLabel.setText(Messages.getString("LKCIIN0336")); // "Port Number:");
            ip6pipePortNumberLabel.setForeground(Color.black);
            ip6pipePortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6pipePortNumberLabel.setBounds(17, 90, 200, 20);
            ip6pipeJPanel.add(ip6pipePortNumberLabel);
            
            JLabel14S.setText(Messages.getString("LKCIIN0337")); // "Port Number:");
            ipspipeJPanel.add(JLabel14S);

            JLabel14S.setForeground(Color.black);
            JLabel14S.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel14S.setBounds(17, 90, 200, 20);
            
            ip6spipePortNumberLabel.setText(Messages.getString("LKCIIN0337")); // "Port Number:");
            ip6spipeJPanel.add(ip6spipePortNumberLabel);

            ip6spipePortNumberLabel.setForeground(Color.black);
            ip6spipePortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6spipePortNumberLabel.setBounds(17, 90, 200, 20);
            
            JLabel50.setText(Messages.getString("LKCIIN0338")); // "Partition:");
            ippipeJPanel.add(JLabel50);

            JLabel50.setBackground(Color.black);
            JLabel50.setForeground(Color.black);
            JLabel50.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel50.setBounds(17, 120, 200, 20);
            ippipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ippipePortNumberField.setSelectedTextColor(Color.black);
            ippipePortNumberField.setCaretColor(Color.black);

            
            ippipePortNumberField.setBorder(bevelBorder4);
            ippipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ippipePortNumberField.setBounds(260, 90, 180, 22);
            ippipeJPanel.add(ippipePortNumberField);
            
            ip6pipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ip6pipePortNumberField.setSelectedTextColor(Color.black);
            ip6pipePortNumberField.setCaretColor(Color.black);

            
            ip6pipePortNumberField.setBorder(bevelBorder4);
            ip6pipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ip6pipePortNumberField.setBounds(260, 90, 180, 22);
            ip6pipeJPanel.add(ip6pipePortNumberField);
            
            
            ipspipePortNumber.setSelectionColor(new Color(204, 204, 255));
            ipspipePortNumber.setSelectedTextColor(Color.black);
            ipspipePortNumber.setCaretColor(Color.black);

            
            ipspipePortNumber.setBorder(bevelBorder4);
            ipspipePortNumber.setDisabledTextColor(new Color(153, 153, 153));
            ipspipePortNumber.setBounds(260, 90, 180, 22);
            ipspipeJPanel.add(ipspipePortNumber);
            
            ip6spipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ip6spipePortNumberField.setSelectedTextColor(Color.black);
            ip6spipePortNumberField.setCaretColor(Color.black);

            
            ip6spipePortNumberField.setBorder(bevelBorder4);
            ip6spipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ip6spipePortNumberField.setBounds(260, 90, 180, 22);
            ip6spipeJPanel.add(ip6spipePortNumberField);
            
            jPartitionName.setSelectionColor(new Color(204, 204, 255));
            jPartitionName.setSelectedTextColor(Color.black);
            jPartitionName.setCaretColor(Color.black);

            jPartitionName.setBorder(bevelBorder4);
            jPartitionName.setDisabledTextColor(new Color(153, 153, 153));
            // The partition name field starts disabled. It is expected to follow the
            // address-translation checkbox, whose item listener is attached below.
            jPartitionName.setEnabled(false);
            jPartitionName.setBackground(Color.lightGray);
            jPartitionName.setBounds(260, 120, 180, 22);
            ippipeJPanel.add(jPartitionName);
            
            JLabel51.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel51.setText(Messages.getString("LKCIIN0339")); // "IP Broker Settings");
            JLabel51.setBorder(etchedBorder1);
            JLabel51.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel51.setBounds(0, 0, 250, 19);
            ippipeJPanel.add(JLabel51);

            JLabel51.setHorizontalTextPosition(SwingConstants.CENTER);

            
            String ip6pipeSettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6PIPE.toString().toUpperCase()); 
            ip6pipeSettingsLabel.setText(ip6pipeSettingsText); //"IPv6 Broker Settings");
            ip6pipeSettingsLabel.setBorder(etchedBorder1);
            ip6pipeSettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6pipeSettingsLabel.setBounds(0, 0, 250, 19);
            ip6pipeJPanel.add(ip6pipeSettingsLabel);
            
            JLabel51S.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel51S.setText(Messages.getString("LKCIIN0340")); // "IP Broker Settings");
            JLabel51S.setBorder(etchedBorder1);
            JLabel51S.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel51S.setBounds(0, 0, 250, 19);
            ipspipeJPanel.add(JLabel51S);
            
            ip6spipeSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);

            String ip6spipeSettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6SPIPE.toString().toUpperCase()); 
            ip6spipeSettingsLabel.setText(ip6spipeSettingsText); //"IP Broker Settings");
            ip6spipeSettingsLabel.setBorder(etchedBorder1);
            ip6spipeSettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6spipeSettingsLabel.setBounds(0, 0, 250, 19);
            ip6spipeJPanel.add(ip6spipeSettingsLabel);
            
            JCheckBoxAddress.setText(Messages.getString("LKCIIN0341")); //"Optional ITM Enterprise Domain Name");
            JCheckBoxAddress.setActionCommand("Use Address Translation");
            JCheckBoxAddress.setForeground(new Color(102, 102, 153));
            JCheckBoxAddress.setFont(new Font("Dialog", Font.BOLD, 12));
            JCheckBoxAddress.setBounds(17, 30, 480, 23);
            ippipeJPanel.add(JCheckBoxAddress);
            protoJComboBox.setModel(protoChoicesModel);
            protoJComboBox.setBorder(bevelBorder1);
            protoJComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
            protoJComboBox.setBounds(440, 6, 89, 22);
            protoJLabel.setText(Messages.getString("LKCIIN0342")); //"Setup Protocol");
            protoJLabel.setForeground(Color.black);
            protoJLabel.setBounds(283, 5, 160, 26);
            
            // populate the protocol type map. This is used to map selected item from combobox into the corresponding panel
            protoPanelMap = new EnumMap<ProtocolType,JPanel>(ProtocolType.class);
            
            protoPanelMap.put(ProtocolType.IP, ipJPanel);
            protoPanelMap.put(ProtocolType.IPPIPE, ippipeJPanel);
            protoPanelMap.put(ProtocolType.IPSPIPE, ipspipeJPanel);
            protoPanelMap.put(ProtocolType.IP6, ip6JPanel);
            protoPanelMap.put(ProtocolType.IP6PIPE, ip6pipeJPanel);
            protoPanelMap.put(ProtocolType.IP6SPIPE, ip6spipeJPanel);
            protoPanelMap.put(ProtocolType.SNA, snaJPanel);
                    
            mainTabJPanel.setBorder(bevelBorder1);
            mainTabJPanel.setLayout(new CardLayout(0, 0));
        mainTabJPanel.setBounds(7, 35, 522, 167);

        // One protocol tab is made per NetworkConfigVar constant; the tab captions are numbered
        // from 1, so tab index 0 reads "1".
        int AgentTEMSCount = NetworkConfigVar.values().length;
        protocolTab = new JPanel[AgentTEMSCount];       // one panel per network configuration variable
            for ( int i = 0; i < AgentTEMSCount; i++ ) {
              protocolTab[i] = new JPanel( );                          // create the JPanel

              protocolTab[i].setLayout(null);                          
              protocolTab[i].setBounds(2, 27, 524, 215);              // Locate the ProtocolTab Panel
              protocolTab[i].setVisible(false);                        // Make the JPanel invisible at first
              String tmpStr = MessageFormat.format(Messages.getString("LKCIIN1559"),i+1);
              JTabbedPane2.addTab(tmpStr, protocolTab[i] ); // Setup the actual protocol tab here

            }

            // the first protocol tab holds the main card panel, the protocol label and the combo box
            protocolTab[0].add(mainTabJPanel);
            protocolTab[0].add(protoJLabel);
            protocolTab[0].add(protoJComboBox);

            JTabbedPane2.setSelectedIndex(0);
            JTabbedPane2.setSelectedComponent(protocolTab[0]);
            
            
        JCheckBox_NoCMS.setText(Messages.getString("LKCIIN0347")); //"No TEMS");
        JCheckBox_NoCMS.setActionCommand("No TEMS");
        JCheckBox_NoCMS.setForeground(new Color(102, 102, 153));
        JCheckBox_NoCMS.setBounds(22, 11, 250, 23);
            JPanelBasic.add(JCheckBox_NoCMS);
            // setTitleAt(0) throws when JTabbedPane1 has no tabs. That cannot happen here, because
            // the basic panel was added under the same condition.
            if (!thisAgent.equals("cj")) {
              JTabbedPane1.setSelectedIndex(0);
              JTabbedPane1.setSelectedComponent(JPanelBasic);
              try {
                JTabbedPane1.setTitleAt(0, Messages.getString("LKCIIN0348"));
              } catch(ArrayIndexOutOfBoundsException e) {
                RAS.exception(e);
              }
            }
            JPanelEZ.setDoubleBuffered(false);
            JPanelEZ.setLayout(null);
        JPanelEZ.setBounds(2, 27, 565, 435);
        JPanelEZ.setVisible(false);
        getContentPane().add(JPanelEZ);
            JPanel7.setBorder(bevelBorder6);
            JPanel7.setDoubleBuffered(false);
            JPanel7.setLayout(null);
        JPanel7.setBounds(12, 10, 543, 129);
        JPanelEZ.add(JPanel7);
        JLabel12.setText(Messages.getString("LKCIIN0349")); //"ITM Home Directory:");
            JPanel7.add(JLabel12);

            JLabel12.setForeground(Color.black);
            JLabel12.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel12.setBounds(30, 33, 320, 15);
        JLabel13.setText(Messages.getString("LKCIIN0350")); //"JDBC Drivers Directory:");
        JPanel7.add(JLabel13);

        JLabel13.setForeground(Color.black);
            JLabel13.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel13.setBounds(30, 81, 320, 15);
        JETEHome.setSelectionColor(new Color(204, 204, 255));
        JETEHome.setSelectedTextColor(Color.black);
        JETEHome.setCaretColor(Color.black);
        JETEHome.setBorder(bevelBorder2);
        JETEHome.setDisabledTextColor(new Color(153, 153, 153));
            JPanel7.add(JETEHome);
            JETEHome.setBounds(340, 30, 175, 24);
            JDrivers.setSelectionColor(new Color(204, 204, 255));
            JDrivers.setSelectedTextColor(Color.black);
        JDrivers.setCaretColor(Color.black);

        JDrivers.setBorder(bevelBorder2);
        JDrivers.setDisabledTextColor(new Color(153, 153, 153));
            JPanel7.add(JDrivers);
            JDrivers.setBounds(340, 78, 175, 24);

            JPanelIC.setDoubleBuffered(false);
            JPanelIC.setLayout(null);
            JPanelIC.setBounds(2, 27, 565, 600);
            JPanelIC.setVisible(false);
        getContentPane().add(JPanelIC);
            JPanelIC1.setBorder(bevelBorder6);
            JPanelIC1.setDoubleBuffered(false);
            JPanelIC1.setLayout(null);
        JPanelIC1.setBounds(12, 10, 543, 300);
        JPanelIC.add(JPanelIC1);
        JLabelICTitle.setText(Messages.getString("LKCIIN0351")); //"Interface Configuration Settings");
            JLabelICTitle.setForeground(Color.black);
            JLabelICTitle.setFont(new Font("Dialog", Font.BOLD, 12));
            JLabelICTitle.setBounds(0, 45, 543, 20);
        JLabelICTitle.setHorizontalAlignment(SwingConstants.CENTER);
            JPanelIC1.add(JLabelICTitle);
            JLabelICPollTitle.setText(Messages.getString("LKCIIN0352")); //"Polling Interval");
            JLabelICPollTitle.setForeground(Color.black);
            JLabelICPollTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICPollTitle.setBounds(75, 12, 450, 20);
        JLabelICPollTitle.setHorizontalAlignment(SwingConstants.LEFT);
            JPanelIC1.add(JLabelICPollTitle);
            JLabelICHostNameTitle.setText(Messages.getString("LKCIIN0353")); //"Host Name");
            JLabelICHostNameTitle.setForeground(Color.black);
            JLabelICHostNameTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICHostNameTitle.setBounds(10, 70, 140, 20);
        JLabelICHostNameTitle.setHorizontalAlignment(SwingConstants.CENTER);
            JPanelIC1.add(JLabelICHostNameTitle);
            JLabelICCommunityTitle.setText(Messages.getString("LKCIIN0354")); //"Community");
        JPanelIC1.add(JLabelICCommunityTitle);

        JLabelICCommunityTitle.setForeground(Color.black);
            JLabelICCommunityTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICCommunityTitle.setBounds(420, 70, 120, 20);
        JLabelICCommunityTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JLabelICPortTitle.setText(Messages.getString("LKCIIN0355")); //"Port");
        JPanelIC1.add(JLabelICPortTitle);

        JLabelICPortTitle.setForeground(Color.black);
            JLabelICPortTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICPortTitle.setBounds(310, 70, 100, 20);
        JLabelICPortTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JLabelICVersionTitle.setText(Messages.getString("LKCIIN0356")); //"Version");
        JPanelIC1.add(JLabelICVersionTitle);

        JLabelICVersionTitle.setForeground(Color.black);
            JLabelICVersionTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICVersionTitle.setBounds(160, 70, 140, 20);
        JLabelICVersionTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JICPoll.setSelectionColor(new Color(204, 204, 255));
        JICPoll.setSelectedTextColor(Color.black);
        JICPoll.setCaretColor(Color.black);
        JICPoll.setBorder(bevelBorder2);
            JICPoll.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPoll);
            JICPoll.setBounds(20, 15, 45, 15);
            JICHost1.setSelectionColor(new Color(204, 204, 255));
            JICHost1.setSelectedTextColor(Color.black);
        JICHost1.setCaretColor(Color.black);

        JICHost1.setBorder(bevelBorder2);
        JICHost1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost1);
            JICHost1.setBounds(15, 90, 130, 15);
            JICHost2.setSelectionColor(new Color(204, 204, 255));
        JICHost2.setSelectedTextColor(Color.black);
        JICHost2.setCaretColor(Color.black);
        JICHost2.setBorder(bevelBorder2);
        JICHost2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost2);
            JICHost2.setBounds(15, 110, 130, 15);
            JICHost3.setSelectionColor(new Color(204, 204, 255));
        JICHost3.setSelectedTextColor(Color.black);
        JICHost3.setCaretColor(Color.black);
        JICHost3.setBorder(bevelBorder2);
        JICHost3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost3);
            JICHost3.setBounds(15, 130, 130, 15);
            JICHost4.setSelectionColor(new Color(204, 204, 255));
        JICHost4.setSelectedTextColor(Color.black);
        JICHost4.setCaretColor(Color.black);
        JICHost4.setBorder(bevelBorder2);
            JICHost4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost4);
            JICHost4.setBounds(15, 150, 130, 15);
            JICHost5.setSelectionColor(new Color(204, 204, 255));
        JICHost5.setSelectedTextColor(Color.black);
        JICHost5.setCaretColor(Color.black);
        JICHost5.setBorder(bevelBorder2);
        JICHost5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost5);
            JICHost5.setBounds(15, 170, 130, 15);
            JICHost6.setSelectionColor(new Color(204, 204, 255));
        JICHost6.setSelectedTextColor(Color.black);
        JICHost6.setCaretColor(Color.black);
        JICHost6.setBorder(bevelBorder2);

            JICHost6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost6);
            JICHost6.setBounds(15, 190, 130, 15);
            JICHost7.setSelectionColor(new Color(204, 204, 255));
        JICHost7.setSelectedTextColor(Color.black);
        JICHost7.setCaretColor(Color.black);
        JICHost7.setBorder(bevelBorder2);

        JICHost7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost7);
            JICHost7.setBounds(15, 210, 130, 15);
            JICHost8.setSelectionColor(new Color(204, 204, 255));
        JICHost8.setSelectedTextColor(Color.black);
        JICHost8.setCaretColor(Color.black);
        JICHost8.setBorder(bevelBorder2);
        JICHost8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost8);
            JICHost8.setBounds(15, 230, 130, 15);
            JICHost9.setSelectionColor(new Color(204, 204, 255));
        JICHost9.setSelectedTextColor(Color.black);
        JICHost9.setCaretColor(Color.black);
        JICHost9.setBorder(bevelBorder2);
        JICHost9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost9);
            JICHost9.setBounds(15, 250, 130, 15);
            JICHost10.setSelectionColor(new Color(204, 204, 255));
        JICHost10.setSelectedTextColor(Color.black);
        JICHost10.setCaretColor(Color.black);
        JICHost10.setBorder(bevelBorder2);

        JICHost10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost10);
            JICHost10.setBounds(15, 270, 130, 15);
            JICVersion1.setSelectionColor(new Color(204, 204, 255));
            JICVersion1.setSelectedTextColor(Color.black);
            JICVersion1.setCaretColor(Color.black);
        JICVersion1.setBorder(bevelBorder2);
            JICVersion1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion1);
            JICVersion1.setBounds(165, 90, 130, 15);
            JICVersion2.setSelectionColor(new Color(204, 204, 255));
        JICVersion2.setSelectedTextColor(Color.black);
        JICVersion2.setCaretColor(Color.black);
        JICVersion2.setBorder(bevelBorder2);
        JICVersion2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion2);
        JICVersion2.setBounds(165, 110, 130, 15);
            JICVersion3.setSelectionColor(new Color(204, 204, 255));
        JICVersion3.setSelectedTextColor(Color.black);
        JICVersion3.setCaretColor(Color.black);
        JICVersion3.setBorder(bevelBorder2);
            JICVersion3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion3);
        JICVersion3.setBounds(165, 130, 130, 15);
            JICVersion4.setSelectionColor(new Color(204, 204, 255));
        JICVersion4.setSelectedTextColor(Color.black);
        JICVersion4.setCaretColor(Color.black);
        JICVersion4.setBorder(bevelBorder2);
        JICVersion4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion4);
            JICVersion4.setBounds(165, 150, 130, 15);
            JICVersion5.setSelectionColor(new Color(204, 204, 255));
        JICVersion5.setSelectedTextColor(Color.black);
        JICVersion5.setCaretColor(Color.black);
        JICVersion5.setBorder(bevelBorder2);
            JICVersion5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion5);
            JICVersion5.setBounds(165, 170, 130, 15);
            JICVersion6.setSelectionColor(new Color(204, 204, 255));
        JICVersion6.setSelectedTextColor(Color.black);
        JICVersion6.setCaretColor(Color.black);
        JICVersion6.setBorder(bevelBorder2);
            JICVersion6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion6);
            JICVersion6.setBounds(165, 190, 130, 15);
            JICVersion7.setSelectionColor(new Color(204, 204, 255));
        JICVersion7.setSelectedTextColor(Color.black);
        JICVersion7.setCaretColor(Color.black);
        JICVersion7.setBorder(bevelBorder2);
            JICVersion7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion7);
            JICVersion7.setBounds(165, 210, 130, 15);
            JICVersion8.setSelectionColor(new Color(204, 204, 255));
        JICVersion8.setSelectedTextColor(Color.black);
        JICVersion8.setCaretColor(Color.black);
        JICVersion8.setBorder(bevelBorder2);
        JICVersion8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion8);
        JICVersion8.setBounds(165, 230, 130, 15);
            JICVersion9.setSelectionColor(new Color(204, 204, 255));
        JICVersion9.setSelectedTextColor(Color.black);
        JICVersion9.setCaretColor(Color.black);
        JICVersion9.setBorder(bevelBorder2);
        JICVersion9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion9);
        JICVersion9.setBounds(165, 250, 130, 15);
            JICVersion10.setSelectionColor(new Color(204, 204, 255));
        JICVersion10.setSelectedTextColor(Color.black);
        JICVersion10.setCaretColor(Color.black);
        JICVersion10.setBorder(bevelBorder2);

        JICVersion10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion10);
            JICVersion10.setBounds(165, 270, 130, 15);
            JICCommunity1.setSelectionColor(new Color(204, 204, 255));
            JICCommunity1.setSelectedTextColor(Color.black);
            JICCommunity1.setCaretColor(Color.black);
            JICCommunity1.setBorder(bevelBorder2);

            JICCommunity1.setDisabledTextColor(new Color(153, 153, 153));
            JICCommunity1.setBounds(425, 90, 105, 15);
            JPanelIC1.add(JICCommunity1);
            JICCommunity2.setSelectionColor(new Color(204, 204, 255));
        JICCommunity2.setSelectedTextColor(Color.black);
        JICCommunity2.setCaretColor(Color.black);
        JICCommunity2.setBorder(bevelBorder2);
        JICCommunity2.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity2.setBounds(425, 110, 105, 15);
            JPanelIC1.add(JICCommunity2);
            JICCommunity3.setSelectionColor(new Color(204, 204, 255));
        JICCommunity3.setSelectedTextColor(Color.black);
        JICCommunity3.setCaretColor(Color.black);
        JICCommunity3.setBorder(bevelBorder2);
        JICCommunity3.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity3.setBounds(425, 130, 105, 15);
            JPanelIC1.add(JICCommunity3);
            JICCommunity4.setSelectionColor(new Color(204, 204, 255));
        JICCommunity4.setSelectedTextColor(Color.black);
        JICCommunity4.setCaretColor(Color.black);
        JICCommunity4.setBorder(bevelBorder2);
        JICCommunity4.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity4.setBounds(425, 150, 105, 15);
            JPanelIC1.add(JICCommunity4);
            JICCommunity5.setSelectionColor(new Color(204, 204, 255));
        JICCommunity5.setSelectedTextColor(Color.black);
        JICCommunity5.setCaretColor(Color.black);
        JICCommunity5.setBorder(bevelBorder2);

        JICCommunity5.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity5.setBounds(425, 170, 105, 15);
            JPanelIC1.add(JICCommunity5);
            JICCommunity6.setSelectionColor(new Color(204, 204, 255));
        JICCommunity6.setSelectedTextColor(Color.black);
        JICCommunity6.setCaretColor(Color.black);
        JICCommunity6.setBorder(bevelBorder2);
        JICCommunity6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity6);

        JICCommunity6.setBounds(425, 190, 105, 15);
            JICCommunity7.setSelectionColor(new Color(204, 204, 255));
        JICCommunity7.setSelectedTextColor(Color.black);
        JICCommunity7.setCaretColor(Color.black);
        JICCommunity7.setBorder(bevelBorder2);
        JICCommunity7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity7);

        JICCommunity7.setBounds(425, 210, 105, 15);
            JICCommunity8.setSelectionColor(new Color(204, 204, 255));
        JICCommunity8.setSelectedTextColor(Color.black);
        JICCommunity8.setCaretColor(Color.black);
        JICCommunity8.setBorder(bevelBorder2);
        JICCommunity8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity8);
        JICCommunity8.setBounds(425, 230, 105, 15);
            JICCommunity9.setSelectionColor(new Color(204, 204, 255));
        JICCommunity9.setSelectedTextColor(Color.black);
        JICCommunity9.setCaretColor(Color.black);
        JICCommunity9.setBorder(bevelBorder2);

            JICCommunity9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity9);
            JICCommunity9.setBounds(425, 250, 105, 15);
            JICCommunity10.setSelectionColor(new Color(204, 204, 255));
        JICCommunity10.setSelectedTextColor(Color.black);
        JICCommunity10.setCaretColor(Color.black);
        JICCommunity10.setBorder(bevelBorder2);
        JICCommunity10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity10);
        JICCommunity10.setBounds(425, 270, 105, 15);
        JICPort1.setSelectionColor(new Color(204, 204, 255));
        JICPort1.setSelectedTextColor(Color.black);
        JICPort1.setCaretColor(Color.black);
        JICPort1.setBorder(bevelBorder2);

        JICPort1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort1);
            JICPort1.setBounds(315, 90, 90, 15);
            JICPort2.setSelectionColor(new Color(204, 204, 255));
        JICPort2.setSelectedTextColor(Color.black);
        JICPort2.setCaretColor(Color.black);
        JICPort2.setBorder(bevelBorder2);

        JICPort2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort2);
        JICPort2.setBounds(315, 110, 90, 15);
            JICPort3.setSelectionColor(new Color(204, 204, 255));
        JICPort3.setSelectedTextColor(Color.black);
        JICPort3.setCaretColor(Color.black);
        JICPort3.setBorder(bevelBorder2);

        JICPort3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort3);
        JICPort3.setBounds(315, 130, 90, 15);
            JICPort4.setSelectionColor(new Color(204, 204, 255));
        JICPort4.setSelectedTextColor(Color.black);
        JICPort4.setCaretColor(Color.black);
        JICPort4.setBorder(bevelBorder2);
        JICPort4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort4);
        JICPort4.setBounds(315, 150, 90, 15);
            JICPort5.setSelectionColor(new Color(204, 204, 255));
        JICPort5.setSelectedTextColor(Color.black);
        JICPort5.setCaretColor(Color.black);
        JICPort5.setBorder(bevelBorder2);
        JICPort5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort5);
            JICPort5.setBounds(315, 170, 90, 15);
            JICPort6.setSelectionColor(new Color(204, 204, 255));
        JICPort6.setSelectedTextColor(Color.black);
        JICPort6.setCaretColor(Color.black);
        JICPort6.setBorder(bevelBorder2);
            JICPort6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort6);
            JICPort6.setBounds(315, 190, 90, 15);
            JICPort7.setSelectionColor(new Color(204, 204, 255));
        JICPort7.setSelectedTextColor(Color.black);
        JICPort7.setCaretColor(Color.black);
        JICPort7.setBorder(bevelBorder2);
            JICPort7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort7);

        JICPort7.setBounds(315, 210, 90, 15);
            JICPort8.setSelectionColor(new Color(204, 204, 255));
        JICPort8.setSelectedTextColor(Color.black);
        JICPort8.setCaretColor(Color.black);
        JICPort8.setBorder(bevelBorder2);
        JICPort8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort8);
        JICPort8.setBounds(315, 230, 90, 15);
            JICPort9.setSelectionColor(new Color(204, 204, 255));
        JICPort9.setSelectedTextColor(Color.black);
        JICPort9.setCaretColor(Color.black);
        JICPort9.setBorder(bevelBorder2);
            JICPort9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort9);

            JICPort9.setBounds(315, 250, 90, 15);
            JICPort10.setSelectionColor(new Color(204, 204, 255));
        JICPort10.setSelectedTextColor(Color.black);
        JICPort10.setCaretColor(Color.black);
        JICPort10.setBorder(bevelBorder2);
        JICPort10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort10);
        JICPort10.setBounds(315, 270, 90, 15);


            JPanelIE.setDoubleBuffered(false);
            JPanelIE.setLayout(null);
        getContentPane().add(JPanelIE);
        JPanelIE.setBounds(2, 27, 565, 600);
        JPanelIE.setVisible(false);
            JPanelIE1.setBorder(bevelBorder6);
            JPanelIE1.setDoubleBuffered(false);
            JPanelIE1.setLayout(null);
            JPanelIE.add(JPanelIE1);
            JPanelIE1.setBounds(12, 10, 543, 229);

            JLabelIEHostName.setText(Messages.getString("LKCIIN0357")); //"Host Name:");
            JPanelIE1.add(JLabelIEHostName);
            JLabelIEHostName.setForeground(Color.black);
            JLabelIEHostName.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEHostName.setBounds(20, 20, 320, 15);
        JIEHostName.setSelectionColor(new Color(204, 204, 255));
        JIEHostName.setSelectedTextColor(Color.black);
        JIEHostName.setCaretColor(Color.black);
        JIEHostName.setBorder(bevelBorder2);
        JIEHostName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEHostName);
            JIEHostName.setBounds(340, 20, 175, 20);
            JLabelIEDataPort.setText(Messages.getString("LKCIIN0358")); //"Data Port:");
            JPanelIE1.add(JLabelIEDataPort);
            JLabelIEDataPort.setForeground(Color.black);
            JLabelIEDataPort.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEDataPort.setBounds(20, 50, 320, 15);
        JIEDataPort.setSelectionColor(new Color(204, 204, 255));
        JIEDataPort.setSelectedTextColor(Color.black);
        JIEDataPort.setCaretColor(Color.black);
            JIEDataPort.setBorder(bevelBorder2);

        JIEDataPort.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEDataPort);
            JIEDataPort.setBounds(340, 50, 175, 20);
            JLabelIEConsolePort.setText(Messages.getString("LKCIIN0359")); //"Console Port:");
            JPanelIE1.add(JLabelIEConsolePort);
            JLabelIEConsolePort.setForeground(Color.black);
        JLabelIEConsolePort.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEConsolePort.setBounds(20, 80, 320, 15);
        JIEConsolePort.setSelectionColor(new Color(204, 204, 255));
        JIEConsolePort.setSelectedTextColor(Color.black);
            JIEConsolePort.setCaretColor(Color.black);
            JIEConsolePort.setBorder(bevelBorder2);

        JIEConsolePort.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEConsolePort);
            JIEConsolePort.setBounds(340, 80, 175, 20);
            JLabelIELogDir.setText(Messages.getString("LKCIIN0360")); //"Install Log Directory:");
            JPanelIE1.add(JLabelIELogDir);
            JLabelIELogDir.setForeground(Color.black);
        JLabelIELogDir.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIELogDir.setBounds(20, 110, 320, 15);
        JIELogDir.setSelectionColor(new Color(204, 204, 255));
        JIELogDir.setSelectedTextColor(Color.black);
            JIELogDir.setCaretColor(Color.black);
            JIELogDir.setBorder(bevelBorder2);

        JIELogDir.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIELogDir);
            JIELogDir.setBounds(340, 110, 175, 20);
            JLabelIEFileName.setText(Messages.getString("LKCIIN0361")); //"File Name:");
            JPanelIE1.add(JLabelIEFileName);
            JLabelIEFileName.setForeground(Color.black);
        JLabelIEFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEFileName.setBounds(20, 140, 320, 15);
        JIEFileName.setSelectionColor(new Color(204, 204, 255));
        JIEFileName.setSelectedTextColor(Color.black);
            JIEFileName.setCaretColor(Color.black);
            JIEFileName.setBorder(bevelBorder2);

        JIEFileName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEFileName);
            JIEFileName.setBounds(340, 140, 175, 20);
            JLabelIEServerID.setText(Messages.getString("LKCIIN0362")); //"Tivoli Enterprise Server:");
            JPanelIE1.add(JLabelIEServerID);
            JLabelIEServerID.setForeground(Color.black);
        JLabelIEServerID.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEServerID.setBounds(20, 170, 320, 15);
        JIEServerID.setSelectionColor(new Color(204, 204, 255));
        JIEServerID.setSelectedTextColor(Color.black);
            JIEServerID.setCaretColor(Color.black);
            JIEServerID.setBorder(bevelBorder2);

        JIEServerID.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEServerID);
            JIEServerID.setBounds(340, 170, 175, 20);

            JPanelCJ.setDoubleBuffered(false);
            JPanelCJ.setLayout(null);
        getContentPane().add(JPanelCJ);
        JPanelCJ.setBounds(2, 27, 860, 600);
        JPanelCJ.setVisible(false);
        
            JPanelCJ1.setBorder(bevelBorder6);
            JPanelCJ1.setDoubleBuffered(false);
            JPanelCJ1.setLayout(null);
            JPanelCJ.add(JPanelCJ1);
            JPanelCJ1.setBounds(12, 10, 838, 229);
            JLabelCJInstance.setText(Messages.getString("LKCIIN0363")); //"WebSphere Application Server Standalone Profile Name:");
            JPanelCJ1.add(JLabelCJInstance);
            JLabelCJInstance.setForeground(Color.black);
            JLabelCJInstance.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJInstance.setBounds(20, 20, 515, 15);
            JCJInstance.setSelectionColor(new Color(204, 204, 255));
            JCJInstance.setSelectedTextColor(Color.black);
            JCJInstance.setCaretColor(Color.black);
            JCJInstance.setBorder(bevelBorder2);
            JCJInstance.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJInstance);
            JCJInstance.setBounds(340, 20, 355, 20);
            JLabelCJServerName.setText(Messages.getString("LKCIIN0364")); //"WebSphere Application Server Portal Name:");
            JPanelCJ1.add(JLabelCJServerName);
            JLabelCJServerName.setForeground(Color.black);
            JLabelCJServerName.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJServerName.setBounds(20, 50, 515, 15);
            JCJServerName.setSelectionColor(new Color(204, 204, 255));
            JCJServerName.setSelectedTextColor(Color.black);
            JCJServerName.setCaretColor(Color.black);
            JCJServerName.setBorder(bevelBorder2);

            JCJServerName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJServerName);
            JCJServerName.setBounds(340, 50, 355, 20);
            JLabelCJBrowserPath.setText(Messages.getString("LKCIIN0365")); //"Web Browser Path:");
            JPanelCJ1.add(JLabelCJBrowserPath);
            JLabelCJBrowserPath.setForeground(Color.black);
            JLabelCJBrowserPath.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJBrowserPath.setBounds(20, 80, 515, 15);
            JCJBrowserPath.setSelectionColor(new Color(204, 204, 255));
            JCJBrowserPath.setSelectedTextColor(Color.black);
            JCJBrowserPath.setCaretColor(Color.black);
            JCJBrowserPath.setBorder(bevelBorder2);

            JCJBrowserPath.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJBrowserPath);
            JCJBrowserPath.setBounds(340, 80, 355, 20);
            CNPProxyServer.setText(Messages.getString("LKCIIN0366")); //"Proxy Server Information:");
            JPanelCJ1.add(CNPProxyServer);
            CNPProxyServer.setForeground(new Color(102, 102, 153));
            CNPProxyServer.setBounds(20, 120, 600, 15);
            JLabelCJPShost.setText(Messages.getString("LKCIIN0367")); //"Proxy Host:");
            JPanelCJ1.add(JLabelCJPShost);
            JLabelCJPShost.setForeground(Color.black);
            JLabelCJPShost.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJPShost.setBounds(20, 150, 515, 15);
            JCJPShost.setSelectionColor(new Color(204, 204, 255));
            JCJPShost.setSelectedTextColor(Color.black);
            JCJPSport.setCaretColor(Color.black);
            JCJPShost.setBorder(bevelBorder2);
            JCJPShost.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJPShost);
            JCJPShost.setBounds(340, 150, 355, 20);
            JLabelCJPSport.setText(Messages.getString("LKCIIN0368")); //"Proxy Port:");
            JPanelCJ1.add(JLabelCJPSport);
            JLabelCJPSport.setForeground(Color.black);
            JLabelCJPSport.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJPSport.setBounds(20, 180, 515, 15);
            JCJPSport.setSelectionColor(new Color(204, 204, 255));
            JCJPSport.setSelectedTextColor(Color.black);
            JCJPSport.setCaretColor(Color.black);
            JCJPSport.setBorder(bevelBorder2);
            JCJPSport.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJPSport);
            JCJPSport.setBounds(340, 180, 355, 20);
            
            jpITMRestService.setDoubleBuffered(false);
            jpITMRestService.setLayout(null);
            getContentPane().add(jpITMRestService);
            jpITMRestService.setBounds(2, 27, 565, 700);
            jpITMRestService.setVisible(false);

            cbEnableITMRestService.setText(Messages.getString("LKCIIN1513"));
            cbEnableITMRestService.setActionCommand("jcheckBox");
            cbEnableITMRestService.setBorder(etchedBorder2);
            cbEnableITMRestService.setFont(new Font("Dialog", Font.PLAIN, 12));
            cbEnableITMRestService.setBounds(35, 11, 500, 20);
            cbEnableITMRestService.setSelected(false);
            jpITMRestService.add(cbEnableITMRestService);
            cbEnableITMRestService.addChangeListener(new ChangeListener() {			
                @Override
                public void stateChanged(ChangeEvent arg0) {
                    // The policy server option needs both the REST service checkbox and
                    // availability, so unchecking REST also disables it.
                    chckbxEnablePolicyServer.setEnabled(cbEnableITMRestService.isSelected() && chckbxEnablePolicyServerAvailable);
                    lblItmDomainOverride.setEnabled(cbEnableITMRestService.isSelected());
                    textFieldItmDomainOverride.setEnabled(cbEnableITMRestService.isSelected());
                    
                }
            });
            
            lblItmDomainOverride.setText(Messages.getString("LKCIIN1549"));
            lblItmDomainOverride.setForeground(Color.black);
            lblItmDomainOverride.setBounds(55, 39, 242, 20);
            lblItmDomainOverride.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpITMRestService.add(lblItmDomainOverride);
            
            
            textFieldItmDomainOverride.setBounds(307, 39, 245, 20);
            textFieldItmDomainOverride.setSelectionColor(new Color(204, 204, 255));
            textFieldItmDomainOverride.setSelectedTextColor(Color.black);
            textFieldItmDomainOverride.setCaretColor(Color.black);
            textFieldItmDomainOverride.setBorder(bevelBorder2);
            textFieldItmDomainOverride.setDisabledTextColor(new Color(153, 153, 153));     
            jpITMRestService.add(textFieldItmDomainOverride);
            
            chckbxEnablePolicyServer.setText(Messages.getString("LKCIIN1540"));
            chckbxEnablePolicyServer.setBounds(35, 70, 500, 20);
            chckbxEnablePolicyServer.setFont(new Font("Dialog", Font.PLAIN, 12));
            chckbxEnablePolicyServer.setBorder(etchedBorder2);
            chckbxEnablePolicyServer.setActionCommand("jcheckBox");
            chckbxEnablePolicyServer.setSelected(false);
            jpITMRestService.add(chckbxEnablePolicyServer);
            chckbxEnablePolicyServer.setSelected(false);	
            chckbxEnablePolicyServer.addChangeListener(new ChangeListener() {			
                @Override
                public void stateChanged(ChangeEvent arg0) {
                    // The policy server fields are enabled only when all three conditions hold;
                    // UpdatePolicyServerCfgState applies the result.
                    boolean enablePolicyServerConfig =  chckbxEnablePolicyServer.isSelected() && cbEnableITMRestService.isSelected() 
                        && chckbxEnablePolicyServerAvailable;
                    UpdatePolicyServerCfgState(enablePolicyServerConfig);
                }
            });
            
            jpPolicyServerCfg.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1541")));
            jpPolicyServerCfg.setDoubleBuffered(false);
            jpPolicyServerCfg.setLayout(null);
            jpITMRestService.add(jpPolicyServerCfg);
            jpPolicyServerCfg.setBounds(20, 101, 545, 444);
            
            lblPolicyServerAddress.setText(Messages.getString("LKCIIN1542"));
            lblPolicyServerAddress.setForeground(Color.black);
            lblPolicyServerAddress.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblPolicyServerAddress.setForeground(Color.black);
            lblPolicyServerAddress.setBounds(10, 29, 360, 20);
            jpPolicyServerCfg.add(lblPolicyServerAddress);
            
            
            textFieldPolicyServerAddress.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerAddress.setSelectedTextColor(Color.black);
            textFieldPolicyServerAddress.setCaretColor(Color.black);
            textFieldPolicyServerAddress.setBorder(bevelBorder2);
            textFieldPolicyServerAddress.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyServerAddress.setBounds(10, 60, 523, 20);
            jpPolicyServerCfg.add(textFieldPolicyServerAddress);
            
            jpPolicyServerProtocol.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1543")));
            jpPolicyServerProtocol.setDoubleBuffered(false);
            jpPolicyServerProtocol.setLayout(null);
            jpPolicyServerCfg.add(jpPolicyServerProtocol);
            
                jpPolicyServerProtocol.setBounds(10, 96, 124, 88);
                rdbtnHttps.setText("HTTPS");
                rdbtnHttps.setBounds(9, 24, 109, 20);
                rdbtnHttps.setFont(new Font("Dialog", Font.PLAIN, 12));
                jpPolicyServerProtocol.add(rdbtnHttps);
                // The two radio buttons are not in a ButtonGroup, so each click clears the other
                // button and resets the port to that protocol's default.
                rdbtnHttps.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent arg0) {
                        rdbtnHttp.setSelected(false);
                        // Setting default value for the port for https
                        textFieldPolicyServerPort.setText("16311");
                    }
                });
                rdbtnHttp.setText("HTTP");
                rdbtnHttp.setBounds(9, 50, 109, 20);
                rdbtnHttp.setFont(new Font("Dialog", Font.PLAIN, 12));
                jpPolicyServerProtocol.add(rdbtnHttp);
                rdbtnHttp.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent arg0) {
                        rdbtnHttps.setSelected(false);
                        // Setting default value for the port for http
                        textFieldPolicyServerPort.setText("16310");
                    }
                });
            
            lblPolicyServerPort.setText(Messages.getString("LKCIIN1544"));
            lblPolicyServerPort.setForeground(Color.black);
            lblPolicyServerPort.setBounds(10, 215, 203, 20);
            lblPolicyServerPort.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPort);         
            
            textFieldPolicyServerPort.setBounds(223, 215, 86, 20);
            textFieldPolicyServerPort.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerPort.setSelectedTextColor(Color.black);
            textFieldPolicyServerPort.setCaretColor(Color.black);
            textFieldPolicyServerPort.setBorder(bevelBorder2);
            textFieldPolicyServerPort.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerPort);
            
            lblPolicyServerPollingInterval.setText(Messages.getString("LKCIIN1545"));
            lblPolicyServerPollingInterval.setForeground(Color.black);
            lblPolicyServerPollingInterval.setBounds(10, 248, 203, 20);
            lblPolicyServerPollingInterval.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPollingInterval);
            
            textFieldPolicyServerPollingInterval.setBounds(223, 248, 86, 20);
            textFieldPolicyServerPollingInterval.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerPollingInterval.setSelectedTextColor(Color.black);
            textFieldPolicyServerPollingInterval.setCaretColor(Color.black);
            textFieldPolicyServerPollingInterval.setBorder(bevelBorder2);
            textFieldPolicyServerPollingInterval.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerPollingInterval);
            
            lblPolicyStoreExpiration.setFocusable(false);
            lblPolicyStoreExpiration.setEditable(false);
            lblPolicyStoreExpiration.setLineWrap(true);
            lblPolicyStoreExpiration.setWrapStyleWord(true);
            lblPolicyStoreExpiration.setOpaque(false);
            lblPolicyStoreExpiration.setText (Messages.getString("LKCIIN1555"));
            lblPolicyStoreExpiration.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblPolicyStoreExpiration.setForeground(Color.black);
            lblPolicyStoreExpiration.setBounds(10, 281, 203, 35);
            jpPolicyServerCfg.add(lblPolicyStoreExpiration);
            
            textFieldPolicyStoreExpDays.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyStoreExpDays.setSelectedTextColor(Color.black);
            textFieldPolicyStoreExpDays.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyStoreExpDays.setCaretColor(Color.black);
            textFieldPolicyStoreExpDays.setBounds(223, 281, 45, 20);
            textFieldPolicyStoreExpDays.setBorder(bevelBorder2);
            jpPolicyServerCfg.add(textFieldPolicyStoreExpDays);
            
            lblDays.setText (Messages.getString("LKCIIN1556"));
            lblDays.setForeground(Color.black);
            lblDays.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblDays.setBounds(278, 281, 57, 20);
            jpPolicyServerCfg.add(lblDays);
            
            // This field is created here rather than at declaration, so any reference to it made
            // before this line would see a different object.
            textFieldPolicyStoreExpHours = new JTextField();
            textFieldPolicyStoreExpHours.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyStoreExpHours.setSelectedTextColor(Color.black);
            textFieldPolicyStoreExpHours.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyStoreExpHours.setCaretColor(Color.black);
            textFieldPolicyStoreExpHours.setBounds(336, 281, 45, 20);
            textFieldPolicyStoreExpHours.setBorder(bevelBorder2);
            jpPolicyServerCfg.add(textFieldPolicyStoreExpHours);
            
            lblHours.setText (Messages.getString("LKCIIN1557"));
            lblHours.setForeground(Color.black);
            lblHours.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblHours.setBounds(391, 284, 57, 20);
            jpPolicyServerCfg.add(lblHours);
                             
            lblPolicyServerUserID.setText(Messages.getString("LKCIIN1546"));
            lblPolicyServerUserID.setForeground(Color.black);
            lblPolicyServerUserID.setBounds(10, 337, 165, 20);
            lblPolicyServerUserID.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerUserID);
            
            textFieldPolicyServerUserID.setBounds(190, 337, 343, 20);
            textFieldPolicyServerUserID.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerUserID.setSelectedTextColor(Color.black);
            textFieldPolicyServerUserID.setCaretColor(Color.black);
            textFieldPolicyServerUserID.setBorder(bevelBorder2);
            textFieldPolicyServerUserID.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerUserID);
            
            lblPolicyServerPassword.setText(Messages.getString("LKCIIN1547"));
            lblPolicyServerPassword.setForeground(Color.black);
            lblPolicyServerPassword.setBounds(10, 368, 150, 20);
            lblPolicyServerPassword.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPassword);
            
            passwordFieldPolicyServerPassword.setBounds(190, 368, 343, 20);
            passwordFieldPolicyServerPassword.setSelectionColor(new Color(204, 204, 255));
            passwordFieldPolicyServerPassword.setSelectedTextColor(Color.black);
            passwordFieldPolicyServerPassword.setCaretColor(Color.black);
            passwordFieldPolicyServerPassword.setBorder(bevelBorder2);
            passwordFieldPolicyServerPassword.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(passwordFieldPolicyServerPassword);
            
            lblPolicyServerConfirmPassword.setText(Messages.getString("LKCIIN1548"));
            lblPolicyServerConfirmPassword.setForeground(Color.black);
            lblPolicyServerConfirmPassword.setBounds(10, 399, 165, 20);
            lblPolicyServerConfirmPassword.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerConfirmPassword);
            
            passwordFieldPolicyServerConfirmPassword.setBounds(190, 399, 343, 20);
            passwordFieldPolicyServerConfirmPassword.setSelectionColor(new Color(204, 204, 255));
            passwordFieldPolicyServerConfirmPassword.setSelectedTextColor(Color.black);
            passwordFieldPolicyServerConfirmPassword.setCaretColor(Color.black);
            passwordFieldPolicyServerConfirmPassword.setBorder(bevelBorder2);
            passwordFieldPolicyServerConfirmPassword.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(passwordFieldPolicyServerConfirmPassword);
            
            // Disable policy server configuration components for TEPS versions below 630
            if (Utilities.getTEPSVersion(JFrame1.CandleHome, JFrame1.CandleArch) < 630) {         
                chckbxEnablePolicyServer.setEnabled(false);
                jpPolicyServerCfg.setEnabled(false);
                lblPolicyServerAddress.setEnabled(false);
                textFieldPolicyServerAddress.setEnabled(false);
                jpPolicyServerProtocol.setEnabled(false);
                rdbtnHttps.setEnabled(false);
                rdbtnHttp.setEnabled(false);
                lblPolicyServerPort.setEnabled(false);
                textFieldPolicyServerPort.setEnabled(false);
                lblPolicyServerPollingInterval.setEnabled(false);
                textFieldPolicyServerPollingInterval.setEnabled(false);
                lblPolicyServerUserID.setEnabled(false);
                textFieldPolicyServerUserID.setEnabled(false);
                lblPolicyServerPassword.setEnabled(false);
                passwordFieldPolicyServerPassword.setEnabled(false);
                lblPolicyServerConfirmPassword.setEnabled(false);
                passwordFieldPolicyServerConfirmPassword.setEnabled(false);
            }

            
            
            JPanelCQ.setDoubleBuffered(false);
        JPanelCQ.setLayout(null);
        getContentPane().add(JPanelCQ);
        JPanelCQ.setBounds(2, 27, 565, 700);
        JPanelCQ.setVisible(false);

            JLabel label = new JLabel(Messages.getString("LKCIIN1467")); // "TEPS Datastore"
            label.setBounds(35, 5, 230, 20);
            tepsDBTypecbx.setBounds(35, 30, 230, 20);
            JLabel label1 = new JLabel(Messages.getString("LKCIIN1468")); // "Warehouse datastore"
            label1.setBounds(290, 5, 270, 20);
            warehouseDBTypecbx.setBounds(290, 30, 230, 20);
            JPanelCQ.add(tepsDBTypecbx);
            JPanelCQ.add(label);
            JPanelCQ.add(warehouseDBTypecbx);
            JPanelCQ.add(label1);
            // Before TEPS version 622, the TEPS datastore is fixed to the first choice.
            if (Utilities.getTEPSVersion(JFrame1.CandleHome, JFrame1.CandleArch) < 622) {
                tepsDBTypecbx.setSelectedIndex(0);
                tepsDBTypecbx.setEnabled(false);
            }
            DBSelectActionListener dbSelect = new DBSelectActionListener();
            tepsDBTypecbx.addActionListener(dbSelect);
            warehouseDBTypecbx.addActionListener(dbSelect);
            
            
            
            JPanelCQ1.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1469"))); // "TEPS ITM - DB2 Configuration"
        JPanelCQ1.setDoubleBuffered(false);
        JPanelCQ1.setLayout(null);
        JPanelCQ.add(JPanelCQ1);
        JPanelCQ1.setBounds(12, 60, 543, 150);

                JLabelCQDB2Instance.setText(Messages.getString("LKCIIN0371"));
                JLabelCQDB2Instance.setForeground(Color.black);
                JLabelCQDB2Instance.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2Instance.setBounds(20, 20, 360, 15);
                JPanelCQ1.add(JLabelCQDB2Instance);
                JCQDB2Instance.setSelectionColor(new Color(204, 204, 255));
                JCQDB2Instance.setSelectedTextColor(Color.black);
                JCQDB2Instance.setCaretColor(Color.black);
                JCQDB2Instance.setBorder(bevelBorder2);
                JCQDB2Instance.setDisabledTextColor(new Color(153, 153, 153));
                JCQDB2Instance.setBounds(385, 20, 130, 20);
                JPanelCQ1.add(JCQDB2Instance);
                JLabelCQDB2AdminID.setText(Messages.getString("LKCIIN0372"));
                JLabelCQDB2AdminID.setForeground(Color.black);
                JLabelCQDB2AdminID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminID.setBounds(20, 45, 360, 15);
                JPanelCQ1.add(JLabelCQDB2AdminID);
                JCQDB2AdminID.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminID.setSelectedTextColor(Color.black);
                JCQDB2AdminID.setCaretColor(Color.black);
                JCQDB2AdminID.setBorder(bevelBorder2);
                JCQDB2AdminID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminID);
                JCQDB2AdminID.setBounds(385, 45, 130, 20);
                JLabelCQDB2AdminPW.setText(Messages.getString("LKCIIN0373"));
                JPanelCQ1.add(JLabelCQDB2AdminPW);
                JLabelCQDB2AdminPW.setForeground(Color.black);
                JLabelCQDB2AdminPW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminPW.setBounds(20, 70, 360, 15);
                JCQDB2AdminPW.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminPW.setSelectedTextColor(Color.black);
                JCQDB2AdminPW.setCaretColor(Color.black);
                JCQDB2AdminPW.setBorder(bevelBorder2);
                JCQDB2AdminPW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminPW);
                JCQDB2AdminPW.setBounds(385, 70, 130, 20);
                JLabelCQDB2AdminPW2.setText(Messages.getString("LKCIIN0374"));
                JPanelCQ1.add(JLabelCQDB2AdminPW2);
                JLabelCQDB2AdminPW2.setForeground(Color.black);
                JLabelCQDB2AdminPW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminPW2.setBounds(20, 95, 360, 15);
                JCQDB2AdminPW2.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminPW2.setSelectedTextColor(Color.black);
                JCQDB2AdminPW2.setCaretColor(Color.black);
                JCQDB2AdminPW2.setBorder(bevelBorder2);
                JCQDB2AdminPW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminPW2);
                JCQDB2AdminPW2.setBounds(385, 95, 130, 20);
                JLabelCQDB2Name.setText(Messages.getString("LKCIIN0375"));
                JPanelCQ1.add(JLabelCQDB2Name);
                JLabelCQDB2Name.setForeground(Color.black);
                JLabelCQDB2Name.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2Name.setBounds(20, 120, 360, 15);
                JCQDB2Name.setSelectionColor(new Color(204, 204, 255));
                JCQDB2Name.setSelectedTextColor(Color.black);
                JCQDB2Name.setCaretColor(Color.black);
                JCQDB2Name.setBorder(bevelBorder2);
                JCQDB2Name.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2Name);
                JCQDB2Name.setBounds(385, 120, 130, 20);
        // Database names are limited to 8 characters. The label text is passed along, presumably
        // for use in the limit message.
        MaxLengthEnforcer.add(JCQDB2Name, JLabelCQDB2Name.getText(), 8);
                
            JPanelCQ2.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1474"))); // "Warehouse DB2 Configuration"
        JPanelCQ2.setDoubleBuffered(false);
        JPanelCQ2.setLayout(null);
        JPanelCQ.add(JPanelCQ2);
        JPanelCQ2.setBounds(12, 213, 543, 116);

                JLabelCQDB2ID.setText(Messages.getString("LKCIIN0376"));
                JPanelCQ2.add(JLabelCQDB2ID);
                JLabelCQDB2ID.setForeground(Color.black);
                JLabelCQDB2ID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2ID.setBounds(20, 20, 360, 15);
                JCQDB2ID.setSelectionColor(new Color(204, 204, 255));
                JCQDB2ID.setSelectedTextColor(Color.black);
                JCQDB2ID.setCaretColor(Color.black);
                JCQDB2ID.setBorder(bevelBorder2);
                JCQDB2ID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2ID);
                JCQDB2ID.setBounds(385, 20, 130, 20);
                JLabelCQDB2PW.setText(Messages.getString("LKCIIN0377"));
                JPanelCQ2.add(JLabelCQDB2PW);
                JLabelCQDB2PW.setForeground(Color.black);
                JLabelCQDB2PW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2PW.setBounds(20, 45, 360, 15);
                JCQDB2PW.setSelectionColor(new Color(204, 204, 255));
                JCQDB2PW.setSelectedTextColor(Color.black);
                JCQDB2PW.setCaretColor(Color.black);
                JCQDB2PW.setBorder(bevelBorder2);
                JCQDB2PW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2PW);
                JCQDB2PW.setBounds(385, 45, 130, 20);
                JLabelCQDB2PW2.setText(Messages.getString("LKCIIN0378"));
                JPanelCQ2.add(JLabelCQDB2PW2);
                JLabelCQDB2PW2.setForeground(Color.black);
                JLabelCQDB2PW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2PW2.setBounds(20, 70, 360, 15);
                JCQDB2PW2.setSelectionColor(new Color(204, 204, 255));
                JCQDB2PW2.setSelectedTextColor(Color.black);
                JCQDB2PW2.setCaretColor(Color.black);
                JCQDB2PW2.setBorder(bevelBorder2);
                JCQDB2PW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2PW2);
                JCQDB2PW2.setBounds(385, 70, 130, 20);
        
        // === Warehouse Database Configuration ===
        JPanelCQ3.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1470"))); // "Warehouse Configuration"
        JPanelCQ3.setDoubleBuffered(false);
        // A CardLayout panel switches between the DB2 card, the JDBC card and the "empty" card,
        // selected by the DB type combos through DBSelectActionListener.
        JPanelCQ3.setLayout(new CardLayout());
        JPanelCQ.add(JPanelCQ3);
        JPanelCQ3.setBounds(12, 332, 543, 220);
                    
        JPanelCQ4.setDoubleBuffered(false);
        JPanelCQ4.setLayout(null);
        JPanelCQ3.add(JPanelCQ4, "JPanelCQ4");
        
            JPanelCQ5.setDoubleBuffered(false);
            JPanelCQ5.setLayout(null);
            JPanelCQ3.add(JPanelCQ5, "JPanelCQ5");
            
        // this is to help differentiate the change between each CardLayout
        JPanel emptyPanel = new JPanel(null);
        JLabel dBLab = new JLabel(Messages.getString("LKCIIN1471"));
        dBLab.setBounds(15, 4, 400, 15);
        emptyPanel.add(dBLab);
        JPanelCQ3.add(emptyPanel, "empty");
                
          
                JLabelCQWarehouseDB.setText(Messages.getString("LKCIIN0379"));
                JLabelCQWarehouseDB.setForeground(Color.black);
                JLabelCQWarehouseDB.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehouseDB.setBounds(15, 4, 360, 15);
                JPanelCQ4.add(JLabelCQWarehouseDB);
                JCQWarehouseDB.setSelectionColor(new Color(204, 204, 255));
                JCQWarehouseDB.setSelectedTextColor(Color.black);
                JCQWarehouseDB.setCaretColor(Color.black);
                JCQWarehouseDB.setBorder(bevelBorder2);
                JCQWarehouseDB.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehouseDB);
                JCQWarehouseDB.setBounds(380, 4, 130, 20);
        MaxLengthEnforcer.add(JCQWarehouseDB, JLabelCQWarehouseDB.getText(), 8);
                JLabelCQWarehouseID.setText(Messages.getString("LKCIIN0382"));
                JPanelCQ4.add(JLabelCQWarehouseID);
                JLabelCQWarehouseID.setForeground(Color.black);
                JLabelCQWarehouseID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehouseID.setBounds(15, 28, 360, 15);
                JCQWarehouseID.setSelectionColor(new Color(204, 204, 255));
                JCQWarehouseID.setSelectedTextColor(Color.black);
                JCQWarehouseID.setCaretColor(Color.black);
                JCQWarehouseID.setBorder(bevelBorder2);
                JCQWarehouseID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehouseID);
                JCQWarehouseID.setBounds(380, 28, 130, 20);
                JLabelCQWarehousePW.setText(Messages.getString("LKCIIN0383"));
                JPanelCQ4.add(JLabelCQWarehousePW);
                JLabelCQWarehousePW.setForeground(Color.black);
                JLabelCQWarehousePW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehousePW.setBounds(15, 52, 360, 15);
                JCQWarehousePW.setSelectionColor(new Color(204, 204, 255));
                JCQWarehousePW.setSelectedTextColor(Color.black);
                JCQWarehousePW.setCaretColor(Color.black);
                JCQWarehousePW.setBorder(bevelBorder2);
                JCQWarehousePW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehousePW);
                JCQWarehousePW.setBounds(380, 52, 130, 20);
                JLabelCQWarehousePW2.setText(Messages.getString("LKCIIN0384"));
                JPanelCQ4.add(JLabelCQWarehousePW2);
                JLabelCQWarehousePW2.setForeground(Color.black);
                JLabelCQWarehousePW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehousePW2.setBounds(15, 76, 360, 15);
                JCQWarehousePW2.setSelectionColor(new Color(204, 204, 255));
                JCQWarehousePW2.setSelectedTextColor(Color.black);
                JCQWarehousePW2.setCaretColor(Color.black);
                JCQWarehousePW2.setBorder(bevelBorder2);
                JCQWarehousePW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehousePW2);
                JCQWarehousePW2.setBounds(380, 76, 130, 20);
                
                JLabelCQ5WarehouseDB.setText(Messages.getString("LKCIIN0385"));
                JPanelCQ5.add(JLabelCQ5WarehouseDB);
                JLabelCQ5WarehouseDB.setForeground(Color.black);
                JLabelCQ5WarehouseDB.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehouseDB.setBounds(15, 4, 360, 15);
                JCQ5WarehouseDB.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehouseDB.setSelectedTextColor(Color.black);
                JCQ5WarehouseDB.setCaretColor(Color.black);
                JCQ5WarehouseDB.setBorder(bevelBorder2);
                JCQ5WarehouseDB.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehouseDB);
                JCQ5WarehouseDB.setBounds(380, 4, 130, 20);
        MaxLengthEnforcer.add(JCQ5WarehouseDB, JLabelCQ5WarehouseDB.getText(), 8);
                JLabelCQ5WarehouseID.setText(Messages.getString("LKCIIN0386"));
                JPanelCQ5.add(JLabelCQ5WarehouseID);
                JLabelCQ5WarehouseID.setForeground(Color.black);
                JLabelCQ5WarehouseID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehouseID.setBounds(15, 28, 360, 15);
                JCQ5WarehouseID.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehouseID.setSelectedTextColor(Color.black);
                JCQ5WarehouseID.setCaretColor(Color.black);
                JCQ5WarehouseID.setBorder(bevelBorder2);
                JCQ5WarehouseID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehouseID);
                JCQ5WarehouseID.setBounds(380, 28, 130, 20);
                JLabelCQ5WarehousePW.setText(Messages.getString("LKCIIN0387"));
                JPanelCQ5.add(JLabelCQ5WarehousePW);
                JLabelCQ5WarehousePW.setForeground(Color.black);
                JLabelCQ5WarehousePW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehousePW.setBounds(15, 52, 360, 15);
                JCQ5WarehousePW.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehousePW.setSelectedTextColor(Color.black);
                JCQ5WarehousePW.setCaretColor(Color.black);
                JCQ5WarehousePW.setBorder(bevelBorder2);
                JCQ5WarehousePW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehousePW);
                JCQ5WarehousePW.setBounds(380, 52, 130, 20);
                JLabelCQ5WarehousePW2.setText(Messages.getString("LKCIIN0388"));
                JPanelCQ5.add(JLabelCQ5WarehousePW2);
                JLabelCQ5WarehousePW2.setForeground(Color.black);
                JLabelCQ5WarehousePW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehousePW2.setBounds(15, 76, 360, 15);
                JCQ5WarehousePW2.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehousePW2.setSelectedTextColor(Color.black);
                JCQ5WarehousePW2.setCaretColor(Color.black);
                JCQ5WarehousePW2.setBorder(bevelBorder2);
                JCQ5WarehousePW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehousePW2);
                JCQ5WarehousePW2.setBounds(380, 76, 130, 20);
                JLabelCQ5Driver.setText(Messages.getString("LKCIIN0389"));
                JPanelCQ5.add(JLabelCQ5Driver);
                JLabelCQ5Driver.setForeground(Color.black);
                JLabelCQ5Driver.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5Driver.setBounds(15, 100, 360, 15);
                JCQ5Driver.setSelectionColor(new Color(204, 204, 255));
                JCQ5Driver.setSelectedTextColor(Color.black);
                JCQ5Driver.setCaretColor(Color.black);
                JCQ5Driver.setBorder(bevelBorder2);
                JCQ5Driver.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5Driver);
                JCQ5Driver.setBounds(380, 100, 130, 20);
                JLabelCQ5Class.setText(Messages.getString("LKCIIN0390"));
                JPanelCQ5.add(JLabelCQ5Class);
                JLabelCQ5Class.setForeground(Color.black);
                JLabelCQ5Class.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5Class.setBounds(15, 124, 360, 15);
                JCQ5Class.setSelectionColor(new Color(204, 204, 255));
                JCQ5Class.setSelectedTextColor(Color.black);
                JCQ5Class.setCaretColor(Color.black);
                JCQ5Class.setBorder(bevelBorder2);
                JCQ5Class.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5Class);
                JCQ5Class.setBounds(380, 124, 130, 20);
                JLabelCQ5URL.setText(Messages.getString("LKCIIN0391"));
                JPanelCQ5.add(JLabelCQ5URL);
                JLabelCQ5URL.setForeground(Color.black);
                JLabelCQ5URL.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5URL.setBounds(15, 148, 360, 15);
                JCQ5URL.setSelectionColor(new Color(204, 204, 255));
                JCQ5URL.setSelectedTextColor(Color.black);
                JCQ5URL.setCaretColor(Color.black);
                JCQ5URL.setBorder(bevelBorder2);
                JCQ5URL.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5URL);
                JCQ5URL.setBounds(380, 148, 130, 20);
                JLabelCQ5ATTR.setText(Messages.getString("LKCIIN0392"));
                JPanelCQ5.add(JLabelCQ5ATTR);
                JLabelCQ5ATTR.setForeground(Color.black);
                JLabelCQ5ATTR.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5ATTR.setBounds(15, 172, 360, 15);
                JCQ5ATTR.setSelectionColor(new Color(204, 204, 255));
                JCQ5ATTR.setSelectedTextColor(Color.black);
                JCQ5ATTR.setCaretColor(Color.black);
                JCQ5ATTR.setBorder(bevelBorder2);
                JCQ5ATTR.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5ATTR);
                JCQ5ATTR.setBounds(380, 172, 130, 20);
                    
            JPanelMA.setDoubleBuffered(false);
            JPanelMA.setLayout(null);
        getContentPane().add(JPanelMA);
        JPanelMA.setBounds(0, 0, 565, 385);
        JPanelMA.setVisible(false);
            JPanel8.setBorder(bevelBorder6);
            JPanel8.setLayout(null);
            JPanelMA.add(JPanel8);
            JPanel8.setBounds(12, 10, 543, 191);
            JLabel15.setText(Messages.getString("LKCIIN0393")); //"Server Name:");
            JPanel8.add(JLabel15);

            JLabel15.setForeground(Color.black);
            JLabel15.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel15.setBounds(30, 38, 250, 16);
        JLabel16.setText(Messages.getString("LKCIIN0394")); // "User ID:");
        JPanel8.add(JLabel16);

        JLabel16.setForeground(Color.black);
            JLabel16.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel16.setBounds(30, 73, 250, 16);
        JLabel17.setText(Messages.getString("LKCIIN0395")); //"Password:");
        JPanel8.add(JLabel17);

        JLabel17.setForeground(Color.black);
            JLabel17.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel17.setBounds(30, 108, 250, 16);
        JServer.setSelectionColor(new Color(204, 204, 255));
        JServer.setSelectedTextColor(Color.black);
        JServer.setCaretColor(Color.black);
        JServer.setBorder(bevelBorder2);
        JServer.setDisabledTextColor(new Color(153, 153, 153));
        JPanel8.add(JServer);
            JServer.setBounds(270, 36, 175, 22);
            JUserID.setSelectionColor(new Color(204, 204, 255));
        JUserID.setSelectedTextColor(Color.black);
        JUserID.setCaretColor(Color.black);
            JUserID.setBorder(bevelBorder2);

        JUserID.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JUserID);
            JUserID.setBounds(270, 71, 175, 22);
            JPassword.setSelectionColor(new Color(204, 204, 255));
        JPassword.setSelectedTextColor(Color.black);
        JPassword.setCaretColor(Color.black);
            JPassword.setBorder(bevelBorder2);

        JPassword.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JPassword);
            JPassword.setBounds(270, 106, 175, 22);
            JLabel19.setText(Messages.getString("LKCIIN0396")); //"Server Port Number:");
            JPanel8.add(JLabel19);

            JLabel19.setForeground(Color.black);
            JLabel19.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel19.setBounds(30, 143, 250, 16);
        JServerPort.setSelectionColor(new Color(204, 204, 255));
        JServerPort.setSelectedTextColor(Color.black);
        JServerPort.setCaretColor(Color.black);
        JServerPort.setBorder(bevelBorder2);
        JServerPort.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JServerPort);
            JServerPort.setBounds(270, 141, 175, 22);
            JPanel4.setLayout(null);
        getContentPane().add(JPanel4);
        JPanel4.setBounds(0, 0, 415, 385);
        JPanel4.setVisible(false);
            JPanel6.setBorder(bevelBorder6);
            JPanel6.setLayout(null);
            JPanel4.add(JPanel6);
            JPanel6.setBounds(12, 10, 393, 110);
            JLabel63.setText(Messages.getString("LKCIIN0397")); //"Agent Host Name:");
            JPanel6.add(JLabel63);
            JLabel63.setForeground(Color.black);
            JLabel63.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel63.setBounds(30, 38, 140, 16);
        JLabel64.setText(Messages.getString("LKCIIN0398")); //"Agent Port Number:");
        JPanel6.add(JLabel64);

        JLabel64.setForeground(Color.black);
            JLabel64.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel64.setBounds(30, 73, 140, 16);

        JTextField1.setSelectionColor(new Color(204, 204, 255));
        JTextField1.setSelectedTextColor(Color.black);
            JTextField1.setCaretColor(Color.black);

        
        JTextField1.setDisabledTextColor(new Color(153, 153, 153));
            JPanel6.add(JTextField1);
            JTextField1.setBounds(170, 36, 190, 22);
            JTextField3.setSelectionColor(new Color(204, 204, 255));
        JTextField3.setSelectedTextColor(Color.black);
            JTextField3.setCaretColor(Color.black);

        
        JTextField3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel6.add(JTextField3);
            JTextField3.setBounds(170, 71, 190, 22);
            JLabel65.setText(Messages.getString("LKCIIN0399")); //"Agent Parameters");
            JLabel65.setBorder(etchedBorder2);
            JPanel6.add(JLabel65);
            JLabel65.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel65.setBounds(2, 2, 168, 20);
            // Selecting index 0 here, before the item listeners are attached below, fires no
            // protocol-change handling.
            protoJComboBox.setSelectedIndex(0);

            JTuxLevelCombo.setSelectedIndex(0);
            SymMouse aSymMouse = new SymMouse();
            CNPProxyServer.addMouseListener(aSymMouse);
            CancelButton.addMouseListener(aSymMouse);
            SaveButton.addMouseListener(aSymMouse);
            JCheckBoxKey.addMouseListener(aSymMouse);
            JCQCheckBoxKey.addMouseListener(aSymMouse);
            SymKey aSymKey = new SymKey();
            JConfigureHostField.addKeyListener(aSymKey);
            ReloadButton.addMouseListener(aSymMouse);
            JCheckAuto.addMouseListener(aSymMouse);
            JOKButton.addMouseListener(aSymMouse);
            JBackButton.addMouseListener(aSymMouse);
            SymItem aSymItem = new SymItem();
            JButtonAdd.addMouseListener(aSymMouse);
            JButtonReset.addMouseListener(aSymMouse);
            JButton_Proto.addMouseListener(aSymMouse);
            JCheckBox_NoCMS.addItemListener(aSymItem);
            protoJComboBox.addItemListener(aSymItem);
            JCheckBoxAddress.addItemListener(aSymItem);
            
            SymChange aSymChange = new SymChange();
            JTabbedPane2.addChangeListener(aSymChange);
            JCheckBox_PrimNet.addItemListener(aSymItem);

            if (forGenericHostname(config_agent.thisAgent)) {
              JCheckBox_GenericName.addItemListener(aSymItem);
            }
            
            JCheckBox_SecCMS.addItemListener(aSymItem);
            JCheckBox_DisableHTTP.addItemListener(aSymItem);
            JTabbedPane1.addChangeListener(aSymChange);
            JCreateButton.addMouseListener(aSymMouse);
            JRefresh.addMouseListener(aSymMouse);
            JDeleteButton.addMouseListener(aSymMouse);

            
            // The host panel is rebuilt with real bounds only when host_allowed is true. Otherwise
            // JPanel2 keeps its earlier unsized setup.
            if (host_allowed) {
                JPanel2.setBorder(etchedBorder1);
                JPanel2.setLayout(null);
                getContentPane().add(JPanel2);
                
                JPanel2.setBackground(new Color(188,188,188));
                
                JPanel2.setBounds(9, 580, 577, 84);
                JCheckBoxKey.setText(Messages.getString("LKCIIN0400")); //"Configure Different Host");
                JCheckBoxKey.setActionCommand("jcheckBox");
                JCheckBoxKey.setBorder(etchedBorder2);
                JPanel2.add(JCheckBoxKey);

                JCheckBoxKey.setFont(new Font("Dialog", Font.PLAIN, 12));
                JCheckBoxKey.setBounds(30, 12, 520, 20);
                JLabel8.setText(Messages.getString("LKCIIN0401"));
                JPanel2.add(JLabel8);

                JLabel8.setForeground(Color.black);
                JLabel8.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel8.setBounds(30, 50, 215, 16);
                JConfigureHostField.setBorder(bevelBorder2);
                JPanel2.add(JConfigureHostField);
                JConfigureHostField.setBounds(243, 48, 172, 22);
            }

            // The dialog's height grows by 80 pixels when the host panel is shown. With the host
            // panel, JTabHeight is 160, giving a 605x730 window with buttons at y=672; without it,
            // JTabHeight is 80, giving a height of 650 and buttons at y=592.
            int JTabHeight = 0;
        JTabHeight += 80;
        if(host_allowed) JTabHeight += 80;
        setSize(605, JTabHeight + 570);
        SaveButton.setBounds(15, 512 + JTabHeight, 130, 24);
        ReloadButton.setBounds(160, 512 + JTabHeight, 130, 24);
        HelpButton.setBounds(305, 512 + JTabHeight, 130, 24);
        CancelButton.setBounds(450, 512 + JTabHeight, 130, 24);

            JCQCheckBoxKey.setText(Messages.getString("LKCIIN0402"));
            JCQCheckBoxKey.setActionCommand("jcheckBox");
            JCQCheckBoxKey.setBorder(etchedBorder2);
            JPanelCQ2.add(JCQCheckBoxKey);
            JCQCheckBoxKey.setFont(new Font("Dialog", Font.PLAIN, 12));
            JCQCheckBoxKey.setBounds(20, 91, 400, 20);
            JCQCheckBoxKey.setSelected(true);

        // DNDP is forced true again here, so the loading below takes the JFrameDNDTree path.
        DNDP = true;
            try
        {
            // These agents take their host from a frame-level value rather than from a HostName
            // lookup; hostSetByAgent prevents the lookup from overwriting it.
            boolean hostSetByAgent = false;
            if (thisAgent.equals("sa") && isOldSapAgent) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
            }
            else if (thisAgent.equals("ps")) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.PStoConfig;
            }
            else if (thisAgent.equals("tx")) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.TXtoConfig;
            }
            else if (thisAgent.equals("um")) {
              // For "um" the host is set only when an instance is chosen and Basic UM mode is off;
              // otherwise the normal HostName lookup applies.
              if (!JFrameDNDTree.UMtoConfig.equals("") && !JFrame1.BasicUM) {
                hostSetByAgent = true;
                JFrameDNDTree.ConfigureHost =  JFrameDNDTree.UMtoConfig;
              }
            }
            else if (thisAgent.equals("np")) {
              if (JFrame1.agentInstance != null) {
                hostSetByAgent = true;
                if (DNDP)
                  JFrameDNDTree.ConfigureHost =  JFrame1.agentInstance;
                else
                  JFrame1.ConfigureHost =  JFrame1.agentInstance;
              }
            }


           if (DNDP) {
             // read the agent's env records directly rather than through DatabaseUtils
             envRecs = MoreCSI.getBigKFile(cfgDir + fs + "k" + thisAgent + "env");
             // With no env records the constructor returns early. The dialog is then never made
             // visible and the cfg fields keep their prior values.
             if (envRecs == null || envRecs.isEmpty()) {
               RAS.exception(new RuntimeException("envRecs is Empty (ERROR 1)"));
               System.out.println(Messages.getString("KCIIN0558E"));
               RAS.exit(RASLevel.DEBUG_MID);
               return;
             }
              DB = new DBUtils(envRecs);
              if (!DB.dbOK()) {
                RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
                System.out.println(Messages.getString("KCIIN0559E"));
                RAS.exit(RASLevel.DEBUG_MID);
                return;
              }
              if (!hostSetByAgent) {
                // When the current host has no HostName entry, the architecture string is used as
                // the host key instead.
                hostFound = DB.FindValue("HostName", JFrameDNDTree.CurrentHost);
                if (hostFound)
                  JFrameDNDTree.ConfigureHost = JFrameDNDTree.CurrentHost;
                else
                  JFrameDNDTree.ConfigureHost = arch;
             }
           }
           else {
              DB = new DatabaseUtils(JFrame1.CandleHome, thisAgent);
              hostFound = DB.FindValue("HostName", JFrame1.CurrentHost);
              if (hostFound)
                JFrame1.ConfigureHost = JFrame1.CurrentHost;
              else
                JFrame1.ConfigureHost = arch;
         }

            // Here is the main call to extract the configuration of the host
            if (DNDP) {
               // A second DBUtils is built, this time scoped to the chosen host, and it replaces
               // the unscoped one used for the lookup.
               DB = new DBUtils(JFrameDNDTree.ConfigureHost, envRecs);
               if (!DB.dbOK()) {
                 RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
                 System.out.println(Messages.getString("KCIIN0560E"));
                 RAS.exit(RASLevel.DEBUG_MID);
                 return;
               }
               hostDB = DB.getHostDB();
               
            }
            else {
              DB = new DatabaseUtils(JFrame1.ConfigureHost, JFrame1.CandleHome, thisAgent);
            }

            NetworkConfigVar[] networkConfigVars = NetworkConfigVar.values();
            cfgNetworkProtocol = new String[networkConfigVars.length];
            int i = 0;
            // the first invalid protocol ends the list; the rest are set to "None"
            for ( ; i < networkConfigVars.length; i++ ) {
              String protType = DB.ReadValue(networkConfigVars[i].name());
              if (ProtocolType.isValidName(protType)) {
                cfgNetworkProtocol[i] = protType;
              } else {
                break;
              }
            }
            while (i < networkConfigVars.length) {
              cfgNetworkProtocol[i] = "None";
              i++;
            }
            
            // do the same for hub and subnode TEMS
            HSNetworkConfigVar[] hsNetworkConfigVars = HSNetworkConfigVar.values();
            cfgHSNetworkProtocol = new String[hsNetworkConfigVars.length];
            i = 0;
            for ( ; i < hsNetworkConfigVars.length; i++ ) {
              String protType = DB.ReadValue(hsNetworkConfigVars[i].name());
              if (ProtocolType.isValidName(protType)) {
                cfgHSNetworkProtocol[i] = protType;
              } else {
                break;
              }
            }
            while (i < hsNetworkConfigVars.length) {
              cfgHSNetworkProtocol[i] = "None";
              i++;
            }
            
            cfgIP6PortNumber = DB.ReadValue("IP6PORTNUMBER");

            // Empty or missing IPv6 ports fall back to fixed defaults, while the IPv4 ports read
            // below are kept exactly as read.
            if (cfgIP6PortNumber == null || cfgIP6PortNumber.isEmpty()) {
               cfgIP6PortNumber = "1918"; // default port number
            }
            
            //IP6PIPE Port Number
            cfgIP6PIPEPortNumber = DB.ReadValue("IP6PIPEPORTNUMBER");
            if (cfgIP6PIPEPortNumber == null || cfgIP6PIPEPortNumber.isEmpty()) {
              cfgIP6PIPEPortNumber = "1918"; // ip.pipe port number
            }
            
            // IP6SPIPE Port number
            cfgIP6SPIPEPortNumber = DB.ReadValue("IP6SPIPEPORTNUMBER");

            if (cfgIP6SPIPEPortNumber == null || cfgIP6SPIPEPortNumber.isEmpty()) {
               cfgIP6SPIPEPortNumber = "3660"; // default port number
            }
            
            cfgIPPortNumber  = DB.ReadValue("PORTNUMBER");
            cfgTEMShostname = DB.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = DB.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            // An unset IPv6 TEMS host inherits the IPv4 hostname.
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
               cfgTEMSIP6HostName = cfgTEMShostname;
            }
            cfgSNANetName = DB.ReadValue("NETNAME");
            cfgSNALuName = DB.ReadValue("LUNAME");
            cfgSNALogName = DB.ReadValue("LOGMODE");
            cfgMirror = DB.ReadValue("MIRROR");
            cfgIP6Mirror = DB.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = DB.ReadValue("FTO");
            cfgPrimaryIP = DB.ReadValue("PRIMARYIP");
            // SSLYN is read only for "cq"; for other agents cfgSSLyn keeps its earlier static
            // value.
            if (jconfig_agent.thisAgent.equals("cq"))
                cfgSSLyn = DB.ReadValue("SSLYN");
            cfgIPPIPEPortNumber = DB.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = DB.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = DB.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = DB.ReadValue("HSNETNAME");
            cfgHSLuName = DB.ReadValue("HSLUNAME");
            cfgHSLogMode = DB.ReadValue("HSLOGMODE");
            cfgHSPortNumber = DB.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = DB.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = DB.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = DB.ReadValue("HSIP6PORTNUMBER");
            if (cfgHSIP6PortNumber == null || cfgHSIP6PortNumber.isEmpty()) {
               cfgHSIP6PortNumber = "1918"; // default port number
            }
            
            //Hub IP6PIPE Port Number
            cfgHSIP6PIPEPortNumber = DB.ReadValue("HSIP6PIPEPORTNUMBER");
            if (cfgHSIP6PIPEPortNumber == null || cfgHSIP6PIPEPortNumber.isEmpty()) {
              cfgHSIP6PIPEPortNumber = "1918"; // ip.pipe port number
            }
            
            // Hub IP6SPIPE Port number
            cfgHSIP6SPIPEPortNumber = DB.ReadValue("HSIP6SPIPEPORTNUMBER");

            if (cfgHSIP6SPIPEPortNumber == null || cfgHSIP6SPIPEPortNumber.isEmpty()) {
               cfgHSIP6SPIPEPortNumber = "3660"; // default port number
            }
            cfgCluserName = DB.ReadValue("CLUSTERNAME");
            // For itm cms Connect info
            cfgCMSConnect = DB.ReadValue(ITMConfigVar.CMSCONNECT.name());
            if (Utilities.isExcludedDisableHttpComponents(config_agent.thisAgent, JFrameDNDTree.CandleHome))
               // excluded components do not offer the disable HTTP option
               cfgDisableHTTP = null;
            else
                cfgDisableHTTP = DB.ReadValue("DISABLE_HTTP");

            // Handles are closed only on the success path; the catch blocks below only log the
            // exception.
            DB.CloseDBHandles();
        }
        catch (ClassNotFoundException ce)
        {

            RAS.exception(ce);
        }
        catch (SQLException se)
        {

            RAS.exception(se);
        }
        catch (IOException se)
        {

            RAS.exception(se);
        }    
      
        
        StringBuffer sb = new StringBuffer( 100 );
        String newLine = "";
        // The first line has no leading newline; newLine switches to "\n" after it, so the lines
        // are separated without a blank first line.
        for (int i = 0; i < cfgNetworkProtocol.length; i++ ) {
          sb.append(newLine).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i] );
          newLine = "\n";
        }
        for (int i = 0; i < cfgHSNetworkProtocol.length; i++ ) {
          sb.append(newLine).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i] );
        }
        sb.append("\n").append("cfgIPPortNumber = ").append(cfgIPPortNumber) .append("\n");
        sb.append("cfgSNANetName = ").append(cfgSNANetName).append("\n") ;
        sb.append("cfgSNALuName = ").append(cfgSNALuName).append("\n") ;
        sb.append("cfgSNALogName = ").append(cfgSNALogName).append("\n") ;
        sb.append("cfgIPPIPEPortNumber = ").append(cfgIPPIPEPortNumber).append("\n") ;
        sb.append("cfgKDCPartitionName = ").append(cfgKDCPartitionName).append("\n") ;
        sb.append("cfgHSPortNumber = ").append(cfgHSPortNumber).append("\n") ;
        sb.append("cfgHSNetName = ").append(cfgHSNetName).append("\n") ;
        sb.append("cfgHSLuName = ").append(cfgHSLuName).append("\n") ;
        sb.append("cfgHSLogMode = ").append(cfgHSLogMode).append("\n") ;
        sb.append("cfgHSIPPIPEPortNumber = ").append(cfgHSIPPIPEPortNumber).append("\n") ;
        sb.append("cfgIP6PortNumber = ").append(cfgIP6PortNumber).append("\n") ;
        sb.append("cfgIP6PIPEPortNumber = ").append(cfgIP6PIPEPortNumber).append("\n") ;
        sb.append("cfgfgIP6SPIPEPortNumber = ").append(cfgIP6SPIPEPortNumber);
        String val = sb.toString();
        RAS.traceText(RASLevel.DEBUG_MAX, val);

        // With DNDP true the host field starts empty, whatever host was resolved.
        if(DNDP)
        {
            JConfigureHostField.setText("");
        }
        else
        {
            JConfigureHostField.setText(JFrame1.ConfigureHost);
        }

        // The host checkbox is ticked only when the current host had its own HostName entry.
        if (hostFound) {
            JCheckBoxKey.setSelected(true);
            JConfigureHostField.setEnabled(true);
            JLabel8.setEnabled(true);
        }
        else {
            JCheckBoxKey.setSelected(false);
            JConfigureHostField.setEnabled(false);
            JLabel8.setEnabled(false);
        }
        
        // Any value starting with "Y" counts as disabled; null or any other value leaves the
        // checkbox clear.
        if (cfgDisableHTTP != null && cfgDisableHTTP.startsWith("Y")) {
           JCheckBox_DisableHTTP.setSelected(true);
        }
        else {
           JCheckBox_DisableHTTP.setSelected(false);
        }
        
        String title2 = Messages.getString("LKCIIN0403"); //"Agent Communications");
        // Agent tabs are added only in single-agent mode; each becomes tab index 1 after the basic
        // tab.
        if(!multiple)
        {
            if (agent.equals("ic"))
            {
                JTabbedPane1.add(JPanelIC);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ie"))
            {
                JTabbedPane1.add(JPanelIE);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ez"))
            {
                JTabbedPane1.add(JPanelEZ);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("e8") || agent.equals("e9"))
            {
                JTabbedPane1.add(JPanelE89);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ma"))
            {
                JTabbedPane1.add(JPanelMA);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("um"))
            {
                JTabbedPane1.add(JPanelUM);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("we"))
            {
                JTabbedPane1.add(JPanelWE);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
                // Only "we" applies the requested initial tab.
                JTabbedPane1.setSelectedIndex(InitTab);
            }
            else if (agent.equals("ea"))
            {
                JTabbedPane1.add(JPanelEA);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
                
            }
            else if (agent.equals("cz"))
            {
                JTabbedPane1.add(JPanelCZ);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("sa") && isOldSapAgent)
            {
                JTabbedPane1.add(SAPTabbedPane);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("tx"))
            {
                JTabbedPane1.add(JPanelTX);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("mf"))
            {
                // no agent specific tab for mf
            }
            else if (agent.equals("ps"))
            {
                JTabbedPane1.add(JPanelPS);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            } else if (agent.equals("ud")) {
              JTabbedPane1.add(JPanelUDUL);
              JTabbedPane1.setTitleAt(1, title2);
              getAdvanced(agent);
            } else if (agent.equals("wl")) {
              
              JTabbedPane1.add(JPanelWL);
              JTabbedPane1.setTitleAt(1, title2);
              getAdvanced(agent);
            }else if (agent.equals("cq"))
            {
                JTabbedPane1.add(JPanelCQ);
                JTabbedPane1.setTitleAt(1, title2);
                JTabbedPane1.add(jpITMRestService);
                // "cq" gets a third tab, at index 2, for the REST service panel.
                JTabbedPane1.setTitleAt(2,Messages.getString("LKCIIN1514"));
                getAdvanced(agent);
              }
            else if (agent.equals("cj"))
            {
                // For "cj" the basic tab was never added, so this panel is tab 0 and the dialog is
                // widened to 900x650.
                JTabbedPane1.add(JPanelCJ);
                JTabbedPane1.setSelectedComponent(JPanelCJ);
                JTabbedPane1.setSelectedIndex(0);
                JTabbedPane1.setTitleAt(0, "<html><body leftmargin=5 topmargin=5 marginwidth=100 marginheight=5>" + Messages.getString("LKCIIN0404") + "</body></html>");
                JTabbedPane1.setSize(880, 350);
                setSize(900, 650);

            getAdvanced(agent);
          }
        else if (agent.equals("sy")) // old panel logic, used for versions below 623
            {
          // The agent version is read from "<CandleHome>/registry/<agent><arch>.ver". Below 623
          // the facade builds the panel; otherwise only the XML-config flag is set and no tab is
          // added.
          if (Utilities.GetVersionFromVerFile(JFrame1.CandleHome + fs + "registry" + fs + agent + arch + ".ver", "ver") < 623)
          {
            String[] param = new String[] { JFrame1.CandleHome };
            ksyConfigure = new KSYConfigureAgentFacade(new Object[] { param });
            JTabbedPane jTabAgent = (JTabbedPane)ksyConfigure.makeAgentPanel();
            JTabbedPane1.add(jTabAgent);
            JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
              }
            else
            syXmlConfig = true;
          }
        else if (agent.equals("hd")) // old panel logic, used for versions below 623
            {
          if (Utilities.GetVersionFromVerFile(JFrame1.CandleHome + fs + "registry" + fs + agent + arch + ".ver", "ver") < 623)
          {
            String[] param = new String[] { JFrame1.CandleHome };
            khdConfigure = new KHDConfigureAgentFacade(new Object[] { param });
            JTabbedPane jTabAgent = (JTabbedPane)khdConfigure.makeAgentPanel();
            JTabbedPane1.add(jTabAgent);
            JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
              }
            else
              hdXmlConfig = true;
          }
       }

        // The stored first protocol is selected when it is valid. Otherwise the first combo entry
        // is used, and the item listener switches the visible card.
        if ( ProtocolType.isValidName(cfgNetworkProtocol[0])) {
            protoJComboBox.setSelectedItem(cfgNetworkProtocol[0]);
        } else {
            // this call will implicitly change selected tab panel, due to ItemChanged Listener
            protoJComboBox.setSelectedIndex(0);
        }
        
        initProtocols();
        
        initCMSConTab();

        // "No TEMS" is ticked when both hostnames are empty, the first protocol is "None", or
        // CMSCONNECT is "NO" in any letter case.
        if ( (cfgTEMShostname.length() == 0 && cfgTEMSIP6HostName.length() == 0) ||
               cfgNetworkProtocol[0].equalsIgnoreCase("None") ||
               cfgCMSConnect.equalsIgnoreCase("NO")
           ) {

            JCheckBox_NoCMS.setSelected(true);
        }

        // should not be null at this point, but just to be sure...
        if (cfgHSPortNumber == null)      cfgHSPortNumber = "";
        if (cfgHSNetName == null)         cfgHSNetName = "";
        if (cfgHSLuName == null)          cfgHSLuName = "";
        if (cfgHSLogMode == null)         cfgHSLogMode = "";
        if (cfgHSIPPIPEPortNumber == null) cfgHSIPPIPEPortNumber = "";
        if (cfgHSIPSPIPEPortNumber == null) cfgHSIPSPIPEPortNumber = "";
    
    
        // The dialog is shown only after all loading completes. On a modal dialog this call blocks
        // until the dialog closes.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
  }

}
