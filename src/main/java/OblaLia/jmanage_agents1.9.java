package OblaLia;
import Exceptions.ITMException;
import Exceptions.UnabletoStartSeeding;

import OblaLia.ftptems.gui.JFileSelect;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class jmanage_agents1 extends JFrame
		implements Constants {

	boolean isHub = true;
	String fs = System.getProperty("file.separator");

	public static jmanage_agents1 manage_agents1 = null;

	private InstalledProducts ip = null;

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

}
