/*
 * Makes a full composter yield a dung_ball item, looked up in the mod's item registry, instead of
 * its usual output. emptyFullComposter cancels the original at its start. Outside the client it
 * spawns the item entity at a random point around the block, then calls the shadowed method_17759
 * for the emptied state, plays the sound and returns that state. getInventory picks one of three
 * inner inventory classes of the composter by its level. It builds them by reflection, so the full
 * one carries the same dung_ball stack.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.registry.ItemRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3962;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3962.class)
public class ComposterBlockMixin {

    @Shadow
    @Final
    public static class_2758 field_17565;

    @Inject(method = "emptyFullComposter", at = @At("HEAD"), cancellable = true)
    private static void emptyFullComposter(class_2680 state, class_1937 world, class_2338 pos, CallbackInfoReturnable<class_2680> callbackInfoReturnable) {
        // Item spawning is skipped when field_9236 is set, but the state change, sound and
        // cancelled return below still run in both cases.
        if (!world.field_9236) {
            // Random offset inside the block. With a random value of 0.5, offsetX = 0.35 + 0.15 = 0.5,
            // which is the block centre. offsetY is raised by a further 0.6.
            double offsetX = (double) (world.field_9229.method_43057() * 0.7F) + 0.15000000596046448D;
            // offsetY ranges from 0.66 at a random value of 0 to 1.36 at a random value of 1.
            // offsetZ uses the same 0.15 to 0.85 range as offsetX.
            double offsetY = (double) (world.field_9229.method_43057() * 0.7F) + 0.06000000238418579D + 0.6D;
            double offsetZ = (double) (world.field_9229.method_43057() * 0.7F) + 0.15000000596046448D;
            // getOrDefault falls back to the item constant field_8162 when no dung_ball entry is
            // registered.
            class_1542 itemEntity = new class_1542(world, (double) pos.method_10263() + offsetX, (double) pos.method_10264() + offsetY, (double) pos.method_10260() + offsetZ, new class_1799(ItemRegistry.ITEMS.getOrDefault("dung_ball", class_1802.field_8162)));
            itemEntity.method_6988();
            world.method_8649(itemEntity);
        }

        // Called after spawning, and its result becomes the return value. Setting that value
        // cancels the original method, so the original body does not run.
        class_2680 blockState = method_17759(state, world, pos);
        world.method_8396(null, pos, class_3417.field_17606, class_3419.field_15245, 1.0F, 1.0F);
        callbackInfoReturnable.setReturnValue(blockState);
    }

    @Shadow
    static class_2680 method_17759(class_2680 state, class_1936 world, class_2338 pos) {
        Elysium.LOGGER.warn("Error method emptyComposter pos: " + pos.method_23854());
        return state;
    }

    @Inject(method = "getInventory", at = @At("HEAD"), cancellable = true)
    public void getInventory(class_2680 state, class_1936 world, class_2338 pos, CallbackInfoReturnable<class_1278> callbackInfoReturnable) {
        // Level routing: 8 gives the full inventory holding dung_ball, and 0 to 6 give the
        // inventory built from state, world and position. Level 7 fails both i == 8 and i < 7, so
        // it lands in the else branch for the dummy inventory.
        int i = state.method_11654(field_17565);
        Object instance;

        if (i == 8) {
            try {
                Class<?> nestedClass = Class.forName("net.minecraft.block.ComposterBlock$FullComposterInventory");
                // The first declared constructor is taken and called with state, world, position
                // and the dung_ball stack, in that order.
                Constructor<?> ctor = nestedClass.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                instance = ctor.newInstance(state, world, pos, new class_1799(ItemRegistry.ITEMS.getOrDefault("dung_ball", class_1802.field_8162)));
                callbackInfoReturnable.setReturnValue((class_1278) instance);
            } catch (ClassNotFoundException | InvocationTargetException | InstantiationException |
                     IllegalAccessException e) {
                Elysium.LOGGER.warn("Error constructor Composter inner class 1");
            }
        } else if (i < 7) {
            try {
                // On failure a warning is logged and the fallback below then yields null.
                Class<?> nestedClass = Class.forName("net.minecraft.block.ComposterBlock$ComposterInventory");
                Constructor<?> ctor = nestedClass.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                instance = ctor.newInstance(state, world, pos);
                callbackInfoReturnable.setReturnValue((class_1278) instance);
            } catch (ClassNotFoundException | InvocationTargetException | InstantiationException |
                     IllegalAccessException e) {
                Elysium.LOGGER.warn("Error constructor Composter inner class 2");
            }
        } else {
            try {
                Class<?> nestedClass = Class.forName("net.minecraft.block.ComposterBlock$DummyInventory");
                Constructor<?> ctor = nestedClass.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                // The dummy inventory's constructor is called with no arguments.
                instance = ctor.newInstance();
                callbackInfoReturnable.setReturnValue((class_1278) instance);
            } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException |
                     InstantiationException e) {
                Elysium.LOGGER.warn("Error constructor Composter inner class 3");
            }
        }
        // fall back to no inventory only when none could be created
        if (!callbackInfoReturnable.isCancelled())
            callbackInfoReturnable.setReturnValue(null);
    }
}
