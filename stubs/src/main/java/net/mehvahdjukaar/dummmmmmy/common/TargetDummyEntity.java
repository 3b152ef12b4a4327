// Stand-in for Dummmmmmy's TargetDummyEntity: a target dummy that records who hits it.
package net.mehvahdjukaar.dummmmmmy.common;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import java.util.HashMap;
import java.util.Map;

public class TargetDummyEntity extends class_1308 {
    private final Map<class_3222, Integer> currentlyAttacking = new HashMap<>();
    private class_1282 currentDamageSource;

    public TargetDummyEntity(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public void dismantle(boolean drops) {
        this.method_31472();
    }
}
