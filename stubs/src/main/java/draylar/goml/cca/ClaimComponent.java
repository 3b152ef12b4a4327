// Stand-in for GOML's ClaimComponent: a world's claims, kept in an R-tree map keyed by claim box.
package draylar.goml.cca;

import com.jamieswhiteshirt.rtree3i.RTreeMap;
import dev.onyxstudios.cca.api.v3.component.Component;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;

public interface ClaimComponent extends Component {
    RTreeMap<ClaimBox, Claim> getClaims();

    void add(Claim claim);

    void remove(Claim claim);
}
