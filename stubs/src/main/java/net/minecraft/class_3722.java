// Stand-in for Minecraft's LecternBlockEntity (class_3722): a lectern's book and page.
package net.minecraft;

public class class_3722 extends class_2586 implements class_3908 {
    private final class_1263 field_17386 = new class_1277(1);
    private final class_3913 field_17387 = null;

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.lectern");
    }

    public class_1703 createMenu(int syncId, class_1661 inventory, class_1657 player) {
        return null;
    }
}
