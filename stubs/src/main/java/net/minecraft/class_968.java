// Stand-in for Minecraft's ZombieBaseEntityRenderer (class_968): zombies drawn with the zombie texture unless a subclass picks another.
package net.minecraft;

public abstract class class_968<T extends class_1642, M extends class_623<T>> extends class_909<T, M> {
    private static final class_2960 TEXTURE = new class_2960("textures/entity/zombie/zombie.png");

    protected class_968(class_5617.class_5618 ctx, M bodyModel, M legsArmorModel, M bodyArmorModel) {
        super(ctx, bodyModel, 0.5F);
    }

    public class_2960 method_4163(class_1642 zombieEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return method_4163(entity);
    }
}
