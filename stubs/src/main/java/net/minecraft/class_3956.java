// Stand-in for Minecraft's RecipeType (class_3956).
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
        return class_2378.method_10226(class_2378.field_17597, id, new class_3956<T>() {
            @Override
            public String toString() {
                return id;
            }
        });
    }

    class_3956<class_3955> field_17545 = method_17726("crafting");
}
