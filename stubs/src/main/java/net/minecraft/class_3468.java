// Stand-in for Minecraft's Stats (class_3468): the vanilla stat types the code names, registered at bootstrap.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_1792> field_15372 = register("used");
    public static final class_3448<class_2960> field_15419 = register("custom");

    public class_3468() {
    }

    private static <T> class_3448<T> register(String id) {
        return class_2378.method_10226(class_2378.field_11152, id, new class_3448<T>());
    }

    public static final class_2960 field_15373 = new class_2960("use_cauldron");

    public static final class_2960 field_15365 = new class_2960("damage_absorbed");

    public static final class_2960 field_15388 = new class_2960("damage_taken");
}
