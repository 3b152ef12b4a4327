// Stand-in for Minecraft's DirectionProperty (class_2753).
package net.minecraft;

import java.util.Collection;

public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, Collection<class_2350> values) {
        super(name, class_2350.class, values);
    }

    public static class_2753 method_11844(String name, Collection<class_2350> values) {
        return new class_2753(name, values);
    }
}
