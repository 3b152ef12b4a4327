// Stand-in for Apoli's PowerHolderComponent: the powers a living entity holds, each with the sources that granted it.
package io.github.apace100.apoli.component;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

public interface PowerHolderComponent extends AutoSyncedComponent {
    ComponentKey<PowerHolderComponent> KEY = ComponentRegistry.getOrCreate(new class_2960("apoli", "powers"), PowerHolderComponent.class);

    boolean hasPower(PowerType<?> powerType);

    boolean hasPower(PowerType<?> powerType, class_2960 source);

    <T extends Power> T getPower(PowerType<T> powerType);

    List<Power> getPowers();

    boolean addPower(PowerType<?> powerType, class_2960 source);

    void removePower(PowerType<?> powerType, class_2960 source);

    void sync();

    /**
     * This stub ignores powerType and syncs the entity's whole component, whereas Apoli sends only
     * the given power's data.
     */
    static void syncPower(class_1297 entity, PowerType<?> powerType) {
        KEY.get(entity).sync();
    }
}
