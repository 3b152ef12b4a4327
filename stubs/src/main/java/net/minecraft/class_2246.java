// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the code names (and the concrete colours it reads from the registry), registered at bootstrap.
package net.minecraft;

/**
 * Only the ids registered in this class are in the block registry here, while Minecraft registers
 * every vanilla block, so any other id is absent.
 */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", flags(settings(class_3614.field_15959, 0.0F, 0.0F, false), false, false));
    public static final class_2248 field_10382 = register("water", new class_2404(class_3612.field_15910, flags(settings(class_3614.field_15920, 100.0F, 100.0F, false), false, false)));
    public static final class_2248 field_10219 = register("grass_block", flags(settings(class_3614.field_15945, 0.6F, 0.6F, false), true, true));
    public static final class_2248 field_10362 = register("farmland", settings(class_3614.field_15941, 0.6F, 0.6F, false));
    public static final class_2248 field_10566 = register("dirt", settings(class_3614.field_15941, 0.5F, 0.5F, false));
    public static final class_2248 field_10253 = register("coarse_dirt", settings(class_3614.field_15941, 0.5F, 0.5F, false));
    public static final class_2248 field_10520 = register("podzol", settings(class_3614.field_15941, 0.5F, 0.5F, false));
    public static final class_2248 field_10205 = register("gold_block", settings(class_3614.field_15953, 3.0F, 6.0F, true));
    public static final class_2248 field_10085 = register("iron_block", settings(class_3614.field_15953, 5.0F, 6.0F, true));
    public static final class_2248 field_10201 = register("diamond_block", settings(class_3614.field_15953, 5.0F, 6.0F, true));
    public static final class_2248 field_10293 = register("wheat", new class_2302(flags(settings(class_3614.field_15935, 0.0F, 0.0F, false), false, true)));
    public static final class_2248 field_10234 = register("emerald_block", settings(class_3614.field_15953, 5.0F, 6.0F, true));
    public static final class_2248 field_10402 = register("mycelium", flags(settings(class_3614.field_15945, 0.6F, 0.6F, false), true, true));
    public static final class_2248 field_10194 = register("dirt_path", settings(class_3614.field_15941, 0.65F, 0.65F, false));
    public static final class_2248 field_22108 = register("netherite_block", settings(class_3614.field_15953, 50.0F, 1200.0F, true));
    public static final class_2248 field_27119 = register("copper_block", settings(class_3614.field_15953, 3.0F, 6.0F, true));
    public static final class_2248 field_28685 = register("rooted_dirt", settings(class_3614.field_15941, 0.5F, 0.5F, false));
    /**
     * Mud copies dirt's settings as a plain block; Minecraft's mud is its own block type with a
     * lower collision shape.
     */
    public static final class_2248 field_37576 = register("mud", class_4970.class_2251.method_9630(field_10566));

    static {
        // Blocks no field of the code names, read from the registry by id.
        register("oak_leaves", settings(class_3614.field_15923, 0.2F, 0.2F, false));
        register("respawn_anchor", new class_4969(settings(class_3614.field_15914, 50.0F, 1200.0F, true)));
        register("lectern", new class_3715(settings(class_3614.field_15932, 2.5F, 2.5F, false)));
        register("chest", new class_2281(settings(class_3614.field_15932, 2.5F, 2.5F, false)));
        // The sixteen concrete blocks, read from the registry by id (no field of the code names them).
        for (String colour : new String[]{"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"}) {
            register(colour + "_concrete", settings(class_3614.field_15914, 1.8F, 1.8F, true));
        }
    }

    private static class_4970.class_2251 settings(class_3614 material, float hardness, float resistance, boolean toolRequired) {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637(material).method_36557(hardness).method_36558(resistance);
        return toolRequired ? settings.method_29292() : settings;
    }

    private static class_4970.class_2251 flags(class_4970.class_2251 settings, boolean collidable, boolean randomTicks) {
        settings.field_10664 = collidable;
        settings.field_10661 = randomTicks;
        return settings;
    }

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return register(id, new class_2248(settings));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10226(class_2378.field_11146, id, block);
    }

    public static final class_2248 field_10593 = register("cauldron", settings(class_3614.field_15953, 2.0F, 2.0F, true));
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(settings(class_3614.field_15953, 2.0F, 2.0F, true)));
    public static final class_2248 field_28888 = register("deepslate", settings(class_3614.field_15914, 3.0F, 6.0F, true));
}
