// Stand-in for Minecraft's WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {

    default boolean method_22343(class_2338 p0, class_2338 p1) {
        return false;
    }

    default int method_22346(class_2338 p0, int p1) {
        return 0;
    }

    default class_2874 method_8597() {
        return new class_2874(true, class_7134.field_37670);
    }

    boolean method_8608();
}
