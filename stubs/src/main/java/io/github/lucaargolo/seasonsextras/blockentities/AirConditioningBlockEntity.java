// Stand-in for Seasons Extras' AirConditioningBlockEntity: heaters and chillers.
package io.github.lucaargolo.seasonsextras.blockentities;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;

public class AirConditioningBlockEntity extends class_2586 {
    public AirConditioningBlockEntity(class_2338 pos, class_2680 state) {
        // Null type here; Seasons Extras passes its registered type.
        super(null, pos, state);
    }

    public enum Conditioning {
        HEATER, CHILLER;

        public int getFuel(ItemVariant variant) {
            return 0;
        }
    }
}
