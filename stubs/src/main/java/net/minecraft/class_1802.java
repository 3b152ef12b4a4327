// Stand-in for Minecraft's Items (class_1802): the vanilla items the code names, registered at bootstrap.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8360 = register("written_book");
    public static final class_1792 field_8674 = register("writable_book");
    public static final class_1792 field_8106 = register("chest");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_8665 = register("charcoal");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_22020 = register("netherite_ingot");
    /**
     * Here this is a plain item with 59 durability, not the game's pickaxe on the wood tier.
     */
    public static final class_1792 field_8647 = register("wooden_pickaxe", new class_1792.class_1793().method_7895(59));
    public static final class_1792 field_8600 = register("stick");
    public static final class_1792 field_8276 = register("string");
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8469 = register("glass_bottle");
    public static final class_1792 field_8324 = class_2378.method_10226(class_2378.field_11142, "bone_meal", new class_1752(new class_1792.class_1793()));

    static {
        // Items no field of the code names, read from the registry by id.
        register("bucket", new class_1792.class_1793().method_7889(16));
        // In the game, water and milk buckets leave a bucket behind in crafting; this stub sets no
        // remainder.
        register("water_bucket", new class_1792.class_1793().method_7889(1));
        class_2378.method_10226(class_2378.field_11142, "oak_leaves", new class_1747(class_2378.field_11146.method_10223(new class_2960("oak_leaves")), new class_1792.class_1793()));
    }

    private static class_1792 register(String id) {
        return register(id, new class_1792.class_1793());
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return class_2378.method_10226(class_2378.field_11142, id, new class_1792(settings));
    }

    public static final class_1792 field_8550 = class_2378.field_11142.method_10223(new class_2960("bucket"));

    public static final class_1792 field_8103 = register("milk_bucket", new class_1792.class_1793().method_7889(1));

    public static final class_1792 field_8428 = register("bowl");

    /**
     * The game's shears have 238 durability; here they only stack to one.
     */
    public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7889(1));

    public static final class_1792 field_8648 = register("field_8648");

    public static final class_1792 field_8529 = register("field_8529");
}
