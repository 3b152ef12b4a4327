/*
 * Lets other code change a WeaponType's armorPiercing through MutableMultiMap. getAttackSpeed sees
 * a density of 2 for every ModItemTier instead of calling getDensity.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.imixin.MutableMultiMap;
import com.magistuarmory.item.ModItemTier;
import com.magistuarmory.item.WeaponType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(WeaponType.class)
public abstract class WeaponTypeMixin implements MutableMultiMap {
    @Override
    @Accessor("armorPiercing")
    @Mutable
    public abstract void setArmorPiercing(int armorPiercing);

    /**
     * The tier instance is ignored, so attack speed no longer varies with tier density.
     */
    @Redirect(method = "getAttackSpeed", at = @At(value = "INVOKE", target = "Lcom/magistuarmory/item/ModItemTier;getDensity()F"))
    public float density(ModItemTier instance) {
        return 2f;
    }
}
