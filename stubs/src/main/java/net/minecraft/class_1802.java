// Stand-in for Minecraft's Items (class_1802): the vanilla items the code names, registered at bootstrap.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");

    private static class_1792 register(String id) {
        return class_2378.method_10226(class_2378.field_11142, id, new class_1792(new class_1792.class_1793()));
    }
}
