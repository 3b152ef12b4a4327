// Stand-in for GOML's GOMLBlocks: the anchor blocks used here (each with its item), registered under goml ids.
package draylar.goml.registry;

import draylar.goml.block.SelectiveClaimAugmentBlock;
import com.mojang.datafixers.util.Pair;
import draylar.goml.block.ClaimAnchorBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

public final class GOMLBlocks {
    public static final Pair<ClaimAnchorBlock, class_1792> MAKESHIFT_CLAIM_ANCHOR = register("makeshift_claim_anchor", 10);
    public static final Pair<ClaimAnchorBlock, class_1792> ADMIN_CLAIM_ANCHOR = register("admin_claim_anchor", 250);

    private GOMLBlocks() {
    }

    /**
     * Each anchor's item here is a plain block item, not a ClaimAnchorBlockItem as in GOML, and
     * the block is never added to ANCHORS, which stays empty.
     */
    private static Pair<ClaimAnchorBlock, class_1792> register(String name, int radius) {
        class_2960 id = new class_2960("goml", name);
        ClaimAnchorBlock block = class_2378.method_10230(class_2378.field_11146, id, new ClaimAnchorBlock(new class_4970.class_2251(), radius));
        class_1792 item = class_2378.method_10230(class_2378.field_11142, id, new class_1747(block, new class_1792.class_1793()));
        return Pair.of(block, item);
    }

    public static final java.util.List<ClaimAnchorBlock> ANCHORS = new java.util.ArrayList<>();

    public static final Pair<SelectiveClaimAugmentBlock, class_1792> PVP_ARENA = Pair.of(
            class_2378.method_10230(class_2378.field_11146, new class_2960("goml", "pvp_arena"), new SelectiveClaimAugmentBlock("pvp_arena", new class_4970.class_2251())),
            class_1802.field_8162);
}
