/**
 * Breaks the long lines of a dialog's message at a space, so dialogs stay narrow.
 */
public class StrFormat
{
	static final int LINE_WIDTH = 60;

	public String formatLine(String text)
	{
		StringBuffer out = new StringBuffer(text);
		int lineStart = 0;
		int lastSpace = -1;
		for ( int i = 0; i < out.length(); i++ )
		{
			char c = out.charAt(i);
			if ( c == '\n' )
			{
				lineStart = i + 1;
				lastSpace = -1;
				continue;
			}
			if ( c == ' ' )
				lastSpace = i;
			if ( i - lineStart >= LINE_WIDTH && lastSpace != -1 )
			{
				out.setCharAt(lastSpace, '\n');
				lineStart = lastSpace + 1;
				lastSpace = -1;
			}
		}
		return out.toString();
	}
}
