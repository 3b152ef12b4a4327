package com.selvavia.elysium.registry;

import net.minecraft.class_2465;
import net.minecraft.class_4970;

/**
 * A scrap block laid along the axis of the face it is placed against, like a log.
 */
public class RotableBlock extends class_2465 {

    public RotableBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
