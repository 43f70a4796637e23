package OblaLia;

import Exceptions.ITMException;
import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

public class jconfig_cms extends JDialog implements Constants
{
     // CMS hot standby protocol values.  To get hold of the actual
     // values entered use the matching field, e.g.:
     //
     // "cfgCMSHSNetName-->snaHSNetNameField.getText()"
     //
     private static String cfgCMSHSNetName = null;
     private static String cfgCMSHSLuName = null;
     private static String cfgCMSHSLogMode = null;
     private static String cfgCMSHSPortNumber = null;
     private static String cfgCMSHSIPPipePortNumber = null;
     private static String cfgCMSHSIPSPipePortNumber = null;

     // Used for managing protocol tabs in the CMS config panel
     private JPanel hsCMSProtocolTab[];
     /**
      * Entry 0 holds the hot standby protocol; each later entry is the protocol for a
      * configuration tab, with "None" meaning not chosen.
      */
     private String cfgCMSHSNetworkProtocol[];	
     private String cfgCMSIP6SPipePortNumber;
     private String cfgCMSHSIP6PortNumber;
     private String cfgCMSHSIP6PipePortNumber;
     private String cfgCMSHSIP6SPipePortNumber;

    /**
     * When this is true, the caller shows the empty-field message; when false, it shows the format
     * message.
     */
    private static boolean shoEmptyFieldErrorMsg = true; // Used for determining which error message to display

     // protocols tab
     JTabbedPane protoJTabbedPane = new JTabbedPane();

     // layout for IP card
     JLabel ip6PortNumberLabel  = new JLabel();
     JLabel ip6SettingsLabel = new JLabel();

     // CMS PipeIP settings layout
     JLabel ip6PipePortNumberLabel  = new JLabel();
     JLabel ip6PipeSettingsLabel = new JLabel();

     // CMS SPipeIP settings Layout
     JLabel ip6SPipePortNumberLabel  = new JLabel();
     JLabel ip6SPipeSettingsLabel = new JLabel();
     JTextField ip6SPipePortNumberField = new NLSTextField();

     JTextField ip6PipePortNumberJField = new NLSTextField();
     JTextField ip6PortNumberJField = new NLSTextField();

     // CMS IP card layout
     JLabel ipPortNumberLabel = new JLabel();
     JTextField ipPortNumberJField = new NLSTextField();

     // CMS SNA card layout
     JLabel ipSettingsLabel = new JLabel();
     JLabel snaLUNameLabel = new JLabel();
     JTextField snaLUNameJField = new NLSTextField();
     JLabel snaNetNameLabel = new JLabel();
     JLabel snaLogModeLabel = new JLabel();
     JTextField snaNetNameJField = new NLSTextField();
     JTextField snaLogModeJField = new NLSTextField();
     JLabel snaSettingsLabel = new JLabel();

     // partition address
     JTextField partitionFileJField = new NLSTextField();

     // CMS IP Pipe card layout
     JLabel ipPipePortNumberLabel = new JLabel();
     JLabel ipSPipePortNumberLabel = new JLabel();
     JLabel ipPipePartitionLabel = new JLabel();
     JTextField ipPipePortNumberJField = new NLSTextField();
     JTextField ipSPipePortNumberJField = new NLSTextField();
     JTextField partitionNameJField = new NLSTextField();

     // CMS IP Pipe card layout
     JLabel ipPipeSettingsLabel = new JLabel();
     JLabel ipSPipeSettingsLabel = new JLabel();
     JCheckBox JCheckBoxAddress = new JCheckBox();
     JButton JModifyButton = new JButton();
     JLabel JWLabel1 = new JLabel();
     JCheckBox JFTOCheckBox = new JCheckBox();

     // Advanced hot standby tab panels
     JTabbedPane hsProtoJTabbedPane  = new JTabbedPane();
     JPanel hsLayoutJPanel = new JPanel();
     JLabel ipHSPortNumberLabel = new JLabel();
     JTextField ipHSPortNumberJField = new NLSTextField();
     JLabel ipHSSettingsLabel = new JLabel();
     JLabel snaHSLUNameLabel  = new JLabel();
     JTextField snaHSLUNameField = new NLSTextField();
     JLabel snaHSNetNameLabel = new JLabel();
     JLabel snaHSLogModeLabel = new JLabel();
     JTextField snaHSNetNameField = new NLSTextField();
     JTextField snaHSLogModeField = new NLSTextField();
     JLabel snaHSSettingsLabel = new JLabel();

     // IPv6 hot standby fields
     JLabel ip6HSPortNumberLabel  = new JLabel();
     JLabel ip6HSSettingsLabel = new JLabel();
     JLabel ip6PipeHSPortNumberLabel  = new JLabel();
     JLabel ip6PipeHSSettingsLabel = new JLabel();
     JLabel ip6SPipeHSPortNumberLabel  = new JLabel();
     JLabel ip6SPipeHSSettingsLabel = new JLabel();
     JTextField ip6HSPortNumberJField = new NLSTextField();
     JTextField ip6PipeHSPortNumberJField = new NLSTextField();
     JTextField ip6SPipeHSPortNumberJField = new NLSTextField();

     JLabel ipPipeHSPortNumberLabel = new JLabel();
     JTextField ipPipeHSPortNumberJField = new NLSTextField();

     JLabel ipSPipeHSPortNumberLabel = new JLabel();
     JTextField ipSPipeHSPortNumberJField = new NLSTextField();

     JLabel ipPipeHSSettingsLabel = new JLabel();
     JLabel ipSPipeHSSettingsLabel = new JLabel();

    JLabel hsProtocolTypeLabel  = new JLabel();
    JComboBox hsProtoJComboBox = new JComboBox();
    StringComboBoxModel protoHSChoicesModel = new StringComboBoxModel();

    /**********************************************************
     * Attempt to preselect the hot standby protocol chosen
     * earlier.  If no protocol was previously given or was
     * given incorrectly then select IP.  Also set the default
     * values for all the hot standby fields.
     *
     * This method also enables/disables the various protocol
     * tabs depending on whether the advanced button selection
     * was already made or whether the protocol option was
     * not chosen in protocol panel
     *********************************************************/
    void initHSProtocols()
    {
    	RAS.entry(RASLevel.DEBUG_MID);

        // Clear the model first so that calling this method again does not list each protocol
        // twice.
        protoHSChoicesModel.clear();

        for (ProtocolType item : ProtocolType.values())
			protoHSChoicesModel.addElement(item.toString());

		// If the protocol is not valid use IP instead
		if (ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0]))
			hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[0]);
		else
			hsProtoJComboBox.setSelectedItem(ProtocolType.IP.toString());

    	ipHSPortNumberJField.setText(cfgCMSHSPortNumber);
    	snaHSNetNameField.setText(cfgCMSHSNetName);
    	snaHSLUNameField.setText(cfgCMSHSLuName);
    	snaHSLogModeField.setText(cfgCMSHSLogMode);
    	ipPipeHSPortNumberJField.setText(cfgCMSHSIPPipePortNumber);
	    ipSPipeHSPortNumberJField.setText(cfgCMSHSIPSPipePortNumber);

	    ip6HSPortNumberJField.setText(cfgCMSHSIP6PortNumber);
	    ip6PipeHSPortNumberJField.setText(cfgCMSHSIP6PipePortNumber);
	    ip6SPipeHSPortNumberJField.setText(cfgCMSHSIP6SPipePortNumber);

        // This shows the card for the stored protocol, not for the combo's fallback choice, so the
        // two can differ when the stored name is not valid.
        showHSProtoJPanel(ProtocolType.fromName(cfgCMSHSNetworkProtocol[0]));

        // Put everything together on the panel
        hsCMSProtocolTab[0].add(hsLayoutJPanel);

        hsCMSProtocolTab[0].add(hsProtocolTypeLabel);
        hsCMSProtocolTab[0].add(hsProtoJComboBox);

        // Initialize the enabled states
		boolean parentTabState = JFTOCheckBox.isSelected();

        // We want to enable only those tabs where the protocol was chosen
        // so start at 1 instead of 0
        for (int i = 1; i < protoJTabbedPane.getTabCount(); i++)
        {
			// Tab i lines up with protocol entry i-1, so the array needs at least one entry fewer
			// than there are tabs. A tab is enabled only when its protocol is not "None" and the
			// hot standby checkbox is selected.
			boolean isEnabled = !cfgCMSHSNetworkProtocol[i-1].equals("None") &&
								 parentTabState;

        	hsProtoJTabbedPane.setEnabledAt(i, isEnabled);
        }

        enableHSCards(parentTabState);

    	RAS.exit(RASLevel.DEBUG_MID);
    }

	/**********************************************************
     * Validates the hot standby protocol specified by user
     *
     * @return String representing name of valid network type
     *********************************************************/
    String getHSProto()
    {
                RAS.entry(RASLevel.DEBUG_MID);

        // The selected item is read as the displayed string, matching the names added in
        // initHSProtocols.
        String selectedProto = (String)hsProtoJComboBox.getSelectedItem();

        ProtocolType type = null;

        if (ProtocolType.isValidName(selectedProto))
            type = ProtocolType.fromName(selectedProto);

		boolean valid = true;

		// Validate the given protocol's attributes
        switch (type)
        {
			 case IPPIPE:
			 	valid = getHSIPPipeVals();
			 	break;

 	     	case IPSPIPE:
				valid = getHSIPSPipeVals();
				break;

 	     	case IP6PIPE:
				valid = getHSIP6PIPEVals();
				break;

 	     	case IP6SPIPE:
				valid = getHSIP6SPIPEVals();
				break;

			case IP:
				valid = getHSIPVals();
				break;

			case IP6:
				valid = getHSIP6Vals();
				break;

			case SNA:
				valid = getHSSNAVals();
				break;

			default:
				break;
		}

		// An empty string means the attributes failed validation. The default branch leaves valid
		// as true, so any other type returns the selected name unchecked.
		String result = valid? selectedProto : "";

                RAS.exit(RASLevel.DEBUG_MID, result);
        return result;
    }

     /**********************************************************
      * Updates the currently entered ip settings
      *
      * @return true iff the field is not empty and false otherwise
      *********************************************************/
	boolean getHSIPVals()
	{
		RAS.entry(RASLevel.DEBUG_MAX);

                cfgCMSHSPortNumber = ipHSPortNumberJField.getText();
                // Trimming makes a field of spaces only count as empty.
                cfgCMSHSPortNumber = cfgCMSHSPortNumber.trim();

                boolean result = false;

                if (cfgCMSHSPortNumber.length() > 0)
                        result = true;

                RAS.exit(RASLevel.DEBUG_MAX, result);
                return result;
        }

		/**********************************************************
      	 * Updates the currently entered sna settings
      	 *
     	 * @return true iff all fields are not empty and false otherwise
      	 *********************************************************/
      	boolean getHSSNAVals()
      	{
		    RAS.entry(RASLevel.DEBUG_MAX);

         	cfgCMSHSNetName = snaHSNetNameField.getText();
         	// All three SNA values are stored trimmed, even when the result is false.
         	cfgCMSHSNetName = cfgCMSHSNetName.trim();

         	cfgCMSHSLuName = snaHSLUNameField.getText();
         	cfgCMSHSLuName = cfgCMSHSLuName.trim();

         	cfgCMSHSLogMode = snaHSLogModeField.getText();
         	cfgCMSHSLogMode = cfgCMSHSLogMode.trim();

         	boolean result = false;

         	// SNA needs all three values; a single empty one fails the whole protocol.
         	if (cfgCMSHSNetName.length() > 0 && cfgCMSHSLuName.length() > 0 && cfgCMSHSLogMode.length() > 0)
             	result = true;

		    RAS.exit(RASLevel.DEBUG_MAX, result);
         	return result;
      	}

	     /**********************************************************
    	  * Updates the currently entered ip pipe settings
     	 *
     	 * @return true iff the field is not empty and false otherwise
      	 *********************************************************/
    	boolean getHSIPPipeVals()
    	{
		    RAS.entry(RASLevel.DEBUG_MAX);

         	cfgCMSHSIPPipePortNumber = ipPipeHSPortNumberJField.getText();
         	cfgCMSHSIPPipePortNumber = cfgCMSHSIPPipePortNumber.trim();

         	boolean result = false;

         	if (cfgCMSHSIPPipePortNumber.length() > 0)
             		result = true;

		    RAS.exit(RASLevel.DEBUG_MAX, result);
         	return result;
    	}

	    /**********************************************************
    	 * Updates the currently entered ip spipe settings
      	 *
      	 * @return true iff the field is not empty and false otherwise
      	 *********************************************************/
    	boolean getHSIPSPipeVals()
    	{
		    RAS.entry(RASLevel.DEBUG_MAX);

         	cfgCMSHSIPSPipePortNumber = ipSPipeHSPortNumberJField.getText();
         	cfgCMSHSIPSPipePortNumber = cfgCMSHSIPSPipePortNumber.trim();

         	boolean result = false;

         	if (cfgCMSHSIPSPipePortNumber.length() > 0)
             		result = true;

		    RAS.exit(RASLevel.DEBUG_MAX, result);
         	return result;
    	}

	      /**********************************************************
        * Updates the currently entered ip6 settings
        *
        * @return true iff the port is valid and not empty, false otherwise
        *********************************************************/
    	boolean getHSIP6Vals()
    	{
		    RAS.entry(RASLevel.DEBUG_MID);

        	// The trimmed value is stored before validation, so it is kept even when it is
        	// rejected.
        	cfgCMSHSIP6PortNumber = ip6HSPortNumberJField.getText();
        	cfgCMSHSIP6PortNumber = cfgCMSHSIP6PortNumber.trim();

        	boolean result = false;

        	try
        	{
                // The return value is not used; only a thrown ITMException counts as a rejection.
                // The emptiness check comes after this call, so an empty field that passes here
                // still returns false.
                Utilities.editPortSpec(cfgCMSHSIP6PortNumber, false);
        	}
        	catch (ITMException ex)
        	{
                RAS.exception(ex);
                // Clearing this flag tells the caller to show the port-format message rather than
                // the empty-field message. It is only ever cleared here, so the choice persists
                // across instances because the field is static.
                shoEmptyFieldErrorMsg = false;
                result = false;
                RAS.exit(RASLevel.DEBUG_MID, result);
                return result;
        	}

        	if (cfgCMSHSIP6PortNumber.length() > 0)
            		result = true;

		    RAS.exit(RASLevel.DEBUG_MID, result);
        	return result;
    	}

    	boolean getHSIP6PIPEVals()
    	{
		    RAS.entry(RASLevel.DEBUG_MID);

        	cfgCMSHSIP6PipePortNumber = ip6PipeHSPortNumberJField.getText();
        	cfgCMSHSIP6PipePortNumber = cfgCMSHSIP6PipePortNumber.trim();

        	// Unlike IP6, this checks only for emptiness and not the port format.
        	if (cfgCMSHSIP6PipePortNumber.length() > 0)
        	{
		        RAS.exit(RASLevel.DEBUG_MID, true);
            	return true;
        	}
        	else
        	{
		    	RAS.exit(RASLevel.DEBUG_MID, false);
            	return false;
        	}
    	}

    	boolean getHSIP6SPIPEVals()
    	{
		    RAS.entry(RASLevel.DEBUG_MID);

        	cfgCMSHSIP6SPipePortNumber = ip6SPipeHSPortNumberJField.getText();
        	cfgCMSHSIP6SPipePortNumber = cfgCMSHSIP6SPipePortNumber.trim();

        	// As with IP6PIPE, only emptiness is checked here.
        	if (cfgCMSHSIP6SPipePortNumber.length() > 0)
        	{
		    	RAS.exit(RASLevel.DEBUG_MID, true);
            	return true;
        	}
        	else
        	{
		    	RAS.exit(RASLevel.DEBUG_MID, false);
            	return false;
        	}
    	}

	/**********************************************************
     * Enables or disables the hot standby controls on the core
     * config panel depending on what the state of the top
     * level hot standby ('JFTOCheckBox') checkbox is.
     *
     * @param state - represents whether or not to enable controls
     *********************************************************/
    void enableAdvTabs(boolean state)
    {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(state));

		// Disabled labels are drawn in mid grey (153,153,153) so they look inactive next to the
		// black enabled text.
		Color fgColor = state ? Color.black : new Color(153, 153, 153);

		// Tab 0 is the main hot standby tab, so it follows the state directly without a protocol
		// check.
		hsProtoJTabbedPane.setEnabledAt(0, state);

        // We want to enable only those tabs where the protocol was chosen
        // so start at 1 instead of 0
        for (int i = 1; i < hsProtoJTabbedPane.getTabCount(); i++)
        {
			boolean isEnabled = !cfgCMSHSNetworkProtocol[i-1].equals("None") &&
								 state;

        	hsProtoJTabbedPane.setEnabledAt(i, isEnabled);
        }

	    enableHSCards(state);

		// Finally color the label and combo so that
		// it appears inactive
        hsProtocolTypeLabel.setForeground(fgColor);
	    hsProtoJComboBox.setEnabled(state);
        hsProtoJComboBox.setForeground(fgColor);

		RAS .exit(RASLevel.DEBUG_MID);
    }

    /**********************************************************
     * Enables or disables the CMS controls on the core
     * config panel depending on what the state of the CMS
     * checkbox is
     *
     * @param state - represents whether or not to enable controls
     *********************************************************/
    void enableCards(boolean state)
    {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(state));

		Color fgColor = null;

		if(state)
			fgColor = Color.black;
		else
			fgColor = new Color(153, 153, 153);

        // IP card
        ipSettingsLabel.setForeground(fgColor);

        ipPortNumberLabel.setForeground(fgColor);
        ipPortNumberJField.setEnabled(state);

        // SNA card-set fg colors
        snaNetNameLabel.setForeground(fgColor);
        snaLUNameLabel.setForeground(fgColor);
        snaLogModeLabel.setForeground(fgColor);
        snaSettingsLabel.setForeground(fgColor);

        // Set enable mode
        snaNetNameJField.setEnabled(state);
        snaLUNameJField.setEnabled(state);
        snaLogModeJField.setEnabled(state);

        // IPSPIPE card
    	ipSPipeSettingsLabel.setForeground(fgColor);
        ipSPipePortNumberLabel.setForeground(fgColor);
        ipSPipePortNumberJField.setEnabled(state);

        // IPPIPE card
		ipPipeSettingsLabel.setForeground(fgColor);
        ipPipePortNumberLabel.setForeground(fgColor);
        ipPipePortNumberJField.setEnabled(state);
        ipPipePartitionLabel.setForeground(fgColor);

		// The IPv6 labels are greyed through setEnabled rather than a foreground color, so their
		// disabled look comes from the look and feel.
		ip6SettingsLabel.setEnabled(state);
        ip6PortNumberLabel.setEnabled(state);
		ip6PortNumberJField.setEnabled(state);
        ip6PipeSettingsLabel.setEnabled(state);
        ip6PipePortNumberLabel.setEnabled(state);
        ip6PipePortNumberJField.setEnabled(state);
        ip6SPipeSettingsLabel.setEnabled(state);
        ip6SPipePortNumberLabel.setEnabled(state);
        ip6SPipePortNumberField.setEnabled(state);

        JWLabel1.setForeground(fgColor);
        JCheckBoxAddress.setEnabled(state);

        // The partition fields and the modify button are enabled only when the section is on and
        // the address checkbox is also ticked. Turning the section back on never enables them by
        // itself.
        if ( state && JCheckBoxAddress.isSelected() )
        {
          partitionFileJField.setEnabled(true);
          partitionNameJField.setEnabled(true);
          JModifyButton.setEnabled(true);
        }else
        {
          partitionFileJField.setEnabled(false);
          partitionNameJField.setEnabled(false);
          JModifyButton.setEnabled(false);
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**********************************************************
     * Enables or disables the hot standby controls on the core
     * config panel depending on what the state of the hot standby
     * checkbox is
     *
     * @param state - represents whether or not to enable controls
     *********************************************************/
    void enableHSCards(boolean state)
    {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(state));

		Color fgColor = null;

		if(state)
			fgColor = Color.black;
		else
			fgColor = new Color(153, 153, 153);

    	// IPPIPE card
        ipPipeHSSettingsLabel.setForeground(fgColor);
        ipPipeHSPortNumberLabel.setForeground(fgColor);

		// This port field stays disabled whatever the state is; only its labels follow the state.
		// The same holds for the other hot standby port fields below.
		ipPipeHSPortNumberJField.setEnabled(false);

    	// IPSPIPE card
        ipSPipeHSPortNumberLabel.setForeground(fgColor);
        ipSPipeHSSettingsLabel.setForeground(fgColor);

		ipSPipeHSPortNumberJField.setEnabled(false);

        // SNA card
		snaHSSettingsLabel.setForeground(fgColor);
        snaHSNetNameLabel.setForeground(fgColor);
        snaHSLUNameLabel.setForeground(fgColor);
        snaHSLogModeLabel.setForeground(fgColor);

        // Set enable state
        snaHSNetNameField.setEnabled(state);
        snaHSLUNameField.setEnabled(state);
        snaHSLogModeField.setEnabled(state);

        // IP card
        ipHSPortNumberLabel.setForeground(fgColor);
        ipHSSettingsLabel.setForeground(fgColor);

		ipHSPortNumberJField.setEnabled(false);

        ip6HSSettingsLabel.setEnabled(state);
        ip6HSPortNumberLabel.setEnabled(state);
        ip6HSPortNumberJField.setEnabled(false);
        ip6PipeHSSettingsLabel.setEnabled(state);
        ip6PipeHSPortNumberLabel.setEnabled(state);
        ip6PipeHSPortNumberJField.setEnabled(false);
        ip6SPipeHSSettingsLabel.setEnabled(state);
        ip6SPipeHSPortNumberLabel.setEnabled(state);
        ip6SPipeHSPortNumberJField.setEnabled(false);

        RAS.exit(RASLevel.DEBUG_MID);
    }

	/**********************************************************
     * Updates the values of all protocol panels
     *********************************************************/
	void updateAllProtoVals()
	{
		RAS.entry(RASLevel.DEBUG_MID);

		// This reads every protocol panel, not just the selected one, so all stored values reflect
		// what is on screen.
		for (ProtocolType protocol : ProtocolType.values())
			getProtoParams(protocol);

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**********************************************************
     * Updates the values of the given protocol panel
     *
     * @param type specifying network entered by the user
     *********************************************************/
	void getProtoParams(ProtocolType type)
	{
		RAS.entry(RASLevel.DEBUG_MID, type);

        // Unknown types fall through and do nothing.
        switch (type)
        {
			case IPPIPE:
				getIPPipeVals();
				break;
	
			case IPSPIPE:
				getIPSPipeVals();
				break;
	
			case IP6PIPE:
				getIP6PIPEVals();
				break;
	
			case IP6SPIPE:
				getIP6SPIPEVals();
				break;
	
			case IP:
				getIPVals();
				break;
	
                        case IP6:
                                getIP6Vals();
                                break;
                                
			case SNA:
				getSNAVals();
				break;

			default:
				break;
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

    /**********************************************************
     * Updates the values of the given hot standby panel
     *
     * @param type specifying network entered by the user
     *********************************************************/
	void getHSProtoParams(ProtocolType type)
	{
		RAS.entry(RASLevel.DEBUG_MID, type);

        // These getters return a validity flag that is ignored here; the call is made only to
        // store the field values.
        switch (type)
        {
			case IPPIPE:
				getHSIPPipeVals();
				break;

			case IPSPIPE:
				getHSIPSPipeVals();
				break;

			case IP6PIPE:
				getHSIP6PIPEVals();
				break;

			case IP6SPIPE:
				getHSIP6SPIPEVals();
				break;

			case IP:
				getHSIPVals();
				break;

                        case IP6:
                                getHSIP6Vals();
                                break;

			case SNA:
				getHSSNAVals();
				break;

			default:
				break;
		}

		RAS.exit(RASLevel.DEBUG_MID);
	}

}
