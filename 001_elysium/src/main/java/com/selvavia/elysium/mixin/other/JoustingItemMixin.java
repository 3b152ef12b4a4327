/*
 * Overwrites two JoustingItem methods so that its own per-tick logic and tooltip lines are
 * dropped, leaving only MedievalArmorItem's behaviour for the tick.
 */
package com.selvavia.elysium.mixin.other;

import com.magistuarmory.item.armor.JoustingItem;
import com.magistuarmory.item.armor.MedievalArmorItem;

import java.util.List;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.annotation.Nullable;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

//remove warning in ide
@SuppressWarnings("UnstableApiUsage")
@Mixin(JoustingItem.class)
public class JoustingItemMixin extends MedievalArmorItem {
    /**
     * Exists to match MedievalArmorItem's constructor so the class compiles as its subclass. It
     * holds no logic of its own.
     */
    public JoustingItemMixin(class_1741 material, class_1304 slot, class_1792.class_1793 properties) {
        super(material, slot, properties);
    }

    /**
     * Only runs the base armor tick.
     */
    @Override
    @Overwrite
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int i, boolean selected) {
        // Because the mixin extends MedievalArmorItem, super resolves to that class's method_7888,
        // so anything JoustingItem itself did in this method is skipped entirely.
        super.method_7888(stack, level, entity, i, selected);
    }

    /**
     * Adds no tooltip lines.
     */
    @Overwrite
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {}
}
