/*
 * Adds a saved milk flag to cows so each cow can be milked only once. The flag is written to and
 * read from the entity's NBT under the key milk. The interaction override checks the flag before
 * replacing the player's held stack. In every other case it falls back to the normal cow
 * interaction.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1430;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_5328;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1430.class)
public abstract class CowEntityMixin extends class_1429 {

    protected CowEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Once milking sets this to true, only reading saved data can set it back to false in this
     * mixin.
     */
    @Unique
    public boolean milk = false;

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("milk", milk);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        milk = nbt.method_10577("milk");
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Handled only when method_8608 returns false; otherwise the call goes straight to super.
        if ( !field_6002.method_8608() ) {
            class_1799 itemStack = player.method_5998(hand);
            // The check needs a held stack matching field_8550 and method_6109 returning false;
            // any other case skips to super.
            if (itemStack.method_31574(class_1802.field_8550) && !method_6109() ) {
                if (!milk) {
                    player.method_5783(class_3417.field_14691, 1.0F, 1.0F);
                    class_1799 itemStack2 = class_5328.method_30012(itemStack, player, class_1802.field_8103.method_7854());
                    player.method_6122(hand, itemStack2);
                    milk = true;
                    // Returning here skips super, so the parent interaction does not also run on
                    // the first milking.
                    return class_1269.method_29236(this.field_6002.field_9236);
                }else{
                    // A repeat attempt only sends this message and then falls through to super
                    // below.
                    player.method_43496(class_2561.method_43470("Questa mucca non ha più latte"));
                }
            }
        }

        return super.method_5992(player, hand);
    }

}
