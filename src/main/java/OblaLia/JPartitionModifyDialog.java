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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * Modal editor for the partition file of the address translation settings (opened by Modify in
 * jconfig_cms and JPartitionFile). It shows the whole file as text; Save writes the text back to
 * the file and closes, Cancel and the close button close without writing.
 * <p>
 * The callers have already made sure the file exists and can be written. If it cannot be read
 * here, the constructor shows an error and setVisible(true) then closes the dialog without
 * showing it, so an empty text is never written over the file.
 */
public class JPartitionModifyDialog extends JDialog {

    /**
     * The file is read and written as ISO-8859-1, which maps every byte to one char and back, so
     * lines the user does not touch are saved byte for byte.
     */
    private static final String FILE_ENCODING = "ISO-8859-1";

    private final File partitionFile;

    /**
     * @param parent owner window, may be null
     */
    public JPartitionModifyDialog(Frame parent, File partitionFile) {
        // Modal: the caller's setVisible(true) returns only after Save, Cancel or close.
        super(parent, true);
        RAS.entry(RASLevel.DEBUG_MID, partitionFile);
        this.partitionFile = partitionFile;
        // Kept as the owner of the error boxes.
        this_parent = parent;

        setTitle(Messages.getString("LKCIIN0879"));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);
        // Content size; addNotify grows it by the window insets.
        setSize(600, 430);

        JFileLabel.setText(Messages.getString("LKCIIN0880"));
        getContentPane().add(JFileLabel);
        JFileLabel.setFont(new Font("Dialog", Font.BOLD, 12));
        JFileLabel.setBounds(20, 15, 110, 20);
        JFileName.setText(partitionFile.getPath());
        // The label is 450 pixels wide; the tooltip shows a longer path in full.
        JFileName.setToolTipText(partitionFile.getPath());
        getContentPane().add(JFileName);
        JFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
        JFileName.setBounds(130, 15, 450, 20);

        // Monospaced so that columns in the file stay aligned.
        JTextArea1.setFont(new Font("Monospaced", Font.PLAIN, 12));
        getContentPane().add(JScrollPane1);
        JScrollPane1.setBounds(20, 45, 560, 320);

        JSaveButton.setText(Messages.getString("LKCIIN0304"));
        JSaveButton.setActionCommand("Save");
        JSaveButton.setBorder(bevelBorder1);
        getContentPane().add(JSaveButton);
        JSaveButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JSaveButton.setBounds(300, 385, 130, 25);
        JCancelButton.setText(Messages.getString("LKCIIN0211"));
        JCancelButton.setActionCommand("Cancel");
        JCancelButton.setBorder(bevelBorder1);
        getContentPane().add(JCancelButton);
        JCancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        JCancelButton.setBounds(450, 385, 130, 25);

        SymAction aSymAction = new SymAction();
        JSaveButton.addActionListener(aSymAction);
        JCancelButton.addActionListener(aSymAction);

        // Read after the layout is built; on failure the dialog exists but setVisible(true) will
        // not show it.
        try {
            JTextArea1.setText(readFile(partitionFile));
            // Opens the view at the top of the file instead of at its end.
            JTextArea1.setCaretPosition(0);
        } catch (IOException e) {
            RAS.exception(e, "Could not read the partition file " + partitionFile.getPath());
            readFailed = true;
            // Shown from the constructor, before the caller calls setVisible.
            showError(MessageFormat.format(Messages.getString("KCIIN2000E"), new Object[] { partitionFile.getPath() }));
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Centers the dialog on the screen each time it is shown; after a failed read it closes
     * instead.
     */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b && readFailed) {
            // super.setVisible is never called, so the caller's setVisible(true) returns at once.
            dispose();
            RAS.exit(RASLevel.DEBUG_MID, "Not shown because the file could not be read");
            return;
        }
        if (b)
            setLocationRelativeTo(null);
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        Dimension d = getSize();
        // addNotify runs again when a disposed dialog is shown again; the flag keeps the insets
        // from being added twice.
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    Frame this_parent;
    boolean frameSizeAdjusted = false;
    /** Set when the file could not be read; the dialog is then never shown. */
    boolean readFailed = false;

    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED);
    JLabel JFileLabel = new JLabel();
    JLabel JFileName = new JLabel();
    JTextArea JTextArea1 = new JTextArea();
    /**
     * Must follow JTextArea1: field initializers run in order, and the scroll pane wraps the area
     * given here.
     */
    JScrollPane JScrollPane1 = new JScrollPane(JTextArea1);
    JButton JSaveButton = new JButton();
    JButton JCancelButton = new JButton();

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            // Buttons are told apart by their source; other sources are ignored.
            Object object = event.getSource();
            if (object == JSaveButton)
                JSaveButton_actionPerformed(event);
            else if (object == JCancelButton)
                JCancelButton_actionPerformed(event);
        }
    }

    /**
     * Writes the text to the file and closes. If writing fails, an error is shown and the dialog
     * stays open with the text, so the user can try again or cancel.
     */
    void JSaveButton_actionPerformed(ActionEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
            // The whole text replaces the file; characters that have no ISO-8859-1 form are
            // written as '?'.
            writeFile(partitionFile, JTextArea1.getText());
        } catch (IOException e) {
            RAS.exception(e, "Could not write the partition file " + partitionFile.getPath());
            showError(Messages.getString("KCIIN0170E"));
            RAS.exit(RASLevel.DEBUG_MID, "Exiting early because the file could not be written");
            return;
        }
        RAS.traceText(RASLevel.DEBUG_MID, "Saved the partition file " + partitionFile.getPath());
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    void JCancelButton_actionPerformed(ActionEvent event) {
        dispose();
    }

    private void showError(String msg) {
        new JErrorBox(this_parent, Messages.getString("LKCIIN0919"), msg, true).setVisible(true);
    }

    private static String readFile(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            StringBuilder sb = new StringBuilder();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end. Each chunk can be decoded alone because ISO-8859-1 uses
            // one byte per char, so no char is split between chunks.
            while ((n = in.read(buf)) > 0)
                sb.append(new String(buf, 0, n, FILE_ENCODING));
            return sb.toString();
        } finally {
            in.close();
        }
    }

    private static void writeFile(File f, String text) throws IOException {
        // Opening the stream empties the file before the text is written.
        OutputStream out = new FileOutputStream(f);
        try {
            out.write(text.getBytes(FILE_ENCODING));
        } finally {
            out.close();
        }
    }
}
