// Stand-in for Minecraft's SpecialCraftingRecipe (class_1852).
package net.minecraft;

public abstract class class_1852 implements class_3955 {

    private final class_2960 id;

    public class_1852(class_2960 id) {
        this.id = id;
    }

    public class_2960 method_8114() {
        return id;
    }

    public class_1799 method_8110() {
        return class_1799.field_8037;
    }

    public class_3956<?> method_17716() {
        return class_3956.field_17545;
    }
}
