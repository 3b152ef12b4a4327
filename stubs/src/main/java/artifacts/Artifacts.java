// Stand-in for Artifacts' main class: its namespace for ids.
package artifacts;

import net.minecraft.class_2960;

public class Artifacts {
    public static final String MOD_ID = "artifacts";

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
