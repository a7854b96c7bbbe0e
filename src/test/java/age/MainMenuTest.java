/*
 * From the first entry LEFT wraps to 4 and RIGHT returns to 0. Four more RIGHTs reach 4, the Exit
 * entry, and OK there ends the MIDlet, which shows as notifyDestroyed in the log.
 */
package age;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** In a JVM of its own, since Exit ends the MIDlet. */
public class MainMenuTest {

    @Test
    public void leftAndRightStepThroughFiveEntriesAndWrapAndExitEndsTheMidlet() {
        Emulator.start();
        MainCanvas menu = Emulator.menu();
        menu.keyPressed(Constants.LEFT_KEY);
        assertEquals(4, menu.SelIndex);
        menu.keyPressed(Constants.RIGHT_KEY);
        assertEquals(0, menu.SelIndex);
        for (int i = 1; i <= 4; i++) {
            menu.keyPressed(Constants.RIGHT_KEY);
            assertEquals(i, menu.SelIndex);
        }
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor(() -> Emulator.logged("notifyDestroyed") == 1);
    }
}
