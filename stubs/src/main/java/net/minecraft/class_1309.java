// Stand-in for Minecraft's LivingEntity (class_1309): an entity with health.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20f;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, health);
    }

    public boolean method_5805() {
        return !method_31481() && health > 0;
    }
}
