// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 implements class_3542 {
    field_1054, field_1060, field_1061, field_1063, field_1065, field_1067, field_1068, field_1075, field_1077, field_1078, field_1079, field_1080;

    /**
     * Null here, unlike the game's lowercase name.
     */
    @Override
    public java.lang.String method_15434() {
        return null;
    }
}
