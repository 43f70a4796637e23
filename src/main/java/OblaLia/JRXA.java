/*
 * Runs a shell command on a remote host through a remote-access library and reports each outcome
 * as a small integer code. Credentials sit in the PDC properties. validate() builds SSH, REXEC and
 * RSH connection objects, hands them to a ProtocolSelector, and caches the outcome in VALrc.
 * runCommand() runs the command over the selected connection only when VALrc is OK, and stores the
 * status in RUNrc and the output in m_stdout and m_stderr. Because validate() connects only while
 * VALrc is NOT_TRIED, reset() must be called before a fresh attempt. geterrorG11nID turns any code
 * into a message ID, and main drives these calls through a series of scenarios.
 */
package OblaLia;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.ProtocolSelector;
import com.ibm.tivoli.remoteaccess.REXECProtocol;
import com.ibm.tivoli.remoteaccess.RSHProtocol;
import com.ibm.tivoli.remoteaccess.RemoteAccess;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.SSHProtocol;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Properties;

/**
 * Instances keep state between calls: the cached VALrc, the last RUNrc and output, and the
 * connection in m_ra. Reuse one object only in the call order that runCommand and validate expect.
 */
public class JRXA {

	/**
	 * The order here sets both the order in which connect builds connection objects and the order
	 * in which they reach the ProtocolSelector.
	 */
	static final String[] SUPPORTED_RXA_PROTOCOLS = { "SSH", "REXEC", "RSH" };
	/**
	 * Filled from SUPPORTED_RXA_PROTOCOLS by the no-argument constructor; every other constructor
	 * reaches it through this().
	 */
	private ArrayList m_supported_rxa_protocols = null;
	/**
	 * Protocol names that connect turns into connection objects, one array slot each. It starts as
	 * a full copy of the supported list, so its size is 3.
	 */
	private ArrayList m_chosen_protocols = null;

	/* Variables specific to RXA */
	private RemoteAccess m_ra = null;

	/**
	 * Host name, used in trace and exception messages; the host actually contacted is read from
	 * PDC.
	 */
	private String m_hostname = "";
	private String m_login = "";
	private String m_password = "";
	private String m_command = "";
	private String m_passphrase = "";
	private String m_keystore = "";
	/**
	 * In seconds; connect multiplies it by 1000, so the default 60 gives a 60000 ms timeout on
	 * each connection object.
	 */
	private int m_timeout = 60;
	/**
	 * Overwritten by connect when the port property is non-blank. A value of 0 leaves the
	 * library's default port in place.
	 */
	private int m_port = 0;

	/* Variables common to every class */
	private int m_exitcode = 0;
	/**
	 * Cleared by validate() when it attempts a connection, and filled by Execute_RXA after each
	 * run.
	 */
	private String m_stdout = "";
	private String m_stderr = "";
	/**
	 * Connection parameters under the keys host, port, login, password and command; connect reads
	 * host and port from here.
	 */
	private Properties PDC = new Properties();

	/* Return codes related variables */
	private static final String errorG11nID[] = { "", "KCIIN2806E",
			"KCIIN2807E", "KCIIN2808E", "KCIIN2809E", "KCIIN2810E",
			"KCIIN2811E", "", "", "", "KCIIN2812E" };
	/**
	 * Returned by geterrorG11nID for any code that falls outside the errorG11nID table, such as
	 * NOT_TRIED (-1).
	 */
	private static final String UnexpectedError = "KCIIN2813E";

	/**
	 * A result that no validate or run has produced yet. VALrc equal to this value is what lets
	 * validate() attempt a connection.
	 */
	public static final int NOT_TRIED = -1;
	public static final int OK = 0;
	public static final int CONNECT_ERR = 1;
	public static final int AUTH_ERR = 2;
	public static final int PORT_ERR = 3;
	public static final int IO_ERR = 4;
	public static final int COMMAND_EXECUTE_ERR = 5;
	public static final int COMMAND_NOT_FOUND_ERR = 6;
	/**
	 * Used for any connect failure that none of the more specific catches in validate() matches.
	 */
	public static final int UNKNOWN_ERR = 10;

	/* Variables to hold return codes */
	private int VALrc = NOT_TRIED;
	/**
	 * VALrc caches the connection outcome and RUNrc holds the result of the most recent
	 * runCommand. RUNrc keeps its old value whenever a run is skipped.
	 */
	private int RUNrc = NOT_TRIED;

	/**
	 * Builds the protocol lists but sets no credentials, so PDC starts empty until validate(host,
	 * user, password) fills it.
	 */
	public JRXA() {

		m_supported_rxa_protocols = new ArrayList(SUPPORTED_RXA_PROTOCOLS.length);
		for (int i = 0; i < SUPPORTED_RXA_PROTOCOLS.length; i++) {
			m_supported_rxa_protocols.add(SUPPORTED_RXA_PROTOCOLS[i]);
		}

		m_chosen_protocols = new ArrayList(m_supported_rxa_protocols.size());
		for (int i = 0; i < m_supported_rxa_protocols.size(); i++) {
			m_chosen_protocols.add(m_supported_rxa_protocols.get(i));
		}

	} // Constructor

	public JRXA(String hostname, String userid, String password) {

		this();
		m_login = userid;
		m_hostname = hostname;
		m_password = password;

		/* Properties List Declaration */
		PDC.setProperty("host", m_hostname);
		// m_port is still 0 at this point, so the port property is always "0" here and connect
		// later uses default ports.
		PDC.setProperty("port", new Integer(m_port).toString());
		PDC.setProperty("login", m_login);
		PDC.setProperty("password", m_password);

	} // Constructor

	/**
	 * Validates and runs the command while constructing. The codes and output are read afterwards
	 * through the getters, because a constructor cannot return them.
	 */
	public JRXA(String hostname, String userid, String password, String command) {

		this(hostname, userid, password);

		// The return code is dropped here; getRUNrc() and getVALrc() expose it.
		runCommand(command);

	} // Constructor

	/**
	 * Test driver: reads -host, -pass and -ch from args, uses the fixed login root, and traces the
	 * codes and output of several construction and call sequences.
	 */
	public static void main(String[] args) {

		/* mask the value following -pass before tracing */
		String[] maskedArgs = args.clone();
		// Masks the argument that follows each -pass. For {"-host","h","-pass","x"}, index 3 is
		// compared against args[2] == "-pass" and becomes "********".
		for (int i = 1; i < maskedArgs.length; i++) {
			if (args[i - 1].compareTo("-pass") == 0) {
				maskedArgs[i] = "********";
			}
		}
		// Only the masked copy reaches the trace, so the password never appears in the entry
		// record.
		RAS.entry(RASLevel.LOG_INFO, (Object[]) maskedArgs);

		String output = "RXA TEST parameters: ";
		for (int i = 0; i < args.length; i++) {
			output += maskedArgs[i] + " ";
		}
		RAS.traceText(RASLevel.LOG_INFO, output);

		
		String defaultPath = System.getProperty("user.dir");

		String Host = "";
		String Password = "";
		String Login = "root";
		String CMD1 = "echo command 1";
		String CMD2 = "echo command 2";

		String choices = "";
		// Each flag takes the next element as its value.
		for (int i = 0; i < args.length; i++) {
			if (args[i].compareTo("-ch") == 0) {
				choices = args[i+1];
			} else if (args[i].compareTo("-host") == 0) { 
				Host = args[i+1]; 
			} else if (args[i].compareTo("-pass") == 0) { 
				Password = args[i+1]; 
			}
		}
		
		
		
		int VALrc = NOT_TRIED;
		int RUNrc = NOT_TRIED;
		int ERRrc = NOT_TRIED;
		String stdout = "";
		String stderr = "";
		JRXA jrxa = null;

		RAS.traceText(RASLevel.LOG_INFO,
				"Calling: new JRXA(" + Host + ", " + Login + ", ********, " + CMD1 + ")");
		// The 4-argument constructor has already validated and run CMD1 before any of the getters
		// below are called.
		jrxa = new JRXA(Host, Login, Password, CMD1);

		String protos = jrxa.getProtocols();
		RAS.traceText(RASLevel.LOG_INFO, "protos = " + protos);

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD2 + ")");
		// Reuses the same object: VALrc is already set, so no new connection attempt is made and
		// only CMD2 runs.
		ERRrc = jrxa.runCommand(CMD2);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO,
				"Calling: new JRXA(" + Host + ", " + Login + ", ********)");
		jrxa = new JRXA(Host, Login, Password);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate()");
		// Connects explicitly before any command is run; the later runCommand calls then skip
		// validation.
		ERRrc = jrxa.validate();
		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD1 + ")");
		ERRrc = jrxa.runCommand(CMD1);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD2 + ")");
		ERRrc = jrxa.runCommand(CMD2);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		/* Initialize jrxa */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO,
				"Calling: new JRXA(" + Host + ", " + Login + ", ********)");
		jrxa = new JRXA(Host, Login, Password);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD1 + ")");
		// No validate() call comes first, so runCommand performs the validation itself because
		// VALrc is NOT_TRIED.
		ERRrc = jrxa.runCommand(CMD1);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD2 + ")");
		ERRrc = jrxa.runCommand(CMD2);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		/* Initialize jrxa */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO,
				"Calling: new JRXA(" + Host + ", " + Login + ", ********)");
		// Credentials are supplied only through validate on an object built with no arguments,
		// which fills PDC before connecting.
		ERRrc = jrxa.validate(Host, Login, Password);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD1 + ")");
		ERRrc = jrxa.runCommand(CMD1);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD2 + ")");
		ERRrc = jrxa.runCommand(CMD2);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		/* Initialize - Test Invalid Password */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO,
				"Calling: new JRXA(" + Host + ", " + Login + ", NotReal)");
		// Expected to fail authentication, which shows up as AUTH_ERR when the selector reports a
		// RemoteAccessAuthException.
		ERRrc = jrxa.validate(Host, Login, "NotReal");

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		/* Initialize - Do not pass any parameters */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate()");
		// PDC has no port entry on this object, so connect's protocol loop hits a runtime
		// exception and validate() reports UNKNOWN_ERR.
		ERRrc = jrxa.validate();

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		/* Initialize - Do not pass the password */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate(" + Host + ", "
				+ Login + ", \"\")");
		// With an empty password, connect builds neither the SSH login object nor the REXEC object
		// and leaves their slots null; only RSH, which needs just a login, gets an object.
		ERRrc = jrxa.validate(Host, Login, "");

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		/* Initialize - Do not pass a login */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate(" + Host + ", \"\", "
				+ "********)");
		// An empty login fails every credential check in connect's loop unless a keystore is set,
		// so all slots stay null before the selector is called.
		ERRrc = jrxa.validate(Host, "", Password);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		/* Initialize - Do not pass a Host */
		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate(\"\", " + Login + ", "
				+ "********)");
		ERRrc = jrxa.validate("", Login, Password);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		jrxa = null;
		RAS.traceText(RASLevel.LOG_INFO, "Calling: new JRXA()");
		jrxa = new JRXA();

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.validate(\"\", " + Login + ", "
				+ "********)");
		ERRrc = jrxa.validate("", Login, Password);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD1 + ")");
		// Runs only if the preceding validate gave OK; otherwise RUNrc keeps its previous value,
		// NOT_TRIED on this fresh object.
		ERRrc = jrxa.runCommand(CMD1);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

		RAS.traceText(RASLevel.LOG_INFO, "Calling: jrxa.runCommand(" + CMD2 + ")");
		ERRrc = jrxa.runCommand(CMD2);

		RAS.traceText(RASLevel.LOG_INFO, "rc = " + ERRrc + ", MsgID = "
				+ jrxa.geterrorG11nID(ERRrc));

		VALrc = jrxa.getVALrc();
		RAS.traceText(RASLevel.LOG_INFO, "VALrc = " + VALrc + ", MsgID = "
				+ jrxa.geterrorG11nID(VALrc));

		RUNrc = jrxa.getRUNrc();
		RAS.traceText(RASLevel.LOG_INFO, "RUNrc = " + RUNrc + ", MsgID = "
				+ jrxa.geterrorG11nID(RUNrc));

		stdout = jrxa.getStdout();
		RAS.traceText(RASLevel.LOG_INFO, "STDout :" + stdout);

		stderr = jrxa.getStderr();
		RAS.traceText(RASLevel.LOG_INFO, "STDerr :" + stderr);

	}

	/**
	 * Overwrites the credentials and resets the port property to "0", then delegates to
	 * validate(). If VALrc is no longer NOT_TRIED, no new connection is attempted and the cached
	 * code is returned; call reset() first to use the new credentials.
	 */
	public int validate(String hostname, String userid, String password) {

		RAS.entry(RASLevel.DEBUG_MIN, new Object[] { hostname, userid, "********" });
		/* Add Logging for method start */

		m_login = userid;
		m_hostname = hostname;
		m_password = password;

		/* Properties List Declaration */
		PDC.setProperty("host", m_hostname);
		PDC.setProperty("port", new Integer(0).toString());
		PDC.setProperty("login", m_login);
		PDC.setProperty("password", m_password);

		validate();

		/* Add Logging for method end */
		RAS.exit(RASLevel.DEBUG_MIN, VALrc);

		return VALrc;

	}

	/************************************************************************************/

	public int validate() {

		// Connects at most once per VALrc cycle and maps each outcome of connect onto a return
		// code. Later calls return the cached VALrc without touching the network.
		RAS.entry(RASLevel.DEBUG_MIN);
		/* Add Logging for method start */

		boolean output = false;

		if (VALrc == NOT_TRIED) {

			m_stdout = "";
			m_stderr = "";

			try {

				// connect returns only true or throws, so in practice the false branch below is
				// not reached through it.
				output = connect(PDC);

				if (output)
					VALrc = OK;
				else
					VALrc = CONNECT_ERR;

			} catch (ConnectException e) {

				VALrc = CONNECT_ERR;

			} catch (RemoteAccessAuthException e) {

				VALrc = AUTH_ERR;

			} catch (IOException e) {

				// IOException is checked after its subclass ConnectException; reversing these two
				// catches would not compile.
				VALrc = IO_ERR;

			} catch (NumberFormatException e) {

				// connect rethrows a NumberFormatException when the port property is not an
				// integer; for example, port "abc" gives PORT_ERR.
				VALrc = PORT_ERR;

			} catch (Exception e) {

				// Also catches runtime exceptions from connect, including the one raised when PDC
				// has no port entry.
				VALrc = UNKNOWN_ERR;

			} // try-catch

		} // if VALrc

		/* Add Logging for method end */
		RAS.exit(RASLevel.DEBUG_MIN, VALrc);

		return VALrc;

	} // validate

	/************************************************************************************/

	public int runCommand(String command) {

		// Validates lazily when no attempt has been made yet, then runs the command only if VALrc
		// is OK. If validation failed, the command is not sent and the old RUNrc is returned, so a
		// failed connection must be checked through getVALrc.
		RAS.entry(RASLevel.DEBUG_MIN, new Object[] { command });
		/* Add Logging for method start */

		boolean output = false;

		/* Only run the command if VALrc is ZERO ( 0 = OK ) */
		if (VALrc == NOT_TRIED) {
			validate();
		}

		if (VALrc == OK) {

			// The command replaces the previous one in both m_command and PDC, so each call runs
			// exactly the command it was given.
			m_command = command;

			/* Properties List Declaration */
			PDC.setProperty("command", m_command);

			try {

				/* Executing the command */

				output = Execute_RXA();

				// m_exitcode is 0 when the remote command exits with 0 and COMMAND_EXECUTE_ERR
				// otherwise; for example, a remote exit status of 127 gives RUNrc 5.
				RUNrc = m_exitcode; // exit code of the command

			} catch (ConnectException e) {

				RUNrc = CONNECT_ERR; // Error - Failed to run the command because
				// of connect failure

			} catch (RemoteAccessAuthException e) {

				RUNrc = AUTH_ERR; // Error - Failed to run the command because of
				// authentication error

			} // run command

			catch (FileNotFoundException e) {
				// Any other exception from Execute_RXA is not caught here and propagates to the
				// caller.
				RUNrc = COMMAND_NOT_FOUND_ERR; // Error- Failed to run command because the remote command was not found

			} // catch FileNotFoundException

		} // if VALrc

		RAS.exit(RASLevel.DEBUG_MIN, RUNrc); // add logging for method end

		return RUNrc;
	}

	/************************************************************************************/

	public int getVALrc() {
		return VALrc;
	}

	/************************************************************************************/

	public void reset() {
		// Clears only VALrc, so the next validate() or runCommand reconnects. RUNrc, the output
		// and m_ra keep their values.
		VALrc = NOT_TRIED;
	}

	/************************************************************************************/

	public int getRUNrc() {
		return RUNrc;
	}

	/************************************************************************************/

	public String getStdout() {
		return m_stdout;
	}

	/************************************************************************************/

	public String getStderr() {
		return m_stderr;
	}

	/************************************************************************************/

	public String geterrorG11nID(int rc) {

		// Uses the code as an index into errorG11nID. For example, rc 2 gives the third entry, rc
		// 7, 8, 9 and 0 give "", and rc -1 or 11 falls back to UnexpectedError.
		String output = UnexpectedError;

		if (rc >= OK && rc < errorG11nID.length)
			output = errorG11nID[rc];

		return output;
	}

	/************************************************************************************/

	public String getProtocols() {
		// ArrayList.toString gives the bracketed form, "[SSH, REXEC, RSH]" by default.
		return m_chosen_protocols.toString();
	}

	/************************************************************************************/

	public String getProtocol() {
		// Empty until connect has stored a connection, then the unqualified class name of the
		// connection object the selector returned.
		String proto = (m_ra == null) ? "" : shortClassName(m_ra);
		return proto;
	}

	/**
	 * Convenience method to return a string of the last short (i.e. without package-name) class name on the given
	 * object.
	 * 
	 * Useful for creating shorter user-readable strings of unwieldy class names.
	 * 
	 * @param obj
	 *            The object to get the class name of.
	 * @return The shortened version of the object's class name.
	 */
	private String shortClassName(Object obj) {
		// For a class named a.b.SSHProtocol, lastIndexOf gives 3 and the result is "SSHProtocol".
		// With no dot, the index is -1, substring(0) applies, and the whole name is returned.
		return (obj == null) ? null : obj.getClass().getName().substring(obj.getClass().getName().lastIndexOf(".") + 1);
	}// shortClassName

	/************************************************************************************/

	/**
	 * Given a properties object containing the connection parameters host and port, try to connect to the host with
	 * each of the chosen protocols and keep the resulting <code>RemoteAccess</code> object in <code>m_ra</code>.
	 * 
	 * If no login and password are set, a key-based SSH connection is attempted when a keystore is given.
	 * 
	 * @param props
	 *            The <code>Properties</code> object that holds necessary connection data.
	 * 
	 * @return <code>true</code> if a connection could be established
	 */
	public boolean connect(java.util.Properties props) throws ConnectException, Exception, java.io.IOException,
			NumberFormatException, RemoteAccessAuthException {

		/* create a masked version of the props to allow RAS tracing */
		java.util.Properties maskedProps = new java.util.Properties();
		java.util.Enumeration ldr = props.keys();
		String propertyKey = "";

		while (ldr.hasMoreElements()) {
			propertyKey = (String) ldr.nextElement();
			// The match ignores case, so a key spelled "Password" is masked as well.
			if (propertyKey.equalsIgnoreCase("password"))
				maskedProps.setProperty(propertyKey, "********");
			else
				maskedProps.setProperty(propertyKey, props.getProperty(propertyKey));
		} // while

		RAS.entry(RASLevel.DEBUG_MIN, maskedProps.toString());

		try {
			// A blank or missing port leaves m_port unchanged. A non-numeric value is traced and
			// rethrown so validate() can map it to PORT_ERR.
			if (props.getProperty("port") != null && props.getProperty("port").trim().length() > 0)
				m_port = new Integer(props.getProperty("port").trim()).intValue();
		} catch (NumberFormatException nfe) {
			RAS.exception(nfe, "Invalid port number specification: \"" + m_port + "\"");
			throw nfe;
		} // catch

		String curProtocolName;
		// One slot per chosen protocol, in list order. A slot stays null when that protocol's
		// credential checks fail, and the null is passed to the selector as it is.
		RemoteAccess[] l_ravec = new RemoteAccess[m_chosen_protocols.size()];
		int myport = 0;
		for (int ix = 0; ix < m_chosen_protocols.size(); ix++) {

			curProtocolName = props.getProperty("port");
			// This reads the port property without a null check, so connect needs PDC to carry a
			// port entry by this point.
			if (props.getProperty("port").equals("0")) {
				myport = 0;

			} // iff
			else {
				myport = Integer.parseInt(props.getProperty("port"));
			} // iff

			curProtocolName = m_chosen_protocols.get(ix).toString();
			if (curProtocolName.equalsIgnoreCase("SSH")) {
				RAS.traceText(RASLevel.DEBUG_MID, "Attempting to create an SSH protocol connection object...");
				// The login and password pair takes precedence; the key-based branch below is used
				// only when either one is empty and m_keystore is non-empty.
				if (m_login != null && m_login.length() > 0 && m_password != null && m_password.length() > 0) {
					RAS.traceText(RASLevel.DEBUG_MID, "Creating an SSH protocol, login-based connection object...");
					byte[] password = m_password.getBytes();
					SSHProtocol clSSH = new SSHProtocol(m_login, password);
					if (clSSH != null) {
						clSSH.setTimeout(m_timeout * 1000);
						// Only this login-based SSH object receives a custom port; the key-based
						// SSH, REXEC and RSH objects keep their default ports.
						if (myport > 0) {
							clSSH.setPortNumber(myport);
							RAS.traceText(RASLevel.DEBUG_MID, "Setting port no for SSH protocol [" + myport + "]");
						} // if
						l_ravec[ix] = (RemoteAccess) clSSH;
					} // if
					else
						RAS.traceText(RASLevel.LOG_ERR, "The SSH login-based connection object could not be created.");
				} // if
				else if (m_keystore != null && m_keystore.length() > 0) {
					RAS.traceText(RASLevel.DEBUG_MID, "Creating an SSH protocol, key-based connection object...");
					File authKeyFile = new File(m_keystore);
					byte[] passphrase = null;
					if (m_passphrase != null)
						passphrase = m_passphrase.getBytes();
					// m_passphrase is passed as null when it is null, and as its bytes otherwise.
					SSHProtocol clSSH = new SSHProtocol(authKeyFile, m_login, passphrase);
					if (clSSH != null) {
						clSSH.setTimeout(m_timeout * 1000);
						l_ravec[ix] = (RemoteAccess) clSSH;
					} // if
					else
						RAS.traceText(RASLevel.LOG_ERR, "The SSH key-based connection object could not be created.");
				} // else if
			} // if SSH

			else if (curProtocolName.equalsIgnoreCase("REXEC")) {
				RAS.traceText(RASLevel.DEBUG_MID, "Attempting to create an REXEC protocol connection object...");
				// REXEC needs both a login and a password; without them its slot stays null and
				// only an error is traced.
				if (m_login != null && m_login.length() > 0 && m_password != null && m_password.length() > 0) {
					RAS.traceText(RASLevel.DEBUG_MID, "Creating an REXEC protocol, login-based connection object...");
					byte[] password = m_password.getBytes();
					REXECProtocol clREXEC = new REXECProtocol(m_login, password);
					if (clREXEC != null) {
						clREXEC.setTimeout(m_timeout * 1000);
						l_ravec[ix] = (RemoteAccess) clREXEC;
					} // if
					else
						RAS.traceText(RASLevel.LOG_ERR, "The REXEC connection object could not be created.");
				} // if
				else
					RAS.traceText(RASLevel.LOG_ERR,
							"Either the login ID or the password (or both) for the REXEC connection were not provided.");
			} // else if REXEC

			else if (curProtocolName.equalsIgnoreCase("RSH")) {
				RAS.traceText(RASLevel.DEBUG_MID, "Attempting to create an RSH protocol connection object...");
				// RSH needs only a login, so it is the one protocol that can get an object with an
				// empty password.
				if (m_login != null && m_login.length() > 0) {
					RAS.traceText(RASLevel.DEBUG_MID, "Creating an RSH protocol, login-based connection object...");
					RSHProtocol clRSH = new RSHProtocol(m_login);
					if (clRSH != null) {
						clRSH.setTimeout(m_timeout * 1000);
						l_ravec[ix] = (RemoteAccess) clRSH;
					} // if
					else
						RAS.traceText(RASLevel.LOG_ERR, "The RSH connection object could not be created.");
				} // if
				else
					RAS.traceText(RASLevel.LOG_ERR, "The login ID for the RSH connection was not provided.");
			} // else if RSH
		} // for i

		/* now attempt to create a connection based on this protocol list */
		String curMsg = "Attempting to connect to \"" + m_hostname + "\" using ";
		try {
			if (m_chosen_protocols.size() == 1) {
				curMsg += "the specified protocol, \"" + shortClassName(l_ravec[0]) + "\"...";
			} // if
			else {
				curMsg += "the constructed list of " + m_chosen_protocols.size() + " protocols...";
			} // else
			RAS.traceText(RASLevel.DEBUG_MID, curMsg);
			ProtocolSelector selector = new ProtocolSelector();
			// The host is read from this.PDC rather than from the props argument; every caller in
			// this class passes PDC, so the two match.
			m_ra = (RemoteAccess) selector.connect(this.PDC.getProperty("host"), l_ravec);
			if (m_ra == null) {
				// No protocol succeeded: rethrow any RemoteAccessAuthException reported by the selector so the
				// caller can report it; otherwise throw a ConnectException.
				Exception[] exArray = selector.getExceptions();
				// The exception array is indexed in parallel with l_ravec, so each exception is
				// traced against the protocol at the same index.
				for (int ix = 0; ix < exArray.length; ix++) {
					if (exArray[ix] != null) {
						RAS.traceText(RASLevel.DEBUG_MID,
								"Protocol " + shortClassName(l_ravec[ix]) + " threw exception "
										+ shortClassName(exArray[ix]));
						// Exact class comparison: only a plain RemoteAccessAuthException is
						// rethrown, and a subclass of it falls through to the ConnectException
						// below.
						if (exArray[ix].getClass().equals((new RemoteAccessAuthException()).getClass())) {
							throw exArray[ix];
						} // if
					} // if
				} // for ix
				throw new ConnectException("None of the attempted connection protocols were successful on host \""
						+ m_hostname + "\"");
			} // if ra is null
			RAS.traceText(RASLevel.DEBUG_MID, "Connection is established and working sound");
			// The connection is only probed here; the session is closed, and Execute_RXA opens a
			// new one on the same m_ra object for each run.
			m_ra.endSession();
		} catch (ConnectException ce) {
			RAS.exception(ce, "Could not connect to host \"" + m_hostname + "\" on any these protocols: "
					+ m_chosen_protocols.toString());
			// Each catch traces the failure and rethrows the same exception, so validate() still
			// receives the original type to map onto a code.
			throw ce;
		} // catch ce
		catch (RemoteAccessAuthException rae) {
			RAS.exception(rae, "An authorization failure occurred on host \"" + m_hostname + "\".");
			throw rae;
		} // catch rae
		catch (Exception e) {
			RAS.exception(e, "A failure occurred while attempting to connect to host \"" + m_hostname + "\".");
			throw e;
		} // catch general exception
		RAS.exit(RASLevel.DEBUG_MIN, (m_ra == null) ? null : shortClassName(m_ra));
		// A null m_ra has already thrown above, so reaching this line means the result is true.
		return m_ra != null;
	} // connect method

	/**********************************************************************************************************/

	/**
	 * Run the current command through <code>/bin/sh -c</code> on the connected target system and store its stdout,
	 * stderr and exit code.
	 * <p/>
	 * Return <code>true</code> if the command was executed successfully, <code>false</code> if not.
	 */

	private boolean Execute_RXA() throws ConnectException, RemoteAccessAuthException, FileNotFoundException {

		// Requires m_ra to have been set by a successful connect; runCommand guarantees this by
		// calling it only when VALrc is OK.
		RAS.entry(RASLevel.DEBUG_MID);
		String argList = " ";
		int ConnectionCount = 0;
		boolean output = false;
		int attemptsAllowed = 1;

		// m_command is placed verbatim between double quotes, so any double quote inside the
		// command is read by the shell as a delimiter.
		String strToExecute = "/bin/sh -c \"" + m_command + "\"";

		RAS.traceText(RASLevel.DEBUG_MAX, "Command to execute :" + strToExecute);

		{

			m_ra.beginSession();
			// The session is opened just for this run and closed right after, so no session stays
			// open between commands.
			ProgramOutput programOutput = m_ra.run(strToExecute, 1874919424);
			m_ra.endSession();

			int returnCode = programOutput.getReturnCode();

			// The output is stored whatever the return code, so getStdout and getStderr show the
			// output of failing commands too.
			m_stdout = programOutput.getStdout();
			m_stderr = programOutput.getStderr();

			String command_output = m_stdout + m_stderr;

			// Any non-zero remote status collapses to COMMAND_EXECUTE_ERR, and the actual value
			// appears only in the trace below.
			if (returnCode != 0) {
				m_exitcode = COMMAND_EXECUTE_ERR;

				System.out.println(MessageFormat.format("script_error", new Object[] { command_output }));

			} else {
				m_exitcode = returnCode;
				output = true; // Command was executed successfully
			}

			RAS.traceText(RASLevel.DEBUG_MAX, "stdout = " + m_stdout);
			RAS.traceText(RASLevel.DEBUG_MAX, "stderr = " + m_stderr);
			RAS.traceText(RASLevel.DEBUG_MAX, "Return Code = " + returnCode);

		}

		RAS.exit(RASLevel.DEBUG_MID, "RXA command Execution Status : " + output);

		// True only when the remote command exited with 0.
		return output;

	}

}
