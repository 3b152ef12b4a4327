// Stand-in for Mine Cells' UndeadArcherEntity: a hostile archer mob.
package com.github.mim1q.minecells.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class UndeadArcherEntity extends MineCellsEntity {
    public UndeadArcherEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createUndeadArcherAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.2)
                .method_26868(class_5134.field_23721, 5.0);
    }
}
