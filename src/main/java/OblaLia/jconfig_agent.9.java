package OblaLia;

import Exceptions.ITMException;

import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.Frame;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * This class contains the GUI definitions that are common to all agent configuration panels.
 */
public class jconfig_agent extends JDialog implements Constants
{
	/*****************************************************
	 * Variables
	 ****************************************************/

	/* Common configuration values */
	public static String cfgIPPortNumber = ""; // IP port number. IP
	public static String cfgIP6PortNumber = ""; // IP6 port number. IP6
	public static String cfgSNANetName = ""; // Network name. SNA
	public static String cfgSNALuName = ""; // LU name. SNA
	public static String cfgSNALogName = ""; // Log mode name. SNA
	public static String cfgIPPIPEPortNumber = ""; // Port number. IPPIPE
	public static String cfgIP6PIPEPortNumber = ""; // Port number. IP6PIPE
	public static String cfgIPSPIPEPortNumber = ""; // Port number. IPSPIPE
	public static String cfgIP6SPIPEPortNumber = ""; // Port number. IP6SPIPE
	public static String cfgKDCPartitionName = ""; // Partition name. IPPIPE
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

	public static String thisAgent; // thisAgent is used throughout the code as the representative agent type.
	// Typically references a specific monitoring agent.
	
	public Frame config_cms_parent; /* parent frame that called us */

	/**
	 * Protocol chosen on each protocol tab; "None" marks a tab without a protocol.
	 */
	public static String[] cfgNetworkProtocol; 
	/** If set, then enable field error message display */
	public static boolean shoEmptyFieldErrorMsg = true;
	/** Used to track a tab change from a previous tab */
	public static int prevTab = 0;
	/** If set, only the first protocol tab is enabled */
	public static boolean thruFW1 = false;
	
	StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
	javax.swing.JTextField JQName = new NLSTextField();
	javax.swing.JTextField JQConfigFile = new NLSTextField();
	javax.swing.JTextField JQLMIdentifier = new NLSTextField();
	javax.swing.JTabbedPane JTabbedPane1 = new javax.swing.JTabbedPane();
	javax.swing.JButton JButton_Proto = new javax.swing.JButton();
	javax.swing.JCheckBox JCheckBox_SecCMS = new javax.swing.JCheckBox();
	javax.swing.JCheckBox JCheckBox_PrimNet = new javax.swing.JCheckBox();
	javax.swing.JTabbedPane JTabbedPane2 = new javax.swing.JTabbedPane();
	javax.swing.JPanel mainTabJPanel = new javax.swing.JPanel();
	javax.swing.JPanel ipJPanel = new javax.swing.JPanel();
	javax.swing.JPanel ip6JPanel = new javax.swing.JPanel();
	javax.swing.JTextField ipPortNumber = new NLSTextField();
	javax.swing.JTextField ip6PortNumberJField = new NLSTextField();
	javax.swing.JPanel snaJPanel = new javax.swing.JPanel();
	javax.swing.JTextField JLUName = new NLSTextField();
	javax.swing.JTextField JNetname = new NLSTextField();
	javax.swing.JTextField JLogmode = new NLSTextField();
	javax.swing.JPanel ippipeJPanel = new javax.swing.JPanel();
	javax.swing.JPanel ip6pipeJPanel = new javax.swing.JPanel();
	javax.swing.JPanel ipspipeJPanel = new javax.swing.JPanel();
	javax.swing.JPanel ip6spipeJPanel = new javax.swing.JPanel();
	
	javax.swing.JTextField ippipePortNumberField = new NLSTextField();
	javax.swing.JTextField ip6pipePortNumberField = new NLSTextField();
	javax.swing.JTextField jPartitionName = new NLSTextField();
	javax.swing.JTextField ipspipePortNumber = new NLSTextField();
	javax.swing.JTextField ip6spipePortNumberField = new NLSTextField();
	
	javax.swing.JCheckBox JCheckBoxAddress = new javax.swing.JCheckBox();
	javax.swing.JComboBox protoJComboBox = new javax.swing.JComboBox();
	javax.swing.JLabel protoJLabel = new javax.swing.JLabel();
	JPanel[] protocolTab; //JPanel's for each tab
	javax.swing.JCheckBox JCheckBox_NoCMS = new javax.swing.JCheckBox();
	javax.swing.JCheckBox JCheckBox_GenericName = new javax.swing.JCheckBox();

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

}
