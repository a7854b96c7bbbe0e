/*
 * Presses a key and touches the splash right after launch, checks half a second later that it is
 * still showing, then lets Emulator.menu press through to the menu.
 */
package age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadingCanvasTest {

    @Test
    public void keyOrTouchBeforeThePromptIsIgnoredAndAKeyAfterItShowsTheMenu() throws Exception {
        Emulator.start();
        LoadingCanvas splash = (LoadingCanvas) Emulator.current();
        splash.keyPressed(Constants.OK_KEY);
        splash.pointerPressed(10, 10);
        Thread.sleep(500);
        assertTrue(Emulator.current() instanceof LoadingCanvas);
        MainCanvas menu = Emulator.menu();
        assertEquals(menu.MenuScreen, menu.screen);
    }
}
