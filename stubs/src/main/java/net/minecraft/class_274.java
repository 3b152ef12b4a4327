// Stand-in for Minecraft's ScoreboardCriterion (class_274).
package net.minecraft;

public class class_274 {
    public static final class_274 field_1468 = new class_274("dummy");
    private final String name;

    public class_274(String name) {
        this.name = name;
    }

    public String method_1225() {
        return name;
    }

    // Stand-in for ScoreboardCriterion.RenderType.
    public enum class_275 {
        field_1472, field_1471
    }
}
