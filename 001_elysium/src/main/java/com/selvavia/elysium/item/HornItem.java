/*
 * On server-side use, starts a cooldown of 100 for this item and plays a sound whose id comes from
 * the item's own id. It then damages the stack by one point and shrinks it by one when it breaks.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Const;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_3419;

public class HornItem extends class_1792 {
    public HornItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        if (!world.method_8608()) {
            user.method_7357().method_7906(this, 100);
            // The sound id is built by stripping "instrument_" and "elysium:" from the item id
            // before Const.getId. For example, elysium:instrument_horn becomes horn. The sound
            // plays only when that registry lookup is non-null.
            if (class_2378.field_11156.method_10223(Const.getId(this.kjs$getId().replace("instrument_", "").replace("elysium:",  ""))) != null) {
                world.method_8396(
                        null,
                        user.method_24515(),
                        class_2378.field_11156.method_10223(Const.getId(this.kjs$getId().replace("instrument_", "").replace("elysium:",  ""))),
                        class_3419.field_15248,
                        1,
                        1)
                ;
            }
            // Applies 1 damage. The callback, which runs when the stack breaks, removes one item.
            itemStack.method_7956(1, user, (playerEntity) -> {
                itemStack.method_7934(1);
            });
        }

        // The same stack is returned on both client and server.
        return class_1271.method_22430(itemStack);
    }

    /**
     * Every stack reports the same fixed field_39058 use action.
     */
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_39058;
    }
}
