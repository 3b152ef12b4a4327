// Stand-in for Weapon Master's WeaponMasterScreen: chooses the slots shown.
package com.minecraftserverzone.weaponmaster.gui;

import net.minecraft.class_437;
import net.minecraft.class_2561;

public class WeaponMasterScreen extends class_437 {
    public WeaponMasterScreen(class_2561 title) {
        super(title);
    }

    private void changeData(int slot) {
    }
}
