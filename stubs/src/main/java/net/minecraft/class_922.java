// Stand-in for Minecraft's LivingEntityRenderer (class_922): a living entity's model and its feature layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }

    protected float method_4039(T entity) {
        return 90.0F;
    }

    /** The stand-in entities carry no custom names, so no label is shown. */
    protected boolean method_4055(T entity) {
        return false;
    }

    protected boolean method_3921(T entity) {
        return method_4055(entity);
    }

    // PlayerEx's injected LivingEntityRenderer member.
    public boolean playerex_shouldRenderLevel(T entity) {
        return false;
    }
}
