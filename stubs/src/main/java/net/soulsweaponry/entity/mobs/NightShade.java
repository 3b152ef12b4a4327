// Stand-in for Souls Weaponry's NightShade: the shade boss, which can split into copies.
package net.soulsweaponry.entity.mobs;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class NightShade extends BossEntity implements IAnimatable {
    private boolean copy;

    public NightShade(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world, null);
    }

    public boolean isCopy() {
        return copy;
    }

    public void setIsCopy(boolean copy) {
        this.copy = copy;
    }

    /**
     * Registers no AI goals, unlike the Souls Weaponry boss.
     */
    @Override
    protected void method_5959() {
    }

    @Override
    public void method_6007() {
        method_5980(method_5968());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (copy) method_6033(method_6032());
    }

    @Override
    public void method_5980(class_1309 target) {
        super.method_5980(target);
    }

    @Override
    public void method_6033(float health) {
        super.method_6033(health);
    }

    @Override
    public boolean method_5874(class_3218 world, class_1309 other) {
        return super.method_5874(world, other);
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    /**
     * Returns null here, while GeckoLib entities in Souls Weaponry return their AnimationFactory.
     */
    @Override
    public AnimationFactory getFactory() {
        return null;
    }
}
