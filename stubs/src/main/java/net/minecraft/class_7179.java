// Stand-in for Minecraft's Transformation (class_7179): the keyframes of one channel (rotation, translation or scale) of a model part.
package net.minecraft;

public final class class_7179 {
    private final class_7182 target;
    private final class_7186[] keyframes;

    public class_7179(class_7182 target, class_7186... keyframes) {
        this.target = target;
        this.keyframes = keyframes;
    }

    // Stand-in for Transformation.Target: which of a part's values a channel moves.
    public interface class_7182 {
    }

    // Stand-in for Transformation.Interpolation: how values between two keyframes are found.
    public interface class_7180 {
    }

    // Stand-in for Transformation.Targets.
    public static class class_7183 {
        public static final class_7182 field_37886 = new class_7182() { };
        public static final class_7182 field_37887 = new class_7182() { };
        public static final class_7182 field_37888 = new class_7182() { };
    }

    // Stand-in for Transformation.Interpolations.
    public static class class_7181 {
        public static final class_7180 field_37884 = new class_7180() { };
        public static final class_7180 field_37885 = new class_7180() { };
    }
}
