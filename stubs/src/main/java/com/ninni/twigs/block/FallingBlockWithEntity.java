// Stand-in for Twigs' FallingBlockWithEntity: a block with an entity that falls like sand.
package com.ninni.twigs.block;

import net.minecraft.class_2237;
import net.minecraft.class_4970;

public abstract class FallingBlockWithEntity extends class_2237 {
    public FallingBlockWithEntity(class_4970.class_2251 settings) {
        super(settings);
    }
}
