/*
 * Replaces FeralClawsItem.applyModifiers. It keeps every modifier the CurioItem implementation
 * returns and adds one more under class_5134.field_23723, valued 0.2 with operation field_6331.
 */
package com.selvavia.elysium.mixin.artifacts;

import artifacts.Artifacts;
import artifacts.common.item.curio.CurioItem;
import artifacts.common.item.curio.hands.FeralClawsItem;

import com.google.common.collect.Multimap;

import dev.emi.trinkets.api.SlotReference;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(FeralClawsItem.class)
public class FeralClawsItemMixin extends CurioItem {
    @Override
    @Overwrite
    protected Multimap<class_1320, class_1322> applyModifiers(class_1799 stack, SlotReference slot, class_1309 entity, UUID uuid) {
        Multimap<class_1320, class_1322> result = super.applyModifiers(stack, slot, entity, uuid);
        // The modifier id is the uuid argument, not a fixed value, so calls with the same uuid
        // produce modifiers with equal ids. The name comes from Artifacts.id.
        class_1322 modifier = new class_1322(uuid, Artifacts.id("feral_claws_attack_speed").toString(), 0.2, class_1322.class_1323.field_6331);
        result.put(class_5134.field_23723, modifier);
        return result;
    }
}
