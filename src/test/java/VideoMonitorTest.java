/*
 * Checks how the video board and resolution choices drive the rest of the window. Each test starts
 * XSetup through the Ui helpers on a fresh copy of the stub system folder, changes the lists on
 * the event thread, then presses OK, Test or Default and answers the dialogs in order. The
 * assertions read back the chosen server, whether the Monitor tab and the three-button option are
 * enabled, and the updated and tested flags.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

public class VideoMonitorTest extends Ui
{
	@Test
	public void theBoardDecidesTheServerAndTheMonitorTab() throws Exception
	{
		XSetup x = Ui.start();
		// The selection runs through Ui.edt, which waits for the event thread, so the server type
		// read on the next line already reflects the new board.
		Ui.edt(() -> x.videoPanel.boardList.setSelectedValue(XSetup.VGA_, false));
		assertEquals(XSetup.XFVGA16, x.getServerType());
		// Tab 1 and the three-button emulation stay disabled for both standard VGA and SVGA, and
		// are enabled only once the accelerated board is chosen.
		assertFalse(x.tabs.isEnabledAt(1));
		assertFalse(x.inputPanel.emulate3Button.isEnabled());
		Ui.edt(() -> x.videoPanel.boardList.setSelectedValue(XSetup.SVGA_, false));
		assertEquals(XSetup.XFSVGA, x.getServerType());
		assertFalse(x.tabs.isEnabledAt(1));
		Ui.edt(() -> x.videoPanel.boardList.setSelectedValue("Generic Accelerated Board", false));
		assertEquals(XSetup.ACCELX, x.getServerType());
		assertTrue(x.tabs.isEnabledAt(1));
		assertTrue(x.inputPanel.emulate3Button.isEnabled());
	}

	@Test
	public void aChangedResolutionMakesOkOfferATest() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.videoPanel.resolutionList.setSelectedValue("1280x1024", false));
		assertTrue(x.get_updated());
		assertEquals(Arrays.asList(XSetup.I18nObj.getI18nStr("TestConfirm DialogStr")), Ui.click(x.okButton, "Cancel"));
		// A null status means no System.exit came from the event thread, so cancelling the
		// confirmation leaves the program running.
		assertEquals(null, Ui.exitStatus);

		// closing the warning of the accelerated server is no go-ahead for the test
		Ui.click(x.okButton, "Test", null);
		// Neither the tested flag nor the accelerated server's file under sys:/tmp may appear once
		// that warning has been closed.
		assertFalse(x.get_tested());
		assertFalse(new File("sys:/tmp/Xaccel.ini").exists());
	}

	@Test
	public void testOnStandardVgaSetsTheChosenMode() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.videoPanel.boardList.setSelectedValue(XSetup.VGA_, false));
		Ui.edt(() -> x.videoPanel.resolutionList.setSelectedValue("800x600", false));
		// On standard VGA the button raises two dialogs in turn, answered OK and then Test, after
		// which the test counts as done.
		Ui.click(x.testApplyButton, "OK", "Test");
		assertTrue(x.get_tested());
	}

	@Test
	public void defaultPutsTheVideoTabBackToStandardVga() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.tabs.setSelectedIndex(1));
		Ui.click(Ui.find(x, "Default"));
		assertEquals(XSetup.VGA_, x.videoPanel.getVideoBoard());
		assertEquals("640x480", x.videoPanel.getResolution());
		assertEquals("4", x.videoPanel.getNumberOfColors());
		assertEquals(XSetup.XFVGA16, x.getServerType());
		assertTrue(x.get_updated());
	}
}
