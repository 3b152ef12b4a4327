// Stand-in for Minecraft's EntityRenderer (class_897): draws one entity type; the stand-in draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected final class_898 field_4676;
    protected float field_4673;

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.method_32166();
    }

    public abstract class_2960 method_3931(T entity);
}
