// Stand-in for Miskatonic Mysteries' MMRegistries: the rite registry.
package com.miskatonicmysteries.common.registry;

import com.miskatonicmysteries.api.registry.Rite;
import net.minecraft.class_2370;
import net.minecraft.class_2378;

public final class MMRegistries {
    public static final class_2378<Rite> RITES = new class_2370<>("miskatonicmysteries:rites");

    private MMRegistries() {
    }
}
