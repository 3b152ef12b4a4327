// Stand-in for Minecraft's AbstractTeam (class_270).
package net.minecraft;

import java.util.Collection;

public abstract class class_270 {
    public boolean method_1206(class_270 team) {
        return team != null && this == team;
    }

    public abstract String method_1197();

    public abstract Collection<String> method_1204();
}
