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
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

import utilities.TextBoxFormat;

/**
 * Asks which instances of the MQ monitoring agent ("mq", one instance per queue manager) or of the
 * MQ configuration agent ("mc") to start or stop. The dialog is modal and shows itself from the
 * constructor.
 * <p>
 * For a start it offers the instances this install holds that are not running: those configured
 * in config/.ConfigData/k&lt;pc&gt;env for the agent's binary architecture and those with an
 * instance file config/&lt;host&gt;_&lt;pc&gt;_&lt;instance&gt;.cfg; and the agent without
 * instance when k&lt;pc&gt;env has its record for the binary architecture. For a stop it offers the
 * running instances recorded in RunInfo.
 * <p>
 * OK with named instances stores them in JFrame1.instance_list and their count in
 * JFrame1.num_instance_list; OK with the agent without instance sets JFrame1.num_instance_list to
 * "None". Either sets JFrame1.Answer to true. OK with nothing chosen, or with the agent without
 * instance together with named ones, is refused. Cancel or closing the window sets JFrame1.Answer
 * to false and leaves the other fields alone.
 * <p>
 * JMQSIBrokers is the same dialog for the broker agents (see setChoice and display).
 */
public class JInstanceManager extends JDialog {

    static final int LIST_WIDTH = 340;
    static final int LIST_HEIGHT = 160;
    static final int BUTTON_GAP = 20;
    /** Value standing for the agent without instance, as RunInfo records it. */
    static final String NONE = Constants.NONE;

    /** The values offered, in list order; NONE is the agent without instance. */
    private String[] values;
    /** Most entries that can be chosen at once, 0 for no limit. */
    private int maxChoice;
    private JList entryList;

    /**
     * @param start true to start the chosen instances, false to stop them
     * @param pc product code, "mq" or "mc"
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public JInstanceManager(Frame parent, boolean start, String pc, boolean modal) {
        this(parent, start, Messages.getString(start ? "LKCIIN1802" : "LKCIIN1803"),
                instanceChoices(start, pc), 0, modal);
    }

    /**
     * Builds the chooser and shows it.
     *
     * @param start true for a start (title and OK label), false for a stop
     * @param choices values to offer, NONE for the agent without instance
     * @param maxChoice most entries that can be chosen at once, 0 for no limit
     * @param modal whether the constructor returns only once the dialog is closed
     */
    protected JInstanceManager(Frame parent, boolean start, String prompt, String[] choices, int maxChoice,
            boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { new Boolean(start), prompt, new Integer(maxChoice) });
        // Reset before the dialog shows. Only okPressed sets it to true, so closing the window,
        // which has no listener of its own, leaves it false.
        JFrame1.Answer = false;
        this.values = choices;
        this.maxChoice = maxChoice;
        RAS.traceText(RASLevel.DEBUG_MAX, "Entries offered = " + values.length);

        setTitle(Messages.getString(start ? "LKCIIN1189" : "LKCIIN1192"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        int width = LIST_WIDTH + 2 * margin;
        int y = margin;

        JLabel promptLabel = new JLabel(prompt);
        promptLabel.setFont(font);
        getContentPane().add(promptLabel);
        promptLabel.setBounds(margin, y, LIST_WIDTH, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        // shown[i] is the text of values[i]. okPressed maps the list's selected indices straight
        // back into values, so both arrays must keep the same order and length.
        String[] shown = new String[values.length];
        for (int i = 0; i < values.length; i++)
            shown[i] = display(values[i]);
        entryList = new JList(shown);
        entryList.setFont(font);
        entryList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll = new JScrollPane(entryList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, LIST_WIDTH, LIST_HEIGHT);
        y += LIST_HEIGHT + margin;

        int x = (width - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString(start ? "LKCIIN1186" : "LKCIIN1191"), x, y,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        okPressed();
                    }
                });
        // nothing to choose: only Cancel is possible
        ok.setEnabled(values.length > 0);
        // With OK as the default button, Enter runs okPressed. A disabled default button does not
        // fire, so with no entries Enter does nothing.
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
        // For a modal dialog this blocks until OK, Cancel or the window close disposes it, so the
        // trace below records the final answer. A modeless dialog returns at once with Answer
        // still false.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /**
     * The text shown for a value: the label of the agent without instance for NONE, else the
     * instance name.
     */
    protected String display(String value) {
        return NONE.equals(value) ? Messages.getString("LKCIIN1809") : value;
    }

    /**
     * Hands the choice back to the caller: JFrame1.instance_list and JFrame1.num_instance_list
     * here; JMQSIBrokers sets its own fields.
     *
     * @param chosen the chosen instances in list order, or null for the agent without instance
     */
    protected void setChoice(String[] chosen) {
        if (chosen == null) {
            JFrame1.instance_list = null;
            JFrame1.num_instance_list = NONE;
        } else {
            JFrame1.instance_list = chosen;
            JFrame1.num_instance_list = String.valueOf(chosen.length);
        }
    }

    /** Refuses an empty, mixed or too large choice; otherwise hands it back and closes. */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        int[] selected = entryList.getSelectedIndices();
        String error = null;
        boolean withNone = false;
        for (int i = 0; i < selected.length; i++) {
            if (NONE.equals(values[selected[i]]))
                withNone = true;
        }
        // The checks run in this order: nothing chosen, then the agent without instance mixed with
        // others, then the limit. With maxChoice 6, NONE plus six instances is refused as mixed,
        // not as too many.
        if (selected.length == 0)
            error = Messages.getString("KCIIN3400E");
        else if (withNone && selected.length > 1)
            error = Messages.getString("KCIIN3500E");
        else if (maxChoice > 0 && selected.length > maxChoice)
            error = MessageFormat.format(Messages.getString("KCIIN3501E"), new Object[] { new Integer(maxChoice) });
        // On a refusal the dialog stays open and nothing is handed back, so the user can change
        // the selection.
        if (error != null) {
            JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(error, 65, 0),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "refused: " + selected.length + " selected");
            return;
        }
        // chosen stays null when the agent without instance was picked; setChoice reads null as
        // that case.
        String[] chosen = null;
        if (!withNone) {
            chosen = new String[selected.length];
            for (int i = 0; i < selected.length; i++) {
                chosen[i] = values[selected[i]];
                RAS.traceText(RASLevel.DEBUG_MAX, "chosen[" + i + "] = " + chosen[i]);
            }
        } else {
            RAS.traceText(RASLevel.DEBUG_MAX, "chosen: the agent without instance");
        }
        // Both the choice and Answer are set before dispose, which lets a modal constructor
        // return, so the caller finds them filled.
        setChoice(chosen);
        JFrame1.Answer = true;
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * The instances of an "mq" or "mc" agent to offer: see the class comment. NONE comes first,
     * the instances follow sorted.
     */
    private static String[] instanceChoices(boolean start, String pc) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(start), pc);
        String host = thisHost();
        DBUtils db = new DBUtils(host, JFrame1.CandleHome, pc, null);
        Vector running = new Vector();
        try {
            // If the running instances cannot be listed, nothing counts as running. A start then
            // offers every configured instance, and a stop offers nothing.
            addNew(running, db.ListOfInstances());
        } catch (ITMException e) {
            RAS.exception(e);
        }
        Vector named = new Vector();
        boolean withNone;
        if (start) {
            String binArch = binArchOf(pc);
            // The agent without instance is offered for a start only when it is configured for the
            // binary architecture and not already running.
            withNone = hasArchRecord(db, pc, binArch) && !running.contains(NONE);
            Vector configured = configuredInstances(db, pc, binArch, host);
            for (int i = 0; i < configured.size(); i++) {
                // Vector.contains compares with equals, so a running instance hides a configured
                // one only when the names match exactly, case included.
                if (!running.contains(configured.elementAt(i)))
                    named.addElement(configured.elementAt(i));
            }
        } else {
            withNone = running.contains(NONE);
            for (int i = 0; i < running.size(); i++) {
                if (!NONE.equals(running.elementAt(i)))
                    named.addElement(running.elementAt(i));
            }
        }
        String[] list = sorted(named, withNone);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(list.length));
        return list;
    }

    /** The host the records are kept for: JFrame1.CurrentHost, else this system's name. */
    static String thisHost() {
        if (Utilities.isDefined(JFrame1.CurrentHost))
            return JFrame1.CurrentHost;
        try {
            return Utilities.GetHostName();
        } catch (java.net.UnknownHostException e) {
            RAS.exception(e);
            // With neither JFrame1.CurrentHost nor a resolvable host name the result is null, and
            // configuredInstances then skips the instance files.
            return null;
        }
    }

    /**
     * The binary architecture of a product on this system; the system's architecture when the
     * registry does not name one, null when that is not known either.
     */
    static String binArchOf(String pc) {
        String arch = Utilities.isDefined(JFrame1.CandleArch) ? JFrame1.CandleArch : sessionParms.currentArch;
        if (!Utilities.isDefined(arch))
            return null;
        String binArch = new RunTimeChecks(JFrame1.CandleHome, arch, pc).getBinArch();
        RAS.traceText(RASLevel.DEBUG_MAX, "Binary architecture of " + pc + " = " + binArch);
        return Utilities.isDefined(binArch) ? binArch : arch;
    }

    /** True when k&lt;pc&gt;env holds the record of the binary architecture (the agent itself). */
    static boolean hasArchRecord(DBUtils db, String pc, String binArch) {
        if (binArch == null)
            return false;
        try {
            String[] keys = db.ListOfConfiguredPC(binArch, pc);
            for (int i = 0; i < keys.length; i++) {
                if (binArch.equals(keys[i]))
                    return true;
            }
        } catch (ITMException e) {
            RAS.exception(e);
        }
        return false;
    }

    /**
     * The instances of a product this install holds, each once: the instance sections of
     * k&lt;pc&gt;env for the binary architecture (not the one named after the host), and the names
     * of the instance files config/&lt;host&gt;_&lt;pc&gt;_&lt;instance&gt;.cfg.
     */
    static Vector configuredInstances(DBUtils db, String pc, String binArch, String host) {
        RAS.entry(RASLevel.DEBUG_MID, pc, binArch);
        Vector names = new Vector();
        try {
            String[] keys = db.ListOfConfiguredInstances(binArch);
            for (int i = 0; i < keys.length; i++) {
                // The section named after the host is not an instance, and the comparison ignores
                // case. With a null host, equalsIgnoreCase is false and every section is kept.
                if (keys[i] != null && !keys[i].equalsIgnoreCase(host))
                    addNew(names, new String[] { keys[i] });
            }
        } catch (ITMException e) {
            RAS.exception(e);
        }
        if (host != null) {
            String prefix = host + "_" + pc + "_";
            // list() is null when the directory is missing or unreadable; the loop guard then adds
            // no files.
            String[] files = new File(JFrame1.CandleHome + File.separator + "config").list();
            for (int i = 0; files != null && i < files.length; i++) {
                // The length test keeps the instance name non-empty. With host "h" and pc "mq" the
                // prefix "h_mq_" has 5 characters: "h_mq_QM1.cfg" (12) gives "QM1", while
                // "h_mq_.cfg" (9) is skipped.
                if (files[i].startsWith(prefix) && files[i].endsWith(".cfg")
                        && files[i].length() > prefix.length() + 4)
                    addNew(names, new String[] { files[i].substring(prefix.length(), files[i].length() - 4) });
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, names);
        return names;
    }

    /** Adds the entries that are neither null nor empty and not in v yet ("None" included). */
    static void addNew(Vector v, String[] list) {
        for (int i = 0; list != null && i < list.length; i++) {
            // Entries are trimmed before both the test and the add, so " QM1" and "QM1" count
            // once.
            if (list[i] != null && list[i].trim().length() > 0 && !v.contains(list[i].trim()))
                v.addElement(list[i].trim());
        }
    }

    /** The names sorted, after NONE when withNone is true. */
    static String[] sorted(Vector names, boolean withNone) {
        String[] list = new String[names.size()];
        names.copyInto(list);
        if (list.length > 1)
            list = SortUtil.SortIt(list);
        if (!withNone)
            return list;
        String[] all = new String[list.length + 1];
        all[0] = NONE;
        System.arraycopy(list, 0, all, 1, list.length);
        return all;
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
        // The size is read before super.addNotify. Insets are only known once the peer exists, so
        // the window grows only after that call.
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again when the dialog is shown after a dispose. The flag keeps the insets
        // from being added twice, which would make the window grow each time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
