// Stand-in for Supplementaries' NoticeBoardBlock: a wall board that holds a book or paper.
package net.mehvahdjukaar.supplementaries.common.block.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

/**
 * No block entity here; the real board keeps its book in one.
 */
public class NoticeBoardBlock extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 HAS_BOOK = class_2746.method_11825("has_book");

    public NoticeBoardBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(HAS_BOOK, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HAS_BOOK);
    }
}
