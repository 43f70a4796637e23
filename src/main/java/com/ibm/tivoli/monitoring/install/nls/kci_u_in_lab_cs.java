/*
 * Supplies the Czech texts of an installer and configuration tool through the standard
 * ResourceBundle lookup. The class extends ListResourceBundle, so ResourceBundle.getBundle selects
 * it for a Czech locale when asked for the base name that precedes the _cs suffix. It then calls
 * getContents to read the CONTENTS table of key and text rows. The public String constants carry
 * message keys whose values equal their own names, so callers can name a key as a compile-time
 * constant instead of a literal. Rows containing {n} placeholders are MessageFormat patterns that
 * must be formatted after retrieval; other rows are returned as they stand. The Czech letters sit
 * directly in the source, so the build must read it in the encoding it was saved in.
 */
package com.ibm.tivoli.monitoring.install.nls;

import java.util.ListResourceBundle;

/**
 * Czech resource bundle holding the copyright notice, the class name and the message key constants.
 */
public class kci_u_in_lab_cs extends ListResourceBundle {
        
    /*************************************************************************************************************************/    
    // COPYRIGHT and CLASSNAME
    
    public static final String COPYRIGHT    = 
        "Licencované materiály - vlastnictví Example (5724-C04) (C) Copyright Example Corp. (2006). Všechna práva vyhrazena. " +
        "US Government Users Restricted Rights - Use, duplication, or " +
        "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Holds this class's own fully qualified name as plain text, and nothing checks it against the
     * real class at run time. Renaming the class or moving it to another package therefore leaves
     * this value unchanged unless it is edited by hand. The bundle lookup never reads it.
     */
    public static final String CLASS_NAME   = "com.ibm.tivoli.monitoring.install.nls.kci_u_in_lab_cs";
    
    /*************************************************************************************************************************/
    // MESSAGES
    
    public static final String LKCIIN0001   = "LKCIIN0001";
    /**
     * Each message constant holds a string identical to its own name, so
     * bundle.getString(LKCIIN0002) finds the CONTENTS row whose first element is that same text. A
     * typo in either the constant or the row key makes the lookup miss. getString then throws
     * MissingResourceException unless a parent bundle has the key. Keys 0001 to 0004 form a
     * running-agents prompt: its title, a retry and a cancel button, and the notice that the
     * listed agents must stop before installation continues.
     */
    public static final String LKCIIN0002   = "LKCIIN0002";
    public static final String LKCIIN0003   = "LKCIIN0003";
    public static final String LKCIIN0004   = "LKCIIN0004";
    /**
     * Keys 0005 to 0015 label a dialog for managing application instances: add and remove
     * instance, OK, apply, cancel, edit, default and default values. Several rows repeat the same
     * word, for example 0007 and 0009, or 0003 and 0011. Each key still has its own row, so
     * changing one label leaves the others as they are.
     */
    public static final String LKCIIN0005   = "LKCIIN0005";
    public static final String LKCIIN0006   = "LKCIIN0006";
    public static final String LKCIIN0007   = "LKCIIN0007";
    public static final String LKCIIN0008   = "LKCIIN0008";
    public static final String LKCIIN0009   = "LKCIIN0009";
    public static final String LKCIIN0010   = "LKCIIN0010";
    public static final String LKCIIN0011   = "LKCIIN0011";
    public static final String LKCIIN0012   = "LKCIIN0012";
    public static final String LKCIIN0013   = "LKCIIN0013";
    public static final String LKCIIN0014   = "LKCIIN0014";
    public static final String LKCIIN0015   = "LKCIIN0015";
    /**
     * Keys 0016 to 0026 are field descriptions for a connector setup: the file-to-file connector
     * name, the business service, component and element names with their paired variants, the
     * connector client name, connector parameters (twice, 0024 and 0025) and the root. Keys 1206
     * to 1221 repeat these same texts in two further sets, each under its own row.
     */
    public static final String LKCIIN0016   = "LKCIIN0016";
    public static final String LKCIIN0017   = "LKCIIN0017";
    public static final String LKCIIN0018   = "LKCIIN0018";
    public static final String LKCIIN0019   = "LKCIIN0019";
    public static final String LKCIIN0020   = "LKCIIN0020";
    public static final String LKCIIN0021   = "LKCIIN0021";
    public static final String LKCIIN0022   = "LKCIIN0022";
    public static final String LKCIIN0023   = "LKCIIN0023";
    public static final String LKCIIN0024   = "LKCIIN0024";
    public static final String LKCIIN0025   = "LKCIIN0025";
    public static final String LKCIIN0026   = "LKCIIN0026";
    /**
     * Keys 0027 to 0043 belong to small input prompts that share one window title in rows 0028,
     * 0032 to 0034, 0038, 0039 and 0041. The prompts are OK and cancel buttons, a directory
     * prompt, a text-value prompt and an integer-value prompt.
     */
    public static final String LKCIIN0027   = "LKCIIN0027";
    public static final String LKCIIN0028   = "LKCIIN0028";
    public static final String LKCIIN0029   = "LKCIIN0029";
    public static final String LKCIIN0030   = "LKCIIN0030";
    public static final String LKCIIN0031   = "LKCIIN0031";
    public static final String LKCIIN0032   = "LKCIIN0032";
    public static final String LKCIIN0033   = "LKCIIN0033";
    public static final String LKCIIN0034   = "LKCIIN0034";
    public static final String LKCIIN0035   = "LKCIIN0035";
    public static final String LKCIIN0036   = "LKCIIN0036";
    public static final String LKCIIN0037   = "LKCIIN0037";
    public static final String LKCIIN0038   = "LKCIIN0038";
    public static final String LKCIIN0039   = "LKCIIN0039";
    /**
     * The row for this key is a MessageFormat pattern with two integer placeholders, meaning
     * "enter a number between {0} and {1}". Formatting it with the arguments 1 and 100 yields
     * "Zadat číslo mezi 1 a 100". Because the integer style uses the locale's grouping, large
     * bounds gain the Czech thousands separator. Shown unformatted, the braces would appear
     * literally.
     */
    public static final String LKCIIN0040   = "LKCIIN0040";
    public static final String LKCIIN0041   = "LKCIIN0041";
    public static final String LKCIIN0042   = "LKCIIN0042";
    public static final String LKCIIN0043   = "LKCIIN0043";
    /**
     * Keys 0044 to 0053 make up the log-file management dialog. They hold its title, OK, help and
     * back buttons, the delete-files option, the delete-files-older-than and truncate-files-to
     * fields, the unit words for days (0051) and kilobytes (0052), and the log-files caption.
     */
    public static final String LKCIIN0044   = "LKCIIN0044";
    public static final String LKCIIN0045   = "LKCIIN0045";
    public static final String LKCIIN0046   = "LKCIIN0046";
    public static final String LKCIIN0047   = "LKCIIN0047";
    public static final String LKCIIN0048   = "LKCIIN0048";
    public static final String LKCIIN0049   = "LKCIIN0049";
    public static final String LKCIIN0050   = "LKCIIN0050";
    public static final String LKCIIN0051   = "LKCIIN0051";
    public static final String LKCIIN0052   = "LKCIIN0052";
    public static final String LKCIIN0053   = "LKCIIN0053";
    /**
     * Keys 0054 to 0087 cover subnet definition dialogs for four messaging transports. Each dialog
     * has its own title, subnet-name field, transport-specific fields and OK, cancel and new
     * buttons. Rows 0075 to 0078 hold the transport names themselves, untranslated, for the
     * transport chooser titled by 0073. Row 0082 pairs a daemon and a port in one label, and 0086
     * labels a host.
     */
    public static final String LKCIIN0054   = "LKCIIN0054";
    public static final String LKCIIN0055   = "LKCIIN0055";
    public static final String LKCIIN0056   = "LKCIIN0056";
    public static final String LKCIIN0057   = "LKCIIN0057";
    public static final String LKCIIN0058   = "LKCIIN0058";
    public static final String LKCIIN0059   = "LKCIIN0059";
    public static final String LKCIIN0060   = "LKCIIN0060";
    public static final String LKCIIN0061   = "LKCIIN0061";
    public static final String LKCIIN0062   = "LKCIIN0062";
    public static final String LKCIIN0063   = "LKCIIN0063";
    public static final String LKCIIN0064   = "LKCIIN0064";
    public static final String LKCIIN0065   = "LKCIIN0065";
    public static final String LKCIIN0066   = "LKCIIN0066";
    public static final String LKCIIN0067   = "LKCIIN0067";
    public static final String LKCIIN0068   = "LKCIIN0068";
    public static final String LKCIIN0069   = "LKCIIN0069";
    public static final String LKCIIN0070   = "LKCIIN0070";
    public static final String LKCIIN0071   = "LKCIIN0071";
    public static final String LKCIIN0072   = "LKCIIN0072";
    public static final String LKCIIN0073   = "LKCIIN0073";
    public static final String LKCIIN0074   = "LKCIIN0074";
    public static final String LKCIIN0075   = "LKCIIN0075";
    public static final String LKCIIN0076   = "LKCIIN0076";
    public static final String LKCIIN0077   = "LKCIIN0077";
    public static final String LKCIIN0078   = "LKCIIN0078";
    public static final String LKCIIN0079   = "LKCIIN0079";
    public static final String LKCIIN0080   = "LKCIIN0080";
    public static final String LKCIIN0081   = "LKCIIN0081";
    public static final String LKCIIN0082   = "LKCIIN0082";
    public static final String LKCIIN0083   = "LKCIIN0083";
    public static final String LKCIIN0084   = "LKCIIN0084";
    public static final String LKCIIN0085   = "LKCIIN0085";
    public static final String LKCIIN0086   = "LKCIIN0086";
    public static final String LKCIIN0087   = "LKCIIN0087";
    /**
     * Keys 0088 to 0099 serve start-agent dialogs and a file-copy progress display. They include
     * the database instance prompt, the copying-file and directory labels, the console interface
     * and the select-processes-to-start list with start and cancel buttons.
     */
    public static final String LKCIIN0088   = "LKCIIN0088";
    public static final String LKCIIN0089   = "LKCIIN0089";
    public static final String LKCIIN0090   = "LKCIIN0090";
    public static final String LKCIIN0091   = "LKCIIN0091";
    /**
     * Rows 0092 and 0093 are both the bare pattern {0,number,percent}. MessageFormat multiplies
     * the argument by 100, so passing 0.42 yields 42 with the percent sign placed as the Czech
     * percent format dictates, while passing 42 would yield 4200. The argument must therefore be a
     * fraction between 0 and 1 for a normal progress figure.
     */
    public static final String LKCIIN0092   = "LKCIIN0092";
    public static final String LKCIIN0093   = "LKCIIN0093";
    public static final String LKCIIN0094   = "LKCIIN0094";
    public static final String LKCIIN0095   = "LKCIIN0095";
    public static final String LKCIIN0096   = "LKCIIN0096";
    public static final String LKCIIN0097   = "LKCIIN0097";
    public static final String LKCIIN0098   = "LKCIIN0098";
    public static final String LKCIIN0099   = "LKCIIN0099";
    /**
     * Row 0100 is an upper-case word left untranslated. Keys 0101 to 0117 belong to the
     * help-browser setup dialog: choose directory and choose file, the move-up-one-level hint,
     * select the browser executable, set, the invalid-file message, the confirmation that the help
     * browser is set, the help, show-help, cancel and exit-panel texts, and the option to use the
     * manual-page format.
     */
    public static final String LKCIIN0100   = "LKCIIN0100";
    public static final String LKCIIN0101   = "LKCIIN0101";
    public static final String LKCIIN0102   = "LKCIIN0102";
    public static final String LKCIIN0103   = "LKCIIN0103";
    public static final String LKCIIN0104   = "LKCIIN0104";
    public static final String LKCIIN0105   = "LKCIIN0105";
    public static final String LKCIIN0106   = "LKCIIN0106";
    public static final String LKCIIN0107   = "LKCIIN0107";
    public static final String LKCIIN0108   = "LKCIIN0108";
    public static final String LKCIIN0109   = "LKCIIN0109";
    public static final String LKCIIN0110   = "LKCIIN0110";
    public static final String LKCIIN0111   = "LKCIIN0111";
    public static final String LKCIIN0112   = "LKCIIN0112";
    public static final String LKCIIN0113   = "LKCIIN0113";
    public static final String LKCIIN0114   = "LKCIIN0114";
    public static final String LKCIIN0115   = "LKCIIN0115";
    public static final String LKCIIN0116   = "LKCIIN0116";
    public static final String LKCIIN0117   = "LKCIIN0117";
    /**
     * Keys 0118 to 0121 repeat the copy-progress texts of 0090 to 0093 for a second progress
     * display. Rows 0120 and 0121 follow the same fraction-times-100 rule as the percent rows
     * above.
     */
    public static final String LKCIIN0118   = "LKCIIN0118";
    public static final String LKCIIN0119   = "LKCIIN0119";
    public static final String LKCIIN0120   = "LKCIIN0120";
    public static final String LKCIIN0121   = "LKCIIN0121";
    /**
     * Keys 0122 to 0150 cover the clone, package and transfer option dialogs. These hold the
     * target home directory, the tar file name, OK and cancel buttons with their tooltips, the
     * receiving-hosts table with a clear-table button, and transfer labels. Rows 0129, 0130, 0137,
     * 0138, 0149 and 0150 all hold the same upper-case ERROR text.
     */
    public static final String LKCIIN0122   = "LKCIIN0122";
    public static final String LKCIIN0123   = "LKCIIN0123";
    public static final String LKCIIN0124   = "LKCIIN0124";
    public static final String LKCIIN0125   = "LKCIIN0125";
    public static final String LKCIIN0126   = "LKCIIN0126";
    public static final String LKCIIN0127   = "LKCIIN0127";
    public static final String LKCIIN0128   = "LKCIIN0128";
    public static final String LKCIIN0129   = "LKCIIN0129";
    public static final String LKCIIN0130   = "LKCIIN0130";
    public static final String LKCIIN0131   = "LKCIIN0131";
    public static final String LKCIIN0132   = "LKCIIN0132";
    public static final String LKCIIN0133   = "LKCIIN0133";
    public static final String LKCIIN0134   = "LKCIIN0134";
    public static final String LKCIIN0135   = "LKCIIN0135";
    public static final String LKCIIN0136   = "LKCIIN0136";
    public static final String LKCIIN0137   = "LKCIIN0137";
    public static final String LKCIIN0138   = "LKCIIN0138";
    public static final String LKCIIN0139   = "LKCIIN0139";
    public static final String LKCIIN0140   = "LKCIIN0140";
    public static final String LKCIIN0141   = "LKCIIN0141";
    public static final String LKCIIN0142   = "LKCIIN0142";
    public static final String LKCIIN0143   = "LKCIIN0143";
    public static final String LKCIIN0144   = "LKCIIN0144";
    public static final String LKCIIN0145   = "LKCIIN0145";
    public static final String LKCIIN0146   = "LKCIIN0146";
    public static final String LKCIIN0147   = "LKCIIN0147";
    public static final String LKCIIN0148   = "LKCIIN0148";
    public static final String LKCIIN0149   = "LKCIIN0149";
    public static final String LKCIIN0150   = "LKCIIN0150";
    /**
     * Keys 0151 to 0190 contain three copies of one configuration-selection dialog, starting at
     * 0151, 0165 and 0178, one per application agent type. Each copy holds the configured-agents
     * title, configure and cancel, select-configuration-to-change, create new configuration, enter
     * system name, invalid name, the default configuration dialog and its name prompt, OK, and the
     * invalid and duplicate name messages.
     */
    public static final String LKCIIN0151   = "LKCIIN0151";
    public static final String LKCIIN0152   = "LKCIIN0152";
    public static final String LKCIIN0153   = "LKCIIN0153";
    public static final String LKCIIN0154   = "LKCIIN0154";
    public static final String LKCIIN0155   = "LKCIIN0155";
    /**
     * Rows 0156, 0169, 0182 and 0195 begin with two spaces that belong to the value itself.
     * Trimming them in one row makes that entry differ from the others.
     */
    public static final String LKCIIN0156   = "LKCIIN0156";
    public static final String LKCIIN0157   = "LKCIIN0157";
    public static final String LKCIIN0158   = "LKCIIN0158";
    public static final String LKCIIN0159   = "LKCIIN0159";
    public static final String LKCIIN0160   = "LKCIIN0160";
    public static final String LKCIIN0161   = "LKCIIN0161";
    public static final String LKCIIN0162   = "LKCIIN0162";
    public static final String LKCIIN0163   = "LKCIIN0163";
    public static final String LKCIIN0164   = "LKCIIN0164";
    public static final String LKCIIN0165   = "LKCIIN0165";
    public static final String LKCIIN0166   = "LKCIIN0166";
    public static final String LKCIIN0167   = "LKCIIN0167";
    public static final String LKCIIN0168   = "LKCIIN0168";
    public static final String LKCIIN0169   = "LKCIIN0169";
    public static final String LKCIIN0170   = "LKCIIN0170";
    public static final String LKCIIN0171   = "LKCIIN0171";
    public static final String LKCIIN0172   = "LKCIIN0172";
    public static final String LKCIIN0173   = "LKCIIN0173";
    public static final String LKCIIN0174   = "LKCIIN0174";
    public static final String LKCIIN0175   = "LKCIIN0175";
    public static final String LKCIIN0176   = "LKCIIN0176";
    public static final String LKCIIN0177   = "LKCIIN0177";
    public static final String LKCIIN0178   = "LKCIIN0178";
    public static final String LKCIIN0179   = "LKCIIN0179";
    public static final String LKCIIN0180   = "LKCIIN0180";
    public static final String LKCIIN0181   = "LKCIIN0181";
    public static final String LKCIIN0182   = "LKCIIN0182";
    public static final String LKCIIN0183   = "LKCIIN0183";
    public static final String LKCIIN0184   = "LKCIIN0184";
    public static final String LKCIIN0185   = "LKCIIN0185";
    public static final String LKCIIN0186   = "LKCIIN0186";
    public static final String LKCIIN0187   = "LKCIIN0187";
    public static final String LKCIIN0188   = "LKCIIN0188";
    public static final String LKCIIN0189   = "LKCIIN0189";
    public static final String LKCIIN0190   = "LKCIIN0190";
    /**
     * Keys 0191 to 0198 are the same selection dialog for instances of a generic agent. It has
     * only an instance-name prompt, an invalid-instance message and OK, with no
     * default-configuration step.
     */
    public static final String LKCIIN0191   = "LKCIIN0191";
    public static final String LKCIIN0192   = "LKCIIN0192";
    public static final String LKCIIN0193   = "LKCIIN0193";
    public static final String LKCIIN0194   = "LKCIIN0194";
    public static final String LKCIIN0195   = "LKCIIN0195";
    public static final String LKCIIN0196   = "LKCIIN0196";
    public static final String LKCIIN0197   = "LKCIIN0197";
    public static final String LKCIIN0198   = "LKCIIN0198";
    /**
     * Keys 0199 to 0203 form a yes or no choice: yes uses the new name, no keeps the existing
     * name, and 0203 is the upper-case WARNING title. Keys 0204 to 0207 are two further OK and
     * cancel pairs.
     */
    public static final String LKCIIN0199   = "LKCIIN0199";
    public static final String LKCIIN0200   = "LKCIIN0200";
    public static final String LKCIIN0201   = "LKCIIN0201";
    public static final String LKCIIN0202   = "LKCIIN0202";
    public static final String LKCIIN0203   = "LKCIIN0203";
    public static final String LKCIIN0204   = "LKCIIN0204";
    public static final String LKCIIN0205   = "LKCIIN0205";
    public static final String LKCIIN0206   = "LKCIIN0206";
    public static final String LKCIIN0207   = "LKCIIN0207";
    /**
     * Keys 0208 to 0224 make up the partition file dialog. They include the file and
     * partition-name fields, the edit button, the file-does-not-exist message, two identical
     * invalid-file-name rows (0216 and 0217), the partition editor with its ID column and save,
     * help and cancel buttons, and two REMINDER titles.
     */
    public static final String LKCIIN0208   = "LKCIIN0208";
    public static final String LKCIIN0209   = "LKCIIN0209";
    public static final String LKCIIN0210   = "LKCIIN0210";
    public static final String LKCIIN0211   = "LKCIIN0211";
    public static final String LKCIIN0212   = "LKCIIN0212";
    public static final String LKCIIN0213   = "LKCIIN0213";
    public static final String LKCIIN0214   = "LKCIIN0214";
    public static final String LKCIIN0215   = "LKCIIN0215";
    public static final String LKCIIN0216   = "LKCIIN0216";
    public static final String LKCIIN0217   = "LKCIIN0217";
    public static final String LKCIIN0218   = "LKCIIN0218";
    public static final String LKCIIN0219   = "LKCIIN0219";
    public static final String LKCIIN0220   = "LKCIIN0220";
    public static final String LKCIIN0221   = "LKCIIN0221";
    public static final String LKCIIN0222   = "LKCIIN0222";
    public static final String LKCIIN0223   = "LKCIIN0223";
    public static final String LKCIIN0224   = "LKCIIN0224";
    /**
     * Rows 0225 and 0228 hold the same please-wait text shown while version information is
     * extracted. Row 0227 titles the preparation of a database instance for the portal server.
     */
    public static final String LKCIIN0225   = "LKCIIN0225";
    /**
     * The row for this key is a three-placeholder MessageFormat pattern whose leading and trailing
     * spaces are part of the value. Formatting it with "A", "N", "A" yields " ( A = Ano, N = Ne ;
     * Výchozí hodnota: A ): ", which shows the yes key, the no key and the default.
     */
    public static final String LKCIIN0226   = "LKCIIN0226";
    public static final String LKCIIN0227   = "LKCIIN0227";
    public static final String LKCIIN0228   = "LKCIIN0228";
    /**
     * Rows 0229 to 0232 are window titles that come in pairs with alternative product wording;
     * 0229 and 0230 are identical. Row 0233 labels a listening port.
     */
    public static final String LKCIIN0229   = "LKCIIN0229";
    public static final String LKCIIN0230   = "LKCIIN0230";
    public static final String LKCIIN0231   = "LKCIIN0231";
    public static final String LKCIIN0232   = "LKCIIN0232";
    /**
     * Keys 0233 to 0252 label the application-server agent parameters: host, port, user ID,
     * password, display name, jar location and Java runtime path. Row 0243 is a hint listing which
     * runtime level goes with which server version. Rows 0244 to 0252 hold the XML-file management
     * fields with create, refresh and delete buttons.
     */
    public static final String LKCIIN0233   = "LKCIIN0233";
    public static final String LKCIIN0234   = "LKCIIN0234";
    public static final String LKCIIN0235   = "LKCIIN0235";
    public static final String LKCIIN0236   = "LKCIIN0236";
    public static final String LKCIIN0237   = "LKCIIN0237";
    public static final String LKCIIN0238   = "LKCIIN0238";
    public static final String LKCIIN0239   = "LKCIIN0239";
    public static final String LKCIIN0240   = "LKCIIN0240";
    public static final String LKCIIN0241   = "LKCIIN0241";
    public static final String LKCIIN0242   = "LKCIIN0242";
    public static final String LKCIIN0243   = "LKCIIN0243";
    public static final String LKCIIN0244   = "LKCIIN0244";
    public static final String LKCIIN0245   = "LKCIIN0245";
    public static final String LKCIIN0246   = "LKCIIN0246";
    public static final String LKCIIN0247   = "LKCIIN0247";
    public static final String LKCIIN0248   = "LKCIIN0248";
    public static final String LKCIIN0249   = "LKCIIN0249";
    public static final String LKCIIN0250   = "LKCIIN0250";
    public static final String LKCIIN0251   = "LKCIIN0251";
    public static final String LKCIIN0252   = "LKCIIN0252";
    /**
     * Keys 0253 to 0261 are the data-provider choices of an agent: HTTP, API, a combined API,
     * socket and file provider, file, write, SNMP, socket, and one more provider type.
     */
    public static final String LKCIIN0253   = "LKCIIN0253";
    public static final String LKCIIN0254   = "LKCIIN0254";
    public static final String LKCIIN0255   = "LKCIIN0255";
    public static final String LKCIIN0256   = "LKCIIN0256";
    public static final String LKCIIN0257   = "LKCIIN0257";
    public static final String LKCIIN0258   = "LKCIIN0258";
    public static final String LKCIIN0259   = "LKCIIN0259";
    public static final String LKCIIN0260   = "LKCIIN0260";
    public static final String LKCIIN0261   = "LKCIIN0261";
    /**
     * Keys 0262 to 0280 are assorted connection fields: a queue manager name, host name and port,
     * database host and ID, a polling interval in seconds, and network and net-mask fields for
     * automatic discovery. They also include service name, user ID, password, application domain
     * and home directory. Row 0280 is "OK" followed by two spaces, which are part of the value.
     */
    public static final String LKCIIN0262   = "LKCIIN0262";
    public static final String LKCIIN0263   = "LKCIIN0263";
    public static final String LKCIIN0264   = "LKCIIN0264";
    public static final String LKCIIN0265   = "LKCIIN0265";
    public static final String LKCIIN0266   = "LKCIIN0266";
    public static final String LKCIIN0267   = "LKCIIN0267";
    public static final String LKCIIN0268   = "LKCIIN0268";
    public static final String LKCIIN0269   = "LKCIIN0269";
    public static final String LKCIIN0270   = "LKCIIN0270";
    public static final String LKCIIN0271   = "LKCIIN0271";
    public static final String LKCIIN0272   = "LKCIIN0272";
    public static final String LKCIIN0273   = "LKCIIN0273";
    public static final String LKCIIN0274   = "LKCIIN0274";
    public static final String LKCIIN0275   = "LKCIIN0275";
    public static final String LKCIIN0276   = "LKCIIN0276";
    public static final String LKCIIN0277   = "LKCIIN0277";
    public static final String LKCIIN0278   = "LKCIIN0278";
    public static final String LKCIIN0279   = "LKCIIN0279";
    public static final String LKCIIN0280   = "LKCIIN0280";
    /**
     * Keys 0281 to 0303 label the directory-server address and port, hardware-enabled and
     * symmetric-encryption flags, and the system section (system identifier, primary host, system
     * number). They also cover the logon section (client number, user ID, password), the gateway
     * section (primary gateway host and service), and the flags section with language,
     * send-parameters and trace options.
     */
    public static final String LKCIIN0281   = "LKCIIN0281";
    public static final String LKCIIN0282   = "LKCIIN0282";
    public static final String LKCIIN0283   = "LKCIIN0283";
    public static final String LKCIIN0284   = "LKCIIN0284";
    public static final String LKCIIN0285   = "LKCIIN0285";
    public static final String LKCIIN0286   = "LKCIIN0286";
    public static final String LKCIIN0287   = "LKCIIN0287";
    public static final String LKCIIN0288   = "LKCIIN0288";
    public static final String LKCIIN0289   = "LKCIIN0289";
    public static final String LKCIIN0290   = "LKCIIN0290";
    public static final String LKCIIN0291   = "LKCIIN0291";
    public static final String LKCIIN0292   = "LKCIIN0292";
    public static final String LKCIIN0293   = "LKCIIN0293";
    public static final String LKCIIN0294   = "LKCIIN0294";
    public static final String LKCIIN0295   = "LKCIIN0295";
    public static final String LKCIIN0296   = "LKCIIN0296";
    public static final String LKCIIN0297   = "LKCIIN0297";
    public static final String LKCIIN0298   = "LKCIIN0298";
    public static final String LKCIIN0299   = "LKCIIN0299";
    public static final String LKCIIN0300   = "LKCIIN0300";
    public static final String LKCIIN0301   = "LKCIIN0301";
    public static final String LKCIIN0302   = "LKCIIN0302";
    public static final String LKCIIN0303   = "LKCIIN0303";

/**
 * From here on the declarations read final static public instead of public static final. The
 * modifiers are the same, so these constants behave exactly like those above. Keys 0304 to 0311
 * are save, reload, help and cancel buttons, each followed by its tooltip.
 */
final static public String LKCIIN0304 = "LKCIIN0304";

final static public String LKCIIN0305 = "LKCIIN0305";

final static public String LKCIIN0306 = "LKCIIN0306";

final static public String LKCIIN0307 = "LKCIIN0307";

/**
 * Row 0308 is the help button text with two trailing spaces kept in the value. Row 0309 is the
 * help-not-available message shown with it.
 */
final static public String LKCIIN0308 = "LKCIIN0308";

final static public String LKCIIN0309 = "LKCIIN0309";

final static public String LKCIIN0310 = "LKCIIN0310";

final static public String LKCIIN0311 = "LKCIIN0311";

/**
 * Keys 0312 to 0320 label a domain's settings: the application domain name, the directory and
 * configuration-file paths, the version, the queue name, the queue configuration-file path and the
 * logical machine identifier. They end with add-queue and reset buttons.
 */
final static public String LKCIIN0312 = "LKCIIN0312";

final static public String LKCIIN0313 = "LKCIIN0313";

final static public String LKCIIN0314 = "LKCIIN0314";

final static public String LKCIIN0315 = "LKCIIN0315";

final static public String LKCIIN0316 = "LKCIIN0316";

final static public String LKCIIN0317 = "LKCIIN0317";

final static public String LKCIIN0318 = "LKCIIN0318";

final static public String LKCIIN0319 = "LKCIIN0319";

final static public String LKCIIN0320 = "LKCIIN0320";

/**
 * Keys 0321 to 0348 cover the secondary-server connection dialog. They hold the protocol choice,
 * the server name, the optional secondary-server and primary-network options, an SSL option and a
 * generic host name for clustered setups. They also hold IP, SNA, IP.PIPE and IP.SPIPE settings
 * groups, an address-translation option, protocol slots 1 to 3, the server host name, a no-server
 * option and the connection title.
 */
final static public String LKCIIN0321 = "LKCIIN0321";

final static public String LKCIIN0322 = "LKCIIN0322";

final static public String LKCIIN0323 = "LKCIIN0323";

final static public String LKCIIN0324 = "LKCIIN0324";

final static public String LKCIIN0325 = "LKCIIN0325";

final static public String LKCIIN0326 = "LKCIIN0326";

final static public String LKCIIN0327 = "LKCIIN0327";

final static public String LKCIIN0328 = "LKCIIN0328";

final static public String LKCIIN0329 = "LKCIIN0329";

final static public String LKCIIN0330 = "LKCIIN0330";

final static public String LKCIIN0331 = "LKCIIN0331";

final static public String LKCIIN0332 = "LKCIIN0332";

final static public String LKCIIN0333 = "LKCIIN0333";

final static public String LKCIIN0334 = "LKCIIN0334";

final static public String LKCIIN0335 = "LKCIIN0335";

final static public String LKCIIN0336 = "LKCIIN0336";

final static public String LKCIIN0337 = "LKCIIN0337";

final static public String LKCIIN0338 = "LKCIIN0338";

final static public String LKCIIN0339 = "LKCIIN0339";

final static public String LKCIIN0340 = "LKCIIN0340";

final static public String LKCIIN0341 = "LKCIIN0341";

final static public String LKCIIN0342 = "LKCIIN0342";

final static public String LKCIIN0343 = "LKCIIN0343";

final static public String LKCIIN0344 = "LKCIIN0344";

final static public String LKCIIN0345 = "LKCIIN0345";

final static public String LKCIIN0346 = "LKCIIN0346";

final static public String LKCIIN0347 = "LKCIIN0347";

final static public String LKCIIN0348 = "LKCIIN0348";

/**
 * Keys 0349 to 0368 are single field labels from various agent panels: a home directory, a driver
 * class path, an SNMP agent location, a polling interval in seconds and a host, community, port
 * and version table. They also cover agent host, data and console ports, server base directory,
 * log file and ID, instance name, portal host, browser path and HTTP proxy fields.
 */
final static public String LKCIIN0349 = "LKCIIN0349";

final static public String LKCIIN0350 = "LKCIIN0350";

final static public String LKCIIN0351 = "LKCIIN0351";

final static public String LKCIIN0352 = "LKCIIN0352";

final static public String LKCIIN0353 = "LKCIIN0353";

final static public String LKCIIN0354 = "LKCIIN0354";

final static public String LKCIIN0355 = "LKCIIN0355";

final static public String LKCIIN0356 = "LKCIIN0356";

final static public String LKCIIN0357 = "LKCIIN0357";

final static public String LKCIIN0358 = "LKCIIN0358";

final static public String LKCIIN0359 = "LKCIIN0359";

final static public String LKCIIN0360 = "LKCIIN0360";

final static public String LKCIIN0361 = "LKCIIN0361";

final static public String LKCIIN0362 = "LKCIIN0362";

final static public String LKCIIN0363 = "LKCIIN0363";

final static public String LKCIIN0364 = "LKCIIN0364";

final static public String LKCIIN0365 = "LKCIIN0365";

final static public String LKCIIN0366 = "LKCIIN0366";

final static public String LKCIIN0367 = "LKCIIN0367";

final static public String LKCIIN0368 = "LKCIIN0368";

/**
 * Keys 0369 to 0392 cover the portal and warehouse database panel. They hold the database type
 * choices, the instance, administrator and user fields, the warehouse fields and the driver class
 * path, name and URL, followed by user-defined attributes. Each password field has a matching
 * re-enter row (0374, 0378, 0384, 0388). The warehouse labels appear twice with the same text,
 * 0379 to 0384 and 0385 to 0388, one set per database type offered in 0380 and 0381.
 */
final static public String LKCIIN0369 = "LKCIIN0369";

final static public String LKCIIN0370 = "LKCIIN0370";

final static public String LKCIIN0371 = "LKCIIN0371";

final static public String LKCIIN0372 = "LKCIIN0372";

final static public String LKCIIN0373 = "LKCIIN0373";

final static public String LKCIIN0374 = "LKCIIN0374";

final static public String LKCIIN0375 = "LKCIIN0375";

final static public String LKCIIN0376 = "LKCIIN0376";

final static public String LKCIIN0377 = "LKCIIN0377";

final static public String LKCIIN0378 = "LKCIIN0378";

final static public String LKCIIN0379 = "LKCIIN0379";

final static public String LKCIIN0380 = "LKCIIN0380";

final static public String LKCIIN0381 = "LKCIIN0381";

final static public String LKCIIN0382 = "LKCIIN0382";

final static public String LKCIIN0383 = "LKCIIN0383";

final static public String LKCIIN0384 = "LKCIIN0384";

final static public String LKCIIN0385 = "LKCIIN0385";

final static public String LKCIIN0386 = "LKCIIN0386";

final static public String LKCIIN0387 = "LKCIIN0387";

final static public String LKCIIN0388 = "LKCIIN0388";

final static public String LKCIIN0389 = "LKCIIN0389";

final static public String LKCIIN0390 = "LKCIIN0390";

final static public String LKCIIN0391 = "LKCIIN0391";

final static public String LKCIIN0392 = "LKCIIN0392";

/**
 * Keys 0393 to 0399 are the application-server connection fields: server, user ID, password,
 * server port, server path and XML input file, under a section heading. Keys 0400 to 0404 are the
 * host-specific configuration title, the question whether to create the database user if it is not
 * found, and the agent and portal parameter tab names.
 */
final static public String LKCIIN0393 = "LKCIIN0393";

final static public String LKCIIN0394 = "LKCIIN0394";

final static public String LKCIIN0395 = "LKCIIN0395";

final static public String LKCIIN0396 = "LKCIIN0396";

final static public String LKCIIN0397 = "LKCIIN0397";

final static public String LKCIIN0398 = "LKCIIN0398";

final static public String LKCIIN0399 = "LKCIIN0399";

final static public String LKCIIN0400 = "LKCIIN0400";

final static public String LKCIIN0401 = "LKCIIN0401";

final static public String LKCIIN0402 = "LKCIIN0402";

final static public String LKCIIN0403 = "LKCIIN0403";

final static public String LKCIIN0404 = "LKCIIN0404";

/**
 * Keys 0405 to 0417 are error-dialog parts. Each error title is paired with a click-OK prompt, and
 * the dialog includes the passwords-do-not-match message (0406, 0408 and 0409 hold the same text)
 * and an invalid database user name.
 */
final static public String LKCIIN0405 = "LKCIIN0405";

final static public String LKCIIN0406 = "LKCIIN0406";

final static public String LKCIIN0407 = "LKCIIN0407";

final static public String LKCIIN0408 = "LKCIIN0408";

final static public String LKCIIN0409 = "LKCIIN0409";

final static public String LKCIIN0410 = "LKCIIN0410";

/**
 * The row for this key is a MessageFormat pattern with one untyped placeholder that receives a
 * return value. Formatting it with the argument 3 yields the fixed error prefix followed by "= 3".
 * A number argument would be shown with the locale's grouping.
 */
final static public String LKCIIN0411 = "LKCIIN0411";

final static public String LKCIIN0412 = "LKCIIN0412";

final static public String LKCIIN0413 = "LKCIIN0413";

final static public String LKCIIN0414 = "LKCIIN0414";

final static public String LKCIIN0415 = "LKCIIN0415";

final static public String LKCIIN0416 = "LKCIIN0416";

final static public String LKCIIN0417 = "LKCIIN0417";

/**
 * Keys 0418 to 0432 are OK and details buttons with port-error and port-pool detail texts, three
 * configuration-error titles, two incomplete-entry titles and the operation-failed message. Rows
 * 0427 to 0430 and 0432 all hold the same monitoring-agent title.
 */
final static public String LKCIIN0418 = "LKCIIN0418";

final static public String LKCIIN0419 = "LKCIIN0419";

final static public String LKCIIN0420 = "LKCIIN0420";

final static public String LKCIIN0421 = "LKCIIN0421";

final static public String LKCIIN0422 = "LKCIIN0422";

final static public String LKCIIN0423 = "LKCIIN0423";

final static public String LKCIIN0424 = "LKCIIN0424";

final static public String LKCIIN0425 = "LKCIIN0425";

final static public String LKCIIN0426 = "LKCIIN0426";

final static public String LKCIIN0427 = "LKCIIN0427";

final static public String LKCIIN0428 = "LKCIIN0428";

final static public String LKCIIN0429 = "LKCIIN0429";

final static public String LKCIIN0430 = "LKCIIN0430";

final static public String LKCIIN0431 = "LKCIIN0431";

final static public String LKCIIN0432 = "LKCIIN0432";

/**
 * Keys 0433 to 0498 make up a security-option configuration tool. They hold its title, the
 * directory connection panel with apply and client-variables buttons, and the option panel:
 * hardware, symmetric encryption, RSA modulus size, signature algorithm, ID mapping attribute,
 * embedded certificates, multi-prime keys, channel security, and revocation and CRL checks.
 */
final static public String LKCIIN0433 = "LKCIIN0433";

final static public String LKCIIN0434 = "LKCIIN0434";

final static public String LKCIIN0435 = "LKCIIN0435";

final static public String LKCIIN0436 = "LKCIIN0436";

final static public String LKCIIN0437 = "LKCIIN0437";

final static public String LKCIIN0438 = "LKCIIN0438";

final static public String LKCIIN0439 = "LKCIIN0439";

final static public String LKCIIN0440 = "LKCIIN0440";

final static public String LKCIIN0441 = "LKCIIN0441";

final static public String LKCIIN0442 = "LKCIIN0442";

final static public String LKCIIN0443 = "LKCIIN0443";

final static public String LKCIIN0444 = "LKCIIN0444";

final static public String LKCIIN0445 = "LKCIIN0445";

final static public String LKCIIN0446 = "LKCIIN0446";

final static public String LKCIIN0447 = "LKCIIN0447";

final static public String LKCIIN0448 = "LKCIIN0448";

final static public String LKCIIN0449 = "LKCIIN0449";

final static public String LKCIIN0450 = "LKCIIN0450";

final static public String LKCIIN0451 = "LKCIIN0451";

final static public String LKCIIN0452 = "LKCIIN0452";

final static public String LKCIIN0453 = "LKCIIN0453";

final static public String LKCIIN0454 = "LKCIIN0454";

/**
 * Within that tool, keys 0455 to 0474 belong to the directory location, LDIF distribution and
 * local-directory maintenance panels. These cover host, port, user ID and password fields, a
 * browse button, unconfigure, delete and back-up local database options, and a backup file name
 * with apply and cancel buttons.
 */
final static public String LKCIIN0455 = "LKCIIN0455";

final static public String LKCIIN0456 = "LKCIIN0456";

final static public String LKCIIN0457 = "LKCIIN0457";

final static public String LKCIIN0458 = "LKCIIN0458";

final static public String LKCIIN0459 = "LKCIIN0459";

final static public String LKCIIN0460 = "LKCIIN0460";

final static public String LKCIIN0461 = "LKCIIN0461";

final static public String LKCIIN0462 = "LKCIIN0462";

final static public String LKCIIN0463 = "LKCIIN0463";

final static public String LKCIIN0464 = "LKCIIN0464";

final static public String LKCIIN0465 = "LKCIIN0465";

final static public String LKCIIN0466 = "LKCIIN0466";

final static public String LKCIIN0467 = "LKCIIN0467";

final static public String LKCIIN0468 = "LKCIIN0468";

final static public String LKCIIN0469 = "LKCIIN0469";

final static public String LKCIIN0470 = "LKCIIN0470";

final static public String LKCIIN0471 = "LKCIIN0471";

final static public String LKCIIN0472 = "LKCIIN0472";

final static public String LKCIIN0473 = "LKCIIN0473";

final static public String LKCIIN0474 = "LKCIIN0474";

/**
 * Keys 0475 to 0478 are generic panel names numbered 0 to 3. Keys 0479 to 0498 hold the tool's
 * title, its four task names, three OK and close pairs, two single-word rows (0490 and 0491), the
 * file name, description and path column headers, and two identical open-LDIF titles.
 */
final static public String LKCIIN0475 = "LKCIIN0475";

final static public String LKCIIN0476 = "LKCIIN0476";

final static public String LKCIIN0477 = "LKCIIN0477";

final static public String LKCIIN0478 = "LKCIIN0478";

final static public String LKCIIN0479 = "LKCIIN0479";

final static public String LKCIIN0480 = "LKCIIN0480";

final static public String LKCIIN0481 = "LKCIIN0481";

final static public String LKCIIN0482 = "LKCIIN0482";

final static public String LKCIIN0483 = "LKCIIN0483";

final static public String LKCIIN0484 = "LKCIIN0484";

final static public String LKCIIN0485 = "LKCIIN0485";

final static public String LKCIIN0486 = "LKCIIN0486";

final static public String LKCIIN0487 = "LKCIIN0487";

final static public String LKCIIN0488 = "LKCIIN0488";

final static public String LKCIIN0489 = "LKCIIN0489";

final static public String LKCIIN0490 = "LKCIIN0490";

final static public String LKCIIN0491 = "LKCIIN0491";

final static public String LKCIIN0492 = "LKCIIN0492";

final static public String LKCIIN0493 = "LKCIIN0493";

final static public String LKCIIN0494 = "LKCIIN0494";

final static public String LKCIIN0495 = "LKCIIN0495";

final static public String LKCIIN0496 = "LKCIIN0496";

final static public String LKCIIN0497 = "LKCIIN0497";

final static public String LKCIIN0498 = "LKCIIN0498";

/**
 * Rows 0499 to 0502 share one configuration window title. Keys 0503 to 0510 belong to the
 * variable-editing dialog: variable, value and variable description fields with OK and cancel
 * buttons.
 */
final static public String LKCIIN0499 = "LKCIIN0499";

final static public String LKCIIN0500 = "LKCIIN0500";

final static public String LKCIIN0501 = "LKCIIN0501";

final static public String LKCIIN0502 = "LKCIIN0502";

final static public String LKCIIN0503 = "LKCIIN0503";

final static public String LKCIIN0504 = "LKCIIN0504";

final static public String LKCIIN0505 = "LKCIIN0505";

final static public String LKCIIN0506 = "LKCIIN0506";

final static public String LKCIIN0507 = "LKCIIN0507";

final static public String LKCIIN0508 = "LKCIIN0508";

final static public String LKCIIN0509 = "LKCIIN0509";

final static public String LKCIIN0510 = "LKCIIN0510";

/**
 * Keys 0511 to 0514 make up the authorized-user prompt with user name and password; row 0511 ends
 * with a space that 0514 lacks. Keys 0515 to 0529 make up the home-directory chooser: set, choose
 * and select directory, move up one level, the up button, not-a-directory and warning texts, and
 * three title variants.
 */
final static public String LKCIIN0511 = "LKCIIN0511";

final static public String LKCIIN0512 = "LKCIIN0512";

final static public String LKCIIN0513 = "LKCIIN0513";

final static public String LKCIIN0514 = "LKCIIN0514";

final static public String LKCIIN0515 = "LKCIIN0515";

final static public String LKCIIN0516 = "LKCIIN0516";

final static public String LKCIIN0517 = "LKCIIN0517";

final static public String LKCIIN0518 = "LKCIIN0518";

final static public String LKCIIN0519 = "LKCIIN0519";

final static public String LKCIIN0520 = "LKCIIN0520";

final static public String LKCIIN0521 = "LKCIIN0521";

final static public String LKCIIN0522 = "LKCIIN0522";

final static public String LKCIIN0523 = "LKCIIN0523";

final static public String LKCIIN0524 = "LKCIIN0524";

final static public String LKCIIN0525 = "LKCIIN0525";

final static public String LKCIIN0526 = "LKCIIN0526";

final static public String LKCIIN0527 = "LKCIIN0527";

final static public String LKCIIN0528 = "LKCIIN0528";

final static public String LKCIIN0529 = "LKCIIN0529";

/**
 * Keys 0530 to 0534 are the license agreement dialog: its title and the accept, decline, OK and
 * cancel buttons.
 */
final static public String LKCIIN0530 = "LKCIIN0530";

final static public String LKCIIN0531 = "LKCIIN0531";

final static public String LKCIIN0532 = "LKCIIN0532";

final static public String LKCIIN0533 = "LKCIIN0533";

final static public String LKCIIN0534 = "LKCIIN0534";

/**
 * Keys 0535 to 0548 make up the broker selection dialog: monitor every broker, or list one or more
 * brokers with an agent ID each, plus start, cancel and stop. Rows 0543 to 0548 all hold the same
 * missing-agent-ID message.
 */
final static public String LKCIIN0535 = "LKCIIN0535";

final static public String LKCIIN0536 = "LKCIIN0536";

final static public String LKCIIN0537 = "LKCIIN0537";

final static public String LKCIIN0538 = "LKCIIN0538";

final static public String LKCIIN0539 = "LKCIIN0539";

final static public String LKCIIN0540 = "LKCIIN0540";

final static public String LKCIIN0541 = "LKCIIN0541";

final static public String LKCIIN0542 = "LKCIIN0542";

final static public String LKCIIN0543 = "LKCIIN0543";

final static public String LKCIIN0544 = "LKCIIN0544";

final static public String LKCIIN0545 = "LKCIIN0545";

final static public String LKCIIN0546 = "LKCIIN0546";

final static public String LKCIIN0547 = "LKCIIN0547";

final static public String LKCIIN0548 = "LKCIIN0548";

/**
 * Keys 0549 to 0555 are the matching queue-manager selection dialog, offering no queue manager or
 * a list of one or more. Keys 0556 to 0562 are yes, no, OK and cancel, then a second
 * running-agents prompt whose texts equal rows 0001 to 0003.
 */
final static public String LKCIIN0549 = "LKCIIN0549";

final static public String LKCIIN0550 = "LKCIIN0550";

final static public String LKCIIN0551 = "LKCIIN0551";

final static public String LKCIIN0552 = "LKCIIN0552";

final static public String LKCIIN0553 = "LKCIIN0553";

final static public String LKCIIN0554 = "LKCIIN0554";

final static public String LKCIIN0555 = "LKCIIN0555";

final static public String LKCIIN0556 = "LKCIIN0556";

final static public String LKCIIN0557 = "LKCIIN0557";

final static public String LKCIIN0558 = "LKCIIN0558";

final static public String LKCIIN0559 = "LKCIIN0559";

final static public String LKCIIN0560 = "LKCIIN0560";

final static public String LKCIIN0561 = "LKCIIN0561";

final static public String LKCIIN0562 = "LKCIIN0562";

/**
 * Keys 0563 to 0566 are the install-product-support dialog, where products are selected for
 * support installation. Keys 0567 to 0582 are the directory path add and edit dialogs: host name,
 * partition, port number, a realm-is-domain-name flag, context and root, with their own OK and
 * cancel buttons.
 */
final static public String LKCIIN0563 = "LKCIIN0563";

final static public String LKCIIN0564 = "LKCIIN0564";

final static public String LKCIIN0565 = "LKCIIN0565";

final static public String LKCIIN0566 = "LKCIIN0566";

final static public String LKCIIN0567 = "LKCIIN0567";

final static public String LKCIIN0568 = "LKCIIN0568";

final static public String LKCIIN0569 = "LKCIIN0569";

final static public String LKCIIN0570 = "LKCIIN0570";

final static public String LKCIIN0571 = "LKCIIN0571";

final static public String LKCIIN0572 = "LKCIIN0572";

final static public String LKCIIN0573 = "LKCIIN0573";

final static public String LKCIIN0574 = "LKCIIN0574";

final static public String LKCIIN0575 = "LKCIIN0575";

final static public String LKCIIN0576 = "LKCIIN0576";

final static public String LKCIIN0577 = "LKCIIN0577";

final static public String LKCIIN0578 = "LKCIIN0578";

final static public String LKCIIN0579 = "LKCIIN0579";

final static public String LKCIIN0580 = "LKCIIN0580";

final static public String LKCIIN0581 = "LKCIIN0581";

final static public String LKCIIN0582 = "LKCIIN0582";

/**
 * Keys 0583 to 0591 are the OCSP communication options. Rows 0583 and 0586 to 0590 are upper-case
 * option names kept untranslated. Rows 0584 and 0585 offer the global and channel scopes, and 0591
 * titles the panel.
 */
final static public String LKCIIN0583 = "LKCIIN0583";

final static public String LKCIIN0584 = "LKCIIN0584";

final static public String LKCIIN0585 = "LKCIIN0585";

final static public String LKCIIN0586 = "LKCIIN0586";

final static public String LKCIIN0587 = "LKCIIN0587";

final static public String LKCIIN0588 = "LKCIIN0588";

final static public String LKCIIN0589 = "LKCIIN0589";

final static public String LKCIIN0590 = "LKCIIN0590";

final static public String LKCIIN0591 = "LKCIIN0591";

/**
 * Keys 0592 to 0596 are the distribution-results window: close, print, save, and the save-results
 * title. Keys 0597 to 0604 are the bridge definition dialog, with to-bridge and from-bridge
 * fields, subnet selection and a details button.
 */
final static public String LKCIIN0592 = "LKCIIN0592";

final static public String LKCIIN0593 = "LKCIIN0593";

final static public String LKCIIN0594 = "LKCIIN0594";

final static public String LKCIIN0595 = "LKCIIN0595";

final static public String LKCIIN0596 = "LKCIIN0596";

final static public String LKCIIN0597 = "LKCIIN0597";

final static public String LKCIIN0598 = "LKCIIN0598";

final static public String LKCIIN0599 = "LKCIIN0599";

final static public String LKCIIN0600 = "LKCIIN0600";

final static public String LKCIIN0601 = "LKCIIN0601";

final static public String LKCIIN0602 = "LKCIIN0602";

final static public String LKCIIN0603 = "LKCIIN0603";

final static public String LKCIIN0604 = "LKCIIN0604";

/**
 * Keys 0605 to 0614 belong to the node-local variable override window. They hold its title, the
 * override prompt, OK and cancel, add, remove and edit variable, query nodes, and the node name
 * and description columns.
 */
final static public String LKCIIN0605 = "LKCIIN0605";

final static public String LKCIIN0606 = "LKCIIN0606";

final static public String LKCIIN0607 = "LKCIIN0607";

final static public String LKCIIN0608 = "LKCIIN0608";

final static public String LKCIIN0609 = "LKCIIN0609";

final static public String LKCIIN0610 = "LKCIIN0610";

final static public String LKCIIN0611 = "LKCIIN0611";

final static public String LKCIIN0612 = "LKCIIN0612";

final static public String LKCIIN0613 = "LKCIIN0613";

/**
 * Last constant of this run. Rows 0615 to 0925 exist in CONTENTS but have no constants here, so
 * code that shows them must pass the key as a literal string, spelled exactly as the row key.
 */
final static public String LKCIIN0614 = "LKCIIN0614";

    /**
     * From here the constants use the fully qualified java.lang.String, which is the same type as
     * String above. Row 0926 is a backup-server label that also appears under 0917 to 0925, and
     * 0927 and 0928 are error titles.
     */
    public static final java.lang.String LKCIIN0926="LKCIIN0926";
    public static final java.lang.String LKCIIN0927="LKCIIN0927";
    public static final java.lang.String LKCIIN0928="LKCIIN0928";
    /**
     * Rows 0929 to 0932 repeat the texts of 0418 to 0421: OK and details buttons, a port-number
     * error title and the port and port-pool details text.
     */
    public static final java.lang.String LKCIIN0929="LKCIIN0929";
    public static final java.lang.String LKCIIN0930="LKCIIN0930";
    public static final java.lang.String LKCIIN0931="LKCIIN0931";
    public static final java.lang.String LKCIIN0932="LKCIIN0932";
    /**
     * Rows 0933 and 0934 pair an invalid-file-name title with a request to enter a valid file
     * name. Rows 0935 and 0936 are two more error titles.
     */
    public static final java.lang.String LKCIIN0933="LKCIIN0933";
    public static final java.lang.String LKCIIN0934="LKCIIN0934";
    public static final java.lang.String LKCIIN0935="LKCIIN0935";
    public static final java.lang.String LKCIIN0936="LKCIIN0936";
    /**
     * Row 0937 says that user-validation actions are required on the monitoring server. Row 0938
     * titles another configuration tool, whose panels use keys 0939 to 1093.
     */
    public static final java.lang.String LKCIIN0937="LKCIIN0937";
    /**
     * Keys 0939 to 0965 cover that tool's transport and directory settings: queue, manager and
     * model-queue names, a service, a daemon and port, host and group names, subnet name, and
     * apply and cancel buttons. They also include directory host, partition, port and server-name
     * fields, client-variable options, a node name and set-variables.
     */
    public static final java.lang.String LKCIIN0938="LKCIIN0938";
    public static final java.lang.String LKCIIN0939="LKCIIN0939";
    public static final java.lang.String LKCIIN0940="LKCIIN0940";
    public static final java.lang.String LKCIIN0941="LKCIIN0941";
    public static final java.lang.String LKCIIN0942="LKCIIN0942";
    public static final java.lang.String LKCIIN0943="LKCIIN0943";
    public static final java.lang.String LKCIIN0944="LKCIIN0944";
    public static final java.lang.String LKCIIN0945="LKCIIN0945";
    public static final java.lang.String LKCIIN0946="LKCIIN0946";
    public static final java.lang.String LKCIIN0947="LKCIIN0947";
    public static final java.lang.String LKCIIN0948="LKCIIN0948";
    public static final java.lang.String LKCIIN0949="LKCIIN0949";
    public static final java.lang.String LKCIIN0950="LKCIIN0950";
    public static final java.lang.String LKCIIN0951="LKCIIN0951";
    public static final java.lang.String LKCIIN0952="LKCIIN0952";
    public static final java.lang.String LKCIIN0953="LKCIIN0953";
    public static final java.lang.String LKCIIN0954="LKCIIN0954";
    public static final java.lang.String LKCIIN0955="LKCIIN0955";
    public static final java.lang.String LKCIIN0956="LKCIIN0956";
    public static final java.lang.String LKCIIN0957="LKCIIN0957";
    public static final java.lang.String LKCIIN0958="LKCIIN0958";
    public static final java.lang.String LKCIIN0959="LKCIIN0959";
    public static final java.lang.String LKCIIN0960="LKCIIN0960";
    public static final java.lang.String LKCIIN0961="LKCIIN0961";
    public static final java.lang.String LKCIIN0962="LKCIIN0962";
    public static final java.lang.String LKCIIN0963="LKCIIN0963";
    public static final java.lang.String LKCIIN0964="LKCIIN0964";
    public static final java.lang.String LKCIIN0965="LKCIIN0965";
    /**
     * Keys 0966 to 0991 are the transport chooser and directory configuration panels: host name,
     * port, partition, user ID and password fields, a browse button and a subnet-settings button.
     * They also offer standalone, master and replica modes (0980 to 0982, which repeat 0657 to
     * 0659) and a realm-is-domain-name flag.
     */
    public static final java.lang.String LKCIIN0966="LKCIIN0966";
    public static final java.lang.String LKCIIN0967="LKCIIN0967";
    public static final java.lang.String LKCIIN0968="LKCIIN0968";
    public static final java.lang.String LKCIIN0969="LKCIIN0969";
    public static final java.lang.String LKCIIN0970="LKCIIN0970";
    public static final java.lang.String LKCIIN0971="LKCIIN0971";
    public static final java.lang.String LKCIIN0972="LKCIIN0972";
    public static final java.lang.String LKCIIN0973="LKCIIN0973";
    public static final java.lang.String LKCIIN0974="LKCIIN0974";
    public static final java.lang.String LKCIIN0975="LKCIIN0975";
    public static final java.lang.String LKCIIN0976="LKCIIN0976";
    public static final java.lang.String LKCIIN0977="LKCIIN0977";
    public static final java.lang.String LKCIIN0978="LKCIIN0978";
    public static final java.lang.String LKCIIN0979="LKCIIN0979";
    public static final java.lang.String LKCIIN0980="LKCIIN0980";
    public static final java.lang.String LKCIIN0981="LKCIIN0981";
    public static final java.lang.String LKCIIN0982="LKCIIN0982";
    public static final java.lang.String LKCIIN0983="LKCIIN0983";
    public static final java.lang.String LKCIIN0984="LKCIIN0984";
    public static final java.lang.String LKCIIN0985="LKCIIN0985";
    public static final java.lang.String LKCIIN0986="LKCIIN0986";
    public static final java.lang.String LKCIIN0987="LKCIIN0987";
    public static final java.lang.String LKCIIN0988="LKCIIN0988";
    public static final java.lang.String LKCIIN0989="LKCIIN0989";
    public static final java.lang.String LKCIIN0990="LKCIIN0990";
    public static final java.lang.String LKCIIN0991="LKCIIN0991";
    /**
     * Keys 0992 to 0999 are the directory master and replica communication panel: the queue name,
     * the master information a replica needs, host name, port, an other-platforms choice, user ID
     * and password.
     */
    public static final java.lang.String LKCIIN0992="LKCIIN0992";
    public static final java.lang.String LKCIIN0993="LKCIIN0993";
    public static final java.lang.String LKCIIN0994="LKCIIN0994";
    public static final java.lang.String LKCIIN0995="LKCIIN0995";
    public static final java.lang.String LKCIIN0996="LKCIIN0996";
    public static final java.lang.String LKCIIN0997="LKCIIN0997";
    public static final java.lang.String LKCIIN0998="LKCIIN0998";
    public static final java.lang.String LKCIIN0999="LKCIIN0999";
    /**
     * Keys 1000 to 1008 repeat the local-directory maintenance texts of 0467 to 0472 in a
     * different order, then add apply and cancel buttons.
     */
    public static final java.lang.String LKCIIN1000="LKCIIN1000";
    public static final java.lang.String LKCIIN1001="LKCIIN1001";
    public static final java.lang.String LKCIIN1002="LKCIIN1002";
    public static final java.lang.String LKCIIN1003="LKCIIN1003";
    public static final java.lang.String LKCIIN1004="LKCIIN1004";
    public static final java.lang.String LKCIIN1005="LKCIIN1005";
    /**
     * Row 1006 is a full-sentence notice: unconfiguring stops the directory service and only
     * unconfigures it, without changing or removing other data.
     */
    public static final java.lang.String LKCIIN1006="LKCIIN1006";
    public static final java.lang.String LKCIIN1007="LKCIIN1007";
    public static final java.lang.String LKCIIN1008="LKCIIN1008";
    public static final java.lang.String LKCIIN1009="LKCIIN1009";
    /**
     * Keys 1009 to 1019 are the directory location and metadata repository options: an export file
     * name with a browse button, host, port, user ID, password and context.
     */
    public static final java.lang.String LKCIIN1010="LKCIIN1010";
    public static final java.lang.String LKCIIN1011="LKCIIN1011";
    public static final java.lang.String LKCIIN1012="LKCIIN1012";
    public static final java.lang.String LKCIIN1013="LKCIIN1013";
    public static final java.lang.String LKCIIN1014="LKCIIN1014";
    public static final java.lang.String LKCIIN1015="LKCIIN1015";
    public static final java.lang.String LKCIIN1016="LKCIIN1016";
    public static final java.lang.String LKCIIN1017="LKCIIN1017";
    public static final java.lang.String LKCIIN1018="LKCIIN1018";
    public static final java.lang.String LKCIIN1019="LKCIIN1019";
    /**
     * Keys 1020 to 1030 set directory values for an adapter: a business element name, client name,
     * get, put and error profile names and a connector name, with apply and cancel buttons.
     */
    public static final java.lang.String LKCIIN1020="LKCIIN1020";
    public static final java.lang.String LKCIIN1021="LKCIIN1021";
    public static final java.lang.String LKCIIN1022="LKCIIN1022";
    public static final java.lang.String LKCIIN1023="LKCIIN1023";
    public static final java.lang.String LKCIIN1024="LKCIIN1024";
    public static final java.lang.String LKCIIN1025="LKCIIN1025";
    public static final java.lang.String LKCIIN1026="LKCIIN1026";
    public static final java.lang.String LKCIIN1027="LKCIIN1027";
    public static final java.lang.String LKCIIN1028="LKCIIN1028";
    public static final java.lang.String LKCIIN1029="LKCIIN1029";
    public static final java.lang.String LKCIIN1030="LKCIIN1030";
    /**
     * Keys 1031 to 1037 are gateway and file-transfer settings: the gateway name, a gateway test,
     * the program and data directories, a configuration file, the model queue name taken from the
     * transport panel, and a settings heading.
     */
    public static final java.lang.String LKCIIN1031="LKCIIN1031";
    public static final java.lang.String LKCIIN1032="LKCIIN1032";
    public static final java.lang.String LKCIIN1033="LKCIIN1033";
    public static final java.lang.String LKCIIN1034="LKCIIN1034";
    public static final java.lang.String LKCIIN1035="LKCIIN1035";
    public static final java.lang.String LKCIIN1036="LKCIIN1036";
    public static final java.lang.String LKCIIN1037="LKCIIN1037";
    /**
     * Keys 1038 to 1063 are directory distribution panels: an encrypt-passwords option, apply and
     * cancel, a security key of at least four characters, and three value sets for connector
     * configuration name, workflow host, user ID and password.
     */
    public static final java.lang.String LKCIIN1038="LKCIIN1038";
    public static final java.lang.String LKCIIN1039="LKCIIN1039";
    public static final java.lang.String LKCIIN1040="LKCIIN1040";
    public static final java.lang.String LKCIIN1041="LKCIIN1041";
    public static final java.lang.String LKCIIN1042="LKCIIN1042";
    /**
     * Row 1043 states the four-character minimum in its label text. Nothing in this class enforces
     * that minimum.
     */
    public static final java.lang.String LKCIIN1043="LKCIIN1043";
    public static final java.lang.String LKCIIN1044="LKCIIN1044";
    /**
     * Rows 1045, 1048, 1055, 1059 and 1062 hold sample values rather than prose: connector
     * configuration names and a user ID, with the user ID repeated in three rows. Translating them
     * would change the sample itself.
     */
    public static final java.lang.String LKCIIN1045="LKCIIN1045";
    public static final java.lang.String LKCIIN1046="LKCIIN1046";
    public static final java.lang.String LKCIIN1047="LKCIIN1047";
    public static final java.lang.String LKCIIN1048="LKCIIN1048";
    public static final java.lang.String LKCIIN1049="LKCIIN1049";
    public static final java.lang.String LKCIIN1050="LKCIIN1050";
    public static final java.lang.String LKCIIN1051="LKCIIN1051";
    public static final java.lang.String LKCIIN1052="LKCIIN1052";
    public static final java.lang.String LKCIIN1053="LKCIIN1053";
    public static final java.lang.String LKCIIN1054="LKCIIN1054";
    public static final java.lang.String LKCIIN1055="LKCIIN1055";
    public static final java.lang.String LKCIIN1056="LKCIIN1056";
    public static final java.lang.String LKCIIN1057="LKCIIN1057";
    public static final java.lang.String LKCIIN1058="LKCIIN1058";
    public static final java.lang.String LKCIIN1059="LKCIIN1059";
    public static final java.lang.String LKCIIN1060="LKCIIN1060";
    public static final java.lang.String LKCIIN1061="LKCIIN1061";
    public static final java.lang.String LKCIIN1062="LKCIIN1062";
    public static final java.lang.String LKCIIN1063="LKCIIN1063";
    /**
     * Keys 1064 to 1093 are the tool's navigation: a generic panel word, two client version
     * labels, the tool title and task names, OK and close. Many task names recur under several
     * keys, such as configure client, directory distribution and configure workflow.
     */
    public static final java.lang.String LKCIIN1064="LKCIIN1064";
    public static final java.lang.String LKCIIN1065="LKCIIN1065";
    public static final java.lang.String LKCIIN1066="LKCIIN1066";
    public static final java.lang.String LKCIIN1067="LKCIIN1067";
    public static final java.lang.String LKCIIN1068="LKCIIN1068";
    public static final java.lang.String LKCIIN1069="LKCIIN1069";
    public static final java.lang.String LKCIIN1070="LKCIIN1070";
    public static final java.lang.String LKCIIN1071="LKCIIN1071";
    public static final java.lang.String LKCIIN1072="LKCIIN1072";
    public static final java.lang.String LKCIIN1073="LKCIIN1073";
    public static final java.lang.String LKCIIN1074="LKCIIN1074";
    public static final java.lang.String LKCIIN1075="LKCIIN1075";
    public static final java.lang.String LKCIIN1076="LKCIIN1076";
    public static final java.lang.String LKCIIN1077="LKCIIN1077";
    public static final java.lang.String LKCIIN1078="LKCIIN1078";
    public static final java.lang.String LKCIIN1079="LKCIIN1079";
    public static final java.lang.String LKCIIN1080="LKCIIN1080";
    /**
     * Rows 1081, 1082 and 1103 hold the same single words as 0490 and 0491. Each row is separate,
     * so editing one does not change the others.
     */
    public static final java.lang.String LKCIIN1081="LKCIIN1081";
    public static final java.lang.String LKCIIN1082="LKCIIN1082";
    public static final java.lang.String LKCIIN1083="LKCIIN1083";
    public static final java.lang.String LKCIIN1084="LKCIIN1084";
    public static final java.lang.String LKCIIN1085="LKCIIN1085";
    public static final java.lang.String LKCIIN1086="LKCIIN1086";
    public static final java.lang.String LKCIIN1087="LKCIIN1087";
    public static final java.lang.String LKCIIN1088="LKCIIN1088";
    public static final java.lang.String LKCIIN1089="LKCIIN1089";
    public static final java.lang.String LKCIIN1090="LKCIIN1090";
    public static final java.lang.String LKCIIN1091="LKCIIN1091";
    public static final java.lang.String LKCIIN1092="LKCIIN1092";
    public static final java.lang.String LKCIIN1093="LKCIIN1093";
    /**
     * The row for this key is a MessageFormat pattern with one placeholder that receives exception
     * text. In any row that holds a placeholder, a single quote starts a quoted section for
     * MessageFormat, so a literal apostrophe must be written twice to appear once.
     */
    public static final java.lang.String LKCIIN1094="LKCIIN1094";
    public static final java.lang.String LKCIIN1095="LKCIIN1095";
    public static final java.lang.String LKCIIN1096="LKCIIN1096";
    public static final java.lang.String LKCIIN1097="LKCIIN1097";
    public static final java.lang.String LKCIIN1098="LKCIIN1098";
    public static final java.lang.String LKCIIN1099="LKCIIN1099";
    /**
     * Rows 1095 to 1099 are file-table column headers. Rows 1100 and 1101 are two wordings of the
     * same instruction, one for an apply button and one for an OK button.
     */
    public static final java.lang.String LKCIIN1100="LKCIIN1100";
    public static final java.lang.String LKCIIN1101="LKCIIN1101";
    public static final java.lang.String LKCIIN1102="LKCIIN1102";
    public static final java.lang.String LKCIIN1103="LKCIIN1103";
    public static final java.lang.String LKCIIN1104="LKCIIN1104";
    public static final java.lang.String LKCIIN1105="LKCIIN1105";
    public static final java.lang.String LKCIIN1106="LKCIIN1106";
    public static final java.lang.String LKCIIN1107="LKCIIN1107";
    public static final java.lang.String LKCIIN1108="LKCIIN1108";
    public static final java.lang.String LKCIIN1109="LKCIIN1109";
    /**
     * Keys 1102 to 1127 cover metadata repository utilities: open LDIF and open XML, browse for
     * export files, the file filter description, and the validation, import, export and deletion
     * result titles. Rows 1123 to 1127 repeat the window title used throughout this range.
     */
    public static final java.lang.String LKCIIN1110="LKCIIN1110";
    public static final java.lang.String LKCIIN1111="LKCIIN1111";
    public static final java.lang.String LKCIIN1112="LKCIIN1112";
    public static final java.lang.String LKCIIN1113="LKCIIN1113";
    public static final java.lang.String LKCIIN1114="LKCIIN1114";
    public static final java.lang.String LKCIIN1115="LKCIIN1115";
    public static final java.lang.String LKCIIN1116="LKCIIN1116";
    public static final java.lang.String LKCIIN1117="LKCIIN1117";
    public static final java.lang.String LKCIIN1118="LKCIIN1118";
    public static final java.lang.String LKCIIN1119="LKCIIN1119";
    public static final java.lang.String LKCIIN1120="LKCIIN1120";
    public static final java.lang.String LKCIIN1121="LKCIIN1121";
    public static final java.lang.String LKCIIN1122="LKCIIN1122";
    public static final java.lang.String LKCIIN1123="LKCIIN1123";
    public static final java.lang.String LKCIIN1124="LKCIIN1124";
    public static final java.lang.String LKCIIN1125="LKCIIN1125";
    public static final java.lang.String LKCIIN1126="LKCIIN1126";
    public static final java.lang.String LKCIIN1127="LKCIIN1127";
    /**
     * Rows 1128 to 1130 are the three subnet type names. Keys 1131 to 1147 are the services window
     * menus: action, configure, configure advanced, start and stop service, FTP of attribute and
     * catalog files, product support installation in quick and advanced forms, exit, options, log
     * files, agent permissions, view, refresh and help.
     */
    public static final java.lang.String LKCIIN1128="LKCIIN1128";
    public static final java.lang.String LKCIIN1129="LKCIIN1129";
    public static final java.lang.String LKCIIN1130="LKCIIN1130";
    public static final java.lang.String LKCIIN1131="LKCIIN1131";
    public static final java.lang.String LKCIIN1132="LKCIIN1132";
    public static final java.lang.String LKCIIN1133="LKCIIN1133";
    public static final java.lang.String LKCIIN1134="LKCIIN1134";
    public static final java.lang.String LKCIIN1135="LKCIIN1135";
    public static final java.lang.String LKCIIN1136="LKCIIN1136";
    public static final java.lang.String LKCIIN1137="LKCIIN1137";
    public static final java.lang.String LKCIIN1138="LKCIIN1138";
    public static final java.lang.String LKCIIN1139="LKCIIN1139";
    public static final java.lang.String LKCIIN1140="LKCIIN1140";
    public static final java.lang.String LKCIIN1141="LKCIIN1141";
    public static final java.lang.String LKCIIN1142="LKCIIN1142";
    public static final java.lang.String LKCIIN1143="LKCIIN1143";
    public static final java.lang.String LKCIIN1144="LKCIIN1144";
    public static final java.lang.String LKCIIN1145="LKCIIN1145";
    public static final java.lang.String LKCIIN1146="LKCIIN1146";
    public static final java.lang.String LKCIIN1147="LKCIIN1147";
    /**
     * Rows 1148 to 1158 repeat the menu texts of 1132 to 1139 for a second menu and end with a
     * close-dialog tooltip. Each copy has its own key, so both must be edited to keep them alike.
     */
    public static final java.lang.String LKCIIN1148="LKCIIN1148";
    public static final java.lang.String LKCIIN1149="LKCIIN1149";
    public static final java.lang.String LKCIIN1150="LKCIIN1150";
    public static final java.lang.String LKCIIN1151="LKCIIN1151";
    public static final java.lang.String LKCIIN1152="LKCIIN1152";
    public static final java.lang.String LKCIIN1153="LKCIIN1153";
    public static final java.lang.String LKCIIN1154="LKCIIN1154";
    public static final java.lang.String LKCIIN1155="LKCIIN1155";
    public static final java.lang.String LKCIIN1156="LKCIIN1156";
    public static final java.lang.String LKCIIN1157="LKCIIN1157";
    public static final java.lang.String LKCIIN1158="LKCIIN1158";
    /**
     * Rows 1159 to 1163 are the column headers of the services table: service, version, platform,
     * configured and status. Rows 1164 to 1167 are window titles and a messages label.
     */
    public static final java.lang.String LKCIIN1159="LKCIIN1159";
    public static final java.lang.String LKCIIN1160="LKCIIN1160";
    public static final java.lang.String LKCIIN1161="LKCIIN1161";
    public static final java.lang.String LKCIIN1162="LKCIIN1162";
    public static final java.lang.String LKCIIN1163="LKCIIN1163";
    public static final java.lang.String LKCIIN1164="LKCIIN1164";
    public static final java.lang.String LKCIIN1165="LKCIIN1165";
    public static final java.lang.String LKCIIN1166="LKCIIN1166";
    public static final java.lang.String LKCIIN1167="LKCIIN1167";
    /**
     * Rows 1168 to 1179 are table cell values: yes and no, stopped and started, and N/A. Identical
     * words appear under many keys, for example yes under 1169, 1172, 1176 and 1178.
     */
    public static final java.lang.String LKCIIN1168="LKCIIN1168";
    public static final java.lang.String LKCIIN1169="LKCIIN1169";
    public static final java.lang.String LKCIIN1170="LKCIIN1170";
    public static final java.lang.String LKCIIN1171="LKCIIN1171";
    public static final java.lang.String LKCIIN1172="LKCIIN1172";
    public static final java.lang.String LKCIIN1173="LKCIIN1173";
    public static final java.lang.String LKCIIN1174="LKCIIN1174";
    public static final java.lang.String LKCIIN1175="LKCIIN1175";
    public static final java.lang.String LKCIIN1176="LKCIIN1176";
    public static final java.lang.String LKCIIN1177="LKCIIN1177";
    public static final java.lang.String LKCIIN1178="LKCIIN1178";
    public static final java.lang.String LKCIIN1179="LKCIIN1179";
    /**
     * Rows 1180 and 1181 are one-placeholder patterns meaning configure {0}. Formatting either
     * with "agent" yields "Konfigurovat agent".
     */
    public static final java.lang.String LKCIIN1180="LKCIIN1180";
    public static final java.lang.String LKCIIN1181="LKCIIN1181";
    /**
     * The row for this key takes two placeholders separated by " : ". Formatting it with "agent"
     * and "host" yields "Konfigurovat agent : host".
     */
    public static final java.lang.String LKCIIN1182="LKCIIN1182";
    /**
     * Keys 1183 to 1201 are the start-monitoring-server dialog: select the server to start,
     * default, start, an already-started status and an instance-selection title. They also include
     * stop and product-support entries. Rows 1195 to 1197 and 1199 to 1201 hold the server's full
     * name, left untranslated.
     */
    public static final java.lang.String LKCIIN1183="LKCIIN1183";
    public static final java.lang.String LKCIIN1184="LKCIIN1184";
    public static final java.lang.String LKCIIN1185="LKCIIN1185";
    public static final java.lang.String LKCIIN1186="LKCIIN1186";
    public static final java.lang.String LKCIIN1187="LKCIIN1187";
    public static final java.lang.String LKCIIN1188="LKCIIN1188";
    public static final java.lang.String LKCIIN1189="LKCIIN1189";
    public static final java.lang.String LKCIIN1190="LKCIIN1190";
    public static final java.lang.String LKCIIN1191="LKCIIN1191";
    public static final java.lang.String LKCIIN1192="LKCIIN1192";
    public static final java.lang.String LKCIIN1193="LKCIIN1193";
    public static final java.lang.String LKCIIN1194="LKCIIN1194";
    public static final java.lang.String LKCIIN1195="LKCIIN1195";
    public static final java.lang.String LKCIIN1196="LKCIIN1196";
    public static final java.lang.String LKCIIN1197="LKCIIN1197";
    public static final java.lang.String LKCIIN1198="LKCIIN1198";
    public static final java.lang.String LKCIIN1199="LKCIIN1199";
    public static final java.lang.String LKCIIN1200="LKCIIN1200";
    public static final java.lang.String LKCIIN1201="LKCIIN1201";
    /**
     * Rows 1202 to 1205 label a working directory, an IP address (twice) and the title of the
     * central-server list editor.
     */
    public static final java.lang.String LKCIIN1202="LKCIIN1202";
    public static final java.lang.String LKCIIN1203="LKCIIN1203";
    public static final java.lang.String LKCIIN1204="LKCIIN1204";
    public static final java.lang.String LKCIIN1205="LKCIIN1205";
    /**
     * Rows 1206 to 1221 are two more copies of the connector field descriptions of 0016 to 0023,
     * in a different order within each set.
     */
    public static final java.lang.String LKCIIN1206="LKCIIN1206";
    public static final java.lang.String LKCIIN1207="LKCIIN1207";
    public static final java.lang.String LKCIIN1208="LKCIIN1208";
    public static final java.lang.String LKCIIN1209="LKCIIN1209";
    public static final java.lang.String LKCIIN1210="LKCIIN1210";
    public static final java.lang.String LKCIIN1211="LKCIIN1211";
    public static final java.lang.String LKCIIN1212="LKCIIN1212";
    public static final java.lang.String LKCIIN1213="LKCIIN1213";
    public static final java.lang.String LKCIIN1214="LKCIIN1214";
    public static final java.lang.String LKCIIN1215="LKCIIN1215";
    public static final java.lang.String LKCIIN1216="LKCIIN1216";
    public static final java.lang.String LKCIIN1217="LKCIIN1217";
    public static final java.lang.String LKCIIN1218="LKCIIN1218";
    public static final java.lang.String LKCIIN1219="LKCIIN1219";
    public static final java.lang.String LKCIIN1220="LKCIIN1220";
    public static final java.lang.String LKCIIN1221="LKCIIN1221";
    /**
     * Rows 1222 to 1225 are warnings that report a syntax error in a named setting. The setting
     * names are written into the text itself, untranslated.
     */
    public static final java.lang.String LKCIIN1222="LKCIIN1222";
    public static final java.lang.String LKCIIN1223="LKCIIN1223";
    public static final java.lang.String LKCIIN1224="LKCIIN1224";
    public static final java.lang.String LKCIIN1225="LKCIIN1225";
    public static final java.lang.String LKCIIN1226="LKCIIN1226";
    public static final java.lang.String LKCIIN1227="LKCIIN1227";
    /**
     * The row for this key is a two-integer progress pattern with two spaces between the numbers.
     * Formatting it with 3 and 10 yields "Instalace balíků prereq ... (3  10)".
     */
    public static final java.lang.String LKCIIN1228="LKCIIN1228";
    public static final java.lang.String LKCIIN1229="LKCIIN1229";
    /**
     * Row 1229 is an install-error title. Row 1230 is the pattern "Instalace {0} ...", so
     * formatting it with "agent" yields "Instalace agent ...".
     */
    public static final java.lang.String LKCIIN1230="LKCIIN1230";
    /**
     * Row 1231 reports that files owned by the root user were found, and row 1232 reports a failed
     * login.
     */
    public static final java.lang.String LKCIIN1231="LKCIIN1231";
    public static final java.lang.String LKCIIN1232="LKCIIN1232";
    public static final java.lang.String LKCIIN1233="LKCIIN1233";
    public static final java.lang.String LKCIIN1234="LKCIIN1234";
    public static final java.lang.String LKCIIN1235="LKCIIN1235";
    /**
     * Last constant. Rows 1237 to 1572 exist in CONTENTS without constants and are reached only by
     * literal keys. Keys 1290 to 1299, 1334 to 1349, 1426, 1479 and 1531 have no row at all, so
     * getString on them throws MissingResourceException unless a parent bundle supplies them.
     */
    public static final java.lang.String LKCIIN1236="LKCIIN1236";
    
    /*************************************************************************************************************************/

	/** Message keys mapped to their localized display strings. */
	private static final Object[][] CONTENTS = {
			{"LKCIIN0001", "Spušt\u011bní agenti"},
			{"LKCIIN0002", "Zopakovat"},
			{"LKCIIN0003", "Storno"},
			{"LKCIIN0004", "Následující agenti se musí zastavit před pokračováním instalace."},
			{"LKCIIN0005", "Spravovat instance aplikace"},
			{"LKCIIN0006", "Přidat instanci"},
			{"LKCIIN0007", "Odebrat instanci"},
			{"LKCIIN0008", "OK"},
			{"LKCIIN0009", "Odebrat instanci"},
			{"LKCIIN0010", "Použít"},
			{"LKCIIN0011", "Storno"},
			{"LKCIIN0012", "Upravit"},
			{"LKCIIN0013", "Předvolba"},
			{"LKCIIN0014", "Upravit"},
			{"LKCIIN0015", "Výchozí hodnoty"},
			{"LKCIIN0016", "Název konektoru FiletoFile."},
			{"LKCIIN0017", "Název obchodní služby."},
			{"LKCIIN0018", "Název obchodní kom. služby."},
			{"LKCIIN0019", "Název obchodní komponenty."},
			{"LKCIIN0020", "Název obchodní kom. komponenty."},
			{"LKCIIN0021", "Název obchodního prvku."},
			{"LKCIIN0022", "Název obchodního kom. prvku."},
			{"LKCIIN0023", "Název klienta konektoru."},
			{"LKCIIN0024", "Parametry konektoru."},
			{"LKCIIN0025", "Parametry konektoru."},
			{"LKCIIN0026", "Kořen."},
			{"LKCIIN0027", "OK"},
			{"LKCIIN0028", "Konfigurace Roma"},
			{"LKCIIN0029", "Storno"},
			{"LKCIIN0030", "Zadat adresář"},
			{"LKCIIN0031", "OK"},
			{"LKCIIN0032", "Konfigurace Roma"},
			{"LKCIIN0033", "Konfigurace Roma"},
			{"LKCIIN0034", "Konfigurace Roma"},
			{"LKCIIN0035", "Storno"},
			{"LKCIIN0036", "Vložit hodnotu textu"},
			{"LKCIIN0037", "OK"},
			{"LKCIIN0038", "Konfigurace Roma"},
			{"LKCIIN0039", "Konfigurace Roma"},
			{"LKCIIN0040", "Zadat číslo mezi {0,number,integer} a {1,number,integer}"},
			{"LKCIIN0041", "Konfigurace Roma"},
			{"LKCIIN0042", "Storno"},
			{"LKCIIN0043", "Vložit hodnotu jako celé číslo"},
			{"LKCIIN0044", "Spravovat soubory protokolu"},
			{"LKCIIN0045", "OK"},
			{"LKCIIN0046", "Nápověda"},
			{"LKCIIN0047", "Vrátit"},
			{"LKCIIN0048", "Odstranit soubory"},
			{"LKCIIN0049", "Odstranit soubory starší než"},
			{"LKCIIN0050", "Oříznout soubory na"},
			{"LKCIIN0051", "dny"},
			{"LKCIIN0052", "Kbajty"},
			{"LKCIIN0053", "Soubory protokolů"},
			{"LKCIIN0054", "OK"},
			{"LKCIIN0055", "Storno"},
			{"LKCIIN0056", "Nový..."},
			{"LKCIIN0057", "Informace podsítě BEA"},
			{"LKCIIN0058", "Název podsítě"},
			{"LKCIIN0059", "Název skupiny"},
			{"LKCIIN0060", "Informace podsítě MQSeries"},
			{"LKCIIN0061", "Název podsítě"},
			{"LKCIIN0062", "Verze MQSeries"},
			{"LKCIIN0063", "Správce front MQSeries"},
			{"LKCIIN0064", "OK"},
			{"LKCIIN0065", "Storno"},
			{"LKCIIN0066", "Nový..."},
			{"LKCIIN0067", "Informace podsítě MSMQ"},
			{"LKCIIN0068", "Název podsítě"},
			{"LKCIIN0069", "OK"},
			{"LKCIIN0070", "Storno"},
			{"LKCIIN0071", "Nový..."},
			{"LKCIIN0072", "Konfigurovat podsítě"},
			{"LKCIIN0073", "Vyberte přenos podsítě"},
			{"LKCIIN0074", "Zavřít"},
			{"LKCIIN0075", "MQSeries"},
			{"LKCIIN0076", "MSMQ"},
			{"LKCIIN0077", "TIB/Rendezvous"},
			{"LKCIIN0078", "BEA MessageQ"},
			{"LKCIIN0079", "Informace podsítě TIB"},
			{"LKCIIN0080", "Název podsítě"},
			{"LKCIIN0081", "Služba TIBCO"},
			{"LKCIIN0082", "Démon:Port"},
			{"LKCIIN0083", "OK"},
			{"LKCIIN0084", "Storno"},
			{"LKCIIN0085", "Nový..."},
			{"LKCIIN0086", "Hostitel"},
			{"LKCIIN0087", "OK"},
			{"LKCIIN0088", "Spustit agenta Candle pro univerzální databázi"},
			{"LKCIIN0089", "Zadat instanci DB2:"},
			{"LKCIIN0090", "Kopírování souboru:"},
			{"LKCIIN0091", "Adresář:"},
			{"LKCIIN0092", "{0,number,percent}"},
			{"LKCIIN0093", "{0,number,percent}"},
			{"LKCIIN0094", "Spustit agenta Universal Agent"},
			{"LKCIIN0095", "Universal Agent"},
			{"LKCIIN0096", "Rozhraní konzoly"},
			{"LKCIIN0097", "Vybrat procesy ke spuštění"},
			{"LKCIIN0098", "Spustit"},
			{"LKCIIN0099", "Storno"},
			{"LKCIIN0100", "CANDLE"},
			{"LKCIIN0101", "Nastavit prohlížeč:"},
			{"LKCIIN0102", "Zvolit adresář"},
			{"LKCIIN0103", "Zvolit soubor"},
			{"LKCIIN0104", "Určit prohlížeč HTML pro text nápovědy"},
			{"LKCIIN0105", "Přemístit nahoru o jednu úroveň adresáře"},
			{"LKCIIN0106", "Vybrat spustitelný prohlížeč HTML"},
			{"LKCIIN0107", "Nastavit"},
			{"LKCIIN0108", "Nastavit prohlížeč HTML"},
			{"LKCIIN0109", "Neplatný soubor"},
			{"LKCIIN0110", "Nápověda prohlížeče nastavena!"},
			{"LKCIIN0111", "Nápověda"},
			{"LKCIIN0112", "Zobrazit nápovědu"},
			{"LKCIIN0113", "Storno"},
			{"LKCIIN0114", "Ukončit tento panel"},
			{"LKCIIN0115", "Použít formát stránky systému UNIX Man"},
			{"LKCIIN0116", "Man stránka"},
			{"LKCIIN0117", "Zadat prohlížeč HTML"},
			{"LKCIIN0118", "Kopírování souboru:"},
			{"LKCIIN0119", "Adresář:"},
			{"LKCIIN0120", "{0,number,percent}"},
			{"LKCIIN0121", "{0,number,percent}"},
			{"LKCIIN0122", "Volby konfigurace"},
			{"LKCIIN0123", "Cílový adresář CandleHome:"},
			{"LKCIIN0124", "Název souboru tar:"},
			{"LKCIIN0125", "OK"},
			{"LKCIIN0126", "Klonovat prostředí."},
			{"LKCIIN0127", "Storno"},
			{"LKCIIN0128", "Vrátit do předchozí nabídky."},
			{"LKCIIN0129", "CHYBA!"},
			{"LKCIIN0130", "CHYBA!"},
			{"LKCIIN0131", "Volby tvorby balíků"},
			{"LKCIIN0132", "Název souboru tar:"},
			{"LKCIIN0133", "OK"},
			{"LKCIIN0134", "Vytvořit soubor tar."},
			{"LKCIIN0135", "Storno"},
			{"LKCIIN0136", "Vrátit do předchozí nabídky."},
			{"LKCIIN0137", "CHYBA!"},
			{"LKCIIN0138", "CHYBA!"},
			{"LKCIIN0139", "Určit místa přijetí"},
			{"LKCIIN0140", "OK"},
			{"LKCIIN0141", "Přenést/instalovat soubor tar."},
			{"LKCIIN0142", "Storno"},
			{"LKCIIN0143", "Vrátit do předchozí nabídky."},
			{"LKCIIN0144", "Název hostitele"},
			{"LKCIIN0145", "Vymazat"},
			{"LKCIIN0146", "Vymazat celou tabulku."},
			{"LKCIIN0147", "Název souboru tar:"},
			{"LKCIIN0148", "Přenos souboru tar."},
			{"LKCIIN0149", "CHYBA!"},
			{"LKCIIN0150", "CHYBA!"},
			{"LKCIIN0151", "OK"},
			{"LKCIIN0152", "Konfigurovaní agenti PeopleSoft"},
			{"LKCIIN0153", "Konfigurovat"},
			{"LKCIIN0154", "Storno"},
			{"LKCIIN0155", "Vybrat konfiguraci PeopleSoft ke změně:"},
			{"LKCIIN0156", "  Vytvořit novou konfiguraci"},
			{"LKCIIN0157", "Zadat název systému:"},
			{"LKCIIN0158", "Neplatný název systému"},
			{"LKCIIN0159", "Výchozí konfigurace názvu domény"},
			{"LKCIIN0160", "Zadat název domény:"},
			{"LKCIIN0161", "Vytvoření výchozí konfigurace PeopleSoft"},
			{"LKCIIN0162", "OK"},
			{"LKCIIN0163", "Neplatný název domény"},
			{"LKCIIN0164", "Duplicitní název domény"},
			{"LKCIIN0165", "Konfigurovaní agenti mySAP"},
			{"LKCIIN0166", "Konfigurovat"},
			{"LKCIIN0167", "Storno"},
			{"LKCIIN0168", "Vybrat konfiguraci mySAP ke změně:"},
			{"LKCIIN0169", "  Vytvořit novou konfiguraci"},
			{"LKCIIN0170", "Zadat název systému:"},
			{"LKCIIN0171", "Neplatný název systému"},
			{"LKCIIN0172", "Výchozí konfigurace názvu systému"},
			{"LKCIIN0173", "Zadat název systému:"},
			{"LKCIIN0174", "Vytvoření výchozí konfigurace mySAP"},
			{"LKCIIN0175", "OK"},
			{"LKCIIN0176", "Neplatný název systému"},
			{"LKCIIN0177", "Duplicitní název systému"},
			{"LKCIIN0178", "Konfigurovaní agenti Tuxedo"},
			{"LKCIIN0179", "Konfigurovat"},
			{"LKCIIN0180", "Storno"},
			{"LKCIIN0181", "Vybrat konfiguraci Tuxedo ke změně:"},
			{"LKCIIN0182", "  Vytvořit novou konfiguraci"},
			{"LKCIIN0183", "Zadat název systému:"},
			{"LKCIIN0184", "Neplatný název systému"},
			{"LKCIIN0185", "Výchozí konfigurace názvu domény"},
			{"LKCIIN0186", "Zadat název domény:"},
			{"LKCIIN0187", "Vytvoření výchozí konfigurace Tuxedo"},
			{"LKCIIN0188", "OK"},
			{"LKCIIN0189", "Neplatný název domény"},
			{"LKCIIN0190", "Duplicitní název domény"},
			{"LKCIIN0191", "Konfigurován agent Universal Agent"},
			{"LKCIIN0192", "Konfigurovat"},
			{"LKCIIN0193", "Storno"},
			{"LKCIIN0194", "Vybrat instanci agenta Universal Agent ke změně:"},
			{"LKCIIN0195", "  Vytvořit novou instanci"},
			{"LKCIIN0196", "Zadat název instance:"},
			{"LKCIIN0197", "Neplatná instance"},
			{"LKCIIN0198", "OK"},
			{"LKCIIN0199", "Ano"},
			{"LKCIIN0200", "Použít nový název."},
			{"LKCIIN0201", "Ne"},
			{"LKCIIN0202", "Použít existující název."},
			{"LKCIIN0203", "VAROVÁNÍ!"},
			{"LKCIIN0204", "OK"},
			{"LKCIIN0205", "Storno"},
			{"LKCIIN0206", "OK"},
			{"LKCIIN0207", "Storno"},
			{"LKCIIN0208", "Určit soubor diskové oblasti"},
			{"LKCIIN0209", "OK"},
			{"LKCIIN0210", "Nápověda"},
			{"LKCIIN0211", "Storno"},
			{"LKCIIN0212", "Název souboru diskové oblasti:"},
			{"LKCIIN0213", "Oblast segmentace:"},
			{"LKCIIN0214", "Upravit"},
			{"LKCIIN0215", "Soubor neexistuje"},
			{"LKCIIN0216", "Neplatný název souboru"},
			{"LKCIIN0217", "Neplatný název souboru"},
			{"LKCIIN0218", "Upravit soubor oblasti"},
			{"LKCIIN0219", "ID oblasti"},
			{"LKCIIN0220", "Uložit"},
			{"LKCIIN0221", "Nápověda"},
			{"LKCIIN0222", "Storno"},
			{"LKCIIN0223", "PŘIPOMÍNKA"},
			{"LKCIIN0224", "PŘIPOMÍNKA"},
			{"LKCIIN0225", "Extrahování informační verze. Čekejte, prosím..."},
			{"LKCIIN0226", " ( {0} = Ano, {1} = Ne ; Výchozí hodnota: {2} ): "},
			{"LKCIIN0227", "Připravit instanci DB2 pro server TEPS"},
			{"LKCIIN0228", "Extrahování informační verze. Čekejte, prosím..."},
			{"LKCIIN0229", "Instalace Candle"},
			{"LKCIIN0230", "Instalace Candle"},
			{"LKCIIN0231", "Konfigurovat agenty OMEGAMON XE IBM Tivoli"},
			{"LKCIIN0232", "Konfigurovat agenty Candle"},
			{"LKCIIN0233", "Naslouchání portu"},
			{"LKCIIN0234", "  Parametry konfigurace pro KWLAgenta"},
			{"LKCIIN0235", "  Parametry konfigurace pro server WebLogic BEA"},
			{"LKCIIN0236", "Hostitel"},
			{"LKCIIN0237", "Port"},
			{"LKCIIN0238", "ID uživatele"},
			{"LKCIIN0239", "Heslo"},
			{"LKCIIN0240", "Zobrazovaný název"},
			{"LKCIIN0241", "Umístění Jar WebLogic"},
			{"LKCIIN0242", "JAVA JRE cesta"},
			{"LKCIIN0243", "(1.3.x pro WebLogic v7 a 1.4.x pro WebLogic v8)"},
			{"LKCIIN0244", "ID Agenta:"},
			{"LKCIIN0245", "WASAppServerRoot:"},
			{"LKCIIN0246", "  Spravovat soubory XML serveru WebSphere Application Server"},
			{"LKCIIN0247", "Port relace kolektoru:"},
			{"LKCIIN0248", "Adresář trasování aplikace:"},
			{"LKCIIN0249", "Vytvořit"},
			{"LKCIIN0250", "Obnovit"},
			{"LKCIIN0251", "Odstranit"},
			{"LKCIIN0252", "(zanechat prázdný prostor k aktualizaci kwe.xml)"},
			{"LKCIIN0253", "Určit poskytovatele dat"},
			{"LKCIIN0254", "Poskytovatel dat HTTP"},
			{"LKCIIN0255", "Poskytovatel dat rozhraní API"},
			{"LKCIIN0256", "API, Soket, Poskytovatel dat souboru"},
			{"LKCIIN0257", "Poskytovatel dat souboru"},
			{"LKCIIN0258", "Zapsat poskytovatele dat"},
			{"LKCIIN0259", "Poskytovatel dat SNMP"},
			{"LKCIIN0260", "Poskytovatel dat soketu"},
			{"LKCIIN0261", "Poskytovatel dat SCRP"},
			{"LKCIIN0262", "Název správce front MQ:"},
			{"LKCIIN0263", "Název hostitele"},
			{"LKCIIN0264", "Port:"},
			{"LKCIIN0265", " Hostitel databáze Oracle"},
			{"LKCIIN0266", "ID Databáze:"},
			{"LKCIIN0267", "Interval (v sekundách):"},
			{"LKCIIN0268", "Síť:"},
			{"LKCIIN0269", "  Automatické zjišťování Command Pro"},
			{"LKCIIN0270", "Maska sítě:"},
			{"LKCIIN0271", "  Určit automaticky parametry zjišťování"},
			{"LKCIIN0272", "Název služby:"},
			{"LKCIIN0273", "ID uživatele:"},
			{"LKCIIN0274", "Heslo:"},
			{"LKCIIN0275", "Název domény aplikace:"},
			{"LKCIIN0276", "Název adresáře ORACLE_HOME:"},
			{"LKCIIN0277", "Název hostitele:"},
			{"LKCIIN0278", "Požadováno:"},
			{"LKCIIN0279", "Zpět"},
			{"LKCIIN0280", "OK  "},
			{"LKCIIN0281", "Adresa serveru Ldap:"},
			{"LKCIIN0282", "Port serveru Ldap:"},
			{"LKCIIN0283", "Hardware povolen:"},
			{"LKCIIN0284", "Symetrické šifrování:"},
			{"LKCIIN0285", "Systém"},
			{"LKCIIN0286", "Identifikátor systému:"},
			{"LKCIIN0287", "Název primárního hostitele:"},
			{"LKCIIN0288", "Číslo primárního systému:"},
			{"LKCIIN0289", "  Informace mySAP o systému"},
			{"LKCIIN0290", "Přihlášení"},
			{"LKCIIN0291", "Číslo klienta:"},
			{"LKCIIN0292", "ID uživatele:"},
			{"LKCIIN0293", "Heslo:"},
			{"LKCIIN0294", "  Informace mySAP o přihlášení"},
			{"LKCIIN0295", "Komunikační brána"},
			{"LKCIIN0296", "Název hostitele primární komunikační brány:"},
			{"LKCIIN0297", "Služba primární komunikační brány:"},
			{"LKCIIN0298", "  Informace mySAP o komunikační bráně"},
			{"LKCIIN0299", "Příznaky"},
			{"LKCIIN0300", "  Příznaky mySAP"},
			{"LKCIIN0301", "Jazyk:"},
			{"LKCIIN0302", "Odeslat parametry do produktu ITM:"},
			{"LKCIIN0303", "Trasování komponentů RFC:"},
			{"LKCIIN0304", "Uložit"},
			{"LKCIIN0305", "Uložit data a ukončit panel"},
			{"LKCIIN0306", "Znovu zavést"},
			{"LKCIIN0307", "Znovu zavést informaci konfigurace"},
			{"LKCIIN0308", "Nápověda  "},
			{"LKCIIN0309", "Nápověda není k dispozici"},
			{"LKCIIN0310", "Storno"},
			{"LKCIIN0311", "Ukončit panel; neukládat data"},
			{"LKCIIN0312", "Název domény aplikace:"},
			{"LKCIIN0313", "Cesta k adresáři Tuxedo:"},
			{"LKCIIN0314", "Cesta k souboru konfigurace Tuxedo:"},
			{"LKCIIN0315", "Verze Tuxedo:"},
			{"LKCIIN0316", "Název fronty Tuxedo:"},
			{"LKCIIN0317", "Cesta k souboru konfigurace fronty Tuxedo:"},
			{"LKCIIN0318", "Logický identifikátor počítače fronty Tuxedo:"},
			{"LKCIIN0319", "Přidat frontu"},
			{"LKCIIN0320", "Resetovat"},
			{"LKCIIN0321", "Konfigurace sekundárního připojení serveru TEMS"},
			{"LKCIIN0322", "Vybrat protokoly připojení"},
			{"LKCIIN0323", "Název serveru TEMS:"},
			{"LKCIIN0324", "Určit nepovinný sekundární server TEMS"},
			{"LKCIIN0325", "Povolit SSL pro klienty TEP"},
			{"LKCIIN0326", "Název sítě:"},
			{"LKCIIN0327", "Určit nepovinnou primární síť"},
			{"LKCIIN0328", "Generický název hostitele:"},
			{"LKCIIN0329", "Generický název hostitele pro klastrované prostředí"},
			{"LKCIIN0330", "Číslo portu:"},
			{"LKCIIN0331", " Nastavení IP"},
			{"LKCIIN0332", "Název LU:"},
			{"LKCIIN0333", "Název sítě:"},
			{"LKCIIN0334", "Režim protokolu:"},
			{"LKCIIN0335", " Nastavení SNA"},
			{"LKCIIN0336", "Číslo portu:"},
			{"LKCIIN0337", "Číslo portu:"},
			{"LKCIIN0338", "Název oblasti:"},
			{"LKCIIN0339", " Nastavení IP.PIPE"},
			{"LKCIIN0340", " Nastavení IP.SPIPE"},
			{"LKCIIN0341", " Použít překlad adresy"},
			{"LKCIIN0342", "Protokol:"},
			{"LKCIIN0343", "Protokol 1"},
			{"LKCIIN0344", "Protokol 2"},
			{"LKCIIN0345", "Protokol 3"},
			{"LKCIIN0346", "Název hostitele serveru TEMS:"},
			{"LKCIIN0347", "Žádný server TEMS"},
			{"LKCIIN0348", "Připojení serveru TEMS"},
			{"LKCIIN0349", "Domovský adresář ETEWatch:"},
			{"LKCIIN0350", "Cesta ke třídě ovladačů JDBC:"},
			{"LKCIIN0351", "Umístění agenta SNMP IBM:"},
			{"LKCIIN0352", "Interval výzev (sekundy)"},
			{"LKCIIN0353", "Název hostitele"},
			{"LKCIIN0354", "Komunita"},
			{"LKCIIN0355", "Port"},
			{"LKCIIN0356", "Verze"},
			{"LKCIIN0357", "Název hostitele agenta:"},
			{"LKCIIN0358", "Port dat:"},
			{"LKCIIN0359", "Port konzoly:"},
			{"LKCIIN0360", "Základní adresář serveru:"},
			{"LKCIIN0361", "Název souboru protokolu serveru:"},
			{"LKCIIN0362", "ID serveru:"},
			{"LKCIIN0363", "Název instance:"},
			{"LKCIIN0364", "Název hostitele serveru TEP:"},
			{"LKCIIN0365", "Cesta prohlížeče:"},
			{"LKCIIN0366", "Použít server proxy HTTP "},
			{"LKCIIN0367", "Název hostitele serveru proxy:"},
			{"LKCIIN0368", "Číslo portu serveru proxy:"},
			{"LKCIIN0369", "DB2"},
			{"LKCIIN0370", "Oracle(JDBC)"},
			{"LKCIIN0371", "Název instance DB2:"},
			{"LKCIIN0372", "ID administrátora DB2:"},
			{"LKCIIN0373", "Heslo administrátora DB2:"},
			{"LKCIIN0374", "Znovu zadat heslo administrátora DB2:"},
			{"LKCIIN0375", "Název databáze DB2 serveru TEPS:"},
			{"LKCIIN0376", "ID uživatele DB serveru TEPS:"},
			{"LKCIIN0377", "Heslo uživatele DB serveru TEPS:"},
			{"LKCIIN0378", "Znovu zadat heslo uživatele DB serveru TEPS:"},
			{"LKCIIN0379", "Název databáze datového skladu:"},
			{"LKCIIN0380", "DB2"},
			{"LKCIIN0381", "Oracle"},
			{"LKCIIN0382", "ID uživatele DB datového skladu:"},
			{"LKCIIN0383", "Heslo uživatele datového skladu:"},
			{"LKCIIN0384", "Znovu zadat heslo uživatele datového skladu:"},
			{"LKCIIN0385", "Název databáze datového skladu:"},
			{"LKCIIN0386", "ID uživatele DB datového skladu:"},
			{"LKCIIN0387", "Heslo uživatele datového skladu:"},
			{"LKCIIN0388", "Znovu zadat heslo uživatele datového skladu:"},
			{"LKCIIN0389", "Cesta ke třídě ovladače JDBC:"},
			{"LKCIIN0390", "Název ovladače JDBC:"},
			{"LKCIIN0391", "Adresa URL ovladače JDBC:"},
			{"LKCIIN0392", "Uživatelem definované atributy:"},
			{"LKCIIN0393", "Server:"},
			{"LKCIIN0394", "ID uživatele:"},
			{"LKCIIN0395", "Heslo:"},
			{"LKCIIN0396", "Port serveru:"},
			{"LKCIIN0397", "Cesta serveru WebSphere:"},
			{"LKCIIN0398", "Název souboru vstupu XML:"},
			{"LKCIIN0399", "  WebSphere Application Server"},
			{"LKCIIN0400", "Upravit konfiguraci specifického hostitele"},
			{"LKCIIN0401", "Hostitel:"},
			{"LKCIIN0402", "Vytvořit ID uživatele DB serveru TEPS, pokud nebylo nalezeno?"},
			{"LKCIIN0403", "Parametry agenta"},
			{"LKCIIN0404", "Parametry podnikového portálu"},
			{"LKCIIN0405", "Chyba"},
			{"LKCIIN0406", "Hesla se neshodují"},
			{"LKCIIN0407", "Neplatné jméno uživatele DB2"},
			{"LKCIIN0408", "Hesla se neshodují"},
			{"LKCIIN0409", "Hesla se neshodují"},
			{"LKCIIN0410", "Klepněte na tlačítko OK"},
			{"LKCIIN0411", "CHYBA 7 - návrat z configAgent = {0}"},
			{"LKCIIN0412", "Chyba"},
			{"LKCIIN0413", "Klepněte na tlačítko OK"},
			{"LKCIIN0414", "Chyba"},
			{"LKCIIN0415", "Klepněte na tlačítko OK"},
			{"LKCIIN0416", "Chyba"},
			{"LKCIIN0417", "Klepněte na tlačítko OK"},
			{"LKCIIN0418", "OK"},
			{"LKCIIN0419", "Podrobnosti"},
			{"LKCIIN0420", "Chyba čísla portu"},
			{"LKCIIN0421", "Podrobnosti portu a fondu portu"},
			{"LKCIIN0422", "Chyba konfigurace"},
			{"LKCIIN0423", "Chyba konfigurace"},
			{"LKCIIN0424", "Chyba konfigurace"},
			{"LKCIIN0425", "Nekompletní položka"},
			{"LKCIIN0426", "Nekompletní položka"},
			{"LKCIIN0427", "Agent monitorování serveru WebSphere Application Server"},
			{"LKCIIN0428", "Agent monitorování serveru WebSphere Application Server"},
			{"LKCIIN0429", "Agent monitorování serveru WebSphere Application Server"},
			{"LKCIIN0430", "Agent monitorování serveru WebSphere Application Server"},
			{"LKCIIN0431", "Operace se neprovedla."},
			{"LKCIIN0432", "Agent monitorování serveru WebSphere Application Server"},
			{"LKCIIN0433", "Konfigurační nástroj produktu PathWAI Secure for WebSphere MQ"},
			{"LKCIIN0434", "Připojení LDAP"},
			{"LKCIIN0435", "Použít"},
			{"LKCIIN0436", "Použít proměnné klienta"},
			{"LKCIIN0437", "Storno"},
			{"LKCIIN0438", "Adresa serveru LDAP"},
			{"LKCIIN0439", "Port serveru LDAP"},
			{"LKCIIN0440", "Použít připojení"},
			{"LKCIIN0441", "Volby produktu PathWAI Secure"},
			{"LKCIIN0442", "Hardware povolen"},
			{"LKCIIN0443", "Symetrické šifrování"},
			{"LKCIIN0444", "Výchozí velikost modulů RSA"},
			{"LKCIIN0445", "Algoritmus signatury"},
			{"LKCIIN0446", "Atribut mapování ID"},
			{"LKCIIN0447", "Usazený veřejný certifikát klíče"},
			{"LKCIIN0448", "Usazený řetěz certifikátu"},
			{"LKCIIN0449", "MultiPrime Klíče"},
			{"LKCIIN0450", "Zabezpečení kanálu"},
			{"LKCIIN0451", "Kontrola odvolání"},
			{"LKCIIN0452", "Kontrola CRL"},
			{"LKCIIN0453", "Použít"},
			{"LKCIIN0454", "Storno"},
			{"LKCIIN0455", "Umístění LDAP"},
			{"LKCIIN0456", "Název hostitele"},
			{"LKCIIN0457", "Číslo portu"},
			{"LKCIIN0458", "ID uživatele služby LDAP"},
			{"LKCIIN0459", "Heslo"},
			{"LKCIIN0460", "Vyberte soubory LDIF k distribuci"},
			{"LKCIIN0461", "Procházet..."},
			{"LKCIIN0462", "Storno"},
			{"LKCIIN0463", "Použít"},
			{"LKCIIN0464", "Číslo portu"},
			{"LKCIIN0465", "ID uživatele služby LDAP"},
			{"LKCIIN0466", "Heslo služby LDAP"},
			{"LKCIIN0467", "Zrušit konfiguraci lokální služby LDAP"},
			{"LKCIIN0468", "Odstranit lokální databázi"},
			{"LKCIIN0469", "Zálohovat lokální databázi"},
			{"LKCIIN0470", "Zálohovat název souboru"},
			{"LKCIIN0471", "ID uživatele služby LDAP"},
			{"LKCIIN0472", "Heslo služby LDAP"},
			{"LKCIIN0473", "Použít"},
			{"LKCIIN0474", "Storno"},
			{"LKCIIN0475", "Panel 0"},
			{"LKCIIN0476", "Panel 1"},
			{"LKCIIN0477", "Panel 2"},
			{"LKCIIN0478", "Panel 3"},
			{"LKCIIN0479", "Konfigurační nástroj produktu PathWAI Secure for WebSphere MQ"},
			{"LKCIIN0480", "Konfigurovat uzel produktu PathWAI Secure"},
			{"LKCIIN0481", "Distribuce služby LDAP"},
			{"LKCIIN0482", "Konfigurovat službu LDAP"},
			{"LKCIIN0483", "Obslužné programy služby LDAP"},
			{"LKCIIN0484", "OK"},
			{"LKCIIN0485", "Zavřít"},
			{"LKCIIN0486", "OK"},
			{"LKCIIN0487", "Zavřít"},
			{"LKCIIN0488", "OK"},
			{"LKCIIN0489", "Zavřít"},
			{"LKCIIN0490", "správce"},
			{"LKCIIN0491", "utajovaná skutečnost"},
			{"LKCIIN0492", "Konfigurovat uzel produktu PathWAI Secure"},
			{"LKCIIN0493", "Konfigurovat službu LDAP"},
			{"LKCIIN0494", "Název souboru"},
			{"LKCIIN0495", "Popis"},
			{"LKCIIN0496", "Cesta"},
			{"LKCIIN0497", "Otevřít službu LDIF"},
			{"LKCIIN0498", "Otevřít službu LDIF"},
			{"LKCIIN0499", "Konfigurace Roma"},
			{"LKCIIN0500", "Konfigurace Roma"},
			{"LKCIIN0501", "Konfigurace Roma"},
			{"LKCIIN0502", "Konfigurace Roma"},
			{"LKCIIN0503", "OK"},
			{"LKCIIN0504", "Storno"},
			{"LKCIIN0505", "Úprava proměnné"},
			{"LKCIIN0506", "Proměnná"},
			{"LKCIIN0507", "Hodnota"},
			{"LKCIIN0508", "Popis proměnné"},
			{"LKCIIN0509", "OK"},
			{"LKCIIN0510", "Storno"},
			{"LKCIIN0511", "Autorizovaný uživatel "},
			{"LKCIIN0512", "Jméno uživatele:"},
			{"LKCIIN0513", "Heslo:"},
			{"LKCIIN0514", "Autorizovaný uživatel"},
			{"LKCIIN0515", "Nastavit CandleHome:"},
			{"LKCIIN0516", "Zvolit adresář"},
			{"LKCIIN0517", "Zadat adresář CandleHome"},
			{"LKCIIN0518", "Vybrat adresář pro CandleHome"},
			{"LKCIIN0519", "Přemístit nahoru o jednu úroveň adresáře"},
			{"LKCIIN0520", "Nahoru"},
			{"LKCIIN0521", "Nastavit"},
			{"LKCIIN0522", "Nastavit CandleHome"},
			{"LKCIIN0523", "Není adresář"},
			{"LKCIIN0524", "Varování CandleHome!"},
			{"LKCIIN0525", "Nápověda"},
			{"LKCIIN0526", "Storno"},
			{"LKCIIN0527", "Zadat domovský adresář OMEGAMON XE IBM Tivoli"},
			{"LKCIIN0528", "Zadat domovský adresář Candle"},
			{"LKCIIN0529", "Zadat domovský adresář OMEGAMON XE IBM Tivoli"},
			{"LKCIIN0530", "Licenční smlouva"},
			{"LKCIIN0531", "Souhlasit"},
			{"LKCIIN0532", "Odmítnout"},
			{"LKCIIN0533", "OK"},
			{"LKCIIN0534", "Storno"},
			{"LKCIIN0535", "Zadat zprostředkovatele"},
			{"LKCIIN0536", "  Monitorovat každého zprostředkovatele"},
			{"LKCIIN0537", "  Zadat jednoho nebo více zprostředkovatelů"},
			{"LKCIIN0538", "Zprostředkovatel"},
			{"LKCIIN0539", "ID agenta"},
			{"LKCIIN0540", "Spustit"},
			{"LKCIIN0541", "Storno"},
			{"LKCIIN0542", "Zastavit"},
			{"LKCIIN0543", "Chybějící ID agenta"},
			{"LKCIIN0544", "Chybějící ID agenta"},
			{"LKCIIN0545", "Chybějící ID agenta"},
			{"LKCIIN0546", "Chybějící ID agenta"},
			{"LKCIIN0547", "Chybějící ID agenta"},
			{"LKCIIN0548", "Chybějící ID agenta"},
			{"LKCIIN0549", "Zadat správce front"},
			{"LKCIIN0550", "  Žádný správce front"},
			{"LKCIIN0551", "  Zadat jednoho nebo více správců front"},
			{"LKCIIN0552", "Správci front"},
			{"LKCIIN0553", "Spustit"},
			{"LKCIIN0554", "Storno"},
			{"LKCIIN0555", "Zastavit"},
			{"LKCIIN0556", "Ano"},
			{"LKCIIN0557", "Ne"},
			{"LKCIIN0558", "OK"},
			{"LKCIIN0559", "Storno"},
			{"LKCIIN0560", "Spuštění agenti"},
			{"LKCIIN0561", "Zopakovat"},
			{"LKCIIN0562", "Storno"},
			{"LKCIIN0563", "Instalovat podporu produktu"},
			{"LKCIIN0564", "Vyberte produkty, pro které se instaluje podpora."},
			{"LKCIIN0565", "Instalovat"},
			{"LKCIIN0566", "Storno"},
			{"LKCIIN0567", "OK"},
			{"LKCIIN0568", "Storno"},
			{"LKCIIN0569", "Přidat cestu"},
			{"LKCIIN0570", "Název hostitele"},
			{"LKCIIN0571", "Oblast segmentace"},
			{"LKCIIN0572", "OK"},
			{"LKCIIN0573", "Storno"},
			{"LKCIIN0574", "Číslo portu"},
			{"LKCIIN0575", "Oblast je názvem domény"},
			{"LKCIIN0576", "Kontext"},
			{"LKCIIN0577", "Kořen"},
			{"LKCIIN0578", "Upravit cestu"},
			{"LKCIIN0579", "Konfigurace Roma"},
			{"LKCIIN0580", "Konfigurace Roma"},
			{"LKCIIN0581", "OK"},
			{"LKCIIN0582", "Storno"},
			{"LKCIIN0583", "OCSP_SCOPE"},
			{"LKCIIN0584", "Globální"},
			{"LKCIIN0585", "Kanál"},
			{"LKCIIN0586", "OCSP_REQUESTOR_CERT"},
			{"LKCIIN0587", "OCSP_RESPONSE_CERT"},
			{"LKCIIN0588", "OCSP_TRANSPORT_DESTINATIONS"},
			{"LKCIIN0589", "OCSP_TRANSPORT_PROXIES"},
			{"LKCIIN0590", "OCSP_CACHE_RETENTION"},
			{"LKCIIN0591", "Volby komunikace OCSP"},
			{"LKCIIN0592", "Distribuovat výsledky"},
			{"LKCIIN0593", "Zavřít"},
			{"LKCIIN0594", "Tisknout..."},
			{"LKCIIN0595", "Uložit..."},
			{"LKCIIN0596", "Uložit výsledky"},
			{"LKCIIN0597", "Přidat definici mostu"},
			{"LKCIIN0598", "K mostu"},
			{"LKCIIN0599", "Od mostu"},
			{"LKCIIN0600", "Podsíť"},
			{"LKCIIN0601", "Podrobnosti..."},
			{"LKCIIN0602", "Vybrat jednu nebo více podsítí"},
			{"LKCIIN0603", "OK"},
			{"LKCIIN0604", "Storno"},
			{"LKCIIN0605", "Konfigurace Roma"},
			{"LKCIIN0606", "Nastavte lokální přepsání uzlu proměnné"},
			{"LKCIIN0607", "OK"},
			{"LKCIIN0608", "Storno"},
			{"LKCIIN0609", "Přidat proměnnou..."},
			{"LKCIIN0610", "Odebrat proměnnou..."},
			{"LKCIIN0611", "Upravit hodnotu..."},
			{"LKCIIN0612", "Uzly dotazu..."},
			{"LKCIIN0613", "Název uzlu"},
			{"LKCIIN0614", "Popis uzlu"},
			{"LKCIIN0615", "Atribut"},
			{"LKCIIN0616", "Proměnná"},
			{"LKCIIN0617", "Hodnota"},
			{"LKCIIN0618", "Popis"},
			{"LKCIIN0619", "Konfigurace Roma"},
			{"LKCIIN0620", "Data atributu pro {0}"},
			{"LKCIIN0621", "Data katalogu pro {0}"},
			{"LKCIIN0622", "OK"},
			{"LKCIIN0623", "Vybrat vše"},
			{"LKCIIN0624", "Storno"},
			{"LKCIIN0625", "FTP dat serveru TEMS do z/OS"},
			{"LKCIIN0626", "Název hostitele/Adresa"},
			{"LKCIIN0627", "ID uživatele"},
			{"LKCIIN0628", "Heslo"},
			{"LKCIIN0629", "DSN"},
			{"LKCIIN0630", "OK"},
			{"LKCIIN0631", "Storno"},
			{"LKCIIN0632", "Odesílání {0}"},
			{"LKCIIN0633", "{0} agent"},
			{"LKCIIN0634", "Storno"},
			{"LKCIIN0635", "Vybrat instance:"},
			{"LKCIIN0636", "Uložit"},
			{"LKCIIN0637", "Storno"},
			{"LKCIIN0638", "Heslo DB2:"},
			{"LKCIIN0639", "Jméno uživatele DB2:"},
			{"LKCIIN0640", "Název hostitele:"},
			{"LKCIIN0641", "Umístění serveru DB2:"},
			{"LKCIIN0642", "Cesta do databáze DB2:"},
			{"LKCIIN0643", "Port serveru administrátora:"},
			{"LKCIIN0644", "Buňka 5 WAS:"},
			{"LKCIIN0645", "Lokální"},
			{"LKCIIN0646", "Vzdálený"},
			{"LKCIIN0647", "Volitelná instalace - konfigurace aplikace \"Best Practices\""},
			{"LKCIIN0648", "Konfigurace aplikace Best Practices"},
			{"LKCIIN0649", "Určit instanci portálu Tivoli Enterprise"},
			{"LKCIIN0650", "Žádná instance TEP"},
			{"LKCIIN0651", "Určit instanci TEP"},
			{"LKCIIN0652", "Zadat název instance TEP:"},
			{"LKCIIN0653", "Spustit"},
			{"LKCIIN0654", "Storno"},
			{"LKCIIN0655", "Uložit"},
			{"LKCIIN0656", "Storno"},
			{"LKCIIN0657", "Samostatný"},
			{"LKCIIN0658", "Hlavní"},
			{"LKCIIN0659", "Replika"},
			{"LKCIIN0660", "Vybrat jednoho z následujících typů LDAP"},
			{"LKCIIN0661", "Názvy serverů LDAP"},
			{"LKCIIN0662", "Je oblast názvem domény?"},
			{"LKCIIN0663", "Ano"},
			{"LKCIIN0664", "Ne"},
			{"LKCIIN0665", "Oblast segmentace služby LDAP"},
			{"LKCIIN0666", "Přístup"},
			{"LKCIIN0667", "Název uzlu"},
			{"LKCIIN0668", "Číslo portu"},
			{"LKCIIN0669", "ID uživatele"},
			{"LKCIIN0670", "Heslo"},
			{"LKCIIN0671", "Cesta kontextu"},
			{"LKCIIN0672", "Konfigurace úložiště"},
			{"LKCIIN0673", "Pokračovat"},
			{"LKCIIN0674", "Uložit"},
			{"LKCIIN0675", "Storno"},
			{"LKCIIN0676", "Cesta instalace aplikace Java"},
			{"LKCIIN0677", "Vybrat jedno z následujících prostředí posílání zpráv:"},
			{"LKCIIN0678", "MQSeries"},
			{"LKCIIN0679", "JMS"},
			{"LKCIIN0680", "Vše"},
			{"LKCIIN0681", "Prostředí MQSeries"},
			{"LKCIIN0682", "Instalační cesta MQSeries"},
			{"LKCIIN0683", "Adresář správce front"},
			{"LKCIIN0684", "Prostředí JMS"},
			{"LKCIIN0685", "Cesta java JMS"},
			{"LKCIIN0686", "Číslo portu serveru MsgEdit"},
			{"LKCIIN0687", "Povolit ověřování platnosti ID uživatele/hesla?"},
			{"LKCIIN0688", "Ano"},
			{"LKCIIN0689", "Ne"},
			{"LKCIIN0690", "Povolit SSL?"},
			{"LKCIIN0691", "Ano"},
			{"LKCIIN0692", "Ne"},
			{"LKCIIN0693", "Upravit soubor šablony"},
			{"LKCIIN0694", "Editor PathWAI pro konfiguraci zpráv"},
			{"LKCIIN0695", "Chyba souboru šablony!"},
			{"LKCIIN0696", "Konfigurace centrálních serverů SOAP"},
			{"LKCIIN0697", "Přidat hostitele"},
			{"LKCIIN0698", "Přidat uživatele"},
			{"LKCIIN0699", "Odstranit výběr"},
			{"LKCIIN0700", "Hostitel"},
			{"LKCIIN0701", "Port"},
			{"LKCIIN0702", "Alias"},
			{"LKCIIN0703", "Přenos"},
			{"LKCIIN0704", "Uživatel"},
			{"LKCIIN0705", "Přístup"},
			{"LKCIIN0706", "Dotaz"},
			{"LKCIIN0707", "Aktualizovat"},
			{"LKCIIN0708", "Centrální server"},
			{"LKCIIN0709", "Aktuální specifikace hostitel/přístup:"},
			{"LKCIIN0710", "OK"},
			{"LKCIIN0711", "Storno"},
			{"LKCIIN0712", "Přístup"},
			{"LKCIIN0713", "Dotaz"},
			{"LKCIIN0714", "Aktualizovat"},
			{"LKCIIN0715", "Protokol:{0}"},
			{"LKCIIN0716", "Alias:{1}"},
			{"LKCIIN0717", "Název služby:{1}"},
			{"LKCIIN0718", "Použít"},
			{"LKCIIN0719", "Storno"},
			{"LKCIIN0720", "Ignorovat podřízené obory názvů"},
			{"LKCIIN0721", "Použít masku pro všechny"},
			{"LKCIIN0722", "Sestavit příkazy masky"},
			{"LKCIIN0723", "Zadat příkazy masky ručně"},
			{"LKCIIN0724", "Obory názvů"},
			{"LKCIIN0725", "Formáty zpráv"},
			{"LKCIIN0726", "Mapy zprávy"},
			{"LKCIIN0727", "Rozhraní objektu"},
			{"LKCIIN0728", "Volby příkazového řádku masky"},
			{"LKCIIN0729", "OK"},
			{"LKCIIN0730", "Storno"},
			{"LKCIIN0731", "Přidat proměnnou"},
			{"LKCIIN0732", "Proměnná"},
			{"LKCIIN0733", "Hodnota"},
			{"LKCIIN0734", "Protokol 1"},
			{"LKCIIN0735", "Protokol 2"},
			{"LKCIIN0736", "Protokol 3"},
			{"LKCIIN0737", "Chyba"},
			{"LKCIIN0738", "Chyba"},
			{"LKCIIN0739", "Číslo portu:"},
			{"LKCIIN0740", " Nastavení TCP/IP"},
			{"LKCIIN0741", "Název LU:"},
			{"LKCIIN0742", "Název sítě:"},
			{"LKCIIN0743", "Režim protokolu:"},
			{"LKCIIN0744", " Nastavení SNA"},
			{"LKCIIN0745", "Číslo portu:"},
			{"LKCIIN0746", " Nastavení IP.PIPE"},
			{"LKCIIN0747", "Protokol:"},
			{"LKCIIN0748", "Číslo portu:"},
			{"LKCIIN0749", " Nastavení IP.SPIPE"},
			{"LKCIIN0750", "Protokol:"},
			{"LKCIIN0751", "Uložit"},
			{"LKCIIN0752", "Uložit data a ukončit panel"},
			{"LKCIIN0753", "Chyba"},
			{"LKCIIN0754", "Nápověda  "},
			{"LKCIIN0755", "Nápověda není k dispozici"},
			{"LKCIIN0756", "Ukončit panel; neukládat data"},
			{"LKCIIN0757", "Storno"},
			{"LKCIIN0758", "Nastavení protokolu sítě"},
			{"LKCIIN0759", "Nastavit cesty služby LDAP"},
			{"LKCIIN0760", "OK"},
			{"LKCIIN0761", "Storno"},
			{"LKCIIN0762", "Přidat cestu..."},
			{"LKCIIN0763", "Odebrat cestu"},
			{"LKCIIN0764", "Upravit cestu..."},
			{"LKCIIN0765", "Nahoru"},
			{"LKCIIN0766", "Dolů"},
			{"LKCIIN0767", "Hostitel"},
			{"LKCIIN0768", "Port"},
			{"LKCIIN0769", "Kontext"},
			{"LKCIIN0770", "Kořen"},
			{"LKCIIN0771", "Oblast segmentace"},
			{"LKCIIN0772", "CHYBA!"},
			{"LKCIIN0773", "VAROVÁNÍ!"},
			{"LKCIIN0774", "{0,number,integer} kB"},
			{"LKCIIN0775", "Vybrat produkty ke klonování:"},
			{"LKCIIN0776", "Vybrat vše"},
			{"LKCIIN0777", "Vybrat zobrazené produkty."},
			{"LKCIIN0778", "Vymazat"},
			{"LKCIIN0779", "Vymazat KAŽDÝ výběr."},
			{"LKCIIN0780", "{0,number,integer} kB"},
			{"LKCIIN0781", "Klonovat"},
			{"LKCIIN0782", "Vytvořit soubor tar."},
			{"LKCIIN0783", "Nastavit volby klonování"},
			{"LKCIIN0784", "Nastavit volby klonování"},
			{"LKCIIN0785", "Nastavit volby tvorby balíků"},
			{"LKCIIN0786", "Přenos"},
			{"LKCIIN0787", "Přenést/instalovat soubor tar."},
			{"LKCIIN0788", "Konec"},
			{"LKCIIN0789", "Ukončit tento program."},
			{"LKCIIN0790", "K dispozici:"},
			{"LKCIIN0791", "{0,number,integer} kB"},
			{"LKCIIN0792", "Požadováno:"},
			{"LKCIIN0793", "{0,number,integer} kB"},
			{"LKCIIN0794", "Prostor na disku"},
			{"LKCIIN0795", "Klonovat produkty OMEGAMON XE IBM Tivoli"},
			{"LKCIIN0796", "Klonovat produkty Candle"},
			{"LKCIIN0797", "Zprávy"},
			{"LKCIIN0798", "Vytvořit vzdálené balíky"},
			{"LKCIIN0799", "Vybrat produkty ke tvorbě balíků:"},
			{"LKCIIN0800", "Vytvořit"},
			{"LKCIIN0801", "Přenos souboru tar."},
			{"LKCIIN0802", "{0,number,integer} kB"},
			{"LKCIIN0803", "{0} kB"},
			{"LKCIIN0804", "Instalovat komponenty monitorování IBM Tivoli"},
			{"LKCIIN0805", "Instalovat produkty Candle"},
			{"LKCIIN0806", "<html>Vybrat komponenty pro instalaci. K zobrazení dodatečné podpory operačního systému a podpory specifického prvku klepněte na šipku.</html>"},
			{"LKCIIN0807", "Vybrat vše"},
			{"LKCIIN0808", "Vymazat"},
			{"LKCIIN0809", "Instalovat"},
			{"LKCIIN0810", "Nápověda"},
			{"LKCIIN0811", "Zobrazit nápovědu "},
			{"LKCIIN0812", "Vrátit"},
			{"LKCIIN0813", "Ukončit tento panel"},
			{"LKCIIN0814", "Zprávy"},
			{"LKCIIN0815", "K dispozici:"},
			{"LKCIIN0816", "{0,number,integer} kB"},
			{"LKCIIN0817", "Požadováno:"},
			{"LKCIIN0818", "{0,number,integer} kB"},
			{"LKCIIN0819", "Prostor na disku"},
			{"LKCIIN0820", "(nové místo)"},
			{"LKCIIN0821", "Instalovat údržbu OMEGAMON XE IBM Tivoli"},
			{"LKCIIN0822", "Instalovat údržbu Candle"},
			{"LKCIIN0823", "Chyba tvorby balíků"},
			{"LKCIIN0824", "Nepodporovaný operační systém"},
			{"LKCIIN0825", "{0,number,integer} kB"},
			{"LKCIIN0826", "Chyba instalace"},
			{"LKCIIN0827", "Varování"},
			{"LKCIIN0828", "Chyba"},
			{"LKCIIN0829", "Instalovat podporu OMEGAMON XE IBM Tivoli ({0} : {1})"},
			{"LKCIIN0830", "Instalovat podporu Candle ({0} : {1})"},
			{"LKCIIN0831", "Instalovat OMEGAMON XE IBM Tivoli ({0} : {1})"},
			{"LKCIIN0832", "Instalovat produkty Candle ({0} : {1})"},
			{"LKCIIN0833", "{0,number,integer} kB"},
			{"LKCIIN0834", "{1,number,integer} kB"},
			{"LKCIIN0835", "Varování kvůli místu na disku"},
			{"LKCIIN0836", "Varování verze!"},
			{"LKCIIN0837", "Varování verze!"},
			{"LKCIIN0838", "Chyba instalace!"},
			{"LKCIIN0839", "Chyba úrovně PreReq!"},
			{"LKCIIN0840", "PreReqError!"},
			{"LKCIIN0841", "Konfigurovat {0}"},
			{"LKCIIN0842", "Konfigurovat {0} na {1}"},
			{"LKCIIN0843", "Konfigurovat {0} na {1}"},
			{"LKCIIN0844", "Instalace volitelné aplikace Best Practices nyní může být provedena pouze\nza omezených okolností.\n\nMusíte se přihlásit jako 'root' nebo jménem uživatele s odpovídajícími\noprávněními. Adresář serveru WebSphere, který jste zadali, musí být pro server WebSphere Application Server\na ne pro správce implementace. Server WebSphere Application Server\nmusí být buď ve verzi 4.0.x, nebo nesmí být federovaný v prostředí\nsíťové implementace. Pokud jste uvedli server WebSphere Application Server V5.0.x\n, musel být předtím konfigurován pro přístup DB2.\n\nJestliže nejsou všechny okolnosti momentálně aplikovatelné, měli byste instalovat aplikaci\nBest Practices přes shell skript BPInstall.sh. Pokud se můžete\npřihlásit jako uživatel s oprávněními root, můžete také dokončit instalaci\njednoduchým provedením BPInstall.sh. Jinak budete potřebovat provést\nskript dvakrát se jménem uživatele, jak označuje parametr DB2UserID, a\ns ID uživatele, které má administrativní oprávnění serveru WebSphere včetně\nschopnosti vytvořit zdroj dat J2EE a instalovat aplikaci. Skutečné\nprocedury jsou popsané v uživatelské příručce.\nChcete instalovat aplikaci Best Practices nyní?"},
			{"LKCIIN0845", "Volitelná instalace aplikace \"Best Practices\" - potvrdit"},
			{"LKCIIN0846", "Volitelná instalace aplikace \"Best Practices\" - potvrdit"},
			{"LKCIIN0847", "{0} pro {1} konfigurován."},
			{"LKCIIN0848", " nelze čekat na"},
			{"LKCIIN0849", "{0,number,integer} kB"},
			{"LKCIIN0850", "Varování kvůli místu na disku"},
			{"LKCIIN0851", "Varování"},
			{"LKCIIN0852", "Potvrzení"},
			{"LKCIIN0853", "Potvrzení"},
			{"LKCIIN0854", "CHYBA!"},
			{"LKCIIN0855", "Uložit"},
			{"LKCIIN0856", "Nápověda"},
			{"LKCIIN0857", "Storno"},
			{"LKCIIN0858", "Znovu zavést"},
			{"LKCIIN0859", "Centrální server"},
			{"LKCIIN0860", "Vzdálený"},
			{"LKCIIN0861", "  Typ serveru TEMS"},
			{"LKCIIN0862", "Název serveru TEMS:"},
			{"LKCIIN0863", "Název hostitele"},
			{"LKCIIN0864", "Název hostitele centrálního serveru:"},
			{"LKCIIN0865", "Název serveru TEMS:"},
			{"LKCIIN0866", "Číslo portu:"},
			{"LKCIIN0867", " Nastavení TCP/IP"},
			{"LKCIIN0868", "Název LU:"},
			{"LKCIIN0869", "Název sítě:"},
			{"LKCIIN0870", "Režim protokolu:"},
			{"LKCIIN0871", " Nastavení SNA"},
			{"LKCIIN0872", "Číslo portu:"},
			{"LKCIIN0873", "Číslo portu:"},
			{"LKCIIN0874", "Oblast segmentace:"},
			{"LKCIIN0875", " Nastavení IP.PIPE"},
			{"LKCIIN0876", " Nastavení IP.SPIPE"},
			{"LKCIIN0877", " Použít překlad adresy"},
			{"LKCIIN0878", "Upravit"},
			{"LKCIIN0879", "Upravit soubor oblasti"},
			{"LKCIIN0880", "Soubor diskové oblasti:"},
			{"LKCIIN0881", "Typ protokolu:"},
			{"LKCIIN0882", "Protokol 1"},
			{"LKCIIN0883", "Protokol 2"},
			{"LKCIIN0884", "Protokol 3"},
			{"LKCIIN0885", "Nepovinný primární název sítě"},
			{"LKCIIN0886", "Název sítě:"},
			{"LKCIIN0887", "Auditování konfigurace"},
			{"LKCIIN0888", "Audit?"},
			{"LKCIIN0889", "Zabezpečení: Ověřit uživatele"},
			{"LKCIIN0890", "Určit pohotovostní propojení"},
			{"LKCIIN0891", "Záložní server TEMS:"},
			{"LKCIIN0892", "VNITŘNÍ"},
			{"LKCIIN0893", "Instance DB2:"},
			{"LKCIIN0894", "Domovský adresář DB2:"},
			{"LKCIIN0895", "Název zdroje dat je RKCFAPLT"},
			{"LKCIIN0896", "Číslo portu:"},
			{"LKCIIN0897", " Nastavení TCP/IP"},
			{"LKCIIN0898", "Název LU:"},
			{"LKCIIN0899", "Název sítě:"},
			{"LKCIIN0900", "Režim protokolu:"},
			{"LKCIIN0901", " Nastavení SNA"},
			{"LKCIIN0902", "Číslo portu:"},
			{"LKCIIN0903", "Číslo portu:"},
			{"LKCIIN0904", " Nastavení IP.PIPE"},
			{"LKCIIN0905", " Nastavení IP.SPIPE"},
			{"LKCIIN0906", "Typ protokolu:"},
			{"LKCIIN0907", "Protokol 1"},
			{"LKCIIN0908", "Protokol 2"},
			{"LKCIIN0909", "Protokol 3"},
			{"LKCIIN0910", "Poskytovaná služba integrace událostí Tivoli"},
			{"LKCIIN0911", "Server EIF:"},
			{"LKCIIN0912", "Port EIF:"},
			{"LKCIIN0913", "Zakázat přeposílání zásady sledu prací/události agenta emitoru Tivoli"},
			{"LKCIIN0914", "Základní nastavení"},
			{"LKCIIN0915", "Rozšířená nastavení"},
			{"LKCIIN0916", "EIF"},
			{"LKCIIN0917", "Záložní server TEMS:"},
			{"LKCIIN0918", "Záložní server TEMS:"},
			{"LKCIIN0919", "Chyba"},
			{"LKCIIN0920", "Záložní server TEMS:"},
			{"LKCIIN0921", "Záložní server TEMS:"},
			{"LKCIIN0922", "Záložní server TEMS:"},
			{"LKCIIN0923", "Záložní server TEMS:"},
			{"LKCIIN0924", "Název serveru TEMS nebyl nalezen"},
			{"LKCIIN0925", "Záložní server TEMS:"},
			{"LKCIIN0926", "Záložní server TEMS:"},
			{"LKCIIN0927", "Chyba"},
			{"LKCIIN0928", "Chyba"},
			{"LKCIIN0929", "OK"},
			{"LKCIIN0930", "Podrobnosti"},
			{"LKCIIN0931", "Chyba čísla portu"},
			{"LKCIIN0932", "Podrobnosti portu a fondu portu"},
			{"LKCIIN0933", "Neplatný název souboru"},
			{"LKCIIN0934", "Zadejte, prosím, platný název souboru."},
			{"LKCIIN0935", "Chyba"},
			{"LKCIIN0936", "Chyba"},
			{"LKCIIN0937", "Akce ověření uživatele serveru TEMS jsou potřebné!"},
			{"LKCIIN0938", "Konfigurační nástroj CASP"},
			{"LKCIIN0939", "Umístění LDAP"},
			{"LKCIIN0940", "Fronta zpráv BEA"},
			{"LKCIIN0941", "Verze MQSeries"},
			{"LKCIIN0942", "Správce front MQSeries"},
			{"LKCIIN0943", "Název fronty modelu"},
			{"LKCIIN0944", "Služba TIBCO"},
			{"LKCIIN0945", "Démon:Port"},
			{"LKCIIN0946", "Hostitel"},
			{"LKCIIN0947", "Název skupiny"},
			{"LKCIIN0948", "BEAGroup"},
			{"LKCIIN0949", "Název podsítě"},
			{"LKCIIN0950", "Použít"},
			{"LKCIIN0951", "Použít zvolený přenos"},
			{"LKCIIN0952", "Storno"},
			{"LKCIIN0953", "Hostitel"},
			{"LKCIIN0954", "Oblast segmentace"},
			{"LKCIIN0955", "Port"},
			{"LKCIIN0956", "Názvy serverů LDAP"},
			{"LKCIIN0957", "Použít"},
			{"LKCIIN0958", "Použít proměnné klienta"},
			{"LKCIIN0959", "Storno"},
			{"LKCIIN0960", "Upravit..."},
			{"LKCIIN0961", "Použít proměnné klienta"},
			{"LKCIIN0962", "Oblast segmentace CASP"},
			{"LKCIIN0963", "Název uzlu"},
			{"LKCIIN0964", "Nastavit proměnné..."},
			{"LKCIIN0965", "Storno"},
			{"LKCIIN0966", "BEA MessageQ"},
			{"LKCIIN0967", "Umístění LDAP"},
			{"LKCIIN0968", "Zvolte přenos"},
			{"LKCIIN0969", "Použít"},
			{"LKCIIN0970", "Storno"},
			{"LKCIIN0971", "Název hostitele"},
			{"LKCIIN0972", "Číslo portu"},
			{"LKCIIN0973", "Oblast segmentace CASP"},
			{"LKCIIN0974", "ID uživatele služby LDAP"},
			{"LKCIIN0975", "Procházet..."},
			{"LKCIIN0976", "Heslo"},
			{"LKCIIN0977", "Název podsítě"},
			{"LKCIIN0978", "Nastavení.."},
			{"LKCIIN0979", "Konfigurace služby LDAP"},
			{"LKCIIN0980", "Samostatný"},
			{"LKCIIN0981", "Hlavní"},
			{"LKCIIN0982", "Replika"},
			{"LKCIIN0983", "Storno"},
			{"LKCIIN0984", "Použít"},
			{"LKCIIN0985", "Číslo portu"},
			{"LKCIIN0986", "ID uživatele služby LDAP"},
			{"LKCIIN0987", "Heslo služby LDAP"},
			{"LKCIIN0988", "Oblast segmentace CASP"},
			{"LKCIIN0989", "Oblast je názvem domény"},
			{"LKCIIN0990", "Název podsítě"},
			{"LKCIIN0991", "Nastavení.."},
			{"LKCIIN0992", "Komunikace hlavní/repliky služby LDAP"},
			{"LKCIIN0993", "Název fronty služby LDAP"},
			{"LKCIIN0994", "Hlavní informace LDAP pro repliku konfigurace"},
			{"LKCIIN0995", "Název hostitele"},
			{"LKCIIN0996", "Číslo portu"},
			{"LKCIIN0997", "Jiné (např. UNIX, MVS atd.)"},
			{"LKCIIN0998", "ID uživatele služby LDAP"},
			{"LKCIIN0999", "Heslo"},
			{"LKCIIN1000", "Odstranit lokální databázi"},
			{"LKCIIN1001", "Zrušit konfiguraci lokální služby LDAP"},
			{"LKCIIN1002", "Zálohovat lokální databázi"},
			{"LKCIIN1003", "Zálohovat název souboru"},
			{"LKCIIN1004", "ID uživatele služby LDAP"},
			{"LKCIIN1005", "Heslo služby LDAP"},
			{"LKCIIN1006", "Adresářová služba LDAP bude zastavena a pouze nekonfigurována. Žádná další data nebudou upravena nebo odebrána."},
			{"LKCIIN1007", "Použít"},
			{"LKCIIN1008", "Storno"},
			{"LKCIIN1009", "Umístění LDAP"},
			{"LKCIIN1010", "Volby úložiště metadat CASP"},
			{"LKCIIN1011", "Použít"},
			{"LKCIIN1012", "Storno"},
			{"LKCIIN1013", "Exportovat název souboru:"},
			{"LKCIIN1014", "Procházet..."},
			{"LKCIIN1015", "Název hostitele"},
			{"LKCIIN1016", "Číslo portu"},
			{"LKCIIN1017", "ID uživatele služby LDAP"},
			{"LKCIIN1018", "Heslo"},
			{"LKCIIN1019", "Kontext"},
			{"LKCIIN1020", "Konfigurovat hodnoty služby LDAP pro adaptér Roma"},
			{"LKCIIN1021", "Použít"},
			{"LKCIIN1022", "Storno"},
			{"LKCIIN1023", "Obchodní název prvku"},
			{"LKCIIN1024", "Název klienta"},
			{"LKCIIN1025", "Získat název profilu"},
			{"LKCIIN1026", "Vložit název profilu"},
			{"LKCIIN1027", "Název profilu chyby"},
			{"LKCIIN1028", "Název konektoru"},
			{"LKCIIN1029", "Použít"},
			{"LKCIIN1030", "Storno"},
			{"LKCIIN1031", "Název komunikační brány FS/Přístupu"},
			{"LKCIIN1032", "Test komunikační brány"},
			{"LKCIIN1033", "Adresář CASmf"},
			{"LKCIIN1034", "Adresář dat"},
			{"LKCIIN1035", "Konfigurační soubor"},
			{"LKCIIN1036", "Název fronty modelu MQSeries z panelu přenosu konfigurace"},
			{"LKCIIN1037", "Nastavení S.W.I.F.T."},
			{"LKCIIN1038", "Volby distribuce služby LDAP"},
			{"LKCIIN1039", "Zašifrovat hesla"},
			{"LKCIIN1040", "Použít"},
			{"LKCIIN1041", "Storno"},
			{"LKCIIN1042", "Hodnoty distribuce služby LDAP pracovních složek"},
			{"LKCIIN1043", "Klíč zabezpečení (min. ze 4 znaků)"},
			{"LKCIIN1044", "Název konfigurace konektoru"},
			{"LKCIIN1045", "TstStaff1"},
			{"LKCIIN1046", "Název hostitele systému sledu prací"},
			{"LKCIIN1047", "ID uživatele"},
			{"LKCIIN1048", "KWFUser1"},
			{"LKCIIN1049", "Heslo"},
			{"LKCIIN1050", "Verze:"},
			{"LKCIIN1051", "Hodnoty distribuce služby LDAP MQ sledu prací"},
			{"LKCIIN1052", "Název konfigurace konektoru"},
			{"LKCIIN1053", "Název hostitele systému sledu prací"},
			{"LKCIIN1054", "ID uživatele"},
			{"LKCIIN1055", "KWFUser1"},
			{"LKCIIN1056", "Heslo"},
			{"LKCIIN1057", "Hodnoty distribuce služby LDAP simulátoru"},
			{"LKCIIN1058", "Název konfigurace konektoru"},
			{"LKCIIN1059", "TstSim1"},
			{"LKCIIN1060", "Název hostitele systému sledu prací"},
			{"LKCIIN1061", "ID uživatele"},
			{"LKCIIN1062", "KWFUser1"},
			{"LKCIIN1063", "Heslo"},
			{"LKCIIN1064", "Panel"},
			{"LKCIIN1065", "MQSeries verze 5.x"},
			{"LKCIIN1066", "Verze 5.x klienta MQ"},
			{"LKCIIN1067", "Nástroj konfigurace Roma"},
			{"LKCIIN1068", "Zvolte přenos"},
			{"LKCIIN1069", "Konfigurovat klienta"},
			{"LKCIIN1070", "Vytvořit podsíť"},
			{"LKCIIN1071", "Distribuce služby LDAP"},
			{"LKCIIN1072", "Konfigurovat službu LDAP"},
			{"LKCIIN1073", "Obslužné programy služby LDAP"},
			{"LKCIIN1074", "Obslužné programy MDR"},
			{"LKCIIN1075", "Konfigurovat přístup k objektu"},
			{"LKCIIN1076", "Konfigurovat FSA"},
			{"LKCIIN1077", "Konfigurovat sled prací"},
			{"LKCIIN1078", "Konfigurovat přenos souboru"},
			{"LKCIIN1079", "OK"},
			{"LKCIIN1080", "Zavřít"},
			{"LKCIIN1081", "správce"},
			{"LKCIIN1082", "utajovaná skutečnost"},
			{"LKCIIN1083", "Konfigurovat přístup k objektu"},
			{"LKCIIN1084", "Distribuce služby LDAP"},
			{"LKCIIN1085", "Konfigurovat přenos souboru"},
			{"LKCIIN1086", "Distribuce služby LDAP"},
			{"LKCIIN1087", "Zvolte přenos"},
			{"LKCIIN1088", "Konfigurovat klienta"},
			{"LKCIIN1089", "Konfigurovat službu LDAP"},
			{"LKCIIN1090", "Distribuce služby LDAP"},
			{"LKCIIN1091", "Obslužné programy MDR"},
			{"LKCIIN1092", "Konfigurovat sled prací"},
			{"LKCIIN1093", "Distribuce služby LDAP"},
			{"LKCIIN1094", "Hozená výjimka InitializeFromDB: {0}"},
			{"LKCIIN1095", "Název souboru"},
			{"LKCIIN1096", "Popis"},
			{"LKCIIN1097", "Cesta"},
			{"LKCIIN1098", "Název souboru"},
			{"LKCIIN1099", "Cesta"},
			{"LKCIIN1100", "Stiskem tlačítka Použít rozšiřte službu LDAP."},
			{"LKCIIN1101", "Klepnutím na tlačítko OK rozšiřte službu LDAP."},
			{"LKCIIN1102", "Konfigurace Roma"},
			{"LKCIIN1103", "správce"},
			{"LKCIIN1104", "Otevřít službu LDIF"},
			{"LKCIIN1105", "Obslužné programy služby LDAP"},
			{"LKCIIN1106", "Otevřít službu LDIF"},
			{"LKCIIN1107", "Procházet soubory určené pro export"},
			{"LKCIIN1108", "Neplatný název souboru"},
			{"LKCIIN1109", "Neplatný název souboru"},
			{"LKCIIN1110", "Obslužné programy úložiště metadat."},
			{"LKCIIN1111", "Soubory MDR a XML (*.mdr, *.xml)"},
			{"LKCIIN1112", "Otevřít XML"},
			{"LKCIIN1113", "Výsledky ověření metadat"},
			{"LKCIIN1114", "Ověření dokončeno."},
			{"LKCIIN1115", "Konfigurace Roma"},
			{"LKCIIN1116", "Výsledky importu metadat"},
			{"LKCIIN1117", "Určit masky exportu"},
			{"LKCIIN1118", "Konfigurace Roma"},
			{"LKCIIN1119", "Výsledky exportu metadat"},
			{"LKCIIN1120", "Zadat masku odstranění"},
			{"LKCIIN1121", "Konfigurace Roma"},
			{"LKCIIN1122", "Výsledky odstranění metadat"},
			{"LKCIIN1123", "Konfigurace Roma"},
			{"LKCIIN1124", "Konfigurace Roma"},
			{"LKCIIN1125", "Konfigurace Roma"},
			{"LKCIIN1126", "Konfigurace Roma"},
			{"LKCIIN1127", "Konfigurace Roma"},
			{"LKCIIN1128", "MQS podsíť"},
			{"LKCIIN1129", "TIB podsíť"},
			{"LKCIIN1130", "BEA podsíť"},
			{"LKCIIN1131", "Akce"},
			{"LKCIIN1132", "Konfigurovat"},
			{"LKCIIN1133", "Konfigurovat rozšířené"},
			{"LKCIIN1134", "Spustit službu"},
			{"LKCIIN1135", "Zastavit službu"},
			{"LKCIIN1136", "Soubory atributů a katalogů FTP..."},
			{"LKCIIN1137", "Instalovat podporu produktu"},
			{"LKCIIN1138", "Rychlý (Všechna dostupná podpora)"},
			{"LKCIIN1139", "Rozšířené... (Vybrat podporu pro instalaci)"},
			{"LKCIIN1140", "Konec"},
			{"LKCIIN1141", "Volby"},
			{"LKCIIN1142", "Spravovat soubory protokolu"},
			{"LKCIIN1143", "Nastavit oprávnění agenta"},
			{"LKCIIN1144", "Zobrazit"},
			{"LKCIIN1145", "Obnovit"},
			{"LKCIIN1146", "Nápověda"},
			{"LKCIIN1147", "Nápověda"},
			{"LKCIIN1148", "Konfigurovat"},
			{"LKCIIN1149", "Konfigurovat rozšířené"},
			{"LKCIIN1150", "Spustit službu"},
			{"LKCIIN1151", "Zastavit službu"},
			{"LKCIIN1152", "Soubory atributů a katalogů FTP..."},
			{"LKCIIN1153", "Rychlý (Všechna dostupná podpora)"},
			{"LKCIIN1154", "Rozšířené... (Vybrat podporu pro instalaci)"},
			{"LKCIIN1155", "Instalovat podporu produktu"},
			{"LKCIIN1156", "Spustit službu"},
			{"LKCIIN1157", "Zastavit službu"},
			{"LKCIIN1158", "Zavřít dialogové okno"},
			{"LKCIIN1159", "Služba"},
			{"LKCIIN1160", "Verze"},
			{"LKCIIN1161", "Platforma"},
			{"LKCIIN1162", "Konfigurováno"},
			{"LKCIIN1163", "Stav"},
			{"LKCIIN1164", "Spravovat produkty OMEGAMON XE IBM Tivoli"},
			{"LKCIIN1165", "Manage Tivoli Enterprise Monitoring Services"},
			{"LKCIIN1166", "Manage Tivoli Enterprise Monitoring Services"},
			{"LKCIIN1167", "Zprávy"},
			{"LKCIIN1168", "Ne"},
			{"LKCIIN1169", "Ano"},
			{"LKCIIN1170", "Zastaveno"},
			{"LKCIIN1171", "N/A"},
			{"LKCIIN1172", "Ano"},
			{"LKCIIN1173", "Zastaveno"},
			{"LKCIIN1174", "Spuštěno"},
			{"LKCIIN1175", "Spuštěno"},
			{"LKCIIN1176", "Ano"},
			{"LKCIIN1177", "Ne"},
			{"LKCIIN1178", "Ano"},
			{"LKCIIN1179", "Ne"},
			{"LKCIIN1180", "Konfigurovat {0}"},
			{"LKCIIN1181", "Konfigurovat {0}"},
			{"LKCIIN1182", "Konfigurovat {0} : {1}"},
			{"LKCIIN1183", "Spustit server TEMS"},
			{"LKCIIN1184", "Vybrat server TEMS ke spuštění:"},
			{"LKCIIN1185", "Předvolba"},
			{"LKCIIN1186", "Spustit"},
			{"LKCIIN1187", "Universal Agent"},
			{"LKCIIN1188", "Již spuštěn"},
			{"LKCIIN1189", "Výběr instance agenta"},
			{"LKCIIN1190", "Již spuštěn"},
			{"LKCIIN1191", "Zastavit"},
			{"LKCIIN1192", "Výběr instance agenta"},
			{"LKCIIN1193", "Soubory atributů a katalogů FTP..."},
			{"LKCIIN1194", "Instalovat podporu produktu"},
			{"LKCIIN1195", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1196", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1197", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1198", "Instalovat podporu produktu"},
			{"LKCIIN1199", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1200", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1201", "Tivoli Enterprise Monitoring Server"},
			{"LKCIIN1202", "Pracovní adresář"},
			{"LKCIIN1203", "Adresa IP"},
			{"LKCIIN1204", "Adresa IP"},
			{"LKCIIN1205", "Editor pro seznam centrálních serverů SOAP"},
			{"LKCIIN1206", "Název konektoru FiletoFile."},
			{"LKCIIN1207", "Název obchodní kom. služby."},
			{"LKCIIN1208", "Název obchodní kom. komponenty."},
			{"LKCIIN1209", "Název obchodního kom. prvku."},
			{"LKCIIN1210", "Název obchodní služby."},
			{"LKCIIN1211", "Název obchodní komponenty."},
			{"LKCIIN1212", "Název obchodního prvku."},
			{"LKCIIN1213", "Název klienta konektoru."},
			{"LKCIIN1214", "Název konektoru FiletoFile."},
			{"LKCIIN1215", "Název obchodní kom. služby."},
			{"LKCIIN1216", "Název obchodní kom. komponenty."},
			{"LKCIIN1217", "Název obchodního kom. prvku."},
			{"LKCIIN1218", "Název obchodní služby."},
			{"LKCIIN1219", "Název obchodní komponenty."},
			{"LKCIIN1220", "Název obchodního prvku."},
			{"LKCIIN1221", "Název klienta konektoru."},
			{"LKCIIN1222", "VAROVÁNÍ: Chyba syntaxe v WASAppServerRoot"},
			{"LKCIIN1223", "VAROVÁNÍ: Chyba syntaxe v AppTraceDirectory"},
			{"LKCIIN1224", "VAROVÁNÍ: Chyba syntaxe v CollectorSessionPort"},
			{"LKCIIN1225", "VAROVÁNÍ: Chyba syntaxe v NamingServerPort"},
			{"LKCIIN1226", "OK"},
			{"LKCIIN1227", "Storno"},
			{"LKCIIN1228", "Instalace balíků prereq ... ({0,number,integer}  {1,number,integer})"},
			{"LKCIIN1229", "Chyba instalace"},
			{"LKCIIN1230", "Instalace {0} ..."},
			{"LKCIIN1231", "Zjištěny soubory, jejichž vlastníkem je uživatel root!"},
			{"LKCIIN1232", "Přihlášení se nezdařilo."},
			{"LKCIIN1233", "Spustit CandleLight"},
			{"LKCIIN1234", "Spustit CandleLight"},
			{"LKCIIN1235", "Storno"},
			{"LKCIIN1236", "Vybrat vztah:"},
			{"LKCIIN1237", "Výběr"},
			{"LKCIIN1238", "Storno"},
			{"LKCIIN1239", "Spustit agenty PeopleSoft"},
			{"LKCIIN1240", "Spustit agenta"},
			{"LKCIIN1241", "Storno"},
			{"LKCIIN1242", "Vybrat konfigurace agenta PeopleSoft:"},
			{"LKCIIN1243", "Spustit agenty mySAP"},
			{"LKCIIN1244", "Spustit agenta"},
			{"LKCIIN1245", "Storno"},
			{"LKCIIN1246", "Vybrat konfigurace agenta mySAP:"},
			{"LKCIIN1247", "Spustit agenty Tuxedo"},
			{"LKCIIN1248", "Spustit agenta"},
			{"LKCIIN1249", "Storno"},
			{"LKCIIN1250", "Vybrat konfigurace agenta Tuxedo:"},
			{"LKCIIN1251", "Spustit agenta Universal Agent"},
			{"LKCIIN1252", "Spustit agenta"},
			{"LKCIIN1253", "Storno"},
			{"LKCIIN1254", "Vybrat instance agenta Universal Agent:"},
			{"LKCIIN1255", "Spustit agenty WebSphere"},
			{"LKCIIN1256", "Spustit agenta"},
			{"LKCIIN1257", "Storno"},
			{"LKCIIN1258", "Vybrat konfigurace agenta WebSphere:"},
			{"LKCIIN1259", "Zastavit agenty PeopleSoft"},
			{"LKCIIN1260", "Zastavit agenta"},
			{"LKCIIN1261", "Storno"},
			{"LKCIIN1262", "Vybrat konfigurace agenta PeopleSoft:"},
			{"LKCIIN1263", "Zastavit agenty mySAP"},
			{"LKCIIN1264", "Zastavit agenta"},
			{"LKCIIN1265", "Storno"},
			{"LKCIIN1266", "Vybrat konfigurace agenta mySAP:"},
			{"LKCIIN1267", "Zastavit agenty Tuxedo"},
			{"LKCIIN1268", "Zastavit agenta"},
			{"LKCIIN1269", "Storno"},
			{"LKCIIN1270", "Vybrat konfigurace agenta Tuxedo:"},
			{"LKCIIN1271", "Zastavit agenta Universal Agent"},
			{"LKCIIN1272", "Zastavit agenta"},
			{"LKCIIN1273", "Storno"},
			{"LKCIIN1274", "Vybrat konfigurace agentů Universal Agent:"},
			{"LKCIIN1275", "Zastavit agenty WebSphere"},
			{"LKCIIN1276", "Zastavit agenta"},
			{"LKCIIN1277", "Storno"},
			{"LKCIIN1278", "Vybrat konfigurace agenta WebSphere:"},
			{"LKCIIN1279", "Výchozí je: {0}"},
			{"LKCIIN1280", "Znovu zadat: {0}"},
			{"LKCIIN1281", "Vybrat jedno z následujících úložišť pro definice formátu zprávy"},
			{"LKCIIN1282", "Soubor služby LDIF"},
			{"LKCIIN1283", "Jiná služba LDAP je již instalována na stejném nebo jiném počítači"},
			{"LKCIIN1284", "Služba LDAP Candle je instalována s tímto balíkem"},
			{"LKCIIN1285", "Použít některý jako úložiště?"},
			{"LKCIIN1286", "Použít některý jako úložiště?"},
			{"LKCIIN1287", "(Název hostitele nebo adresa IP)"},
			{"LKCIIN1288", "Hromadné názvy hostitele a portů lze zadat a měly by být odděleny čárkou."},
			{"LKCIIN1289", "Zadejte, prosím, název hostitele(ů) serveru Tivoli Event Server a port(y), na kterých se bude naslouchat."},
			{"LKCIIN1300", "Přidat podporu aplikací serveru TEMS"},
			{"LKCIIN1301", "OK"},
			{"LKCIIN1302", "Storno"},
			{"LKCIIN1303", "na tento počítač"},
			{"LKCIIN1304", "na jiný počítač"},
			{"LKCIIN1305", "Umístění serveru TEMS"},
			{"LKCIIN1306", "Nerezidentní připojení serveru TEMS"},
			{"LKCIIN1307", "Název serveru TEMS"},
			{"LKCIIN1308", "OK"},
			{"LKCIIN1309", "Storno"},
			{"LKCIIN1310", "Protokol"},
			{"LKCIIN1311", "Nerezidentní připojení serveru TEMS"},
			{"LKCIIN1312", "Název hostitele nebo IP centrálního serveru TEMS:"},
			{"LKCIIN1313", "Číslo portu nebo fondy portů:"},
			{"LKCIIN1314", "Nastavení IP.UDP"},
			{"LKCIIN1315", "Název hostitele nebo IP centrálního serveru TEMS:"},
			{"LKCIIN1316", "Číslo portu:"},
			{"LKCIIN1317", "Nastavení IP.PIPE"},
			{"LKCIIN1318", "Název hostitele nebo IP centrálního serveru TEMS:"},
			{"LKCIIN1319", "Číslo portu:"},
			{"LKCIIN1320", "Nastavení IP.SPIPE"},
			{"LKCIIN1321", "Název sítě:"},
			{"LKCIIN1322", "Název LU:"},
			{"LKCIIN1323", "Název TP"},
			{"LKCIIN1324", "Nastavení SNA"},
			{"LKCIIN1325", "OK"},
			{"LKCIIN1326", "Storno"},
			{"LKCIIN1327", "Server TEMS musí být na jiném počítači nakonfigurován a spuštěn"},
			{"LKCIIN1328", "Manage Tivoli Enterprise Monitoring Services"},
			{"LKCIIN1329", "Vzdáleně rozprostřená podpora pro vybrané produkty..."},
			{"LKCIIN1330", "Není dostupný žádný datový produkt"},
			{"LKCIIN1331", "Manage Tivoli Enterprise Monitoring Services"},
			{"LKCIIN1332", "Vzdálené zavedení je kompletní!"},
			{"LKCIIN1333", "Vzdálené zavedení se nezdařilo! Viz detaily v souboru protokolu."},
			{"LKCIIN1350", "Zadat požadovaný filtr uživatele služby LDAP"},
			{"LKCIIN1351", "Základ služby LDAP"},
			{"LKCIIN1352", "ID vazby služby LDAP"},
			{"LKCIIN1353", "Heslo vazby služby LDAP"},
			{"LKCIIN1354", "Název hostitele služby LDAP"},
			{"LKCIIN1355", "Číslo portu služby LDAP"},
			{"LKCIIN1356", "Soubor úložiště klíčů služby LDAP"},
			{"LKCIIN1357", "Založit úložiště klíčů služby LDAP"},
			{"LKCIIN1358", "Popisek úložiště klíčů služby LDAP"},
			{"LKCIIN1359", "Heslo úložiště klíčů služby LDAP"},
			{"LKCIIN1360", "Komunikace SSL služby LDAP: použít SSL?"},
			{"LKCIIN1361", "Bude služba LDAP užívat existující úložiště klíčů produktu ITM?"},
			{"LKCIIN1362", "Požaduje služba LDAP soukromé úložiště klíče?"},
			{"LKCIIN1363", "Konfigurace agenta"},
			{"LKCIIN1364", "OK"},
			{"LKCIIN1365", "Storno"},
			{"LKCIIN1366", "Chyba ověření platnosti"},
			{"LKCIIN1367", "Nelze zapsat do konfiguračního souboru"},
			{"LKCIIN1368", "Běhová výjimka"},
			{"LKCIIN1369", "Název 1. alternativního hostitele"},
			{"LKCIIN1370", "Název 2. alternativního hostitele"},
			{"LKCIIN1371", "Název 1. alternativní komunikační brány"},
			{"LKCIIN1372", "Název 2. alternativní komunikační brány"},
			{"LKCIIN1373", "Číslo 1. alternativního systému:"},
			{"LKCIIN1374", "Číslo 2. alternativního systému:"},
			{"LKCIIN1375", "Služba 1. alternativní komunikační brány:"},
			{"LKCIIN1376", "Služba 2. alternativní komunikační brány:"},
			{"LKCIIN1377", "Vytvořit více instancí..."},
			{"LKCIIN1378", "Filtr instance:"},
			{"LKCIIN1379", "Vybrané instance:"},
			{"LKCIIN1380", "Dostupné instance:"},
			{"LKCIIN1381", "OK"},
			{"LKCIIN1382", "Storno"},
			{"LKCIIN1383", "Vytvořit více instancí..."},
			{"LKCIIN1384", "Vytvořit více instancí..."},
			{"LKCIIN1385", "Přidat"},
			{"LKCIIN1386", "Odebrat"},
			{"LKCIIN1387", "Ověření uživatele LDAP"},
			{"LKCIIN1388", "Spustit {0} agenta"},
			{"LKCIIN1389", "Primární instance"},
			{"LKCIIN1390", "Uvést instanci"},
			{"LKCIIN1391", "Přidat"},
			{"LKCIIN1392", "Přidat novou instanci:"},
			{"LKCIIN1393", "Vybrat instance:"},
			{"LKCIIN1394", "Spustit"},
			{"LKCIIN1395", "Storno"},
			{"LKCIIN1396", "Zastavit"},
			{"LKCIIN1397", "Zastavit {0} agenta"},
			{"LKCIIN1398", "Vypsat vše"},
			{"LKCIIN1399", "Znaky '/', '\\', ',' a znaky mezer nejsou v názvu instance povoleny."},
			{"LKCIIN1400", "Varování"},
			{"LKCIIN1401", "MS Server 2000 Active Directory"},
			{"LKCIIN1402", "MS Server 2003 Active Directory"},
			{"LKCIIN1403", "IBM Tivoli Directory Server 6"},
			{"LKCIIN1404", "Jiný server LDAP"},
			{"LKCIIN1405", "Konfigurace služby LDAP"},
			{"LKCIIN1406", "Typ služby LDAP"},
			{"LKCIIN1407", "Základ služby LDAP"},
			{"LKCIIN1408", "ID vazby služby LDAP"},
			{"LKCIIN1409", "Heslo vazby služby LDAP"},
			{"LKCIIN1410", "Číslo portu služby LDAP"},
			{"LKCIIN1411", "Název hostitele služby LDAP"},
			{"LKCIIN1412", "Název sféry"},
			{"LKCIIN1413", "Název domény"},
			{"LKCIIN1414", "Aktualizovat heslo aplikace TEPS Extension"},
			{"LKCIIN1415", "OK"},
			{"LKCIIN1416", "Povolit jednotné přihlášení"},
			{"LKCIIN1417", "Zabezpečení služby LDAP"},
			{"LKCIIN1418", "Ověřit uživatele pomocí služby LDAP"},
			{"LKCIIN1419", "Administrace aplikace TEPS Extension"},
			{"LKCIIN1420", "Zapnout administraci aplikace TEPS Extension"},
			{"LKCIIN1421", "Vypnout administraci aplikace TEPS Extension"},
			{"LKCIIN1422", "Exportovat klíče"},
			{"LKCIIN1423", "Importovat klíče"},
			{"LKCIIN1424", "Aplikace ISCLite je úspěšně povolena"},
			{"LKCIIN1425", "Aplikace ISCLite je úspěšně vypnuta"},
			{"LKCIIN1427", "Správa aplikace ISCLite se nezdařila"},
			{"LKCIIN1428", "Export klíčů do souboru {0} byl úspěšně dokončen"},
			{"LKCIIN1429", "Export klíčů do souboru {0} se nezdařil"},
			{"LKCIIN1430", "Import klíčů ze souboru {0} byl úspěšně dokončen"},
			{"LKCIIN1431", "Import klíčů ze souboru {0} se nezdařil"},
			{"LKCIIN1432", "Zadejte heslo"},
			{"LKCIIN1433", "Další"},
			{"LKCIIN1434", "Domů"},
			{"LKCIIN1435", "Konfigurace SSO"},
			{"LKCIIN1436", "Importovat klíče"},
			{"LKCIIN1437", "Exportovat klíče"},
			{"LKCIIN1438", "Heslo pro uživatele {0} bylo změněno"},
			{"LKCIIN1439", "Heslo pro uživatele {0} nebylo změněno"},
			{"LKCIIN1440", "OK"},
			{"LKCIIN1441", "Storno"},
			{"LKCIIN1442", "Po opětovné konfiguraci restartujte komponenty"},
			{"LKCIIN1443", "Vždy"},
			{"LKCIIN1444", "Nikdy"},
			{"LKCIIN1445", "Dotázat se po opětovné konfiguraci"},
			{"LKCIIN1446", "Restartovat nastavení"},
			{"LKCIIN1447", "Chcete restartovat {0}, aby se mohla projevit nová konfigurace?"},
			{"LKCIIN1448", "Zapamatovat si mou volbu a neptat se znovu"},
			{"LKCIIN1449", "Restartovat komponentu"},
			{"LKCIIN1450", "N/A"},
			{"LKCIIN1451", "aktuální"},
			{"LKCIIN1452", "nesynchronizovaný"},
			{"LKCIIN1453", "Konfigurace"},
			{"LKCIIN1454", "Spustit konfiguraci"},
			{"LKCIIN1455", "Server Tivoli Enterprise Portal Server se během konfigurace zastaví. Chcete pokračovat?"},
			{"LKCIIN1456", "Chcete spustit server Tivoli Enterprise Portal Server nyní?"},
			{"LKCIIN1457", "Spustit komponentu"},
			{"LKCIIN1458", "aktuální - komponenta je spuštěna na nejnovější konfiguraci<br>nesynchronizovaný - komponenta není spuštěna na nejnovější konfiguraci, je třeba restartovat komponentu<br>N/A - komponenta nepodporuje tuto funkčnost nebo nelze určit její stav"},
			{"LKCIIN1459", "Výstupní adresář"},
			{"LKCIIN1460", "Vynutit přepis souborů"},
			{"LKCIIN1461", "Neplatný výstupní adresář"},
			{"LKCIIN1462", "Varování"},
			{"LKCIIN1463", "Generovat soubory odpovědí"},
			{"LKCIIN1464", "Generování souborů odpovědí není pro tuto komponentu podporováno."},
			{"LKCIIN1465", "Komponenta není nakonfigurována."},
			{"LKCIIN1466", "Zaváděcí nástroj, který se požaduje pro zavedení podpory produktu, není na tomto systému dostupný."},
			{"LKCIIN1467", "Databáze TEPS"},
			{"LKCIIN1468", "DB datového skladu"},
			{"LKCIIN1469", "Vytvoření databáze TEPS"},
			{"LKCIIN1470", "Parametry připojení databáze datového skladu"},
			{"LKCIIN1471", "Bez konfiguračních parametrů"},
			{"LKCIIN1472", "TEPS0 je vyhrazené klíčové slovo, zadejte znovu název databáze TEPS DB2."},
			{"LKCIIN1473", "Upozornění: Vložená databáze TEPS není podporovaná pro distribuované konfigurace klastru, pokračovat?"},
			{"LKCIIN1474", "Parametry připojení databáze TEPS"},
			{"LKCIIN1475", "Žádný"},
			{"LKCIIN1476", "Vložená"},
			{"LKCIIN1477", "Otázka"},
			{"LKCIIN1478", "Nápověda"},
			{"LKCIIN1480", "Zvolte jednu z následujících možností, chcete-li přidat nebo aktualizovat definici distribuce situace tak, aby se zahrnula do výchozích skupin spravovaných systémů:"},
			{"LKCIIN1481", "VŠE"},
			{"LKCIIN1482", "ŽÁDNÁ"},
			{"LKCIIN1483", "NOVÁ"},
			{"LKCIIN1484", "Pro zavedení podpory se požaduje spuštění serveru Tivoli Enterprise Monitoring Server.\nChcete spustit server monitorování a pokračovat v zavedení podpory?"},
			{"LKCIIN1485", "Po zavedení podpory produktu je vyžadován restart serveru Tivoli Enterprise Monitoring Server.\nChcete restartovat server monitorování nyní?"},
			{"LKCIIN1486", "Znovu sestavit konfiguraci"},
			{"LKCIIN1487", "Název serveru TEMS musí být vyplněn"},
			{"LKCIIN1488", "Zrušit konfiguraci"},
			{"LKCIIN1489", "Chcete zrušit konfiguraci?"},
			{"LKCIIN1490", "Tato volba přidává výchozí skupiny spravovaných systémů do všech použitelných situací. Všimněte si, že ne všechny situace mají výchozí nastavení spravovaných skupin. Pro některé bude zapotřebí definovat distribuce v portálu Tivoli Enterprise Portal ručně, protože obsahují specifický obsah balíku podpory agenta."},
			{"LKCIIN1491", "Výchozí skupina spravovaných systémů se nepřidá do žádné situace."},
			{"LKCIIN1492", "Tato volba přidává výchozí skupiny spravovaných systémů do všech použitelných situací z balíků podpory produktu, které jsou zavedeny poprvé. Všimněte si, že ne všechny situace mají výchozí nastavení spravovaných skupin. Pro některé bude zapotřebí definovat distribuce v portálu Tivoli Enterprise Portal ručně, protože obsahují specifický obsah balíku podpory agenta. V upgradovaných balících podpory produktu nejsou úpravy na skupinách spravovaných systémů provedeny."},
			{"LKCIIN1493", "Konfigurace serveru SOAP byla vynechána.\nPodrobnosti viz okno zprávy."},
			{"LKCIIN1494", "Konfigurovat {0}"},
			{"LKCIIN1495", "Vyberte tlačítko Přenést vše, chcete-li přenést nové soubory i soubory, jež nahradí soubory již instalované na vzdáleném systému, tlačítko Přenést nové, chcete-li přenést pouze nové soubory, nebo tlačítko Storno, chcete-li skončit bez přenesení souborů."},
			{"LKCIIN1496", "Chcete-li pokračovat, vyberte tlačítko OK. Chcete-li skončit bez přenesení souborů, vyberte tlačítko Storno."},
			{"LKCIIN1497", "Přenést vše"},
			{"LKCIIN1498", "Přenést nové"},
			{"LKCIIN1499", "Nelze přenést vybrané soubory. Následující soubory nemají odpovídající soubor atributu/katalogu:"},
			{"LKCIIN1500", "Vyberte, prosím, alespoň jednu dvojici souborů."},
			{"LKCIIN1501", "Nelze se připojit k serveru FTP."},
			{"LKCIIN1502", "Souhrn přenosu"},
			{"LKCIIN1503", "Další informace o používání této funkce najdete v příručce konfigurace systému z/OS TEMS."},
			{"LKCIIN1504", "Níže uvedené dvojice souborů katalogu a atributu jsou nové a budou přeneseny:"},
			{"LKCIIN1505", "Níže uvedené dvojice souborů katalogu a atributu lze přenést, protože každá dvojice obsahuje alespoň jeden soubor, který má novější nebo stejnou verzi jako odpovídající již nainstalovaný soubor na vzdáleném systému, a žádný soubor není starší než odpovídající soubor na vzdáleném systému:"},
			{"LKCIIN1506", "Níže uvedené dvojice souborů katalogu a atributu nebudou přeneseny, protože nejméně jeden soubor z každé dvojice by mohl být starší než již instalovaný soubor na vzdáleném systému:"},
			{"LKCIIN1507", "Níže uvedené dvojice souborů katalogu a atributu nebudou přeneseny, protože nejméně jeden soubor z každé dvojice je starší než již instalovaný soubor na vzdáleném systému:"},
			{"LKCIIN1508", "Nebyly zjištěny žádné soubory, které by měly být novější než ty, které jsou již instalované na vzdáleném systému. Proto nebyly přeneseny žádné soubory."},
			{"LKCIIN1509", "Přenášení souboru:"},
			{"LKCIIN1510", "Přenos byl úspěšný"},
			{"LKCIIN1511", "Přenos byl dokončen s chybami"},
			{"LKCIIN1512", "Přeskočení kontroly stavu zavedení samopopisného režimu"},
			{"LKCIIN1513", "Povolit poskytovatele dat řídícího panelu"},
			{"LKCIIN1514", "Poskytovatel dat řídícího panelu"},
			{"LKCIIN1515", "Neplatné číslo portu {0} pro protokol {1}"},
			{"LKCIIN1516", "Základní položka DN LDAP"},
			{"LKCIIN1517", "Oznámení: Zvolte volbu JINÝ (OTHER), pokud jste použili ISCLite ke konfiguraci LDAP, nebo pokud plánujete použít ISCLite ke konfiguraci LDAP. Pokud jste nezvolili volbu JINÝ (OTHER) a používáte ISCLite ke konfiguraci LDAP, pak jsou nastavení ISCLite přepsána a je nutné je znovu zadat."},
			{"LKCIIN1518", "OK"},
			{"LKCIIN1519", "Storno"},
			{"LKCIIN1520", "Informace o připojení aplikace Registry Services"},
			{"LKCIIN1521", "Adresa URL"},
			{"LKCIIN1522", "Uživatel"},
			{"LKCIIN1523", "Heslo"},
			{"LKCIIN1524", "Potvrdit heslo"},
			{"LKCIIN1525", "Informace o připojení serveru automatizace"},
			{"LKCIIN1526", "Protokol"},
			{"LKCIIN1527", "Číslo portu"},
			{"LKCIIN1528", "Hesla se neshodují"},
			{"LKCIIN1529", "Chyba ověření vstupu"},
			{"LKCIIN1530", "Konfigurovat připojení aplikace Registry Services"},
			{"LKCIIN1532", "Neplatné číslo portu"},
			{"LKCIIN1533", "Pole {0} musí být vyplněno"},
			{"LKCIIN1534", "Neplatná adresa serveru zásad autorizace"},
			{"LKCIIN1535", "Neplatný port serveru zásad autorizace"},
			{"LKCIIN1536", "Neplatný interval systému výzev serveru zásad autorizace"},
			{"LKCIIN1537", "Neplatné ID uživatele serveru zásad autorizace"},
			{"LKCIIN1538", "Neplatné heslo serveru zásad autorizace"},
			{"LKCIIN1539", "Neplatné přepsání domény"},
			{"LKCIIN1540", "Povolit zásady autorizace"},
			{"LKCIIN1541", "Informace o připojení serveru zásad autorizace"},
			{"LKCIIN1542", "Název hostitele nebo adresa IP"},
			{"LKCIIN1543", "Protokol"},
			{"LKCIIN1544", "Port"},
			{"LKCIIN1545", "Interval výzev (minuty)"},
			{"LKCIIN1546", "ID uživatele"},
			{"LKCIIN1547", "Heslo"},
			{"LKCIIN1548", "Potvrdit heslo"},
			{"LKCIIN1549", "Přepsání domény"},
			{"LKCIIN1550", "Název hostitele aplikace Registry Services"},
			{"LKCIIN1551", "Port aplikace Registry Services"},
			{"LKCIIN1552", "Název hostitele"},
			{"LKCIIN1553", "Neplatný interval vypršení platnosti úložiště zásady ve dnech"},
			{"LKCIIN1554", "Neplatný interval vypršení platnosti úložiště zásady v hodinách"},
			{"LKCIIN1555", "Interval vypršení platnosti úložiště zásady"},
			{"LKCIIN1556", "dny"},
			{"LKCIIN1557", "hodiny"},
			{"LKCIIN1558", "Povolit režim kompatibility zabezpečení TEMS"},
			{"LKCIIN1559", "Protokol {0}"},
			{"LKCIIN1560", "Nastavení {0}"},
			{"LKCIIN1561", "Alias zastupujícího centrálního serveru"},
			{"LKCIIN1562", "Alias zastupujícího centrálního serveru (používaný pro pohotovostní propojení)"},
			{"LKCIIN1563", "{0} musí postupovat dle pravidel pro názvy hostitelů"},
			{"LKCIIN1564", "Musíte zadat hodnotu pro {0}, protože centrální server monitorování má povolené pohotovostní propojení."},
			{"LKCIIN1565", "Název hostitele IP6 :"},
			{"LKCIIN1566", "Název hostitele IP6 centrálního serveru:"},
			{"LKCIIN1567", "Server TEMS IP6 pohotovostního režimu:"},
			{"LKCIIN1568", "Název hostitele IP6 TEMS:"},
			{"LKCIIN1569", "Pro název hostitele centrálního serveru TEMS IPv4 existuje rozpoznaná nesprávná hodnota.\n{0}\nMěla by být buď lokálním názvem hostitele, nebo adresou.\nDalší podrobnosti viz příručka ITM Installation Guide.\nChcete i tak pokračovat?"},
			{"LKCIIN1570", "Pro název hostitele centrálního serveru TEMS IPv6 existuje rozpoznaná nesprávná hodnota.\n{0}\nMěla by být buď lokálním názvem hostitele, nebo adresou.\nDalší podrobnosti viz příručka ITM Installation Guide.\nChcete i tak pokračovat?"},
			{"LKCIIN1571", "Pro název hostitele vzdáleného serveru TEMS IPv4 existuje rozpoznaná nesprávná hodnota.\n{0}\nHodnota nemůže být lokálním názvem hostitele nebo adresou IP.\nMěla by být buď názvem hostitele IPv4, nebo adresou centrálního serveru TEMS.\nDalší podrobnosti viz příručka ITM Installation Guide.\nChcete i tak pokračovat?"},
			{"LKCIIN1572", "Pro název hostitele vzdáleného serveru TEMS IPv6 existuje rozpoznaná nesprávná hodnota.\n{0}\nHodnota nemůže být lokálním názvem hostitele nebo adresou IP.\nMěla by být buď názvem hostitele IPv6, nebo adresou centrálního serveru TEMS.\nDalší podrobnosti viz příručka ITM Installation Guide.\nChcete i tak pokračovat?"}
	};

    /**
     * ListResourceBundle calls this the first time a key is looked up and builds its lookup map
     * from the rows. Each row must be a two-element array holding a String key and a non-null
     * value; a null key or null value makes that load throw NullPointerException. The method
     * returns the static table itself rather than a copy, so any write into the returned array
     * changes the one shared table. Keys must stay unique, because a repeated key leaves only one
     * of its texts in the map.
     */
    protected Object[][] getContents() {
        return CONTENTS;
    }
}
