/*
 * Shows a splash sequence driven by paint calls, with count rising by one on each paint. The first
 * two paints show the scaled banner on black, later ones show the splash image, and after more
 * than limit paints a bottom prompt appears. A LoadingAnimation task given this canvas is
 * scheduled every second, and myPaint requests a repaint. Once count is past the limit, a key
 * press (or a tap after the prompt is drawn) cancels the timer and moves on through
 * Midlet.mid.callMainCanvas.
 */
package age;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    private int screenHeight;
    private int screenWidth;
    private Timer timer;
    private Image spalsh, smBanner;
    private int nameX, nameY, nameAnchor;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Counts paint calls, including any the system makes, not seconds.
     */
    private int count = 0;
    public boolean flag = false;
    private int limit = 5;
    /**
     * Set once the prompt has been painted. Taps need it, while keys only need count to be past
     * limit.
     */
    private boolean promptShown;

    public LoadingCanvas() {
        setFullScreenMode(true);
        screenHeight = getHeight();
        screenWidth = getWidth();
        nameX = screenWidth / 2;
        nameY = screenHeight / 2;
        nameAnchor = Graphics.HCENTER | Graphics.TOP;
        try {
            spalsh = Image.createImage("/res/splash/Splash.png");
            smBanner = Image.createImage("/res/splash/main.png");
            spalsh = CommanFunctions.scale(spalsh, screenWidth, screenHeight);
            // The banner is made square at 62% of the screen width on both sides; a 240 px wide
            // screen gives 148 by 148.
            smBanner = CommanFunctions.scale(smBanner, (screenWidth * 62) / 100, (screenWidth * 62) / 100);
        } catch (Exception ex) {
        }
        startTimer();
    }

    public void setNameXYCord(int x, int y) {
        nameX = x;
        nameY = y;
    }

    public void setNameAnchor(int anchr) {
        nameAnchor = anchr;
    }

    private void startTimer() {
        // The null check keeps a second timer from starting; the first run is immediate.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new LoadingAnimation(this), 0, 1000);
        }
    }

    private void endTimer() {
        System.out.println("call logo");
        if (timer != null) {
            timer.cancel();
            timer = null;

        }
    }

    /**
     * An empty overload with no effect.
     */
    public void setNameXYCord() {
    }

    public void paint(Graphics g) {
        g.setFont(font);
        count++;
        System.out.println("valueeeeeeee" + count);
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenWidth, screenHeight);
        // The splash is drawn from the third paint on. For the first two paints, the banner on
        // black covers the screen instead.
        if (spalsh != null && count > 2) {
            g.drawImage(spalsh, screenWidth / 2, screenHeight / 2, (Graphics.HCENTER | Graphics.VCENTER));
        }
        if (count <= 2 && smBanner != null) {
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(smBanner, screenWidth / 2, screenHeight / 2, (Graphics.HCENTER | Graphics.VCENTER));
        }
        if (count > limit) {
            promptShown = true;
            // Screens wider than 128 px get a taller bar and the touch hint; narrower ones get a
            // shorter bar with only the key hint.
            if (screenWidth > 128) {
                g.setColor(0x000000);
                g.fillRect(0, screenHeight - (font.getHeight() + 20), screenWidth, font.getHeight() + 20);
                g.setColor(0xffffff);
                g.drawString("Press Any Key/Touch Screen", screenWidth / 2, screenHeight - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);
            } else {
                g.setColor(0x000000);
                g.fillRect(0, screenHeight - (font.getHeight() + 5), screenWidth, font.getHeight() + 5);
                g.setColor(0xffffff);
                g.drawString("Press Any Key", screenWidth / 2, screenHeight - (font.getHeight() + 8), Graphics.HCENTER | Graphics.TOP);
            }
        }


    }

    protected void pointerPressed(int x, int y) {
        if (count > limit && promptShown) {
            // The timer is cancelled before switching, so this canvas stops being driven.
            endTimer();
            Midlet.mid.callMainCanvas();
            System.out.println("i m here in loading canvas");
        }
    }

    protected void keyPressed(int keyCode) {
        if (count > limit) {
            endTimer();
            Midlet.mid.callMainCanvas();
        }
    }

    /**
     * A public repaint request for callers outside paint.
     */
    public void myPaint() {
        repaint();


    }
}
