// Stand-in for Minecraft's GoatEntity (class_6053).
package net.minecraft;

public class class_6053 extends class_1429 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 world) {
        super(type, world);
    }

    protected class_3414 method_35180() {
        return class_3417.field_34376;
    }

    public boolean method_43540() {
        return false;
    }
}
