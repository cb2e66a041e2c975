import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * Tells whether another running copy of the program holds its lock file in the temporary folder.
 * The first copy takes the lock and keeps it until it exits.
 */
public class OneInstance
{
	private static FileLock lock;

	public boolean IsInstanceRunning(String name)
	{
		try
		{
			if ( lock == null )
				lock = new RandomAccessFile(new File(System.getProperty("java.io.tmpdir"), name + ".lock"), "rw").getChannel().tryLock();
			return lock == null;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
