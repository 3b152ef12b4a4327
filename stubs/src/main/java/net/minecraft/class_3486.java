// Stand-in for Minecraft's FluidTags (class_3486): the vanilla fluid tags the code names.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.method_40092(class_2378.field_25103, new class_2960("water"));

    public class_3486() {
    }
}
