// Stand-in for Minecraft's WorldSavePath (class_5218).
package net.minecraft;

public class class_5218 {
    public static final class_5218 field_24182 = new class_5218("playerdata");
    public static final class_5218 field_24188 = new class_5218(".");
    private String field_24189;

    /**
     * Path null; the game has no such constructor.
     */
    public class_5218() {
    }

    private class_5218(String relativePath) {
        this.field_24189 = relativePath;
    }

    public String method_27423() {
        return field_24189;
    }
}
