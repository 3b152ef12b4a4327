// Stand-in for Minecraft's HitResult (class_239): where a ray hit, and what it hit.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 field_1329;

    public class_239() {
        this(class_243.field_1353);
    }

    protected class_239(class_243 pos) {
        this.field_1329 = pos;
    }

    public class_239.class_240 method_17783() {
        return class_240.field_1333;
    }

    public class_243 method_17784() {
        return field_1329;
    }

    public enum class_240 {
        field_1333, field_1332, field_1331;
    }
}
