// Stand-in for Minecraft's EntityModelLayer (class_5601).
package net.minecraft;

public final class class_5601 {
    public class_5601() {
    }

    public class_2960 method_35743() {
        return null;
    }
}
