package com.selvavia.elysium.item;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.spell_engine.api.item.armor.Armor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Robe piece drawn by GeckoLib; MageArmorsRegistry builds its model and texture paths from
 * customMaterial.name().
 */
public class MageArmor extends class_1738 implements IAnimatable {
    public final Armor.CustomMaterial customMaterial;
    private final AnimationFactory factory = new AnimationFactory(this);

    public MageArmor(Armor.CustomMaterial material, class_1304 slot, class_1792.class_1793 settings) {
        super(material, slot, settings);
        this.customMaterial = material;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The robes have no animation (the model gives no animation file).
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
}
