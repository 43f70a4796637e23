package OblaLia;

import static OblaLia.Dialogs.button;
import static OblaLia.Dialogs.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

/**
 * The manage window on a copy of the stand-in install (ux agent and ms server), driven through
 * its own menu handlers. Modal dialogs the handlers open are closed by a small helper thread.
 */
public class jmanage_agents1Test
{
	static
	{
		// MouseEvent's class setup takes the toolkit lock; done first on the event thread it can
		// deadlock with the toolkit thread (JDK), so it is done here before any window exists.
		try
		{
			Class.forName("java.awt.event.MouseEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Multiline mode: each RunInfo line is a record name|ux|pid|None|li6263|, and group 1 is the
	 * pid of the ux agent.
	 */
	private static final Pattern UX_RECORD = Pattern.compile("(?m)^[^|]+\\|ux\\|(\\d+)\\|None\\|li6263\\|$");

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 window;
	/** Class names of the dialogs the closer has closed. */
	private final List<String> closed = Collections.synchronizedList(new ArrayList<String>());
	private volatile boolean closing;

	@After
	@SuppressWarnings("deprecation")
	public void tearDown() throws Exception
	{
		// Ends the loop of the dialog closer thread, if one was started.
		closing = false;
		StubHome.closeWindows(window);
		// Agents started by a test keep running after the window closes; each pid in the ux
		// records of RunInfo is ended here.
		if (home != null)
		{
			Matcher m = UX_RECORD.matcher(runInfo());
			while (m.find())
				ProcessHandle.of(Long.parseLong(m.group(1))).ifPresent(ProcessHandle::destroy);
		}
	}

	/** Opens the window as its main does, on a fresh copy of the stand-in install. */
	private void open() throws Exception
	{
		if (home == null)
			home = StubHome.copy(tmp);
		window = StubHome.openWindow(home);
		assertTrue(window.isShowing());
	}

	/** Closes every dialog that shows up, recording its class, until the test ends. */
	private void closeDialogs()
	{
		closing = true;
		// A daemon thread, so it cannot keep the JVM alive if closing is never reset.
		Thread t = new Thread(() -> {
			while (closing)
			{
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
					{
						closed.add(w.getClass().getSimpleName());
						SwingUtilities.invokeLater(w::dispose);
					}
				sleep(200);
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private static void sleep(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			// The interrupt flag is restored; the closer loop still goes on until closing is
			// false.
			Thread.currentThread().interrupt();
		}
	}

	private String runInfo() throws IOException
	{
		File f = new File(home, "config/.ConfigData/RunInfo");
		// With no RunInfo yet, no record matches.
		return f.exists() ? StubHome.read(home, "config/.ConfigData/RunInfo") : "";
	}

	/** The table rows as "service|version|platform|configured|status|config sync". */
	private List<String> rows() throws Exception
	{
		List<String> rows = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			JTable t = window.getJTable1();
			for (int r = 0; r < t.getRowCount(); r++)
			{
				StringBuilder sb = new StringBuilder();
				for (int c = 0; c < t.getColumnCount(); c++)
					sb.append(c == 0 ? "" : "|").append(t.getValueAt(r, c));
				rows.add(sb.toString());
			}
		});
		return rows;
	}

	private static String row(String service, String configured, String status, String sync)
	{
		return service + "|V06.30.00.00|Linux Intel R2.6 (32 bit)|" + Messages.getString(configured) + "|"
			+ Messages.getString(status) + "|" + Messages.getString(sync);
	}

	/**
	 * Selects a table row, presses the menu that holds the item (its mouse listener sets the item
	 * states) and clicks the item, all on the event thread; returns when the handler is done.
	 */
	private void menu(int row, String menuKey, String itemKey) throws Exception
	{
		// Everything, handler included, runs inside invokeAndWait, so a modal dialog the handler
		// opens blocks until closeDialogs disposes of it.
		SwingUtilities.invokeAndWait(() -> {
			if (row >= 0)
				window.getJTable1().setRowSelectionInterval(row, row);
			JMenu m = (JMenu) find(window.getJMenuBar(), Messages.getString(menuKey));
			MouseEvent press = new MouseEvent(m, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
			for (MouseListener l : m.getMouseListeners())
				l.mousePressed(press);
			JMenuItem item = find(m, Messages.getString(itemKey));
			assertTrue(itemKey + " enabled", item.isEnabled());
			item.doClick(0);
		});
	}

	private static final String UX = "Monitoring Agent for UNIX OS";
	private static final String MS = "Monitoring Server";
	/** The mq and r9 agents of the stand-in install (see CandleAgentInstanceTest). */
	private static final String MQ = "Queue Manager Agent";
	private static final String R9 = "Stand-in Agent with Instances";
	/**
	 * The registry provider as, the agent with instances np, the portal server cq and the help server
	 * kf it starts of the stand-in install.
	 */
	private static final String AS = "Automation Server";
	private static final String KF = "Eclipse Help Server";
	private static final String NP = "Network Stand-in Agent";
	private static final String CQ = "Portal Server";

	@Test
	public void windowShowsServicesOfTheInstall() throws Exception
	{
		open();
		assertEquals(Arrays.asList(row(AS, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"),
			row(KF, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(UX, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"), row(MS, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"),
			row(NP, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(CQ, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"),
			row(MQ, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(R9, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450")),
			rows());
	}

	/**
	 * Status rule: Started while the agent's run record is live, Stopped when configured, N/A when
	 * not configured; config sync: out of sync once k&lt;pc&gt;env changed after the start,
	 * up-to-date when stopped. Refresh follows the agent ending on its own.
	 */
	@Test
	public void refreshFollowsStatusAndConfigSync() throws Exception
	{
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		home = StubHome.copy(tmp);
		// Without kmsenv the ms row shows other configured, status and sync entries.
		assertTrue(new File(home, "config/.ConfigData/kmsenv").delete());
		// ux is started from a separate JVM before the window opens, so the window finds its
		// record already in RunInfo.
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.CandleAgent", "-ch", home.getPath(), "-a",
			StubHome.ARCH, "start", "ux");
		assertEquals(run.out, 0, run.exit);
		open();
		assertEquals(Arrays.asList(row(AS, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"),
			row(KF, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(UX, "LKCIIN1169", "LKCIIN1174", "LKCIIN1451"), row(MS, "LKCIIN1168", "LKCIIN1171", "LKCIIN1450"),
			row(NP, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(CQ, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"),
			row(MQ, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450"), row(R9, "LKCIIN1169", "LKCIIN1173", "LKCIIN1450")),
			rows());

		// Changing kuxenv after the agent started is what puts the row out of sync.
		try (FileWriter w = new FileWriter(new File(home, "config/.ConfigData/kuxenv"), true))
		{
			w.write(StubHome.ARCH + "|KDC_DEBUG|Y|\n");
		}
		menu(-1, "LKCIIN1144", "LKCIIN1145");
		// Row 2 is the ux row in the table order checked above.
		assertEquals(row(UX, "LKCIIN1169", "LKCIIN1174", "LKCIIN1452"), rows().get(2));

		Matcher m = UX_RECORD.matcher(runInfo());
		assertTrue(m.find());
		ProcessHandle agent = ProcessHandle.of(Long.parseLong(m.group(1))).get();
		agent.destroy();
		// The refresh must come after the process has ended, or it could still see it running.
		agent.onExit().get();
		menu(-1, "LKCIIN1144", "LKCIIN1145");
		assertEquals(row(UX, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"), rows().get(2));
		assertTrue(JFrame1.InstallerMessages.toString().contains("KCIIN1011E"));
	}

	@Test
	public void startAndStopServiceOfTheAgent() throws Exception
	{
		assumeTrue("the start script needs /bin/ksh", new File("/bin/ksh").canExecute());
		open();
		menu(2, "LKCIIN1131", "LKCIIN1134");
		assertEquals(JFrame1.InstallerMessages.toString(), row(UX, "LKCIIN1169", "LKCIIN1174", "LKCIIN1451"),
			rows().get(2));
		Matcher m = UX_RECORD.matcher(runInfo());
		assertTrue(runInfo(), m.find());
		ProcessHandle agent = ProcessHandle.of(Long.parseLong(m.group(1))).get();
		assertTrue(agent.isAlive());

		menu(2, "LKCIIN1131", "LKCIIN1135");
		assertEquals(row(UX, "LKCIIN1169", "LKCIIN1173", "LKCIIN1451"), rows().get(2));
		assertFalse(agent.isAlive());
		assertFalse(runInfo(), UX_RECORD.matcher(runInfo()).find());
	}

	@Test
	public void configureOpensAgentAndServerDialogs() throws Exception
	{
		home = StubHome.copy(tmp);
		open();
		closeDialogs();
		menu(2, "LKCIIN1131", "LKCIIN1132");
		menu(3, "LKCIIN1131", "LKCIIN1132");
		// The order follows the two menu calls: the agent dialog comes first, then the server
		// dialog.
		assertEquals(Arrays.asList("jconfig_agent", "jconfig_cms"), closed);
	}

	@Test
	public void manageLogsDeletesTheChosenLog() throws Exception
	{
		home = StubHome.copy(tmp);
		File a = new File(home, "logs/a.log");
		File b = new File(home, "logs/b.log");
		assertTrue(a.createNewFile() && b.createNewFile());
		open();
		SwingUtilities.invokeLater(() -> find(window.getJMenuBar(), Messages.getString("LKCIIN1142")).doClick(0));
		JManageLogs logs = Dialogs.find(JManageLogs.class);
		JList<?> list = Dialogs.field(logs, "logList");
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(2, list.getModel().getSize());
			list.setSelectedIndex(0);
		});
		SwingUtilities.invokeLater(() -> button(logs, Messages.getString("LKCIIN0251")).doClick(0));
		Window confirm = null;
		// The confirmation is the showing dialog owned by the logs dialog, polled for up to 10 s.
		for (int i = 0; i < 100 && confirm == null; i++, sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && w.getOwner() == logs)
					confirm = w;
		assertNotNull(confirm);
		Window c = confirm;
		SwingUtilities.invokeAndWait(() -> button(c, javax.swing.UIManager.getString("OptionPane.yesButtonText")).doClick(0));
		// Waits up to 5 s for the file to be deleted.
		for (int i = 0; i < 50 && a.exists(); i++)
			sleep(100);
		assertFalse(a.exists());
		assertTrue(b.exists());
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(Arrays.asList("b.log"), Arrays.asList(((javax.swing.DefaultListModel<?>) list.getModel()).toArray()));
			button(logs, Messages.getString("LKCIIN1861")).doClick(0);
		});
	}

	/** The start/stop instance choosers: OK hands the choice back, OK with none is refused, Cancel answers false. */
	@Test
	public void instanceChooserRule() throws Exception
	{
		// Cleared so that the check after OK sees only the choice of this dialog.
		JFrame1.UMs = null;
		Thread modal = Dialogs.open(() -> new jstart_UMagent(null, new String[] { "Default", "um2", "" }, true));
		jstart_UMagent d = Dialogs.find(jstart_UMagent.class);
		String ok = Messages.getString("LKCIIN1186");
		SwingUtilities.invokeLater(() -> button(d, ok).doClick(0));
		Window refused = null;
		for (int i = 0; i < 100 && refused == null; i++, sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && w.getOwner() == d)
					refused = w;
		// The refusal box is owned by the chooser and leaves it open with Answer false.
		assertNotNull("OK with nothing chosen is refused", refused);
		Window r = refused;
		SwingUtilities.invokeAndWait(r::dispose);
		assertTrue(d.isShowing());
		assertFalse(JFrame1.Answer);

		SwingUtilities.invokeAndWait(() -> {
			JList<?> list = find(d, JList.class);
			list.setSelectedIndex(1);
			button(d, ok).doClick(0);
		});
		Dialogs.join(modal);
		assertTrue(JFrame1.Answer);
		assertEquals(Arrays.asList("um2"), Arrays.asList(JFrame1.UMs));

		modal = Dialogs.open(() -> new jstart_UMagent(null, new String[] { "Default" }, true));
		jstart_UMagent d2 = Dialogs.find(jstart_UMagent.class);
		SwingUtilities.invokeAndWait(() -> button(d2, Messages.getString("LKCIIN1519")).doClick(0));
		Dialogs.join(modal);
		assertFalse(JFrame1.Answer);
	}

	/**
	 * Seeding choice of JSeedList1: every support starts chosen; on a hub the distribution list
	 * defaults to the new supports only when there are new and upgraded ones, to all with no
	 * upgraded one; a remote server always gets none (3). OK answers true.
	 */
	@Test
	public void seedListChoiceRule() throws Exception
	{
		Object[] ux = { "ux", "UNIX OS support", Boolean.FALSE };
		Object[] lz = { "lz", "Linux OS support", Boolean.TRUE };
		SwingUtilities.invokeAndWait(() -> {
			JSeedList1 mixed = new JSeedList1(null, new Object[] { ux, lz }, true);
			assertEquals(2, mixed.getSelectedData().length);
			assertEquals(JSeedList1.DISTRIBUTION_ONLY_NEW, mixed.getDistributionListOption());
			assertEquals(JSeedList1.DISTRIBUTION_ALL,
				new JSeedList1(null, new Object[] { ux }, true).getDistributionListOption());
			JSeedList1 remote = new JSeedList1(null, new Object[] { ux, lz }, false);
			assertEquals(JSeedList1.DISTRIBUTION_NONE, remote.getDistributionListOption());
			// Reset so that the assertion below sees only what the OK button sets.
			JFrame1.Answer = false;
			button(remote, Messages.getString("LKCIIN1325")).doClick(0);
			assertTrue(JFrame1.Answer);
			assertFalse(remote.isDisplayable());
		});
	}

	/** Opens the window in a child JVM and presses Exit there: the program ends with code 0. */
	public static void main(String[] args) throws Exception
	{
		jmanage_agents1.main(args);
		SwingUtilities.invokeAndWait(() -> find(jmanage_agents1.manage_agents1.getJMenuBar(),
			Messages.getString("LKCIIN1140")).doClick(0));
		// Exit 3 tells the parent that Exit did not end the program within 30 s; the test expects
		// 0.
		Thread.sleep(30000);
		System.exit(3);
	}

	@Test
	public void exitEndsTheProgram() throws Exception
	{
		home = StubHome.copy(tmp);
		StubHome.Run run = StubHome.java(tmp.getRoot(), "OblaLia.jmanage_agents1Test", "-ch", home.getPath(), "-a",
			StubHome.ARCH);
		assertEquals(run.out, 0, run.exit);
	}
}
