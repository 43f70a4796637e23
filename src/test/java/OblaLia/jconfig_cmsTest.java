package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.icu.text.MessageFormat;
import com.ibm.tivoli.monitoring.install.nls.in.Messages;

/**
 * The server dialog, built for the hub TEMS1 of the stand-in tree as the manage window builds it
 * (doBasicConfig for ms).
 */
public class jconfig_cmsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private Dialogs dialogs;
	private Thread modal;
	private jconfig_cms d;

	@Before
	public void setUp() throws Exception
	{
		home = StubHome.copy(tmp);
		String ch = home.getPath();
		JFrame1.CandleHome = ch;
		JFrame1.CandleArch = StubHome.ARCH;
		JFrame1.CurrentHost = "testhost";
		JFrame1.Answer = false;
		sessionParms.CandleHome = ch;
		// what the constructor copies from JFrame1 when the manage window is the parent
		JFrameDNDTree.CandleHome = ch;
		dialogs = new Dialogs(jconfig_cms.class);
		// The title is KCIIN1029I filled with the component name and the platform text.
		String title = MessageFormat.format(Messages.getString("KCIIN1029I"),
			new Object[] { "Monitoring Server", "Linux Intel R2.6 (32 bit)" });
		modal = Dialogs.open(() -> new jconfig_cms(new Frame(), title, "TEMS1", true, false));
		d = Dialogs.find(jconfig_cms.class);
	}

	@After
	public void tearDown()
	{
		dialogs.close();
	}

	private String kmsenv() throws IOException
	{
		return StubHome.read(home, "config/.ConfigData/kmsenv");
	}

	@Test
	public void saveAsRemoteWritesRecordConfigAndKbbenv() throws Exception
	{
		Dialogs.onEdt(() -> {
			// These defaults come from the TEMS1 record in the copied kmsenv.
			assertTrue(d.JRadioButtonHub.isSelected());
			assertEquals("TEMS1", d.JCMSName.getText());
			assertEquals("localhost", d.JHostName.getText());
			assertEquals("1918", d.ipPipePortNumberJField.getText());
			d.JRadioButtonRemote.setSelected(true);
			return null;
		});
		// setSelected fires no action event, so the button is also released to run its action
		// handling for the remote choice.
		Dialogs.release(d.JRadioButtonRemote);
		Dialogs.onEdt(() -> {
			d.JCMSNameR.setText("TEMS9");
			d.JHubhost.setText("hub.example.com");
			d.ipPipePortNumberJField.setText("1930");
			return null;
		});
		Dialogs.release(d.OKbutton);
		Dialogs.join(modal);

		assertTrue(JFrame1.Answer);
		// Comparing with "[]" makes a failure print any message the dialog showed.
		assertEquals("[]", dialogs.messages.toString());
		String env = kmsenv();
		for (String s : new String[] { "CMSTYPE|*REMOTE", "CELLNAME|TEMS9", "HOSTNAME|hub.example.com",
			"IPPIPEPORTNUMBER|1930" })
			assertTrue(env, env.contains("TEMS9|" + s + "|"));
		// The leading newline anchors the match to the start of a record, so it checks that no
		// TEMS1 record is left.
		assertFalse(env, env.contains("\nTEMS1|"));
		String kbbenv = StubHome.read(home, "tables/TEMS9/KBBENV");
		// KBBENV is written in the tables folder of the new name, with the remote hub marker and
		// the chosen port.
		assertTrue(kbbenv, kbbenv.contains("CMS_NODEID=TEMS9\nKDS_HUB=*REMOTE\nKDC_FAMILIES=ip.pipe PORT:1930\n"));
		assertFalse(new File(home, "tables/TEMS1").exists());
		assertTrue(StubHome.read(home, "config/ms.config").contains("BINARCH=" + StubHome.ARCH));
	}

	@Test
	public void reloadRestoresAndCancelWritesNothing() throws Exception
	{
		String before = kmsenv();
		Dialogs.onEdt(() -> {
			d.JHostName.setText("elsewhere");
			d.ipPipePortNumberJField.setText("1999");
			return null;
		});
		// Reload discards the two edits and shows the saved values again.
		Dialogs.release(d.JReloadButton);
		Dialogs.onEdt(() -> {
			assertEquals("localhost", d.JHostName.getText());
			assertEquals("1918", d.ipPipePortNumberJField.getText());
			// The port is edited again after the reload, so Cancel has an unsaved change to throw
			// away.
			d.ipPipePortNumberJField.setText("1999");
			return null;
		});
		Dialogs.release(d.CancelButton);
		Dialogs.join(modal);

		assertFalse(JFrame1.Answer);
		assertEquals(before, kmsenv());
		assertFalse(new File(home, "config/ms.config").exists());
	}

	@Test
	public void badPortIsRefused() throws Exception
	{
		Dialogs.onEdt(() -> {
			d.ipPipePortNumberJField.setText("70000");
			return null;
		});
		Dialogs.release(d.OKbutton);

		assertTrue(d.isVisible());
		assertEquals(1, dialogs.messages.size());
		// The expected text is LKCIIN1515 formatted with the port and protocol, so it matches the
		// dialog's wording in any locale.
		assertTrue(dialogs.messages.get(0), dialogs.messages.get(0).contains(
			MessageFormat.format(Messages.getString("LKCIIN1515"), new Object[] { "70000", "ip.pipe" })));
		assertFalse(JFrame1.Answer);
		// This message is checked without a join, because the refused OK keeps the dialog open.
		assertFalse(kmsenv().contains("70000"));
		assertFalse(new File(home, "config/ms.config").exists());
	}

	/** A remote server has no security option and no event server tab; the hub gets both back. */
	@Test
	public void hubRemoteSwitchRule() throws Exception
	{
		Dialogs.onEdt(() -> {
			d.JSecurityCheckBox.setSelected(true);
			d.JRadioButtonRemote.setSelected(true);
			return null;
		});
		Dialogs.release(d.JRadioButtonRemote);
		Dialogs.onEdt(() -> {
			assertFalse(d.JSecurityCheckBox.isSelected() || d.JSecurityCheckBox.isEnabled());
			// Tab index 2 is the tab that the remote choice disables.
			assertFalse(d.JTabbedPane1.isEnabledAt(2));
			d.JRadioButtonHub.setSelected(true);
			return null;
		});
		Dialogs.release(d.JRadioButtonHub);
		Dialogs.onEdt(() -> {
			assertTrue(d.JSecurityCheckBox.isEnabled());
			assertTrue(d.JTabbedPane1.isEnabledAt(2));
			return null;
		});
	}

	/** Saving the hub with SOAP enabled moves the hub file of the server into its tables. */
	@Test
	public void saveWithSoapMovesTheHubFileIntoTheTables() throws Exception
	{
		Dialogs.onEdt(() -> {
			d.JEnableSOAP.setSelected(true);
			return null;
		});
		Dialogs.release(d.OKbutton);
		Dialogs.join(modal);

		assertTrue(JFrame1.Answer);
		assertTrue(kmsenv().contains("TEMS1|ENABLESOAP|YES|"));
		assertTrue(new File(home, "tables/TEMS1/HTML/kshxhubs.xml").isFile());
		// The file exists afterwards only under tables/TEMS1, so it was moved rather than copied.
		assertFalse(new File(home, StubHome.ARCH + "/ms/bin/HTML/kshxhubs.xml").exists());
	}
}
