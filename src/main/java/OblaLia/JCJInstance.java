package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Asks for the queue manager of the agent with product code "cj", for a start or a
 * reconfiguration. The list shows the queue managers configured for it: the instance sections of
 * config/.ConfigData/kcjenv for the agent's binary architecture and the instance files
 * config/&lt;host&gt;_cj_&lt;queue manager&gt;.cfg. Choosing one puts it into the name field,
 * where any other name can be typed. The dialog shows itself from the constructor.
 * <p>
 * OK with a name stores it in JFrame1.numq_managers and as the only entry of JFrame1.q_managers;
 * OK with an empty name, when the agent without queue manager is accepted, sets
 * JFrame1.numq_managers to "None" and JFrame1.q_managers to null. Either sets JFrame1.Answer to
 * true. An empty name otherwise, or a name with blanks or commas, is refused. Cancel or closing
 * the window sets JFrame1.Answer to false.
 */
public class JCJInstance extends JDialog {

    /** Least content width; a longer name label widens the dialog. */
    static final int MIN_WIDTH = 360;
    static final int LIST_HEIGHT = 130;
    static final int FIELD_HEIGHT = 24;
    static final int BUTTON_GAP = 20;
    /** Characters a queue manager name cannot hold (a comma separates instance names in commands). */
    static final String BAD_NAME_CHARS = ",";

    private boolean acceptDefault;
    private JList instanceList;
    private JTextField nameField;

    /**
     * Builds the dialog and shows it.
     *
     * @param acceptDefault true when an empty name is taken as the agent without queue manager
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public JCJInstance(Frame parent, boolean acceptDefault, boolean modal) {
        // For a modal dialog, setVisible(true) at the end of the constructor blocks until the
        // dialog is disposed.
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(acceptDefault), new Boolean(modal));
        // Cleared first, so closing the window, which only disposes, leaves false as the answer.
        JFrame1.Answer = false;
        this.acceptDefault = acceptDefault;
        String[] known = knownQueueManagers();

        setTitle(Messages.getString("LKCIIN1814"));
        setResizable(false);
        // Closing the window skips okPressed, so the false set above stands.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        String nameText = Messages.getString(acceptDefault ? "LKCIIN1816" : "LKCIIN1821");
        // A name label 400 px wide gives 400 + 2 * 20 + 10 = 450; a short one gives MIN_WIDTH, a
        // very long one JErrorBox.MAX_WIDTH.
        int width = Math.min(JErrorBox.MAX_WIDTH,
                Math.max(MIN_WIDTH, getFontMetrics(font).stringWidth(nameText) + 2 * margin + 10));
        int y = margin;

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1815"));
        listLabel.setFont(font);
        getContentPane().add(listLabel);
        listLabel.setBounds(margin, y, width - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        // An empty array gives an empty list; a name can still be typed.
        instanceList = new JList(known);
        instanceList.setFont(font);
        instanceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scroll = new JScrollPane(instanceList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, width - 2 * margin, LIST_HEIGHT);
        // Half a margin separates the list from the name label, e.g. 10 px with a margin of 20.
        y += LIST_HEIGHT + margin / 2;

        JLabel nameLabel = new JLabel(nameText);
        nameLabel.setFont(font);
        getContentPane().add(nameLabel);
        nameLabel.setBounds(margin, y, width - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        nameField = new NLSTextField();
        nameField.setFont(font);
        getContentPane().add(nameField);
        nameField.setBounds(margin, y, width - 2 * margin, FIELD_HEIGHT);
        y += FIELD_HEIGHT + margin;

        // a listed instance is taken into the name field
        instanceList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Clearing the selection also fires this; the guard keeps the typed text then.
                if (!instanceList.isSelectionEmpty())
                    nameField.setText((String) instanceList.getSelectedValue());
            }
        });
        instanceList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The selection listener has already copied the clicked name, so okPressed checks
                // that name.
                if (e.getClickCount() == 2 && !instanceList.isSelectionEmpty())
                    okPressed();
            }
        });

        // Centers the OK and Cancel pair, e.g. (360 - 2 * 100 - 20) / 2 = 70 for the narrowest
        // dialog.
        int x = (width - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1518"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // Enter anywhere in the dialog acts as OK.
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
        setSize(width, y + JErrorBox.BUTTON_HEIGHT + margin);
        // A modeless dialog returns here at once, with Answer still false.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /** Refuses a missing or invalid name; otherwise hands the choice back and closes. */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // Outer blanks are dropped, so " QM1 " is taken as "QM1", and a name of blanks only counts
        // as empty.
        String name = nameField.getText().trim();
        String error = null;
        // An empty name with acceptDefault passes isValidName, whose loop does not run.
        if (name.length() == 0 && !acceptDefault)
            error = Messages.getString("KCIIN3504E");
        else if (!isValidName(name))
            error = MessageFormat.format(Messages.getString("KCIIN3503E"), new Object[] { name, BAD_NAME_CHARS });
        // The dialog stays open after a refusal, so the name can be corrected.
        if (error != null) {
            JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(error, 65, 0),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "refused: " + name);
            return;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Queue manager = " + name);
        // An empty name gets here only when acceptDefault is true.
        if (name.length() == 0) {
            JFrame1.numq_managers = JInstanceManager.NONE;
            JFrame1.q_managers = null;
        } else {
            JFrame1.numq_managers = name;
            JFrame1.q_managers = new String[] { name };
        }
        // Set after the queue manager fields, so a caller that sees true also finds them filled.
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** A name without blanks and without the characters of BAD_NAME_CHARS. */
    private static boolean isValidName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Character.isWhitespace also catches tabs and line breaks, not just spaces.
            if (Character.isWhitespace(c) || BAD_NAME_CHARS.indexOf(c) >= 0)
                return false;
        }
        return true;
    }

    /** The queue managers configured for the agent (see the class comment), sorted. */
    private static String[] knownQueueManagers() {
        RAS.entry(RASLevel.DEBUG_MID);
        String host = JInstanceManager.thisHost();
        DBUtils db = new DBUtils(host, JFrame1.CandleHome, "cj", null);
        Vector names = JInstanceManager.configuredInstances(db, "cj", JInstanceManager.binArchOf("cj"), host);
        String[] list = JInstanceManager.sorted(names, false);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(list.length));
        return list;
    }

    /** Adds a button of the dialogs' style at (x, y). */
    private JButton addButton(String label, int x, int y, ActionListener action) {
        JButton button = new JButton(label);
        button.setBorder(new BevelBorder(BevelBorder.RAISED));
        button.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(button);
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
        // The size set before the peer exists is the content size; it is read before
        // super.addNotify.
        Dimension d = getSize();
        super.addNotify();
        // The flag keeps a second addNotify, after dispose and a new show, from adding the insets
        // again.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    /**
     * False until the first addNotify; one per dialog.
     */
    boolean frameSizeAdjusted = false;
}
