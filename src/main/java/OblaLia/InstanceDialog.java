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
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

import utilities.TextBoxFormat;

/**
 * Lets the user choose, from a list, the instances of an agent to start or stop. The dialog is
 * modal and shows itself from the constructor. OK (labelled with the action, e.g. "Start") stores
 * the chosen entries in JFrame1.instances, in list order, and sets JFrame1.Answer to true; OK
 * with nothing chosen is refused. Cancel or closing the window sets JFrame1.Answer to false and
 * leaves JFrame1.instances alone.
 * <p>
 * The jstart_* choosers of the manage window are the same dialog with their own texts, selection
 * mode and JFrame1 field (see setChoice).
 */
public class InstanceDialog extends JDialog {

    static final int LIST_WIDTH = 300;
    static final int LIST_HEIGHT = 160;
    /** Columns the prompt is wrapped at. */
    static final int PROMPT_COLUMNS = 60;
    static final int BUTTON_GAP = 20;

    /** The entries offered: the non-empty ones of the caller's list, in its order. */
    private String[] entries;
    private JList entryList;
    private boolean singleChoice;

    /**
     * Asks for the instances of an agent.
     *
     * @param instances instance names, "Default" for the default instance; null or empty
     *            entries (the callers leave unused slots at the end) are not shown
     * @param description description of the agent, shown in the prompt
     * @param action label of the OK button, the action done with the chosen instances
     */
    public InstanceDialog(Frame parent, String[] instances, String description, String action) {
        // The agent chooser is modal and allows several instances.
        this(parent, Messages.getString("LKCIIN1189"),
                MessageFormat.format(Messages.getString("LKCIIN1750"), new Object[] { description }),
                instances, action, false, true);
    }

    /**
     * Builds the chooser and shows it.
     *
     * @param choices entries to offer; null and empty entries are skipped
     * @param singleChoice true when exactly one entry is chosen, false for one or more
     * @param modal whether the constructor returns only once the dialog is closed
     */
    protected InstanceDialog(Frame parent, String title, String prompt, String[] choices, String okLabel,
            boolean singleChoice, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { title, prompt, okLabel, new Boolean(singleChoice) });
        this.singleChoice = singleChoice;
        // Only Answer is reset; JFrame1.instances keeps its old value until OK.
        JFrame1.Answer = false;
        // The list shows exactly this array, so the indices from getSelectedIndices index entries
        // directly.
        entries = nonEmpty(choices);
        RAS.traceText(RASLevel.DEBUG_MAX, "Entries offered = " + entries.length);

        setTitle(title);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        int margin = JErrorBox.MARGIN;
        Vector lines = promptLines(prompt);
        // The dialog is at least as wide as the list plus margins, and wider when the laid-out
        // prompt needs it.
        int width = Math.max(LIST_WIDTH + 2 * margin,
                JErrorBox.layoutLines(getContentPane(), lines, margin, margin));
        // A null or blank prompt gives no lines, so the list starts at margin + margin / 2.
        int y = margin + lines.size() * JErrorBox.LINE_HEIGHT + margin / 2;

        entryList = new JList(entries);
        entryList.setFont(new Font("Dialog", Font.PLAIN, 12));
        entryList.setSelectionMode(singleChoice ? ListSelectionModel.SINGLE_SELECTION
                : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll = new JScrollPane(entryList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, width - 2 * margin, LIST_HEIGHT);
        y += LIST_HEIGHT + margin;

        int x = (width - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(okLabel, x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // nothing to choose: only Cancel is possible
        ok.setEnabled(entries.length > 0);
        // A disabled default button is not pressed by Enter, so an empty list can only be
        // cancelled.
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
        // The dialog is shown before the constructor ends. setChoice may therefore run while a
        // subclass's own fields are still unset, and an override must not rely on them.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /**
     * Hands the chosen entries back to the caller: JFrame1.instances here; each jstart_* chooser
     * sets its own field.
     *
     * @param chosen the chosen entries in list order, at least one
     */
    protected void setChoice(String[] chosen) {
        JFrame1.instances = chosen;
    }

    /** Refuses an empty choice; otherwise hands the choice back and closes. */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // The indices come in ascending order, which keeps the choice in list order.
        int[] selected = entryList.getSelectedIndices();
        if (selected.length == 0) {
            // The message differs between single and multiple choice.
            String msg = Messages.getString(singleChoice ? "KCIIN3401E" : "KCIIN3400E");
            JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(msg, 65, 0),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "nothing selected");
            return;
        }
        String[] chosen = new String[selected.length];
        for (int i = 0; i < selected.length; i++) {
            chosen[i] = entries[selected[i]];
            RAS.traceText(RASLevel.DEBUG_MAX, "chosen[" + i + "] = " + chosen[i]);
        }
        // The choice is handed back before Answer is set and the dialog is disposed.
        setChoice(chosen);
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** The entries that are neither null nor empty, in order. */
    private static String[] nonEmpty(String[] choices) {
        Vector v = new Vector();
        for (int i = 0; choices != null && i < choices.length; i++) {
            if (choices[i] != null && choices[i].trim().length() > 0)
                v.addElement(choices[i]);
        }
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
    }

    /** The prompt wrapped into lines of at most PROMPT_COLUMNS columns. */
    private static Vector promptLines(String prompt) {
        Vector lines = new Vector();
        if (prompt == null || prompt.trim().length() == 0)
            return lines;
        Vector raw = new Vector();
        JErrorBox.addLines(raw, prompt);
        for (int i = 0; i < raw.size(); i++) {
            String line = (String) raw.elementAt(i);
            // Blank lines stay as empty lines, so paragraph gaps survive the wrapping.
            if (line.trim().length() == 0) {
                lines.addElement("");
                continue;
            }
            String[] wrapped = TextBoxFormat.format(line, PROMPT_COLUMNS, TextBoxFormat.LEFT_ALIGNMENT);
            for (int j = 0; j < wrapped.length; j++) {
                // Null slots from the formatter are skipped, and the padding TextBoxFormat adds at
                // the end of lines is removed.
                if (wrapped[j] != null)
                    lines.addElement(wrapped[j].replaceAll("\\s+$", ""));
            }
        }
        return lines;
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
        // The size is read before super.addNotify, while it is still the content size set in the
        // constructor.
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again each time the peer is recreated; the flag keeps the insets from
        // being added twice.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
