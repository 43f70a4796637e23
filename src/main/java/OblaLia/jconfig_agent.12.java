package OblaLia;

import Exceptions.ITMException;
import Exceptions.LocalGSKitException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.ProductExclusion;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class jconfig_agent extends JDialog implements Constants {
	/** 
	 * 
	 * configAgent - batch agent configuration to build the
	 * KAppEnv file silently 
	 * @param  agentCode - productcode of agent to configure
	 * @param  instance - instance name of agent to configure
	 * @param  agentPath - path to ITM home agent directory.
	 * @exception ITMException generates ITM exception.                                    
	 */
	public void configAgent(String agentCode, String instance, String agentPath) throws ITMException{
		Object parms[] = {agentCode, instance, agentPath};
		RAS.entry(RASLevel.DEBUG_MIN, parms);
		String KCIINI [] = null;
		String verStr = "";
		Vector pathV = null;
		if (agentCode.equals("pl")){// no configuration required for pl
			RAS.exit(RASLevel.DEBUG_MID);
			return;
		}
		// The DBUtils object must be valid before hostDB is filled; otherwise the call throws
		// KCIIN0585E and no file is written.
		DBUtils d = new DBUtils(instance, envRecs);   // create a DBUtils structure		
		if (!d.dbOK()) {
			RAS.exit(RASLevel.DEBUG_MIN,"Exiting: Could not create a DBUtils object");
			throw new ITMException(null, "KCIIN0585E", null,0);
		}
		if (agentCode.equals("ud")) {
			// For "ud" an architecture already in hostDB is kept; only a null or blank value makes
			// RunTimeChecks derive BINARCH and ARCHITECTURE from the agent path.
			String arch = (String) hostDB.get("ARCHITECTURE");
			if(arch == null || arch.trim().length() == 0) {
				RunTimeChecks rc = new RunTimeChecks(agentPath, JFrame1.CandleArch, agentCode);
				String binArch = rc.getBinArch();
				String libArch = rc.getLibArch(binArch);
				hostDB.put("BINARCH", binArch);
				hostDB.put("ARCHITECTURE", libArch);
			}
		} else {
			// Every other agent takes BINARCH from the static binArch, so binArch must be set
			// before this call.
			hostDB.put("BINARCH", jconfig_agent.binArch);
		}
		// INSTANCE and INSTANCE_ARG are set only for "np" and only when JFrame1.agentInstance is
		// non-null; for other agents any INSTANCE value already in hostDB stays unchanged.
		if (agentCode.equals("np") && JFrame1.agentInstance != null) {
			hostDB.put("INSTANCE", instance);
			hostDB.put("INSTANCE_ARG", instance);
		}
		hostDB.put("CANDLEHOME", agentPath); 
		if (JCheckBox_NoCMS.isSelected())
			hostDB.put(ITMConfigVar.CMSCONNECT.name(), "NO");
		else
			hostDB.put(ITMConfigVar.CMSCONNECT.name(), "YES");
		// The .ver file name uses the static binArch even for "ud", whose BINARCH may have just
		// been derived separately. If the file is missing, ICCRTE_DIR and GSKLIB are left as they
		// were.
		String verFileName = agentPath + fs + "registry" + fs + 
		agentCode + binArch + ".ver";
		try {
			File verFilePath = new File(verFileName);
			if (verFilePath.exists()) {
				String sVer = null;
				String InputLine = null;
				boolean isLocalGSKitEnable = GlobalToLocalCommon.isLocalGSKitEnable(agentCode, agentPath);
				// When local GSKit is not enabled, the agent ini file is corrected before the
				// GSKit path is read, so getGSKitPath sees the corrected file.
				if (!isLocalGSKitEnable) {
					GlobalToLocalCommon.correctAgentIniFile(agentPath, agentCode);
				}
				String[] gsKitPath  = GlobalToLocalCommon.getGSKitPath(agentPath, agentCode, binArch); 
				String iccruntimeDir = gsKitPath[0];
				String gskLib        = gsKitPath[1];		
				ProductExclusion ge = ProductExclusion.getExclusionFor(new Object[] {JFrame1.CandleHome, JFrame1.CandleArch}, "LocalGSKit");
		        // When the LocalGSKit exclusion covers this agent, the global GSKit directory and
		        // library replace the local ones.
		        if(ge != null && ge.isProductExcluded(agentCode, verFileName)) {
		        	iccruntimeDir =Utilities.getGlobalGsKitPath(binArch); 
		        	gskLib        =Utilities.getGlobalGsKitLib(binArch);	        		
		        }	              		
				hostDB.put("ICCRTE_DIR", iccruntimeDir); 
				hostDB.put("GSKLIB",gskLib);    		        		
			}
		} catch (LocalGSKitException e) {
			 RAS.exception(e);
			 System.out.println(Messages.getString("KCIIN2568E"));
		}

		if("cq".equals(agentCode)) {
			Utilities.updateWarehouseVariables(hostDB);
		}
		
		Vector envRecords = d.createKpcenvRecs(instance, hostDB);
		
		// A null or empty record set throws KCIIN0586E before any file is written, so an old env
		// file is never replaced by an empty one.
		if (envRecords == null || envRecords.isEmpty()) {
			RAS.exit(RASLevel.DEBUG_MIN,"Exiting: Could not create records");
			Object msgparms[] = {agentCode};
			throw new ITMException(null,"KCIIN0586E", msgparms, 0);
		}
		
        String fName = agentPath + fs + "config" + fs + ".ConfigData" + 
        fs + "k" + agentCode + "env";
		MoreCSI.createBigKFile(fName, envRecords);

        try {        	
        	// A configuration failure shows a warning and, except for "cq", configuration carries
        	// on. The check on line 143 uses the static thisAgent, not agentCode.
        	AgentConfig.configureAgent(agentPath, agentCode, hostDB, binArch);
        } catch (ITMException e) {
        	RAS.exception(e);
        	// tell user something went wrong
        	String title = Messages.getString("LKCIIN0424"),
        	msg = null; 
				
        	String messageId = e.getMessageId();
        	// A non-empty message id is formatted with the exception's parameters; otherwise the
        	// raw exception text is shown.
        	if(messageId != null && !("".equals(messageId))){
        		msg = MessageFormat.format(Messages.getString(messageId),e.getMessageParams());
        		RAS.traceText(RASLevel.DEBUG_MAX, "Msg id -> "+ messageId);
        		RAS.traceText(RASLevel.DEBUG_MAX, "Msg param -> " , e.getMessageParams());        			
        	} else {
        		msg = e.getMessage();
        		RAS.traceText(RASLevel.DEBUG_MAX, "No msg id available, using e.getMessage()");
        	}
        	
        	RAS.traceText(RASLevel.DEBUG_MAX, "title -> " + title);
        	RAS.traceText(RASLevel.DEBUG_MAX, "message -> " + msg);
			// wider, more shallow
			msg = TextBoxFormat.format(msg,65,1);
			JOptionPane.showMessageDialog(null, msg, title, JOptionPane.WARNING_MESSAGE);
			if (thisAgent.equals("cq")) {
			   RAS.exit(RASLevel.DEBUG_MIN,"Exiting: DB config error occurred");
			   throw new ITMException(null, "KCIIN0587E", null,0);
			}
        } finally {
          // Update the auto-run capability of this agent
			try {
			 // Auto-run is updated whether or not configuration succeeded. Its errors are only
			 // logged, so they never hide the configuration outcome or the KCIIN0587E thrown
			 // above.
			 updateAutoRun(agentPath);
			} catch (ITMException e) {
				RAS.exception(e);
			}
        }
		RAS.exit(RASLevel.DEBUG_MIN);
    }
        private static String fs = File.separator;
        public  static String thisAgent;
        public  static String binArch;
        public  static String[] cfgNetworkProtocol;
        public  static Hashtable hostDB   = null;
        public  static Vector    envRecs  = null;
        /**
         * Runs UpdateAutoRun.sh only when the current user's uid is 0. A non-root user gets
         * KCIIN2867E in silent mode (parm file given); otherwise a notice is shown and canxterm.sh
         * is used to run the update in an xterm. Throws when the id command or the uid cannot be
         * found or read.
         */
        public void updateAutoRun(String ITMDIR)
        throws ITMException{
                RAS.entry(RASLevel.DEBUG_MID, ITMDIR);
                String uid = "",arg="",result="";
                String perform = "";
                String UID = "";
                String userId;
                try {
                        userId = System.getProperty("user.name");
                } catch (Exception e) {
                        RAS.exception(e);
                        RAS.exit(RASLevel.DEBUG_MID);
                        throw new ITMException(e,"KCIIN2061E", null, 0);
                }

                // first, try looking in /bin
                uid = fs+"bin"+fs+"id";
                File fExist;
                boolean GotId = true;
                try {
                        fExist =  new File(uid);
                        if(!fExist.exists()) GotId = false;
                        else GotId = true;
                } catch (Exception e) {
                        GotId = false;
                }
                // then in /usr/bin
                if (GotId == false){
                        uid = fs+"usr"+fs+"bin"+fs+"id";
                        try {
                                fExist = new File(uid);
                                if(!fExist.exists()) GotId = false;
                                else GotId = true;
                        } catch (Exception e) {
                                GotId = false;
                        }
                }
                if (GotId == false){
                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Could not locate ID command");
                        throw new ITMException(null,"KCIIN2062E", null, 0);
                }

                // execute the id command for the user and retrieve the user's uid

                arg = uid + " " + userId;
                Vector vResult = Utilities.execCmd1(arg);
                // An empty result from "id <user>" means the user is unknown here and throws
                // KCIIN2066E.
                if (vResult.isEmpty()) {
                        RAS.exit(RASLevel.DEBUG_MID,"User " + userId + "not defined on this system");
                        Object cpparms[] = { userId };
                        throw new ITMException(null,"KCIIN2066E", cpparms, 0);
                }
                result = (String) vResult.firstElement();

                // Expects output such as "uid=0(root) gid=0(root)", where the text between "uid="
                // and the first "(" gives "0". If there is no "(", indexOf returns -1 and
                // substring throws.
                if (result.startsWith("uid=")) {
                        perform = "uid=";
                        arg = result.substring(perform.length(),
                                        result.indexOf("("));
                        if (arg.equals("")){
                                RAS.exit(RASLevel.DEBUG_MID,"Exiting: No value returned for the User ID");
                                throw new ITMException(null,"KCIIN2064E", null, 0);
                        } else {
                                UID = arg;
                                try {
                                        // The uid must parse as an int; the parsed value is not
                                        // used, and the text form is compared with "0" below.
                                        Integer.parseInt(arg);
                                } catch (NumberFormatException nx) {
                                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Invalid value returned for the User ID");
                                        throw new ITMException(nx,"KCIIN2063E", null, 0);
                                }
                                if (UID.equals(("0")) == false){
                                	  if (sessionParms.ParmFileSpecified) {
                                		RAS.exit(RASLevel.DEBUG_MID,"Exiting: UpdateaAutoRun.sh attempted silently as non-root User");
                                		throw new ITMException(null,"KCIIN2867E", null, 0);
                                	  } else {
                                		JErrorBoxWrap JOEB = new JErrorBoxWrap(JFrame1.CIC,
                                		Messages.getString("KCIIN2470I"),
                                		Messages.getString("KCIIN2471I"),true);
                                		JOEB.dispose();

                                		// Fixup xterm command
                                		Dimension screenSize = getToolkit().getScreenSize();
                                		Rectangle JCConfigBounds = getBounds();
                                		int windHgt = 25;
                                		// The xterm is centred on the dialog's size and then
                                		// shifted by 5 and 100 pixels. For example, a 1280x1024
                                		// screen with a 600x400 dialog gives x=345 and y=412. The
                                		// width argument is the dialog width/6 - 5, which is 95
                                		// for a 600-pixel dialog, and the height is fixed at 25.
                                		int winX = ((screenSize.width - JCConfigBounds.width) / 2);
                                		int winY = ((screenSize.height - JCConfigBounds.height) / 2);

                                		// Fix up x and y for offset
                                		winX = winX + 5;
                                		winY = winY + 100;

                                		// Calculate the width for the xterm
                                		int winWdth = JCConfigBounds.width/6 - 5;

                                		String updAuto_cmd = ITMDIR+fs+"bin"+fs+"canxterm.sh updateAuto"+ " "
                                		+ winWdth + " " + windHgt + " "
                                		+ winX + " " + winY + " "
                                		+ ITMDIR;

                                		// Will not run on Windows so don't even attempt
                                		RAS.traceText(RASLevel.DEBUG_MAX," xterm command = ("+updAuto_cmd+")");
                                		String OS = System.getProperty("os.name");

                                		// canxterm.sh is never run on Windows. Its IO and
                                		// interrupt failures are only traced.
                                		if (!(OS.startsWith("Windows"))) {
                                			try {
												RAS.traceText(RASLevel.DEBUG_MID, "Executing UpdateaAutoRun.sh script.");
                                				ProcessRunner.runProcess(updAuto_cmd);
												RAS.traceText(RASLevel.DEBUG_MID, "UpdateaAutoRun.sh script finished.");
                                			} catch (IOException zxx){
												RAS.traceText(RASLevel.DEBUG_MID,"Cannot execute UpdateaAutoRun.sh script.");
                                			} catch (InterruptedException ixx){
												RAS.traceText(RASLevel.DEBUG_MID,"cannot waitfor");

                                			}
                                		}
                                	  }
                                }
                        }
                } else {
                        RAS.exit(RASLevel.DEBUG_MID,"Exiting: Could not determine the User ID");
                        throw new ITMException(null,"KCIIN2065E", null, 0);
                }

                String runCommand = ITMDIR+fs+"bin"+fs+"UpdateAutoRun.sh" + " " + ITMDIR;
                // Root runs UpdateAutoRun.sh directly, and every output line is traced.
                if (UID.equals("0")) {
                        Vector vResults = Utilities.execCmd1(runCommand);
                        int iVrs;
                        if(vResults !=null&& (iVrs=vResults.size()) > 0){ 
                                for (int iCnt = 0; iCnt < iVrs; iCnt++) RAS.traceText(RASLevel.DEBUG_MIN,"UpdateAutoRun: "+vResults.elementAt(iCnt));
                        }
                } else {
                        RAS.traceText(RASLevel.DEBUG_MIN,"UpdateAutoRun.sh was not run because user is not root.");
                }
                RAS.exit(RASLevel.DEBUG_MID);
        }

		  JPanel JPanelWL = new JPanel();
		  JPanel JPanel25 = new JPanel();
		  JTextField JAgentIDTextField = new NLSTextField();
		  JTextField JWASRootTextField = new NLSTextField();
		  JTextField JProfPortTextField = new NLSTextField();
		  JTextField JTraceTextField = new NLSTextField();

		  public static String WEXML_Agentid = "";
		  public static String WEXML_ServerRoot = "";
		  public static String WEXML_ProfPort = "";
		  public static String WEXML_TraceDirec = "";
		  public static boolean WEXML_failed = false;

		  JButton ReloadButton = new JButton();
		  JPanel JPanel2 = new JPanel();
		  JTabbedPane JTabbedPane1 = new JTabbedPane();
		  public static int pcVer = -1;

		void JTabbedPane1_stateChanged(ChangeEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			int selectedTab = JTabbedPane1.getSelectedIndex();
			// For "wl", version 100 in the wl .ver file adds JPanel25 to JPanelWL. This runs on
			// every tab change, so the same panel may be added again.
			if (thisAgent.equals("wl")) {
				pcVer = Utilities.GetVersionFromVerFile(JFrameDNDTree.CandleHome + fs + "registry" + fs + "wl"
						+ jmanage_agents1.wlBinArch + ".ver", "ver");
				if (pcVer == 100) {
					JPanelWL.add(JPanel25);
				}
			}
			if (!thisAgent.equals("we")) {
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			// hide the reload controls on the second tab
			if (selectedTab == 1) {
				JPanel2.setVisible(false);
				ReloadButton.setVisible(false);
			} else {
				JPanel2.setVisible(true);
				ReloadButton.setVisible(true);
			}
			RAS.exit(RASLevel.DEBUG_MID);
		}

		/**
		 * Stores the field values in the static WEXML_* fields and sets WEXML_failed when a
		 * required field is empty. The server root is always required. The profiling port is
		 * required only when an agent id is given, in which case kwe_<id>_##_<host>.xml is
		 * written; with no id, the default kwe.xml is updated.
		 */
		void JCreateButton_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			WEXML_Agentid = JAgentIDTextField.getText();
			WEXML_ServerRoot = JWASRootTextField.getText();
			WEXML_ProfPort = JProfPortTextField.getText();
			WEXML_TraceDirec = JTraceTextField.getText();
			WEXML_failed = false;
			// 1 when no agent id was entered: the default kwe.xml is updated
			int noAgentId = 0;
			if (WEXML_Agentid.equals("")) {
				noAgentId = 1;
			}
			if (WEXML_ServerRoot.equals("")) {
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0588E"), 65, 1),
						Messages.getString("LKCIIN0425"), JOptionPane.ERROR_MESSAGE);
				WEXML_failed = true;
				RAS.exit(RASLevel.DEBUG_MID, "Exiting: value for WASAppServerRoot was not entered");
				return;
			}
			if (WEXML_ProfPort.equals("") && noAgentId == 0) {
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0589E"), 65, 1),
						Messages.getString("LKCIIN0426"), JOptionPane.ERROR_MESSAGE);
				WEXML_failed = true;
				RAS.exit(RASLevel.DEBUG_MID, "Exiting: value for CollectorSessionPort was not entered");
				return;
			}
			if (!WEXML_TraceDirec.equals("")) {
				File traceDir = new File(WEXML_TraceDirec);
				if (!traceDir.exists()) {
					// A trace directory that cannot be created is reported, but the XML file is
					// still written.
					traceDir.mkdirs();
					File createdDir = new File(WEXML_TraceDirec);
					Object msgparms[] = {WEXML_TraceDirec};
					if (!createdDir.exists()) {
						RAS.traceText(RASLevel.DEBUG_MID, "Could not create AppTraceDirectory : " + WEXML_TraceDirec);
						String msg = MessageFormat.format(Messages.getString("KCIIN0590E"), msgparms);
						jmanage_agents1.WriteMessage(msg);
						System.out.println(msg);
					} else {
						RAS.traceText(RASLevel.DEBUG_MID, "Created AppTraceDirectory : " + WEXML_TraceDirec);
						jmanage_agents1.WriteMessage(MessageFormat.format(Messages.getString("KCIIN0591I"), msgparms));
					}
				}
			}
			int rc = MoreCSI.createWEXMLFile(JFrame1.CandleHome, JFrame1.CurrentHost, WEXML_Agentid,
					WEXML_ServerRoot, WEXML_ProfPort, WEXML_TraceDirec);
			if (noAgentId == 0) {
				Object msgparms[] = {WEXML_Agentid, JFrame1.CurrentHost};
				// A return code of 0 from createWEXMLFile means success; any other value is
				// reported as an error.
				if (rc == 0) {
					RAS.traceText(RASLevel.DEBUG_MID,
							"kwe_" + WEXML_Agentid + "_##_" + JFrame1.CurrentHost + ".xml created");
					String msg = MessageFormat.format(Messages.getString("KCIIN0592I"), msgparms);
					JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0427"),
							JOptionPane.INFORMATION_MESSAGE);
					jmanage_agents1.WriteMessage(msg);
				} else {
					RAS.traceText(RASLevel.DEBUG_MID,
							"Could not create kwe_" + WEXML_Agentid + "_##_" + JFrame1.CurrentHost + ".xml");
					JOptionPane.showMessageDialog(null,
							TextBoxFormat.format(MessageFormat.format(Messages.getString("KCIIN0593E"), msgparms), 65, 1),
							Messages.getString("LKCIIN0428"), JOptionPane.ERROR_MESSAGE);
					String msg = MessageFormat.format(Messages.getString("KCIIN0594E"), msgparms);
					jmanage_agents1.WriteMessage(msg);
				}
			} else if (rc == 0) {
				RAS.traceText(RASLevel.DEBUG_MID, "kwe.xml updated");
				String msg = Messages.getString("KCIIN0595I");
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0429"),
						JOptionPane.INFORMATION_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
			} else {
				RAS.traceText(RASLevel.DEBUG_MID, "Could not update kwe.xml");
				String msg = Messages.getString("KCIIN0596E");
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0430"),
						JOptionPane.ERROR_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
			}
			RAS.exit(RASLevel.DEBUG_MID);
		}

		/**
		 * Loads the server root, port and trace directory from the agent-specific XML file, or
		 * from kwe.xml when the agent id is empty.
		 */
		void JRefresh_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			String agentId = JAgentIDTextField.getText();
			String xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe_" + agentId + "_##_" + JFrame1.CurrentHost + ".xml";
			if (agentId == null || agentId.equals("")) {
				xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe.xml";
			}
			new ParseWEXML(xmlFile);
			JWASRootTextField.setText(ParseWEXML.GetServerRoot());
			JProfPortTextField.setText(ParseWEXML.GetProfilingPort());
			JTraceTextField.setText(ParseWEXML.GetTraceDirectory());
			RAS.exit(RASLevel.DEBUG_MID);
		}

		void JDeleteButton_mouseReleased(MouseEvent e) {
			RAS.entry(RASLevel.DEBUG_MID);
			String agentId = JAgentIDTextField.getText();
			// Without an agent id nothing is deleted, and KCIIN0597E is shown; the default kwe.xml
			// is never deleted here. The fields are cleared and success is reported even if the
			// file was absent or delete() failed.
			if (agentId != null && !agentId.equals("")) {
				String xmlFile = JFrame1.CandleHome + fs + "config" + fs + "kwe_" + agentId + "_##_" + JFrame1.CurrentHost + ".xml";
				File file = new File(xmlFile);
				if (file.exists()) {
					file.delete();
				}
				JAgentIDTextField.setText("");
				JWASRootTextField.setText("");
				JProfPortTextField.setText("");
				JTraceTextField.setText("");
				Object msgparms[] = {agentId, JFrame1.CurrentHost};
				String msg = MessageFormat.format(Messages.getString("KCIIN0598I"), msgparms);
				JOptionPane.showMessageDialog(null, TextBoxFormat.format(msg, 65, 1), Messages.getString("LKCIIN0432"),
						JOptionPane.INFORMATION_MESSAGE);
				jmanage_agents1.WriteMessage(msg);
				RAS.exit(RASLevel.DEBUG_MID);
				return;
			}
			JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0597E"), 65, 1),
					Messages.getString("LKCIIN0431"), JOptionPane.ERROR_MESSAGE);
			RAS.exit(RASLevel.DEBUG_MID);
		}

		// Returns true if the given code uses a generic hostname
		
		public boolean forGenericHostname(String host) {
			RAS.entry(RASLevel.DEBUG_MID, host);
			String knds_hostname[] = {"ux"};
			int i = 0;
			// A linear search over the list; only "ux" returns true, and a null host throws.
			for (; i < knds_hostname.length && !host.equals(knds_hostname[i]); i++) ;
			if (i == knds_hostname.length) {//no match found
				RAS.exit(RASLevel.DEBUG_MID, false);
				return false;
			}
			RAS.exit(RASLevel.DEBUG_MID, true);
			return true;
		}
			JCheckBox JCheckBox_NoCMS = new JCheckBox();
		
			private boolean validatePorts() {
				RAS.entry(RASLevel.DEBUG_MID);
				int i = 0;
				// Stops at the first protocol whose port fails validation. An empty
				// cfgNetworkProtocol returns true, and a null array throws.
				while (	i < cfgNetworkProtocol.length && 
						validatePort(cfgNetworkProtocol[i]) == true) i++;			
				
				if (i == cfgNetworkProtocol.length) {
					RAS.exit(RASLevel.DEBUG_MID, true);
					return true;
				} else {
					RAS.exit(RASLevel.DEBUG_MID, false);
					return false;
				}
			}

} // end of jconfig_agent class
