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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * Remote seeding, first step: asks for the name of the monitoring server on the other computer
 * and the protocol used to reach it. OK stores them in the main window (TemsName, and
 * TemsProtocol as 1=IP, 2=IP.PIPE, 3=IP.SPIPE, 4=SNA, the numbers RemoteSeeding3 reads) and, once
 * the dialog is closed, goes on with the protocol settings (RemoteSeeding2). Cancel ends the
 * remote seeding. JFrame1.Answer is true after OK and false otherwise.
 * <p>
 * The caller places the dialog and shows it with setVisible(true), which is modal.
 */
public class TemsNameAndProtocol extends JDialog {

    private static final int WIDTH = 400;

    /** Protocol names in the order of their numbers 1 to 4. */
    static final String[] PROTOCOLS = { "IP", "IP.PIPE", "IP.SPIPE", "SNA" };

    /** The main window that gets the answers. */
    private jmanage_agents1 manageAgents;

    /** True after OK, until the next step has been started. */
    private boolean okChosen = false;

    NLSTextField temsNameField = new NLSTextField();
    JComboBox protocolCombo = new JComboBox(PROTOCOLS);
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();

    /**
     * @param parent owner window; null for the main window
     * @param manageAgents the main window that gets the answers and runs the next step
     */
    public TemsNameAndProtocol(Frame parent, jmanage_agents1 manageAgents) {
        // With no parent, the main window owns the dialog. true makes it modal, so the caller's
        // setVisible(true) waits until it closes.
        super(parent != null ? parent : manageAgents, true);
        RAS.entry(RASLevel.DEBUG_MID);
        this.manageAgents = manageAgents;
        // Answer stays false until OK, so closing by the title bar counts as Cancel.
        JFrame1.Answer = false;

        setTitle(Messages.getString("LKCIIN1137"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);

        JLabel nameLabel = new JLabel(Messages.getString("LKCIIN0862"));
        nameLabel.setFont(font);
        nameLabel.setForeground(Color.black);
        getContentPane().add(nameLabel);
        nameLabel.setBounds(20, 20, 170, 20);

        temsNameField.setSelectionColor(new Color(204, 204, 255));
        temsNameField.setSelectedTextColor(Color.black);
        temsNameField.setCaretColor(Color.black);
        temsNameField.setFont(font);
        getContentPane().add(temsNameField);
        temsNameField.setBounds(190, 20, 190, 22);
        // Coming back to this step shows the earlier answers.
        if (manageAgents.TemsName != null)
            temsNameField.setText(manageAgents.TemsName);

        JLabel protocolLabel = new JLabel(Messages.getString("LKCIIN0881"));
        protocolLabel.setFont(font);
        protocolLabel.setForeground(Color.black);
        getContentPane().add(protocolLabel);
        protocolLabel.setBounds(20, 56, 170, 20);

        protocolCombo.setFont(font);
        getContentPane().add(protocolCombo);
        protocolCombo.setBounds(190, 56, 190, 22);
        // Stored numbers start at 1 and combo indexes at 0: 3 (IP.SPIPE) selects index 2. 0 or
        // anything outside 1..4 selects index 1.
        int protocol = manageAgents.TemsProtocol;
        // IP.PIPE unless a protocol was chosen before
        protocolCombo.setSelectedIndex((protocol >= 1 && protocol <= PROTOCOLS.length) ? protocol - 1 : 1);

        okButton.setText(Messages.getString("LKCIIN1325"));
        okButton.setActionCommand("OK");
        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        okButton.setFont(font);
        getContentPane().add(okButton);
        // Centred buttons: OK spans 90..190 and Cancel 210..310, with a gap of 20 around x=200.
        okButton.setBounds(WIDTH / 2 - 110, 100, 100, 26);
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
        cancelButton.setBounds(WIDTH / 2 + 10, 100, 100, 26);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame1.Answer = false;
                dispose();
            }
        });
        // Enter in the name field runs OK.
        getRootPane().setDefaultButton(okButton);

        // This is the content size. addNotify later adds the insets.
        setSize(WIDTH, 142);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Checks the name, hands the answers to the main window and closes the dialog. */
    void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // A name of only blanks counts as empty, and the name is stored trimmed.
        String name = temsNameField.getText().trim();
        if (name.length() == 0) {
            String field = Messages.getString("LKCIIN0862");
            // The label text may end in a colon, which is dropped before it is put into the
            // message.
            if (field.endsWith(":"))
                field = field.substring(0, field.length() - 1);
            JOptionPane.showMessageDialog(this,
                    MessageFormat.format(Messages.getString("LKCIIN1533"), new Object[] { field }),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            temsNameField.requestFocusInWindow();
            RAS.exit(RASLevel.DEBUG_MID, "no TEMS name");
            return;
        }
        manageAgents.TemsName = name;
        // Turns the index back into the 1..4 number RemoteSeeding3 expects.
        manageAgents.TemsProtocol = protocolCombo.getSelectedIndex() + 1;
        RAS.traceText(RASLevel.DEBUG_MID, "Remote TEMS " + name + ", protocol " + manageAgents.TemsProtocol);
        JFrame1.Answer = true;
        // Set before dispose(): dispose ends the modal setVisible, and the override below then
        // starts the next step.
        okChosen = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Shows the dialog; after it is closed with OK the protocol settings step of the main window
     * follows.
     */
    public void setVisible(boolean b) {
        super.setVisible(b);
        // Runs after the modal show has returned, so the next step opens only once this dialog is
        // gone. The flag is cleared first so a later show does not start the step again.
        if (b && okChosen) {
            okChosen = false;
            manageAgents.RemoteSeeding2();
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
