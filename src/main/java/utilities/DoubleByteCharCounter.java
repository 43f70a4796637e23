package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/**
 * The purpose of this class is to provide a count of the number of double
 * byte characters in a string, such as Japanese Kanji.
 */
public class DoubleByteCharCounter
{
   public static int count( String someString )
   {
     RAS.entry( RASLevel.DEBUG_MID, someString );
     int i, count = 0;
     // A null string throws here.
     for( i = 0; i < someString.length(); i++ )
     {
       /* A character that does not encode to a single byte
          in the default charset counts as double byte
       */

       if( someString.substring(i, i+1).getBytes().length != 1 )
       {
         count++;
       }
     }
     RAS.exit( RASLevel.DEBUG_MID, new Integer( count ) );
     return( count );
   }
}
