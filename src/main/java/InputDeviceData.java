import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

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

   public void writeMouseCfgFile( String protocol, String device )
   {
      FileOutputStream mouseCfg;
      String content;

      try
      {
         mouseCfg = new FileOutputStream(  XSetup.javaHome +
             "nwgfx/mouse.cfg") ;
      }
      catch ( IOException e )
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
         return;
      }
      content = "# Do Not Edit, Auto Generated.\n-mp " + protocol + " -md " + device;

      try
      {
         for (int i = 0; i < content.length() ; i++)
            mouseCfg.write(content.charAt( i ));
      }
      catch ( IOException e)
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
      }

      try
      {
         mouseCfg.flush();
         mouseCfg.close();
      }
      catch ( IOException e)
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "IOException ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
      }
   }

   public void readMouseCfgFile()
   {
      BufferedReader stream;
      InputStreamReader reader;
      String line;
      StringTokenizer st;

      try
      {
         reader = new FileReader( XSetup.javaHome + "nwgfx/mouse.cfg" );
      }
      catch (java.io.FileNotFoundException e )
      {
         XSetup.showOkDialog( "XAccelerated FrameStr", "FileNotFound ErrorStr",  XSetup.javaHome +
             "nwgfx/mouse.cfg", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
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
            line = stream.readLine();
         } while  ( (line != null) && (! ((line.indexOf("#") == -1) && (line.indexOf("-mp") != -1))) );

         if ( line != null )   // null means end of file without a -mp line
         {
            st = new StringTokenizer(line," ", false);

            while ( st.hasMoreElements() )
            {
               line = st.nextToken();
               if ( line.toLowerCase().compareTo("-mp") == 0)
               {
                  mouseProtocol = st.nextToken();
               }
               else if ( line.toLowerCase().compareTo("-md") == 0 )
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
          "nwgfx/mouse.cfg", "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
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
       String from_fileStr = XSetup.javaHome +
           "nwgfx/locale/keyboards/" +  "xmodmap." + type;
       String to_fileStr = XSetup.javaHome +
          "nwgfx/xmodmap.def";

       from_file = new File ( from_fileStr );
       to_file   = new File ( to_fileStr );

       try
       {
           xfin = new FileInputStream ( from_file );
       }
       catch (IOException e)
       {
           XSetup.showOkDialog( "XAccelerated FrameStr", "FileNotFound ErrorStr", from_fileStr,
                            "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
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
                            "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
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
                            "OK ButtonStr", JOptionPane.ERROR_MESSAGE);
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
