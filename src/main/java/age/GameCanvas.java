/*
 * A full-screen canvas that shows a four-row search menu between ad banners and sends the chosen
 * search to the browser. The key and pointer handlers move SelIndex or set option; gettextscreen
 * then builds a Form with a text field, plus a Web/Image/Video choice for options 2 to 4. Its OK
 * command or Search button calls getFormData, which percent-encodes the text with encode and opens
 * the service URL through Midlet.mid.iOpenUrl. The Advertisements instance must exist before
 * loadimg, since the layout reads the ad heights. A 100 ms TimmerClass task runs from construction
 * on.
 */
package age;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

class GameCanvas extends Canvas implements CommandListener,
        AdvertisementsListner {

    private int screenHeight;
    private int screenWidth;
    private int extra;

    private Image background;

    /**
     * Loaded and scaled in loadimg. paint draws button, select, ok and ask as the four menu rows
     * from top to bottom, and Bbutton as the on-screen Back image.
     */
    private Image select;
    private Image ok;
    private Image Bbutton;
    private Image ask;

    /**
     * Highlighted versions of the four rows; only indexes 1 to 4 are filled, and index 0 stays
     * null.
     */
    private Image[] selct;

    Form searchForm;
    TextField searchField, mName, yName;
    Command cmdOk;
    Command cmdBack, cdok;
    /**
     * Set to false when leaving the result screen. While it is true, Down wraps the selection to 1
     * rather than 0.
     */
    boolean isDob = false;

    Alert messageAlert;
    String messageContent;

    /**
     * Static, so the screen state is shared by every GameCanvas instance. paint draws only while
     * it equals startScreen, and keyPressed chooses its handling from it.
     */
    public static int screen = 0;
    /**
     * The two values that screen is compared with.
     */
    private int startScreen = 0, resultScreen = 1;
    private int years = 0;
    private int months = 0;
    private int days = 0;
    private Timer timer;
    /**
     * Runs on timer every 100 ms from construction and is given this canvas.
     */
    TimmerClass timerTask;
    private Image button;

    /**
     * Banner ads drawn over the menu. Their heights set the text field area and the Back image
     * position, and every key and tap is forwarded to them.
     */
    public Advertisements advertisements;

    ScrollableTextFieldExt field;

    private int topAddHeight;
    private int bottomAddHeight;

    /**
     * Highlight index on the start screen: 0 to 3 are the menu rows, -1 and 5 select the top ad,
     * and 4 selects the bottom ad.
     */
    private int SelIndex = 0;
    /**
     * On the start screen Down wraps from Maxmenuitem, the top ad's stop after the four menu rows
     * and the bottom ad.
     */
    private int Maxmenuitem = 5;
    private int skipAction = 0;
    /**
     * The search service chosen from the menu, 1 to 4; getFormData routes on it.
     */
    private int option;
    private StringItem cmdSearch;
    private int currentIndex;
    private int searchTypeIndex;
    private ChoiceGroup searchType;
    private Command backCommand;
    public void addCommand(Command cmd) {
        super.addCommand(cmd);
    }
    private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
            Font.SIZE_MEDIUM);

    /**
     * query holds the last encoded search text. reset clears it together with the fields below and
     * the year, month and day counts.
     */
    String query;
    String month;
    String year;
    int yearIndex;
    int monthIndex;
    int dayIndex;

    /**
     * Order matters here. Full-screen mode is set before reading the size, and the Advertisements
     * instance is created before loadimg, which reads the ad heights.
     */
    public GameCanvas(Midlet mid) {
        setFullScreenMode(true);
        screenHeight = getHeight();
        screenWidth = getWidth();
        advertisements = Advertisements.getInstanse(mid, screenWidth, screenHeight,
                this, this, "yes");

        field = new ScrollableTextFieldExt();
        // On the device that the Midlet check names, a BACK command replaces the drawn Back image.
        // commandAction handles that command like the right soft key.
        if (Midlet.isNokiaAsha501()) {
            backCommand = new Command("BACK", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }
        startTimer();
        loadimg();

    }

    private void startTimer() {
        // Does nothing if a timer already exists, so repeated calls never stack tasks. The first
        // run is immediate, then every 100 ms after that.
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimmerClass(this);
            timer.schedule(timerTask, 0, 100);
        }
    }

    private void endTimer() {
        System.out.println("call logo");
        // Cancels and forgets the timer so that a later startTimer call can create a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void loadimg() {
        try {

            // Size 5 so that row numbers 1 to 4 index the array directly. Each highlight is scaled
            // with the same arguments as the row buttons so that it covers its row exactly.
            selct = new Image[5];
            for (int i = 1; i <= 4; i++) {
                selct[i] = Image.createImage("/res/game/selct" + i + ".png");
            }
            selct[1] = CommanFunctions
                    .scale(selct[1], CommanFunctions.getPercentage(
                            screenWidth, 62), CommanFunctions.getPercentage(
                            screenHeight, 9));
            selct[2] = CommanFunctions
                    .scale(selct[2], CommanFunctions.getPercentage(
                            screenWidth, 62), CommanFunctions.getPercentage(
                            screenHeight, 9));
            selct[3] = CommanFunctions
                    .scale(selct[3], CommanFunctions.getPercentage(
                            screenWidth, 62), CommanFunctions.getPercentage(
                            screenHeight, 9));
            selct[4] = CommanFunctions
                    .scale(selct[4], CommanFunctions.getPercentage(
                            screenWidth, 62), CommanFunctions.getPercentage(
                            screenHeight, 9));

            background = Image.createImage("/res/game/bg.png");
            select = Image.createImage("/res/game/enter.png");
            ok = Image.createImage("/res/game/submit.png");
            button = Image.createImage("/res/game/enter-DOB.png");
            Bbutton = Image.createImage("/res/game/back.png");
            ask = Image.createImage("/res/game/ask.png");

            // The background is scaled to fill the whole screen.
            background = CommanFunctions
                    .scale(background, CommanFunctions.getPercentage(
                            screenWidth, 100), CommanFunctions.getPercentage(
                            screenHeight, 100));

            button = CommanFunctions.scale(button, CommanFunctions
                    .getPercentage(screenWidth, 62), CommanFunctions
                    .getPercentage(screenHeight, 9));
            ok = CommanFunctions.scale(ok, CommanFunctions.getPercentage(
                    screenWidth, 62), CommanFunctions
                    .getPercentage(screenHeight, 9));
            select = CommanFunctions.scale(select, CommanFunctions
                    .getPercentage(screenWidth, 62), CommanFunctions
                    .getPercentage(screenHeight, 9));
            ask = CommanFunctions.scale(ask, CommanFunctions.getPercentage(
                    screenWidth, 62), CommanFunctions
                    .getPercentage(screenHeight, 9));

            topAddHeight = advertisements.getTopAddHeight();
            bottomAddHeight = advertisements.getBottomAddHeight();
            // The screen height left between the two ads. With a 320 px screen and two 50 px ads
            // this is 220, so the text field gets 210.
            int gameArea = screenHeight - (topAddHeight + bottomAddHeight);

            field.setWidthHeight(CommanFunctions
                    .getPercentage(screenWidth, 96),
                    gameArea - 10);
            // The field starts halfway down the screen, 2% in from the left edge.
            field.setXYCordinate(CommanFunctions
                    .getPercentage(screenWidth, 2), screenHeight / 2);

        } catch (IOException ex) {
            // A missing image stops loading at that point, so every image after it and both ad
            // heights stay unset.
            ex.printStackTrace();
        }

    }

    protected void paint(Graphics g) {
        System.out.println("screen==" + screen);

        // Draws only the start screen; on any other screen nothing is painted.
        if (screen == startScreen) {
            // Drawing order is white fill, background, ads, the four rows, then the highlight.
            // This way the highlight is drawn over the plain button of the selected row.
            g.setColor(0xffffff);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(background, (screenWidth / 2), screenHeight / 2,
                    Graphics.HCENTER | Graphics.VCENTER);
            advertisements.drawAdds(g, 0, 0);
            advertisements.setShowFullScreenAdd(false);

            // Rows are placed from the button height bh: H/4, H/4 + 1.5 bh, H/2 + bh/8 and H/2 +
            // 1.5 bh. With H = 320 and bh = 28 they fall at y 80, 122, 163 and 202. The highlights
            // below and pointerPressed use the same offsets.
            g.drawImage(button, (screenWidth / 2), screenHeight / 4,
                    Graphics.HCENTER | Graphics.TOP);
            g.drawImage(select, (screenWidth / 2), screenHeight / 4
                    + button.getHeight() + button.getHeight() / 2,
                    Graphics.HCENTER | Graphics.TOP);
            g.drawImage(ok, (screenWidth / 2), screenHeight / 2 + button.getHeight() / 8,
                    Graphics.HCENTER | Graphics.TOP);
            g.drawImage(ask, (screenWidth / 2), screenHeight / 2 + button.getHeight() * 2
                            - button.getHeight() / 2,
                    Graphics.HCENTER | Graphics.TOP);

            // On other devices, a drawn Back image sits at the bottom right, just above the bottom
            // ad.
            if (!Midlet.isNokiaAsha501()) {
                g.drawImage(Bbutton, screenWidth,
                        screenHeight - advertisements.getBottomAddHeight(),
                        Graphics.RIGHT | Graphics.BOTTOM);
            }

            // At most one highlight is drawn. For the ad indexes -1, 4 and 5 no row is
            // highlighted.
            if (SelIndex == 0) {

                g.drawImage(selct[1], (screenWidth / 2), screenHeight / 4,
                        Graphics.HCENTER | Graphics.TOP);
            }
            if (SelIndex == 1) {

                g.drawImage(selct[2], (screenWidth / 2), screenHeight / 4
                        + button.getHeight() + button.getHeight() / 2,
                        Graphics.HCENTER | Graphics.TOP);
            }
            if (SelIndex == 2) {

                g.drawImage(selct[3], (screenWidth / 2), screenHeight / 2 + button.getHeight() / 8,
                        Graphics.HCENTER | Graphics.TOP);
            }
            if (SelIndex == 3) {

                g.drawImage(selct[4], (screenWidth / 2), screenHeight / 2 + button.getHeight() * 2
                        - button.getHeight() / 2, Graphics.HCENTER
                        | Graphics.TOP);
            }
        }

    }

    protected void keyPressed(int keyCode) {
        // Every key goes to the ads first, and is then handled according to the current screen.
        advertisements.keyPressed(keyCode);
        if (this.screen == startScreen) {
            if (keyCode == Constants.UP_KEY) {
                // Both isDob branches run the same steps.
                if (isDob) {
                    // The index first drops to -1, which selects the top ad, and wraps to 4 on the
                    // next press.
                    if (SelIndex < 0) {
                        SelIndex = 4;
                    } else {
                        SelIndex--;
                    }
                    if (SelIndex == -1) {
                        advertisements.selectAdds(true, false);
                    } else if (SelIndex == 4) {
                        advertisements.selectAdds(false, true);
                    } else {
                        advertisements.selectAdds(false, false);
                    }
                } else {
                    if (SelIndex < 0) {
                        SelIndex = 4;
                    } else {
                        SelIndex--;
                    }
                    if (SelIndex == -1) {
                        advertisements.selectAdds(true, false);
                    } else if (SelIndex == 4) {
                        advertisements.selectAdds(false, true);
                    } else {
                        advertisements.selectAdds(false, false);
                    }
                }
            } else if (keyCode == Constants.DOWN_KEY) {
                // Down from 3 gives 4 (bottom ad), then 5 (top ad). It then wraps, because 5
                // reaches Maxmenuitem: to 1 while isDob is set, otherwise to 0.
                if (isDob) {
                    if (SelIndex >= Maxmenuitem) {
                        SelIndex = 1;
                    } else {
                        SelIndex++;
                    }
                    if (SelIndex == 4) {
                        advertisements.selectAdds(false, true);
                    } else if (SelIndex == 5) {
                        advertisements.selectAdds(true, false);
                    } else {
                        advertisements.selectAdds(false, false);
                    }
                } else {
                    if (SelIndex >= Maxmenuitem) {
                        SelIndex = 0;
                    } else {
                        SelIndex++;
                    }
                    if (SelIndex == 4) {
                        advertisements.selectAdds(false, true);
                    } else if (SelIndex == 5) {
                        advertisements.selectAdds(true, false);
                    } else {
                        advertisements.selectAdds(false, false);
                    }
                }
            } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
                // The right soft key leaves for the main canvas.
                Midlet.mid.callMainCanvas();
            } else if (keyCode == Constants.OK_KEY) {
                // OK maps rows 0 to 3 to options 1 to 4 and opens the query form. On an ad index
                // nothing happens here.
                if (SelIndex == 0) {
                    option = 1;
                    gettextscreen();
                } else if (SelIndex == 1) {
                    option = 2;
                    gettextscreen();
                } else if (SelIndex == 2) {
                    option = 3;
                    gettextscreen();
                } else if (SelIndex == 3) {
                    option = 4;
                    gettextscreen();
                }
            }
        } else if (this.screen == resultScreen) {
            // On the result screen, OK acts only at index 2: it resets state and returns to the
            // main canvas.
            if (keyCode == Constants.OK_KEY) {
                if (SelIndex == 2) {
                    SelIndex = 0;
                    isDob = false;
                    screen = startScreen;
                    reset();
                    Midlet.mid.callMainCanvas();
                }
            }
            if (keyCode == Constants.UP_KEY) {
                // Up from 2 jumps to -1 (top ad), then goes to -2 (no ad). Below -1 it wraps to 3
                // (bottom ad), then returns to 2.
                if (SelIndex < -1) {
                    SelIndex = 3;
                } else if (SelIndex != 2) {
                    SelIndex--;
                } else {
                    SelIndex = SelIndex - 3;
                }
                if (SelIndex == -1) {
                    advertisements.selectAdds(true, false);
                } else if (SelIndex == 3) {
                    advertisements.selectAdds(false, true);
                } else {
                    advertisements.selectAdds(false, false);
                }
            } else if (keyCode == Constants.DOWN_KEY) {
                // Down from 2 jumps to 5, then goes to 6, and since 6 reaches Maxmenuitem + 1 it
                // returns to 2. From 3 it reaches 4, which selects the top ad.
                if (SelIndex >= Maxmenuitem + 1) {
                    SelIndex = 2;
                } else if (SelIndex != 2) {
                    SelIndex++;
                } else {
                    SelIndex = SelIndex + 3;
                }
                if (SelIndex == 3) {
                    advertisements.selectAdds(false, true);
                } else if (SelIndex == 4) {
                    advertisements.selectAdds(true, false);
                } else {
                    advertisements.selectAdds(false, false);
                }
            }
        }
    }

    protected void pointerPressed(int x, int y) {

        // Hit-tests the four row rectangles at the offsets paint uses, then the Back image area.
        // The bounds are strict, so a tap on an edge pixel misses. The tests run on whatever
        // screen is showing, and afterwards the tap always goes to the ads and a repaint follows.
        if (x > screenWidth / 2 - button.getWidth() / 2
                && x < screenWidth / 2 + button.getWidth() / 2) {
            if (y > screenHeight / 4 && y < screenHeight / 4 + button.getHeight()) {
                option = 1;
                gettextscreen();
            }
        }
        // Row two is tested with ok's width, and rows three and four with select's; all row images
        // are scaled with the same arguments.
        if (x > screenWidth / 2 - ok.getWidth() / 2
                && x < screenWidth / 2 + ok.getWidth() / 2) {
            if (y > screenHeight / 4 + button.getHeight()
                    + button.getHeight() / 2
                    && y < screenHeight / 4 + button.getHeight() + button.getHeight() / 2
                            + button.getHeight()) {
                option = 2;
                gettextscreen();
            }
        }
        if (x > screenWidth / 2 - select.getWidth() / 2
                && x < screenWidth / 2 + select.getWidth() / 2) {
            if (y > screenHeight / 2 + button.getHeight() / 8 && y < screenHeight / 2 + button.getHeight() / 8 + select.getHeight()) {
                option = 3;
                gettextscreen();
            }
        }
        if (x > screenWidth / 2 - select.getWidth() / 2
                && x < screenWidth / 2 + select.getWidth() / 2) {
            if (y > screenHeight / 2 + button.getHeight() * 2 - button.getHeight() / 2 && y < screenHeight / 2 + button.getHeight() * 2 - button.getHeight() / 2 + select.getHeight()) {
                option = 4;
                gettextscreen();
            }
        }
        // The bottom-right rectangle where paint draws Bbutton, just above the bottom ad.
        if (x > screenWidth - Bbutton.getWidth() && x < screenWidth) {
            if (y > screenHeight - advertisements.getBottomAddHeight() -
                    Bbutton.getHeight()
                    && y < screenHeight - advertisements.getBottomAddHeight()) {
                Midlet.mid.callMainCanvas();
            }
        }

        advertisements.pointerPressed(x, y);
        repaint();
    }

    public void gettextscreen() {
        // Builds a fresh Form on each call and makes it the current display. The canvas object
        // stays alive, so the menu can be shown again later.
        searchForm = new Form("Find As U Wish");
        // Accepts up to 50 characters of any kind.
        searchField = new TextField("ENTER", "", 50, TextField.ANY);
        cmdBack = new Command("BACK", Command.BACK, 0);
        cmdOk = new Command("OK", Command.OK, 1);
        cmdSearch = new StringItem("", "Search",
                Item.BUTTON);
        Command buttonCommand = new Command("Buttoncommand",
                Command.ITEM, 1);
        // The Search button's default command calls getFormData, the same as the OK command does.
        cmdSearch.setDefaultCommand(buttonCommand);
        cmdSearch.setLayout(Item.LAYOUT_RIGHT | Item.LAYOUT_VCENTER);
        cmdSearch.setItemCommandListener(new ItemCommandListener() {
            public void commandAction(Command c, Item item) {
                System.out.println("Button was clicked");
                getFormData();
            }
        });
        searchForm.append(searchField);
        // Only options 2 to 4 get the Web/Image/Video choice, with Web (index 0) preselected. The
        // option 1 form has no choice group.
        if (option == 2 || option == 3 || option == 4) {
            searchType = new ChoiceGroup("Select", Choice.EXCLUSIVE);
            currentIndex = searchType.append("Web", null);
            searchType.append("Image", null);
            searchType.append("Video", null);
            searchType.setSelectedIndex(currentIndex, true);
            searchTypeIndex = searchForm.append(searchType);
        }
        searchForm.append(cmdSearch);
        searchForm.addCommand(cmdOk);
        searchForm.addCommand(cmdBack);
        // This canvas handles the form's commands in commandAction.
        searchForm.setCommandListener(this);
        Midlet.mid.display.setCurrent(searchForm);
    }

    public void commandAction(Command c, Displayable d) {
        // Each command is checked by identity, in separate tests rather than an else-if chain.
        if (c == cmdOk) {
            getFormData();
        }
        if(c==cdok){
            System.out.println("you are here");
            gettextscreen();
        }
        // BACK on the form returns through Midlet.mid.callGame.
        if (c == cmdBack) {
            
            
            Midlet.mid.callGame();
            
        }
        // The canvas BACK command reuses the right soft key path.
        if (c == backCommand) {
            if (Midlet.isNokiaAsha501()) {
                keyPressed(Constants.RIGHT_SOFT_KEY);
            }
        }
        

    }

    // option: 1 = YouTube, 2 = Google, 3 = Bing, 4 = Ask
    public void getFormData() {

            // Builds a URL by appending the percent-encoded text, so spaces, '&' or '#' stay in the
            // query. searchType is set only for options 2..4, and option 1 never reads it.
            query = encode(searchField.getString());
            if (option == 1) {
                // The YouTube URL carries the encoded text as search_query.
                Midlet.mid.iOpenUrl("http://youtube.com/results?search_query="+query);
            }
            if (option == 2) {
                // The choice is read back by its label, compared ignoring case. Renaming a label
                // therefore sends that choice to the default web branch.
                if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Image")){
                    // Image adds tbm=isch and Video adds tbm=vid to the Google URL; Web has
                    // neither.
                    Midlet.mid.iOpenUrl("https://google.co.in/search?" +
                        "&q=" + query +"&tbm=isch");
                }else if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Video")){
                    Midlet.mid.iOpenUrl("https://google.co.in/search?" +
                        "&q=" + query +"&tbm=vid");
                }else{
                    Midlet.mid.iOpenUrl("https://google.co.in/search?" +
                        "&q=" + query);
                }
                
            }
            if (option == 3) {
                if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Image")){
                    // Bing uses a different path for each type, with q as the query parameter.
                    Midlet.mid.iOpenUrl("http://bing.com/images/search?" +
                        "q=" + query);
                }else if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Video")){
                    Midlet.mid.iOpenUrl("http://bing.com/videos/search?" +
                        "q=" + query);
                }else{
                    Midlet.mid.iOpenUrl("http://bing.com/search?" +
                        "q=" + query);
                }
                
            }
            if (option == 4) {
                if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Image")){
                    // Ask also chooses its path by type, with q as the parameter.
                    Midlet.mid.iOpenUrl("http://ask.com/pictures" +
                        "?q=" + query);
                }else if(searchType.getString(searchType.getSelectedIndex())
                        .equalsIgnoreCase("Video")){
                    Midlet.mid.iOpenUrl("http://ask.com/youtube" +
                        "?q=" + query);
                }else{
                    Midlet.mid.iOpenUrl("http://ask.com/web" +
                        "?q=" + query);
                }
                
            }

    }

    private static final String HEX = "0123456789ABCDEF";

    /**
     * text as UTF-8, percent-encoded for a URL query; letters, digits and "-_.~" stay as they are.
     */
    private static String encode(String text) {
        byte[] bytes;
        try {
            // Encodes as UTF-8 first, so non-ASCII letters become multi-byte sequences. If the
            // platform lacks UTF-8, its default encoding is used instead.
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            bytes = text.getBytes();
        }
        StringBuffer encoded = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed. Masking gives 0 to 255, so the UTF-8 byte 0xC3 (-61) becomes
            // 195 rather than a negative value.
            int b = bytes[i] & 0xFF;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9')
                    || "-_.~".indexOf(b) != -1) {
                encoded.append((char) b);
            } else {
                // Writes the high nibble, then the low one. For example, 195 gives HEX[12] 'C' and
                // HEX[3] '3', so %C3, and a space (32) becomes %20. Empty text gives an empty
                // string.
                encoded.append('%').append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 0xF));
            }
        }
        return encoded.toString();
    }

    /**
     * Ad status callbacks are ignored.
     */
    public void advertisementsCallBack(int status) {
    }

    /**
     * A public hook that requests a repaint of this canvas.
     */
    public void doRepaint() {
        repaint();
    }

    /**
     * Clears the query and the year, month and day values. Callers reset SelIndex, isDob and
     * screen themselves, as the result screen OK handler does.
     */
    private void reset() {
        years = 0;
        months = 0;
        days = 0;
        query = null;
        month = null;
        year = null;
        yearIndex = 0;
        monthIndex = 0;
        dayIndex = 0;
    }
}
