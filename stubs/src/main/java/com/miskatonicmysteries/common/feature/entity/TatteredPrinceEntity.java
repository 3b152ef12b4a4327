// Stand-in for Miskatonic Mysteries' TatteredPrinceEntity: Hastur's avatar boss, a spell-casting mob.
package com.miskatonicmysteries.common.feature.entity;

import com.miskatonicmysteries.common.feature.entity.util.CastingMob;
import com.miskatonicmysteries.common.feature.spell.Spell;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1937;

public class TatteredPrinceEntity extends class_1314 implements CastingMob {
    private int castTime;
    private Spell currentSpell;

    public TatteredPrinceEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public int getCastTime() {
        return castTime;
    }

    @Override
    public void setCastTime(int castTime) {
        this.castTime = castTime;
    }

    @Override
    public boolean isCasting() {
        return castTime > 0;
    }

    @Override
    public Spell getCurrentSpell() {
        return currentSpell;
    }

    @Override
    public void setCurrentSpell(Spell spell) {
        this.currentSpell = spell;
    }

    @Override
    public Spell selectSpell() {
        return currentSpell;
    }
}
