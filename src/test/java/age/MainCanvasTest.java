/*
 * Brings every test to the menu screen, whatever an earlier test left showing. It then drives
 * MainCanvas by keys and touches and reads its fields: SelIndex, screen, the text field, the
 * scores and the sound flag.
 */
package age;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The main menu and its pages, from the menu the splash leads to; each test starts on the menu.
 */
public class MainCanvasTest {

    private MainCanvas menu;

    @Before
    public void toMenu() {
        Emulator.start();
        if (Emulator.current() instanceof LoadingCanvas) {
            Emulator.menu();
        }
        // callMainCanvas reuses the one MainCanvas, so a test may find it on any page.
        Midlet.mid.callMainCanvas();
        Emulator.waitFor(() -> Emulator.current() instanceof MainCanvas);
        menu = (MainCanvas) Emulator.current();
        // Two right soft keys get back to the menu from any page a test ends on, since sub-pages
        // of the play screen need both. The assertion guards this.
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.MenuScreen, menu.screen);
    }

    /** From the menu, selects entry index and waits until screen opens (through the ad screen). */
    private void open(int index, byte screen) {
        // RIGHT steps by one and wraps, so this ends for any index from 0 to 4.
        while (menu.SelIndex != index) {
            menu.keyPressed(Constants.RIGHT_KEY);
        }
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor(() -> menu.screen == screen);
    }

    @Test
    public void disclaimerAndHelpShowTheirTextScrollWithinItAndGoBack() {
        String[] texts = {Constants.disclaimer, Constants.helpText};
        byte[] screens = {menu.DisClScreen, menu.HelpScreen};
        for (int i = 0; i < 2; i++) {
            open(i + 1, screens[i]);
            // The field's rows, joined by single spaces, give back the whole text.
            assertEquals(texts[i], String.join(" ", menu.field.textRows));
            // both texts fit in the field, so the ends are one offset
            menu.keyPressed(Constants.DOWN_KEY);
            assertEquals(0, menu.field.currentY);
            menu.keyPressed(Constants.UP_KEY);
            assertEquals(0, menu.field.currentY);
            menu.keyPressed(Constants.RIGHT_SOFT_KEY);
            assertEquals(menu.MenuScreen, menu.screen);
        }
    }

    @Test
    public void aboutHandsThePrivacyPolicyToTheDeviceByKeyAndByTouch() {
        open(3, menu.AboutScreen);
        menu.keyPressed(Constants.UP_KEY);
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitForUrl(Constants.privacy_Policy, 1);
        // Aims at the centre of the privacy policy image. Its top is two font heights above the
        // middle plus four rows of font height and 5; for example, a middle of 160 with a font of
        // 14 gives 160 - 28 + 76 = 208, and half the image height is then added.
        int y = menu.screenHeight / 2 - menu.font.getHeight() * 2 + 4 * (menu.font.getHeight() + 5)
                + menu.privacyPolicy.getHeight() / 2;
        menu.pointerPressed(menu.screenWidth / 2, y);
        Emulator.waitForUrl(Constants.privacy_Policy, 2);
    }

    @Test
    public void startOnThePlayScreenShowsTheSearchLauncher() {
        open(0, menu.playScreen);
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor(() -> Emulator.current() instanceof GameCanvas);
    }

    @Test
    public void highScoresOpenFromThePlayScreenSortedHighestFirst() {
        open(0, menu.playScreen);
        // Scores and names are paired by index, and the draw reorders both together.
        menu.iScore = new long[] {10, 50, 30, 0, 20};
        menu.iFN = new String[] {"ten", "fifty", "thirty", "zero", "twenty"};
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.OK_KEY);
        // the table sorts as it is drawn
        Emulator.waitFor(() -> menu.screen == menu.HighScorScreen
                && Arrays.equals(new long[] {50, 30, 20, 10, 0}, menu.iScore));
        assertArrayEquals(new String[] {"fifty", "thirty", "twenty", "ten", "zero"}, menu.iFN);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        assertEquals(menu.playScreen, menu.screen);
    }

    @Test
    public void soundOnAndOffSetTheSoundAndReturnToThePlayScreen() {
        open(0, menu.playScreen);
        menu.keyPressed(Constants.DOWN_KEY);
        menu.keyPressed(Constants.DOWN_KEY);
        boolean[] choices = {true, false};
        for (int i = 0; i < 2; i++) {
            menu.keyPressed(Constants.OK_KEY);
            Emulator.waitFor(() -> menu.screen == menu.soundScreen);
            menu.keyPressed(Constants.DOWN_KEY);
            menu.keyPressed(Constants.OK_KEY);
            assertEquals(choices[i], MainCanvas.isSoundPlay);
            assertEquals(menu.playScreen, menu.screen);
        }
    }

    @Test
    public void touchOnTheMenuRowStepsBySideAndSelectsOnTheButton() {
        // Half a button's width either side of xcord is the centre button. One pixel past its left
        // edge steps back (0 wraps to 4), one pixel past its right edge steps on, and a press on
        // it selects.
        int buttonEdge = menu.Button[0].getWidth() / 2;
        menu.pointerPressed(menu.xcord - buttonEdge - 1, menu.ycord);
        assertEquals(4, menu.SelIndex);
        menu.pointerPressed(menu.xcord + buttonEdge + 1, menu.ycord);
        assertEquals(0, menu.SelIndex);
        menu.pointerPressed(menu.xcord, menu.ycord);
        assertEquals(menu.playScreen, menu.screen);
    }

    @Test
    public void playAndAboutSelectionsCycleThroughTheirStops() {
        open(0, menu.playScreen);
        // On the play screen DOWN runs 1, 2, 3, then -1, a stop outside the four rows, then 0. UP
        // from -1 goes to 3.
        int[] down = {1, 2, 3, -1, 0};
        for (int stop : down) {
            menu.keyPressed(Constants.DOWN_KEY);
            assertEquals(stop, menu.SelIndex);
        }
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(-1, menu.SelIndex);
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(3, menu.SelIndex);
        menu.keyPressed(Constants.RIGHT_SOFT_KEY);
        open(3, menu.AboutScreen);
        // On About, DOWN from 3 goes to 1 and UP from 1 goes back to 3.
        menu.keyPressed(Constants.DOWN_KEY);
        assertEquals(1, menu.SelIndex);
        menu.keyPressed(Constants.UP_KEY);
        assertEquals(3, menu.SelIndex);
    }
}
