// Stand-in for the Soul Guardian boss entity.
package io.jingreenn.mc.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import io.jingreenn.mc.entity.attack.MagicBeamAttack;

public class SoulGuardianEntity extends class_1588 {
    public SoulGuardianEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    private MagicBeamAttack beam;

    public void startBeamAttack() {
        if (method_5968() != null) beam = new MagicBeamAttack(this, method_5968(), 5.0F, 16.0, 1.0, 60);
    }
}
