/*
 * Stand-in for the ad SDK, which can't be had here; it shows no ads, so there is nothing to draw,
 * select or hand on.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

    /**
     * The status a canvas hands to its own advertisementsCallBack when no full-screen ad is shown.
     */
    public static int skipAddCode = 1;

    private static Advertisements instance;

    public static Advertisements getInstanse(MIDlet midlet, int width, int height,
            AdvertisementsListner listener, Canvas canvas, String isRFWP) {
        if (instance == null) {
            instance = new Advertisements();
        }
        return instance;
    }

    public int getTopAddHeight() {
        return 0;
    }

    public int getBottomAddHeight() {
        return 0;
    }

    /**
     * False: there is no full-screen ad to show.
     */
    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setShowBottomAdd(boolean show) {
    }

    public void selectAdds(boolean top, boolean bottom) {
    }

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void setAddSelectedColor(int color) {
    }

    public void setAdvertisementsListner(AdvertisementsListner listener) {
    }
}
