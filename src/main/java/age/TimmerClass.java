package age;

import java.util.TimerTask;

/**
 * Repaints the search launcher on each run.
 */
class TimmerClass extends TimerTask {

    private GameCanvas canvas;

    public TimmerClass(GameCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // This runs on the Timer's thread, not the display's event thread.
        canvas.doRepaint();
    }
}
