// Stand-in for Minecraft's StatusEffectUtil (class_1292): haste and conduit-power helpers.
package net.minecraft;

public final class class_1292 {
    public static boolean method_5576(class_1309 entity) {
        return entity.method_6059(class_1294.field_5917);
    }

    public static int method_5575(class_1309 entity) {
        class_1293 haste = entity.method_6112(class_1294.field_5917);
        return haste == null ? 0 : haste.method_5578();
    }
}
