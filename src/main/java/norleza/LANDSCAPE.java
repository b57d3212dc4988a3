/*
 * Reads the screen size through the default AWT toolkit and derives window positions and sizes
 * from it.
 */
package norleza;

import java.awt.Dimension;
import java.awt.Toolkit;

public class LANDSCAPE {

       int iWidth,iHeight,iWidth1,iHeight1;
       int ix0MainWin,iy0MainWin,iScreenWidth, iScreenHeight,ix0Screen,iy0Screen;
       /**
        * Sets a centred half-size area: a 1920 by 1080 screen gives 960 by 540 starting at
        * 480,270.
        */
       LANDSCAPE() {
        Dimension resolution1;
        Toolkit toolkit1 = Toolkit.getDefaultToolkit();  resolution1 = toolkit1.getScreenSize();
        iWidth  = resolution1.width;  iHeight = resolution1.height;
        iWidth1  = iWidth/2;  ix0MainWin = iWidth/4;
        iHeight1 = iHeight/2; iy0MainWin = iHeight/4;       
      }       
// -------------- ---------  
   public void screen_dimension() {  
    Dimension resolution1;
    Toolkit toolkit1 = Toolkit.getDefaultToolkit();
     resolution1 = toolkit1.getScreenSize();
    iWidth = resolution1.width;  iHeight = resolution1.height;    
    iWidth1=iWidth;     ix0MainWin = 0; 
    iHeight1=iHeight;   iy0MainWin = 0;      
    // General parameters of the window:     
    double dScreenWindow =0.90;
     iScreenWidth = (int) (iWidth1*dScreenWindow);  
           ix0Screen = ix0MainWin + iScreenWidth/20;
    iScreenHeight = (int) (iHeight1*0.80);  
           iy0Screen = iy0MainWin + iScreenHeight/20;
 
   } // end screen_dimension()

}
