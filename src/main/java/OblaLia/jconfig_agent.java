package OblaLia;

import Exceptions.ITMException;
import Exceptions.LocalGSKitException;

import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.ProductExclusion;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

// Configuration dialog for an agent. The constructor builds the panels for the
// chosen agent type and loads its settings from the configuration database.
/**
 * Dialog holding the agent configuration widgets; it also implements Constants, so the constants
 * declared there are usable here without qualification.
 *
 * Configuration dialog for monitoring agents. Static fields hold the last values read for each
 * agent section, so they persist across dialog instances and reads. Each value starts at a
 * default, and a read replaces it only when the stored entry is defined or non-null.
 *
 * Agent configuration dialog. Most settings live in public static fields, so every instance shares
 * and overwrites one set of values, and the save handler reads them back after the dialog closes.
 *
 * Dialog for an agent's connection settings. Values read from the configuration store are kept in
 * static fields, so every instance shares them and each reload overwrites them.
 *
 * This class contains the GUI definitions that are common to all agent configuration panels.
 *
 * Panel to edit agent config settings
 */
@SuppressWarnings("serial")
public class jconfig_agent extends JDialog implements Constants
{
  /**
   * Field initializers run in declaration order before any constructor body. bevelColor1 must stay
   * above the borders that use it, or they would get a null colour.
   */
  Color bevelColor1 = new Color(101, 102, 101);
	BevelBorder bevelBorder4 = new BevelBorder(BevelBorder.LOWERED,
		    null,
		    bevelColor1,
		    null,
		    null);
	private static final String LDAP_ENABLED = "KFW_LDAP_ENABLED";
	private static final String LDAP_SERVER_TYPE = "KFW_LDAP_SERVER_TYPE";
	private static final String LDAP_ROOT = "KFW_LDAP_ROOT";
	private static final String LDAP_DN_BASE_ENTRY = "KFW_LDAP_DN_BASE_ENTRY";
	private static final String LDAP_BIND_DN = "KFW_LDAP_BIND_DN";
	private static final String LDAP_BIND_PASSWORD = "KFW_LDAP_BIND_PWD";
	private static final String LDAP_PORT = "KFW_LDAP_PORT";
	private static final String LDAP_HOST_NAME = "KFW_LDAP_HOST_NAME";
	private static final String LDAP_SSO_ENABLED = "KFW_LDAP_SSO_ENABLED";
	private static final String LDAP_SSO_REALM = "KFW_LDAP_SSO_REALM";
	private static final String LDAP_SSO_DOMAIN = "KFW_LDAP_SSO_DOMAIN";

	private static final String KD8_ITM_REST_SERVICE_ENABLE = "KD8_ITM_REST_SERVICE_ENABLE"; //$NON-NLS-1$
	private static final String KDQ_GS_ENABLE_POLICY_AUTH = "KDQ_GS_ENABLE_POLICY_AUTH"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_SERVER_ADDRESS = "KDQ_GS_POLICY_SERVER_ADDRESS"; //$NON-NLS-1$
	private static final String KDQ_GS_WEB_PROTOCOL = "KDQ_GS_WEB_PROTOCOL"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_SERVER_PORT = "KDQ_GS_POLICY_SERVER_PORT"; //$NON-NLS-1$
	private static final String KDQ_GS_POLLING_INTERVAL = "KDQ_GS_POLLING_INTERVAL"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_SERVER_USERID = "KDQ_GS_POLICY_SERVER_USERID"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_SERVER_PWD = "KDQ_GS_POLICY_SERVER_PWD"; //$NON-NLS-1$
	private static final String ITM_DOMAIN_OVERRIDE = "KD8_HUBNAME_OVERRIDE"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_STORE_EXP_DAYS = "KDQ_GS_POLICY_STORE_EXP_DAYS"; //$NON-NLS-1$
	private static final String KDQ_GS_POLICY_STORE_EXP_HOURS = "KDQ_GS_POLICY_STORE_EXP_HOURS"; //$NON-NLS-1$

	/**
	 * A facade to dynamically load an external agent configuration class.
	 */
	private class ConfigureAgentFacadeBase
	{
		private Object mInstance;
		private Method mMakeAgentPanel;
		private Method mRetrievePaneValues;
		private Method mSaveFile;
		private Method mReload;
		
		protected ConfigureAgentFacadeBase()
		{
			mInstance = null;
			mMakeAgentPanel = null;
			mRetrievePaneValues = null;
			mSaveFile = null;
			mReload = null;
        }
		
		/**
		 * Creates the wrapped instance and resolves its optional methods. Returns false for a null
		 * class or any construction failure. A class passed in while mInstance already holds an
		 * earlier object keeps that object if the new construction fails.
		 */
		protected boolean initialize(Class clazz, Object[] constructorArgs)
		{
			RAS.entry(RASLevel.DEBUG_MAX, constructorArgs);
			
			if (null == clazz)
			{
				RAS.exit(RASLevel.DEBUG_MAX, false);
				return false;
			}
			
			// A null or empty argument array leaves parameterClasses null, which getConstructor
			// treats as no parameters, so the public no-argument constructor is used.
			Class[] parameterClasses = null;
			if (null != constructorArgs && constructorArgs.length > 0)
			{
				parameterClasses = new Class[constructorArgs.length];
				for (int i = 0; i < constructorArgs.length; i++)
				{
					parameterClasses[i] = constructorArgs[i].getClass();
				}
			}
			
			try
            {
				// Parameter types come from each argument's runtime class, so the target needs a
				// public constructor declared with exactly those classes; a subclass or
				// primitive-wrapper mismatch ends in NoSuchMethodException. A null element in
				// constructorArgs throws NullPointerException above, which is not caught here.
				final Constructor c = clazz.getConstructor(parameterClasses);
				mInstance = c.newInstance(constructorArgs);
            }
            catch (NoSuchMethodException e)
            {
	            RAS.exception(e);
            }
            catch (InvocationTargetException e)
            {
            	RAS.exception(e);
            }
            catch (IllegalAccessException e)
            {
            	RAS.exception(e);
            }
            catch (InstantiationException e)
            {
            	RAS.exception(e);
            }
			
			// Any failure to construct only leaves mInstance null; the caller learns of it solely
			// through the false return, and the method lookups are skipped.
			if (null != mInstance)
			{
				getMethods(clazz);
				RAS.exit(RASLevel.DEBUG_MAX, true);
				return true;
			}
			RAS.exit(RASLevel.DEBUG_MAX, false);
			return false;
		}
		
		/**
		 * Each method is looked up on its own, so a class that lacks one of them still gets the
		 * others. A missing method leaves its field null, and the matching wrapper then does
		 * nothing.
		 */
		private void getMethods(Class clazz)
		{
			RAS.entry(RASLevel.DEBUG_MAX);
			if (null == clazz)
			{
				RAS.exit(RASLevel.DEBUG_MAX);
				return;
			}
			
			try
			{
				// Only public no-argument methods are found, including inherited ones; the null
				// argument list means no parameters.
				mMakeAgentPanel = clazz.getMethod("makeAgentPanel", null);
			}
			catch (Exception e)
			{
				RAS.exception(e);
			}
			try
			{
				mRetrievePaneValues = clazz.getMethod("retrievePaneValues", null);
			}
			catch (Exception e)
			{
				RAS.exception(e);
			}
			try
			{
				mSaveFile = clazz.getMethod("saveFile", null);
			}
			catch (Exception e)
			{
				RAS.exception(e);
			}
			try
			{
				mReload = clazz.getMethod("reload", null);
			}
			catch (Exception e)
			{
				RAS.exception(e);
			}
			
			RAS.exit(RASLevel.DEBUG_MAX);
		}
		
		/**
		 * Returns whatever the loaded class builds, or null when the method was not found or its
		 * call failed. Callers must check for null and cast the result themselves.
		 */
		public Object makeAgentPanel()
		{
			RAS.entry(RASLevel.DEBUG_MAX);
			if (null == mMakeAgentPanel)
			{
				RAS.exit(RASLevel.DEBUG_MAX);
				return null;
			}
			
			try
			{
				// A null mInstance is only reachable if the method was resolved without a
				// successful construction, which initialize does not allow; an exception thrown
				// inside the target arrives wrapped in InvocationTargetException and is only
				// logged.
				final Object panel = mMakeAgentPanel.invoke(mInstance, null);
				RAS.exit(RASLevel.DEBUG_MAX, panel);
				return panel;
			}
            catch (IllegalAccessException e)
            {
            	RAS.exception(e);
            }
            catch (IllegalArgumentException e)
            {
            	RAS.exception(e);
            }
            catch (InvocationTargetException e)
            {
            	RAS.exception(e);
            }
            
			RAS.exit(RASLevel.DEBUG_MAX);
            return null;
        }
		
		/**
		 * Calls are silently skipped when the method is absent, so no error reaches the dialog if
		 * the loaded class lacks this entry point. The same holds for saveFile and reload below.
		 */
		public void retrievePaneValues()
		{
			RAS.entry(RASLevel.DEBUG_MAX);
			if (null == mRetrievePaneValues)
			{
				RAS.exit(RASLevel.DEBUG_MAX);
				return;
			}
			
			try
			{
				mRetrievePaneValues.invoke(mInstance, null);
			}
            catch (IllegalAccessException e)
            {
            	RAS.exception(e);
            }
            catch (IllegalArgumentException e)
            {
            	RAS.exception(e);
            }
            catch (InvocationTargetException e)
            {
            	RAS.exception(e);
            }
            
            RAS.exit(RASLevel.DEBUG_MAX);
        }
		
		public void saveFile()
		{
			RAS.entry(RASLevel.DEBUG_MAX);
			if (null == mSaveFile)
			{
				RAS.exit(RASLevel.DEBUG_MAX);
				return;
			}
			
			try
			{
				mSaveFile.invoke(mInstance, null);
			}
            catch (IllegalAccessException e)
            {
            	RAS.exception(e);
            }
            catch (IllegalArgumentException e)
            {
            	RAS.exception(e);
            }
            catch (InvocationTargetException e)
            {
            	RAS.exception(e);
            }
            RAS.exit(RASLevel.DEBUG_MAX);
        }
		
		public void reload()
		{
			RAS.entry(RASLevel.DEBUG_MAX);
			if (null == mReload)
			{
				RAS.exit(RASLevel.DEBUG_MAX);
				return;
			}
			
			try
			{
				mReload.invoke(mInstance, null);
			}
            catch (IllegalAccessException e)
            {
            	RAS.exception(e);
            }
            catch (IllegalArgumentException e)
            {
            	RAS.exception(e);
            }
            catch (InvocationTargetException e)
            {
            	RAS.exception(e);
            }
            
            RAS.exit(RASLevel.DEBUG_MAX);
        }
	}
	
	/**
	 * KSYConfigureAgent facade class. Loads the KSY agent configuration class dynamically.
	 */
	private final class KSYConfigureAgentFacade extends ConfigureAgentFacadeBase
	{
		private Class mImplementation;
		
		public KSYConfigureAgentFacade(Object[] constructorArgs)
		{
			super();
			
			RAS.entry(RASLevel.DEBUG_MAX);
			
			mImplementation = null;
			
			try
            {
	            RAS.traceText(RASLevel.DEBUG_MAX, "Search for com.tivoli.twh.ksy.config.KSYConfigureAgent");
	            mImplementation = Class.forName("com.tivoli.twh.ksy.config.KSYConfigureAgent");
	            RAS.traceText(RASLevel.DEBUG_MAX, "com.tivoli.twh.ksy.config.KSYConfigureAgent found");
            }
            catch (ClassNotFoundException e)
            {
	            RAS.traceText(RASLevel.DEBUG_MAX, "com.tivoli.twh.ksy.config.KSYConfigureAgent not found");
	            try
                {
	                RAS.traceText(RASLevel.DEBUG_MAX, "Search for OblaLia.KSYConfigureAgent");
	                mImplementation = Class.forName("OblaLia.KSYConfigureAgent");
	                RAS.traceText(RASLevel.DEBUG_MAX, "OblaLia.KSYConfigureAgent found");
                }
                catch (ClassNotFoundException e1)
                {
                	RAS.traceText(RASLevel.DEBUG_MAX, "OblaLia.KSYConfigureAgent not found");
                }
            }
			
			// Runs even when neither class was found; initialize then returns false and every
			// facade call does nothing. The result is not kept, so a failed load is visible only
			// in the trace.
			initialize(mImplementation, constructorArgs);
			
			RAS.exit(RASLevel.DEBUG_MAX);
		}
	}
	
	/**
	 * KHDConfigureAgent facade class. Loads the KHD agent configuration class dynamically.
	 */
	private final class KHDConfigureAgentFacade extends ConfigureAgentFacadeBase
	{
		private Class mImplementation;
		
		public KHDConfigureAgentFacade(Object[] constructorArgs)
		{
			super();
			
			RAS.entry(RASLevel.DEBUG_MAX);
			
			mImplementation = null;
			
			try
            {
	            // This trace text names a different class from the one loaded on the next line, so
	            // a search for the logged name in the trace will not match the class actually
	            // tried.
	            RAS.traceText(RASLevel.DEBUG_MAX, "Search for com.tivoli.twh.khd.config.KSYConfigureAgent");
	            mImplementation = Class.forName("com.tivoli.twh.khd.config.KHDConfigureAgent");
	            RAS.traceText(RASLevel.DEBUG_MAX, "com.tivoli.twh.khd.config.KHDConfigureAgent found");
            }
            catch (ClassNotFoundException e)
            {
	            RAS.traceText(RASLevel.DEBUG_MAX, "com.tivoli.twh.khd.config.KHDConfigureAgent not found");
	            try
                {
	                RAS.traceText(RASLevel.DEBUG_MAX, "Search for OblaLia.KHDConfigureAgent");
	                mImplementation = Class.forName("OblaLia.KHDConfigureAgent");
	                RAS.traceText(RASLevel.DEBUG_MAX, "OblaLia.KHDConfigureAgent found");
                }
                catch (ClassNotFoundException e1)
                {
                	RAS.traceText(RASLevel.DEBUG_MAX, "OblaLia.KHDConfigureAgent not found");
                }
            }
			
			// As with the KSY facade, a missing class leaves a facade whose calls all do nothing.
			initialize(mImplementation, constructorArgs);
			
			RAS.exit(RASLevel.DEBUG_MAX);
		}
	}

  public static String WEXML_Agentid="";
  public static String WEXML_ServerRoot="";
  public static String WEXML_ProfPort="";
  public static String WEXML_TraceDirec="";
  /**
   * Cleared at the start of each save and checked right after JCreateButton_mouseReleased runs.
   * That handler has to set it to true to stop the save.
   */
  public static boolean WEXML_failed=false;

  public static int    InitTab = 0; // Index of active tab
  // Configuration values populated from the database object
  private String cfgCMSConnect;
  private String cfgDisableHTTP;
  /**
   * Shared across all instances because they are static; they hold port text per protocol and
   * are read by validatePort, so they must be set before it runs.
   */
  public  static String cfgIPPortNumber = ""; // IP port number. IP
  public  static String cfgIP6PortNumber = ""; // IP6 port number. IP6
  public  static String cfgTEMShostname = "";
  public  String cfgTEMSIP6HostName;
  public  static String[] cfgHSNetworkProtocol;

  public static String cfgSNANetName = ""; // Network name. SNA
  public static String cfgSNALuName = ""; // LU name. SNA
  public static String cfgSNALogName = ""; // Log mode name. SNA
  public static String cfgMirror = "";
  public static String cfgIP6Mirror = "";
  public static String cfgFTO = "";
  public static String cfgSSLyn = "";
  public static String cfgCluserName = "";
  public static String cfgPrimaryIP = "";
  public static String cfgIPPIPEPortNumber = ""; // Port number. IPPIPE
  public static String cfgIP6PIPEPortNumber = ""; // Port number. IP6PIPE
  public static String cfgIPSPIPEPortNumber = ""; // Port number. IPSPIPE
  public static String cfgIP6SPIPEPortNumber = ""; // Port number. IP6SPIPE
  public static String cfgHSNetName = "";
  public static String cfgHSLuName = "";
  public static String cfgHSLogMode = "";
  public static String cfgHSPortNumber = "";
  public static String cfgHSIP6PortNumber = "";
  public static String cfgHSIPPIPEPortNumber = "";
  public static String cfgHSIP6PIPEPortNumber = "";
  public static String cfgHSIPSPIPEPortNumber = "";
  public static String cfgHSIP6SPIPEPortNumber = "";
  public static String cfgKDCPartitionName = ""; // Partition name. IPPIPE
  public static String EZ_ETEHome = "";
  public static String EZ_Drivers = "";
  /**
   * These ten-slot arrays match ICmax; an index of 10 or more is out of range, and changing ICmax
   * alone does not resize them.
   * Holds one entry per row, up to ICmax (10), filled index by index in saveAdvanced.
   */
  public static String IC_HostName[] = {"","","","","","","","","",""};
  public static String IC_Version[] = {"","","","","","","","","",""};
  public static String IC_Community[] = {"","","","","","","","","",""};
  public static String IC_Port[] = {"","","","","","","","","",""};
  public static String IC_PollInterval = "30";
  //IE/WICS
  public static String IE_WICS_LogDir = "";
  public static String IE_WICS_LogName = "";
  public static String IE_WICS_Host = "";
  public static String IE_WICS_ID = "";
  //IE/WICS ENDS

  public static int    ICmax = 10;
  public static int    rowCount = 0;
  public static int    modifyRow = 0;
  public static String IE_AgentHostName = "";
  public static String IE_ServerID = "";
  public static String IE_LogDir = "";
  public static String IE_LogName = "";
  public static String IE_DataPort = "17600";
  public static String IE_ConsolePort = "17700";
  public static String CQ_modules = "";
  public static String CQ_path = "";
  public static String CQ_OraHome = "";
  public static String CQ_classpath = "";
  public static String CQ_start = "";
  public static String CQ_interface = "";
  public static String CQ_startJVM = "NO";
  public static String CQ_useJDBC = "NO";
  public static String CQ_DB2 = "DB2";
  public static String CQ_DB2Instance = "";
  public static String CQ_KD8Enable = "";
  public static String CQ_KDQ_GS_ENABLE_POLICY_AUTH = "N"; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLICY_SERVER_ADDRESS = ""; //$NON-NLS-1$
  public static String CQ_KDQ_GS_WEB_PROTOCOL = "HTTPS"; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLICY_SERVER_PORT = "16311"; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLLING_INTERVAL = "30"; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLICY_SERVER_USERID = ""; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLICY_SERVER_PWD = ""; //$NON-NLS-1$
  public static String CQ_ITM_DOMAIN_OVERRIDE = ""; //$NON-NLS-1$
  /**
   * Together with the hours default below, a new policy store expires after 7 days and 0 hours.
   */
  public static String CQ_KDQ_GS_POLICY_STORE_EXP_DAYS = "7"; //$NON-NLS-1$
  public static String CQ_KDQ_GS_POLICY_STORE_EXP_HOURS = "0"; //$NON-NLS-1$
  public static String CQ_WarehouseID = "itmuser";
  public static String CQ_Driver = "";
  public static String CQ_Class = "";
  public static String CQ_URL = "";
  public static String CQ_ATTR = "";
  public static String CQ_WarehousePW = "";
  public static String CQ_WarehousePW2 = "";
  public static String CQ_DB2ID = "itmuser";
  public static String CQ_DB2PW = "";
  public static String CQ_DB2PW2 = "";
  public static String CQ_DB2AdminPW = "";
  public static String CQ_DB2AdminID = "db2inst1";
  public static String CQ_DB2Name = "TEPS";
  public static String CQ_WarehouseDB = "WAREHOUS";
  public static String CJ_ServerName = "";
  public static String CJ_BrowserPath = "";
  public static String CJ_Instance = "";
  public static String CJ_PSport = "";
  public static String CJ_PShost = "";
  public static String CJ_ProxyServer = "";
  //NetAppAgent configuration begin
  public static String MA_Server = "";
  public static String MA_UserID = "";
  public static String MA_Password = "";
  public static String MA_ServerPort = "";
  //NetAppAgent configuration end
  //WebSphereMQ Agent configuration begin
  public static String MF_MQ_LSA = "";
  public static String MF_MQ_LSP = "";
  public static String MF_MQ_HE = "";
  public static String MF_MQ_SE = "";
  //WebSphereMQ Agent configuration end
  //TeradataAgent
  public static String UM_DataProvider = "";
  public static String UM_Instance = "";
  //TeradataAgent ends
  //MQAgent
  public static String MQ_MQName = "";
  //MQAgent ends
  //HDAgent
  public static String HD_HDHOSTNAME = "";
  public static String HD_HDPORT = "";
  public static String HD_HDDBID = "";
  //HDAgent ends
  //WebSphereAgent
  public static String WE_SERVERPATH = "";
  public static String WE_XMLFILE = "";
  //WebSphereAgent ends
  //AggregationAgent base information
  public static String CZ_Interval = "";
  public static String CZ_Network = "";
  public static String CZ_Netmask = "";
  public static String CZ_Comment = "#";
  //AggregationAgent base information END
  public static String SAP_system_name = "";
  public static String SAP_host_name = "";
  public static String SAP_host_name2 = "";
  public static String SAP_host_name3 = "";
  public static String SAP_system_number = "";
  public static String SAP_system_number2 = "";
  public static String SAP_system_number3 = "";
  public static String SAP_client_number = "";
  public static String SAP_user_id = "";
  public static String SAP_password = "";
  public static String SAP_language = "";
  public static String SAP_parms = "";
  public static String SAP_trace = "";
  public static String SAP_gateway = "";
  public static String SAP_gateway2 = "";
  public static String SAP_gateway3 = "";
  public static String SAP_gateway_service = "";
  public static String SAP_gateway_service2 = "";
  public static String SAP_gateway_service3 = "";
  //TXSeries agent information
  public static String TX_AppDomain = "";
  public static String TX_TuxDir = "";
  public static String TX_TuxConfDir = "";
  /**
   * The entries are ";"-terminated lists built by the Add button and emptied by the Reset
   * button.
   */
  public static String TX_QName = "";
  /* TX_QName = TX Queue Name */
  public static String TX_QConfigFile = "";
  /* TX_QConfigFile = TX Queue Config file */
  public static String TX_QLMIdentifier = "";
  /* TX_QLMIdentifier = TX Queue LM Identifier */
  public static String TX_Level = "";
  //PeopleSoft
  public static String PS_Domain = "";
  public static String PS_ServiceName = "";
  public static String PS_UserID = "";
  public static String PS_Password = "";
  public static String PS_Oracle = "";
  //Storage Resource Agent
  public static String UDUL_Hostname = "";
  //WeblogicServer
  public static String WL_UA_Port = "";
  public static String WL_Host = "";
  public static String WL_Port = "";
  public static String WL_User = "";
  public static String WL_Pswd = "";
  public static String WL_Display = "";
  public static String WL_JavaHome = "";
  public static String WL_JarPath = "";

  public static String thisAgent; // thisAgent is used throughout the code as the representative agent type.
  // Typically references a specific monitoring agent.
  public static String binArch;

  DatabaseUtils DB = null;

  CardLayout cl;

  public Frame config_cms_parent; /* parent frame that called us */
  static jconfig_agent config_agent;

  boolean host_allowed=true;

  boolean multipleAgents=false;

  //Enable TEPS SSO
  private boolean tepsSsoEnabled=true;

  /**
   * Protocol chosen on each protocol tab; "None" marks a tab without a protocol.
   */
  public static String[] cfgNetworkProtocol;

  public static boolean isTab3Enabled=false;
  /** If set, then enable field error message display */
  public static boolean shoEmptyFieldErrorMsg=true;
  /**
   * Index into cfgNetworkProtocol. On save, the hostname typed for this tab's protocol is copied
   * to every other protocol of the same family.
   * Used to track a tab change from a previous tab
   */
  public static int prevTab=0;

  public static Color fge = Color.black;
  public static Color bge = Color.white;
  /**
   * The grey used for disabled text, 0x99 per channel, which is 153, the same value the host name
   * field uses for its disabled colour.
   */
  public static Color fgd = new Color(0x99,0x99,0x99);
  public static Color bgd = Color.lightGray;

  public static String curProto = "";
  /** If set, only the first protocol tab is enabled */
  public static boolean thruFW1 = false;

  public static final String	CONFIG_FILE_KEY = "com.candle.kwl.mcs.plugin.configfile";

  public Frame dad = null;
  /**
   * When false, saveAdvanced stores the field values but skips aConfigUtil, except for "we".
   * Picks the target frame. When true, results go to JFrameDNDTree and bConfigUtil and
   * configAgent run on save. When false, only JFrame1's statics are updated and only
   * saveAdvanced runs.
   */
  public boolean   DNDP = true;
  public CircuitServerInterface csi = null;
  public static  Hashtable hostDB = null;
  public static  Vector   envRecs = null;

  /**
   * Cursor type 0 is java.awt.Cursor.DEFAULT_CURSOR and type 3 is WAIT_CURSOR. Handlers show the
   * wait cursor while they read the store and switch back to the default when they finish.
   */
  public Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR );
  public Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR );

  private static String cfgDir = "";
  private static String fs = File.separator;
  private static String ls = System.getProperty("line.separator");

  public static int pcVer = -1;

  //The instance of the KSY configure agent
  private KSYConfigureAgentFacade ksyConfigure = null;
  
  //The instance of the KHD configure agent
  private KHDConfigureAgentFacade khdConfigure = null;

  private boolean hdXmlConfig=false;
  private boolean syXmlConfig=false;
  private boolean isOldSapAgent = false;
  // Flags if the chckbxEnablePolicyServer is available
  private boolean chckbxEnablePolicyServerAvailable = false;

  //map to have components according to protocol type selected
  private Map<ProtocolType, JComponent[]> hostNameComponentMap;

  /**
   * The cast is valid only because getHostnameCompsForProto stores the label first in each pair.
   */
  private JLabel getHostnameLabelForProto(ProtocolType p) {
    return (JLabel) getHostnameCompsForProto(p)[0];
  }

  private JTextField getHostnameTextFieldForProto(ProtocolType p) {
    return (JTextField) getHostnameCompsForProto(p)[1];
  }

  /**
   * Builds the label and text field for every protocol type the first time any of them is asked
   * for, then returns the cached pair. The array always holds the label at index 0 and the field
   * at index 1, which the two getters above rely on for their casts.
   */
  private JComponent[] getHostnameCompsForProto(ProtocolType p) {
    if (null == hostNameComponentMap) {
      // EnumMap keeps one entry per ProtocolType; it is filled once and never cleared, so a lookup
      // always finds a pair.
      hostNameComponentMap = new EnumMap<ProtocolType, JComponent[]>(ProtocolType.class);
      for (ProtocolType type : ProtocolType.values()) {
        JLabel lableHostName = new JLabel();
        JTextField textFieldHostName = new JTextField();
        // IPv6 protocol types get their own label text; all other families share one.
        if (type.getProtocolFamily() == ProtocolFamily.IPv6) {
          lableHostName.setText(Messages.getString("LKCIIN1568"));
        } else {
          lableHostName.setText(Messages.getString("LKCIIN0346"));
        }
        lableHostName.setForeground(Color.black);
        lableHostName.setFont(new Font("Dialog", 0, 12));
        // Label and field share the row at y 60 with absolute bounds, so the parent must use a
        // null layout. Each protocol type has its own pair at the same place, and only one pair is
        // meant to be visible at a time.
        lableHostName.setBounds(17, 60, 270, 20);
        textFieldHostName.setSelectionColor(new Color(204, 204,
            255));
        textFieldHostName.setSelectedTextColor(Color.black);
        textFieldHostName.setCaretColor(Color.black);
        textFieldHostName.setBorder(bevelBorder4);
        textFieldHostName.setDisabledTextColor(new Color(
            153, 153, 153));
        textFieldHostName.setBounds(260, 60, 180, 22);

        JComponent[] comp = { lableHostName, textFieldHostName };
        hostNameComponentMap.put(type, comp);
      }
    }
    return hostNameComponentMap.get(p);
  }


    BevelBorder bevelBorder1 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    BevelBorder bevelBorder2 = new BevelBorder(BevelBorder.LOWERED, null, bevelColor1, null, null);
    EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.RAISED);
    EtchedBorder etchedBorder2 = new EtchedBorder(EtchedBorder.RAISED);
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    JPanel JPanelWL = new JPanel();
    JPanel JPanel25 = new JPanel();
    JPanel JPanel26 = new JPanel();
    JLabel JLabel69 = new JLabel();
    JTextField JWL_UA_Port = new NLSTextField();
    JLabel JLabel70 = new JLabel();
    JPanel JPanel27 = new JPanel();
    JLabel JLabel71 = new JLabel();
    JLabel JLabel73 = new JLabel();
    JTextField JWL_Host = new NLSTextField();
    JLabel JLabel72 = new JLabel();
    JTextField JWL_Port = new NLSTextField();
    JLabel JLabel74 = new JLabel();
    JTextField JWL_User = new NLSTextField();
    JLabel JLabel75 = new JLabel();
    JPasswordField JWL_Pswd = new JPasswordField();
    JLabel JLabel76 = new JLabel();
    JTextField JWL_Display = new NLSTextField();
    JLabel JLabel77 = new JLabel();
    JTextField JWL_JarPath = new NLSTextField();
    JLabel JLabel78 = new JLabel();
    JTextField JWL_JavaHome = new NLSTextField();
    JLabel JLabel79 = new JLabel();
    JPanel JPanelWE = new JPanel();
    JPanel JPanel5 = new JPanel();
    JLabel JLabel60 = new JLabel();
    JLabel JLabel61 = new JLabel();
    JTextField JAgentIDTextField = new NLSTextField();
    JTextField JWASRootTextField = new NLSTextField();
    JLabel JLabel62 = new JLabel();
    JTextField JProfPortTextField = new NLSTextField();
    JTextField JTraceTextField = new NLSTextField();
    JLabel JLabel66 = new JLabel();
    JLabel JLabel67 = new JLabel();
    JButton JCreateButton = new JButton();
    JButton JRefresh = new JButton();
    JButton JDeleteButton = new JButton();
    JLabel JLabel68 = new JLabel();
    BevelBorder bevelBorder6 = new BevelBorder(BevelBorder.RAISED, null, bevelColor1, null, null);
    JPanel JPanelUM = new JPanel();
    JPanel JButtonGroupPanel2 = new JPanel();

    public jconfig_agent(Frame dad, String agent, String title, boolean makeModal, String arch, boolean multiple, int InitTabIn) {
        super(dad, makeModal);
        
        // Logs the constructor arguments on entry; every early return below must call RAS.exit so
        // the trace stays balanced.
        RAS.entry(RASLevel.DEBUG_MID, new Object[] {agent, title, new Boolean(makeModal), arch, new Boolean(multiple), new Integer(InitTabIn)});
        
        // InitTab is static, so the most recent dialog's initial tab index is the one every reader
        // sees.
        InitTab = InitTabIn;

        boolean hostFound = false;
        // Keeps a static handle to the newest instance; the later config_agent.thisAgent checks
        // read through it.
        config_agent = this;
        
        // UM_Instance comes from whichever frame is active; DNDP is true at this point because of
        // its field initialiser.
        if (DNDP)
          UM_Instance = JFrameDNDTree.UMtoConfig;
        else
          UM_Instance = JFrame1.UMtoConfig;
        // A non-empty instance name gets an underscore prefix so it can be appended as a suffix,
        // for example "inst1" becomes "_inst1".
        if (!UM_Instance.equals(""))
          UM_Instance = "_" + UM_Instance;
        // Basic UM mode has no instance suffix at all, so this overrides the prefixed value set
        // just above.
        if (JFrame1.BasicUM)
          UM_Instance = "";

        this.dad = dad;
        // When several agents are configured together, the caller's title is replaced by a message
        // chosen by install type.
        if (multiple == true) {
            if (JFrame1.TivoliInstall)
                title = Messages.getString("LKCIIN0231");
            else
                title = Messages.getString("LKCIIN0232");
        }
        multipleAgents = multiple;

        // The old-SAP check runs only for "sa"; isOldSapAgent stays false for every other agent.
        if ("sa".equals(agent)) {
            isOldSapAgent = Utilities.isOldSapAgent(JFrame1.CandleHome, JFrame1.CandleArch, false);
        }
        // These agent types have their host fixed elsewhere, so the "Configure Different Host"
        // panel is not built for them. "cj" is included only in single-agent mode, and "um" only
        // when not in Basic UM mode.
        if (agent.equals("np") || (agent.equals("sa") && isOldSapAgent) || agent.equals("tx") ||
                (agent.equals("um") && !JFrame1.BasicUM) || agent.equals("ps") || agent.equals("mf") || agent.equals("wl") ||
                (agent.equals("cj") && multiple == false)) {

            host_allowed = false;

        }

        this.config_cms_parent = dad;
        thisAgent = agent;
        binArch = arch;

        setTitle(title);
        setResizable(false);
        // The null layout means every component below is placed by absolute setBounds coordinates,
        // so sizes and positions must be kept consistent by hand.
        getContentPane().setLayout(null);
        
        // This causes the window to initially not be displayed
        setVisible(false);

        // Each agent-specific panel is added to the content pane hidden. Only the one later added
        // to JTabbedPane1 is shown to the user.
        JPanelWL.setLayout(null);
        getContentPane().add(JPanelWL);
        JPanelWL.setBounds(0, 0, 565, 435);
        JPanelWL.setVisible(false);
        JPanel25.setBorder(bevelBorder6);
        JPanel25.setLayout(null);
        JPanel25.setBounds(12, 12, 543, 398);
        JPanel26.setBorder(etchedBorder1);
        JPanel26.setLayout(null);
        JPanel25.add(JPanel26);
        JPanel26.setBounds(10, 10, 524, 74);
        JLabel69.setText(Messages.getString("LKCIIN0233")); // "JMS Agent Port:");
        JLabel69.setHorizontalAlignment(SwingConstants.LEFT);
        

        JLabel69.setForeground(Color.black);
        JLabel69.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel69.setBounds(12, 26, 250, 16);
        JPanel26.add(JLabel69);
        JWL_UA_Port.setSelectionColor(new Color(204, 204, 255));
        JWL_UA_Port.setSelectedTextColor(Color.black);
        JWL_UA_Port.setCaretColor(Color.black);

        
        JWL_UA_Port.setDisabledTextColor(new Color(153, 153, 153));
        // The JMS agent port is shown but cannot be edited.
        JWL_UA_Port.setEnabled(false);
            JWL_UA_Port.setFont(new Font("Dialog", Font.PLAIN, 12));
            JWL_UA_Port.setBounds(270, 26, 75, 22);
            JPanel26.add(JWL_UA_Port);
        JLabel70.setText(Messages.getString("LKCIIN0234")); // "JMS Server:  Port for the AutoDiscovery Client to connect to the ITM JMS Server");
        JLabel70.setBorder(etchedBorder2);
            JLabel70.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel70.setBounds(0, 0, 524, 20);
            JPanel26.add(JLabel70);
        JPanel27.setBorder(etchedBorder2);
        JPanel27.setLayout(null);
        JPanel25.add(JPanel27);
        JPanel27.setBounds(10, 96, 524, 288);
        JLabel71.setText(Messages.getString("LKCIIN0235")); // "JMS Client:  Contact data for the JMS Client AutoDiscovery Agent");
        JLabel71.setBorder(etchedBorder2);
        JPanel27.add(JLabel71);
            JLabel71.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel71.setBounds(0, 0, 524, 20);
        JLabel73.setText(Messages.getString("LKCIIN0236")); // "Host Name:");
        JLabel73.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel73);

        JLabel73.setForeground(Color.black);
            JLabel73.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel73.setBounds(12, 26, 250, 22);
            JWL_Host.setSelectionColor(new Color(204, 204, 255));
            JWL_Host.setSelectedTextColor(Color.black);
            JWL_Host.setCaretColor(Color.black);

        
        JWL_Host.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Host);
            JWL_Host.setBounds(270, 26, 175, 22);
        JLabel72.setText(Messages.getString("LKCIIN0237")); // "Port:");
        JLabel72.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel72);

        JLabel72.setForeground(Color.black);
            JLabel72.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel72.setBounds(12, 56, 250, 22);
            JWL_Port.setSelectionColor(new Color(204, 204, 255));
            JWL_Port.setSelectedTextColor(Color.black);
            JWL_Port.setCaretColor(Color.black);

        
        JWL_Port.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Port);
            JWL_Port.setBounds(270, 56, 75, 22);
        JLabel74.setText(Messages.getString("LKCIIN0238")); // "User Name:");
        JPanel27.add(JLabel74);

        JLabel74.setHorizontalAlignment(SwingConstants.LEFT);
        JLabel74.setForeground(Color.black);
            JLabel74.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel74.setBounds(12, 86, 250, 22);
            JWL_User.setSelectionColor(new Color(204, 204, 255));
            JWL_User.setSelectedTextColor(Color.black);
            JWL_User.setCaretColor(Color.black);

        
        JWL_User.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_User);
            JWL_User.setBounds(270, 86, 175, 22);
        JLabel75.setText(Messages.getString("LKCIIN0239")); // "Password:");
        JLabel75.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel75);

        JLabel75.setForeground(Color.black);
            JLabel75.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel75.setBounds(12, 116, 250, 22);
            JPanel27.add(JWL_Pswd);
            JWL_Pswd.setBounds(270, 116, 175, 22);
        JLabel76.setText(Messages.getString("LKCIIN0240")); // "Display Name:  A descriptive name for this installation");
        JLabel76.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel76);

        JLabel76.setForeground(Color.black);
            JLabel76.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel76.setBounds(12, 146, 250, 22);
            JWL_Display.setSelectionColor(new Color(204, 204, 255));
            JWL_Display.setSelectedTextColor(Color.black);
            JWL_Display.setCaretColor(Color.black);

        
        JWL_Display.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_Display);
            JWL_Display.setBounds(270, 146, 175, 22);
        JLabel77.setText(Messages.getString("LKCIIN0241")); // "ITM Jar Path:  Directory of the kwejmx.jar");
        JLabel77.setHorizontalAlignment(SwingConstants.LEFT);
        JPanel27.add(JLabel77);

        JLabel77.setForeground(Color.black);
            JLabel77.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel77.setBounds(12, 176, 250, 22);
            JWL_JarPath.setSelectionColor(new Color(204, 204, 255));
            JWL_JarPath.setSelectedTextColor(Color.black);
            JWL_JarPath.setCaretColor(Color.black);

        
        JWL_JarPath.setDisabledTextColor(new Color(153, 153, 153));
        JPanel27.add(JWL_JarPath);
            JWL_JarPath.setBounds(270, 176, 175, 22);
        JLabel78.setText(Messages.getString("LKCIIN0242")); // "WebLogic Home:");
        JPanel27.add(JLabel78);

        JLabel78.setHorizontalAlignment(SwingConstants.LEFT);
        JLabel78.setForeground(Color.black);
            JLabel78.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel78.setBounds(12, 206, 250, 22);
        JWL_JavaHome.setSelectionColor(new Color(204, 204, 255));
        JWL_JavaHome.setSelectedTextColor(Color.black);
        JWL_JavaHome.setCaretColor(Color.black);

        
            JWL_JavaHome.setDisabledTextColor(new Color(153, 153, 153));
            JPanel27.add(JWL_JavaHome);
            JWL_JavaHome.setBounds(270, 206, 175, 22);
            JLabel79.setText(Messages.getString("LKCIIN0243")); // "Library Path and Java Class Path are set by the AutoDiscover AutoConfigure Command");
            JLabel79.setHorizontalAlignment(SwingConstants.CENTER);
            JPanel27.add(JLabel79);

            JLabel79.setForeground(Color.black);
        JLabel79.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel79.setBounds(16, 236, 492, 22);
        JPanelWE.setLayout(null);
        getContentPane().add(JPanelWE);
        JPanelWE.setBounds(0, 0, 565, 385);
        JPanelWE.setVisible(false);
            JPanel5.setBorder(bevelBorder6);
            JPanel5.setLayout(null);
            JPanelWE.add(JPanel5);
            JPanel5.setBounds(12, 10, 543, 422);
        JLabel60.setText(Messages.getString("LKCIIN0244")); // "Agent ID:  Unique identifier of the collection agent");
            JPanel5.add(JLabel60);

            JLabel60.setForeground(Color.black);
        JLabel60.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabel60.setBounds(30, 50, 250, 16);
        JLabel61.setText(Messages.getString("LKCIIN0245")); // "WebSphere Application Server Root:");
            JPanel5.add(JLabel61);

            JLabel61.setForeground(Color.black);
        JLabel61.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel61.setBounds(30, 121, 250, 16);
        JAgentIDTextField.setSelectionColor(new Color(204, 204, 255));
        JAgentIDTextField.setSelectedTextColor(Color.black);
            JAgentIDTextField.setCaretColor(Color.black);

        
        JAgentIDTextField.setDisabledTextColor(new Color(153, 153, 153));
        JPanel5.add(JAgentIDTextField);
            JAgentIDTextField.setBounds(270, 48, 190, 22);
        JWASRootTextField.setSelectionColor(new Color(204, 204, 255));
            JWASRootTextField.setSelectedTextColor(Color.black);
        JWASRootTextField.setCaretColor(Color.black);

        
        JWASRootTextField.setDisabledTextColor(new Color(153, 153, 153));
            JPanel5.add(JWASRootTextField);
            JWASRootTextField.setBounds(270, 119, 190, 22);
        JLabel62.setText(Messages.getString("LKCIIN0246")); // "Profile Name:  Name of the WebSphere Application Server Profile  PMI:  External Access port of the Performance Monitor Interface");
        JLabel62.setBorder(etchedBorder2);
        JPanel5.add(JLabel62);
            JLabel62.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel62.setBounds(2, 2, 540, 20);
        JPanel5.add(JProfPortTextField);
        JProfPortTextField.setBounds(270, 156, 190, 22);
        JPanel5.add(JTraceTextField);
        JTraceTextField.setBounds(270, 193, 190, 22);
        JLabel66.setText(Messages.getString("LKCIIN0247")); // "Profile Name:");
        JPanel5.add(JLabel66);

        JLabel66.setForeground(Color.black);
            JLabel66.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel66.setBounds(30, 158, 250, 14);
            JLabel67.setText(Messages.getString("LKCIIN0248")); // "PMI Port:");
            JPanel5.add(JLabel67);

            JLabel67.setForeground(Color.black);
            JLabel67.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel67.setBounds(30, 195, 250, 16);
            JCreateButton.setText(Messages.getString("LKCIIN0249")); // "Create");
            JCreateButton.setActionCommand("Create");
        JCreateButton.setBorder(bevelBorder1);
            JPanel5.add(JCreateButton);
            JCreateButton.setBounds(30, 266, 140, 24);
            JRefresh.setText(Messages.getString("LKCIIN0250")); // "Refresh");
            JRefresh.setActionCommand("Refresh");
            JRefresh.setBorder(bevelBorder1);
            JPanel5.add(JRefresh);
            JRefresh.setBounds(190, 266, 140, 24);
            JDeleteButton.setText(Messages.getString("LKCIIN0251")); // "Delete");
        JDeleteButton.setActionCommand("Delete");
            JDeleteButton.setBorder(bevelBorder1);
            JPanel5.add(JDeleteButton);
            JDeleteButton.setBounds(350, 266, 140, 24);
            JLabel68.setText(Messages.getString("LKCIIN0252")); // "(The Agent ID is combined with the TMS ID to identify the trading partner)");
            JPanel5.add(JLabel68);

            JLabel68.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel68.setBounds(270, 74, 240, 17);
            JPanelUM.setLayout(null);
        getContentPane().add(JPanelUM);
        JPanelUM.setBounds(0, 0, 565, 385);
        JPanelUM.setVisible(false);
        JButtonGroupPanel2.setBorder(bevelBorder6);
            JButtonGroupPanel2.setLayout(new GridLayout(0, 1, 0, 0));
            JPanelUM.add(JButtonGroupPanel2);
            JButtonGroupPanel2.setBounds(12, 10, 543, 254);
            JLabel18.setText(Messages.getString("LKCIIN0253")); // "Select the Data Providers to be used by the Universal Agent");
        JLabel18.setBorder(etchedBorder2);
        JButtonGroupPanel2.add(JLabel18);
        JLabel18.setBackground(new Color(204, 204, 204));
            JRadioHTTP.setText(Messages.getString("LKCIIN0254")); // "ITMAccess HTTP Agent Builder");
            JRadioHTTP.setActionCommand("HTTP Data Provider");
            JButtonGroupPanel2.add(JRadioHTTP);
            JRadioHTTP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioAPIS.setText(Messages.getString("LKCIIN0255")); //"ITMAccess Java/CORBA Agent Builder");
            JRadioAPIS.setActionCommand("API Data Provider");
            JButtonGroupPanel2.add(JRadioAPIS);
            JRadioAPIS.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioASFS.setText(Messages.getString("LKCIIN0256")); // "ITMAccess Connectivity Agent Builder");
            JRadioASFS.setActionCommand("API, Socket, File, Set Data Provider");
            JButtonGroupPanel2.add(JRadioASFS);
            JRadioASFS.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioFILE.setText(Messages.getString("LKCIIN0257")); // "ITMAccess File Content Agent Builder");
            JRadioFILE.setActionCommand("File Data Provider");
            JButtonGroupPanel2.add(JRadioFILE);
            JRadioFILE.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioPOST.setText(Messages.getString("LKCIIN0258")); //"ITMAccess Log Post Agent Builder");
            JRadioPOST.setActionCommand("Post Data Provider");
            JButtonGroupPanel2.add(JRadioPOST);
            JRadioPOST.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioSNMP.setText(Messages.getString("LKCIIN0259")); // "ITMAccess SNMP Agent Builder");
            JRadioSNMP.setActionCommand("SNMP Data Provider");
            JButtonGroupPanel2.add(JRadioSNMP);
            JRadioSNMP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JRadioSOCK.setText(Messages.getString("LKCIIN0260")); // "ITMAccess Socket Agent Builder");
            JRadioSOCK.setActionCommand("Socket Data Provider");
            JButtonGroupPanel2.add(JRadioSOCK);
            JRadioSOCK.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel18.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel18.setHorizontalAlignment(SwingConstants.CENTER);
            JRadioSCRP.setText(Messages.getString("LKCIIN0261")); // "ITMAccess Script Agent Builder");
            JRadioSCRP.setActionCommand("Socket Data Provider");
            JButtonGroupPanel2.add(JRadioSCRP);
            JRadioSCRP.setFont(new Font("Dialog", Font.PLAIN, 12));
            JPanelMQ.setLayout(null);
        getContentPane().add(JPanelMQ);
        JPanelMQ.setBounds(0, 0, 415, 385);
        JPanelMQ.setVisible(false);
            JPanel9.setBorder(bevelBorder6);
            JPanel9.setLayout(null);
            JPanelMQ.add(JPanel9);
            JPanel9.setBounds(12, 10, 393, 120);
            JLabel20.setText(Messages.getString("LKCIIN0262")); // "No parameters required");
            JPanel9.add(JLabel20);
        JLabel20.setForeground(Color.black);
            JLabel20.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel20.setBounds(14, 50, 190, 16);
            JPanelHD.setLayout(null);
        getContentPane().add(JPanelHD);
        JPanelHD.setBounds(0, 0, 565, 385);
        JPanelHD.setVisible(false);
            JPanel11.setBorder(bevelBorder6);
            JPanel11.setLayout(null);
            JPanelHD.add(JPanel11);
            JPanel11.setBounds(12, 10, 543, 162);
            JLabel21.setText(Messages.getString("LKCIIN0263")); //"Agent Hostname:");
            JPanel11.add(JLabel21);

            JLabel21.setForeground(Color.black);
            JLabel21.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel21.setBounds(30, 38, 250, 16);
        JLabel22.setText(Messages.getString("LKCIIN0264")); //"Agent Port:");
        JPanel11.add(JLabel22);

        JLabel22.setForeground(Color.black);
            JLabel22.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel22.setBounds(30, 73, 250, 16);

        JHDHOSTNAME.setSelectionColor(new Color(204, 204, 255));
        JHDHOSTNAME.setSelectedTextColor(Color.black);
        JHDHOSTNAME.setCaretColor(Color.black);
        JHDHOSTNAME.setDisabledTextColor(new Color(153, 153, 153));
        JPanel11.add(JHDHOSTNAME);
            JHDHOSTNAME.setBounds(270, 36, 190, 22);

            JHDPORT.setSelectionColor(new Color(204, 204, 255));
            JHDPORT.setSelectedTextColor(Color.black);
            JHDPORT.setCaretColor(Color.black);
            JHDPORT.setDisabledTextColor(new Color(153, 153, 153));
            JPanel11.add(JHDPORT);
            JHDPORT.setBounds(270, 71, 190, 22);
            JLabel23.setText(Messages.getString("LKCIIN0265")); //"ITMAccess HTTP Agent Builder Agent Data");
            JLabel23.setBorder(etchedBorder2);
            JPanel11.add(JLabel23);
            JLabel23.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel23.setBounds(2, 2, 539, 20);
            JLabel24.setText(Messages.getString("LKCIIN0266")); //"Database ID:");
            JPanel11.add(JLabel24);

            JLabel24.setForeground(Color.black);
            JLabel24.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel24.setBounds(30, 108, 250, 16);
            JHDDBID.setSelectionColor(new Color(204, 204, 255));
            JHDDBID.setSelectedTextColor(Color.black);
            JHDDBID.setCaretColor(Color.black);

        
            JHDDBID.setDisabledTextColor(new Color(153, 153, 153));
            JPanel11.add(JHDDBID);
            JHDDBID.setBounds(270, 106, 190, 22);
            JPanelCZ.setLayout(null);
        getContentPane().add(JPanelCZ);
        JPanelCZ.setBounds(0, 0, 565, 385);
        JPanelCZ.setVisible(false);
            JPanel12.setBorder(bevelBorder6);
            JPanel12.setLayout(null);
            JPanelCZ.add(JPanel12);
            JPanel12.setBounds(12, 48, 543, 145);
            JLabel25.setText(Messages.getString("LKCIIN0267")); //"Poll Interval:");
            JPanel12.add(JLabel25);

            JLabel25.setForeground(Color.black);
            JLabel25.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel25.setBounds(30, 38, 250, 16);
            JLabel26.setText(Messages.getString("LKCIIN0268")); //"Network:");
            JPanel12.add(JLabel26);

            JLabel26.setForeground(Color.black);
            JLabel26.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel26.setBounds(30, 73, 250, 16);
            JInterval.setSelectionColor(new Color(204, 204, 255));
            JInterval.setSelectedTextColor(Color.black);
            JInterval.setCaretColor(Color.black);

        
            JInterval.setDisabledTextColor(new Color(153, 153, 153));
            JInterval.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JInterval);
            JInterval.setBounds(270, 36, 60, 22);
            JNetwork.setSelectionColor(new Color(204, 204, 255));
            JNetwork.setSelectedTextColor(Color.black);
            JNetwork.setCaretColor(Color.black);

        
            JNetwork.setDisabledTextColor(new Color(153, 153, 153));
            JNetwork.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JNetwork);
            JNetwork.setBounds(270, 71, 175, 22);
            JLabel27.setText(Messages.getString("LKCIIN0269")); //"AutoDiscovery Parameters");
            JLabel27.setBorder(etchedBorder2);
            JPanel12.add(JLabel27);
            JLabel27.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel27.setBounds(2, 2, 543, 20);
            JLabel28.setText(Messages.getString("LKCIIN0270")); //"Netmask:");
            JPanel12.add(JLabel28);

            JLabel28.setForeground(Color.black);
            JLabel28.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel28.setBounds(30, 108, 250, 16);
            JNetmask.setSelectionColor(new Color(204, 204, 255));
            JNetmask.setSelectedTextColor(Color.black);
            JNetmask.setCaretColor(Color.black);

        
            JNetmask.setDisabledTextColor(new Color(153, 153, 153));
            JNetmask.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            JPanel12.add(JNetmask);
            JNetmask.setBounds(270, 106, 175, 22);
            JPanel13.setBorder(etchedBorder2);
            JPanel13.setLayout(null);
            JPanelCZ.add(JPanel13);
            JPanel13.setBounds(12, 10, 543, 28);
            JCheckAuto.setText(Messages.getString("LKCIIN0271")); //"Specify Auto Discovery Parameters");
            JCheckAuto.setActionCommand("  Specify Auto Discovery Parameters");
            JPanel13.add(JCheckAuto);
            JCheckAuto.setFont(new Font("Dialog", Font.PLAIN, 12));
            JCheckAuto.setBounds(10, 2, 500, 24);
            JPanelPS.setLayout(null);
        getContentPane().add(JPanelPS);
        JPanelPS.setBounds(0, 0, 565, 385);
        JPanelPS.setVisible(false);
            JPanel17.setBorder(bevelBorder6);
            JPanel17.setLayout(null);
            JPanelPS.add(JPanel17);
            JPanel17.setBounds(12, 10, 543, 210);
            JLabel39.setText(Messages.getString("LKCIIN0272")); //"Portal Server Service Name");
            JPanel17.add(JLabel39);

            JLabel39.setForeground(Color.black);
            JLabel39.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel39.setBounds(20, 60, 320, 16);
        JLabel41.setText(Messages.getString("LKCIIN0273")); //"Portal Server LDAP UserID");
        JPanel17.add(JLabel41);

        JLabel41.setForeground(Color.black);
            JLabel41.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel41.setBounds(20, 95, 320, 16);
            JServiceName.setSelectionColor(new Color(204, 204, 255));
            JServiceName.setSelectedTextColor(Color.black);
            JServiceName.setCaretColor(Color.black);

        
            JServiceName.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JServiceName);
            JServiceName.setFont(new Font("Dialog", Font.PLAIN, 12));
            JServiceName.setBounds(340, 58, 160, 22);
            JUserIDPS.setSelectionColor(new Color(204, 204, 255));
            JUserIDPS.setSelectedTextColor(Color.black);
            JUserIDPS.setCaretColor(Color.black);

        
            JUserIDPS.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JUserIDPS);
            JUserIDPS.setFont(new Font("Dialog", Font.PLAIN, 12));
        JUserIDPS.setBounds(340, 93, 160, 22);
        JLabel43.setText(Messages.getString("LKCIIN0274")); //"Portal Server LDAP Password");
        JPanel17.add(JLabel43);

        JLabel43.setForeground(Color.black);
            JLabel43.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel43.setBounds(20, 130, 320, 16);
            JPasswordPS.setSelectionColor(new Color(204, 204, 255));
            JPasswordPS.setSelectedTextColor(Color.black);
            JPasswordPS.setCaretColor(Color.black);

        
            JPasswordPS.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JPasswordPS);
            JPasswordPS.setBounds(340, 128, 160, 22);
            JLabel44.setText(Messages.getString("LKCIIN0275")); //"Portal Server Domain Name");
            JPanel17.add(JLabel44);

            JLabel44.setForeground(Color.black);
            JLabel44.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel44.setBounds(20, 25, 320, 16);
        JDomain.setSelectionColor(new Color(204, 204, 255));
        JDomain.setSelectedTextColor(Color.black);
        JDomain.setCaretColor(Color.black);

        
        JDomain.setDisabledTextColor(new Color(153, 153, 153));
        // The domain field is read-only.
        JDomain.setEnabled(false);
            JPanel17.add(JDomain);
            JDomain.setFont(new Font("Dialog", Font.PLAIN, 12));
            JDomain.setBounds(340, 23, 160, 22);
            JOracle.setSelectionColor(new Color(204, 204, 255));
            JOracle.setSelectedTextColor(Color.black);
            JOracle.setCaretColor(Color.black);

        
            JOracle.setDisabledTextColor(new Color(153, 153, 153));
            JPanel17.add(JOracle);
            JOracle.setFont(new Font("Dialog", Font.PLAIN, 12));
            JOracle.setBounds(340, 163, 160, 22);
            JLabel45.setText(Messages.getString("LKCIIN0276")); //"Oracle Password (Leave Blank for TM DB)");
            JPanel17.add(JLabel45);

            JLabel45.setForeground(Color.black);
            JLabel45.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel45.setBounds(20, 165, 320, 16);
            JPanelUDUL.setLayout(null);
        getContentPane().add(JPanelUDUL);
        JPanelUDUL.setBounds(0, 0, 415, 565);
        JPanelUDUL.setVisible(false);
            JPanel18.setBorder(bevelBorder6);
            JPanel18.setLayout(null);
            JPanelUDUL.add(JPanel18);
            JPanel18.setBounds(12, 10, 543, 102);

            JLabel42.setText(Messages.getString("LKCIIN0277")); //"Hostname:");
            JPanel18.add(JLabel42);

            JLabel42.setForeground(Color.black);
            JLabel42.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel42.setBounds(30, 38, 250, 16);
        JHostnameUDUL.setSelectionColor(new Color(204, 204, 255));
        JHostnameUDUL.setSelectedTextColor(Color.black);
        JHostnameUDUL.setCaretColor(Color.black);

        
        JHostnameUDUL.setDisabledTextColor(new Color(153, 153, 153));
        JPanel18.add(JHostnameUDUL);
            JHostnameUDUL.setBounds(288, 36, 149, 22);
            JPanelEA.setBorder(emptyBorder1);
            JPanelEA.setLayout(null);
        getContentPane().add(JPanelEA);
        JPanelEA.setBounds(0, 0, 565, 385);
        JPanelEA.setVisible(false);
            JPanel20.setBorder(bevelBorder6);
            JPanel20.setLayout(null);
            JPanelEA.add(JPanel20);
            JPanel20.setBounds(12, 10, 543, 220);
            JRequiredLabel.setText(Messages.getString("LKCIIN0278")); //"You must manually restart the Event Adapter Installation for this change to take effect.");
            JPanel20.add(JRequiredLabel);
            JRequiredLabel.setForeground(Color.red);
            JRequiredLabel.setBounds(48, 114, 420, 19);
            JPanel21.setBorder(lineBorder1);
            JPanel21.setLayout(null);
            JPanel20.add(JPanel21);
            JPanel21.setBackground(new Color(191, 191, 191));
            JPanel21.setBounds(48, 24, 432, 78);
            jplTextPane.setBounds(6, 6, 420, 66);
            jplTextPane.setOpaque(false);
            // The text pane is disabled so it acts as a styled, read-only message area.
            jplTextPane.setEnabled(false);
            jplStyledDocument = jplTextPane.getStyledDocument();
            SimpleAttributeSet sa = new SimpleAttributeSet();
            StyleConstants.setAlignment(sa, StyleConstants.ALIGN_CENTER);
            StyleConstants.setFontSize(sa, 12);
            StyleConstants.setBold(sa, true);
            StyleConstants.setFontFamily(sa, "Dialog");
            StyleConstants.setForeground(sa, new Color(102,102,152));
            // Paragraph attributes are applied at offset 0 with length 0 so that text inserted
            // afterwards takes on the centred bold style.
            jplStyledDocument.setParagraphAttributes(0, 0, sa, true);

            JPanel21.add(jplTextPane);
            try {
                // Inserting at offset 0 of an empty document cannot be out of range; the catch
                // only satisfies the checked exception.
                jplStyledDocument.insertString(0, "test", null);
            } catch (BadLocationException e) {
                RAS.exception(e);
            }
            JTextField2.setSelectionColor(new Color(204, 204, 255));
            JTextField2.setSelectedTextColor(Color.black);
            JTextField2.setCaretColor(Color.black);

            
            JTextField2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel20.add(JTextField2);
            JTextField2.setBounds(48, 132, 432, 28);
            JBackButton.setText(Messages.getString("LKCIIN0279")); //"Back");
            JBackButton.setActionCommand("OK  ");
            JBackButton.setBorder(bevelBorder6);
            JPanel20.add(JBackButton);
            JBackButton.setBounds(350, 180, 90, 24);
            JOKButton.setText(Messages.getString("LKCIIN0280")); //"OK");
            JOKButton.setActionCommand("OK  ");
            JOKButton.setBorder(bevelBorder6);
            JPanel20.add(JOKButton);
            JOKButton.setBounds(250, 180, 90, 24);
            // load protocol types from enum
            ProtocolType [] protoTypes = ProtocolType.values();
            String[] protoArray = new String[protoTypes.length];
            for (int i = 0; i < protoTypes.length; i++) {
              protoArray[i] = protoTypes[i].toString();
            }
            
            // the combo box model also maps the selected index to the selected item
            protoChoicesModel.setItems(protoArray);
            
        JPanelMF.setDoubleBuffered(false);
            JPanelMF.setLayout(null);
        getContentPane().add(JPanelMF);
        JPanelMF.setBounds(2, 27, 415, 435);
        JPanelMF.setVisible(false);
            JPanel3.setBorder(bevelBorder6);
            JPanel3.setLayout(null);
            JPanelMF.add(JPanel3);
            JPanel3.setBounds(12, 10, 393, 191);

            JLabel1.setText(Messages.getString("LKCIIN0281")); //"MQ Series Host:");
            JPanel3.add(JLabel1);

            JLabel1.setForeground(Color.black);
            JLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel1.setBounds(15, 35, 145, 16);

        JLabel46.setText(Messages.getString("LKCIIN0282")); //"MQ Series Queue Manager:");
            JPanel3.add(JLabel46);

            JLabel46.setForeground(Color.black);
            JLabel46.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel46.setBounds(15, 73, 145, 16);

        JLabel52.setText(Messages.getString("LKCIIN0283")); //"MQ Series Reply Queue:");
            JPanel3.add(JLabel52);

            JLabel52.setForeground(Color.black);
            JLabel52.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel52.setBounds(15, 108, 145, 16);

        JMQLSA.setSelectionColor(new Color(204, 204, 255));
        JMQLSA.setSelectedTextColor(Color.black);
        JMQLSA.setCaretColor(Color.black);

        JMQLSA.setBorder(bevelBorder2);
        JMQLSA.setDisabledTextColor(new Color(153, 153, 153));
        JMQLSA.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        JPanel3.add(JMQLSA);
            JMQLSA.setBounds(170, 33, 205, 22);
            JMQLSP.setSelectionColor(new Color(204, 204, 255));
            JMQLSP.setSelectedTextColor(Color.black);
            JMQLSP.setCaretColor(Color.black);

        
        JMQLSP.setBorder(bevelBorder2);
        JMQLSP.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQLSP);
            JMQLSP.setBounds(170, 71, 205, 22);
            JMQHE.setSelectionColor(new Color(204, 204, 255));
            JMQHE.setSelectedTextColor(Color.black);
            JMQHE.setCaretColor(Color.black);

        
        JMQHE.setBorder(bevelBorder2);
        JMQHE.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQHE);
            JMQHE.setBounds(170, 106, 205, 22);

            JLabel53.setText(Messages.getString("LKCIIN0284")); //"MQ Series Subscription Queue:");
            JPanel3.add(JLabel53);

            JLabel53.setForeground(Color.black);
            JLabel53.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel53.setBounds(15, 143, 145, 16);

        JMQSE.setSelectionColor(new Color(204, 204, 255));
        JMQSE.setSelectedTextColor(Color.black);
        JMQSE.setCaretColor(Color.black);

        JMQSE.setBorder(bevelBorder2);
        JMQSE.setDisabledTextColor(new Color(153, 153, 153));
            JPanel3.add(JMQSE);
            JMQSE.setBounds(170, 141, 205, 22);
            JPanelSA.setLayout(null);
        getContentPane().add(JPanelSA);
        JPanelSA.setBounds(0, 0, 415, 435);
        JPanelSA.setVisible(false);
    JPanelSA.add(SAPTabbedPane);
            JPanel14.setBorder(bevelBorder6);
            JPanel14.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0285"), JPanel14);
            
            JPanel14.setBounds(12, 10, 543, 144);
            // SAP rows are spaced 35 pixels apart, starting at y=38: 38, 73, 108, 143, 178, 213,
            // 248.
            int sapY = 38;
            JLabel29.setText(Messages.getString("LKCIIN0286")); //"SAP System Name:");
            JPanel14.add(JLabel29);

            JLabel29.setForeground(Color.black);
            JLabel29.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel29.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            JLabel30.setText(Messages.getString("LKCIIN0287")); //"SAP Hostname:");
            JPanel14.add(JLabel30);

            JLabel30.setForeground(Color.black);
            JLabel30.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel30.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            JLabel31.setText(Messages.getString("LKCIIN0288"));

            JPanel14.add(JLabel31);

            JLabel31.setForeground(Color.black);
            JLabel31.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel31.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPHostLabel2.setText(Messages.getString("LKCIIN1369"));
            JPanel14.add(SAPHostLabel2);
            SAPHostLabel2.setForeground(Color.black);
            SAPHostLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPHostLabel2.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPSystemNumberLabel2.setText(Messages.getString("LKCIIN1373"));
            JPanel14.add(SAPSystemNumberLabel2);
            SAPSystemNumberLabel2.setForeground(Color.black);
            SAPSystemNumberLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPSystemNumberLabel2.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPHostLabel3.setText(Messages.getString("LKCIIN1370"));
            JPanel14.add(SAPHostLabel3);
            SAPHostLabel3.setForeground(Color.black);
            SAPHostLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPHostLabel3.setBounds(30, sapY, 250, 16);

            sapY = sapY + 35;
            SAPSystemNumberLabel3.setText(Messages.getString("LKCIIN1374"));
            JPanel14.add(SAPSystemNumberLabel3);
            SAPSystemNumberLabel3.setForeground(Color.black);
            SAPSystemNumberLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPSystemNumberLabel3.setBounds(30, sapY, 250, 16);

            // Text fields start 2 pixels above their labels (36 versus 38) so that the 22-pixel
            // field lines up with the 16-pixel label.
            sapY = 36;
            JSystemname.setSelectionColor(new Color(204, 204, 255));
            JSystemname.setSelectedTextColor(Color.black);
            JSystemname.setCaretColor(Color.black);

        
            JSystemname.setDisabledTextColor(new Color(153, 153, 153));
            // The SAP system name is shown read-only.
            JSystemname.setEnabled(false);
            JPanel14.add(JSystemname);
            JSystemname.setBounds(270, sapY, 40, 22);

            sapY = sapY + 35;
            JHostname.setSelectionColor(new Color(204, 204, 255));
            JHostname.setSelectedTextColor(Color.black);
            JHostname.setCaretColor(Color.black);

        
            JHostname.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(JHostname);
            JHostname.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            JSystemnumber.setSelectionColor(new Color(204, 204, 255));
            JSystemnumber.setSelectedTextColor(Color.black);
            JSystemnumber.setCaretColor(Color.black);

        
            JSystemnumber.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(JSystemnumber);
            JSystemnumber.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPHost2.setSelectionColor(new Color(204, 204, 255));
            SAPHost2.setSelectedTextColor(Color.black);
            SAPHost2.setCaretColor(Color.black);
            SAPHost2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPHost2);
            SAPHost2.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPSystemNumber2.setSelectionColor(new Color(204, 204, 255));
            SAPSystemNumber2.setSelectedTextColor(Color.black);
            SAPSystemNumber2.setCaretColor(Color.black);
            SAPSystemNumber2.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPSystemNumber2);
            SAPSystemNumber2.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPHost3.setSelectionColor(new Color(204, 204, 255));
            SAPHost3.setSelectedTextColor(Color.black);
            SAPHost3.setCaretColor(Color.black);
            SAPHost3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPHost3);
            SAPHost3.setBounds(270, sapY, 149, 22);

            sapY = sapY + 35;
            SAPSystemNumber3.setSelectionColor(new Color(204, 204, 255));
            SAPSystemNumber3.setSelectedTextColor(Color.black);
            SAPSystemNumber3.setCaretColor(Color.black);
            SAPSystemNumber3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel14.add(SAPSystemNumber3);
            SAPSystemNumber3.setBounds(270, sapY, 149, 22);
            JLabel32.setText(Messages.getString("LKCIIN0289")); //"SAP/R3 System Data");
            JLabel32.setBorder(etchedBorder2);
            JPanel14.add(JLabel32);
            JLabel32.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel32.setBounds(2, 2, 540, 20);
            JPanel15.setBorder(bevelBorder6);
            JPanel15.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0290"), JPanel15);

            JPanel15.setBounds(12, 164, 543, 144);
            JLabel33.setText(Messages.getString("LKCIIN0291")); //"SAP Client:");
            JPanel15.add(JLabel33);

            JLabel33.setForeground(Color.black);
            JLabel33.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel33.setBounds(30, 38, 250, 16);
        JLabel34.setText(Messages.getString("LKCIIN0292")); //"SAP User ID:");
        JPanel15.add(JLabel34);

        JLabel34.setForeground(Color.black);
            JLabel34.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel34.setBounds(30, 73, 250, 16);
        JLabel35.setText(Messages.getString("LKCIIN0293")); //"SAP Password:");
        JPanel15.add(JLabel35);

        JLabel35.setForeground(Color.black);
            JLabel35.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel35.setBounds(30, 108, 250, 16);
            JClientnumber.setSelectionColor(new Color(204, 204, 255));
            JClientnumber.setSelectedTextColor(Color.black);
            JClientnumber.setCaretColor(Color.black);

        
            JClientnumber.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JClientnumber);
            JClientnumber.setBounds(270, 36, 40, 22);
            JUserid.setSelectionColor(new Color(204, 204, 255));
            JUserid.setSelectedTextColor(Color.black);
            JUserid.setCaretColor(Color.black);

        
            JUserid.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JUserid);
            JUserid.setBounds(270, 71, 149, 22);
            JLabel36.setText(Messages.getString("LKCIIN0294")); //"SAP Security Data");
            JLabel36.setBorder(etchedBorder2);
            JPanel15.add(JLabel36);
            JLabel36.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel36.setBounds(2, 2, 540, 20);
            JPasswordSAP.setSelectionColor(new Color(204, 204, 255));
            JPasswordSAP.setSelectedTextColor(Color.black);
            JPasswordSAP.setCaretColor(Color.black);

        
            JPasswordSAP.setDisabledTextColor(new Color(153, 153, 153));
            JPanel15.add(JPasswordSAP);
            JPasswordSAP.setBounds(270, 106, 149, 22);
            SAPGatewayPanel.setBorder(bevelBorder6);
            SAPGatewayPanel.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0295"), SAPGatewayPanel);

            SAPGatewayPanel.setBounds(12, 10, 543, 144);
            int sapGwY = 38;
            SAPGatewayHostLabel.setText(Messages.getString("LKCIIN0296"));
            SAPGatewayPanel.add(SAPGatewayHostLabel);
            SAPGatewayHostLabel.setForeground(Color.black);
            SAPGatewayHostLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel.setText(Messages.getString("LKCIIN0297"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel);
            SAPGatewayServiceLabel.setForeground(Color.black);
            SAPGatewayServiceLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayHostLabel2.setText(Messages.getString("LKCIIN1371"));
            SAPGatewayPanel.add(SAPGatewayHostLabel2);
            SAPGatewayHostLabel2.setForeground(Color.black);
            SAPGatewayHostLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel2.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel2.setText(Messages.getString("LKCIIN1375"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel2);
            SAPGatewayServiceLabel2.setForeground(Color.black);
            SAPGatewayServiceLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel2.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayHostLabel3.setText(Messages.getString("LKCIIN1372"));
            SAPGatewayPanel.add(SAPGatewayHostLabel3);
            SAPGatewayHostLabel3.setForeground(Color.black);
            SAPGatewayHostLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayHostLabel3.setBounds(30, sapGwY, 250, 16);

            sapGwY = sapGwY + 35;
            SAPGatewayServiceLabel3.setText(Messages.getString("LKCIIN1376"));
            SAPGatewayPanel.add(SAPGatewayServiceLabel3);
            SAPGatewayServiceLabel3.setForeground(Color.black);
            SAPGatewayServiceLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayServiceLabel3.setBounds(30, sapGwY, 250, 16);

            sapGwY = 36;
            SAPGatewayHost.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost.setSelectedTextColor(Color.black);
            SAPGatewayHost.setCaretColor(Color.black);

        
            SAPGatewayHost.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost);
            SAPGatewayHost.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService.setSelectedTextColor(Color.black);
            SAPGatewayService.setCaretColor(Color.black);

        
            SAPGatewayService.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService);

            sapGwY = sapGwY + 35;
            SAPGatewayHost2.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost2.setSelectedTextColor(Color.black);
            SAPGatewayHost2.setCaretColor(Color.black);
            SAPGatewayHost2.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost2);
            SAPGatewayHost2.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService2.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService2.setSelectedTextColor(Color.black);
            SAPGatewayService2.setCaretColor(Color.black);
            SAPGatewayService.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService2.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService2);

            sapGwY = sapGwY + 35;
            SAPGatewayHost3.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayHost3.setSelectedTextColor(Color.black);
            SAPGatewayHost3.setCaretColor(Color.black);
            SAPGatewayHost3.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayPanel.add(SAPGatewayHost3);
            SAPGatewayHost3.setBounds(270, sapGwY, 149, 22);

            sapGwY = sapGwY + 35;
            SAPGatewayService3.setSelectionColor(new Color(204, 204, 255));
            SAPGatewayService3.setSelectedTextColor(Color.black);
            SAPGatewayService3.setCaretColor(Color.black);
            SAPGatewayService3.setDisabledTextColor(new Color(153, 153, 153));
            SAPGatewayService3.setBounds(270, sapGwY, 149, 22);
            SAPGatewayPanel.add(SAPGatewayService3);

            SAPGatewayLabel.setText(Messages.getString("LKCIIN0298"));
            SAPGatewayLabel.setBorder(etchedBorder2);
            
            SAPGatewayLabel.setBounds(2, 2, 540, 20);
            SAPGatewayLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            SAPGatewayPanel.add(SAPGatewayLabel);

            JPanel1.setBorder(bevelBorder6);
            JPanel1.setLayout(null);
            SAPTabbedPane.addTab(Messages.getString("LKCIIN0299"), JPanel1);
            JPanel1.setBounds(12, 318, 543, 111);
            JLabel54.setText(Messages.getString("LKCIIN0300")); //"SAP/R3 Level Data");
            JLabel54.setBorder(etchedBorder1);
            JPanel1.add(JLabel54);

            JLabel54.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel54.setBounds(2, 2, 540, 20);
            // The RFC Parameters row is skipped for "sa", so the RFC Trace row moves up one slot:
            // it sits at y=70 for "sa" and at y=105 otherwise.
            int sapY2=35;
            JLabel55.setText(Messages.getString("LKCIIN0301")); //"Logon Language:");
            JPanel1.add(JLabel55);

            JLabel55.setForeground(Color.black);
            JLabel55.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel55.setBounds(30, sapY2, 250, 16);
            sapY2 = sapY2 + 35;

            if (!thisAgent.equals("sa")) {
                JLabel56.setText(Messages.getString("LKCIIN0302")); //"RFC Parameters");
                JPanel1.add(JLabel56);

                JLabel56.setForeground(Color.black);
                JLabel56.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel56.setBounds(30, sapY2, 250, 16);
                sapY2 = sapY2 + 35;
            }

            JLabel57.setText(Messages.getString("LKCIIN0303")); //"RFC Trace:");
            JPanel1.add(JLabel57);

            JLabel57.setForeground(Color.black);
            JLabel57.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel57.setBounds(30, sapY2, 250, 16);
            int sapY3 = 36;
            JLanguage.setSelectionColor(new Color(204, 204, 255));
            JLanguage.setSelectedTextColor(Color.black);
            JLanguage.setCaretColor(Color.black);

        
            JLanguage.setDisabledTextColor(new Color(153, 153, 153));
            JPanel1.add(JLanguage);
            JLanguage.setBounds(270, sapY3, 80, 22);
            sapY3 = sapY3 + 35;

            // This must follow the same condition as the label block above, or the fields and
            // labels would drift apart by one row.
            if (!thisAgent.equals("sa")) {
                JParms.setSelectionColor(new Color(204, 204, 255));
                JParms.setSelectedTextColor(Color.black);
                JParms.setCaretColor(Color.black);

            
                JParms.setDisabledTextColor(new Color(153, 153, 153));
                JPanel1.add(JParms);
                JParms.setBounds(270, sapY3, 80, 22);
                sapY3 = sapY3 + 35;
            }

            JTrace.setSelectionColor(new Color(204, 204, 255));
            JTrace.setSelectedTextColor(Color.black);
            JTrace.setCaretColor(Color.black);

        
            JTrace.setDisabledTextColor(new Color(153, 153, 153));
            JPanel1.add(JTrace);
            JTrace.setBounds(270, sapY3, 80, 22);
                         // The Tuxedo level choices are fixed at two entries. Index 0 is selected
                         // later by default.
                         String[] ComboArray3 = new String[2];
                ComboArray3[0] = "Tuxedo 6.5";
                ComboArray3[1] = "Tuxedo 7.x";
                // the combo box model also maps the selected index to the selected item
                stringComboBoxModel3.setItems(ComboArray3);
            SaveButton.setText(Messages.getString("LKCIIN0304")); //"Save");
            SaveButton.setActionCommand("OK  ");
            SaveButton.setBorder(bevelBorder7);
            SaveButton.setToolTipText(Messages.getString("LKCIIN0305"));
            getContentPane().add(SaveButton);
            ReloadButton.setText(Messages.getString("LKCIIN0306")); //"Reload");
            ReloadButton.setActionCommand("OK  ");
            ReloadButton.setBorder(bevelBorder7);
            ReloadButton.setToolTipText(Messages.getString("LKCIIN0307"));
            getContentPane().add(ReloadButton);

            ReloadButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            HelpButton.setText(Messages.getString("LKCIIN0308")); //"Help");
            HelpButton.setActionCommand("Help  ");
            HelpButton.setBorder(bevelBorder7);
            HelpButton.setToolTipText(Messages.getString("LKCIIN0309"));
            // Help starts disabled.
            HelpButton.setEnabled(false);
        getContentPane().add(HelpButton);

        HelpButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            CancelButton.setText(Messages.getString("LKCIIN0310")); //"Cancel");
            CancelButton.setActionCommand("Cancel ");
            CancelButton.setBorder(bevelBorder7);
            CancelButton.setToolTipText(Messages.getString("LKCIIN0311"));
            getContentPane().add(CancelButton);

            CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            JPanelTX.setLayout(null);
        getContentPane().add(JPanelTX);
        JPanelTX.setBounds(0, 0, 565, 450);
        JPanelTX.setVisible(false);
            JPanel16.setBorder(bevelBorder6);
            JPanel16.setLayout(null);
            JPanelTX.add(JPanel16);
            JPanel16.setBounds(12, 12, 543, 435);
            JPanel22.setBorder(etchedBorder1);
            JPanel22.setLayout(null);
            JPanel16.add(JPanel22);
            JPanel22.setBounds(10, 10, 524, 170);

            JLabel37.setText(Messages.getString("LKCIIN0312")); //"Application Server:");
            JPanel22.add(JLabel37);

            JLabel37.setForeground(Color.black);
            JLabel37.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel37.setBounds(12, 21, 320, 16);
        JLabel38.setText(Messages.getString("LKCIIN0313")); //"Application Server Domain:");
        JPanel22.add(JLabel38);

        JLabel38.setForeground(Color.black);
            JLabel38.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel38.setBounds(12, 56, 320, 16);

        JAppDomain.setSelectionColor(new Color(204, 204, 255));
        JAppDomain.setSelectedTextColor(Color.black);
        JAppDomain.setCaretColor(Color.black);

        
        JAppDomain.setDisabledTextColor(new Color(153, 153, 153));
        JAppDomain.setEnabled(false);
            JPanel22.add(JAppDomain);
            JAppDomain.setFont(new Font("Dialog", Font.PLAIN, 12));
            JAppDomain.setBounds(340, 19, 170, 22);
            JTuxDir.setSelectionColor(new Color(204, 204, 255));
            JTuxDir.setSelectedTextColor(Color.black);
            JTuxDir.setCaretColor(Color.black);

        
            JTuxDir.setDisabledTextColor(new Color(153, 153, 153));
            JPanel22.add(JTuxDir);
            JTuxDir.setFont(new Font("Dialog", Font.PLAIN, 12));
            JTuxDir.setBounds(340, 54, 170, 22);

            JLabel40.setText(Messages.getString("LKCIIN0314")); //"Tuxedo Installation Directory:");
            JPanel22.add(JLabel40);

            JLabel40.setForeground(Color.black);
            JLabel40.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel40.setBounds(12, 91, 320, 16);
        JTuxConfDir.setSelectionColor(new Color(204, 204, 255));
        JTuxConfDir.setSelectedTextColor(Color.black);
        JTuxConfDir.setCaretColor(Color.black);

        
        JTuxConfDir.setDisabledTextColor(new Color(153, 153, 153));
        JPanel22.add(JTuxConfDir);
        JTuxConfDir.setFont(new Font("Dialog", Font.PLAIN, 12));
            JTuxConfDir.setBounds(340, 89, 170, 22);
            JLabel59.setText(Messages.getString("LKCIIN0315")); //"Tuxedo Compatibility Level:");
            JPanel22.add(JLabel59);

            JLabel59.setForeground(Color.black);
            JLabel59.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel59.setBounds(12, 126, 320, 17);
        JTuxLevelCombo.setModel(stringComboBoxModel3);
        JTuxLevelCombo.setBorder(bevelBorder1);
        JPanel22.add(JTuxLevelCombo);

        JTuxLevelCombo.setFont(new Font("Dialog", Font.BOLD, 12));
        JTuxLevelCombo.setBounds(340, 124, 110, 24);
            JPanel23.setBorder(etchedBorder2);
            JPanel23.setLayout(null);
            JPanel16.add(JPanel23);
            JPanel23.setBounds(10, 192, 524, 232);

            JLabel2.setText(Messages.getString("LKCIIN0316")); //"MQ Series Queue Name:");
            JPanel23.add(JLabel2);

            JLabel2.setForeground(Color.black);
            JLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel2.setBounds(12, 14, 400, 16);
        JQName.setSelectionColor(new Color(204, 204, 255));
        JQName.setSelectedTextColor(Color.black);
        JQName.setCaretColor(Color.black);
        
        JQName.setDisabledTextColor(new Color(153, 153, 153));
        JPanel23.add(JQName);
            JQName.setBounds(16, 36, 175, 22);
            JLabel48.setText(Messages.getString("LKCIIN0317")); //"AutoDiscovery Configuration File:");
            JPanel23.add(JLabel48);

            JLabel48.setForeground(Color.black);
            JLabel48.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel48.setBounds(12, 73, 400, 16);
            JQConfigFile.setSelectionColor(new Color(204, 204, 255));
            JQConfigFile.setSelectedTextColor(Color.black);
            JQConfigFile.setCaretColor(Color.black);

        
            JQConfigFile.setDisabledTextColor(new Color(153, 153, 153));
            JPanel23.add(JQConfigFile);
            JQConfigFile.setBounds(16, 95, 175, 22);
            JLabel49.setText(Messages.getString("LKCIIN0318")); //"Logical Message Identifier:");
            JPanel23.add(JLabel49);

            JLabel49.setBackground(new Color(204, 204, 204));
            JLabel49.setForeground(Color.black);
            JLabel49.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel49.setBounds(12, 132, 400, 16);
        JQLMIdentifier.setSelectionColor(new Color(204, 204, 255));
        JQLMIdentifier.setSelectedTextColor(Color.black);
        JQLMIdentifier.setCaretColor(Color.black);

        
        JQLMIdentifier.setDisabledTextColor(new Color(153, 153, 153));
        JPanel23.add(JQLMIdentifier);
            JQLMIdentifier.setBounds(16, 154, 175, 22);
            JButtonAdd.setText(Messages.getString("LKCIIN0319")); //"Add Output Data Queue Name");
            JButtonAdd.setActionCommand("Add Queue");
        JButtonAdd.setBorder(bevelBorder6);
        JPanel23.add(JButtonAdd);

        JButtonAdd.setFont(new Font("Dialog", Font.PLAIN, 12));
        JButtonAdd.setBounds(150, 190, 165, 24);
        JButtonReset.setText(Messages.getString("LKCIIN0320")); //"Reset Entry Fields");
        JButtonReset.setActionCommand("Reset");
        JButtonReset.setBorder(bevelBorder6);
        JPanel23.add(JButtonReset);

        JButtonReset.setFont(new Font("Dialog", Font.PLAIN, 12));
            JButtonReset.setBounds(330, 190, 165, 24);
            JPanel2.setBorder(bevelBorder6);
            JPanel2.setDoubleBuffered(false);
            JPanel2.setLayout(null);
        getContentPane().add(JPanel2);
        JPanel2.add(JCheckBoxKey);
        JCheckBoxKey.setBounds(36, 0, 520, 23);
        JPanel2.add(JLabel8);
        // The label has zero size until the host_allowed block below gives it real bounds and
        // text.
        JLabel8.setBounds(-2, 42, 0, 0);
        JConfigureHostField.setSelectionColor(new Color(204, 204, 255));
            JConfigureHostField.setSelectedTextColor(Color.black);
        JConfigureHostField.setCaretColor(Color.black);

        
            JConfigureHostField.setDisabledTextColor(new Color(153, 153, 153));
            JPanel2.add(JConfigureHostField);
        JConfigureHostField.setBounds(180, 0, 180, 26);
        JTabbedPane1.setBorder(emptyBorder1);
        getContentPane().add(JTabbedPane1);
        JTabbedPane1.setBounds(10, 0, 575, 580);
            JPanelBasic.setBorder(emptyBorder1);
            JPanelBasic.setDoubleBuffered(false);
            JPanelBasic.setLayout(null);


            // "cj" has no basic tab; its own panel becomes tab 0 further down.
            if (!thisAgent.equals("cj"))
              JTabbedPane1.add(JPanelBasic);
            
            JPanelBasic.setBounds(2, 27, 565, 435);
            JPanel10.setBorder(etchedBorder1);
            JPanel10.setDoubleBuffered(false);
            JPanel10.setLayout(null);
            JPanelBasic.add(JPanel10);
            JPanel10.setBounds(11, 371, 543, 67);

            
            enableSSOJPanel.setBorder(BorderFactory.createTitledBorder(etchedBorder1, Messages.getString("LKCIIN1417")));
            enableSSOJPanel.setDoubleBuffered(false);
            enableSSOJPanel.setLayout(null);
            enableSSOJPanel.setBounds(11, 446, 543, 67);
            // The SSO panel is added only for "cq". Its checkboxes are filled in below under the
            // same agent test.
            if(thisAgent.equals("cq")){
                JPanelBasic.add(enableSSOJPanel);
            }
            
            JButton_Proto.setText(Messages.getString("LKCIIN0321")); //"ClickHere to Setup Protocol");
            JButton_Proto.setActionCommand("Settings");
            JButton_Proto.setBorder(bevelBorder7);
            JButton_Proto.setToolTipText(Messages.getString("LKCIIN0322"));
            JPanel10.add(JButton_Proto);

            JButton_Proto.setFont(new Font("Dialog", Font.PLAIN, 12));
            JButton_Proto.setBounds(231, 34, 300, 22);
            JCheckBox_SecCMS.setText(Messages.getString("LKCIIN0324")); //"Specify Secondary TEMS");
            JCheckBox_SecCMS.setActionCommand("Specify Secondary TEMS");
            JPanel10.add(JCheckBox_SecCMS);

            JCheckBox_SecCMS.setForeground(new Color(102, 102, 153));
            JCheckBox_SecCMS.setBounds(20, 7, 520, 21);
            JPanel30.setBorder(etchedBorder1);
            JPanel30.setDoubleBuffered(false);
            JPanel30.setLayout(null);
            JPanelBasic.add(JPanel30);
            JPanel30.setBounds(11, 448, 543, 34);
            JCheckBox_DisableHTTP.setText(Messages.getString("LKCIIN1573")); //"Disable HTTP Interface");
            JCheckBox_DisableHTTP.setActionCommand("Disable HTTP");
            JPanel30.add(JCheckBox_DisableHTTP);

            JCheckBox_DisableHTTP.setForeground(new Color(102, 102, 153));
            JCheckBox_DisableHTTP.setBounds(20, 7, 520, 21);

            // Components excluded from the disable-HTTP option have the checkbox both disabled and
            // hidden; the matching read of DISABLE_HTTP below is skipped for them.
            if (Utilities.isExcludedDisableHttpComponents(config_agent.thisAgent, JFrameDNDTree.CandleHome)) {
               JCheckBox_DisableHTTP.setEnabled(false);
               JCheckBox_DisableHTTP.setVisible(false);
            }
            

            // For "cq", the secondary TEMS and protocol button are hidden, and SSL/LDAP options
            // take their place in JPanel10.
            if(config_agent.thisAgent.equalsIgnoreCase("cq")) {
                JCheckBox_SecCMS.setEnabled(false);
                JCheckBox_SecCMS.setVisible(false);
                JButton_Proto.setVisible(false);

                enableSSLCheckbox.setText(Messages.getString("LKCIIN0325")); //"Enable SSL for incoming web traffic");
                enableSSLCheckbox.setForeground(new Color(102, 102, 153));
                enableSSLCheckbox.setBounds(20, 7, 400, 21);             
                JPanel10.add(enableSSLCheckbox);

                enableLDAPCheckbox.setText(Messages.getString("LKCIIN1418")); //"Enable Enterprise Directory for ITM User Authentication for IBM Tivoli Enterprise Portal");
                enableLDAPCheckbox.setForeground(new Color(102, 102, 153));
                enableLDAPCheckbox.setBounds(20, 20, 400, 21);          
                // LDAP SSO can only be enabled while LDAP authentication is selected.
                enableLDAPCheckbox.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent arg0) {
                            enableLDAPSSOCheckbox.setEnabled(enableLDAPCheckbox.isSelected());
                        }
                });
                // The SSO capability is taken from the parent dialog when it is a jmanage_agents1;
                // otherwise the default of true is kept.
                if (this.dad instanceof jmanage_agents1) {
                  tepsSsoEnabled = ((jmanage_agents1)this.dad).tepsSsoEnabled;
                  RAS.traceText(RASLevel.DEBUG_MAX,"tepsSsoEnabled set to " + tepsSsoEnabled);
                }
                // Disable this item if TEPS cannot support it.
                if (!tepsSsoEnabled) {
                  enableLDAPCheckbox.setEnabled(false);
                  enableLDAPCheckbox.setSelected(false);
                }
                enableSSOJPanel.add(enableLDAPCheckbox);
                
                enableLDAPSSOCheckbox.setText(Messages.getString("LKCIIN1416")); //"Enable LDAP to connect SSO to TEP");
                enableLDAPSSOCheckbox.setForeground(new Color(102, 102, 153));
                enableLDAPSSOCheckbox.setBounds(20, 40, 400, 20);
                // Unchecked/disabled if TEPS cannot support it.
                if (!tepsSsoEnabled) {
                  enableLDAPSSOCheckbox.setEnabled(false);
                  enableLDAPSSOCheckbox.setSelected(false);
                }
                enableSSOJPanel.add(enableLDAPSSOCheckbox);
            }
            
            
            JPanel19.setBorder(etchedBorder1);
            JPanel19.setDoubleBuffered(false);
            JPanel19.setLayout(null);
            JPanelBasic.add(JPanel19);
            JPanel19.setBounds(11, 294, 543, 67);
            JPrimaryip.setSelectionColor(new Color(204, 204, 255));
            JPrimaryip.setSelectedTextColor(Color.black);
            JPrimaryip.setCaretColor(Color.black);

        
            JPrimaryip.setBorder(bevelBorder4);
            JPrimaryip.setDisabledTextColor(new Color(153, 153, 153));
            JPanel19.add(JPrimaryip);
            JPrimaryip.setBounds(231, 34, 131, 22);
            JLabel47.setText(Messages.getString("LKCIIN0326")); //"Primary Interface IP Address:");
            JPanel19.add(JLabel47);

            JLabel47.setForeground(Color.black);
            JLabel47.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel47.setBounds(20, 36, 200, 16);
        JCheckBox_PrimNet.setText(Messages.getString("LKCIIN0327")); //"Optional Primary Network");
        JCheckBox_PrimNet.setActionCommand("Optional Primary Network");
        JPanel19.add(JCheckBox_PrimNet);

        JCheckBox_PrimNet.setForeground(new Color(102, 102, 153));
            JCheckBox_PrimNet.setBounds(20, 7, 520, 21);


            // The generic hostname panel exists only for agents accepted by forGenericHostname.
            // Its item listener is attached under the same test further down.
            if (forGenericHostname(config_agent.thisAgent)) {

                JPanel29.setBorder(etchedBorder1);
                JPanel29.setDoubleBuffered(false);
                JPanel29.setLayout(null);
                JPanel29.setBounds(11, 477, 543, 67);
                JPanelBasic.add(JPanel29);
                JGenericName.setSelectionColor(new Color(204, 204, 255));
                JGenericName.setSelectedTextColor(Color.black);
                JGenericName.setCaretColor(Color.black);

            
                JGenericName.setBorder(bevelBorder4);
                JGenericName.setDisabledTextColor(new Color(153, 153, 153));
                JGenericName.setBounds(281, 34, 245, 22);
                JPanel29.add(JGenericName);
                JLabel89.setText(Messages.getString("LKCIIN0328")); //"Generic Hostname:");
                JLabel89.setForeground(Color.black);
                JLabel89.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel89.setBounds(20, 36, 250, 16);
                JPanel29.add(JLabel89);
                
                JCheckBox_GenericName.setText(Messages.getString("LKCIIN0329")); //"Specify Generic Hostname");
                JCheckBox_GenericName.setForeground(new Color(102, 102, 153));
                JCheckBox_GenericName.setFont(new Font("Dialog", Font.BOLD, 12));
                JCheckBox_GenericName.setBounds(10, 7, 520, 21);
                JPanel29.add(JCheckBox_GenericName);

            }

        JPanelBasic.add(JTabbedPane2);
        JTabbedPane2.setBounds(13, 45, 543, 238);
        JTabbedPane2.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

        ipJPanel.setLayout(null);
        // Several panels share a card name ("card1", "card3", "card4"). Panel switching goes
        // through protoPanelMap, not through these names.
        mainTabJPanel.add("card1", ipJPanel);

        ipJPanel.setFont(new Font("Dialog", Font.PLAIN, 11));
        ipJPanel.setBounds(2, 2, 520, 163);
        
        ip6JPanel.setLayout(null);
        mainTabJPanel.add("card1", ip6JPanel);
        
        ip6JPanel.setFont(new Font("Dialog", Font.PLAIN, 11));
        ip6JPanel.setBounds(2, 2, 520, 163);
        
        ip6JPanel.add(getHostnameLabelForProto(ProtocolType.IP6));
        ip6JPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6));

        ipJPanel.add(getHostnameLabelForProto(ProtocolType.IP));
        ipJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP));
        
        JLabel5.setText(Messages.getString("LKCIIN0330")); //"Port Number:");
        ipJPanel.add(JLabel5);

        JLabel5.setForeground(Color.black);
        JLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel5.setBounds(17, 90, 240, 20);
        
        // IPV6: Add IPV6 Port Number Label
        ip6PortNumberLabel.setText(Messages.getString("LKCIIN0330")); //"Port Number:");
        ip6JPanel.add(ip6PortNumberLabel);

        ip6PortNumberLabel.setForeground(Color.black);
        ip6PortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        ip6PortNumberLabel.setBounds(17, 90, 240, 20);
        
        ipPortNumber.setSelectionColor(new Color(204, 204, 255));
            ipPortNumber.setSelectedTextColor(Color.black);
        ipPortNumber.setCaretColor(Color.black);

        
        ipPortNumber.setBorder(bevelBorder4);
        ipPortNumber.setDisabledTextColor(new Color(153, 153, 153));
        ipJPanel.add(ipPortNumber);
        ipPortNumber.setBounds(260, 90, 180, 22);

        // IPV6: Port Number field
        ip6PortNumberJField.setSelectionColor(new Color(204, 204, 255));
        ip6PortNumberJField.setSelectedTextColor(Color.black);
        ip6PortNumberJField.setCaretColor(Color.black);

        
        ip6PortNumberJField.setBorder(bevelBorder4);
        ip6PortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
        ip6JPanel.add(ip6PortNumberJField);
        ip6PortNumberJField.setBounds(260, 90, 180, 22);
        
        
        JLabel7.setText(Messages.getString("LKCIIN0331")); //"IP Settings");
        JLabel7.setBorder(etchedBorder1);
        ipJPanel.add(JLabel7);

        JLabel7.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel7.setBounds(0, 0, 250, 19);
        
        // IPV6: Add IPV6 Label
        String ip6SettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6.toString().toUpperCase()); 
        ip6SettingsLabel.setText(ip6SettingsText); //"IPV6 Settings");
        ip6SettingsLabel.setBorder(etchedBorder1);
        ip6JPanel.add(ip6SettingsLabel);

        ip6SettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
        ip6SettingsLabel.setBounds(0, 0, 250, 19);
        
        snaJPanel.setLayout(null);
        mainTabJPanel.add("card2", snaJPanel);
        snaJPanel.setBounds(2, 2, 520, 163);
        snaJPanel.setVisible(false);

        JLabel6.setText(Messages.getString("LKCIIN0332")); // "TP NAME");
        snaJPanel.add(JLabel6);
        JLabel6.setForeground(Color.black);
        JLabel6.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel6.setBounds(17, 79, 240, 20);
        JLUName.setSelectionColor(new Color(204, 204, 255));
        JLUName.setSelectedTextColor(Color.black);
        JLUName.setCaretColor(Color.black);
        JLUName.setBorder(bevelBorder4);
        JLUName.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JLUName);
        JLUName.setBounds(260, 77, 180, 22);
        JLabel9.setText(Messages.getString("LKCIIN0333")); // "Net Name");
        snaJPanel.add(JLabel9);
        JLabel9.setForeground(Color.black);
        JLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel9.setBounds(17, 35, 200, 20);
        JLabel10.setText(Messages.getString("LKCIIN0334")); // "LOG MODE");
        snaJPanel.add(JLabel10);
        JLabel10.setForeground(Color.black);
        JLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel10.setBounds(17, 120, 200, 20);
        JNetname.setSelectionColor(new Color(204, 204, 255));
        JNetname.setSelectedTextColor(Color.black);
        JNetname.setCaretColor(Color.black);
        JNetname.setBorder(bevelBorder4);
        JNetname.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JNetname);
        JNetname.setBounds(260, 35, 180, 22);
        JLogmode.setSelectionColor(new Color(204, 204, 255));
        JLogmode.setSelectedTextColor(Color.black);
        JLogmode.setCaretColor(Color.black);
        JLogmode.setBorder(bevelBorder4);
        JLogmode.setDisabledTextColor(new Color(153, 153, 153));
        snaJPanel.add(JLogmode);
        JLogmode.setBounds(260, 119, 180, 22);
        JLabel11.setHorizontalTextPosition(SwingConstants.CENTER);
        JLabel11.setText(Messages.getString("LKCIIN0335")); // "SNA Parameters");
            JLabel11.setBorder(etchedBorder1);
            snaJPanel.add(JLabel11);
            JLabel11.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel11.setBounds(0, 0, 250, 19);

            ippipeJPanel.setLayout(null);
            mainTabJPanel.add("card3", ippipeJPanel);
            ippipeJPanel.setBounds(2, 2, 520, 163);
            ippipeJPanel.setVisible(false);

            ippipeJPanel.add(getHostnameLabelForProto(ProtocolType.IPPIPE));
            ippipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IPPIPE));
            
            ip6pipeJPanel.setLayout(null);
            mainTabJPanel.add("card3", ip6pipeJPanel);
            ip6pipeJPanel.setBounds(2, 2, 520, 163);
            ip6pipeJPanel.setVisible(false);

            ip6pipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6PIPE));
            ip6pipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6PIPE));

            
            ipspipeJPanel.setLayout(null);
            mainTabJPanel.add("card4", ipspipeJPanel);
            ipspipeJPanel.setBounds(2, 2, 520, 163);
            ipspipeJPanel.setVisible(false);

            ipspipeJPanel.add(getHostnameLabelForProto(ProtocolType.IPSPIPE));
            ipspipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IPSPIPE));
            
            ip6spipeJPanel.setLayout(null);
            mainTabJPanel.add("card4", ip6spipeJPanel);
            ip6spipeJPanel.setBounds(2, 2, 520, 163);
            ip6spipeJPanel.setVisible(false);

            ip6spipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6SPIPE));
            ip6spipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6SPIPE));
            
            JLabel14.setText(Messages.getString("LKCIIN0336")); // "Port Number:");
            
            JLabel14.setForeground(Color.black);
            JLabel14.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel14.setBounds(17, 90, 200, 20);
            ippipeJPanel.add(JLabel14);
            
            ip6pipePortNumberLabel.setText(Messages.getString("LKCIIN0336")); // "Port Number:");
            ip6pipePortNumberLabel.setForeground(Color.black);
            ip6pipePortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6pipePortNumberLabel.setBounds(17, 90, 200, 20);
            ip6pipeJPanel.add(ip6pipePortNumberLabel);
            
            JLabel14S.setText(Messages.getString("LKCIIN0337")); // "Port Number:");
            ipspipeJPanel.add(JLabel14S);

            JLabel14S.setForeground(Color.black);
            JLabel14S.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel14S.setBounds(17, 90, 200, 20);
            
            ip6spipePortNumberLabel.setText(Messages.getString("LKCIIN0337")); // "Port Number:");
            ip6spipeJPanel.add(ip6spipePortNumberLabel);

            ip6spipePortNumberLabel.setForeground(Color.black);
            ip6spipePortNumberLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6spipePortNumberLabel.setBounds(17, 90, 200, 20);
            
            JLabel50.setText(Messages.getString("LKCIIN0338")); // "Partition:");
            ippipeJPanel.add(JLabel50);

            JLabel50.setBackground(Color.black);
            JLabel50.setForeground(Color.black);
            JLabel50.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel50.setBounds(17, 120, 200, 20);
            ippipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ippipePortNumberField.setSelectedTextColor(Color.black);
            ippipePortNumberField.setCaretColor(Color.black);

            
            ippipePortNumberField.setBorder(bevelBorder4);
            ippipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ippipePortNumberField.setBounds(260, 90, 180, 22);
            ippipeJPanel.add(ippipePortNumberField);
            
            ip6pipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ip6pipePortNumberField.setSelectedTextColor(Color.black);
            ip6pipePortNumberField.setCaretColor(Color.black);

            
            ip6pipePortNumberField.setBorder(bevelBorder4);
            ip6pipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ip6pipePortNumberField.setBounds(260, 90, 180, 22);
            ip6pipeJPanel.add(ip6pipePortNumberField);
            
            
            ipspipePortNumber.setSelectionColor(new Color(204, 204, 255));
            ipspipePortNumber.setSelectedTextColor(Color.black);
            ipspipePortNumber.setCaretColor(Color.black);

            
            ipspipePortNumber.setBorder(bevelBorder4);
            ipspipePortNumber.setDisabledTextColor(new Color(153, 153, 153));
            ipspipePortNumber.setBounds(260, 90, 180, 22);
            ipspipeJPanel.add(ipspipePortNumber);
            
            ip6spipePortNumberField.setSelectionColor(new Color(204, 204, 255));
            ip6spipePortNumberField.setSelectedTextColor(Color.black);
            ip6spipePortNumberField.setCaretColor(Color.black);

            
            ip6spipePortNumberField.setBorder(bevelBorder4);
            ip6spipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
            ip6spipePortNumberField.setBounds(260, 90, 180, 22);
            ip6spipeJPanel.add(ip6spipePortNumberField);
            
            jPartitionName.setSelectionColor(new Color(204, 204, 255));
            jPartitionName.setSelectedTextColor(Color.black);
            jPartitionName.setCaretColor(Color.black);

            jPartitionName.setBorder(bevelBorder4);
            jPartitionName.setDisabledTextColor(new Color(153, 153, 153));
            // The partition name field starts disabled. It is expected to follow the
            // address-translation checkbox, whose item listener is attached below.
            jPartitionName.setEnabled(false);
            jPartitionName.setBackground(Color.lightGray);
            jPartitionName.setBounds(260, 120, 180, 22);
            ippipeJPanel.add(jPartitionName);
            
            JLabel51.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel51.setText(Messages.getString("LKCIIN0339")); // "IP Broker Settings");
            JLabel51.setBorder(etchedBorder1);
            JLabel51.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel51.setBounds(0, 0, 250, 19);
            ippipeJPanel.add(JLabel51);

            JLabel51.setHorizontalTextPosition(SwingConstants.CENTER);

            
            String ip6pipeSettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6PIPE.toString().toUpperCase()); 
            ip6pipeSettingsLabel.setText(ip6pipeSettingsText); //"IPv6 Broker Settings");
            ip6pipeSettingsLabel.setBorder(etchedBorder1);
            ip6pipeSettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6pipeSettingsLabel.setBounds(0, 0, 250, 19);
            ip6pipeJPanel.add(ip6pipeSettingsLabel);
            
            JLabel51S.setHorizontalTextPosition(SwingConstants.CENTER);
            JLabel51S.setText(Messages.getString("LKCIIN0340")); // "IP Broker Settings");
            JLabel51S.setBorder(etchedBorder1);
            JLabel51S.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel51S.setBounds(0, 0, 250, 19);
            ipspipeJPanel.add(JLabel51S);
            
            ip6spipeSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);

            String ip6spipeSettingsText =  MessageFormat.format(Messages.getString("LKCIIN1560"),ProtocolType.IP6SPIPE.toString().toUpperCase()); 
            ip6spipeSettingsLabel.setText(ip6spipeSettingsText); //"IP Broker Settings");
            ip6spipeSettingsLabel.setBorder(etchedBorder1);
            ip6spipeSettingsLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
            ip6spipeSettingsLabel.setBounds(0, 0, 250, 19);
            ip6spipeJPanel.add(ip6spipeSettingsLabel);
            
            JCheckBoxAddress.setText(Messages.getString("LKCIIN0341")); //"Optional ITM Enterprise Domain Name");
            JCheckBoxAddress.setActionCommand("Use Address Translation");
            JCheckBoxAddress.setForeground(new Color(102, 102, 153));
            JCheckBoxAddress.setFont(new Font("Dialog", Font.BOLD, 12));
            JCheckBoxAddress.setBounds(17, 30, 480, 23);
            ippipeJPanel.add(JCheckBoxAddress);
            protoJComboBox.setModel(protoChoicesModel);
            protoJComboBox.setBorder(bevelBorder1);
            protoJComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
            protoJComboBox.setBounds(440, 6, 89, 22);
            protoJLabel.setText(Messages.getString("LKCIIN0342")); //"Setup Protocol");
            protoJLabel.setForeground(Color.black);
            protoJLabel.setBounds(283, 5, 160, 26);
            
            // populate the protocol type map. This is used to map selected item from combobox into the corresponding panel
            protoPanelMap = new EnumMap<ProtocolType,JPanel>(ProtocolType.class);
            
            protoPanelMap.put(ProtocolType.IP, ipJPanel);
            protoPanelMap.put(ProtocolType.IPPIPE, ippipeJPanel);
            protoPanelMap.put(ProtocolType.IPSPIPE, ipspipeJPanel);
            protoPanelMap.put(ProtocolType.IP6, ip6JPanel);
            protoPanelMap.put(ProtocolType.IP6PIPE, ip6pipeJPanel);
            protoPanelMap.put(ProtocolType.IP6SPIPE, ip6spipeJPanel);
            protoPanelMap.put(ProtocolType.SNA, snaJPanel);
                    
            mainTabJPanel.setBorder(bevelBorder1);
            mainTabJPanel.setLayout(new CardLayout(0, 0));
        mainTabJPanel.setBounds(7, 35, 522, 167);

        // One protocol tab is made per NetworkConfigVar constant; the tab captions are numbered
        // from 1, so tab index 0 reads "1".
        int AgentTEMSCount = NetworkConfigVar.values().length;
        protocolTab = new JPanel[AgentTEMSCount];       // one panel per network configuration variable
            for ( int i = 0; i < AgentTEMSCount; i++ ) {
              protocolTab[i] = new JPanel( );                          // create the JPanel

              protocolTab[i].setLayout(null);                          
              protocolTab[i].setBounds(2, 27, 524, 215);              // Locate the ProtocolTab Panel
              protocolTab[i].setVisible(false);                        // Make the JPanel invisible at first
              String tmpStr = MessageFormat.format(Messages.getString("LKCIIN1559"),i+1);
              JTabbedPane2.addTab(tmpStr, protocolTab[i] ); // Setup the actual protocol tab here

            }

            // the first protocol tab holds the main card panel, the protocol label and the combo box
            protocolTab[0].add(mainTabJPanel);
            protocolTab[0].add(protoJLabel);
            protocolTab[0].add(protoJComboBox);

            JTabbedPane2.setSelectedIndex(0);
            JTabbedPane2.setSelectedComponent(protocolTab[0]);
            
            
        JCheckBox_NoCMS.setText(Messages.getString("LKCIIN0347")); //"No TEMS");
        JCheckBox_NoCMS.setActionCommand("No TEMS");
        JCheckBox_NoCMS.setForeground(new Color(102, 102, 153));
        JCheckBox_NoCMS.setBounds(22, 11, 250, 23);
            JPanelBasic.add(JCheckBox_NoCMS);
            // setTitleAt(0) throws when JTabbedPane1 has no tabs. That cannot happen here, because
            // the basic panel was added under the same condition.
            if (!thisAgent.equals("cj")) {
              JTabbedPane1.setSelectedIndex(0);
              JTabbedPane1.setSelectedComponent(JPanelBasic);
              try {
                JTabbedPane1.setTitleAt(0, Messages.getString("LKCIIN0348"));
              } catch(ArrayIndexOutOfBoundsException e) {
                RAS.exception(e);
              }
            }
            JPanelEZ.setDoubleBuffered(false);
            JPanelEZ.setLayout(null);
        JPanelEZ.setBounds(2, 27, 565, 435);
        JPanelEZ.setVisible(false);
        getContentPane().add(JPanelEZ);
            JPanel7.setBorder(bevelBorder6);
            JPanel7.setDoubleBuffered(false);
            JPanel7.setLayout(null);
        JPanel7.setBounds(12, 10, 543, 129);
        JPanelEZ.add(JPanel7);
        JLabel12.setText(Messages.getString("LKCIIN0349")); //"ITM Home Directory:");
            JPanel7.add(JLabel12);

            JLabel12.setForeground(Color.black);
            JLabel12.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel12.setBounds(30, 33, 320, 15);
        JLabel13.setText(Messages.getString("LKCIIN0350")); //"JDBC Drivers Directory:");
        JPanel7.add(JLabel13);

        JLabel13.setForeground(Color.black);
            JLabel13.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel13.setBounds(30, 81, 320, 15);
        JETEHome.setSelectionColor(new Color(204, 204, 255));
        JETEHome.setSelectedTextColor(Color.black);
        JETEHome.setCaretColor(Color.black);
        JETEHome.setBorder(bevelBorder2);
        JETEHome.setDisabledTextColor(new Color(153, 153, 153));
            JPanel7.add(JETEHome);
            JETEHome.setBounds(340, 30, 175, 24);
            JDrivers.setSelectionColor(new Color(204, 204, 255));
            JDrivers.setSelectedTextColor(Color.black);
        JDrivers.setCaretColor(Color.black);

        JDrivers.setBorder(bevelBorder2);
        JDrivers.setDisabledTextColor(new Color(153, 153, 153));
            JPanel7.add(JDrivers);
            JDrivers.setBounds(340, 78, 175, 24);

            JPanelIC.setDoubleBuffered(false);
            JPanelIC.setLayout(null);
            JPanelIC.setBounds(2, 27, 565, 600);
            JPanelIC.setVisible(false);
        getContentPane().add(JPanelIC);
            JPanelIC1.setBorder(bevelBorder6);
            JPanelIC1.setDoubleBuffered(false);
            JPanelIC1.setLayout(null);
        JPanelIC1.setBounds(12, 10, 543, 300);
        JPanelIC.add(JPanelIC1);
        JLabelICTitle.setText(Messages.getString("LKCIIN0351")); //"Interface Configuration Settings");
            JLabelICTitle.setForeground(Color.black);
            JLabelICTitle.setFont(new Font("Dialog", Font.BOLD, 12));
            JLabelICTitle.setBounds(0, 45, 543, 20);
        JLabelICTitle.setHorizontalAlignment(SwingConstants.CENTER);
            JPanelIC1.add(JLabelICTitle);
            JLabelICPollTitle.setText(Messages.getString("LKCIIN0352")); //"Polling Interval");
            JLabelICPollTitle.setForeground(Color.black);
            JLabelICPollTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICPollTitle.setBounds(75, 12, 450, 20);
        JLabelICPollTitle.setHorizontalAlignment(SwingConstants.LEFT);
            JPanelIC1.add(JLabelICPollTitle);
            JLabelICHostNameTitle.setText(Messages.getString("LKCIIN0353")); //"Host Name");
            JLabelICHostNameTitle.setForeground(Color.black);
            JLabelICHostNameTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICHostNameTitle.setBounds(10, 70, 140, 20);
        JLabelICHostNameTitle.setHorizontalAlignment(SwingConstants.CENTER);
            JPanelIC1.add(JLabelICHostNameTitle);
            JLabelICCommunityTitle.setText(Messages.getString("LKCIIN0354")); //"Community");
        JPanelIC1.add(JLabelICCommunityTitle);

        JLabelICCommunityTitle.setForeground(Color.black);
            JLabelICCommunityTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICCommunityTitle.setBounds(420, 70, 120, 20);
        JLabelICCommunityTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JLabelICPortTitle.setText(Messages.getString("LKCIIN0355")); //"Port");
        JPanelIC1.add(JLabelICPortTitle);

        JLabelICPortTitle.setForeground(Color.black);
            JLabelICPortTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICPortTitle.setBounds(310, 70, 100, 20);
        JLabelICPortTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JLabelICVersionTitle.setText(Messages.getString("LKCIIN0356")); //"Version");
        JPanelIC1.add(JLabelICVersionTitle);

        JLabelICVersionTitle.setForeground(Color.black);
            JLabelICVersionTitle.setFont(new Font("Dialog", Font.BOLD, 12));
        JLabelICVersionTitle.setBounds(160, 70, 140, 20);
        JLabelICVersionTitle.setHorizontalAlignment(SwingConstants.CENTER);
        JICPoll.setSelectionColor(new Color(204, 204, 255));
        JICPoll.setSelectedTextColor(Color.black);
        JICPoll.setCaretColor(Color.black);
        JICPoll.setBorder(bevelBorder2);
            JICPoll.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPoll);
            JICPoll.setBounds(20, 15, 45, 15);
            JICHost1.setSelectionColor(new Color(204, 204, 255));
            JICHost1.setSelectedTextColor(Color.black);
        JICHost1.setCaretColor(Color.black);

        JICHost1.setBorder(bevelBorder2);
        JICHost1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost1);
            JICHost1.setBounds(15, 90, 130, 15);
            JICHost2.setSelectionColor(new Color(204, 204, 255));
        JICHost2.setSelectedTextColor(Color.black);
        JICHost2.setCaretColor(Color.black);
        JICHost2.setBorder(bevelBorder2);
        JICHost2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost2);
            JICHost2.setBounds(15, 110, 130, 15);
            JICHost3.setSelectionColor(new Color(204, 204, 255));
        JICHost3.setSelectedTextColor(Color.black);
        JICHost3.setCaretColor(Color.black);
        JICHost3.setBorder(bevelBorder2);
        JICHost3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost3);
            JICHost3.setBounds(15, 130, 130, 15);
            JICHost4.setSelectionColor(new Color(204, 204, 255));
        JICHost4.setSelectedTextColor(Color.black);
        JICHost4.setCaretColor(Color.black);
        JICHost4.setBorder(bevelBorder2);
            JICHost4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost4);
            JICHost4.setBounds(15, 150, 130, 15);
            JICHost5.setSelectionColor(new Color(204, 204, 255));
        JICHost5.setSelectedTextColor(Color.black);
        JICHost5.setCaretColor(Color.black);
        JICHost5.setBorder(bevelBorder2);
        JICHost5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost5);
            JICHost5.setBounds(15, 170, 130, 15);
            JICHost6.setSelectionColor(new Color(204, 204, 255));
        JICHost6.setSelectedTextColor(Color.black);
        JICHost6.setCaretColor(Color.black);
        JICHost6.setBorder(bevelBorder2);

            JICHost6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost6);
            JICHost6.setBounds(15, 190, 130, 15);
            JICHost7.setSelectionColor(new Color(204, 204, 255));
        JICHost7.setSelectedTextColor(Color.black);
        JICHost7.setCaretColor(Color.black);
        JICHost7.setBorder(bevelBorder2);

        JICHost7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost7);
            JICHost7.setBounds(15, 210, 130, 15);
            JICHost8.setSelectionColor(new Color(204, 204, 255));
        JICHost8.setSelectedTextColor(Color.black);
        JICHost8.setCaretColor(Color.black);
        JICHost8.setBorder(bevelBorder2);
        JICHost8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost8);
            JICHost8.setBounds(15, 230, 130, 15);
            JICHost9.setSelectionColor(new Color(204, 204, 255));
        JICHost9.setSelectedTextColor(Color.black);
        JICHost9.setCaretColor(Color.black);
        JICHost9.setBorder(bevelBorder2);
        JICHost9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost9);
            JICHost9.setBounds(15, 250, 130, 15);
            JICHost10.setSelectionColor(new Color(204, 204, 255));
        JICHost10.setSelectedTextColor(Color.black);
        JICHost10.setCaretColor(Color.black);
        JICHost10.setBorder(bevelBorder2);

        JICHost10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICHost10);
            JICHost10.setBounds(15, 270, 130, 15);
            JICVersion1.setSelectionColor(new Color(204, 204, 255));
            JICVersion1.setSelectedTextColor(Color.black);
            JICVersion1.setCaretColor(Color.black);
        JICVersion1.setBorder(bevelBorder2);
            JICVersion1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion1);
            JICVersion1.setBounds(165, 90, 130, 15);
            JICVersion2.setSelectionColor(new Color(204, 204, 255));
        JICVersion2.setSelectedTextColor(Color.black);
        JICVersion2.setCaretColor(Color.black);
        JICVersion2.setBorder(bevelBorder2);
        JICVersion2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion2);
        JICVersion2.setBounds(165, 110, 130, 15);
            JICVersion3.setSelectionColor(new Color(204, 204, 255));
        JICVersion3.setSelectedTextColor(Color.black);
        JICVersion3.setCaretColor(Color.black);
        JICVersion3.setBorder(bevelBorder2);
            JICVersion3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion3);
        JICVersion3.setBounds(165, 130, 130, 15);
            JICVersion4.setSelectionColor(new Color(204, 204, 255));
        JICVersion4.setSelectedTextColor(Color.black);
        JICVersion4.setCaretColor(Color.black);
        JICVersion4.setBorder(bevelBorder2);
        JICVersion4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion4);
            JICVersion4.setBounds(165, 150, 130, 15);
            JICVersion5.setSelectionColor(new Color(204, 204, 255));
        JICVersion5.setSelectedTextColor(Color.black);
        JICVersion5.setCaretColor(Color.black);
        JICVersion5.setBorder(bevelBorder2);
            JICVersion5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion5);
            JICVersion5.setBounds(165, 170, 130, 15);
            JICVersion6.setSelectionColor(new Color(204, 204, 255));
        JICVersion6.setSelectedTextColor(Color.black);
        JICVersion6.setCaretColor(Color.black);
        JICVersion6.setBorder(bevelBorder2);
            JICVersion6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion6);
            JICVersion6.setBounds(165, 190, 130, 15);
            JICVersion7.setSelectionColor(new Color(204, 204, 255));
        JICVersion7.setSelectedTextColor(Color.black);
        JICVersion7.setCaretColor(Color.black);
        JICVersion7.setBorder(bevelBorder2);
            JICVersion7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion7);
            JICVersion7.setBounds(165, 210, 130, 15);
            JICVersion8.setSelectionColor(new Color(204, 204, 255));
        JICVersion8.setSelectedTextColor(Color.black);
        JICVersion8.setCaretColor(Color.black);
        JICVersion8.setBorder(bevelBorder2);
        JICVersion8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion8);
        JICVersion8.setBounds(165, 230, 130, 15);
            JICVersion9.setSelectionColor(new Color(204, 204, 255));
        JICVersion9.setSelectedTextColor(Color.black);
        JICVersion9.setCaretColor(Color.black);
        JICVersion9.setBorder(bevelBorder2);
        JICVersion9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion9);
        JICVersion9.setBounds(165, 250, 130, 15);
            JICVersion10.setSelectionColor(new Color(204, 204, 255));
        JICVersion10.setSelectedTextColor(Color.black);
        JICVersion10.setCaretColor(Color.black);
        JICVersion10.setBorder(bevelBorder2);

        JICVersion10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICVersion10);
            JICVersion10.setBounds(165, 270, 130, 15);
            JICCommunity1.setSelectionColor(new Color(204, 204, 255));
            JICCommunity1.setSelectedTextColor(Color.black);
            JICCommunity1.setCaretColor(Color.black);
            JICCommunity1.setBorder(bevelBorder2);

            JICCommunity1.setDisabledTextColor(new Color(153, 153, 153));
            JICCommunity1.setBounds(425, 90, 105, 15);
            JPanelIC1.add(JICCommunity1);
            JICCommunity2.setSelectionColor(new Color(204, 204, 255));
        JICCommunity2.setSelectedTextColor(Color.black);
        JICCommunity2.setCaretColor(Color.black);
        JICCommunity2.setBorder(bevelBorder2);
        JICCommunity2.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity2.setBounds(425, 110, 105, 15);
            JPanelIC1.add(JICCommunity2);
            JICCommunity3.setSelectionColor(new Color(204, 204, 255));
        JICCommunity3.setSelectedTextColor(Color.black);
        JICCommunity3.setCaretColor(Color.black);
        JICCommunity3.setBorder(bevelBorder2);
        JICCommunity3.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity3.setBounds(425, 130, 105, 15);
            JPanelIC1.add(JICCommunity3);
            JICCommunity4.setSelectionColor(new Color(204, 204, 255));
        JICCommunity4.setSelectedTextColor(Color.black);
        JICCommunity4.setCaretColor(Color.black);
        JICCommunity4.setBorder(bevelBorder2);
        JICCommunity4.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity4.setBounds(425, 150, 105, 15);
            JPanelIC1.add(JICCommunity4);
            JICCommunity5.setSelectionColor(new Color(204, 204, 255));
        JICCommunity5.setSelectedTextColor(Color.black);
        JICCommunity5.setCaretColor(Color.black);
        JICCommunity5.setBorder(bevelBorder2);

        JICCommunity5.setDisabledTextColor(new Color(153, 153, 153));
        JICCommunity5.setBounds(425, 170, 105, 15);
            JPanelIC1.add(JICCommunity5);
            JICCommunity6.setSelectionColor(new Color(204, 204, 255));
        JICCommunity6.setSelectedTextColor(Color.black);
        JICCommunity6.setCaretColor(Color.black);
        JICCommunity6.setBorder(bevelBorder2);
        JICCommunity6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity6);

        JICCommunity6.setBounds(425, 190, 105, 15);
            JICCommunity7.setSelectionColor(new Color(204, 204, 255));
        JICCommunity7.setSelectedTextColor(Color.black);
        JICCommunity7.setCaretColor(Color.black);
        JICCommunity7.setBorder(bevelBorder2);
        JICCommunity7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity7);

        JICCommunity7.setBounds(425, 210, 105, 15);
            JICCommunity8.setSelectionColor(new Color(204, 204, 255));
        JICCommunity8.setSelectedTextColor(Color.black);
        JICCommunity8.setCaretColor(Color.black);
        JICCommunity8.setBorder(bevelBorder2);
        JICCommunity8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity8);
        JICCommunity8.setBounds(425, 230, 105, 15);
            JICCommunity9.setSelectionColor(new Color(204, 204, 255));
        JICCommunity9.setSelectedTextColor(Color.black);
        JICCommunity9.setCaretColor(Color.black);
        JICCommunity9.setBorder(bevelBorder2);

            JICCommunity9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity9);
            JICCommunity9.setBounds(425, 250, 105, 15);
            JICCommunity10.setSelectionColor(new Color(204, 204, 255));
        JICCommunity10.setSelectedTextColor(Color.black);
        JICCommunity10.setCaretColor(Color.black);
        JICCommunity10.setBorder(bevelBorder2);
        JICCommunity10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICCommunity10);
        JICCommunity10.setBounds(425, 270, 105, 15);
        JICPort1.setSelectionColor(new Color(204, 204, 255));
        JICPort1.setSelectedTextColor(Color.black);
        JICPort1.setCaretColor(Color.black);
        JICPort1.setBorder(bevelBorder2);

        JICPort1.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort1);
            JICPort1.setBounds(315, 90, 90, 15);
            JICPort2.setSelectionColor(new Color(204, 204, 255));
        JICPort2.setSelectedTextColor(Color.black);
        JICPort2.setCaretColor(Color.black);
        JICPort2.setBorder(bevelBorder2);

        JICPort2.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort2);
        JICPort2.setBounds(315, 110, 90, 15);
            JICPort3.setSelectionColor(new Color(204, 204, 255));
        JICPort3.setSelectedTextColor(Color.black);
        JICPort3.setCaretColor(Color.black);
        JICPort3.setBorder(bevelBorder2);

        JICPort3.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort3);
        JICPort3.setBounds(315, 130, 90, 15);
            JICPort4.setSelectionColor(new Color(204, 204, 255));
        JICPort4.setSelectedTextColor(Color.black);
        JICPort4.setCaretColor(Color.black);
        JICPort4.setBorder(bevelBorder2);
        JICPort4.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort4);
        JICPort4.setBounds(315, 150, 90, 15);
            JICPort5.setSelectionColor(new Color(204, 204, 255));
        JICPort5.setSelectedTextColor(Color.black);
        JICPort5.setCaretColor(Color.black);
        JICPort5.setBorder(bevelBorder2);
        JICPort5.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort5);
            JICPort5.setBounds(315, 170, 90, 15);
            JICPort6.setSelectionColor(new Color(204, 204, 255));
        JICPort6.setSelectedTextColor(Color.black);
        JICPort6.setCaretColor(Color.black);
        JICPort6.setBorder(bevelBorder2);
            JICPort6.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort6);
            JICPort6.setBounds(315, 190, 90, 15);
            JICPort7.setSelectionColor(new Color(204, 204, 255));
        JICPort7.setSelectedTextColor(Color.black);
        JICPort7.setCaretColor(Color.black);
        JICPort7.setBorder(bevelBorder2);
            JICPort7.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort7);

        JICPort7.setBounds(315, 210, 90, 15);
            JICPort8.setSelectionColor(new Color(204, 204, 255));
        JICPort8.setSelectedTextColor(Color.black);
        JICPort8.setCaretColor(Color.black);
        JICPort8.setBorder(bevelBorder2);
        JICPort8.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort8);
        JICPort8.setBounds(315, 230, 90, 15);
            JICPort9.setSelectionColor(new Color(204, 204, 255));
        JICPort9.setSelectedTextColor(Color.black);
        JICPort9.setCaretColor(Color.black);
        JICPort9.setBorder(bevelBorder2);
            JICPort9.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort9);

            JICPort9.setBounds(315, 250, 90, 15);
            JICPort10.setSelectionColor(new Color(204, 204, 255));
        JICPort10.setSelectedTextColor(Color.black);
        JICPort10.setCaretColor(Color.black);
        JICPort10.setBorder(bevelBorder2);
        JICPort10.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIC1.add(JICPort10);
        JICPort10.setBounds(315, 270, 90, 15);


            JPanelIE.setDoubleBuffered(false);
            JPanelIE.setLayout(null);
        getContentPane().add(JPanelIE);
        JPanelIE.setBounds(2, 27, 565, 600);
        JPanelIE.setVisible(false);
            JPanelIE1.setBorder(bevelBorder6);
            JPanelIE1.setDoubleBuffered(false);
            JPanelIE1.setLayout(null);
            JPanelIE.add(JPanelIE1);
            JPanelIE1.setBounds(12, 10, 543, 229);

            JLabelIEHostName.setText(Messages.getString("LKCIIN0357")); //"Host Name:");
            JPanelIE1.add(JLabelIEHostName);
            JLabelIEHostName.setForeground(Color.black);
            JLabelIEHostName.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEHostName.setBounds(20, 20, 320, 15);
        JIEHostName.setSelectionColor(new Color(204, 204, 255));
        JIEHostName.setSelectedTextColor(Color.black);
        JIEHostName.setCaretColor(Color.black);
        JIEHostName.setBorder(bevelBorder2);
        JIEHostName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEHostName);
            JIEHostName.setBounds(340, 20, 175, 20);
            JLabelIEDataPort.setText(Messages.getString("LKCIIN0358")); //"Data Port:");
            JPanelIE1.add(JLabelIEDataPort);
            JLabelIEDataPort.setForeground(Color.black);
            JLabelIEDataPort.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEDataPort.setBounds(20, 50, 320, 15);
        JIEDataPort.setSelectionColor(new Color(204, 204, 255));
        JIEDataPort.setSelectedTextColor(Color.black);
        JIEDataPort.setCaretColor(Color.black);
            JIEDataPort.setBorder(bevelBorder2);

        JIEDataPort.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEDataPort);
            JIEDataPort.setBounds(340, 50, 175, 20);
            JLabelIEConsolePort.setText(Messages.getString("LKCIIN0359")); //"Console Port:");
            JPanelIE1.add(JLabelIEConsolePort);
            JLabelIEConsolePort.setForeground(Color.black);
        JLabelIEConsolePort.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEConsolePort.setBounds(20, 80, 320, 15);
        JIEConsolePort.setSelectionColor(new Color(204, 204, 255));
        JIEConsolePort.setSelectedTextColor(Color.black);
            JIEConsolePort.setCaretColor(Color.black);
            JIEConsolePort.setBorder(bevelBorder2);

        JIEConsolePort.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEConsolePort);
            JIEConsolePort.setBounds(340, 80, 175, 20);
            JLabelIELogDir.setText(Messages.getString("LKCIIN0360")); //"Install Log Directory:");
            JPanelIE1.add(JLabelIELogDir);
            JLabelIELogDir.setForeground(Color.black);
        JLabelIELogDir.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIELogDir.setBounds(20, 110, 320, 15);
        JIELogDir.setSelectionColor(new Color(204, 204, 255));
        JIELogDir.setSelectedTextColor(Color.black);
            JIELogDir.setCaretColor(Color.black);
            JIELogDir.setBorder(bevelBorder2);

        JIELogDir.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIELogDir);
            JIELogDir.setBounds(340, 110, 175, 20);
            JLabelIEFileName.setText(Messages.getString("LKCIIN0361")); //"File Name:");
            JPanelIE1.add(JLabelIEFileName);
            JLabelIEFileName.setForeground(Color.black);
        JLabelIEFileName.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEFileName.setBounds(20, 140, 320, 15);
        JIEFileName.setSelectionColor(new Color(204, 204, 255));
        JIEFileName.setSelectedTextColor(Color.black);
            JIEFileName.setCaretColor(Color.black);
            JIEFileName.setBorder(bevelBorder2);

        JIEFileName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEFileName);
            JIEFileName.setBounds(340, 140, 175, 20);
            JLabelIEServerID.setText(Messages.getString("LKCIIN0362")); //"Tivoli Enterprise Server:");
            JPanelIE1.add(JLabelIEServerID);
            JLabelIEServerID.setForeground(Color.black);
        JLabelIEServerID.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabelIEServerID.setBounds(20, 170, 320, 15);
        JIEServerID.setSelectionColor(new Color(204, 204, 255));
        JIEServerID.setSelectedTextColor(Color.black);
            JIEServerID.setCaretColor(Color.black);
            JIEServerID.setBorder(bevelBorder2);

        JIEServerID.setDisabledTextColor(new Color(153, 153, 153));
            JPanelIE1.add(JIEServerID);
            JIEServerID.setBounds(340, 170, 175, 20);

            JPanelCJ.setDoubleBuffered(false);
            JPanelCJ.setLayout(null);
        getContentPane().add(JPanelCJ);
        JPanelCJ.setBounds(2, 27, 860, 600);
        JPanelCJ.setVisible(false);
        
            JPanelCJ1.setBorder(bevelBorder6);
            JPanelCJ1.setDoubleBuffered(false);
            JPanelCJ1.setLayout(null);
            JPanelCJ.add(JPanelCJ1);
            JPanelCJ1.setBounds(12, 10, 838, 229);
            JLabelCJInstance.setText(Messages.getString("LKCIIN0363")); //"WebSphere Application Server Standalone Profile Name:");
            JPanelCJ1.add(JLabelCJInstance);
            JLabelCJInstance.setForeground(Color.black);
            JLabelCJInstance.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJInstance.setBounds(20, 20, 515, 15);
            JCJInstance.setSelectionColor(new Color(204, 204, 255));
            JCJInstance.setSelectedTextColor(Color.black);
            JCJInstance.setCaretColor(Color.black);
            JCJInstance.setBorder(bevelBorder2);
            JCJInstance.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJInstance);
            JCJInstance.setBounds(340, 20, 355, 20);
            JLabelCJServerName.setText(Messages.getString("LKCIIN0364")); //"WebSphere Application Server Portal Name:");
            JPanelCJ1.add(JLabelCJServerName);
            JLabelCJServerName.setForeground(Color.black);
            JLabelCJServerName.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJServerName.setBounds(20, 50, 515, 15);
            JCJServerName.setSelectionColor(new Color(204, 204, 255));
            JCJServerName.setSelectedTextColor(Color.black);
            JCJServerName.setCaretColor(Color.black);
            JCJServerName.setBorder(bevelBorder2);

            JCJServerName.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJServerName);
            JCJServerName.setBounds(340, 50, 355, 20);
            JLabelCJBrowserPath.setText(Messages.getString("LKCIIN0365")); //"Web Browser Path:");
            JPanelCJ1.add(JLabelCJBrowserPath);
            JLabelCJBrowserPath.setForeground(Color.black);
            JLabelCJBrowserPath.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJBrowserPath.setBounds(20, 80, 515, 15);
            JCJBrowserPath.setSelectionColor(new Color(204, 204, 255));
            JCJBrowserPath.setSelectedTextColor(Color.black);
            JCJBrowserPath.setCaretColor(Color.black);
            JCJBrowserPath.setBorder(bevelBorder2);

            JCJBrowserPath.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJBrowserPath);
            JCJBrowserPath.setBounds(340, 80, 355, 20);
            CNPProxyServer.setText(Messages.getString("LKCIIN0366")); //"Proxy Server Information:");
            JPanelCJ1.add(CNPProxyServer);
            CNPProxyServer.setForeground(new Color(102, 102, 153));
            CNPProxyServer.setBounds(20, 120, 600, 15);
            JLabelCJPShost.setText(Messages.getString("LKCIIN0367")); //"Proxy Host:");
            JPanelCJ1.add(JLabelCJPShost);
            JLabelCJPShost.setForeground(Color.black);
            JLabelCJPShost.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJPShost.setBounds(20, 150, 515, 15);
            JCJPShost.setSelectionColor(new Color(204, 204, 255));
            JCJPShost.setSelectedTextColor(Color.black);
            JCJPSport.setCaretColor(Color.black);
            JCJPShost.setBorder(bevelBorder2);
            JCJPShost.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJPShost);
            JCJPShost.setBounds(340, 150, 355, 20);
            JLabelCJPSport.setText(Messages.getString("LKCIIN0368")); //"Proxy Port:");
            JPanelCJ1.add(JLabelCJPSport);
            JLabelCJPSport.setForeground(Color.black);
            JLabelCJPSport.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabelCJPSport.setBounds(20, 180, 515, 15);
            JCJPSport.setSelectionColor(new Color(204, 204, 255));
            JCJPSport.setSelectedTextColor(Color.black);
            JCJPSport.setCaretColor(Color.black);
            JCJPSport.setBorder(bevelBorder2);
            JCJPSport.setDisabledTextColor(new Color(153, 153, 153));
            JPanelCJ1.add(JCJPSport);
            JCJPSport.setBounds(340, 180, 355, 20);
            
            jpITMRestService.setDoubleBuffered(false);
            jpITMRestService.setLayout(null);
            getContentPane().add(jpITMRestService);
            jpITMRestService.setBounds(2, 27, 565, 700);
            jpITMRestService.setVisible(false);

            cbEnableITMRestService.setText(Messages.getString("LKCIIN1513"));
            cbEnableITMRestService.setActionCommand("jcheckBox");
            cbEnableITMRestService.setBorder(etchedBorder2);
            cbEnableITMRestService.setFont(new Font("Dialog", Font.PLAIN, 12));
            cbEnableITMRestService.setBounds(35, 11, 500, 20);
            cbEnableITMRestService.setSelected(false);
            jpITMRestService.add(cbEnableITMRestService);
            cbEnableITMRestService.addChangeListener(new ChangeListener() {			
                @Override
                public void stateChanged(ChangeEvent arg0) {
                    // The policy server option needs both the REST service checkbox and
                    // availability, so unchecking REST also disables it.
                    chckbxEnablePolicyServer.setEnabled(cbEnableITMRestService.isSelected() && chckbxEnablePolicyServerAvailable);
                    lblItmDomainOverride.setEnabled(cbEnableITMRestService.isSelected());
                    textFieldItmDomainOverride.setEnabled(cbEnableITMRestService.isSelected());
                    
                }
            });
            
            lblItmDomainOverride.setText(Messages.getString("LKCIIN1549"));
            lblItmDomainOverride.setForeground(Color.black);
            lblItmDomainOverride.setBounds(55, 39, 242, 20);
            lblItmDomainOverride.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpITMRestService.add(lblItmDomainOverride);
            
            
            textFieldItmDomainOverride.setBounds(307, 39, 245, 20);
            textFieldItmDomainOverride.setSelectionColor(new Color(204, 204, 255));
            textFieldItmDomainOverride.setSelectedTextColor(Color.black);
            textFieldItmDomainOverride.setCaretColor(Color.black);
            textFieldItmDomainOverride.setBorder(bevelBorder2);
            textFieldItmDomainOverride.setDisabledTextColor(new Color(153, 153, 153));     
            jpITMRestService.add(textFieldItmDomainOverride);
            
            chckbxEnablePolicyServer.setText(Messages.getString("LKCIIN1540"));
            chckbxEnablePolicyServer.setBounds(35, 70, 500, 20);
            chckbxEnablePolicyServer.setFont(new Font("Dialog", Font.PLAIN, 12));
            chckbxEnablePolicyServer.setBorder(etchedBorder2);
            chckbxEnablePolicyServer.setActionCommand("jcheckBox");
            chckbxEnablePolicyServer.setSelected(false);
            jpITMRestService.add(chckbxEnablePolicyServer);
            chckbxEnablePolicyServer.setSelected(false);	
            chckbxEnablePolicyServer.addChangeListener(new ChangeListener() {			
                @Override
                public void stateChanged(ChangeEvent arg0) {
                    // The policy server fields are enabled only when all three conditions hold;
                    // UpdatePolicyServerCfgState applies the result.
                    boolean enablePolicyServerConfig =  chckbxEnablePolicyServer.isSelected() && cbEnableITMRestService.isSelected() 
                        && chckbxEnablePolicyServerAvailable;
                    UpdatePolicyServerCfgState(enablePolicyServerConfig);
                }
            });
            
            jpPolicyServerCfg.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1541")));
            jpPolicyServerCfg.setDoubleBuffered(false);
            jpPolicyServerCfg.setLayout(null);
            jpITMRestService.add(jpPolicyServerCfg);
            jpPolicyServerCfg.setBounds(20, 101, 545, 444);
            
            lblPolicyServerAddress.setText(Messages.getString("LKCIIN1542"));
            lblPolicyServerAddress.setForeground(Color.black);
            lblPolicyServerAddress.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblPolicyServerAddress.setForeground(Color.black);
            lblPolicyServerAddress.setBounds(10, 29, 360, 20);
            jpPolicyServerCfg.add(lblPolicyServerAddress);
            
            
            textFieldPolicyServerAddress.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerAddress.setSelectedTextColor(Color.black);
            textFieldPolicyServerAddress.setCaretColor(Color.black);
            textFieldPolicyServerAddress.setBorder(bevelBorder2);
            textFieldPolicyServerAddress.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyServerAddress.setBounds(10, 60, 523, 20);
            jpPolicyServerCfg.add(textFieldPolicyServerAddress);
            
            jpPolicyServerProtocol.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1543")));
            jpPolicyServerProtocol.setDoubleBuffered(false);
            jpPolicyServerProtocol.setLayout(null);
            jpPolicyServerCfg.add(jpPolicyServerProtocol);
            
                jpPolicyServerProtocol.setBounds(10, 96, 124, 88);
                rdbtnHttps.setText("HTTPS");
                rdbtnHttps.setBounds(9, 24, 109, 20);
                rdbtnHttps.setFont(new Font("Dialog", Font.PLAIN, 12));
                jpPolicyServerProtocol.add(rdbtnHttps);
                // The two radio buttons are not in a ButtonGroup, so each click clears the other
                // button and resets the port to that protocol's default.
                rdbtnHttps.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent arg0) {
                        rdbtnHttp.setSelected(false);
                        // Setting default value for the port for https
                        textFieldPolicyServerPort.setText("16311");
                    }
                });
                rdbtnHttp.setText("HTTP");
                rdbtnHttp.setBounds(9, 50, 109, 20);
                rdbtnHttp.setFont(new Font("Dialog", Font.PLAIN, 12));
                jpPolicyServerProtocol.add(rdbtnHttp);
                rdbtnHttp.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent arg0) {
                        rdbtnHttps.setSelected(false);
                        // Setting default value for the port for http
                        textFieldPolicyServerPort.setText("16310");
                    }
                });
            
            lblPolicyServerPort.setText(Messages.getString("LKCIIN1544"));
            lblPolicyServerPort.setForeground(Color.black);
            lblPolicyServerPort.setBounds(10, 215, 203, 20);
            lblPolicyServerPort.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPort);         
            
            textFieldPolicyServerPort.setBounds(223, 215, 86, 20);
            textFieldPolicyServerPort.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerPort.setSelectedTextColor(Color.black);
            textFieldPolicyServerPort.setCaretColor(Color.black);
            textFieldPolicyServerPort.setBorder(bevelBorder2);
            textFieldPolicyServerPort.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerPort);
            
            lblPolicyServerPollingInterval.setText(Messages.getString("LKCIIN1545"));
            lblPolicyServerPollingInterval.setForeground(Color.black);
            lblPolicyServerPollingInterval.setBounds(10, 248, 203, 20);
            lblPolicyServerPollingInterval.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPollingInterval);
            
            textFieldPolicyServerPollingInterval.setBounds(223, 248, 86, 20);
            textFieldPolicyServerPollingInterval.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerPollingInterval.setSelectedTextColor(Color.black);
            textFieldPolicyServerPollingInterval.setCaretColor(Color.black);
            textFieldPolicyServerPollingInterval.setBorder(bevelBorder2);
            textFieldPolicyServerPollingInterval.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerPollingInterval);
            
            lblPolicyStoreExpiration.setFocusable(false);
            lblPolicyStoreExpiration.setEditable(false);
            lblPolicyStoreExpiration.setLineWrap(true);
            lblPolicyStoreExpiration.setWrapStyleWord(true);
            lblPolicyStoreExpiration.setOpaque(false);
            lblPolicyStoreExpiration.setText (Messages.getString("LKCIIN1555"));
            lblPolicyStoreExpiration.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblPolicyStoreExpiration.setForeground(Color.black);
            lblPolicyStoreExpiration.setBounds(10, 281, 203, 35);
            jpPolicyServerCfg.add(lblPolicyStoreExpiration);
            
            textFieldPolicyStoreExpDays.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyStoreExpDays.setSelectedTextColor(Color.black);
            textFieldPolicyStoreExpDays.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyStoreExpDays.setCaretColor(Color.black);
            textFieldPolicyStoreExpDays.setBounds(223, 281, 45, 20);
            textFieldPolicyStoreExpDays.setBorder(bevelBorder2);
            jpPolicyServerCfg.add(textFieldPolicyStoreExpDays);
            
            lblDays.setText (Messages.getString("LKCIIN1556"));
            lblDays.setForeground(Color.black);
            lblDays.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblDays.setBounds(278, 281, 57, 20);
            jpPolicyServerCfg.add(lblDays);
            
            // This field is created here rather than at declaration, so any reference to it made
            // before this line would see a different object.
            textFieldPolicyStoreExpHours = new JTextField();
            textFieldPolicyStoreExpHours.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyStoreExpHours.setSelectedTextColor(Color.black);
            textFieldPolicyStoreExpHours.setDisabledTextColor(new Color(153, 153, 153));
            textFieldPolicyStoreExpHours.setCaretColor(Color.black);
            textFieldPolicyStoreExpHours.setBounds(336, 281, 45, 20);
            textFieldPolicyStoreExpHours.setBorder(bevelBorder2);
            jpPolicyServerCfg.add(textFieldPolicyStoreExpHours);
            
            lblHours.setText (Messages.getString("LKCIIN1557"));
            lblHours.setForeground(Color.black);
            lblHours.setFont(new Font("Dialog", Font.PLAIN, 12));
            lblHours.setBounds(391, 284, 57, 20);
            jpPolicyServerCfg.add(lblHours);
                             
            lblPolicyServerUserID.setText(Messages.getString("LKCIIN1546"));
            lblPolicyServerUserID.setForeground(Color.black);
            lblPolicyServerUserID.setBounds(10, 337, 165, 20);
            lblPolicyServerUserID.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerUserID);
            
            textFieldPolicyServerUserID.setBounds(190, 337, 343, 20);
            textFieldPolicyServerUserID.setSelectionColor(new Color(204, 204, 255));
            textFieldPolicyServerUserID.setSelectedTextColor(Color.black);
            textFieldPolicyServerUserID.setCaretColor(Color.black);
            textFieldPolicyServerUserID.setBorder(bevelBorder2);
            textFieldPolicyServerUserID.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(textFieldPolicyServerUserID);
            
            lblPolicyServerPassword.setText(Messages.getString("LKCIIN1547"));
            lblPolicyServerPassword.setForeground(Color.black);
            lblPolicyServerPassword.setBounds(10, 368, 150, 20);
            lblPolicyServerPassword.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerPassword);
            
            passwordFieldPolicyServerPassword.setBounds(190, 368, 343, 20);
            passwordFieldPolicyServerPassword.setSelectionColor(new Color(204, 204, 255));
            passwordFieldPolicyServerPassword.setSelectedTextColor(Color.black);
            passwordFieldPolicyServerPassword.setCaretColor(Color.black);
            passwordFieldPolicyServerPassword.setBorder(bevelBorder2);
            passwordFieldPolicyServerPassword.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(passwordFieldPolicyServerPassword);
            
            lblPolicyServerConfirmPassword.setText(Messages.getString("LKCIIN1548"));
            lblPolicyServerConfirmPassword.setForeground(Color.black);
            lblPolicyServerConfirmPassword.setBounds(10, 399, 165, 20);
            lblPolicyServerConfirmPassword.setFont(new Font("Dialog", Font.PLAIN, 12));
            jpPolicyServerCfg.add(lblPolicyServerConfirmPassword);
            
            passwordFieldPolicyServerConfirmPassword.setBounds(190, 399, 343, 20);
            passwordFieldPolicyServerConfirmPassword.setSelectionColor(new Color(204, 204, 255));
            passwordFieldPolicyServerConfirmPassword.setSelectedTextColor(Color.black);
            passwordFieldPolicyServerConfirmPassword.setCaretColor(Color.black);
            passwordFieldPolicyServerConfirmPassword.setBorder(bevelBorder2);
            passwordFieldPolicyServerConfirmPassword.setDisabledTextColor(new Color(153, 153, 153));
            jpPolicyServerCfg.add(passwordFieldPolicyServerConfirmPassword);
            
            // Disable policy server configuration components for TEPS versions below 630
            if (Utilities.getTEPSVersion(JFrame1.CandleHome, JFrame1.CandleArch) < 630) {         
                chckbxEnablePolicyServer.setEnabled(false);
                jpPolicyServerCfg.setEnabled(false);
                lblPolicyServerAddress.setEnabled(false);
                textFieldPolicyServerAddress.setEnabled(false);
                jpPolicyServerProtocol.setEnabled(false);
                rdbtnHttps.setEnabled(false);
                rdbtnHttp.setEnabled(false);
                lblPolicyServerPort.setEnabled(false);
                textFieldPolicyServerPort.setEnabled(false);
                lblPolicyServerPollingInterval.setEnabled(false);
                textFieldPolicyServerPollingInterval.setEnabled(false);
                lblPolicyServerUserID.setEnabled(false);
                textFieldPolicyServerUserID.setEnabled(false);
                lblPolicyServerPassword.setEnabled(false);
                passwordFieldPolicyServerPassword.setEnabled(false);
                lblPolicyServerConfirmPassword.setEnabled(false);
                passwordFieldPolicyServerConfirmPassword.setEnabled(false);
            }

            
            JPanelCQ.setDoubleBuffered(false);
        JPanelCQ.setLayout(null);
        getContentPane().add(JPanelCQ);
        JPanelCQ.setBounds(2, 27, 565, 700);
        JPanelCQ.setVisible(false);

            JLabel label = new JLabel(Messages.getString("LKCIIN1467")); // "TEPS Datastore"
            label.setBounds(35, 5, 230, 20);
            tepsDBTypecbx.setBounds(35, 30, 230, 20);
            JLabel label1 = new JLabel(Messages.getString("LKCIIN1468")); // "Warehouse datastore"
            label1.setBounds(290, 5, 270, 20);
            warehouseDBTypecbx.setBounds(290, 30, 230, 20);
            JPanelCQ.add(tepsDBTypecbx);
            JPanelCQ.add(label);
            JPanelCQ.add(warehouseDBTypecbx);
            JPanelCQ.add(label1);
            // Before TEPS version 622, the TEPS datastore is fixed to the first choice.
            if (Utilities.getTEPSVersion(JFrame1.CandleHome, JFrame1.CandleArch) < 622) {
                tepsDBTypecbx.setSelectedIndex(0);
                tepsDBTypecbx.setEnabled(false);
            }
            DBSelectActionListener dbSelect = new DBSelectActionListener();
            tepsDBTypecbx.addActionListener(dbSelect);
            warehouseDBTypecbx.addActionListener(dbSelect);
            
            
            JPanelCQ1.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1469"))); // "TEPS ITM - DB2 Configuration"
        JPanelCQ1.setDoubleBuffered(false);
        JPanelCQ1.setLayout(null);
        JPanelCQ.add(JPanelCQ1);
        JPanelCQ1.setBounds(12, 60, 543, 150);

                JLabelCQDB2Instance.setText(Messages.getString("LKCIIN0371"));
                JLabelCQDB2Instance.setForeground(Color.black);
                JLabelCQDB2Instance.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2Instance.setBounds(20, 20, 360, 15);
                JPanelCQ1.add(JLabelCQDB2Instance);
                JCQDB2Instance.setSelectionColor(new Color(204, 204, 255));
                JCQDB2Instance.setSelectedTextColor(Color.black);
                JCQDB2Instance.setCaretColor(Color.black);
                JCQDB2Instance.setBorder(bevelBorder2);
                JCQDB2Instance.setDisabledTextColor(new Color(153, 153, 153));
                JCQDB2Instance.setBounds(385, 20, 130, 20);
                JPanelCQ1.add(JCQDB2Instance);
                JLabelCQDB2AdminID.setText(Messages.getString("LKCIIN0372"));
                JLabelCQDB2AdminID.setForeground(Color.black);
                JLabelCQDB2AdminID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminID.setBounds(20, 45, 360, 15);
                JPanelCQ1.add(JLabelCQDB2AdminID);
                JCQDB2AdminID.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminID.setSelectedTextColor(Color.black);
                JCQDB2AdminID.setCaretColor(Color.black);
                JCQDB2AdminID.setBorder(bevelBorder2);
                JCQDB2AdminID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminID);
                JCQDB2AdminID.setBounds(385, 45, 130, 20);
                JLabelCQDB2AdminPW.setText(Messages.getString("LKCIIN0373"));
                JPanelCQ1.add(JLabelCQDB2AdminPW);
                JLabelCQDB2AdminPW.setForeground(Color.black);
                JLabelCQDB2AdminPW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminPW.setBounds(20, 70, 360, 15);
                JCQDB2AdminPW.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminPW.setSelectedTextColor(Color.black);
                JCQDB2AdminPW.setCaretColor(Color.black);
                JCQDB2AdminPW.setBorder(bevelBorder2);
                JCQDB2AdminPW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminPW);
                JCQDB2AdminPW.setBounds(385, 70, 130, 20);
                JLabelCQDB2AdminPW2.setText(Messages.getString("LKCIIN0374"));
                JPanelCQ1.add(JLabelCQDB2AdminPW2);
                JLabelCQDB2AdminPW2.setForeground(Color.black);
                JLabelCQDB2AdminPW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2AdminPW2.setBounds(20, 95, 360, 15);
                JCQDB2AdminPW2.setSelectionColor(new Color(204, 204, 255));
                JCQDB2AdminPW2.setSelectedTextColor(Color.black);
                JCQDB2AdminPW2.setCaretColor(Color.black);
                JCQDB2AdminPW2.setBorder(bevelBorder2);
                JCQDB2AdminPW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2AdminPW2);
                JCQDB2AdminPW2.setBounds(385, 95, 130, 20);
                JLabelCQDB2Name.setText(Messages.getString("LKCIIN0375"));
                JPanelCQ1.add(JLabelCQDB2Name);
                JLabelCQDB2Name.setForeground(Color.black);
                JLabelCQDB2Name.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2Name.setBounds(20, 120, 360, 15);
                JCQDB2Name.setSelectionColor(new Color(204, 204, 255));
                JCQDB2Name.setSelectedTextColor(Color.black);
                JCQDB2Name.setCaretColor(Color.black);
                JCQDB2Name.setBorder(bevelBorder2);
                JCQDB2Name.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ1.add(JCQDB2Name);
                JCQDB2Name.setBounds(385, 120, 130, 20);
        // Database names are limited to 8 characters. The label text is passed along, presumably
        // for use in the limit message.
        MaxLengthEnforcer.add(JCQDB2Name, JLabelCQDB2Name.getText(), 8);
                
            JPanelCQ2.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1474"))); // "Warehouse DB2 Configuration"
        JPanelCQ2.setDoubleBuffered(false);
        JPanelCQ2.setLayout(null);
        JPanelCQ.add(JPanelCQ2);
        JPanelCQ2.setBounds(12, 213, 543, 116);

                JLabelCQDB2ID.setText(Messages.getString("LKCIIN0376"));
                JPanelCQ2.add(JLabelCQDB2ID);
                JLabelCQDB2ID.setForeground(Color.black);
                JLabelCQDB2ID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2ID.setBounds(20, 20, 360, 15);
                JCQDB2ID.setSelectionColor(new Color(204, 204, 255));
                JCQDB2ID.setSelectedTextColor(Color.black);
                JCQDB2ID.setCaretColor(Color.black);
                JCQDB2ID.setBorder(bevelBorder2);
                JCQDB2ID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2ID);
                JCQDB2ID.setBounds(385, 20, 130, 20);
                JLabelCQDB2PW.setText(Messages.getString("LKCIIN0377"));
                JPanelCQ2.add(JLabelCQDB2PW);
                JLabelCQDB2PW.setForeground(Color.black);
                JLabelCQDB2PW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2PW.setBounds(20, 45, 360, 15);
                JCQDB2PW.setSelectionColor(new Color(204, 204, 255));
                JCQDB2PW.setSelectedTextColor(Color.black);
                JCQDB2PW.setCaretColor(Color.black);
                JCQDB2PW.setBorder(bevelBorder2);
                JCQDB2PW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2PW);
                JCQDB2PW.setBounds(385, 45, 130, 20);
                JLabelCQDB2PW2.setText(Messages.getString("LKCIIN0378"));
                JPanelCQ2.add(JLabelCQDB2PW2);
                JLabelCQDB2PW2.setForeground(Color.black);
                JLabelCQDB2PW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQDB2PW2.setBounds(20, 70, 360, 15);
                JCQDB2PW2.setSelectionColor(new Color(204, 204, 255));
                JCQDB2PW2.setSelectedTextColor(Color.black);
                JCQDB2PW2.setCaretColor(Color.black);
                JCQDB2PW2.setBorder(bevelBorder2);
                JCQDB2PW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ2.add(JCQDB2PW2);
                JCQDB2PW2.setBounds(385, 70, 130, 20);
        
        // === Warehouse Database Configuration ===
        JPanelCQ3.setBorder(BorderFactory.createTitledBorder(Messages.getString("LKCIIN1470"))); // "Warehouse Configuration"
        JPanelCQ3.setDoubleBuffered(false);
        // A CardLayout panel switches between the DB2 card, the JDBC card and the "empty" card,
        // selected by the DB type combos through DBSelectActionListener.
        JPanelCQ3.setLayout(new CardLayout());
        JPanelCQ.add(JPanelCQ3);
        JPanelCQ3.setBounds(12, 332, 543, 220);
                    
        JPanelCQ4.setDoubleBuffered(false);
        JPanelCQ4.setLayout(null);
        JPanelCQ3.add(JPanelCQ4, "JPanelCQ4");
        
            JPanelCQ5.setDoubleBuffered(false);
            JPanelCQ5.setLayout(null);
            JPanelCQ3.add(JPanelCQ5, "JPanelCQ5");
            
        // this is to help differentiate the change between each CardLayout
        JPanel emptyPanel = new JPanel(null);
        JLabel dBLab = new JLabel(Messages.getString("LKCIIN1471"));
        dBLab.setBounds(15, 4, 400, 15);
        emptyPanel.add(dBLab);
        JPanelCQ3.add(emptyPanel, "empty");
                
          
                JLabelCQWarehouseDB.setText(Messages.getString("LKCIIN0379"));
                JLabelCQWarehouseDB.setForeground(Color.black);
                JLabelCQWarehouseDB.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehouseDB.setBounds(15, 4, 360, 15);
                JPanelCQ4.add(JLabelCQWarehouseDB);
                JCQWarehouseDB.setSelectionColor(new Color(204, 204, 255));
                JCQWarehouseDB.setSelectedTextColor(Color.black);
                JCQWarehouseDB.setCaretColor(Color.black);
                JCQWarehouseDB.setBorder(bevelBorder2);
                JCQWarehouseDB.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehouseDB);
                JCQWarehouseDB.setBounds(380, 4, 130, 20);
        MaxLengthEnforcer.add(JCQWarehouseDB, JLabelCQWarehouseDB.getText(), 8);
                JLabelCQWarehouseID.setText(Messages.getString("LKCIIN0382"));
                JPanelCQ4.add(JLabelCQWarehouseID);
                JLabelCQWarehouseID.setForeground(Color.black);
                JLabelCQWarehouseID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehouseID.setBounds(15, 28, 360, 15);
                JCQWarehouseID.setSelectionColor(new Color(204, 204, 255));
                JCQWarehouseID.setSelectedTextColor(Color.black);
                JCQWarehouseID.setCaretColor(Color.black);
                JCQWarehouseID.setBorder(bevelBorder2);
                JCQWarehouseID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehouseID);
                JCQWarehouseID.setBounds(380, 28, 130, 20);
                JLabelCQWarehousePW.setText(Messages.getString("LKCIIN0383"));
                JPanelCQ4.add(JLabelCQWarehousePW);
                JLabelCQWarehousePW.setForeground(Color.black);
                JLabelCQWarehousePW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehousePW.setBounds(15, 52, 360, 15);
                JCQWarehousePW.setSelectionColor(new Color(204, 204, 255));
                JCQWarehousePW.setSelectedTextColor(Color.black);
                JCQWarehousePW.setCaretColor(Color.black);
                JCQWarehousePW.setBorder(bevelBorder2);
                JCQWarehousePW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehousePW);
                JCQWarehousePW.setBounds(380, 52, 130, 20);
                JLabelCQWarehousePW2.setText(Messages.getString("LKCIIN0384"));
                JPanelCQ4.add(JLabelCQWarehousePW2);
                JLabelCQWarehousePW2.setForeground(Color.black);
                JLabelCQWarehousePW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQWarehousePW2.setBounds(15, 76, 360, 15);
                JCQWarehousePW2.setSelectionColor(new Color(204, 204, 255));
                JCQWarehousePW2.setSelectedTextColor(Color.black);
                JCQWarehousePW2.setCaretColor(Color.black);
                JCQWarehousePW2.setBorder(bevelBorder2);
                JCQWarehousePW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ4.add(JCQWarehousePW2);
                JCQWarehousePW2.setBounds(380, 76, 130, 20);
                
                JLabelCQ5WarehouseDB.setText(Messages.getString("LKCIIN0385"));
                JPanelCQ5.add(JLabelCQ5WarehouseDB);
                JLabelCQ5WarehouseDB.setForeground(Color.black);
                JLabelCQ5WarehouseDB.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehouseDB.setBounds(15, 4, 360, 15);
                JCQ5WarehouseDB.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehouseDB.setSelectedTextColor(Color.black);
                JCQ5WarehouseDB.setCaretColor(Color.black);
                JCQ5WarehouseDB.setBorder(bevelBorder2);
                JCQ5WarehouseDB.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehouseDB);
                JCQ5WarehouseDB.setBounds(380, 4, 130, 20);
        MaxLengthEnforcer.add(JCQ5WarehouseDB, JLabelCQ5WarehouseDB.getText(), 8);
                JLabelCQ5WarehouseID.setText(Messages.getString("LKCIIN0386"));
                JPanelCQ5.add(JLabelCQ5WarehouseID);
                JLabelCQ5WarehouseID.setForeground(Color.black);
                JLabelCQ5WarehouseID.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehouseID.setBounds(15, 28, 360, 15);
                JCQ5WarehouseID.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehouseID.setSelectedTextColor(Color.black);
                JCQ5WarehouseID.setCaretColor(Color.black);
                JCQ5WarehouseID.setBorder(bevelBorder2);
                JCQ5WarehouseID.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehouseID);
                JCQ5WarehouseID.setBounds(380, 28, 130, 20);
                JLabelCQ5WarehousePW.setText(Messages.getString("LKCIIN0387"));
                JPanelCQ5.add(JLabelCQ5WarehousePW);
                JLabelCQ5WarehousePW.setForeground(Color.black);
                JLabelCQ5WarehousePW.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehousePW.setBounds(15, 52, 360, 15);
                JCQ5WarehousePW.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehousePW.setSelectedTextColor(Color.black);
                JCQ5WarehousePW.setCaretColor(Color.black);
                JCQ5WarehousePW.setBorder(bevelBorder2);
                JCQ5WarehousePW.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehousePW);
                JCQ5WarehousePW.setBounds(380, 52, 130, 20);
                JLabelCQ5WarehousePW2.setText(Messages.getString("LKCIIN0388"));
                JPanelCQ5.add(JLabelCQ5WarehousePW2);
                JLabelCQ5WarehousePW2.setForeground(Color.black);
                JLabelCQ5WarehousePW2.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5WarehousePW2.setBounds(15, 76, 360, 15);
                JCQ5WarehousePW2.setSelectionColor(new Color(204, 204, 255));
                JCQ5WarehousePW2.setSelectedTextColor(Color.black);
                JCQ5WarehousePW2.setCaretColor(Color.black);
                JCQ5WarehousePW2.setBorder(bevelBorder2);
                JCQ5WarehousePW2.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5WarehousePW2);
                JCQ5WarehousePW2.setBounds(380, 76, 130, 20);
                JLabelCQ5Driver.setText(Messages.getString("LKCIIN0389"));
                JPanelCQ5.add(JLabelCQ5Driver);
                JLabelCQ5Driver.setForeground(Color.black);
                JLabelCQ5Driver.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5Driver.setBounds(15, 100, 360, 15);
                JCQ5Driver.setSelectionColor(new Color(204, 204, 255));
                JCQ5Driver.setSelectedTextColor(Color.black);
                JCQ5Driver.setCaretColor(Color.black);
                JCQ5Driver.setBorder(bevelBorder2);
                JCQ5Driver.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5Driver);
                JCQ5Driver.setBounds(380, 100, 130, 20);
                JLabelCQ5Class.setText(Messages.getString("LKCIIN0390"));
                JPanelCQ5.add(JLabelCQ5Class);
                JLabelCQ5Class.setForeground(Color.black);
                JLabelCQ5Class.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5Class.setBounds(15, 124, 360, 15);
                JCQ5Class.setSelectionColor(new Color(204, 204, 255));
                JCQ5Class.setSelectedTextColor(Color.black);
                JCQ5Class.setCaretColor(Color.black);
                JCQ5Class.setBorder(bevelBorder2);
                JCQ5Class.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5Class);
                JCQ5Class.setBounds(380, 124, 130, 20);
                JLabelCQ5URL.setText(Messages.getString("LKCIIN0391"));
                JPanelCQ5.add(JLabelCQ5URL);
                JLabelCQ5URL.setForeground(Color.black);
                JLabelCQ5URL.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5URL.setBounds(15, 148, 360, 15);
                JCQ5URL.setSelectionColor(new Color(204, 204, 255));
                JCQ5URL.setSelectedTextColor(Color.black);
                JCQ5URL.setCaretColor(Color.black);
                JCQ5URL.setBorder(bevelBorder2);
                JCQ5URL.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5URL);
                JCQ5URL.setBounds(380, 148, 130, 20);
                JLabelCQ5ATTR.setText(Messages.getString("LKCIIN0392"));
                JPanelCQ5.add(JLabelCQ5ATTR);
                JLabelCQ5ATTR.setForeground(Color.black);
                JLabelCQ5ATTR.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabelCQ5ATTR.setBounds(15, 172, 360, 15);
                JCQ5ATTR.setSelectionColor(new Color(204, 204, 255));
                JCQ5ATTR.setSelectedTextColor(Color.black);
                JCQ5ATTR.setCaretColor(Color.black);
                JCQ5ATTR.setBorder(bevelBorder2);
                JCQ5ATTR.setDisabledTextColor(new Color(153, 153, 153));
                JPanelCQ5.add(JCQ5ATTR);
                JCQ5ATTR.setBounds(380, 172, 130, 20);
                    
            JPanelMA.setDoubleBuffered(false);
            JPanelMA.setLayout(null);
        getContentPane().add(JPanelMA);
        JPanelMA.setBounds(0, 0, 565, 385);
        JPanelMA.setVisible(false);
            JPanel8.setBorder(bevelBorder6);
            JPanel8.setLayout(null);
            JPanelMA.add(JPanel8);
            JPanel8.setBounds(12, 10, 543, 191);
            JLabel15.setText(Messages.getString("LKCIIN0393")); //"Server Name:");
            JPanel8.add(JLabel15);

            JLabel15.setForeground(Color.black);
            JLabel15.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel15.setBounds(30, 38, 250, 16);
        JLabel16.setText(Messages.getString("LKCIIN0394")); // "User ID:");
        JPanel8.add(JLabel16);

        JLabel16.setForeground(Color.black);
            JLabel16.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel16.setBounds(30, 73, 250, 16);
        JLabel17.setText(Messages.getString("LKCIIN0395")); //"Password:");
        JPanel8.add(JLabel17);

        JLabel17.setForeground(Color.black);
            JLabel17.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel17.setBounds(30, 108, 250, 16);
        JServer.setSelectionColor(new Color(204, 204, 255));
        JServer.setSelectedTextColor(Color.black);
        JServer.setCaretColor(Color.black);
        JServer.setBorder(bevelBorder2);
        JServer.setDisabledTextColor(new Color(153, 153, 153));
        JPanel8.add(JServer);
            JServer.setBounds(270, 36, 175, 22);
            JUserID.setSelectionColor(new Color(204, 204, 255));
        JUserID.setSelectedTextColor(Color.black);
        JUserID.setCaretColor(Color.black);
            JUserID.setBorder(bevelBorder2);

        JUserID.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JUserID);
            JUserID.setBounds(270, 71, 175, 22);
            JPassword.setSelectionColor(new Color(204, 204, 255));
        JPassword.setSelectedTextColor(Color.black);
        JPassword.setCaretColor(Color.black);
            JPassword.setBorder(bevelBorder2);

        JPassword.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JPassword);
            JPassword.setBounds(270, 106, 175, 22);
            JLabel19.setText(Messages.getString("LKCIIN0396")); //"Server Port Number:");
            JPanel8.add(JLabel19);

            JLabel19.setForeground(Color.black);
            JLabel19.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel19.setBounds(30, 143, 250, 16);
        JServerPort.setSelectionColor(new Color(204, 204, 255));
        JServerPort.setSelectedTextColor(Color.black);
        JServerPort.setCaretColor(Color.black);
        JServerPort.setBorder(bevelBorder2);
        JServerPort.setDisabledTextColor(new Color(153, 153, 153));
            JPanel8.add(JServerPort);
            JServerPort.setBounds(270, 141, 175, 22);
            JPanel4.setLayout(null);
        getContentPane().add(JPanel4);
        JPanel4.setBounds(0, 0, 415, 385);
        JPanel4.setVisible(false);
            JPanel6.setBorder(bevelBorder6);
            JPanel6.setLayout(null);
            JPanel4.add(JPanel6);
            JPanel6.setBounds(12, 10, 393, 110);
            JLabel63.setText(Messages.getString("LKCIIN0397")); //"Agent Host Name:");
            JPanel6.add(JLabel63);
            JLabel63.setForeground(Color.black);
            JLabel63.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel63.setBounds(30, 38, 140, 16);
        JLabel64.setText(Messages.getString("LKCIIN0398")); //"Agent Port Number:");
        JPanel6.add(JLabel64);

        JLabel64.setForeground(Color.black);
            JLabel64.setFont(new Font("Dialog", Font.PLAIN, 12));
        JLabel64.setBounds(30, 73, 140, 16);

        JTextField1.setSelectionColor(new Color(204, 204, 255));
        JTextField1.setSelectedTextColor(Color.black);
            JTextField1.setCaretColor(Color.black);

        
        JTextField1.setDisabledTextColor(new Color(153, 153, 153));
            JPanel6.add(JTextField1);
            JTextField1.setBounds(170, 36, 190, 22);
            JTextField3.setSelectionColor(new Color(204, 204, 255));
        JTextField3.setSelectedTextColor(Color.black);
            JTextField3.setCaretColor(Color.black);

        
        JTextField3.setDisabledTextColor(new Color(153, 153, 153));
            JPanel6.add(JTextField3);
            JTextField3.setBounds(170, 71, 190, 22);
            JLabel65.setText(Messages.getString("LKCIIN0399")); //"Agent Parameters");
            JLabel65.setBorder(etchedBorder2);
            JPanel6.add(JLabel65);
            JLabel65.setFont(new Font("Dialog", Font.PLAIN, 12));
            JLabel65.setBounds(2, 2, 168, 20);
            // Selecting index 0 here, before the item listeners are attached below, fires no
            // protocol-change handling.
            protoJComboBox.setSelectedIndex(0);

            JTuxLevelCombo.setSelectedIndex(0);
            SymMouse aSymMouse = new SymMouse();
            CNPProxyServer.addMouseListener(aSymMouse);
            CancelButton.addMouseListener(aSymMouse);
            SaveButton.addMouseListener(aSymMouse);
            JCheckBoxKey.addMouseListener(aSymMouse);
            JCQCheckBoxKey.addMouseListener(aSymMouse);
            SymKey aSymKey = new SymKey();
            JConfigureHostField.addKeyListener(aSymKey);
            ReloadButton.addMouseListener(aSymMouse);
            JCheckAuto.addMouseListener(aSymMouse);
            JOKButton.addMouseListener(aSymMouse);
            JBackButton.addMouseListener(aSymMouse);
            SymItem aSymItem = new SymItem();
            JButtonAdd.addMouseListener(aSymMouse);
            JButtonReset.addMouseListener(aSymMouse);
            JButton_Proto.addMouseListener(aSymMouse);
            JCheckBox_NoCMS.addItemListener(aSymItem);
            protoJComboBox.addItemListener(aSymItem);
            JCheckBoxAddress.addItemListener(aSymItem);
            
            SymChange aSymChange = new SymChange();
            JTabbedPane2.addChangeListener(aSymChange);
            JCheckBox_PrimNet.addItemListener(aSymItem);

            if (forGenericHostname(config_agent.thisAgent)) {
              JCheckBox_GenericName.addItemListener(aSymItem);
            }
            
            JCheckBox_SecCMS.addItemListener(aSymItem);
            JCheckBox_DisableHTTP.addItemListener(aSymItem);
            JTabbedPane1.addChangeListener(aSymChange);
            JCreateButton.addMouseListener(aSymMouse);
            JRefresh.addMouseListener(aSymMouse);
            JDeleteButton.addMouseListener(aSymMouse);

            
            // The host panel is rebuilt with real bounds only when host_allowed is true. Otherwise
            // JPanel2 keeps its earlier unsized setup.
            if (host_allowed) {
                JPanel2.setBorder(etchedBorder1);
                JPanel2.setLayout(null);
                getContentPane().add(JPanel2);
                
                JPanel2.setBackground(new Color(188,188,188));
                
                JPanel2.setBounds(9, 580, 577, 84);
                JCheckBoxKey.setText(Messages.getString("LKCIIN0400")); //"Configure Different Host");
                JCheckBoxKey.setActionCommand("jcheckBox");
                JCheckBoxKey.setBorder(etchedBorder2);
                JPanel2.add(JCheckBoxKey);

                JCheckBoxKey.setFont(new Font("Dialog", Font.PLAIN, 12));
                JCheckBoxKey.setBounds(30, 12, 520, 20);
                JLabel8.setText(Messages.getString("LKCIIN0401"));
                JPanel2.add(JLabel8);

                JLabel8.setForeground(Color.black);
                JLabel8.setFont(new Font("Dialog", Font.PLAIN, 12));
                JLabel8.setBounds(30, 50, 215, 16);
                JConfigureHostField.setBorder(bevelBorder2);
                JPanel2.add(JConfigureHostField);
                JConfigureHostField.setBounds(243, 48, 172, 22);
            }

            // The dialog's height grows by 80 pixels when the host panel is shown. With the host
            // panel, JTabHeight is 160, giving a 605x730 window with buttons at y=672; without it,
            // JTabHeight is 80, giving a height of 650 and buttons at y=592.
            int JTabHeight = 0;
        JTabHeight += 80;
        if(host_allowed) JTabHeight += 80;
        setSize(605, JTabHeight + 570);
        SaveButton.setBounds(15, 512 + JTabHeight, 130, 24);
        ReloadButton.setBounds(160, 512 + JTabHeight, 130, 24);
        HelpButton.setBounds(305, 512 + JTabHeight, 130, 24);
        CancelButton.setBounds(450, 512 + JTabHeight, 130, 24);

            JCQCheckBoxKey.setText(Messages.getString("LKCIIN0402"));
            JCQCheckBoxKey.setActionCommand("jcheckBox");
            JCQCheckBoxKey.setBorder(etchedBorder2);
            JPanelCQ2.add(JCQCheckBoxKey);
            JCQCheckBoxKey.setFont(new Font("Dialog", Font.PLAIN, 12));
            JCQCheckBoxKey.setBounds(20, 91, 400, 20);
            JCQCheckBoxKey.setSelected(true);

        // DNDP is forced true again here, so the loading below takes the JFrameDNDTree path.
        DNDP = true;
            try
        {
            // These agents take their host from a frame-level value rather than from a HostName
            // lookup; hostSetByAgent prevents the lookup from overwriting it.
            boolean hostSetByAgent = false;
            if (thisAgent.equals("sa") && isOldSapAgent) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
            }
            else if (thisAgent.equals("ps")) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.PStoConfig;
            }
            else if (thisAgent.equals("tx")) {
              hostSetByAgent = true;
              if (DNDP)
                JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
              else
                JFrame1.ConfigureHost = JFrame1.TXtoConfig;
            }
            else if (thisAgent.equals("um")) {
              // For "um" the host is set only when an instance is chosen and Basic UM mode is off;
              // otherwise the normal HostName lookup applies.
              if (!JFrameDNDTree.UMtoConfig.equals("") && !JFrame1.BasicUM) {
                hostSetByAgent = true;
                JFrameDNDTree.ConfigureHost =  JFrameDNDTree.UMtoConfig;
              }
            }
            else if (thisAgent.equals("np")) {
              if (JFrame1.agentInstance != null) {
                hostSetByAgent = true;
                if (DNDP)
                  JFrameDNDTree.ConfigureHost =  JFrame1.agentInstance;
                else
                  JFrame1.ConfigureHost =  JFrame1.agentInstance;
              }
            }


           if (DNDP) {
             // read the agent's env records directly rather than through DatabaseUtils
             envRecs = MoreCSI.getBigKFile(cfgDir + fs + "k" + thisAgent + "env");
             // With no env records the constructor returns early. The dialog is then never made
             // visible and the cfg fields keep their prior values.
             if (envRecs == null || envRecs.isEmpty()) {
               RAS.exception(new RuntimeException("envRecs is Empty (ERROR 1)"));
               System.out.println(Messages.getString("KCIIN0558E"));
               RAS.exit(RASLevel.DEBUG_MID);
               return;
             }
              DB = new DBUtils(envRecs);
              if (!DB.dbOK()) {
                RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
                System.out.println(Messages.getString("KCIIN0559E"));
                RAS.exit(RASLevel.DEBUG_MID);
                return;
              }
              if (!hostSetByAgent) {
                // When the current host has no HostName entry, the architecture string is used as
                // the host key instead.
                hostFound = DB.FindValue("HostName", JFrameDNDTree.CurrentHost);
                if (hostFound)
                  JFrameDNDTree.ConfigureHost = JFrameDNDTree.CurrentHost;
                else
                  JFrameDNDTree.ConfigureHost = arch;
             }
           }
           else {
              DB = new DatabaseUtils(JFrame1.CandleHome, thisAgent);
              hostFound = DB.FindValue("HostName", JFrame1.CurrentHost);
              if (hostFound)
                JFrame1.ConfigureHost = JFrame1.CurrentHost;
              else
                JFrame1.ConfigureHost = arch;
         }

            // Here is the main call to extract the configuration of the host
            if (DNDP) {
               // A second DBUtils is built, this time scoped to the chosen host, and it replaces
               // the unscoped one used for the lookup.
               DB = new DBUtils(JFrameDNDTree.ConfigureHost, envRecs);
               if (!DB.dbOK()) {
                 RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
                 System.out.println(Messages.getString("KCIIN0560E"));
                 RAS.exit(RASLevel.DEBUG_MID);
                 return;
               }
               hostDB = DB.getHostDB();
               
            }
            else {
              DB = new DatabaseUtils(JFrame1.ConfigureHost, JFrame1.CandleHome, thisAgent);
            }

            NetworkConfigVar[] networkConfigVars = NetworkConfigVar.values();
            cfgNetworkProtocol = new String[networkConfigVars.length];
            int i = 0;
            // the first invalid protocol ends the list; the rest are set to "None"
            for ( ; i < networkConfigVars.length; i++ ) {
              String protType = DB.ReadValue(networkConfigVars[i].name());
              if (ProtocolType.isValidName(protType)) {
                cfgNetworkProtocol[i] = protType;
              } else {
                break;
              }
            }
            while (i < networkConfigVars.length) {
              cfgNetworkProtocol[i] = "None";
              i++;
            }
            
            // do the same for hub and subnode TEMS
            HSNetworkConfigVar[] hsNetworkConfigVars = HSNetworkConfigVar.values();
            cfgHSNetworkProtocol = new String[hsNetworkConfigVars.length];
            i = 0;
            for ( ; i < hsNetworkConfigVars.length; i++ ) {
              String protType = DB.ReadValue(hsNetworkConfigVars[i].name());
              if (ProtocolType.isValidName(protType)) {
                cfgHSNetworkProtocol[i] = protType;
              } else {
                break;
              }
            }
            while (i < hsNetworkConfigVars.length) {
              cfgHSNetworkProtocol[i] = "None";
              i++;
            }
            
            cfgIP6PortNumber = DB.ReadValue("IP6PORTNUMBER");

            // Empty or missing IPv6 ports fall back to fixed defaults, while the IPv4 ports read
            // below are kept exactly as read.
            if (cfgIP6PortNumber == null || cfgIP6PortNumber.isEmpty()) {
               cfgIP6PortNumber = "1918"; // default port number
            }
            
            //IP6PIPE Port Number
            cfgIP6PIPEPortNumber = DB.ReadValue("IP6PIPEPORTNUMBER");
            if (cfgIP6PIPEPortNumber == null || cfgIP6PIPEPortNumber.isEmpty()) {
              cfgIP6PIPEPortNumber = "1918"; // ip.pipe port number
            }
            
            // IP6SPIPE Port number
            cfgIP6SPIPEPortNumber = DB.ReadValue("IP6SPIPEPORTNUMBER");

            if (cfgIP6SPIPEPortNumber == null || cfgIP6SPIPEPortNumber.isEmpty()) {
               cfgIP6SPIPEPortNumber = "3660"; // default port number
            }
            
            cfgIPPortNumber  = DB.ReadValue("PORTNUMBER");
            cfgTEMShostname = DB.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = DB.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            // An unset IPv6 TEMS host inherits the IPv4 hostname.
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
               cfgTEMSIP6HostName = cfgTEMShostname;
            }
            cfgSNANetName = DB.ReadValue("NETNAME");
            cfgSNALuName = DB.ReadValue("LUNAME");
            cfgSNALogName = DB.ReadValue("LOGMODE");
            cfgMirror = DB.ReadValue("MIRROR");
            cfgIP6Mirror = DB.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = DB.ReadValue("FTO");
            cfgPrimaryIP = DB.ReadValue("PRIMARYIP");
            // SSLYN is read only for "cq"; for other agents cfgSSLyn keeps its earlier static
            // value.
            if (jconfig_agent.thisAgent.equals("cq"))
                cfgSSLyn = DB.ReadValue("SSLYN");
            cfgIPPIPEPortNumber = DB.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = DB.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = DB.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = DB.ReadValue("HSNETNAME");
            cfgHSLuName = DB.ReadValue("HSLUNAME");
            cfgHSLogMode = DB.ReadValue("HSLOGMODE");
            cfgHSPortNumber = DB.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = DB.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = DB.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = DB.ReadValue("HSIP6PORTNUMBER");
            if (cfgHSIP6PortNumber == null || cfgHSIP6PortNumber.isEmpty()) {
               cfgHSIP6PortNumber = "1918"; // default port number
            }
            
            //Hub IP6PIPE Port Number
            cfgHSIP6PIPEPortNumber = DB.ReadValue("HSIP6PIPEPORTNUMBER");
            if (cfgHSIP6PIPEPortNumber == null || cfgHSIP6PIPEPortNumber.isEmpty()) {
              cfgHSIP6PIPEPortNumber = "1918"; // ip.pipe port number
            }
            
            // Hub IP6SPIPE Port number
            cfgHSIP6SPIPEPortNumber = DB.ReadValue("HSIP6SPIPEPORTNUMBER");

            if (cfgHSIP6SPIPEPortNumber == null || cfgHSIP6SPIPEPortNumber.isEmpty()) {
               cfgHSIP6SPIPEPortNumber = "3660"; // default port number
            }
            cfgCluserName = DB.ReadValue("CLUSTERNAME");
            // For itm cms Connect info
            cfgCMSConnect = DB.ReadValue(ITMConfigVar.CMSCONNECT.name());
            if (Utilities.isExcludedDisableHttpComponents(config_agent.thisAgent, JFrameDNDTree.CandleHome))
               // excluded components do not offer the disable HTTP option
               cfgDisableHTTP = null;
            else
                cfgDisableHTTP = DB.ReadValue("DISABLE_HTTP");

            // Handles are closed only on the success path; the catch blocks below only log the
            // exception.
            DB.CloseDBHandles();
        }
        catch (ClassNotFoundException ce)
        {

            RAS.exception(ce);
        }
        catch (SQLException se)
        {

            RAS.exception(se);
        }
        catch (IOException se)
        {

            RAS.exception(se);
        }    
      
        
        StringBuffer sb = new StringBuffer( 100 );
        String newLine = "";
        // The first line has no leading newline; newLine switches to "\n" after it, so the lines
        // are separated without a blank first line.
        for (int i = 0; i < cfgNetworkProtocol.length; i++ ) {
          sb.append(newLine).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i] );
          newLine = "\n";
        }
        for (int i = 0; i < cfgHSNetworkProtocol.length; i++ ) {
          sb.append(newLine).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i] );
        }
        sb.append("\n").append("cfgIPPortNumber = ").append(cfgIPPortNumber) .append("\n");
        sb.append("cfgSNANetName = ").append(cfgSNANetName).append("\n") ;
        sb.append("cfgSNALuName = ").append(cfgSNALuName).append("\n") ;
        sb.append("cfgSNALogName = ").append(cfgSNALogName).append("\n") ;
        sb.append("cfgIPPIPEPortNumber = ").append(cfgIPPIPEPortNumber).append("\n") ;
        sb.append("cfgKDCPartitionName = ").append(cfgKDCPartitionName).append("\n") ;
        sb.append("cfgHSPortNumber = ").append(cfgHSPortNumber).append("\n") ;
        sb.append("cfgHSNetName = ").append(cfgHSNetName).append("\n") ;
        sb.append("cfgHSLuName = ").append(cfgHSLuName).append("\n") ;
        sb.append("cfgHSLogMode = ").append(cfgHSLogMode).append("\n") ;
        sb.append("cfgHSIPPIPEPortNumber = ").append(cfgHSIPPIPEPortNumber).append("\n") ;
        sb.append("cfgIP6PortNumber = ").append(cfgIP6PortNumber).append("\n") ;
        sb.append("cfgIP6PIPEPortNumber = ").append(cfgIP6PIPEPortNumber).append("\n") ;
        sb.append("cfgfgIP6SPIPEPortNumber = ").append(cfgIP6SPIPEPortNumber);
        String val = sb.toString();
        RAS.traceText(RASLevel.DEBUG_MAX, val);

        // With DNDP true the host field starts empty, whatever host was resolved.
        if(DNDP)
        {
            JConfigureHostField.setText("");
        }
        else
        {
            JConfigureHostField.setText(JFrame1.ConfigureHost);
        }

        // The host checkbox is ticked only when the current host had its own HostName entry.
        if (hostFound) {
            JCheckBoxKey.setSelected(true);
            JConfigureHostField.setEnabled(true);
            JLabel8.setEnabled(true);
        }
        else {
            JCheckBoxKey.setSelected(false);
            JConfigureHostField.setEnabled(false);
            JLabel8.setEnabled(false);
        }
        
        // Any value starting with "Y" counts as disabled; null or any other value leaves the
        // checkbox clear.
        if (cfgDisableHTTP != null && cfgDisableHTTP.startsWith("Y")) {
           JCheckBox_DisableHTTP.setSelected(true);
        }
        else {
           JCheckBox_DisableHTTP.setSelected(false);
        }
        
        String title2 = Messages.getString("LKCIIN0403"); //"Agent Communications");
        // Agent tabs are added only in single-agent mode; each becomes tab index 1 after the basic
        // tab.
        if(!multiple)
        {
            if (agent.equals("ic"))
            {
                JTabbedPane1.add(JPanelIC);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ie"))
            {
                JTabbedPane1.add(JPanelIE);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ez"))
            {
                JTabbedPane1.add(JPanelEZ);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("e8") || agent.equals("e9"))
            {
                JTabbedPane1.add(JPanelE89);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("ma"))
            {
                JTabbedPane1.add(JPanelMA);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("um"))
            {
                JTabbedPane1.add(JPanelUM);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("we"))
            {
                JTabbedPane1.add(JPanelWE);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
                // Only "we" applies the requested initial tab.
                JTabbedPane1.setSelectedIndex(InitTab);
            }
            else if (agent.equals("ea"))
            {
                JTabbedPane1.add(JPanelEA);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
                
            }
            else if (agent.equals("cz"))
            {
                JTabbedPane1.add(JPanelCZ);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("sa") && isOldSapAgent)
            {
                JTabbedPane1.add(SAPTabbedPane);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("tx"))
            {
                JTabbedPane1.add(JPanelTX);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            }
            else if (agent.equals("mf"))
            {
                // no agent specific tab for mf
            }
            else if (agent.equals("ps"))
            {
                JTabbedPane1.add(JPanelPS);
                JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
            } else if (agent.equals("ud")) {
              JTabbedPane1.add(JPanelUDUL);
              JTabbedPane1.setTitleAt(1, title2);
              getAdvanced(agent);
            } else if (agent.equals("wl")) {
              
              JTabbedPane1.add(JPanelWL);
              JTabbedPane1.setTitleAt(1, title2);
              getAdvanced(agent);
            }else if (agent.equals("cq"))
            {
                JTabbedPane1.add(JPanelCQ);
                JTabbedPane1.setTitleAt(1, title2);
                JTabbedPane1.add(jpITMRestService);
                // "cq" gets a third tab, at index 2, for the REST service panel.
                JTabbedPane1.setTitleAt(2,Messages.getString("LKCIIN1514"));
                getAdvanced(agent);
              }
            else if (agent.equals("cj"))
            {
                // For "cj" the basic tab was never added, so this panel is tab 0 and the dialog is
                // widened to 900x650.
                JTabbedPane1.add(JPanelCJ);
                JTabbedPane1.setSelectedComponent(JPanelCJ);
                JTabbedPane1.setSelectedIndex(0);
                JTabbedPane1.setTitleAt(0, "<html><body leftmargin=5 topmargin=5 marginwidth=100 marginheight=5>" + Messages.getString("LKCIIN0404") + "</body></html>");
                JTabbedPane1.setSize(880, 350);
                setSize(900, 650);

            getAdvanced(agent);
          }
        else if (agent.equals("sy")) // old panel logic, used for versions below 623
            {
          // The agent version is read from "<CandleHome>/registry/<agent><arch>.ver". Below 623
          // the facade builds the panel; otherwise only the XML-config flag is set and no tab is
          // added.
          if (Utilities.GetVersionFromVerFile(JFrame1.CandleHome + fs + "registry" + fs + agent + arch + ".ver", "ver") < 623)
          {
            String[] param = new String[] { JFrame1.CandleHome };
            ksyConfigure = new KSYConfigureAgentFacade(new Object[] { param });
            JTabbedPane jTabAgent = (JTabbedPane)ksyConfigure.makeAgentPanel();
            JTabbedPane1.add(jTabAgent);
            JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
              }
            else
            syXmlConfig = true;
          }
        else if (agent.equals("hd")) // old panel logic, used for versions below 623
            {
          if (Utilities.GetVersionFromVerFile(JFrame1.CandleHome + fs + "registry" + fs + agent + arch + ".ver", "ver") < 623)
          {
            String[] param = new String[] { JFrame1.CandleHome };
            khdConfigure = new KHDConfigureAgentFacade(new Object[] { param });
            JTabbedPane jTabAgent = (JTabbedPane)khdConfigure.makeAgentPanel();
            JTabbedPane1.add(jTabAgent);
            JTabbedPane1.setTitleAt(1, title2);
                getAdvanced(agent);
              }
            else
              hdXmlConfig = true;
          }
       }

        // The stored first protocol is selected when it is valid. Otherwise the first combo entry
        // is used, and the item listener switches the visible card.
        if ( ProtocolType.isValidName(cfgNetworkProtocol[0])) {
            protoJComboBox.setSelectedItem(cfgNetworkProtocol[0]);
        } else {
            // this call will implicitly change selected tab panel, due to ItemChanged Listener
            protoJComboBox.setSelectedIndex(0);
        }
        
        initProtocols();
        
        initCMSConTab();

        // "No TEMS" is ticked when both hostnames are empty, the first protocol is "None", or
        // CMSCONNECT is "NO" in any letter case.
        if ( (cfgTEMShostname.length() == 0 && cfgTEMSIP6HostName.length() == 0) ||
               cfgNetworkProtocol[0].equalsIgnoreCase("None") ||
               cfgCMSConnect.equalsIgnoreCase("NO")
           ) {

            JCheckBox_NoCMS.setSelected(true);
        }

        // should not be null at this point, but just to be sure...
        if (cfgHSPortNumber == null)      cfgHSPortNumber = "";
        if (cfgHSNetName == null)         cfgHSNetName = "";
        if (cfgHSLuName == null)          cfgHSLuName = "";
        if (cfgHSLogMode == null)         cfgHSLogMode = "";
        if (cfgHSIPPIPEPortNumber == null) cfgHSIPPIPEPortNumber = "";
        if (cfgHSIPSPIPEPortNumber == null) cfgHSIPSPIPEPortNumber = "";
    
    
        // The dialog is shown only after all loading completes. On a modal dialog this call blocks
        // until the dialog closes.
        setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
  }

  
  public jconfig_agent(Frame frame, String agent, String binArch, String arch){
        RAS.entry(RASLevel.DEBUG_MID, new Object[] { agent, binArch, arch });
		// The static reference always points at the most recently constructed dialog, so static
		// callers reach that instance and not necessarily the one that opened first.
		config_agent=this;
		thisAgent=agent;
		// binArch is static, so this assignment replaces the value for every instance and not just
		// this one.
		this.binArch=binArch;
		// binArch is the default configure host; the agent-specific branches below may replace it.
		JFrameDNDTree.ConfigureHost = binArch;
		try { // set ConfigureHost(s)
			// Field initializers run before this body, so isOldSapAgent is still false here and
			// "sa" drops through to the final else branch.
			if (agent.equals("sa") && isOldSapAgent) {
		        // DNDP starts true and nothing earlier in this constructor changes it, so the
		        // JFrameDNDTree side of each pair is the one taken here.
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
			} else if (agent.equals("ps")) {
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.PStoConfig;
			} else if (agent.equals("tx")) {
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
		        else
		          JFrame1.ConfigureHost = JFrame1.TXtoConfig;
			} else if (agent.equals("np")) {
		        // Both sides of this branch store JFrame1.agentInstance; only the target class
		        // differs.
		        if (DNDP)
		          JFrameDNDTree.ConfigureHost = JFrame1.agentInstance;
		        else
		          JFrame1.ConfigureHost = JFrame1.agentInstance;
			} else { 
				// For agents not named above, the configure key replaces the default only when
				// UseConfigureHost is set; otherwise binArch stays.
				if (JFrameDNDTree.UseConfigureHost) 
					JFrameDNDTree.ConfigureHost= JFrameDNDTree.ConfigureKey; 				
	        }
			// The host name is looked up in the agent database; if it is not found, the binary
			// architecture becomes the configure host.
			if (DNDP==false) {
		          this.DB = new DatabaseUtils(JFrame1.CandleHome, agent);
		          if (this.DB.FindValue("HostName", JFrame1.CurrentHost))
		            JFrame1.ConfigureHost = JFrame1.CurrentHost; 
		          else {
		            JFrame1.ConfigureHost=binArch;
		          } 
		    } 
			if (DNDP) {
		        // The file name is cfgDir, a separator, "k", the agent code and "env". For
		        // example, agent "ux" with cfgDir "/opt/IBM/ITM/config/.ConfigData" on Unix reads
		        // "/opt/IBM/ITM/config/.ConfigData/kuxenv". cfgDir is static and stays "" until
		        // the other constructor sets it.
		        this.envRecs = MoreCSI.getBigKFile(this.cfgDir + fs + "k" + agent + "env");
		        // With no environment records there is nothing to build a database from, so the
		        // constructor logs the error, prints it and returns before hostDB is filled.
		        if (this.envRecs == null || this.envRecs.isEmpty())
		          {
		            RAS.exception(new RuntimeException("envRecs is Empty (ERROR 1)"));
		            System.out.println(Messages.getString("KCIIN0561E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		          }
		        // This first DBUtils only checks that the records load. It is replaced below by
		        // one bound to the configure host.
		        this.DB = new DBUtils(this.envRecs);
		        if (this.DB.dbOK() == false) {
		            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
		            System.out.println(Messages.getString("KCIIN0562E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		        }
		    }
			if (DNDP) {
		        // The database is rebuilt for the configure host chosen above, so that host must
		        // be settled before this point.
		        this.DB = new DBUtils(JFrameDNDTree.ConfigureHost, this.envRecs);
		        if (this.DB.dbOK() == false) {
		            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
		            System.out.println(Messages.getString("KCIIN0563E"));
		            RAS.exit(RASLevel.DEBUG_MID);
		            return;
		        } 
		        // hostDB is static, so every instance and every other reader shares the host table
		        // taken from this database.
		        this.hostDB = this.DB.getHostDB();
		    } else {
		        this.DB = new DatabaseUtils(JFrame1.ConfigureHost, JFrame1.CandleHome, agent);
		    } 
		    // These entries are written after the database load, so they replace any stored values
		    // under the same keys.
		    this.hostDB.put("PRODUCTCODE", agent);
		    this.hostDB.put("BINARCH", binArch);
		    this.hostDB.put("ARCHITECTURE", arch);
		    this.hostDB.put("CANDLEHOME", JFrame1.CandleHome);
		    // compareTo returning 0 means the same as equals here. Only "sa", "tx" and "ps" get a
		    // subsystem entry; "tx" and "ps" share one key and differ only in its value.
		    if (agent.compareTo("sa") == 0) {
		      this.hostDB.put("SAPSYSTEMNAME", JFrameDNDTree.SAPtoConfig);
		    } else if (agent.compareTo("tx") == 0) {
		      this.hostDB.put("CTIRA_SUBSYSTEM_ID", JFrameDNDTree.TXtoConfig);
		    } else if (agent.compareTo("ps") == 0) {
		      this.hostDB.put("CTIRA_SUBSYSTEM_ID", JFrameDNDTree.PStoConfig);
		    } 
		} catch (ClassNotFoundException ex) {
		      RAS.exception(ex);
		} catch (SQLException ex) {
		      RAS.exception(ex);
		} catch (IOException ex) {
		      RAS.exception(ex);
		} 
	}

  
  public jconfig_agent(Frame dnd, CircuitServerInterface csinterface, String agent, String host, boolean dndp, String binArch, boolean hub, int flag)
  {
    // dndp doubles as the modal flag for the dialog.
    super(dnd, dndp);
    RAS.entry(RASLevel.DEBUG_MID, new Object[] { agent, host, new Boolean(dndp), binArch, new Boolean(hub), new Integer(flag) });
    this.csi = csinterface;
    this.dad = dnd;
    // When opened from these windows, the JFrame1 settings are copied into JFrameDNDTree first,
    // because the code that follows reads its values from JFrameDNDTree.
    if ((this.dad instanceof jmanage_agents1) || (this.dad instanceof jinstall_agents))
    {
      JFrameDNDTree.CandleHome = JFrame1.CandleHome;
      JFrameDNDTree.ConfigureHost = JFrame1.ConfigureHost;
      JFrameDNDTree.SAPtoConfig = JFrame1.SAPtoConfig;
      JFrameDNDTree.TXtoConfig = JFrame1.TXtoConfig;
      JFrameDNDTree.PStoConfig = JFrame1.PStoConfig;
      JFrameDNDTree.UMtoConfig = JFrame1.UMtoConfig;
      JFrameDNDTree.CurrentHost = JFrame1.CurrentHost;
    } 
    // cfgDir must be set before the nested construction below, since the agent environment file
    // path is built from it. For example, CandleHome "/opt/IBM/ITM" gives
    // "/opt/IBM/ITM/config/.ConfigData".
    this.cfgDir = JFrameDNDTree.CandleHome + fs + "config" + fs + ".ConfigData";
    // The new object's reference is not kept here; it stays reachable only through the static
    // fields it sets itself.
    new jconfig_agent(dnd, agent, host, dndp, binArch, hub, flag);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  /**
   * The dialog is centred only when it is being shown; hiding leaves the location alone.
   */
  @Override
  public void setVisible(boolean b) {
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
    if (b)
    {
      Dimension screenSize = getToolkit().getScreenSize();
      Rectangle bounds = getBounds();
      // The location is set before the dialog appears so it does not jump. For example, a
      // 1920x1080 screen and an 800x600 dialog give (560, 240). A dialog larger than the screen
      // gets a negative offset.
      setLocation((screenSize.width - bounds.width) / 2, (screenSize.height - bounds.height) / 2);
    }
    super.setVisible(b);
    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  @Override
  public void addNotify() {
    RAS.entry(RASLevel.DEBUG_MID);
    getSize();
    super.addNotify();
    if (frameSizeAdjusted)
    {
      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    frameSizeAdjusted = true;
    getInsets();
    JMenuBar menuBar = getRootPane().getJMenuBar();
    if (menuBar != null)
    {
      int menuBarHeight = menuBar.getPreferredSize().height;
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
  boolean frameSizeAdjusted = false;
  JCheckBox JRadioHTTP = new JCheckBox();
  JCheckBox JRadioAPIS = new JCheckBox();
  JCheckBox JRadioASFS = new JCheckBox();
  JCheckBox JRadioFILE = new JCheckBox();
  JCheckBox JRadioPOST = new JCheckBox();
  JCheckBox JRadioSNMP = new JCheckBox();
  JCheckBox JRadioSOCK = new JCheckBox();
  JLabel JLabel18 = new JLabel();
  JCheckBox JRadioSCRP = new JCheckBox();
  JPanel JPanelMQ = new JPanel();
  JPanel JPanel9 = new JPanel();
  JLabel JLabel20 = new JLabel();
  JPanel JPanelHD = new JPanel();
  JPanel JPanel11 = new JPanel();
  JLabel JLabel21 = new JLabel();
  JLabel JLabel22 = new JLabel();
  JTextField JHDHOSTNAME = new NLSTextField();
  JTextField JHDPORT = new NLSTextField();
  JLabel JLabel23 = new JLabel();
  JLabel JLabel24 = new JLabel();
  JTextField JHDDBID = new NLSTextField();
  JPanel JPanelCZ = new JPanel();
  JPanel JPanel12 = new JPanel();
  JLabel JLabel25 = new JLabel();
  JLabel JLabel26 = new JLabel();
  JTextField JInterval = new NLSTextField();
  JTextField JNetwork = new NLSTextField();
  JLabel JLabel27 = new JLabel();
  JLabel JLabel28 = new JLabel();
  JTextField JNetmask = new NLSTextField();
  JPanel JPanel13 = new JPanel();
  JCheckBox JCheckAuto = new JCheckBox();
  JPanel JPanelPS = new JPanel();
  JPanel JPanel17 = new JPanel();
  JLabel JLabel39 = new JLabel();
  JLabel JLabel41 = new JLabel();
  JTextField JServiceName = new NLSTextField();
  JTextField JUserIDPS = new NLSTextField();
  JLabel JLabel43 = new JLabel();
  JPasswordField JPasswordPS = new JPasswordField();
  JLabel JLabel44 = new JLabel();
  JTextField JDomain = new NLSTextField();
  JTextField JOracle = new NLSTextField();
  JLabel JLabel45 = new JLabel();
  JPanel JPanelUDUL = new JPanel();
  JPanel JPanel18 = new JPanel();
  JLabel JLabel42 = new JLabel();
  JTextField JHostnameUDUL = new NLSTextField();
  LineBorder lineBorder1 = new LineBorder(Color.black);
  JPanel JPanelEA = new JPanel();
  JPanel JPanel20 = new JPanel();
  JButton JOKButton = new JButton();
  JLabel JRequiredLabel = new JLabel();
  JPanel JPanel21 = new JPanel();
  JTextPane jplTextPane = new JTextPane();
  StyledDocument jplStyledDocument;
  JTextField JTextField2 = new NLSTextField();
  JButton JBackButton = new JButton();
  LineBorder lineBorder2 = new LineBorder(Color.black);
  BevelBorder bevelBorder7 = new BevelBorder(0, null, this.bevelColor1, null, null);
  StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
  JPanel JPanelMF = new JPanel();
  JPanel JPanel3 = new JPanel();
  JLabel JLabel1 = new JLabel();
  JLabel JLabel46 = new JLabel();
  JLabel JLabel52 = new JLabel();
  JTextField JMQLSA = new NLSTextField();
  JTextField JMQLSP = new NLSTextField();
  JTextField JMQHE = new NLSTextField();
  JLabel JLabel53 = new JLabel();
  JTextField JMQSE = new NLSTextField();
  JPanel JPanelSA = new JPanel();
  JPanel JPanel14 = new JPanel();
  JLabel JLabel29 = new JLabel();
  JLabel JLabel30 = new JLabel();
  JLabel JLabel31 = new JLabel();
  JTextField JSystemname = new NLSTextField();
  JTextField JHostname = new NLSTextField();
  JTextField JSystemnumber = new NLSTextField();
  JLabel JLabel32 = new JLabel();
  JPanel JPanel15 = new JPanel();
  JLabel JLabel33 = new JLabel();
  JLabel JLabel34 = new JLabel();
  JLabel JLabel35 = new JLabel();
  JTextField JClientnumber = new NLSTextField();
  JTextField JUserid = new NLSTextField();
  JLabel JLabel36 = new JLabel();
  JPasswordField JPasswordSAP = new JPasswordField();
  JPanel JPanel1 = new JPanel();
  JLabel JLabel54 = new JLabel();
  JLabel JLabel55 = new JLabel();
  JLabel JLabel56 = new JLabel();
  JLabel JLabel57 = new JLabel();
  JTextField JLanguage = new NLSTextField();
  JTextField JParms = new NLSTextField();
  JTextField JTrace = new NLSTextField();
  StringComboBoxModel stringComboBoxModel3 = new StringComboBoxModel();
  JButton SaveButton = new JButton();
  JButton ReloadButton = new JButton();
  JButton HelpButton = new JButton();
  JButton CancelButton = new JButton();
  JPanel JPanelTX = new JPanel();
  JPanel JPanel16 = new JPanel();
  JPanel JPanel22 = new JPanel();
  JLabel JLabel37 = new JLabel();
  JLabel JLabel38 = new JLabel();
  JTextField JAppDomain = new NLSTextField();
  JTextField JTuxDir = new NLSTextField();
  JLabel JLabel40 = new JLabel();
  JTextField JTuxConfDir = new NLSTextField();
  JLabel JLabel59 = new JLabel();
  JComboBox JTuxLevelCombo = new JComboBox<>();
  JPanel JPanel23 = new JPanel();
  JLabel JLabel2 = new JLabel();
  JTextField JQName = new NLSTextField();
  JLabel JLabel48 = new JLabel();
  JTextField JQConfigFile = new NLSTextField();
  JLabel JLabel49 = new JLabel();
  JTextField JQLMIdentifier = new NLSTextField();
  JButton JButtonAdd = new JButton();
  JButton JButtonReset = new JButton();
  JPanel JPanel2 = new JPanel();
  JCheckBox JCheckBoxKey = new JCheckBox();
  JCheckBox JCQCheckBoxKey = new JCheckBox();
  JCheckBox cbEnableITMRestService = new JCheckBox();
  JLabel JLabel8 = new JLabel();
  JTextField JConfigureHostField = new NLSTextField();
  JTabbedPane JTabbedPane1 = new JTabbedPane();
  JPanel JPanelBasic = new JPanel();
  JPanel JPanel10 = new JPanel();
  JCheckBox enableSSLCheckbox = new JCheckBox();
  JPanel enableSSOJPanel = new JPanel();
  private JCheckBox enableLDAPCheckbox = new JCheckBox();
  private JCheckBox enableLDAPSSOCheckbox = new JCheckBox();
  JButton JButton_Proto = new JButton();
  JCheckBox JCheckBox_SecCMS = new JCheckBox();
  JPanel JPanel19 = new JPanel();
  JTextField JPrimaryip = new NLSTextField();
  JLabel JLabel47 = new JLabel();
  JCheckBox JCheckBox_PrimNet = new JCheckBox();
  JTabbedPane JTabbedPane2 = new JTabbedPane();
  JTabbedPane SAPTabbedPane = new JTabbedPane();
  JPanel SAPGatewayPanel = new JPanel();
  JLabel SAPGatewayLabel = new JLabel();
  JLabel SAPGatewayHostLabel = new JLabel();
  JLabel SAPGatewayHostLabel2 = new JLabel();
  JLabel SAPGatewayHostLabel3 = new JLabel();
  JLabel SAPHostLabel2 = new JLabel();
  JLabel SAPHostLabel3 = new JLabel();
  JLabel SAPSystemNumberLabel2 = new JLabel();
  JLabel SAPSystemNumberLabel3 = new JLabel();
  JLabel SAPGatewayServiceLabel2 = new JLabel();
  JLabel SAPGatewayServiceLabel3 = new JLabel();
  JLabel SAPGatewayServiceLabel = new JLabel();
  JTextField SAPGatewayHost = new NLSTextField();
  JTextField SAPGatewayHost2 = new NLSTextField();
  JTextField SAPGatewayHost3 = new NLSTextField();
  JTextField SAPHost2 = new NLSTextField();
  JTextField SAPHost3 = new NLSTextField();
  JTextField SAPGatewayService = new NLSTextField();
  JTextField SAPSystemNumber2 = new NLSTextField();
  JTextField SAPSystemNumber3 = new NLSTextField();
  JTextField SAPGatewayService2 = new NLSTextField();
  JTextField SAPGatewayService3 = new NLSTextField();
  JPanel mainTabJPanel = new JPanel();
  /**
   * protoPanelMap has no initializer, so it stays null until it is assigned.
   */
  private EnumMap<ProtocolType, JPanel> protoPanelMap;
  JPanel ipJPanel = new JPanel();
  JPanel ip6JPanel = new JPanel();
  JLabel JLabel5 = new JLabel();
  JLabel ip6PortNumberLabel = new JLabel();
  JTextField ipPortNumber = new NLSTextField();
  JTextField ip6PortNumberJField = new NLSTextField();
  JLabel JLabel7 = new JLabel();
  JLabel ip6SettingsLabel = new JLabel();
  JPanel snaJPanel = new JPanel();
  JLabel JLabel6 = new JLabel();
  JTextField JLUName = new NLSTextField();
  JLabel JLabel9 = new JLabel();
  JLabel JLabel10 = new JLabel();
  JTextField JNetname = new NLSTextField();
  JTextField JLogmode = new NLSTextField();
  JLabel JLabel11 = new JLabel();
  JPanel ippipeJPanel = new JPanel();
  JPanel ip6pipeJPanel = new JPanel();
  JPanel ipspipeJPanel = new JPanel();
  JPanel ip6spipeJPanel = new JPanel();
  JLabel JLabel14 = new JLabel();
  JLabel ip6pipePortNumberLabel = new JLabel();
  JLabel JLabel14S = new JLabel();
  JLabel ip6spipePortNumberLabel = new JLabel();
  JLabel JLabel50 = new JLabel();
  JLabel JLabel50IP6PIPE = new JLabel();
  JTextField ippipePortNumberField = new NLSTextField();
  JTextField ip6pipePortNumberField = new NLSTextField();
  JTextField jPartitionName = new NLSTextField();
  JTextField ipspipePortNumber = new NLSTextField();
  JTextField ip6spipePortNumberField = new NLSTextField();
  JLabel JLabel51 = new JLabel();
  JLabel ip6pipeSettingsLabel = new JLabel();
  JLabel JLabel51S = new JLabel();
  JLabel ip6spipeSettingsLabel = new JLabel();
  JCheckBox JCheckBoxAddress = new JCheckBox();
  JComboBox protoJComboBox = new JComboBox<>();
  JLabel protoJLabel = new JLabel();
  /**
   * protocolTab has no initializer, so it stays null until it is assigned.
   */
  JPanel[] protocolTab; //JPanel's for each tab
  JCheckBox JCheckBox_NoCMS = new JCheckBox();
  JPanel JPanelEZ = new JPanel();
  JPanel JPanelE89 = new JPanel();
  JPanel JPanel7 = new JPanel();
  JLabel JLabel12 = new JLabel();
  JPanel JPanel29 = new JPanel();
  JTextField JGenericName = new NLSTextField();
  JLabel JLabel89 = new JLabel();
  JCheckBox JCheckBox_GenericName = new JCheckBox();
  JPanel JPanelIC = new JPanel();
  JPanel JPanelIC1 = new JPanel();
  JLabel JLabelICPollTitle = new JLabel();
  JLabel JLabelICTitle = new JLabel();
  JLabel JLabelICHostNameTitle = new JLabel();
  JLabel JLabelICVersionTitle = new JLabel();
  JLabel JLabelICCommunityTitle = new JLabel();
  JLabel JLabelICPortTitle = new JLabel();
  JTextField JICPoll = new NLSTextField();
  JTextField JICHost1 = new NLSTextField();
  JTextField JICHost2 = new NLSTextField();
  JTextField JICHost3 = new NLSTextField();
  JTextField JICHost4 = new NLSTextField();
  JTextField JICHost5 = new NLSTextField();


	/**
	 * Host fields are declared only for rows 6 to 10, while community, version and port fields run
	 * from 1 to 10. Code that walks the rows in parallel by number must not assume a host field
	 * exists for rows 1 to 5 in this class.
	 */
	JTextField JICHost6  = new NLSTextField(),
	JICHost7  = new NLSTextField(),
	JICHost8  = new NLSTextField(),
	JICHost9  = new NLSTextField(),
	JICHost10 = new NLSTextField(),

	JICCommunity1 = new NLSTextField(),
	JICCommunity2 = new NLSTextField(),
	JICCommunity3 = new NLSTextField(),
	JICCommunity4 = new NLSTextField(),
	JICCommunity5 = new NLSTextField(),
	JICCommunity6 = new NLSTextField(),
	JICCommunity7 = new NLSTextField(),
	JICCommunity8 = new NLSTextField(),
	JICCommunity9 = new NLSTextField(),
	JICCommunity10 = new NLSTextField(),

	JICVersion1 = new NLSTextField(),
	JICVersion2 = new NLSTextField(),
	JICVersion3 = new NLSTextField(),
	JICVersion4 = new NLSTextField(),
	JICVersion5 = new NLSTextField(),
	JICVersion6 = new NLSTextField(),
	JICVersion7 = new NLSTextField(),
	JICVersion8 = new NLSTextField(),
	JICVersion9 = new NLSTextField(),
	JICVersion10 = new NLSTextField(),

	JICPort1 = new NLSTextField(),
	JICPort2 = new NLSTextField(),
	JICPort3 = new NLSTextField(),
	JICPort4 = new NLSTextField(),
	JICPort5 = new NLSTextField(),
	JICPort6 = new NLSTextField(),
	JICPort7 = new NLSTextField(),
	JICPort8 = new NLSTextField(),
	JICPort9 = new NLSTextField(),
	JICPort10 = new NLSTextField();

	/**
	 * Raw Vectors with an initial capacity of 10, matching the ten numbered rows of version,
	 * community, host and port fields. Capacity is not size: each Vector starts empty and grows
	 * past 10 if more elements are added.
	 */
	Vector JICVersion_Vector = new Vector<>(10);
	Vector JICCommunity_Vector = new Vector<>(10);
	Vector JICHost_Vector = new Vector<>(10);
	Vector JICPort_Vector = new Vector<>(10);

	JPanel JPanelIE = new JPanel();
	JPanel JPanelIE1 = new JPanel();
	JLabel JLabelIEHostName = new JLabel();
	JLabel JLabelIEDataPort  = new JLabel();
	JLabel JLabelIEConsolePort = new JLabel();
	JLabel JLabelIELogDir = new JLabel();
	JLabel JLabelIEFileName = new JLabel();
	JLabel JLabelIEServerID = new JLabel();

	/**
	 * Text entry fields across this dialog use NLSTextField but are typed as JTextField, so
	 * callers depend only on the JTextField API.
	 */
	JTextField JIEHostName 	 = new NLSTextField();
	JTextField JIEDataPort  	 = new NLSTextField();
	JTextField JIEConsolePort  = new NLSTextField();
	JTextField JIELogDir  	 = new NLSTextField();
	JTextField JIEFileName  	 = new NLSTextField();
	JTextField JIEServerID  	 = new NLSTextField();

	JPanel JPanelCJ = new JPanel();
	JPanel JPanelCJ1 = new JPanel();
	JLabel JLabelCJInstance = new JLabel();
	JLabel JLabelCJServerName   = new JLabel();
	JLabel JLabelCJBrowserPath  = new JLabel();
	JLabel JLabelCJPShost  = new JLabel();
	JLabel JLabelCJPSport 	 = new JLabel();

	JTextField JCJInstance = new NLSTextField();
	JTextField JCJPShost 	   = new NLSTextField();
	JTextField JCJPSport     = new NLSTextField();
	JTextField JCJServerName   = new NLSTextField();
	JTextField JCJBrowserPath  = new NLSTextField();
	JCheckBox CNPProxyServer = new JCheckBox();

	JPanel jpITMRestService = new JPanel();

	JPanel JPanelCQDS = new JPanel();
	JPanel JPanelCQ  = new JPanel();
	JPanel JPanelCQDS1   = new JPanel();
	JPanel JPanelCQ1 = new JPanel();
	JPanel JPanelCQ2 = new JPanel();
	JPanel JPanelCQ3 = new JPanel();
	JPanel JPanelCQ4 = new JPanel();
	JPanel JPanelCQ5 = new JPanel();

	JLabel JLabelCQDB2Instance = new JLabel();
	JLabel JLabelCQWarehouseDB    = new JLabel();
	JLabel JLabelCQWarehouseID   = new JLabel();
	JLabel JLabelCQWarehousePW    = new JLabel();
	JLabel JLabelCQWarehousePW2   = new JLabel();
	JLabel JLabelCQ5WarehouseDB   = new JLabel();
	JLabel JLabelCQ5WarehouseID   = new JLabel();
	JLabel JLabelCQ5WarehousePW   = new JLabel();
	JLabel JLabelCQ5WarehousePW2  = new JLabel();
	JLabel JLabelCQ5Driver   = new JLabel();
	JLabel JLabelCQ5URL      = new JLabel();
	JLabel JLabelCQ5ATTR     = new JLabel();
	JLabel JLabelCQ5Class    = new JLabel();

	JLabel JLabelCQDB2ID = new JLabel();
	JLabel JLabelCQDB2PW = new JLabel();
	JLabel JLabelCQDB2PW2 = new JLabel();

	JLabel JLabelPATH    = new JLabel();
	JLabel JLabelCQJDBC  = new JLabel();
	JLabel JLabelCQJVMstart = new JLabel();
	JLabel JLabelCQmodules     = new JLabel();
	JLabel JLabelCQstart = new JLabel();
	JLabel JLabelCQOraHome = new JLabel();
	JLabel JLabelCQpath     = new JLabel();
	JLabel JLabelCQinterface  = new JLabel();
	JLabel JLabelCQclasspath = new JLabel();

	JLabel JLabelCQDB2AdminID = new JLabel();
	JLabel JLabelCQDB2AdminPW = new JLabel();
	JLabel JLabelCQDB2AdminPW2 = new JLabel();

	JLabel JLabelCQDB2Type = new JLabel();
	JLabel JLabelCQDB2Name = new JLabel();

	/**
	 * Yes and No choices for the JVM start setting; exclusive selection between them depends on a
	 * ButtonGroup, and none is created in these declarations.
	 */
	JRadioButton CQJVMstartYes = new JRadioButton();
	JRadioButton CQJVMstartNo  = new JRadioButton();
	JTextField JCQstart    		= new NLSTextField();
	JTextField JCQOraHome    		= new NLSTextField();
	JTextField JCQpath    		= new NLSTextField();
	JTextField JCQmodules     = new NLSTextField();
	JTextField JCQinterface  	= new NLSTextField();
	JTextField JCQclasspath   = new NLSTextField();

	JTextField JCQDB2Instance = new NLSTextField();

	JTextField JCQWarehouseDB = new NLSTextField();
	JTextField JCQWarehouseID   = new NLSTextField();
	/**
	 * Each password is entered twice in a pair of JPasswordField widgets; the second field of each
	 * pair is the confirmation entry.
	 */
	JPasswordField JCQWarehousePW  = new JPasswordField();
	JPasswordField JCQWarehousePW2 = new JPasswordField();

	JTextField JCQ5WarehouseDB = new NLSTextField();
	JTextField JCQ5WarehouseID   = new NLSTextField();
	JTextField JCQ5Driver      = new NLSTextField();
	JTextField JCQ5Class       = new NLSTextField();
	JTextField JCQ5URL         = new NLSTextField();
	JTextField JCQ5ATTR        = new NLSTextField();
	JPasswordField JCQ5WarehousePW  = new JPasswordField();
	JPasswordField JCQ5WarehousePW2 = new JPasswordField();

	JTextField JCQDB2ID = new NLSTextField();
	JPasswordField JCQDB2PW  = new JPasswordField();
	JPasswordField JCQDB2PW2 = new JPasswordField();

	JTextField JCQDB2AdminID = new NLSTextField();
	JPasswordField JCQDB2AdminPW  = new JPasswordField();
	JPasswordField JCQDB2AdminPW2 = new JPasswordField();

	JTextField JCQDB2Name = new NLSTextField();

	JLabel JLabel13 = new JLabel();
	JTextField JETEHome = new NLSTextField();
	JTextField JDrivers = new NLSTextField();

	JPanel JPanelMA = new JPanel(), JPanel8 = new JPanel();
	JLabel JLabel15 = new JLabel();
	JLabel JLabel16 = new JLabel();
	JLabel JLabel17 = new JLabel();
	JTextField JServer = new NLSTextField();
	JTextField JUserID = new NLSTextField();
	JPasswordField JPassword = new JPasswordField();
	JLabel JLabel19 = new JLabel();
	JTextField JServerPort = new NLSTextField();

	JPanel JPanel4 = new JPanel(), JPanel6 = new JPanel();
	JLabel JLabel63 = new JLabel();
	JLabel JLabel64 = new JLabel();
	JTextField JTextField1 = new NLSTextField();
	JTextField JTextField3 = new NLSTextField();

	JLabel JLabel65 = new JLabel();

	JPanel JPanel30 = new JPanel();

	JCheckBox JCheckBox_DisableHTTP = new JCheckBox();
	JCheckBox chckbxEnablePolicyServer = new JCheckBox();

	/* Policy Server Configuration UI */
	JPanel                  jpPolicyServerCfg                = new JPanel();
	JLabel                  lblPolicyServerAddress           = new JLabel();
	JTextField              textFieldPolicyServerAddress     = new NLSTextField();
	JPanel                  jpPolicyServerProtocol           = new JPanel();
	/**
	 * HTTPS and HTTP protocol choices for the policy server; exclusive selection likewise depends
	 * on grouping, and no ButtonGroup is declared here.
	 */
	JRadioButton            rdbtnHttps                       = new JRadioButton();
	JRadioButton            rdbtnHttp                        = new JRadioButton();
	JLabel                  lblPolicyServerPort              = new JLabel();
	JTextField              textFieldPolicyServerPort        = new NLSTextField();
	JLabel                  lblPolicyServerPollingInterval   = new JLabel();
	JTextField              textFieldPolicyServerPollingInterval   = new NLSTextField();
	/**
	 * A JTextArea is used in the label role here, unlike the JLabel captions around it.
	 */
	JTextArea               lblPolicyStoreExpiration         = new JTextArea();
	/**
	 * Store expiration is entered as two separate fields, days and hours, so a combined duration
	 * has to be assembled from both.
	 */
	JTextField              textFieldPolicyStoreExpDays      = new NLSTextField();
	JLabel                  lblDays                          = new JLabel();
	JLabel                  lblHours                         = new JLabel();
	JTextField              textFieldPolicyStoreExpHours     = new NLSTextField();
	JLabel                  lblPolicyServerUserID            = new JLabel();
	JTextField              textFieldPolicyServerUserID      = new NLSTextField();
	JLabel                  lblPolicyServerPassword          = new JLabel();
	JPasswordField          passwordFieldPolicyServerPassword = new JPasswordField();
	JLabel                  lblPolicyServerConfirmPassword   = new JLabel();
	JPasswordField          passwordFieldPolicyServerConfirmPassword = new JPasswordField();
	JLabel                  lblItmDomainOverride             = new JLabel();
	JTextField              textFieldItmDomainOverride       = new NLSTextField();

	/**
	 * Both dialogs are built while this dialog's fields are still being initialized and receive
	 * this dialog, which is not yet fully constructed. Fields declared below these two lines are
	 * still null at that moment.
	 */
	private ConfigureTepsLDAPDialog configureTepsLDAPDialog = new ConfigureTepsLDAPDialog(this);
	private ConfigureTepsSSODialog configureTepsSSODialog = new ConfigureTepsSSODialog(this);

	/**
	 * The combo items are localized strings, so a selection must be compared by index, not by
	 * text. Index 0 uses the same message key as index 0 of the warehouse combo, and only two
	 * choices exist here.
	 */
	private JComboBox tepsDBTypecbx =
		new JComboBox(new String[]{Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN1476")});

	/**
	 * Three choices; the first shares its message key with the first choice of the TEPS combo, so
	 * both combos show the same label for it and positions line up only at index 0.
	 */
	private JComboBox warehouseDBTypecbx =
		new JComboBox(new String[]{Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN0381"), 
				Messages.getString("LKCIIN1475")});


	/**
	 * Loads the stored settings for one agent section (the two-letter code such as "cq", "ic" or
	 * "sa") into the static fields and the matching controls. Each section's block runs only when
	 * the code matches, and the database handles are closed at the end whichever block ran.
	 */
	public void getAdvanced(String section) {
		RAS.entry(RASLevel.DEBUG_MID, section);

		DatabaseUtils utils = null;

		// With several agents selected there is no single configuration to load, so nothing is
		// read and the controls keep their current values.
		if (multipleAgents) {
			RAS.exit(RASLevel.DEBUG_MID, "Returning becuase multipleAgents is true");
			return;
		}
		/*
		 * Get the agent configuration data base connection reference. If
		 * DNDP, get handle to DNDP database connection. Otherwise, get handle
		 * to local config database connection
		 */
		try {
			if (DNDP) {
				// The environment file name is built from the section code, e.g. section "cq"
				// gives cfgDir + separator + "kcqenv". A missing or empty file ends the load
				// before any database is opened.
				envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + section + "env");
				if (envRecs == null || envRecs.isEmpty() ) {
					RAS.exception(new RuntimeException(" envRecs is empty (ERROR 4)"));
	
					System.out.println(Messages.getString("KCIIN0564E"));
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				} 

				utils = new DBUtils(JFrameDNDTree.ConfigureHost, envRecs);
				if (section.equals("um")){
					// This local hostDB shadows the static field; it is used only to check whether
					// the configured host has a usable install.
					Hashtable hostDB = utils.getHostDB();
					String candleHome = (String) hostDB.get("CANDLEHOME");
					String architecture = (String) hostDB.get("ARCHITECTURE");
					// When both CANDLEHOME and ARCHITECTURE are empty, the utilities are rebuilt
					// against binArch instead of the configured host.
					if(candleHome.length() == 0 && architecture.length() ==0)
					{
						utils = new DBUtils(binArch, envRecs);
					}
	  
				}
				// Without a working database none of the section reads below can succeed, so the
				// load stops here.
				if (!utils.dbOK()) {
					RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 5)"));
	
					System.out.println(Messages.getString("KCIIN0565E"));
					RAS.exit(RASLevel.DEBUG_MID);
					return;
				} 
				// The static hostDB is refreshed only on this path. On the other path it keeps
				// whatever a previous load left in it, and the sections below read that.
				hostDB = utils.getHostDB();
	
			} 
			else {
				utils = new DatabaseUtils(JFrame1.ConfigureHost, JFrame1.CandleHome, section);
			} 
		} catch (ClassNotFoundException e) {
			RAS.exception(e);
		} catch (SQLException e) {
			RAS.exception(e);
		} catch (IOException e) {
			RAS.exception(e);
		}
       
		// For "e8" and "e9", architecture and running host name must be present. Missing ones are
		// filled with defaults: ARCHITECTURE becomes "tmaitm6" + separator + binArch, and
		// RUNNINGHOSTNAME becomes the local host name.
		if (section.equals("e8") || section.equals("e9")) {
			String architecture = "";
			String runningHostName = "";
			String HostName = "";
			try {

				architecture = (String) hostDB.get("ARCHITECTURE");
				runningHostName = (String) hostDB.get("RUNNINGHOSTNAME");

				if (Utilities.isDefined(architecture)
						&& Utilities.isDefined(runningHostName)) {

				} else {
					HostName = Utilities.GetHostName();
					String defaultArchitecture = "tmaitm6" + fs + binArch;
					// If a key is absent, get returns null and length() throws. The catch below
					// logs this and leaves the remaining keys unfilled.
					if (architecture.length() > 0) {
						hostDB.put("ARCHITECTURE", architecture);
					} else {
						hostDB.put("ARCHITECTURE", defaultArchitecture);
					} 
					if (runningHostName.length() > 0) {
						hostDB.put("RUNNINGHOSTNAME", runningHostName);
					} else {
						hostDB.put("RUNNINGHOSTNAME", HostName);
					}

				} 
			} catch (Exception e) {
				RAS.exception(e);
			}
		} 

		if (section.equals("ez")) {
			try {
				EZ_ETEHome = utils.ReadValue("ETEHOME");
				EZ_Drivers = utils.ReadValue("JDBCDRIVER");
			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JETEHome.setText(EZ_ETEHome);
			JDrivers.setText(EZ_Drivers);
		} 
		if (section.equals("ic")) {
			String host = "";
			String port = "";
			String version = "";
			String interval = "";
			String community = "";
			String hostkey = "";
			JTextField tempField = new NLSTextField();

			// Local copy that shadows the static hostDB; the "ic" block reads only from this one.
			Hashtable hostDB = utils.getHostDB();
			// The four vectors are filled in slot order 1..10, so element i-1 of each vector is
			// row i of the host table.
			JICHost_Vector.addElement(JICHost1);
			JICHost_Vector.addElement(JICHost2);
			JICHost_Vector.addElement(JICHost3);
			JICHost_Vector.addElement(JICHost4);
			JICHost_Vector.addElement(JICHost5);
			JICHost_Vector.addElement(JICHost6);
			JICHost_Vector.addElement(JICHost7);
			JICHost_Vector.addElement(JICHost8);
			JICHost_Vector.addElement(JICHost9);
			JICHost_Vector.addElement(JICHost10);

			JICCommunity_Vector.addElement(JICCommunity1);
			JICCommunity_Vector.addElement(JICCommunity2);
			JICCommunity_Vector.addElement(JICCommunity3);
			JICCommunity_Vector.addElement(JICCommunity4);
			JICCommunity_Vector.addElement(JICCommunity5);
			JICCommunity_Vector.addElement(JICCommunity6);
			JICCommunity_Vector.addElement(JICCommunity7);
			JICCommunity_Vector.addElement(JICCommunity8);
			JICCommunity_Vector.addElement(JICCommunity9);
			JICCommunity_Vector.addElement(JICCommunity10);

			JICVersion_Vector.addElement(JICVersion1);
			JICVersion_Vector.addElement(JICVersion2);
			JICVersion_Vector.addElement(JICVersion3);
			JICVersion_Vector.addElement(JICVersion4);
			JICVersion_Vector.addElement(JICVersion5);
			JICVersion_Vector.addElement(JICVersion6);
			JICVersion_Vector.addElement(JICVersion7);
			JICVersion_Vector.addElement(JICVersion8);
			JICVersion_Vector.addElement(JICVersion9);
			JICVersion_Vector.addElement(JICVersion10);

			JICPort_Vector.addElement(JICPort1);
			JICPort_Vector.addElement(JICPort2);
			JICPort_Vector.addElement(JICPort3);
			JICPort_Vector.addElement(JICPort4);
			JICPort_Vector.addElement(JICPort5);
			JICPort_Vector.addElement(JICPort6);
			JICPort_Vector.addElement(JICPort7);
			JICPort_Vector.addElement(JICPort8);
			JICPort_Vector.addElement(JICPort9);
			JICPort_Vector.addElement(JICPort10);

			interval = (String) hostDB.get("INTERVAL");
			if (Utilities.isDefined(interval)) {
				IC_PollInterval = interval;
			}
			JICPoll.setText(IC_PollInterval);
			// Rows are 1-based keys (DS_HOST_1 .. DS_HOST_10) mapped to 0-based vector slots.
			// ICmax must not exceed the 10 fields added above, or elementAt throws. A row with no
			// DS_HOST_i key keeps its current text.
			for (int i = 1; i < ICmax + 1; i++) {

				host = "";
				hostkey = "DS_HOST_" + new Integer(i).toString();

				if (hostDB.containsKey(hostkey)) {
					host = (String) hostDB.get(hostkey);

					tempField = (JTextField) JICHost_Vector.elementAt(i - 1);
					tempField.setText(host);

					community = (String) hostDB.get("DS_COMMUNITY_" + new Integer(i).toString());
					tempField = (JTextField) JICCommunity_Vector.elementAt(i - 1);
					tempField.setText(community);

					port = (String) hostDB.get("DS_PORT_" + new Integer(i).toString());
					tempField = (JTextField) JICPort_Vector.elementAt(i - 1);
					tempField.setText(port);

					version = (String) hostDB.get("DS_VERSION_" + new Integer(i).toString());
					tempField = (JTextField) JICVersion_Vector.elementAt(i - 1);
					tempField.setText(version);
				} 
			} 
		} 

		if (section.equals("ie")) {
			String temp = "";
			temp = (String) hostDB.get("DATAPORT");
			if (Utilities.isDefined(temp)) {
				IE_DataPort = temp;
			}
			JIEDataPort.setText(IE_DataPort);
			temp = (String) hostDB.get("CONSOLEPORT");
			if (Utilities.isDefined(temp)) {
				IE_ConsolePort = temp;
			}
			JIEConsolePort.setText(IE_ConsolePort);
			try {
				IE_AgentHostName = utils.ReadValue("ICHOST");
				IE_ServerID = utils.ReadValue("WICSHOST");
				IE_LogDir = utils.ReadValue("WICSDIR");
				IE_LogName = utils.ReadValue("WICSLOGNAME");
			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JIEHostName.setText(IE_AgentHostName);
			JIELogDir.setText(IE_LogDir);
			JIEFileName.setText(IE_LogName);
			JIEServerID.setText(IE_ServerID);
		} 

		if (section.equals("cq")) {
			String temp = "";

			temp = (String) hostDB.get("WHATYPE");

			if (Utilities.isDefined(temp)) {
				CQ_DB2 = temp;
			}
			// Combo index mapping: "DB2" gives 0, "JDBC" gives 1, and any other value gives 2. The
			// warehouse fields below depend on this index, so it must be set first.
			if (CQ_DB2.equals("DB2")) {
				warehouseDBTypecbx.setSelectedIndex(0);

				} else if (CQ_DB2.equals("JDBC")) {
					warehouseDBTypecbx.setSelectedIndex(1);

				} else {
					warehouseDBTypecbx.setSelectedIndex(2);

					} 
			// The TEPS database type is only read for TEPS 6.2.2 and later.
			int retTepsVer = Utilities.getTEPSVersion(JFrame1.CandleHome, JFrame1.CandleArch);
			// The version is compared as an integer, e.g. 622 for 6.2.2. Earlier versions leave
			// the TEPS database type combo untouched.
			if(retTepsVer >= 622){
				String tepsDbType = (String) hostDB.get("TEPSDATABASETYPE");
				if (Utilities.isDefined(tepsDbType)) {
					// A stored type "2" selects index 0; any other defined value selects index 1.
					if(tepsDbType.equalsIgnoreCase("2")) {
						tepsDBTypecbx.setSelectedIndex(0);
					}else{
						tepsDBTypecbx.setSelectedIndex(1);
					}
				}

			}
			temp = (String) hostDB.get("ORACLE_DB_HOME");
			if (Utilities.isDefined(temp)) {
				CQ_OraHome = temp;
			}
			JCQOraHome.setText(CQ_OraHome);

			temp = (String) hostDB.get("KFW_JDBC_DRIVER");
			if (Utilities.isDefined(temp)) {
				CQ_path = temp;
			}
			JCQpath.setText(CQ_path);

			temp = (String) hostDB.get("KFW_JAVA_PARMS");
			if (Utilities.isDefined(temp)) {
				CQ_start = temp;
			}
			JCQstart.setText(CQ_start);

			temp = (String) hostDB.get("WAREHOUSEID");
			if (Utilities.isDefined(temp)) {
				CQ_WarehouseID = temp;
			}
			// Only index 0 uses the JCQ fields; every other type uses the JCQ5 fields. The unused
			// set is cleared so it does not keep values from another type. The same split applies
			// to the database name and password below.
			if (warehouseDBTypecbx.getSelectedIndex() == 0) {
				JCQWarehouseID.setText(CQ_WarehouseID);
				JCQ5WarehouseID.setText("");
			} else {
				JCQWarehouseID.setText("");
				JCQ5WarehouseID.setText(CQ_WarehouseID);
			} 

			temp = (String) hostDB.get("WAREHOUSEDB");
			if (Utilities.isDefined(temp)) {
				CQ_WarehouseDB = temp;
			}
			// The warehouse database name is always shown in upper case, e.g. "warehous" becomes
			// "WAREHOUS".
			if(CQ_WarehouseDB != null)	CQ_WarehouseDB = CQ_WarehouseDB.toUpperCase();
			
			if (warehouseDBTypecbx.getSelectedIndex() == 0) {
				JCQWarehouseDB.setText(CQ_WarehouseDB);
				
				JCQ5WarehouseDB.setText("");
			} else {
				JCQ5WarehouseDB.setText(CQ_WarehouseDB);
				JCQWarehouseDB.setText("");
			} 

			temp = (String) hostDB.get("WAREHOUSEPW");
			if (Utilities.isDefined(temp)) {
				CQ_WarehousePW = temp;
			}
			if (warehouseDBTypecbx.getSelectedIndex() == 0) {

				JCQWarehousePW.setText(CQ_WarehousePW);
				JCQWarehousePW2.setText(CQ_WarehousePW);
				JCQ5WarehousePW.setText("");
				JCQ5WarehousePW2.setText("");
			} else {
				JCQ5WarehousePW.setText(CQ_WarehousePW);
				JCQ5WarehousePW2.setText(CQ_WarehousePW);
				JCQWarehousePW.setText("");
				JCQWarehousePW2.setText("");
			} 

			// KFW_JDBC_DRIVER is read a second time into CQ_Driver, so the JDBC panel and JCQpath
			// show the same stored value.
			temp = (String) hostDB.get("KFW_JDBC_DRIVER");
			if (Utilities.isDefined(temp)) {
				CQ_Driver = temp;
			}
			JCQ5Driver.setText(CQ_Driver);

			temp = (String) hostDB.get("WHCLASS");
			if (Utilities.isDefined(temp)) {
				CQ_Class = temp;
			}
			JCQ5Class.setText(CQ_Class);

			temp = (String) hostDB.get("WHURL");
			if (Utilities.isDefined(temp)) {
				CQ_URL = temp;
			}
			JCQ5URL.setText(CQ_URL);

			temp = (String) hostDB.get("WHATTR");
			if (Utilities.isDefined(temp)) {
				CQ_ATTR = temp;
			}
			JCQ5ATTR.setText(CQ_ATTR);

			temp = (String) hostDB.get("DB2ID");
			if (Utilities.isDefined(temp)) {
				CQ_DB2ID = temp;
			}
			JCQDB2ID.setText(CQ_DB2ID);

			temp = (String) hostDB.get("DB2PW");
			if (Utilities.isDefined(temp)) {
				CQ_DB2PW = temp;
			}
			JCQDB2PW.setText(CQ_DB2PW);
			JCQDB2PW2.setText(CQ_DB2PW);

			// When no administrator ID is stored, the DB2 instance name is used in its place.
			temp = (String) hostDB.get("ADMINISTRATORID");
			if (Utilities.isDefined(temp)) {
				CQ_DB2AdminID = temp;
			} else {
				try {
					CQ_DB2AdminID = utils.ReadValue("DB2INSTANCE");
				} catch (Exception e) {
					RAS.exception(e);
					e.printStackTrace();
				} 
			} 
			JCQDB2AdminID.setText(CQ_DB2AdminID);

			temp = (String) hostDB.get("ADMINISTRATORPW");
			if (Utilities.isDefined(temp)) {
				CQ_DB2AdminPW = temp;
			}
			JCQDB2AdminPW.setText(CQ_DB2AdminPW);
			JCQDB2AdminPW2.setText(CQ_DB2AdminPW);

			temp = (String) hostDB.get("DB2CREATEID");
			if (Utilities.isDefined(temp)) {
				// Any value starting with N or n clears the box and any other defined value checks
				// it. An undefined value leaves the box as it was.
				if (temp.toUpperCase().startsWith("N")) {
					JCQCheckBoxKey.setSelected(false);
				} else {
					JCQCheckBoxKey.setSelected(true);
				} 
			} 
			
			String cprVrmf = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "cq").getVrmf();
 			// The VRMF values are fixed-width digit strings, so a string comparison orders them
 			// like numbers. For example, "06230100" >= "06230100" enables the REST options, and
 			// "06220000" does not. A null VRMF disables both REST and policy server options.
 			if (cprVrmf != null && cprVrmf.compareTo("06230100") >= 0) {
				CQ_KD8Enable = null;
				try {
					CQ_KD8Enable = utils.ReadValue("KD8_ITM_REST_SERVICE_ENABLE");
				} catch (SQLException e) {
					RAS.exception(e);
				}

				// A null or missing value reads as not enabled.
				boolean enabled = "Y".equalsIgnoreCase(CQ_KD8Enable);
				cbEnableITMRestService.setSelected(enabled);
				cbEnableITMRestService.setEnabled(true);
				lblItmDomainOverride.setEnabled(true);
				textFieldItmDomainOverride.setEnabled(true);
				try {
					temp = utils.ReadValue("KD8_HUBNAME_OVERRIDE");
					if (temp != null) {
						CQ_ITM_DOMAIN_OVERRIDE = temp;
					}
				} catch (SQLException e) {
					RAS.exception(e);
				}
				textFieldItmDomainOverride.setText(CQ_ITM_DOMAIN_OVERRIDE);
			} else {
				// disable the ITM REST Services enablement checkbox
				cbEnableITMRestService.setSelected(false);
				// This branch is for versions before 06230100, which cannot offer the REST
				// service. The override field is disabled, but its stored value is not cleared.
				cbEnableITMRestService.setEnabled(false);
				lblItmDomainOverride.setEnabled(false);
				textFieldItmDomainOverride.setEnabled(false);
			}
			
			/*
			 * Policy Server 
			 */
			if (cprVrmf != null && cprVrmf.compareTo("06300000") >= 0) {
				// The policy server needs at least 06300000. Its checkbox depends on the REST
				// checkbox, so the REST block above must run first.
				chckbxEnablePolicyServerAvailable = true;				

				try {
					temp = utils.ReadValue("KDQ_GS_ENABLE_POLICY_AUTH");
					// Each read replaces the default only when non-null, so an absent key keeps
					// the value set at declaration, e.g. port "16311" and expiry 7 days 0 hours.
					if (temp != null) {
						CQ_KDQ_GS_ENABLE_POLICY_AUTH = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLICY_SERVER_ADDRESS");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_SERVER_ADDRESS = temp;
					}
					temp = utils.ReadValue("KDQ_GS_WEB_PROTOCOL");
					if (temp != null) {
						CQ_KDQ_GS_WEB_PROTOCOL = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLICY_SERVER_PORT");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_SERVER_PORT = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLLING_INTERVAL");
					if (temp != null) {
						CQ_KDQ_GS_POLLING_INTERVAL = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLICY_STORE_EXP_DAYS");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_STORE_EXP_DAYS = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLICY_STORE_EXP_HOURS");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_STORE_EXP_HOURS = temp;
					}

					temp = utils.ReadValue("KDQ_GS_POLICY_SERVER_USERID");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_SERVER_USERID = temp;
					}
					temp = utils.ReadValue("KDQ_GS_POLICY_SERVER_PWD");
					if (temp != null) {
						CQ_KDQ_GS_POLICY_SERVER_PWD = temp;
					}

				} catch (SQLException e) {
					RAS.exception(e);
				}				

				boolean enableAuth = "Y".equalsIgnoreCase(CQ_KDQ_GS_ENABLE_POLICY_AUTH);
				chckbxEnablePolicyServer.setSelected(enableAuth);
				// Policy authentication can be changed only while the REST service is selected.
				chckbxEnablePolicyServer.setEnabled(cbEnableITMRestService.isSelected());
				UpdatePolicyServerCfgState(enableAuth);
				
				textFieldPolicyServerAddress.setText(CQ_KDQ_GS_POLICY_SERVER_ADDRESS);
				// A stored empty port is shown as "16311", the same value as the field's default.
				if ( CQ_KDQ_GS_POLICY_SERVER_PORT.equals("")){
					textFieldPolicyServerPort.setText("16311");
				}else{
					textFieldPolicyServerPort.setText(CQ_KDQ_GS_POLICY_SERVER_PORT);
				}

				textFieldPolicyServerPollingInterval.setText(CQ_KDQ_GS_POLLING_INTERVAL);

				textFieldPolicyStoreExpDays.setText(CQ_KDQ_GS_POLICY_STORE_EXP_DAYS);
				textFieldPolicyStoreExpHours.setText(CQ_KDQ_GS_POLICY_STORE_EXP_HOURS);
				
				textFieldPolicyServerUserID.setText(CQ_KDQ_GS_POLICY_SERVER_USERID);
				passwordFieldPolicyServerPassword.setText(CQ_KDQ_GS_POLICY_SERVER_PWD);
				passwordFieldPolicyServerConfirmPassword.setText(CQ_KDQ_GS_POLICY_SERVER_PWD);
				// Any protocol other than HTTPS, in any letter case, selects HTTP.
				if ("HTTPS".equalsIgnoreCase(CQ_KDQ_GS_WEB_PROTOCOL)){
					rdbtnHttps.setSelected(true);
					rdbtnHttp.setSelected(false);
				}else{
					rdbtnHttps.setSelected(false);
					rdbtnHttp.setSelected(true);
				}
				
				
			} else {
				chckbxEnablePolicyServerAvailable = false;
				chckbxEnablePolicyServer.setSelected(false);
				chckbxEnablePolicyServer.setEnabled(false);
			}
			
			/*
			 * End Policy Server
			 */
		
			
			try {
				CQ_DB2Instance = utils.ReadValue("DB2INSTANCE");
				CQ_DB2Name = utils.ReadValue("DB2NAME");
			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JCQDB2Instance.setText(CQ_DB2Instance);
			JCQDB2Name.setText(CQ_DB2Name);

			temp = (String) hostDB.get("KFW_LDAP_ENABLED");
			if (temp != null) {
				// Only an exact "YES" checks the box; a missing key leaves the box unchanged.
				enableLDAPCheckbox.setSelected(temp.equals("YES"));
			}
			temp = (String) hostDB.get("KFW_LDAP_SSO_ENABLED");
			if (temp != null) {
				enableLDAPSSOCheckbox.setSelected(temp.equals("YES"));
			}

			// The LDAP and SSO values are passed on as read, including null for missing keys.
			temp = (String) hostDB.get("KFW_LDAP_SERVER_TYPE");
			configureTepsLDAPDialog.setLDAPServerType(temp);

			temp = (String) hostDB.get("KFW_LDAP_ROOT");
			configureTepsLDAPDialog.setLDAPRoot(temp);

			temp = (String) hostDB.get("KFW_LDAP_DN_BASE_ENTRY");
			configureTepsLDAPDialog.setLDAPDNBaseEntry(temp);

			temp = (String) hostDB.get("KFW_LDAP_BIND_DN");
			configureTepsLDAPDialog.setLDAPBindID(temp);

			temp = (String) hostDB.get("KFW_LDAP_BIND_PWD");
			configureTepsLDAPDialog.setLDAPBindPassword(temp);

			temp = (String) hostDB.get("KFW_LDAP_PORT");
			configureTepsLDAPDialog.setLDAPPort(temp);

			temp = (String) hostDB.get("KFW_LDAP_HOST_NAME");
			configureTepsLDAPDialog.setLDAPHostName(temp);

			temp = (String) hostDB.get("KFW_LDAP_SSO_REALM");
			configureTepsSSODialog.setLDAPSSORealm(temp);

			temp = (String) hostDB.get("KFW_LDAP_SSO_DOMAIN");
			configureTepsSSODialog.setLDAPSSODomain(temp);
		} 
		if (section.equals("cj")) {
			String temp = "";
			temp = (String) hostDB.get("CNPSERVERNAME");
			JCJServerName.setText(temp);
			temp = "";
			temp = (String) hostDB.get("BROWSERPATH");
			JCJBrowserPath.setText(temp);
			temp = "";
			temp = (String) hostDB.get("CNPINSTANCE");
			JCJInstance.setText(temp);
			
			// The proxy option is always reset to off on load, both in the static hostDB and in
			// the controls, whatever was stored.
			jconfig_agent.hostDB.put("CNPHTTP","no");
			CNPProxyServer.setSelected(false);
			JLabelCJPSport.setEnabled(false);
			JCJPSport.setEnabled(false);
			JLabelCJPShost.setEnabled(false);
			JCJPShost.setEnabled(false);
		} 

		if (section.equals("ma")) {
			try {
				MA_Server = utils.ReadValue("MASERVER");
				MA_UserID = utils.ReadValue("UID");
				MA_Password = utils.ReadValue("PWD");
				MA_ServerPort = utils.ReadValue("SERVER_PORT");
			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JServer.setText(MA_Server);
			JUserID.setText(MA_UserID);
			JPassword.setText(MA_Password);
			JServerPort.setText(MA_ServerPort);
		} 

		if (section.equals("um")) {

			try {
				UM_DataProvider = utils.ReadValue("DATAPROVIDER");
			} catch (SQLException e) {
				RAS.exception(e);
			} 

			// The stored value may name several providers. Each substring found selects its box,
			// but boxes for providers not named are not cleared.
			if (UM_DataProvider.indexOf("APIS") != -1) {
				JRadioAPIS.setSelected(true);
			}

			if (UM_DataProvider.indexOf("ASFS") != -1) {
				JRadioASFS.setSelected(true);
			}

			if (UM_DataProvider.indexOf("FILE") != -1) {
				JRadioFILE.setSelected(true);
			}

			if (UM_DataProvider.indexOf("HTTP") != -1) {
				JRadioHTTP.setSelected(true);
			}

			if (UM_DataProvider.indexOf("POST") != -1) {
				JRadioPOST.setSelected(true);
			}

			if (UM_DataProvider.indexOf("SNMP") != -1) {
				JRadioSNMP.setSelected(true);
			}

			if (UM_DataProvider.indexOf("SOCK") != -1) {
				JRadioSOCK.setSelected(true);
			}

			if (UM_DataProvider.indexOf("SCRP") != -1) {
				JRadioSCRP.setSelected(true);
			}

			repaint();
		} 

		if (section.equals("mq")) {
			try {
				MQ_MQName = utils.ReadValue("MANAGER");
			} catch (SQLException e) {
				RAS.exception(e);
			} 

		} 

		if (section.equals("we")) {

		} 

		if (section.equals("cz")) {
			try {
				CZ_Interval = utils.ReadValue("CCP_INTERVAL");
				CZ_Network = utils.ReadValue("CCP_NETWORK");
				CZ_Netmask = utils.ReadValue("CCP_NETMASK");
				CZ_Comment = utils.ReadValue("CCP_COMMENT");
			} catch (SQLException e) {
				RAS.exception(e);
			} 

			JInterval.setText(CZ_Interval);
			JNetwork.setText(CZ_Network);
			JNetmask.setText(CZ_Netmask);

			// A missing comment value is treated as "#". Only the value "e" turns automatic
			// discovery on and enables its fields.
			if (CZ_Comment == null) CZ_Comment = "#";

			if (CZ_Comment.equals("e")) {
				JCheckAuto.setSelected(true);
				JInterval.setEnabled(true);
				JNetwork.setEnabled(true);
				JNetmask.setEnabled(true);
				JLabel25.setEnabled(true);
				JLabel26.setEnabled(true);
				JLabel28.setEnabled(true);
			} else {
				JCheckAuto.setSelected(false);
				JInterval.setEnabled(false);
				JNetwork.setEnabled(false);
				JNetmask.setEnabled(false);
				JLabel25.setEnabled(false);
				JLabel26.setEnabled(false);
				JLabel28.setEnabled(false);
			} 

			repaint();
		} 

		// The SAP fields are loaded only for the old SAP agent. The system name comes from the
		// frame that opened the dialog, not from the database.
		if (section.equals("sa") && isOldSapAgent) {

			try {
				if (DNDP) {
					SAP_system_name = JFrameDNDTree.SAPtoConfig;
				} else {
					SAP_system_name = JFrame1.SAPtoConfig;
				} 
				SAP_host_name = utils.ReadValue("SAPHOST");
				SAP_system_number = utils.ReadValue("SAPSYSTEMNUMBER");
				SAP_client_number = utils.ReadValue("SAPCLIENT");
				SAP_user_id = utils.ReadValue("SAPUSER");
				SAP_password = utils.ReadValue("SAPPASSWORD");
				SAP_language = utils.ReadValue("SAPLANGUAGE");
				SAP_parms = utils.ReadValue("SAPNOLOGONPARMS");
				SAP_trace = utils.ReadValue("SAPTRACE");
				SAP_gateway = utils.ReadValue("SAPGATEWAY");
				SAP_gateway_service = utils.ReadValue("SAPGATEWAYSERVICE");
				SAP_host_name2 = utils.ReadValue("SAPHOST2");
				SAP_host_name3 = utils.ReadValue("SAPHOST3");
				SAP_gateway2 = utils.ReadValue("SAPGATEWAY2");
				SAP_gateway3 = utils.ReadValue("SAPGATEWAY3");
				SAP_system_number2 = utils.ReadValue("SAPSYSTEMNUMBER2");
				SAP_system_number3 = utils.ReadValue("SAPSYSTEMNUMBER3");
				SAP_gateway_service2 = utils.ReadValue("SAPGATEWAYSERVICE2");
				SAP_gateway_service3 = utils.ReadValue("SAPGATEWAYSERVICE3");

			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JSystemname.setText(SAP_system_name);
			JHostname.setText(SAP_host_name);
			JSystemnumber.setText(SAP_system_number);
			JClientnumber.setText(SAP_client_number);
			JUserid.setText(SAP_user_id);
			JPasswordSAP.setText(SAP_password);
			JLanguage.setText(SAP_language);
			JParms.setText(SAP_parms);
			JTrace.setText(SAP_trace);
			SAPGatewayHost.setText(SAP_gateway);
			SAPGatewayService.setText(SAP_gateway_service);
			SAPHost2.setText(SAP_host_name2);
			SAPHost3.setText(SAP_host_name3);
			SAPGatewayHost2.setText(SAP_gateway2);
			SAPGatewayHost3.setText(SAP_gateway3);
			SAPSystemNumber2.setText(SAP_system_number2);
			SAPSystemNumber3.setText(SAP_system_number3);
			SAPGatewayService2.setText(SAP_gateway_service2);
			SAPGatewayService3.setText(SAP_gateway_service3);
		} 

		if (section.equals("tx")) {
			try {
				if (DNDP) {
					TX_AppDomain = JFrameDNDTree.TXtoConfig;
				} else {
					TX_AppDomain = JFrame1.TXtoConfig;
				} 
				TX_TuxDir = utils.ReadValue("TUXDIR");
				TX_TuxConfDir = utils.ReadValue("TUXCONFIG");
				TX_QName = utils.ReadValue("TXAPPQSPACENAME");
				TX_QConfigFile = utils.ReadValue("TXQMCONFIG");
				TX_Level = utils.ReadValue("TXLEVEL");
				// When no level is stored, 6.5 is assumed and written back, so later reads find a
				// value.
				if (TX_Level == null) {
					TX_Level = "6.5";
					utils.WriteValue("TXLEVEL", TX_Level);
				} 
			} catch (SQLException e) {
				RAS.exception(e);
			} 

			JAppDomain.setText(TX_AppDomain);
			JTuxDir.setText(TX_TuxDir);
			JTuxConfDir.setText(TX_TuxConfDir);
			// The queue fields are always cleared on load, even though their values were just
			// read.
			JQName.setText("");
			JQConfigFile.setText("");
			JQLMIdentifier.setText("");

			// "7.X" in any letter case selects index 1; every other level shows index 0.
			JTuxLevelCombo.setSelectedIndex(0);
			if (TX_Level.equalsIgnoreCase("7.X")) {
				JTuxLevelCombo.setSelectedIndex(1);
			} 
		} 

		if (section.equals("wl")) {
			try {
				WL_UA_Port = utils.ReadValue("KUMP_DP_PORT");
				WL_Host = utils.ReadValue("WL_HOST");
				WL_Port = utils.ReadValue("WL_PORT");
				WL_Display = utils.ReadValue("WL_DISPLAY");
				WL_User = utils.ReadValue("WL_USER");
				WL_Pswd = utils.ReadValue("WL_PSWD");
				WL_JavaHome = utils.ReadValue("JAVA_HOME");
				WL_JarPath = utils.ReadValue("WL_JAR");
			} catch (SQLException e) {
				RAS.exception(e);
			} 
			JWL_UA_Port.setText(WL_UA_Port);
			JWL_Host.setText(WL_Host);			
			JWL_Port.setText(WL_Port);
			JWL_Display.setText(WL_Display);
			JWL_User.setText(WL_User);
			JWL_JarPath.setText(WL_JarPath);
			JWL_JavaHome.setText(WL_JavaHome);
		} 

		if (section.equals("ps")) {
			try {
				if (DNDP) {
					PS_Domain = JFrameDNDTree.PStoConfig;
				} else {
					PS_Domain = JFrame1.PStoConfig;
				} 
				PS_ServiceName = utils.ReadValue("SERVICENAME");
				PS_UserID = utils.ReadValue("DBUID");
				PS_Password = utils.ReadValue("DBPWD");
				PS_Oracle = utils.ReadValue("ORACLE_HOME");
			} catch (SQLException e) {
				RAS.exception(e);
			} 

			JDomain.setText(PS_Domain);
			JServiceName.setText(PS_ServiceName);
			JUserIDPS.setText(PS_UserID);
			JPasswordPS.setText(PS_Password);
			JOracle.setText(PS_Oracle);

		} 

		if (section.equals("ud")) {
			try {
				UDUL_Hostname = utils.ReadValue("HOSTNAME");
			} catch (SQLException e) {
				RAS.exception(e);
			} 

			JHostnameUDUL.setText(UDUL_Hostname);
		} 

		// Runs after every section block so the handles opened above are released whichever
		// section was loaded.
		try {
			utils.CloseDBHandles();
		} catch (ClassNotFoundException e) {
			RAS.exception(e);
		} catch (SQLException e) {
			RAS.exception(e);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}


	class SymMouse extends MouseAdapter
	{
		public void mouseReleased(MouseEvent event)
		{
			Object object = event.getSource();
			// Cancel is tested separately, and the chains below it are independent. One event can
			// reach more than one handler only if the same object appears in two chains.
			if (object == CancelButton)
				CancelButton_mouseReleased(event);
			if (object == CNPProxyServer)
				CNPProxyServer_mouseReleased(event);
			else if (object == SaveButton)
				SaveButton_mouseReleased(event);
			if (object == JCheckBoxKey)
				JCheckBoxKey_mouseReleased(event);
			if (object == JCQCheckBoxKey)
				JCQCheckBoxKey_mouseReleased(event);
			else if (object == ReloadButton)
				ReloadButton_mouseReleased(event);
			if (object == JCheckAuto)
				JCheckAuto_mouseReleased(event);
			else if (object == JOKButton)
				JOKButton_mouseReleased(event);
			else if (object == JBackButton)
				JBackButton_mouseReleased(event);
			if (object == JButtonAdd)
				JButtonAdd_mouseReleased(event);
			else if (object == JButtonReset)
				JButtonReset_mouseReleased(event);
			if (object == JButton_Proto)
				JButton_Proto_mouseReleased(event);
			else if (object == JCreateButton)
				JCreateButton_mouseReleased(event);
			else if (object == JRefresh)
				JRefresh_mouseReleased(event);
			else if (object == JDeleteButton)
				JDeleteButton_mouseReleased(event);
		}
	}

	/**
	 * Clears the answer flag on both frames before closing, so a cancelled dialog counts as not
	 * accepted.
	 */
	void CancelButton_mouseReleased(MouseEvent event)
	{
		JFrameDNDTree.Answer = false;
		JFrame1.Answer = false;
		this.dispose();
	}

	/**
	 * Records s as the current agent and runs bConfigUtil before configAgent. A configuration
	 * failure is logged and printed as a formatted message, not rethrown.
	 */
	public void multConfig(String s)
	{
		RAS.entry(RASLevel.DEBUG_MID, s);
		thisAgent = s;
		bConfigUtil(s);
		try
		{
			configAgent(thisAgent, JFrameDNDTree.ConfigureHost, JFrameDNDTree.CandleHome);
		}
		catch (ITMException ie)
		{
			RAS.exception(ie);
			Object msgParms[] = { ie.getLocalizedMessage() };
			String message = MessageFormat.format(Messages.getString("KCIIN0566E"), msgParms); //$NON-NLS-1$
			System.out.println(message);
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Enables or dims the Oracle home and path fields and their labels. Disabled fields get grey
	 * text on a light grey background.
	 */
	void enableJDBC(boolean flag)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
		Color textColor = null;
		Color backgroundColor = null;
		Color heavyText = Color.black;
		Color whiteBackground = Color.white;
		Color dimText = new Color(153, 153, 153);
		Color greyBackground = Color.lightGray;
		if (flag == true)
		{
			textColor = heavyText;
			backgroundColor = whiteBackground;
		}
		else
		{
			textColor = dimText;
			backgroundColor = greyBackground;
		}
		JLabelCQOraHome.setEnabled(flag);
		JLabelCQpath.setEnabled(flag);
		JLabelCQJVMstart.setEnabled(flag);
		JCQpath.setEnabled(flag);
		JCQOraHome.setEnabled(flag);
		JLabelCQOraHome.setForeground(textColor);
		JLabelCQpath.setForeground(textColor);
		JLabelCQJVMstart.setForeground(textColor);
		JCQOraHome.setBackground(backgroundColor);
		JCQpath.setBackground(backgroundColor);
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Like enableJDBC, except that it enables JLabelPATH rather than JLabelCQJVMstart, while still
	 * recolouring JLabelCQJVMstart. It also repaints.
	 */
	void enableJVM(boolean flag)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
		Color textColor = null;
		Color backgroundColor = null;
		Color heavyText = Color.black;
		Color whiteBackground = Color.white;
		Color dimText = new Color(153, 153, 153);
		Color greyBackground = Color.lightGray;
		if (flag == true)
		{
			textColor = heavyText;
			backgroundColor = whiteBackground;
		}
		else
		{
			textColor = dimText;
			backgroundColor = greyBackground;
		}
		JLabelCQOraHome.setEnabled(flag);
		JLabelCQpath.setEnabled(flag);
		JLabelPATH.setEnabled(flag);
		JCQOraHome.setEnabled(flag);
		JCQpath.setEnabled(flag);
		JLabelCQOraHome.setForeground(textColor);
		JLabelCQpath.setForeground(textColor);
		JLabelCQJVMstart.setForeground(textColor);
		JCQOraHome.setBackground(backgroundColor);
		JCQpath.setBackground(backgroundColor);
		repaint();
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Shows or hides the four DB2 panels together.
	 */
	void setDB2Visiable(boolean bln)
	{
		JPanelCQ1.setVisible(bln);
		JPanelCQ2.setVisible(bln);
		JPanelCQ3.setVisible(bln);
		JPanelCQ4.setVisible(bln);
		repaint();
	}

	void setORACLEVisible(boolean bln)
	{
		JLabelCQOraHome.setVisible(bln);
		JLabelCQpath.setVisible(bln);
		JCQOraHome.setVisible(bln);
		JCQpath.setVisible(bln);
		JLabelCQmodules.setVisible(bln);
		JLabelPATH.setVisible(bln);

		repaint();
	}

	/**
	 * Copies the dialog fields for agent type s into the static settings, then calls aConfigUtil
	 * when DNDP is true. An unknown code only logs entry and exit.
	 */
	public void saveAdvanced(String s)
	{
		RAS.entry(RASLevel.DEBUG_MID, s);
		// When several agents are being configured, nothing is copied from the dialog.
		if (multipleAgents)
		{
			RAS.exit(RASLevel.DEBUG_MID, "Returning becuase multipleAgents is true");
			return;
		}
		if (s.equals("ez"))
		{
			EZ_ETEHome = JETEHome.getText();
			EZ_Drivers = JDrivers.getText();
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("ic"))
		{
			JTextField jtf = new NLSTextField();
			IC_PollInterval = JICPoll.getText();
			// Reads ICmax rows from each field vector. Each vector must hold at least ICmax text
			// fields, and ICmax must not exceed the 10-slot arrays.
			for (int i = 0; i < ICmax; i++)
			{
				jtf = (JTextField) JICHost_Vector.elementAt(i);
				IC_HostName[i] = jtf.getText();
				jtf = (JTextField) JICCommunity_Vector.elementAt(i);
				IC_Community[i] = jtf.getText();
				jtf = (JTextField) JICPort_Vector.elementAt(i);
				IC_Port[i] = jtf.getText();
				jtf = (JTextField) JICVersion_Vector.elementAt(i);
				IC_Version[i] = jtf.getText();
			}
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("ie"))
		{
			IE_AgentHostName = JIEHostName.getText();
			IE_DataPort = JIEDataPort.getText();
			IE_ConsolePort = JIEConsolePort.getText();
			IE_ServerID = JIEServerID.getText();
			IE_LogDir = JIELogDir.getText();
			IE_LogName = JIEFileName.getText();
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("cj"))
		{
			CJ_ServerName = JCJServerName.getText();
			CJ_BrowserPath = JCJBrowserPath.getText();
			CJ_Instance = JCJInstance.getText();
			// The proxy host and port are only read when the box is ticked; otherwise their
			// earlier values are kept and only the flag becomes "no".
			if (CNPProxyServer.isSelected())
			{
				CJ_PShost = JCJPShost.getText();
				CJ_PSport = JCJPSport.getText();
				CJ_ProxyServer = "yes";
			}
			else
			{
				CJ_ProxyServer = "no";
			}
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("cq"))
		{
			CQ_OraHome = JCQOraHome.getText();
			CQ_path = JCQpath.getText();
			CQ_modules = JCQmodules.getText();
			CQ_interface = JCQinterface.getText();
			CQ_classpath = JCQclasspath.getText();
			CQ_DB2Instance = JCQDB2Instance.getText();
			// This is set before the branch and is then replaced by whichever branch runs below.
			CQ_WarehouseDB = JCQWarehouseDB.getText().toUpperCase();
			// Index 0 takes the warehouse ID, database and password from the first set of fields.
			// Any other index reads the JCQ5 fields instead, including driver, class, URL and
			// ATTR. The database name is upper-cased in both cases.
			if (warehouseDBTypecbx.getSelectedIndex() == 0)
			{
				CQ_WarehouseID = JCQWarehouseID.getText();
				CQ_WarehouseDB = JCQWarehouseDB.getText().toUpperCase();
				CQ_WarehousePW = new String(JCQWarehousePW.getPassword());
			}
			else
			{
				CQ_Driver = JCQ5Driver.getText();
				CQ_Class = JCQ5Class.getText();
				CQ_ATTR = JCQ5ATTR.getText();
				CQ_URL = JCQ5URL.getText();
				CQ_WarehouseID = JCQ5WarehouseID.getText();
				CQ_WarehouseDB = JCQ5WarehouseDB.getText().toUpperCase();
				CQ_WarehousePW = new String(JCQ5WarehousePW.getPassword());

			}
			CQ_DB2ID = JCQDB2ID.getText();
			CQ_DB2PW = new String(JCQDB2PW.getPassword());
			CQ_DB2AdminID = JCQDB2AdminID.getText();
			CQ_DB2AdminPW = new String(JCQDB2AdminPW.getPassword());
			CQ_DB2Name = JCQDB2Name.getText();
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("ma"))
		{
			MA_Server = JServer.getText();
			MA_UserID = JUserID.getText();
			MA_Password = new String(JPassword.getPassword());
			MA_ServerPort = JServerPort.getText();
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("um"))
		{
			UM_DataProvider = "";
			if (JRadioAPIS.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "APIS";
			if (JRadioASFS.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "ASFS";
			if (JRadioFILE.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "FILE";
			if (JRadioHTTP.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "HTTP";
			if (JRadioPOST.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "POST";
			if (JRadioSNMP.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "SNMP";
			if (JRadioSOCK.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "SOCK";
			if (JRadioSCRP.isSelected())
				UM_DataProvider = UM_DataProvider + "," + "SCRP";
			// Every selected provider adds a leading comma, so the first character is dropped. For
			// example, APIS and FILE give ",APIS,FILE", which becomes "APIS,FILE". With nothing
			// selected the string stays empty.
			if (UM_DataProvider.length() > 1)
				UM_DataProvider = UM_DataProvider.substring(1);
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("we"))
		{
			WE_SERVERPATH = JWASRootTextField.getText();
			// The file name is built from the agent ID and the current host, with the literal
			// "_##_" between them. For example, ID "A1" on host "h" gives "kwe_A1_##_h.xml".
			WE_XMLFILE = "kwe_" + JAgentIDTextField.getText() + "_##_" + JFrame1.CurrentHost + ".xml";
			// Unlike the other agent types, this one calls aConfigUtil whether or not DNDP is set.
			aConfigUtil(s);
		}

		if (s.equals("cz"))
		{
			CZ_Interval = JInterval.getText();
			CZ_Network = JNetwork.getText();
			CZ_Netmask = JNetmask.getText();
			CZ_Comment = "#";
			// The comment marker is "#" unless the auto box is ticked, in which case it is "e"; it
			// is reset on every save.
			if (JCheckAuto.isSelected())
				CZ_Comment = "e";
			if (DNDP)
				aConfigUtil(s);
		}

		// SAP fields are saved only for the old agent layout. Otherwise "sa" matches no branch and
		// nothing is stored.
		if (s.equals("sa") && (isOldSapAgent == true))
		{
			SAP_system_name = JSystemname.getText();
			SAP_host_name = JHostname.getText();
			SAP_system_number = JSystemnumber.getText();
			SAP_client_number = JClientnumber.getText();
			SAP_user_id = JUserid.getText();
			SAP_password = new String(JPasswordSAP.getPassword());
			SAP_language = JLanguage.getText();
			SAP_parms = JParms.getText();
			SAP_trace = JTrace.getText();

			SAP_gateway = SAPGatewayHost.getText();
			SAP_gateway_service = SAPGatewayService.getText();

			SAP_host_name2 = SAPHost2.getText();
			SAP_host_name3 = SAPHost3.getText();

			SAP_gateway2 = SAPGatewayHost2.getText();
			SAP_gateway3 = SAPGatewayHost3.getText();

			SAP_system_number2 = SAPSystemNumber2.getText();
			SAP_system_number3 = SAPSystemNumber3.getText();

			SAP_gateway_service2 = SAPGatewayService2.getText();
			SAP_gateway_service3 = SAPGatewayService3.getText();

			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("tx"))
		{
			TX_AppDomain = JAppDomain.getText();
			TX_TuxDir = JTuxDir.getText();
			TX_TuxConfDir = JTuxConfDir.getText();
			{
				// The level is "65" unless the second combo entry (index 1) is selected, which
				// gives "7.X".
				TX_Level = "65";
				if (JTuxLevelCombo.getSelectedIndex() == 1)
					TX_Level = "7.X";
			}

			String temp1 = JQName.getText();
			// Each non-empty entry is appended with a trailing ";" to the value already held, so
			// repeated saves build up a list. An empty field adds nothing.
			if (temp1.length() > 0)
				TX_QName = TX_QName + temp1 + ";";
			String temp2 = JQConfigFile.getText();
			if (temp2.length() > 0)
				TX_QConfigFile = TX_QConfigFile + temp2 + ";";
			String temp3 = JQLMIdentifier.getText();
			if (temp3.length() > 0)
				TX_QLMIdentifier = TX_QLMIdentifier + temp3 + ";";
			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("wl"))
		{
			WL_UA_Port = JWL_UA_Port.getText();
			WL_Host = JWL_Host.getText();
			WL_Port = JWL_Port.getText();
			WL_User = JWL_User.getText();
			WL_Pswd = new String(JWL_Pswd.getPassword());
			WL_Display = JWL_Display.getText();
			WL_JavaHome = JWL_JavaHome.getText();
			WL_JarPath = JWL_JarPath.getText();

			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("ps"))
		{
			PS_Domain = JDomain.getText();
			PS_ServiceName = JServiceName.getText();
			PS_UserID = JUserIDPS.getText();
			PS_Password = new String(JPasswordPS.getPassword());
			PS_Oracle = JOracle.getText();

			if (DNDP)
				aConfigUtil(s);
		}

		if (s.equals("sy"))
		{
			// When the XML config flag is set, nothing is saved here and aConfigUtil is not
			// called. Otherwise the facade must be non-null.
			if (syXmlConfig == false)
			{
				ksyConfigure.retrievePaneValues();
				ksyConfigure.saveFile();
				if (DNDP)
				{
					aConfigUtil(s);
				}
			}
		}

		if (s.equals("hd"))
		{
			if (hdXmlConfig == false)
			{
				khdConfigure.retrievePaneValues();
				khdConfigure.saveFile();
				if (DNDP)
				{
					aConfigUtil(s);
				}
			}
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	boolean equals(JPasswordField jpf1, JPasswordField jpf2)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		boolean return_value = true;
		char[] p1 = jpf1.getPassword();
		char[] p2 = jpf2.getPassword();
		// Fields of different length are unequal without any character being compared.
		if (p1.length != p2.length)
		{
			return_value = false;
		}
		else
		{
			// The loop stops at the first differing character; the arrays are still cleared below
			// either way.
			for (int i = 0; i < p1.length && return_value == true; ++i)
			{
				if (p1[i] != p2[i])
				{
					return_value = false;
				}
			}
		}
		// Ensure that we remove the sensitive information
		for (int i = 0; i < p1.length; ++i)
		{
			p1[i] = '\0';
		}
		for (int i = 0; i < p2.length; ++i)
		{
			p2[i] = '\0';
		}
		RAS.exit(RASLevel.DEBUG_MID, return_value);
		return return_value;
	}


    /**
     * Validates the dialog and saves it. Any failed check shows an error and returns with the
     * dialog still open, so the user can correct it. The order of checks decides which error the
     * user sees first.
     */
    void SaveButton_mouseReleased(MouseEvent e) {
        RAS.entry(RASLevel.DEBUG_MIN);

        // Save goes ahead when the second database type is chosen, or when the database name is
        // anything other than TEPS0, compared without case. Otherwise only the error in the final
        // else is shown.
        if (tepsDBTypecbx.getSelectedIndex() == 1 || !JCQDB2Name.getText().equalsIgnoreCase("TEPS0")) {

            if(tepsDBTypecbx.getSelectedIndex() == 1) {
                // The wait cursor is set before asking, and it is reset only on the NO path. YES
                // keeps it through the LDAP and SSO dialogs.
                config_agent.setCursor(WaitCursor);
                int answer = JOptionPane.showConfirmDialog(this, Messages.getString("LKCIIN1473"),
                        Messages.getString("LKCIIN1477"), JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
                if (answer == JOptionPane.NO_OPTION) {
                    config_agent.setCursor(DefaultCursor);
                    return;
                }
            }
            // The LDAP and SSO sub-dialogs open before any field checks. Cancelling either one
            // aborts the whole save.
            if (enableLDAPCheckbox.isSelected()) {
                configureTepsLDAPDialog.setVisible(true);
                if (!configureTepsLDAPDialog.isOK()) {
                    RAS.exit(RASLevel.DEBUG_MIN, "TEPS LDAP configuration was not accepted");
                    return;
                }
            }

            if (enableLDAPSSOCheckbox.isSelected()) {
                configureTepsSSODialog.setVisible(true);
                if (!configureTepsSSODialog.isOK()) {
                    RAS.exit(RASLevel.DEBUG_MIN, "TEPS LDAP SSO configuration was not accepted");
                    return;
                }
            }

            String incompleteMsg = Messages.getString("KCIIN0567I");
            int counter = 0;
            int counter1 = 0;
            int selectedIndex = this.JTabbedPane1.getSelectedIndex();
            if (thisAgent.equals("cq")) {

                // The equals(a, b) overload compares the two password fields. A mismatch stops the
                // save before any value is stored.
                if (!equals(JCQWarehousePW, JCQWarehousePW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0568E"), 65, 1), Messages.getString("LKCIIN0406"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The warehouse user passwords do not match");
                    return;
                }
                // The DB2 user ID must already be all lowercase. For example, "db2inst1" passes
                // and "Db2inst1" fails, because lowercasing it changes the text.
                if (!JCQDB2ID.getText().equals(JCQDB2ID.getText().toLowerCase())) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0569E"), 65, 1), Messages.getString("LKCIIN0407"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "Invalid DB2 Username - The DB2 username must contain all lowercase characters");
                    return;
                }

                if (!equals(JCQDB2PW, JCQDB2PW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0570E"), 65, 1), Messages.getString("LKCIIN0408"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The DB2 user passwords do not match");
                    return;
                }

                if (!equals(JCQDB2AdminPW, JCQDB2AdminPW2)) {
                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0571E"), 65, 1), Messages.getString("LKCIIN0409"), JOptionPane.ERROR_MESSAGE);
                    RAS.exit(RASLevel.DEBUG_MIN, "The DB2 admin passwords do not match");
                    return;
                }

                // The domain override is checked only when the REST checkbox is both enabled and
                // selected, and the field is not empty. An empty override is accepted without
                // validation.
                if (cbEnableITMRestService.isEnabled() && cbEnableITMRestService.isSelected()) {
                    if(!"".equals(textFieldItmDomainOverride.getText())){
	                    String error = Utilities.validateItmDomainOverride(textFieldItmDomainOverride.getText());
						if(!"".equals(error)){
		                    JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1539"), JOptionPane.ERROR_MESSAGE);
		                    RAS.exit(RASLevel.DEBUG_MIN, "The Domain Override value was invalid.");
		                    return;
						}
                    }
                }

                // Policy server fields are checked only when the feature is enabled and selected.
                // Every field except the password must be non-empty, and the two password fields
                // must match.
                if(chckbxEnablePolicyServer.isEnabled() && chckbxEnablePolicyServer.isSelected()) {

                    if("".equals(textFieldPolicyServerAddress.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2926W"), 65, 1), 
                                Messages.getString("LKCIIN1534"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Address was blank.");
                        return;
                    }

                    if("".equals(textFieldPolicyServerPort.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2927W"), 65, 1), 
                                Messages.getString("LKCIIN1535"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Port was blank.");
                        return;
                    } else {
                        // The port must fall in 1-65535. A non-empty error string means the check
                        // failed.
                        String error = Utilities.validatePort(textFieldPolicyServerPort.getText(), "1-65535|false");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1535"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Port is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyServerPollingInterval.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2928W"), 65, 1), 
                                Messages.getString("LKCIIN1536"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Polling Interval was blank.");
                        return;
                    } else {
                        // The polling interval must be between 5 and 1440.
                        String error = Utilities.validateNumberInRange(textFieldPolicyServerPollingInterval.getText(), "5-1440");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1536"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Polling Interval is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyStoreExpDays.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2934W"), 65, 1), 
                                Messages.getString("LKCIIN1553"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in days was blank.");
                        return;
                    }  else {

                        // Days only need to parse as an int. There is no range check, so "-3" or
                        // "0" are accepted. Text outside the int range, such as "99999999999",
                        // throws and is rejected.
                        try {
                            Integer.valueOf(textFieldPolicyStoreExpDays.getText());
                        } catch (NumberFormatException e2) {
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2936W"), 65, 1), 
                                    Messages.getString("LKCIIN1553"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in days was not a valid integer.");
                            return;
                        }

                    }

                    if("".equals(textFieldPolicyStoreExpHours.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2935W"), 65, 1), 
                                Messages.getString("LKCIIN1554"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in hours was blank.");
                        return;
                    } else {
                        // Hours are limited to 0-23, so a day count plus this fraction covers any
                        // expiry length.
                        String error = Utilities.validateNumberInRange(textFieldPolicyStoreExpHours.getText(), "0-23");
                        if(!"".equals(error)){
                            JOptionPane.showMessageDialog(null, TextBoxFormat.format(error, 65, 1), Messages.getString("LKCIIN1554"), JOptionPane.ERROR_MESSAGE);
                            RAS.exit(RASLevel.DEBUG_MIN, "The Policy Store Expiration Interval in hours is out of range.");
                            return;
                        }
                    }

                    if("".equals(textFieldPolicyServerUserID.getText())) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2929W"), 65, 1), 
                                Messages.getString("LKCIIN1537"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server UserID was blank.");
                        return;
                    }

                    if (!equals(passwordFieldPolicyServerPassword, passwordFieldPolicyServerConfirmPassword)) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN2930W"), 65, 1), 
                                Messages.getString("LKCIIN1538"), JOptionPane.ERROR_MESSAGE);
                        RAS.exit(RASLevel.DEBUG_MIN, "The Policy Server Passwords do not match");
                        return;
                    }
                }

            }

            // Reset before the optional XML step, so a failure from an earlier save cannot block
            // this one.
            WEXML_failed = false;
            // Tab index 1 is where the "we" agent's create action runs as part of save. It may set
            // WEXML_failed.
            if ((thisAgent.equals("we")) && (selectedIndex == 1)) {
                JCreateButton_mouseReleased(null);
            }

            if (WEXML_failed) {
                RAS.exit(RASLevel.DEBUG_MIN, "Exiting because WEXML_failed");
                return;
            }

            if (this.JCheckBox_PrimNet.isSelected()) {
                cfgPrimaryIP = this.JPrimaryip.getText();
            } else {
                // The literal "none" is stored when no primary network is chosen, not an empty
                // string.
                cfgPrimaryIP = "none";
            }

            if (this.JCheckBox_GenericName.isSelected()) {
                cfgCluserName = this.JGenericName.getText();
            } else {
                cfgCluserName = "";
            }

            // No-CMS path. Slot 0 is set to "None", which ends the protocol list, and saving
            // happens right away, skipping all protocol and port handling.
            if (this.JCheckBox_NoCMS.isSelected()) {

                config_agent.setCursor(WaitCursor);

                cfgNetworkProtocol[0] = "None";

                // With multiple agents nothing is written here. The dialog is only hidden so the
                // caller can collect the values for each agent.
                if (!multipleAgents) {
                    if (DNDP) {
                        bConfigUtil(thisAgent);
                    }
                    saveAdvanced(thisAgent);

                    if (DNDP) {
                        try {
                            configAgent(thisAgent, JFrameDNDTree.ConfigureHost, JFrameDNDTree.CandleHome);
                        } catch (ITMException itme) {
                            RAS.exception(itme);
                            Object[] msgArgs = {itme.getLocalizedMessage()};
                            // On a configAgent failure the message is printed and the method
                            // returns. The cursor stays as the wait cursor and the dialog stays
                            // open.
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN0572E"), msgArgs));
                            RAS.exit(RASLevel.DEBUG_MIN);
                            return;
                        }
                    }
                }

                config_agent.setCursor(DefaultCursor);
                JFrameDNDTree.Answer = true;
                JFrame1.Answer = true;

                if (!multipleAgents) {
                    dispose();
                } else {
                    setVisible(false);
                }

                RAS.exit(RASLevel.DEBUG_MIN);
                return;
            }

            ProtocolType[] allProtocols = ProtocolType.values();
            int protocolCount = allProtocols.length;

            int selectedIndex2;
            // Every protocol's parameters are refreshed before validation, not only the selected
            // tab's.
            for(selectedIndex2 = 0; selectedIndex2 < protocolCount; ++selectedIndex2) {
                ProtocolType protocol = allProtocols[selectedIndex2];
                getProtoParams(protocol);
            }

            selectedIndex2 = JTabbedPane2.getSelectedIndex();
            // Only the selected tab's protocol is taken from the combo box. The other slots keep
            // the values set by getProtoParams.
            cfgNetworkProtocol[selectedIndex2] = (String)protoJComboBox.getSelectedItem();

            if (!validatePorts()) {
                config_agent.setCursor(DefaultCursor);
                RAS.exit(RASLevel.DEBUG_MID, "Invalid port");
                return;
            }

            // When the first priority tab is selected, its protocol must be a valid name.
            // shoEmptyFieldErrorMsg can turn off the message for one save only, because it is
            // reset to true right after.
            if (JTabbedPane2.getSelectedIndex() == 0) {
                if (!ProtocolType.isValidName(cfgNetworkProtocol[0])) {
                    if (shoEmptyFieldErrorMsg) {
                        JOptionPane.showMessageDialog(null, TextBoxFormat.format(incompleteMsg, 65, 1), Messages.getString("LKCIIN0410"), JOptionPane.ERROR_MESSAGE);
                    }
                    shoEmptyFieldErrorMsg = true;
                    RAS.exit(RASLevel.DEBUG_MIN, "Exiting because the first priority panel is not complete");
                    return;
                }
            }

            config_agent.setCursor(WaitCursor);

            // Copy the hostname of the previous tab's protocol to the other protocols of the same family
            if (ProtocolType.isValidName(cfgNetworkProtocol[prevTab])) {
                ProtocolType myProtocol = ProtocolType.fromName(cfgNetworkProtocol[prevTab]);

                JTextField hostname = getHostnameTextFieldForProto(myProtocol);
                ProtocolType[] familyProtocols;
                if (myProtocol.getProtocolFamily() == ProtocolFamily.IPv6) {
                    familyProtocols = ProtocolFamily.IPv6.getProtocols();
                } else {
                    familyProtocols = ProtocolFamily.IPv4.getProtocols();
                }

                ProtocolType[] siblings = familyProtocols;
                int siblingCount = familyProtocols.length;

                for(int j = 0; j < siblingCount; ++j) {
                    ProtocolType otherProto = siblings[j];
                    final JTextField otherHost = getHostnameTextFieldForProto(otherProto);
                    if (hostname != otherHost) {
                        otherHost.setText(hostname.getText());
                    }
                }
            }

            // This loop reuses selectedIndex, so the tab index read earlier is no longer valid
            // after it. The loop stops at the first "None". The last IPv4 and the last IPv6
            // protocol before that entry set the two TEMS hostnames, so for IP.PIPE, IP.SPIPE,
            // None the IP.SPIPE hostname wins.
            for(selectedIndex = 0; selectedIndex < cfgNetworkProtocol.length; ++selectedIndex) {
                if (cfgNetworkProtocol[selectedIndex].equalsIgnoreCase("None")) {
                    break;
                }
                ProtocolType proto = ProtocolType.fromName(cfgNetworkProtocol[selectedIndex]);

                if (proto.getProtocolFamily() == ProtocolFamily.IPv6) {
                    cfgTEMSIP6HostName = getHostnameTextFieldForProto(proto).getText();
                } else {
                    cfgTEMShostname = getHostnameTextFieldForProto(proto).getText();
                }
            }

            if (thisAgent.equals("cq")) {
                cfgSSLyn = enableSSLCheckbox.isSelected() ? "Y" : "N";
            }

            // Going through a firewall forces a single IP.PIPE protocol. All other priorities are
            // cleared to "None", after the hostnames have already been read from them.
            if (thruFW1) {
                cfgNetworkProtocol[0] = ProtocolType.IPPIPE.toString();
                for(int i = 1; i < cfgNetworkProtocol.length; i++) {
                    cfgNetworkProtocol[i] = "None";
                }
            }

            StringBuilder sb = new StringBuilder(100);
            String sep = "";
            // Trace output only. The "\n" separator is set after the first entry, so the HS
            // entries are also placed on new lines.
            for (int i = 0; i < cfgNetworkProtocol.length; i++) {
                sb.append(sep).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i]);
                sep = "\n";
            }
            for (int i = 0; i < cfgHSNetworkProtocol.length; i++) {
                sb.append(sep).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i]);
            }
            sb.append("\n" +
                "cfgIPPortNumber = " + cfgIPPortNumber + "\n" +
                "cfgSNANetName = " + cfgSNANetName + "\n" +
                "cfgSNALuName = " + cfgSNALuName + "\n" +
                "cfgSNALogName = " + cfgSNALogName + "\n" +
                "cfgIPPIPEPortNumber = " + cfgIPPIPEPortNumber + "\n" +
                "cfgKDCPartitionName = " + cfgKDCPartitionName + "\n" +
                "cfgHSPortNumber = " + cfgHSPortNumber + "\n" +
                "cfgHSNetName = " + cfgHSNetName + "\n" +
                "cfgHSLuName = " + cfgHSLuName + "\n" +
                "cfgHSLogMode = " + cfgHSLogMode + "\n" +
                "cfgHSIPPIPEPortNumber = " + cfgHSIPPIPEPortNumber + "\n" +
                "cfgIP6PortNumber = " + cfgIP6PortNumber + "\n" +
                "cfgIP6PIPEPortNumber = " + cfgIP6PIPEPortNumber + "\n" +
                "cfgIP6SPIPEPortNumber = " + cfgIP6SPIPEPortNumber);
            String traceText = sb.toString();
            RAS.traceText(RASLevel.DEBUG_MAX, traceText);
            // Cleared first, then set again only when the checkbox is selected and the host text
            // is not empty. An empty host means no configure host is used.
            if (DNDP) {
                JFrameDNDTree.UseConfigureHost = false;
            } else {
                JFrame1.UseConfigureHost = false;
            }

            if (DNDP) {
                if (JCheckBoxKey.isSelected()) {
                    JFrameDNDTree.UseConfigureHost = true;
                    JFrameDNDTree.ConfigureHost = JConfigureHostField.getText();
                    // In the DNDTree path the key is a copy of the host entered here, taken before
                    // any agent-specific override below changes ConfigureHost.
                    JFrameDNDTree.ConfigureKey = JFrameDNDTree.ConfigureHost;
                    if (JFrameDNDTree.ConfigureHost.length() == 0) {
                        JFrameDNDTree.UseConfigureHost = false;
                    }
                }
            } else if (JCheckBoxKey.isSelected()) {
                JFrame1.UseConfigureHost = true;
                JFrame1.ConfigureHost = JConfigureHostField.getText();
                if (JFrame1.ConfigureHost.length() == 0) {
                    JFrame1.UseConfigureHost = false;
                }
            }

            // These agent-specific targets replace the host typed above. The "np" agent uses
            // JFrame1.agentInstance in both paths, when it is set.
            if (DNDP) {
                if (thisAgent.equals("sa") && isOldSapAgent) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.SAPtoConfig;
                }
                if (thisAgent.equals("tx")) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.TXtoConfig;
                }
                if (thisAgent.equals("ps")) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.PStoConfig;
                }
                if (thisAgent.equals("um") && !JFrame1.BasicUM) {
                    JFrameDNDTree.ConfigureHost = JFrameDNDTree.UMtoConfig;
                }
                if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
                    JFrameDNDTree.ConfigureHost = JFrame1.agentInstance;
                }
            } else {
                if (thisAgent.equals("sa") && isOldSapAgent) {
                    JFrame1.ConfigureHost = JFrame1.SAPtoConfig;
                }
                if (thisAgent.equals("tx")) {
                    JFrame1.ConfigureHost = JFrame1.TXtoConfig;
                }
                if (thisAgent.equals("ps")) {
                    JFrame1.ConfigureHost = JFrame1.PStoConfig;
                }
                if (thisAgent.equals("um") && !JFrame1.BasicUM) {
                    JFrame1.ConfigureHost = JFrame1.UMtoConfig;
                }
                if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
                    JFrame1.ConfigureHost = JFrame1.agentInstance;
                }
            }
            // The same save sequence as the no-CMS path. bConfigUtil runs before saveAdvanced, and
            // configAgent runs last using the host that was finally chosen.
            if (!multipleAgents) {
                if (DNDP) {
                    bConfigUtil(thisAgent);
                }
                saveAdvanced(thisAgent);

                if (DNDP) {
                    try {
                        configAgent(thisAgent, JFrameDNDTree.ConfigureHost, JFrameDNDTree.CandleHome);
                    } catch (ITMException itme) {
                        RAS.exception(itme);
                        Object[] msgArgs = {itme.getLocalizedMessage()};
                        System.out.println(MessageFormat.format(Messages.getString("LKCIIN0411"), msgArgs));
                        config_agent.setCursor(DefaultCursor);
                        RAS.exit(RASLevel.DEBUG_MIN);
                        return;
                    }
                }
            }
            config_agent.setCursor(DefaultCursor);
            // Both frames' Answer flags are set whichever frame is active, to signal that the user
            // accepted.
            JFrameDNDTree.Answer = true;
            JFrame1.Answer = true;

            if (!multipleAgents) {
                dispose();
            } else {
                setVisible(false);
            }

            RAS.exit(RASLevel.DEBUG_MIN);

        } else {
            // Reached only when the first database type is chosen and the database name is TEPS0.
            JOptionPane.showMessageDialog(this, Messages.getString("LKCIIN1472"), Messages.getString("LKCIIN0405"), JOptionPane.ERROR_MESSAGE);
        }
    }


    /**
     * Turns the proxy host and port fields on or off together with the checkbox. The choice is
     * also written to hostDB under "CNPHTTP" as "yes" or "no". A later reload replaces hostDB, so
     * this entry only lasts until the next read.
     */
    void CNPProxyServer_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        if (CNPProxyServer.isSelected()) {
            JLabelCJPSport.setEnabled(true);
            JCJPSport.setEnabled(true);
            JLabelCJPShost.setEnabled(true);
            JCJPShost.setEnabled(true);
            hostDB.put("CNPHTTP", "yes");

        } else {
            JLabelCJPSport.setEnabled(false);
            JCJPSport.setEnabled(false);
            JLabelCJPShost.setEnabled(false);
            JCJPShost.setEnabled(false);
            hostDB.put("CNPHTTP", "no");
        }

        RAS.exit(RASLevel.DEBUG_MID);

    }

    /**
     * Picks which host's settings to load. When the box is ticked, the host comes from the text
     * field; otherwise binArch is used. The protocol, port and host fields are then reloaded from
     * that host's records.
     */
    void JCheckBoxKey_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);
        DatabaseUtils utils = null;
        config_agent.setCursor(WaitCursor);

        if (JCheckBoxKey.isSelected()) {
            JConfigureHostField.setEnabled(true);
            JLabel8.setEnabled(true);
            String text = JConfigureHostField.getText();

            // With DNDP set, settings come from the agent's env file through DBUtils. Without it,
            // DatabaseUtils reads them under JFrame1.CandleHome.
            if (DNDP) {
                JFrameDNDTree.ConfigureHost = text;

                // The file name is built as "k" + agent code + "env". For example, agent "ux"
                // gives cfgDir/kuxenv. The char 'k' is appended as text because the expression is
                // already a String.
                envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
                // A missing or empty env file ends the handler here, before any static field is
                // changed.
                if ((envRecs == null) || (envRecs.isEmpty())) {

                    RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 8)"));

                    System.out.println(Messages.getString("KCIIN0573E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }

                utils = new DBUtils(text, envRecs);
                if (!utils.dbOK()) {
                    RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 9)"));
                    System.out.println(Messages.getString("KCIIN0574E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                hostDB = utils.getHostDB();
            } else {
                JFrame1.ConfigureHost = text;
                try {
                    utils = new DatabaseUtils(text, JFrame1.CandleHome, thisAgent);
                } catch (ClassNotFoundException e1) {
                    RAS.exception(e1);
                } catch (SQLException e2) {
                    RAS.exception(e2);
                } catch (IOException e3) {
                    RAS.exception(e3);
                }
            }

        } else {
            JConfigureHostField.setEnabled(false);
            JLabel8.setEnabled(false);
            if (DNDP) {

                JFrameDNDTree.ConfigureHost = binArch;

                envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
                if ((envRecs == null) || (envRecs.isEmpty())) {

                    RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 10)"));

                    System.out.println(Messages.getString("KCIIN0575E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }

                utils = new DBUtils(binArch, envRecs);
                if (!utils.dbOK()) {
                    RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 11)"));
                    System.out.println(Messages.getString("KCIIN0576E"));//$NON-NLS-1$
                    RAS.exit(RASLevel.DEBUG_MID);
                    return;
                }
                hostDB = utils.getHostDB();
            } else {
                JFrame1.ConfigureHost = binArch;
                try {
                    utils = new DatabaseUtils(binArch, JFrame1.CandleHome, thisAgent);
                } catch (ClassNotFoundException e1) {
                    RAS.exception(e1);
                } catch (SQLException e2) {
                    RAS.exception(e2);
                } catch (IOException e3) {
                    RAS.exception(e3);
                }
            }
        }
        JTabbedPane2.setSelectedIndex(0);

        try {
            // Fetch and set up traditional network protocols as well as those supported by the HUB TEMS
            int i34;
            // The protocol list is read in enum order and kept as a contiguous prefix. Reading
            // stops at the first "None" or at the first name ProtocolType does not recognise, even
            // if later entries are valid. For example, if the first two entries are valid and the
            // third is "None", the result is [p1, p2, None, None, ...].
            NetworkConfigVar[] protoConfig = NetworkConfigVar.values();

            for (i34 = 0; i34 < protoConfig.length; i34++) {
                String protoName = utils.ReadValue(protoConfig[i34].name());
                if (protoName.equalsIgnoreCase("None")){
                    break;
                }
                if (ProtocolType.isValidName(protoName)){
                    cfgNetworkProtocol[i34] = protoName;
                } else {
                    break;
                }                
            }

            // Continues from the index where the first loop stopped, so every slot after the
            // prefix is reset to "None". Without this, protocols left over from a previously
            // loaded host would stay in the array.
            for (; i34 < protoConfig.length; i34++) {
                cfgNetworkProtocol[i34] = "None";
            }
            
            cfgIPPortNumber = utils.ReadValue("PORTNUMBER");
            cfgIP6PortNumber = utils.ReadValue("IP6PORTNUMBER");
            cfgIP6PIPEPortNumber = utils.ReadValue("IP6PIPEPORTNUMBER");
            cfgIP6SPIPEPortNumber = utils.ReadValue("IP6SPIPEPORTNUMBER");
            cfgTEMShostname = utils.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = utils.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            // If no IPv6 hostname is stored, the IPv4 hostname is used for it. The no-server check
            // in the reload handler relies on this field being non-null.
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
                cfgTEMSIP6HostName = cfgTEMShostname;
            }
            
            //read hub tems supported protocols, if any
            HSNetworkConfigVar[] hsProtoConfig = HSNetworkConfigVar.values();
            // Hub server protocols follow the same rule: a contiguous prefix of valid names, with
            // the rest set to "None".
            for (i34 = 0; i34 < hsProtoConfig.length; i34++) {
                String buf = utils.ReadValue(hsProtoConfig[i34].name());
                if (buf.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(buf)){
                    cfgHSNetworkProtocol[i34] = buf;
                } else{
                    break;
                }                
            }
            
            for (; i34 < hsProtoConfig.length; i34++) {
                cfgHSNetworkProtocol[i34] = "None";
            }
                        
            cfgSNANetName = utils.ReadValue("NETNAME");
            cfgSNALuName = utils.ReadValue("LUNAME");
            cfgSNALogName = utils.ReadValue("LOGMODE");
            cfgMirror = utils.ReadValue("MIRROR");
            cfgIP6Mirror = utils.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = utils.ReadValue("FTO");
            cfgPrimaryIP = utils.ReadValue("PRIMARYIP");
            cfgIPPIPEPortNumber = utils.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = utils.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = utils.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = utils.ReadValue("HSNETNAME");
            cfgHSLuName = utils.ReadValue("HSLUNAME");
            cfgHSLogMode = utils.ReadValue("HSLOGMODE");
            cfgHSPortNumber = utils.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = utils.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = utils.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = utils.ReadValue("HSIP6PORTNUMBER");
            cfgHSIP6PIPEPortNumber = utils.ReadValue("HSIP6PIPEPORTNUMBER");
            cfgHSIP6SPIPEPortNumber = utils.ReadValue("HSIP6SPIPEPORTNUMBER");
            cfgCluserName = utils.ReadValue("CLUSTERNAME");
            // SSLYN is only read for agent "cq". For every other agent, cfgSSLyn keeps whatever
            // value it had before.
            if (thisAgent.equals("cq")) {
                cfgSSLyn = utils.ReadValue("SSLYN");
            }

            utils.CloseDBHandles();
        } catch (ClassNotFoundException e) {
            RAS.exception(e);
        } catch (SQLException s) {
            RAS.exception(s);
        }

        // These run after the fields above are read, because they build the protocol and server
        // tabs from those static values.
        this.initProtocols();
        this.initCMSConTab();

        // Tab 0 is always left enabled. Tab i depends on protocol slot i - 1, so the protocol
        // array must have at least one entry fewer than the number of tabs.
        for (int i = 1; i < JTabbedPane2.getTabCount(); i++) {
            JTabbedPane2.setEnabledAt(i, !cfgNetworkProtocol[i - 1].equals("None"));
        }
        getAdvanced(thisAgent);
        config_agent.setCursor(DefaultCursor);
        repaint();

        RAS.exit(RASLevel.DEBUG_MID);

    }

    void JCQCheckBoxKey_mouseReleased(MouseEvent event) {

    }

    /**
     * Forwards key releases from the host field only. Other components that share this listener
     * are ignored.
     */
    class SymKey extends java.awt.event.KeyAdapter {

        @Override
        public void keyReleased(KeyEvent event) {
            Object object = event.getSource();
            if (object == JConfigureHostField) {
                JConfigureHostField_keyReleased(event);
            }
        }
    }

    void JConfigureHostField_keyReleased(KeyEvent event) {

    }

    /**
     * Rereads the settings for the current target. Agent-specific instance names take priority, in
     * this order: sa (old style only), ps, tx, um (not basic), then np when an instance is set.
     * After those come the typed host, if the box is ticked, and finally binArch.
     */
    void ReloadButton_mouseReleased(MouseEvent event) {
        RAS.entry(RASLevel.DEBUG_MID);

        String s = "";
        DatabaseUtils utils = null;
        config_agent.setCursor(WaitCursor);

        if (thisAgent.equals("sa") && isOldSapAgent) {
            if (DNDP) {
                s = JFrameDNDTree.SAPtoConfig;
            } else {
                s = JFrame1.SAPtoConfig;
            }
        } else if (thisAgent.equals("ps")) {
            if (DNDP) {
                s = JFrameDNDTree.PStoConfig;
            } else {
                s = JFrame1.PStoConfig;
            }
        } else if (thisAgent.equals("tx")) {
            if (DNDP) {
                s = JFrameDNDTree.TXtoConfig;
            } else {
                s = JFrame1.TXtoConfig;
            }
        } else if (thisAgent.equals("um") && !JFrame1.BasicUM) {
            if (DNDP) {
                s = JFrameDNDTree.UMtoConfig;
            } else {
                s = JFrame1.UMtoConfig;
            }
        } else if (thisAgent.equals("sy") && !syXmlConfig) {
            ksyConfigure.reload();
        } else if (thisAgent.equals("hd") && !hdXmlConfig) {
            khdConfigure.reload();
        } else if (thisAgent.equals("np") && (JFrame1.agentInstance != null)) {
            s = JFrame1.agentInstance;
        } else if (JCheckBoxKey.isSelected()) {
            s = JConfigureHostField.getText();
        } else {
            s = binArch;
        }

        if (DNDP) {
            JFrameDNDTree.ConfigureHost = s;

            envRecs = MoreCSI.getBigKFile(cfgDir + fs + 'k' + thisAgent + "env");
            if ((envRecs == null) || (envRecs.isEmpty())) {

                RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 12)"));
                System.out.println(Messages.getString("KCIIN0577E"));//$NON-NLS-1$
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }

            utils = new DBUtils(s, envRecs);
            if (!utils.dbOK()) {
                RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 13)"));
                System.out.println(Messages.getString("KCIIN0578E"));//$NON-NLS-1$
                RAS.exit(RASLevel.DEBUG_MID);
                return;
            }
            hostDB = utils.getHostDB();
        } else {
            JFrame1.ConfigureHost = s;

            try {
                utils = new DatabaseUtils(s, JFrame1.CandleHome, thisAgent);
            } catch (ClassNotFoundException e1) {
                RAS.exception(e1);
            } catch (SQLException e2) {
                RAS.exception(e2);
            } catch (IOException e3) {
                RAS.exception(e3);
            }
        }
        JTabbedPane2.setSelectedIndex(0);

        try {
            //Fetch and setup prod and hub tems network protocols from the db
            int i33;
            NetworkConfigVar[] protoConfig = NetworkConfigVar.values();

            // Same contiguous-prefix rule as in the host checkbox handler. The first "None" or
            // unrecognised name ends the list, and the trailing slots are reset to "None".
            for (i33 = 0; i33 < protoConfig.length; i33++) {
                String protoName = utils.ReadValue(protoConfig[i33].name());
                if (protoName.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(protoName)){
                    cfgNetworkProtocol[i33] = protoName;
                } else{
                    break;
                }                
            }
            for (; i33 < protoConfig.length; i33++) {
                cfgNetworkProtocol[i33] = "None";
            }
                        
            //Read hub tems protocols, if any
            HSNetworkConfigVar[] hsProtoConfig = HSNetworkConfigVar.values();
            for (i33 = 0; i33 < hsProtoConfig.length; i33++) {
                String buf = utils.ReadValue(hsProtoConfig[i33].name());
                if (buf.equalsIgnoreCase("None")){
                    break;
                } else if (ProtocolType.isValidName(buf)){
                    cfgHSNetworkProtocol[i33] = buf;
                } else{
                    break;
                }                
            }
            for (; i33 < hsProtoConfig.length; i33++) {
                cfgHSNetworkProtocol[i33] = "None";
            }                        
            
            cfgIPPortNumber = utils.ReadValue("PORTNUMBER");
            cfgIP6PortNumber = utils.ReadValue("IP6PORTNUMBER");
            cfgIP6PIPEPortNumber = utils.ReadValue("IP6PIPEPORTNUMBER");
            cfgIP6SPIPEPortNumber = utils.ReadValue("IP6SPIPEPORTNUMBER");
            cfgTEMShostname = utils.ReadValue(ITMConfigVar.HOSTNAME.name());
            cfgTEMSIP6HostName = utils.ReadValue(ITMConfigVar.IP6HOSTNAME.name());
            if (cfgTEMSIP6HostName == null || cfgTEMSIP6HostName.isEmpty()) {
                cfgTEMSIP6HostName = cfgTEMShostname;
            }
            cfgSNANetName = utils.ReadValue("NETNAME");
            cfgSNALuName = utils.ReadValue("LUNAME");
            cfgSNALogName = utils.ReadValue("LOGMODE");
            cfgMirror = utils.ReadValue("MIRROR");
            cfgIP6Mirror = utils.ReadValue(ITMConfigVar.IP6MIRROR.name());
            cfgFTO = utils.ReadValue("FTO");
            cfgPrimaryIP = utils.ReadValue("PRIMARYIP");
            cfgIPPIPEPortNumber = utils.ReadValue("IPPIPEPORTNUMBER");
            cfgIPSPIPEPortNumber = utils.ReadValue("IPSPIPEPORTNUMBER");
            cfgKDCPartitionName = utils.ReadValue("KDC_PARTITIONNAME");
            cfgHSNetName = utils.ReadValue("HSNETNAME");
            cfgHSLuName = utils.ReadValue("HSLUNAME");
            cfgHSLogMode = utils.ReadValue("HSLOGMODE");
            cfgHSPortNumber = utils.ReadValue("HSPORTNUMBER");
            cfgHSIPPIPEPortNumber = utils.ReadValue("HSIPPIPEPORTNUMBER");
            cfgHSIPSPIPEPortNumber = utils.ReadValue("HSIPSPIPEPORTNUMBER");
            cfgHSIP6PortNumber = utils.ReadValue("HSIP6PORTNUMBER");
            cfgHSIP6PIPEPortNumber = utils.ReadValue("HSIP6PIPEPORTNUMBER");
            cfgHSIP6SPIPEPortNumber = utils.ReadValue("HSIP6SPIPEPORTNUMBER");
            cfgCluserName = utils.ReadValue("CLUSTERNAME");
            // CMSCONNECT is only read here. The no-server decision below depends on it.
            cfgCMSConnect = utils.ReadValue(ITMConfigVar.CMSCONNECT.name());
            if (thisAgent.equals("cq")) {
                cfgSSLyn = utils.ReadValue("SSLYN");
            }

            utils.CloseDBHandles();
        } catch (ClassNotFoundException e) {
            RAS.exception(e);
        } catch (SQLException e) {
            RAS.exception(e);
        }

        // Collects the loaded values for the trace log only. Nothing here changes any setting.
        StringBuilder msg = new StringBuilder(100);
        String temp = "";

        // temp is empty for the first line, so the message does not begin with a newline. After
        // that, each entry goes on its own line.
        for (int i = 0; i < cfgNetworkProtocol.length; i++) {
            msg.append(temp).append("cfgNetworkProtocol[").append(i).append("] = ").append(cfgNetworkProtocol[i]);
            temp = "\n";
        }
        
        for (int i = 0; i < cfgHSNetworkProtocol.length; i++) {
            msg.append(temp).append("cfgHSNetworkProtocol[").append(i).append("] = ").append(cfgHSNetworkProtocol[i]);
        }        
        
        msg.append("\n" + "cfgIPPortNumber = " + cfgIPPortNumber + "\n" + "cfgSNANetName = " + cfgSNANetName + "\n" + "cfgSNALuName = " + cfgSNALuName + "\n" + "cfgSNALogName = " + cfgSNALogName
                + "\n" + "cfgIPPIPEPortNumber = " + cfgIPPIPEPortNumber + "\n" + "cfgKDCPartitionName = " + cfgKDCPartitionName + "\n" + "cfgHSPortNumber = " + cfgHSPortNumber + "\n" + "cfgHSNetName = "
                + cfgHSNetName + "\n" + "cfgHSLuName = " + cfgHSLuName + "\n" + "cfgHSLogMode = " + cfgHSLogMode + "\n" + "cfgHSIPPIPEPortNumber = " + cfgHSIPPIPEPortNumber + "\n"
                + "cfgIP6PortNumber = " + cfgIP6PortNumber + "\n" + "cfgIP6PIPEPortNumber = " + cfgIP6PIPEPortNumber + "\n" + "cfgIP6SPIPEPortNumber = " + cfgIP6SPIPEPortNumber);

        // Log these vars to the trace log
        String logMsg = msg.toString();
        RAS.traceText(RASLevel.DEBUG_MAX, logMsg);

        // The host field is always filled from JFrameDNDTree.ConfigureHost, whichever of the two
        // paths set the host above.
        JConfigureHostField.setText(JFrameDNDTree.ConfigureHost);
        // Selects the first protocol in the combo box. If no valid protocol is configured, the
        // first item is selected instead.
        if (ProtocolType.isValidName(cfgNetworkProtocol[0])){
            protoJComboBox.setSelectedItem(cfgNetworkProtocol[0]);        
        } else{
            protoJComboBox.setSelectedIndex(0);
        }
        this.initProtocols();
        this.initCMSConTab();

        // "No server" is ticked when both hostnames are empty, when no protocol is configured, or
        // when CMSCONNECT is "NO" in any letter case. For example, hostname "hub1" with the first
        // protocol "None" still counts as no server.
        boolean noCms = (cfgTEMShostname.length() == 0 && cfgTEMSIP6HostName.length() == 0) || (cfgNetworkProtocol[0].equalsIgnoreCase("None"));
        noCms = noCms || cfgCMSConnect.equalsIgnoreCase("NO");
        JCheckBox_NoCMS.setSelected(noCms);

        // Missing hub values are turned into empty strings only after the tabs are built, so only
        // getAdvanced and later code see "" instead of null.
        if (cfgHSPortNumber == null) {
            cfgHSPortNumber = "";
        }
        if (cfgHSNetName == null) {
            cfgHSNetName = "";
        }
        if (cfgHSLuName == null) {
            cfgHSLuName = "";
        }
        if (cfgHSLogMode == null) {
            cfgHSLogMode = "";
        }
        if (cfgHSIPPIPEPortNumber == null) {
            cfgHSIPPIPEPortNumber = "";
        }
        if (cfgHSIPSPIPEPortNumber == null) {
            cfgHSIPSPIPEPortNumber = "";
        }

        getAdvanced(thisAgent);
        config_agent.setCursor(DefaultCursor);
        repaint();

        RAS.exit(RASLevel.DEBUG_MID);

    }

    /**
     * Enables or disables the interval, network and netmask fields and their labels together,
     * following the checkbox.
     */
    void JCheckAuto_mouseReleased(MouseEvent event) {
        if (JCheckAuto.isSelected()) {
            JInterval.setEnabled(true);
            JNetwork.setEnabled(true);
            JNetmask.setEnabled(true);
            JLabel25.setEnabled(true);
            JLabel26.setEnabled(true);
            JLabel28.setEnabled(true);
        } else {
            JInterval.setEnabled(false);
            JNetwork.setEnabled(false);
            JNetmask.setEnabled(false);
            JLabel25.setEnabled(false);
            JLabel26.setEnabled(false);
            JLabel28.setEnabled(false);
        }
        repaint();
    }

    void JOKButton_mouseReleased(MouseEvent event) {

    }

    void JBackButton_mouseReleased(MouseEvent event) {

    }


	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();
			if (object == JCheckBox_NoCMS)
				JCheckBox_NoCMS_itemStateChanged(event);
			else if (object == protoJComboBox)
				JComboBox_Priority_itemStateChanged(event);
			else if (object == JCheckBoxAddress)
				JCheckBoxAddress_itemStateChanged(event);
			else if (object == JCheckBox_PrimNet)
				JCheckBox_PrimNet_itemStateChanged(event);
			else if ( object == JCheckBox_GenericName && forGenericHostname(thisAgent) )
				JCheckBox_GenericName_itemStateChanged(event);
			else if (object == JCheckBox_SecCMS)
				JCheckBox_SecCMS_itemStateChanged(event);
				
		}
	}

	/**
	 * Each non-empty field is appended with a ";" terminator. For example, adding "Q1" and then
	 * "Q2" leaves TX_QName as "Q1;Q2;". Empty fields are skipped, so the three lists can end up
	 * with different entry counts.
	 */
	void JButtonAdd_mouseReleased(java.awt.event.MouseEvent event)
	{
		String JQbuf = JQName.getText();
		if (JQbuf.length() > 0) TX_QName = TX_QName + JQbuf + ";";
		JQbuf = JQConfigFile.getText();
		if (JQbuf.length() > 0) TX_QConfigFile = TX_QConfigFile + JQbuf + ";";
		JQbuf = JQLMIdentifier.getText();
		if (JQbuf.length() > 0) TX_QLMIdentifier = TX_QLMIdentifier + JQbuf + ";";
		// The input fields are cleared so the next entry starts empty.
		JQName.setText("");
		JQConfigFile.setText("");
		JQLMIdentifier.setText("");
	}

	/**
	 * Discards every queue entry collected so far, not just the text in the fields.
	 */
	void JButtonReset_mouseReleased(java.awt.event.MouseEvent event)
	{
		TX_QName = "";
		TX_QConfigFile = "";
		TX_QLMIdentifier = "";
		JQName.setText("");
		JQConfigFile.setText("");
		JQLMIdentifier.setText("");
	}

	void JButton_Proto_mouseReleased(java.awt.event.MouseEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);

		Messages.getString("LKCIIN0412");
		Messages.getString("KCIIN0579E");
		// The secondary protocol dialog opens only when the SecCMS box is both enabled and ticked.
		// With no server, the button stays disabled.
		if (JCheckBox_NoCMS.isSelected())
		{
			JButton_Proto.setEnabled(false);
			return;
		}
		else if ((JCheckBox_SecCMS.isEnabled()) && (JCheckBox_SecCMS.isSelected()))
		{
			JButton_Proto.setEnabled(true);
			new JAgentSecProto(config_cms_parent).setVisible(true);
		}
		else
			JButton_Proto.setEnabled(false);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JCheckBox_NoCMS_itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (JCheckBox_NoCMS.isSelected())
			JCheckBox_NoCMS_itemStateChanged_Interaction1(event);
		else
			JCheckBox_NoCMS_itemStateChanged_Interaction2(event);
	}

	void JCheckBox_NoCMS_itemStateChanged_Interaction1(java.awt.event.ItemEvent event)
	{
		// Grey everything
		enableAll(false);
	}

	void JCheckBox_NoCMS_itemStateChanged_Interaction2(java.awt.event.ItemEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		enableAll(true);
		// FW1 allows only one tab and entry, if it is selected
		if (thruFW1)
		{
			// When thruFW1 is set, only the first protocol tab stays usable.
			for (int i = 1; i < JTabbedPane2.getTabCount(); i++)
				JTabbedPane2.setEnabledAt(i, false);
		}
		// Re-enabling everything would also turn on the sections whose checkbox is unticked. Each
		// such section is greyed again, while its checkbox is left clickable.
		if (!(JCheckBox_PrimNet.isSelected()))
		{
			enablePrimNet(false);
			JCheckBox_PrimNet.setEnabled(true);
		}
		if ( jconfig_agent.this.forGenericHostname(thisAgent) && !(JCheckBox_GenericName.isSelected()))
		{
			enableGenericName(false);
			JCheckBox_GenericName.setEnabled(true);
		}
		if (!(JCheckBox_SecCMS.isSelected()))
		{
			enableSecCMS(false);
			// The SecCMS checkbox stays disabled for the "cq" agent.
			JCheckBox_SecCMS.setEnabled(!(thisAgent.equalsIgnoreCase("cq")));
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JComboBox_Priority_itemStateChanged(java.awt.event.ItemEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		enableCards(true);
		int index = JTabbedPane2.getSelectedIndex();
		String currProto = (String) protoJComboBox.getSelectedItem();

		// The choice is stored before the scans below, which read cfgNetworkProtocol up to and
		// past this index.
		cfgNetworkProtocol[index] = currProto;

		/*
		 * If this is NOT the first tab, check whether the protocol family is already specified in an earlier tab.
		 */
		if ((index > 0) && ProtocolType.isValidName(currProto))
		{
			ProtocolType protoType = ProtocolType.fromName(currProto);
			for (int i = 0; i < index; i++)
			{
				/*
				 * A matching protocol family was found. Disable the Host Name text field in the protocol card layout so
				 * it may not be modified.
				 */
				ProtocolType tmpProtoType = ProtocolType.fromName(cfgNetworkProtocol[i]);
				// An earlier tab already uses the same protocol family, so this tab shares that
				// tab's host name and its host name field is locked.
				if (tmpProtoType.getProtocolFamily() == protoType.getProtocolFamily())
				{
					JTextField textField = getHostnameTextFieldForProto(protoType);
					textField.setEnabled(false);
				}
			}
		}
		
		for (int i = (index + 1); i < cfgNetworkProtocol.length; i++)
		{
			// A protocol may appear on only one tab, so a later tab holding the protocol just
			// chosen here is reset to "None".
			if (cfgNetworkProtocol[i].equals(currProto))
				cfgNetworkProtocol[i] = "None";
			// A tab is enabled only when the tab before it holds a protocol, so choosing "None"
			// here greys out every later tab.
			JTabbedPane2.setEnabledAt(i, !(cfgNetworkProtocol[i - 1].equals("None")));
			// "None" cascades forward. For example, with tabs [IP, IPPIPE, SNA], choosing IPPIPE
			// on tab 0 clears tab 1 to "None", which then disables tab 2 and clears it to "None".
			if (cfgNetworkProtocol[i - 1].equals("None"))
				cfgNetworkProtocol[i] = "None";
		}
		
		ProtocolType protoType = null;
		if (ProtocolType.isValidName(currProto)) {
			protoType = ProtocolType.fromName(currProto);
		}
		showProtoJPanel(protoType);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void showProtoJPanel(ProtocolType protoType) {
		if (protoType != null) {
			// Exactly one protocol panel is visible at a time. A null type hides the cards through
			// enableCards(false).
			ipJPanel.setVisible(protoType == ProtocolType.IP);
			ippipeJPanel.setVisible(protoType == ProtocolType.IPPIPE);
			ipspipeJPanel.setVisible(protoType == ProtocolType.IPSPIPE);
			snaJPanel.setVisible(protoType == ProtocolType.SNA);
			ip6JPanel.setVisible(protoType == ProtocolType.IP6);
			ip6pipeJPanel.setVisible(protoType == ProtocolType.IP6PIPE);
			ip6spipeJPanel.setVisible(protoType == ProtocolType.IP6SPIPE);
		}
		else {
			enableCards(false);
		}
	}


	/**
	 * Calls (by dispatch) control for specific JCheckBoxAddress_itemStateChanged method
	 */
	void JCheckBoxAddress_itemStateChanged(java.awt.event.ItemEvent event)
	{
		if (JCheckBoxAddress.isSelected())
			JCheckBoxAddress_itemStateChanged_Interaction1(event);
		else
			JCheckBoxAddress_itemStateChanged_Interaction2(event);
	}

	/**
	 * Enables the partition edit box so the user can supply a value.
	 */
	void JCheckBoxAddress_itemStateChanged_Interaction1(java.awt.event.ItemEvent event)
	{
		try
		{
			// Enabling the field also restores the white background that marks it as editable.
			jPartitionName.setEnabled(true);
			jPartitionName.setBackground(java.awt.Color.white);
		}
		catch (Exception ex)
		{
			RAS.exception(ex);
		}
	}

	/**
	 * Clears and disables the partition edit box.
	 */
	void JCheckBoxAddress_itemStateChanged_Interaction2(java.awt.event.ItemEvent event)
	{
		try
		{
			// The text is cleared when the box is unticked, so a previously typed partition name
			// is not kept.
			jPartitionName.setText("");
			jPartitionName.setEnabled(false);
			jPartitionName.setBackground(java.awt.Color.lightGray);
		}
		catch (Exception ex)
		{
			RAS.exception(ex);
		}
	}

	class SymChange implements javax.swing.event.ChangeListener
	{
		public void stateChanged(javax.swing.event.ChangeEvent event)
		{
			Object object = event.getSource();
			if (object == JTabbedPane2)
				JTabbedPane2_stateChanged(event);
			else if (object == JTabbedPane1)
				JTabbedPane1_stateChanged(event);
		}
	}

	void JTabbedPane2_stateChanged(javax.swing.event.ChangeEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Tab states are refreshed before the newly selected tab is filled in.
		updProtoTabs();
		JTabbedPane2_changedToTab(JTabbedPane2.getSelectedIndex(), event);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	// This the process to go to the next tab.
	void JTabbedPane2_changedToTab(int thisTab, javax.swing.event.ChangeEvent event)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		String BL;

		Messages.getString("LKCIIN0416");
		BL = Messages.getString("KCIIN0581E");
		// Entering the first tab reloads the whole protocol state from the stored configuration
		// values.
		if (thisTab == 0)
			initProtocols();
		// Every tab before the one being entered must hold a valid protocol. Otherwise an error is
		// shown and the selection jumps back to the first such tab.
		for (int i = 0; i < thisTab; i++)
		{
			if (!ProtocolType.isValidName(cfgNetworkProtocol[i]))
			{
				RAS.traceText(RASLevel.DEBUG_MID, "Not all fields in the selected protocol panel were filled in");
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(BL, 65, 1), Messages.getString("LKCIIN0417"),
						JOptionPane.ERROR_MESSAGE);
				JTabbedPane2.setSelectedIndex(i);
			}
		}

		// The choice list is rebuilt on every tab change so it leaves out protocols already taken
		// by earlier tabs.
		protoChoicesModel.clear();
		for (ProtocolType type : ProtocolType.values())
		{
			boolean duplicated = false;
			for (int i = 0; i < thisTab && !duplicated; i++)
			{
				if (type.toString().equals(cfgNetworkProtocol[i]))
				{
					duplicated = true;
				}
			}

			if (!duplicated)
			{
				protoChoicesModel.addElement(type.toString());
			}
		}

		// "None" is offered only after the first tab, so the first tab always has to carry a real
		// protocol.
		if (thisTab > 0)
			protoChoicesModel.addElement("None");
		// A stored protocol is reselected only if it is still offered. If an earlier tab has since
		// taken it, this tab falls back to "None".
		if (ProtocolType.isValidName(cfgNetworkProtocol[thisTab]))
		{
			if (protoChoicesModel.contains(cfgNetworkProtocol[thisTab]))
				protoJComboBox.setSelectedItem(cfgNetworkProtocol[thisTab]);
			else
				protoJComboBox.setSelectedItem("None");
		}
		else
			protoJComboBox.setSelectedItem("None");
		
		/*
		 * If this is NOT the first tab, check whether the protocol family is already specified in an earlier tab.
		 */
		if ((thisTab > 0) && ProtocolType.isValidName(cfgNetworkProtocol[thisTab]))
		{
			ProtocolType currProtoType = ProtocolType.fromName(cfgNetworkProtocol[thisTab]);
			for (int i = 0; i < thisTab; i++)
			{
				/*
				 * A matching protocol family was found. Disable the Host Name text field in the protocol card layout
				 * so it may not be modified.
				 */
				ProtocolType prevProtoType = ProtocolType.fromName(cfgNetworkProtocol[i]);
				if (prevProtoType.getProtocolFamily() == currProtoType.getProtocolFamily())
				{
					JTextField textField = getHostnameTextFieldForProto(currProtoType);
					textField.setEnabled(false);
				}
			}
		}
		
		
		// The panel, label and combo box are shared by all tabs. A Swing component has one parent,
		// so adding them here moves them off the previously shown tab.
		protocolTab[thisTab].add(mainTabJPanel);
		protocolTab[thisTab].add(protoJLabel);
		protocolTab[thisTab].add(protoJComboBox);
		
		// Records the tab just entered so a later tab change can tell where it came from.
		prevTab = thisTab;
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Enables or disables all interface components
	 */
	void enableAll(boolean enabled)
	{
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(enabled));

		java.awt.Color foreClr = null;
		java.awt.Color backClr = null;

		// Enabled widgets use black text on white. Disabled widgets use grey (153,153,153) text on
		// light grey.
		foreClr = (enabled ? java.awt.Color.black : foreClr );
		foreClr = (! enabled ? new java.awt.Color( 153, 153, 153) : foreClr);
		backClr = (enabled ? java.awt.Color.white : Color.lightGray);
		
		// Tab 0 follows the flag directly. Later tabs also need a protocol on the preceding tab.
		JTabbedPane2.setEnabledAt(0, enabled);
		for (int i = 1; i < JTabbedPane2.getTabCount(); i++)
			JTabbedPane2.setEnabledAt(i, !(cfgNetworkProtocol[i - 1].equals("None")) && (enabled == true));
		
		protoJLabel.setForeground(foreClr);
		protoJComboBox.setEnabled(enabled);
		protoJComboBox.setForeground(foreClr);
		enableCards(enabled);
		enableSecCMS(enabled);
		
		this.repaint();
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/*****************************************************
	 * Interface processing initialize processing
	 ****************************************************/

	/**
	 * Fills the protocol choices and the protocol fields from the stored configuration values.
	 */

	void initProtocols()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		protoChoicesModel.clear();
		for (ProtocolType type : ProtocolType.values())
		{
			protoChoicesModel.addElement(type.toString());
		}
		
		// The first tab defaults to IP when no valid protocol is stored for it.
		if (ProtocolType.isValidName(cfgNetworkProtocol[0]))
			protoJComboBox.setSelectedItem(cfgNetworkProtocol[0]);
		else
			protoJComboBox.setSelectedItem(ProtocolType.IP.toString());
		
		showProtoJPanel(ProtocolType.fromName(cfgNetworkProtocol[0]));
		
		ipPortNumber.setText(cfgIPPortNumber);
		JNetname.setText(cfgSNANetName);
		JLUName.setText(cfgSNALuName);
		JLogmode.setText(cfgSNALogName);
		// A null partition name is turned into "" so the length test and setText below always get
		// a string.
		if (cfgKDCPartitionName == null)
			cfgKDCPartitionName = "";
		// The partition checkbox follows the stored value: it is ticked exactly when a partition
		// name exists.
		if (cfgKDCPartitionName.length() > 0)
			JCheckBoxAddress.setSelected(true);
		else
			JCheckBoxAddress.setSelected(false);
		
		ippipePortNumberField.setText(cfgIPPIPEPortNumber);
		jPartitionName.setText(cfgKDCPartitionName);
		ipspipePortNumber.setText(cfgIPSPIPEPortNumber);
		
		ip6PortNumberJField.setText(cfgIP6PortNumber);
		ip6pipePortNumberField.setText(cfgIP6PIPEPortNumber);
		ip6spipePortNumberField.setText(cfgIP6SPIPEPortNumber);
		
		protocolTab[0].add(mainTabJPanel);
		protocolTab[0].add(protoJLabel);
		protocolTab[0].add(protoJComboBox);
		
		// This uses the same rule as the protocol listener: a tab is usable only if the previous
		// tab is not "None".
		for (int i = 1; i < JTabbedPane2.getTabCount(); i++)
			JTabbedPane2.setEnabledAt(i, !(cfgNetworkProtocol[i - 1].equals("None")));
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	// This sets IP, SNA, or PIPE cfg values depending on what type
	// protocol was selected
	String getProto()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		String currProto = (String) protoJComboBox.getSelectedItem();
		
		ProtocolType proto = null;
		if (ProtocolType.isValidName(currProto)) {
			proto = ProtocolType.fromName(currProto);
		}
		
		boolean ret = true;
		switch (proto) {
			case IP:
				ret = getIPVals();
				break;
				
			case SNA:
				ret = getSNAVals();
				break;
				
			case IPPIPE:
				ret = getIPPIPEVals();
				break;
				
			case IPSPIPE:
				ret = getIPSPIPEVals();
				break;
				
			case IP6:
				ret = getIP6Vals();
				break;
				
			case IP6PIPE:
				ret = getIP6PIPEVals();
				break;
				
			case IP6SPIPE:
				ret = getIP6SPIPEVals();
				break;
				
			default:
				break;
		}
		
		// An empty return value means the fields for the chosen protocol failed validation.
		if (!ret) {
			currProto = "";
		}

		RAS.exit(RASLevel.DEBUG_MID, currProto);
		return (currProto);
	}

	// This sets IP, SNA, or PIPE cfg values based on the protocol
	// passed in
	void getProtoParams(ProtocolType proto)
	{
		RAS.entry(RASLevel.DEBUG_MID, proto);
		
		// Only the cfg values are refreshed here. The validation results of the getters are
		// discarded.
		switch (proto) {
			case IP:
				getIPVals();
				break;
			case SNA:
				getSNAVals();
				break;
			case IPPIPE:
				getIPPIPEVals();
				break;
			case IPSPIPE:
				getIPSPIPEVals();
				break;
			case IP6:
				getIP6Vals();
				break;
			case IP6PIPE:
				getIP6PIPEVals();
				break;
			case IP6SPIPE:
				getIP6SPIPEVals();
				break;
				
			default:
				break;
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

      boolean getIP6Vals() 
      {
      	RAS.entry(RASLevel.DEBUG_MID);
      	
      	cfgIP6PortNumber = ip6PortNumberJField.getText();
      	cfgIP6PortNumber = cfgIP6PortNumber.trim();
      	// The port spec is checked by Utilities.editPortSpec. On failure the exception is logged,
      	// the empty-field message is switched off, and false is returned.
      	try {
      		Utilities.editPortSpec(cfgIP6PortNumber, false);
      	} 
      	catch (ITMException e) {
      		RAS.exception(e);
      		shoEmptyFieldErrorMsg = false;
      		RAS.exit(RASLevel.DEBUG_MID, false);
      		return false;
      	}
      	
      	// A port spec that passes the check is still rejected when it is empty.
      	boolean ret = cfgIP6PortNumber.length() > 0;
      	RAS.exit(RASLevel.DEBUG_MID, ret);
      	return ret; 
      }
	boolean getIPVals() 
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		cfgIPPortNumber = ipPortNumber.getText();
		cfgIPPortNumber = cfgIPPortNumber.trim();
		// Uses the same validation as the IP6 port: a spec error returns false and switches off
		// the empty-field message.
		try {
			Utilities.editPortSpec(cfgIPPortNumber, false);
		} 
		catch (ITMException e) {
			RAS.exception(e);
			shoEmptyFieldErrorMsg = false;
			RAS.exit(RASLevel.DEBUG_MID, false);
			return false;
		}
		
		boolean ret = cfgIPPortNumber.length() > 0;
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;

	}

	boolean getSNAVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		cfgSNANetName = JNetname.getText();
		cfgSNANetName = cfgSNANetName.trim();
		cfgSNALuName = JLUName.getText();
		cfgSNALuName = cfgSNALuName.trim();
		cfgSNALogName = JLogmode.getText();
		cfgSNALogName = cfgSNALogName.trim();
		// SNA needs all three names. Whitespace-only input counts as empty because the values are
		// trimmed first.
		boolean ret = ((cfgSNANetName.length() > 0) && (cfgSNALuName.length() > 0) && (cfgSNALogName.length() > 0));
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;
	}

	boolean getIP6PIPEVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		cfgIP6PIPEPortNumber = ip6pipePortNumberField.getText();
		cfgIP6PIPEPortNumber = cfgIP6PIPEPortNumber.trim();
		
		// Only emptiness is checked here. Unlike the IP and IP6 ports, no port spec validation is
		// done.
		boolean ret = cfgIP6PIPEPortNumber.length() > 0;
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;
	}
	
	boolean getIPPIPEVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		cfgIPPIPEPortNumber = ippipePortNumberField.getText();
		cfgIPPIPEPortNumber = cfgIPPIPEPortNumber.trim();
		// The partition name is stored along with the IPPIPE port, but an empty partition does not
		// make the result false.
		cfgKDCPartitionName = jPartitionName.getText();
		cfgKDCPartitionName = cfgKDCPartitionName.trim();
		
		boolean ret = cfgIPPIPEPortNumber.length() > 0;
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;
	}

	boolean getIP6SPIPEVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		cfgIP6SPIPEPortNumber = ip6spipePortNumberField.getText();
		cfgIP6SPIPEPortNumber = cfgIP6SPIPEPortNumber.trim();
		
		boolean ret = cfgIP6SPIPEPortNumber.length() > 0;
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;
	}

	boolean getIPSPIPEVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		cfgIPSPIPEPortNumber = ipspipePortNumber.getText();
		cfgIPSPIPEPortNumber = cfgIPSPIPEPortNumber.trim();
		
		boolean ret = cfgIPSPIPEPortNumber.length() > 0;
		RAS.exit(RASLevel.DEBUG_MID, ret);
		return ret;
	}


	/**
	 Enable/Disable cards
	 */
	void enableCards(boolean flag) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
		// Disabled text uses the same grey as fgd.
		Color cnv = flag ? Color.black : new Color(0x99, 0x99, 0x99);
		JLabel5.setForeground(cnv);
		ipPortNumber.setEnabled(flag);
		JLabel9.setForeground(cnv);
		JLabel6.setForeground(cnv);
		JLabel10.setForeground(cnv);
		JNetname.setEnabled(flag);
		JLUName.setEnabled(flag);
		JLogmode.setEnabled(flag);
		JLabel14.setForeground(cnv);
		JLabel14S.setForeground(cnv);
		JLabel50.setForeground(cnv);
		JCheckBoxAddress.setEnabled(flag);
		ippipePortNumberField.setEnabled(flag);
		ipspipePortNumber.setEnabled(flag);
		JLabel7.setForeground(cnv);
		JLabel51.setForeground(cnv);

		for (ProtocolType proto : ProtocolType.values()) {
			getHostnameLabelForProto(proto).setEnabled(flag);
			getHostnameTextFieldForProto(proto).setEnabled(flag);
		}

		ip6PortNumberJField.setEnabled(flag);
		ip6PortNumberLabel.setEnabled(flag);
		ip6SettingsLabel.setEnabled(flag);
		ip6pipePortNumberField.setEnabled(flag);
		ip6pipePortNumberLabel.setEnabled(flag);
		ip6pipeSettingsLabel.setEnabled(flag);
		ip6spipePortNumberField.setEnabled(flag);
		ip6spipePortNumberLabel.setEnabled(flag);
		ip6spipeSettingsLabel.setEnabled(flag);

		//jPartitionName needs to be enabled if JCheckBoxAddress is selected
		//or disabled if JCheckBoxAddress isn't selected or the other fields
		//are disabled
		if (flag && JCheckBoxAddress.isSelected()) {
			jPartitionName.setEnabled(true);
		} else {
			jPartitionName.setEnabled(false);
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 Sync protocol-related fields after selecting a tab
	 */
	void updProtoTabs() {
		RAS.entry(RASLevel.DEBUG_MID);

		// getProtoParams runs for every protocol before the host names are copied and the fields
		// are refilled from the static cfg values.
		for (ProtocolType proto : ProtocolType.values()) {
			getProtoParams(proto);
		}

		// prevTab indexes cfgNetworkProtocol, so it must stay within the array's bounds. A slot
		// holding a name that is not a protocol is skipped, and no host name is copied.
		if (ProtocolType.isValidName(cfgNetworkProtocol[prevTab])) {
			ProtocolType proto = ProtocolType.fromName(cfgNetworkProtocol[prevTab]);
			JTextField jtfWithHost = getHostnameTextFieldForProto(proto);
			ProtocolType families[];
			if (proto.getProtocolFamily() == ProtocolFamily.IPv6) {
				families = ProtocolFamily.IPv6.getProtocols();
			} else {
				families = ProtocolFamily.IPv4.getProtocols();
			}
			
			// copy the host name to the other protocols of the same family
			for (ProtocolType p : families) {
				JTextField jtf = getHostnameTextFieldForProto(p);
				if (jtfWithHost != jtf) {
					jtf.setText(jtfWithHost.getText());
				}
			}
		}

		ipPortNumber.setText(cfgIPPortNumber);
		JNetname.setText(cfgSNANetName);
		JLUName.setText(cfgSNALuName);
		JLogmode.setText(cfgSNALogName);

		ippipePortNumberField.setText(cfgIPPIPEPortNumber);
		jPartitionName.setText(cfgKDCPartitionName);
		ipspipePortNumber.setText(cfgIPSPIPEPortNumber);
		
		ip6PortNumberJField.setText(cfgIP6PortNumber);
		ip6pipePortNumberField.setText(cfgIP6PIPEPortNumber);
		ip6spipePortNumberField.setText(cfgIP6SPIPEPortNumber);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	void enablePrimNet(boolean flag) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
		Color fgcnv = null;
		Color bgcnv = null;
		if (flag) {
			fgcnv = fge;
			bgcnv = bge;
		} else {
			fgcnv = fgd;
			bgcnv = bgd;
		}

		JCheckBox_PrimNet.setEnabled(flag);
		JLabel47.setForeground(fgcnv);
		JPrimaryip.setEnabled(flag);
		JPrimaryip.setBackground(bgcnv);

		repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	void enableGenericName(boolean flag){
	    RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
	    Color fgcnv = null;
	    Color bgcnv = null;
        if (flag) {
            fgcnv = fge;
            bgcnv = bge;
        } else {
            fgcnv = fgd;
            bgcnv = bgd;
        }
        
        JCheckBox_GenericName.setEnabled(flag);
        JLabel89.setForeground(fgcnv);
        JGenericName.setEnabled(flag);
        JGenericName.setBackground(bgcnv);
        
        repaint();
        RAS.exit(RASLevel.DEBUG_MID);
	}

	void enableSecCMS(boolean flag) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(flag));
		Color fgcnv = null;
		Color bgcnv = null;

		if (flag) {
			fgcnv = fge;
			bgcnv = bge;
		} else {
			fgcnv = fgd;
			bgcnv = bgd;
		}

		// The secondary checkbox is never enabled for "cq", even when flag is true.
		JCheckBox_SecCMS.setEnabled(flag && !thisAgent.equalsIgnoreCase("cq"));
		JButton_Proto.setEnabled(flag);
		JButton_Proto.setForeground(fgcnv);
		repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 Update Agent Config Tab tab
	 */
	void updCMSConTab() {
		RAS.entry(RASLevel.DEBUG_MID);

		// Stops at the first "None" entry, so protocols listed after it are never trimmed. Every
		// entry before it must be a name ProtocolType.fromName accepts.
		for (int i=0; i < cfgNetworkProtocol.length && !cfgNetworkProtocol[i].equalsIgnoreCase("None"); ++i) {
			ProtocolType proto = ProtocolType.fromName(cfgNetworkProtocol[i]);
			String text = getHostnameTextFieldForProto(proto).getText().trim();
			getHostnameTextFieldForProto(proto).setText(text);
		}

		// An unchecked box stores the literal "none" rather than an empty string.
		if (JCheckBox_PrimNet.isSelected())
			cfgPrimaryIP = JPrimaryip.getText();
		else
			cfgPrimaryIP = "none";

		cfgPrimaryIP = cfgPrimaryIP.trim();
		JPrimaryip.setText(cfgPrimaryIP);

		// Only the "cq" agent reads the SSL checkbox into cfgSSLyn.
		if (thisAgent.equals("cq"))
			cfgSSLyn = (enableSSLCheckbox.isSelected()) ? "Y" : "N";
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 Initialize CMS Config tab
	 */
	void initCMSConTab() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (cfgTEMShostname == null)
			cfgTEMShostname = "";

		for (ProtocolType proto : ProtocolType.values()) {
			String host = cfgTEMShostname;
			// IPv6 protocols take cfgTEMSIP6HostName and all others take cfgTEMShostname. Only the
			// IPv4 name is null-checked above.
			if (proto.getProtocolFamily() == ProtocolFamily.IPv6) {
				host = cfgTEMSIP6HostName;
			}
			getHostnameTextFieldForProto(proto).setText(host);
		}

		if (cfgPrimaryIP == null)
			cfgPrimaryIP = "";

		JCheckBox_PrimNet.setEnabled(true);
		// A non-empty primary IP other than "none" selects the checkbox and enables the field.
		// Anything else leaves the field disabled with the disabled colours.
		if (cfgPrimaryIP.length() > 0 && cfgPrimaryIP.equals("none") == false) {
			JCheckBox_PrimNet.setSelected(true);
			JLabel47.setForeground(fge);
			JPrimaryip.setText(cfgPrimaryIP);
			JPrimaryip.setEnabled(true);
			JPrimaryip.setBackground(bge);
		} else {
			JCheckBox_PrimNet.setSelected(false);
			JLabel47.setForeground(fgd);
			JPrimaryip.setEnabled(false);
			JPrimaryip.setBackground(bgd);
		}
		
		// The generic name controls are set up only for agents accepted by forGenericHostname; for
		// other agents they keep their current state.
		if(forGenericHostname(thisAgent)){
		    if(cfgCluserName==null) cfgCluserName = "";
		    
		    JCheckBox_GenericName.setEnabled(true);
		    // An empty cluster name leaves the checkbox unselected and the field disabled.
		    if(cfgCluserName.length()>0){
		        JCheckBox_GenericName.setSelected(true);
                JLabel89.setForeground(fge);
                JGenericName.setText(cfgCluserName);
                JGenericName.setEnabled(true);
                JGenericName.setBackground(bge);
            } else {
                JCheckBox_GenericName.setSelected(false);
                JLabel89.setForeground(fgd);
                JGenericName.setEnabled(false);
                JGenericName.setBackground(bgd);
		    }
		}

		if (cfgMirror == null)
			cfgMirror = "";
		// For the "cq" agent the secondary checkbox is always disabled, and only "cq" restores the
		// SSL checkbox from cfgSSLyn.
		JCheckBox_SecCMS.setEnabled(!thisAgent.equalsIgnoreCase("cq"));
		if (thisAgent.equals("cq"))
			enableSSLCheckbox.setSelected(cfgSSLyn.equalsIgnoreCase("Y"));

		// The match is exact and case-sensitive, so only "YES" selects the secondary checkbox and
		// enables the protocol button.
		if (cfgFTO.equals("YES")) {
			JCheckBox_SecCMS.setSelected(true);
			JButton_Proto.setEnabled(true);
		} else {
			JCheckBox_SecCMS.setSelected(false);
			JButton_Proto.setEnabled(false);
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}

	// -------------------------------------------
	// Interface Event Listeners
	// -------------------------------------------
	void JCheckBox_PrimNet_itemStateChanged(ItemEvent e) {
		RAS.entry(RASLevel.DEBUG_MID);
		if (JCheckBox_PrimNet.isSelected()) {
			JCheckBox_PrimNet_itemStateChanged_Interaction1(e);
		} else {
			JCheckBox_PrimNet_itemStateChanged_Interaction2(e);
		}
		// enablePrimNet(false) disables this checkbox, so it is re-enabled here to let the user
		// tick it again.
		JCheckBox_PrimNet.setEnabled(true);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	void JCheckBox_PrimNet_itemStateChanged_Interaction1(ItemEvent e) {
		enablePrimNet(true);
	}

	void JCheckBox_PrimNet_itemStateChanged_Interaction2(ItemEvent e) {
		enablePrimNet(false);
	}
	
	void JCheckBox_GenericName_itemStateChanged(ItemEvent e) {
	    if (JCheckBox_GenericName.isSelected()) {
            JCheckBox_GenericName_itemStateChanged_Interaction1(e);
        } else {
            JCheckBox_GenericName_itemStateChanged_Interaction2(e);
        }
	    // enableGenericName(false) disables this checkbox; re-enabling keeps it usable.
	    JCheckBox_GenericName.setEnabled(true);
	}
	
	void JCheckBox_GenericName_itemStateChanged_Interaction1(ItemEvent e) {
	    enableGenericName(true);
    }
	
	void JCheckBox_GenericName_itemStateChanged_Interaction2(ItemEvent e) {
	    enableGenericName(false);
    }

	void JCheckBox_SecCMS_itemStateChanged(ItemEvent e) {
		if (JCheckBox_SecCMS.isSelected())
			JCheckBox_SecCMS_itemStateChanged_Interaction1(e);
		else
			JCheckBox_SecCMS_itemStateChanged_Interaction2(e);
		// Re-applies the "cq" rule after enableSecCMS, which leaves the checkbox disabled when it
		// is cleared.
		JCheckBox_SecCMS.setEnabled(!thisAgent.equalsIgnoreCase("cq"));
	}

	void JCheckBox_SecCMS_itemStateChanged_Interaction1(ItemEvent e) {
		enableSecCMS(true);
	}

	void JCheckBox_SecCMS_itemStateChanged_Interaction2(ItemEvent e) {
		enableSecCMS(false);
	}

	/**
	 * Store the configuration values into hostDB
	 */
	public int bConfigUtil(String operation) {
		RAS.entry(RASLevel.DEBUG_MID, operation);

		// nothing to store for "mf"
		if (operation.equals("mf")) {
			RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
			return (0);
		}

		{
			// Each NetworkConfigVar at position i takes cfgNetworkProtocol[i], so the array must
			// have at least as many entries as the enum has constants, in declaration order, or
			// this throws.
			NetworkConfigVar[] networkConfigVars = NetworkConfigVar.values();
			for (int i = 0; i < networkConfigVars.length; ++i) {
				hostDB.put(networkConfigVars[i].name(), cfgNetworkProtocol[i]);
			}
		}

		{
			// Same positional pairing as above: HSNetworkConfigVar constant i maps to
			// cfgHSNetworkProtocol[i].
			HSNetworkConfigVar[] netConfigVars = HSNetworkConfigVar.values();

			for (int i = 0; i < netConfigVars.length; ++i) {
				hostDB.put(netConfigVars[i].name(), cfgHSNetworkProtocol[i]);
			}
		}

		// COMMENT depends only on the first protocol slot: "C" when it is "None", otherwise "#".
		if(cfgNetworkProtocol[0].equalsIgnoreCase("None")) {
			hostDB.put("COMMENT", "C");
		} else {
			hostDB.put("COMMENT", "#");
		}

		// These length checks call length() on the fields, so none of them may be null at this
		// point. An empty value is stored as "".
		if (cfgTEMShostname.length() > 0)
			hostDB.put("HOSTNAME", cfgTEMShostname);
		else
			hostDB.put("HOSTNAME", "");

		if (cfgTEMSIP6HostName.length() > 0)
			hostDB.put("IP6HOSTNAME", cfgTEMSIP6HostName);
		else
			hostDB.put("IP6HOSTNAME", "");
		
		if(cfgHSIPPIPEPortNumber.length()>0)
			hostDB.put("HSIPPIPEPORTNUMBER", cfgHSIPPIPEPortNumber);
		else 
			hostDB.put("HSIPPIPEPORTNUMBER", "");
		if(cfgHSIPSPIPEPortNumber.length()>0)
			hostDB.put("HSIPSPIPEPORTNUMBER", cfgHSIPSPIPEPortNumber);
		else 
			hostDB.put("HSIPSPIPEPORTNUMBER", "");

		if (cfgHSLogMode.length() > 0)
			hostDB.put("HSLOGMODE", cfgHSLogMode);
		else
			hostDB.put("HSLOGMODE", "");

		if (cfgHSLuName.length() > 0)
			hostDB.put("HSLUNAME", cfgHSLuName);
		else
			hostDB.put("HSLUNAME", "");

		if (cfgHSNetName.length() > 0)
			hostDB.put("HSNETNAME", cfgHSNetName);
		else
			hostDB.put("HSNETNAME", "");

		if (cfgHSPortNumber.length() > 0)
			hostDB.put("HSPORTNUMBER", cfgHSPortNumber);
		else
			hostDB.put("HSPORTNUMBER", "");

		if(cfgIPPIPEPortNumber.length()>0)
			hostDB.put("IPPIPEPORTNUMBER", cfgIPPIPEPortNumber);
		else 
			hostDB.put("IPPIPEPORTNUMBER", "");
		
		if(cfgIPSPIPEPortNumber.length()>0)
			hostDB.put("IPSPIPEPORTNUMBER", cfgIPSPIPEPortNumber);
		else 
			hostDB.put("IPSPIPEPORTNUMBER", "");

		if(cfgHSIP6PortNumber.length()>0)
			hostDB.put("HSIP6PORTNUMBER", cfgHSIP6PortNumber);
		else 
			hostDB.put("HSIP6PORTNUMBER", "");
		if(cfgHSIP6PIPEPortNumber.length()>0)
			hostDB.put("HSIP6PIPEPORTNUMBER", cfgHSIP6PIPEPortNumber);
		else 
			hostDB.put("HSIP6PIPEPORTNUMBER", "");
		if(cfgHSIP6SPIPEPortNumber.length()>0)
			hostDB.put("HSIP6SPIPEPORTNUMBER", cfgHSIP6SPIPEPortNumber);
		else 
			hostDB.put("HSIP6SPIPEPORTNUMBER", "");

		if(cfgKDCPartitionName.length()>0)
			hostDB.put("KDC_PARTITIONNAME", cfgKDCPartitionName);
		else
			hostDB.put("KDC_PARTITIONNAME", "");
		
		if (cfgSNALogName.length() > 0)
			hostDB.put("LOGMODE", cfgSNALogName);
		else
			hostDB.put("LOGMODE", "");

		if (cfgSNALuName.length() > 0)
			hostDB.put("LUNAME", cfgSNALuName);
		else
			hostDB.put("LUNAME", "");

		if (cfgMirror.length() > 0)
			hostDB.put("MIRROR", cfgMirror);
		else
			hostDB.put("MIRROR", "");

		if (cfgIP6Mirror.length() > 0)
			hostDB.put("IP6MIRROR", cfgIP6Mirror);
		else
			hostDB.put("IP6MIRROR", "");

		// FTO is "YES" only when the checkbox is selected and at least one mirror (IPv4 or IPv6)
		// is defined. A checked box with no mirror is stored as "NO".
		if (JCheckBox_SecCMS.isSelected() && (Utilities.isDefined(cfgMirror) || Utilities.isDefined(cfgIP6Mirror)))
			hostDB.put("FTO", "YES");
		else
			hostDB.put("FTO", "NO");

		if (thisAgent.equals("cq"))
			hostDB.put("SSLYN", cfgSSLyn);

		if (cfgSNANetName.length() > 0)
			hostDB.put("NETNAME", cfgSNANetName);
		else
			hostDB.put("NETNAME", "");

		if (cfgIPPortNumber.length() > 0)
			hostDB.put("PORTNUMBER", cfgIPPortNumber);
		else
			hostDB.put("PORTNUMBER", "");

		if (cfgIP6PortNumber.length() > 0)
			hostDB.put("IP6PORTNUMBER", cfgIP6PortNumber);
		else
			hostDB.put("IP6PORTNUMBER", "");

		if (cfgIP6PIPEPortNumber.length() > 0)
			hostDB.put("IP6PIPEPORTNUMBER", cfgIP6PIPEPortNumber);
		else
			hostDB.put("IP6PIPEPORTNUMBER", "");

		if (cfgIP6SPIPEPortNumber.length() > 0)
			hostDB.put("IP6SPIPEPORTNUMBER", cfgIP6SPIPEPortNumber);
		else
			hostDB.put("IP6SPIPEPORTNUMBER", "");

		// Unlike the other keys, an empty primary IP is stored as "none", matching the value
		// updCMSConTab sets when the box is unchecked.
		if (cfgPrimaryIP.length() > 0)
			hostDB.put("PRIMARYIP", cfgPrimaryIP);
		else
			hostDB.put("PRIMARYIP", "none");

		if (cfgCluserName.length() > 0)
			hostDB.put("CLUSTERNAME", cfgCluserName);
		else
			hostDB.put("CLUSTERNAME", "");

		String platformString = "";

		// Assumes hostDB already holds a BINARCH string; a missing key gives null and startsWith
		// then throws.
		String ostr = (String) hostDB.get("BINARCH");
		// COMMENT1 is empty for BINARCH values starting with "hp" and "#" for all others.
		if (ostr.startsWith("hp")) {
			hostDB.put("COMMENT1", "");
		} else {
			hostDB.put("COMMENT1", "#");
		}

		// Only the "cq" operation marks the entry as CONFIGURED. Every path through this method
		// returns 0.
		if (operation.equalsIgnoreCase("cq")) {
			hostDB.put("CONFIGURED", "YES");
		}

		if (JCheckBox_DisableHTTP.isSelected()) {
			hostDB.put("DISABLE_HTTP", "YES");
		} else if (hostDB.get("DISABLE_HTTP") != null) {
			hostDB.put("DISABLE_HTTP", "NO");
		}

		RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
		return (0);

	}


// Copies the collected settings of the given agent code into hostDB
public int aConfigUtil( String s)
{
	RAS.entry( RASLevel.DEBUG_MID, s );

    if (s.equals("cz"))
    {
        if (CZ_Comment.length() > 0)  { hostDB.put("CCP_COMMENT", CZ_Comment); }
        else { hostDB.put("CCP_COMMENT", ""); }

        if (CZ_Interval.length() > 0) { hostDB.put("CCP_INTERVAL", CZ_Interval); }
        else { hostDB.put("CCP_INTERVAL", ""); }

        if (CZ_Netmask.length() > 0)  { hostDB.put("CCP_NETMASK", CZ_Netmask); }
        else { hostDB.put("CCP_NETMASK", ""); }

        if (CZ_Network.length() > 0)  { hostDB.put("CCP_NETWORK", CZ_Network); }
        else { hostDB.put("CCP_NETWORK", ""); }
    }

    if (s.equals("ez"))
    {
        if (EZ_ETEHome.length() > 0) { hostDB.put("ETEHOME", EZ_ETEHome); }
        else { hostDB.put("ETEHOME", ""); }

        if (EZ_Drivers.length() > 0) { hostDB.put("JDBCDRIVER", EZ_Drivers); }
        else { hostDB.put("JDBCDRIVER", ""); }
    }

    if (s.equals("ic"))
    {
        int entry = 1;
        // Rows are compacted so the numbered keys have no gaps. A row is written only when it has
        // a host, a port and a community. For example, if slots 0 and 3 are filled, they become
        // DS_*_1 and DS_*_2.
        for (int slot=0; slot < ICmax; slot++)
        {
            // Rows that fail the test are skipped without touching hostDB. The version field is
            // not checked, so an empty version is still written.
            if( !(IC_HostName[slot].length() > 0 && IC_Port[slot].length() > 0 && IC_Community[slot].length() > 0
                  && IC_Community[slot].length() > 0)) { }
            else
            {
                String entryText = (new Integer(entry)).toString();
                String host = "DS_HOST_" + entryText;
                hostDB.put(host, IC_HostName[slot]);

                String comm = "DS_COMMUNITY_" + entryText;
                hostDB.put(comm, IC_Community[slot]);

                String port = "DS_PORT_" + entryText;
                hostDB.put(port, IC_Port[slot]);

                String vers = "DS_VERSION_" + entryText;
                hostDB.put(vers, IC_Version[slot]);
                entry++;
            }
        }
        // Deletes the numbered keys above the last written row, up to ICmax. This clears rows left
        // from an earlier run that had more entries. With two rows written, DS_*_3 through DS_*_10
        // are removed.
        for (; entry < ICmax+1; entry++)
        {
            String entryText = (new Integer(entry)).toString();
            String host = "DS_HOST_" + entryText;
            hostDB.remove(host);

            String comm = "DS_COMMUNITY_" + entryText;
            hostDB.remove(comm);

            String port = "DS_PORT_" + entryText;
            hostDB.remove(port);

            String vers = "DS_VERSION_" + entryText;
            hostDB.remove(vers);
        }

        // INTERVAL is written as it stands, even when empty, unlike most fields here.
        hostDB.put("INTERVAL", IC_PollInterval);
    }

    if (s.equals("ie"))
    {
        if (IE_AgentHostName.length() > 0) { hostDB.put("ICHOST", IE_AgentHostName); }
        else { hostDB.put("ICHOST", ""); }

        if (IE_DataPort.length() > 0) { hostDB.put("DATAPORT", IE_DataPort); }
        else { hostDB.put("DATAPORT", ""); }

        if (IE_ConsolePort.length() > 0) { hostDB.put("CONSOLEPORT", IE_ConsolePort); }
        else { hostDB.put("CONSOLEPORT", ""); }

        if (IE_ServerID.length() > 0) { hostDB.put("WICSHOST", IE_ServerID); }
        else { hostDB.put("WICSHOST", ""); }

        if (IE_LogDir.length() > 0) { hostDB.put("WICSDIR", IE_LogDir); }
        else { hostDB.put("WICSDIR", ""); }

        if (IE_LogName.length() > 0) { hostDB.put("WICSLOGNAME", IE_LogName); }
        else { hostDB.put("WICSLOGNAME", ""); }
    }

    if (s.equals("cj"))
    {
        if (CJ_Instance.length() > 0) { hostDB.put("CNPINSTANCE", CJ_Instance); }
        else { hostDB.put("CNPINSTANCE", ""); }

        if (CJ_ServerName.length() > 0) { hostDB.put("CNPSERVERNAME", CJ_ServerName); }
        else { hostDB.put("CNPSERVERNAME", ""); }

        if (CJ_BrowserPath.length() > 0)
        {
            Object[] args = { CJ_BrowserPath };
            String confirmPath = MessageFormat.format(Messages.getString("KCIIN0583W"), args);

            hostDB.put("BROWSERPATH", CJ_BrowserPath);
            // hostDB is set before the existence check, so a path that does not exist is still
            // saved. The user only gets a warning.
            if ( !(new File(CJ_BrowserPath)).exists() )
            {
                String szlblmsg = TextBoxFormat.formatAsString(confirmPath, 65, 1);
                JOptionPane.showMessageDialog(null, szlblmsg, Messages.getString("LKCIIN0422"), JOptionPane.WARNING_MESSAGE);
            }
        }
        else
        {
            String noPath = Messages.getString("KCIIN0584W");

            hostDB.put("BROWSERPATH", "");
            String szlblmsg = TextBoxFormat.formatAsString(noPath, 65, 1);
            JOptionPane.showMessageDialog(null, szlblmsg, Messages.getString("LKCIIN0423"), JOptionPane.WARNING_MESSAGE);
        }

        // Any value other than exactly "yes" counts as no. The proxy host and port are then
        // blanked, even if they were entered.
        if (CJ_ProxyServer.equals("yes")) { hostDB.put("CNPHTTP", CJ_ProxyServer); }
        else { hostDB.put("CNPHTTP", "no"); }

        if (CJ_ProxyServer.equals("yes") && CJ_PShost.length() > 0) { hostDB.put("PSHOST", CJ_PShost); }
        else { hostDB.put("PSHOST", ""); }

        if (CJ_ProxyServer.equals("yes") && CJ_PSport.length() > 0) { hostDB.put("PSPORT", CJ_PSport); }
        else { hostDB.put("PSPORT", ""); }
    }

    if (s.equals("cq"))
    {
        if (warehouseDBTypecbx.getSelectedIndex() == 0)
        {
            hostDB.put("WHATYPE", "DB2");
            // The DB2 choice clears CQ_ATTR, so WHATTR below is always written empty for DB2.
            CQ_ATTR = "";
            RunTimeChecks rtc = new RunTimeChecks( JFrame1.CandleHome, JFrame1.CandleArch, "cq" );
            String str = rtc.getVrmf();

            // This is a string comparison, which gives version order only if getVrmf returns eight
            // zero-padded digits. At or above "06200100" the JVM start flag is YES.
            if (str.compareTo("06200100") >= 0) { hostDB.put("KFW_STARTJVM", "YES"); }
            else { hostDB.put("KFW_STARTJVM", "NO"); }
        }
        else if (warehouseDBTypecbx.getSelectedIndex() == 1)
        {
            hostDB.put("WHATYPE", "JDBC");
            hostDB.put("KFW_STARTJVM", "YES");
        }
        else { hostDB.put("WHATYPE", "NODB"); }

        if (tepsDBTypecbx.getSelectedIndex() == 0)
        {
            hostDB.put("TEPSDATABASETYPE", "2");
            hostDB.put("KFW_DSN_NAME", JCQDB2Name.getText());
        }
        else
        {
            hostDB.put("TEPSDATABASETYPE", "1");
            hostDB.put("KFW_DSN_NAME", "TEPS0");
        }

        if (CQ_OraHome.length() > 0) { hostDB.put("ORACLE_DB_HOME", CQ_OraHome); }
        else { hostDB.put("ORACLE_DB_HOME", ""); }

        if (CQ_Driver.length() > 0) { hostDB.put("KFW_JDBC_DRIVER", CQ_Driver); }
        else { hostDB.put("KFW_JDBC_DRIVER", ""); }

        if (CQ_Class.length() > 0) { hostDB.put("WHCLASS", CQ_Class); }
        else { hostDB.put("WHCLASS", ""); }

        if (CQ_URL.length() > 0) { hostDB.put("WHURL", CQ_URL); }
        else { hostDB.put("WHURL", ""); }

        if (CQ_ATTR.length() > 0) { hostDB.put("WHATTR", CQ_ATTR); }
        else { hostDB.put("WHATTR", ""); }

        if (CQ_start.length() > 0) { hostDB.put("KFW_JAVA_PARMS", CQ_start); }
        else { hostDB.put("KFW_JAVA_PARMS", ""); }

        if (CQ_DB2Instance.length() > 0) { hostDB.put("DB2INSTANCE", CQ_DB2Instance); }
        else { hostDB.put("DB2INSTANCE", ""); }

        if (CQ_WarehouseID.length() > 0) { hostDB.put("WAREHOUSEID", CQ_WarehouseID); }
        else { hostDB.put("WAREHOUSEID", ""); }

        if (CQ_WarehouseDB.length() > 0) { hostDB.put("WAREHOUSEDB", CQ_WarehouseDB); }
        else { hostDB.put("WAREHOUSEDB", ""); }

        if (CQ_WarehousePW.length() > 0)
        {
            hostDB.put("WAREHOUSEPW", CQ_WarehousePW);
        }
        else { hostDB.put("WAREHOUSEPW", ""); }

        if (CQ_DB2ID.length() > 0) { hostDB.put("DB2ID", CQ_DB2ID); }
        else { hostDB.put("DB2ID", ""); }

        if (CQ_DB2PW.length() > 0) { hostDB.put("DB2PW", CQ_DB2PW); }
        else { hostDB.put("DB2PW", ""); }

        if (CQ_DB2AdminID.length() > 0) { hostDB.put("ADMINISTRATORID", CQ_DB2AdminID); }
        else { hostDB.put("ADMINISTRATORID", ""); }

        if (CQ_DB2AdminPW.length() > 0) { hostDB.put("ADMINISTRATORPW", CQ_DB2AdminPW); }
        else { hostDB.put("ADMINISTRATORPW", ""); }

        if (CQ_DB2Name.length() > 0) { hostDB.put("DB2NAME", CQ_DB2Name); }
        else { hostDB.put("DB2NAME", ""); }

        if (JCQCheckBoxKey.isSelected()) { hostDB.put("DB2CREATEID", "Y"); }
        else { hostDB.put("DB2CREATEID", "N"); }

        // REST service settings
        if ( cbEnableITMRestService.isEnabled() )
        {
            if( cbEnableITMRestService.isSelected() )
            {
                hostDB.put( "KD8_ITM_REST_SERVICE_ENABLE", "Y" );
                hostDB.put( "KD8_HUBNAME_OVERRIDE", textFieldItmDomainOverride.getText() );
            }
            else { hostDB.put( "KD8_ITM_REST_SERVICE_ENABLE", "N" ); }
        }

        // Policy server keys are written only when REST is enabled and selected and the policy
        // checkbox is enabled. They are written even if that box is unchecked, which sends AUTH=N
        // along with the field values.
        if ( cbEnableITMRestService.isEnabled() && cbEnableITMRestService.isSelected() && chckbxEnablePolicyServer.isEnabled() )
        {
            if( chckbxEnablePolicyServer.isSelected() ) { hostDB.put( "KDQ_GS_ENABLE_POLICY_AUTH", "Y" ); }
            else { hostDB.put( "KDQ_GS_ENABLE_POLICY_AUTH", "N" ); }

            hostDB.put( "KDQ_GS_POLICY_SERVER_ADDRESS", textFieldPolicyServerAddress.getText() );

            if( rdbtnHttps.isSelected() ) { hostDB.put( "KDQ_GS_WEB_PROTOCOL", "HTTPS" ); }
            else { hostDB.put( "KDQ_GS_WEB_PROTOCOL", "HTTP" ); }

            hostDB.put( "KDQ_GS_POLICY_SERVER_PORT", textFieldPolicyServerPort.getText() );
            hostDB.put( "KDQ_GS_POLLING_INTERVAL", textFieldPolicyServerPollingInterval.getText() );
            hostDB.put( "KDQ_GS_POLICY_SERVER_USERID", textFieldPolicyServerUserID.getText() );
            // The stored password comes from the confirmation field.
            hostDB.put( "KDQ_GS_POLICY_SERVER_PWD", (new String( passwordFieldPolicyServerConfirmPassword.getPassword())) );
        }

        if( enableLDAPCheckbox.isSelected() ) { hostDB.put( "KFW_LDAP_ENABLED", "YES" ); }
        else { hostDB.put( "KFW_LDAP_ENABLED", "NO" ); }

        if( enableLDAPSSOCheckbox.isSelected() ) { hostDB.put( "KFW_LDAP_SSO_ENABLED", "YES" ); }
        else { hostDB.put( "KFW_LDAP_SSO_ENABLED", "NO" ); }

        // LDAP details are written only after the LDAP dialog reports OK. The SSO realm and domain
        // are also read at that point, whatever the SSO dialog's own state.
        if( configureTepsLDAPDialog.isOK() )
        {
            hostDB.put( "KFW_LDAP_SERVER_TYPE", configureTepsLDAPDialog.getLDAPServerType() );
            hostDB.put( "KFW_LDAP_ROOT", configureTepsLDAPDialog.getLDAPRoot() );
            hostDB.put( "KFW_LDAP_DN_BASE_ENTRY", configureTepsLDAPDialog.getLDAPDNBaseEntry() );
            hostDB.put( "KFW_LDAP_BIND_DN", configureTepsLDAPDialog.getLDAPBindID() );
            hostDB.put( "KFW_LDAP_BIND_PWD", configureTepsLDAPDialog.getLDAPBindPassword() );
            hostDB.put( "KFW_LDAP_PORT", configureTepsLDAPDialog.getLDAPPort() );
            hostDB.put( "KFW_LDAP_HOST_NAME", configureTepsLDAPDialog.getLDAPHostName() );
            hostDB.put( "KFW_LDAP_SSO_REALM", configureTepsSSODialog.getLDAPSSORealm() );
            hostDB.put( "KFW_LDAP_SSO_DOMAIN", configureTepsSSODialog.getLDAPSSODomain() );
        }
    }

    if (s.equals("np"))
    {
        // The same instance value goes under both keys.
        hostDB.put("INSTANCE", JFrame1.agentInstance);
        hostDB.put("INSTANCE_ARG", JFrame1.agentInstance);
    }


    if (s.equals("ma"))
    {
        if (MA_Server.length() > 0) { hostDB.put("MASERVER", MA_Server); }
        else { hostDB.put("MASERVER", ""); }

        if (MA_Password.length() > 0) { hostDB.put("PWD", MA_Password); }
        else { hostDB.put("PWD", ""); }

        if (MA_ServerPort.length() > 0) { hostDB.put("SERVER_PORT", MA_ServerPort); }
        else { hostDB.put("SERVER_PORT", ""); }

        if (MA_UserID.length() > 0) { hostDB.put("UID", MA_UserID); }
        else { hostDB.put("UID", ""); }
    }

    if (s.equals("mf"))
    {

        if (MF_MQ_HE.length() > 0) { hostDB.put("MQ_HE", MF_MQ_HE); }
        else { hostDB.put("MQ_HE", ""); }

        if (MF_MQ_LSA.length() > 0) { hostDB.put("MQ_LSA", MF_MQ_LSA); }
        else { hostDB.put("MQ_LSA", ""); }

        if (MF_MQ_LSP.length() > 0) { hostDB.put("MQ_LSP", MF_MQ_LSP); }
        else { hostDB.put("MQ_LSP", ""); }

        if (MF_MQ_SE.length() > 0) { hostDB.put("MQ_SE", MF_MQ_SE); }
        else { hostDB.put("MQ_SE", ""); }
    }

    if (s.equals("mq"))
    {
        if (MQ_MQName.length() > 0) { hostDB.put("MANAGER", MQ_MQName); }
        else { hostDB.put("MANAGER", ""); }
    }

    if (s.equals("ps"))
    {
        if (PS_Domain.length() > 0) { hostDB.put("CTIRA_SUBSYSTEM_ID", PS_Domain); }
        else { hostDB.put("CTIRA_SUBSYSTEM_ID", ""); }

        if (PS_Password.length() > 0) { hostDB.put("DBPWD", PS_Password); }
        else { hostDB.put("DBPWD", ""); }

        if (PS_UserID.length() > 0) { hostDB.put("DBUID", PS_UserID); }
        else { hostDB.put("DBUID", ""); }

        if (PS_Oracle.length() > 0) { hostDB.put("ORACLE_HOME", PS_Oracle); }
        else { hostDB.put("ORACLE_HOME", ""); }

        if (PS_ServiceName.length() > 0) { hostDB.put("SERVICENAME", PS_ServiceName); }
        else { hostDB.put("SERVICENAME", ""); }
    }

    // The SAP keys are written only for the old agent. With isOldSapAgent false, "sa" writes
    // nothing.
    if (s.equals("sa") && isOldSapAgent)
    {
        if (SAP_client_number.length() > 0) { hostDB.put("SAPCLIENT", SAP_client_number); }
        else { hostDB.put("SAPCLIENT", ""); }

        if (SAP_gateway.length() > 0) { hostDB.put("SAPGATEWAY", SAP_gateway); }
        else { hostDB.put("SAPGATEWAY", ""); }

        if (SAP_gateway_service.length() > 0) { hostDB.put("SAPGATEWAYSERVICE", SAP_gateway_service); }
        else { hostDB.put("SAPGATEWAYSERVICE", ""); }

        if (SAP_host_name.length() > 0) { hostDB.put("SAPHOST", SAP_host_name); }
        else { hostDB.put("SAPHOST", ""); }

        if (SAP_language.length() > 0) { hostDB.put("SAPLANGUAGE", SAP_language); }
        else { hostDB.put("SAPLANGUAGE", ""); }

        if (SAP_parms.length() > 0) { hostDB.put("SAPNOLOGONPARMS", SAP_parms); }
        else { hostDB.put("SAPNOLOGONPARMS", ""); }

        if (SAP_password.length() > 0) { hostDB.put("SAPPASSWORD", SAP_password); }
        else { hostDB.put("SAPPASSWORD", ""); }

        if (SAP_system_name.length() > 0) { hostDB.put("SAPSYSTEMNAME", SAP_system_name); }
        else { hostDB.put("SAPSYSTEMNAME", ""); }

        if (SAP_system_number.length() > 0) { hostDB.put("SAPSYSTEMNUMBER", SAP_system_number); }
        else { hostDB.put("SAPSYSTEMNUMBER", ""); }

        if (SAP_trace.length() > 0) { hostDB.put("SAPTRACE", SAP_trace); }
        else { hostDB.put("SAPTRACE", ""); }

        if (SAP_user_id.length() > 0) { hostDB.put("SAPUSER", SAP_user_id); }
        else { hostDB.put("SAPUSER", ""); }

        if (SAP_gateway2.length() > 0) { hostDB.put("SAPGATEWAY2", SAP_gateway2); }
        else { hostDB.put("SAPGATEWAY2", ""); }

        if (SAP_gateway3.length() > 0) { hostDB.put("SAPGATEWAY3", SAP_gateway3); }
        else { hostDB.put("SAPGATEWAY3", ""); }

        if (SAP_host_name2.length() > 0) { hostDB.put("SAPHOST2", SAP_host_name2); }
        else { hostDB.put("SAPHOST2", ""); }

        if (SAP_host_name3.length() > 0) { hostDB.put("SAPHOST3", SAP_host_name3); }
        else { hostDB.put("SAPHOST3", ""); }

        if (SAP_system_number2.length() > 0) { hostDB.put("SAPSYSTEMNUMBER2", SAP_system_number2); }
        else { hostDB.put("SAPSYSTEMNUMBER2", ""); }

        if (SAP_system_number3.length() > 0) { hostDB.put("SAPSYSTEMNUMBER3", SAP_system_number3); }
        else { hostDB.put("SAPSYSTEMNUMBER3", ""); }

        if (SAP_gateway_service2.length() > 0) { hostDB.put("SAPGATEWAYSERVICE2", SAP_gateway_service2); }
        else { hostDB.put("SAPGATEWAYSERVICE2", ""); }

        if (SAP_gateway_service3.length() > 0) { hostDB.put("SAPGATEWAYSERVICE3", SAP_gateway_service3); }
        else { hostDB.put("SAPGATEWAYSERVICE3", ""); }
    }

    if (s.equals("tx"))
    {
        if (TX_AppDomain.length() > 0) { hostDB.put("CTIRA_SUBSYSTEM_ID", TX_AppDomain); }
        else { hostDB.put("CTIRA_SUBSYSTEM_ID", ""); }

        // DEFAULT is always Y for this agent.
        hostDB.put("DEFAULT", "Y");

        if (TX_TuxConfDir.length() > 0) { hostDB.put("TUXCONFIG", TX_TuxConfDir); }
        else { hostDB.put("TUXCONFIG", ""); }

        if (TX_TuxDir.length() > 0) { hostDB.put("TUXDIR", TX_TuxDir); }
        else { hostDB.put("TUXDIR", ""); }

        if (TX_QName.length() > 0) { hostDB.put("TXAPPQSPACENAME", TX_QName); }
        else { hostDB.put("TXAPPQSPACENAME", ""); }

        // Only "7.X" is kept, with case ignored. Any other value, including empty, falls back to
        // "6.5".
        if (TX_Level.equalsIgnoreCase("7.X")) { hostDB.put("TXLEVEL", "7.X"); }
        else { hostDB.put("TXLEVEL", "6.5"); }

        if (TX_QLMIdentifier.length() > 0) { hostDB.put("TXLMID", TX_QLMIdentifier); }
        else { hostDB.put("TXLMID", ""); }

        if (TX_QConfigFile.length() > 0) { hostDB.put("TXQMCONFIG", TX_QConfigFile); }
        else { hostDB.put("TXQMCONFIG", ""); }
    }

    if (s.equals("ud"))
    {
        if ( UDUL_Hostname.length() > 0 ) { hostDB.put("HOSTNAME", UDUL_Hostname); }
        else { hostDB.put("HOSTNAME", ""); }
    }


    if (s.equals("um"))
    {
        if (UM_DataProvider.length() > 0) { hostDB.put("DATAPROVIDER", UM_DataProvider); }
        else { hostDB.put("DATAPROVIDER", ""); }

        // "um" and "np" both write INSTANCE, but only one code runs per call.
        if (UM_Instance.length() > 0) { hostDB.put("INSTANCE", UM_Instance); }
        else { hostDB.put("INSTANCE", ""); }
    }

    if (s.equals("we"))
    {
        hostDB.put("WESERVERPATH", JWASRootTextField.getText());
        // The file name is built as kwe_<agent id>_##_<current host>.xml, with "##" written
        // literally. For example, id A1 on host h becomes kwe_A1_##_h.xml.
        hostDB.put("WEXMLFILE", "kwe_"+JAgentIDTextField.getText()+"_##_"+JFrame1.CurrentHost+".xml");
    }

    if (s.equals("wl"))
    {
        // The WebLogic fields are copied from the text fields as they stand, with no empty checks.
        hostDB.put("KUMP_DP_PORT"  ,  JWL_UA_Port.getText());
        hostDB.put("WL_HOST"  ,    JWL_Host.getText());
        hostDB.put("WL_PORT"  ,    JWL_Port.getText());
        hostDB.put("WL_USER"  ,    JWL_User.getText());
        hostDB.put("WL_PSWD"  ,    new String (JWL_Pswd.getPassword()));
        hostDB.put("WL_DISPLAY",   JWL_Display.getText());
        hostDB.put("JAVA_HOME",    JWL_JavaHome.getText());
        hostDB.put("WL_JAR"   ,    JWL_JarPath.getText());
    }

	RAS.exit( RASLevel.DEBUG_MID, new Integer( 0 ) );
	
    return 0;
}

	/** 
	 * 
	 * configAgent - batch agent configuration to build the
	 * KAppEnv file silently 
	 * @param  agentCode - productcode of agent to configure
	 * @param  instance - instance name of agent to configure
	 * @param  agentPath - path to ITM home agent directory.
	 * @exception ITMException generates ITM exception.                                    
	 */
	public void configAgent(String agentCode, String instance, String agentPath) throws ITMException{
		Object parms[] = {agentCode, instance, agentPath};
		RAS.entry(RASLevel.DEBUG_MIN, parms);
		String KCIINI [] = null;
		String verStr = "";
		Vector pathV = null;
		if (agentCode.equals("pl")){// no configuration required for pl
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// The DBUtils object must be valid before hostDB is filled; otherwise the call throws
		// KCIIN0585E and no file is written.
		DBUtils d = new DBUtils(instance, envRecs);   // create a DBUtils structure		
		if (!d.dbOK()) {
			RAS.exit(RASLevel.DEBUG_MIN,"Exiting: Could not create a DBUtils object");
			throw new ITMException(null, "KCIIN0585E", null,0);
		}
		if (agentCode.equals("ud")) {
			// For "ud" an architecture already in hostDB is kept; only a null or blank value makes
			// RunTimeChecks derive BINARCH and ARCHITECTURE from the agent path.
			String arch = (String) hostDB.get("ARCHITECTURE");
			if(arch == null || arch.trim().length() == 0) {
				RunTimeChecks rc = new RunTimeChecks(agentPath, JFrame1.CandleArch, agentCode);
				String binArch = rc.getBinArch();
				String libArch = rc.getLibArch(binArch);
				hostDB.put("BINARCH", binArch);
				hostDB.put("ARCHITECTURE", libArch);
			}
		} else {
			// Every other agent takes BINARCH from the static binArch, so binArch must be set
			// before this call.
			hostDB.put("BINARCH", jconfig_agent.binArch);
		}
		// INSTANCE and INSTANCE_ARG are set only for "np" and only when JFrame1.agentInstance is
		// non-null; for other agents any INSTANCE value already in hostDB stays unchanged.
		if (agentCode.equals("np") && JFrame1.agentInstance != null) {
			hostDB.put("INSTANCE", instance);
			hostDB.put("INSTANCE_ARG", instance);
		}
		hostDB.put("CANDLEHOME", agentPath); 
		if (JCheckBox_NoCMS.isSelected())
			hostDB.put(ITMConfigVar.CMSCONNECT.name(), "NO");
		else
			hostDB.put(ITMConfigVar.CMSCONNECT.name(), "YES");
		// The .ver file name uses the static binArch even for "ud", whose BINARCH may have just
		// been derived separately. If the file is missing, ICCRTE_DIR and GSKLIB are left as they
		// were.
		String verFileName = agentPath + fs + "registry" + fs + 
		agentCode + binArch + ".ver";
		try {
			File verFilePath = new File(verFileName);
			if (verFilePath.exists()) {
				String sVer = null;
				String InputLine = null;
				boolean isLocalGSKitEnable = GlobalToLocalCommon.isLocalGSKitEnable(agentCode, agentPath);
				// When local GSKit is not enabled, the agent ini file is corrected before the
				// GSKit path is read, so getGSKitPath sees the corrected file.
				if (!isLocalGSKitEnable) {
					GlobalToLocalCommon.correctAgentIniFile(agentPath, agentCode);
				}
				String[] gsKitPath  = GlobalToLocalCommon.getGSKitPath(agentPath, agentCode, binArch); 
				String iccruntimeDir = gsKitPath[0];
				String gskLib        = gsKitPath[1];		
				ProductExclusion ge = ProductExclusion.getExclusionFor(new Object[] {JFrame1.CandleHome, JFrame1.CandleArch}, "LocalGSKit");
		        // When the LocalGSKit exclusion covers this agent, the global GSKit directory and
		        // library replace the local ones.
		        if(ge != null && ge.isProductExcluded(agentCode, verFileName)) {
		        	iccruntimeDir =Utilities.getGlobalGsKitPath(binArch); 
		        	gskLib        =Utilities.getGlobalGsKitLib(binArch);	        		
		        }	              		
				hostDB.put("ICCRTE_DIR", iccruntimeDir); 
				hostDB.put("GSKLIB",gskLib);    		        		
			}
		} catch (LocalGSKitException e) {
			 RAS.exception(e);
			 System.out.println(Messages.getString("KCIIN2568E"));
		}

		if("cq".equals(agentCode)) {
			Utilities.updateWarehouseVariables(hostDB);
		}
		
		Vector envRecords = d.createKpcenvRecs(instance, hostDB);
		
		// A null or empty record set throws KCIIN0586E before any file is written, so an old env
		// file is never replaced by an empty one.
		if (envRecords == null || envRecords.isEmpty()) {
			RAS.exit(RASLevel.DEBUG_MIN,"Exiting: Could not create records");
			Object msgparms[] = {agentCode};
			throw new ITMException(null,"KCIIN0586E", msgparms, 0);
		}
		
        String fName = agentPath + fs + "config" + fs + ".ConfigData" + 
        fs + "k" + agentCode + "env";
		MoreCSI.createBigKFile(fName, envRecords);

        try {        	
        	// A configuration failure shows a warning and, except for "cq", configuration carries
        	// on. The check on line 143 uses the static thisAgent, not agentCode.
        	AgentConfig.configureAgent(agentPath, agentCode, hostDB, binArch);
        } catch (ITMException e) {
        	RAS.exception(e);
        	// tell user something went wrong
        	String title = Messages.getString("LKCIIN0424"),
        	msg = null; 
				
        	String messageId = e.getMessageId();
        	// A non-empty message id is formatted with the exception's parameters; otherwise the
        	// raw exception text is shown.
        	if(messageId != null && !("".equals(messageId))){
        		msg = MessageFormat.format(Messages.getString(messageId),e.getMessageParams());
        		RAS.traceText(RASLevel.DEBUG_MAX, "Msg id -> "+ messageId);
        		RAS.traceText(RASLevel.DEBUG_MAX, "Msg param -> " , e.getMessageParams());        			
        	} else {
        		msg = e.getMessage();
        		RAS.traceText(RASLevel.DEBUG_MAX, "No msg id available, using e.getMessage()");
        	}
        	
        	RAS.traceText(RASLevel.DEBUG_MAX, "title -> " + title);
        	RAS.traceText(RASLevel.DEBUG_MAX, "message -> " + msg);
			// wider, more shallow
			msg = TextBoxFormat.formatAsString(msg,65,1);
			JOptionPane.showMessageDialog(null, msg, title, JOptionPane.WARNING_MESSAGE);
			if (thisAgent.equals("cq")) {
			   RAS.exit(RASLevel.DEBUG_MIN,"Exiting: DB config error occurred");
			   throw new ITMException(null, "KCIIN0587E", null,0);
			}
        } finally {
          // Update the auto-run capability of this agent
			try {
			 // Auto-run is updated whether or not configuration succeeded. Its errors are only
			 // logged, so they never hide the configuration outcome or the KCIIN0587E thrown
			 // above.
			 updateAutoRun(agentPath);
			} catch (ITMException e) {
				RAS.exception(e);
			}
        }
		RAS.exit(RASLevel.DEBUG_MIN);
    }
        /**
         * Runs UpdateAutoRun.sh only when the current user's uid is 0. A non-root user gets
         * KCIIN2867E in silent mode (parm file given); otherwise a notice is shown and canxterm.sh
         * is used to run the update in an xterm. Throws when the id command or the uid cannot be
         * found or read.
         */
        public void updateAutoRun(String ITMDIR)
        throws ITMException{
                RAS.entry(RASLevel.DEBUG_MID, ITMDIR);
                String uid = "",arg="",result="";
                String perform = "";
                String UID = "";
                String userId;
                try {
                        userId = System.getProperty("user.name");
                } catch (Exception e) {
                        RAS.exception(e);
                        RAS.exit(RASLevel.DEBUG_MID);
                        throw new ITMException(e,"KCIIN2061E", null, 0);
                }

                // first, try looking in /bin
                uid = fs+"bin"+fs+"id";
                File fExist;
                boolean GotId = true;
                try {
                        fExist =  new File(uid);
                        if(!fExist.exists()) GotId = false;
                        else GotId = true;
                } catch (Exception e) {
                        GotId = false;
                }
                // then in /usr/bin
                if (GotId == false){
                        uid = fs+"usr"+fs+"bin"+fs+"id";
                        try {
                                fExist = new File(uid);
                                if(!fExist.exists()) GotId = false;
                                else GotId = true;
                        } catch (Exception e) {
                                GotId = false;
                        }
                }
                if (GotId == false){
                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Could not locate ID command");
                        throw new ITMException(null,"KCIIN2062E", null, 0);
                }

                // execute the id command for the user and retrieve the user's uid

                arg = uid + " " + userId;
                Vector vResult = Utilities.execCmd1(arg);
                // An empty result from "id <user>" means the user is unknown here and throws
                // KCIIN2066E.
                if (vResult.isEmpty()) {
                        RAS.exit(RASLevel.DEBUG_MID,"User " + userId + "not defined on this system");
                        Object cpparms[] = { userId };
                        throw new ITMException(null,"KCIIN2066E", cpparms, 0);
                }
                result = (String) vResult.firstElement();

                // Expects output such as "uid=0(root) gid=0(root)", where the text between "uid="
                // and the first "(" gives "0". If there is no "(", indexOf returns -1 and
                // substring throws.
                if (result.startsWith("uid=")) {
                        perform = "uid=";
                        arg = result.substring(perform.length(),
                                        result.indexOf("("));
                        if (arg.equals("")){
                                RAS.exit(RASLevel.DEBUG_MID,"Exiting: No value returned for the User ID");
                                throw new ITMException(null,"KCIIN2064E", null, 0);
                        } else {
                                UID = arg;
                                try {
                                        // The uid must parse as an int; the parsed value is not
                                        // used, and the text form is compared with "0" below.
                                        Integer.parseInt(arg);
                                } catch (NumberFormatException nx) {
                                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Invalid value returned for the User ID");
                                        throw new ITMException(nx,"KCIIN2063E", null, 0);
                                }
                                if (UID.equals(("0")) == false){
                                	  if (sessionParms.ParmFileSpecified) {
                                		RAS.exit(RASLevel.DEBUG_MID,"Exiting: UpdateaAutoRun.sh attempted silently as non-root User");
                                		throw new ITMException(null,"KCIIN2867E", null, 0);
                                	  } else {
                                		JErrorBoxWrap JOEB = new JErrorBoxWrap(JFrame1.CIC,
                                		Messages.getString("KCIIN2470I"),
                                		Messages.getString("KCIIN2471I"),true);
                                		JOEB.dispose();

                                		// Fixup xterm command
                                		Dimension screenSize = getToolkit().getScreenSize();
                                		Rectangle JCConfigBounds = getBounds();
                                		int windHgt = 25;
                                		// The xterm is centred on the dialog's size and then
                                		// shifted by 5 and 100 pixels. For example, a 1280x1024
                                		// screen with a 600x400 dialog gives x=345 and y=412. The
                                		// width argument is the dialog width/6 - 5, which is 95
                                		// for a 600-pixel dialog, and the height is fixed at 25.
                                		int winX = ((screenSize.width - JCConfigBounds.width) / 2);
                                		int winY = ((screenSize.height - JCConfigBounds.height) / 2);

                                		// Fix up x and y for offset
                                		winX = winX + 5;
                                		winY = winY + 100;

                                		// Calculate the width for the xterm
                                		int winWdth = JCConfigBounds.width/6 - 5;

                                		String updAuto_cmd = ITMDIR+fs+"bin"+fs+"canxterm.sh updateAuto"+ " "
                                		+ winWdth + " " + windHgt + " "
                                		+ winX + " " + winY + " "
                                		+ ITMDIR;

                                		// Will not run on Windows so don't even attempt
                                		RAS.traceText(RASLevel.DEBUG_MAX," xterm command = ("+updAuto_cmd+")");
                                		String OS = System.getProperty("os.name");

                                		// canxterm.sh is never run on Windows. Its IO and
                                		// interrupt failures are only traced.
                                		if (!(OS.startsWith("Windows"))) {
                                			try {
												RAS.traceText(RASLevel.DEBUG_MID, "Executing UpdateaAutoRun.sh script.");
                                				ProcessRunner.runProcess(updAuto_cmd);
												RAS.traceText(RASLevel.DEBUG_MID, "UpdateaAutoRun.sh script finished.");
                                			} catch (IOException zxx){
												RAS.traceText(RASLevel.DEBUG_MID,"Cannot execute UpdateaAutoRun.sh script.");
                                			} catch (InterruptedException ixx){
												RAS.traceText(RASLevel.DEBUG_MID,"cannot waitfor");

                                			}
                                		}
                                	  }
                                }
                        }
                } else {
                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Could not determine the User ID");
                        throw new ITMException(null,"KCIIN2065E", null, 0);
                }

                String runCommand = ITMDIR+fs+"bin"+fs+"UpdateAutoRun.sh" + " " + ITMDIR;
                // Root runs UpdateAutoRun.sh directly, and every output line is traced.
                if (UID.equals("0")) {
                        Vector vResults = Utilities.execCmd1(runCommand);
                        int iVrs;
                        if(vResults !=null&& (iVrs=vResults.size()) > 0){ 
                                for (int iCnt = 0; iCnt < iVrs; iCnt++) RAS.traceText(RASLevel.DEBUG_MIN,"UpdateAutoRun: "+vResults.elementAt(iCnt));
                        }
                } else {
                        RAS.traceText(RASLevel.DEBUG_MIN,"UpdateAutoRun.sh was not run because user is not root.");
                }
                RAS.exit(RASLevel.DEBUG_MID);
        }

		void JTabbedPane1_stateChanged(ChangeEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			int selectedTab = JTabbedPane1.getSelectedIndex();
			// For "wl", version 100 in the wl .ver file adds JPanel25 to JPanelWL. This runs on
			// every tab change, so the same panel may be added again.
			if (thisAgent.equals("wl")) {
				pcVer = Utilities.GetVersionFromVerFile(JFrameDNDTree.CandleHome + fs + "registry" + fs + "wl"
						+ jmanage_agents1.wlBinArch + ".ver", "ver");
				if (pcVer == 100) {
					JPanelWL.add(JPanel25);
				}
			}
			if (!thisAgent.equals("we")) {
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			// hide the reload controls on the second tab
			if (selectedTab == 1) {
				JPanel2.setVisible(false);
				ReloadButton.setVisible(false);
			} else {
				JPanel2.setVisible(true);
				ReloadButton.setVisible(true);
			}
			RAS.exit(RASLevel.DEBUG_MID);
		}

		/**
		 * Stores the field values in the static WEXML_* fields and sets WEXML_failed when a
		 * required field is empty. The server root is always required. The profiling port is
		 * required only when an agent id is given, in which case kwe_<id>_##_<host>.xml is
		 * written; with no id, the default kwe.xml is updated.
		 */
		void JCreateButton_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			WEXML_Agentid = JAgentIDTextField.getText();
			WEXML_ServerRoot = JWASRootTextField.getText();
			WEXML_ProfPort = JProfPortTextField.getText();
			WEXML_TraceDirec = JTraceTextField.getText();
			WEXML_failed = false;
			// 1 when no agent id was entered: the default kwe.xml is updated
			int noAgentId = 0;
			if (WEXML_Agentid.equals("")) {
				noAgentId = 1;
			}
			if (WEXML_ServerRoot.equals("")) {
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0588E"), 65, 1),
						Messages.getString("LKCIIN0425"), JOptionPane.ERROR_MESSAGE);
				WEXML_failed = true;
				RAS.exit(RASLevel.DEBUG_MID, "Exiting: value for WASAppServerRoot was not entered");
				return;
			}
			if (WEXML_ProfPort.equals("") && noAgentId == 0) {
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0589E"), 65, 1),
						Messages.getString("LKCIIN0426"), JOptionPane.ERROR_MESSAGE);
				WEXML_failed = true;
				RAS.exit(RASLevel.DEBUG_MID, "Exiting: value for CollectorSessionPort was not entered");
				return;
			}
			if (!WEXML_TraceDirec.equals("")) {
				File traceDir = new File(WEXML_TraceDirec);
				if (!traceDir.exists()) {
					// A trace directory that cannot be created is reported, but the XML file is
					// still written.
					traceDir.mkdirs();
					File createdDir = new File(WEXML_TraceDirec);
					Object msgparms[] = {WEXML_TraceDirec};
					if (!createdDir.exists()) {
						RAS.traceText(RASLevel.DEBUG_MID, "Could not create AppTraceDirectory : " + WEXML_TraceDirec);
						String msg = MessageFormat.format(Messages.getString("KCIIN0590E"), msgparms);
						jmanage_agents1.WriteMessage(msg);
						System.out.println(msg);
					} else {
						RAS.traceText(RASLevel.DEBUG_MID, "Created AppTraceDirectory : " + WEXML_TraceDirec);
						jmanage_agents1.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0591I"), msgparms));
					}
				}
			}
			int rc = MoreCSI.createWEXMLFile(JFrame1.CandleHome, JFrame1.CurrentHost, WEXML_Agentid,
					WEXML_ServerRoot, WEXML_ProfPort, WEXML_TraceDirec);
			if (noAgentId == 0) {
				Object msgparms[] = {WEXML_Agentid, JFrame1.CurrentHost};
				// A return code of 0 from createWEXMLFile means success; any other value is
				// reported as an error.
				if (rc == 0) {
					RAS.traceText(RASLevel.DEBUG_MID,
							"kwe_" + WEXML_Agentid + "_##_" + JFrame1.CurrentHost + ".xml created");
					String msg = MessageFormat.format(Messages.getString("KCIIN0592I"), msgparms);
					JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0427"),
							JOptionPane.INFORMATION_MESSAGE);
					jmanage_agents1.WriteMessage(msg);
				} else {
					RAS.traceText(RASLevel.DEBUG_MID,
							"Could not create kwe_" + WEXML_Agentid + "_##_" + JFrame1.CurrentHost + ".xml");
					JOptionPane.showMessageDialog(null,
							TextBoxFormat.format(MessageFormat.format(Messages.getString("KCIIN0593E"), msgparms), 65, 1),
							Messages.getString("LKCIIN0428"), JOptionPane.ERROR_MESSAGE);
					String msg = MessageFormat.format(Messages.getString("KCIIN0594E"), msgparms);
					jmanage_agents1.WriteMessage(msg);
				}
			} else if (rc == 0) {
				RAS.traceText(RASLevel.DEBUG_MID, "kwe.xml updated");
				String msg = Messages.getString("KCIIN0595I");
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0429"),
						JOptionPane.INFORMATION_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
			} else {
				RAS.traceText(RASLevel.DEBUG_MID, "Could not update kwe.xml");
				String msg = Messages.getString("KCIIN0596E");
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0430"),
						JOptionPane.ERROR_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
			}
			RAS.exit(RASLevel.DEBUG_MID);
		}

		/**
		 * Loads the server root, port and trace directory from the agent-specific XML file, or
		 * from kwe.xml when the agent id is empty.
		 */
		void JRefresh_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			String agentId = JAgentIDTextField.getText();
			String xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe_" + agentId + "_##_" + JFrame1.CurrentHost + ".xml";
			if (agentId == null || agentId.equals("")) {
				xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe.xml";
			}
			new ParseWEXML(xmlFile);
			JWASRootTextField.setText(ParseWEXML.GetServerRoot());
			JProfPortTextField.setText(ParseWEXML.GetProfilingPort());
			JTraceTextField.setText(ParseWEXML.GetTraceDirectory());
			RAS.exit(RASLevel.DEBUG_MID);
		}

		void JDeleteButton_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			String agentId = JAgentIDTextField.getText();
			// Without an agent id nothing is deleted, and KCIIN0597E is shown; the default kwe.xml
			// is never deleted here. The fields are cleared and success is reported even if the
			// file was absent or delete() failed.
			if (agentId != null && !agentId.equals("")) {
				String xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe_" + agentId + "_##_" + JFrame1.CurrentHost + ".xml";
				File file = new File(xmlFile);
				if (file.exists()) {
					file.delete();
				}
				JAgentIDTextField.setText("");
				JWASRootTextField.setText("");
				JProfPortTextField.setText("");
				JTraceTextField.setText("");
				Object msgparms[] = {agentId, JFrame1.CurrentHost};
				String msg = MessageFormat.format(Messages.getString("KCIIN0598I"), msgparms);
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0432"),
						JOptionPane.INFORMATION_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0597E"), 65, 1),
					Messages.getString("LKCIIN0431"), JOptionPane.ERROR_MESSAGE);
			RAS.exit(RASLevel.DEBUG_MID);
		}

		// Returns true if the given code uses a generic hostname
		
		public boolean forGenericHostname(String host) {
			RAS.entry(RASLevel.DEBUG_MID, host);
			String knds_hostname[] = {"ux"};
			int i = 0;
			// A linear search over the list; only "ux" returns true, and a null host throws.
			for (; i < knds_hostname.length && !host.equals(knds_hostname[i]); i++) ;
			if (i == knds_hostname.length) {//no match found
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			RAS.exit(RASLevel.DEBUG_MID, true);
			return true;
		}
		
			private boolean validatePorts() {
				RAS.entry(RASLevel.DEBUG_MID);
				int i = 0;
				// Stops at the first protocol whose port fails validation. An empty
				// cfgNetworkProtocol returns true, and a null array throws.
				while (	i < cfgNetworkProtocol.length && 
						validatePort(cfgNetworkProtocol[i]) == true) i++;			
				
				if (i == cfgNetworkProtocol.length) {
					RAS.exit(RASLevel.DEBUG_MID, true);
					return true;
				} else {
					RAS.exit(RASLevel.DEBUG_MID, false);
					return false;
				}
			}

    /**
     * Checks the port configured for the named protocol, showing an error dialog and returning
     * false when it is invalid; the port text comes from the static cfg*PortNumber fields, not
     * from a parameter.
     */
    private boolean validatePort(String portValue)
    {
    	RAS.entry(RASLevel.DEBUG_MID,new String[]{portValue});
    	boolean bReturn = true;
    			
    	// Unknown protocol names and SNA skip every check and leave the result true.
    	if (ProtocolType.isValidName(portValue)){
    		ProtocolType pt = ProtocolType.fromName(portValue);
    		if(pt != ProtocolType.SNA){
    			PortConfigVar varForProtSpec = PortConfigVar.fromAssociatedProtocol(pt);
    			// Starts as the IP port so portNum is never null if the switch below matches no
    			// case.
    			String portNum = cfgIPPortNumber;
    				switch(varForProtSpec){
    					case PORTNUMBER:
    						portNum = cfgIPPortNumber;
    						break;
    					case IPPIPEPORTNUMBER:
    						portNum = cfgIPPIPEPortNumber;
    						break;
    					case IPSPIPEPORTNUMBER:
    						portNum = cfgIPSPIPEPortNumber;
    						break;
    					case IP6PORTNUMBER:
    						portNum = cfgIP6PortNumber;
    						break;
    					case IP6PIPEPORTNUMBER:
    						portNum = cfgIP6PIPEPortNumber;
    						break;
    					case IP6SPIPEPORTNUMBER:
    						portNum = cfgIP6SPIPEPortNumber;
    						break;
    				}
    				
					// Only IP/IP6 go through Utilities.editPortSpec, which may reject a spec by
					// throwing ITMException; the pipe protocols fall through to the plain numeric
					// range check below.
					switch(pt){
						case IP:
						case IP6:
							try{
								Utilities.editPortSpec(portNum,false);
								
							}
							catch(ITMException ie){
								bReturn = false;
								RAS.exception(ie);
								Object[] options = {Messages.getString("LKCIIN0418"),Messages.getString("LKCIIN0419")};
								// The user's button choice does not change the result; bReturn
								// stays false whichever option is picked, and only the NO answer
								// shows the extra information box.
								int result = JOptionPane.showOptionDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),new Object[]{portNum, portValue}), 
										Messages.getString("LKCIIN0420"), JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
								if(result == JOptionPane.NO_OPTION){
									JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0582I"),65, 1), Messages.getString("LKCIIN0421"), JOptionPane.INFORMATION_MESSAGE);
								}
							}
							break;
							
						case IPPIPE:
						case IPSPIPE:
						case IP6PIPE:
						case IP6SPIPE:
							// A pipe port must parse as an int in 0..65535; an empty string or any
							// non-digit text fails parsing and counts as an error, so "1918"
							// passes while "-1" and "70000" fail.
							boolean errorFound = false;
							try{
								int portNumberNumeric = Integer.parseInt(portNum);
								if(portNumberNumeric < 0 || portNumberNumeric > 65535)
									errorFound = true;
							}
							catch(NumberFormatException ne){
								errorFound = true;
							}
							if(errorFound){
								JOptionPane.showMessageDialog(null,MessageFormat.format(Messages.getString("LKCIIN1515"),new Object[]{portNum, portValue}), Messages.getString("LKCIIN0420") , JOptionPane.ERROR_MESSAGE);
								bReturn = false;
							}
							break;
					}
    		}
    	}
    	RAS.exit(RASLevel.DEBUG_MID,bReturn);
    	return bReturn;    	
    }
    
    /**
     * Enables or disables every policy server control together; a control added to that panel must
     * also be added here or it will stay editable while the others are disabled.
     */
    private void UpdatePolicyServerCfgState(boolean isPolicyEnforcementSelected)
    	{
    	jpPolicyServerCfg.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerAddress.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerAddress.setEnabled(isPolicyEnforcementSelected);
    	jpPolicyServerProtocol.setEnabled(isPolicyEnforcementSelected);
    	rdbtnHttps.setEnabled(isPolicyEnforcementSelected);
    	rdbtnHttp.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPort.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerPort.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPollingInterval.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerPollingInterval.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyStoreExpiration.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyStoreExpDays.setEnabled(isPolicyEnforcementSelected);
    	lblDays.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyStoreExpHours.setEnabled(isPolicyEnforcementSelected);
    	lblHours.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerUserID.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerUserID.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPassword.setEnabled(isPolicyEnforcementSelected);
    	passwordFieldPolicyServerPassword.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerConfirmPassword.setEnabled(isPolicyEnforcementSelected);
    	passwordFieldPolicyServerConfirmPassword.setEnabled(isPolicyEnforcementSelected);
    	}
    
    /**
     * Keeps the warehouse card panel and the enabled state of the DB2 fields in step with the two
     * database combo boxes.
     */
    private class DBSelectActionListener implements ActionListener
    {
		/**
		 * Internal codes only; they are not combo box indexes, because EMBEDDED and NONE are
		 * mapped from positions 1 and 2.
		 */
		private static final int DB2=0;
		private static final int ORACLE=1;
		private static final int EMBEDDED = 2;
		private static final int NONE = 3;
		
		/**
		 * With an embedded TEPS database and a DB2 warehouse, only these DB2 admin and name fields
		 * are disabled, while the other JPanelCQ1 components stay enabled.
		 */
		private Component[] tepsEmbeddedWareDB2ToDisable = new Component[] {
				JLabelCQDB2AdminID,
				JCQDB2AdminID,
				JLabelCQDB2AdminPW,
				JCQDB2AdminPW,
				JLabelCQDB2AdminPW2,
				JCQDB2AdminPW2,
				JLabelCQDB2Name,
				JCQDB2Name
		};

		public DBSelectActionListener()
		{		
		}
		
		private void switchWarehouseConnectionParameterPanel(int warehouseDBType)
		{
			// The card names must match the names used when the cards were added to JPanelCQ3;
			// EMBEDDED has no card, so the visible card does not change.
			if(warehouseDBType == DB2)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "JPanelCQ4");
			else if(warehouseDBType == ORACLE)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "JPanelCQ5");
			else if(warehouseDBType == NONE)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "empty");
		}
		
		/**
		 * Everything is enabled first so that each call starts from a clean state; without this,
		 * fields disabled by an earlier selection would stay disabled after switching back to DB2.
		 */
		private void disableAppopriateComponets(int warehouseDBType, int tepsDBType)
		{
			Component[] tepsDB2DBCompToDisable = JPanelCQ1.getComponents();
			Component[] warehouseDB2DBCompToDisable = JPanelCQ2.getComponents();

			for(int i=0; i<tepsDB2DBCompToDisable.length; i++)
				tepsDB2DBCompToDisable[i].setEnabled(true);

			for(int i=0; i<warehouseDB2DBCompToDisable.length; i++)
				warehouseDB2DBCompToDisable[i].setEnabled(true);
			
            if(tepsDBType == EMBEDDED)
            {
            	// An embedded TEPS database disables the whole warehouse DB2 panel; the TEPS panel
            	// is then disabled entirely unless the warehouse is DB2.
            	JPanelCQ2.setEnabled(false);
            	for(int i=0; i<warehouseDB2DBCompToDisable.length; i++)
            		warehouseDB2DBCompToDisable[i].setEnabled(false);
            	
            	if(warehouseDBType != DB2)
            	{
            		for(int i=0; i<tepsDB2DBCompToDisable.length; i++)
                		tepsDB2DBCompToDisable[i].setEnabled(false);
            	}
            	else
            	{
	            	for(int i=0; i<tepsEmbeddedWareDB2ToDisable.length; i++)
	            		tepsEmbeddedWareDB2ToDisable[i].setEnabled(false);
            	}
            }
		}
		
	    public void actionPerformed(ActionEvent e)
	    {   
	    	// Defaults to DB2 so an index of -1 (no selection) behaves like the first entry.
	    	int tepsDBType = DB2;
	    	int warehouseDBType = DB2;
	    	
	        // Indexes follow the item order of tepsDBTypecbx; reordering the combo box items
	        // requires changing this mapping.
	        switch(tepsDBTypecbx.getSelectedIndex())
	        {
	        case 0:
	        	tepsDBType = DB2;
	        	break;
	        case 1:
	        	tepsDBType = EMBEDDED;
	        	break;
	        }
	        
	    	// Index 2 is the third item of warehouseDBTypecbx and maps to NONE, which shows the
	    	// "empty" card.
	    	switch(warehouseDBTypecbx.getSelectedIndex())
	        {
	        case 0:
	        	warehouseDBType = DB2;
	        	break;
	        case 1:
	        	warehouseDBType = ORACLE;
	        	break;
	        case 2:
	        	warehouseDBType = NONE;
	        	break;
	        }
	    	
	        // The card switch does not depend on the enabled state, so the order of these two
	        // calls does not matter.
	        switchWarehouseConnectionParameterPanel(warehouseDBType);
	        disableAppopriateComponets(warehouseDBType, tepsDBType);
	    }	    	
    }
}
