// Stand-in for Minecraft's CompassAnglePredicateProvider (class_7391): the angle a compass needle shows towards its target, as a fraction of a turn.
package net.minecraft;

public class class_7391 implements class_6395 {
    private final class_7392 field_38799;

    public class_7391(class_7392 compassTarget) {
        this.field_38799 = compassTarget;
    }

    @Override
    public float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        if (entity == null) return 0.0F;
        if (world == null && entity.field_6002 instanceof class_638 clientWorld) world = clientWorld;
        if (world == null) return 0.0F;
        class_4208 target = field_38799.getPos(world, stack, entity);
        long time = world.method_8510();
        // With no usable target the needle steps with world time here; the game spins it randomly
        // per seed.
        if (!method_43217(entity, target)) return (time % 100L) / 100.0F;
        double angleTo = Math.atan2(target.method_19446().method_10260() + 0.5 - entity.method_23321(), target.method_19446().method_10263() + 0.5 - entity.method_23317()) / (Math.PI * 2);
        double bodyYaw = floorMod(entity.field_6283 / 360.0);
        // Unlike the game, the angle is not smoothed between frames.
        return (float) floorMod(0.5 - (bodyYaw - 0.25 - angleTo));
    }

    private boolean method_43217(class_1297 entity, class_4208 pos) {
        return pos != null && pos.method_19442().equals(entity.field_6002.method_27983()) && !(pos.method_19446().method_10263() + 0.5 == entity.method_23317() && pos.method_19446().method_10260() + 0.5 == entity.method_23321());
    }

    private static double floorMod(double value) {
        return value - Math.floor(value);
    }

    // Stand-in for CompassAnglePredicateProvider.CompassTarget: where the compass points.
    @FunctionalInterface
    public interface class_7392 {
        class_4208 getPos(class_638 world, class_1799 stack, class_1297 entity);
    }
}
