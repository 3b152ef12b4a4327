// Stand-in for Furnish's ShowcaseTileEntity: a showcase holding one stack.
package io.github.wouink.furnish.block.tileentity;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ShowcaseTileEntity extends class_2586 {
    private class_1799 stack = class_1799.field_8037;

    public ShowcaseTileEntity(class_2338 pos, class_2680 state) {
        // Null type here; Furnish passes its registered showcase type.
        super(null, pos, state);
    }

    public class_1799 swap(class_1799 held) {
        class_1799 shown = stack;
        stack = held.method_7972();
        return shown;
    }
}
