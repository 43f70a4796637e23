package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class jconfig_cms extends JDialog implements Constants {

	private static String cfgCMSIPPortNumber = null;
	public static String cfgCMSCellName = null;
	private static String cfgCMSHostName = null;
	private String cfgCMSIP6HostName = null;
	private static String cfgCMSAudit = null;
	private static String cfgCMSNetName = null;
	private static String cfgCMSLuName = null;
	private static String cfgCMSLogMode = null;
	private static String cfgCMSType = null;
	private static String cfgCMSFto = null;
	private static String cfgCMSMirror = null;
	private static String cfgCMSMirrorCMS = null;
	private static String cfgCMSIP6Mirror = null;
	private static String cfgCMSPrimaryIP = null;
	public static String cfgCMSKDCPartitionFile = "";
	private static String cfgCMSIPPipePortNumber = null;
	private static String cfgCMSIPSPipePortNumber = null;
	public static String cfgCMSKDCPartitionName = null;
	// hot standby for hub and mirror
	private static String cfgCMSHSNetName = null;
	private static String cfgCMSHSLuName = null;
	private static String cfgCMSHSLogMode = null;
	private static String cfgCMSHSPortNumber = null;
	private static String cfgCMSHSIPPipePortNumber = null;
	private static String cfgCMSHSIPSPipePortNumber = null;
	private static String cfgCMSSecurity = null;
	private static String LDAP_status = null;
	private static String cfgCMSSecCompatMode = null;
	private boolean TemsSecCompatModeAvailable = false;
	private static String cfgCMSSoapCapable = null;
	private static String cfgCMSEnableSoap = null;
	private static String cfgCMSTECEIF = null;
	private static String cfgCMSTECHost = null;
	private static String cfgCMSTECPort = null;
	private static String cfgCMSWorkflow = null;
	static jconfig_cms config_cms1 = null;

	CardLayout cl_JPanel8;

	private String OldCMSName = null;

	DatabaseUtils DB = null;

	private String[] cfgCMSNetworkProtocol;
	private String[] cfgCMSHSNetworkProtocol;
	private String cfgCMSIP6PortNumber;
	private String cfgCMSIP6PipePortNumber;
	private String cfgCMSIP6SPipePortNumber;
	private String cfgCMSHSIP6PortNumber;
	private String cfgCMSHSIP6PipePortNumber;
	private String cfgCMSHSIP6SPipePortNumber;
	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;
	private boolean DNDP = false;
	private Hashtable<String, String> hostDB = null;
	private Vector envRecs = null;
	private Cursor DefaultCursor = new Cursor(0);
	private Cursor WaitCursor = new Cursor(3);
	private static String cfgDir = "";
	private static String fs = File.separator;

	private Object[] mfObjects;

	JRadioButton JRadioButtonHub = new JRadioButton();
	JRadioButton JRadioButtonRemote = new JRadioButton();

	JPanel JPanel8 = new JPanel();

	JTextField hostNameForIP6TF = new NLSTextField();
	JTextField hubIP6HostNameTF = new NLSTextField();
	JTextField JCMSName = new NLSTextField();
	JTextField JHostName = new NLSTextField();

	JTextField JHubhost = new NLSTextField();
	JTextField JCMSNameR = new NLSTextField();

	JTabbedPane protoJTabbedPane = new JTabbedPane();
	JCheckBox JCheckBoxAddress = new JCheckBox();
	JComboBox protoJComboBox = new JComboBox<>();
	JTextField JPrimaryip = new NLSTextField();

	JCheckBox JAuditCheckBox = new JCheckBox();
	JCheckBox JSecurityCheckBox = new JCheckBox();
	JCheckBox JLDAPCheckBox = new JCheckBox();
	JCheckBox chckbxTemsSecurityCompatibility = new JCheckBox();
	JCheckBox JFTOCheckBox = new JCheckBox();
	JLabel JLabel4 = new JLabel();
	JLabel mirrorIP6SiteLabel = new JLabel();
	JTextField mirrorIP6SiteTF = new NLSTextField();
	JTextField JMirror = new NLSTextField();
	JTextField JMirrorCMS = new NLSTextField();
	JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
	JComboBox hsProtoJComboBox = new JComboBox<>();
	JCheckBox JEnableSOAP = new JCheckBox();

	/**
	 * Reloads the stored configuration of the TEMS named in the hub or remote name field and
	 * refreshes every control from it. When no record with that host name exists, an error box is
	 * shown and the fields keep their current values.
	 */
	void JReloadButton_mouseReleased(MouseEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);

		boolean found = false;
		config_cms1.setCursor(WaitCursor);

		if (JRadioButtonHub.isSelected()) {
			cfgCMSCellName = JCMSName.getText();
		} else {
			cfgCMSCellName = JCMSNameR.getText();
		}

		try {
			// direct database connection

			if (DNDP) {
				// In direct mode the database location comes from the kmsenv file under cfgDir. A
				// missing or empty file stops the reload before any database is opened.
				envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
				if (envRecs == null || envRecs.isEmpty()) {
					RAS.exception(
							new RuntimeException("EnvRecs is Empty (ERROR 1)"));
					System.out.println(Messages.getString("KCIIN0816E"));
					RAS.exit(RASLevel.DEBUG_MID,
							"Exiting with error - EnvRecs is Empty");
					return;
				}

				// Open database connection
				DB = new DBUtils(envRecs);
				if (!DB.dbOK()) {
					RAS.exception(new RuntimeException(
							"DB.dbOK() failed (ERROR 2)"));
					System.out.println(Messages.getString("KCIIN0817E"));
					RAS.exit(RASLevel.DEBUG_MID,
							"Exiting with error - DB.dbOK() failed");
					return;
				}

				// Find a record with HostName = cfgCMSCellName
				found = DB.FindValue("HostName", cfgCMSCellName);
			}

			else {
				try {
					DB = new DatabaseUtils(JFrame1.CandleHome, "ms");
					found = DB.FindValue("HostName", cfgCMSCellName);
				} catch (ClassNotFoundException e1) {
					RAS.exception(e1);
				} catch (SQLException e1) {
					RAS.exception(e1);
				} catch (IOException e1) {
				    RAS.exception(e1);
				}
			}

			// Because the lookup exceptions are caught and only logged, found stays false when the
			// lookup fails, and the not-found box is shown.
			if (found == false) {

				RAS.traceText(RASLevel.DEBUG_MID,
						"TEMS name " + cfgCMSCellName + " not found");

				String mbTitleStr = Messages.getString("LKCIIN0924");
				mfObjects = new Object[] { cfgCMSCellName };

				JErrorBox eb = new JErrorBox(JFrame1.CIC, mbTitleStr, MessageFormat
						.format(Messages.getString("KCIIN0818E"), mfObjects),
						true);
				eb.setVisible(true);
				// The wait cursor is restored here because this path returns before the reset at
				// the end of the method.
				config_cms1.setCursor(DefaultCursor);
				RAS.exit(RASLevel.DEBUG_MID,
						"Exiting becuase TEMS name was not found");
				return;
			}


			// Records the name the lookup matched, before cfgCMSCellName is replaced by the stored
			// CELLNAME value.
			OldCMSName = cfgCMSCellName;

			// direct database connection
			if (DNDP) {
				// Open database connection
				DB = new DBUtils(cfgCMSCellName, envRecs);
				if (!DB.dbOK()) {
					RAS.exception(new RuntimeException(
							"DB.dbOK() failed (ERROR 3)"));
					System.out.println(Messages.getString("KCIIN0819E"));
					RAS.exit(RASLevel.DEBUG_MID,
							"Exiting with error - DB.dbOK() failed");
					return;
				}
				hostDB = DB.getHostDB();
			}

			else {
				// Reopens the database scoped to the matched cell name, so the GetValue and
				// ReadValue calls below read that TEMS's entries.
				DB = new DatabaseUtils(cfgCMSCellName, JFrame1.CandleHome, "ms");
			}

			// Both protocol tab panes go back to their first tab, so a reload never leaves a tab
			// selected for a protocol slot that no longer applies.
			protoJTabbedPane.setSelectedIndex(0);
			hsProtoJTabbedPane.setSelectedIndex(0);
			
			
			// Protocol slots are read in enum order, and the first name ProtocolType rejects ends
			// the list. Every later slot is set to "None" even if the database holds a valid name
			// there. Example: with slots IP.PIPE, invalid, IP.SPIPE, the result is IP.PIPE, None,
			// None. The array therefore never holds null, and the loops further down may stop at
			// the first "None".
			NetworkConfigVar[] cfgCMSNwProtVars = NetworkConfigVar.values();
			cfgCMSNetworkProtocol = new String[cfgCMSNwProtVars.length];
			int i;
			for (i = 0; i < cfgCMSNwProtVars.length; i++) {
				String protName = DB.GetValue(cfgCMSNwProtVars[i].name());
				if (!ProtocolType.isValidName(protName)) {
					break;
				}
				cfgCMSNetworkProtocol[i] = protName;
			}
			for (; i < cfgCMSNwProtVars.length; i++) {
				cfgCMSNetworkProtocol[i] = "None";
			}
			// The hot standby slots follow the same rule as the primary slots, and the counter i
			// is reused from zero.
			HSNetworkConfigVar[] cfgCMSHSNwProtVars = HSNetworkConfigVar
					.values();
			cfgCMSHSNetworkProtocol = new String[cfgCMSHSNwProtVars.length];
			for (i = 0; i < cfgCMSHSNwProtVars.length; i++) {
				String protName = DB.GetValue(cfgCMSHSNwProtVars[i].name());
				if (!ProtocolType.isValidName(protName)) {
					break;
				}
				cfgCMSHSNetworkProtocol[i] = protName;
			}
			for (; i < cfgCMSHSNwProtVars.length; i++) {
				cfgCMSHSNetworkProtocol[i] = "None";
			}

			// An absent or empty IPv6 setting falls back to a default: 1918 for the plain and pipe
			// ports, and 3660 for the secure pipe port. The same defaults apply to the hot standby
			// values below.
			cfgCMSIP6PortNumber = DB.ReadValue(ITMConfigVar.IP6PORTNUMBER.name());
			if (cfgCMSIP6PortNumber == null || cfgCMSIP6PortNumber.isEmpty()) {
				cfgCMSIP6PortNumber = "1918";
			}
			cfgCMSIP6PipePortNumber = DB.ReadValue(ITMConfigVar.IP6PIPEPORTNUMBER.name());
			if (cfgCMSIP6PipePortNumber == null
					|| cfgCMSIP6PipePortNumber.isEmpty()) {
				cfgCMSIP6PipePortNumber = "1918";
			}
			cfgCMSIP6SPipePortNumber = DB
					.ReadValue(ITMConfigVar.IP6SPIPEPORTNUMBER.name());
			if (cfgCMSIP6SPipePortNumber == null
					|| cfgCMSIP6SPipePortNumber.isEmpty()) {
				cfgCMSIP6SPipePortNumber = "3660";
			}
			cfgCMSHSIP6PortNumber = DB.ReadValue(ITMConfigVar.HSIP6PORTNUMBER.name());
			if (cfgCMSHSIP6PortNumber == null
					|| cfgCMSHSIP6PortNumber.isEmpty()) {
				cfgCMSHSIP6PortNumber = "1918";
			}
			cfgCMSHSIP6PipePortNumber = DB.ReadValue(ITMConfigVar.HSIP6PIPEPORTNUMBER.name());
			if (cfgCMSHSIP6PipePortNumber == null
					|| cfgCMSHSIP6PipePortNumber.isEmpty()) {
				cfgCMSHSIP6PipePortNumber = "1918";
			}
			cfgCMSHSIP6SPipePortNumber = DB
					.ReadValue(ITMConfigVar.HSIP6SPIPEPORTNUMBER.name());
			if (cfgCMSHSIP6SPipePortNumber == null
					|| cfgCMSHSIP6SPipePortNumber.isEmpty()) {
				cfgCMSHSIP6SPipePortNumber = "3660";
			}
			// pull out the fields we need from the DB
			
			cfgCMSIPPortNumber = DB.GetValue(ITMConfigVar.PORTNUMBER.name());
			cfgCMSHostName = DB.GetValue(ITMConfigVar.HOSTNAME.name());
				cfgCMSIP6HostName = DB.GetValue(ITMConfigVar.IP6HOSTNAME.name());
				// fall back to the IPv4 host name when no IPv6 host name is stored
				if (cfgCMSIP6HostName == null || cfgCMSIP6HostName.isEmpty()) {
					cfgCMSIP6HostName = cfgCMSHostName;
				}
		
			
			// The cell name shown in the dialog is the stored CELLNAME, which may differ from the
			// text the user typed.
			cfgCMSCellName = DB.GetValue(ITMConfigVar.CELLNAME.name());
			cfgCMSAudit = DB.GetValue(ITMConfigVar.AUDIT.name());
			cfgCMSNetName = DB.GetValue(ITMConfigVar.NETNAME.name());
			cfgCMSLuName = DB.GetValue(ITMConfigVar.LUNAME.name());
			cfgCMSLogMode = DB.GetValue(ITMConfigVar.LOGMODE.name());
			cfgCMSType = DB.GetValue(ITMConfigVar.CMSTYPE.name());
			cfgCMSFto = DB.GetValue(ITMConfigVar.FTO.name());
			cfgCMSMirror = DB.GetValue(ITMConfigVar.MIRROR.name());
			
			cfgCMSIP6Mirror = DB.GetValue(ITMConfigVar.IP6MIRROR.name());
			cfgCMSMirrorCMS = DB.GetValue(ITMConfigVar.MIRRORCMS.name());
			
			cfgCMSPrimaryIP = DB.GetValue(ITMConfigVar.PRIMARYIP.name());

			cfgCMSSoapCapable = DB.GetValue(ITMConfigVar.SOAP_CAPABLE.name());
			cfgCMSEnableSoap = DB.GetValue(ITMConfigVar.ENABLESOAP.name());
			cfgCMSKDCPartitionFile = DB
					.GetValue(ITMConfigVar.KDC_PARTITIONFILE.name());
			// Normalised to empty so that the default-path check after the try block can call
			// equals without a null test.
			if (cfgCMSKDCPartitionFile == null)
				cfgCMSKDCPartitionFile = "";

			cfgCMSTECEIF = DB.GetValue(ITMConfigVar.TEC_EIF.name());
			cfgCMSTECHost = DB.GetValue(ITMConfigVar.TEC_HOST.name());
			cfgCMSTECPort = DB.GetValue(ITMConfigVar.TEC_PORT.name());
			cfgCMSWorkflow = DB.GetValue(ITMConfigVar.WORKFLOW.name());

			cfgCMSIPPipePortNumber = DB
					.GetValue(ITMConfigVar.IPPIPEPORTNUMBER.name());
			cfgCMSIPSPipePortNumber = DB
					.GetValue(ITMConfigVar.IPSPIPEPORTNUMBER.name());
			cfgCMSKDCPartitionName = DB
					.GetValue(ITMConfigVar.KDC_PARTITIONNAME.name());

			// Hot Standby for HUB and MIRROR
			cfgCMSHSNetName = DB.GetValue(ITMConfigVar.HSNETNAME.name());
			cfgCMSHSLuName = DB.GetValue(ITMConfigVar.HSLUNAME.name());
			cfgCMSHSLogMode = DB.GetValue(ITMConfigVar.HSLOGMODE.name());
			cfgCMSHSPortNumber = DB.GetValue(ITMConfigVar.HSPORTNUMBER.name());
			cfgCMSHSIPPipePortNumber = DB
					.GetValue(ITMConfigVar.HSIPPIPEPORTNUMBER.name());
			cfgCMSHSIPSPipePortNumber = DB
					.GetValue(ITMConfigVar.HSIPSPIPEPORTNUMBER.name());

			cfgCMSSecurity = DB.GetValue(ITMConfigVar.SECURITY.name());
			LDAP_status = DB.GetValue(ITMConfigVar.LDAP_VALIDATE.name());

			// The compatibility mode value is read only when the feature is available. The trim
			// further down is guarded by the same flag, so it never runs on a value that was not
			// read.
			if (TemsSecCompatModeAvailable) {
				cfgCMSSecCompatMode = DB.GetValue(ITMConfigVar.KMS_SECURITY_COMPATIBILITY_MODE.name());
			}

			DB.CloseDBHandles();

		} catch (ClassNotFoundException e) {
			RAS.exception(e);
		} catch (SQLException e) {
			RAS.exception(e);
		} catch (IOException e) {
		    RAS.exception(e);
		}

		// if no KDC_PARTITIONFILE entry found, set a default
		if (cfgCMSKDCPartitionFile.equals("")) {
			// Default partition file path. Example: with CandleHome /opt/IBM/ITM and cell HUB1,
			// the path is /opt/IBM/ITM/tables/HUB1/partition.txt.
			cfgCMSKDCPartitionFile = (JFrame1.CandleHome + "/" + "tables" + "/"
					+ cfgCMSCellName + "/" + "partition.txt");
		}

		JPrimaryip.setText(cfgCMSPrimaryIP);

		// The stored name PLACEHOLDER is shown to the user as CANDLE.
		if (cfgCMSCellName.equals("PLACEHOLDER")) {
			JCMSName.setText("CANDLE");
			JCMSNameR.setText("CANDLE");
		} else {
			JCMSName.setText(cfgCMSCellName);
			JCMSNameR.setText(cfgCMSCellName);
		}

		if (cfgCMSKDCPartitionName == null)
			cfgCMSKDCPartitionName = "";
		// The partition checkbox reflects only whether a partition name is stored. An absent name
		// is normalised to empty first.
		if (cfgCMSKDCPartitionName.length() > 0)
			JCheckBoxAddress.setSelected(true);
		else
			JCheckBoxAddress.setSelected(false);

		JHostName.setText(cfgCMSHostName);
		hostNameForIP6TF.setText(cfgCMSIP6HostName);
		JHubhost.setText(cfgCMSHostName);
		hubIP6HostNameTF.setText(cfgCMSIP6HostName);
		JMirror.setText(cfgCMSMirror);
		
		mirrorIP6SiteTF.setText(cfgCMSIP6Mirror);
		
		// A remote TEMS without its own mirror CMS value shows the mirror value instead.
		if(cfgCMSMirrorCMS == null || cfgCMSMirrorCMS.length() == 0)
			JMirrorCMS.setText(cfgCMSMirror);
		else
			JMirrorCMS.setText(cfgCMSMirrorCMS);
		OldCMSName = cfgCMSCellName;

		// set all toggles/checkboxes to their default status
		JAuditCheckBox.setSelected(false);
		if (cfgCMSAudit.equals("YES"))
			JAuditCheckBox.setSelected(true);
		JSecurityCheckBox.setSelected(false);
		if (cfgCMSSecurity.equals("YES"))
			JSecurityCheckBox.setSelected(true);
		JLDAPCheckBox.setSelected(false);
		// Surrounding whitespace in the stored LDAP flag would otherwise make YES fail to match.
		LDAP_status = LDAP_status.trim();
		if (LDAP_status.equals("YES"))
			JLDAPCheckBox.setSelected(true);
		chckbxTemsSecurityCompatibility.setSelected(false);
		if (TemsSecCompatModeAvailable) {
			cfgCMSSecCompatMode = cfgCMSSecCompatMode.trim();
			if (cfgCMSSecCompatMode.equals("Y"))
				chckbxTemsSecurityCompatibility.setSelected(true);
		}
		JEnableSOAP.setSelected(false);
		if(cfgCMSEnableSoap.equals("YES"))
			JEnableSOAP.setSelected(true);
		JFTOCheckBox.setSelected(false);

		// hot standby fields stay disabled unless FTO is configured
		JMirror.setEnabled(false);
		mirrorIP6SiteLabel.setEnabled(false);
		mirrorIP6SiteTF.setEnabled(false);
		JMirrorCMS.setEnabled(false);
		JLabel4.setEnabled(false);
		enableAdvTabs(false);

		// The flags are recomputed on every reload. The loop stops at the first "None", so only
		// the leading valid hot standby protocols count toward the IPv4 and IPv6 flags.
		isIP6UsedInHotStandBy = false;
		isIP4UsedInHotStandBy = false;
		
		for(int i = 0; i < cfgCMSHSNetworkProtocol.length; i++) {
			if (cfgCMSHSNetworkProtocol[i].equalsIgnoreCase("None")) {
				break;
			}
			boolean isIPv6 = ProtocolType.fromName(cfgCMSHSNetworkProtocol[i])
					.getProtocolFamily() == ProtocolFamily.IPv6;
			isIP6UsedInHotStandBy = isIP6UsedInHotStandBy || isIPv6;
			isIP4UsedInHotStandBy = isIP4UsedInHotStandBy || !isIPv6;
		}

		// With FTO on, each mirror field is enabled only for the address family that the hot
		// standby protocols actually use. Example: IPv6-only protocols enable the IPv6 mirror site
		// but not the IPv4 mirror fields.
		if (cfgCMSFto.equals("YES")) {
			JFTOCheckBox.setSelected(true);
			JMirror.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy); // Make field depends on selection of protocol
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy); // Make field depends on selection of protocol
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			JLabel4.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			enableAdvTabs(true);
		}

		// JPanel8 must use a CardLayout, or this cast throws. card5 holds the hub controls and
		// card6 holds the remote controls.
		cl_JPanel8 = (CardLayout) JPanel8.getLayout();
		// The type *LOCAL marks a hub, and any other value is treated as remote. The hub shows the
		// mirror host field, while the remote TEMS shows the mirror CMS field under the same
		// label.
		if (cfgCMSType.equals("*LOCAL")) {
			JRadioButtonHub.setSelected(true);
			cl_JPanel8.show(JPanel8, "card5");
			JLabel4.setText(Messages.getString("LKCIIN0925"));
			JMirror.setVisible(true);
			JMirrorCMS.setVisible(false);
		} else {
			JRadioButtonRemote.setSelected(true);
			cl_JPanel8.show(JPanel8, "card6");
			JLabel4.setText(Messages.getString("LKCIIN0926"));
			JMirror.setVisible(false);
			JMirrorCMS.setVisible(true);
		}
		
		
		// The combo box shows the first configured protocol, or its first entry when slot 0 was
		// set to "None". initProtocols runs after the selection is made so that it sees the
		// reloaded choice.
		if(ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) {
			protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
		} else {
			protoJComboBox.setSelectedIndex(0);
		}
		
		initProtocols();
		
		hsProtoJTabbedPane.setSelectedIndex(0);
		// The hot standby combo box follows the same rule, and initHSProtocols runs after the
		// selection so that it sees the reloaded choice.
		if(ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0])) {
			hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[0]);
		} else {
			hsProtoJComboBox.setSelectedIndex(0);
		}
		
		initHSProtocols();

		repaint();

		config_cms1.setCursor(DefaultCursor);
		RAS.exit(RASLevel.DEBUG_MID);

	}

}
