// Stand-in for Fabric API's FabricBlockSettings: AbstractBlock.Settings (class_4970.class_2251) as Fabric extends them, copyable from a block.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    /** Copies every setting field, as Fabric does through its accessor. */
    protected FabricBlockSettings(class_4970.class_2251 settings) {
        for (Field f : class_4970.class_2251.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            try {
                f.setAccessible(true);
                f.set(this, f.get(settings));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static FabricBlockSettings copyOf(class_4970 block) {
        return copyOf(class_4970.class_2251.method_9630(block));
    }

    public static FabricBlockSettings copyOf(class_4970.class_2251 settings) {
        return new FabricBlockSettings(settings);
    }
}
