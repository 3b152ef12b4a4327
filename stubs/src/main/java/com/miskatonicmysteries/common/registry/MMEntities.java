// Stand-in for Miskatonic Mysteries' MMEntities: the generic tentacle entity type, registered under its id.
package com.miskatonicmysteries.common.registry;

import com.miskatonicmysteries.common.feature.entity.GenericTentacleEntity;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

public final class MMEntities {
    public static final class_1299<GenericTentacleEntity> GENERIC_TENTACLE = class_2378.method_10230(class_2378.field_11145, new class_2960("miskatonicmysteries", "generic_tentacle"),
            FabricEntityTypeBuilder.<GenericTentacleEntity>create(class_1311.field_17715, GenericTentacleEntity::new).dimensions(class_4048.method_18385(0.5F, 1.5F)).build());

    private MMEntities() {
    }
}
