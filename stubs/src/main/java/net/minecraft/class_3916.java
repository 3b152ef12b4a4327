// Stand-in for Minecraft's LecternScreenHandler (class_3916): the lectern's book and its page property.
package net.minecraft;

public class class_3916 extends class_1703 {
    private final class_1263 field_17313;
    private final class_3913 field_17314;

    public class_3916(int syncId) {
        this(syncId, new class_1277(1), null);
    }

    public class_3916(int syncId, class_1263 inventory, class_3913 propertyDelegate) {
        super(null, syncId);
        this.field_17313 = inventory;
        this.field_17314 = propertyDelegate;
    }

    /** Sets a property: property 0 is the page shown. */
    @Override
    public void method_7606(int id, int value) {
        field_17314.method_17391(id, value);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return false;
    }
}
