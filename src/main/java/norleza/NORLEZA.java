/*
 * Starts either an AWT menu window or an unattended run. Both drive one shared BACCA object and
 * log progress to the file norleza.chk. main picks the mode from the argument count: with no
 * arguments or one, grafika builds the window, and with two, auto reads the task file and forms
 * the input layer directly. In the window, each menu item carries an action command string, and
 * actionPerformed turns it into a number through command. A switch then calls the matching BACCA
 * method and reports the result or the IOException in a dialog. All state lives in static fields
 * shared by main, grafika and the handler.
 */
package norleza;

import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

public class NORLEZA extends Frame implements ActionListener
{
    private static final long serialVersionUID = 1L;

    /**
     * The single BACCA instance; every menu action and the automated run read and change its
     * fields, such as sFileName1, bytes1 and the cut values.
     */
    static BACCA cerasus1;

    /**
     * Window title, also placed at the start of the log line written when main starts.
     */
    static String sEtiquette = "P I N U S  -  0 1";
    /**
     * The one frame; grafika registers it as listener on every menu item, so all clicks arrive at
     * its actionPerformed.
     */
    static NORLEZA myFrame1 = null;
    /**
     * Supplies the window position and size that grafika reads.
     */
    static LANDSCAPE lan1 = null;
    /**
     * Text table for dialogs: in each row of senten1, element 0 goes before a value and element 1
     * after it.
     */
    static INFORMATION info1 = new INFORMATION( );

    /**
     * Log file norleza.chk in the working directory, shared by every step; Close replaces both
     * writers, so code must always use the current field values.
     */
    static FileWriter file00 = null;
    static PrintWriter printwriter00 = null;
    static String sMatrixName1;
    /**
     * Counter for matrix file names; each Cut adds one before use, so the first Cut writes 101.txt
     * and the next writes 102.txt.
     */
    static int iMatrixName1 = 100;

    /**
     * Folder the BMP chooser opens in; it is also handed to BACCA as sFullPath1.
     */
    static String sPath1 = "c:\\users\\jdoe\\eclipse-w1\\Norleza\\";

    // main
    public static void main( String[ ] args )  throws IOException
    {
        // The task number and project folder are only written to the log and are not passed on.
        int iTask = 0;
        String sTaskDir = "";
        cerasus1 = new BACCA( );
        // Opened before either mode so every later step can log; without the append flag, any
        // earlier norleza.chk is overwritten.
        file00 = new FileWriter( "norleza.chk" );
        printwriter00 = new PrintWriter( file00 );
        myFrame1 = new NORLEZA( );
        // Must exist before grafika runs, because grafika reads its position and size fields.
        lan1 = new LANDSCAPE( );

        // No arguments means task 1 in graphical mode; the log stays open while the window runs
        // and is closed by the window-closing handler or Exit.
        if( args.length == 0 )
        {
            iTask = 1;
            printwriter00.write( " ********** " + sEtiquette + " starts, \n"
                + iTask + " , first  regime (graphical), project = REQUESTED **********\n" );
            NORLEZA.grafika();
            return;
        }
        // NumberFormatException
        if( args.length == 1 )
        {
             // One argument is parsed as the task number; a non-numeric value throws
             // NumberFormatException out of main before any log line or window appears.
             iTask = Integer.parseInt( args[0] );
             printwriter00.write( " ********** " + sEtiquette + " starts, \n"
             + iTask + " , first  regime (graphical), project = REQUESTED **********\n" );
             NORLEZA.grafika();
        }
        // NumberFormatException
        else if( args.length == 2 )
        {
             // Two arguments give the task number and project folder, then the automated mode runs
             // with no window. The log is closed here because this mode has no window handler to
             // close it. With three or more arguments no branch runs.
             iTask = Integer.parseInt( args[0] );
             sTaskDir = args[1];
             printwriter00.write( " ********** " + sEtiquette + " starts, \n"
             + iTask + " , second regime (automated), project = " + sTaskDir + " **********\n" );
             NORLEZA.auto();
             printwriter00.close( );
             return;
        }
    } // main

    /**
     * Maps a menu action command to the case number used in actionPerformed. The tens digit
     * matches the menu, so "cut" in DO gives 31. Any other string gives 0, which matches no case,
     * so the click does nothing.
     */
    int command( String cmd1 )
    {
    	if(        cmd1 == "open_bmp"         ) return 11;
    	else if( cmd1 == "close"            ) return 12;
    	else if( cmd1 == "exit"             ) return 13;
    	else if( cmd1 == "show_content"     ) return 21;
    	else if( cmd1 == "information"      ) return 22;
    	else if( cmd1 == "show_reverted"    ) return 23;
    	else if( cmd1 == "cut"              ) return 31;
    	else if( cmd1 == "read_task_list"   ) return 32;
    	else if( cmd1 == "form_input_layer" ) return 33;
    	else if( cmd1 == "travel_from_00"   ) return 34;
    	else if( cmd1 == "about"            ) return 51;
    	else return 0;
    }

    /**
     * Runs without a window the same two BACCA steps as the Read Task List and Form Input Layer
     * items, in that order; an IOException propagates out of main.
     */
    static void auto( ) throws IOException
	{
		cerasus1.task_file_read( );
		cerasus1.input_layer_formation( );
	}

    static void grafika( )
	{
		// Position and size come from lan1, which main created first.
		myFrame1.setTitle( sEtiquette );
        myFrame1.setLocation( lan1.ix0MainWin, lan1.iy0MainWin );
		myFrame1.setSize( lan1.iWidth1, lan1.iHeight1 );

        // Each item's action command below must match a string in command, or its click is
        // ignored.
        MenuBar myMenuBar0 = new MenuBar( );
        myFrame1.setMenuBar( myMenuBar0 );

        Menu myMenu1 = new Menu( "FILE" );
        myMenuBar0.add( myMenu1 );

        Menu myMenu2 = new Menu( "IMAGE" );
        myMenuBar0.add( myMenu2 );

        Menu myMenu3 = new Menu( "DO" );
        myMenuBar0.add( myMenu3 );

        Menu myMenu5 = new Menu( "HELP" );
        myMenuBar0.add( myMenu5 );

        MenuItem myMenuItem11 = new MenuItem( "Open *.BMP" );
        myMenuItem11.addActionListener( myFrame1 );
        myMenuItem11.setActionCommand( "open_bmp" );
        myMenu1.add( myMenuItem11 );

        MenuItem myMenuItem12 = new MenuItem( "Close" );
        myMenuItem12.addActionListener( myFrame1 );
        myMenuItem12.setActionCommand( "close" );
        myMenu1.add( myMenuItem12 );

        MenuItem myMenuItem13 = new MenuItem( "Exit" );
        myMenuItem13.addActionListener( myFrame1 );
        myMenuItem13.setActionCommand( "exit" );
        myMenu1.add( myMenuItem13 );

        MenuItem myMenuItem21 = new MenuItem( "Show Content" );
        myMenuItem21.addActionListener( myFrame1 );
        myMenuItem21.setActionCommand( "show_content" );
        myMenu2.add( myMenuItem21 );

        MenuItem myMenuItem22 = new MenuItem( "Information" );
        myMenuItem22.addActionListener( myFrame1 );
        myMenuItem22.setActionCommand( "information" );
        myMenu2.add( myMenuItem22 );

        MenuItem myMenuItem23 = new MenuItem( "Show Reverted" );
        myMenuItem23.addActionListener( myFrame1 );
        myMenuItem23.setActionCommand( "show_reverted" );
        myMenu2.add( myMenuItem23 );

        MenuItem myMenuItem31 = new MenuItem( "Cut" );
        myMenuItem31.addActionListener( myFrame1 );
        myMenuItem31.setActionCommand( "cut" );
        myMenu3.add( myMenuItem31 );

        MenuItem myMenuItem32 = new MenuItem( "Read Task List" );
        myMenuItem32.addActionListener( myFrame1 );
        myMenuItem32.setActionCommand( "read_task_list" );
        myMenu3.add( myMenuItem32 );

        MenuItem myMenuItem33 = new MenuItem( "Form Input Layer" );
        myMenuItem33.addActionListener( myFrame1 );
        myMenuItem33.setActionCommand( "form_input_layer" );
        myMenu3.add( myMenuItem33 );

        MenuItem myMenuItem34 = new MenuItem( "Travel from 00" );
        myMenuItem34.addActionListener( myFrame1 );
        myMenuItem34.setActionCommand( "travel_from_00" );
        myMenu3.add( myMenuItem34 );

        MenuItem myMenuItem51 = new MenuItem( "About..." );
        myMenuItem51.addActionListener( myFrame1 );
        myMenuItem51.setActionCommand( "about" );
        myMenu5.add( myMenuItem51 );

        // Closing the window closes the log writer first, so buffered lines reach norleza.chk
        // before the process exits.
        myFrame1.addWindowListener( new WindowAdapter( )
        {
              public void windowClosing( WindowEvent we )
              {
                  printwriter00.close( );
                  System.exit(0);
              }
        }
        );

        myFrame1.setVisible( true );
	}

	/**
	 * Handles every menu click. Each case builds sConclusions for its dialog, and a failing step
	 * shows the exception text and breaks before the success message.
	 */
	public void actionPerformed( ActionEvent e )
	{
		String cmd;
		cmd = e.getActionCommand( );
		int iCmd;
		iCmd = command( cmd );
		String sConclusions = "";

	    switch( iCmd )
	    {
	    	case 11:
		    {
			    FileSystemView fsv1 = FileSystemView.getFileSystemView( );
				// Opens in sPath1 and allows files or folders to be chosen; the filter lists only
				// .bmp files.
				JFileChooser chooser1 = new JFileChooser( sPath1, fsv1 );
				chooser1.setFileSelectionMode( JFileChooser.FILES_AND_DIRECTORIES );
				FileNameExtensionFilter filter1 = new FileNameExtensionFilter(
		        "BMP Images", "bmp" );
		        chooser1.setFileFilter( filter1 );
		        int iReturnVal = chooser1.showOpenDialog( this );
		        // Cancelling the dialog skips loading entirely and leaves BACCA unchanged.
		        if( iReturnVal == JFileChooser.APPROVE_OPTION )
		        {
				   File fn1 = chooser1.getSelectedFile( );
				   String sRequestedFile = fn1.toString( );
				   cerasus1.sFileName1 = sRequestedFile;
				   // Stores the chooser's starting folder, not the folder of the chosen file.
				   cerasus1.sFullPath1 = sPath1;
				   cerasus1.show_bmp_file_name( printwriter00 );
				   try
				   {
				       // Raw bytes are read first, then the content is parsed from the same file;
				       // an IOException skips the success dialog.
				       cerasus1.read_bytes_bmp_file_1( sRequestedFile, printwriter00 );
				       cerasus1.read_BMP_content_1( sRequestedFile, printwriter00 );
				   }
				   catch (IOException e1)
				   {
				       e1.printStackTrace( );
				       JOptionPane.showMessageDialog( null, e1.toString( ), "Open bmp", JOptionPane.ERROR_MESSAGE );
				       break;
				   }
				   // Row 1 of senten1 frames the chosen file name.
				   sConclusions = info1.senten1[ 1 ][ 0 ] + cerasus1.sFileName1 +
				   info1.senten1[ 1 ][ 1 ];
			       JOptionPane.showMessageDialog( null, sConclusions, "Open bmp", JOptionPane.INFORMATION_MESSAGE );
		        } // if()
		        break;
		    }

	        case 12:
	     	{
				// Drops the loaded image bytes, then restarts the log; reopening with append set
				// to true keeps what was already written instead of erasing it.
				cerasus1.bytes1 = null;
				printwriter00.close( );
				try
				{
					file00.close( );
					file00 = new FileWriter( "norleza.chk", true );
					printwriter00 = new PrintWriter( file00 );
				}
				catch (IOException e1)
				{
					e1.printStackTrace( );
				}
		        break;
		    }

	        case 13:
	     	{
				// Releases the image and closes the log before terminating; System.exit does not
				// return, so the following break is not reached.
				cerasus1.bytes1 = null;
				printwriter00.close( );
				try
				{
					file00.close( );
				}
				catch (IOException e1)
				{
					e1.printStackTrace( );
				}
			    System.exit( 0 );
			    break;
		    }

	        case 21:
		    {
		    	sConclusions = cerasus1.show_content_s( ) + "\n";
		        JOptionPane.showMessageDialog( null, sConclusions, "SHOW show_content", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 22:
		    {
		    	// Rows 2 to 5 frame width, height, color planes and bits per pixel, which are the
		    	// values held in BACCA from the last Open.
		    	sConclusions = info1.senten1[ 2 ][ 0 ] + cerasus1.iImageWidth + info1.senten1[ 2 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 3 ][ 0 ] + cerasus1.iImageHeight + info1.senten1[ 3 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 4 ][ 0 ] + cerasus1.iColorPlanes + info1.senten1[ 4 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 5 ][ 0 ] + cerasus1.iBitsPerPixel + info1.senten1[ 5 ][ 1 ] + "\n";
		        JOptionPane.showMessageDialog( null, sConclusions, "IMAGE info", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 23:
		    {
		    	sConclusions = cerasus1.show_content_sr( ) + "\n";
		        JOptionPane.showMessageDialog( null, sConclusions, "SHOW show_content", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 31:
	     	{
		    	// Cut values are set first, so the dialog below shows iX0, iDeltaX, iX1, iY0,
		    	// iDeltaY and iY1 as they stand after this call.
		    	cerasus1.set_cut_param( );
		    	// The counter advances even if form_matrix fails later, so a failed cut still uses
		    	// up a file number.
		    	iMatrixName1++;
		    	sMatrixName1 = String.valueOf( iMatrixName1 ) + ".txt";
			    sConclusions = info1.senten1[ 6 ][ 0 ] + cerasus1.iX0 + info1.senten1[ 6 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 7 ][ 0 ] + cerasus1.iDeltaX + info1.senten1[ 7 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 8 ][ 0 ] + cerasus1.iX1 + info1.senten1[ 8 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 9 ][ 0 ] + cerasus1.iY0 + info1.senten1[ 9 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 10 ][ 0 ] + cerasus1.iDeltaY + info1.senten1[ 10 ][ 1 ] + "\n";
			    sConclusions = sConclusions + info1.senten1[ 11 ][ 0 ] + cerasus1.iY1 + info1.senten1[ 11 ][ 1 ] + "\n";
		        JOptionPane.showMessageDialog( null, sConclusions, "DO cut", JOptionPane.INFORMATION_MESSAGE );
		        try
		    	{
			        // Writes the matrix to the file named sMatrixName1; that name is shown only if
			        // this call succeeds.
			        cerasus1.form_matrix( sMatrixName1 );
		    	}
		    	catch (IOException e1)
		    	{
				    e1.printStackTrace( );
				    JOptionPane.showMessageDialog( null, e1.toString( ), "DO cut", JOptionPane.ERROR_MESSAGE );
				    break;
		    	}
			        JOptionPane.showMessageDialog( null, sMatrixName1 + "  done.", "DO cut", JOptionPane.INFORMATION_MESSAGE );
			        break;
			    }

	        case 32:
		    {
		    	try
		    	{
			        // Reads the task list; only success leads to the dialog naming
			        // norleza_task.txt.
			        cerasus1.task_file_read( );
		    	}
		    	catch (IOException e1)
		    	{
				    e1.printStackTrace( );
				    JOptionPane.showMessageDialog( null, e1.toString( ), "DO read_task_list", JOptionPane.ERROR_MESSAGE );
				    break;
		    	}
			    JOptionPane.showMessageDialog( null, "norleza_task.txt  reading done.", "DO read_task_list", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 33:
		    {
		    	try
		    	{
		    		// The automated run performs this step right after the task-file read.
		    		cerasus1.input_layer_formation( );
		    	}
		    	catch (IOException e1)
		    	{
				    e1.printStackTrace( );
				    JOptionPane.showMessageDialog( null, e1.toString( ), "DO form_input_layer", JOptionPane.ERROR_MESSAGE );
				    break;
		    	}
			    JOptionPane.showMessageDialog( null, "Formation  done.", "DO form_input_layer", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 34:
		    {
		    	// Sets the starting position, then runs travel_00; both write to the log, and no
		    	// IOException is caught here, so this case has no error dialog.
		    	cerasus1.initial_position_1( printwriter00 );
		    	cerasus1.travel_00( printwriter00 );
			    JOptionPane.showMessageDialog( null, "travel_from_00  done.", "DO travel_from_00", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	        case 51:
		    {
		    	// Row 0 of senten1 holds the About text.
		    	sConclusions = info1.senten1[ 0 ][ 0 ] + info1.senten1[ 0 ][ 1 ] + "\n";
		        JOptionPane.showMessageDialog( null, sConclusions, "HELP about", JOptionPane.INFORMATION_MESSAGE );
		        break;
		    }

	    } // switch

		return;
	} // actionPerformed( )

}
