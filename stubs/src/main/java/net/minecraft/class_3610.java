// Stand-in for Minecraft's FluidState (class_3610).
package net.minecraft;

public final class class_3610 extends class_2688<class_3611, class_3610> {
    public class_3610(class_3611 fluid, java.util.Map<class_2769<?>, Comparable<?>> entries) {
        super(fluid, entries);
    }

    public class_3611 method_15772() {
        return field_24739;
    }

    public int method_15761() {
        return field_24739.method_15779(this);
    }

    public boolean method_15767(class_6862 tag) {
        return class_2378.field_11154.isIn(tag, field_24739);
    }
}
