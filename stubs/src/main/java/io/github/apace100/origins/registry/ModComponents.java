// Stand-in for Origins' ModComponents: the origin component key and its registration for players.
package io.github.apace100.origins.registry;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.component.PlayerOriginComponent;
import net.minecraft.class_2960;

/**
 * Gives players an origin component under the key origins:origin, copied over on every respawn.
 */
public class ModComponents implements EntityComponentInitializer {
    public static final ComponentKey<OriginComponent> ORIGIN = ComponentRegistry.getOrCreate(new class_2960("origins", "origin"), OriginComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(ORIGIN, PlayerOriginComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
