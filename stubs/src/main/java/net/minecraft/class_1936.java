// Stand-in for Minecraft's WorldAccess (class_1936).
package net.minecraft;

public interface class_1936 extends class_1924, class_4538, class_1945 {

    default void method_33596(class_1297 p0, class_5712 p1, class_2338 p2) {
    }

    default void method_43276(class_5712 p0, class_2338 p1, class_5712.class_7397 p2) {
    }

    default void method_8396(class_1657 p0, class_2338 p1, class_3414 p2, class_3419 p3, float p4, float p5) {
    }

    default class_1266 method_8404(class_2338 p0) {
        return null;
    }

    default class_6756 method_8405() {
        return null;
    }

    default void method_8406(class_2394 p0, double p1, double p2, double p3, double p4, double p5, double p6) {
    }

    class_5819 method_8409();

    default void method_8444(class_1657 p0, int p1, class_2338 p2, int p3) {
    }

    net.minecraft.server.MinecraftServer method_8503();

    /**
     * Does nothing here; the game's version passes the call to method_8444 with a null player.
     */
    default void method_20290(int p0, class_2338 p1, int p2) {}
}
