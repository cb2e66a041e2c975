/*
 * Covers start-up as a whole: the initial tabs, buttons and values from the stub configuration,
 * the guard against a second running copy, and the help window. The first two tests use the shared
 * Ui launcher, and the second also starts a separate JVM while the first copy is still open.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.help.JHelp;
import javax.swing.JFrame;

import org.junit.Test;

public class XSetupTest extends Ui
{
	@Test
	public void startShowsTabsButtonsAndTheSampleConfiguration() throws Exception
	{
		XSetup x = Ui.start();
		assertTrue(XSetup.frame.isShowing());
		assertEquals(3, x.tabs.getTabCount());
		assertEquals("Monitor", x.tabs.getTitleAt(1));
		for ( String b : new String[] {"OK", "Cancel", "Test", "Default", "Help"} )
			assertNotNull(b, Ui.find(x, b));
		assertEquals(XSetup.ACCELX, x.getServerType());
		assertEquals("Generic Accelerated Board", x.videoPanel.getVideoBoard());
		assertEquals("1024x768", x.videoPanel.getResolution());
		assertEquals("8", x.videoPanel.getNumberOfColors());
		assertEquals("Generic Multisync Monitor", x.monitorPanel.getMonitorType());
		assertEquals("75", x.monitorPanel.getRefreshRate());
		assertEquals("Microsoft", x.inputPanel.getProtocol());
		assertEquals("COM1", x.inputPanel.getDevice());
		assertTrue(x.inputPanel.getEmulate3Button());
		// Loading the stored configuration, including writing the default xmodmap.def, does not
		// mark the window as changed.
		assertFalse(x.get_updated());
		// the first start creates xmodmap.def from the default keyboard
		assertEquals(Ui.read("sys:/java/nwgfx/locale/keyboards/xmodmap.us"), Ui.read("sys:/java/nwgfx/xmodmap.def"));
	}

	@Test
	public void aSecondCopyTellsThatOneRunsAndExits() throws Exception
	{
		Ui.start();
		// The second copy runs in its own JVM with the same Java home, library path and class
		// location, so it meets the instance already started above; its merged output lands in
		// second.out.
		Process second = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.library.path=" + System.getProperty("java.library.path"),
				"-cp", new File(XSetup.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath(),
				"XSetup").redirectErrorStream(true).redirectOutput(new File("second.out")).start();
		boolean exited = second.waitFor(20, TimeUnit.SECONDS);
		// The forced destroy makes sure a copy that hangs past the wait cannot outlive the test
		// before exited is checked.
		second.destroyForcibly();
		assertTrue(exited);
		assertEquals(0, second.exitValue());
		assertEquals("XSetup: The application is already running. Exiting.\n", Ui.read("second.out"));
	}

	@Test
	public void helpShowsTheHelpSet() throws Exception
	{
		XSetup x = Ui.start();
		// No answers are given, so the click fails if any dialog is left open instead of the help
		// window.
		Ui.click(Ui.find(x, "Help"));
		JHelp shown = null;
		// The help window is found as a showing frame whose first content component is a JHelp
		// viewer.
		for ( Window w : Window.getWindows() )
			if ( w.isShowing() && w instanceof JFrame && ((JFrame) w).getContentPane().getComponent(0) instanceof JHelp )
				shown = (JHelp) ((JFrame) w).getContentPane().getComponent(0);
		assertNotNull(shown);
		assertTrue(shown.getModel().getCurrentURL().toString().endsWith("xsetup.html"));
		// A help set name that cannot be found makes launchHelp report false.
		assertFalse(Help.launchHelp("NoSuchHelp.hs", null));
	}
}
