// Stand-in for Diet's ICapabilityService: finds a player's diet tracker.
package com.illusivesoulworks.diet.platform.services;

import com.illusivesoulworks.diet.api.type.IDietTracker;
import java.util.Optional;
import net.minecraft.class_1657;

public interface ICapabilityService {
    Optional<? extends IDietTracker> get(class_1657 player);
}
