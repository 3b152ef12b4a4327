/*
 * Replaces the repair-ingredient check of MedievalShieldItem and lets the attribute modifiers
 * returned for one slot be set from outside. method_7878 looks up the stack's item id in the
 * custom ingredient config and tests the offered stack against either the configured item or the
 * shield's own repairItem supplier. setAttributes stores an immutable copy of a given multimap,
 * and method_7844 returns that map for slot field_6171 once it is set, deferring to the superclass
 * for every other case.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.imixin.MutableMultiMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.magistuarmory.item.MedievalShieldItem;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(MedievalShieldItem.class)
public class MedievalShieldItemMixin extends class_1792 implements MutableMultiMap {

    @Shadow private Supplier<class_1856> repairItem;

    /**
     * Null until the constructor or setAttributes supplies a map; while null, method_7844 falls
     * back to the superclass for every slot.
     */
    @Unique
    private Multimap<class_1320, class_1322> attributes;

    public MedievalShieldItemMixin(class_1792.class_1793 settings, Multimap<class_1320, class_1322> attributes) {
        super(settings);
        this.attributes = attributes;
    }

    @Override
    @Overwrite
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // A missing entry and an entry whose value is "null" in any letter case both count as
        // unset, so "NULL" still uses repairItem. Otherwise the configured string becomes a
        // class_2960, is looked up in field_11142, and is wrapped by method_8091 into an
        // ingredient that is tested against the offered stack.
        if (Config.getCustomIngredient().items.getOrDefault(stack.method_7909().kjs$getId(), "null").equalsIgnoreCase("null"))
            return this.repairItem.get().method_8093(ingredient);
        else
            return class_1856.method_8091(class_2378.field_11142.method_10223(new class_2960(Config.getCustomIngredient().items.get(stack.method_7909().kjs$getId())))).method_8093(ingredient);
    }

    @Override
    public void setAttributes(Multimap<class_1320, class_1322> attributes) {
        // Building an ImmutableMultimap copies the entries, so later changes to the caller's map
        // do not reach this item; Guava rejects null keys or values here with an exception.
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.putAll(attributes);
        this.attributes = builder.build();
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if (attributes == null)
            return super.method_7844(slot);

        if (slot == class_1304.field_6171)
            return attributes;
        else
            return super.method_7844(slot);
    }
}
