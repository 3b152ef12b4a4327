// Stand-in for Mythic Mounts' Entities: the mount kinds.
package com.yahoo.chirpycricket.mythicmounts.registery;

public class Entities {
    public enum EntityKey {
        MOUNT
    }
}
