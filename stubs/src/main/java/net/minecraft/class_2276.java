// Stand-in for Minecraft's CarvedPumpkinBlock (class_2276).
package net.minecraft;

public class class_2276 extends class_2383 {
    public class_2276(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Empty here; Minecraft checks for a snow or iron golem pattern and spawns it.
     */
    private void method_9731(class_1937 world, class_2338 pos) {
    }
}
