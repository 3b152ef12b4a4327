// Stand-in for Mythic Mobs' KoboldWarriorEntity.
package net.pixeldream.mythicmobs.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_1308;
import net.minecraft.class_5132;

public class KoboldWarriorEntity extends class_1588 {
    public KoboldWarriorEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 setAttributes() {
        // Plain mob attributes; the mod adds the warrior's own.
        return class_1308.method_26828();
    }
}
