// Stand-in for Minecraft's ThreadExecutor (class_1255): the game's main-thread task queue; the stand-in has one thread, so tasks run at once.
package net.minecraft;

public abstract class class_1255<R extends Runnable> implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }

    public void method_40000(Runnable task) {
        task.run();
    }
}
