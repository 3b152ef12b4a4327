// Stand-in for Minecraft's PropertyDelegate (class_3913): a screen's synced int properties by index.
package net.minecraft;

public interface class_3913 {

    int method_17390(int p0);

    void method_17391(int index, int value);

    int method_17389();
}
