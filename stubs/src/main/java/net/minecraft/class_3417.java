// Stand-in for Minecraft's SoundEvents (class_3417): the vanilla sounds the code names, registered at bootstrap.
package net.minecraft;

// Sounds whose identity is not known here are registered under their intermediary name (minecraft:field_N).
public class class_3417 {
    /**
     * Registration runs in declaration order when the class is initialised, including the fields
     * below register. Raw registry ids therefore follow this short list, not the game's full sound
     * order.
     */
    public static final class_3414 field_14564 = register("field_14564");
    public static final class_3414 field_34376 = register("entity.goat.milk");
    public static final class_3414 field_14581 = register("item.armor.equip_leather");
    public static final class_3414 field_14616 = register("item.shovel.flatten");
    public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
    public static final class_3414 field_14737 = register("entity.generic.splash");
    public static final class_3414 field_14803 = register("field_14803");
    public static final class_3414 field_14826 = register("item.bottle.empty");
    public static final class_3414 field_14890 = register("item.chorus_fruit.teleport");
    public static final class_3414 field_15024 = register("field_15024");
    public static final class_3414 field_15136 = register("field_15136");
    public static final class_3414 field_15226 = register("field_15226");
    public static final class_3414 field_19167 = register("field_19167");
    public static final class_3414 field_19199 = register("field_19199");
    public static final class_3414 field_21073 = register("field_21073");
    public static final class_3414 field_23199 = register("item.lodestone_compass.lock");

    private static class_3414 register(String id) {
        return class_2378.method_10226(class_2378.field_11156, id, new class_3414(new class_2960("minecraft", id)));
    }

    public static final class_3414 field_14779 = register("field_14779");

    public static final class_3414 field_15215 = register("field_15215");

    public static final class_3414 field_15016 = register("field_15016");

    public static final class_3414 field_17606 = register("field_17606");

    public static final class_3414 field_14691 = register("field_14691");

    public static final class_3414 field_20613 = register("field_20613");

    public static final class_3414 field_17481 = register("field_17481");
}
