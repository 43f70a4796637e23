package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * Dialog for an agent's connection settings. Values read from the configuration store are kept in
 * static fields, so every instance shares them and each reload overwrites them.
 */
public class jconfig_agent extends JDialog implements Constants {

    private String cfgCMSConnect;
    public static String cfgIPPortNumber = "";
    public static String cfgIP6PortNumber = "";
    public static String cfgTEMShostname = "";
    public String cfgTEMSIP6HostName;
    public static String[] cfgHSNetworkProtocol;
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
    public static String thisAgent;
    public static String binArch;
    static jconfig_agent config_agent;
    public static String[] cfgNetworkProtocol;
    public boolean DNDP = true;
    public static Hashtable hostDB = null;
    public static Vector envRecs = null;
    /**
     * Cursor type 0 is java.awt.Cursor.DEFAULT_CURSOR and type 3 is WAIT_CURSOR. Handlers show the
     * wait cursor while they read the store and switch back to the default when they finish.
     */
    public java.awt.Cursor DefaultCursor = new java.awt.Cursor(0);
    public java.awt.Cursor WaitCursor = new java.awt.Cursor(3);
    private static String cfgDir = "";
    private static String fs = File.separator;
    private KSYConfigureAgentFacade ksyConfigure = null;
    private KHDConfigureAgentFacade khdConfigure = null;
    private boolean hdXmlConfig = false;
    private boolean syXmlConfig = false;
    private boolean isOldSapAgent = false;
    JLabel JLabel25 = new JLabel();
    JLabel JLabel26 = new JLabel();
    JTextField JInterval = new NLSTextField();
    JTextField JNetwork = new NLSTextField();
    JLabel JLabel28 = new JLabel();
    JTextField JNetmask = new NLSTextField();
    JCheckBox JCheckAuto = new JCheckBox();
    JCheckBox JCheckBoxKey = new JCheckBox();
    JLabel JLabel8 = new JLabel();
    JTextField JConfigureHostField = new NLSTextField();
    JTabbedPane JTabbedPane2 = new JTabbedPane();
    JComboBox protoJComboBox = new JComboBox<>();
    JCheckBox JCheckBox_NoCMS = new JCheckBox();
    JLabel JLabelCJPShost = new JLabel();
    JLabel JLabelCJPSport = new JLabel();
    JTextField JCJPShost = new NLSTextField();
    JTextField JCJPSport = new NLSTextField();
    JCheckBox CNPProxyServer = new JCheckBox();

    /**
     * Turns the proxy host and port fields on or off together with the checkbox. The choice is
     * also written to hostDB under "CNPHTTP" as "yes" or "no". A later reload replaces hostDB, so
     * this entry only lasts until the next read.
     */
    void CNPProxyServer_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        if (CNPProxyServer.isSelected()) {
            JLabelCJPSport.setEnabled(true);
            JCJPSport.setEnabled(true);
            JLabelCJPShost.setEnabled(true);
            JCJPShost.setEnabled(true);
            hostDB.put("CNPHTTP", "yes");

        } else {
            JLabelCJPSport.setEnabled(false);
            JCJPSport.setEnabled(false);
            JLabelCJPShost.setEnabled(false);
            JCJPShost.setEnabled(false);
            hostDB.put("CNPHTTP", "no");
        }

        RAS.exit(RASLevel.DEBUG_MID);

    }

    /**
     * Picks which host's settings to load. When the box is ticked, the host comes from the text
     * field; otherwise binArch is used. The protocol, port and host fields are then reloaded from
     * that host's records.
     */
    void JCheckBoxKey_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        DatabaseUtils utils = null;
        config_agent.setCursor(WaitCursor);

        if (JCheckBoxKey.isSelected()) {
            JConfigureHostField.setEnabled(true);
            JLabel8.setEnabled(true);
            String text = JConfigureHostField.getText();

            // With DNDP set, settings come from the agent's env file through DBUtils. Without it,
            // DatabaseUtils reads them under JFrame1.CandleHome.
            if (DNDP) {
                JFrameDNDTree.ConfigureHost = text;

                // The file name is built as "k" + agent code + "env". For example, agent "ux"
                // gives cfgDir/kuxenv. The char 'k' is appended as text because the expression is
                // already a String.
                envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
                // A missing or empty env file ends the handler here, before any static field is
                // changed.
                if ((envRecs == null) || (envRecs.isEmpty())) {

                    RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 8)"));

                    System.out.println(Messages.getString("KCIIN0573E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }

                utils = new DBUtils(text, envRecs);
                if (!utils.dbOK()) {
                    RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 9)"));
                    System.out.println(Messages.getString("KCIIN0574E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                hostDB = utils.getHostDB();
            } else {
                JFrame1.ConfigureHost = text;
                try {
                    utils = new DatabaseUtils(text, JFrame1.CandleHome, thisAgent);
                } catch (ClassNotFoundException e1) {
                    RAS.exception(e1);
                } catch (SQLException e2) {
                    RAS.exception(e2);
                } catch (IOException e3) {
                    RAS.exception(e3);
                }
            }

        } else {
            JConfigureHostField.setEnabled(false);
            JLabel8.setEnabled(false);
            if (DNDP) {

                JFrameDNDTree.ConfigureHost = binArch;

                envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
                if ((envRecs == null) || (envRecs.isEmpty())) {

                    RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 10)"));

                    System.out.println(Messages.getString("KCIIN0575E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }

                utils = new DBUtils(binArch, envRecs);
                if (!utils.dbOK()) {
                    RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 11)"));
                    System.out.println(Messages.getString("KCIIN0576E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                hostDB = utils.getHostDB();
            } else {
                JFrame1.ConfigureHost = binArch;
                try {
                    utils = new DatabaseUtils(binArch, JFrame1.CandleHome, thisAgent);
                } catch (ClassNotFoundException e1) {
                    RAS.exception(e1);
                } catch (SQLException e2) {
                    RAS.exception(e2);
                } catch (IOException e3) {
                    RAS.exception(e3);
                }
            }
        }
        JTabbedPane2.setSelectedIndex(0);

        try {
            // Fetch and set up traditional network protocols as well as those supported by the HUB TEMS
            int i34;
            // The protocol list is read in enum order and kept as a contiguous prefix. Reading
            // stops at the first "None" or at the first name ProtocolType does not recognise, even
            // if later entries are valid. For example, if the first two entries are valid and the
            // third is "None", the result is [p1, p2, None, None, ...].
            NetworkConfigVar[] protoConfig = NetworkConfigVar.values();

            for (i34 = 0; i34 < protoConfig.length; i34++) {
                String protoName = utils.ReadValue(protoConfig[i34].name());
                if (protoName.equalsIgnoreCase("None")){
                    break;
                }
                if (ProtocolType.isValidName(protoName)){
                    cfgNetworkProtocol[i34] = protoName;
                } else {
                    break;
                }                
            }

            // Continues from the index where the first loop stopped, so every slot after the
            // prefix is reset to "None". Without this, protocols left over from a previously
            // loaded host would stay in the array.
            for (; i34 < protoConfig.length; i34++) {
                cfgNetworkProtocol[i34] = "None";
            }
            
            cfgIPPortNumber = utils.ReadValue("PORTNUMBER");
            cfgIP6PortNumber = utils.ReadValue("IP6PORTNUMBER");
            cfgIP6PIPEPortNumber = utils.ReadValue("IP6PIPEPORTNUMBER");
            cfgIP6SPIPEPortNumber = utils.ReadValue("IP6SPIPEPORTNUMBER");
            cfgTEMShostname = utils.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = utils.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            // If no IPv6 hostname is stored, the IPv4 hostname is used for it. The no-server check
            // in the reload handler relies on this field being non-null.
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
                cfgTEMSIP6HostName = cfgTEMShostname;
            }
            
            //read hub tems supported protocols, if any
            HSNetworkConfigVar[] hsProtoConfig = HSNetworkConfigVar.values();
            // Hub server protocols follow the same rule: a contiguous prefix of valid names, with
            // the rest set to "None".
            for (i34 = 0; i34 < hsProtoConfig.length; i34++) {
                String buf = utils.ReadValue(hsProtoConfig[i34].name());
                if (buf.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(buf)){
                    cfgHSNetworkProtocol[i34] = buf;
                } else{
                    break;
                }                
            }
            
            for (; i34 < hsProtoConfig.length; i34++) {
                cfgHSNetworkProtocol[i34] = "None";
            }
                        
            cfgSNANetName = utils.ReadValue("NETNAME");
            cfgSNALuName = utils.ReadValue("LUNAME");
            cfgSNALogName = utils.ReadValue("LOGMODE");
            cfgMirror = utils.ReadValue("MIRROR");
            cfgIP6Mirror = utils.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = utils.ReadValue("FTO");
            cfgPrimaryIP = utils.ReadValue("PRIMARYIP");
            cfgIPPIPEPortNumber = utils.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = utils.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = utils.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = utils.ReadValue("HSNETNAME");
            cfgHSLuName = utils.ReadValue("HSLUNAME");
            cfgHSLogMode = utils.ReadValue("HSLOGMODE");
            cfgHSPortNumber = utils.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = utils.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = utils.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = utils.ReadValue("HSIP6PORTNUMBER");
            cfgHSIP6PIPEPortNumber = utils.ReadValue("HSIP6PIPEPORTNUMBER");
            cfgHSIP6SPIPEPortNumber = utils.ReadValue("HSIP6SPIPEPORTNUMBER");
            cfgCluserName = utils.ReadValue("CLUSTERNAME");
            // SSLYN is only read for agent "cq". For every other agent, cfgSSLyn keeps whatever
            // value it had before.
            if (thisAgent.equals("cq")) {
                cfgSSLyn = utils.ReadValue("SSLYN");
            }

            utils.CloseDBHandles();
        } catch (ClassNotFoundException e) {
            RAS.exception(e);
        } catch (SQLException s) {
            RAS.exception(s);
        }

        // These run after the fields above are read, because they build the protocol and server
        // tabs from those static values.
        this.initProtocols();
        this.initCMSConTab();

        // Tab 0 is always left enabled. Tab i depends on protocol slot i - 1, so the protocol
        // array must have at least one entry fewer than the number of tabs.
        for (int i = 1; i < JTabbedPane2.getTabCount(); i++) {
            JTabbedPane2.setEnabledAt(i, !cfgNetworkProtocol[i - 1].equals("None"));
        }
        getAdvanced(thisAgent);
        config_agent.setCursor(DefaultCursor);
        repaint();

        RAS.exit(RASLevel.DEBUG_MID);

    }

    void JCQCheckBoxKey_mouseReleased(MouseEvent event) {

    }

    /**
     * Forwards key releases from the host field only. Other components that share this listener
     * are ignored.
     */
    class SymKey extends java.awt.event.KeyAdapter {

        @Override
        public void keyReleased(KeyEvent event) {
            Object object = event.getSource();
            if (object == JConfigureHostField) {
                JConfigureHostField_keyReleased(event);
            }
        }
    }

    void JConfigureHostField_keyReleased(KeyEvent event) {

    }

    /**
     * Rereads the settings for the current target. Agent-specific instance names take priority, in
     * this order: sa (old style only), ps, tx, um (not basic), then np when an instance is set.
     * After those come the typed host, if the box is ticked, and finally binArch.
     */
    void ReloadButton_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        String s = "";
        DatabaseUtils utils = null;
        config_agent.setCursor(WaitCursor);

        if (thisAgent.equals("sa") && isOldSapAgent) {
            if (DNDP) {
                s = JFrameDNDTree.SAPtoConfig;
            } else {
                s = JFrame1.SAPtoConfig;
            }
        } else if (thisAgent.equals("ps")) {
            if (DNDP) {
                s = JFrameDNDTree.PStoConfig;
            } else {
                s = JFrame1.PStoConfig;
            }
        } else if (thisAgent.equals("tx")) {
            if (DNDP) {
                s = JFrameDNDTree.TXtoConfig;
            } else {
                s = JFrame1.TXtoConfig;
            }
        } else if (thisAgent.equals("um") && !JFrame1.BasicUM) {
            if (DNDP) {
                s = JFrameDNDTree.UMtoConfig;
            } else {
                s = JFrame1.UMtoConfig;
            }
        } else if (thisAgent.equals("sy") && !syXmlConfig) {
            ksyConfigure.reload();
        } else if (thisAgent.equals("hd") && !hdXmlConfig) {
            khdConfigure.reload();
        } else if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
            s = JFrame1.agentInstance;
        } else if (JCheckBoxKey.isSelected()) {
            s = JConfigureHostField.getText();
        } else {
            s = binArch;
        }

        if (DNDP) {
            JFrameDNDTree.ConfigureHost = s;

            envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
            if ((envRecs == null) || (envRecs.isEmpty())) {

                RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 12)"));
                System.out.println(Messages.getString("KCIIN0577E"));//$NON-NLS-1$
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }

            utils = new DBUtils(s, envRecs);
            if (!utils.dbOK()) {
                RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 13)"));
                System.out.println(Messages.getString("KCIIN0578E"));//$NON-NLS-1$
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }
            hostDB = utils.getHostDB();
        } else {
            JFrame1.ConfigureHost = s;

            try {
                utils = new DatabaseUtils(s, JFrame1.CandleHome, thisAgent);
            } catch (ClassNotFoundException e1) {
                RAS.exception(e1);
            } catch (SQLException e2) {
                RAS.exception(e2);
            } catch (IOException e3) {
                RAS.exception(e3);
            }
        }
        JTabbedPane2.setSelectedIndex(0);

        try {
            //Fetch and setup prod and hub tems network protocols from the db
            int i33;
            NetworkConfigVar[] protoConfig = NetworkConfigVar.values();

            // Same contiguous-prefix rule as in the host checkbox handler. The first "None" or
            // unrecognised name ends the list, and the trailing slots are reset to "None".
            for (i33 = 0; i33 < protoConfig.length; i33++) {
                String protoName = utils.ReadValue(protoConfig[i33].name());
                if (protoName.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(protoName)){
                    cfgNetworkProtocol[i33] = protoName;
                } else{
                    break;
                }                
            }
            for (; i33 < protoConfig.length; i33++) {
                cfgNetworkProtocol[i33] = "None";
            }
                        
            //Read hub tems protocols, if any
            HSNetworkConfigVar[] hsProtoConfig = HSNetworkConfigVar.values();
            for (i33 = 0; i33 < hsProtoConfig.length; i33++) {
                String buf = utils.ReadValue(hsProtoConfig[i33].name());
                if (buf.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(buf)){
                    cfgHSNetworkProtocol[i33] = buf;
                } else{
                    break;
                }                
            }
            for (; i33 < hsProtoConfig.length; i33++) {
                cfgHSNetworkProtocol[i33] = "None";
            }                        
            
            cfgIPPortNumber = utils.ReadValue("PORTNUMBER");
            cfgIP6PortNumber = utils.ReadValue("IP6PORTNUMBER");
            cfgIP6PIPEPortNumber = utils.ReadValue("IP6PIPEPORTNUMBER");
            cfgIP6SPIPEPortNumber = utils.ReadValue("IP6SPIPEPORTNUMBER");
            cfgTEMShostname = utils.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = utils.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
                cfgTEMSIP6HostName = cfgTEMShostname;
            }
            cfgSNANetName = utils.ReadValue("NETNAME");
            cfgSNALuName = utils.ReadValue("LUNAME");
            cfgSNALogName = utils.ReadValue("LOGMODE");
            cfgMirror = utils.ReadValue("MIRROR");
            cfgIP6Mirror = utils.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = utils.ReadValue("FTO");
            cfgPrimaryIP = utils.ReadValue("PRIMARYIP");
            cfgIPPIPEPortNumber = utils.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = utils.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = utils.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = utils.ReadValue("HSNETNAME");
            cfgHSLuName = utils.ReadValue("HSLUNAME");
            cfgHSLogMode = utils.ReadValue("HSLOGMODE");
            cfgHSPortNumber = utils.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = utils.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = utils.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = utils.ReadValue("HSIP6PORTNUMBER");
            cfgHSIP6PIPEPortNumber = utils.ReadValue("HSIP6PIPEPORTNUMBER");
            cfgHSIP6SPIPEPortNumber = utils.ReadValue("HSIP6SPIPEPORTNUMBER");
            cfgCluserName = utils.ReadValue("CLUSTERNAME");
            // CMSCONNECT is only read here. The no-server decision below depends on it.
            cfgCMSConnect = utils.ReadValue(ITMConfigVar.CMSCONNECT.name());
            if (thisAgent.equals("cq")) {
                cfgSSLyn = utils.ReadValue("SSLYN");
            }

            utils.CloseDBHandles();
        } catch (ClassNotFoundException e) {
            RAS.exception(e);
        } catch (SQLException e) {
            RAS.exception(e);
        }

        // Collects the loaded values for the trace log only. Nothing here changes any setting.
        StringBuilder msg = new StringBuilder(100);
        String temp = "";

        // temp is empty for the first line, so the message does not begin with a newline. After
        // that, each entry goes on its own line.
        for (int i = 0; i < cfgNetworkProtocol.length; i++) {
            msg.append(temp).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i]);
            temp = "\n";
        }
        
        for (int i = 0; i < cfgHSNetworkProtocol.length; i++) {
            msg.append(temp).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i]);
        }        
        
        msg.append("\n" + "cfgIPPortNumber = " + cfgIPPortNumber + "\n" + "cfgSNANetName = " + cfgSNANetName + "\n" + "cfgSNALuName = " + cfgSNALuName + "\n" + "cfgSNALogName = " + cfgSNALogName
                + "\n" + "cfgIPPIPEPortNumber = " + cfgIPPIPEPortNumber + "\n" + "cfgKDCPartitionName = " + cfgKDCPartitionName + "\n" + "cfgHSPortNumber = " + cfgHSPortNumber + "\n" + "cfgHSNetName = "
                + cfgHSNetName + "\n" + "cfgHSLuName = " + cfgHSLuName + "\n" + "cfgHSLogMode = " + cfgHSLogMode + "\n" + "cfgHSIPPIPEPortNumber = " + cfgHSIPPIPEPortNumber + "\n"
                + "cfgIP6PortNumber = " + cfgIP6PortNumber + "\n" + "cfgIP6PIPEPortNumber = " + cfgIP6PIPEPortNumber + "\n" + "cfgIP6SPIPEPortNumber = " + cfgIP6SPIPEPortNumber);

        // Log these vars to the trace log
        String logMsg = msg.toString();
        RAS.traceText(RASLevel.DEBUG_MAX, logMsg);

        // The host field is always filled from JFrameDNDTree.ConfigureHost, whichever of the two
        // paths set the host above.
        JConfigureHostField.setText(JFrameDNDTree.ConfigureHost);
        // Selects the first protocol in the combo box. If no valid protocol is configured, the
        // first item is selected instead.
        if (ProtocolType.isValidName(cfgNetworkProtocol[0])){
            protoJComboBox.setSelectedItem(cfgNetworkProtocol[0]);        
        } else{
            protoJComboBox.setSelectedIndex(0);
        }
        this.initProtocols();
        this.initCMSConTab();

        // "No server" is ticked when both hostnames are empty, when no protocol is configured, or
        // when CMSCONNECT is "NO" in any letter case. For example, hostname "hub1" with the first
        // protocol "None" still counts as no server.
        boolean noCms = (cfgTEMShostname.length() == 0 && cfgTEMSIP6HostName.length() == 0) || (cfgNetworkProtocol[0].equalsIgnoreCase("None"));
        noCms = noCms || cfgCMSConnect.equalsIgnoreCase("NO");
        JCheckBox_NoCMS.setSelected(noCms);

        // Missing hub values are turned into empty strings only after the tabs are built, so only
        // getAdvanced and later code see "" instead of null.
        if (cfgHSPortNumber == null) {
            cfgHSPortNumber = "";
        }
        if (cfgHSNetName == null) {
            cfgHSNetName = "";
        }
        if (cfgHSLuName == null) {
            cfgHSLuName = "";
        }
        if (cfgHSLogMode == null) {
            cfgHSLogMode = "";
        }
        if (cfgHSIPPIPEPortNumber == null) {
            cfgHSIPPIPEPortNumber = "";
        }
        if (cfgHSIPSPIPEPortNumber == null) {
            cfgHSIPSPIPEPortNumber = "";
        }

        getAdvanced(thisAgent);
        config_agent.setCursor(DefaultCursor);
        repaint();

        RAS.exit(RASLevel.DEBUG_MID);

    }

    /**
     * Enables or disables the interval, network and netmask fields and their labels together,
     * following the checkbox.
     */
    void JCheckAuto_mouseReleased(MouseEvent event) {
        if (JCheckAuto.isSelected()) {
            JInterval.setEnabled(true);
            JNetwork.setEnabled(true);
            JNetmask.setEnabled(true);
            JLabel25.setEnabled(true);
            JLabel26.setEnabled(true);
            JLabel28.setEnabled(true);
        } else {
            JInterval.setEnabled(false);
            JNetwork.setEnabled(false);
            JNetmask.setEnabled(false);
            JLabel25.setEnabled(false);
            JLabel26.setEnabled(false);
            JLabel28.setEnabled(false);
        }
        repaint();
    }

    void JOKButton_mouseReleased(MouseEvent event) {

    }

    void JBackButton_mouseReleased(MouseEvent event) {

    }

}
