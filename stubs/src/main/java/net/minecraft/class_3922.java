// Stand-in for Minecraft's CampfireBlock (class_3922).
package net.minecraft;

public class class_3922 extends class_2237 implements class_2402 {
    public class_3922(class_4970.class_2251 settings) {
        super(settings);
    }

    public static final class_2746 field_17352 = class_2746.method_11825("lit");

    public static void method_29288(class_1297 p0, class_1936 p1, class_2338 p2, class_2680 p3) {
    }

    /**
     * Always false here; the game lets water fill a campfire that is not waterlogged.
     */
    @Override
    public boolean method_10311(class_1936 p0, class_2338 p1, class_2680 p2, class_3610 p3) {
        return false;
    }

    @Override
    public boolean method_10310(class_1922 p0, class_2338 p1, class_2680 p2, class_3611 p3) {
        return false;
    }
}
