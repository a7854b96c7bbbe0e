/*
 * Holds the key codes that the canvases test in keyPressed, plus public static text strings. The
 * key codes are final but the strings are not, so any code in the package can reassign them.
 */
package age;

class Constants {
    
    /**
     * Negative values are the codes for keys that have no character, such as the arrows, OK and
     * the soft keys. MIDP leaves these codes to the device, and this program compares against
     * these values.
     */
    public static final int UP_KEY = -1;
        public static final int DOWN_KEY = -2;
        public static final int RIGHT_KEY = -4;
        public static final int LEFT_KEY = -3;
        public static final int OK_KEY = -5;
        public static final int RIGHT_SOFT_KEY = -7;
        public static final int LEFT_SOFT_KEY = -6;
        /**
         * Digit keys report their character code: 48 is '0', and each following digit adds one, up
         * to 57 for '9'.
         */
        public static final int ZERO_KEY = 48;
        public static final int ONE_KEY = 49;
        public static final int TWO_KEY = 50;
        public static final int THREE_KEY = 51;
        public static final int FOUR_KEY = 52;
        public static final int FIVE_KEY = 53;
        public static final int SIX_KEY = 54;
        public static final int SEVEN_KEY = 55;
        public static final int EIGHT_KEY = 56;
        public static final int NINE_KEY = 57;
        /**
         * 42 is the character code of '*'.
         */
        public static final int ASTERIC_KEY = 42;
        /**
         * 35 is the character code of '#'.
         */
        public static final int HASH_KEY = 35;
        public static final int CLEAR_KEY = -8;
        public static String privacy_Policy = "http://vendor.example/privacypolicy.html";
        public static String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";
        public static String disclaimer = "This application is developed by Acme Apps.";
        public static String helpText = "Control: Press up key /down key to move cursur and ok key to selection ";
        public static String gameStory = "'Jungle Tour' is a fun based racing game in which you have to reach an ISLAND by crossing jungle.Finishing line is island where you have to reach.You have to be very quick as many of the cars are also there as your competitor.You have to destroy all the cars running against you by firing on them.\u2026\u2026\u2026";
        /**
         * Three level-complete messages; the second and third hold the same text.
         */
        public static String[] levelUpText = {"Level Successfully Completed.Escape from cars and complete race to  proceed Next level.Press any key / Touch on screen.",
                    "Level Successfully Completed.Destroy only enemy cars and achive 100 points for the Next level.Press any key / Touch on screen.",
                    "Level Successfully Completed.Destroy only enemy cars and achive 100 points for the Next level.Press any key / Touch on screen."};
    }
