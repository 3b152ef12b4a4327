// Stand-in for Minecraft's ItemUsage (class_5328).
package net.minecraft;

public class class_5328 {
    public class_5328() {
    }

    /** One of the input is used up and the output joins the inventory (or replaces a used-up input). */
    public static class_1799 method_30012(class_1799 inputStack, class_1657 player, class_1799 outputStack) {
        if (!player.method_7337()) inputStack.method_7934(1);
        if (inputStack.method_7960()) return outputStack;
        if (!player.method_31548().method_7394(outputStack)) player.method_7328(outputStack, false);
        return inputStack;
    }

    public static class_1271<class_1799> method_29282(class_1937 world, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }
}
