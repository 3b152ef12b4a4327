// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

public abstract class class_1321 extends class_1429 implements class_6025 {
    public class_1321(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    private java.util.UUID ownerUuid;
    private boolean tamed;

    public java.util.UUID method_6139() {
        return ownerUuid;
    }

    public void method_6174(java.util.UUID uuid) {
        this.ownerUuid = uuid;
    }

    public boolean method_6181() {
        return tamed;
    }

    public void method_6173(boolean tamed) {
        this.tamed = tamed;
    }

    public class_1309 method_6177() {
        if (ownerUuid == null || field_6002 == null) return null;
        for (class_1657 player : field_6002.method_18456()) if (player.method_5667().equals(ownerUuid)) return player;
        return null;
    }

    public class_1297 method_35057() {
        return method_6177();
    }

    /**
     * Always false, and method_6180 stores nothing; Minecraft keeps the sitting pose in tracked
     * data.
     */
    public boolean method_24345() {
        return false;
    }

    public void method_6170(class_1657 player) {
        method_6173(true);
        method_6174(player.method_5667());
    }

    public boolean method_6171(class_1309 entity) {
        return entity == method_6177();
    }

    /**
     * Minecraft returns true here.
     */
    public boolean method_6178(class_1309 p0, class_1309 p1) {
        return false;
    }

    public void method_6180(boolean p0) {
    }
}
