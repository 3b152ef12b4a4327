// Stand-in for Souls Weaponry's ItemRegistry: the items named here.
package net.soulsweaponry.registry;

import net.minecraft.class_1792;

public class ItemRegistry {
    public static final class_1792 CHAOS_CROWN = new class_1792(new class_1792.class_1793());
    public static final class_1792 CHAOS_HELMET = new class_1792(new class_1792.class_1793());
}
