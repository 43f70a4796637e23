/*
 * Edits the settings of one monitoring server. The constructor reads that server's kmsenv record
 * through DBUtils into the cfg fields and copies them into Swing controls on a basic, an advanced
 * and a TEC tab, then shows the dialog; when modal, the constructor does not return until the
 * dialog closes. Each protocol priority tab has a slot in cfgCMSNetworkProtocol or
 * cfgCMSHSNetworkProtocol holding a protocol name or "None", but all tabs share one set of
 * protocol cards and one combo box, which are moved into whichever tab is selected. Reload repeats
 * the load for the typed server name. OK reads the controls back, checks ports, host names and
 * mirror sites, copies everything into hostDB with bConfigUtil, rewrites the env file through
 * configCMS, and then updates KDS_RUN, the TEC settings and the SOAP hub file.
 */
package OblaLia;

import Exceptions.ITMException;
import Exceptions.SoapHubNumberLimitExceeded;
import Exceptions.SoapXMLParseFailure;

import com.candle.JButtonGroupPanel;
import com.candle.JWrappingLabel;
import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.sql.SQLException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Configuration dialog for a CMS. Most settings are static, so every instance of this dialog
 * shares them and they persist between openings within the same JVM.
 * <p>
 * Dialog for configuring one monitoring server. It loads that server's settings from the kmsenv
 * records into a basic tab, an advanced tab and a TEC tab, each made of absolutely positioned
 * Swing controls.
 * <p>
 * Configure dialog for CMS EIF event, port setting
 * <p>
 * Configuration dialog for the TEMS, covering the database selection and the hot stand-by mirroring information.
 */
@SuppressWarnings("serial")
public class jconfig_cms extends JDialog implements Constants {
	/**
	 * IPv4 listener port from PORTNUMBER. getIPVals replaces it with the trimmed text of
	 * ipPortNumberJField, and bConfigUtil writes it back under the same key.
	 */
	private static String cfgCMSIPPortNumber       	= null;
	/**
	 * Cell name of the server being edited. It is public and static, builds paths such as
	 * tables/<cell>/partition.txt, and OK compares it with OldCMSName to detect a rename.
	 */
	public static String cfgCMSCellName           	= null;
	private static String cfgCMSHostName           	= null;
	/**
	 * IPv6 host name. Unlike most of its neighbours it is an instance field. When IP6HOSTNAME is
	 * empty, the loaders copy cfgCMSHostName into it, so both host fields start with the same
	 * text.
	 */
	private String cfgCMSIP6HostName           	= null;
	private static String cfgCMSAudit              	= null;
	private static String cfgCMSNetName            	= null;
	private static String cfgCMSLuName             	= null;
	private static String cfgCMSLogMode            	= null;
	private static String cfgCMSType               	= null;
	private static String cfgCMSFto                	= null;
	private static String cfgCMSMirror             	= null;
	private static String cfgCMSMirrorCMS          	= null;
	private static String cfgCMSIP6Mirror          	= null;
	private static String cfgCMSPrimaryIP          	= null;
	/**
	 * Starts as "" rather than null. The loaders turn a null read into "", then replace "" with
	 * the default tables/<cell>/partition.txt path, so later equals and indexOf calls always see a
	 * string.
	 */
	public static String cfgCMSKDCPartitionFile = "";
	private static String cfgCMSIPPipePortNumber   	= null;
	private static String cfgCMSIPSPipePortNumber   = null;
	/**
	 * Address translation partition name. A non-empty value ticks JCheckBoxAddress while loading,
	 * and getIPPipeVals refreshes it from partitionNameJField.
	 */
	public static String cfgCMSKDCPartitionName = null;
	// CMS hot standby protocol values.  To get hold of the actual
	// values entered use the matching field, e.g.:
	//
	// "cfgCMSHSNetName-->snaHSNetNameField.getText()"
	//
	private static String cfgCMSHSNetName          	= null;
	private static String cfgCMSHSLuName           	= null;
	private static String cfgCMSHSLogMode          	= null;
	private static String cfgCMSHSPortNumber       	= null;
	private static String cfgCMSHSIPPipePortNumber	= null;
	private static String cfgCMSHSIPSPipePortNumber	= null;
	/**
	 * Security flag as read, "YES" or something else. OK sets it to "YES" or "NO" from
	 * JSecurityCheckBox, and configCMS runs setSecurityReqs when the rewritten record holds "yes"
	 * in any letter case.
	 */
	private static String cfgCMSSecurity           	= null;
  private static String LDAP_status       = null;
	private static String cfgCMSSecCompatMode      	= null;
	/**
	 * True only when the installed server's version string compares at or above "06300000" as a
	 * string. It gates both reading KMS_SECURITY_COMPATIBILITY_MODE and writing it back on OK.
	 */
	private boolean TemsSecCompatModeAvailable = false;
	private static String cfgCMSSoapCapable        	= null;
	private static String cfgCMSEnableSoap         	= null;
	private static String cfgCMSDB2Type            	= null;
	private static String cfgCMSDB2Instance        	= null;
	private static String cfgCMSDB2Home            	= null;
	private static String cfgCMSBinArch            	= null;
	private static String cfgCMSArchitecture       	= null;
	private static String cfgCMSTECEIF             	= null;
	private static String cfgCMSTECHost            	= null;
	private static String cfgCMSTECPort            	= null;
	private static String cfgCMSWorkflow           	= null;
	private static String CurBinarch               	= null;
	private static String CurArchitecture          	= null;
	/**
	 * Set by OK when a directory tables/<new cell name> already exists for a renamed server. It
	 * makes OK copy the current BINARCH and ARCHITECTURE into the record and possibly delete the
	 * old registry .ver file.
	 */
	private boolean CMSExist = false;
	/**
	 * This static reference is used to set and reset the wait cursor. It must point at the visible
	 * dialog before OK is handled.
	 * Holds a single shared instance of this dialog in a static field, so it is visible to every
	 * caller that can reach the class.
	 */
	static jconfig_cms config_cms1 = null;

	/**
	 * CardLayout of JPanel8, which switches between the hub fields ("card5") and the remote fields
	 * ("card6"). It is fetched again before each use because it is null until the load finishes.
	 */
	CardLayout cl_JPanel8 = null;
	/**
	 * Cell name as last loaded. OK calls changeCMSName when the edited name differs, and Reload
	 * resets it to the name it found.
	 */
	private String OldCMSName = null;
	private Frame config_cms_parent = null;
	private boolean FirstTime = false;
	/**
	 * Declared as DatabaseUtils but assigned DBUtils objects. The constructor and Reload use it
	 * for GetValue and ReadValue and close it after loading, while OK reaches it again only
	 * through getHostDB.
	 */
	DatabaseUtils DB = null;

	/**
	 * One panel per NetworkConfigVar entry. Only the selected tab holds JPanel_Layout,
	 * protoTypeLabel and protoJComboBox, because JTabbedPane2_changedToTab and initProtocols move
	 * them there.
	 */
	private JPanel[] cmsProtocolTab;
	// Used for managing protocol tabs in the CMS config panel
	private JPanel[] hsCMSProtocolTab;
	/**
	 * One protocol name per priority, indexed like the tabs. The loaders keep a run of valid names
	 * followed only by "None". The combo handlers keep that shape: a duplicate of the new choice
	 * becomes "None", as does every slot after a "None".
	 */
	private String[] cfgCMSNetworkProtocol;
	private String[] cfgCMSHSNetworkProtocol;
	/**
	 * Optional caches for getProtocolPortValue. When they are null, that method builds a fresh map
	 * from the current cfg port fields on every call.
	 */
	private EnumMap<ProtocolType, String> portVarMap;
	private EnumMap<ProtocolType, String> hsPortVarMap;
	private String cfgCMSIP6PortNumber;       // Port of this CMS listener for IPv6
	private String cfgCMSIP6PipePortNumber;    // Port for IP.pipe over IPv6
	private String cfgCMSIP6SPipePortNumber;   // Port for IP.spipe over IPv6
	private String cfgCMSHSIP6PortNumber;
	private String cfgCMSHSIP6PipePortNumber;
	private String cfgCMSHSIP6SPipePortNumber;
	/**
	 * Static flag shared with the port readers. getIPVals, getIP6Vals and getHSIP6Vals clear it
	 * when Utilities.editPortSpec rejects a port, so OK skips its generic empty-protocol box once
	 * and then sets it back to true.
	 */
	private static boolean shoEmptyFieldErrorMsg = true; // Used for determining which error message to display

	/**
	 * Derived from the hot standby protocols up to the first "None", IPv6 family on one side and
	 * every other family on the other. Together they decide which of the IPv4 and IPv6 mirror
	 * fields can be edited and must be filled when hot standby is on.
	 */
	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;
	private Frame dad = null;
	/**
	 * The constructor sets this to true before loading, which selects the DBUtils/kmsenv path in
	 * the constructor, Reload and OK.
	 */
	private boolean DNDP = false;
	/**
	 * Key/value view of one server's record, keyed by ITMConfigVar names. bConfigUtil fills it
	 * from the cfg fields, and configCMS turns it into the new env file.
	 */
	private Hashtable<String, String> hostDB = null;
	/**
	 * Raw records of the kmsenv file. OK and Reload read them again from disk before use, so edits
	 * made by other dialogs are picked up.
	 */
	private java.util.Vector envRecs = null;
	private Cursor DefaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	private Cursor WaitCursor = new Cursor(Cursor.WAIT_CURSOR);

	/**
	 * <CandleHome>/config/.ConfigData, the directory that holds kmsenv. It is static and set by
	 * every constructor call.
	 */
	private static String cfgDir = "";
	private String cfgDisableHTTP;
    private static String fs = File.separator;
    private static String ls = System.getProperty("line.separator");

	/**
	 * Reused argument array for MessageFormat messages in OK, Reload and configCMS.
	 */
	private Object[] mfObjects;
    String cmsName;


	/**
	 * The constructor lays out every control with absolute bounds, registers the listeners, loads
	 * the named server from kmsenv, pushes the values into the controls and finally shows the
	 * dialog. If kmsenv is empty or a DBUtils check fails, it returns early and the dialog is
	 * never shown. A modal dialog blocks inside this constructor until it is closed.
	 */
	public jconfig_cms(Frame config_cms_parent, String title, String cmsName, boolean modal, boolean firstTime)
	{
		super(config_cms_parent, modal);
		Object[] entryArgs = new Object[4];
		entryArgs[0] = title;
		entryArgs[1] = cmsName;
		entryArgs[2] = new Boolean(modal);
		entryArgs[3] = new Boolean(firstTime);
		RAS.entry(RASLevel.DEBUG_MID, entryArgs);
		this.config_cms_parent = config_cms_parent;
		// Publishes this instance in the static config_cms1 before anything else. OK, Reload and
		// the SOAP exit path set the wait and default cursors through that reference.
		config_cms1 = this;
		this.cmsName = cmsName;
		setTitle(title);
		FirstTime = firstTime;
		getContentPane().setLayout(null);
		// Fixed window size. addNotify later adds the frame insets and any menu height, so the 668
		// by 680 area is kept inside the decorations.
		setSize(668, 680);
		setVisible(false);
		//disable resize
		setResizable(false);

		OKbutton.setText(Messages.getString("LKCIIN0855"));
		OKbutton.setActionCommand("OK  ");
		OKbutton.setBorder(bevelBorder3);
		getContentPane().add(OKbutton);
		OKbutton.setBounds(505, 32, 150, 25);

		HelpButton.setText(Messages.getString("LKCIIN0856"));
		HelpButton.setActionCommand("Help  ");
		HelpButton.setBorder(bevelBorder3);
		getContentPane().add(HelpButton);
		HelpButton.setFont(new Font("Dialog", 0, 12));
		HelpButton.setBounds(505, 67, 150, 25);

		CancelButton.setText(Messages.getString("LKCIIN0857"));
		CancelButton.setActionCommand("Cancel ");
		CancelButton.setBorder(bevelBorder3);
		getContentPane().add(CancelButton);
		CancelButton.setFont(new Font("Dialog", 0, 12));
		CancelButton.setBounds(505, 102, 150, 25);

		JReloadButton.setText(Messages.getString("LKCIIN0858"));
		JReloadButton.setActionCommand("OK  ");
		JReloadButton.setBorder(bevelBorder3);
		getContentPane().add(JReloadButton);
		JReloadButton.setFont(new Font("Dialog", 0, 12));
		JReloadButton.setBounds(505, 137, 150, 25);

		{
			// The two blocks fill stringComboBoxModel1 and stringComboBoxModel2 with the names of
			// every ProtocolType, in enum order.
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			stringComboBoxModel1.setItems(choiceNames);
		}
		{
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			stringComboBoxModel2.setItems(choiceNames);
		}

		JTabbedPane1.setBorder(emptyBorder1);
		getContentPane().add(JTabbedPane1);
		// The outer tabs hold the basic, advanced and TEC panels. Their titles are set near the
		// end of the constructor, and tab index 2 (TEC) is enabled only for a hub.
		JTabbedPane1.setBounds(13, 10, 480, 655);

		JPanelBasic.setLayout(null);
		JTabbedPane1.add(JPanelBasic);
		JPanelBasic.setBounds(2, 27, 470, 472);

		JPanel7.setBorder(bevelBorder1);
		JPanel7.setLayout(null);
		JPanelBasic.add(JPanel7);
		JPanel7.setBounds(9, 10, 460, 60);

		JButtonGroupPanel2.setLayout(new GridLayout(1, 0, 0, 0));
		JPanel7.add(JButtonGroupPanel2);
		JButtonGroupPanel2.setBounds(20, 28, 400, 25);

		JRadioButtonHub.setText(Messages.getString("LKCIIN0859"));
		JRadioButtonHub.setActionCommand("TCP/IP");
		JRadioButtonHub.setSelected(true);
		JButtonGroupPanel2.add(JRadioButtonHub);
		JRadioButtonHub.setFont(new Font("Dialog", 0, 12));

		JRadioButtonRemote.setText(Messages.getString("LKCIIN0860"));
		JRadioButtonRemote.setActionCommand("SNA");
		JButtonGroupPanel2.add(JRadioButtonRemote);
		JRadioButtonRemote.setFont(new Font("Dialog", 0, 12));

		JLabel3.setText(Messages.getString("LKCIIN0861"));
		JLabel3.setBorder(etchedBorder1);
		JPanel7.add(JLabel3);
		JLabel3.setFont(new Font("Dialog", 0, 12));
		JLabel3.setBounds(2, 2, 456, 20);

		// JPanel8 uses a CardLayout: "card5" holds the hub name and host fields, and "card6" the
		// remote fields. The load code and the radio button handlers switch between them with
		// cl_JPanel8.show.
		JPanel8.setLayout(new CardLayout(0, 0));
		JPanelBasic.add(JPanel8);
		JPanel8.setBounds(9, 80, 460, 134);

		JPanel6.setBorder(bevelBorder1);
		JPanel6.setLayout(null);
		JPanel8.add("card5",JPanel6);
		JPanel6.setBounds(0, 0, 296, 90);

		JNameLabel.setText(Messages.getString("LKCIIN0862"));
		JPanel6.add(JNameLabel);
		JNameLabel.setForeground(Color.black);
		JNameLabel.setFont(new Font("Dialog", 0, 12));
		JNameLabel.setBounds(20, 16, 260, 16);

		JCMSName.setSelectionColor(new Color(204, 204, 255));
		JCMSName.setSelectedTextColor(Color.black);
		JCMSName.setCaretColor(Color.black);
		JCMSName.setBorder(bevelBorder4);
		JCMSName.setDisabledTextColor(new Color(153, 153, 153));
		JPanel6.add(JCMSName);
		JCMSName.setBounds(275, 14, 160, 22);
		JCMSName.setEnabled(false);

		JLabel2.setText(Messages.getString("LKCIIN0863"));
		JPanel6.add(JLabel2);
		JLabel2.setForeground(Color.black);
		JLabel2.setFont(new Font("Dialog", 0, 12));
		JLabel2.setBounds(20, 55, 260, 20);

		JHostName.setSelectionColor(new Color(204, 204, 255));
		JHostName.setSelectedTextColor(Color.black);
		JHostName.setCaretColor(Color.black);
		JHostName.setBorder(bevelBorder4);
		JHostName.setDisabledTextColor(new Color(153, 153, 153));
		JPanel6.add(JHostName);
		JHostName.setBounds(275, 53, 160, 22);

		hostNameForIP6Label.setText(Messages.getString("LKCIIN1565"));
		JPanel6.add(hostNameForIP6Label);
		hostNameForIP6Label.setForeground(Color.black);
		hostNameForIP6Label.setFont(new Font("Dialog", 0, 12));
		hostNameForIP6Label.setBounds(20, 98, 260, 16);

		hostNameForIP6TF.setSelectionColor(new Color(204, 204, 255));
		hostNameForIP6TF.setSelectedTextColor(Color.black);
		hostNameForIP6TF.setCaretColor(Color.black);
		hostNameForIP6TF.setBorder(bevelBorder4);
		hostNameForIP6TF.setDisabledTextColor(new Color(153, 153, 153));
		JPanel6.add(hostNameForIP6TF);
		hostNameForIP6TF.setBounds(275, 96, 160, 22);

		JPanel9.setBorder(bevelBorder1);
		JPanel9.setLayout(null);
		JPanel8.add("card6",JPanel9);
		JPanel9.setBounds(0, 0, 296, 90);
		JPanel9.setVisible(false);

		JLabel8.setText(Messages.getString("LKCIIN0864"));
		JPanel9.add(JLabel8);
		JLabel8.setForeground(Color.black);
		JLabel8.setFont(new Font("Dialog", 0, 12));
		JLabel8.setBounds(20, 55, 260, 20);

		JHubhost.setSelectionColor(new Color(204, 204, 255));
		JHubhost.setSelectedTextColor(Color.black);
		JHubhost.setCaretColor(Color.black);
		JHubhost.setBorder(bevelBorder4);
		JHubhost.setDisabledTextColor(new Color(153, 153, 153));
		JPanel9.add(JHubhost);
		JHubhost.setBounds(275, 53, 160, 22);

		JLabel12.setText(Messages.getString("LKCIIN0865"));
		JPanel9.add(JLabel12);
		JLabel12.setForeground(Color.black);
		JLabel12.setFont(new Font("Dialog", 0, 12));
		JLabel12.setBounds(20, 16, 260, 16);

		JCMSNameR.setSelectionColor(new Color(204, 204, 255));
		JCMSNameR.setSelectedTextColor(Color.black);
		JCMSNameR.setCaretColor(Color.black);
		JCMSNameR.setBorder(bevelBorder4);
		JCMSNameR.setDisabledTextColor(new Color(153, 153, 153));
		JPanel9.add(JCMSNameR);
		JCMSNameR.setBounds(275, 14, 160, 22);

		hubIP6HostNameLabel.setText(Messages.getString("LKCIIN1566"));
		JPanel9.add(hubIP6HostNameLabel);
		hubIP6HostNameLabel.setForeground(Color.black);
		hubIP6HostNameLabel.setFont(new Font("Dialog", 0, 12));
		hubIP6HostNameLabel.setBounds(20, 98, 260, 16);

		hubIP6HostNameTF.setSelectionColor(new Color(204, 204, 255));
		hubIP6HostNameTF.setSelectedTextColor(Color.black);
		hubIP6HostNameTF.setCaretColor(Color.black);
		hubIP6HostNameTF.setBorder(bevelBorder4);
		hubIP6HostNameTF.setDisabledTextColor(new Color(153, 153, 153));
		JPanel9.add(hubIP6HostNameTF);
		hubIP6HostNameTF.setBounds(275, 96, 160, 22);

		protoJTabbedPane.setBorder(emptyBorder1);
		JPanelBasic.add(protoJTabbedPane);
		protoJTabbedPane.setBounds(9, 226, 460, 273);

		// One priority tab per NetworkConfigVar entry. Titles are formatted with i + 1, so the
		// first tab is priority 1 while its array index is 0.
		int maxProtocols = NetworkConfigVar.values().length;
		String componentTitle;
		cmsProtocolTab = new JPanel[maxProtocols];
		protoJTabbedPane.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );
		for (int i = 0; i < maxProtocols; i++)
		{
			cmsProtocolTab[i] = new JPanel();
			cmsProtocolTab[i].setLayout(null);
			cmsProtocolTab[i].setBounds(2, 27, 450, 136);
			cmsProtocolTab[i].setVisible(false);
			Object args[]={i+1};
			componentTitle= MessageFormat.format(Messages.getString("LKCIIN1559"),args);
			protoJTabbedPane.addTab(componentTitle, cmsProtocolTab[i]);
		}

		// JPanel_Layout holds one card per protocol. It starts in tab 0 and moves to whatever tab
		// is selected, since adding a component to a new container removes it from the old one.
		JPanel_Layout.setBorder(bevelBorder1);
		JPanel_Layout.setLayout(new CardLayout(0, 0));
		cmsProtocolTab[0].add(JPanel_Layout);
		JPanel_Layout.setBounds(7, 39, 440, 197);

		// showProtoJPanel switches the protocol cards by calling setVisible on each panel
		// directly, not CardLayout.show, so the card names given in these add calls are not used
		// to pick a card in this class.
		ipJPanel.setLayout(null);
		JPanel_Layout.add("card1" ,ipJPanel);
		ipJPanel.setFont(new Font("Dialog", 0, 11));
		ipJPanel.setBounds(2, 2, 430, 163);

		ipPortNumberLabel.setText(Messages.getString("LKCIIN0866"));
		ipJPanel.add(ipPortNumberLabel);
		ipPortNumberLabel.setForeground(Color.black);
		ipPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipPortNumberLabel.setBounds(20, 30, 260, 20);

		ipPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipPortNumberJField.setSelectedTextColor(Color.black);
		ipPortNumberJField.setCaretColor(Color.black);
		ipPortNumberJField.setBorder(bevelBorder4);
		ipPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ipJPanel.add(ipPortNumberJField);
		ipPortNumberJField.setBounds(275, 30, 140, 22);

		{
			Object args[] = { ProtocolType.IP.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ipSettingsLabel.setText(s);
			ipSettingsLabel.setBorder(etchedBorder1);
			ipJPanel.add(ipSettingsLabel);
			ipSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ipSettingsLabel.setBounds(0, 0, 220, 19);
		}

		snaJPanel.setLayout(null);
		JPanel_Layout.add("card2",snaJPanel);
		snaJPanel.setBounds(2, 2, 430, 163);
		snaJPanel.setVisible(false);

		snaLUNameLabel.setText(Messages.getString("LKCIIN0868"));
		snaJPanel.add(snaLUNameLabel);
		snaLUNameLabel.setForeground(Color.black);
		snaLUNameLabel.setFont(new Font("Dialog", 0, 12));
		snaLUNameLabel.setBounds(20, 62, 260, 20);

		snaLUNameJField.setSelectionColor(new Color(204, 204, 255));
		snaLUNameJField.setSelectedTextColor(Color.black);
		snaLUNameJField.setCaretColor(Color.black);
		snaLUNameJField.setBorder(bevelBorder4);
		snaLUNameJField.setDisabledTextColor(new Color(153, 153, 153));
		snaJPanel.add(snaLUNameJField);
		snaLUNameJField.setBounds(275, 60, 140, 22);

		snaNetNameLabel.setText(Messages.getString("LKCIIN0869"));
		snaJPanel.add(snaNetNameLabel);
		snaNetNameLabel.setForeground(Color.black);
		snaNetNameLabel.setFont(new Font("Dialog", 0, 12));
		snaNetNameLabel.setBounds(20, 30, 260, 20);

		snaLogModeLabel.setText(Messages.getString("LKCIIN0870"));
		snaJPanel.add(snaLogModeLabel);
		snaLogModeLabel.setForeground(Color.black);
		snaLogModeLabel.setFont(new Font("Dialog", 0, 12));
		snaLogModeLabel.setBounds(20, 96, 260, 20);

		snaNetNameJField.setSelectionColor(new Color(204, 204, 255));
		snaNetNameJField.setSelectedTextColor(Color.black);
		snaNetNameJField.setCaretColor(Color.black);
		snaNetNameJField.setBorder(bevelBorder4);
		snaNetNameJField.setDisabledTextColor(new Color(153, 153, 153));
		snaJPanel.add(snaNetNameJField);
		snaNetNameJField.setBounds(275, 30, 140, 22);

		snaLogModeJField.setSelectionColor(new Color(204, 204, 255));
		snaLogModeJField.setSelectedTextColor(Color.black);
		snaLogModeJField.setCaretColor(Color.black);
		snaLogModeJField.setBorder(bevelBorder4);
		snaLogModeJField.setDisabledTextColor(new Color(153, 153, 153));
		snaJPanel.add(snaLogModeJField);
		snaLogModeJField.setBounds(275, 92, 140, 22);

		snaSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		snaSettingsLabel.setText(Messages.getString("LKCIIN0871"));
		snaSettingsLabel.setBorder(etchedBorder1);
		snaJPanel.add(snaSettingsLabel);
		snaSettingsLabel.setFont(new Font("Dialog", 0, 12));
		snaSettingsLabel.setBounds(0, 0, 220, 19);

		ippipeJPanel.setLayout(null);
		ipspipeJPanel.setLayout(null);
		JPanel_Layout.add("card3", ippipeJPanel);
		JPanel_Layout.add("card4", ipspipeJPanel);

		ip6JPanel.setLayout(null);
		// ip6JPanel is added here and again under "card5" below; adding a component that is
		// already in the container re-registers it.
		JPanel_Layout.add("card1", ip6JPanel);
		ip6JPanel.setFont(new Font("Dialog", 0, 11));
		ip6JPanel.setBounds(2, 2, 430, 163);

		ip6PortNumberLabel.setText(Messages.getString("LKCIIN0866"));
		ip6JPanel.add(ip6PortNumberLabel);
		ip6PortNumberLabel.setForeground(Color.black);
		ip6PortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6PortNumberLabel.setBounds(20, 30, 260, 20);

		ip6PortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ip6PortNumberJField.setSelectedTextColor(Color.black);
		ip6PortNumberJField.setCaretColor(Color.black);
		ip6PortNumberJField.setBorder(bevelBorder4);
		ip6PortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ip6JPanel.add(ip6PortNumberJField);
		ip6PortNumberJField.setBounds(275, 30, 140, 22);

		{
			Object args[] = { ProtocolType.IP6.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6SettingsLabel.setText(s);
			ip6SettingsLabel.setBorder(etchedBorder1);
			ip6JPanel.add(ip6SettingsLabel);
			ip6SettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6SettingsLabel.setBounds(0, 0, 220, 19);
		}
		JPanel_Layout.add("card5", ip6JPanel);

		ip6pipeJPanel.setLayout(null);
		ip6pipeJPanel.setBounds(2, 2, 430, 163);
		ip6pipeJPanel.setVisible(false);

		ip6PipePortNumberLabel.setText(Messages.getString("LKCIIN0336"));
		ip6PipePortNumberLabel.setForeground(Color.black);
		ip6PipePortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6PipePortNumberLabel.setBounds(20, 30, 260, 20);
		ip6pipeJPanel.add(ip6PipePortNumberLabel);

		ip6PipePortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ip6PipePortNumberJField.setSelectedTextColor(Color.black);
		ip6PipePortNumberJField.setCaretColor(Color.black);
		ip6PipePortNumberJField.setBorder(bevelBorder4);
		ip6PipePortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ip6PipePortNumberJField.setBounds(275, 30, 140, 22);
		ip6pipeJPanel.add(ip6PipePortNumberJField);

		{
			Object args[] = { ProtocolType.IP6PIPE.toString().toUpperCase() };
			String text = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6PipeSettingsLabel.setText(text);
			ip6PipeSettingsLabel.setBorder(etchedBorder1);
			ip6PipeSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6PipeSettingsLabel.setBounds(0, 0, 220, 19);
			ip6pipeJPanel.add(ip6PipeSettingsLabel);
		}
		JPanel_Layout.add("card6", ip6pipeJPanel);

		ip6spipeJPanel.setLayout(null);
		ip6spipeJPanel.setBounds(2, 2, 430, 163);
		ip6spipeJPanel.setVisible(false);

		ip6SPipePortNumberLabel.setText(Messages.getString("LKCIIN0337"));
		ip6spipeJPanel.add(ip6SPipePortNumberLabel);
		ip6SPipePortNumberLabel.setForeground(Color.black);
		ip6SPipePortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6SPipePortNumberLabel.setBounds(20, 30, 260, 20);

		ip6SPipePortNumberField.setSelectionColor(new Color(204, 204, 255));
		ip6SPipePortNumberField.setSelectedTextColor(Color.black);
		ip6SPipePortNumberField.setCaretColor(Color.black);
		ip6SPipePortNumberField.setBorder(bevelBorder4);
		ip6SPipePortNumberField.setDisabledTextColor(new Color(153, 153, 153));
		ip6SPipePortNumberField.setBounds(275, 30, 140, 22);
		ip6spipeJPanel.add(ip6SPipePortNumberField);

		ip6SPipeSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		{
			Object args[] = { ProtocolType.IP6SPIPE.toString().toUpperCase() };
			String text = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6SPipeSettingsLabel.setText(text);
			ip6SPipeSettingsLabel.setBorder(etchedBorder1);
			ip6SPipeSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6SPipeSettingsLabel.setBounds(0, 0, 220, 19);
			ip6spipeJPanel.add(ip6SPipeSettingsLabel);
		}
		JPanel_Layout.add("card7", ip6spipeJPanel);

		ippipeJPanel.setBounds(2, 2, 430, 163);
		ippipeJPanel.setVisible(false);

		ipspipeJPanel.setBounds(2, 2, 430, 163);
		ipspipeJPanel.setVisible(false);

		// The partition file and name fields start disabled with a grey background. Ticking
		// JCheckBoxAddress enables them, and enableCards keeps them disabled unless that box is
		// ticked.
		partitionFileJField.setSelectionColor(new Color(204, 204, 255));
		partitionFileJField.setSelectedTextColor(Color.black);
		partitionFileJField.setCaretColor(Color.black);
		partitionFileJField.setBorder(bevelBorder4);
		partitionFileJField.setDisabledTextColor(new Color(153, 153, 153));
		partitionFileJField.setEnabled(false);
		partitionFileJField.setBackground(Color.lightGray);
		ippipeJPanel.add(partitionFileJField);
		partitionFileJField.setBounds(275, 92, 140, 22);

		ipPipePortNumberLabel.setText(Messages.getString("LKCIIN0872"));
		ipSPipePortNumberLabel.setText(Messages.getString("LKCIIN0873"));
		ippipeJPanel.add(ipPipePortNumberLabel);
		ipspipeJPanel.add(ipSPipePortNumberLabel);
		ipPipePortNumberLabel.setForeground(Color.black);
		ipPipePortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipPipePortNumberLabel.setBounds(20, 56, 260, 20);
		ipSPipePortNumberLabel.setForeground(Color.black);
		ipSPipePortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipSPipePortNumberLabel.setBounds(20, 30, 260, 20);

		ipPipePartitionLabel.setText(Messages.getString("LKCIIN0874"));
		ippipeJPanel.add(ipPipePartitionLabel);
		ipPipePartitionLabel.setBackground(Color.black);
		ipPipePartitionLabel.setForeground(Color.black);
		ipPipePartitionLabel.setFont(new Font("Dialog", 0, 12));
		ipPipePartitionLabel.setBounds(20, 157, 260, 20);

		ipPipePortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipPipePortNumberJField.setSelectedTextColor(Color.black);
		ipPipePortNumberJField.setCaretColor(Color.black);
		ipPipePortNumberJField.setBorder(bevelBorder4);
		ipPipePortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ippipeJPanel.add(ipPipePortNumberJField);
		ipPipePortNumberJField.setBounds(275, 57, 140, 22);

		ipSPipePortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipSPipePortNumberJField.setSelectedTextColor(Color.black);
		ipSPipePortNumberJField.setCaretColor(Color.black);
		ipSPipePortNumberJField.setBorder(bevelBorder4);
		ipSPipePortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ipspipeJPanel.add(ipSPipePortNumberJField);
		ipSPipePortNumberJField.setBounds(275, 30, 140, 22);

		partitionNameJField.setSelectionColor(new Color(204, 204, 255));
		partitionNameJField.setSelectedTextColor(Color.black);
		partitionNameJField.setCaretColor(Color.black);
		partitionNameJField.setBorder(bevelBorder4);
		partitionNameJField.setDisabledTextColor(new Color(153, 153, 153));
		partitionNameJField.setEnabled(false);
		partitionNameJField.setBackground(Color.lightGray);
		ippipeJPanel.add(partitionNameJField);
		partitionNameJField.setBounds(275, 157, 140, 22);

		ipPipeSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		ipPipeSettingsLabel.setText(Messages.getString("LKCIIN0875"));
		ipPipeSettingsLabel.setBorder(etchedBorder1);
		ippipeJPanel.add(ipPipeSettingsLabel);
		ipPipeSettingsLabel.setFont(new Font("Dialog", 0, 12));
		ipPipeSettingsLabel.setBounds(0, 0, 220, 19);

		ipSPipeSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		ipSPipeSettingsLabel.setText(Messages.getString("LKCIIN0876"));
		ipSPipeSettingsLabel.setBorder(etchedBorder1);
		ipspipeJPanel.add(ipSPipeSettingsLabel);
		ipSPipeSettingsLabel.setFont(new Font("Dialog", 0, 12));
		ipSPipeSettingsLabel.setBounds(0, 0, 220, 19);

		JCheckBoxAddress.setText(Messages.getString("LKCIIN0877"));
		JCheckBoxAddress.setActionCommand("Use Address Translation");
		ippipeJPanel.add(JCheckBoxAddress);
		JCheckBoxAddress.setForeground(new Color(102, 102, 153));
		JCheckBoxAddress.setFont(new Font("Dialog", 1, 12));
		JCheckBoxAddress.setBounds(16, 26, 400, 23);

		// Modify stays disabled until address translation is on. Its handler also checks
		// isEnabled, because the SymMouse listener receives clicks on a disabled button.
		JModifyButton.setHorizontalTextPosition(SwingConstants.CENTER);
		JModifyButton.setText(Messages.getString("LKCIIN0878"));
		JModifyButton.setActionCommand("jbutton");
		JModifyButton.setBorder(bevelBorder3);
		JModifyButton.setToolTipText(Messages.getString("LKCIIN0879"));
		JModifyButton.setEnabled(false);
		ippipeJPanel.add(JModifyButton);
		JModifyButton.setForeground(Color.black);
		JModifyButton.setFont(new Font("Dialog", 0, 12));
		JModifyButton.setBounds(275, 124, 140, 22);

		JWLabel1.setText(Messages.getString("LKCIIN0880"));
		JWLabel1.setNextFocusableComponent(JModifyButton);
		JWLabel1.setForeground(Color.black);
		JWLabel1.setFont(new Font("Dialog", 0, 12));
		ippipeJPanel.add(JWLabel1);
		JWLabel1.setBackground(Color.black);
		JWLabel1.setBounds(20, 87, 230, 30);

		protoTypeLabel.setText(Messages.getString("LKCIIN0881"));
		cmsProtocolTab[0].add(protoTypeLabel);
		protoTypeLabel.setForeground(Color.black);
		protoTypeLabel.setFont(new Font("Dialog", 1, 12));
		protoTypeLabel.setBounds(20, 8, 260, 24);

		// The combo's model is protoChoicesModel, which JTabbedPane2_changedToTab rebuilds for
		// every tab so that protocols chosen on earlier tabs are not offered again.
		protoJComboBox.setModel(protoChoicesModel);
		protoJComboBox.setBorder(bevelBorder1);
		cmsProtocolTab[0].add(protoJComboBox);
		protoJComboBox.setFont(new Font("Dialog", 0, 12));
		protoJComboBox.setBounds(228, 8, 100, 22);

		protoJTabbedPane.setSelectedIndex(0);
		protoJTabbedPane.setSelectedComponent(cmsProtocolTab[0]);

		JPanelAdvanced.setLayout(null);
		JTabbedPane1.add(JPanelAdvanced);
		JPanelAdvanced.setBounds(2, 27, 470, 566);
		JPanelAdvanced.setVisible(false);

		JPanel11.setBorder(bevelBorder1);
		JPanel11.setLayout(null);
		JPanelAdvanced.add(JPanel11);
		JPanel11.setBounds(9, 10, 460, 63);

		JLabel13.setText(Messages.getString("LKCIIN0885"));
		JLabel13.setBorder(etchedBorder1);
		JPanel11.add(JLabel13);
		JLabel13.setFont(new Font("Dialog", 0, 12));
		JLabel13.setBounds(2, 2, 456, 20);

		JPrimaryip.setSelectionColor(new Color(204, 204, 255));
		JPrimaryip.setSelectedTextColor(Color.black);
		JPrimaryip.setCaretColor(Color.black);
		JPrimaryip.setDisabledTextColor(new Color(153, 153, 153));
		JPanel11.add(JPrimaryip);
		JPrimaryip.setBounds(285, 30, 160, 22);

		JLabel14.setText(Messages.getString("LKCIIN0886"));
		JPanel11.add(JLabel14);
		JLabel14.setForeground(Color.black);
		JLabel14.setFont(new Font("Dialog", 0, 12));
		JLabel14.setBounds(20, 32, 260, 16);

		JPanel2.setBorder(etchedBorder1);
		JPanel2.setLayout(null);
		JPanelAdvanced.add(JPanel2);
		JPanel2.setBounds(9, 79, 460, 116);

		JAuditCheckBox.setText(Messages.getString("LKCIIN0887"));
		JAuditCheckBox.setActionCommand(Messages.getString("LKCIIN0888"));
		JPanel2.add(JAuditCheckBox);
		JAuditCheckBox.setForeground(new Color(102, 102, 153));
		JAuditCheckBox.setBounds(14, 3, 380, 25);

		JSecurityCheckBox.setText(Messages.getString("LKCIIN0889"));
		JSecurityCheckBox.setActionCommand("Audit ?");
		JPanel2.add(JSecurityCheckBox);
		JSecurityCheckBox.setForeground(new Color(102, 102, 153));
		JSecurityCheckBox.setBounds(14, 30, 360, 25);

		// LDAP validation is only available while security is on
		JSecurityCheckBox.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e)
			{
				JLDAPCheckBox.setEnabled(JSecurityCheckBox.isSelected());
				if(!JSecurityCheckBox.isSelected()){
					JLDAPCheckBox.setSelected(false);
				}
			}
		});

		JLDAPCheckBox.setText(Messages.getString("LKCIIN1387"));
		JPanel2.add(JLDAPCheckBox);
		JLDAPCheckBox.setForeground(new Color(102, 102, 153));
		JLDAPCheckBox.setBounds(14, 56, 360, 25);
		JLDAPCheckBox.setEnabled(false);

		chckbxTemsSecurityCompatibility.setText(Messages.getString("LKCIIN1558"));
		chckbxTemsSecurityCompatibility.setForeground(new Color(102, 102, 153));
		chckbxTemsSecurityCompatibility.setEnabled(false);
		chckbxTemsSecurityCompatibility.setBounds(14, 84, 380, 23);
		// The security compatibility checkbox is enabled only when the installed server's version
		// string compares at or above "06300000" as a string. A null version keeps it disabled and
		// TemsSecCompatModeAvailable false.
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "ms");
		String kmsVrmf = rtc.getVrmf();
		if ((kmsVrmf != null) && (kmsVrmf.compareTo("06300000") >= 0))
		{
			chckbxTemsSecurityCompatibility.setEnabled(true);
			TemsSecCompatModeAvailable = true;
		}
		JPanel2.add(chckbxTemsSecurityCompatibility);

		JPanel10.setBorder(etchedBorder1);
		JPanel10.setLayout(null);
		JPanelAdvanced.add(JPanel10);
		JPanel10.setBounds(9, 206, 460, 97);

		JFTOCheckBox.setText(Messages.getString("LKCIIN0890"));
		JFTOCheckBox.setActionCommand("Configure FTO Mirror Site");
		JPanel10.add(JFTOCheckBox);
		JFTOCheckBox.setForeground(new Color(102, 102, 153));
		JFTOCheckBox.setBounds(14, 3, 440, 25);

		JLabel4.setText(Messages.getString("LKCIIN0891"));
		JPanel10.add(JLabel4);
		JLabel4.setForeground(Color.black);
		JLabel4.setFont(new Font("Dialog", 0, 12));
		JLabel4.setBounds(20, 36, 260, 16);

		JMirror.setSelectionColor(new Color(204, 204, 255));
		JMirror.setSelectedTextColor(Color.black);
		JMirror.setCaretColor(Color.black);
		JMirror.setBorder(bevelBorder4);
		JMirror.setDisabledTextColor(new Color(153, 153, 153));
		JPanel10.add(JMirror);
		JMirror.setBounds(285, 34, 160, 22);

		JMirrorCMS.setSelectionColor(new Color(204, 204, 255));
		JMirrorCMS.setSelectedTextColor(Color.black);
		JMirrorCMS.setCaretColor(Color.black);
		JMirrorCMS.setBorder(bevelBorder4);
		JMirrorCMS.setDisabledTextColor(new Color(153, 153, 153));
		JPanel10.add(JMirrorCMS);
		JMirrorCMS.setBounds(285, 34, 160, 22);

		mirrorIP6SiteLabel.setText(Messages.getString("LKCIIN1567"));
		JPanel10.add(mirrorIP6SiteLabel);
		mirrorIP6SiteLabel.setForeground(Color.black);
		mirrorIP6SiteLabel.setFont(new Font("Dialog", 0, 12));
		mirrorIP6SiteLabel.setBounds(20, 61, 260, 16);

		mirrorIP6SiteTF.setSelectionColor(new Color(204, 204, 255));
		mirrorIP6SiteTF.setSelectedTextColor(Color.black);
		mirrorIP6SiteTF.setCaretColor(Color.black);
		mirrorIP6SiteTF.setBorder(bevelBorder4);
		mirrorIP6SiteTF.setDisabledTextColor(new Color(153, 153, 153));
		JPanel10.add(mirrorIP6SiteTF);
		mirrorIP6SiteTF.setBounds(285, 61, 160, 22);

		JDB2Config.setBorder(etchedBorder1);
		JDB2Config.setLayout(null);
		JPanelAdvanced.add(JDB2Config);
		JDB2Config.setBounds(9, 314, 460, 95);

		// The DB2 and internal radio buttons are not grouped, so JDB2Database_mouseReleased and
		// JInternalDatabase_mouseReleased keep them exclusive by setting both.
		JDB2Database.setText("DB2");
		JInternalDatabase.setText(Messages.getString("LKCIIN0892"));
		JDB2Config.add(JDB2Database);
		JDB2Config.add(JInternalDatabase);
		JDB2Database.setForeground(new Color(102, 102, 153));
		JInternalDatabase.setForeground(new Color(102, 102, 153));
		JDB2Database.setBounds(10, 5, 70, 20);
		JInternalDatabase.setBounds(100, 5, 130, 20);

		JLabel44.setText(Messages.getString("LKCIIN0893"));
		JDB2Config.add(JLabel44);
		JLabel44.setForeground(Color.black);
		JLabel44.setFont(new Font("Dialog", 0, 12));
		JLabel44.setBounds(6, 28, 270, 16);

		JLabel45.setText(Messages.getString("LKCIIN0894"));
		JDB2Config.add(JLabel45);
		JLabel45.setForeground(Color.black);
		JLabel45.setFont(new Font("Dialog", 0, 12));
		JLabel45.setBounds(6, 52, 270, 16);

		JLabel46.setText(Messages.getString("LKCIIN0895"));
		JDB2Config.add(JLabel46);
		JLabel46.setForeground(Color.black);
		JLabel46.setFont(new Font("Dialog", 0, 12));
		JLabel46.setBounds(6, 74, 440, 16);

		JDB2Box.setSelectionColor(new Color(204, 204, 255));
		JDB2Box.setSelectedTextColor(Color.black);
		JDB2Box.setCaretColor(Color.black);
		JDB2Box.setBorder(bevelBorder4);
		JDB2Box.setDisabledTextColor(new Color(153, 153, 153));
		JDB2Config.add(JDB2Box);
		JDB2Box.setBounds(285, 52, 160, 18);
		// At this point the static DB2 fields still hold values from an earlier dialog in the same
		// JVM, or null. Both boxes are set again after the record is read.
		JDB2Box.setText(cfgCMSDB2Home);

		JInstanceBox.setSelectionColor(new Color(204, 204, 255));
		JInstanceBox.setSelectedTextColor(Color.black);
		JInstanceBox.setCaretColor(Color.black);
		JInstanceBox.setBorder(bevelBorder4);
		JInstanceBox.setDisabledTextColor(new Color(153, 153, 153));
		JDB2Config.add(JInstanceBox);
		JInstanceBox.setBounds(285, 28, 160, 18);
		JInstanceBox.setText(cfgCMSDB2Instance);

		hsProtoJTabbedPane.setBorder(emptyBorder1);
		JPanelAdvanced.add(hsProtoJTabbedPane);
		hsProtoJTabbedPane.setBounds(9, 416, 460, 200);

		// The hot standby priority tabs mirror the primary ones: one panel per HSNetworkConfigVar
		// entry, with hsLayoutJPanel, hsProtocolTypeLabel and hsProtoJComboBox moved into the
		// selected tab.
		int maxHSProtocols = HSNetworkConfigVar.values().length;
		hsCMSProtocolTab = new JPanel[maxHSProtocols];
		hsProtoJTabbedPane.setTabLayoutPolicy( JTabbedPane.SCROLL_TAB_LAYOUT );
		for (int i = 0; i < maxHSProtocols; i++)
		{
			hsCMSProtocolTab[i] = new JPanel();
			hsCMSProtocolTab[i].setLayout(null);
			hsCMSProtocolTab[i].setBounds(2, 27, 450, 136);
			hsCMSProtocolTab[i].setVisible(false);
			Object args[]={i+1};
			componentTitle= MessageFormat.format(Messages.getString("LKCIIN1559"),args);
			hsProtoJTabbedPane.addTab(componentTitle,hsCMSProtocolTab[i]);
		}

		hsLayoutJPanel.setBorder(bevelBorder1);
		hsLayoutJPanel.setLayout(new CardLayout(0,0));
		hsCMSProtocolTab[0].add(hsLayoutJPanel);
		hsLayoutJPanel.setBounds(7, 39, 440, 126);

		ipHSJPanel.setLayout(null);
		hsLayoutJPanel.add("card1", ipHSJPanel);
		ipHSJPanel.setBounds(2, 2, 430, 50);

		ipHSPortNumberLabel.setText(Messages.getString("LKCIIN0896"));
		ipHSJPanel.add(ipHSPortNumberLabel);
		ipHSPortNumberLabel.setForeground(Color.black);
		ipHSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipHSPortNumberLabel.setBounds(20, 30, 260, 20);

		ipHSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipHSPortNumberJField.setSelectedTextColor(Color.black);
		ipHSPortNumberJField.setCaretColor(Color.black);
		ipHSPortNumberJField.setBorder(bevelBorder4);
		ipHSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ipHSJPanel.add(ipHSPortNumberJField);
		ipHSPortNumberJField.setBounds(275, 30, 140, 22);
		ipHSPortNumberJField.setEnabled(false);

		{
			Object args[] = { ProtocolType.IP.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ipHSSettingsLabel.setText(s);
			ipHSSettingsLabel.setBorder(etchedBorder1);
			ipHSJPanel.add(ipHSSettingsLabel);
			ipHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ipHSSettingsLabel.setBounds(0, 0, 220, 19);
		}

		snaHSJPanel.setLayout(null);
		hsLayoutJPanel.add("card2", snaHSJPanel);
		snaHSJPanel.setBounds(2, 2, 430, 126);
		snaHSJPanel.setVisible(false);

		snaHSLUNameLabel.setText(Messages.getString("LKCIIN0898"));
		snaHSJPanel.add(snaHSLUNameLabel);
		snaHSLUNameLabel.setForeground(Color.black);
		snaHSLUNameLabel.setFont(new Font("Dialog", 0, 12));
		snaHSLUNameLabel.setBounds(20, 62, 260, 20);

		snaHSLUNameField.setSelectionColor(new Color(204, 204, 255));
		snaHSLUNameField.setSelectedTextColor(Color.black);
		snaHSLUNameField.setCaretColor(Color.black);
		snaHSLUNameField.setBorder(bevelBorder4);
		snaHSLUNameField.setDisabledTextColor(new Color(153, 153, 153));
		snaHSJPanel.add(snaHSLUNameField);
		snaHSLUNameField.setBounds(275, 60, 140, 22);

		snaHSNetNameLabel.setText(Messages.getString("LKCIIN0899"));
		snaHSJPanel.add(snaHSNetNameLabel);
		snaHSNetNameLabel.setForeground(Color.black);
		snaHSNetNameLabel.setFont(new Font("Dialog", 0, 12));
		snaHSNetNameLabel.setBounds(20, 30, 260, 20);

		snaHSLogModeLabel.setText(Messages.getString("LKCIIN0900"));
		snaHSJPanel.add(snaHSLogModeLabel);
		snaHSLogModeLabel.setForeground(Color.black);
		snaHSLogModeLabel.setFont(new Font("Dialog", 0, 12));
		snaHSLogModeLabel.setBounds(20, 96, 260, 20);

		snaHSNetNameField.setSelectionColor(new Color(204, 204, 255));
		snaHSNetNameField.setSelectedTextColor(Color.black);
		snaHSNetNameField.setCaretColor(Color.black);
		snaHSNetNameField.setBorder(bevelBorder4);
		snaHSNetNameField.setDisabledTextColor(new Color(153, 153, 153));
		snaHSJPanel.add(snaHSNetNameField);
		snaHSNetNameField.setBounds(275, 30, 140, 22);

		snaHSLogModeField.setSelectionColor(new Color(204, 204, 255));
		snaHSLogModeField.setSelectedTextColor(Color.black);
		snaHSLogModeField.setCaretColor(Color.black);
		snaHSLogModeField.setBorder(bevelBorder4);
		snaHSLogModeField.setDisabledTextColor(new Color(153, 153, 153));
		snaHSJPanel.add(snaHSLogModeField);
		snaHSLogModeField.setBounds(275, 92, 140, 22);

		snaHSSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		snaHSSettingsLabel.setText(Messages.getString("LKCIIN0901"));
		snaHSSettingsLabel.setBorder(etchedBorder1);
		snaHSJPanel.add(snaHSSettingsLabel);
		snaHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
		snaHSSettingsLabel.setBounds(0, 0, 220, 19);

		ipPipeHSJPanel.setLayout(null);
		ipSPipeHSJPanel.setLayout(null);
		hsLayoutJPanel.add("card3",ipPipeHSJPanel);
		hsLayoutJPanel.add("card4",ipSPipeHSJPanel);

		ipPipeHSJPanel.setBounds(2, 2, 430, 126);
		ipPipeHSJPanel.setVisible(false);

		ipSPipeHSJPanel.setBounds(2, 2, 430, 126);
		ipSPipeHSJPanel.setVisible(false);

		ipPipeHSPortNumberLabel.setText(Messages.getString("LKCIIN0902"));
		ipPipeHSJPanel.add(ipPipeHSPortNumberLabel);

		ipSPipeHSPortNumberLabel.setText(Messages.getString("LKCIIN0903"));
		ipSPipeHSJPanel.add(ipSPipeHSPortNumberLabel);

		ipPipeHSPortNumberLabel.setForeground(Color.black);
		ipPipeHSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipPipeHSPortNumberLabel.setBounds(20, 30, 260, 20);
		ipSPipeHSPortNumberLabel.setForeground(Color.black);
		ipSPipeHSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ipSPipeHSPortNumberLabel.setBounds(20, 30, 260, 20);

		ipPipeHSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipPipeHSPortNumberJField.setSelectedTextColor(Color.black);
		ipPipeHSPortNumberJField.setCaretColor(Color.black);
		ipPipeHSPortNumberJField.setBorder(bevelBorder4);
		ipPipeHSPortNumberJField.setEnabled(false);
		ipPipeHSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));

		ipSPipeHSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ipSPipeHSPortNumberJField.setSelectedTextColor(Color.black);
		ipSPipeHSPortNumberJField.setCaretColor(Color.black);
		ipSPipeHSPortNumberJField.setBorder(bevelBorder4);
		ipSPipeHSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ipSPipeHSPortNumberJField.setEnabled(false);
		ipPipeHSJPanel.add(ipPipeHSPortNumberJField);
		ipSPipeHSJPanel.add(ipSPipeHSPortNumberJField);
		ipPipeHSPortNumberJField.setBounds(275, 30, 140, 22);
		ipSPipeHSPortNumberJField.setBounds(275, 30, 140, 22);

		ipPipeHSSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		ipPipeHSSettingsLabel.setText(Messages.getString("LKCIIN0904"));
		ipPipeHSSettingsLabel.setBorder(etchedBorder1);
		ipPipeHSJPanel.add(ipPipeHSSettingsLabel);
		ipPipeHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
		ipPipeHSSettingsLabel.setBounds(0, 0, 220, 19);

		ipSPipeHSSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		ipSPipeHSSettingsLabel.setText(Messages.getString("LKCIIN0905"));
		ipSPipeHSSettingsLabel.setBorder(etchedBorder1);
		ipSPipeHSJPanel.add(ipSPipeHSSettingsLabel);
		ipSPipeHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
		ipSPipeHSSettingsLabel.setBounds(0, 0, 220, 19);

		// ip6HSJPanel is first added to the primary JPanel_Layout and then added to hsLayoutJPanel
		// below, which moves it, so it ends up among the hot standby cards.
		ip6HSJPanel.setLayout(null);
		JPanel_Layout.add("card5", ip6HSJPanel);
		ip6HSJPanel.setFont(new Font("Dialog", 0, 12));
		ip6HSJPanel.setBounds(2, 2, 430, 163);

		ip6HSPortNumberLabel.setText(Messages.getString("LKCIIN0866"));
		ip6HSJPanel.add(ip6HSPortNumberLabel);
		ip6HSPortNumberLabel.setForeground(Color.black);
		ip6HSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6HSPortNumberLabel.setBounds(20, 30, 260, 20);

		ip6HSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ip6HSPortNumberJField.setSelectedTextColor(Color.black);
		ip6HSPortNumberJField.setCaretColor(Color.black);
		ip6HSPortNumberJField.setBorder(bevelBorder4);
		ip6HSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ip6HSJPanel.add(ip6HSPortNumberJField);
		ip6HSPortNumberJField.setBounds(275, 30, 140, 22);

		{
			Object args[] = { ProtocolType.IP6.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6HSSettingsLabel.setText(s);
			ip6HSSettingsLabel.setBorder(etchedBorder1);
			ip6HSJPanel.add(ip6HSSettingsLabel);
			ip6HSSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6HSSettingsLabel.setBounds(0, 0, 220, 19);
		}
		hsLayoutJPanel.add("card5", ip6HSJPanel);

		ip6PipeHSJPanel.setLayout(null);
		ip6PipeHSJPanel.setBounds(2, 2, 430, 163);
		ip6PipeHSJPanel.setVisible(false);

		ip6PipeHSPortNumberLabel.setText(Messages.getString("LKCIIN0336"));
		ip6PipeHSPortNumberLabel.setForeground(Color.black);
		ip6PipeHSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6PipeHSPortNumberLabel.setBounds(20, 30, 260, 20);
		ip6PipeHSJPanel.add(ip6PipeHSPortNumberLabel);

		ip6PipeHSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ip6PipeHSPortNumberJField.setSelectedTextColor(Color.black);
		ip6PipeHSPortNumberJField.setCaretColor(Color.black);
		ip6PipeHSPortNumberJField.setBorder(bevelBorder4);
		ip6PipeHSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ip6PipeHSPortNumberJField.setBounds(275, 30, 140, 22);
		ip6PipeHSJPanel.add(ip6PipeHSPortNumberJField);

		{
			Object args[] = { ProtocolType.IP6PIPE.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6PipeHSSettingsLabel.setText(s);
			ip6PipeHSSettingsLabel.setBorder(etchedBorder1);
			ip6PipeHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6PipeHSSettingsLabel.setBounds(0, 0, 220, 19);
			ip6PipeHSJPanel.add(ip6PipeHSSettingsLabel);
		}
		hsLayoutJPanel.add("card6", ip6PipeHSJPanel);

		ip6SPipeHSJPanel.setLayout(null);
		ip6SPipeHSJPanel.setBounds(2, 2, 430, 163);
		ip6SPipeHSJPanel.setVisible(false);

		ip6SPipeHSPortNumberLabel.setText(Messages.getString("LKCIIN0337"));
		ip6SPipeHSJPanel.add(ip6SPipeHSPortNumberLabel);
		ip6SPipeHSPortNumberLabel.setForeground(Color.black);
		ip6SPipeHSPortNumberLabel.setFont(new Font("Dialog", 0, 12));
		ip6SPipeHSPortNumberLabel.setBounds(20, 30, 260, 20);

		ip6SPipeHSPortNumberJField.setSelectionColor(new Color(204, 204, 255));
		ip6SPipeHSPortNumberJField.setSelectedTextColor(Color.black);
		ip6SPipeHSPortNumberJField.setCaretColor(Color.black);
		ip6SPipeHSPortNumberJField.setBorder(bevelBorder4);
		ip6SPipeHSPortNumberJField.setDisabledTextColor(new Color(153, 153, 153));
		ip6SPipeHSPortNumberJField.setBounds(275, 30, 140, 22);
		ip6SPipeHSJPanel.add(ip6SPipeHSPortNumberJField);

		ip6SPipeHSSettingsLabel.setHorizontalTextPosition(SwingConstants.CENTER);
		{
			Object args[] = { ProtocolType.IP6SPIPE.toString().toUpperCase() };
			String s = MessageFormat.format(Messages.getString("LKCIIN1560"), args);
			ip6SPipeHSSettingsLabel.setText(s);
			ip6SPipeHSSettingsLabel.setBorder(etchedBorder1);
			ip6SPipeHSSettingsLabel.setFont(new Font("Dialog", 0, 12));
			ip6SPipeHSSettingsLabel.setBounds(0, 0, 220, 19);
			ip6SPipeHSJPanel.add(ip6SPipeHSSettingsLabel);
		}
		hsLayoutJPanel.add("card7", ip6SPipeHSJPanel);

		hsProtocolTypeLabel.setText(Messages.getString("LKCIIN0906"));
		hsCMSProtocolTab[0].add(hsProtocolTypeLabel);
		hsProtocolTypeLabel.setForeground(Color.black);
		hsProtocolTypeLabel.setFont(new Font("Dialog", 1, 12));
		hsProtocolTypeLabel.setBounds(20,8,260,24);

		hsProtoJComboBox.setModel(protoHSChoicesModel);
		hsProtoJComboBox.setBorder(bevelBorder1);
		hsCMSProtocolTab[0].add(hsProtoJComboBox);
		hsProtoJComboBox.setFont(new Font("Dialog", 0, 12));
		hsProtoJComboBox.setBounds(228, 8, 100, 22);

		hsProtoJTabbedPane.setSelectedIndex(0);
		hsProtoJTabbedPane.setSelectedComponent(hsCMSProtocolTab[0]);

		JPanelTEC.setLayout(null);
		JTabbedPane1.add(JPanelTEC);
		JPanelTEC.setBounds(2, 27, 470, 472);
		JPanelTEC.setVisible(false);

		JPanelTEC1.setBorder(bevelBorder1);
		JPanelTEC1.setLayout(null);
		JPanelTEC.add(JPanelTEC1);
		JPanelTEC1.setBounds(9, 10, 460, 280);

		JTECEIF.setText(Messages.getString("LKCIIN0910"));
		JPanelTEC1.add(JTECEIF);
		JTECEIF.setForeground(Color.black);
		JTECEIF.setFont(new Font("Dialog", 0, 12));
		JTECEIF.setBounds(21, 10, 430, 25);

		try
		{
			JLabelTECDesc.setText(Messages.getString("LKCIIN1289"));
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		JPanelTEC1.add(JLabelTECDesc);
		JLabelTECDesc.setForeground(new Color(153, 153, 153));
		JLabelTECDesc.setFont(new Font("Dialog", 0, 12));
		JLabelTECDesc.setBounds(0, 35, 460, 80);

		try
		{
			JLabelTECDesc2.setText(Messages.getString("LKCIIN1288"));
		}
		catch (Exception e)
		{
			RAS.exception(e);
		}
		JPanelTEC1.add(JLabelTECDesc2);
		JLabelTECDesc2.setForeground(new Color(153, 153, 153));
		JLabelTECDesc2.setFont(new Font("Dialog", 0, 12));
		JLabelTECDesc2.setBounds(0, 115, 460, 80);

		JLabelTECHost.setText(Messages.getString("LKCIIN0911"));
		JPanelTEC1.add(JLabelTECHost);
		JLabelTECHost.setForeground(Color.black);
		JLabelTECHost.setFont(new Font("Dialog", 0, 12));
		JLabelTECHost.setBounds(10, 195, 130, 20);

		JLabelTECHost2.setText(Messages.getString("LKCIIN1287"));
		JPanelTEC1.add(JLabelTECHost2);
		JLabelTECHost2.setForeground(Color.black);
		JLabelTECHost2.setFont(new Font("Dialog", 0, 12));
		JLabelTECHost2.setBounds(10, 215, 270, 20);

		JTECHost.setSelectionColor(new Color(204, 204, 255));
		JTECHost.setSelectedTextColor(Color.black);
		JTECHost.setCaretColor(Color.black);
		JTECHost.setBorder(bevelBorder4);
		JTECHost.setDisabledTextColor(new Color(153, 153, 153));
		JPanelTEC1.add(JTECHost);
		JTECHost.setBounds(140, 195, 150, 20);

		JLabelTECPort.setText(Messages.getString("LKCIIN0912"));
		JPanelTEC1.add(JLabelTECPort);
		JLabelTECPort.setForeground(Color.black);
		JLabelTECPort.setFont(new Font("Dialog", 0, 12));
		JLabelTECPort.setBounds(10, 250, 130, 20);

		JTECPort.setSelectionColor(new Color(204, 204, 255));
		JTECPort.setSelectedTextColor(Color.black);
		JTECPort.setCaretColor(Color.black);
		JTECPort.setBorder(bevelBorder4);
		JTECPort.setDisabledTextColor(new Color(153, 153, 153));
		JPanelTEC1.add(JTECPort);
		JTECPort.setBounds(140, 250, 75, 20);

		JPanelTEC2.setBorder(bevelBorder1);
		JPanelTEC2.setLayout(null);
		JPanelTEC.add(JPanelTEC2);
		JPanelTEC2.setBounds(9, 305, 460, 65);

		JPanelTEC2.add(JWorkflow);
		JWorkflow.setForeground(Color.black);
		JWorkflow.setFont(new Font("Dialog", 0, 12));
		JWorkflow.setBounds(21, 10, 22, 25);

		// The workflow caption is a non-opaque, disabled JTextPane, which lets a long message wrap
		// beside the checkbox. The text is pre-wrapped at 65 columns by TextBoxFormat before it is
		// inserted.
		jtpLabelWorkflow.setBounds(43, 12, 450, 45);
		jtpLabelWorkflow.setOpaque(false);
		jtpLabelWorkflow.setEnabled(false);
		sdLabelWorkflow = jtpLabelWorkflow.getStyledDocument();
		SimpleAttributeSet sas = new SimpleAttributeSet();
		StyleConstants.setAlignment(sas, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontSize(sas, 12);
		StyleConstants.setBold(sas, false);
		StyleConstants.setFontFamily(sas, "Dialog");
		sdLabelWorkflow.setParagraphAttributes(0, 0, sas, true);
		JPanelTEC2.add(jtpLabelWorkflow);
		try
		{
			String labelWorkflow= TextBoxFormat.formatAsString(Messages.getString("LKCIIN0913"),65,0);
			sdLabelWorkflow.insertString(0, labelWorkflow, null);
		}
		catch (BadLocationException e)
		{
			RAS.exception(e);
		}

		JPanel30.setBorder(etchedBorder1);
		JPanel30.setDoubleBuffered(false);
		JPanel30.setLayout(null);
		JPanelBasic.add(JPanel30);
		JPanel30.setBounds(11, 510, 543, 34);

		JCheckBox_DisableHTTP.setText(Messages.getString("LKCIIN1574"));
		JCheckBox_DisableHTTP.setActionCommand("Disable HTTP for deployed agents");
		JPanel30.add(JCheckBox_DisableHTTP);
		JCheckBox_DisableHTTP.setForeground(new Color(102, 102, 153));
		JCheckBox_DisableHTTP.setBounds(20, 7, 520, 21);

		JTabbedPane1.setSelectedIndex(0);
		JTabbedPane1.setSelectedComponent(JPanelBasic);

		// Titles the three outer tabs in order: basic, advanced and TEC. A missing tab index is
		// only logged.
		try
		{
			JTabbedPane1.setTitleAt(0, Messages.getString("LKCIIN0914"));
			JTabbedPane1.setTitleAt(1, Messages.getString("LKCIIN0915"));

			JTabbedPane1.setTitleAt(2, Messages.getString("LKCIIN0916"));
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			RAS.exception(e);
		}
		getContentPane().add(JComboBox1);
		// JComboBox1 has zero-size bounds, so it takes no visible space.
		JComboBox1.setBounds(0, 0, 0, 0);
		
		// Set the protocol choice models
		{
			// protoChoicesModel and protoHSChoicesModel begin with every ProtocolType name. The
			// tab handlers and initProtocols replace these lists later.
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			protoChoicesModel.setItems(choiceNames);
		}
		{
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			protoHSChoicesModel.setItems(choiceNames);
		}
		// Both combos select index 0 before the item listeners are attached below. The combo
		// handlers index cfgCMSNetworkProtocol and cfgCMSHSNetworkProtocol, which are still null
		// here.
		hsProtoJComboBox.setSelectedIndex(0);
		protoJComboBox.setSelectedIndex(0);
		SymMouse aSymMouse = new SymMouse();
		CancelButton.addMouseListener(aSymMouse);
		OKbutton.addMouseListener(aSymMouse);
		JRadioButtonHub.addMouseListener(aSymMouse);
		JRadioButtonRemote.addMouseListener(aSymMouse);
		JFTOCheckBox.addMouseListener(aSymMouse);
		JReloadButton.addMouseListener(aSymMouse);
		JModifyButton.addMouseListener(aSymMouse);

		// The item listeners are registered before the record is loaded, so the later setSelected
		// calls on JCheckBoxAddress and JTECEIF run their handlers, and the combo selections after
		// the load run the priority handlers.
		SymItem lSymItem = new SymItem();
		protoJComboBox.addItemListener(lSymItem);
		JCheckBoxAddress.addItemListener(lSymItem);
		hsProtoJComboBox.addItemListener(lSymItem);
		JCheckBox_DisableHTTP.addItemListener(lSymItem);
		JTECEIF.addItemListener(lSymItem); // TEC
		
		// Switching a priority tab first stores the visible field values into the cfg fields, then
		// rebuilds the choices for the new tab.
		SymChange lSymChange = new SymChange();
		protoJTabbedPane.addChangeListener(lSymChange);
		hsProtoJTabbedPane.addChangeListener(lSymChange);

		JDB2Database.addMouseListener(aSymMouse);
		JInternalDatabase.addMouseListener(aSymMouse);
		
		dad = config_cms_parent;
		// When opened from the manage or install window, the shared JFrameDNDTree settings are
		// copied from JFrame1 before cfgDir is built from JFrameDNDTree.CandleHome.
		if (dad instanceof jmanage_agents1 || dad instanceof jinstall_agents)
		{
			JFrameDNDTree.CandleHome = JFrame1.CandleHome;
			JFrameDNDTree.ConfigureHost = JFrame1.ConfigureHost;
			JFrameDNDTree.SAPtoConfig = JFrame1.SAPtoConfig;
			JFrameDNDTree.TXtoConfig = JFrame1.TXtoConfig;
			JFrameDNDTree.PStoConfig = JFrame1.PStoConfig;
			JFrameDNDTree.UMtoConfig = JFrame1.UMtoConfig;
		}
		cfgDir = JFrameDNDTree.CandleHome + fs + "config" + fs + ".ConfigData";
		
		DNDP = true;

		try
		{
			if (DNDP)
			{
				// fetch data from kmsenv
				envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
				if (envRecs == null || envRecs.isEmpty())
				{
					RAS.exception(new RuntimeException("EnvRecs is Empty (ERROR 1)"));
					System.out.println(Messages.getString("KCIIN0806E"));
					RAS.exit(RASLevel.DEBUG_MID, "Exiting with error - envRecs is Empty");
					return;
				}

				// The first DBUtils covers all records. It is used to check that the file is
				// usable and to search for a record whose HostName equals cmsName.
				DB = new DBUtils(envRecs);

				if (!DB.dbOK())
				{
					RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
					System.out.println(Messages.getString("KCIIN0807E"));
					RAS.exit(RASLevel.DEBUG_MID, "Exiting with error - DB.dbOK() failed");
					return;
				}
				
				DB.FindValue("HostName", cmsName);
			}
			else
			{
				try
				{
					DB = new DatabaseUtils(JFrame1.CandleHome, "ms");
					DB.FindValue("HostName", cmsName);
					DB.CloseDBHandles();
				}
				catch (ClassNotFoundException e)
				{
					RAS.exception(e);
				}
				catch (SQLException e) 
				{
					RAS.exception(e);
				}
				catch (IOException e) 
				{
					RAS.exception(e);
				}
			}
			if (DNDP)
			{
				// The second DBUtils is scoped to cmsName. Its hostDB supplies the current BINARCH
				// and ARCHITECTURE, kept in CurBinarch and CurArchitecture in case OK must refresh
				// the record of a renamed server.
				DB = new DBUtils(cmsName, envRecs);
				if (!DB.dbOK())
				{
					RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
					System.out.println(Messages.getString("KCIIN0808E"));
					RAS.exit(RASLevel.DEBUG_MID, "Exiting with error - DB.dbOK() failed");
					return;
				}
				hostDB = DB.getHostDB();
				CurBinarch = hostDB.get(ITMConfigVar.BINARCH.name());
				CurArchitecture = hostDB.get(ITMConfigVar.ARCHITECTURE.name());
			}
			else DB = new DatabaseUtils(cmsName, JFrame1.CandleHome, "ms");
		
			// protocols are read in order until the first invalid one; the rest become "None"
			NetworkConfigVar networkVars[] = NetworkConfigVar.values();
			cfgCMSNetworkProtocol = new String[networkVars.length];
			String temp;
			int i = 0;
			// Worked example: if the first value is a valid protocol and the second is not, slots
			// 1 and onward all become "None", even if the third stored value is valid.
			for(; i < networkVars.length; i++)
			{
				temp = DB.GetValue(networkVars[i].name());
				if (!ProtocolType.isValidName(temp))
					break;
				cfgCMSNetworkProtocol[i] = temp;
			}
			for(; i < networkVars.length; i++)
				cfgCMSNetworkProtocol[i] = "None";
			
			// The hot standby protocols are read the same way, stopping at the first invalid name
			// and filling the rest with "None".
			HSNetworkConfigVar hsNetworkVars[] = HSNetworkConfigVar.values();
			cfgCMSHSNetworkProtocol = new String[hsNetworkVars.length];			
			for(i = 0; i < hsNetworkVars.length; i++) {
				temp = DB.GetValue(hsNetworkVars[i].name());
				if (!ProtocolType.isValidName(temp))
					break;
					
				cfgCMSHSNetworkProtocol[i] = temp;
			}
			for(; i < hsNetworkVars.length; i++)
				cfgCMSHSNetworkProtocol[i] = "None";
				
			// The six IPv6 port values use ReadValue, not GetValue. A null or empty result takes a
			// default: "1918" for the plain and pipe ports and "3660" for the secure pipe ports,
			// both primary and hot standby.
			cfgCMSIP6PortNumber = DB.ReadValue(ITMConfigVar.IP6PORTNUMBER.name());
			if (cfgCMSIP6PortNumber == null || cfgCMSIP6PortNumber.isEmpty())
				cfgCMSIP6PortNumber = "1918";
	
			cfgCMSIP6PipePortNumber = DB.ReadValue(ITMConfigVar.IP6PIPEPORTNUMBER.name());
			if (cfgCMSIP6PipePortNumber == null || cfgCMSIP6PipePortNumber.isEmpty())
				cfgCMSIP6PipePortNumber = "1918";
			
			cfgCMSIP6SPipePortNumber = DB.ReadValue(ITMConfigVar.IP6SPIPEPORTNUMBER.name());
			if (cfgCMSIP6SPipePortNumber == null || cfgCMSIP6SPipePortNumber.isEmpty())
				cfgCMSIP6SPipePortNumber = "3660";
			cfgCMSHSIP6PortNumber = DB.ReadValue(ITMConfigVar.HSIP6PORTNUMBER.name());
			if (cfgCMSHSIP6PortNumber == null || cfgCMSHSIP6PortNumber.isEmpty())
				cfgCMSHSIP6PortNumber = "1918";
	
			cfgCMSHSIP6PipePortNumber = DB.ReadValue(ITMConfigVar.HSIP6PIPEPORTNUMBER.name());
			if (cfgCMSHSIP6PipePortNumber == null || cfgCMSHSIP6PipePortNumber.isEmpty())
				cfgCMSHSIP6PipePortNumber = "1918";
			
			cfgCMSHSIP6SPipePortNumber = DB.ReadValue(ITMConfigVar.HSIP6SPIPEPORTNUMBER.name());
			if (cfgCMSHSIP6SPipePortNumber == null || cfgCMSHSIP6SPipePortNumber.isEmpty())
				cfgCMSHSIP6SPipePortNumber = "3660";
	
			cfgCMSIPPortNumber = DB.GetValue(ITMConfigVar.PORTNUMBER.name());
			cfgCMSHostName = DB.GetValue(ITMConfigVar.HOSTNAME.name());
			cfgCMSIP6HostName = DB.GetValue(ITMConfigVar.IP6HOSTNAME.name());
			if (cfgCMSIP6HostName == null || cfgCMSIP6HostName.isEmpty())
				cfgCMSIP6HostName = cfgCMSHostName;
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
			cfgCMSDB2Type = DB.GetValue(ITMConfigVar.DB2TYPE.name());
			cfgCMSDB2Instance = DB.GetValue(ITMConfigVar.DB2INSTANCE.name());
			cfgCMSDB2Home = DB.GetValue(ITMConfigVar.DB2HOME.name());
			cfgCMSBinArch = DB.GetValue(ITMConfigVar.BINARCH.name());
			cfgCMSArchitecture = DB.GetValue(ITMConfigVar.ARCHITECTURE.name());
			cfgCMSTECEIF = DB.GetValue(ITMConfigVar.TEC_EIF.name()); //	TEC
			cfgCMSTECHost = DB.GetValue(ITMConfigVar.TEC_HOST.name());
			cfgCMSTECPort = DB.GetValue(ITMConfigVar.TEC_PORT.name());
			cfgCMSWorkflow = DB.GetValue(ITMConfigVar.WORKFLOW.name());
			String kcfSeeded = "";

			// KDS_RUN is read through CMSConfig. Its position of "KCFFEPRB" goes into the static
			// CandleConfigCMS.KcfSeeded: -1 when absent, otherwise 0 or more. That value later
			// decides whether the database choice can be changed.
			CMSConfig cmsCfg = new CMSConfig(cmsName, JFrame1.CandleHome, "ms", hostDB);
			kcfSeeded = cmsCfg.readKBBENV("KDS_RUN");

			CandleConfigCMS.KcfSeeded = kcfSeeded.indexOf("KCFFEPRB");
			JDB2Box.setText(cfgCMSDB2Home);
			JInstanceBox.setText(cfgCMSDB2Instance);
			// SOAP capability comes from the installed product version, not from the record.
			// Version 400 or more stores "YES" in hostDB and in cfgCMSSoapCapable, anything lower
			// "NO".
			if (Utilities.getProductVersion(JFrame1.CandleHome, JFrame1.CandleArch, "ms")>=400) {
				hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "YES");
				cfgCMSSoapCapable="YES";
			}
			else {
				hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "NO");
				cfgCMSSoapCapable="NO";
			}
			cfgCMSEnableSoap = DB.GetValue(ITMConfigVar.ENABLESOAP.name());
			cfgCMSKDCPartitionFile = DB.GetValue(ITMConfigVar.KDC_PARTITIONFILE.name());
			if(cfgCMSKDCPartitionFile == null) cfgCMSKDCPartitionFile = "";
			cfgCMSIPPipePortNumber = DB.GetValue(ITMConfigVar.IPPIPEPORTNUMBER.name());
			cfgCMSIPSPipePortNumber = DB.GetValue(ITMConfigVar.IPSPIPEPORTNUMBER.name());
			cfgCMSKDCPartitionName = DB.GetValue(ITMConfigVar.KDC_PARTITIONNAME.name());
			cfgCMSHSNetName = DB.GetValue(ITMConfigVar.HSNETNAME.name());
			cfgCMSHSLuName = DB.GetValue(ITMConfigVar.HSLUNAME.name());
			cfgCMSHSLogMode = DB.GetValue(ITMConfigVar.HSLOGMODE.name());
			cfgCMSHSPortNumber = DB.GetValue(ITMConfigVar.HSPORTNUMBER.name());
			cfgCMSHSIPPipePortNumber = DB.GetValue(ITMConfigVar.HSIPPIPEPORTNUMBER.name());
			cfgCMSHSIPSPipePortNumber = DB.GetValue(ITMConfigVar.HSIPSPIPEPORTNUMBER.name());
			cfgCMSSecurity = DB.GetValue(ITMConfigVar.SECURITY.name());
			LDAP_status=DB.GetValue(ITMConfigVar.LDAP_VALIDATE.name());
			// The compatibility mode is read only when the version check allowed it. Otherwise
			// cfgCMSSecCompatMode keeps its earlier static value, and the code below reads it only
			// under the same flag.
			if (TemsSecCompatModeAvailable)
			{
				cfgCMSSecCompatMode = DB.GetValue(ITMConfigVar.KMS_SECURITY_COMPATIBILITY_MODE.name());
			}
			cfgDisableHTTP = DB.GetValue(ITMConfigVar.DISABLE_HTTP.name());
			DB.CloseDBHandles();
		}
		catch (ClassNotFoundException e)
		{
			RAS.exception(e);
		}
		catch (SQLException e) 
		{
			RAS.exception(e);
		}
		catch (IOException e) 
		{
			RAS.exception(e);
		}

		// When the server is not SOAP capable, the SOAP panel is hidden and the security and hot
		// standby panels get new bounds.
		if(cfgCMSSoapCapable.equalsIgnoreCase("NO") ) {
			JPanelSoap.setVisible( false);
			JPanel2.setBounds(9,80,300,61);
			JPanel10.setBounds(9,151,300,67);
		}

		// Without a stored partition file, the default is
		// <CandleHome>/tables/<cell>/partition.txt.
		if(cfgCMSKDCPartitionFile.equals("")) {
			cfgCMSKDCPartitionFile = JFrameDNDTree.CandleHome + "/tables/" + cfgCMSCellName + "/partition.txt";		
		}
			
		JPrimaryip.setText(cfgCMSPrimaryIP);
		// A stored cell name of "PLACEHOLDER" is shown as "CANDLE" in both name fields. OK then
		// reads "CANDLE" back unless the user changes it.
		if (cfgCMSCellName.equals("PLACEHOLDER"))
		{
			JCMSName.setText("CANDLE");
			JCMSNameR.setText("CANDLE");
		}
		else
		{
			JCMSName.setText(cfgCMSCellName);
			JCMSNameR.setText(cfgCMSCellName);
		}  
			
		// Only a value starting with "Y" ticks the box. null, empty or anything else leaves it
		// clear.
		if ((cfgDisableHTTP != null) && cfgDisableHTTP.startsWith("Y"))
			JCheckBox_DisableHTTP.setSelected(true);
		else
			JCheckBox_DisableHTTP.setSelected(false);

		if(cfgCMSKDCPartitionName == null) {cfgCMSKDCPartitionName = "";}
		// A non-empty partition name ticks address translation. Because SymItem is already
		// registered, the tick enables the partition fields and the Modify button.
		if( cfgCMSKDCPartitionName.length() > 0 )
		{
			JCheckBoxAddress.setSelected( true );
		}
		else
		{
			JCheckBoxAddress.setSelected( false );
		}
		JHostName.setText(cfgCMSHostName);
		hostNameForIP6TF.setText(cfgCMSIP6HostName);

		// The remote fields show the same stored host names. OK reads the hub or the remote set
		// depending on the radio button selected at that time.
		JHubhost.setText(cfgCMSHostName);
		hubIP6HostNameTF.setText(cfgCMSIP6HostName);

		JMirror.setText(cfgCMSMirror);
		mirrorIP6SiteTF.setText(cfgCMSIP6Mirror);
		// The remote mirror field shows MIRRORCMS when it is set and otherwise falls back to
		// MIRROR.
		JMirrorCMS.setText((cfgCMSMirrorCMS != null) && (cfgCMSMirrorCMS.length() != 0) ? cfgCMSMirrorCMS : cfgCMSMirror);
		// Remembers the loaded cell name so that OK can detect a rename.
		OldCMSName = cfgCMSCellName;
		JAuditCheckBox.setSelected(false);
			
		if(cfgCMSAudit.equals("YES"))
			JAuditCheckBox.setSelected(true);
		// Clearing and then setting security also runs the listener that enables JLDAPCheckBox and
		// clears it when security is off. The LDAP box is set only after this, so its stored state
		// survives.
		JSecurityCheckBox.setSelected(false);

		if(cfgCMSSecurity.equals("YES"))
			JSecurityCheckBox.setSelected(true);
		JLDAPCheckBox.setSelected(false);
		LDAP_status.trim();
		if(LDAP_status.equals("YES"))
			JLDAPCheckBox.setSelected(true);
			
		if (TemsSecCompatModeAvailable)
		{
			chckbxTemsSecurityCompatibility.setSelected(false);
			cfgCMSSecCompatMode.trim();
			if(cfgCMSSecCompatMode.equals("Y"))
				chckbxTemsSecurityCompatibility.setSelected(true);
		}
	
		JEnableSOAP.setSelected(false);
		if(cfgCMSEnableSoap.equals("YES"))
			JEnableSOAP.setSelected(true);
		// The mirror controls and hot standby tabs start disabled. They are enabled below only
		// when FTO is "YES", and then only for the IP families the hot standby protocols use.
		JFTOCheckBox.setSelected(false);
		JMirror.setEnabled(false);
		JMirrorCMS.setEnabled(false);
		mirrorIP6SiteLabel.setEnabled(false);
		mirrorIP6SiteTF.setEnabled(false);
		JLabel4.setEnabled(false);
		enableAdvTabs(false);
		// note which IP families the hot standby protocols use
		for(int i1=0; i1<cfgCMSHSNetworkProtocol.length; i1++){
			// Stops at the first "None". Any IPv6-family protocol sets the IPv6 flag, and every
			// other family sets the IPv4 flag.
			if(cfgCMSHSNetworkProtocol[i1].equalsIgnoreCase("None")){
				break;
			}
			else {
				if(ProtocolType.fromName(cfgCMSHSNetworkProtocol[i1]).getProtocolFamily() == ProtocolFamily.IPv6) { isIP6UsedInHotStandBy = true;}
				else {isIP4UsedInHotStandBy = true;}
			}
		} 
		if (cfgCMSFto.equals("YES"))
		{
			JFTOCheckBox.setSelected(true);
			JMirror.setEnabled(isIP4UsedInHotStandBy);
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy);
			JLabel4.setEnabled(isIP4UsedInHotStandBy);
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy);
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy);
			enableAdvTabs(true);
		}

		// For TEC, setSelected fires no event when the state does not change, so
		// JTECEIF_itemStateChanged is called directly to bring the TEC host and port controls in
		// line with the box.
		JTECEIF.setSelected(cfgCMSTECEIF.equals("YES")); // TEC
		JTECHost.setText(cfgCMSTECHost);
		JTECPort.setText(cfgCMSTECPort);
		JWorkflow.setSelected(cfgCMSWorkflow.equals("YES"));	
		JTECEIF_itemStateChanged(null);

		cl_JPanel8 = (CardLayout) JPanel8.getLayout();

		// A "*LOCAL" type shows the hub card, enables security and the TEC tab, and shows JMirror.
		// Any other type selects the remote radio, disables the hub radio and security, disables
		// the TEC tab and clears TEC and workflow.
		if (cfgCMSType.equals("*LOCAL")) 
		{
			JSecurityCheckBox.setEnabled(true);
			JRadioButtonHub.setSelected(true);
			cl_JPanel8.show(JPanel8, "card5");
			JLabel4.setText(Messages.getString("LKCIIN0917"));
			JMirror.setVisible(true);
			JMirrorCMS.setVisible(false);
			JTabbedPane1.setEnabledAt(2, true);
		}

		else
		{
			JSecurityCheckBox.setEnabled(false);
			JRadioButtonRemote.setSelected(true);
			JRadioButtonHub.setEnabled(false);
			cl_JPanel8.show(JPanel8, "card6");
			JLabel4.setText(Messages.getString("LKCIIN0918"));
			JMirror.setVisible(false);
			JMirrorCMS.setVisible(true);
			JTabbedPane1.setEnabledAt(2, false);
			JTECEIF.setSelected(false); // TEC
			JWorkflow.setSelected(false); 	 
		}

		// The database choice applies only when KcfSeeded is 0 or more. A seeded server whose type
		// is not "DB2" is stored as "INTERNAL". An unseeded one has neither radio selected and the
		// DB2 fields disabled.
		if(CandleConfigCMS.KcfSeeded >= 0)
		{
			if (cfgCMSDB2Type.equals("DB2"))
			{
				JInternalDatabase.setSelected(false);
				JDB2Database.setSelected(true);
				enableDB2(true);
			}
			else
			{
				cfgCMSDB2Type = "INTERNAL";
				JInternalDatabase.setSelected(true);
				JDB2Database.setSelected(false);
				enableDB2(false);
			}
		}
		else
		{
			JInternalDatabase.setSelected(false);
			JDB2Database.setSelected(false);
			enableDB2(false);
		}
		// select the configured protocols
		if(ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) {
			// Selecting the stored first protocol fires the priority handler twice, for the
			// deselect and the select event. The handler writes the choice into slot 0 and updates
			// later slots and the host fields.
			protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
		}
		else  protoJComboBox.setSelectedIndex(0);
		// initProtocols rebuilds the full choice list, fills every protocol field from the cfg
		// values and sets which tabs and host fields are enabled.
		initProtocols();
			
		if(ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0])) {
			hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[0]);
		}
		else  hsProtoJComboBox.setSelectedIndex(0);
		initHSProtocols();
		// Centers and shows the dialog. When modal, this call returns only after the dialog is
		// hidden or disposed, for example by OK or Cancel.
		setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}


    /**
     * Centers the dialog on the screen each time it is shown. Example: a 676 by 714 dialog on a
     * 1280 by 1024 screen is placed at (302, 155). Hiding skips the centering.
     */
    @Override
    public void setVisible(boolean b)
    {
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        if (b)
        {
            // Center relative to screen
            Dimension screenSize =
                this.getToolkit().getScreenSize();
            Rectangle r = this.getBounds();
            setLocation((screenSize.width - r.width) / 2, (screenSize.height - r.height) / 2);
        }
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    //====================================================================
    //     For configuration frame
    //====================================================================
    @Override
    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The size is read before super.addNotify creates the native peer, so the insets known
        // afterwards can be added to the size set in the constructor.
        Dimension d = getSize();
        super.addNotify();
        // addNotify can run again, for example after the dialog is disposed and shown again. The
        // flag makes the insets get added only once.
        if (frameSizeAdjusted)
        {
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuHeight = 0;
        if (menuBar != null)
        {
            menuHeight = menuBar.getPreferredSize().height;
        }
        // Example: with insets of 30 at the top and 4 on the other sides, and no menu bar, 668 by
        // 680 becomes 676 by 714.
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuHeight);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Set by the first addNotify. Instance field initializers run before the constructor body, so
     * every control declared below already exists when the constructor lays it out.
     */
    boolean frameSizeAdjusted = false;
    BevelBorder bevelBorder1 = new BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.EtchedBorder etchedBorder1 = new EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    JButton OKbutton = new JButton();
    JButton HelpButton = new JButton();
    JButton CancelButton = new JButton();
    EtchedBorder etchedBorder2 = new EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    BevelBorder bevelBorder3 = new BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.BevelBorder bevelBorder4 = new BevelBorder(javax.swing.border.BevelBorder.LOWERED);

    JButton JReloadButton = new JButton();
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
    StringComboBoxModel stringComboBoxModel2 = new StringComboBoxModel();
    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JPanel JPanelBasic = new JPanel();
    JPanel JPanel7 = new JPanel();
    JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
    JRadioButton JRadioButtonHub = new JRadioButton();
    JRadioButton JRadioButtonRemote = new JRadioButton();
    JLabel JLabel3 = new JLabel();
    JPanel JPanel8 = new JPanel();
    JPanel JPanel6 = new JPanel();
    JLabel JNameLabel = new JLabel();
    JLabel hostNameForIP6Label = new JLabel();
    JLabel hubIP6HostNameLabel = new JLabel();
    JTextField hostNameForIP6TF = new NLSTextField();
    JTextField hubIP6HostNameTF = new NLSTextField();
    JTextField JCMSName = new NLSTextField();
    JLabel JLabel2 = new JLabel();
    JTextField JHostName = new NLSTextField();
    JPanel JPanel9 = new JPanel();
    JLabel JLabel8 = new JLabel();
    JTextField JHubhost = new NLSTextField();
    JLabel JLabel12 = new JLabel();
    JTextField JCMSNameR = new NLSTextField();
    JTabbedPane protoJTabbedPane = new JTabbedPane();
    JPanel JPanel_Priority1 = new JPanel();
    JPanel JPanel_Layout = new JPanel();
    JPanel ipJPanel = new JPanel();
    JPanel ip6JPanel = new JPanel();
    JPanel ip6pipeJPanel = new JPanel();
    JPanel ip6spipeJPanel = new JPanel();
    JLabel ip6PortNumberLabel = new JLabel();
    JLabel ip6SettingsLabel = new JLabel();
    JLabel ip6PipePortNumberLabel = new JLabel();
    JLabel ip6PipeSettingsLabel = new JLabel();
    JLabel ip6SPipePortNumberLabel = new JLabel();
    JLabel ip6SPipeSettingsLabel = new JLabel();
    JTextField ip6SPipePortNumberField = new NLSTextField();
    JTextField ip6PipePortNumberJField = new NLSTextField();
    JTextField ip6PortNumberJField = new NLSTextField();
    JLabel ipPortNumberLabel = new JLabel();
    JTextField ipPortNumberJField = new NLSTextField();
    JLabel ipSettingsLabel = new JLabel();
    JPanel snaJPanel = new JPanel();
    JLabel snaLUNameLabel = new JLabel();
    JTextField snaLUNameJField = new NLSTextField();
    JLabel snaNetNameLabel = new JLabel();
    JLabel snaLogModeLabel = new JLabel();
    JTextField snaNetNameJField = new NLSTextField();
    JTextField snaLogModeJField = new NLSTextField();
    JLabel snaSettingsLabel = new JLabel();
    JPanel ippipeJPanel = new JPanel();
    JPanel ipspipeJPanel = new JPanel();
    JTextField partitionFileJField = new NLSTextField();
    JLabel ipPipePortNumberLabel = new JLabel();
    JLabel ipSPipePortNumberLabel = new JLabel();
    JLabel ipPipePartitionLabel = new JLabel();
    JTextField ipPipePortNumberJField = new NLSTextField();
    JTextField ipSPipePortNumberJField = new NLSTextField();
    JTextField partitionNameJField = new NLSTextField();
    JLabel ipPipeSettingsLabel = new JLabel();
    JLabel ipSPipeSettingsLabel = new JLabel();
    JCheckBox JCheckBoxAddress = new JCheckBox();
    JButton JModifyButton = new JButton();
    JLabel JWLabel1 = new JLabel();
    JLabel protoTypeLabel = new JLabel();
    JComboBox protoJComboBox = new JComboBox();
    JPanel JPanel_Priority2 = new JPanel();
    JPanel JPanel_Priority3 = new JPanel();
    JPanel JPanelAdvanced = new JPanel();
    JPanel JPanelTEC = new JPanel();
    JPanel JPanelTEC1 = new JPanel();
    JPanel JPanelTEC2 = new JPanel();
    JPanel JPanel11 = new JPanel();
    JLabel JLabel13 = new JLabel();
    JTextField JPrimaryip = new NLSTextField();
    JTextField JTECHost = new NLSTextField();
    JTextField JTECPort = new NLSTextField();
    JLabel JLabel14 = new JLabel();
    JPanel JPanel2 = new JPanel();
    JCheckBox JAuditCheckBox = new JCheckBox();
    JCheckBox JSecurityCheckBox = new JCheckBox();
    JCheckBox JLDAPCheckBox = new JCheckBox();
    JCheckBox chckbxTemsSecurityCompatibility = new JCheckBox();
    JPanel JPanel10 = new JPanel();
    JCheckBox JFTOCheckBox = new JCheckBox();
    JCheckBox JTECEIF = new JCheckBox();
    JCheckBox JWorkflow = new JCheckBox();
    JTextPane jtpLabelWorkflow = new JTextPane();
    StyledDocument sdLabelWorkflow;
    JRadioButton JInternalDatabase = new JRadioButton();
    JRadioButton JDB2Database = new JRadioButton();
    JLabel JLabel4 = new JLabel();
    JLabel mirrorIP6SiteLabel = new JLabel();
    JTextField mirrorIP6SiteTF = new NLSTextField();
    JLabel JLabel44 = new JLabel();
    JLabel JLabel45 = new JLabel();
    JLabel JLabel46 = new JLabel();
    JLabel JLabelTECHost = new JLabel();
    JLabel JLabelTECHost2 = new JLabel();
    JWrappingLabel JLabelTECDesc = new JWrappingLabel();
    JWrappingLabel JLabelTECDesc2 = new JWrappingLabel();
    JLabel JLabelTECPort = new JLabel();
    JTextField JMirror = new NLSTextField();
    JTextField JMirrorCMS = new NLSTextField();
    JTextField JDB2Box = new NLSTextField();
    JTextField JInstanceBox = new NLSTextField();
    JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
    JPanel JDB2Config = new JPanel();
    JPanel JPanel_Priority1_HS = new JPanel();
    JPanel hsLayoutJPanel = new JPanel();
    JPanel ipHSJPanel = new JPanel();
    JLabel ipHSPortNumberLabel = new JLabel();
    JTextField ipHSPortNumberJField = new NLSTextField();
    JLabel ipHSSettingsLabel = new JLabel();
    JPanel snaHSJPanel = new JPanel();
    JLabel snaHSLUNameLabel = new JLabel();
    JTextField snaHSLUNameField = new NLSTextField();
    JLabel snaHSNetNameLabel = new JLabel();
    JLabel snaHSLogModeLabel = new JLabel();
    JTextField snaHSNetNameField = new NLSTextField();
    JTextField snaHSLogModeField = new NLSTextField();
    JLabel snaHSSettingsLabel = new JLabel();
    JPanel ip6HSJPanel = new JPanel();
    JPanel ip6PipeHSJPanel = new JPanel();
    JPanel ip6SPipeHSJPanel = new JPanel();
    JLabel ip6HSPortNumberLabel = new JLabel();
    JLabel ip6HSSettingsLabel = new JLabel();
    JLabel ip6PipeHSPortNumberLabel = new JLabel();
    JLabel ip6PipeHSSettingsLabel = new JLabel();
    JLabel ip6SPipeHSPortNumberLabel = new JLabel();
    JLabel ip6SPipeHSSettingsLabel = new JLabel();
    JTextField ip6HSPortNumberJField = new NLSTextField();
    JTextField ip6PipeHSPortNumberJField = new NLSTextField();
    JTextField ip6SPipeHSPortNumberJField = new NLSTextField();
    JPanel ipPipeHSJPanel = new JPanel();
    JPanel ipSPipeHSJPanel = new JPanel();
    JLabel ipPipeHSPortNumberLabel = new JLabel();
    JTextField ipPipeHSPortNumberJField = new NLSTextField();
    JLabel ipSPipeHSPortNumberLabel = new JLabel();
    JTextField ipSPipeHSPortNumberJField = new NLSTextField();
    JLabel ipPipeHSSettingsLabel = new JLabel();
    JLabel ipSPipeHSSettingsLabel = new JLabel();
    JLabel hsProtocolTypeLabel = new JLabel();
    JComboBox hsProtoJComboBox = new JComboBox();
    JPanel JPanel_Priority2_HS = new JPanel();
    JPanel JPanel_Priority3_HS = new JPanel();
    JPanel JPanelSoap = new JPanel();
    JCheckBox JEnableSOAP = new JCheckBox();
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    JComboBox JComboBox1 = new JComboBox();
    StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
    StringComboBoxModel protoHSChoicesModel = new StringComboBoxModel();
    JPanel JPanel30 = new JPanel();
    JCheckBox JCheckBox_DisableHTTP = new JCheckBox();

    /**
     * Routes mouse releases to the handler for the source component. Clicks on disabled controls
     * also arrive here, which is why some handlers check isEnabled themselves.
     */
    class SymMouse extends java.awt.event.MouseAdapter
    {
        @Override
        public void mouseReleased(java.awt.event.MouseEvent event)
        {
            Object object = event.getSource();
            if (object == CancelButton)
                CancelButton_mouseReleased(event);
            else if (object == OKbutton)
                OKbutton_mouseReleased(event);
            if (object == JRadioButtonHub)
                JRadioButtonHub_mouseReleased(event);
            else if (object == JRadioButtonRemote)
                JRadioButtonRemote_mouseReleased(event);
            else if (object == JFTOCheckBox)
                JFTOCheckBox_mouseReleased(event);
            else if (object == JReloadButton)
                JReloadButton_mouseReleased(event);
            else if (object == JModifyButton)
                JModifyButton_mouseReleased(event);
            else if (object == JDB2Database)
                JDB2Database_mouseReleased(event);
            else if (object == JInternalDatabase)
                JInternalDatabase_mouseReleased(event);
        }
    }

    /**
     * Cancel reports false through both shared Answer flags and disposes the dialog without
     * writing anything.
     */
    void CancelButton_mouseReleased(java.awt.event.MouseEvent event)
    {
        JFrame1.Answer = false;
        JFrameDNDTree.Answer = false;
        dispose();
    }


    /**
     * OK has four stages. It validates the input, with several early returns that leave the dialog
     * open. It copies the controls into the cfg fields. It writes hostDB through bConfigUtil and
     * configCMS. Then it updates KDS_RUN, the TEC settings and the SOAP hub file, sets both Answer
     * flags to true and disposes the dialog.
     */
    void OKbutton_mouseReleased(MouseEvent event) {
        int t1;
        // The compatibility mode is stored as "Y" or "N" in the hostDB of the DB opened by the
        // constructor, only when the version check allowed the box.
        if (this.TemsSecCompatModeAvailable) {
            cfgCMSSecCompatMode = this.chckbxTemsSecurityCompatibility
              .isSelected() ? "Y" : "N";
            hostDB = DB.getHostDB();
            hostDB.put("KMS_SECURITY_COMPATIBILITY_MODE", cfgCMSSecCompatMode);
        }

        // Modify for CEA-Based LDAP Authentication
        if (JLDAPCheckBox.isSelected()) {
            // With LDAP on, the LDAP settings dialog opens for this server and its current cell
            // name.
            new jconfig_LDAP("LDAP configuration", cmsName, JCMSName.getText())
                    .setVisible(true);
        } else {
            // Clear the LDAP settings in the config properties file
            envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
            // Without LDAP, kmsenv is read again and every LDAP and keyring key is cleared in
            // hostDB. The record is rebuilt with createKpcenvRecs and written back, so an earlier
            // LDAP setup is removed from the file.
            DBUtils DBu = new DBUtils(cmsName, envRecs);
            if (!DBu.dbOK()) {
                RAS.exception(new RuntimeException("DBu.dbOK() failed"));
                System.out.println(Messages.getString("KCIIN0807E"));
                RAS.exit(RASLevel.DEBUG_MID,
                        "Exiting with error - DB.dbOK() failed");
                return;
            }
            hostDB = DB.getHostDB();
            hostDB.put(ITMConfigVar.LDAP_VALIDATE.name(), "NO");
            hostDB.put(ITMConfigVar.LDAP_USER_FILTER.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BASE.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BIND_ID.name(), "");
            hostDB.put(ITMConfigVar.LDAP_BIND_PASSWORD.name(), "");
            hostDB.put(ITMConfigVar.LDAP_HOST_NAME.name(), "");
            hostDB.put(ITMConfigVar.LDAP_PORT.name(), "");
            hostDB.put(ITMConfigVar.LDAP_SSL_ENABLED.name(), "NO");
            hostDB.put(ITMConfigVar.KEYRING_FILE.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_STASH.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_LABEL.name(), "");
            hostDB.put(ITMConfigVar.KEYRING_PASSWORD.name(), "");
            // createKpcenvRecs builds the records for cmsName from hostDB, and createBigKFile
            // replaces kmsenv with them. A write failure is only logged.
            Vector kpcenvRecs = DBu.createKpcenvRecs(cmsName, hostDB);
            try {
                MoreCSI.createBigKFile(cfgDir + fs + "kmsenv",
                        kpcenvRecs);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }

        String protoWarning = null;
        String pWarnMsg = Messages.getString("LKCIIN0919");
        String pWarnMsg1 = Messages.getString("KCIIN0809I");

        // - Protocol Priorities
        for (ProtocolType protoType : ProtocolType.values()) {
            getProtoParams(protoType);
            getHSProtoParams(protoType);
        }

        int tabIndex = protoJTabbedPane.getSelectedIndex();
        // The current tab's slot is set from the combo because the combo handler runs only when
        // the selection changes.
        cfgCMSNetworkProtocol[tabIndex] = (String) protoJComboBox
                .getSelectedItem();

        // Checks the ports of every configured protocol. On failure validatePort has already shown
        // its message, so only the cursor is reset here.
        if (!this.validatePorts()) {
            config_cms1.setCursor(DefaultCursor);
            RAS.exit(RASLevel.DEBUG_MID, "Invalid port");
            return;
        }

        // On the first priority tab, protocol must be filled in
        if (this.protoJTabbedPane.getSelectedIndex() == 0
                && !ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) {
            // The generic message is skipped when a port reader has just cleared
            // shoEmptyFieldErrorMsg, and the flag is set back to true either way.
            if (shoEmptyFieldErrorMsg)
                new JErrorBox(JFrame1.CIC, pWarnMsg, pWarnMsg1, true)
                        .setVisible(true);
            shoEmptyFieldErrorMsg = true;
            RAS.exit(RASLevel.DEBUG_MID,
                    "the first priority panel is not complete");
            return;
        }

        // Proto checking for Hot Standby only
        if (this.JFTOCheckBox.isSelected()
                && this.hsProtoJTabbedPane.getSelectedIndex() == 0
                && this.JTabbedPane1.getSelectedIndex() == 1) {
            if (!ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0])) {
                protoWarning = Messages.getString("KCIIN0810I");
                new JErrorBox(JFrame1.CIC, pWarnMsg, protoWarning, true)
                        .setVisible(true);
                RAS.exit(RASLevel.DEBUG_MID,
                        "In the selected protocol not all fields are filled in");
                return;
            }
        }

        // Mirror Checks for Hot Standby
        cfgCMSMirror = this.JMirror.getText();
        cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
        cfgCMSMirrorCMS = this.JMirrorCMS.getText();
        // An IPv4 mirror is required when hot standby is on and an IPv4-family hot standby
        // protocol is used: JMirror for a hub, JMirrorCMS for a remote server. The condition below
        // adds the same rule for the IPv6 mirror field. Example: hot standby on, hub, IPv4
        // protocol, JMirror blank: the error is shown and OK stops.
        boolean mSiteCond1 = ((JFTOCheckBox.isSelected() && isIP4UsedInHotStandBy) && ((JRadioButtonHub
                .isSelected() && !Utilities.isDefined(cfgCMSMirror)) || (JRadioButtonRemote
                .isSelected() && !Utilities.isDefined(cfgCMSMirrorCMS))));

        if (mSiteCond1 || (JFTOCheckBox.isSelected() && isIP6UsedInHotStandBy
                && !Utilities.isDefined(cfgCMSIP6Mirror))) {
            JOptionPane.showMessageDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            Messages.getString("KCIIN0811E"), 65, 0),
                    pWarnMsg, JOptionPane.ERROR_MESSAGE);
            RAS.exit(RASLevel.DEBUG_MID,
                    "Standby TEMS site must be specified when hot standby is enabled");
            return;
        }

        // Proto checking for primary
        config_cms1.setCursor(WaitCursor);
        cfgCMSPrimaryIP = this.JPrimaryip.getText();
        // - Protocol Priorities
        for (ProtocolType protoType : ProtocolType.values()) {
            getProtoParams(protoType);
            getHSProtoParams(protoType);
        }
        tabIndex = this.protoJTabbedPane.getSelectedIndex();
        cfgCMSNetworkProtocol[tabIndex] = (String) this.protoJComboBox
                .getSelectedItem();
        tabIndex = this.hsProtoJTabbedPane.getSelectedIndex();
        cfgCMSHSNetworkProtocol[tabIndex] = (String) this.hsProtoJComboBox
                .getSelectedItem();

        // Set up primary CMS definitions
        if (this.JFTOCheckBox.isSelected())
            cfgCMSFto = "YES";
        else
            cfgCMSFto = "NO";

        if (JAuditCheckBox.isSelected())
            cfgCMSAudit = "YES";
        else
            cfgCMSAudit = "NO";

        if (JSecurityCheckBox.isSelected())
            cfgCMSSecurity = "YES";
        else
            cfgCMSSecurity = "NO";

        // DISABLE_HTTP becomes "NO" only when the record had a value. A null value stays null, and
        // bConfigUtil then leaves the key out.
        if (JCheckBox_DisableHTTP.isSelected())
            cfgDisableHTTP = "YES";
        else if (cfgDisableHTTP != null) {
            cfgDisableHTTP = "NO";
        }

        if (JEnableSOAP.isSelected())
            cfgCMSEnableSoap = "YES";
        else
            cfgCMSEnableSoap = "NO";

        /*
         * If thisCMS is a LOCAL (hub) then cfgCMSHostName is hub host Else
         * cfgCMSHostName is thishost (the current host)
         * cfgCMSMirror/cfgCMSIP6Mirror is for *LOCAL site specification
         * cfgCMSMirrorCMS is for *REMOTE site specification
         */
        if (this.JRadioButtonHub.isSelected()) {
            cfgCMSType = "*LOCAL";
            // The local (hub) host name
            cfgCMSHostName = this.JHostName.getText();
            cfgCMSIP6HostName = hostNameForIP6TF.getText();
            // The local (hub) CMS name
            cfgCMSCellName = this.JCMSName.getText();
            cfgCMSMirror = this.JMirror.getText();
            cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
            // For a hub, MIRRORCMS is given the same text as MIRROR.
            cfgCMSMirrorCMS = this.JMirror.getText();
        } else {
            cfgCMSType = "*REMOTE";
            cfgCMSHostName = this.JHubhost.getText();
            cfgCMSIP6HostName = this.hubIP6HostNameTF.getText();
            cfgCMSCellName = this.JCMSNameR.getText();
            cfgCMSMirror = this.JMirrorCMS.getText();
            cfgCMSIP6Mirror = this.mirrorIP6SiteTF.getText();
            cfgCMSMirrorCMS = this.JMirrorCMS.getText();
        }

        // Counts the families of the primary protocols up to the first "None". Example: an
        // IPv4-family protocol followed by an IPv6-family one and then "None" gives countIPV4 = 1
        // and countIPV6 = 1.
        int countIPV6 = 0;
        int countIPV4 = 0;
        for (int i = 0; i < this.cfgCMSNetworkProtocol.length; i++) {
            String protocol = cfgCMSNetworkProtocol[i];
            if (protocol.equalsIgnoreCase("None")) {
                break;
            }
            ProtocolType protoTypeConfigured = ProtocolType.fromName(protocol);
            if (protoTypeConfigured.getProtocolFamily() == ProtocolFamily.IPv4) {
                countIPV4++;
            } else if (protoTypeConfigured
                    .getProtocolFamily() == ProtocolFamily.IPv6) {
                countIPV6++;
            }
        }

        // Each host name is passed to Utilities.resolveLocalHostname. The IPv4 name counts when
        // any returned address is an Inet4Address, and the IPv6 name when any is an Inet6Address.
        boolean isLocal = "*LOCAL".equals(cfgCMSType);
        boolean isRemote = "*REMOTE".equals(cfgCMSType);
        boolean isIPv4_in_host = false;
        HashSet<InetAddress> resolvHosts = Utilities
                .resolveLocalHostname(cfgCMSHostName);
        if (resolvHosts != null) {
            for (InetAddress host : resolvHosts) {
                if (host != null && host instanceof Inet4Address) {
                    isIPv4_in_host = true;
                    break;
                }
            }
        }

        boolean isIPv6_in_host = false;

        resolvHosts = Utilities.resolveLocalHostname(cfgCMSIP6HostName);
        if (resolvHosts != null) {
            for (InetAddress host : resolvHosts) {
                if (host != null && host instanceof Inet6Address) {
                    isIPv6_in_host = true;
                    break;
                }
            }
        }

        // There are four confirmations. A hub whose IPv4 or IPv6 name yields no address of that
        // family is asked about, and so is a remote server whose name does yield one. Each is
        // raised only when at least one protocol of that family is configured, and answering No
        // ends OK with the dialog still open.
        if (countIPV4 != 0 && isLocal && !isIPv4_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            MessageFormat.format(
                                    Messages.getString("LKCIIN1569"),
                                    new Object[] { cfgCMSHostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID,
                        "Incorrect hostname: \"" + cfgCMSHostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        if (countIPV6 != 0 && isLocal && !isIPv6_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(MessageFormat.format(
                            Messages.getString("LKCIIN1570"),
                            new Object[] { cfgCMSIP6HostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID, "Incorrect hostname: \""
                        + cfgCMSIP6HostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        if (countIPV4 != 0 && isRemote && isIPv4_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(
                            MessageFormat.format(
                                    Messages.getString("LKCIIN1571"),
                                    new Object[] { cfgCMSHostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID,
                        "Incorrect hostname: \"" + cfgCMSHostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        if (countIPV6 != 0 && isRemote && isIPv6_in_host) {
            t1 = JOptionPane.showConfirmDialog(
                    this,
                    TextBoxFormat.formatAsString(MessageFormat.format(
                            Messages.getString("LKCIIN1572"),
                            new Object[] { cfgCMSIP6HostName }), 70, 0),
                    pWarnMsg, JOptionPane.YES_NO_OPTION,
                    JOptionPane.ERROR_MESSAGE);
            if (t1 == JOptionPane.NO_OPTION) {
                RAS.exit(RASLevel.DEBUG_MID, "Incorrect hostname: \""
                        + cfgCMSIP6HostName + "\" ERROR!");
                config_cms1.setCursor(DefaultCursor);
                return;
            }
        }

        // The DB2 home and instance are taken from the boxes only for a seeded server set to
        // "DB2". Otherwise the loaded values are kept.
        if (CandleConfigCMS.KcfSeeded >= 0) {
            if (cfgCMSDB2Type.equals("DB2")) {
                cfgCMSDB2Home = this.JDB2Box.getText();
                cfgCMSDB2Instance = this.JInstanceBox.getText();
            }
        }

        if (JTECEIF.isSelected())
            cfgCMSTECEIF = "YES";
        else
            cfgCMSTECEIF = "NO";

        cfgCMSTECHost = this.JTECHost.getText();
        cfgCMSTECPort = this.JTECPort.getText();
        // The TEC port list is padded to match the comma-separated host list. See fillEmptyPorts.
        cfgCMSTECPort = fillEmptyPorts(cfgCMSTECHost, cfgCMSTECPort);

        if (this.JWorkflow.isSelected())
            cfgCMSWorkflow = "YES";
        else
            cfgCMSWorkflow = "NO";

        // A changed cell name first records whether tables/<new name> already exists. Then
        // changeCMSName renames the old entry, and a failure there is logged and printed but does
        // not stop OK.
        if (!OldCMSName.equals(cfgCMSCellName)) {
            File this_dir = new File(JFrame1.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName);

            if (this_dir.exists() && this_dir.isDirectory()) {
                CMSExist = true;
            }

            // If node exists, they definitely want to change the name
            if (DNDP) {
                CMSConfig cmsConfigDB = new CMSConfig(OldCMSName,
                        JFrameDNDTree.CandleHome, "ms", hostDB);
                try {
                    cmsConfigDB.changeCMSName(OldCMSName, cfgCMSCellName, null);
                } catch (ITMException e) {
                    RAS.exception(e);
                    System.out.println(e.getLocalizedMessage());
                }
            }
        }

        // A partition file path containing "PLACEHOLDER" after its first character is rebuilt for
        // the current cell name.
        if (cfgCMSKDCPartitionFile.indexOf("PLACEHOLDER") > 0) {
            cfgCMSKDCPartitionFile = JFrame1.CandleHome + "/tables/"
                    + cfgCMSCellName + "/partition.txt";

        }
        // kmsenv is read again, since the rename or the LDAP step may have rewritten it. An empty
        // file ends OK without closing the dialog.
        envRecs = MoreCSI.getBigKFile(cfgDir + fs + "kmsenv");
        if (envRecs == null || envRecs.isEmpty()) {
            RAS.exception(new RuntimeException("EnvRecs is Empty"));
            System.out.println(Messages.getString("KCIIN0812E"));
            RAS.exit(RASLevel.DEBUG_MID, "Exiting because envRecs is Empty");
            return;
        }

        // From here, hostDB is the record of the possibly new cell name. Values put into the
        // earlier hostDB are not carried over; bConfigUtil refills this one from the cfg fields.
        DB = new DBUtils(cfgCMSCellName, envRecs);
        if (!DB.dbOK()) {
            RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));

            System.out.println(Messages.getString("KCIIN0813E"));
            RAS.exit(RASLevel.DEBUG_MID,
                    "Exiting because DB.dbOK() failed");
            return;
        }
        hostDB = DB.getHostDB();

        int tProdVers = Utilities.getProductVersion(JFrame1.CandleHome,
                JFrame1.CandleArch, "ms");

        // For a rename onto an existing cell, the record takes the current BINARCH and
        // ARCHITECTURE when they differ.
        if (CMSExist) {
            String OldBinarch = hostDB.get(ITMConfigVar.BINARCH.name());
            if (!OldBinarch.equals(CurBinarch)) {
                hostDB.put(ITMConfigVar.BINARCH.name(), CurBinarch);
                hostDB.put(ITMConfigVar.ARCHITECTURE.name(), CurArchitecture);
            }

            String oldRelease = null;
            String newRelease = null;
            String oldPlatform = null;
            String newPlatform = null;

            // The first three characters of a BINARCH value are compared as the release and the
            // next three as the platform. Example: old "AAAbbb" and new "AAAccc" share "AAA", and
            // "ccc" sorts after "bbb", so registry/msAAAbbb.ver is deleted if it exists.
            oldRelease = OldBinarch.substring(0, 3);
            newRelease = CurBinarch.substring(0, 3);
            oldPlatform = OldBinarch.substring(3, 6);
            newPlatform = CurBinarch.substring(3, 6);
            if (oldRelease.equals(newRelease)) {
                if (newPlatform.compareTo(oldPlatform) > 0) {
                    File Version_File = new File(JFrame1.CandleHome
                            + fs + "registry" + fs + "ms"
                            + OldBinarch + ".ver");
                    if (Version_File.exists()) {
                        Version_File.delete();
                    }
                }
            }
        }

        // Default setting based on Release
        if (tProdVers >= 400) {
            this.hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "YES");
        } else {
            this.hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "NO");
        }

        this.hostDB.put(ITMConfigVar.ENABLESOAP.name(), "NO"); // Default to NO if Configure CMS

        // bConfigUtil copies every cfg field into hostDB. That overwrites keys set just above,
        // including SOAP_CAPABLE and ENABLESOAP, with cfgCMSSoapCapable and cfgCMSEnableSoap.
        bConfigUtil();
        try {
            // configCMS takes "ms" as its cmsName and the cell name as bigKFile, so it writes
            // config/.ConfigData/kmsenv under CandleHome. A failure is logged and reported through
            // jmanage_agents1, and OK goes on.
            configCMS("ms", cfgCMSCellName, JFrameDNDTree.CandleHome);
        } catch (ITMException e) {
            RAS.exception(e);
            mfObjects = new Object[] { e.getLocalizedMessage() };
            System.out.println(
                    MessageFormat.format(Messages.getString("KCIIN0814E"),
                            mfObjects));
            jmanage_agents1.WriteMessage(e.getUserMessage());
        }

        /*
         * Get a fresh copy of the kmsenv env, where the TEMS information is
         * kept
         */
        Vector vectKmsenv = MoreCSI.getBigKFile(JFrameDNDTree.CandleHome
                + "/config/.ConfigData/kmsenv");
        DBUtils DBt = new DBUtils(cfgCMSCellName, vectKmsenv);
        Hashtable<String, String> hostDBt = DBt.getHostDB();
        CMSConfig t1CMSConfig = new CMSConfig(cfgCMSCellName,
                JFrameDNDTree.CandleHome, "ms", hostDBt);
        /*
         * The KDS_RUN located in kbbenv Set KDS_RUN=KFAOMTEC.KFAOTMGR if TEC
         * is Selected
         */
        String ME = "";
        // KDS_RUN is treated as a ";"-separated list. The "KFAOMTEC.KFAOTMGR" entry is present
        // exactly when TEC EIF is "YES".
        ME = t1CMSConfig.readKBBENV("KDS_RUN");
        // Handle the special case where no setting
        if (ME == null || ME.length() == 0) {
            // With no KDS_RUN at all, a new entry is created only when TEC is on, by calling
            // editKBBENV with the last argument 1 and then 2.
            if (cfgCMSTECEIF.equals("YES")) {
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KFAOMTEC.KFAOTMGR", 4, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KFAOMTEC.KFAOTMGR", 4, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            }

        } else {
            // We have an existing one, so we need to check content to see if
            // TEC already selected
            StringTokenizer stOp = new StringTokenizer(ME, ";");
            String tString = "";
            Vector kdsRun = new Vector();
            while (stOp.hasMoreTokens()) {
                tString = stOp.nextToken();
                kdsRun.add(tString);
            }
            if (cfgCMSTECEIF.equals("YES")) {
                if (!kdsRun.contains("KFAOMTEC.KFAOTMGR"))
                    kdsRun.add("KFAOMTEC.KFAOTMGR");
            } else {
                kdsRun.remove("KFAOMTEC.KFAOTMGR");
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < kdsRun.size(); i++) {
                if (i > 0)
                    sb.append(";");
                sb.append(kdsRun.elementAt(i));
            }

            String sbkdsRunString = sb.toString();
            // A non-empty list is written as "KDS_RUN=<list>" with the edit code 5. An empty list
            // is passed bare with the code 2. Each edit is made with the last argument 1 and then
            // 2.
            if (sbkdsRunString.length() > 0) {
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KDS_RUN=" + sbkdsRunString, 5, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            "KDS_RUN=" + sbkdsRunString, 5, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            } else {
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            sbkdsRunString, 2, 1);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
                try {
                    t1CMSConfig.editKBBENV("KDS_RUN",
                            sbkdsRunString, 2, 2);
                } catch (ITMException e) {
                    RAS.exception(e);
                }
            }
        } // END deal with kdsRun

        // Set KMS_OMTEC_INTEGRATION
        if (kbbenvDefined(t1CMSConfig, "KMS_OMTEC_INTEGRATION")) {
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        "KMS_OMTEC_INTEGRATION=" + cfgCMSTECEIF, 5, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        "KMS_OMTEC_INTEGRATION=" + cfgCMSTECEIF, 5, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        } else {
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION", cfgCMSTECEIF,
                        4, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_OMTEC_INTEGRATION",
                        cfgCMSTECEIF, 4, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }
        // Set KMS_DISABLE_TEC_EMITTER
        if (kbbenvDefined(t1CMSConfig, "KMS_DISABLE_TEC_EMITTER")) {
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        "KMS_DISABLE_TEC_EMITTER=" + cfgCMSWorkflow, 5, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        "KMS_DISABLE_TEC_EMITTER=" + cfgCMSWorkflow, 5, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        } else {
            try {
                t1CMSConfig.editKBBENV("KMS_DISABLE_TEC_EMITTER",
                        cfgCMSWorkflow, 4, 1);
            } catch (ITMException e) {
                RAS.exception(e);
            }
            try {
                t1CMSConfig
                        .editKBBENV("KMS_DISABLE_TEC_EMITTER",
                                cfgCMSWorkflow, 4, 2);
            } catch (ITMException e) {
                RAS.exception(e);
            }
        }

        // With TEC on, tables/<cell>/TECLIB/om_tec.config gets ServerLocation and ServerPort set
        // to the TEC host and padded port lists. Errors are logged and printed, and OK goes on.
        if (cfgCMSTECEIF.equals("YES")) {
            String OM_FILE = JFrameDNDTree.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName + fs
                    + "TECLIB" + fs + "om_tec.config";
            KeyPairUpdate KU = new KeyPairUpdate(OM_FILE);
            try {
                Hashtable<String, String> updList = new Hashtable<String, String>();
                updList.put("ServerLocation", cfgCMSTECHost);
                updList.put("ServerPort", cfgCMSTECPort);
                KU.update(updList);
            } catch (Exception e) {
                RAS.exception(e,
                        "Exception trying to update " + KU.getFileName());
                mfObjects = new Object[] { KU.getFileName() };
                System.err.println(MessageFormat
                        .format(Messages.getString("KCIIN0815E"), mfObjects));
                e.printStackTrace();
            }
        }

        // The SOAP hub file is handled only when SOAP is enabled and LDAP is not selected.
        if (cfgCMSEnableSoap.equals("YES") && !JLDAPCheckBox.isSelected()) {
            RunTimeChecks t_runTimeChecks = new RunTimeChecks(
                    JFrame1.CandleHome, JFrame1.CandleArch, "ms");
            String libDir = t_runTimeChecks
                    .getLibArch(t_runTimeChecks.getBinArch());
            // Two places for kshxhubs.xml: the library copy under <CandleHome>/<lib
            // dir>/ms/bin/HTML and the per-cell copy under tables/<cell>/HTML, which is the one
            // edited.
            String soapLibDir = JFrame1.CandleHome + fs + libDir
                    + fs + "ms" + fs + "bin" + fs + "HTML";
            String soapCandleHomeDir = JFrame1.CandleHome + fs
                    + "tables" + fs + cfgCMSCellName
                    + fs + "HTML";
            String filename = "kshxhubs.xml";
            String filePathLib = soapLibDir + fs + filename;
            String filePathTable = soapCandleHomeDir + fs + filename;
            String symLink = "";
            boolean target_file_exists = false;
            boolean src_file_is_soft_link = false;
            boolean symlink_file_exists = false;
            boolean src_file_exists = false;
            boolean status = false;
            Vector<String> result = null;
            File src_file = null;
            File symlink_file = null;

            // kshxhubs.xml in the tables directory may be a soft link;
            // if so, replace the link by the file it points to
            File f_target = new File(filePathTable);
            // Symbolic links are detected from "ls -l" output: a line containing " -> " gives the
            // link target as the text after the arrow.
            target_file_exists = f_target.exists();
            if (target_file_exists) {
                result = Utilities.execCmd1("ls -l " + filePathTable);
                for (int i = 0; i < result.size(); i++) {
                    String lineTemp = result.elementAt(i);
                    int position = lineTemp.indexOf(" -> ");
                    if (position < 0) {
                        continue;
                    }
                    src_file_is_soft_link = true;
                    symLink = lineTemp.substring(position + 4).trim();
                    symlink_file = new File(symLink);
                    if (symlink_file.exists())
                        symlink_file_exists = true;
                    break;
                }
                if (src_file_is_soft_link && symlink_file_exists) {
                    // Symlink exists, it is a link
                    status = f_target.delete() && symlink_file.renameTo(f_target);
                    if (status) {
                        f_target = new File(filePathTable);
                    }
                    if (!f_target.exists()) {
                        String t5 = "Failed to rename kshxhubs.xml: From "
                                + symLink + " to " + filePathTable;
                        RAS.exit(RASLevel.DEBUG_MID,
                                "Exiting by throwing RuntimeException - " + t5);
                        throw new RuntimeException(t5);
                    }
                    target_file_exists = true;
                    src_file_is_soft_link = false;
                }
            } // END processing the case where kshxhubs.xml is a soft link

            // Move kshxhubs.xml from the ms/bin/HTML directory to the tables
            // directory when only the former exists
            src_file = new File(filePathLib);
            // When only the library copy exists, it is moved into the cell directory. A failed
            // move again ends OK with a RuntimeException.
            src_file_exists = src_file.exists();
            if (src_file_exists && !target_file_exists) {
                status = src_file.renameTo(f_target);
                if (status) {
                    f_target = new File(filePathTable);
                }
                if (!f_target.exists()) {
                    String t5 = "Failed to rename kshxhubs.xml: From "
                            + filePathLib + " to " + filePathTable;
                    RAS.exit(RASLevel.DEBUG_MID,
                            "Exiting by throwing RuntimeException - " + t5);
                    throw new RuntimeException(t5);
                }
                target_file_exists = true;
            }
            // For a hub the file is parsed. Both parse exceptions show a message, report through
            // jmanage_agents1, set exit and return. The finally block then sets both Answer flags,
            // resets the cursor and disposes the dialog, as on normal completion.
            if (cfgCMSType.equals("*LOCAL")) {
                boolean exit = false;
                int rc2;
                try {
                    rc2 = editXmlSH.parseXmlFileSH(filePathTable);
                } catch (SoapXMLParseFailure sxpf) {
                    RAS.exception(sxpf);
                    JOptionPane.showMessageDialog(this,
                            Messages.getString("LKCIIN1493"),
                            Messages.getString("LKCIIN0696"),
                            JOptionPane.INFORMATION_MESSAGE);
                    Object[] msgArgs = new Object[] { sxpf.getFileName(),
                            sxpf.getLineNumber(), sxpf.getReason() };
                    jmanage_agents1.WriteMessage(MessageFormat
                            .format(Messages.getString("KCIIN2703E"), msgArgs));
                    exit = true;
                    return;
                } catch (SoapHubNumberLimitExceeded tln) {
                    RAS.exception(tln);
                    JOptionPane.showMessageDialog(this,
                            Messages.getString("LKCIIN1493"),
                            Messages.getString("LKCIIN0696"),
                            JOptionPane.INFORMATION_MESSAGE);
                    Object[] msgArgs = new Object[] { filePathTable, tln.getLimit() };
                    jmanage_agents1.WriteMessage(MessageFormat
                            .format(Messages.getString("KCIIN2702W"), msgArgs));
                    RAS.logText("KCIIN2702W", msgArgs);
                    exit = true;
                    return;
                } finally {
                    if (exit) {
                        JFrame1.Answer = true;
                        JFrameDNDTree.Answer = true;
                        config_cms1.setCursor(DefaultCursor);
                        RAS.logText("KCIRAS0289");
                        dispose();
                        RAS.exit(RASLevel.DEBUG_MID);
                    }
                }
                // Create the SOAP directory and start a new hub file
                if (rc2 == 2) {
                    File soapDir = new File(soapCandleHomeDir);
                    if (!soapDir.exists()) {
                        status = soapDir.mkdirs();
                        if (!status) {
                            String t5 = "Failed to create SOAP directory"
                                    + soapCandleHomeDir;
                            RAS.logText("KCIRAS0436", soapCandleHomeDir);
                            RAS.exception(new RuntimeException(t5));
                            RAS.exit(RASLevel.DEBUG_MIN);
                            return;
                        }
                    }
                    editXmlSH.initXmlFileSH(cfgCMSCellName);
                }
                // The hub editor's result is written to the file only when it starts with "save",
                // in any letter case.
                String t4 = editXmlSH.editXmlGUI(cfgCMSCellName);
                // save - write the hub file
                if (t4.toLowerCase().startsWith("save")) {
                    editXmlSH.writeXmlFileSH(filePathTable);
                    File t6 = new File(filePathTable);
                    if (!t6.exists()) {
                        String t5 = "Failed to create SOAP file: "
                                + filePathTable;
                        RAS.logText("KCIRAS0437", filePathTable);
                        RAS.exception(new RuntimeException(t5));
                    }
                }
            } else {
                // Kill kshxhubs.xml (SOAP) table if previously created
                if (target_file_exists) {
                    status = f_target.delete();
                    if (status) {
                        RAS.logText("KCIRAS0463", filePathTable);
                    } else
                        RAS.logText("KCIRAS0462", filePathTable);
                }
                CandleConfigCMS.removeFilesForRemoteTems(JFrame1.CandleHome
                        + fs + "tables" + fs
                        + cfgCMSCellName + fs);
            }
        } // END SOAP Processing

        // Normal completion: both Answer flags report success, the cursor is reset and the dialog
        // closes.
        JFrame1.Answer = true;
        JFrameDNDTree.Answer = true;
        config_cms1.setCursor(DefaultCursor);
        RAS.logText("KCIRAS0289");
        dispose();
        RAS.exit(RASLevel.DEBUG_MID);
    }


	/**
	 * Switching to hub works only while the hub radio is enabled. The constructor disables it for
	 * a remote server, so such a server cannot be turned into a hub here.
	 */
	void JRadioButtonHub_mouseReleased(MouseEvent event) {
		if (JRadioButtonHub.isEnabled()) {
			cl_JPanel8.show(JPanel8, "card5");
			JLabel4.setText(Messages.getString("LKCIIN0920"));
			JMirror.setVisible(true);
			JMirrorCMS.setVisible(false);
			JTabbedPane1.setEnabledAt(2, true);
			JSecurityCheckBox.setEnabled(true);
		}
	}

	void JDB2Database_mouseReleased(MouseEvent event) {

		// the database choice cannot be changed while the configuration is not seeded
		if (CandleConfigCMS.KcfSeeded < 0) {
			JDB2Database.setSelected(false);
			enableDB2(false);
			return;
		}

		cfgCMSDB2Type = "DB2";

		JDB2Database.setSelected(true);
		JInternalDatabase.setSelected(false);

		enableDB2(true);
	}

	/**
	 * Mirrors the DB2 handler: with a seeded server, the type becomes "INTERNAL" and the DB2
	 * fields are disabled.
	 */
	void JInternalDatabase_mouseReleased(MouseEvent event) {

		// the database choice cannot be changed while the configuration is not seeded
		if (CandleConfigCMS.KcfSeeded < 0) {
			JInternalDatabase.setSelected(false);
			enableDB2(false);
			return;
		}

		cfgCMSDB2Type = "INTERNAL";

		JDB2Database.setSelected(false);
		JInternalDatabase.setSelected(true);

		enableDB2(false);
	}

	void JRadioButtonRemote_mouseReleased(MouseEvent event) {

		// Security is cleared before it is disabled. The change fires the security listener, which
		// also disables and clears LDAP.
		JSecurityCheckBox.setSelected(false);
		JSecurityCheckBox.setEnabled(false);

		cl_JPanel8.show(JPanel8, "card6");
		JLabel4.setText(Messages.getString("LKCIIN0921"));
		JMirror.setVisible(false);
		JMirrorCMS.setVisible(true);
		JTabbedPane1.setEnabledAt(2, false);
		JTECEIF.setSelected(false);
		JWorkflow.setSelected(false);
	}

	/**
	 * Enabling hot standby enables the mirror fields only for the IP families the hot standby
	 * protocols use, and the cards only when a protocol other than "None" is selected. Disabling
	 * greys out all of them.
	 */
	void JFTOCheckBox_mouseReleased(MouseEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);

		String text = ""; // which mirror text to use

		if (JFTOCheckBox.isSelected()) {
			// mirror and mirror text
			JMirror.setEnabled(isIP4UsedInHotStandBy);
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy);
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy);
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy);
			JLabel4.setEnabled(isIP4UsedInHotStandBy);
			enableAdvTabs(true);

			String hsProto = (String) hsProtoJComboBox.getSelectedItem();
			if (hsProto.equalsIgnoreCase("None")) {
				enableHSCards(false);
			} else {
				enableHSCards(true);
			}

		} else {
			// mirror and mirror text
			JMirror.setEnabled(false);
			mirrorIP6SiteLabel.setEnabled(false);
			mirrorIP6SiteTF.setEnabled(false);
			JMirrorCMS.setEnabled(false);
			JLabel4.setEnabled(false);
			enableHSCards(false);
			enableAdvTabs(false);
		}

		// The mirror label text depends on hub versus remote, whichever way the box was toggled.
		if (JRadioButtonHub.isSelected()) {
			text = Messages.getString("LKCIIN0922");
		} else {
			text = Messages.getString("LKCIIN0923");
		}

		JLabel4.setText(text);

		repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}


	/**
	 * Reload looks up the cell name typed in the visible name field. When it is not found, an
	 * error box is shown and nothing changes. Otherwise it reads the record the way the
	 * constructor does and refreshes every control. SOAP capability here comes from the record
	 * rather than from the product version.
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

			if (found == false) {

				RAS.traceText(RASLevel.DEBUG_MID,
						"TEMS name " + cfgCMSCellName + " not found");

				String mbTitleStr = Messages.getString("LKCIIN0924");
				mfObjects = new Object[] { cfgCMSCellName };

				JErrorBox eb = new JErrorBox(JFrame1.CIC, mbTitleStr, MessageFormat
						.format(Messages.getString("KCIIN0818E"), mfObjects),
						true);
				eb.setVisible(true);
				config_cms1.setCursor(DefaultCursor);
				RAS.exit(RASLevel.DEBUG_MID,
						"Exiting becuase TEMS name was not found");
				return;
			}


			// The loaded name becomes the reference for later rename detection by OK.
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
				DB = new DatabaseUtils(cfgCMSCellName, JFrame1.CandleHome, "ms");
			}

			// Selecting tab 0 fires the tab listeners when the index changes. They capture the
			// fields and rebuild tab 0 from the arrays that still hold the previous values; the
			// arrays are replaced just below.
			protoJTabbedPane.setSelectedIndex(0);
			hsProtoJTabbedPane.setSelectedIndex(0);
			
			
			// Same read rule as the constructor: valid names in order until the first invalid one,
			// then "None" for every remaining slot.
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

			// Same IPv6 defaults as the constructor when ReadValue gives null or empty: "1918" for
			// plain and pipe ports, "3660" for secure pipe ports.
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

			// As in the constructor, the compatibility mode is read only when the version check
			// allowed it.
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
			cfgCMSKDCPartitionFile = (JFrame1.CandleHome + "/" + "tables" + "/"
					+ cfgCMSCellName + "/" + "partition.txt");
		}

		JPrimaryip.setText(cfgCMSPrimaryIP);

		if (cfgCMSCellName.equals("PLACEHOLDER")) {
			JCMSName.setText("CANDLE");
			JCMSNameR.setText("CANDLE");
		} else {
			JCMSName.setText(cfgCMSCellName);
			JCMSNameR.setText(cfgCMSCellName);
		}

		if (cfgCMSKDCPartitionName == null)
			cfgCMSKDCPartitionName = "";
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
		// The trimmed value is stored back before the comparison, so trailing blanks do not stop a
		// "YES" match.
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

		// Both family flags are cleared before being recomputed from the reloaded hot standby
		// protocols up to the first "None".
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

		if (cfgCMSFto.equals("YES")) {
			JFTOCheckBox.setSelected(true);
			JMirror.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy); // Make field depends on selection of protocol
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy); // Make field depends on selection of protocol
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			JLabel4.setEnabled(isIP4UsedInHotStandBy); // Make field depends on selection of protocol
			enableAdvTabs(true);
		}

		cl_JPanel8 = (CardLayout) JPanel8.getLayout();
		// Unlike the constructor, reload switches the card and the mirror fields but leaves the
		// enabled state of the security checkbox, the hub radio and the TEC tab as they were.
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
		
		
		// Selecting the first protocol fires the priority handler. initProtocols then fills all
		// fields from the reloaded values.
		if(ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) {
			protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
		} else {
			protoJComboBox.setSelectedIndex(0);
		}
		
		initProtocols();
		
		hsProtoJTabbedPane.setSelectedIndex(0);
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


	/**
	 * Routes item events by source. Events are not filtered by state change, so a combo selection
	 * change runs its handler for both the deselect and the select event.
	 */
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

	/**
	 * Every TEC host and port control follows the checkbox. The event is not used, which lets the
	 * constructor call this with null.
	 */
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
	 * Stores the combo choice in the current priority slot and keeps the later slots consistent.
	 * Example for tab 0 choosing X with slots [X, Y, X]: slot 2 duplicates X and becomes "None",
	 * and tabs 1 and 2 stay enabled because slots 0 and 1 are set. The IPv4 and IPv6 host fields
	 * are enabled for the families found in the resulting slots.
	 */
	void JComboBoxPriority_itemStateChanged(java.awt.event.ItemEvent event) {

		RAS.entry(RASLevel.DEBUG_MID);

		enableCards(true);
		boolean atLeastOneIP6 = false;
		boolean atLeastOneNonIP6 = false;
		final int i = protoJTabbedPane.getSelectedIndex();
		final String s = (String)protoJComboBox.getSelectedItem();

		cfgCMSNetworkProtocol[i] = s;

		for (int index = 0; index <= i; index++) {

			if (!cfgCMSNetworkProtocol[index].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[index]).getProtocolFamily() == ProtocolFamily.IPv6;
				atLeastOneIP6 |= isIPv6;
				atLeastOneNonIP6 |= !isIPv6;
			}
		}

		for (int j = i + 1; j < cfgCMSNetworkProtocol.length; j++) {

			if (cfgCMSNetworkProtocol[j].equals(s))
				cfgCMSNetworkProtocol[j] = "None";

			// A tab is enabled only when the slot before it holds a protocol, and a "None" forces
			// every later slot to "None".
			protoJTabbedPane.setEnabledAt(j, !cfgCMSNetworkProtocol[j - 1].equals("None"));
			if (cfgCMSNetworkProtocol[j-1].equals("None"))
				cfgCMSNetworkProtocol[j] = "None";
			if (!cfgCMSNetworkProtocol[j].equalsIgnoreCase("None")) {
				final boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[j]).getProtocolFamily() == ProtocolFamily.IPv6;
				atLeastOneIP6 |= isIPv6;
				atLeastOneNonIP6 |= !isIPv6;
			}
		}

		hostNameForIP6TF.setEnabled(atLeastOneIP6);
		hubIP6HostNameTF.setEnabled(atLeastOneIP6);
		hostNameForIP6Label.setEnabled(atLeastOneIP6);

		JHostName.setEnabled(atLeastOneNonIP6);
		JHubhost.setEnabled(atLeastOneNonIP6);
		JLabel8.setEnabled(atLeastOneNonIP6);
		JLabel2.setEnabled(atLeastOneNonIP6);

		ProtocolType pt = null;
		if (ProtocolType.isValidName(s))
			pt = ProtocolType.fromName(s);
		// When isValidName rejects the choice, pt stays null and showProtoJPanel greys out the
		// cards instead of showing one.
		showProtoJPanel(pt);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Shows only the card for pt and hides the other six. With null, the cards keep their
	 * visibility but enableCards(false) greys out their controls.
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
	 * Same slot rules as the primary handler, applied to the hot standby slots. The family flags
	 * are recomputed from scratch each time, and the mirror fields are enabled only when hot
	 * standby is on and the matching family is in use.
	 */
	void JComboBoxPriority_HS_itemStateChanged(java.awt.event.ItemEvent event) {

		enableHSCards(true);
		final int i = hsProtoJTabbedPane.getSelectedIndex();
		final String s = (String)hsProtoJComboBox.getSelectedItem();

		cfgCMSHSNetworkProtocol[i] = s;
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
		boolean bFTOCheckBox = JFTOCheckBox.isSelected(); 

		mirrorIP6SiteLabel.setEnabled(bFTOCheckBox && isIP6UsedInHotStandBy);
		mirrorIP6SiteTF.setEnabled(bFTOCheckBox && isIP6UsedInHotStandBy);
		JLabel4.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);
		JMirror.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);
		JMirrorCMS.setEnabled(bFTOCheckBox && isIP4UsedInHotStandBy);

		showHSProtoJPanel(pt);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Hot standby version of showProtoJPanel: one card visible for pt, or all hot standby cards
	 * greyed out for null.
	 */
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

	void JCheckBoxAddress_itemStateChanged(java.awt.event.ItemEvent event) {
		if (JCheckBoxAddress.isSelected())
			JCheckBoxAddress_itemStateChanged_Interaction1(event);
		else
			JCheckBoxAddress_itemStateChanged_Interaction2(event);
	}

	/**
	 * Enables the partition fields and Modify for address translation. Exceptions are only logged.
	 */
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

	/**
	 * Turning address translation off also empties the partition name. OK then stores that empty
	 * name through getIPPipeVals and bConfigUtil.
	 */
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

	/**
	 * Routes tab changes to the primary or hot standby handler by source.
	 */
	class SymChange implements javax.swing.event.ChangeListener {
		public void stateChanged(javax.swing.event.ChangeEvent event) {
			Object object = event.getSource();
			if (object == protoJTabbedPane)
				JTabbedPane2_stateChanged(event);
			else if (object == hsProtoJTabbedPane)
				JTabbedPane3_stateChanged(event);
		}
	}

	void JTabbedPane2_stateChanged(javax.swing.event.ChangeEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);
		updateAllProtoVals();
		JTabbedPane2_changedToTab(protoJTabbedPane.getSelectedIndex(), event);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * Rebuilds the primary combo for tab idx. Earlier tabs without a valid protocol raise an error
	 * and are selected, which fires this handler again. The choices leave out protocols used on
	 * earlier tabs, and "None" is added after tab 0. Finally the shared card panel, label and
	 * combo are moved into tab idx.
	 */
	void JTabbedPane2_changedToTab(int idx, javax.swing.event.ChangeEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);

		Messages.getString("LKCIIN0927");
		String err_fmt = Messages.getString("KCIIN0820E");

		// Returning to tab 0 first restores the full choice list and all field values through
		// initProtocols.
		if (idx==0)
			initProtocols();
		for (int i=0; i<idx; i++) {
			if (!ProtocolType.isValidName(cfgCMSNetworkProtocol[i])) {
				RAS.traceText(RASLevel.DEBUG_MID,"Not all fields in the selected protocol panel were filled in");

				JOptionPane.showMessageDialog(null, TextBoxFormat.format(err_fmt, 65, 1), Messages.getString("LKCIIN0417"), JOptionPane.ERROR_MESSAGE);

				protoJTabbedPane.setSelectedIndex(i);
			}
		}

		// Example: on tab 2 with slots 0 and 1 holding X and Y, the list offers every other
		// protocol type plus "None".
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

		if (idx>0)
			protoChoicesModel.addElement("None");

		// The stored protocol is selected only when it is still offered. A protocol already used
		// on an earlier tab selects "None" instead.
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

		// add moves the shared components out of the previously selected tab, since a component
		// can have only one parent.
		cmsProtocolTab[idx].add(JPanel_Layout);
		cmsProtocolTab[idx].add(protoTypeLabel);
		cmsProtocolTab[idx].add(protoJComboBox);
		RAS.exit(RASLevel.DEBUG_MID);
	}
	/**
	 * Checks every primary slot, and the hot standby slots only when hot standby is on. It stops
	 * at the first failure, so at most one error message is shown. Slots holding "None" count as
	 * valid.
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
	 * Maps a protocol to the cfg port field of the primary or hot standby side. With a null cache
	 * map, a new map is built from the current cfg values on each call. SNA has no entry and
	 * yields null.
	 */
	private String getProtocolPortValue(ProtocolType pt, boolean isHotStandBy) {

		RAS.entry(RASLevel.DEBUG_MAX, pt, isHotStandBy);
		EnumMap<ProtocolType, String> picked = (isHotStandBy) ? hsPortVarMap : portVarMap;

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


  /**
   * Validates the format of a protocol's port given the name of the protocol and the hot/cold tab
   * that the protocol resides in.
   * 
   * @param name The enumeration name of the protocol
   * @param hotStandby Whether the protocol is in the hot or cold tab.
   * 
   * @returns True if the port value is valid or False if it is invalid.
   */
  private boolean validatePort( String name, boolean hotStandby )
  {
    // Only protocols that isValidName accepts are checked. SNA and unknown names return true.
    RAS.entry(RASLevel.DEBUG_MID, new String[] { name });
    boolean valid = true;
    if(ProtocolType.isValidName(name))
    {
      ProtocolType protocol = ProtocolType.fromName(name);
      if(protocol != ProtocolType.SNA)
      {
        // Port value of this protocol on the hot or cold tab
        String port = getProtocolPortValue(protocol, hotStandby);
        switch (protocol)
        {
          // Use same mechanism for checking port values for pipe protocols for IPv4 and IPv6
          case IPPIPE:
          case IPSPIPE:
          case IP6PIPE:
          case IP6SPIPE:
            boolean invalid = false;
            try
            {
              // Pipe ports must parse as an int from 1 to 65535. Examples: "1918" passes; "0",
              // "70000", "abc", "" and null all fail, since parseInt throws NumberFormatException
              // for null and empty text.
              int portInt = Integer.parseInt(port);
              if (portInt <= 0 || portInt > 65535)
              {
                invalid = true;
              }
            }catch(NumberFormatException e)
            {
              invalid = true;
            }
            if(invalid)
            {
              JOptionPane.showMessageDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),
                  new Object[] { 
                port,
                name,
              }), Messages.getString("LKCIIN0420"),
                  JOptionPane.ERROR_MESSAGE);
              valid = false;
            }
            break;
           // Use same mechanism for checking port values for IPv4 and IPv6, via Utilities.editPortSpec
           case IP:
           case IP6:
             try 
             {
               // Plain IP and IPv6 ports go through Utilities.editPortSpec. When it throws, the
               // port is invalid and a two-option error dialog is shown.
               Utilities.editPortSpec(port,false);
             } catch (ITMException e)
             {
               valid = false;
               RAS.exception(e);
               Object options[] = {
                   Messages.getString("LKCIIN0418"),
                   Messages.getString("LKCIIN0419") //$NON-NLS-1$ 
                 };
               // Choosing the second option shows an extra information message. Either way the
               // port stays invalid.
               if (JOptionPane.showOptionDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),
                   new Object[] { 
                 port,
                 name,
               }), Messages.getString("LKCIIN0420"),
                   JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null,
                   options, options[0]) == 1) 
               {
                 JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0582I"),65,1), Messages.getString("LKCIIN0421"), //$NON-NLS-1$ //$NON-NLS-2$
                   JOptionPane.INFORMATION_MESSAGE);
               }
             }
             break;
          default:
            break;
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, valid);
    return valid;
  }
  
  /**
   * Restores the first primary tab. The combo offers every protocol type and selects slot 0's
   * protocol, or IP when slot 0 is not valid. Every primary field is refilled from the cfg values,
   * the matching card is shown, and the later tabs and the host fields are enabled from the slot
   * contents.
   */
  void initProtocols()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    protoChoicesModel.clear();
    
    for ( ProtocolType protocol : ProtocolType.values() )
    {
      protoChoicesModel.addElement(protocol.toString());
    }
    
    if (ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) 
      protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
    else
      protoJComboBox.setSelectedItem(ProtocolType.IP.toString());
    
    ipPortNumberJField.setText(cfgCMSIPPortNumber);
    snaNetNameJField.setText(cfgCMSNetName);
    snaLUNameJField.setText(cfgCMSLuName);
    snaLogModeJField.setText(cfgCMSLogMode);
    ipPipePortNumberJField.setText(cfgCMSIPPipePortNumber);
    partitionFileJField.setText(cfgCMSKDCPartitionFile);
    partitionNameJField.setText(cfgCMSKDCPartitionName);
    ipSPipePortNumberJField.setText(cfgCMSIPSPipePortNumber);
    ip6PortNumberJField.setText(cfgCMSIP6PortNumber);
    ip6PipePortNumberJField.setText(cfgCMSIP6PipePortNumber);
    ip6SPipePortNumberField.setText(cfgCMSIP6SPipePortNumber);
    
    
    boolean hasIPv6Protocol = false, hasIPv4Protocol = false;
    
    ProtocolType protocol = null;
    
    if (ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) 
    {
      protocol =  ProtocolType.fromName(cfgCMSNetworkProtocol[0]);   
      boolean isIPv6 = protocol.getProtocolFamily() == ProtocolFamily.IPv6;
      hasIPv6Protocol |= isIPv6;
      hasIPv4Protocol |= !isIPv6;
    }
    // With no valid first protocol, showProtoJPanel(null) greys out the cards.
    showProtoJPanel(protocol);

    
    // The shared components move back into tab 0, whichever tab held them before.
    cmsProtocolTab[0].add(JPanel_Layout);
    cmsProtocolTab[0].add(protoTypeLabel);
    cmsProtocolTab[0].add(protoJComboBox);
    
    // Enable each further tab only if the previous tab has a protocol, and
    // note which IP families the configured protocols use
    for (int i = 1; i < protoJTabbedPane.getTabCount(); i++)
    {
      // Tab i is enabled only when slot i - 1 holds a protocol. Example: slots [X, "None", "None"]
      // enable only tabs 0 and 1.
      protoJTabbedPane.setEnabledAt(i, !cfgCMSNetworkProtocol[i-1].equals("None"));
      
      if (!cfgCMSNetworkProtocol[i].equalsIgnoreCase("None"))
      {
        boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[i]).getProtocolFamily() == ProtocolFamily.IPv6;
        hasIPv6Protocol |= isIPv6;
        hasIPv4Protocol |= !isIPv6;
      }
    }
    
    // Set flags for both IPv6 and IPv4 protocol fields
    hostNameForIP6TF.setEnabled(hasIPv6Protocol);
    hubIP6HostNameTF.setEnabled(hasIPv6Protocol);
    hostNameForIP6Label.setEnabled(hasIPv6Protocol);
    JHostName.setEnabled(hasIPv4Protocol);
    JHubhost.setEnabled(hasIPv4Protocol);
    JLabel2.setEnabled(hasIPv4Protocol);
    JLabel8.setEnabled(hasIPv4Protocol);

    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  /**
   * Reads the card of the selected primary protocol and returns the protocol name when its fields
   * are filled, or "" otherwise.
   */
  String getProto()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    
    String name   = ( String ) protoJComboBox.getSelectedItem();
    ProtocolType protocol = null;
    if(ProtocolType.isValidName(name))
    {
      protocol = ProtocolType.fromName(name);
    }
    boolean result;
    
    switch(protocol) {
      case IPPIPE:
        result = getIPPipeVals();
        break;
      case IPSPIPE:
        result = getIPSPipeVals();
        break;
      case IP6PIPE:
        result = getIP6PIPEVals();
        break;
      case IP6SPIPE:
        result = getIP6SPIPEVals();
        break;
      case IP:
        result = getIPVals();
        break;
      case IP6:
        result = getIP6Vals();
        break;
      case SNA:
        result = getSNAVals();
        break;
      default:
        result = true;
    }
    
    // An empty result marks the selected protocol's fields as incomplete.
    final String retVal = result ? name : "";
    RAS.exit(RASLevel.DEBUG_MID,retVal);
    return retVal;
  }
  
  boolean getIP6Vals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    // Copies the trimmed IPv6 port into the cfg field before checking it, so the field keeps the
    // typed text even when the check fails.
    cfgCMSIP6PortNumber = ip6PortNumberJField.getText();
    cfgCMSIP6PortNumber = cfgCMSIP6PortNumber.trim();

    try
    {
      Utilities.editPortSpec(cfgCMSIP6PortNumber,false);
    } catch (ITMException e)
    {
      RAS.exception(e);
      // A rejected port spec clears shoEmptyFieldErrorMsg, which stops OK from also showing the
      // generic empty-protocol message.
      shoEmptyFieldErrorMsg = false;
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
      return false;
    }

    // An empty port returns false without clearing the flag, so OK can still show its generic
    // message.
    if ( cfgCMSIP6PortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }
  
  /**
   * The IPv6 pipe port is stored trimmed and counts as filled when not empty. Its range check is
   * done by validatePort.
   */
  boolean getIP6PIPEVals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIP6PipePortNumber = ip6PipePortNumberJField.getText();   
    cfgCMSIP6PipePortNumber = cfgCMSIP6PipePortNumber.trim();

    if ( cfgCMSIP6PipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  boolean getIP6SPIPEVals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIP6SPipePortNumber = ip6SPipePortNumberField.getText();
    cfgCMSIP6SPipePortNumber = cfgCMSIP6SPipePortNumber.trim();

    if ( cfgCMSIP6SPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  /**
   * Reads the IPv4 port field and checks its format.
   * 
   */
  boolean getIPVals()
  {
    // The IPv4 port gets the same checks as the IPv6 one: editPortSpec first, and then a non-empty
    // test.
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIPPortNumber = ipPortNumberJField.getText();
    cfgCMSIPPortNumber = cfgCMSIPPortNumber.trim();

    try 
    {
      Utilities.editPortSpec(cfgCMSIPPortNumber,false);
    } catch (ITMException e)
    {
      RAS.exception(e);
      shoEmptyFieldErrorMsg = false;
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
      return false;
    }

    if ( cfgCMSIPPortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
    return false;
  }

  /**
   * All three SNA values are stored trimmed, and all three must be non-empty for a true result.
   */
  boolean getSNAVals(){
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSNetName = snaNetNameJField.getText();
    cfgCMSNetName = cfgCMSNetName.trim();
    cfgCMSLuName = snaLUNameJField.getText();
    cfgCMSLuName = cfgCMSLuName.trim();
    cfgCMSLogMode = snaLogModeJField.getText();
    cfgCMSLogMode = cfgCMSLogMode.trim();

    if(cfgCMSNetName.length() > 0 && cfgCMSLuName.length() > 0
      && cfgCMSLogMode.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    } else {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
      return false;
    }
  }

  /**
   * Besides the pipe port, this also stores the trimmed partition file and name. Only the port
   * decides the result.
   */
  boolean getIPPipeVals(){
    RAS.entry(RASLevel.DEBUG_MID);

    cfgCMSIPPipePortNumber = ipPipePortNumberJField.getText();
    cfgCMSIPPipePortNumber = cfgCMSIPPipePortNumber.trim();
    cfgCMSKDCPartitionFile = partitionFileJField.getText();
    cfgCMSKDCPartitionFile = cfgCMSKDCPartitionFile.trim();
    cfgCMSKDCPartitionName = partitionNameJField.getText();
    cfgCMSKDCPartitionName = cfgCMSKDCPartitionName.trim();

    if ( cfgCMSIPPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  /**
   * The secure pipe port counts as filled when its trimmed text is not empty.
   */
  boolean getIPSPipeVals(){
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIPSPipePortNumber = ipSPipePortNumberJField.getText();
    cfgCMSIPSPipePortNumber = cfgCMSIPSPipePortNumber.trim();

    if ( cfgCMSIPSPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  void JModifyButton_mouseReleased(MouseEvent event)
  {
    JModifyButton_mouseReleased_Interaction1(event);
  }

  void JModifyButton_mouseReleased_Interaction1(MouseEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    // The button listener receives clicks even when the button is disabled, so the enabled state
    // is checked here.
    if (JModifyButton.isEnabled())
    {
      // Open the partition file for read/write
      // If we dont have permission to do that, we can't allow them to modify the file
      File modifyPartitionFile = null;
      String modifyPartitionFileName = partitionFileJField.getText();
      modifyPartitionFile = new File(modifyPartitionFileName);
      try
      {
        // Opening in "rw" mode tests that the path can be read and written, and it creates the
        // file if it does not exist. A failure shows an error box and the partition dialog is not
        // opened.
        RandomAccessFile file = new RandomAccessFile(modifyPartitionFile,"rw"); //$NON-NLS-1$
        file.close();
      }catch(IOException e)
      {
        RAS.traceText(RASLevel.DEBUG_MID, "An invalid file name was entered: " + modifyPartitionFileName); //$NON-NLS-1$
        new JErrorBox(JFrame1.CIC,
              Messages.getString("LKCIIN0933"), //$NON-NLS-1$
              Messages.getString("LKCIIN0934"), //$NON-NLS-1$
              "", //$NON-NLS-1$
              true).setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
        return;
      }
      
      // The partition editor gets the checked File. The path is taken from the field, not from
      // cfgCMSKDCPartitionFile.
      new JPartitionModifyDialog(JFrame1.CIC,modifyPartitionFile).setVisible(true);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
    // HotStandby Protcol JTabbedPane Event
  void JTabbedPane3_stateChanged(ChangeEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    int current_tab = 0;
    
    // Save old hot standby values before changing 
    updateAllHotStandByVals();
    
    // Hot standby tab switch: the field values are captured first, then the choices for the new
    // tab are rebuilt.
    JTabbedPane3_changedToTab(hsProtoJTabbedPane.getSelectedIndex(),event);
    RAS.exit(RASLevel.DEBUG_MID);
  }

    /**
     * Hot standby version of JTabbedPane2_changedToTab. Tab 0 reinitialises everything, earlier
     * tabs without a valid protocol raise an error, the choices leave out protocols used on
     * earlier hot standby tabs, and the shared hot standby components move into the selected tab.
     */
    void JTabbedPane3_changedToTab(int tab,ChangeEvent event)
    {
      RAS.entry(RASLevel.DEBUG_MID);
      String name = null;
      String protocolNotSelected = Messages.getString("LKCIIN0927");
      String pleaseSelectProtocol = Messages.getString("KCIIN0820E");

      if(tab==0)  // On the first hot standby tab, initialize the hot standby protocols
      {
        initHSProtocols();
      }

      // Verify that every tab before the selected one has a protocol set
      for (int i = 0; i < tab; i++)
      {
        if(!ProtocolType.isValidName(cfgCMSHSNetworkProtocol[i]))
        {
          RAS.traceText(RASLevel.DEBUG_MID, "Not all fields in the selected protocol panel were filled in");
          JOptionPane.showMessageDialog(null, TextBoxFormat.format(pleaseSelectProtocol,65,1), Messages.getString("LKCIIN0417"), JOptionPane.ERROR_MESSAGE);
          // The tab selected after the error is on protoJTabbedPane, the primary pane, not
          // hsProtoJTabbedPane.
          protoJTabbedPane.setSelectedIndex(i);
        }
      }
      protoHSChoicesModel.clear();
      
      for ( ProtocolType protocol : ProtocolType.values() )
      {
        boolean present = false;
      
        for (int j = 0; j < tab && !present; j++)
        {
          if (protocol.toString().equals(cfgCMSHSNetworkProtocol[j]))
          {
            present = true;
          }
        }
      
        if (!present)
        {
          protoHSChoicesModel.addElement(protocol.toString());
        }
      }
      
      if(tab > 0)
        protoHSChoicesModel.addElement("None");

      // Select the saved protocol only if it is still offered on this tab
      if (ProtocolType.isValidName(cfgCMSHSNetworkProtocol[tab]))
      {
        // The saved protocol is selected only when still offered. Otherwise "None" is selected.
        if (protoHSChoicesModel.contains(cfgCMSHSNetworkProtocol[tab]))
        {
          hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[tab]);
        }
        else
        {
          hsProtoJComboBox.setSelectedItem("None");
        }
      }
      else
      {
        hsProtoJComboBox.setSelectedItem("None");
      }

      
      
      // add moves the shared hot standby panel, label and combo out of the previously selected hot
      // standby tab.
      hsCMSProtocolTab[tab].add(hsLayoutJPanel);
      hsCMSProtocolTab[tab].add(hsProtocolTypeLabel);
      hsCMSProtocolTab[tab].add(hsProtoJComboBox);

      RAS.exit(RASLevel.DEBUG_MID);
    }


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
    	// Clears the choice model and adds every protocol type in enum order.
    	RAS.entry(RASLevel.DEBUG_MID);

        protoHSChoicesModel.clear();

        for (ProtocolType item : ProtocolType.values())
			protoHSChoicesModel.addElement(item.toString());

		// If the protocol is not valid use IP instead
		if (ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0]))
			hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[0]);
		else
			hsProtoJComboBox.setSelectedItem(ProtocolType.IP.toString());

    	// Every hot standby field is refilled from the cfg values, including fields for protocols
    	// not currently selected.
    	ipHSPortNumberJField.setText(cfgCMSHSPortNumber);
    	snaHSNetNameField.setText(cfgCMSHSNetName);
    	snaHSLUNameField.setText(cfgCMSHSLuName);
    	snaHSLogModeField.setText(cfgCMSHSLogMode);
    	ipPipeHSPortNumberJField.setText(cfgCMSHSIPPipePortNumber);
	    ipSPipeHSPortNumberJField.setText(cfgCMSHSIPSPipePortNumber);

	    ip6HSPortNumberJField.setText(cfgCMSHSIP6PortNumber);
	    ip6PipeHSPortNumberJField.setText(cfgCMSHSIP6PipePortNumber);
	    ip6SPipeHSPortNumberJField.setText(cfgCMSHSIP6SPipePortNumber);

        // The card for slot 0's protocol is shown. Unlike the primary side, the name is passed to
        // fromName without an isValidName check.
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
			// Later hot standby tabs need both a protocol in the previous slot and hot standby
			// switched on. The loop bound comes from protoJTabbedPane's tab count.
			boolean isEnabled = !cfgCMSHSNetworkProtocol[i-1].equals("None") &&
								 parentTabState;

        	hsProtoJTabbedPane.setEnabledAt(i, isEnabled);
        }

        // The cards follow the hot standby checkbox.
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
                // Hot standby version of getProto: it returns the selected name when its fields
                // are filled, or "" otherwise.
                RAS.entry(RASLevel.DEBUG_MID);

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

                // Unlike getIPVals, the hot standby IP port is only checked for being non-empty,
                // without editPortSpec.
                cfgCMSHSPortNumber = ipHSPortNumberJField.getText();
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

         	// All three hot standby SNA values are stored trimmed, and all must be non-empty for a
         	// true result.
         	cfgCMSHSNetName = snaHSNetNameField.getText();
         	cfgCMSHSNetName = cfgCMSHSNetName.trim();

         	cfgCMSHSLuName = snaHSLUNameField.getText();
         	cfgCMSHSLuName = cfgCMSHSLuName.trim();

         	cfgCMSHSLogMode = snaHSLogModeField.getText();
         	cfgCMSHSLogMode = cfgCMSHSLogMode.trim();

         	boolean result = false;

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

         	// The hot standby pipe port counts as filled when its trimmed text is not empty.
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

         	// The hot standby secure pipe port counts as filled when its trimmed text is not
         	// empty.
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

        	// Like getIP6Vals: editPortSpec first, clearing shoEmptyFieldErrorMsg on rejection,
        	// then a non-empty test.
        	cfgCMSHSIP6PortNumber = ip6HSPortNumberJField.getText();
        	cfgCMSHSIP6PortNumber = cfgCMSHSIP6PortNumber.trim();

        	boolean result = false;

        	try
        	{
                Utilities.editPortSpec(cfgCMSHSIP6PortNumber, false);
        	}
        	catch (ITMException ex)
        	{
                RAS.exception(ex);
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

        	// The hot standby IPv6 pipe port counts as filled when its trimmed text is not empty.
        	cfgCMSHSIP6PipePortNumber = ip6PipeHSPortNumberJField.getText();
        	cfgCMSHSIP6PipePortNumber = cfgCMSHSIP6PipePortNumber.trim();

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

        	// The hot standby IPv6 secure pipe port counts as filled when its trimmed text is not
        	// empty.
        	cfgCMSHSIP6SPipePortNumber = ip6SPipeHSPortNumberJField.getText();
        	cfgCMSHSIP6SPipePortNumber = cfgCMSHSIP6SPipePortNumber.trim();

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

		// Example: with state true and slots [X, "None"], tab 0 is enabled, tab 1 is enabled
		// because slot 0 holds X, and any further tab is disabled. With state false, every tab is
		// disabled.
		Color fgColor = state ? Color.black : new Color(153, 153, 153);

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

		// Labels turn black or grey, and the primary text fields follow state.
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

        // The partition fields and Modify become editable only when the cards are enabled and
        // address translation is ticked, so disabling the cards always locks them.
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

		// Labels follow state in colour or enabled state. The SNA fields follow state, but every
		// hot standby port field is set disabled whatever state is.
		Color fgColor = null;

		if(state)
			fgColor = Color.black;
		else
			fgColor = new Color(153, 153, 153);

    	// IPPIPE card
        ipPipeHSSettingsLabel.setForeground(fgColor);
        ipPipeHSPortNumberLabel.setForeground(fgColor);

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
		// Runs every primary reader so that the cfg fields match all cards, not only the visible
		// one.
		RAS.entry(RASLevel.DEBUG_MID);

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
		// Dispatches to the reader of one primary protocol. The readers' true or false results are
		// ignored here.
		RAS.entry(RASLevel.DEBUG_MID, type);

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
		// Dispatches to the reader of one hot standby protocol, ignoring its result.
		RAS.entry(RASLevel.DEBUG_MID, type);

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


  ///////////////////////////////////////////////////////////////////////////
  
  void updateAllHotStandByVals()
  {
    // Runs every hot standby reader before a hot standby tab switch.
    RAS.entry(RASLevel.DEBUG_MID);
    ProtocolType[] allProtos = ProtocolType.values();
    for (ProtocolType proto : allProtos)
    {
      getHSProtoParams(proto);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }

  ///////////////////////////////////////////////////////////////////////////

  public int bConfigUtil()
  {
    // Copies every cfg field into hostDB under its ITMConfigVar name. Protocol slots go under the
    // NetworkConfigVar and HSNetworkConfigVar names by index, so the enums and the arrays must
    // have the same order and length. Always returns 0.
    RAS.entry(RASLevel.DEBUG_MID);

    NetworkConfigVar[] netVars = NetworkConfigVar.values();
    for (int i = 0; i < netVars.length; i++)
    {
      hostDB.put(netVars[i].name(), cfgCMSNetworkProtocol[i]);
    }
    HSNetworkConfigVar[] hsNetVars = HSNetworkConfigVar.values();
    for (int i = 0; i < hsNetVars.length; i++)
    {
      hostDB.put(hsNetVars[i].name(), cfgCMSHSNetworkProtocol[i]);
    }

    hostDB.put(ITMConfigVar.IP6PORTNUMBER.name(), cfgCMSIP6PortNumber);
    hostDB.put(ITMConfigVar.IP6PIPEPORTNUMBER.name(), cfgCMSIP6PipePortNumber);
    hostDB.put(ITMConfigVar.IP6SPIPEPORTNUMBER.name(), cfgCMSIP6SPipePortNumber);
    hostDB.put(ITMConfigVar.HSIP6PORTNUMBER.name(), cfgCMSHSIP6PortNumber);
    hostDB.put(ITMConfigVar.HSIP6PIPEPORTNUMBER.name(), cfgCMSHSIP6PipePortNumber);
    hostDB.put(ITMConfigVar.HSIP6SPIPEPORTNUMBER.name(), cfgCMSHSIP6SPipePortNumber);

    hostDB.put(ITMConfigVar.CELLNAME.name(), cfgCMSCellName);
    hostDB.put(ITMConfigVar.PORTNUMBER.name(), cfgCMSIPPortNumber);
    hostDB.put(ITMConfigVar.HOSTNAME.name(), cfgCMSHostName);
    hostDB.put(ITMConfigVar.IP6HOSTNAME.name(), cfgCMSIP6HostName);
    hostDB.put(ITMConfigVar.AUDIT.name(), cfgCMSAudit);
    hostDB.put(ITMConfigVar.NETNAME.name(), cfgCMSNetName);
    hostDB.put(ITMConfigVar.LUNAME.name(), cfgCMSLuName);
    hostDB.put(ITMConfigVar.LOGMODE.name(), cfgCMSLogMode);
    hostDB.put(ITMConfigVar.CMSTYPE.name(), cfgCMSType);
    hostDB.put(ITMConfigVar.FTO.name(), cfgCMSFto);
    // With FTO other than "YES", both mirror fields become "none" and MIRRORCMS becomes empty
    // before being stored.
    if (!cfgCMSFto.equals("YES"))
    {
      /* clear the Hot Stand-By fields when Fault Tolerance is disabled */
      cfgCMSMirror = "none";
      cfgCMSMirrorCMS = "";
      cfgCMSIP6Mirror = "none";
    }
    hostDB.put(ITMConfigVar.MIRROR.name(), cfgCMSMirror);
    hostDB.put(ITMConfigVar.IP6MIRROR.name(), cfgCMSIP6Mirror);
    hostDB.put(ITMConfigVar.MIRRORCMS.name(), cfgCMSMirrorCMS);
    hostDB.put(ITMConfigVar.PRIMARYIP.name(), cfgCMSPrimaryIP);
    hostDB.put(ITMConfigVar.KDC_PARTITIONFILE.name(), cfgCMSKDCPartitionFile);
    hostDB.put(ITMConfigVar.IPPIPEPORTNUMBER.name(), cfgCMSIPPipePortNumber);
    hostDB.put(ITMConfigVar.KDC_PARTITIONNAME.name(), cfgCMSKDCPartitionName);
    hostDB.put(ITMConfigVar.HSNETNAME.name(), cfgCMSHSNetName);
    hostDB.put(ITMConfigVar.HSLUNAME.name(), cfgCMSHSLuName);
    hostDB.put(ITMConfigVar.HSLOGMODE.name(), cfgCMSHSLogMode);
    hostDB.put(ITMConfigVar.HSPORTNUMBER.name(), cfgCMSHSPortNumber);
    hostDB.put(ITMConfigVar.HSIPPIPEPORTNUMBER.name(), cfgCMSHSIPPipePortNumber);
    hostDB.put(ITMConfigVar.SECURITY.name(), cfgCMSSecurity);
    hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), cfgCMSSoapCapable);
    hostDB.put(ITMConfigVar.ENABLESOAP.name(), cfgCMSEnableSoap);
    if (null != cfgDisableHTTP)
    {
      hostDB.put(ITMConfigVar.DISABLE_HTTP.name(), cfgDisableHTTP);
    }
    
    // A non-empty database type also sets KDS_KCF_DB2_NAME, COMMENT and COMMENT2: "RKCFAPLT", "D"
    // and "K" for "DB2", and "None", "#" and "#" for any other type. An empty type is stored as ""
    // and these keys are left unchanged.
    if (cfgCMSDB2Type.length() != 0)
    {
      hostDB.put(ITMConfigVar.DB2TYPE.name(), cfgCMSDB2Type);
      if (cfgCMSDB2Type.equals("DB2"))
      {
        hostDB.put(ITMConfigVar.KDS_KCF_DB2_NAME.name(), "RKCFAPLT");
        hostDB.put(ITMConfigVar.COMMENT.name(), "D");
        hostDB.put(ITMConfigVar.COMMENT2.name(), "K");
      }
      else
      {
        hostDB.put(ITMConfigVar.KDS_KCF_DB2_NAME.name(), "None");
        hostDB.put(ITMConfigVar.COMMENT.name(), "#");
        hostDB.put(ITMConfigVar.COMMENT2.name(), "#");
      }
    }
    else
    {
      hostDB.put(ITMConfigVar.DB2TYPE.name(), "");
    }
    hostDB.put(ITMConfigVar.DB2INSTANCE.name(), cfgCMSDB2Instance);
    hostDB.put(ITMConfigVar.DB2HOME.name(), cfgCMSDB2Home);

    // An empty TEC flag or workflow flag is stored as "NO".
    if (cfgCMSTECEIF.length() != 0)
    {
      hostDB.put(ITMConfigVar.TEC_EIF.name(), cfgCMSTECEIF);
    }
    else
    {
      hostDB.put(ITMConfigVar.TEC_EIF.name(), "NO");
    }
    hostDB.put(ITMConfigVar.TEC_HOST.name(), cfgCMSTECHost);
    hostDB.put(ITMConfigVar.TEC_PORT.name(), cfgCMSTECPort);

    if (cfgCMSWorkflow.length() != 0)
    {
      hostDB.put(ITMConfigVar.WORKFLOW.name(), cfgCMSWorkflow);
    }
    else
    {
      hostDB.put(ITMConfigVar.WORKFLOW.name(), "NO");
    }
    hostDB.put(ITMConfigVar.IPSPIPEPORTNUMBER.name(), cfgCMSIPSPipePortNumber);
    hostDB.put(ITMConfigVar.HSIPSPIPEPORTNUMBER.name(), cfgCMSHSIPSPipePortNumber);

    // Builds HSMIRRORPROTOCOLS when either mirror is non-empty. Each hot standby protocol up to
    // the first "None" gives one entry from getMHMMirrorSiteEntry, using the IPv6 mirror for
    // IPv6-family protocols and the IPv4 mirror otherwise.
    String hsMirrorProtocols = "";
    boolean runningAsHotStandBy =
    (cfgCMSMirror != null && cfgCMSMirror.length() > 0) ||
    (cfgCMSIP6Mirror != null && cfgCMSIP6Mirror.length() > 0);
    if (runningAsHotStandBy)
    {
      Map<String, String> hsNetCfg = new HashMap<String, String>();
      hsNetCfg.put("NETNAME", cfgCMSHSNetName);
      hsNetCfg.put("LUNAME", cfgCMSHSLuName);
      hsNetCfg.put("LOGMODE", cfgCMSHSLogMode);
      String hsMHMProtos = "";
      StringBuffer sb = new StringBuffer(50);
      for (int i = 0; i < cfgCMSHSNetworkProtocol.length; i++)
      {
        if(cfgCMSHSNetworkProtocol[i].equalsIgnoreCase("None")) break;
        ProtocolType hsProt =
        ProtocolType.fromName(cfgCMSHSNetworkProtocol[i]);
        String theMirror = cfgCMSMirror;
        if (hsProt.getProtocolFamily() == ProtocolFamily.IPv6)
        {
          theMirror = cfgCMSIP6Mirror;
        }
        //MHM serialization:
        //mirrorsite:PROT=<protocol> SERVER=<host>:<port>
        hsMHMProtos = Utilities.getMHMMirrorSiteEntry(hsProt, theMirror, hsNetCfg);
        // The separator trails one step behind: the first entry is preceded by "", and each later
        // one by ";". Example: two protocols give "entry1;entry2".
        sb.append(hsMirrorProtocols);
        sb.append(hsMHMProtos);
        hsMirrorProtocols = ";";
      }
      hsMirrorProtocols = sb.toString();
    }
    // Stored even when no mirror is set, in which case the value is "".
    hostDB.put(ITMConfigVar.HSMIRRORPROTOCOLS.name(), hsMirrorProtocols);
    
    RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
    return 0;
  }

  ///////////////////////////////////////////////////////////////////////////

  public void configCMS(String cmsName, String bigKFile, String destDir)
  throws ITMException
  {
    // Rebuilds the env file from hostDB and reconfigures the server. The path is
    // <destDir>/config/.ConfigData/k<cmsName>env, so cmsName "ms" gives kmsenv. When the rewritten
    // record has SECURITY "yes" in any case, setSecurityReqs must return 0. Each failure throws
    // ITMException with its message key.
    Object[] args = { cmsName, bigKFile, destDir };
    RAS.entry(RASLevel.DEBUG_MIN, args);
    RAS.logText("KCIRAS0290");

    String bigKFilePath = null;
    int status = 0;

    // The DBUtils is scoped by the bigKFile argument, which OK passes as the cell name, over the
    // envRecs read earlier.
    DBUtils dbtool = new DBUtils(bigKFile, envRecs);

    if (!dbtool.dbOK())
    {
      RAS.exit(RASLevel.DEBUG_MID, "Exiting: Could not create a DBUtils object");
      throw new ITMException(null, "KCIIN2068E", null, 0);
    }

    Vector configfile = dbtool.createKpcenvRecs(bigKFile, hostDB);

    if (configfile != null && !configfile.isEmpty())
    {
      RAS.traceText(RASLevel.DEBUG_MID, "Creating the new k" + cmsName + "env file");
      bigKFilePath = destDir + fs + "config" + fs +
          ".ConfigData" + fs + "k" + cmsName + "env";

      MoreCSI.createBigKFile(bigKFilePath, configfile);

      // configureCMS runs after the new file is written, with the same hostDB.
      CMSConfig cms = new CMSConfig(cfgCMSCellName, JFrameDNDTree.CandleHome, "ms", hostDB);
      cms.configureCMS();

      // The file is read back so that the security decision uses what was actually written.
      Vector envrecs = MoreCSI.getBigKFile(bigKFilePath);
      dbtool = new DBUtils(cfgCMSCellName, envrecs);
      Hashtable newhostDB = dbtool.getHostDB();
      String cfgSecurity = (String)newhostDB.get("SECURITY");  // make sure Security is yes
      if ( cfgSecurity.equalsIgnoreCase("yes") )
      {
        status = setSecurityReqs(cfgCMSCellName, JFrameDNDTree.CandleHome);
        // setSecurityReqs returns 0 or -1, so any non-zero value is a failure.
        if(status != 0)
        {
          RAS.exit(RASLevel.DEBUG_MID, "Exiting: TEMS User Authentication requirements failed");
          throw new ITMException(null, "KCIIN2070E", null, 0);
        }
      }

      RAS.exit(RASLevel.DEBUG_MID);
      return;
    }
    else
    {
      // An empty or null record list throws KCIIN2069E with cmsName as its argument.
      RAS.exit(RASLevel.DEBUG_MID, "Exiting: Could not create the records for file k" + cmsName + "env");
      mfObjects = new Object[] { cmsName };
      throw new ITMException(null, "KCIIN2069E", mfObjects, 0);
    }
  }

  // Checks the TEMS User Authentication requirements with CheckForTEMSSecurity.
  // When the check neither succeeds nor fails outright, the settemsperm
  // permission changes are run in an xterm and the check is repeated.
  public int setSecurityReqs(String cellName, String cidrHome)
  {
    // The check script must exist under <cidrHome>/bin. A missing script, or a failure while
    // checking for it, returns -1.
    RAS.entry(RASLevel.DEBUG_MID, cellName, cidrHome);
    int retcode = 0;
    String shlCmd = "";
    RAS.traceText(RASLevel.DEBUG_MID, "Checking TEMS User Authentication requirements.");
    shlCmd = cidrHome + fs + "bin" + fs + "CheckForTEMSSecurity";
    File commandToRun = new File(shlCmd);

    try
    {
      if (!commandToRun.exists())
      {
        RuntimeException itme = new RuntimeException("cannot read shell script " + shlCmd);
        RAS.exception(itme);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
        return -1;
      }
    }
    catch (Exception e)
    {
      RAS.exception(e, "Cannot read shell script " + shlCmd);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    // The check runs with the install home, the cell name and the static cfgCMSHostName.
    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName + " -X " + cfgCMSHostName;
    retcode = Utilities.execCmd(shlCmd);
    /******************************************************
     * Return Codes
     * 0 - Configuration completed
     * 2 - Program failure
     * other - permissions are set through settemsperm
     ******************************************************/
    if (retcode == 0)
    {
      RAS.traceText(RASLevel.DEBUG_MID, "TEMS User Authentication requirements complete.");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
      return 0;
    }
    else if (retcode == 2)
    {
      RuntimeException itme = new RuntimeException("Program failure in \"" + shlCmd + "\"");
      RAS.exception(itme);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    // Any other return code: set the permissions from an xterm

    shlCmd = cidrHome + fs + "bin" + fs + "settemsperm";
    // The settemsperm script must also exist, or the result is -1.
    commandToRun = new File(shlCmd);

    try
    {
      if (!commandToRun.exists())
      {
        RuntimeException itme = new RuntimeException("Cannot read shell script " + shlCmd);
        RAS.exception(itme);
        RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
        return -1;
      }
    }
    catch (Exception e)
    {
      RuntimeException itme2 = new RuntimeException("Cannot read shell script " + shlCmd);
      RAS.exception(itme2);
      RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
      return -1;
    }

    // The settemsperm command is built and traced here, but it is not run directly. The xterm
    // command below launches canxterm.sh with "security", the install home and the cell name.
    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName;
    RAS.traceText(RASLevel.DEBUG_MID, "... shlCmd = " +  shlCmd);
    (new JErrorBoxWrap(JFrame1.CIC, Messages.getString("LKCIIN0937"),
                       Messages.getString("KCIIN0828I"), true)).dispose(); /*TEMS Authentication*/

    // Set the size and position of the xterm relative to this dialog
    int xtermHorizontalLocation; //horizontal location in the screen of xterm
    // The xterm position is derived from the screen and dialog sizes. Example: a 1280 by 1024
    // screen and a 676 by 714 dialog give x = 307 and y = 255, and a width argument of 676 / 6 - 5
    // = 107. The height argument is 25.
    int xtermVerticalLocation; //vertical location in the screen of xterm
    Dimension dim = getToolkit().getScreenSize();
    Rectangle abounds = getBounds();
    xtermHorizontalLocation = ((dim.width-abounds.width)/2)+5;
    xtermVerticalLocation = ((dim.height-abounds.height)/2)+100;
    int licFrameSize = (abounds.width)/6-5;
    String xtermCmd = JFrame1.CandleHome + "/bin/canxterm.sh security " + licFrameSize + " " + 25 + " " + xtermHorizontalLocation
    + " " + xtermVerticalLocation + " " + JFrame1.CandleHome + " " + cellName;

    RAS.traceText(RASLevel.DEBUG_MID, " xterm command = (" + xtermCmd +  ")");
    String osName = System.getProperty("os.name");
    // The xterm runs only when os.name does not start with "Windows". Launch errors are logged,
    // and the check is repeated either way.
    if (!osName.startsWith("Windows"))
    {
      try
      {
        RAS.traceText(RASLevel.DEBUG_MID, "Executing settemsperm script.");
        ProcessRunner.runProcess(xtermCmd);
        RAS.traceText(RASLevel.DEBUG_MID, "settemsperm script finished.");
      }
      catch (IOException ioe)
      {
        RAS.exception(ioe, "Cannot execute settemsperm script.");
      }
      catch (InterruptedException ie)
      {
        RAS.exception(ie, " Cannot waitfor");
      }
    }

    shlCmd = cidrHome + fs + "bin" + fs + "CheckForTEMSSecurity";
    shlCmd = shlCmd + " -h " + cidrHome + " -t " + cellName + " -X " + cfgCMSHostName;

    // The repeated check starts from -1, so an exception while running it counts as failure.
    retcode = -1;
    try
    {
      retcode = (ProcessRunner.runProcess(shlCmd)).getResult();
    }catch(Exception e){
      RAS.exception(e);
    }
    // Only a 0 from the repeated check counts as success. Every other value returns -1, and
    // configCMS then throws KCIIN2070E.
    if (retcode == 0)
    {
      RAS.traceText(RASLevel.DEBUG_MID, "TEMS User Authentication requirements completed successfully.");
      RAS.exit(RASLevel.DEBUG_MID, new Integer(0));
      return 0;
    }
    RuntimeException itme3 = new RuntimeException("TEMS User Authentication requirements have failed.");
    RAS.exception(itme3);
    RAS.exit(RASLevel.DEBUG_MID, new Integer(-1));
    return -1;
  }

  ///////////////////////////////////////////////////////////////////////////
  void enableDB2(boolean enable)
  {
    // Enables or disables the DB2 home and instance boxes and their labels. Enabled gives black
    // labels and white boxes; disabled gives grey labels and light grey boxes.
    RAS.entry(RASLevel.DEBUG_MID, new Boolean(enable));

    Color fgr = null;
    Color bgr = null;

    Color BLACK = Color.black;
    Color WHITE = Color.white;
    Color GRAY = new Color(153, 153, 153);
    Color LTGRAY = Color.lightGray;

    if (enable)
    {
      fgr = BLACK;
      bgr = WHITE;
    }
    else
    {
      fgr = GRAY;
      bgr = LTGRAY;
    }

    JDB2Box.setEnabled(enable);
    JInstanceBox.setEnabled(enable);
    JLabel44.setEnabled(enable);
    JLabel45.setEnabled(enable);
    JLabel46.setEnabled(enable);

    JLabel44.setForeground(fgr);
    JLabel45.setForeground(fgr);
    JLabel46.setForeground(fgr);

    JDB2Box.setBackground(bgr);
    JInstanceBox.setBackground(bgr);
    this.repaint();
    RAS.exit(RASLevel.DEBUG_MID);
  }

  ///////////////////////////////////////////////////////////////////////////
  boolean kbbenvDefined(CMSConfig cms, String kbbenvName)
  {
    // True only when readKBBENV returns a non-empty value. OK uses it to choose between rewriting
    // an existing kbbenv entry and creating a new one.
    String kbbenv = cms.readKBBENV(kbbenvName);
    if (kbbenv != null && kbbenv.length() > 0)
    {
      return true;
    }
    return false;
  }

  ///////////////////////////////////////////////////////////////////////////
  private String fillEmptyPorts(String portNumberNames, String portNumbers)
  {
    // Pads a comma-separated port list to the length of a comma-separated host list, turning
    // missing or blank entries into "0". Example: host "a,b" and port "5529" give "5529,0". Host
    // "" and port "" give "0".
    RAS.entry(RASLevel.DEBUG_MID, portNumberNames, portNumbers);
    String retVal = portNumberNames;
    // split drops trailing empty strings, so extra commas at the end of either list are ignored.
    String pnna[] = portNumberNames.split(",");
    String pna[] = portNumbers.split(",");
    String fullPNA[] = new String[pnna.length];
    for (int i = 0; i < pnna.length && i < pna.length; i++)
    {
      fullPNA[i] = pna[i];
    }
    // An entry that is null or sorts at or before the string of blanks counts as blank. That
    // covers an empty entry and one made only of a few spaces.
    for (int i = 0; i < fullPNA.length; i++)
    {
      if (fullPNA[i] == null || fullPNA[i].compareTo("                   ") <= 0)
      {
        fullPNA[i] = "0";
      }
    }
    // Rejoins the entries with commas. The first is used as the start of the result, and every
    // other is appended after a comma.
    retVal = fullPNA[0];
    for (int i = 1; i < fullPNA.length; i++)
    {
      retVal += "," + fullPNA[i];
    }
    RAS.exit(RASLevel.DEBUG_MID, retVal);
    return retVal;
  }
}
