package OblaLia;

/**
 * Settings of the message editor configuration.
 */
public class msgEditConfig
{
	/** Install directory; one of the places Utilities.locateCandleHome looks. */
	public static String CandleHome = null;
}
