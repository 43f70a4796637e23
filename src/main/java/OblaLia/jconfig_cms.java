package OblaLia;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.util.EnumMap;
import java.util.Hashtable;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Configuration dialog for a CMS. Most settings are static, so every instance of this dialog
 * shares them and they persist between openings within the same JVM.
 */
public class jconfig_cms extends JDialog implements Constants {
	private static String cfgCMSIPPortNumber       	= null;
	public static String cfgCMSCellName           	= null;
	private static String cfgCMSHostName           	= null;
	/**
	 * Instance field, unlike the static IPv4 host name, so its value is not shared with other
	 * dialogs.
	 */
	private String cfgCMSIP6HostName           	= null;
	private static String cfgCMSAudit              	= null;
	private static String cfgCMSNetName            	= null;
	private static String cfgCMSLuName             	= null;
	private static String cfgCMSLogMode            	= null;
	private static String cfgCMSType               	= null;
	private static String cfgCMSFto                	= null;
	private static String cfgCMSMirror             	= null;
	private static String cfgCMSMirrorCMS          	= null;
	private static String cfgCMSIP6Mirror          	= null;
	private static String cfgCMSPrimaryIP          	= null;
	/**
	 * Starts as an empty string rather than null, unlike its neighbours, so it can be read or
	 * concatenated before it is set.
	 */
	public static String cfgCMSKDCPartitionFile = "";
	private static String cfgCMSIPPipePortNumber   	= null;
	private static String cfgCMSIPSPipePortNumber   = null;
	public static String cfgCMSKDCPartitionName;
	private static String cfgCMSHSNetName          	= null;
	private static String cfgCMSHSLuName           	= null;
	private static String cfgCMSHSLogMode          	= null;
	private static String cfgCMSHSPortNumber       	= null;
	private static String cfgCMSHSIPPipePortNumber	= null;
	private static String cfgCMSHSIPSPipePortNumber	= null;
	private static String cfgCMSSecurity           	= null;
  private static String LDAP_status       = null;
	private static String cfgCMSSecCompatMode      	= null;
	private boolean TemsSecCompatModeAvailable = false;
	private static String cfgCMSSoapCapable        	= null;
	private static String cfgCMSEnableSoap         	= null;
	private static String cfgCMSDB2Type            	= null;
	private static String cfgCMSDB2Instance        	= null;
	private static String cfgCMSDB2Home            	= null;
	private static String cfgCMSBinArch            	= null;
	private static String cfgCMSArchitecture       	= null;
	private static String cfgCMSTECEIF             	= null;
	private static String cfgCMSTECHost            	= null;
	private static String cfgCMSTECPort            	= null;
	private static String cfgCMSWorkflow           	= null;
	private static String CurBinarch               	= null;
	private static String CurArchitecture          	= null;
	private boolean CMSExist = false;
	/**
	 * Holds a single shared instance of this dialog in a static field, so it is visible to every
	 * caller that can reach the class.
	 */
	static jconfig_cms config_cms1 = null;

	CardLayout cl_JPanel8 = null;
	private String OldCMSName = null;
	private Frame config_cms_parent = null;
	private boolean FirstTime = false;
	DatabaseUtils DB = null;

	private JPanel[] cmsProtocolTab;
	private JPanel[] hsCMSProtocolTab;
	private String[] cfgCMSNetworkProtocol;
	private String[] cfgCMSHSNetworkProtocol;
	/**
	 * Keyed by protocol type. An EnumMap iterates in the enum's declaration order, so any output
	 * built from these maps keeps that order.
	 */
	private EnumMap<ProtocolType, String> portVarMap;
	private EnumMap<ProtocolType, String> hsPortVarMap;
	private String cfgCMSIP6PortNumber;
	private String cfgCMSIP6PipePortNumber;
	private String cfgCMSIP6SPipePortNumber;
	private String cfgCMSHSIP6PortNumber;
	private String cfgCMSHSIP6PipePortNumber;
	private String cfgCMSHSIP6SPipePortNumber;
	private static boolean shoEmptyFieldErrorMsg = true;

	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;
	private Frame dad = null;
	private boolean DNDP = false;
	private Hashtable<String, String> hostDB = null;
	private java.util.Vector envRecs = null;
	/**
	 * Cursor type 0 is Cursor.DEFAULT_CURSOR and type 3 is Cursor.WAIT_CURSOR. The pair is kept
	 * for switching the pointer around slow work.
	 */
	private Cursor DefaultCursor = new Cursor(0);
	private Cursor WaitCursor = new Cursor(3);

	private static String cfgDir = "";
	private String cfgDisableHTTP;
    /**
     * Platform-dependent separators, used so paths and written text match the host system.
     */
    private static String fs = File.separator;
    private static String ls = System.getProperty("line.separator");

	private Object[] mfObjects;
    String cmsName;
}
