// Stand-in for Minecraft's HandledScreen (class_465): a screen showing a screen handler's slots; nothing is drawn.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T field_2797;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    protected int field_2776;

    protected int field_2800;

    protected void method_2380(class_4587 matrices, int mouseX, int mouseY) {
    }
}
