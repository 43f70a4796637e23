package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class jconfig_agent extends JDialog implements Constants
{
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
  public static boolean WEXML_failed=false;

  public static int    InitTab = 0;
  private String cfgCMSConnect;
  private String cfgDisableHTTP;
  public  static String cfgIPPortNumber = "";
  public  static String cfgIP6PortNumber = "";
  public  static String cfgTEMShostname = "";
  public  String cfgTEMSIP6HostName;
  public  static String[] cfgHSNetworkProtocol;

  public static String cfgSNANetName = "";
  public static String cfgSNALuName = "";
  public static String cfgSNALogName = "";
  public static String cfgMirror = "";
  public static String cfgIP6Mirror = "";
  public static String cfgFTO = "";
  public static String cfgSSLyn = "";
  public static String cfgCluserName = "";
  public static String cfgPrimaryIP = "";
  public static String cfgIPPIPEPortNumber = "";
  public static String cfgIP6PIPEPortNumber = "";
  public static String cfgIPSPIPEPortNumber = "";
  public static String cfgIP6SPIPEPortNumber = "";
  public static String cfgHSNetName = "";
  public static String cfgHSLuName = "";
  public static String cfgHSLogMode = "";
  public static String cfgHSPortNumber = "";
  public static String cfgHSIP6PortNumber = "";
  public static String cfgHSIPPIPEPortNumber = "";
  public static String cfgHSIP6PIPEPortNumber = "";
  public static String cfgHSIPSPIPEPortNumber = "";
  public static String cfgHSIP6SPIPEPortNumber = "";
  public static String cfgKDCPartitionName = "";
  public static String EZ_ETEHome = "";
  public static String EZ_Drivers = "";
  /**
   * These ten-slot arrays match ICmax; an index of 10 or more is out of range, and changing ICmax
   * alone does not resize them.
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
  public static String TX_QName = "";
  public static String TX_QConfigFile = "";
  public static String TX_QLMIdentifier = "";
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

  public static String thisAgent;
  public static String binArch;

  DatabaseUtils DB = null;

  CardLayout cl;

  public Frame config_cms_parent;
  static jconfig_agent config_agent;

  boolean host_allowed=true;

  boolean multipleAgents=false;

  //Enable TEPS SSO
  private boolean tepsSsoEnabled=true;

  public static String[] cfgNetworkProtocol;

  public static boolean isTab3Enabled=false;
  public static boolean shoEmptyFieldErrorMsg=true;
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
  public static boolean thruFW1 = false;

  public static final String	CONFIG_FILE_KEY = "com.candle.kwl.mcs.plugin.configfile";

  public Frame dad = null;
  public boolean   DNDP = true;
  public CircuitServerInterface csi = null;
  public static  Hashtable hostDB = null;
  public static  Vector   envRecs = null;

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
}
