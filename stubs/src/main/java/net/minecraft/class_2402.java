// Stand-in for Minecraft's FluidFillable (class_2402).
package net.minecraft;

public interface class_2402 {

    boolean method_10310(class_1922 p0, class_2338 p1, class_2680 p2, class_3611 p3);

    boolean method_10311(class_1936 p0, class_2338 p1, class_2680 p2, class_3610 p3);
}
