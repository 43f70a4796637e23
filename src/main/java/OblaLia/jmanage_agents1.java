package OblaLia;
import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoMCConfigFile;
import Exceptions.NoMQConfigFile;
import Exceptions.NoMQSIConfigFile;
import Exceptions.NoRunningProcess;
import Exceptions.UnabletoKillProcess;
import Exceptions.UnabletoStartAgent;
import Exceptions.UnabletoStartCMS;
import Exceptions.UnabletoStartSeeding;

import OblaLia.ftptems.gui.JFileSelect;

import com.candle.StringTableModel;
import com.candle.kin.mcs.plugin.McsPlugin;
import com.candle.kin.mcs.plugin.McsPluginException;
import com.candle.kin.mcs.plugin.McsPluginFactory;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.config.AgentRestartUtil;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

import utilities.TextBoxFormat;
import utilities.WatchdogManager;

/**
 * Main frame of the agent manager. A single instance is kept in the static manage_agents1, and the
 * refresh thread and the seeding steps reach the frame through that field.
 * <p>
 * Frame listing installed agents and their services. It enables menu and popup actions from the
 * selected rows, using the parallel arrays servicesNames, servicesOS, servicesConfigured and
 * servicesStatus, which are indexed by table row.
 */
@SuppressWarnings({"serial", "deprecation"})
public class jmanage_agents1 extends JFrame implements Constants {

	/**
	 * Background thread that refreshes the agent table once a minute
	 * while updates are enabled.
	 */
	class updateGUI extends Thread {
		public updateGUI(String name) {
			super(name);
		}

		/**
		 * Each pass sleeps a full minute first, so the first refresh comes 60 seconds after start.
		 * An interrupt is only logged and the loop goes on, so interrupting the thread does not
		 * end it.
		 */
		public void run() {
			while (true) {
				try {
					sleep(60000L);
				} catch (InterruptedException e) {
					RAS.exception(e);
				}
				// This reads the flag on the shared instance, not on the enclosing one. Menu
				// presses and seeding clear the flag so the table is not rebuilt while the user is
				// acting on a selection.
				if (manage_agents1.doUpdate) {
					System.gc();
					// When the table cannot be rebuilt, the repaint is skipped and the old rows
					// stay on screen until the next minute.
					if (!manage_agents1.SetupTable())
						continue;
					// The table is painted directly from this background thread, not through the
					// Swing event queue.
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);
				}
			}
		}
	}

	private static final String HELPSVR_PORT = "HELPSVR_PORT";
	private JPanel jContentPane = null;
	private JMenuBar jMenuBar1 = null;
	private JMenu jActionMenu = null;
	private JMenuItem jConfigureBasicMenuItem = null;
	private JMenuItem jConfigureAdvancedMenuItem = null;
	private JMenuItem jMultiInstanceMenuItem = null;
	private JMenuItem jStartServiceMenuItem = null;
	private JMenuItem jStopServiceMenuItem = null;
	private JMenuItem jFtpCatAttrMenuItem = null;
	private JMenuItem jSeedMenu = null;
	private JMenuItem jExitMenuItem = null;
	private JMenu jOptionMenu = null;
	private JMenuItem jManageLogsMenuItem = null;
	private JMenuItem jSetPermMenuItem = null;
	private JMenu jViewMenu = null;
	private JMenuItem jRefreshMenuItem = null;
	private JMenu jHelpMenu = null;
	private JPopupMenu jPopupMenu = null;
	private JMenuItem jPopupConfigureBasicMenuItem = null;
	private JMenuItem jPopupConfigureAdvancedMenuItem = null;
	private JMenuItem jPopupStartServiceMenuItem = null;
	private JMenuItem jPopupMultiInstanceMenuItem = null;
	private JMenuItem jPopupStopServiceMenuItem = null;
	private JMenuItem jPopupFtpCatAttrMenuItem = null;
	private JMenuItem jPopupResponseFileMenuItem = null;
	private JMenuItem jPopupRebuildConfMenuItem = null;
	private JMenuItem jPopupQuickSeedMenuItem = null;
	private JMenuItem jPopupAdvancedSeedMenuItem = null;
	private JMenu jPopupSeedMenu = null;
	private JMenu jPopupTEPSLdapSecurityMenu = null;
	private JMenuItem jPopupEnableISCLiteMenuItem = null;
	private JMenuItem jPopupDisableISCLiteMenuItem = null;
	private JMenuItem jPopupUpdateTEPSEPasswordMenuItem = null;
	private JMenuItem jPopupExportKeysMenuItem = null;
	private JMenuItem jPopupImportKeysMenuItem = null;
	private JPanel jStatusPanel = null;
	/**
	 * jScrollPane2 and jMessageArea are static, so every frame built in this JVM shares one
	 * message area and its scroll pane.
	 */
	private static JScrollPane jScrollPane2 = null;
	private static JTextArea jMessageArea = null;
	private JLabel jLabel1 = null;
	private JToolBar jToolBar1 = null;
	private JPanel jPanel1 = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;
	private JButton jButton5 = null;
	private JScrollPane jScrollPane1 = null;
	private JTableP jTable1 = null;
	private String selectedPc = null;
	private String selectedPcBinArch = null;
	private StringTableModel stringTableModel1 = null;
	private boolean isTEMSinstalled = false;
	TemsNameAndProtocol tnap;
	TemsProtocolConfig tpc;
	int TemsProtocol;
	String TemsName, TemsAddress, PortNumber;
	String NetworkName, LuName, LogMode, TpName;
	boolean isHub = true;
	JButton[] JStatBut;
	ImageIcon imageIcon1 = null;
	ImageIcon imageIcon2 = null;
	ImageIcon imageIcon3 = null;
	ImageIcon imageIcon4 = null;
	ImageIcon imageIcon5 = null;
	ImageIcon imageIconConfigured = null;
	ImageIcon imageIconStopped = null;
	ImageIcon imageIconRunning = null;
	EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
	String fs = System.getProperty("file.separator");
	static jconfig_agent config_agentcms1 = null;
	/**
	 * Holds the latest frame built; initialize overwrites it, and the updater thread and exit
	 * button reach the frame through it.
	 */
	public static jmanage_agents1 manage_agents1 = null;

	int OldLen = -1;

	private String[][] tableContent;
	private String[][] prevTableContent = null;
	private String[] servicesNames;
	private String[] servicesVersions;
	private String[] servicesConfigured;
	private String[] servicesStatus;
	private String[] servicesOS;
	private String[] selectedServices;
	private String[] selectedOS;
	private String[] selectedConfigured;
	private String[] selectedStatus;

	updateGUI UG = null;

	/**
	 * These two-letter codes are compared with the product code of the selected table row. This
	 * list holds the codes that offer the advanced configure action.
	 */
	String[] advancedAvail = { "np", "or", "ox", "oy", "um" };
	/**
	 * Codes whose agents may run more than one instance.
	 */
	String[] multipleAllowed = { "np", "mq", "mc", "sa", "tx", "ps", "ea", "ud", "qi", "um",
			"we", "wl", "qv", "ub", "gb", "ph" };
	/**
	 * Codes that have no default instance.
	 */
	String[] noDefaultInstance = { "qv", "vm" };
	String[] multipleInstancePC = { "mq" };

	/**
	 * While this is false the background refresh is skipped. Every menu action sets it back to
	 * true once it returns.
	 */
	boolean doUpdate = true;
	boolean um_running;
	private static final char verSep = '/';
	int numSelected;
	int numServices = 0;

	int idx2;

	public boolean tepsSsoEnabled = false;

	int[] selectedIndices;

	private InstalledProducts ip;

	static boolean standAlone = false;

	static String wlBinArch = "";

	/**
	 * Built once from the install home and architecture that JFrame1 holds when this frame is
	 * created.
	 */
	private CLICommands cliCommands = new CLICommands(JFrame1.CandleHome, JFrame1.CandleArch);

	private int isOldSapAgent = -1;

	private JMenuBar getJMenuBar1() {
		if (jMenuBar1 == null) {
			jMenuBar1 = new JMenuBar();
			jMenuBar1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jMenuBar1.add(getJActionMenu());
			jMenuBar1.add(getJOptionMenu());
			jMenuBar1.add(getJViewMenu());
			jMenuBar1.add(getJHelpMenu());
		}
		return jMenuBar1;
	}

	private JMenu getJActionMenu() {
		if (jActionMenu == null) {
			jActionMenu = new JMenu();
			jActionMenu.setText(Messages.getString("LKCIIN1131"));
			jActionMenu.add(getJConfigureBasicMenuItem());
			jActionMenu.add(getJConfigureAdvancedMenuItem());
			jActionMenu.addSeparator();
			jActionMenu.add(getJStartServiceMenuItem());
			jActionMenu.add(getJStopServiceMenuItem());
			jActionMenu.addSeparator();
			jActionMenu.add(getJMultiInstanceMenuItem());
			jActionMenu.addSeparator();
			jActionMenu.add(getJFtpCatAttrMenuItem());
			jActionMenu.addSeparator();
			jActionMenu.add(getJSeedMenu());
			jActionMenu.addSeparator();
			jActionMenu.add(getJExitMenuItem());

			// A press on the menu stops refreshing and brings the item states in line with the
			// current selection before the menu opens. This keeps the selection from shifting
			// while the menu is open.
			jActionMenu.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent evt) {
					doUpdate = false;
					setSelectedMenu();
				}
			});
		}
		return jActionMenu;
	}

	private JMenuItem getJMultiInstanceMenuItem() {
		if (jMultiInstanceMenuItem == null) {
			jMultiInstanceMenuItem = new JMenuItem();
			jMultiInstanceMenuItem.setText(Messages.getString("LKCIIN1383"));
			jMultiInstanceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doCreateMultiInstances();
					doUpdate = true;
				}
			});
		}
		return jMultiInstanceMenuItem;
	}

	private JMenuItem getJConfigureBasicMenuItem() {
		if (jConfigureBasicMenuItem == null) {
			jConfigureBasicMenuItem = new JMenuItem();
			// This also sets the bounds of the advanced item. The getter creates that item here if
			// it does not yet exist.
			getJConfigureAdvancedMenuItem().setBounds(36, 22, 39, 10);
			jConfigureBasicMenuItem.setText(Messages.getString("LKCIIN1132"));
			jConfigureBasicMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doBasicConfig();
					doUpdate = true;
				}
			});
		}
		return jConfigureBasicMenuItem;
	}

	private JMenuItem getJConfigureAdvancedMenuItem() {
		if (jConfigureAdvancedMenuItem == null) {
			jConfigureAdvancedMenuItem = new JMenuItem();
			jConfigureAdvancedMenuItem.setBounds(73, 34, 125, 10);
			jConfigureAdvancedMenuItem.setText(Messages.getString("LKCIIN1133"));
			jConfigureAdvancedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doAdvancedConfig();
					doUpdate = true;
				}
			});
		}
		return jConfigureAdvancedMenuItem;
	}

	private JMenuItem getJStartServiceMenuItem() {
		if (jStartServiceMenuItem == null) {
			jStartServiceMenuItem = new JMenuItem();
			jStartServiceMenuItem.setBounds(54, 25, 153, 10);
			jStartServiceMenuItem.setText(Messages.getString("LKCIIN1134"));
			jStartServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doStartService();
					doUpdate = true;
				}
			});
		}
		return jStartServiceMenuItem;
	}

	private JMenuItem getJStopServiceMenuItem() {
		if (jStopServiceMenuItem == null) {
			jStopServiceMenuItem = new JMenuItem();
			jStopServiceMenuItem.setBounds(66, 56, 136, 15);
			jStopServiceMenuItem.setText(Messages.getString("LKCIIN1135"));
			jStopServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doStopService();
					doUpdate = true;
				}
			});
		}
		return jStopServiceMenuItem;
	}

	private JMenuItem getJFtpCatAttrMenuItem() {
		if (jFtpCatAttrMenuItem == null) {
			jFtpCatAttrMenuItem = new JMenuItem();
			jFtpCatAttrMenuItem.setText(Messages.getString("LKCIIN1136"));
			jFtpCatAttrMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					doFtpCatAttrFiles();
					doUpdate = true;
				}
			});
		}
		return jFtpCatAttrMenuItem;
	}

	private JMenuItem getJSeedMenu() {
		if (jSeedMenu == null) {
			jSeedMenu = new JMenuItem();
			jSeedMenu.setText(Messages.getString("LKCIIN1137"));
			jSeedMenu.setEnabled(true);
			jSeedMenu.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					// Refreshing is paused while the seeding dialogs run. It is set back to true
					// as soon as StartSeeding returns.
					doUpdate = false;
					StartSeeding();
					doUpdate = true;
				}
			});
		}
		return jSeedMenu;
	}

	public void StartSeeding() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// Every seeding flow starts out assuming a hub. The dialog that opens next can change this
		// before RemoteSeeding3 reads it.
		isHub = true;
		new ChooseTemsType(null, this).setLocationRelativeTo(this);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Remote seeding dialogue
	 */

	public void RemoteSeeding1() {
		RAS.entry(RASLevel.DEBUG_MAX);
		if (!CandleSeed.isRemoteSeedingToolAvailable(JFrame1.CandleHome, JFrame1.CandleArch)) {
			// if remote seeding tool is not available then show the
			// warning message
			JOptionPane.showMessageDialog(this,
					Messages.getString("LKCIIN1466"),
					Messages.getString("LKCIIN1137"),
					2);
		} else {
			Object[] options = { Messages.getString("LKCIIN1325"),
					Messages.getString("LKCIIN1326") };
			int selection;

			selection = JOptionPane.showOptionDialog(this, Messages
					.getString("LKCIIN1327"),
					Messages.getString("LKCIIN1328"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);

			if (selection == 0) {
				// Yes:
				tnap = new TemsNameAndProtocol(null, this);
				tnap.setLocationRelativeTo(this);
				tnap.setVisible(true);
			}
		}
		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Remote seeding dialogue
	 */
	public void RemoteSeeding2() {
		RAS.entry(RASLevel.DEBUG_MAX);
		// The result of this call is not used.
		this.getToolkit().getScreenSize();
		tpc = new TemsProtocolConfig(null, this, TemsProtocol);
		tpc.setLocationRelativeTo(this);
		tpc.setVisible(true);

		RAS.exit(RASLevel.DEBUG_MAX);
	}

	/**
	 * Final remote seeding step. It needs TemsName, TemsAddress, PortNumber and TemsProtocol to be
	 * set by the earlier dialogs. Every return path puts the cursor back to default.
	 */
	public void RemoteSeeding3() {
		// Show panel to display supported products - make sure we can send
		// the data at the end.
		RAS.entry(RASLevel.DEBUG_MID);

		manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		String CommProtocol = "";

		int i;
		// The protocol numbers come from the protocol dialog, where 1=IP, 2=IP.PIPE, 3=IP.SPIPE
		// and 4=SNA. Any other value leaves CommProtocol empty.
		switch (TemsProtocol) {
			case 1: // IP
				CommProtocol = "IP";
				break;
			case 2: // IP.PIPE
				CommProtocol = "IP.PIPE";
				break;
			case 3: // IP.SPIPE
				CommProtocol = "IP.SPIPE";
				break;
			case 4: // SNA
				CommProtocol = "SNA";
				break;
			default:
				break;
		}

		String msg = Messages.getString("LKCIIN1329");
		WriteMessage(msg);
		WriteMessage(Messages.getString("KCIIN2676I"));

		CandleSeed candleSeed = null;
		int tumKey;

		// -1 means the version is unknown. It stays -1 when the constructor or the query throws,
		// and then seeding stops here.
		tumKey = -1;
		try {
			candleSeed = new CandleSeed(JFrame1.CandleHome, JFrame1.CandleArch, TemsName,
					TemsAddress, PortNumber, CommProtocol);
			tumKey = candleSeed.getRemoteTEMSVersion();
		} catch (Exception e) {
			RAS.exception(e);
		}

		if (tumKey == -1) {
			// Unable to query TEMS version
			WriteMessage(Messages.getString("KCIIN2677E"));
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID,
					"Unable to get remote TEMS version. Make sure that remote TEMS is running");
			return;
		}

		ip = new InstalledProducts(JFrame1.CandleHome);
		if (!ip.isProdInfoAvailable()) {
			JOptionPane.showMessageDialog(null,
					Messages.getString("LKCIIN1330"),
					Messages.getString("LKCIIN1331"),
					JOptionPane.INFORMATION_MESSAGE);
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID,
					"No product data available");
			return;
		}

		if (isHub)
			WriteMessage(Messages.getString("KCIIN2678I"));

		Vector v = ip.getAllSeedProdInfo();
		int len = v.size();
		String[] array = new String[len];
		String selections[];
		Object[] tableData;

		for (i = 0; i < len; i++)
			// build array from vector of loaded proddescr
			array[i] = (String) v.elementAt(i);

		// Products are sorted by description, so the rows in the seed list follow the sort order
		// and not the order of the vector.
		selections = SortUtil.SortIt(array);

		tableData = new Object[selections.length];
		for (i = 0; i < selections.length; i++) {
			String pc = ip.getPCFromDesc(selections[i]);

			try {
				boolean isUpgrade = false;

				// Only a hub gets the upgrade check. For a remote TEMS every row carries false.
				if (isHub) {
					// isUpgrade is set only when seeding a hub TEMS

					// Skip checking for TEMS
					if (pc.equals("ms")) {
						// This is TEMS, set following flag to skip checking
						isUpgrade = true;
					} else {
						candleSeed = new CandleSeed(JFrame1.CandleHome, JFrame1.CandleArch,
								TemsName, TemsAddress, PortNumber, CommProtocol, pc);
						// The version read once above is reused, so the remote TEMS is not queried
						// again for each product.
						candleSeed.setRemoteTemsVersion(tumKey);

						// Get upgrade seed value
						isUpgrade = candleSeed.isUpgradeSeed("remote", JFrame1.CurrentHost);
					}
				}

				// Each row is {code, description, upgrade flag}. The loop below reads the selected
				// rows in this same layout by position.
				tableData[i] = new Object[] {
						pc,
						selections[i],
						new Boolean(isUpgrade) };
			} catch (Exception ex) {
				RAS.exception(ex);
				// Display display error message
				WriteMessage(Messages.getString("KCIIN2685E"));
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID,
						"Unable to get information about installed application support.");
				return;
			}
		}

		JSeedList1 jseedlist1 = null;
		jseedlist1 = new JSeedList1(this, tableData, isHub);
		jseedlist1.setVisible(true);

		// JSeedList1 is expected to block until closed and to report cancel through the shared
		// JFrame1.Answer flag.
		if (JFrame1.Answer == false) {
			WriteMessage("-");
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		Object[] data = jseedlist1.getSelectedData();
		int distributionListOption = jseedlist1.getDistributionListOption();
		boolean skipSdaCheck = jseedlist1.isSkipSdaCheckSelected();

		for (i = 0; i < data.length; i++) {
			Object[] pcObj = (Object[]) data[i];
			String pc = (String) pcObj[0];
			String desc = (String) pcObj[1];
			boolean isUpgrade = ((Boolean) pcObj[2]).booleanValue();

			// Inform user
			Object[] progArgs = new Object[] { desc };
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1249I"),
					progArgs));

			try {
				candleSeed = new CandleSeed(JFrame1.CandleHome, JFrame1.CandleArch, TemsName,
						TemsAddress, PortNumber, CommProtocol, pc);

				// Seed only when the support check over SDA allows it
				if (seedSupportOverSda(candleSeed, desc, skipSdaCheck)) {
					candleSeed.setRemoteTemsType(isHub);
					if (isHub) {
						// Set upgrade seed flag
						candleSeed.skipUpgradeChecking(isUpgrade);
					}

					candleSeed.SeedProduct(distributionListOption);
				}
			} catch (UnabletoStartSeeding ex) {
				RAS.exception(ex);
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1250E"),
						progArgs));
			} catch (Exception ex) {
				RAS.exception(ex);
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1251E"),
						progArgs));
			}
		}

		WriteMessage(Messages.getString("KCIIN1255I"));
		WriteMessage("-");
		manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		msg = Messages.getString("LKCIIN1332");
		WriteMessage(msg);
		WriteMessage("-");
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Refreshing is paused while the seed runs. Afterwards the table is rebuilt and repainted
	 * directly, and then the selection is cleared.
	 */
	public void performAdvancedLocalSeeding() {
		RAS.entry(RASLevel.DEBUG_MID);
		doUpdate = false;
		manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		doAdvancedSeed();
		manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		SetupTable();
		Graphics g = getJTable1().getGraphics();
		getJTable1().paint(g);
		getJTable1().clearSelection();
		// Row 0 is passed without checking that the table has any rows.
		getJTable1().removeRowSelectionInterval(0, 0);
		doUpdate = true;

		RAS.exit(RASLevel.DEBUG_MID);
	}

	private JMenuItem getJExitMenuItem() {
		if (jExitMenuItem == null) {
			jExitMenuItem = new JMenuItem();
			jExitMenuItem.setText(Messages.getString("LKCIIN1140"));
			jExitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					// Thread.stop is used because the refresh loop never ends on its own.
					UG.stop();
					UG = null;

					// When run from the main installer, exit hides this frame and shows
					// JFrame1.CIC again. When run on its own, the JVM ends.
					if (JFrame1.ManageOnly == false) {
						manage_agents1.setVisible(false);
						JFrame1.CIC.setVisible(true);
					} else {
						RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(0)");
						System.exit(0);
					}
				}
			});
		}
		return jExitMenuItem;
	}

	private JMenu getJOptionMenu() {
		if (jOptionMenu == null) {
			jOptionMenu = new JMenu();
			jOptionMenu.setText(Messages.getString("LKCIIN1141"));
			jOptionMenu.add(getJManageLogsMenuItem());
			jOptionMenu.add(getJSetPermMenuItem());
		}
		return jOptionMenu;
	}

	private JMenuItem getJManageLogsMenuItem() {
		if (jManageLogsMenuItem == null) {
			jManageLogsMenuItem = new JMenuItem();
			jManageLogsMenuItem.setText(Messages.getString("LKCIIN1142"));
			jManageLogsMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent evt) {
					Vector v = null;
					CandleAudit ca = new CandleAudit(JFrame1.CandleHome);

					v = ca.getLogFileNames();
					int len = v.size();
					String[] array = new String[len];
					String selections[];

					// The log file names are copied into an array so that SortUtil can sort them
					// before they are passed to the log dialog.
					for (int i = 0; i < len; i++) // build array from vector of log file names
						array[i] = (String) v.elementAt(i);

					selections = SortUtil.SortIt(array);
					new JManageLogs(manage_agents1, selections);
				}
			});
		}
		return jManageLogsMenuItem;
	}

	
	/**
	 * Getters like this one build their component on first call and cache it in the field. This is
	 * not thread-safe, so call them on the event thread.
	 */
	private JMenuItem getJSetPermMenuItem()
	{
		if (jSetPermMenuItem == null) {
			jSetPermMenuItem = new JMenuItem();
			jSetPermMenuItem.setText(Messages.getString("LKCIIN1143"));
			jSetPermMenuItem.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent evt) 
				{
					RAS.entry(RASLevel.DEBUG_MAX);

					Runtime runtime = null;
					
			        Dimension screenSize = getToolkit().getScreenSize();
			        Rectangle bounds = getBounds();
			        // The xterm is centred on the screen from the frame's size, then nudged 5 px
			        // right and 100 px down. For a 1024x768 screen and a 600x400 frame:
			        // x=(1024-600)/2+5=217, y=(768-400)/2+100=284.
			        int iXpos = ((screenSize.width-bounds.width)/2)+5;
			        int iYpos = ((screenSize.height-bounds.height)/2)+100;
			        // The width passed to canxterm.sh is derived from the frame width: 600/6-5=95.
			        // The height is always 25.
			        int iWidth= (bounds.width/6)-5;
			        int iHeight= 25;
			        String sXterm = JFrame1.CandleHome + "/bin/canxterm.sh ";
			        // Argument order is setperm, width, height, x, y, then the install home;
			        // canxterm.sh reads them by position.
			        String sCmd = sXterm + "setperm "+iWidth+" "+iHeight+" "+iXpos+" "+iYpos+" "+JFrame1.CandleHome;  	        
			                 
					// On Windows this handler does nothing, not even logging the RAS exit, because
					// the entry call is not paired there.
					if (!System.getProperty("os.name").startsWith("Windows")) {
						try
						{
				  			WriteMessage(Messages.getString("KCIIN1000I"));
				  			// WriteMessage lines are in start, done, separator order. If
				  			// runProcess throws, the done line and separator are not written, and
				  			// only the error message is.
				  			ProcessRunner.runProcess(sCmd);
				  			WriteMessage(Messages.getString("KCIIN1002I"));
				  			WriteMessage("-");
						} catch (Exception e) {
							RAS.exception(e);
							WriteMessage(Messages.getString("KCIIN1001E"));
						}
						RAS.exit(RASLevel.DEBUG_MAX);
					}					 
				}
			});
		}
		return jSetPermMenuItem;
	}	
	
	private JMenu getJViewMenu()
	{
		if (jViewMenu == null) {
			jViewMenu = new JMenu();
			jViewMenu.setText(Messages.getString("LKCIIN1144"));
			jViewMenu.add(getJRefreshMenuItem());
		}
		return jViewMenu;
	}
	private JMenuItem getJRefreshMenuItem()
	{
		if (jRefreshMenuItem == null) {
			jRefreshMenuItem = new JMenuItem();
			jRefreshMenuItem.setText(Messages.getString("LKCIIN1145"));
			jRefreshMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					// The table is rebuilt first, then painted at once through its own Graphics,
					// so the new rows show before the next repaint cycle.
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);					
				}
			});
		}
		return jRefreshMenuItem;
	}	
	
	private JMenu getJHelpMenu()
	{
		if (jHelpMenu == null) {
			jHelpMenu = new JMenu();
			jHelpMenu.setText(Messages.getString("LKCIIN1146"));
			// A mouse listener is used instead of an action listener, because a JMenu acts as a
			// menu header and doesn't fire actions.
			jHelpMenu.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					String msg = Messages.getString("LKCIIN1147");
					JErrorBox eb = null;
	        	
					// The dialog body is the same for all install types; the flags only pick the
					// title message. RomaInstall is checked before MQInstall.
					if (JFrame1.RomaInstall)
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1003E"),true);
					else if (JFrame1.MQInstall)
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1004E"),true);
					else
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1005I"),true);
					eb.setVisible(true);
					// setVisible blocks only if JErrorBox is modal (its last argument is true), so
					// dispose runs after the user closes it.
					eb.dispose();
				}
			});
		}
		return jHelpMenu;
	}
	
	/**
	 * Builds the popup once; later calls return the same menu. The add order sets the order of the
	 * entries on screen.
	 */
	JPopupMenu getJPopupMenu()
	{
		if (jPopupMenu == null) {
			jPopupMenu = new JPopupMenu();
			jPopupMenu.add(getJPopupConfigureBasicMenuItem());
			jPopupMenu.add(getJPopupConfigureAdvancedMenuItem());
			jPopupMenu.add(getJPopupMultiInstanceMenuItem());
			jPopupMenu.add(getJPopupStartServiceMenuItem());
			jPopupMenu.add(getJPopupStopServiceMenuItem());
			jPopupMenu.add(getJPopupFtpCatAttrMenuItem());
			jPopupMenu.add(getJPopupSeedMenu());
		    jPopupMenu.add(getJPopupTEPSLdapSecurityMenu());
		    jPopupMenu.add(getJPopupResponseFileMenuItem());
		    jPopupMenu.add(getJPopupRebuildConfMenuItem());
		}
		return jPopupMenu;
    }
	
	private JMenuItem getJPopupConfigureBasicMenuItem()
	{
		if (jPopupConfigureBasicMenuItem == null) {
			jPopupConfigureBasicMenuItem = new JMenuItem();
			jPopupConfigureBasicMenuItem.setText(Messages.getString("LKCIIN1148"));
			jPopupConfigureBasicMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					// doUpdate is set to true after the config action returns, which re-enables
					// the updates the seed and security handlers hold off.
					doBasicConfig();
					doUpdate = true;
				 }
			});
		}
		return jPopupConfigureBasicMenuItem;
	}
	private JMenuItem getJPopupConfigureAdvancedMenuItem()
	{
		if (jPopupConfigureAdvancedMenuItem == null) {
			jPopupConfigureAdvancedMenuItem = new JMenuItem();
			jPopupConfigureAdvancedMenuItem.setText(Messages.getString("LKCIIN1149"));
			jPopupConfigureAdvancedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					doAdvancedConfig();
					doUpdate = true;
				 }
			});
		}
		return jPopupConfigureAdvancedMenuItem;
	}	
	
	private JMenuItem getJPopupStartServiceMenuItem()
	{
		if (jPopupStartServiceMenuItem == null) {
			jPopupStartServiceMenuItem = new JMenuItem();
			jPopupStartServiceMenuItem.setText(Messages.getString("LKCIIN1150"));
			jPopupStartServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					doStartService();
					doUpdate = true;
				}
			});
		}
		return jPopupStartServiceMenuItem;
	}	
	
	private JMenuItem getJPopupMultiInstanceMenuItem()
	{
		if (jPopupMultiInstanceMenuItem == null) {
			jPopupMultiInstanceMenuItem = new JMenuItem();
			jPopupMultiInstanceMenuItem.setText(Messages.getString("LKCIIN1384"));
			jPopupMultiInstanceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doCreateMultiInstances();
					doUpdate = true;
				}
			});
		}
		return jPopupMultiInstanceMenuItem;
	}	

	private JMenuItem getJPopupStopServiceMenuItem()
	{
		if (jPopupStopServiceMenuItem == null) {
			jPopupStopServiceMenuItem = new JMenuItem();
			jPopupStopServiceMenuItem.setText(Messages.getString("LKCIIN1151"));
			jPopupStopServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doStopService();
					doUpdate = true;
				}
			});
		}
		return jPopupStopServiceMenuItem;
	}		
	private JMenuItem getJPopupFtpCatAttrMenuItem()
	{
		if (jPopupFtpCatAttrMenuItem == null) {
			jPopupFtpCatAttrMenuItem = new JMenuItem();
			jPopupFtpCatAttrMenuItem.setText(Messages.getString("LKCIIN1152"));
			jPopupFtpCatAttrMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doFtpCatAttrFiles();
					doUpdate = true;
				}
			});
		}
		return jPopupFtpCatAttrMenuItem;
	}
	
	private JMenuItem getJPopupResponseFileMenuItem()
	{
		if (jPopupResponseFileMenuItem == null) {
			jPopupResponseFileMenuItem = new JMenuItem();
			jPopupResponseFileMenuItem.setText(Messages.getString("LKCIIN1463"));
			jPopupResponseFileMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Unlike the config and service items, this item and the rebuild item leave
					// doUpdate as it is.
					generateResponseFiles();
				}
			});
		}
		return jPopupResponseFileMenuItem;
	}

	private JMenuItem getJPopupRebuildConfMenuItem()
	{
		if (jPopupRebuildConfMenuItem == null)
		{
			jPopupRebuildConfMenuItem = new JMenuItem();
			jPopupRebuildConfMenuItem.setText(Messages.getString("LKCIIN1486"));
			jPopupRebuildConfMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					rebuildConfiguration();
				}
			});
		}
		return jPopupRebuildConfMenuItem;
	}
	
	private JMenuItem getJPopupQuickSeedMenuItem()
	{
		if (jPopupQuickSeedMenuItem == null) {
			jPopupQuickSeedMenuItem = new JMenuItem();
			jPopupQuickSeedMenuItem.setText(Messages.getString("LKCIIN1153"));
			jPopupQuickSeedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Cleared for the whole seed so code reading doUpdate skips updates while the
					// table is rebuilt, then set back at the end on success. If doQuickSeed or the
					// table refresh throws, the flag stays false and the wait cursor stays set.
					doUpdate = false;
					// The cursor is set on the static manage_agents1 frame, not on this instance.
					// This needs manage_agents1 to be assigned before the menu item is used, or
					// the call throws a NullPointerException.
					manage_agents1.setCursor(Cursor.WAIT_CURSOR);
					doQuickSeed();
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);
					getJTable1().clearSelection();
					// Only clears selection row 0; run after clearSelection, so no row stays
					// selected once the seeded table is rebuilt.
					getJTable1().removeRowSelectionInterval(0, 0);
					doUpdate = true;
				 }
			});
		}
		return jPopupQuickSeedMenuItem;
	}	
	
	private JMenuItem getJPopupAdvancedSeedMenuItem()
	{
		if (jPopupAdvancedSeedMenuItem == null) {
			jPopupAdvancedSeedMenuItem = new JMenuItem();
			jPopupAdvancedSeedMenuItem.setText(Messages.getString("LKCIIN1154"));
			jPopupAdvancedSeedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Same guard as the quick seed: doUpdate stays false while doAdvancedSeed runs
					// and the table is rebuilt. An exception leaves it false and the cursor
					// waiting.
					doUpdate = false;
					manage_agents1.setCursor(Cursor.WAIT_CURSOR);
					doAdvancedSeed();
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);
					getJTable1().clearSelection();
					getJTable1().removeRowSelectionInterval(0, 0);
					doUpdate = true;
				 }
			});
		}
		return jPopupAdvancedSeedMenuItem;
	}	
	
	private JMenu getJPopupSeedMenu()
	{
		if (jPopupSeedMenu == null) {
			jPopupSeedMenu = new JMenu();
			jPopupSeedMenu.setText(Messages.getString("LKCIIN1155"));
			jPopupSeedMenu.add(getJPopupQuickSeedMenuItem());
			jPopupSeedMenu.add(getJPopupAdvancedSeedMenuItem());
		}
		return jPopupSeedMenu;
	}
	
	/**
	 * The separators group the menu into three parts: the enable/disable pair, the password
	 * update, and the key export/import pair.
	 */
	private JMenu getJPopupTEPSLdapSecurityMenu()
    {
        if (jPopupTEPSLdapSecurityMenu == null) {
            jPopupTEPSLdapSecurityMenu = new JMenu();
            jPopupTEPSLdapSecurityMenu.setText(Messages.getString("LKCIIN1419"));
            jPopupTEPSLdapSecurityMenu.add(getJPopupEnableISCLiteMenuItem());
            jPopupTEPSLdapSecurityMenu.add(getJPopupDisableISCLiteMenuItem());
            jPopupTEPSLdapSecurityMenu.addSeparator();
            jPopupTEPSLdapSecurityMenu.add(getJPopupUpdateTEPSEPasswordMenuItem());
            jPopupTEPSLdapSecurityMenu.addSeparator();
            jPopupTEPSLdapSecurityMenu.add(getJPopupExportKeysMenuItem());
            jPopupTEPSLdapSecurityMenu.add(getJPopupImportKeysMenuItem());
        }
        return jPopupTEPSLdapSecurityMenu;
    }
	
    private JMenuItem getJPopupEnableISCLiteMenuItem()
    {
        if (jPopupEnableISCLiteMenuItem == null) {
            jPopupEnableISCLiteMenuItem = new JMenuItem();
            jPopupEnableISCLiteMenuItem.setText(Messages.getString("LKCIIN1420"));
            jPopupEnableISCLiteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    doUpdate = false;
                    // The cursor is set to wait while the CLI command runs on the event thread, so
                    // the UI doesn't repaint until it returns.
                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    cliCommands.enableISCLite(true);
                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    SetupTable();
                    Graphics g = getJTable1().getGraphics();
                    getJTable1().paint(g);
                    getJTable1().clearSelection();
                    getJTable1().removeRowSelectionInterval(0, 0);
                    doUpdate = true;
                }
            });
        }
        return jPopupEnableISCLiteMenuItem;
    }

    private JMenuItem getJPopupDisableISCLiteMenuItem()
    {
        if (jPopupDisableISCLiteMenuItem == null) {
            jPopupDisableISCLiteMenuItem = new JMenuItem();
            jPopupDisableISCLiteMenuItem.setText(Messages.getString("LKCIIN1421"));
            jPopupDisableISCLiteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    doUpdate = false;
                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    cliCommands.enableISCLite(false);
                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    SetupTable();
                    Graphics g = getJTable1().getGraphics();
                    getJTable1().paint(g);
                    getJTable1().clearSelection();
                    getJTable1().removeRowSelectionInterval(0, 0);
                    doUpdate = true;
                }
            });
        }
        return jPopupDisableISCLiteMenuItem;
    }
    
    private JMenuItem getJPopupUpdateTEPSEPasswordMenuItem()
    {
        if (jPopupUpdateTEPSEPasswordMenuItem == null) {
            jPopupUpdateTEPSEPasswordMenuItem = new JMenuItem();
            jPopupUpdateTEPSEPasswordMenuItem.setText(Messages.getString("LKCIIN1414"));
            jPopupUpdateTEPSEPasswordMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// doUpdate is cleared before the password prompt. A cancelled prompt (null)
                	// skips the CLI call but still reaches the refresh and resets the flag.
                	doUpdate = false;
                	char[] pwd = getPassword(jmanage_agents1.this);
                	if ( pwd != null ) {
	                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	                    // The user name passed is fixed; only the password comes from the prompt.
	                    cliCommands.updateTEPSEPass("wasadmin",pwd);
	                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupUpdateTEPSEPasswordMenuItem;
    }
    
    private JMenuItem getJPopupExportKeysMenuItem()
    {
        if (jPopupExportKeysMenuItem == null) {
            jPopupExportKeysMenuItem = new JMenuItem();
            jPopupExportKeysMenuItem.setText(Messages.getString("LKCIIN1422"));
            jPopupExportKeysMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// The refresh and the flag reset run whether the save dialog is approved,
                	// cancelled or errors out; the export only runs when both a file and a
                	// password are given.
                	doUpdate = false;
                	JFileChooser chooser = new JFileChooser();
                	int returnVal = chooser.showSaveDialog(jmanage_agents1.this);
                	if ( returnVal == JFileChooser.APPROVE_OPTION ) {
	                	char[] pwd = getPassword(jmanage_agents1.this);
	                	if ( pwd != null ) {
		                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		                    cliCommands.exportKeys(chooser.getSelectedFile(),pwd);
		                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	                	}
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupExportKeysMenuItem;
    }
    
    private JMenuItem getJPopupImportKeysMenuItem()
    {
        if (jPopupImportKeysMenuItem == null) {
            jPopupImportKeysMenuItem = new JMenuItem();
            jPopupImportKeysMenuItem.setText(Messages.getString("LKCIIN1423"));
            jPopupImportKeysMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// Same flow as the export, but with an open dialog, so the chosen file is
                	// expected to exist already.
                	doUpdate = false;
                	JFileChooser chooser = new JFileChooser();
                	int returnVal = chooser.showOpenDialog(jmanage_agents1.this);
                	if ( returnVal == JFileChooser.APPROVE_OPTION ) {
	                	char[] pwd = getPassword(jmanage_agents1.this);
	                	if ( pwd != null ) {
		                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		                    cliCommands.importKeys(chooser.getSelectedFile(),pwd);
		                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	                	}
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupImportKeysMenuItem;
    }

	public class IconifiedRenderer extends DefaultTableCellRenderer {


		public Component getTableCellRendererComponent
			(JTable table,Object value, boolean isSelected,boolean hasFocus, int row, int column)
		{
			super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
			if (column==0) {
				// Column 0 takes its icon from the status button kept for the same row index, so
				// JStatBut must hold at least as many entries as the table has rows; every other
				// column gets its icon cleared because this renderer instance is reused for every
				// cell.
				setIcon(jmanage_agents1.this.JStatBut[row].getIcon());
			
			} else {
				setIcon(null);
			}
			return this;
		}
	}

	/**
	 * This method initializes jStatusPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	public javax.swing.JPanel getJStatusPanel() {
		if(jStatusPanel == null) {
			jStatusPanel = new javax.swing.JPanel();
			// A null layout means children need explicit bounds; the panel itself gets a fixed 20
			// by 336 size at (5,52).
			jStatusPanel.setLayout(null);
			jStatusPanel.setBackground(Color.white);
			jStatusPanel.setSize(20,336);
			jStatusPanel.setLocation(5,52);
		}
		return jStatusPanel;
	}
	/**
	 * This method initializes jScrollPane2
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane2() {
		if(jScrollPane2 == null) {
			jScrollPane2 = new javax.swing.JScrollPane();
			jScrollPane2.setHorizontalScrollBarPolicy(
					javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane2.setViewportView(getJMessageArea());
		}
		return jScrollPane2;
	}

	private javax.swing.JTextArea getJMessageArea() {
		if(jMessageArea == null) {
			jMessageArea = new javax.swing.JTextArea();
			jMessageArea.setForeground(new Color(102,102,153));
			jMessageArea.setEditable(false);
			jMessageArea.setLineWrap(true);
			jMessageArea.setWrapStyleWord(true);
			jMessageArea.setRows(10);
		}
		return jMessageArea;
	}
	
    /**
     * This method initializes jToolBar1 
     * 
     * @return javax.swing.JToolBar 
     */
    private javax.swing.JToolBar getJToolBar1() {
        if(jToolBar1 == null) {
            jToolBar1 = new javax.swing.JToolBar();
            jToolBar1.setLayout(new BorderLayout());
            JPanel jp = new JPanel(new FlowLayout());
            jp.add(getJButton1(), null);
            jp.add(getJButton2(), null);
            jp.add(getJButton3(), null);
            jp.add(getJButton4(), null);
            
            JPanel jp1 = new JPanel(new FlowLayout());
            jp1.add(getJButton5(), null);

            jToolBar1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // The start, stop and two disabled buttons sit on the left, and the exit button sits
            // alone on the right.
            jToolBar1.add(jp, BorderLayout.WEST);
            jToolBar1.add(jp1, BorderLayout.EAST);
        }
        return jToolBar1;
    }
    /**
     * This method initializes jPanel1	
     * 	
     * @return javax.swing.JPanel	
     */
    private javax.swing.JPanel getJPanel1() {
        if(jPanel1 == null) {
            jPanel1 = new JPanel();
            jPanel1.setLayout(new GridLayout(1,5));
            jPanel1.add(getJButton1(), null);
            jPanel1.add(getJButton2(), null);
            jPanel1.add(getJButton3(), null);
            jPanel1.add(getJButton4(), null);
            jPanel1.add(getJButton5(), null);
        }
        return jPanel1;
    }
    /**
     * This method initializes jButton1	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton1() {
        if(jButton1 == null) {
            jButton1 = new javax.swing.JButton();
            jButton1.setIcon(imageIcon1);
            jButton1.setSize(22,23);
            jButton1.setToolTipText(Messages.getString("LKCIIN1156")); //$NON-NLS-1$
            jButton1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // setSelectedIcons returns false when the selection gives nothing to start,
                    // and then no service call is made.
                    if (!jmanage_agents1.this.setSelectedIcons("START")) return;
                	jmanage_agents1.this.doStartService();
                	jmanage_agents1.this.doUpdate = true;
                }
        	});
        }
        return jButton1;
    }
    /**
     * This method initializes jButton2	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton2() {
        if(jButton2 == null) {
            jButton2 = new javax.swing.JButton();
            jButton2.setIcon(imageIcon2);
            jButton2.setSize(22,23);
            jButton2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton2.setToolTipText(Messages.getString("LKCIIN1157")); //$NON-NLS-1$
            jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                	// Same rule as the start button: nothing is stopped unless setSelectedIcons
                	// accepts the selection.
                	if (!jmanage_agents1.this.setSelectedIcons("STOP")) return;
                	jmanage_agents1.this.doStopService();
                	jmanage_agents1.this.doUpdate = true;
                }
        	});
        }
        return jButton2;
    }
    /**
     * This method initializes jButton3	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton3() {
        if(jButton3 == null) {
            jButton3 = new javax.swing.JButton();
            jButton3.setIcon(imageIcon3);
            jButton3.setSize(22,23);
            jButton3.setEnabled(false);
            jButton3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        }
        return jButton3;
    }
    /**
     * This method initializes jButton4	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton4() {
        if(jButton4 == null) {
            jButton4 = new javax.swing.JButton();
            jButton4.setIcon(imageIcon4);
            jButton4.setSize(22,23);
            jButton4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton4.setEnabled(false);
        }
        return jButton4;
    }
    /**
     * This method initializes jButton5	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton5() {
        if(jButton5 == null) {
            jButton5 = new javax.swing.JButton();
            jButton5.setIcon(imageIcon5);
            jButton5.setSize(22,23);
            jButton5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton5.setToolTipText(Messages.getString("LKCIIN1158")); //$NON-NLS-1$
            jButton5.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // The updater is stopped and cleared before the frame is hidden, so the next
                    // setVisible(true) can start a fresh thread without a second one still
                    // running.
                    jmanage_agents1.this.UG.stop();
                    jmanage_agents1.this.UG = null;
                    // When the frame was opened from the main installer window, exit only hides it
                    // and shows that window again; in manage-only mode it ends the whole JVM.
                    if (!JFrame1.ManageOnly)
	        	    {
	        	    jmanage_agents1.manage_agents1.setVisible(false);
	        	    JFrame1.CIC.setVisible(true);
	        	    }
	        	    else System.exit(0);
                }
            });
        }
        return jButton5;
    }
    private javax.swing.JScrollPane getJScrollPane1() {
		if(jScrollPane1 == null) {
			jScrollPane1 = new javax.swing.JScrollPane(
								javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane1.setViewportView(getJTable1());
		}
		return jScrollPane1;
	}
	
	 /**
	  * Built once and cached; the table model, cell renderer, mouse handler and header tooltip are
	  * attached only on the first call.
	  */
	 JTableP getJTable1()
	 {
		if(jTable1 == null)
		{
			jTable1 = new JTableP();
			jTable1.setShowHorizontalLines(true);
			jTable1.setShowVerticalLines(true);
			jTable1.setAutoscrolls(false);
			jTable1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jTable1.setFont(new java.awt.Font("Dialog",
												  java.awt.Font.PLAIN, 12));
		    jTable1.setModel(getStringTableModel1());
		    jTable1.setRowHeight(17);
		    jTable1.setDefaultRenderer(String.class, new IconifiedRenderer());
		    jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    int mod = e.getModifiers();
                    // Any click on the table turns periodic refresh back on, whichever button was
                    // used.
                    jmanage_agents1.this.doUpdate = true;
					// A right click opens the context menu at the cursor; any other button reloads
					// the table and repaints it at once instead of waiting for the updater.
					if ((mod & MouseEvent.BUTTON3_MASK) != 0)
					{
                	   jmanage_agents1.this.setPopupActionItems();
                	   jmanage_agents1.this.getJPopupMenu().show(jmanage_agents1.this.getJTable1(),e.getX(),e.getY());
					}
                	else {
                		jmanage_agents1.this.SetupTable();
				        Graphics g = jmanage_agents1.this.jTable1.getGraphics();
				        jmanage_agents1.this.jTable1.paint(g);
                	}
                }
        	});
			jTable1.setTableHeader(new JTableHeader(jTable1.getColumnModel()) {

		              public String getToolTipText(MouseEvent e) {
		                  String tip = "";
		                  Point p = e.getPoint();
		                  int index = columnModel.getColumnIndexAtX(p.x);
		                  // The view index is mapped to the model index so the check still finds
		                  // the right column after the user drags columns into a new order.
		                  int realIndex =columnModel.getColumn(index).getModelIndex();
		                  // Only the last column header shows a tooltip; the message is wrapped in
		                  // html tags so Swing renders it as HTML, and every other header returns
		                  // an empty tip.
		                  if (realIndex == jTable1.getColumnCount()-1) {
		                      tip ="<html>"+Messages.getString("LKCIIN1458")+"</html>";
		                      
		                  }

		                  return tip;
		              }
		          });
        }
		return jTable1;
	}
 
	/**
	 * This method initializes stringTableModel1	
	 * 	
	 * @return com.candle.StringTableModel	
	 */
	private com.candle.StringTableModel getStringTableModel1() {
		if(stringTableModel1 == null) {
			stringTableModel1 = new com.candle.StringTableModel();
			// Placeholder rows give the table a visible body before SetupTable loads real data.
			String[][] items = { 
						          { " "," "," "," "," "}, //$NON-NLS-1$
						          { "", "", "", "", "", },
						          { "", "", "", "", "", },
						          { "", "", "", "", "", },
			};


			stringTableModel1.setItems(items);

			// Six column headers are set while each placeholder row holds five cells.
			String columns[] = { Messages.getString("LKCIIN1159"), //$NON-NLS-1$
					Messages.getString("LKCIIN1160"), //$NON-NLS-1$
					Messages.getString("LKCIIN1161"), //$NON-NLS-1$
					Messages.getString("LKCIIN1162"), //$NON-NLS-1$
					Messages.getString("LKCIIN1163"),  //$NON-NLS-1$
					Messages.getString("LKCIIN1453"),  
			};
			
			stringTableModel1.setColumnHeaders(columns);

		}
		return stringTableModel1;
	}

	/**
	 * Launches this application: [-ch HOME] (default: the current directory) [-a ARCH] (default:
	 * the architecture of the first package in HOME/registry, e.g. li6263 of axli6263.ver).
	 */
	public static void main(String[] args) throws Exception {
		standAlone = true;
		JFrame1.ManageOnly = true;
		JFrame1.CandleHome = System.getProperty("user.dir");
		for (int i = 0; i < args.length - 1; i++)
			if (args[i].compareTo("-ch") == 0) JFrame1.CandleHome = args[i + 1];
			else if (args[i].compareTo("-a") == 0) JFrame1.CandleArch = args[i + 1];
		if (JFrame1.CandleArch == null) {
			Vector ver = new ProductDB(JFrame1.CandleHome).getVerFileNames();
			JFrame1.CandleArch = ver.isEmpty() ? "" : ((String) ver.firstElement()).replaceAll("^..(.*)\\.ver$", "$1");
		}
		sessionParms.CandleHome = JFrame1.CandleHome;
		sessionParms.currentArch = JFrame1.CandleArch;
		JFrame1.CurrentHost = Utilities.GetHostName();
		jmanage_agents1 application = new jmanage_agents1();
		JFrame1.CIC = application;
		application.setVisible(true);
	}
 
	/* (non-Javadoc)
	 * @see java.awt.Component#setVisible(boolean)
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MAX, new Boolean(b));
		if (b)
		{
		    // Center the window on the screen.
		    Dimension screenSize = jmanage_agents1.this.getToolkit().getScreenSize();
		    Rectangle sd = jmanage_agents1.this.getBounds();
            jmanage_agents1.this.setLocation((screenSize.width - sd.width)/2,
                                      (screenSize.height - sd.height)/2);
            // populate CMS and Agent list
            boolean iret = jmanage_agents1.this.SetupTable();
			if(!iret)
			{
				jmanage_agents1.this.dispose();
				RAS.exit(RASLevel.DEBUG_MID, "iret=false");
				return;
			}
			
			
			getJMessageArea().setText(JFrame1.InstallerMessages.toString());
        	// Scrolling to the maximum keeps the newest installer message in view at the bottom of
        	// the message area.
        	int vcp = jmanage_agents1.this.getJScrollPane2().getVerticalScrollBar().getMaximum();
        	getJScrollPane2().getVerticalScrollBar().setValue(vcp);
			Graphics g = jmanage_agents1.this.getJScrollPane2().getViewport().getGraphics();
			jmanage_agents1.this.getJScrollPane2().getViewport().paint(g);
			getJMessageArea().revalidate();
			g = jmanage_agents1.manage_agents1.getContentPane().getGraphics();
		    jmanage_agents1.manage_agents1.getContentPane().paintAll(g);
            jmanage_agents1.manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
            // A new updater is started every time the frame is shown, which relies on the exit
            // button having stopped and cleared the previous one.
            UG = new updateGUI("updater");
            UG.start();

			        
        }
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/**
	 * This is the default constructor
	 */
	public jmanage_agents1() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Must run before any other setup, because the updater thread and the button handlers read
		// the frame through this static field.
		this.manage_agents1 = this;
		this.setJMenuBar(getJMenuBar1());
		if (JFrame1.TivoliInstall)
		    this.setTitle(Messages.getString("LKCIIN1164"));
		else this.setTitle(Messages.getString("LKCIIN1165"));
		// This title replaces the one just set by the TivoliInstall check, so it is the title the
		// window shows.
		this.setTitle(Messages.getString("LKCIIN1166")); //$NON-NLS-1$
		this.setSize(798,588);
		imageIcon1 = new ImageIcon(JFrame1.CandleHome+"/images/start_service.gif"); //$NON-NLS-1$
		imageIcon2 = new ImageIcon(JFrame1.CandleHome+"/images/stop_service.gif"); //$NON-NLS-1$
		imageIcon3 = new ImageIcon(JFrame1.CandleHome+"/images/question.gif"); //$NON-NLS-1$
		imageIcon4 = new ImageIcon(JFrame1.CandleHome+"/images/question_arrow.gif"); //$NON-NLS-1$
		imageIcon5 = new ImageIcon(JFrame1.CandleHome+"/images/exit.gif"); //$NON-NLS-1$
		imageIconConfigured = new ImageIcon(JFrame1.CandleHome+"/images/configured.gif"); //$NON-NLS-1$
		imageIconStopped = new ImageIcon(JFrame1.CandleHome+"/images/stopped.gif"); //$NON-NLS-1$
		imageIconRunning = new ImageIcon(JFrame1.CandleHome+"/images/running.gif"); //$NON-NLS-1$
		

		this.setContentPane(getJContentPane());
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
    	    {  
	    	    // Closing the window always ends the JVM, unlike the exit button, which may only
	    	    // hide the frame.
	    	    java.lang.System.exit(0);
    	    }
		});  
		// Buttons 3 and 4 are disabled and then hidden, so only start, stop and exit are usable.
		this.getJButton3().setVisible(false);this.getJButton4().setVisible(false);
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,JFrame1.CandleArch,"ms"); 
		// The TEMS counts as installed whenever RunTimeChecks reports a binary architecture other
		// than "None" for the "ms" component.
		if (!rtc.getBinArch().equals("None")) //$NON-NLS-1$
		    isTEMSinstalled = true;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJContentPane() {
		if(jContentPane == null) {
			jLabel1 = new javax.swing.JLabel();
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(new java.awt.BorderLayout());
			jLabel1.setText(Messages.getString("LKCIIN1167")); //$NON-NLS-1$
			jLabel1.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel1.setVerticalAlignment(javax.swing.JLabel.TOP);
			jLabel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			JPanel jp = new JPanel(new BorderLayout());
			jp.add(jLabel1, BorderLayout.NORTH);
			jp.add(getJScrollPane2(),BorderLayout.CENTER);
			jContentPane.add(getJToolBar1(), BorderLayout.NORTH);
			jContentPane.add(getJScrollPane1(), BorderLayout.CENTER);
			jContentPane.add(jp,BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * Maps a non-zero CandleServer return code from 1 to 12 to its error message; any other code
	 * writes nothing.
	 */
	private void ParseMessage(int retCode, Object[] args)
	{
		String line="";
		switch(retCode)
		{
			case 1:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0082E"), args)); //$NON-NLS-1$
			    break;
			case 2:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0083E"), args)); //$NON-NLS-1$
			    break;
			case 3:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2514E"), args)); //$NON-NLS-1$
			    break;
			case 4:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2513E"), args)); //$NON-NLS-1$
			    break;
			case 5:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0085E"), args)); //$NON-NLS-1$
			    break;
			case 6:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0086E"), args)); //$NON-NLS-1$
			    break;
			case 7:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0087E"), args)); //$NON-NLS-1$
			    break;
			case 8:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0088E"), args)); //$NON-NLS-1$
			    break;
			case 9:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2516E"), args)); //$NON-NLS-1$
			    break;
			case 10:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2517E"), args)); //$NON-NLS-1$
			    break;
			case 11:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2518E"), args)); //$NON-NLS-1$
			    break;
			case 12:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0091E"), args)); //$NON-NLS-1$
			    break;
		}
	 }
	
	
	/**
	 * Starts the current TEMS through CandleServer; returns 0 once the command has run, even when
	 * its return code was non-zero, and -1 only when the process could not be run or was
	 * interrupted.
	 */
	int StartCMS(String CmsName)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String opCMS = JFrame1.CurrentCMS;
		Object[] args = { opCMS, CmsName };
		RAS.traceText(RASLevel.DEBUG_MID," STARTING TEMS = {0}", args ); //$NON-NLS-1$
		try
		{
			WriteMessage(Messages.getString("KCIIN2515I")); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1006I"), args)); //$NON-NLS-1$
		    // The server started is always JFrame1.CurrentCMS; CmsName is used only as a message
		    // argument.
		    int retCode = ((ProcessRunner.runProcess(JFrame1.CandleHome+"/bin/CandleServer" //$NON-NLS-1$
		    									 +" -h "+JFrame1.CandleHome+" start "+opCMS)).getResult()); //$NON-NLS-1$ //$NON-NLS-2$
		    // A non-zero return writes the matching error message and then a follow-up message,
		    // but the method still returns 0.
		    if(retCode != 0)
		    {
		    	ParseMessage(retCode, args);
		    	WriteMessage(Messages.getString("KCIIN1012I")); //$NON-NLS-1$
		    }
		    
		}
		catch(IOException e)
		{
			RAS.exception(e);
			RAS.logText("KCIRAS0293", args); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1007I"), args)); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
	}
		catch (InterruptedException e1)
		{
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
	/**
	 * Stops the CMS service.
	 * @param CmsName
	 * @return
	 */
	private int StopCMS(String CmsName)
	{
		RAS.entry(RASLevel.DEBUG_MID);
	    Object[] args = { CmsName };

		try
		{
			WriteMessage(Messages.getString("KCIIN2515I")); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1008I"), args)); //$NON-NLS-1$
			int retCode =  (ProcessRunner.runProcess(JFrame1.CandleHome+"/bin/CandleServer" //$NON-NLS-1$
										     					+" -h "+JFrame1.CandleHome+" stop "+JFrame1.CurrentCMS)).getResult( ); //$NON-NLS-1$ //$NON-NLS-2$
		
			// With a one-element args array, messages whose text uses a second placeholder get no
			// value for it.
			if(retCode != 0) ParseMessage(retCode, args);
		    
		}
		catch(IOException e)
		{
		    RAS.exception(e);
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1009E"), args)); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
	    }
		catch (InterruptedException e1)
		{
		    RAS.exception(e1);
			WriteMessage(Messages.getString("KCIIN1010E")); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
		}

		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

    /**
     * Stops the CMS service.
     * @param CmsName
     * @return
     * @throws ITMException
     */
    int StopCMSService(String CmsName)
    	throws UnabletoKillProcess, ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, CmsName);
		String opCMS = JFrame1.CurrentCMS; 
		DBUtils dbu = new DBUtils(
		        JFrame1.CurrentHost, 
		        JFrame1.CandleHome, 
		        "ms",
		        null);

		String PIDstr = dbu.GetCMSPID(opCMS);
		RAS.traceText(RASLevel.DEBUG_MID, "CMD PID: " + PIDstr); //$NON-NLS-1$

		RAS.traceText(RASLevel.DEBUG_MID,"Calling checkPIDDescriptionsMatch-PID: "+PIDstr); //$NON-NLS-1$
		dbu.checkPIDDescriptionsMatch(JFrame1.CandleHome,"ms",PIDstr,JFrame1.CandleArch,false);

		// The trace exit is written before StopCMS runs, so StopCMS's own trace entry and exit
		// appear after it.
		RAS.exit(RASLevel.DEBUG_MID);
		
		int irc = StopCMS(CmsName);
		return irc;
	}

    

    public boolean SetupTable() {
        RAS.entry(RASLevel.DEBUG_MID);

        int i = 0;
        String[] RunningPids = null;
        String instance = null, binar = null, pc = null, ini_des = null;
        String os_des = null;
        boolean TestResult = true;

        ip = new InstalledProducts(JFrame1.CandleHome);
        
        if (ip.isProdInfoAvailable() == false) {
            RAS.traceText(RASLevel.DEBUG_MID,
                    "ERROR : No product data available !");
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
            return false;
        }

        DBUtils PID = null;

        PID = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, null, null);
        try {
            RunningPids = PID.GetRunPIDs();
        } catch (ITMException e) {
            RAS.exception(e);
            System.out.println(e.getLocalizedMessage());
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
            return false;
        }

        // An empty first element is how an empty PID list is signalled; each listed PID is then
        // checked against the process table and the install before its run record is trusted.
        if (!RunningPids[0].equals("")) {
            for (i = 0; i < RunningPids.length; i++) {
                boolean Is_pid = true;
                instance = null;
                binar = null;
                pc = null;
                try {
                    instance = PID.GetInstance1(RunningPids[i]);
                    binar = PID.GetBinarch(RunningPids[i]);
                    pc = PID.GetProductCode(RunningPids[i]);
                    Is_pid = Utilities.VerifyPID(RunningPids[i]);
                    if (Is_pid) {
                        Is_pid = PID.pidConfirmationCheck(JFrame1.CandleHome, RunningPids[i], binar); 
                    }
                } catch (ITMException e) {
                    RAS.exception(e);
                } catch (IOException e) {
                    RAS.exception(e);
                }

                // Is_pid stays true if any lookup throws, so a PID whose lookup failed is kept as
                // running. If it is false, pc is null when GetProductCode threw after VerifyPID,
                // and the equals call would fail.
                if (!Is_pid) {
                    RAS.traceText(RASLevel.DEBUG_MID, RunningPids[i] + " " +
                            "is not running");
                    // No message is written for product "cj", but its stale run record is still
                    // updated below.
                    if (!pc.equals("cj")) {
                        ini_des = ip.getDescriptionForProductFromVerfile(pc);
                        os_des = ip.getOSDescFromOS(binar);
                        Object[] arguments = {ini_des, os_des, RunningPids[i]};
                        jmanage_agents1.WriteMessage(MessageFormat.format(
                                Messages.getString("KCIIN1011E"), arguments));
                        jmanage_agents1.WriteMessage(Messages
                                .getString("KCIIN1012I"));
                        jmanage_agents1.WriteMessage("-");
                    }
                    try {
                        // Status code 2 is written to mark the record of a process that is no
                        // longer running.
                        PID.UpdateRunRecord1(RunningPids[i], instance, binar,
                                pc, 2);
                    } catch (ITMException e) {
                        RAS.exception(e);
                    }
                }
            }
        }

        DBUtils runMs = null;
        runMs = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ms", null);
        String m_result[] = null;

        try {
            m_result = runMs.ListOfRunningCMS();
        } catch (ITMException e2) {
            RAS.exception(e2);
            System.out.println(e2.getLocalizedMessage());
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
            return false;
        }
        // Only the first running monitoring server entry is kept as the current one.
        JFrame1.CurrentCMS = m_result[0];
        
        Vector allProdInfo = ip.getAllProdInfo();
        
        // Cloning and then emptying gives an empty Vector of the same class for the filtered
        // entries.
        Vector filteredProdInfo = (Vector)allProdInfo.clone();
        filteredProdInfo.removeAllElements();
        
        for (int x = 0; x < allProdInfo.size(); ++x) {
            String curr = (String)allProdInfo.elementAt(x);
            int idx = curr.indexOf("@");
            // The entry is split at "@": everything before is "<description> V<version>", and the
            // character just before "@" is dropped. lastIndexOf(" V") is used so a " V" inside the
            // description does not cut the name short. An entry with no "@" or no " V" makes
            // substring throw.
            String tmp = curr.substring(0, idx - 1);
            String os = curr.substring(idx);
            idx = tmp.lastIndexOf(" V");
            tmp = tmp.substring(0, idx);
            String pc_tmp = ip.getPCFromDesc(tmp);
            
            // if .ini file has CONFIGURE_BY_GUI variable
            if (Utilities.isConfigurableByGUI(pc_tmp) != null) {
                // if variable defined as false, skip to the next item
                if (Utilities.isConfigurableByGUI(pc_tmp) == false) {
                    RAS.traceText(RASLevel.DEBUG_MIN, "INFO: Product Code " + 
                            "[" + pc_tmp + "] excluded from GUI configuration " + 
                            "due to CONFIGURE_BY_GUI=FALSE in .ini file");
                    
                    continue;
                } else {
                    // if defined as true, add item to filtered list and skip to the next item
                    if (Utilities.isConfigurableByGUI(pc_tmp) == true) {
                        RAS.traceText(RASLevel.DEBUG_MIN, "INFO: Product Code " + 
                                "[" + pc_tmp + "] included in GUI configuration " +
                                "due to CONFIGURE_BY_GUI=TRUE in .ini file");
                        
                        filteredProdInfo.addElement(allProdInfo.elementAt(x));
                        
                        continue;
                    } 
                } 
            }
            
            // if .ini file does not have the variable defined, use these IF statements
            if (pc_tmp.equals("bf") || pc_tmp.equals("bo") || pc_tmp.equals("bs")
                    || pc_tmp.equals("bx") || pc_tmp.equals("c3") || pc_tmp.equals("cf")
                    || pc_tmp.equals("cp") || pc_tmp.equals("cw") || pc_tmp.equals("dd")
                    || pc_tmp.equals("dp") || pc_tmp.equals("fi")
                    || pc_tmp.equals("fx") || pc_tmp.equals("gs") || pc_tmp.equals("hl")                    
                    || pc_tmp.equals("ip")
                    || pc_tmp.equals("iw") || pc_tmp.equals("iv") || pc_tmp.equals("m4")
                    || pc_tmp.equals("m5") || pc_tmp.equals("md") || pc_tmp.equals("mf")
                    || pc_tmp.equals("os") || pc_tmp.equals("ro") || 
                    pc_tmp.equals("rq")
                    || pc_tmp.equals("sh") || pc_tmp.equals("sj") || pc_tmp.equals("tm")
                    || pc_tmp.equals("uc") || pc_tmp.equals("ui")
                    || pc_tmp.equals("ue") || pc_tmp.equals("w0") || pc_tmp.equals("wf")
                    || pc_tmp.equals("xb") || pc_tmp.equals("xc") || pc_tmp.equals("xe")
                    || pc_tmp.equals("xo") || pc_tmp.equals("x2") || pc_tmp.equals("x3")
                    || pc_tmp.equals("x4") || pc_tmp.equals("x5") || pc_tmp.equals("x6")
                    || pc_tmp.equals("xm") || pc_tmp.equals("iu")
                    || pc_tmp.equals("ii") 
                    || os.endsWith("support")
                ) {            
                
                RAS.traceText(RASLevel.DEBUG_MIN, "INFO: Product Code " + 
                        "[" + pc_tmp + "] excluded from GUI configuration " + 
                        "due to IF STATEMENT, consider updating .ini file with CONFIGURE_BY_GUI=FALSE");
            
                continue;
            }
            

            filteredProdInfo.addElement(allProdInfo.elementAt(x));
        }
        
        int count = filteredProdInfo.size();
        
        // With nothing to show, the frame either returns to the caller's window or, in manage-only
        // mode, waits three seconds so the message can be read and then ends the process.
        if (count == 0) {
        	// display a message here, and leave
            System.out.println(Messages.getString("KCIIN1013W"));
        	if (!JFrame1.ManageOnly) {
        	    JFrame1.CIC.setVisible(true);
                manage_agents1.dispose();
                RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
                return false;
        	} else {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    RAS.exception(e);
                }

                RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(0)");
                System.exit(0);
        	}
        }
        
        String [] tmp_ar = new String[count];
        String[] gui_products = new String[count];

        // Status buttons from the previous refresh are hidden and removed before new ones are
        // made, so repeated refreshes do not stack buttons on the panel.
        if (numServices > 0) {
            for (i = 0; i < numServices; i++){
                if (JStatBut[i] != null) {
                    JStatBut[i].setVisible(false);
                    this.getJStatusPanel().remove(JStatBut[i]);
                }
            }
        }

        JStatBut = new JButton[count];
        this.servicesNames = new String[count];
        this.servicesVersions = new String[count]; 
        this.servicesConfigured = new String[count];
        this.servicesStatus = new String[count];
        this.servicesOS = new String[count];

        this.numServices = count;

        for (i = 0; i < count; i++) {
            JStatBut[i] = new JButton();
            JStatBut[i].setBorder(emptyBorder1);
            this.getJStatusPanel().add(JStatBut[i]);
            JStatBut[i].setBackground(Color.white);
            // One 16x16 icon per row at a 17-pixel pitch, shifted up one pixel to line up with the
            // table rows; e.g. row 3 sits at y=50.
            JStatBut[i].setBounds(0, (i * 17) - 1, 16, 16);
            // The panel height grows with the row count but is capped at 336 pixels; e.g. 5 rows
            // give 4*17+15=83.
            int h = Math.min(336, (i * 17) + 15);
            this.getJStatusPanel().setSize(20, h);

            gui_products[i] = (String)filteredProdInfo.elementAt(i);
        }

        String[] res2 = null;
        int N = 0;
        try {
            res2 = PID.ListOfConfiguredAgents();

            // N counts non-empty entries, and the loop below reads res2[0..N-1], which assumes the
            // empty entries come after the filled ones.
            for (int x = 0; x < res2.length; ++x) if (!res2[x].equals("")) ++N;
            
        } catch (ITMException e1) {
            RAS.exception(e1);
            System.out.println(e1.getLocalizedMessage());
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
            return false;
        }

        // res3 holds the descriptions of configured agents; an entry is null when the product code
        // has no description, and the matching loop skips it.
        String[] res3 = new String[N];

        for (int x = 0; x < N; ++x) {
            res3[x] = ip.getProdDescFromPC(res2[x]);
            if (Utilities.isDefined(res2[x])){
                if (res2[x].equals("ms")) {
                    ip.getProdDescFromPC(res2[x]);
                }
            }
        }

        boolean isLinuxTEPBAvailable = false;
        String prodDesc = ip.getProdDescFromPC("pl");  
        // "pl" is treated as configured when its config file exists, whatever the
        // configured-agents list says.
        if(new File(JFrame1.CandleHome + "/config/kplenv").exists()) {
            isLinuxTEPBAvailable = true;
        }

        String[][] runningAgentsPCs;
        try {
			runningAgentsPCs = PID.ListOfAllRunningAgents();
		} catch (ITMException e) {
			RAS.exception(e);
            System.out.println(e.getLocalizedMessage());
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
            return false;
		}
        boolean proceedToCompareRunning = false;
        // runningAgentsPCs[0] holds OS codes and [1] product codes, in parallel; an empty first OS
        // code means nothing is running.
        if (!(runningAgentsPCs[0][0].equals(""))) {
            proceedToCompareRunning = true;
        }

        String[] _running_pcs = null;
        String[] _running_os = null;
    
        if (proceedToCompareRunning) {
            _running_pcs = new String[runningAgentsPCs[0].length];
            _running_os = new String[runningAgentsPCs[0].length];
        }
        
        
        if (proceedToCompareRunning) {        
            for (int x = 0; x < runningAgentsPCs[0].length; ++x) {
                _running_pcs[x] = ip.getProdDescFromPC(runningAgentsPCs[1][x]);

                _running_os[x] = ip.getOSDescFromOS(runningAgentsPCs[0][x]);
            }
        }

        // The sorted copy decides row order, so buttons, service arrays and table rows all follow
        // it.
        tmp_ar = SortUtil.SortIt(gui_products);

        for (i = 0; i < count; i++) {
            int s = tmp_ar[i].indexOf("@");
            String s1 = tmp_ar[i].substring(0, s-1);
            int idx = s1.lastIndexOf(" V");
            this.servicesNames[i] = s1.substring(0, idx);
            this.servicesVersions[i] = s1.substring(idx+1); 
            
            // The OS part starts two characters after "@", so the "@" and the one character after
            // it are dropped; the name/version split repeats the parsing done when the list was
            // filtered.
            this.servicesOS[i] = tmp_ar[i].substring(s+2);
            this.servicesConfigured[i] = "No";
            this.servicesStatus[i] = " ";
            
            String temp_pc = ip.getPCFromDesc(this.servicesNames[i]);
            // Product "cz" never gets a status icon and shows "N/A" instead of a status when
            // configured.
            if (!temp_pc.equals("cz")) {
                JStatBut[i].setIcon(imageIconStopped);
            }
            
            for (int z = 0; z < N; ++z) {
                if (res3[z] == null) {
                    continue;
                }
                // startsWith is used, so a configured description also matches longer service
                // names that begin with it.
                if (this.servicesNames[i].startsWith(res3[z])) {
                    this.servicesConfigured[i] = "Yes";
                    if (!temp_pc.equals("cz")) {
                        JStatBut[i].setIcon(imageIconConfigured);
                    }
                    this.servicesStatus[i] = "Stopped";
                
                    // no status is shown for product "cz"
                    if (temp_pc.equals("cz")) {
                        this.servicesStatus[i] = "N/A" ;    
                    }
                }

                if (this.servicesNames[i].equals(prodDesc)) {
                    if (isLinuxTEPBAvailable) {
                        this.servicesConfigured[i] = "Yes";
    
                        JStatBut[i].setIcon(imageIconConfigured);
                        this.servicesStatus[i] = "Stopped";
                    }
                }
            }
            
            if (proceedToCompareRunning) {
                for (int x = 0; x < _running_pcs.length; ++x) {
                    // An OS description without "/" must equal the running agent's OS exactly; one
                    // containing "/" only has to start with it, so a combined platform entry still
                    // matches the running agent's shorter OS text.
                    if (this.servicesOS[i].indexOf('/') < 0) {
                        if (this.servicesNames[i].equals(_running_pcs[x]) &&
                                this.servicesOS[i].equals(_running_os[x])) {
                            JStatBut[i].setIcon(imageIconRunning);
                            this.servicesStatus[i] = "Started";
    
                        }
                    } else {
                        if (this.servicesNames[i].equals(_running_pcs[x]) &&
                                this.servicesOS[i].startsWith(_running_os[x])) {
                            JStatBut[i].setIcon(imageIconRunning);
                            this.servicesStatus[i] = "Started";
    
                        }
                    }
                }
            }
        }

        // These checks run after the generic matching and overwrite the Configured value for "cj"
        // and "cq" using their own config files.
        doRealTEPConfigCheck();
        doRealTEPSConfigCheck();

        TestResult = FillTable(this.servicesNames, this.servicesVersions,
                this.servicesOS, this.servicesConfigured, this.servicesStatus);

        if (!TestResult) {
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(TestResult));
            return TestResult;
        }

        getJTable1().clearSelection();

        // Selecting and then deselecting row 0 makes the table repaint; if the table has no rows
        // this call is on an empty range.
        getJTable1().addRowSelectionInterval(0, 0);
        getJTable1().removeRowSelectionInterval(0, 0);

        Graphics Jtable_graph = getJTable1().getGraphics();
        

        try {
			getJTable1().getColumnModel().getColumn(0).setPreferredWidth(200);
		} catch (Exception e) {
			RAS.exception(e);
		}
		
        getJTable1().paint(Jtable_graph);

        RAS.exit(RASLevel.DEBUG_MID, new Boolean(TestResult));
        return TestResult;
    }
    
    /**
     * Look at the real TEP configuration file and set the Configured column.
     */
    private void doRealTEPConfigCheck() {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
            String prodDesc = ip.getProdDescFromPC("cj");
            int tepIndex = -1;
            for (int i = 0; i < this.servicesNames.length; i++) { 
                if (this.servicesNames[i].equals(prodDesc)) {
                    tepIndex = i;
                    break;
                }
            }
            if (tepIndex < 0) { // not found
                RAS.exit(RASLevel.DEBUG_MID, "tepIndex < 0");
                return;
            }
            final String CAND_OS_SRV_TEP_CONFIG =
                JFrame1.CandleHome + "/config/.ConfigData/kcjenv";
            File f = new File(CAND_OS_SRV_TEP_CONFIG);
            if (!f.exists()) {
                RAS.exit(RASLevel.DEBUG_MID, f + " does not exist");
                return;
            }
            String binArch =
                (new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "cj")).
                    getBinArch();
            Vector vConfig = MoreCSI.getBigKFile(CAND_OS_SRV_TEP_CONFIG);
            String keyCNPServerName = binArch + "|" + "CNPSERVERNAME" + "|";
            boolean found = false;
            boolean enabled = false;

            for (int j = 0; j < vConfig.size(); j++) {
                String key = ((String) vConfig.get(j)).trim();

                if (key.startsWith(keyCNPServerName)) {
                    found = true;
                    enabled = !key.equals(keyCNPServerName);
                    break;
                }
            }

            if (found && enabled) {
                this.servicesConfigured[tepIndex] = "Yes";
            }
            else {
                this.servicesConfigured[tepIndex] = "No";
            }
        }
        catch (Exception e) {
            RAS.exception(e);
            e.printStackTrace();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Looks at the real TEPS configuration file and sets the Configured column. The first
     * CONFIGURED or KFW_DSN_NAME line decides; a DB2ID line decides only when it has a value,
     * otherwise the search goes on.
     */
    private void doRealTEPSConfigCheck() {
        RAS.entry(RASLevel.DEBUG_MID);
        try {
            String prodDesc = ip.getProdDescFromPC("cq"); 
            int tepsIndex = -1;
            for (int i = 0; i < this.servicesNames.length; i++) { 
                if (this.servicesNames[i].equals(prodDesc)) {
                    tepsIndex = i;
                    break;
                }
            }
            if (tepsIndex < 0) { // not found
                RAS.exit(RASLevel.DEBUG_MID, "There is no TEPS on the list.");
                return;
            }
            final String CAND_OS_SRV_TEPS_CONFIG = 
                                JFrame1.CandleHome + "/config/.ConfigData/kcqenv";
            File f = new File(CAND_OS_SRV_TEPS_CONFIG);
            if (!f.exists()) {
                RAS.exit(RASLevel.DEBUG_MID, f + " does not exist.");
                return;
            }
            String binArch =
                (new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "cq")).
                    getBinArch();
            Vector vConfig = MoreCSI.getBigKFile(CAND_OS_SRV_TEPS_CONFIG);
            
            String keyCONFIGURED = binArch + "|" + "CONFIGURED" + "|";
            String keyDB2ID = binArch + "|" + "DB2ID" + "|";
            String keyDSNNAME = binArch + "|" + "KFW_DSN_NAME" + "|";
            String key;
            boolean configured = false;
            
            for (int j = 0; j < vConfig.size(); j++) {
                key = ((String) vConfig.get(j)).trim();

                if (key.startsWith(keyCONFIGURED)) {
                    configured = key.equals(keyCONFIGURED + "YES|");
                    break;
                }
                else if (key.startsWith(keyDSNNAME)) {
                    // Only the DSN name TEPS0 counts as configured.
                    configured = key.equals(keyDSNNAME + "TEPS0|");
                    break;
                }
                else if (key.startsWith(keyDB2ID)) {
                    configured =  !key.equals(keyDB2ID);
                    if (configured) {
                        break;
                    }
                }
            }
            
            if (configured) {
                this.servicesConfigured[tepsIndex] = "Yes";
            }
            else {
                this.servicesConfigured[tepsIndex] = "No";
            }
        }
        catch (Exception e) {
            RAS.exception(e);
            e.printStackTrace();
        }
        RAS.exit(RASLevel.DEBUG_MID);
    }

    public boolean FillTable(
            String[] products, String[] versions, String[] platforms,
            String[] configured, String[] status)
    {
        Object[] args = {products, versions, platforms, configured, status};
        RAS.entry(RASLevel.DEBUG_MID, args);
        
        // Six columns 0..5; column 5 holds the out-of-sync text.
        int STATUS_END_INDEX = 5, OOS_INDEX = 5;    
        int i;
        this.tableContent = new String[products.length][STATUS_END_INDEX+1];

        // Add column for Out of Sync information
        final Properties vrmfInfo = DBUtils.readPropertiesFile(JFrame1.CandleHome +
                File.separatorChar + "config" + File.separatorChar +
                ".ConfigData" + File.separatorChar + "RunInfo_Description", true);
                
        for (i = 0; i < products.length; i++) {
            this.tableContent[i][0] = products[i];
            this.tableContent[i][1] = versions[i];
            this.tableContent[i][2] = platforms[i];
            if (configured[i].equals("Yes")) {
                this.tableContent[i][3] = Messages.getString("LKCIIN1169");
            } else {
                this.tableContent[i][3] = Messages.getString("LKCIIN1168");
            }

            if (status[i].equals("Started")) {
                this.tableContent[i][4] = Messages.getString("LKCIIN1174");
            } else if (status[i].equals("Stopped")) {
                this.tableContent[i][4] = Messages.getString("LKCIIN1173");
            } else {
                this.tableContent[i][4] = Messages.getString("LKCIIN1171");
            }
            // Check for out-of-sync. Default is message 1450.
            // Multi-instance agents and excluded products keep the default.
            // Stopped agents are not checked (message 1451).
            String productCode = ip.getPCFromDesc(products[i]);
            String outOfSyncMsg = Messages.getString("LKCIIN1450");

            // The out-of-sync check is only done for running single-instance agents that are not
            // excluded; a failed or impossible check keeps the default message.
            if (ComponentUtil.isMultiInstance(productCode) || AgentRestartUtil.excludeProduct(productCode))
            {
                // keep message 1450 for multi-instance agents or excluded products
            }
            else if (status[i].equals("Stopped")) {
                outOfSyncMsg = Messages.getString("LKCIIN1451");
            } else {
                String inst = new ComponentUtil(JFrame1.CandleHome, productCode).getPID();
                if (inst != null) {
                    String md5Hash = vrmfInfo.getProperty(inst + ".configMD5sum");
                    if (md5Hash!=null) {
                        boolean outOfSync;
                        try {
                            outOfSync = isConfigOutOfSync(JFrame1.CandleHome, productCode, md5Hash);
                            if (outOfSync) {
                                outOfSyncMsg = Messages.getString("LKCIIN1452");
                            } else {
                                outOfSyncMsg = Messages.getString("LKCIIN1451");
                            }
                        } catch (Exception e) {
                            RAS.exception(e, "Cannot check agent out of sync: "
                                    + e.getMessage());
                        }
                    }
                }
            }
            this.tableContent[i][OOS_INDEX] = outOfSyncMsg;

        }
        // When the content equals the previous refresh, the model is left alone and false is
        // returned, which SetupTable passes on as its own result.
        boolean doRedraw = doRedraw();

        if (!doRedraw) {
            RAS.exit(RASLevel.DEBUG_MID, new Boolean(doRedraw));
            return doRedraw;
        }

        getStringTableModel1().setItems(this.tableContent);

        for (i = 0; i < products.length; i++) {
            getStringTableModel1().setCellEditable(i, 0, false);
            getStringTableModel1().setCellEditable(i, 1, false);
            getStringTableModel1().setCellEditable(i, 2, false);
            getStringTableModel1().setCellEditable(i, 3, false);
            getStringTableModel1().setCellEditable(i, 4, false);
            getStringTableModel1().setCellEditable(i, 5, false);

        }

        RAS.exit(RASLevel.DEBUG_MID, new Boolean(doRedraw));
        return doRedraw;
    }
    
    /**
     * Determine if the display should be updated.  If the content has
     * changed since the last time called return true and copy the
     * content for the next call.  Otherwise return false.
     * @return boolean true if the display should be updated; otherwise false.
     */
    private boolean doRedraw() {
        RAS.entry(RASLevel.DEBUG_MAX);
        boolean redraw = false;
        // The previous copy is rebuilt when it is missing or its row count changes, so the
        // row-by-row comparison only runs on equal lengths.
        if (this.prevTableContent == null) {
            redraw = true;
            this.prevTableContent = new String[this.tableContent.length][];
        }
        else if (this.tableContent.length == this.prevTableContent.length) {
            for (int i = 0; i < this.tableContent.length; i++) {
                if (Arrays.equals(this.tableContent[i], this.prevTableContent[i]) == false) {
                    redraw = true;
                    break;
                }
            }
        }
        else {
            redraw = true;
            this.prevTableContent = new String[this.tableContent.length][];
        }
        if (redraw) {
            for (int i = 0; i < this.tableContent.length; i++) {
                // Rows are cloned so later writes to tableContent cannot change the saved copy.
                this.prevTableContent[i] = this.tableContent[i].clone();
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, new Boolean(redraw));
        return redraw;
    }

    /**
     * Appends to both the installer log and the on-screen area, scrolls to the bottom and repaints
     * at once. Needs both static fields and manage_agents1 set, or it fails with a null reference.
     */
    public static void WriteMessage(final String message) {
        JFrame1.InstallerMessages.append(message + "\n");

        jmanage_agents1.jMessageArea.append(message + "\n");

        int curLen = jmanage_agents1.jScrollPane2.getVerticalScrollBar().getMaximum();

        (jmanage_agents1.jScrollPane2).getVerticalScrollBar().setValue(curLen);

        Graphics g = manage_agents1.getJContentPane().getGraphics();

        manage_agents1.getContentPane().paintAll(g);
    }


    //-----------------------------------------------------------    
    // Runs the basic configuration of the selected products: product
    // specific prompts first, then the configuration dialog for the
    // non-MS products, then the per-product configuration and restart.
    //-----------------------------------------------------------    
    public void doBasicConfig() {
        RAS.entry(RASLevel.DEBUG_MID);
        int status = 0;
        int version = 0;
        Dimension dimension = getToolkit().getScreenSize();
        Rectangle bounds = getBounds();
        int x = (dimension.width - bounds.width) / 2 + 5;
        int y = (dimension.height - bounds.height) / 2 + 100;
        int length = bounds.width / 6 - 5;
        int breadth = 25;
        String pcX = null;
        String pcY = null;
        String serviceString = null;
        String cmsServiceString = null;
        String cmsName = null;        // first configured CMS, used when restarting ms
        String processOwner = null;   // owner of the running cq process, if any
        String version12 = null;
        boolean multiple = false;
        String upmsg = "";
        JFrame1.agentInstance = null;

        if (numSelected == 0) {
            RAS.exit(RASLevel.DEBUG_MID, "No products were selected");
            return;
        }

        WriteMessage(Messages.getString("KCIIN1014I")); //$NON-NLS-1$

        String cp = ip.getPCFromDesc(selectedServices[0]);
        ip.getProdType(cp);

        RAS.traceText(RASLevel.DEBUG_MID, "Basic config pc = " + cp);   //$NON-NLS-1$
        RAS.traceText(RASLevel.DEBUG_MID, "numSelected = " + numSelected);  //$NON-NLS-1$

        // first pass: product specific prompts; counts the selected non-MS products
        int cfglist = 0;
        JFrame1.UMtoConfig = "";
        JFrame1.BasicUM = true;
        for (int i = 0; i < numSelected; i++) {
                String pc2 = ip.getPCFromDesc(selectedServices[i]);

                // For "as", a cancelled registry provider dialog only logs a message; the loop
                // goes on. The as entry still counts toward cfglist.
                if ("as".equals(pc2))
                {
                   if (ASUtil.checkTEMSPrereq(JFrame1.CandleHome)) {
                      JCMSRegistryProviderDialog rpdialog = 
                          new JCMSRegistryProviderDialog(JFrame1.CandleHome, JFrame1.CandleArch,selectedServices[i]);
                      boolean retval = rpdialog.showDialog(); // false = didn't continue, true = continued
                      if (!(retval)) {
                         WriteMessage(Messages.getString("KCIIN1015E")); //$NON-NLS-1$
                      }
                   }
                }
                else
                {
                // get process owner to be used for configuration of this process
                if (pc2.equals("cq")) {
                    ComponentUtil cu = new ComponentUtil(JFrame1.CandleHome, pc2);
                    if (cu.isRunning()) {
                        int selection = JOptionPane.showConfirmDialog(
                           manage_agents1, Messages.getString("LKCIIN1455"), 
                           Messages.getString("LKCIIN1454"), JOptionPane.YES_NO_OPTION);
                        // Answering No aborts the whole configuration before anything is written,
                        // not just this product. The cursor is reset because the method returns
                        // early.
                        if (selection == JOptionPane.NO_OPTION) {
                            WriteMessage(Messages.getString("KCIIN1015E")); //$NON-NLS-1$
                            WriteMessage("-");  //$NON-NLS-1$
                            manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                            RAS.exit(RASLevel.DEBUG_MID);
                            return;
                        }

                        // The owner of the running cq process is kept until the second pass, where
                        // it is handed to the restart. When it stays null, the restart's last
                        // argument becomes true.
                        processOwner = cu.getProcessOwner();
                    }

                    // ask whether to go on when the IHS directory is not accessible
                    if (!CandleConfigAgent.isIHSDirectoryAccessible(JFrame1.CandleHome)) {
                        int selection = JOptionPane.showConfirmDialog(
                           manage_agents1, Messages.getString("KCIIN2723W"), 
                           Messages.getString("LKCIIN1454"), JOptionPane.YES_NO_OPTION);
                        // As with the running-cq prompt, declining stops configuration of every
                        // selected product.
                        if (selection == JOptionPane.NO_OPTION) {
                            WriteMessage(Messages.getString("KCIIN1015E")); //$NON-NLS-1$
                            WriteMessage("-");  //$NON-NLS-1$
                            manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                            RAS.exit(RASLevel.DEBUG_MID);
                            return;
                        }
                    }
                }
                
                if (pc2.equals("sa") && isOldSapAgent())
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "Starting pc=sa case"); //$NON-NLS-1$
                    String os = selectedOS[i];
                    // The OS description is cut at the first '/' only when that slash is not the
                    // first character. For example, "Linux/x86" becomes "Linux", while "/x" stays
                    // whole. idx2 is a field and is overwritten on every use.
                    if ((idx2 = os.indexOf('/')) > 0) {
                        os = os.substring(0, idx2);
                    }
                    String tmpService = selectedServices[i];
                    String tmpOS = selectedOS[i];

                    boolean updt = true;
                    
                    RunTimeChecks or = new RunTimeChecks(
                            JFrame1.CandleHome, 
                            ip.getOSFromDesc(os),
                            tmpService + " @ " + tmpOS, JFrame1.debug_con);   //$NON-NLS-1$
                    String ba = or.getBinArch(updt);
                    or.getLibArch(ba);

                    DBUtils dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "sa", null); //$NON-NLS-1$
                    String[] list = null;
                    try
                    {
                        list = dbu.ListOfConfiguredSAP(ba);
                    }
                    catch (ITMException e)
                    {
                        RAS.exception(e);
                        System.out.println(e.getLocalizedMessage());
                        // A failed list read skips the rest of this product, including the cfglist
                        // count below. The product is then left out of the shared dialog, but the
                        // second pass still visits it.
                        continue;
                    }

                    String[] mlist;
                    mlist = SortUtil.SortIt(list);

                    new jconfig_R3list(this, mlist, true);// present popup window with agent list

                    // JFrame1.Answer is read right after the list dialog is constructed, so it
                    // must already hold the user's choice. Cancel ends the whole method, not just
                    // this product.
                    if (!JFrame1.Answer) { // bail out since Cancel was pressed
                        WriteMessage(Messages.getString("KCIIN1015E")); //$NON-NLS-1$
                        WriteMessage("-"); //$NON-NLS-1$
                        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }

                    manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                    // The SAP agent is configured at once only when the dialog asked for a new
                    // configuration. Otherwise only JFrame1.SAPtoConfig is carried into the shared
                    // dialog title below.
                    if (JFrame1.NewSAPConfig) {
                        WriteMessage(Messages.getString("KCIIN1016I")); //$NON-NLS-1$
                        os = selectedOS[i];
                        if ((idx2 = os.indexOf('/')) > 0) {
                            os = os.substring(0, idx2);
                        }
                        or = new RunTimeChecks(
                                JFrame1.CandleHome, 
                                ip.getOSFromDesc(os),
                                selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con); //$NON-NLS-1$
                        ba = or.getBinArch(updt);            //update the config data dir with the agents pc & its arch 
                        String la = or.getLibArch(ba);
                        try {
                            DefConfigUtil.configAgent(
                                    JFrame1.CandleHome, 
                                    JFrame1.CurrentHost,
                                    pc2,
                                    ba,
                                    la,
                                    JFrame1.SAPtoConfig,
                                    false);
                        } catch (ITMException itme) {
                            RAS.exception(itme);
                            upmsg = itme.getMessage();
                        }
                        // The result message is printed whether or not configAgent threw. upmsg is
                        // declared outside the loop.
                        Object[] oa20 = { upmsg};
                        System.out.println(MessageFormat.format(Messages.getString("KCIIN1017I"), oa20)); //$NON-NLS-1$
                    }
                }
                
                if (pc2.equals("tx"))
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "Staring pc=tx case"); //$NON-NLS-1$
                    String os = selectedOS[i];
                    if ((idx2 = os.indexOf('/')) > 0) {
                        os = os.substring(0, idx2);
                    }
                    String tmpService = selectedServices[i];
                    String tmpOS = selectedOS[i];

                    boolean updt = true;
                    
                    RunTimeChecks or = new RunTimeChecks(
                            JFrame1.CandleHome, 
                            ip.getOSFromDesc(os),
                            tmpService + " @ " + tmpOS, JFrame1.debug_con);   //$NON-NLS-1$
                    String ba = or.getBinArch(updt);
                    or.getLibArch(ba);

                    DBUtils dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "tx", null); //$NON-NLS-1$
                    String[] list = null;
                    try
                    {
                        list = dbu.ListOfConfiguredTX(ba);
                    }
                    catch (ITMException e)
                    {
                        RAS.exception(e);
                        System.out.println(e.getLocalizedMessage());
                        continue;
                    }

                    String[] mlist;
                    mlist = SortUtil.SortIt(list);

                    new jconfig_TXlist(this, mlist, true);// present popup window with agent list

                    if (!JFrame1.Answer) { // bail out since Cancel was pressed
                        WriteMessage(Messages.getString("KCIIN1018E")); //$NON-NLS-1$
                        WriteMessage("-"); //$NON-NLS-1$
                        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }

                    manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                    if (JFrame1.NewTXConfig) {
                        WriteMessage(Messages.getString("KCIIN1019I")); //$NON-NLS-1$
                        os = selectedOS[i];
                        if ((idx2 = os.indexOf('/')) > 0) {
                            os = os.substring(0, idx2);
                        }
                        or = new RunTimeChecks(
                                JFrame1.CandleHome, 
                                ip.getOSFromDesc(os),
                                selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con); //$NON-NLS-1$
                        ba = or.getBinArch(updt);            //update the config data dir with the agents pc & its arch 
                        String la = or.getLibArch(ba);
                        try {
                            DefConfigUtil.configAgent(
                                    JFrame1.CandleHome, 
                                    JFrame1.CurrentHost,
                                    pc2,
                                    ba,
                                    la,
                                    JFrame1.TXtoConfig,
                                    false);   
                        } catch (ITMException itme) {
                            RAS.exception(itme);
                            upmsg = itme.getMessage();
                        }
                        Object[] oa10 = { upmsg};
                        System.out.println(MessageFormat.format(Messages.getString("KCIIN1020I"), oa10)); //$NON-NLS-1$
                    }
                }
                
                if (pc2.equals("ps"))
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "Srating pc=ps case."); //$NON-NLS-1$
                    String os = selectedOS[i];
                    if ((idx2 = os.indexOf('/')) > 0) {
                        os = os.substring(0, idx2);
                    }
                    String tmpService = selectedServices[i];
                    String tmpOS = selectedOS[i];

                    boolean updt = true;
                    
                    RunTimeChecks or = new RunTimeChecks(
                            JFrame1.CandleHome, 
                            ip.getOSFromDesc(os),
                            tmpService + " @ " + tmpOS, JFrame1.debug_con);   //$NON-NLS-1$
                    String ba = or.getBinArch(updt);
                    or.getLibArch(ba);

                    DBUtils dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ps", null); //$NON-NLS-1$
                    String[] list = null;
                    try
                    {
                        list = dbu.ListOfConfiguredPS(ba);
                    }
                    catch (ITMException e)
                    {
                        RAS.exception(e);
                        System.out.println(e.getLocalizedMessage());
                        continue;
                    }

                    String[] mlist;
                    mlist = SortUtil.SortIt(list);

                    new jconfig_PSlist(this, mlist, true);// present popup window with agent list

                    if (!JFrame1.Answer) { // bail out since Cancel was pressed
                        WriteMessage(Messages.getString("KCIIN1021E")); //$NON-NLS-1$
                        WriteMessage("-"); //$NON-NLS-1$
                        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                        RAS.exit(RASLevel.DEBUG_MID);
                        return;
                    }

                    manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                    if (JFrame1.NewPSConfig) {
                        WriteMessage(Messages.getString("KCIIN1022I")); //$NON-NLS-1$
                        os = selectedOS[i];
                        if ((idx2 = os.indexOf('/')) > 0) {
                            os = os.substring(0, idx2);
                        }
                        or = new RunTimeChecks(
                                JFrame1.CandleHome, 
                                ip.getOSFromDesc(os),
                                selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con); //$NON-NLS-1$
                        ba = or.getBinArch(updt);            //update the config data dir with the agents pc & its arch 
                        String la = or.getLibArch(ba);
                        try {
                            DefConfigUtil.configAgent(
                                    JFrame1.CandleHome, 
                                    JFrame1.CurrentHost,
                                    pc2,
                                    ba,
                                    la,
                                    JFrame1.PStoConfig,
                                    false);   
                        } catch (ITMException itme) {
                            RAS.exception(itme);
                            upmsg = itme.getMessage();
                        }
                        Object[] oa11 = { upmsg};
                        System.out.println(MessageFormat.format(Messages.getString("KCIIN1023I"), oa11)); //$NON-NLS-1$
                    }
                }

                // WebLogic: remember the bin arch for later use
                if (pc2.equals("wl"))
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "Srating pc=wl case."); //$NON-NLS-1$
                    String os = selectedOS[i];
                    if ((idx2 = os.indexOf('/')) > 0) {
                        os = os.substring(0, idx2);
                    }
                    String tmpService = selectedServices[i];
                    String tmpOS = selectedOS[i];

                    boolean updt = true;
                    
                    RunTimeChecks or = new RunTimeChecks(
                            JFrame1.CandleHome, 
                            ip.getOSFromDesc(os),
                            tmpService + " @ " + tmpOS, JFrame1.debug_con);   //$NON-NLS-1$
                    // The bin arch is kept in a static field, so it outlives this call and this
                    // frame instance.
                    wlBinArch = or.getBinArch(updt);
                }
                
                // cfglist counts only non-ms products that reached this point. It decides below
                // whether the shared dialog is shown and whether multiple-product mode is used.
                if (!pc2.equals("ms")) {  //$NON-NLS-1$
                    cfglist++;
                }
                }
        }

        // kf help server settings, written in the per-product loop below
        Hashtable hthb = null;
        String kkfenv = null;
        DBUtils kfDbu = null;
        if (cfglist > 0)   // a non-ms product in the list
        {
            int i;
            // This picks the first non-ms product to drive the shared configuration dialog. Index
            // 1 is taken whenever entry 0 is ms, so this relies on ms appearing at most once ahead
            // of the others.
            if (!ip.getPCFromDesc(selectedServices[0]).equals("ms"))  //$NON-NLS-1$
            {
                i = 0;
            } else {
                i = 1;
            }

            cp = ip.getPCFromDesc(selectedServices[i]);
            manage_agents1.setCursor(Cursor.WAIT_CURSOR);

            String os = selectedOS[i];
            if ((idx2 = os.indexOf('/')) > 0) {
                os = os.substring(0, idx2);
            }
            String osCode = ip.getOSFromDesc(os);
            boolean updt = true;
            RunTimeChecks or = new RunTimeChecks(
                    JFrame1.CandleHome, 
                    osCode,
                    selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con);   //$NON-NLS-1$
            String ba = or.getBinArch(updt);
            String la = or.getLibArch(ba);

            multiple = false;
            // With more than one non-ms product, the dialog runs in multiple mode. Each product is
            // then configured separately in the second pass through multConfig.
            if (cfglist > 1) {
                multiple = true;
            }

            Object[] oa21 = { selectedServices[i]};
            version12 = MessageFormat.format(Messages.getString("LKCIIN1180"), oa21);

            // read the k<pc>env file into bigKFile
            String instance = null;
            // This is <CandleHome>/config/.ConfigData/k<pc>env. For example, cp "ux" gives the
            // file "kuxenv".
            String kpcenv_unix = JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + cp + "env"; //$NON-NLS-1$

            Vector bigKFile = MoreCSI.getBigKFile(kpcenv_unix);
            // The section keyed by ba holds the default settings handed to the plugin.
            DBUtils lda30 = new DBUtils( ba, bigKFile);
            Hashtable hta30 = lda30.getHostDB();

            try
            {
               McsPlugin plugin = McsPluginFactory.createPlugin(JFrame1.CandleHome, cp, osCode, hta30, null);
               // With no plugin, instance stays null and nothing is pruned. Configuration goes on
               // through the branches below.
               if (plugin != null)
               {
                  plugin.guiConfig(this);
                  // A cancelled plugin dialog aborts the whole configuration, like a cancelled
                  // jconfig_agent dialog.
                  if (plugin.isGuiConfigCanceled())
                  {
                     WriteMessage(Messages.getString("KCIIN1027E"));
                     WriteMessage("-");
                     manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                     RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted."); 
                     return;
                  }
                  instance = plugin.getInstance();
                  // A plugin that returns no instance sends this product down the single-instance
                  // path. First, k<pc>env is pruned of every configured instance, other than ba
                  // and "default", whose <CandleHome>/config/<host>_<cp>_<ins>.cfg file does not
                  // exist. For example, host "h1", cp "ud" and instance "db2a" need
                  // "h1_ud_db2a.cfg".
                  if (instance == null)
                  {
                	// Remove entries from k-env for instances not present in current host
        				DBUtils lda0 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, cp, null); //initialize the DBUtils object
        				int arc;
        				int ifc = 0;
        				String ockl[] = lda0.ListOfConfiguredPC(ba, cp);  //get a list of configured products for class variable ba

        				RAS.traceText(RASLevel.DEBUG_MAX, "number of configured " + cp + " = " + ockl.length);
        				for (arc = 0; arc < ockl.length; arc++) {
        					String ins = ockl[arc];

        					String ddir1 = JFrame1.CandleHome + "/config" + "/" + ".ConfigData" + "/";
        					String ifn1 = JFrame1.CandleHome + "/config" + "/" + JFrame1.CurrentHost + "_" + cp + "_" + ins + ".cfg";

        					if (!ins.equals(ba)) 
        						if (!ins.equals("default")) {
        							File df1 = new File(ifn1);
        							boolean lex1 = df1.exists();
        							if (!(lex1)) {
        								RAS.traceText(RASLevel.DEBUG_MAX, "Remove instance " + ins + " from k"
        										+ cp + "env");
        								try {
        									MoreCSI.removeInstanceFromEnv(ins, ddir1, cp);
        								} catch (FileNotFoundException fnfe) {
        									RAS.exception(fnfe);
        								} catch (IOException ioe) {
        									RAS.exception(ioe);
        								}
        							}                    		  
        						}

        				}                    	  
                  }
               }
            }
            catch (McsPluginException mpe)
            {
               RAS.exception(mpe);
               mpe.printStackTrace(System.out);
            }
			catch (ITMException ie)
			{
			   RAS.exception(ie);
			}

            // The k<pc>env path is only read and written here for single-instance products outside
            // this exclusion list. Multi-instance products, and qv, ub, gb and ph, go to the
            // instance branch when the plugin returned a non-empty instance, and to the final else
            // otherwise.
            if (!cp.equals("qv") && !cp.equals("ub") && !cp.equals("gb")
                    && !cp.equals("ph") && !ComponentUtil.isMultiInstance(cp)) {  //$NON-NLS-1$
            	if (cp.equals("kf")) {
                    kkfenv = JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "kkfenv";   //$NON-NLS-1$

                    Vector vb = MoreCSI.getBigKFile(kkfenv);

                    kfDbu = new DBUtils( ba, vb);
                    Hashtable kfHostDB = kfDbu.getHostDB();

                    // prompt for the help server port, 9999 if not defined
                    String helpsvr_port = (String) kfHostDB.get("HELPSVR_PORT");

                    // The help server port defaults to 9999 when kkfenv does not define it.
                    if (helpsvr_port == null) {
                    	helpsvr_port = "9999";
                    }
                    String host_value = TextBoxFormat.formatAsString(Messages.getString("KCIIN1026I"), 65, 0);
                    String t0 = null;
                    t0 = helpsvr_port;
                    String temp1 = null;
                    // The prompt repeats until validatePort returns "" for a port in 1-65535, or
                    // until the user cancels. A cancel leaves t0 null.
                    do {
                   	 temp1 = "";
                   	 t0 = JOptionPane.showInputDialog(this, host_value, t0);
                    
                   	 if (t0 == null) {
                   		 break;
                   	 }
                   	 temp1 = Utilities.validatePort(t0, "1-65535,true");
                   	 if (!"".equals(temp1)) {
                   		 JOptionPane.showMessageDialog(this, temp1, "", JOptionPane.ERROR_MESSAGE);
                   	  }
                    } while (!"".equals(temp1));
                    // hthb is set only after a valid port is entered. The kf branch of the second
                    // pass writes nothing when it is null.
                    if (!(t0 == null)) {
                    	kfHostDB.put("HELPSVR_PORT", t0);
                    	hthb = kfHostDB;
                    }                    	
                } else {
                    // The SAP, TX and PS dialog titles append the agent chosen in the first pass.
                    if (cp.equals("sa") && isOldSapAgent()) {
                        String uh1 = version12 + " : " + JFrame1.SAPtoConfig;
                        config_agentcms1 = new jconfig_agent(this, null, cp, uh1, true, ba, multiple, 0);
                    } else if (cp.equals("tx")) {
                        String uh1 = version12 + " : " + JFrame1.TXtoConfig;
                        config_agentcms1 = new jconfig_agent(this, null, cp, uh1, true, ba, multiple, 0);
                    } else if (cp.equals("ps")) {
                        String uh1 = version12 + " : " + JFrame1.PStoConfig;
                        config_agentcms1 = new jconfig_agent(this, null, cp, uh1, true, ba, multiple, 0);
                    }                                                
                    else {
                        config_agentcms1 = new jconfig_agent(this, null, cp, version12, true, ba, multiple, 0);
                    }
                    // JFrame1.Answer must hold the dialog result once the constructor returns.
                    // False aborts all remaining products.
                    if (!JFrame1.Answer) {
                        WriteMessage(Messages.getString("KCIIN1027E"));
                        WriteMessage("-");
                        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                        RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted."); 
                        return;
                    }
                }
            } else if (instance != null && instance.length() > 0) {
                config_agentcms1 = new jconfig_agent(this, null, cp, version12, true, instance, multiple, 0);
                if (!JFrame1.Answer) {
                    WriteMessage(Messages.getString("KCIIN1027E"));
                    WriteMessage("-");
                    manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                    RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted."); 
                    return;
                }
                // write the instance settings into the k<pc>env file
                bigKFile = MoreCSI.getBigKFile(kpcenv_unix);

                // The instance gets its own section in k<pc>env, keyed by the instance name, next
                // to the default section keyed by ba.
                DBUtils lda0 = new DBUtils( instance, bigKFile);
                Hashtable hta0 = lda0.getHostDB();
                hta0.put("INSTANCE", instance);
                // The placeholders are written literally, for whatever later reads k<pc>env to
                // substitute.
                hta0.put("INSTANCE_ARG", "$RUNNINGHOSTNAME$_$INSTANCE$");

                // carry ICCRTE_DIR over from the default settings
                String d1 = new DBUtils( ba, bigKFile).getHostDB().get("ICCRTE_DIR");
                if (!(d1 == null)) {
                    hta0.put("ICCRTE_DIR", d1);  
                }

                // A failed write is only logged. configAgent below still runs with the instance.
                try {
                    Utilities.writeDB(kpcenv_unix,
                            instance,
                            lda0,
                            hta0);
                } catch (ITMException ie) {
                    RAS.exception(ie);
                }
                try {
                    DefConfigUtil.configAgent(
                            JFrame1.CandleHome, JFrame1.CurrentHost, cp, ba, la, instance, false);
                } catch (ITMException itme) {
                    RAS.exception(itme);
                    Object[] oa24 = { itme.getLocalizedMessage() };
                    System.out.println(MessageFormat.format(Messages.getString("KCIIN1024I"), oa24)); //$NON-NLS-1$
                }
            }
            else {
                config_agentcms1 = new jconfig_agent(this,null,cp, version12, true, ba,multiple, 0);				
                if (!JFrame1.Answer) {
                    WriteMessage(Messages.getString("KCIIN1027E"));
                    WriteMessage("-");
                    manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                    RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted."); 
                    return;
                }
                try {
                    // Without an instance, configAgent gets an empty instance name.
                    DefConfigUtil.configAgent(
                            JFrame1.CandleHome, JFrame1.CurrentHost, cp, ba, la, "", false);
                } catch (ITMException itme) {
                    RAS.exception(itme);
                    Object[] oa25 = { itme.getLocalizedMessage() };
                    System.out.println(MessageFormat.format(Messages.getString("KCIIN1025I"), oa25)); //$NON-NLS-1$
                }
            }

        } // end of non-ms add nodes

		// doUpdate stays false for the whole second pass and is set back to true only at the
		// normal end. The early return at line 603 and the earlier returns leave it as it was.
		doUpdate = false;
		manage_agents1.setCursor(Cursor.WAIT_CURSOR);

		for (int ix = 0; ix < numSelected; ++ix) {

		    RAS.traceText(RASLevel.DEBUG_MAX, " i = " + ix); //$NON-NLS-1$
            RAS.traceText(RASLevel.DEBUG_MAX, "numSelected = " + numSelected); //$NON-NLS-1$

		    String os = selectedOS[ix];
		    if ((idx2 = os.indexOf('/')) > 0) {
		        os = os.substring(0, idx2);
		    }
		    boolean updt = true;

		    String tempos = ip.getOSFromDesc(os);
		    RunTimeChecks or = new RunTimeChecks(
		            JFrame1.CandleHome,
		            tempos,
                    selectedServices[ix]+" @ "+selectedOS[ix], JFrame1.debug_con); //$NON-NLS-1$
		    String ba = or.getBinArch(updt);
		    String la = or.getLibArch(ba);

		    RAS.traceText(RASLevel.DEBUG_MAX, " after runtime checks ba = " + ba); //$NON-NLS-1$
		    RAS.traceText(RASLevel.DEBUG_MAX, " after runtime checks la = " + la); //$NON-NLS-1$
            
		    // When JFrame1.UseConfigureHost is set, the configured host replaces the bin arch as
		    // the base env path.
		    String cbep = ba;   // CandleBaseEnvPath

		    if (JFrame1.UseConfigureHost) {
                cbep = JFrame1.ConfigureHost;
            }

		    Object[] oaMsg28 = {selectedServices[ix],selectedOS[ix]};
		    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1028I"), oaMsg28)); //$NON-NLS-1$

		    String pc2 = ip.getPCFromDesc(selectedServices[ix]);

			Object[] oaMsg29 = {selectedServices[ix],selectedOS[ix]};
		    serviceString = MessageFormat.format(Messages.getString("KCIIN1029I"), oaMsg29); //$NON-NLS-1$

			if (pc2.equals("ms")) { //$NON-NLS-1$
		        DBUtils dbu = new DBUtils(
				        JFrame1.CurrentHost,
				        JFrame1.CandleHome,
				        "ms",    //$NON-NLS-1$
				        null);
		        String[] mslist = null;
		        try
		        {
		            mslist = dbu.ListOfAllConfiguredCMS();
		        }
		        catch (ITMException e)
		        {
		            RAS.exception(e);
		            System.out.println(e.getLocalizedMessage());
		            continue;
		        }
		        
                for (int arc = 0; arc < mslist.length; ++arc)
                {
                    RAS.traceText(RASLevel.DEBUG_MAX, "Configured CMSs = " + mslist[arc]);  //$NON-NLS-1$
                }
				new jconfig_cms(this, serviceString, mslist[0], true, false);
				if (!JFrame1.Answer) { 
					WriteMessage(Messages.getString("KCIIN1030E")); //$NON-NLS-1$
					WriteMessage("-"); //$NON-NLS-1$
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
		            // Cancelling the CMS dialog moves on to the next product instead of ending the
		            // method. It also skips the status message, the restart and the "-" separator
		            // for this ms entry.
		            continue;
				}
				manage_agents1.setCursor(Cursor.WAIT_CURSOR);

				// Only the first configured CMS is offered and remembered.
				// manageComponentAfterReconfig receives it later as the CMS name for the ms
				// restart.
				cmsName = mslist[0]; 
			}
			else if (pc2.equals("kf")) //$NON-NLS-1$
			{
				if (hthb != null) {
					boolean kfConfigFailed = false;
					// The kf records are rebuilt from the collected settings. An empty result is
					// reported as an error instead of writing an empty kkfenv.
					Vector v10 = kfDbu.createKpcenvRecs (ba, hthb);   
					if (v10 == null || v10.isEmpty()) {                       
						kfConfigFailed = true;
					}
					else
					{
						try {
							// kkfenv is rewritten before configureAgent runs, so the agent is
							// configured from the updated file.
							MoreCSI.createBigKFile (kkfenv, v10);
							AgentConfig.configureAgent(JFrame1.CandleHome, 
							          "kf",   //$NON-NLS-1$
							          hthb,
							          ba); 
						} catch(ITMException itme) { 
							RAS.exception(itme);
							kfConfigFailed = true; 
						}
					}
					if (kfConfigFailed == true) {
						Object[] oa8 = {v10};
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1031E"),oa8)); //$NON-NLS-1$
					}
                }
			}
			else
			{
				// In single-product mode, the product was already configured by the shared dialog
				// and configAgent above. This step only runs in multiple mode.
				if (multiple == true) {
					config_agentcms1 = new jconfig_agent(this, pc2, ba, la);
					config_agentcms1.multConfig(pc2);
				}
			}

		  	// The completion message is chosen from status.
		  	if (status == 0) {
				Object[] oaMsg32 = {selectedServices[ix], selectedOS[ix]};
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1032I"), oaMsg32)); //$NON-NLS-1$
		   	} 
			else if (status == -1) {
				WriteMessage(Messages.getString("KCIIN1033E")); //$NON-NLS-1$
			}
			else if (status == -2) {
				WriteMessage(Messages.getString("KCIIN1034E")); //$NON-NLS-1$
			}

            // restart single-instance products; warn about running multi-instance ones
            if (!(ComponentUtil.isMultiInstance(pc2)) 
                && !AgentRestartUtil.excludeProduct(pc2)) {
                String wcms = null;
                String tqst = null;
                if (pc2.equals("ms")) {
                    wcms = cmsName;
                }
                if (pc2.equals("cq")) {
                    tqst = processOwner;
                }
                manageComponentAfterReconfig(
                   JFrame1.CandleHome, pc2, wcms, tqst, tqst == null);	
            }
            else if (ComponentUtil.isMultiInstance(pc2)) {
                ComponentUtil cu = new ComponentUtil(JFrame1.CandleHome, pc2);
                if (cu.isRunning()) {
    		        WriteMessage(Messages.getString("KCIIN2636W")); //$NON-NLS-1$		
                }
            }
		    WriteMessage("-"); //$NON-NLS-1$
	    }

        // config_agentcms1 is assigned in the multiple branch of the second pass, so disposing it
        // depends on multiple having been set above.
        if (multiple) {
            config_agentcms1.dispose();
        }

		manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
		// The table is rebuilt and repainted at once, and the selection is cleared so the
		// configured rows are no longer highlighted.
		SetupTable();
		Graphics g = getJTable1().getGraphics ();
		getJTable1().paint (g);
		getJTable1().clearSelection();
		getJTable1().removeRowSelectionInterval(0,0);
        doUpdate = true;
        RAS.exit(RASLevel.DEBUG_MID);
		return;
	}


	/**
	 * Configures each selected agent in turn. selectedServices and selectedOS are read in step, so
	 * both must hold at least numSelected entries.
	 */
	public void doAdvancedConfig() {
		RAS.entry(RASLevel.DEBUG_MID);
		if (numSelected == 0) {
			RAS.exit(RASLevel.DEBUG_MID, "numSelected = 0");
			return;
		}
		// Pauses the background refresher while configuration dialogs and scripts run; it is
		// turned back on after the loop.
		doUpdate = false;
		for (int i = 0; i < numSelected; i++) {
			String osName = selectedOS[i];
			// Keeps only the text before the first '/'. A '/' at index 0 leaves the string whole.
			if ((idx2 = osName.indexOf('/')) > 0)
				osName = osName.substring(0, idx2);
			String _currentHost = osName;
			_currentHost = ip.getOSFromDesc(_currentHost);
			RunTimeChecks rt = null;
			rt = new RunTimeChecks(JFrame1.CandleHome, _currentHost, selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con);
			String binArch = rt.getBinArch(true);
			String libArch = rt.getLibArch(binArch);
			String pc = selectedServices[i];
			pc = ip.getPCFromDesc(pc);
			Dimension dim = getToolkit().getScreenSize();
			Rectangle abounds = getBounds();
			// Places the config terminal near the screen centre. For a 1280x1024 screen and a
			// 600x400 frame: centerX = 680/2 + 5 = 345, centerY = 624/2 + 100 = 412, and TWIDTH =
			// 600/6 - 5 = 95.
			int centerX = ((dim.width - abounds.width) / 2) + 5;
			int centerY = ((dim.height - abounds.height) / 2) + 100;
			int TWIDTH = abounds.width / 6 - 5;
			int THEIGHT = 25;
			// Defaults to the architecture string. It stays that way when the host list is empty,
			// or when it has three or more names and none matches ConfigureHost or CurrentHost.
			String host = binArch;
			DBUtils db = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);

			String[] hostnameList = null;
			try {
				hostnameList = db.ListOfHostNames(binArch);
			} catch (ITMException e) {
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());
				// A failed host lookup skips only this agent; the rest of the selection is still
				// processed.
				continue;
			}
			// With two names, the one that is not the architecture string is taken as the real
			// host name.
			if (hostnameList.length == 1) {
				host = hostnameList[0];
			} else {
				if (hostnameList.length == 2) {
					if (!hostnameList[0].equals(binArch)) {
						host = hostnameList[0];
					} else
						host = hostnameList[1];
				} else {
					// With three or more names, the current ConfigureHost is preferred, then the
					// local CurrentHost.
					boolean found = false;
					for (int k = 0; k < hostnameList.length; k++) {
						if (hostnameList[k].equals(JFrame1.ConfigureHost)) {
							found = true;
							host = hostnameList[k];
							break;
						}
					}
					if (!found)
						for (int k = 0; k < hostnameList.length; k++) {
							if (hostnameList[k].equals(JFrame1.CurrentHost)) {
								found = true;
								host = hostnameList[k];
								break;
							}
						}
				}
			}
			// This is shared state. The dialogs and scripts started below read the chosen host
			// from it.
			JFrame1.ConfigureHost = host;
			Object args[] = { selectedServices[i] };
			String msg = MessageFormat.format(Messages.getString("LKCIIN1181"), args);
			RAS.traceText(RASLevel.DEBUG_MAX, "advanced config: " + selectedServices[i]);
			try {
				manage_agents1.setCursor(Cursor.WAIT_CURSOR);
				String command = JFrame1.CandleHome;
				// The or, ox and oy agents are configured by a script in a terminal window, sized
				// and placed with the values computed above.
				if (pc.equals("or")) {
					msg = MessageFormat.format(Messages.getString("KCIIN1035I"), args);
					WriteMessage(msg);
					command += "/bin/canxterm.sh orconfig " + TWIDTH + " " + THEIGHT + " " + centerX + " " + centerY + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				} else if (pc.equals("ox")) {
					msg = MessageFormat.format(Messages.getString("KCIIN1036I"), args);
					WriteMessage(msg);
					command += "/bin/canxterm.sh oxconfig " + TWIDTH + " " + THEIGHT + " " + centerX + " " + centerY + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				} else if (pc.equals("oy")) {
					msg = MessageFormat.format(Messages.getString("KCIIN1037I"), args);
					WriteMessage(msg);
					command += "/bin/canxterm.sh oyconfig " + TWIDTH + " " + THEIGHT + " " + centerX + " " + centerY + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				} else if (pc.equals("um")) {
					msg = MessageFormat.format(Messages.getString("KCIIN1038I"), args);
					WriteMessage(msg);
					// The um agent goes through a list dialog first. Its choice comes back through
					// JFrame1.Answer, NewUMConfig and UMtoConfig.
					JFrame1.BasicUM = false;
					jconfig_UMlist config_umlist = null;
					DBUtils db1 = null;
					String host1 = "";
					String _currentHost1 = selectedOS[i];
					if ((idx2 = _currentHost1.indexOf('/')) > 0)
						_currentHost1 = _currentHost1.substring(0, idx2);
					_currentHost1 = ip.getOSFromDesc(_currentHost1);
					rt = new RunTimeChecks(JFrame1.CandleHome, _currentHost1, selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con);
					binArch = rt.getBinArch(true);
					libArch = rt.getLibArch(binArch);
					db1 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "um", null);
					String[] umlist = null;
					try {
						umlist = db1.ListOfConfiguredUM(binArch);
					} catch (ITMException e) {
						RAS.exception(e);
						System.out.println(e.getLocalizedMessage());
						continue;
					}
					String[] umlistSorted = SortUtil.SortIt(umlist);
					config_umlist = new jconfig_UMlist(this, umlistSorted, true);
					// Cancelling the list dialog ends the whole method, so any remaining selected
					// agents are not configured.
					if (!JFrame1.Answer) {
						msg = Messages.getString("KCIIN1039E");
						WriteMessage(msg);
						WriteMessage("-");
						manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
						RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted.");
						return;
					}
					manage_agents1.setCursor(Cursor.WAIT_CURSOR);
					// A newly named um entry gets a default configuration before the full config
					// dialog opens. A failure there is only reported, and the dialog still opens.
					if (JFrame1.NewUMConfig) {
						msg = Messages.getString("KCIIN1040I");
						WriteMessage(msg);
						_currentHost1 = selectedOS[i];
						if ((idx2 = _currentHost1.indexOf('/')) > 0)
							_currentHost1 = _currentHost1.substring(0, idx2);
						_currentHost1 = ip.getOSFromDesc(_currentHost1);
						rt = new RunTimeChecks(JFrame1.CandleHome, _currentHost1, selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con);
						binArch = rt.getBinArch(true);
						libArch = rt.getLibArch(binArch);
						try {
							DefConfigUtil.configAgent(JFrame1.CandleHome, JFrame1.CurrentHost, pc, binArch, libArch, JFrame1.UMtoConfig, false);
						} catch (ITMException e) {
							RAS.exception(e);
							Object args1[] = { e.getLocalizedMessage() };
							msg = MessageFormat.format(Messages.getString("KCIIN1041I"), args1);
							System.out.println(msg);
						}
					}
					Object args2[] = { selectedServices[i], JFrame1.UMtoConfig };
					String title = MessageFormat.format(Messages.getString("LKCIIN1182"), args2);
					config_agentcms1 = new jconfig_agent(this, null, pc, title, true, binArch, false, 0);
				} else if (pc.equals("np")) {
					// Cleared first so that a null value after the dialog means no instance was
					// picked.
					JFrame1.agentInstance = null;
					DBUtils db1 = null;
					db1 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "np", null);
					String[] instlist = null;
					try {
						instlist = db1.ListOfConfiguredInstances(binArch);
					} catch (ITMException e) {
						RAS.exception(e);
						System.out.println(e.getLocalizedMessage());
						continue;
					}
					if (instlist != null)
						instlist = SortUtil.SortIt(instlist);
					new jconfig_InstanceList(this, instlist, true);
					if (JFrame1.agentInstance == null) {
						msg = Messages.getString("KCIIN1039E");
						WriteMessage(msg);
						manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
						RAS.exit(RASLevel.DEBUG_MID, "Configuration aborted.");
						return;
					}
					config_agentcms1 = new jconfig_agent(this, null, pc, selectedServices[i], true, binArch, false, 0);
				} else {
					msg = MessageFormat.format(Messages.getString("KCIIN1042W"), args);
					WriteMessage(msg);
					continue;
				}
			} catch (IOException e) {
				RAS.exception(e);
				msg = MessageFormat.format(Messages.getString("KCIIN1043E"), args);
				WriteMessage(msg);
				continue;
			} catch (InterruptedException e) {
				RAS.exception(e);
				continue;
			}
			if (!pc.equals("um")) {
				msg = MessageFormat.format(Messages.getString("KCIIN1044I"), args);
				WriteMessage(msg);
				WriteMessage("-");
			} else {
				Object args1[] = { selectedServices[i], selectedOS[i] };
				msg = MessageFormat.format(Messages.getString("KCIIN1045I"), args1);
				WriteMessage(msg);
				WriteMessage("-");
			}
			// For multi-instance agents already running, a warning is shown, because the new
			// settings are not picked up by the running process.
			if (ComponentUtil.isMultiInstance(pc)) {
				ComponentUtil cu = new ComponentUtil(JFrame1.CandleHome, pc);
				if (cu.isRunning()) {
					msg = Messages.getString("KCIIN2636W");
					WriteMessage(msg);
				}
			}
		}
		// Turns the refresher back on and redraws the table at once rather than waiting up to a
		// minute.
		doUpdate = true;
		manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
		SetupTable();
		Graphics graphics = getJTable1().getGraphics();
		getJTable1().paint(graphics);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Returns false when the portal server is at version 620 or later and the kf agent cannot be
	 * created or started. Lower versions always return true.
	 */
	private boolean preStartTEPSAction(String hostname, String installDir) {
		RAS.entry(RASLevel.DEBUG_MID);
		// From TEPS version 620 on, make sure the kf agent is running
		if (Utilities.getTEPSVersion(hostname, installDir) >= 620) {
			WriteMessage(Messages.getString("KCIIN2483I"));
			CandleAgent ci = CandleAgent.createAgentInstance("kf", hostname, null);
			if (ci == null) {
				WriteMessage(Messages.getString("KCIIN2478E"));
				RAS.traceText(RASLevel.DEBUG_MID, "Instance of kf agent cound not be created");
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			if (ci.isAgentRunning()) {
				WriteMessage(Messages.getString("KCIIN2482I"));
			} else {
				try {
					ci.StartAgent();
				} catch (Exception excep) {
					WriteMessage(Messages.getString("KCIIN2478E"));
					RAS.exception(excep, "starting of kf agent failed");
					RAS.exit(RASLevel.DEBUG_MID, false);
					return false;
				}
				WriteMessage(Messages.getString("KCIIN2479I"));
			}
		}
		//return true to indicate success
		RAS.exit(RASLevel.DEBUG_MID, true);
		return true;
	}

	/**
	 * Runs plugin discovery and the multi-instance dialog for each selected agent. The updater
	 * thread is stopped for the duration and a fresh one is started at the end.
	 */
	public void doCreateMultiInstances() {
	    RAS.entry(RASLevel.DEBUG_MID);
		RunTimeChecks rt = null;
		String osName = null;
		String pc = "";
		String binArch = "";
		String libArch = "";
		String msg = "";
		Vector envRecs = new Vector();
		DBUtils db = null;
		int idx1 = -1;
		String currentClassName = "jmanage_agents1";
		if (numSelected == 0)
			return;
		Dimension dim = getToolkit().getScreenSize();
		Rectangle abounds = getBounds();
		int centerX = ((dim.width - abounds.width) / 2) + 5;
		int centerY = ((dim.height - abounds.height) / 2) + 100;
		int TWIDTH = abounds.width / 6 - 5;
		int THEIGHT = 25;
		UG.stop();
		UG = null;
		for (int i = 0; i < numSelected; i++) {
			pc = selectedServices[i];
			// The architecture comes from the local CandleArch, not from the selected row's OS.
			String _currentHost = JFrame1.CandleArch;
			rt = new RunTimeChecks(JFrame1.CandleHome, _currentHost, selectedServices[i] + " @ " + selectedOS[i], JFrame1.debug_con);
			binArch = rt.getBinArch(true);
			pc = selectedServices[i];
			pc = ip.getPCFromDesc(pc);
			libArch = rt.getLibArch(binArch);
			if (pc.equals("wl")) {
				String verFile = JFrame1.CandleHome + fs + "registry" + fs + "wl" + binArch + ".ver";
				int verrel = Utilities.GetVersionFromVerFile(verFile, "ver");
			}
			String agentOSName = System.getProperty("os.name");
			// Agents with no binary or library architecture cannot get instances; they are skipped
			// with a warning.
			if (binArch.equals("None") || libArch.equals("None")) {
				Object args[] = { selectedServices[i], selectedOS[i] };
				msg = MessageFormat.format(Messages.getString("KCIIN2503W"), args);
				WriteMessage(msg);
				continue;
			}
			envRecs = MoreCSI.getBigKFile(JFrame1.CandleHome + fs + "config" + fs + ".ConfigData" + fs + "k" + pc + "env");
			// A missing or empty env file for any agent stops the whole method.
			if ((envRecs == null) || envRecs.isEmpty()) {
				msg = Messages.getString("KCIIN2504E");
				System.out.println(msg);
				RAS.exit(RASLevel.DEBUG_MID, "envRecs is empty");
				return;
			}
			boolean found = false;
			db = new DBUtils(envRecs);
			// Checks whether the env records carry this host name; otherwise the architecture
			// string is used as the key.
			found = db.FindValue("HostName", JFrame1.CurrentHost);
			if (found)
				new DBUtils(JFrame1.CurrentHost, envRecs);
			else
				new DBUtils(binArch, envRecs);
			try {
				manage_agents1.setCursor(Cursor.WAIT_CURSOR);
				
				String processArchitecture=new RunTimeChecks(JFrame1.CandleHome, binArch, pc).getBinArch();
		        String candleHome=JFrame1.CandleHome;
		         
				// The version file is named from the product code and the platform code, for
				// example registry/<pc><platform>.ver.
				String verFile2 = JFrame1.CandleHome + fs + "registry" + fs + pc + processArchitecture + ".ver";
		        int pcVRMF  = Utilities.GetVersionFromVerFile(verFile2,"ver");
		        int pcRPF = Utilities.GetVersionFromVerFile(verFile2,"rel");
		       
		        RAS.traceText(RASLevel.DEBUG_MID, "\tStarting discovery session...");
		        RAS.traceText(RASLevel.DEBUG_MID, "\tInstall plugin value check");
		        

				RAS.traceText(RASLevel.DEBUG_MID,"candlehome: " + candleHome);      
				RAS.traceText(RASLevel.DEBUG_MID,"pc:" + pc);
				RAS.traceText(RASLevel.DEBUG_MID,"Architecture:" + binArch);
				RAS.traceText(RASLevel.DEBUG_MID,"PlatformCode: " +processArchitecture);
				RAS.traceText(RASLevel.DEBUG_MID,"verPath: " + verFile2);
				
		        RAS.traceText(RASLevel.DEBUG_MID, "Calling executeComponentPluginProcessing - discovery");
				// Discovery runs before the dialog opens, so the dialog can use what the plugin
				// found.
				executeComponentPluginProcessing("discovery", JFrame1.CandleHome, pc, binArch,processArchitecture, verFile2);
				RAS.traceText(RASLevel.DEBUG_MID, "Done calling executeComponentPluginProcessing - discovery");
		        
				JMultiInstanceDialog jmid = new JMultiInstanceDialog(this, true, pc);
				if (!JFrame1.Answer) {
					msg = Messages.getString("KCIIN2505I");
					WriteMessage(msg);
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
				} else
					WriteMessage(Messages.getString("KCIIN2506I"));
			} catch (Exception exc) {
				RAS.exception(exc);
			}
		}
		SetupTable();
		Graphics graphics = getJTable1().getGraphics();
		getJTable1().paint(graphics);
		UG = new updateGUI("updater");
		UG.start();
		manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
	    RAS.exit(RASLevel.DEBUG_MID);
	    return;
	}

	/*
	 * Reads runArch and VRMF from the given version file and runs the
	 * component plugin processing for the given call location.
	 */
	private static boolean executeComponentPluginProcessing(String valCallLocation, String candleHome, String pc,
					String cArch, String platformCode, String verPath) {
		RAS.entry(RASLevel.DEBUG_MID, new Object[] { valCallLocation, candleHome, pc, cArch, platformCode, verPath });
		boolean bReturn = false;
		String binArch = InstallComponentPluginCall.getKeyValueFromVerFile(verPath, "runArch");
		String vrmf = InstallComponentPluginCall.getKeyValueFromVerFile(verPath, "VRMF");
		RAS.traceText(RASLevel.DEBUG_MID, "\tvalCallLocation: " + valCallLocation);
		RAS.traceText(RASLevel.DEBUG_MID, "\tcandlehome: " + candleHome);
		RAS.traceText(RASLevel.DEBUG_MID, "\tpc: " + pc);
		RAS.traceText(RASLevel.DEBUG_MID, "\tcArch: " + cArch);
		RAS.traceText(RASLevel.DEBUG_MID, "\tbinArch: " + binArch);
		RAS.traceText(RASLevel.DEBUG_MID, "\tvrmf: " + vrmf);
		RAS.traceText(RASLevel.DEBUG_MID, "\t" + " calling InstallComponentPluginCall.executeComponentPluginProcessingConfig()");
		InstallComponentPluginCall.executeComponentPluginProcessingConfig(valCallLocation, candleHome, pc, cArch, binArch, vrmf);
		RAS.traceText(RASLevel.DEBUG_MID, "  Done calling InstallComponentPluginCall.executeComponentPluginProcessingConfig()");
		RAS.exit(RASLevel.DEBUG_MID, bReturn);
		return bReturn;
	}


    /**
     * Start the selected monitoring agents, based on their product codes
     */
    public void doStartService() {
        // Starts each selected product in order; every failure or cancel writes a message and
        // moves on to the next selection.
        RAS.entry(RASLevel.DEBUG_MID);

        Object[] bindings = null;
        String agent_instance = null;
        String host = null;
        String KCIIN = null;
        int version = -1;
        String agent_desc = null;

        if (numSelected == 0) {
            RAS.exit(RASLevel.DEBUG_MID,"numSelected=0");
            return;
        }

        // Set the window defaults for the CANDLE xterm command when we run UM and hub console commands
        Dimension d = this.getToolkit().getScreenSize();
        Rectangle r = this.getBounds();
        // Window geometry for the canxterm commands (UM console, or, ox, oy). Example: a 1280x1024
        // screen and a 600x400 frame give cx_pos=(1280-600)/2+5=345, cy_pos=(1024-400)/2+100=412,
        // width=600/6-5=95; height is always 25.
        int cx_pos = (d.width-r.width)/2+5;
        int cy_pos = (d.height-r.height)/2+100;
        int width = r.width/6-5;
        int height = 25;
        
        // The periodic refresh thread is halted for the whole start run so it cannot repaint the
        // table between steps; a new one is created at the end because a finished Thread cannot be
        // started again.
        UG.stop();
        UG = null;

        // Now start the engine. loop through all the products
        for (int num_selected = 0; num_selected < numSelected; num_selected++) {
            String table_value = null;
            // get the product code from the description
            String pc = ip.getPCFromDesc(selectedServices[num_selected]);

            RunTimeChecks rt = new RunTimeChecks(JFrame1.CandleHome,
                    JFrame1.CandleArch, selectedServices[num_selected] + " @ " + selectedOS[num_selected],
                    JFrame1.debug_con);
            String tmp_bin = rt.getBinArch(true);       // Check the Bin directory
            String tmp_lib = rt.getLibArch(tmp_bin);    // Check the lib directory

            if (pc.equals("wl")) {
                String http_file = JFrame1.CandleHome + fs + "registry" + fs + "wl" +
                                   tmp_bin + ".ver";
                version = Utilities.GetVersionFromVerFile(http_file,"ver");
            }

            System.getProperty("os.name");
            // "None" from either check means the product has no binaries or libraries for this
            // architecture; the warning in the else branch is written instead.
            if (!tmp_bin.equals("None") && !tmp_lib.equals("None")) {

                Vector env_values = MoreCSI.getBigKFile(JFrame1.CandleHome + fs +
                        "config"+fs+".ConfigData" + fs + "k" + pc + "env");

                //  This condition can occur if only the agent.bin is installed (no env value written)
                if( env_values == null || env_values.isEmpty() ) {
                    System.out.println(Messages.getString("KCIIN1047E"));
                    RAS.exit(RASLevel.DEBUG_MID,"envRecs is empty");
                    return;
                }

                // Check to see if we are using an existing DB/NodeName
                DBUtils env_dbutils = null;
                // The DB view is keyed by the current host when the env records already carry that
                // HostName, otherwise by the bin architecture.
                if( (new DBUtils(env_values)).FindValue("HostName", JFrame1.CurrentHost) ) {
                    env_dbutils = new DBUtils(JFrame1.CurrentHost, env_values);
                } else {
                    env_dbutils = new DBUtils(tmp_bin, env_values);
                }

                Object[] bind1 = {selectedServices[num_selected]};

                try {  // Watch out for all permutations of events

                	// When the TEMS prerequisite fails the product is skipped without writing a
                	// message.
                	if( "as".equals(pc) ) {
                		if(!ASUtil.checkTEMSPrereq(JFrame1.CandleHome)) {
                			continue;
                		}
                	}

                    manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                    RAS.traceText(RASLevel.DEBUG_MAX," **** STARTING " + pc);

                    // MQ, QI and MC write their own start messages
                    if (pc.equals("mq") || pc.equals("qi") || pc.equals("mc"))
                    	;
                    else
                    	WriteMessage(MessageFormat.format(Messages.getString("KCIIN1048I"), bind1));

                    if (pc.equals("ms")) { // Starting a CMS

                        String[] cms_list = null;
                        DBUtils dbu = null;
                        dbu = new DBUtils(JFrame1.CurrentHost,JFrame1.CandleHome,"ms", null);

                        try {
                            cms_list = dbu.ListOfStartableCMS(JFrame1.CMSBinArch);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }
                        // Check the to see if we have more than one CMS. if ONLY 1, proceed
                        if (cms_list.length == 1)
                            JFrame1.CurrentCMS = cms_list[0];
                        else {
                            new jstart_CMS(this, Messages.getString("LKCIIN1183"), cms_list,
                                    Messages.getString("LKCIIN1184"), true);

                            // Check to see if the we canceled the transaction
                            if (!JFrame1.Answer) {
                                WriteMessage(Messages.getString("KCIIN1049I"));
                                manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                                continue;
                            }
                        }

                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);
                        // Start the CMS at this point
                        int startInt = StartCMS(selectedServices[num_selected]);

                        // A negative result from StartCMS means the CMS did not start.
                        if (startInt < 0) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1050E"), bind1));
                            WriteMessage(Messages.getString("KCIIN1051I"));
                            WriteMessage("-");
                            continue;
                        }
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1052I"), bind1));

                    } else if (pc.equals("qv") || pc.equals("ub") ||
                            pc.equals("gb") || pc.equals("ph") ||
                            Utilities.isMultiInstanceBP(pc) || Utilities.isMultiInstanceAgent(pc)) { // Return Default in list choice
                        boolean noDefault = false;

                        // Products in noDefaultInstance never get a "Default" entry in the
                        // instance list.
                        for (int i = 0; i < noDefaultInstance.length; i++)
                            if (pc.equals(noDefaultInstance[i]) == true)
                                noDefault = true;

                        String installed = null;
                        int j = 0;

                        // List the Agent instances to start
                        installed = ip.getDescriptionForProductFromVerfile(pc);

                        DBUtils dbu = null;
                        String[] instance = null;
                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,pc, null);

                        try {
                            instance = dbu.ListOfConfiguredPC(tmp_bin, pc);
                            RAS.traceText(RASLevel.DEBUG_MAX,"number of configured "+pc+" = "+instance.length);
                            for( int i = 0;i < instance.length;i++ ) {
                                RAS.traceText(RASLevel.DEBUG_MAX,"\tinstance["+i+"] = "+instance[i]);
                            }
                        } catch (ITMException e) {
                            RAS.exception(e);
                            instance = null;
                        }

                        // List the currently running instance of the selected product
                        String[] running_instance = null;
                        boolean default_running = false;
                        try {
                            running_instance = dbu.ListOfInstances();
                            RAS.traceText(RASLevel.DEBUG_MAX,"number of running "+pc+" = "+running_instance.length);
                            for( int i = 0;i < running_instance.length;i++ ) {
                                RAS.traceText(RASLevel.DEBUG_MAX,"\trunning_instance["+i+"] = "+running_instance[i]);
                            }

                            // A "None" entry in the running list means the default instance is
                            // running.
                            for (int i = 0; i < running_instance.length; i++)
                                if (running_instance[i].equals("None"))
                                    default_running = true;
                        } catch (ITMException e) {
                            RAS.exception(e);
                            running_instance = null;
                        }

                        // Display the agent instance list containing JUST the stopped instances
                        if (instance != null && running_instance != null) {

                            // Construct a list of the stopped instances
                            if (!instance[0].equals("")) {
                                // One extra slot leaves room for "Default" in front. Example:
                                // configured {a,b}, none running, Default not running gives
                                // {"Default","a","b"}; slots that are not filled stay null.
                                String[] stopped_instances = new String[instance.length + 1];
                                j = 0;

                                // Check if there already is a default running, display still
                                if (!default_running && !noDefault) {
                                    stopped_instances[0] = "Default";
                                    j = 1;
                                }
                                for (int n = 0; n < instance.length; n++) {
                                    boolean running = false;
                                    boolean defaultq = false;
                                    // Skip the entry named after the architecture
                                    if (instance[n].equals(tmp_bin))
                                        defaultq = true;
                                    // now check to see if the stopped instance is running
                                    if (!defaultq) {
                                        for (int m = 0; m < running_instance.length; m++){
                                           if (!running_instance[m].equals("None") &&
                                            instance[n].equals(running_instance[m])) {
                                                running = true;
                                                break;
                                            }
                                        }
                                        if (!running)
                                            stopped_instances[j++] = instance[n];
                                    }
                                }

                                // j stays 0 only when "Default" was left out and every named
                                // instance is already running.
                                if (j == 0) {
                                    JOptionPane.showMessageDialog(
                                            null,
                                            TextBoxFormat.formatAsString(Messages.getString("KCIIN1053W"), 65, 0),
                                            installed,
                                            JOptionPane.WARNING_MESSAGE);
                                    bind1[0] = installed;
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1054I"),bind1));
                                    WriteMessage("-");
                                    manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                                    continue;
                                } //if(j == 0)

                                // Let the user pick the instances to start
                                new InstanceDialog(this, stopped_instances, installed, Messages.getString("LKCIIN1186"));

                            } else {
                                JFrame1.instances = new String[1];
                                JFrame1.instances[0] = "Default";
                                JFrame1.Answer = true;
                            }
                        }

                        // Check to see if the user canceled the transaction
                        if (!JFrame1.Answer) {
                            bind1[0] = installed;
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1055E"), bind1));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        String command = null;

                        for (int num = 0; num < JFrame1.instances.length; num++) {
                            String INSTANCE = null;
                            // "Default" maps to a null INSTANCE, which builds the command and the
                            // watchdog without an instance argument.
                            if (!JFrame1.instances[num].equals("Default"))
                                INSTANCE = JFrame1.instances[num];

                            if (INSTANCE == null) {
                                Object[] descBind = {installed};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1056I"), descBind));
                                command = JFrame1.CandleHome + "/bin/cannoxterm.sh startinstance " + JFrame1.CandleHome + " " + pc;
                            } else {
                                Object[] descBind = {installed, JFrame1.instances[num]};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1057I"),descBind));

                                command = JFrame1.CandleHome + "/bin/cannoxterm.sh startinstance " + JFrame1.CandleHome +
                                          " " + pc + " " + INSTANCE;
                            }

                            // Now Start the agent instance
                            WatchdogManager watchdog = null;
                        	if(INSTANCE == null) {
                        		watchdog = new WatchdogManager(JFrame1.CandleHome, JFrame1.CandleArch, pc);
                        	} else {
                        		watchdog = new WatchdogManager(JFrame1.CandleHome, JFrame1.CandleArch, pc, INSTANCE, true);
                        	}
                        	// preEnableAgent runs before the process is launched, and
                        	// postEnableAgent only runs when it returned true and the start did
                        	// not fail with an IOException.
                        	boolean bWatchdog = watchdog.preEnableAgent();

                            RAS.traceText(RASLevel.DEBUG_MAX,"START COMMAND = " + command);
                            // Execute the command
                            try {
                                ProcessRunner.runProcess(command);
                                // Check that a process of the agent is running
                                String[] state = dbu.getFromRunInfo2("?", pc, "!", INSTANCE, "?");
                                boolean bUp = false;
                                for( int i = 0;i < state.length;i++ ) {
                                    if( state[i] != null ) {
                                        if( Utilities.VerifyPID(state[i]) ) {
                                            bUp = true;
                                        }
                                    }
                                }
                                if( bUp == false ) {
                                    throw new UnabletoStartAgent();
                                }
                            } catch  (IOException e) {
                                RAS.exception(e);
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1058E"), bind1));
                                // This continue moves to the next instance of the same product,
                                // not to the next selected product.
                                continue;
                            } catch (InterruptedException e) {
                                RAS.exception(e);
                            }
                            
                            if (bWatchdog == true) {
                            	watchdog.postEnableAgent();
                            }
                            
                            Object[] doneBind = {installed, JFrame1.instances[num]};
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1059I"), doneBind));
                        } //for(int num = 0; num < JFrame1.instances.length; num++)

                    } else if (pc.equals("um")) { // UM config


                        // Get answers from user
                        new JStartUM(this, um_running, true);

                        RAS.traceText(RASLevel.DEBUG_MAX,"JFrame1.StartUM = " + JFrame1.StartUM);
                        RAS.traceText(RASLevel.DEBUG_MAX,"JFrame1.StartCI = " + JFrame1.StartCI);

                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        // Now start the Hub COnsole windows up if required
                        if (JFrame1.StartCI) {
                            RAS.traceText(RASLevel.DEBUG_MAX," starting UMConsole");
                            WriteMessage("-");

                            try {
                                WriteMessage(Messages.getString("KCIIN1060I"));
                                String command = JFrame1.CandleHome + "/bin/canxterm.sh umconsole " + width +
                                                 " " + height + " " + cx_pos + " " + cy_pos + " " + JFrame1.CandleHome;
                                RAS.traceText(RASLevel.DEBUG_MAX," xterm command = " + command);
                                ProcessRunner.runProcess(command);
                            } catch (IOException e) {
                                RAS.exception(e);
                                WriteMessage(Messages.getString("KCIIN1061E"));
                            } catch (InterruptedException e) {
                                RAS.exception(e);
                            }
                            WriteMessage(Messages.getString("KCIIN1062I"));
                        }
                        // Now start the UM agents up if required
                        if (JFrame1.StartUM) {
                            String[] um_value = new String[1];
                            String[] um_value1 = new String[1];

                            DBUtils dbu = null;
                            // get the instances from the db
                            dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"um", null);

                            String[] um_list = null;
                            try {
                                um_list = dbu.ListOfConfiguredUM(tmp_bin);
                            } catch (ITMException e) {
                                RAS.exception(e);
                                System.out.println(e.getLocalizedMessage());
                                // This continue is outside the collector loop, so the whole UM
                                // selection is skipped.
                                continue;
                            }
                            // get a list of current running UM collectors, to eliminate them from the list
                            String[] running_instance = null;
                            try {
                                running_instance = dbu.ListOfRunningUM();
                            } catch (ITMException e) {
                                RAS.exception(e);
                            }
                            // Does the list have a default running
                            boolean default_running = false;
                            for (int i = 0; i < running_instance.length; i++)
                                if (running_instance[i].equals("None")) {
                                    default_running = true;
                                    break;
                                }

                            RAS.traceText(RASLevel.DEBUG_MAX,"um_list length = " + um_list.length);
                            for (int i = 0; i < um_list.length; i++)
                                RAS.traceText(RASLevel.DEBUG_MAX,"um_list = " + um_list[i]);

                            // NOT EMPTY means UM collectors are configured
                            // Scroll through the configured list and check if started
                            int j = 0;
                            // ListOfConfiguredUM returns a single empty entry when no collectors
                            // are configured besides the default.
                            if (!um_list[0].equals("")) {    // it CAN be empty(excl. Default) so check

                                String[] stopped_um_list = new String[um_list.length+1];
                                // Check if there already is a default running, display still
                                if( !default_running ) {
                                    stopped_um_list[0] = "Default";
                                    j = 1;
                                }
                                // Now check to see if any are already running in list
                                for (int i = 0; i < um_list.length; i++) {
                                    boolean bRunning = false;
                                    for (int k = 0; k < running_instance.length; k++) {
                                        if ((!running_instance[k].equals("None")) && um_list[i].equals(running_instance[k])) {
                                            bRunning = true;
                                            break;
                                        }
                                    }
                                    // Only add the agent which is NOT already started
                                    if (!bRunning) {
                                        stopped_um_list[j++] = um_list[i];
                                    }
                                }

                                //  Check to see if we have any UM collectors which are NOT running
                                if (j == 0) {
                                    JOptionPane.showMessageDialog(
                                            null,
                                            TextBoxFormat.formatAsString(Messages.getString("KCIIN1063I"), 65, 0),
                                            Messages.getString("LKCIIN1187"),
                                            JOptionPane.WARNING_MESSAGE);
                                    WriteMessage(Messages.getString("KCIIN1064I"));
                                    WriteMessage("-");
                                    manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                                    continue;
                                }
                                // Ask the user which collectors to start
                                new jstart_UMagent(this, stopped_um_list, true);
                            } else {
                                // No configured collectors, start the default one
                                JFrame1.UMs = new String[1];
                                JFrame1.UMs[0] = "Default";
                                JFrame1.Answer = true;
                            }

                            if (!JFrame1.Answer) {
                                WriteMessage(Messages.getString("KCIIN1065E"));
                                WriteMessage("-");
                                manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                                continue;
                            }

                            // Now start the selected UM collector(s)
                            for (int i = 0; i < JFrame1.UMs.length; i++) {
                                Object[] umBind = {JFrame1.UMs[i]};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1066I"),umBind));

                                String opt = "";
                                DBUtils dbu2 = null;
                                // Check to see if we are using the default or a instance
                                if (JFrame1.UMs[i].equals("Default")) {
                                    // Check to see if we are using an existing DB/NodeName
                                    if( (new DBUtils(env_values)).FindValue("HostName", JFrame1.CurrentHost) ) {
                                        dbu2 = new DBUtils(JFrame1.CurrentHost, env_values);
                                    } else {
                                        dbu2 = new DBUtils(tmp_bin, env_values);
                                    }
                                } else {
                                    //  Got UM instance info(x_y)
                                    opt = "-p " + JFrame1.UMs[i];
                                    dbu2 = new DBUtils(JFrame1.UMs[i], env_values);
                                }

                                um_value[0] = "DATAPROVIDER";
                                um_value1[0] = dbu2.ReadValue(um_value[0]);

                                RAS.traceText(RASLevel.DEBUG_MAX," dataprovider = " + um_value1[0]);

                                String dataprovider = null;
                                // An empty DATAPROVIDER value leaves out the "-o" option entirely.
                                if (!um_value1[0].equals(""))
                                    dataprovider = "-o " + um_value1[0];
                                RAS.traceText(RASLevel.DEBUG_MAX,"DataProvider  = " + dataprovider);
									
                                String command ;
                                if (dataprovider != null)
                                    command = JFrame1.CandleHome + "/bin/cannoxterm.sh umstart " + JFrame1.CandleHome + " " + dataprovider+" "+opt;
                                else
                                    command = JFrame1.CandleHome + "/bin/cannoxterm.sh umstart " + JFrame1.CandleHome+" "+opt;

                                WatchdogManager wd1 = null;
                                if(  JFrame1.UMs[i].equals("Default")   ){
                                    wd1 = new WatchdogManager(JFrame1.CandleHome, JFrame1.CandleArch, pc); }
                                else {
                                    wd1 = new WatchdogManager(JFrame1.CandleHome, JFrame1.CandleArch, pc, JFrame1.UMs[i],false);}
                                boolean bWatchdog1 = wd1.preEnableAgent();

                                // Now Start the agent instance
                                RAS.traceText(RASLevel.DEBUG_MAX,"UM COMMAND = " + command);
                                // Execute the command
                                try {
                                    ProcessRunner.runProcess(command);
                                } catch (IOException e) {
                                    RAS.exception(e);
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1067E"), bind1));
                                    // Skips only this collector; the next one is still attempted.
                                    continue;
                                } catch (InterruptedException e) {
                                    RAS.exception(e);
                                }
                                    
                                if (bWatchdog1 == true) {
                                    wd1.postEnableAgent();
                                }

                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1068I"), umBind));
                            } //for(int i = 0; i < JFrame1.UMs.length; ++i)
                        } //if(JFrame1.StartUM)
                        // Choosing neither the console nor the agents is treated like a cancel.
                        if (!JFrame1.StartUM && !JFrame1.StartCI) {
                            WriteMessage(Messages.getString("KCIIN1069E"));
                            WriteMessage("-");
                            continue;
                        }

                       // GENERALIZED CODE for multi-instances starting te KNP product.
                    } else if (pc.equals("np")) {
                        JFrame1.agentInstance = null;
                        DBUtils dbu = null;

                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"np", null);
                        String[] instance = null;
                        try {
                            instance = dbu.ListOfConfiguredInstances(tmp_bin);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }

                        if (instance != null) {
                            RAS.traceText(RASLevel.DEBUG_MAX,"Found configured KNP instances = " + instance.length);

                            if (!instance[0].equals("")) {
                                new jstartstop_AgentInstance(this, instance, true, true);

                                if (JFrame1.agentInstance == null) {
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1055E"), bind1));
                                    WriteMessage("-");
                                    continue;
                                } else {
                                    String instanceName = JFrame1.agentInstance;
                                    RAS.traceText(RASLevel.DEBUG_MAX,"KNP instance to start = " + instanceName);

                                    String[] proc_list = dbu.listOfRunningInstances();
                                    boolean running = false;
                                    // The loop stops at the first running instance whose name
                                    // matches.
                                    for (int i = 0; i < proc_list.length && running == false; i++) {
                                        if (proc_list[i].equals(instanceName))
                                            running = true;
                                    }
                                    // Now see if the instance is running
                                    if (running) {
                                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1144E"), bind1));
                                        WriteMessage("-");
                                        continue;
                                    }

                                    new CandleAgent(JFrame1.CandleHome, pc, instanceName,null).StartAgent();
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1109E"), bind1));
                                }
                            } else {
                                // Set the default instance of KNP to be running
                                RAS.traceText(RASLevel.DEBUG_MAX,"Starting default KNP agent instance");
                                new CandleAgent(JFrame1.CandleHome, pc, null,null).StartAgent();
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1109E"), bind1));
                            }
                        }
                    } else if (pc.equals("ud")) {
                        new InputDB2Instance(this, true).setVisible(true);

                        DBUtils dbu = null;
                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"ud", null);
                        String[] udb_list = null;
                        try {
                            udb_list = dbu.ListOfUDInstances();
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }

                        // check to see if we have a collector already started for the UDB instance
                        //  Display a dialog
                        boolean found = false;
                        Object[] udb = new Object[]{JFrame1.DB2Instance};
                        if (!udb_list.equals("")) {
                            for (int i = 0; i < udb_list.length; i++) {
                                // Null entries in the list are skipped.
                                if (udb_list[i] != null && udb_list[i].equals(JFrame1.DB2Instance)) {
                                    System.out.println(MessageFormat.format(Messages.getString("KCIIN1070E"),udb));
                                    new JErrorBoxWrap(JFrame1.CIC,
                                                      Messages.getString("LKCIIN1188"),
                                                      MessageFormat.format(Messages.getString("KCIIN1071E"),udb),
                                                      true).dispose();
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (found) {
                            WriteMessage(Messages.getString("KCIIN1072E"));
                            WriteMessage("-");
                            continue;
                        }
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1073I"),bind1));

                            ProcessRunner.runProcess(JFrame1.CandleHome + "/bin/cannoxterm.sh udstart " +
                                                     JFrame1.CandleHome + " " + JFrame1.DB2Instance);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1074E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1075I"), bind1));

                        // Start the registry Browser UDAL process
                    } else if (pc.equals("wl") && version == 100) {
                        DBUtils dbu = null;
                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"wl", null);

                        String[] rb_list = null;
                        try {
                            rb_list = dbu.ListOfInstances();
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }
                        //  Display a started instances

                        if (Utilities.isDefined(rb_list[0])) {
                            for (int i = 0; i < rb_list.length; i++) {
                                Object[] rbBind = {rb_list[i]};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1076I"),rbBind));
                            }
                        }

                        // List the Agent Types
                        String[] possibilities = {"Collector", "kwlagent"};
                        // Returns the index into possibilities, or a negative value when the
                        // dialog is closed.
                        int selectedValue = JOptionPane.showOptionDialog(
                                this,
                                TextBoxFormat.formatAsString(Messages.getString("KCIIN1077I"), 65, 0),
                                Messages.getString("LKCIIN1189"),
                                JOptionPane.YES_NO_OPTION,
                                JOptionPane.PLAIN_MESSAGE,
                                null,
                                possibilities,
                                possibilities[0]);

                        // A negative value means the dialog was canceled
                        if (selectedValue >= 0) {

                            String agent_type = possibilities[selectedValue];

                            // Check to see if we have already started a Universal Agent for the type
                            boolean found = false;
                            if (!rb_list.equals("")) {
                                for (int i = 0; i < rb_list.length; i++) {
                                    // Running instances are named "<type>_<host>", for example
                                    // "Collector_host1".
                                    if (rb_list[i] != null && rb_list[i].equals(agent_type + "_" + JFrame1.CurrentHost)) {
                                        bind1[0] = agent_type;
                                        System.out.println(MessageFormat.format(Messages.getString("KCIIN1078E"),bind1));
                                        new JErrorBoxWrap(JFrame1.CIC,
                                                          Messages.getString("LKCIIN1190"),
                                                          MessageFormat.format(Messages.getString("KCIIN1079E"),bind1),
                                                          true).dispose();
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // Check too see if we have already found a running UDP
                            if (found) {
                                bind1[0] = agent_type;
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1080E"),bind1));
                                WriteMessage("-");
                                continue;
                            }
                            // Now start the UDP
                            try {
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1081I"), bind1));

                                ProcessRunner.runProcess(JFrame1.CandleHome + "/bin/cannoxterm.sh wlstart " +
                                                         JFrame1.CandleHome + " " + agent_type);
                            } catch (IOException e) {
                                RAS.exception(e);
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1082E"), bind1));
                                continue;
                            } catch (InterruptedException e) {
                                RAS.exception(e);
                            }
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1083I"), bind1));
                        }

                    } else if (pc.equals("cz")) {
                        try {
                            new CandleAgent(JFrame1.CandleHome, "cz");
                        } catch (Exception e) {
                            RAS.exception(e);

                            String[] newBind1 = {e.toString()};
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN1084E"), newBind1));
                        }
                        // Starting the CCP process
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1085I"), bind1));
                            String start_command = JFrame1.CandleHome + "/bin/startCCP.sh " + JFrame1.CandleHome;
                            RAS.traceText(RASLevel.DEBUG_MAX," Start CCP command = " + start_command);
                            String[] newBind1 = {start_command};
                            System.out.println(MessageFormat.format(Messages.getString("KCIIN1086I"), newBind1));
                            ProcessRunner.runProcess(start_command);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1087E"), bind1));
                            continue;
                        }

                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1088I"), bind1));
                    } else if (pc.equals("tx")) { // possible multiple TX agents
                        DBUtils dbutils = null;
                        dbutils = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "tx", null);

                        String[] tx_list = null;
                        // Get the list of configured TX agents to start
                        try {
                            tx_list = dbutils.ListOfConfiguredTX(tmp_bin);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }
                        // TX
                        RAS.traceText(RASLevel.DEBUG_MAX,"tx_list length = " + tx_list.length);
                        for (int i = 0; i < tx_list.length; i++)
                            RAS.traceText(RASLevel.DEBUG_MAX,"tx_list = " + tx_list[i]);

                        // List the Agent instances to start
                        if (tx_list.length == 1) {
                            JFrame1.TXs = new String[1];
                            JFrame1.TXs[0] = tx_list[0];
                            JFrame1.Answer = true;
                        } else
                            new jstart_TXagent(this, tx_list, true);
                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1089W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);
                        // Now can start the TX agent(s) at this point
                        for (int i = 0; i < JFrame1.TXs.length; i++) {
                            Object[] txBind = {JFrame1.TXs[i]};
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1090I"),txBind));
                            try {
                                new CandleAgent(JFrame1.CandleHome, "tx", JFrame1.TXs[i],null).StartAgent();
                            } catch (Exception e) {
                                RAS.exception(e);

                                Object[] newBind2 = {JFrame1.TXs[i], e.toString()};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1091E"), newBind2));
                                continue;
                            }

                            WriteMessage(Messages.getString("KCIIN1092I"));
                        }

                    } else if (pc.equals("ps")) { // possible multiple PS agents
                        DBUtils dbutils = null;
                        dbutils = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"ps", null);

                        String[] ps_list = null;
                        // Get the list of configured PS agents to start
                        try {
                            ps_list = dbutils.ListOfConfiguredPS(tmp_bin);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }
                        // PS
                        RAS.traceText(RASLevel.DEBUG_MAX,"ps_list length = " + ps_list.length);
                        for (int i = 0; i < ps_list.length; i++)
                            RAS.traceText(RASLevel.DEBUG_MAX,"ps_list = " + ps_list[i]);

                        // List the Agent instances to start
                        if (ps_list.length == 1) {
                            JFrame1.PSs = new String[1];
                            JFrame1.PSs[0] = ps_list[0];
                            JFrame1.Answer = true;
                        } else
                            new jstart_PSagent(this, ps_list, true);
                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1093W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }

                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);
                        // Now can start the PS agent(s) at this point
                        for (int i = 0; i < JFrame1.PSs.length; i++) {
                            Object[] psBind = {JFrame1.PSs[i]};
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1094I"),psBind));
                            try {
                                new CandleAgent(JFrame1.CandleHome, "ps", JFrame1.PSs[i],null).StartAgent();
                            } catch (Exception e) {
                                RAS.exception(e);

                                Object[] newBind2 = {JFrame1.PSs[i], e.toString()};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1095E"), newBind2));
                                continue;
                            }

                            WriteMessage(Messages.getString("KCIIN1096I"));
                        }
                    } else if (pc.equals("sa") && isOldSapAgent()) {
                        DBUtils dbu = null;
                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome,"sa", null);

                        String[] sap_list = null;
                        try {
                            sap_list = dbu.ListOfConfiguredSAP(tmp_bin);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            System.out.println(e.getLocalizedMessage());
                            continue;
                        }

                        RAS.traceText(RASLevel.DEBUG_MAX,"sap_list length = " + sap_list.length);
                        for (int i = 0; i < sap_list.length; i++)
                            RAS.traceText(RASLevel.DEBUG_MAX,"sap_list = " + sap_list[i]);
                        // List the Agent instances to start
                        if (sap_list.length == 1) {
                            JFrame1.R3s = new String[1];
                            JFrame1.R3s[0] = sap_list[0];
                            JFrame1.Answer = true;
                        } else
                            new jstart_R3agent(this, sap_list, true);
                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1097W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);
                        // Now can start the SAP agent(s) at this point
                        for (int i = 0; i < JFrame1.R3s.length; i++) {
                            Object[] sapBind = {JFrame1.R3s[i]};
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1098I"),sapBind));
                            try {
                                new CandleAgent(JFrame1.CandleHome, "sa", JFrame1.R3s[i],null).StartAgent();
                            } catch (Exception e) {
                                RAS.exception(e);

                                Object[] newBind2 = {JFrame1.R3s[i], e.toString()};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1099E"), newBind2));
                                continue;
                            }

                            WriteMessage(Messages.getString("KCIIN1100I"));
                        }
                         
                    } else if (pc.equals("cj")) {
                        // Get answers from user
                        new JCJInstance(this, true, true);

                        if (!JFrame1.Answer) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1101W"), bind1));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        if (JFrame1.numq_managers.equals("None")) {
                            RAS.traceText(RASLevel.DEBUG_MAX,"Default StartAgent = " + pc);
                            new CandleAgent(JFrame1.CandleHome, pc).StartAgent();

                        } else {
                            RAS.traceText(RASLevel.DEBUG_MAX,"Default StartAgent = " + pc);
                            new CandleAgent(JFrame1.CandleHome, pc, JFrame1.q_managers[0],null).StartAgent();
                        }

                    } else if (pc.equals("mq")) {
                        JFrame1.instance_list = null;
                        JFrame1.num_instance_list = "None";

                        // Ask the user which instances to start
                        new JInstanceManager(this, true, "mq", true);

                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1106W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        if (JFrame1.num_instance_list.equals("None")) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1107I"), bind1));
                            CandleMQAgent candle = new CandleMQAgent(JFrame1.CandleHome, "mq");
                            try {
                                candle.StartAgent(null);
                            } catch (NoMQConfigFile e) {
                                RAS.exception(e);

                                String[] newBind1 = {JFrame1.CandleHome};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1108E"), newBind1));
                                continue;
                            }
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1109E"), bind1));
                        } else {
                            for (int j = 0; j < JFrame1.instance_list.length; j++) {
                                if (JFrame1.instance_list[j].equals(""))
                                    continue;

                                Object[] newBind2 = {selectedServices[num_selected], JFrame1.instance_list[j]};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1110I"), newBind2));

                                CandleMQAgent candle = new CandleMQAgent(JFrame1.CandleHome, "mq", JFrame1.instance_list[j]);

                                try {
                                    candle.StartAgent(JFrame1.instance_list[j]);
                               } catch (NoMQConfigFile e) {
                                    RAS.exception(e);

                                    Object[] newBind3 = {JFrame1.CandleHome};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1111E"), newBind3));
                                    continue;
                                } catch (AlreadyStarted e) {
                                    RAS.exception(e);
                                    String tmpStrI = selectedServices[num_selected] + " - " +
                                                     JFrame1.instance_list[j];
                                    newBind2 = new Object[]{tmpStrI};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1144E"), newBind2));
                                    continue;
                                }
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1112I"), newBind2));
                            }
                        }
                    } else if (pc.equals("mc")) 
			{ 
                        JFrame1.instance_list = null;
                        JFrame1.num_instance_list = "None";

                        // Ask the user which instances to start
                        new JInstanceManager(this, true, "mc", true);

                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN2544W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        if (JFrame1.num_instance_list.equals("None")) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2545I"), bind1));
                            CandleMCAgent candle = new CandleMCAgent(JFrame1.CandleHome, "mc");
                            try {
                                candle.StartAgent(null);
                            } catch (NoMCConfigFile e) {
                                RAS.exception(e);

                                String[] newBind1 = {JFrame1.CandleHome};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN2546E"), newBind1));
                                continue;
                            }
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2547E"), bind1));
                        } else {
                            for (int j = 0; j < JFrame1.instance_list.length; j++) {
                                if (JFrame1.instance_list[j].equals(""))
                                    continue;

                                Object[] newBind2 = {selectedServices[num_selected], JFrame1.instance_list[j]};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN2529I"), newBind2));

                                CandleMCAgent candle = new CandleMCAgent(JFrame1.CandleHome, "mc", JFrame1.instance_list[j]);

                                try {
                                    candle.StartAgent(JFrame1.instance_list[j]);
                               } catch (NoMCConfigFile e) {
                                    RAS.exception(e);

                                    Object[] newBind3 = {JFrame1.CandleHome};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN2530E"), newBind3));
                                    continue;
                                } catch (AlreadyStarted e) {
                                    RAS.exception(e);
                                    String tmpStrI = selectedServices[num_selected] + "-" +
                                                     JFrame1.instance_list[j];
                                    newBind2 = new Object[]{tmpStrI};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN2531E"), newBind2));
                                    continue;
                                }
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN2532I"), newBind2));
                            }
                        }
                    } else if (pc.equals("qi")) {
                        String server = "";
                        String broker = "";

                        new JMQSIBrokers(this, true, true);

                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1113W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        if (JFrame1.nummqsi_brokers.equals("None")) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1114I"),bind1));
                            CandleMQSIAgent candle = new CandleMQSIAgent(JFrame1.CandleHome, "qi");
                            try {
                                candle.StartAgent(server, broker);
                            } catch (NoMQSIConfigFile e) {
                                RAS.exception(e);

                                String[] newBind1 = {JFrame1.CandleHome};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1115E"), newBind1));
                                continue;
                            }
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1116E"), bind1));
                        } else {
                            // Exactly six broker slots are read; empty slots are skipped.
                            for (int j = 0; j < 6; j++) {
                                if (JFrame1.mqsi_brokers[j].equals(""))
                                    continue;

                                CandleMQSIAgent candle = new CandleMQSIAgent(JFrame1.CandleHome, "qi");

                                try {
                                    // Entries have the form server*%*broker
                                    int idx = JFrame1.mqsi_brokers[j].indexOf("*%*");

                                    if (idx > 0) {
                                        server = JFrame1.mqsi_brokers[j].substring(0, idx);
                                        broker = JFrame1.mqsi_brokers[j].substring(idx + 3);
                                        candle = new CandleMQSIAgent(JFrame1.CandleHome, "qi", broker);

                                        Object[] newBind1 = {selectedServices[num_selected], server, broker};
                                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1117I"), newBind1));

                                        candle.StartAgent(server, broker);
                                    }
                                } catch (NoMQSIConfigFile e) {
                                    RAS.exception(e);

                                    String[] newBind1 = {JFrame1.CandleHome};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1118E"), newBind1));
                                    continue;
                                } catch (Exception e) {
                                    RAS.exception(e);

                                    Object[] newBind1 = {selectedServices[num_selected], server, broker, e.toString()};
                                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1119E"), newBind1));
                                    continue;
                                }
                                Object[] newBind1 = {selectedServices[num_selected], server, broker};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1120I"), newBind1));
                            }
                        }
                                
                    } else if (pc.equals("we")) {
                        String[] we_list = MoreCSI.ListOfWEInstances(JFrame1.CandleHome, JFrame1.CurrentHost);

                        for (int i = 0; i < we_list.length; i++) {
                            RAS.traceText(RASLevel.DEBUG_MAX,"we_list = " + we_list[i]);
                        }
                        if (we_list.length == 1) { // Only one instance so select it
                            JFrame1.WEs = new String[1];
                            JFrame1.WEs[0] = we_list[0];
                            JFrame1.Answer = true;
                        } else
                            new jstart_WEagent(this, we_list, true);

                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1121W"));
                            WriteMessage("-");
                            manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
                            continue;
                        }
                        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

                        for (int i = 0; i < JFrame1.WEs.length; i++) {
                            Object[] weBind = {JFrame1.WEs[i]};
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1122I"),weBind));

                            try {
                                new CandleAgent(JFrame1.CandleHome, "we", JFrame1.WEs[i],null).StartAgent();
                            } catch (Exception e) {
                                RAS.exception(e);

                                Object[] newBind2 = {JFrame1.WEs[i], e.toString()};
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1123E"), newBind2));
                                continue;
                            }

                            WriteMessage(Messages.getString("KCIIN1124I"));
                        }
                    } else if (pc.equals("ux")) { // Starting up Unix monitors

                        // check to see if perfstat is installed
                        int perfstat = MoreCSI.execCmd(JFrame1.CandleHome + "/bin/chkPerfstat");
                        // For ux a failed perfstat check only warns; for ul below it stops the
                        // start.
                        if (perfstat != 0)
                            WriteMessage(Messages.getString("KCIIN1125W"));

                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1126I"),bind1));

                            String command = JFrame1.CandleHome + "/bin/cannoxterm.sh uxstart " + JFrame1.CandleHome;
                            RAS.traceText(RASLevel.DEBUG_MAX," ux start command = " + command);
                            ProcessRunner.runProcess(command);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1127E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }

                        // Give the agent time to start
                        Thread.sleep(20000);
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1128I"),bind1));

                    } else if (pc.equals("ul")) { // Starting up Unix monitors

                        // check to see if perfstat is installed
                        int perfstat = MoreCSI.execCmd(JFrame1.CandleHome + "/bin/chkPerfstat");

                        if (perfstat != 0) {
                            bind1[0] = pc;
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1129E"), bind1));
                            continue;
                        }
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1130I"),bind1));

                            String command = JFrame1.CandleHome + "/bin/cannoxterm.sh ulstart " + JFrame1.CandleHome;
                            WatchdogManager wd = null;
                            wd = new WatchdogManager(JFrame1.CandleHome, JFrame1.CandleArch, pc);
                            boolean bWatchdog = wd.preEnableAgent();

                            RAS.traceText(RASLevel.DEBUG_MAX," ul start command = " + command);
                            ProcessRunner.runProcess(command);

                            if (bWatchdog == true) {
                            	wd.postEnableAgent();
                            }
                        } catch  (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1131E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }

                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1132I"),bind1));

                    } else if (pc.equals("or")) {
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1133I"),bind1));
                            String command = JFrame1.CandleHome + "/bin/canxterm.sh orstart " + width + " " +
                                             height + " " + cx_pos + " " + cy_pos + " " + JFrame1.CandleHome;
                            RAS.traceText(RASLevel.DEBUG_MAX," xterm command = " + command);
                            ProcessRunner.runProcess(command);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1134E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1135I"),bind1));
                    } else if (pc.equals("ox")) {
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1136I"),bind1));
                            String command = JFrame1.CandleHome + "/bin/canxterm.sh oxstart " + width + " " +
                                             height + " " + cx_pos + " " + cy_pos + " " + JFrame1.CandleHome;
                            RAS.traceText(RASLevel.DEBUG_MAX," xterm command = " + command);
                            ProcessRunner.runProcess(command);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1137E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1138I"),bind1));
                    } else if (pc.equals("oy")) {
                        try {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1139I"),bind1));
                            String command = JFrame1.CandleHome + "/bin/canxterm.sh oystart " + width + " " +
                                             height + " " + cx_pos + " " + cy_pos + " " + JFrame1.CandleHome;
                            RAS.traceText(RASLevel.DEBUG_MAX," xterm command = " + command);
                            ProcessRunner.runProcess(command);
                        } catch (IOException e) {
                            RAS.exception(e);
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1140E"), bind1));
                            continue;
                        } catch (InterruptedException e) {
                            RAS.exception(e);
                        }
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1141I"),bind1));
                    } else if (pc.equals("pl")) { // CandleLight starting agents
                        WriteMessage(Messages.getString("KCIIN1142I"));
                        Vector candlelight_list = ip.getAllProdInfo();
                        Vector candle_temp = candlelight_list;
                        int nAgents = candlelight_list.size();
                        candlelight_list = ip.getComponentProdInfo(candlelight_list, "pl");
                        nAgents = candlelight_list.size();

                        String[] candyAgent = new String[nAgents];
                        String[] soft = new String[nAgents];

                        for (int i = 0; i < nAgents; i++)
                            candyAgent[i] = (String) candlelight_list.elementAt(i);

                        candyAgent = SortUtil.SortIt(candyAgent);
                        new jstart_CandleLight(this, candyAgent, true);
                        //  check to see if we have hit cancelled
                        if (!JFrame1.Answer) {
                            WriteMessage(Messages.getString("KCIIN1143W"));
                            continue;
                        }

                        String pkg = "";
                        String osDesc = "";
                        // CLAffinity has the form "<desc> @ <os>", as built for RunTimeChecks; n+2
                        // skips "@ ". Example: "Agent @ Linux" gives n=6 and substring(8)="Linux".
                        int n = (JFrame1.CLAffinity).indexOf("@");

                        // Need the osDesc to setup the proper jstart cmd
                        try {
                            pkg = ip.getPkgNameFromFullDesc(JFrame1.CLAffinity);
                        } catch (ITMException e) {
                            RAS.exception(e);
                            // On failure the exception text takes the place of the package name,
                            // and its first two characters are then passed on.
                            pkg = e.getMessage();
                        }
                        osDesc = ip.getOSFromDesc(JFrame1.CLAffinity.substring(n + 2));
                        RAS.traceText(RASLevel.DEBUG_MAX," Start CandleLight package = " + pkg + "  OS = " + osDesc);

                        // Only the first two characters of the package name are passed.
                        new CandleLight().StartCandleLight(JFrame1.CandleHome, osDesc, pkg.substring(0, 2));
                    } else {  // Code
                        if (pc.equals("cq") ) { // TEPS to be started
                            // Check that the IHS directory is accessible
                            boolean hasFiles = CandleConfigAgent.isIHSDirectoryAccessible(JFrame1.CandleHome);
                            if( !hasFiles ) {
                                if ((JOptionPane.showConfirmDialog(
                                        manage_agents1, Messages.getString("KCIIN2723W"),
                                        Messages.getString("LKCIIN1454"),
                                        JOptionPane.YES_NO_OPTION)) == JOptionPane.NO_OPTION) {
                                    WriteMessage(Messages.getString("KCIIN1015E"));
                                    WriteMessage("-");
                                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                                    // The trace exit is written here although the loop carries on
                                    // with the next selection.
                                    RAS.exit(RASLevel.DEBUG_MID);
                                    continue;
                                }
                            }
                            preStartTEPSAction(JFrame1.CandleHome, JFrame1.CandleArch);
                        }
                        RAS.traceText(RASLevel.DEBUG_MAX,"Default StartAgent = " + pc);
                        new CandleAgent(JFrame1.CandleHome, pc).StartAgent();
                    }

                    // Migrate the run file of these agents
                    if (pc.equals("ox") || pc.equals("oy") || pc.equals("or")) {
                        DBUtils dbu = null;
                        dbu = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
                        dbu.MigrateDBRunFile(tmp_bin,1);
                    }


                    manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);

                } catch (AlreadyStarted e) {
                    RAS.exception(e);
                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1144E"), bind1));
                    continue;
                } catch (UnabletoStartAgent e) {
                    RAS.exception(e);
                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1145E"), bind1));
                    continue;
                } catch (UnabletoStartCMS e) {
                    RAS.exception(e);
                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1146E"), bind1));
                    continue;
                } catch (Exception e) {
                    RAS.exception(e);

                    String[] newBind2 = {selectedServices[num_selected], e.toString()};
                    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1147E"), newBind2));
                    continue;
                }

                // Generic start message for the agents that did not report their own
                if( !pc.equals("we") && !pc.equals("cz") &&
                    !(pc.equals("sa") && isOldSapAgent()) &&
                    !pc.equals("ms") &&
                    !pc.equals("um") && !pc.equals("or") &&
                    !pc.equals("ud") && !(pc.equals("wl") && version == 100) &&
                    !pc.equals("ux") && !pc.equals("ox") &&
                    !pc.equals("oy") && !pc.equals("ul") &&
                    !pc.equals("tx") && !pc.equals("ps") &&
                    !pc.equals("mq") && !pc.equals("qi") && !pc.equals("mc")) {
                    String aLine = Messages.getString("KCIIN1148I");
                    WriteMessage(MessageFormat.format(aLine, bind1));
                }

                // "-" separates the output of one product from the next.
                WriteMessage("-");

            }
            else {
                Object[] newBind = {selectedServices[num_selected], selectedOS[num_selected]};
                WriteMessage(MessageFormat.format(Messages.getString("KCIIN1046W"), newBind));
            }
        }

        // Redraws the table once so it shows the new states right away, without waiting for the
        // next refresh cycle.
        SetupTable();
        Graphics g = getJTable1().getGraphics();
        getJTable1().paint(g);

        // A fresh updater is needed because the previous Thread object was stopped above and
        // cannot be restarted.
        UG = new updateGUI("updater");
        UG.start();

        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Stops every selected service, then redraws the table once.
     */
    private void doStopService() {
        RAS.entry(RASLevel.DEBUG_MID);
        
        if (this.numSelected == 0) {
        	RAS.exit(RASLevel.DEBUG_MID, "numSelected = 0");
            return;
        }
        // Clearing doUpdate pauses the refresh thread without stopping it, so it keeps running and
        // resumes when the flag is set again.
        doUpdate = false;
        manage_agents1.setCursor(Cursor.WAIT_CURSOR);

        for (int serviceIndex = 0; serviceIndex < this.numSelected; serviceIndex++) {
            stopService(selectedServices[serviceIndex], selectedOS[serviceIndex]);
        }
        doUpdate = true;

        SetupTable();
        Graphics g = getJTable1().getGraphics();
        getJTable1().paint(g);

        manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
        RAS.exit(RASLevel.DEBUG_MID);
    }


	/**
	 * Stops the product described by desc and returns false on any abort or failure that ends the
	 * stop, true otherwise. Per-instance failures inside a loop are logged and skipped, so true
	 * does not mean every instance stopped. Several branches read selections that dialogs leave in
	 * static JFrame1 fields, so a dialog must finish before its field is read.
	 */
	private boolean stopService(String desc, String inst)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		boolean stopped = true;

		int mail_ver = -1;
		
		String pc = ip.getPCFromDesc(desc);

		Object[] objects0 = { desc };
		
		// The mq, qi and mc branches write their own start messages, so the generic one is skipped
		// for them.
		if ( !pc.equals("mq") && !pc.equals("qi") && !pc.equals("mc") )
		   WriteMessage(MessageFormat.format(Messages.getString("KCIIN1149I"),objects0));

		// The bin architecture feeds the registry path below, the configured-instance lookups and
		// the CCP stop script.
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, desc + " @ " + inst, JFrame1.debug_con);
		String bin_arch   = rtc.getBinArch(true);
		// get library architecture
		String libraryArch = rtc.getLibArch(bin_arch);
		
		// mail_ver stays -1 for every code except wl; the wl branch below runs only when the
		// version file reads 100, and otherwise wl falls through to the generic stop.
		if (pc.equals("wl")) {
		    mail_ver = Utilities.GetVersionFromVerFile(JFrame1.CandleHome + fs + "registry" + fs + "wl" + bin_arch + ".ver", "ver");
		}

		try
		{
			RAS.traceText(RASLevel.DEBUG_MAX, " Stopping pc = " + pc );
			if ( pc.equals("ms") )
			{
				try
				{
					// A negative return code aborts with false. When the process cannot be killed,
					// the error is reported and execution carries on, so CurrentCMS is still
					// cleared and the success message still written.
					int rc = StopCMSService(pc);
					if (rc < 0) {
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					}
				}
				catch ( UnabletoKillProcess e )
				{
					showPIDConfirmationWarning(pc);
					WriteMessage(""); 

					Object[] object1 = { desc, e.toString() };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1223E"),object1));
				}

				// Clears the current server reference even if the kill failed.
				JFrame1.CurrentCMS = null;
				
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1150I"),objects0));
			}
			else if ( pc.equals("we") )
			{
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
				String[] WEs_temp = null;
				try
				{
					WEs_temp = du.ListOfRunningWE();
				} 
				catch (ITMException e1)
				{
					RAS.exception(e1);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				// With exactly one running instance the selection dialog is skipped and the choice
				// is set directly. Any other count, including zero, goes to the dialog, which is
				// expected to set WEs and Answer.
				if (WEs_temp.length == 1 )
				{
					JFrame1.WEs     = new String[1];
					JFrame1.WEs[0]  = WEs_temp[0];
					JFrame1.Answer  = true;
				}
				else
					new jstop_WEagent(this, WEs_temp, true);

				// Answer false means the user cancelled the selection, so nothing is stopped.
				if ( !JFrame1.Answer  )
				{
					WriteMessage(Messages.getString("KCIIN1151W"));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.WEs.length; i++)
				{
					Object[] object1 = { JFrame1.WEs[i] };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1152I"), object1));

					try
					{
						CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.WEs[i], null);
						agent1.StopAgent();
						// Each StopAgent is tried once normally; a forced retry happens only if
						// the agent still runs and the user allows it. The same pattern appears in
						// the other branches.
						if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
							agent1.setForceStoppage(true);
							agent1.StopAgent();						
						}
					}
					catch ( Exception e2) 
					{
						RAS.exception(e2);
						Object[] object2 = { JFrame1.WEs[i], e2.toString() };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1153E"),object2));
						// A failed instance is reported and the loop moves on to the rest.
						continue;
					}

					WriteMessage(Messages.getString("KCIIN1154I"));
				}
			}
			else if ( pc.equals("qv") || pc.equals("ub") || pc.equals("gb") || pc.equals("ph") || Utilities.isMultiInstanceBP(pc) || Utilities.isMultiInstanceAgent(pc))
			{
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
				// The list may contain the bin_arch entry itself, which is skipped below because
				// it is not an instance. A single empty-string element means nothing is configured
				// by instance.
				String[] qvs_temp = du.ListOfConfiguredPC(bin_arch, pc);
				RAS.traceText(RASLevel.DEBUG_MAX, "number of configured " + pc + " = " + qvs_temp.length);
				for ( int i = 0; i < qvs_temp.length; i++) {
					RAS.traceText(RASLevel.DEBUG_MAX, "\tinstance[" + i + "] = " + qvs_temp[i]);
				}

				boolean nonePresent = false;
				String[] dVersRunning;

				try
				{
					dVersRunning = du.ListOfInstances();
					RAS.traceText(RASLevel.DEBUG_MAX, "number of running " + pc + " = " + dVersRunning.length);
					for ( int i = 0; i < dVersRunning.length; i++) {
						RAS.traceText(RASLevel.DEBUG_MAX, "\trunning_instance[" + i + "] = " + dVersRunning[i]);
					}
					// "None" in the running list marks a running non-instance agent, offered to
					// the user as "Default".
					for (int i=0; i < dVersRunning.length; i++) 
					{
						if (dVersRunning[i].equals("None"))
						{
							nonePresent = true;
							break;
						}
					}
				} catch (ITMException e1)
				{
					RAS.exception(e1);
					System.out.println(e1.getLocalizedMessage());
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				// Index 0 is read without a length check, so an empty array here would throw and
				// end in the generic catch with false.
				if (!qvs_temp[0].equals("")) 
				{
				    // One slot beyond the configured count leaves room for "Default". Slots past
				    // idx stay null, so the dialog receives trailing nulls. Example: configured
				    // {a, b}, running {None, b} gives {Default, b, null}.
				    String[] dVers = new String[qvs_temp.length + 1];
				    int idx = 0;

				    if (nonePresent)
				    {
					dVers[0] = "Default";
					idx = 1;
				    }
				    
				    for ( int i = 0; i < qvs_temp.length; i++) {

					boolean found = false;
					// the architecture entry is not an instance
					if (!qvs_temp[i].equals(bin_arch))
					{
					    for (int j = 0; j < dVersRunning.length; j++) 
					    {
						if (dVersRunning[j].equals("None"))
						    continue;
					    
						if (qvs_temp[i].equals(dVersRunning[j]) ) 
						{
						    found = true;
						    break;
						}
					    }

					    if (found)
					    {
						dVers[idx] = qvs_temp[i];
						idx++;
					    }
					}
				    }
				    new InstanceDialog(this, dVers, desc, Messages.getString("LKCIIN1191"));
				}
				else
				{
					// Only a non-instance configuration exists, so the default agent is stopped
					// without asking.
					JFrame1.instances = new String[1];
					JFrame1.instances[0] = "Default";
					JFrame1.Answer  = true;
				}
			
				if ( !JFrame1.Answer )
				{
					Object[] object1 = { desc };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1155W"),object1));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.instances.length; i++)
				{
					try
					{
						CandleAgent agent;
						if ( JFrame1.instances[i].equals("Default") )
						{
							Object[] object1 = { desc };
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN1156I"),object1));
							// The default agent is built without an instance name; named instances
							// pass their name.
							agent = new CandleAgent(JFrame1.CandleHome, pc);
						}
						else
						{
							Object[] object1 = { desc, JFrame1.instances[i] };
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN1157I"),object1));
							agent = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.instances[i], null);
						}
						agent.StopAgent();
						if (agent.isAgentRunning() && enableForceStoppage(desc)) {
							agent.setForceStoppage(true);
							agent.StopAgent();						
						}
					}
					catch ( Exception e )
					{
						RAS.exception(e);
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1158I"),objects0));
						continue;
					}

					Object[] object2 = { desc, JFrame1.instances[i] };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1159I"),object2));
				}
			}
			else if ( pc.equals("um") )
			{
				String[] umConfigured = null;  //Stores the configured UM instances
				String[] umRunning    = null;  //Stores the running UM instances
				boolean  NonePresent  = false; //Used to verify if there are non-instance configurations

				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);

				try
				{
					umConfigured = du.ListOfConfiguredUM(bin_arch);
					umRunning    = du.ListOfRunningUM();
				}
				catch (ITMException e1)
				{
				    RAS.exception(e1);
					System.out.println(e1.getLocalizedMessage());
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				} 

				// Same "None"/"Default" mapping and trailing-null array layout as the
				// multi-instance branch above.
				for (int i=0; i < umRunning.length; i++) 
				{
				    if (umRunning[i].equals("None")) //If at least one element is None, it indicates that a non-instance UM is running 
				    {
						NonePresent = true;
						break;
				    }
				}

				RAS.traceText(RASLevel.DEBUG_MAX, "umConfigured length = " + umConfigured.length);
				for ( int i = 0; i < umConfigured.length; i++) {
					RAS.traceText(RASLevel.DEBUG_MAX, "umConfigured = " + umConfigured[i]);
				}

				RAS.traceText(RASLevel.DEBUG_MAX, "umRunning length = " + umRunning.length);
				for ( int i = 0; i < umRunning.length; i++) {
					RAS.traceText(RASLevel.DEBUG_MAX, "umRunning = " + umRunning[i]);
				}
				
				int idx = 0;  //Used to keep track of index for the array of instances that are to be displayed to the user

				/* The following statement check verifies if the product
				 * configuration is empty, an empty configuration implies
				 * that a non-instance configuration exists.*/

				if (!umConfigured[0].equals("")) 
				{
					//The UMs array is constructed with only the running instances	
					String[] UMs = new String[umConfigured.length + 1];
					
					if (NonePresent) //If there is a null instance running, add the term "Default" as first array element
					{
					    UMs[0] = "Default";
					    idx = 1;
					}
				
					for ( int i = 0; i < umConfigured.length; i++) {  //For each configured UM				    
					    boolean found = false;            //This variable is set when a running instance is found
					    
					    for (int j = 0; j < umRunning.length; j++)    //For each running UM 
					    {
					        if (umRunning[j].equals("None"))
					            continue;
					        
					    	if (umConfigured[i].equals(umRunning[j]) ) //The configured instance is running
					    	{
					    		found = true; //Set this to true
					    		break;   //Break out of loop since we already know this instance (umConfigured[i]) is running
					    	}
						}

					    //If a correlation between running and configured is found, add it to the UMs array
						if (found)
						{
						    UMs[idx] = umConfigured[i];
						    idx++;
						}  
					}
				
				    new jstop_UMagent(this, UMs, true); //The array of instances is passed to the instance dialog, the boolean is used to specify stopping or starting
				}
				else //No instance configuration: stop the default instance directly
			    {
					JFrame1.UMs = new String[1];
					JFrame1.UMs[0] = "Default";
					JFrame1.Answer  = true;
			    }
				if ( !JFrame1.Answer )
				{
					WriteMessage(Messages.getString("KCIIN1160W"));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.UMs.length; i++)
				{
					Object[] object2 = { JFrame1.UMs[i] };

					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1161I"),object2));
					String inst_value = null;

					if ( JFrame1.UMs[i].equals("Default") )
					{
						// The default instance is stopped with a null instance name.
						inst_value = null;
					}
					else
					{
						inst_value = JFrame1.UMs[i];
					}

					String pid = "";
					try
					{
						String umInstance = JFrame1.UMs[i];

					    DBUtils du1 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
						// The PID lookup names the default instance "None", matching the entries
						// in the running list.
						if(umInstance.equals("Default")) //The default instance is looked up as "None"
							umInstance = "None";

					    // A true result means a daemon PID may have been reused and could not be
					    // stopped; that path is handled by the UnabletoKillProcess handler below.
					    if (du1.checkUMPIDDaemonsForPIDReuse(JFrame1.CandleHome, pc, umInstance, JFrame1.CandleArch, false))
						{
					         RAS.traceText(RASLevel.LOG_ERR, "At least one of the UM daemons couldn't be stopped - a message was already printed");
					         throw new UnabletoKillProcess(null, "KCIIN2526W", null, 0);	    	
						}
				        
				    	String ret[] = du1.GetRunPID();
						for(int j=0; j<ret.length; j++)
				        {
                            String runInstance = du1.GetInstance(ret[j]);
							// umInstance was already mapped from "Default" to "None", so this
							// condition can never hold; matching is done by the next test.
							if(umInstance != null && !umInstance.equals("") && umInstance.equals("Default") && runInstance.equals("None"))
							{
	                            pid = ret[j];
							    break;
							}

                            // This picks the PID whose run entry names the same instance. pid
                            // stays "" when nothing matches and is passed on as is.
                            if((!Utilities.isDefined(umInstance) && !umInstance.equals("None")) || runInstance.compareTo(umInstance) == 0)
                            {
                                pid = ret[j];
                                break;
                            }
				        }

				        RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - CandleHome: " + JFrame1.CandleHome);
				        RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - ProductCode: " + pc);
				        RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - PID: " + pid);
				        
				        du1.checkPIDDescriptionsMatch(JFrame1.CandleHome, pc, pid ,JFrame1.CandleArch ,false);
				        
				        CandleUniversalAgent agent = new CandleUniversalAgent(JFrame1.CandleHome, pc, null, inst_value);
						agent.StopAgent();
						if (agent.isAgentRunning() && enableForceStoppage(desc)) {
							agent.setForceStoppage(true);
							agent.StopAgent();						
						}
						// Clears run-info entries for subnode agents that are now stopped.
						du1.cleanOutStoppedSubNodeAgentRunInfoEntries(pc);
					}
					catch ( UnabletoKillProcess e )
					{
						// The PID warning is shown, and the success message below is still written
						// for this instance.
						showPIDConfirmationWarning(pc);
						WriteMessage(""); 
					}
					catch ( Exception e )
					{
						RAS.exception(e);
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1162I"),objects0));
						// Other failures skip the success message for this instance only.
						continue;
					}

					object2 = new Object[1] ;
					object2[0] = JFrame1.UMs[i];
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1163I"),object2));
				}
			}
			else if ( pc.equals("np") )
			{
				String[] listOfInstances = null;
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "np", null);

				try {
					// A lookup failure leaves the list null and the branch does nothing, yet the
					// method still ends with true.
					listOfInstances = du.listOfRunningInstances();
				} catch (ITMException e1) {
					RAS.exception(e1);
					System.out.println(e1.getLocalizedMessage());
				}

				if ( listOfInstances != null ) {
					RAS.traceText(RASLevel.DEBUG_MAX, "Found " + listOfInstances.length + " running knp agent instances");

					for (int i=0; i < listOfInstances.length; i++) {
						// The running non-instance agent is shown to the user as "Default" and
						// mapped back to null when stopping.
						if (listOfInstances[i].equals("None")) listOfInstances[i] = "Default";
					}
					new jstartstop_AgentInstance(this, listOfInstances, true, false);
					// A null selection means cancelled. This return skips the RAS.exit trace that
					// other returns write.
					if ( JFrame1.agentInstance == null ) {
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1155W"),objects0));
						WriteMessage("-");
						return false;
					}

					CandleAgent me = null;
					String answer = JFrame1.agentInstance;

					RAS.traceText(RASLevel.DEBUG_MAX, "KNP instance to stop = " + answer);

					try {
						me = new CandleAgent(JFrame1.CandleHome, pc, (answer.equals("Default")?null:answer), null);
						me.StopAgent();
					} catch (Exception exc) {
						// A stop failure is only written to the log; the method still returns
						// true.
						WriteMessage(exc.getMessage());
					}
				}
			}
			else if ( pc.equals("ud") )
			{
				// The modal dialog sets JFrame1.DB2Instance, which names the instance to stop.
				new InputDB2Instance(this, true).setVisible(true);

				try
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1164I"),objects0));
					CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.DB2Instance, null);
					agent1.StopAgent();
					if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
						agent1.setForceStoppage(true);
						agent1.StopAgent();						
					}
				}
				catch ( Exception e) 
				{
					RAS.exception(e);
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1165E"),objects0));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1166I"),objects0));
			}
			else if ( pc.equals("wl") && mail_ver == 100 )
			{
			    DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "wl", null);
				String[] instances = null;
				try
				{
				    instances = du.ListOfInstances();
				} 
				catch (ITMException e1)
				{
				    RAS.exception(e1);
					System.out.println(e1.getLocalizedMessage());
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				// This compares the array itself to a string, so the test is always true and every
				// instance is listed.
				if (!instances.equals("") ) 
				{
					for ( int i = 0; i < instances.length; i++)
					{
						Object[] object1 = { instances[i] };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1167I"),object1));
					}
				}
				// The user picks one of two components; n is -1 when the dialog is closed, and
				// then nothing is stopped.
				String[] o  = {"Collector", "kwlagent"};
				int      n  = JOptionPane.showOptionDialog(null, TextBoxFormat.formatAsString(Messages.getString("KCIIN1168I"), 65, 0),
							    Messages.getString("LKCIIN1192"), 
							    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, 
							    null, o, o[0]);
				if ( n >= 0)
				{
					String answer = o[n];
					
					try
					{
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1169I"),objects0));
						CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, answer, null);
						agent1.StopAgent();
						if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
							agent1.setForceStoppage(true);
							agent1.StopAgent();						
						}
					}
					catch ( Exception e) 
					{
						RAS.exception(e);
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1170E"),objects0));
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					}

					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1171I"),objects0));
				}
			}
			else if ( pc.equals("cz") )
			{
				try
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1172I"),objects0));
					// The stop script gets CandleHome, bin arch and library arch as positional
					// arguments.
					String command = JFrame1.CandleHome + "/bin/stopCCP.sh " + JFrame1.CandleHome + " " + bin_arch + " " + libraryArch;
					RAS.traceText(RASLevel.DEBUG_MAX, " Stop CCP command = " + command );
					ProcessRunner.runProcess(command);
				}
				catch (IOException e)
				{
				    RAS.exception(e);
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1173E"),objects0));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				catch (InterruptedException e)
				{
				    // An interrupted script run is only traced, and success is still reported.
				    RAS.exception(e);
				}

				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1174I"),objects0));
			}
			else if ( pc.equals("sa") && isOldSapAgent())
			{
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "sa", null);
				String[] SAs_temp = null;
				try
				{
					SAs_temp = du.ListOfInstances();
				} 
				catch (ITMException e1)
				{
					RAS.exception(e1);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				if (SAs_temp.length == 1 )
				{
					// The single-instance shortcut works as in the we branch, with selections held
					// in JFrame1.R3s.
					JFrame1.R3s = new String[1];
					JFrame1.R3s[0]  = SAs_temp[0];
					JFrame1.Answer  = true;
				}
				else
				    new jstop_R3agent(this, SAs_temp, true);

				if ( !JFrame1.Answer  )
				{
					WriteMessage(Messages.getString("KCIIN1175W"));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.R3s.length; i++)
				{
					Object[] object1 = { JFrame1.R3s[i] };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1176I"), object1));

					try
					{
						CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.R3s[i], null);
						agent1.StopAgent();
						if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
							agent1.setForceStoppage(true);
							agent1.StopAgent();						
						}
					}
					catch ( Exception e2) 
					{
						RAS.exception(e2);
						Object[] object2 = { JFrame1.R3s[i], e2.toString() };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1177E"), object2));
						continue;
					}

					WriteMessage(Messages.getString("KCIIN1178I"));
				}
			}
			else if ( pc.equals("tx") )
			{
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "tx", null);
				String[] TXs_temp = null;
				try
				{
					TXs_temp = du.ListOfInstances();
				} 
				catch (ITMException e1)
				{
				    RAS.exception(e1);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				if (TXs_temp.length == 1 )
				{
					JFrame1.TXs = new String[1];
					JFrame1.TXs[0]  = TXs_temp[0];
					JFrame1.Answer  = true;
				}
				else
				    new jstop_TXagent(this, TXs_temp, true);

				if ( !JFrame1.Answer  )
				{
					WriteMessage(Messages.getString("KCIIN1179W"));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.TXs.length; i++)
				{
					Object[] object1 = {JFrame1.TXs[i]};
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1180I"), object1));

					try
					{
						CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.TXs[i], null);
						agent1.StopAgent();
						if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
							agent1.setForceStoppage(true);
							agent1.StopAgent();						
						}
					}
					catch ( Exception e2) 
					{
					    RAS.exception(e2);
					    Object[] object2 = {JFrame1.TXs[i], e2.toString()};
					    // The error message is written without its prepared arguments.
					    WriteMessage(Messages.getString("KCIIN1181E"));
					    continue;
					}

					WriteMessage(Messages.getString("KCIIN1182I"));
				}
			}
			else if ( pc.equals("ps") )
			{
				DBUtils du = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ps", null);
				String[] PSs_temp = null;
				
				try
				{
					PSs_temp = du.ListOfInstances();
				} 
				catch (ITMException e1)
				{
					RAS.exception(e1);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				
				if (PSs_temp.length == 1 )
				{
					JFrame1.PSs = new String[1];
					JFrame1.PSs[0]  = PSs_temp[0];
					JFrame1.Answer  = true;
				}
				else
				    new jstop_PSagent(this, PSs_temp, true);

				if ( !JFrame1.Answer  )
				{
					WriteMessage(Messages.getString("KCIIN1183W"));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				for ( int i = 0; i < JFrame1.PSs.length; i++)
				{
					Object[] object1 = { JFrame1.PSs[i] };
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1184I"),object1));

					try
					{
						CandleAgent agent1 = new CandleAgent(JFrame1.CandleHome, pc, JFrame1.PSs[i], null);
						agent1.StopAgent();
						if (agent1.isAgentRunning() && enableForceStoppage(desc)) {
							agent1.setForceStoppage(true);
							agent1.StopAgent();						
						}
					}
					catch ( Exception e2) 
					{
						RAS.exception(e2);
						Object[] object2 = { JFrame1.PSs[i], e2.toString() };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1185E"),object2));
						continue;
					}

					// Unlike other branches, a W-level message follows each successful stop.
					WriteMessage(Messages.getString("KCIIN1186W"));
				}
			}
			else if ( pc.equals("ul") )
			{
				try 
				{
					RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - CandleHome: " + JFrame1.CandleHome);
			        RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - ProductCode: " + pc);
			        
			        final String agentName = "kulagent";
					// The PID comes from the process list by agent name and is checked against its
					// description before stopping; a mismatch raises UnabletoKillProcess.
					final String PID = Utilities.GetPIDFromPS(JFrame1.CandleHome, agentName);
					
			        RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - PID: " + PID);
					
					DBUtils du1 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
					du1.checkPIDDescriptionsMatch(JFrame1.CandleHome, pc, PID ,JFrame1.CandleArch ,false);
										
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1190I"),objects0));
			        
			        CandleAgent agent = new CandleAgent(JFrame1.CandleHome, pc);
			        agent.StopAgent();
			        if (agent.isAgentRunning() && enableForceStoppage(desc)) {
			            agent.setForceStoppage(true);
			            agent.StopAgent();	
			        }
				}
			    catch ( UnabletoKillProcess e1 )
			    {
		            // A PID mismatch shows a warning and still writes the final success message,
		            // while other errors return false.
		            showPIDConfirmationWarning(pc);
		            WriteMessage(""); 
			    }
				catch ( Exception e2)
				{

				    RAS.exception(e2);

				    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1191E"),objects0));

				    RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
				    return false;
				}

				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1192I"),objects0));
			} 
			else if ( pc.equals("mq") )
			{
				// These fields are reset before the dialog so a cancelled or empty dialog leaves
				// the "None" state, meaning a stop without instances.
				JFrame1.instance_list  = null;
				JFrame1.num_instance_list = "None";
				new JInstanceManager(this, false, "mq", true);
				
 				if ( !JFrame1.Answer )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1193W"), objects0 ) );
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				if ( JFrame1.num_instance_list.equals("None") )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1194I"), objects0 ) );
					CandleMQAgent me1 = new CandleMQAgent(JFrame1.CandleHome, pc);
					try
					{ 
						me1.StopAgent(null);
					} 
					catch (NoMQConfigFile e)
					{
						RAS.exception(e);
						Object[] objects1 = { JFrame1.CandleHome };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1195E"), objects1 ) );
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					}
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1196I"), objects0 ) );
				}
				else
				{
					for ( int i = 0; i < JFrame1.instance_list.length; i++)
					{
						// Empty entries are unused slots in the instance list.
						if (!JFrame1.instance_list[i].equals("")) {
							Object[] objects1 = { desc, JFrame1.instance_list[i] };
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN1197I"), objects1 ) );

							CandleMQAgent me1 = new CandleMQAgent(JFrame1.CandleHome, pc, JFrame1.instance_list[i]);
							try
							{ 
								me1.StopAgent(JFrame1.instance_list[i]);
							} 
							catch (NoMQConfigFile e)
							{
								RAS.exception(e);
								Object[] objects2 = { JFrame1.CandleHome };
								WriteMessage(MessageFormat.format(Messages.getString("KCIIN1198E"), objects2 ) );
								continue;
							}
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN1199I"), objects1) ); 
						}
					}
				}
			}
			else if ( pc.equals("mc"))
			{
				JFrame1.instance_list  = null;
				JFrame1.num_instance_list = "None";
				new JInstanceManager(this, false, "mc", true);
				
 				if ( !JFrame1.Answer )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN2533W"), objects0 ) );
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				if ( JFrame1.num_instance_list.equals("None") )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN2534I"), objects0 ) );
					CandleMCAgent me1 = new CandleMCAgent(JFrame1.CandleHome, pc);
					try
					{ 
						me1.StopAgent(null);
					} 
					catch (NoMCConfigFile e)
					{
						RAS.exception(e);
						Object[] objects1 = { JFrame1.CandleHome };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN2535E"), objects1 ) );
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					}
					// Success here is logged with an E-level key.
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN2536E"), objects0 ) );
				}
				else
				{
					for ( int i = 0; i < JFrame1.instance_list.length; i++)
					{
						if (!JFrame1.instance_list[i].equals("")) {
							Object[] objects1 = { desc, JFrame1.instance_list[i] };
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN2537I"), objects1 ) );

							CandleMCAgent me1 = new CandleMCAgent(JFrame1.CandleHome, pc, JFrame1.instance_list[i]);
							try
							{ 
								me1.StopAgent(JFrame1.instance_list[i]);
							} 
							catch (NoMCConfigFile e)
							{
								RAS.exception(e);
								Object[] objects2 = { JFrame1.CandleHome };
								WriteMessage(MessageFormat.format(Messages.getString("KCIIN2538E"), objects2 ) );
								continue;
							}
							WriteMessage(MessageFormat.format(Messages.getString("KCIIN2539I"), objects1) ); 
						}
					}
				}
			}
			else if ( pc.equals("qi") )
			{
				int  i;
				String broker = "";
				String instance = "";
								
				CandleMQSIAgent me;
				
				new JMQSIBrokers(this, false, true);

				if ( !JFrame1.Answer )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1200W"), objects0 ) );
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				if ( JFrame1.nummqsi_brokers.equals("None") )
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1201I"), objects0 ) );
					me = new CandleMQSIAgent(JFrame1.CandleHome, pc);
					try
					{
						me.StopAgent("", "");
					} 
					catch (NoMQSIConfigFile e)
					{
						RAS.exception(e);
						Object[] objects1 = { JFrame1.CandleHome };
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1202E"), objects1 ) );
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					} 
					catch (NoRunningProcess np)
					{
						RAS.exception(np);
						Object[] objects1 = { desc, broker, instance};
						WriteMessage(MessageFormat.format(Messages.getString("KCIIN1203E"), objects1 ) );
						RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
						return false;
					}
					
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1204I"), objects0 ) );
				}
				else
				{
					// Exactly six broker slots are read, so mqsi_brokers must hold at least six
					// entries.
					for ( i = 0; i < 6; i++)
					{
						if (!JFrame1.mqsi_brokers[i].equals("")) {
						    me = new CandleMQSIAgent(JFrame1.CandleHome, pc);
						    try
						    {
						        // entries are "broker*%*instance"
						        int sep = JFrame1.mqsi_brokers[i].indexOf("*%*");
						        // Entries without the separator, or with it at index 0, are
						        // skipped silently but still get the success message below. broker
						        // and instance keep the values from the previous entry, so later
						        // messages can name the wrong broker.
						        if (sep > 0)
						        {
						            broker    = JFrame1.mqsi_brokers[i].substring(0,sep);
						            instance  = JFrame1.mqsi_brokers[i].substring(sep+3);
						            CandleMQSIAgent me1 = new CandleMQSIAgent(JFrame1.CandleHome, "qi", instance);
						            Object[] objects1 = { desc, broker, instance };
						            WriteMessage(MessageFormat.format(Messages.getString("KCIIN1205I"), objects1 ) );
						            me1.StopAgent(broker, instance);
						        } 
						    }
						    catch (NoMQSIConfigFile e)
						    {
						        RAS.exception(e);
						        Object[] objects1 = { JFrame1.CandleHome };
						        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1206E"), objects1 ) );
						        continue;
						    }
						    catch (NoRunningProcess np)
						    {
						        RAS.exception(np);
						        Object[] objects1 = { desc, broker, instance};
						        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1207E"), objects1 ) );
						        continue;
						    }
						    catch (Exception e1)
						    {
						        RAS.exception(e1);
						        Object[] objects1 = { desc, broker, instance, e1.toString()};
						        WriteMessage(MessageFormat.format(Messages.getString("KCIIN1208E"), objects1 ) );
						        continue;
						    } 
						    Object[] objects1 = { desc, broker, instance };
						    WriteMessage(MessageFormat.format(Messages.getString("KCIIN1209I"), objects1) ); 
						}
					}
				}
			}
			else if ( pc.equals("or") )
			{
				// get screen dimensions
				//
				Dimension sres =    this.getToolkit().getScreenSize();
				Rectangle rer  =    this.getBounds();
				// Centres the terminal on screen, 5 pixels right and 100 down. Example: a 1280 px
				// screen and 600 px frame give ulx = 345. wrap is about one column per 6 px of
				// frame width, minus 5, so 600 px gives 95.
				int ulx        =    (sres.width    - rer.width) / 2 + 5;
				int uly        =    (sres.height   - rer.height) / 2 + 100;
				int wrap       =   (rer.width / 6) - 5;
				int maxrow     =    25;
				try
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1210I"), objects0));
					String command = JFrame1.CandleHome + "/bin/canxterm.sh orstop " + wrap + " " + maxrow + " " + ulx + " " + uly + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command );
					ProcessRunner.runProcess(command);
				}
				catch (IOException e)
				{
					RAS.exception(e);
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1211E"), objects0));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				} 
				catch (InterruptedException e)
				{
					RAS.exception(e);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1212I"), objects0));
			}
			else if ( pc.equals("ox") )
			{
				// get screen dimensions
				//
				Dimension sres =    this.getToolkit().getScreenSize();
				Rectangle rer  =    this.getBounds();
				int ulx        =    (sres.width    - rer.width) / 2 + 5;
				int uly        =    (sres.height   - rer.height) / 2 + 100;
				int wrap       =   (rer.width / 6) - 5;
				int maxrow     =    25;
				try
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1213I"), objects0));
					String command = JFrame1.CandleHome + "/bin/canxterm.sh oxstop " + wrap + " " + maxrow + " " + ulx + " " + uly + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				}
				catch (IOException e)
				{
					RAS.exception(e);
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1214E"), objects0));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				} 
				catch (InterruptedException e)
				{
					RAS.exception(e);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}

				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1215I"), objects0));
			}

			else if ( pc.equals("oy") )
			{
				// get screen dimensions
				//
				Dimension sres =    this.getToolkit().getScreenSize();
				Rectangle rer  =    this.getBounds();
				int ulx        =    (sres.width    - rer.width) / 2 + 5;
				int uly        =    (sres.height   - rer.height) / 2 + 100;
				int wrap       =   (rer.width / 6) - 5;
				int maxrow     =    25;
				try
				{
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1216I"), objects0));
					String command = JFrame1.CandleHome + "/bin/canxterm.sh oystop " + wrap + " " + maxrow + " " + ulx + " " + uly + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				}
				catch (IOException e)
				{
					RAS.exception(e);
					WriteMessage(MessageFormat.format(Messages.getString("KCIIN1217E"), objects0));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				} 
				catch (InterruptedException e)
				{
					RAS.exception(e);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN1218I"), objects0));
			}

			else if ( pc.equals("pl") )
			{
				RAS.traceText(RASLevel.DEBUG_MAX, "Candle Light");

				// get screen dimensions
				//
				Dimension sres =    this.getToolkit().getScreenSize();
				Rectangle rer  =    this.getBounds();
				int ulx        =    (sres.width    - rer.width) / 2 + 5;
				int uly        =    (sres.height   - rer.height) / 2 + 100;
				int wrap       =   (rer.width / 6) - 5;
				int maxrow     =    25;
				try
				{
					WriteMessage(Messages.getString("KCIIN1219I"));
					String command = JFrame1.CandleHome + "/bin/canxterm.sh plstop " + wrap + " " + maxrow + " " + ulx + " " + uly + " " + JFrame1.CandleHome;
					RAS.traceText(RASLevel.DEBUG_MAX, " xterm command = " + command);
					ProcessRunner.runProcess(command);
				}
				catch (IOException e)
				{
					RAS.exception(e);
					WriteMessage(Messages.getString("KCIIN1220E"));
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				} 
				catch (InterruptedException e)
				{
					RAS.exception(e);
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;

				}
				
				WriteMessage(Messages.getString("KCIIN1221I"));
			}
			else if ( pc.equals("kf")) {
			    CandleAgent me = new CandleAgent(JFrame1.CandleHome, pc);
				// This refuses to stop while a dependent server still needs this one.
				if (!me.canStopAgent()) {
				    WriteMessage(Messages.getString("KCIIN2481E"));
					RAS.exit(RASLevel.DEBUG_MID, "Eclipse Help Server cannot be stopped because Tivoli Enterprise Portal Server (TEPS) requires it for proper functioning.\nStop TEPS first to be able to stop Eclipse Help Server.");
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;
				}
				me.StopAgent();
		        if (me.isAgentRunning() && enableForceStoppage(desc)) {
		            me.setForceStoppage(true);
		            me.StopAgent();	
		        }
			}
			else
			{
			    boolean doStop = true;
			    
                // For lz and ux, the PID is checked and the watchdog is disarmed first, so the
                // agent is not restarted after it stops. If disarming fails, the stop is skipped
                // and stopped becomes false, which suppresses the final generic message.
                if ( pc.equals("lz") || pc.equals("ux") ) 
                {
                    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - CandleHome: " + JFrame1.CandleHome);
                    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - ProductCode: " + pc);
                    
                    final String agentName = "k" + pc + "agent";
                    final String PID = Utilities.GetPIDFromPS(JFrame1.CandleHome, agentName);
                    
                    RAS.traceText(RASLevel.DEBUG_MID, "Calling checkPIDDescriptionsMatch - PID: " + PID);
                    
                    DBUtils du1 = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, pc, null);
                    du1.checkPIDDescriptionsMatch(JFrame1.CandleHome, pc, PID ,JFrame1.CandleArch ,false);               

                    String productCode = pc;
                    
                    if (WatchdogManager.isWatchDogSupported(JFrame1.CandleHome + fs + "config" + fs + productCode + ".ini")) 
                    {
                        WriteMessage(Messages.getString("KCIIN2577I"));
                        if (WatchdogManager.disarmWatchdog(JFrame1.CandleHome, productCode).getResult() != 0)
                        {
                            WriteMessage(Messages.getString("KCIIN2578E"));
                            stopped = false;
                            doStop = false;
                        }
                        else
                            WriteMessage(Messages.getString("KCIIN2579I"));
                    }
                } 
                
                if (doStop)
                {
                    CandleAgent agent = new CandleAgent(JFrame1.CandleHome, pc, null, null);   
                    agent.StopAgent();
                    if (agent.isAgentRunning() && enableForceStoppage(desc)) {
                    	agent.setForceStoppage(true);
                    	agent.StopAgent();						
                    }
                }
			}
		}
         catch ( NoRunningProcess np )
        {
            RAS.exception(np);
        	WriteMessage(MessageFormat.format(Messages.getString("KCIIN1222E"),objects0));
	 		RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;
        }
		catch ( UnabletoKillProcess e )
		{
	 		RAS.exception(e);
			showPIDConfirmationWarning(pc);
	 		WriteMessage(""); 

			Object[] object1 = { desc, e.toString() };
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1223E"),object1));
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;

		}
		catch (Exception e)
           {
	 		RAS.exception(e);
			Object[] object1 = { desc, e.toString() };
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1223E"),object1));
			
	 		RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
                   return false;
			
          }

		// The generic success message is written only for branches that did not log their own. kf,
		// np, lz, ux and other codes reach it, so a new branch with its own message must be added
		// to this list.
		if ( stopped && !pc.equals("we") && !pc.equals("ms") && !pc.equals("cz") && !(pc.equals("sa")&& isOldSapAgent() ) && !pc.equals("um") && !pc.equals("or") &&
				!pc.equals("ud") && !( pc.equals("wl") && mail_ver == 100 ) &&
				!pc.equals("ox") && !pc.equals("oy") && !pc.equals("ul") && !pc.equals("tx") &&
				!pc.equals("ps") && !pc.equals("mq") && !pc.equals("qi")&& !pc.equals("mc"))
				{
		 			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1224I"),objects0));
				}
		WriteMessage("-");
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
		return true;

	}


	/**
	 * Returns true only for YES (0). A dialog closed any other way counts as refusal.
	 */
	private boolean enableForceStoppage(String procInfo) {

		Boolean answer;

		Object[] args = {procInfo};

		String msg = MessageFormat.format(Messages.getString("KCIIN2476W"), args); 

		int n = JOptionPane.showConfirmDialog(this, msg, procInfo, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
		if (n == 0) {
			answer = Boolean.TRUE;
		}
		else {
			answer = Boolean.FALSE;
		}
		return answer;
	}


	/**
	 * Reports why a process could not be killed. It looks up the operational PID for procPID, then
	 * writes the stored and the currently running PID descriptions for that service.
	 */
	private static void showPIDConfirmationWarning(String procPID) {
		RAS.entry(RASLevel.DEBUG_MID, procPID);
		RAS.traceText(RASLevel.DEBUG_MIN, "Unable to kill the process - this is because of the new pid confirmation check");
		String servicename = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, procPID, null).getOperationalPID();
		RAS.traceText(RASLevel.DEBUG_MIN, "testPID: " + servicename);
		String teststoredPIDDescValue = DBUtils.pidConfirmationGetStoredPIDDescription(JFrame1.CandleHome,servicename);
		String pidDesc = DBUtils.pidConfirmationGetCurrentRunningPIDDescription(JFrame1.CandleHome,servicename,JFrame1.CandleArch);
		RAS.traceText(RASLevel.DEBUG_MIN, "teststoredPIDDescValuePID: " + teststoredPIDDescValue);
		RAS.traceText(RASLevel.DEBUG_MIN, "pidDesc: " + pidDesc);		
		// The blank line separates this warning from earlier output in the message area.
		WriteMessage("");
		Object[] args = {teststoredPIDDescValue, pidDesc, servicename, procPID};
		WriteMessage(MessageFormat.format(Messages.getString("KCIIN2525W"), args));
		Object[] args1 = {procPID};
		WriteMessage(MessageFormat.format(Messages.getString("KCIIN2527W"), args1));
		
		RAS.exit(RASLevel.DEBUG_MID);
	}


	//This routine sets up a GUI
	public void doFtpCatAttrFiles(){
		RAS.entry(RASLevel.DEBUG_MID);
		String parser     = "";
		String[] atr_files;
		String[] cat_files;
		File t= new File(JFrame1.CandleHome+"/tables/cicatrsq/ATTRLIB/");
		File c= new File(JFrame1.CandleHome+"/tables/cicatrsq/RKDSCATL/");
		Utilities.SuffixFileFilter filter = new Utilities.SuffixFileFilter(".atr");
		Utilities.SuffixFileFilter filter1 = new Utilities.SuffixFileFilter(".cat");
		if (t.isDirectory()) {
			File[] a = t.listFiles(filter);
			atr_files = new String[a.length];
			for (int i=0; i<a.length; i++) {
				atr_files[i] = a[i].getName();
			}
		} else{
			atr_files =  new String[0];
		}
		if (c.isDirectory()) {
			File[] b = c.listFiles(filter1);
			cat_files = new String[b.length];
			for (int i=0; i<b.length; i++) {
				cat_files[i] = b[i].getName();
			}
		} else{
		cat_files =  new String[0];
		}
		
		JFileSelect js;
		js = new JFileSelect(this,Messages.getString("LKCIIN1193"),atr_files,cat_files,JFrame1.CandleHome);
		js.setVisible(true);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}


	/*
	 * Routine to do quick seeding of all installed application support
	 */
	public void doQuickSeed() {
		RAS.entry(RASLevel.DEBUG_MID);
		String              msg              = null;
		String              already_here     = null;
		String              tobeseeded       = null;

		//Instantiate installed products using candlehome
		ip = new InstalledProducts(JFrame1.CandleHome);

		//If there is no product information return
		if (!ip.isProdInfoAvailable()) {
			RAS.traceText(RASLevel.DEBUG_MAX, " No product data available");
			RAS.exit(RASLevel.DEBUG_MID, " No product data available");
			return;
		}

		//Change the cursor to a hourglass
		manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		//Get installed products
		Vector vSeedProdInfos    = ip.getAllSeedProdInfo();
		RAS.traceText(RASLevel.DEBUG_MAX, "Installed Products = "+vSeedProdInfos);
		int size = vSeedProdInfos.size();
		String[] products;
		// Two spare slots hold the extra "cj" and "cf" codes that are added below, so there is
		// room for both without resizing.
		products = new String[size + 2];
		boolean part_one = false;
		boolean part_two = false;
		for (int i=0; i< size; i++) {
			String a = (String)vSeedProdInfos.elementAt(i);
			products[i] = ip.getPCFromDesc(a);
			// Product codes come from the descriptions, so a "qi" or "mc" entry pulls in a
			// companion code that is seeded alongside it.
			if ( products[i].equals("qi") ) {   //If there is an CI AGENT need to SEED CJ
				part_one = true;
			}
			if ( products[i].equals("mc") ) {   //If there is an MC AGENT need to SEED CF
				part_two = true;
			}
		}
		// The companions are appended after the installed entries and before sorting, so size
		// counts only the slots actually filled.
		if (part_one) {
			products[size] = "cj";
			size = size + 1;
		}
		if (part_two) {
			products[size] = "cf";
			size = size + 1;
		}
		//Sort product information
		String[] ms = SortUtil.SortIt(products);
		int ncnt = ms.length;

		//Now check whether TEMS started already
		boolean alreadyStarted = false;
		// The TEMS already named is checked first. If it is running, seeding goes ahead against it
		// and it is stopped and restarted at the end.
		if (Utilities.isDefined(JFrame1.CurrentCMS)) {
			try {
				CandleServer  cs = new CandleServer(JFrame1.CurrentCMS, JFrame1.CandleHome, "ms");
				alreadyStarted = cs.IsCMSRunning();

				RAS.traceText(RASLevel.DEBUG_MAX, "JFrame1.currentcms = "+JFrame1.CurrentCMS);
				RAS.traceText(RASLevel.DEBUG_MAX, " alreadyStarted = "+alreadyStarted);
				if (JFrame1.CurrentCMS != null) {
					already_here = JFrame1.CurrentCMS;
				}

			} catch (Exception ee) {
				RAS.exception(ee);
			}
		}

		//If not started start it
		if (!alreadyStarted) {
			String[] sTEMSList=null;
			msg = Messages.getString("KCIIN1225I");
			WriteMessage(msg);
			try {

				//Get list of ms processes
				DBUtils x = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ms", null);
				sTEMSList = x.ListOfStartableCMS(JFrame1.CMSBinArch);
			} catch (ITMException e) {
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());
				RAS.exit(RASLevel.DEBUG_MID, "Exit after exception.");
				return;
			}
			// A single startable TEMS is used without asking. Otherwise the dialog chooses one,
			// and JFrame1.Answer false means the user cancelled.
			if (sTEMSList.length==1) {  //Only one so use it
				JFrame1.CurrentCMS = sTEMSList[0];

			}
			else { //More than one so ask which one to use
				jstart_CMS mydialog = new jstart_CMS(this, Messages.getString("LKCIIN1194"), sTEMSList, Messages.getString("KCIIN1226I"), true);
				if (!JFrame1.Answer){
					msg = Messages.getString("KCIIN1227W");
					WriteMessage(msg);
					manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					RAS.exit(RASLevel.DEBUG_MID, "Start TEMS cancelled.");
					return;
				}
			}

			//Re-Instantiate cursor
			manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));   //Switch to watch


			// This records the TEMS whose tables directory receives the TEC baroc and map files
			// after seeding.
			if (JFrame1.CurrentCMS != null)
				already_here = JFrame1.CurrentCMS;

			//Start CMS
			int n = StartCMS(Messages.getString("LKCIIN1195"));


			//If it failed to start, return
			if (n<0){
				msg = Messages.getString("KCIIN1228E");
				WriteMessage(msg);
				msg = Messages.getString("KCIIN1229I");
				WriteMessage(msg);
				msg = "-";
				WriteMessage(msg);
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID, "TEMS startup failed !");
				return;
			}

			msg = Messages.getString("KCIIN1230I");
			WriteMessage(msg);

			// The process table is refreshed and repainted at once, so the new TEMS state shows
			// while the long seeding run is still going.
			SetupTable();   //Refresh the view of processes
			Graphics g = getJTable1().getGraphics();
			getJTable1().paint(g);
		}
		msg = "-";
		WriteMessage(msg);

		//Batch initial seeding
		CandleSeed[] acs = new CandleSeed[ncnt];

		for (int i=0; i<ncnt; i++) {
			int offset  = 0;
			String fPID = JFrame1.CandleHome+"/tables/cicatrsq/SQLLIB/k"+ms[i]+".sql";  //Product specific initial seed
			File fTest  = new File(fPID);

			// These codes are announced even when they have no product-specific SQL file; any
			// other code is skipped unless its file exists.
			if (fTest.exists() ||
					(ms[i].equals("fw")) || (ms[i].equals("cj")) || (ms[i].equals("cp")) ||
					(ms[i].equals("dp")) ||  (ms[i].equals("ip"))  || ms[i].equals("oe")   ||
					(ms[i].equals("os")) ){
				tobeseeded = ip.getDescriptionForProductFromVerfile(ms[i]);
				msg = tobeseeded;
				Object[] args = {msg};
				msg = MessageFormat.format(Messages.getString("KCIIN1231I"), args);
				WriteMessage(msg);

				RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, ms[i]);
				String sys_name = rtc.getBinArch();
				if (Utilities.isDefined(sys_name)){
					Utilities.GetVersionFromVerFile(JFrame1.CandleHome+fs+"registry"+fs+ms[i]+sys_name+".ver","ver");
				}
				try {
					// "cj" and "fw" are only reported here, never passed to CandleSeed. Each
					// product's failure is logged and the loop carries on with the next one.
					if (!ms[i].equals("cj") && !ms[i].equals("fw")) {
						acs[i] = new CandleSeed(JFrame1.CurrentCMS, JFrame1.CandleHome, ms[i]);
						acs[i].SeedProduct();
					}
				} catch (UnabletoStartSeeding e1){
					RAS.exception(e1);
					Object[] args1 = {ip.getDescriptionForProductFromVerfile(ms[i])};
					msg = MessageFormat.format(Messages.getString("KCIIN1232E"), args1);
					WriteMessage(msg);
				} catch (Exception e2){
					RAS.exception(e2);
					Object[] args1 = {ip.getDescriptionForProductFromVerfile(ms[i])};
					msg = MessageFormat.format(Messages.getString("KCIIN1233E"), args1);
					WriteMessage(msg);
				}
			}
		}

		//copy baroc files
		if (already_here != null){
			// Files are copied only when this TEMS has its own tables directory. A copy failure is
			// traced, and seeding still counts as finished.
			File fTEMSDir = new File(JFrame1.CandleHome + "/tables/" + already_here);
			if (fTEMSDir.exists()) {
				try{
					Utilities.CopyFilesOnSuffix(JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/", JFrame1.CandleHome+"/tables/"+already_here+"/TECLIB/","baroc");
				} catch (IOException e){
					RAS.exception(e);
					RAS.traceText(RASLevel.DEBUG_MAX, "failure copying TEC baroc files from "+JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/ to "+JFrame1.CandleHome+"/tables/"+already_here+"/TECLIB/");
				}
				try{
					Utilities.CopyFilesOnSuffix(JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/", JFrame1.CandleHome+"/tables/"+already_here+"/TECLIB/","map");
				} catch (IOException e){
					RAS.exception(e);
					RAS.traceText(RASLevel.DEBUG_MAX, "failure copying TEC map files from "+JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/ to "+JFrame1.CandleHome+"/tables/"+already_here+"/TECLIB/");
				}
			}
			// Cleared so the copy target cannot carry past this block.
			already_here = null;
		}

		//seeding finished info messages
		msg = Messages.getString("KCIIN1234I");
		WriteMessage(msg);
		msg = "-";
		WriteMessage(msg);

		/*
		 * Now stop TEMS
		 */
		msg = Messages.getString("KCIIN1235I");
		WriteMessage(msg);
		// The TEMS name is kept here and put back before the restart, so the restart targets the
		// same TEMS that was seeded.
		String k = JFrame1.CurrentCMS;  //Current cms
		int n = StopCMS(Messages.getString("LKCIIN1196"));
		//Test whether tems is stopped
		if (n<0){
			msg = Messages.getString("KCIIN1236E");
			WriteMessage(msg);
			msg = "-";
			WriteMessage(msg);
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID, "Could not stop TEMS");
			return;
		}
		RAS.traceText(RASLevel.DEBUG_MAX, "already_started = "+alreadyStarted);
		// A TEMS that was running before seeding is brought back up. One started only for seeding
		// is left stopped.
		if (alreadyStarted) {
			//Refresh the table first and then start TEMS
			SetupTable();
			Graphics g = getJTable1().getGraphics();
			getJTable1().paint(g);
			msg = Messages.getString("KCIIN1237I");
			WriteMessage(msg);
			try {
				// Waits 10 seconds between the stop and the restart. An interrupt only shortens
				// the wait.
				Thread.sleep(10000);
			} catch (InterruptedException e) {
				RAS.exception(e);
			}
			JFrame1.CurrentCMS = k;
			n = StartCMS(Messages.getString("LKCIIN1197"));
			/*
			 * See if the TEMS started
			 */
			if (n<0){
				msg = Messages.getString("KCIIN1238E");
				WriteMessage(msg);
				msg = Messages.getString("KCIIN1239I");
				WriteMessage(msg);
				msg = "-";
				WriteMessage(msg);
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID, "TEMS startup failed!");
				return;
			}
			msg = Messages.getString("KCIIN1241I");
			WriteMessage(msg);
			msg = "-";
			WriteMessage(msg);
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}

		else {
			msg = Messages.getString("KCIIN1240I");
			WriteMessage(msg);
			msg = "-";
			WriteMessage(msg);
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID, "TEMS stopped");
			return;
		}
	}

	/*
	 * Routine to do initial seeding of the new TEMS
	 */
	public void doAdvancedSeed() {
		RAS.entry(RASLevel.DEBUG_MID);
		// This starts as true and is cleared only when no TEMS is defined. If the running check
		// throws, a defined TEMS is treated as running and is not started.
		boolean      answer     	   = true;
		int           n          	   = 0;
		String        errorMessage		 = null;
		CandleServer  cs               = null;
		String              msg        = null;
		// Despite its name, this becomes true only when this routine itself starts the TEMS. That
		// TEMS is then stopped again at the end or on cancel.
		boolean             alreadyStarted = false;

		//Instantiate installed products using candlehome
		ip = new InstalledProducts(JFrame1.CandleHome);

		//If there is no product information return
		if (!ip.isProdInfoAvailable()) {
			RAS.traceText(RASLevel.DEBUG_MAX, " No product data available");
			RAS.exit(RASLevel.DEBUG_MID, " No product data available");
			return;
		}

		//If the currentCMS is not defined, need to work this one out
		if (!Utilities.isDefined(JFrame1.CurrentCMS)) {
			String[] sTEMSList=null;
			answer = false;

			try {

				//Get list of ms processes
				DBUtils x = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ms", null);
				sTEMSList = x.ListOfStartableCMS(JFrame1.CMSBinArch);
			}catch (ITMException e) {
				RAS.exception(e);
				System.out.println(e.getLocalizedMessage());
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			if (sTEMSList.length==1) {  //Only one so use it
				JFrame1.CurrentCMS = sTEMSList[0];

			}
			else{
				jstart_CMS mydialog = new jstart_CMS(this, Messages.getString("LKCIIN1198"), sTEMSList, Messages.getString("KCIIN1242I"), true);
				if (!JFrame1.Answer){
					msg= Messages.getString("KCIIN1243I");
					WriteMessage(msg);
					manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
					RAS.exit(RASLevel.DEBUG_MID, "Start TEMS cancelled");
					return;
				}
			}
		}

		//Derive CMS name now it has been set
		String k = JFrame1.CurrentCMS;

		//Now check whether TEMS started already
		if (JFrame1.CurrentCMS != null) {
			try {
				cs = new CandleServer(JFrame1.CurrentCMS, JFrame1.CandleHome, "ms");
				answer = cs.IsCMSRunning();
			}catch (Exception ee) {
				RAS.exception(ee);
			}
		}

		// isHub keeps its previous value when the TEMS is undefined or the hub check throws.
		if (JFrame1.CurrentCMS != null) {
			try {
				cs = new CandleServer(JFrame1.CurrentCMS, JFrame1.CandleHome, "ms");
				isHub = cs.isHub();
			}catch (Exception ee) {
				RAS.exception(ee);
			}
		}

		RAS.traceText(RASLevel.DEBUG_MAX, " already started "+answer);
		if (!answer){
			// Only a YES (0) goes on to start the TEMS. Any other answer cancels the whole
			// seeding.
			n = JOptionPane.showConfirmDialog(this, Messages.getString("LKCIIN1484"), Messages.getString("LKCIIN1199"), JOptionPane.YES_NO_OPTION);
			if(n!=0) {
				msg= Messages.getString("KCIIN1243I");
				WriteMessage(msg);
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID, "Start TEMS cancelled");
				return;
			}

			msg = Messages.getString("KCIIN1245I");
			WriteMessage(msg);
			n = StartCMS(Messages.getString("LKCIIN1199"));

			if (n<0){
				msg = Messages.getString("KCIIN1246E");
				WriteMessage(msg);
				msg = Messages.getString("KCIIN1247I");
				WriteMessage(msg);
				msg = "-";
				WriteMessage(msg);
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID, "TEMS startup failed!");
				return;
			}else{
				alreadyStarted = true;
				msg = Messages.getString("KCIIN1248I");
				WriteMessage(msg);
			}
			SetupTable(); //Refresh the view of processes after TEMS has started
			Graphics g = getJTable1().getGraphics();
			getJTable1().paint(g);
		}

		//Re-Instantiate cursor
		manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		DBUtils t = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, "ms", null); //Getting the PID of the running CMS
		String servicename; //Servicename
		try {
			// A failed PID lookup leaves servicename null, and it is still passed to the upgrade
			// checks.
			servicename  = t.GetCMSPID(k);
		} catch (Exception e) {
			servicename = null;
			RAS.exception(e);
		}

		Vector vSeedProdInfos    = ip.getAllSeedProdInfo();
		String[] someproducts;
		int size = vSeedProdInfos.size();
		// The descriptions are sorted before the codes are looked up, so the dialog lists products
		// by description.
		someproducts = new String[size];
		String[] ms1;
		ms1 = new String[size];
		for (int i=0; i< size; i++) someproducts[i] = (String)vSeedProdInfos.elementAt(i);
		ms1 = SortUtil.SortIt(someproducts);

		String[] instAPPsProdCode = new String[ms1.length];

		if (isHub) {
			WriteMessage(Messages.getString("KCIIN2678I"));
		}

		Object[] installedAppSupportDesc = new Object[ms1.length];
		// Each entry is the triple {product code, description, Boolean upgrade flag}, which is
		// read back in the same order from the selections below.
		for (int i=0; i<ms1.length; i++) {
			instAPPsProdCode[i] = ip.getPCFromDesc(ms1[i]);
			try {
				boolean isUpgradeSeed = false;
				// On a hub, "ms" is always treated as an upgrade seed and every other product asks
				// CandleSeed. On a non-hub the flag is always false.
				if (isHub) {
					if (instAPPsProdCode[i].equals("ms")) {
						isUpgradeSeed = true;
					}
					else {
						CandleSeed seed = new CandleSeed(k, JFrame1.CandleHome, instAPPsProdCode[i]);
						isUpgradeSeed = seed.isUpgradeSeed(servicename, JFrame1.CurrentHost);
					}
				}

				installedAppSupportDesc[i] = new Object[] {instAPPsProdCode[i], ms1[i], new Boolean(isUpgradeSeed)};
			}
			catch (Exception e1) {
				RAS.exception(e1);
				WriteMessage(Messages.getString("KCIIN2685E"));
				manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				RAS.exit(RASLevel.DEBUG_MID, "Unable to get information about installed application support.");
				return;
			}
		}

		JSeedList1 jsp = new JSeedList1(this,  installedAppSupportDesc, isHub);
		jsp.setVisible(true);
		// A cancelled selection seeds nothing, and it stops the TEMS only if this routine started
		// it.
		if (!JFrame1.Answer) {
			if (alreadyStarted){
				msg = Messages.getString("KCIIN1256I");
				WriteMessage(msg);
				n = StopCMS(Messages.getString("LKCIIN1200"));
				if (n<0){
					msg = Messages.getString("KCIIN1257W");
					WriteMessage(msg);
				}
				else{
					msg = Messages.getString("KCIIN1261I");
					WriteMessage(msg);
				}
			}
			msg = "-";
			WriteMessage(msg);
			manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		else {
			Object[] sSelections = jsp.getSelectedData();
			int distributionListOption = jsp.getDistributionListOption();
			boolean skipSdaCheck = jsp.isSkipSdaCheckSelected();
			
			//copy baroc files first
			try{
				Utilities.CopyFilesOnSuffix(JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/", JFrame1.CandleHome+"/tables/"+JFrame1.CurrentCMS+"/TECLIB/","baroc");
			} catch (IOException e){
				RAS.exception(e);
				RAS.traceText(RASLevel.DEBUG_MAX, "failure copying TEC baroc files from "+JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/ to "+JFrame1.CandleHome+"/tables/"+JFrame1.CurrentCMS+"/TECLIB/");
			}
			try{
				Utilities.CopyFilesOnSuffix(JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/", JFrame1.CandleHome+"/tables/"+JFrame1.CurrentCMS+"/TECLIB/","map");
			} catch (IOException e){
				RAS.exception(e);
				RAS.traceText(RASLevel.DEBUG_MAX, "failure copying TEC map files from "+JFrame1.CandleHome+"/tables/cicatrsq/TECLIB/ to "+JFrame1.CandleHome+"/tables/"+JFrame1.CurrentCMS+"/TECLIB/");
			}
			for (int i=0; i<sSelections.length; i++) {
				Object[] aSelectedItem = (Object[])sSelections[i];
				String aProdCode = (String)aSelectedItem[0];
				String aName = (String)aSelectedItem[1];
				Boolean isUpgradeSeed = (Boolean)aSelectedItem[2];

				msg = MessageFormat.format(Messages.getString("KCIIN1249I"), new Object[] {aName});
				WriteMessage(msg);

				Object[] mArg = new Object[] {aName};

				try {
					CandleSeed aCandleSeed = new CandleSeed(JFrame1.CurrentCMS, JFrame1.CandleHome, aProdCode);

					// Seeding happens only when seedSupportOverSda returns true for this product.
					// The upgrade check is overridden only on a hub.
					if (seedSupportOverSda(aCandleSeed, aName, skipSdaCheck)) {
						if (isHub) {
							aCandleSeed.skipUpgradeChecking(isUpgradeSeed);
						}

						aCandleSeed.SeedProduct(distributionListOption);
					}
				}
				catch (UnabletoStartSeeding e){
					RAS.exception(e);
					msg = MessageFormat.format(Messages.getString("KCIIN1250E"), mArg);
					WriteMessage(msg);
				}
				catch (Exception e1){
					RAS.exception(e1);
					msg = MessageFormat.format(Messages.getString("KCIIN1251E"), mArg);
					WriteMessage(msg);
				}
			} // End of for (int i=0; i<sSelections.length; i++)
		} // End of if (!JFrame1.Answer)

		msg = Messages.getString("KCIIN1255I");
		WriteMessage(msg);
		msg = "-";
		WriteMessage(msg);

		// This TEMS was started just for seeding, so it is stopped rather than restarted.
		if (alreadyStarted){
			msg = Messages.getString("KCIIN1256I");
			WriteMessage(msg);
			n = StopCMS(Messages.getString("LKCIIN1200"));
			if (n<0) {
				msg = Messages.getString("KCIIN1257W");
				WriteMessage(msg);
				errorMessage = "Could not stop TEMS";
			}
			else{
				msg = Messages.getString("KCIIN1261I");
				WriteMessage(msg);
			}
		}
		else {
			//Ask whether the running TEMS should be restarted
			int nHAI = JOptionPane.showConfirmDialog(this, Messages.getString("LKCIIN1485"), Messages.getString("LKCIIN1200"), JOptionPane.YES_NO_OPTION);
			if (nHAI==0) {
				msg = Messages.getString("KCIIN1258I");
				WriteMessage(msg);
				n  = StopCMS(Messages.getString("LKCIIN1200"));
				if (n<0) {
					msg = Messages.getString("KCIIN1257W");
					WriteMessage(msg);
					errorMessage = "Could not stop TEMS";
				}
				else{
					msg = Messages.getString("KCIIN1261I");
					WriteMessage(msg);
					n  = StartCMS(Messages.getString("LKCIIN1199"));
					if (n<0){
						msg = Messages.getString("KCIIN1246E");
						WriteMessage(msg);
						msg = Messages.getString("KCIIN1247I");
						WriteMessage(msg);
						errorMessage = "TEMS startup failed!";
					}else{
						msg = Messages.getString("KCIIN1248I");
						WriteMessage(msg);
					}
				}
			}
		}
		SetupTable();
		Graphics g = getJTable1().getGraphics();
		getJTable1().paint(g);
		msg = "-";
		WriteMessage(msg);
		manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		// The first failure is only traced on exit. The UI has already been told through
		// WriteMessage.
		if (errorMessage != null) {
			RAS.exit(RASLevel.DEBUG_MID, errorMessage);
		}
		else {
			RAS.exit(RASLevel.DEBUG_MID);
		}
	}

	
	
	/** 
	 *  Called when configuration returns; optionally starts the
	 *  ROMA object agent in a terminal window.
	 */
	
	public void RetFromConfig(boolean roma_oa) {
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(roma_oa));
		
		// roma_oa is true for ROMA Object Agent Workflow, false for everything else

		if (jinstall_agents.eBPToolkit)
		{
			jinstall_agents.RCF.setVisible(true);
			jinstall_agents.eBPToolkit = false;
			RAS.exit(RASLevel.DEBUG_MID, "Exit at the begining of the method.");
			return;
		}
		
		if (jinstall_agents.RomaFileTransfer || jinstall_agents.RomaWorkFlow)
		{
			if (jinstall_agents.RomaFileTransfer)
				System.out.println(Messages.getString("KCIIN1263I"));
			if (jinstall_agents.RomaWorkFlow)
				System.out.println(Messages.getString("KCIIN1264I"));
			
			RAS.exit(RASLevel.DEBUG_MID, "Exiting by System.exit(0)");
			// Ends the whole process. The code below is never reached in these flows.
			System.exit(0);
		}
		
		if (roma_oa == false)
		{
			manage_agents1.setVisible(true);
			RAS.exit(RASLevel.DEBUG_MID, "roma_oa = false");
			return;
		}

		Dimension screenSize = getToolkit().getScreenSize();
		Rectangle frameSize = getBounds();

		// Centres the terminal on the frame's position and then offsets it. For example, a
		// 1280x1024 screen and an 800x600 frame give loc_x = 240 + 5 = 245 and loc_y = 212 + 100 =
		// 312.
		int loc_x = (screenSize.width - frameSize.width) / 2 + 5;
		int loc_y = (screenSize.height - frameSize.height) / 2 + 100;
		// Converts the frame width to terminal columns at six pixels per column, minus five. An
		// 800-pixel frame gives 133 - 5 = 128 columns.
		int cols = frameSize.width / 6 - 5;
		int rows = 25;


		String newCommand = JFrame1.CandleHome
		+ "/bin/canxterm.sh romaoa "
		+ cols
		+ " "
		+ rows
		+ " "
		+ loc_x
		+ " "
		+ loc_y
		+ " "
		+ JFrame1.CandleHome;

		// Launch failures are only logged and reported, and the frame is shown again either way.
		try {
			ProcessRunner.runProcess(newCommand); 
		} catch (IOException e) {
			RAS.exception(e);
			System.out.println(Messages.getString("KCIIN1265E"));
		} catch (InterruptedException e) {
			RAS.exception(e);
			System.out.println(Messages.getString("KCIIN1266E"));
		}

		manage_agents1.setVisible(true);
		RAS.exit(RASLevel.DEBUG_MID);

	}

	/**
	 * Clears doUpdate before rebuilding the popup state.
	 */
	void setPopupActionItems() {

		doUpdate = false;
		setSelectedPopup();

		return;

	}

	void setMenuActionItems() {

		doUpdate = false;
		setSelectedMenu();

		return;

	}

	/**
	 * Rebuilds the enabled state of the popup items. Every item is disabled first, then each
	 * selected row can only narrow what the bulk enable turned on. With no selection, everything
	 * stays disabled and the selection arrays keep their previous contents.
	 */
	void setSelectedPopup() {
		
		RAS.entry(RASLevel.DEBUG_MID);

		int multipleAllowedFlag = 0;

		um_running = false;

		getJPopupConfigureBasicMenuItem().setEnabled(false);
		getJPopupConfigureAdvancedMenuItem().setEnabled(false);
		getJPopupStartServiceMenuItem().setEnabled(false);
		getJPopupStopServiceMenuItem().setEnabled(false);
		getJPopupFtpCatAttrMenuItem().setEnabled(false);
		getJPopupSeedMenu().setEnabled(false);
		getJPopupMultiInstanceMenuItem().setEnabled(false);
		getJPopupTEPSLdapSecurityMenu().setEnabled(false);
		getJPopupResponseFileMenuItem().setEnabled(false);
		getJPopupRebuildConfMenuItem().setEnabled(false);

		numSelected = getJTable1().getSelectedRowCount();
		if ( numSelected == 0 ) {

			RAS.exit(RASLevel.DEBUG_MID, "numSelected = 0");
			return;

		}

		// The selected* arrays are replaced here, and later code such as isLocalSeedingPossible
		// reads them.
		selectedIndices = getJTable1().getSelectedRows();
		selectedServices = new String[numSelected];
		selectedOS = new String[numSelected];
		selectedConfigured = new String[numSelected];
		selectedStatus = new String[numSelected];

		if (numSelected > 0) {

			getJPopupConfigureBasicMenuItem().setEnabled(true);
			getJPopupConfigureAdvancedMenuItem().setEnabled(true);
			getJPopupStartServiceMenuItem().setEnabled(true);
			getJPopupStopServiceMenuItem().setEnabled(true);
			getJPopupFtpCatAttrMenuItem().setEnabled(true);
			getJPopupMultiInstanceMenuItem().setEnabled(true);

		}

		// ip is rebuilt here, while setSelectedIcons and setSelectedMenu reuse whatever ip was
		// last assigned.
		ip = new InstalledProducts(JFrame1.CandleHome);
		boolean prodInfoAvail = ip.isProdInfoAvailable();
		RAS.traceText(RASLevel.DEBUG_MID, "isProdInfoAvailable() -> " + new Boolean(prodInfoAvail).toString());
		for (int j = 0 ; j < numSelected ; j++)
		{

			selectedServices[j] = servicesNames[selectedIndices[j]];
			selectedOS[j] = servicesOS[selectedIndices[j]];
			selectedConfigured[j] = servicesConfigured[selectedIndices[j]];
			selectedStatus[j] = servicesStatus[selectedIndices[j]];

			RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
					JFrame1.CandleArch, selectedServices[j] + " @ " + selectedOS[j],
					JFrame1.debug_con);

			String pcBinArch = rtc.getBinArch(true);
			String pcLibArch = rtc.getLibArch(pcBinArch);

			if (selectedConfigured[j].equals("No")) {
				getJPopupStartServiceMenuItem().setEnabled(false);
				getJPopupStopServiceMenuItem().setEnabled(false);
			}

			if (!selectedStatus[j].equals("Started"))
				getJPopupStopServiceMenuItem().setEnabled(false);


			String productFromDesc = ip.getPCFromDesc(selectedServices[j]);
			
			if (selectedStatus[j].equals("Started"))
			{
				
				// multipleAllowedFlag is reset on every pass, so after the loop it is 1 only if
				// the break fired on a match in multipleAllowed.
				for (int i = 0 ; i < multipleAllowed.length ; i++)
				{
					multipleAllowedFlag = 0;
					
					if (productFromDesc.equals(multipleAllowed[i]))
					{
						multipleAllowedFlag = 1;
						break;
					}
					
				}
				
				// Multi-instance agents may always start another instance
				if ( Utilities.isMultiInstanceBP(productFromDesc) || Utilities.isMultiInstanceAgent(productFromDesc) )
				{
					multipleAllowedFlag = 1;
				}
				
				// A started agent that allows only one instance blocks Start for the whole
				// selection. The exception is "um": it leaves Start enabled and records that it is
				// running in um_running.
				if (multipleAllowedFlag == 0)
				{
					
					if (!productFromDesc.equals("um"))
					{
						
						getJPopupStartServiceMenuItem().setEnabled(false);
						
					}
					else
						um_running = true;
					
				}
				
			}

			multipleAllowedFlag = 0;
			// Multi-instance creation stays enabled only for codes listed in multipleInstancePC.
			for (int i = 0 ; i < multipleInstancePC.length ; i++)
			{
				multipleAllowedFlag = 0;
				
				if (productFromDesc.equals(multipleInstancePC[i]))
				{
					multipleAllowedFlag = 1;
					break;
				}
				
			}
			
			if (multipleAllowedFlag == 0)
			{
				
				getJPopupMultiInstanceMenuItem().setEnabled(false);
				
			}
			
			if (productFromDesc.equals("mf"))
			{
				getJPopupStartServiceMenuItem().setEnabled(false);
			}

			String OSName = System.getProperty("os.name");

			// Missing binary or library architecture disables the service actions only on
			// non-Windows hosts. On Windows these items stay as they are.
			if (pcBinArch.equals("None") || pcLibArch.equals("None"))
				if ( ! OSName.startsWith("Windows") ) {
					getJPopupStartServiceMenuItem().setEnabled(false);
					getJPopupStopServiceMenuItem().setEnabled(false);
					getJPopupMultiInstanceMenuItem().setEnabled(false);
				}

			// Records the architecture in shared static state on JFrame1, which other code reads
			// after this call.
			if (productFromDesc.equals("ms")) {

				JFrame1.CMSBinArch = pcBinArch;

			}

			if (productFromDesc.equals("xs")) {

				getJPopupConfigureBasicMenuItem().setEnabled(false);

			}
			
			boolean isactive = selectedStatus[j].equals("Started");
			if (productFromDesc.equals("cq"))
			{
				String TEPSVersion = "06200100";
				String vrmf = new RunTimeChecks(JFrame1.CandleHome, JFrame1.CandleArch, "cq").getVrmf();
				// The version check is a plain string comparison, so it holds only while both
				// values are eight-digit strings; for example "06210000" compares greater than
				// "06200100", so the LDAP security menu is enabled.
				if (vrmf.compareTo(TEPSVersion) >= 0)
				{
					tepsSsoEnabled = true;
				}
			}
			else
			{
				// tepsSsoEnabled is overwritten on every row, so only the last selected row
				// decides whether the LDAP security menu is enabled.
				tepsSsoEnabled = false;

			}

			RAS.traceText(RASLevel.DEBUG_MAX, "tepSsoEnabled was set to " + tepsSsoEnabled);

			getJPopupTEPSLdapSecurityMenu().setEnabled( tepsSsoEnabled );
			// Like the LDAP menu, these items end up following only the last selected row's
			// status.
			getJPopupEnableISCLiteMenuItem().setEnabled(isactive);
			getJPopupDisableISCLiteMenuItem().setEnabled(isactive);
			getJPopupUpdateTEPSEPasswordMenuItem().setEnabled(isactive);
			getJPopupImportKeysMenuItem().setEnabled(isactive);
			getJPopupExportKeysMenuItem().setEnabled(isactive);
		}
		
		getJPopupSeedMenu().setEnabled(false);
		// The Seed item is decided from the first selected row alone. It is enabled only when
		// exactly one row is selected.
		String productFromDesc = ip.getPCFromDesc(selectedServices[0]);
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
				JFrame1.CandleArch, selectedServices[0] + " @ " + selectedOS[0],
				JFrame1.debug_con);

		String pcBinArch = rtc.getBinArch(true);
		@SuppressWarnings("unused")
		String pcLibArch = rtc.getLibArch(pcBinArch);
		if (numSelected == 1  && productFromDesc.equals("ms") && !pcBinArch.equals("None"))
			getJPopupSeedMenu().setEnabled(true);
		if (numSelected == 1  && productFromDesc.equals("cq") && isTEMSinstalled)
			getJPopupSeedMenu().setEnabled(true);
		
		boolean allAvailFlag = true;
		
		int availCount = 0;
		for (int j = 0 ; j < numSelected ; j++)
		{
			
			String productFromDesc1 = ip.getPCFromDesc(selectedServices[j]);
			boolean availFlag = false;
			// A row counts as available if its code appears anywhere in advancedAvail. Advanced
			// configuration stays enabled only when every selected row is available.
			for (int i = 0 ; i < advancedAvail.length ; i++)
			{
				
				if (productFromDesc1.equals(advancedAvail[i]))
				{
					availFlag = true;
				}
				
			}
			
			if (availFlag == false) {
				allAvailFlag = false;
				break;
			}
			
		}
		
		
		if (allAvailFlag == false)
		{

			getJPopupConfigureAdvancedMenuItem().setEnabled(false);
			
		}

		// Response-file and rebuild-configuration actions apply only to a single selected row.
		// selectedPc and selectedPcBinArch are kept for those actions.
		if (selectedIndices != null)
			if (selectedIndices.length == 1)
			{
				getJPopupResponseFileMenuItem().setEnabled(true);
		
				selectedPc = ip.getPCFromDesc(selectedServices[0]);
				selectedPcBinArch = pcBinArch;
		
				if ( (selectedPc.equals("ms")) || (selectedPc.equals("cq")) || (selectedPc.equals("cj") ))
					getJPopupRebuildConfMenuItem().setEnabled(true);
			}
	
		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Checks that the pressed toolbar action applies to every selected row. It writes a message
	 * and returns false on the first row that fails, and returns false when nothing is selected.
	 * "STOP" requires every row to be started. Any other action is refused for started
	 * single-instance rows other than "um".
	 */
	boolean setSelectedIcons(String jbuttonPressed) {
		
		RAS.entry(RASLevel.DEBUG_MID, jbuttonPressed);
		int multipleAllowedFlag = 0;

		numSelected = getJTable1().getSelectedRowCount();
		if (numSelected == 0) {

			RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;

		}

		selectedIndices = getJTable1().getSelectedRows();
		selectedServices = new String[numSelected];
		selectedOS = new String[numSelected];
		selectedConfigured = new String[numSelected];
		selectedStatus = new String[numSelected];

		for (int j = 0 ; j < numSelected ; j++)
		{

			selectedServices[j] = servicesNames[selectedIndices[j]];
			selectedOS[j] = servicesOS[selectedIndices[j]];
			selectedConfigured[j] = servicesConfigured[selectedIndices[j]];
			selectedStatus[j] = servicesStatus[selectedIndices[j]];

			String productFromDesc = ip.getPCFromDesc(selectedServices[j]);
			
			// Rows with code "mf" reject every toolbar action.
			if (productFromDesc.equals("mf")) {

				RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
				return false;

			}

			if (jbuttonPressed.equals("STOP") == false)
			{

				for (int i = 0 ; i < multipleAllowed.length ; i++) {

					multipleAllowedFlag = 0;

					if (productFromDesc.equals(multipleAllowed[i])) {

						multipleAllowedFlag = 1;
						break;

					}

				}
				
				// Multi-instance agents may always start another instance
				if ( Utilities.isMultiInstanceBP(productFromDesc) || Utilities.isMultiInstanceAgent(productFromDesc) )
				{
					multipleAllowedFlag = 1;
				}
				
				if (multipleAllowedFlag == 0) {

					if (selectedStatus[j].equals("Started")) {

						if (!productFromDesc.equals("um"))
						{

							Object[] args = { selectedServices[j] };
							WriteMessage(MessageFormat.format(Messages
									.getString("KCIIN1269E")
									, args));
							WriteMessage("-");
							RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
							return false;

						}

					}

				}

				RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
						JFrame1.CandleArch, selectedServices[j] + " @ " + selectedOS[j],
						JFrame1.debug_con);

				String pcBinArch = rtc.getBinArch(true);
				String pcLibArch = rtc.getLibArch(pcBinArch);

				if (pcBinArch.equals("None") || pcLibArch.equals("None")) {

					Object[] args = { selectedServices[j] };
					WriteMessage(MessageFormat.format(Messages
							.getString("KCIIN1270E")
							, args));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;

				}

				if (productFromDesc.equals("ms")) {

					JFrame1.CMSBinArch = pcBinArch;

				}

			}

			else
			{

				if (selectedStatus[j].equals("Started") == false) {

					Object[] args = { selectedServices[j] };
					WriteMessage(MessageFormat.format(Messages
							.getString("KCIIN1267E")
							, args));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;

				}

				RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
						JFrame1.CandleArch, selectedServices[j] + " @ " + selectedOS[j],
						JFrame1.debug_con);

				String pcBinArch = rtc.getBinArch(true);
				String pcLibArch = rtc.getLibArch(pcBinArch);

				if (pcBinArch.equals("None") || pcLibArch.equals("None")) {

					Object[] args = { selectedServices[j] };
					WriteMessage(MessageFormat.format(Messages
							.getString("KCIIN1268E")
							, args));
					WriteMessage("-");
					RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
					return false;

				}

			}

		}

		RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
		return true;
	}

	/**
	 * True only when product information is available, exactly one row is selected, its code is
	 * "ms" and it has a binary architecture. This relies on the selection state left by the last
	 * selection update.
	 */
	public boolean isLocalSeedingPossible(){
		RAS.entry(RASLevel.DEBUG_MID);
		ip = new InstalledProducts(JFrame1.CandleHome);
		boolean prodInfoAvail = ip.isProdInfoAvailable();
		if(!prodInfoAvail){
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
			return false;
		}
		String productFromDesc = "";
		String pcBinArch = "";
		if (selectedServices != null) {
			productFromDesc = ip.getPCFromDesc(selectedServices[0]);
			RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
					JFrame1.CandleArch, selectedServices[0] + " @ " + selectedOS[0],
					JFrame1.debug_con);

			pcBinArch = rtc.getBinArch(true);
		}

		if (numSelected == 1  && productFromDesc.equals("ms") && !pcBinArch.equals("None")) {
			RAS.exit(RASLevel.DEBUG_MID, new Boolean(true));
			return true;
		}
		RAS.exit(RASLevel.DEBUG_MID, new Boolean(false));
		return false;
	}

	/**
	 * Menu-bar counterpart of setSelectedPopup. Here an unconfigured row also disables
	 * multi-instance, and there are no seed, LDAP or single-row items.
	 */
	void setSelectedMenu() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		int multipleAllowedFlag = 0;

		um_running = false;

		getJConfigureBasicMenuItem().setEnabled(false);
		getJConfigureAdvancedMenuItem().setEnabled(false);
		getJStartServiceMenuItem().setEnabled(false);
		getJStopServiceMenuItem().setEnabled(false);
		getJFtpCatAttrMenuItem().setEnabled(false);
		getJMultiInstanceMenuItem().setEnabled(false);
		
		numSelected = getJTable1().getSelectedRowCount();
		if ( numSelected == 0 ) {

			RAS.exit(RASLevel.DEBUG_MID, "numSelected = 0");
			return;

		}

		selectedIndices = getJTable1().getSelectedRows();
		selectedServices = new String[numSelected];
		selectedOS = new String[numSelected];
		selectedConfigured = new String[numSelected];
		selectedStatus = new String[numSelected];

		if (numSelected > 0) {

			getJConfigureBasicMenuItem().setEnabled(true);
			getJConfigureAdvancedMenuItem().setEnabled(true);
			getJStartServiceMenuItem().setEnabled(true);
			getJStopServiceMenuItem().setEnabled(true);
			getJFtpCatAttrMenuItem().setEnabled(true);
			getJMultiInstanceMenuItem().setEnabled(true);

		}

		for (int j = 0 ; j < numSelected ; j++)
		{
			
			selectedServices[j] = servicesNames[selectedIndices[j]];
			selectedOS[j] = servicesOS[selectedIndices[j]];
			selectedConfigured[j] = servicesConfigured[selectedIndices[j]];
			selectedStatus[j] = servicesStatus[selectedIndices[j]];

			RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,
					JFrame1.CandleArch, selectedServices[j] + " @ " + selectedOS[j],
					JFrame1.debug_con);

			String pcBinArch = rtc.getBinArch(true);
			String pcLibArch = rtc.getLibArch(pcBinArch);

			if (selectedConfigured[j].equals("No")) {
				
				getJStartServiceMenuItem().setEnabled(false);
				getJStopServiceMenuItem().setEnabled(false);
				getJMultiInstanceMenuItem().setEnabled(false);
				
			}

			if (selectedStatus[j].equals("Started") == false)
				getJStopServiceMenuItem().setEnabled(false);


			String productFromDesc = ip.getPCFromDesc(selectedServices[j]);
			
			if (selectedStatus[j].equals("Started"))
			{
				
				for (int i = 0 ; i < multipleAllowed.length ; i++)
					{
					multipleAllowedFlag = 0;
					
					if (productFromDesc.equals(multipleAllowed[i]))
					{
						multipleAllowedFlag = 1;
						break;
					}
					
				}
				
				// Multi-instance agents may always start another instance
				if ( Utilities.isMultiInstanceBP(productFromDesc) || Utilities.isMultiInstanceAgent(productFromDesc) )
				{
					multipleAllowedFlag = 1;
				}
				
				if (multipleAllowedFlag == 0)
				{
					
					if (!productFromDesc.equals("um"))
					{
						
						getJStartServiceMenuItem().setEnabled(false);
						
					}
					else
						um_running = true;
					
				}
				
			}

			multipleAllowedFlag = 0;
			for (int i = 0 ; i < multipleInstancePC.length ; i++)
			{
				multipleAllowedFlag = 0;
				
				if (productFromDesc.equals(multipleInstancePC[i]))
				{
					multipleAllowedFlag = 1;
					break;
				}
				
			}
			
			if (multipleAllowedFlag == 0)
			{
				
				getJMultiInstanceMenuItem().setEnabled(false);
				
			}
			
			if (productFromDesc.equals("mf"))
			{
				getJStartServiceMenuItem().setEnabled(false);
			}

			String OSName = System.getProperty("os.name");
			
			if (pcBinArch.equals("None") || pcLibArch.equals("None"))
				if ( ! OSName.startsWith("Windows") ) {
					getJStartServiceMenuItem().setEnabled(false);
					getJStopServiceMenuItem().setEnabled(false);
					getJMultiInstanceMenuItem().setEnabled(false);
				}

			if (productFromDesc.equals("ms")) {

				JFrame1.CMSBinArch = pcBinArch;

			}

			if (productFromDesc.equals("xs")) {

				getJConfigureBasicMenuItem().setEnabled(false);

			}

		}
		
		boolean allAvailFlag = true;
		
		int availCount = 0;
		for (int j = 0 ; j < numSelected ; j++)
		{
			
			String productFromDesc = ip.getPCFromDesc(selectedServices[j]);
			boolean availFlag = false;
			for (int i = 0 ; i < advancedAvail.length ; i++)
			{
				
				if (productFromDesc.equals(advancedAvail[i]))
				{
					availFlag = true;
				}
				
			}
			
			if (availFlag == false) {
				allAvailFlag = false;
				break;
			}
			
		}
		
		if (allAvailFlag == false)
		{

			getJConfigureAdvancedMenuItem().setEnabled(false);
			
		}

		RAS.exit(RASLevel.DEBUG_MID);
		return;
	}

	/**
	 * Returns null when the dialog is cancelled or closed.
	 */
	public static char[] getPassword(Component frameComp){
		JPasswordField passwordField = new JPasswordField();
		int option = JOptionPane.showConfirmDialog(frameComp, passwordField, Messages.getString("LKCIIN1432"), JOptionPane.OK_CANCEL_OPTION);
		
		return option == JOptionPane.OK_OPTION ? passwordField.getPassword() : null;
		
	}

    /**************************************************************
     * rebuild itm configuration(s) on this host
     **************************************************************/
    private void rebuildConfiguration()
    {
        RAS.entry(RASLevel.DEBUG_MID);

        if (selectedPc == null) {
        }
        else {
            manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));

            String command = JFrame1.CandleHome + "/bin/itmcmd config -r -x ";

            // get the process owner for the component and setup the command holding
            // the choices made by the user
            // - disallow reconfiguration of cq agent if it is up running
            // - ask for queue manager name of cj agent
            // - ask for cms name of ms agent
            String compOwner = null;
            String compInstance = null;
            if (selectedPc.equals("cq")) {
                // ask whether to proceed in case the cq agent is up running
                ComponentUtil compUtil = new ComponentUtil(JFrame1.CandleHome, selectedPc);
                if (compUtil.isRunning()) {
                    // cq is running, must be stopped before
                    String stopsString = Messages.getString("LKCIIN1455");
                    String stopsStringTitle = Messages.getString("LKCIIN1454");
                    int answer = JOptionPane.showConfirmDialog(manage_agents1, stopsString, stopsStringTitle, JOptionPane.YES_NO_OPTION);
                    // showConfirmDialog returns 1 for No; only then does the cq path stop. Closing
                    // the dialog returns -1 and is treated like Yes, so reconfiguration goes
                    // ahead.
                    if (answer == 1) {
                        WriteMessage(Messages.getString("KCIIN1015E"));
                        WriteMessage("-");
                        manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        return;
                    }
                    // user confirmed, gather the process owner
                    // in order to restart the agent at the end of reexecuted configuration
                    compOwner = compUtil.getProcessOwner();
                }
                // The base command already ends with a space and this adds another, giving "itmcmd
                // config -r -x  -A cq"; the shell collapses the double space.
                command += " -A " + selectedPc;
            }
            else {
                if (selectedPc.equals("cj")) {
                    // ask for queue manager name
                    new JCJInstance(this, true, true);
                    // JCJInstance is modal and reports through JFrame1.Answer and
                    // JFrame1.numq_managers, so these static fields must be read only after the
                    // dialog returns.
                    if (JFrame1.Answer == false) {
                        // user canceled
                        WriteMessage(Messages.getString("KCIIN1015E"));
                        WriteMessage("-");
                        manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                        return;
                    }

                    // user specified a queue manager name for the cj agent
                    if (!JFrame1.numq_managers.equals("None")) {
                        compInstance = JFrame1.numq_managers;
                    }
                    // Only the cj branch appends "-o <instance> " before "-A"; when the answer is
                    // "None" compInstance stays null and only "-A cj" is added, so the agent is
                    // reconfigured without an instance.
                    command += ((compInstance != null) ? "-o " + compInstance + " " : "") +
                                "-A " + selectedPc;
                }
                else {
                    if (selectedPc.equals("ms")) {
                        compInstance = null;
                        // ask for cms name
                        DBUtils db = new DBUtils(JFrame1.CurrentHost, JFrame1.CandleHome, selectedPc, null);
                        String[] cmsList;
                        try {
                            cmsList = db.ListOfAllConfiguredCMS();
                            // A non-null list is indexed at 0 directly, so an empty array would
                            // throw here; a null list or an ITMException leaves compInstance null
                            // and the check below aborts.
                            if (cmsList != null)
                                compInstance = cmsList[0];
                        }
                        catch (ITMException exc) {
                            RAS.exception(exc);
                        }
                        if (compInstance == null || compInstance.trim().length() == 0) {
                            // no CMS is configured
                            String stopsString = Messages.getString("KCIIN2681E");
                            WriteMessage(stopsString);
                            WriteMessage("-");
                            manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                            return;
                        }
                        // The ms branch adds "-S -t <cms>" and no "-A", so ms is reconfigured by
                        // CMS name, taking the first name from the configured list.
                        command += "-S -t " + compInstance;
                    }
                }
            }

            // execute reconfiguration
            WriteMessage(Messages.getString("KCIIN2680I"));
            ProcessExecutionResult exec_result = null;
            try {
                exec_result = ProcessRunner.runProcess(command);
            }
            catch (Exception exc) {
                    RAS.exception(exc);
            }
            // A null result means runProcess threw; it is reported like a non-zero exit code, and
            // the method returns before any restart is offered.
            if (exec_result == null || exec_result.getResult() != 0) {
                String exeErrorMessage = Messages.getString("KCIIN2683E");
                WriteMessage(exeErrorMessage);
                if (exec_result != null)
                    RAS.traceText(RASLevel.LOG_ERR, exec_result.getStdout().toString());
                WriteMessage("-");
                manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            else {
                WriteMessage(Messages.getString("KCIIN2682I"));
            }

            // reexecution done, controls whether to restart the agent or not
            // do this only if product is other than cj agent
            if (!selectedPc.equals("cj")) {
                // no stop question for the cq agent, user already answered it
                // as part of stopping the cq agent
                boolean askRestartComp = true;
                // For cq the user already agreed to stop the agent, so askRestart=false makes the
                // follow-up dialog only confirm a start, with no stop.
                if (selectedPc.equals("cq")) {
                    askRestartComp = false;
                }
                // controls whether to ask the user to restart the agent after reconfiguration
                manageComponentAfterReconfig(JFrame1.CandleHome, selectedPc, compInstance, compOwner, askRestartComp);
            }

        }
           // These run on every path that reaches the end, including a null selectedPc, so the
           // separator line and the default cursor are written even when nothing was selected.
           WriteMessage("-");
           manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        RAS.exit(RASLevel.DEBUG_MID);
    }
    /**************************************************************
     * silent response files generation
     **************************************************************/
    private void generateResponseFiles()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        if (selectedPc == null)
        	; // nothing to do
        else {
            boolean doContinue = true;
            // PC selected, make sure selected product supports silent response files
            // 1) it must be supported,
            if (doContinue && !CandleResponse.isProductSupported(selectedPc)) {
                JOptionPane.showMessageDialog(this, Messages.getString("LKCIIN1464"), Messages.getString("LKCIIN1462"), JOptionPane.WARNING_MESSAGE);
                doContinue = false;
            }
            // 2) current component must be configured
            if (doContinue && !CandleResponse.isAgentConfigured(JFrame1.CandleHome, selectedPc)) {
                JOptionPane.showMessageDialog(this, Messages.getString("LKCIIN1465"), Messages.getString("LKCIIN1462"), JOptionPane.WARNING_MESSAGE);
                doContinue = false;
            }
            if (doContinue) {
                String prod_name = ip.getDescriptionForProductFromVerfile(selectedPc);
                RAS.traceText(RASLevel.DEBUG_MID, "Generating silent response files for " + prod_name + " (" + selectedPc + ")");
                WriteMessage(Messages.getString("KCIIN2638I"));
                // default path where to write the response files
                String rspFilePath = JFrame1.CandleHome + File.separatorChar + "response";
                File file = new File(rspFilePath);
                if (!file.exists()) {
                    // Only one directory level is created; if mkdir fails the files go straight
                    // into CandleHome.
                    if (!file.mkdir()) {
                        // default path could not be created, fall back to the install dir
                        RAS.traceText(RASLevel.LOG_INFO, MessageFormat.format(Messages.getString("KCIIN2641E"), new Object[]{rspFilePath}));
                        rspFilePath = JFrame1.CandleHome;
                    }
                }
               
                // let the user choose the output path
                Object[] pathAndFlag = CandleResponse.guiGetOutputPath(this, rspFilePath);
                if (pathAndFlag != null) {
                    String path = (String) pathAndFlag[0];
                    boolean genInMainPath = ((Boolean) pathAndFlag[1]).booleanValue();
                    String installFilePath = CandleResponse.getRspInstallFilePath(path, selectedPc);
                    String configFilePath = CandleResponse.getRspConfigFilePath(path, selectedPc);
                    String deployFilePath = CandleResponse.getRspRemoteDeployFilePath(path, selectedPc);

                    // generate install silent response file for selected agent
                    // if file already exists and overwriting is not requested, skip it
                    if (!genInMainPath && new File(installFilePath).exists()) {
                        // no overwriting necessary, skip creation
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN2651I"), new Object[]{installFilePath}));
                    }
                    else {
                        if (CandleResponse.generateInstallationResponseFile(installFilePath, selectedPc)) {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2648I"), new Object[]{installFilePath}));
                            WriteMessage(Messages.getString("KCIIN2647W"));
                        }
                        else {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2646E"), new Object[]{installFilePath}));
                        }
                    }

                    // generate configure silent response file for selected agent
                    // if file already exists and overwriting is not requested, skip it
                    if (!genInMainPath && new File(configFilePath).exists()) {
                        // no overwriting necessary, skip creation
                        WriteMessage(MessageFormat.format(Messages.getString("KCIIN2651I"), new Object[]{configFilePath}));
                    }
                    else {
                        // since this response file holds passwords, display a warning when created
                        Vector<String> passwordFieldsInRemoteDeployFile = new Vector<String>();
                        // The vector is filled by the generator with the names of password fields
                        // written to the file, and is then passed to the warning dialog.
                        if (!CandleResponse.generateConfigurationResponseFile(JFrame1.CandleHome, selectedPcBinArch, configFilePath, selectedPc, passwordFieldsInRemoteDeployFile)) {
                        	WriteMessage(MessageFormat.format(Messages.getString("KCIIN2646E"), new Object[]{configFilePath}));
                        }
                        else {
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2648I"), new Object[]{configFilePath}));
                            CandleResponse.displayPasswordFieldsWarning(passwordFieldsInRemoteDeployFile, true);
                        }
                    }

                    // generate remote deploy creation silent response file for selected agent
                    // if file already exists and overwriting is not requested, skip it
                    // no remote deploy response files for UNIX and Linux os agents
                    if (!(selectedPc.equals("ux") || selectedPc.equals("lz"))) {
                        if (!genInMainPath && new File(deployFilePath).exists()) {
                            // no overwriting necessary, skip creation
                            WriteMessage(MessageFormat.format(Messages.getString("KCIIN2651I"), new Object[]{deployFilePath}));
                        }
                        else {
                            // since this response file holds passwords, display a warning when created
                            Vector<String> passwordFieldsInRemoteDeployFile = new Vector<String>();
                            if (CandleResponse.generateRemoteDeployResponseFile(JFrame1.CandleHome, deployFilePath, selectedPc, passwordFieldsInRemoteDeployFile)) {
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN2648I"), new Object[]{deployFilePath}));
                                WriteMessage(Messages.getString("KCIIN2650I"));
                                CandleResponse.displayPasswordFieldsWarning(passwordFieldsInRemoteDeployFile, true);
                            }
                            else {
                                WriteMessage(MessageFormat.format(Messages.getString("KCIIN2646E"), new Object[]{deployFilePath}));
                            }
                        }
                    }

                    // generate installation done
                    WriteMessage(Messages.getString("KCIIN2643I"));
                }
                else {
                    RAS.traceText(RASLevel.DEBUG_MID, "Response files generation canceled");
                    WriteMessage(Messages.getString("KCIIN2652I"));
                }
                WriteMessage("-");
            }
        }

        RAS.exit(RASLevel.DEBUG_MID);
    }
    /**************************************************************
     * once the user has completed the configuration of a product,
     * the panel to stop/start a component is displayed
     **************************************************************/
    private void manageComponentAfterReconfig(String oblaLiaDir, String prodName, String prodInstance, String owner, boolean askRestart)
    {
       RAS.entry(RASLevel.DEBUG_MID, new Object[] {oblaLiaDir, prodName, prodInstance, owner, new Boolean(askRestart) });

       boolean doStop = false;
       boolean doStart = false;

       ComponentUtil compUtil = new ComponentUtil(oblaLiaDir, prodName, prodInstance);

        String prod_name = ip.getDescriptionForProductFromVerfile(prodName);

       // With askRestart false the start question is shown even when the component is not running,
       // because cq may have been stopped by the reconfiguration itself.
       if (compUtil.isRunning() || !askRestart) {

         doStart = true;
         String stopsString = "";
         String stopsStringTitle = "";

//       if the component is up running a question is displayed

         WriteMessage("");
         // doStop is set only when restart is asked, so the no-ask path only starts the agent and
         // never stops it.
         if (askRestart) {
            doStop = true;
            stopsString = MessageFormat.format(Messages.getString("LKCIIN1447"), new Object[] { prod_name });
            stopsStringTitle = Messages.getString("LKCIIN1449");
         }
         else {
            stopsString = Messages.getString("LKCIIN1456");
            stopsStringTitle = Messages.getString("LKCIIN1457");
         }
         int answer = JOptionPane.showConfirmDialog(manage_agents1, stopsString, stopsStringTitle, JOptionPane.YES_NO_OPTION);

         // 0 is Yes; No (1) and closing the dialog (-1) skip both stop and start.
         if (answer == 0) {
         // pressing Yes triggers the stop and start of the agent
            ProcessExecutionResult exec_result = null;
            // gather the username of the installer
            String userInstaller = Utilities.getUserName();
            // gather the process owner to stop and restart the agent
            String compOwner = owner != null ? owner : compUtil.getProcessOwner();
            String installerId = null;
            // if installer UID is root and agent to stop is owned by another UID
            // work as the agent's process owner
            if (!userInstaller.equals(compOwner)) {
               if (userInstaller.equals("root")) {
                  installerId = compOwner;
               }
               else {
                  // cannot run anything if installer UID is not root and agent is owned by different UID
                  askRestart = doStop = doStart = false;
                  WriteMessage(Messages.getString("KCIIN2609I"));
               }
            }
            if (doStop) {
               WriteMessage(MessageFormat.format(Messages.getString("KCIIN2610I"), new Object[] {prod_name}));
               exec_result = compUtil.stop(installerId);
               // A failed stop does not cancel the start; the start is still tried and its result
               // reported separately.
               if (exec_result == null || exec_result.getResult() != 0) {
                 WriteMessage(Messages.getString("KCIIN2615E"));
                 if (exec_result != null)
                    RAS.traceText(RASLevel.LOG_ERR, exec_result.getStdout().toString());
               }
               else {
                 WriteMessage(MessageFormat.format(Messages.getString("KCIIN2611I"), new Object[] {prod_name}));
               }
            }
            if (doStart) {
               WriteMessage(MessageFormat.format(Messages.getString("KCIIN2612I"), new Object[] {prod_name}));
               exec_result = compUtil.start(installerId);
               if (exec_result == null || exec_result.getResult() != 0) {
                  WriteMessage(Messages.getString("KCIIN2614E"));
                  if (exec_result != null)
                     RAS.traceText(RASLevel.LOG_ERR, exec_result.getStdout().toString());
               }
               else {
                  WriteMessage(MessageFormat.format(Messages.getString("KCIIN2613I"), new Object[] {prod_name}));
               }
            }
         }
       }
       RAS.exit(RASLevel.DEBUG_MID);
    }
    /***************************************************
     * this method controls whether the env file content matches
     * the given md5 value
     ***************************************************/
    private boolean isConfigOutOfSync(String oblaLiaDir, String prodCode, String propertyName)
            throws NoSuchAlgorithmException, FileNotFoundException, IOException
    {
       RAS.entry(RASLevel.DEBUG_MID, new Object[] { oblaLiaDir, prodCode, propertyName});

        boolean doUpdateEnvFile = false;

        // gather md5 value from env file
        String envDirPath = oblaLiaDir + File.separatorChar + "config" + File.separatorChar;
        String dataDir = envDirPath + ".ConfigData" + File.separatorChar;
        String envFilePath = dataDir + "k" + prodCode + "env";
        // The whole k<prodCode>env file under config/.ConfigData is hashed; a missing file raises
        // FileNotFoundException to the caller rather than returning false.
        String md5SumInEnvFile = Utilities.countMD5Sum(new FileInputStream(envFilePath));
        // gather current last modification of the env file
        Utilities.getFileModificationTime(envFilePath);

        // compares md5 value from env file with the given one
        doUpdateEnvFile = !md5SumInEnvFile.equalsIgnoreCase(propertyName);
        RAS.exit(RASLevel.DEBUG_MID, doUpdateEnvFile);
        return doUpdateEnvFile;
    }

    /***************************************************
     * checks whether seeding is allowed over the sda dialog
     * if seeding is disallowed, warn about it
     ***************************************************/
    private boolean seedSupportOverSda(CandleSeed cs, String csInstance, boolean forceSeeding)
            throws UnabletoStartSeeding, IOException
    {
       RAS.entry(RASLevel.DEBUG_MID, new Object[] { csInstance, new Boolean(forceSeeding) } );
        // start advanced seeding support
        // dialog option enabled, seeding over sda must be allowed by user
        boolean useSeeding = forceSeeding;
        if (!useSeeding) {
            useSeeding = cs.isSeedingAllowed();
            if (!useSeeding) {
                // warn that seeding has been disabled over the sda panel
                String stopsString = MessageFormat.format(Messages.getString("KCIIN2722W"),
                                new Object[] { csInstance });
                WriteMessage(stopsString);
            }
        }
        RAS.exit(RASLevel.DEBUG_MID, useSeeding);
        return useSeeding;
    }
    private boolean isOldSapAgent()
    {
       RAS.entry(RASLevel.DEBUG_MID);

       boolean oldSA = false;
       // The agent check runs at most once: -1 means not yet checked, 0 means old SAP agent, 1
       // means not; later calls reuse the cached value without calling Utilities again.
       if (isOldSapAgent == -1) {
          oldSA = Utilities.isOldSapAgent(JFrame1.CandleHome, JFrame1.CandleArch, false);
          // The encoding is inverted against the usual true=1 convention, so 0 stands for true
          // here; keep the test below in step with it.
          isOldSapAgent = oldSA ? 0 : 1;
       }
       if (isOldSapAgent == 0)
          oldSA = true;
       RAS.exit(RASLevel.DEBUG_MID, oldSA);
       return oldSA;
    }

}
