// Stand-in for Summoning Rituals' PlatformBlockEntity: a block entity with the altar's inventory.
package com.almostreliable.summoningrituals.platform;

import com.almostreliable.summoningrituals.inventory.AltarInventory;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public abstract class PlatformBlockEntity extends class_2586 {
    protected final AltarInventory inventory = new AltarInventory();

    protected PlatformBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }
}
