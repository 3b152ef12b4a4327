// Stand-in for Candlelight's CookingPotEntity.
package satisfyu.candlelight.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class CookingPotEntity extends class_2586 {
    public CookingPotEntity(class_2338 pos, class_2680 state) {
        // Passes a null block entity type, where the real class passes its registered one.
        super(null, pos, state);
    }
}
