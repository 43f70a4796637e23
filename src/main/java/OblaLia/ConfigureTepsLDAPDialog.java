package OblaLia;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;
import com.ibm.tivoli.monitoring.install.utils.ras.RAS;
import com.ibm.tivoli.monitoring.install.utils.ras.RASLevel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * Modal dialog for the LDAP user authentication settings of the portal server agent. jconfig_agent
 * fills it from the KFW_LDAP_* values read, shows it on Save when LDAP is enabled, and, when
 * isOK() is true, stores the getter values back. OK closes it with isOK() true; Cancel or closing
 * the window closes it with isOK() false. The values are taken as typed.
 */
public class ConfigureTepsLDAPDialog extends JDialog
{
	JLabel JLabelServerType = new JLabel();
	JTextField JServerType = new NLSTextField();
	JLabel JLabelRoot = new JLabel();
	JTextField JRoot = new NLSTextField();
	JLabel JLabelDNBaseEntry = new JLabel();
	JTextField JDNBaseEntry = new NLSTextField();
	JLabel JLabelBindID = new JLabel();
	JTextField JBindID = new NLSTextField();
	JLabel JLabelBindPassword = new JLabel();
	JPasswordField JBindPassword = new JPasswordField();
	JLabel JLabelPort = new JLabel();
	JTextField JPort = new NLSTextField();
	JLabel JLabelHostName = new JLabel();
	JTextField JHostName = new NLSTextField();
	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();

	/** True once OK closed the dialog; false after Cancel or closing the window. */
	private boolean ok = false;

	/**
	 * @param owner the agent configuration dialog; this dialog is modal to it
	 */
	public ConfigureTepsLDAPDialog(jconfig_agent owner)
	{
		// Modal: setVisible(true) does not return until the dialog hides, so the caller can read
		// isOK() and the getters right after it.
		super(owner, true);
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN1387"));
		setResizable(false);
		// Closing the window only hides the dialog, which ends the modal wait; the window listener
		// below runs first and sets ok to false.
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		// No layout manager: every label, field and button is placed by setBounds, and the fixed
		// 500 by 320 size is made for those bounds.
		getContentPane().setLayout(null);
		setSize(500, 320);

		// Rows are 30 pixels apart, y = 15, 45, ... 195; the last field ends at 217, above the
		// buttons at 240.
		addRow(JLabelServerType, "LKCIIN1700", JServerType, 15);
		addRow(JLabelRoot, "LKCIIN1701", JRoot, 45);
		addRow(JLabelDNBaseEntry, "LKCIIN1702", JDNBaseEntry, 75);
		addRow(JLabelBindID, "LKCIIN1703", JBindID, 105);
		// JPasswordField is a JTextField, so the password row is laid out like the others.
		addRow(JLabelBindPassword, "LKCIIN1704", JBindPassword, 135);
		addRow(JLabelPort, "LKCIIN1705", JPort, 165);
		addRow(JLabelHostName, "LKCIIN1706", JHostName, 195);

		OKButton.setText(Messages.getString("LKCIIN0209"));
		OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		OKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(OKButton);
		OKButton.setBounds(130, 240, 100, 24);
		CancelButton.setText(Messages.getString("LKCIIN0211"));
		CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(CancelButton);
		CancelButton.setBounds(260, 240, 100, 24);

		OKButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				RAS.traceText(RASLevel.DEBUG_MID, "LDAP settings accepted");
				// Set before hiding: hiding releases the modal caller, which reads isOK() at once.
				ok = true;
				setVisible(false);
			}
		});
		CancelButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				RAS.traceText(RASLevel.DEBUG_MID, "LDAP settings cancelled");
				ok = false;
				setVisible(false);
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				ok = false;
			}
		});
		RAS.exit(RASLevel.DEBUG_MID);
	}

	private void addRow(JLabel label, String labelKey, JTextField field, int y)
	{
		label.setText(Messages.getString(labelKey));
		label.setForeground(Color.black);
		label.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(label);
		label.setBounds(15, y, 200, 20);
		field.setSelectionColor(new Color(204, 204, 255));
		field.setSelectedTextColor(Color.black);
		field.setCaretColor(Color.black);
		field.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		getContentPane().add(field);
		field.setBounds(220, y, 250, 22);
	}

	/** Centres the dialog on the screen each time it is shown. */
	public void setVisible(boolean b)
	{
		// Centred from the current bounds: on a 1920 by 1080 screen the 500 by 320 dialog goes to
		// (710, 380).
		RAS.entry(RASLevel.DEBUG_MID, new Boolean(b));
		if (b) {
			Dimension dsize = getToolkit().getScreenSize();
			Rectangle fsize = getBounds();
			setLocation((dsize.width - fsize.width) / 2, (dsize.height - fsize.height) / 2);
		}
		super.setVisible(b);
		RAS.exit(RASLevel.DEBUG_MID);
	}

	/** True when the dialog was last closed with OK. */
	public boolean isOK()
	{
		return ok;
	}

	public void setLDAPServerType(String value) { JServerType.setText(value); }
	public void setLDAPRoot(String value) { JRoot.setText(value); }
	public void setLDAPDNBaseEntry(String value) { JDNBaseEntry.setText(value); }
	public void setLDAPBindID(String value) { JBindID.setText(value); }
	public void setLDAPBindPassword(String value) { JBindPassword.setText(value); }
	public void setLDAPPort(String value) { JPort.setText(value); }
	public void setLDAPHostName(String value) { JHostName.setText(value); }

	public String getLDAPServerType() { return JServerType.getText(); }
	public String getLDAPRoot() { return JRoot.getText(); }
	public String getLDAPDNBaseEntry() { return JDNBaseEntry.getText(); }
	public String getLDAPBindID() { return JBindID.getText(); }
	/**
	 * getPassword gives the characters; they come back as a String like the other values.
	 */
	public String getLDAPBindPassword() { return new String(JBindPassword.getPassword()); }
	public String getLDAPPort() { return JPort.getText(); }
	public String getLDAPHostName() { return JHostName.getText(); }
}
