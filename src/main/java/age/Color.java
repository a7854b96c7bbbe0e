/*
 * Named 24-bit RGB values for Graphics.setColor. Only WHITE is static, so the other colors are
 * read through a Color instance.
 */
package age;

class Color {

    int BLACK = 0x000000;
    static int WHITE = 0xffffff;
    int PINK = 0xff00ff;
    int CYAN = 0x00ffff;
    int BLUE = 0x0000ff;
    int DARKBLUE = 0x0000A0;
    int LIGHTBLUE = 0xADD8E6;
    int PURPLE = 0x800080;
    int YELLOW = 0xFFFF00;
    int LIME = 0x00FF00;
    int FUSCHIA = 0xFF00FF;
    int SILVER = 0xC0C0C0;
    int GREY = 0x808080;
    int ORANGE = 0xFFA500;
    int BROWN = 0xA52A2A;
    int MAROON = 0x800000;
    int GREEN = 0x008000;
    int OLIVE = 0x808000;
}
