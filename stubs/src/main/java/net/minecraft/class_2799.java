// Stand-in for Minecraft's ClientStatusC2SPacket (class_2799).
package net.minecraft;

public class class_2799 implements class_2596<class_2792> {
    private final class_2800 mode;

    public class_2799(class_2800 mode) {
        this.mode = mode;
    }

    public class_2799.class_2800 method_12119() {
        return mode;
    }

    public enum class_2800 {
        field_12774, field_12775
    }
}
