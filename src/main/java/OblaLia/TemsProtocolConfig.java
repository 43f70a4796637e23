package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import utilities.NLSTextField;

/**
 * Remote seeding, second step: asks how the monitoring server on the other computer is reached
 * with the protocol chosen before (1=IP, 2=IP.PIPE, 3=IP.SPIPE, 4=SNA). Every protocol asks for
 * the host name; the IP protocols also for the port number (1918, 3660 for IP.SPIPE, unless
 * given before), SNA for network name, LU name, log mode and TP name. OK stores the answers in
 * the main window (TemsAddress, PortNumber, NetworkName, LuName, LogMode, TpName) and, once the
 * dialog is closed, starts the seeding (RemoteSeeding3). Cancel ends the remote seeding.
 * JFrame1.Answer is true after OK and false otherwise.
 * <p>
 * The caller places the dialog and shows it with setVisible(true), which is modal.
 */
public class TemsProtocolConfig extends JDialog {

    private static final int WIDTH = 420;
    private static final int ROW = 32;

    static final String DEFAULT_PORT = "1918";
    static final String DEFAULT_SPIPE_PORT = "3660";

    /** The main window that gets the answers. */
    private jmanage_agents1 manageAgents;

    /** 1=IP, 2=IP.PIPE, 3=IP.SPIPE, 4=SNA */
    private int protocol;

    /** True after OK, until the seeding has been started. */
    private boolean okChosen = false;

    NLSTextField hostField = new NLSTextField();
    NLSTextField portField = new NLSTextField();
    NLSTextField networkNameField = new NLSTextField();
    NLSTextField luNameField = new NLSTextField();
    NLSTextField logModeField = new NLSTextField();
    NLSTextField tpNameField = new NLSTextField();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();

    /**
     * @param parent owner window; null for the main window
     * @param manageAgents the main window that gets the answers and runs the seeding
     * @param protocol 1=IP, 2=IP.PIPE, 3=IP.SPIPE, 4=SNA
     */
    public TemsProtocolConfig(Frame parent, jmanage_agents1 manageAgents, int protocol) {
        // With no parent, the main window owns the dialog. true makes it modal, so the caller's
        // setVisible(true) waits until it closes.
        super(parent != null ? parent : manageAgents, true);
        RAS.entry(RASLevel.DEBUG_MID, new Integer(protocol));
        this.manageAgents = manageAgents;
        this.protocol = protocol;
        // Answer stays false until OK, so closing by the title bar counts as Cancel.
        JFrame1.Answer = false;

        setTitle(Messages.getString("LKCIIN1137"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);

        String settingsKey;
        // 2 and any number outside 1, 3 and 4 get the default heading.
        switch (protocol) {
            case 1:
                settingsKey = "LKCIIN0331";
                break;
            case 3:
                settingsKey = "LKCIIN0876";
                break;
            case 4:
                settingsKey = "LKCIIN0871";
                break;
            default:
                settingsKey = "LKCIIN0875";
                break;
        }
        JLabel settingsLabel = new JLabel(Messages.getString(settingsKey));
        settingsLabel.setFont(font);
        settingsLabel.setForeground(Color.black);
        settingsLabel.setBorder(new EtchedBorder());
        getContentPane().add(settingsLabel);
        settingsLabel.setBounds(10, 10, 220, 20);

        // Rows start at 44 and are ROW=32 apart. IP protocols fill 44 and 76, leaving y=108. SNA
        // fills 44 to 172, leaving y=204.
        int y = 44;
        addField("LKCIIN0863", hostField, y, font);
        hostField.setText(valueOrEmpty(manageAgents.TemsAddress));
        y += ROW;

        if (isSNA()) {
            addField("LKCIIN0869", networkNameField, y, font);
            networkNameField.setText(valueOrEmpty(manageAgents.NetworkName));
            y += ROW;
            addField("LKCIIN0868", luNameField, y, font);
            luNameField.setText(valueOrEmpty(manageAgents.LuName));
            y += ROW;
            addField("LKCIIN0870", logModeField, y, font);
            logModeField.setText(valueOrEmpty(manageAgents.LogMode));
            y += ROW;
            addField("LKCIIN1903", tpNameField, y, font);
            tpNameField.setText(valueOrEmpty(manageAgents.TpName));
            y += ROW;
        } else {
            addField("LKCIIN0866", portField, y, font);
            String port = manageAgents.PortNumber;
            // A port given before is kept. Otherwise IP.SPIPE gets 3660, and IP, IP.PIPE and any
            // other non-SNA number get 1918.
            if (!Utilities.isDefined(port))
                port = (protocol == 3) ? DEFAULT_SPIPE_PORT : DEFAULT_PORT;
            portField.setText(port);
            y += ROW;
        }

        // Gap above the buttons. The button row sits at 120 for IP protocols and at 216 for SNA.
        y += 12;
        okButton.setText(Messages.getString("LKCIIN1325"));
        okButton.setActionCommand("OK");
        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        okButton.setFont(font);
        getContentPane().add(okButton);
        okButton.setBounds(WIDTH / 2 - 110, y, 100, 26);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });

        cancelButton.setText(Messages.getString("LKCIIN1326"));
        cancelButton.setActionCommand("Cancel");
        cancelButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        cancelButton.setFont(font);
        getContentPane().add(cancelButton);
        cancelButton.setBounds(WIDTH / 2 + 10, y, 100, 26);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame1.Answer = false;
                dispose();
            }
        });
        getRootPane().setDefaultButton(okButton);

        // Height is button top + 26 button + 16 margin: 162 for IP protocols and 258 for SNA.
        // addNotify then adds the insets.
        setSize(WIDTH, y + 26 + 16);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    private boolean isSNA() {
        return protocol == 4;
    }

    private static String valueOrEmpty(String s) {
        return (s == null) ? "" : s;
    }

    /** Adds a label (text of labelKey) and its field on one row. */
    private void addField(String labelKey, NLSTextField field, int y, Font font) {
        JLabel label = new JLabel(Messages.getString(labelKey));
        label.setFont(font);
        label.setForeground(Color.black);
        getContentPane().add(label);
        label.setBounds(20, y, 180, 20);

        field.setSelectionColor(new Color(204, 204, 255));
        field.setSelectedTextColor(Color.black);
        field.setCaretColor(Color.black);
        field.setFont(font);
        getContentPane().add(field);
        field.setBounds(200, y, 200, 22);
    }

    /** Tells that a field must be filled in and puts the focus there. */
    private void missingValue(String labelKey, NLSTextField field) {
        String name = Messages.getString(labelKey);
        if (name.endsWith(":"))
            name = name.substring(0, name.length() - 1);
        JOptionPane.showMessageDialog(this,
                MessageFormat.format(Messages.getString("LKCIIN1533"), new Object[] { name }),
                Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
        field.requestFocusInWindow();
    }

    /** Checks the answers, hands them to the main window and closes the dialog. */
    void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // A host of only blanks counts as empty, and the host is stored trimmed.
        String host = hostField.getText().trim();
        if (host.length() == 0) {
            missingValue("LKCIIN0863", hostField);
            RAS.exit(RASLevel.DEBUG_MID, "no host name");
            return;
        }
        // Stays empty for SNA, so PortNumber becomes "" after OK with SNA.
        String port = "";
        if (isSNA()) {
            // The two arrays run in parallel. The first empty field in this order is reported and
            // gets the focus.
            NLSTextField[] fields = { networkNameField, luNameField, logModeField, tpNameField };
            String[] keys = { "LKCIIN0869", "LKCIIN0868", "LKCIIN0870", "LKCIIN1903" };
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getText().trim().length() == 0) {
                    missingValue(keys[i], fields[i]);
                    RAS.exit(RASLevel.DEBUG_MID, "SNA setting missing");
                    return;
                }
            }
        } else {
            port = portField.getText().trim();
            boolean valid;
            try {
                // Empty text, non-numbers and values beyond int throw and count as invalid. 0 and
                // anything above 65535 are refused by the range test.
                int n = Integer.parseInt(port);
                valid = n > 0 && n <= 65535;
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (!valid) {
                JOptionPane.showMessageDialog(this, Messages.getString("LKCIIN1532"),
                        Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
                portField.requestFocusInWindow();
                RAS.exit(RASLevel.DEBUG_MID, "invalid port " + port);
                return;
            }
        }

        manageAgents.TemsAddress = host;
        // Overwrites any earlier port, even for SNA. The SNA fields are only written for SNA, so
        // earlier SNA values survive a switch to an IP protocol.
        manageAgents.PortNumber = port;
        if (isSNA()) {
            manageAgents.NetworkName = networkNameField.getText().trim();
            manageAgents.LuName = luNameField.getText().trim();
            manageAgents.LogMode = logModeField.getText().trim();
            manageAgents.TpName = tpNameField.getText().trim();
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Remote TEMS address " + host + ", port " + port);
        JFrame1.Answer = true;
        // Set before dispose(): dispose ends the modal setVisible, and the override below then
        // starts the seeding.
        okChosen = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Shows the dialog; after it is closed with OK the main window seeds the support into the
     * monitoring server.
     */
    public void setVisible(boolean b) {
        super.setVisible(b);
        // Runs after the modal show has returned, so the seeding starts only once this dialog is
        // gone. The flag is cleared first so a later show does not seed again.
        if (b && okChosen) {
            okChosen = false;
            manageAgents.RemoteSeeding3();
        }
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        // Read before the peer exists, because the insets are only known after super.addNotify().
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again when a disposed dialog is shown again. The flag keeps the window
        // from growing each time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
