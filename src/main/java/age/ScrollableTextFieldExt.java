package age;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text box with a border and a vertical scrollbar. The text is word-wrapped to the inner width and
 * drawn offset by currentY.
 */
public class ScrollableTextFieldExt {

    static final String VOID_STRING = "";//$NON-NLS-1$

    static final char SPACE_CHAR = ' ';

    static final int SCROLL_STEP = 25;

    public int scrollbarWidth = 4;

    public int scrollbarHeight = 0;

    int scrollbarTop = 0;

    public int scrollbarColor = 0x0000FF;

    public int borderWidth = 1;

    public int borderColor = 0x000000;

    public int bgColor = 0xFFFFFF;

    public Font textFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public int textColor = 0xFFFFFF;

    int padding = 1;

    int interline = 2;

    int width = 0;

    int height = 0;

    int innerWidth = 0;

    int innerHeight = 0;

    int currentY = 0;

    int textHeight = 0;

    String[] textRows = null;

    private int xCord;

    private int yCord;

    public void setWidthHeight(int width, int height) {
        this.width = width;
        this.height = height;

        // Example: width 100, border 1, padding 1, bar 4 gives 100 - 2 - 2 - 4 = 92 for text.
        innerWidth = width - 2 * borderWidth - 2 * padding - scrollbarWidth;
        innerHeight = height - 2 * borderWidth - 2 * padding;
    }

    public void setXYCordinate(int xc, int yc) {
        this.xCord = xc;
        this.yCord = yc;
    }

    public void paint(Graphics g) {

        // the caller's clip, restored at the end
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipWidth = g.getClipWidth();
        int clipHeight = g.getClipHeight();

        // move to the field origin
        g.translate(xCord, yCord);
        g.setFont(textFont);

        // border
        g.setColor(borderColor);
        for (int i = 0; i < borderWidth; i++) {
            g.drawRect(i, i, width - 1 - 2 * i, height - 1 - 2 * i);
        }

        // content
        g.translate(borderWidth + padding, borderWidth + padding);
        // Clipping to the inner area hides rows scrolled above or below the box.
        g.setClip(0, 0, innerWidth, innerHeight);
        g.setColor(textColor);
        if (textRows != null) {
            for (int i = 0; i < textRows.length; i++) {
                // draw text
                g.drawString(textRows[i], 0, i * (this.textFont.getHeight() + this.interline) - this.currentY, Graphics.LEFT | Graphics.TOP);
            }
        }

        // the whole field, whose origin is now at -(borderWidth + padding)
        g.setClip(-(borderWidth + padding), -(borderWidth + padding), width, height);

        // draw scroll bar
        if (this.scrollbarHeight < this.height - 15) {

            g.setColor(scrollbarColor);
            g.fillRect(this.innerWidth, scrollbarTop, this.scrollbarWidth, this.scrollbarHeight);
        }

        // The translations are undone in the reverse order to how they were applied, which leaves
        // the caller's origin unchanged.
        g.translate(-(borderWidth + padding), -(borderWidth + padding));

        // restore original translation

        g.translate(-xCord, -yCord);
        g.setClip(clipX, clipY, clipWidth, clipHeight);
    }

    public void scrollDown() {
        scroll(SCROLL_STEP);
    }

    public void scrollUp() {
        scroll(-SCROLL_STEP);
    }

    public int getTextHeigth() {
        return this.textRows.length * (textFont.getHeight() + this.interline);
    }

    private void scroll(int delta) {
        this.currentY += delta;

        // Clamps the offset to between 0 and textHeight - innerHeight. When the text is shorter
        // than the box, the offset stays at 0.
        if (this.currentY < 0) {
            this.currentY = 0;
        } else if (this.currentY > this.textHeight - this.innerHeight) {
            this.currentY = Math.max(0, this.textHeight - this.innerHeight);
        }

        // The bar position is in proportion to the offset. Example: innerHeight 100, textHeight
        // 400, currentY 200 gives 50. With no text, currentY and the bar position stay at 0.
        scrollbarTop = innerHeight * this.currentY / Math.max(1, this.textHeight);
    }

    public void setText(String text) {

        textRows = getTextRows(text, this.textFont, this.innerWidth);

        textHeight = textRows.length * (this.interline + this.textFont.getHeight());

        // The bar length is the visible fraction. Example: 100 * 100 / 400 = 25, capped at
        // innerHeight when all the text fits or there is none.
        scrollbarHeight = Math.min(innerHeight, innerHeight * innerHeight / Math.max(1, textHeight));

        scrollbarTop = 0;

        currentY = 0;
    }

    /**
     * Splits text into rows that fit the given width. A "!" right after a
     * space forces a line break and is dropped from the output.
     */
    public static String[] getTextRows(String text, Font font, int width) {

        String nextChar = VOID_STRING;

        String breakMarker = "!";

        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0;
        int currIndex = text.indexOf(SPACE_CHAR);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;


        while (currIndex != -1) {

            currentToken = text.substring(prevIndex, currIndex);

            // The character after the space is only looked at when more than three characters
            // remain. Otherwise there is no marker.
            if (currIndex < (text.length() - 3)) {
                nextChar = text.substring(currIndex + 1, currIndex + 2);
            } else {
                nextChar = VOID_STRING;
            }

            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }

            // A row breaks when the next word would overflow a non-empty row or when a "!" marker
            // follows. A single word wider than the box still gets a row of its own, without being
            // split.
            if (((currentRowText.length() > 0) && (rowWidth > width)) || (breakMarker.equalsIgnoreCase(nextChar))) {
                if (breakMarker.equalsIgnoreCase(nextChar)) {
                    // On a forced break the token ends the current row. On a width break it starts
                    // the next row.
                    currentRowText.append(currentToken);
                }
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);

                if (!breakMarker.equalsIgnoreCase(nextChar)) {
                    currentRowText.append(currentToken);
                }

                // After a forced break the new row is still empty.
                rowWidth = breakMarker.equalsIgnoreCase(nextChar) ? 0 : tokenWidth;
            } else {
                if (currentRowText.length() > 0) {
                    currentRowText.append(SPACE_CHAR);
                }
                currentRowText.append(currentToken);
            }

            // The last token ends at text.length(), and the loop stops here once it is placed.
            if (currIndex == text.length()) {
                break;
            }

            if (breakMarker.equalsIgnoreCase(nextChar)) {
                // Skips both the space and the "!" marker so the marker never reaches the output.
                prevIndex = currIndex + 2;
            } else {
                prevIndex = currIndex + 1;
            }

            currIndex = text.indexOf(SPACE_CHAR, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }

        }

        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
        }

        String[] rowsArray = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;

    }

}
