/*
 * Rebuilds WeaponMasterScreen's init. It reads eleven ModConfigs flags and adds nine numbered
 * toggle buttons in one row, with a shield button and a banner button below them. It then calls
 * the superclass init. Each button's press handler calls changeData with its own index and flips
 * that button's toggle, so each index must match its flag's position in toggleSlots.
 */
package com.selvavia.elysium.mixin.other;

import com.minecraftserverzone.weaponmaster.config.ModConfigs;
import com.minecraftserverzone.weaponmaster.gui.WeaponMasterScreen;
import com.minecraftserverzone.weaponmaster.gui.toggleButton.ToggleButton;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WeaponMasterScreen.class)
public abstract class WeaponMasterScreenMixin extends class_437 {
    @Shadow
    protected abstract void changeData(int slot);

    protected WeaponMasterScreenMixin(class_2561 title) {
        super(title);
    }

    @Override
    @Overwrite
    protected void method_25426() {
        // Indices 0–8 are the nine slots, 9 is SHIELD and 10 is BANNER. The handlers below rely on
        // this order.
        boolean[] toggleSlots = new boolean[]{
                ModConfigs.SLOT1,
                ModConfigs.SLOT2,
                ModConfigs.SLOT3,
                ModConfigs.SLOT4,
                ModConfigs.SLOT5,
                ModConfigs.SLOT6,
                ModConfigs.SLOT7,
                ModConfigs.SLOT8,
                ModConfigs.SLOT9,
                ModConfigs.SHIELD,
                ModConfigs.BANNER
        };
        int i;
        for (i = 0; i < 9; i++) {
            // i is copied into a final local because the lambda cannot capture the loop variable
            // while it changes.
            final int slot = i;
            // Buttons are 16 wide and sit at width/2 - 111 + slot*16, so they touch edge to edge.
            // Slot 0 starts at width/2 - 111, and slot 8 ends at width/2 + 33. Labels read 1 to 9.
            this.method_37063(new ToggleButton(
                    this.field_22789 / 2 - 111 + slot * 16,
                    this.field_22790 / 2 - 50,
                    16,
                    20,
                    class_2561.method_43471(String.valueOf(slot + 1)),
                    p_96337_ -> {
                        this.changeData(slot);
                        p_96337_.toggle = !p_96337_.toggle;
                    },
                    toggleSlots[slot],
                    0
            ));
        }
        // The shield button sits 20 px below the row, at its left edge. The banner button starts
        // 40 px right of it, exactly where the 40-wide shield button ends.
        this.method_37063(new ToggleButton(
                this.field_22789 / 2 - 111 + 0,
                this.field_22790 / 2 - 30,
                40,
                20,
                class_2561.method_43471("weaponmaster.screen.shield"),
                p_96337_ -> {
                    this.changeData(9);
                    p_96337_.toggle = !p_96337_.toggle;
                },
                toggleSlots[9],
                0
        ));
        this.method_37063(new ToggleButton(
                this.field_22789 / 2 - 111 + 40,
                this.field_22790 / 2 - 30,
                45,
                20,
                class_2561.method_43471("weaponmaster.screen.banner"),
                p_96337_ -> {
                    this.changeData(10);
                    p_96337_.toggle = !p_96337_.toggle;
                },
                toggleSlots[10],
                0
        ));
        // The superclass init runs last, after all eleven buttons have been added.
        super.method_25426();
    }
}
