// Stand-in for Souls Weaponry's AccursedLordBoss: the Accursed Lord and who attacked it.
package net.soulsweaponry.entity.mobs;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import java.util.ArrayList;
import java.util.List;

public class AccursedLordBoss extends BossEntity {
    private final List<class_1309> attackers = new ArrayList<>();

    public AccursedLordBoss(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public List<class_1309> getAttackers() {
        return attackers;
    }
}
