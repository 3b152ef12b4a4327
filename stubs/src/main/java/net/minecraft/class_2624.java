// Stand-in for Minecraft's LockableContainerBlockEntity (class_2624).
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263,class_3908,class_1275 {
    private class_1273 field_12045 = class_1273.field_5817;

    public class_2624() {
    }

    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        field_12045 = class_1273.method_5473(nbt);
    }

    /** A locked container opens only for a player holding a stack named as its key (spectators always). */
    public boolean method_17489(class_1657 player) {
        if (player.method_7325() || field_12045.method_5472(player.method_6047())) return true;
        player.method_7353(class_2561.method_43469("container.isLocked", method_5476()), true);
        return false;
    }

    public class_2561 method_5476() {
        return class_2561.method_43470("");
    }

    public class_2561 method_5477() {
        return class_2561.method_43470("");
    }
}
