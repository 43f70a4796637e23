package OblaLia;

/**
 * State shared by the configuration dialogs opened from the manage and install windows, kept
 * apart from JFrame1. jconfig_agent and jconfig_cms copy the JFrame1 values here when their
 * parent is jmanage_agents1 or jinstall_agents, read the install directory, the host and the
 * instance to configure from here, and report their result through Answer.
 */
public class JFrameDNDTree
{
	/**
	 * Separate from JFrame1.CandleHome: a value set here does not reach the windows that read
	 * JFrame1.
	 */
	public static String CandleHome = null;
	/** Name of this host. */
	public static String CurrentHost = null;
	/** Host, or instance, being configured. */
	public static String ConfigureHost = null;
	/** The host typed in the "configure different host" field, kept while it is in use. */
	public static String ConfigureKey = null;
	/** Instance chosen for the SAP, TX, PS and Universal Agent configuration. */
	public static String SAPtoConfig = "";
	public static String TXtoConfig = "";
	public static String PStoConfig = "";
	public static String UMtoConfig = "";

	/** Result of the last configuration dialog: true for Save or OK, false for Cancel. */
	public static boolean Answer = false;
	/** Use ConfigureHost instead of the binary architecture as the instance. */
	public static boolean UseConfigureHost = false;
}
