/*
 * Checks ScrollableTextFieldExt's row breaking with a monospace font and its scroll limits with
 * the long help text and with empty text. It also checks that paint uses its own colours and
 * leaves the caller's clip. The emulator is started once before the class so that fonts and images
 * work.
 */
package age;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScrollableTextFieldExtTest {

    @BeforeClass
    public static void fonts() {
        Emulator.start();
    }

    @Test
    public void rowsBreakAtTheWidthKeepAWideWordWholeAndBreakAtAMarker() {
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        // A width of exactly "aaa bbb" fits two words. A word wider than the width gets a row of
        // its own rather than being cut.
        assertArrayEquals(new String[] {"aaa bbb", "ccc"},
                ScrollableTextFieldExt.getTextRows("aaa bbb ccc", font, font.stringWidth("aaa bbb")));
        assertArrayEquals(new String[] {"a", "wwwwwwwwww", "b"},
                ScrollableTextFieldExt.getTextRows("a wwwwwwwwww b", font, font.stringWidth("a b")));
        // A ! before a word starts a new row and is dropped from the text.
        assertArrayEquals(new String[] {"one", "two three"},
                ScrollableTextFieldExt.getTextRows("one !two three", font, 1000));
        // a marker read earlier does not break the last words
        assertArrayEquals(new String[] {"x", "y z"}, ScrollableTextFieldExt.getTextRows("x !y z", font, 1000));
    }

    @Test
    public void scrollingStopsAtTheTopAndAtTheEndOfTheText() {
        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        field.setWidthHeight(60, 40);
        field.setText(Constants.HelpUS);
        // The last scroll offset is the text height less the inner height, and the assertion makes
        // sure reaching it takes more than one step.
        int end = field.textHeight - field.innerHeight;
        assertTrue(end > ScrollableTextFieldExt.SCROLL_STEP);
        field.scrollUp();
        assertEquals(0, field.currentY);
        // Enough steps to pass end, so the result shows scrollDown clamps at end.
        for (int i = 0; i * ScrollableTextFieldExt.SCROLL_STEP <= end; i++) {
            field.scrollDown();
        }
        assertEquals(end, field.currentY);
        // The scrollbar top is the offset scaled by innerHeight over textHeight.
        assertEquals(field.innerHeight * end / field.textHeight, field.scrollbarTop);
        field.scrollUp();
        assertEquals(end - ScrollableTextFieldExt.SCROLL_STEP, field.currentY);

        ScrollableTextFieldExt empty = new ScrollableTextFieldExt();
        empty.setWidthHeight(60, 40);
        // With no text, or only spaces, scrolling stays at 0 and the bar fills the inner height.
        empty.scrollDown();
        empty.setText("  ");
        empty.scrollDown();
        assertEquals(0, empty.currentY);
        assertEquals(empty.innerHeight, empty.scrollbarHeight);
    }

    @Test
    public void paintDrawsBorderAndTextInTheirColoursAndKeepsTheCallersClip() {
        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        field.setWidthHeight(80, 40);
        field.setXYCordinate(5, 5);
        field.setText("www");
        field.borderColor = 0x0000FF;
        field.textColor = 0x00FF00;
        Image image = Image.createImage(100, 60);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 100, 60);
        g.setColor(0xFF0000);
        field.paint(g);
        // After paint, the clip is still the full image.
        assertEquals(0, g.getClipX());
        assertEquals(0, g.getClipY());
        assertEquals(100, g.getClipWidth());
        assertEquals(60, g.getClipHeight());

        int[] pixels = new int[100 * 60];
        image.getRGB(pixels, 0, 100, 0, 0, 100, 60);
        // The field's top left corner at (5, 5) carries the border colour.
        assertEquals(0x0000FF, pixels[5 * 100 + 5] & 0xFFFFFF);
        // the text is green, smoothed into the black; none of it in the caller's red
        boolean text = false;
        for (int i = 0; i < pixels.length; i++) {
            assertEquals(0, pixels[i] & 0xFF0000);
            text |= (pixels[i] & 0x00FF00) != 0;
        }
        assertTrue(text);
    }
}
