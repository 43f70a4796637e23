package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Progress window for long steps: four lines of text above a bar showing the percentage done.
 * It is not modal, so the caller shows it, does the work while updating it with SetLabels and
 * setPercent, and disposes it at the end. The user cannot close it.
 */
public class JProgressDialog2 extends JDialog {

    static final int WIDTH = 460;
    static final int BAR_HEIGHT = 22;

    private JLabel[] lines = new JLabel[4];
    private JProgressBar bar = new JProgressBar(0, 100);

    /**
     * @param parent owner window, may be null
     */
    public JProgressDialog2(Frame parent, String title) {
        // Not modal, so setVisible(true) returns and the caller can do its work.
        super(parent, title, false);
        RAS.entry(RASLevel.DEBUG_MID, title);
        setResizable(false);
        // The close button does nothing; only the caller's dispose closes the window.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(null);
        int margin = JErrorBox.MARGIN;
        int y = margin;
        Font font = new Font("Dialog", Font.PLAIN, 12);
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new JLabel("");
            lines[i].setFont(font);
            getContentPane().add(lines[i]);
            lines[i].setBounds(margin, y, WIDTH - 2 * margin, JErrorBox.LINE_HEIGHT);
            y += JErrorBox.LINE_HEIGHT;
        }
        // Content height is four lines, then half a margin, the bar and a margin.
        y += margin / 2;
        // The bar shows the value as a percentage text.
        bar.setStringPainted(true);
        bar.setValue(0);
        getContentPane().add(bar);
        bar.setBounds(margin, y, WIDTH - 2 * margin, BAR_HEIGHT);
        // content size; addNotify adds the window insets once they are known
        setSize(WIDTH, y + BAR_HEIGHT + margin);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Shows the percentage done on the bar.
     *
     * @param percent 0 to 100; values outside are taken as the nearest end
     */
    public void setPercent(int percent) {
        RAS.entry(RASLevel.DEBUG_MAX, new Integer(percent));
        // For example 120 shows as 100 and -5 as 0.
        bar.setValue(Math.max(0, Math.min(100, percent)));
        refresh(bar);
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * Sets the four lines of text, top to bottom. A null argument leaves its line as it is.
     */
    public void SetLabels(String line1, String line2, String line3, String line4) {
        Object[] args = { line1, line2, line3, line4 };
        RAS.entry(RASLevel.DEBUG_MAX, args);
        for (int i = 0; i < lines.length; i++) {
            // Passing "" clears a line; only null keeps it.
            if (args[i] != null) {
                lines[i].setText((String) args[i]);
                refresh(lines[i]);
            }
        }
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * The callers work on the thread that shows the window, often the event thread, so the
     * component is painted at once instead of when the event thread is free again.
     */
    private void refresh(JComponent c) {
        // paintImmediately is used only on the event thread and when the window is on screen;
        // otherwise repaint queues the painting, which may be called from any thread.
        if (SwingUtilities.isEventDispatchThread() && isShowing())
            c.paintImmediately(0, 0, c.getWidth(), c.getHeight());
        else
            c.repaint();
    }

    /** Centers the window over its owner, or on the screen without one, each time it is shown. */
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
        // addNotify runs again when a disposed window is shown again; the flag keeps the insets
        // from being added twice.
        super.addNotify();
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
