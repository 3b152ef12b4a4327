// Stand-in for Souls Weaponry's ShadowOrb: a fireball that applies its status effects to what it hits.
package net.soulsweaponry.entity.projectile;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_3855;
import net.minecraft.class_3966;
import net.soulsweaponry.registry.EffectRegistry;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ShadowOrb extends class_3855 implements IAnimatable {
    private final class_1291[] effects = {EffectRegistry.DECAY, class_1294.field_5920};

    public ShadowOrb(class_1299<? extends ShadowOrb> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only the default fireball hit: the effects array is never applied here, unlike the Souls
     * Weaponry orb.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    @Override
    public AnimationFactory getFactory() {
        return null;
    }
}
