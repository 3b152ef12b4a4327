// Stand-in for Minecraft's ClientConnection (class_2535): the network link of a player; the stand-in server has no sockets.
package net.minecraft;

public class class_2535 {

    public java.net.SocketAddress method_10755() {
        return null;
    }

    public boolean method_10771() {
        return false;
    }
}
