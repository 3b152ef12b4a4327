// Stand-in for Minecraft's EntityPredicates (class_1301).
package net.minecraft;

import java.util.function.Predicate;

public final class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325();
}
