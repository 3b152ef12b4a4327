// Stand-in for Minecraft's Sprite (class_1058).
package net.minecraft;

public class class_1058 implements java.lang.AutoCloseable {
    public class_1058() {
    }

    /**
     * Null here; the game wraps the consumer.
     */
    public class_4588 method_24108(class_4588 p0) {
        return null;
    }

    @Override
    public void close() {
    }
}
