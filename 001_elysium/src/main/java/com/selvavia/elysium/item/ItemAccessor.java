/*
 * Re-exposes two protected static UUID fields of the item base class through public static
 * getters. This works because a subclass may read its parent's protected static members.
 */
package com.selvavia.elysium.item;

import java.util.UUID;

import net.minecraft.class_1792;

public abstract class ItemAccessor extends class_1792 {
    public ItemAccessor(class_1792.class_1793 settings) {
        super(settings);
    }

    public static UUID ATTACK_DAMAGE_MODIFIER_ID() {
        return class_1792.field_8006;
    }
    public static UUID ATTACK_SPEED_MODIFIER_ID() {
        return class_1792.field_8001;
    }
}
