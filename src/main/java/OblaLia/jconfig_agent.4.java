package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * Dialog holding the agent configuration widgets; it also implements Constants, so the constants
 * declared there are usable here without qualification.
 */
public class jconfig_agent extends JDialog implements Constants {

	/**
	 * Host fields are declared only for rows 6 to 10, while community, version and port fields run
	 * from 1 to 10. Code that walks the rows in parallel by number must not assume a host field
	 * exists for rows 1 to 5 in this class.
	 */
	JTextField JICHost6  = new NLSTextField(),
	JICHost7  = new NLSTextField(),
	JICHost8  = new NLSTextField(),
	JICHost9  = new NLSTextField(),
	JICHost10 = new NLSTextField(),

	JICCommunity1 = new NLSTextField(),
	JICCommunity2 = new NLSTextField(),
	JICCommunity3 = new NLSTextField(),
	JICCommunity4 = new NLSTextField(),
	JICCommunity5 = new NLSTextField(),
	JICCommunity6 = new NLSTextField(),
	JICCommunity7 = new NLSTextField(),
	JICCommunity8 = new NLSTextField(),
	JICCommunity9 = new NLSTextField(),
	JICCommunity10 = new NLSTextField(),

	JICVersion1 = new NLSTextField(),
	JICVersion2 = new NLSTextField(),
	JICVersion3 = new NLSTextField(),
	JICVersion4 = new NLSTextField(),
	JICVersion5 = new NLSTextField(),
	JICVersion6 = new NLSTextField(),
	JICVersion7 = new NLSTextField(),
	JICVersion8 = new NLSTextField(),
	JICVersion9 = new NLSTextField(),
	JICVersion10 = new NLSTextField(),

	JICPort1 = new NLSTextField(),
	JICPort2 = new NLSTextField(),
	JICPort3 = new NLSTextField(),
	JICPort4 = new NLSTextField(),
	JICPort5 = new NLSTextField(),
	JICPort6 = new NLSTextField(),
	JICPort7 = new NLSTextField(),
	JICPort8 = new NLSTextField(),
	JICPort9 = new NLSTextField(),
	JICPort10 = new NLSTextField();

	/**
	 * Raw Vectors with an initial capacity of 10, matching the ten numbered rows of version,
	 * community, host and port fields. Capacity is not size: each Vector starts empty and grows
	 * past 10 if more elements are added.
	 */
	Vector JICVersion_Vector = new Vector<>(10);
	Vector JICCommunity_Vector = new Vector<>(10);
	Vector JICHost_Vector = new Vector<>(10);
	Vector JICPort_Vector = new Vector<>(10);

	JPanel JPanelIE = new JPanel();
	JPanel JPanelIE1 = new JPanel();
	JLabel JLabelIEHostName = new JLabel();
	JLabel JLabelIEDataPort  = new JLabel();
	JLabel JLabelIEConsolePort = new JLabel();
	JLabel JLabelIELogDir = new JLabel();
	JLabel JLabelIEFileName = new JLabel();
	JLabel JLabelIEServerID = new JLabel();

	/**
	 * Text entry fields across this dialog use NLSTextField but are typed as JTextField, so
	 * callers depend only on the JTextField API.
	 */
	JTextField JIEHostName 	 = new NLSTextField();
	JTextField JIEDataPort  	 = new NLSTextField();
	JTextField JIEConsolePort  = new NLSTextField();
	JTextField JIELogDir  	 = new NLSTextField();
	JTextField JIEFileName  	 = new NLSTextField();
	JTextField JIEServerID  	 = new NLSTextField();

	JPanel JPanelCJ = new JPanel();
	JPanel JPanelCJ1 = new JPanel();
	JLabel JLabelCJInstance = new JLabel();
	JLabel JLabelCJServerName   = new JLabel();
	JLabel JLabelCJBrowserPath  = new JLabel();
	JLabel JLabelCJPShost  = new JLabel();
	JLabel JLabelCJPSport 	 = new JLabel();

	JTextField JCJInstance = new NLSTextField();
	JTextField JCJPShost 	   = new NLSTextField();
	JTextField JCJPSport     = new NLSTextField();
	JTextField JCJServerName   = new NLSTextField();
	JTextField JCJBrowserPath  = new NLSTextField();
	JCheckBox CNPProxyServer = new JCheckBox();

	JPanel jpITMRestService = new JPanel();

	JPanel JPanelCQDS = new JPanel();
	JPanel JPanelCQ  = new JPanel();
	JPanel JPanelCQDS1   = new JPanel();
	JPanel JPanelCQ1 = new JPanel();
	JPanel JPanelCQ2 = new JPanel();
	JPanel JPanelCQ3 = new JPanel();
	JPanel JPanelCQ4 = new JPanel();
	JPanel JPanelCQ5 = new JPanel();

	JLabel JLabelCQDB2Instance = new JLabel();
	JLabel JLabelCQWarehouseDB    = new JLabel();
	JLabel JLabelCQWarehouseID   = new JLabel();
	JLabel JLabelCQWarehousePW    = new JLabel();
	JLabel JLabelCQWarehousePW2   = new JLabel();
	JLabel JLabelCQ5WarehouseDB   = new JLabel();
	JLabel JLabelCQ5WarehouseID   = new JLabel();
	JLabel JLabelCQ5WarehousePW   = new JLabel();
	JLabel JLabelCQ5WarehousePW2  = new JLabel();
	JLabel JLabelCQ5Driver   = new JLabel();
	JLabel JLabelCQ5URL      = new JLabel();
	JLabel JLabelCQ5ATTR     = new JLabel();
	JLabel JLabelCQ5Class    = new JLabel();

	JLabel JLabelCQDB2ID = new JLabel();
	JLabel JLabelCQDB2PW = new JLabel();
	JLabel JLabelCQDB2PW2 = new JLabel();

	JLabel JLabelPATH    = new JLabel();
	JLabel JLabelCQJDBC  = new JLabel();
	JLabel JLabelCQJVMstart = new JLabel();
	JLabel JLabelCQmodules     = new JLabel();
	JLabel JLabelCQstart = new JLabel();
	JLabel JLabelCQOraHome = new JLabel();
	JLabel JLabelCQpath     = new JLabel();
	JLabel JLabelCQinterface  = new JLabel();
	JLabel JLabelCQclasspath = new JLabel();

	JLabel JLabelCQDB2AdminID = new JLabel();
	JLabel JLabelCQDB2AdminPW = new JLabel();
	JLabel JLabelCQDB2AdminPW2 = new JLabel();

	JLabel JLabelCQDB2Type = new JLabel();
	JLabel JLabelCQDB2Name = new JLabel();

	/**
	 * Yes and No choices for the JVM start setting; exclusive selection between them depends on a
	 * ButtonGroup, and none is created in these declarations.
	 */
	JRadioButton CQJVMstartYes = new JRadioButton();
	JRadioButton CQJVMstartNo  = new JRadioButton();
	JTextField JCQstart    		= new NLSTextField();
	JTextField JCQOraHome    		= new NLSTextField();
	JTextField JCQpath    		= new NLSTextField();
	JTextField JCQmodules     = new NLSTextField();
	JTextField JCQinterface  	= new NLSTextField();
	JTextField JCQclasspath   = new NLSTextField();

	JTextField JCQDB2Instance = new NLSTextField();

	JTextField JCQWarehouseDB = new NLSTextField();
	JTextField JCQWarehouseID   = new NLSTextField();
	/**
	 * Each password is entered twice in a pair of JPasswordField widgets; the second field of each
	 * pair is the confirmation entry.
	 */
	JPasswordField JCQWarehousePW  = new JPasswordField();
	JPasswordField JCQWarehousePW2 = new JPasswordField();

	JTextField JCQ5WarehouseDB = new NLSTextField();
	JTextField JCQ5WarehouseID   = new NLSTextField();
	JTextField JCQ5Driver      = new NLSTextField();
	JTextField JCQ5Class       = new NLSTextField();
	JTextField JCQ5URL         = new NLSTextField();
	JTextField JCQ5ATTR        = new NLSTextField();
	JPasswordField JCQ5WarehousePW  = new JPasswordField();
	JPasswordField JCQ5WarehousePW2 = new JPasswordField();

	JTextField JCQDB2ID = new NLSTextField();
	JPasswordField JCQDB2PW  = new JPasswordField();
	JPasswordField JCQDB2PW2 = new JPasswordField();

	JTextField JCQDB2AdminID = new NLSTextField();
	JPasswordField JCQDB2AdminPW  = new JPasswordField();
	JPasswordField JCQDB2AdminPW2 = new JPasswordField();

	JTextField JCQDB2Name = new NLSTextField();

	JLabel JLabel13 = new JLabel();
	JTextField JETEHome = new NLSTextField();
	JTextField JDrivers = new NLSTextField();

	JPanel JPanelMA = new JPanel(), JPanel8 = new JPanel();
	JLabel JLabel15 = new JLabel();
	JLabel JLabel16 = new JLabel();
	JLabel JLabel17 = new JLabel();
	JTextField JServer = new NLSTextField();
	JTextField JUserID = new NLSTextField();
	JPasswordField JPassword = new JPasswordField();
	JLabel JLabel19 = new JLabel();
	JTextField JServerPort = new NLSTextField();

	JPanel JPanel4 = new JPanel(), JPanel6 = new JPanel();
	JLabel JLabel63 = new JLabel();
	JLabel JLabel64 = new JLabel();
	JTextField JTextField1 = new NLSTextField();
	JTextField JTextField3 = new NLSTextField();

	JLabel JLabel65 = new JLabel();

	JPanel JPanel30 = new JPanel();

	JCheckBox JCheckBox_DisableHTTP = new JCheckBox();
	JCheckBox chckbxEnablePolicyServer = new JCheckBox();

	JPanel                  jpPolicyServerCfg                = new JPanel();
	JLabel                  lblPolicyServerAddress           = new JLabel();
	JTextField              textFieldPolicyServerAddress     = new NLSTextField();
	JPanel                  jpPolicyServerProtocol           = new JPanel();
	/**
	 * HTTPS and HTTP protocol choices for the policy server; exclusive selection likewise depends
	 * on grouping, and no ButtonGroup is declared here.
	 */
	JRadioButton            rdbtnHttps                       = new JRadioButton();
	JRadioButton            rdbtnHttp                        = new JRadioButton();
	JLabel                  lblPolicyServerPort              = new JLabel();
	JTextField              textFieldPolicyServerPort        = new NLSTextField();
	JLabel                  lblPolicyServerPollingInterval   = new JLabel();
	JTextField              textFieldPolicyServerPollingInterval   = new NLSTextField();
	/**
	 * A JTextArea is used in the label role here, unlike the JLabel captions around it.
	 */
	JTextArea               lblPolicyStoreExpiration         = new JTextArea();
	/**
	 * Store expiration is entered as two separate fields, days and hours, so a combined duration
	 * has to be assembled from both.
	 */
	JTextField              textFieldPolicyStoreExpDays      = new NLSTextField();
	JLabel                  lblDays                          = new JLabel();
	JLabel                  lblHours                         = new JLabel();
	JTextField              textFieldPolicyStoreExpHours     = new NLSTextField();
	JLabel                  lblPolicyServerUserID            = new JLabel();
	JTextField              textFieldPolicyServerUserID      = new NLSTextField();
	JLabel                  lblPolicyServerPassword          = new JLabel();
	JPasswordField          passwordFieldPolicyServerPassword = new JPasswordField();
	JLabel                  lblPolicyServerConfirmPassword   = new JLabel();
	JPasswordField          passwordFieldPolicyServerConfirmPassword = new JPasswordField();
	JLabel                  lblItmDomainOverride             = new JLabel();
	JTextField              textFieldItmDomainOverride       = new NLSTextField();

	/**
	 * Both dialogs are built while this dialog's fields are still being initialized and receive
	 * this dialog, which is not yet fully constructed. Fields declared below these two lines are
	 * still null at that moment.
	 */
	private ConfigureTepsLDAPDialog configureTepsLDAPDialog = new ConfigureTepsLDAPDialog(this);
	private ConfigureTepsSSODialog configureTepsSSODialog = new ConfigureTepsSSODialog(this);

	/**
	 * The combo items are localized strings, so a selection must be compared by index, not by
	 * text. Index 0 uses the same message key as index 0 of the warehouse combo, and only two
	 * choices exist here.
	 */
	private JComboBox tepsDBTypecbx =
		new JComboBox(new String[]{Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN1476")});

	/**
	 * Three choices; the first shares its message key with the first choice of the TEPS combo, so
	 * both combos show the same label for it and positions line up only at index 0.
	 */
	private JComboBox warehouseDBTypecbx =
		new JComboBox(new String[]{Messages.getString("LKCIIN0380"), Messages.getString("LKCIIN0381"), 
				Messages.getString("LKCIIN1475")});
}
