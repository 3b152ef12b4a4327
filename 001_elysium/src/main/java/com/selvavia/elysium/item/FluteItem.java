package com.selvavia.elysium.item;

import net.minecraft.class_1792;

/**
 * An instrument played like HornItem (cooldown, one durability per use, horn pose). Its sound is
 * the one registered under its own id, if any.
 */
public class FluteItem extends HornItem {

    public FluteItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
