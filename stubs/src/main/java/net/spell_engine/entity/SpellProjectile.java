// Stand-in for Spell Engine's SpellProjectile: a projectile carrying a spell.
package net.spell_engine.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_3966;
import net.spell_engine.api.spell.Spell;

public class SpellProjectile extends class_1676 {
    private Spell spell;

    public SpellProjectile(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Only the base hit: Spell Engine applies the spell's impacts here.
     */
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
    }
}
