// Stand-in for Vinery's GrapevinePotBlock: the pot grapes are stomped in.
package satisfyu.vinery.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class GrapevinePotBlock extends class_2248 {
    public GrapevinePotBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
