package age;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

class CommanFunctions {

    /**
     * A new image of width x height holding src resized by nearest pixel, alpha kept.
     */
    public static Image scale(Image src, int width, int height) {
        // Assumes src is not null and width and height are above zero.
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int[] srcPixels = new int[srcWidth * srcHeight];
        src.getRGB(srcPixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Multiplying before dividing keeps the row below srcHeight; e.g. 100 source rows
            // scaled to 50 take rows 0, 2, 4 and so on.
            int srcRow = (y * srcHeight / height) * srcWidth;
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = srcPixels[srcRow + x * srcWidth / width];
            }
        }
        // true keeps the alpha that getRGB read.
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * percent of value in whole numbers, e.g. 240 and 62 give 148.
     */
    public static int getPercentage(int value, int percent) {
        // value * percent must fit in an int.
        return value * percent / 100;
    }

    public static String[] getTextRows(String text, Font font, int width) {
        return ScrollableTextFieldExt.getTextRows(text, font, width);
    }
}
