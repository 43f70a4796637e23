package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Limits the number of characters a text field takes. Input that would make the text longer
 * than the limit is rejected as a whole: the field beeps and an error names the limit, with the
 * field's label as the title. The filter a field already has, such as the character check of
 * NLSTextField, still runs for the input that fits.
 */
public class MaxLengthEnforcer
{
	/**
	 * @param field the text field; its document must be an AbstractDocument, as the Swing text
	 *        fields' documents are
	 * @param fieldName label of the field, shown as the title of the error
	 * @param maxLength largest number of characters the field holds
	 */
	public static void add(JTextField field, String fieldName, int maxLength)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { fieldName, new Integer(maxLength) });
		// A document that is not an AbstractDocument fails here with ClassCastException.
		AbstractDocument doc = (AbstractDocument) field.getDocument();
		// The existing filter is wrapped, not replaced. Calling add twice nests two length
		// filters, so the smaller limit wins.
		doc.setDocumentFilter(new LengthFilter(doc.getDocumentFilter(), fieldName, maxLength));
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private static class LengthFilter extends DocumentFilter
	{
		private final DocumentFilter previous;
		private final String fieldName;
		private final int maxLength;

		LengthFilter(DocumentFilter previous, String fieldName, int maxLength)
		{
			this.previous = previous;
			this.fieldName = fieldName;
			this.maxLength = maxLength;
		}

		public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
				throws BadLocationException
		{
			RAS.entry(RASLevel.DEBUG_MAX, string);
			// The length counts UTF-16 chars, so a character outside the BMP counts as 2. A null
			// string skips the check.
			if (string != null && fb.getDocument().getLength() + string.length() > maxLength) {
				reject();
			} else if (previous != null) {
				// The field's earlier filter still decides about input that fits; it receives the
				// same bypass.
				previous.insertString(fb, offset, string, attr);
			} else {
				fb.insertString(offset, string, attr);
			}
			RAS.exit(RASLevel.DEBUG_MAX);
		}

		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
				throws BadLocationException
		{
			RAS.entry(RASLevel.DEBUG_MAX, text);
			// The selected characters being replaced no longer count.
			if (text != null && fb.getDocument().getLength() - length + text.length() > maxLength) {
				reject();
			} else if (previous != null) {
				previous.replace(fb, offset, length, text, attrs);
			} else {
				fb.replace(offset, length, text, attrs);
			}
			RAS.exit(RASLevel.DEBUG_MAX);
		}

		/**
		 * Nothing is inserted on rejection, not even the part that would fit. Pasting 5 characters
		 * with 2 free inserts none.
		 */
		private void reject()
		{
			RAS.traceText(RASLevel.DEBUG_MID, "Input longer than " + maxLength + " characters rejected for " + fieldName);
			Toolkit.getDefaultToolkit().beep();
			String message = MessageFormat.format(Messages.getString("KCIIN0534W"),
					new Object[] { String.valueOf(maxLength) });
			JOptionPane.showMessageDialog(null, message, fieldName, JOptionPane.ERROR_MESSAGE);
		}
	}
}
