package OblaLia;
import Exceptions.ITMException;
import Exceptions.UnabletoKillProcess;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.process.ProcessRunner;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class jmanage_agents1 
	extends JFrame 
    implements Constants
{
	
	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JPanel jStatusPanel = null;
	/**
	 * jScrollPane2 and jMessageArea are static, so every frame built in this JVM shares one
	 * message area and its scroll pane.
	 */
	private static javax.swing.JScrollPane jScrollPane2 = null;
	private static javax.swing.JTextArea jMessageArea = null;
	private javax.swing.JLabel jLabel1 = null;
    private javax.swing.JToolBar jToolBar1 = null;
    private javax.swing.JPanel jPanel1 = null;
    private javax.swing.JButton jButton1 = null;
    private javax.swing.JButton jButton2 = null;
    private javax.swing.JButton jButton3 = null;
    private javax.swing.JButton jButton4 = null;
    private javax.swing.JButton jButton5 = null;
	private javax.swing.JScrollPane jScrollPane1 = null;
	private JTableP jTable1 = null;
	private com.candle.StringTableModel stringTableModel1 = null;
	private boolean isTEMSinstalled = false;
	
	ImageIcon imageIcon1 = null;
	ImageIcon imageIcon2 = null;
	ImageIcon imageIcon3 = null;
	ImageIcon imageIcon4 = null;
	ImageIcon imageIcon5 = null;
	ImageIcon imageIconConfigured = null;
	ImageIcon imageIconStopped = null;
	ImageIcon imageIconRunning = null;
	/**
	 * Holds the latest frame built; initialize overwrites it, and the updater thread and exit
	 * button reach the frame through it.
	 */
	public static  jmanage_agents1 manage_agents1 = null;

	updateGUI UG = null;
	boolean doUpdate=true;
	static boolean standAlone = false;
	
	/**
	 * Background thread that refreshes the table once a minute.
	 */
	class updateGUI extends Thread
	{

		public updateGUI(String name)
		{
			super(name);
		}
		
		public void run()
		{
			long lastUpdate= 0;
			while(true)
			{
		        // An interrupt is only logged; the loop keeps going, so this thread ends only
		        // through stop() from the exit button or when the JVM exits.
		        try {sleep(60000);} catch (InterruptedException e) {RAS.exception(e);}
				// The flag is read through the static manage_agents1 instance, not the enclosing
				// frame; both are the same object once initialize has stored this frame in the
				// static field.
				if (jmanage_agents1.manage_agents1.doUpdate)
				{
				   System.gc();
				   // A false result from SetupTable skips the repaint for this cycle, and the loop
				   // sleeps another 60000 ms (one minute) before trying again.
				   if(jmanage_agents1.manage_agents1.SetupTable() == false) continue;
			       Graphics g = jmanage_agents1.this.getJTable1().getGraphics();
			       jmanage_agents1.this.getJTable1().paint(g);
				}
			}
		}
	}
	public class IconifiedRenderer extends DefaultTableCellRenderer {


		public Component getTableCellRendererComponent
			(JTable table,Object value, boolean isSelected,boolean hasFocus, int row, int column)
		{
			super.getTableCellRendererComponent(table,value,isSelected,hasFocus,row,column);
			if (column==0) {
				// Column 0 takes its icon from the status button kept for the same row index, so
				// JStatBut must hold at least as many entries as the table has rows; every other
				// column gets its icon cleared because this renderer instance is reused for every
				// cell.
				setIcon(jmanage_agents1.this.JStatBut[row].getIcon());
			
			} else {
				setIcon(null);
			}
			return this;
		}
	}

	/**
	 * This method initializes jStatusPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	public javax.swing.JPanel getJStatusPanel() {
		if(jStatusPanel == null) {
			jStatusPanel = new javax.swing.JPanel();
			// A null layout means children need explicit bounds; the panel itself gets a fixed 20
			// by 336 size at (5,52).
			jStatusPanel.setLayout(null);
			jStatusPanel.setBackground(Color.white);
			jStatusPanel.setSize(20,336);
			jStatusPanel.setLocation(5,52);
		}
		return jStatusPanel;
	}
	/**
	 * This method initializes jScrollPane2
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane2() {
		if(jScrollPane2 == null) {
			jScrollPane2 = new javax.swing.JScrollPane();
			jScrollPane2.setHorizontalScrollBarPolicy(
					javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane2.setViewportView(getJMessageArea());
		}
		return jScrollPane2;
	}

	private javax.swing.JTextArea getJMessageArea() {
		if(jMessageArea == null) {
			jMessageArea = new javax.swing.JTextArea();
			jMessageArea.setForeground(new Color(102,102,153));
			jMessageArea.setEditable(false);
			jMessageArea.setLineWrap(true);
			jMessageArea.setWrapStyleWord(true);
			jMessageArea.setRows(10);
		}
		return jMessageArea;
	}
	
    /**
     * This method initializes jToolBar1 
     * 
     * @return javax.swing.JToolBar 
     */
    private javax.swing.JToolBar getJToolBar1() {
        if(jToolBar1 == null) {
            jToolBar1 = new javax.swing.JToolBar();
            jToolBar1.setLayout(new BorderLayout());
            JPanel jp = new JPanel(new FlowLayout());
            jp.add(getJButton1(), null);
            jp.add(getJButton2(), null);
            jp.add(getJButton3(), null);
            jp.add(getJButton4(), null);
            
            JPanel jp1 = new JPanel(new FlowLayout());
            jp1.add(getJButton5(), null);

            jToolBar1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
            // The start, stop and two disabled buttons sit on the left, and the exit button sits
            // alone on the right.
            jToolBar1.add(jp, BorderLayout.WEST);
            jToolBar1.add(jp1, BorderLayout.EAST);
        }
        return jToolBar1;
    }
    /**
     * This method initializes jPanel1	
     * 	
     * @return javax.swing.JPanel	
     */
    private javax.swing.JPanel getJPanel1() {
        if(jPanel1 == null) {
            jPanel1 = new JPanel();
            jPanel1.setLayout(new GridLayout(1,5));
            jPanel1.add(getJButton1(), null);
            jPanel1.add(getJButton2(), null);
            jPanel1.add(getJButton3(), null);
            jPanel1.add(getJButton4(), null);
            jPanel1.add(getJButton5(), null);
        }
        return jPanel1;
    }
    /**
     * This method initializes jButton1	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton1() {
        if(jButton1 == null) {
            jButton1 = new javax.swing.JButton();
            jButton1.setIcon(imageIcon1);
            jButton1.setSize(22,23);
            jButton1.setToolTipText(Messages.getString("LKCIIN1156")); //$NON-NLS-1$
            jButton1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // setSelectedIcons returns false when the selection gives nothing to start,
                    // and then no service call is made.
                    if (!jmanage_agents1.this.setSelectedIcons("START")) return;
                	jmanage_agents1.this.doStartService();
                	jmanage_agents1.this.doUpdate = true;
                }
        	});
        }
        return jButton1;
    }
    /**
     * This method initializes jButton2	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton2() {
        if(jButton2 == null) {
            jButton2 = new javax.swing.JButton();
            jButton2.setIcon(imageIcon2);
            jButton2.setSize(22,23);
            jButton2.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton2.setToolTipText(Messages.getString("LKCIIN1157")); //$NON-NLS-1$
            jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                	// Same rule as the start button: nothing is stopped unless setSelectedIcons
                	// accepts the selection.
                	if (!jmanage_agents1.this.setSelectedIcons("STOP")) return;
                	jmanage_agents1.this.doStopService();
                	jmanage_agents1.this.doUpdate = true;
                }
        	});
        }
        return jButton2;
    }
    /**
     * This method initializes jButton3	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton3() {
        if(jButton3 == null) {
            jButton3 = new javax.swing.JButton();
            jButton3.setIcon(imageIcon3);
            jButton3.setSize(22,23);
            jButton3.setEnabled(false);
            jButton3.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        }
        return jButton3;
    }
    /**
     * This method initializes jButton4	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton4() {
        if(jButton4 == null) {
            jButton4 = new javax.swing.JButton();
            jButton4.setIcon(imageIcon4);
            jButton4.setSize(22,23);
            jButton4.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton4.setEnabled(false);
        }
        return jButton4;
    }
    /**
     * This method initializes jButton5	
     * 	
     * @return javax.swing.JButton	
     */
    private javax.swing.JButton getJButton5() {
        if(jButton5 == null) {
            jButton5 = new javax.swing.JButton();
            jButton5.setIcon(imageIcon5);
            jButton5.setSize(22,23);
            jButton5.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            jButton5.setToolTipText(Messages.getString("LKCIIN1158")); //$NON-NLS-1$
            jButton5.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // The updater is stopped and cleared before the frame is hidden, so the next
                    // setVisible(true) can start a fresh thread without a second one still
                    // running.
                    jmanage_agents1.this.UG.stop();
                    jmanage_agents1.this.UG = null;
                    // When the frame was opened from the main installer window, exit only hides it
                    // and shows that window again; in manage-only mode it ends the whole JVM.
                    if (!JFrame1.ManageOnly)
	        	    {
	        	    jmanage_agents1.manage_agents1.setVisible(false);
	        	    JFrame1.CIC.setVisible(true);
	        	    }
	        	    else System.exit(0);
                }
            });
        }
        return jButton5;
    }
    private javax.swing.JScrollPane getJScrollPane1() {
		if(jScrollPane1 == null) {
			jScrollPane1 = new javax.swing.JScrollPane(
								javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jScrollPane1.setViewportView(getJTable1());
		}
		return jScrollPane1;
	}
	
	 /**
	  * Built once and cached; the table model, cell renderer, mouse handler and header tooltip are
	  * attached only on the first call.
	  */
	 JTableP getJTable1()
	 {
		if(jTable1 == null)
		{
			jTable1 = new JTableP();
			jTable1.setShowHorizontalLines(true);
			jTable1.setShowVerticalLines(true);
			jTable1.setAutoscrolls(false);
			jTable1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			jTable1.setFont(new java.awt.Font("Dialog",
												  java.awt.Font.PLAIN, 12));
		    jTable1.setModel(getStringTableModel1());
		    jTable1.setRowHeight(17);
		    jTable1.setDefaultRenderer(String.class, new IconifiedRenderer());
		    jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    int mod = e.getModifiers();
                    // Any click on the table turns periodic refresh back on, whichever button was
                    // used.
                    jmanage_agents1.this.doUpdate = true;
					// A right click opens the context menu at the cursor; any other button reloads
					// the table and repaints it at once instead of waiting for the updater.
					if ((mod & MouseEvent.BUTTON3_MASK) != 0)
					{
                	   jmanage_agents1.this.setPopupActionItems();
                	   jmanage_agents1.this.getJPopupMenu().show(jmanage_agents1.this.getJTable1(),e.getX(),e.getY());
					}
                	else {
                		jmanage_agents1.this.SetupTable();
				        Graphics g = jmanage_agents1.this.jTable1.getGraphics();
				        jmanage_agents1.this.jTable1.paint(g);
                	}
                }
        	});
			jTable1.setTableHeader(new JTableHeader(jTable1.getColumnModel()) {

		              public String getToolTipText(MouseEvent e) {
		                  String tip = "";
		                  Point p = e.getPoint();
		                  int index = columnModel.getColumnIndexAtX(p.x);
		                  // The view index is mapped to the model index so the check still finds
		                  // the right column after the user drags columns into a new order.
		                  int realIndex =columnModel.getColumn(index).getModelIndex();
		                  // Only the last column header shows a tooltip; the message is wrapped in
		                  // html tags so Swing renders it as HTML, and every other header returns
		                  // an empty tip.
		                  if (realIndex == jTable1.getColumnCount()-1) {
		                      tip ="<html>"+Messages.getString("LKCIIN1458")+"</html>";
		                      
		                  }

		                  return tip;
		              }
		          });
        }
		return jTable1;
	}
 
	/**
	 * This method initializes stringTableModel1	
	 * 	
	 * @return com.candle.StringTableModel	
	 */
	private com.candle.StringTableModel getStringTableModel1() {
		if(stringTableModel1 == null) {
			stringTableModel1 = new com.candle.StringTableModel();
			// Placeholder rows give the table a visible body before SetupTable loads real data.
			String[][] items = { 
						          { " "," "," "," "," "}, //$NON-NLS-1$
						          { "", "", "", "", "", },
						          { "", "", "", "", "", },
						          { "", "", "", "", "", },
			};


			stringTableModel1.setItems(items);

			// Six column headers are set while each placeholder row holds five cells.
			String columns[] = { Messages.getString("LKCIIN1159"), //$NON-NLS-1$
					Messages.getString("LKCIIN1160"), //$NON-NLS-1$
					Messages.getString("LKCIIN1161"), //$NON-NLS-1$
					Messages.getString("LKCIIN1162"), //$NON-NLS-1$
					Messages.getString("LKCIIN1163"),  //$NON-NLS-1$
					Messages.getString("LKCIIN1453"),  
			};
			
			stringTableModel1.setColumnHeaders(columns);

		}
		return stringTableModel1;
	}

	/**
	 * Launches this application
	 */
	public static void main(String[] args) {
		standAlone = true;
		jmanage_agents1 application = new jmanage_agents1();
		application.setVisible(true);
	}
 
	/* (non-Javadoc)
	 * @see java.awt.Component#setVisible(boolean)
	 */
	public void setVisible(boolean b)
	{
		RAS.entry(RASLevel.DEBUG_MAX, new Boolean(b));
		if (b)
		{
		    // Center the window on the screen.
		    Dimension screenSize = jmanage_agents1.this.getToolkit().getScreenSize();
		    Rectangle sd = jmanage_agents1.this.getBounds();
            jmanage_agents1.this.setLocation((screenSize.width - sd.width)/2,
                                      (screenSize.height - sd.height)/2);
            // populate CMS and Agent list
            boolean iret = jmanage_agents1.this.SetupTable();
			if(!iret)
			{
				jmanage_agents1.this.dispose();
				RAS.exit(RASLevel.DEBUG_MID, "iret=false");
				return;
			}
			
			
			getJMessageArea().setText(JFrame1.InstallerMessages.toString());
        	// Scrolling to the maximum keeps the newest installer message in view at the bottom of
        	// the message area.
        	int vcp = jmanage_agents1.this.getJScrollPane2().getVerticalScrollBar().getMaximum();
        	getJScrollPane2().getVerticalScrollBar().setValue(vcp);
			Graphics g = jmanage_agents1.this.getJScrollPane2().getViewport().getGraphics();
			jmanage_agents1.this.getJScrollPane2().getViewport().paint(g);
			getJMessageArea().revalidate();
			g = jmanage_agents1.manage_agents1.getContentPane().getGraphics();
		    jmanage_agents1.manage_agents1.getContentPane().paintAll(g);
            jmanage_agents1.manage_agents1.setCursor(Cursor.DEFAULT_CURSOR);
            // A new updater is started every time the frame is shown, which relies on the exit
            // button having stopped and cleared the previous one.
            UG = new updateGUI("updater");
            UG.start();

			        
        }
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MAX);
	}
	
	/**
	 * This is the default constructor
	 */
	public jmanage_agents1() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		RAS.entry(RASLevel.DEBUG_MID);
		// Must run before any other setup, because the updater thread and the button handlers read
		// the frame through this static field.
		this.manage_agents1 = this;
		this.setJMenuBar(getJMenuBar1());
		if (JFrame1.TivoliInstall)
		    this.setTitle(Messages.getString("LKCIIN1164"));
		else this.setTitle(Messages.getString("LKCIIN1165"));
		// This title replaces the one just set by the TivoliInstall check, so it is the title the
		// window shows.
		this.setTitle(Messages.getString("LKCIIN1166")); //$NON-NLS-1$
		this.setSize(798,588);
		imageIcon1 = new ImageIcon(JFrame1.CandleHome+"/images/start_service.gif"); //$NON-NLS-1$
		imageIcon2 = new ImageIcon(JFrame1.CandleHome+"/images/stop_service.gif"); //$NON-NLS-1$
		imageIcon3 = new ImageIcon(JFrame1.CandleHome+"/images/question.gif"); //$NON-NLS-1$
		imageIcon4 = new ImageIcon(JFrame1.CandleHome+"/images/question_arrow.gif"); //$NON-NLS-1$
		imageIcon5 = new ImageIcon(JFrame1.CandleHome+"/images/exit.gif"); //$NON-NLS-1$
		imageIconConfigured = new ImageIcon(JFrame1.CandleHome+"/images/configured.gif"); //$NON-NLS-1$
		imageIconStopped = new ImageIcon(JFrame1.CandleHome+"/images/stopped.gif"); //$NON-NLS-1$
		imageIconRunning = new ImageIcon(JFrame1.CandleHome+"/images/running.gif"); //$NON-NLS-1$
		

		this.setContentPane(getJContentPane());
		this.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
    	    {  
	    	    // Closing the window always ends the JVM, unlike the exit button, which may only
	    	    // hide the frame.
	    	    java.lang.System.exit(0);
    	    }
		});  
		// Buttons 3 and 4 are disabled and then hidden, so only start, stop and exit are usable.
		this.getJButton3().setVisible(false);this.getJButton4().setVisible(false);
		RunTimeChecks rtc = new RunTimeChecks(JFrame1.CandleHome,JFrame1.CandleArch,"ms"); 
		// The TEMS counts as installed whenever RunTimeChecks reports a binary architecture other
		// than "None" for the "ms" component.
		if (!rtc.getBinArch().equals("None")) //$NON-NLS-1$
		    isTEMSinstalled = true;
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJContentPane() {
		if(jContentPane == null) {
			jLabel1 = new javax.swing.JLabel();
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(new java.awt.BorderLayout());
			jLabel1.setText(Messages.getString("LKCIIN1167")); //$NON-NLS-1$
			jLabel1.setHorizontalAlignment(javax.swing.JLabel.CENTER);
			jLabel1.setVerticalAlignment(javax.swing.JLabel.TOP);
			jLabel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			
			JPanel jp = new JPanel(new BorderLayout());
			jp.add(jLabel1, BorderLayout.NORTH);
			jp.add(getJScrollPane2(),BorderLayout.CENTER);
			jContentPane.add(getJToolBar1(), BorderLayout.NORTH);
			jContentPane.add(getJScrollPane1(), BorderLayout.CENTER);
			jContentPane.add(jp,BorderLayout.SOUTH);
		}
		return jContentPane;
	}

	/**
	 * Maps a non-zero CandleServer return code from 1 to 12 to its error message; any other code
	 * writes nothing.
	 */
	private void ParseMessage(int retCode, Object[] args)
	{
		String line="";
		switch(retCode)
		{
			case 1:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0082E"), args)); //$NON-NLS-1$
			    break;
			case 2:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0083E"), args)); //$NON-NLS-1$
			    break;
			case 3:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2514E"), args)); //$NON-NLS-1$
			    break;
			case 4:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2513E"), args)); //$NON-NLS-1$
			    break;
			case 5:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0085E"), args)); //$NON-NLS-1$
			    break;
			case 6:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0086E"), args)); //$NON-NLS-1$
			    break;
			case 7:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0087E"), args)); //$NON-NLS-1$
			    break;
			case 8:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0088E"), args)); //$NON-NLS-1$
			    break;
			case 9:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2516E"), args)); //$NON-NLS-1$
			    break;
			case 10:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2517E"), args)); //$NON-NLS-1$
			    break;
			case 11:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN2518E"), args)); //$NON-NLS-1$
			    break;
			case 12:
				WriteMessage(MessageFormat.format(Messages.getString("KCIIN0091E"), args)); //$NON-NLS-1$
			    break;
		}
	 }
	
	
	/**
	 * Starts the current TEMS through CandleServer; returns 0 once the command has run, even when
	 * its return code was non-zero, and -1 only when the process could not be run or was
	 * interrupted.
	 */
	int StartCMS(String CmsName)
	{
		RAS.entry(RASLevel.DEBUG_MID);
		String opCMS = JFrame1.CurrentCMS;
		Object[] args = { opCMS, CmsName };
		RAS.traceText(RASLevel.DEBUG_MID," STARTING TEMS = {0}", args ); //$NON-NLS-1$
		try
		{
			WriteMessage(Messages.getString("KCIIN2515I")); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1006I"), args)); //$NON-NLS-1$
		    // The server started is always JFrame1.CurrentCMS; CmsName is used only as a message
		    // argument.
		    int retCode = ((ProcessRunner.runProcess(JFrame1.CandleHome+"/bin/CandleServer" //$NON-NLS-1$
		    									 +" -h "+JFrame1.CandleHome+" start "+opCMS)).getResult()); //$NON-NLS-1$ //$NON-NLS-2$
		    // A non-zero return writes the matching error message and then a follow-up message,
		    // but the method still returns 0.
		    if(retCode != 0)
		    {
		    	ParseMessage(retCode, args);
		    	WriteMessage(Messages.getString("KCIIN1012I")); //$NON-NLS-1$
		    }
		    
		}
		catch(IOException e)
		{
			RAS.exception(e);
			RAS.logText("KCIRAS0293", args); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1007I"), args)); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
	}
		catch (InterruptedException e1)
		{
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
		}
		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}
	/**
	 * Stops the CMS service.
	 * @param CmsName
	 * @return
	 */
	private int StopCMS(String CmsName)
	{
		RAS.entry(RASLevel.DEBUG_MID);
	    Object[] args = { CmsName };

		try
		{
			WriteMessage(Messages.getString("KCIIN2515I")); //$NON-NLS-1$
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1008I"), args)); //$NON-NLS-1$
			int retCode =  (ProcessRunner.runProcess(JFrame1.CandleHome+"/bin/CandleServer" //$NON-NLS-1$
										     					+" -h "+JFrame1.CandleHome+" stop "+JFrame1.CurrentCMS)).getResult( ); //$NON-NLS-1$ //$NON-NLS-2$
		
			// With a one-element args array, messages whose text uses a second placeholder get no
			// value for it.
			if(retCode != 0) ParseMessage(retCode, args);
		    
		}
		catch(IOException e)
		{
		    RAS.exception(e);
			WriteMessage(MessageFormat.format(Messages.getString("KCIIN1009E"), args)); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
	    }
		catch (InterruptedException e1)
		{
		    RAS.exception(e1);
			WriteMessage(Messages.getString("KCIIN1010E")); //$NON-NLS-1$
			RAS.exit(RASLevel.DEBUG_MID, -1);
			return -1;
		}

		RAS.exit(RASLevel.DEBUG_MID, 0);
		return 0;
	}

    /**
     * Stops the CMS service.
     * @param CmsName
     * @return
     * @throws ITMException
     */
    int StopCMSService(String CmsName)
    	throws UnabletoKillProcess, ITMException
	{
		RAS.entry(RASLevel.DEBUG_MID, CmsName);
		String opCMS = JFrame1.CurrentCMS; 
		DBUtils dbu = new DBUtils(
		        JFrame1.CurrentHost, 
		        JFrame1.CandleHome, 
		        "ms",
		        null);

		String PIDstr = dbu.GetCMSPID(opCMS);
		RAS.traceText(RASLevel.DEBUG_MID, "CMD PID: " + PIDstr); //$NON-NLS-1$

		RAS.traceText(RASLevel.DEBUG_MID,"Calling checkPIDDescriptionsMatch-PID: "+PIDstr); //$NON-NLS-1$
		dbu.checkPIDDescriptionsMatch(JFrame1.CandleHome,"ms",PIDstr,JFrame1.CandleArch,false);

		// The trace exit is written before StopCMS runs, so StopCMS's own trace entry and exit
		// appear after it.
		RAS.exit(RASLevel.DEBUG_MID);
		
		int irc = StopCMS(CmsName);
		return irc;
	}


}
