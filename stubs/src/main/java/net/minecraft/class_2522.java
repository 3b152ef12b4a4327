// Stand-in for Minecraft's StringNbtReader (class_2522).
package net.minecraft;

public class class_2522 {
    public class_2522() {
    }

    public static class_2487 method_10718(java.lang.String p0) {
        return null;
    }
}
