package OblaLia;
import Exceptions.ITMException;
import Exceptions.NoMCConfigFile;
import Exceptions.NoMQConfigFile;
import Exceptions.NoMQSIConfigFile;
import Exceptions.NoRunningProcess;
import Exceptions.UnabletoKillProcess;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import utilities.TextBoxFormat;
import utilities.WatchdogManager;

@SuppressWarnings("deprecation")
public class jmanage_agents1 extends JFrame implements Constants
{

	String fs    = System.getProperty("file.separator");
	
	private InstalledProducts ip;
    
    private int isOldSapAgent = -1;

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
				int ulx        =    ((int)(sres.width    - rer.width)) / 2 + 5;
				int uly        =    ((int)(sres.height   - rer.height)) / 2 + 100;
				int wrap       =   (((int)(rer.width / 6))) - 5;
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
				int ulx        =    ((int)(sres.width    - rer.width)) / 2 + 5;
				int uly        =    ((int)(sres.height   - rer.height)) / 2 + 100;
				int wrap       =   (((int)(rer.width / 6))) - 5;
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
				int ulx        =    ((int)(sres.width    - rer.width)) / 2 + 5;
				int uly        =    ((int)(sres.height   - rer.height)) / 2 + 100;
				int wrap       =   (((int)(rer.width / 6))) - 5;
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
				int ulx        =    ((int)(sres.width    - rer.width)) / 2 + 5;
				int uly        =    ((int)(sres.height   - rer.height)) / 2 + 100;
				int wrap       =   (((int)(rer.width / 6))) - 5;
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
}
