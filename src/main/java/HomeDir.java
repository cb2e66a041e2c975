/**
 * The system's Java home, from the JAVA_HOME environment variable, ending in "/".
 */
public class HomeDir
{
	public String javaHome;

	public HomeDir()
	{
		javaHome = System.getenv("JAVA_HOME");
		if ( !javaHome.endsWith("/") )
			javaHome += "/";
	}
}
