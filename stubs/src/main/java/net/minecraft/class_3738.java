// Stand-in for Minecraft's ? (class_3738).
package net.minecraft;

public class class_3738 implements java.lang.Runnable {
    public class_3738() {
    }

    @Override
    public void run() {
    }
}
