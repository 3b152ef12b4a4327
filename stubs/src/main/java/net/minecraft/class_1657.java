// Stand-in for Minecraft's PlayerEntity (class_1657): a player with a profile, an inventory and screens.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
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
}
