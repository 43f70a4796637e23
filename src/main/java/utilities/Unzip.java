package utilities;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
	Utilities for expanding zip archives during install.
*/
public class Unzip {

    /**
     * Unzips an existing zip file and installs it.  
     * 
     * The rules are to 
     *   o Use the folder you are told to use
     *   o Do not add another sub-folder
     *   o Do not go under the folder you are told to go under
     * For example:
     *  <tt>unzip( "/usr/tmp/trace.zip", "/usr/tmp", "trace")</tt>
     * expands the entries in the Zip, /trace/* etc. to /usr/tmp, /usr/tmp/classes etc.
     *
     * @param fileSpec = The full path of the zip
     * @param installPath = The full path of where to unzip to
     * @param topFolder = the first folder to use when expanding the zip
     * @return  boolean flag indicating status. True means all is well
     */
    public static boolean unzip( String fileSpec, String installPath, String topFolder)
    {
        Object[] traceParm =
            new Object[] { fileSpec, installPath, topFolder };

        RAS.entry( RASLevel.DEBUG_MID, traceParm );

        boolean rc = unZipComp(fileSpec, installPath, topFolder);

        if (rc)
        {
            RAS.exit( RASLevel.DEBUG_MID, true );
            return true;
        }
        RAS.exit( RASLevel.DEBUG_MID, false );
        return false;
    }

    /**
     *  Method to possibly unzip a compressed file.  Uses topFolder to limit what is unzipped.
     */
    private static boolean unZipComp(String zipFileName, String installPath, String topFolder)
    {
        Object[] traceParm =
            new Object[] { zipFileName, installPath, topFolder };

        RAS.entry( RASLevel.DEBUG_MID, traceParm );

        FileInputStream fin = null;
        BufferedInputStream bin;
        ZipInputStream zin;
        ZipEntry zentry;
        String zipFilePath;
        String topLevel = "";
        String name;
        FileOutputStream fout;
        File file;
        int tot = 0;
        int BUFFER = 1024;
        byte[] data = new byte[BUFFER];
        String myDir = File.separator;

        try
        {
            fin = new FileInputStream(zipFileName);
            bin = new BufferedInputStream(fin);
            zin = new ZipInputStream(bin);

            while ((zentry = zin.getNextEntry()) != null)
            {
                name = zentry.getName();
                StringTokenizer st = new StringTokenizer(name, "/");

                // Entries with a single path element (a file or folder at the archive root) are
                // skipped, so nothing outside a top folder is ever expanded here.
                if ( st.countTokens() > 1 ) {
                    topLevel = st.nextToken();
                } 
                else continue;
                    
                //
                // Does this entry match our "filter"
                //
                if (topLevel.equals(topFolder))
                {
                    String newName = installPath;

                    if (zentry.isDirectory())
                    {
                        // Each directory level is created in turn, because mkdir makes only one
                        // level and needs its parent to exist.
                        while ( st.hasMoreTokens() ) 
                        {
                            String dirToken = st.nextToken();

                            newName = newName + myDir + dirToken;
                            // Every built path goes through entryFile, so a ".." element that
                            // climbs above installPath throws and the whole unzip returns false.
                            file = entryFile(installPath, newName, name);
                            if (!file.exists())
                            {
                                file.mkdir();
                            }
                        }
                        continue;
                    }
                    // Not a directory
                    while ( st.hasMoreTokens() ) 
                    { 
                        newName = newName + myDir + st.nextToken();                        
                    }
      
                    file = entryFile(installPath, newName, name);
                    fout = new FileOutputStream(file);

                    // tot counts the bytes copied for this entry; read returns -1 at the end of
                    // the current entry, not of the archive.
                    for (tot = 0; ; )
                    {
                        int bytes = zin.read(data);
                        if (bytes < 0)
                        {
                            break;
                        }
                        fout.write(data, 0, bytes);
                        tot += bytes;
                    }
                    fout.close();

                }
            }

            zin.close();
            bin.close();
            fin.close();
        }
        catch (Exception e)
        {
            // Any failure, including an entry outside installPath, stops at that entry; files
            // already written stay on disk.
            RAS.exception(e);
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }

        RAS.exit(RASLevel.DEBUG_MID, true);
        return true;
    }

    /**
	 * Unzips an existing zip file and installs it 
	 * @param fileSpec, the full path of the zip
	 * @param installPath, the full path of where to unzip to
	 * @return boolean flag indicating status. True means all is well
	 */
	public static boolean unzip(String fileSpec, String installPath)
   {
      RAS.entry( RASLevel.DEBUG_MID,  fileSpec, installPath) ;

      FileInputStream fin=null;
      BufferedInputStream bin;
      ZipInputStream zin;
      ZipEntry zentry;
      String zipFilePath;
      String name;
      FileOutputStream fout;
      File f;
      int tot=0;
      int BUFFER=1024;
      byte data[] =new byte[BUFFER];
      String myDir = "";

      try
      {
         myDir =  File.separator;

         fin = new FileInputStream(fileSpec);
         bin = new BufferedInputStream(fin);
         zin =  new ZipInputStream(bin);

         while((zentry=zin.getNextEntry())!=null)
         {
            name = zentry.getName();

            if(zentry.isDirectory()) {
               // Directory entries use the raw entry name under installPath, checked by entryFile
               // for escapes.
               f = entryFile(installPath, installPath  + myDir + name, name);
               if (!f.exists())  f.mkdir();
               continue;
            }

            StringTokenizer st = new StringTokenizer(name,"/");
            // The first element is never dropped here, unlike the topFolder variant, so the
            // archive layout is kept as is under installPath.
            String subDir = installPath + myDir + st.nextToken();
            // Each parent is created before the next element is appended; the last element is the
            // file name and is not created as a directory.
            while ( st.hasMoreTokens() ){
               String dirToken = st.nextToken();
               f = entryFile(installPath, subDir, name);
               if (!f.exists()) f.mkdir();
               subDir = subDir + myDir + dirToken;
            }

            f = entryFile(installPath, subDir, name);
            fout =  new FileOutputStream(f);

            for(tot=0; ;)
            {
               int bytes = zin.read(data);
               if(bytes<0)break;
               fout.write(data,0,bytes);
               tot += bytes;
            }
            fout.close();
         }

         zin.close();
         bin.close();
         fin.close();
     }
     catch(Exception e)
     {
         RAS.exception(e);
         RAS.exit(RASLevel.DEBUG_MID, false);
         return false;
     }
     RAS.exit(RASLevel.DEBUG_MID, true);
     return true;
  }

    /**
     * Unzips an existing zip file and installs it 
     * @param fileSpec, the full path of the zip
     * @param installPath, the full path of where to unzip to
     * @param bufInterval, milliseconds to sleep after each buffer written
     * @return boolean flag indicating status. True means all is well
     */
    public static boolean unzip(String fileSpec, String installPath, long bufInterval)
    {
        Object[] traceParm =
            new Object[] { fileSpec, installPath, new Long(bufInterval) };

        RAS.entry( RASLevel.DEBUG_MID, traceParm );

        FileInputStream fin = null;
        BufferedInputStream bin;
        ZipInputStream zin;
        ZipEntry zentry;
        String zipFilePath;
        String name;
        FileOutputStream fout;
        File f;
        int tot = 0;
        int BUFFER = 1024;
        byte data[] = new byte[BUFFER];
        String myDir = "";

        try
        {
            myDir = File.separator;

            fin = new FileInputStream(fileSpec);
            bin = new BufferedInputStream(fin);
            zin = new ZipInputStream(bin);

            while ((zentry = zin.getNextEntry()) != null)
            {
                name = zentry.getName();

                if (zentry.isDirectory())
                {
                    f = entryFile(installPath, installPath + myDir + name, name);
                    if (!f.exists())
                    {
                        f.mkdir();
                    }
                    continue;
                }

                StringTokenizer st = new StringTokenizer(name, "/");
                // isExec starts from the first element, so any entry under a listed folder such as
                // "bin" is marked executable.
                String dirToken = st.nextToken();
                String subDir = installPath + myDir + dirToken;
                boolean isExec = isEntryExec( dirToken );  // whether or not to chmod later
         		while (st.hasMoreTokens()) {
                    f = entryFile(installPath, subDir, name);
                    if (!f.exists())
                    {
                        f.mkdir();
                    }
                    dirToken = st.nextToken();
                    subDir = subDir + myDir + dirToken;
                    // Once one element marks the entry executable the later ones are not checked.
                    if (!isExec) {
                    	isExec = isEntryExec( dirToken );
                    }
                }

                f = entryFile(installPath, subDir, name);
                try {
                    fout = new FileOutputStream(f);
                } catch (FileNotFoundException fnfe) {  // means file in use
		    // A file that cannot be opened for writing is moved aside to name.orig and a fresh
		    // file is created at the same path.
		    File f1 = new File(subDir + ".orig");
		    f.renameTo(f1);  // rename
		    RAS.traceText(RASLevel.DEBUG_MIN, "In use file " + subDir + " renamed to " + f1.toString());
		    Object[] msgArgs1 = {subDir, f1.toString()};
		    System.out.println(MessageFormat.format(Messages.getString("KCIIN0004I"),
							    msgArgs1));
		    // redo it 
		    f = new File(subDir);
		    // If the second open also fails, the exception reaches the outer handler and the unzip
		    // returns false.
		    fout = new FileOutputStream(f);
                    }

                for (tot = 0; ;)
                {
                    int bytes = zin.read(data);
                    if (bytes < 0)
                    {
                        break;
                    }
                    fout.write(data, 0, bytes);
                    tot += bytes;
                    // The pause follows each buffer of up to 1024 bytes; a 10 KB entry with
                    // bufInterval 50 sleeps about 550 ms.
                    if (bufInterval>0) Thread.sleep(bufInterval);
                }
                fout.close();
                // chmod only one file at a time, and make it 'a+x'
                if (isExec) {
                	// chmod runs after fout.close so the file is complete; waitFor keeps one
                	// process at a time.
                	Process p = Runtime.getRuntime().exec(new String[] {"chmod", "a+x", subDir});
                	p.waitFor();
                	// Closing all three streams releases the handles of the finished process.
                	try { p.getErrorStream().close(); } catch (IOException ioe) {};
                	try { p.getInputStream().close(); } catch (IOException ioe) {};
                	try { p.getOutputStream().close(); } catch (IOException ioe) {};
                }
            }

            zin.close();
            bin.close();
            fin.close();
        }
        catch (Exception e)
        {
            RAS.exception(e);
            System.out.println(lineSeparator + "ERROR:");
            System.out.println(lineSeparator + " -> Description = " + e.toString());
            System.out.println(lineSeparator + " -> Message = " + e.getMessage());
            System.out.println(lineSeparator + " -> Stack trace:" + lineSeparator);
            e.printStackTrace();
            System.out.println(lineSeparator);
            RAS.exit(RASLevel.DEBUG_MID, false);
            return false;
        }
        RAS.exit(RASLevel.DEBUG_MID, true);
        return true;
    }


    /*
     * Returns the file for path, making sure it lies within installPath
     */
    private static File entryFile( String installPath, String path, String entryName ) throws IOException
    {
        // Both sides are made canonical so "..", "." and links are resolved before the prefix
        // test.
        String base = new File(installPath + File.separator).getCanonicalPath();
        File target = new File(path);
        String targetPath = target.getCanonicalPath();
        // The separator in the prefix keeps a sibling such as "/opt/appX" from passing as inside
        // "/opt/app".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        // installPath itself is allowed; anything else must lie strictly below it.
        if (!targetPath.equals(base) && !targetPath.startsWith(prefix))
        {
            throw new IOException("Entry is outside of the target directory: " + entryName);
        }
        return target;
    }

    /*
     * Examine directory name in jar to see if it contains an "exec" file or is known dir
     */
    private static boolean isEntryExec( String dirToken )
    {
    	boolean isExec = false;
    	if (dirToken.equals("bin") )
    	{
    		isExec = true;
    	}
    	else
    	if (dirToken.equals("classes") )
    	{
    		isExec = true;
    	}
    	else
    	if (dirToken.equals("lib") )
    	{
    		isExec = true;
    	}
    	else
		if (dirToken.equals("lib64") )
		{
			isExec = true;
		}
    	else
    	if (dirToken.equals("sh") )
    	{
    		isExec = true;
    	}
    	else
    	if (dirToken.equals("tmp") )
    	{
    		isExec = true;
    	}
    	// Besides the named folders, any element with a dot followed later by a trailing "sh",
    	// such as "run.sh" or "x.ksh", is executable.
    	if (dirToken.matches(".*\\..*sh$")) 
    	{
    		isExec = true;
    	}
    	return isExec;
    }

	/**
	  * unzips associated ver file from archive, used to get description of media
	  * uses the archive name to construct the .ver file name
 	  *
 	  * @param fileSpec The full path to a compressed file
 	  * @param verDest The full path of destination folder for ver file
	  * @return true if successful, else false
	*/
	public static boolean unzipVer(String fileSpec, String verDest) {
		RAS.entry( RASLevel.DEBUG_MID,  fileSpec, verDest) ;

		int BUFFER=1024;

		InputStream is;
		ZipFile zf;
		String verFullName = "";
		String verName = "";
		String fileSep = "/";
		File f;
		
		try {
			// construct ver file name based on base name of fileSpec
			String strippedFile = fileSpec.substring(fileSpec.lastIndexOf(fileSep)+1,
				fileSpec.lastIndexOf((int)'.'));
			// For .jar, .j00 and .zip the suffix is dropped, so "/a/b/media.zip" looks for
			// "tmp/media.ver".
			if (fileSpec.endsWith(".jar") ||
				fileSpec.endsWith(".j00") ||
				fileSpec.endsWith(".zip")) {
				verName = "tmp" + fileSep + strippedFile + ".ver";
			} else {
				// Any other suffix is appended to the base name, so "/a/b/media.x86" looks for
				// "tmp/mediax86.ver".
				String grapeSuffix = fileSpec.substring(fileSpec.lastIndexOf((int)'.')+1);
				grapeSuffix = grapeSuffix.trim();
				verName = "tmp" + fileSep + strippedFile + grapeSuffix + ".ver";
			}
			File f1 = new File(verDest + fileSep + "tmp");
			// Only the tmp folder is created; verDest itself must already exist.
			if ( !f1.exists()) f1.mkdir(); // create destination
			
			zf = new ZipFile(fileSpec);
			// The entry name always uses "/" as archive paths do, regardless of platform.
			ZipEntry ze = zf.getEntry(verName);
			is = zf.getInputStream(ze);
			byte[] buf = new byte[BUFFER];

			File fwrite = new File(verDest + fileSep + verName);
			FileOutputStream fout = new FileOutputStream(fwrite);
			for ( ; true ; ) {
				int i = is.read(buf);
				if (i < 0) break;    // eof - get out
				fout.write(buf,0,i); // write what we just read
			}
			// made it here, close em up and fly home
			fout.close();
			is.close();
			zf.close();
				
		} catch (EOFException eofe) {
			RAS.exception(eofe,"Warning - EOF implied for " + fileSpec);
			RAS.exit( RASLevel.DEBUG_MID, true );
			return true;
		} catch (Exception e) {
      		RAS.exception(e);
      		System.out.println("ERROR - Unable to unzip VER file " + verName + "..." + e.toString());
      		e.printStackTrace();
      		RAS.exit( RASLevel.DEBUG_MID, false);
      		return false;
		} 
		
		// if we get here, all is well
		RAS.exit(RASLevel.DEBUG_MID, true );
		return true;
	}

	/**
	  * Main for Unzip to test and drive unzipVer during install
	  * 
	  * @param args args[0] is fully qualified archive name and path, args[1] is destination for .ver file
	  * 
	*/
	public static void main( String[] args ) {
		RAS.entry(RASLevel.DEBUG_MID, args );
		
		// Two arguments are required; fewer throws before any message is printed.
		String src = args[0];
		String dest = args[1];
		Object[] msgArgs = {src, dest};
		if (unzipVer(src,dest)) {
			RAS.traceText(RASLevel.DEBUG_MID, "Unzipped .ver file from " + src + " to " + dest);
			System.out.println();
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0005I"),
						msgArgs));

		} else {
			RAS.traceText(RASLevel.DEBUG_MID, "Could not unzip " + src + " to " + dest);
			System.out.println();
			System.out.println(MessageFormat.format(Messages.getString("KCIIN0006E"),
						msgArgs));
		}		
		RAS.exit( RASLevel.DEBUG_MID );       
	}

  private static String lineSeparator = System.getProperty("line.separator");

}
