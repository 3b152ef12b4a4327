// Stand-in for Minecraft's OrderedTick (class_6760).
package net.minecraft;

public class class_6760<T> {

    public static class_6760 method_39410(java.lang.Object p0, class_2338 p1) {
        return null;
    }
}
