// Stand-in for Minecraft's PlayerListHud (class_355): the tab list's header and footer.
package net.minecraft;

public class class_355 {
    private final class_310 field_2155;
    private class_2561 field_2153;
    private class_2561 field_2154;

    public class_355(class_310 client) {
        this.field_2155 = client;
    }

    public void method_1919(class_4587 p0, int p1, class_269 p2, class_266 p3) {}
}
