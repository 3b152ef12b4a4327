/*
 * Changes a cooking pot block entity: its droppable inventory blanks slots 6 to 8, and using a
 * held item on the meal always returns an empty stack. getItems returns the shadowed inventory to
 * satisfy CookingPotInventory.
 */
package com.selvavia.elysium.mixin.other;

import com.nhoryzon.mc.farmersdelight.entity.block.CookingPotBlockEntity;
import com.nhoryzon.mc.farmersdelight.entity.block.inventory.CookingPotInventory;

import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CookingPotBlockEntity.class)
public class FarmerCookingPotBlockEntityMixin implements CookingPotInventory {

    @Shadow @Final private class_2371<class_1799> inventory;

    @Overwrite
    public class_2371<class_1799> getDroppableInventory() {
        // droppable contents, slots 6 to 8 are left out
        class_2371<class_1799> drops = class_2371.method_10211();
        // Always adds nine entries, so each list position matches its slot index even where the
        // stack is blanked.
        for (int i = 0; i < 9; i++) {
            drops.add((i == 6 || i == 7 || i == 8) ? class_1799.field_8037 : method_5438(i));
        }
        return drops;
    }

    /**
     * The empty stack is returned for every container, and the original body is skipped.
     */
    @Inject(at = @At("HEAD"), method = "useHeldItemOnMeal", cancellable = true)
    public void noHeld(class_1799 container, CallbackInfoReturnable<class_1799> cir) {
        cir.setReturnValue(class_1799.field_8037);
    }

    /**
     * Returns the live list rather than a copy, so changes made through it affect the pot itself.
     */
    public class_2371<class_1799> getItems() {
        return inventory;
    }
}
