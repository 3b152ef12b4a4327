// Stand-in for Minecraft's FlowableFluid (class_3609).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public class_3609() {
    }

    /** The still (source) state; falling water is not modelled. */
    public class_3610 method_15729(boolean falling) {
        return method_15785();
    }

    /** Only sources are modelled: a full level 8. */
    @Override
    protected int method_15779(class_3610 state) {
        return 8;
    }

    protected void method_15745(class_1936 world, class_2338 pos, class_2680 state, class_2350 direction, class_3610 fluidState) {
    }
}
