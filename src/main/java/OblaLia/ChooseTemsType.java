package OblaLia;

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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
 * First dialog of "Install product support": asks where the monitoring server that gets the
 * support is. "On this computer" runs the local advanced seeding of the main window
 * (performAdvancedLocalSeeding); it can only be chosen when the main window allows local seeding
 * (isLocalSeedingPossible). "On another computer" also asks for the type of that server (hub or
 * remote), stores it in the main window's isHub and goes on with the remote seeding dialogs
 * (RemoteSeeding1).
 * <p>
 * The dialog is modal and shows itself from the constructor, centered over the main window; the
 * chosen seeding runs in the constructor after the dialog has been closed with OK, so the
 * constructor returns when the seeding is done or cancelled. JFrame1.Answer is true after OK and
 * false after Cancel or the close button (the seeding dialogs may change it later).
 */
public class ChooseTemsType extends JDialog {

    private static final int WIDTH = 420;

    /** The main window whose seeding steps are run. */
    private jmanage_agents1 manageAgents;

    /**
     * Set only by okPressed; the constructor runs the seeding only when it is true.
     */
    private boolean okChosen = false;
    private boolean chosenLocal = false;
    /**
     * Read by runSeeding only when the other computer was chosen.
     */
    private boolean chosenHub = true;

    JRadioButton localRadio = new JRadioButton();
    JRadioButton otherRadio = new JRadioButton();
    JRadioButton hubRadio = new JRadioButton();
    JRadioButton remoteRadio = new JRadioButton();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();

    /**
     * @param parent owner window; null for the main window
     * @param manageAgents the main window that runs the seeding
     */
    public ChooseTemsType(Frame parent, jmanage_agents1 manageAgents) {
        // The owner falls back to the main window when parent is null. The dialog is modal, so
        // setVisible below blocks until it is disposed.
        super(parent != null ? parent : manageAgents, true);
        RAS.entry(RASLevel.DEBUG_MID);
        this.manageAgents = manageAgents;
        // Reset first, so closing the dialog any way but OK leaves it false.
        JFrame1.Answer = false;

        setTitle(Messages.getString("LKCIIN1137"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Absolute layout: every component is placed by setBounds inside the 420 by 196 size,
        // which addNotify grows by the insets.
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);

        // where the monitoring server is
        JLabel locationLabel = new JLabel(Messages.getString("LKCIIN1900"));
        locationLabel.setFont(font);
        locationLabel.setForeground(Color.black);
        locationLabel.setBorder(new EtchedBorder());
        getContentPane().add(locationLabel);
        locationLabel.setBounds(10, 10, WIDTH - 20, 20);

        ButtonGroup locationGroup = new ButtonGroup();
        localRadio.setText(Messages.getString("LKCIIN1901"));
        localRadio.setFont(font);
        locationGroup.add(localRadio);
        getContentPane().add(localRadio);
        localRadio.setBounds(20, 36, WIDTH - 40, 22);

        otherRadio.setText(Messages.getString("LKCIIN1902"));
        otherRadio.setFont(font);
        locationGroup.add(otherRadio);
        getContentPane().add(otherRadio);
        otherRadio.setBounds(20, 60, WIDTH - 40, 22);

        // type of the monitoring server on the other computer
        JLabel typeLabel = new JLabel(Messages.getString("LKCIIN0861"));
        typeLabel.setFont(font);
        typeLabel.setForeground(Color.black);
        typeLabel.setBorder(new EtchedBorder());
        getContentPane().add(typeLabel);
        typeLabel.setBounds(40, 90, WIDTH - 50, 20);

        ButtonGroup typeGroup = new ButtonGroup();
        hubRadio.setText(Messages.getString("LKCIIN0859"));
        hubRadio.setFont(font);
        typeGroup.add(hubRadio);
        getContentPane().add(hubRadio);
        hubRadio.setBounds(50, 116, 150, 22);

        remoteRadio.setText(Messages.getString("LKCIIN0860"));
        remoteRadio.setFont(font);
        typeGroup.add(remoteRadio);
        getContentPane().add(remoteRadio);
        remoteRadio.setBounds(210, 116, 150, 22);

        // The seeding flow starts from a hub (StartSeeding sets isHub); the choice keeps it.
        if (manageAgents.isHub)
            hubRadio.setSelected(true);
        else
            remoteRadio.setSelected(true);

        // Local seeding needs exactly one selected, installed monitoring server row.
        boolean localPossible = manageAgents.isLocalSeedingPossible();
        // When local seeding is not possible, the local choice is disabled and the other computer
        // is preselected.
        localRadio.setEnabled(localPossible);
        if (localPossible)
            localRadio.setSelected(true);
        else
            otherRadio.setSelected(true);
        // Must follow the selection above, since the type buttons are enabled only while the other
        // computer is selected.
        updateTypeButtons();

        ActionListener locationListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                updateTypeButtons();
            }
        };
        localRadio.addActionListener(locationListener);
        otherRadio.addActionListener(locationListener);

        okButton.setText(Messages.getString("LKCIIN1325"));
        okButton.setActionCommand("OK");
        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        okButton.setFont(font);
        getContentPane().add(okButton);
        // With WIDTH 420 the buttons sit at x 100 and 220, each 100 wide, leaving a 20-pixel gap
        // around the center.
        okButton.setBounds(WIDTH / 2 - 110, 156, 100, 26);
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
        cancelButton.setBounds(WIDTH / 2 + 10, 156, 100, 26);
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFrame1.Answer = false;
                dispose();
            }
        });
        getRootPane().setDefaultButton(okButton);

        setSize(WIDTH, 196);
        setLocationRelativeTo(manageAgents);
        // Blocks here until OK, Cancel or the close button disposes the dialog.
        setVisible(true);

        // The seeding runs once the dialog is closed, so its own dialogs are not nested in this one.
        if (okChosen)
            runSeeding();
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(okChosen));
    }

    /** The server type only matters for a server on another computer. */
    void updateTypeButtons() {
        boolean other = otherRadio.isSelected();
        hubRadio.setEnabled(other);
        remoteRadio.setEnabled(other);
    }

    /** Keeps the choice and closes the dialog. */
    void okPressed() {
        JFrame1.Answer = true;
        okChosen = true;
        // The type is read even for the local choice, where runSeeding ignores it.
        chosenLocal = localRadio.isSelected();
        chosenHub = hubRadio.isSelected();
        dispose();
    }

    /** Runs the seeding chosen with OK. */
    void runSeeding() {
        RAS.entry(RASLevel.DEBUG_MID);
        if (chosenLocal) {
            RAS.traceText(RASLevel.DEBUG_MID, "Seeding support into the local monitoring server");
            manageAgents.performAdvancedLocalSeeding();
        } else {
            // The main window's isHub changes only for the other computer; the local choice leaves
            // it as it was.
            manageAgents.isHub = chosenHub;
            RAS.traceText(RASLevel.DEBUG_MID, "Seeding support into a monitoring server on another computer, hub="
                    + manageAgents.isHub);
            manageAgents.RemoteSeeding1();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        // Read before super.addNotify, so the insets are added to the size set in the constructor.
        Dimension d = getSize();
        super.addNotify();
        // The flag keeps a later addNotify, after the peer is made again, from growing the window
        // a second time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    /**
     * Initialized with the other fields before the constructor body runs, so it is false when
     * setVisible first calls addNotify.
     */
    boolean frameSizeAdjusted = false;
}
