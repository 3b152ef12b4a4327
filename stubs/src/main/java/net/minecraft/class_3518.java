// Stand-in for Minecraft's JsonHelper (class_3518).
package net.minecraft;

public class class_3518 {
    public class_3518() {
    }

    public static com.google.gson.JsonArray method_15261(com.google.gson.JsonObject p0, java.lang.String p1) {
        return null;
    }

    public static com.google.gson.JsonObject method_15296(com.google.gson.JsonObject p0, java.lang.String p1) {
        return null;
    }
}
