// Stand-in for Mystic Potions' ModPotions: its potions.
package net.creep3rcrafter.mysticpotions.register;

public class ModPotions {

    // The compiled lambdas of the potion registrations; each carries its effect duration.
    private static int lambda$static$17() {
        return 360;
    }

    private static int lambda$static$41() {
        return 400;
    }

    private static int lambda$static$63() {
        return 400;
    }
}
