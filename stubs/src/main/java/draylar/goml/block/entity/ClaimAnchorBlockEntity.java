// Stand-in for GOML's ClaimAnchorBlockEntity: the anchor's block entity, holding its claim and the claim's box.
// (The stand-in has no block entity type object for it, so the type passed up is null.)
package draylar.goml.block.entity;

import draylar.goml.api.Claim;
import draylar.goml.api.ClaimBox;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class ClaimAnchorBlockEntity extends class_2586 {
    private Claim claim;
    private ClaimBox box;

    public ClaimAnchorBlockEntity(class_2338 pos, class_2680 state) {
        super(null, pos, state);
    }

    public Claim getClaim() {
        return claim;
    }

    public ClaimBox getBox() {
        return box;
    }

    public void setClaim(Claim claim, ClaimBox box) {
        this.claim = claim;
        this.box = box;
        method_5431();
    }

    /** Takes over another anchor's claim and box (used when an anchor block is swapped for another). */
    public void from(ClaimAnchorBlockEntity other) {
        setClaim(other.claim, other.box);
    }

    /** Each server tick: an anchor whose claim is gone (or whose block was swapped) is broken. */
    public static <T extends class_2586> void tick(class_1937 eWorld, class_2338 pos, class_2680 state, T entity) {
        if (!(eWorld instanceof class_3218 world) || !(entity instanceof ClaimAnchorBlockEntity anchor)) return;
        if (anchor.claim == null) return;
        if (anchor.claim.getOrigin() != null && !anchor.claim.getOrigin().equals(pos)) world.method_22352(pos, true);
    }
}
