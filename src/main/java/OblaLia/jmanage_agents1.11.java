package OblaLia;
import Exceptions.ITMException;
import Exceptions.UnabletoStartSeeding;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.config.ComponentUtil;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessExecutionResult;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class jmanage_agents1 extends JFrame  implements Constants
{
    private String selectedPc = null;
    private String selectedPcBinArch = null;
    JButton[] JStatBut;
    public static jmanage_agents1 manage_agents1;
    boolean doUpdate = true;
    private InstalledProducts ip;
    private int isOldSapAgent = -1;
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

            String command = "itmcmd config -r -x ";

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

    class updateGUI  extends Thread {
      public updateGUI(String s) {
         super(s);
      }
      // once updateGUI thread is started, it checks every 60 seconds
      // whether to paint the table
      public void run()
      {
         long lastModTime = 0;
         while(true){
            try {
                  // An interrupt is only logged and the loop goes on, so this thread runs until
                  // the JVM exits and cannot be stopped by interrupt.
                  updateGUI.sleep(60000);  //60 second break
            }
            catch (InterruptedException ee) {
                 RAS.exception(ee);
            }
            if (manage_agents1.doUpdate) {
               System.gc(); //cleanup

               // When SetupTable returns false the repaint is skipped for this round, and the next
               // check comes 60 seconds later.
               if (!manage_agents1.SetupTable())
                  continue;

               // getGraphics and paint are called from this worker thread, not the Swing event
               // thread, and getGraphics returns null while the table is not displayable.
               Graphics g = getJTable1().getGraphics();
               getJTable1().paint(g);
            }
         }
      }
    }
    public class IconifiedRenderer extends DefaultTableCellRenderer {
           public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
             super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
             if (column == 0){
                // JStatBut is indexed by view row, so it must have at least as many entries as the
                // table has rows, in the same order, or this throws
                // ArrayIndexOutOfBoundsException.
                setIcon(JStatBut[row].getIcon());
             }
             else
                setIcon(null); // no icon for other columns
             return this;
          }
    }


}
