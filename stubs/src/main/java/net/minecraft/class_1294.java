// Stand-in for Minecraft's StatusEffects (class_1294): the vanilla status effects the code names, registered at bootstrap.
package net.minecraft;

public class class_1294 {
    /**
     * No attribute modifiers are added here; in the game, for example, speed raises movement
     * speed.
     */
    public static final class_1291 field_5904 = register("speed", class_4081.field_18271, 8171462);
    public static final class_1291 field_5909 = register("slowness", class_4081.field_18272, 5926017);
    public static final class_1291 field_5901 = register("mining_fatigue", class_4081.field_18272, 4866583);
    public static final class_1291 field_5917 = register("haste", class_4081.field_18271, 14270531);
    /**
     * A plain effect here, so method_5561 gives false; the game makes instant health and damage
     * instant effects.
     */
    public static final class_1291 field_5915 = register("instant_health", class_4081.field_18271, 16262179);
    public static final class_1291 field_5921 = register("instant_damage", class_4081.field_18272, 4393481);
    public static final class_1291 field_5913 = register("jump_boost", class_4081.field_18271, 2293580);
    public static final class_1291 field_5924 = register("regeneration", class_4081.field_18271, 13458603);
    public static final class_1291 field_5907 = register("resistance", class_4081.field_18271, 10044730);
    public static final class_1291 field_5905 = register("invisibility", class_4081.field_18271, 8356754);
    public static final class_1291 field_5919 = register("blindness", class_4081.field_18272, 2039587);
    public static final class_1291 field_5925 = register("night_vision", class_4081.field_18271, 2039713);
    public static final class_1291 field_5903 = register("hunger", class_4081.field_18272, 5797459);
    public static final class_1291 field_5911 = register("weakness", class_4081.field_18272, 4738376);
    public static final class_1291 field_5899 = register("poison", class_4081.field_18272, 5149489);
    public static final class_1291 field_5920 = register("wither", class_4081.field_18272, 3484199);
    public static final class_1291 field_5922 = register("saturation", class_4081.field_18271, 16262179);
    public static final class_1291 field_5912 = register("glowing", class_4081.field_18273, 9740385);
    public static final class_1291 field_5902 = register("levitation", class_4081.field_18272, 13565951);
    public static final class_1291 field_38092 = register("darkness", class_4081.field_18272, 2696993);

    private static class_1291 register(String id, class_4081 category, int color) {
        return class_2378.method_10226(class_2378.field_11159, id, new class_1291(category, color));
    }
}
