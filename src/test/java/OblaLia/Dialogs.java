package OblaLia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper for the configuration dialogs: opens a modal dialog from another thread, finds it,
 * presses buttons through their mouse listeners, and closes the message boxes the code opens
 * (recording their text) so they do not block.
 */
final class Dialogs implements AutoCloseable
{
	/** Texts of the message boxes closed so far. */
	final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/**
	 * Dialogs of this class stay open so the test can drive them.
	 */
	private final Class<?> keep;
	private final Thread closer;
	private volatile boolean running = true;

	/** Starts closing every visible JDialog that is not of class keep (or a subclass). */
	Dialogs(Class<?> keep)
	{
		this.keep = keep;
		closer = new Thread(this::closeLoop, "dialog-closer");
		// A daemon thread never keeps the JVM alive after the tests.
		closer.setDaemon(true);
		closer.start();
	}

	private void closeLoop()
	{
		while (running)
		{
			// Polls every 100 ms for dialogs to close.
			for (Window w : Window.getWindows())
				if (w.isVisible() && w instanceof JDialog && !keep.isInstance(w))
				{
					// The text is read before dispose, while the components are still there.
					messages.add(text(w));
					w.dispose();
				}
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
				return;
			}
		}
	}

	/** Title, labels, text fields and option pane message of a window. */
	static String text(Window w)
	{
		// String.valueOf turns a null title into "null" rather than throwing.
		StringBuilder sb = new StringBuilder(String.valueOf(((JDialog) w).getTitle()));
		collect(w, sb);
		return sb.toString();
	}

	private static void collect(Container c, StringBuilder sb)
	{
		for (Component x : c.getComponents())
		{
			if (x instanceof JOptionPane)
				sb.append(' ').append(String.valueOf(((JOptionPane) x).getMessage()));
			else if (x instanceof JLabel)
				sb.append(' ').append(((JLabel) x).getText());
			else if (x instanceof JTextComponent)
				sb.append(' ').append(((JTextComponent) x).getText());
			// Recurses into every container, option panes included, so a message can appear both
			// as the pane's message and as its labels.
			if (x instanceof Container)
				collect((Container) x, sb);
		}
	}

	/** Runs a blocking call (a modal dialog) in its own thread. */
	static Thread open(Runnable r)
	{
		Thread t = new Thread(r, "modal-dialog");
		// A daemon thread, so a dialog that is never closed cannot keep the JVM running.
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Waits until a window of class type is visible and returns it. */
	static <T extends Window> T find(Class<T> type) throws InterruptedException
	{
		// 300 tries of 100 ms give a window about 30 seconds to appear.
		for (int i = 0; i < 300; i++)
		{
			for (Window w : Window.getWindows())
				if (w.isVisible() && type.isInstance(w))
					return type.cast(w);
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/** The menu item with the text in c or its menus, or null. */
	static JMenuItem find(Container c, String text)
	{
		// The items of a JMenu sit in its popup, not among its components, so getMenuComponents is
		// used.
		Component[] kids = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
		for (Component k : kids)
		{
			if (k instanceof JMenuItem && text.equals(((JMenuItem) k).getText()))
				return (JMenuItem) k;
			if (k instanceof Container)
			{
				JMenuItem r = find((Container) k, text);
				if (r != null)
					return r;
			}
		}
		return null;
	}

	/** The first component of class type in c, or null. */
	static <T> T find(Container c, Class<T> type)
	{
		for (Component k : c.getComponents())
		{
			if (type.isInstance(k))
				return type.cast(k);
			if (k instanceof Container)
			{
				T t = find((Container) k, type);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	/** The button with the text in c, or null. */
	static AbstractButton button(Container c, String text)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			if (k instanceof Container)
			{
				AbstractButton b = button((Container) k, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** Sends a mouse release to the listeners of a button, as a click does. */
	static void release(Component button) throws Exception
	{
		onEdt(() -> {
			// Only a release is sent, at (1,1) with one click; listeners that act on mouseReleased
			// run, action listeners do not.
			MouseEvent e = new MouseEvent(button, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false);
			for (MouseListener l : button.getMouseListeners())
				l.mouseReleased(e);
			return null;
		});
	}

	/** Runs on the event thread and returns the result. */
	static <T> T onEdt(Callable<T> c) throws Exception
	{
		// The arrays carry the result and exception out of the lambda, so a checked exception is
		// rethrown in the calling thread.
		Object[] out = new Object[1];
		Exception[] err = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try
			{
				out[0] = c.call();
			}
			catch (Exception e)
			{
				err[0] = e;
			}
		});
		if (err[0] != null)
			throw err[0];
		@SuppressWarnings("unchecked")
		T t = (T) out[0];
		return t;
	}

	/** Value of a (private) field of an object, for reaching the dialog's controls. */
	static <T> T field(Object o, String name) throws Exception
	{
		// getDeclaredField looks only at the object's own class, not at its superclasses.
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		T t = (T) f.get(o);
		return t;
	}

	/** Waits for the thread of a modal dialog to end. */
	static void join(Thread t) throws InterruptedException
	{
		// Waits at most 30 seconds.
		t.join(30000);
		if (t.isAlive())
			throw new AssertionError("dialog still open");
	}

	@Override
	public void close()
	{
		// Stops the loop first; the interrupt ends its sleep at once.
		running = false;
		closer.interrupt();
		try
		{
			onEdt(() -> {
				// Disposes every window, the kept ones included, so nothing stays open for the
				// next test.
				for (Window w : Window.getWindows())
					if (w.isDisplayable())
						w.dispose();
				return null;
			});
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
	}
}
