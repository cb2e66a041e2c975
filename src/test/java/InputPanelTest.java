import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class InputPanelTest extends Ui
{
	static final String KEYBOARDS = "sys:/java/nwgfx/locale/keyboards/";
	static final String XMODMAP = "sys:/java/nwgfx/xmodmap.def";

	@Test
	public void applyWritesTheKeyboardAndMouseThatTheNextStartShows() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.tabs.setSelectedIndex(2));
		assertEquals("Apply", x.testApplyButton.getText());
		Ui.edt(() -> x.inputPanel.keyboardList.setSelectedValue("French", false));
		Ui.choose(x.inputPanel.protocolGroup, "PS/2");
		Ui.edt(x.inputPanel.mouseless::doClick);
		assertTrue(x.inputPanel.getUpdated());
		Ui.click(x.testApplyButton);
		assertFalse(x.inputPanel.getUpdated());
		assertEquals(Ui.read(KEYBOARDS + "xmodmap.French"), Ui.read(XMODMAP));
		assertEquals("# Do Not Edit, Auto Generated.\n-mp PS/2 -md MOUSELESS", Ui.read("sys:/java/nwgfx/mouse.cfg"));

		XSetup again = Ui.start();
		assertEquals("French", again.inputPanel.getKeyboardType(false));
		assertEquals("French", again.inputPanel.getKeyboardType());
		assertEquals(XSetup.mouselessStr, again.inputPanel.getDevice());
	}

	@Test
	public void okWithOnlyInputChangesSavesThemAndRestartsTheGui() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.inputPanel.keyboardList.setSelectedValue("German", false));
		Ui.choose(x.inputPanel.deviceGroup, "COM2");
		assertFalse(x.get_updated());
		List<String> asked = Ui.click(x.okButton, "Yes", "Yes");
		assertEquals(Arrays.asList(XSetup.I18nObj.getI18nStr("SaveInputConfirm DialogStr"),
				XSetup.I18nObj.getI18nStr("RestartGui DialogStr")), asked);
		assertEquals(Integer.valueOf(0), Ui.exitStatus);
		assertEquals(Ui.read(KEYBOARDS + "xmodmap.German"), Ui.read(XMODMAP));
		assertTrue(Ui.read("sys:/java/nwgfx/mouse.cfg").endsWith("-mp Microsoft -md COM2"));
	}

	@Test
	public void cancelAfterApplyAsksToRestart() throws Exception
	{
		XSetup x = Ui.start();
		Ui.edt(() -> x.tabs.setSelectedIndex(2));
		Ui.click(x.testApplyButton);
		assertEquals(Arrays.asList(XSetup.I18nObj.getI18nStr("RestartGui DialogStr")), Ui.click(Ui.find(x, "Cancel"), "No"));
		assertEquals(Integer.valueOf(0), Ui.exitStatus);
	}

	@Test
	public void defaultResetsKeyboardAndMouse() throws Exception
	{
		Ui.write(XMODMAP, Ui.read(KEYBOARDS + "xmodmap.Spanish"));
		XSetup x = Ui.start();
		assertEquals("Spanish", x.inputPanel.getKeyboardType(false));
		Ui.edt(() -> x.tabs.setSelectedIndex(2));
		Ui.click(Ui.find(x, "Default"));
		assertEquals("us", x.inputPanel.getKeyboardType());
		assertEquals("PS/2", x.inputPanel.getProtocol());
		assertEquals("PS/2", x.inputPanel.getDevice());
		assertFalse(x.inputPanel.getEmulate3Button());
		assertTrue(x.inputPanel.getUpdated());
	}

	@Test
	public void anUnknownXmodmapDefMeansTheDefaultKeyboard() throws Exception
	{
		Ui.write(XMODMAP, "keycode 24 = x X\n");
		XSetup x = Ui.start();
		assertEquals("us", x.inputPanel.getKeyboardType(false));
		assertFalse(x.inputPanel.getUpdated());
	}

	@Test
	public void namesFollowTheUsersLanguage() throws Exception
	{
		Ui.write(KEYBOARDS + "xmodmap.English", "keycode 24 = q Q\n");
		Locale.setDefault(new Locale("es"));
		XSetup x = Ui.start();
		assertEquals(Arrays.asList("Inglés", "Francés", "Alemán", "Español", "us"), listOf(x));

		Locale.setDefault(Locale.KOREAN);
		x = Ui.start();
		assertEquals("비디오 보드", x.tabs.getTitleAt(0));
		assertEquals("프랑스어", listOf(x).get(1));
	}

	private static List<Object> listOf(XSetup x)
	{
		javax.swing.ListModel model = x.inputPanel.keyboardList.getModel();
		Object items[] = new Object[model.getSize()];
		for ( int i = 0; i < items.length; i++ )
			items[i] = model.getElementAt(i);
		return Arrays.asList(items);
	}
}
