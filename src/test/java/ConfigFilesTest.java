/*
 * Runs the whole XSetup window against the real files under sys:/ and checks both what the panels
 * show and what is written to disk. Each test first prepares the files, for example by deleting
 * the ini file or writing an xservrc that loads the SVGA server. It then starts XSetup through the
 * Ui base class, which takes a list for the dialog messages and the button labels to press in
 * turn. Button clicks that end the program are checked through Ui.exitStatus.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConfigFilesTest extends Ui
{
	static final String INI = "sys:/etc/Xaccel.ini";
	/**
	 * XF86ConfFile reports this path in its errors, so these tests run with XSetup.javaHome set to
	 * "sys:/java/".
	 */
	static final String XF86CONF = "sys:/java/nwgfx/xf86conf";
	static final String XSERVRC = "sys:/java/nwgfx/xservrc";

	@Test
	public void withoutAnIniBoardTheDefaultsAreShown() throws Exception
	{
		// With no ini file, readIniFile returns false, so the defaults dialog is shown and "OK"
		// dismisses it.
		new File(INI).delete();
		List<String> messages = new ArrayList<>();
		XSetup x = Ui.start(messages, "OK");
		assertEquals(Arrays.asList("Xaccel.ini is missing or damaged.\nThe default settings are used."), messages);
		assertEquals(XSetup.VGA_, x.videoPanel.getVideoBoard());
		assertEquals("640x480", x.videoPanel.getResolution());
		assertEquals("4", x.videoPanel.getNumberOfColors());
		assertEquals("60", x.monitorPanel.getRefreshRate());

		// a file that names no board counts as missing
		Ui.write(INI, "[MOUSE]\n\tProtocol = Microsoft;\n");
		// A Protocol value is present but ignored, because without a Board line readIniFile resets
		// every field.
		ReadIniFile rif = new ReadIniFile();
		assertFalse(rif.readIniFile());
		assertEquals(XSetup.VGA_, rif.getBoard());
		assertEquals(XSetup.defaultMouseProtocol, rif.getMouseProtocol());
	}

	@Test
	public void theSvgaServerTakesItsResolutionFromTheFirstModesLine() throws Exception
	{
		// The xservrc line selects the SVGA server; the resolution then comes from the first Modes
		// line of xf86conf, here "800x600".
		Ui.write(XSERVRC, "load xfsvga -quiet\n");
		XSetup x = Ui.start();
		assertEquals(XSetup.XFSVGA, x.getServerType());
		assertEquals(XSetup.SVGA_, x.videoPanel.getVideoBoard());
		assertEquals("800x600", x.videoPanel.getResolution());
		// Index 1 is expected to be disabled because setMonitorTab(false) is called for any server
		// other than the accelerated one.
		assertFalse(x.tabs.isEnabledAt(1));
		assertFalse(x.inputPanel.emulate3Button.isEnabled());
	}

	@Test
	public void aMissingXf86confIsReported() throws Exception
	{
		Ui.write(XSERVRC, "load xfsvga -quiet\n");
		new File(XF86CONF).delete();
		List<String> messages = new ArrayList<>();
		XSetup x = Ui.start(messages, "OK");
		assertEquals(Arrays.asList("File not found.\nFile name: sys:/java/nwgfx/xf86conf"), messages);
		assertEquals("640x480", x.videoPanel.getResolution());
	}

	@Test
	public void okWithoutTestWritesXf86confAndXservrcForTheSvgaServer() throws Exception
	{
		Ui.write(XSERVRC, "load xfsvga -quiet\n");
		XSetup x = Ui.start();
		// Swing components are changed on the event thread.
		Ui.edt(() -> x.videoPanel.resolutionList.setSelectedValue("1024x768", false));
		// "Save without test" skips the test pattern and "No" declines the GUI restart; the
		// program then exits with status 0.
		Ui.click(x.okButton, "Save without test", "No");
		assertEquals(Integer.valueOf(0), Ui.exitStatus);
		String conf = Ui.read(XF86CONF);
		// Two Modes lines are rewritten: splitting on the full line gives 3 parts, so 3 - 1 = 2
		// matches; the limit of -1 keeps the trailing empty part when the file ends with a match.
		assertEquals(2, conf.split("Modes \"1024x768\"\n", -1).length - 1);
		assertFalse(conf.contains("800x600"));
		assertTrue(conf.contains("Section \"Monitor\"\n    Identifier  \"Generic Monitor\"\n"));
		assertEquals("load xfsvga -quiet -xf86config $JAVA_HOME/nwgfx/xf86conf -s 32762 -mp PS/2 -md PS/2", Ui.read(XSERVRC));
	}

	@Test
	public void okWithoutTestWritesTheIniFileForTheAcceleratedServer() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.monitorPanel.rateList.setSelectedValue("85", false));
		// "Yes" agrees to restart the GUI.
		Ui.click(x.okButton, "Save without test", "Yes");
		assertEquals(Integer.valueOf(0), Ui.exitStatus);
		String ini = Ui.read(INI);
		assertTrue(ini.contains("\tMonitor = \"Generic Multisync Monitor\";\n"));
		assertTrue(ini.contains("\t\t1024x768@85;\n"));
		assertEquals("load xaccel", Ui.read(XSERVRC));

		// read back as written
		ReadIniFile rif = new ReadIniFile();
		assertTrue(rif.readIniFile());
		assertEquals("Generic Accelerated Board", rif.getBoard());
		assertEquals("85", rif.getRefreshRate());
		// Only the resolution the user selected is written, so reading the file back yields a
		// single entry.
		assertEquals(Arrays.asList("1024x768"), rif.getResolutions());
		assertEquals("us", rif.getKeyboardLayout());
		assertTrue(rif.getEmulate3Buttons());

		// a full disk is reported, not taken as saved
		XSetup full = Ui.start();
		Files.delete(Paths.get(XSERVRC));
		// Every write to /dev/full fails, so writing xservrc raises the I/O error that is
		// reported.
		Files.createSymbolicLink(Paths.get(XSERVRC), Paths.get("/dev/full"));
		Ui.edt(() -> full.monitorPanel.rateList.setSelectedValue("70", false));
		// get(1) is the second message shown, after the first dialog has been answered with "Save
		// without test".
		assertEquals("File input/output error.\nFile name: sys:/java/nwgfx/xservrc",
				Ui.click(full.okButton, "Save without test", "OK", "No").get(1));
	}

	@Test
	public void testOnTheAcceleratedServerWritesATestFileThatCancelDeletes() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.monitorPanel.rateList.setSelectedValue("70", false));
		// The two labels answer the first two dialogs in the order they appear.
		Ui.click(x.testApplyButton, "OK", "Test");
		assertTrue(x.get_tested());
		assertTrue(Ui.read("sys:/tmp/Xaccel.ini").contains("\t\t1024x768@70;\n"));
		// The test result goes only to sys:/tmp/Xaccel.ini; the saved ini file still has its
		// earlier 75 Hz rate.
		assertTrue(Ui.read(INI).contains("@75;"));

		// Cancel after a test exits with status 0 and deletes the temporary file.
		Ui.click(Ui.find(x, "Cancel"));
		assertEquals(Integer.valueOf(0), Ui.exitStatus);
		assertFalse(new File("sys:/tmp/Xaccel.ini").exists());
	}
}
