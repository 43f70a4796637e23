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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Asks which SAP agent configuration (SAP system) to configure: one of those already configured
 * in ksaenv, or a new one named by the user. The dialog is modal and shows itself from the
 * constructor. OK stores the name in JFrame1.SAPtoConfig, sets JFrame1.NewSAPConfig to true for
 * a new name (false for a listed one) and JFrame1.Answer to true. Cancel or closing the window
 * sets JFrame1.Answer to false.
 * <p>
 * jconfig_TXlist, jconfig_PSlist and jconfig_UMlist are the same dialog with their own title and
 * JFrame1 fields (see setChoice).
 */
public class jconfig_R3list extends JDialog {

    /**
     * Pixel sizes for the null layout. WIDTH is the content width; addNotify adds the window
     * insets on top of it.
     */
    static final int WIDTH = 380;
    static final int LIST_HEIGHT = 150;
    static final int FIELD_HEIGHT = 24;
    static final int BUTTON_GAP = 20;
    /** Characters an instance name cannot hold: they separate paths, lists and record fields. */
    static final String BAD_NAME_CHARS = "/\\,|";

    /** The configurations offered: the non-empty entries of the caller's list. */
    private String[] entries;
    private JList entryList;
    private JTextField newNameField;

    /**
     * @param list the SAP systems configured in ksaenv (DBUtils.ListOfConfiguredSAP); empty
     *            entries are not shown
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public jconfig_R3list(Frame parent, String[] list, boolean modal) {
        this(parent, Messages.getString("LKCIIN1850"), list, modal);
    }

    /**
     * Builds the dialog and shows it.
     *
     * @param list configured entries; null and empty ones are skipped
     * @param modal whether the constructor returns only once the dialog is closed
     */
    protected jconfig_R3list(Frame parent, String title, String[] list, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, title, new Boolean(modal));
        // Reset before anything is shown, so that Cancel, closing the window or a non-modal return
        // all leave the answer false.
        JFrame1.Answer = false;
        // Entries keep their text as given; okPressed compares typed names with these same
        // strings.
        entries = nonEmpty(list);
        RAS.traceText(RASLevel.DEBUG_MAX, "Configurations offered = " + entries.length);

        setTitle(title);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // With no layout manager every component needs setBounds, and y tracks the top of the next
        // free row.
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        int y = margin;

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1854"));
        listLabel.setFont(font);
        getContentPane().add(listLabel);
        listLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        entryList = new JList(entries);
        entryList.setFont(font);
        entryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scroll = new JScrollPane(entryList);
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

        // A listed entry and a new name exclude each other: choosing one clears the other.
        entryList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // The two listeners cannot feed each other: clearing the text fires only
                // removeUpdate, which does nothing, and clearing the selection makes this test
                // fail.
                if (!entryList.isSelectionEmpty() && newNameField.getText().length() > 0)
                    newNameField.setText("");
            }
        });
        newNameField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // Only typing clears the selection; deleting text leaves the selection as it is.
                entryList.clearSelection();
            }

            public void removeUpdate(DocumentEvent e) {
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        entryList.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The first click selects the entry and so empties the text field, so okPressed
                // takes the listed entry.
                if (e.getClickCount() == 2 && !entryList.isSelectionEmpty())
                    okPressed();
            }
        });

        // Centers both buttons and the gap between them: with a button width of 80, x = (380 - 160
        // - 20) / 2 = 100.
        int x = (WIDTH - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1518"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // Enter pressed in the text field also triggers OK.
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
        // A modal dialog blocks here until OK or Cancel disposes it, so the exit trace sees the
        // final answer; a non-modal one returns at once with Answer false.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /**
     * Hands the choice back to the caller: JFrame1.SAPtoConfig and JFrame1.NewSAPConfig here;
     * the other configuration lists set their own fields.
     *
     * @param name the configuration chosen or named
     * @param isNew true when it is not configured yet
     */
    protected void setChoice(String name, boolean isNew) {
        // Called from okPressed, which for a modal dialog runs while this constructor is still
        // running; overrides must rely on static state only.
        JFrame1.SAPtoConfig = name;
        JFrame1.NewSAPConfig = isNew;
    }

    /**
     * Takes the new name when one was typed, else the listed entry chosen. Nothing chosen and a
     * name that is not valid are refused. A typed name that is already listed counts as that
     * entry.
     */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // Blanks around the name are dropped; blanks inside it make it invalid.
        String name = newNameField.getText().trim();
        boolean isNew = name.length() > 0;
        if (isNew) {
            if (!isValidName(name)) {
                showError(MessageFormat.format(Messages.getString("KCIIN3601E"), new Object[] { name }));
                RAS.exit(RASLevel.DEBUG_MID, "bad name " + name);
                return;
            }
            // Exact, case-sensitive match. A hit only marks the name as already configured; the
            // typed text is kept as the name.
            for (int i = 0; i < entries.length; i++) {
                if (entries[i].equals(name))
                    isNew = false;
            }
        } else if (!entryList.isSelectionEmpty()) {
            name = (String) entryList.getSelectedValue();
        } else {
            // The dialog stays open after each refusal so the user can correct the choice.
            showError(Messages.getString("KCIIN3600E"));
            RAS.exit(RASLevel.DEBUG_MID, "nothing chosen");
            return;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Chosen: " + name + ", new = " + isNew);
        // The choice is stored before dispose, which lets the modal wait in the constructor return
        // to the caller.
        setChoice(name, isNew);
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** A name without blanks and without the characters of BAD_NAME_CHARS. */
    static boolean isValidName(String name) {
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isWhitespace(c) || BAD_NAME_CHARS.indexOf(c) >= 0)
                return false;
        }
        return true;
    }

    void showError(String msg) {
        JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(msg, 65, 0),
                Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
    }

    /** The entries that are neither null nor empty, in order. */
    static String[] nonEmpty(String[] list) {
        Vector v = new Vector();
        // A null list gives an empty array, and the dialog then offers only a new name.
        for (int i = 0; list != null && i < list.length; i++) {
            if (list[i] != null && list[i].trim().length() > 0)
                v.addElement(list[i]);
        }
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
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
        // The size is read before the peer exists, because the insets are known only after
        // super.addNotify. Example: content 380 x 300 with insets of 30 on top and 8 elsewhere
        // becomes 396 x 338.
        Dimension d = getSize();
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    /**
     * Stops later addNotify calls, as when the dialog is shown again after dispose, from adding
     * the insets a second time.
     */
    boolean frameSizeAdjusted = false;
}
