// Stand-in for Minecraft's BrewingRecipeRegistry (class_1845).
package net.minecraft;

public class class_1845 {
    public class_1845() {
    }

    public static void method_8074(class_1842 p0, class_1792 p1, class_1842 p2) {
    }
}
