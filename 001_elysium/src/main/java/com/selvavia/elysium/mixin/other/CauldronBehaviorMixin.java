/*
 * Swaps the third Map.put in class_5620.registerBehavior for one that maps class_1802.field_8469
 * to a behavior, which gives the player an ItemRegistry.WATER_BOTTLE stack in exchange for the
 * used one.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.ItemRegistry;

import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5556;
import net.minecraft.class_5620;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_5620.class)
public interface CauldronBehaviorMixin {
    /**
     * ordinal 2 picks the third put call; its original key and value are discarded in favour of
     * the fixed key, and put's previous value is returned as the original would return it.
     */
    @Redirect(
            method = "registerBehavior",
            at = @At(value = "INVOKE", target = "Ljava/util/Map;put(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", ordinal = 2)
    )
    private static Object changeWater(Map instance, Object key, Object value) {
        return instance.put(class_1802.field_8469, (class_5620)(state, world, pos, player, hand, stack) -> {
            // All effects run only when world.field_9236 is false, and method_29236 builds the
            // result from the same flag.
            if (!world.field_9236) {
                class_1792 item = stack.method_7909();
                // class_5328.method_30012 exchanges the held stack for the water bottle, and
                // method_6122 puts the result into the used hand.
                player.method_6122(hand, class_5328.method_30012(stack, player, ItemRegistry.WATER_BOTTLE.method_7854()));
                player.method_7281(class_3468.field_15373);
                // item was read before the exchange, so the statistic is keyed to the item that
                // was used, not the bottle.
                player.method_7259(class_3468.field_15372.method_14956(item));
                // class_5556.method_31650 is applied to the cauldron state before the sound and
                // game event are emitted.
                class_5556.method_31650(state, world, pos);
                world.method_8396((class_1657) null, pos, class_3417.field_14779, class_3419.field_15245, 1.0F, 1.0F);
                world.method_33596((class_1297) null, class_5712.field_28167, pos);
            }

            return class_1269.method_29236(world.field_9236);
        });
    }
}
