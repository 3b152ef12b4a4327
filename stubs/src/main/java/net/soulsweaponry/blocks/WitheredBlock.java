// Stand-in for Souls Weaponry's WitheredBlock: a block that decays whoever steps on it.
package net.soulsweaponry.blocks;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class WitheredBlock extends class_2248 {
    public WitheredBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }
}
