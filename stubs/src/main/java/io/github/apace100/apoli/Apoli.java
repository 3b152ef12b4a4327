// Stand-in for Apoli's main class: here only its component registration (players, kept on respawn, then every living entity).
package io.github.apace100.apoli;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;
import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.component.PowerHolderComponentImpl;
import net.minecraft.class_1309;

public class Apoli implements EntityComponentInitializer {
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(PowerHolderComponent.KEY, PowerHolderComponentImpl::new, RespawnCopyStrategy.ALWAYS_COPY);
        registry.registerFor(class_1309.class, PowerHolderComponent.KEY, PowerHolderComponentImpl::new);
    }
}
