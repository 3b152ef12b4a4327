/*
 * Strips position-related lines from the debug screen's left and right text unless the local
 * player exists and Util.isAdmin accepts it.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Util;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_340.class)
public class DebugHudMixin {

    @Inject(at = @At("RETURN"), method = "getLeftText", cancellable = true)
    public void noLeftCoords(CallbackInfoReturnable<List<String>> cir) {
        // The null check runs first, so Util.isAdmin never receives a null player; with no player
        // the lines are always stripped.
        if (class_310.method_1551().field_1724 == null || !Util.isAdmin(class_310.method_1551().field_1724)) {
            List<String> list = cir.getReturnValue();
            // Matching is by substring, so any line containing Block, for example, is dropped, not
            // only a coordinate line. removeIf edits the returned list in place, so that list must
            // be mutable.
            list.removeIf(s -> s.contains("XYZ") || s.contains("Block") || s.contains("Chunk") || s.contains("Facing"));
            cir.setReturnValue(list);
        }
    }

    @Inject(at = @At("RETURN"), method = "getRightText", cancellable = true)
    public void noRightCoords(CallbackInfoReturnable<List<String>> cir) {
        if (class_310.method_1551().field_1724 == null || !Util.isAdmin(class_310.method_1551().field_1724)) {
            List<String> list = cir.getReturnValue();
            // Same in-place substring filter for the right-hand text, dropping each line that
            // contains Targeted.
            list.removeIf(s -> s.contains("Targeted"));
            cir.setReturnValue(list);
        }
    }

}
