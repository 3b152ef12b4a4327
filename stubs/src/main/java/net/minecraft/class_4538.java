// Stand-in for Minecraft's WorldView (class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {

    /** The stand-in world is loaded everywhere. */
    default boolean method_22343(class_2338 min, class_2338 max) {
        return true;
    }

    /** Light is not modelled: every position is open to the full daylight sky, less the ambient darkness. */
    default int method_22346(class_2338 pos, int ambientDarkness) {
        return Math.max(0, 15 - ambientDarkness);
    }

    default class_2874 method_8597() {
        return new class_2874(true, class_7134.field_37670);
    }

    boolean method_8608();

    default class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880.class_6883<>(new class_1959(0.8f));
    }

    default class_2791 method_22350(class_2338 p0) {
        return null;
    }

    default int method_8314(class_1944 type, class_2338 pos) {
        return 0;
    }
}
