// Stand-in for Spell Power's SpellPowerEnchanting: remembers the armor items that take spell power enchantments.
package net.spell_power.api.enchantment;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.class_1792;

public class SpellPowerEnchanting {
    private static final Set<class_1792> ARMORS = Collections.synchronizedSet(new LinkedHashSet<>());

    public static void registerArmor(class_1792... items) {
        Collections.addAll(ARMORS, items);
    }

    public static boolean isRegisteredArmor(class_1792 item) {
        return ARMORS.contains(item);
    }
}
