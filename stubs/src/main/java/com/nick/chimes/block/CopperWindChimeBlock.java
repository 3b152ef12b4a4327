// Stand-in for Chimes' CopperWindChimeBlock: a wind chime that rings, and can be tied.
package com.nick.chimes.block;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_4970;

public class CopperWindChimeBlock extends class_2248 {
    public CopperWindChimeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void playTieSound(class_1937 world, class_2338 pos) {
    }
}
