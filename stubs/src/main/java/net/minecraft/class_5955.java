// Stand-in for Minecraft's Oxidizable (class_5955): copper blocks that oxidise.
package net.minecraft;

public interface class_5955 extends class_5547<class_5955.class_5811> {
    enum class_5811 {
        field_28704, field_28705, field_28706, field_28707
    }
}
