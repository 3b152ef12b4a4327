package com.selvavia.elysium.mixin.other;

import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_309.class)
public class KeyboardMixin {

    @Inject(method = "processDebugKeys", at= @At("HEAD"),cancellable = true)
    public void processDebugKeys(int key, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(false);
        cir.cancel();
    }
    
    @Inject(method = "processF3", at= @At("HEAD"),cancellable = true)
    public void processF3(int key, CallbackInfoReturnable<Boolean> cir) {
        // Any other key skips this branch, and processF3 runs as usual.
        if (key == GLFW.GLFW_KEY_A || key == GLFW.GLFW_KEY_C || key == GLFW.GLFW_KEY_I) {
            cir.setReturnValue(false);
            cir.cancel();
        }
    }

}
