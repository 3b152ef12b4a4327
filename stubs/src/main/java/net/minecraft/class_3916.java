// Stand-in for Minecraft's LecternScreenHandler (class_3916).
package net.minecraft;

public class class_3916 extends class_1703 {
    private final class_1263 field_17313;

    public class_3916(int syncId) {
        this(syncId, new class_1277(1), null);
    }

    public class_3916(int syncId, class_1263 inventory, class_3913 propertyDelegate) {
        super(null, syncId);
        this.field_17313 = inventory;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return false;
    }
}
