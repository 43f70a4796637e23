package utilities;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

/*****************************************************************************/
/*
 * Class:        BoxFormat
 *
 * Description:  This class will format a string array of input text in
 *               a box printed with ASCII characters depicting the borders of
 *               the boxes.
 *
 *               The four styles present were used in the CandleInstallManager.
 *               This class takes the algorithim from those earlier methods
 *               and templatizes using String objects instead of all the
 *               transformations to and from arrays of characters.
 *
*/
public class BoxFormat
{
   /*
     Options that are presented to the part placing the output
   */
   public final static int LINE_STYLE_BOX         = 0;
   /**
    * Style values index the switch in format(int); any other value falls back to the line style.
    */
   public final static int STAR_STYLE_BOX         = 1;
   public final static int SLASH_STYLE_BOX        = 2;
   public final static int DOUBLE_LINE_STYLE_BOX  = 3;


   /***************************************************************************/
   /*
    * Method:        format()
    *
    * Description:   place text in a box of the form specified via an
    *                option.
    *
    * @param text[]  - the text to display in a box
    * @param title   - a title for the top line of the box.  If null only
    *                  fill characters will be present in the first line.
    * @param boxType   - identifies what kind of a box to draw.
    *                  It should be one of the integer constants in
    *                  this class.
    *
    * @return text[] - the text to be displayed in a boxed format.
    *
    *
   */
   public static String[] format(String[] text, String title, int boxType)
   {
      RAS.entry( RASLevel.DEBUG_MAX);
      /*
       *  Use default border scheme (LINE_STYLE_BOX) in case of bad boxType
      */
      int horizontalBoxChar = '-';
      int verticalBoxChar   = '|';
      int cornerBoxChar     = '+';

      switch ( boxType )
      {
         case LINE_STYLE_BOX:
            /*
             * defaults - meaning nothing to do here.
            */
         break;

         case STAR_STYLE_BOX:
            horizontalBoxChar = '*';
            verticalBoxChar   = '*';
            cornerBoxChar     = '*';
         break;

         case SLASH_STYLE_BOX:
            horizontalBoxChar = '/';
            verticalBoxChar   = '/';
            cornerBoxChar     = '/';
         break;

         case DOUBLE_LINE_STYLE_BOX:
            horizontalBoxChar = '=';
            verticalBoxChar   = '=';
            cornerBoxChar     = '=';
         break;

      } /* end switch (boxType)    */
      RAS.exit( RASLevel.DEBUG_MAX);
      return( format( text, title, (char) horizontalBoxChar,
                                   (char) verticalBoxChar,
                                   (char) cornerBoxChar) );

   }  /*  end method:  format()  */


   /***************************************************************************/
   /*
    * Method:        format()
    *
    * Description:   A method to format the input text into a box and return
    *                the formatted text.  An optional title line can be
    *                requested and placed at the top of the box.  The box
    *                width is taken from the first input line.
    *
    * @param input[]  - These are the lines of text to format
    * @param title    - This is the title to position along the top of
    *                   the box.  If null only fill characters are placed
    *                   on the top line.
    * @param horizontalBoxChar  - placed on horizontal borders
    * @param verticalBoxChar    - placed on vertical borders
    * @param cornerBoxChar      - placed on corners
    *
    * @return text[] - the text to be displayed in a boxed format.
    *
   */

   public static String[] format(String[]  input,
                                 String    title,
                                 char      horizontalBoxChar,
                                 char      verticalBoxChar,
                                 char      cornerBoxChar)
   {
      RAS.entry( RASLevel.DEBUG_MAX);
      int k;

      /*
       *  handle possible null values
       *
       * If null, need an input[0] to have something to work
       * with since the input string was blank.
      */
      if( input == null )
      {
         input = new String[ 1 ];
         input[ 0 ] = " ";
      }
      for(k=0; k<input.length; k++) {
         if(input[k] == null)
            input[k] = " ";
      }

      // Two extra slots hold the top line at index 0 and the bottom border at the last index.
      String[] text    = new String[input.length + 2];
      // Width comes from the first line only, with double-byte characters counted twice; longer
      // later lines overrun the right border, e.g. "ab" then "abcd" gives a 6-char border over a
      // 8-char row.
      int maxLineLength = input[0].length() + DoubleByteCharCounter.count(input[0]);

      /*
       *  place the input values in the array
       *
      */
      for(k=0; k<input.length; k++)
      {
         // Each row is border, space, text, space, border, so a line of width w takes w+4 columns.
         text[k+1] = (verticalBoxChar + " ").concat(input[k]).concat(" " + verticalBoxChar);
      }
      text[input.length+1] = Character.toString(cornerBoxChar);
      // The loop adds maxLineLength+2 fill chars, which with two corners matches the w+4 row
      // width.
      for(k=1; k<(maxLineLength +3); k++)
      {
         text[input.length+1] += horizontalBoxChar;
      }
      text[input.length+1] += cornerBoxChar;

      /*
       * If a title is provided render it along the top line.
      */
      
      if ( title == null ) { title = ""; }
         
      // paddingLength is the inner width between corners.
      int paddingLength = maxLineLength + 2;

      /*
       * Pad out the top line - depends on whether there was a title
       * String or not.
      */
      int titlePlusDBCC = title.length() + DoubleByteCharCounter.count(title);
      // A title that fits is centred in the top border; one that does not replaces the top line
      // entirely, with no corners.
      if(titlePlusDBCC < (paddingLength + 1))
      {
         text[0] = Character.toString(cornerBoxChar);
         // For width 10 and a 4-wide title, start = floor(14/2 - 2) = 5, so fill chars take
         // positions 1-4 and 9-12.
         int start = (int) Math.floor(( (double) paddingLength + 2.0) / 2.0  - ( (double) titlePlusDBCC / 2.0));

         int k2 = 1;
         for(k2=1; k2<(maxLineLength + 3); k2++)
         {
            // This compares references; it relies on title having been set to the literal "" when
            // null.
            if ( title != "" )
            {
               // The whole title is appended at start and the positions it spans are skipped,
               // keeping the line length equal to the bottom border.
               if (k2 == start) { text[0] += title; }
               else if (k2 < start || k2 >= start + titlePlusDBCC)
               {
                  text[0] += horizontalBoxChar;
               }
            }  /* end if()    */
            else
            {
               text[0] += horizontalBoxChar;
            } /* end else()  */
         } /* end for()    */
         text[0] += cornerBoxChar;
      }
      else /* title was longer then max line length so top line is title */
      {
         text[0] = title;
      }  /* end if/else   */
      RAS.exit( RASLevel.DEBUG_MAX );
      return text;
   } /* end method:  format()    */


   /***************************************************************************/
   /*
    * Method:        formatAsString()
    *
    * Description:   This method is a convenience method to just allow
    *                the user to get back a String with each line of the
    *                return value separated by newlines.
    *
    * @param text[]  - the text to display in a box
    * @param title   - a title for the top line of the box.  If null only
    *                  fill characters will be present in the first line.
    * @param boxType - identifies what kind of a box to draw.
    *
    * @return the text to be displayed in a boxed format.
    *
   */
   public static String formatAsString(String[] text, String title, int boxType)
   {
     RAS.entry( RASLevel.DEBUG_MAX);
     int i;
     String[] formatted = format( text, title, boxType );

     /*  Convert String[] to a String with newlines
     */
     StringBuffer returnText = new StringBuffer();
     for( i = 0; i < formatted.length; i++ )
     {
       returnText.append( formatted[i] ).append("\n");
     }
     RAS.exit( RASLevel.DEBUG_MAX );
     return( returnText.toString() );
   }  /*  end method:  formatAsString()  */


   /***************************************************************************/
   /*
    * Method:        formatAsString()
    *
    * Description:   This method is a convenience method to just allow
    *                the user to get back a String with each line of the
    *                return value separated by newlines.
    *
    * @param text []  - the text to display in a box
    * @param title    - a title for the top line of the box.
    * @param horizontalBoxChar  - placed on horizontal borders
    * @param verticalBoxChar    - placed on vertical borders
    * @param cornerBoxChar      - placed on corners
    *
    * @return the text to be displayed in a boxed format.
    *
   */
   public static String formatAsString(String[] text,
                                       String   title,
                                       char     horizontalBoxChar,
                                       char     verticalBoxChar,
                                       char     cornerBoxChar )
   {
    RAS.entry( RASLevel.DEBUG_MAX);
    int i;
    String[] formatted = format( text, title, horizontalBoxChar,
                                              verticalBoxChar,
                                              cornerBoxChar );
    /*
     * Convert String[] to a String with newlines
    */
    StringBuffer returnText = new StringBuffer();
    for( i = 0; i < formatted.length; i++ )
    {
      returnText.append( formatted[i] ).append("\n");
    }
    RAS.exit( RASLevel.DEBUG_MAX );
    return( returnText.toString() );

   }  /*  end method:  formatAsString()  */


   /***************************************************************************/
   /*
    * Method:        formatTitle()
    *
    * Description:   Formats the title length to the proposed size.  It starts at the
    *                end and alternates placing a fill character until
    *                the length's match.
    *
    *
   */
   public static String formatTitle(String title, int length, char fillChar)
   {
     RAS.entry( RASLevel.DEBUG_MAX);
     int  k;
     String  returnText = "";
     // The == check on "" matches only the interned literal; other empty strings take the padding
     // branch, which also fills the whole line.
     if ( (title == null) || (title == "") )
     {
       /*
        * Should now fill the entire line
       */
       for( k = 0; k < length; k++ )
       {
         returnText  += fillChar;
       }
     }
     else if ( (title.length() + DoubleByteCharCounter.count( title ) ) >= length)
     {
       returnText = title;
     }
     else
     {
       returnText = title;
       int padLength  = (length - (title.length() + DoubleByteCharCounter.count( title )));
       for( k = 0; k < padLength; k++)
       {
         // Fill alternates right then left, so an odd pad count puts the extra char on the right,
         // e.g. "ab", 5, '-' gives "-ab--".
         if ( (k % 2) == 0 )
         {
           returnText += fillChar;
         }
         else
         {
           returnText = (fillChar + returnText);
         }
       }
     }
     RAS.exit( RASLevel.DEBUG_MAX );
     return( returnText );
   }  /*  end method:  formatTitle()     */

}  /*   end class:      BoxFormat      */
