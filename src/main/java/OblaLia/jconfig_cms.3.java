package OblaLia;

import com.candle.JButtonGroupPanel;
import com.candle.JWrappingLabel;
import com.candle.StringComboBoxModel;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.text.StyledDocument;

import utilities.NLSTextField;

/**
 * Configure dialog for CMS EIF event, port setting
 */

public class jconfig_cms extends JDialog implements Constants
{

    @Override
    public void setVisible(boolean b)
    {
        // The flag is boxed only to pass it to the trace entry.
        RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
        // Centering runs only when showing, so hiding the dialog never moves it.
        if (b)
        {
            // Center relative to screen
            Dimension screenSize =
                this.getToolkit().getScreenSize();
            Rectangle r = this.getBounds();
            // Uses the current bounds, so the size must be final before showing; for a 1920x1080
            // screen and a 400x300 dialog the location is (760, 390). A dialog larger than the
            // screen gets negative coordinates.
            setLocation((screenSize.width - r.width) / 2, (screenSize.height - r.height) / 2);
        }
        // The location is set before super.setVisible so the window appears already centered
        // rather than moving after it is shown.
        super.setVisible(b);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    //====================================================================
    //     For configuration frame
    //====================================================================
    @Override
    public void addNotify()
    {
        RAS.entry(RASLevel.DEBUG_MID);
        // The size must be read before super.addNotify(), because that call creates the native
        // peer and only after it do the insets reflect the real window decorations.
        Dimension d = getSize();
        super.addNotify();
        // Guards against adding the insets more than once; addNotify can run again after dispose,
        // and without this flag each run would enlarge the window by the border and menu sizes.
        if (frameSizeAdjusted)
        {
            // Each early return pairs its own RAS.exit with the RAS.entry above, keeping the trace
            // entry and exit balanced.
            RAS.exit(RASLevel.DEBUG_MID);
            return;
        }
        frameSizeAdjusted = true;
        // Grows the window so the content keeps its designed size inside the decorations; for
        // example a 400x300 content with insets of 4 left, 4 right, 30 top, 4 bottom and no menu
        // becomes 408x334.
        Insets insets = getInsets();
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuHeight = 0;
        // A dialog without a menu bar adds no height.
        if (menuBar != null)
        {
            menuHeight = menuBar.getPreferredSize().height;
        }
        setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height + menuHeight);
        RAS.exit(RASLevel.DEBUG_MID);
    }

    /**
     * Set once by addNotify; see the reason there.
     */
    boolean frameSizeAdjusted = false;
    BevelBorder bevelBorder1 = new BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.EtchedBorder etchedBorder1 = new EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    JButton OKbutton = new JButton();
    JButton HelpButton = new JButton();
    JButton CancelButton = new JButton();
    EtchedBorder etchedBorder2 = new EtchedBorder(javax.swing.border.EtchedBorder.RAISED);
    BevelBorder bevelBorder3 = new BevelBorder(javax.swing.border.BevelBorder.RAISED);
    javax.swing.border.BevelBorder bevelBorder4 = new BevelBorder(javax.swing.border.BevelBorder.LOWERED);

    JButton JReloadButton = new JButton();
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
    StringComboBoxModel stringComboBoxModel2 = new StringComboBoxModel();
    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JPanel JPanelBasic = new JPanel();
    JPanel JPanel7 = new JPanel();
    JButtonGroupPanel JButtonGroupPanel2 = new JButtonGroupPanel();
    JRadioButton JRadioButtonHub = new JRadioButton();
    JRadioButton JRadioButtonRemote = new JRadioButton();
    JLabel JLabel3 = new JLabel();
    JPanel JPanel8 = new JPanel();
    JPanel JPanel6 = new JPanel();
    JLabel JNameLabel = new JLabel();
    JLabel hostNameForIP6Label = new JLabel();
    JLabel hubIP6HostNameLabel = new JLabel();
    /**
     * Text inputs use NLSTextField while being declared as JTextField, so the rest of the dialog
     * relies only on the JTextField API.
     */
    JTextField hostNameForIP6TF = new NLSTextField();
    JTextField hubIP6HostNameTF = new NLSTextField();
    JTextField JCMSName = new NLSTextField();
    JLabel JLabel2 = new JLabel();
    JTextField JHostName = new NLSTextField();
    JPanel JPanel9 = new JPanel();
    JLabel JLabel8 = new JLabel();
    JTextField JHubhost = new NLSTextField();
    JLabel JLabel12 = new JLabel();
    JTextField JCMSNameR = new NLSTextField();
    JTabbedPane protoJTabbedPane = new JTabbedPane();
    JPanel JPanel_Priority1 = new JPanel();
    JPanel JPanel_Layout = new JPanel();
    JPanel ipJPanel = new JPanel();
    JPanel ip6JPanel = new JPanel();
    JPanel ip6pipeJPanel = new JPanel();
    JPanel ip6spipeJPanel = new JPanel();
    JLabel ip6PortNumberLabel = new JLabel();
    JLabel ip6SettingsLabel = new JLabel();
    JLabel ip6PipePortNumberLabel = new JLabel();
    JLabel ip6PipeSettingsLabel = new JLabel();
    JLabel ip6SPipePortNumberLabel = new JLabel();
    JLabel ip6SPipeSettingsLabel = new JLabel();
    JTextField ip6SPipePortNumberField = new NLSTextField();
    JTextField ip6PipePortNumberJField = new NLSTextField();
    JTextField ip6PortNumberJField = new NLSTextField();
    JLabel ipPortNumberLabel = new JLabel();
    JTextField ipPortNumberJField = new NLSTextField();
    JLabel ipSettingsLabel = new JLabel();
    JPanel snaJPanel = new JPanel();
    JLabel snaLUNameLabel = new JLabel();
    JTextField snaLUNameJField = new NLSTextField();
    JLabel snaNetNameLabel = new JLabel();
    JLabel snaLogModeLabel = new JLabel();
    JTextField snaNetNameJField = new NLSTextField();
    JTextField snaLogModeJField = new NLSTextField();
    JLabel snaSettingsLabel = new JLabel();
    JPanel ippipeJPanel = new JPanel();
    JPanel ipspipeJPanel = new JPanel();
    JTextField partitionFileJField = new NLSTextField();
    JLabel ipPipePortNumberLabel = new JLabel();
    JLabel ipSPipePortNumberLabel = new JLabel();
    JLabel ipPipePartitionLabel = new JLabel();
    JTextField ipPipePortNumberJField = new NLSTextField();
    JTextField ipSPipePortNumberJField = new NLSTextField();
    JTextField partitionNameJField = new NLSTextField();
    JLabel ipPipeSettingsLabel = new JLabel();
    JLabel ipSPipeSettingsLabel = new JLabel();
    JCheckBox JCheckBoxAddress = new JCheckBox();
    JButton JModifyButton = new JButton();
    JLabel JWLabel1 = new JLabel();
    JLabel protoTypeLabel = new JLabel();
    JComboBox protoJComboBox = new JComboBox();
    JPanel JPanel_Priority2 = new JPanel();
    JPanel JPanel_Priority3 = new JPanel();
    JPanel JPanelAdvanced = new JPanel();
    JPanel JPanelTEC = new JPanel();
    JPanel JPanelTEC1 = new JPanel();
    JPanel JPanelTEC2 = new JPanel();
    JPanel JPanel11 = new JPanel();
    JLabel JLabel13 = new JLabel();
    JTextField JPrimaryip = new NLSTextField();
    JTextField JTECHost = new NLSTextField();
    JTextField JTECPort = new NLSTextField();
    JLabel JLabel14 = new JLabel();
    JPanel JPanel2 = new JPanel();
    JCheckBox JAuditCheckBox = new JCheckBox();
    JCheckBox JSecurityCheckBox = new JCheckBox();
    JCheckBox JLDAPCheckBox = new JCheckBox();
    JCheckBox chckbxTemsSecurityCompatibility = new JCheckBox();
    JPanel JPanel10 = new JPanel();
    JCheckBox JFTOCheckBox = new JCheckBox();
    JCheckBox JTECEIF = new JCheckBox();
    JCheckBox JWorkflow = new JCheckBox();
    JTextPane jtpLabelWorkflow = new JTextPane();
    /**
     * Unlike the other fields this one starts unset and has to be assigned before it is used.
     */
    StyledDocument sdLabelWorkflow;
    JRadioButton JInternalDatabase = new JRadioButton();
    JRadioButton JDB2Database = new JRadioButton();
    JLabel JLabel4 = new JLabel();
    JLabel mirrorIP6SiteLabel = new JLabel();
    JTextField mirrorIP6SiteTF = new NLSTextField();
    JLabel JLabel44 = new JLabel();
    JLabel JLabel45 = new JLabel();
    JLabel JLabel46 = new JLabel();
    JLabel JLabelTECHost = new JLabel();
    JLabel JLabelTECHost2 = new JLabel();
    JWrappingLabel JLabelTECDesc = new JWrappingLabel();
    JWrappingLabel JLabelTECDesc2 = new JWrappingLabel();
    JLabel JLabelTECPort = new JLabel();
    JTextField JMirror = new NLSTextField();
    JTextField JMirrorCMS = new NLSTextField();
    JTextField JDB2Box = new NLSTextField();
    JTextField JInstanceBox = new NLSTextField();
    JTabbedPane hsProtoJTabbedPane = new JTabbedPane();
    JPanel JDB2Config = new JPanel();
    JPanel JPanel_Priority1_HS = new JPanel();
    JPanel hsLayoutJPanel = new JPanel();
    JPanel ipHSJPanel = new JPanel();
    JLabel ipHSPortNumberLabel = new JLabel();
    JTextField ipHSPortNumberJField = new NLSTextField();
    JLabel ipHSSettingsLabel = new JLabel();
    JPanel snaHSJPanel = new JPanel();
    JLabel snaHSLUNameLabel = new JLabel();
    JTextField snaHSLUNameField = new NLSTextField();
    JLabel snaHSNetNameLabel = new JLabel();
    JLabel snaHSLogModeLabel = new JLabel();
    JTextField snaHSNetNameField = new NLSTextField();
    JTextField snaHSLogModeField = new NLSTextField();
    JLabel snaHSSettingsLabel = new JLabel();
    JPanel ip6HSJPanel = new JPanel();
    JPanel ip6PipeHSJPanel = new JPanel();
    JPanel ip6SPipeHSJPanel = new JPanel();
    JLabel ip6HSPortNumberLabel = new JLabel();
    JLabel ip6HSSettingsLabel = new JLabel();
    JLabel ip6PipeHSPortNumberLabel = new JLabel();
    JLabel ip6PipeHSSettingsLabel = new JLabel();
    JLabel ip6SPipeHSPortNumberLabel = new JLabel();
    JLabel ip6SPipeHSSettingsLabel = new JLabel();
    JTextField ip6HSPortNumberJField = new NLSTextField();
    JTextField ip6PipeHSPortNumberJField = new NLSTextField();
    JTextField ip6SPipeHSPortNumberJField = new NLSTextField();
    JPanel ipPipeHSJPanel = new JPanel();
    JPanel ipSPipeHSJPanel = new JPanel();
    JLabel ipPipeHSPortNumberLabel = new JLabel();
    JTextField ipPipeHSPortNumberJField = new NLSTextField();
    JLabel ipSPipeHSPortNumberLabel = new JLabel();
    JTextField ipSPipeHSPortNumberJField = new NLSTextField();
    JLabel ipPipeHSSettingsLabel = new JLabel();
    JLabel ipSPipeHSSettingsLabel = new JLabel();
    JLabel hsProtocolTypeLabel = new JLabel();
    JComboBox hsProtoJComboBox = new JComboBox();
    JPanel JPanel_Priority2_HS = new JPanel();
    JPanel JPanel_Priority3_HS = new JPanel();
    JPanel JPanelSoap = new JPanel();
    JCheckBox JEnableSOAP = new JCheckBox();
    /**
     * Zero on every side, so it adds no spacing where it is applied.
     */
    EmptyBorder emptyBorder1 = new EmptyBorder(0, 0, 0, 0);
    JComboBox JComboBox1 = new JComboBox();
    StringComboBoxModel protoChoicesModel = new StringComboBoxModel();
    StringComboBoxModel protoHSChoicesModel = new StringComboBoxModel();
    JPanel JPanel30 = new JPanel();
    JCheckBox JCheckBox_DisableHTTP = new JCheckBox();

    /**
     * Routes mouse releases from many controls to per-control handlers, so one listener instance
     * can be registered on all of them.
     */
    class SymMouse extends java.awt.event.MouseAdapter
    {
        @Override
        public void mouseReleased(java.awt.event.MouseEvent event)
        {
            Object object = event.getSource();
            if (object == CancelButton)
                CancelButton_mouseReleased(event);
            else if (object == OKbutton)
                OKbutton_mouseReleased(event);
            // This is a separate if-chain from the Cancel/OK chain above, so a source matching
            // neither still falls through to these checks; a source that is Cancel or OK matches
            // none of them.
            if (object == JRadioButtonHub)
                JRadioButtonHub_mouseReleased(event);
            else if (object == JRadioButtonRemote)
                JRadioButtonRemote_mouseReleased(event);
            else if (object == JFTOCheckBox)
                JFTOCheckBox_mouseReleased(event);
            else if (object == JReloadButton)
                JReloadButton_mouseReleased(event);
            else if (object == JModifyButton)
                JModifyButton_mouseReleased(event);
            else if (object == JDB2Database)
                JDB2Database_mouseReleased(event);
            else if (object == JInternalDatabase)
                JInternalDatabase_mouseReleased(event);
        }
    }

    /**
     * Clears the shared Answer flags on both JFrame1 and JFrameDNDTree before closing, so a caller
     * reading either flag after the dialog closes sees a cancel.
     */
    void CancelButton_mouseReleased(java.awt.event.MouseEvent event)
    {
        JFrame1.Answer = false;
        JFrameDNDTree.Answer = false;
        // Disposing releases the native window; a later show goes through addNotify again, but
        // frameSizeAdjusted stays true, so the size is not grown a second time.
        dispose();
    }
}
