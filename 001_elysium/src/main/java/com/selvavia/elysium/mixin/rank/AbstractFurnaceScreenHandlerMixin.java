/*
 * Restricts clicks on class_1720 handlers: a click on slot index 2 reaches the superclass
 * method_7593 only when its action type is class_1713.field_7790.
 */
package com.selvavia.elysium.mixin.rank;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1720;
import net.minecraft.class_1729;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1720.class)
public abstract class AbstractFurnaceScreenHandlerMixin extends class_1729<class_1263> {

    public AbstractFurnaceScreenHandlerMixin(class_3917<?> screenHandlerType, int syncId) {
        super(screenHandlerType, syncId);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {

        // Any other action type on index 2 returns here with no effect, and clicks on every other
        // index pass through unchanged.
        if (slotIndex == 2 && actionType != class_1713.field_7790) return;
        super.method_7593(slotIndex, button, actionType, player);

    }
}
