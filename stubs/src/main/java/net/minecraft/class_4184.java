// Stand-in for Minecraft's Camera (class_4184): the client's point of view, in first or third person.
package net.minecraft;

public class class_4184 {
    private boolean field_18719;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.field_18719 = thirdPerson;
    }

    public boolean method_19333() {
        return field_18719;
    }
}
