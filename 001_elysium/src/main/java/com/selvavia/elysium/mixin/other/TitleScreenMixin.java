/*
 * Replaces the first two buttons that the title screen adds in initWidgetsNormal. If
 * Util.isPermitted accepts field_22787.method_1530() and the session string from method_44717, the
 * standard singleplayer and multiplayer buttons are built. Otherwise the singleplayer slot gets
 * nothing, and the multiplayer slot becomes a single button that connects to Util.getIp(). In both
 * redirects, any exception leads to the not-permitted result.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.util.Util;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_2561;
import net.minecraft.class_364;
import net.minecraft.class_412;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4749;
import net.minecraft.class_500;
import net.minecraft.class_526;
import net.minecraft.class_639;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_442.class)
public class TitleScreenMixin extends class_437 {
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Ordinal 0 selects the first addDrawableChild call. The element passed in is always
     * discarded; this method either adds a new button or returns null, so the caller gets null.
     */
    @Redirect(
            method = "initWidgetsNormal",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/screen/TitleScreen;addDrawableChild(Lnet/minecraft/client/gui/Element;)Lnet/minecraft/client/gui/Element;",
                    ordinal = 0
            )
    )
    public class_364 noSingePlayer(class_442 instance, class_364 element) {
        try {
            // The button is 200 wide and centred. For example, on a 400×240 screen it sits at x =
            // 400/2 − 100 = 100, y = 240/4 + 48 = 108.
            if (Util.isPermitted(field_22787.method_1530(), field_22787.method_1548().method_44717().toString())) {
                return this.method_37063(
                        new class_4185(
                                this.field_22789 / 2 - 100,
                                this.field_22790 / 4 + 48,
                                200,
                                20,
                                class_2561.method_43471("menu.singleplayer"),
                                (button) -> field_22787.method_1507(new class_526(this))
                        )
                );
            }
        } catch (Exception ignore) {}
        return null;
    }

    @Redirect(
            method = "initWidgetsNormal",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/screen/TitleScreen;addDrawableChild(Lnet/minecraft/client/gui/Element;)Lnet/minecraft/client/gui/Element;",
                    ordinal = 1
            )
    )
    public class_364 customMultiplayerButton(class_442 instance, class_364 element, @Local class_4185.class_5316 tooltipSupplier, @Local boolean bl) {
        try {
            if (Util.isPermitted(field_22787.method_1530(), field_22787.method_1548().method_44717().toString())) {
                // The button is placed one 24-pixel row below singleplayer. On a 240-high screen
                // that is y = 60 + 72 = 132.
                return this.method_37063(
                        new class_4185(
                                this.field_22789 / 2 - 100,
                                this.field_22790 / 4 + 48 + 24,
                                200,
                                20,
                                class_2561.method_43471("menu.multiplayer"),
                                (button) -> {
                                    // The screen depends on the client option field_21840:
                                    // class_500 when it is true, class_4749 otherwise.
                                    class_437 screen = field_22787.field_1690.field_21840 ? new class_500(this) : new class_4749(this);
                                    field_22787.method_1507(screen);
                                },
                                tooltipSupplier
                        )
                );
            }
        } catch (Exception ignore) {}

        // Players without permission only get a button that joins the server directly
        return this.method_37063(
                new class_4185(
                        this.field_22789 / 2 - 100,
                        this.field_22790 / 4 + 48 + 12,
                        200,
                        20,
                        class_2561.method_30163("Entra in ElysiumCraft"),
                        (button) -> {
                            // The fallback button sits at height/4 + 60, halfway between the two
                            // standard rows (120 on a 240-high screen). It connects with the title
                            // screen as parent and the address parsed by class_639.method_2950.
                            class_412.method_36877(this, this.field_22787, class_639.method_2950(Util.getIp()), null);
                        },
                        tooltipSupplier
                )
        );
    }
}
