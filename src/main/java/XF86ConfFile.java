import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * The XF86Config file of the SVGA server, javaHome + "nwgfx/xf86conf": its resolutions are the
 * quoted modes of its Modes lines.
 */
public class XF86ConfFile
{
	private String fileName = XSetup.javaHome + "nwgfx/xf86conf";
	private Vector resolutions = new Vector();

	public void readXf86confFile()
	{
		resolutions = new Vector();
		Vector lines = readLines();
		for ( int i = 0; lines != null && i < lines.size(); i++ )
		{
			Vector modes = getModes((String) lines.elementAt(i));
			if ( modes != null )
				resolutions.addAll(modes);
		}
	}

	public Vector getResolutions()
	{
		return resolutions;
	}

	/**
	 * Makes every Modes line name the one given resolution and keeps all other lines.
	 */
	public void writeXf86confFile(String resolution)
	{
		Vector lines = readLines();
		if ( lines == null )
			return;
		try
		{
			FileWriter out = new FileWriter(fileName);
			for ( int i = 0; i < lines.size(); i++ )
			{
				String line = (String) lines.elementAt(i);
				if ( getModes(line) != null )
					line = line.substring(0, line.indexOf("Modes")) + "Modes \"" + resolution + "\"";
				out.write(line + "\n");
			}
			out.close();
		}
		catch (IOException e)
		{
			XSetup.showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", fileName, "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * The quoted modes of a Modes line, or null for any other line.
	 */
	private static Vector getModes(String line)
	{
		StringTokenizer st = new StringTokenizer(line, "\"");
		if ( !st.hasMoreTokens() || !st.nextToken().trim().equals("Modes") )
			return null;
		Vector modes = new Vector();
		while ( st.hasMoreTokens() )
		{
			String mode = st.nextToken();
			if ( mode.trim().length() > 0 )
				modes.addElement(mode);
		}
		return modes;
	}

	// the file's lines, or null after showing why it could not be read
	private Vector readLines()
	{
		Vector lines = new Vector();
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(fileName));
			String line;
			while ( (line = in.readLine()) != null )
				lines.addElement(line);
			in.close();
			return lines;
		}
		catch (FileNotFoundException e)
		{
			XSetup.showOkDialog("XAccelerated FrameStr", "FileNotFound ErrorStr", fileName, "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		catch (IOException e)
		{
			XSetup.showOkDialog("XAccelerated FrameStr", "IOException ErrorStr", fileName, "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
		}
		return null;
	}
}
