package utilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * A replacement for the Java input historically done with an InputStreamReader. Appropriate prompts
 * are directed on the display. After displaying an error message to the users specifying a valid
 * prompt, and redisplaying the prompt to the user, further input is accepted. If ten attempts
 * produce no valid input, the program exits with a value of -1.
 */
public class NLSConsoleInput {
    /**
     * The attempt loops run attemptsn - 1 times, then one final read, so ten reads in all before
     * exit.
     */
    private final static int attemptsn = 10;
    private static BufferedReader inputReader = new BufferedReader(new  InputStreamReader(System.in));


    /**
     * Reads a simple string up to a newline. Once read, the input string may be validated.
     *
     * @return String of input characters
     * @throws IOException
     */
    private static String readLine() throws IOException {
        String inputChars;
        inputChars = inputReader.readLine();
        // End of input yields null; mapping it to an empty string keeps validate from failing on
        // null, and an empty string always validates.
        if (inputChars == null) {
            inputChars = "";
        }
        return inputChars;
    }

    /**
     * Reads a string silently (i.e. no echo to terminal display) up to a newline. Once read, the
     * input string may be validated. Reads unmasked from standard input if no console is available.
     *
     * @return String of input characters
     * @throws IOException
     */
    private static String readLineMasked() throws IOException {
        RAS.entry(RASLevel.DEBUG_MID);

        // System.console() is null when stdin or stdout is redirected, so masked reads only work
        // on an interactive terminal.
        Console incons = System.console();
        if (incons == null) {
            RAS.exit(RASLevel.DEBUG_MID, Messages.getString("KCIIN2931W"));
            // Callers pass this straight to NLSInputValidator.validate, so read the line from
            // standard input instead, which never yields null.
            return readLine();
        }
        char inpwd[] = incons.readPassword();
        // The password chars are copied into an immutable String; the char array itself is not
        // cleared here.
        String inStr = new String(inpwd);
        RAS.exit(RASLevel.DEBUG_MID);
        return inStr;
    }

    private static final String interruptedError = Messages.getString("KCIIN0801E"); //$NON-NLS-1$
    private static final String inputError = Messages.getString("KCIIN0802E"); //$NON-NLS-1$
    private static final String promptAgain = Messages.getString("KCIIN0805I"); //$NON-NLS-1$
    private static final String attemptError = Messages.getString("KCIIN0803E"); //$NON-NLS-1$

    /**
     * Output the standard notValidated prompt text
     */
    private static void notvalidatedPrompt() {
        // Flushing first keeps the error output from interleaving with anything still buffered.
        System.out.flush();
        System.out.println(""); //$NON-NLS-1$
        System.out.println(inputError);
        // print rather than println leaves the cursor on the prompt line for the next entry.
        System.out.print(promptAgain);
        System.out.flush();
    }

    private static void toomanyAttemptsError() {
        System.out.println(attemptError);
        // Terminates the whole JVM, so callers never see a return after too many invalid inputs.
        System.exit(-1);
    }

    /**
     * Reads a String infinitely until validated NLS input is found. If a non-validated input
     * occurs, note the error and prompt the user to enter input again. This will be done
     * infinitely.
     *
     * @return String of validated input characters
     * @throws IOException
     */
    public static String readLineInfinitely() throws IOException {
        String instring;

        // No attempt limit: invalid input loops forever, and at end of input readLine returns ""
        // which validates, so the loop still ends.
        for (;;) {
            instring = readLine();
            if (NLSInputValidator.validate(instring)) break;
            notvalidatedPrompt();
        }
        return instring;
    }

    /**
     * Reads a String infinitely until validated NLS input is found. If a non-validated input
     * occurs, note the error and prompt the user to enter input again. This will be done
     * infinitely.
     *
     * @return String of validated input characters that has not been echoed to any display
     * @throws IOException
     */
    public static String readLineMaskedInfinitely() throws IOException {
        String instring;

        // Without a console readLineMasked reads from standard input, which yields "" at end of
        // input, so the loop still ends.
        for (;;) {
            instring = readLineMasked();
            if (NLSInputValidator.validate(instring)) break;
            notvalidatedPrompt();
        }
        return instring;
    }

    /**
     * Reads a String up to a newline. If a non-validated input occurs, response with a message to
     * correct the input, and accept further input. When 10 tries to produce valid input are
     * exceeded, exit the program.
     * 
     * @return String
     * @throws IOException
     */
    public static String readLineAttempt() throws IOException {
        String instring = ""; //$NON-NLS-1$

        // Attempts 1 to 9 happen here; the tenth is the read below, so exactly ten reads before
        // exiting.
        for (int attempt = 1; attempt < attemptsn; attempt++) {
            instring = readLine();
            if (NLSInputValidator.validate(instring)) return instring;
            notvalidatedPrompt();
        }
        // The final read gets no retry prompt; failure here exits the process with -1.
        instring = readLine(); // One last try
        if (!NLSInputValidator.validate(instring)) {
            toomanyAttemptsError();
        }

        return instring;
    }

    /**
     * Reads a String up to a newline. If a non-validated input occurs, response with a message to
     * correct the input, and accept further input. This input is done silently (i.e. no echo to the
     * terminal display). When 10 tries to produce valid input are exceeded, exit the program.
     * 
     * @return String
     * @throws IOException
     */
    public static String readLineMaskedAttempt() throws IOException {
        String instring = ""; //$NON-NLS-1$

        for (int attempt = 1; attempt < attemptsn; attempt++) {
            instring = readLineMasked();
            if (NLSInputValidator.validate(instring)) return instring;
            notvalidatedPrompt();
        }
        instring = readLineMasked(); // One last try
        if (!NLSInputValidator.validate(instring)) {
            toomanyAttemptsError();
        }

        return instring;
    }
}
