package OblaLia;
import Exceptions.UnabletoStartSeeding;

import com.candle.StringTableModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Main frame of the agent manager. A single instance is kept in the static manage_agents1, and the
 * refresh thread and the seeding steps reach the frame through that field.
 */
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

}
