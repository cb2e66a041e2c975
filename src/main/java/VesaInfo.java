/**
 * The binding to the native library "vesa", which XSetup loads: it sets a video mode and restarts
 * the console's GUI.
 */
public class VesaInfo
{
	public native boolean RestartGUI();

	public native void SetResolution(int width, int height, int depth);
}
