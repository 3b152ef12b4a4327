// Stand-in for Extra Alchemy's Pehkui compat: the growing and shrinking status effects, registered by id.
package zabi.minecraft.extraalchemy.compat.pehkui;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class PehkuiPotions {
    public static final class_1291 growing = class_2378.method_10230(class_2378.field_11159,
            new class_2960("extraalchemy", "growing"), new class_1291(class_4081.field_18273, 0x5AC85A) {});
    public static final class_1291 shrinking = class_2378.method_10230(class_2378.field_11159,
            new class_2960("extraalchemy", "shrinking"), new class_1291(class_4081.field_18273, 0xC85A5A) {});
}
