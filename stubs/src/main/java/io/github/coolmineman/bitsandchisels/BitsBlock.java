// Stand-in for Bits and Chisels' BitsBlock: the block of chiselled bits.
package io.github.coolmineman.bitsandchisels;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class BitsBlock extends class_2248 {
    public BitsBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
