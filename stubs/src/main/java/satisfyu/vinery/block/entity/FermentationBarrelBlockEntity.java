// Stand-in for Vinery's FermentationBarrelBlockEntity.
package satisfyu.vinery.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class FermentationBarrelBlockEntity extends class_2586 {
    public FermentationBarrelBlockEntity(class_2338 pos, class_2680 state) {
        // Passes a null block entity type, where the real class passes its registered one.
        super(null, pos, state);
    }
}
