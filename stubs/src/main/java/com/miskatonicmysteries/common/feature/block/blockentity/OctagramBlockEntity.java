// Stand-in for Miskatonic Mysteries' OctagramBlockEntity: the 3x3 octagram a rite runs on, its caster and its tick count.
// (The stand-in has no block entity type object for it, so the type passed up is null.)
package com.miskatonicmysteries.common.feature.block.blockentity;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class OctagramBlockEntity extends class_2586 {
    public int tickCount;
    private class_1657 originalCaster;

    public OctagramBlockEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    public class_1657 getOriginalCaster() {
        return originalCaster;
    }

    public void setOriginalCaster(class_1657 caster) {
        this.originalCaster = caster;
    }

    /** The middle of the 3x3 octagram whose corner block this is. */
    public class_243 getSummoningPos() {
        class_2338 pos = method_11016();
        return new class_243(pos.method_10263() + 1.5, pos.method_10264(), pos.method_10260() + 1.5);
    }
}
