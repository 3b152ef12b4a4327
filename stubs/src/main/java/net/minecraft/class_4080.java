// Stand-in for Minecraft's SinglePreparationResourceReloader (class_4080).
package net.minecraft;

public abstract class class_4080<T> implements class_3302 {
    protected abstract void method_18788(T prepared, class_3300 manager, class_3695 profiler);
}
