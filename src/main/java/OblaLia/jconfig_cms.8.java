package OblaLia;

import Exceptions.ITMException;
import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

import utilities.NLSTextField;
import utilities.TextBoxFormat;

public class jconfig_cms extends JDialog implements Constants {

  private static String cfgCMSIPPortNumber = null;
  private static String cfgCMSNetName = null;
  private static String cfgCMSLuName = null;
  private static String cfgCMSLogMode = null;
  public static String cfgCMSKDCPartitionFile = "";
  private static String cfgCMSIPPipePortNumber = null;
  private static String cfgCMSIPSPipePortNumber = null;
  public static String cfgCMSKDCPartitionName = null;
  private JPanel[] cmsProtocolTab;
  private JPanel[] hsCMSProtocolTab;
  private String[] cfgCMSNetworkProtocol;
  private String[] cfgCMSHSNetworkProtocol;
  private String cfgCMSIP6PortNumber;       // Port of this CMS listener for IPv6
  private String cfgCMSIP6PipePortNumber;    // Port for IP.pipe over IPv6
  private String cfgCMSIP6SPipePortNumber;   // Port for IP.spipe over IPv6
  private static boolean  shoEmptyFieldErrorMsg = true;

  JLabel hostNameForIP6Label = new JLabel();
  JTextField hostNameForIP6TF = new NLSTextField();
  JTextField hubIP6HostNameTF = new NLSTextField();
  javax.swing.JLabel JLabel2 = new javax.swing.JLabel();
  JTextField JHostName = new NLSTextField();
  javax.swing.JLabel JLabel8 = new javax.swing.JLabel();
  JTextField JHubhost = new NLSTextField();
  JTabbedPane protoJTabbedPane = new JTabbedPane();
  javax.swing.JPanel JPanel_Layout = new javax.swing.JPanel();
  JTextField ip6SPipePortNumberField = new NLSTextField();
  JTextField ip6PipePortNumberJField = new NLSTextField();
  JTextField ip6PortNumberJField = new NLSTextField();
  JTextField ipPortNumberJField = new NLSTextField();
  JTextField snaLUNameJField = new NLSTextField();
  JTextField snaNetNameJField = new NLSTextField();
  JTextField snaLogModeJField = new NLSTextField();
  JTextField partitionFileJField = new NLSTextField();
  JTextField ipPipePortNumberJField = new NLSTextField();
  JTextField ipSPipePortNumberJField = new NLSTextField();
  JTextField partitionNameJField = new NLSTextField();
  JButton JModifyButton = new JButton();
  JLabel protoTypeLabel = new JLabel();
  JComboBox protoJComboBox = new JComboBox();
  JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
  javax.swing.JPanel hsLayoutJPanel = new javax.swing.JPanel();
  JLabel hsProtocolTypeLabel = new JLabel();
  JComboBox hsProtoJComboBox = new JComboBox();

  StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
  StringComboBoxModel protoHSChoicesModel = new StringComboBoxModel();

  /**
   * Validates the format of a protocol's port given the name of the protocol and the hot/cold tab
   * that the protocol resides in.
   * 
   * @param name The enumeration name of the protocol
   * @param hotStandby Whether the protocol is in the hot or cold tab.
   * 
   * @returns True if the port value is valid or False if it is invalid.
   */
  private boolean validatePort( String name, boolean hotStandby )
  {
    RAS.entry(RASLevel.DEBUG_MID, new String[] { name });
    boolean valid = true;
    if(ProtocolType.isValidName(name))
    {
      ProtocolType protocol = ProtocolType.fromName(name);
      // SNA has no port, so it is never rejected here and always counts as valid.
      if(protocol != ProtocolType.SNA)
      {
        // Port value of this protocol on the hot or cold tab
        String port = getProtocolPortValue(protocol, hotStandby);
        switch (protocol)
        {
          // Use same mechanism for checking port values for pipe protocols for IPv4 and IPv6
          case IPPIPE:
          case IPSPIPE:
          case IP6PIPE:
          case IP6SPIPE:
            boolean invalid = false;
            // Pipe ports are checked only as whole numbers from 1 to 65535; "0", a negative value,
            // text, null or a value beyond int range all count as invalid and show one error
            // dialog.
            try
            {
              int portInt = Integer.parseInt(port);
              if (portInt <= 0 || portInt > 65535)
              {
                invalid = true;
              }
            }catch(NumberFormatException e)
            {
              invalid = true;
            }
            if(invalid)
            {
              JOptionPane.showMessageDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),
                  new Object[] { 
                port,
                name,
              }), Messages.getString("LKCIIN0420"),
                  JOptionPane.ERROR_MESSAGE);
              valid = false;
            }
            break;
           // Use same mechanism for checking port values for IPv4 and IPv6, via Utilities.editPortSpec
           case IP:
           case IP6:
             // Plain IP ports go through Utilities.editPortSpec, so they follow its port-spec
             // format and not the simple 1 to 65535 range check used for the pipe protocols.
             try 
             {
               Utilities.editPortSpec(port,false);
             } catch (ITMException e)
             {
               valid = false;
               RAS.exception(e);
               Object options[] = {
                   Messages.getString("LKCIIN0418"),
                   Messages.getString("LKCIIN0419") //$NON-NLS-1$ 
                 };
               // The dialog returns the chosen option's index, so 1 means the second button was
               // picked; that choice only shows an extra message, and valid is already false
               // either way.
               if (JOptionPane.showOptionDialog(null, MessageFormat.format(Messages.getString("LKCIIN1515"),
                   new Object[] { 
                 port,
                 name,
               }), Messages.getString("LKCIIN0420"),
                   JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null,
                   options, options[0]) == 1) 
               {
                 JOptionPane.showMessageDialog(null, TextBoxFormat.format(Messages.getString("KCIIN0582I"),65,1), Messages.getString("LKCIIN0421"), //$NON-NLS-1$ //$NON-NLS-2$
                   JOptionPane.INFORMATION_MESSAGE);
               }
             }
             break;
          default:
            break;
        }
      }
    }
    RAS.exit(RASLevel.DEBUG_MID, valid);
    return valid;
  }
  
  void initProtocols()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    protoChoicesModel.clear();
    
    for ( ProtocolType protocol : ProtocolType.values() )
    {
      protoChoicesModel.addElement(protocol.toString());
    }
    
    // If the first protocol is not a recognised name, the combo box falls back to IP.
    if (ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) 
      protoJComboBox.setSelectedItem(cfgCMSNetworkProtocol[0]);
    else
      protoJComboBox.setSelectedItem(ProtocolType.IP.toString());
    
    ipPortNumberJField.setText(cfgCMSIPPortNumber);
    snaNetNameJField.setText(cfgCMSNetName);
    snaLUNameJField.setText(cfgCMSLuName);
    snaLogModeJField.setText(cfgCMSLogMode);
    ipPipePortNumberJField.setText(cfgCMSIPPipePortNumber);
    partitionFileJField.setText(cfgCMSKDCPartitionFile);
    partitionNameJField.setText(cfgCMSKDCPartitionName);
    ipSPipePortNumberJField.setText(cfgCMSIPSPipePortNumber);
    ip6PortNumberJField.setText(cfgCMSIP6PortNumber);
    ip6PipePortNumberJField.setText(cfgCMSIP6PipePortNumber);
    ip6SPipePortNumberField.setText(cfgCMSIP6SPipePortNumber);
    
    
    boolean hasIPv6Protocol = false, hasIPv4Protocol = false;
    
    ProtocolType protocol = null;
    
    if (ProtocolType.isValidName(cfgCMSNetworkProtocol[0])) 
    {
      protocol =  ProtocolType.fromName(cfgCMSNetworkProtocol[0]);   
      boolean isIPv6 = protocol.getProtocolFamily() == ProtocolFamily.IPv6;
      hasIPv6Protocol |= isIPv6;
      hasIPv4Protocol |= !isIPv6;
    }
    showProtoJPanel(protocol);

    
    // A Swing component has only one parent, so adding these shared components to the first tab
    // moves them away from any tab that held them before.
    cmsProtocolTab[0].add(JPanel_Layout);
    cmsProtocolTab[0].add(protoTypeLabel);
    cmsProtocolTab[0].add(protoJComboBox);
    
    // Enable each further tab only if the previous tab has a protocol, and
    // note which IP families the configured protocols use
    for (int i = 1; i < protoJTabbedPane.getTabCount(); i++)
    {
      // Tab i can be selected only when the protocol on tab i-1 is set, so protocols must be
      // filled in order.
      protoJTabbedPane.setEnabledAt(i, !cfgCMSNetworkProtocol[i-1].equals("None"));
      
      // Every entry in cfgCMSNetworkProtocol must be a valid name or "None"; fromName is called
      // without checking it, and a null entry would throw here.
      if (!cfgCMSNetworkProtocol[i].equalsIgnoreCase("None"))
      {
        boolean isIPv6 = ProtocolType.fromName(cfgCMSNetworkProtocol[i]).getProtocolFamily() == ProtocolFamily.IPv6;
        hasIPv6Protocol |= isIPv6;
        hasIPv4Protocol |= !isIPv6;
      }
    }
    
    // Set flags for both IPv6 and IPv4 protocol fields
    hostNameForIP6TF.setEnabled(hasIPv6Protocol);
    hubIP6HostNameTF.setEnabled(hasIPv6Protocol);
    hostNameForIP6Label.setEnabled(hasIPv6Protocol);
    JHostName.setEnabled(hasIPv4Protocol);
    JHubhost.setEnabled(hasIPv4Protocol);
    JLabel2.setEnabled(hasIPv4Protocol);
    JLabel8.setEnabled(hasIPv4Protocol);

    RAS.exit(RASLevel.DEBUG_MID);
  }
  
  String getProto()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    
    String name   = ( String ) protoJComboBox.getSelectedItem();
    ProtocolType protocol = null;
    if(ProtocolType.isValidName(name))
    {
      protocol = ProtocolType.fromName(name);
    }
    boolean result;
    
    // A switch on a null enum throws NullPointerException, so the combo box must hold a valid
    // protocol name before this runs; the default branch only covers enum values that have no
    // case.
    switch(protocol) {
      case IPPIPE:
        result = getIPPipeVals();
        break;
      case IPSPIPE:
        result = getIPSPipeVals();
        break;
      case IP6PIPE:
        result = getIP6PIPEVals();
        break;
      case IP6SPIPE:
        result = getIP6SPIPEVals();
        break;
      case IP:
        result = getIPVals();
        break;
      case IP6:
        result = getIP6Vals();
        break;
      case SNA:
        result = getSNAVals();
        break;
      default:
        result = true;
    }
    
    // An empty string, not null, tells the caller that the selected protocol's fields failed their
    // check.
    final String retVal = result ? name : "";
    RAS.exit(RASLevel.DEBUG_MID,retVal);
    return retVal;
  }
  
  boolean getIP6Vals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIP6PortNumber = ip6PortNumberJField.getText();
    cfgCMSIP6PortNumber = cfgCMSIP6PortNumber.trim();

    try
    {
      Utilities.editPortSpec(cfgCMSIP6PortNumber,false);
    } catch (ITMException e)
    {
      RAS.exception(e);
      // This clears the flag so that a later check can tell the format error was already reported
      // and skip the generic empty-field message.
      shoEmptyFieldErrorMsg = false;
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
      return false;
    }

    // This is reached only when editPortSpec accepted the text, but an empty port still returns
    // false.
    if ( cfgCMSIP6PortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }
  
  boolean getIP6PIPEVals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIP6PipePortNumber = ip6PipePortNumberJField.getText();   
    cfgCMSIP6PipePortNumber = cfgCMSIP6PipePortNumber.trim();

    if ( cfgCMSIP6PipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  boolean getIP6SPIPEVals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIP6SPipePortNumber = ip6SPipePortNumberField.getText();
    cfgCMSIP6SPipePortNumber = cfgCMSIP6SPipePortNumber.trim();

    if ( cfgCMSIP6SPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  /**
   * Reads the IPv4 port field and checks its format.
   * 
   */
  boolean getIPVals()
  {
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIPPortNumber = ipPortNumberJField.getText();
    cfgCMSIPPortNumber = cfgCMSIPPortNumber.trim();

    try 
    {
      Utilities.editPortSpec(cfgCMSIPPortNumber,false);
    } catch (ITMException e)
    {
      RAS.exception(e);
      shoEmptyFieldErrorMsg = false;
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
      return false;
    }

    if ( cfgCMSIPPortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID, Boolean.valueOf(false));
    return false;
  }

  boolean getSNAVals(){
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSNetName = snaNetNameJField.getText();
    cfgCMSNetName = cfgCMSNetName.trim();
    cfgCMSLuName = snaLUNameJField.getText();
    cfgCMSLuName = cfgCMSLuName.trim();
    cfgCMSLogMode = snaLogModeJField.getText();
    cfgCMSLogMode = cfgCMSLogMode.trim();

    // All three SNA fields must be non-empty after trimming; if any one is blank, the result is
    // false.
    if(cfgCMSNetName.length() > 0 && cfgCMSLuName.length() > 0
      && cfgCMSLogMode.length() > 0) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    } else {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
      return false;
    }
  }

  boolean getIPPipeVals(){
    RAS.entry(RASLevel.DEBUG_MID);

    cfgCMSIPPipePortNumber = ipPipePortNumberJField.getText();
    cfgCMSIPPipePortNumber = cfgCMSIPPipePortNumber.trim();
    // The partition file and name are saved along with the pipe port, but only the port must be
    // non-empty for the result to be true.
    cfgCMSKDCPartitionFile = partitionFileJField.getText();
    cfgCMSKDCPartitionFile = cfgCMSKDCPartitionFile.trim();
    cfgCMSKDCPartitionName = partitionNameJField.getText();
    cfgCMSKDCPartitionName = cfgCMSKDCPartitionName.trim();

    if ( cfgCMSIPPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  boolean getIPSPipeVals(){
    RAS.entry(RASLevel.DEBUG_MID);
    cfgCMSIPSPipePortNumber = ipSPipePortNumberJField.getText();
    cfgCMSIPSPipePortNumber = cfgCMSIPSPipePortNumber.trim();

    if ( cfgCMSIPSPipePortNumber.length() > 0 ) {
      RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(true));
      return true;
    }

    RAS.exit(RASLevel.DEBUG_MID,Boolean.valueOf(false));
    return false;
  }

  void JModifyButton_mouseReleased(MouseEvent event)
  {
    JModifyButton_mouseReleased_Interaction1(event);
  }

  void JModifyButton_mouseReleased_Interaction1(MouseEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    if (JModifyButton.isEnabled())
    {
      // Open the partition file for read/write
      // If we dont have permission to do that, we can't allow them to modify the file
      File modifyPartitionFile = null;
      String modifyPartitionFileName = partitionFileJField.getText();
      modifyPartitionFile = new File(modifyPartitionFileName);
      try
      {
        // Opening in "rw" mode only tests that the file can be written; if the file does not
        // exist, this creates it empty.
        RandomAccessFile file = new RandomAccessFile(modifyPartitionFile,"rw"); //$NON-NLS-1$
        file.close();
      }catch(IOException e)
      {
        RAS.traceText(RASLevel.DEBUG_MID, "An invalid file name was entered: " + modifyPartitionFileName); //$NON-NLS-1$
        new JErrorBox(JFrame1.CIC,
              Messages.getString("LKCIIN0933"), //$NON-NLS-1$
              Messages.getString("LKCIIN0934"), //$NON-NLS-1$
              "", //$NON-NLS-1$
              true).setVisible(true);
        RAS.exit(RASLevel.DEBUG_MID);
        return;
      }
      
      // The modify dialog opens only after the write test above succeeds.
      new JPartitionModifyDialog(JFrame1.CIC,modifyPartitionFile).setVisible(true);
    }
    RAS.exit(RASLevel.DEBUG_MID);
  }
    // HotStandby Protcol JTabbedPane Event
  void JTabbedPane3_stateChanged(ChangeEvent event)
  {
    RAS.entry(RASLevel.DEBUG_MID);
    int current_tab = 0;
    
    // Save old hot standby values before changing 
    updateAllHotStandByVals();
    
    JTabbedPane3_changedToTab(hsProtoJTabbedPane.getSelectedIndex(),event);
    RAS.exit(RASLevel.DEBUG_MID);
  }

    void JTabbedPane3_changedToTab(int tab,ChangeEvent event)
    {
      RAS.entry(RASLevel.DEBUG_MID);
      String name = null;
      String protocolNotSelected = Messages.getString("LKCIIN0927");
      String pleaseSelectProtocol = Messages.getString("KCIIN0820E");

      // Entering tab 0 reloads the hot standby protocol list before the choices are built.
      if(tab==0)  // On the first hot standby tab, initialize the hot standby protocols
      {
        initHSProtocols();
      }

      // Verify that every tab before the selected one has a protocol set
      for (int i = 0; i < tab; i++)
      {
        if(!ProtocolType.isValidName(cfgCMSHSNetworkProtocol[i]))
        {
          RAS.traceText(RASLevel.DEBUG_MID, "Not all fields in the selected protocol panel were filled in");
          JOptionPane.showMessageDialog(null, TextBoxFormat.format(pleaseSelectProtocol,65,1), Messages.getString("LKCIIN0417"), JOptionPane.ERROR_MESSAGE);
          // This selects the tab in protoJTabbedPane, not the hot standby pane, and the loop keeps
          // going, so a gap at an earlier tab does not stop the choices from being built.
          protoJTabbedPane.setSelectedIndex(i);
        }
      }
      protoHSChoicesModel.clear();
      
      for ( ProtocolType protocol : ProtocolType.values() )
      {
        boolean present = false;
      
        // Protocols already picked on earlier tabs are left out, so one protocol cannot appear on
        // two tabs. For example, if tab 0 holds IP, tab 1 offers every protocol except IP, plus
        // "None".
        for (int j = 0; j < tab && !present; j++)
        {
          if (protocol.toString().equals(cfgCMSHSNetworkProtocol[j]))
          {
            present = true;
          }
        }
      
        if (!present)
        {
          protoHSChoicesModel.addElement(protocol.toString());
        }
      }
      
      // The first tab gets no "None" choice, so at least one hot standby protocol has to be
      // chosen.
      if(tab > 0)
        protoHSChoicesModel.addElement("None");

      // Select the saved protocol only if it is still offered on this tab
      if (ProtocolType.isValidName(cfgCMSHSNetworkProtocol[tab]))
      {
        // A saved protocol that is now taken by an earlier tab is no longer offered here, so the
        // selection falls back to "None".
        if (protoHSChoicesModel.contains(cfgCMSHSNetworkProtocol[tab]))
        {
          hsProtoJComboBox.setSelectedItem(cfgCMSHSNetworkProtocol[tab]);
        }
        else
        {
          hsProtoJComboBox.setSelectedItem("None");
        }
      }
      else
      {
        hsProtoJComboBox.setSelectedItem("None");
      }

      
      
      // The shared combo box and layout move onto whichever tab is active, so there is only ever
      // one live copy of them.
      hsCMSProtocolTab[tab].add(hsLayoutJPanel);
      hsCMSProtocolTab[tab].add(hsProtocolTypeLabel);
      hsCMSProtocolTab[tab].add(hsProtoJComboBox);

      RAS.exit(RASLevel.DEBUG_MID);
    }
}
