package age;

import java.util.TimerTask;

/**
 * Repaints the splash on each run; its paints drive the splash stages and the prompt.
 */
class LoadingAnimation extends TimerTask {

    private LoadingCanvas canvas;

    public LoadingAnimation(LoadingCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        // This runs on the Timer's thread, not the display's event thread.
        canvas.myPaint();
    }
}
