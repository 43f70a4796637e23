package OblaLia;

import java.awt.Frame;

/**
 * State shared by the installer's windows and dialogs. The install and manage windows set these
 * fields, and the dialogs they open report their results through them (for example Answer, or
 * the instance lists), so a dialog has to be closed before its field is read.
 */
public class JFrame1
{
	/** The main installer window; owner of the dialogs, shown again when a child window closes. */
	public static Frame CIC = null;
	/** Messages written so far, shown in the message area of the manage window. */
	public static StringBuffer InstallerMessages = new StringBuffer();

	/**
	 * Installation directory; JCJInstance looks for configured queue managers below it.
	 */
	public static String CandleHome = null;
	/** Architecture of this system. */
	public static String CandleArch = null;
	/** Name of this host. */
	public static String CurrentHost = null;
	/** Host, or instance, being configured. */
	public static String ConfigureHost = null;
	/** Monitoring server (TEMS) being worked with. */
	public static String CurrentCMS = null;
	/** Binary architecture of the monitoring server. */
	public static String CMSBinArch = null;
	/** Agent instance chosen in a dialog, null when none was chosen. */
	public static String agentInstance = null;
	/** Instance chosen for the SAP, TX, PS and Universal Agent configuration. */
	public static String SAPtoConfig = "";
	public static String TXtoConfig = "";
	public static String PStoConfig = "";
	public static String UMtoConfig = "";
	/** DB2 instance chosen in a dialog. */
	public static String DB2Instance = null;
	/** The "&lt;description&gt; @ &lt;OS&gt;" entry chosen to start CandleLight. */
	public static String CLAffinity = null;
	/** Instance choices of the start and stop dialogs; "None" when nothing was chosen. */
	public static String num_instance_list = "None";
	/**
	 * JCJInstance stores the chosen queue manager here, or JInstanceManager.NONE when the agent
	 * without queue manager was taken; q_managers is then null.
	 */
	public static String numq_managers = "None";
	public static String nummqsi_brokers = "None";

	/** Instances chosen in the start and stop dialogs. */
	public static String[] instance_list = null;
	public static String[] instances = null;
	public static String[] UMs = null;
	public static String[] R3s = null;
	public static String[] WEs = null;
	public static String[] TXs = null;
	public static String[] PSs = null;
	/** Queue managers chosen for the MQ agent. */
	public static String[] q_managers = null;
	/** Brokers chosen for the MQSI agent, each "server*%*broker". */
	public static String[] mqsi_brokers = null;

	/** Result of the last modal dialog: true for OK, false for Cancel. */
	public static boolean Answer = false;
	/** Sends the RunTimeChecks debugging messages to the console. */
	public static boolean debug_con = false;
	/** Basic Universal Agent configuration rather than an instance. */
	public static boolean BasicUM = true;
	/** Use ConfigureHost instead of the binary architecture as the instance. */
	public static boolean UseConfigureHost = false;
	/** Set by the Universal Agent and CI start dialogs when the agent is to be started. */
	public static boolean StartUM = false;
	public static boolean StartCI = false;
	/** A new SAP, TX, PS or Universal Agent instance is being configured. */
	public static boolean NewSAPConfig = false;
	public static boolean NewTXConfig = false;
	public static boolean NewPSConfig = false;
	public static boolean NewUMConfig = false;
	/** The manage window runs on its own, not from the install window. */
	public static boolean ManageOnly = false;
	/** Kind of install running. */
	public static boolean TivoliInstall = false;
	public static boolean RomaInstall = false;
	public static boolean MQInstall = false;
}
