// Stand-in for Alloy Forgery's ForgeControllerBlockEntity.
package wraith.alloyforgery.block;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ForgeControllerBlockEntity extends class_2586 {
    public ForgeControllerBlockEntity(class_2338 pos, class_2680 state) {
        // Passes a null block entity type, where the real class passes its registered one.
        super(null, pos, state);
    }
}
