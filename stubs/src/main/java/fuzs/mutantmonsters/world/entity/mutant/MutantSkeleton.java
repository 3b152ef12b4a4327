// Stand-in for Mutant Monsters' MutantSkeleton.
package fuzs.mutantmonsters.world.entity.mutant;

import fuzs.mutantmonsters.world.entity.projectile.MutantArrow;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1299;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class MutantSkeleton extends class_1588 {
    public MutantSkeleton(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 registerAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 150.0);
    }

    class MultiShotGoal extends class_1352 {
        private final List<MutantArrow> shots = new ArrayList<>();

        @Override
        public void method_6268() {
            for (MutantArrow arrow : shots) arrow.setDamage(10);
        }
    }
}
