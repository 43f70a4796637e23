package OblaLia;

/**
 * Settings of the current configuration session, shared by the command-line and GUI tools.
 */
public class sessionParms
{
	/** Install directory of the session; first choice of Utilities.locateCandleHome. */
	public static String CandleHome = null;
	/** Architecture of the system the session runs on. */
	public static String currentArch = null;
	/** True when the answers come from a parameter (response) file, so nobody can be asked. */
	public static boolean ParmFileSpecified = false;
	/** True when the session runs under the GUI. */
	public static boolean UsingGUI = false;
	/** True when the session may prompt on the console; "-s" (silent) turns it off. */
	public static boolean UsingCLI = true;
	/** True for a basic Universal Agent configuration, false when an instance is configured. */
	public static boolean BasicUM = true;
}
