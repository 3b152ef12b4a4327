// Stand-in for Miskatonic Mysteries' TentacleEntity: a tentacle that grows, attacks and dies at its maximum age.
package com.miskatonicmysteries.common.feature.entity;

import com.miskatonicmysteries.api.interfaces.Affiliated;
import com.miskatonicmysteries.api.registry.Affiliation;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public abstract class TentacleEntity extends class_1314 implements Affiliated, IAnimatable {
    private int maxAge = 120;
    private float size = 1;

    protected TentacleEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isSimple() {
        return true;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    @Override
    protected void method_5958() {
        if (field_6012 >= maxAge) method_31472();
        else method_6104(class_1268.field_5808);
    }

    @Override
    public boolean isSupernatural() {
        return true;
    }

    @Override
    public void registerControllers(AnimationData data) {
    }

    /**
     * Gives null here, while Miskatonic Mysteries' tentacle returns its GeckoLib animation
     * factory.
     */
    @Override
    public AnimationFactory getFactory() {
        return null;
    }
}
