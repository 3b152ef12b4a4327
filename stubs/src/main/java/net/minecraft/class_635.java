// Stand-in for Minecraft's ClientLoginNetworkHandler (class_635).
package net.minecraft;

public class class_635 implements class_2547 {
    public class_635() {
    }

    @Override
    public class_2535 method_2872() {
        return null;
    }
}
