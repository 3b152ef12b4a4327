// Stand-in for Miskatonic Mysteries' MMAffiliations: the affiliations used here.
package com.miskatonicmysteries.common.registry;

import com.miskatonicmysteries.api.registry.Affiliation;
import net.minecraft.class_2960;

public final class MMAffiliations {
    public static final Affiliation HASTUR = new Affiliation(new class_2960("miskatonicmysteries", "hastur"), new float[]{1F, 0.85F, 0F});

    private MMAffiliations() {
    }
}
