/*
 * Replaces the keg's drop list so that three of its nine slots contribute nothing, whatever they
 * hold.
 */
package com.selvavia.elysium.mixin.other;

import com.nhoryzon.mc.farmersdelight.entity.block.SyncedBlockEntity;

import dev.sterner.brewinandchewin.common.block.entity.KegBlockEntity;
import dev.sterner.brewinandchewin.common.block.entity.KegBlockInventory;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(KegBlockEntity.class)
@SuppressWarnings("UnstableApiUsage")
public abstract class KegBlockEntityMixin extends SyncedBlockEntity implements KegBlockInventory {

    /**
     * Present only to match SyncedBlockEntity's constructor so the class compiles as its subclass.
     */
    public KegBlockEntityMixin(class_2591<?> tileEntityType, class_2338 pos, class_2680 state) {
        super(tileEntityType, pos, state);
    }

    /**
     * Slots 5, 7 and 8 are dropped as empty stacks.
     */
    @Overwrite
    public class_2371<class_1799> getDroppableInventory() {
        class_2371<class_1799> drops = class_2371.method_10211();
        // An entry is added for every slot from 0 to 8, keeping list positions aligned with slot
        // numbers. For example, slot 6 contributes its current stack while slot 7 contributes the
        // empty stack.
        for (int i = 0; i < 9; i++) {
            drops.add(i != 5 && i != 7 && i != 8 ? this.method_5438(i) : class_1799.field_8037);
        }
        return drops;
    }
}
