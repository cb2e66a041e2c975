import java.util.ResourceBundle;

/**
 * The strings of one resource bundle for the default locale.
 */
public class XSetupI18n
{
	private ResourceBundle bundle;

	public XSetupI18n(String baseName)
	{
		bundle = ResourceBundle.getBundle(baseName);
	}

	public String getI18nStr(String key)
	{
		return bundle.getString(key);
	}
}
