// Stand-in for Fabric Seasons' main class: the season follows the world's time, one season per seasonLength ticks.
package io.github.lucaargolo.seasons;

import io.github.lucaargolo.seasons.utils.Season;
import net.minecraft.class_1937;
import net.minecraft.class_310;

public class FabricSeasons {
    public static long seasonLength = 672000L;

    public static Season getCurrentSeason(class_1937 world) {
        return getCurrentSeason(world.method_8510());
    }

    public static Season getCurrentSeason(long time) {
        return Season.values()[(int) Math.floorMod(time / seasonLength, 4L)];
    }

    /** Client side: the season of the client's world; spring while no world is loaded. */
    public static Season getCurrentSeason() {
        class_310 client = class_310.method_1551();
        return client == null || client.field_1687 == null ? Season.SPRING : getCurrentSeason(client.field_1687);
    }
}
