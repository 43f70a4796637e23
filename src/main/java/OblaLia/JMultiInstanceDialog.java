package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Creates instances of a multi-instance agent. The dialog lists the instances the last discovery
 * of the agent's component plug-in found (see InstallComponentPluginCall; the caller runs the
 * discovery first) and takes the name of a new instance. OK creates the chosen and the named
 * instances with CreateInstances, each a copy of the agent's configured record, and sets
 * JFrame1.Answer to true when that worked. Cancel, closing the window or a failure sets
 * JFrame1.Answer to false. The dialog shows itself from the constructor.
 */
public class JMultiInstanceDialog extends JDialog {

    /**
     * The dialog is this wide; each row of the layout below uses WIDTH - 2 * margin and starts at
     * margin, so the rows line up.
     */
    static final int WIDTH = 380;
    static final int LIST_HEIGHT = 150;
    static final int FIELD_HEIGHT = 24;
    static final int BUTTON_GAP = 20;

    private String pc;
    /** The instances found by the last discovery. */
    private String[] discovered;
    private JList discoveredList;
    private JTextField newNameField;

    /**
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public JMultiInstanceDialog(Frame parent, boolean modal, String pc) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal), pc);
        this.pc = pc;
        // Set before anything else, so closing the window, which only disposes, leaves Answer
        // false.
        JFrame1.Answer = false;
        // Read before the list is built; with no discovery file the list is empty and only a new
        // name can be given.
        discovered = readDiscoveredInstances();

        setTitle(Messages.getString("LKCIIN1857"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        int y = margin;

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1858"));
        listLabel.setFont(font);
        getContentPane().add(listLabel);
        listLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        discoveredList = new JList(discovered);
        discoveredList.setFont(font);
        discoveredList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll = new JScrollPane(discoveredList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, WIDTH - 2 * margin, LIST_HEIGHT);
        y += LIST_HEIGHT + margin / 2;

        JLabel newLabel = new JLabel(Messages.getString("LKCIIN1855"));
        newLabel.setFont(font);
        getContentPane().add(newLabel);
        newLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        newNameField = new NLSTextField();
        newNameField.setFont(font);
        getContentPane().add(newNameField);
        newNameField.setBounds(margin, y, WIDTH - 2 * margin, FIELD_HEIGHT);
        y += FIELD_HEIGHT + margin;

        // Centers the two buttons and the gap between them within WIDTH.
        int x = (WIDTH - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1518"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // Enter runs OK.
        getRootPane().setDefaultButton(ok);
        addButton(Messages.getString("LKCIIN1519"), x + JErrorBox.BUTTON_WIDTH + BUTTON_GAP, y,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        RAS.traceText(RASLevel.DEBUG_MAX, "Cancel pressed");
                        JFrame1.Answer = false;
                        dispose();
                    }
                });
        // content size; addNotify adds the window insets once they are known
        setSize(WIDTH, y + JErrorBox.BUTTON_HEIGHT + margin);
        // For a modal dialog this returns only after dispose, so the trace below shows the final
        // Answer; without modal it still shows false.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /**
     * Collects the chosen and the named instances and creates them. Nothing chosen, a new name
     * that is not valid and a new name that already has a record are refused and keep the dialog
     * open.
     */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        Vector names = new Vector();
        // The chosen names are kept in list order.
        Object[] chosen = discoveredList.getSelectedValues();
        for (int i = 0; i < chosen.length; i++)
            names.addElement(chosen[i]);

        // Blank or spaces only means no new name.
        String name = newNameField.getText().trim();
        if (name.length() > 0) {
            // Each refusal returns before dispose, so the dialog stays open and Answer stays
            // false.
            if (!jconfig_R3list.isValidName(name)) {
                showError(MessageFormat.format(Messages.getString("KCIIN3601E"), new Object[] { name }));
                RAS.exit(RASLevel.DEBUG_MID, "bad name " + name);
                return;
            }
            if (instanceExists(name)) {
                showError(MessageFormat.format(Messages.getString("KCIIN3602E"), new Object[] { name }));
                RAS.exit(RASLevel.DEBUG_MID, "exists " + name);
                return;
            }
            // A new name equal to a chosen discovered instance is added only once.
            if (!names.contains(name))
                names.addElement(name);
        }
        // Checked after the new name so that a new name alone is enough.
        if (names.isEmpty()) {
            showError(Messages.getString("KCIIN3600E"));
            RAS.exit(RASLevel.DEBUG_MID, "nothing chosen");
            return;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Instances to create: " + names);

        // CreateInstances runs on the event thread, so the dialog does not repaint until it
        // returns; the wait cursor shows that it is busy.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        int rc = new CreateInstances(pc, names, JFrame1.CandleHome).run();
        setCursor(Cursor.getDefaultCursor());
        // Any nonzero return is a failure; the modal error box is closed before this dialog is
        // disposed.
        if (rc != 0) {
            Object[] args = { pc };
            JErrorBox eb = new JErrorBox((Frame) getOwner(), Messages.getString("LKCIIN0405"),
                    MessageFormat.format(Messages.getString("KCIIN3603E"), args), true);
            eb.setVisible(true);
            JFrame1.Answer = false;
        } else {
            JFrame1.Answer = true;
        }
        // Disposing in both cases lets a modal constructor return.
        dispose();
        RAS.exit(RASLevel.DEBUG_MID, new Integer(rc));
    }

    /** Whether k&lt;pc&gt;env already has a record of the instance. */
    private boolean instanceExists(String name) {
        String fs = File.separator;
        // The records are in CandleHome/config/.ConfigData/k<pc>env.
        Vector recs = MoreCSI.getBigKFile(JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc
                + "env");
        // No file or no records means no instance has a record.
        if (recs == null || recs.isEmpty())
            return false;
        return !new DBUtils(name, recs).isDefaultHostDB();
    }

    /**
     * Reads the names of the discovered instances, without blank lines and repeats; none when
     * the list does not exist.
     */
    private String[] readDiscoveredInstances() {
        // The path is resolved against CandleHome.
        File list = new File(JFrame1.CandleHome, InstallComponentPluginCall.DISCOVERY_LIST);
        RAS.entry(RASLevel.DEBUG_MID, list);
        Vector names = new Vector();
        if (list.isFile()) {
            BufferedReader in = null;
            try {
                in = new BufferedReader(new FileReader(list));
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    // Lines are trimmed; the first of repeated names keeps its place.
                    if (line.length() > 0 && !names.contains(line))
                        names.addElement(line);
                }
            } catch (IOException e) {
                // The names read before the error are still used.
                RAS.exception(e, "Unable to read " + list.getPath());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        RAS.exception(e);
                    }
                }
            }
        }
        // Empty when there is no file.
        String[] result = new String[names.size()];
        names.copyInto(result);
        RAS.exit(RASLevel.DEBUG_MID, names);
        return result;
    }

    private void showError(String msg) {
        // The message is wrapped at 65 columns and shown modally over this dialog.
        JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(msg, 65, 0),
                Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
    }

    /** Adds a button of the dialogs' style at (x, y). */
    private JButton addButton(String label, int x, int y, ActionListener action) {
        JButton button = new JButton(label);
        button.setBorder(new BevelBorder(BevelBorder.RAISED));
        button.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(button);
        // Button sizes come from JErrorBox so the dialogs match.
        button.setBounds(x, y, JErrorBox.BUTTON_WIDTH, JErrorBox.BUTTON_HEIGHT);
        button.addActionListener(action);
        return button;
    }

    /** Centers the dialog over its owner, or on the screen without one, each time it is shown. */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b)
            setLocationRelativeTo(getOwner());
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        // Taken before the peer exists, while the size is still the content size.
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again when a disposed dialog is shown again; the flag keeps the insets
        // from being added twice.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        // With insets of 4 left and right, a content width of 380 becomes 388.
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
