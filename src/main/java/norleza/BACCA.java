/*
 * Turns a set of bitmap scans listed in a task file into one semicolon-separated row per scan,
 * plus a file that describes the input and output layer columns. task_file_read must run first,
 * because it fills the per-scan arrays (character, index number, file name, window offsets) that
 * input_layer_formation then walks through. For each scan, read_bytes_bmp_file_1 parses the header
 * into the size fields. read_BMP_content_1 needs those fields to size iContent and iContentR
 * before it decodes the pixels, and output_content_R_3 then cuts a 41 by 45 window out of
 * iContentR. Each new scan overwrites the instance fields, while the window size, layer sizes and
 * row counter are static and shared.
 */
package norleza;

import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BACCA {

   String sFileName1,sFullPath1;// input file BMP
   Path   path1;                // input file BMP
   byte[] bytes1;               // input file BMP
   /**
    * Pixel grid indexed [row][column], holding the sum R+G+B of each pixel in the range 0..765.
    */
   int [][]iContent;
   /**
    * Same shape as iContent, but holding 765 minus the colour sum, so a black pixel becomes 765
    * and a white one becomes 0.
    */
   int [][]iContentR;
   /**
    * Number of file bytes after the 54 header bytes that all_parameters_2 reads, offsets 0..53.
    */
   int iDataSize = 0;
   int [][]iContentRsmall;      // used to work out vertical and horizontal sums 
   /**
    * Column and row sums of iContentRsmall, filled by Contour_X_2 and Contour_Y_2; the constructor
    * only zeroes the Prev arrays.
    */
   int [] iDen_Cur_x,iDen_Prev_x,iDen_Cur_y,iDen_Prev_y;
   FileReader  fr11;  FileWriter  fw11;  
   /**
    * The arrays below have one entry per scan line of the task file, and each array's length
    * equals this count once task_file_read has read the whole list.
    */
   int    iNumberOfScans=0;
   String []sCharacter;
   int    []iIndexNumber; 
   String []sScanFileName;
   /**
    * Window start of each scan, used as the first and second index into iContentR.
    */
   int []iXXX0,iYYY0; // for every scan left upper corner displacement 
               
   /**
    * These fields are static, so every instance shares the window size and layer sizes, and
    * constructing a new object resets them.
    */
   static int iX_Delta_RequestedWindow,iY_Delta_RequestedWindow;
   static int iInputLayer,iOutputLayer=1;
   /**
    * Starts at -1 so that the first CSV row written by output_content_R_3 gets counter 0; the
    * counter is never reset.
    */
   static int iCountPerTask=-1;
/////////
   int iFileType,iFileSize,iHeader2Size,iImageWidth,iImageHeight;
   int iColorPlanes,iBitsPerPixel,iCompression,iImageSize;
   int iHoriResImage,iVertResImage,iNumberOfColors,iNumberOfImportantColors;
   int iX0,iX1,iDeltaX,iY0,iY1,iDeltaY;
   int [][]iContentA;

   /**
    * Fixes the window at 41 by 45, so the input layer has 41*45 = 1845 cells.
    */
   BACCA() {
    iX_Delta_RequestedWindow=41; iY_Delta_RequestedWindow=45;
    iContentRsmall = new int [iX_Delta_RequestedWindow][iY_Delta_RequestedWindow];     
    iInputLayer = iX_Delta_RequestedWindow*iY_Delta_RequestedWindow;

    iDen_Cur_x  = new int [iY_Delta_RequestedWindow];
    iDen_Prev_x = new int [iY_Delta_RequestedWindow];
    iDen_Cur_y  = new int [iX_Delta_RequestedWindow];
    iDen_Prev_y = new int [iX_Delta_RequestedWindow];
    for (int i=0; i<iX_Delta_RequestedWindow; i++) {iDen_Prev_y[i]=0;}
    for (int i=0; i<iY_Delta_RequestedWindow; i++) {iDen_Prev_x[i]=0;}
   } 
///////////////////////      
   void show_bmp_file_name(PrintWriter pw1) { 
     pw1.write(" sFullPath1 = "+sFullPath1+"\n");
     pw1.write(" sFileName1 = "+sFileName1+"\n");
   }
///////////////////////////////////////////////////////////////// 
   void read_bytes_bmp_file_1(String sName,PrintWriter pw1)   
    throws IOException {
    // Reads the whole file into bytes1, which one2int, two2int and four2int index by absolute byte
    // offset.
    path1 = Paths.get(sName);   bytes1 = Files.readAllBytes(path1);
          all_parameters_2();                     
          parameters_to_file_2(pw1);
   }
///////////////////////////////////////////////////////////////// 
   void read_BMP_content_1(String sName,PrintWriter pw1)   
    throws IOException {
       // Relies on iImageWidth and iImageHeight from a prior read_bytes_bmp_file_1 call on the
       // same file; the arrays are reallocated for every scan.
       iContent = new int [iImageHeight][iImageWidth];
       iContentR = new int [iImageHeight][iImageWidth];
    // Runs before any pixel is stored, so this first dump prints a grid of zeros.
    output_content(0,pw1);
    File img_f1 = new File(sName); BufferedImage img_1=ImageIO.read(img_f1);
    int iRGB,iR,iG,iB,iColorSum,iColorSum_R;
    for (int iy=0;iy<iImageHeight;iy++)
      { 
       for (int ix=0;ix<iImageWidth;ix++)
	     {
		  // getRGB returns packed ARGB; the masks below drop alpha and keep 8 bits per channel.
		  iRGB = img_1.getRGB(ix,iy); 
		  iR = (iRGB >> 16) & 0xff;  iG = (iRGB >> 8) & 0xff;  iB = iRGB & 0xff;  
           // Example: a white pixel (255,255,255) gives a sum of 765 and a reversed value of 0,
           // and a black pixel gives 0 and 765.
           iColorSum = iR + iG + iB;                   //=0,...,3*255
           iColorSum_R = (3*255)-iColorSum;            //=3*255,...,0   
          iContent[iy][ix]  = iColorSum;   
          iContentR[iy][ix] = iColorSum_R;  
  		}  
      }         
    output_content(1,pw1);     
   }
///////////////////////////////////////////////////////////////// 
   int  one2int(int i_) {   
        return bytes1[i_] & 0xFF;
   }
   int two2int(int i_,int j_) {   
        // Little-endian: the byte at i_ is the low byte. For example, bytes 0x29 and 0x00 give 41.
        return (bytes1[i_] & 0xFF) + ((bytes1[j_] & 0xFF)<<8);
   }
   int four2int(int i_1, int i_2, int i_3, int i_4)
   {   
     // Little-endian 32-bit value. Bytes 0x29,0x00,0x00,0x00 give 41, and a top byte of 0x80 or
     // more makes the int negative.
     return (bytes1[i_1] & 0xFF)           
	   +((bytes1[i_2] & 0xFF)<<8)
	   +((bytes1[i_3] & 0xFF)<<16)
	   +((bytes1[i_4] & 0xFF)<<24);  
   }
///////////////////////////////////////////////////////////////// 
   void all_parameters_2() {         iFileSize  = four2int(2,3,4,5);
    iHeader2Size   = four2int(14,15,16,17);
    iImageWidth    = four2int(18,19,20,21);
    iImageHeight   = four2int(22,23,24,25);
    iColorPlanes   = two2int(26,27); 
    iBitsPerPixel  = two2int(28,29);
    iCompression   = four2int(30,31,32,33);
    iImageSize     = four2int(34,35,36,37);
    iHoriResImage  = four2int(38,39,40,41);
    iVertResImage  = four2int(42,43,44,45);   
    iNumberOfColors = four2int(46,47,48,49); 
    iNumberOfImportantColors = four2int(50,51,52,53);

        iDataSize = iFileSize - 54;
   }      

   void parameters_to_file_2(PrintWriter pw1) {  
        // Writes the first two file bytes as characters.
        pw1.write(" 22 = "+(char)bytes1[0]+(char)bytes1[1]+"\n");
     pw1.write( "iFileSize = "+iFileSize+"\n");
     pw1.write("iHeader2Size = "+iHeader2Size+"\n");
     pw1.write("iImageWidth = "+iImageWidth+"\n");
     pw1.write("iImageHeight = "+iImageHeight+"\n");
     pw1.write("iColorPlanes = "+iColorPlanes+"\n");
     pw1.write("iBitsPerPixel = "+iBitsPerPixel+"\n");
     pw1.write("iCompression = "+iCompression+"\n");    
     pw1.write("iImageSize = "+iImageSize+"\n");
     pw1.write("iHoriResImage = "+iHoriResImage+"\n");
     pw1.write("iVertResImage = "+iVertResImage+"\n");
     pw1.write("iNumberOfColors = "+iNumberOfColors+"\n");
     pw1.write("iNumberOfImportantColors = "+iNumberOfImportantColors+"\n");
   }
///////////////////////////////////////////////////////////////// 
   boolean checkSize(int size) {
    // True only when size is strictly less than the pixel-data length derived in all_parameters_2.
    if (size < iDataSize) { return true;   }
    return false;
   }
     
   /**
    * Dumps iContent row by row, each row prefixed with its index; the argument only labels the
    * dump.
    */
   void output_content(int iLabel,PrintWriter pw1) {
    pw1.write("== "+iLabel+" ================== \n");
    String s01=  "  ";  
 	 for (int iy=0;iy<iImageHeight;iy++)             
	  { 
    	pw1.write(iy+s01+":"+s01);
        for (int ix=0;ix<iImageWidth;ix++)         
         {        
		  int icur_value_ =  iContent[iy][ix];
          pw1.write(icur_value_+ s01);
	     } 
   		 pw1.write("\n");
      }         
   }
///////////////////////////////////////////////////////////////// 
   void output_content_R_3(int itask,int iLabel, int xxx00,int yyy00,String sName,int jjIndex,PrintWriter pw1) {
     String s01=  "  "; String s02 = ";";
     switch (itask) {  
      case 0:
       pw1.write("== "+iLabel+" ================== \n");       
       // The first index of iContentR runs over xxx00 up to xxx00+40 and the second over yyy00 up
       // to yyy00+44, so both offsets plus the window size must stay within the image.
       for (int ix=xxx00;ix<xxx00+iX_Delta_RequestedWindow;ix++)                 
       	{
    	pw1.write(ix+s01+":"+s01);   
        for (int iy=yyy00;iy<yyy00+iY_Delta_RequestedWindow;iy++)                    
         {       
		  int iY_value_ =  iContentR[ix][iy];
          pw1.write(iY_value_+ s01);
	     } 
       	 pw1.write("\n");
      }
      break; 
      case 1:
      iCountPerTask = iCountPerTask + 1;
      // Row starts with the constant 1, the scan index number and the running row counter.
      pw1.write( "1"+ s02+(jjIndex)+ s02+(iCountPerTask)+ s02);
       
     for (int ix=xxx00;ix<xxx00+iX_Delta_RequestedWindow;ix++)  
      {              
      for (int iy=yyy00;iy<yyy00+iY_Delta_RequestedWindow;iy++)
         {        
		  double dY = iContentR[ix][iy];
          // Each of the 1845 values is printed with one decimal followed by ';'; printf uses the
          // default locale for the decimal separator.
          pw1.printf("%.1f%1s",dY,s02);
	     } 
      }
      // The index number is repeated as the last field, forming the single output-layer column.
      pw1.write((jjIndex)+ s02);  
     pw1.write("\n");
       break; 
     } //end switch      
   }
///////////////////////////////////////////////////////////////// 
    String show_content_s() {
          String s01 = "  "; String rez="";
 	 for (int iy=0;iy<iImageHeight;iy++)             
	  { 
    	rez +=Integer.toString(iy)+ s01+":"+s01;
        for (int ix=0;ix<iImageWidth;ix++)         
         {        
		  int icur_value_ =  iContent[iy][ix];
          rez +=Integer.toString(icur_value_)+ s01;
	     } 
   		 rez +="\n";
      }   
      return rez;      
   }
/////////////////////////////////////////////////////////////////    
   String show_content_sr() {
          String s01="  "; String rez="";
 	 for (int iy=0;iy<iImageHeight;iy++)             
	  { 
    	rez +=Integer.toString(iy)+ s01+":"+s01;
        for (int ix=0;ix<iImageWidth;ix++)         
         {        
		  int icur_value_ =  iContentR[iy][ix];
          rez +=Integer.toString(icur_value_)+ s01;
	     } 
   		 rez +="\n";
      }   
      return rez;      
   }  
/////////////////////////////////////////////////////////////////  
   void set_cut_param() {
	//Create a panel with some stuff in side it
         JPanel  panel1 = new JPanel( new GridLayout(0, 2 ) );                     
        JLabel    string1 = new JLabel ("Rectangle ");
        panel1.add(string1);  
        string1 = new JLabel (" \n");
        panel1.add(string1);        
        string1 = new JLabel ("       x0 = ");
        panel1.add(string1);                
        // The dialog is pre-filled with origin 0,0 and the default 41 by 45 window size.
        String initial1 = String.valueOf(0);
        JTextField   txt1      = new JTextField(initial1);
        panel1.add(txt1 ); 
        string1 = new JLabel (" Delta x  = ");
        panel1.add(string1);
        String initial1_2 = String.valueOf(iX_Delta_RequestedWindow);               
        JTextField   txt1_2      = new JTextField(initial1_2);
        panel1.add(txt1_2 );        
        
                string1 = new JLabel ("       y0 = ");
        panel1.add(string1);                
        String initial2 = String.valueOf(0);
        JTextField   txt2      = new JTextField(initial2);
        panel1.add(txt2 ); 
        string1 = new JLabel (" Delta y  = ");
        panel1.add(string1);                
        String initial2_2 = String.valueOf(iY_Delta_RequestedWindow);
        JTextField   txt2_2      = new JTextField(initial2_2);
        panel1.add(txt2_2 );        
        String sTitleBar1 = "Input";
        int j_optional_pane_option_showConfirmDialog =
        JOptionPane.showConfirmDialog(null, panel1,sTitleBar1,
                                                                       JOptionPane.OK_CANCEL_OPTION,                                                 
                                                                       JOptionPane.PLAIN_MESSAGE);  
        // On Cancel or close, the previous bounds stay unchanged. A non-integer entry makes
        // parseInt throw NumberFormatException out of this method.
        if (j_optional_pane_option_showConfirmDialog == JOptionPane.OK_OPTION) { 
         String sString_in3 = txt1.getText(); iX0 = Integer.parseInt(sString_in3);          
                              sString_in3 = txt1_2.getText(); iDeltaX = Integer.parseInt(sString_in3);                                  
                              sString_in3 = txt2.getText(); iY0  = Integer.parseInt(sString_in3);              
                              sString_in3 = txt2_2.getText(); iDeltaY  = Integer.parseInt(sString_in3);              
          // The end bounds are exclusive, so x0=0 with delta 41 covers indices 0..40.
          iX1 = iX0 + iDeltaX; 
          iY1 = iY0 + iDeltaY;
        }  
      }
  //=====================================================
   void form_matrix(String sName) throws IOException {
    FileWriter  fw1; fw1 = new FileWriter(sName);      PrintWriter pw1 = new PrintWriter(fw1);  
    try {
    pw1.printf("iX0 = %5d\n",iX0);    
    pw1.printf("iX1 = %5d\n",iX1 ); 
    pw1.printf("iY0 = %5d\n",iY0); 
    pw1.printf("iY1 = %5d\n",iY1); 
    for (int i=iX0; i<iX1; i++) { 
     pw1.printf("%5d",i);
     for (int j=iY0; j<iY1; j++) { 
      int val = iContentR[i][j];
      pw1.printf("%5d",val);
     } 
     pw1.print("\n");
    }     
    } finally { pw1.close(); fw1.close(); }
   }
//============================================== 
   // returns the first blank-delimited word of the line
   String extractString(String s_) {
    // Leading blanks are skipped and characters are collected until the next blank. For example, "
    // 12 rest" gives "12", and an all-blank or empty line gives "".
    String  ss__1="";
    boolean b11=false;  
    char    char__;
	int     iSize_ = s_.length();
    int i;     
	loop1: for (i  = 0; i<iSize_; i++){
        char__ = s_.charAt(i);               
        if (b11==false) { if (char__==' ' || char__==' ')  continue loop1;
                           else { b11=true; ss__1=ss__1+char__;} 
                        } else {   
                          if (b11==true) {   if (char__==' ') break loop1; 
                            if (char__!=' ') { ss__1=ss__1+char__;} 
                          }
                        }
      } // end of for   
      return (ss__1);    
   }
//==================================
   // splits the line into its first four blank-delimited words
   QUARTET extract4(String s_) {
    // Each word uses two flags: bN1 means the word has started and bN2 means a blank has ended it.
    // Example: "A 17 3 5" gives "A","17","3","5" in sss[1] to sss[4], and missing words stay "".
    QUARTET a_4 = new QUARTET();  
    String  ss1="", ss2="", ss3="", ss4=""; 
    boolean b11=false, b21=false, b31=false, b41=false; 
    boolean b12=false, b22=false, b32=false, b42=false; 
    char    char__;
	int     iSize_ = s_.length();
    int i;     
	for (i  = 0; i<iSize_; i++)   {
      char__ = s_.charAt(i);               
      if ( b11==false && b12==false ) { 
  		if (char__==' ' || char__==' ')  continue;
                  else    { b11=true;   ss1=ss1+char__;} 
                         } 
        else {   
         if ( b11==true && b12==false) {    
           // The blank that ends the first word only sets b12; the next character is handled by
           // the word-2 checks below.
           if (char__==' ') {   b12=true;          
                            }
           else  if (char__!=' ') { ss1=ss1+char__; } 
          }
         else {
                  if (b12==true && b21==false){ if (char__==' ' || char__==' ')  continue;
                                                               else { b21=true; ss2=ss2+char__;} 
                          } else {   
                            if (b21==true && b22==false) {
                             if (char__==' ') { b22=true; } 
                              else if (char__!=' ' ) { ss2=ss2+char__; } 
                          } // end of else 
                          } // end of else 
                  // These checks run one after another for the same character, and a skipped blank
                  // leaves the later words untouched through continue.
                  if (b22==true && b31==false){ if (char__==' ' || char__==' ')  continue;
                                                               else { b31=true; ss3=ss3+char__;} 
                          } else {   
                            if (b31==true && b32==false) {
                             if (char__==' ') { b32=true; } 
                              else if (char__!=' ' ) { ss3=ss3+char__; } 
                          } // end of else 
                          } // end of else
                      if (b32==true && b41==false) { if (char__==' ' || char__==' ')  continue;
                                                               else { b41=true; ss4=ss4+char__;} 
                          } else {   
                            if (b41==true && b42==false)  {
                             if(char__==' ') { b42=true; } 
                              else if (char__!=' ' ) {ss4=ss4+char__; } 
                          }//end of else 
                          }//end of else 
         }//end of else 
        }
      } // end of for   
      a_4.sss[1] = ss1; a_4.sss[2] = ss2; a_4.sss[3] = ss3; a_4.sss[4] = ss4; 
      return (a_4);    
   }
//=========================================
   String readCurrentLine(Scanner fR) {
    String current_line ="";
    // Returns "" once the scanner has no more lines, so later parsing of that text fails with
    // NumberFormatException.
    if  (fR.hasNextLine())    current_line = fR.nextLine();     
    return (current_line);    
   }
//=========================================
   void task_file_read() throws IOException {    
	// Both files are opened relative to the working directory; the try-with-resources below closes
	// the writer, and fR.close() closes the reader. A number that does not parse, or a missing scan
	// line, closes the reader, sets iNumberOfScans to 0 and is thrown on as an IOException.
	fr11 = new FileReader("norleza_task.txt");
	fw11 = new FileWriter("norleza_task_1.chk");
	String sx="";                       
    QUARTET a_4 = new QUARTET();  
      try {
      try (PrintWriter pw = new PrintWriter(fw11)) { 
         Scanner  fR = new Scanner(fr11);
//=====================================================
        sx = readCurrentLine(fR);        
        pw.write( sx+"\n");
	    sx = readCurrentLine(fR);
        pw.write(sx+"\n");
        
        sx = extractString(sx);  
        iNumberOfScans = Integer.parseInt(sx);
 if (iNumberOfScans >0 ) {
       sCharacter = new String[iNumberOfScans];
       iIndexNumber = new int[iNumberOfScans];
       sScanFileName = new String[iNumberOfScans];
       
       iXXX0 = new int[iNumberOfScans]; 
       iYYY0 = new int[iNumberOfScans]; 
        } else {
      System.out.println("iNumberOfScans = "+iNumberOfScans+ " < 1 ... Exit." );                                   
      // A count of zero or less ends the whole JVM, not just this method.
      System.exit(0);
      }
    for (int i=0; i<iNumberOfScans; i++) {
        sx = readCurrentLine(fR);
        pw.write(sx+ " ~ ~ ~ "+"  " +"\n");
        
       // Each scan line reads: character, index number, x offset, y offset, for example "A 17 3
       // 5".
       a_4 = extract4(sx);
/////////////               
        sx = a_4.sss[1];      
        sCharacter[i] = sx; 
        
        sx = a_4.sss[2];  
        iIndexNumber[i] = Integer.parseInt(sx); 
        // The file name is built from the raw text rather than the parsed number, so "017" gives
        // index 17 but file "017.bmp".
        sScanFileName[i] = sx + ".bmp";       
           
        sx = a_4.sss[3];  
        iXXX0[i] = Integer.parseInt(sx);
        sx = a_4.sss[4];  
        iYYY0[i]= Integer.parseInt(sx);        
     } // end of for (int i=0; i<iNumberOfscans; i++) 
   
     fR.close();
     pw.write("iNumberOfScans = "+iNumberOfScans+"\n");
     for (int i=0; i<iNumberOfScans; i++) {
      pw.write(sCharacter[i]+"  "+iIndexNumber[i]+"  "+sScanFileName[i]+"  "+ iXXX0[i] + "  "+ iYYY0[i]  +"\n");
     } // end of for (int i=0; i<iNumberOfscans; i++) 
	 pw.close();		
        } //end try
    }catch (NumberFormatException e00)   { fr11.close(); iNumberOfScans = 0; throw new IOException(e00);}
 } // end task_file_read
//=====================================================   
	String columnName(char c1, int j1) {
    // Pads the number to four digits after the letter: ('P',7) gives "P0007" and ('P',123) gives
    // "P0123", while 1844 or a negative number gets no padding.
    String name = ""; name = name+c1;  String ss1=String.valueOf(j1);
	if (j1>=0 && j1<=9) {   name = name +"000";}
		else { if (10<=j1 && j1<=99) {   name = name +"00";}
		else { if (100<=j1 && j1<=999) {   name = name +"0";}
    }
    }
	name = name +ss1; return name;	}
//================
  void top(PrintWriter pw1) {
   // Five header lines, each starting with 0, describe the columns that output_content_R_3 writes
   // in case 1.
   pw1.write("0;Reg_no;Exper_no;Matrix_41*45_OCR_;\n");
   pw1.write("0;x;X;Pix;Pix;Pix;...;IndexNumber;\n");
   pw1.write("0;x;x;_;_;_;...;_;\n");
   pw1.write("0;Q00;Q01;P01;P02;P03;...;R01;\n");
   pw1.write("0;1;2;3;4;5;6;7;8;9;10;...;\n");

}
//=================================================
   void prohh ( PrintWriter pw1) {
	int i;
   final String Signification_0_1 = "Signification_0_/_1";
   final String Regime_No__Integer = "Regime_No,_Integer";
   final String Exper_No_String = "Exper_No_String";   
   final String Input_Layer  = "  Input  Layer  ======";
   final String Output_Layer = "  Output Layer  ====== ";
   final String P_char_range = " pix intensity ";
   final String about_char = " index "; 
   final String Column_number__Order_number__ColumnA_B_C__UserParam__IntervalFrom__IntervalTo__Fw_p_width__Fw_p_precision__Description_about_par = 
    "In row, from left to right     \n"
+   "Column    | Order     | Column    | User      | Interval  | Interval  | Fw.p      | Fw.p      | Description          \n"		
+ "number    | number    | A_B_C     | Param     | from      | to        | width     | precision | about par    \n ";
    
    // Row numbers continue from the three info rows, so input rows run from 3 to 1847
    // (P0000..P1844) and the single output row R0000 is 1848.
    int iRowNumber = 2;
    pw1.write( "OCR_01                 | XXX.pro,   sCurrentProjectFile1,  this file as ToDo list \n");
    pw1.write( "OCR_01.prohh           | XXX.prohh, sCurrentProjectFilehh1,     file contains parameters for ANN\n");
    pw1.write( "   3           |  Info  Layer  ====== \n");
    pw1.write( "0     0     A      0                                   6       "+Signification_0_1  +"   \n");
    pw1.write( "1     1     B      Q00                                 6       "+Regime_No__Integer +"\n");
    pw1.write( "2     2     C      Q01                                 6       "+Exper_No_String    +"\n");
         
    pw1.write( "  " + (iInputLayer) + "          |"+Input_Layer+"\n");    
    for (i = 0 ; i < iInputLayer; i++) { ++iRowNumber;
     // Each input column is given the range 0 to 765, matching the reversed colour sum.
     pw1.write(  iRowNumber + "  " + (i)+"   D  " + columnName('P',i) + "    0,00     765,00   6   1   RGB"+P_char_range+"\n" ); 
    } 
    pw1.write( "  " + (iOutputLayer) + "          |"+Output_Layer+"\n");    
    for (i = 0 ; i < iOutputLayer; i++) { ++iRowNumber;
    pw1.write(  iRowNumber + "  " + (i)+"   D  " + columnName('R',i)  + "    0,00     95,00   7   2   char"+about_char+"\n" ); 
    } 
    pw1.write( "=====================          \n");
    pw1.write( Column_number__Order_number__ColumnA_B_C__UserParam__IntervalFrom__IntervalTo__Fw_p_width__Fw_p_precision__Description_about_par );     
} // end method prohh(PrintWriter pw1)
//======================================  
  void input_layer_formation()  throws IOException {
   FileWriter fw22 = new FileWriter("input_layer_formation_2.chk");
   FileWriter fw33 = new FileWriter("INOUT.csv");
   PrintWriter pw22 = new PrintWriter(fw22);
   PrintWriter pw33 = new PrintWriter(fw33);
   top(pw33);// in the file /INOUT.csv/  printing title only once 
   int jX,jY,jCurIndex;
   String sFileName1="";
   for (int i=0; i<iNumberOfScans; i++) { sFileName1 =sScanFileName[i];
        jX = iXXX0[i]; jY = iYYY0[i]; jCurIndex = iIndexNumber[i];      
      // An IOException, or a window that does not fit in the image, is printed and skips only
      // that scan's remaining steps, so the loop goes on to the next file.
      try {
        read_bytes_bmp_file_1(sFileName1,pw22); 
  	    read_BMP_content_1(sFileName1,pw22);	
 	    output_content_R_3 (0,0, jX,jY,sFileName1,jCurIndex,pw22);  
        output_content_R_3 (1,0, jX,jY,sFileName1,jCurIndex,pw33);        
        }catch (IOException | ArrayIndexOutOfBoundsException ex)   { ex.printStackTrace();}  
     } // end for  
  pw22.close();
  pw33.close();
  FileWriter fw44 = new FileWriter("INOUT.prohh");
  PrintWriter pw44 = new PrintWriter(fw44);
    prohh(pw44);   
  pw44.close(); 
 } // end    input_layer_formation
//=====================================   
   void travel_00(PrintWriter pw) {       
    String s01=  "  ";
    pw.write("== travel_00: iDen_Cur_x, then iDen_Cur_y ================== \n");
    for (int i=0;i<iY_Delta_RequestedWindow;i++) { pw.write(i+s01+":"+s01+iDen_Cur_x[i]+"\n"); }
    for (int i=0;i<iX_Delta_RequestedWindow;i++) { pw.write(i+s01+":"+s01+iDen_Cur_y[i]+"\n"); }
   }  // end travel_00 
//===================================== 
   void initial_position_1(PrintWriter pw1) { 
    for (int iy=0;iy<iY_Delta_RequestedWindow;iy++) { 
     for (int ix=0;ix<iX_Delta_RequestedWindow;ix++) { 
           iContentRsmall[ix][iy] = iContentR[ix][iy];
         } 
        } 
   Contour_X_2 ( 0, 0,pw1 );
   Contour_Y_2 ( 0, 0, pw1);
  }	// end initial_position_1
//======================= 
   void Contour_X_2(int i01, int j01, PrintWriter pw1) { 
    int iSum;  
     for (int i02=j01;i02<iY_Delta_RequestedWindow;i02++) {
        iSum = 0;
        for (int i1=i01;i1<iX_Delta_RequestedWindow;i1++) {   
         iSum = iSum + iContentRsmall[ i1][i02];    
        }  // i1 end
    iDen_Cur_x[i02] = iSum; 
    }   // i02 end  
  }   // end Contour_X
//==================================================   
   void Contour_Y_2(int i01,int j01,PrintWriter pw1) { 
   int iSum;
   for (int i1=i01;i1<iX_Delta_RequestedWindow;i1++)      {        iSum=0;    // do /vertikal/ contour
        for (int i02=j01;i02<iY_Delta_RequestedWindow;i02++)     {        
        iSum = iSum + iContentRsmall[ i1][i02]; 
        }        iDen_Cur_y[i1] = iSum;
    } 
    } 
 //========================================  
}// end class BACCA
//========================================
