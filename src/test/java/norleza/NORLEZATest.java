/*
 * Starts NORLEZA through main in both of its modes and checks the result. With no arguments it
 * opens a window whose title and menu labels are compared. With the arguments "1" and a project
 * name it runs unattended over a task list of two scans, then the CSV rows, the layer file and the
 * check-file entry naming the regime and project are checked.
 */
package norleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.MenuBar;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

// Opens the program's window: needs a display (xvfb-run).
public class NORLEZATest {

   @Test
   public void graphicalRegimeOpensWindowWithMenus() throws IOException {
    // With no arguments main opens the window and keeps it in the static myFrame1.
    NORLEZA.main(new String[0]);
    try {
     assertEquals("P I N U S  -  0 1", NORLEZA.myFrame1.getTitle());
     assertTrue(NORLEZA.myFrame1.isVisible());
     MenuBar mb1 = NORLEZA.myFrame1.getMenuBar();
     assertEquals(4, mb1.getMenuCount());
     assertEquals(List.of("FILE", "IMAGE", "DO", "HELP"), List.of(mb1.getMenu(0).getLabel(),
       mb1.getMenu(1).getLabel(), mb1.getMenu(2).getLabel(), mb1.getMenu(3).getLabel()));
    } finally {
     // The finally block closes the window and the static log writer even when an assertion fails.
     NORLEZA.myFrame1.dispose();
     NORLEZA.printwriter00.close();
    }
   }

   @Test
   public void automatedRegimeWritesRowPerScan() throws IOException {
    BACCATest.write_bmp("301.bmp", 41, 45, new int[][] {{3, 4}});
    BACCATest.write_bmp("302.bmp", 41, 45, new int[][] {{5, 6}});
    BACCATest.write_text("norleza_task.txt", "free\n2\nA 301 0 0\nB 302 0 0\n");
    // Deleting the CSV first means the lines read below can come only from this run.
    Files.deleteIfExists(Paths.get("INOUT.csv"));
    NORLEZA.main(new String[] {"1", "myproject"});
    List<String> lines = Files.readAllLines(Paths.get("INOUT.csv"));
    assertEquals(5 + 2, lines.size());
    // In this mode each scan's row starts with 1, then its index.
    assertTrue(lines.get(5).startsWith("1;301;"));
    assertTrue(lines.get(6).startsWith("1;302;"));
    assertTrue(Files.exists(Paths.get("INOUT.prohh")));
    assertTrue(new String(Files.readAllBytes(Paths.get("norleza.chk"))).contains("second regime (automated), project = myproject"));
   }
}
