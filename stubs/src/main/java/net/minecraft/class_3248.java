// Stand-in for Minecraft's ServerLoginNetworkHandler (class_3248).
package net.minecraft;

public class class_3248 implements class_2547 {
    public class_3248() {
    }

    public void method_14380(class_2561 p0) {
    }

    @Override
    public class_2535 method_2872() {
        return null;
    }
}
