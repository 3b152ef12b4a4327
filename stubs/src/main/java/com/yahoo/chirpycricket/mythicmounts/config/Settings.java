// Stand-in for Mythic Mounts' Settings: health and attack of each mount kind.
package com.yahoo.chirpycricket.mythicmounts.config;

import com.yahoo.chirpycricket.mythicmounts.registery.Entities;
import java.util.HashMap;
import java.util.Map;

public class Settings {
    public static final Map<Entities.EntityKey, MountSettings> settings = new HashMap<>();

    public static class MountSettings {
        public double health = 20;
        public double attack = 1;
    }
}
