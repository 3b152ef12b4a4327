// Stand-in for Miskatonic Mysteries' CastingMob: a mob that casts spells, with a cast timer.
package com.miskatonicmysteries.common.feature.entity.util;

public interface CastingMob {
    int getCastTime();

    void setCastTime(int castTime);

    boolean isCasting();
}
