package OblaLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The agent configuration dialog, built for the ux agent of the stand-in tree as the manage
 * window builds it (doBasicConfig).
 */
public class jconfig_agentTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private Dialogs dialogs;
	private Thread modal;

	@Before
	public void setUp() throws IOException
	{
		home = StubHome.copy(tmp);
		String ch = home.getPath();
		JFrame1.CandleHome = ch;
		JFrame1.CandleArch = StubHome.ARCH;
		JFrame1.CurrentHost = "testhost";
		// Answer is reset first, so a true after the dialog closes can only come from this test's
		// Save.
		JFrame1.Answer = false;
		sessionParms.CandleHome = ch;
		// what the 8-argument constructor copies from JFrame1 when opened by the manage window
		JFrameDNDTree.CandleHome = ch;
		JFrameDNDTree.CurrentHost = "testhost";
		// The Dialogs instance is made before the dialog opens, so its messages list can hold what
		// the dialog reports.
		dialogs = new Dialogs(jconfig_agent.class);
		modal = Dialogs.open(() -> new jconfig_agent(new Frame(), null, "ux", "Monitoring Agent for UNIX", true,
			StubHome.ARCH, false, 0));
	}

	@After
	public void tearDown()
	{
		dialogs.close();
	}

	private String kuxenv() throws IOException
	{
		return StubHome.read(home, "config/.ConfigData/kuxenv");
	}

	@Test
	public void saveWritesProtocolAndPort() throws Exception
	{
		jconfig_agent d = Dialogs.find(jconfig_agent.class);
		JComboBox<?> proto = Dialogs.field(d, "protoJComboBox");
		// getHostnameTextFieldForProto is not public, so it is reached through reflection with
		// setAccessible.
		java.lang.reflect.Method m = jconfig_agent.class.getDeclaredMethod("getHostnameTextFieldForProto", ProtocolType.class);
		m.setAccessible(true);
		JTextField host = (JTextField) m.invoke(d, ProtocolType.IPPIPE);
		// The combo is read through Dialogs.onEdt, so Swing state is read on the event thread.
		assertEquals("ip.pipe", Dialogs.onEdt(proto::getSelectedItem));
		assertEquals("temshost", host.getText());

		Dialogs.onEdt(() -> {
			proto.setSelectedItem("ip.spipe");
			((JTextField) Dialogs.field(d, "ipspipePortNumber")).setText("3661");
			return null;
		});
		Dialogs.release(Dialogs.field(d, "SaveButton"));
		// The file checks wait for the modal thread, so they only run after Save has finished and
		// the dialog has closed.
		Dialogs.join(modal);

		assertTrue(JFrame1.Answer);
		String env = kuxenv();
		// Records are pipe-separated as arch|key|value|, so the trailing pipe keeps 3661 from
		// matching a longer value.
		assertTrue(env, env.contains(StubHome.ARCH + "|NETWORKPROTOCOL|ip.spipe|"));
		assertTrue(env, env.contains(StubHome.ARCH + "|IPSPIPEPORTNUMBER|3661|"));
		String config = StubHome.read(home, "config/ux.config");
		assertTrue(config, config.contains("CANDLEHOME=" + home.getPath()));
		// CT_CMSLIST pairs the newly chosen protocol with the host that was shown on the ip.pipe
		// field.
		assertTrue(config, config.contains("CT_CMSLIST=ip.spipe:temshost\n"));
	}

	@Test
	public void cancelWritesNothing() throws Exception
	{
		// The snapshot is taken before any edit, so equality afterwards shows that Cancel wrote
		// nothing.
		String before = kuxenv();
		jconfig_agent d = Dialogs.find(jconfig_agent.class);
		Dialogs.onEdt(() -> {
			((JTextField) Dialogs.field(d, "ippipePortNumberField")).setText("1999");
			return null;
		});
		Dialogs.release(Dialogs.field(d, "CancelButton"));
		Dialogs.join(modal);

		assertFalse(JFrame1.Answer);
		assertEquals(before, kuxenv());
		assertFalse(new File(home, "config/ux.config").exists());
	}

	@Test
	public void invalidPortIsRefused() throws Exception
	{
		String before = kuxenv();
		jconfig_agent d = Dialogs.find(jconfig_agent.class);
		Dialogs.onEdt(() -> {
			((JTextField) Dialogs.field(d, "ippipePortNumberField")).setText("70000");
			return null;
		});
		// There is no join here: a refused Save leaves the dialog open, so its thread is left for
		// tearDown.
		Dialogs.release(Dialogs.field(d, "SaveButton"));

		assertTrue(d.isVisible());
		// 70000 is above 65535, the largest TCP port, so exactly one message is expected and it
		// names the rejected value.
		assertEquals(1, dialogs.messages.size());
		assertTrue(dialogs.messages.get(0), dialogs.messages.get(0).contains("70000"));
		assertFalse(JFrame1.Answer);
		assertEquals(before, kuxenv());
	}

	@Test
	public void invalidProtocolChoiceIsRefused() throws Exception
	{
		String before = kuxenv();
		jconfig_agent d = Dialogs.find(jconfig_agent.class);
		JComboBox<?> proto = Dialogs.field(d, "protoJComboBox");
		// The first priority tab offers no "None"; the choice is put in the combo's model, whose
		// item listener stores it as the first protocol.
		Dialogs.onEdt(() -> {
			proto.getModel().setSelectedItem("None");
			return null;
		});
		Dialogs.release(Dialogs.field(d, "SaveButton"));

		assertTrue(d.isVisible());
		assertEquals(1, dialogs.messages.size());
		assertTrue(dialogs.messages.get(0), dialogs.messages.get(0).contains("KCIIN0567I"));
		assertFalse(JFrame1.Answer);
		assertEquals(before, kuxenv());
	}
}
