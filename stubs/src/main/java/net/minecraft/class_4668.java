// Stand-in for Minecraft's RenderPhase (class_4668): a named piece of render state.
package net.minecraft;

public abstract class class_4668 {
    protected final String field_21363;

    public class_4668() {
        this("?", () -> { }, () -> { });
    }

    public class_4668(String name, Runnable beginAction, Runnable endAction) {
        this.field_21363 = name;
    }

    @Override
    public String toString() {
        return field_21363;
    }
}
