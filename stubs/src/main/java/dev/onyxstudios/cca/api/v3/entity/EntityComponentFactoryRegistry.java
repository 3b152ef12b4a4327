// Stand-in for Cardinal Components' EntityComponentFactoryRegistry: which entities get which components.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentFactory;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface EntityComponentFactoryRegistry {
    <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, ComponentFactory<E, C> factory);

    /** Copied to the respawned player only when the respawn loses nothing (leaving the End). */
    <C extends PlayerComponent<? super C>> void registerForPlayers(ComponentKey<? super C> key, ComponentFactory<class_1657, C> factory);

    <C extends Component, P extends C> void registerForPlayers(ComponentKey<C> key, ComponentFactory<class_1657, P> factory, RespawnCopyStrategy<? super C> respawnStrategy);
}
