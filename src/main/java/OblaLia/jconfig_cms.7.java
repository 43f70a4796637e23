package OblaLia;
import com.candle.JWrappingLabel;
import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EnumMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class jconfig_cms 
extends JDialog
implements Constants {

	/**
	 * These static fields are shared by all instances of the dialog.
	 */
	private static String cfgCMSIPPortNumber       = null;
	private static String cfgCMSIPPipePortNumber   = null;
	private static String cfgCMSIPSPipePortNumber  = null;
	private static String cfgCMSHSPortNumber       = null;
	private static String cfgCMSHSIPPipePortNumber   = null;
	private static String cfgCMSHSIPSPipePortNumber  = null;


	private JPanel cmsProtocolTab[];

	private String cfgCMSNetworkProtocol[];
	private String cfgCMSHSNetworkProtocol[];

	private EnumMap<ProtocolType, String> portVarMap;
	private EnumMap<ProtocolType, String> hsPortVarMap;

	private String cfgCMSIP6PortNumber;
	private String cfgCMSIP6PipePortNumber;
	private String cfgCMSIP6SPipePortNumber;
	private String cfgCMSHSIP6PortNumber;
	private String cfgCMSHSIP6PipePortNumber;
	private String cfgCMSHSIP6SPipePortNumber;

	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;

	JLabel hostNameForIP6Label = new JLabel();
	JTextField hostNameForIP6TF = new NLSTextField();
	JTextField hubIP6HostNameTF = new NLSTextField();
	JLabel JLabel2 = new JLabel();
	JTextField JHostName = new NLSTextField();
	JLabel JLabel8 = new JLabel();
	JTextField JHubhost = new NLSTextField();
	JTabbedPane protoJTabbedPane = new JTabbedPane();
	JPanel JPanel_Layout = new JPanel();

	JPanel ipJPanel = new JPanel();
	JPanel ip6JPanel = new JPanel();
	JPanel ip6pipeJPanel = new JPanel();
	JPanel ip6spipeJPanel = new JPanel();
	JPanel snaJPanel = new JPanel();
	JPanel ippipeJPanel = new JPanel();
	JPanel ipspipeJPanel = new JPanel();
	JTextField partitionFileJField = new NLSTextField();
	JTextField partitionNameJField = new NLSTextField();
	JCheckBox JCheckBoxAddress = new JCheckBox();
	JButton JModifyButton = new JButton();
	JLabel protoTypeLabel = new JLabel();
	JComboBox protoJComboBox = new JComboBox();
	
	JTextField JTECHost = new NLSTextField();
	JTextField JTECPort = new NLSTextField();
	JCheckBox JFTOCheckBox = new JCheckBox();
	JCheckBox JTECEIF = new JCheckBox();
	JLabel JLabel4= new JLabel();

	JLabel mirrorIP6SiteLabel = new JLabel();
	JTextField mirrorIP6SiteTF = new NLSTextField();
	
	JLabel JLabelTECHost = new JLabel();
	JLabel JLabelTECHost2 = new JLabel();
	JWrappingLabel JLabelTECDesc = new JWrappingLabel();
	JWrappingLabel JLabelTECDesc2 = new JWrappingLabel();
	JLabel JLabelTECPort = new JLabel();


	JTextField JMirror = new NLSTextField();	
	JTextField JMirrorCMS = new NLSTextField();	
	JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
	JPanel ipHSJPanel = new JPanel();
	JPanel snaHSJPanel = new JPanel();
	JPanel ip6HSJPanel = new JPanel();
	JPanel ip6PipeHSJPanel = new JPanel();
	JPanel ip6SPipeHSJPanel = new JPanel();
	JPanel ipPipeHSJPanel = new JPanel();
	JPanel ipSPipeHSJPanel = new JPanel();
	JComboBox hsProtoJComboBox = new JComboBox();
	StringComboBoxModel protoChoicesModel = new StringComboBoxModel();

	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == protoJComboBox)
				JComboBoxPriority_itemStateChanged(event);
			else if (object == JCheckBoxAddress)
				JCheckBoxAddress_itemStateChanged(event);
			else if (object == hsProtoJComboBox)
				JComboBoxPriority_HS_itemStateChanged(event);
			else if (object == JTECEIF)
				JTECEIF_itemStateChanged(event);
		}
	}

	void JTECEIF_itemStateChanged(java.awt.event.ItemEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		JLabelTECHost.setEnabled(JTECEIF.isSelected());
		JLabelTECHost2.setEnabled(JTECEIF.isSelected());
		JLabelTECDesc.setEnabled(JTECEIF.isSelected());
		JLabelTECDesc2.setEnabled(JTECEIF.isSelected());
		
		JTECHost.setEnabled(JTECEIF.isSelected());
		
		JLabelTECPort.setEnabled(JTECEIF.isSelected());
		JTECPort.setEnabled(JTECEIF.isSelected());
		
        if(JTECEIF.isSelected()) {
            JLabelTECDesc.setForeground(Color.black);
            JLabelTECDesc2.setForeground(Color.black);
        } else {
            JLabelTECDesc.setForeground(new Color(153, 153, 153));
            JLabelTECDesc2.setForeground(new Color(153, 153, 153));
        }
        
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Handles a selection in the protocol combo for the current tab. It stores the choice in the
	 * slot of that tab, normalises the later slots and updates which host fields are enabled.
	 */
	void JComboBoxPriority_itemStateChanged(java.awt.event.ItemEvent event) {

		RAS.entry(RASLevel.DEBUG_MID);

		// All cards are enabled first. showProtoJPanel then hides every card except the one
		// matching the selection.
		enableCards(true);
		boolean atLeastOneIP6 = false;
		boolean atLeastOneNonIP6 = false;
		final int i = protoJTabbedPane.getSelectedIndex();
		final String s = (String)protoJComboBox.getSelectedItem();

		cfgCMSNetworkProtocol[i] = s;

		// Slots up to and including the edited one are scanned first. Their values are kept as
		// they are and only feed the IPv6 and non-IPv6 flags.
		for (int index = 0; index <= i; index++) {

			if (!cfgCMSNetworkProtocol[index].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[index]).getProtocolFamily() == ProtocolFamily.IPv6;
				atLeastOneIP6 |= isIPv6;
				atLeastOneNonIP6 |= !isIPv6;
			}
		}

		// Slots after the edited one are walked in order, so slot j-1 is already final when slot j
		// is checked. Each protocol then appears only once, and a "None" pushes "None" into every
		// later slot. Example: with slots {IP, IP6, SNA}, picking "None" on tab 1 leaves {IP,
		// None, None}.
		for (int j = i + 1; j < cfgCMSNetworkProtocol.length; j++) {

			// A protocol picked on an earlier tab is cleared from later tabs, so the same protocol
			// is never listed twice.
			if (cfgCMSNetworkProtocol[j].equals(s))
				cfgCMSNetworkProtocol[j] = "None";

			// A tab is enabled only when the tab before it holds a protocol. The user therefore
			// cannot fill a slot past a gap.
			protoJTabbedPane.setEnabledAt(j, !cfgCMSNetworkProtocol[j - 1].equals("None"));
			if (cfgCMSNetworkProtocol[j-1].equals("None"))
				cfgCMSNetworkProtocol[j] = "None";
			if (!cfgCMSNetworkProtocol[j].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[j]).getProtocolFamily() == ProtocolFamily.IPv6;
				atLeastOneIP6 |= isIPv6;
				atLeastOneNonIP6 |= !isIPv6;
			}
		}

		// The IPv6 host fields are enabled when any slot holds an IPv6 protocol. The other host
		// fields are enabled when any slot holds a non-IPv6 protocol. If every slot is "None",
		// both groups are disabled.
		hostNameForIP6TF.setEnabled(atLeastOneIP6);
		hubIP6HostNameTF.setEnabled(atLeastOneIP6);
		hostNameForIP6Label.setEnabled(atLeastOneIP6);

		JHostName.setEnabled(atLeastOneNonIP6);
		JHubhost.setEnabled(atLeastOneNonIP6);
		JLabel8.setEnabled(atLeastOneNonIP6);
		JLabel2.setEnabled(atLeastOneNonIP6);

		// "None", or any unknown name, leaves pt null. showProtoJPanel then disables all cards
		// rather than showing one.
		ProtocolType pt = null;
		if (ProtocolType.isValidName(s))
			pt = ProtocolType.fromName(s);
		showProtoJPanel(pt);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * A null pt means no real protocol is selected, so every card is disabled instead of made
	 * visible.
	 */
	void showProtoJPanel(ProtocolType pt) {

		if (pt != null) {
			ipJPanel.setVisible(pt == ProtocolType.IP);
			ippipeJPanel.setVisible(pt == ProtocolType.IPPIPE);
			ipspipeJPanel.setVisible(pt == ProtocolType.IPSPIPE);
			snaJPanel.setVisible(pt == ProtocolType.SNA);
			ip6JPanel.setVisible(pt == ProtocolType.IP6);
			ip6pipeJPanel.setVisible(pt == ProtocolType.IP6PIPE);
			ip6spipeJPanel.setVisible(pt == ProtocolType.IP6SPIPE);
		} else
			enableCards(false);
	}

	/**
	 * Does the same as JComboBoxPriority_itemStateChanged for the hot-standby list. It also
	 * records the hot-standby IPv4 and IPv6 use in fields.
	 */
	void JComboBoxPriority_HS_itemStateChanged(java.awt.event.ItemEvent event) {

		enableHSCards(true);
		final int i = hsProtoJTabbedPane.getSelectedIndex();
		final String s = (String)hsProtoJComboBox.getSelectedItem();

		cfgCMSHSNetworkProtocol[i] = s;
		// Both flags are reset before the rescan so that a protocol that has been removed no
		// longer counts.
		isIP6UsedInHotStandBy = false;
		isIP4UsedInHotStandBy = false;

		for (int index = 0; index <= i; index++)
			if (!cfgCMSHSNetworkProtocol[index].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSHSNetworkProtocol[index]).getProtocolFamily() == ProtocolFamily.IPv6;
				isIP6UsedInHotStandBy |= isIPv6;
				isIP4UsedInHotStandBy |= !isIPv6;
			}

		for (int j = i + 1; j < cfgCMSHSNetworkProtocol.length; j++) {

			if (cfgCMSHSNetworkProtocol[j].equals(s))
				cfgCMSHSNetworkProtocol[j] = "None";

			hsProtoJTabbedPane.setEnabledAt(j, !cfgCMSHSNetworkProtocol[j - 1].equals("None"));
			if (cfgCMSHSNetworkProtocol[j-1].equals("None"))
				cfgCMSHSNetworkProtocol[j] = "None";
			if (!cfgCMSHSNetworkProtocol[j].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSHSNetworkProtocol[j]).getProtocolFamily() == ProtocolFamily.IPv6;
				isIP6UsedInHotStandBy |= isIPv6;
				isIP4UsedInHotStandBy |= !isIPv6;
			}
		}

		ProtocolType pt = null;
		if (ProtocolType.isValidName(s))
			pt = ProtocolType.fromName(s);
		// The mirror fields are enabled only when the checkbox is selected and the hot-standby
		// list holds a protocol of the matching family.
		boolean bFTOCheckBox = JFTOCheckBox.isSelected(); 

		mirrorIP6SiteLabel.setEnabled(bFTOCheckBox && isIP6UsedInHotStandBy);
		mirrorIP6SiteTF.setEnabled(bFTOCheckBox && isIP6UsedInHotStandBy);
		JLabel4.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);
		JMirror.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);
		JMirrorCMS.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);

		showHSProtoJPanel(pt);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void showHSProtoJPanel(final ProtocolType pt) {

		if (pt != null) {
			ipHSJPanel.setVisible(pt == ProtocolType.IP);
			ipPipeHSJPanel.setVisible(pt == ProtocolType.IPPIPE);
			ipSPipeHSJPanel.setVisible(pt == ProtocolType.IPSPIPE);
			snaHSJPanel.setVisible(pt == ProtocolType.SNA);
			ip6HSJPanel.setVisible(pt == ProtocolType.IP6);
			ip6PipeHSJPanel.setVisible(pt == ProtocolType.IP6PIPE);
			ip6SPipeHSJPanel.setVisible(pt == ProtocolType.IP6SPIPE);
		} else
			enableHSCards(false);
	}

	/**
	 * Selecting the checkbox enables the partition fields and the modify button. Clearing it
	 * disables them and also clears the partition name.
	 */
	void JCheckBoxAddress_itemStateChanged(java.awt.event.ItemEvent event) {
		if (JCheckBoxAddress.isSelected())
			JCheckBoxAddress_itemStateChanged_Interaction1(event);
		else
			JCheckBoxAddress_itemStateChanged_Interaction2(event);
	}

	void JCheckBoxAddress_itemStateChanged_Interaction1(
			java.awt.event.ItemEvent event) {
		try {
			partitionFileJField.setEnabled(true);
			partitionFileJField.setBackground(Color.white);
			partitionNameJField.setEnabled(true);
			partitionNameJField.setBackground(Color.white);
			JModifyButton.setEnabled(true);
		} catch (Exception e) {
			RAS.exception(e);
		}
	}

	void JCheckBoxAddress_itemStateChanged_Interaction2(java.awt.event.ItemEvent event) {
		try {
			partitionFileJField.setEnabled(false);
			partitionFileJField.setBackground(Color.lightGray);
			partitionNameJField.setText("");
			partitionNameJField.setEnabled(false);
			partitionNameJField.setBackground(Color.lightGray);
			JModifyButton.setEnabled(false);
		} catch (Exception e) {
			RAS.exception(e);
		}
	}

	class SymChange implements javax.swing.event.ChangeListener {
		public void stateChanged(javax.swing.event.ChangeEvent event) {
			Object object = event.getSource();
			if (object == protoJTabbedPane)
				JTabbedPane2_stateChanged(event);
			else if (object == hsProtoJTabbedPane)
				JTabbedPane3_stateChanged(event);
		}
	}

	/**
	 * The protocol values are updated before switching, so the checks on the new tab see the
	 * current entries.
	 */
	void JTabbedPane2_stateChanged(javax.swing.event.ChangeEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		updateAllProtoVals();
		JTabbedPane2_changedToTab(protoJTabbedPane.getSelectedIndex(), event);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * Rebuilds the protocol combo for tab idx so it offers only protocols not used on earlier
	 * tabs. It then moves the shared combo and label onto that tab.
	 */
	void JTabbedPane2_changedToTab(int idx, javax.swing.event.ChangeEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);

		Messages.getString("LKCIIN0927");
		String err_fmt = Messages.getString("KCIIN0820E");

		// Tab 0 triggers initProtocols before anything else runs.
		if (idx==0)
			initProtocols();
		// Every earlier slot must hold a valid protocol. For each one that does not, an error is
		// shown and the selection jumps back to that tab.
		for (int i=0; i<idx; i++) {
			if (!ProtocolType.isValidName(cfgCMSNetworkProtocol[i])) {
				RAS.traceText(RASLevel.DEBUG_MID,"Not all fields in the selected protocol panel were filled in");

				JOptionPane.showMessageDialog(null, TextBoxFormat.format(err_fmt, 65, 1), Messages.getString("LKCIIN0417"), JOptionPane.ERROR_MESSAGE);

				protoJTabbedPane.setSelectedIndex(i);
			}
		}

		protoChoicesModel.clear();
		for (ProtocolType pt: ProtocolType.values()) {
			boolean alreadyInUse = false;
			for (int i=0;!alreadyInUse&&(i<idx);i++) {
				if (pt.toString().equals(cfgCMSNetworkProtocol[i])) {
					alreadyInUse = true;
				}
			}
			if (!alreadyInUse) {
				protoChoicesModel.addElement(pt.toString());
			}
		}

		// Tab 0 never offers "None", so at least one protocol is always configured.
		if (idx>0)
			protoChoicesModel.addElement("None");

		// The stored choice is kept only if it is still offered. Otherwise the combo shows "None".
		if (ProtocolType.isValidName(cfgCMSNetworkProtocol[idx])) {
			if (protoChoicesModel.contains(cfgCMSNetworkProtocol[idx])) {
				protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[idx]);
			}
			else {
				protoJComboBox.setSelectedItem("None");
			}
		}
		else 
			protoJComboBox.setSelectedItem("None");

		// The same combo and label components are added to the tab now shown. This moves them off
		// the tab they were on before.
		cmsProtocolTab[idx].add(JPanel_Layout);
		cmsProtocolTab[idx].add(protoTypeLabel);
		cmsProtocolTab[idx].add(protoJComboBox);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * The ports of each configured protocol are checked in order, and the check stops at the first
	 * failure. The hot-standby list is checked only when the checkbox is selected.
	 */
	private boolean validatePorts() {

		RAS.entry(RASLevel.DEBUG_MID);
		boolean ok = true;
		for (int i = 0; (i < cfgCMSNetworkProtocol.length) && ok; i++)
			ok = validatePort(cfgCMSNetworkProtocol[i], false);

		if (JFTOCheckBox.isSelected())
			for (int i = 0; (i < cfgCMSHSNetworkProtocol.length) && ok; i++)
				ok = validatePort(cfgCMSHSNetworkProtocol[i], true);
		
		RAS.exit(RASLevel.DEBUG_MID, ok);
		return ok;
	}

	/**
	 * Returns the port value for pt from the primary or hot-standby set. It returns null for a
	 * protocol with no port entry, such as SNA.
	 */
	private String getProtocolPortValue(ProtocolType pt, boolean isHotStandBy) {

		RAS.entry(RASLevel.DEBUG_MAX, pt, isHotStandBy);
		EnumMap<ProtocolType, String> picked = (isHotStandBy) ? hsPortVarMap : portVarMap;

		// When the cached map is null, a new map is built on every call. It is never stored back
		// into portVarMap or hsPortVarMap.
		if (picked == null) {
			picked = new EnumMap<ProtocolType, String>(ProtocolType.class);
			
			String ip_port = (isHotStandBy) ? cfgCMSHSPortNumber : cfgCMSIPPortNumber;
			picked.put(ProtocolType.IP, ip_port);

			String ippipe_port = (isHotStandBy) ? cfgCMSHSIPPipePortNumber : cfgCMSIPPipePortNumber;
			picked.put(ProtocolType.IPPIPE, ippipe_port);

			String ipspipe_port = (isHotStandBy) ? cfgCMSHSIPSPipePortNumber : cfgCMSIPSPipePortNumber;
			picked.put(ProtocolType.IPSPIPE, ipspipe_port);

			String ip6_port = (isHotStandBy) ? cfgCMSHSIP6PortNumber : cfgCMSIP6PortNumber;
			picked.put(ProtocolType.IP6, ip6_port);

			String ip6pipe_port = (isHotStandBy) ? cfgCMSHSIP6PipePortNumber : cfgCMSIP6PipePortNumber;
			picked.put(ProtocolType.IP6PIPE, ip6pipe_port);

			String ip6spipe_port = (isHotStandBy) ? cfgCMSHSIP6SPipePortNumber : cfgCMSIP6SPipePortNumber;
			picked.put(ProtocolType.IP6SPIPE, ip6spipe_port);
		}
		
		final String value = picked.get(pt);
		RAS.exit(RASLevel.DEBUG_MAX, value);

		return value;
	}

}
