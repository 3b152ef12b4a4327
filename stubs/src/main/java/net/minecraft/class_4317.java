// Stand-in for Minecraft's RepairItemRecipe (class_4317).
package net.minecraft;

public class class_4317 extends class_1852 {

    public class_4317(class_2960 id) {
        super(id);
    }

    /**
     * Never matches here, unlike the game's two-item repair check.
     */
    public boolean method_8115(class_1715 inventory, class_1937 world) {
        return false;
    }

    public class_1799 method_8116(class_1715 inventory) {
        return class_1799.field_8037;
    }

    public boolean method_8113(int width, int height) {
        return width * height >= 2;
    }

    public class_1865<?> method_8119() {
        return null;
    }
}
