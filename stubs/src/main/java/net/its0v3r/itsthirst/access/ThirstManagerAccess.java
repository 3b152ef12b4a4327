// Stand-in for It's Thirst's ThirstManagerAccess: the thirst manager that the mod adds to every player.
package net.its0v3r.itsthirst.access;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import net.its0v3r.itsthirst.thirst.ThirstManager;

/** The player class implements this; the managers are kept here, one per player object. */
public interface ThirstManagerAccess {
    Map<ThirstManagerAccess, ThirstManager> MANAGERS = Collections.synchronizedMap(new WeakHashMap<>());

    default ThirstManager getThirstManager() {
        return MANAGERS.computeIfAbsent(this, p -> new ThirstManager());
    }
}
