// Stand-in for Minecraft's PlayerEntity (class_1657): a player with a profile, an inventory and screens.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.its0v3r.itsthirst.access.ThirstManagerAccess;

public abstract class class_1657 extends class_1309 implements ThirstManagerAccess {
    private final GameProfile gameProfile;
    public final class_1661 field_7514;
    public final class_1723 field_7498;
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.gameProfile = profile;
        this.field_6021 = profile.getId();
        this.field_7514 = new class_1661(this);
        this.field_7498 = new class_1723(field_7514, !world.field_9236, this);
        this.field_7512 = field_7498;
        method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot.method_5925()) {
            case field_6177 -> slot == class_1304.field_6173 ? field_7514.method_7391() : field_7514.field_7544.get(0);
            case field_6178 -> field_7514.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) field_7514.field_7547.set(field_7514.field_7545, stack);
        else if (slot == class_1304.field_6171) field_7514.field_7544.set(0, stack);
        else field_7514.field_7548.set(slot.method_5927(), stack);
    }

    @Override
    public boolean method_31747() {
        return true;
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public GameProfile method_7334() {
        return gameProfile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(gameProfile.getName());
    }

    @Override
    public String method_5820() {
        return gameProfile.getName();
    }

    @Override
    public float method_5751() {
        return 1.62f;
    }

    @Override
    public abstract boolean method_7325();

    public abstract boolean method_7337();

    public void method_7353(class_2561 message, boolean overlay) {
    }

    public class_1661 method_31548() {
        return field_7514;
    }

    public float field_7483;

    public double field_7499;

    public double field_7500;

    public double field_7502;

    public float field_7505;

    public double field_7521;

    public double field_7522;

    public double field_7524;

    public static java.util.Optional method_26091(class_3218 p0, class_2338 p1, float p2, boolean p3, boolean p4) {
        return null;
    }

    public class_1656 method_31549() {
        return null;
    }

    private java.util.Optional<class_4208> lastDeathPos = java.util.Optional.empty();

    public java.util.Optional<class_4208> method_43122() {
        return lastDeathPos;
    }

    public void method_43120(java.util.Optional<class_4208> lastDeathPos) {
        this.lastDeathPos = lastDeathPos;
    }

    public void method_7259(class_3445 p0) {
    }

    public boolean method_7270(class_1799 p0) {
        return false;
    }

    public boolean method_7294() {
        return false;
    }

    public void method_7322(float p0) {
    }

    public class_269 method_7327() {
        return null;
    }

    public class_1542 method_7328(class_1799 p0, boolean p1) {
        return null;
    }

    public class_1702 method_7344() {
        return null;
    }

    public class_1796 method_7357() {
        return null;
    }

    // KubeJS's injected Player member (PlayerKJS): into the inventory, dropped when it does not fit.
    public void kjs$give(class_1799 item) {
        field_7514.method_7398(item);
    }
}
