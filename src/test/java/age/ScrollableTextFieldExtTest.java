package age;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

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
        assertArrayEquals(new String[] {"aaa bbb", "ccc"},
                ScrollableTextFieldExt.getTextRows("aaa bbb ccc", font, font.stringWidth("aaa bbb")));
        assertArrayEquals(new String[] {"a", "wwwwwwwwww", "b"},
                ScrollableTextFieldExt.getTextRows("a wwwwwwwwww b", font, font.stringWidth("a b")));
        assertArrayEquals(new String[] {"one", "two three"},
                ScrollableTextFieldExt.getTextRows("one !two three", font, 1000));
    }

    @Test
    public void scrollingStopsAtTheTopAndAtTheEndOfTheText() {
        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        field.setWidthHeight(60, 40);
        field.setText(Constants.HelpUS);
        int end = field.textHeight - field.innerHeight;
        assertTrue(end > ScrollableTextFieldExt.SCROLL_STEP);
        field.scrollUp();
        assertEquals(0, field.currentY);
        for (int i = 0; i * ScrollableTextFieldExt.SCROLL_STEP <= end; i++) {
            field.scrollDown();
        }
        assertEquals(end, field.currentY);
        assertEquals(field.innerHeight * end / field.textHeight, field.scrollbarTop);
        field.scrollUp();
        assertEquals(end - ScrollableTextFieldExt.SCROLL_STEP, field.currentY);
    }
}
