package OblaLia;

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
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import utilities.TextBoxFormat;

/**
 * Asks what to start of the Universal Agent: its collectors, its console, or both. OK stores the
 * answers in JFrame1.StartUM (collectors) and JFrame1.StartCI (console) and sets JFrame1.Answer
 * to true; OK with neither chosen is refused. Cancel or closing the window sets all three to
 * false, which the caller reports as a canceled start. The dialog shows itself from the
 * constructor.
 */
public class JStartUM extends JDialog {

    static final int CONTENT_WIDTH = 360;
    static final int CHECKBOX_HEIGHT = 24;
    static final int BUTTON_GAP = 20;

    private JCheckBox collectorsBox;
    private JCheckBox consoleBox;

    /**
     * @param umRunning true when the Universal Agent is already running: the dialog says so, and
     *            the console rather than the collectors is chosen at first
     * @param modal whether the constructor returns only once the dialog is closed
     */
    public JStartUM(Frame parent, boolean umRunning, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(umRunning), new Boolean(modal));
        // All three results are cleared first. Closing the window runs no listener of this class,
        // so it must find them already false.
        JFrame1.Answer = false;
        JFrame1.StartUM = false;
        JFrame1.StartCI = false;

        setTitle(Messages.getString("LKCIIN1187"));
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // With no layout manager, every component is placed by setBounds, using the y that is
        // tracked below.
        getContentPane().setLayout(null);

        int margin = JErrorBox.MARGIN;
        Vector lines = new Vector();
        if (umRunning) {
            lines.addElement(Messages.getString("LKCIIN1759"));
            // The empty line leaves a blank row between the "already running" notice and the
            // question.
            lines.addElement("");
        }
        lines.addElement(Messages.getString("LKCIIN1756"));
        // The dialog is at least CONTENT_WIDTH wide, and wider when layoutLines reports a larger
        // width for the text.
        int width = Math.max(CONTENT_WIDTH, JErrorBox.layoutLines(getContentPane(), lines, margin, margin));
        // The check boxes start below the text: the top margin, one LINE_HEIGHT per line, then
        // half a margin of gap.
        int y = margin + lines.size() * JErrorBox.LINE_HEIGHT + margin / 2;

        // Exactly one box is checked at first: collectors when nothing runs, console when the
        // agent is already running.
        collectorsBox = addCheckBox(Messages.getString("LKCIIN1757"), !umRunning, margin, y, width);
        y += CHECKBOX_HEIGHT;
        consoleBox = addCheckBox(Messages.getString("LKCIIN1758"), umRunning, margin, y, width);
        y += CHECKBOX_HEIGHT + margin;

        // Centers the two buttons, with BUTTON_GAP between them, in the dialog width.
        int x = (width - 2 * JErrorBox.BUTTON_WIDTH - BUTTON_GAP) / 2;
        JButton ok = addButton(Messages.getString("LKCIIN1186"), x, y, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed();
            }
        });
        // Enter presses OK.
        getRootPane().setDefaultButton(ok);
        addButton(Messages.getString("LKCIIN1519"), x + JErrorBox.BUTTON_WIDTH + BUTTON_GAP, y,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        RAS.traceText(RASLevel.DEBUG_MAX, "Cancel pressed");
                        JFrame1.Answer = false;
                        JFrame1.StartUM = false;
                        JFrame1.StartCI = false;
                        dispose();
                    }
                });
        // content size; addNotify adds the window insets once they are known
        setSize(width, y + JErrorBox.BUTTON_HEIGHT + margin);
        // For a modal dialog this blocks until OK or Cancel disposes it, so the exit trace and the
        // caller see the final answers. A modeless dialog returns here at once, with Answer still
        // false.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(JFrame1.Answer));
    }

    /** Refuses an empty choice; otherwise hands the choice back and closes. */
    private void okPressed() {
        RAS.entry(RASLevel.DEBUG_MID);
        // On refusal the dialog stays open and the results stay false, as the constructor set
        // them.
        if (!collectorsBox.isSelected() && !consoleBox.isSelected()) {
            String msg = Messages.getString("KCIIN3402E");
            JOptionPane.showMessageDialog(this, TextBoxFormat.formatAsString(msg, 65, 0),
                    Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID, "nothing selected");
            return;
        }
        // The results are stored before dispose, because dispose is what lets a modal constructor
        // return.
        JFrame1.StartUM = collectorsBox.isSelected();
        JFrame1.StartCI = consoleBox.isSelected();
        JFrame1.Answer = true;
        RAS.traceText(RASLevel.DEBUG_MAX, "StartUM = " + JFrame1.StartUM + ", StartCI = " + JFrame1.StartCI);
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Adds a check box across the content at y. */
    private JCheckBox addCheckBox(String label, boolean selected, int x, int y, int width) {
        JCheckBox box = new JCheckBox(label, selected);
        box.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(box);
        // Subtracting 2 * x leaves the same margin on the right as on the left.
        box.setBounds(x, y, width - 2 * x, CHECKBOX_HEIGHT);
        return box;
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
        // The position is computed at every show, so the dialog follows an owner that has moved. A
        // null owner centers it on the screen.
        if (b)
            setLocationRelativeTo(getOwner());
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
        // The size is read before super.addNotify. It is still the content size from the
        // constructor, and the insets are only known once the peer exists.
        Dimension d = getSize();
        super.addNotify();
        // A later addNotify, for example on showing again after dispose, must not grow the window
        // a second time.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    }

    boolean frameSizeAdjusted = false;
}
