// Stand-in for Minecraft's ModifiableWorld (class_1945).
package net.minecraft;

public interface class_1945 {

    boolean method_22352(class_2338 p0, boolean p1);

    boolean method_8649(class_1297 p0);

    boolean method_8652(class_2338 p0, class_2680 p1, int p2);
}
