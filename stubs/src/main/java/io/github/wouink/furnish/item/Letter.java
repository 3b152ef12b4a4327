// Stand-in for Furnish's Letter: a letter that can carry an attachment.
package io.github.wouink.furnish.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class Letter extends class_1792 {
    public Letter(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1799 addAttachment(class_1799 letter, class_1799 attachment) {
        return class_1799.field_8037;
    }
}
