// Stand-in for Spell Engine's Weapon: holds CustomMaterial, a tool material built from values.
package net.spell_engine.api.item.weapon;

import java.util.function.Supplier;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_1856;

public class Weapon {
    public static class CustomMaterial implements class_1832 {
        private final int durability;
        private final float miningSpeed;
        private final float attackDamage;
        private final int miningLevel;
        private final int enchantability;
        private final Supplier<class_1856> ingredient;

        public CustomMaterial(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> ingredient) {
            this.miningLevel = miningLevel;
            this.durability = durability;
            this.miningSpeed = miningSpeed;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
            this.ingredient = ingredient;
        }

        /** Copies the vanilla material's numbers; only the repair ingredient differs. */
        public static CustomMaterial matching(class_1834 vanillaMaterial, Supplier<class_1856> repairIngredient) {
            return new CustomMaterial(vanillaMaterial.method_8024(), vanillaMaterial.method_8025(), vanillaMaterial.method_8027(),
                    vanillaMaterial.method_8028(), vanillaMaterial.method_8026(), repairIngredient);
        }

        public int method_8025() {
            return durability;
        }

        public float method_8027() {
            return miningSpeed;
        }

        public float method_8028() {
            return attackDamage;
        }

        public int method_8024() {
            return miningLevel;
        }

        public int method_8026() {
            return enchantability;
        }

        public class_1856 method_8023() {
            return ingredient.get();
        }
    }
}
