package OblaLia;

import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.util.Hashtable;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import utilities.NLSTextField;

/**
 Panel to edit agent config settings
 */
public class jconfig_agent extends JDialog implements Constants {
	JLabel JLabel69 = new JLabel();
	JCheckBox enableSSLCheckbox = new JCheckBox();
	JButton JButton_Proto = new JButton();
	JCheckBox JCheckBox_SecCMS = new JCheckBox();
	JTextField JPrimaryip = new NLSTextField();
	JLabel JLabel47 = new JLabel();
	JCheckBox JCheckBox_PrimNet = new JCheckBox();
	JLabel JLabel5 = new JLabel();
	JLabel ip6PortNumberLabel = new JLabel();
	JTextField ipPortNumber = new NLSTextField();
	JTextField ip6PortNumberJField = new NLSTextField();
	JLabel JLabel7 = new JLabel();
	JLabel ip6SettingsLabel = new JLabel();
	JLabel JLabel6 = new JLabel();
	JTextField JLUName = new NLSTextField();
	JLabel JLabel9 = new JLabel();
	JLabel JLabel10 = new JLabel();
	JTextField JNetname = new NLSTextField();
	JTextField JLogmode = new NLSTextField();
	JLabel JLabel14 = new JLabel();
	JLabel ip6pipePortNumberLabel = new JLabel();
	JLabel JLabel14S = new JLabel();
	JLabel ip6spipePortNumberLabel = new JLabel();
	JLabel JLabel50 = new JLabel();
	JTextField ippipePortNumberField = new NLSTextField();
	JTextField ip6pipePortNumberField = new NLSTextField();
	JTextField jPartitionName = new NLSTextField();
	JTextField ipspipePortNumber = new NLSTextField();
	JTextField ip6spipePortNumberField = new NLSTextField();
	JLabel JLabel51 = new JLabel();
	JLabel ip6pipeSettingsLabel = new JLabel();
	JLabel ip6spipeSettingsLabel = new JLabel();
	JCheckBox JCheckBoxAddress = new JCheckBox();
	JTextField JGenericName = new NLSTextField();
	JLabel JLabel89 = new JLabel();
	JCheckBox JCheckBox_GenericName = new JCheckBox();
	JCheckBox JCheckBox_DisableHTTP = new JCheckBox();

	public static String cfgIPPortNumber = "";
	public static String cfgIP6PortNumber = "";
	public static String cfgTEMShostname = "";
	public String cfgTEMSIP6HostName;
	public static String cfgHSNetworkProtocol[];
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
	public static String thisAgent;
	public static String cfgNetworkProtocol[];
	public static int prevTab = 0;
	public static Color fge = Color.black;
	public static Color bge = Color.white;
	public static Color fgd = new Color(0x99, 0x99, 0x99);
	public static Color bgd = Color.lightGray;
	public static Hashtable hostDB = null;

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
}
