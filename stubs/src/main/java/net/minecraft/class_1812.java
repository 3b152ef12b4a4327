// Stand-in for Minecraft's PotionItem (class_1812).
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) {
        super(settings);
    }

    /** Drinking: the effects apply and one potion is used up. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) for (class_1293 effect : class_1844.method_8067(stack)) user.method_6092(new class_1293(effect));
        stack.method_7934(1);
        return stack;
    }
}
