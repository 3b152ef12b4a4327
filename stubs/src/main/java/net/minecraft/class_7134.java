// Stand-in for Minecraft's DimensionTypes (class_7134).
package net.minecraft;

public class class_7134 {
    public class_7134() {
    }

    public static final class_2960 field_37670 = new class_2960("overworld");
}
