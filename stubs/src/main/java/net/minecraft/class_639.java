// Stand-in for Minecraft's ServerAddress (class_639): a host and port.
package net.minecraft;

public final class class_639 {
    private final String field_33385;
    private final int field_33386;

    public class_639(String host, int port) {
        this.field_33385 = host;
        this.field_33386 = port;
    }

    public static class_639 method_2950(String address) {
        // A non-numeric port throws NumberFormatException here; the game returns its invalid
        // address instead.
        int colon = address.lastIndexOf(':');
        return colon < 0 ? new class_639(address, 25565) : new class_639(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }
}
