// Stand-in for Minecraft's Material (class_3614): a block's material, with the game's flags (map colour and piston behaviour are not modelled).
package net.minecraft;

public final class class_3614 {
    public static final class_3614 field_15959 = of("mlnr"); // AIR
    public static final class_3614 field_15927 = of("mlnr"); // STRUCTURE_VOID
    public static final class_3614 field_15919 = of("mln"); // PORTAL
    public static final class_3614 field_15957 = of("mlnb"); // CARPET
    public static final class_3614 field_15935 = of("mln"); // PLANT
    public static final class_3614 field_15947 = of("mln"); // UNDERWATER_PLANT
    public static final class_3614 field_15956 = of("mlnrb"); // REPLACEABLE_PLANT
    public static final class_3614 field_26708 = of("mlnr"); // NETHER_SHOOTS
    public static final class_3614 field_15926 = of("mlnr"); // REPLACEABLE_UNDERWATER_PLANT
    public static final class_3614 field_15920 = of("mlnrq"); // WATER
    public static final class_3614 field_15915 = of("mlnrq"); // BUBBLE_COLUMN
    public static final class_3614 field_15922 = of("mlnrq"); // LAVA
    public static final class_3614 field_15948 = of("mlnr"); // SNOW_LAYER
    public static final class_3614 field_15943 = of("mlnr"); // FIRE
    public static final class_3614 field_15924 = of("mln"); // DECORATION
    public static final class_3614 field_15913 = of("ml"); // COBWEB
    public static final class_3614 field_28242 = of(""); // SCULK
    public static final class_3614 field_15918 = of(""); // REDSTONE_LAMP
    public static final class_3614 field_15936 = of(""); // ORGANIC_PRODUCT
    public static final class_3614 field_15941 = of(""); // SOIL
    public static final class_3614 field_15945 = of(""); // SOLID_ORGANIC
    public static final class_3614 field_15928 = of(""); // DENSE_ICE
    public static final class_3614 field_15916 = of(""); // AGGREGATE
    public static final class_3614 field_15917 = of(""); // SPONGE
    public static final class_3614 field_17008 = of(""); // SHULKER_BOX
    public static final class_3614 field_15932 = of("b"); // WOOD
    public static final class_3614 field_22223 = of(""); // NETHER_WOOD
    public static final class_3614 field_15938 = of("bm"); // BAMBOO_SAPLING
    public static final class_3614 field_15946 = of("b"); // BAMBOO
    public static final class_3614 field_15931 = of("b"); // WOOL
    public static final class_3614 field_15955 = of("bl"); // TNT
    public static final class_3614 field_15923 = of("bl"); // LEAVES
    public static final class_3614 field_15942 = of("l"); // GLASS
    public static final class_3614 field_15958 = of("l"); // ICE
    public static final class_3614 field_15925 = of("l"); // CACTUS
    public static final class_3614 field_15914 = of(""); // STONE
    public static final class_3614 field_15953 = of(""); // METAL
    public static final class_3614 field_15934 = of(""); // SNOW_BLOCK
    public static final class_3614 field_15949 = of(""); // REPAIR_STATION
    public static final class_3614 field_15952 = of(""); // BARRIER
    public static final class_3614 field_15933 = of(""); // PISTON
    public static final class_3614 field_15921 = of(""); // MOSS_BLOCK
    public static final class_3614 field_15954 = of(""); // GOURD
    public static final class_3614 field_15930 = of(""); // EGG
    public static final class_3614 field_15937 = of(""); // CAKE
    public static final class_3614 field_27340 = of(""); // AMETHYST
    public static final class_3614 field_27890 = of("nm"); // POWDER_SNOW
    public static final class_3614 field_37828 = of("mln"); // FROGSPAWN
    public static final class_3614 field_38977 = of(""); // FROGLIGHT

    private boolean field_15929;
    private boolean field_15911;
    private boolean field_15940;
    private boolean field_15939;
    private boolean field_15950;
    private boolean field_15951;

    public class_3614() {
    }

    public class_3614(boolean liquid, boolean solid, boolean blocksMovement, boolean blocksLight, boolean replaceable, boolean burnable) {
        this.field_15929 = liquid;
        this.field_15911 = solid;
        this.field_15940 = blocksMovement;
        this.field_15939 = blocksLight;
        this.field_15950 = replaceable;
        this.field_15951 = burnable;
    }

    public boolean method_15800() {
        return field_15950;
    }

    /** The game's Material.Builder steps away from its defaults: m allowsMovement, l lightPassesThrough, n notSolid, r replaceable, q liquid, b burnable. */
    private static class_3614 of(String steps) {
        return new class_3614(steps.contains("q"), !steps.contains("n"), !steps.contains("m"), !steps.contains("l"), steps.contains("r"), steps.contains("b"));
    }
}
