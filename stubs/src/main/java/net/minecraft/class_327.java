// Stand-in for Minecraft's TextRenderer (class_327).
package net.minecraft;

public class class_327 {
    public class_327() {
    }

    /** The stand-in font is 6 pixels a character. */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public java.util.List method_1728(class_5348 p0, int p1) {
        // Null here, where the game returns the wrapped lines as a list.
        return null;
    }

    public int method_27517(class_4587 p0, class_5481 p1, float p2, float p3, int p4) {
        return 0;
    }

    public int method_30880(class_5481 p0) {
        return 0;
    }

    public int method_27525(class_5348 p0) {
        return 0;
    }

    public int method_30883(class_4587 p0, class_2561 p1, float p2, float p3, int p4) {
        return 0;
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        return (int) x + method_1727(text);
    }
}
