package OblaLia;

import Exceptions.ITMException;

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
 * Asks for the DB2 instance whose database agent (product "ud") is to be started or stopped. The
 * list shows the DB2 instances this install knows: those configured in
 * config/.ConfigData/kudenv for the agent's binary architecture, those with an instance file
 * config/&lt;host&gt;_ud_&lt;instance&gt;.cfg, and those whose agent runs (RunInfo, "kudagent"
 * for the default agent). Choosing one puts it into the name field, where any other name can be
 * typed.
 * <p>
 * The caller shows the dialog (setVisible) after constructing it. OK stores the name in
 * JFrame1.DB2Instance and sets JFrame1.Answer to true; an empty name, or one with blanks or the
 * characters of BAD_NAME_CHARS, is refused. Cancel or closing the window leaves JFrame1.Answer
 * false and JFrame1.DB2Instance null.
 */
public class InputDB2Instance extends JDialog {

    static final int WIDTH = 360;
    static final int LIST_HEIGHT = 130;
    static final int FIELD_HEIGHT = 24;
    static final int BUTTON_GAP = 20;
    /** Characters a DB2 instance name (a user name) cannot hold. */
    static final String BAD_NAME_CHARS = "/\\,|";

    private JList instanceList;
    private JTextField nameField;

    /**
     * Builds the dialog; the caller shows it.
     *
     * @param modal whether setVisible(true) returns only once the dialog is closed
     */
    public InputDB2Instance(Frame parent, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(modal));
        // Both results are reset before anything else, because closing the window runs no
        // listener; a dialog closed that way must leave Answer false and DB2Instance null, not the
        // values of an earlier dialog.
        JFrame1.Answer = false;
        JFrame1.DB2Instance = null;
        // The list is read once, here; it is not refreshed while the dialog is open.
        String[] known = knownInstances();

        setTitle(Messages.getString("LKCIIN1811"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // With no layout manager every component needs setBounds; y is the top of the next free
        // row.
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        int y = margin;

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1812"));
        listLabel.setFont(font);
        getContentPane().add(listLabel);
        listLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        instanceList = new JList(known);
        instanceList.setFont(font);
        instanceList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scroll = new JScrollPane(instanceList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, WIDTH - 2 * margin, LIST_HEIGHT);
        y += LIST_HEIGHT + margin / 2;

        JLabel nameLabel = new JLabel(Messages.getString("LKCIIN1813"));
        nameLabel.setFont(font);
        getContentPane().add(nameLabel);
        nameLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        nameField = new NLSTextField();
        nameField.setFont(font);
        getContentPane().add(nameField);
        nameField.setBounds(margin, y, WIDTH - 2 * margin, FIELD_HEIGHT);
        y += FIELD_HEIGHT + margin;

        // a listed instance is taken into the name field
        instanceList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Clearing the selection fires this listener too; the guard keeps whatever was
                // typed instead of emptying the field.
                if (!instanceList.isSelectionEmpty())
                    nameField.setText((String) instanceList.getSelectedValue());
            }
        });
        instanceList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The first click of the double click has already selected the entry and copied it
                // into the name field, so OK checks that name.
                if (e.getClickCount() == 2 && !instanceList.isSelectionEmpty())
                    okPressed();
            }
        });

        // Centers both buttons and the gap between them in WIDTH: x = (360 - 2 * BUTTON_WIDTH -
        // 20) / 2.
        int x = (WIDTH - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1518"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // Enter in the name field presses OK.
        getRootPane().setDefaultButton(ok);
        addButton(Messages.getString("LKCIIN1519"), x + JErrorBox.BUTTON_WIDTH + BUTTON_GAP, y,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        RAS.traceText(RASLevel.DEBUG_MAX, "Cancel pressed");
                        JFrame1.Answer = false;
                        JFrame1.DB2Instance = null;
                        dispose();
                    }
                });
        // content size; addNotify adds the window insets once they are known
        setSize(WIDTH, y + JErrorBox.BUTTON_HEIGHT + margin);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Refuses an empty or invalid name; otherwise hands it back and closes. */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // Outer blanks are dropped, so " db2inst1 " is taken as "db2inst1"; inner blanks are
        // refused by isValidName.
        String name = nameField.getText().trim();
        String error = null;
        if (name.length() == 0)
            error = Messages.getString("KCIIN3502E");
        else if (!isValidName(name))
            error = MessageFormat.format(Messages.getString("KCIIN3503E"), new Object[] { name, BAD_NAME_CHARS });
        if (error != null) {
            JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(error, 65, 0),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "refused: " + name);
            // The dialog stays open after a refusal, and Answer stays false.
            return;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "DB2 instance = " + name);
        // Both results are set before dispose, so a modal setVisible(true) returns with them in
        // place.
        JFrame1.DB2Instance = name;
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** A name without blanks and without the characters of BAD_NAME_CHARS. */
    private static boolean isValidName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // isWhitespace refuses tabs and other blanks as well as spaces.
            if (Character.isWhitespace(c) || BAD_NAME_CHARS.indexOf(c) >= 0)
                return false;
        }
        return true;
    }

    /** The DB2 instances this install knows (see the class comment), sorted. */
    private static String[] knownInstances() {
        RAS.entry(RASLevel.DEBUG_MID);
        String host = JInstanceManager.thisHost();
        DBUtils db = new DBUtils(host, JFrame1.CandleHome, "ud", null);
        Vector names = JInstanceManager.configuredInstances(db, "ud", JInstanceManager.binArchOf("ud"), host);
        // If the instance list from DBUtils fails, the failure is only logged; the configured
        // instances are still offered.
        try {
            JInstanceManager.addNew(names, db.ListOfUDInstances());
        } catch (ITMException e) {
            RAS.exception(e);
        }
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
        // Placing the dialog before super.setVisible lets it appear in place; with no owner it is
        // centered on the screen.
        if (b)
            setLocationRelativeTo(getOwner());
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        // The size is read before super.addNotify, while it is still the content size set in the
        // constructor.
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again each time the peer is recreated, for example on a new show after
        // dispose; the flag keeps the insets from being added twice.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
