// Stand-in for Minecraft's EntityLookup (class_5577): finds the entities a world's entity manager holds.
package net.minecraft;

import java.util.function.Consumer;

public interface class_5577<T extends class_5568> {
    /** Each entity whose box meets the given box. */
    void method_31807(class_238 box, Consumer<T> action);
}
