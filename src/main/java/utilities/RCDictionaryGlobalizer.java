package utilities;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A standalone method for translating a single RC dictionary. Dictionary files contain field
 * values, which may need their prompt keys translated. This utility translates the prompt keys in
 * a file and rewrites the file with the translated version. For example, a dictionary file might
 * contain a line: ACK_TIMEOUT|KCIWG0026<br>
 * 
 * After translation, this might become: ACK_TIMEOUT|Acknowledgement Timeout:
 */
public class RCDictionaryGlobalizer {
    private static final String usageMessage = "Usage: RCDictionaryGlobalizer DictionaryFilename"; //Do not translate.
    private static final String errorMessage = Messages.getString("KCIIN1615E");
    private static final String tokenSeparatorRegex = "\\|"; //$NON-NLS-1$
    private static final String tokenSeparator = "|"; //$NON-NLS-1$
    /**
     * Index 1 picks the second column, as in ACK_TIMEOUT|KCIWG0026 where KCIWG0026 is translated.
     */
    private static final int promptTokenPosition = 1; //Tokens start at 0, so the 2nd token is 1

    private static final String newline = "\n";//$NON-NLS-1$

    /**
     * Translate a dictionary file
     * 
     * @param path String to the file that should be translated
     * @throws IOException
     */
    public static void translateFile(String path) throws IOException {
        RAS.entry(RASLevel.DEBUG_MID, path);
        translateFile(path, null, null, null);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Translate a dictionary file
     * 
     * @param path String to the file that should be translated
     * @param separatorRegex Regular expression to find tokens in a line of dictionary data
     * @param separator String to use to separate columns in the dictionary
     * @param promptPosition Column number of the prompt token to translate.
     * @throws IOException
     */
    public static void translateFile(final String path, String separatorRegex, String separator,
            Integer promptPosition) throws IOException {
        Object[] params = { path, separatorRegex, separator, promptPosition };
        RAS.entry(RASLevel.DEBUG_MID, params);
        //handle nulls
        if (separatorRegex == null) {
            separatorRegex = tokenSeparatorRegex;
        }
        if (separator == null) {
            separator = tokenSeparator;
        }
        if (promptPosition == null) {
            promptPosition = new Integer(promptTokenPosition);
        }

        File f = new File(path);
        // The whole file is buffered in memory before it is rewritten in place.
        BufferedReader reader = new BufferedReader(new FileReader(f));
        String tranStr = null;
        StringBuffer fileSB = new StringBuffer();
        String currLine = reader.readLine();
        while (null != currLine) {
            tranStr = mapPromptKey(currLine, separatorRegex, separator, promptPosition);
            // Every line, including the last, is written with "\n", so original line endings and a
            // missing final newline are not preserved.
            fileSB.append(tranStr + newline);
            currLine = reader.readLine();
        }
        reader.close();
        // The original is deleted before the new content is written; a failure after this point
        // leaves the file missing or partly written.
        f.delete();
        f.createNewFile();
        BufferedWriter writer = new BufferedWriter(new FileWriter(f));
        writer.write(fileSB.toString());
        writer.close();
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Translate the line in the prompt position And return the line
     * 
     * @param line String
     * @param separatorRegex Regular expression to find tokens
     * @param separator Separator used in the dictionary
     * @param promptPosition Column position of the up string
     * @return String line With the prompt key column translated
     */
    private static String mapPromptKey(String line, String separatorRegex, String separator,
            Integer promptPosition) {
        Object[] params = { line, separatorRegex, separator, promptPosition };
        RAS.entry(RASLevel.DEBUG_MID, params);
        StringBuffer returnStrSB = new StringBuffer();
        // split drops trailing empty tokens, so a line ending in "|" loses that separator on
        // output.
        String[] tokens = line.split(separatorRegex);
        // With a one-column line and position 1 this check passes, but the loop never reaches
        // index 1, so the line is returned unchanged.
        if (tokens.length >= promptPosition.intValue()) {
            for (int i = 0; i < tokens.length; i++) {
                if (i == promptPosition.intValue()) {
                    // Newlines inside the translation would break the one-entry-per-line format,
                    // so they become spaces.
                    returnStrSB.append(RCGlobalizer.getString(tokens[promptPosition.intValue()])
                            .replaceAll(newline, " ").trim()); //$NON-NLS-1$
                } else {
                    returnStrSB.append(tokens[i]);
                }
                if (i < (tokens.length - 1)) {
                    returnStrSB.append(separator);
                }
            }
            RAS.exit(RASLevel.DEBUG_MID, returnStrSB);
            return returnStrSB.toString();
        }
        RAS.exit(RASLevel.DEBUG_MID, line);
        return line;
    }

    /**
     * This is the main method.
     */
    public static void main(String[] args) {
        RAS.entry(RASLevel.DEBUG_MID, args);
        if (args.length != 1) {
            System.err.println(usageMessage);
            RAS.logText(usageMessage);
        } else {
            try {
                RCDictionaryGlobalizer.translateFile(args[0]);
            } catch (IOException e) {
                RAS.exception(e);
                System.err.println(errorMessage);
                RAS.logText(errorMessage);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }
}
