package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

/**
 * Message box with an OK button: one label per line of the message, the second message (if any)
 * after a blank line. The caller shows it with setVisible(true); when modal, that call returns
 * after OK or the window's close button, both of which dispose the box.
 */
public class JErrorBox extends JDialog {

    /** Margin around the text and between the text and the button. */
    static final int MARGIN = 20;
    /**
     * Shared by the other dialogs of the installer, so a change here moves their layout too.
     */
    static final int LINE_HEIGHT = 18;
    static final int BUTTON_WIDTH = 100;
    static final int BUTTON_HEIGHT = 26;
    static final int MIN_WIDTH = 300;
    /**
     * Also caps the width of JCJInstance and JGetUserInput.
     */
    static final int MAX_WIDTH = 760;

    public JErrorBox(Frame parent, String title, String msg, boolean modal) {
        this(parent, title, msg, null, modal);
    }

    public JErrorBox(Frame parent, String title, String msg1, String msg2, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { title, msg1, msg2, new Boolean(modal) });
        setTitle(title);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        Vector lines = new Vector();
        addLines(lines, msg1);
        if (msg2 != null && msg2.length() > 0) {
            // The blank separator comes only when msg1 gave lines; with msg1 null, msg2 starts at
            // the top.
            if (!lines.isEmpty())
                lines.addElement("");
            addLines(lines, msg2);
        }
        int width = layoutLines(getContentPane(), lines, MARGIN, MARGIN);
        // Three lines: 20 + 3 * 18 + 20 = 94, the top of the button.
        int y = MARGIN + lines.size() * LINE_HEIGHT + MARGIN;
        addOKButton(this, width, y, null);
        // content size; addNotify adds the window insets once they are known
        setSize(width, y + BUTTON_HEIGHT + MARGIN);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Adds the lines of text (split at line breaks) to v; null adds nothing. */
    static void addLines(Vector v, String text) {
        if (text == null)
            return;
        // Limit -1 keeps trailing empty parts, so "a\n" gives "a" and "", and "" gives one empty
        // line; "\r?\n" also splits CRLF text.
        String[] parts = text.split("\r?\n", -1);
        for (int i = 0; i < parts.length; i++)
            v.addElement(parts[i]);
    }

    /**
     * Puts one label per line at (x, y) downwards and returns the content width the widest line
     * needs, within MIN_WIDTH and MAX_WIDTH. A line wider than MAX_WIDTH allows is wrapped at
     * spaces in lines (a single word wider than that stays whole).
     */
    static int layoutLines(Container pane, Vector lines, int x, int y) {
        Font font = new Font("Dialog", Font.PLAIN, 12);
        FontMetrics fm = pane.getFontMetrics(font);
        // With x = 20: 760 - 40 - 10 = 710 px at most for a line.
        int maxText = MAX_WIDTH - 2 * x - 10;
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.elementAt(i);
            if (fm.stringWidth(line) <= maxText)
                continue;
            // Steps back from the last space until the part before it fits; a space at index 0 is
            // never a cut.
            int cut = line.lastIndexOf(' ');
            while (cut > 0 && fm.stringWidth(line.substring(0, cut)) > maxText)
                cut = line.lastIndexOf(' ', cut - 1);
            if (cut > 0) {
                lines.setElementAt(line.substring(0, cut), i);
                // The space at the cut is dropped; the rest becomes the next line, which the loop
                // then checks and wraps again.
                lines.insertElementAt(line.substring(cut + 1), i + 1);
            }
        }
        int textWidth = 0;
        for (int i = 0; i < lines.size(); i++)
            textWidth = Math.max(textWidth, fm.stringWidth((String) lines.elementAt(i)));
        // A widest line of 500 px with x = 20 gives 500 + 40 + 10 = 550.
        int width = Math.max(MIN_WIDTH, Math.min(MAX_WIDTH, textWidth + 2 * x + 10));
        for (int i = 0; i < lines.size(); i++) {
            JLabel label = new JLabel((String) lines.elementAt(i));
            label.setFont(font);
            label.setForeground(Color.black);
            pane.add(label);
            label.setBounds(x, y + i * LINE_HEIGHT, width - 2 * x, LINE_HEIGHT);
        }
        return width;
    }

    /**
     * Adds the centered OK button at y, the default button of the dialog. It runs action, or
     * disposes the dialog when action is null.
     */
    static JButton addOKButton(final JDialog dialog, int width, int y, ActionListener action) {
        JButton ok = new JButton(Messages.getString("LKCIIN1518"));
        ok.setActionCommand("OK");
        ok.setBorder(new BevelBorder(BevelBorder.RAISED));
        ok.setFont(new Font("Dialog", Font.PLAIN, 12));
        dialog.getContentPane().add(ok);
        // Centered: for a width of 300 the button starts at 100.
        ok.setBounds((width - BUTTON_WIDTH) / 2, y, BUTTON_WIDTH, BUTTON_HEIGHT);
        if (action == null) {
            action = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dialog.dispose();
                }
            };
        }
        ok.addActionListener(action);
        // Enter anywhere in the dialog presses OK.
        dialog.getRootPane().setDefaultButton(ok);
        return ok;
    }

    /**
     * Centers the box over its owner, or on the screen without one, each time it is shown.
     */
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

    boolean frameSizeAdjusted = false;
}
