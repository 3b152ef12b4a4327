// Stand-in for Artifacts' ArtifactItem: the base item of every artifact.
package artifacts.common.item;

import net.minecraft.class_1792;

public abstract class ArtifactItem extends class_1792 {
    public ArtifactItem() {
        super(new class_1792.class_1793().method_7889(1));
    }
}
