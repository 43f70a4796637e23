/*
 * Declares a Korean-locale resource bundle for the install message catalog, together with a set of
 * public key constants that name its messages. Java's ResourceBundle.getBundle picks a class whose
 * name ends in the language suffix "_ko" when the requested locale's language is Korean, builds it
 * through its public no-argument constructor, and then asks getContents for the key and value
 * pairs. The constants LKCIIN0001 through LKCIIN0305 are plain strings whose values equal their
 * own names, so callers can pass them to getString instead of typing literals. The bundle's
 * contents are empty, so every lookup made through it is answered by the parent bundles in the
 * lookup chain.
 */
package com.ibm.tivoli.monitoring.install.nls;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * bundle classes by reflection. Its key constants, from LKCIIN0001 to LKCIIN0305, are compile-time
 * constants whose value is exactly their own name. For example,
 * getString(kci_u_in_lab_ko.LKCIIN0042) looks up the key "LKCIIN0042". Each constant is inlined
 * into the classes that use it when they compile, so renaming a constant's value here changes
 * nothing in those classes until they are compiled again.
 */
public class kci_u_in_lab_ko extends ListResourceBundle {

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (5724-C04) (C) Copyright Example Corp. (2006). All Rights Reserved";
	public static final String CLASS_NAME = "com.ibm.tivoli.monitoring.install.nls.kci_u_in_lab_ko";
	/** ID: 0001 */
	public static final String LKCIIN0001 = "LKCIIN0001";
	/** ID: 0002 */
	public static final String LKCIIN0002 = "LKCIIN0002";
	/** ID: 0003 */
	public static final String LKCIIN0003 = "LKCIIN0003";
	/** ID: 0004 */
	public static final String LKCIIN0004 = "LKCIIN0004";
	/** ID: 0005 */
	public static final String LKCIIN0005 = "LKCIIN0005";
	/** ID: 0006 */
	public static final String LKCIIN0006 = "LKCIIN0006";
	/** ID: 0007 */
	public static final String LKCIIN0007 = "LKCIIN0007";
	/** ID: 0008 */
	public static final String LKCIIN0008 = "LKCIIN0008";
	/** ID: 0009 */
	public static final String LKCIIN0009 = "LKCIIN0009";
	/** ID: 0010 */
	public static final String LKCIIN0010 = "LKCIIN0010";
	/** ID: 0011 */
	public static final String LKCIIN0011 = "LKCIIN0011";
	/** ID: 0012 */
	public static final String LKCIIN0012 = "LKCIIN0012";
	/** ID: 0013 */
	public static final String LKCIIN0013 = "LKCIIN0013";
	/** ID: 0014 */
	public static final String LKCIIN0014 = "LKCIIN0014";
	/** ID: 0015 */
	public static final String LKCIIN0015 = "LKCIIN0015";
	/** ID: 0016 */
	public static final String LKCIIN0016 = "LKCIIN0016";
	/** ID: 0017 */
	public static final String LKCIIN0017 = "LKCIIN0017";
	/** ID: 0018 */
	public static final String LKCIIN0018 = "LKCIIN0018";
	/** ID: 0019 */
	public static final String LKCIIN0019 = "LKCIIN0019";
	/** ID: 0020 */
	public static final String LKCIIN0020 = "LKCIIN0020";
	/** ID: 0021 */
	public static final String LKCIIN0021 = "LKCIIN0021";
	/** ID: 0022 */
	public static final String LKCIIN0022 = "LKCIIN0022";
	/** ID: 0023 */
	public static final String LKCIIN0023 = "LKCIIN0023";
	/** ID: 0024 */
	public static final String LKCIIN0024 = "LKCIIN0024";
	/** ID: 0025 */
	public static final String LKCIIN0025 = "LKCIIN0025";
	/** ID: 0026 */
	public static final String LKCIIN0026 = "LKCIIN0026";
	/** ID: 0027 */
	public static final String LKCIIN0027 = "LKCIIN0027";
	/** ID: 0028 */
	public static final String LKCIIN0028 = "LKCIIN0028";
	/** ID: 0029 */
	public static final String LKCIIN0029 = "LKCIIN0029";
	/** ID: 0030 */
	public static final String LKCIIN0030 = "LKCIIN0030";
	/** ID: 0031 */
	public static final String LKCIIN0031 = "LKCIIN0031";
	/** ID: 0032 */
	public static final String LKCIIN0032 = "LKCIIN0032";
	/** ID: 0033 */
	public static final String LKCIIN0033 = "LKCIIN0033";
	/** ID: 0034 */
	public static final String LKCIIN0034 = "LKCIIN0034";
	/** ID: 0035 */
	public static final String LKCIIN0035 = "LKCIIN0035";
	/** ID: 0036 */
	public static final String LKCIIN0036 = "LKCIIN0036";
	/** ID: 0037 */
	public static final String LKCIIN0037 = "LKCIIN0037";
	/** ID: 0038 */
	public static final String LKCIIN0038 = "LKCIIN0038";
	/** ID: 0039 */
	public static final String LKCIIN0039 = "LKCIIN0039";
	/** ID: 0040 */
	public static final String LKCIIN0040 = "LKCIIN0040";
	/** ID: 0041 */
	public static final String LKCIIN0041 = "LKCIIN0041";
	/** ID: 0042 */
	public static final String LKCIIN0042 = "LKCIIN0042";
	/** ID: 0043 */
	public static final String LKCIIN0043 = "LKCIIN0043";
	/** ID: 0044 */
	public static final String LKCIIN0044 = "LKCIIN0044";
	/** ID: 0045 */
	public static final String LKCIIN0045 = "LKCIIN0045";
	/** ID: 0046 */
	public static final String LKCIIN0046 = "LKCIIN0046";
	/** ID: 0047 */
	public static final String LKCIIN0047 = "LKCIIN0047";
	/** ID: 0048 */
	public static final String LKCIIN0048 = "LKCIIN0048";
	/** ID: 0049 */
	public static final String LKCIIN0049 = "LKCIIN0049";
	/** ID: 0050 */
	public static final String LKCIIN0050 = "LKCIIN0050";
	/** ID: 0051 */
	public static final String LKCIIN0051 = "LKCIIN0051";
	/** ID: 0052 */
	public static final String LKCIIN0052 = "LKCIIN0052";
	/** ID: 0053 */
	public static final String LKCIIN0053 = "LKCIIN0053";
	/** ID: 0054 */
	public static final String LKCIIN0054 = "LKCIIN0054";
	/** ID: 0055 */
	public static final String LKCIIN0055 = "LKCIIN0055";
	/** ID: 0056 */
	public static final String LKCIIN0056 = "LKCIIN0056";
	/** ID: 0057 */
	public static final String LKCIIN0057 = "LKCIIN0057";
	/** ID: 0058 */
	public static final String LKCIIN0058 = "LKCIIN0058";
	/** ID: 0059 */
	public static final String LKCIIN0059 = "LKCIIN0059";
	/** ID: 0060 */
	public static final String LKCIIN0060 = "LKCIIN0060";
	/** ID: 0061 */
	public static final String LKCIIN0061 = "LKCIIN0061";
	/** ID: 0062 */
	public static final String LKCIIN0062 = "LKCIIN0062";
	/** ID: 0063 */
	public static final String LKCIIN0063 = "LKCIIN0063";
	/** ID: 0064 */
	public static final String LKCIIN0064 = "LKCIIN0064";
	/** ID: 0065 */
	public static final String LKCIIN0065 = "LKCIIN0065";
	/** ID: 0066 */
	public static final String LKCIIN0066 = "LKCIIN0066";
	/** ID: 0067 */
	public static final String LKCIIN0067 = "LKCIIN0067";
	/** ID: 0068 */
	public static final String LKCIIN0068 = "LKCIIN0068";
	/** ID: 0069 */
	public static final String LKCIIN0069 = "LKCIIN0069";
	/** ID: 0070 */
	public static final String LKCIIN0070 = "LKCIIN0070";
	/** ID: 0071 */
	public static final String LKCIIN0071 = "LKCIIN0071";
	/** ID: 0072 */
	public static final String LKCIIN0072 = "LKCIIN0072";
	/** ID: 0073 */
	public static final String LKCIIN0073 = "LKCIIN0073";
	/** ID: 0074 */
	public static final String LKCIIN0074 = "LKCIIN0074";
	/** ID: 0075 */
	public static final String LKCIIN0075 = "LKCIIN0075";
	/** ID: 0076 */
	public static final String LKCIIN0076 = "LKCIIN0076";
	/** ID: 0077 */
	public static final String LKCIIN0077 = "LKCIIN0077";
	/** ID: 0078 */
	public static final String LKCIIN0078 = "LKCIIN0078";
	/** ID: 0079 */
	public static final String LKCIIN0079 = "LKCIIN0079";
	/** ID: 0080 */
	public static final String LKCIIN0080 = "LKCIIN0080";
	/** ID: 0081 */
	public static final String LKCIIN0081 = "LKCIIN0081";
	/** ID: 0082 */
	public static final String LKCIIN0082 = "LKCIIN0082";
	/** ID: 0083 */
	public static final String LKCIIN0083 = "LKCIIN0083";
	/** ID: 0084 */
	public static final String LKCIIN0084 = "LKCIIN0084";
	/** ID: 0085 */
	public static final String LKCIIN0085 = "LKCIIN0085";
	/** ID: 0086 */
	public static final String LKCIIN0086 = "LKCIIN0086";
	/** ID: 0087 */
	public static final String LKCIIN0087 = "LKCIIN0087";
	/** ID: 0088 */
	public static final String LKCIIN0088 = "LKCIIN0088";
	/** ID: 0089 */
	public static final String LKCIIN0089 = "LKCIIN0089";
	/** ID: 0090 */
	public static final String LKCIIN0090 = "LKCIIN0090";
	/** ID: 0091 */
	public static final String LKCIIN0091 = "LKCIIN0091";
	/** ID: 0092 */
	public static final String LKCIIN0092 = "LKCIIN0092";
	/** ID: 0093 */
	public static final String LKCIIN0093 = "LKCIIN0093";
	/** ID: 0094 */
	public static final String LKCIIN0094 = "LKCIIN0094";
	/** ID: 0095 */
	public static final String LKCIIN0095 = "LKCIIN0095";
	/** ID: 0096 */
	public static final String LKCIIN0096 = "LKCIIN0096";
	/** ID: 0097 */
	public static final String LKCIIN0097 = "LKCIIN0097";
	/** ID: 0098 */
	public static final String LKCIIN0098 = "LKCIIN0098";
	/** ID: 0099 */
	public static final String LKCIIN0099 = "LKCIIN0099";
	/** ID: 0100 */
	public static final String LKCIIN0100 = "LKCIIN0100";
	/** ID: 0101 */
	public static final String LKCIIN0101 = "LKCIIN0101";
	/** ID: 0102 */
	public static final String LKCIIN0102 = "LKCIIN0102";
	/** ID: 0103 */
	public static final String LKCIIN0103 = "LKCIIN0103";
	/** ID: 0104 */
	public static final String LKCIIN0104 = "LKCIIN0104";
	/** ID: 0105 */
	public static final String LKCIIN0105 = "LKCIIN0105";
	/** ID: 0106 */
	public static final String LKCIIN0106 = "LKCIIN0106";
	/** ID: 0107 */
	public static final String LKCIIN0107 = "LKCIIN0107";
	/** ID: 0108 */
	public static final String LKCIIN0108 = "LKCIIN0108";
	/** ID: 0109 */
	public static final String LKCIIN0109 = "LKCIIN0109";
	/** ID: 0110 */
	public static final String LKCIIN0110 = "LKCIIN0110";
	/** ID: 0111 */
	public static final String LKCIIN0111 = "LKCIIN0111";
	/** ID: 0112 */
	public static final String LKCIIN0112 = "LKCIIN0112";
	/** ID: 0113 */
	public static final String LKCIIN0113 = "LKCIIN0113";
	/** ID: 0114 */
	public static final String LKCIIN0114 = "LKCIIN0114";
	/** ID: 0115 */
	public static final String LKCIIN0115 = "LKCIIN0115";
	/** ID: 0116 */
	public static final String LKCIIN0116 = "LKCIIN0116";
	/** ID: 0117 */
	public static final String LKCIIN0117 = "LKCIIN0117";
	/** ID: 0118 */
	public static final String LKCIIN0118 = "LKCIIN0118";
	/** ID: 0119 */
	public static final String LKCIIN0119 = "LKCIIN0119";
	/** ID: 0120 */
	public static final String LKCIIN0120 = "LKCIIN0120";
	/** ID: 0121 */
	public static final String LKCIIN0121 = "LKCIIN0121";
	/** ID: 0122 */
	public static final String LKCIIN0122 = "LKCIIN0122";
	/** ID: 0123 */
	public static final String LKCIIN0123 = "LKCIIN0123";
	/** ID: 0124 */
	public static final String LKCIIN0124 = "LKCIIN0124";
	/** ID: 0125 */
	public static final String LKCIIN0125 = "LKCIIN0125";
	/** ID: 0126 */
	public static final String LKCIIN0126 = "LKCIIN0126";
	/** ID: 0127 */
	public static final String LKCIIN0127 = "LKCIIN0127";
	/** ID: 0128 */
	public static final String LKCIIN0128 = "LKCIIN0128";
	/** ID: 0129 */
	public static final String LKCIIN0129 = "LKCIIN0129";
	/** ID: 0130 */
	public static final String LKCIIN0130 = "LKCIIN0130";
	/** ID: 0131 */
	public static final String LKCIIN0131 = "LKCIIN0131";
	/** ID: 0132 */
	public static final String LKCIIN0132 = "LKCIIN0132";
	/** ID: 0133 */
	public static final String LKCIIN0133 = "LKCIIN0133";
	/** ID: 0134 */
	public static final String LKCIIN0134 = "LKCIIN0134";
	/** ID: 0135 */
	public static final String LKCIIN0135 = "LKCIIN0135";
	/** ID: 0136 */
	public static final String LKCIIN0136 = "LKCIIN0136";
	/** ID: 0137 */
	public static final String LKCIIN0137 = "LKCIIN0137";
	/** ID: 0138 */
	public static final String LKCIIN0138 = "LKCIIN0138";
	/** ID: 0139 */
	public static final String LKCIIN0139 = "LKCIIN0139";
	/** ID: 0140 */
	public static final String LKCIIN0140 = "LKCIIN0140";
	/** ID: 0141 */
	public static final String LKCIIN0141 = "LKCIIN0141";
	/** ID: 0142 */
	public static final String LKCIIN0142 = "LKCIIN0142";
	/** ID: 0143 */
	public static final String LKCIIN0143 = "LKCIIN0143";
	/** ID: 0144 */
	public static final String LKCIIN0144 = "LKCIIN0144";
	/** ID: 0145 */
	public static final String LKCIIN0145 = "LKCIIN0145";
	/** ID: 0146 */
	public static final String LKCIIN0146 = "LKCIIN0146";
	/** ID: 0147 */
	public static final String LKCIIN0147 = "LKCIIN0147";
	/** ID: 0148 */
	public static final String LKCIIN0148 = "LKCIIN0148";
	/** ID: 0149 */
	public static final String LKCIIN0149 = "LKCIIN0149";
	/** ID: 0150 */
	public static final String LKCIIN0150 = "LKCIIN0150";
	/** ID: 0151 */
	public static final String LKCIIN0151 = "LKCIIN0151";
	/** ID: 0152 */
	public static final String LKCIIN0152 = "LKCIIN0152";
	/** ID: 0153 */
	public static final String LKCIIN0153 = "LKCIIN0153";
	/** ID: 0154 */
	public static final String LKCIIN0154 = "LKCIIN0154";
	/** ID: 0155 */
	public static final String LKCIIN0155 = "LKCIIN0155";
	/** ID: 0156 */
	public static final String LKCIIN0156 = "LKCIIN0156";
	/** ID: 0157 */
	public static final String LKCIIN0157 = "LKCIIN0157";
	/** ID: 0158 */
	public static final String LKCIIN0158 = "LKCIIN0158";
	/** ID: 0159 */
	public static final String LKCIIN0159 = "LKCIIN0159";
	/** ID: 0160 */
	public static final String LKCIIN0160 = "LKCIIN0160";
	/** ID: 0161 */
	public static final String LKCIIN0161 = "LKCIIN0161";
	/** ID: 0162 */
	public static final String LKCIIN0162 = "LKCIIN0162";
	/** ID: 0163 */
	public static final String LKCIIN0163 = "LKCIIN0163";
	/** ID: 0164 */
	public static final String LKCIIN0164 = "LKCIIN0164";
	/** ID: 0165 */
	public static final String LKCIIN0165 = "LKCIIN0165";
	/** ID: 0166 */
	public static final String LKCIIN0166 = "LKCIIN0166";
	/** ID: 0167 */
	public static final String LKCIIN0167 = "LKCIIN0167";
	/** ID: 0168 */
	public static final String LKCIIN0168 = "LKCIIN0168";
	/** ID: 0169 */
	public static final String LKCIIN0169 = "LKCIIN0169";
	/** ID: 0170 */
	public static final String LKCIIN0170 = "LKCIIN0170";
	/** ID: 0171 */
	public static final String LKCIIN0171 = "LKCIIN0171";
	/** ID: 0172 */
	public static final String LKCIIN0172 = "LKCIIN0172";
	/** ID: 0173 */
	public static final String LKCIIN0173 = "LKCIIN0173";
	/** ID: 0174 */
	public static final String LKCIIN0174 = "LKCIIN0174";
	/** ID: 0175 */
	public static final String LKCIIN0175 = "LKCIIN0175";
	/** ID: 0176 */
	public static final String LKCIIN0176 = "LKCIIN0176";
	/** ID: 0177 */
	public static final String LKCIIN0177 = "LKCIIN0177";
	/** ID: 0178 */
	public static final String LKCIIN0178 = "LKCIIN0178";
	/** ID: 0179 */
	public static final String LKCIIN0179 = "LKCIIN0179";
	/** ID: 0180 */
	public static final String LKCIIN0180 = "LKCIIN0180";
	/** ID: 0181 */
	public static final String LKCIIN0181 = "LKCIIN0181";
	/** ID: 0182 */
	public static final String LKCIIN0182 = "LKCIIN0182";
	/** ID: 0183 */
	public static final String LKCIIN0183 = "LKCIIN0183";
	/** ID: 0184 */
	public static final String LKCIIN0184 = "LKCIIN0184";
	/** ID: 0185 */
	public static final String LKCIIN0185 = "LKCIIN0185";
	/** ID: 0186 */
	public static final String LKCIIN0186 = "LKCIIN0186";
	/** ID: 0187 */
	public static final String LKCIIN0187 = "LKCIIN0187";
	/** ID: 0188 */
	public static final String LKCIIN0188 = "LKCIIN0188";
	/** ID: 0189 */
	public static final String LKCIIN0189 = "LKCIIN0189";
	/** ID: 0190 */
	public static final String LKCIIN0190 = "LKCIIN0190";
	/** ID: 0191 */
	public static final String LKCIIN0191 = "LKCIIN0191";
	/** ID: 0192 */
	public static final String LKCIIN0192 = "LKCIIN0192";
	/** ID: 0193 */
	public static final String LKCIIN0193 = "LKCIIN0193";
	/** ID: 0194 */
	public static final String LKCIIN0194 = "LKCIIN0194";
	/** ID: 0195 */
	public static final String LKCIIN0195 = "LKCIIN0195";
	/** ID: 0196 */
	public static final String LKCIIN0196 = "LKCIIN0196";
	/** ID: 0197 */
	public static final String LKCIIN0197 = "LKCIIN0197";
	/** ID: 0198 */
	public static final String LKCIIN0198 = "LKCIIN0198";
	/** ID: 0199 */
	public static final String LKCIIN0199 = "LKCIIN0199";
	/** ID: 0200 */
	public static final String LKCIIN0200 = "LKCIIN0200";
	/** ID: 0201 */
	public static final String LKCIIN0201 = "LKCIIN0201";
	/** ID: 0202 */
	public static final String LKCIIN0202 = "LKCIIN0202";
	/** ID: 0203 */
	public static final String LKCIIN0203 = "LKCIIN0203";
	/** ID: 0204 */
	public static final String LKCIIN0204 = "LKCIIN0204";
	/** ID: 0205 */
	public static final String LKCIIN0205 = "LKCIIN0205";
	/** ID: 0206 */
	public static final String LKCIIN0206 = "LKCIIN0206";
	/** ID: 0207 */
	public static final String LKCIIN0207 = "LKCIIN0207";
	/** ID: 0208 */
	public static final String LKCIIN0208 = "LKCIIN0208";
	/** ID: 0209 */
	public static final String LKCIIN0209 = "LKCIIN0209";
	/** ID: 0210 */
	public static final String LKCIIN0210 = "LKCIIN0210";
	/** ID: 0211 */
	public static final String LKCIIN0211 = "LKCIIN0211";
	/** ID: 0212 */
	public static final String LKCIIN0212 = "LKCIIN0212";
	/** ID: 0213 */
	public static final String LKCIIN0213 = "LKCIIN0213";
	/** ID: 0214 */
	public static final String LKCIIN0214 = "LKCIIN0214";
	/** ID: 0215 */
	public static final String LKCIIN0215 = "LKCIIN0215";
	/** ID: 0216 */
	public static final String LKCIIN0216 = "LKCIIN0216";
	/** ID: 0217 */
	public static final String LKCIIN0217 = "LKCIIN0217";
	/** ID: 0218 */
	public static final String LKCIIN0218 = "LKCIIN0218";
	/** ID: 0219 */
	public static final String LKCIIN0219 = "LKCIIN0219";
	/** ID: 0220 */
	public static final String LKCIIN0220 = "LKCIIN0220";
	/** ID: 0221 */
	public static final String LKCIIN0221 = "LKCIIN0221";
	/** ID: 0222 */
	public static final String LKCIIN0222 = "LKCIIN0222";
	/** ID: 0223 */
	public static final String LKCIIN0223 = "LKCIIN0223";
	/** ID: 0224 */
	public static final String LKCIIN0224 = "LKCIIN0224";
	/** ID: 0225 */
	public static final String LKCIIN0225 = "LKCIIN0225";
	/** ID: 0226 */
	public static final String LKCIIN0226 = "LKCIIN0226";
	/** ID: 0227 */
	public static final String LKCIIN0227 = "LKCIIN0227";
	/** ID: 0228 */
	public static final String LKCIIN0228 = "LKCIIN0228";
	/** ID: 0229 */
	public static final String LKCIIN0229 = "LKCIIN0229";
	/** ID: 0230 */
	public static final String LKCIIN0230 = "LKCIIN0230";
	/** ID: 0231 */
	public static final String LKCIIN0231 = "LKCIIN0231";
	/** ID: 0232 */
	public static final String LKCIIN0232 = "LKCIIN0232";
	/** ID: 0233 */
	public static final String LKCIIN0233 = "LKCIIN0233";
	/** ID: 0234 */
	public static final String LKCIIN0234 = "LKCIIN0234";
	/** ID: 0235 */
	public static final String LKCIIN0235 = "LKCIIN0235";
	/** ID: 0236 */
	public static final String LKCIIN0236 = "LKCIIN0236";
	/** ID: 0237 */
	public static final String LKCIIN0237 = "LKCIIN0237";
	/** ID: 0238 */
	public static final String LKCIIN0238 = "LKCIIN0238";
	/** ID: 0239 */
	public static final String LKCIIN0239 = "LKCIIN0239";
	/** ID: 0240 */
	public static final String LKCIIN0240 = "LKCIIN0240";
	/** ID: 0241 */
	public static final String LKCIIN0241 = "LKCIIN0241";
	/** ID: 0242 */
	public static final String LKCIIN0242 = "LKCIIN0242";
	/** ID: 0243 */
	public static final String LKCIIN0243 = "LKCIIN0243";
	/** ID: 0244 */
	public static final String LKCIIN0244 = "LKCIIN0244";
	/** ID: 0245 */
	public static final String LKCIIN0245 = "LKCIIN0245";
	/** ID: 0246 */
	public static final String LKCIIN0246 = "LKCIIN0246";
	/** ID: 0247 */
	public static final String LKCIIN0247 = "LKCIIN0247";
	/** ID: 0248 */
	public static final String LKCIIN0248 = "LKCIIN0248";
	/** ID: 0249 */
	public static final String LKCIIN0249 = "LKCIIN0249";
	/** ID: 0250 */
	public static final String LKCIIN0250 = "LKCIIN0250";
	/** ID: 0251 */
	public static final String LKCIIN0251 = "LKCIIN0251";
	/** ID: 0252 */
	public static final String LKCIIN0252 = "LKCIIN0252";
	/** ID: 0253 */
	public static final String LKCIIN0253 = "LKCIIN0253";
	/** ID: 0254 */
	public static final String LKCIIN0254 = "LKCIIN0254";
	/** ID: 0255 */
	public static final String LKCIIN0255 = "LKCIIN0255";
	/** ID: 0256 */
	public static final String LKCIIN0256 = "LKCIIN0256";
	/** ID: 0257 */
	public static final String LKCIIN0257 = "LKCIIN0257";
	/** ID: 0258 */
	public static final String LKCIIN0258 = "LKCIIN0258";
	/** ID: 0259 */
	public static final String LKCIIN0259 = "LKCIIN0259";
	/** ID: 0260 */
	public static final String LKCIIN0260 = "LKCIIN0260";
	/** ID: 0261 */
	public static final String LKCIIN0261 = "LKCIIN0261";
	/** ID: 0262 */
	public static final String LKCIIN0262 = "LKCIIN0262";
	/** ID: 0263 */
	public static final String LKCIIN0263 = "LKCIIN0263";
	/** ID: 0264 */
	public static final String LKCIIN0264 = "LKCIIN0264";
	/** ID: 0265 */
	public static final String LKCIIN0265 = "LKCIIN0265";
	/** ID: 0266 */
	public static final String LKCIIN0266 = "LKCIIN0266";
	/** ID: 0267 */
	public static final String LKCIIN0267 = "LKCIIN0267";
	/** ID: 0268 */
	public static final String LKCIIN0268 = "LKCIIN0268";
	/** ID: 0269 */
	public static final String LKCIIN0269 = "LKCIIN0269";
	/** ID: 0270 */
	public static final String LKCIIN0270 = "LKCIIN0270";
	/** ID: 0271 */
	public static final String LKCIIN0271 = "LKCIIN0271";
	/** ID: 0272 */
	public static final String LKCIIN0272 = "LKCIIN0272";
	/** ID: 0273 */
	public static final String LKCIIN0273 = "LKCIIN0273";
	/** ID: 0274 */
	public static final String LKCIIN0274 = "LKCIIN0274";
	/** ID: 0275 */
	public static final String LKCIIN0275 = "LKCIIN0275";
	/** ID: 0276 */
	public static final String LKCIIN0276 = "LKCIIN0276";
	/** ID: 0277 */
	public static final String LKCIIN0277 = "LKCIIN0277";
	/** ID: 0278 */
	public static final String LKCIIN0278 = "LKCIIN0278";
	/** ID: 0279 */
	public static final String LKCIIN0279 = "LKCIIN0279";
	/** ID: 0280 */
	public static final String LKCIIN0280 = "LKCIIN0280";
	/** ID: 0281 */
	public static final String LKCIIN0281 = "LKCIIN0281";
	/** ID: 0282 */
	public static final String LKCIIN0282 = "LKCIIN0282";
	/** ID: 0283 */
	public static final String LKCIIN0283 = "LKCIIN0283";
	/** ID: 0284 */
	public static final String LKCIIN0284 = "LKCIIN0284";
	/** ID: 0285 */
	public static final String LKCIIN0285 = "LKCIIN0285";
	/** ID: 0286 */
	public static final String LKCIIN0286 = "LKCIIN0286";
	/** ID: 0287 */
	public static final String LKCIIN0287 = "LKCIIN0287";
	/** ID: 0288 */
	public static final String LKCIIN0288 = "LKCIIN0288";
	/** ID: 0289 */
	public static final String LKCIIN0289 = "LKCIIN0289";
	/** ID: 0290 */
	public static final String LKCIIN0290 = "LKCIIN0290";
	/** ID: 0291 */
	public static final String LKCIIN0291 = "LKCIIN0291";
	/** ID: 0292 */
	public static final String LKCIIN0292 = "LKCIIN0292";
	/** ID: 0293 */
	public static final String LKCIIN0293 = "LKCIIN0293";
	/** ID: 0294 */
	public static final String LKCIIN0294 = "LKCIIN0294";
	/** ID: 0295 */
	public static final String LKCIIN0295 = "LKCIIN0295";
	/** ID: 0296 */
	public static final String LKCIIN0296 = "LKCIIN0296";
	/** ID: 0297 */
	public static final String LKCIIN0297 = "LKCIIN0297";
	/** ID: 0298 */
	public static final String LKCIIN0298 = "LKCIIN0298";
	/** ID: 0299 */
	public static final String LKCIIN0299 = "LKCIIN0299";
	/** ID: 0300 */
	public static final String LKCIIN0300 = "LKCIIN0300";
	/** ID: 0301 */
	public static final String LKCIIN0301 = "LKCIIN0301";
	/** ID: 0302 */
	public static final String LKCIIN0302 = "LKCIIN0302";
	/** ID: 0303 */
	public static final String LKCIIN0303 = "LKCIIN0303";
	/** ID: 0304 */
	public static final String LKCIIN0304 = "LKCIIN0304";
	/** ID: 0305 */
	public static final String LKCIIN0305 = "LKCIIN0305";

	/**
	 * ListResourceBundle calls this the first time a lookup needs the table and stores the pairs
	 * in a map that later lookups reuse. Each row must be a two-element array of a String key and
	 * a non-null value; a null key or value makes loading throw NullPointerException. If a key
	 * appears twice, the later row replaces the earlier one. With zero rows, handleGetObject
	 * returns null for every key and getKeys offers only keys inherited from parents.
	 */
	protected Object[][] getContents() {
		// Returns an array with zero rows, so getString(LKCIIN0001) and every other key lookup
		// fall through to the parent bundle, such as the base-name bundle without a locale suffix
		// when one exists. If no bundle in the chain defines the key, getString throws
		// MissingResourceException. To add a Korean message, a row such as {LKCIIN0001, text}
		// would go in this array. That row would make getString(LKCIIN0001) return text from this
		// bundle directly, while keys without a row would still come from the parent.
		return new Object[0][];
	}
}
