package OblaLia;

import static OblaLia.Dialogs.button;
import static OblaLia.Dialogs.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.tivoli.monitoring.install.nls.in.Messages;

/**
 * The jobs of the manage window reached from its popup entries and menu items, each run to its
 * result on a copy of the stand-in install.
 */
public class jmanage_agents1MenuTest
{
	/**
	 * This must run before any window exists; the class cannot be loaded later on the event
	 * thread.
	 */
	static
	{
		// see jmanage_agents1Test: MouseEvent's class setup must not first run on the event thread
		try
		{
			Class.forName("java.awt.event.MouseEvent");
		}
		catch (ClassNotFoundException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File home;
	private jmanage_agents1 window;
	private Dialogs closer;

	@After
	public void tearDown() throws Exception
	{
		// closer is null in tests that never called closeOthers.
		if (closer != null)
			closer.close();
		StubHome.closeWindows(window);
	}

	/** Opens the window as its main does on the copy. */
	private void open() throws Exception
	{
		// A test may prepare home before open; open then uses that copy instead of making a new
		// one.
		if (home == null)
			home = StubHome.copy(tmp);
		window = StubHome.openWindow(home);
		assertTrue(window.isShowing());
	}

	/** Closes every dialog but those of class keep, recording their texts. */
	private void closeOthers(Class<?> keep)
	{
		closer = new Dialogs(keep);
	}

	private int row(String service) throws Exception
	{
		return Dialogs.onEdt(() -> {
			JTable t = window.getJTable1();
			for (int r = 0; r < t.getRowCount(); r++)
				if (service.equals(t.getValueAt(r, 0)))
					return r;
			throw new AssertionError("no row " + service);
		});
	}

	/**
	 * Selects the row of a service, sets the popup entries as the right click does, and clicks the
	 * entry (later on the event thread, so a modal dialog it opens does not block the test).
	 */
	private void popup(String service, String... keys) throws Exception
	{
		int r = row(service);
		Dialogs.onEdt(() -> {
			window.getJTable1().setRowSelectionInterval(r, r);
			window.setPopupActionItems();
			return null;
		});
		click(window.getJPopupMenu(), keys);
	}

	/** Presses a menu of the bar (its listener sets the item states) and clicks the item. */
	private void menu(String service, String menuKey, String itemKey) throws Exception
	{
		// -1 leaves the table selection as it is, for menus that need no row.
		int r = service == null ? -1 : row(service);
		JMenu m = Dialogs.onEdt(() -> {
			if (r >= 0)
				window.getJTable1().setRowSelectionInterval(r, r);
			JMenu menu = (JMenu) find(window.getJMenuBar(), Messages.getString(menuKey));
			// The menu's own press listener sets which items are enabled, so it is called directly
			// before any item is looked up.
			MouseEvent press = new MouseEvent(menu, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false);
			for (MouseListener l : menu.getMouseListeners())
				l.mousePressed(press);
			return menu;
		});
		click(m, itemKey);
	}

	private static void click(Container c, String... keys) throws Exception
	{
		JMenuItem item = Dialogs.onEdt(() -> {
			Container at = c;
			JMenuItem i = null;
			// Each key descends one level into a submenu; the item of the last key is the one
			// clicked.
			for (String k : keys)
				at = i = find(at, Messages.getString(k));
			return i;
		});
		// doClick on a disabled item does nothing, so a disabled item would otherwise pass
		// silently.
		assertTrue(keys[keys.length - 1] + " enabled", item.isEnabled());
		// invokeLater lets the test go on while a modal dialog opened by the handler blocks the
		// event thread.
		SwingUtilities.invokeLater(() -> item.doClick(0));
	}

	/** Waits until the event thread is through the handler. */
	private static void settle() throws Exception
	{
		// Only the events queued before this one are waited for; work the handler leaves to other
		// threads is not.
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	private static void press(Container c, String key) throws Exception
	{
		AbstractButton b = button(c, Messages.getString(key));
		SwingUtilities.invokeLater(() -> b.doClick(0));
	}

	/** A visible dialog with the given title. */
	private static JDialog dialog(String title) throws Exception
	{
		// The search polls every 100 ms for up to 300 rounds, about 30 s.
		for (int i = 0; i < 300; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isVisible() && w instanceof JDialog && title.equals(((JDialog) w).getTitle()))
					return (JDialog) w;
		throw new AssertionError("no dialog " + title);
	}

	private static void waitGone(Window w) throws InterruptedException
	{
		for (int i = 0; i < 300 && w.isVisible(); i++)
			Thread.sleep(100);
		assertFalse(w.isVisible());
	}

	private void append(String path, String text) throws IOException
	{
		File f = new File(home, path);
		f.getParentFile().mkdirs();
		try (FileWriter w = new FileWriter(f, true))
		{
			w.write(text);
		}
	}

	private static final String UX = "Monitoring Agent for UNIX OS";
	private static final String MS = "Monitoring Server";
	private static final String MQ = "Queue Manager Agent";

	@Test
	public void generateResponseFilesWritesThemToTheChosenDirectory() throws Exception
	{
		open();
		// The closer is created before the popup click, so every other dialog the job opens is
		// closed and its text recorded.
		closeOthers(CandleResponse.OutputPathDialog.class);
		File out = tmp.newFolder("rsp");
		popup(UX, "LKCIIN1463");
		JDialog d = Dialogs.find(CandleResponse.OutputPathDialog.class);
		JTextField path = Dialogs.field(d, "pathField");
		Dialogs.onEdt(() -> {
			path.setText(out.getPath());
			return null;
		});
		press(d, "LKCIIN1325");
		waitGone(d);
		settle();
		String config = new String(Files.readAllBytes(new File(out, "silent_config_ux.txt").toPath()));
		assertTrue(config, config.contains("HOSTNAME=temshost"));
		assertTrue(new File(out, "silent_install_ux.txt").isFile());
		// Only the config and install files are written for ux.
		assertFalse(new File(out, "silent_deploy_ux.txt").exists());
	}

	@Test
	public void createMultiInstanceAddsTheInstanceRecord() throws Exception
	{
		open();
		closeOthers(JMultiInstanceDialog.class);
		popup(MQ, "LKCIIN1384");
		JMultiInstanceDialog d = Dialogs.find(JMultiInstanceDialog.class);
		JTextField name = Dialogs.field(d, "newNameField");
		Dialogs.onEdt(() -> {
			name.setText("qm2");
			return null;
		});
		press(d, "LKCIIN1518");
		waitGone(d);
		settle();
		assertTrue(JFrame1.Answer);
		String env = StubHome.read(home, "config/.ConfigData/kmqenv");
		assertTrue(env, env.contains("qm2|INSTANCE|qm2|"));
		assertTrue(JFrame1.InstallerMessages.toString().contains("KCIIN2506I"));
	}

	/**
	 * The security entries are offered for a running portal server (cq) from 6.2.1 on. Its start
	 * asks nothing and starts the help server kf first; its stop ends both.
	 */
	@Test
	public void securityMenuTurnsTheConsoleOnAndOff() throws Exception
	{
		open();
		popup("Portal Server", "LKCIIN1150");
		settle();
		String runInfo = StubHome.read(home, "config/.ConfigData/RunInfo");
		assertTrue(runInfo, runInfo.contains("|kf|") && runInfo.contains("|cq|"));
		popup("Portal Server", "LKCIIN1419", "LKCIIN1420");
		settle();
		assertTrue(StubHome.read(home, "config/tepse.properties").contains("ADMIN_CONSOLE_ENABLED=true"));
		popup("Portal Server", "LKCIIN1419", "LKCIIN1421");
		settle();
		assertTrue(StubHome.read(home, "config/tepse.properties").contains("ADMIN_CONSOLE_ENABLED=false"));
		popup("Portal Server", "LKCIIN1151");
		settle();
		String messages = JFrame1.InstallerMessages.toString();
		assertFalse(messages, messages.contains("KCIIN2478E") || messages.contains("KCIIN1223E"));
		assertEquals("FIELDSEP=|\n", StubHome.read(home, "config/.ConfigData/RunInfo"));
	}

	@Test
	public void rebuildConfigurationRunsTheConfigCommandForTheServer() throws Exception
	{
		home = StubHome.copy(tmp);
		File env = new File(home, "config/.ConfigData/kmsenv");
		// kmsenv is changed before the window opens so that the window reads port 1999; if the
		// pattern is absent the file stays the same and the check on KDC_PORTS fails.
		Files.write(env.toPath(), StubHome.read(home, "config/.ConfigData/kmsenv").replace("|PORTNUMBER|1918|",
			"|PORTNUMBER|1999|").getBytes("ISO-8859-1"));
		open();
		// Void.class matches no dialog, so every dialog the job shows is closed.
		closeOthers(Void.class);
		popup(MS, "LKCIIN1486");
		settle();
		String messages = JFrame1.InstallerMessages.toString();
		assertTrue(messages, messages.contains("KCIIN2680I"));
		assertTrue(messages, messages.contains("KCIIN2682I"));
		assertTrue(StubHome.read(home, "config/ms.config").contains("KDC_PORTS=1999\n"));
	}

	@Test
	public void setPermissionsGivesTheServerProgramsUserValidation() throws Exception
	{
		open();
		menu(null, "LKCIIN1141", "LKCIIN1143");
		settle();
		// owner root and the set-user-ID bit, as bin/CheckForTEMSSecurity checks
		java.nio.file.Path program = new File(home, "li6263/ms/bin/temsstandin").toPath();
		// 04000 is the set-user-ID bit of the mode and uid 0 is root; the unix attribute view is
		// not available on every platform.
		assertEquals(04000, ((Integer) Files.getAttribute(program, "unix:mode")) & 04000);
		assertEquals(0, Files.getAttribute(program, "unix:uid"));
		assertTrue(JFrame1.InstallerMessages.toString().contains("KCIIN1002I"));
	}

	@Test
	public void ftpCatalogFilesOpensTheFileChooser() throws Exception
	{
		open();
		menu(MS, "LKCIIN1131", "LKCIIN1136");
		OblaLia.ftptems.gui.JFileSelect d = Dialogs.find(OblaLia.ftptems.gui.JFileSelect.class);
		press(d, "LKCIIN1519");
		waitGone(d);
		settle();
	}

	@Test
	public void helpShowsTheAboutBox() throws Exception
	{
		open();
		JMenu help = Dialogs.onEdt(() -> (JMenu) find(window.getJMenuBar(), Messages.getString("LKCIIN1146")));
		// The help menu acts on mouse release, not press, so its release listeners are called
		// here.
		SwingUtilities.invokeLater(() -> {
			MouseEvent e = new MouseEvent(help, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false);
			for (MouseListener l : help.getMouseListeners())
				l.mouseReleased(e);
		});
		JErrorBox box = Dialogs.find(JErrorBox.class);
		assertTrue(Dialogs.text(box), Dialogs.text(box).contains(Messages.getString("LKCIIN1147")));
		// the whole text shows: wrapped in lines that each fit their label within the box's cap
		assertTrue(Dialogs.text(box), Dialogs.text(box).contains(Messages.getString("KCIIN1005I")));
		// Each label must show its whole text at its laid-out width, and no label may be wider
		// than the cap of the box.
		for (Component c : box.getContentPane().getComponents())
			if (c instanceof JLabel)
				assertTrue(((JLabel) c).getText(), c.getPreferredSize().width <= c.getWidth()
						&& c.getWidth() <= JErrorBox.MAX_WIDTH);
		press(box, "LKCIIN1518");
		waitGone(box);
		settle();
	}

	/**
	 * Advanced configuration of an agent with instances (np; the stand-in r9 is not among the
	 * products with an advanced configuration) asks for the instance first; Cancel aborts.
	 */
	@Test
	public void configureAdvancedAsksForTheInstance() throws Exception
	{
		open();
		closeOthers(jconfig_InstanceList.class);
		popup("Network Stand-in Agent", "LKCIIN1149");
		jconfig_InstanceList d = Dialogs.find(jconfig_InstanceList.class);
		// entryList is declared in InstanceDialog, so getDeclaredField must be called on that
		// class and not on jconfig_InstanceList.
		java.lang.reflect.Field f = InstanceDialog.class.getDeclaredField("entryList");
		f.setAccessible(true);
		javax.swing.JList<?> list = (javax.swing.JList<?>) f.get(d);
		assertEquals("net1", list.getModel().getElementAt(0));
		assertEquals("net2", list.getModel().getElementAt(1));
		press(d, "LKCIIN1519");
		waitGone(d);
		settle();
		assertTrue(JFrame1.InstallerMessages.toString().contains("KCIIN1039E"));
	}
}
