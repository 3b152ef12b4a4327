// Stand-in for Miskatonic Mysteries' Affiliated: something that belongs to an affiliation.
package com.miskatonicmysteries.api.interfaces;

import com.miskatonicmysteries.api.registry.Affiliation;

public interface Affiliated {
    Affiliation getAffiliation(boolean apparent);

    boolean isSupernatural();
}
