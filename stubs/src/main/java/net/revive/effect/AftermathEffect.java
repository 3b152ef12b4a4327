// Stand-in for Revive's AftermathEffect: the effect left on a revived player.
package net.revive.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class AftermathEffect extends class_1291 {
    public AftermathEffect() {
        super(class_4081.field_18272, 0x4a4a4a);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity, attributes, amplifier);
    }
}
