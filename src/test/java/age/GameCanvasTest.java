/*
 * Reaches the search launcher, then checks through URLs read back from the log that each of its
 * four rows opens a form. Each form's commands and button must hand the right search URL to the
 * device.
 */
package age;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/**
 * The search launcher, started from the play screen's Start.
 */
public class GameCanvasTest {

    /**
     * Expected URLs for each row with the term cats. The first row has no image or video search,
     * hence null.
     */
    private static final String[] WEB = {"http://youtube.com/results?search_query=cats",
        "https://google.co.in/search?&q=cats", "http://bing.com/search?q=cats", "http://ask.com/web?q=cats"};
    private static final String[] IMAGE = {null, "https://google.co.in/search?&q=cats&tbm=isch",
        "http://bing.com/images/search?q=cats", "http://ask.com/pictures?q=cats"};
    private static final String[] VIDEO = {null, "https://google.co.in/search?&q=cats&tbm=vid",
        "http://bing.com/videos/search?q=cats", "http://ask.com/youtube?q=cats"};

    private GameCanvas game;

    @Before
    public void toLauncher() {
        Emulator.start();
        // The first test in the JVM still sees the splash, so it goes through the menu to the play
        // screen and presses Start. Later tests jump straight to the launcher.
        if (Emulator.current() instanceof LoadingCanvas) {
            MainCanvas menu = Emulator.menu();
            menu.keyPressed(Constants.OK_KEY);
            menu.keyPressed(Constants.OK_KEY);
        } else {
            Midlet.mid.callGame();
        }
        Emulator.waitFor(() -> Emulator.current() instanceof GameCanvas);
        game = (GameCanvas) Emulator.current();
    }

    private Form form() {
        Emulator.waitFor(() -> Emulator.current() instanceof Form);
        Form form = (Form) Emulator.current();
        ((TextField) form.get(0)).setString("cats");
        return form;
    }

    @Test
    public void eachRowsFormHandsItsEnginesUrlAndBackReturns() throws Exception {
        for (int row = 0; row < 4; row++) {
            if (row > 0) {
                // DOWN moves to the next row, and OK opens that row's form.
                game.keyPressed(Constants.DOWN_KEY);
            }
            game.keyPressed(Constants.OK_KEY);
            Form form = form();
            Emulator.command(form, "OK");
            Emulator.waitForUrl(WEB[row], 1);
            // The first row's form holds only the text and a button, and the button hands the same
            // URL again. The other forms put a kind choice at 1: image with the button, video with
            // OK.
            if (row == 0) {
                Emulator.click(form.get(1));
                Emulator.waitForUrl(WEB[row], 2);
            } else {
                ChoiceGroup kind = (ChoiceGroup) form.get(1);
                kind.setSelectedIndex(1, true);
                Emulator.click(form.get(2));
                Emulator.waitForUrl(IMAGE[row], 1);
                kind.setSelectedIndex(2, true);
                Emulator.command(form, "OK");
                Emulator.waitForUrl(VIDEO[row], 1);
            }
            Emulator.command(form, "BACK");
            Emulator.waitFor(() -> Emulator.current() == game);
        }
        // The right soft key leaves the launcher for the menu.
        game.keyPressed(Constants.RIGHT_SOFT_KEY);
        Emulator.waitFor(() -> Emulator.current() instanceof MainCanvas);
    }

    @Test
    public void theSearchTextIsEncodedInTheUrl() throws Exception {
        game.keyPressed(Constants.OK_KEY);
        Form form = form();
        ((TextField) form.get(0)).setString("cats & dogs #1");
        Emulator.command(form, "OK");
        // The space, ampersand and hash become %20, %26 and %23, so they stay inside the query
        // value.
        Emulator.waitForUrl("http://youtube.com/results?search_query=cats%20%26%20dogs%20%231", 1);
    }

    @Test
    public void touchOnARowOpensItsFormAndOnTheBackImageShowsTheMenu() throws Exception {
        int height = game.getHeight();
        // Row tops derive from a button height of 9 percent of the screen. For example, a 320 high
        // screen gives buttons of 28 and tops of 80, 122, 163 and 202, and each press lands one
        // pixel below a top.
        int buttonHeight = height * 9 / 100;
        int[] rowTops = {height / 4, height / 4 + buttonHeight + buttonHeight / 2,
            height / 2 + buttonHeight / 8, height / 2 + buttonHeight * 2 - buttonHeight / 2};
        for (int row = 0; row < 4; row++) {
            int before = Emulator.logged(WEB[row]);
            game.pointerPressed(game.getWidth() / 2, rowTops[row] + 1);
            Form form = form();
            assertEquals(row == 0 ? 2 : 3, form.size());
            Emulator.command(form, "OK");
            Emulator.waitForUrl(WEB[row], before + 1);
            Emulator.command(form, "BACK");
            Emulator.waitFor(() -> Emulator.current() == game);
        }
        // A press near the bottom right corner hits the back image.
        game.pointerPressed(game.getWidth() - 2, height - 2);
        Emulator.waitFor(() -> Emulator.current() instanceof MainCanvas);
    }
}
