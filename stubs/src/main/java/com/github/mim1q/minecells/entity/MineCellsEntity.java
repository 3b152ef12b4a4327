// Stand-in for Mine Cells' MineCellsEntity: the base of the mod's hostile mobs.
package com.github.mim1q.minecells.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;

public abstract class MineCellsEntity extends class_1588 {
    protected MineCellsEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }
}
