package OblaLia;

import Exceptions.ITMException;
import Exceptions.SoapHubNumberLimitExceeded;
import Exceptions.SoapXMLParseFailure;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class jconfig_cms extends JDialog implements Constants {

    /**
     * These settings are static, so every instance of the dialog shares them.
     * OKbutton_mouseReleased overwrites them on each run.
     */
    public static String cfgCMSCellName = null;
    private static String cfgCMSHostName = null;
    private String cfgCMSIP6HostName = null;
    private static String cfgCMSAudit = null;
    private static String cfgCMSType = null;
    private static String cfgCMSFto = null;
    private static String cfgCMSMirror = null, cfgCMSMirrorCMS = null, cfgCMSIP6Mirror = null;
    private static String cfgCMSPrimaryIP = null;
    public static String cfgCMSKDCPartitionFile = "";
    private static String cfgCMSSecurity = null;
    private static String cfgCMSSecCompatMode = null;
    private boolean TemsSecCompatModeAvailable = false;
    private static String cfgCMSEnableSoap = null;
    private static String cfgCMSDB2Type = null;
    private static String cfgCMSDB2Instance = null;
    private static String cfgCMSDB2Home = null;
    private static String cfgCMSTECEIF = null;
    private static String cfgCMSTECHost = null;
    private static String cfgCMSTECPort = null;
    private static String cfgCMSWorkflow = null;
    private static String CurBinarch = null;
    private static String CurArchitecture = null;
    private boolean CMSExist = false;
    /**
     * This static reference is used to set and reset the wait cursor. It must point at the visible
     * dialog before OK is handled.
     */
    static jconfig_cms config_cms1 = null;
    private String OldCMSName = null;
    DatabaseUtils DB = null;
    private String cfgCMSNetworkProtocol[];
    private String cfgCMSHSNetworkProtocol[];
    /**
     * When false, the empty first-priority protocol error is suppressed once. The check below sets
     * it back to true.
     */
    private static boolean shoEmptyFieldErrorMsg = true;
    private boolean isIP6UsedInHotStandBy = false;
    private boolean isIP4UsedInHotStandBy = false;
    private boolean DNDP = false;
    private Hashtable<String,String> hostDB = null;
    private Vector envRecs = null;

    private Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    private Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

    private static String cfgDir = "";
    private String cfgDisableHTTP;
    private static String fs = File.separator;

    private Object mfObjects[];

    String cmsName;

    JTabbedPane JTabbedPane1 = new JTabbedPane();

    JRadioButton JRadioButtonHub = new JRadioButton();
    JRadioButton JRadioButtonRemote = new JRadioButton();

    JTextField hostNameForIP6TF = new NLSTextField();
    JTextField hubIP6HostNameTF = new NLSTextField();

    JTextField JCMSName = new NLSTextField();
    JTextField JHostName = new NLSTextField();
    JTextField JHubhost = new NLSTextField();
    JTextField JCMSNameR = new NLSTextField();

    JTabbedPane protoJTabbedPane = new JTabbedPane();
    JComboBox protoJComboBox = new JComboBox();

    JTextField JPrimaryip = new NLSTextField();
    JTextField JTECHost = new NLSTextField();

    JTextField JTECPort = new NLSTextField();

    JCheckBox JAuditCheckBox = new JCheckBox();
    JCheckBox JSecurityCheckBox = new JCheckBox();
    JCheckBox JLDAPCheckBox = new JCheckBox();
    JCheckBox chckbxTemsSecurityCompatibility = new JCheckBox();
    JCheckBox JFTOCheckBox = new JCheckBox();
    JCheckBox JTECEIF = new JCheckBox();
    JCheckBox JWorkflow = new JCheckBox();

    JTextField mirrorIP6SiteTF = new NLSTextField();
    JTextField JMirror = new NLSTextField();
    JTextField JMirrorCMS = new NLSTextField();

    JTextField JDB2Box = new NLSTextField();
    JTextField JInstanceBox = new NLSTextField();

    JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
    JComboBox hsProtoJComboBox = new JComboBox();

    JCheckBox JEnableSOAP = new JCheckBox();
    JCheckBox JCheckBox_DisableHTTP = new JCheckBox();

    /**
     * Handles OK on the TEMS dialog. The order matters: LDAP settings, protocol read and
     * validation, host name checks, then the kmsenv write through configCMS, then the kbbenv
     * edits, and SOAP last. Each early return leaves the dialog open and writes nothing from the
     * later steps.
     */
    void OKbutton_mouseReleased(MouseEvent event) {
        int t1;
        // The compatibility mode key is written only when that option was made available.
        // Otherwise hostDB keeps whatever value it held.
        if (this.TemsSecCompatModeAvailable) {
            cfgCMSSecCompatMode = this.chckbxTemsSecurityCompatibility
              .isSelected() ? "Y" : "N";
            hostDB = DB.getHostDB();
            hostDB.put("KMS_SECURITY_COMPATIBILITY_MODE", cfgCMSSecCompatMode);
        }

        // Modify for CEA-Based LDAP Authentication
        if (JLDAPCheckBox.isSelected()) {
            // When LDAP is checked, the LDAP dialog takes over those settings. Otherwise every
            // LDAP and keyring key is reset to blank or NO, and kmsenv is rewritten, so an earlier
            // LDAP setup does not survive.
            new jconfig_LDAP("LDAP configuration", cmsName, JCMSName.getText())
                    .setVisible(true);
        } else {
            // Clear the LDAP settings in the config properties file
            envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
            DBUtils DBu = new DBUtils(cmsName, envRecs);
            // If the config records cannot be read, the whole OK action stops before anything is
            // written.
            if (!DBu.dbOK()) {
                RAS.exception(new RuntimeException("DBu.dbOK() failed"));
                System.out.println(Messages.getString("KCIIN0807E"));
                RAS.exit(RASLevel.DEBUG_MID,
                        "Exiting with error - DB.dbOK() failed");
                return;
            }
            hostDB = DB.getHostDB();
            hostDB.put(ITMConfigVar.LDAP_VALIDATE.name(), "NO");
            hostDB.put(ITMConfigVar.LDAP_USER_FILTER.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BASE.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BIND_ID.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BIND_PASSWORD.name(), "");
            hostDB.put(ITMConfigVar.LDAP_HOST_NAME.name(), "");
            hostDB.put(ITMConfigVar.LDAP_PORT.name(), "");
            hostDB.put(ITMConfigVar.LDAP_SSL_ENABLED.name(), "NO");
            hostDB.put(ITMConfigVar.KEYRING_FILE.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_STASH.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_LABEL.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_PASSWORD.name(), "");
            Vector kpcenvRecs = DBu.createKpcenvRecs(cmsName, hostDB);
            try {
                MoreCSI.createBigKFile(cfgDir + fs + "kmsenv",
                        kpcenvRecs);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }

        String protoWarning = null;
        String pWarnMsg = Messages.getString("LKCIIN0919");
        String pWarnMsg1 = Messages.getString("KCIIN0809I");

        // - Protocol Priorities
        for (ProtocolType protoType : ProtocolType.values()) {
            getProtoParams(protoType);
            getHSProtoParams(protoType);
        }

        // The selected tab's combo value is stored into its slot directly, so the tab on screen is
        // not left with its previous value.
        int tabIndex = protoJTabbedPane.getSelectedIndex();
        cfgCMSNetworkProtocol[tabIndex] = (String) protoJComboBox
                .getSelectedItem();

        if (!this.validatePorts()) {
            config_cms1.setCursor(DefaultCursor);
            RAS.exit(RASLevel.DEBUG_MID, "Invalid port");
            return;
        }

        // On the first priority tab, protocol must be filled in
        if (this.protoJTabbedPane.getSelectedIndex() == 0
                && !ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) {
            if (shoEmptyFieldErrorMsg)
                new JErrorBox(JFrame1.CIC, pWarnMsg, pWarnMsg1, true)
                        .setVisible(true);
            shoEmptyFieldErrorMsg = true;
            RAS.exit(RASLevel.DEBUG_MID,
                    "the first priority panel is not complete");
            return;
        }

        // Proto checking for Hot Standby only
        if (this.JFTOCheckBox.isSelected()
                && this.hsProtoJTabbedPane.getSelectedIndex() == 0
                && this.JTabbedPane1.getSelectedIndex() == 1) {
            if (!ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0])) {
                protoWarning = Messages.getString("KCIIN0810I");
                new JErrorBox(JFrame1.CIC, pWarnMsg, protoWarning, true)
                        .setVisible(true);
                RAS.exit(RASLevel.DEBUG_MID,
                        "In the selected protocol not all fields are filled in");
                return;
            }
        }

        // Mirror Checks for Hot Standby
        cfgCMSMirror = this.JMirror.getText();
        cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
        cfgCMSMirrorCMS = this.JMirrorCMS.getText();
        // With hot standby on and IPv4 in use, a hub needs the JMirror field and a remote needs
        // the JMirrorCMS field. With IPv6 in use, the IPv6 mirror is required as well. Either gap
        // cancels OK.
        boolean mSiteCond1 = ((JFTOCheckBox.isSelected() && isIP4UsedInHotStandBy) && ((JRadioButtonHub
                .isSelected() && !Utilities.isDefined(cfgCMSMirror)) || (JRadioButtonRemote
                .isSelected() && !Utilities.isDefined(cfgCMSMirrorCMS))));

        if (mSiteCond1 || (JFTOCheckBox.isSelected() && isIP6UsedInHotStandBy
                && !Utilities.isDefined(cfgCMSIP6Mirror))) {
            JOptionPane.showMessageDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            Messages.getString("KCIIN0811E"), 65, 0),
                    pWarnMsg, JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID,
                    "Standby TEMS site must be specified when hot standby is enabled");
            return;
        }

        // Proto checking for primary
        config_cms1.setCursor(WaitCursor);
        cfgCMSPrimaryIP = this.JPrimaryip.getText();
        // - Protocol Priorities
        for (ProtocolType protoType : ProtocolType.values()) {
            getProtoParams(protoType);
            getHSProtoParams(protoType);
        }
        tabIndex = this.protoJTabbedPane.getSelectedIndex();
        cfgCMSNetworkProtocol[tabIndex] = (String) this.protoJComboBox
                .getSelectedItem();
        tabIndex = this.hsProtoJTabbedPane.getSelectedIndex();
        cfgCMSHSNetworkProtocol[tabIndex] = (String) this.hsProtoJComboBox
                .getSelectedItem();

        // Set up primary CMS definitions
        if (this.JFTOCheckBox.isSelected())
            cfgCMSFto = "YES";
        else
            cfgCMSFto = "NO";

        if (JAuditCheckBox.isSelected())
            cfgCMSAudit = "YES";
        else
            cfgCMSAudit = "NO";

        if (JSecurityCheckBox.isSelected())
            cfgCMSSecurity = "YES";
        else
            cfgCMSSecurity = "NO";

        // DisableHTTP stays null when it was never set and is unchecked, so it is written as NO
        // only if a value already existed.
        if (JCheckBox_DisableHTTP.isSelected())
            cfgDisableHTTP = "YES";
        else if (cfgDisableHTTP != null) {
            cfgDisableHTTP = "NO";
        }

        if (JEnableSOAP.isSelected())
            cfgCMSEnableSoap = "YES";
        else
            cfgCMSEnableSoap = "NO";

        /*
         * If thisCMS is a LOCAL (hub) then cfgCMSHostName is hub host Else
         * cfgCMSHostName is thishost (the current host)
         * cfgCMSMirror/cfgCMSIP6Mirror is for *LOCAL site specification
         * cfgCMSMirrorCMS is for *REMOTE site specification
         */
        if (this.JRadioButtonHub.isSelected()) {
            cfgCMSType = "*LOCAL";
            // The local (hub) host name
            cfgCMSHostName = this.JHostName.getText();
            cfgCMSIP6HostName = hostNameForIP6TF.getText();
            // The local (hub) CMS name
            cfgCMSCellName = this.JCMSName.getText();
            cfgCMSMirror = this.JMirror.getText();
            cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
            cfgCMSMirrorCMS = this.JMirror.getText();
        } else {
            cfgCMSType = "*REMOTE";
            cfgCMSHostName = this.JHubhost.getText();
            cfgCMSIP6HostName = this.hubIP6HostNameTF.getText();
            cfgCMSCellName = this.JCMSNameR.getText();
            cfgCMSMirror = this.JMirrorCMS.getText();
            cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
            cfgCMSMirrorCMS = this.JMirrorCMS.getText();
        }

        // Counts the configured protocols by address family, in priority order, and stops at the
        // first "None". For example, entries [IPv4 type, IPv6 type, None, IPv4 type] give
        // countIPV4=1 and countIPV6=1, and the entry after None is not counted. Every entry before
        // a "None" must be a name that fromName accepts.
        int countIPV6 = 0;
        int countIPV4 = 0;
        for (int i = 0; i < this.cfgCMSNetworkProtocol.length; i++) {
            String protocol = cfgCMSNetworkProtocol[i];
            if (protocol.equalsIgnoreCase("None")) {
                break;
            }
            ProtocolType protoTypeConfigured = ProtocolType.fromName(protocol);
            if (protoTypeConfigured.getProtocolFamily() == ProtocolFamily.IPv4) {
                countIPV4++;
            } else if (protoTypeConfigured
                    .getProtocolFamily() == ProtocolFamily.IPv6) {
                countIPV6++;
            }
        }

        boolean isLocal = "*LOCAL".equals(cfgCMSType);
        boolean isRemote = "*REMOTE".equals(cfgCMSType);
        boolean isIPv4_in_host = false;
        // Checks whether the host names resolve to local addresses of each family. A null result
        // counts the same as no match.
        HashSet<InetAddress> resolvHosts = Utilities
                .resolveLocalHostname(cfgCMSHostName);
        if (resolvHosts != null) {
            for (InetAddress host : resolvHosts) {
                if (host != null && host instanceof Inet4Address) {
                    isIPv4_in_host = true;
                    break;
                }
            }
        }

        boolean isIPv6_in_host = false;

        resolvHosts = Utilities.resolveLocalHostname(cfgCMSIP6HostName);
        if (resolvHosts != null) {
            for (InetAddress host : resolvHosts) {
                if (host != null && host instanceof Inet6Address) {
                    isIPv6_in_host = true;
                    break;
                }
            }
        }

        // A hub is expected to run on this host, so warn when its IPv4 name does not resolve to a
        // local IPv4 address. Answering No cancels, and Yes continues with the name as given.
        if (countIPV4 != 0 && isLocal && !isIPv4_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            MessageFormat.format(
                                    Messages.getString("LKCIIN1569"),
                                    new Object[] { cfgCMSHostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID,
                        "Incorrect hostname: \"" + cfgCMSHostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        // This is the same hub check for the IPv6 name against local IPv6 addresses.
        if (countIPV6 != 0 && isLocal && !isIPv6_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(MessageFormat.format(
                            Messages.getString("LKCIIN1570"),
                            new Object[] { cfgCMSIP6HostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID, "Incorrect hostname: \""
                        + cfgCMSIP6HostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        // A remote TEMS names the hub host, so a name that resolves to this machine is suspicious
        // and triggers a warning. Answering Yes keeps it.
        if (countIPV4 != 0 && isRemote && isIPv4_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            MessageFormat.format(
                                    Messages.getString("LKCIIN1571"),
                                    new Object[] { cfgCMSHostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID,
                        "Incorrect hostname: \"" + cfgCMSHostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        // This is the IPv6 form of the remote check.
        if (countIPV6 != 0 && isRemote && isIPv6_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(MessageFormat.format(
                            Messages.getString("LKCIIN1572"),
                            new Object[] { cfgCMSIP6HostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID, "Incorrect hostname: \""
                        + cfgCMSIP6HostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        // The DB2 fields are read only when KcfSeeded is zero or more and the type is DB2.
        // cfgCMSDB2Type must not be null on this path.
        if (CandleConfigCMS.KcfSeeded >= 0) {
            if (cfgCMSDB2Type.equals("DB2")) {
                cfgCMSDB2Home = this.JDB2Box.getText();
                cfgCMSDB2Instance = this.JInstanceBox.getText();
            }
        }

        if (JTECEIF.isSelected())
            cfgCMSTECEIF = "YES";
        else
            cfgCMSTECEIF = "NO";

        cfgCMSTECHost = this.JTECHost.getText();
        cfgCMSTECPort = this.JTECPort.getText();
        // The TEC port may be filled in from the host by fillEmptyPorts when it was left blank.
        cfgCMSTECPort = fillEmptyPorts(cfgCMSTECHost, cfgCMSTECPort);

        if (this.JWorkflow.isSelected())
            cfgCMSWorkflow = "YES";
        else
            cfgCMSWorkflow = "NO";

        // A changed TEMS name is treated as a rename. CMSExist marks that a tables directory
        // already exists under the new name, which enables the binarch upgrade step below.
        if (!OldCMSName.equals(cfgCMSCellName)) {
            File this_dir = new File(JFrame1.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName);

            if (this_dir.exists() && this_dir.isDirectory()) {
                CMSExist = true;
            }

            // If node exists, they definitely want to change the name
            if (DNDP) {
                CMSConfig cmsConfigDB = new CMSConfig(OldCMSName,
                        JFrameDNDTree.CandleHome, "ms", hostDB);
                try {
                    cmsConfigDB.changeCMSName(OldCMSName, cfgCMSCellName, null);
                } catch (ITMException e) {
                    RAS.exception(e);
                    System.out.println(e.getLocalizedMessage());
                }
            }
        }

        if (cfgCMSKDCPartitionFile.indexOf("PLACEHOLDER") > 0) {
            cfgCMSKDCPartitionFile = JFrame1.CandleHome + "/tables/"
                    + cfgCMSCellName + "/partition.txt";

        }
        // kmsenv is re-read here because the LDAP branch above may have rewritten it. An empty
        // file ends OK without any changes.
        envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
        if (envRecs == null || envRecs.isEmpty()) {
            RAS.exception(new RuntimeException("EnvRecs is Empty"));
            System.out.println(Messages.getString("KCIIN0812E"));
            RAS.exit(RASLevel.DEBUG_MID, "Exiting because envRecs is Empty");
            return;
        }

        DB = new DBUtils(cfgCMSCellName, envRecs);
        if (!DB.dbOK()) {
            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));

            System.out.println(Messages.getString("KCIIN0813E"));
            RAS.exit(RASLevel.DEBUG_MID,
                    "Exiting because DB.dbOK() failed");
            return;
        }
        hostDB = DB.getHostDB();

        int tProdVers = Utilities.getProductVersion(JFrame1.CandleHome,
                JFrame1.CandleArch, "ms");

        // OldBinarch must hold at least 6 characters. The first three are compared as the release
        // and the next three as the platform.
        if (CMSExist) {
            String OldBinarch = hostDB.get(ITMConfigVar.BINARCH.name());
            if (!OldBinarch.equals(CurBinarch)) {
                hostDB.put(ITMConfigVar.BINARCH.name(), CurBinarch);
                hostDB.put(ITMConfigVar.ARCHITECTURE.name(), CurArchitecture);
            }

            String oldRelease = null;
            String newRelease = null;
            String oldPlatform = null;
            String newPlatform = null;

            oldRelease = OldBinarch.substring(0, 3);
            newRelease = CurBinarch.substring(0, 3);
            oldPlatform = OldBinarch.substring(3, 6);
            newPlatform = CurBinarch.substring(3, 6);
            // With the same release and a platform string that sorts higher, for example "xyzabd"
            // after "xyzabc", the old ms<binarch>.ver registry file is deleted.
            if (oldRelease.equals(newRelease)) {
                if (newPlatform.compareTo(oldPlatform) > 0) {
                    File Version_File = new File(JFrame1.CandleHome
                            + fs + "registry" + fs + "ms"
                            + OldBinarch + ".ver");
                    if (Version_File.exists()) {
                        Version_File.delete();
                    }
                }
            }
        }

        // Default setting based on Release
        if (tProdVers >= 400) {
            this.hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "YES");
        } else {
            this.hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "NO");
        }

        // ENABLESOAP is always written as NO here, whatever the checkbox says. The checkbox only
        // controls the kshxhubs.xml handling further down.
        this.hostDB.put(ITMConfigVar.ENABLESOAP.name(), "NO"); // Default to NO if Configure CMS

        bConfigUtil();
        try {
            // A failure in configCMS is reported and logged, but the kbbenv and SOAP steps still
            // run.
            configCMS("ms", cfgCMSCellName, JFrameDNDTree.CandleHome);
        } catch (ITMException e) {
            RAS.exception(e);
            mfObjects = new Object[] { e.getLocalizedMessage() };
            System.out.println(
                    MessageFormat.format(Messages.getString("KCIIN0814E"),
                            mfObjects));
            jmanage_agents1.WriteMessage(e.getUserMessage());
        }

        /*
         * Get a fresh copy of the kmsenv env, where the TEMS information is
         * kept
         */
        Vector vectKmsenv = MoreCSI.getBigKFile(JFrameDNDTree.CandleHome
                + "/config/.ConfigData/kmsenv");
        DBUtils DBt = new DBUtils(cfgCMSCellName, vectKmsenv);
        Hashtable<String, String> hostDBt = DBt.getHostDB();
        CMSConfig t1CMSConfig = new CMSConfig(cfgCMSCellName,
                JFrameDNDTree.CandleHome, "ms", hostDBt);
        /*
         * The KDS_RUN located in kbbenv Set KDS_RUN=KFAOMTEC.KFAOTMGR if TEC
         * is Selected
         */
        String ME = "";
        // KDS_RUN holds a semicolon-separated list. When it is absent, the TEC entry is added only
        // if TEC is selected, and nothing is written otherwise.
        ME = t1CMSConfig.readKBBENV("KDS_RUN");
        // Handle the special case where no setting
        if (ME == null || ME.length() == 0) {
            if (cfgCMSTECEIF.equals("YES")) {
                // Each kbbenv edit is made twice, with final argument 1 and then 2. Both calls
                // must stay in step.
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KFAOMTEC.KFAOTMGR", 4, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KFAOMTEC.KFAOTMGR", 4, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            }

        } else {
            // We have an existing one, so we need to check content to see if
            // TEC already selected
            StringTokenizer stOp = new StringTokenizer(ME, ";");
            String tString = "";
            Vector kdsRun = new Vector();
            while (stOp.hasMoreTokens()) {
                tString = stOp.nextToken();
                kdsRun.add(tString);
            }
            if (cfgCMSTECEIF.equals("YES")) {
                if (!kdsRun.contains("KFAOMTEC.KFAOTMGR"))
                    kdsRun.add("KFAOMTEC.KFAOTMGR");
            } else {
                kdsRun.remove("KFAOMTEC.KFAOTMGR");
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < kdsRun.size(); i++) {
                if (i > 0)
                    sb.append(";");
                sb.append(kdsRun.elementAt(i));
            }

            String sbkdsRunString = sb.toString();
            // An empty list after removal uses edit mode 2 instead of rewriting the line as
            // "KDS_RUN=".
            if (sbkdsRunString.length() > 0) {
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KDS_RUN=" + sbkdsRunString, 5, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KDS_RUN=" + sbkdsRunString, 5, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            } else {
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            sbkdsRunString, 2, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            sbkdsRunString, 2, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            }
        } // END deal with kdsRun

        // Set KMS_OMTEC_INTEGRATION
        if (kbbenvDefined(t1CMSConfig, "KMS_OMTEC_INTEGRATION")) {
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        "KMS_OMTEC_INTEGRATION=" + cfgCMSTECEIF, 5, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        "KMS_OMTEC_INTEGRATION=" + cfgCMSTECEIF, 5, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        } else {
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION", cfgCMSTECEIF,
                        4, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        cfgCMSTECEIF, 4, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }
        // Set KMS_DISABLE_TEC_EMITTER
        if (kbbenvDefined(t1CMSConfig, "KMS_DISABLE_TEC_EMITTER")) {
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        "KMS_DISABLE_TEC_EMITTER=" + cfgCMSWorkflow, 5, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        "KMS_DISABLE_TEC_EMITTER=" + cfgCMSWorkflow, 5, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        } else {
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        cfgCMSWorkflow, 4, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig
                        .editKBBENV("KMS_DISABLE_TEC_EMITTER",
                                cfgCMSWorkflow, 4, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }

        // The TEC host and port are written into om_tec.config for this TEMS. A failure is
        // reported but does not stop OK.
        if (cfgCMSTECEIF.equals("YES")) {
            String OM_FILE = JFrameDNDTree.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName + fs
                    + "TECLIB" + fs + "om_tec.config";
            KeyPairUpdate KU = new KeyPairUpdate(OM_FILE);
            try {
                Hashtable<String, String> updList = new Hashtable<String, String>();
                updList.put("ServerLocation", cfgCMSTECHost);
                updList.put("ServerPort", cfgCMSTECPort);
                KU.update(updList);
            } catch (Exception e) {
                RAS.exception(e,
                        "Exception trying to update " + KU.getFileName());
                mfObjects = new Object[] { KU.getFileName() };
                System.err.println(MessageFormat
                        .format(Messages.getString("KCIIN0815E"), mfObjects));
                e.printStackTrace();
            }
        }

        // SOAP hub file handling is skipped whenever LDAP is checked, even if SOAP is enabled.
        if (cfgCMSEnableSoap.equals("YES") && !JLDAPCheckBox.isSelected()) {
            RunTimeChecks t_runTimeChecks = new RunTimeChecks(
                    JFrame1.CandleHome, JFrame1.CandleArch, "ms");
            String libDir = t_runTimeChecks
                    .getLibArch(t_runTimeChecks.getBinArch());
            String soapLibDir = JFrame1.CandleHome + fs + libDir
                    + fs + "ms" + fs + "bin" + fs + "HTML";
            String soapCandleHomeDir = JFrame1.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName
                    + fs + "HTML";
            String filename = "kshxhubs.xml";
            String filePathLib = soapLibDir + fs + filename;
            String filePathTable = soapCandleHomeDir + fs + filename;
            String symLink = "";
            boolean target_file_exists = false;
            boolean src_file_is_soft_link = false;
            boolean symlink_file_exists = false;
            boolean src_file_exists = false;
            boolean status = false;
            Vector<String> result = null;
            File src_file = null;
            File symlink_file = null;

            // kshxhubs.xml in the tables directory may be a soft link;
            // if so, replace the link by the file it points to
            File f_target = new File(filePathTable);
            target_file_exists = f_target.exists();
            if (target_file_exists) {
                result = Utilities.execCmd1("ls -l " + filePathTable);
                for (int i = 0; i < result.size(); i++) {
                    String lineTemp = (String) result.elementAt(i);
                    int position = lineTemp.indexOf(" -> ");
                    if (position < 0) {
                        continue;
                    }
                    src_file_is_soft_link = true;
                    symLink = lineTemp.substring(position + 4).trim();
                    symlink_file = new File(symLink);
                    if (symlink_file.exists())
                        symlink_file_exists = true;
                    break;
                }
                // A link whose target does not exist is left as it is.
                if (src_file_is_soft_link && symlink_file_exists) {
                    // Symlink exists, it is a link
                    status = f_target.delete() && symlink_file.renameTo(f_target);
                    if (status) {
                        f_target = new File(filePathTable);
                    }
                    if (!f_target.exists()) {
                        String t5 = "Failed to rename kshxhubs.xml: From "
                                + symLink + " to " + filePathTable;
                        RAS.exit(RASLevel.DEBUG_MID,
                                "Exiting by throwing RuntimeException - " + t5);
                        throw new RuntimeException(t5);
                    }
                    target_file_exists = true;
                    src_file_is_soft_link = false;
                }
            } // END processing the case where kshxhubs.xml is a soft link

            // Move kshxhubs.xml from the ms/bin/HTML directory to the tables
            // directory when only the former exists
            src_file = new File(filePathLib);
            src_file_exists = src_file.exists();
            // A hub file found only under ms/bin/HTML is moved into the tables directory. If it
            // cannot be moved, a RuntimeException is thrown.
            if (src_file_exists && !target_file_exists) {
                status = src_file.renameTo(f_target);
                if (status) {
                    f_target = new File(filePathTable);
                }
                if (!f_target.exists()) {
                    String t5 = "Failed to rename kshxhubs.xml: From "
                            + filePathLib + " to " + filePathTable;
                    RAS.exit(RASLevel.DEBUG_MID,
                            "Exiting by throwing RuntimeException - " + t5);
                    throw new RuntimeException(t5);
                }
                target_file_exists = true;
            }
            // Only a hub keeps kshxhubs.xml. It is parsed first, and a parse error or too many
            // hubs ends OK after a message.
            if (cfgCMSType.equals("*LOCAL")) {
                boolean exit = false;
                int rc2;
                try {
                    rc2 = editXmlSH.parseXmlFileSH(filePathTable);
                } catch (SoapXMLParseFailure sxpf) {
                    RAS.exception(sxpf);
                    JOptionPane.showMessageDialog(this,
                            Messages.getString("LKCIIN1493"),
                            Messages.getString("LKCIIN0696"),
                            JOptionPane.INFORMATION_MESSAGE);
                    Object[] msgArgs = new Object[] { sxpf.getFileName(),
                            sxpf.getLineNumber(), sxpf.getReason() };
                    jmanage_agents1.WriteMessage(MessageFormat
                            .format(Messages.getString("KCIIN2703E"), msgArgs));
                    exit = true;
                    return;
                } catch (SoapHubNumberLimitExceeded tln) {
                    RAS.exception(tln);
                    JOptionPane.showMessageDialog(this,
                            Messages.getString("LKCIIN1493"),
                            Messages.getString("LKCIIN0696"),
                            JOptionPane.INFORMATION_MESSAGE);
                    Object[] msgArgs = new Object[] { filePathTable, tln.getLimit() };
                    jmanage_agents1.WriteMessage(MessageFormat
                            .format(Messages.getString("KCIIN2702W"), msgArgs));
                    RAS.logText("KCIIN2702W", msgArgs);
                    exit = true;
                    return;
                } finally {
                    if (exit) {
                        JFrame1.Answer = true;
                        JFrameDNDTree.Answer = true;
                        config_cms1.setCursor(DefaultCursor);
                        RAS.logText("KCIRAS0289");
                        dispose();
                        RAS.exit(RASLevel.DEBUG_MID);
                    }
                }
                // Create the SOAP directory and start a new hub file
                if (rc2 == 2) {
                    File soapDir = new File(soapCandleHomeDir);
                    if (!soapDir.exists()) {
                        status = soapDir.mkdirs();
                        if (!status) {
                            String t5 = "Failed to create SOAP directory"
                                    + soapCandleHomeDir;
                            RAS.logText("KCIRAS0436", soapCandleHomeDir);
                            RAS.exception(new RuntimeException(t5));
                            RAS.exit(RASLevel.DEBUG_MIN);
                            return;
                        }
                    }
                    editXmlSH.initXmlFileSH(cfgCMSCellName);
                }
                String t4 = editXmlSH.editXmlGUI(cfgCMSCellName);
                // save - write the hub file
                if (t4.toLowerCase().startsWith("save")) {
                    editXmlSH.writeXmlFileSH(filePathTable);
                    File t6 = new File(filePathTable);
                    if (!t6.exists()) {
                        String t5 = "Failed to create SOAP file: "
                                + filePathTable;
                        RAS.logText("KCIRAS0437", filePathTable);
                        RAS.exception(new RuntimeException(t5));
                    }
                }
            } else {
                // Kill kshxhubs.xml (SOAP) table if previously created
                if (target_file_exists) {
                    status = f_target.delete();
                    if (status) {
                        RAS.logText("KCIRAS0463", filePathTable);
                    } else
                        RAS.logText("KCIRAS0462", filePathTable);
                }
                CandleConfigCMS.removeFilesForRemoteTems(JFrame1.CandleHome
                        + fs + "tables" + fs
                        + cfgCMSCellName + fs);
            }
        } // END SOAP Processing

        // Marks the configuration as answered for both frames, restores the cursor, and closes the
        // dialog.
        JFrame1.Answer = true;
        JFrameDNDTree.Answer = true;
        config_cms1.setCursor(DefaultCursor);
        RAS.logText("KCIRAS0289");
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
