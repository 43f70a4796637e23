package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Runs the install's own command-line tools for the portal server's embedded application server
 * (TEPS/e), for the security menu of the manage window:
 * <ul>
 * <li>bin/enableISCLite.sh &lt;arch&gt; enable|disable - turns the TEPS/e administration console
 * on or off;</li>
 * <li>bin/updateTEPSEPass.sh &lt;arch&gt; &lt;user&gt; &lt;password file&gt; - sets the password
 * of a TEPS/e user;</li>
 * <li>bin/exportKeys.sh &lt;arch&gt; &lt;key file&gt; &lt;password file&gt; - writes the keys to a
 * file protected with the password;</li>
 * <li>bin/importKeys.sh &lt;arch&gt; &lt;key file&gt; &lt;password file&gt; - reads them back.</li>
 * </ul>
 * A password is never put on a command line: it is written to a temporary file, whose name is
 * passed instead, and that file is deleted when the tool has ended.
 * <p>
 * Each call waits for the tool. The outcome goes to the message area of the manage window (to
 * stdout when there is no manage window) and to the trace; the call returns true when the tool
 * ended with return code 0.
 */
public class CLICommands
{
    private static final String ENABLE_ISCLITE = "enableISCLite.sh";
    private static final String UPDATE_TEPSE_PASS = "updateTEPSEPass.sh";
    private static final String EXPORT_KEYS = "exportKeys.sh";
    private static final String IMPORT_KEYS = "importKeys.sh";

    private String candleHome;
    private String candleArch;

    /**
     * @param candleHome the install directory, whose bin directory holds the tools
     * @param candleArch the architecture passed to the tools
     */
    public CLICommands(String candleHome, String candleArch)
    {
        this.candleHome = candleHome;
        this.candleArch = candleArch;
    }

    /**
     * Turns the TEPS/e administration console on or off.
     *
     * @param enable true to turn it on
     * @return true when the tool succeeded
     */
    public boolean enableISCLite(boolean enable)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(enable));
        String[] command = { tool(ENABLE_ISCLITE), candleArch, enable ? "enable" : "disable" };
        boolean ok = runTool(command, Messages.getString(enable ? "KCIIN3701I" : "KCIIN3702I"));
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Sets the password of a TEPS/e user.
     *
     * @return true when the tool succeeded
     */
    public boolean updateTEPSEPass(String user, char[] password)
    {
        RAS.entry(RASLevel.DEBUG_MID, user);
        // The success text is formatted before the run, so it names the user.
        String success = MessageFormat.format(Messages.getString("KCIIN3703I"), new Object[] { user });
        boolean ok = runToolWithPassword(UPDATE_TEPSE_PASS, user, password, success);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Writes the TEPS/e keys to a file protected with a password.
     *
     * @param password the password that protects the file; not kept
     * @return true when the tool succeeded
     */
    public boolean exportKeys(File keyFile, char[] password)
    {
        RAS.entry(RASLevel.DEBUG_MID, keyFile);
        String path = keyFile.getAbsolutePath();
        String success = MessageFormat.format(Messages.getString("KCIIN3704I"), new Object[] { path });
        boolean ok = runToolWithPassword(EXPORT_KEYS, path, password, success);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /**
     * Reads the TEPS/e keys from a file written by exportKeys.
     *
     * @param password the password the file was protected with; not kept
     * @return true when the tool succeeded
     */
    public boolean importKeys(File keyFile, char[] password)
    {
        RAS.entry(RASLevel.DEBUG_MID, keyFile);
        String path = keyFile.getAbsolutePath();
        String success = MessageFormat.format(Messages.getString("KCIIN3705I"), new Object[] { path });
        boolean ok = runToolWithPassword(IMPORT_KEYS, path, password, success);
        RAS.exit(RASLevel.DEBUG_MID, ok);
        return ok;
    }

    /** CANDLEHOME/bin/name */
    private String tool(String name)
    {
        return candleHome + File.separator + "bin" + File.separator + name;
    }

    /**
     * Runs "tool arch argument passwordFile" with the password in a temporary file that is
     * deleted afterwards.
     */
    private boolean runToolWithPassword(String toolName, String argument, char[] password, String success)
    {
        String toolPath = tool(toolName);
        // This stays null until the file exists, so the finally block only deletes a file that was
        // created.
        File passwordFile = null;
        try
        {
            try
            {
                passwordFile = writePasswordFile(password);
            }
            catch (IOException e)
            {
                RAS.exception(e);
                report(MessageFormat.format(Messages.getString("KCIIN3707E"),
                        new Object[] { toolPath, e.getLocalizedMessage() }));
                return false;
            }
            // The tool receives the path of the password file as its last argument, never the
            // password itself.
            String[] command = { toolPath, candleArch, argument, passwordFile.getPath() };
            return runTool(command, success);
        }
        finally
        {
            // The file is deleted whether the tool succeeded or failed. The result of the delete
            // is not checked.
            if (passwordFile != null)
                passwordFile.delete();
        }
    }

    /**
     * Writes the password and a line end to a new temporary file.
     */
    private static File writePasswordFile(char[] password) throws IOException
    {
        File file = File.createTempFile("password", ".tmp");
        // Read and write access is first removed for everybody, the owner included, and then
        // granted back to the owner only. This happens before the password is written, and the
        // order of each pair matters.
        file.setReadable(false, false);
        file.setReadable(true, true);
        file.setWritable(false, false);
        file.setWritable(true, true);
        FileWriter out = null;
        try
        {
            out = new FileWriter(file);
            // A null password gives a file holding only the line end.
            if (password != null)
                out.write(password);
            // The line end terminates the password line for tools that read a whole line.
            out.write('\n');
        }
        finally
        {
            if (out != null)
                out.close();
        }
        return file;
    }

    /**
     * Runs the tool and reports the outcome: the success text when it ends with 0, otherwise
     * KCIIN3706E with its return code (KCIIN3707E when it cannot be run).
     */
    private boolean runTool(String[] command, String success)
    {
        // Only the first three elements are traced; a password file path in the fourth is left
        // out. Every command built here has at least three elements.
        RAS.traceText(RASLevel.DEBUG_MID, "Running " + command[0] + " " + command[1] + " " + command[2]);
        int rc;
        try
        {
            ProcessExecutionResult result = ProcessRunner.runProcess(command);
            rc = result.getResult();
            // stdout is traced only at DEBUG_MAX, while stderr is logged as an error only on a
            // non-zero return code.
            RAS.traceText(RASLevel.DEBUG_MAX, command[0] + " stdout: " + result.getStdout());
            if (rc != 0)
                RAS.traceText(RASLevel.LOG_ERR, command[0] + " ended with " + rc + ", stderr: " + result.getStderr());
        }
        catch (IOException e)
        {
            RAS.exception(e);
            report(MessageFormat.format(Messages.getString("KCIIN3707E"),
                    new Object[] { command[0], e.getLocalizedMessage() }));
            return false;
        }
        catch (InterruptedException e)
        {
            RAS.exception(e);
            report(MessageFormat.format(Messages.getString("KCIIN3707E"),
                    new Object[] { command[0], e.toString() }));
            return false;
        }
        if (rc != 0)
        {
            report(MessageFormat.format(Messages.getString("KCIIN3706E"),
                    new Object[] { command[0], Integer.toString(rc) }));
            return false;
        }
        report(success);
        return true;
    }

    /** Shows a message in the manage window, or prints it when there is none. */
    private static void report(String message)
    {
        RAS.traceText(RASLevel.LOG_INFO, message);
        // The manage window is static and null when there is no window, for example when run
        // without a GUI.
        if (jmanage_agents1.manage_agents1 != null)
            jmanage_agents1.WriteMessage(message);
        else
            System.out.println(message);
    }
}
