/*
 * Parses the ini file line by line into fields that the getters return after readIniFile. Keys are
 * compared exactly and case-sensitively. Section headers and unknown keys are skipped, so a key is
 * taken in whatever section it appears, and a later line overwrites an earlier one. When the file
 * has no Board line, every value goes back to the defaults.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Reads the accelerated server's sys:/etc/Xaccel.ini, in the format that XSetup.writeIniFile
 * writes: sections in [ ], "Key = value;" lines, "//" comments, and "WxH@rate;" resolution lines.
 */
public class ReadIniFile
{
	private String board;
	private String monitor;
	private String depth;
	private String refreshRate;
	private Vector resolutions;
	private String keyboardLayout;
	private String mouseProtocol;
	private String mouseDevice;
	private boolean emulate3Buttons;

	/**
	 * Returns false, with the default values set, when the file is missing or names no board.
	 */
	public boolean readIniFile()
	{
		// Defaults come first, so any key the file lacks keeps its default.
		setDefaultValues();
		Vector readResolutions = new Vector();
		boolean boardFound = false;
		try
		{
			BufferedReader in = new BufferedReader(new FileReader("sys:/etc/Xaccel.ini"));
			String line;
			while ( (line = in.readLine()) != null )
			{
				// The comment is cut before trimming and before the ";" is removed: "\tDepth = 8;
				// // note" becomes "\tDepth = 8; ", then "Depth = 8;", then "Depth = 8".
				if ( line.indexOf("//") != -1 )
					line = line.substring(0, line.indexOf("//"));
				line = line.trim();
				if ( line.endsWith(";") )
					line = line.substring(0, line.length() - 1);
				int equals = line.indexOf('=');
				if ( equals == -1 )
				{
					// a resolution line, "1024x768@75", or no setting
					int at = line.indexOf('@');
					// "1024x768@75" adds "1024x768" and sets the rate to "75"; each such line
					// overwrites the rate, so the last resolution line decides it.
					if ( at != -1 )
					{
						readResolutions.addElement(line.substring(0, at).trim());
						refreshRate = line.substring(at + 1).trim();
					}
					continue;
				}
				String key = line.substring(0, equals).trim();
				String value = line.substring(equals + 1).trim();
				// Removes one pair of quotes: "\"Generic Monitor\"" becomes Generic Monitor; a
				// lone quote has length 1 and is kept as it is.
				if ( value.startsWith("\"") && value.endsWith("\"") && value.length() > 1 )
					value = value.substring(1, value.length() - 1);

				// Emulate3Buttons is true only for YES in any case; every other value gives false.
				if ( key.equals("Board") )
				{
					board = value;
					boardFound = true;
				}
				else if ( key.equals("Monitor") )
					monitor = value;
				else if ( key.equals("Depth") )
					depth = value;
				else if ( key.equals("Layout") )
					keyboardLayout = value;
				else if ( key.equals("Protocol") )
					mouseProtocol = value;
				else if ( key.equals("Device") )
					mouseDevice = value;
				else if ( key.equals("Emulate3Buttons") )
					emulate3Buttons = value.equalsIgnoreCase("YES");
			}
			in.close();
		}
		catch (IOException e)
		{
			// a missing file names no board
		}
		// Also reached after a read error; values read before the error are kept if a Board line
		// was already seen.
		if ( !boardFound )
		{
			setDefaultValues();
			return false;
		}
		// The default single resolution is kept when the file lists none.
		if ( readResolutions.size() > 0 )
			resolutions = readResolutions;
		return true;
	}

	public void setDefaultValues()
	{
		board = XSetup.VGA_;
		monitor = "Generic Monitor";
		depth = XSetup.vga16DefaultDepth;
		refreshRate = "60";
		resolutions = new Vector();
		resolutions.addElement(XSetup.defaultVGAResolution);
		keyboardLayout = XSetup.defaultKeyboard;
		mouseProtocol = XSetup.defaultMouseProtocol;
		mouseDevice = XSetup.defaultMouseDevice;
		emulate3Buttons = false;
	}

	public String getBoard()
	{
		return board;
	}

	public String getMonitor()
	{
		return monitor;
	}

	public String getDepth()
	{
		return depth;
	}

	public String getRefreshRate()
	{
		return refreshRate;
	}

	public Vector getResolutions()
	{
		return resolutions;
	}

	public String getKeyboardLayout()
	{
		return keyboardLayout;
	}

	public String getMouseProtocol()
	{
		return mouseProtocol;
	}

	public String getMouseDevice()
	{
		return mouseDevice;
	}

	public boolean getEmulate3Buttons()
	{
		return emulate3Buttons;
	}
}
