package OblaLia;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * Modal dialog for the LDAP user validation settings of a hub monitoring server, opened by OK of
 * jconfig_cms when "LDAP User Authentication" is checked.
 * <p>
 * It shows the LDAP and key store values of the record of the current server name in kmsenv.
 * OK checks the host name and port, then writes the values together with LDAP_VALIDATE=YES into
 * the record of the server name entered in jconfig_cms (the same record jconfig_cms reads back
 * after this dialog, also when the server is being renamed) and closes. Cancel and the close
 * button write nothing. The password values are encrypted by MoreCSI.createBigKFile.
 */
public class jconfig_LDAP extends JDialog {

    private final String cmsName;
    private final String newCmsName;
    private final String kmsenvPath;
    private Hashtable<String, String> hostDB = null;

    /**
     * @param cmsName the server name whose record holds the current values
     * @param newCmsName the server name the values are written for; empty or null means cmsName
     */
    public jconfig_LDAP(String title, String cmsName, String newCmsName) {
        super(JFrame1.CIC, title, true);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { title, cmsName, newCmsName });
        this.cmsName = cmsName;
        // A blank new name writes back to the record the values were read from.
        this.newCmsName = (newCmsName == null || newCmsName.trim().length() == 0) ? cmsName : newCmsName.trim();
        String fs = File.separator;
        kmsenvPath = JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "kmsenv";

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(null);
        // Content size; addNotify grows it by the window insets.
        setSize(540, 440);

        int y = 20;
        y = addRow(JUserFilterLabel, "LKCIIN1650", JUserFilterField, y);
        y = addRow(JBaseLabel, "LKCIIN1651", JBaseField, y);
        y = addRow(JBindIdLabel, "LKCIIN1652", JBindIdField, y);
        y = addRow(JBindPasswordLabel, "LKCIIN1653", JBindPasswordField, y);
        y = addRow(JHostNameLabel, "LKCIIN1654", JHostNameField, y);
        y = addRow(JPortLabel, "LKCIIN1655", JPortField, y);

        JSSLCheckBox.setText(Messages.getString("LKCIIN1656"));
        getContentPane().add(JSSLCheckBox);
        JSSLCheckBox.setFont(new Font("Dialog", Font.BOLD, 12));
        JSSLCheckBox.setBounds(16, y, 480, 24);
        y += 32;

        y = addRow(JKeyringFileLabel, "LKCIIN1657", JKeyringFileField, y);
        y = addRow(JKeyringStashLabel, "LKCIIN1658", JKeyringStashField, y);
        y = addRow(JKeyringLabelLabel, "LKCIIN1659", JKeyringLabelField, y);
        y = addRow(JKeyringPasswordLabel, "LKCIIN1660", JKeyringPasswordField, y);

        JOKButton.setText(Messages.getString("LKCIIN0209"));
        JOKButton.setActionCommand("OK");
        JOKButton.setBorder(bevelBorder1);
        getContentPane().add(JOKButton);
        JOKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JOKButton.setBounds(250, y + 10, 130, 25);
        JCancelButton.setText(Messages.getString("LKCIIN0211"));
        JCancelButton.setActionCommand("Cancel");
        JCancelButton.setBorder(bevelBorder1);
        getContentPane().add(JCancelButton);
        JCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JCancelButton.setBounds(390, y + 10, 130, 25);
        // 20 + 6 rows * 32 = 212, plus 32 for the check box gives 244, plus 4 rows * 32 gives 372.
        // The buttons sit at 382, so the content is 540 x 427.
        setSize(540, y + 55);

        SymAction aSymAction = new SymAction();
        JOKButton.addActionListener(aSymAction);
        JCancelButton.addActionListener(aSymAction);
        // The listener is added before loadValues, so loading a checked box enables the key store
        // fields through it.
        JSSLCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                enableKeyring(JSSLCheckBox.isSelected());
            }
        });

        loadValues();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Places one label and its field on a row at y and returns the y of the next row. */
    private int addRow(JLabel label, String labelKey, JTextField field, int y) {
        label.setText(Messages.getString(labelKey));
        getContentPane().add(label);
        label.setFont(new Font("Dialog", Font.BOLD, 12));
        label.setBounds(20, y, 190, 24);
        getContentPane().add(field);
        field.setFont(new Font("Dialog", Font.PLAIN, 12));
        field.setBounds(215, y, 305, 24);
        return y + 32;
    }

    /**
     * Fills the fields from the record of cmsName in kmsenv. A missing or unreadable file leaves
     * the fields empty; OK then writes a record with only these values for the server.
     */
    private void loadValues() {
        RAS.entry(RASLevel.DEBUG_MID);
        Vector envRecs = MoreCSI.getBigKFile(kmsenvPath);
        DBUtils db = new DBUtils(cmsName, envRecs);
        if (db.dbOK()) {
            hostDB = db.getHostDB();
        } else {
            RAS.traceText(RASLevel.DEBUG_MIN, "No usable records in " + kmsenvPath + " for " + cmsName);
            hostDB = new Hashtable<String, String>();
        }
        JUserFilterField.setText(value(ITMConfigVar.LDAP_USER_FILTER));
        JBaseField.setText(value(ITMConfigVar.LDAP_BASE));
        JBindIdField.setText(value(ITMConfigVar.LDAP_BIND_ID));
        JBindPasswordField.setText(value(ITMConfigVar.LDAP_BIND_PASSWORD));
        JHostNameField.setText(value(ITMConfigVar.LDAP_HOST_NAME));
        JPortField.setText(value(ITMConfigVar.LDAP_PORT));
        JKeyringFileField.setText(value(ITMConfigVar.KEYRING_FILE));
        JKeyringStashField.setText(value(ITMConfigVar.KEYRING_STASH));
        JKeyringLabelField.setText(value(ITMConfigVar.KEYRING_LABEL));
        JKeyringPasswordField.setText(value(ITMConfigVar.KEYRING_PASSWORD));
        // value returns "" for a missing variable, so the trim never sees null.
        boolean ssl = value(ITMConfigVar.LDAP_SSL_ENABLED).trim().equalsIgnoreCase("YES");
        JSSLCheckBox.setSelected(ssl);
        // setSelected(false) on a box that is already clear fires no event. This call disables the
        // key store fields in that case.
        enableKeyring(ssl);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    private String value(ITMConfigVar var) {
        String v = hostDB.get(var.name());
        return (v == null) ? "" : v;
    }

    /** The key store fields are used only with SSL. */
    void enableKeyring(boolean enable) {
        JKeyringFileLabel.setEnabled(enable);
        JKeyringFileField.setEnabled(enable);
        JKeyringStashLabel.setEnabled(enable);
        JKeyringStashField.setEnabled(enable);
        JKeyringLabelLabel.setEnabled(enable);
        JKeyringLabelField.setEnabled(enable);
        JKeyringPasswordLabel.setEnabled(enable);
        JKeyringPasswordField.setEnabled(enable);
    }

    /** Centers the dialog on the screen each time it is shown. */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b)
            setLocationRelativeTo(null);
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        Dimension d = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;

    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    JLabel JUserFilterLabel = new JLabel();
    JTextField JUserFilterField = new NLSTextField();
    JLabel JBaseLabel = new JLabel();
    JTextField JBaseField = new NLSTextField();
    JLabel JBindIdLabel = new JLabel();
    JTextField JBindIdField = new NLSTextField();
    JLabel JBindPasswordLabel = new JLabel();
    JPasswordField JBindPasswordField = new JPasswordField();
    JLabel JHostNameLabel = new JLabel();
    JTextField JHostNameField = new NLSTextField();
    JLabel JPortLabel = new JLabel();
    JTextField JPortField = new NLSTextField();
    JCheckBox JSSLCheckBox = new JCheckBox();
    JLabel JKeyringFileLabel = new JLabel();
    JTextField JKeyringFileField = new NLSTextField();
    JLabel JKeyringStashLabel = new JLabel();
    JTextField JKeyringStashField = new NLSTextField();
    JLabel JKeyringLabelLabel = new JLabel();
    JTextField JKeyringLabelField = new NLSTextField();
    JLabel JKeyringPasswordLabel = new JLabel();
    JPasswordField JKeyringPasswordField = new JPasswordField();
    JButton JOKButton = new JButton();
    JButton JCancelButton = new JButton();

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            if (object == JOKButton)
                JOKButton_actionPerformed(event);
            else if (object == JCancelButton)
                JCancelButton_actionPerformed(event);
        }
    }

    /**
     * Checks that a host name is given and that the port is a number from 1 to 65535, then writes
     * the values to kmsenv and closes. A failed check shows an error and keeps the dialog open; a
     * failed write is traced and the dialog closes, as jconfig_cms does when it clears these
     * values.
     */
    void JOKButton_actionPerformed(ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        String host = JHostNameField.getText().trim();
        if (host.length() == 0) {
            new JErrorBox(JFrame1.CIC, Messages.getString("LKCIIN0919"), Messages.getString("LKCIIN1654"),
                    Messages.getString("KCIIN2937W"), true).setVisible(true);
            JHostNameField.requestFocusInWindow();
            RAS.exit(RASLevel.DEBUG_MID, "Exiting early because the host name is empty");
            return;
        }
        String port = JPortField.getText().trim();
        if (!validPort(port)) {
            new JErrorBox(JFrame1.CIC, Messages.getString("LKCIIN0919"),
                    MessageFormat.format(Messages.getString("KCIIN2229E"), new Object[] { port }), true).setVisible(true);
            JPortField.requestFocusInWindow();
            RAS.exit(RASLevel.DEBUG_MID, "Exiting early because the port is not valid: " + port);
            return;
        }

        // The file is read again, not taken from loadValues, so records changed while the dialog
        // was open are kept.
        Vector envRecs = MoreCSI.getBigKFile(kmsenvPath);
        // The current values come from cmsName's record, but createKpcenvRecs writes them under
        // newCmsName. On a rename, the settings go to the new name's record.
        DBUtils db = new DBUtils(cmsName, envRecs);
        // hostDB still holds every other variable of the record from loadValues, so these puts
        // change only the LDAP and key store values.
        hostDB.put(ITMConfigVar.LDAP_VALIDATE.name(), "YES");
        hostDB.put(ITMConfigVar.LDAP_USER_FILTER.name(), JUserFilterField.getText().trim());
        hostDB.put(ITMConfigVar.LDAP_BASE.name(), JBaseField.getText().trim());
        hostDB.put(ITMConfigVar.LDAP_BIND_ID.name(), JBindIdField.getText().trim());
        // Passwords are kept as typed, without trimming.
        hostDB.put(ITMConfigVar.LDAP_BIND_PASSWORD.name(), new String(JBindPasswordField.getPassword()));
        hostDB.put(ITMConfigVar.LDAP_HOST_NAME.name(), host);
        hostDB.put(ITMConfigVar.LDAP_PORT.name(), port);
        boolean ssl = JSSLCheckBox.isSelected();
        hostDB.put(ITMConfigVar.LDAP_SSL_ENABLED.name(), ssl ? "YES" : "NO");
        // Without SSL, the key store values are cleared rather than kept from before.
        hostDB.put(ITMConfigVar.KEYRING_FILE.name(), ssl ? JKeyringFileField.getText().trim() : "");
        hostDB.put(ITMConfigVar.KEYRING_STASH.name(), ssl ? JKeyringStashField.getText().trim() : "");
        hostDB.put(ITMConfigVar.KEYRING_LABEL.name(), ssl ? JKeyringLabelField.getText().trim() : "");
        hostDB.put(ITMConfigVar.KEYRING_PASSWORD.name(), ssl ? new String(JKeyringPasswordField.getPassword()) : "");
        Vector kpcenvRecs = db.createKpcenvRecs(newCmsName, hostDB);
        try {
            MoreCSI.createBigKFile(kmsenvPath, kpcenvRecs);
        } catch (ITMException e) {
            RAS.exception(e, "Could not write the LDAP settings to " + kmsenvPath);
        }
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void JCancelButton_actionPerformed(ActionEvent event) {
        dispose();
    }

    private static boolean validPort(String port) {
        try {
            int p = Integer.parseInt(port);
            // "0", "65536" and non-numbers are refused.
            return p >= 1 && p <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
