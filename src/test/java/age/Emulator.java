/*
 * Each helper after start needs Midlet.mid and its display to be set, and start waits for both.
 * The log is filled by the emulator's logger on its own threads and read by the test thread, so
 * every access locks the list.
 */
package age;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

import org.microemu.app.Headless;
import org.microemu.log.Logger;

/**
 * Starts MicroEmulator's Headless with age.Midlet once in this test JVM, and acts as the device
 * does: commands, button items and what the MIDlet hands to the device (read from the log).
 */
public class Emulator {

    private static final List<String> log = new ArrayList<String>();

    public static synchronized void start() {
        // A later test in the same JVM returns here at once, and synchronized keeps two callers
        // from both launching the emulator.
        if (Midlet.mid != null) {
            return;
        }
        Logger.addAppender(event -> {
            synchronized (log) {
                log.add(event.getMessage());
            }
        });
        // Runs on its own thread so that start can go on to wait. The thread is a daemon, so it
        // never keeps the test JVM alive.
        Thread host = new Thread(() -> Headless.main(new String[] {"--usesystemclassloader", "age.Midlet"}));
        host.setDaemon(true);
        host.start();
        // Ready once the MIDlet's constructor has run and startApp has put the splash up.
        waitFor(() -> Midlet.mid != null && Midlet.mid.display != null && current() != null);
    }

    static Displayable current() {
        return Midlet.mid.display.getCurrent();
    }

    /** Presses keys on the splash until its prompt lets one through to the main menu. */
    static MainCanvas menu() {
        LoadingCanvas splash = (LoadingCanvas) current();
        // The key is pressed again on every poll, because presses made before the prompt appears
        // are ignored.
        waitFor(() -> {
            splash.keyPressed(Constants.OK_KEY);
            return current() instanceof MainCanvas;
        });
        return (MainCanvas) current();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls every 50 ms and fails the test after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** How often the log holds text. */
    static int logged(String text) {
        synchronized (log) {
            int n = 0;
            for (String line : log) {
                // Matching is by ending, so a count of a URL needs the full URL to end the line.
                if (line != null && line.endsWith(text)) {
                    n++;
                }
            }
            return n;
        }
    }

    static void waitForUrl(String url, int times) {
        // Counts log lines that end in this phrase followed by the URL.
        waitFor(() -> logged("the following URL: " + url) == times);
    }

    /** The user picks the command labelled label on d. */
    static void command(Displayable d, String label) throws Exception {
        // Commands and their listener are reached through Displayable's declared methods with
        // access forced. The first matching label is acted on, and if none matches the test fails.
        for (Object c : (Vector<?>) call(Displayable.class, d, "getCommands")) {
            if (((Command) c).getLabel().equals(label)) {
                ((CommandListener) call(Displayable.class, d, "getCommandListener")).commandAction((Command) c, d);
                return;
            }
        }
        fail("no command " + label);
    }

    /** The user presses a button item. */
    static void click(Item item) throws Exception {
        // The item's default command is read from Item's declared field, so the listener gets what
        // a press of the button would deliver.
        Field defaultCommand = Item.class.getDeclaredField("defaultCommand");
        defaultCommand.setAccessible(true);
        ((ItemCommandListener) call(Item.class, item, "getItemCommandListener"))
                .commandAction((Command) defaultCommand.get(item), item);
    }

    private static Object call(Class<?> type, Object target, String name) throws Exception {
        // getDeclaredMethod finds only methods declared on type itself, so callers pass the class
        // that declares them.
        Method m = type.getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(target);
    }
}
