// Stand-in for Minecraft's MobEntity (class_1308): a living entity driven by AI: its goals and navigation run each server tick; a dead mob is removed after 20 ticks.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6207 = new class_1335(this);
        this.field_6189 = method_5965(world);
        if (world != null && !world.method_8608()) method_5959();
    }

    public class_1355 field_6201;

    public class_1335 field_6207;

    protected class_1408 field_6189;

    private int deathTime;

    private class_1309 target;

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6002 == null || field_6002.method_8608()) return;
        if (method_29504()) {
            if (++deathTime >= 20 && !method_31481()) method_5650(class_1297.class_5529.field_26998);
            return;
        }
        field_6201.method_6275();
        if (field_6189 != null) field_6189.method_6360();
    }

    public void method_19540(boolean p0) {
    }

    public static class_5132.class_5133 method_26828() {
        // Unlike the game's version, this adds no attack knockback, only follow range 16.
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    public void method_5930(float p0) {
    }

    public boolean method_5931(class_1657 p0) {
        return false;
    }

    public void method_5941(class_7 p0, float p1) {
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1315 method_5943(class_5425 p0, class_1266 p1, class_3730 p2, class_1315 p3, class_2487 p4) {
        // This stub gives null, while the game returns the entity data passed in.
        return null;
    }

    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1409(this, world);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5976(float p0) {
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1333 method_5988() {
        // This stub gives null, while the game gives the mob's look control.
        return null;
    }

    public class_1269 method_5992(class_1657 p0, class_1268 p1) {
        return null;
    }

    protected void method_5958() {
    }
}
