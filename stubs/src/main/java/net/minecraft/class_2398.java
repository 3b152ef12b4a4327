// Stand-in for Minecraft's ParticleTypes (class_2398): the vanilla particle types the code names, registered at bootstrap.
package net.minecraft;

public class class_2398 {
    public static final class_2396<class_2388> field_35434 = class_2378.method_10226(class_2378.field_11141, "block_marker", new class_2396<class_2388>(true) {});
    public static final class_2400 field_11205 = register("crit", false);
    public static final class_2400 field_11251 = register("smoke", false);
    public static final class_2400 field_11202 = register("splash", false);
    public static final class_2400 field_11239 = register("lava", false);

    public class_2398() {
    }

    private static class_2400 register(String id, boolean alwaysShow) {
        return class_2378.method_10226(class_2378.field_11141, id, new class_2400(alwaysShow));
    }
}
