// Stand-in for Minecraft's FeatureContext (class_5821): where and in which world a feature generates.
package net.minecraft;

public class class_5821<FC extends class_3037> {
    private final class_5281 field_28770;

    public class_5821(class_5281 world) {
        this.field_28770 = world;
    }

    public class_5281 method_33652() {
        return field_28770;
    }
}
