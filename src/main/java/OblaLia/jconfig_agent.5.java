package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * Configuration dialog for monitoring agents. Static fields hold the last values read for each
 * agent section, so they persist across dialog instances and reads. Each value starts at a
 * default, and a read replaces it only when the stored entry is defined or non-null.
 */
public class jconfig_agent extends JDialog implements Constants {

	public static String EZ_ETEHome = "";
	public static String EZ_Drivers = "";

	public static String IC_PollInterval = "30";

	public static int ICmax = 10;

	public static String IE_AgentHostName = "";
	public static String IE_ServerID = "";
	public static String IE_LogDir = "";
	public static String IE_LogName = "";
	public static String IE_DataPort = "17600";
	public static String IE_ConsolePort = "17700";

	public static String CQ_path = "";
	public static String CQ_OraHome = "";
	public static String CQ_start = "";
	public static String CQ_DB2 = "DB2";
	public static String CQ_DB2Instance = "";
	public static String CQ_KD8Enable = "";
	public static String CQ_KDQ_GS_ENABLE_POLICY_AUTH = "N";
	public static String CQ_KDQ_GS_POLICY_SERVER_ADDRESS = "";
	public static String CQ_KDQ_GS_WEB_PROTOCOL = "HTTPS";
	public static String CQ_KDQ_GS_POLICY_SERVER_PORT = "16311";
	public static String CQ_KDQ_GS_POLLING_INTERVAL = "30";
	public static String CQ_KDQ_GS_POLICY_SERVER_USERID = "";
	public static String CQ_KDQ_GS_POLICY_SERVER_PWD = "";
	public static String CQ_ITM_DOMAIN_OVERRIDE = "";
	public static String CQ_KDQ_GS_POLICY_STORE_EXP_DAYS = "7";
	public static String CQ_KDQ_GS_POLICY_STORE_EXP_HOURS = "0";
	public static String CQ_WarehouseID = "itmuser";
	public static String CQ_Driver = "";
	public static String CQ_Class = "";
	public static String CQ_URL = "";
	public static String CQ_ATTR = "";
	public static String CQ_WarehousePW = "";
	public static String CQ_DB2ID = "itmuser";
	public static String CQ_DB2PW = "";
	public static String CQ_DB2AdminPW = "";
	public static String CQ_DB2AdminID = "db2inst1";

	public static String CQ_DB2Name = "TEPS";

	public static String CQ_WarehouseDB = "WAREHOUS";
	
	public static String MA_Server = "";
	public static String MA_UserID = "";
	public static String MA_Password = "";
	public static String MA_ServerPort = "";

	public static String UM_DataProvider = "";

	public static String MQ_MQName = "";

	public static String CZ_Interval = "";
	public static String CZ_Network = "";
	public static String CZ_Netmask = "";
	public static String CZ_Comment = "#";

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

	public static String TX_AppDomain = "";
	public static String TX_TuxDir = "";
	public static String TX_TuxConfDir = "";
	public static String TX_QName = "";
	public static String TX_QConfigFile = "";
	public static String TX_Level = "";

	public static String PS_Domain = "";
	public static String PS_ServiceName = "";
	public static String PS_UserID = "";
	public static String PS_Password = "";
	public static String PS_Oracle = "";

	public static String UDUL_Hostname = "";

	public static String WL_UA_Port = "";
	public static String WL_Host = "";
	public static String WL_Port = "";
	public static String WL_User = "";
	public static String WL_Pswd = "";
	public static String WL_Display = "";
	public static String WL_JavaHome = "";
	public static String WL_JarPath = "";

	public static String binArch;

	boolean multipleAgents = false;

	public boolean DNDP = true;

	public static Hashtable hostDB = null;
	
	public static Vector envRecs = null;

	private static String cfgDir = "";
	private static String fs = File.separator;

	private boolean isOldSapAgent = false;

	private boolean chckbxEnablePolicyServerAvailable = false;

	JTextField JWL_UA_Port = new NLSTextField();
	
	JTextField JWL_Host = new NLSTextField(); 
	JTextField JWL_Port = new NLSTextField();
	JTextField JWL_User = new NLSTextField();
	JTextField JWL_Display = new NLSTextField();
	JTextField JWL_JarPath = new NLSTextField();
	JTextField JWL_JavaHome = new NLSTextField();

	JCheckBox JRadioHTTP = new JCheckBox();
	JCheckBox JRadioAPIS = new JCheckBox();
	JCheckBox JRadioASFS = new JCheckBox();
	JCheckBox JRadioFILE = new JCheckBox();
	JCheckBox JRadioPOST = new JCheckBox();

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
				
}
