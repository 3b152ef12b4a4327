// Stand-in for Mutant Monsters' PlayerEventsHandler: the skeleton armour's effects on using items and loosing arrows.
package fuzs.mutantmonsters.handler;

import java.util.Optional;
import java.util.OptionalInt;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3902;

public class PlayerEventsHandler {
    public static OptionalInt onItemUseTick(class_1309 entity, class_1799 stack, int remainingTicks) {
        return OptionalInt.empty();
    }

    public static Optional<class_3902> onArrowLoose(class_1657 player, class_1799 bowStack, class_1937 worldIn, int charge, boolean hasAmmo) {
        return Optional.empty();
    }
}
