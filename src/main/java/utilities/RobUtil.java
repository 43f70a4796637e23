package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RobUtil {

    /**
     * Reads data input from the terminal via System.in, with validation.
     * 
     * @return String
     */
    public static String readString() {
        RAS.entry(RASLevel.DEBUG_MID);
        String svalue = "";
        try {
            // readLineAttempt may exit the JVM after ten invalid entries instead of returning.
            svalue = NLSConsoleInput.readLineAttempt();
        } catch (IOException e1) {
            RAS.exception(e1);
            // On an IOException the empty default is returned, so callers cannot tell failure from
            // empty input.
            System.out.println("\n Caught Exception:  " + e1);
        }
        RAS.exit(RASLevel.DEBUG_MID, svalue.trim());
        return svalue.trim();
    }

    /**
     * Read an entire file, then write it into a new location.
     * 
     * @param sourceName to read from
     * @param targetName to write to
     * @throws IOException Exception
     */
    public static void copyFile(final String sourceName, final String targetName)
            throws IOException {
        RAS.entry(RASLevel.DEBUG_MID, sourceName, targetName);
        int n = 0;
        final byte buffer[] = new byte[128];
        // If the output stream cannot be opened or a read fails, the streams are not closed.
        final InputStream in = new FileInputStream(sourceName);
        // FileOutputStream truncates an existing target.
        final OutputStream out = new FileOutputStream(targetName);
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        out.close();
        RAS.exit(RASLevel.DEBUG_MID);
    }

}
