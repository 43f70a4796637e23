package utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class RCGlobalizer {

    private static String currentPC = null;
    private static String currentResourceName = null;
    private static ResourceBundle currentRB = null;
    /**
     * Keys look like KCI, two capital letters, then four or more digits, e.g. KCIWG0026.
     */
    private static final String keyRegex = "KCI[A-Z][A-Z][0-9]{4,}"; //$NON-NLS-1$
    /**
     * Allows an optional comma list after the key, e.g. "KCIWG0026, a, b" for MessageFormat
     * substitutions.
     */
    private static final String keyMFRegex = keyRegex + " *(,.+)?"; //$NON-NLS-1$
    private static final String delimiter = ","; //$NON-NLS-1$
    private static final String resourceLocation = "cienv.config.nls.{0}.{0}"; //$NON-NLS-1$
    private static final String cannotFindResource = Messages.getString("KCIIN1616W");
    private static final String cannotFindLabelID = Messages.getString("KCIIN1617W");
    /**
     * Shared static state: getStatus reflects only the most recent getString call, across all
     * threads.
     */
    private static boolean successStatus = false;

    /*
     * Success status indicates whether the key string translation failed or succeeded
     */
    private static void setSuccess() {
        RAS.entry(RASLevel.DEBUG_MID);
        successStatus = true;
        RAS.exit(RASLevel.DEBUG_MID);
    }

    private static void setFailure() {
        RAS.entry(RASLevel.DEBUG_MID);
        successStatus = false;
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static boolean getStatus() {
        return successStatus;
    }

    /*
     * Load a resource for the input PC. Track the resource and the PC loaded
     */
    private static void loadResource() throws MissingResourceException {
        RAS.entry(RASLevel.DEBUG_MID);
        // The code fills both {0} slots, so "wg" becomes cienv.config.nls.wg.wg.
        currentResourceName = MessageFormat.format(resourceLocation, new Object[] { currentPC });
        currentRB = ResourceBundle.getBundle(currentResourceName);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static String getKeyRegex() {
        return keyRegex;
    }

    public static String getKeyMFRegex() {
        return keyMFRegex;
    }

    public static String getKeyMFDelimeter() {
        return delimiter;
    }

    public static boolean isGlobalized(String inString) {
        // Only the start is anchored; matches still requires the whole trimmed string to fit the
        // pattern.
        return inString.trim().matches("^" + getKeyMFRegex()); //$NON-NLS-1$ 
    }

    public static String getString(String orig) {
        RAS.entry(RASLevel.DEBUG_MID, orig);
        String returnString = orig;
        String returnLabelID = orig.trim();
        Object[] substitutions = null;
        //It isn't a key if it isn't the right format.

        if (!isGlobalized(returnLabelID)) {
            setFailure();
            RAS.exit(RASLevel.DEBUG_MID, returnString);
            return returnString;
        }
        //If we have a Key MF we need to grab the number of substitutions the first Token after the delimeter
        //is just the label ID.
        if (returnLabelID.matches("^.*" + getKeyMFDelimeter() + ".*$")) { //$NON-NLS-1$ //$NON-NLS-2$
            StringTokenizer theTokenizer = new StringTokenizer(returnLabelID, getKeyMFDelimeter());
            //The first token is the label ID the rest are substitutions. If there aren't any substitutions there is an error
            if (theTokenizer.countTokens() <= 1) {
                setFailure();
                RAS.exit(RASLevel.DEBUG_MID, returnString);
                return returnString;
            }
            returnLabelID = theTokenizer.nextToken().trim();
            //Trim any leading or trailing whitespace to avoid headaches
            if (!returnLabelID.matches("^" + getKeyRegex())) { //The first token isn't a label ID $NON-NLS-1$ 
                setFailure();
                RAS.exit(RASLevel.DEBUG_MID, returnString);
                return returnString;
            }
            //Because there are substitutions we must fill the rest of the tokens into the substitutions
            // object
            int substitutionSize = theTokenizer.countTokens();
            substitutions = new Object[substitutionSize];
            for (int i = 0; i < substitutionSize; ++i) {
                substitutions[i] = theTokenizer.nextToken().trim();
                //Trim any leading or trailing whitespace to avoid headaches
            }
        }
        //Grab the PC and see if we loaded the last one or not
        String PC = returnLabelID.substring(3, 5).toLowerCase();
        // This compares references, and substring always makes a new String, so the bundle is
        // reloaded on every call.
        if (PC != currentPC) {
            currentPC = PC;
            try {
                loadResource();
            } catch (MissingResourceException r) {
                RAS.exception(r);
                setFailure();
                // On failure a warning text is returned instead of the key, so callers must check
                // getStatus.
                returnString = MessageFormat.format(cannotFindResource, new Object[] {
                        returnLabelID, currentResourceName });
                RAS.exit(RASLevel.DEBUG_MID, returnString);
                return returnString;
            }
        }
        //Next we try to grab the lang mapping for this ID
        //Get the string out trim and set it to the string to send out
        try {
            String myString = currentRB.getString(returnLabelID);
            // A single leading newline is kept while other surrounding whitespace is trimmed.
            if (myString.startsWith("\n")) { //$NON-NLS-1$
                returnString = "\n" + myString.trim(); //$NON-NLS-1$
            } else {
                returnString = myString.trim();
            }
        } catch (MissingResourceException theException) {
            setFailure();
            returnString = MessageFormat.format(cannotFindLabelID, new Object[] { returnLabelID,
                    currentResourceName });
            RAS.exit(RASLevel.DEBUG_MID, returnString);
            return returnString;
        }
        //Set a success status, substitute and send out the translated and changed string
        setSuccess();
        if (substitutions != null) {
            // MessageFormat treats single quotes and braces in the translated text as syntax.
            returnString = MessageFormat.format(returnString, substitutions);
            RAS.exit(RASLevel.DEBUG_MID, returnString);
            return returnString;
        }
        RAS.exit(RASLevel.DEBUG_MID, returnString);
        return returnString;
    }
}
