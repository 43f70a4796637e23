/*
 * Drives the secondary-server protocol dialog through its static main on a modal thread, with
 * jconfig_agent's static fields seeded first as the values the dialog loads. Private field getters
 * are reached by reflection and edits go through the event thread. Pressing Save lets the modal
 * thread end, so the static fields are checked only after join.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * The secondary-server protocol dialog, opened through its main, hands its values back to the
 * agent dialog's static fields on Save.
 */
public class JAgentSecProtoTest
{
	/**
	 * Built for JAgentSecProto; its messages list is read at the end of a test and must stay empty
	 * on a valid Save, and tearDown closes it so no dialog outlives the test.
	 */
	private final Dialogs dialogs = new Dialogs(JAgentSecProto.class);

	@After
	public void tearDown()
	{
		dialogs.close();
	}

	@Test
	public void saveHandsValuesBack() throws Exception
	{
		// what jconfig_agent loaded from k<pc>env
		jconfig_agent.cfgHSNetworkProtocol = new String[HSNetworkConfigVar.values().length];
		// Every protocol slot starts as "None" so only slot 0 is in use; the array has one slot
		// per HSNetworkConfigVar value, matching what the dialog indexes.
		Arrays.fill(jconfig_agent.cfgHSNetworkProtocol, "None");
		jconfig_agent.cfgHSNetworkProtocol[0] = "ip.pipe";
		jconfig_agent.cfgMirror = "oldhub";
		jconfig_agent.cfgHSIPPIPEPortNumber = "1918";

		// main blocks while the modal dialog is up, so it runs on its own thread; find then
		// returns the dialog instance that thread opened.
		Thread modal = Dialogs.open(() -> JAgentSecProto.main(new String[0]));
		JAgentSecProto d = Dialogs.find(JAgentSecProto.class);
		java.lang.reflect.Method host = JAgentSecProto.class.getDeclaredMethod("getHostnameTextFieldForProto",
			ProtocolType.class);
		host.setAccessible(true);
		java.lang.reflect.Method port = JAgentSecProto.class.getDeclaredMethod("getjIPPIPEPortNumberTField");
		port.setAccessible(true);
		JTextField hostField = (JTextField) host.invoke(d, ProtocolType.IPPIPE);
		JTextField portField = (JTextField) port.invoke(d);
		assertEquals("oldhub", hostField.getText());
		assertEquals("1918", portField.getText());

		// The text fields are Swing components, so they are changed through onEdt rather than from
		// the test thread.
		Dialogs.onEdt(() -> {
			hostField.setText("newhub");
			portField.setText("1920");
			return null;
		});
		Dialogs.release(Dialogs.field(d, "SaveButton"));
		// join waits for main to return, which happens once Save has closed the dialog; reading
		// the static fields earlier could see old values.
		Dialogs.join(modal);

		assertEquals("newhub", jconfig_agent.cfgMirror);
		assertEquals("1920", jconfig_agent.cfgHSIPPIPEPortNumber);
		assertEquals("ip.pipe", jconfig_agent.cfgHSNetworkProtocol[0]);
		// A valid Save must show no message at all.
		assertEquals("[]", dialogs.messages.toString());
	}

	/** A port typed on a backup tab is handed back when Save is pressed on that tab. */
	@Test
	public void saveOnABackupTabHandsItsValuesBack() throws Exception
	{
		jconfig_agent.cfgHSNetworkProtocol = new String[HSNetworkConfigVar.values().length];
		Arrays.fill(jconfig_agent.cfgHSNetworkProtocol, "None");
		jconfig_agent.cfgHSNetworkProtocol[0] = "ip.pipe";
		jconfig_agent.cfgHSNetworkProtocol[1] = "ip.spipe";
		jconfig_agent.cfgHSIPSPIPEPortNumber = "3660";

		Thread modal = Dialogs.open(() -> JAgentSecProto.main(new String[0]));
		JAgentSecProto d = Dialogs.find(JAgentSecProto.class);
		java.lang.reflect.Method port = JAgentSecProto.class.getDeclaredMethod("getjIPSPIPEPortNumberTField");
		port.setAccessible(true);
		JTextField portField = (JTextField) port.invoke(d);
		JTabbedPane tabs = Dialogs.field(d, "jTabbedPane2");
		Dialogs.onEdt(() -> {
			// Selecting index 1 makes the backup tab the one Save acts on, so the SPIPE port typed
			// there must reach cfgHSIPSPIPEPortNumber.
			tabs.setSelectedIndex(1);
			portField.setText("3661");
			return null;
		});
		Dialogs.release(Dialogs.field(d, "SaveButton"));
		Dialogs.join(modal);

		assertEquals("3661", jconfig_agent.cfgHSIPSPIPEPortNumber);
		assertEquals("ip.spipe", jconfig_agent.cfgHSNetworkProtocol[1]);
	}
}
