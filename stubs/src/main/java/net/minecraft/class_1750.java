// Stand-in for Minecraft's ItemPlacementContext (class_1750): the use of a block item on a block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 field_7903;
    protected boolean field_7904;

    /** The block goes in the clicked block when that one can be replaced (air, water, plants), else against the clicked side. */
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), new class_3965(class_243.field_1353, context.method_8038(), context.method_8037(), false));
        this.field_7903 = super.method_8037().method_10093(method_8038());
        this.field_7904 = method_8045().method_8320(super.method_8037()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return field_7904 ? super.method_8037() : field_7903;
    }

    public boolean method_7716() {
        return field_7904 || method_8045().method_8320(method_8037()).method_26166(this);
    }
}
