package age;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the program with the splash and moves between the menu and the search launcher; the
 * canvases reach it through mid.
 */
public class Midlet extends MIDlet {

    public static Midlet mid;
    /**
     * Ad flag handed on to Advertisements.getInstanse by the menu canvases.
     */
    static String isRFWP;
    Display display;
    /**
     * 2 holds back MainCanvas.advertisementsCallBack.
     */
    int fulladSkipAction;
    private MainCanvas mainCanvas;
    private GameCanvas gameCanvas;

    public Midlet() {
        // Set first, so canvases and tests can reach this MIDlet through mid; the tests then wait
        // for display as well.
        mid = this;
        display = Display.getDisplay(this);
    }

    /**
     * True only on a Nokia Asha 501, whose platform string starts with "NokiaAsha501".
     */
    static boolean isNokiaAsha501() {
        // The property may be absent, hence the null check.
        String platform = System.getProperty("microedition.platform");
        return platform != null && platform.startsWith("NokiaAsha501");
    }

    protected void startApp() {
        // On a resume the screen that was showing stays.
        if (display.getCurrent() == null) {
            display.setCurrent(new LoadingCanvas());
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void callMainCanvas() {
        // Each canvas is built once and reused, so its state survives leaving and coming back.
        if (mainCanvas == null) {
            mainCanvas = new MainCanvas(this);
        }
        display.setCurrent(mainCanvas);
    }

    public void callGame() {
        if (gameCanvas == null) {
            gameCanvas = new GameCanvas(this);
        }
        display.setCurrent(gameCanvas);
    }

    public void midpStop() {
        // notifyDestroyed does not call destroyApp, so it is called here first.
        destroyApp(true);
        notifyDestroyed();
    }

    public void iOpenUrl(String url) {
        try {
            // If no handler exists for url, the exception is only printed and the caller sees
            // nothing.
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
