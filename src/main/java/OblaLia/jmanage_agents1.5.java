package OblaLia;
import Exceptions.ITMException;
import com.candle.kin.mcs.plugin.McsPlugin;
import com.candle.kin.mcs.plugin.McsPluginException;
import com.candle.kin.mcs.plugin.McsPluginFactory;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
import com.ibm.tivoli.monitoring.install.config.AgentRestartUtil;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import utilities.TextBoxFormat;

public class jmanage_agents1 extends JFrame implements Constants {

    String fs = System.getProperty("file.separator");
    static jconfig_agent config_agentcms1 = null;
    public static jmanage_agents1 manage_agents1;
    private String[] selectedServices;
    private String[] selectedOS;
    boolean doUpdate = true;
    int numSelected;
    int idx2;
    private InstalledProducts ip;
    static String wlBinArch = "";
    private int isOldSapAgent = -1;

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
                String d1 = (String) new DBUtils( ba, bigKFile).getHostDB().get("ICCRTE_DIR");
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
					boolean mpdb10 = false;
					// The kf records are rebuilt from the collected settings. An empty result is
					// reported as an error instead of writing an empty kkfenv.
					Vector v10 = kfDbu.createKpcenvRecs (ba, hthb);   
					if (v10 == null || v10.isEmpty()) {                       
						mpdb10 = true;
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
							mpdb10 = true; 
						}
					}
					if (mpdb10 == true) {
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

}
