// Stand-in for Trinkets' TrinketItem: an item that is its own trinket behaviour; right-click puts it in a free trinket slot that accepts it.
package dev.emi.trinkets.api;

import java.util.Map;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class TrinketItem extends class_1792 implements Trinket {
    public TrinketItem(class_1792.class_1793 settings) {
        super(settings);
        TrinketsApi.registerTrinket(this, this);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (equipItem(user, stack)) return class_1271.method_29237(stack, world.method_8608());
        return super.method_7836(world, user, hand);
    }

    /** The first empty slot of the entity's trinket inventories whose trinket allows it gets a copy; the stack is used up. Slot tags are not modelled: every slot is tried. */
    public static boolean equipItem(class_1309 user, class_1799 stack) {
        TrinketComponent component = TrinketsApi.getTrinketComponent(user).orElse(null);
        if (component == null) return false;
        for (Map<String, TrinketInventory> group : component.getInventory().values())
            for (TrinketInventory inv : group.values())
                for (int i = 0; i < inv.method_5439(); i++) {
                    if (!inv.method_5438(i).method_7960() || !TrinketsApi.getTrinket(stack.method_7909()).canEquip(stack, new SlotReference(inv, i), user)) continue;
                    inv.method_5447(i, stack.method_7972());
                    stack.method_7939(0);
                    return true;
                }
        return false;
    }
}
