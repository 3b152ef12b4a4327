// Stand-in for Fabric Seasons' Season: the four seasons in order.
package io.github.lucaargolo.seasons.utils;

public enum Season {
    SPRING, SUMMER, FALL, WINTER;

    public Season getNext() {
        return values()[(ordinal() + 1) % 4];
    }
}
