// Stand-in for Supplementaries' NoticeBoardBlock: a wall board that holds a book or paper.
package net.mehvahdjukaar.supplementaries.common.block.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

public class NoticeBoardBlock extends class_2248 {
    public static final class_2746 HAS_BOOK = class_2746.method_11825("has_book");

    public NoticeBoardBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
