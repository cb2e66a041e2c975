/*
 * Supplies the English text for the tabs, panels, buttons, mnemonics and dialogs of the XSetup
 * screens, under the keys that the panels pass to XSetup.I18nObj.getI18nStr. InputPanel also
 * creates this class directly and uses the radio-button texts, such as "PS/2", "Microsoft", "COM1"
 * and "COM2", as action commands. Those texts are therefore the values that getProtocol and
 * getDevice return and that select matches against saved settings, so editing them here changes
 * what is saved and read back.
 */
import java.util.ListResourceBundle;

/**
 * English strings for the XSetup screens, the base bundle of XSetupRes_*. ResourceBundle.getBundle
 * takes it for every locale without a bundle of its own, and for keys that bundle lacks.
 */
public class XSetupRes extends ListResourceBundle
{
/**
 * Returns the shared static array itself; a null key or value is rejected when ListResourceBundle
 * loads it.
 */
public Object [][] getContents(){return contents;}

	/**
	 * "\n" breaks a dialog text into lines. The error texts that end in "File name: " or ": " have
	 * a file name appended, which gives "File not found.\nFile name: sys:/java/nwgfx/xf86conf" in
	 * the tests. Each mnemonic entry holds a single letter.
	 */
	static final Object [][] contents ={
	{"Already Running Str", "The application is already running. Exiting."},

    {"XAccelerated FrameStr", 	"XSetup"},
    {"VideoBoard TabStr", 		"Video Board"},
    {"VideoCards PanelStr", 	"Video Cards"},
    {"Resolutions PanelStr", 	"Resolutions"},
    {"NumberOfColors PanelStr", "Colors"},

    {"InputDevice TabStr", 	"Input"},
    {"Keyboards PanelStr", 	"Keyboard Languages"},
    {"Mouse PanelStr", 		"Mouse Settings"},
    {"Protocol PanelStr", 	"Protocol"},
    {"ProtocolName1 RadioButtonStr", 	"PS/2"},
    {"ProtocolName2 RadioButtonStr", 	"Microsoft"},
    {"Device PanelStr", 	"Device"},
	{"DeviceName1 RadioButtonStr", 	"PS/2"},
	{"DeviceName2 RadioButtonStr", 	"COM1"},
	{"DeviceName3 RadioButtonStr", 	"COM2"},
    {"Emulate3Button CheckboxStr", 	"Emulate 3 buttons"},
    {"MouselessButton CheckboxStr", "Mouseless mode"},
    {"Monitor TabStr", 		"Monitor"},
    {"MonitorTypes PanelStr", 		"Monitor Types"},
    {"RefreshRate PanelStr", 		"Refresh Rate"},

    {"OK ButtonStr", 		"OK"},
    {"OK MnemonicStr", 		"O"},
    {"Cancel ButtonStr", 		"Cancel"},
    {"Cancel MnemonicStr", 		"C"},
    {"Test ButtonStr", 			"Test"},
    {"Test MnemonicStr", 		"T"},
    {"Default ButtonStr", 		"Default"},
    {"Default MnemonicStr",  	"D"},
    {"Apply ButtonStr", 		"Apply"},
    {"Apply MnemonicStr", 		"A"},
    {"Help ButtonStr", 			"Help"},
    {"Help MnemonicStr", 		"H"},

    {"SaveConfirm FrameStr", 		"Confirm Save"},
    {"SaveConfirm DialogStr", 		"Do you want to save the current configuration?"},
    {"SaveInputConfirm FrameStr", 		"Confirm Input Save"},
    {"SaveInputConfirm DialogStr", 		"Do you want to save the current input panel configuration?"},
    {"Default DialogStr", 			"Xaccel.ini is missing or damaged.\nThe default settings are used."},

    {"TestMode FrameStr", 			"Test Mode"},
    {"TestWarning DialogStr", 		"Warning! A wrong choice of video board and monitor can hang or reboot the system."},
    {"TestConfirm DialogStr", 		"Your settings are set as a new mode for a short time,\nso you can check that they work.\nPress Test to test the chosen configuration.\nThe test pattern is shown for 10 seconds."},
    {"RestartGUI FrameStr", 		"Restart GUI"},
    {"RestartGui DialogStr", 		"The changes take effect when the GUI restarts.\nDo you want to restart the GUI?"},

    {"FileNotFound ErrorStr", 		"File not found.\nFile name: "},
    {"IOException ErrorStr", 		"File input/output error.\nFile name: "},
    {"NoKeyMaps ErrorStr", 			"The keymap directory could not be found: "},

	{"Yes ButtonStr", 					"Yes"},
	{"No ButtonStr", 					"No"},
	{"NoTest ButtonStr", 		"Save without test"},
	{"TestPatError DialogStr", 			"An error occurred while showing the test pattern."},
	{"RestartError DialogStr", 			"An error occurred while restarting the GUI."},

	{"256 Colors", 						"256 Colors"},
	{"16 Colors", 						"16 Colors"},
	};
}
