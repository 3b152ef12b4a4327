// Stand-in for Minecraft's GlobalPos (class_4208).
package net.minecraft;

public final class class_4208 {
    public class_4208() {
    }

    public class_5321 method_19442() {
        return null;
    }

    public static class_4208 method_19443(class_5321 p0, class_2338 p1) {
        return null;
    }

    public class_2338 method_19446() {
        return null;
    }
}
