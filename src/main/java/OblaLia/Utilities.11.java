package OblaLia;
import Exceptions.ITMException;
import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Utilities implements Constants {

    /**
     * Merges the file "defStringFName" into the file "defFileName" using the provided merge type
     * (STANDARD if not specified, OLDWIN, INI, COPYORG or BANNERIMAGE).
     *
     * @return 0 - merge OK
     *         1 - bad params
     *         2 - defStringFName cannot be read
     *         3 - defFileName or its directory is not writable
     *         4 - unknown merge method
     *         5 - error during merge
     */
    public static int mergeFile(String defStringFName, String defFileName, String mergeType,
                                String installDir, boolean checkBinArch) {
        final Object PARMS[] = {defStringFName, defFileName, mergeType, installDir};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        int retcode = 0;

        // Null or empty names are rejected before any File is built, returning code 1.
        if (defStringFName == null || defStringFName.length() == 0 ||
                defFileName == null || defFileName.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        // If mergeType is not provided the default is STANDARD
        if (mergeType == null || mergeType.length() == 0) {
            mergeType = "STANDARD";
        }

        File defFILEF = new File(defFileName);
        File defStringFILEF = new File(defStringFName);

        // The source must be readable. The target and its directory are checked next, and failing
        // that returns 3.
        if (!defStringFILEF.canRead()) {
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        if (defFILEF.canWrite() && defFILEF.getParentFile().canWrite()) {
            // Merge types are matched case-insensitively.
            if (mergeType.equalsIgnoreCase("STANDARD"))
                retcode = mergeSTDfiles(defStringFILEF, defFILEF, installDir) == 0 ? 0 : 5;
            else if (mergeType.equalsIgnoreCase("OLDWIN"))
                retcode = mergeOLDfiles(defStringFILEF, defFILEF, installDir, checkBinArch) == 0 ? 0 : 5;
            else if (mergeType.equalsIgnoreCase("INI")) {
                // Any exception from the INI merge is reported as code 5.
                try {
                    mergeINIfiles(defStringFILEF, defFILEF);
                } catch (Exception e) {
                    RAS.exit(RASLevel.DEBUG_MID, 5);
                    return 5;
                }
            } else if (mergeType.equalsIgnoreCase("COPYORG")) {
                try {
                    MoreCSI.copyFile(defStringFName, defFileName, true);
                } catch (ITMException e) {
                    RAS.exception(e);
                    retcode = 5;
                }
            } else if (mergeType.equalsIgnoreCase("BANNERIMAGE"))
                retcode = mergeBIHfiles(defStringFILEF, defFILEF, installDir) == 0 ? 0 : 5;
            else {
                RAS.exit(RASLevel.DEBUG_MID, 4);
                return 4;
            }
        } else {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        RAS.exit(RASLevel.DEBUG_MID, retcode);
        return retcode;
    }

    /**
     * Merges the entries of "defStringFILE" into "defFILEF". Keys missing in "defFILEF" are added,
     * values of existing keys are taken from "defStringFILE" except for the keys kept by
     * keepNewTEMSConfigValue, and library path variables are merged. The ITM_BINARCH value
     * of "defStringFILE" is replaced with the one found in "defFILEF".
     */
    public static int mergeOLDfiles(File defStringFILE, File defFILEF, String ITMhome, boolean checkBinArch) {
        Object PARMS[] = {defStringFILE, defFILEF, ITMhome, new Boolean(checkBinArch)};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        // Without the architecture check, the three-argument overload does the merge.
        if (!checkBinArch)
            return mergeOLDfiles(defStringFILE, defFILEF, ITMhome);

        String newBinArch = null;             // ITM_BINARCH value found in defFILEF
        String oldBinArch = null;             // ITM_BINARCH value found in defStringFILE

        Vector vecFile = new Vector();
        Hashtable htFile = new Hashtable();          // Used for quick hash seeking
        String txtStr;

        if (!defStringFILE.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "Original file doesn't exist: " + defStringFILE);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (!defFILEF.exists()) {
            // When the target is missing, the source file simply becomes the target. The result of
            // renameTo is not checked and 0 is returned either way.
            defStringFILE.renameTo(defFILEF);
            RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: " + defFILEF);
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        boolean foundBinArchKey = false;
        try {
            FileReader fInFile = new FileReader(defFILEF);
            BufferedReader keepBuf = new BufferedReader(fInFile);
            String newInputEntry = "";

            while ((newInputEntry = keepBuf.readLine()) != null) {
                int pos = newInputEntry.indexOf("=");

                if (pos > -1) {
                    String key = newInputEntry.substring(0, pos);
                    vecFile.addElement(newInputEntry);
                    // Stores the line's position so that a later value for the same key can
                    // overwrite it in place. If a key appears more than once, only its last
                    // position is kept.
                    htFile.put(key, new Integer(vecFile.size() - 1));
                } else { // Save comments and lines with no =
                    vecFile.addElement(newInputEntry);
                }
            }
            keepBuf.close();
            fInFile.close();
        } catch (IOException ioe) {
            RAS.exception(ioe, "BufferedReader Error - " + defFILEF);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        // Calculate here the new BINARCH
        for (int i = 0; i < vecFile.size(); i++) {
            // The first ITM_BINARCH line with a non-empty value wins, and later ones are ignored.
            if (checkBinArch && vecFile.elementAt(i).toString().startsWith("ITM_BINARCH")) {
                txtStr = getITMBinArchFromText(vecFile.elementAt(i).toString().trim());
                if (txtStr != null && txtStr.length() > 0) {
                    foundBinArchKey = true;
                    newBinArch = txtStr;
                    RAS.traceText(RASLevel.DEBUG_MID, "Found what we are looking for, " +
                            "ITM_BINARCH=" + newBinArch);
                    break;
                }
            }
        }

        try {
            FileReader fInFile = new FileReader(defStringFILE);
            BufferedReader keepBuf = new BufferedReader(fInFile);
            String newInputEntry = "";

            // Loop through the file and:
            // - add all keys and lines not yet present
            // - replace the values of existing keys, unless they are to be kept
            while ((newInputEntry = keepBuf.readLine()) != null) {
                // oldBinArch is only read when defFILEF has a usable ITM_BINARCH. This way the
                // replacements below only run when both values are set.
                if (checkBinArch && foundBinArchKey && newInputEntry.startsWith("ITM_BINARCH")) {
                    oldBinArch = getITMBinArchFromText(newInputEntry.trim());
                }

                int pos = newInputEntry.indexOf("=");
                if (pos > -1) {
                    String key = newInputEntry.substring(0, pos);
                    // Keys are matched on the exact text before '=', including any spaces, so "KEY
                    // =" and "KEY=" count as different keys.
                    if (htFile.containsKey(key)) {
                        if (!keepNewTEMSConfigValue(key)) // Value from defStringFILE overrides the one in defFILEF
                        {
                            int index = ((Integer) htFile.get(key)).intValue();
                            if (index >= 0 && index < vecFile.size()) {
                                if (key.equals("LD_LIBRARY_PATH") ||
                                        key.equals("SHLIB_PATH") ||
                                        key.equals("LIBPATH") ||
                                        key.equals("PATH")) {
                                    String replace_entry = newInputEntry;
                                    if (oldBinArch != null && newBinArch != null) {
                                        // replaceAll treats oldBinArch as a regular expression.
                                        // The library path value from defStringFILE is moved to
                                        // the new architecture before its entries are merged with
                                        // the existing value.
                                        replace_entry = replace_entry.replaceAll(oldBinArch, newBinArch);
                                    }

                                    String txtFile = getValueFromConfigVariable((String) vecFile.get(index));
                                    txtStr = getValueFromConfigVariable(replace_entry);
                                    txtFile = mergeVariablePaths(txtFile, txtStr);

                                    // mergeVariablePaths already wraps the value in single quotes,
                                    // so the rebuilt line reads KEY='a:b'.
                                    newInputEntry = key + "=" + txtFile;
                                }
                                vecFile.set(index, newInputEntry);
                            }
                        }
                    } else {
                        // Extra lines/keys found - keep them
                        vecFile.addElement(newInputEntry);
                        // Registers the new key so that a repeated key later in defStringFILE
                        // overwrites this entry instead of being appended again.
                        htFile.put(key, new Integer(vecFile.size() - 1));
                        RAS.traceText(RASLevel.DEBUG_MID, "Info: extra key line found and preserved. " + newInputEntry);
                    }
                } else {
                    // Lines without '=' are added only if an identical line is not already
                    // present. This keeps repeated comments from being duplicated on every merge.
                    if (!vecFile.contains(newInputEntry)) {
                        // Extra lines found - keep them
                        vecFile.addElement(newInputEntry);
                        RAS.traceText(RASLevel.DEBUG_MID, "Info: extra line found and preserved. " + newInputEntry);
                    }
                }
            } // while ((newInputEntry = keepBuf.readLine()) != null)
            keepBuf.close();
            fInFile.close();
        } catch (IOException ioe) {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        vecFile.trimToSize();

        // Replace the old binary architecture and update the KDS_RUN line
        Vector vecMerged = new Vector();
        for (int i = 0; i < vecFile.size(); i++) {
            String line = vecFile.elementAt(i).toString();
            if (!line.startsWith("ICCRTE_DIR") && !line.startsWith("LD_LIBRARY_PATH") && !line.startsWith("SHLIB_PATH")
                    && !line.startsWith("LIBPATH") && line != null && line.length() > 0 && newBinArch != null
                    && oldBinArch != null && line.indexOf(oldBinArch) >= 0) {
                // Only runs when both architectures are known. Library path and ICCRTE_DIR lines
                // are skipped here because their values are either merged above or kept from
                // defFILEF. replaceAll treats oldBinArch as a regular expression.
                line = line.replaceAll(oldBinArch, newBinArch);
                RAS.traceText(RASLevel.DEBUG_MID, "Info: " + oldBinArch + " was replaced with " + newBinArch);
            }
            if (line.startsWith("KDS_RUN")) {
                String kbbenvPath = ITMhome + File.separator + "config" + File.separator + "kbbenv.ini";
                if (new File(kbbenvPath).exists()) {
                    Properties kbbenvProps = readProperties(kbbenvPath);
                    if (kbbenvProps != null) {
                        String kdsRun = kbbenvProps.getProperty("KDS_RUN");
                        // TRANSFER.TRANSFER is only added when kbbenv.ini already lists it and the
                        // merged line does not.
                        if (kdsRun != null && kdsRun.indexOf("TRANSFER.TRANSFER") != -1
                                && line.indexOf("TRANSFER.TRANSFER") == -1) {
                            String trimmed = line.trim();
                            if (!trimmed.endsWith(";")) {
                                trimmed = trimmed + ";";
                            }
                            line = trimmed + "TRANSFER.TRANSFER";
                            RAS.traceText(RASLevel.DEBUG_MID, "Adding TRANSFER.TRANSFER metaprobe to KBBENV file");
                        }
                    }
                }
                int cmsVer;
                try {
                    Vector bigKFile = MoreCSI.getBigKFile(ITMhome + "/config/.ConfigData/kmsenv");
                    String hostName = GetHostName();
                    String[] cmsList = new DBUtils(hostName, ITMhome, "ms", null).ListOfAllConfiguredCMS();
                    String cmsBinArch = (String) new DBUtils(cmsList[0], bigKFile).getHostDB().get("BINARCH");
                    cmsVer = GetVersionFromVerFile(new StringBuilder().append(ITMhome).append("/registry/").append("ms")
                            .append(cmsBinArch).append(".ver").toString(), "ver");
                } catch (Exception e) {
                    cmsVer = -1;
                }
                // cmsVer stays -1 when the CMS version cannot be determined, which disables this
                // addition. Entries in KDS_RUN are separated by ';'.
                if (cmsVer >= 623 && isSoapEnabled() && line.indexOf("KSHCMS.WEBSQL") == -1) {
                    if (!line.endsWith(";")) {
                        line = line + ";KSHCMS.WEBSQL";
                    } else {
                        line = line + "KSHCMS.WEBSQL";
                    }
                    RAS.traceText(RASLevel.DEBUG_MID, "Adding KSHCMS.WEBSQL to KBBENV file");
                }
                // KSHCMS.WEBSQL has to come before DEPLOY.DEPLOY
                if (line.indexOf("DEPLOY.DEPLOY") != -1 && line.indexOf(";KSHCMS.WEBSQL") > line.indexOf("DEPLOY.DEPLOY")) {
                    line = textReplace(textRemove(line, ";KSHCMS.WEBSQL"), "DEPLOY.DEPLOY", "KSHCMS.WEBSQL;DEPLOY.DEPLOY");
                }
            }
            vecMerged.addElement(line);
        }
        vecMerged.trimToSize();

        // Saves a new copy of the merged configuration file
        if (vecMerged.size() > 0 && writeToFile(defFILEF, vecMerged) != 0) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }

    public static String getValueFromConfigVariable(String variable) {
        RAS.entry(RASLevel.DEBUG_MID, variable);

        String retval = "";

        if (variable != null) {
            // KEY=VALUE
            int index = variable.indexOf("=");
            // A key with nothing after '=' yields "". A null variable yields "" as well.
            if (index > -1 && index + 1 < variable.length()) {
                retval = variable.substring(index + 1);
                // Single quotes are removed so that path entries compare equal whether or not the
                // value was quoted. mergeVariablePaths adds the quotes back.
                retval = retval.replaceAll("'", "");
                retval = retval.trim();
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static String mergeVariablePaths(String result, String txtStr) {
        RAS.entry(RASLevel.DEBUG_MID, new Object[]{result, txtStr});

        // Keeps the existing entries in order and appends only entries of txtStr that are not
        // already present. For example, result "/a:/b" and txtStr "/b:/c" give '/a:/b:/c'.
        // StringTokenizer skips empty entries, so "::" adds nothing.
        String merged = "'" + result;

        Vector paths = new Vector();
        StringTokenizer tok1 = new StringTokenizer(result, ":");

        while (tok1.hasMoreTokens())
            paths.add(tok1.nextToken());

        StringTokenizer tok2 = new StringTokenizer(txtStr, ":");

        while (tok2.hasMoreTokens()) {
            String token = tok2.nextToken();
            if (!paths.contains(token))
                merged = merged + ":" + token;
        }

        merged = merged + "'";
        RAS.exit(RASLevel.DEBUG_MID, merged);
        return merged;
    }

    // Certain keys within the existing config files will not be overwritten on update
    private static boolean keepNewTEMSConfigValue(String key) {
        RAS.entry(RASLevel.DEBUG_MID, key);

        String removeEntries[] = {"CMS_MSGBASE",
                "KGL_KGLMSGBASE",
                "ATTRLIB",
                "CMS_BINPATH",
                "CMSWAIT",
                "JAVA_HOME",
                "ITM_BINARCH",
                "KDC_GLBSITES",
                "KBB_ACF1_PATH",
                "SQLLIB",
                "RKDSCATL",
                "NLS1_LOCALEDIR",
                "KEYFILE_DIR",
                "ICCRTE_DIR",
                "GSKLIB"
        };

        boolean retval = false;
        if (key != null) {
            // Exact, case-sensitive match. The loop stops at the first hit.
            for (int i = 0; i < removeEntries.length && !retval; i++) {
                if (key.equals(removeEntries[i])) {
                    retval = true;
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static String getITMBinArchFromText(String text) throws IndexOutOfBoundsException {
        final Object PARMS[] = {text};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        String itmBinArch = null;   // fastfail value

        // ITM_BINARCH="aix523"
        if (text == null || !text.startsWith("ITM_BINARCH")) {
            // Not what we are looking for
            RAS.exit(RASLevel.DEBUG_MID, itmBinArch);
            return itmBinArch;
        }

        int pos = text.trim().indexOf("=");

        if (pos > -1) {
            // Strip the quotes around the value
            itmBinArch = text.substring(pos + 2, text.length() - 1);
        }
        RAS.exit(RASLevel.DEBUG_MID, itmBinArch);
        return itmBinArch;
    }

    /**
     * This method reads a given file into a Vector
     * The Vector returned may be null if there is an exception
     *
     * @param fileName the file to read
     * @return a Vector containing each line in the file (null on exception)
     */
    public static Vector readFileIntoVector(String fileName) {
        final Object PARMS[] = {fileName};
        RAS.entry(RASLevel.DEBUG_MAX, PARMS);

        Vector fileVector = new Vector();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(fileName));

            String keepString = null;

            while ((keepString = br.readLine()) != null) {
                fileVector.add(keepString);
            }
            br.close();
        } catch (IOException ioe) {
            RAS.traceText(RASLevel.DEBUG_MAX, "Error: IOException while reading file [" + fileName + "]");
            // null, unlike an empty Vector, tells callers the file could not be read.
            fileVector = null;
        }

        RAS.exit(RASLevel.DEBUG_MAX, fileVector);
        return fileVector;
    }

    /***
     * This method will write each entry in the Vector as a line in the
     * file specified by fileName.  The file is overwritten if it exists
     * @param fileName file to write lines to
     * @param lines    Vector of lines to place in fileName
     * @return true on success, false if writing the file failed
     ***/
    public static boolean writeFileFromVector(String fileName, Vector lines) {
        final Object PARMS[] = {fileName, lines};
        RAS.entry(RASLevel.DEBUG_MAX, PARMS);

        boolean retval = true;

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(fileName));

            // Every element must be a String, or the cast throws.
            for (Enumeration e = lines.elements(); e.hasMoreElements(); ) {
                bw.write((String) e.nextElement());
                bw.newLine();
            }
        } catch (IOException ioe) {
            RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while writing file [" + fileName + "]");
            retval = false;
        } finally {
            if (bw != null) {
                try {
                    // Closing in finally flushes the buffer even after a write error.
                    bw.close();
                } catch (IOException e) {
                    RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while closing file [" + fileName + "]");
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MAX, retval);
        return retval;
    }

    /**
     * Return the list of files that match certain name
     *
     * @param directory the directory to start searching in
     * @param regex     the filename filter like .*ver
     * @param recursive should we search subfolders?
     * @return list of absolute paths to files
     */
    public static ArrayList getFiles(String directory, final String regex, boolean recursive) {
        final Object PARMS[] = {directory, regex, new Boolean(recursive)};

        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        ArrayList files = new ArrayList();
        getFilesList(directory, regex, files, recursive);
        RAS.exit(RASLevel.DEBUG_MIN, files);
        return files;
    }

    /**
     * Helper method for getFiles
     */
    private static void getFilesList(String directory, final String regex, ArrayList files, boolean recursive) {
        File startDir = new File(directory);
        if (startDir.exists()) {
            File[] fileArr = startDir.listFiles();

            if (fileArr != null) {
                for (int i = 0; i < fileArr.length; i++) {
                    // With recursion on, directories are only descended into and never matched.
                    // Without it, a directory whose name matches regex is listed like a file.
                    if (recursive && fileArr[i].isDirectory()) {
                        getFilesList(fileArr[i].getAbsolutePath(), regex, files, recursive);
                    } else if (fileArr[i].getName().matches(regex)) {
                        files.add(fileArr[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Replaces all occurrences of a String in a ASCII text file with another text
     *
     * @param filePath absolute path to file
     * @param target   text to find
     * @param replace  text to replace original with
     */
    public static void replaceAllTextInFile(String filePath, String target, String replace) {
        Object PARMS[] = {filePath, target, replace};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        StringBuffer originalFileSB = new StringBuffer();

        try {
            FileInputStream is = new FileInputStream(filePath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line = null;

            while ((line = reader.readLine()) != null) {
                // target is a regular expression, so characters such as '.' or '$' must be escaped
                // to match literally.
                String newline = line.replaceAll(target, replace);
                // Every line is rewritten with "\n", whatever line endings the file had.
                originalFileSB.append(newline + "\n");
            }

            reader.close();

            BufferedWriter writer = new BufferedWriter(new FileWriter(filePath));
            writer.write(originalFileSB.toString());
            writer.close();
        } catch (IOException e) {
            RAS.traceText(RASLevel.DEBUG_MIN, "Error: IOException while processing file [" + filePath + "]");
        }
    }

    public static String getBinaryArchitecture(String directory, String prodCode, String component) {
        final String PARMS[] = {directory, prodCode, component};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);

        String binArch = new RunTimeChecks(directory, prodCode, component).getBinArch();

        // RunTimeChecks reports "None" when no architecture is found. Callers get null instead.
        if ("None".equals(binArch))
            binArch = null;

        RAS.exit(RASLevel.DEBUG_MID, binArch);
        return binArch;
    }

    /**
     * checks registry\cqXXX.ver file to get Portal Server version
     */
    public static int getTEPSVersion(String ITMHome, String _pc) {
        int cqVer = -1;
        String prodCode = "cq";
        String SLASHStr = File.separator;
        // The product code "cq" is passed as the component, and _pc as the product code.
        String binArch = getBinaryArchitecture(ITMHome, _pc, prodCode);

        // The version is -1 when the architecture or the cq<arch>.ver file is missing.
        if (binArch != null) {
            File f = new File(ITMHome + SLASHStr + "registry" + SLASHStr + prodCode + binArch + ".ver");
            if (f.exists()) {
                cqVer = GetVersionFromVerFile(f.getAbsolutePath(), "ver");
            }
        }
        return cqVer;
    }

    public static long dirSizeKB(File directory) {
        // Integer division rounds down, so 1500 bytes gives 1 KB.
        return dirSizeBytes(directory) / 1024;
    }

    public static long dirSizeBytes(File directory) {
        // A plain file counts its own length. A directory that cannot be listed counts as 0.
        if (directory.isFile()) return directory.length();
        File[] files = directory.listFiles();
        long size = 0;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                size += dirSizeBytes(files[i]);
            }
        }
        return size;
    }

    /**
     * @return true if config/&lt;name&gt;.ini does not have DEFAULTCFG=no property and false if the property is present
     */
    public static boolean configureDefault(String installDir, String name) {
        final String PARMS[] = {installDir, name};
        RAS.entry(RASLevel.DEBUG_MID, PARMS);
        boolean retVal = true;
        Properties iniProps;
        String filePath = installDir + File.separator + "config" + File.separator + name + ".ini";
        File iniFile = new File(filePath);

        if (iniFile.exists()) {
            iniProps = readProperties(filePath);
            if (iniProps != null) {
                String defaultCfg = iniProps.getProperty("DEFAULTCFG");
                // The value is trimmed and compared case-insensitively, so " NO " also disables
                // the default.
                if (defaultCfg != null && defaultCfg.trim().toLowerCase().equals("no")) {
                    retVal = false;
                }
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, retVal);
        return retVal;
    }

    /**
     * Appends property=value to config/&lt;name&gt;.ini if the property is not set there yet
     */
    public static void addParameterToIniFile(String itmHome, String name, String property, String value) {
        final Object PARMS[] = {itmHome};
        RAS.entry(RASLevel.DEBUG_MIN, PARMS);

        Properties iniProps;
        File iniFile = new File(itmHome + File.separator + "config" + File.separator + name + ".ini");

        if (iniFile.exists()) {
            iniProps = readProperties(iniFile.getPath());

            if (iniProps == null) {
                RAS.exit(RASLevel.DEBUG_MID);
                Object P[] = {iniFile.getPath()};
                RAS.traceText(RASLevel.DEBUG_MIN,
                        "Cannot read properties from " + iniFile.getPath());
            } else {
                // Appending only when the key is absent keeps the file free of duplicate keys. An
                // existing value is never changed.
                if (!iniProps.containsKey(property))
                    FileOperations.writeLineToFile(property + "=" + value, iniFile.getPath(), true);
            }
        }
        RAS.exit(RASLevel.DEBUG_MIN);
    }

    /**
     * Return the file modification time
     *
     * @param filePath absolute path to the file
     * @return file modification time in long
     */
    public static long getFileModificationTime(String filePath) {
        long retval = -1;
        RAS.entry(RASLevel.DEBUG_MID, filePath);
        File f = new File(filePath);

        // A missing file returns -1 rather than the 0 that lastModified reports.
        if (f.exists() == true)
            retval = f.lastModified();

        RAS.exit(RASLevel.DEBUG_MID, retval);
        return retval;
    }

    public static boolean isSupportPackage(String productCode) {
        RAS.entry(RASLevel.DEBUG_MID, productCode);

        boolean retval = false;

        if (productCode != null) {
            // Only the suffix of the product code matters, compared case-insensitively.
            String hubProductCode = productCode.toLowerCase();

            if (hubProductCode.endsWith("tps") ||
                    hubProductCode.endsWith("tpw") ||
                    hubProductCode.endsWith("tpd") ||
                    hubProductCode.endsWith("tms") ||
                    hubProductCode.endsWith("tpa")
                    ) {
                retval = true;
            }
        }

        RAS.exit(RASLevel.DEBUG_MIN, retval);
        return retval;
    }

    /**
     * Displays a message in the manage agents window, or prints it to the console
     */
    static public void displayMessage(String message) {
        RAS.entry(RASLevel.DEBUG_MID, message);

        // Messages go to the manage agents window when it exists, otherwise to standard output.
        if (jmanage_agents1.manage_agents1 != null) {
            jmanage_agents1.WriteMessage(message);
        } else {

            System.out.println(message);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    public static String countMD5Sum(InputStream inputStream) throws NoSuchAlgorithmException, IOException {

        MessageDigest digester = MessageDigest.getInstance("MD5");

        int len = 0;
        byte[] buffer = new byte[1024];

        // read returns -1 at the end of the stream, which ends the loop. The stream is not closed
        // here.
        while ((len = inputStream.read(buffer)) > 0) {
            digester.update(buffer, 0, len);
        }

        byte[] md5sum = digester.digest();

        StringBuffer strMD5 = new StringBuffer(md5sum.length * 2);
        for (int i = 0; i < md5sum.length; i++) {
            int v = md5sum[i] & 0xFF;

            // Pads bytes below 16 with a leading zero so that each byte gives two hex digits, for
            // 32 characters in total.
            if (v < 16) {
                strMD5.append("0");
            }
            strMD5.append(Integer.toHexString(v));
        }

        return strMD5.toString().toLowerCase();
    }

    /**
     * Compares "inputValue" against the configured values using processByList in compare mode.
     */
    public static int compareByList(String searchKey, String configAttribute, String inputValue, String searchType) {
        // The three flags select compare mode in processByList.
        return processByList(searchKey, configAttribute, inputValue, searchType, false, false, true);
    }
}
