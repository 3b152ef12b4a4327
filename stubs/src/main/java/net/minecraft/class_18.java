// Stand-in for Minecraft's PersistentState (class_18): world data saved as NBT when marked dirty.
package net.minecraft;

import java.io.File;
import java.io.IOException;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt);

    public void method_80() {
        method_78(true);
    }

    public void method_78(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean method_79() {
        return dirty;
    }

    public void method_17919(File file) {
        if (!dirty) return;
        class_2487 root = new class_2487();
        root.method_10566("data", method_75(new class_2487()));
        try {
            class_2507.method_10634(root, file);
        } catch (IOException e) {
            // The game logs a failed save and goes on, where this stub throws.
            throw new java.io.UncheckedIOException(e);
        }
        dirty = false;
    }
}
