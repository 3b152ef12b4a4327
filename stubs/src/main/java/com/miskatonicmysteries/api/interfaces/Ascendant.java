// Stand-in for Miskatonic Mysteries' Ascendant: something (a player) that climbs its affiliation's ascension stages.
package com.miskatonicmysteries.api.interfaces;

public interface Ascendant {
    int getAscensionStage();

    void setAscensionStage(int stage);
}
