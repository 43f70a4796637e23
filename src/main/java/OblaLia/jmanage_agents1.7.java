package OblaLia;

import Exceptions.AlreadyStarted;
import Exceptions.ITMException;
import Exceptions.NoMCConfigFile;
import Exceptions.NoMQConfigFile;
import Exceptions.NoMQSIConfigFile;
import Exceptions.UnabletoStartAgent;
import Exceptions.UnabletoStartCMS;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.components.ASUtil;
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
import javax.swing.JOptionPane;

import utilities.TextBoxFormat;
import utilities.WatchdogManager;

/**
 * GUI to manage monitoring agents.
 */
public class jmanage_agents1 extends JFrame implements Constants {

    String fs = System.getProperty("file.separator");     // OS file separator
    public static jmanage_agents1 manage_agents1;         // handle to this class
    private String[] selectedServices;
    private String[] selectedOS;
    updateGUI UG = null;
    /**
     * Product codes whose instance list never offers a "Default" entry.
     */
    String[] noDefaultInstance = {"qv", "vm"};
    boolean doUpdate = true;

    //***********************************************************************************
    // Update thread used to dynamically update the state of the "Table"
    class updateGUI extends Thread {
        public updateGUI(java.lang.String name) {
            super(name);
        }

        /**
         * Wakes every 60 s (60,000 ms) and redraws the table, but only while doUpdate is true; a
         * failed SetupTable skips the repaint for that cycle.
         */
        @Override
        public void run() {
            long start = 0L;

            while (true) {
                // Put thread to sleep (60 secs)
                try {
                    sleep(1000 * 60);
                } catch (InterruptedException e) {
                    RAS.exception(e);
                }
                if (manage_agents1.doUpdate) {
                    // The interrupt is only logged, so the loop keeps running.
                    System.gc();
                    if (!manage_agents1.SetupTable())
                        continue;
                    Graphics g = getJTable1().getGraphics();
                    getJTable1().paint(g);
                }
            }
        }
    }

    boolean um_running;
    int numSelected;
    private InstalledProducts ip;
    private int isOldSapAgent = -1;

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

}
