// Stand-in for Origins' OriginComponent: a player's origin per layer.
package io.github.apace100.origins.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayer;
import java.util.HashMap;

/**
 * Interface for a player's origins, one per OriginLayer.
 */
public interface OriginComponent extends AutoSyncedComponent {
    boolean hasOrigin(OriginLayer layer);

    boolean hasAllOrigins();

    HashMap<OriginLayer, Origin> getOrigins();

    Origin getOrigin(OriginLayer layer);

    void setOrigin(OriginLayer layer, Origin origin);

    void sync();
}
