package OblaLia;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

/**
 * Frame listing installed agents and their services. It enables menu and popup actions from the
 * selected rows, using the parallel arrays servicesNames, servicesOS, servicesConfigured and
 * servicesStatus, which are indexed by table row.
 */
public class jmanage_agents1 extends javax.swing.JFrame implements Constants {

	private String selectedPc = null;

	private String selectedPcBinArch = null;

	private boolean isTEMSinstalled = false;

	/**
	 * Shared static instance, shown again when configuration returns.
	 */
	public static jmanage_agents1 manage_agents1 = null;

	private String[] servicesNames;

	private String[] servicesConfigured;

	private String[] servicesStatus;

	private String[] servicesOS;

	private String[] selectedServices;

	private String[] selectedOS;

	private String[] selectedConfigured;

	private String[] selectedStatus;

	String[] advancedAvail = { "np", "or", "ox", "oy", "um" };

	String[] multipleAllowed = { "np", "mq", "mc", "sa", "tx", "ps", "ea",
			"ud", "qi", "um", "we", "wl", "qv", "ub", "gb", "ph" };
	
	String[] multipleInstancePC = { "mq" };
	
	boolean doUpdate = true;

	boolean um_running;

	int numSelected;

	public boolean tepsSsoEnabled = false;
	
	int [] selectedIndices;

	private InstalledProducts ip;
	
	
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

}
