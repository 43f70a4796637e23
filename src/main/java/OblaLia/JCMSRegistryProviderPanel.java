package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JCMSRegistryProviderPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	// Define the different UI components for the Server Connection information
	private JCheckBox enableFRSCheckBox;
	private JRadioButton registryServicesHttpButton;
	private JRadioButton registryServicesHttpsButton;
	private JTextField hostnameField;
	private JTextField registryServicesPortField;
	private String registryServicesHttpPort = "16310";
	private String registryServicesHttpsPort = "16311";
	private JTextField actingHubAliasField;
	private JTextField userField;
	private JPasswordField passwordField;
	private JPasswordField confirmPasswordField;
	// Define the different UI components for the Automation Server Connection information
	private JFormattedTextField kasPortField;
	private JRadioButton kasHttpRButton;
	private JRadioButton kasHttpsRButton;
	private String kasHttpPort = "10001";
	private String kasHttpsPort = "10002";

	/**
	 * The constructor for the JCMSRegistryProviderPanel class. It builds the panel using the
	 * GridBagLayout layout manager.
	 */
	public JCMSRegistryProviderPanel() {
		RAS.entry(RASLevel.DEBUG_MID);
		setPanelLayout();
		// The registry pane sits in row 0 and the automation server pane in row 1. Each pane gets
		// a fresh constraints object because addComponentAtPosition overwrites gridx and gridy.
		this.addComponentAtPosition(this, createRegistryServicesConnectionInformationPanel(), createGridBagConstraintsForPanels(), 0, 0);
		this.addComponentAtPosition(this, createAutomationServerConnectionInformationPanel(), createGridBagConstraintsForPanels(), 0, 1);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Initialize the GridBagLayout for this panel. Use a 
	 * one column layout because this panel contains two panes being 
	 * controlled by a GridBagLayout.
	 */
	private void setPanelLayout() {
		this.setBorder(new EmptyBorder(5, 5, 5, 5));
		GridBagLayout gl_contentPanel = new GridBagLayout();
		// The 440 gives the single column a minimum width. The trailing 0 and Double.MIN_VALUE
		// entries follow the usual GridBagLayout pattern for an extra unused column and row.
		gl_contentPanel.columnWidths = new int[]{440, 0};
		gl_contentPanel.rowHeights = new int[]{0, 0, 0, 0};
		gl_contentPanel.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// Only rows 0 and 1 hold panes. Row 2 has weight 1.0, so it takes up all extra vertical
		// space and keeps both panes pinned to the top.
		gl_contentPanel.rowWeights = new double[]{0.0, 0.0, 1.0, Double.MIN_VALUE};
		this.setLayout(gl_contentPanel);
	}
	
	
	/**
	 * Builds the 'Server Connection Information' portion of the panel. This portion
	 * of the panel allows users to configure the registry services connection information.
	 * 
	 * @return A JPanel that contains all the UI components Server Connection Information information for this panel.
	 */
	private JPanel createRegistryServicesConnectionInformationPanel() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Create the panel and set the border
		JPanel registryServersPanel = new JPanel();
		registryServersPanel.setAlignmentX(1.0f);
		registryServersPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages.getString("LKCIIN1520"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
	
		// Create the Layout for the panel
		GridBagLayout gbl_regsitryServerPanel = new GridBagLayout();
		gbl_regsitryServerPanel.columnWidths = new int[]{0, 0};
		gbl_regsitryServerPanel.rowHeights = new int[]{0, 0, 0, 0, 0, 0, 0};
		gbl_regsitryServerPanel.columnWeights = new double[]{0.0, 1.0};
		gbl_regsitryServerPanel.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
		registryServersPanel.setLayout(gbl_regsitryServerPanel);
		
		// Each label is added at the current row, and only the field beside it advances the
		// counter. The label and its field therefore share one row, with labels in column 0 and
		// fields in column 1.
		int currentRow = 0;
		
		// Setup the check box
		enableFRSCheckBox = new JCheckBox(Messages.getString("LKCIIN1530")); //$NON-NLS-1$
		// The box is selected before its listener is added, so no event fires here. This matches
		// the fields, which start enabled by default.
		enableFRSCheckBox.setSelected(true);
		enableFRSCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
		this.addComponentAtPosition(registryServersPanel, enableFRSCheckBox, createGridBagConstraintsForField(), 1, currentRow++);

		// Setup the listener for the check box
		enableFRSCheckBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				enableDataProviderFields((arg0.getStateChange() == java.awt.event.ItemEvent.SELECTED));
			}
		});
		
		// Setup the Web services protocol
		JLabel lblWebServicesProtocolLabel = new JLabel(Messages.getString("LKCIIN1526")); //$NON-NLS-1$
		lblWebServicesProtocolLabel.setVerticalAlignment(SwingConstants.TOP);
		lblWebServicesProtocolLabel.setHorizontalAlignment(SwingConstants.LEFT);
		addComponentAtPosition(registryServersPanel, lblWebServicesProtocolLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		// Setup the Web Services protocol button panel and the radio buttons
		JPanel registryServiceButtonPanel = new JPanel();
		FlowLayout fl_webServicesButtonPanel = (FlowLayout) registryServiceButtonPanel.getLayout();
		fl_webServicesButtonPanel.setAlignment(FlowLayout.LEFT);
		fl_webServicesButtonPanel.setVgap(0);
		fl_webServicesButtonPanel.setHgap(0);
		addComponentAtPosition(registryServersPanel, registryServiceButtonPanel, createGridBagConstraintsForField(), 1, currentRow++);

		// Of the two registry protocol buttons, only the selected one writes its default port into
		// the port field.
		registryServicesHttpButton = new JRadioButton("HTTP"); //$NON-NLS-1$
		// The button is selected before its listener is added, so no event fires here and the port
		// field starts empty. Only a click or a protocol setter fills it.
		registryServicesHttpButton.setSelected(true);
		registryServiceButtonPanel.add(registryServicesHttpButton);
		registryServicesHttpButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// ItemListener fires on both SELECTED and DESELECTED, so the isSelected check
				// limits the port reset to the button that became selected. The port field is
				// created further down, but this only runs on a later state change, when the field
				// already exists.
				if(registryServicesHttpButton.isSelected()) // HTTP is selected
					registryServicesPortField.setText(registryServicesHttpPort);
			}
		});

		registryServicesHttpsButton = new JRadioButton("HTTPS"); //$NON-NLS-1$
		registryServiceButtonPanel.add(registryServicesHttpsButton);
		registryServicesHttpsButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(registryServicesHttpsButton.isSelected()) // HTTPS is selected
					registryServicesPortField.setText(registryServicesHttpsPort);
			}
		});

		// Grouping makes the two buttons mutually exclusive, which the protocol getters and the
		// port listeners rely on.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(registryServicesHttpButton);
		buttonGroup.add(registryServicesHttpsButton);
		
		// Setup the Web services host name 
		JLabel weblblHostLabel = new JLabel(Messages.getString("LKCIIN1552")); //$NON-NLS-1$
		weblblHostLabel.setVerticalAlignment(SwingConstants.TOP);
		this.addComponentAtPosition(registryServersPanel, weblblHostLabel, this.createGridBagConstraintsForLabel(), 0, currentRow);
		
		hostnameField = new JTextField();
		hostnameField.setColumns(10);
		this.addComponentAtPosition(registryServersPanel, hostnameField, this.createGridBagConstraintsForField(), 1, currentRow++);
		
		// Setup the Web services port label
		JLabel lblFRSPortLabel = new JLabel(Messages.getString("LKCIIN1527")); //$NON-NLS-1$
		lblFRSPortLabel.setVerticalAlignment(SwingConstants.TOP);
		addComponentAtPosition(registryServersPanel, lblFRSPortLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		registryServicesPortField = new JTextField();
		registryServicesPortField.setColumns(10);
		this.addComponentAtPosition(registryServersPanel, registryServicesPortField, this.createGridBagConstraintsForField(), 1, currentRow++);
		
		// Setup the user
		JLabel lblUserLabel = new JLabel(Messages.getString("LKCIIN1522")); //$NON-NLS-1$
		lblUserLabel.setHorizontalAlignment(SwingConstants.LEFT);
		this.addComponentAtPosition(registryServersPanel, lblUserLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		userField = new JTextField();
		userField.setColumns(10);
		this.addComponentAtPosition(registryServersPanel, userField, createGridBagConstraintsForField(), 1, currentRow++);
		
		// Setup the password
		JLabel lblPasswordLabel = new JLabel(Messages.getString("LKCIIN1523")); //$NON-NLS-1$
		lblPasswordLabel.setHorizontalAlignment(SwingConstants.LEFT);
		this.addComponentAtPosition(registryServersPanel, lblPasswordLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		this.passwordField = new JPasswordField();
		this.addComponentAtPosition(registryServersPanel, passwordField, createGridBagConstraintsForField(), 1, currentRow++);
		
		// Setup the password confirmation
		JLabel lblConfirmPasswordLabel = new JLabel(Messages.getString("LKCIIN1524")); //$NON-NLS-1$
		lblConfirmPasswordLabel.setHorizontalAlignment(SwingConstants.LEFT);
		this.addComponentAtPosition(registryServersPanel, lblConfirmPasswordLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		this.confirmPasswordField = new JPasswordField();
		this.addComponentAtPosition(registryServersPanel, confirmPasswordField, createGridBagConstraintsForField(), 1, currentRow++);


		// Setup the acting Hub alias
		JLabel lblActingHubAliasLabel = new JLabel(Messages.getString("LKCIIN1562"));
		lblActingHubAliasLabel.setVerticalAlignment(SwingConstants.TOP);
		this.addComponentAtPosition(registryServersPanel, lblActingHubAliasLabel, this.createGridBagConstraintsForLabel(), 0, currentRow);

		actingHubAliasField = new JTextField();
		actingHubAliasField.setColumns(10);
		this.addComponentAtPosition(registryServersPanel, actingHubAliasField, this.createGridBagConstraintsForField(), 1, currentRow++);
		
		RAS.exit(RASLevel.DEBUG_MID);
		return registryServersPanel;
	}
	
	
	/**
	 * Builds the 'Automation Server Connection Information' portion of the panel. This portion
	 * of the panel allows users to configure the automation server connection information.
	 * 
	 * @return A JPanel that contains all the UI components Automation Server Connection Information information for this panel.
	 */
	private JPanel createAutomationServerConnectionInformationPanel() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Create the panel and set the border
		JPanel automationServersPanel = new JPanel();
		automationServersPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages.getString("LKCIIN1525"), TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		automationServersPanel.setAlignmentX(1.0f);
		
		// Create the Layout for the panel
		GridBagLayout gbl_agentServerPanel = new GridBagLayout();
		gbl_agentServerPanel.columnWidths = new int[] {0, 0, 0};
		gbl_agentServerPanel.rowHeights = new int[] {0, 0, 0};
		// Column 1 takes all extra width, so the fields stretch while the labels keep their
		// preferred width.
		gbl_agentServerPanel.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_agentServerPanel.rowWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		automationServersPanel.setLayout(gbl_agentServerPanel);
		
		int currentRow = 0;
		
		// Setup the Automation Server protocol
		JLabel lblKasProtocolLabel = new JLabel(Messages.getString("LKCIIN1526"));
		this.addComponentAtPosition(automationServersPanel, lblKasProtocolLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		// Setup the Automation Server protocol button panel and the radio buttons
		JPanel automationServerButtonPanel = new JPanel();
		FlowLayout fl_automationServerButtonPanel = (FlowLayout) automationServerButtonPanel.getLayout();
		fl_automationServerButtonPanel.setAlignment(FlowLayout.LEFT);
		fl_automationServerButtonPanel.setVgap(0);
		fl_automationServerButtonPanel.setHgap(0);
		addComponentAtPosition(automationServersPanel, automationServerButtonPanel, createGridBagConstraintsForField(), 1, currentRow++);
		
		kasHttpRButton = new JRadioButton("HTTP"); //$NON-NLS-1$
		// As with the registry buttons, HTTP is selected before the listener exists, so the port
		// field starts empty.
		kasHttpRButton.setSelected(true);
		automationServerButtonPanel.add(kasHttpRButton);
		kasHttpRButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// This only fires on a later state change, after the port field exists. It writes
				// the HTTP default only when this button is the one that became selected.
				if(kasHttpRButton.isSelected()) // HTTP is selected
					kasPortField.setText(kasHttpPort);
			}
		});

		kasHttpsRButton = new JRadioButton("HTTPS"); //$NON-NLS-1$
		automationServerButtonPanel.add(kasHttpsRButton);
		kasHttpsRButton.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if(kasHttpsRButton.isSelected()) // HTTPS is selected
					kasPortField.setText(kasHttpsPort);
			}
		});

		// This group is separate from the registry group, so each pane keeps its own protocol
		// choice.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(kasHttpRButton);
		buttonGroup.add(kasHttpsRButton);

		// Setup the Automation Server port label
		JLabel lblAgentPortLabel = new JLabel(Messages.getString("LKCIIN1527")); //$NON-NLS-1$
		lblAgentPortLabel.setHorizontalAlignment(SwingConstants.LEFT);
		addComponentAtPosition(automationServersPanel, lblAgentPortLabel, createGridBagConstraintsForLabel(), 0, currentRow);
		
		// This field is not tied to the FRS check box, so it stays editable when FRS is disabled.
		kasPortField = new JFormattedTextField();
		addComponentAtPosition(automationServersPanel, kasPortField, this.createGridBagConstraintsForField(), 1, currentRow++);
		
		RAS.exit(RASLevel.DEBUG_MID);
		return automationServersPanel;
	}
	
	
	// Setup the GridBagConstraints for the panels on this panel.
	private GridBagConstraints createGridBagConstraintsForPanels() {
		// Create the constraints
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Set the anchor position for the panel.
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		// Have the panel fill the horizontal space.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Set the insets for this panel.
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		return gridBagConstraints;
	}
	
	
	/*
	 * Setup the GridBagConstraints for constraints in this panel.
	 */
	private GridBagConstraints createGridBagConstraintsForLabel() {
		// Create the constraints
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Set the anchor position for the label.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Set the insets for this label.
		gridBagConstraints.insets = new Insets(5, 5, 10, 50);
		return gridBagConstraints;
	}
	
	
	/*
	 * Setup the GridBagConstraints for the field component in this panel.
	 */
	private GridBagConstraints createGridBagConstraintsForField() {
		// Create the constraints
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Allow the text field component to span extra space.
		gridBagConstraints.weightx = 1.0;
		// Anchor the text field to the top.
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		// Tell the text field to fill the horizontal space.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Set the insets for this text field.
		gridBagConstraints.insets = new Insets(0, 0, 10, 10);
		return gridBagConstraints;
	}
	
	
	/**
	 * Adds the field component to the panel at the specified grid position.
	 * 
	 * @param jPanel - the panel in which to add the component.
	 * @param component - the component to add.
	 * @param gridBagConstraints - the constraints to use with this component.
	 * @param gridBagX - the X position of the grid to add the component to.
	 * @param gridBagY - the Y position of the grid to add the component to.
	 */
	private void addComponentAtPosition(JPanel jPanel, Component component, GridBagConstraints gridBagConstraints, int gridBagX, int gridBagY) {
		// The caller's constraints object is changed in place. Passing a newly created one per
		// call keeps positions from leaking between components.
		gridBagConstraints.gridx = gridBagX;
		gridBagConstraints.gridy = gridBagY;
		jPanel.add(component, gridBagConstraints);
	}
	
	
	/**
	 * Returns true if the HTTP protocol is selected as the
	 * Web services protocol.
	 * 
	 * @return boolean
	 */
	public boolean isRegistryServicesHttpProtocolSelected() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean result = registryServicesHttpButton.isSelected();
		RAS.exit(RASLevel.DEBUG_MID, result);
		return result;
	}
	
	
	/**
	 * Set the HTTP protocol as selected for the 
	 * Web services protocol.
	 */
	public void setRegistryServicesHttpProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The port is also set directly here. If HTTP is already selected, setSelected(true) fires
		// no ItemEvent, so the listener alone would not reset the port.
		registryServicesHttpButton.setSelected(true);
		this.registryServicesPortField.setText(this.registryServicesHttpPort);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Returns true if the HTTPS protocol is selected as the
	 * Web services protocol.
	 * 
	 * @return boolean
	 */
	public boolean isRegistryServicesHttpsProtocolSelected() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean result = registryServicesHttpsButton.isSelected();
		RAS.exit(RASLevel.DEBUG_MID, result);
		return result;
	}
	
	
	/**
	 * Set the HTTPS protocol as selected for the 
	 * Web services protocol.
	 */
	public void setRegistryServicesHttpsProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The port is set directly because no event fires when HTTPS is already selected. Any port
		// the user typed is replaced by the stored HTTPS default.
		registryServicesHttpsButton.setSelected(true);
		this.registryServicesPortField.setText(this.registryServicesHttpsPort);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Sets the Web services protocol to the specified value.
	 * 
	 * @param protocol - HTTP or HTTPS
	 */
	public void setRegistryServicesProcotol(String protocol) {
		RAS.entry(RASLevel.DEBUG_MID, protocol);
		
		// Has the protocol been provided?
		if(protocol != null) {
			// Check if HTTP or HTTPS
			if(protocol.equalsIgnoreCase("http")) {
				// Set the protocol to HTTP
				this.setRegistryServicesHttpProtocol();
			} else {
				// Set the protocol to HTTPS
				this.setRegistryServicesHttpsProtocol();
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the Web services protocol that has been selected.
	 * 
	 * @return The protocol that has been selected, HTTP or HTTPS.
	 */
	public String getRegistryServicesProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String protocol = "HTTP"; //$NON-NLS-1$ // Set the default to HTTP
		
		// Check if HTTPS is selected instead
		if(registryServicesHttpsButton.isSelected()) {
			protocol = "HTTPS"; //$NON-NLS-1$
		}
		RAS.exit(RASLevel.DEBUG_MID, protocol);
		return protocol;
	}
	
	
	/**
	 * Gets the host name for the Web services host.
	 */
	public String getHostname() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String hostname = ""; //$NON-NLS-1$
		
		// If FRS is enabled then get the value, otherwise return an empty string
		if(this.isFRSConfigurationEnabled())
			hostname = hostnameField.getText().trim();
		RAS.exit(RASLevel.DEBUG_MID, hostname);
		return hostname;
	}
	
	
	// Sets the host name for the Web services host.
	public void setHostname(String hostname) {
		RAS.entry(RASLevel.DEBUG_MID, hostname);
		hostnameField.setText(hostname);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	
	// Sets the Web services port.
	public void setRegistryServicesPort(String port) {
		RAS.entry(RASLevel.DEBUG_MID);
		this.registryServicesPortField.setText(port);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	//  Gets the Web services port.
	public String getRegistryServicesPort() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String port = registryServicesPortField.getText().trim();
		RAS.exit(RASLevel.DEBUG_MID, port);
		return port;
	}
	
	
	/**
	 * This only changes the value written on the next switch to HTTP. The text already in the port
	 * field is left untouched.
	 */
	public void setRegistryServicesHttpPort(String registryServicesHttpPort) {
		RAS.entry(RASLevel.DEBUG_MID, new String[] {registryServicesHttpPort});
		this.registryServicesHttpPort = registryServicesHttpPort;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * This only changes the value written on the next switch to HTTPS. The port field is not
	 * updated here.
	 */
	public void setRegistryServicesHttpsPort(String registryServicesHttpsPort) {
		RAS.entry(RASLevel.DEBUG_MID, new String[] {registryServicesHttpsPort});
		this.registryServicesHttpsPort = registryServicesHttpsPort;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the FRS user ID.
	 * 
	 * @return The user associated to the FRS.
	 */
	public String getUser() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String value = ""; //$NON-NLS-1$
		
		// If FRS is enabled then get the value, otherwise return an empty string
		if(this.isFRSConfigurationEnabled())
			value = userField.getText().trim();
		RAS.exit(RASLevel.DEBUG_MID, value);
		return value;
	}
	
	
	/**
	 * Sets the FRS user ID.
	 * 
	 * @param user - The user associated to the FRS.
	 */
	public void setUser(String user) {
		RAS.entry(RASLevel.DEBUG_MID, user);
		userField.setText(user);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the FRS user password.
	 * 
	 * @return The password associated to the FRS user.
	 */
	public String getPassword() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String value = ""; //$NON-NLS-1$
			
		// If FRS is enabled then get the value, otherwise return an empty string
		if(this.isFRSConfigurationEnabled())
			value = new String(passwordField.getPassword());
		RAS.exit(RASLevel.DEBUG_MID);
		return value;
	}
	
	
	/**
	 * Sets the FRS password.
	 * 
	 * @param password - The password associated to the FRS user.
	 */
	public void setPassword(String password) {
		// The password is not passed to RAS.entry, so it stays out of the trace.
		RAS.entry(RASLevel.DEBUG_MID);
		passwordField.setText(password);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the FRS password confirmation.
	 * 
	 * @return The password confirmation.
	 */
	public String getPasswordConfirmation() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String value = ""; //$NON-NLS-1$
		
		// If FRS is enabled then get the value, otherwise return an empty string
		if(this.isFRSConfigurationEnabled())
			value = new String(confirmPasswordField.getPassword());
		RAS.exit(RASLevel.DEBUG_MID);
		return value;
	}
	
	
	/**
	 * Sets the FRS password confirmation.
	 * 
	 * @param passwordConfirmation - The password confirmation.
	 */
	public void setPasswordConfirmation(String passwordConfirmation) {
		// The confirmation value is not traced.
		RAS.entry(RASLevel.DEBUG_MID);
		confirmPasswordField.setText(passwordConfirmation);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the acting Hub alias.
	 * 
	 * @return The acting Hub alias, or an empty string if FRS is disabled.
	 */
	public String getActingHubAlias() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String value = ""; //$NON-NLS-1$
		
		// If FRS is enabled then get the value, otherwise return an empty string
		if(this.isFRSConfigurationEnabled())
			value = actingHubAliasField.getText().trim();
		RAS.exit(RASLevel.DEBUG_MID, value);
		return value;
	}
	
	
	/**
	 * Sets the acting Hub alias.
	 * 
	 * @param alias - The acting Hub alias.
	 */
	public void setActingHubAlias(String alias) {
		RAS.entry(RASLevel.DEBUG_MID, alias);
		this.actingHubAliasField.setText(alias);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Returns true if the HTTP protocol is selected as the
	 * automation server protocol.
	 * 
	 * @return boolean
	 */
	public boolean isKasHttpProtocolSelected() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean result = kasHttpRButton.isSelected();
		RAS.exit(RASLevel.DEBUG_MID, result);
		return result;
	}
	
	
	/**
	 * Set the HTTP protocol as selected for the 
	 * Automation Server protocol.
	 */
	public void setKasHttpProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		kasHttpRButton.setSelected(true);
		// The port is set directly because reselecting an already selected button fires no
		// ItemEvent.
		this.kasPortField.setText(this.kasHttpPort);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Returns true if the HTTPS protocol is selected as the
	 * automation server protocol.
	 * 
	 * @return boolean
	 */
	public boolean isKasHttpsProtocolSelected() {
		RAS.entry(RASLevel.DEBUG_MID);
		boolean result = kasHttpsRButton.isSelected();
		RAS.exit(RASLevel.DEBUG_MID, result);
		return result;
	}
	
	
	/**
	 * Set the HTTPS protocol as selected for the 
	 * Automation Server protocol.
	 */
	public void setKasHttpsProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		kasHttpsRButton.setSelected(true);
		// The stored HTTPS default replaces whatever port is currently in the field.
		this.kasPortField.setText(this.kasHttpsPort);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Sets the Automation Server protocol to the specified value.
	 * 
	 * @param protocol - HTTP or HTTPS
	 */
	public void setKasProcotol(String protocol) {
		RAS.entry(RASLevel.DEBUG_MID, protocol);
	
		// Has the protocol been provided?
		if(protocol != null) {
			// Check if HTTP or HTTPS
			if(protocol.equalsIgnoreCase("http")) {
				// Set the protocol to HTTP
				this.setKasHttpProtocol();
			} else {
				// Set the protocol to HTTPS
				this.setKasHttpsProtocol();
			}
		}
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the automation server protocol that has been selected.
	 * 
	 * @return The protocol that has been selected, HTTP or HTTPS.
	 */
	public String getKasProtocol() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String protocol = "HTTP"; //$NON-NLS-1$ // Set the default to HTTP
		
		// Check if HTTPS is selected instead
		if(kasHttpsRButton.isSelected()) {
			protocol = "HTTPS"; //$NON-NLS-1$
		}
		RAS.exit(RASLevel.DEBUG_MID, protocol);
		return protocol;
	}

	
	/**
	 * Sets the Automation Server port.
	 * 
	 * @param port
	 */
	public void setKasPort(String port) {
		RAS.entry(RASLevel.DEBUG_MID);
		this.kasPortField.setText(port);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Gets the Automation Server port.
	 * 
	 * @return String
	 */
	public String getKasPort() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Return value
		String port = kasPortField.getText().trim();
		RAS.exit(RASLevel.DEBUG_MID, port);
		return port;
	}
	
	
	/**
	 * Sets the Automation Server HTTP port to the specified value.
	 * 
	 * @param kasHttpPort
	 */
	public void setKasHttpPort(String kasHttpPort) {
		// This only affects later switches to HTTP. The current port field text stays the same.
		RAS.entry(RASLevel.DEBUG_MID, new String[] {kasHttpPort});
		this.kasHttpPort = kasHttpPort;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Sets the Automation Server HTTPS port to the specified value.
	 * 
	 * @param kasHttpsPort
	 */
	public void setKasHttpsPort(String kasHttpsPort) {
		// This only affects later switches to HTTPS.
		RAS.entry(RASLevel.DEBUG_MID, new String[] {kasHttpsPort});
		this.kasHttpsPort = kasHttpsPort;
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	
	/**
	 * Sets the selection state of the FRS check box and 
	 * disables the text fields associated to the FRS if necessary.
	 * 
	 * @param value
	 */
	public void setFRSConfiguration(boolean value) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] {value});
		// The field state is applied explicitly because setSelected with the current value fires
		// no ItemEvent, so the listener would not run.
		this.enableFRSCheckBox.setSelected(value);
		this.enableDataProviderFields(value);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	
	/**
	 * Get the selection state of the FRS check box.
	 * 
	 * @return True if the check box is selected otherwise false.
	 */
	public boolean isFRSConfigurationEnabled() {
		RAS.entry(RASLevel.DEBUG_MID);
		// The FRS-dependent getters all read this state, so clearing the box makes hostname, user,
		// passwords and alias come back as "".
		boolean value = this.enableFRSCheckBox.isSelected();
		RAS.exit(RASLevel.DEBUG_MID, value);
		return value;
	}
	
	
	/**
	 * This enables or disables the registry services controls together. It does not change the
	 * check box itself or any automation server control, and it does not clear field contents; the
	 * getters return "" while FRS is disabled instead.
	 */
	private void enableDataProviderFields(boolean enabled) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] {enabled});
		// Control the state of the fields associated to the FRS
		this.registryServicesHttpButton.setEnabled(enabled);
		this.registryServicesHttpsButton.setEnabled(enabled);
		this.hostnameField.setEnabled(enabled);
		this.registryServicesPortField.setEnabled(enabled);
		this.userField.setEnabled(enabled);
		this.passwordField.setEnabled(enabled);
		this.confirmPasswordField.setEnabled(enabled);
		this.actingHubAliasField.setEnabled(enabled);
		RAS.exit(RASLevel.DEBUG_MID);
	}
}
