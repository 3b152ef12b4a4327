// Stand-in for Minecraft's ThreadExecutor (class_1255).
package net.minecraft;

public abstract class class_1255<R extends java.lang.Runnable> implements java.util.concurrent.Executor {
    public class_1255() {
    }

    public void method_40000(java.lang.Runnable p0) {
    }
}
