// Stand-in for Minecraft's ? (class_3959).
package net.minecraft;

public class class_3959 {
    public class_3959() {
    }

    public enum class_240 {
        ;
    }

    public enum class_242 {
        field_1345, field_1348;
    }
}
