package OblaLia.ftptems.gui;

import OblaLia.JErrorBox;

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
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Sends catalog and attribute files of the install to a monitoring server by FTP. The files are
 * those in CANDLEHOME/tables/cicatrsq/RKDSCATL (*.cat) and CANDLEHOME/tables/cicatrsq/ATTRLIB
 * (*.atr); a catalog file and the attribute file of the same name form a pair, and only whole
 * pairs are sent. Choosing a file in one list also chooses its partner in the other.
 * <p>
 * The user gives the FTP server (the monitoring server's host), a user ID and password, and the
 * remote locations (data sets or directories) for the catalog and the attribute files; an empty
 * location is the login directory. Each file is sent as text and stored under its name without
 * the suffix, the member name in a partitioned data set. OK transfers the chosen pairs and closes
 * the dialog when all went; a failure is reported and keeps the dialog open. The caller shows the
 * dialog; it is modal.
 */
public class JFileSelect extends JDialog {

    static final int MARGIN = 20;
    static final int WIDTH = 640;
    static final int LINE_HEIGHT = 18;
    static final int LIST_HEIGHT = 180;
    static final int FIELD_HEIGHT = 24;
    static final int LABEL_WIDTH = 230;
    static final int BUTTON_WIDTH = 100;
    static final int BUTTON_HEIGHT = 26;
    static final int BUTTON_GAP = 20;
    /** Milliseconds to wait for the FTP server. */
    static final int TIMEOUT = 60000;

    static final String CAT_DIR = "tables/cicatrsq/RKDSCATL";
    static final String ATR_DIR = "tables/cicatrsq/ATTRLIB";
    static final String CAT_SUFFIX = ".cat";
    static final String ATR_SUFFIX = ".atr";

    private String candleHome;
    private String[] catFiles;
    private String[] atrFiles;
    private JList catList;
    private JList atrList;
    private JTextField hostField = new NLSTextField();
    private JTextField userField = new NLSTextField();
    private JPasswordField passwordField = new JPasswordField();
    private JTextField catLocationField = new NLSTextField();
    private JTextField atrLocationField = new NLSTextField();
    /** Set while one list follows the other, so the follower does not lead back. */
    private boolean syncing = false;

    /**
     * @param atrFiles names of the attribute files in CANDLEHOME/tables/cicatrsq/ATTRLIB
     * @param catFiles names of the catalog files in CANDLEHOME/tables/cicatrsq/RKDSCATL
     */
    public JFileSelect(Frame parent, String title, String[] atrFiles, String[] catFiles, String candleHome) {
        super(parent, title, true);
        RAS.entry(RASLevel.DEBUG_MID, title, candleHome);
        this.candleHome = candleHome;
        this.catFiles = sorted(catFiles);
        this.atrFiles = sorted(atrFiles);
        RAS.traceText(RASLevel.DEBUG_MAX, "Catalog files: " + this.catFiles.length + ", attribute files: "
                + this.atrFiles.length);

        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        Font font = new Font("Dialog", Font.PLAIN, 12);
        // (640 - 40 - 20) / 2 = 290 per list. The attribute list starts at x2 = 20 + 290 + 20 =
        // 330.
        int listWidth = (WIDTH - 2 * MARGIN - BUTTON_GAP) / 2;
        int x2 = MARGIN + listWidth + BUTTON_GAP;
        int y = MARGIN;

        addLabel(Messages.getString("LKCIIN1862"), MARGIN, y, listWidth, font);
        addLabel(Messages.getString("LKCIIN1863"), x2, y, listWidth, font);
        y += LINE_HEIGHT + 4;
        catList = addList(this.catFiles, MARGIN, y, listWidth, font);
        atrList = addList(this.atrFiles, x2, y, listWidth, font);
        catList.addListSelectionListener(new PartnerFollower(catList, atrList, CAT_SUFFIX, ATR_SUFFIX));
        atrList.addListSelectionListener(new PartnerFollower(atrList, catList, ATR_SUFFIX, CAT_SUFFIX));
        y += LIST_HEIGHT + MARGIN;

        y = addField(Messages.getString("LKCIIN0346"), hostField, y, font);
        y = addField(Messages.getString("LKCIIN0273"), userField, y, font);
        y = addField(Messages.getString("LKCIIN0274"), passwordField, y, font);
        y = addField(Messages.getString("LKCIIN1864"), catLocationField, y, font);
        y = addField(Messages.getString("LKCIIN1865"), atrLocationField, y, font);
        y += MARGIN / 2;

        // Centers both buttons: (640 - 200 - 20) / 2 = 210.
        int x = (WIDTH - 2 * BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1518"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        getRootPane().setDefaultButton(ok);
        addButton(Messages.getString("LKCIIN1519"), x + BUTTON_WIDTH + BUTTON_GAP, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                RAS.traceText(RASLevel.DEBUG_MAX, "Cancel pressed");
                dispose();
            }
        });
        // content size; addNotify adds the window insets once they are known
        setSize(WIDTH, y + BUTTON_HEIGHT + MARGIN);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Checks the choice and the connection fields, then transfers the chosen pairs. Closes the
     * dialog after a complete transfer.
     */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        Object[] cats = catList.getSelectedValues();
        Object[] atrs = atrList.getSelectedValues();
        if (cats.length == 0 && atrs.length == 0) {
            showError(Messages.getString("KCIIN3606E"));
            RAS.exit(RASLevel.DEBUG_MID, "nothing chosen");
            return;
        }
        // Every chosen file needs its partner chosen too.
        Vector pairs = new Vector();
        StringBuffer unpaired = new StringBuffer();
        // Pairs are collected from the catalog side only, so each base name is added once.
        for (int i = 0; i < cats.length; i++) {
            String base = baseName((String) cats[i], CAT_SUFFIX);
            if (contains(atrs, base + ATR_SUFFIX))
                pairs.addElement(base);
            else
                unpaired.append(' ').append(cats[i]);
        }
        // This second pass reports attribute files whose catalog partner was not chosen.
        for (int i = 0; i < atrs.length; i++) {
            String base = baseName((String) atrs[i], ATR_SUFFIX);
            if (!contains(cats, base + CAT_SUFFIX))
                unpaired.append(' ').append(atrs[i]);
        }
        if (unpaired.length() > 0) {
            showError(MessageFormat.format(Messages.getString("KCIIN3607E"),
                    new Object[] { unpaired.toString().trim() }));
            RAS.exit(RASLevel.DEBUG_MID, "unpaired: " + unpaired);
            return;
        }
        String host = hostField.getText().trim();
        String user = userField.getText().trim();
        char[] password = passwordField.getPassword();
        if (host.length() == 0 || user.length() == 0 || password.length == 0) {
            showError(Messages.getString("KCIIN3608E"));
            RAS.exit(RASLevel.DEBUG_MID, "connection fields missing");
            return;
        }

        // transfer runs on the event thread, so the dialog does not repaint until it returns.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        String error;
        try {
            error = transfer(pairs, host, user, new String(password));
        } finally {
            // The password characters are overwritten whether or not the transfer fails.
            Arrays.fill(password, ' ');
            setCursor(Cursor.getDefaultCursor());
        }
        if (error != null) {
            showError(error);
            RAS.exit(RASLevel.DEBUG_MID, "transfer failed");
            return;
        }
        Object[] args = { new Integer(pairs.size()), host };
        JErrorBox done = new JErrorBox((Frame) getOwner(), getTitle(),
                MessageFormat.format(Messages.getString("KCIIN3612I"), args), true);
        done.setVisible(true);
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Sends the catalog and attribute file of each pair.
     *
     * @param pairs the base names of the pairs
     * @return null when every file was sent, else the message saying what failed
     */
    private String transfer(Vector pairs, String host, String user, String password) {
        RAS.entry(RASLevel.DEBUG_MID, pairs, host);
        FTPClient ftp = new FTPClient();
        ftp.setConnectTimeout(TIMEOUT);
        ftp.setDefaultTimeout(TIMEOUT);
        String error = null;
        try {
            try {
                ftp.connect(host);
                // connect succeeds once the socket is open; a negative greeting from the server is
                // treated as a connect failure too.
                if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
                    throw new IOException(ftp.getReplyString().trim());
            } catch (IOException e) {
                RAS.exception(e, "Unable to connect to " + host);
                error = MessageFormat.format(Messages.getString("KCIIN3609E"),
                        new Object[] { host, e.getLocalizedMessage() });
                RAS.exit(RASLevel.DEBUG_MID, error);
                // The finally block still runs on this return and disconnects.
                return error;
            }
            if (!ftp.login(user, password)) {
                error = MessageFormat.format(Messages.getString("KCIIN3610E"), new Object[] { host, user });
                RAS.exit(RASLevel.DEBUG_MID, error);
                return error;
            }
            // Files go as text, so the server converts line ends and character set to its own.
            ftp.setFileType(FTP.ASCII_FILE_TYPE);
            ftp.enterLocalPassiveMode();
            // This can be null. send then skips the change back to the login directory.
            String home = ftp.printWorkingDirectory();
            error = send(ftp, home, catLocationField.getText().trim(), CAT_DIR, pairs, CAT_SUFFIX);
            // The attribute files are sent only after every catalog file went.
            if (error == null)
                error = send(ftp, home, atrLocationField.getText().trim(), ATR_DIR, pairs, ATR_SUFFIX);
            ftp.logout();
        } catch (IOException e) {
            RAS.exception(e, "FTP transfer to " + host);
            // A message from send takes precedence over a later failure, such as logout throwing.
            if (error == null)
                error = MessageFormat.format(Messages.getString("KCIIN3609E"),
                        new Object[] { host, e.getLocalizedMessage() });
        } finally {
            if (ftp.isConnected()) {
                try {
                    ftp.disconnect();
                } catch (IOException e) {
                    RAS.exception(e);
                }
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, error);
        return error;
    }

    /**
     * Stores one kind of file of every pair in a remote location.
     *
     * @param home the login directory, where an empty location points
     * @param location the remote data set or directory, empty for home
     * @param localDir directory of the files, relative to the install directory
     * @return null when all were stored, else the message saying which failed
     */
    private String send(FTPClient ftp, String home, String location, String localDir, Vector pairs, String suffix)
            throws IOException {
        // A relative location starts at the login directory, not where the previous kind went.
        if (home != null && !ftp.changeWorkingDirectory(home))
            return MessageFormat.format(Messages.getString("KCIIN3613E"),
                    new Object[] { home, ftp.getReplyString().trim() });
        String target = (location.length() > 0) ? location : home;
        // An empty location stores into the login directory, which was changed to above.
        if (location.length() > 0 && !ftp.changeWorkingDirectory(location))
            return MessageFormat.format(Messages.getString("KCIIN3613E"),
                    new Object[] { target, ftp.getReplyString().trim() });
        for (int i = 0; i < pairs.size(); i++) {
            String base = (String) pairs.elementAt(i);
            File local = new File(new File(candleHome, localDir), base + suffix);
            RAS.traceText(RASLevel.DEBUG_MID, "Sending " + local.getPath() + " to " + target + " as " + base);
            boolean stored;
            // A missing local file throws, and transfer reports it as KCIIN3609E.
            InputStream in = new FileInputStream(local);
            try {
                // Stored under the base name without the suffix. "ABC.cat" becomes member ABC.
                stored = ftp.storeFile(base, in);
            } finally {
                in.close();
            }
            // Sending stops at the first failure. Files already stored stay on the server.
            if (!stored)
                return MessageFormat.format(Messages.getString("KCIIN3611E"),
                        new Object[] { local.getPath(), target, ftp.getReplyString().trim() });
        }
        return null;
    }

    /**
     * Keeps the partners chosen together: when the choice in one list changes, the other list
     * chooses the partners of the files chosen in it.
     */
    private class PartnerFollower implements ListSelectionListener {
        private JList leader;
        private JList follower;
        private String leaderSuffix;
        private String followerSuffix;

        PartnerFollower(JList leader, JList follower, String leaderSuffix, String followerSuffix) {
            this.leader = leader;
            this.follower = follower;
            this.leaderSuffix = leaderSuffix;
            this.followerSuffix = followerSuffix;
        }

        public void valueChanged(ListSelectionEvent e) {
            // setSelectedIndices on the follower fires the follower's own listener. syncing stops
            // it from leading back and resetting this list. Events during a drag are skipped; only
            // the final choice is followed.
            if (syncing || e.getValueIsAdjusting())
                return;
            syncing = true;
            try {
                Object[] chosen = leader.getSelectedValues();
                Vector partners = new Vector();
                for (int i = 0; i < follower.getModel().getSize(); i++) {
                    String name = (String) follower.getModel().getElementAt(i);
                    // "ABC.atr" in the follower matches a chosen "ABC.cat" in the leader.
                    if (contains(chosen, baseName(name, followerSuffix) + leaderSuffix))
                        partners.addElement(new Integer(i));
                }
                int[] indices = new int[partners.size()];
                for (int i = 0; i < indices.length; i++)
                    indices[i] = ((Integer) partners.elementAt(i)).intValue();
                // The follower ends up with exactly the partners chosen. Its entries without a
                // chosen partner lose their choice.
                follower.setSelectedIndices(indices);
                if (indices.length == 0)
                    follower.clearSelection();
            } finally {
                syncing = false;
            }
        }
    }

    /** The name without the suffix, when it ends with it. */
    static String baseName(String name, String suffix) {
        // "ABC.cat" gives "ABC". A name without the suffix comes back unchanged.
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }

    private static boolean contains(Object[] values, String name) {
        for (int i = 0; i < values.length; i++) {
            // Calling equals on name means null entries in values never match and never throw.
            if (name.equals(values[i]))
                return true;
        }
        return false;
    }

    /** A sorted copy; null gives an empty array. */
    private static String[] sorted(String[] names) {
        if (names == null)
            return new String[0];
        // The copy keeps the caller's array in its order.
        String[] copy = names.clone();
        Arrays.sort(copy);
        return copy;
    }

    private void showError(String msg) {
        JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(msg, 70, 0),
                Messages.getString("LKCIIN0405"), JOptionPane.ERROR_MESSAGE);
    }

    private void addLabel(String text, int x, int y, int width, Font font) {
        JLabel label = new JLabel(text);
        label.setFont(font);
        getContentPane().add(label);
        label.setBounds(x, y, width, LINE_HEIGHT);
    }

    private JList addList(String[] items, int x, int y, int width, Font font) {
        JList list = new JList(items);
        list.setFont(font);
        list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scroll = new JScrollPane(list);
        getContentPane().add(scroll);
        scroll.setBounds(x, y, width, LIST_HEIGHT);
        return list;
    }

    /** Adds a label and its field in one row at y and returns the y of the next row. */
    private int addField(String label, JTextField field, int y, Font font) {
        // The label is lowered by (24 - 18) / 2 = 3 so it lines up with the middle of the field.
        addLabel(label, MARGIN, y + (FIELD_HEIGHT - LINE_HEIGHT) / 2, LABEL_WIDTH, font);
        field.setFont(font);
        getContentPane().add(field);
        field.setBounds(MARGIN + LABEL_WIDTH, y, WIDTH - 2 * MARGIN - LABEL_WIDTH, FIELD_HEIGHT);
        return y + FIELD_HEIGHT + 8;
    }

    /** Adds a button of the dialogs' style at (x, y). */
    private JButton addButton(String label, int x, int y, ActionListener action) {
        JButton button = new JButton(label);
        button.setBorder(new BevelBorder(BevelBorder.RAISED));
        button.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(button);
        button.setBounds(x, y, BUTTON_WIDTH, BUTTON_HEIGHT);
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
        // The size is read before super.addNotify, while it is still the content size.
        Dimension d = getSize();
        super.addNotify();
        // addNotify runs again when a disposed dialog is shown again. Without the flag, the insets
        // would be added once more each time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
