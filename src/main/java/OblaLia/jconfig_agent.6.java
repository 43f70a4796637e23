package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class jconfig_agent extends JDialog implements Constants
{
	public static String EZ_ETEHome = "";
	public static String EZ_Drivers = "";
	/**
	 * Holds one entry per row, up to ICmax (10), filled index by index in saveAdvanced.
	 */
	public static String[] IC_HostName = { "", "", "", "", "", "", "", "", "", "" };
	public static String[] IC_Version = { "", "", "", "", "", "", "", "", "", "" };
	public static String[] IC_Community = { "", "", "", "", "", "", "", "", "", "" };
	public static String[] IC_Port = { "", "", "", "", "", "", "", "", "", "" };
	public static String IC_PollInterval = "30";
	public static int ICmax = 10;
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
	public static String CQ_interface = "";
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
	public static String UM_DataProvider = "";
	public static String WE_SERVERPATH = "";
	public static String WE_XMLFILE = "";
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
	public static String WL_UA_Port = "";
	public static String WL_Host = "";
	public static String WL_Port = "";
	public static String WL_User = "";
	public static String WL_Pswd = "";
	public static String WL_Display = "";
	public static String WL_JavaHome = "";
	public static String WL_JarPath = "";
	public static String thisAgent;
	boolean multipleAgents = false;

	/**
	 * When false, saveAdvanced stores the field values but skips aConfigUtil, except for "we".
	 */
	public boolean DNDP = true;

	private KSYConfigureAgentFacade ksyConfigure = null;
	private KHDConfigureAgentFacade khdConfigure = null;
	private boolean hdXmlConfig = false;
	private boolean syXmlConfig = false;
	private boolean isOldSapAgent = false;

	JTextField JWL_UA_Port = new NLSTextField();
	JTextField JWL_Host = new NLSTextField();
	JTextField JWL_Port = new NLSTextField();
	JTextField JWL_User = new NLSTextField();
	JPasswordField JWL_Pswd = new JPasswordField();
	JTextField JWL_Display = new NLSTextField();
	JPanel JPanelCQ1 = new JPanel();
	JPanel JPanelCQ2 = new JPanel();
	JPanel JPanelCQ3 = new JPanel();
	JPanel JPanelCQ4 = new JPanel();
	JLabel JLabelPATH = new JLabel();
	JLabel JLabelCQJVMstart = new JLabel();
	JLabel JLabelCQmodules = new JLabel();
	JLabel JLabelCQOraHome = new JLabel();
	JLabel JLabelCQpath = new JLabel();
	JTextField JCQOraHome = new NLSTextField();
	JTextField JCQpath = new NLSTextField();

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
}
