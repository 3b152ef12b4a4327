// Stand-in for Minecraft's Lazy (class_3528).
package net.minecraft;

public class class_3528<T> {
    public class_3528() {
    }

    public java.lang.Object method_15332() {
        return null;
    }
}
