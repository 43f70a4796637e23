package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class Utilities implements Constants
{
    // ------------------------- VARIABLES -----------------------

    static final String backupPath = "backup" + File.separatorChar +
                                     "backups" + File.separatorChar +
                                     "current";

    //
    // readProperties
    //

    public static Properties readProperties(String _pathAndFilename)
    {
        RAS.entry(RASLevel.DEBUG_MID, _pathAndFilename);

        File propFile = new File(_pathAndFilename);
        Properties props = null;

        // Returns null when the file cannot be read, and also when loading fails before the
        // Properties object is created. A load failure after that returns the partly filled
        // object.
        if (!propFile.canRead())
        {
            RAS.exit(RASLevel.DEBUG_MID, props);
            return props;
        }

        try
        {
            InputStream propStream = new FileInputStream(_pathAndFilename);
            props = new Properties();
            props.load(propStream);
            // The stream is closed only when load succeeds.
            propStream.close();
        }
        catch (Exception e)
        {
            RAS.exception(e);
        }

        RAS.exit(RASLevel.DEBUG_MID, props);
        return props;
    }

    //
    // saveProperties
    //

    public static boolean saveProperties(Properties props, String pathAnFilename)
    {
        RAS.entry(RASLevel.DEBUG_MID, pathAnFilename);

        boolean returnVal = true;

        try
        {
            // Returns false on any failure, including null props. The file is truncated as soon as
            // the stream opens, even if store then fails.
            FileOutputStream propStream = new FileOutputStream(pathAnFilename);
            props.store(propStream, null);
            propStream.close();
        }
        catch (Exception e)
        {
            RAS.exception(e);
            returnVal = false;
        }

        RAS.exit(RASLevel.DEBUG_MID);
        return returnVal;
    }

    //
    // splitVector
    //

    public static Vector splitVector(int _delimiter, String _line)
    {
        Object[] interBuf = { new Integer(_delimiter), _line };
        RAS.entry(RASLevel.DEBUG_MID, interBuf);

        Vector<String> buf = new Vector<String>();

        int start = 0, end = 0, ctr = 0, counter = 0;

        // A null line gives an empty Vector, but an empty string gives one empty element.
        if (_line == null)
        {
            RAS.exit(RASLevel.DEBUG_MID, buf);
            return buf;
        }

        // count the delimiters to size the array
        while(true)
        {
            // indexOf(int) takes a character code, so _delimiter is one character. Example: '|' on
            // "a||b" counts 2, which sizes argv to 3.
            end = _line.indexOf(_delimiter,start);
            if (end == -1) break;
            start = end + 1;
            ctr += 1;
        }

        // argv is filled but never returned; only buf is used by callers.
        String argv[] = new String[ctr + 1];

        start=0;
        while (true)
        {
            end =_line.indexOf(_delimiter ,start);
            if(end == -1)break;
            argv[counter++] = _line.substring(start,end);
            buf.add(_line.substring(start,end));
            start = end + 1;
        }

        // The text after the last delimiter is always added, so "a|b|" yields ["a","b",""] and a
        // line with no delimiter yields a single element.
        argv[counter] = _line.substring(start,_line.length());
        buf.add(_line.substring(start,_line.length()));

        RAS.exit(RASLevel.DEBUG_MID, buf);
        return buf;
    }

    // -------------------------------------------------------------------
    // mergeEnvfiles - Method to merge two env files
    // using an additive approach.
    // -------------------------------------------------------------------

   public static int mergeEnvfiles(String _orgStr, String _newStr, String _override)
   {

        File    orgENVfile      = new File(_orgStr);
        File    newENVfile      = new File(_newStr);
        // Returns 0 on success, 1 when either file is missing, 3 or 2 when the original or new
        // file cannot be read, 5 for a wrong field separator, and 4 when the write fails.
        Object[] dsa            = { orgENVfile, newENVfile,_override };
        RAS.entry(RASLevel.DEBUG_MID, dsa);
       // Check the original env file
        if(!orgENVfile.exists())
        {
            RAS.traceText(RASLevel.DEBUG_MID,"Original file doesn't exist: "+_orgStr);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        if(!newENVfile.exists())
        {
            // When there is no new file, the original is renamed to the new name and 1 is
            // returned, the same code as a missing original. The rename result is not checked.
            orgENVfile.renameTo(newENVfile);
            RAS.traceText(RASLevel.DEBUG_MID,"New file doesn't exist: "+_newStr);
            RAS.exit(RASLevel.DEBUG_MID, 1);
            return 1;
        }

        Vector _orgContents=MoreCSI.getBigKFile(_orgStr, false);
        if(_orgContents==null)
        {
            RAS.traceText(RASLevel.DEBUG_MID,"Orginal Env File Read Error - "+_orgStr);
            RAS.exit(RASLevel.DEBUG_MID, 3);
            return 3;
        }
        Vector _newContents=MoreCSI.getBigKFile(_newStr, false);
        if(_newContents==null)
        {
            RAS.traceText(RASLevel.DEBUG_MID,"New Env File Read Error - "+_newStr);
            RAS.exit(RASLevel.DEBUG_MID, 2);
            return 2;
        }

        String sep="|";
        // Both files must contain the exact line FIELDSEP=|, since every line is split on "|"
        // below. Either file missing it returns 5 and writes nothing.
        if(!_orgContents.contains("FIELDSEP=|")){
            RAS.traceText(RASLevel.DEBUG_MID,"Old env file's field separator is not \"|\"!");
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5;
        }
        if(!_newContents.contains("FIELDSEP=|")){
            RAS.traceText(RASLevel.DEBUG_MID,"New env file's field separator is not \"|\"!");
            RAS.exit(RASLevel.DEBUG_MID, 5);
            return 5;
        }


        // key/value pairs of the default section of the original file
        Hashtable defaultElementsHT=new Hashtable();
        // key/value pairs of all other sections of the original file
        Hashtable archElementsHT=new Hashtable();
        // one key/value table per non-default section of the original file
        Hashtable lineOverrideHT=new Hashtable();

        String defaultArch="default";

        for(int i=0;i<_orgContents.size();i++){
            String envLine=(String)_orgContents.elementAt(i);
            if(envLine.startsWith("FIELDSEP=")){
                // Nothing to do.
            }else{
                String archElement=null;
                String keyString=null;
                String eqString=null;
                // StringTokenizer skips empty fields, so "a||b" gives two tokens. An empty value
                // between separators therefore takes the next field's place.
                StringTokenizer st=new StringTokenizer(envLine,sep);
                if(st.hasMoreTokens()){
                    archElement=st.nextToken();
                }
                if(archElement==null ||archElement.length()==0){continue;}
                    if(st.hasMoreTokens()){
                        keyString=st.nextToken();
                    }
                    if (keyString==null||keyString.length()==0){continue;}
                        if(st.hasMoreTokens()){
                            eqString=st.nextToken();
                        }
                        // A line with only section and key is kept with an empty value, not
                        // skipped.
                        if (eqString==null ){eqString="";}
                        if (defaultArch.equals(archElement)){
                            defaultElementsHT.put(keyString,eqString);
                        } else{
                            // Later sections overwrite earlier ones for the same key here, so this
                            // table holds the last value seen for each key across all non-default
                            // sections.
                            archElementsHT.put(keyString,eqString);
                            Hashtable envItemHT=(Hashtable)lineOverrideHT.get(archElement);
                            if (envItemHT==null){
                                RAS.traceText(RASLevel.DEBUG_MAX,"Creating archive map "+ archElement);
                                envItemHT=new Hashtable();
                                lineOverrideHT.put(archElement,envItemHT);
                            }
                            envItemHT.put(keyString,eqString);
                       }

            }
        }

        Vector finalVector= new Vector();
        finalVector.add("FIELDSEP=|");
        String orgKeyVal;
        // Only lines of the new file whose first field is "default" are carried over; its lines
        // for other sections are dropped, and those sections come from the original file alone.
        for(int j=0;j<_newContents.size();j++){
            String archElement=null;
            String keyString=null;
            String eqString=null;
            String envLine2=(String)_newContents.elementAt(j);
//              Find the archElement
                StringTokenizer st2=new StringTokenizer(envLine2,sep);
                if(st2.hasMoreTokens())archElement=st2.nextToken();
                if(defaultArch.equals(archElement)){
                if (st2.hasMoreTokens()) keyString=st2.nextToken();
                if (keyString==null||keyString.length()==0){continue;}
                    if(st2.hasMoreTokens())eqString=st2.nextToken();
                    if (eqString==null ){eqString="";}
                    // The new file's value is used only if the original file has none for this key.
                    orgKeyVal=(String)archElementsHT.remove(keyString);
                    if (orgKeyVal==null ){orgKeyVal="";}
                    if(orgKeyVal.equals("")){orgKeyVal=(String)defaultElementsHT.get(keyString);}
                    if (orgKeyVal==null ){orgKeyVal="";}
                    // Removing the key from both original tables keeps the later mergeEnvHT calls
                    // from writing it a second time as a default line.
                    defaultElementsHT.remove(keyString);
                    if (orgKeyVal.equals("")){orgKeyVal=eqString;}
                    addEnvLine(finalVector,defaultArch,keyString,orgKeyVal);

                    // Each original non-default section that lacks this key gets the merged value,
                    // so every section ends up with the full default key set.
                    Enumeration lineEnum=lineOverrideHT.keys();
                    while (lineEnum.hasMoreElements()){
                        String archName = null;
                        Hashtable itemHT=null;
                        archName=(String)lineEnum.nextElement();
                        itemHT=(Hashtable)lineOverrideHT.get(archName);
                        if (itemHT!=null){
                            if (!itemHT.containsKey(keyString)){
                                RAS.traceText(RASLevel.DEBUG_MAX,"Adding to arch "+
                                        archName+" pair["+keyString+", "+orgKeyVal+"]");
                                itemHT.put(keyString,orgKeyVal);
                                }
                        }
                    }
                }
        }


        // Keys left here were present only in the original file. Keys from non-default sections
        // are written as default lines too, because archElementsHT keeps no section name.
        mergeEnvHT(finalVector, archElementsHT, defaultArch);
        mergeEnvHT(finalVector, defaultElementsHT, defaultArch);

        Enumeration lineEnum=lineOverrideHT.keys();
            while (lineEnum.hasMoreElements()){
                String archName1 = null;
                Hashtable itemHT=null;
                archName1=(String)lineEnum.nextElement();
                itemHT=(Hashtable)lineOverrideHT.get(archName1);
                if (itemHT!=null){
                    RAS.traceText(RASLevel.DEBUG_MAX,"Merging content of archive "+archName1);
                    mergeEnvHT(finalVector,itemHT,archName1);
                }else{RAS.traceText(RASLevel.DEBUG_MAX,"Archive "+archName1 +" not found in mapOfArchs!!!");}
            }

            // The merged lines are sorted before writing, so the output order does not follow
            // either input file.
            ProductDB.sortStringVector(finalVector);
            int retCode=0;
            if (finalVector.size() > 0)
            {
                // The merged result overwrites the original file, not the new one. The size test
                // never fails, because FIELDSEP=| is always added first.
                retCode = writeToFile(orgENVfile, finalVector);
                if (retCode != 0)
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "New file write failed.");
                    RAS.exit(RASLevel.DEBUG_MID, 4);
                    return 4;
                }
            }
            RAS.exit(RASLevel.DEBUG_MID, 0);
            return 0;
       }

   private static void mergeEnvHT(Vector finalVector, Hashtable sourceHT,String archItem){
        Enumeration envEnum=null;String key=null;
        if (sourceHT!=null){
            if (sourceHT.size()>0){
                envEnum= sourceHT.keys();
                key=null;
                while (envEnum.hasMoreElements()){

                    key=(String)envEnum.nextElement();
                    addEnvLine(finalVector, archItem,key,(String)sourceHT.get(key));
                }
            }
           }
       }

   private static void addEnvLine(Vector finalVector, String archItem, String key, String value){
       if (value==null) value="";
       // An empty value is written as "section|key|" and a non-empty one as "section|key|value|",
       // each with a trailing separator.
       if("".equals(value)){
           finalVector.add(archItem+"|"+key+"|");
       }else{
           finalVector.add(archItem+"|"+key+"|"+value+"|");
       }
   }

    // -------------------------------------------------------------------
    // mergeSTDfiles - merges two standard files with simple merge on.
    // -------------------------------------------------------------------

    public static int mergeSTDfiles(File _origfileObj, File _newfileObj, String _separator)
    {
        // Simply call the other (higher) merge file method with simple merge arg set to true.
        return mergeSTDfiles(_origfileObj, _newfileObj, _separator, true);
    }

    //
    // readFileToString
    //

    public static String readFileToString(String _fileString)
    {
        RAS.entry(RASLevel.DEBUG_MID, _fileString);

        BufferedInputStream br = null;
        String buffer = "";

        try
        {
            byte byteArr[] = null;

            br = new BufferedInputStream(new FileInputStream(_fileString));
            // available() is used as the file length and a single read() fills the array. On
            // failure the result is "" or partial text. Bytes are decoded with the platform
            // default charset.
            byteArr = new byte[br.available()];
            br.read(byteArr);

            buffer = new String(byteArr);
            byteArr = null;
        }
        catch (IOException e)
        {
            RAS.exception(e);
        }
        finally
        {
            if (br != null)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    RAS.exception(e);
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID);
        return buffer;
    }

    //
    // writeStringToFile
    //

    public static void writeStringToFile(File _file, String _buffer) throws IOException
    {
        RAS.entry(RASLevel.DEBUG_MID, _file, _buffer);

        OutputStream fos = new FileOutputStream(_file);

        try
        {
            // getBytes() uses the platform default charset, so the encoding differs from host to
            // host.
            fos.write(_buffer.getBytes());
        }
        finally
        {
            if(null != fos)
                fos.close();
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // deleteFile
    //

    public static boolean deleteFile(File file) throws IOException
    {
        RAS.entry(RASLevel.DEBUG_MID, file);

        boolean deleted = false;

        // Directories and missing paths are never deleted and return false.
        if(file.isFile())
           deleted = file.delete();

        RAS.exit(RASLevel.DEBUG_MID, deleted);

        return deleted;
    }

    //
    // backupFile
    //

    private static boolean backupFile(String fileNamePar, String backfilePathPar,
                                      String newPar, String baseDir)
    {
        Object[] outerBuf = { fileNamePar, backfilePathPar, newPar, baseDir };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        boolean backupPerformed = false;

        String newName = newPar;
        int backupInd = 0;

        // A null or empty newPar keeps the source file name for the backup copy.
        if (newPar == null || newPar.length() == 0)
        {
            newName = fileNamePar;
        }

        RAS.traceText(RASLevel.DEBUG_MID, "backupFile - backupFile: " + fileNamePar);
        RAS.traceText(RASLevel.DEBUG_MID, "backupFile - backupFilePath: " + backfilePathPar);
        RAS.traceText(RASLevel.DEBUG_MID, "newName - target file name: " + newName);

        // Backups go to baseDir/backup/backups/current/<backfilePathPar>/<newName>, which mirrors
        // the source's relative path under the backup root.
        String backupDirName = baseDir + File.separatorChar + backupPath;
        File backupDir = new File(backupDirName);
        backupDir.mkdirs();

        String fileSourceString = baseDir + File.separatorChar + backfilePathPar +
                                  File.separatorChar + fileNamePar;

        String backedDirString  = backupDirName +
                                  File.separatorChar + backfilePathPar;
        File backedDirFile = new File(backedDirString);
        backedDirFile.mkdirs();

        String fileTargetString = backedDirString +
                                  File.separatorChar + newName;

        RAS.traceText(RASLevel.DEBUG_MID, "fileSourceString: " + fileSourceString);
        RAS.traceText(RASLevel.DEBUG_MID, "fileTargetString: " + fileTargetString);

        File oFile = new File(fileSourceString);
        File nFile = new File(fileTargetString);

        try
        {
            // Any copy failure is traced and reported as false, not thrown.
            copyFile(oFile, nFile);
            backupPerformed = true;
        }
        catch (Exception e)
        {
            RAS.traceText(RASLevel.DEBUG_MID, "Could not back up the file from [" + oFile + "] to [" + nFile + "]");
            RAS.exception(e);
        }

        RAS.exit(RASLevel.DEBUG_MID, backupPerformed);
        return backupPerformed;
    }

    //
    // copyFile
    //

    public static void copyFile(String sourceStr, String targetStr)
                                                         throws IOException
    {
        File _srcFile = new File(sourceStr);
        File _tgtFile = new File(targetStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(File _srcFile,
                                String targetStr) throws IOException
    {
        File _tgtFile = new File(targetStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(String sourceStr,
                                File _tgtFile) throws IOException
    {
        File _srcFile = new File(sourceStr);

        Utilities.copyFile(_srcFile, _tgtFile);
    }

    public static void copyFile(File _srcFile,
                                   File _tgtFile) throws IOException
    {
        Object[] outerBuf = { _srcFile,
                              _tgtFile};
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        if (_srcFile.isDirectory())
        {
            throw new IOException("Source file is a directory: " + _srcFile);
        }

        if (_tgtFile.isDirectory())
        {
            throw new IOException("Target file is a directory: " + _tgtFile);
        }

        BufferedInputStream  bis = new BufferedInputStream(
                                    new FileInputStream(_srcFile));

        // The source is opened before the target is created, so a missing source throws without
        // leaving an empty target behind.
        if (!_tgtFile.exists())
        {
            _tgtFile.createNewFile();
        }

        BufferedOutputStream bos = new BufferedOutputStream(
                                      new FileOutputStream(_tgtFile));

        byte[] buffer = new byte[1000];
        int read = 0;

        while((read = bis.read(buffer)) != -1)
            bos.write(buffer, 0 , read);

        // The streams are closed only when the copy finishes; an exception during the loop leaves
        // both open.
        bis.close();
        bis = null;
        bos.flush();
        bos.close();
        bos = null;

        buffer = null;

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // emptyFile
    //
    public static void emptyFile(String targetStr) throws IOException
    {
        File _tgtFile = new File(targetStr);
        Utilities.emptyFile(_tgtFile);
    }

    public static void emptyFile(File _tgtFile) throws IOException
    {
        Object[] outerBuf = { _tgtFile };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        if (_tgtFile.isDirectory())
        {
            throw new IOException("Target file is a directory: " + _tgtFile);
        }

        if (!_tgtFile.exists())
        {
            _tgtFile.createNewFile();
        }
        else
        {
            // An existing file is truncated in place, not deleted and recreated.
            RandomAccessFile raf = new RandomAccessFile(_tgtFile, "rw");
            raf.setLength(0L);
            raf.close();
            raf = null;
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    //
    // mergeINIfiles
    //

    public static void mergeINIfiles(File fileOrig, File fileNew)
    {
        // No merge is done for INI files.
    }

    private static Vector parseProcessFile(String fileNamePar, String baseDir, String archName)
    {
        Object[] outerBuf = { fileNamePar, baseDir, archName };
        RAS.entry(RASLevel.DEBUG_MID, outerBuf);

        Vector returnVector = new Vector();

        {
            Properties props = Utilities.readProperties(fileNamePar);

            if (props == null || props.isEmpty())
            {
                RAS.traceText(RASLevel.DEBUG_MID, "Warning: The process properties file could not be accessed: " + fileNamePar);
            }
            else
            {

                String numFilesStr = (String)props.get("numFiles");
                // numFiles must be present and numeric; otherwise a NumberFormatException escapes,
                // because no catch surrounds this.
                int numFilesInt  = new Integer(numFilesStr).intValue();
                RAS.traceText(RASLevel.DEBUG_MID, "numFilesInt: " + numFilesInt);

                for (int i = 0; i < numFilesInt; i++)
                {
                    String numIndex = "file" + (i + 1);
                    RAS.traceText(RASLevel.DEBUG_MID, "numIndex: " + numIndex);

                    String value = (String)props.get(numIndex);
                    RAS.traceText(RASLevel.DEBUG_MID, "value: " + value);

                    // Each fileN value must have at least five "|" fields (name, path, flag,
                    // backupOnly, handler). Fewer fields throw ArrayIndexOutOfBoundsException.
                    Vector lineVec = Utilities.splitVector('|', value);

                    String archOrFile = (String) lineVec.elementAt(0); // file name, or TEMS_CONFIG / TEPW_JNLP
                    String backupFilePath = (String) lineVec.elementAt(1); // eg. "config"
                    String temsPlatformOrNotValidFlag = (String) lineVec.elementAt(2);
                    String backupOnly = (String) lineVec.elementAt(3);
                    String handlerName = (String) lineVec.elementAt(4);

                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 0: " + archOrFile);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 1: " + backupFilePath);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 2: " + temsPlatformOrNotValidFlag);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 3: " + backupOnly);
                    RAS.traceText(RASLevel.DEBUG_MID, "\tline 4: " + handlerName);
                    // A path containing $ARCH is skipped when no archName is given; otherwise
                    // every $ARCH is replaced by the architecture name.
                    int arch_start = backupFilePath.indexOf("$ARCH");

                    if (arch_start != -1)
                    {
                        if (archName == null)
                        {
                            continue;
                        }
                        else
                        {
                            backupFilePath = backupFilePath.replaceAll("\\$ARCH", archName);
                        }
                    }

                    // The TEMS_CONFIG and TEPW_JNLP markers are expanded only for product codes ms
                    // and cw, compared without regard to case. Any other code falls through and is
                    // looked up as an ordinary file name.
                    if (archOrFile.equals("TEMS_CONFIG") && temsPlatformOrNotValidFlag.equalsIgnoreCase("ms"))
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is TEMS_CONFIG");

                        String configDirName = baseDir + File.separatorChar + "config";
                        RAS.traceText(RASLevel.DEBUG_MID, "configPath: "+configDirName);
                        // expand TEMS_CONFIG only for product code ms
                        Vector backList = expandTEMSConfigFile(backupOnly,
                                                               handlerName,
                                                               baseDir,
                                                               configDirName);

                        RAS.traceText(RASLevel.DEBUG_MID, "Adding back list to out bigger list: " + backList);

                        // Add the backList of files found to the bigger list of files to backup
                        returnVector.addAll(backList);
                    }
                    else if (archOrFile.equals("TEPW_JNLP") && temsPlatformOrNotValidFlag.equalsIgnoreCase("cw"))
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is TEPW_JNLP");

                        // expand TEPW_JNLP only for product code cw
                        Vector backList = expandTEPWJnlpFile(backupOnly,
                                                             handlerName,
                                                             baseDir,
                                                             backupFilePath);

                        RAS.traceText(RASLevel.DEBUG_MID, "Adding back list to out bigger list: " + backList);

                        // Add the backList of files found to the bigger list of files to backup
                        returnVector.addAll(backList);
                    }
                    else
                    {
                        RAS.traceText(RASLevel.DEBUG_MID, "Line is NOT TEMS_CONFIG or TEPW_JNLP");

                        // do the regular processing of a backup element
                        String checkForFileName;

                        checkForFileName = archOrFile;

                        boolean checkForFileNameBool = true;

                        String fullFilePath = baseDir + File.separatorChar + backupFilePath +
                                              File.separatorChar + checkForFileName;

                        // Only files that exist now are listed for backup. Each one becomes a
                        // table with the keys filename, path, pc, backupOnly and handler.
                        checkForFileNameBool = new File(fullFilePath).exists();

                        if (checkForFileNameBool)
                        {
                            RAS.traceText(RASLevel.DEBUG_MID, "This file does exist: "+fullFilePath);

                            Hashtable elemHT = new Hashtable();

                            elemHT.put("filename", archOrFile);
                            elemHT.put("path", backupFilePath);
                            elemHT.put("pc", temsPlatformOrNotValidFlag);
                            elemHT.put("backupOnly", backupOnly);
                            elemHT.put("handler", handlerName);

                            returnVector.add(elemHT);
                        }
                        else
                        {
                            RAS.traceText(RASLevel.DEBUG_MID, "This file does not exist: "+fullFilePath) ;
                        }
                    }
                }
            }
        }

        RAS.exit(RASLevel.DEBUG_MID, returnVector);
        return returnVector;
    }

}
