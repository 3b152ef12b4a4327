// Stand-in for Expanded Delight's main class: its item group.
package com.ianm1647.expandeddelight;

import net.minecraft.class_1761;

public class ExpandedDelight {
    public static final class_1761 GROUP = null;
}
