/*
 * Reads and rewrites the load line in the nwgfx/xservrc file under XSetup.javaHome, which picks
 * the X server to start. readXservrcFile maps that file back to an XSetup server constant. Both
 * writeXservrc overloads build a line from such a constant and pass it to writeXservrcFile, which
 * replaces the file.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

class XservrcFile implements XSetupPath {

	/*
	 *  Reads the load line from the xservrc file
	 *  and determines the server startup method
	 *  (0 = xfvga16, 1 = xfsvga, 2 = xaccel, -1 = none found).
	 *
	 */

    public static int readXservrcFile() throws IOException, FileNotFoundException {
						

		// -1 remains only if no uncommented line names a known server; a later matching line
		// overrides an earlier one.
		int serverFlag = -1;
		String s;
		InputStreamReader istrm = 
				new FileReader(XSetup.javaHome + "nwgfx/xservrc"); 
		BufferedReader dataIn= new BufferedReader(istrm); 
		try {
			while ((s = dataIn.readLine()) != null) {
				// A line containing '#' anywhere is skipped whole.
				if (s.indexOf("#") == -1) {
					// Matching is case-insensitive substring search, tried in the order xfvga16,
					// xfsvga, xaccel.
					if (s.toLowerCase().indexOf("xfvga16") != -1) {
						serverFlag = XSetup.XFVGA16;
					}
					else if (s.toLowerCase().indexOf("xfsvga") != -1) {
						serverFlag = XSetup.XFSVGA;
					}
					else if (s.toLowerCase().indexOf("xaccel") != -1) {
						serverFlag = XSetup.ACCELX;
					}
				}
			}
		}catch (IOException e) { }	
		dataIn.close();
		istrm.close();
		return serverFlag;
	}	
	   
	/*
	 *  This Method writes out the {X startup} line
	 *  defining what X server should be loaded.
	 *
	 */

    public static void writeXservrc(int serverFlag) throws IOException {

		String toWrite;
		// Any other flag, -1 included, yields the plain xaccel line.
		if (serverFlag == XSetup.XFVGA16) 
									/* xfvga16 */	
			toWrite = "load xfvga16 -quiet " +
					 "-xf86config $JAVA_HOME/nwgfx/xf86conf -s 32762";
		else if (serverFlag == XSetup.XFSVGA) 
									/* xfsvga */
			toWrite = "load xfsvga -quiet " +
					 "-xf86config $JAVA_HOME/nwgfx/xf86conf -s 32762";
		else 							/* xaccel */
			toWrite = "load xaccel";
		writeXservrcFile(toWrite);
	}

	/**
	 * The mp and md strings are appended verbatim, except on the xaccel line, which ignores them.
	 */
	public static void writeXservrc(int serverFlag, String mp,
					 String md) throws IOException {
		String toWrite;
		if (serverFlag == XSetup.XFVGA16) 
									/* xfvga16 */	
			toWrite = "load xfvga16 -quiet " +
					 "-xf86config $JAVA_HOME/nwgfx/xf86conf -s 32762" + 
					 " -mp " + mp + " -md " + md;
		else if (serverFlag == XSetup.XFSVGA) 
									/* xfsvga */
			toWrite = "load xfsvga -quiet " +
					 "-xf86config $JAVA_HOME/nwgfx/xf86conf -s 32762" +
					 " -mp " + mp + " -md " + md;
		else 							/* xaccel */
			toWrite = "load xaccel";
		writeXservrcFile(toWrite);

	}

	public static void writeXservrcFile(String toWrite) throws IOException {

		String xservrcFile = XSetup.javaHome + "nwgfx/xservrc";
		// Opening truncates the file, and no newline is added after the line.
		FileOutputStream fopStr= new FileOutputStream(xservrcFile);

		try {
			for (int i = 0; i < toWrite.length(); i++) {
				// write(int) stores each char as its low eight bits.
				fopStr.write(toWrite.charAt(i));
			}
		} catch (IOException e) { fopStr.close(); throw e; }
		fopStr.flush();     
		fopStr.close();
		return;
	}
	
}
