// Stand-in for Minecraft's BannerBlock (class_2215): the standing banner of each colour.
package net.minecraft;

public class class_2215 extends class_2185 {
    private static final java.util.Map<class_1767, class_2248> field_9924 = new java.util.HashMap<>();

    public class_2215(class_1767 color, class_4970.class_2251 settings) {
        super(color, settings);
        field_9924.put(color, this);
    }

    public static class_2248 method_9398(class_1767 color) {
        return field_9924.getOrDefault(color, class_2246.field_10124);
    }
}
