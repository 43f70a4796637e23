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
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

import utilities.NLSTextField;

/**
 * Modal dialog for the LDAP single sign-on realm and domain of the portal server agent.
 * jconfig_agent fills it from KFW_LDAP_SSO_REALM and KFW_LDAP_SSO_DOMAIN, shows it on Save when
 * SSO is enabled, and stores the getter values back. OK closes it with isOK() true; Cancel or
 * closing the window closes it with isOK() false. The values are taken as typed.
 */
public class ConfigureTepsSSODialog extends JDialog
{
	JLabel JLabelRealm = new JLabel();
	JTextField JRealm = new NLSTextField();
	JLabel JLabelDomain = new JLabel();
	JTextField JDomain = new NLSTextField();
	JButton OKButton = new JButton();
	JButton CancelButton = new JButton();

	/** True once OK closed the dialog; false after Cancel or closing the window. */
	private boolean ok = false;

	/**
	 * @param owner the agent configuration dialog; this dialog is modal to it
	 */
	public ConfigureTepsSSODialog(jconfig_agent owner)
	{
		// Modal: setVisible(true) does not return until the dialog hides, so the caller can read
		// isOK() and the getters right after it.
		super(owner, true);
		RAS.entry(RASLevel.DEBUG_MID);
		setTitle(Messages.getString("LKCIIN1709"));
		setResizable(false);
		// Closing the window only hides the dialog; the window listener below runs first and sets
		// ok to false.
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		getContentPane().setLayout(null);
		// Fixed size for the two rows at y 15 and 45 and the buttons at 90, all placed by
		// setBounds since there is no layout manager.
		setSize(500, 170);

		addRow(JLabelRealm, "LKCIIN1707", JRealm, 15);
		addRow(JLabelDomain, "LKCIIN1708", JDomain, 45);

		OKButton.setText(Messages.getString("LKCIIN0209"));
		OKButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		OKButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(OKButton);
		OKButton.setBounds(130, 90, 100, 24);
		CancelButton.setText(Messages.getString("LKCIIN0211"));
		CancelButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		CancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(CancelButton);
		CancelButton.setBounds(260, 90, 100, 24);

		OKButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				RAS.traceText(RASLevel.DEBUG_MID, "SSO settings accepted");
				// Set before hiding: hiding releases the modal caller, which reads isOK() at once.
				ok = true;
				setVisible(false);
			}
		});
		CancelButton.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				RAS.traceText(RASLevel.DEBUG_MID, "SSO settings cancelled");
				ok = false;
				setVisible(false);
			}
		});
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Only marks the result; HIDE_ON_CLOSE then hides the dialog.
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
		// On a 1920 by 1080 screen the 500 by 170 dialog goes to (710, 455).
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

	public void setLDAPSSORealm(String value) { JRealm.setText(value); }
	public void setLDAPSSODomain(String value) { JDomain.setText(value); }

	public String getLDAPSSORealm() { return JRealm.getText(); }
	public String getLDAPSSODomain() { return JDomain.getText(); }
}
