import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;

/**
 * Shows a JavaHelp help set from the class path.
 */
public class Help
{
	/**
	 * Opens the help set at the topic with map ID id, or at its home page for null. False when the
	 * help set cannot be found or loaded.
	 */
	public static boolean launchHelp( String helpSetName, String id )
	{
		ClassLoader loader = Help.class.getClassLoader();
		URL url = HelpSet.findHelpSet(loader, helpSetName);
		if ( url == null )
			return false;
		try
		{
			HelpBroker broker = new HelpSet(loader, url).createHelpBroker();
			if ( id != null )
				broker.setCurrentID(id);
			broker.setDisplayed(true);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
