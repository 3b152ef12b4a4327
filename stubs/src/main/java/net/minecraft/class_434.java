// Stand-in for Minecraft's DownloadingTerrainScreen (class_434): shown while the world loads after joining.
package net.minecraft;

public class class_434 extends class_437 {
    public class_434() {
        super(class_2561.method_43473());
    }
}
