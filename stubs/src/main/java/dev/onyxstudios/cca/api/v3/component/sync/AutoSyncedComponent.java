// Stand-in for Cardinal Components' AutoSyncedComponent: a component sent to clients when its key syncs it.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public interface AutoSyncedComponent extends Component {
    default boolean shouldSyncWith(class_3222 player) {
        return true;
    }

    /** The game writes the component's NBT by default; the stand-in writes nothing unless the component says what. */
    default void writeSyncPacket(class_2540 buf, class_3222 recipient) {
    }

    default void applySyncPacket(class_2540 buf) {
    }
}
