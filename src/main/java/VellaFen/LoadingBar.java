/*
 * Draws a row of equal filled bars in one color. After start, a Timer task advances how many bars
 * are shown every stepInterval ms, cycling from none up to count, and stop cancels it.
 */
package VellaFen;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;

public class LoadingBar {

    public long stepInterval = 250; // Time interval in miliseconds between 2
                                    // steps
    public int width = 0;
    public int height = 0;
    private int gap = 0;
    private int color = 0;
    int count = 0;
    private int barWidth = 0;
    volatile int barsShown = 0;
    private Timer timer = null;

    public LoadingBar(int width, int height, int gap, int count, int color) {
        this.width = width;
        this.height = height;
        this.count = count;
        this.color = color;
        this.gap = gap;
        // With width 100, gap 4 and count 5, this gives (96 / 5) - 4 = 15 px bars, drawn at x 0,
        // 19, 38, 57 and 76. A count of 0 throws ArithmeticException.
        barWidth = ((width - gap) / count) - gap;
    }

    public void paint(Graphics g) {
        int i = 0;

        g.setColor(color);
        for (i = 0; i < barsShown; i++) {
            g.fillRect(i * (barWidth + gap), 0, barWidth, height);
        }
    }

    public void start() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // With count 5 the value runs 1, 2, 3, 4, 5, then 0. No repaint is requested here,
                // so paint shows the new value only when it is next called.
                barsShown = (barsShown + 1) % (count + 1);
            }
        }, stepInterval, stepInterval);
    }

    public void stop() {
        // start must have run first, because timer stays null until then.
        timer.cancel();
    }
}
