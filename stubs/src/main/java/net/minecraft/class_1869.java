// Stand-in for Minecraft's ShapedRecipe (class_1869).
package net.minecraft;

public class class_1869 implements class_3955 {
    public class_1869() {
    }

    public static class_1799 method_35228(com.google.gson.JsonObject p0) {
        return null;
    }

    @Override
    public class_1865 method_8119() {
        return null;
    }

    @Override
    public class_2371 method_8117() {
        return null;
    }

    @Override
    public class_1799 method_8116(class_1715 p0) {
        return null;
    }

    @Override
    public boolean method_8115(class_1715 p0, class_1937 p1) {
        return false;
    }

    @Override
    public class_2960 method_8114() {
        return null;
    }

    @Override
    public boolean method_8113(int p0, int p1) {
        return false;
    }

    @Override
    public class_1799 method_8110() {
        return null;
    }

    @Override
    public class_3956 method_17716() {
        return null;
    }
}
