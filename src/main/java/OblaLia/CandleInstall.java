package OblaLia;

/**
 * Settings of the running install.
 */
public class CandleInstall
{
	/** Install directory; Utilities.locateCandleHome uses it when sessionParms has none. */
	public static String CandleHome = null;
	/** True when installing the MQ products; the xc packages are then not offered. */
	public static boolean MQInstall = false;
	/** True when installing the message editor; the xb packages are offered only then or for CASP. */
	public static boolean MsgEditInstall = false;
	/** True when installing CASP; the xb packages are offered only then or for the message editor. */
	public static boolean CASPInstall = false;
}
