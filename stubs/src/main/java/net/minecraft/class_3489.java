// Stand-in for Minecraft's ItemTags (class_3489): the vanilla item tags the code names.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_16444 = class_6862.method_40092(class_2378.field_25108, new class_2960("beds"));

    public class_3489() {
    }

    public static final class_6862<class_1792> field_21465 = class_6862.method_40092(class_2378.field_25108, new class_2960("lectern_books"));
}
