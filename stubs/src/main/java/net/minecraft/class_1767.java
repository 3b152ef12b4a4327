// Stand-in for Minecraft's DyeColor (class_1767): the sixteen dye colours by id.
package net.minecraft;

public enum class_1767 implements class_3542 {
    field_7952, field_7946, field_7958, field_7951, field_7947, field_7961, field_7954, field_7944,
    field_7967, field_7955, field_7945, field_7966, field_7957, field_7942, field_7964, field_7963;

    public static class_1767 method_7791(int id) {
        return id < 0 || id >= values().length ? field_7952 : values()[id];
    }

    @Override
    public String method_15434() {
        return name();
    }
}
