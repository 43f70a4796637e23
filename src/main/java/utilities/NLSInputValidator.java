package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * Validate Native Language Support input against a minimal repertoire of acceptable ISO-LATIN-1
 * codes. ASCII control codes are rejected. Accepted input may well be rejected by, eg. the java
 * Text GUI objects, the browser, etc.
 */
public class NLSInputValidator {

    /**
     * Validate characters contained in an input string
     * 
     * @param instring
     * @return boolean Validated true or false
     */
    public static boolean validate(final String instring) {
        RAS.entry(RASLevel.DEBUG_MID);

        // Throws NullPointerException on null input; an empty string has no characters and so
        // validates as true.
        char[] characters = instring.toCharArray();
        for (int m = 0; m < characters.length; m++) {
            if (!validate(characters[m])) {
                RAS.exit(RASLevel.DEBUG_MID, false);
                return false;
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, true);
        return true;
    }

    /**
     * Validate a character. Only characters from 0040 to 0377 (octal) are accepted. Values over
     * 0377 would need multi-byte UTF-8 encoding sequences and are rejected.
     * 
     * @param c The character to check
     * @return boolean Validated true or false
     */
    public static boolean validate(final char c) {
        // Octal 0040 to 0377 is decimal 32 to 255, so space through the Latin-1 range; tab,
        // newline and DEL (0177) inside it are handled as: control codes below space are rejected,
        // DEL is accepted.
        if (c >= 0040 && c <= 0377) return true;
        return false;
    }
}
