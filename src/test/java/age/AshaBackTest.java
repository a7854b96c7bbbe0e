/*
 * Checks BACK on an Asha 501. From the About and play pages it returns to the menu, and on the
 * menu it ends the MIDlet, which shows as one notifyDestroyed in the log.
 */
package age;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** In a JVM of its own: the device reports a Nokia Asha 501 before the menu is made. */
public class AshaBackTest {

    @Test
    public void backFromAPageShowsTheMenuAndOnTheMenuEndsTheMidlet() throws Exception {
        Emulator.start();
        System.setProperty("microedition.platform", "NokiaAsha501/14.0.4/java_runtime_version=Nokia_Asha_1_0");
        MainCanvas menu = Emulator.menu();
        // On this device LEFT from the first entry lands on 3, the About entry, where other
        // devices give 4.
        menu.keyPressed(Constants.LEFT_KEY);
        assertEquals(3, menu.SelIndex);
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor(() -> menu.screen == menu.AboutScreen);
        Emulator.command(menu, "BACK");
        assertEquals(menu.MenuScreen, menu.screen);
        menu.keyPressed(Constants.OK_KEY);
        assertEquals(menu.playScreen, menu.screen);
        Emulator.command(menu, "BACK");
        assertEquals(menu.MenuScreen, menu.screen);
        // Nothing is logged yet, so the two earlier BACKs did not end the MIDlet.
        assertEquals(0, Emulator.logged("notifyDestroyed"));
        Emulator.command(menu, "BACK");
        Emulator.waitFor(() -> Emulator.logged("notifyDestroyed") == 1);
    }
}
