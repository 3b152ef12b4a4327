// Stand-in for Minecraft's ResourcePack (class_3262): files served by type and id.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Unlike the game's interface, this one declares no root-file opening or metadata parsing.
 */
public interface class_3262 extends AutoCloseable {
    InputStream method_14405(class_3264 type, class_2960 id) throws IOException;

    boolean method_14411(class_3264 type, class_2960 id);

    Collection<class_2960> method_14408(class_3264 type, String namespace, String prefix, Predicate<class_2960> allowedPathPredicate);

    Set<String> method_14406(class_3264 type);

    String method_14409();

    @Override
    void close();
}
