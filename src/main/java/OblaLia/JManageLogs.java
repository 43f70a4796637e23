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
import java.io.File;

import javax.swing.DefaultListModel;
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
 * Lists the log files of the install (CANDLEHOME/logs, see CandleAudit) and deletes the ones the
 * user selects, after asking. The dialog is modal and shows itself from the constructor; Close
 * ends it.
 */
public class JManageLogs extends JDialog implements Constants {

    static final int WIDTH = 460;
    static final int LIST_HEIGHT = 260;
    static final int BUTTON_GAP = 20;

    private DefaultListModel logModel = new DefaultListModel();
    private JList logList;

    /**
     * @param names names of the log files in CANDLEHOME/logs, in the order to show
     */
    public JManageLogs(Frame parent, String[] names) {
        // Modal: the constructor's setVisible returns only after Close or the window close.
        super(parent, true);
        RAS.entry(RASLevel.DEBUG_MID, new Integer(names == null ? 0 : names.length));
        for (int i = 0; names != null && i < names.length; i++) {
            // Null and empty names are left out, so every listed entry names a file.
            if (names[i] != null && names[i].length() > 0)
                logModel.addElement(names[i]);
        }

        setTitle(Messages.getString("LKCIIN1142"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        int margin = JErrorBox.MARGIN;
        int y = margin;

        JLabel listLabel = new JLabel(Messages.getString("LKCIIN1859"));
        listLabel.setFont(font);
        getContentPane().add(listLabel);
        listLabel.setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
        y += JErrorBox.LINE_HEIGHT + 4;

        logList = new JList(logModel);
        logList.setFont(font);
        logList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll = new JScrollPane(logList);
        getContentPane().add(scroll);
        scroll.setBounds(margin, y, WIDTH - 2 * margin, LIST_HEIGHT);
        y += LIST_HEIGHT + margin;

        int x = (WIDTH - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        addButton(Messages.getString("LKCIIN0251"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deletePressed();
            }
        });
        JButton close = addButton(Messages.getString("LKCIIN1861"), x + JErrorBox.BUTTON_WIDTH + BUTTON_GAP, y,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        dispose();
                    }
                });
        // Close, not Delete, is the default button, so Enter never starts a deletion.
        getRootPane().setDefaultButton(close);
        // content size; addNotify adds the window insets once they are known
        setSize(WIDTH, y + JErrorBox.BUTTON_HEIGHT + margin);
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Asks, then deletes the selected log files and takes them off the list. Files that could not
     * be deleted stay listed and are reported together.
     */
    private void deletePressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // This takes names, not indices. Removing by name stays correct while entries leave the
        // model inside the loop, where indices would shift.
        Object[] selected = logList.getSelectedValues();
        if (selected.length == 0) {
            showMessage(TextBoxFormat.formatAsString(Messages.getString("KCIIN3604E"), 65, 0),
                    JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "nothing selected");
            return;
        }
        int answer = JOptionPane.showConfirmDialog(this,
                MessageFormat.format(Messages.getString("LKCIIN1860"), new Object[] { new Integer(selected.length) }),
                Messages.getString("LKCIIN1142"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Nothing is deleted unless the user answers Yes; No or closing the question returns
        // without change.
        if (answer != JOptionPane.YES_OPTION) {
            RAS.exit(RASLevel.DEBUG_MID, "not confirmed");
            return;
        }
        StringBuffer failed = new StringBuffer();
        for (int i = 0; i < selected.length; i++) {
            String name = (String) selected[i];
            // The directory is JFrame1.CandleHome followed by Constants.LOGDIR as written, and the
            // name is the one shown in the list.
            File log = new File(JFrame1.CandleHome + LOGDIR, name);
            // A file already gone when delete fails counts as deleted and also leaves the list.
            if (log.delete() || !log.exists()) {
                RAS.traceText(RASLevel.DEBUG_MID, "Deleted " + log.getPath());
                logModel.removeElement(name);
            } else {
                RAS.traceText(RASLevel.DEBUG_MIN, "Unable to delete " + log.getPath());
                failed.append(MessageFormat.format(Messages.getString("KCIIN3605E"),
                        new Object[] { log.getPath() })).append('\n');
            }
        }
        // trim drops the newline after the last failure, and one box reports all of them.
        if (failed.length() > 0)
            showMessage(failed.toString().trim(), JOptionPane.ERROR_MESSAGE);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Shows a message, already broken into lines, over this dialog. */
    private void showMessage(String msg, int type) {
        JOptionPane.showMessageDialog(this, msg, Messages.getString("LKCIIN1142"), type);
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
        Dimension d = getSize();
        // The size is read before super.addNotify. Insets are only known once the peer exists, so
        // the window grows only after that call.
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
