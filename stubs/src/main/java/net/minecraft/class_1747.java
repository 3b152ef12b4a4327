// Stand-in for Minecraft's BlockItem (class_1747).
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_1792.class_1793 settings) {
        this(null, settings);
    }

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
    }

    public class_2248 method_7711() {
        return field_7901;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /** The block's placement state, if it can stay there, is set; the block's onPlaced runs; a non-creative player spends one. */
    public class_1269 method_7712(class_1750 context) {
        // Plays no sound and copies no block-entity data, unlike Minecraft's placement.
        if (field_7901 == null || !context.method_7716()) return class_1269.field_5814;
        class_2680 state = field_7901.method_9605(context);
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_2680 placed = world.method_8320(pos);
        class_1657 player = context.method_8036();
        if (placed.method_27852(state.method_26204())) placed.method_26204().method_9567(world, pos, placed, player, context.method_8041());
        if (player == null || !player.method_31549().field_7477) context.method_8041().method_7934(1);
        return world.method_8608() ? class_1269.field_5812 : class_1269.field_21466;
    }

    public static class_2487 method_38072(class_1799 stack) {
        return stack.method_7941("BlockEntityTag");
    }

    /**
     * Always true here; Minecraft also checks the state survives there and that no entity blocks
     * it.
     */
    protected boolean method_7709(class_1750 context, class_2680 state) {
        return true;
    }
}
