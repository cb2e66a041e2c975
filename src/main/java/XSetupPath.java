/**
 * Marks the classes that read and write files below the Java home of the server's system volume.
 */
interface XSetupPath
{
}
