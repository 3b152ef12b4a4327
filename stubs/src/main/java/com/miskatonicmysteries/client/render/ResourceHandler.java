// Stand-in for Miskatonic Mysteries' ResourceHandler: the client sprites named by the rites (client only).
package com.miskatonicmysteries.client.render;

import net.minecraft.class_4730;

public final class ResourceHandler {
    public static final class_4730 HASTUR_SIGIL_CENTER = new class_4730();
    public static final class_4730 HASTUR_SIGIL_INNER = new class_4730();
    public static final class_4730 HASTUR_SIGIL_OUTER = new class_4730();

    private ResourceHandler() {
    }
}
