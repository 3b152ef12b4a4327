// Stand-in for Minecraft's PlayerScreenHandler (class_1723): crafting result, 2x2 grid, armor, main inventory, offhand.
package net.minecraft;

public class class_1723 extends class_1729<class_1715> {
    private final class_1715 field_7831 = new class_1715(this, 2, 2);
    private final class_1731 field_7830 = new class_1731();
    public final boolean field_7827;
    private final class_1657 field_7828;

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0);
        this.field_7827 = onServer;
        this.field_7828 = owner;
        method_7621(new class_1735(field_7830, 0, 154, 28));
        for (int i = 0; i < 4; i++) method_7621(new class_1735(field_7831, i, 98 + (i % 2) * 18, 18 + (i / 2) * 18));
        // Plain slots here take any item, unlike Minecraft's armor slots, which take only fitting
        // equipment.
        for (int i = 0; i < 4; i++) method_7621(new class_1735(inventory, 39 - i, 8, 8 + i * 18));
        for (int i = 9; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + (i % 9) * 18, 84 + (i / 9 - 1) * 18));
        for (int i = 0; i < 9; i++) method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        method_7621(new class_1735(inventory, 40, 77, 62));
    }

    public class_1715 method_29281() {
        return field_7831;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
