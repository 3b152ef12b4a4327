// Stand-in for Minecraft's CustomPayloadC2SPacket (class_2817): a mod's channel id and data sent to the server.
package net.minecraft;

public class class_2817 implements class_2596<class_2792> {
    private final class_2960 channel;
    private final class_2540 data;

    public class_2817(class_2960 channel, class_2540 data) {
        this.channel = channel;
        this.data = data;
    }

    public class_2960 method_36169() {
        return channel;
    }

    public class_2540 method_36170() {
        return data;
    }
}
