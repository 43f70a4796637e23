package utilities;

import com.ibm.icu.text.BreakIterator;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.util.Locale;

/**
 * Formats a string for display
 * 
 */
public class TextBoxFormat {
    /**
     * Constant for center alignment
     */
    public static final int CENTER_ALIGNMENT = 0;
    /**
     * Constant for left alignment
     */
    public static final int LEFT_ALIGNMENT = 1;
    /**
     * Constant for right alignment
     */
    public static final int RIGHT_ALIGNMENT = 2;

    /**
     * Minimum capacity of the working line table; longer input gets a larger table.
     */
    private static final int MAX_TABLE_SIZE = 100;

    /**
     * Format an input string to meet the specified column limits and alignment requested
     * 
     * @param input String to be formatted
     * @param maxColumns number of columns to fit the output into
     * @param alignment from one of LEFT_ALIGNMENT, CENTER_ALIGNMENT, or RIGHT_ALIGNMENT
     * 
     * @return formatted lines, each padded to the column width
     */
    public static String[] format(String input, int maxColumns, int alignment) {
        Object[] params = { input, new Integer(maxColumns), new Integer(alignment) };
        RAS.entry(RASLevel.DEBUG_MAX, params);
        // Tabs become single spaces so each character counts as one column.
        input = input.replaceAll("\t", " ");
        //Make sure we're only breaking lines and not words
        BreakIterator charIterator = BreakIterator.getLineInstance(Locale
                .getDefault());
        charIterator.setText(input);
        int startPos = 0;
        int lastAdjustment = 0;
        int endPos = 0;
        String[] returnList = new String[Math.max(MAX_TABLE_SIZE, input.length() + 1)];
        int pos = 0;
        int add = 0;
        int outAdjust = 0;
        // Extra padding width, including double byte characters of an over-long word
        int paddingAdjustment = 0;
        while (pos <= input.length()) {
            startPos = endPos;
            // The +1 lets a break fall just after a full line, e.g. startPos 0 and maxColumns 10
            // give add 11.
            if (startPos + maxColumns + lastAdjustment + 1 <= input.length()) {
                add = startPos + maxColumns + lastAdjustment + 1;
            } else {
                add = input.length() + 1;
            }
            if (add >= input.length()) {
                endPos = input.length();
            } else {
                // Line break opportunities sit after trailing spaces, so the candidate line may
                // end with one space.
                endPos = charIterator.preceding(add + 1);
            }
            if (startPos >= 0 && endPos >= 0) {
                if (startPos != endPos) {
                    boolean trailingSpaceFlag = false;
                    if (input.substring(startPos, endPos).endsWith(" ")) {
                        trailingSpaceFlag = true;
                    }
                    //While our input in the substring is longer than the max columns we want, try shortening it
                    while (((input.substring(startPos, endPos).length()
                            - (trailingSpaceFlag ? 1 : 0) + DoubleByteCharCounter.count(input
                            .substring(startPos, endPos)))) > maxColumns + lastAdjustment) {
                        //Get the first instance of a character behind our position
                        endPos = charIterator.preceding(endPos);
                        trailingSpaceFlag = false;
                    }
                }
                pos = endPos;
                if (startPos < 0 || endPos < 0) {//We have reached the end
                    pos = input.length() + 1;
                } else {
                    // No break fits in maxColumns, so the whole over-long word is emitted as one
                    // line.
                    if (startPos == endPos) { //if we don't translate due to a word being too long, just grab the line
                        endPos = charIterator.following(startPos);
                        //Stop if no further break can be found
                        if (endPos < startPos) {
                            break;
                        }
                        // Widens later lines by the overflow, e.g. a 14-character word in 10
                        // columns gives an adjustment of 4.
                        int maxColumnAdjustment = (endPos - startPos) - maxColumns;
                        if (lastAdjustment < maxColumnAdjustment) {
                            lastAdjustment = maxColumnAdjustment;
                            paddingAdjustment = lastAdjustment
                                    + DoubleByteCharCounter.count(input.substring(maxColumns,
                                            (maxColumns + maxColumnAdjustment)));
                        }
                        returnList[outAdjust] = input.substring(startPos, endPos);
                        //Remove trailing spaces
                        while (returnList[outAdjust].endsWith(" ")) {
                            returnList[outAdjust] = returnList[outAdjust].substring(0,
                                    returnList[outAdjust].length() - 1);
                        }
                        ++outAdjust;
                    } else {
                        String[] returnLines = null;
                        //Can we find a newline?
                        if (input.substring(startPos, endPos).indexOf("\n") != -1) { //$NON-NLS-1$
                            //Get an array of all the strings broken by a newline
                            returnLines = input.substring(startPos, endPos).split("\n"); //$NON-NLS-1$
                            for (int i = 0; i < returnLines.length - 1; ++i) {
                                returnList[outAdjust] = returnLines[i];
                                //Remove trailing spaces
                                while (returnList[outAdjust].endsWith(" ")) {
                                    returnList[outAdjust] = returnList[outAdjust].substring(0,
                                            returnList[outAdjust].length() - 1);
                                }
                                ++outAdjust;
                            }
                            // Text after the last newline in this chunk is re-wrapped from its own
                            // start instead of being emitted as a partial line.
                            if (endPos < input.length()
                                    && !input.substring(startPos, endPos).endsWith("\n")) {//$NON-NLS-1$
                                //Reset the position to before the last split value so it is formatted again
                                endPos = endPos - returnLines[returnLines.length - 1].length();
                                //Step back over the separating character unless it is a newline
                                if (input.charAt(endPos - 1) != '\n') {
                                    --endPos;
                                }
                                pos = endPos;
                            } else { //Otherwise keep the last split line as well
                                returnList[outAdjust] = returnLines[returnLines.length - 1];
                                ++outAdjust;
                            }
                        } else {
                            //Can we add this to the out list
                            returnList[outAdjust] = input.substring(startPos, endPos);
                            while (returnList[outAdjust].endsWith(" ")) {
                                returnList[outAdjust] = returnList[outAdjust].substring(0,
                                        returnList[outAdjust].length() - 1);
                            }
                            ++outAdjust;
                        }
                    }
                }
            } else {
                break;
            }
        }
        int tmpMaxCol;
        String[] returnSubset = new String[outAdjust];
        for (int i = 0; i < outAdjust; ++i) {
            // Pads by display width, counting double-byte characters twice; lines wider than the
            // target get no padding.
            tmpMaxCol = maxColumns + paddingAdjustment - returnList[i].length()
                    - DoubleByteCharCounter.count(returnList[i]);
            for (int j = 0; j < tmpMaxCol; j++) {
                switch (alignment) {
                case LEFT_ALIGNMENT:
                    returnList[i] = returnList[i].concat(" ");
                    break;
                case RIGHT_ALIGNMENT:
                    returnList[i] = " " + returnList[i];
                    break;
                case CENTER_ALIGNMENT:
                    // Center alignment puts the first space on the left, so with odd padding the
                    // left side gets one more.
                    if (j % 2 == 1) {
                        returnList[i] = returnList[i].concat(" ");
                    } else {
                        returnList[i] = " " + returnList[i];
                    }
                    break;
                default:
                    if (j % 2 == 1) {
                        returnList[i] = returnList[i].concat(" ");
                    } else {
                        returnList[i] = " " + returnList[i];
                    }
                    break;
                }
            }
            returnSubset[i] = returnList[i];
        }
        RAS.exit(RASLevel.DEBUG_MAX, returnSubset);
        return returnSubset;
    }

    /**
     * Format an input string to meet the specified column limits and alignment requested
     * 
     * @param input String to be formatted
     * @param maxColumns number of columns to fit the output into
     * @param alignment from one of LEFT_ALIGNMENT, CENTER_ALIGNMENT, or RIGHT_ALIGNMENT
     * 
     * @return formatted lines, each followed by a newline
     */
    public static String formatAsString(String input, int maxColumns, int alignment) {
        Object[] params = { input, new Integer(maxColumns), new Integer(alignment) };
        RAS.entry(RASLevel.DEBUG_MID, params);
        String[] tempArr = TextBoxFormat.format(input, maxColumns, alignment);
        StringBuffer returnString = new StringBuffer();
        for (int i = 0; i < tempArr.length; i++) {
            // Each line gets a trailing newline, including the last.
            returnString.append(tempArr[i]).append("\n"); //$NON-NLS-1$
        }
        RAS.exit(RASLevel.DEBUG_MID, returnString);
        return returnString.toString();
    }

}
