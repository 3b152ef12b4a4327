/*
 * Makes useBottleOnJuice hand back nothing and narrows which of the juicer's five slots appear in
 * its drop list.
 */
package com.selvavia.elysium.mixin.other;

import com.ianm1647.expandeddelight.block.entity.JuicerBlockEntity;
import com.ianm1647.expandeddelight.util.inventory.ImplementedInventory;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(JuicerBlockEntity.class)
public abstract class JuicerBlockEntityMixin implements ImplementedInventory {

    /**
     * Setting a return value on a cancellable callback ends the method at its start, so every
     * caller gets the empty stack and the original body never runs.
     */
    @Inject(method = "useBottleOnJuice", at = @At("HEAD"), cancellable = true)
    public void noPickBottle(class_1799 container, CallbackInfoReturnable<class_1799> cir) {
        cir.setReturnValue(class_1799.field_8037);
    }

    @Overwrite
    public class_2371<class_1799> getDroppableInventory() {
        class_2371<class_1799> drops = class_2371.method_10211();
        // One entry is added per slot, 0 to 4, so list indices line up with slots. Slots 0 to 2
        // give their current stacks, and slots 3 and 4 give the empty stack. For example, a stack
        // sitting in slot 3 is not in the list.
        for (int i = 0; i < 5; i++) {
            drops.add(i != 3 && i != 4 ? this.method_5438(i) : class_1799.field_8037);
        }
        return drops;
    }
}
