// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636).
package net.minecraft;

public class class_636 {

    /**
     * Each method here returns null or does nothing; the game's methods return an action result.
     */
    public class_1269 method_2896(class_746 p0, class_1268 p1, class_3965 p2) {
        return null;
    }

    public class_1269 method_41934(class_746 p0, class_1268 p1, class_3965 p2) {
        return null;
    }

    public class_1269 method_2919(class_1657 p0, class_1268 p1) {
        return null;
    }

    public class_1269 method_2905(class_1657 p0, class_1297 p1, class_1268 p2) {
        return null;
    }

    public class_1269 method_2917(class_1657 p0, class_1297 p1, class_3966 p2, class_1268 p3) {
        return null;
    }

    public void method_2918(class_1657 p0, class_1297 p1) {}

    public void method_2906(int p0, int p1, int p2, class_1713 p3, class_1657 p4) {}
}
