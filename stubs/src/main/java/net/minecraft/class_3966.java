// Stand-in for Minecraft's EntityHitResult (class_3966): the entity a ray hit.
package net.minecraft;

public class class_3966 extends class_239 {
    private final class_1297 field_17592;

    public class_3966(class_1297 entity) {
        super(entity.method_19538());
        this.field_17592 = entity;
    }

    @Override
    public class_239.class_240 method_17783() {
        return class_240.field_1331;
    }

    public class_1297 method_17782() {
        return field_17592;
    }
}
