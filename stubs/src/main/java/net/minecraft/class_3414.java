// Stand-in for Minecraft's SoundEvent (class_3414).
package net.minecraft;

public class class_3414 {
    private class_2960 field_14533;

    public class_3414() {
    }

    public class_3414(class_2960 id) {
        this.field_14533 = id;
    }
}
