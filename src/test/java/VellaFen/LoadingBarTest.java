/*
 * Runs a LoadingBar in the emulator and checks how it cycles, stops and paints. The count of lit
 * bars is sampled each time it changes, then frozen with stop, then drawn into a white image whose
 * middle row is read back.
 */
package VellaFen;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import age.Emulator;

public class LoadingBarTest {

    @Test
    public void barsClimbToCountEmptyAndClimbAgainPaintFillsThemAndStopHalts() throws Exception {
        Emulator.start();
        LoadingBar bar = new LoadingBar(100, 10, 4, 4, 0x0000FF);
        List<Integer> seen = new ArrayList<Integer>();
        seen.add(bar.barsShown);
        bar.start();
        Emulator.waitFor(() -> {
            if (bar.barsShown != seen.get(seen.size() - 1)) {
                seen.add(bar.barsShown);
            }
            // Only changes are recorded, so seven entries cover the climb to four, the drop to
            // zero and the first bar of the next climb.
            return seen.size() == 7;
        });
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 0, 1), seen);
        Emulator.waitFor(() -> bar.barsShown == 3);
        bar.stop();
        int shown = bar.barsShown;
        // Five step intervals with no change show that stop halts the count.
        Thread.sleep(5 * bar.stepInterval);
        assertEquals(shown, bar.barsShown);

        Image image = Image.createImage(100, 10);
        bar.paint(image.getGraphics());
        int[] row = new int[100];
        image.getRGB(row, 0, 100, 0, 5, 100, 1);
        // A new mutable image starts white, so an unlit bar reads 0xFFFFFF once alpha is masked
        // off.
        for (int i = 0; i < 4; i++) {
            // bars of 20 with a gap of 4: bar i starts at 24 * i
            assertEquals(i < shown ? 0x0000FF : 0xFFFFFF, row[24 * i + 10] & 0xFFFFFF);
        }
    }
}
