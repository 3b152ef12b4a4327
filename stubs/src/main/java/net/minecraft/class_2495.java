// Stand-in for Minecraft's NbtIntArray (class_2495).
package net.minecraft;

public class class_2495 implements class_2520 {
    private final int[] value;

    public class_2495(int[] value) {
        this.value = value;
    }

    public int[] method_10588() {
        return value;
    }

    @Override
    public byte method_10711() {
        return 11;
    }

    @Override
    public class_2520 method_10707() {
        return new class_2495(value.clone());
    }

    @Override
    public String method_10714() {
        // Gives the form [1, 2, 3] here, where Minecraft writes [I;1,2,3].
        return java.util.Arrays.toString(value);
    }
}
