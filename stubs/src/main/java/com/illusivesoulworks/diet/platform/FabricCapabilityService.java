// Stand-in for Diet's Fabric capability service: one diet tracker per player, made on first use.
package com.illusivesoulworks.diet.platform;

import com.illusivesoulworks.diet.common.PlayerDietTracker;
import com.illusivesoulworks.diet.platform.services.ICapabilityService;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.class_1657;

public class FabricCapabilityService implements ICapabilityService {
    private final Map<class_1657, PlayerDietTracker> trackers = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public Optional<PlayerDietTracker> get(class_1657 player) {
        if (player == null) return Optional.empty();
        return Optional.of(trackers.computeIfAbsent(player, PlayerDietTracker::new));
    }
}
