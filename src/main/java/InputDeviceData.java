import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * This class keeps the current keyboard and mouse settings.
 */

public class InputDeviceData
implements XSetupPath
{
   String  mouseProtocol = new String();
   String  mouseDevice   = new String();  // could be MOUSELESS.
   boolean mouselessMode = false;
   public boolean isMouselessMode()
   {
      return mouselessMode ;
   }
   public String getMouseProtocol()
   {
      return mouseProtocol ;
   }
   public String getMouseDevice()
   {
      return mouseDevice ;
   }

   public InputDeviceData()
   {
   }

   /**
    * Writes the Mouse Protocol & port into mouse.cfg
    */

   public void writeMouseCfgFile( String s1, String s2 )
   {
      FileOutputStream mouseproto;
      String s3;

      try
      {
         mouseproto = new FileOutputStream(  XSetup.javaHome +
             "nwgfx/mouse.cfg") ;
      }
      catch ( IOException e )
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", 0);
         return;
      }
      s3 = new String("# Do Not Edit, Auto Generated.\n-mp " + s1 + " -md " + s2);

      try
      {
         for (int i = 0; i < s3.length() ; i++)
            mouseproto.write(s3.charAt( i ));
      }
      catch ( IOException e)
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", 0);
      }

      try
      {
         mouseproto.flush();
         mouseproto.close();
      }
      catch ( IOException e)
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", 0);
      }
   }

   public void readMouseCfgFile()
   {
      BufferedReader stream;
      InputStreamReader reader;
      String s4 = new String();
      StringTokenizer st;

      try
      {
         reader = new FileReader( XSetup.javaHome + "nwgfx/mouse.cfg" );
      }
      catch (java.io.FileNotFoundException e )
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "FileNotFound ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", 0);
         mouseProtocol = "PS/2";
         mouseDevice = "PS/2";
         return;
      }
      stream = new BufferedReader( reader );
      try
      {
// skip comment lines and lines without -mp
         do
         {
            s4 = stream.readLine();
         } while  ( (s4 != null) && (! ((s4.indexOf("#") == -1) && (s4.indexOf("-mp") != -1))) );

         if ( s4 != null )   // null means end of file without a -mp line
         {
            st = new StringTokenizer(s4," ", false);

            while ( st.hasMoreElements() )
            {
               s4 = st.nextToken();
               if ( s4.toLowerCase().compareTo("-mp") == 0)
               {
                  mouseProtocol = st.nextToken();
               }
               else if ( s4.toLowerCase().compareTo("-md") == 0 )
               {
                  mouseDevice = st.nextToken();
               }
            }
         }
         stream.close();
      }
      catch ( IOException ioe )
      {
         try
         {
            XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
          "nwgfx/mouse.cfg", "OK ButtonStr", 0);
            stream.close();
            reader.close();
         }
         catch (IOException twotimes) {}
      }
      if ( mouseDevice.toUpperCase().compareTo("MOUSELESS") == 0 )
      {
         mouselessMode = true;
      }
      if (  ( mouseProtocol == null) 
             ||
            ( mouseProtocol.toUpperCase().compareTo("MOUSELESS") == 0 ))
      {
         mouseProtocol = "PS/2";
      }
      if ( ( mouseDevice == null ) 
            ||      
         (mouseDevice.toUpperCase().compareTo("MOUSELESS") == 0) )
      {
         mouseDevice = "PS/2";
      }
   }

   public void copyXmodmapFile( String type )
   {
       File from_file;
       File to_file;
       FileInputStream xfin = null;
       FileOutputStream xfout = null;
       int length;
       byte[] buffer = new byte[1024];
       String from_fileStr = String.valueOf( XSetup.javaHome +
           "nwgfx/locale/keyboards/" +  "xmodmap." + type );
       String to_fileStr = String.valueOf( XSetup.javaHome +
          "nwgfx/xmodmap.def" );

       from_file = new File ( from_fileStr );
       to_file   = new File ( to_fileStr );

       try
       {
           xfin = new FileInputStream ( from_file );
       }
       catch (IOException e)
       {
           XSetup.showOkDialog( "XAccelerated FrameStr", "FileNotFound ErrorStr", from_fileStr,
                            "OK ButtonStr", 0);
           return;
       }

       try
       {
           xfout = new FileOutputStream ( to_file );

           while ( ( length = xfin.read(buffer) ) != -1)
               xfout.write(buffer,0,length);
       }
       catch (IOException e)
       {
           XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr", to_fileStr,
                            "OK ButtonStr", 0);
       }
       try
       {
           if ( xfin != null ) xfin.close();
           if ( xfout == null ) return;
           xfout.close();
       }
       catch (IOException e)
       {
           XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr", from_fileStr + "\n" + to_fileStr,
                            "OK ButtonStr", 0);
       }
   }


   public void createDefaultXmodmapFile( String type )
   {
   /* IF there's no xmodmap, copy the correct one */
       File xmodmapFile = new File( XSetup.javaHome +
          "nwgfx/xmodmap.def" );
       if ( xmodmapFile.exists() ) return;

       copyXmodmapFile( type );
   }
}
