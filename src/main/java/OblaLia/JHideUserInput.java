package OblaLia;

import java.awt.Frame;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * JGetUserInput for secrets such as passwords: the answer is typed into a password field, which
 * starts empty so the default is never shown. An empty answer makes PFI_input's caller use the
 * default; closing the window leaves Utilities.UserInput, the default, unchanged.
 */
public class JHideUserInput extends JGetUserInput {

    public JHideUserInput(Frame parent, String title, String defaultValue, String[] lines, boolean modal,
            int numLines, int defaultLength) {
        super(parent, title, defaultValue, lines, modal, numLines, defaultLength);
    }

    JTextField createField() {
        return new JPasswordField();
    }

    String initialText(String defaultValue) {
        return "";
    }

    String getAnswer() {
        // The cast relies on createField returning a JPasswordField; if createField returns a
        // different field type, getAnswer fails with a ClassCastException.
        return new String(((JPasswordField) JAnswerField).getPassword());
    }
}
