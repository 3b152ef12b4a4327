// Stand-in for Minecraft's Potions (class_1847): the vanilla potions the code names, registered at bootstrap.
package net.minecraft;

public class class_1847 {
    public static final class_1842 field_8984 = register("empty");
    public static final class_1842 field_8999 = register("awkward");

    public class_1847() {
    }

    private static class_1842 register(String id) {
        return class_2378.method_10226(class_2378.field_11143, id, new class_1842());
    }
}
