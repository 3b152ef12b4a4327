// Stand-in for Minecraft's ConnectScreen (class_412): connects the client to a server.
package net.minecraft;

public class class_412 extends class_437 {
    public static void method_36877(class_437 screen, class_310 client, class_639 address, class_642 info) {
    }
}
