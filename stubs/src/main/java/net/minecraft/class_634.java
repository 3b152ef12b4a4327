// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634).
package net.minecraft;

public class class_634 implements class_2547 {
    public class_634() {
    }

    @Override
    public class_2535 method_2872() {
        return null;
    }
}
