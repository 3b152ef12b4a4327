// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

public abstract class class_1761 {
    public class_1761() {
    }

    public static class_1761 field_7922;

    public static class_1761 field_7930;

    public static class_1761 field_7932;
}
