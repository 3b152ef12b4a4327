/*
 * Overwrites method_41160 of class_7483 to build its own pair of buttons through method_37063. The
 * first button calls method_8525 on the client's world, then method_18099, and then opens
 * class_442. The second runs the shadowed method_44069 and then method_25419.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.minecraft.class_5244;
import net.minecraft.class_7065;
import net.minecraft.class_7483;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_7483.class)
public abstract class ChatPreviewWarningScreenMixin extends class_7065 {
    protected ChatPreviewWarningScreenMixin(class_2561 header, class_2561 message, class_2561 narrationHint) {
        super(header, message, narrationHint);
    }

    @Shadow protected abstract void method_44069();

    /**
     * Replaces the buttons with a disconnect button and a back button.
     */
    @Overwrite
    protected void method_41160(int y) {
        // Both buttons are 150 wide and 20 high at 100 + y; one starts 155 left of centre and the
        // other 5 right of it, leaving a 10-pixel gap.
        this.method_37063(new class_4185(this.field_22789 / 2 - 155, 100 + y, 150, 20, class_2561.method_43471("menu.disconnect"), (button) -> {
            // These asserts only check when assertions are enabled; otherwise a null field_22787
            // or field_1687 fails at the next call.
            assert field_22787 != null;
            assert field_22787.field_1687 != null;
            field_22787.field_1687.method_8525();
            field_22787.method_18099();
            field_22787.method_1507(new class_442());
        }));
        this.method_37063(new class_4185(this.field_22789 / 2 + 5, 100 + y, 150, 20, class_5244.field_24338, (button) -> {
            // method_44069 is reached through @Shadow because it is declared on class_7483 itself,
            // and it runs before method_25419.
            this.method_44069();
            this.method_25419();
        }));
    }
}
