// Stand-in for Minecraft's EntityView (class_1924): finding entities in a world.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    List<? extends class_1657> method_18456();

    /** The entities in the box but the one excepted, in a new ArrayList as the game's worlds give it. */
    default List<class_1297> method_8335(class_1297 except, class_238 box) {
        return new java.util.ArrayList<>(method_8390(class_1297.class, box, e -> e != except));
    }

    default class_1657 method_18470(java.util.UUID p0) {
        return null;
    }

    /** The entities in the box but the one excepted that pass the predicate, in a new ArrayList. */
    default List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return new java.util.ArrayList<>(method_8390(class_1297.class, box, e -> e != except && predicate.test(e)));
    }
}
