// Stand-in for Chimes' WindChimeBlock.
package com.nick.chimes.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class WindChimeBlock extends class_2248 {
    public WindChimeBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
