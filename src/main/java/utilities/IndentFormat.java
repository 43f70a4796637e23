package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Arrays;

/*****************************************************************************/
/* 
* Class:        IndentFormat
* 
* Description:  This class will format a string to indent
*               the leading or trailing lines.
* 
*/
public class IndentFormat {

    /*
    indentation modes
    */
    public final static int LEFT_INDENT       = 0;
    public final static int RIGHT_INDENT      = 1;
    
    
    /**
     * Format the content.
     * 
     * @param content Content to format.
     * @param mode Formatting option, one of the above modes.
     * @param width Width of the indentation.
     * @param indentChar Character to use to indent.
     * 
     * @return Formatted content.
     */
    public static String formatAsString( String content, int mode, int width, char indentChar ) {
        Object[] parms = new Object [] { content, new Integer(mode), new Integer(width), new Character(indentChar) };
        RAS.entry( RASLevel.DEBUG_MID, parms );
        String retval = null;
        //create the indent string, wedge in a newline
        char[] indentAry = new char[ width + 1 ];
        Arrays.fill(indentAry, indentChar);
        if( mode == RIGHT_INDENT ) {
            indentAry[ width ] = '\n';
        }
        else {
            indentAry[ 0 ] = '\n';
        }
        String indent = new String( indentAry );
        //find/replace all newlines with our indent
        retval = content.replaceAll("\n", indent);
        //if using left-indent, we need to shave off the trailing indent and put one on the front
        if( mode == LEFT_INDENT ) {
            // Left mode drops the indent left after the trailing newline and adds one at the
            // start, so content must end with "\n" and be longer than width; e.g. "a\nb\n", width
            // 2, '.' gives "..a\n..b\n".
            retval = indent.substring(1) + retval.substring(0, retval.length()-width);
        }
        
        RAS.exit( RASLevel.DEBUG_MID, retval );
        return retval;
    }
}
