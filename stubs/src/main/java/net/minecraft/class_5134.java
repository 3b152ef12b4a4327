// Stand-in for Minecraft's EntityAttributes (class_5134): the vanilla attributes the code names, registered at bootstrap.
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = register("generic.max_health", 20.0, 1.0, 1024.0);
    public static final class_1320 field_23717 = register("generic.follow_range", 32.0, 0.0, 2048.0);
    public static final class_1320 field_23718 = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_1320 field_23719 = register("generic.movement_speed", 0.7F, 0.0, 1024.0);
    public static final class_1320 field_23720 = register("generic.flying_speed", 0.4F, 0.0, 1024.0);
    public static final class_1320 field_23721 = register("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final class_1320 field_23722 = register("generic.attack_knockback", 0.0, 0.0, 5.0);
    public static final class_1320 field_23723 = register("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final class_1320 field_23724 = register("generic.armor", 0.0, 0.0, 30.0);
    public static final class_1320 field_23725 = register("generic.armor_toughness", 0.0, 0.0, 20.0);
    public static final class_1320 field_23728 = register("horse.jump_strength", 0.7, 0.0, 2.0);

    public class_5134() {
    }

    private static class_1320 register(String id, double fallback, double min, double max) {
        // Nothing is marked as tracked here, unlike the game, which tracks attributes such as max
        // health and movement speed.
        return class_2378.method_10226(class_2378.field_23781, id, new class_1329("attribute.name." + id, fallback, min, max));
    }
}
