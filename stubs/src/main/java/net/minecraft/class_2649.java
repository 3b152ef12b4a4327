// Stand-in for Minecraft's InventoryS2CPacket (class_2649): a screen's whole content, sent to its player.
package net.minecraft;

import java.util.List;

/**
 * Lacks the game's buffer read and write.
 */
public class class_2649 implements class_2596<class_2602> {
    private final int field_12146;
    private final int field_34034;
    private final List<class_1799> field_12147;
    private final class_1799 field_34035;

    public class_2649(int syncId, int revision, class_2371<class_1799> contents, class_1799 cursorStack) {
        this.field_12146 = syncId;
        this.field_34034 = revision;
        this.field_12147 = List.copyOf(contents.stream().map(class_1799::method_7972).toList());
        this.field_34035 = cursorStack.method_7972();
    }

    public int method_11440() {
        return field_12146;
    }

    public List<class_1799> method_11441() {
        return field_12147;
    }

    public int method_37438() {
        return field_34034;
    }

    public class_1799 method_37437() {
        return field_34035;
    }
}
