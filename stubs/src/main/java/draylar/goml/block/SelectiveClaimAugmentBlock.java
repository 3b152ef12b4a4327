// Stand-in for GOML's SelectiveClaimAugmentBlock: an augment with a per-claim setting.
package draylar.goml.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;
import draylar.goml.api.Augment;
import draylar.goml.api.DataKey;
import draylar.goml.other.StatusEnum;

public class SelectiveClaimAugmentBlock extends class_2248 implements Augment {
    public final DataKey<StatusEnum.TargetPlayer> key;

    public SelectiveClaimAugmentBlock(String id, class_4970.class_2251 settings) {
        super(settings);
        this.key = DataKey.ofEnum(id, StatusEnum.TargetPlayer.class, StatusEnum.TargetPlayer.EVERYONE);
    }
}
