package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.Vector;
import javax.swing.JFrame;

/**
 * Frame that lists installed agents and runs advanced configuration or multi-instance creation for
 * the rows held in selectedServices and selectedOS.
 */
public class jmanage_agents1 extends JFrame implements Constants {
	String fs = System.getProperty("file.separator");

	static jconfig_agent config_agentcms1 = null;

	public static jmanage_agents1 manage_agents1;

	private String[] selectedServices;

	private String[] selectedOS;

	updateGUI UG = null;

	boolean doUpdate = true;

	int numSelected;

	int idx2;

	private InstalledProducts ip;

	/**
	 * Background refresher that rebuilds and repaints the agent table once a minute while doUpdate
	 * is true.
	 */
	class updateGUI extends Thread {
		public updateGUI(String name) {
			super(name);
		}

		public void run() {
			long millis = 0;
			for (;;) {
				try {
					sleep(60000);
				} catch (InterruptedException e) {
					RAS.exception(e);
				}
				if (manage_agents1.doUpdate) {
					System.gc();
					// When the table could not be rebuilt, the repaint is skipped until the next
					// cycle.
					if (!manage_agents1.SetupTable())
						continue;
					Graphics graphics = getJTable1().getGraphics();
					getJTable1().paint(graphics);
				}
			}
		}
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
				host = (String) hostnameList[0];
			} else {
				if (hostnameList.length == 2) {
					if (!hostnameList[0].equals(binArch)) {
						host = (String) hostnameList[0];
					} else
						host = (String) hostnameList[1];
				} else {
					// With three or more names, the current ConfigureHost is preferred, then the
					// local CurrentHost.
					boolean found = false;
					for (int k = 0; k < hostnameList.length; k++) {
						if (hostnameList[k].equals(JFrame1.ConfigureHost)) {
							found = true;
							host = (String) hostnameList[k];
							break;
						}
					}
					if (!found)
						for (int k = 0; k < hostnameList.length; k++) {
							if (hostnameList[k].equals(JFrame1.CurrentHost)) {
								found = true;
								host = (String) hostnameList[k];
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
				String verrel = Utilities.GetVersionFromVerFile(verFile, "ver");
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
		        String pcVRMF  = Utilities.GetVersionFromVerFile(verFile2,"ver");
		        String pcRPF = Utilities.GetVersionFromVerFile(verFile2,"rel");
		       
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
	
}
