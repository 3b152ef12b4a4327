/*
 * Rewrites two server-side steps of a thirst mod's drink-water packet. Drinking applies the thirst
 * effect every time. Each drink also plays a sound, adds one thirst point, swings the active hand
 * and tells the client to show the swing.
 */
package com.selvavia.elysium.mixin.other;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.its0v3r.itsthirst.identifier.NetworkPacketsIdentifiers;
import net.its0v3r.itsthirst.network.packet.DrinkWaterC2SPacket;
import net.its0v3r.itsthirst.registry.ConfigRegistry;
import net.its0v3r.itsthirst.registry.EffectRegistry;
import net.its0v3r.itsthirst.thirst.ThirstManager;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(DrinkWaterC2SPacket.class)
public class DrinkWaterC2SPacketMixin {

    /**
     * blockPos, drinkSource and thirstManager are ignored, so where the water came from makes no
     * difference. The config value is multiplied by 20 ticks per second, so 30 becomes 600 ticks.
     * The effect has amplifier 0, is not ambient, shows no particles and does show its icon.
     */
    @Overwrite
    private static void applyThirstEffectChance(class_3222 player, class_2338 blockPos, String drinkSource, ThirstManager thirstManager) {
        player.method_6092(new class_1293(
                EffectRegistry.THIRST,
                ConfigRegistry.CONFIG.bad_water_thirst_effect_duration * 20,
                0,
                false,
                false,
                true
        ));
    }

    @Overwrite
    private static void drinkWater(class_3222 player, ThirstManager thirstManager) {
        var world = player.method_14220();
        // A null player source means the sound is also sent to the drinker.
        world.method_8396((class_1657)null, player.method_24515(), class_3417.field_20613, class_3419.field_15248, 0.5F, 0.9F);
        // Adds exactly one point per call, whatever the source.
        thirstManager.add(1);
        player.method_6104(player.method_6058());
        // Empty payload; the packet id alone tells the client to swing.
        ServerPlayNetworking.send(player, NetworkPacketsIdentifiers.SWING_HAND_ID, PacketByteBufs.create());
    }

}
