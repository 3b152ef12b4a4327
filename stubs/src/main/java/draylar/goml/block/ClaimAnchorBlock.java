// Stand-in for GOML's ClaimAnchorBlock: the block at a claim's origin, with the claim radius it gives; it carries a ClaimAnchorBlockEntity.
package draylar.goml.block;

import draylar.goml.block.entity.ClaimAnchorBlockEntity;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ClaimAnchorBlock extends class_2248 implements class_2343 {
    private final int radius;

    public ClaimAnchorBlock(class_4970.class_2251 settings, int radius) {
        super(settings);
        this.radius = radius;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ClaimAnchorBlockEntity(pos, state);
    }

    public ClaimAnchorBlock(class_4970.class_2251 settings, java.util.function.IntSupplier radius, String textureValue) {
        this(settings, radius.getAsInt());
    }
}
