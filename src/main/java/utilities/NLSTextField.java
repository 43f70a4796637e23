package utilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * A replacement for java TextField. NLSTextField only accepts characters that pass
 * NLSInputValidator.
 */
public class NLSTextField extends JTextField {

    /**
     * Message lookups run per instance at construction, before the constructor body.
     */
    private final String errorMessage = Messages.getString("KCIIN0804E");
    private final String errorTitle = Messages.getString("LKCIIN0854");

    public NLSTextField() {
        super();
        RAS.entry(RASLevel.DEBUG_MAX);
        // Every constructor must install the filter, or that constructor's field would accept
        // unvalidated text.
        setDocumentFilter();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /**
     * If the supplied Document is not an AbstractDocument, the cast in setDocumentFilter throws
     * ClassCastException.
     */
    public NLSTextField(final Document document, final String text, final int columns) {
        super(document, text, columns);
        RAS.entry(RASLevel.DEBUG_MAX);
        setDocumentFilter();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    public NLSTextField(final int columns) {
        super(columns);
        RAS.entry(RASLevel.DEBUG_MAX, new Integer(columns));
        setDocumentFilter();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    public NLSTextField(final String text) {
        super(text);
        RAS.entry(RASLevel.DEBUG_MAX, text);
        setDocumentFilter();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    public NLSTextField(final String text, final int columns) {
        super(text, columns);
        Object[] params = { text, new Integer(columns) };
        RAS.entry(RASLevel.DEBUG_MAX, params);
        setDocumentFilter();
        RAS.exit(RASLevel.DEBUG_MAX);
    }

    /*
     * This DocumentFilter will validate characters as they arrive for insertion in the
     * JTextfield. Reject all invalid characters. This includes any double byte NLS characters
     * which may mangle by dropping only part of the encoded String. On an invalid character,
     * beep and show an error dialog.
     */
    private void setDocumentFilter() {
        RAS.entry(RASLevel.DEBUG_MID);
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {

            @Override
            public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
                    throws BadLocationException {
                RAS.entry(RASLevel.DEBUG_MAX, string);
                // The whole inserted string is checked, so a paste with one bad character is
                // rejected entirely rather than partly inserted.
                if (NLSInputValidator.validate(string)) {
                    fb.insertString(offset, string, attr);
                } else {
                    inputState(false);
                }
                RAS.exit(RASLevel.DEBUG_MAX);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String string,
                    AttributeSet attr) throws BadLocationException {
                RAS.entry(RASLevel.DEBUG_MAX, string);
                // replace is also used for typed input over a selection, so filtering only
                // insertString would let text through here.
                if (NLSInputValidator.validate(string)) {
                    fb.replace(offset, length, string, attr);
                } else {
                    inputState(false);
                }
                RAS.exit(RASLevel.DEBUG_MAX);
            }
        });
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Display error dialog box here.
     * 
     * @param valid boolean if not valid, an error beep is sounded and an error dialog box should
     *        be presented.
     */
    private void inputState(boolean valid) {
        if (!valid) {
            Toolkit.getDefaultToolkit().beep();
            showErrorDialog();
        }
    }

    public void showErrorDialog() {
        // A null parent centres the modal dialog on the screen rather than on this field.
        JOptionPane.showMessageDialog(null, errorMessage, errorTitle, JOptionPane.ERROR_MESSAGE);
    }
}
