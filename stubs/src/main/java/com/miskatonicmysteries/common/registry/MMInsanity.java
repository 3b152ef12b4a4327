// Stand-in for Miskatonic Mysteries' MMInsanity: sets up the insanity events and their inducers.
package com.miskatonicmysteries.common.registry;

public class MMInsanity {
    public static void init() {
        registerEvent();
        registerInducer();
    }

    public static void registerEvent() {
    }

    public static void registerInducer() {
    }
}
