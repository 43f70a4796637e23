/*
 * Installs self-describing support files for an agent from installation media and keeps the
 * agent's .ini file in step. copySupportIfAvailable first clears
 * CANDLE_HOME/<binArch>/<productCode>/support; then, when the media holds the product's
 * K<CODE>MSMAN.txt manifest, it reads the support file names from it, checks they exist on the
 * media, and copies them plus the manifest into that directory. Only a complete copy sets
 * ITM_MANIFEST_PATH in CANDLE_HOME/config/<productCode>.ini; every other outcome that reaches the
 * ini step removes it if present. Errors are reported through logError to the console and the log
 * rather than thrown to the caller.
 */
package com.ibm.tivoli.monitoring.install;

import OblaLia.Utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID;
import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_ERR;
import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;

public class SelfDescribeAgentUtil {

    // Manifest fields that name the support files.
    private static final String[] MANIFEST_FIELDS = { "tms_package_name", //
            "tps_package_name", //
            "tpw_package_name", //
            "tpd_package_name" };

    private static final String SUPPORT_DIR = "support";
    private static final String SDA_INI_VARIABLE = "ITM_MANIFEST_PATH";
    /**
     * Written literally, with its $...$ tokens left unexpanded by this class; the path has the
     * same shape as the target support directory built in copySupportIfAvailable.
     */
    private static final String SDA_INI_VARIABLE_VALUE = "$CANDLEHOME$/$BINARCH$/$PRODUCTCODE$/" + SUPPORT_DIR;

    // add self-describing variable in .ini if isSDA = true, remove otherwise
    private static void updateAgentIniFile(String CANDLE_HOME, String productCode, String componentName, boolean isSDA)
            throws IOException {
        RAS.entry(DEBUG_MID, new Object[] { CANDLE_HOME, productCode, componentName, new Boolean(isSDA) });

        // .ini directly under CANDLE_HOME/config directory
        String agentInifile = CANDLE_HOME + File.separator + "config" + File.separator + productCode + ".ini";

        // A missing .ini file is left alone, so nothing is added or removed.
        if ((new File(agentInifile)).exists()) {

            ArrayList content = new ArrayList();
            String line;
            boolean variableExists = false;

            BufferedReader br = new BufferedReader(new FileReader(agentInifile));
            try {
                while ((line = br.readLine()) != null) {
                    // Matches after trimming, so an indented line such as "
                    // ITM_MANIFEST_PATH=/old" counts; each match is replaced by the canonical
                    // unindented line when isSDA, or dropped otherwise, and all other lines keep
                    // their order.
                    if (line.trim().startsWith(SDA_INI_VARIABLE + "=")) {
                        variableExists = true;
                        if (isSDA) {
                            // Variable exists, write it with the current value.
                            RAS.traceText(DEBUG_MID, "Variable " + SDA_INI_VARIABLE + " found in file " + agentInifile);
                            content.add(SDA_INI_VARIABLE + "=" + SDA_INI_VARIABLE_VALUE);
                        } else {
                            // Variable exists, but it should be removed
                            RAS.traceText(LOG_INFO, "Removing variable " + SDA_INI_VARIABLE + " from file " + agentInifile);
                        }
                    } else {
                        content.add(line);
                    }
                }
            } finally {
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException ex) {
                    }// skip
                }
            }

            // Appended at the end only when no line matched, so the variable appears once unless
            // the file already held duplicates.
            if (isSDA && !variableExists) {
                // Variable does not exist, but it should be added
                RAS.traceText(LOG_INFO, "Adding variable " + SDA_INI_VARIABLE + "=" + SDA_INI_VARIABLE_VALUE + " to file " + agentInifile);
                content.add(SDA_INI_VARIABLE + "=" + SDA_INI_VARIABLE_VALUE);
            }

            // Rewrites only when something may change: always for isSDA, and for removal only if a
            // line was dropped, so removing from a file without the variable leaves it and any
            // .bak untouched. The copy to .bak is made before the rewrite so the previous contents
            // survive a failed write.
            if (content.size() > 0 && (isSDA || (!isSDA && variableExists))) {
                // Copy current file to .bak
                Utilities.copyFile(agentInifile, agentInifile + ".bak");

                // Rewrite .ini file
                BufferedWriter bw = new BufferedWriter(new FileWriter(agentInifile));
                try {
                    Iterator iter = content.iterator();
                    while (iter.hasNext()) {
                        // Every line, including the last, ends with \n regardless of platform.
                        bw.write((String) iter.next() + "\n");
                    }
                } finally {
                    if (bw != null) {
                        try {
                            bw.close();
                        } catch (IOException ex) {
                        }// skip
                    }
                }
            }
        }

        RAS.exit(DEBUG_MID);
    }// end updateAgentIniFile

    // validate support content, returns the files missing from media
    private static String[] validateContent(String mediaDir, String[] files) {
        RAS.entry(DEBUG_MID, new Object[] { mediaDir, files });
        ArrayList missing = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            File check = new File(mediaDir + File.separator + files[i]);
            if (!check.exists()) {
                missing.add(files[i]);
            }
        }
        String result[] = Utilities.listToStringArray(missing);
        RAS.exit(DEBUG_MID, result);
        return result;
    }

    // get list of files from manifest
    private static String[] getFilesFromManifest(String fullFileName) {
        RAS.entry(DEBUG_MID, fullFileName);
        ArrayList fileNames = new ArrayList();
        Properties properties = Utilities.readProperties(fullFileName);
        if (properties != null) {
            for (int i = 0; i < MANIFEST_FIELDS.length; i++) {
                String fileName = properties.getProperty(MANIFEST_FIELDS[i]);
                if (fileName != null) {
                    fileNames.add(fileName);
                }
            }
        }
        String result[] = Utilities.listToStringArray(fileNames);
        RAS.exit(DEBUG_MID, result);
        return result;
    }

    // clean-up existing support directory
    private static boolean cleanupOldDir(String targetSupportDirectory, String productCode) {
        RAS.entry(DEBUG_MID, new Object[]{targetSupportDirectory, productCode});
        boolean result = true;
        File file = new File(targetSupportDirectory);

        if (file.exists()) {
            RAS.traceText(DEBUG_MID,
                    "Clean-up existing self-describing support subdirectory for component " + productCode + ".");
            try {
                FileCopyUtil.deleteFilesRecursive(file);
                RAS.traceText(LOG_INFO,
                        "Existing self-describing support subdirectory for component " + productCode
                        + " was cleaned-up.");
            } catch (IOException e) {
                result = false;
                RAS.traceText(LOG_ERR,
                        "Unable to clean-up existing self-describing support subdirectory " + targetSupportDirectory + " .");
                RAS.exception(e);
            }
        }
        RAS.exit(DEBUG_MID, result);
        return result;
    }

    // display and log error message
    private static void logError(String message, String productCode) {
        RAS.entry(DEBUG_MID, new Object[]{message, productCode});
        System.out.println(MessageFormat.format(Messages.getString("KCIIN2712E"), new Object[] { productCode }));
        RAS.logText("KCIRAS0461", new Object[] { productCode, message, productCode, productCode });
        RAS.exit(DEBUG_MID);
    }

    public static void copySupportIfAvailable(String CANDLE_HOME, String mediaDir, String productCode,
            String componentName, String binArch) {

        RAS.entry(DEBUG_MID, mediaDir);

        // Stays false unless every file is copied; the final ini update adds the variable only
        // then, and a missing manifest leads straight to removal.
        boolean isSDA = false;

        // For product code ux the manifest is KUXMSMAN.txt directly in mediaDir.
        String manifestFileName = "K" + productCode.toUpperCase() + "MSMAN.txt";
        String manifestFullFileName = mediaDir + File.separator + manifestFileName;

        // directory that hosts support files
        String targetSupportDirectory = CANDLE_HOME + File.separator + binArch + File.separator + productCode
                + File.separator + SUPPORT_DIR;

        // Old support content is cleared first on every call; if that fails the ini variable is
        // removed so the .ini no longer names a directory in an unknown state, and nothing is
        // copied.
        if (!cleanupOldDir(targetSupportDirectory, productCode)) { //$NON-NLS-1$ //$NON-NLS-2$
            logError(MessageFormat.format(Messages.getString("KCIIN2707E"), new Object[]{targetSupportDirectory}), componentName);
            // remove the self-describing variable and stop
            try {
                updateAgentIniFile(CANDLE_HOME, productCode, componentName, isSDA);
            } catch (IOException e) {
                RAS.traceText(LOG_ERR, "Unable to update file " + productCode + ".ini");
                RAS.exception(e);
            }
            RAS.exit(DEBUG_MID);
            return;
        }

        // does manifest file for the component exist
        if ((new File(manifestFullFileName)).exists()) {
            // get list of files from manifest
            String[] fileNames = getFilesFromManifest(manifestFullFileName);
            if (fileNames == null) {
                logError(MessageFormat.format(Messages.getString("KCIIN2709E"), new Object[]{manifestFullFileName}), componentName);
                RAS.exit(DEBUG_MID);
                return;
            }

            // verify that files exist in media
            String notFoundFiles[] = validateContent(mediaDir, fileNames);
            // A non-null result stops before anything is copied or the ini is touched, logging the
            // missing names joined by spaces.
            if (notFoundFiles != null) {
                String files = ""; //$NON-NLS-1$
                for (int i = 0; i < notFoundFiles.length; i++) {
                    files += notFoundFiles[i] + " ";
                }
                logError(MessageFormat.format(Messages.getString("KCIIN2710E"), new Object[]{files}), componentName);
                RAS.exit(DEBUG_MID);
                return;
            }

            // we are here - list from manifests can be copied
            // manifest file will be added to the list
            String tmpFileNames[] = new String[fileNames.length + 1];
            // The manifest is appended after the files it names, so it is copied last, e.g. a.jar
            // and b.jar become a.jar, b.jar, KUXMSMAN.txt.
            System.arraycopy(fileNames, 0, tmpFileNames, 0, fileNames.length);
            tmpFileNames[fileNames.length] = manifestFileName;
            fileNames = tmpFileNames;

            RAS.logText("KCIRAS0457", new Object[]{componentName, targetSupportDirectory});
            String found_files_list = ""; //$NON-NLS-1$
            for (int i = 0; i < fileNames.length; i++) {
                found_files_list += fileNames[i] + " ";  //$NON-NLS-1$
            }
            RAS.traceText(LOG_INFO, "List of self-describing files found on installation media for component " + productCode + ": " + found_files_list);

            // if directory CANDLE_HOME/bin_arch/cc/support does not exist
            // try to create it
            File supportDir = new File(targetSupportDirectory);
            if (!supportDir.exists()) {
                RAS.traceText(LOG_INFO, "Creating directory " + targetSupportDirectory + " to copy self-describing files");
                // mkdir creates only the last level, so it fails when
                // CANDLE_HOME/<binArch>/<productCode> is missing; the error is logged and the
                // existence check below then skips the copy.
                if (!supportDir.mkdir()) {
                    logError(MessageFormat.format(Messages.getString("KCIIN2903E"), new Object[]{targetSupportDirectory}), componentName);
                }
            }

            // copy only when the support directory exists, whether it was
            // created above or existed before
            if(supportDir.exists()){
                boolean l_result = true;
                int fIndex = 0;

                // copy files to support
                while (fIndex < fileNames.length) { // $NON-NLS-1$ //$NON-NLS-2$

                    String res = mediaDir + File.separator + fileNames[fIndex];

                    String dest = targetSupportDirectory + File.separator + fileNames[fIndex];

                    // fIndex advances only after a successful copy, and the first IOException ends
                    // the loop, so later files are not attempted.
                    try {
                        FileCopyUtil.copyFiles( new File(res),
                                new File(dest), true);
                        RAS.traceText(DEBUG_MID, "File " + res + " copied to directory " + targetSupportDirectory);
                        fIndex++;
                    } catch (IOException io) {
                        logError(MessageFormat.format(Messages.getString("KCIIN2711E"), new Object[]{fileNames[fIndex], targetSupportDirectory}), componentName);
                        RAS.exception(io);
                        l_result = false;
                        break;
                    }
                }// end while

                // After a partial copy the support directory is deleted again so no incomplete set
                // remains, and isSDA stays false.
                if (l_result) { // mark as success
                    RAS.logText("KCIRAS0458", new Object[]{targetSupportDirectory});
                    isSDA = true;
                } else {
                    // something wrong delete support files already copied
                    cleanupOldDir(targetSupportDirectory, productCode);
                }
            }
        }
        // updates ini file with self-describe directive if needed
        try {
            // Reached on every path that did not return early, including a missing manifest or a
            // failed directory creation, both of which remove the variable.
            updateAgentIniFile(CANDLE_HOME, productCode, componentName, isSDA);
        } catch (Exception e) {
            // Any exception is caught here; the user sees an error only when adding the variable
            // failed, while a failed removal is only traced.
            if (isSDA) {
                logError(MessageFormat.format(Messages.getString("KCIIN2713E"), new Object[]{productCode + ".ini"}), componentName);
            }
            RAS.exception(e);
        }

        RAS.exit(DEBUG_MID);
    }
}
