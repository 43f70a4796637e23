package OblaLia;
import Exceptions.ITMException;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Utilities for processing installation files
 */
public class Utilities implements Constants {


    /** the relative backup directory */
    static final String backupPath = "backup" + File.separatorChar + "backups"
                + File.separatorChar + "current";

    /**
     * Carries a customized banner image and URL from the old banner image html
     * file over to the banner.js next to the new file
     * 
     * @param originalFile
     *            The old banner image html file
     * @param newFile
     *            The new file; banner.js in its directory is updated
     * 
     * @return an error code: 0 for success, otherwise 1 to 4
     */
    private static int preserveBannerImgCustomization(File originalFile,
                File newFile) {

        // Each failure returns its own code, 1 to 4, and the RAS exit trace records the same
        // value, so a caller can tell which step failed. A missing original is code 1 and a
        // missing banner.js is code 4. Code 4 is also used when the final write fails.
        if (!originalFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "Original file doesn't exist: "
                            + originalFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        // The target is always the banner.js beside the new file, never the new file itself. The
        // new file only supplies the directory.
        File destFile = new File(newFile.getParentFile(), "banner.js");

        if (!destFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "Target file doesn't exist: "
                            + destFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        // information expected to appear in banner.js
        String imgName = "logo_bar_tiny.gif";

        // These two literals are the values searched for in banner.js. They are replaced only when
        // the old html held something different.
        String urlName = "http://www.vendor.example/software";

        String img = null;
        String url = null;

        BufferedReader br = null;

        boolean itm62 = false;

        try {
            // get the img and url information from the
            // old banner image html file
            br = new BufferedReader(new FileReader(originalFile));
            String line = null;
            // Scanning stops as soon as an itm62 marker is seen. Any img or url found before that
            // point is then ignored by the early return further down.
            while (!itm62 && (line = br.readLine()) != null) {
                int index = -1;
                int endIndex = -1;

                // look for the img info
                index = line.indexOf("IMG SRC=");
                if (index >= 0) {
                    // The extra 1 skips the opening quote after the attribute name. For a line
                    // containing IMG SRC="a.gif", index moves past the quote to the 'a', and
                    // endIndex finds the closing quote.
                    index += "IMG SRC=".length() + 1;
                    endIndex = line.indexOf("\"", index);

                    // A missing closing quote gives -1, and an empty value gives endIndex ==
                    // index. Both cases leave this line unused.
                    if (endIndex <= index) {
                        continue;
                    }

                    String tmp = line.substring(index, endIndex);

                    // check if an itm62 file
                    if ((tmp.indexOf('\'') >= 0) && (tmp.indexOf('+') > 0)
                                && (tmp.indexOf("IMAGE") > 0)) {
                        itm62 = true;
                        continue;
                    }
                    // A later match overwrites an earlier one, so the last IMG SRC in the file
                    // wins.
                    img = tmp;
                    // A line that had an IMG SRC is never also checked for ALT on this pass.
                    continue;
                }

                // look for the url info
                index = line.indexOf("ALT=");
                if (index < 0) {
                    continue;
                }

                index += "ALT=".length() + 1;
                endIndex = line.indexOf("\"", index);
                if (endIndex <= index) {
                    continue;
                }

                String tmp = line.substring(index, endIndex);

                // check if an itm62 file
                if ((tmp.indexOf('\'') >= 0) && (tmp.indexOf('+') > 0)
                            && (tmp.indexOf("URL") > 0)) {
                    itm62 = true;
                    continue;
                }
                // As with the image, the last ALT value in the file is the one kept.
                url = tmp;
            }
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "BufferedReader Error - "
                            + originalFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        } finally {
            // The reader is closed on every path, and a close failure is ignored so it cannot
            // replace the result already decided.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ie1) {
                }
                br = null;
            }
        }

        RAS.traceText(RASLevel.DEBUG_MID, "itm62 banner image file -> " + itm62);
        RAS.traceText(RASLevel.DEBUG_MID, "img got from old bannerimage.html -> " + img);
        RAS.traceText(RASLevel.DEBUG_MID, "url got from old bannerimage.html -> " + url);

        // now handle the new banner.js
        // if it's an itm62 file, just return 
        if (itm62) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "It's an itm62 banner image file, just return!");

            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // don't need to update banner.js if the img and url got are the same
        if (((img == null) || img.equals(imgName))
                && ((url == null) || url.equals(urlName))) {
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // need to update it
        Vector list = new Vector();

        try {
            br = new BufferedReader(new FileReader(destFile));
            String line = null;
            while ((line = br.readLine()) != null) {
                // replace the img info
                if ((img != null) && (line.indexOf(imgName) >= 0)) {
                    line = line.replaceAll(imgName, img);
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "banner.js updated : " + imgName + " -> " + img);
                } else if ((url != null) && (line.indexOf(urlName) >= 0)) {
                    line = line.replaceAll(urlName, url);
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "banner.js updated : " + urlName + " -> " + url);
                }
                // Every line is kept, changed or not, because the whole file is written back from
                // this list.
                list.add(line);
            }
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "BufferedReader Error - "
                            + destFile.getAbsolutePath());
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ie1) {
                }
                br = null;
            }
        }

        // A write failure reports 4, the same code used for a missing banner.js.
        if (writeToFile(destFile, list) != 0) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }

    /**
     * Merges the <code>-D</code> parameters of the main command line of the
     * customer's script into the new version of the script. Parameters that
     * contain tokens in the original script are not merged.
     * 
     * @param customCustomRCfile
     *            The current custom script in use
     * @param newCustomRCfile
     *            The newer version of the same custom script
     * @param sentOriginalFile
     *            The original script file
     * @param os400
     *            The os400 indicator, only traced
     * 
     * @return an error code: 0 for success, otherwise 1 to 6
     */
    public static int mergeCNPfiles(File customCustomRCfile, File newCustomRCfile,
            File sentOriginalFile, String os400) {
        // The trace parameters leave out customCustomRCfile; it is traced separately below.
        Object[] parms = new Object[] { sentOriginalFile, newCustomRCfile,
                os400 };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        Vector customContent = new Vector();
        int customStartCommand = 0;

        RAS.traceText(RASLevel.DEBUG_MIN, "Info: mergeCNPfiles("
                + customCustomRCfile + "," + newCustomRCfile + ","
                + sentOriginalFile + ")");

        if (!customCustomRCfile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "Customer file doesn't exist: "
                    + customCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (!newCustomRCfile.exists()) {
            // When there is no new version, the customer's file is moved into its place and that
            // counts as success. The result of renameTo is not checked.
            customCustomRCfile.renameTo(newCustomRCfile);
            RAS.traceText(RASLevel.DEBUG_MID, "New file doesn't exist: "
                    + newCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
        }

        // The original is needed to tell which -D flags carry tokens. Without it nothing is merged
        // and 5 is returned.
        if (!sentOriginalFile.exists()) {
            RAS.traceText(RASLevel.DEBUG_MID, "original file doesn't exist: "
                    + sentOriginalFile);
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5; // must exist since in backup
        }

        Vector CJTokenDflags = new Vector();
        try {
            FileReader fr1 = new FileReader(sentOriginalFile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLineOld = "";
            // Only the first main command line of the original is used to collect token flags.
            while ((myLineOld = br1.readLine()) != null) {
                if (isMainCommand(myLineOld)) {
                    RAS.traceText(RASLevel.DEBUG_MIN,
                            "Info: cj/original/cnp.sh command line found -- "
                                    + myLineOld);
                    // When no main command line is found, the list stays empty and every -D flag
                    // is eligible for merging.
                    CJTokenDflags = getDflagsWithTokens(myLineOld);
                    break;
                }
            }
            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MIN, "BufferedReader Error - "
                    + sentOriginalFile);
            RAS.exit(RASLevel.DEBUG_MID, 6);
            return 6;
        }

        StringBuffer myBuf = new StringBuffer();
        myBuf.append("Info: The following -D flags will not be merged ");
        myBuf.append("because they contain tokens:\n");
        for (Enumeration e = CJTokenDflags.elements(); e.hasMoreElements();) {
            myBuf.append("\t" + e.nextElement() + "\n");
        }

        RAS.traceText(RASLevel.DEBUG_MIN, myBuf.toString());

        try {
            FileReader fr1 = new FileReader(newCustomRCfile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLine1 = "";
            // The whole new script is kept in memory. customStartCommand ends up pointing at the
            // last main command line, or stays 0 if there is none, so line 0 would then be the
            // merge target.
            while ((myLine1 = br1.readLine()) != null) {
                customContent.addElement(myLine1);
                if (Utilities.isMainCommand(myLine1)) {
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "Info: command line found -- " + myLine1);
                    customStartCommand = customContent.size() - 1;
                }
            }
            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - "
                    + newCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        try {
            FileReader fr1 = new FileReader(customCustomRCfile);
            BufferedReader br1 = new BufferedReader(fr1);

            String myLine1 = "";
            while ((myLine1 = br1.readLine()) != null) {
                // Every main command line in the customer's file is merged into the same target
                // line in turn. Each merge builds on the result of the previous one.
                if ((isMainCommand(myLine1)) && (customStartCommand != -1)) {
                    RAS.traceText(RASLevel.DEBUG_MID,
                            "Info: command line found in customer -- "
                                    + myLine1);
                    String mergedLine = "";
                    mergedLine = dashDMerge((String) customContent
                            .elementAt(customStartCommand), myLine1,
                            CJTokenDflags);
                    customContent.set(customStartCommand, mergedLine);
                }
            }

            br1.close();
            fr1.close();
        } catch (IOException ie) {
            RAS.traceText(RASLevel.DEBUG_MID, "BufferedReader Error - "
                    + customCustomRCfile);
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        customContent.trimToSize();

        // An empty list is never written, so an empty new script is not truncated.
        if ((customContent.size() > 0)
                && (Utilities.writeToFile(newCustomRCfile, customContent) != 0)) {
            RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
            RAS.exit(RASLevel.DEBUG_MID, 4);
            return 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }

    /**
     * Writes the contents of the given <code>Vector</code> to the given
     * <code>File</code>
     * 
     * @param fileToWrite
     *            The <code>File</code> to write to
     * @param content
     *            The <code>Vector</code> containing the <code>String</code>
     *            data to write
     * 
     * @return an error code: 0 for success, else 1
     */
    private static int writeToFile(File fileToWrite, Vector content) {
        Object[] parms = new Object[] { fileToWrite, content };
        RAS.entry(RASLevel.DEBUG_MID, parms);
        try {
            // FileWriter replaces the file's contents. Each element is written with the platform
            // line separator, so line endings follow the installing system rather than the source
            // file. Elements must be Strings or the cast fails.
            FileWriter fw = new FileWriter(fileToWrite);
            BufferedWriter bw = new BufferedWriter(fw);

            for (int i = 0; i < content.size(); i++) {
                bw.write((String) content.elementAt(i));
                bw.newLine();
            }

            // Closing the BufferedWriter flushes it and closes fw as well. The second close is
            // redundant but does no harm.
            bw.close();
            fw.close();
        } catch (IOException ioe) {
            RAS.exception(ioe);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        RAS.exit(RASLevel.DEBUG_MID, 0);

        return 0;
    }


    /**
     * Provides a generic control point for file merging operations.
     * 
     * @param newFileName
     *            The newly installed file, updated in place
     * @param oldFileName
     *            The previous version of the same file
     * @param fileType
     *            The file format of both files (STANDARD, COPYORG, OLDWIN, INI,
     *            BANNERIMAGE)
     * @param origFileName
     *            Passed on to the STANDARD, OLDWIN and BANNERIMAGE handlers
     * 
     * @return an error code: 0 for success, otherwise one of the following.
     *         <br />
     *         error code descriptions<br />
     *         <ul>
     *         <li>1: Invalid parameter (0 length/empty) or null value</li>
     *         <li>2: oldFileName cannot be read</li>
     *         <li>3: newFileName or its directory cannot be written</li>
     *         <li>4: An invalid fileType was passed in</li>
     *         <li>5: The merge failed</li>
     *         </ul>
     */
    public static int mergeFile(String newFileName, String oldFileName,
            String fileType, String origFileName) {
        Object[] parms = new Object[] { newFileName, oldFileName, fileType,
                origFileName };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        int errCode = 0;

        // Only the two file names are required. fileType and origFileName may be null.
        if (newFileName == null || newFileName.length() == 0
                    || oldFileName == null || oldFileName.length() == 0) {
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if (fileType == null || fileType.length() == 0) {
            // A missing type falls back to the STANDARD merge.
            fileType = "STANDARD";
        }

        File newFile = new File(newFileName);
        File oldFile = new File(oldFileName);

        // The readability check runs before the writability check, so an unreadable old file
        // reports 2 even if the new file is not writable either.
        if (!oldFile.canRead()) {
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        // the new file and its directory must be writable
        if (!newFile.canWrite() || !newFile.getParentFile().canWrite()) {
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }

        // Type names are compared ignoring case. Unknown names give 4.
        if (fileType.equalsIgnoreCase("STANDARD")) {
            errCode = mergeSTDfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else if (fileType.equalsIgnoreCase("OLDWIN")) {
            errCode = mergeOLDfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else if (fileType.equalsIgnoreCase("INI")) {
            try {
                // Any exception from the INI merge, including runtime ones, is mapped to 5 and
                // returned at once.
                mergeINIfiles(oldFile, newFile);
            } catch (Exception e) {
                RAS.exit(RASLevel.DEBUG_MID, 5);
                return 5;
            }
        } else if (fileType.equalsIgnoreCase("COPYORG")) {
            // copy the old file over the new file
            try {
                // true is passed through to MoreCSI.copyFile unchanged.
                MoreCSI.copyFile(oldFileName, newFileName, true);
            } catch (ITMException ie) {
                RAS.exception(ie);
                errCode = 5;
            }
        } else if (fileType.equalsIgnoreCase("BANNERIMAGE")) {
            errCode = mergeBIHfiles(oldFile, newFile, origFileName) == 0 ? 0
                        : 5;
        } else {
            errCode = 4;
        }

        RAS.exit(RASLevel.DEBUG_MID, errCode);
        return errCode;
    }

    /**
     * Merges the files named in a merge list
     * 
     * @param mergeList
     *            the merge list file, relative to basedir
     * @param systemUpgradeList
     *            the product code to process; null or empty for all
     * @param upgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * 
     * @return the result of the list processing
     */
    public static int mergeByList(String mergeList, String systemUpgradeList,
                String upgradeList, String basedir) {

        // The six-argument processByList is not this method's caller path; this overload passes
        // only five arguments, with backup false.
        return processByList(mergeList, systemUpgradeList, upgradeList,
                basedir, false);
    }

    /**
     * Returns a string that represents the signature of the package: any "|"
     * qualifier and the last "." segment are removed and the result is
     * trimmed. For example, "aix523" would be returned by
     * "aix523|OS400.config". Names shorter than 6 characters are returned
     * unchanged.
     * 
     * @param packageName
     *            the name of the package
     * 
     * @return A string that represents the signature of the package.
     */
    public static String getPackageSignature(String packageName) {
        int index = 0;
        String signature = packageName;

        // Names under 6 characters skip both the qualifier and the dot stripping, so "ab.c" is
        // returned as is.
        if (packageName.length() < 6)
            return signature;

        // Remove any qualifiers as in "installed_package|FOO=bar"
        index = packageName.indexOf('|');
        if (index != -1) {
            // The qualifier is cut before the dot search, so dots inside the qualifier cannot move
            // the cut point.
            signature = packageName.substring(0, index);
        }

        // Remove the last "." segment
        index = signature.lastIndexOf('.');
        // Only the last dot segment is removed. "lllinux232.kud.1.05.00.17" becomes
        // "lllinux232.kud.1.05.00".
        if (index != -1) {
            signature = signature.substring(0, index);
        }

        signature = signature.trim();

        return signature;
    }

    /**
     * Returns the two-character product code that the given package belongs to.
     * For example, "ll" would be returned for "lllinux232.kud.1.05.00.17"
     * 
     * @return The two-character product code for the package, or an empty
     *         string
     */
    public static String getPCFromPackage(String packageName) {
        String pc = "";
        String myStr = Utilities.getPackageSignature(packageName);
        // A signature of 0 or 1 characters yields an empty product code.
        if (myStr.length() >= 2)
            pc = myStr.substring(0, 2);
        return pc;
    }

    /**
     * Returns the base architecture code of the given package: the lower case
     * text following the product code, cut to three characters, with special
     * cases for hp, os400, sol...6, unix and winnt.
     * 
     * @return The architecture for the package
     */
    public static String getArchFromPackage(String packageName) {
        String arch = "";
        String shortName = Utilities.getPackageSignature(packageName);
        // shortName is already a signature, and getPCFromPackage takes the signature of it again.
        // The product code is still its first two characters.
        int pcLength = getPCFromPackage(shortName).length();
        if (pcLength > 0) {
            arch = shortName.substring(pcLength);
        }
        arch = arch.toLowerCase();

        // A remainder under 3 characters is returned whole, so the charAt(2) and charAt(3) calls
        // below stay in range.
        if (arch.length() < 3)
            return arch;

        // hp is cut to two characters when followed by a digit
        if (arch.startsWith("hp")) {
            // For example, "hp11" gives "hp", while "hpi64" gives "hpi".
            if (java.lang.Character.isDigit(arch.charAt(2))) {
                arch = arch.substring(0, 2);
            } else {
                arch = arch.substring(0, 3);
            }
        } else if (arch.startsWith("os400")) {
            arch = "os400";
        } else if (arch.startsWith("sol") && (arch.charAt(3) == '6')) {
            arch = arch.substring(0, 4);
        } else if (arch.startsWith("unix")) {
            arch = "unix";
        } else if (arch.startsWith("winnt")) {
            arch = "winnt";
        } else {
            // default architecture code
            arch = arch.substring(0, 3);
        }

        return arch;
    }

    /**
     * Returns the part of the package signature that follows the product code
     * and the architecture code.
     * 
     * @return The architecture version for the package, or an empty string
     */
    public static String getArchVersionFromPackage(String packageName) {
        String archVersion = "";
        String packageSignature = getPackageSignature(packageName);
        String pcCode = getPCFromPackage(packageSignature);
        // The architecture version starts right after the product code and the architecture code.
        // For "aix523" this is 2 + 3 = 5, giving "3".
        int archIndex = pcCode.length()
                    + getArchFromPackage(packageSignature).length();

        // When the codes cover the whole signature, or none were found, the result is an empty
        // string.
        if ((archIndex > 0) && (archIndex < packageSignature.length())) {
            archVersion = packageSignature.substring(archIndex);
        }

        return archVersion;
    }

    /**
     * Returns the architecture type for the given package, taken from the last
     * character of its architecture version.
     * 
     * @return 1 if the architecture version ends in '3', 2 if it ends in '6',
     *         otherwise 0
     */
    public static int getArchitectureTypeFromPackage(String packageName) {

        RAS.entry(RASLevel.DEBUG_MID, packageName);
        String version = getArchVersionFromPackage(packageName);

        int type = 0;
        // Versions under 3 characters always give type 0, whatever their last character is.
        if ((version != null) && (version.length() >= 3)) {
            char lastChar = version.charAt(version.length() - 1);
            switch (lastChar) {
                case '3':
                    type = 1;
                    break;
                case '6':
                    type = 2;
                    break;
                default:
                    type = 0;
            }

        }

        RAS.exit(RASLevel.DEBUG_MID, type);
        return type;
    }

    /**
     * Returns a string that represents the architecture family of the given
     * package. It combines the pc code and base architecture code to form one
     * human readable and searchable string.
     * 
     * @return The architecture family
     */
    public static String getFamilySignatureFromPackage(String packageName) {
        RAS.entry(RASLevel.DEBUG_MID, packageName);

        // Each helper works out the signature on its own, so the result is just the product code
        // followed by the architecture code. For example, "aix523" gives "aix" with product code
        // "ai" and architecture "x52"... the family is "ai" + "x52".
        String familySignature = Utilities.getPCFromPackage(packageName)
                    + Utilities.getArchFromPackage(packageName);

        RAS.exit(RASLevel.DEBUG_MID, familySignature);
        return familySignature;
    }

    /**
     * Simple class used to parse and manipulate the information about an
     * environment variable.
     */
    public static class EnvRecord {
        /** Default platform */
        public static final String DEFAULT = "default";

        /** Platform */
        private String platform;

        /** Variable name */
        private String name;

        /** Variable value */
        private String value;

        /** Field separator */
        private String fieldSeparator;

        /** Flag used to determine if there is a trailing field separator */
        private boolean endingSeparator;

        /**
         * Create an environment variable object from a String.
         * 
         * @param record
         *            The String used to create the environment record.
         * @param fieldSeparator
         *            The field separator.
         */
        public EnvRecord(String record, String fieldSeparator) {
            // The search resumes one character past each separator, so this parsing assumes a
            // one-character separator.
            this.fieldSeparator = fieldSeparator;
            int index1 = record.indexOf(fieldSeparator);
            if (index1 >= 0) {
                int index2 = record.indexOf(fieldSeparator, index1 + 1);
                // With fewer than two separators, all three fields stay null and isValid returns
                // false.
                if (index2 >= 0) {
                    int index3 = record.indexOf(fieldSeparator, index2 + 1);
                    platform = record.substring(0, index1);
                    name = record.substring(index1 + 1, index2);
                    if (index3 >= 0) {
                        // Anything after a third separator is dropped. toString writes back at
                        // most one trailing separator.
                        value = record.substring(index2 + 1, index3);
                        endingSeparator = true;
                    } else {
                        value = record.substring(index2 + 1);
                        endingSeparator = false;
                    }
                }
            }
        }

        /**
         * Return the platform
         * 
         * @return The platform
         */
        public String getPlatform() {
            return platform;
        }

        /**
         * Set the platform
         * 
         * @param platform
         *            The new platform
         */
        public void setPlatform(String platform) {
            this.platform = platform;
        }

        /**
         * Return the variable name
         * 
         * @return The variable name
         */
        public String getName() {
            return name;
        }

        /**
         * Set the variable name
         * 
         * @param name
         *            The new variable name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Return the variable value
         * 
         * @return The variable value
         */
        public String getValue() {
            return value;
        }

        /**
         * Set the variable value
         * 
         * @param value
         *            The new variable value
         */
        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Determines if the record contains all three pieces of necessary
         * information.
         * 
         * @return true if all three pieces of information exist.
         */
        public boolean isValid() {
            // A record parsed from a line with fewer than two separators is invalid. Callers leave
            // such lines untouched.
            return (platform != null && name != null && value != null);
        }

        /**
         * Returns a String representation of the environment record.
         * 
         * @return the String representation of the environment record.
         */
        @Override
        public String toString() {
            String separator = fieldSeparator;
            // A record that parsed validly and was not changed comes back unchanged, except for
            // text after a third separator.
            return platform + separator + name + separator + value
                        + (endingSeparator ? separator : "");
        }

    }

    /**
     * Changes the environment variable entries of the given file from the
     * older architecture to the newer one.
     * 
     * @param kcpenvPathFile
     *            the environment file
     * @param oldArch
     *            the old platform
     * @param newArch
     *            the new platform
     * 
     * @return true if sucessful
     */
    public static boolean fixUpKEnvFile(String kcpenvPathFile, String oldArch,
                String newArch) {
        Object[] parms = new Object[] { kcpenvPathFile, oldArch, newArch };
        RAS.entry(RASLevel.DEBUG_MID, parms);

        boolean success = false;
        Vector contents = null;

        // check validity of input parms
        if (kcpenvPathFile == null || oldArch == null || newArch == null) {
            RAS
                        .traceText(RASLevel.DEBUG_MID,
                                    "One or more input parameters is invalid.");
            RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
            return success;
        }

        // the working file must exist
        File oldKcpEnvFile = new File(kcpenvPathFile);
        if (!(oldKcpEnvFile.exists())) {
            String msg = "No action taken.  The working file does not exist:"
                        + kcpenvPathFile;
            RAS.traceText(RASLevel.DEBUG_MID, msg);
            success = false;
            RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
            return success;
        }

        // read the working environment file
        contents = MoreCSI.getBigKFile(kcpenvPathFile);
        RAS.traceText(RASLevel.DEBUG_MID, "Start reading: " + kcpenvPathFile);
        // rewrite the records of the old architecture for the new one
        if (contents != null && !contents.isEmpty()) {
            RAS.traceText(RASLevel.DEBUG_MID,
                        "The size of the current kcpenv: " + contents.size());
            EnvRecord record = null;
            String currentRecordPlatform = null;
            String currentRecordName = null;
            String currentRecordValue = null;
            // The size is taken before the loop, so records appended for newArch are not visited
            // again and cannot be converted twice.
            int size = contents.size();
            for (int i = 0; i < size; i++) {
                record = new EnvRecord(contents.elementAt(i).toString(), "|");
                if (record.isValid()) {
                    currentRecordPlatform = record.getPlatform();
                    currentRecordName = record.getName();
                    // handle JAVAHOME varis
                    if (currentRecordPlatform.equals(oldArch)
                                && currentRecordName.startsWith("JAVAHOME")) {
                        // add a copy of the record for the new platform
                        record.setPlatform(newArch);
                        // JAVAHOME records of the old platform are kept, and a copy for the new
                        // platform is appended after them.
                        contents.addElement(record.toString());

                    } else {
                        // non-JAVAHOME varis
                        if (!currentRecordPlatform.equals(EnvRecord.DEFAULT)) {
                            currentRecordValue = record.getValue();
                            if (currentRecordName.equals("ARCHITECTURE")) {
                                if (currentRecordValue.equals("tmaitm6/"
                                            + oldArch)) {
                                    // tmaitm6/<oldArch> -> tmaitm6/<newArch>
                                    record.setValue("tmaitm6/" + newArch);
                                }
                            } else if (currentRecordName.equals("BINARCH")) {
                                // <oldArch> -> <newArch>
                                if (currentRecordValue.equals(oldArch)) {
                                    record.setValue(newArch);
                                }
                            } else if (currentRecordName.equals("LIBARCH")) {
                                // <oldArch>... -> <newArch>...
                                if (currentRecordValue.startsWith(oldArch)) {
                                    // replaceAll treats oldArch as a regular expression and
                                    // replaces every occurrence in the value, not just the leading
                                    // one.
                                    record.setValue(currentRecordValue
                                                .replaceAll(oldArch, newArch));
                                }
                            }
                            // records of the old platform are added for the
                            // new one, others are replaced in place
                            if (currentRecordPlatform.equals(oldArch)) {
                                // The old platform's record stays in place and a converted copy is
                                // appended. Records of other platforms are rewritten in place with
                                // the converted value, even when the value was unchanged.
                                record.setPlatform(newArch);
                                contents.addElement(record.toString());
                            } else {
                                contents.set(i, record.toString());
                            }
                        }

                    }

                }

            }// for loop

            try {
                // keep a copy of the old kcpenv and create the new one
                copyFile(kcpenvPathFile, kcpenvPathFile + "_old");
                // If creating the new file fails after this step, the working file is left empty
                // and only the _old copy holds the data.
                Utilities.emptyFile(kcpenvPathFile);
                MoreCSI.createBigKFile(kcpenvPathFile, contents);

                RAS.traceText(RASLevel.DEBUG_MID, kcpenvPathFile
                            + " is created");
                RAS.traceText(RASLevel.DEBUG_MID,
                            "The size of the new kcpenv: " + contents.size());
                success = true;
            } catch (IOException e) {
                RAS.exception(e);
                System.out.println(e.getLocalizedMessage());
                success = false;
                RAS.traceText(RASLevel.DEBUG_MID,
                            "Problem renaming files, result=" + success);
            } catch (ITMException ividotException) {
                RAS.exception(ividotException);
                System.out.println(ividotException.getLocalizedMessage());
                success = false;
                RAS.traceText(RASLevel.DEBUG_MID,
                            "Problem renaming files, result=" + success);
            }

        }
        RAS.traceText(RASLevel.DEBUG_MID, "Result=" + success);
        RAS.exit(RASLevel.DEBUG_MID, "Result=" + success);
        return success;
    }

    /**
     * Merges the files named in a merge list
     * 
     * @param mergeList
     *            the merge list file, relative to basedir
     * @param systemUpgradeList
     *            the product code to process; null or empty for all
     * @param upgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * @param backuped
     *            whether the files were backed up
     * 
     * @return the result of the list processing
     */
    public static int mergeByList(String mergeList, String systemUpgradeList,
                String upgradeList, String basedir, boolean backuped) {

        // Arguments are positional: systemUpgradeList lands in processByList's upgradeList
        // parameter, which is the one used as the product code filter.
        return processByList(mergeList, systemUpgradeList, upgradeList,
                    basedir, false, backuped);
    }

    /**
     * Backs up or merges the files named in a list
     * 
     * @param backupList
     *            the control file, relative to basedir
     * @param upgradeList
     *            the product code to process; null or empty for all
     * @param systemUpgradeList
     *            passed on to the list parser
     * @param basedir
     *            base dir
     * @param backup
     *            true to back up, false to merge
     * @param backuped
     *            whether the files were backed up
     * 
     * @return 0, or the result of the list processing when not backuped
     */
    private static int processByList(String backupList, String upgradeList,
                String systemUpgradeList, String basedir, boolean backup,
                boolean backuped) {
        Object[] parms = new Object[] { backupList, upgradeList,
                systemUpgradeList, basedir, new Boolean(backup),
                new Boolean(backuped) };
        RAS.entry(RASLevel.DEBUG_MID, parms);
        String msg = backup ? "backup" : "merge";
        RAS.traceText(RASLevel.DEBUG_MID, msg + " process: " + upgradeList);

        // Without backups, control passes to the five-argument overload, and that result is
        // returned instead of 0.
        if (!backuped) {
            return processByList(backupList, upgradeList, systemUpgradeList,
                        basedir, backup);
        }
        // The list path is formed from basedir and the relative list name.
        String bList = (String) basedir + File.separatorChar
                    + (String) backupList;

        RAS.traceText(RASLevel.DEBUG_MID, "processFile : " + bList);
        Vector files = parseProcessFile(bList, basedir, systemUpgradeList);
        Hashtable fRecord = null;
        String fFile = null;
        String fPath = null;
        String fPC = null;
        String fProcFlag = null;
        String fRules = null;

        for (int i = 0; i < files.size(); i++) {
            fRecord = (Hashtable) files.elementAt(i);
            fFile = (String) fRecord.get("filename"); // get name of file
            fPath = (String) fRecord.get("path"); // get path to file
            fPC = (String) fRecord.get("pc"); // get PC
            fProcFlag = (String) fRecord.get("backupOnly");
            fRules = (String) fRecord.get("handler");
            // In merge mode, entries marked backupOnly are skipped. In backup mode every entry is
            // handled. A record without a backupOnly value fails here in merge mode.
            if (backup || !fProcFlag.equalsIgnoreCase("true")) {

                // An empty filter, an entry tagged "all", or a matching product code selects the
                // entry. The code comparison ignores case.
                if ((upgradeList == null) || (upgradeList.length() == 0)
                            || (fPC.equalsIgnoreCase("all"))
                            || upgradeList.equalsIgnoreCase(fPC)) {

                    String buBase = null;
                    if (backup) { // backup
                        boolean buStatus = backupFile(fFile, fPath, null,
                                    basedir);
                        RAS.traceText(RASLevel.DEBUG_MID,
                                    "fullFile backup status: " + buStatus);

                        // special case-- need a preserved copy for backup
                        // customization
                        if ("cw".equals(upgradeList)
                                    && fFile.equals("applet.html")) {
                            buStatus = backupFile(fFile, fPath, fFile
                                        + ".preserved", basedir);
                            RAS.traceText(RASLevel.DEBUG_MID,
                                        "Special copy for: " + fFile
                                                    + ". Status: " + buStatus);
                        }

                    } else { // merge
                        // defaults
                        int mergeStatus = 0;

                        String fFileNew = basedir + File.separatorChar + fPath
                                    + File.separatorChar + fFile;
                        // The old copy is looked up under basedir/backup/backups/current, using
                        // the same relative path as the new file.
                        buBase = basedir + File.separatorChar + backupPath;
                        String fFileOld = buBase + File.separatorChar + fPath
                                    + File.separatorChar + fFile;

                        // The merge status is only traced. This method returns 0 whatever the
                        // individual merges report.
                        mergeStatus = Utilities.mergeFile(fFileNew, fFileOld,
                                    fRules, basedir, backuped);

                        RAS.traceText(RASLevel.DEBUG_MID, "merge status: "
                                    + mergeStatus);
                    }
                }
            }

        }

        RAS.exit(RASLevel.DEBUG_MID, 0);
        return 0;
    }
}
