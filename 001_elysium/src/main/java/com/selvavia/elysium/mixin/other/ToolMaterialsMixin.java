/*
 * Overrides four getters of the class_1834 enum at their head. Selected constants get fixed
 * numbers, and the rest get the constant's own shadowed field. Each handler sets a return value on
 * every path, which cancels the call, so the original bodies never run. Unlisted constants
 * therefore get the stored field value, not whatever the original method computed.
 */
package com.selvavia.elysium.mixin.other;

import net.minecraft.class_1834;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("ALL")
@Mixin(class_1834.class)
public class ToolMaterialsMixin {
    @Shadow @Final private int field_8925;

    @Shadow @Final private int field_8924;

    @Shadow @Final private float field_8931;

    @Shadow @Final private float field_8932;

    @Inject(method = "getMiningLevel", at = @At(value = "HEAD"), cancellable = true)
    public void getMiningLevel(CallbackInfoReturnable<Integer> ci) {
        // The double cast lets the mixin switch on the enum it is merged into. For example,
        // field_8929 reports 4, while any constant not listed returns field_8925.
        switch ((class_1834) (Object) this) {
            case field_8923:
                ci.setReturnValue(3);
                break;
            case field_8929:
                ci.setReturnValue(4);
                break;
            case field_8930:
                ci.setReturnValue(5);
                break;
            case field_22033:
                ci.setReturnValue(6);
                break;
            default:
                ci.setReturnValue(field_8925);
        }
    }

    @Inject(method = "getMiningSpeedMultiplier", at = @At(value = "HEAD"), cancellable = true)
    public void getMiningSpeedMultiplier(CallbackInfoReturnable<Float> ci) {
        // Only field_8929 (7.0) and field_8922 (1.5) change, and every other constant returns
        // field_8932.
        if ((class_1834) (Object) this == class_1834.field_8929) {
            ci.setReturnValue(7.0f);
        }
        else if ((class_1834) (Object) this == class_1834.field_8922) {
            ci.setReturnValue(1.5f);
        }
        else ci.setReturnValue(field_8932);
    }

    @Inject(method = "getDurability", at = @At(value = "HEAD"), cancellable = true)
    public void getDurability(CallbackInfoReturnable<Integer> ci) {
        // Durability doubles at each step from field_8923 to field_22033: 480, 960, 1920, 3840.
        // field_8922 drops to 60, and the rest keep field_8924.
        switch ((class_1834) (Object) this) {
            case field_8923:
                ci.setReturnValue(480);
                break;
            case field_8929:
                ci.setReturnValue(960);
                break;
            case field_8930:
                ci.setReturnValue(1920);
                break;
            case field_22033:
                ci.setReturnValue(3840);
                break;
            case field_8922:
                ci.setReturnValue(60);
                break;
            default:
                ci.setReturnValue(field_8924);
        }
    }

    @Inject(method = "getAttackDamage", at = @At(value = "HEAD"), cancellable = true)
    public void getAttackDamage(CallbackInfoReturnable<Float> ci) {
        // field_8923 is not listed here, so it keeps field_8931. The three listed constants rise
        // by 1.0 from 2.5.
        switch ((class_1834) (Object) this) {
            case field_8929:
                ci.setReturnValue(2.5f);
                break;
            case field_8930:
                ci.setReturnValue(3.5f);
                break;
            case field_22033:
                ci.setReturnValue(4.5f);
                break;
            default:
                ci.setReturnValue(field_8931);
        }
    }
}
