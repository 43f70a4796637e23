package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

@SuppressWarnings("serial")
public class jmanage_agents1 extends JFrame implements Constants
{

	private JMenuItem jSetPermMenuItem = null;
	private JMenu jViewMenu = null;
	private JMenuItem jRefreshMenuItem = null;
	private JMenu jHelpMenu = null;
	private JPopupMenu jPopupMenu = null;
	private JMenuItem jPopupConfigureBasicMenuItem = null;
	private JMenuItem jPopupConfigureAdvancedMenuItem = null;
	private JMenuItem jPopupStartServiceMenuItem = null;
	private JMenuItem jPopupMultiInstanceMenuItem = null;
	private JMenuItem jPopupStopServiceMenuItem = null;
	private JMenuItem jPopupFtpCatAttrMenuItem = null;
	private JMenuItem jPopupResponseFileMenuItem = null;
	private JMenuItem jPopupRebuildConfMenuItem = null;
	private JMenuItem jPopupQuickSeedMenuItem = null;
	private JMenuItem jPopupAdvancedSeedMenuItem = null;
	private JMenu jPopupSeedMenu = null;
	private JMenu jPopupTEPSLdapSecurityMenu = null;
	private JMenuItem jPopupEnableISCLiteMenuItem = null;
	private JMenuItem jPopupDisableISCLiteMenuItem = null;
	private JMenuItem jPopupUpdateTEPSEPasswordMenuItem = null;
	private JMenuItem jPopupExportKeysMenuItem = null;
	private JMenuItem jPopupImportKeysMenuItem = null;
	
	/**
	 * A single static reference; the handlers use it for cursor changes instead of this.
	 */
	public static jmanage_agents1 manage_agents1;

	boolean doUpdate = true;
	/**
	 * Made when the frame is constructed from the static JFrame1 home and arch values, so these
	 * must be set before the frame is created.
	 */
	private CLICommands cliCommands = new CLICommands(JFrame1.CandleHome,JFrame1.CandleArch);
	
	/**
	 * Getters like this one build their component on first call and cache it in the field. This is
	 * not thread-safe, so call them on the event thread.
	 */
	private JMenuItem getJSetPermMenuItem()
	{
		if (jSetPermMenuItem == null) {
			jSetPermMenuItem = new JMenuItem();
			jSetPermMenuItem.setText(Messages.getString("LKCIIN1143"));
			jSetPermMenuItem.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(ActionEvent evt) 
				{
					RAS.entry(RASLevel.DEBUG_MAX);

					Runtime runtime = null;
					
			        Dimension screenSize = getToolkit().getScreenSize();
			        Rectangle bounds = getBounds();
			        // The xterm is centred on the screen from the frame's size, then nudged 5 px
			        // right and 100 px down. For a 1024x768 screen and a 600x400 frame:
			        // x=(1024-600)/2+5=217, y=(768-400)/2+100=284.
			        int iXpos = ((screenSize.width-bounds.width)/2)+5;
			        int iYpos = ((screenSize.height-bounds.height)/2)+100;
			        // The width passed to canxterm.sh is derived from the frame width: 600/6-5=95.
			        // The height is always 25.
			        int iWidth= (bounds.width/6)-5;
			        int iHeight= 25;
			        String sXterm = JFrame1.CandleHome + "/bin/canxterm.sh ";
			        // Argument order is setperm, width, height, x, y, then the install home;
			        // canxterm.sh reads them by position.
			        String sCmd = sXterm + "setperm "+iWidth+" "+iHeight+" "+iXpos+" "+iYpos+" "+JFrame1.CandleHome;  	        
			                 
					// On Windows this handler does nothing, not even logging the RAS exit, because
					// the entry call is not paired there.
					if (!System.getProperty("os.name").startsWith("Windows")) {
						try
						{
				  			WriteMessage(Messages.getString("KCIIN1000I"));
				  			// WriteMessage lines are in start, done, separator order. If
				  			// runProcess throws, the done line and separator are not written, and
				  			// only the error message is.
				  			ProcessRunner.runProcess(sCmd);
				  			WriteMessage(Messages.getString("KCIIN1002I"));
				  			WriteMessage("-");
						} catch (Exception e) {
							RAS.exception(e);
							WriteMessage(Messages.getString("KCIIN1001E"));
						}
						RAS.exit(RASLevel.DEBUG_MAX);
					}					 
				}
			});
		}
		return jSetPermMenuItem;
	}	
	
	private JMenu getJViewMenu()
	{
		if (jViewMenu == null) {
			jViewMenu = new JMenu();
			jViewMenu.setText(Messages.getString("LKCIIN1144"));
			jViewMenu.add(getJRefreshMenuItem());
		}
		return jViewMenu;
	}
	private JMenuItem getJRefreshMenuItem()
	{
		if (jRefreshMenuItem == null) {
			jRefreshMenuItem = new JMenuItem();
			jRefreshMenuItem.setText(Messages.getString("LKCIIN1145"));
			jRefreshMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					// The table is rebuilt first, then painted at once through its own Graphics,
					// so the new rows show before the next repaint cycle.
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);					
				}
			});
		}
		return jRefreshMenuItem;
	}	
	
	private JMenu getJHelpMenu()
	{
		if (jHelpMenu == null) {
			jHelpMenu = new JMenu();
			jHelpMenu.setText(Messages.getString("LKCIIN1146"));
			// A mouse listener is used instead of an action listener, because a JMenu acts as a
			// menu header and doesn't fire actions.
			jHelpMenu.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					String msg = Messages.getString("LKCIIN1147");
					JErrorBox eb = null;
	        	
					// The dialog body is the same for all install types; the flags only pick the
					// title message. RomaInstall is checked before MQInstall.
					if (JFrame1.RomaInstall)
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1003E"),true);
					else if (JFrame1.MQInstall)
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1004E"),true);
					else
						eb = new JErrorBox(JFrame1.CIC,msg,Messages.getString("KCIIN1005I"),true);
					eb.setVisible(true);
					// setVisible blocks only if JErrorBox is modal (its last argument is true), so
					// dispose runs after the user closes it.
					eb.dispose();
				}
			});
		}
		return jHelpMenu;
	}
	
	/**
	 * Builds the popup once; later calls return the same menu. The add order sets the order of the
	 * entries on screen.
	 */
	JPopupMenu getJPopupMenu()
	{
		if (jPopupMenu == null) {
			jPopupMenu = new JPopupMenu();
			jPopupMenu.add(getJPopupConfigureBasicMenuItem());
			jPopupMenu.add(getJPopupConfigureAdvancedMenuItem());
			jPopupMenu.add(getJPopupMultiInstanceMenuItem());
			jPopupMenu.add(getJPopupStartServiceMenuItem());
			jPopupMenu.add(getJPopupStopServiceMenuItem());
			jPopupMenu.add(getJPopupFtpCatAttrMenuItem());
			jPopupMenu.add(getJPopupSeedMenu());
		    jPopupMenu.add(getJPopupTEPSLdapSecurityMenu());
		    jPopupMenu.add(getJPopupResponseFileMenuItem());
		    jPopupMenu.add(getJPopupRebuildConfMenuItem());
		}
		return jPopupMenu;
    }
	
	private JMenuItem getJPopupConfigureBasicMenuItem()
	{
		if (jPopupConfigureBasicMenuItem == null) {
			jPopupConfigureBasicMenuItem = new JMenuItem();
			jPopupConfigureBasicMenuItem.setText(Messages.getString("LKCIIN1148"));
			jPopupConfigureBasicMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					// doUpdate is set to true after the config action returns, which re-enables
					// the updates the seed and security handlers hold off.
					doBasicConfig();
					doUpdate = true;
				 }
			});
		}
		return jPopupConfigureBasicMenuItem;
	}
	private JMenuItem getJPopupConfigureAdvancedMenuItem()
	{
		if (jPopupConfigureAdvancedMenuItem == null) {
			jPopupConfigureAdvancedMenuItem = new JMenuItem();
			jPopupConfigureAdvancedMenuItem.setText(Messages.getString("LKCIIN1149"));
			jPopupConfigureAdvancedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					doAdvancedConfig();
					doUpdate = true;
				 }
			});
		}
		return jPopupConfigureAdvancedMenuItem;
	}	
	
	private JMenuItem getJPopupStartServiceMenuItem()
	{
		if (jPopupStartServiceMenuItem == null) {
			jPopupStartServiceMenuItem = new JMenuItem();
			jPopupStartServiceMenuItem.setText(Messages.getString("LKCIIN1150"));
			jPopupStartServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt)
				{
					doStartService();
					doUpdate = true;
				}
			});
		}
		return jPopupStartServiceMenuItem;
	}	
	
	private JMenuItem getJPopupMultiInstanceMenuItem()
	{
		if (jPopupMultiInstanceMenuItem == null) {
			jPopupMultiInstanceMenuItem = new JMenuItem();
			jPopupMultiInstanceMenuItem.setText(Messages.getString("LKCIIN1384"));
			jPopupMultiInstanceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doCreateMultiInstances();
					doUpdate = true;
				}
			});
		}
		return jPopupMultiInstanceMenuItem;
	}	

	private JMenuItem getJPopupStopServiceMenuItem()
	{
		if (jPopupStopServiceMenuItem == null) {
			jPopupStopServiceMenuItem = new JMenuItem();
			jPopupStopServiceMenuItem.setText(Messages.getString("LKCIIN1151"));
			jPopupStopServiceMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doStopService();
					doUpdate = true;
				}
			});
		}
		return jPopupStopServiceMenuItem;
	}		
	private JMenuItem getJPopupFtpCatAttrMenuItem()
	{
		if (jPopupFtpCatAttrMenuItem == null) {
			jPopupFtpCatAttrMenuItem = new JMenuItem();
			jPopupFtpCatAttrMenuItem.setText(Messages.getString("LKCIIN1152"));
			jPopupFtpCatAttrMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					doFtpCatAttrFiles();
					doUpdate = true;
				}
			});
		}
		return jPopupFtpCatAttrMenuItem;
	}
	
	private JMenuItem getJPopupResponseFileMenuItem()
	{
		if (jPopupResponseFileMenuItem == null) {
			jPopupResponseFileMenuItem = new JMenuItem();
			jPopupResponseFileMenuItem.setText(Messages.getString("LKCIIN1463"));
			jPopupResponseFileMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Unlike the config and service items, this item and the rebuild item leave
					// doUpdate as it is.
					generateResponseFiles();
				}
			});
		}
		return jPopupResponseFileMenuItem;
	}

	private JMenuItem getJPopupRebuildConfMenuItem()
	{
		if (jPopupRebuildConfMenuItem == null)
		{
			jPopupRebuildConfMenuItem = new JMenuItem();
			jPopupRebuildConfMenuItem.setText(Messages.getString("LKCIIN1486"));
			jPopupRebuildConfMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					rebuildConfiguration();
				}
			});
		}
		return jPopupRebuildConfMenuItem;
	}
	
	private JMenuItem getJPopupQuickSeedMenuItem()
	{
		if (jPopupQuickSeedMenuItem == null) {
			jPopupQuickSeedMenuItem = new JMenuItem();
			jPopupQuickSeedMenuItem.setText(Messages.getString("LKCIIN1153"));
			jPopupQuickSeedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Cleared for the whole seed so code reading doUpdate skips updates while the
					// table is rebuilt, then set back at the end on success. If doQuickSeed or the
					// table refresh throws, the flag stays false and the wait cursor stays set.
					doUpdate = false;
					// The cursor is set on the static manage_agents1 frame, not on this instance.
					// This needs manage_agents1 to be assigned before the menu item is used, or
					// the call throws a NullPointerException.
					manage_agents1.setCursor(Cursor.WAIT_CURSOR);
					doQuickSeed();
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);
					getJTable1().clearSelection();
					// Only clears selection row 0; run after clearSelection, so no row stays
					// selected once the seeded table is rebuilt.
					getJTable1().removeRowSelectionInterval(0, 0);
					doUpdate = true;
				 }
			});
		}
		return jPopupQuickSeedMenuItem;
	}	
	
	private JMenuItem getJPopupAdvancedSeedMenuItem()
	{
		if (jPopupAdvancedSeedMenuItem == null) {
			jPopupAdvancedSeedMenuItem = new JMenuItem();
			jPopupAdvancedSeedMenuItem.setText(Messages.getString("LKCIIN1154"));
			jPopupAdvancedSeedMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					// Same guard as the quick seed: doUpdate stays false while doAdvancedSeed runs
					// and the table is rebuilt. An exception leaves it false and the cursor
					// waiting.
					doUpdate = false;
					manage_agents1.setCursor(Cursor.WAIT_CURSOR);
					doAdvancedSeed();
					manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
					SetupTable();
					Graphics g = getJTable1().getGraphics();
					getJTable1().paint(g);
					getJTable1().clearSelection();
					getJTable1().removeRowSelectionInterval(0, 0);
					doUpdate = true;
				 }
			});
		}
		return jPopupAdvancedSeedMenuItem;
	}	
	
	private JMenu getJPopupSeedMenu()
	{
		if (jPopupSeedMenu == null) {
			jPopupSeedMenu = new JMenu();
			jPopupSeedMenu.setText(Messages.getString("LKCIIN1155"));
			jPopupSeedMenu.add(getJPopupQuickSeedMenuItem());
			jPopupSeedMenu.add(getJPopupAdvancedSeedMenuItem());
		}
		return jPopupSeedMenu;
	}
	
	/**
	 * The separators group the menu into three parts: the enable/disable pair, the password
	 * update, and the key export/import pair.
	 */
	private JMenu getJPopupTEPSLdapSecurityMenu()
    {
        if (jPopupTEPSLdapSecurityMenu == null) {
            jPopupTEPSLdapSecurityMenu = new JMenu();
            jPopupTEPSLdapSecurityMenu.setText(Messages.getString("LKCIIN1419"));
            jPopupTEPSLdapSecurityMenu.add(getJPopupEnableISCLiteMenuItem());
            jPopupTEPSLdapSecurityMenu.add(getJPopupDisableISCLiteMenuItem());
            jPopupTEPSLdapSecurityMenu.addSeparator();
            jPopupTEPSLdapSecurityMenu.add(getJPopupUpdateTEPSEPasswordMenuItem());
            jPopupTEPSLdapSecurityMenu.addSeparator();
            jPopupTEPSLdapSecurityMenu.add(getJPopupExportKeysMenuItem());
            jPopupTEPSLdapSecurityMenu.add(getJPopupImportKeysMenuItem());
        }
        return jPopupTEPSLdapSecurityMenu;
    }
	
    private JMenuItem getJPopupEnableISCLiteMenuItem()
    {
        if (jPopupEnableISCLiteMenuItem == null) {
            jPopupEnableISCLiteMenuItem = new JMenuItem();
            jPopupEnableISCLiteMenuItem.setText(Messages.getString("LKCIIN1420"));
            jPopupEnableISCLiteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    doUpdate = false;
                    // The cursor is set to wait while the CLI command runs on the event thread, so
                    // the UI doesn't repaint until it returns.
                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    cliCommands.enableISCLite(true);
                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    SetupTable();
                    Graphics g = getJTable1().getGraphics();
                    getJTable1().paint(g);
                    getJTable1().clearSelection();
                    getJTable1().removeRowSelectionInterval(0, 0);
                    doUpdate = true;
                }
            });
        }
        return jPopupEnableISCLiteMenuItem;
    }

    private JMenuItem getJPopupDisableISCLiteMenuItem()
    {
        if (jPopupDisableISCLiteMenuItem == null) {
            jPopupDisableISCLiteMenuItem = new JMenuItem();
            jPopupDisableISCLiteMenuItem.setText(Messages.getString("LKCIIN1421"));
            jPopupDisableISCLiteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    doUpdate = false;
                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                    cliCommands.enableISCLite(false);
                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    SetupTable();
                    Graphics g = getJTable1().getGraphics();
                    getJTable1().paint(g);
                    getJTable1().clearSelection();
                    getJTable1().removeRowSelectionInterval(0, 0);
                    doUpdate = true;
                }
            });
        }
        return jPopupDisableISCLiteMenuItem;
    }
    
    private JMenuItem getJPopupUpdateTEPSEPasswordMenuItem()
    {
        if (jPopupUpdateTEPSEPasswordMenuItem == null) {
            jPopupUpdateTEPSEPasswordMenuItem = new JMenuItem();
            jPopupUpdateTEPSEPasswordMenuItem.setText(Messages.getString("LKCIIN1414"));
            jPopupUpdateTEPSEPasswordMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// doUpdate is cleared before the password prompt. A cancelled prompt (null)
                	// skips the CLI call but still reaches the refresh and resets the flag.
                	doUpdate = false;
                	char[] pwd = getPassword(jmanage_agents1.this);
                	if ( pwd != null ) {
	                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	                    // The user name passed is fixed; only the password comes from the prompt.
	                    cliCommands.updateTEPSEPass("wasadmin",pwd);
	                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupUpdateTEPSEPasswordMenuItem;
    }
    
    private JMenuItem getJPopupExportKeysMenuItem()
    {
        if (jPopupExportKeysMenuItem == null) {
            jPopupExportKeysMenuItem = new JMenuItem();
            jPopupExportKeysMenuItem.setText(Messages.getString("LKCIIN1422"));
            jPopupExportKeysMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// The refresh and the flag reset run whether the save dialog is approved,
                	// cancelled or errors out; the export only runs when both a file and a
                	// password are given.
                	doUpdate = false;
                	JFileChooser chooser = new JFileChooser();
                	int returnVal = chooser.showSaveDialog(jmanage_agents1.this);
                	if ( returnVal == JFileChooser.APPROVE_OPTION ) {
	                	char[] pwd = getPassword(jmanage_agents1.this);
	                	if ( pwd != null ) {
		                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		                    cliCommands.exportKeys(chooser.getSelectedFile(),pwd);
		                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	                	}
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupExportKeysMenuItem;
    }
    
    private JMenuItem getJPopupImportKeysMenuItem()
    {
        if (jPopupImportKeysMenuItem == null) {
            jPopupImportKeysMenuItem = new JMenuItem();
            jPopupImportKeysMenuItem.setText(Messages.getString("LKCIIN1423"));
            jPopupImportKeysMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                	// Same flow as the export, but with an open dialog, so the chosen file is
                	// expected to exist already.
                	doUpdate = false;
                	JFileChooser chooser = new JFileChooser();
                	int returnVal = chooser.showOpenDialog(jmanage_agents1.this);
                	if ( returnVal == JFileChooser.APPROVE_OPTION ) {
	                	char[] pwd = getPassword(jmanage_agents1.this);
	                	if ( pwd != null ) {
		                    manage_agents1.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		                    cliCommands.importKeys(chooser.getSelectedFile(),pwd);
		                    manage_agents1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	                	}
                	}
                	SetupTable();
                	Graphics g = getJTable1().getGraphics();
                	getJTable1().paint(g);
                	getJTable1().clearSelection();
                	getJTable1().removeRowSelectionInterval(0, 0);
                	doUpdate = true;
                }
            });
        }
        return jPopupImportKeysMenuItem;
    }

	
}
