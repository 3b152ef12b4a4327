// Stand-in for Revive's LivelyAftermathEffect: the effect left on a revived player.
package net.revive.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class LivelyAftermathEffect extends class_1291 {
    public LivelyAftermathEffect() {
        super(class_4081.field_18272, 0x7a7a7a);
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity, attributes, amplifier);
    }
}
