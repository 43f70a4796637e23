package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * Asks for one answer in the GUI for Utilities.PFI_input: shows the prompt lines collected by
 * PFI_sho and a text field holding the default answer. OK (or Enter) stores the text of the field
 * in Utilities.UserInput, where PFI_input reads it back; closing the window leaves
 * Utilities.UserInput, i.e. the default, unchanged.
 */
public class JGetUserInput extends JDialog {

    static final int FIELD_HEIGHT = 24;
    /**
     * A short prompt still leaves a field 420 - 2 * 20 = 380 px wide.
     */
    static final int MIN_INPUT_WIDTH = 420;

    JTextField JAnswerField;

    /**
     * @param lines prompt lines; the first numLines are shown
     * @param modal whether setVisible(true) blocks until the answer is given
     * @param numLines number of prompt lines in lines
     * @param defaultLength length of the default answer; that part of the field is selected, so
     *            typing replaces it
     */
    public JGetUserInput(Frame parent, String title, String defaultValue, String[] lines, boolean modal,
            int numLines, int defaultLength) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { title, new Integer(numLines), new Integer(defaultLength) });
        setTitle(title);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        Vector prompt = new Vector();
        // Tolerates null lines, null entries and numLines beyond the array; a numLines of zero or
        // less shows no prompt.
        for (int i = 0; lines != null && i < numLines && i < lines.length; i++) {
            if (lines[i] != null)
                JErrorBox.addLines(prompt, lines[i]);
        }
        int margin = JErrorBox.MARGIN;
        // layoutLines already keeps the width within 300 and 760; this raises the lower bound to
        // 420.
        int width = Math.max(MIN_INPUT_WIDTH, JErrorBox.layoutLines(getContentPane(), prompt, margin, margin));
        // Two prompt lines: 20 + 2 * 18 + 10 = 66, the top of the field.
        int y = margin + prompt.size() * JErrorBox.LINE_HEIGHT + margin / 2;

        // createField and initialText run in this constructor; an override in a subclass runs
        // before that subclass's own fields are set.
        JAnswerField = createField();
        JAnswerField.setSelectionColor(new Color(204, 204, 255));
        JAnswerField.setSelectedTextColor(Color.black);
        JAnswerField.setCaretColor(Color.black);
        JAnswerField.setFont(new Font("Dialog", Font.PLAIN, 12));
        getContentPane().add(JAnswerField);
        JAnswerField.setBounds(margin, y, width - 2 * margin, FIELD_HEIGHT);
        String text = initialText(defaultValue);
        JAnswerField.setText(text);
        // Clamped to the text: "abc" with defaultLength 5 selects all three characters; a negative
        // length selects nothing.
        JAnswerField.select(0, Math.max(0, Math.min(defaultLength, text.length())));
        y += FIELD_HEIGHT + margin;

        ActionListener store = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Stored before dispose, so the answer is in place when a modal setVisible(true)
                // returns.
                Utilities.UserInput = getAnswer();
                dispose();
            }
        };
        JErrorBox.addOKButton(this, width, y, store);
        // The same listener serves Enter in the field, so both store the answer the same way.
        JAnswerField.addActionListener(store);
        setSize(width, y + JErrorBox.BUTTON_HEIGHT + margin);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** The input field: plain text here. */
    JTextField createField() {
        return new NLSTextField();
    }

    /** What the field shows at first: the default answer. */
    String initialText(String defaultValue) {
        return (defaultValue == null) ? "" : defaultValue;
    }

    /**
     * The text exactly as typed, not trimmed.
     */
    String getAnswer() {
        return JAnswerField.getText();
    }

    /** Centers the dialog over its owner each time it is shown, with the focus in the field. */
    public void setVisible(boolean b) {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b) {
            setLocationRelativeTo(getOwner());
            // Asked before super.setVisible, which for a modal dialog blocks until the dialog is
            // closed.
            JAnswerField.requestFocusInWindow();
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /** Grows the window by its insets once, when the native peer exists. */
    public void addNotify() {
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
