// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public class class_2583 {
    public class_2583() {
    }

    public static class_2583 field_24360;

    public class_2583 method_10958(class_2558 p0) {
        return null;
    }

    public class_2583 method_10978(java.lang.Boolean p0) {
        return null;
    }

    public class_2583 method_27706(class_124 p0) {
        return null;
    }
}
