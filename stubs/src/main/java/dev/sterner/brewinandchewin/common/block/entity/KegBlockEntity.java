// Stand-in for Brewin' and Chewin''s KegBlockEntity: a keg's nine slots.
package dev.sterner.brewinandchewin.common.block.entity;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import com.nhoryzon.mc.farmersdelight.entity.block.SyncedBlockEntity;

public class KegBlockEntity extends SyncedBlockEntity implements KegBlockInventory {
    private final class_2371<class_1799> inventory = class_2371.method_10213(9, class_1799.field_8037);

    public KegBlockEntity(class_2338 pos, class_2680 state) {
        // The block entity type passed up is null here, where Brewin' and Chewin' passes its
        // registered keg type.
        super(null, pos, state);
    }

    @Override
    public class_2371<class_1799> getItems() {
        return inventory;
    }

    public class_2371<class_1799> getDroppableInventory() {
        return class_2371.method_10211();
    }
}
