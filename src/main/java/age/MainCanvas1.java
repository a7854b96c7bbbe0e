/*
 * A full-screen menu canvas that draws a scaled splash image, a translucent overlay, ads and then
 * one of several screens, picked by the screen field. Keys and taps move the menu highlight
 * (scroll) or the about-screen highlight (slectioncounter), and they change screen. Choosing an
 * entry from 1 to 3 first goes to the full-screen ad state 5 and records the target in skipadd.
 * advertisementsCallBack then opens that screen once the ad ends or cannot be drawn. Layout values
 * and wrapped text rows are computed once, in the constructor.
 */
package age;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas1 extends Canvas implements AdvertisementsListner, CommandListener {

	/**
	 * Static, so it is shared by every instance; any pointer press sets it to true.
	 */
	public static boolean isTouchEnable = false;

	/**
	 * Index i matches scroll value i; menu2 holds the image drawn instead when row i is
	 * highlighted.
	 */
	String[] menu = { "/res/menu/ply.png", "/res/menu/disc.png", "/res/menu/help.png",
					"/res/menu/abut.png", "/res/menu/ext.png" };
	String[] menu2 = { "/res/menu/START1.png", "/res/menu/Disc1.png",
					"/res/menu/HELP1.png", "/res/menu/Abou1.png", "/res/menu/EXIT1.png" };

	Image[] menuimage;
	Image[] menuimage2;

	/**
	 * Only menuScreen sets this, and pointerPressed reads it, so a tap before the first menu paint
	 * tests against 0.
	 */
	private int cordX;

	/**
	 * Top of the first menu row, chosen so that MAXNUMMENU rows and the gaps between them sit
	 * centred vertically.
	 */
	private int ycord;

	private int screenHeight;

	private int screenWidth;

	private Image spalsh;
	private Image tab2;

	private Image tab;
	private Image back;
	private Image privacyPolicy;
	private Image privacyPolicy1;
	public static Image background_transparent;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private Font mediumfont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	/**
	 * Runs from 0 to MAXNUMMENU; the value MAXNUMMENU is the extra position at which selectAdds is
	 * told an ad is selected.
	 */
	private int scroll;

	private int screen = 0;// 0-MenuScreen 1-disclimerScreen 2-HelpScreen
							// 3-About Screen 5-full screen ad

	private Midlet md;

	private int MAXNUMMENU = 5;

	String[] mainDisclaimer;

	String[] mainHelpText;

	int startIDisYcord;

	int startHelpYcord;

	int space;

	private Advertisements advertisements;

	/**
	 * Integer arithmetic: 100 / (2 * 5) = 10, used as a percentage of screen height for the tab
	 * images.
	 */
	int MenuHight = 100 / (2 * MAXNUMMENU);
	int Gap;
	int slectioncounter;
	/**
	 * The screen (1, 2 or 3) that advertisementsCallBack opens after the full-screen ad.
	 */
	int skipadd;

	public static MainCanvas mainCanvas;

	private Command backCommand;

	/**
	 * The screen size must be read before loadImages scales to it, and tab must be loaded before
	 * ycord uses its height.
	 */
	public MainCanvas1(Midlet md) {

		this.md = md;
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();

		if (!Midlet.isNokiaAsha501()) {
			menuimage = new Image[MAXNUMMENU];
			menuimage2 = new Image[MAXNUMMENU];
		}else {
			menuimage2 = new Image[MAXNUMMENU];
		}

		loadImages();

		space = (screenHeight * 1 / 100);

		mainDisclaimer = CommanFunctions.getTextRows(Constants.disclaimer, font, screenWidth - 20);

		mainHelpText = CommanFunctions.getTextRows(Constants.helpText, font, screenWidth - 20);

		// Disclaimer rows are centred vertically. Example: height 320, font height 16 and 10 rows
		// give (320 - 160) / 2 = 80. Help rows use a quarter of the spare height instead.
		startIDisYcord = ((screenHeight - (font.getHeight() * mainDisclaimer.length)) / 2);
		startHelpYcord = ((screenHeight - (font.getHeight() * mainHelpText.length)) / 4);

		advertisements = Advertisements.getInstanse(md, screenWidth, screenHeight, this, this, Midlet.isRFWP);
		advertisements.setAddSelectedColor(0xffba9478);

		Gap = (screenHeight * 3 / 100);
		// Example: height 320 gives Gap 9. If tab is scaled to 10% (32 px), ycord = (320 - (5*32 +
		// 4*9)) / 2 = 62.
		ycord = ((screenHeight - ((tab.getHeight() * MAXNUMMENU)+(Gap*(MAXNUMMENU-1)))) / 2);

		if (Midlet.isNokiaAsha501()) {
		}


	}

	/**
	 * Any exception ends the method quietly, so images after the one that threw keep their earlier
	 * value.
	 */
	private void loadImages() {

		try {

			spalsh = Image.createImage("/res/splash/Splash.png");
			spalsh = CommanFunctions.scale(spalsh, screenWidth, screenHeight);

			tab = Image.createImage("/res/menu/images.png");
			tab = CommanFunctions.scale(tab, (screenWidth * 82 / 100), (screenHeight * MenuHight / 100));

			// Scaled from the already scaled tab to the same height but 62% of the width, so rows
			// without the highlight draw narrower.
			tab2 = CommanFunctions.scale(tab, (screenWidth * 62 / 100), (screenHeight * MenuHight / 100));

			back = Image.createImage("/res/game/back.png");
			back = CommanFunctions.scale(back, CommanFunctions.getPercentage(screenWidth, 25),
					CommanFunctions.getPercentage(screenHeight, 10));

			privacyPolicy = Image.createImage("/res/menu/privacyPolicy.png");
			privacyPolicy = CommanFunctions.scale(privacyPolicy, (screenWidth * 62 / 100), (screenHeight * 9 / 100));

			privacyPolicy1 = Image.createImage("/res/menu/privacyPolicy_sel.png");
			privacyPolicy1 = CommanFunctions.scale(privacyPolicy1, (screenWidth * 62 / 100), (screenHeight * 9 / 100));

			background_transparent = getTransparentImg();

			if (!Midlet.isNokiaAsha501()) {
				for (int i = 0; i < MAXNUMMENU; i++) {
					menuimage[i] = Image.createImage(menu[i]);
					menuimage[i] = CommanFunctions.scale(menuimage[i],
							CommanFunctions.getPercentage(screenWidth, 55),
							CommanFunctions.getPercentage(screenHeight, 6));
					menuimage2[i] = Image.createImage(menu2[i]);
					menuimage2[i] = CommanFunctions.scale(menuimage2[i],
							CommanFunctions.getPercentage(screenWidth, 65),
							CommanFunctions.getPercentage(screenHeight, 8));
				}
			} else if (Midlet.isNokiaAsha501()) {
				for (int i = 0; i < 2; i++) {
					menuimage[i] = Image.createImage(menu[i]);
					menuimage[i] = CommanFunctions.scale(menuimage[i],
							CommanFunctions.getPercentage(screenWidth, 55),
							CommanFunctions.getPercentage(screenHeight, 6));
				}
			}

		} catch (Exception e) {
		}

	}

	/**
	 * Drawing order matters: splash, overlay and ads come first, so the screen content is drawn
	 * over them.
	 */
	protected void paint(Graphics g) {
		g.drawImage(spalsh, 0, 0, Graphics.TOP | Graphics.LEFT);
		if(background_transparent!=null){
			g.drawImage(background_transparent, screenWidth/2, screenHeight/2, Graphics.HCENTER | Graphics.VCENTER);
		}
		// The full-screen ad flag is cleared on every normal screen and set only in state 5.
		if (screen != 5) {
			// drawAdds
			advertisements.drawAdds(g, 0, 0);
			advertisements.setShowFullScreenAdd(false);
		}
		g.setFont(font);
		g.setColor(Color.WHITE);
		if (screen == 0) {
			menuScreen(g);
		} else if (screen == 1) {
			disclaimerScreen(g);
		} else if (screen == 2) {
			helpScreen(g);
		} else if (screen == 3) {
			aboutScreen(g);
		}
		else if (screen == 5) {
			g.drawImage(spalsh, 0, 0, Graphics.TOP | Graphics.LEFT);
			advertisements.setShowFullScreenAdd(true);
			// When the ad is not drawn, the callback runs at once and moves screen to the target
			// stored in skipadd.
			if (!advertisements.drawFullScreenAdd(g)) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}

		}

	}

	public void aboutScreen(Graphics g) {

		int space1 = 5;
		// Rows begin two font heights above the centre and are spaced by font height plus 5;
		// pointerPressed repeats this formula to hit-test the privacy image in row 4.
		int abtYcord = (((screenHeight / 2) - (font.getHeight() * 2)));
		g.drawString(ConfigValue.AppNAme, (screenWidth / 2), (abtYcord), Graphics.HCENTER | Graphics.TOP);
		g.drawString(ConfigValue.AppVer, (screenWidth / 2), (abtYcord + (font.getHeight() + space1)),
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("Developed By", (screenWidth / 2), (abtYcord + (2 * (font.getHeight() + space1))),
				Graphics.HCENTER | Graphics.TOP);
		g.drawString(ConfigValue.VenderName, (screenWidth / 2), (abtYcord + (3 * (font.getHeight() + space1))),
				Graphics.HCENTER | Graphics.TOP);

		// slectioncounter 1 is the privacy-policy position, so it shows the selected image.
		if (slectioncounter == 1) {
			g.drawImage(privacyPolicy1, (screenWidth / 2), (abtYcord + (4 * (font.getHeight() + space1))),
					Graphics.HCENTER | Graphics.TOP);

		} else {
			g.drawImage(privacyPolicy, (screenWidth / 2), (abtYcord + (4 * (font.getHeight() + space1))),
					Graphics.HCENTER | Graphics.TOP);

		}

		if (MainCanvas.isTouchEnable) {
			g.drawImage(back, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	public void disclaimerScreen(Graphics g) {

		drawDisclaimer(g);

		if (MainCanvas.isTouchEnable) {
			g.drawImage(back, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	public void helpScreen(Graphics g) {

		drawHelp(g);

		if (MainCanvas.isTouchEnable) {
			g.drawImage(back, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	private Image getTransparentImg() {
		// Every pixel is 0x550000FF, blue at partial alpha; the array holds width * height ints.
		int[] tmpArray = new int[screenWidth * screenHeight];

		// Counts down from length - 1 to 0.
		for (int i = tmpArray.length; i-- != 0;) {
			tmpArray[i] = (0x550000FF);
		}
		return Image.createRGBImage(tmpArray, screenWidth, screenHeight, true);

	}

	private void drawDisclaimer(Graphics g) {

		int yCord = startIDisYcord;

		for (byte i = 0; i < mainDisclaimer.length; i++) {

			// Each row is drawn at yCord + space and then moves down by one font height plus
			// space.
			g.drawString(mainDisclaimer[i], (screenWidth / 2), (yCord + space), Graphics.HCENTER | Graphics.TOP);
			yCord += font.getHeight() + space;
		}

	}

	private void drawHelp(Graphics g) {
		int yCord = startHelpYcord;

		for (byte i = 0; i < mainHelpText.length; i++) {
			g.drawString(mainHelpText[i], (screenWidth / 2), (yCord + space), Graphics.HCENTER | Graphics.TOP);
			yCord += font.getHeight() + space;

		}
	}

	public void menuScreen(Graphics g) {

		int Tycord = ycord;
		// Stored so that pointerPressed can hit-test rows around the same centre.
		cordX = screenWidth / 2;
		int Xcord = screenWidth / 2;

		g.setFont(mediumfont);

		// Only the first two menu entries are drawn, and pointer hits are tested for those two
		// rows alone.
		for (int i = 0; i < 2; i++) {

			if (scroll == i) {

				g.drawImage(tab, Xcord, Tycord, Graphics.HCENTER | Graphics.TOP);

				g.setColor(0xcc0033);

				// The label sits one sixth of the tab height below the tab's top.
				g.drawImage(menuimage2[i], Xcord, Tycord + tab.getHeight() / 6, Graphics.HCENTER | Graphics.TOP);

				Tycord = Tycord + Gap + tab.getHeight();
			} else {

				g.drawImage(tab2, Xcord, Tycord, Graphics.HCENTER | Graphics.TOP);

				g.setColor(0x3399ff);

				g.drawImage(menuimage[i], Xcord, Tycord + tab.getHeight() / 6, Graphics.HCENTER | Graphics.TOP);

				Tycord = Tycord + Gap + tab.getHeight();
			}
		}
	}

	public void startMainApp() {

		md.callGame();

	}

	/**
	 * Down and up move, OK selects and the right soft key goes back. After handling, the key is
	 * always forwarded to the ads and a repaint is asked for.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == Constants.DOWN_KEY) {
			if (screen == 0) {

				// Down cycles 0, 1, ... MAXNUMMENU and wraps back to 0.
				if (scroll == MAXNUMMENU) {
					scroll = 0;
				} else {
					scroll++;
				}

				if (scroll == MAXNUMMENU) {
					advertisements.selectAdds(false, true);
				} else {
					advertisements.selectAdds(false, false);
				}

			} else if (screen == 3) {

				// On the about screen slectioncounter stays between 0 and 2; down lowers it, and 0
				// hands selection to the ad.
				if (slectioncounter > 0) {

					slectioncounter = slectioncounter - 1;
					if (slectioncounter == 0) {
						advertisements.selectAdds(false, true);
					} else {
						advertisements.selectAdds(false, false);
					}
				}

			} else {

				advertisements.selectAdds(false, true);
			}

		} else if (keyCode == Constants.UP_KEY) {
			if (screen == 0) {

				if (scroll == 0) {
					scroll = MAXNUMMENU;
				} else {
					scroll--;
				}

				if (scroll == MAXNUMMENU) {
					advertisements.selectAdds(true, false);
				} else {
					advertisements.selectAdds(false, false);
				}

			} else if (screen == 3) {

				// Up raises it to at most 2, where selection is handed to the upper ad.
				if (slectioncounter < 2) {
					slectioncounter = slectioncounter + 1;
					if (slectioncounter == 2) {
						advertisements.selectAdds(true, false);
					} else {
						advertisements.selectAdds(false, false);
					}
				}

			} else {

				advertisements.selectAdds(true, false);
			}

		} else if (keyCode == Constants.OK_KEY) {
			// Entry 0 starts the game, entry 4 stops the MIDlet, and entries 1 to 3 go through ad
			// state 5 with skipadd set.
			if (screen == 0) {
				if (scroll == 0) {
					startMainApp();
				} else if (scroll == 1) {
					screen = 5;
					skipadd = 1;
				} else if (scroll == 2) {
					screen = 5;
					skipadd = 2;
				} else if (scroll == 3) {
					screen = 5;
					skipadd = 3;
				} else if (scroll == 4) {
					md.midpStop();
				}

			}
			// A separate check, not an else branch, so OK on the about screen opens the privacy
			// URL when its image is highlighted.
			if (screen == 3 && slectioncounter == 1) {

				Midlet.mid.iOpenUrl(Constants.privacy_Policy);
			}
		} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
			// Returns to the menu from screens 1 to 3; has no effect on 0 or 5.
			if (screen == 1) {
				screen = 0;
			} else if (screen == 2) {
				screen = 0;
			} else if (screen == 3) {
				screen = 0;
			}

		}
		// Every key, handled or not, is passed on to the ads and then a repaint is requested.
		advertisements.keyPressed(keyCode);
		repaint();

	}

	protected void pointerPressed(int x, int y) {
		isTouchEnable = true;
		if (screen != 0) {
			// The back image sits in the bottom-right corner, and a tap there goes back.
			if (x > screenWidth - back.getWidth() && y > screenHeight - back.getHeight()) {
				keyPressed(Constants.RIGHT_SOFT_KEY);
				return;

			}
		} else if (screen == 0) {

			int Tycord = ycord;
			// Both rows are hit-tested with the wider tab width; a hit sets scroll and reuses the
			// OK-key path, which also repaints.
			for (int i = 0; i < 2; i++) {
				if (x > cordX - tab.getWidth() / 2 && x < cordX + tab.getWidth() / 2 && y > Tycord
						&& y < Tycord + tab.getHeight()) {

					scroll = i;

					keyPressed(Constants.OK_KEY);

				}
				Tycord = Tycord + Gap + tab.getHeight();
			}
		}

		// The rectangle matches the privacy image position computed in aboutScreen with space1 =
		// 5.
		if (screen == 3 && x > (screenWidth / 2) - (privacyPolicy.getWidth() / 2)
				&& x < (screenWidth / 2) + privacyPolicy.getWidth() / 2
				&& y > screenHeight / 2 - font.getHeight() * 2 + 4 * (font.getHeight() + 5) && y < screenHeight / 2
						- font.getHeight() * 2 + 4 * (font.getHeight() + 5) + privacyPolicy.getHeight()) {
			Midlet.mid.iOpenUrl(Constants.privacy_Policy);

		}

		// Skipped only when the back corner was tapped, because that branch returns early.
		advertisements.pointerPressed(x, y);

	}

	/**
	 * The argument is not used; skipadd alone chooses the screen, and 0 leaves screen unchanged.
	 */
	public void advertisementsCallBack(int i) {

		if (skipadd == 1) {
			screen = 1;
		} else if (skipadd == 2) {
			screen = 2;
		} else if (skipadd == 3) {
			screen = 3;
		}

		repaint();
	}

	public void doRepaint() {
		repaint();
	}

	public void commandAction(Command c, Displayable d) {

		// On the menu screen this stops the app; anywhere else it acts like the right soft key.
		if (c == backCommand) {
			if (screen == 0) {
				exit();
			} else {
				keyPressed(Constants.RIGHT_SOFT_KEY);
			}

		}

	}

	private void exit() {
		Midlet.mid.midpStop();

	}
}
