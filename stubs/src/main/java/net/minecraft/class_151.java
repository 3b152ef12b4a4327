// Stand-in for Minecraft's InvalidIdentifierException (class_151): an id with characters ids may not hold.
package net.minecraft;

public class class_151 extends RuntimeException {
    public class_151(String message) {
        super(message);
    }
}
