/*
 * Reads, rewrites and moves the line-based configuration files of an installation directory,
 * encrypting password values on write and decrypting them on read when a key file is present.
 * getBigKFile and createBigKFile form the core pair: updateConfigInfo and changeCMSName load
 * records with the first, change them in memory and store them back with the second.
 * createBigKFile keeps a _bak copy while it writes and restores it if a write fails. changeCMSName
 * chains these steps with directory renames, DBUtils record rebuilding, a file lock around RunInfo
 * and external commands run through execCmd3. Every method and field is static; the shared state
 * is the fs and ls separators plus the key-file location placed in the JVM system properties.
 */
package OblaLia;

import Exceptions.ITMException;

import candle.kjr.util.CRYPTO;
import candle.kjr.util.CryptoFailedException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.FileCopyUtil;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.process.StreamReader;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every method and field is static and the constructor does nothing, so callers use the methods
 * directly; fs and ls, declared at the end, serve the path and record code above them.
 */
public class MoreCSI
    implements Constants
{

    /**
     * Delegates with decrypt set to true, so password fields in files whose names end in env come
     * back as plain text when the key file exists.
     */
    public static Vector getBigKFile(String filename)
    {
        return getBigKFile(filename, true);
    }
    
    /**
     * Returns the file's lines in order as a Vector of Strings, with no trimming and no skipping
     * of comment lines. Returns null when the file is absent and is not a ConfigInfo or RunInfo
     * file, or when reading fails. A missing ConfigInfo or RunInfo is first created on disk
     * through createBigKFile and the matching in-memory records are returned, so a later read
     * finds the file.
     */
    public static Vector getBigKFile(String filename, boolean decrypt)
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = filename;
        entryArgs[1] = new Boolean(decrypt);
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        java.io.BufferedReader br = null;
        FileReader fr = null;
        Vector vector = new Vector(100, 50);
        try
        {
            File file = new File(filename);
            if(!file.exists())
            {
                // A missing ConfigInfo is written as an empty file, and an empty Vector is
                // returned instead of null; changeCMSName treats that empty result as nothing to
                // update.
                if(filename.endsWith("ConfigInfo"))
                {
                    Vector emptyRecords = new Vector(1, 1);
                    createBigKFile(filename, emptyRecords);
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    return emptyRecords;
                }
                // A missing RunInfo gets the single FIELDSEP=| record, both in the new file and in
                // the returned Vector; changeCMSName reads this record to learn how to split
                // RunInfo fields.
                if(filename.endsWith("RunInfo"))
                {
                    vector.addElement("FIELDSEP=|");
                    vector.trimToSize();
                    createBigKFile(filename, vector);
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    return vector;
                } else
                {
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    return null;
                }
            }
            fr = new FileReader(file);
            br = new BufferedReader(fr);
            // The home directory is resolved once, before the loop, and is used to find
            // keyfiles/keyfile.kdb for every line that may need decrypting.
            String candleHome = Utilities.locateCandleHome();
            
            String line;
            while((line = br.readLine()) != null) 
            {
                // Decryption is tried only when decrypt is true and the file name ends in env.
                // Every other file, including the .config files that createBigKFile encrypts, is
                // returned exactly as stored.
                if(decrypt && filename.endsWith("env"))
                {                	
                    String keyfilesDir = candleHome + "/keyfiles";
                    String keyFile     = keyfilesDir + "/keyfile.kdb";

                    // The key-file directory is published as the system property
                    // kjr.crypto.keyfilesURL before CRYPTO.decrypt runs. It is set again for each
                    // line of an env file.
                    Properties properties = System.getProperties();                    
                    properties.put("kjr.crypto.keyfilesURL", "file://" + keyfilesDir);
                    System.setProperties(properties);

                    //Decrypt is possible only if keyFile exists
                    if(new File(keyFile).exists())
                    {
                        // Records have the form host|variable|value|. StringTokenizer skips empty
                        // fields, so a record with an empty value, such as h|DB_PW|, has only two
                        // tokens and passes through unchanged.
                        StringTokenizer tokenizer = new StringTokenizer(line, "|");
                        if(tokenizer.countTokens() >= 3)
                        {
                            String host_name = tokenizer.nextToken();
                            String var_name = tokenizer.nextToken();
                            
                            // A variable counts as a password when its name contains PASSWORD or
                            // PW anywhere, which is the same test createBigKFile applies when
                            // encrypting env records. Example: both KDS_PW and MY_PASSWORD_2
                            // match.
                            if(var_name.indexOf("PASSWORD") != -1 || var_name.indexOf("PW") != -1)
                            {
                                String value = tokenizer.nextToken();
                                try
                                {
                                    // The rebuilt line keeps only the first three fields. For
                                    // values written by createBigKFile, the decrypted text already
                                    // ends with the bar that was added before encryption, so a
                                    // stored h|VAR|<cipher>| comes back as h|VAR|secret|.
                                    byte[] decryptedBytes = CRYPTO.decrypt(value);
                                    String decryptValue = new String(decryptedBytes, "UTF-8");
                                    line = host_name + "|" + var_name + "|" + decryptValue;
                                }
                                catch(CryptoFailedException f)
                                {
                                    RAS.exception(f);
                                    
                                    System.out.println(f.toString());
                                }
                            }
                        }
                    }
                }
                
                vector.addElement(line);
            }
            // RunInfo always starts with the field separator record
            if(filename.endsWith("RunInfo") && !vector.contains("FIELDSEP=|"))
            {
                // contains looks for the exact string FIELDSEP=|, so a file whose separator record
                // differs in any way, even by a space, still gets this record added at the front.
                vector.insertElementAt("FIELDSEP=|", 0);
            }
            // The readers are closed here only on the normal path; the generic catch below closes
            // them after a failure.
            br.close();
            fr.close();
        }
        catch(ITMException itme)
        {
            RAS.exception(itme);
            
            System.out.println(itme.getLocalizedMessage());
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return null;
        }
        catch(Exception exception)
        {
            try
            {
                if(br != null)
                    br.close();
                if(fr != null)
                    fr.close();
            }
            catch(Exception closeException)
            {
                RAS.exception(closeException);
            }
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return null;
        }
        vector.trimToSize();
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        return vector;
    }

    /**
     * Writes each element of vector as one line ending in the platform line separator, replacing
     * the file's contents. Before writing, the current file is copied to path_bak and emptied. If
     * a write fails, the backup is copied back; after a successful write, the backup is deleted.
     * When keyfiles/keyfile.kdb exists under the home directory, password records of env files and
     * of certain .config files are encrypted on the way out; without it, every record is written
     * verbatim. Elements must be Strings.
     */
    public static void createBigKFile(String path, Vector vector)
        throws ITMException
    {
        Object entryArgs[] = new Object[1];
        entryArgs[0] = path;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        String parentDir = "";
        RandomAccessFile randomaccessfile = null;
        int fileType = 0;

        String candleHome = Utilities.locateCandleHome();          
        String keyfilesDir = candleHome + "/keyfiles";
        String keyFile     = keyfilesDir + "/keyfile.kdb";

        // The key-file location is placed in the JVM system properties before any CRYPTO.encrypt
        // call, the same setting getBigKFile makes before decrypting.
        Properties properties = System.getProperties();                    
        properties.put("kjr.crypto.keyfilesURL", "file://" + keyfilesDir);
        System.setProperties(properties);

        boolean keyFileExists = false;
        if(new File(keyFile).exists())
            keyFileExists = true;
        
        // path must contain the platform separator fs, otherwise KCIIN2071E is thrown. On Windows
        // this means a path written only with forward slashes is rejected.
        int sepIndex = path.lastIndexOf(fs);
        if(sepIndex < 0)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2071E", null, 0);
        }
        // Only the name after the last separator selects the handling, except for the _ms_ test,
        // which looks at the whole path. Examples: .../RunInfo gives 4 whether or not the key file
        // exists. With the key file present, .../kmsenv gives 1, .../cq.config gives 3 and
        // .../host_ms_CMS1.config gives 2. Any other name gives 0 and is written verbatim.
        String itmconfigFile = path.substring(sepIndex + 1);
        // 4 = RunInfo, 1 = env file, 2 = password config, 3 = cq.config
        if(itmconfigFile.equals("RunInfo"))
            fileType = 4;
        else
        if(keyFileExists)
            if(itmconfigFile.endsWith("env"))
                fileType = 1;
            else
            if(itmconfigFile.endsWith(".config"))
                if(itmconfigFile.equals("ms.config"))
                    fileType = 2;
                else
                if(itmconfigFile.equals("cq.config"))
                    fileType = 3;
                else
                if(itmconfigFile.equals("as.config"))
                    fileType = 2;
                else
                if(path.indexOf("_ms_") > 0)
                    fileType = 2;
        // A separator at position 0 means the file sits directly under the root, so there is no
        // parent to create; otherwise any missing parent directories are created before the file
        // is touched.
        if(sepIndex > 0)
            try
            {
                parentDir = path.substring(0, sepIndex);
                File file = new File(parentDir);
                if(!file.exists() && !file.mkdirs())
                {
                    int mkdirsStatus = -1;
                }
            }
            catch(Exception exception)
            {
                RAS.exception(exception);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = parentDir;
                throw new ITMException(exception, "KCIIN2072E", errorArgs, 0);
            }
        // The backup name is the full path with _bak appended. The existing file is copied there
        // before Utilities.emptyFile runs, so the old contents survive until the new ones are
        // fully written. A file that did not exist gets no backup, so a failed first write leaves
        // whatever was written up to that point.
        File targetFile = new File(path);
        File backupFile = new File(path + "_bak");
        try
        {
            if(targetFile.exists())
                Utilities.copyFile(targetFile, backupFile);
            Utilities.emptyFile(targetFile);
        }
        catch(Exception backupException)
        {
            RAS.exception(backupException);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = path;
            throw new ITMException(backupException, "KCIIN2073E", errorArgs, 0);
        }
        try
        {
            // For RunInfo, FIELDSEP=| is inserted into the caller's own Vector when missing, so
            // the caller sees that change after the call returns. fileType is then reset to 0 so
            // the records go out verbatim.
            if(fileType == 4)
            {
                if(!vector.contains("FIELDSEP=|"))
                    vector.insertElementAt("FIELDSEP=|", 0);
                fileType = 0;
            }
            // RandomAccessFile.writeBytes writes one byte per character, keeping only the low
            // eight bits, so records are stored as single-byte text.
            randomaccessfile = new RandomAccessFile(targetFile, "rw");
            for(int index = 0; index < vector.size(); index++)
            {
                // lineWritten and filterWritten record whether a branch has already handled this
                // record, either by writing it or by dropping it. Only when both stay false is the
                // original element written at the bottom of the loop.
                boolean lineWritten = false;
                boolean filterWritten = false;
                if(fileType == 1)
                {
                    // Env records are host|variable|value|. Records with fewer than three
                    // non-empty fields, such as FIELDSEP lines, fall through to the verbatim
                    // write.
                    StringTokenizer stringtokenizer = new StringTokenizer((String)vector.elementAt(index), "|");
                    if(stringtokenizer.countTokens() >= 3)
                    {
                        String host_name = stringtokenizer.nextToken();
                        String var_name = stringtokenizer.nextToken();
                        if(var_name.indexOf("PW") != -1 || var_name.indexOf("PASSWORD") != -1)
                        {
                            lineWritten = true;
                            String value = stringtokenizer.nextToken();
                            String encodeVal = "";
                            //Encryption is possible only if keyFile exists
                            if(keyFileExists)
                            {
                                // A bar is appended before encryption, and another after the
                                // cipher text if it lacks one. Example: h|DB_PW|secret| is stored
                                // as h|DB_PW|<cipher of secret|>|, which getBigKFile decrypts back
                                // to h|DB_PW|secret|. If encryption fails, encodeVal stays empty
                                // and the record is written as h|DB_PW| followed by the line
                                // separator.
                                byte valueBytes[] = (value + "|").getBytes("UTF-8");
                                try
                                {
                                    encodeVal = CRYPTO.encrypt(valueBytes, "default",  "default");
                                    if(!encodeVal.endsWith("|"))
                                    {
                                        encodeVal = encodeVal + "|";
                                    }
                                }
                                catch(CryptoFailedException f)
                                {
                                    RAS.exception(f);
                                    System.out.println(f.toString());
                                }
                            }
                            randomaccessfile.writeBytes(host_name + "|" + var_name + "|" + encodeVal + ls);
                        } else
                        if(var_name.equals("LDAP_USER_FILTER"))
                        {
                            // The filter value is cut from the raw record, not taken from tokens,
                            // because the filter itself may contain bars. Example: host h and
                            // record h|LDAP_USER_FILTER|(a=1)|(b=2)| give start 1+16+2 = 19, end =
                            // length - 1, and value (a=1)|(b=2). That is written as
                            // h|LDAP_USER_FILTER|(a=1)%7C(b=2)| so the value no longer holds the
                            // field separator. A filter without a bar leaves filterWritten false
                            // and the record is written unchanged.
                            String record = vector.elementAt(index).toString();
                            int start = host_name.length() + var_name.length() + 2;
                            int end = record.endsWith("|") ? record.length() - 1 : record.length();
                            if(start <= end)
                            {
                                String filterValue = record.substring(start, end);
                                if(filterValue.indexOf("|") >= 0)
                                {
                                    filterWritten = true;
                                    filterValue = filterValue.replaceAll("\\|","%7C");
                                    randomaccessfile.writeBytes(host_name + "|" + var_name + "|" + filterValue + "|" + ls);
                                }
                                RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MAX, record + ": " + var_name + ": " + filterValue);
                            }
                        }
                    }
                } else
                if(fileType == 2)
                {
                    // Records of ms.config, as.config and other _ms_ files are key=value lines;
                    // only records containing _PASSWORD= are encrypted. Example:
                    // CMS_PASSWORD='abc' splits at the first = into CMS_PASSWORD= and 'abc'. The
                    // quotes are stripped and the line becomes CMS_PASSWORD='<cipher of abc>'.
                    String record = (String)vector.elementAt(index);
                    if(record.indexOf("_PASSWORD=") != -1)
                    {
                        int eqIndex = record.indexOf("=");
                        if(eqIndex > 0)
                        {
                            lineWritten = true;
                            String key = record.substring(0, eqIndex + 1);
                            String value = record.substring(eqIndex + 1);
                            if(value.startsWith("'") && value.endsWith("'"))
                                value = value.substring(1, value.length() - 1);
                            // An empty value, including '' once its quotes are stripped, leaves
                            // the record unchanged. The original record is also written when
                            // encryption fails, since record is replaced only after CRYPTO.encrypt
                            // succeeds.
                            if(!value.equals(""))
                            {
                                //Encryption is possible only if keyFile exists
                                if(keyFileExists)
                                {
                                    byte valueBytes[] = value.getBytes("UTF-8");
                                    try
                                    {
                                        String encodeVal = CRYPTO.encrypt(valueBytes, "default",  "default");
                                        record = key + "'" + encodeVal + "'";
                                    }
                                    catch(CryptoFailedException f)
                                    {
                                        RAS.exception(f);
                                        System.out.println(f.toString());
                                    }
                                }
                            }
                            randomaccessfile.writeBytes(record + ls);
                        }
                    }
                } else
                if(fileType == 3)
                {
                    // cq.config records are split at the first =. A record is encrypted when its
                    // value contains PWD=, its key contains PWD or ends in _PW, or the record
                    // mentions KFW_CORBA_AUTHN_PW. A record with no = falls through to the
                    // verbatim write.
                    String record = (String)vector.elementAt(index);
                    int eqIndex = record.indexOf('=');
                    if(eqIndex >= 0)
                    {
                        String key = record.substring(0, eqIndex);
                        String value = record.substring(eqIndex + 1);
                        if(value.indexOf("PWD=") >= 0 || key.indexOf("PWD") >= 0 || record.indexOf("KFW_CORBA_AUTHN_PW") >= 0 || key.endsWith("_PW"))
                        {
                            lineWritten = true;
                            // Before encryption, single quotes become double quotes and every ;"
                            // becomes ". Example: value 'user=a;PWD=x;' becomes "user=a;PWD=x",
                            // and the line is written as key=<cipher>. lineWritten is set first,
                            // so if encryption fails this record is left out of the file.
                            byte valueBytes[] = value.replaceAll("'", "\"").replaceAll(";\"", "\"").getBytes("UTF-8");
                            try
                            {
                                String encodeVal = CRYPTO.encrypt(valueBytes, "default",  "default");
                                randomaccessfile.writeBytes(key + "=" + encodeVal + ls);
                            }
                            catch(CryptoFailedException f)
                            {
                                RAS.exception(f);
                                System.out.println(f.toString());
                            }
                        }
                    }
                }
                if(!lineWritten && !filterWritten)
                    randomaccessfile.writeBytes((String)vector.elementAt(index) + ls);
            }

        }
        catch(Exception writeException)
        {
            // On a write failure the file is closed and, when a backup exists, copied back from
            // path_bak before the backup is removed. If that restore itself fails, KCIIN2074E is
            // thrown instead of KCIIN2075E and the backup file stays on disk.
            try
            {
                randomaccessfile.close();
                if(backupFile.exists())
                {
                    Utilities.copyFile(backupFile, targetFile);
                    backupFile.delete();
                }
            }
            catch(Exception restoreException)
            {
                RAS.exception(restoreException);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = path;
                throw new ITMException(restoreException, "KCIIN2074E", errorArgs, 0);
            }
            RAS.exception(writeException);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = path;
            throw new ITMException(writeException, "KCIIN2075E", errorArgs, 0);
        }
        // After a successful write the backup is deleted; a failure while closing is only logged,
        // and the method still returns normally.
        try
        {
            randomaccessfile.close();
            backupFile.delete();
        }
        catch(Exception closeException)
        {
            RAS.exception(closeException);
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
     * On Windows, as judged by isUNIX, the command is not run and 0 is returned as though it
     * succeeded. Elsewhere the exit code comes from ProcessRunner, and -1 is returned when an
     * exception occurs.
     */
    public static int execCmd(String command)
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, command);
        if(!isUNIX())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(0));
            return 0;
        }
        int result = -1;
        try
        {
            result = ProcessRunner.runProcess(command).getResult();
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
        }
        return result;
    }

    // Runs the command through execCmd.
    public static int execCmd2(String command)
    {
        return execCmd(command);
    }
    
    /**
     * Runs command, writes password followed by a newline to its standard input, and returns the
     * exit code; the trace entry shows asterisks instead of the password. Both output streams are
     * drained on their own threads while waiting, so a process that writes a lot cannot stall on a
     * full pipe. Runtime.exec splits the command string at whitespace. Windows returns 0 without
     * running anything, and an exception gives -1.
     */
    public static int execPasswd(String command, String password)
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, command, "********");
        if(!isUNIX())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(0));
            return 0;
        }
        Process process = null;
        int result = -1;
        Runtime runtime = Runtime.getRuntime();
        try
        {
            process = runtime.exec(command);
            StreamReader streamreader = new StreamReader(process.getErrorStream());
            (new Thread(streamreader, null)).start();
            streamreader = new StreamReader(process.getInputStream());
            (new Thread(streamreader, null)).start();
            BufferedWriter bufferedwriter = new BufferedWriter(new PrintWriter(process.getOutputStream()));
            bufferedwriter.write(password + "\n");
            bufferedwriter.flush();
            result = process.waitFor();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
            return result;
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
        return result;
    }

    /**
     * Array form of execCmd, with the same Windows short cut to 0 and the same -1 on exception;
     * the program and each argument are separate elements. renameFile and changeCMSName use it to
     * run mv and the migration program.
     */
    public static int execCmd3(String commandArray[])
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        if(!isUNIX())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(0));
            return 0;
        }
        int result = -1;
        try
        {
            result = ProcessRunner.runProcess(commandArray).getResult();
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, result);
        }
        return result;
    }

    /**
     * Returns the instance names found in installDir/config, always including Default, after
     * passing them through SortUtil.SortIt. Names come from files that createWEXMLFile writes as
     * kwe_<agentId>_##_<qualifier>.xml. Example: with qualifier nodeA, kwe_srv1_##_nodeA.xml
     * yields srv1, while kwe.xml and names lacking nodeA are ignored. An empty qualifier is found
     * at index 0, which fails the > 0 test, so only Default is returned.
     */
    public static String[] ListOfWEInstances(String installDir, String qualifier)
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = installDir;
        entryArgs[1] = qualifier;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        String fileNames[] = null;
        Vector instances = new Vector();
        File file = new File(installDir + fs + "config");
        fileNames = file.list();
        instances.addElement("Default");
        for(int i = 0; i < fileNames.length; i++)
        {
            int sepIndex = fileNames[i].indexOf("_##_");
            int qualifierIndex = fileNames[i].indexOf(qualifier);
            if(sepIndex > 0 && qualifierIndex > 0 && fileNames[i].startsWith("kwe_") && fileNames[i].endsWith(".xml"))
                instances.addElement(fileNames[i].substring(4, sepIndex));
        }

        fileNames = new String[instances.size()];
        for(int i = 0; i < instances.size(); i++)
            fileNames[i] = (String)instances.elementAt(i);

        String sorted[] = SortUtil.SortIt(fileNames);
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, sorted);
        return sorted;
    }

    /**
     * Builds an XML configuration from installDir/config/kwe.xml by rewriting the lines that carry
     * WASAppServerRoot, AppTraceDirectory, AgentID and CollectorSessionPort. Output goes first to
     * kwe.xml.temp, which is then copied to the target. The target is
     * kwe_<agentId>_##_<qualifier>.xml, the name ListOfWEInstances parses, or kwe.xml itself when
     * agentId is empty. Returns -1 when reading or writing the template fails. Otherwise returns
     * 0; a failed final copy is only logged.
     */
    public static int createWEXMLFile(String installDir, String qualifier, String agentId, String appServerRoot, String collectorPort, String traceDir)
    {
        Object entryArgs[] = new Object[6];
        entryArgs[0] = installDir;
        entryArgs[1] = qualifier;
        entryArgs[2] = agentId;
        entryArgs[3] = appServerRoot;
        entryArgs[4] = collectorPort;
        entryArgs[5] = traceDir;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        RandomAccessFile reader = null;
        RandomAccessFile checkReader = null;
        RandomAccessFile writer = null;
        String line = null;
        String lineSep = System.getProperty("line.separator");
        boolean addTraceDir = true;
        String sourcePath = installDir + fs + "config" + fs + "kwe.xml";
        String tempPath = installDir + fs + "config" + fs + "kwe.xml.temp";
        String targetPath = installDir + fs + "config" + fs + "kwe_" + agentId + "_##_" + qualifier + ".xml";
        if(agentId.equals(""))
            targetPath = installDir + fs + "config" + fs + "kwe.xml";
        // With a trace directory given, the template is scanned first. If it already has an
        // AppTraceDirectory line, that line is replaced where it stands; otherwise a new one is
        // added after the WASAppServerRoot line. An empty traceDir never adds one. The template is
        // opened in rw mode, which creates an empty kwe.xml when none exists.
        if(!traceDir.equals(""))
            try
            {
                checkReader = new RandomAccessFile(sourcePath, "rw");
                while((line = checkReader.readLine()) != null)
                    if(line.indexOf("AppTraceDirectory") > 0)
                    {
                        addTraceDir = false;
                        break;
                    }
                checkReader.close();
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(-1));
                return -1;
            }
        else
            addTraceDir = false;
        try
        {
            reader = new RandomAccessFile(sourcePath, "rw");
            writer = new RandomAccessFile(tempPath, "rw");
            while((line = reader.readLine()) != null) 
            {
                // Each test needs the keyword after column 0. The text before the keyword is kept
                // as indentation and the rest of the line is replaced. Example: the line
                // WASAppServerRoot="/old" with appServerRoot /opt/was becomes
                // WASAppServerRoot="/opt/was". The checks run in this order, and the first match
                // decides the line.
                int rootIndex = line.indexOf("WASAppServerRoot");
                if(rootIndex > 0)
                {
                    writer.writeBytes(line.substring(0, rootIndex) + "WASAppServerRoot=\"" + appServerRoot + "\"" + lineSep);
                    if(addTraceDir)
                        writer.writeBytes(line.substring(0, rootIndex) + "AppTraceDirectory=\"" + traceDir + "\"" + lineSep);
                    continue;
                }
                // With traceDir empty, an existing AppTraceDirectory line is left out of the
                // output instead of being copied.
                int traceIndex = line.indexOf("AppTraceDirectory");
                if(traceIndex > 0)
                {
                    if(!traceDir.equals(""))
                        writer.writeBytes(line.substring(0, traceIndex) + "AppTraceDirectory=\"" + traceDir + "\"" + lineSep);
                    continue;
                }
                int agentIndex = line.indexOf("AgentID");
                if(agentIndex > 0)
                {
                    writer.writeBytes(line.substring(0, agentIndex) + "AgentID=\"" + agentId + "\"" + lineSep);
                    continue;
                }
                // An empty collectorPort leaves the CollectorSessionPort line to the verbatim copy
                // below, so the template's port is kept.
                int portIndex = line.indexOf("CollectorSessionPort");
                if(portIndex > 0 && !collectorPort.equals(""))
                {
                    writer.writeBytes(line.substring(0, portIndex) + "CollectorSessionPort=\"" + collectorPort + "\"" + lineSep);
                    continue;
                }
                writer.writeBytes(line + lineSep);
            }
            writer.close();
            reader.close();
        }
        catch(IOException ioexception)
        {
            RAS.exception(ioexception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(-1));
            return -1;
        }
        // When agentId is empty, the temp file is copied back over the template itself, so later
        // calls start from the rewritten kwe.xml.
        File targetFile = new File(targetPath);
        File tempFile = new File(tempPath);
        try
        {
            Utilities.copyFile(tempFile, targetFile);
            tempFile.delete();
        }
        catch(IOException ioexception)
        {
            RAS.exception(ioexception);
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(0));
        return 0;
    }

    /**
     * Collects the lines not starting with # from up to four files under installDir/config, in
     * this order: env.config, the product file, <host>_<code>.config and, for code mq only,
     * <host>_mq_<instance>.config. Only the product file is required; any other missing file is
     * skipped. Every read failure clears the collected lines and throws an ITMException naming the
     * file. Lines keep file order, so a setting from a later file appears after the same setting
     * from an earlier one.
     */
    public static Vector envSettings(String installDir, String productCode, String instanceName)
        throws ITMException
    {
        Object entryArgs[] = new Object[3];
        entryArgs[0] = installDir;
        entryArgs[1] = productCode;
        entryArgs[2] = instanceName;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        RandomAccessFile randomaccessfile = null;
        String productConfig = "";
        String hostConfig = "";
        String instanceHostConfig = "";
        Vector vector = new Vector(60, 20);
        // The host name is resolved before any file is read; a lookup failure surfaces as the
        // KCIIN2091E thrown by getHostName.
        String hostName = getHostName();
        String envConfig = installDir + fs + "config" + fs + "env.config";
        File envFile = new File(envConfig);
        try
        {
            if(envFile.exists())
            {
                randomaccessfile = new RandomAccessFile(envFile, "r");
                String line = null;
                do
                {
                    if((line = randomaccessfile.readLine()) == null)
                        break;
                    if(!line.startsWith("#"))
                        vector.addElement(line);
                } while(true);
                randomaccessfile.close();
            }
        }
        catch(Exception exception)
        {
            // randomaccessfile may still be null when opening failed; closing it then fails, which
            // is only logged before the wrapped ITMException is thrown.
            try
            {
                randomaccessfile.close();
            }
            catch(Exception closeException)
            {
                RAS.exception(closeException);
            }
            RAS.exception(exception);
            vector.removeAllElements();
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = envConfig;
            throw new ITMException(exception, "KCIIN2077E", errorArgs, 0);
        }
        // Product file names by code: ms uses <host>_ms_<instance>.config. sa uses
        // sa_<instance>.config, or sa.config when the instance is null or blank. ps and tx use
        // <code>_<instance>.config. um and codes accepted by Utilities.isMultiInstanceAgent use
        // <code>_<instance>.config only with a non-blank instance. Codes not matched by these
        // branches use <code>.config.
        if(productCode.compareTo("ms") == 0)
            productConfig = installDir + fs + "config" + fs + hostName + "_" + productCode + "_" + instanceName + ".config";
        else
        if(productCode.compareTo("ps") == 0 || productCode.compareTo("tx") == 0 || productCode.compareTo("sa") == 0 || productCode.compareTo("np") == 0 && instanceName != null && !instanceName.trim().equals(""))
        {
            if(productCode.compareTo("sa") == 0)
            {
                if(instanceName != null && !instanceName.trim().equals(""))
                    productConfig = installDir + fs + "config" + fs + productCode + "_" + instanceName + ".config";
                else
                    productConfig = installDir + fs + "config" + fs + productCode + ".config";
            } else
            {
                productConfig = installDir + fs + "config" + fs + productCode + "_" + instanceName + ".config";
            }
        } else
        if((productCode.compareTo("um") == 0 || Utilities.isMultiInstanceAgent(productCode)) && instanceName != null && !instanceName.trim().equals(""))
            productConfig = installDir + fs + "config" + fs + productCode + "_" + instanceName + ".config";
        else
            productConfig = installDir + fs + "config" + fs + productCode + ".config";
        File productFile = new File(productConfig);
        try
        {
            if(productFile.exists())
            {
                randomaccessfile = new RandomAccessFile(productFile, "r");
                String line = null;
                do
                {
                    if((line = randomaccessfile.readLine()) == null)
                        break;
                    if(!line.startsWith("#"))
                        vector.addElement(line);
                } while(true);
                randomaccessfile.close();
            } else
            {
                // A missing product file throws inside the try, so the catch below reports it as
                // KCIIN2078E with the product file path.
                vector.removeAllElements();
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                throw new ITMException();
            }
        }
        catch(Exception exception)
        {
            try
            {
                randomaccessfile.close();
            }
            catch(Exception closeException)
            {
                RAS.exception(closeException);
            }
            RAS.exception(exception);
            vector.removeAllElements();
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = productConfig;
            throw new ITMException(exception, "KCIIN2078E", errorArgs, 0);
        }
        // The host-specific file is optional, and its lines are added after those of the product
        // file.
        hostConfig = installDir + fs + "config" + fs + hostName + "_" + productCode + ".config";
        File hostFile = new File(hostConfig);
        try
        {
            if(hostFile.exists())
            {
                randomaccessfile = new RandomAccessFile(hostFile, "r");
                String line = null;
                do
                {
                    if((line = randomaccessfile.readLine()) == null)
                        break;
                    if(!line.startsWith("#"))
                        vector.addElement(line);
                } while(true);
                randomaccessfile.close();
            }
        }
        catch(Exception exception)
        {
            try
            {
                randomaccessfile.close();
            }
            catch(Exception closeException)
            {
                RAS.exception(closeException);
            }
            RAS.exception(exception);
            vector.removeAllElements();
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = hostConfig;
            throw new ITMException(exception, "KCIIN2079E", errorArgs, 0);
        }
        if(productCode.compareTo("mq") == 0)
        {
            instanceHostConfig = installDir + fs + "config" + fs + hostName + "_" + productCode + "_" + instanceName + ".config";
            File instanceHostFile = new File(instanceHostConfig);
            try
            {
                if(instanceHostFile.exists())
                {
                    randomaccessfile = new RandomAccessFile(instanceHostFile, "r");
                    String line = null;
                    do
                    {
                        if((line = randomaccessfile.readLine()) == null)
                            break;
                        if(!line.startsWith("#"))
                            vector.addElement(line);
                    } while(true);
                    randomaccessfile.close();
                }
            }
            catch(Exception exception)
            {
                try
                {
                    randomaccessfile.close();
                }
                catch(Exception closeException)
                {
                    RAS.exception(closeException);
                }
                RAS.exception(exception);
                vector.removeAllElements();
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = instanceHostConfig;
                throw new ITMException(exception, "KCIIN2080E", errorArgs, 0);
            }
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        return vector;
    }

    /**
     * Adds the record key|configPath to the ConfigInfo file in the .ConfigData subdirectory of
     * configPath's directory, unless an identical record is already there, then rewrites the file
     * through createBigKFile. Example: key ms and configPath /inst/config/h_ms_C1.config give
     * /inst/config/.ConfigData/ConfigInfo and the record ms|/inst/config/h_ms_C1.config.
     * configPath must contain fs after position 0, otherwise KCIIN2081E is thrown.
     */
    public static void updateConfigInfo(String key, String configPath)
        throws ITMException
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = key;
        entryArgs[1] = configPath;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        RandomAccessFile randomaccessfile = null;
        String configDir = "";
        Vector vector = null;
        boolean found = false;
        int sepIndex = configPath.lastIndexOf(fs);
        if(sepIndex > 0)
        {
            configDir = configPath.substring(0, sepIndex);
            String configInfoPath = configDir + fs + ".ConfigData" + fs + "ConfigInfo";
            File file = new File(configInfoPath);
            try
            {
                // A missing ConfigInfo is created empty here, which needs the .ConfigData
                // directory to exist; an existing empty file counts as no records. An existing
                // non-empty file that reads back as null or empty throws inside the try. That
                // case, like every failure in this block, is reported as KCIIN2083E.
                if(file.exists())
                {
                    long length = file.length();
                    if(length > 0L)
                    {
                        vector = getBigKFile(configInfoPath);
                        if(vector == null || vector.isEmpty())
                        {
                            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                            Object errorArgs[] = new Object[1];
                            errorArgs[0] = configInfoPath;
                            throw new ITMException(null, "KCIIN2082E", errorArgs, 0);
                        }
                    }
                } else
                {
                    randomaccessfile = new RandomAccessFile(configInfoPath, "rw");
                    randomaccessfile.close();
                }
            }
            catch(Exception exception)
            {
                try
                {
                    randomaccessfile.close();
                }
                catch(Exception closeException)
                {
                    RAS.exception(closeException);
                }
                RAS.exception(exception);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = configInfoPath;
                throw new ITMException(null, "KCIIN2083E", errorArgs, 0);
            }
            String record = "";
            record = key + "|" + configPath;
            if(vector == null)
                vector = new Vector(10, 5);
            // Duplicates are found by exact string match, so the same path written with different
            // case or spacing is added as a new record.
            for(int i = 0; i < vector.size(); i++)
            {
                String entry = (String)vector.elementAt(i);
                if(entry.equals(record))
                {
                    found = true;
                    break;
                }
            }

            if(!found)
                vector.addElement(record);
            vector.trimToSize();
            createBigKFile(configInfoPath, vector);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
            return;
        } else
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = configPath;
            throw new ITMException(null, "KCIIN2081E", errorArgs, 0);
        }
    }

    /**
     * Fills installDir/tables/<cmsName> with default files: first every entry of
     * tables/PLACEHOLDER/orig, then every entry of tables/<cmsName>/orig. copyFile is called with
     * overwrite false, so files already in the target keep their contents, and a name present in
     * both sources keeps the PLACEHOLDER copy. When PLACEHOLDER/orig is missing, the method
     * returns without looking at the second directory.
     */
    public static void copyCPFiles(String installDir, String cmsName)
        throws ITMException
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = installDir;
        entryArgs[1] = cmsName;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        File placeholderDir = null;
        File cmsOrigDir = null;
        String fileNames[] = null;
        String targetDir = installDir + fs + "tables" + fs + cmsName;
        String placeholderOrig = installDir + fs + "tables" + fs + "PLACEHOLDER" + fs + "orig";
        String cmsOrig = installDir + fs + "tables" + fs + cmsName + fs + "orig";
        placeholderDir = new File(placeholderOrig);
        try
        {
            if(!placeholderDir.exists())
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                return;
            }
            fileNames = placeholderDir.list();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = placeholderOrig;
            throw new ITMException(exception, "KCIIN2084E", errorArgs, 0);
        }
        // Each entry is opened as a plain file, so a subdirectory in orig makes FileInputStream
        // fail and the method throws KCIIN2085E; files copied before that stay in place.
        for(int k = 0; k < fileNames.length; k++)
            try
            {
                copyFile(placeholderOrig + fs + fileNames[k], targetDir + fs + fileNames[k], false);
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[5];
                errorArgs[0] = fs;
                errorArgs[1] = placeholderOrig;
                errorArgs[2] = fileNames[k];
                errorArgs[3] = targetDir;
                errorArgs[4] = fileNames[k];
                throw new ITMException(itme, "KCIIN2085E", errorArgs, 0);
            }

        cmsOrigDir = new File(cmsOrig);
        try
        {
            if(!cmsOrigDir.exists())
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                return;
            }
            fileNames = cmsOrigDir.list();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = cmsOrig;
            throw new ITMException(null, "KCIIN2117E", errorArgs, 0);
        }
        // The second source is the orig subdirectory of the target itself; a failure here is
        // thrown with an empty message key and the four path parts as arguments.
        for(int l = 0; l < fileNames.length; l++)
            try
            {
                copyFile(cmsOrig + fs + fileNames[l], targetDir + fs + fileNames[l], false);
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[4];
                errorArgs[0] = cmsOrig;
                errorArgs[1] = fs;
                errorArgs[2] = fileNames[l];
                errorArgs[3] = targetDir;
                throw new ITMException(itme, "", errorArgs, 0);
            }

        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
     * Copies source to target byte for byte through a 128-byte buffer. With overwrite false, an
     * existing target is left untouched and the call returns without error. Any failure, such as a
     * missing source or a directory given as source, throws an ITMException without a message key,
     * and a partly written target stays on disk.
     */
    public static void copyFile(String source, String target, boolean overwrite)
        throws ITMException
    {
        Object entryArgs[] = new Object[3];
        entryArgs[0] = source;
        entryArgs[1] = target;
        entryArgs[2] = new Boolean(overwrite);
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        if(!overwrite)
        {
            try
            {
                File file = new File(target);
                if(file.exists())
                {
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    return;
                }
            }
            catch(Exception exception)
            {
                RAS.exception(exception);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                throw new ITMException();
            }
        }
        BufferedInputStream bufferedinputstream = null;
        BufferedOutputStream bufferedoutputstream = null;
        FileInputStream fileinputstream = null;
        FileOutputStream fileoutputstream = null;
        int bytesRead = 0;
        byte buffer[] = new byte[128];
        try
        {
            fileinputstream = new FileInputStream(source);
            bufferedinputstream = new BufferedInputStream(fileinputstream);
            fileoutputstream = new FileOutputStream(target);
            bufferedoutputstream = new BufferedOutputStream(fileoutputstream);
            while((bytesRead = bufferedinputstream.read(buffer)) != -1) 
                bufferedoutputstream.write(buffer, 0, bytesRead);
            bufferedinputstream.close();
            fileinputstream.close();
            bufferedoutputstream.close();
            fileoutputstream.close();
        }
        catch(Exception exception)
        {
            try
            {
                bufferedinputstream.close();
                fileinputstream.close();
                bufferedoutputstream.close();
                fileoutputstream.close();
            }
            catch(Exception closeException)
            {
                RAS.exception(closeException);
            }
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException();
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
     * Moves source to target. source must exist, otherwise the KCIIN2086E raised in the check is
     * caught and rethrown as KCIIN2087E. target must contain fs, and its missing parent
     * directories are created. An existing target is deleted first, because File.renameTo does not
     * replace an existing file on every platform.
     */
    public static void renameFile(String source, String target)
        throws ITMException
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = source;
        entryArgs[1] = target;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        String targetDir = "";
        int status = 0;
        File sourceFile = new File(source);
        try
        {
            if(!sourceFile.exists())
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = source;
                throw new ITMException(null, "KCIIN2086E", errorArgs, 0);
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = source;
            throw new ITMException(exception, "KCIIN2087E", errorArgs, 0);
        }
        int sepIndex = target.lastIndexOf(fs);
        if(sepIndex < 0)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = target;
            throw new ITMException(null, "KCIIN2088E", errorArgs, 0);
        }
        // A separator at position 0 means the parent is the root, which needs no creation.
        if(sepIndex > 0)
            try
            {
                targetDir = target.substring(0, sepIndex);
                File dir = new File(targetDir);
                if(!dir.exists() && !dir.mkdirs())
                    status = -1;
            }
            catch(Exception exception)
            {
                RAS.exception(exception);
                status = -1;
            }
        if(status < 0)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = targetDir;
            throw new ITMException(null, "KCIIN2089E", errorArgs, 0);
        }
        try
        {
            File targetFile = new File(target);
            if(targetFile.exists())
                targetFile.delete();
            // On Windows, execCmd3 returns 0 without running mv, so if renameTo fails there the
            // source stays where it was and the method still returns normally. Elsewhere the
            // method returns normally whatever mv exits with.
            boolean renamed = sourceFile.renameTo(targetFile);
            // fall back to mv when renameTo could not move the file
            if(sourceFile.exists())
            {
                String mvPath = Utilities.whereIsCmd("mv");
                String mvCommand[] = new String[] {
                    mvPath, source, target
                };
                int mvStatus = execCmd3(mvCommand);
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[2];
            errorArgs[0] = source;
            errorArgs[1] = target;
            throw new ITMException(exception, "KCIIN2090E", errorArgs, 0);
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
     * Wraps Utilities.GetHostName and turns any exception into KCIIN2091E; envSettings builds its
     * host-specific config file names from this value.
     */
    public static String getHostName()
        throws ITMException
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        String hostName = "";
        try
        {
            hostName = Utilities.GetHostName();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(exception, "KCIIN2091E", null, 0);
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, hostName);
        return hostName;
    }

    /**
     * Renames the directory source to target only when target is not already a directory; an
     * existing target directory makes the call return at once and leaves source in place. source
     * must be an existing directory, otherwise the KCIIN2093E raised in the try is caught and
     * rethrown as KCIIN2094E.
     */
    public static void renameDir(String source, String target)
        throws ITMException
    {
        Object entryArgs[] = new Object[2];
        entryArgs[0] = source;
        entryArgs[1] = target;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        File targetDir = new File(target);
        try
        {
            if(targetDir.exists() && targetDir.isDirectory())
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                return;
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = target;
            throw new ITMException(exception, "KCIIN2092E", errorArgs, 0);
        }
        File sourceDir = new File(source);
        try
        {
            if(sourceDir.exists() && sourceDir.isDirectory())
            {
                boolean renamed = sourceDir.renameTo(targetDir);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                return;
            } else
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = source;
                throw new ITMException(null, "KCIIN2093E", errorArgs, 0);
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[2];
            errorArgs[0] = source;
            errorArgs[1] = target;
            throw new ITMException(exception, "KCIIN2094E", errorArgs, 0);
        }
    }

    /**
     * Any os.name not starting with Windows counts as UNIX. So does a missing property, since the
     * NullPointerException from startsWith is caught and unix stays true. execCmd, execPasswd and
     * execCmd3 use this result to skip running commands on Windows.
     */
    public static boolean isUNIX()
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        String osName = "";
        boolean unix = true;
        try
        {
            osName = System.getProperty("os.name");
            if(osName.startsWith("Windows"))
                unix = false;
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            unix = true;
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, unix);
        return unix;
    }
    
    /**
     * Deletes the path itself, first recursing into the entries of a directory, so both the
     * contents and the directory are removed. The results of the recursive calls are not examined,
     * but a child left behind makes the parent's own delete fail, so -1 still reaches the caller.
     * A path that does not exist returns -1, because list gives null and delete returns false.
     * Returns 0 only when the final delete succeeds.
     */
    public static int deleteDirectoryContent(String directoryPath) {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, directoryPath);
        File currentFile = new File(directoryPath);
        String fileSeparator = File.separator;
        
        try {
            if (currentFile.isFile()) {
                boolean deleteStatus = currentFile.delete();
                if (!deleteStatus) {
                    RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, "Unable to delete " + currentFile.getAbsolutePath()); 
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(-1));
                    return -1;
                }
            } else {
                String[] directoryList = currentFile.list();
                if (directoryList != null) {
                    for (int i = 0; i < directoryList.length; i++) {
                        deleteDirectoryContent(currentFile.toString() + fileSeparator + directoryList[i]);
                    }
                }
                boolean deleteStatus = currentFile.delete();
                if (!deleteStatus) {
                    RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, "Unable to delete " + currentFile.getAbsolutePath());
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(-1));
                    return -1;
                }
            }
        } catch (Exception exc) {
            RAS.exception(exc);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(-1));
            return -1;
        }
        
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, new Integer(0));
        return 0;
    }

    /**
     * Renames a server's tables directory from oldCMSName to newCMSName and updates the records
     * that refer to it. If tables/<new> exists and old is not PLACEHOLDER, nothing changes and ""
     * is returned. With old PLACEHOLDER, an existing tables/<new> is moved to <new>_old,
     * PLACEHOLDER is renamed to <new>, files are carried over from <new>_old and a migration
     * program runs. Otherwise kmsenv, RunInfo, the ms config file and ConfigInfo are rewritten for
     * the new name. Failed required steps throw an ITMException; carry-over copy failures are only
     * printed.
     */
    public static String changeCMSName(String installDir, String oldCMSName, String newCMSName, String configName, String runas)
        throws ITMException
    {
        Object entryArgs[] = new Object[5];
        entryArgs[0] = installDir;
        entryArgs[1] = oldCMSName;
        entryArgs[2] = newCMSName;
        entryArgs[3] = configName;
        entryArgs[4] = runas;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        DBUtils dbutils = null;
        ITMFileLock itmfilelock = null;
        Vector kpcenvRecs = null;
        Vector workRecs = null;
        Vector envRecs = null;
        Vector outputRecs = null;
        Hashtable hashtable = null;
        String javaHome = "";
        String iniPath = "";
        String configDir = installDir + fs + "config";
        String tablesDir = installDir + fs + "tables";
        boolean movedExisting = false;
        boolean remoteTems = false;
        int runstatus = 0;
        File newCmsDir = new File(tablesDir + fs + newCMSName);
        try
        {
            if(newCmsDir.exists() && newCmsDir.isDirectory())
                if(!oldCMSName.equals("PLACEHOLDER"))
                {
                    RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
                    return "";
                } else
                {
                    // A leftover <new>_old is removed before the rename, first through
                    // deleteDirectoryContent and, if that returns non-zero, with rm -rf. Any
                    // ITMException raised in this block, including the rm failure and the rename
                    // failure, is caught below and rethrown as KCIIN2095E.
                    File backupDir = new File(tablesDir + fs + newCMSName + "_old");
                    if(backupDir.exists())
                    {
                        runstatus = deleteDirectoryContent(tablesDir + fs + newCMSName + "_old");
                    }
                    if(runstatus != 0)
                    {
                        RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, "Unable to delete directory " + backupDir.getAbsolutePath() + ", now trying with force option");                        
                        String rmCommand[] = new String[3];
                        rmCommand[0] = "rm";
                        rmCommand[1] = "-rf";
                        rmCommand[2] = backupDir.getAbsolutePath();
                        runstatus = ProcessRunner.runProcess(rmCommand).getResult();
                        if (runstatus != 0) {
                            RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, "Unable to delete directory " + backupDir.getAbsolutePath() + " with force option.");
                            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                            Object errorArgs[] = new Object[3];
                            errorArgs[0] = tablesDir;
                            errorArgs[1] = fs;
                            errorArgs[2] = newCMSName;
                            throw new ITMException(null, "KCIIN2242E", errorArgs, 0);
                        }
                    }                    
                    // The directory that already has the new name is moved to <new>_old so
                    // PLACEHOLDER can take that name; movedExisting then selects the carry-over
                    // branch below.
                    boolean renamed = newCmsDir.renameTo(backupDir);
                    if(!renamed)
                    {
                        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                        Object errorArgs[] = new Object[4];
                        errorArgs[0] = tablesDir;
                        errorArgs[1] = fs;
                        errorArgs[2] = newCMSName;
                        errorArgs[3] = newCMSName + "_old";
                        throw new ITMException(null, "KCIIN2097E", errorArgs, 0);
                    }
                    movedExisting = true;
                }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[3];
            errorArgs[0] = tablesDir;
            errorArgs[1] = fs;
            errorArgs[2] = newCMSName;
            throw new ITMException(exception, "KCIIN2095E", errorArgs, 0);
        }
        File oldCmsDir = new File(tablesDir + fs + oldCMSName);
        try
        {
            // A missing old directory, or one that is not a directory, throws KCIIN2096E, which
            // the catch rethrows as KCIIN2097E.
            if(oldCmsDir.exists() && oldCmsDir.isDirectory())
                oldCmsDir.renameTo(newCmsDir);
            else
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[3];
                errorArgs[0] = tablesDir;
                errorArgs[1] = fs;
                errorArgs[2] = oldCMSName;
                throw new ITMException(null, "KCIIN2096E", errorArgs, 0);
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[4];
            errorArgs[0] = tablesDir;
            errorArgs[1] = fs;
            errorArgs[2] = oldCMSName;
            errorArgs[3] = newCMSName;
            throw new ITMException(exception, "KCIIN2097E", errorArgs, 0);
        }
        // The kmsenv name ends in env, so getBigKFile decrypts its password fields and
        // createBigKFile encrypts them again when the key file exists.
        String kmsenvPath = configDir + fs + ".ConfigData" + fs + "k" + "ms" + "env";
        if(movedExisting)
        {
            // This branch rebuilds the environment for the moved-in tables. The .defwseed file in
            // the new directory is removed, kmsenv records that mention PLACEHOLDER are dropped,
            // and DBUtils rebuilds kmsenv from the remaining records with JAVAHOME set.
            String seedPath = installDir + "/tables/" + newCMSName + "/" + ".defwseed";
            File seedFile = new File(seedPath);
            if(seedFile.exists())
                seedFile.delete();
            envRecs = getBigKFile(kmsenvPath);
            if(envRecs == null || envRecs.isEmpty())
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = kmsenvPath;
                throw new ITMException(null, "KCIIN2098E", errorArgs, 0);
            }
            kpcenvRecs = new Vector(100, 50);
            for(int i = 0; i < envRecs.size(); i++)
            {
                String record = (String)envRecs.elementAt(i);
                // A record stays in kpcenvRecs unless it contains PLACEHOLDER. The remote flag is
                // set by any record that mentions both CMSTYPE and *REMOTE but not default.
                // Example: h1|CMSTYPE|*REMOTE| sets it, while default|CMSTYPE|*REMOTE| does not.
                if(record.indexOf("PLACEHOLDER") < 0)
                    kpcenvRecs.addElement(record);
                if(record.indexOf("default") >= 0 || record.indexOf("CMSTYPE") < 0 || record.indexOf("*REMOTE") < 0)
                    continue;
                remoteTems = true;
            }

            dbutils = new DBUtils(newCMSName, kpcenvRecs);
            hashtable = dbutils.getHostDB();
            // The host table's BINARCH value selects the Java architecture for ms. JAVA_HOME is
            // then read from the environment; a read failure only prints a message and leaves
            // javaHome empty. An empty javaHome has no JRE in it, so jreEnd is 2 and the value is
            // stored unchanged.
            String javaArch = DefConfigUtil.getJavaArch(installDir, "ms", (String)hashtable.get("BINARCH"));
            javaHome = "";
            try
            {
                javaHome = Utilities.envValueGet("JAVA_HOME");
            }
            catch(IOException ioexception)
            {
                System.out.println(Messages.getString("KCIIN0353E"));
                RAS.logText("KCIRAS0268");
            }
            if(javaHome != null && javaArch != null && javaHome.indexOf(javaArch) == -1)
            {
                // When JAVA_HOME does not name the required architecture and holds "JRE", the path
                // is cut after "JRE" and the architecture appended. Example: /opt/JRE/aix526 with
                // javaArch aix536 becomes /opt/JRE/aix536.
                int jreEnd = javaHome.indexOf("JRE") + 3;
                if(jreEnd >= 3)
                    javaHome = javaHome.substring(0, jreEnd) + File.separator + javaArch;
            }
            // JAVAHOME is put into the host table before createKpcenvRecs runs, so the rewritten
            // kmsenv carries it. Hashtable rejects null values, so javaHome must not be null at
            // this point.
            hashtable.put("JAVAHOME", javaHome);
            envRecs = dbutils.createKpcenvRecs(newCMSName, hashtable);
            createBigKFile(kmsenvPath, envRecs);
            String tecDest = installDir + "/tables/" + newCMSName + "/" + "TECLIB";
            String oldTecDir = installDir + "/tables/" + newCMSName + "_old/" + "TECLIB";
            File tecDestDir = new File(tecDest);
            File sourceDir = new File(oldTecDir);
            String tecFile = "";
            try
            {
                // TECLIB entries from <new>_old are copied only when both TECLIB directories
                // exist. Files are copied into the new TECLIB, and subdirectories go through
                // Utilities.CopyDirectory into it. The filter skips .baroc files the new TECLIB
                // already has, so those keep their new versions. A copy failure prints KCIIN2253E
                // with the file name, and the remaining steps still run.
                if(tecDestDir.isDirectory() && sourceDir.isDirectory())
                {
                    // skip .baroc files that already exist in the new TECLIB
                    String tecFiles[] = sourceDir.list(new FilenameFilter() {

                        public boolean accept(File dir, String name)
                        {
                            boolean accepted = true;
                            if(name.endsWith(".baroc"))
                            {
                                File existing = new File(tecDest + File.separator + name);
                                if(existing.exists())
                                    accepted = false;
                            }
                            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, accepted);
                            return accepted;
                        }

                        // init stores the destination in the filter's own tecDest field and
                        // returns the filter. It runs before list, so accept sees the destination
                        // for every name. Inside accept, tecDest refers to this field, which hides
                        // the enclosing local of the same name.
                        FilenameFilter init(String dest)
                        {
                            tecDest = dest;
                            return this;
                        }
    
                        private String tecDest;


                    }
.init(tecDest));
                    for(int i = 0; i < tecFiles.length; i++)
                    {
                        tecFile = tecFiles[i];
                        File entry = new File(oldTecDir + "/" + tecFile);
                        if(entry.isDirectory())
                            Utilities.CopyDirectory(oldTecDir + "/" + tecFile, tecDest);
                        else
                            Utilities.CopyFile(oldTecDir + "/" + tecFile, tecDest + "/" + tecFile);
                    }

                }
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                Object msgArgs[] = new Object[1];
                msgArgs[0] = tecFile;
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2253E"), msgArgs));
            }
            
            String siteFile = "";
            // Files whose names start with glb_site. are copied from <new>_old into <new>; a
            // failure prints KCIIN2253E and processing continues.
            String siteDest = installDir + "/tables/" + newCMSName;
            String siteSource = siteDest + "_old";
            try
            {
                sourceDir = new File(siteSource);
                if(sourceDir.isDirectory())
                {
                    String siteFiles[] = sourceDir.list(new FilenameFilter() {

                        public boolean accept(File dir, String name)
                        {
                            return name.startsWith("glb_site.");
                        }

                    });
                    for(int i = 0; i < siteFiles.length; i++)
                    {
                        siteFile = siteFiles[i];
                        Utilities.CopyFile(siteSource + "/" + siteFile, siteDest + "/" + siteFile);
                    }

                }
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                Object msgArgs[] = new Object[1];
                msgArgs[0] = siteFile;
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2253E"), msgArgs));
            }
            String supportCmsDir = installDir + "/tables/" + newCMSName;
            String supportOldDir = supportCmsDir + "_old";
            try
            {
                // The support subdirectory of <new>_old, and the OSLC one below it, are each
                // copied recursively into the new directory when present. Failures are printed and
                // processing continues.
                sourceDir = new File(supportOldDir + "/support");
                File supportDestDir = new File(supportCmsDir + "/support");
                if(sourceDir.isDirectory())
                {
                    RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, String.format("Copying SDA support files from %s to %s", new Object[] {
                                                                          sourceDir.getAbsolutePath()
                                                                          , supportDestDir.getAbsolutePath()
                                                                      }));
                    FileCopyUtil.copyFilesRecursive(sourceDir, supportDestDir);
                }
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                Object msgArgs[] = new Object[1];
                msgArgs[0] = sourceDir;
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2253E"), msgArgs));
            }
            String oslcCmsDir = installDir + "/tables/" + newCMSName;
            String oslcOldDir = oslcCmsDir + "_old";
            try
            {
                sourceDir = new File(oslcOldDir + "/OSLC");
                File oslcDestDir = new File(oslcCmsDir + "/OSLC");
                if(sourceDir.isDirectory())
                {
                    RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, String.format("Copying OSLC related files from %s to %s", new Object[] {
                                                                          sourceDir.getAbsolutePath()
                                                                          , oslcDestDir.getAbsolutePath()
                                                                      }));
                    FileCopyUtil.copyFilesRecursive(sourceDir, oslcDestDir);
                }
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                Object msgArgs[] = new Object[1];
                msgArgs[0] = sourceDir;
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2253E"), msgArgs));
            }
            String hubCmsDir = installDir + "/tables/" + newCMSName;
            String hubOldDir = hubCmsDir + "_old";
            // a hub keeps these files from the old directory, a remote TEMS removes them
            if(!remoteTems)
                sourceDir = new File(hubOldDir);
            else
                sourceDir = new File(hubCmsDir);
            try
            {
                if(sourceDir.isDirectory())
                {
                    // Names are kept when they appear in the shared file-name list the filter
                    // consults. Without the remote flag they are listed in <new>_old and copied
                    // into <new>. With it they are listed in <new> and deleted there, and each
                    // deletion is traced with KCIIN1399I.
                    String hubFiles[] = sourceDir.list(new FilenameFilter() {

                        public boolean accept(File dir, String name)
                        {
                            return CandleConfigCMS.filesToBeRemovedFromRemoteTemsOrPreservedForHub.contains(name);
                        }

                    }
);
                    for(int i = 0; i < hubFiles.length; i++)
                        if(!remoteTems)
                        {
                            Utilities.copyFile(hubOldDir + "/" + hubFiles[i], hubCmsDir + "/" + hubFiles[i]);
                        } else
                        {
                            Object msgArgs[] = new Object[1];
                            msgArgs[0] = hubCmsDir + "/" + hubFiles[i];
                            RAS.traceText(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO, MessageFormat.format(Messages.getString("KCIIN1399I"), msgArgs));
                            File removedFile = new File(hubCmsDir + "/" + hubFiles[i]);
                            if(removedFile.exists())
                                removedFile.delete();
                        }

                }
            }
            catch(IOException ioexception)
            {
                RAS.exception(ioexception);
                Object msgArgs[] = new Object[1];
                msgArgs[0] = siteFile;
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2253E"), msgArgs));
            }
            // The migration program in installDir/bin receives the install directory, the
            // <new>_old directory and the new name, plus -u runas when runas is not null. Exit
            // status 2 is the only value treated as failure (KCIIN2099E). Any other value,
            // including -1 from an exception in execCmd3 and 0 on Windows where nothing runs,
            // returns "".
            String migrateCommand[];
            if(runas != null)
                migrateCommand = new String[] {
                    installDir + "/bin/CandleMigrate", "-h", installDir, "-o", installDir + "/tables/" + newCMSName + "_old", "-n", newCMSName, "-u", runas
                };
            else
                migrateCommand = new String[] {
                    installDir + "/bin/CandleMigrate", "-h", installDir, "-o", installDir + "/tables/" + newCMSName + "_old", "-n", newCMSName
                };
            int migrateStatus = execCmd3(migrateCommand);
            if(migrateStatus != 2)
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "");
                return "";
            } else
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                throw new ITMException(null, "KCIIN2099E", null, 0);
            }
        }
        // For this rename path, kmsenv must hold records, DBUtils must accept them, and
        // dbutils.FindValue("HostName", oldCMSName) must be true. Otherwise the tables directory
        // is renamed back to the old name and KCIIN2103E is thrown.
        envRecs = getBigKFile(kmsenvPath);
        if(envRecs == null || envRecs.isEmpty())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = kmsenvPath;
            throw new ITMException(null, "KCIIN2100E", errorArgs, 0);
        }
        dbutils = new DBUtils(envRecs);
        if(!dbutils.dbOK())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2101E", null, 0);
        }
        if(!dbutils.FindValue("HostName", oldCMSName))
        {
            try
            {
                // Renaming back undoes the earlier rename, so the tables directory keeps its old
                // name when the records do not match it.
                newCmsDir.renameTo(oldCmsDir);
            }
            catch(Exception exception)
            {
                RAS.exception(exception);
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = oldCMSName;
                throw new ITMException(null, "KCIIN2102E", errorArgs, 0);
            }
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = oldCMSName;
            throw new ITMException(null, "KCIIN2103E", errorArgs, 0);
        }
        dbutils = new DBUtils(oldCMSName, envRecs);
        if(!dbutils.dbOK())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2104E", null, 0);
        }
        // The host table is read before DeleteAllValues is called; CELLNAME and, when needed,
        // KDC_PARTITIONFILE are then changed in it, and the kmsenv records are rebuilt from it.
        // With old PLACEHOLDER, the partition file is set to tables/<new>/partition.txt. Otherwise
        // only a value under tables/<old>/ is moved: /inst/tables/OLD/partition.txt becomes
        // /inst/tables/NEW/partition.txt, and a value elsewhere is kept.
        hashtable = dbutils.getHostDB();
        String partitionFile = (String)hashtable.get("KDC_PARTITIONFILE");
        dbutils.DeleteAllValues();
        hashtable.put("CELLNAME", newCMSName);
        if(oldCMSName.equals("PLACEHOLDER"))
            hashtable.put("KDC_PARTITIONFILE", installDir + fs + "tables" + fs + newCMSName + fs + "partition.txt");
        else
        {
            String oldPrefix = installDir + fs + "tables" + fs + oldCMSName + fs;
            if(partitionFile.indexOf(oldPrefix) >= 0)
            {
                String partitionRest = partitionFile.substring(oldPrefix.length());
                hashtable.put("KDC_PARTITIONFILE", installDir + fs + "tables" + fs + newCMSName + fs + partitionRest);
            }
        }
        kpcenvRecs = dbutils.createKpcenvRecs(newCMSName, hashtable);
        if(kpcenvRecs == null || kpcenvRecs.isEmpty())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = newCMSName;
            throw new ITMException(null, "KCIIN2105E", errorArgs, 0);
        }
        createBigKFile(kmsenvPath, kpcenvRecs);
        String filePath = configDir + fs + ".ConfigData" + fs + "RunInfo";
        File dataFile = new File(filePath);
        // RunInfo is rewritten under an ITMFileLock for installDir. Each throw in the locked
        // section calls releaseLock first, and the finally around the write releases it after
        // createBigKFile whether or not the write succeeds.
        itmfilelock = new ITMFileLock(installDir, "");
        itmfilelock.attemptLock();
        try
        {
            if(dataFile.exists())
                workRecs = getBigKFile(filePath);
            else
            {
                // With no RunInfo on disk, the work list starts as just FIELDSEP=|. It reuses the
                // kpcenvRecs Vector, which has already been written to kmsenv and is not used
                // again.
                workRecs = kpcenvRecs;
                workRecs.removeAllElements();
                workRecs.addElement("FIELDSEP=|");
            }
            if(workRecs == null)
            {
                RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
                Object errorArgs[] = new Object[1];
                errorArgs[0] = filePath;
                itmfilelock.releaseLock();
                throw new ITMException(null, "KCIIN2106E", errorArgs, 0);
            }
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            itmfilelock.releaseLock();
            throw new ITMException(null, "KCIIN2107E", null, 0);
        }
        String fieldSep = "|";
        outputRecs = new Vector(20, 10);
        for(int i = 0; i < workRecs.size(); i++)
        {
            String record = (String)workRecs.elementAt(i);
            // FIELDSEP=<sep> sets the separator for the records that follow and is copied through
            // unchanged; example: FIELDSEP=| gives |. Records that do not split into exactly five
            // tokens are kept as they are.
            if(record.startsWith("FIELDSEP"))
            {
                int eqIndex = record.indexOf("=");
                try
                {
                    fieldSep = record.substring(eqIndex + 1).trim();
                }
                catch(Exception exception)
                {
                    RAS.exception(exception);
                    fieldSep = "|";
                }
                outputRecs.addElement(record);
                continue;
            }
            String firstField = "";
            String cmsField = "";
            String productField = "";
            String thirdField = "";
            String lastField = "";
            StringTokenizer stringtokenizer = new StringTokenizer(record, fieldSep);
            int tokenIndex = 0;
            // StringTokenizer treats each character of fieldSep as a delimiter and skips empty
            // fields. Example with old CMS1 and new CMS2: h1|ms|x|CMS1|y| becomes h1|ms|x|CMS2|y|,
            // while h1|ux|x|CMS1|y| is kept because its second field is not ms. A rebuilt record
            // always ends with the separator.
            if(stringtokenizer.countTokens() != 5)
            {
                outputRecs.addElement(record);
            } else
            {
                do
                {
                    if(!stringtokenizer.hasMoreTokens())
                        break;
                    if(tokenIndex == 0)
                        firstField = stringtokenizer.nextToken();
                    if(tokenIndex == 1)
                        productField = stringtokenizer.nextToken();
                    if(tokenIndex == 2)
                        thirdField = stringtokenizer.nextToken();
                    if(tokenIndex == 3)
                        cmsField = stringtokenizer.nextToken();
                    if(tokenIndex == 4)
                        lastField = stringtokenizer.nextToken();
                    tokenIndex++;
                } while(true);
                if(productField.equals("ms") && cmsField.equals(oldCMSName))
                    outputRecs.addElement(firstField + fieldSep + productField + fieldSep + thirdField + fieldSep + newCMSName + fieldSep + lastField + fieldSep);
                else
                    outputRecs.addElement(record);
            }
        }

        // An empty result from a non-empty input throws KCIIN2108E before RunInfo is written,
        // releasing the lock first.
        if(workRecs.size() > 0 && outputRecs.size() == 0)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = filePath;
            itmfilelock.releaseLock();
            throw new ITMException(null, "KCIIN2108E", errorArgs, 0);
        }
        try
        {
            createBigKFile(filePath, outputRecs);
        }
        finally
        {
            itmfilelock.releaseLock();
        }
        // The ms.ini records, which must be present, are combined with the host table by
        // createConfigRecs to produce the records of the renamed ms config file.
        iniPath = configDir + fs + "ms" + ".ini";
        outputRecs = getBigKFile(iniPath);
        if(outputRecs == null || outputRecs.isEmpty())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = iniPath;
            throw new ITMException(null, "KCIIN2109E", errorArgs, 0);
        }
        // The new config name keeps everything before _ms_<old>.config. Example: h1_ms_CMS1.config
        // with old CMS1 and new CMS2 gives suffixIndex 2 and h1_ms_CMS2.config. A name without
        // that suffix gives -1, substring throws, and KCIIN2110E is thrown.
        int suffixIndex = configName.indexOf("_ms_" + oldCMSName + ".config");
        String newConfigName;
        try
        {
            String prefix = configName.substring(0, suffixIndex);
            newConfigName = prefix + "_ms_" + newCMSName + ".config";
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            throw new ITMException(null, "KCIIN2110E", null, 0);
        }
        String newConfigPath = configDir + fs + newConfigName;
        workRecs = dbutils.createConfigRecs(hashtable, outputRecs);
        if(outputRecs == null || outputRecs.isEmpty())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = newConfigPath;
            throw new ITMException(null, "KCIIN2111E", errorArgs, 0);
        }
        createBigKFile(newConfigPath, workRecs);
        // The old config file is deleted once the new one has been written; only an exception from
        // delete is logged.
        filePath = configDir + fs + configName;
        dataFile = new File(filePath);
        try
        {
            dataFile.delete();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
        }
        String configInfoPath = configDir + fs + ".ConfigData" + fs + "ConfigInfo";
        workRecs = getBigKFile(configInfoPath);
        if(workRecs == null)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = configInfoPath;
            throw new ITMException(null, "KCIIN2112E", errorArgs, 0);
        }
        // An empty ConfigInfo means there are no paths to update, so the method ends successfully
        // here.
        if(workRecs.isEmpty())
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "");
            return "";
        }
        // outputRecs, which held the ms.ini records, is cleared and reused for the updated
        // ConfigInfo records.
        outputRecs.removeAllElements();
        for(int i = 0; i < workRecs.size(); i++)
        {
            String entry = (String)workRecs.elementAt(i);
            entry = entry.trim();
            // Each trimmed entry that contains <configDir>/<old config name> keeps the text before
            // that path and gets the new path in its place; anything after the old path is
            // dropped. Example: ms|/inst/config/h1_ms_CMS1.config becomes
            // ms|/inst/config/h1_ms_CMS2.config. Other entries are kept as trimmed.
            int pathIndex = entry.indexOf(configDir + fs + configName);
            if(pathIndex < 0)
            {
                outputRecs.addElement(entry);
                continue;
            }
            try
            {
                String entryPrefix = entry.substring(0, pathIndex);
                outputRecs.addElement(entryPrefix + configDir + fs + newConfigName);
            }
            catch(Exception exception)
            {
                RAS.exception(exception);
                outputRecs.addElement(entry);
            }
        }

        if(outputRecs.size() == 0)
        {
            RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, "new ITMException()");
            Object errorArgs[] = new Object[1];
            errorArgs[0] = configInfoPath;
            throw new ITMException(null, "KCIIN2113E", errorArgs, 0);
        }
        createBigKFile(configInfoPath, outputRecs);
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
        return "";
    }

    /**
     * File.lastModified returns 0 for a missing file or an I/O error, and a caught
     * SecurityException also gives 0, so 0 means no date is known.
     */
    public static long getLastModDate(String path)
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, path);
        long lastModified = 0L;
        File file = new File(path);
        try
        {
            lastModified = file.lastModified();
        }
        catch(Exception exception)
        {
            RAS.exception(exception);
            lastModified = 0L;
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, lastModified);
        return lastModified;
    }

    /**
     * Removes every line of configDir/k<productCode>env that starts with hostName followed by a
     * bar, writing through configDir/tmp and copying the result back. Example: for host h1,
     * h1|VAR|x| is removed while h10|VAR|x| stays, because the bar is part of the test. Lines are
     * copied as read, without decryption, and end in a newline character whatever the platform.
     * Exceptions reach the caller, and a failure after tmp is written leaves tmp behind.
     */
    public static void removeInstanceFromEnv(String hostName, String configDir, String productCode)
        throws FileNotFoundException, IOException
    {
        Object entryArgs[] = new Object[3];
        entryArgs[0] = hostName;
        entryArgs[1] = configDir;
        entryArgs[2] = productCode;
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, entryArgs);
        String envPath = configDir + "/k" + productCode + "env";
        File tmpFile = new File(configDir + "/tmp");
        // An old tmp is deleted first because RandomAccessFile in rw mode does not truncate, so a
        // longer old file would keep its tail after the new lines.
        if(tmpFile.exists())
            tmpFile.delete();
        RandomAccessFile reader = new RandomAccessFile(envPath, "r");
        RandomAccessFile writer = new RandomAccessFile(configDir + "/tmp", "rw");
        String line;
        while((line = reader.readLine()) != null) 
            if(!line.startsWith(hostName + "|"))
                writer.writeBytes(line + "\n");
        writer.close();
        reader.close();
        File envFile = new File(envPath);
        File tmpSource = new File(configDir + "/tmp");
        Utilities.copyFile(tmpSource, envFile);
        tmpSource.delete();
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID);
    }

    /**
     * Manual test driver: testCase is fixed at 9, so only the getLastModDate check runs, and the
     * JVM then ends through System.exit(0). Changing testCase selects one of the other blocks,
     * which use sample Windows paths.
     */
    public static void main(String args[])
    {
        RAS.entry(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, args);
        String result = "";
        Vector records = null;
        int testCase = 9;
        if(testCase == 0)
        {
            records = getBigKFile("c:\\sample\\config\\.ConfigData\\kumenv");
            if(records.size() > 0)
            {
                Object msgArgs[] = new Object[1];
                msgArgs[0] = new Integer(records.size());
                System.out.print(MessageFormat.format(Messages.getString("KCIIN2254I"), msgArgs));
            } else
            {
                System.out.println(Messages.getString("KCIIN2255E"));
            }
            records.addElement("aix433|VAR1|var1|");
            records.addElement("aix433|VAR2|var2|");
            records.addElement("aix433|VAR3|var3|");
            try
            {
                createBigKFile("c:\\sample\\config\\.ConfigData\\kumenv_new", records);
                System.out.println("createBigKFile finished succesfully");
                System.out.println("... size of kpcenv = " + records.size());
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        }
        if(testCase == 1)
            try
            {
                copyCPFiles("c:\\sample", "cmsOne");
                System.out.println("copyCPFiles finished succesfully");
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 2)
            try
            {
                Vector testRecords = new Vector(10, 5);
                testRecords.addElement("motor is a 318");
                createBigKFile("c:\\motors", testRecords);
                System.out.println("createBigKFile finished succesfully");
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 3)
            try
            {
                renameFile("c:\\tmp\\alpha", "c:\\tmp\\cowboy\\beta");
                System.out.println("renameFile finished succesfully");
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 4)
            try
            {
                result = changeCMSName("c:\\sample", "CMSBeta", "CMSAlpha", "CMSHost_ms_CMSBeta.config", "xxxx");
                System.out.println("... rs from changeCMSName() = " + result);
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 5)
        {
            records = getBigKFile("c:\\sample\\config\\.ConfigData\\ConfigInfo");
            if(records != null)
                System.out.println("... size of kpcenv = " + records.size());
            else
                System.out.println("ERROR - getBigKFile failed.");
        }
        if(testCase == 6)
            try
            {
                Vector testRecords = new Vector(10, 5);
                testRecords.addElement("sampleentry");
                createBigKFile("c:\\sample\\config\\.ConfigData\\RunInfo", testRecords);
                System.out.println("createBigKFile finished succesfully");
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 7)
            try
            {
                result = changeCMSName("c:\\sample", "PLACEHOLDER", "CMSBeta", "CMSHost_ms_CMSBeta.config", null);
                System.out.println("... rs from changeCMSName() = " + result);
            }
            catch(ITMException itme)
            {
                RAS.exception(itme);
                System.out.println(itme.getMessage());
            }
        if(testCase == 8)
        {
            // Case 8 applies the same partition-path and config-name rewrites as changeCMSName to
            // fixed strings and prints the results, without touching any file.
            String sep = "/";
            String newPartition = "";
            String newCms = "CMS360";
            String oldCms = "CMS_340_6P";
            String tablesDir = "/users/devuser/puffer/tables";
            String oldPrefix = tablesDir + sep + oldCms + sep;
            newPartition = oldPrefix + "partition.txt";
            if(newPartition.indexOf(oldPrefix) >= 0)
            {
                String rest = newPartition.substring(oldPrefix.length());
                newPartition = tablesDir + sep + newCms + sep + rest;
            }
            System.out.println("... old KDC_PF name = " + oldPrefix + "partition.txt");
            System.out.println("... new KDC_PF name = " + newPartition);
            String newName = "gamma";
            String oldName = "little";
            String cfgName = "vulcan_host_5_ms_" + oldName + ".config";
            int suffixIndex = cfgName.indexOf("_ms_" + oldName + ".config");
            String cfgPrefix = cfgName.substring(0, suffixIndex);
            cfgName = cfgPrefix + "_ms_" + newName + ".config";
            System.out.println("... old cfg name = vulcan_host_5_ms_" + oldName + ".config");
            System.out.println("... new cfg name = " + cfgName);
        }
        if(testCase == 9)
        {
            String testFile = "c:\\Forte4j\\apt_02r2t1.txt";
            long lastModified = getLastModDate(testFile);
            if(lastModified > 0L)
            {
                Date date = new Date(lastModified);
                System.out.println("Date = " + date.toString());
            } else
            {
                System.out.println("ERROR - could not determine date.");
            }
        }
        RAS.exit(com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID, true, "Exiting by System.exit(0)");
        System.exit(0);
    }

    /**
     * There is no instance state; the static methods are used without creating an object.
     */
    public MoreCSI()
    {
    }

    /**
     * Platform file separator used to build paths and, in createBigKFile, renameFile and
     * updateConfigInfo, to find a path's parent. Some paths in changeCMSName and
     * removeInstanceFromEnv are built with / directly instead.
     */
    private static String fs = File.separator;
    /**
     * Platform line separator that ends each record createBigKFile writes.
     */
    private static String ls = System.getProperty("line.separator");

}
