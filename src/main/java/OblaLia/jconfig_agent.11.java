package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.io.File;
import java.util.Hashtable;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class jconfig_agent extends JDialog implements Constants
{
    // variable declarations

    public static String EZ_ETEHome = "";
    public static String EZ_Drivers = "";

    public static String[] IC_HostName = {"", "", "", "", "", "", "", "", "", ""};
    public static String[] IC_Version = {"", "", "", "", "", "", "", "", "", ""};
    public static String[] IC_Community = {"", "", "", "", "", "", "", "", "", ""};
    public static String[] IC_Port = {"", "", "", "", "", "", "", "", "", ""};
    public static String IC_PollInterval = "30";

    public static int ICmax = 10;

    public static String IE_AgentHostName = "";
    public static String IE_ServerID = "";
    public static String IE_LogDir = "";
    public static String IE_LogName = "";
    public static String IE_DataPort = "17600";
    public static String IE_ConsolePort = "17700";

    public static String CQ_OraHome = "";
    public static String CQ_start = "";
    public static String CQ_DB2Instance = "";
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

    public static String CJ_ServerName = "";
    public static String CJ_BrowserPath = "";
    public static String CJ_Instance = "";
    public static String CJ_PSport = "";
    public static String CJ_PShost = "";
    public static String CJ_ProxyServer = "";

    public static String MA_Server = "";
    public static String MA_UserID = "";
    public static String MA_Password = "";
    public static String MA_ServerPort = "";

    public static String MF_MQ_LSA = "";
    public static String MF_MQ_LSP = "";
    public static String MF_MQ_HE = "";
    public static String MF_MQ_SE = "";

    public static String UM_DataProvider = "";
    public static String UM_Instance = "";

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
    public static String TX_QLMIdentifier = "";
    public static String TX_Level = "";

    public static String PS_Domain = "";
    public static String PS_ServiceName = "";
    public static String PS_UserID = "";
    public static String PS_Password = "";
    public static String PS_Oracle = "";

    public static String UDUL_Hostname = "";
    
    public static Hashtable hostDB = null;

    private boolean isOldSapAgent = false;

    JTextField JWL_UA_Port = new NLSTextField();
    JTextField JWL_Host = new NLSTextField();
    JTextField JWL_Port = new NLSTextField();
    JTextField JWL_User = new NLSTextField();
    JPasswordField JWL_Pswd = new JPasswordField();
    JTextField JWL_Display = new NLSTextField();
    JTextField JWL_JarPath = new NLSTextField();
    JTextField JWL_JavaHome = new NLSTextField();
    JTextField JAgentIDTextField = new NLSTextField();
    JTextField JWASRootTextField = new NLSTextField();
    JCheckBox JCQCheckBoxKey = new JCheckBox();
    JCheckBox cbEnableITMRestService = new JCheckBox();
    private JCheckBox enableLDAPCheckbox = new JCheckBox();
    private JCheckBox enableLDAPSSOCheckbox = new JCheckBox();
    JTextField JCQDB2Name = new NLSTextField();
    JCheckBox chckbxEnablePolicyServer = new JCheckBox();
    JTextField textFieldPolicyServerAddress = new NLSTextField();
    JRadioButton rdbtnHttps = new JRadioButton();
    JTextField textFieldPolicyServerPort = new NLSTextField();
    JTextField textFieldPolicyServerPollingInterval = new NLSTextField();
    JTextField textFieldPolicyServerUserID = new NLSTextField();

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
                String szlblmsg = TextBoxFormat.format(confirmPath, 65, 1);
                JOptionPane.showMessageDialog(null, szlblmsg, Messages.getString("LKCIIN0422"), JOptionPane.WARNING_MESSAGE);
            }
        }
        else
        {
            String noPath = Messages.getString("KCIIN0584W");

            hostDB.put("BROWSERPATH", "");
            String szlblmsg = TextBoxFormat.format(noPath, 65, 1);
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


}
