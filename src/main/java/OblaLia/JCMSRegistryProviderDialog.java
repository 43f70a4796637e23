/*
 * A modal Swing dialog that edits the registry-services and server settings for the "as" component
 * and writes them back to disk. The constructor builds the layout, and initializeFields reads the
 * env file into a DBUtils. From that it takes the key/value table `data`, and loadData copies the
 * table into the panel. showDialog blocks until the dialog is disposed. OK runs validateFields and
 * then saveData, which updates `data` in place and regenerates both the env file and the config
 * file. `data`, `db` and `binArch` are set during construction and reused when saving.
 */
package OblaLia;

import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.DEBUG_MID;
import static com.ibm.tivoli.monitoring.install.utils.ras.RASLevel.LOG_INFO;

import Exceptions.ITMException;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.MSUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JCMSRegistryProviderDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = 1L;
	
	private final JCMSRegistryProviderPanel configurationPanel = new JCMSRegistryProviderPanel();
	/**
	 * Starts true, and only the Cancel action sets it false, so showDialog reports success unless
	 * Cancel was pressed.
	 */
	private boolean configurationCompleted = true;
	
	private String candleHome, sysArch, binArch;
	private DBUtils db;
	/**
	 * Table filled by db.getHostDB. loadData only reads it, while saveData overwrites entries and
	 * passes it back to db to rebuild the records.
	 */
	private Hashtable data;

	
	/**
	 * Keys of `data` for the registry-services settings, which are read and written only while
	 * that configuration is enabled (enabled flag and credentials excepted).
	 */
	private static final String KAS_PROVIDER_REGISTRY_ENABLED = "KAS_REGISTRY_SERVICES_ENABLED";
	private static final String KAS_PROVIDER_REGISTRY_URL_PROTOCOL = "KAS_REGISTRY_SERVICES_URL_PROTOCOL";
	private static final String KAS_PROVIDER_REGISTRY_URL_HOSTNAME = "KAS_REGISTRY_SERVICES_URL_HOSTNAME";
	private static final String KAS_PROVIDER_REGISTRY_URL_HTTP_PORT = "KAS_REGISTRY_SERVICES_URL_HTTP_PORT";
	private static final String KAS_PROVIDER_REGISTRY_URL_HTTPS_PORT = "KAS_REGISTRY_SERVICES_URL_HTTPS_PORT";
	private static final String KAS_REGISTRY_SERVICES_ACTING_HUB_ALIAS = "KAS_REGISTRY_SERVICES_ACTING_HUB_ALIAS";
	private static final String KAS_PROVIDER_REGISTRY_AUTH = "KAS_REGISTRY_SERVICES_AUTH";
	private static final String KAS_PROVIDER_REGISTRY_USER = "KAS_REGISTRY_SERVICES_USER";
	private static final String KAS_PROVIDER_REGISTRY_PASSWORD = "KAS_REGISTRY_SERVICES_PASSWORD";
	
	/**
	 * Keys for the server's own protocol and ports, which are loaded and saved whether or not
	 * registry services are enabled.
	 */
	private static final String KAS_SERVER_PROTOCOL = "KAS_SERVER_PROTOCOL";
	private static final String KAS_SERVER_HTTP_PORT = "KAS_SERVER_HTTP_PORT";
	private static final String KAS_SERVER_HTTPS_PORT = "KAS_SERVER_HTTPS_PORT";
	
	/**
	 * Values written for flags; loadData compares them case-insensitively, so "yes" also counts as
	 * enabled.
	 */
	private static final String YES				= "YES";
	private static final String NO				= "NO";
	
	/**
	 * initializeFields runs before pack, so the panel already holds the stored values when its
	 * preferred size is measured. pack then replaces the 450x300 size set by setBounds.
	 */
	public JCMSRegistryProviderDialog(String candleHome, String sysArch, String instanceName) {
		super();
		RAS.entry (DEBUG_MID, new String[] {candleHome, sysArch, instanceName});
		this.candleHome = candleHome;
		this.sysArch = sysArch;
		setTitle(MessageFormat.format(Messages.getString("LKCIIN0841"), //$NON-NLS-1$
										new String[] {instanceName}));
		setBounds(100, 100, 450, 300);
		setLocationRelativeTo(null);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(configurationPanel, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		JButton okButton = new JButton(Messages.getString("LKCIIN1518")); //$NON-NLS-1$
		okButton.setActionCommand("OK"); //$NON-NLS-1$
		okButton.addActionListener(this);
		buttonPanel.add(okButton);
		getRootPane().setDefaultButton(okButton);
		JButton cancelButton = new JButton(Messages.getString("LKCIIN1519")); //$NON-NLS-1$
		cancelButton.setActionCommand("Cancel"); //$NON-NLS-1$
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		initializeFields();
		pack();
		RAS.exit (DEBUG_MID);
	}
	
	/**
	 * setVisible on a modal dialog blocks until dispose is called from actionPerformed or the
	 * window is closed, so the returned flag reflects the button pressed.
	 */
	public boolean showDialog() {
		RAS.entry ( DEBUG_MID);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setModal(true);
		setVisible(true);
		RAS.exit (DEBUG_MID, configurationCompleted);
		return configurationCompleted;
	}
	
	private void initializeFields() {
		RAS.entry (DEBUG_MID);
			// The bin architecture is computed once here and reused by saveData when the env
			// records are rebuilt.
			binArch = new RunTimeChecks(candleHome, sysArch, "as").getBinArch();    
		 	
			// Reads the env file lines from getEnvFilePath. DBUtils parses them, and getHostDB
			// exposes them as the shared table.
			Vector kpcenv = MoreCSI.getBigKFile(getEnvFilePath());
			db = new DBUtils(binArch, kpcenv);
			data = db.getHostDB();
		
		loadData();
		RAS.exit (DEBUG_MID);
		
	}

	/**
	 * Only keys present with a non-empty value change the panel; all others keep the panel's
	 * defaults.
	 */
	private void loadData() {
		RAS.entry (DEBUG_MID);
		String value = null;
		boolean enabled = true;
		// `enabled` defaults to true when the key is missing or empty, so the registry fields
		// still load. A value of "NO" gives false and skips every registry field below.
		if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_ENABLED)) != null && value.length()>0) {
			enabled = value.equalsIgnoreCase(YES);
			configurationPanel.setFRSConfiguration (enabled);
		}
		if (enabled) {
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_URL_HOSTNAME)) != null && value.length()>0) {
				configurationPanel.setHostname(value);
			}
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_URL_HTTP_PORT)) != null && value.length()>0) {
				configurationPanel.setRegistryServicesHttpPort(value);
			}
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_URL_HTTPS_PORT)) != null && value.length()>0) {
				configurationPanel.setRegistryServicesHttpsPort(value);
			}
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_URL_PROTOCOL)) != null && value.length()>0) {
				configurationPanel.setRegistryServicesProcotol(value);
			}
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_USER)) != null && value.length()>0) {
				configurationPanel.setUser(value);
			}
			// The confirmation is filled with the same value so that validateFields' equality
			// check passes when the user leaves the password unchanged.
			if ((value = (String)data.get(KAS_PROVIDER_REGISTRY_PASSWORD)) != null && value.length()>0) {
				configurationPanel.setPassword(value);
				configurationPanel.setPasswordConfirmation (value);
			}
					if ((value = (String)data.get(KAS_REGISTRY_SERVICES_ACTING_HUB_ALIAS)) != null && value.length()>0) {
		configurationPanel.setActingHubAlias(value);
			}
		}
		if ((value = (String)data.get(KAS_SERVER_HTTP_PORT)) != null && value.length()>0) {
			configurationPanel.setKasHttpPort(value);
		}
		if ((value = (String)data.get(KAS_SERVER_HTTPS_PORT)) != null && value.length()>0) {
			configurationPanel.setKasHttpsPort(value);
		}
		if ((value = (String)data.get(KAS_SERVER_PROTOCOL)) != null && value.length()>0) {
			configurationPanel.setKasProcotol(value);
		}
		RAS.exit (DEBUG_MID);
	}
	
	/**
	 * Works in a fixed order. First it copies panel values into `data`, then rebuilds and writes
	 * the env file, then reads config/as.ini and writes config/as.config from `data`. An
	 * ITMException is only logged, and the dialog still closes afterwards.
	 */
	private void saveData () {
		RAS.entry (DEBUG_MID);
		boolean frsconfigEnabled = configurationPanel.isFRSConfigurationEnabled();
		data.put(KAS_PROVIDER_REGISTRY_ENABLED, frsconfigEnabled ? YES : NO);
		if (frsconfigEnabled) {
			data.put(KAS_PROVIDER_REGISTRY_URL_PROTOCOL, configurationPanel.getRegistryServicesProtocol());
			data.put(KAS_PROVIDER_REGISTRY_URL_HOSTNAME, configurationPanel.getHostname());
			// Only the port for the selected protocol is stored. For example, with HTTPS selected
			// and port 9443, the HTTPS-port key gets "9443" and the HTTP-port key keeps its old
			// value.
			data.put(configurationPanel.isRegistryServicesHttpProtocolSelected() ? KAS_PROVIDER_REGISTRY_URL_HTTP_PORT : KAS_PROVIDER_REGISTRY_URL_HTTPS_PORT, configurationPanel.getRegistryServicesPort());
			String user = configurationPanel.getUser().trim();
			String password = configurationPanel.getPassword().trim();
			// Authentication is flagged YES only when both trimmed values are non-empty; otherwise
			// both credential keys are blanked.
			if (user.length() == 0 || password.length() == 0) {
				data.put(KAS_PROVIDER_REGISTRY_AUTH, NO);
				data.put(KAS_PROVIDER_REGISTRY_USER, "");
				data.put(KAS_PROVIDER_REGISTRY_PASSWORD, "");
			} else {
				data.put(KAS_PROVIDER_REGISTRY_AUTH, YES);
				data.put(KAS_PROVIDER_REGISTRY_USER, user);
				data.put(KAS_PROVIDER_REGISTRY_PASSWORD, password);
			}
						data.put(KAS_REGISTRY_SERVICES_ACTING_HUB_ALIAS, configurationPanel.getActingHubAlias());

		} else {
			data.put(KAS_PROVIDER_REGISTRY_ENABLED, NO);
			data.put(KAS_PROVIDER_REGISTRY_AUTH, NO);
			data.put(KAS_PROVIDER_REGISTRY_USER, "");
			data.put(KAS_PROVIDER_REGISTRY_PASSWORD, "");
		}
		String protocol = configurationPanel.getKasProtocol();
		data.put(KAS_SERVER_PROTOCOL, protocol);
		String port = configurationPanel.getKasPort();
		data.put(configurationPanel.isKasHttpProtocolSelected() ? KAS_SERVER_HTTP_PORT : KAS_SERVER_HTTPS_PORT, port);
		try {
			Vector recs = db.createKpcenvRecs(binArch, data);
			MoreCSI.createBigKFile(getEnvFilePath(), recs);
			Vector kpcenv  = MoreCSI.getBigKFile(candleHome+File.separator + "config" + File.separator + "as" +".ini");
			Vector atrecs = db.createConfigRecs(data, kpcenv);
			// The inner try lets a failed config-file write be logged separately, after the env
			// file has already been written.
			try {
				String configFile = candleHome + File.separator + "config" + File.separator + "as" +".config";
				MoreCSI.createBigKFile(configFile, atrecs);
			} catch (ITMException e) {
				RAS.exception (e);
			}
		} catch (ITMException e) {
			RAS.exception (e);
		}
		RAS.exit (DEBUG_MID);
		
	}
	
	/**
	 * Shows at most one error dialog and returns false if any check fails. The registry checks
	 * stop at the first failure, except that the alias-format check can replace the acting-hub
	 * message. The port check runs last and overrides any earlier message.
	 */
	private boolean validateFields() {
		RAS.entry (DEBUG_MID);
		boolean validationOK = true;
		String msg = "";
		if (configurationPanel.isFRSConfigurationEnabled()) {
			String hostname = configurationPanel.getHostname().trim();
			if (hostname.length() == 0) {
				validationOK = false;
				msg = MessageFormat.format(Messages.getString("LKCIIN1533"), new String[] {Messages.getString("LKCIIN1550")});
			} else {
				String hub_port = configurationPanel.getRegistryServicesPort().trim();
				if (hub_port.length() == 0) {
					validationOK = false;
					msg = MessageFormat.format(Messages.getString("LKCIIN1533"), new String[] {Messages.getString("LKCIIN1551")});
				} else {
					// False means exactly one of user and password was given. The message names
					// the user field when the user is empty, and the password field otherwise.
					if (!verifyUserAndPassword()) {
						validationOK = false;
						if (configurationPanel.getUser().trim().length()==0)
							msg = MessageFormat.format(Messages.getString("LKCIIN1533"), new String[] {Messages.getString("LKCIIN1522")});
						else
							msg = MessageFormat.format(Messages.getString("LKCIIN1533"), new String[] {Messages.getString("LKCIIN1523")});				
					} else {
						if (!configurationPanel.getPassword().equals(configurationPanel.getPasswordConfirmation())) {
							validationOK = false;
							msg = Messages.getString("LKCIIN1528");							
						} else {

							// The acting hub alias is required only when MSUtil reports that FTO
							// is enabled for this installation.
							if (MSUtil.isFtoEnabled(candleHome)) {
								String actingHub = configurationPanel.getActingHubAlias().trim();
								if (actingHub.length() == 0) {
									validationOK = false;						
										msg = MessageFormat.format(Messages.getString("LKCIIN1564"), new String[] {Messages.getString("LKCIIN1561")});
								}
							}
							// An empty alias passes this check, so without FTO the alias may be
							// left blank.
							if (!verifyAlias(configurationPanel.getActingHubAlias().trim())) {
								validationOK = false;
								msg = MessageFormat.format(Messages.getString("LKCIIN1563"), new String[] {Messages.getString("LKCIIN1561")});
							}

						}
					}
				}
			}
		}
		
		try {
			// Both ports must parse as int whether or not registry services are enabled. An empty
			// or non-numeric string such as "" or "80a" throws and fails validation.
			Integer.parseInt(configurationPanel.getKasPort());
			Integer.parseInt(configurationPanel.getRegistryServicesPort());
		} catch (NumberFormatException e) {
			validationOK = false;
			msg = Messages.getString("LKCIIN1532");
		}
		
		if (!validationOK) {
			JOptionPane.showMessageDialog(this, msg, Messages.getString("LKCIIN1529"), JOptionPane.ERROR_MESSAGE);
		}
		
		RAS.exit (DEBUG_MID, validationOK);
		return validationOK;
	}


		
	
	/**
	 * For a candleHome of H, this gives H/config/.ConfigData/kasenv, which is the file both read
	 * at startup and rewritten by saveData.
	 */
	private String getEnvFilePath() {
		RAS.entry (DEBUG_MID);
		String file  = candleHome + File.separator + "config" + File.separator +
				".ConfigData" + File.separator +
				"k" + "as" + "env";
		RAS.exit (DEBUG_MID, file);
		return file;
	}

	
	/**
	 * When OK fails validation, the dialog stays open with its fields intact. After a successful
	 * OK, configurationCompleted stays true.
	 */
	public void actionPerformed(ActionEvent ae) {
		RAS.entry(DEBUG_MID);
		RAS.traceText(LOG_INFO, ae.getActionCommand() + " pressed"); //$NON-NLS-1$
		if ("OK".equals(ae.getActionCommand())) { //$NON-NLS-1$
			if (validateFields()) {
				saveData();						
				dispose();
			}
		}
		if ("Cancel".equals(ae.getActionCommand())) { //$NON-NLS-1$
			configurationCompleted = false;
			dispose();
		}
		RAS.exit(DEBUG_MID);
	}
	

	
	/**
	 * Returns true when user and password are both empty or both non-empty after trimming, so a
	 * whitespace-only value counts as empty.
	 */
	private boolean verifyUserAndPassword() {
		RAS.entry (DEBUG_MID);
		boolean retVal = false;
		int user = configurationPanel.getUser().trim().length ();
		int pwd = configurationPanel.getPassword().trim().length();
		if ((user ==0 && pwd == 0) || (user != 0 && pwd != 0))
			retVal = true;
		RAS.exit (DEBUG_MID, retVal);
		return retVal;		
	}
	
	/**
	 * An alias longer than 128 characters fails before the pattern is tried. The pattern uses `*`,
	 * so an empty string matches.
	 */
	private boolean verifyAlias(String alias) {
		RAS.entry (DEBUG_MID);
		boolean retVal = true;
		if (alias.length() > 128)
			retVal = false;
		else if (!alias.matches("^[a-zA-Z0-9-_.]*$"))
			retVal = false;		
		RAS.exit (DEBUG_MID, retVal);
		return retVal;		
	}
}
