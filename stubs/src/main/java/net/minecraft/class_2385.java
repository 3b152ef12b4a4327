// Stand-in for Minecraft's MutableRegistry (class_2385): a registry that takes new entries.
package net.minecraft;

public abstract class class_2385<T> extends class_2378<T> {
    protected class_2385(String name) {
        super(name);
    }

    public abstract <V extends T> V method_10272(class_5321<T> key, V entry);
}
