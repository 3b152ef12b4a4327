// Stand-in for Mutant Monsters' MutantArrow: the mutant skeleton's arrow, with its damage.
package fuzs.mutantmonsters.world.entity.projectile;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

public abstract class MutantArrow extends class_1297 {
    private int damage = 10;

    public MutantArrow(class_1299<? extends MutantArrow> type, class_1937 world) {
        super(type, world);
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }

    public int getDamage() {
        return damage;
    }
}
