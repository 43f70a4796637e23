/*
 * Tests the registry-provider dialog for product as, on a fresh install copy per test. setUp
 * points the static CandleHome fields of JFrame1 and sessionParms at the copy, then runs
 * showDialog on a modal thread and keeps its boolean result. Helpers set the panel's private text
 * fields by name and click buttons by label. The tests check what OK writes to kasenv and
 * as.config, or that Cancel and refused input write nothing.
 */
package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The registry-provider dialog the manage window opens for product as. */
public class JCMSRegistryProviderDialogTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private Dialogs dialogs;
	/**
	 * Written by the modal thread when showDialog returns; read only after join.
	 */
	private final boolean[] result = new boolean[1];
	private Thread modal;
	private JCMSRegistryProviderDialog d;
	private JCMSRegistryProviderPanel panel;

	@Before
	public void setUp() throws Exception
	{
		home = StubHome.copy(tmp);
		JFrame1.CandleHome = home.getPath();
		sessionParms.CandleHome = home.getPath();
		dialogs = new Dialogs(JCMSRegistryProviderDialog.class);
		modal = Dialogs.open(() -> result[0] = new JCMSRegistryProviderDialog(home.getPath(), StubHome.ARCH,
			"Automation Server").showDialog());
		d = Dialogs.find(JCMSRegistryProviderDialog.class);
		// Component 0 of the content pane is the panel holding the fields; press looks for the
		// buttons in component 1.
		panel = (JCMSRegistryProviderPanel) d.getContentPane().getComponent(0);
	}

	@After
	public void tearDown()
	{
		dialogs.close();
	}

	private void set(String field, String text) throws Exception
	{
		JTextField f = Dialogs.field(panel, field);
		Dialogs.onEdt(() -> {
			f.setText(text);
			return null;
		});
	}

	private void press(String text) throws Exception
	{
		// Each child of the button container is cast to AbstractButton, so that container must
		// hold only buttons; a label with no match clicks nothing.
		for (java.awt.Component c : ((java.awt.Container) d.getContentPane().getComponent(1)).getComponents())
			if (text.equals(((AbstractButton) c).getText()))
				Dialogs.onEdt(() -> {
					((JButton) c).doClick();
					return null;
				});
	}

	/**
	 * A valid baseline: host, numeric port, user, matching password and confirmation, empty alias;
	 * each test changes fields from here.
	 */
	private void fill() throws Exception
	{
		set("hostnameField", "hubhost");
		set("registryServicesPortField", "16310");
		set("userField", "admin");
		set("passwordField", "secret");
		set("confirmPasswordField", "secret");
		set("actingHubAliasField", "");
	}

	@Test
	public void okWritesKasKeys() throws Exception
	{
		fill();
		set("actingHubAliasField", "hub_1.a");
		set("kasPortField", "10001");
		press("OK");
		Dialogs.join(modal);

		// true from showDialog marks an accepted OK; the values appear both as pipe-separated
		// kasenv records and as key=value lines in as.config.
		assertTrue(result[0]);
		String env = StubHome.read(home, "config/.ConfigData/kasenv");
		assertTrue(env, env.contains("|KAS_REGISTRY_SERVICES_URL_HOSTNAME|hubhost|"));
		assertTrue(env, env.contains("|KAS_REGISTRY_SERVICES_ACTING_HUB_ALIAS|hub_1.a|"));
		assertTrue(env, env.contains("|KAS_REGISTRY_SERVICES_AUTH|YES|"));
		String config = StubHome.read(home, "config/as.config");
		assertTrue(config, config.contains("KAS_REGISTRY_SERVICES_URL_HOSTNAME=hubhost"));
		assertTrue(config, config.contains("KAS_REGISTRY_SERVICES_USER=admin"));
	}

	@Test
	public void cancelReturnsFalse() throws Exception
	{
		String before = StubHome.read(home, "config/.ConfigData/kasenv");
		press("Cancel");
		Dialogs.join(modal);
		assertFalse(result[0]);
		// Cancel must leave kasenv exactly as it was; read returns "" for a missing file, so the
		// comparison also holds when none exists.
		assertEquals(before, StubHome.read(home, "config/.ConfigData/kasenv"));
	}

	@Test
	public void validationRefusesBadFields() throws Exception
	{
		fill();
		set("kasPortField", "10001");
		set("hostnameField", " ");
		press("OK");
		set("hostnameField", "hubhost");
		set("passwordField", "");
		press("OK");
		set("passwordField", "secret");
		set("actingHubAliasField", "hub alias");
		press("OK");
		set("actingHubAliasField", "hub");
		set("registryServicesPortField", "port");
		press("OK");
		// under hot standby (FTO) the alias is required
		set("registryServicesPortField", "16310");
		set("actingHubAliasField", "");
		// Appending a TEMS1 FTO YES record to kmsenv turns on hot standby, under which the empty
		// alias is refused.
		try (FileWriter w = new FileWriter(new File(home, "config/.ConfigData/kmsenv"), true))
		{
			w.write("TEMS1|FTO|YES|\n");
		}
		press("OK");

		// Gives the last refusal time to show its message. Five bad presses must leave five
		// messages, the dialog still visible and no as.config written.
		Thread.sleep(500);
		assertTrue(d.isVisible());
		assertFalse(new File(home, "config/as.config").exists());
		assertEquals(dialogs.messages.toString(), 5, dialogs.messages.size());
	}
}
