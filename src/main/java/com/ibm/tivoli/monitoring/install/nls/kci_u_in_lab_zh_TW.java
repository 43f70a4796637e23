/*
 * Supplies Traditional Chinese (Taiwan) display text for installer and configuration screens as a
 * java.util.ListResourceBundle. By the standard naming rule, ResourceBundle.getBundle picks this
 * class for locale zh_TW when asked for the base name, which is the class name without its _zh_TW
 * suffix. The public String constants are lookup keys whose values equal their own names, so
 * callers can name a key through a field instead of a literal. The private CONTENTS table pairs
 * each key with its text. getContents hands that table to ListResourceBundle, which turns it into
 * the map that answers getString and getObject. Nothing here changes after class initialization.
 */
package com.ibm.tivoli.monitoring.install.nls;

import java.util.ListResourceBundle;

// Traditional Chinese labels used by the installer, keyed by message id.
public class kci_u_in_lab_zh_TW extends ListResourceBundle {

    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor (5724-C04) " +
        "\u00A9 Copyright Example Vendor (2006). All Rights Reserved US Government Users Restricted Rights" +
        " - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    /**
     * Literal copy of this class's fully qualified name; the compiler does not check it against
     * the real name, so moving or renaming the class leaves this value stale until it is edited by
     * hand. Like the key fields, it is a compile-time constant and gets inlined into classes that
     * read it.
     */
    public static final String CLASS_NAME = "com.ibm.tivoli.monitoring.install.nls.kci_u_in_lab_zh_TW";

    /**
     * Key constants start here, and each value is the constant's own name: LKCIIN0001 is the
     * string "LKCIIN0001", the first key of CONTENTS, so getString(LKCIIN0001) returns 執行代理程式. A
     * wrong field name fails to compile, whereas a wrong literal key compiles and fails only at
     * lookup, where ResourceBundle tries any parent bundle and then throws
     * MissingResourceException. The values are inlined into callers at compile time, so changing
     * one here without recompiling callers leaves them using the old key.
     */
    public static final String LKCIIN0001 = "LKCIIN0001";
    public static final String LKCIIN0002 = "LKCIIN0002";
    /**
     * 0003 maps to 取消, and so do 0011, 0029, 0035 and many later keys. Each key is looked up on
     * its own, so editing one of these texts changes only the screens that ask for that key, and
     * equal texts never merge two keys into one.
     */
    public static final String LKCIIN0003 = "LKCIIN0003";
    public static final String LKCIIN0004 = "LKCIIN0004";
    public static final String LKCIIN0005 = "LKCIIN0005";
    public static final String LKCIIN0006 = "LKCIIN0006";
    public static final String LKCIIN0007 = "LKCIIN0007";
    public static final String LKCIIN0008 = "LKCIIN0008";
    /**
     * 0007 and 0009 map to the same text, 移除實例, with 0008 (確定) between them. A screen asks for one
     * specific key, so editing either duplicate changes only that key's screens, and merging them
     * would mean switching every lookup of one key to the other.
     */
    public static final String LKCIIN0009 = "LKCIIN0009";
    public static final String LKCIIN0010 = "LKCIIN0010";
    public static final String LKCIIN0011 = "LKCIIN0011";
    public static final String LKCIIN0012 = "LKCIIN0012";
    public static final String LKCIIN0013 = "LKCIIN0013";
    public static final String LKCIIN0014 = "LKCIIN0014";
    public static final String LKCIIN0015 = "LKCIIN0015";
    /**
     * 0016 to 0023 hold eight name labels whose texts recur at 1206 to 1213 and again at 1214 to
     * 1221, but in a different order. 0017's text sits at 1210 and 1218, 0018's at 1207 and 1215,
     * and 0020's at 1208 and 1216. Copying a correction across the three groups by position would
     * therefore put the wrong text under a key, so match them by text instead. 0024 and 0025 also
     * share one text.
     */
    public static final String LKCIIN0016 = "LKCIIN0016";
    public static final String LKCIIN0017 = "LKCIIN0017";
    public static final String LKCIIN0018 = "LKCIIN0018";
    public static final String LKCIIN0019 = "LKCIIN0019";
    public static final String LKCIIN0020 = "LKCIIN0020";
    public static final String LKCIIN0021 = "LKCIIN0021";
    public static final String LKCIIN0022 = "LKCIIN0022";
    public static final String LKCIIN0023 = "LKCIIN0023";
    public static final String LKCIIN0024 = "LKCIIN0024";
    public static final String LKCIIN0025 = "LKCIIN0025";
    public static final String LKCIIN0026 = "LKCIIN0026";
    public static final String LKCIIN0027 = "LKCIIN0027";
    public static final String LKCIIN0028 = "LKCIIN0028";
    public static final String LKCIIN0029 = "LKCIIN0029";
    public static final String LKCIIN0030 = "LKCIIN0030";
    public static final String LKCIIN0031 = "LKCIIN0031";
    public static final String LKCIIN0032 = "LKCIIN0032";
    public static final String LKCIIN0033 = "LKCIIN0033";
    public static final String LKCIIN0034 = "LKCIIN0034";
    public static final String LKCIIN0035 = "LKCIIN0035";
    public static final String LKCIIN0036 = "LKCIIN0036";
    public static final String LKCIIN0037 = "LKCIIN0037";
    public static final String LKCIIN0038 = "LKCIIN0038";
    public static final String LKCIIN0039 = "LKCIIN0039";
    /**
     * 0040 maps to a java.text.MessageFormat pattern, not finished text: getString returns the
     * braces as written, and only MessageFormat fills them in. Both arguments use the integer
     * number style, so arguments 1 and 65535 give 輸入介於 1 與 65,535 之間的數字 when the formatter's
     * locale groups thousands with commas. A value of 2.5 shows as 2 because DecimalFormat rounds
     * half-even. A String argument in a number slot makes MessageFormat throw
     * IllegalArgumentException.
     */
    public static final String LKCIIN0040 = "LKCIIN0040";
    public static final String LKCIIN0041 = "LKCIIN0041";
    public static final String LKCIIN0042 = "LKCIIN0042";
    public static final String LKCIIN0043 = "LKCIIN0043";
    public static final String LKCIIN0044 = "LKCIIN0044";
    public static final String LKCIIN0045 = "LKCIIN0045";
    public static final String LKCIIN0046 = "LKCIIN0046";
    public static final String LKCIIN0047 = "LKCIIN0047";
    public static final String LKCIIN0048 = "LKCIIN0048";
    /**
     * 0049 and 0050 are lead-in labels, and their units are separate entries: 0051 for days and
     * 0052 for KB. No entry here has a placeholder for the number that goes between a lead-in and
     * its unit, so word order for this locale is fixed by how those pieces are placed, not by this
     * table.
     */
    public static final String LKCIIN0049 = "LKCIIN0049";
    public static final String LKCIIN0050 = "LKCIIN0050";
    public static final String LKCIIN0051 = "LKCIIN0051";
    public static final String LKCIIN0052 = "LKCIIN0052";
    public static final String LKCIIN0053 = "LKCIIN0053";
    public static final String LKCIIN0054 = "LKCIIN0054";
    public static final String LKCIIN0055 = "LKCIIN0055";
    public static final String LKCIIN0056 = "LKCIIN0056";
    public static final String LKCIIN0057 = "LKCIIN0057";
    public static final String LKCIIN0058 = "LKCIIN0058";
    public static final String LKCIIN0059 = "LKCIIN0059";
    public static final String LKCIIN0060 = "LKCIIN0060";
    public static final String LKCIIN0061 = "LKCIIN0061";
    public static final String LKCIIN0062 = "LKCIIN0062";
    public static final String LKCIIN0063 = "LKCIIN0063";
    public static final String LKCIIN0064 = "LKCIIN0064";
    public static final String LKCIIN0065 = "LKCIIN0065";
    public static final String LKCIIN0066 = "LKCIIN0066";
    public static final String LKCIIN0067 = "LKCIIN0067";
    public static final String LKCIIN0068 = "LKCIIN0068";
    public static final String LKCIIN0069 = "LKCIIN0069";
    public static final String LKCIIN0070 = "LKCIIN0070";
    public static final String LKCIIN0071 = "LKCIIN0071";
    public static final String LKCIIN0072 = "LKCIIN0072";
    public static final String LKCIIN0073 = "LKCIIN0073";
    public static final String LKCIIN0074 = "LKCIIN0074";
    /**
     * 0075 to 0078 map to transport names kept in Latin script, and 0077 contains a slash.
     * ListResourceBundle returns values exactly as stored, so these show in this locale just as
     * written here. 1128 to 1130 hold more untranslated names of the same kind.
     */
    public static final String LKCIIN0075 = "LKCIIN0075";
    public static final String LKCIIN0076 = "LKCIIN0076";
    public static final String LKCIIN0077 = "LKCIIN0077";
    public static final String LKCIIN0078 = "LKCIIN0078";
    public static final String LKCIIN0079 = "LKCIIN0079";
    public static final String LKCIIN0080 = "LKCIIN0080";
    public static final String LKCIIN0081 = "LKCIIN0081";
    public static final String LKCIIN0082 = "LKCIIN0082";
    public static final String LKCIIN0083 = "LKCIIN0083";
    public static final String LKCIIN0084 = "LKCIIN0084";
    public static final String LKCIIN0085 = "LKCIIN0085";
    public static final String LKCIIN0086 = "LKCIIN0086";
    public static final String LKCIIN0087 = "LKCIIN0087";
    public static final String LKCIIN0088 = "LKCIIN0088";
    public static final String LKCIIN0089 = "LKCIIN0089";
    public static final String LKCIIN0090 = "LKCIIN0090";
    public static final String LKCIIN0091 = "LKCIIN0091";
    /**
     * 0092 is a bare MessageFormat percent pattern. The formatter multiplies a numeric first
     * argument by 100, rounds half-even to a whole number and adds the locale's percent sign, so
     * 0.375 becomes 38% and 1 becomes 100%. 0093, 0120 and 0121 hold the same pattern. Read
     * through getString alone, a caller gets the braces themselves.
     */
    public static final String LKCIIN0092 = "LKCIIN0092";
    public static final String LKCIIN0093 = "LKCIIN0093";
    public static final String LKCIIN0094 = "LKCIIN0094";
    public static final String LKCIIN0095 = "LKCIIN0095";
    public static final String LKCIIN0096 = "LKCIIN0096";
    public static final String LKCIIN0097 = "LKCIIN0097";
    public static final String LKCIIN0098 = "LKCIIN0098";
    public static final String LKCIIN0099 = "LKCIIN0099";
    public static final String LKCIIN0100 = "LKCIIN0100";
    public static final String LKCIIN0101 = "LKCIIN0101";
    public static final String LKCIIN0102 = "LKCIIN0102";
    public static final String LKCIIN0103 = "LKCIIN0103";
    public static final String LKCIIN0104 = "LKCIIN0104";
    public static final String LKCIIN0105 = "LKCIIN0105";
    public static final String LKCIIN0106 = "LKCIIN0106";
    public static final String LKCIIN0107 = "LKCIIN0107";
    public static final String LKCIIN0108 = "LKCIIN0108";
    public static final String LKCIIN0109 = "LKCIIN0109";
    public static final String LKCIIN0110 = "LKCIIN0110";
    public static final String LKCIIN0111 = "LKCIIN0111";
    public static final String LKCIIN0112 = "LKCIIN0112";
    public static final String LKCIIN0113 = "LKCIIN0113";
    public static final String LKCIIN0114 = "LKCIIN0114";
    public static final String LKCIIN0115 = "LKCIIN0115";
    public static final String LKCIIN0116 = "LKCIIN0116";
    public static final String LKCIIN0117 = "LKCIIN0117";
    public static final String LKCIIN0118 = "LKCIIN0118";
    public static final String LKCIIN0119 = "LKCIIN0119";
    public static final String LKCIIN0120 = "LKCIIN0120";
    public static final String LKCIIN0121 ="LKCIIN0121";
    public static final String LKCIIN0122 ="LKCIIN0122";
    public static final String LKCIIN0123 ="LKCIIN0123";
    public static final String LKCIIN0124 ="LKCIIN0124";
    public static final String LKCIIN0125 ="LKCIIN0125";
    public static final String LKCIIN0126 ="LKCIIN0126";
    public static final String LKCIIN0127 ="LKCIIN0127";
    public static final String LKCIIN0128 ="LKCIIN0128";
    public static final String LKCIIN0129 ="LKCIIN0129";
    public static final String LKCIIN0130 ="LKCIIN0130";
    public static final String LKCIIN0131 ="LKCIIN0131";
    public static final String LKCIIN0132 ="LKCIIN0132";
    public static final String LKCIIN0133 ="LKCIIN0133";
    public static final String LKCIIN0134 ="LKCIIN0134";
    public static final String LKCIIN0135 ="LKCIIN0135";
    public static final String LKCIIN0136 ="LKCIIN0136";
    public static final String LKCIIN0137 ="LKCIIN0137";
    public static final String LKCIIN0138 ="LKCIIN0138";
    public static final String LKCIIN0139 ="LKCIIN0139";
    public static final String LKCIIN0140 ="LKCIIN0140";
    public static final String LKCIIN0141 ="LKCIIN0141";
    public static final String LKCIIN0142 ="LKCIIN0142";
    public static final String LKCIIN0143 ="LKCIIN0143";
    public static final String LKCIIN0144 ="LKCIIN0144";
    public static final String LKCIIN0145 ="LKCIIN0145";
    public static final String LKCIIN0146 ="LKCIIN0146";
    public static final String LKCIIN0147 ="LKCIIN0147";
    public static final String LKCIIN0148 ="LKCIIN0148";
    public static final String LKCIIN0149 ="LKCIIN0149";
    public static final String LKCIIN0150 ="LKCIIN0150";
    public static final String LKCIIN0151 ="LKCIIN0151";
    public static final String LKCIIN0152 ="LKCIIN0152";
    public static final String LKCIIN0153 ="LKCIIN0153";
    public static final String LKCIIN0154 ="LKCIIN0154";
    public static final String LKCIIN0155 ="LKCIIN0155";
    /**
     * 0156 begins with two spaces, as do 0169, 0182 and 0195. Values are stored and returned
     * verbatim, so the spaces reach the screen, and trimming them shifts the visible text. Other
     * entries carry leading or trailing spaces too, for example 0234 and 0280.
     */
    public static final String LKCIIN0156 = "LKCIIN0156";
    public static final String LKCIIN0157 = "LKCIIN0157";
    public static final String LKCIIN0158 = "LKCIIN0158";
    public static final String LKCIIN0159 = "LKCIIN0159";
    public static final String LKCIIN0160 = "LKCIIN0160";
    public static final String LKCIIN0161 = "LKCIIN0161";
    public static final String LKCIIN0162 = "LKCIIN0162";
    public static final String LKCIIN0163 = "LKCIIN0163";
    public static final String LKCIIN0164 = "LKCIIN0164";
    /**
     * 0152 to 0164, 0165 to 0177 and 0178 to 0190 are three runs with the same layout: heading,
     * configure, cancel, selection prompt, create-new item, name prompt and invalid-name text.
     * Each run then has a default heading and prompt, a create-default line, OK and two error
     * texts. The wording does not match exactly: 0174 adds 正在 where 0161 and 0187 do not, and 0177
     * reads 系統名稱重複 where 0164 and 0190 read 重複網域名稱. Aligning the runs means checking each one by
     * hand.
     */
    public static final String LKCIIN0165 = "LKCIIN0165";
    public static final String LKCIIN0166 = "LKCIIN0166";
    public static final String LKCIIN0167 = "LKCIIN0167";
    public static final String LKCIIN0168 = "LKCIIN0168";
    public static final String LKCIIN0169 = "LKCIIN0169";
    public static final String LKCIIN0170 = "LKCIIN0170";
    public static final String LKCIIN0171 = "LKCIIN0171";
    public static final String LKCIIN0172 = "LKCIIN0172";
    public static final String LKCIIN0173 = "LKCIIN0173";
    public static final String LKCIIN0174 = "LKCIIN0174";
    public static final String LKCIIN0175 = "LKCIIN0175";
    public static final String LKCIIN0176 = "LKCIIN0176";
    public static final String LKCIIN0177 = "LKCIIN0177";
    public static final String LKCIIN0178 = "LKCIIN0178";
    public static final String LKCIIN0179 = "LKCIIN0179";
    public static final String LKCIIN0180 = "LKCIIN0180";
    public static final String LKCIIN0181 = "LKCIIN0181";
    public static final String LKCIIN0182 = "LKCIIN0182";
    public static final String LKCIIN0183 = "LKCIIN0183";
    public static final String LKCIIN0184 = "LKCIIN0184";
    public static final String LKCIIN0185 = "LKCIIN0185";
    public static final String LKCIIN0186 = "LKCIIN0186";
    public static final String LKCIIN0187 = "LKCIIN0187";
    public static final String LKCIIN0188 = "LKCIIN0188";
    public static final String LKCIIN0189 = "LKCIIN0189";
    public static final String LKCIIN0190 = "LKCIIN0190";
    public static final String LKCIIN0191 = "LKCIIN0191";
    public static final String LKCIIN0192 = "LKCIIN0192";
    public static final String LKCIIN0193 = "LKCIIN0193";
    public static final String LKCIIN0194 = "LKCIIN0194";
    public static final String LKCIIN0195 = "LKCIIN0195";
    public static final String LKCIIN0196 = "LKCIIN0196";
    public static final String LKCIIN0197 = "LKCIIN0197";
    public static final String LKCIIN0198 = "LKCIIN0198";
    /**
     * 0199 and 0201 are the yes and no labels, each followed by a longer text: 0200 for using a
     * new name and 0202 for keeping the existing one. The lookup map ignores row order, so this
     * grouping only helps readers. A caller must ask for the label and its explanation by their
     * separate keys.
     */
    public static final String LKCIIN0199 = "LKCIIN0199";
    public static final String LKCIIN0200 = "LKCIIN0200";
    public static final String LKCIIN0201 = "LKCIIN0201";
    public static final String LKCIIN0202 = "LKCIIN0202";
    public static final String LKCIIN0203 = "LKCIIN0203";
    public static final String LKCIIN0204 = "LKCIIN0204";
    public static final String LKCIIN0205 = "LKCIIN0205";
    public static final String LKCIIN0206 = "LKCIIN0206";
    public static final String LKCIIN0207 = "LKCIIN0207";
    public static final String LKCIIN0208 = "LKCIIN0208";
    public static final String LKCIIN0209 = "LKCIIN0209";
    public static final String LKCIIN0210 = "LKCIIN0210";
    public static final String LKCIIN0211 = "LKCIIN0211";
    public static final String LKCIIN0212 = "LKCIIN0212";
    public static final String LKCIIN0213 = "LKCIIN0213";
    public static final String LKCIIN0214 = "LKCIIN0214";
    public static final String LKCIIN0215 = "LKCIIN0215";
    public static final String LKCIIN0216 = "LKCIIN0216";
    public static final String LKCIIN0217 = "LKCIIN0217";
    public static final String LKCIIN0218 = "LKCIIN0218";
    public static final String LKCIIN0219 = "LKCIIN0219";
    public static final String LKCIIN0220 = "LKCIIN0220";
    public static final String LKCIIN0221 = "LKCIIN0221";
    public static final String LKCIIN0222 = "LKCIIN0222";
    public static final String LKCIIN0223 = "LKCIIN0223";
    public static final String LKCIIN0224 = "LKCIIN0224";
    /**
     * 0225 and 0228 map to the same please-wait text ending in three ASCII periods. They stay
     * separate keys, so either can be reworded without touching the other.
     */
    public static final String LKCIIN0225 = "LKCIIN0225";
    /**
     * 0226 is a MessageFormat pattern with three string slots and a space at each end. Arguments
     * "y", "n", "y" give " (y = 是、n = 否；預設值是：y)： ", and both outer spaces are part of the result.
     * With fewer than three arguments, MessageFormat leaves an unfilled slot as literal text such
     * as {2}.
     */
    public static final String LKCIIN0226 = "LKCIIN0226";
    public static final String LKCIIN0227 = "LKCIIN0227";
    public static final String LKCIIN0228 = "LKCIIN0228";
    public static final String LKCIIN0229 = "LKCIIN0229";
    public static final String LKCIIN0230 = "LKCIIN0230";
    public static final String LKCIIN0231 = "LKCIIN0231";
    public static final String LKCIIN0232 = "LKCIIN0232";
    public static final String LKCIIN0233 = "LKCIIN0233";
    public static final String LKCIIN0234 = "LKCIIN0234";
    public static final String LKCIIN0235 = "LKCIIN0235";
    public static final String LKCIIN0236 = "LKCIIN0236";
    public static final String LKCIIN0237 = "LKCIIN0237";
    public static final String LKCIIN0238 = "LKCIIN0238";
    public static final String LKCIIN0239 = "LKCIIN0239";
    public static final String LKCIIN0240 = "LKCIIN0240";
    public static final String LKCIIN0241 = "LKCIIN0241";
    public static final String LKCIIN0242 = "LKCIIN0242";
    /**
     * 0243 carries version numbers in ASCII digits inside Chinese wording and has no placeholders,
     * so its digits are shown exactly as typed. Changing the versions it names means editing this
     * value, since no argument feeds them in.
     */
    public static final String LKCIIN0243 = "LKCIIN0243";
    public static final String LKCIIN0244 = "LKCIIN0244";
    public static final String LKCIIN0245 = "LKCIIN0245";
    public static final String LKCIIN0246 = "LKCIIN0246";
    public static final String LKCIIN0247 = "LKCIIN0247";
    public static final String LKCIIN0248 = "LKCIIN0248";
    public static final String LKCIIN0249 = "LKCIIN0249";
    public static final String LKCIIN0250 = "LKCIIN0250";
    public static final String LKCIIN0251 = "LKCIIN0251";
    /**
     * 0252 names the file kwe.xml inside its text. The name is plain characters, not a
     * placeholder, so it follows no setting and must be edited here if the file name it mentions
     * changes.
     */
    public static final String LKCIIN0252 = "LKCIIN0252";
    public static final String LKCIIN0253 = "LKCIIN0253";
    public static final String LKCIIN0254 = "LKCIIN0254";
    public static final String LKCIIN0255 = "LKCIIN0255";
    public static final String LKCIIN0256 = "LKCIIN0256";
    public static final String LKCIIN0257 = "LKCIIN0257";
    public static final String LKCIIN0258 = "LKCIIN0258";
    public static final String LKCIIN0259 = "LKCIIN0259";
    public static final String LKCIIN0260 = "LKCIIN0260";
    public static final String LKCIIN0261 = "LKCIIN0261";
    public static final String LKCIIN0262 = "LKCIIN0262";
    public static final String LKCIIN0263 = "LKCIIN0263";
    public static final String LKCIIN0264 = "LKCIIN0264";
    public static final String LKCIIN0265 = "LKCIIN0265";
    public static final String LKCIIN0266 = "LKCIIN0266";
    public static final String LKCIIN0267 = "LKCIIN0267";
    public static final String LKCIIN0268 = "LKCIIN0268";
    public static final String LKCIIN0269 = "LKCIIN0269";
    public static final String LKCIIN0270 = "LKCIIN0270";
    public static final String LKCIIN0271 = "LKCIIN0271";
    public static final String LKCIIN0272 = "LKCIIN0272";
    public static final String LKCIIN0273 = "LKCIIN0273";
    public static final String LKCIIN0274 = "LKCIIN0274";
    public static final String LKCIIN0275 = "LKCIIN0275";
    public static final String LKCIIN0276 = "LKCIIN0276";
    public static final String LKCIIN0277 = "LKCIIN0277";
    public static final String LKCIIN0278 = "LKCIIN0278";
    public static final String LKCIIN0279 = "LKCIIN0279";
    /**
     * 0280 ends with two spaces, unlike other 確定 entries such as 0008. 0308 and 0754 likewise end
     * with two spaces, and 0811 ends with one. Whitespace is part of the value, so comparing these
     * strings with another key's text, or trimming them, gives different results than the plain
     * forms.
     */
    public static final String LKCIIN0280 = "LKCIIN0280";
    public static final String LKCIIN0281 = "LKCIIN0281";
    public static final String LKCIIN0282 = "LKCIIN0282";
    public static final String LKCIIN0283 = "LKCIIN0283";
    public static final String LKCIIN0284 = "LKCIIN0284";
    public static final String LKCIIN0285 = "LKCIIN0285";
    public static final String LKCIIN0286 = "LKCIIN0286";
    public static final String LKCIIN0287 = "LKCIIN0287";
    public static final String LKCIIN0288 = "LKCIIN0288";
    public static final String LKCIIN0289 = "LKCIIN0289";
    public static final String LKCIIN0290 = "LKCIIN0290";
    public static final String LKCIIN0291 = "LKCIIN0291";
    public static final String LKCIIN0292 = "LKCIIN0292";
    public static final String LKCIIN0293 = "LKCIIN0293";
    public static final String LKCIIN0294 = "LKCIIN0294";
    public static final String LKCIIN0295 = "LKCIIN0295";
    /**
     * Table entries 0305 to 0924 have no key fields. Among them, 0411 has one slot with no format
     * type, so MessageFormat formats a Number there with the locale's general number format: 7
     * reads 7, but 1234 reads 1,234. A String argument appears as given, so passing the value as a
     * String keeps its digits ungrouped.
     */
    public static final String LKCIIN0296 = "LKCIIN0296";
    /**
     * Among those unkeyed entries, 0841, 0842, 0843 and 0847 place {1} before {0} in the text. For
     * 0847, arguments X and Y give 已配置 Y 的 X。, so callers must pass values in index order, not in
     * the order they appear on screen. 0829 to 0832 take two arguments in plain order.
     */
    public static final String LKCIIN0297 = "LKCIIN0297";
    /**
     * 0774, 0780, 0791, 0793, 0802, 0816, 0818, 0825, 0833 and 0849 all hold {0,number,integer}
     * KB. A Number argument is rounded half-even and grouped, so 1023.5 gives 1,024 KB and 2048
     * gives 2,048 KB. With the number style, a String argument makes MessageFormat throw
     * IllegalArgumentException.
     */
    public static final String LKCIIN0298 = "LKCIIN0298";
    /**
     * 0803 holds {0} KB with no format type, so it differs from the entries above when the
     * argument is a String: "2048" appears unchanged as 2048 KB. An Integer 2048 is still
     * formatted as a number and grouped into 2,048 KB.
     */
    public static final String LKCIIN0299 = "LKCIIN0299";
    /**
     * 0716, 0717 and 0834 use only argument index 1, so the caller must pass at least two
     * arguments, and the first is ignored. For 0716, arguments A and B give 別名：B. Given only one
     * argument, MessageFormat has nothing at index 1 and writes the placeholder back as the
     * literal text {1}.
     */
    public static final String LKCIIN0300 = "LKCIIN0300";
    /**
     * 0806 is wrapped in <html> and </html>, and Swing components render text that starts with
     * <html> as HTML, which lets the long sentence wrap. 1458 contains <br> tags. The bundle
     * returns markup unchanged, and angle brackets are not special to MessageFormat, so the tags
     * matter only where the consumer interprets them.
     */
    public static final String LKCIIN0301 = "LKCIIN0301";
    /**
     * 0844 holds a long text with \n line breaks and the word root between single quotes.
     * getString keeps the quotes, but MessageFormat treats single quotes as escape marks and drops
     * them. If this value is ever formatted, for example after a placeholder is added, each quote
     * must be doubled to stay visible.
     */
    public static final String LKCIIN0302 = "LKCIIN0302";
    public static final String LKCIIN0303 = "LKCIIN0303";
    /**
     * Last key field of the first run. The table also holds entries 0305 through 0924, which have
     * no fields, so code can reach them only through literal strings such as "LKCIIN0411". The
     * compiler cannot check those strings, and a typo shows up only at runtime: the lookup falls
     * to any parent bundle and then throws MissingResourceException.
     */
    public static final String LKCIIN0304 = "LKCIIN0304";

  /**
   * Second run of key fields, 0925 to 1234, declared with the fully qualified java.lang.String,
   * which is the same type as String above. The values again equal the field names. Key fields
   * exist only for keys within these two runs.
   */
  public static final java.lang.String LKCIIN0925 = "LKCIIN0925";
  public static final java.lang.String LKCIIN0926 = "LKCIIN0926";
  public static final java.lang.String LKCIIN0927 = "LKCIIN0927";
  public static final java.lang.String LKCIIN0928 = "LKCIIN0928";
  public static final java.lang.String LKCIIN0929 = "LKCIIN0929";
  public static final java.lang.String LKCIIN0930 = "LKCIIN0930";
  /**
   * 0931 and 0932 repeat the texts of 0420 and 0421, and 0929 and 0930 repeat 0418 and 0419, each
   * as separate keys. A wording change to one copy leaves the other untouched.
   */
  public static final java.lang.String LKCIIN0931 = "LKCIIN0931";
  public static final java.lang.String LKCIIN0932 = "LKCIIN0932";
  /**
   * 0933 shares 檔名無效 with 0216, 0217, 1108 and 1109, while 0934 asks for a valid file name. They
   * are separate keys, so a screen showing both must read each by its own key.
   */
  public static final java.lang.String LKCIIN0933 = "LKCIIN0933";
  public static final java.lang.String LKCIIN0934 = "LKCIIN0934";
  public static final java.lang.String LKCIIN0935 = "LKCIIN0935";
  public static final java.lang.String LKCIIN0936 = "LKCIIN0936";
  public static final java.lang.String LKCIIN0937 = "LKCIIN0937";
  public static final java.lang.String LKCIIN0938 = "LKCIIN0938";
  public static final java.lang.String LKCIIN0939 = "LKCIIN0939";
  public static final java.lang.String LKCIIN0940 = "LKCIIN0940";
  public static final java.lang.String LKCIIN0941 = "LKCIIN0941";
  public static final java.lang.String LKCIIN0942 = "LKCIIN0942";
  public static final java.lang.String LKCIIN0943 = "LKCIIN0943";
  public static final java.lang.String LKCIIN0944 = "LKCIIN0944";
  public static final java.lang.String LKCIIN0945 = "LKCIIN0945";
  public static final java.lang.String LKCIIN0946 = "LKCIIN0946";
  public static final java.lang.String LKCIIN0947 = "LKCIIN0947";
  /**
   * 0948 maps to a Latin-script value with no spaces, as do 1032, 1045, 1048, 1055, 1059 and 1062;
   * 1048, 1055 and 1062 share one value. getString returns them unchanged, so this locale shows
   * the same characters as written here.
   */
  public static final java.lang.String LKCIIN0948 = "LKCIIN0948";
  public static final java.lang.String LKCIIN0949 = "LKCIIN0949";
  public static final java.lang.String LKCIIN0950 = "LKCIIN0950";
  public static final java.lang.String LKCIIN0951 = "LKCIIN0951";
  public static final java.lang.String LKCIIN0952 = "LKCIIN0952";
  public static final java.lang.String LKCIIN0953 = "LKCIIN0953";
  public static final java.lang.String LKCIIN0954 = "LKCIIN0954";
  public static final java.lang.String LKCIIN0955 = "LKCIIN0955";
  public static final java.lang.String LKCIIN0956 = "LKCIIN0956";
  public static final java.lang.String LKCIIN0957 = "LKCIIN0957";
  public static final java.lang.String LKCIIN0958 = "LKCIIN0958";
  public static final java.lang.String LKCIIN0959 = "LKCIIN0959";
  public static final java.lang.String LKCIIN0960 = "LKCIIN0960";
  public static final java.lang.String LKCIIN0961 = "LKCIIN0961";
  public static final java.lang.String LKCIIN0962 = "LKCIIN0962";
  public static final java.lang.String LKCIIN0963 = "LKCIIN0963";
  public static final java.lang.String LKCIIN0964 = "LKCIIN0964";
  public static final java.lang.String LKCIIN0965 = "LKCIIN0965";
  public static final java.lang.String LKCIIN0966 = "LKCIIN0966";
  public static final java.lang.String LKCIIN0967 = "LKCIIN0967";
  public static final java.lang.String LKCIIN0968 = "LKCIIN0968";
  public static final java.lang.String LKCIIN0969 = "LKCIIN0969";
  public static final java.lang.String LKCIIN0970 = "LKCIIN0970";
  public static final java.lang.String LKCIIN0971 = "LKCIIN0971";
  public static final java.lang.String LKCIIN0972 = "LKCIIN0972";
  public static final java.lang.String LKCIIN0973 = "LKCIIN0973";
  public static final java.lang.String LKCIIN0974 = "LKCIIN0974";
  public static final java.lang.String LKCIIN0975 = "LKCIIN0975";
  public static final java.lang.String LKCIIN0976 = "LKCIIN0976";
  public static final java.lang.String LKCIIN0977 = "LKCIIN0977";
  public static final java.lang.String LKCIIN0978 = "LKCIIN0978";
  public static final java.lang.String LKCIIN0979 = "LKCIIN0979";
  public static final java.lang.String LKCIIN0980 = "LKCIIN0980";
  public static final java.lang.String LKCIIN0981 = "LKCIIN0981";
  public static final java.lang.String LKCIIN0982 = "LKCIIN0982";
  public static final java.lang.String LKCIIN0983 = "LKCIIN0983";
  public static final java.lang.String LKCIIN0984 = "LKCIIN0984";
  public static final java.lang.String LKCIIN0985 = "LKCIIN0985";
  public static final java.lang.String LKCIIN0986 = "LKCIIN0986";
  public static final java.lang.String LKCIIN0987 = "LKCIIN0987";
  public static final java.lang.String LKCIIN0988 = "LKCIIN0988";
  public static final java.lang.String LKCIIN0989 = "LKCIIN0989";
  public static final java.lang.String LKCIIN0990 = "LKCIIN0990";
  public static final java.lang.String LKCIIN0991 = "LKCIIN0991";
  public static final java.lang.String LKCIIN0992 = "LKCIIN0992";
  public static final java.lang.String LKCIIN0993 = "LKCIIN0993";
  public static final java.lang.String LKCIIN0994 = "LKCIIN0994";
  public static final java.lang.String LKCIIN0995 = "LKCIIN0995";
  public static final java.lang.String LKCIIN0996 = "LKCIIN0996";
  /**
   * 0997 mixes a full-width comma and enumeration comma with ASCII parentheses. These characters
   * are not special to MessageFormat, unlike braces and single quotes, so they pass through
   * formatting unchanged.
   */
  public static final java.lang.String LKCIIN0997 = "LKCIIN0997";
  public static final java.lang.String LKCIIN0998 = "LKCIIN0998";
  public static final java.lang.String LKCIIN0999 = "LKCIIN0999";
  public static final java.lang.String LKCIIN1000 = "LKCIIN1000";
  public static final java.lang.String LKCIIN1001 = "LKCIIN1001";
  public static final java.lang.String LKCIIN1002 = "LKCIIN1002";
  public static final java.lang.String LKCIIN1003 = "LKCIIN1003";
  public static final java.lang.String LKCIIN1004 = "LKCIIN1004";
  public static final java.lang.String LKCIIN1005 = "LKCIIN1005";
  public static final java.lang.String LKCIIN1006 = "LKCIIN1006";
  public static final java.lang.String LKCIIN1007 = "LKCIIN1007";
  public static final java.lang.String LKCIIN1008 = "LKCIIN1008";
  public static final java.lang.String LKCIIN1009 = "LKCIIN1009";
  public static final java.lang.String LKCIIN1010 = "LKCIIN1010";
  public static final java.lang.String LKCIIN1011 = "LKCIIN1011";
  public static final java.lang.String LKCIIN1012 = "LKCIIN1012";
  public static final java.lang.String LKCIIN1013 = "LKCIIN1013";
  public static final java.lang.String LKCIIN1014 = "LKCIIN1014";
  public static final java.lang.String LKCIIN1015 = "LKCIIN1015";
  public static final java.lang.String LKCIIN1016 = "LKCIIN1016";
  public static final java.lang.String LKCIIN1017 = "LKCIIN1017";
  public static final java.lang.String LKCIIN1018 = "LKCIIN1018";
  public static final java.lang.String LKCIIN1019 = "LKCIIN1019";
  public static final java.lang.String LKCIIN1020 = "LKCIIN1020";
  public static final java.lang.String LKCIIN1021 = "LKCIIN1021";
  public static final java.lang.String LKCIIN1022 = "LKCIIN1022";
  public static final java.lang.String LKCIIN1023 = "LKCIIN1023";
  public static final java.lang.String LKCIIN1024 = "LKCIIN1024";
  public static final java.lang.String LKCIIN1025 = "LKCIIN1025";
  public static final java.lang.String LKCIIN1026 = "LKCIIN1026";
  public static final java.lang.String LKCIIN1027 = "LKCIIN1027";
  public static final java.lang.String LKCIIN1028 = "LKCIIN1028";
  public static final java.lang.String LKCIIN1029 = "LKCIIN1029";
  public static final java.lang.String LKCIIN1030 = "LKCIIN1030";
  public static final java.lang.String LKCIIN1031 = "LKCIIN1031";
  public static final java.lang.String LKCIIN1032 = "LKCIIN1032";
  public static final java.lang.String LKCIIN1033 = "LKCIIN1033";
  public static final java.lang.String LKCIIN1034 = "LKCIIN1034";
  public static final java.lang.String LKCIIN1035 = "LKCIIN1035";
  public static final java.lang.String LKCIIN1036 = "LKCIIN1036";
  public static final java.lang.String LKCIIN1037 = "LKCIIN1037";
  public static final java.lang.String LKCIIN1038 = "LKCIIN1038";
  public static final java.lang.String LKCIIN1039 = "LKCIIN1039";
  public static final java.lang.String LKCIIN1040 = "LKCIIN1040";
  public static final java.lang.String LKCIIN1041 = "LKCIIN1041";
  public static final java.lang.String LKCIIN1042 = "LKCIIN1042";
  /**
   * 1043 states a minimum length of four characters inside full-width parentheses. The bundle only
   * supplies the wording, and nothing in this class checks input length, so this text and any
   * length check are not tied together.
   */
  public static final java.lang.String LKCIIN1043 = "LKCIIN1043";
  public static final java.lang.String LKCIIN1044 = "LKCIIN1044";
  public static final java.lang.String LKCIIN1045 = "LKCIIN1045";
  public static final java.lang.String LKCIIN1046 = "LKCIIN1046";
  public static final java.lang.String LKCIIN1047 = "LKCIIN1047";
  public static final java.lang.String LKCIIN1048 = "LKCIIN1048";
  public static final java.lang.String LKCIIN1049 = "LKCIIN1049";
  public static final java.lang.String LKCIIN1050 = "LKCIIN1050";
  public static final java.lang.String LKCIIN1051 = "LKCIIN1051";
  public static final java.lang.String LKCIIN1052 = "LKCIIN1052";
  public static final java.lang.String LKCIIN1053 = "LKCIIN1053";
  public static final java.lang.String LKCIIN1054 = "LKCIIN1054";
  public static final java.lang.String LKCIIN1055 = "LKCIIN1055";
  public static final java.lang.String LKCIIN1056 = "LKCIIN1056";
  public static final java.lang.String LKCIIN1057 = "LKCIIN1057";
  public static final java.lang.String LKCIIN1058 = "LKCIIN1058";
  public static final java.lang.String LKCIIN1059 = "LKCIIN1059";
  public static final java.lang.String LKCIIN1060 = "LKCIIN1060";
  public static final java.lang.String LKCIIN1061 = "LKCIIN1061";
  public static final java.lang.String LKCIIN1062 = "LKCIIN1062";
  public static final java.lang.String LKCIIN1063 = "LKCIIN1063";
  public static final java.lang.String LKCIIN1064 = "LKCIIN1064";
  public static final java.lang.String LKCIIN1065 = "LKCIIN1065";
  public static final java.lang.String LKCIIN1066 = "LKCIIN1066";
  public static final java.lang.String LKCIIN1067 = "LKCIIN1067";
  public static final java.lang.String LKCIIN1068 = "LKCIIN1068";
  public static final java.lang.String LKCIIN1069 = "LKCIIN1069";
  public static final java.lang.String LKCIIN1070 = "LKCIIN1070";
  public static final java.lang.String LKCIIN1071 = "LKCIIN1071";
  public static final java.lang.String LKCIIN1072 = "LKCIIN1072";
  public static final java.lang.String LKCIIN1073 = "LKCIIN1073";
  public static final java.lang.String LKCIIN1074 = "LKCIIN1074";
  public static final java.lang.String LKCIIN1075 = "LKCIIN1075";
  public static final java.lang.String LKCIIN1076 = "LKCIIN1076";
  public static final java.lang.String LKCIIN1077 = "LKCIIN1077";
  public static final java.lang.String LKCIIN1078 = "LKCIIN1078";
  public static final java.lang.String LKCIIN1079 = "LKCIIN1079";
  public static final java.lang.String LKCIIN1080 = "LKCIIN1080";
  public static final java.lang.String LKCIIN1081 = "LKCIIN1081";
  public static final java.lang.String LKCIIN1082 = "LKCIIN1082";
  public static final java.lang.String LKCIIN1083 = "LKCIIN1083";
  public static final java.lang.String LKCIIN1084 = "LKCIIN1084";
  public static final java.lang.String LKCIIN1085 = "LKCIIN1085";
  public static final java.lang.String LKCIIN1086 = "LKCIIN1086";
  public static final java.lang.String LKCIIN1087 = "LKCIIN1087";
  public static final java.lang.String LKCIIN1088 = "LKCIIN1088";
  public static final java.lang.String LKCIIN1089 = "LKCIIN1089";
  public static final java.lang.String LKCIIN1090 = "LKCIIN1090";
  public static final java.lang.String LKCIIN1091 = "LKCIIN1091";
  public static final java.lang.String LKCIIN1092 = "LKCIIN1092";
  public static final java.lang.String LKCIIN1093 = "LKCIIN1093";
  /**
   * 1094 takes one argument after the method-name text. MessageFormat writes an argument that is
   * neither a number nor a date through toString, and writes a null argument as the word null, so
   * a null message yields InitializeFromDB 時擲出異常：null.
   */
  public static final java.lang.String LKCIIN1094 = "LKCIIN1094";
  public static final java.lang.String LKCIIN1095 = "LKCIIN1095";
  public static final java.lang.String LKCIIN1096 = "LKCIIN1096";
  public static final java.lang.String LKCIIN1097 = "LKCIIN1097";
  public static final java.lang.String LKCIIN1098 = "LKCIIN1098";
  public static final java.lang.String LKCIIN1099 = "LKCIIN1099";
  /**
   * 1100 and 1101 name buttons by their captions 套用 and 確定 inside 「」 quotes. Those captions are
   * separate entries, for example 0010 and 0008, so changing a button's caption does not update
   * these sentences, and the two must be edited together.
   */
  public static final java.lang.String LKCIIN1100 = "LKCIIN1100";
  public static final java.lang.String LKCIIN1101 = "LKCIIN1101";
  public static final java.lang.String LKCIIN1102 = "LKCIIN1102";
  public static final java.lang.String LKCIIN1103 = "LKCIIN1103";
  public static final java.lang.String LKCIIN1104 = "LKCIIN1104";
  public static final java.lang.String LKCIIN1105 = "LKCIIN1105";
  public static final java.lang.String LKCIIN1106 = "LKCIIN1106";
  public static final java.lang.String LKCIIN1107 = "LKCIIN1107";
  public static final java.lang.String LKCIIN1108 = "LKCIIN1108";
  public static final java.lang.String LKCIIN1109 = "LKCIIN1109";
  public static final java.lang.String LKCIIN1110 = "LKCIIN1110";
  /**
   * 1111 lists the *.mdr and *.xml patterns inside its text as plain characters. Nothing in this
   * class parses them or ties them to any file filter.
   */
  public static final java.lang.String LKCIIN1111 = "LKCIIN1111";
  public static final java.lang.String LKCIIN1112 = "LKCIIN1112";
  public static final java.lang.String LKCIIN1113 = "LKCIIN1113";
  public static final java.lang.String LKCIIN1114 = "LKCIIN1114";
  public static final java.lang.String LKCIIN1115 = "LKCIIN1115";
  public static final java.lang.String LKCIIN1116 = "LKCIIN1116";
  public static final java.lang.String LKCIIN1117 = "LKCIIN1117";
  public static final java.lang.String LKCIIN1118 = "LKCIIN1118";
  public static final java.lang.String LKCIIN1119 = "LKCIIN1119";
  public static final java.lang.String LKCIIN1120 = "LKCIIN1120";
  public static final java.lang.String LKCIIN1121 = "LKCIIN1121";
  public static final java.lang.String LKCIIN1122 = "LKCIIN1122";
  public static final java.lang.String LKCIIN1123 = "LKCIIN1123";
  public static final java.lang.String LKCIIN1124 = "LKCIIN1124";
  public static final java.lang.String LKCIIN1125 = "LKCIIN1125";
  public static final java.lang.String LKCIIN1126 = "LKCIIN1126";
  public static final java.lang.String LKCIIN1127 = "LKCIIN1127";
  public static final java.lang.String LKCIIN1128 = "LKCIIN1128";
  public static final java.lang.String LKCIIN1129 = "LKCIIN1129";
  public static final java.lang.String LKCIIN1130 = "LKCIIN1130";
  public static final java.lang.String LKCIIN1131 = "LKCIIN1131";
  public static final java.lang.String LKCIIN1132 = "LKCIIN1132";
  public static final java.lang.String LKCIIN1133 = "LKCIIN1133";
  public static final java.lang.String LKCIIN1134 = "LKCIIN1134";
  public static final java.lang.String LKCIIN1135 = "LKCIIN1135";
  public static final java.lang.String LKCIIN1136 = "LKCIIN1136";
  public static final java.lang.String LKCIIN1137 = "LKCIIN1137";
  /**
   * 1138 and 1139 have the same texts as 1153 and 1154, and 1137, 1155, 1194 and 1198 share
   * 安裝產品支援. Each key stays independent, and the parentheses and ellipsis in these values are
   * ordinary characters.
   */
  public static final java.lang.String LKCIIN1138 = "LKCIIN1138";
  public static final java.lang.String LKCIIN1139 = "LKCIIN1139";
  public static final java.lang.String LKCIIN1140 = "LKCIIN1140";
  public static final java.lang.String LKCIIN1141 = "LKCIIN1141";
  public static final java.lang.String LKCIIN1142 = "LKCIIN1142";
  public static final java.lang.String LKCIIN1143 = "LKCIIN1143";
  public static final java.lang.String LKCIIN1144 = "LKCIIN1144";
  public static final java.lang.String LKCIIN1145 = "LKCIIN1145";
  public static final java.lang.String LKCIIN1146 = "LKCIIN1146";
  public static final java.lang.String LKCIIN1147 = "LKCIIN1147";
  public static final java.lang.String LKCIIN1148 = "LKCIIN1148";
  public static final java.lang.String LKCIIN1149 = "LKCIIN1149";
  public static final java.lang.String LKCIIN1150 = "LKCIIN1150";
  public static final java.lang.String LKCIIN1151 = "LKCIIN1151";
  public static final java.lang.String LKCIIN1152 = "LKCIIN1152";
  public static final java.lang.String LKCIIN1153 = "LKCIIN1153";
  public static final java.lang.String LKCIIN1154 = "LKCIIN1154";
  public static final java.lang.String LKCIIN1155 = "LKCIIN1155";
  public static final java.lang.String LKCIIN1156 = "LKCIIN1156";
  public static final java.lang.String LKCIIN1157 = "LKCIIN1157";
  public static final java.lang.String LKCIIN1158 = "LKCIIN1158";
  public static final java.lang.String LKCIIN1159 = "LKCIIN1159";
  public static final java.lang.String LKCIIN1160 = "LKCIIN1160";
  public static final java.lang.String LKCIIN1161 = "LKCIIN1161";
  public static final java.lang.String LKCIIN1162 = "LKCIIN1162";
  public static final java.lang.String LKCIIN1163 = "LKCIIN1163";
  public static final java.lang.String LKCIIN1164 = "LKCIIN1164";
  public static final java.lang.String LKCIIN1165 = "LKCIIN1165";
  public static final java.lang.String LKCIIN1166 = "LKCIIN1166";
  public static final java.lang.String LKCIIN1167 = "LKCIIN1167";
  /**
   * 1168 to 1179 are short status words with repeats: 是 under 1169, 1172, 1176 and 1178; 否 under
   * 1168, 1177 and 1179; 已停止 under 1170 and 1173; and 已啟動 under 1174 and 1175. A displayed status
   * compared back against this table matches the key that produced it, but it also matches every
   * other key with the same text.
   */
  public static final java.lang.String LKCIIN1168 = "LKCIIN1168";
  public static final java.lang.String LKCIIN1169 = "LKCIIN1169";
  public static final java.lang.String LKCIIN1170 = "LKCIIN1170";
  /**
   * 1171 and 1450 both map to N/A in ASCII. 1458 uses the same abbreviation in its own
   * explanation, so changing it here leaves that explanation naming the old form.
   */
  public static final java.lang.String LKCIIN1171 = "LKCIIN1171";
  public static final java.lang.String LKCIIN1172 = "LKCIIN1172";
  public static final java.lang.String LKCIIN1173 = "LKCIIN1173";
  public static final java.lang.String LKCIIN1174 = "LKCIIN1174";
  public static final java.lang.String LKCIIN1175 = "LKCIIN1175";
  public static final java.lang.String LKCIIN1176 = "LKCIIN1176";
  public static final java.lang.String LKCIIN1177 = "LKCIIN1177";
  public static final java.lang.String LKCIIN1178 = "LKCIIN1178";
  public static final java.lang.String LKCIIN1179 = "LKCIIN1179";
  /**
   * 1180 and 1181 both read 配置 {0}, as does 1494 later. MessageFormat inserts a String argument as
   * given, so an argument abc yields 配置 abc, while a numeric argument would be grouped by the
   * number format.
   */
  public static final java.lang.String LKCIIN1180 = "LKCIIN1180";
  public static final java.lang.String LKCIIN1181 = "LKCIIN1181";
  /**
   * 1182 joins two arguments around an ASCII colon with spaces: arguments agentA and inst2 give 配置
   * agentA : inst2. If the second argument is missing, the result keeps the literal text {1}.
   */
  public static final java.lang.String LKCIIN1182 = "LKCIIN1182";
  public static final java.lang.String LKCIIN1183 = "LKCIIN1183";
  public static final java.lang.String LKCIIN1184 = "LKCIIN1184";
  public static final java.lang.String LKCIIN1185 = "LKCIIN1185";
  public static final java.lang.String LKCIIN1186 = "LKCIIN1186";
  public static final java.lang.String LKCIIN1187 = "LKCIIN1187";
  public static final java.lang.String LKCIIN1188 = "LKCIIN1188";
  public static final java.lang.String LKCIIN1189 = "LKCIIN1189";
  public static final java.lang.String LKCIIN1190 = "LKCIIN1190";
  public static final java.lang.String LKCIIN1191 = "LKCIIN1191";
  public static final java.lang.String LKCIIN1192 = "LKCIIN1192";
  public static final java.lang.String LKCIIN1193 = "LKCIIN1193";
  public static final java.lang.String LKCIIN1194 = "LKCIIN1194";
  public static final java.lang.String LKCIIN1195 = "LKCIIN1195";
  public static final java.lang.String LKCIIN1196 = "LKCIIN1196";
  public static final java.lang.String LKCIIN1197 = "LKCIIN1197";
  public static final java.lang.String LKCIIN1198 = "LKCIIN1198";
  public static final java.lang.String LKCIIN1199 = "LKCIIN1199";
  public static final java.lang.String LKCIIN1200 = "LKCIIN1200";
  public static final java.lang.String LKCIIN1201 = "LKCIIN1201";
  public static final java.lang.String LKCIIN1202 = "LKCIIN1202";
  public static final java.lang.String LKCIIN1203 = "LKCIIN1203";
  public static final java.lang.String LKCIIN1204 = "LKCIIN1204";
  public static final java.lang.String LKCIIN1205 = "LKCIIN1205";
  public static final java.lang.String LKCIIN1206 = "LKCIIN1206";
  public static final java.lang.String LKCIIN1207 = "LKCIIN1207";
  public static final java.lang.String LKCIIN1208 = "LKCIIN1208";
  public static final java.lang.String LKCIIN1209 = "LKCIIN1209";
  public static final java.lang.String LKCIIN1210 = "LKCIIN1210";
  public static final java.lang.String LKCIIN1211 = "LKCIIN1211";
  public static final java.lang.String LKCIIN1212 = "LKCIIN1212";
  public static final java.lang.String LKCIIN1213 = "LKCIIN1213";
  public static final java.lang.String LKCIIN1214 = "LKCIIN1214";
  public static final java.lang.String LKCIIN1215 = "LKCIIN1215";
  public static final java.lang.String LKCIIN1216 = "LKCIIN1216";
  public static final java.lang.String LKCIIN1217 = "LKCIIN1217";
  public static final java.lang.String LKCIIN1218 = "LKCIIN1218";
  public static final java.lang.String LKCIIN1219 = "LKCIIN1219";
  public static final java.lang.String LKCIIN1220 = "LKCIIN1220";
  public static final java.lang.String LKCIIN1221 = "LKCIIN1221";
  /**
   * 1222 to 1225 embed Latin-script setting names, three of which also appear as labels 0245, 0247
   * and 0248 with a full-width colon. The names are plain text in both places, so renaming a
   * setting means repeating the change in each entry by hand.
   */
  public static final java.lang.String LKCIIN1222 = "LKCIIN1222";
  public static final java.lang.String LKCIIN1223 = "LKCIIN1223";
  public static final java.lang.String LKCIIN1224 = "LKCIIN1224";
  /**
   * Among entries after the last key field, 1399 is written in source with a doubled backslash, so
   * the stored text holds a single one, and it wraps each forbidden character in single quotes.
   * getString returns the quotes, but MessageFormat would read each quoted run as escaped text and
   * drop the quotes, leaving only the bare characters.
   */
  public static final java.lang.String LKCIIN1225 = "LKCIIN1225";
  /**
   * 1515 reads argument 1 before argument 0 and gives argument 0, the port, no format type. With
   * arguments 70000 and P1 the result is 通訊協定 P1 的埠號 70,000 無效, because MessageFormat formats a
   * Number with the locale's grouping. Passing the port as a String keeps 70000.
   */
  public static final java.lang.String LKCIIN1226 = "LKCIIN1226";
  /**
   * 1484, 1485, 1493 and 1569 to 1572 contain \n escapes, which become real line-break characters
   * in the stored value. 1569 to 1572 also put {0} on its own line, so a host value X appears
   * between two breaks. Whether the breaks show as separate lines depends on the component that
   * displays the text.
   */
  public static final java.lang.String LKCIIN1227 = "LKCIIN1227";
  /**
   * 1228 puts argument 1 before argument 0, both as integers: arguments 3 and 10 give 正在安裝先決套件...
   * (10 的 3), which reads as 3 of 10. The arguments are still passed in index order, the step
   * first and the total second. Both must be Numbers, or MessageFormat throws
   * IllegalArgumentException.
   */
  public static final java.lang.String LKCIIN1228 = "LKCIIN1228";
  public static final java.lang.String LKCIIN1229 = "LKCIIN1229";
  /**
   * 1230 takes one argument followed by three ASCII periods. A String argument is inserted as is,
   * and a null argument appears as the word null.
   */
  public static final java.lang.String LKCIIN1230 = "LKCIIN1230";
  /**
   * The table's key numbers skip 1290 to 1299, 1334 to 1349, 1426, 1479 and 1531, so a lookup of
   * any of those keys finds nothing in this bundle. ResourceBundle then consults a parent bundle,
   * if one is set, and otherwise throws MissingResourceException. Blank lines inside the table
   * only separate groups and have no effect on lookups.
   */
  public static final java.lang.String LKCIIN1231 = "LKCIIN1231";
  public static final java.lang.String LKCIIN1232 = "LKCIIN1232";
  /**
   * Several later entries each have a single {0} with no format type, such as 1279, 1280, 1388,
   * 1397, 1447, 1533, 1559, 1560, 1563 and 1564. 1428 to 1431, 1438 and 1439 put it mid-sentence.
   * Strings go in unchanged, Numbers are grouped by locale, and a missing argument leaves {0} as
   * literal text.
   */
  public static final java.lang.String LKCIIN1233 = "LKCIIN1233";
  /**
   * Last key field. Entries 1235 to 1572 exist only in the table, so code reaches them through
   * literal key strings, which the compiler does not check.
   */
  public static final java.lang.String LKCIIN1234 = "LKCIIN1234";

	  /**
	   * Each row is a key and its value. ListResourceBundle reads element 0 as a String and
	   * element 1 as the value, throws NullPointerException for a null in either, and keeps the
	   * later row when a key repeats. Row order has no effect on lookup. Every value is a String,
	   * which getString requires since it casts the result. Rows are separated by commas and the
	   * last row has none, so a row added at the end needs a comma before it.
	   */
	  private static final Object[][] CONTENTS = 
	  {        		
	      {"LKCIIN0001", "執行代理程式"},
	      {"LKCIIN0002", "重試"},
	      {"LKCIIN0003", "取消"},
	      {"LKCIIN0004", "必須先停止下列代理程式，才能繼續進行安裝。"},
	      {"LKCIIN0005", "管理應用程式實例"},
	      {"LKCIIN0006", "新增實例"},
	      {"LKCIIN0007", "移除實例"},
	      {"LKCIIN0008", "確定"},
	      {"LKCIIN0009", "移除實例"},
	      {"LKCIIN0010", "套用"},
	      {"LKCIIN0011", "取消"},
	      {"LKCIIN0012", "編輯"},
	      {"LKCIIN0013", "預設"},
	      {"LKCIIN0014", "編輯"},
	      {"LKCIIN0015", "預設值"},
	      {"LKCIIN0016", "FiletoFile 連接器名稱。"},
	      {"LKCIIN0017", "商業服務名稱。"},
	      {"LKCIIN0018", "商業共用服務名稱。"},
	      {"LKCIIN0019", "商業元件名稱。"},
	      {"LKCIIN0020", "商業共用元件名稱。"},
	      {"LKCIIN0021", "商業元素名稱。"},
	      {"LKCIIN0022", "商業共用元素名稱。"},
	      {"LKCIIN0023", "連接器用戶端名稱。"},
	      {"LKCIIN0024", "連接器參數。"},
	      {"LKCIIN0025", "連接器參數。"},
	      {"LKCIIN0026", "根目錄。"},
	      {"LKCIIN0027", "確定"},
	      {"LKCIIN0028", "Roma 配置"},
	      {"LKCIIN0029", "取消"},
	      {"LKCIIN0030", "輸入目錄"},
	      {"LKCIIN0031", "確定"},
	      {"LKCIIN0032", "Roma 配置"},
	      {"LKCIIN0033", "Roma 配置"},
	      {"LKCIIN0034", "Roma 配置"},
	      {"LKCIIN0035", "取消"},
	      {"LKCIIN0036", "輸入文字值"},
	      {"LKCIIN0037", "確定"},
	      {"LKCIIN0038", "Roma 配置"},
	      {"LKCIIN0039", "Roma 配置"},
	      {"LKCIIN0040", "輸入介於 {0,number,integer} 與 {1,number,integer} 之間的數字"},
	      {"LKCIIN0041", "Roma 配置"},
	      {"LKCIIN0042", "取消"},
	      {"LKCIIN0043", "輸入整數值"},
	      {"LKCIIN0044", "管理日誌檔"},
	      {"LKCIIN0045", "確定"},
	      {"LKCIIN0046", "說明"},
	      {"LKCIIN0047", "傳回"},
	      {"LKCIIN0048", "刪除檔案"},
	      {"LKCIIN0049", "刪除超過右列時間的檔案"},
	      {"LKCIIN0050", "將檔案修剪為"},
	      {"LKCIIN0051", "日"},
	      {"LKCIIN0052", "KB"},
	      {"LKCIIN0053", "日誌檔"},
	      {"LKCIIN0054", "確定"},
	      {"LKCIIN0055", "取消"},
	      {"LKCIIN0056", "新增..."},
	      {"LKCIIN0057", "BEA 子網路資訊"},
	      {"LKCIIN0058", "子網路名稱"},
	      {"LKCIIN0059", "群組名稱"},
	      {"LKCIIN0060", "MQSeries 子網路資訊"},
	      {"LKCIIN0061", "子網路名稱"},
	      {"LKCIIN0062", "MQSeries 版本"},
	      {"LKCIIN0063", "MQSeries 佇列管理程式"},
	      {"LKCIIN0064", "確定"},
	      {"LKCIIN0065", "取消"},
	      {"LKCIIN0066", "新增..."},
	      {"LKCIIN0067", "MSMQ 子網路資訊"},
	      {"LKCIIN0068", "子網路名稱"},
	      {"LKCIIN0069", "確定"},
	      {"LKCIIN0070", "取消"},
	      {"LKCIIN0071", "新增..."},
	      {"LKCIIN0072", "配置子網路"},
	      {"LKCIIN0073", "選取子網路傳輸"},
	      {"LKCIIN0074", "關閉"},
	      {"LKCIIN0075", "MQSeries"},
	      {"LKCIIN0076", "MSMQ"},
	      {"LKCIIN0077", "TIB/Rendezvous"},
	      {"LKCIIN0078", "BEA MessageQ"},
	      {"LKCIIN0079", "TIB 子網路資訊"},
	      {"LKCIIN0080", "子網路名稱"},
	      {"LKCIIN0081", "TIBCO 服務"},
	      {"LKCIIN0082", "常駐程式:埠"},
	      {"LKCIIN0083", "確定"},
	      {"LKCIIN0084", "取消"},
	      {"LKCIIN0085", "新增..."},
	      {"LKCIIN0086", "主機"},
	      {"LKCIIN0087", "確定"},
	      {"LKCIIN0088", "啟動通用資料庫的 Candle 代理程式"},
	      {"LKCIIN0089", "輸入 DB2 實例："},
	      {"LKCIIN0090", "複製檔案："},
	      {"LKCIIN0091", "目錄："},
	      {"LKCIIN0092", "{0,number,percent}"},
	      {"LKCIIN0093", "{0,number,percent}"},
	      {"LKCIIN0094", "啟動 Universal Agent"},
	      {"LKCIIN0095", "Universal Agent"},
	      {"LKCIIN0096", "主控台介面"},
	      {"LKCIIN0097", "選取要啟動的處理程序"},
	      {"LKCIIN0098", "啟動"},
	      {"LKCIIN0099", "取消"},
	      {"LKCIIN0100", "CANDLE"},
	      {"LKCIIN0101", "設定瀏覽器："},
	      {"LKCIIN0102", "選擇目錄"},
	      {"LKCIIN0103", "選擇檔案"},
	      {"LKCIIN0104", "指定說明文字的 HTML 瀏覽器"},
	      {"LKCIIN0105", "上移一個目錄層次"},
	      {"LKCIIN0106", "選取「HTML 瀏覽器」可執行檔"},
	      {"LKCIIN0107", "設定"},
	      {"LKCIIN0108", "設定 HTML 瀏覽器"},
	      {"LKCIIN0109", "檔案無效"},
	      {"LKCIIN0110", "說明瀏覽器設定！"},
	      {"LKCIIN0111", "說明"},
	      {"LKCIIN0112", "顯示說明"},
	      {"LKCIIN0113", "取消"},
	      {"LKCIIN0114", "結束此畫面"},
	      {"LKCIIN0115", "使用「UNIX 線上指令說明」格式"},
	      {"LKCIIN0116", "線上協助頁"},
	      {"LKCIIN0117", "指定 HTML 瀏覽器"},
	      {"LKCIIN0118", "複製檔案："},
	      {"LKCIIN0119", "目錄："},
	      {"LKCIIN0120", "{0,number,percent}"},
	      {"LKCIIN0121", "{0,number,percent}"},
	      {"LKCIIN0122", "配置選項"},
	      {"LKCIIN0123", "目標 CandleHome 目錄："},
	      {"LKCIIN0124", "tar 檔名："},
	      {"LKCIIN0125", "確定"},
	      {"LKCIIN0126", "複製環境。"},
	      {"LKCIIN0127", "取消"},
	      {"LKCIIN0128", "回到前一個功能表。"},
	      {"LKCIIN0129", "錯誤！"},
	      {"LKCIIN0130", "錯誤！"},
	      {"LKCIIN0131", "套裝選項"},
	      {"LKCIIN0132", "tar 檔名："},
	      {"LKCIIN0133", "確定"},
	      {"LKCIIN0134", "建立 tar 檔案。"},
	      {"LKCIIN0135", "取消"},
	      {"LKCIIN0136", "回到前一個功能表。"},
	      {"LKCIIN0137", "錯誤！"},
	      {"LKCIIN0138", "錯誤！"},
	      {"LKCIIN0139", "指定接收位置"},
	      {"LKCIIN0140", "確定"},
	      {"LKCIIN0141", "傳送/安裝 tar 檔案。"},
	      {"LKCIIN0142", "取消"},
	      {"LKCIIN0143", "回到前一個功能表。"},
	      {"LKCIIN0144", "主機名稱"},
	      {"LKCIIN0145", "清除"},
	      {"LKCIIN0146", "清除整個表格。"},
	      {"LKCIIN0147", "tar 檔名："},
	      {"LKCIIN0148", "傳送 tar 檔案。"},
	      {"LKCIIN0149", "錯誤！"},
	      {"LKCIIN0150", "錯誤！"},
	      {"LKCIIN0151", "確定"},
	      {"LKCIIN0152", "已配置的 PeopleSoft 代理程式"},
	      {"LKCIIN0153", "配置"},
	      {"LKCIIN0154", "取消"},
	      {"LKCIIN0155", "選取要變更的 PeopleSoft 配置："},
	      {"LKCIIN0156", "  建立新的配置"},
	      {"LKCIIN0157", "輸入系統名稱："},
	      {"LKCIIN0158", "系統名稱無效"},
	      {"LKCIIN0159", "預設配置網域名稱"},
	      {"LKCIIN0160", "輸入網域名稱："},
	      {"LKCIIN0161", "建立預設 PeopleSoft 配置"},
	      {"LKCIIN0162", "確定"},
	      {"LKCIIN0163", "網域名稱無效"},
	      {"LKCIIN0164", "重複網域名稱"},
	      {"LKCIIN0165", "已配置的 mySAP 代理程式"},
	      {"LKCIIN0166", "配置"},
	      {"LKCIIN0167", "取消"},
	      {"LKCIIN0168", "選取要變更的 mySAP 配置："},
	      {"LKCIIN0169", "  建立新的配置"},
	      {"LKCIIN0170", "輸入系統名稱："},
	      {"LKCIIN0171", "系統名稱無效"},
	      {"LKCIIN0172", "預設配置系統名稱"},
	      {"LKCIIN0173", "輸入系統名稱："},
	      {"LKCIIN0174", "正在建立預設 mySAP 配置"},
	      {"LKCIIN0175", "確定"},
	      {"LKCIIN0176", "系統名稱無效"},
	      {"LKCIIN0177", "系統名稱重複"},
	      {"LKCIIN0178", "已配置的 Tuxedo 代理程式"},
	      {"LKCIIN0179", "配置"},
	      {"LKCIIN0180", "取消"},
	      {"LKCIIN0181", "選取要變更的 Tuxedo 配置："},
	      {"LKCIIN0182", "  建立新的配置"},
	      {"LKCIIN0183", "輸入系統名稱："},
	      {"LKCIIN0184", "系統名稱無效"},
	      {"LKCIIN0185", "預設配置網域名稱"},
	      {"LKCIIN0186", "輸入網域名稱："},
	      {"LKCIIN0187", "建立預設 Tuxedo 配置"},
	      {"LKCIIN0188", "確定"},
	      {"LKCIIN0189", "網域名稱無效"},
	      {"LKCIIN0190", "重複網域名稱"},
	      {"LKCIIN0191", "已配置的 Universal Agent"},
	      {"LKCIIN0192", "配置"},
	      {"LKCIIN0193", "取消"},
	      {"LKCIIN0194", "選取要變更的「Universal Agent 實例」："},
	      {"LKCIIN0195", "  建立新的實例"},
	      {"LKCIIN0196", "輸入實例名稱："},
	      {"LKCIIN0197", "實例無效"},
	      {"LKCIIN0198", "確定"},
	      {"LKCIIN0199", "是"},
	      {"LKCIIN0200", "使用新名稱。"},
	      {"LKCIIN0201", "否"},
	      {"LKCIIN0202", "使用現有的名稱。"},
	      {"LKCIIN0203", "警告！"},
	      {"LKCIIN0204", "確定"},
	      {"LKCIIN0205", "取消"},
	      {"LKCIIN0206", "確定"},
	      {"LKCIIN0207", "取消"},
	      {"LKCIIN0208", "指定分割區檔案"},
	      {"LKCIIN0209", "確定"},
	      {"LKCIIN0210", "說明"},
	      {"LKCIIN0211", "取消"},
	      {"LKCIIN0212", "分割區檔名："},
	      {"LKCIIN0213", "分割區："},
	      {"LKCIIN0214", "修改"},
	      {"LKCIIN0215", "檔案不存在"},
	      {"LKCIIN0216", "檔名無效"},
	      {"LKCIIN0217", "檔名無效"},
	      {"LKCIIN0218", "編輯分割區檔案"},
	      {"LKCIIN0219", "分割區 ID"},
	      {"LKCIIN0220", "儲存"},
	      {"LKCIIN0221", "說明"},
	      {"LKCIIN0222", "取消"},
	      {"LKCIIN0223", "提示"},
	      {"LKCIIN0224", "提示"},
	   	  {"LKCIIN0225", "正在擷取版本資訊，請稍候..."},
	      {"LKCIIN0226", " ({0} = 是、{1} = 否；預設值是：{2})： "},
	 	  {"LKCIIN0227", "準備 TEPS 的 DB2 實例"},
	 	  {"LKCIIN0228", "正在擷取版本資訊，請稍候..."},    		 	
	      {"LKCIIN0229", "Candle 安裝"},
	      {"LKCIIN0230", "Candle 安裝"},
	   	  {"LKCIIN0231", "配置 IBM Tivoli OMEGAMON XE 代理程式"},
	   	  {"LKCIIN0232", "配置 Candle 代理程式"},
		  {"LKCIIN0233", "接聽埠"},
		  {"LKCIIN0234", "  KWLAgent 的配置參數"},
		  {"LKCIIN0235", "  BEA WebLogic 伺服器的配置參數"},
		  {"LKCIIN0236", "主機"},
		  {"LKCIIN0237", "埠"},
		  {"LKCIIN0238", "使用者 ID"},
		  {"LKCIIN0239", "密碼"},
  	      {"LKCIIN0240", "顯示名稱"},
  	      {"LKCIIN0241", "WebLogic Jar 位置"},
  	      {"LKCIIN0242", "JAVA JRE 路徑"},
  	      {"LKCIIN0243", "(1.3.x 適用於 WebLogic 第 7 版，而 1.4.x 適用於 WebLogic 第 8 版)"},
  	      {"LKCIIN0244", "代理程式 ID："},
  	      {"LKCIIN0245", "WASAppServerRoot："},
  	      {"LKCIIN0246", "  管理 WebSphere App Server XML 檔案"},
  	      {"LKCIIN0247", "CollectorSessionPort："},
  	      {"LKCIIN0248", "AppTraceDirectory："},
  	      {"LKCIIN0249", "建立"},
  	      {"LKCIIN0250", "重新整理"},
  	      {"LKCIIN0251", "刪除"},
  	      {"LKCIIN0252", "(保留空白以更新 kwe.xml)"},
  	      {"LKCIIN0253", "指定資料提供者"},
  	      {"LKCIIN0254", "HTTP 資料提供者"},
  	      {"LKCIIN0255", "API 資料提供者"},
  	      {"LKCIIN0256", "API、Socket、檔案資料提供者"},
  	      {"LKCIIN0257", "檔案資料提供者"},
  	      {"LKCIIN0258", "後置資料提供者"},
  	      {"LKCIIN0259", "SNMP 資料提供者"},
  	      {"LKCIIN0260", "Socket 資料提供者"},
  	      {"LKCIIN0261", "SCRP 資料提供者"},
  	      {"LKCIIN0262", "MQ 佇列管理程式名稱："},
  	      {"LKCIIN0263", "主機名稱："},
  	      {"LKCIIN0264", "埠："},
  	      {"LKCIIN0265", " Oracle 資料庫主機"},
  	      {"LKCIIN0266", "資料庫 ID："},
  	      {"LKCIIN0267", "間隔 (以秒為單位)："},
  	      {"LKCIIN0268", "網路："},
  	      {"LKCIIN0269", "  Command Pro Auto Discovery"},
  	      {"LKCIIN0270", "網路遮罩："},
  	      {"LKCIIN0271", "  指定自動探查參數"},
  	      {"LKCIIN0272", "服務名稱："},
  	      {"LKCIIN0273", "使用者 ID："},
  	      {"LKCIIN0274", "密碼："},
  	      {"LKCIIN0275", "應用程式網域名稱："},
  	      {"LKCIIN0276", "ORACLE_HOME 目錄："},
  	      {"LKCIIN0277", "主機名稱："},
  	      {"LKCIIN0278", "需要："},
  	      {"LKCIIN0279", "上一步"},
  	      {"LKCIIN0280", "確定  "},
  	      {"LKCIIN0281", "LDAP 伺服器位址："},
  	      {"LKCIIN0282", "LDAP 伺服器埠："},
  	      {"LKCIIN0283", "已啟用的硬體："},
  	      {"LKCIIN0284", "對稱的加密："},
  	      {"LKCIIN0285", "系統"},
  	      {"LKCIIN0286", "系統 ID："},
  	      {"LKCIIN0287", "「主要主機」名稱："},
  	      {"LKCIIN0288", "「主要系統」號碼："},
  	      {"LKCIIN0289", "  mySAP 系統資訊"},
  	      {"LKCIIN0290", "登入"},
  	      {"LKCIIN0291", "用戶端編號："},
  	      {"LKCIIN0292", "使用者 ID："},
  	      {"LKCIIN0293", "密碼："},
  	      {"LKCIIN0294", "  mySAP 登入資訊"},
  	      {"LKCIIN0295", "閘道"},
  	      {"LKCIIN0296", "主要閘道主機名稱："},
  	      {"LKCIIN0297", "主要閘道服務："},
  	      {"LKCIIN0298", "  mySAP 閘道資訊"},
  	      {"LKCIIN0299", "旗標"},
  	      {"LKCIIN0300", "  mySAP 旗標"},
  	      {"LKCIIN0301", "語言："},
  	      {"LKCIIN0302", "傳送參數至 ITM："},
  	      {"LKCIIN0303", "RFC 追蹤："},
  	      {"LKCIIN0304", "儲存"},
  	      {"LKCIIN0305", "儲存資料，並結束畫面"},
  	      {"LKCIIN0306", "重新載入"},
  	      {"LKCIIN0307", "重新載入配置資訊"},
  	      {"LKCIIN0308", "說明  "},
  	      {"LKCIIN0309", "無法使用說明"},
  	      {"LKCIIN0310", "取消"},
  	      {"LKCIIN0311", "結束畫面；不儲存資料"},
  	      {"LKCIIN0312", "應用程式網域名稱："},
  	      {"LKCIIN0313", "Tuxedo 目錄路徑："},
  	      {"LKCIIN0314", "Tuxedo 配置檔路徑："},
  	      {"LKCIIN0315", "Tuxedo 版本："},
  	      {"LKCIIN0316", "Tuxedo 佇列名稱："},
  	      {"LKCIIN0317", "Tuxedo 佇列配置檔路徑："},
  	      {"LKCIIN0318", "Tuxedo 佇列邏輯機器 ID："},
  	      {"LKCIIN0319", "新增佇列"},
  	      {"LKCIIN0320", "重設"},
  	      {"LKCIIN0321", "配置次要 TEMS 連線"},
  	      {"LKCIIN0322", "選取連線通訊協定"},
  	      {"LKCIIN0323", "TEMS 名稱："},
  	      {"LKCIIN0324", "指定選用的次要 TEMS"},
  	      {"LKCIIN0325", "為 TEP 用戶端啟用 SSL"},
  	      {"LKCIIN0326", "網路名稱："},
  	      {"LKCIIN0327", "指定選用的主要網路"},
  	      {"LKCIIN0328", "一般主機名稱："},
  	      {"LKCIIN0329", "叢集環境的一般主機名稱"},
  	      {"LKCIIN0330", "埠號："},
  	      {"LKCIIN0331", " IP 設定"},
  	      {"LKCIIN0332", "LU 名稱："},
  	      {"LKCIIN0333", "網路名稱："},
  	      {"LKCIIN0334", "LOG 模式："},
  	      {"LKCIIN0335", " SNA 設定"},
  	      {"LKCIIN0336", "埠號："},
  	      {"LKCIIN0337", "埠號："},
  	      {"LKCIIN0338", "分割區名稱："},
  	      {"LKCIIN0339", " IP.PIPE 設定"},
  	      {"LKCIIN0340", " IP.SPIPE 設定"},
  	      {"LKCIIN0341", " 使用位址轉換"},
  	      {"LKCIIN0342", "通訊協定："},
  	      {"LKCIIN0343", "通訊協定 1"},
  	      {"LKCIIN0344", "通訊協定 2"},
  	      {"LKCIIN0345", "通訊協定 3"},
  	      {"LKCIIN0346", "TEMS 主機名稱："},
	      {"LKCIIN0347", "無 TEMS"},
	      {"LKCIIN0348", "TEMS 連線"},
	      {"LKCIIN0349", "ETEWatch 起始目錄："},
	      {"LKCIIN0350", "JDBC 驅動程式類別路徑："},
	      {"LKCIIN0351", "IBM SNMP 代理程式位置："},
	      {"LKCIIN0352", "輪詢間隔 (秒)"},
	      {"LKCIIN0353", "主機名稱"},
	      {"LKCIIN0354", "社群"},
	      {"LKCIIN0355", "埠"},
	      {"LKCIIN0356", "版本"},
	      {"LKCIIN0357", "代理程式主機名稱："},
	      {"LKCIIN0358", "資料埠："},
	      {"LKCIIN0359", "主控台埠："},
	      {"LKCIIN0360", "伺服器基本目錄："},
	      {"LKCIIN0361", "伺服器日誌檔名稱："},
	      {"LKCIIN0362", "伺服器 ID："},
	      {"LKCIIN0363", "實例名稱："},
	      {"LKCIIN0364", "TEP 伺服器主機名稱："},
	      {"LKCIIN0365", "瀏覽器路徑："},
	      {"LKCIIN0366", "使用 HTTP Proxy 伺服器 "},
	      {"LKCIIN0367", "Proxy 主機名稱："},
	      {"LKCIIN0368", "Proxy 埠號："},
	      {"LKCIIN0369", "DB2"},
	      {"LKCIIN0370", "Oracle(JDBC)"},
	      {"LKCIIN0371", "DB2 實例名稱："},
	      {"LKCIIN0372", "DB2 管理 ID："},
	      {"LKCIIN0373", "DB2 管理密碼："},
	      {"LKCIIN0374", "重新輸入 DB2 管理密碼："},
	      {"LKCIIN0375", "TEPS DB2 資料庫名稱："},
	      {"LKCIIN0376", "TEPS 資料庫使用者 ID："},
	      {"LKCIIN0377", "TEPS 資料庫使用者密碼："},
	      {"LKCIIN0378", "重新輸入 TEPS 資料庫使用者密碼："},
	      {"LKCIIN0379", "倉儲資料庫名稱："},
	      {"LKCIIN0380", "DB2"},
	      {"LKCIIN0381", "Oracle"},
	      {"LKCIIN0382", "倉儲資料庫使用者 ID："},
	      {"LKCIIN0383", "倉儲使用者密碼："},
	      {"LKCIIN0384", "重新輸入倉儲使用者密碼："},
	      {"LKCIIN0385", "倉儲資料庫名稱："},
	      {"LKCIIN0386", "倉儲資料庫使用者 ID："},
	      {"LKCIIN0387", "倉儲使用者密碼："},
	      {"LKCIIN0388", "重新輸入倉儲使用者密碼："},
	      {"LKCIIN0389", "JDBC 驅動程式類別路徑："},
	      {"LKCIIN0390", "JDBC 驅動程式名稱："},
	      {"LKCIIN0391", "JDBC 驅動程式 URL："},
	      {"LKCIIN0392", "使用者定義的屬性："},
	      {"LKCIIN0393", "伺服器："},
	      {"LKCIIN0394", "使用者 ID："},
	      {"LKCIIN0395", "密碼："},
	      {"LKCIIN0396", "伺服器埠："},
	      {"LKCIIN0397", "WebSphere 路徑："},
	      {"LKCIIN0398", "XML 輸入檔名稱："},
	      {"LKCIIN0399", "  WebSphere App Server"},
	      {"LKCIIN0400", "編輯主機特定配置"},
	      {"LKCIIN0401", "主機："},
	      {"LKCIIN0402", "若找不到 TEPS 資料庫使用者 ID，是否要建立它？"},
	      {"LKCIIN0403", "代理程式參數"},
	      {"LKCIIN0404", "Enterprise Portal 參數"},
	      {"LKCIIN0405", "錯誤"},
	      {"LKCIIN0406", "密碼不符"},
	      {"LKCIIN0407", "DB2 使用者名稱無效"},
	      {"LKCIIN0408", "密碼不符"},
	      {"LKCIIN0409", "密碼不符"},
	      {"LKCIIN0410", "按一下「確定」"},
	      {"LKCIIN0411", "錯誤 7 - 從 configAgent = {0} 傳回"},
	      {"LKCIIN0412", "錯誤"},
	      {"LKCIIN0413", "按一下「確定」"},
	      {"LKCIIN0414", "錯誤"},
	      {"LKCIIN0415", "按一下「確定」"},
	      {"LKCIIN0416", "錯誤"},
	      {"LKCIIN0417", "按一下「確定」"},
	      {"LKCIIN0418", "確定"},
	      {"LKCIIN0419", "明細"},
	      {"LKCIIN0420", "埠號錯誤"},
	      {"LKCIIN0421", "埠及埠儲存區明細"},
	      {"LKCIIN0422", "配置錯誤"},
	      {"LKCIIN0423", "配置錯誤"},
	      {"LKCIIN0424", "配置錯誤"},
	      {"LKCIIN0425", "項目不完整"},
	      {"LKCIIN0426", "項目不完整"},
	      {"LKCIIN0427", "WebSphere App Server 監視代理程式"},
	      {"LKCIIN0428", "WebSphere App Server 監視代理程式"},
	      {"LKCIIN0429", "WebSphere App Server 監視代理程式"},
	      {"LKCIIN0430", "WebSphere App Server 監視代理程式"},
	      {"LKCIIN0431", "未執行作業。"},
	      {"LKCIIN0432", "WebSphere App Server 監視代理程式"},
	      {"LKCIIN0433", "WebSphere MQ 配置工具的 PathWAI 安全"},
	      {"LKCIIN0434", "LDAP 連線"},
	      {"LKCIIN0435", "套用"},
	      {"LKCIIN0436", "套用用戶端變數"},
	      {"LKCIIN0437", "取消"},
	      {"LKCIIN0438", "LDAP 伺服器位址"},
	      {"LKCIIN0439", "LDAP 伺服器埠"},
	      {"LKCIIN0440", "使用連線"},
	      {"LKCIIN0441", "PathWAI 安全選項"},
	      {"LKCIIN0442", "已啟用的硬體"},
	      {"LKCIIN0443", "對稱的加密"},
	      {"LKCIIN0444", "預設 RSA 模數大小"},
	      {"LKCIIN0445", "簽章演算法"},
	      {"LKCIIN0446", "ID 對映屬性"},
	      {"LKCIIN0447", "內含公開金鑰憑證"},
	      {"LKCIIN0448", "內含憑證鏈"},
	      {"LKCIIN0449", "MultiPrime 金鑰"},
	      {"LKCIIN0450", "通道安全性"},
	      {"LKCIIN0451", "撤銷檢查"},
	      {"LKCIIN0452", "CRL 檢查"},
	      {"LKCIIN0453", "套用"},
	      {"LKCIIN0454", "取消"},
	      {"LKCIIN0455", "LDAP 位置"},
	      {"LKCIIN0456", "主機名稱"},
	      {"LKCIIN0457", "埠號"},
	      {"LKCIIN0458", "LDAP 使用者 ID"},
	      {"LKCIIN0459", "密碼"},
	      {"LKCIIN0460", "選取 LDIF 檔案進行植入"},
	      {"LKCIIN0461", "瀏覽..."},
	      {"LKCIIN0462", "取消"},
	      {"LKCIIN0463", "套用"},
	      {"LKCIIN0464", "埠號"},
	      {"LKCIIN0465", "LDAP 使用者 ID"},
	      {"LKCIIN0466", "LDAP 密碼"},
	      {"LKCIIN0467", "取消配置本端 LDAP 服務"},
	      {"LKCIIN0468", "刪除本端資料庫"},
	      {"LKCIIN0469", "備份本端資料庫"},
	      {"LKCIIN0470", "備份檔名稱"},
	      {"LKCIIN0471", "LDAP 使用者 ID"},
	      {"LKCIIN0472", "LDAP 密碼"},
	      {"LKCIIN0473", "套用"},
	      {"LKCIIN0474", "取消"},
	      {"LKCIIN0475", "畫面 0"},
	      {"LKCIIN0476", "畫面 1"},
	      {"LKCIIN0477", "畫面 2"},
	      {"LKCIIN0478", "畫面 3"},
	      {"LKCIIN0479", "WebSphere MQ 配置工具的 PathWAI 安全"},
	      {"LKCIIN0480", "配置 PathWAI 安全節點"},
	      {"LKCIIN0481", "植入 LDAP"},
	      {"LKCIIN0482", "配置 LDAP"},
	      {"LKCIIN0483", "LDAP 公用程式"},
	      {"LKCIIN0484", "確定"},
	      {"LKCIIN0485", "關閉"},
	      {"LKCIIN0486", "確定"},
	      {"LKCIIN0487", "關閉"},
	      {"LKCIIN0488", "確定"},
	      {"LKCIIN0489", "關閉"},
	      {"LKCIIN0490", "管理程式"},
	      {"LKCIIN0491", "機密"},
	      {"LKCIIN0492", "配置 PathWAI 安全節點"},
	      {"LKCIIN0493", "配置 LDAP"},
	      {"LKCIIN0494", "檔名"},
	      {"LKCIIN0495", "說明"},
	      {"LKCIIN0496", "路徑"},
	      {"LKCIIN0497", "開啟 LDIF"},
	      {"LKCIIN0498", "開啟 LDIF"},
	      {"LKCIIN0499", "Roma 配置"},
	      {"LKCIIN0500", "Roma 配置"},
	      {"LKCIIN0501", "Roma 配置"},
	      {"LKCIIN0502", "Roma 配置"},
	      {"LKCIIN0503", "確定"},
	      {"LKCIIN0504", "取消"},
	      {"LKCIIN0505", "變數編輯"},
	      {"LKCIIN0506", "變數"},
	      {"LKCIIN0507", "值"},
	      {"LKCIIN0508", "變數說明"},
	      {"LKCIIN0509", "確定"},
	      {"LKCIIN0510", "取消"},
	      {"LKCIIN0511", "授權使用者 "},
	      {"LKCIIN0512", "使用者名稱："},
	      {"LKCIIN0513", "密碼："},
	      {"LKCIIN0514", "授權使用者"},
	      {"LKCIIN0515", "設定 CandleHome："},
	      {"LKCIIN0516", "選擇目錄"},
	      {"LKCIIN0517", "指定 CandleHome 目錄"},
	      {"LKCIIN0518", "選取 CandleHome 的目錄"},
	      {"LKCIIN0519", "上移一個目錄層次"},
	      {"LKCIIN0520", "啟動"},
	      {"LKCIIN0521", "設定"},
	      {"LKCIIN0522", "設定 CandleHome"},
	      {"LKCIIN0523", "不是目錄"},
	      {"LKCIIN0524", "CandleHome 警告！"},
	      {"LKCIIN0525", "說明"},
	      {"LKCIIN0526", "取消"},
	      {"LKCIIN0527", "指定 IBM Tivoli OMEGAMON XE 起始目錄"},
	      {"LKCIIN0528", "指定 Candle 起始目錄"},
	      {"LKCIIN0529", "指定 IBM Tivoli OMEGAMON XE 起始目錄"},
	      {"LKCIIN0530", "授權合約"},
	      {"LKCIIN0531", "同意"},
	      {"LKCIIN0532", "拒絕"},
	      {"LKCIIN0533", "確定"},
	      {"LKCIIN0534", "取消"},
	      {"LKCIIN0535", "指定分配管理系統"},
	      {"LKCIIN0536", "  監視所有分配管理系統"},
	      {"LKCIIN0537", "  指定一個以上分配管理系統"},
	      {"LKCIIN0538", "分配管理系統"},
	      {"LKCIIN0539", "代理程式 ID"},
	      {"LKCIIN0540", "啟動"},
	      {"LKCIIN0541", "取消"},
	      {"LKCIIN0542", "停止"},
	      {"LKCIIN0543", "遺漏代理程式 ID"},
	      {"LKCIIN0544", "遺漏代理程式 ID"},
	      {"LKCIIN0545", "遺漏代理程式 ID"},
	      {"LKCIIN0546", "遺漏代理程式 ID"},
	      {"LKCIIN0547", "遺漏代理程式 ID"},
	      {"LKCIIN0548", "遺漏代理程式 ID"},
	      {"LKCIIN0549", "指定佇列管理程式"},
	      {"LKCIIN0550", "  無佇列管理程式"},
	      {"LKCIIN0551", "  指定一個以上佇列管理程式"},
	      {"LKCIIN0552", "佇列管理程式"},
	      {"LKCIIN0553", "啟動"},
	      {"LKCIIN0554", "取消"},
	      {"LKCIIN0555", "停止"},
	      {"LKCIIN0556", "是"},
	      {"LKCIIN0557", "否"},
	      {"LKCIIN0558", "確定"},
	      {"LKCIIN0559", "取消"},
	      {"LKCIIN0560", "執行代理程式"},
	      {"LKCIIN0561", "重試"},
	      {"LKCIIN0562", "取消"},
	      {"LKCIIN0563", "安裝產品支援"},
	      {"LKCIIN0564", "選取要安裝其支援的產品。"},
	      {"LKCIIN0565", "安裝"},
	      {"LKCIIN0566", "取消"},
	      {"LKCIIN0567", "確定"},
	      {"LKCIIN0568", "取消"},
	      {"LKCIIN0569", "新增路徑"},
	      {"LKCIIN0570", "主機名稱"},
	      {"LKCIIN0571", "分割區"},
	      {"LKCIIN0572", "確定"},
	      {"LKCIIN0573", "取消"},
	      {"LKCIIN0574", "埠號"},
	      {"LKCIIN0575", "分割區是網域名稱"},
	      {"LKCIIN0576", "環境定義"},
	      {"LKCIIN0577", "根"},
	      {"LKCIIN0578", "修改路徑"},
	      {"LKCIIN0579", "Roma 配置"},
	      {"LKCIIN0580", "Roma 配置"},
	      {"LKCIIN0581", "確定"},
	      {"LKCIIN0582", "取消"},
	      {"LKCIIN0583", "OCSP_SCOPE"},
	      {"LKCIIN0584", "全球"},
	      {"LKCIIN0585", "通道"},
	      {"LKCIIN0586", "OCSP_REQUESTOR_CERT"},
	      {"LKCIIN0587", "OCSP_RESPONSE_CERT"},
	      {"LKCIIN0588", "OCSP_TRANSPORT_DESTINATIONS"},
	      {"LKCIIN0589", "OCSP_TRANSPORT_PROXIES"},
	      {"LKCIIN0590", "OCSP_CACHE_RETENTION"},
	      {"LKCIIN0591", "OCSP 通訊選項"},
	      {"LKCIIN0592", "植入結果"},
	      {"LKCIIN0593", "關閉"},
	      {"LKCIIN0594", "列印..."},
	      {"LKCIIN0595", "儲存..."},
	      {"LKCIIN0596", "儲存結果"},
	      {"LKCIIN0597", "新增橋接器定義"},
	      {"LKCIIN0598", "目標橋接器"},
	      {"LKCIIN0599", "來源橋接器"},
	      {"LKCIIN0600", "子網路"},
	      {"LKCIIN0601", "明細..."},
	      {"LKCIIN0602", "選取一個以上子網路"},
	      {"LKCIIN0603", "確定"},
	      {"LKCIIN0604", "取消"},
	      {"LKCIIN0605", "Roma 配置"},
	      {"LKCIIN0606", "設定區域變數節點置換"},
	      {"LKCIIN0607", "確定"},
	      {"LKCIIN0608", "取消"},
	      {"LKCIIN0609", "新增變數..."},
	      {"LKCIIN0610", "移除變數..."},
	      {"LKCIIN0611", "編輯值..."},
	      {"LKCIIN0612", "查詢節點..."},
	      {"LKCIIN0613", "節點名稱"},
	      {"LKCIIN0614", "節點說明"},
	      {"LKCIIN0615", "屬性"},
	      {"LKCIIN0616", "變數"},
	      {"LKCIIN0617", "值"},
	      {"LKCIIN0618", "說明"},
	      {"LKCIIN0619", "Roma 配置"},
	      {"LKCIIN0620", "{0} 的屬性資料"},
	      {"LKCIIN0621", "{0} 的編目檔資料"},
	      {"LKCIIN0622", "確定"},
	      {"LKCIIN0623", "全選"},
	      {"LKCIIN0624", "取消"},
	      {"LKCIIN0625", "透過 FTP 將 TEMS 資料傳送至 z/OS"},
	      {"LKCIIN0626", "主機名稱/位址"},
	      {"LKCIIN0627", "使用者 ID"},
	      {"LKCIIN0628", "密碼"},
	      {"LKCIIN0629", "DSN"},
	      {"LKCIIN0630", "確定"},
	      {"LKCIIN0631", "取消"},
	      {"LKCIIN0632", "正在傳送 {0}"},
	      {"LKCIIN0633", "{0} 代理程式"},
	      {"LKCIIN0634", "取消"},
	      {"LKCIIN0635", "選取實例："},
	      {"LKCIIN0636", "儲存"},
	      {"LKCIIN0637", "取消"},
	      {"LKCIIN0638", "DB2 密碼："},
	      {"LKCIIN0639", "DB2 使用者名稱："},
	      {"LKCIIN0640", "主機名稱："},
	      {"LKCIIN0641", "DB2 伺服器位置："},
	      {"LKCIIN0642", "DB2 資料庫路徑："},
	      {"LKCIIN0643", "「管理伺服器」埠："},
	      {"LKCIIN0644", "WAS 5 Cell："},
	      {"LKCIIN0645", "本端"},
	      {"LKCIIN0646", "遠端"},
	      {"LKCIIN0647", "選用「最佳作法」安裝 - 配置"},
	      {"LKCIIN0648", "最佳作法配置"},
	      {"LKCIIN0649", "指定 Tivoli Enterprise Portal 實例"},
	      {"LKCIIN0650", "無 TEP 實例"},
	      {"LKCIIN0651", "指定一個 TEP 實例"},
	      {"LKCIIN0652", "輸入 TEP 實例名稱："},
	      {"LKCIIN0653", "啟動"},
	      {"LKCIIN0654", "取消"},
	      {"LKCIIN0655", "儲存"},
	      {"LKCIIN0656", "取消"},
	      {"LKCIIN0657", "獨立式"},
	      {"LKCIIN0658", "主要"},
	      {"LKCIIN0659", "複本"},
	      {"LKCIIN0660", "選擇下列其中一個 LDAP 類型"},
	      {"LKCIIN0661", "LDAP 伺服器名稱"},
	      {"LKCIIN0662", "分割區是網域名稱嗎？"},
	      {"LKCIIN0663", "是"},
	      {"LKCIIN0664", "否"},
	      {"LKCIIN0665", "LDAP 分割區"},
	      {"LKCIIN0666", "存取"},
	      {"LKCIIN0667", "節點名稱"},
	      {"LKCIIN0668", "埠號"},
	      {"LKCIIN0669", "使用者 ID"},
	      {"LKCIIN0670", "密碼"},
	      {"LKCIIN0671", "環境定義路徑"},
	      {"LKCIIN0672", "儲存庫配置"},
	      {"LKCIIN0673", "繼續"},
	      {"LKCIIN0674", "儲存"},
	      {"LKCIIN0675", "取消"},
	      {"LKCIIN0676", "Java 安裝路徑"},
	      {"LKCIIN0677", "選擇下列其中一個傳訊環境："},
	      {"LKCIIN0678", "MQSeries"},
	      {"LKCIIN0679", "JMS"},
	      {"LKCIIN0680", "全部"},
	      {"LKCIIN0681", "MQSeries 環境"},
	      {"LKCIIN0682", "MQSeries 安裝路徑"},
	      {"LKCIIN0683", "佇列管理程式目錄"},
	      {"LKCIIN0684", "JMS 環境"},
	      {"LKCIIN0685", "JMS Java 路徑"},
	      {"LKCIIN0686", "MsgEdit 伺服器埠號"},
	      {"LKCIIN0687", "啟用使用者 ID/密碼驗證嗎？"},
	      {"LKCIIN0688", "是"},
	      {"LKCIIN0689", "否"},
	      {"LKCIIN0690", "啟用 SSL？"},
	      {"LKCIIN0691", "是"},
	      {"LKCIIN0692", "否"},
	      {"LKCIIN0693", "編輯範本檔"},
	      {"LKCIIN0694", "PathWAI Editor for Messages 配置"},
	      {"LKCIIN0695", "範本檔錯誤！"},
	      {"LKCIIN0696", "SOAP 伺服器中心配置"},
	      {"LKCIIN0697", "新增主機"},
	      {"LKCIIN0698", "新增使用者"},
	      {"LKCIIN0699", "刪除選擇"},
	      {"LKCIIN0700", "主機"},
	      {"LKCIIN0701", "埠"},
	      {"LKCIIN0702", "別名"},
	      {"LKCIIN0703", "傳輸"},
	      {"LKCIIN0704", "使用者"},
	      {"LKCIIN0705", "存取"},
	      {"LKCIIN0706", "查詢"},
	      {"LKCIIN0707", "更新"},
	      {"LKCIIN0708", "中心"},
	      {"LKCIIN0709", "目前主機/存取指定："},
	      {"LKCIIN0710", "確定"},
	      {"LKCIIN0711", "取消"},
	      {"LKCIIN0712", "存取"},
	      {"LKCIIN0713", "查詢"},
	      {"LKCIIN0714", "更新"},
	      {"LKCIIN0715", "通訊協定：{0}"},
	      {"LKCIIN0716", "別名：{1}"},
	      {"LKCIIN0717", "服務名稱：{1}"},
	      {"LKCIIN0718", "套用"},
	      {"LKCIIN0719", "取消"},
	      {"LKCIIN0720", "忽略子項名稱空間"},
	      {"LKCIIN0721", "全部套用遮罩"},
	      {"LKCIIN0722", "建置遮罩指令"},
	      {"LKCIIN0723", "手動指定遮罩指令"},
	      {"LKCIIN0724", "名稱空間"},
	      {"LKCIIN0725", "訊息格式"},
	      {"LKCIIN0726", "訊息對映"},
	      {"LKCIIN0727", "物件介面"},
	      {"LKCIIN0728", "遮罩指令行選項"},
	      {"LKCIIN0729", "確定"},
	      {"LKCIIN0730", "取消"},
	      {"LKCIIN0731", "新增變數"},
	      {"LKCIIN0732", "變數"},
	      {"LKCIIN0733", "值"},
	      {"LKCIIN0734", "通訊協定 1"},
	      {"LKCIIN0735", "通訊協定 2"},
	      {"LKCIIN0736", "通訊協定 3"},
	      {"LKCIIN0737", "錯誤"},
	      {"LKCIIN0738", "錯誤"},
	      {"LKCIIN0739", "埠號："},
	      {"LKCIIN0740", " TCP/IP 設定"},
	      {"LKCIIN0741", "LU 名稱："},
	      {"LKCIIN0742", "網路名稱："},
	      {"LKCIIN0743", "日誌模式："},
	      {"LKCIIN0744", " SNA 設定"},
	      {"LKCIIN0745", "埠號："},
	      {"LKCIIN0746", " IP.PIPE 設定"},
	      {"LKCIIN0747", "通訊協定："},
	      {"LKCIIN0748", "埠號："},
	      {"LKCIIN0749", " IP.SPIPE 設定"},
	      {"LKCIIN0750", "通訊協定："},
	      {"LKCIIN0751", "儲存"},
	      {"LKCIIN0752", "儲存資料，並結束畫面"},
	      {"LKCIIN0753", "錯誤"},
	      {"LKCIIN0754", "說明  "},
	      {"LKCIIN0755", "無法使用說明"},
	      {"LKCIIN0756", "結束畫面；不儲存資料"},
	      {"LKCIIN0757", "取消"},
	      {"LKCIIN0758", "網路通訊協定設定"},
	      {"LKCIIN0759", "設定 LDAP 路徑"},
	      {"LKCIIN0760", "確定"},
	      {"LKCIIN0761", "取消"},
	      {"LKCIIN0762", "新增路徑..."},
	      {"LKCIIN0763", "移除路徑"},
	      {"LKCIIN0764", "編輯路徑..."},
	      {"LKCIIN0765", "啟動"},
	      {"LKCIIN0766", "關閉"},
	      {"LKCIIN0767", "主機"},
	      {"LKCIIN0768", "埠"},
	      {"LKCIIN0769", "環境定義"},
	      {"LKCIIN0770", "根"},
	      {"LKCIIN0771", "分割區"},
	      {"LKCIIN0772", "錯誤！"},
	      {"LKCIIN0773", "警告！"},
	      {"LKCIIN0774", "{0,number,integer} KB"},
	      {"LKCIIN0775", "選取要複製的產品："},
	      {"LKCIIN0776", "全選"},
	      {"LKCIIN0777", "選取顯示的產品。"},
	      {"LKCIIN0778", "清除"},
	      {"LKCIIN0779", "清除所有選項。"},
	      {"LKCIIN0780", "{0,number,integer} KB"},
	      {"LKCIIN0781", "複製"},
	      {"LKCIIN0782", "建立 tar 檔案。"},
	      {"LKCIIN0783", "設定複製選項"},
	      {"LKCIIN0784", "設定複製選項"},
	      {"LKCIIN0785", "設定套裝選項"},
	      {"LKCIIN0786", "傳送"},
	      {"LKCIIN0787", "傳送/安裝 tar 檔案。"},
	      {"LKCIIN0788", "結束"},
	      {"LKCIIN0789", "結束此程式。"},
	      {"LKCIIN0790", "可用："},
	      {"LKCIIN0791", "{0,number,integer} KB"},
	      {"LKCIIN0792", "需要："},
	      {"LKCIIN0793", "{0,number,integer} KB"},
	      {"LKCIIN0794", "磁碟空間"},
	      {"LKCIIN0795", "複製 IBM Tivoli OMEGAMON XE 產品"},
	      {"LKCIIN0796", "複製 Candle 產品"},
	      {"LKCIIN0797", "訊息數"},
	      {"LKCIIN0798", "建立遠端套件"},
	      {"LKCIIN0799", "選取要包裝的產品："},
	      {"LKCIIN0800", "建立"},
	      {"LKCIIN0801", "傳送 tar 檔案。"},
	      {"LKCIIN0802", "{0,number,integer} KB"},
	      {"LKCIIN0803", "{0} KB"},
	      {"LKCIIN0804", "安裝 IBM Tivoli Monitoring 元件"},
	      {"LKCIIN0805", "安裝 Candle 產品"},
	      {"LKCIIN0806", "<html>選取要安裝的元件。 若要查看其他作業系統及元件特定支援，請按一下箭頭。</html>"},
	      {"LKCIIN0807", "全選"},
	      {"LKCIIN0808", "清除"},
	      {"LKCIIN0809", "安裝"},
	      {"LKCIIN0810", "說明"},
	      {"LKCIIN0811", "顯示說明 "},
	      {"LKCIIN0812", "傳回"},
	      {"LKCIIN0813", "結束此畫面"},
	      {"LKCIIN0814", "訊息數"},
	      {"LKCIIN0815", "可用："},
	      {"LKCIIN0816", "{0,number,integer} KB"},
	      {"LKCIIN0817", "需要："},
	      {"LKCIIN0818", "{0,number,integer} KB"},
	      {"LKCIIN0819", "磁碟空間"},
	      {"LKCIIN0820", "(新的空間)"},
	      {"LKCIIN0821", "安裝 IBM Tivoli OMEGAMON XE 維護"},
	      {"LKCIIN0822", "安裝 Candle 維護"},
	      {"LKCIIN0823", "套裝錯誤"},
	      {"LKCIIN0824", "不受支援的作業系統"},
	      {"LKCIIN0825", "{0,number,integer} KB"},
	      {"LKCIIN0826", "安裝錯誤"},
	      {"LKCIIN0827", "警告"},
	      {"LKCIIN0828", "錯誤"},
	      {"LKCIIN0829", "安裝 IBM Tivoli OMEGAMON XE 維護 ({0} : {1})"},
	      {"LKCIIN0830", "安裝 Candle 維護 ({0} : {1})"},
	      {"LKCIIN0831", "安裝 IBM Tivoli OMEGAMON XE ({0} : {1})"},
	      {"LKCIIN0832", "安裝 Candle 產品 ({0} : {1})"},
	      {"LKCIIN0833", "{0,number,integer} KB"},
	      {"LKCIIN0834", "{1,number,integer} KB"},
	      {"LKCIIN0835", "磁碟空間警告"},
	      {"LKCIIN0836", "版本警告！"},
	      {"LKCIIN0837", "版本警告！"},
	      {"LKCIIN0838", "安裝錯誤！"},
	      {"LKCIIN0839", "必備項目層次錯誤！"},
	      {"LKCIIN0840", "必備項目錯誤！"},
	      {"LKCIIN0841", "配置 {0}"},
	      {"LKCIIN0842", "在 {1} 上配置 {0}"},
	      {"LKCIIN0843", "在 {1} 上配置 {0}"},
	      {"LKCIIN0844", "現在只能在受限的情況下進行選用「最佳作法」應用程式的安裝。\n\n\n您必須以 'root' 身分或使用具有相等專用權的使用者名稱進行登入。\n所指定的 WebSphere 目錄必須適用於 WebSphere Application Server，\n而不是 Deployment Manager。 WebSphere Application Server 必須是\n4.0.x 版，或尚未聯合至 Network Deployment 環境。 如果您已指定 5.0.x\n版 Websphere Application Server，則之前必須已配置 DB2 存取權。\n\n除非目前所有的情況都適用，否則您應透過 BPInstall.sh Shell Script\n安裝「最佳作法」應用程式。 如果您能夠以具有 root 專用權的使用者身分登\n入，則只需執行 BPInstall.sh 一次即可完成安裝。\n否則，您將需要執行兩次 Script，使用 DB2UserID 參數中\n指出的使用者名稱，以及使用具有 WebSphere 管理專用權 (包括\n建立 J2EE 資料來源及安裝應用程式的能力) 的使用者 ID。\n實際的程序會在「使用手冊」中加以說明。\n您要立即安裝「最佳作法」應用程式嗎？"},
	      {"LKCIIN0845", "選用「最佳作法」安裝 - 確認"},
	      {"LKCIIN0846", "選用「最佳作法」安裝 - 確認"},
	      {"LKCIIN0847", "已配置 {1} 的 {0}。"},
	      {"LKCIIN0848", " 無法等待"},
	      {"LKCIIN0849", "{0,number,integer} KB"},
	      {"LKCIIN0850", "磁碟空間警告"},
	      {"LKCIIN0851", "警告"},
	      {"LKCIIN0852", "確認"},
	      {"LKCIIN0853", "確認"},
	      {"LKCIIN0854", "錯誤！"},
	      {"LKCIIN0855", "儲存"},
	      {"LKCIIN0856", "說明"},
	      {"LKCIIN0857", "取消"},
	      {"LKCIIN0858", "重新載入"},
	      {"LKCIIN0859", "中心"},
	      {"LKCIIN0860", "遠端"},
	      {"LKCIIN0861", "  TEMS 類型"},
	      {"LKCIIN0862", "TEMS 名稱："},
	      {"LKCIIN0863", "主機名稱："},
	      {"LKCIIN0864", "中心主機名稱："},
	      {"LKCIIN0865", "TEMS 名稱："},
	      {"LKCIIN0866", "埠號："},
	      {"LKCIIN0867", " TCP/IP 設定"},
	      {"LKCIIN0868", "LU 名稱："},
	      {"LKCIIN0869", "網路名稱："},
	      {"LKCIIN0870", "LOG 模式："},
	      {"LKCIIN0871", " SNA 設定"},
	      {"LKCIIN0872", "埠號："},
	      {"LKCIIN0873", "埠號："},
	      {"LKCIIN0874", "分割區："},
	      {"LKCIIN0875", " IP.PIPE 設定"},
	      {"LKCIIN0876", " IP.SPIPE 設定"},
	      {"LKCIIN0877", " 使用位址轉換"},
	      {"LKCIIN0878", "修改"},
	      {"LKCIIN0879", "編輯分割區檔案"},
	      {"LKCIIN0880", "分割區檔案："},
	      {"LKCIIN0881", "通訊協定類型："},
	      {"LKCIIN0882", "通訊協定 1"},
	      {"LKCIIN0883", "通訊協定 2"},
	      {"LKCIIN0884", "通訊協定 3"},
	      {"LKCIIN0885", "選用的主要網路名稱"},
	      {"LKCIIN0886", "網路名稱："},
	      {"LKCIIN0887", "配置審核"},
	      {"LKCIIN0888", "審核？"},
	      {"LKCIIN0889", "安全：驗證使用者"},
	      {"LKCIIN0890", "指定快速待命"},
	      {"LKCIIN0891", "待用 TEMS 站台："},
	      {"LKCIIN0892", "內部"},
	      {"LKCIIN0893", "DB2 實例："},
	      {"LKCIIN0894", "DB2 起始目錄："},
	      {"LKCIIN0895", "資料來源名稱是 RKCFAPLT"},
	      {"LKCIIN0896", "埠號："},
	      {"LKCIIN0897", " TCP/IP 設定"},
	      {"LKCIIN0898", "LU 名稱："},
	      {"LKCIIN0899", "網路名稱："},
	      {"LKCIIN0900", "LOG 模式："},
	      {"LKCIIN0901", " SNA 設定"},
	      {"LKCIIN0902", "埠號："},
	      {"LKCIIN0903", "埠號："},
	      {"LKCIIN0904", " IP.PIPE 設定"},
	      {"LKCIIN0905", " IP.SPIPE 設定"},
	      {"LKCIIN0906", "通訊協定類型："},
	      {"LKCIIN0907", "通訊協定 1"},
	      {"LKCIIN0908", "通訊協定 2"},
	      {"LKCIIN0909", "通訊協定 3"},
	      {"LKCIIN0910", "Tivoli 事件整合機能"},
	      {"LKCIIN0911", "EIF 伺服器："},
	      {"LKCIIN0912", "EIF 埠："},
	      {"LKCIIN0913", "停用工作流程原則/Tivoli 發射程式代理程式事件轉遞"},
	      {"LKCIIN0914", "基本設定"},
	      {"LKCIIN0915", "進階設定"},
	      {"LKCIIN0916", "EIF"},
	      {"LKCIIN0917", "待用 TEMS 站台："},
	      {"LKCIIN0918", "待用 TEMS 站台："},
	      {"LKCIIN0919", "錯誤"},
	      {"LKCIIN0920", "待用 TEMS 站台："},
	      {"LKCIIN0921", "待用 TEMS 站台："},
	      {"LKCIIN0922", "待用 TEMS 站台："},
	      {"LKCIIN0923", "待用 TEMS 站台："},
	      {"LKCIIN0924", "找不到 TEMS 名稱"},
	      {"LKCIIN0925", "待用 TEMS 站台："},
	      {"LKCIIN0926", "待用 TEMS 站台："},
	      {"LKCIIN0927", "錯誤"},
	      {"LKCIIN0928", "錯誤"},
	      {"LKCIIN0929", "確定"},
	      {"LKCIIN0930", "明細"},
	      {"LKCIIN0931", "埠號錯誤"},
	      {"LKCIIN0932", "埠及埠儲存區明細"},
	      {"LKCIIN0933", "檔名無效"},
	      {"LKCIIN0934", "請輸入有效的「檔名」。"},
	      {"LKCIIN0935", "錯誤"},
	      {"LKCIIN0936", "錯誤"},
	      {"LKCIIN0937", "需要「TEMS 使用者鑑別」動作！"},
	      {"LKCIIN0938", "CASP 配置工具"},
	      {"LKCIIN0939", "LDAP 位置"},
	      {"LKCIIN0940", "BEA 訊息佇列"},
	      {"LKCIIN0941", "MQSeries 版本"},
	      {"LKCIIN0942", "MQSeries 佇列管理程式"},
	      {"LKCIIN0943", "模型佇列名稱"},
	      {"LKCIIN0944", "TIBCO 服務"},
	      {"LKCIIN0945", "常駐程式:埠"},
	      {"LKCIIN0946", "主機"},
	      {"LKCIIN0947", "群組名稱"},
	      {"LKCIIN0948", "BEAGroup"},
	      {"LKCIIN0949", "子網路名稱"},
	      {"LKCIIN0950", "套用"},
	      {"LKCIIN0951", "套用已選取的傳輸"},
	      {"LKCIIN0952", "取消"},
	      {"LKCIIN0953", "主機"},
	      {"LKCIIN0954", "分割區"},
	      {"LKCIIN0955", "埠"},
	      {"LKCIIN0956", "LDAP 伺服器名稱"},
	      {"LKCIIN0957", "套用"},
	      {"LKCIIN0958", "套用用戶端變數"},
	      {"LKCIIN0959", "取消"},
	      {"LKCIIN0960", "修改..."},
	      {"LKCIIN0961", "套用用戶端變數"},
	      {"LKCIIN0962", "CASP 分割區"},
	      {"LKCIIN0963", "節點名稱"},
	      {"LKCIIN0964", "設定變數..."},
	      {"LKCIIN0965", "取消"},
	      {"LKCIIN0966", "BEA MessageQ"},
	      {"LKCIIN0967", "LDAP 位置"},
	      {"LKCIIN0968", "選取傳輸"},
	      {"LKCIIN0969", "套用"},
	      {"LKCIIN0970", "取消"},
	      {"LKCIIN0971", "主機名稱"},
	      {"LKCIIN0972", "埠號"},
	      {"LKCIIN0973", "CASP 分割區"},
	      {"LKCIIN0974", "LDAP 使用者 ID"},
	      {"LKCIIN0975", "瀏覽..."},
	      {"LKCIIN0976", "密碼"},
	      {"LKCIIN0977", "子網路名稱"},
	      {"LKCIIN0978", "設定..."},
	      {"LKCIIN0979", "LDAP 配置"},
	      {"LKCIIN0980", "獨立式"},
	      {"LKCIIN0981", "主要"},
	      {"LKCIIN0982", "複本"},
	      {"LKCIIN0983", "取消"},
	      {"LKCIIN0984", "套用"},
	      {"LKCIIN0985", "埠號"},
	      {"LKCIIN0986", "LDAP 使用者 ID"},
	      {"LKCIIN0987", "LDAP 密碼"},
	      {"LKCIIN0988", "CASP 分割區"},
	      {"LKCIIN0989", "分割區是網域名稱"},
	      {"LKCIIN0990", "子網路名稱"},
	      {"LKCIIN0991", "設定..."},
	      {"LKCIIN0992", "LDAP 主要/複本通訊"},
	      {"LKCIIN0993", "LDAP 佇列名稱"},
	      {"LKCIIN0994", "適用於複本配置的主要 LDAP 資訊"},
	      {"LKCIIN0995", "主機名稱"},
	      {"LKCIIN0996", "埠號"},
	      {"LKCIIN0997", "其他 (例如，UNIX、MVS 等)"},
	      {"LKCIIN0998", "LDAP 使用者 ID"},
	      {"LKCIIN0999", "密碼"},
	      {"LKCIIN1000", "刪除本端資料庫"},
	      {"LKCIIN1001", "取消配置本端 LDAP 服務"},
	      {"LKCIIN1002", "備份本端資料庫"},
	      {"LKCIIN1003", "備份檔名稱"},
	      {"LKCIIN1004", "LDAP 使用者 ID"},
	      {"LKCIIN1005", "LDAP 密碼"},
	      {"LKCIIN1006", "只會停止及取消配置「LDAP 目錄服務」。 不會修改或移除其他資料。"},
	      {"LKCIIN1007", "套用"},
	      {"LKCIIN1008", "取消"},
	      {"LKCIIN1009", "LDAP 位置"},
	      {"LKCIIN1010", "CASP meta 資料儲存庫選項"},
	      {"LKCIIN1011", "套用"},
	      {"LKCIIN1012", "取消"},
	      {"LKCIIN1013", "匯出檔名稱："},
	      {"LKCIIN1014", "瀏覽..."},
	      {"LKCIIN1015", "主機名稱"},
	      {"LKCIIN1016", "埠號"},
	      {"LKCIIN1017", "LDAP 使用者 ID"},
	      {"LKCIIN1018", "密碼"},
	      {"LKCIIN1019", "環境定義"},
	      {"LKCIIN1020", "配置 Roma 配接器的 LDAP 值"},
	      {"LKCIIN1021", "套用"},
	      {"LKCIIN1022", "取消"},
	      {"LKCIIN1023", "商業元素名稱"},
	      {"LKCIIN1024", "用戶端名稱"},
	      {"LKCIIN1025", "取得 (get) 設定檔名稱"},
	      {"LKCIIN1026", "放置 (get) 設定檔名稱"},
	      {"LKCIIN1027", "錯誤設定檔名稱"},
	      {"LKCIIN1028", "連接器名稱"},
	      {"LKCIIN1029", "套用"},
	      {"LKCIIN1030", "取消"},
	      {"LKCIIN1031", "FS/存取閘道名稱"},
	      {"LKCIIN1032", "TestGateway"},
	      {"LKCIIN1033", "CASmf 目錄"},
	      {"LKCIIN1034", "資料目錄"},
	      {"LKCIIN1035", "配置檔"},
	      {"LKCIIN1036", "配置傳輸畫面中的 MQSeries 模型佇列名稱"},
	      {"LKCIIN1037", "S.W.I.F.T. 設定"},
	      {"LKCIIN1038", "LDAP 種子選項"},
	      {"LKCIIN1039", "加密密碼"},
	      {"LKCIIN1040", "套用"},
	      {"LKCIIN1041", "取消"},
	      {"LKCIIN1042", "Staffware LDAP 種子值"},
	      {"LKCIIN1043", "安全金鑰（最少 4 個字元）"},
	      {"LKCIIN1044", "連接器配置名稱"},
	      {"LKCIIN1045", "TstStaff1"},
	      {"LKCIIN1046", "工作流程系統主機名稱"},
	      {"LKCIIN1047", "使用者 ID"},
	      {"LKCIIN1048", "KWFUser1"},
	      {"LKCIIN1049", "密碼"},
	      {"LKCIIN1050", "版本："},
	      {"LKCIIN1051", "MQWorkflow LDAP 種子值"},
	      {"LKCIIN1052", "連接器配置名稱"},
	      {"LKCIIN1053", "工作流程系統主機名稱"},
	      {"LKCIIN1054", "使用者 ID"},
	      {"LKCIIN1055", "KWFUser1"},
	      {"LKCIIN1056", "密碼"},
	      {"LKCIIN1057", "模擬器 LDAP 種子值"},
	      {"LKCIIN1058", "連接器配置名稱"},
	      {"LKCIIN1059", "TstSim1"},
	      {"LKCIIN1060", "工作流程系統主機名稱"},
	      {"LKCIIN1061", "使用者 ID"},
	      {"LKCIIN1062", "KWFUser1"},
	      {"LKCIIN1063", "密碼"},
	      {"LKCIIN1064", "畫面"},
	      {"LKCIIN1065", "MQSeries 5.x 版"},
	      {"LKCIIN1066", "MQ Client 5.x 版"},
	      {"LKCIIN1067", "Roma 配置工具"},
	      {"LKCIIN1068", "選取傳輸"},
	      {"LKCIIN1069", "配置用戶端"},
	      {"LKCIIN1070", "建立子網路"},
	      {"LKCIIN1071", "植入 LDAP"},
	      {"LKCIIN1072", "配置 LDAP"},
	      {"LKCIIN1073", "LDAP 公用程式"},
	      {"LKCIIN1074", "MDR 公用程式"},
	      {"LKCIIN1075", "配置物件存取"},
	      {"LKCIIN1076", "配置 FSA"},
	      {"LKCIIN1077", "配置工作流程"},
	      {"LKCIIN1078", "配置檔案傳送"},
	      {"LKCIIN1079", "確定"},
	      {"LKCIIN1080", "關閉"},
	      {"LKCIIN1081", "管理程式"},
	      {"LKCIIN1082", "機密"},
	      {"LKCIIN1083", "配置物件存取"},
	      {"LKCIIN1084", "植入 LDAP"},
	      {"LKCIIN1085", "配置檔案傳送"},
	      {"LKCIIN1086", "植入 LDAP"},
	      {"LKCIIN1087", "選取傳輸"},
	      {"LKCIIN1088", "配置用戶端"},
	      {"LKCIIN1089", "配置 LDAP"},
	      {"LKCIIN1090", "植入 LDAP"},
	      {"LKCIIN1091", "MDR 公用程式"},
	      {"LKCIIN1092", "配置工作流程"},
	      {"LKCIIN1093", "植入 LDAP"},
	      {"LKCIIN1094", "InitializeFromDB 時擲出異常：{0}"},
	      {"LKCIIN1095", "檔名"},
	      {"LKCIIN1096", "說明"},
	      {"LKCIIN1097", "路徑"},
	      {"LKCIIN1098", "檔名"},
	      {"LKCIIN1099", "路徑"},
	      {"LKCIIN1100", "按「套用」以植入 LDAP。"},
	      {"LKCIIN1101", "按「確定」以植入 LDAP。"},
	      {"LKCIIN1102", "Roma 配置"},
	      {"LKCIIN1103", "管理程式"},
	      {"LKCIIN1104", "開啟 LDIF"},
	      {"LKCIIN1105", "LDAP 公用程式"},
	      {"LKCIIN1106", "開啟 LDIF"},
	      {"LKCIIN1107", "瀏覽匯出檔"},
	      {"LKCIIN1108", "檔名無效"},
	      {"LKCIIN1109", "檔名無效"},
	      {"LKCIIN1110", "meta 資料儲存庫公用程式。"},
	      {"LKCIIN1111", "MDR 及 XML 檔案 (*.mdr、*.xml)"},
	      {"LKCIIN1112", "開啟 XML"},
	      {"LKCIIN1113", "meta 資料驗證結果"},
	      {"LKCIIN1114", "驗證完成。"},
	      {"LKCIIN1115", "Roma 配置"},
	      {"LKCIIN1116", "meta 資料匯入結果"},
	      {"LKCIIN1117", "指定匯出遮罩"},
	      {"LKCIIN1118", "Roma 配置"},
	      {"LKCIIN1119", "meta 資料匯出結果"},
	      {"LKCIIN1120", "指定刪除遮罩"},
	      {"LKCIIN1121", "Roma 配置"},
	      {"LKCIIN1122", "meta 資料刪除結果"},
	      {"LKCIIN1123", "Roma 配置"},
	      {"LKCIIN1124", "Roma 配置"},
	      {"LKCIIN1125", "Roma 配置"},
	      {"LKCIIN1126", "Roma 配置"},
	      {"LKCIIN1127", "Roma 配置"},
	      {"LKCIIN1128", "MQSsubnet"},
	      {"LKCIIN1129", "TIBsubnet"},
	      {"LKCIIN1130", "BEAsubnet"},
	      {"LKCIIN1131", "動作"},
	      {"LKCIIN1132", "配置"},
	      {"LKCIIN1133", "配置進階"},
	      {"LKCIIN1134", "啟動服務"},
	      {"LKCIIN1135", "停止服務"},
	      {"LKCIIN1136", "FTP 編目檔及屬性檔案..."},
	      {"LKCIIN1137", "安裝產品支援"},
	      {"LKCIIN1138", "快速 (所有可用的支援)"},
	      {"LKCIIN1139", "進階... (選取要安裝的支援)"},
	      {"LKCIIN1140", "結束"},
	      {"LKCIIN1141", "選項"},
	      {"LKCIIN1142", "管理日誌檔"},
	      {"LKCIIN1143", "設定代理程式權限"},
	      {"LKCIIN1144", "檢視"},
	      {"LKCIIN1145", "重新整理"},
	      {"LKCIIN1146", "說明"},
	      {"LKCIIN1147", "說明"},
	      {"LKCIIN1148", "配置"},
	      {"LKCIIN1149", "配置進階"},
	      {"LKCIIN1150", "啟動服務"},
	      {"LKCIIN1151", "停止服務"},
	      {"LKCIIN1152", "FTP 編目檔及屬性檔案..."},
	      {"LKCIIN1153", "快速 (所有可用的支援)"},
	      {"LKCIIN1154", "進階... (選取要安裝的支援)"},
	      {"LKCIIN1155", "安裝產品支援"},
	      {"LKCIIN1156", "啟動服務"},
	      {"LKCIIN1157", "停止服務"},
	      {"LKCIIN1158", "關閉對話框"},
	      {"LKCIIN1159", "服務"},
	      {"LKCIIN1160", "版本"},
	      {"LKCIIN1161", "平台"},
	      {"LKCIIN1162", "已配置"},
	      {"LKCIIN1163", "狀態"},
	      {"LKCIIN1164", "管理 IBM Tivoli OMEGAMON XE 產品"},
	      {"LKCIIN1165", "管理 Tivoli Enterprise Monitoring Services"},
	      {"LKCIIN1166", "管理 Tivoli Enterprise Monitoring Services"},
	      {"LKCIIN1167", "訊息數"},
	      {"LKCIIN1168", "否"},
	      {"LKCIIN1169", "是"},
	      {"LKCIIN1170", "已停止"},
	      {"LKCIIN1171", "N/A"},
	      {"LKCIIN1172", "是"},
	      {"LKCIIN1173", "已停止"},
	      {"LKCIIN1174", "已啟動"},
	      {"LKCIIN1175", "已啟動"},
	      {"LKCIIN1176", "是"},
	      {"LKCIIN1177", "否"},
	      {"LKCIIN1178", "是"},
	      {"LKCIIN1179", "否"},
	      {"LKCIIN1180", "配置 {0}"},
	      {"LKCIIN1181", "配置 {0}"},
	      {"LKCIIN1182", "配置 {0} : {1}"},
	      {"LKCIIN1183", "啟動 TEMS"},
	      {"LKCIIN1184", "選取要啟動的 TEMS："},
	      {"LKCIIN1185", "預設"},
	      {"LKCIIN1186", "啟動"},
	      {"LKCIIN1187", "Universal Agent"},
	      {"LKCIIN1188", "已在執行中"},
	      {"LKCIIN1189", "代理程式實例選擇"},
	      {"LKCIIN1190", "已在執行中"},
	      {"LKCIIN1191", "停止"},
	      {"LKCIIN1192", "代理程式實例選擇"},
	      {"LKCIIN1193", "FTP 編目檔及屬性檔案"},
	      {"LKCIIN1194", "安裝產品支援"},
	      {"LKCIIN1195", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1196", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1197", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1198", "安裝產品支援"},
	      {"LKCIIN1199", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1200", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1201", "Tivoli Enterprise Monitoring Server"},
	      {"LKCIIN1202", "工作目錄"},
	      {"LKCIIN1203", "IP 位址"},
	      {"LKCIIN1204", "IP 位址"},
	      {"LKCIIN1205", "適用於 SOAP 中心清單的編輯器"},
	      {"LKCIIN1206", "FiletoFile 連接器名稱。"},
	      {"LKCIIN1207", "商業共用服務名稱。"},
	      {"LKCIIN1208", "商業共用元件名稱。"},
	      {"LKCIIN1209", "商業共用元素名稱。"},
	      {"LKCIIN1210", "商業服務名稱。"},
	      {"LKCIIN1211", "商業元件名稱。"},
	      {"LKCIIN1212", "商業元素名稱。"},
	      {"LKCIIN1213", "連接器用戶端名稱。"},
	      {"LKCIIN1214", "FiletoFile 連接器名稱。"},
	      {"LKCIIN1215", "商業共用服務名稱。"},
	      {"LKCIIN1216", "商業共用元件名稱。"},
	      {"LKCIIN1217", "商業共用元素名稱。"},
	      {"LKCIIN1218", "商業服務名稱。"},
	      {"LKCIIN1219", "商業元件名稱。"},
	      {"LKCIIN1220", "商業元素名稱。"},
	      {"LKCIIN1221", "連接器用戶端名稱。"},
	      {"LKCIIN1222", "警告：WASAppServerRoot 中有語法錯誤"},
	      {"LKCIIN1223", "警告：AppTraceDirectory 中有語法錯誤"},
	      {"LKCIIN1224", "警告：CollectorSessionPort 中有語法錯誤"},
	      {"LKCIIN1225", "警告：NamingServerPort 中有語法錯誤"},
	      {"LKCIIN1226", "確定"},
	      {"LKCIIN1227", "取消"},
	      {"LKCIIN1228", "正在安裝先決套件... ({1,number,integer} 的 {0,number,integer})"},
	      {"LKCIIN1229", "安裝錯誤"},
	      {"LKCIIN1230", "正在安裝 {0}..."},
	      {"LKCIIN1231", "偵測到 Root 擁有的檔案！"},
	      {"LKCIIN1232", "登入失敗。"},
	      {"LKCIIN1233", "啟動 CandleLight"},
	      {"LKCIIN1234", "啟動 CandleLight"},
	      {"LKCIIN1235", "取消"},
	      {"LKCIIN1236", "選取相似性："},
	      {"LKCIIN1237", "選取"},
	      {"LKCIIN1238", "取消"},
	      {"LKCIIN1239", "啟動 PeopleSoft 代理程式"},
	      {"LKCIIN1240", "啟動代理程式"},
	      {"LKCIIN1241", "取消"},
	      {"LKCIIN1242", "選取 PeopleSoft 代理程式配置："},
	      {"LKCIIN1243", "啟動 mySAP 代理程式"},
	      {"LKCIIN1244", "啟動代理程式"},
	      {"LKCIIN1245", "取消"},
	      {"LKCIIN1246", "選取 mySAP 代理程式配置："},
	      {"LKCIIN1247", "啟動 Tuxedo 代理程式"},
	      {"LKCIIN1248", "啟動代理程式"},
	      {"LKCIIN1249", "取消"},
	      {"LKCIIN1250", "選取 Tuxedo 代理程式配置："},
	      {"LKCIIN1251", "啟動 Universal Agent"},
	      {"LKCIIN1252", "啟動代理程式"},
	      {"LKCIIN1253", "取消"},
	      {"LKCIIN1254", "選取 Universal Agent 實例："},
	      {"LKCIIN1255", "啟動 WebSphere 代理程式"},
	      {"LKCIIN1256", "啟動代理程式"},
	      {"LKCIIN1257", "取消"},
	      {"LKCIIN1258", "選取 WebSphere 代理程式配置："},
	      {"LKCIIN1259", "停止 PeopleSoft 代理程式"},
	      {"LKCIIN1260", "停止代理程式"},
	      {"LKCIIN1261", "取消"},
	      {"LKCIIN1262", "選取 PeopleSoft 代理程式配置："},
	      {"LKCIIN1263", "停止 mySAP 代理程式"},
	      {"LKCIIN1264", "停止代理程式"},
	      {"LKCIIN1265", "取消"},
	      {"LKCIIN1266", "選取 mySAP 代理程式配置："},
	      {"LKCIIN1267", "停止 Tuxedo 代理程式"},
	      {"LKCIIN1268", "停止代理程式"},
	      {"LKCIIN1269", "取消"},
	      {"LKCIIN1270", "選取 Tuxedo 代理程式配置："},
	      {"LKCIIN1271", "停止 Universal Agent"},
	      {"LKCIIN1272", "停止代理程式"},
	      {"LKCIIN1273", "取消"},
	      {"LKCIIN1274", "選取 Universal Agent 配置："},
	      {"LKCIIN1275", "停止 WebSphere 代理程式"},
	      {"LKCIIN1276", "停止代理程式"},
	      {"LKCIIN1277", "取消"},
	      {"LKCIIN1278", "選取 WebSphere 代理程式配置："},
	      {"LKCIIN1279", "預設值是：{0}"},
	      {"LKCIIN1280", "重新輸入：{0}"},
	      {"LKCIIN1281", "選擇下列其中一個儲存庫以用於「訊息格式」定義"},
	      {"LKCIIN1282", "LDIF 檔案"},
	      {"LKCIIN1283", "已安裝在相同或另一台機器上的其他 LDAP"},
	      {"LKCIIN1284", "隨此套件一起安裝的 Candle LDAP"},
	      {"LKCIIN1285", "使用何種作為儲存庫？"},
	      {"LKCIIN1286", "使用何種作為儲存庫？"},
	      {"LKCIIN1287", "(主機名稱或 IP 位址)"},
	      {"LKCIIN1288", "可輸入多個主機名稱及埠，且應以逗點區隔。"},
	      {"LKCIIN1289", "請輸入要監聽的 Tivoli Event Server 主機名稱及埠。"},
	      
	      {"LKCIIN1300", "新增 TEMS 應用程式支援"},
	      {"LKCIIN1301", "確定"},
	      {"LKCIIN1302", "取消"},
	      {"LKCIIN1303", "在此電腦上"},
	      {"LKCIIN1304", "在別的電腦上"},
	      {"LKCIIN1305", "TEMS 位置"},
	      {"LKCIIN1306", "非常駐 TEMS 連線"},
	      {"LKCIIN1307", "TEMS 名稱"},
	      {"LKCIIN1308", "確定"},
	      {"LKCIIN1309", "取消"},
	      {"LKCIIN1310", "通訊協定"},
	      {"LKCIIN1311", "非常駐 TEMS 連線"},
	      {"LKCIIN1312", "中心 TEMS 的主機名稱或 IP："},
	      {"LKCIIN1313", "埠號及/或埠儲存區："},
	      {"LKCIIN1314", "IP.UDP 設定"},
	      {"LKCIIN1315", "中心 TEMS 的主機名稱或 IP："},
	      {"LKCIIN1316", "埠號："},
	      {"LKCIIN1317", "IP.PIPE 設定"},
	      {"LKCIIN1318", "中心 TEMS 的主機名稱或 IP："},
	      {"LKCIIN1319", "埠號："},
	      {"LKCIIN1320", "IP.SPIPE 設定"},
	      {"LKCIIN1321", "網路名稱："},
	      {"LKCIIN1322", "LU 名稱："},
	      {"LKCIIN1323", "TP 名稱"},
	      {"LKCIIN1324", "SNA 設定"},
	      {"LKCIIN1325", "確定"},
	      {"LKCIIN1326", "取消"},
	      {"LKCIIN1327", "其他機器上的 TEMS 必須已配置且在執行中"},
	      {"LKCIIN1328", "管理 Tivoli Enterprise Monitoring Services"},
	      {"LKCIIN1329", "正在從遠端植入所選產品的支援..."},
	      {"LKCIIN1330", "無可用產品資料"},
	      {"LKCIIN1331", "管理 Tivoli Enterprise Monitoring Services"},
	      {"LKCIIN1332", "遠端植入完成！"},
	      {"LKCIIN1333", "遠端植入「失敗」！ 如需詳細資料，請參閱日誌檔。"},

	      {"LKCIIN1350", "輸入必要的 LDAP 使用者過濾器"},
	      {"LKCIIN1351", "LDAP 基本程式"},
	      {"LKCIIN1352", "LDAP 連結 ID"},
	      {"LKCIIN1353", "LDAP 連結密碼"},
	      {"LKCIIN1354", "LDAP 主機名稱"},
	      {"LKCIIN1355", "LDAP 埠號"},
	      {"LKCIIN1356", "LDAP 金鑰儲存庫檔案"},
	      {"LKCIIN1357", "LDAP 金鑰儲存庫隱藏"},
	      {"LKCIIN1358", "LDAP 金鑰儲存庫標籤"},
	      {"LKCIIN1359", "LDAP 金鑰儲存庫密碼"},
	      {"LKCIIN1360", "LDAP SSL 通訊：使用 SSL？"},
	      {"LKCIIN1361", "LDAP 是否會使用現有的 ITM 金鑰儲存庫？"},
	      {"LKCIIN1362", "LDAP 是否需要私密金鑰儲存庫？"},
	      {"LKCIIN1363", "代理程式配置"},
	      {"LKCIIN1364", "確定"},
	      {"LKCIIN1365", "取消"},
	      {"LKCIIN1366", "驗證錯誤"},
	      {"LKCIIN1367", "無法寫入配置檔"},
	      {"LKCIIN1368", "執行時期異常"},
	      {"LKCIIN1369", "替代 1 主機名稱"},
	      {"LKCIIN1370", "替代 2 主機名稱"},
	      {"LKCIIN1371", "替代 1 閘道名稱"},
	      {"LKCIIN1372", "替代 2 閘道名稱"},
	      {"LKCIIN1373", "替代 1 系統號碼："},
	      {"LKCIIN1374", "替代 2 系統號碼："},
	      {"LKCIIN1375", "替代 1 閘道服務："},
	      {"LKCIIN1376", "替代 2 閘道服務："},
	      {"LKCIIN1377", "建立多重實例..."},
	      {"LKCIIN1378", "實例過濾器："},
	      {"LKCIIN1379", "已選取的實例："},
	      {"LKCIIN1380", "可用的實例："},
	      {"LKCIIN1381", "確定"},
	      {"LKCIIN1382", "取消"},
	      {"LKCIIN1383", "建立多重實例..."},
	      {"LKCIIN1384", "建立多重實例..."},
	      {"LKCIIN1385", "新增"},
	      {"LKCIIN1386", "移除"},
	      {"LKCIIN1387", "LDAP 使用者鑑別"},
	      {"LKCIIN1388", "啟動 {0} 代理程式"},
	      {"LKCIIN1389", "主要實例"},
	      {"LKCIIN1390", "指定實例"},
	      {"LKCIIN1391", "新增"},
	      {"LKCIIN1392", "新增實例："},
	      {"LKCIIN1393", "選取實例："},
	      {"LKCIIN1394", "啟動"},
	      {"LKCIIN1395", "取消"},
	      {"LKCIIN1396", "停止"},
	      {"LKCIIN1397", "停止 {0} 代理程式"},
	      {"LKCIIN1398", "列示全部"},
	      {"LKCIIN1399", "實例名稱中不允許包含 '/'、'\\'、',' 及空格字元。"},
	      {"LKCIIN1400", "警告"},
	      {"LKCIIN1401", "MS Server 2000 Active Directory"},
	      {"LKCIIN1402", "MS Server 2003 Active Directory"},
	      {"LKCIIN1403", "IBM Tivoli Directory Server 6"},
	      {"LKCIIN1404", "其他 LDAP 伺服器"},
	      {"LKCIIN1405", "LDAP 配置"},
	      {"LKCIIN1406", "LDAP 類型"},
	      {"LKCIIN1407", "LDAP 基本程式"},
	      {"LKCIIN1408", "LDAP 連結 ID"},
	      {"LKCIIN1409", "LDAP 連結密碼"},
	      {"LKCIIN1410", "LDAP 埠號"},
	      {"LKCIIN1411", "LDAP 主機名稱"},
	      {"LKCIIN1412", "網域範圍名稱"},
	      {"LKCIIN1413", "網域名稱"},
	      {"LKCIIN1414", "更新 TEPS 延伸密碼"},
	      {"LKCIIN1415", "確定"},
	      {"LKCIIN1416", "啟用單一登入"},
	      {"LKCIIN1417", "LDAP 安全"},
	      {"LKCIIN1418", "利用 LDAP 驗證使用者"},
	      {"LKCIIN1419", "TEPS/e 管理"},
	      {"LKCIIN1420", "啟用 TEPS/e 管理"},
	      {"LKCIIN1421", "停用 TEPS/e 管理"},
	      {"LKCIIN1422", "匯出金鑰"},
	      {"LKCIIN1423", "匯入金鑰"},
	      {"LKCIIN1424", "已順利啟用 ISCLite"},
	      {"LKCIIN1425", "已順利停用 ISCLite"},
	      {"LKCIIN1427", "ISCLite 管理失敗"},
	      {"LKCIIN1428", "已順利完成將「金鑰」匯出至檔案 {0}"},
	      {"LKCIIN1429", "將「金鑰」匯出至檔案 {0} 失敗"},
	      {"LKCIIN1430", "已順利完成從檔案 {0} 匯入「金鑰」"},
	      {"LKCIIN1431", "從檔案 {0} 匯入「金鑰」失敗"},
	      {"LKCIIN1432", "輸入密碼"},
	      {"LKCIIN1433", "下一個"},
	      {"LKCIIN1434", "起始位置"},
	      {"LKCIIN1435", "SSO 配置"},
	      {"LKCIIN1436", "匯入金鑰"},
	      {"LKCIIN1437", "匯出金鑰"},
	      {"LKCIIN1438", "已變更使用者 {0} 的密碼"},
	      {"LKCIIN1439", "未變更使用者 {0} 的密碼"},
	      {"LKCIIN1440", "確定"},
	      {"LKCIIN1441", "取消"},
	      {"LKCIIN1442", "重新配置之後重新啟動元件"},
	      {"LKCIIN1443", "一律"},
	      {"LKCIIN1444", "絕不"},
	      {"LKCIIN1445", "重新配置之後詢問"},
	      {"LKCIIN1446", "重新啟動設定"},
	      {"LKCIIN1447", "您要重新啟動 {0}，讓新配置生效嗎？"},
	      {"LKCIIN1448", "記住我的選擇，不要再問我"},
	      {"LKCIIN1449", "重新啟動元件"},
	      {"LKCIIN1450", "N/A"},
	      {"LKCIIN1451", "保持最新"},
	      {"LKCIIN1452", "不同步"},
	      {"LKCIIN1453", "配置"},
	      {"LKCIIN1454", "啟動配置"},
	      {"LKCIIN1455", "配置期間將會停止 Tivoli Enterprise Portal Server。 要繼續嗎？"},
	      {"LKCIIN1456", "您要立即啟動 Tivoli Enterprise Portal Server 嗎？"},
	      {"LKCIIN1457", "啟動元件"},
	      {"LKCIIN1458", "保持最新 - 元件在最近建立的配置上執行<br>不同步 - 元件未在最近建立的配置上執行，需要重新啟動元件<br>N/A - 元件不支援此功能，或是無法判定狀態"},
	      {"LKCIIN1459", "輸出目錄"},
	      {"LKCIIN1460", "強制檔案改寫"},
	      {"LKCIIN1461", "輸出目錄無效"},
	      {"LKCIIN1462", "警告"},
	      {"LKCIIN1463", "產生回應檔"},
	      {"LKCIIN1464", "不支援產生此元件的回應檔"},
	      {"LKCIIN1465", "未配置元件"},
	      {"LKCIIN1466", "在此系統上無法使用產品支援植入所需要的植入工具。"},
	      {"LKCIIN1467", "TEPS 資料庫"},
	      {"LKCIIN1468", "倉儲資料庫"},
	      {"LKCIIN1469", "TEPS 資料庫建立"},
	      {"LKCIIN1470", "倉儲資料庫連線參數"},
	      {"LKCIIN1471", "沒有配置參數"},
	      {"LKCIIN1472", "TEPS0 是保留關鍵字，請重新輸入 TEPS DB2 資料庫名稱。"},
	      {"LKCIIN1473", "注意：內嵌 TEPS 資料庫不支援配送的叢集配置，要繼續嗎？"},
	      {"LKCIIN1474", "TEPS 資料庫連線參數"},
	      {"LKCIIN1475", "無"},
	      {"LKCIIN1476", "內嵌"},
	      {"LKCIIN1477", "問題"},
	      {"LKCIIN1478", "說明"},
	      {"LKCIIN1480", "選擇下列其中一個選項，以新增或更新狀況配送定義來包含預設受管理系統群組："},
	      {"LKCIIN1481", "全部"},
	      {"LKCIIN1482", "無"},
	      {"LKCIIN1483", "新"},
	      {"LKCIIN1484", "支援植入需要執行 Tivoli Enterprise Monitoring Server。\n您要啟動監視伺服器並繼續支援植入嗎？"},
	      {"LKCIIN1485", "產品支援植入之後需要重新啟動 Tivoli Enterprise Monitoring Server。\n您要現在重新啟動監視伺服器嗎？"},
	      {"LKCIIN1486", "重新建置配置"},
	      {"LKCIIN1487", "必須填寫 TEMS 名稱欄位"},
	      {"LKCIIN1488", "取消配置"},
	      {"LKCIIN1489", "您要取消配置嗎？"},
	      {"LKCIIN1490", "此選項會將預設受管理系統群組新增到所有合適的狀況。 請注意並非所有狀況都有預設受管群組設定。 對於某些狀況，因為代理程式支援套件的特定內容，您可能需要在 Tivoli Enterprise Portal 中手動定義配送。"},
	      {"LKCIIN1491", "不會將預設受管理系統群組新增至任何狀況。"},
	      {"LKCIIN1492", "此選項會將預設受管理系統群組新增到第一次植入之產品支援套件中的所有合適狀況。 請注意並非所有狀況都有預設受管群組設定。 對於某些狀況，因為代理程式支援套件的特定內容，您可能需要在 Tivoli Enterprise Portal 中手動定義配送。 不會對升級產品支援套件中的受管理系統群組進行修改。"},
	      {"LKCIIN1493", "已跳過「SOAP 伺服器」配置。\n如需詳細資料，請查閱訊息視窗。"},
	      {"LKCIIN1494", "配置 {0}"},
	      {"LKCIIN1495", "選取「全部傳送」以同時傳送新檔案以及將取代已安裝在遠端系統上的那些檔案的檔案，選取「傳送新檔案」以僅傳送新檔案，或選取「取消」以結束而不傳送檔案。"},
	      {"LKCIIN1496", "選取「確定」以繼續，或選取「取消」以結束而不傳送檔案。"},
	      {"LKCIIN1497", "全部傳送"},
	      {"LKCIIN1498", "傳送新檔案"},
	      {"LKCIIN1499", "無法傳送選取的檔案。 下列檔案沒有對應的屬性/編目檔："},
	      {"LKCIIN1500", "請至少選取一對檔案。"},
	      {"LKCIIN1501", "無法連接至 FTP 伺服器。"},
	      {"LKCIIN1502", "傳送摘要"},
	      {"LKCIIN1503", "如需如何使用此功能的相關資訊，請參閱 z/OS TEMS 配置手冊。"},
	      {"LKCIIN1504", "下列編目檔與屬性檔案配對是新的，將會傳送："},
	      {"LKCIIN1505", "可以傳送下列編目檔與屬性檔配對，因為每個配對都至少包括一個具有較新版本的檔案或與已安裝在遠端系統上對應檔案相同版本的檔案，並且沒有比遠端系統上對應檔案更舊的檔案："},
	      {"LKCIIN1506", "不會傳送下列編目檔與屬性檔案的配對，因為每個配對中至少有一個檔案可能比已安裝在遠端系統上檔案更舊："},
	      {"LKCIIN1507", "不會傳送下列編目檔與屬性檔案配對，因為每個配對中至少有一個檔案比已安裝在遠端系統上的檔案更舊："},
	      {"LKCIIN1508", "已判定沒有比已安裝在遠端系統上的那些檔案更新的檔案。 因此，不會傳送任何檔案。"},
	      {"LKCIIN1509", "正在傳送檔案："},
	      {"LKCIIN1510", "傳送成功"},
	      {"LKCIIN1511", "傳送已完成，但發生錯誤"},
	      {"LKCIIN1512", "跳過自我說明模式植入狀態檢查"},
	      {"LKCIIN1513", "啟用儀表板資料提供者"},
	      {"LKCIIN1514", "儀表板資料提供者"},
	      {"LKCIIN1515", "通訊協定 {1} 的埠號 {0} 無效"},
	      {"LKCIIN1516", "LDAP DN 基本項目"},
	      {"LKCIIN1517", "注意：如果已使用 ISCLite 配置 LDAP，或計劃使用 ISCLite 配置 LDAP，請選擇「其他」。 如果不選擇「其他」並使用 ISCLite 配置 LDAP，則 ISCLite 設定會被改寫，且必須重新輸入。"},
	      {"LKCIIN1518", "確定"},
	      {"LKCIIN1519", "取消"},
	      
	      {"LKCIIN1520", "登錄服務連線資訊"},
	      {"LKCIIN1521", "URL"},
	      {"LKCIIN1522", "使用者"},
	      {"LKCIIN1523", "密碼"},
	      {"LKCIIN1524", "確認密碼"},
	      {"LKCIIN1525", "自動化伺服器連線資訊"},
	      {"LKCIIN1526", "通訊協定"},
	      {"LKCIIN1527", "埠號"},
	      {"LKCIIN1528", "密碼不符"},
	      {"LKCIIN1529", "輸入驗證錯誤"},
	      {"LKCIIN1530", "配置登錄服務連線"},
	      {"LKCIIN1532", "埠號無效"},
	      {"LKCIIN1533", "必須填寫 {0} 欄位"},
	      {"LKCIIN1534", "無效的 Authorization Policy Server 位址"},
	      {"LKCIIN1535", "無效的 Authorization Policy Server 埠"},
	      {"LKCIIN1536", "無效的 Authorization Policy Server 輪詢間隔"},
	      {"LKCIIN1537", "無效的 Authorization Policy Server 使用者 ID"},
	      {"LKCIIN1538", "無效的 Authorization Policy Server 密碼"},
	      {"LKCIIN1539", "無效的網域置換"},
	      {"LKCIIN1540", "啟用授權原則"},
	      {"LKCIIN1541", "Authorization Policy Server 連線資訊"},
	      {"LKCIIN1542", "主機名稱或 IP 位址"},
	      {"LKCIIN1543", "通訊協定"},
	      {"LKCIIN1544", "埠"},
	      {"LKCIIN1545", "輪詢間隔（分鐘）"},
	      {"LKCIIN1546", "使用者 ID"},
	      {"LKCIIN1547", "密碼"},
	      {"LKCIIN1548", "確認密碼"},
	      {"LKCIIN1549", "網域置換"},
	      {"LKCIIN1550", "登錄服務主機名稱"},
	      {"LKCIIN1551", "登錄服務埠"},
	      {"LKCIIN1552", "主機名稱"},
	      {"LKCIIN1553", "無效的原則儲存庫有效期限間隔（日）"},
	      {"LKCIIN1554", "無效的原則儲存庫有效期限間隔（小時）"},
	      {"LKCIIN1555", "原則儲存庫有效期限間隔"},
	      {"LKCIIN1556", "日"},
	      {"LKCIIN1557", "小時"},
	      {"LKCIIN1558", "啟用 TEMS 安全相容模式"},
	      {"LKCIIN1559", "通訊協定 {0}"},
	      {"LKCIIN1560", "{0} 設定"},
	      {"LKCIIN1561", "作用中的中心別名"},
	      {"LKCIIN1562", "作用中的中心別名（用於快速待命）"},
	      {"LKCIIN1563", "{0} 必須遵循主機名稱的規則"},
	      {"LKCIIN1564", "您必須提供 {0} 的值，因為中心監視伺服器已啟用快速待命。"},
	      {"LKCIIN1565", "IP6 主機名稱："},
	      {"LKCIIN1566", "中心 IP6 主機名稱："},
	      {"LKCIIN1567", "待用 IP6 TEMS 站台："},
	      {"LKCIIN1568", "TEMS IP6 主機名稱："},
	      {"LKCIIN1569", "辨識到有不正確的 IPv4 中心 TEMS 主機名稱值。\n{0}\n它應該是 IPv4 本端主機名稱或位址。\n如需詳細資料，請參閱《ITM 安裝手冊》。\n仍要繼續嗎？"},
	      {"LKCIIN1570", "辨識到有不正確的 IPv6 中心 TEMS 主機名稱值。\n{0}\n它應該是 IPv6 本端主機名稱或位址。\n如需詳細資料，請參閱《ITM 安裝手冊》。\n仍要繼續嗎？"},
	      {"LKCIIN1571", "辨識到有不正確的 IPv4 遠端 TEMS 主機名稱值。\n{0}\n該值不得為本端主機名稱或 IP 位址。\n它應該是中心 TEMS 的 IPv4 主機名稱或位址。\n如需詳細資料，請參閱《ITM 安裝手冊》。\n仍要繼續嗎？"},
	      {"LKCIIN1572", "辨識到有不正確的 IPv6 遠端 TEMS 主機名稱值。\n{0}\n該值不得為本端主機名稱或 IP 位址。\n它應該是中心 TEMS 的 IPv6 主機名稱或位址。\n如需詳細資料，請參閱《ITM 安裝手冊》。\n仍要繼續嗎？"}
	  };

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString.
     * It copies the pairs into its own map, so the keys a bundle instance serves are those in
     * CONTENTS at that first call. getKeys reports those keys together with any parent bundle's
     * keys.
     */
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle only reads
        // from it, and every instance of this class receives the same rows.
        return CONTENTS;
    }
}
