package OblaLia;

import static OblaLia.Dialogs.button;
import static OblaLia.Dialogs.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

/**
 * The seeding jobs of the manage window against the monitoring server stand-in TEMS1 (a hub) of a
 * copy of the stand-in install. The window runs in a child JVM (the main below), so that the
 * server it starts through bin/CandleServer and the seeding tool it runs find their stand-ins
 * (STANDIN_CP); the main
 * drives the job through the window's own menu or popup handlers and the dialogs they open, and
 * prints the window's message area. The supports with seed files are ux and lz.
 */
public class jmanage_agents1SeedTest
{
	private static final String RECEIVED = "tables/TEMS1/standin/received.sql";
	private static final String SEEDED = "tables/TEMS1/.seeded";
	/**
	 * The ms row is zero-based index 3, the fourth service row of the window's table.
	 */
	private static final int MS_ROW = 3;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private int port;

	@Before
	public void copyHome() throws Exception
	{
		home = StubHome.copy(tmp);
		// A free port keeps the server from clashing with any other one running on the machine.
		port = StubHome.useFreePort(home);
	}

	@After
	public void stopServer() throws Exception
	{
		// Runs even when a test fails, so no server and no process left over outlives the copy.
		StubHome.server(home, "stop");
		StubHome.killLeftOvers(home);
	}

	/** Runs the job in the window in a child JVM; returns what its message area shows. */
	private String window(String job) throws Exception
	{
		StubHome.Run run = StubHome.java(tmp.getRoot(), jmanage_agents1SeedTest.class.getName(), job, home.getPath(),
			String.valueOf(port));
		// run.out is the failure message, so the child's stack trace shows when its exit code is
		// not 0.
		assertEquals(run.out, 0, run.exit);
		return run.out;
	}

	private boolean serverRunning() throws Exception
	{
		return StubHome.read(home, "config/.ConfigData/RunInfo").contains("|ms|");
	}

	/** Action ▸ Install product support ▸ this computer: all supports into the running server, no restart. */
	@Test
	public void installProductSupportSeedsTheLocalServer() throws Exception
	{
		assertEquals(0, StubHome.server(home, "start").exit);
		String messages = window("install");
		String sql = StubHome.read(home, RECEIVED);
		assertTrue(messages + sql, sql.contains("-- SEED ux 06300000 INSTALL 4 statements"));
		assertTrue(messages + sql, sql.contains("-- SEED lz 06300000 INSTALL 3 statements"));
		// Both supports are recorded, one per line, lz before ux.
		assertEquals("lz\nux\n", StubHome.read(home, SEEDED));
		assertTrue(messages, messages.contains("KCIIN2678I") && messages.contains("KCIIN1249I")
			&& messages.contains("KCIIN1255I"));
		assertFalse(messages, messages.contains("KCIIN1250E") || messages.contains("KCIIN1251E"));
		assertTrue(serverRunning());
	}

	/** Action ▸ Install product support ▸ another computer (hub at localhost and the server's port): the tool seeds it, no record. */
	@Test
	public void installProductSupportSeedsAnotherComputer() throws Exception
	{
		assertEquals(0, StubHome.server(home, "start").exit);
		String messages = window("remote");
		String sql = StubHome.read(home, RECEIVED);
		assertTrue(messages + sql, sql.contains("-- SEED ux 06300000 INSTALL 4 statements"));
		assertTrue(messages + sql, sql.contains("-- SEED lz 06300000 INSTALL 3 statements"));
		assertFalse(new File(home, SEEDED).exists());
		assertTrue(messages, messages.contains("KCIIN2676I") && messages.contains("KCIIN1255I"));
		assertFalse(messages, messages.contains("KCIIN2677E") || messages.contains("KCIIN1250E")
			|| messages.contains("KCIIN1251E"));
	}

	/** Seed ▸ Quick: the stopped server is started, every support is seeded, the server is stopped again. */
	@Test
	public void quickSeedStartsSeedsAndStopsTheServer() throws Exception
	{
		String messages = window("quick");
		String sql = StubHome.read(home, RECEIVED);
		assertTrue(messages + sql, sql.contains("-- SEED ux 06300000 INSTALL") && sql.contains("-- SEED lz 06300000 INSTALL"));
		assertEquals("lz\nux\n", StubHome.read(home, SEEDED));
		assertTrue(messages, messages.contains("KCIIN1230I") && messages.contains("KCIIN1231I")
			&& messages.contains("KCIIN1234I")
			&& messages.contains("KCIIN1240I"));
		assertFalse(messages, messages.contains("KCIIN1232E") || messages.contains("KCIIN1233E"));
		assertFalse(serverRunning());
	}

	/** Seed ▸ Advanced: the server is started on Yes, only the support left chosen is seeded, then it is stopped. */
	@Test
	public void advancedSeedSeedsTheChosenSupport() throws Exception
	{
		String messages = window("advanced");
		String sql = StubHome.read(home, RECEIVED);
		assertTrue(messages + sql, sql.contains("-- SEED ux 06300000 INSTALL"));
		assertFalse(messages + sql, sql.contains("-- SEED lz"));
		assertEquals("ux\n", StubHome.read(home, SEEDED));
		assertTrue(messages, messages.contains("KCIIN1248I") && messages.contains("KCIIN1255I")
			&& messages.contains("KCIIN1261I"));
		assertFalse(serverRunning());
	}

	// ---- the child JVM ----

	/** args: job (install|remote|quick|advanced), CANDLEHOME, port of TEMS1. Prints the message area; exit 0 when the job ended. */
	@SuppressWarnings("deprecation")
	public static void main(String[] args) throws Exception
	{
		int rc = 1;
		try
		{
			// MouseEvent's class setup first on the event thread can deadlock with the toolkit (JDK)
			Class.forName("java.awt.event.MouseEvent");
			// main builds Swing components, so it runs on the event thread; manage_agents1 is set
			// once it returns.
			Dialogs.onEdt(() -> {
				jmanage_agents1.main(new String[] { "-ch", args[1], "-a", StubHome.ARCH });
				return null;
			});
			jmanage_agents1 w = jmanage_agents1.manage_agents1;
			CountDownLatch done = new CountDownLatch(1);
			String job = args[0];
			SwingUtilities.invokeAndWait(() -> w.getJTable1().setRowSelectionInterval(MS_ROW, MS_ROW));
			if (job.equals("install") || job.equals("remote"))
			{
				// doClick runs on the event thread and returns only after the handler, including
				// any modal dialog it opens, has finished, so done marks the end of the whole job.
				click(done, () -> {
					JMenu m = (JMenu) find(w.getJMenuBar(), Messages.getString("LKCIIN1131"));
					MouseEvent press = new MouseEvent(m, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
					for (MouseListener l : m.getMouseListeners())
						l.mousePressed(press);
					return find(m, Messages.getString("LKCIIN1137"));
				});
				ChooseTemsType choose = Dialogs.find(ChooseTemsType.class);
				// Local is the default choice, so the install job needs only OK.
				assertTrue(Dialogs.onEdt(() -> choose.localRadio.isSelected()));
				if (job.equals("remote"))
				{
					press(choose.otherRadio);
					press(choose.okButton);
					// A question box comes before the name dialog when another computer is chosen.
					answer(Messages.getString("LKCIIN1325"));
					TemsNameAndProtocol name = Dialogs.find(TemsNameAndProtocol.class);
					SwingUtilities.invokeAndWait(() -> name.temsNameField.setText("TEMS1"));
					press(name.okButton);
					TemsProtocolConfig address = Dialogs.find(TemsProtocolConfig.class);
					SwingUtilities.invokeAndWait(() -> {
						address.hostField.setText("localhost");
						address.portField.setText(args[2]);
					});
					press(address.okButton);
					press(Dialogs.find(JSeedList1.class).okButton);
				}
				else
				{
					press(choose.okButton);
					press(Dialogs.find(JSeedList1.class).okButton);
					answer(UIManager.getString("OptionPane.noButtonText")); // keep the server running
				}
			}
			else
			{
				click(done, () -> {
					// The popup is opened through the table's own release listener with the right
					// button and the popup flag; its y offset is 5 + 17 * 3 = 56 for row 3.
					MouseEvent right = new MouseEvent(w.getJTable1(), MouseEvent.MOUSE_RELEASED, 0,
						MouseEvent.BUTTON3_MASK, 5, 5 + 17 * MS_ROW, 1, true, MouseEvent.BUTTON3);
					for (MouseListener l : w.getJTable1().getMouseListeners())
						l.mouseReleased(right);
					return find(w.getJPopupMenu(), Messages.getString(job.equals("quick") ? "LKCIIN1153" : "LKCIIN1154"));
				});
				// TEMS1 and TEMS2 are configured and stopped: the window asks which one
				jstart_CMS which = Dialogs.find(jstart_CMS.class);
				SwingUtilities.invokeAndWait(() -> find(which, JList.class).setSelectedValue("TEMS1", false));
				press(Dialogs.onEdt(() -> button(which, Messages.getString("LKCIIN1518"))));
				if (job.equals("advanced"))
				{
					answer(UIManager.getString("OptionPane.yesButtonText")); // start the server
					JSeedList1 list = Dialogs.find(JSeedList1.class);
					SwingUtilities.invokeAndWait(() -> {
						Object[] all = list.getSelectedData(); // every support starts chosen
						// Column 0 holds each support's chosen flag; every support except ux is
						// unchosen.
						for (int r = 0; r < all.length; r++)
							if (!"ux".equals(((Object[]) all[r])[0]))
								list.table.setValueAt(Boolean.FALSE, r, 0);
					});
					press(list.okButton);
				}
			}
			// 120 s bounds the whole job, including starting and stopping the server.
			if (!done.await(120, TimeUnit.SECONDS))
				throw new AssertionError("the job did not end");
			SwingUtilities.invokeAndWait(() -> {
				try
				{
					// The parent test reads the message area from this output.
					System.out.println(((JTextArea) Dialogs.field(w, "jMessageArea")).getText());
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			});
			SwingUtilities.invokeAndWait(w::dispose);
			rc = 0;
		}
		catch (Throwable t)
		{
			// The trace goes to standard output, where the parent collects it through run.out.
			t.printStackTrace(System.out);
		}
		// The flush comes before System.exit, which ends the JVM even while windows and the event
		// thread are still alive.
		System.out.flush();
		System.exit(rc);
	}

	/** Clicks the menu item the call returns (on the event thread, not waiting for its handler). */
	private static void click(CountDownLatch done, java.util.concurrent.Callable<JMenuItem> item) throws Exception
	{
		JMenuItem i = Dialogs.onEdt(item);
		assertTrue(i.getText(), i.isEnabled());
		SwingUtilities.invokeLater(() -> {
			i.doClick(0);
			done.countDown();
		});
	}

	private static void press(AbstractButton b)
	{
		SwingUtilities.invokeLater(() -> b.doClick(0));
	}

	/** Answers the next question box of the window with the button of that text. */
	private static void answer(String button) throws Exception
	{
		// Polls every 100 ms for about 30 s; the first showing dialog that holds a JOptionPane is
		// taken as the question.
		for (int i = 0; i < 300; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && find((Container) w, JOptionPane.class) != null)
				{
					AbstractButton b = Dialogs.onEdt(() -> button((Container) w, button));
					press(b);
					return;
				}
		throw new AssertionError("no question shown");
	}
}
