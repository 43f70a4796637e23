package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Agent configuration dialog. Most settings live in public static fields, so every instance shares
 * and overwrites one set of values, and the save handler reads them back after the dialog closes.
 */
public class jconfig_agent extends JDialog implements Constants {
    /**
     * Cleared at the start of each save and checked right after JCreateButton_mouseReleased runs.
     * That handler has to set it to true to stop the save.
     */
    public static boolean WEXML_failed = false;
    public static String cfgIPPortNumber = "";
    public static String cfgIP6PortNumber = "";
    public static String cfgTEMShostname = "";
    public String cfgTEMSIP6HostName;
    public static String[] cfgHSNetworkProtocol;
    public static String cfgSNANetName = "";
    public static String cfgSNALuName = "";
    public static String cfgSNALogName = "";
    public static String cfgSSLyn = "";
    public static String cfgCluserName = "";
    public static String cfgPrimaryIP = "";
    public static String cfgIPPIPEPortNumber = "";
    public static String cfgIP6PIPEPortNumber = "";
    public static String cfgIP6SPIPEPortNumber = "";
    public static String cfgHSNetName = "";
    public static String cfgHSLuName = "";
    public static String cfgHSLogMode = "";
    public static String cfgHSPortNumber = "";
    public static String cfgHSIPPIPEPortNumber = "";
    public static String cfgKDCPartitionName = "";
    public static String thisAgent;
    static jconfig_agent config_agent;

    boolean multipleAgents = false;

    public static String[] cfgNetworkProtocol;
    public static boolean shoEmptyFieldErrorMsg = true;
    /**
     * Index into cfgNetworkProtocol. On save, the hostname typed for this tab's protocol is copied
     * to every other protocol of the same family.
     */
    public static int prevTab = 0;
    public static boolean thruFW1 = false;
    /**
     * Picks the target frame. When true, results go to JFrameDNDTree and bConfigUtil and
     * configAgent run on save. When false, only JFrame1's statics are updated and only
     * saveAdvanced runs.
     */
    public boolean DNDP = true;
    public Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    public Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);
    private boolean isOldSapAgent = false;
    JCheckBox JCheckBoxKey = new JCheckBox();
    JCheckBox cbEnableITMRestService = new JCheckBox();
    JTextField JConfigureHostField = new NLSTextField();

    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JCheckBox enableSSLCheckbox = new JCheckBox();
    private JCheckBox enableLDAPCheckbox = new JCheckBox();
    private JCheckBox enableLDAPSSOCheckbox = new JCheckBox();

    JTextField JPrimaryip = new NLSTextField();
    JCheckBox JCheckBox_PrimNet = new JCheckBox();
    JTabbedPane JTabbedPane2 = new JTabbedPane();

    JComboBox protoJComboBox = new JComboBox();
    JCheckBox JCheckBox_NoCMS = new JCheckBox();
    JTextField JGenericName = new NLSTextField();
    JCheckBox JCheckBox_GenericName = new JCheckBox();

    JPasswordField JCQWarehousePW = new JPasswordField();
    JPasswordField JCQWarehousePW2 = new JPasswordField();
    JTextField JCQDB2ID = new NLSTextField();
    JPasswordField JCQDB2PW = new JPasswordField();
    JPasswordField JCQDB2PW2 = new JPasswordField();
    JPasswordField JCQDB2AdminPW = new JPasswordField();
    JPasswordField JCQDB2AdminPW2 = new JPasswordField();
    JTextField JCQDB2Name = new NLSTextField();

    JCheckBox chckbxEnablePolicyServer = new JCheckBox();
    JTextField textFieldPolicyServerAddress = new NLSTextField();
    JTextField textFieldPolicyServerPort = new NLSTextField();
    JTextField textFieldPolicyServerPollingInterval = new NLSTextField();
    JTextField textFieldPolicyStoreExpDays = new NLSTextField();
    JTextField textFieldPolicyStoreExpHours = new NLSTextField();
    JTextField textFieldPolicyServerUserID = new NLSTextField();
    JPasswordField passwordFieldPolicyServerPassword = new JPasswordField();
    JPasswordField passwordFieldPolicyServerConfirmPassword = new JPasswordField();
    JTextField textFieldItmDomainOverride = new NLSTextField();

    private ConfigureTepsLDAPDialog configureTepsLDAPDialog = new ConfigureTepsLDAPDialog(this);
    private ConfigureTepsSSODialog configureTepsSSODialog = new ConfigureTepsSSODialog(this);

    private JComboBox tepsDBTypecbx = new JComboBox(new String[]{Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN1476")});

    /**
     * Validates the dialog and saves it. Any failed check shows an error and returns with the
     * dialog still open, so the user can correct it. The order of checks decides which error the
     * user sees first.
     */
    void SaveButton_mouseReleased(MouseEvent e) {
        RAS.entry(RASLevel.DEBUG_MIN);

        // Save goes ahead when the second database type is chosen, or when the database name is
        // anything other than TEPS0, compared without case. Otherwise only the error in the final
        // else is shown.
        if (tepsDBTypecbx.getSelectedIndex() == 1 || !JCQDB2Name.getText().equalsIgnoreCase("TEPS0")) {

            if(tepsDBTypecbx.getSelectedIndex() == 1) {
                // The wait cursor is set before asking, and it is reset only on the NO path. YES
                // keeps it through the LDAP and SSO dialogs.
                config_agent.setCursor(WaitCursor);
                int answer = JOptionPane.showConfirmDialog(this, Messages.getString("LKCIIN1473"),
                        Messages.getString("LKCIIN1477"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if (answer == JOptionPane.NO_OPTION) {
                    config_agent.setCursor(DefaultCursor);
                    return;
                }
            }
            // The LDAP and SSO sub-dialogs open before any field checks. Cancelling either one
            // aborts the whole save.
            if (enableLDAPCheckbox.isSelected()) {
                configureTepsLDAPDialog.setVisible(true);
                if (!configureTepsLDAPDialog.isOK()) {
                    RAS.exit(RASLevel.DEBUG_MIN, "TEPS LDAP configuration was not accepted");
                    return;
                }
            }

            if (enableLDAPSSOCheckbox.isSelected()) {
                configureTepsSSODialog.setVisible(true);
                if (!configureTepsSSODialog.isOK()) {
                    RAS.exit(RASLevel.DEBUG_MIN, "TEPS LDAP SSO configuration was not accepted");
                    return;
                }
            }

            String incompleteMsg = Messages.getString("KCIIN0567I");
            int counter = 0;
            int counter1 = 0;
            int selectedIndex = this.JTabbedPane1.getSelectedIndex();
            if (thisAgent.equals("cq")) {

                // The equals(a, b) overload compares the two password fields. A mismatch stops the
                // save before any value is stored.
                if (!equals(JCQWarehousePW, JCQWarehousePW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0568E"), 65, 1), Messages.getString("LKCIIN0406"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The warehouse user passwords do not match");
                    return;
                }
                // The DB2 user ID must already be all lowercase. For example, "db2inst1" passes
                // and "Db2inst1" fails, because lowercasing it changes the text.
                if (!JCQDB2ID.getText().equals(JCQDB2ID.getText().toLowerCase())) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0569E"), 65, 1), Messages.getString("LKCIIN0407"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "Invalid DB2 Username - The DB2 username must contain all lowercase characters");
                    return;
                }

                if (!equals(JCQDB2PW, JCQDB2PW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0570E"), 65, 1), Messages.getString("LKCIIN0408"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The DB2 user passwords do not match");
                    return;
                }

                if (!equals(JCQDB2AdminPW, JCQDB2AdminPW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0571E"), 65, 1), Messages.getString("LKCIIN0409"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The DB2 admin passwords do not match");
                    return;
                }

                // The domain override is checked only when the REST checkbox is both enabled and
                // selected, and the field is not empty. An empty override is accepted without
                // validation.
                if (cbEnableITMRestService.isEnabled() && cbEnableITMRestService.isSelected()) {
                    if(!"".equals(textFieldItmDomainOverride.getText())){
	                    String error = Utilities.validateItmDomainOverride(textFieldItmDomainOverride.getText());
						if(!"".equals(error)){
		                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1539"), JOptionPane.ERROR_MESSAGE);
		                    RAS.exit(RASLevel.DEBUG_MIN, "The Domain Override value was invalid.");
		                    return;
						}
                    }
                }

                // Policy server fields are checked only when the feature is enabled and selected.
                // Every field except the password must be non-empty, and the two password fields
                // must match.
                if(chckbxEnablePolicyServer.isEnabled() && chckbxEnablePolicyServer.isSelected()) {

                    if("".equals(textFieldPolicyServerAddress.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2926W"), 65, 1), 
                                Messages.getString("LKCIIN1534"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Address was blank.");
                        return;
                    }

                    if("".equals(textFieldPolicyServerPort.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2927W"), 65, 1), 
                                Messages.getString("LKCIIN1535"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Port was blank.");
                        return;
                    } else {
                        // The port must fall in 1-65535. A non-empty error string means the check
                        // failed.
                        String error = Utilities.validatePort(textFieldPolicyServerPort.getText(), "1-65535|false");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1535"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Port is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyServerPollingInterval.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2928W"), 65, 1), 
                                Messages.getString("LKCIIN1536"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Polling Interval was blank.");
                        return;
                    } else {
                        // The polling interval must be between 5 and 1440.
                        String error = Utilities.validateNumberInRange(textFieldPolicyServerPollingInterval.getText(), "5-1440");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1536"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Polling Interval is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyStoreExpDays.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2934W"), 65, 1), 
                                Messages.getString("LKCIIN1553"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in days was blank.");
                        return;
                    }  else {

                        // Days only need to parse as an int. There is no range check, so "-3" or
                        // "0" are accepted. Text outside the int range, such as "99999999999",
                        // throws and is rejected.
                        try {
                            Integer.valueOf(textFieldPolicyStoreExpDays.getText());
                        } catch (NumberFormatException e2) {
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2936W"), 65, 1), 
                                    Messages.getString("LKCIIN1553"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in days was not a valid integer.");
                            return;
                        }

                    }

                    if("".equals(textFieldPolicyStoreExpHours.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2935W"), 65, 1), 
                                Messages.getString("LKCIIN1554"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in hours was blank.");
                        return;
                    } else {
                        // Hours are limited to 0-23, so a day count plus this fraction covers any
                        // expiry length.
                        String error = Utilities.validateNumberInRange(textFieldPolicyStoreExpHours.getText(), "0-23");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1554"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in hours is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyServerUserID.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2929W"), 65, 1), 
                                Messages.getString("LKCIIN1537"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server UserID was blank.");
                        return;
                    }

                    if (!equals(passwordFieldPolicyServerPassword, passwordFieldPolicyServerConfirmPassword)) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2930W"), 65, 1), 
                                Messages.getString("LKCIIN1538"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Passwords do not match");
                        return;
                    }
                }

            }

            // Reset before the optional XML step, so a failure from an earlier save cannot block
            // this one.
            WEXML_failed = false;
            // Tab index 1 is where the "we" agent's create action runs as part of save. It may set
            // WEXML_failed.
            if ((thisAgent.equals("we")) && (selectedIndex == 1)) {
                JCreateButton_mouseReleased(null);
            }

            if (WEXML_failed) {
                RAS.exit(RASLevel.DEBUG_MIN, "Exiting because WEXML_failed");
                return;
            }

            if (this.JCheckBox_PrimNet.isSelected()) {
                cfgPrimaryIP = this.JPrimaryip.getText();
            } else {
                // The literal "none" is stored when no primary network is chosen, not an empty
                // string.
                cfgPrimaryIP = "none";
            }

            if (this.JCheckBox_GenericName.isSelected()) {
                cfgCluserName = this.JGenericName.getText();
            } else {
                cfgCluserName = "";
            }

            // No-CMS path. Slot 0 is set to "None", which ends the protocol list, and saving
            // happens right away, skipping all protocol and port handling.
            if (this.JCheckBox_NoCMS.isSelected()) {

                config_agent.setCursor(WaitCursor);

                cfgNetworkProtocol[0] = "None";

                // With multiple agents nothing is written here. The dialog is only hidden so the
                // caller can collect the values for each agent.
                if (!multipleAgents) {
                    if (DNDP) {
                        bConfigUtil(thisAgent);
                    }
                    saveAdvanced(thisAgent);

                    if (DNDP) {
                        try {
                            configAgent(thisAgent, JFrameDNDTree.ConfigureHost, JFrameDNDTree.CandleHome);
                        } catch (ITMException itme) {
                            RAS.exception(itme);
                            Object[] msgArgs = {itme.getLocalizedMessage()};
                            // On a configAgent failure the message is printed and the method
                            // returns. The cursor stays as the wait cursor and the dialog stays
                            // open.
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN0572E"), msgArgs));
                            RAS.exit(RASLevel.DEBUG_MIN);
                            return;
                        }
                    }
                }

                config_agent.setCursor(DefaultCursor);
                JFrameDNDTree.Answer = true;
                JFrame1.Answer = true;

                if (!multipleAgents) {
                    dispose();
                } else {
                    setVisible(false);
                }

                RAS.exit(RASLevel.DEBUG_MIN);
                return;
            }

            ProtocolType[] allProtocols = ProtocolType.values();
            int protocolCount = allProtocols.length;

            int selectedIndex2;
            // Every protocol's parameters are refreshed before validation, not only the selected
            // tab's.
            for(selectedIndex2 = 0; selectedIndex2 < protocolCount; ++selectedIndex2) {
                ProtocolType protocol = allProtocols[selectedIndex2];
                getProtoParams(protocol);
            }

            selectedIndex2 = JTabbedPane2.getSelectedIndex();
            // Only the selected tab's protocol is taken from the combo box. The other slots keep
            // the values set by getProtoParams.
            cfgNetworkProtocol[selectedIndex2] = (String)protoJComboBox.getSelectedItem();

            if (!validatePorts()) {
                config_agent.setCursor(DefaultCursor);
                RAS.exit(RASLevel.DEBUG_MID, "Invalid port");
                return;
            }

            // When the first priority tab is selected, its protocol must be a valid name.
            // shoEmptyFieldErrorMsg can turn off the message for one save only, because it is
            // reset to true right after.
            if (JTabbedPane2.getSelectedIndex() == 0) {
                if (!ProtocolType.isValidName(cfgNetworkProtocol[0])) {
                    if (shoEmptyFieldErrorMsg) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(incompleteMsg, 65, 1), Messages.getString("LKCIIN0410"), JOptionPane.ERROR_MESSAGE);
                    }
                    shoEmptyFieldErrorMsg = true;
                    RAS.exit(RASLevel.DEBUG_MIN, "Exiting because the first priority panel is not complete");
                    return;
                }
            }

            config_agent.setCursor(WaitCursor);

            // Copy the hostname of the previous tab's protocol to the other protocols of the same family
            if (ProtocolType.isValidName(cfgNetworkProtocol[prevTab])) {
                ProtocolType myProtocol = ProtocolType.fromName(cfgNetworkProtocol[prevTab]);

                JTextField hostname = getHostnameTextFieldForProto(myProtocol);
                ProtocolType[] familyProtocols;
                if (myProtocol.getProtocolFamily() == ProtocolFamily.IPv6) {
                    familyProtocols = ProtocolFamily.IPv6.getProtocols();
                } else {
                    familyProtocols = ProtocolFamily.IPv4.getProtocols();
                }

                ProtocolType[] siblings = familyProtocols;
                int siblingCount = familyProtocols.length;

                for(int j = 0; j < siblingCount; ++j) {
                    ProtocolType otherProto = siblings[j];
                    final JTextField otherHost = getHostnameTextFieldForProto(otherProto);
                    if (hostname != otherHost) {
                        otherHost.setText(hostname.getText());
                    }
                }
            }

            // This loop reuses selectedIndex, so the tab index read earlier is no longer valid
            // after it. The loop stops at the first "None". The last IPv4 and the last IPv6
            // protocol before that entry set the two TEMS hostnames, so for IP.PIPE, IP.SPIPE,
            // None the IP.SPIPE hostname wins.
            for(selectedIndex = 0; selectedIndex < cfgNetworkProtocol.length; ++selectedIndex) {
                if (cfgNetworkProtocol[selectedIndex].equalsIgnoreCase("None")) {
                    break;
                }
                ProtocolType proto = ProtocolType.fromName(cfgNetworkProtocol[selectedIndex]);

                if (proto.getProtocolFamily() == ProtocolFamily.IPv6) {
                    cfgTEMSIP6HostName = getHostnameTextFieldForProto(proto).getText();
                } else {
                    cfgTEMShostname = getHostnameTextFieldForProto(proto).getText();
                }
            }

            if (thisAgent.equals("cq")) {
                cfgSSLyn = enableSSLCheckbox.isSelected() ? "Y" : "N";
            }

            // Going through a firewall forces a single IP.PIPE protocol. All other priorities are
            // cleared to "None", after the hostnames have already been read from them.
            if (thruFW1) {
                cfgNetworkProtocol[0] = ProtocolType.IPPIPE.toString();
                for(int i = 1; i < cfgNetworkProtocol.length; i++) {
                    cfgNetworkProtocol[i] = "None";
                }
            }

            StringBuilder sb = new StringBuilder(100);
            String sep = "";
            // Trace output only. The "\n" separator is set after the first entry, so the HS
            // entries are also placed on new lines.
            for (int i = 0; i < cfgNetworkProtocol.length; i++) {
                sb.append(sep).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i]);
                sep = "\n";
            }
            for (int i = 0; i < cfgHSNetworkProtocol.length; i++) {
                sb.append(sep).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i]);
            }
            sb.append("\n" +
                "cfgIPPortNumber = " + cfgIPPortNumber + "\n" +
                "cfgSNANetName = " + cfgSNANetName + "\n" +
                "cfgSNALuName = " + cfgSNALuName + "\n" +
                "cfgSNALogName = " + cfgSNALogName + "\n" +
                "cfgIPPIPEPortNumber = " + cfgIPPIPEPortNumber + "\n" +
                "cfgKDCPartitionName = " + cfgKDCPartitionName + "\n" +
                "cfgHSPortNumber = " + cfgHSPortNumber + "\n" +
                "cfgHSNetName = " + cfgHSNetName + "\n" +
                "cfgHSLuName = " + cfgHSLuName + "\n" +
                "cfgHSLogMode = " + cfgHSLogMode + "\n" +
                "cfgHSIPPIPEPortNumber = " + cfgHSIPPIPEPortNumber + "\n" +
                "cfgIP6PortNumber = " + cfgIP6PortNumber + "\n" +
                "cfgIP6PIPEPortNumber = " + cfgIP6PIPEPortNumber + "\n" +
                "cfgIP6SPIPEPortNumber = " + cfgIP6SPIPEPortNumber);
            String traceText = sb.toString();
            RAS.traceText(RASLevel.DEBUG_MAX, traceText);
            // Cleared first, then set again only when the checkbox is selected and the host text
            // is not empty. An empty host means no configure host is used.
            if (DNDP) {
                JFrameDNDTree.UseConfigureHost = false;
            } else {
                JFrame1.UseConfigureHost = false;
            }

            if (DNDP) {
                if (JCheckBoxKey.isSelected()) {
                    JFrameDNDTree.UseConfigureHost = true;
                    JFrameDNDTree.ConfigureHost = JConfigureHostField.getText();
                    // In the DNDTree path the key is a copy of the host entered here, taken before
                    // any agent-specific override below changes ConfigureHost.
                    JFrameDNDTree.ConfigureKey = JFrameDNDTree.ConfigureHost;
                    if (JFrameDNDTree.ConfigureHost.length() == 0) {
                        JFrameDNDTree.UseConfigureHost = false;
                    }
                }
            } else if (JCheckBoxKey.isSelected()) {
                JFrame1.UseConfigureHost = true;
                JFrame1.ConfigureHost = JConfigureHostField.getText();
                if (JFrame1.ConfigureHost.length() == 0) {
                    JFrame1.UseConfigureHost = false;
                }
            }

            // These agent-specific targets replace the host typed above. The "np" agent uses
            // JFrame1.agentInstance in both paths, when it is set.
            if (DNDP) {
                if (thisAgent.equals("sa") && isOldSapAgent) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
                }
                if (thisAgent.equals("tx")) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
                }
                if (thisAgent.equals("ps")) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
                }
                if (thisAgent.equals("um") && !JFrame1.BasicUM) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.UMtoConfig;
                }
                if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
                    JFrameDNDTree.ConfigureHost = JFrame1.agentInstance;
                }
            } else {
                if (thisAgent.equals("sa") && isOldSapAgent) {
                    JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
                }
                if (thisAgent.equals("tx")) {
                    JFrame1.ConfigureHost = JFrame1.TXtoConfig;
                }
                if (thisAgent.equals("ps")) {
                    JFrame1.ConfigureHost = JFrame1.PStoConfig;
                }
                if (thisAgent.equals("um") && !JFrame1.BasicUM) {
                    JFrame1.ConfigureHost = JFrame1.UMtoConfig;
                }
                if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
                    JFrame1.ConfigureHost = JFrame1.agentInstance;
                }
            }
            // The same save sequence as the no-CMS path. bConfigUtil runs before saveAdvanced, and
            // configAgent runs last using the host that was finally chosen.
            if (!multipleAgents) {
                if (DNDP) {
                    bConfigUtil(thisAgent);
                }
                saveAdvanced(thisAgent);

                if (DNDP) {
                    try {
                        configAgent(thisAgent, JFrameDNDTree.ConfigureHost, JFrameDNDTree.CandleHome);
                    } catch (ITMException itme) {
                        RAS.exception(itme);
                        Object[] msgArgs = {itme.getLocalizedMessage()};
                        System.out.println(MessageFormat.format(Messages.getString("LKCIIN0411"), msgArgs));
                        config_agent.setCursor(DefaultCursor);
                        RAS.exit(RASLevel.DEBUG_MIN);
                        return;
                    }
                }
            }
            config_agent.setCursor(DefaultCursor);
            // Both frames' Answer flags are set whichever frame is active, to signal that the user
            // accepted.
            JFrameDNDTree.Answer = true;
            JFrame1.Answer = true;

            if (!multipleAgents) {
                dispose();
            } else {
                setVisible(false);
            }

            RAS.exit(RASLevel.DEBUG_MIN);

        } else {
            // Reached only when the first database type is chosen and the database name is TEPS0.
            JOptionPane.showMessageDialog(this, Messages.getString("LKCIIN1472"), Messages.getString("LKCIIN0405"), JOptionPane.ERROR_MESSAGE);
        }
    }

}
