// Stand-in for Minecraft's BlockMirror (class_2415).
package net.minecraft;

/**
 * Unlike the game's enum with its three mirrors, this one has no constants, and both methods
 * return null.
 */
public enum class_2415 implements class_3542 {
    ;

    public class_2470 method_10345(class_2350 p0) {
        return null;
    }

    @Override
    public java.lang.String method_15434() {
        return null;
    }
}
