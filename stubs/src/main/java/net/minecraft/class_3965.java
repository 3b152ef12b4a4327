// Stand-in for Minecraft's BlockHitResult (class_3965): the block and side a ray hit.
package net.minecraft;

/**
 * Always null here; the game gives an inventory that depends on the compost level.
 */
public class class_3965 extends class_239 {
    private final class_2350 field_17588;
    private final class_2338 field_17589;
    private final boolean field_17590;

    public class_3965() {
        this(true, class_243.field_1353, class_2350.field_11036, class_2338.field_10980);
    }

    /**
     * insideBlock is ignored here; the game keeps it and reports it through a getter.
     */
    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this(false, pos, side, blockPos);
    }

    private class_3965(boolean missed, class_243 pos, class_2350 side, class_2338 blockPos) {
        super(pos);
        this.field_17590 = missed;
        this.field_17588 = side;
        this.field_17589 = blockPos;
    }

    @Override
    public class_239.class_240 method_17783() {
        return field_17590 ? class_240.field_1333 : class_240.field_1332;
    }

    public class_2338 method_17777() {
        return field_17589;
    }

    public class_2350 method_17780() {
        return field_17588;
    }
}
