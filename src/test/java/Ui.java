import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Before;

/**
 * Runs XSetup as its main method does, in the test's working folder holding a fresh copy of
 * stubs/sys as "sys:" for each test, and answers its dialogs as a user would.
 */
abstract class Ui
{
	/** The status that an action of the window last called System.exit with, or null. */
	static volatile Integer exitStatus;

	static
	{
		System.setSecurityManager(new SecurityManager()
		{
			public void checkPermission(Permission perm)
			{
			}

			public void checkExit(int status)
			{
				if ( !SwingUtilities.isEventDispatchThread() )
					return;
				exitStatus = status;
				throw new SecurityException("exit " + status);
			}
		});
	}

	@Before
	public void reset() throws IOException
	{
		for ( Window w : Window.getWindows() )
			w.dispose();
		exitStatus = null;
		Locale.setDefault(Locale.ENGLISH);
		Path sys = Paths.get("sys:");
		if ( Files.exists(sys) )
			try ( Stream<Path> old = Files.walk(sys) )
			{
				old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		Path from = Paths.get(System.getProperty("stubs.sys"));
		try ( Stream<Path> files = Files.walk(from) )
		{
			for ( Path p : (Iterable<Path>) files::iterator )
				Files.copy(p, sys.resolve(from.relativize(p).toString()));
		}
	}

	static String read(String file) throws IOException
	{
		return new String(Files.readAllBytes(Paths.get(file)), "UTF-8");
	}

	static void write(String file, String text) throws IOException
	{
		Files.write(Paths.get(file), text.getBytes("UTF-8"));
	}

	/** Runs XSetup.main, answers its dialogs with these buttons and returns the window's XSetup. */
	static XSetup start(List<String> messages, String... answers) throws Exception
	{
		Thread main = new Thread(() -> XSetup.main(new String[0]));
		main.start();
		messages.addAll(answer(answers));
		main.join(10000);
		return (XSetup) XSetup.frame.getContentPane();
	}

	static XSetup start() throws Exception
	{
		return start(new ArrayList<String>());
	}

	/** Clicks the button and answers the dialogs that follow; returns their messages. */
	static List<String> click(AbstractButton button, String... answers) throws Exception
	{
		SwingUtilities.invokeLater(button::doClick);
		return answer(answers);
	}

	static void choose(ButtonGroup group, String value) throws Exception
	{
		for ( AbstractButton b : Collections.list(group.getElements()) )
			if ( b.getActionCommand().equals(value) )
				SwingUtilities.invokeAndWait(b::doClick);
	}

	static void edt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	// Presses, in each dialog that opens in turn, the button with the given text, or closes the
	// dialog for null. Fails on a dialog that stays open after the last answer.
	private static List<String> answer(String... answers) throws Exception
	{
		List<String> messages = new ArrayList<>();
		for ( String text : answers )
		{
			Runnable press = null;
			for ( long end = System.currentTimeMillis() + 10000; press == null; Thread.sleep(50) )
			{
				assertTrue("no dialog offers " + text, System.currentTimeMillis() < end);
				JDialog dialog = openDialog();
				AbstractButton button = dialog == null || text == null ? null : find(dialog, text);
				if ( button != null )
					press = button::doClick;
				else if ( dialog != null && text == null )
					press = () -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
				if ( press != null )
					messages.add(String.valueOf(((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage()));
			}
			edt(press);
		}
		Thread.sleep(300);
		edt(() -> { });
		JDialog left = openDialog();
		assertNull("dialog left open: " + (left == null ? "" : left.getTitle()), left);
		return messages;
	}

	private static JDialog openDialog()
	{
		for ( Window w : Window.getWindows() )
			if ( w instanceof JDialog && w.isShowing() )
				return (JDialog) w;
		return null;
	}

	/** The button with this text inside c, or null. */
	static AbstractButton find(Container c, String text)
	{
		for ( Component child : c.getComponents() )
		{
			if ( child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()) )
				return (AbstractButton) child;
			AbstractButton found = child instanceof Container ? find((Container) child, text) : null;
			if ( found != null )
				return found;
		}
		return null;
	}
}
