// Stand-in for Miskatonic Mysteries' CastingMob: a mob that casts spells, with a cast timer.
package com.miskatonicmysteries.common.feature.entity.util;

import com.miskatonicmysteries.common.feature.spell.Spell;

public interface CastingMob {
    int getCastTime();

    void setCastTime(int castTime);

    boolean isCasting();

    Spell getCurrentSpell();

    void setCurrentSpell(Spell spell);

    Spell selectSpell();
}
