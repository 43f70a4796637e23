package com.ibm.tivoli.monitoring.install.exitpoints;

import OblaLia.RunTimeChecks;
import OblaLia.Utilities;

import com.ibm.tivoli.monitoring.install.utils.FileOperations;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.io.File;
import java.io.IOException;

public class ExitPointsUtils
{
    /**
     * This method is used to copy exit points directory for applications which
     * support exit point feature
     *
     * @param   installDir the itm install directory
     * @param   fileName   the installation bundle name; the characters from index 2
     *                     up to the first '.' identify the bundle
     * @param   home       passed on to the runtime checks
     * @throws  IOException
     */
    public static void moveExitPointsDirForSupports(String installDir,
                                                    String fileName,
                                                    String home)
    throws IOException
{
     RAS.entry( RASLevel.DEBUG_MAX, new Object[]  {  installDir, fileName, home  } );

    boolean doesInstall = false;
    String productArch = "";
    // The bundle code is the text from index 2 up to the first '.'; a name with no '.' before
    // index 2 makes substring throw, e.g. "xxtps.jar" gives "tps".
    String productCode = fileName.substring( 2, fileName.indexOf( '.' ) );
    if( productCode.equalsIgnoreCase( "tps" ) )
    {
        doesInstall = true;
        productArch = "cq";
    }
    else if( productCode.equalsIgnoreCase( "tpw" ) )
    {
        doesInstall = true;
        productArch = "cw";
    }
    else if( productCode.equalsIgnoreCase( "tpd" ) )
    {
        doesInstall = true;
        productArch = "cj";
    }
    else if( productCode.equalsIgnoreCase( "tpa" ) )
    {
        doesInstall = true;
        productArch = "pa";
    }
    // Only the four listed codes have an exit point directory; any other bundle leaves the install
    // tree untouched.
    if( doesInstall )
    {
        RunTimeChecks rCheck = new RunTimeChecks(installDir, home, productArch );
        String bin_arch = rCheck.getBinArch();
        // The directory sits under the architecture-specific bin folder resolved for the mapped
        // code, e.g. installDir/<binArch>/ExitPoint.
        String exitPointDir = installDir + File.separator + bin_arch + File.separator + "ExitPoint";

        // The copy must finish before the delete, since the source is removed recursively right
        // after.
        Utilities.CopyDirectory( exitPointDir, installDir );
        FileOperations.deleteFileRecursively( new File( exitPointDir ) );
    }

    RAS.exit( RASLevel.DEBUG_MID );
}
}
