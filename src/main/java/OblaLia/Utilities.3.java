package OblaLia;

import Exceptions.ITMException;
import Exceptions.ProductNotInstalled;
import Exceptions.UnableToPrompt;

import com.candle.kin.mcs.plugin.McsPluginException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import utilities.NLSConsoleInput;
import utilities.RobUtil;

public class Utilities
        implements Constants {
    /**
     * Shared state for the PFI_* helpers: PFI_sho appends lines to PFI_buf and counts them in
     * PFI_lines, and PFI_input hands both to the dialog and then resets PFI_lines to 0. The buffer
     * holds 50 entries, so a 51st PFI_sho call before a PFI_input throws
     * ArrayIndexOutOfBoundsException.
     */
    static int PFI_lines = 0;
    static String[] PFI_buf = new String[50];
    static String UserInput = "";


    /**
     * Runs "ps -fp <pid>" and returns the command part of the matching line, or "" if no line
     * matches or the run fails. Every exception, including runtime ones, is traced and swallowed,
     * so the declared IOException is never thrown from the body.
     */
    public static String GetPIDDescriptionFromPS(String installDir, String pid, String platform) throws IOException {
        Object[] entryParms = {pid, platform};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        String sCommandStringAll = "";


        // ITMLangC is used as a prefix to ps only when it exists and can be read. If not, the
        // prefix becomes "" and ps runs on its own, which leaves an extra leading space in the
        // command string.
        String limpcmd = installDir + "/bin" + "/ITMLangC" + " ";
        File f = new File(limpcmd.trim());
        RAS.traceText(RASLevel.DEBUG_MID, "file: " + f + ", canRead: " + f.canRead());

        if (!f.canRead()) {
            limpcmd = "";
        }
        String lcommand = limpcmd + " " + "ps -fp" + " " + pid;
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess(lcommand);

            BufferedReader stdoutReader = new BufferedReader(new StringReader(processRunnerResult.getStdout().toString()));


            String line = "";
            sCommandStringAll = "";
            while ((line = stdoutReader.readLine()) != null) {
                RAS.traceText(RASLevel.DEBUG_MID, "Processing line: " + line);


                // Spaces are collapsed and trimmed so split(" ") yields one token per column. For
                // example, "  root  123 1" becomes ["root","123","1"].
                line = line.replaceAll("  *", " ").replaceAll("^ ", "").trim();

                RAS.traceText(RASLevel.DEBUG_MID, "Trimmed line: " + line);

                String[] sWords = line.split(" ");
                // With "ps -f" columns, the command starts at token 7 (UID PID PPID C STIME TTY
                // TIME CMD). When the start time is a date rather than hh:mm:ss, it takes two
                // tokens, so the command starts one token later.
                int iStart = 7;

                // Header-like or short lines have five tokens or fewer, so sWords[4] would not
                // exist for them.
                if (sWords.length <= 4) {
                    RAS.traceText(RASLevel.DEBUG_MID, "Skipping line" + line);
                } else {


                    String sUID = sWords[4];

                    // endsWith rather than equals, so a PID column of "1234" also matches a pid
                    // argument of "234". Each matching line overwrites the result appended so far.
                    if (sWords[1].trim().endsWith(pid)) {


                        // A token 4 without ':' means STIME is not a clock time (it is a date such
                        // as "Jan 05"). The shift is skipped on Linux platform codes (li/ls/lp/lx)
                        // and applied on aix, sol, hp and any other code.
                        if (sUID.indexOf(':') <= -1) {
                            boolean bSol64Platform = true;
                            if ((!platform.startsWith("aix")) && (!platform.startsWith("sol")) && (!platform.startsWith("hp"))
                                    && ((platform.startsWith("li")) || (platform.startsWith("ls")) || (platform.startsWith("lp"))
                                    || (platform.startsWith("lx")))) {
                                bSol64Platform = false;
                            }


                            if (bSol64Platform) {
                                iStart++;
                            }

                        }

                        for (int i = iStart; i < sWords.length; i++) {
                            sCommandStringAll = sCommandStringAll + sWords[i] + " ";
                        }
                        sCommandStringAll = sCommandStringAll.trim();
                    }
                }
            }


            RAS.traceText(RASLevel.DEBUG_MID, "Command string = " + sCommandStringAll);

            // Drops everything up to the last "dd:dd " time field, in case the column guess above
            // left STIME or TIME tokens at the front.
            sCommandStringAll = sCommandStringAll.replaceFirst(".*:[0-9][0-9] ", "");




        } catch (RuntimeException e) {

            RAS.exception(e);
        } catch (Exception e) {

            RAS.exception(e);
        }

        // This trace uses RAS.entry, not RAS.exit.
        RAS.entry(RASLevel.DEBUG_MID, sCommandStringAll);

        return sCommandStringAll;
    }


    /**
     * Returns the PIDs of java processes whose ps line contains both "iw/java/bin/java" and
     * "profile". Returns an empty array on no match, on a non-zero exit or on any exception, and
     * never returns null.
     */
    public static String[] getRunningTepsEwasPids(String candleHome) {
        RAS.entry(RASLevel.DEBUG_MAX, candleHome);

        String processRunnerCommand = "";
        String[] result = new String[0];


        // The pipeline needs a shell, which is why it is run through /bin/sh -c. sed and tr
        // normalise the spacing so that cut -f 2 picks out the PID column.
        processRunnerCommand = candleHome + "/bin/ITMLangC " + " ps -ef " + " | grep iw/java/bin/java | grep profile | grep -v grep | sed 's/^ *//g' | tr -s \" \" | cut -d\" \" -f 2";

        RAS.traceText(RASLevel.DEBUG_MAX, "Checking if some hanging process of ewas is not in the system by calling:\n" + processRunnerCommand);
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess(new String[]{"/bin/sh", "-c", processRunnerCommand});


            if ((processRunnerResult.getResult() == 0) && (processRunnerResult.getStdout().toString().length() > 0)) {
                result = processRunnerResult.getStdout().toString().split("\n");
            } else if ((processRunnerResult.getResult() == 0) && (processRunnerResult.getStdout().toString().length() == 0)) {
                RAS.traceText(RASLevel.DEBUG_MIN, "No TEPS pids!");
            } else {
                RAS.traceText(RASLevel.LOG_ERR, "Problem with checking ewas process. Return code: " + processRunnerResult.getResult() + ". Stderr: " + processRunnerResult.getStderr().toString());
            }
        } catch (Exception e) {
            RAS.traceText(RASLevel.LOG_ERR, "Problem with checking ewas process");
            RAS.exception(e);
        }
        RAS.exit(RASLevel.DEBUG_MAX, result);

        return result;
    }


    /**
     * Looks up the current user's uid with id and runs UpdateAutoRun.sh directly when the uid is
     * 0. Otherwise it either tells the user that root must run the script, or prompts for the root
     * password and runs the script through JRXA. Returns "" on success or when the step is
     * deferred, or the localized error text when root access cannot be set up.
     */
    public static String updateAutoRun(String candleHome)
            throws ITMException {
        RAS.entry(RASLevel.DEBUG_MID, candleHome);


        String fileSep = File.separator;
        String localBaseHostname = "";
        String user = "";
        JRXA jrxa = new JRXA();
        String Sresult = "";
        Vector vector = null;
        String uid = "";
        String UPDCMD;
        String userHostname = "";
        try {
            localBaseHostname = GetHostName();
        } catch (Exception e) {
            localBaseHostname = "";
        }

        // Both branches assign the same value, so userHostname is always localBaseHostname,
        // possibly "".
        if ((localBaseHostname == null) || (localBaseHostname.length() == 0)) {
            userHostname = localBaseHostname;
        } else {
            userHostname = localBaseHostname;
        }
        try {
            user = System.getProperty("user.name");
        } catch (Exception e) {
            user = "";
        }

        if ((user == null) || (user.length() == 0)) {
            throw new ITMException(null, "KCIIN2256E", null, 0);
        }

        boolean isFindUnixCmd;

        // id is looked for first in /bin and then in /usr/bin. If neither exists, KCIIN2257E is
        // thrown.
        String searchCmd = fileSep + "bin" + fileSep + "id";
        try {
            File None = new File(searchCmd);
            isFindUnixCmd = None.exists();
        } catch (Exception ex) {
            isFindUnixCmd = false;
        }
        if (!isFindUnixCmd) {
            searchCmd = fileSep + "usr" + fileSep + "bin" + fileSep + "id";
            try {
                File None = new File(searchCmd);
                isFindUnixCmd = None.exists();
            } catch (Exception ex) {
                isFindUnixCmd = false;
            }
        }

        if (isFindUnixCmd) {


            String idCmd = searchCmd;

            String command = idCmd + " " + user;
            vector = execCmd1(command);

            // If "id <user>" gives no output, plain "id" for the current process is tried next.
            if (vector.isEmpty()) {
                RAS.logText("KCIRAS0363", new Object[]{command});
                command = idCmd;
                vector = execCmd1(command);
            }

            if (!vector.isEmpty()) {
                Sresult = (String) vector.firstElement();
                if (Sresult.startsWith("uid=")) {
                    // Takes the digits between "uid=" and the first '('. For example,
                    // "uid=204(itm) gid=..." gives "204". A reply with no '(' makes indexOf return
                    // -1, and substring then throws StringIndexOutOfBoundsException.
                    uid = Sresult.substring(4, Sresult.indexOf("("));
                    if (uid.equals("")) {
                        throw new ITMException(null, "KCIIN2259E", null, 0);
                    }

                    try {
                        Integer.parseInt(uid);
                    } catch (NumberFormatException nf) {
                        throw new ITMException(null, "KCIIN2258E", null, 0);
                    }

                    UPDCMD = candleHome + fileSep + "bin" + fileSep + "UpdateAutoRun.sh" + " " + "-h" + " " + candleHome;


                    // Non-root users running from a parameter file cannot be prompted, so the step
                    // is left for root and "" is returned.
                    if (!uid.equals("0")) {
                        if (sessionParms.ParmFileSpecified) {
                            RAS.logText(Messages.getString("KCIIN2867E"));
                            RAS.traceText(RASLevel.DEBUG_MIN, "KCIIN2686W The root user must run CandleHome/bin/UpdateAutoRun.sh to complete the agent configuration");
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN2686W"), new Object[]{candleHome}));
                            RAS.exit(RASLevel.DEBUG_MID, "");
                            return "";
                        }


                        if ((!sessionParms.UsingGUI) && (sessionParms.UsingCLI)) {
                            RAS.traceText(RASLevel.DEBUG_MID, "Info - TO update auto restart script, you have to enter root password");

                            System.out.println("      ");
                            System.out.println(Messages.getString("KCIIN2262I"));
                            // The loop keeps asking for the root password while jrxa.validate
                            // returns 2 and the user answers yes to retry. rc 0 continues to the
                            // run below, and rc 1 or any other code returns the manual-run
                            // message. reset() clears the JRXA state before each attempt.
                            do {
                                user = "root";
                                String password = getConsolePW();
                                jrxa.reset();
                                int rc = jrxa.validate(userHostname, user, password);

                                if (rc == 0) {
                                    break;
                                }
                                if (rc == 2) {
                                    System.out.println(Messages.getString("KCIIN2263E"));
                                    String yn = askYesNo(Messages.getString("KCIIN2264I"), "y");
                                    if (yn.equals("n")) {
                                        throw new ITMException(null, "KCIIN2865E", null, 0);
                                    }
                                    System.out.println(Messages.getString("KCIIN2266I"));

                                } else if (rc == 1) {
                                    Object[] protocolArgs = {jrxa.getProtocols()};
                                    String str = MessageFormat.format(Messages.getString("KCIIN2805E"), protocolArgs);

                                    String englishStr = MessageFormat.format(Messages.getEnglishString("KCIIN2805E"), protocolArgs);

                                    System.out.println(str);
                                    RAS.traceText(RASLevel.DEBUG_MID, englishStr);

                                    Object[] commandArgs = {UPDCMD};
                                    str = MessageFormat.format(Messages.getString("KCIIN2803E"), commandArgs);

                                    System.out.println(str);

                                    RAS.exit(RASLevel.DEBUG_MID, str);
                                    return str;
                                } else {

                                    String str = Messages.getString("KCIIN2806E");
                                    String englishStr = Messages.getEnglishString("KCIIN2806E");


                                    System.out.println(str);
                                    RAS.traceText(RASLevel.DEBUG_MID, englishStr);

                                    Object[] commandArgs = {UPDCMD};
                                    str = MessageFormat.format(Messages.getString("KCIIN2803E"), commandArgs);


                                    System.out.println(str);

                                    RAS.exit(RASLevel.DEBUG_MID, str);


                                    return str;
                                }
                            } while (true);
                        }
                    }


                    // Reached by root, by non-root after successful validation, and by non-root in
                    // GUI or non-CLI mode. A failing runCommand is only reported, and the method
                    // still returns "".
                    if (!uid.equals("0")) {
                        if (sessionParms.UsingCLI) {
                            int runAsRC = jrxa.runCommand(UPDCMD);
                            if (runAsRC != 0) {

                                String str = Messages.getString(jrxa.geterrorG11nID(runAsRC));
                                String englishStr = Messages.getEnglishString(jrxa.geterrorG11nID(runAsRC));
                                Object[] errorArgs = {str};
                                Object[] englishErrorArgs = {englishStr};
                                str = MessageFormat.format(Messages.getString("KCIIN2868E"), errorArgs);


                                System.out.println(str);

                                RAS.traceText(RASLevel.DEBUG_MIN, MessageFormat.format(Messages.getEnglishString("KCIIN2868E"), englishErrorArgs));
                            }

                        } else {
                            RAS.traceText(RASLevel.DEBUG_MIN, "The root user must run bin/UpdateAutoRun.sh from the ITM home to complete the CandleConfig");
                        }
                    } else {
                        execCmd(UPDCMD);
                    }
                    RAS.exit(RASLevel.DEBUG_MID, "");
                    return "";
                }

                // Reached when the first line of id output does not start with "uid=".
                throw new ITMException(null, "KCIIN2260E", null, 0);
            }

            Object[] objArray = {command};
            RAS.logText("KCIRAS0363", objArray);
            objArray = new Object[1];
            objArray[0] = user;
            throw new ITMException(null, "KCIIN2261E", objArray, 0);
        }
        throw new ITMException(null, "KCIIN2257E", null, 0);
    }


    /**
     * Reprompts until the reply is empty, which gives theDefault unchanged, or starts with y/Y or
     * n/N. Any reply starting with those letters counts, so "nope" is "n".
     */
    public static String askYesNo(String theQ, String theDefault) {
        Object[] entryParms = {theQ, theDefault};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String q = "";
        String ans = "";
        do {
            System.out.print(theQ + " [ y or n; \"" + theDefault + "\" is default ]? ");
            System.out.flush();
            ans = RobUtil.readString().trim();
            if (ans.length() == 0) {
                RAS.exit(RASLevel.DEBUG_MID, theDefault);
                return theDefault;
            }
            if ((ans.startsWith("y")) || (ans.startsWith("Y"))) {
                RAS.exit(RASLevel.DEBUG_MID, "y");
                return "y";
            }
            if ((ans.startsWith("n")) || (ans.startsWith("N"))) {
                RAS.exit(RASLevel.DEBUG_MID, "n");
                return "n";
            }
            System.out.println("");
            System.out.println("Please enter either \"y\" or \"n\"");
        } while (true);
    }


    /**
     * Answers are numbered from 1 in the prompt. An empty reply returns theDefault without
     * checking its range, and any non-numeric or out-of-range reply reprompts.
     */
    public static int askQuestion(String theQ, String endQ, String[] theAnswers, int theDefault) {
        Object[] entryParms = {theQ, endQ, Integer.toString(theDefault)};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String ans = "";
        int i = 0;
        String options = "";
        for (i = 0; i < theAnswers.length; i++) {
            options = options + (i + 1) + "=" + theAnswers[i];
            if (i != theAnswers.length - 1) {
                options = options + ", ";
            }
        }
        options = options.trim();
        do {
            System.out.print(theQ + " [" + options + "]" + endQ + " " + MessageFormat.format(Messages.getString("KCIIN2624I"), new Object[]{Integer.toString(theDefault)}) + " ");


            System.out.flush();
            ans = RobUtil.readString().trim();
            if (ans.length() == 0) {
                RAS.exit(RASLevel.DEBUG_MID, theDefault);
                return theDefault;
            }
            try {
                int iAns = Integer.parseInt(ans);
                if ((iAns < 1) || (iAns > theAnswers.length)) {
                    System.out.println("");
                    System.out.println(Messages.getString("KCIIN2623W"));

                    System.out.println("");
                } else {
                    RAS.exit(RASLevel.DEBUG_MID, iAns);
                    return iAns;
                }
            } catch (Exception e) {
                System.out.println("");
                System.out.println(Messages.getString("KCIIN2623W"));

                System.out.println("");
            }

        } while (true);
    }


    /**
     * Renames the xe SQL files to the de names when both the old and new source exist, and appends
     * the KFW_AUTHORIZATION_KEY placeholder line to cq.ini if it is missing. It also puts the
     * platform's key into envVars. Note the inverted result: it returns true when any step failed
     * and false when all succeeded.
     */
    public static boolean enableDE(String installDir, String bPlatform, Hashtable envVars) {
        Object[] entryParms = {installDir, bPlatform};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);


        boolean bRC = true;
        File cqIniFile = new File(installDir + "/config/cq.ini");
        File tmpCqIniFile = new File(installDir + "/config/cq.ini.tmp");

        String sWKey = "";

        boolean bSWKey = false;


        File oldSrcSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_xe_links.sql");

        File SrcSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/linksfile.sql");

        File oldDstSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/oldlinksfile.sql");

        File DstSql = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_de_links.sql");

        if ((oldSrcSql.exists()) && (SrcSql.exists())) {

            // The non-short-circuit & makes sure both renames are tried even if the first one
            // fails.
            bRC = (bRC) & (SrcSql.renameTo(DstSql)) & (oldSrcSql.renameTo(oldDstSql));
        }


        File oldSrcSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_xe_pres.sql");

        File SrcSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/presfile.sql");

        File oldDstSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/oldpresfile.sql");

        File DstSql2 = new File(installDir + File.separator + bPlatform + "/cq/sqllib/kfw_de_pres.sql");

        if ((oldSrcSql2.exists()) && (SrcSql2.exists())) {

            bRC = (bRC) & (SrcSql2.renameTo(DstSql2)) & (oldSrcSql2.renameTo(oldDstSql2));
        }


        String kdeAK = "AABA-AAAA-ACDI-AFgA";
        if ((bPlatform.startsWith("ls")) || (bPlatform.startsWith("aix"))) {
            kdeAK = "AAAC-AAAA-AATI-ADIA";
        }

        BufferedReader inputStream = null;
        PrintWriter outputStream = null;
        try {
            inputStream = new BufferedReader(new FileReader(cqIniFile));
            outputStream = new PrintWriter(new FileWriter(tmpCqIniFile));
            String l;
            while ((l = inputStream.readLine()) != null) {
                // Every line is copied unchanged. The test only records whether the placeholder
                // line is already present, so it is never written twice.
                if (!l.startsWith("KFW_AUTHORIZATION_KEY=$")) {
                    outputStream.println(l);
                } else {
                    bSWKey = true;
                    outputStream.println(l);
                }
            }
            if (!bSWKey) {
                outputStream.println("KFW_AUTHORIZATION_KEY=$KFW_AUTHORIZATION_KEY$");
            }
        } catch (IOException e) {
            RAS.exception(e);
            System.out.println("WARNING - Cannot enable DE");
            RAS.traceText(RASLevel.DEBUG_MID, "WARNING - Cannot enable DE");

            bRC &= false;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioe) {
            }
        }
        // The key is set in envVars even when the cq.ini rewrite failed above.
        sWKey = kdeAK;

        envVars.put("KFW_AUTHORIZATION_KEY", sWKey);

        try {
            // The temp file replaces cq.ini only after the writer has been closed in the finally
            // block. A missing temp file here ends up in the IOException path.
            copyFile(tmpCqIniFile, cqIniFile);
            bRC = (bRC) & (tmpCqIniFile.delete());

        } catch (IOException e) {
            RAS.exception(e);
            System.out.println("WARNING - Cannot enable DE");
            RAS.traceText(RASLevel.DEBUG_MID, "WARNING - Cannot enable DE");


            bRC &= false;
        }
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(!bRC));

        return !bRC;
    }


    /**
     * Platform codes ending in "6" select the 64-bit GSKit directory. hp is tested for the "6"
     * suffix before hpi, so an hpi code ending in "6" gets gsk7_64.
     */
    public static String getGlobalGsKitPath(String platform) {
        String sxGSKdir = null;
        String _64 = "_64";

        if ((platform.startsWith("ls")) || (platform.startsWith("li")) || (platform.startsWith("lx")) || (platform.startsWith("lp"))) {
            sxGSKdir = "/usr/local/ibm/gsk7";
            if (platform.endsWith("6")) {
                sxGSKdir = "/usr/local/ibm/gsk7" + _64;
            }

        } else if (platform.startsWith("sol")) {
            sxGSKdir = "/opt/ibm/gsk7";
            if (platform.endsWith("6")) {
                sxGSKdir = "/opt/ibm/gsk7" + _64;
            }
        } else if (platform.startsWith("aix")) {
            sxGSKdir = "/usr/opt/ibm/gskta";
            if (platform.endsWith("6")) {
                sxGSKdir = "/usr/opt/ibm/gsksa";
            }

        } else if ((platform.startsWith("hp")) && (platform.endsWith("6"))) {
            sxGSKdir = "/opt/ibm/gsk7" + _64;
        } else if (platform.startsWith("hpi")) {
            sxGSKdir = "/opt/ibm/gsk7_32";
        } else {
            sxGSKdir = "/opt/ibm/gsk7";
        }
        return sxGSKdir;
    }

    public static String getGlobalGsKitLib(String platform) {
        String sxGSKlib = "lib";

        if (platform.endsWith("6")) {
            sxGSKlib = sxGSKlib + "64";
        }

        return sxGSKlib;
    }

    /**
     * Returns true when "ps -p" exits with 0, which means the process exists. An interrupt is
     * rethrown as IOException.
     */
    public static boolean VerifyPID(String pidToCheck)
            throws IOException {
        RAS.entry(RASLevel.DEBUG_MID, pidToCheck);

        int rc = 0;
        try {
            ProcessExecutionResult processRunnerResult = ProcessRunner.runProcess("ps -p " + pidToCheck);
            rc = processRunnerResult.getResult();
        } catch (InterruptedException e) {
            RAS.exception(e);
            throw new IOException(e.getMessage());
        }

        boolean b = false;
        if (rc == 0) {
            b = true;
        }
        RAS.exit(RASLevel.DEBUG_MID, b);
        return b;
    }


    public static String ReadString()
            throws IOException {
        return NLSConsoleInput.readLineAttempt().trim();
    }


    public static void PFI_err(boolean UsingGUI, String errMsg)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), errMsg};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        if (UsingGUI) {
            JErrorBox panel = new JErrorBox(JFrame1.CIC, "Error", errMsg, true);
            panel.setVisible(true);
        } else {
            // The star border is as wide as the message, in characters.
            String stars = "";
            for (int i = 0; i < errMsg.length(); i++) {
                stars = stars + "*";
            }
            System.out.println(stars);
            System.out.println(errMsg);
            System.out.println(stars);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }


    /**
     * In GUI mode the answer comes back through the static UserInput, not through the dialog's
     * return value. The hidden variant leaves the value out of the exit trace.
     */
    public static String PFI_input(boolean UsingGUI, int ExpectedAnswers, boolean hideInput)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), new Integer(ExpectedAnswers), new Boolean(hideInput)};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        String ans = "";
        if (UsingGUI) {

            if (!hideInput) {
                JGetUserInput panel = new JGetUserInput(JFrame1.CIC, Messages.getString("LKCIIN0229"), UserInput, PFI_buf, true, PFI_lines, ExpectedAnswers);


                panel.setVisible(true);

                PFI_lines = 0;
                RAS.exit(RASLevel.DEBUG_MID, UserInput);
            } else {

                JHideUserInput panel = new JHideUserInput(JFrame1.CIC, Messages.getString("LKCIIN0230"), UserInput, PFI_buf, true, PFI_lines, ExpectedAnswers);


                panel.setVisible(true);

                PFI_lines = 0;
                RAS.exit(RASLevel.DEBUG_MID);
            }
            return UserInput;
        }

        if (!hideInput) {
            ans = ReadString();
            RAS.exit(RASLevel.DEBUG_MID, ans);
        } else {
            ans = getConsolePW();
            RAS.exit(RASLevel.DEBUG_MID);
        }
        return ans;
    }


    public static void PFI_sho(boolean UsingGUI, boolean NewLn, String msg)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingGUI), new Boolean(NewLn), msg};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);
        if (UsingGUI) {
            // No bounds check: PFI_buf holds only 50 lines between calls to PFI_input.
            PFI_buf[PFI_lines] = msg;
            PFI_lines += 1;
        } else if (NewLn) {
            System.out.println(msg);
        } else {
            System.out.print(msg);
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }


    public static String ShoInstallChoices(boolean UsingANT, String candleHome, String osName)
            throws IOException {
        Object[] entryParms = {new Boolean(UsingANT), candleHome, osName};
        RAS.entry(RASLevel.DEBUG_MID, entryParms);

        String ItmMenuFile = null;


        // Returns null when no <osName>.mnu menu exists. Otherwise it returns the text after the
        // "PCS" marker in the answer, or "<quit>".
        ItmMenuFile = candleHome + "/config/" + osName + ".mnu";
        if (!new File(ItmMenuFile).exists()) {
            RAS.exit(RASLevel.DEBUG_MID, (String) null);
            return null;
        }
        String output = null;


        String UserAnswer = null;
        try {
            String ServerName = "<dummy>";

            UserAnswer = PromptForInput(ServerName, candleHome, ServerName, ServerName, ItmMenuFile, UsingANT, false);
        } catch (ProductNotInstalled | SQLException | ClassNotFoundException | UnableToPrompt e) {
        } catch (McsPluginException e) {
            e.printStackTrace(System.out);
        } catch (ITMException e) {

            RAS.exception(e);
            System.out.println(e.getLocalizedMessage());
        }
        if (UserAnswer == null) {
            output = "<quit>";
        } else {
            // skip the "PCS" marker and the character that follows it
            String result = UserAnswer.substring(UserAnswer.indexOf("PCS") + 4, UserAnswer.length());

            // Any answer containing "quit" anywhere is normalised to "<quit>".
            if (result.indexOf("quit") >= 0) {
                result = "<quit>";
            }
            output = result;
        }
        RAS.exit(RASLevel.DEBUG_MID, output);
        return output;
    }

    /**
     * Overload that passes false for the extra trailing flag.
     */
    public static String PromptForInput(String ServerName, String CandleHome, String StartHelp, String EndHelp, String ItmMenuFile, boolean useANT, boolean SnagFile)
            throws IOException, ProductNotInstalled, SQLException, ClassNotFoundException, UnableToPrompt, McsPluginException, ITMException {
        return PromptForInput(ServerName, CandleHome, StartHelp, EndHelp, ItmMenuFile, useANT, SnagFile, false);
    }
}
