// Stand-in for Spell Engine's Armor: holds CustomMaterial, an armor material built from values.
package net.spell_engine.api.item.armor;

import java.util.function.Supplier;
import net.minecraft.class_1304;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3414;

public class Armor {
    /** Durability is the vanilla per-slot base (feet 13, legs 15, chest 16, head 11) times the multiplier. */
    public record CustomMaterial(String name, int durabilityMultiplier, int enchantability, class_3414 equipSound,
                                 Supplier<class_1856> ingredient) implements class_1741 {
        private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

        public int method_7696(class_1304 slot) {
            return BASE_DURABILITY[slot.method_5927()] * durabilityMultiplier;
        }

        public int method_7697(class_1304 slot) {
            return 0;
        }

        public int method_7699() {
            return enchantability;
        }

        public class_3414 method_7698() {
            return equipSound;
        }

        public class_1856 method_7695() {
            return ingredient.get();
        }

        public String method_7694() {
            return name;
        }

        public float method_7700() {
            return 0;
        }

        public float method_24355() {
            return 0;
        }
    }
}
