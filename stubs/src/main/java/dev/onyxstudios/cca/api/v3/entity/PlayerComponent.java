// Stand-in for Cardinal Components' PlayerComponent: a component attached to players.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface PlayerComponent<C extends Component> extends Component {
    default boolean shouldCopyForRespawn(boolean lossless, boolean keepInventory, boolean sameCharacter) {
        return lossless;
    }
}
