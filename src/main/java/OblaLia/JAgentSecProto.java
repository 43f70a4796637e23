/*
 * A modal Swing dialog for choosing an ordered list of communication protocols, one per priority
 * tab, and editing each protocol's hostname, port or SNA names. The static cfgBKNetworkProtocol
 * array holds the protocol name or "None" for each tab. getProtoForDisplay loads it from
 * jconfig_agent.cfgHSNetworkProtocol and getProtoForDB writes it back when Save is pressed. One
 * card panel, one label and one combo box are moved into whichever tab is selected. Field text
 * flows into jconfig_agent static fields through the getXVals methods, and hostname fields of the
 * same protocol family are kept in step whenever the user leaves a tab or saves.
 */
package OblaLia;

import com.candle.StringComboBoxModel;
import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EnumMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import utilities.NLSTextField;

/**
 * Components are built lazily: each getter creates its component on the first call and returns the
 * same instance afterwards. Every container uses a null layout except the card panel, so all
 * positions come from setBounds.
 */
public class JAgentSecProto extends JDialog
{

	/**
	 * Holds one slot per priority tab, sized from HSNetworkConfigVar.values(). Each slot is a
	 * protocol name or "None", and the leading slots are filled before any "None". The array is
	 * static, so every instance shares it, and getProtoForDisplay replaces it each time a dialog
	 * is initialized.
	 */
	public static String [] cfgBKNetworkProtocol;
	/**
	 * Maps each protocol type to its settings panel. It is filled once by getProtoPanelMap and
	 * read when the card panel is built.
	 */
	private EnumMap<ProtocolType,JPanel> protoPanelMap;

	/**
	 * The tab that was selected before the latest tab change. The change listener saves the combo
	 * choice into this slot and uses it for the hostname sync, and only then updates it. It is
	 * static, so initProtocols resets it to 0.
	 */
	public static int prevTab = 0;
	public static String curProto = "";		/* current protocol */

	public static boolean thruFW1 = false;

	private javax.swing.JPanel jContentPane = null;
	private JPanel jPanel1 = null;
	private javax.swing.JTabbedPane jTabbedPane2 = null;
	private javax.swing.JPanel jPanel_Layout = null;
	private javax.swing.JPanel jPanel_IP = null;
	private JPanel ip6JPanel = null;
	
	private javax.swing.JLabel jLabel5 = null;
	private javax.swing.JLabel ip6PortNumberLabel=null;
	private javax.swing.JTextField jPortNumber = null;
	private javax.swing.JTextField jIP6PortNumber = null;
	private javax.swing.JLabel jLabel7 = null;
	private javax.swing.JLabel ip6SettingsLabel=null;


	private javax.swing.JPanel jPanel_SNA = null;
	private javax.swing.JLabel jLabel6 = null;
	private javax.swing.JTextField jLUName = null;
	private javax.swing.JLabel jLabel9 = null;
	private javax.swing.JLabel jLabel10 = null;
	private javax.swing.JTextField jNetname = null;
	private JTextField jLogmode = null;
	private javax.swing.JLabel jLabel11 = null;
	private javax.swing.JPanel jPanel_IPPipe = null;
	  private JPanel ip6pipeJPanel = null;
	  private JPanel ipspipeJPanel = null;
	  private JPanel ip6spipeJPanel = null;
	private javax.swing.JLabel jLabel14 = null;
	private javax.swing.JLabel ip6pipePortNumberLabel = null;
	private javax.swing.JLabel ip6spipePortNumberLabel = null;
	private javax.swing.JLabel jLabel14S = null;
	private javax.swing.JTextField jIPPIPEPortNumber = null;
	private javax.swing.JTextField jIP6PipePortNumber = null;
	private javax.swing.JTextField jIPSPIPEPortNumber = null;
	private javax.swing.JTextField jIP6SPipePortNumber = null;
	private javax.swing.JLabel jLabel51 = null;
	private javax.swing.JLabel ip6pipeSettingsLabel=null;
	private javax.swing.JLabel ip6spipeSettingsLabel=null;
	private javax.swing.JLabel jLabel51S = null;
	/**
	 * The bold label shown beside the protocol combo box. getJPanel_IPPIPE creates it, and it
	 * moves between tab panels together with the combo box.
	 */
	protected javax.swing.JLabel jLabel7a = null;
	protected javax.swing.JLabel jLabel7aS = null;
	private JComboBox jComboBox_Priority = null;	//this is for selection of communication protocol
	private StringComboBoxModel protoChoicesModel=null;
	/**
	 * One panel per priority tab, indexed the same way as cfgBKNetworkProtocol and the tabs of
	 * jTabbedPane2.
	 */
	private javax.swing.JPanel [] jPanel_Priority;
	private javax.swing.JButton SaveButton = null;
	private javax.swing.JButton HelpButton = null;
	private javax.swing.JButton CancelButton = null;
	/**
	 * Maps each protocol type to a two-element array, with the hostname label at index 0 and the
	 * hostname text field at index 1.
	 */
	private Map<ProtocolType,JComponent[]> hostNameComponentMap;
	
	private JLabel getHostnameLabelForProto(ProtocolType pt) {
		return (JLabel)getHostnameCompsForProto(pt)[0];
	}
	
	private JTextField getHostnameTextFieldForProto(ProtocolType pt) {
		return (JTextField)getHostnameCompsForProto(pt)[1];
	}
	
	/**
	 * On the first call this builds the label and text field for every protocol type at once, so
	 * every later lookup finds an entry. Each protocol gets its own field, even within one family,
	 * which is why the tab-change and save code copy hostname text between the fields of a family.
	 * IPv6-family labels use a different message key from the others.
	 */
	private JComponent[] getHostnameCompsForProto(ProtocolType pt) {
		if(hostNameComponentMap == null) {
			hostNameComponentMap= new EnumMap<ProtocolType,JComponent[]>(ProtocolType.class);
			for(ProtocolType ptLoop : ProtocolType.values()) {
				//create label for protocol type
				JLabel protLabelLoop = new JLabel();
				//create text field box for protocol type
				JTextField protTextLoop = new JTextField();
				if(ptLoop.getProtocolFamily() == ProtocolFamily.IPv6) {
					protLabelLoop.setText(Messages.getString("LKCIIN1568"));
				} else {
					protLabelLoop.setText(Messages.getString("LKCIIN0346"));	
				}
				
				protLabelLoop.setForeground(Color.black);
				protLabelLoop.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
				// All hostname labels and fields share the same coordinates. Each pair sits in a
				// different protocol panel, and only one protocol panel is shown at a time.
				protLabelLoop.setBounds(17, 40, 270, 20);
				protTextLoop.setSelectionColor(new java.awt.Color(204, 204, 255));
				protTextLoop.setSelectedTextColor(Color.black);
				protTextLoop.setCaretColor(Color.black);
				protTextLoop.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
				protTextLoop.setDisabledTextColor(new java.awt.Color(153, 153, 153));
				protTextLoop.setBounds(208, 40, 120, 22);
				JComponent[] ptLoopComps = {protLabelLoop,protTextLoop};
				hostNameComponentMap.put(ptLoop,ptLoopComps);
			}
		}
		return hostNameComponentMap.get(pt);
	}
	
	/**
	 * Wraps the tabbed pane at fixed bounds so the content pane can place it to the left of the
	 * button column.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {			
			jPanel1 = new JPanel();
			jPanel1.setLayout(null);
			jPanel1.setBounds(24, 21, 397, 256);
			jPanel1.add(getJTabbedPane2(), null);
		}
		return jPanel1;
	}

	/**
	 * Builds one tab per HSNetworkConfigVar value. Each tab's content is the matching
	 * getJPanel_Priority panel. The change listener registered here re-targets the shared combo
	 * box and card panel whenever the user switches tabs.
	 */
	protected JTabbedPane getJTabbedPane2() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if (jTabbedPane2 == null) {
			jTabbedPane2 = new JTabbedPane();
			jTabbedPane2.setBounds(1, 5, 390, 245);
			jTabbedPane2.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			int nvars=HSNetworkConfigVar.values().length;
			
			for (int i = 0; i < nvars ; i++) {
				// The label is formatted with i + 1, so index 0 shows priority 1, index 1 shows
				// priority 2, and so on.
				String tabLabel=MessageFormat.format(Messages.getString("LKCIIN1559"), new Object[] {i + 1});//get priority string
				jTabbedPane2.addTab(tabLabel, null,getJPanel_Priority(i), null);
			}

			// Tab 0 is selected before the change listener is added, so this selection does not
			// run the listener during construction.
			jTabbedPane2.setSelectedComponent(getJPanel_Priority(0));
			jTabbedPane2.addChangeListener(new ChangeListener() 
			{
				public void stateChanged(ChangeEvent ce) 
				{

					int hostNumber=0;

					// Pulls the current field text into jconfig_agent and syncs the hostname
					// fields using the protocol of prevTab. This must run while prevTab still
					// names the tab being left.
					updProtoTabs();

					// Saves the choice made on the tab being left before the model is rebuilt
					// below, because rebuilding replaces the items the combo box selects from.
					cfgBKNetworkProtocol[prevTab] = (String )getJComboBox_Priority().getSelectedItem();
					int selTab = getJTabbedPane2().getSelectedIndex();

					getProtoChoicesModel().clear();

					/*
					 * Make a list of protocol choices. Remove from list
					 * those selected on other tabs 
					 */					
					for (ProtocolType pt : ProtocolType.values()) {
						boolean found = false;
						//find out if alreay present in protocol list from previous tabs
						for(int i=0;i<selTab && !found;i++) {
							if(pt.toString().equals(cfgBKNetworkProtocol[i])) {
								found = true;
							}
						}
						
						if(!found) {
							getProtoChoicesModel().addElement(pt.toString());
						}
					}
					
					// "None" is offered only after the first tab, so priority 1 always needs a
					// real protocol.
					if (selTab > 0) {
						getProtoChoicesModel().addElement("None");
					}

					// Restores this tab's stored choice when it is still offered. Otherwise the
					// combo box falls back to "None", which also covers a stored value that is not
					// a valid protocol name.
					if(ProtocolType.isValidName(cfgBKNetworkProtocol[selTab])) {
						if (getProtoChoicesModel().contains(cfgBKNetworkProtocol[selTab])) {
							getJComboBox_Priority().setSelectedItem(cfgBKNetworkProtocol[selTab]);
						} else {
							getJComboBox_Priority().setSelectedItem("None");
						}
					} else {
						getJComboBox_Priority().setSelectedItem("None");
					}

					// If an earlier tab already uses a protocol of the same family, this tab's
					// hostname field is disabled, because that family's hostname is entered on the
					// earlier tab. Example: if tab 0 and tab 1 hold two protocols of one family,
					// tab 1's hostname field is greyed out.
					if (selTab > 0 && ProtocolType.isValidName(cfgBKNetworkProtocol[selTab])) {
						ProtocolType selectedProtocolType = ProtocolType.fromName(cfgBKNetworkProtocol[selTab]);
						while (hostNumber < selTab) {
							if (ProtocolType.fromName(cfgBKNetworkProtocol[hostNumber]).getProtocolFamily() == selectedProtocolType.getProtocolFamily()) {
								getHostnameTextFieldForProto(selectedProtocolType).setEnabled(false);
							}			
							hostNumber++;
						}
					}

					// A Swing component has only one parent, so adding these three components to
					// the selected tab's panel removes them from the previous tab.
					getJPanel_Priority(selTab).add(getJPanel_Layout());
					getJPanel_Priority(selTab).add(jLabel7a);
					getJPanel_Priority(selTab).add(getJComboBox_Priority());
				
					prevTab = selTab;
				}
			});
		}

		RAS.exit(RASLevel.DEBUG_MAX);
		return jTabbedPane2;
	}

	/**
	 * This method initializes jPanel_Layout	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getJPanel_Layout() {
		// Holds every protocol panel, each added under its own panel name. Which panel shows is
		// set by showProtocolPanel through setVisible, not through CardLayout.show.
		if (jPanel_Layout == null) {
			jPanel_Layout = new javax.swing.JPanel();
			jPanel_Layout.setLayout(new CardLayout());
			jPanel_Layout.setBounds(7, 42, 372, 167);
			
			for(ProtocolType pt : ProtocolType.values()) {
				// getProtoPanelMap builds all protocol panels on its first call, and with them
				// labels such as jLabel7a that other code reads.
				JPanel panelForProto = getProtoPanelMap().get(pt);
				jPanel_Layout.add(panelForProto,panelForProto.getName());
			}
		}
		return jPanel_Layout;
	}

	/**
	 * Shows only the panel that matches selProto. A null value, which comes from the "None"
	 * choice, leaves panel visibility as it is and disables every field through
	 * enableCards(false).
	 */
	private void showProtocolPanel(ProtocolType selProto) {
		if(selProto != null) {
			getJPanel_IP().setVisible(selProto == ProtocolType.IP);
			getJPanel_SNA().setVisible(selProto == ProtocolType.SNA);
			getJPanel_IPPIPE().setVisible(selProto == ProtocolType.IPPIPE);
			getJPanel_IPSPIPE().setVisible(selProto == ProtocolType.IPSPIPE);
			getJPanel_IP6().setVisible(selProto == ProtocolType.IP6);
			getJPanel_IP6PIPE().setVisible(selProto == ProtocolType.IP6PIPE);
			getJPanel_IP6SPIPE().setVisible(selProto == ProtocolType.IP6SPIPE);
		} else {
			enableCards(false);
		}
	}	
	/**
	 * This method initializes jPanel_IP
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getJPanel_IP()
	{
		// Besides the IP widgets, this also creates jLabel6, jLabel9 and jLabel10, which
		// getJPanel_SNA places on the SNA panel. This method must therefore run before
		// getJPanel_SNA, as getProtoPanelMap arranges.
		RAS.entry(RASLevel.DEBUG_MAX);
	
		if (jPanel_IP == null )
		{
			jLabel5 = new javax.swing.JLabel();
			jLabel7 = new javax.swing.JLabel();
			jLabel6 = new javax.swing.JLabel();
			jLabel10 = new javax.swing.JLabel();
			jLabel9 = new javax.swing.JLabel();
			jPanel_IP = new javax.swing.JPanel();
		    jPanel_IP.setLayout(null);
		    jPanel_IP.setName("card1");
		    jPanel_IP.setPreferredSize(new java.awt.Dimension(372,167));
		    jPanel_IP.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		    jPanel_IP.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		    jLabel5.setBounds(17, 72, 185, 20);
			jLabel5.setText(Messages.getString("LKCIIN0739"));
			jLabel5.setForeground(Color.black);
			jLabel5.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel7.setBounds(2, 2, 369, 19);
			Object[] protoObj = new Object[1];
			// The settings title comes from one message pattern with the upper-cased protocol name
			// as its argument. The IP6 and the two IPv6 pipe panels use the same pattern.
			protoObj[0]=ProtocolType.IP.toString().toUpperCase();
			String ipSettingsText=MessageFormat.format(Messages.getString("LKCIIN1560"), protoObj);
			
			jLabel7.setText(ipSettingsText);
			jLabel7.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel7.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			jPanel_IP.setMaximumSize(new java.awt.Dimension(372,167));
			jPanel_IP.setMinimumSize(new java.awt.Dimension(372,167));
			jLabel6.setText(Messages.getString("LKCIIN0741"));
			jLabel6.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel6.setForeground(Color.black);
			jLabel9.setText(Messages.getString("LKCIIN0742"));
			jLabel9.setBounds(17, 35, 185, 20);
			jLabel10.setText(Messages.getString("LKCIIN0743"));
			jLabel10.setBounds(17, 120, 185, 20);
			jLabel10.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel10.setForeground(Color.black);
			jLabel9.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel9.setForeground(Color.black);
		    jLabel6.setSize(185, 20);
		    jLabel6.setLocation(17, 79);
		    // This panel starts visible, as the IP6 panel does. The other protocol panels start
		    // hidden until showProtocolPanel picks one.
		    jPanel_IP.setVisible(true);
		    jPanel_IP.add(jLabel5, null);
		    jPanel_IP.add(getJPortNumberTField(), null);
		    jPanel_IP.add(jLabel7, null);
		    
		    //add hostname label and text field for this protocol
		    jPanel_IP.add(getHostnameLabelForProto(ProtocolType.IP));
		    jPanel_IP.add(getHostnameTextFieldForProto(ProtocolType.IP));
		    
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel_IP;
	}

	/**
	 * Mirrors the IP panel with its own port field and hostname pair, and reuses the same port
	 * label key.
	 */
	protected JPanel getJPanel_IP6() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if (ip6JPanel == null )	{
			
  		  ip6PortNumberLabel=new JLabel();
		  ip6PortNumberLabel.setBounds(17, 72, 185, 20);
		  ip6PortNumberLabel.setText(Messages.getString("LKCIIN0739"));
		  ip6PortNumberLabel.setForeground(Color.black);
		  ip6PortNumberLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		  
  		  ip6SettingsLabel=new JLabel();
		  ip6SettingsLabel.setBounds(2, 2, 369, 19);
		  Object[] protoObj = new Object[1];
		  protoObj[0]=ProtocolType.IP6.toString().toUpperCase();
		  String ip6SettingsText=MessageFormat.format(Messages.getString("LKCIIN1560"),protoObj);
	  	  ip6SettingsLabel.setText(ip6SettingsText);
		  ip6SettingsLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		  ip6SettingsLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
		  
  		  ip6JPanel=new JPanel();
		  ip6JPanel.setLayout(null);
		  ip6JPanel.setName("card1");
		  ip6JPanel.setPreferredSize(new java.awt.Dimension(372,167));
		  ip6JPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		  ip6JPanel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		  ip6JPanel.setMaximumSize(new java.awt.Dimension(372,167));
		  ip6JPanel.setMinimumSize(new java.awt.Dimension(372,167));

		  ip6JPanel.setVisible(true);
		  ip6JPanel.add(ip6PortNumberLabel, null);
		  ip6JPanel.add(getIP6PortNumberTField(), null);
		  ip6JPanel.add(ip6SettingsLabel, null);
		  ip6JPanel.add(getHostnameLabelForProto(ProtocolType.IP6));
		  ip6JPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6));
      }
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return ip6JPanel;
	}
	
	/**
	 * Port fields are NLSTextField instances. The port fields share the same bounds, each inside
	 * its own protocol panel.
	 */
	private JTextField getJPortNumberTField() {
		if (jPortNumber == null) {
			jPortNumber = new NLSTextField();
			jPortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jPortNumber;
	}
	
	private JTextField getIP6PortNumberTField() {		
		if (jIP6PortNumber== null) {  
			jIP6PortNumber= new NLSTextField();
			jIP6PortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jIP6PortNumber;
	}

	/**
	 * This method initializes jPanel_SNA
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getJPanel_SNA()
	{
		// Adds jLabel6, jLabel9 and jLabel10, which exist only after getJPanel_IP has run. Called
		// earlier, Container.add would receive null and throw a NullPointerException.
		RAS.entry(RASLevel.DEBUG_MAX);
	
		if (jPanel_SNA== null )
        {
		    jLabel11 = new javax.swing.JLabel();
	    	
		    jPanel_SNA = new javax.swing.JPanel();
		    jPanel_SNA.setLayout(null);
		    jPanel_SNA.setName("card2");
		    jPanel_SNA.setMaximumSize(new java.awt.Dimension(372,167));
			jPanel_SNA.setMinimumSize(new java.awt.Dimension(372,167));
			jPanel_SNA.setPreferredSize(new java.awt.Dimension(372,167));
			jLabel11.setBounds(2, 2, 369, 19);
			jLabel11.setText(Messages.getString("LKCIIN0744"));
			jLabel11.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			jLabel11.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
		    jPanel_SNA.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		    jPanel_SNA.setVisible(false);

		    jPanel_SNA.add(jLabel6, null);
		    jPanel_SNA.add(getJLUNameTField(), null);
		    jPanel_SNA.add(jLabel9, null);
		    jPanel_SNA.add(jLabel10, null);
		    jPanel_SNA.add(getJNetnameTField(), null);
		    jPanel_SNA.add(getJLogmodeTField(), null);
		    jPanel_SNA.add(jLabel11, null);
        }

		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel_SNA;    
    }
	
	/**
	 * The LU name field sits at y 77 to line up with jLabel6, which getJPanel_IP places at y 79.
	 */
	private JTextField getJLUNameTField() {		
		if (jLUName== null)	{
			jLUName= new NLSTextField();
			jLUName.setBounds(208, 77, 145, 22);
        }
		
		return jLUName;
	}
	
	/**
	 * The net name field lines up with jLabel9 at y 35.
	 */
	private JTextField getJNetnameTField() {
		if (jNetname== null) {
			jNetname= new NLSTextField();
			jNetname.setBounds(208, 35, 145, 22);
		}
		
		return jNetname;
	}
	
	/**
	 * The log mode field lines up with jLabel10 at y 120.
	 */
	private JTextField getJLogmodeTField() {
		if (jLogmode== null) {
			jLogmode= new NLSTextField();
			jLogmode.setBounds(208, 119, 145, 22);
		}
		
		return jLogmode;
	}

	/**
	 * This method initializes jPanel_IPPIPE
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getJPanel_IPPIPE()
	{
		// Also creates and styles jLabel7a. Its location (107, 6) is in the coordinates of a
		// priority tab panel, where getJPanel_Priority and the tab listener place it.
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if (jPanel_IPPipe == null )
		{
			jLabel14 = new javax.swing.JLabel();
			jLabel51 = new javax.swing.JLabel();
			jLabel7a = new javax.swing.JLabel();
			jPanel_IPPipe = new javax.swing.JPanel();
		    jPanel_IPPipe.setLayout(null);
		    jPanel_IPPipe.setName("card3");
			jPanel_IPPipe.setPreferredSize(new java.awt.Dimension(372,167));
			jPanel_IPPipe.setMaximumSize(new java.awt.Dimension(372,167));
			jPanel_IPPipe.setMinimumSize(new java.awt.Dimension(372,167));
			jPanel_IPPipe.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jLabel14.setBounds(17, 72, 185, 20);
			jLabel14.setText(Messages.getString("LKCIIN0745"));
			jLabel14.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel14.setForeground(Color.black);
			jLabel51.setBounds(2, 2, 369, 19);
			jLabel51.setText(Messages.getString("LKCIIN0746"));
			jLabel51.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			jLabel51.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel7a.setText(Messages.getString("LKCIIN0747"));
			jLabel7a.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
			jLabel7a.setForeground(Color.black);
			jLabel7a.setSize(146, 26);
			jLabel7a.setLocation(107, 6);
			jPanel_IPPipe.setVisible(false);
			jPanel_IPPipe.add(getjIPPIPEPortNumberTField(), null);
			jPanel_IPPipe.add(jLabel51, null);
			jPanel_IPPipe.add(jLabel14, null);
			
		    //add hostname label and text field for this protocol
			jPanel_IPPipe.add(getHostnameLabelForProto(ProtocolType.IPPIPE));
			jPanel_IPPipe.add(getHostnameTextFieldForProto(ProtocolType.IPPIPE));
			
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return jPanel_IPPipe;
}

	/**
	 * IPv6 counterpart of the IPPIPE panel. It reuses the IPPIPE port label key and takes its
	 * title from the shared settings pattern.
	 */
	protected JPanel getJPanel_IP6PIPE() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if(ip6pipeJPanel==null) {
  		  ip6pipePortNumberLabel=new JLabel();
		  ip6pipeSettingsLabel=new JLabel();
			ip6pipeJPanel= new JPanel();
			ip6pipeJPanel.setLayout(null);
			ip6pipeJPanel.setName("card3");
			ip6pipeJPanel.setPreferredSize(new java.awt.Dimension(372, 167));
			ip6pipeJPanel.setMaximumSize(new java.awt.Dimension(372, 167));
			ip6pipeJPanel.setMinimumSize(new java.awt.Dimension(372, 167));
			ip6pipeJPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			ip6pipePortNumberLabel.setBounds(17, 72, 185, 20);
			ip6pipePortNumberLabel.setText(Messages.getString("LKCIIN0745"));
			ip6pipePortNumberLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			ip6pipePortNumberLabel.setForeground(Color.black);
			ip6pipeSettingsLabel.setBounds(2, 2, 369, 19);
			Object[] protoObj = new Object[1];
			protoObj[0]=ProtocolType.IP6PIPE.toString().toUpperCase();
			String ip6pipeSettingsText=MessageFormat.format(Messages.getString("LKCIIN1560"),protoObj);
			ip6pipeSettingsLabel.setText(ip6pipeSettingsText);
			ip6pipeSettingsLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			ip6pipeSettingsLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			ip6pipeJPanel.setVisible(false);
			ip6pipeJPanel.add(getIP6PIPEPortNumberTField(), null);
			ip6pipeJPanel.add(ip6pipeSettingsLabel, null);
			ip6pipeJPanel.add(ip6pipePortNumberLabel, null);
			
		    //add hostname label and text field for this protocol
			ip6pipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6PIPE));
			ip6pipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6PIPE));
		}
		RAS.exit(RASLevel.DEBUG_MAX);
		return ip6pipeJPanel;
	}

	/**
	 * Built like the IPPIPE panel, with its own port label, title and bold-label keys.
	 */
	protected JPanel getJPanel_IPSPIPE() {
		RAS.entry(RASLevel.DEBUG_MAX);
	
		if(ipspipeJPanel==null) {
			jLabel14S = new javax.swing.JLabel();
			jLabel51S = new javax.swing.JLabel();
			jLabel7aS = new javax.swing.JLabel();
			ipspipeJPanel= new javax.swing.JPanel();
			ipspipeJPanel.setLayout(null);
			ipspipeJPanel.setName("card4");
			ipspipeJPanel.setPreferredSize(new java.awt.Dimension(372, 167));
			ipspipeJPanel.setMaximumSize(new java.awt.Dimension(372, 167));
			ipspipeJPanel.setMinimumSize(new java.awt.Dimension(372, 167));
			ipspipeJPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jLabel14S.setBounds(17, 72, 185, 20);
			jLabel14S.setText(Messages.getString("LKCIIN0748"));
			jLabel14S.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel14S.setForeground(Color.black);
			jLabel51S.setBounds(2, 2, 369, 19);
			jLabel51S.setText(Messages.getString("LKCIIN0749"));
			jLabel51S.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			jLabel51S.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jLabel7aS.setText(Messages.getString("LKCIIN0750"));
			jLabel7aS.setFont(new java.awt.Font("Dialog", Font.BOLD, 12));
			jLabel7aS.setForeground(Color.black);
			jLabel7aS.setSize(146, 26);
			jLabel7aS.setLocation(107, 6);
			ipspipeJPanel.setVisible(false);
			ipspipeJPanel.add(getjIPSPIPEPortNumberTField(), null);
			ipspipeJPanel.add(jLabel51S, null);
			ipspipeJPanel.add(jLabel14S, null);
			
			//add hostname label and text field for this protocol
			ipspipeJPanel.add(getHostnameLabelForProto(ProtocolType.IPSPIPE));
			ipspipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IPSPIPE));
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return ipspipeJPanel;
	}

	/**
	 * IPv6 counterpart of the IPSPIPE panel. It reuses the IPSPIPE port label key.
	 */
	protected JPanel getJPanel_IP6SPIPE() {
		RAS.entry(RASLevel.DEBUG_MAX);
	
		if(ip6spipeJPanel==null) {
			ip6spipePortNumberLabel=new JLabel();
			ip6spipeSettingsLabel=new JLabel();
			ip6spipeJPanel=new JPanel();
			ip6spipeJPanel.setLayout(null);
			ip6spipeJPanel.setName("card3");
			ip6spipeJPanel.setPreferredSize(new java.awt.Dimension(372, 167));
			ip6spipeJPanel.setMaximumSize(new java.awt.Dimension(372, 167));
			ip6spipeJPanel.setMinimumSize(new java.awt.Dimension(372, 167));
			ip6spipeJPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			ip6spipePortNumberLabel.setBounds(17, 72, 185, 20);
			ip6spipePortNumberLabel.setText(Messages.getString("LKCIIN0748"));
			ip6spipePortNumberLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			ip6spipePortNumberLabel.setForeground(Color.black);
			ip6spipeSettingsLabel.setBounds(2, 2, 369, 19);
			Object[] protoObj = new Object[1];
			protoObj[0]=ProtocolType.IP6SPIPE.toString().toUpperCase();
			String ip6spipeSettingsText=MessageFormat.format(Messages.getString("LKCIIN1560"),protoObj);
			ip6spipeSettingsLabel.setText(ip6spipeSettingsText);
			ip6spipeSettingsLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
			ip6spipeSettingsLabel.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			ip6spipeJPanel.setVisible(false);
			ip6spipeJPanel.add(ip6spipeSettingsLabel, null);
			ip6spipeJPanel.add(getIP6SPIPEPortNumberTField(), null);
			ip6spipeJPanel.add(ip6spipePortNumberLabel, null);

			//add hostname label and text field for this protocol
			ip6spipeJPanel.add(getHostnameLabelForProto(ProtocolType.IP6SPIPE));
			ip6spipeJPanel.add(getHostnameTextFieldForProto(ProtocolType.IP6SPIPE));
		}		
		RAS.exit(RASLevel.DEBUG_MAX);
		
		return ip6spipeJPanel;
	}

	private JTextField getjIPPIPEPortNumberTField() {
		if (jIPPIPEPortNumber == null) {
			jIPPIPEPortNumber= new NLSTextField();
			jIPPIPEPortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jIPPIPEPortNumber;
	}
	
	private JTextField getIP6PIPEPortNumberTField() {
		if (jIP6PipePortNumber == null) {
			jIP6PipePortNumber= new NLSTextField();
			jIP6PipePortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jIP6PipePortNumber;
	}

	private JTextField getIP6SPIPEPortNumberTField() {
		if (jIP6SPipePortNumber == null) {
			jIP6SPipePortNumber= new NLSTextField();
			jIP6SPipePortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jIP6SPipePortNumber;
	}

	private JTextField getjIPSPIPEPortNumberTField() {
		if (jIPSPIPEPortNumber == null) {
			jIPSPIPEPortNumber= new NLSTextField();
			jIPSPIPEPortNumber.setBounds(208, 70, 145, 22);
		}
		
		return jIPSPIPEPortNumber;
	}

	/**
	 * This method initializes jComboBox_Priority	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	protected JComboBox getJComboBox_Priority() {
		// There is a single combo box for all tabs. Its item listener stores the choice in the
		// slot of the selected tab, applies the family hostname rule and cascades "None" to later
		// tabs.
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if (jComboBox_Priority == null) {
			jComboBox_Priority = new JComboBox();
			jComboBox_Priority.setModel(getProtoChoicesModel());
			jComboBox_Priority.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent event) {
					int selTab=getJTabbedPane2().getSelectedIndex();
					String selPriority=(String)getJComboBox_Priority().getSelectedItem();
					// The choice is recorded at once, so later code in this handler and the Save
					// handler see it even without a tab switch.
					cfgBKNetworkProtocol[selTab]=selPriority;
					// Re-enables every field first, so the family rule below is the only thing
					// that can disable the hostname field.
					enableCards(true);
					
					if (selTab > 0 && ProtocolType.isValidName(selPriority)) {
						ProtocolType selProto = ProtocolType.fromName(selPriority);
						int hostNumber = 0;
						while (hostNumber < selTab) {
							if (ProtocolType.fromName(cfgBKNetworkProtocol[hostNumber]).getProtocolFamily() == selProto.getProtocolFamily()) {
								getHostnameTextFieldForProto(selProto).setEnabled(false);
							}
							hostNumber++;
						}
					}	
					
	            	// For each later tab, this clears a duplicate of the new choice and enables
	            	// the tab only if the tab before it holds a protocol. Once a slot is "None",
	            	// every later slot becomes "None". Example with slots IP, SNA, IPPIPE:
	            	// choosing "None" on tab 1 disables tab 2 and sets slot 2 to "None".
	            	int tabTotal =cfgBKNetworkProtocol.length;
					for(int i = selTab + 1; i < tabTotal ;i++) {
						if (cfgBKNetworkProtocol[i].equals(selPriority)) {
							cfgBKNetworkProtocol[i] = "None";
						}
						
						getJTabbedPane2().setEnabledAt(i,!cfgBKNetworkProtocol[i-1].equals("None"));
						if (cfgBKNetworkProtocol[i-1].equals("None")) {
							cfgBKNetworkProtocol[i] = "None";
						}						
					}

					ProtocolType selectedProtoType = null;
					if(ProtocolType.isValidName(selPriority)) {
						selectedProtoType = ProtocolType.fromName(selPriority);
					}
					
					// "None" is not a valid protocol name, so it yields null and showProtocolPanel
					// disables all fields.
					showProtocolPanel(selectedProtoType);
				}
			});
			
			jComboBox_Priority.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			jComboBox_Priority.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			jComboBox_Priority.setBounds(250, 6, 129, 22);
		}		
		RAS.exit(RASLevel.DEBUG_MAX);
		return jComboBox_Priority;
	}
	
	/**
	 * The first model lists every protocol name in enum order. The tab listener and initProtocols
	 * later clear and refill it.
	 */
	protected StringComboBoxModel getProtoChoicesModel() {
		if(protoChoicesModel == null) {
			protoChoicesModel = new StringComboBoxModel();
			ProtocolType[] pt = ProtocolType.values();
			String [] protoVals = new String[pt.length];
			for(int i=0; i < pt.length;i++) {
				protoVals[i] = pt[i].toString();
			}
			protoChoicesModel.setItems(protoVals);
		}
		return protoChoicesModel;
	}

	/**
	 * This method initializes jPanel_Priority	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getJPanel_Priority(int index)
	{
		// The array is sized once to the number of tabs. An index outside 0 to length - 1 throws
		// IndexOutOfBoundsException.
		if (jPanel_Priority == null)
			jPanel_Priority = new JPanel[HSNetworkConfigVar.values().length];
		
		if(index>=0 && index<jPanel_Priority.length)
		{
			if (jPanel_Priority[index] == null)	{
			    jPanel_Priority[index] = new javax.swing.JPanel();
			    jPanel_Priority[index].setLayout(null);
			    jPanel_Priority[index].setMaximumSize(new java.awt.Dimension(385,215));
			    jPanel_Priority[index].setMinimumSize(new java.awt.Dimension(385,215));
			    jPanel_Priority[index].setPreferredSize(new java.awt.Dimension(385,215));
			    if (index == 0) {//the shared layout, label and combo box start on the first tab
			    	// getJPanel_Layout must come first, because building the protocol panels
			    	// creates jLabel7a. Adding jLabel7a first would pass null.
			    	jPanel_Priority[index].add(getJPanel_Layout(), null);
			    	jPanel_Priority[index].add(jLabel7a, null);
			    	jPanel_Priority[index].add(getJComboBox_Priority(), null);
			    }//other tabs receive them when selected
			    jPanel_Priority[index].setVisible(false);
			};
			return jPanel_Priority[index];
		};
		
		throw new IndexOutOfBoundsException();
	}

	/**
	 * This method initializes SaveButton	
	 * @return javax.swing.JButton	
	 */
	private JButton getSaveButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		// Save validates tab 0, or collects values on other tabs, syncs hostnames, copies each
		// chosen protocol's hostname into the agent mirror fields, writes the protocol list back
		// and closes the dialog.
		if (SaveButton == null) {
			SaveButton = new javax.swing.JButton();
			SaveButton.setText(Messages.getString("LKCIIN0751"));
			SaveButton.setActionCommand("OK  ");
			SaveButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			SaveButton.setBounds(453, 31, 152, 24);
			SaveButton.setToolTipText(Messages.getString("LKCIIN0752"));
			SaveButton.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					JErrorBox jebox = null;
					
					String title = Messages.getString("LKCIIN0753");
					String outText = Messages.getString("KCIIN0681E");
					int provSelected=0;
					int icount=0;

					// On tab 0, getProto returns "" when a required field of the chosen protocol
					// is empty. In that case an error box is shown and the dialog stays open with
					// nothing saved.
					if(getJTabbedPane2().getSelectedIndex()==0) {
						cfgBKNetworkProtocol[0] = getProto();
						if (cfgBKNetworkProtocol[0].length() == 0) {
							jebox = new JErrorBox(JFrame1.CIC, title, outText, true);
							jebox.setVisible(true);
							return;
						}
					} else {
						// On other tabs, every field is collected without validation.
						updProtoTabs();
					}

					int selTab=getJTabbedPane2().getSelectedIndex();
					cfgBKNetworkProtocol[selTab] = (String)getJComboBox_Priority().getSelectedItem();
					
					// prevTab equals the selected tab here, because the tab listener updates it
					// after each switch. The visible hostname is copied to every field of the same
					// family.
					if(ProtocolType.isValidName(cfgBKNetworkProtocol[prevTab])) {
						ProtocolType selectedProto = ProtocolType.fromName(cfgBKNetworkProtocol[prevTab]);
						JTextField prevVisHostText = getHostnameTextFieldForProto(selectedProto);
					
						ProtocolType[] peerProtos = {};
						if(selectedProto.getProtocolFamily() == ProtocolFamily.IPv6) {
							peerProtos = ProtocolFamily.IPv6.getProtocols();
						} else {
							peerProtos = ProtocolFamily.IPv4.getProtocols();
						}
						
						//sync all hostname fields for same protocol family to same value 
						for(ProtocolType pt : peerProtos) {
							JTextField peerProto = getHostnameTextFieldForProto(pt);
							if(prevVisHostText != peerProto) {
								peerProto.setText(prevVisHostText.getText());
							}
						}
					}

					int i=0;

					// Walks the slots until the first "None" or the end of the array. Each chosen
					// protocol's hostname goes to cfgIP6Mirror or cfgMirror by family, and a later
					// slot of the same family overwrites an earlier one. Example: slots IP6, IP,
					// None set both mirrors and the loop stops at slot 2.
					while (i < cfgBKNetworkProtocol.length && !cfgBKNetworkProtocol[i].equalsIgnoreCase("None")) {
						ProtocolType pt = ProtocolType.fromName(cfgBKNetworkProtocol[i]);
						if(pt.getProtocolFamily() == ProtocolFamily.IPv6) {
							jconfig_agent.cfgIP6Mirror = getHostnameTextFieldForProto(pt).getText();
						} else {
							jconfig_agent.cfgMirror=getHostnameTextFieldForProto(pt).getText();
						}
						
						i++;
					}
					
					// Writes the protocol order to jconfig_agent before the dialog is released.
					getProtoForDB();
					dispose();
				}
			});			
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return SaveButton;
	}

	/**
	 * This method initializes HelpButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getHelpButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		// The Help button has no listener attached and is created disabled.
		if (HelpButton == null) {
			HelpButton = new JButton();
			HelpButton.setBounds(453, 80, 152, 24);
			HelpButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			HelpButton.setText(Messages.getString("LKCIIN0754"));
			HelpButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			HelpButton.setToolTipText(Messages.getString("LKCIIN0755"));
			HelpButton.setEnabled(false);
		}
		
		RAS.exit(RASLevel.DEBUG_MAX);
		return HelpButton;
	}

	/**
	 * This method initializes CancelButton	
	 * @return javax.swing.JButton	
	 */
	private JButton getCancelButton() {
		RAS.entry(RASLevel.DEBUG_MAX);
		
		if (CancelButton == null) {
			CancelButton = new javax.swing.JButton();
			CancelButton.setBounds(453, 129, 152, 24);
			CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			CancelButton.setToolTipText(Messages.getString("LKCIIN0756"));
			CancelButton.setText(Messages.getString("LKCIIN0757"));
			CancelButton.setActionCommand("Cancel ");
			CancelButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
			// Cancel only disposes the dialog, so cfgBKNetworkProtocol is not written back. Field
			// values already pushed into jconfig_agent by getVals during tab switches stay there.
			CancelButton.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {				
					dispose();
				}
			});		
		}		
		RAS.exit(RASLevel.DEBUG_MAX);
		return CancelButton;
	}

	/**
	 * @param args
	 */
	public static void main(String[] args) {
		// The no-owner constructor builds and loads everything. Because the dialog is modal,
		// setVisible(true) blocks until the dialog closes.
		JAgentSecProto mainFrame = new JAgentSecProto();
		mainFrame.setVisible(true);		
	}

	/**
	 * @param owner
	 * @throws java.awt.HeadlessException
	 */
	public JAgentSecProto(Frame owner) {
		// initialize builds the components and loads the current configuration, so the dialog is
		// ready as soon as construction returns.
		super(owner);
		initialize();
	}

	public JAgentSecProto() {
		this((Frame)null);		
	}
	
	/**
	 * @param txtTitle
	 * @throws java.awt.HeadlessException
	 */
	public JAgentSecProto(String txtTitle) {
		// Setting the title after this() replaces the default title that initialize sets.
		this();
		setTitle(txtTitle);					
	}
	
	/* (non-Javadoc)
	 * @see java.awt.Window#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean b) {
		// Centers the dialog each time it is shown. Example: on a 1920x1080 screen, the 623x337
		// dialog is placed at ((1920-623)/2, (1080-337)/2) = (648, 371) after integer division.
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(b));
		
		if (b == true)
		{
			Dimension dsize = getToolkit().getScreenSize();
			Rectangle fsize = getBounds();
			setLocation((dsize.width-fsize.width)/2,(dsize.height-fsize.height)/2);
		}
		
		super.setVisible(b);
		
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * The order of steps matters. The content pane builds the tabs, combo box and all protocol
	 * panels. getProtoForDisplay then creates cfgBKNetworkProtocol, which the combo item listener
	 * writes into when the selection is set. initProtocols finally fills the choices, field text
	 * and tab states.
	 */
	private void initialize() 
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		// Being modal means a caller of setVisible(true) waits until Save or Cancel disposes the
		// dialog.
		this.setModal(true);
		this.setTitle(Messages.getString("LKCIIN0758"));
		setSize(623, 337);
        setContentPane(getJContentPane());
        // This goes through the overridden setVisible; with false it skips the centering.
        setVisible(false);
        setResizable(false);
		
		//load the configured protocols into cfgBKNetworkProtocol
        getProtoForDisplay();
        //fill in with currently selected items
        if (cfgBKNetworkProtocol[0].length()>0)
        
        	getJComboBox_Priority().setSelectedItem(cfgBKNetworkProtocol[0]);
        else
        	getJComboBox_Priority().setSelectedIndex(0);

        //populate protocol choices and field values
        initProtocols();
		
   		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * IP is built before SNA because getJPanel_IP creates labels that the SNA panel adds. IPPIPE
	 * is also built here, which creates jLabel7a.
	 */
	private EnumMap<ProtocolType,JPanel> getProtoPanelMap() {
		RAS.entry(RASLevel.DEBUG_MID);
		if(protoPanelMap == null) {
			protoPanelMap = new EnumMap<ProtocolType,JPanel>(ProtocolType.class);
			
			protoPanelMap.put(ProtocolType.IP,getJPanel_IP());
			protoPanelMap.put(ProtocolType.IPPIPE,getJPanel_IPPIPE());
			protoPanelMap.put(ProtocolType.IPSPIPE,getJPanel_IPSPIPE());
			protoPanelMap.put(ProtocolType.IP6,getJPanel_IP6());
			protoPanelMap.put(ProtocolType.IP6PIPE,getJPanel_IP6PIPE());
			protoPanelMap.put(ProtocolType.IP6SPIPE, getJPanel_IP6SPIPE());
			protoPanelMap.put(ProtocolType.SNA,getJPanel_SNA());
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
		return protoPanelMap;
	}

	/**
	 * The tab area sits on the left and the three buttons form a column at x 453, all placed with
	 * absolute bounds.
	 */
	private JPanel getJContentPane()
	{
		if (jContentPane == null)
		{
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getJPanel1(), null);
			jContentPane.add(getSaveButton(), null);
			jContentPane.add(getHelpButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		
		return jContentPane;
	}


	/**
	 * Disables or re-enables the fields of every protocol. Some labels are greyed by color with
	 * the same RGB 153 grey used for disabled text, while others use setEnabled. It reads labels
	 * that exist only after all protocol panels have been built.
	 */
	void enableCards(boolean state) {
		RAS.entry(RASLevel.DEBUG_MID,new Boolean(state));
		
		Color colorToSet = null;;
		
		if(state) {
			colorToSet = Color.black;
		} else {
			colorToSet = new java.awt.Color(153, 153, 153);
		}
		
		for(ProtocolType pt : ProtocolType.values()) {
			getHostnameLabelForProto(pt).setEnabled(state);
			getHostnameTextFieldForProto(pt).setEnabled(state);
		}
		
		jLabel5.setForeground(colorToSet);//ip
		getJPortNumberTField().setEnabled(state);

		jLabel9.setForeground(colorToSet);//sna
		jLabel6.setForeground(colorToSet);
		jLabel10.setForeground(colorToSet);
		getJNetnameTField().setEnabled(state);
		getJLUNameTField().setEnabled(state);
		getJLogmodeTField().setEnabled(state);

		jLabel14.setForeground(colorToSet);//ip.pipe
		jLabel14S.setForeground(colorToSet);//ip.spipe
		getjIPPIPEPortNumberTField().setEnabled(state);
		getjIPSPIPEPortNumberTField().setEnabled(state);

		ip6PortNumberLabel.setEnabled(state);//ip6
		ip6spipePortNumberLabel.setEnabled(state);//ip6.spipe
		ip6pipePortNumberLabel.setEnabled(state);//ip6.pipe
		getIP6PortNumberTField().setEnabled(state);
		getIP6PIPEPortNumberTField().setEnabled(state);
		getIP6SPIPEPortNumberTField().setEnabled(state);
	
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Resets the combo box to every protocol without "None" for tab 0. It selects the stored first
	 * protocol, or IPPIPE when slot 0 is not a valid name. It then fills all fields from
	 * jconfig_agent and sets which tabs are enabled.
	 */
	void initProtocols() {
		RAS.entry(RASLevel.DEBUG_MID);
				
		//special: list all allowed protocols in combo box 
		protoChoicesModel.clear();
		
		ProtocolType[] pt = ProtocolType.values();
		for(int i = 0;i < pt.length; i++) {
			protoChoicesModel.addElement(pt[i].toString());
		}
		if(ProtocolType.isValidName(cfgBKNetworkProtocol[0])) {
			getJComboBox_Priority().setSelectedItem(cfgBKNetworkProtocol[0]);
		} else {
			getJComboBox_Priority().setSelectedItem(ProtocolType.IPPIPE.toString());
		}	
	    
		// Starts every hostname field from cfgMirror and switches to cfgIP6Mirror at the first
		// IPv6-family type. The variable keeps that value for all later types in values() order.
		String tempMirrorName = jconfig_agent.cfgMirror;
		
		for (ProtocolType pt1 : ProtocolType.values()) {
			if(pt1.getProtocolFamily() == ProtocolFamily.IPv6) {
				tempMirrorName = jconfig_agent.cfgIP6Mirror;
			} 
			getHostnameTextFieldForProto(pt1).setText(tempMirrorName);
		}
				
		//set protocol specific values (if any) 
		getJPortNumberTField().setText(jconfig_agent.cfgHSPortNumber);

		getJNetnameTField().setText(jconfig_agent.cfgHSNetName);
		getJLUNameTField().setText(jconfig_agent.cfgHSLuName);
		getJLogmodeTField().setText(jconfig_agent.cfgHSLogMode);

		getjIPPIPEPortNumberTField().setText(jconfig_agent.cfgHSIPPIPEPortNumber);
		getjIPSPIPEPortNumberTField().setText(jconfig_agent.cfgHSIPSPIPEPortNumber);
		getIP6PortNumberTField().setText(jconfig_agent.cfgHSIP6PortNumber);
		getIP6PIPEPortNumberTField().setText(jconfig_agent.cfgHSIP6PIPEPortNumber);
		getIP6SPIPEPortNumberTField().setText(jconfig_agent.cfgHSIP6SPIPEPortNumber);

		// Makes sure the shared widgets sit on tab 0, since the dialog opens on that tab.
		getJPanel_Priority(0).add(getJPanel_Layout());
		getJPanel_Priority(0).add(jLabel7a);
		getJPanel_Priority(0).add(getJComboBox_Priority());
	
		// Tab i is enabled only when slot i-1 holds a protocol. Example: with slots IP, None,
		// None, tab 1 is enabled and tab 2 is disabled.
		for (int i = 1; i < getJTabbedPane2().getTabCount(); i++) {
			getJTabbedPane2().setEnabledAt(i, !cfgBKNetworkProtocol[i-1].equals("None"));
		}		
		// Resets the static prevTab, which a previous dialog may have left on another tab.
		prevTab=0;

		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Builds cfgBKNetworkProtocol from the agent's list. It copies entries up to the first one
	 * that is not a valid protocol name and fills every remaining slot with "None". A null agent
	 * list gives all "None"; a list of IP, an invalid name, then SNA gives IP, None, None.
	 */
	void getProtoForDisplay() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		//use all slots in array, and initialize with None
    	cfgBKNetworkProtocol=new String[HSNetworkConfigVar.values().length];
		int curSlot = 0;

		//copy over the leading valid protocols from the agent configuration
		if(jconfig_agent.cfgHSNetworkProtocol!=null) {			
			while (curSlot < cfgBKNetworkProtocol.length && ProtocolType.isValidName(jconfig_agent.cfgHSNetworkProtocol[curSlot])) {
				// The left-hand index is evaluated before curSlot++ runs, so both sides use the
				// same index and the increment then moves to the next slot.
				cfgBKNetworkProtocol[curSlot] = jconfig_agent.cfgHSNetworkProtocol[curSlot++];
			}
		}

		//in any case, fill the rest with None
		while(curSlot < cfgBKNetworkProtocol.length) {
			cfgBKNetworkProtocol[curSlot++] = "None";
		}		
		
   		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * Collects every panel's field text into jconfig_agent, syncs hostname fields from the
	 * protocol of prevTab, then writes the trimmed values back so the fields show exactly what was
	 * stored.
	 */
	void updProtoTabs() {
		RAS.entry(RASLevel.DEBUG_MID);
		
        //last chance to collect values from screen
		ProtocolType[] pt = ProtocolType.values();
		for (ProtocolType pt1 : pt) {
			getVals(pt1);
		}
		
		// "None" and other non-protocol values skip the sync, leaving all hostname fields as they
		// are.
		if(ProtocolType.isValidName(cfgBKNetworkProtocol[prevTab])) {
			ProtocolType selectedProto = ProtocolType.fromName(cfgBKNetworkProtocol[prevTab]);
			
			JTextField prevVisHostText=getHostnameTextFieldForProto(selectedProto);
			ProtocolType[] peerProtos = {};
			if(selectedProto.getProtocolFamily() == ProtocolFamily.IPv6) {
				peerProtos = ProtocolFamily.IPv6.getProtocols();
			} else {
				peerProtos = ProtocolFamily.IPv4.getProtocols();
			}
			
			//sync all hostname fields for same protocol family to same value 
			for(ProtocolType pt1 : peerProtos) {
				JTextField peerProto = getHostnameTextFieldForProto(pt1);
				if(prevVisHostText != peerProto) {
					peerProto.setText(prevVisHostText.getText());
				}
			}
		}
		
		getJPortNumberTField().setText(jconfig_agent.cfgHSPortNumber);
		getJNetnameTField().setText(jconfig_agent.cfgHSNetName);
		getJLUNameTField().setText(jconfig_agent.cfgHSLuName);
		getJLogmodeTField().setText(jconfig_agent.cfgHSLogMode);
		getjIPPIPEPortNumberTField().setText(jconfig_agent.cfgHSIPPIPEPortNumber);
		getjIPSPIPEPortNumberTField().setText(jconfig_agent.cfgHSIPSPIPEPortNumber);
		getIP6PortNumberTField().setText(jconfig_agent.cfgHSIP6PortNumber);
		getIP6PIPEPortNumberTField().setText(jconfig_agent.cfgHSIP6PIPEPortNumber);
		getIP6SPIPEPortNumberTField().setText(jconfig_agent.cfgHSIP6SPIPEPortNumber);		
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Dispatches to the collector for one protocol type. The true/false result of the collector is
	 * not used here.
	 */
	void getVals(ProtocolType pt) {
		RAS.entry(RASLevel.DEBUG_MID,pt);
		
		switch(pt) {
			case IP:
				getIPVals();
				break;
			case SNA:
				getSNAVals();
				break;
			case IPPIPE:
				getIPPipeVals();
				break;
			case IPSPIPE:
				getIPSPipeVals();
				break;
			case IP6:
				getIP6Vals();
				break;
			case IP6PIPE:
				getIP6PipeVals();
				break;
			case IP6SPIPE:
				getIP6SPipeVals();
				break;
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}
	
	/**
	 * Stores the trimmed port text and reports whether it is non-empty. A field holding only
	 * spaces is stored as "" and returns false.
	 */
	boolean getIPVals() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		jconfig_agent.cfgHSPortNumber = getJPortNumberTField().getText();
		jconfig_agent.cfgHSPortNumber = jconfig_agent.cfgHSPortNumber.trim();
	
		if (jconfig_agent.cfgHSPortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}
	
	boolean getIP6Vals() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		jconfig_agent.cfgHSIP6PortNumber = getIP6PortNumberTField().getText();
		jconfig_agent.cfgHSIP6PortNumber = jconfig_agent.cfgHSIP6PortNumber.trim();

		if (jconfig_agent.cfgHSIP6PortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}
	/**
	 * SNA needs all three names. Any one that is empty after trimming makes the result false,
	 * though all three are still stored.
	 */
	boolean getSNAVals() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		jconfig_agent.cfgHSNetName = getJNetnameTField().getText();
		jconfig_agent.cfgHSNetName = jconfig_agent.cfgHSNetName.trim();
		jconfig_agent.cfgHSLuName = getJLUNameTField().getText();
		jconfig_agent.cfgHSLuName = jconfig_agent.cfgHSLuName.trim();
		jconfig_agent.cfgHSLogMode = getJLogmodeTField().getText();
		jconfig_agent.cfgHSLogMode = jconfig_agent.cfgHSLogMode.trim();
		
		if((jconfig_agent.cfgHSNetName.length() > 0) && (jconfig_agent.cfgHSLuName.length() > 0) 
				&& (jconfig_agent.cfgHSLogMode.length() > 0)) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}		
	}
	
	boolean getIPPipeVals() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		jconfig_agent.cfgHSIPPIPEPortNumber = getjIPPIPEPortNumberTField().getText();
		jconfig_agent.cfgHSIPPIPEPortNumber = jconfig_agent.cfgHSIPPIPEPortNumber.trim();
	
		if (jconfig_agent.cfgHSIPPIPEPortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}

	boolean getIP6PipeVals() {
		RAS.entry(RASLevel.DEBUG_MID);
		
		jconfig_agent.cfgHSIP6PIPEPortNumber = getIP6PIPEPortNumberTField().getText();
		jconfig_agent.cfgHSIP6PIPEPortNumber = jconfig_agent.cfgHSIP6PIPEPortNumber.trim();

		if(jconfig_agent.cfgHSIP6PIPEPortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}

	boolean getIPSPipeVals() {
		RAS.entry(RASLevel.DEBUG_MID);
				
		jconfig_agent.cfgHSIPSPIPEPortNumber = getjIPSPIPEPortNumberTField().getText();
		jconfig_agent.cfgHSIPSPIPEPortNumber = jconfig_agent.cfgHSIPSPIPEPortNumber.trim();

		if (jconfig_agent.cfgHSIPSPIPEPortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}

	boolean getIP6SPipeVals() {
		RAS.entry(RASLevel.DEBUG_MID);

		jconfig_agent.cfgHSIP6SPIPEPortNumber = getIP6SPIPEPortNumberTField().getText();
		jconfig_agent.cfgHSIP6SPIPEPortNumber = jconfig_agent.cfgHSIP6SPIPEPortNumber.trim();

		if (jconfig_agent.cfgHSIP6SPIPEPortNumber.length() > 0) {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(true));
			return true;
		} else {
			RAS.exit(RASLevel.DEBUG_MID,new Boolean(false));
			return false;
		}
	}	
	
	/**
	 * Returns the selected protocol name when its required fields are non-empty, or "" otherwise.
	 * The Save handler uses "" as the signal to show an error. As a side effect, the selected
	 * protocol's trimmed values are stored in jconfig_agent.
	 */
	String getProto() 
	{
		RAS.entry(RASLevel.DEBUG_MID);
		
		String selProto = (String)getJComboBox_Priority().getSelectedItem();
		
		boolean flag = true;
		
		ProtocolType selectedProtoType = null;
		if(ProtocolType.isValidName(selProto)) {
			selectedProtoType = ProtocolType.fromName(selProto);
		}
		
		switch(selectedProtoType) {	
		case IP: 
			flag=getIPVals(); break;
			
		case SNA: 
			flag=getSNAVals(); break;
			
		case IPPIPE: 
			flag=getIPPipeVals(); break;
		case IPSPIPE: 
			flag=getIPSPipeVals(); break;
			
		case IP6: 
			flag=getIP6Vals(); break;
			
		case IP6PIPE: 
			flag=getIP6PipeVals(); break;
			
		case IP6SPIPE: 
			flag=getIP6SPipeVals(); break;
		}

		if (!flag) {
			selProto = "";
		}
		
		RAS.exit(RASLevel.DEBUG_MID,selProto);
		return selProto;
	}

	/**
	 * Copies every slot of cfgBKNetworkProtocol into the agent array at the same index. A null
	 * agent array means nothing is written.
	 */
	void getProtoForDB() {
		
		RAS.entry(RASLevel.DEBUG_MID);
		
		//only the contents of the agent array are replaced, never its size
		if(jconfig_agent.cfgHSNetworkProtocol!=null) {			
			for (int i = 0; i < cfgBKNetworkProtocol.length; i++) {
				jconfig_agent.cfgHSNetworkProtocol[i] = cfgBKNetworkProtocol[i];
			}
		}
		
		RAS.exit(RASLevel.DEBUG_MID);
	}	
}
