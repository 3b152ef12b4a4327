// Stand-in for Mutant Monsters' MutantSkeletonArmorMaterial: the skeleton armour's material.
package fuzs.mutantmonsters.world.item;

import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;

public class MutantSkeletonArmorMaterial implements class_1741 {
    @Override
    public int method_7696(class_1304 slot) {
        return 15;
    }

    @Override
    public int method_7697(class_1304 slot) {
        return slot == class_1304.field_6174 ? 7 : 3;
    }

    @Override
    public int method_7699() {
        return 9;
    }

    @Override
    public class_3414 method_7698() {
        return null;
    }

    @Override
    public class_1856 method_7695() {
        return null;
    }

    @Override
    public String method_7694() {
        return "mutantmonsters:mutant_skeleton";
    }

    @Override
    public float method_7700() {
        return 0;
    }

    @Override
    public float method_24355() {
        return 0;
    }
}
