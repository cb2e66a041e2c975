/*
 * A Swing window for editing display-server settings. It shows three tabs (video board, monitor,
 * input devices), each in a scroll pane, above a row of OK, Cancel, Test-or-Apply, Default and
 * Help buttons. main must set the static text, format and frame helpers before the constructor
 * runs, because the constructor and every dialog helper read them. The constructor loads initial
 * values from the xservrc server type and the ini file. The updated, tested, testOver and
 * inputConfChanged flags then decide whether OK tests, writes the ini, xf86 config and xservrc
 * files, offers a GUI restart or simply exits. tmpfile tracks the test ini so that Cancel, window
 * closing and the final OK step can delete it.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/*
 * XSetup top level class
 */

/*
 * This is the top level class, it creates 3 objects for specific panels
 * shows 3 tabs and launches tab-specific objects
 * and sets button's actions
 */


public class XSetup extends JPanel
		implements
		 XSetupPath {

	/**
	 * The three tab panels are built in the constructor with this object as their owner; the test,
	 * write and ini code reads the user's choices back from them.
	 */
	public VideoPanel videoPanel;
	public InputPanel inputPanel;
	public MonitorPanel monitorPanel;
    /**
     * Set in main. Every dialog helper passes its localized message through formatLine, so this
     * must be set before any dialog is shown.
     */
    static StrFormat strFormat;

	/**
	 * getSize also reads videoScrollPane to add room for a vertical scrollbar.
	 */
	private JScrollPane videoScrollPane;
	private JScrollPane monitorScrollPane;
	private JScrollPane inputScrollPane;
	
	/**
	 * Swaps the shared testApplyButton between Test and Apply as the selected tab changes; index 2
	 * is the input tab because it is added third in the constructor.
	 */
	class TabPaneListener implements ChangeListener
	{
		/**
		 * Records whether Apply is currently installed on the button.
		 */
		boolean actionChanged = false;
		public void stateChanged(ChangeEvent evt)
		{
			JTabbedPane pane = (JTabbedPane)evt.getSource();
		    int sel = pane.getSelectedIndex();
		    if ( sel == 2 )	// input device tab
		    {
				// let's change apply-test button!
				testApplyButton.setText(I18nObj.getI18nStr("Apply ButtonStr"));
				testApplyButton.setMnemonic(I18nObj.getI18nStr("Apply MnemonicStr").charAt(0));
				// Removing the test listener before adding the apply listener keeps one click from
				// running both actions.
				testApplyButton.removeActionListener(testAction);
				testApplyButton.addActionListener(applyAction);
				actionChanged = true;
				return;
			}
			else
			{
				// The swap is undone only when leaving the input tab. Without this flag, moving
				// between the video and monitor tabs would add testAction again, and one click
				// would then run the test twice.
				if ( actionChanged )
				{
					// change it back
					testApplyButton.setText(I18nObj.getI18nStr("Test ButtonStr"));
					testApplyButton.setMnemonic(I18nObj.getI18nStr("Test MnemonicStr").charAt(0));
					testApplyButton.removeActionListener(applyAction);
					testApplyButton.addActionListener(testAction);
					actionChanged = false;
				}
			}

		} 
	}
	
    /**
     * Discards unsaved panel edits and exits. It deletes any test ini first, and if input settings
     * were applied it offers a GUI restart.
     */
    class CancelAction implements ActionListener
    {
		public CancelAction()
		{
			super();
		}

		public void actionPerformed(ActionEvent ae)
        {
			// If there's a sys:/tmp/Xaccel.ini file, then destroy it.
			if ( tmpfile != null )
				tmpfile.delete();
			// Every branch here ends in exit. A successful restart exits at once, while a failed
			// restart or a No answer falls through to the final System.exit.
			if ( inputConfChanged )
			{
				int WhetherRestart = showYesNoDialog("RestartGUI FrameStr", "RestartGui DialogStr", JOptionPane.INFORMATION_MESSAGE);
				if(WhetherRestart==JOptionPane.YES_OPTION)
				{
					VesaInfo vesa_info = new VesaInfo();
					if(vesa_info.RestartGUI()==true)
						System.exit(0);
					else
						showOkDialog("XAccelerated FrameStr", "RestartError DialogStr", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
				}
			}
            System.exit(0);
        }
    } 

	/**
	 * Installed on testApplyButton only while the input tab is selected. It writes the input
	 * settings immediately and sets inputConfChanged, so that Cancel and OK later offer a GUI
	 * restart.
	 */
	class ApplyAction implements ActionListener
	{
		public ApplyAction()
		{
			super();
		}
		
		public void actionPerformed( ActionEvent evt )
		{
			inputPanel.apply();
			inputConfChanged = true;
		}
	}

	class HelpAction implements ActionListener
	{
		public HelpAction()
		{
			super();
		}
		
		public void 
		actionPerformed( ActionEvent evt )
		{
			// On a false result the help set name is appended to the localized not-found message.
			boolean success = Help.launchHelp("XSetupHelp.hs", null);
			if ( !success )
				XSetup.showOkDialog("XAccelerated FrameStr", "FileNotFound ErrorStr", "XSetupHelp.hs", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
	}

    /**
     * Runs a test from the Test button. The user must first pass a warning that can be cancelled,
     * then a one-button confirmation that can only be closed.
     */
    class TestAction implements ActionListener
    {
		public TestAction()
		{
			super();
		}
		
        public void actionPerformed( ActionEvent ae )
        {
			// The result is the button index, so NO_OPTION (1) is Cancel, and CLOSED_OPTION (-1)
			// means the window was closed.
			int rval = showOkCancelDialog("TestMode FrameStr", "TestWarning DialogStr", JOptionPane.WARNING_MESSAGE);
			// second button (index 1) is Cancel
			if ( rval == JOptionPane.NO_OPTION || rval == JOptionPane.CLOSED_OPTION )
			{
				return;
			}

			// Clicking the single button returns 0 and proceeds; closing the dialog returns -1 and
			// aborts.
			rval = showOkDialog("TestMode FrameStr", "TestConfirm DialogStr", "Test ButtonStr", JOptionPane.INFORMATION_MESSAGE);
			if ( rval == JOptionPane.CLOSED_OPTION )
				return;

			// Setting tested and testOver means the next OK press skips the Test/No Test question
			// and goes straight to the save prompt.
			testConfiguration(getServerType());
			set_tested(true);
			testOver = true;
		}
	}

	/**
	 * Resets the panel behind the selected tab. The input tab resets the input panel, and tabs 0
	 * and 1 both reset the video panel.
	 */
	class DefaultAction implements ActionListener
	{
		
		public DefaultAction()
		{
			super();
		}
		
        public void actionPerformed(ActionEvent ae)
		{
			if ( tabs.getSelectedIndex() == 2 )	// input device tab
				inputPanel.setDefault();
			else
				videoPanel.setDefault();
			// set_updated(true) also clears tested, so the next OK press asks whether to test.
			set_updated(true);
        }
    }   

	class OkAction implements ActionListener
	{

		public OkAction()
		{
			super();
		}
		
        /**
         * The path through OK works like this. With nothing updated, it may save pending input
         * changes and offer a restart. With changes that are updated but untested, it asks Test,
         * No Test or Cancel. With no test pending and none run, it exits at once. After a test, it
         * asks whether to save. Finally it offers a GUI restart and exits.
         */
        public void actionPerformed( ActionEvent ae )
        {
			// Read once, so every write below uses the server type current when OK was pressed.
			int serverType = getServerType();
			// if UPDATED, apply, test
			// if TESTED, check TEST mode
			// if NOTTESTED, issue warning
			if ( !get_updated() )
			{
				// ask to save input configuration
				if ( inputPanel.getUpdated() )
				{
					int rval = showYesNoDialog("SaveInputConfirm FrameStr", "SaveInputConfirm DialogStr", JOptionPane.INFORMATION_MESSAGE);
					if ( rval == JOptionPane.YES_OPTION )
					{
						inputPanel.apply();
						inputConfChanged = true;
					}
				}	// end of saving input configuration
	
				// prompt for restart server
				if ( inputConfChanged )
				{
					// Yes with a successful restart exits here, and a failed restart returns with
					// the window still open. No falls through to the checks below, which exit when
					// no test is pending.
					int WhetherRestart = showYesNoDialog("RestartGUI FrameStr", "RestartGui DialogStr", JOptionPane.INFORMATION_MESSAGE);
					if(WhetherRestart==JOptionPane.YES_OPTION)
					{
						VesaInfo vesa_info = new VesaInfo();
						if(vesa_info.RestartGUI()==false)
						{
							showOkDialog("XAccelerated FrameStr", "RestartError DialogStr", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
							return;
						}
						else
							System.exit(0);
					}
				}
			}	
			// Covers changes that were neither tested nor written. showOptionDialog returns the
			// chosen index: 0 Test, 1 No Test, 2 Cancel, or -1 if closed. These match YES_OPTION,
			// NO_OPTION, CANCEL_OPTION and CLOSED_OPTION.
			if ( get_updated() && !get_tested() )
			{
				int  choosedButton;

				// ask user to test or skip test
				String [] optionStr = { I18nObj.getI18nStr("Test ButtonStr"), 
										I18nObj.getI18nStr("NoTest ButtonStr"),
										I18nObj.getI18nStr("Cancel ButtonStr") };
				choosedButton = JOptionPane.showOptionDialog(
										XSetup.frame,
										I18nObj.getI18nStr("TestConfirm DialogStr"),
										I18nObj.getI18nStr("TestMode FrameStr"),
										JOptionPane.YES_NO_CANCEL_OPTION,
										JOptionPane.INFORMATION_MESSAGE,
										null,
										optionStr,
										optionStr[0]);
				if ( choosedButton == JOptionPane.CANCEL_OPTION || choosedButton == JOptionPane.CLOSED_OPTION )
					return;
				else if (  choosedButton == JOptionPane.NO_OPTION )
				{
					// Saving without a test clears testOver, so the later save prompt is skipped
					// and the flow goes straight to the restart question.
					testOver = false;
					writeConfiguration(serverType);
				}
				else // must be Test
				{
					// for the AccelX server, show a test warning first
					if ( serverType == ACCELX )
					{
						int rval = showOkCancelDialog("TestMode FrameStr", "TestWarning DialogStr", JOptionPane.WARNING_MESSAGE);
						// second button (index 1) is Cancel, -1 means the window was closed
						if ( rval == JOptionPane.NO_OPTION || rval == JOptionPane.CLOSED_OPTION )
							return;
					}	// user chooses to do testing
					// After the test, Yes writes the configuration and clears testOver, so the
					// second save prompt is skipped. No returns and leaves the window open.
					// Closing the dialog (-1) keeps testOver true, so the save question is asked
					// again below.
					testConfiguration(serverType);
					set_tested(true);
					testOver = true;

					int rval = showYesNoDialog("SaveConfirm FrameStr", "SaveConfirm DialogStr", JOptionPane.INFORMATION_MESSAGE);
					if ( rval == JOptionPane.NO_OPTION )
						return;
					else if ( rval == JOptionPane.YES_OPTION )
					{
						testOver = false;
						writeConfiguration(serverType);
					}
				} // ask to run test
			}
			else if ( !testOver ) // if user has not done any testing, just quit
			{
				if ( tmpfile != null )
				{
					tmpfile.delete();
				}
				System.exit(0);
			}
			// if user wants to save his changes, prompt the dialog
			if ( testOver )
			{
				int rval = showYesNoDialog("SaveConfirm FrameStr", "SaveConfirm DialogStr", JOptionPane.INFORMATION_MESSAGE);
				if ( rval == JOptionPane.NO_OPTION )
					return;
				else if ( rval == JOptionPane.YES_OPTION )
				{
					writeConfiguration(serverType);
				}
			}	// end of configuration changes
			
			// when everything has been done, restart X server
			int rval = showYesNoDialog("RestartGUI FrameStr", "RestartGui DialogStr", JOptionPane.INFORMATION_MESSAGE);
			// Yes restarts the GUI; a failed restart shows the error and returns. Otherwise the
			// test file is deleted and the program exits.
			if ( rval == JOptionPane.YES_OPTION )
			{
				VesaInfo vesa_info = new VesaInfo();
				if ( !vesa_info.RestartGUI() )
				{
					showOkDialog("XAccelerated FrameStr", "RestartError DialogStr", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			// after the restart, or if user doesn't want to restart GUI, just delete tmpfile if any
			if ( tmpfile != null )
				tmpfile.delete();
			System.exit(0);
		}	// action perform
	}

	/**
	 * set_updated keeps tested as the inverse of updated. Only set_tested, called after a test
	 * run, makes tested true while updated stays true.
	 */
	private boolean updated = true;		// all things are not updated
	private boolean tested = false;		// default value is not tested yet 
	/**
	 * A one-shot flag read and cleared by writeIniFile. When true, the next ini write uses rif's
	 * defaults instead of the panel values; only writeDefaultConfiguration sets it.
	 */
	private boolean defaultValue = false;			// check create default button
	private ReadIniFile rif;
	/**
	 * Holds XFVGA16, XFSVGA or ACCELX. If reading xservrc throws, it keeps its default 0, which is
	 * XFVGA16.
	 */
	private int serverType;
	/**
	 * True after a test whose configuration has not been written yet; OkAction uses it to choose
	 * between exiting and asking to save.
	 */
	private boolean testOver = false;

	/**
	 * Reads and writes the mouse config and xmodmap files alongside the panels.
	 */
	private InputDeviceData input = new InputDeviceData();
	private XF86ConfFile xf86configFile = new XF86ConfFile();

	//constant variables
	final static int SPACE = 10;
	static XSetupI18n I18nObj;
	static XSetupI18n keyI18nObj;
	static JFrame frame ;
	static HomeDir homeDir;
	static String javaHome ;
	/**
	 * Only these sizes can be written to the ini RESOLUTIONS section; writeIniFile writes no entry
	 * for any other resolution string.
	 */
	static final String resolutionsArray[] = {"640x480", "800x600", "1024x768", "1152x864", "1280x1024", "1600x1200"};
	/**
	 * Server type codes, compared with the value returned by XservrcFile and passed back to
	 * writeXservrc.
	 */
	public static final int XFVGA16 = 0;
	public static final int XFSVGA = 1;
	public static final int ACCELX = 2;

	JTabbedPane tabs =  new JTabbedPane();
	JButton testApplyButton;
	JButton okButton;
	TestAction testAction;
	ApplyAction applyAction;

	boolean inputConfChanged = false; // true if input configuration is changed
	
	/**
	 * Fallbacks used by setInitialValues for the two XFree86 server types and by
	 * writeDefaultConfiguration.
	 */
	static final String defaultMouseProtocol = "PS/2";
	static final String defaultMouseDevice = "PS/2";
	static final String defaultVGAResolution = "640x480";
	static final String defaultSVGAResolution = "800x600";
	static final String vga16DefaultDepth = "4";
	static final String svgaDefaultDepth = "8";
	static final String mouselessStr = "MOUSELESS";
	static final String defaultKeyboard = "us";

	/**
	 * Board names set on the video panel for the XFree86 SVGA and VGA16 server types.
	 */
	static final String VGA_ = "Standard VGA";
	static final String SVGA_ = "Super VGA";

	/**
	 * It is static so that the window listener set up in main can delete it. Only
	 * testConfiguration sets it, on the AccelX test path.
	 */
	private static File tmpfile = null;	// test configuration file, if one was written
	
	static {
		// Loads the native library named vesa once, when the class initializes, before main runs.
		System.loadLibrary("vesa");
	}

	/**
	 * Sets the static helpers first, because the constructor and the dialog helpers read them. It
	 * exits if another instance is already running, then builds the frame and clamps it to the
	 * screen.
	 */
	public static void main( String args[] )
	{
		homeDir = new HomeDir();
		javaHome = homeDir.javaHome;
		I18nObj = new XSetupI18n("XSetupRes");
		keyI18nObj = new XSetupI18n("KeySetRes");
        strFormat = new StrFormat();
        OneInstance oneInstance = new OneInstance();
        if(oneInstance.IsInstanceRunning("XSetup"))
        {
	        System.out.print( I18nObj.getI18nStr("XAccelerated FrameStr") + ": ");
	        System.out.println( I18nObj.getI18nStr("Already Running Str") ); 
            System.exit(0);
        }
		frame = new JFrame( I18nObj.getI18nStr("XAccelerated FrameStr") );	
		// Closing the window acts like Cancel but without the restart question.
		frame.addWindowListener(new WindowAdapter() {
			
            public void windowClosing(WindowEvent e)
            {
            	// If there's a test Xaccel.ini file, then destroy it.
				if ( tmpfile != null )
                	tmpfile.delete();
                System.exit(0);
            }
        });
		XSetup xsetup = new XSetup();
		frame.setContentPane(xsetup);
		// The overridden getSize adds a scrollbar width to the panel size. For example, a 700x900
		// pane on a 1024x768 screen becomes a 700x768 frame.
		Dimension paneSize = xsetup.getSize();
		Container cont = frame.getContentPane();
		cont.setSize(paneSize.width, paneSize.height);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		if ( paneSize.height > screenSize.height )
			paneSize.height = screenSize.height;
		if ( paneSize.width > screenSize.width )
			paneSize.width = screenSize.width;
		frame.setSize(paneSize.width, paneSize.height);
		frame.repaint();
		frame.setResizable(false);
		frame.setVisible(true);
	}

	public XSetup(){
		// Any NullPointerException while building the panels ends the program with status 1 before
		// a window appears.
		try{
			inputPanel = new InputPanel( this );
			monitorPanel = new MonitorPanel( this );	// create monitorPanel
			videoPanel = new VideoPanel( this );
		}catch (NullPointerException e){
			System.exit(1);
		}
		// Tab indexes follow this add order: 0 is video, 1 is monitor and 2 is input.
		// TabPaneListener, DefaultAction and setMonitorTab all depend on these indexes.
		videoScrollPane = new JScrollPane( videoPanel );
		tabs.addTab( I18nObj.getI18nStr("VideoBoard TabStr"), null, videoScrollPane );

		monitorScrollPane = new JScrollPane( monitorPanel );
		tabs.addTab( I18nObj.getI18nStr("Monitor TabStr"), null, monitorScrollPane );

		inputScrollPane = new JScrollPane( inputPanel );
		tabs.addTab( I18nObj.getI18nStr("InputDevice TabStr"), null, inputScrollPane );

		tabs.setSelectedIndex( 0 );

		// The tab area takes the largest width and height among the three panels, plus SPACE
		// pixels of width. For example, panel widths of 500, 620 and 580 give 630.
		Dimension videoSize = videoPanel.getSize();
		Dimension inputSize = inputPanel.getSize();
		Dimension monitorSize = monitorPanel.getSize();
		Dimension tabsSize = new Dimension();
		tabsSize.width = Math.max( videoSize.width, inputSize.width );
		tabsSize.height = Math.max( videoSize.height, inputSize.height );
		tabsSize.width = Math.max( tabsSize.width, monitorSize.width );
		tabsSize.height = Math.max( tabsSize.height, monitorSize.height );
		tabsSize.width += SPACE;	// space from right edge
		tabs.setSize(tabsSize);
		tabs.revalidate();

		rif = new ReadIniFile();
		try
		{
			// If the read fails, an error dialog is shown and serverType stays 0, so the XFVGA16
			// path below is taken.
			serverType = XservrcFile.readXservrcFile();
		}
		catch (FileNotFoundException e)
		{
			// show FileNotFoundError message
			showOkDialog("XAccelerated FrameStr", "FileNotFound ErrorStr", javaHome +"nwgfx/xservrc", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		catch (IOException e)
		{
			// show IOException message
			showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", javaHome +"nwgfx/xservrc", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		// for AccelX server, contents comes from ini files
		if ( serverType == ACCELX )
		{
			// If the ini read fails, the Default dialog is shown and loading still continues.
			if ( !rif.readIniFile() )
			{
				showOkDialog("XAccelerated FrameStr", "Default DialogStr", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
			}
		}
		else
		{
			// First fills every panel from the ini file, so fields the XFree86 path never sets
			// (monitor type and refresh rate) still get values. The saved xservrc type is then
			// restored, so the final load and later writes see it.
			int tempServerType = serverType;
			// load the ini file values first
			rif.readIniFile();
			setInitialValues(ACCELX);
			// then change serverType to the correct value for
			// correct checkbox selection
			setServerType(tempServerType);
		}
		// For AccelX this is the only load. For the other types it overwrites the ini values with
		// the XFree86 ones.
		setInitialValues(serverType);

		// all the initial values are not updated, so set updated to false
		set_updated(false);

		// Labels and mnemonics come from I18nObj; charAt(0) needs each mnemonic string to be
		// non-empty.
		okButton = new JButton( I18nObj.getI18nStr("OK ButtonStr") );		//OK button
		okButton.addActionListener( new OkAction() );
		okButton.setMnemonic( I18nObj.getI18nStr("OK MnemonicStr").charAt(0) );
		JButton cancelButton = new JButton( I18nObj.getI18nStr("Cancel ButtonStr") );
		cancelButton.setMnemonic( I18nObj.getI18nStr("Cancel MnemonicStr").charAt(0) );
		cancelButton.addActionListener(new CancelAction());
		testApplyButton = new JButton( I18nObj.getI18nStr("Test ButtonStr") );	//Test button or Apply button
		// testAction and applyAction are kept in fields so TabPaneListener can swap them on the
		// same button. The button starts as Test because tab 0 is selected.
		testApplyButton.addActionListener(testAction = new TestAction());
		testApplyButton.setMnemonic( I18nObj.getI18nStr("Test MnemonicStr").charAt(0) );
		applyAction = new ApplyAction();
		JButton defaultButton = new JButton( I18nObj.getI18nStr("Default ButtonStr") );
		defaultButton.addActionListener(new DefaultAction());
		defaultButton.setMnemonic( I18nObj.getI18nStr("Default MnemonicStr").charAt(0) );
		JButton helpButton = new JButton( I18nObj.getI18nStr("Help ButtonStr") );
		helpButton.addActionListener(new HelpAction());
		helpButton.setMnemonic( I18nObj.getI18nStr("Help MnemonicStr").charAt(0) );

		
		//	Buttons Panel
		Container bPanel = Box.createHorizontalBox();
		// Glue before, between and after the buttons spreads them evenly across the row.
		bPanel.add(Box.createGlue());
		bPanel.add(okButton);
		bPanel.add(Box.createGlue());
		bPanel.add(cancelButton);		//Cancel
		bPanel.add(Box.createGlue());
		bPanel.add(testApplyButton);		//Test or Apply
		bPanel.add(Box.createGlue());
		bPanel.add(defaultButton);		//Default
		bPanel.add(Box.createGlue());
		bPanel.add(helpButton);		//Help
		bPanel.add(Box.createGlue());

		Container tPanel = Box.createVerticalBox();
		tPanel.add( tabs );
		tPanel.add( Box.createVerticalStrut(5) );
		tPanel.add( bPanel );

		setLayout( new BorderLayout(5, 5) );
		add( Box.createVerticalStrut(5), BorderLayout.NORTH);
		add( Box.createHorizontalStrut(5), BorderLayout.WEST);
		add( tPanel, BorderLayout.CENTER);
		add( Box.createHorizontalStrut(5), BorderLayout.EAST);
		// main later reads this size, through the overridden getSize, to size the frame.
		setSize(tabs.getSize().width + 10, this.getPreferredSize().height + bPanel.getPreferredSize().height + 10 );
		// Disable monitor panel for the XFree86 servers
		if (serverType== XFVGA16 || serverType == XFSVGA )
		{
			// Disables tab 1, the monitor tab, for both XFree86 types; writeConfiguration writes
			// no monitor data for them either.
			setMonitorTab(false);
		}
		// Added last, so tab selection changes made during construction never reach the listener.
		tabs.addChangeListener(new TabPaneListener());
        // create initial xmodmap file by using keyboard type
        input.createDefaultXmodmapFile(inputPanel.getKeyboardType(false));
	}

	// override getSize
	public Dimension getSize()
	{
		// Widens the reported size by the vertical scrollbar's maximum width, so the frame sized
		// from it leaves room for a scrollbar.
		Dimension s = super.getSize();
		Dimension  scrollerSize = videoScrollPane.getVerticalScrollBar().getMaximumSize();
		s.width += scrollerSize.width;
		return s;
	}

	private void writeDefaultConfiguration()
	{
		// Must be set before writeIniFile, which reads and then clears it. The xservrc written
		// below uses XFVGA16 with the default mouse values.
		defaultValue = true;
		input.copyXmodmapFile
								(inputPanel.getKeyboardType());
		writeIniFile( "sys:/etc/Xaccel.ini" );

		// write xservrc file
		try
		{
			XservrcFile.writeXservrc(XFVGA16, defaultMouseProtocol, defaultMouseDevice);
		}
		catch (IOException e)
		{
			showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", javaHome + "nwgfx/xservrc", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		input.writeMouseCfgFile(defaultMouseProtocol, defaultMouseDevice);
	}

	private void writeConfiguration(int serverType)
	{
		// Input settings are applied first. Then the server-specific file is written: the xf86
		// config for XFSVGA, the ini for AccelX, and neither for XFVGA16.
		inputPanel.apply();
		if ( serverType == XFSVGA )
		{
			xf86configFile.writeXf86confFile( videoPanel.getResolution() );
		}
		else if ( serverType == ACCELX )
			writeIniFile( "sys:/etc/Xaccel.ini" );

		try
		{
			XservrcFile.writeXservrc(serverType, inputPanel.getProtocol(), inputPanel.getDevice());
		}
		catch (IOException e)
		{
			showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", javaHome + "nwgfx/xservrc", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		// An xservrc failure is reported but does not stop this step. set_updated(false) also sets
		// tested to true.
		set_updated(false);		// writing is done, so set updated to false
	}

	private void testConfiguration(int serverType)
	{
		String resolution = videoPanel.getResolution();
		// Splits the chosen resolution at x, so "1024x768" gives 1024 and 768. parseInt throws
		// NumberFormatException if a part is not a number.
		StringTokenizer parserObj = new StringTokenizer(resolution, "x", false);
		int width  = Integer.parseInt(parserObj.nextToken());
		int height = Integer.parseInt(parserObj.nextToken());

		// The XFree86 types switch the mode through VesaInfo. AccelX instead writes a test ini and
		// starts a test pattern at that size.
		if ( serverType == XFVGA16 || serverType == XFSVGA )
		{
			testXfree86Servers(width, height);
		}
		else
		{
			File fileObj;
			String javaFile = "sys:/tmp/";
			fileObj = new File(javaFile);
			// Makes sure the temp directory exists before the test ini is written into it.
			if (!fileObj.isDirectory())
				fileObj.mkdir();

			// write config data out to test file
			String filename = "sys:/tmp/Xaccel.ini";
			// Recorded before writing, so the exit paths in Cancel, window closing and OK delete
			// it.
			tmpfile = new File(filename);
			writeIniFile( filename );
			// For example, 800x600 at refresh rate 75 builds a command ending in "-w 800 -h 600
			// -hz 75".
			String cmd = "load testpat -display 127.0.0.1:1 -w " + width + " -h " + height + " -hz " + monitorPanel.getRefreshRate();

			try
		      {
		            // exec starts the command without waiting for it to finish; only a failure to
		            // start it is reported.
		            Runtime.getRuntime().exec( cmd );
		      }
		     catch (IOException e) {
		        // test pattern could not be started
		        showOkDialog("XAccelerated FrameStr", "TestPatError DialogStr", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		        return;
		     }
		}
	}

	private void testXfree86Servers( int width, int height )
	{
		// The depth comes from the video panel's colors value. For example, "8" at 800x600 calls
		// SetResolution(800, 600, 8).
		int depth = Integer.parseInt(videoPanel.getNumberOfColors());
		VesaInfo vesa_info = new VesaInfo();
		vesa_info.SetResolution(width, height, depth);
	}

	public static int showOkDialog(String sTitle, String sMessage, String buttonStr, int msgType)
	{
		// Shows a one-button dialog with the localized label. It returns 0 when the button is
		// clicked and CLOSED_OPTION (-1) when the dialog is closed.
		String [] optionArray = { I18nObj.getI18nStr(buttonStr) };
		int choosedButton;

		choosedButton = JOptionPane.showOptionDialog(
								XSetup.frame,
                                strFormat.formatLine(I18nObj.getI18nStr(sMessage)),
								I18nObj.getI18nStr(sTitle),
								JOptionPane.YES_NO_OPTION,
								msgType,
								null,
								optionArray,
								optionArray[0]);
		return choosedButton;
	}

	public static int showOkDialog(String dialogTitleName, String messageStr, String fileName, String buttonStr, int msgType)
	{		
		// Works like the other showOkDialog, but appends fileName, untranslated, to the localized
		// message before formatting.
		String optionsArray[] = {I18nObj.getI18nStr(buttonStr)};
		int choosedButton;
		
		choosedButton = JOptionPane.showOptionDialog(
								XSetup.frame, 
								strFormat.formatLine(I18nObj.getI18nStr(messageStr) + fileName),
								I18nObj.getI18nStr(dialogTitleName),
								JOptionPane.YES_NO_OPTION,
								msgType,
								null,
								optionsArray, 
								optionsArray[0]);
		return choosedButton;
	}
	
	public static int showOkCancelDialog(String dialogTitleName, String messageStr, int msgType)
	{
		// Returns 0 for OK, 1 (NO_OPTION) for Cancel, and -1 if the dialog is closed.
		String [] optionsArray = { I18nObj.getI18nStr("OK ButtonStr"), I18nObj.getI18nStr("Cancel ButtonStr") };
		int choosedButton;
		
		choosedButton = JOptionPane.showOptionDialog(                                                                          XSetup.frame,
                                strFormat.formatLine(I18nObj.getI18nStr(messageStr)),                                                              I18nObj.getI18nStr(dialogTitleName),
								JOptionPane.YES_NO_OPTION,
								msgType,
								null,
								optionsArray,
								optionsArray[0]);
		return choosedButton;
	}

	public static int showYesNoDialog(String dialogTitleName, String messageStr, int msgType)
	{
		// Returns 0 (YES_OPTION) for Yes, 1 (NO_OPTION) for No, and -1 if the dialog is closed.
		String [] optionsArray = { I18nObj.getI18nStr("Yes ButtonStr"), I18nObj.getI18nStr("No ButtonStr") };
		int choosedButton;
		
		choosedButton = JOptionPane.showOptionDialog(
								XSetup.frame, 
								strFormat.formatLine(I18nObj.getI18nStr(messageStr)), 
								I18nObj.getI18nStr(dialogTitleName), 
								JOptionPane.YES_NO_OPTION, 
								msgType,
								null, 
								optionsArray, 
								optionsArray[0]);
		return choosedButton;
	}

	public static int showYesNoCancelDialog(String dialogTitleName, String messageStr, int msgType)
	{
		// The button indexes 0, 1 and 2 match YES_OPTION, NO_OPTION and CANCEL_OPTION, and -1
		// means the dialog was closed.
		String [] optionsArray = { I18nObj.getI18nStr("Yes ButtonStr"), I18nObj.getI18nStr("No ButtonStr"), I18nObj.getI18nStr("Cancel ButtonStr") };
		int choosedButton;
		
		choosedButton = JOptionPane.showOptionDialog(
								XSetup.frame, 
								strFormat.formatLine(I18nObj.getI18nStr(messageStr)), 
								I18nObj.getI18nStr(dialogTitleName), 
								JOptionPane.YES_NO_CANCEL_OPTION, 
								msgType,
								null, 
								optionsArray, 
								optionsArray[0]);
		return choosedButton;
	}

	// There is no return value for this member function
	private void setInitialValues(int serverType)
	{
		// AccelX takes every value from rif plus mouseless mode from the mouse config file. XFSVGA
		// uses the SVGA board, resolutions from the xf86 config file and depth 8. XFVGA16 uses the
		// VGA board at 640x480 and depth 4. Both XFree86 paths read mouse values from the mouse
		// config file and set 3-button emulation off.
		if ( serverType == ACCELX )
		{
			monitorPanel.setMonitorType(rif.getMonitor());
			monitorPanel.setRefreshRate(rif.getRefreshRate());
			videoPanel.setVideoBoard(rif.getBoard());
			videoPanel.setResolution(rif.getResolutions());
			videoPanel.setDepth(rif.getDepth());
			inputPanel.setCurrentKeyboard();
			inputPanel.setProtocol(rif.getMouseProtocol());
			inputPanel.setDevice(rif.getMouseDevice());
			inputPanel.setEmulate3Button(rif.getEmulate3Buttons());
			input.readMouseCfgFile();
			inputPanel.setMouselessMode(input.isMouselessMode());
		}
		else if ( serverType == XFSVGA )
		{
			videoPanel.setVideoBoard(SVGA_);
			xf86configFile.readXf86confFile();
			videoPanel.setResolution(xf86configFile.getResolutions());
			videoPanel.setDepth(svgaDefaultDepth);
			input.readMouseCfgFile();
			inputPanel.setProtocol(input.getMouseProtocol());
			inputPanel.setDevice(input.getMouseDevice());
			inputPanel.setMouselessMode(input.isMouselessMode());
			inputPanel.setCurrentKeyboard();
			inputPanel.setEmulate3Button(false);
			inputPanel.toggleEmulate3Button(false);
		}
		else	// XFVGA16
		{
			Vector vResolutions = new Vector();
			vResolutions.addElement(defaultVGAResolution);
			videoPanel.setVideoBoard(VGA_);
			videoPanel.setResolution( vResolutions );
			videoPanel.setDepth(vga16DefaultDepth);
			input.readMouseCfgFile();
			inputPanel.setProtocol(input.getMouseProtocol());
			inputPanel.setDevice(input.getMouseDevice());
			inputPanel.setMouselessMode(input.isMouselessMode());
			inputPanel.setCurrentKeyboard();
			inputPanel.setEmulate3Button(false);
			inputPanel.toggleEmulate3Button(false);
		}
		
		// A fresh load counts as not updated, which also sets tested to true through set_updated.
		set_updated(false);

	} // end of setInitialValues

	// write the Xaccel.ini configuration to the given file
	private void writeIniFile( String configFile )
    {
		String resolution;
		String depth;
		String board;
		String keyboard;
		String protocol;
		String device;
		boolean emulate3Button;
		String monitor;
		String refreshrate;

		// defaultValue is consumed here, so default content is written once and later writes use
		// the panels again. The resolution is always 640x480, not a value from rif.
		if (defaultValue)	// defaultValue == true
		{
			rif.setDefaultValues();
			resolution = defaultVGAResolution;
			depth = rif.getDepth();
			board = rif.getBoard();
			keyboard = rif.getKeyboardLayout();
			protocol = rif.getMouseProtocol();
			device = rif.getMouseDevice();
			emulate3Button = rif.getEmulate3Buttons();
			monitor = rif.getMonitor();
			refreshrate = rif.getRefreshRate();
			defaultValue = false;		// has done default mode process
		}
		else
		{
			resolution = videoPanel.getResolution();
			depth = videoPanel.getNumberOfColors();
			board = videoPanel.getVideoBoard();
			keyboard = inputPanel.getKeyboardType();
			protocol = inputPanel.getProtocol();
			device = inputPanel.getDevice();
			emulate3Button = inputPanel.getEmulate3Button();
			monitor = monitorPanel.getMonitorType();
			refreshrate = monitorPanel.getRefreshRate();
		}
		try {

			FileOutputStream out; // declare a file output object
			DataOutputStream p; // declare a data output stream object

			// create a new file output stream
			// connected to the configuration file
			out = new FileOutputStream( configFile );

			// connect data stream to the output stream
			p = new DataOutputStream( out );
			// writeBytes writes only the low eight bits of each character, so every value is
			// stored as one byte per character.
			p.writeBytes ("//\n");
			p.writeBytes ("// Accelerated-X (tm) Display Server\n");
			p.writeBytes ("//\n");
			p.writeBytes ("[SETTINGS]\n");
			p.writeBytes ("\t HotKeyVt = YES;\n");
			p.writeBytes ("\t BackingStore = YES;\n");
			p.writeBytes ("\t SaveUnders = YES;\n");
			p.writeBytes ("\n");
			p.writeBytes ("[FONTPATH]\n");
			p.writeBytes ("\t\"misc/\",\n");
			p.writeBytes ("\t\"75dpi/\",\n");
			p.writeBytes ("\t\"100dpi/\",\n");
			p.writeBytes ("\t\"sys:/java/nwgfx/ace/fonts/misc/\";\n");
			p.writeBytes ("\n");
			p.writeBytes ("[RGBPATH]\n");
			p.writeBytes ("\t\"rgb.txt\";\n");
			p.writeBytes ("\n");
			p.writeBytes ("[KEYBOARD]\n");
			p.writeBytes ("\tLayout = \"" + keyboard + "\";\n");
			p.writeBytes ("\n");
			p.writeBytes ("[MOUSE]\n");
			p.writeBytes ("\tProtocol = " + protocol + ";\n");
			p.writeBytes ("\tDevice = \"" + device + "\";\n");
			p.writeBytes("\tEmulate3Buttons = ");
			if (emulate3Button)
				p.writeBytes("YES;\n");
			else
				p.writeBytes("NO;\n");
			p.writeBytes ("\n");
			p.writeBytes ("[SCREEN]\n");
			p.writeBytes ("\tBoard = \"" + board + "\";\n");
			p.writeBytes ("\tMonitor = \"" + monitor + "\";\n");
			p.writeBytes ("\tDepth = " + depth + ";\n");
			p.writeBytes ("\n");
			p.writeBytes ("\t[RESOLUTIONS]\n");
			// Writes an entry only when the resolution exactly matches a listed size. For example,
			// 1024x768 at rate 70 writes "1024x768@70;", and an unlisted size leaves the section
			// empty.
			for(int jIndex = 0; jIndex < resolutionsArray.length; jIndex++){
	    		if(resolution.compareTo(resolutionsArray[jIndex]) == 0){
	    			p.writeBytes(new StringBuffer("\t\t").append(resolutionsArray[jIndex]).append("@").append(refreshrate).append(";\n\n").toString());
	    			break;
	    		}
	    	}
			p.close();
			out.close();
		}
		catch (IOException e) {
			// issue Save config file error
			showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", configFile, "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
    } // end of function writeIniFile
    

	public boolean get_updated( )
	{
		return updated;
	}
	
	public void set_updated( boolean value )
	{
		// Marking the configuration updated clears tested, and clearing updated (after a load or
		// write) sets tested. Only changes made since the last load or write therefore need a
		// test.
		updated = value;		/* issue tested when new content is changed */
		if (updated)
			set_tested(false);	// false means not tested yet
		else
			set_tested(true);
	}
	
	public boolean get_tested( )
	{
		return tested;
	}
	
	public void set_tested( boolean value)
	{
		// Set to true by both test paths while updated stays true, which makes OK skip the test
		// question.
		tested = value;
	}

	/* GetWindowWidthWithTitle
	 * 1st parameter is title string,
	 * return int value = pixel width of the title in a 14pt monospaced font
	 * plus padding, limited to the screen width minus 40
	 */
	public int GetWindowWidthWithTitle(String sTitle)
	{
		Dimension
		           screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		final int
			NUM_SPACES = 30; // padding in pixels
		int
			nWidthWithTitle;
		Font titleBarFont = new Font("Monospaced", Font.PLAIN, 14 );
		
		// For example, a title 200 pixels wide gives 230. On a screen 1024 pixels wide the result
		// is capped at 984.
		nWidthWithTitle = getToolkit().getFontMetrics( titleBarFont ).stringWidth(sTitle) + NUM_SPACES;
		
		if( nWidthWithTitle > screenSize.width - 40 )
			nWidthWithTitle = screenSize.width - 40;


		return nWidthWithTitle;
	}

	/* resizeToIncludeTitle
	 * 1st parameter: the component you plan to add
	 * 2nd parameter: length value (long edge)
	 */
	public void resizeToIncludeTitle( Component newComp, int nLength )
	{
		Dimension
			oldSize = newComp.getPreferredSize();
		
		// Only ever widens. The actual size, not the preferred size, becomes nLength by the
		// preferred height, and the component is invalidated for relayout; a smaller nLength
		// changes nothing.
		if( nLength > oldSize.width ) {
			newComp.setSize( nLength, oldSize.height );
			newComp.invalidate();
		}
	}

	/* normalize
	 * make sure all elements in vector vInput are in vector vValidValues
	 * if not then not put it in return vector
	 * @Vector vInput is input vector need judge
	 * @Vector vValidValues is the valid values vector
	 * @return Vector vRet is the result after judgement
	 */
	public Vector normalize( Vector vInput, Vector vValidValues )
	{
		Vector vRet;

		vRet = new Vector();
		// Keeps the order and duplicates of vInput. For example, [a, x, a] checked against [a, b]
		// gives [a, a]. contains compares with equals, and an empty input returns an empty vector.
		int i = 0, j = vInput.size();
		for( i = 0; i < j; i++ )
		{
			Object o = vInput.elementAt(i);
			if( vValidValues.contains( o ) )
				vRet.addElement( o );
		}

		return vRet;
	}

	public void setServerType(int serverType)
	{
		// Only sets the field; the constructor uses it to restore the xservrc type after loading
		// AccelX values.
		this.serverType = serverType;
	}

	public int getServerType()
	{
		return serverType;
	}
	
	public void setMonitorTab(boolean b)
	{
		// Index 1 is the monitor tab, per the constructor's add order.
		tabs.setEnabledAt(1, b);
	}
}
