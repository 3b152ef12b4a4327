package com.selvavia.elysium.effect;

import com.selvavia.elysium.Elysium;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class SacrificeStatusEffect extends class_1291 {
    public SacrificeStatusEffect(class_4081 statusEffectCategory, int color) {
        super(statusEffectCategory, color);
    }
    private final Set<class_1309> done = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity,attributes,amplifier);
        done.remove(entity);
    }

    /**
     * method_5552 always returns true, but done makes the two effects below get added only once
     * per entity and application (method_5555 clears the entity):
     * field_38092 for 140, and field_5921 for 2 at this effect's amplifier. Failures are logged at
     * info level.
     */
    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        try {
            if (done.add(entity)) {
                entity.method_6092(new class_1293(class_1294.field_38092, 140, 0, false, false, true));
                entity.method_6092(new class_1293(class_1294.field_5921, 2, amplifier, false, false, true));
            }
        }
        catch(Exception e){
            Elysium.LOGGER.info("Error"+e.getMessage());
        }
    }
}
