// Stand-in for Minecraft's WorldTimeUpdateS2CPacket (class_2761): the world time and time of day sent to a client.
package net.minecraft;

public class class_2761 implements class_2596<class_2602> {
    private final long field_12621;
    private final long field_12620;

    public class_2761(long time, long timeOfDay, boolean doDaylightCycle) {
        this.field_12621 = time;
        this.field_12620 = doDaylightCycle ? timeOfDay : -timeOfDay;
    }

    public void method_11052(class_2540 buf) {
        buf.writeLong(field_12621);
        buf.writeLong(field_12620);
    }

    public long method_11871() {
        return field_12621;
    }

    public long method_11873() {
        return field_12620;
    }
}
