// Stand-in for Bits and Chisels' BitsBlockEntity: the block entity holding a chiselled block's bits.
package io.github.coolmineman.bitsandchisels;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BitsBlockEntity extends class_2586 {
    public BitsBlockEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    @Override
    public void method_11007(class_2487 nbt) {
    }

    @Override
    public class_2487 method_16887() {
        return new class_2487();
    }
}
