// Stand-in for Minecraft's StatType (class_3448).
package net.minecraft;

public class class_3448<T> implements java.lang.Iterable<class_3445<T>> {
    public class_3448() {
    }

    /**
     * Null, unlike Minecraft, which creates the stat.
     */
    public class_3445 method_14955(java.lang.Object p0, class_3446 p1) {
        return null;
    }

    public class_3445 method_14956(java.lang.Object p0) {
        return null;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
