/*
 * Holds a fixed table of text rows used as message fragments, with no behaviour of its own.
 */
package norleza;

//  INFORMATION

public class INFORMATION {         
	
  	/**
  	 * The first row is banner text; each later row is a prefix and a suffix placed around a value,
  	 * such as an image size or a window bound in pixels.
  	 */
  	String [][] senten1 = 
        {

         {   "Pinus (lot): palisade, earthen wall, entrenchment, rampart\n"+
  	               "PINUS 01.  16 Feb 2025  \n",            
               " Cite as : PINUS 01.\n"},
                     {   "File  "," is open."},
                     { "iImageWidth   = ","  pix."},
                     { "iImageHeight  = ","  pix."},
                     { "iColorPlanes  = "," ... "},
                     { "iBitsPerPixel = "," bits/pixel"},
                     { "     iX0 = ","  pix."},
                     { "iDeltaX  = ","  pix."},
                     { "     iX1 = ","  pix."},
                     { "     iY0 = ","  pix."},
                     { "iDeltaY  = ","  pix."},
                     { "     iY1 = ","  pix."},
        }; // end senten
} // end  class INFORMATION
