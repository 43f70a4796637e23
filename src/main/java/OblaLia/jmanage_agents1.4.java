package OblaLia;
import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.config.AgentRestartUtil;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Color;
import java.awt.Graphics;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;
import javax.swing.JButton;

public class jmanage_agents1 extends javax.swing.JFrame implements
        Constants {

    private static javax.swing.JScrollPane jScrollPane2 = null;

    private static javax.swing.JTextArea jMessageArea = null;

    JButton JStatBut[];

    javax.swing.ImageIcon imageIconConfigured = null;

    javax.swing.ImageIcon imageIconStopped = null;

    javax.swing.ImageIcon imageIconRunning = null;

    javax.swing.border.EmptyBorder emptyBorder1 = new javax.swing.border.EmptyBorder(
            0, 0, 0, 0);

    public static jmanage_agents1 manage_agents1;

    private String[][] tableContent; 
    private String[][] prevTableContent = null;

    private String[] servicesNames; 
    private String[] servicesVersions; 
    private String[] servicesConfigured; 
    private String[] servicesStatus; 
    private String[] servicesOS; 

    int numServices = 0;
    
    private InstalledProducts ip;
    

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
                this.prevTableContent[i] = (String [])(this.tableContent[i].clone());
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
}
