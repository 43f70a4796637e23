package OblaLia;

import Exceptions.ITMException;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

@SuppressWarnings("serial")
public class jconfig_agent extends JDialog implements Constants
{	
	/**
	 * Shared across all instances because they are static; they hold port text per protocol and
	 * are read by validatePort, so they must be set before it runs.
	 */
	public static String cfgIPPortNumber = ""; 
	public static String cfgIP6PortNumber = "";
	public static String cfgIPPIPEPortNumber = "";
	public static String cfgIP6PIPEPortNumber = "";
	public static String cfgIPSPIPEPortNumber = "";
	public static String cfgIP6SPIPEPortNumber = "";	
	
    JPanel JPanelCQ1 = new JPanel();
    JPanel JPanelCQ2 = new JPanel();
    JPanel JPanelCQ3 = new JPanel();
    JLabel JLabelCQDB2AdminID = new JLabel();
    JLabel JLabelCQDB2AdminPW = new JLabel();
    JLabel JLabelCQDB2AdminPW2 = new JLabel();
    JLabel JLabelCQDB2Name = new JLabel();
    JTextField JCQDB2AdminID = new NLSTextField();
    JPasswordField JCQDB2AdminPW = new JPasswordField();
    JPasswordField JCQDB2AdminPW2 = new JPasswordField();
    JTextField JCQDB2Name = new NLSTextField();
    /**
     * Checks the port configured for the named protocol, showing an error dialog and returning
     * false when it is invalid; the port text comes from the static cfg*PortNumber fields, not
     * from a parameter.
     */
    private boolean validatePort(String portValue)
    {
    	RAS.entry(RASLevel.DEBUG_MID,new String[]{portValue});
    	boolean bReturn = true;
    			
    	// Unknown protocol names and SNA skip every check and leave the result true.
    	if (ProtocolType.isValidName(portValue)){
    		ProtocolType pt = ProtocolType.fromName(portValue);
    		if(pt != ProtocolType.SNA){
    			PortConfigVar varForProtSpec = PortConfigVar.fromAssociatedProtocol(pt);
    			// Starts as the IP port so portNum is never null if the switch below matches no
    			// case.
    			String portNum = cfgIPPortNumber;
    				switch(varForProtSpec){
    					case PORTNUMBER:
    						portNum = cfgIPPortNumber;
    						break;
    					case IPPIPEPORTNUMBER:
    						portNum = cfgIPPIPEPortNumber;
    						break;
    					case IPSPIPEPORTNUMBER:
    						portNum = cfgIPSPIPEPortNumber;
    						break;
    					case IP6PORTNUMBER:
    						portNum = cfgIP6PortNumber;
    						break;
    					case IP6PIPEPORTNUMBER:
    						portNum = cfgIP6PIPEPortNumber;
    						break;
    					case IP6SPIPEPORTNUMBER:
    						portNum = cfgIP6SPIPEPortNumber;
    						break;
    				}
    				
					// Only IP/IP6 go through Utilities.editPortSpec, which may reject a spec by
					// throwing ITMException; the pipe protocols fall through to the plain numeric
					// range check below.
					switch(pt){
						case IP:
						case IP6:
							try{
								Utilities.editPortSpec(portNum,false);
								
							}
							catch(ITMException ie){
								bReturn = false;
								RAS.exception(ie);
								Object[] options = {Messages.getString("LKCIIN0418"),Messages.getString("LKCIIN0419")};
								// The user's button choice does not change the result; bReturn
								// stays false whichever option is picked, and only the NO answer
								// shows the extra information box.
								int result = JOptionPane.showOptionDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),new Object[]{portNum, portValue}), 
										Messages.getString("LKCIIN0420"), JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
								if(result == JOptionPane.NO_OPTION){
									JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0582I"),65, 1), Messages.getString("LKCIIN0421"), JOptionPane.INFORMATION_MESSAGE);
								}
							}
							break;
							
						case IPPIPE:
						case IPSPIPE:
						case IP6PIPE:
						case IP6SPIPE:
							// A pipe port must parse as an int in 0..65535; an empty string or any
							// non-digit text fails parsing and counts as an error, so "1918"
							// passes while "-1" and "70000" fail.
							boolean errorFound = false;
							try{
								int portNumberNumeric = Integer.parseInt(portNum);
								if(portNumberNumeric < 0 || portNumberNumeric > 65535)
									errorFound = true;
							}
							catch(NumberFormatException ne){
								errorFound = true;
							}
							if(errorFound){
								JOptionPane.showMessageDialog(null,MessageFormat.format(Messages.getString("LKCIIN1515"),new Object[]{portNum, portValue}), Messages.getString("LKCIIN0420") , JOptionPane.ERROR_MESSAGE);
								bReturn = false;
							}
							break;
					}
    		}
    	}
    	RAS.exit(RASLevel.DEBUG_MID,bReturn);
    	return bReturn;    	
    }
    
    
    /* Policy Server Configuration UI */
    JPanel jpPolicyServerCfg = new JPanel();
    JLabel lblPolicyServerAddress = new JLabel();
    JTextField textFieldPolicyServerAddress = new NLSTextField();
    JPanel jpPolicyServerProtocol = new JPanel();
    JRadioButton rdbtnHttps = new JRadioButton();
    JRadioButton rdbtnHttp = new JRadioButton();
    JLabel lblPolicyServerPort = new JLabel();
    JTextField textFieldPolicyServerPort = new NLSTextField();
    JLabel lblPolicyServerPollingInterval = new JLabel();
    JTextField textFieldPolicyServerPollingInterval = new NLSTextField();
    JTextArea lblPolicyStoreExpiration = new JTextArea();
    JTextField textFieldPolicyStoreExpDays = new NLSTextField();
    JLabel lblDays = new JLabel();
    JLabel lblHours = new JLabel();
    JTextField textFieldPolicyStoreExpHours = new NLSTextField();
    JLabel lblPolicyServerUserID = new JLabel();
    JTextField textFieldPolicyServerUserID = new NLSTextField();
    JLabel lblPolicyServerPassword = new JLabel();
    JPasswordField passwordFieldPolicyServerPassword = new JPasswordField();
    JLabel lblPolicyServerConfirmPassword = new JLabel();
    JPasswordField passwordFieldPolicyServerConfirmPassword = new JPasswordField();
    
    /**
     * Enables or disables every policy server control together; a control added to that panel must
     * also be added here or it will stay editable while the others are disabled.
     */
    private void UpdatePolicyServerCfgState(boolean isPolicyEnforcementSelected)
    	{
    	jpPolicyServerCfg.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerAddress.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerAddress.setEnabled(isPolicyEnforcementSelected);
    	jpPolicyServerProtocol.setEnabled(isPolicyEnforcementSelected);
    	rdbtnHttps.setEnabled(isPolicyEnforcementSelected);
    	rdbtnHttp.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPort.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerPort.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPollingInterval.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerPollingInterval.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyStoreExpiration.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyStoreExpDays.setEnabled(isPolicyEnforcementSelected);
    	lblDays.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyStoreExpHours.setEnabled(isPolicyEnforcementSelected);
    	lblHours.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerUserID.setEnabled(isPolicyEnforcementSelected);
    	textFieldPolicyServerUserID.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerPassword.setEnabled(isPolicyEnforcementSelected);
    	passwordFieldPolicyServerPassword.setEnabled(isPolicyEnforcementSelected);
    	lblPolicyServerConfirmPassword.setEnabled(isPolicyEnforcementSelected);
    	passwordFieldPolicyServerConfirmPassword.setEnabled(isPolicyEnforcementSelected);
    	}
    	
    private JComboBox tepsDBTypecbx = new JComboBox(new String[] { Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN1476") }); //$NON-NLS-1$ //$NON-NLS-2$
    private JComboBox warehouseDBTypecbx = new JComboBox(new String[] { Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN0381"), Messages.getString("LKCIIN1475") }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    
    /**
     * Keeps the warehouse card panel and the enabled state of the DB2 fields in step with the two
     * database combo boxes.
     */
    private class DBSelectActionListener implements ActionListener
    {
		/**
		 * Internal codes only; they are not combo box indexes, because EMBEDDED and NONE are
		 * mapped from positions 1 and 2.
		 */
		private static final int DB2=0;
		private static final int ORACLE=1;
		private static final int EMBEDDED = 2;
		private static final int NONE = 3;
		
		/**
		 * With an embedded TEPS database and a DB2 warehouse, only these DB2 admin and name fields
		 * are disabled, while the other JPanelCQ1 components stay enabled.
		 */
		private Component[] tepsEmbeddedWareDB2ToDisable = new Component[] {
				JLabelCQDB2AdminID,
				JCQDB2AdminID,
				JLabelCQDB2AdminPW,
				JCQDB2AdminPW,
				JLabelCQDB2AdminPW2,
				JCQDB2AdminPW2,
				JLabelCQDB2Name,
				JCQDB2Name
		};

		public DBSelectActionListener()
		{		
		}
		
		private void switchWarehouseConnectionParameterPanel(int warehouseDBType)
		{
			// The card names must match the names used when the cards were added to JPanelCQ3;
			// EMBEDDED has no card, so the visible card does not change.
			if(warehouseDBType == DB2)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "JPanelCQ4");
			else if(warehouseDBType == ORACLE)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "JPanelCQ5");
			else if(warehouseDBType == NONE)
				((CardLayout)JPanelCQ3.getLayout()).show(JPanelCQ3, "empty");
		}
		
		/**
		 * Everything is enabled first so that each call starts from a clean state; without this,
		 * fields disabled by an earlier selection would stay disabled after switching back to DB2.
		 */
		private void disableAppopriateComponets(int warehouseDBType, int tepsDBType)
		{
			Component[] tepsDB2DBCompToDisable = JPanelCQ1.getComponents();
			Component[] warehouseDB2DBCompToDisable = JPanelCQ2.getComponents();

			for(int i=0; i<tepsDB2DBCompToDisable.length; i++)
				tepsDB2DBCompToDisable[i].setEnabled(true);

			for(int i=0; i<warehouseDB2DBCompToDisable.length; i++)
				warehouseDB2DBCompToDisable[i].setEnabled(true);
			
            if(tepsDBType == EMBEDDED)
            {
            	// An embedded TEPS database disables the whole warehouse DB2 panel; the TEPS panel
            	// is then disabled entirely unless the warehouse is DB2.
            	JPanelCQ2.setEnabled(false);
            	for(int i=0; i<warehouseDB2DBCompToDisable.length; i++)
            		warehouseDB2DBCompToDisable[i].setEnabled(false);
            	
            	if(warehouseDBType != DB2)
            	{
            		for(int i=0; i<tepsDB2DBCompToDisable.length; i++)
                		tepsDB2DBCompToDisable[i].setEnabled(false);
            	}
            	else
            	{
	            	for(int i=0; i<tepsEmbeddedWareDB2ToDisable.length; i++)
	            		tepsEmbeddedWareDB2ToDisable[i].setEnabled(false);
            	}
            }
		}
		
	    public void actionPerformed(ActionEvent e)
	    {   
	    	// Defaults to DB2 so an index of -1 (no selection) behaves like the first entry.
	    	int tepsDBType = DB2;
	    	int warehouseDBType = DB2;
	    	
	        // Indexes follow the item order of tepsDBTypecbx; reordering the combo box items
	        // requires changing this mapping.
	        switch(tepsDBTypecbx.getSelectedIndex())
	        {
	        case 0:
	        	tepsDBType = DB2;
	        	break;
	        case 1:
	        	tepsDBType = EMBEDDED;
	        	break;
	        }
	        
	    	// Index 2 is the third item of warehouseDBTypecbx and maps to NONE, which shows the
	    	// "empty" card.
	    	switch(warehouseDBTypecbx.getSelectedIndex())
	        {
	        case 0:
	        	warehouseDBType = DB2;
	        	break;
	        case 1:
	        	warehouseDBType = ORACLE;
	        	break;
	        case 2:
	        	warehouseDBType = NONE;
	        	break;
	        }
	    	
	        // The card switch does not depend on the enabled state, so the order of these two
	        // calls does not matter.
	        switchWarehouseConnectionParameterPanel(warehouseDBType);
	        disableAppopriateComponets(warehouseDBType, tepsDBType);
	    }	    	
    }
    
    


}
