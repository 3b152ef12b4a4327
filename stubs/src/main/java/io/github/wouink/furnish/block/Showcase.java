// Stand-in for Furnish's Showcase block.
package io.github.wouink.furnish.block;

import net.minecraft.class_2237;
import net.minecraft.class_4970;

public class Showcase extends class_2237 {
    public Showcase(class_4970.class_2251 settings) {
        super(settings);
    }
}
