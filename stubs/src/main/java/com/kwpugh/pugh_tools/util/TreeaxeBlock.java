// Stand-in for Pugh Tools' TreeaxeBlock: one block queued to be broken later by a tree-felling tool.
package com.kwpugh.pugh_tools.util;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class TreeaxeBlock {
    private final class_1937 world;
    private final class_1657 player;
    private final class_2248 block;
    private final class_2338 pos;
    private final class_1799 stack;
    private final boolean delayFlag;

    public TreeaxeBlock(class_1937 world, class_1657 player, class_2248 block, class_2338 pos, class_1799 stack, boolean delayFlag) {
        this.world = world;
        this.player = player;
        this.block = block;
        this.pos = pos;
        this.stack = stack;
        this.delayFlag = delayFlag;
    }

    public class_1937 getWorld() {
        return world;
    }

    public class_1657 getPlayer() {
        return player;
    }

    public class_2248 getBlock() {
        return block;
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_1799 getStack() {
        return stack;
    }

    public boolean getDelayFlag() {
        return delayFlag;
    }
}
