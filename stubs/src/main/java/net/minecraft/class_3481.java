// Stand-in for Minecraft's BlockTags (class_3481): the vanilla block tags the code names.
package net.minecraft;

/**
 * Only these thirteen block tag keys are declared, far fewer than the game defines.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_15495 = of("doors");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_16443 = of("beds");
    public static final class_6862<class_2248> field_25147 = of("fence_gates");
    public static final class_6862<class_2248> field_33713 = of("mineable/axe");
    public static final class_6862<class_2248> field_33714 = of("mineable/hoe");
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe");
    public static final class_6862<class_2248> field_33716 = of("mineable/shovel");
    public static final class_6862<class_2248> field_33717 = of("needs_diamond_tool");
    public static final class_6862<class_2248> field_33718 = of("needs_iron_tool");
    public static final class_6862<class_2248> field_33719 = of("needs_stone_tool");
    public static final class_6862<class_2248> field_37397 = of("convertable_to_mud");
    public static final class_6862<class_2248> field_29822 = of("dirt");

    public class_3481() {
    }

    private static class_6862<class_2248> of(String id) {
        return class_6862.method_40092(class_2378.field_25105, new class_2960(id));
    }
}
