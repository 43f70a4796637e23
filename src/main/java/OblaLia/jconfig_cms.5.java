package OblaLia;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.CardLayout;
import java.awt.event.MouseEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import utilities.NLSTextField;

/**
 * Configuration dialog for the TEMS, covering the database selection and the hot stand-by mirroring information.
 */
@SuppressWarnings("serial")
public class jconfig_cms extends JDialog implements Constants {

	/**
	 * Static, so the database type chosen here is shared by every instance of the dialog; it is
	 * null until either database button is accepted.
	 */
	private static String cfgCMSDB2Type = null;

	private boolean isIP6UsedInHotStandBy = false;
	private boolean isIP4UsedInHotStandBy = false;

	JTabbedPane JTabbedPane1 = new JTabbedPane();
	JRadioButton JRadioButtonHub = new JRadioButton();

	JPanel JPanel8 = new JPanel();
	CardLayout cl_JPanel8; // card layout required by the above panel

	JCheckBox JSecurityCheckBox = new JCheckBox();
	JCheckBox JFTOCheckBox = new JCheckBox();
	JCheckBox JTECEIF = new JCheckBox();
	JCheckBox JWorkflow = new JCheckBox();

	JRadioButton JInternalDatabase = new JRadioButton();
	JRadioButton JDB2Database = new JRadioButton();

	JLabel JLabel4 = new JLabel();
	JLabel mirrorIP6SiteLabel = new JLabel();
	JTextField mirrorIP6SiteTF = new NLSTextField();
	JTextField JMirror = new NLSTextField();
	JTextField JMirrorCMS = new NLSTextField();
	JComboBox hsProtoJComboBox = new JComboBox();

	void JRadioButtonHub_mouseReleased(MouseEvent event) {
		if (JRadioButtonHub.isEnabled()) {
			cl_JPanel8.show(JPanel8, "card5");
			JLabel4.setText(Messages.getString("LKCIIN0920"));
			JMirror.setVisible(true);
			JMirrorCMS.setVisible(false);
			JTabbedPane1.setEnabledAt(2, true);
			JSecurityCheckBox.setEnabled(true);
		}
	}

	void JDB2Database_mouseReleased(MouseEvent event) {

		// the database choice cannot be changed while the configuration is not seeded
		if (CandleConfigCMS.KcfSeeded < 0) {
			JDB2Database.setSelected(false);
			enableDB2(false);
			return;
		}

		cfgCMSDB2Type = "DB2";

		JDB2Database.setSelected(true);
		JInternalDatabase.setSelected(false);

		enableDB2(true);
	}

	void JInternalDatabase_mouseReleased(MouseEvent event) {

		// the database choice cannot be changed while the configuration is not seeded
		if (CandleConfigCMS.KcfSeeded < 0) {
			JInternalDatabase.setSelected(false);
			enableDB2(false);
			return;
		}

		cfgCMSDB2Type = "INTERNAL";

		JDB2Database.setSelected(false);
		JInternalDatabase.setSelected(true);

		enableDB2(false);
	}

	void JRadioButtonRemote_mouseReleased(MouseEvent event) {

		// A remote server is given no security option, so the check box is cleared before it is
		// disabled; the hub handler enables it again but leaves it unchecked.
		JSecurityCheckBox.setSelected(false);
		JSecurityCheckBox.setEnabled(false);

		cl_JPanel8.show(JPanel8, "card6");
		JLabel4.setText(Messages.getString("LKCIIN0921"));
		JMirror.setVisible(false);
		JMirrorCMS.setVisible(true);
		// Tab index 2 is enabled only in hub mode; the hub handler turns it back on.
		JTabbedPane1.setEnabledAt(2, false);
		JTECEIF.setSelected(false);
		JWorkflow.setSelected(false);
	}

	/**
	 * Fields are enabled by address family: the IPv4 mirror fields only when isIP4UsedInHotStandBy
	 * is set, the IPv6 site fields only when isIP6UsedInHotStandBy is set.
	 */
	void JFTOCheckBox_mouseReleased(MouseEvent event) {
		RAS.entry(RASLevel.DEBUG_MID);

		String text = ""; // which mirror text to use

		if (JFTOCheckBox.isSelected()) {
			// mirror and mirror text
			JMirror.setEnabled(isIP4UsedInHotStandBy);
			mirrorIP6SiteLabel.setEnabled(isIP6UsedInHotStandBy);
			mirrorIP6SiteTF.setEnabled(isIP6UsedInHotStandBy);
			JMirrorCMS.setEnabled(isIP4UsedInHotStandBy);
			JLabel4.setEnabled(isIP4UsedInHotStandBy);
			enableAdvTabs(true);

			// getSelectedItem returns null when the combo box has no selection, and the
			// equalsIgnoreCase call would then throw.
			String hsProto = (String) hsProtoJComboBox.getSelectedItem();
			if (hsProto.equalsIgnoreCase("None")) {
				enableHSCards(false);
			} else {
				enableHSCards(true);
			}

		} else {
			// mirror and mirror text
			JMirror.setEnabled(false);
			mirrorIP6SiteLabel.setEnabled(false);
			mirrorIP6SiteTF.setEnabled(false);
			JMirrorCMS.setEnabled(false);
			JLabel4.setEnabled(false);
			enableHSCards(false);
			enableAdvTabs(false);
		}

		// The label text is reset after every toggle, even when the label has just been disabled,
		// so it always matches hub or remote mode.
		if (JRadioButtonHub.isSelected()) {
			text = Messages.getString("LKCIIN0922");
		} else {
			text = Messages.getString("LKCIIN0923");
		}

		JLabel4.setText(text);

		repaint();
		RAS.exit(RASLevel.DEBUG_MID);
	}

}
