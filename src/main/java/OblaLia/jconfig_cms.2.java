package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

/**
 * Dialog for configuring one monitoring server. It loads that server's settings from the kmsenv
 * records into a basic tab, an advanced tab and a TEC tab, each made of absolutely positioned
 * Swing controls.
 */
public class jconfig_cms extends JDialog implements Constants
{
	/**
	 * Most settings are static, so all instances share them and each new dialog overwrites the
	 * previous values.
	 */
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
	private static String cfgCMSDB2Type = null;
	private static String cfgCMSDB2Instance = null;
	private static String cfgCMSDB2Home = null;
	private static String cfgCMSBinArch = null;
	private static String cfgCMSArchitecture = null;
	private static String cfgCMSTECEIF = null;
	private static String cfgCMSTECHost = null;
	private static String cfgCMSTECPort = null;
	private static String cfgCMSWorkflow = null;
	private static String CurBinarch = null;
	private static String CurArchitecture = null;

	static jconfig_cms config_cms1 = null;
	CardLayout cl_JPanel8;
	private String OldCMSName = null;
	private Frame config_cms_parent;
	private boolean FirstTime = false;
	DatabaseUtils DB = null;
	private JPanel cmsProtocolTab[];

	private JPanel hsCMSProtocolTab[];

	private String cfgCMSNetworkProtocol[];
	private String cfgCMSHSNetworkProtocol[];

	private String cfgCMSIP6PortNumber;
	private String cfgCMSIP6PipePortNumber;
	private String cfgCMSIP6SPipePortNumber;
	private String cfgCMSHSIP6PortNumber;
	private String cfgCMSHSIP6PipePortNumber;
	private String cfgCMSHSIP6SPipePortNumber;
	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;

	private Frame dad = null;
	private boolean DNDP = false;
	private Hashtable<String, String> hostDB = null;
	private Vector envRecs = null;
	private static String cfgDir = "";
	private String cfgDisableHTTP;

	private static String fs = File.separator;
	String cmsName;

	BevelBorder bevelBorder1 = new BevelBorder(0);
	EtchedBorder etchedBorder1 = new EtchedBorder(0);
	JButton OKbutton = new JButton();
	JButton HelpButton = new JButton();
	JButton CancelButton = new JButton();
	BevelBorder bevelBorder3 = new BevelBorder(0);
	BevelBorder bevelBorder4 = new BevelBorder(1);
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

	/**
	 * Builds every control, reads the stored settings for cmsName, fills the controls from them,
	 * and shows the dialog. It returns early without showing the dialog when the kmsenv records
	 * are missing or unusable.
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
		// The static reference always points at the most recently constructed dialog, so code
		// reaching it through config_cms1 sees only that one.
		config_cms1 = this;
		this.cmsName = cmsName;
		setTitle(title);
		FirstTime = firstTime;
		// The null layout means every child below is placed by absolute setBounds. The fixed size
		// and disabled resizing keep those coordinates valid.
		getContentPane().setLayout(null);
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
			// The two spare combo models are filled with the same ProtocolType names as the
			// protocol choice models below.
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

		// One tab is created for each NetworkConfigVar slot, titled with a 1-based number. For
		// example, three slots give tabs formatted with 1, 2 and 3. Only the first tab receives
		// the protocol controls here.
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

		JPanel_Layout.setBorder(bevelBorder1);
		JPanel_Layout.setLayout(new CardLayout(0, 0));
		// The protocol card panel and the combo box sit on tab 0 only. The other tabs start empty.
		cmsProtocolTab[0].add(JPanel_Layout);
		JPanel_Layout.setBounds(7, 39, 440, 197);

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
				// This mirrors the security state whenever it changes, including the programmatic
				// change made during loading.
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
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "ms");
		String kmsVrmf = rtc.getVrmf();
		// The version check compares strings, not numbers, so it holds only while both values have
		// the same eight-digit width. For example, "06300100" compares greater than or equal to
		// "06300000", and "06230000" compares lower. A null version leaves the compatibility
		// option disabled and unavailable.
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

		// The hot standby tabs are built the same way as the primary ones, one per
		// HSNetworkConfigVar slot, with controls on tab 0 only.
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

		ip6HSJPanel.setLayout(null);
		// A component has only one parent, so the later add of ip6HSJPanel to hsLayoutJPanel moves
		// it out of JPanel_Layout.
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
		// This add moves the panel into the hot standby card layout under the name "card5".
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

		// A failed message lookup is only logged. The label stays empty and construction
		// continues.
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

		jtpLabelWorkflow.setBounds(43, 12, 450, 45);
		jtpLabelWorkflow.setOpaque(false);
		jtpLabelWorkflow.setEnabled(false);
		sdLabelWorkflow = jtpLabelWorkflow.getStyledDocument();
		SimpleAttributeSet sas = new SimpleAttributeSet();
		StyleConstants.setAlignment(sas, StyleConstants.ALIGN_LEFT);
		StyleConstants.setFontSize(sas, 12);
		StyleConstants.setBold(sas, false);
		StyleConstants.setFontFamily(sas, "Dialog");
		// The paragraph attributes are applied to the empty document first, so the text inserted
		// below picks up the left alignment and 12-point Dialog font.
		sdLabelWorkflow.setParagraphAttributes(0, 0, sas, true);
		JPanelTEC2.add(jtpLabelWorkflow);
		try
		{
			// The workflow text is wrapped to 65 columns before insertion, because the text pane
			// does no other layout of its own.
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

		// Three tabs were added (basic, advanced, TEC), so indexes 0 to 2 exist. An out-of-range
		// index is only logged.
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
		// A zero-size combo box that is added to the content pane but never seen.
		JComboBox1.setBounds(0, 0, 0, 0);
		
		// Set the protocol choice models
		{
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			// The choice models list every ProtocolType in enum order. That order is what index 0
			// refers to when a default selection is made.
			protoChoicesModel.setItems(choiceNames);
		}
		{
			ProtocolType[] types = ProtocolType.values();
			String[] choiceNames = new String[types.length];
			for (int i = 0; i < types.length; i++)
				choiceNames[i] = types[i].toString();
			protoHSChoicesModel.setItems(choiceNames);
		}
		// Both combo boxes are set to index 0 before any item listener is attached, so these
		// selections fire no SymItem events.
		hsProtoJComboBox.setSelectedIndex(0);
		protoJComboBox.setSelectedIndex(0);
		// One SymMouse instance serves all these buttons and radios.
		SymMouse aSymMouse = new SymMouse();
		CancelButton.addMouseListener(aSymMouse);
		OKbutton.addMouseListener(aSymMouse);
		JRadioButtonHub.addMouseListener(aSymMouse);
		JRadioButtonRemote.addMouseListener(aSymMouse);
		JFTOCheckBox.addMouseListener(aSymMouse);
		JReloadButton.addMouseListener(aSymMouse);
		JModifyButton.addMouseListener(aSymMouse);

		// One SymItem instance handles the protocol combos, address translation, disable HTTP and
		// TEC. It must tell them apart by event source.
		SymItem lSymItem = new SymItem();
		protoJComboBox.addItemListener(lSymItem);
		JCheckBoxAddress.addItemListener(lSymItem);
		hsProtoJComboBox.addItemListener(lSymItem);
		JCheckBox_DisableHTTP.addItemListener(lSymItem);
		JTECEIF.addItemListener(lSymItem); // TEC
		
		// Changing the selected tab in either protocol tab pane goes to the same SymChange
		// handler.
		SymChange lSymChange = new SymChange();
		protoJTabbedPane.addChangeListener(lSymChange);
		hsProtoJTabbedPane.addChangeListener(lSymChange);

		JDB2Database.addMouseListener(aSymMouse);
		JInternalDatabase.addMouseListener(aSymMouse);
		
		dad = config_cms_parent;
		// The DND tree statics are copied from JFrame1 only when the parent is one of these two
		// frames. Other parents must have set JFrameDNDTree already, because cfgDir is built from
		// its CandleHome.
		if (dad instanceof jmanage_agents1 || dad instanceof jinstall_agents)
		{
			JFrameDNDTree.CandleHome = JFrame1.CandleHome;
			JFrameDNDTree.ConfigureHost = JFrame1.ConfigureHost;
			JFrameDNDTree.SAPtoConfig = JFrame1.SAPtoConfig;
			JFrameDNDTree.TXtoConfig = JFrame1.TXtoConfig;
			JFrameDNDTree.PStoConfig = JFrame1.PStoConfig;
			JFrameDNDTree.UMtoConfig = JFrame1.UMtoConfig;
		}
		// The directory holding kmsenv. For example, home /opt/IBM/ITM gives
		// /opt/IBM/ITM/config/.ConfigData, and the file read is
		// /opt/IBM/ITM/config/.ConfigData/kmsenv.
		cfgDir = JFrameDNDTree.CandleHome + fs + "config" + fs + ".ConfigData";
		
		// DNDP is set to true just here, so the kmsenv file path is the one taken. The
		// DatabaseUtils branches below are not reached from this constructor.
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

				// This first DBUtils only checks that the records are usable. The instance used
				// for reading is built again below for the specific server name.
				DB = new DBUtils(envRecs);

				if (!DB.dbOK())
				{
					RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 2)"));
					System.out.println(Messages.getString("KCIIN0807E"));
					RAS.exit(RASLevel.DEBUG_MID, "Exiting with error - DB.dbOK() failed");
					return;
				}
				
				// This lookup runs against the first, unscoped DBUtils before it is replaced
				// below.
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
				// This DBUtils is scoped to cmsName. The host map and current architecture values
				// come from it, and all the GetValue and ReadValue calls below read from this
				// instance.
				DB = new DBUtils(cmsName, envRecs);
				if (!DB.dbOK())
				{
					RAS.exception(new RuntimeException("DB.dbOK() failed (ERROR 3)"));
					System.out.println(Messages.getString("KCIIN0808E"));
					RAS.exit(RASLevel.DEBUG_MID, "Exiting with error - DB.dbOK() failed");
					return;
				}
				hostDB = DB.getHostDB();
				// The current binary architecture and architecture are taken from the host map.
				// The stored BINARCH and ARCHITECTURE values are read again separately below.
				CurBinarch = hostDB.get(ITMConfigVar.BINARCH.name());
				CurArchitecture = hostDB.get(ITMConfigVar.ARCHITECTURE.name());
			}
			else DB = new DatabaseUtils(cmsName, JFrame1.CandleHome, "ms");
		
			// protocols are read in order until the first invalid one; the rest become "None"
			NetworkConfigVar networkVars[] = NetworkConfigVar.values();
			// Protocols are read in enum order and reading stops at the first value ProtocolType
			// does not accept. Every slot from there on is filled with "None", so a gap cuts off
			// all later entries. For example, stored values IP.PIPE, junk, IP give the array
			// {IP.PIPE, None, None}. Later code relies on "None" marking the end of the list.
			cfgCMSNetworkProtocol = new String[networkVars.length];
			String temp;
			int i = 0;
			for(; i < networkVars.length; i++)
			{
				temp = DB.GetValue(networkVars[i].name());
				if (!ProtocolType.isValidName(temp))
					break;
				cfgCMSNetworkProtocol[i] = temp;
			}
			for(; i < networkVars.length; i++)
				cfgCMSNetworkProtocol[i] = "None";
			
			HSNetworkConfigVar hsNetworkVars[] = HSNetworkConfigVar.values();
			cfgCMSHSNetworkProtocol = new String[hsNetworkVars.length];			
			// The counter i is set back to 0 here because the first loop left it at the break
			// position or at the array length. The same rule applies to the hot standby list: stop
			// at the first invalid name and pad the rest with "None".
			for(i = 0; i < hsNetworkVars.length; i++) {
				temp = DB.GetValue(hsNetworkVars[i].name());
				if (!ProtocolType.isValidName(temp))
					break;
					
				cfgCMSHSNetworkProtocol[i] = temp;
			}
			for(; i < hsNetworkVars.length; i++)
				cfgCMSHSNetworkProtocol[i] = "None";
				
			// Missing IPv6 port values default to 1918 for the IP6 and IP6 pipe ports and to 3660
			// for the secure pipe port. The hot standby ports follow the same rule.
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
			// If no IPv6 host name is stored, the IPv4 host name is used. That way the IPv6 fields
			// on both the hub card and the remote card start out filled in.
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

			// hostDB is passed here, so this relies on the kmsenv branch above having filled it.
			CMSConfig cmsCfg = new CMSConfig(cmsName, JFrame1.CandleHome, "ms", hostDB);
			kcfSeeded = cmsCfg.readKBBENV("KDS_RUN");

			// KcfSeeded holds the position of "KCFFEPRB" inside the KDS_RUN value, or -1 when it
			// is absent. Only the sign matters later: for example, "KDSSTART KCFFEPRB" gives 9,
			// which counts as seeded.
			CandleConfigCMS.KcfSeeded = kcfSeeded.indexOf("KCFFEPRB");
			JDB2Box.setText(cfgCMSDB2Home);
			JInstanceBox.setText(cfgCMSDB2Instance);
			// Product version 400 or higher marks the server as SOAP capable. The result is also
			// written into hostDB, so whatever later uses that map sees the computed value instead
			// of the stored one.
			if (Utilities.getProductVersion(JFrame1.CandleHome, JFrame1.CandleArch, "ms")>=400) {
				hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "YES");
				cfgCMSSoapCapable="YES";
			}
			else {
				hostDB.put(ITMConfigVar.SOAP_CAPABLE.name(), "NO");
				cfgCMSSoapCapable="NO";
			}
			// SOAP capability is computed above, but whether SOAP is enabled still comes from the
			// stored value.
			cfgCMSEnableSoap = DB.GetValue(ITMConfigVar.ENABLESOAP.name());
			cfgCMSKDCPartitionFile = DB.GetValue(ITMConfigVar.KDC_PARTITIONFILE.name());
			// This keeps the partition path non-null so the empty check further down can call
			// equals.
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
			// The compatibility mode value is read only when the installed version supports it.
			// The code that applies it below uses the same flag, so the field is never consulted
			// otherwise.
			if (TemsSecCompatModeAvailable)
			{
				cfgCMSSecCompatMode = DB.GetValue(ITMConfigVar.KMS_SECURITY_COMPATIBILITY_MODE.name());
			}
			cfgDisableHTTP = DB.GetValue(ITMConfigVar.DISABLE_HTTP.name());
			// The handles are closed only when every read succeeds. The catch blocks below only
			// log, and the dialog is still filled from whatever values were loaded.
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

		// When SOAP is not available, the SOAP panel is hidden and the two panels below it are
		// moved up and narrowed to close the gap.
		if(cfgCMSSoapCapable.equalsIgnoreCase("NO") ) {
			JPanelSoap.setVisible( false);
			JPanel2.setBounds(9,80,300,61);
			JPanel10.setBounds(9,151,300,67);
		}

		// An empty partition file falls back to a path built from the install directory and the
		// cell name. For example, home /opt/IBM/ITM with cell HUB1 gives
		// /opt/IBM/ITM/tables/HUB1/partition.txt. A null value was already turned into "" right
		// after the read, so equals is not called on null here.
		if(cfgCMSKDCPartitionFile.equals("")) {
			cfgCMSKDCPartitionFile = JFrameDNDTree.CandleHome + "/tables/" + cfgCMSCellName + "/partition.txt";		
		}
			
		JPrimaryip.setText(cfgCMSPrimaryIP);
		// The stored cell name "PLACEHOLDER" is shown to the user as "CANDLE". The raw value is
		// still kept in OldCMSName below.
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
			
		// Any value starting with "Y" counts as set, so both "Y" and "YES" select the box. Null or
		// anything else clears it.
		if ((cfgDisableHTTP != null) && cfgDisableHTTP.startsWith("Y"))
			JCheckBox_DisableHTTP.setSelected(true);
		else
			JCheckBox_DisableHTTP.setSelected(false);

		if(cfgCMSKDCPartitionName == null) {cfgCMSKDCPartitionName = "";}
		// A non-empty partition name is what turns on address translation. Null was normalised to
		// "" just above so that length() can be called here.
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

		JHubhost.setText(cfgCMSHostName);
		hubIP6HostNameTF.setText(cfgCMSIP6HostName);

		JMirror.setText(cfgCMSMirror);
		mirrorIP6SiteTF.setText(cfgCMSIP6Mirror);
		// The remote mirror field shows the mirror CMS value, or the general mirror value when the
		// mirror CMS value is null or empty.
		JMirrorCMS.setText((cfgCMSMirrorCMS != null) && (cfgCMSMirrorCMS.length() != 0) ? cfgCMSMirrorCMS : cfgCMSMirror);
		// The cell name as loaded, kept for comparison with the value the user enters.
		OldCMSName = cfgCMSCellName;
		JAuditCheckBox.setSelected(false);
			
		// Audit, security and SOAP are each on only for the exact value "YES". Any other value
		// leaves them cleared.
		if(cfgCMSAudit.equals("YES"))
			JAuditCheckBox.setSelected(true);
		JSecurityCheckBox.setSelected(false);

		if(cfgCMSSecurity.equals("YES"))
			JSecurityCheckBox.setSelected(true);
		JLDAPCheckBox.setSelected(false);
		// The LDAP box is selected only for the exact value "YES". The listener on the security
		// box may disable it again when security is off.
		LDAP_status.trim();
		if(LDAP_status.equals("YES"))
			JLDAPCheckBox.setSelected(true);
			
		// This uses the same guard as the read above. Without it, cfgCMSSecCompatMode would still
		// hold its previous value.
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
		JFTOCheckBox.setSelected(false);
		JMirror.setEnabled(false);
		JMirrorCMS.setEnabled(false);
		mirrorIP6SiteLabel.setEnabled(false);
		mirrorIP6SiteTF.setEnabled(false);
		JLabel4.setEnabled(false);
		// The advanced tabs start disabled and are re-enabled only when FTO is set below.
		enableAdvTabs(false);
		// note which IP families the hot standby protocols use
		for(int i1=0; i1<cfgCMSHSNetworkProtocol.length; i1++){
			if(cfgCMSHSNetworkProtocol[i1].equalsIgnoreCase("None")){
				break;
			}
			else {
				if(ProtocolType.fromName(cfgCMSHSNetworkProtocol[i1]).getProtocolFamily() == ProtocolFamily.IPv6) { isIP6UsedInHotStandBy = true;}
				else {isIP4UsedInHotStandBy = true;}
			}
		} 
		// With FTO on, each mirror field is enabled only for the IP family that the hot standby
		// protocols actually use. IPv4 protocols enable the plain mirror fields, and IPv6
		// protocols enable the IPv6 mirror site fields. Fields for an unused family stay disabled
		// from the defaults set just above.
		if (cfgCMSFto.equals("YES"))
		{
			JFTOCheckBox.setSelected(true);
			// Each enabled state follows the family flags computed above, so turning FTO on never
			// enables a mirror field for a family that is not in use.
			JMirror.setEnabled(isIP4UsedInHotStandBy);
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy);
			JLabel4.setEnabled(isIP4UsedInHotStandBy);
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy);
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy);
			enableAdvTabs(true);
		}

		JTECEIF.setSelected(cfgCMSTECEIF.equals("YES")); // TEC
		JTECHost.setText(cfgCMSTECHost);
		JTECPort.setText(cfgCMSTECPort);
		JWorkflow.setSelected(cfgCMSWorkflow.equals("YES"));	
		// Passing null runs the TEC handler directly, so the dependent TEC fields match the
		// checkbox state just loaded. It does not wait for a user event.
		JTECEIF_itemStateChanged(null);

		// The card layout is fetched once here and reused later to switch between the hub card
		// ("card5") and the remote card ("card6").
		cl_JPanel8 = (CardLayout) JPanel8.getLayout();

		// A "*LOCAL" type is shown as a hub: security is editable, the hub card is shown, and the
		// third tab (TEC) is enabled. Any other type is treated as remote, which disables security
		// and the hub radio, shows the remote card, disables the TEC tab, and clears both TEC
		// selections.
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
			// The TEC selections are cleared after they were set from stored values above. This
			// means a remote server always starts with TEC and workflow off, whatever is stored.
			JTECEIF.setSelected(false); // TEC
			JWorkflow.setSelected(false); 	 
		}

		// The DB2 and internal database choices are only offered when KcfSeeded found "KCFFEPRB"
		// in KDS_RUN. When seeded, any type other than "DB2" is normalised to "INTERNAL". When not
		// seeded, neither radio is selected and the DB2 fields stay disabled.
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
			protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
		}
		else  protoJComboBox.setSelectedIndex(0);
		initProtocols();
			
		// This handles the hot standby combo the same way as the primary one: use the stored first
		// protocol if valid, otherwise index 0, then let initHSProtocols build the rest.
		if(ProtocolType.isValidName(cfgCMSHSNetworkProtocol[0])) {
			hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[0]);
		}
		else  hsProtoJComboBox.setSelectedIndex(0);
		initHSProtocols();
		setVisible(true);

		RAS.exit(RASLevel.DEBUG_MID);
	}
	
}
