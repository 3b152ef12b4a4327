// Stand-in for Minecraft's PacketListener (class_2547).
package net.minecraft;

public interface class_2547 {

    class_2535 method_2872();
}
