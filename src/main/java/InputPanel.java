/*
 * Builds the input tab from the keyboard folder's xmodmap.<type> files and a set of mouse
 * controls, and tracks whether the user changed any of them since the last apply. One
 * ChangeListener is shared by the list, both radio groups and both checkboxes, so any user action
 * sets the panel's updated flag. selectKeyboard moves the list selection without touching that
 * flag. setCurrentKeyboard finds the layout file that matches xmodmap.def byte for byte. apply
 * passes the selected layout and mouse values to InputDeviceData, makes that layout current and
 * clears the flag.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The input tab: the keyboard layout, one per xmodmap.<type> file, and the mouse. Its changes are
 * kept apart from the other tabs' and saved by apply().
 */
public class InputPanel extends JPanel
{
	/**
	 * Ends in "/" so that "xmodmap." + type can be appended directly to form a layout file's path.
	 */
	private String keyboardDir = XSetup.javaHome + "nwgfx/locale/keyboards/";
	/**
	 * Type suffixes in sorted file order; element i is the type shown at row i of keyboardList,
	 * because names is filled in the same loop.
	 */
	private Vector keyboardTypes = new Vector();
	/**
	 * The layout in effect on disk, which getKeyboardType returns when nothing is selected or when
	 * false is passed; apply updates it.
	 */
	private String currentKeyboard = XSetup.defaultKeyboard;
	JList keyboardList;
	ButtonGroup protocolGroup = new ButtonGroup();
	ButtonGroup deviceGroup = new ButtonGroup();
	JCheckBox emulate3Button = new JCheckBox(XSetup.I18nObj.getI18nStr("Emulate3Button CheckboxStr"));
	JCheckBox mouseless = new JCheckBox(XSetup.I18nObj.getI18nStr("MouselessButton CheckboxStr"));
	/**
	 * True once the user changes something here after the last apply; setDefault also sets it.
	 */
	private boolean updated = false;
	private InputDeviceData input = new InputDeviceData();

	/**
	 * Sets the flag on every event, whatever the new value is, so selecting a value and then
	 * selecting it back still counts as a change.
	 */
	class ChangeListener implements ActionListener, ListSelectionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			updated = true;
		}

		public void valueChanged(ListSelectionEvent e)
		{
			updated = true;
		}
	}

	public InputPanel( XSetup xsetup )
	{
		ChangeListener changed = new ChangeListener();
		// list() returns null when the folder is missing or cannot be read; then no types are
		// added and the error dialog below is shown.
		String files[] = new File(keyboardDir).list();
		Vector names = new Vector();
		if ( files != null )
		{
			// Sorting keeps the list order stable between runs; for example xmodmap.French comes
			// before xmodmap.German.
			Arrays.sort(files);
			for ( int i = 0; i < files.length; i++ )
			{
				if ( files[i].startsWith("xmodmap.") )
				{
					// For example, "xmodmap.German" gives type "German", and its display name is
					// looked up under "GermanI18nStr".
					String type = files[i].substring("xmodmap.".length());
					keyboardTypes.addElement(type);
					names.addElement(keyboardName(type));
				}
			}
		}
		// Construction still goes on after the dialog, with an empty list.
		if ( keyboardTypes.isEmpty() )
			XSetup.showOkDialog("XAccelerated FrameStr", "NoKeyMaps ErrorStr", keyboardDir, "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		keyboardList = new JList(names);
		keyboardList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		keyboardList.addListSelectionListener(changed);
		JScrollPane keyboardPane = new JScrollPane(keyboardList);
		keyboardPane.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("Keyboards PanelStr")));

		// Each key is looked up twice in radioPanel, once for the translated label and once for
		// the English action command.
		String protocolKeys[] = {"ProtocolName1 RadioButtonStr", "ProtocolName2 RadioButtonStr"};
		String deviceKeys[] = {"DeviceName1 RadioButtonStr", "DeviceName2 RadioButtonStr", "DeviceName3 RadioButtonStr"};
		JPanel mousePanel = new JPanel(new GridLayout(0, 1));
		mousePanel.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr("Mouse PanelStr")));
		mousePanel.add(radioPanel("Protocol PanelStr", protocolKeys, protocolGroup, changed));
		mousePanel.add(radioPanel("Device PanelStr", deviceKeys, deviceGroup, changed));
		mousePanel.add(emulate3Button);
		mousePanel.add(mouseless);
		emulate3Button.addActionListener(changed);
		mouseless.addActionListener(changed);

		setLayout(new GridLayout(1, 2, XSetup.SPACE, XSetup.SPACE));
		add(keyboardPane);
		add(mousePanel);
		setSize(getPreferredSize());
	}

	// The buttons show the user's language; their values are the base bundle's texts.
	private JPanel radioPanel( String titleKey, String keys[], ButtonGroup group, ActionListener listener )
	{
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.setBorder(BorderFactory.createTitledBorder(XSetup.I18nObj.getI18nStr(titleKey)));
		// The English bundle is created directly rather than through getBundle, so action commands
		// such as "PS/2" or "COM1" are the same in every locale; select matches these values and
		// getProtocol and getDevice return them.
		XSetupRes base = new XSetupRes();
		for ( int i = 0; i < keys.length; i++ )
		{
			// Each group starts with its first button selected.
			JRadioButton button = new JRadioButton(XSetup.I18nObj.getI18nStr(keys[i]), i == 0);
			button.setActionCommand(base.getString(keys[i]));
			button.addActionListener(listener);
			group.add(button);
			panel.add(button);
		}
		return panel;
	}

	/**
	 * Compares value with each button's English action command; a value that matches no button
	 * leaves the earlier selection in place, and setSelected fires no ActionEvent, so updated is
	 * not set.
	 */
	private static void select( ButtonGroup group, String value )
	{
		for ( Enumeration e = group.getElements(); e.hasMoreElements(); )
		{
			AbstractButton button = (AbstractButton) e.nextElement();
			if ( button.getActionCommand().equals(value) )
				button.setSelected(true);
		}
	}

	private String keyboardName( String type )
	{
		try
		{
			// A type with no entry in the keyboard bundle is shown under its raw suffix.
			return XSetup.keyI18nObj.getI18nStr(type + "I18nStr");
		}
		catch (MissingResourceException e)
		{
			return type;
		}
	}

	private static byte[] readFile( String fileName )
	{
		try
		{
			return Files.readAllBytes(Paths.get(fileName));
		}
		catch (IOException e)
		{
			// Any read error gives null, which never equals a file's bytes in setCurrentKeyboard.
			return null;
		}
	}

	// a selection made here is no change of the user's
	private void selectKeyboard( String type )
	{
		// setSelectedIndex fires valueChanged, which sets updated; saving and then restoring the
		// flag undoes that.
		boolean wasUpdated = updated;
		keyboardList.setSelectedIndex(keyboardTypes.indexOf(type));
		updated = wasUpdated;
	}

	/**
	 * The current keyboard is the one whose xmodmap file xmodmap.def copies, else the default.
	 */
	public void setCurrentKeyboard()
	{
		// Reset first, so that when no file matches, the default layout is used.
		currentKeyboard = XSetup.defaultKeyboard;
		byte xmodmap[] = readFile(XSetup.javaHome + "nwgfx/xmodmap.def");
		// The loop does not run when xmodmap.def cannot be read; there is no break, so if several
		// layout files are identical, the last one in sorted order wins.
		for ( int i = 0; xmodmap != null && i < keyboardTypes.size(); i++ )
		{
			if ( Arrays.equals(xmodmap, readFile(keyboardDir + "xmodmap." + keyboardTypes.elementAt(i))) )
				currentKeyboard = (String) keyboardTypes.elementAt(i);
		}
		selectKeyboard(currentKeyboard);
	}

	public String getKeyboardType()
	{
		return getKeyboardType(true);
	}

	/**
	 * The selected keyboard, or with false the current one.
	 */
	public String getKeyboardType( boolean selected )
	{
		// The index is -1 when nothing is selected, and the current keyboard is returned instead.
		int index = keyboardList.getSelectedIndex();
		if ( !selected || index < 0 )
			return currentKeyboard;
		return (String) keyboardTypes.elementAt(index);
	}

	public void setProtocol( String protocol )
	{
		select(protocolGroup, protocol);
	}

	public String getProtocol()
	{
		return protocolGroup.getSelection().getActionCommand();
	}

	public void setDevice( String device )
	{
		select(deviceGroup, device);
	}

	public String getDevice()
	{
		// Mouseless mode overrides the device buttons, whatever is selected there.
		if ( mouseless.isSelected() )
			return XSetup.mouselessStr;
		return deviceGroup.getSelection().getActionCommand();
	}

	public void setEmulate3Button( boolean b )
	{
		emulate3Button.setSelected(b);
	}

	public boolean getEmulate3Button()
	{
		return emulate3Button.isSelected();
	}

	public void toggleEmulate3Button( boolean b )
	{
		// Only enables or disables the checkbox; its checked state is kept and getEmulate3Button
		// still reports it.
		emulate3Button.setEnabled(b);
	}

	public void setMouselessMode( boolean b )
	{
		mouseless.setSelected(b);
	}

	public boolean getUpdated()
	{
		return updated;
	}

	public void apply()
	{
		// The files are written before currentKeyboard and the flag change, so the panel counts as
		// unsaved until both writes have been made.
		input.copyXmodmapFile(getKeyboardType());
		input.writeMouseCfgFile(getProtocol(), getDevice());
		currentKeyboard = getKeyboardType();
		updated = false;
	}

	public void setDefault()
	{
		// selectKeyboard keeps the flag, and the setters fire no ActionEvents, so the last line
		// marks the defaults as a change that still needs saving.
		selectKeyboard(XSetup.defaultKeyboard);
		setProtocol(XSetup.defaultMouseProtocol);
		setDevice(XSetup.defaultMouseDevice);
		setEmulate3Button(false);
		setMouselessMode(false);
		updated = true;
	}
}
