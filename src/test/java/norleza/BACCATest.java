/*
 * Checks BACCA's image reading, text dumps, window cutting, task-list parsing, input-layer CSV
 * output, contour sums and string helpers by writing small BMP and text fixtures into the working
 * directory and reading back what BACCA writes. The helpers write_bmp, read and write_text build
 * the fixtures. Most tests read an image first, then call the BACCA method under test and compare
 * its fields, returned strings or output files with values traced by hand from the fixture.
 */
package norleza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

// Runs in target/test-run, where BACCA reads and writes its files.
public class BACCATest {

   // A white 24-bit BMP of iRows by iCols with black pixels at the {row, column} pairs given.
   static void write_bmp(String sName, int iRows, int iCols, int[][] iBlack) throws IOException {
    // BufferedImage takes width then height, so columns come first here, and setRGB below takes x
    // as the column and y as the row.
    BufferedImage img1 = new BufferedImage(iCols, iRows, BufferedImage.TYPE_INT_RGB);
    for (int iy=0;iy<iRows;iy++) { for (int ix=0;ix<iCols;ix++) { img1.setRGB(ix, iy, 0xFFFFFF); } }
    for (int[] rc : iBlack) { img1.setRGB(rc[1], rc[0], 0x000000); }
    // ImageIO.write returns false when it has no writer for the format, so a missing BMP writer
    // fails the test here, not in a later read.
    assertTrue(ImageIO.write(img1, "bmp", new File(sName)));
   }

   static BACCA read(String sName) throws IOException {
    BACCA b1 = new BACCA();
    // BACCA's log output from both reads goes to this buffer and is dropped; the header read runs
    // before the pixel read.
    PrintWriter pw1 = new PrintWriter(new StringWriter());
    b1.read_bytes_bmp_file_1(sName, pw1);
    b1.read_BMP_content_1(sName, pw1);
    return b1;
   }

   static void write_text(String sName, String sText) throws IOException {
    Files.write(Paths.get(sName), sText.getBytes());
   }

   @Test
   public void openAndInformation() throws IOException {
    write_bmp("info.bmp", 3, 4, new int[][] {{1, 2}});
    BACCA b1 = read("info.bmp");
    assertEquals(4, b1.iImageWidth);
    assertEquals(3, b1.iImageHeight);
    assertEquals(1, b1.iColorPlanes);
    assertEquals(24, b1.iBitsPerPixel);
    // A white pixel gives 765, the sum of three 255 channels; iContentR holds 765 minus that, so
    // white is 0 and the black pixel at row 1, column 2 is 765.
    assertEquals(765, b1.iContent[0][0]);
    assertEquals(0, b1.iContentR[0][0]);
    assertEquals(0, b1.iContent[1][2]);
    assertEquals(765, b1.iContentR[1][2]);
   }

   @Test
   public void showContentAndReverted() throws IOException {
    write_bmp("show.bmp", 2, 2, new int[][] {{1, 0}});
    BACCA b1 = read("show.bmp");
    assertEquals("0  :  765  765  \n1  :  0  765  \n", b1.show_content_s());
    assertEquals("0  :  0  0  \n1  :  765  0  \n", b1.show_content_sr());
   }

   @Test
   public void cutWritesWindowOfReverted() throws IOException {
    write_bmp("cut.bmp", 4, 5, new int[][] {{2, 3}});
    BACCA b1 = read("cut.bmp");
    // The window is half-open: x covers rows 1 and 2 and y covers columns 2 and 3, so the black
    // pixel at row 2, column 3 shows as 765 in the second value of row 2.
    b1.iX0 = 1; b1.iDeltaX = 2; b1.iX1 = b1.iX0 + b1.iDeltaX;
    b1.iY0 = 2; b1.iDeltaY = 2; b1.iY1 = b1.iY0 + b1.iDeltaY;
    b1.form_matrix("101.txt");
    assertEquals(List.of("iX0 =     1", "iX1 =     3", "iY0 =     2", "iY1 =     4",
      "    1    0    0", "    2    0  765"), Files.readAllLines(Paths.get("101.txt")));
   }

   @Test
   public void readTaskList() throws IOException {
    // Line one is free text and line two gives the count before any extra words; then each scan is
    // a character, an index, x0 and y0 split by any spaces. The index 017 parses to 17, yet the
    // file name keeps the text as written.
    write_text("norleza_task.txt", "free first line\n2 scans\nA 017 3 5\n  B   42  0   1  \n");
    BACCA b1 = new BACCA();
    b1.task_file_read();
    assertEquals(2, b1.iNumberOfScans);
    assertEquals("A", b1.sCharacter[0]);
    assertEquals(17, b1.iIndexNumber[0]);
    assertEquals("017.bmp", b1.sScanFileName[0]);
    assertEquals(3, b1.iXXX0[0]);
    assertEquals(5, b1.iYYY0[0]);
    assertEquals("B", b1.sCharacter[1]);
    assertEquals("42.bmp", b1.sScanFileName[1]);
    assertEquals(1, b1.iYYY0[1]);
    assertTrue(Files.readAllLines(Paths.get("norleza_task_1.chk")).contains("iNumberOfScans = 2"));
   }

   @Test
   public void taskListWithWordForNumberOrMissingLineFails() throws IOException {
    write_text("norleza_task.txt", "free\n2\nA 1 0 0\nB 2 0 0\n");
    BACCA b1 = new BACCA();
    b1.task_file_read();
    assertEquals(2, b1.iNumberOfScans);
    write_text("norleza_task.txt", "free\ntwo\nA 1 0 0\n");
    // A count that is not a number throws and resets the count to zero.
    assertThrows(IOException.class, b1::task_file_read);
    assertEquals(0, b1.iNumberOfScans);
    write_text("norleza_task.txt", "free\n3\nA 1 0 0\nB 2 0 0\n");
    // Three declared scans with only two scan lines also throws, resets the count, and leaves no
    // count of 3 in the check file.
    assertThrows(IOException.class, b1::task_file_read);
    assertEquals(0, b1.iNumberOfScans);
    assertFalse(Files.readAllLines(Paths.get("norleza_task_1.chk")).contains("iNumberOfScans = 3"));
    b1.input_layer_formation();
    // With zero scans the CSV holds only its five leading lines.
    assertEquals(5, Files.readAllLines(Paths.get("INOUT.csv")).size());
   }

   @Test
   public void formInputLayerSkipsMissingScan() throws IOException {
    // 41 rows by 45 columns give 1845 pixel fields per scan; scan 202 is deleted so it must be
    // skipped, leaving 5 + 2 lines.
    write_bmp("201.bmp", 41, 45, new int[][] {{0, 1}});
    write_bmp("203.bmp", 42, 46, new int[][] {{1, 1}});
    new File("202.bmp").delete();
    write_text("norleza_task.txt", "free\n3\nA 201 0 0\nB 202 0 0\nC 203 1 1\n");
    BACCA b1 = new BACCA();
    b1.task_file_read();
    b1.input_layer_formation();
    List<String> lines = Files.readAllLines(Paths.get("INOUT.csv"));
    assertEquals(7, lines.size());
    for (int i=0;i<5;i++) { assertTrue(lines.get(i).startsWith("0;")); }
    String[] row1 = lines.get(5).split(";");
    String[] row3 = lines.get(6).split(";");
    // Each row is three leading fields, 1845 pixels and one trailing field; the index sits at
    // field 1 and at field 1848.
    assertEquals(3 + 1845 + 1, row1.length);
    assertEquals(3 + 1845 + 1, row3.length);
    assertEquals("201", row1[1]); assertEquals("201", row1[1848]);
    assertEquals("203", row3[1]); assertEquals("203", row3[1848]);
    // Formatting through String.format follows the default locale's decimal sign, as BACCA's
    // output does.
    String sBlack = String.format("%.1f", 765.0), sWhite = String.format("%.1f", 0.0);
    assertEquals(sBlack, row1[3 + 1]); assertEquals(sWhite, row1[3]);
    // Scan 203 starts at offset 1, 1, so its black pixel at row 1, column 1 lands in the first
    // pixel field, while scan 201's black pixel at row 0, column 1 lands in the second.
    assertEquals(sBlack, row3[3]); assertEquals(sWhite, row3[3 + 1]);
    List<String> prohh = Files.readAllLines(Paths.get("INOUT.prohh"));
    assertTrue(prohh.contains("  1845          |  Input  Layer  ======"));
    assertTrue(prohh.stream().anyMatch(s -> s.startsWith("1848  0   D  R0000")));
   }

   @Test
   public void travelFrom00WritesContours() throws IOException {
    // The output is one header line, then 45 column sums, then 41 row sums of reverted values:
    // column 5 holds two black pixels, 2 × 765 = 1530, and row 10 holds one, 765.
    write_bmp("travel.bmp", 41, 45, new int[][] {{2, 5}, {2, 7}, {10, 5}});
    BACCA b1 = read("travel.bmp");
    StringWriter sw1 = new StringWriter();
    PrintWriter pw1 = new PrintWriter(sw1);
    b1.initial_position_1(pw1);
    b1.travel_00(pw1);
    String[] lines = sw1.toString().split("\n");
    assertEquals(1 + 45 + 41, lines.length);
    assertTrue(lines[0].startsWith("== "));
    assertEquals("5  :  1530", lines[1 + 5]);
    assertEquals("7  :  765", lines[1 + 7]);
    assertEquals("6  :  0", lines[1 + 6]);
    assertEquals("2  :  1530", lines[1 + 45 + 2]);
    assertEquals("10  :  765", lines[1 + 45 + 10]);
   }

   @Test
   public void extractWordsAndColumnNames() {
    BACCA b1 = new BACCA();
    // extractString skips leading spaces and returns the first word, or an empty string when none
    // is left.
    assertEquals("12", b1.extractString("   12   rest"));
    assertEquals("", b1.extractString("    "));
    assertEquals("", b1.extractString(""));
    String[] sss = b1.extract4("  A   17  3   5  ").sss;
    assertEquals(List.of("A", "17", "3", "5"), List.of(sss[1], sss[2], sss[3], sss[4]));
    // extract4 puts up to four words in sss[1] to sss[4]; any missing word comes back as an empty
    // string.
    sss = b1.extract4("B 9").sss;
    assertEquals(List.of("B", "9", "", ""), List.of(sss[1], sss[2], sss[3], sss[4]));
    // Positive numbers are padded to four digits, while −1 comes out unpadded as R-1.
    assertEquals("P0007", b1.columnName('P', 7));
    assertEquals("P0045", b1.columnName('P', 45));
    assertEquals("P0123", b1.columnName('P', 123));
    assertEquals("P1844", b1.columnName('P', 1844));
    assertEquals("R-1", b1.columnName('R', -1));
   }
}
