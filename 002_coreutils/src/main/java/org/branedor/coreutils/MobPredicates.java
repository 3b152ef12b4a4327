package org.branedor.coreutils;

import java.util.function.Predicate;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.NotNull;

/**
 * This class contains some predicates and their utility.
 */
public class MobPredicates {

    /**
     * Returns a predicate that detects mobs that are not your ally
     *
     * @param self LivingEntity Your own entity
     * @return A predicate of the entity on the caller
     */
    public static <T extends class_1309> Predicate<T> isEnemy(@NotNull class_1309 self) {
        // getClass() is an exact runtime-class test: a subclass of self's class passes this check,
        // while self and other instances of its exact class never do. method_5722(self) and
        // method_7325 must both be false as well.
        return livingEntity -> livingEntity != null
                && livingEntity.getClass() != self.getClass()
                && !livingEntity.method_5722(self)
                && !livingEntity.method_7325();
    }

    /**
     * Returns a predicate that detects mobs only based on entity class, so your entity cannot be detected.
     *
     * @param self LivingEntity Your own entity
     * @return A predicate of the entity on the caller
     */
    public static <T extends class_1309> Predicate<T> isTarget(@NotNull class_1309 self) {
        // Same as isEnemy minus the method_5722 check, so entities that check would drop are still
        // matched.
        return livingEntity -> livingEntity != null
                && livingEntity.getClass() != self.getClass()
                && !livingEntity.method_7325();
    }

    /**
     * Returns a predicate that detects mobs only based on entity class, so your entity cannot be detected.
     *
     * @param self LivingEntity Your own entity
     * @return A predicate of the entity on the caller
     */
    public static <T extends class_1309> Predicate<T> isCommonPlayer(@NotNull class_1309 self) {
        // Same as isTarget, but T is bounded by class_1309, so matches are explicitly limited
        // to players.
        return livingEntity -> livingEntity != null
                && livingEntity instanceof class_1657
                && livingEntity.getClass() != self.getClass()
                && !livingEntity.method_7325();
    }

    /**
     * Returns a predicate that detects only survival players.
     *
     * @return A predicate of the entity on the caller
     */
    public static <T extends class_1657> Predicate<T> isSurvivalPlayer() {
        // Null entries are rejected rather than thrown on. Both method_7325 and method_7337 must
        // be false.
        return player -> player != null
                && !player.method_7325()
                && !player.method_7337();
    }

    /**
     * Returns a predicate that detects players that are not spectators.
     *
     * @return A predicate of the entity on the caller
     */
    public static <T extends class_1657> Predicate<T> isPlayer() {
        // Looser than isSurvivalPlayer, since method_7337 is not checked.
        return player -> player != null
                && !player.method_7325();
    }
}
