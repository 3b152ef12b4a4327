// Stand-in for Spice of Fabric's Config: the hunger value of a food after the times it was eaten.
package de.siphalor.spiceoffabric.config;

public class Config {
    private static int timesEaten;
    private static int hunger;

    public static void setHungerExpressionValues(int timesEaten, int hunger, float saturation, int consumeDuration) {
        Config.timesEaten = timesEaten;
        Config.hunger = hunger;
    }

    public static int getHungerValue() {
        return Math.max(0, hunger - timesEaten);
    }
}
