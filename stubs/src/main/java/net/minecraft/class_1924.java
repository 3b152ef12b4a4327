// Stand-in for Minecraft's EntityView (class_1924): finding entities in a world.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    default java.util.List method_8335(class_1297 p0, class_238 p1) {
        return null;
    }
}
