/*
 * A full-screen menu canvas that draws and steers a game's front end: a one-button-at-a-time main
 * menu, a play/high-score/sound chooser, disclaimer and help text, an about page, and a five-row
 * score table, all framed by ad banners. The field screen picks what paint draws and how
 * keyPressed reads each key, while SelIndex (soundSelect on the sound screen) is a shared cursor
 * whose range differs per screen, with out-of-range values selecting the top or bottom ad. Taps
 * and drags are turned into key codes and routed through keyPressed, so both input paths share one
 * state machine. Most screen changes first set skipAction and switch to the full-screen ad screen;
 * advertisementsCallBack later maps skipAction to the real target screen.
 */
package age;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements AdvertisementsListner,CommandListener {
	private Advertisements advertisements;
	private Midlet md;
	int ycord,xcord;
	int screen;
	ScrollableTextFieldExt field;
	/**
	 * Screen ids compared against screen; fullScreenAd is a transit state that shows an ad before
	 * the screen chosen by skipAction.
	 */
	byte MenuScreen =0 , DisClScreen = 1 , HelpScreen = 2 , AboutScreen = 3 , fullScreenAd = 4 , playScreen= 5 , HighScorScreen=6 , soundScreen = 7;
	Font font;
	Image Button[];
	Image backButton;
	Image background;
	Image privacyPolicy;
	Image selprivacyPolicy;
	int screenWidth , screenHeight;
	public static boolean isTouchEnable = false;
	
	int Maxmenuitem = 5;
	int Gap;
	/**
	 * Cursor whose meaning depends on the screen: 0..Maxmenuitem-1 on the menu, -1..3 on the play
	 * screen, 1..3 on the about page.
	 */
	int SelIndex = 0;
	String mainDisclaimer[];
	String mainHelpText[];
	int HelpYcord;
	
	int topAddHeight , bottomAddHeight;
	
	/**
	 * Target of the pending full-screen ad: 1 disclaimer, 2 help, 3 about, 4 high scores, 5 sound;
	 * -1 once consumed.
	 */
	int skipAction ;
	Image selectMenu, unSelectMenu;
	
	Image btn[];
	Image onSound , offSound;
	Image soundSwitch;
	public static boolean isSoundPlay;
	public String[] iFN = new String[5];
	public String[] iSN = new String[5];
	public long[] iScore = new long[5];
	public static int highScore =0;
	private Command backCommand;
	/**
	 * Cycles 0..3 on the sound screen: 0 top ad, 1 sound on, 2 sound off, 3 bottom ad.
	 */
	int soundSelect ;
	public MainCanvas(Midlet md){
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		int MenuHight = 100 / (2 * Maxmenuitem);
		this.md = md;
		if(Midlet.isNokiaAsha501()){
			Maxmenuitem = 4;
		}else{
			Maxmenuitem = 5;
		}
		// The ad object must exist before layout, because its banner heights size the text field
		// and place the menu button below.
		advertisements = Advertisements.getInstanse(md , this.screenWidth , this.screenHeight , this,this,Midlet.isRFWP);
		field = new ScrollableTextFieldExt();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		try {
			background = Image.createImage("/res/game/bg.png");
			background = CommanFunctions.scale(background, screenWidth, screenHeight);
			backButton = Image.createImage("/res/menu/back.png");
			// Sizes are integer percentages of the screen; on a 240x320 screen the back button
			// becomes 48x38 (320*12/100 = 38.4, truncated).
			backButton = CommanFunctions.scale(backButton, screenWidth*20/100, screenHeight*12/100);
			privacyPolicy = Image.createImage("/res/menu/privacyPolicy1.png");
			selprivacyPolicy = Image.createImage("/res/menu/privacyPolicy.png");
			onSound = Image.createImage("/res/menu/on.png");
			onSound = CommanFunctions.scale(onSound, screenWidth*60/100, screenHeight*13/100);
			offSound = Image.createImage("/res/menu/off.png");
			offSound = CommanFunctions.scale(offSound, screenWidth*60/100, screenHeight*13/100);
			soundSwitch = Image.createImage("/res/menu/sund-slect.png");
			// Both sides use the screen height, so the switch marker stays square whatever the
			// orientation.
			soundSwitch = CommanFunctions.scale(soundSwitch, screenHeight*13/100, screenHeight*13/100);
			if(screenWidth>screenHeight) {
				privacyPolicy = CommanFunctions.scale(privacyPolicy, screenWidth*40/100, screenHeight*13/100);
				selprivacyPolicy = CommanFunctions.scale(selprivacyPolicy, screenWidth*40/100, screenHeight*13/100);
			} else {
				privacyPolicy = CommanFunctions.scale(privacyPolicy, screenWidth*65/100, screenHeight*8/100);
				selprivacyPolicy = CommanFunctions.scale(selprivacyPolicy, screenWidth*65/100, screenHeight*8/100);
			}
			btn = new Image[3];
			for (int i = 0; i < 3; i++) {
				// Loads 11.png to 13.png for the play screen; paint and pointerPressed only lay
				// out the first two.
				btn[i] = Image.createImage("/res/menu/" +(i+11)+ ".png");
				btn[i] = CommanFunctions.scale(btn[i], screenWidth*60/100, screenHeight*13/100);
			}
			// The Asha 501 gets a softkey BACK command instead of the drawn back button;
			// commandAction routes it to the same RIGHT_SOFT_KEY path.
			if(Midlet.isNokiaAsha501()){
				backCommand= new Command("BACK", Command.BACK, 1); 
				this.addCommand(backCommand); 
				setCommandListener(this);
			}
			// One image per menu entry, named 1.png upward; with Maxmenuitem 4 on the Asha 501 the
			// exit entry's image is never loaded.
			Button = new Image[Maxmenuitem];
			for (int i = 0; i < Maxmenuitem; i++) {
				Button[i] = Image.createImage("/res/menu/" +(i+1)+ ".png");
				Button[i] = CommanFunctions.scale(Button[i], screenWidth*60/100, screenHeight*13/100);
			}
			selectMenu = Image.createImage("/res/menu/slct.png");
			selectMenu = CommanFunctions.scale(selectMenu, screenWidth*80/100, screenHeight*13/100);
			unSelectMenu = Image.createImage("/res/menu/unslect.png");
			unSelectMenu= CommanFunctions.scale(unSelectMenu, screenWidth*60/100, screenHeight*13/100);
			topAddHeight = advertisements.getTopAddHeight();
			bottomAddHeight = advertisements.getBottomAddHeight();
			// The text field gets the height left between the two banners, less 10 pixels, at 96%
			// of the width with a 2% left margin.
			int gameArea = screenHeight - (topAddHeight + bottomAddHeight);
			field.setWidthHeight(CommanFunctions.getPercentage(screenWidth, 96), gameArea-10);
			field.setXYCordinate(CommanFunctions.getPercentage(screenWidth, 2), screenHeight/2);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		mainDisclaimer = CommanFunctions.getTextRows(Constants.disclaimer, font, (screenWidth-20));
		mainHelpText = CommanFunctions.getTextRows(Constants.helpText, font, (screenWidth-20));
		// Centres the wrapped help rows, each font height + 3 tall; a 320-pixel screen with a
		// 12-pixel font and 10 rows gives (320 - 150) / 2 = 85.
		HelpYcord = (screenHeight -((font.getHeight() + 3)*mainHelpText.length))  /2;
		Gap = (screenHeight*2)/100;
		if(screenWidth>screenHeight){
		}else{
			ycord = screenHeight-advertisements.getTopAddHeight() + Button[0].getHeight();
		}
		xcord = screenWidth/2;
		// Puts the menu button's centre one button height above the bottom banner; with height
		// 320, banner 50 and button 41 this gives 229.
		ycord = screenHeight-advertisements.getBottomAddHeight()-Button[0].getHeight();
		SetRmsDate();
	}
	/**
	 * Fills both name columns with placeholders; iScore keeps Java's default zeros.
	 */
	private void SetRmsDate() {
		iFN[0] = "***";
		iFN[1] = "***";
		iFN[2] = "***";
		iFN[3] = "***";
		iFN[4] = "***";
		iSN[0] = "***";
		iSN[1] = "***";
		iSN[2] = "***";
		iSN[3] = "***";
		iSN[4] = "***";
	}
	
	protected void paint(Graphics g) {
		// Listener, bottom banner and ycord are refreshed each frame, so a change in banner height
		// moves the menu button on the next paint.
		advertisements.setAdvertisementsListner(this);
		advertisements.setShowBottomAdd(true);
		ycord = screenHeight-advertisements.getBottomAddHeight()-Button[0].getHeight();
		// Clamps the cursor for Button[], since other screens leave SelIndex at -1 or 3 and up; -1
		// draws Button[0].
		int index = SelIndex;
		if(SelIndex<0) {
			index = 0;
		} else if(SelIndex>4){
			index = 4;
		}

		if (screen == MenuScreen) {
			// Background is centred horizontally with its top edge 5 pixels below the top banner.
			g.drawImage(background, screenWidth/2, 5 + topAddHeight + background.getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
			// The wider selection frame (80% of the width) is drawn first so the 60%-wide button
			// sits inside it.
			g.drawImage(selectMenu,xcord,ycord,Graphics.HCENTER | Graphics.VCENTER);
			g.drawImage(Button[index], xcord, ycord, Graphics.HCENTER|Graphics.VCENTER);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g, 0, 0);
		} else if (screen == playScreen) {
			g.setColor(0);
			g.fillRect(0, 0, screenWidth, screenHeight);
			// First row's centre starts half a button above the middle; each later row moves down
			// by one button height plus Gap.
			int y = screenHeight / 2 - btn[0].getHeight() / 2;
			for (int i = 0; i < 2; i++) {
				// The highlight shows only for key navigation, and only at SelIndex 0 or 1, so ad
				// selections (-1, 3) draw none.
				if(!isTouchEnable) {
					if(SelIndex==i) {
						g.drawImage(unSelectMenu, xcord,  y, Graphics.HCENTER | Graphics.VCENTER);
					}
				}
				g.drawImage(btn[i], xcord, y, Graphics.HCENTER | Graphics.VCENTER);
				y += btn[i].getHeight() + Gap;
			}
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		} else if (screen == this.HighScorScreen) {
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			drawHighScore(g);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		}else if (screen == this.soundScreen) {
			// The on row is centred half a row plus Gap above the middle, the off row one row plus
			// Gap below it; the marker sits to the left of the chosen row.
			int y = screenHeight / 2 - Gap - onSound.getHeight() / 2;
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			if(soundSelect==1){
				g.drawImage(soundSwitch, (screenWidth/2) - (onSound.getWidth()/3), y, Graphics.VCENTER |Graphics.RIGHT );
			} else if(soundSelect==2) {
				g.drawImage(soundSwitch, (screenWidth/2) - (onSound.getWidth()/3), y +Gap+onSound.getHeight(), Graphics.VCENTER |Graphics.RIGHT );
			}
			g.drawImage(onSound,(screenWidth/2),y,Graphics.HCENTER|Graphics.VCENTER);
			g.drawImage(offSound, (screenWidth/2), y+Gap +onSound.getHeight(), Graphics.HCENTER|Graphics.VCENTER);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		} else if (screen == DisClScreen) {
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(Color.WHITE);
			drawDisclamer(g);
			// The text field may narrow the clip, so it is reset before the banners and back
			// button draw.
			g.setClip(0, 0, screenWidth, screenHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		} else if (screen == HelpScreen) {
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(Color.WHITE);
			drawHelp(g);
			g.setClip(0, 0, screenWidth, screenHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		} else if (screen == AboutScreen) {
			g.setColor(0x3C0F01);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.setColor(Color.WHITE);
			int space1 = 5;
			// Four text lines, each font height + 5 apart, start two font heights above the
			// middle; the privacy image follows as a fifth row.
			int abtYcord = screenHeight/2 - font.getHeight()*2;
			g.drawString(ConfigValue.AppNAme,screenWidth/2,abtYcord, Graphics.HCENTER | Graphics.TOP);
			g.drawString(ConfigValue.AppVer,screenWidth/2,abtYcord+font.getHeight()+space1, Graphics.HCENTER | Graphics.TOP);
			g.drawString("Developed By",screenWidth/2,abtYcord+2*(font.getHeight()+space1), Graphics.HCENTER | Graphics.TOP);
			g.drawString(ConfigValue.VenderName,screenWidth/2,abtYcord+3*(font.getHeight()+space1), Graphics.HCENTER | Graphics.TOP);
			// SelIndex 2 draws the image loaded from privacyPolicy1.png; any other value draws the
			// one from privacyPolicy.png.
			if(SelIndex ==2){
				g.drawImage(privacyPolicy,screenWidth/2,abtYcord+4*(font.getHeight()+space1)+privacyPolicy.getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
			}else{
				g.drawImage(selprivacyPolicy,screenWidth/2,abtYcord+4*(font.getHeight()+space1)+privacyPolicy.getHeight()/2,Graphics.HCENTER | Graphics.VCENTER);
			}
			g.drawString("Back",screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			advertisements.setShowFullScreenAdd(false);
			advertisements.drawAdds(g,0, 0);
			if(!Midlet.isNokiaAsha501()){
				g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT | Graphics.BOTTOM);
			}
		
		} else if (screen == fullScreenAd) {
			advertisements.setShowFullScreenAdd(true);
			// When no full-screen ad is drawn, the callback runs at once with the skip code so the
			// pending screen still opens.
			if(!advertisements.drawFullScreenAdd(g)){
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}
	}
	
	private int touchYcord = 0; 
	private int touchCounter = 0;
	long temp;
	String name;
	protected void pointerPressed(int x, int y) {
		// The press position is kept so pointerDragged can tell drag direction relative to where
		// the finger landed.
		touchYcord = y;
		touchCounter = 0;
		// The hit box repeats the privacy-policy image centre computed in paint, so both must
		// change together.
		if(screen == AboutScreen){
			int space1 = 5;
			int abtYcord = screenHeight/2 - font.getHeight()*2+(4*(font.getHeight()+space1)+privacyPolicy.getHeight()/2);
			if(x>(screenWidth/2- privacyPolicy.getWidth()/2) && x<(screenWidth/2 + privacyPolicy.getWidth()/2) ){
				if(y>(abtYcord-privacyPolicy.getHeight()/2) && y<(abtYcord+privacyPolicy.getHeight()/2) ){
					Midlet.mid.iOpenUrl(Constants.privacy_Policy);
				}
			}
		} 
		// A tap on the button acts as OK; a tap beside it on the same row steps left or right by
		// which half of the screen it hits.
		if (screen == MenuScreen) {
			if(x>(xcord-Button[0].getWidth()/2) && x<(xcord+Button[0].getWidth()/2) ) {
				if(y>(ycord-Button[0].getHeight()/2) && y<(ycord+Button[0].getHeight()/2) ) {
					// Touch is translated into key codes so one key path handles both.
					keyPressed(Constants.OK_KEY);
				}
			} else {
				if(y>(ycord-Button[0].getHeight()/2) && y<(ycord+Button[0].getHeight()/2) ) {
					if(x>0 && x<screenWidth/2 ) {
						keyPressed(Constants.LEFT_KEY);
					}else if(x>screenWidth/2 && x<screenWidth ) {
						keyPressed(Constants.RIGHT_KEY);
					}
				} 
			}
		} else if (screen == playScreen) {
			// Repeats paint's two-row layout; a hit row becomes SelIndex before OK, so keyPressed
			// acts on the tapped row.
			int ycor = screenHeight / 2 - btn[0].getHeight() / 2;
			for (int i = 0; i < 2; i++) {
				if(x>(xcord-btn[0].getWidth()/2) && x<(xcord+btn[0].getWidth()/2)) {
					if(y>(ycor-btn[0].getHeight()/2) && y<(ycor+btn[0].getHeight()/2) ) {
						SelIndex = i;
						keyPressed(Constants.OK_KEY);
					}
				}
				ycor += btn[0].getHeight() + Gap;
			}
		} else if (screen == soundScreen) {
			if(x>(screenWidth/2-onSound.getWidth()/2) && x<(screenWidth/2+onSound.getWidth()/2) ){
				// The on-row band spans Gap + one row height above the middle down to Gap above
				// it, matching where paint centres the on image.
				if(y>(screenHeight/2-Gap-onSound.getHeight()) && y<(screenHeight/2-Gap)  ){
					soundSelect = 1 ;
					keyPressed(Constants.OK_KEY);
				} else if(y>(screenHeight/2+Gap) && y<(screenHeight/2+Gap+onSound.getHeight()) ){
					soundSelect = 2;
					keyPressed(Constants.OK_KEY);
				}
			}
		}
		// The back button test runs after the screen-specific handling, and its return skips the
		// ad hit test, since keyPressed already repainted.
		if(!Midlet.isNokiaAsha501()){
			if(y>screenHeight-backButton.getHeight() && y<screenHeight && x >screenWidth-backButton.getWidth() && x<screenWidth){
				keyPressed(Constants.RIGHT_SOFT_KEY);
				advertisements.selectAdds(false, false);
				return;
			}
		}
		
		repaint();
		// Taps not consumed by the back button reach the ad object, which checks the banners
		// itself.
		advertisements.pointerPressed(x, y);
	}
	protected void pointerDragged(int x, int y) {
		// Only every fourth drag event emits a key, and direction is measured from the press
		// point, not the last event; pressing at 200 and dragging through 190, 180, 170, 160 sends
		// one UP_KEY on the fourth.
		touchCounter++;
		if(touchCounter%4 ==0) {
			if(touchYcord > y) {
				keyPressed(Constants.UP_KEY);
			}else {
				keyPressed(Constants.DOWN_KEY);
			}
		}
	}
	protected void keyPressed(int keyCode) {
		if (screen == this.HighScorScreen) {
			if (keyCode == Constants.UP_KEY) {
				advertisements.selectAdds(true, false);
			} else if (keyCode == Constants.DOWN_KEY) {
				advertisements.selectAdds(false, true);
			}
		} else if(screen == this.soundScreen) {
			// UP below 1 wraps to 3 and DOWN above 2 wraps to 0, so the cursor cycles 0..3 through
			// both ads and both options.
			if(keyCode == Constants.UP_KEY){
				if(soundSelect < 1) {
					soundSelect =3;
				} else {
					soundSelect --;
				}
				
			}else if (keyCode == Constants.DOWN_KEY){
				if(soundSelect > 2) {
					soundSelect = 0;
				} else {
					soundSelect ++;
				}
			} else if(keyCode == Constants.OK_KEY){
				// Choosing on or off sets the static sound flag and returns to the play screen
				// without a full-screen ad.
				if(soundSelect==1) {
					isSoundPlay = true;
					screen = playScreen;
				}else if (soundSelect ==2) {
					isSoundPlay = false;
					screen = playScreen;
				}
			}
			if(soundSelect ==0){
				advertisements.selectAdds(true, false);
			}
			else if(soundSelect==3){
				advertisements.selectAdds(false, true);
			}
			else {
				advertisements.selectAdds(false, false);
			}
		} else if (screen == this.playScreen) {
			if(keyCode == Constants.UP_KEY){
				// Wraps over -1..3: -1 selects the top ad, 3 the bottom ad, and 2 leads to the
				// sound screen though only two buttons are drawn.
				if(SelIndex<0) {
					SelIndex = 3;
				} else {
					SelIndex --;
				}
			}else if (keyCode == Constants.DOWN_KEY){
				if(SelIndex>2) {
					SelIndex = -1;
				} else {
					SelIndex ++;
				}
			}
			if(SelIndex==-1){
				advertisements.selectAdds(true, false);
			}
			else if(SelIndex==3){
				advertisements.selectAdds(false, true);
			}
			else {
				advertisements.selectAdds(false, false);
			}
			if (keyCode == Constants.OK_KEY) {
				if(SelIndex==0){
					startMainApp();
				} else if(SelIndex==1){
					// The high score is read before the scores are sorted by drawHighScore, so
					// slot 0 is the highest only after the table has been drawn once.
					getScroeFromDB();
					skipAction = 4;
					screen = fullScreenAd;
				} else if(SelIndex==2){
					skipAction = 5;
					screen = fullScreenAd;
				}
			}
		} else if ((screen == MenuScreen)) {
			if (keyCode == Constants.LEFT_KEY) {
				// Wraps within the menu size; with 5 items LEFT at 0 goes to 4 and RIGHT at 4 goes
				// to 0.
				if(SelIndex<1) {
					SelIndex = Maxmenuitem - 1;
				} else {
					SelIndex --;
				}
			}else if (keyCode == Constants.RIGHT_KEY){
				if(SelIndex>=Maxmenuitem-1) {
					SelIndex = 0;
				} else {
					SelIndex ++;
				}
			}
			if(keyCode == Constants.UP_KEY){
				advertisements.selectAdds(true, false);
			}else if (keyCode == Constants.DOWN_KEY){
				advertisements.selectAdds(false, true);
			}
			else if (keyCode == Constants.OK_KEY) {
				if(SelIndex ==0){
					screen = playScreen;
					SelIndex = 0;
				} else if(SelIndex ==1){
					skipAction = 1;
					screen = fullScreenAd;
					field.setText(Constants.disclaimer);
					// The field is loaded before the ad shows, and its y is the middle minus half
					// the text height so short text is centred vertically.
					field.setXYCordinate(CommanFunctions.getPercentage(screenWidth,2),(screenHeight/2-field.getTextHeigth()/2));
				} else if(SelIndex ==2){
					skipAction = 2;
					screen = fullScreenAd;
					field.setText(Constants.helpText);
					field.setXYCordinate(CommanFunctions.getPercentage(screenWidth,2),(screenHeight/2-field.getTextHeigth()/2));
				} else if(SelIndex ==3) {
					skipAction = 3;
					screen = fullScreenAd;
				} else if(SelIndex ==4) {
					// On the Asha 501 Maxmenuitem is 4, so index 4 is never reached and leaving
					// the app goes through BACK on the menu.
					md.midpStop();
				}
			}
		} else if (screen == DisClScreen || screen == HelpScreen) {
			// On text screens UP and DOWN both scroll the field and select the top or bottom ad;
			// SelIndex only records the last direction.
			if (keyCode == Constants.UP_KEY) {
				field.scrollUp();
				SelIndex = 1;
				if(SelIndex==1){
					advertisements.selectAdds(true, false);
				}
				else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == Constants.DOWN_KEY) {
				field.scrollDown();
				SelIndex = 2;
				if(SelIndex==2){
					advertisements.selectAdds(false, true);
				}
				else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == Constants.OK_KEY) {
				if(SelIndex!=1) {
					if(SelIndex==2){
					}
				}
			}
		} else if(screen == this.AboutScreen){
			if (keyCode == Constants.UP_KEY) {
				// Cycles 1..3 on the about page: 1 top ad, 2 privacy link, 3 bottom ad; OK on 2
				// opens the privacy URL.
				if (SelIndex <= 1) {
					SelIndex = 3;
				} else{
					SelIndex--;
				}
				if(SelIndex==1){
					advertisements.selectAdds(true, false);
				}else if(SelIndex==3){
					advertisements.selectAdds(false, true);
				}else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == Constants.DOWN_KEY) {
				if (SelIndex >= 3) {
					SelIndex = 1;
				} else{
					SelIndex++;
				}
				if(SelIndex==1){
					advertisements.selectAdds(true, false);
				}else if(SelIndex==3){
					advertisements.selectAdds(false, true);
				}else {
					advertisements.selectAdds(false, false);
				}
			} else if (keyCode == Constants.OK_KEY) {
				if(SelIndex!=1) {
					if(SelIndex ==2){
						Midlet.mid.iOpenUrl(Constants.privacy_Policy);
					} else if(SelIndex ==3){
					}
				}
			}
		}
		// Handled after the per-screen branches, so a back press is seen whatever screen it came
		// from.
		if (keyCode == Constants.RIGHT_SOFT_KEY) {
			// Back from high scores or sound goes to the play screen; everything else returns to
			// the menu. On the Asha 501, which uses the BACK command instead of a drawn button,
			// back on the menu itself ends the app.
			if(screen == MenuScreen) {
				if(Midlet.isNokiaAsha501()){
					md.midpStop();
				}
			}
			if((screen== HighScorScreen) || (screen== soundScreen)){
				screen = playScreen ;
			} else {
				screen = MenuScreen;
			}
			// Each back resets the cursor and asks the midlet to show this canvas again.
			SelIndex = 0;
			md.callMainCanvas();
		}
		// Every key, including taps turned into keys, ends with a repaint and is forwarded to the
		// ad object.
		repaint();
		advertisements.keyPressed(keyCode);
	}
	
	private void startMainApp() {
		md.callGame();
	}

	private void drawHelp(Graphics g) {
		field.paint(g);
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/**
	 * Copies the first score slot, narrowed to int, into the static high score.
	 */
	public void getScroeFromDB(){
		highScore = (int)iScore[0];
	}
	
	public void drawHighScore(Graphics g) {
		// bubble sort, highest score first
		for (int i = 0; i < 5 - 1; i++) {
			for (int j = 0; j < 5 - 1; j++) {
				if (iScore[j] < iScore[j + 1]) {
					temp = iScore[j];
					name = iFN[j];
					iFN[j] = iFN[j + 1];
					iFN[j + 1] = name;
					iScore[j] = iScore[j + 1];
					iScore[j + 1] = temp;
				}
			}
		}
		// Screens 220 pixels tall or less start the table at 30 instead of 70 and step rows by
		// font height + 1 instead of 25.
		int x = 15 ;
		int y = 70;
		if (screenHeight <= 220) {
			y = 30 ;
		}
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		g.setColor(0, 0, 0);
		g.setColor(255,255, 255);
		g.drawString("Name", 20 ,
				y, Graphics.LEFT | Graphics.TOP);
		g.drawString("Score", screenWidth - 20, y, Graphics.RIGHT | Graphics.TOP);
		for (int i = 0; i < 5; i++) {
			String temp1 = "" ;
			String temp2 =  "";
			// Names of 15 characters or more are cut to 12 plus "...", so a 20-character name is
			// drawn as 15 characters.
			if(iFN[i].length() >=15){
				temp1 = iFN[i].substring(0, 12).concat("...");
			}else{
				temp1 = iFN[i];
			}
			if(iSN[i].length() >=15){
				temp2 = iSN[i].substring(0, 12).concat("...");
			}else{
				temp2 = iSN[i];
			}
			g.drawString(temp1, 20,
					y + 30, Graphics.LEFT | Graphics.TOP);
			g.drawString(" " + iScore[i], screenWidth - 20,
					y + 30, Graphics.RIGHT | Graphics.TOP);
			if (screenHeight > 220) {
				y += 25;
			} else {
				y += (font.getHeight() + 1);
			}
		}
	}
	
	private Image getTransparentImg(){
		// Every pixel gets the same ARGB value with alpha 0x55, and processAlpha true keeps that
		// alpha, so the image is a partly see-through full-screen overlay.
		int[] tmpArray = new int[screenWidth * screenHeight];
		for(int i = tmpArray.length;i-->0;){
			tmpArray[i] = 0x550000ff;
		}
		return Image.createRGBImage(tmpArray, screenWidth, screenHeight, true);
	}

	public void drawDisclamer(Graphics g) {
		field.paint(g);
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	public void advertisementsCallBack(int i) {
		// When the midlet's fulladSkipAction is 2 the callback does nothing and the canvas stays
		// on the ad screen.
		if(Midlet.mid.fulladSkipAction ==2){
			return;
		}
		if(skipAction ==1) {
			screen = DisClScreen;
		} else if(skipAction ==2) {
			screen = HelpScreen;
		} else if(skipAction ==3) {
			screen = AboutScreen;
		} else if(skipAction == 4) {
			screen = HighScorScreen;
		} else if(skipAction == 5) {
			screen = soundScreen;
		}
		// Clearing skipAction makes a repeated callback leave the screen unchanged, as -1 matches
		// no branch.
		skipAction = -1;
		repaint();
	}
	public void doRepaint() {
		repaint();
	}
	/**
	 * Only the Asha 501's BACK command is registered, and it takes the same path as the drawn back
	 * button.
	 */
	public void commandAction(Command c, Displayable d) {
		if(c == backCommand){
			keyPressed(Constants.RIGHT_SOFT_KEY);
		}
	}
}
