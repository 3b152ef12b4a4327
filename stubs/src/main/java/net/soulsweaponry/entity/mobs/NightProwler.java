// Stand-in for Souls Weaponry's NightProwler boss.
package net.soulsweaponry.entity.mobs;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;

public class NightProwler extends BossEntity {
    public NightProwler(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createBossAttributes() {
        // Gives only the plain hostile-mob attributes, unlike the Souls Weaponry boss's own
        // values.
        return class_1588.method_26918();
    }
}
