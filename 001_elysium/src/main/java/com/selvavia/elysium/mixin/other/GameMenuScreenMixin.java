/*
 * Adds a disconnect button to the pause menu that ends the session and returns to the title
 * screen. The route it takes depends on whether the world ran on an integrated server or over a
 * realms connection, and the button is injected just before the ninth addDrawableChild call in
 * initWidgets.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_4325;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class GameMenuScreenMixin extends class_437 {

    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(
            method = "initWidgets",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/screen/GameMenuScreen;addDrawableChild(Lnet/minecraft/client/gui/Element;)Lnet/minecraft/client/gui/Element;",
                    ordinal = 8
            )
    )
    public void changeDisconnect(CallbackInfo ci) {
        // Builds a centered button 204 wide. On a 480 by 270 screen it sits at x 138 (240 - 102)
        // and y 171 (67 + 120 - 16).
        method_37063(new class_4185(
                field_22789 / 2 - 102,
                field_22790 / 4 + 120 - 16,
                204,
                20,
                class_2561.method_43471("menu.disconnect"),
                (button) -> {
                    // Both flags are read before disconnecting, because the screen chosen
                    // afterwards depends on the state the session had before it ended.
                    boolean integratedServer = field_22787.method_1542();
                    boolean connectedToRealms = field_22787.method_1589();
                    // Greys out the button so repeated clicks do nothing while the session closes.
                    button.field_22763 = false;
                    field_22787.field_1687.method_8525();
                    // Integrated worlds disconnect behind a saving-level screen, and every other
                    // session uses the plain disconnect call.
                    if (integratedServer) {
                        field_22787.method_18096(new class_424(class_2561.method_43471("menu.savingLevel")));
                    } else {
                        field_22787.method_18099();
                    }

                    // A realms session shows the title screen wrapped in a class_4325 parent, and
                    // every other case shows a title screen directly.
                    class_442 titleScreen = new class_442();
                    if (integratedServer) {
                        field_22787.method_1507(titleScreen);
                    } else if (connectedToRealms) {
                        field_22787.method_1507(new class_4325(titleScreen));
                    } else {
                        field_22787.method_1507(new class_442());
                    }
                }
        ));
    }
}
