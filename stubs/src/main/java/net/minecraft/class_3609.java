// Stand-in for Minecraft's FlowableFluid (class_3609).
package net.minecraft;

public abstract class class_3609 extends class_3611 {
    public class_3609() {
    }

    public class_3610 method_15729(boolean p0) {
        return null;
    }
}
