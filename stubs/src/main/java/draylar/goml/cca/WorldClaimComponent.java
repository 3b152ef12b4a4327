// Stand-in for GOML's WorldClaimComponent: the claim store of one world (claims live in memory only; nothing is written to NBT).
package draylar.goml.cca;

import com.jamieswhiteshirt.rtree3i.RTreeMap;
import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public class WorldClaimComponent implements ClaimComponent {
    private final class_1937 world;
    private RTreeMap<ClaimBox, Claim> claims = RTreeMap.create(ClaimBox::toBox);

    public WorldClaimComponent(class_1937 world) {
        this.world = world;
    }

    @Override
    public RTreeMap<ClaimBox, Claim> getClaims() {
        return claims;
    }

    /** Stored under the claim's current box. */
    @Override
    public void add(Claim claim) {
        claims = claims.put(claim.getClaimBox(), claim);
    }

    /** Removed by the claim's current box. */
    @Override
    public void remove(Claim claim) {
        claims = claims.remove(claim.getClaimBox());
    }

    @Override
    public void readFromNbt(class_2487 tag) {
    }

    @Override
    public void writeToNbt(class_2487 tag) {
    }
}
