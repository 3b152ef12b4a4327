// Stand-in for Minecraft's ModelTransformation (class_809).
package net.minecraft;

public class class_809 {
    public class_809() {
    }

    public enum class_811 {
        field_4317;
    }
}
