package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.JDialog;
import javax.swing.JTextArea;

/**
 * Message box for long messages: the text is wrapped at word boundaries to the width of the box.
 * Unlike JErrorBox it shows itself: the constructor returns once the box is closed (when modal),
 * and callers only dispose it.
 */
public class JErrorBoxWrap extends JDialog {

    static final int TEXT_WIDTH = 460;

    public JErrorBoxWrap(Frame parent, String title, String msg, boolean modal) {
        super(parent, modal);
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { title, msg, new Boolean(modal) });
        setTitle(title);
        setResizable(false);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().setLayout(null);

        int margin = JErrorBox.MARGIN;
        // A null message shows an empty box.
        JTextArea text = new JTextArea(msg == null ? "" : msg);
        text.setFont(new Font("Dialog", Font.PLAIN, 12));
        text.setForeground(Color.black);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        // The text cannot take the focus, so Enter reaches the default OK button.
        text.setFocusable(false);
        // Lets the dialog background show, so the text reads like a label.
        text.setOpaque(false);
        // the preferred height follows the wrapping once the width is fixed
        text.setSize(TEXT_WIDTH, Short.MAX_VALUE);
        // Read after the width is fixed, so this is the height of the wrapped text.
        int textHeight = text.getPreferredSize().height;
        getContentPane().add(text);
        text.setBounds(margin, margin, TEXT_WIDTH, textHeight);

        int width = TEXT_WIDTH + 2 * margin;
        int y = margin + textHeight + margin;
        JErrorBox.addOKButton(this, width, y, null);
        setSize(width, y + JErrorBox.BUTTON_HEIGHT + margin);

        // Centers over the parent; with a null parent, on the screen.
        setLocationRelativeTo(parent);
        // Done here, so callers must not call setVisible(true) again.
        setVisible(true);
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
