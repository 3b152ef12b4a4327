// Stand-in for Minecraft's BlockRotation (class_2470).
package net.minecraft;

/**
 * Unlike the game's enum with its four rotations, this one has no constants, and both methods
 * return null.
 */
public enum class_2470 implements class_3542 {
    ;

    public class_2350 method_10503(class_2350 p0) {
        return null;
    }

    @Override
    public java.lang.String method_15434() {
        return null;
    }
}
