// Stand-in for Minecraft's Util (class_156): the operating system the game runs on.
package net.minecraft;

import java.net.URI;

public class class_156 {
    public static class_158 method_668() {
        return class_158.field_1133;
    }

    // Stand-in for Util.OperatingSystem: opening a file or page is the desktop's job; the stand-in reports it.
    public enum class_158 {
        field_1133;

        /** Stand-in only: the pages and files opened, in order. */
        public static final java.util.List<String> OPENED = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void method_670(String url) {
            OPENED.add(url);
            System.out.println("[open] " + url);
        }

        public void method_673(URI uri) {
            System.out.println("[open] " + uri);
        }
    }

    public static long method_658() {
        return System.nanoTime() / 1000000L;
    }
}
