// Stand-in for Epic Knights' MedievalShieldItem: a shield item.
package com.magistuarmory.item;

import net.minecraft.class_1792;
import net.minecraft.class_1819;
import net.minecraft.class_1856;

public class MedievalShieldItem extends class_1819 {
    public MedievalShieldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    private java.util.function.Supplier<class_1856> repairItem = class_1856::method_8101;
}
